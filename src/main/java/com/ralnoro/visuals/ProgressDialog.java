package com.ralnoro.visuals;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

/**
 * The AWT dialog shown while a command runs (see {@link CommandProgress}): a message and, when
 * cancelling is allowed, a Cancel button. Cancel (or closing the window) hides the dialog,
 * records the cancel and interrupts the command's thread. The dialog is modeless until its user
 * makes it modal.
 */
public class ProgressDialog extends Dialog
{
    private final Dimension defaultDimension;
    private final Label label;
    private Thread commandThread;
    private boolean wasCancelled;

    /**
     * @param f the owner frame
     * @param codeBase the code base of the applet showing the dialog, or null
     * @param title the title
     * @param allowCancel true to offer a Cancel button
     * @param defaultDimension the size to keep, or null to fit the message
     */
    public ProgressDialog(Frame f, URL codeBase, String title, boolean allowCancel, Dimension defaultDimension)
    {
        // Modeless; the caller makes it modal if it needs to.
        super(f, title, false);
        this.defaultDimension = defaultDimension;
        setLayout(new BorderLayout(8, 8));
        label = new Label();
        add("Center", label);
        // Without Cancel there is no window listener either, so the close box does nothing.
        if (allowCancel)
        {
            Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
            Button cancel = new Button(RB.getStringResource("cancelButton.txt"));
            cancel.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    onCancel();
                }
            });
            buttons.add(cancel);
            add("South", buttons);
            // Closing the window counts as Cancel.
            addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    onCancel();
                }
            });
        }
    }

    /** The thread interrupted on Cancel. */
    public void setCommandThread(Thread commandThread)
    {
        this.commandThread = commandThread;
    }

    /** Shows the message; the dialog fits it unless a default size was given. */
    public void setMessage(String message)
    {
        label.setText(message);
        // The size is set after pack, because pack would otherwise replace the default size.
        pack();
        if (defaultDimension != null)
            setSize(defaultDimension);
    }

    /** Showing the dialog again clears an earlier cancel. */
    public void setVisible(boolean visible)
    {
        // Only showing clears the flag; hiding keeps it, so wasCancelled can be read after the
        // dialog is gone.
        if (visible)
            wasCancelled = false;
        super.setVisible(visible);
    }

    protected void onCancel()
    {
        // Hiding first is safe: setVisible(false) leaves the flag alone, so the true set next
        // sticks.
        setVisible(false);
        wasCancelled = true;
        // With no thread set, Cancel only hides the dialog and records the cancel.
        if (commandThread != null)
            commandThread.interrupt();
    }

    /** @return true if the dialog was last closed by Cancel */
    public boolean wasCancelled()
    {
        return wasCancelled;
    }
}
