package com.ralnoro.ssn;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * A modal "please wait" box: execute runs a piece of work in its own thread while the box, with a
 * running progress bar and a message, keeps the user from the wizard, and closes it when the work
 * ends. Without a display the work simply runs.
 */
public class DlgBusyMsg {

    private final Component m_parent;
    private final String m_title;
    private final String m_message;

    public DlgBusyMsg(Component parent, String title, String message) {
        m_parent = parent;
        m_title = title;
        m_message = message;
    }

    /** Runs work behind the box and returns when it has ended. */
    public void execute(final Runnable work) {
        if (GraphicsEnvironment.isHeadless()) {
            work.run();
            return;
        }
        // Without a parent the box has no owner window.
        Window owner = m_parent == null ? null : SwingUtilities.getWindowAncestor(m_parent);
        final JDialog dialog = new JDialog(owner, m_title, JDialog.ModalityType.APPLICATION_MODAL);
        // The close button is ignored, so the box cannot be dismissed before the work ends.
        dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        JProgressBar bar = new JProgressBar();
        bar.setIndeterminate(true);
        JLabel label = new JLabel(m_message);
        label.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        dialog.getContentPane().add(label, BorderLayout.CENTER);
        dialog.getContentPane().add(bar, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocationRelativeTo(m_parent);
        Thread worker = new Thread("DlgBusyMsg") {
            public void run() {
                try {
                    work.run();
                }
                finally {
                    SwingUtilities.invokeLater(new Runnable() {
                        // Swing components are only touched on the event thread.
                        public void run() {
                            dialog.setVisible(false);
                            dialog.dispose();
                        }
                    });
                }
            }
        };
        if (SwingUtilities.isEventDispatchThread()) {
            // the box's own event loop runs the closing queued by the worker
            worker.start();
            // This call blocks, as the box is modal, until the worker's closing runs, so execute
            // returns after the work.
            dialog.setVisible(true);
            return;
        }
        // shown before the worker can queue the closing
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                dialog.setVisible(true);
            }
        });
        worker.start();
        try {
            // join waits for the work, not for the queued closing, which may still be pending. On
            // interruption execute returns while the work goes on, and the interrupt flag is set
            // again.
            worker.join();
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
