package com.klg.jclass.chart3d;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

/**
 * Tells the user of an error in a modal message box; without a screen, on standard
 * error.
 */
public class ErrorDialog {

    public static void raise(String message) {
        // Without a display, JOptionPane would throw HeadlessException, so the message goes to
        // standard error instead.
        if (GraphicsEnvironment.isHeadless()) {
            System.err.println(message);
        } else {
            JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
        }
    }
}
