/*
 * Checks edge cases in Strings where a match crosses or follows the end of a range, and padded
 * splitting of empty text.
 */
package com.ralnoro.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringsTest {

    @Test
    public void countLeavesOutMatchesAfterTheRange() {
        // Only index 0 is in range, and "ab" starts at index 3, so nothing is counted.
        assertEquals(0, Strings.count("xxxab", 0, 1, "ab", false));
    }

    @Test
    public void replaceLeavesAMatchRunningPastTheEndIndex() {
        // The range 0 to 3 covers "xxb"; "bcd" starts at 2 but ends at 5, so the text comes back
        // unchanged.
        assertEquals("xxbcd", Strings.replace("xxbcd", 0, 3, "bcd", "Y"));
    }

    @Test
    public void splittingEmptyTextWithPadGivesNoSegments() {
        assertEquals(0, Strings.split("", 3, Strings.SPACE).length);
    }
}
