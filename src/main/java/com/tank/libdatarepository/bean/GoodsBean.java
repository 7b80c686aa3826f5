package com.tank.libdatarepository.bean;

/** A VIP offer: price in fen, heavenPrice in yuan a day; code 9 is membership for life. */
public class GoodsBean {
    public String id;
    public String name;
    public int code;
    public double price;
    public double heavenPrice;
    public boolean isSelect;
}
