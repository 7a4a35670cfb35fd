/*
 * Writes a short HTML string to a temporary file and checks ContentSearch's lookups on it. It
 * checks whether a substring occurs, the index of its first occurrence, the index of the first
 * occurrence at or after a start index, and the answer for null text.
 */
package com.ralnoro.services.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

public class ContentSearchTest {

    @Test
    public void findsTextInAFileFromAPosition() throws Exception {
        // The file is deleted when the JVM exits, and the stream is closed before searching so all
        // bytes are on disk.
        File f = File.createTempFile("search", ".html");
        f.deleteOnExit();
        FileOutputStream out = new FileOutputStream(f);
        out.write("<b>Germany</b><b>France</b><b>Germany</b>".getBytes("UTF-8"));
        out.close();
        ContentSearch cs = new ContentSearch();
        assertTrue(cs.doesSubstringExistInFile(f.getPath(), "France", "UTF-8"));
        // Germany first appears right after the three-character <b> tag, at index 3.
        assertEquals(3, cs.indexOfSubstringInFile(f.getPath(), "Germany"));
        // From index 4 the first Germany is skipped. <b>Germany</b> is 14 characters and
        // <b>France</b> is 13, so the next Germany starts at 14 + 13 + 3 = 30.
        assertEquals(30, cs.indexOfSubstringInFile(f.getPath(), "Germany", 4));
        // Null text must give false rather than an exception.
        assertFalse(cs.doesSubstringExistInText(null, "Germany"));
    }
}
