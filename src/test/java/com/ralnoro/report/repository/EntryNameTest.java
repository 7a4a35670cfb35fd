/*
 * Checks that Entry.validateName accepts a name with spaces and digits and throws
 * IllegalArgumentException with a non-empty message for names containing a slash or backslash,
 * names of blanks only, and names with a leading blank.
 */
package com.ralnoro.report.repository;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Locale;

import org.junit.Test;

public class EntryNameTest {

    @Test
    public void pathSeparatorsAndBlankNamesAreRefused() {
        Entry.validateName("Sales by Region 2024", Locale.ENGLISH);
        // "Sales\\2024" holds a single backslash once the Java escape is read.
        String[] bad = {"Sales/2024", "Sales\\2024", "   ", " Sales"};
        for (int i = 0; i < bad.length; i++) {
            try {
                Entry.validateName(bad[i], Locale.ENGLISH);
                fail(bad[i]);
            } catch (IllegalArgumentException e) {
                assertTrue(e.getMessage().length() > 0);
            }
        }
    }
}
