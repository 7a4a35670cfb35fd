/*
 * Builds a small in-memory typeface file whose directories form a chain of two and checks that the
 * parser counts every directory it follows, not only the first.
 */
package com.klg.jclass.page.pcl;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class TFMParserTest {

    @Test
    public void countsEveryTypefaceDirectoryInTheChain() throws Exception {
        // 'MM', version, first directory at 8; directory 1 (no entries) links to 14, directory 2
        // (no entries) ends the chain
        byte[] data = {'M', 'M', 1, 0, 0, 0, 0, 8,
                       0, 0, 0, 0, 0, 14,
                       0, 0, 0, 0, 0, 0};
        TFMParser parser = new TFMParser();
        // The field is static, so the byte order set here stays set for any later parser in the
        // same JVM.
        TFMParser.Intel_byte_order = false;
        parser.buffer = parser.new Buffer(new ByteArrayInputStream(data));
        parser.buffer.offset = 4;
        assertEquals(2, parser.getNumberTypefaces());
    }
}
