/*
 * Declares one binding-variable id constant, _all, with value zero.
 */
package com.dalterix.mod_human;

public class BR {
    public static final int _all = 0;
}
