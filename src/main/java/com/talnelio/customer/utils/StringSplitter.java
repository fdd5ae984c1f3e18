package com.talnelio.customer.utils;

import java.util.regex.Pattern;

public class StringSplitter {

    /**
     * @return the parts of text around each literal delimiter; the whole text when it has none
     */
    public String[] getSplits(String text, String delimiter) {
        return text.split(Pattern.quote(delimiter));
    }
}
