/*
 * Two language-prefixed date formats must both be classed 1 by intepretFormat, and getIntl must
 * return 3 for FRADFDT followed by a space.
 */
package com.ralnoro.net.sharenet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SqpformatTest {

    /** A language prefix followed by a date suffix, as EURDFDE9. or NORDFWKX., names a date. */
    @Test
    public void internationalDateFormatsAreDates() {
        Sqpformat format = new Sqpformat();
        assertEquals(1, format.intepretFormat("EURDFDE9."));
        // Digits between the suffix and the period must not stop the match.
        assertEquals(1, format.intepretFormat("NORDFWKX29."));
        assertEquals(3, format.getIntl("FRADFDT "));
    }
}
