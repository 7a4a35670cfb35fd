package com.ralnoro.ssn;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asks which program opens the wizard's documents: a PDF viewer or a web browser. Made modal
 * over the wizard's frame, it returns when the user has chosen: buttonClicked tells how the box
 * was left, getPath the program given and preservePath whether to remember it.
 */
public class SelectProgramDialog extends JDialog {

    /** The program kinds, the values of KitAction.PDF and KitAction.BROWSER. */
    public static final int TYPE_PDF = 10;
    public static final int TYPE_BROWSER = 11;

    /** Values of buttonClicked. */
    public static final int CANCEL = 0;
    public static final int OK = 1;

    private static SSNResource bundle = new SSNResource(SelectProgramDialog.class);

    private final JTextField m_path;
    private final JCheckBox m_preserve;
    /**
     * Starts as CANCEL, so closing the box from its title bar also counts as cancelled.
     */
    private int m_button = CANCEL;

    /**
     * Shows the box for a program of kind type, proposing path (may be null); preserve is the
     * first state of "remember this program".
     */
    public SelectProgramDialog(Frame owner, int type, String path, boolean preserve) {
        // Modal (true). Any type but TYPE_PDF gets the browser title and prompt.
        super(owner, bundle.getString(type == TYPE_PDF ? "SelectProgramDialog.PDFTitle.txt"
                                                       : "SelectProgramDialog.BrowserTitle.txt"), true);
        m_path = new JTextField(path == null ? "" : path, 40);
        m_preserve = new JCheckBox(bundle.getString("SelectProgramDialog.Preserve.txt"), preserve);
        JButton browse = new JButton(bundle.getString("SelectProgramDialog.Browse.txt"));
        JButton ok = new JButton(bundle.getString("SelectProgramDialog.OK.txt"));
        JButton cancel = new JButton(bundle.getString("SelectProgramDialog.Cancel.txt"));
        browse.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Opens where the typed program lies. With an empty path the parent is null, and
                // the chooser opens in the user's default folder.
                JFileChooser chooser = new JFileChooser(new File(m_path.getText()).getParentFile());
                if (chooser.showOpenDialog(SelectProgramDialog.this) == JFileChooser.APPROVE_OPTION) {
                    m_path.setText(chooser.getSelectedFile().getAbsolutePath());
                }
            }
        });
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // OK takes only an existing file. Otherwise a warning is shown and the box stays
                // open with m_button unchanged.
                if (!new File(getPath()).isFile()) {
                    CustMsgBox.showMessageDialog(SelectProgramDialog.this,
                            bundle.messageString("SelectProgramDialog.NoProgram.txt", getPath()),
                            getTitle(), JOptionPane.WARNING_MESSAGE);
                    return;
                }
                m_button = OK;
                // dispose ends the modal setVisible, so the constructor returns.
                dispose();
            }
        });
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                m_button = CANCEL;
                dispose();
            }
        });
        JPanel center = new JPanel(new BorderLayout(5, 5));
        center.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        center.add(new JLabel(bundle.getString(type == TYPE_PDF ? "SelectProgramDialog.PDFPrompt.txt"
                                                                : "SelectProgramDialog.BrowserPrompt.txt")),
                   BorderLayout.NORTH);
        center.add(m_path, BorderLayout.CENTER);
        center.add(browse, BorderLayout.EAST);
        center.add(m_preserve, BorderLayout.SOUTH);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(center, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Enter presses OK, so it runs the same file check.
        getRootPane().setDefaultButton(ok);
        pack();
        setLocationRelativeTo(owner);
        // Must come last: modal, it blocks until the box is disposed. The results can be read as
        // soon as the constructor returns.
        setVisible(true);
    }

    /** OK (1) when a program was chosen, else CANCEL (0). */
    public int buttonClicked() {
        return m_button;
    }

    /** The program given. */
    public String getPath() {
        // Trimmed, so blanks round the path neither fail the file check nor reach the caller.
        return m_path.getText().trim();
    }

    /** Whether the user wants the program remembered. */
    public boolean preservePath() {
        return m_preserve.isSelected();
    }
}
