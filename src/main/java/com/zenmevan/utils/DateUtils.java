package com.zenmevan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the guest screens: the ISO form stored in models and sent to the server (the same
 * pattern as webservices.JsonDateSerializers), and a short readable form for display.
 */
public class DateUtils {

    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static final String SIMPLE_FORMAT = "MMM d, yyyy";

    // SimpleDateFormat is not thread-safe, so each call makes its own.
    public static String getIsoFormatString(Date date) {
        // Locale.US keeps the digits and text ASCII whatever the device language, so the server
        // can parse what is sent.
        return new SimpleDateFormat(ISO_FORMAT, Locale.US).format(date);
    }

    public static String getSimpleFormatString(Date date) {
        // Display follows the device locale; for example, MMM gives the month abbreviation in the
        // user's language.
        return new SimpleDateFormat(SIMPLE_FORMAT, Locale.getDefault()).format(date);
    }

    public static Date getIsoFormatDate(String date) throws ParseException {
        return new SimpleDateFormat(ISO_FORMAT, Locale.US).parse(date);
    }
}
