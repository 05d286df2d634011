/*
 * Holds the data-binding id table for this package; only _all is defined.
 */
package com.selrenex.box;

public class BR {
  public static final int _all = 0;
}
