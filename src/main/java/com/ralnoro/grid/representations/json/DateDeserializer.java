package com.ralnoro.grid.representations.json;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.JsonDeserializer;

/**
 * Reads the dates DateSerializer writes (ISO 8601 text in UTC). A number is taken as milliseconds
 * since 1970; empty text gives null; any other text is a mapping error.
 */
public class DateDeserializer extends JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        // An integer token is read as epoch milliseconds, so numeric timestamps map as well as
        // text.
        if (parser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT) {
            return new Date(parser.getLongValue());
        }
        // Surrounding whitespace is dropped first, so blank text also yields null.
        String text = parser.getText().trim();
        if (text.length() == 0) {
            return null;
        }
        try {
            // A fresh non-lenient formatter each call, so parsing rejects out-of-range fields such
            // as month 13.
            return DateSerializer.format().parse(text);
        } catch (ParseException e) {
            throw context.mappingException("not an ISO 8601 date: " + text);
        }
    }
}
