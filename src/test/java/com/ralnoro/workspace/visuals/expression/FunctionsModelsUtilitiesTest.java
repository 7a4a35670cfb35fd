/*
 * Exercises the CleanHelp and Print commands of FunctionsModelsUtilities.main and the XML save and
 * load of XMLFunctionsModel. The CleanHelp tests write a small HTML page, run main with source and
 * target paths, and check which text survives in the output file. The model tests build a category
 * with one function, save it to bytes and load it back. Another test expects a function without a
 * name to fail with IOException, and one captures System.out to see what Print EG lists.
 */
package com.ralnoro.workspace.visuals.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The functions tool: cleaning a help page, and the XML form of a functions model. */
public class FunctionsModelsUtilitiesTest {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so the out.htm
     * files of different tests never collide.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void cleanHelpDropsNavigationAndKeepsTheBody() throws Exception {
        File src = dir.newFile("f.htm");
        // Navigation sits before the startindex marker and after the bottom-navigation marker; the
        // link text Contents and the word Next must be dropped, while the heading between them
        // must be kept.
        Files.write(src.toPath(), ("<html><body>\n<!-- top navigation -->\n<a href=\"toc.htm\">Contents</a>\n"
                + "<!-- startindex -->\n<h1>UPCASE</h1>\n<!-- bottom navigation -->\nNext\n"
                + "<p class=\"copyright\">c</p></body></html>").getBytes(StandardCharsets.UTF_8));
        File out = new File(dir.getRoot(), "out.htm");

        FunctionsModelsUtilities.main(new String[] {"CleanHelp", src.getPath(), out.getPath()});

        String text = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("<h1>UPCASE</h1>"));
        assertFalse(text.contains("Contents"));
        assertFalse(text.contains("Next"));
    }

    /** A help page named without a directory, holding a link, is cleaned too. */
    @Test
    public void cleanHelpTakesAPageNamedWithoutDirectory() throws Exception {
        // The page is created in the working directory so that the name later passed to main has
        // no directory part; deleteOnExit backs up the delete in finally.
        File src = new File("fmu-bare-page.htm");
        src.deleteOnExit();
        Files.write(src.toPath(), "<html><body>\n<h1>LOWCASE</h1> see <a href=\"other.htm\">other</a>\n</body></html>"
                .getBytes(StandardCharsets.UTF_8));
        File out = new File(dir.getRoot(), "out.htm");
        try {
            FunctionsModelsUtilities.main(new String[] {"CleanHelp", src.getName(), out.getPath()});
        } finally {
            src.delete();
        }
        assertTrue(new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8).contains("<h1>LOWCASE</h1>"));
    }

    @Test
    public void savedModelReadsBackEqual() throws Exception {
        XMLFunctionsModel model = new XMLFunctionsModel();
        Category c = model.acquireCategory("Character", "Character");
        // The last argument, {3, 4}, is read back through getHelpPageRange, whose second entry
        // must still be 4 after the round trip; it is checked on its own besides the whole-model
        // equality.
        c.addFunction(new BaseFunction(c, "UPCASE", "UPCASE", "To upper case", "", "UPCASE(<s>)", "#u.htm", new int[] {3, 4}));
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        model.saveXML(xml);

        XMLFunctionsModel back = new XMLFunctionsModel();
        back.loadXML(new ByteArrayInputStream(xml.toByteArray()));

        assertEquals(model, back);
        assertEquals(4, back.getAllFunctions()[0].getHelpPageRange()[1]);
    }

    /** "Print EG" lists the expression builder's functions read from SASEXPFUNC.xml. */
    @Test
    public void printEGListsTheShippedFunctions() throws Exception {
        java.io.PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Output is captured with autoflush and UTF-8 so it can be decoded with the same charset
        // afterwards; finally restores the real System.out even if main throws.
        System.setOut(new java.io.PrintStream(out, true, "UTF-8"));
        try {
            FunctionsModelsUtilities.main(new String[] {"Print", "EG"});
        } finally {
            System.setOut(old);
        }
        String text = out.toString("UTF-8");
        // The captured text is passed as the message, so a failure shows what was printed.
        assertTrue(text, text.contains("Character") && text.contains("UPCASE"));
    }

    @Test(expected = IOException.class)
    public void functionWithoutNameIsRejected() throws Exception {
        // The Function element has a displayName but no name attribute, and loadXML must reject it
        // with IOException.
        new XMLFunctionsModel().loadXML(new ByteArrayInputStream(
                "<Functions><Category name=\"C\"><Function displayName=\"X\"/></Category></Functions>".getBytes("UTF-8")));
    }
}
