package com.klg.jclass.chart;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

/**
 * Tells the user of an error in a modal message box over a component; without a
 * screen, on standard error.
 */
public class ErrorDialog {

    public static void raise(Component parent, String message) {
        // Without a display no dialog can be shown, so the message goes to standard error.
        if (GraphicsEnvironment.isHeadless()) {
            System.err.println(message);
        } else {
            JOptionPane.showMessageDialog(parent, message, "Error", JOptionPane.ERROR_MESSAGE);
        }
    }
}
