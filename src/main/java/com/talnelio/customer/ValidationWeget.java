package com.talnelio.customer;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

/**
 * A form field: the text box and the layout around it that shows its hint and error.
 */
public class ValidationWeget {

    private final TextInputLayout textInputLayout;
    private final EditText editText;

    public ValidationWeget(TextInputLayout textInputLayout, EditText editText) {
        this.textInputLayout = textInputLayout;
        this.editText = editText;
    }

    public EditText getEditText() {
        return editText;
    }

    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }
}
