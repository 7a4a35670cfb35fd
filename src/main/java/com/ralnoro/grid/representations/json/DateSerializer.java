package com.ralnoro.grid.representations.json;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.SerializerProvider;

/**
 * Writes the dates of the grid representations (Host's build, update and expiry dates) as ISO 8601
 * text in UTC, e.g. "2016-03-01T12:30:00.000Z"; DateDeserializer reads the same form back.
 */
public class DateSerializer extends JsonSerializer<Date> {

    /**
     * The trailing 'Z' is literal text, so the output is correct only because format() sets UTC.
     */
    static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * A new instance per call because SimpleDateFormat keeps mutable state and is not thread-safe.
     * DateDeserializer uses it too, so both sides share one pattern.
     */
    static SimpleDateFormat format() {
        SimpleDateFormat f = new SimpleDateFormat(PATTERN);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Non-lenient, so "2016-02-30" fails instead of rolling over into March.
        f.setLenient(false);
        return f;
    }

    @Override
    public void serialize(Date value, JsonGenerator gen, SerializerProvider provider) throws IOException {
        gen.writeString(format().format(value));
    }
}
