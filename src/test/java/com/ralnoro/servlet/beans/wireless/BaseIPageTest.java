/*
 * Writes only the header of an iText page titled Sales to a byte stream. It checks the exact
 * bytes: the prolog, then the opening html, head, title and body markup, with nothing after the
 * body tag.
 */
package com.ralnoro.servlet.beans.wireless;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class BaseIPageTest {

    @Test
    public void writeHeaderToAStreamWritesOnlyTheHeader() throws Exception {
        iText page = new iText();
        page.setTitle("Sales");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        page.writeHeader(out);
        // The bytes are decoded as UTF-8 before comparing.
        assertEquals(BaseIPage.HTML_PROLOG + "<html>\n<head>\n<title>\nSales</title>\n</head>\n<body>\n",
                out.toString("UTF-8"));
    }
}
