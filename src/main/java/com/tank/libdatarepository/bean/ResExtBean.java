package com.tank.libdatarepository.bean;

/** One entry of the server's resource list. */
public class ResExtBean {
    public String name;
    public String url;

    @Override
    public String toString() {
        return name + "=" + url;
    }
}
