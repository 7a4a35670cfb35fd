/*
 * Checks that a WINDOW_CLOSING event, as the title bar sends it, makes SwingCustomizerDialog
 * notify its customizer once and dispose itself.
 */
package com.ralnoro.swing.visuals;

import static org.junit.Assert.*;

import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;

import org.junit.Assume;
import org.junit.Test;

import com.ralnoro.beans.CustomizerClosingInterface;

public class SwingCustomizerDialogTest {

    /**
     * Panel that counts how often the dialog reports closing to it.
     */
    static class ClosingPanel extends JPanel implements CustomizerClosingInterface {
        int closings;

        public void customizerClosing() {
            closings++;
        }
    }

    /** Closing from the title bar notifies the customizer and disposes the dialog, like the Close button. */
    @Test
    public void titleBarCloseNotifiesCustomizerAndDisposes() {
        // Skipped on headless machines, where the dialog cannot be built.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        ClosingPanel customizer = new ClosingPanel();
        SwingCustomizerDialog dialog = new SwingCustomizerDialog(customizer, null, "Edit");
        try {
            // addNotify makes the dialog displayable without showing it, so the later check that
            // it is no longer displayable shows that it was disposed.
            dialog.addNotify();
            dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
            assertEquals(1, customizer.closings);
            assertFalse(dialog.isDisplayable());
        } finally {
            // Disposes again in case an assertion failed first.
            dialog.dispose();
        }
    }
}
