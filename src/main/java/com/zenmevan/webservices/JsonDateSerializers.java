package com.zenmevan.webservices;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class JsonDateSerializers {

    /**
     * Used for both output and parsing, for example 2020-01-31T12:00:00.000+0000.
     */
    private final static String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private final static String MONTH_FORMAT = "MM-yyyy";

    private static SimpleDateFormat dateTimeFormatter = new SimpleDateFormat(DATE_TIME_FORMAT);

    public static class Iso8601DateSerializer implements JsonSerializer<Date> {

        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            // The date is written as a formatted string rather than as a Gson object. The shared
            // formatter is not thread safe, so requests on several threads take turns.
            synchronized (dateTimeFormatter) {
                return context.serialize(dateTimeFormatter.format(src));
            }
        }

    }

    /**
     * Parses dates given in one of the following formats, tried in order:
     * yyyy-MM-dd'T'HH:mm:ss.SSSZ
     * MM-yyyy
     */
    public static class DateDeserializer implements JsonDeserializer<Date> {

        /**
         * The full date-time pattern is tried first, so a value that matches it is never parsed as
         * month-year.
         */
        private static final SimpleDateFormat[] FORMATTERS = {
                new SimpleDateFormat(DATE_TIME_FORMAT),
                new SimpleDateFormat(MONTH_FORMAT)
        };

        @Override
        public Date deserialize(JsonElement json,
                                Type typeOfT,
                                JsonDeserializationContext context) throws JsonParseException {

            for (SimpleDateFormat sdf : FORMATTERS) {
                try {
                    // The first formatter that parses the string wins; a failure only prints its
                    // trace and moves on. The shared formatters are not thread safe, so
                    // responses on several threads take turns.
                    synchronized (sdf) {
                        return sdf.parse(json.getAsString());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Reached only when every pattern fails; the exception lists all supported patterns,
            // one per line.
            StringBuilder sb = new StringBuilder("SupportedFormats:");
            for (SimpleDateFormat sdf : FORMATTERS) {
                sb.append(sdf.toPattern() + System.getProperty("line.separator"));
            }

            throw new JsonParseException("Cannot parse \"" + json.getAsString() + "\". " + sb.toString());
        }
    }

}
