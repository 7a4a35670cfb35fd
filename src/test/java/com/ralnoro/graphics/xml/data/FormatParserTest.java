/*
 * Parses a value format with one mapping from an XML string through FormatParser, then formats a
 * value with the registered SASFormat. The cases are a character range open at the low end and a
 * numeric list that holds a negative value.
 */
package com.ralnoro.graphics.xml.data;

import static org.junit.Assert.assertEquals;

import com.ralnoro.text.SASFormat;
import org.junit.Test;

public class FormatParserTest {

    /**
     * Builds the format XML, parses it, and looks the format up by its name with a trailing period
     * added.
     */
    private static SASFormat parse(String name, String range) {
        FormatParser.parse("<Formats><Format name=\"" + name + "\"><Type>Value</Type><Mapping><Range>" + range
                + "</Range><Label>in</Label></Mapping></Format></Formats>");
        return SASFormat.getInstance(name + ".");
    }

    /** A character range open at the low end maps the values up to its end. */
    @Test
    public void characterRangeFromLow() {
        // b sorts before m, so it falls inside low-'m'.
        assertEquals("in", parse("$LOWEND", "low-'m'").format("b"));
    }

    /** A blank after a comma, before a negative number, is not read as a value. */
    @Test
    public void blankBeforeNegativeNumber() {
        assertEquals("in", parse("NEGLIST", "1, -3").format(new Double(-3)));
    }
}
