package com.jalvivan.lib_net;

/** The server's answer: code 200 with data, or another code with the msg to show. */
public class BaseResponse<T> {
    public static final int OK = 200;

    public int code;
    public String msg;
    public T data;
}
