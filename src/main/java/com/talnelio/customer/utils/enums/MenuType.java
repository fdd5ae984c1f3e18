/*
 * Declares a menu type enum whose only constant is NONE.
 */
package com.talnelio.customer.utils.enums;

public enum MenuType {
    NONE
}
