/*
 * Checks that a button layout accepts Float constraints of 0.6 and 0.4, whose float sum is treated
 * as exactly 1.0.
 */
package com.ralnoro.swing.visuals.wizard;

import static org.junit.Assert.assertEquals;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.Test;

public class ButtonLayoutTest {

    /** Float shares that add up to exactly 1.0 are all accepted. */
    @Test
    public void sharesTotallingOneAreAccepted() {
        JPanel panel = new JPanel(new ButtonLayout());
        panel.add(new JButton("Back"), new Float(0.6f));
        panel.add(new JButton("Next"), new Float(0.4f));
        // Both buttons are in the panel, so neither share was refused.
        assertEquals(2, panel.getComponentCount());
    }
}
