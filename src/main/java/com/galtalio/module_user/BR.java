package com.galtalio.module_user;

/** Data-binding variable ids, one numbering for every package. */
public class BR {
  public static final int _all = 0;
  public static final int itemData = 1;
  public static final int itemPosition = 2;
  public static final int presenter = 4;
  public static final int view = 7;
  public static final int data = 8;
}
