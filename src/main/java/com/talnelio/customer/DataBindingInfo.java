/*
 * Empty class with no fields or methods.
 */
package com.talnelio.customer;

public class DataBindingInfo {}
