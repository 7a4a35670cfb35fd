/*
 * Writes a log file large enough that one line spans the edge of the document's read block, opens
 * it, and checks that the element for that line holds the whole line.
 */
package com.ralnoro.editor;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import javax.swing.text.Element;

import org.junit.Test;

/** Loads a log file into the log viewer's document and reads its lines back. */
public class LogListDocumentTest {

    @Test
    public void keepsALineThatCrossesAReadBlockWhole() throws Exception {
        StringBuffer line = new StringBuffer();
        while (line.length() < 239)
            line.append('x');
        File file = File.createTempFile("log", ".log");
        file.deleteOnExit();
        FileWriter out = new FileWriter(file);
        // 2100 lines of 240 characters: the 500000-character read block ends inside line 2083
        for (int i = 0; i < 2100; i++)
            out.write(line + "\n");
        out.close();

        LogListDocument doc = new LogListDocument(CodeLanguage.LOG);
        doc.openFile(file.getPath());
        Element e = doc.getDefaultRootElement().getElement(2083);
        // One is subtracted from the length to leave out the line's newline.
        assertEquals(line.toString(), doc.getText(e.getStartOffset(), e.getEndOffset() - e.getStartOffset() - 1));
    }
}
