/*
 * Data-binding id table; _all, with value 0, stands for every bindable property.
 */
package com.zalvibex.studentapp;

public class BR {
  public static final int _all = 0;
}
