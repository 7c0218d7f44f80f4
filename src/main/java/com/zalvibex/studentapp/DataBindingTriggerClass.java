/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalvibex.studentapp;

public class DataBindingTriggerClass {
}
