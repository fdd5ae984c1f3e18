/*
 * Integer ids for bindable variable names, which DataBinderMapperImpl's BR lookup turns back into
 * the same names.
 */
package com.talnelio.customer;

public class BR {
  public static final int _all = 0;

  public static final int complainItem = 3;

  public static final int counter = 4;

  public static final int menuSchedule = 1;

  public static final int orderItem = 2;
}
