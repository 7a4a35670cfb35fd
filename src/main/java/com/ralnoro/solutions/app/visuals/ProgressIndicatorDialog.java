/*
 * Shows a modal indeterminate progress dialog while a given worker thread runs, and closes it when
 * that thread ends or when closeStatusDialog is called. show builds the dialog under the object's
 * lock, starts a daemon watcher that joins the worker, and then blocks in setVisible.
 * closeStatusDialog sets the closed flag and hides and disposes the dialog on the event thread.
 * The flag covers a close that arrives before the dialog exists: show then returns at once and
 * clears it.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.App;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * A modal "working" dialog with an indeterminate progress bar, shown over the application's current
 * window while a command's worker thread runs; optional buttons (such as Cancel) sit under the bar.
 */
public class ProgressIndicatorDialog {
    private final App app;
    private Object[] options;
    private JDialog dialog;
    /**
     * Set by closeStatusDialog and cleared by show; true means a close was asked for before or
     * while show ran.
     */
    private boolean closed;

    public ProgressIndicatorDialog(App app) {
        this.app = app;
    }

    /** The components (buttons) shown under the progress bar. */
    public void setOptions(Object[] options) {
        this.options = options;
    }

    /**
     * Shows the dialog until {@link #closeStatusDialog()} is called or the worker thread ends; being
     * modal, it blocks the calling (event) thread meanwhile.
     */
    public void show(final Thread worker) {
        synchronized (this) {
            // If a close came first or the worker has already ended, nothing is shown, and the
            // flag is reset so the next show starts fresh.
            if (closed || !worker.isAlive()) {
                closed = false;
                return;
            }
            Window owner = app == null ? null : app.getCurrentWindow();
            dialog = new JDialog(owner, Dialog.ModalityType.APPLICATION_MODAL);
            // The window's close button is ignored, so only closeStatusDialog or the end of the
            // worker closes the dialog.
            dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            JPanel panel = new JPanel(new BorderLayout(0, 8));
            panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
            JProgressBar bar = new JProgressBar();
            bar.setIndeterminate(true);
            panel.add(bar, BorderLayout.CENTER);
            if (options != null && options.length > 0) {
                JPanel buttons = new JPanel();
                for (int i = 0; i < options.length; i++) {
                    // Components are added as they are, other non-null objects become buttons
                    // labelled by toString with no action attached, and nulls are skipped.
                    if (options[i] instanceof java.awt.Component)
                        buttons.add((java.awt.Component) options[i]);
                    else if (options[i] != null)
                        buttons.add(new JButton(options[i].toString()));
                }
                panel.add(buttons, BorderLayout.SOUTH);
            }
            dialog.getContentPane().add(panel);
            dialog.pack();
            dialog.setLocationRelativeTo(owner);
            // The watcher compares against this captured dialog so that a watcher left over from
            // an earlier show cannot close a dialog shown later.
            final JDialog shown = dialog;
            Thread watcher = new Thread(new Runnable() {
                public void run() {
                    try {
                        worker.join();
                    } catch (InterruptedException e) {
                        // An interrupted watcher returns without closing the dialog.
                        return;
                    }
                    synchronized (ProgressIndicatorDialog.this) {
                        if (dialog == shown)
                            closeStatusDialog();
                    }
                }
            });
            watcher.setDaemon(true);
            watcher.start();
        }
        // This call is made outside the lock because setVisible on a modal dialog blocks until the
        // dialog is hidden. Holding the lock here would block closeStatusDialog and the watcher,
        // which both need it, so the dialog could never close.
        dialog.setVisible(true);
        synchronized (this) {
            // Clearing the field keeps a late closeStatusDialog from touching the disposed dialog,
            // and the closed flag set by the close that ended this show is reset.
            dialog = null;
            closed = false;
        }
    }

    /** Closes the dialog; called from the worker thread when its work is done. */
    public void closeStatusDialog() {
        synchronized (this) {
            closed = true;
            final JDialog d = dialog;
            if (d != null) {
                // Hiding and disposing are posted to the event thread. d is captured because show
                // may clear the field before this runs.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        d.setVisible(false);
                        d.dispose();
                    }
                });
            }
        }
    }
}
