/*
 * Declares five void callbacks for an implementer; only the first takes an argument, a
 * UserWithPoint.
 */
package com.talnelio.customer.interfaces;

import com.talnelio.customer.pojo.response.favourite.UserWithPoint;

public interface Callback {
    void initChefDetailsFragment(UserWithPoint userWithPoint);

    void instractionSetAddress();

    void finishActivity();

    void setToolBarAddress();
    void bottomSheetClose();
}
