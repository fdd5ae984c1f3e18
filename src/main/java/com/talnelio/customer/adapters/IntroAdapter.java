package com.talnelio.customer.adapters;

/**
 * Declares no members and extends nothing.
 */
public class IntroAdapter {
}
