package com.ralnoro.ssn;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * The wizard's message boxes: JOptionPane dialogs whose question can start on a chosen button, or,
 * where there is no display, the title and text on standard error (a question then takes its
 * default answer) so the message is not lost.
 */
public class CustMsgBox {

    /**
     * Only static methods; no instances.
     */
    private CustMsgBox() {
    }

    /** Shows message (a text or a component) under title; messageType is a JOptionPane type. */
    public static void showMessageDialog(Component parent, Object message, String title, int messageType) {
        // JOptionPane cannot open without a display, so the message goes to standard error
        // instead.
        if (GraphicsEnvironment.isHeadless()) {
            System.err.println(title + ": " + message);
            return;
        }
        JOptionPane.showMessageDialog(parent, message, title, messageType);
    }

    /**
     * Asks message under title with the buttons of optionType (JOptionPane.YES_NO_OPTION,
     * YES_NO_CANCEL_OPTION or OK_CANCEL_OPTION), the focus on button defaultButton (0 the first).
     * Returns the JOptionPane answer (YES_OPTION, NO_OPTION, CANCEL_OPTION, OK_OPTION), or
     * CLOSED_OPTION when the box was closed.
     */
    public static int showConfirmDialog(Component parent, Object message, String title, int optionType,
                                        int messageType, int defaultButton) {
        Object[] labels;
        int[] answers;
        // Labels and answers share an index. Any option type other than the two named here gets
        // Yes and No.
        if (optionType == JOptionPane.YES_NO_CANCEL_OPTION) {
            labels = new Object[] {UIManager.getString("OptionPane.yesButtonText"),
                                   UIManager.getString("OptionPane.noButtonText"),
                                   UIManager.getString("OptionPane.cancelButtonText")};
            answers = new int[] {JOptionPane.YES_OPTION, JOptionPane.NO_OPTION, JOptionPane.CANCEL_OPTION};
        }
        else if (optionType == JOptionPane.OK_CANCEL_OPTION) {
            labels = new Object[] {UIManager.getString("OptionPane.okButtonText"),
                                   UIManager.getString("OptionPane.cancelButtonText")};
            answers = new int[] {JOptionPane.OK_OPTION, JOptionPane.CANCEL_OPTION};
        }
        else {
            labels = new Object[] {UIManager.getString("OptionPane.yesButtonText"),
                                   UIManager.getString("OptionPane.noButtonText")};
            answers = new int[] {JOptionPane.YES_OPTION, JOptionPane.NO_OPTION};
        }
        // An out-of-range defaultButton falls back to the first button. For example, 2 with
        // OK_CANCEL_OPTION gives OK.
        int initial = defaultButton >= 0 && defaultButton < labels.length ? defaultButton : 0;
        if (GraphicsEnvironment.isHeadless()) {
            // Without a display nobody can answer, so the default button's answer is returned at
            // once.
            System.err.println(title + ": " + message + " [" + labels[initial] + "]");
            return answers[initial];
        }
        // With labels given as options, showOptionDialog returns an index into labels, or -1 when
        // closed; answers maps it back.
        int chosen = JOptionPane.showOptionDialog(parent, message, title, optionType, messageType, null,
                                                  labels, labels[initial]);
        return chosen < 0 || chosen >= answers.length ? JOptionPane.CLOSED_OPTION : answers[chosen];
    }
}
