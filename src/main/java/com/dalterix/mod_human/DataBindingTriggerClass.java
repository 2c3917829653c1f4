/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalterix.mod_human;

public class DataBindingTriggerClass {
}
