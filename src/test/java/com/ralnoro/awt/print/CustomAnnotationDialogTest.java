/*
 * Checks that the annotation dialog works on a copy: a cell set in the dialog shows up in the
 * dialog's annotation but not in the one passed in, and the current table element is still there
 * after packing. The second test shows the same for a clone, where a line colour set on the copy
 * leaves the original unchanged.
 */
package com.ralnoro.awt.print;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import org.junit.Assume;
import org.junit.Test;

public class CustomAnnotationDialogTest {

    @Test
    public void editsACopyOfTheAnnotationAndKeepsTheFirstCellCurrent() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        Annotation annotation = new Annotation();
        annotation.setMessage("Left", 1, 1);
        annotation.setMessage("Title", 2, 256);
        CustomAnnotationDialog d = new CustomAnnotationDialog(new Frame(), annotation);
        try {
            d.pack();
            // property changes of the dialog (its model) must not drop the current cell
            assertNotNull(d.mTableView.getCurrentElement());
            // The grid and the annotation number positions differently: a message set at (2, 256)
            // reads as cell (2, 2), and cell (1, 3) is stored as message (1, 2).
            assertEquals("Title", d.getCell(2, 2));
            assertEquals("", d.getCell(1, 3));
            d.setCell(1, 3, "Right");
            assertEquals("Right", d.getAnnotationInterface().getMessage(1, 2));
            assertNull(annotation.getMessage(1, 2));
        } finally {
            d.dispose();
        }
    }

    @Test
    public void aLineColorSetOnACopyStaysOnTheCopy() {
        Annotation annotation = new Annotation();
        annotation.setMessage("Title", 1, 256);
        Annotation copy = (Annotation) annotation.clone();
        copy.setForeground(Color.red, 1);
        assertEquals(Color.red, copy.getForeground(1, 256));
        assertNotEquals(Color.red, annotation.getForeground(1, 256));
    }
}
