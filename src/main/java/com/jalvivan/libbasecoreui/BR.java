package com.jalvivan.libbasecoreui;

/** Data-binding variable ids, one numbering for every package. */
public class BR {
  public static final int _all = 0;
  public static final int view = 7;
}
