/*
 * Prints one page to a PostScript printer writing into memory. The page copies the first template
 * of BLANK_8p5X11 and is added with addPage, without a flow.
 */
package com.klg.jclass.page;

import static org.junit.Assert.assertTrue;

import com.klg.jclass.page.adobe.postscript.JCPostScriptPrinter;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class JCDocumentTest {

    @Test
    public void pageAddedWithoutAFlowIsPrinted() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        JCDocument doc = new JCDocument(new JCPostScriptPrinter(out), JCDocument.BLANK_8p5X11);
        JCPage page = new JCPage("one", doc, (JCPage) JCDocument.BLANK_8p5X11.get(0));
        doc.addPage(page);
        doc.print();
        // ISO-8859-1 turns each output byte into one character. The text must hold a page comment
        // and a showpage.
        String ps = out.toString("ISO-8859-1");
        assertTrue(ps.contains("%%Page: ") && ps.contains("showpage"));
    }
}
