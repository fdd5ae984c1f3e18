package com.talnelio.customer.utils;

import com.talnelio.customer.Configurations;

import java.text.ParseException;
import java.util.Date;

public class DateUtils {

    /**
     * @param date      the schedule's day, "yyyy-MM-dd" with or without a "THH:mm:ss" part
     * @param startTime the meal's start, "HH:mm:ss"
     * @return true once that day's start time has passed; false when either cannot be read
     */
    public static boolean isCrossedExpiredTime(String date, String startTime) {
        try {
            Date start = Configurations.formatter_full.parse(new StringSplitter().getSplits(date, "T")[0] + startTime);
            return start.before(new Date());
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }
}
