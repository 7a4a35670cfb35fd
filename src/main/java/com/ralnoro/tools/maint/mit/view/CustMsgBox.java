package com.ralnoro.tools.maint.mit.view;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

/**
 * The maintenance tool's message box: a JOptionPane message dialog, or, where there is no display,
 * the title and text on standard error so the message is not lost.
 */
public class CustMsgBox {

    /**
     * Only the static method is used; no instances are made.
     */
    private CustMsgBox() {
    }

    /** Shows message (a text or a component) under title; messageType is a JOptionPane type. */
    public static void showMessageDialog(Component parent, Object message, String title, int messageType) {
        // JOptionPane cannot open without a display. The message's toString goes to standard error
        // instead, so a component prints its description, not its content.
        if (GraphicsEnvironment.isHeadless()) {
            System.err.println(title + ": " + message);
            return;
        }
        JOptionPane.showMessageDialog(parent, message, title, messageType);
    }
}
