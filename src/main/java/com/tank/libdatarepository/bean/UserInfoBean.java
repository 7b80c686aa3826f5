package com.tank.libdatarepository.bean;

/**
 * The signed-in user. type "2" is a tourist; level 0 or below is an ordinary user, 9 a member for
 * life, any other level a member until dueTime.
 */
public class UserInfoBean {
    public String id;
    public String account;
    public String nickName;
    public String phone;
    public String type;
    public int level;
    public String dueTime;
}
