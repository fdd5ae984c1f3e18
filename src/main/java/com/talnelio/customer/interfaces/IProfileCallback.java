/*
 * Declares two void, no-argument callbacks that an implementing class must provide.
 */
package com.talnelio.customer.interfaces;

public interface IProfileCallback {
    void replaceEditProfile();
    void replaceDetailsProfile();
}
