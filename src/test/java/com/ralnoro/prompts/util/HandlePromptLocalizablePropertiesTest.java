/*
 * Runs HandlePromptLocalizableProperties through main on a nested prompt group. EXTRACT writes one
 * locale's labels to a properties file, and APPLY merges another locale's labels back into a new
 * XML file. It also checks the argument count. Files live in a temporary folder per test.
 */
package com.ralnoro.prompts.util;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HandlePromptLocalizablePropertiesTest {
    /**
     * JUnit's TemporaryFolder gives each test a fresh directory and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The root group has en and fr labels; the nested group G2 has only an en label, which makes
     * it the case with no fr text.
     */
    private static final String PROMPT = "<PromptGroup obj=\"p1\" promptId=\"G1\" version=\"1.0\">"
            + "<DefinitionsAndSubgroups><PromptGroup obj=\"p2\" promptId=\"G2\">"
            + "<Label><Text obj=\"p3\" xml:lang=\"en\">Dates</Text></Label></PromptGroup></DefinitionsAndSubgroups>"
            + "<Label><Text obj=\"p4\" xml:lang=\"en\">Parameters</Text><Text obj=\"p5\" xml:lang=\"fr\">Parametres</Text></Label>"
            + "</PromptGroup>";

    /**
     * Writes the text as UTF-8, and closes the writer before the file is read by main.
     */
    private File write(String name, String text) throws Exception {
        File f = tmp.newFile(name);
        Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
        w.write(text);
        w.close();
        return f;
    }

    @Test
    public void extractWritesTheLabelsOfTheLocaleAndApplyMergesThemBack() throws Exception {
        File xml = write("p.xml", PROMPT);
        // Not created beforehand; EXTRACT must create it.
        File props = new File(tmp.getRoot(), "fr.properties");
        HandlePromptLocalizableProperties.main(new String[] { "EXTRACT", xml.getPath(), props.getPath(), "fr" });
        String extracted = new String(Files.readAllBytes(props.toPath()), "UTF-8");
        assertTrue(extracted, extracted.contains("Label=Parametres"));
        // The nested group's key appears even though it has no fr label; the check does not look
        // at its value.
        assertTrue(extracted, extracted.contains("PromptGroup[0].Label="));

        // de labels for both levels, with version keys alongside, in the key form that EXTRACT
        // produced.
        File in = write("de.properties", "version=2.0\nLabel=Parameter\nPromptGroup[0].version=2.0\nPromptGroup[0].Label=Daten\n");
        File out = new File(tmp.getRoot(), "merged.xml");
        // APPLY takes five arguments: the source XML, the properties, the locale, and the output
        // file last.
        HandlePromptLocalizableProperties.main(new String[] { "APPLY", xml.getPath(), in.getPath(), "de", out.getPath() });
        String merged = new String(Files.readAllBytes(out.toPath()), "UTF-8");
        assertTrue(merged, merged.contains("xml:lang=\"de\">Daten<"));
        // Merging de must keep the existing en label in place.
        assertTrue(merged, merged.contains("xml:lang=\"en\">Parameters<"));
    }

    @Test(expected = java.io.IOException.class)
    public void fewerThanFourArgumentsAreRefused() throws Exception {
        // Three arguments are one short of the minimum, so main must throw IOException.
        HandlePromptLocalizableProperties.main(new String[] { "EXTRACT", "p.xml", "p.properties" });
    }
}
