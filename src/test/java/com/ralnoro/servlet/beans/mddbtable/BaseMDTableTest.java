/*
 * Writes a table header and a footer to a byte stream through the OutputStream overloads and
 * checks the exact text. Both tags must be in the stream when the calls return, so each overload
 * has to flush what it wrote.
 */
package com.ralnoro.servlet.beans.mddbtable;

import static org.junit.Assert.assertEquals;

import com.ralnoro.servlet.beans.mddbtable.html.MDTable;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class BaseMDTableTest {

    @Test
    public void outputStreamOverloadsFlushWhatTheyWrite() throws Exception {
        MDTable table = new MDTable();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        table.writeTableHeader(bytes);
        table.writeTableFooter(bytes);
        assertEquals("<TABLE CLASS=\"maintab\" BORDER=\"0\" CELLSPACING=\"0\" CELLPADDING=\"0\">\n</TABLE>\n",
                bytes.toString().replace("\r\n", "\n"));
    }
}
