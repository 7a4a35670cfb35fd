/*
 * Writes a new Footer into a StringWriter that is thrown away, then checks that both texts, never
 * set, read null.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import static org.junit.Assert.assertNull;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class FooterTest {

    /** Texts never set read as null after write, which removes their labels. */
    @Test
    public void unsetTextsReadNullAfterWrite() throws Exception {
        Footer footer = new Footer();
        // The output is discarded; only the state after write is checked.
        footer.write(new PrintWriter(new StringWriter()));
        assertNull(footer.getText());
        assertNull(footer.getSecondaryText());
    }
}
