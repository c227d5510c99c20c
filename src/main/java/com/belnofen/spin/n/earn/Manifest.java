/*
 * Holds the app's custom permission name as a string constant.
 */
package com.belnofen.spin.n.earn;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.belnofen.spin.n.earn.permission.C2D_MESSAGE";
  }
}
