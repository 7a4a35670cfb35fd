/*
 * Checks that an HDML radio group writes a value attribute for each of the three plain strings in
 * its list model.
 */
package com.ralnoro.servlet.tbeans.form.hdml;

import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.DefaultListModel;

import org.junit.Test;

public class RadioTest {

    @Test
    public void writesEveryEntryOfTheModel() throws Exception {
        DefaultListModel model = new DefaultListModel();
        model.addElement("north");
        model.addElement("south");
        model.addElement("east");
        StringWriter out = new StringWriter();
        new Radio("dir", model).write(new PrintWriter(out));
        String hdml = out.toString();
        // The check expects spaces around the equals sign and needs all three entries, not just
        // the first or the last.
        assertTrue(hdml, hdml.contains("value = \"north\"") && hdml.contains("value = \"south\"") && hdml.contains("value = \"east\""));
    }
}
