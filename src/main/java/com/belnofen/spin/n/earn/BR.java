/*
 * Integer ids for bindable property names, and each value indexes the mapper's key array.
 */
package com.belnofen.spin.n.earn;

public class BR {
    public static final int _all = 0;

    public static final int redeem = 1;

}
