/*
 * Builds an editor document with default settings, inserts text and runs the language parser's
 * coloring, then checks how the document saves its text and finds matching brackets.
 */
package com.ralnoro.editor;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** Saves program text and matches brackets the way the editor does. */
public class CodeEditorDocumentTest {

    private CodeEditorDocument document(String text) throws Exception {
        CodeEditorDocument doc = new CodeEditorDocument();
        // The cast selects the String constructor for the null argument.
        doc.setupDefaults(new CodeEditorDefaults((String) null));
        doc.insertString(0, text, null);
        doc.getLanguageParser().color();
        return doc;
    }

    @Test
    public void savesTextEndingInANewlineWithoutAnExtraLine() throws Exception {
        File file = File.createTempFile("doc", ".sas");
        file.deleteOnExit();
        document("data a;\nrun;\n").saveFile(file.getPath());
        // Each newline is saved as a CR LF pair, and the final newline adds no empty line after
        // it.
        assertEquals("data a;\r\nrun;\r\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    @Test
    public void findsTheClosingBracketOfPlainCode() throws Exception {
        String text = "x = (a + (b));\n";
        // From the first '(' at index 4, matching skips the nested pair at 9 and 11 and stops on
        // the last ')' at index 12.
        assertEquals(text.lastIndexOf(')'), document(text).findMatchingChar('(', text.indexOf('(')));
    }
}
