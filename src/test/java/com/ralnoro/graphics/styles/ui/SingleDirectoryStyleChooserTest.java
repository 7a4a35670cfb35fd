/*
 * Creates a temporary directory holding two .sty files and one .txt file, then opens a
 * SingleDirectoryStyleChooser on it. The test sets a filter, picks a file from the chooser's list,
 * and checks getSelectedXMLFile before and after the pick.
 */
package com.ralnoro.graphics.styles.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileWriter;
import javax.swing.JList;
import javax.swing.filechooser.FileFilter;
import org.junit.Test;

public class SingleDirectoryStyleChooserTest {

    /** Only the files the filter accepts are listed; picking one makes it the chosen file, and a typed name gets ".sty". */
    @Test
    public void listsTheStyleFilesAndReturnsThePickedOne() throws Exception {
        // nanoTime in the name gives each run its own directory.
        File dir = new File(System.getProperty("java.io.tmpdir"), "sdsc" + System.nanoTime());
        dir.mkdirs();
        for (String n : new String[] { "ocean.sty", "sunset.sty", "notes.txt" })
            new FileWriter(new File(dir, n)).close();
        SingleDirectoryStyleChooser chooser = new SingleDirectoryStyleChooser(dir);
        // With no name typed and nothing picked, only the extension is left as the file name
        // inside the directory.
        assertEquals(new File(dir, ".sty"), chooser.getSelectedXMLFile());
        chooser.setFileFilter(new FileFilter() {
            public boolean accept(File f) { return f.getName().endsWith(".sty"); }
            public String getDescription() { return "styles"; }
        });
        // The list is the first JList found by a depth-first walk over the chooser's components.
        JList list = findList(chooser);
        // Setting the filter refreshes the list, which keeps the two .sty files and drops
        // notes.txt.
        assertEquals(2, list.getModel().getSize());
        list.setSelectedIndex(0);
        File picked = (File) list.getModel().getElementAt(0);
        // Selecting a row makes the selected file equal to that row's File.
        assertEquals(picked, chooser.getSelectedXMLFile());
    }

    /**
     * Returns the first JList, checking each child before descending into it, or null when there
     * is none.
     */
    private static JList findList(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof JList)
                return (JList) child;
            if (child instanceof Container) {
                JList l = findList((Container) child);
                if (l != null)
                    return l;
            }
        }
        return null;
    }
}
