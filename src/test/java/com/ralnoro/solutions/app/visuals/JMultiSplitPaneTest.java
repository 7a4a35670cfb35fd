/*
 * Checks that putting a second component into slot 0 of a two-slot pane takes the first one out,
 * leaving it with no parent, while the new one becomes the pane's child.
 */
package com.ralnoro.solutions.app.visuals;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.swing.JLabel;

import org.junit.Test;

public class JMultiSplitPaneTest {

    @Test
    public void replacingASlotsComponentTakesTheOldOneOut() {
        JMultiSplitPane pane = new JMultiSplitPane(2);
        JLabel first = new JLabel("first");
        JLabel second = new JLabel("second");
        pane.setComponentAtIndex(0, first);
        pane.setComponentAtIndex(0, second);

        assertNull(first.getParent());
        assertSame(pane, second.getParent());
    }
}
