/*
 * Names the three labels an address can carry: home, office, others.
 */
package com.talnelio.customer.utils.enums;

public enum AddressType {
    HOME, OFFICE, OTHERS
}
