/*
 * Checks that ColumnFormat.getIntl classes two international format names of different lengths as
 * Column.DATE.
 */
package com.ralnoro.services.publish;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColumnFormatTest
{
    /**
     * International date formats of eight or more characters are classed by the suffix after
     * their three-letter prefix, whether it has five letters or four.
     */
    @Test
    public void internationalDateFormatsAreDates()
    {
        ColumnFormat cf = new ColumnFormat();
        assertEquals(Column.DATE, cf.getIntl("EURDFDWN"));
        // Here FRA is followed by the four letters DFDD and a width, while in the first name EUR
        // is followed by the five letters DFDWN.
        assertEquals(Column.DATE, cf.getIntl("FRADFDD10"));
    }
}
