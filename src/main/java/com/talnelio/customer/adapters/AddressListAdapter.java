/*
 * Declares an empty adapter class that has no members or behaviour.
 */
package com.talnelio.customer.adapters;

public class AddressListAdapter {
}
