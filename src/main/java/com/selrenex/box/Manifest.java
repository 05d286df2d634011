/*
 * Holds the full name of the app's MIPUSH_RECEIVE permission as a string constant.
 */
package com.selrenex.box;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.selrenex.box.permission.MIPUSH_RECEIVE";
  }
}
