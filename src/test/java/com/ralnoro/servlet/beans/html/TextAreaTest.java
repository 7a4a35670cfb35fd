/*
 * Renders a TextArea through its write method into a string and compares the complete HTML: the
 * prolog, the name, cols, rows and wrap attributes, HTML escaping of the text, and leaving out
 * size attributes that were never set.
 */
package com.ralnoro.servlet.beans.html;

import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class TextAreaTest {

    private static String render(TextArea ta) throws Exception {
        StringWriter sw = new StringWriter();
        PrintWriter out = new PrintWriter(sw);
        ta.write(out);
        out.flush();
        // Line ends are turned into \n so the expected strings hold whatever line separator the
        // platform's PrintWriter uses.
        return sw.toString().replace("\r\n", "\n");
    }

    @Test
    public void writesSizeWrapAndEscapedText() throws Exception {
        TextArea ta = new TextArea("notes", "a<b & \"c\"", 3, 40);
        ta.setTagProlog("<p>");
        assertEquals("<p><textarea name=\"notes\" cols=\"40\" rows=\"3\" wrap=\"soft\">\n"
                + "a&lt;b &amp; &quot;c&quot;\n</textarea>\n", render(ta));
    }

    @Test
    public void leavesOutUnsetSizeAndWritesEmptyText() throws Exception {
        TextArea ta = new TextArea("x");
        ta.setWrap("off");
        assertEquals("<textarea name=\"x\" wrap=\"off\">\n\n</textarea>\n", render(ta));
    }
}
