/*
 * Runs TemplateUtil.mergeTemplate on real files in a fresh temporary folder. A Velocity template
 * is resolved against a chain of context files and a macro file. A template that does not parse
 * must raise an exception. Context files are key=value lines, and later files in the array win
 * over earlier ones.
 */
package com.ralnoro.util.templates;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The template tool: a template resolved with a chain of context files and a macro file. */
public class TemplateUtilTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Writes the text as UTF-8 into the per-test folder and returns the file.
     */
    private File write(String name, String text) throws Exception {
        File f = new File(dir.getRoot(), name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void laterContextOverridesEarlierAndMacrosAreLoaded() throws Exception {
        File template = write("page.vm", "#greet($name) from $town");
        File macros = write("macros.vm", "#macro(greet $who)Hello $who#end\n");
        File base = write("base.vctxt", "name=Ann\ntown=Bergen\n");
        File local = write("local.vctxt", "town=Oslo\n");
        // The "out" directory does not exist yet, so the merge must create it.
        File out = new File(dir.getRoot(), "out/page.txt");

        TemplateUtil.mergeTemplate(template, new File[] { base, local }, new File[] { macros }, out);

        // name comes from base, town is overridden by local ("Bergen" becomes "Oslo"), and the
        // macro expands to "Hello Ann".
        assertEquals("Hello Ann from Oslo", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
        // Five entries remain: the four written files plus the "out" directory, so no extra copy
        // is left behind.
        assertEquals("the macro-prefixed copy is removed", 5, dir.getRoot().list().length);
    }

    @Test(expected = RuntimeException.class)
    public void aTemplateThatDoesNotParseIsReported() throws Exception {
        File template = write("bad.vm", "#if(");
        File context = write("base.vctxt", "name=Ann\n");

        // A null macro array is accepted; the unparsable "#if(" must surface as a
        // RuntimeException.
        TemplateUtil.mergeTemplate(template, new File[] { context }, null, new File(dir.getRoot(), "bad.txt"));
    }
}
