/*
 * Runs the tag library documentation writer end to end on a tiny XML description and stylesheet:
 * xmlTransform applies the XSLT, and write splits the text output at marker comments into separate
 * HTML pages in the chosen directory. The transform must succeed before write is called. A missing
 * stylesheet makes xmlTransform return false.
 */
package com.ralnoro.taglib.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TaglibDocWriterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void removeIntermediate() {
        // This intermediate file sits in the working directory, outside the temporary folder, so
        // each test removes it itself.
        new File("tempTaglibDoc.html").delete();
    }

    @Test
    public void splitsTransformedOutputIntoPages() throws Exception {
        File xml = tmp.newFile("taglib.cmt");
        Files.write(xml.toPath(), "<taglib><description>Demo lib</description></taglib>"
                .getBytes(StandardCharsets.UTF_8));
        File xsl = tmp.newFile("doc.xsl");
        // The markers are written as escaped text rather than as XML comments, since a comment
        // inside the stylesheet would be dropped by the parser instead of reaching the text
        // output; the newlines around the description are what the later check for Demo lib relies
        // on.
        Files.write(xsl.toPath(), ("<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
                + "<xsl:output method='text'/><xsl:template match='/taglib'>&lt;!-- BEGINOVERVIEW --&gt;\n"
                + "<xsl:value-of select='description'/>\n&lt;!-- ENDSECTION --&gt;\n"
                + "&lt;!-- BEGINTAGDOC : demo_table - NO TAG CHILDREN --&gt;\nTable\n&lt;!-- ENDTAGDOC --&gt;\n"
                + "</xsl:template></xsl:stylesheet>")
                .getBytes(StandardCharsets.UTF_8));
        File dir = new File(tmp.getRoot(), "out");

        TaglibDocWriter w = new TaglibDocWriter(xml.getPath(), xsl.getPath());
        w.setDirectoryPath(dir.getPath());
        w.setVerbose(false);
        assertTrue(w.xmlTransform());
        w.write();

        String page = new String(Files.readAllBytes(new File(dir, "overview.html").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(page.contains(": Overview</title>"));
        assertTrue(page.contains("\nDemo lib\n"));
        assertTrue(page.trim().endsWith("</html>"));
        // The marker lines themselves must not appear in the finished page.
        assertFalse(page.contains("BEGINOVERVIEW"));
        // A tag section's page is named after the tag alone, as the index links to it.
        assertTrue(new File(dir, "demo_table.html").isFile());
    }

    @Test
    public void missingStylesheetFailsTransform() {
        TaglibDocWriter w = new TaglibDocWriter("none.cmt", new File(tmp.getRoot(), "none.xsl").getPath());
        assertFalse(w.xmlTransform());
    }
}
