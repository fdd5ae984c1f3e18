/*
 * Declares a dialog fragment that adds nothing to BaseDialogFragment.
 */
package com.talnelio.customer.dialog;

import com.talnelio.customer.base.BaseDialogFragment;

public class LocationDialog extends BaseDialogFragment {
}
