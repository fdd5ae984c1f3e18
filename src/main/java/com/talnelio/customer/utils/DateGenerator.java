package com.talnelio.customer.utils;

import com.talnelio.customer.Configurations;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateGenerator {

    /**
     * @param serverDate a server date, "yyyy-MM-dd" with or without a "THH:mm:ss" part
     * @return the day for display, such as "17 Dec 2026"; the text as given when it is no date
     */
    public static String getDate(String serverDate) {
        if (serverDate == null) {
            return "";
        }
        try {
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                    .format(Configurations.formatter.parse(new StringSplitter().getSplits(serverDate, "T")[0]));
        } catch (ParseException e) {
            return serverDate;
        }
    }

    /**
     * @return the day that lies dayOffset days from today, as "yyyy-MM-dd" for the API
     */
    public String getDate(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        return Configurations.formatter.format(calendar.getTime());
    }
}
