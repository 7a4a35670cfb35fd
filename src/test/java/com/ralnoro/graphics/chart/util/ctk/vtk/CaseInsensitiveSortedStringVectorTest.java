/*
 * Checks indexOf and startsWith with and without the case flag, on a vector holding "Apple" and
 * "Banana".
 */
package com.ralnoro.graphics.chart.util.ctk.vtk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CaseInsensitiveSortedStringVectorTest {

    /** A case-sensitive search finds only the exact string; otherwise case is ignored. */
    @Test
    public void theCaseSensitiveFlagMeansWhatItSays() {
        CaseInsensitiveSortedStringVector strings = new CaseInsensitiveSortedStringVector();
        strings.addString("Apple");
        strings.addString("Banana");

        assertEquals(-1, strings.indexOf("apple", true));
        assertEquals(0, strings.indexOf("apple", false));
        // The one-argument forms behave like the case-sensitive ones, so "apple" and "ban" are not
        // found and both give -1.
        assertEquals(-1, strings.indexOf("apple"));
        assertEquals(-1, strings.startsWith("ban", true));
        assertEquals(1, strings.startsWith("ban", false));
        assertEquals(-1, strings.startsWith("ban"));
    }
}
