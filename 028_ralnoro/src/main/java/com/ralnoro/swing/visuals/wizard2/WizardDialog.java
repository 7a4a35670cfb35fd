package com.ralnoro.swing.visuals.wizard2;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
* This is the top-level user interface of a wizard.  The wizard manages
* the series of pages it uses to accomplish its task.
*
* @see Wizard
**/
class WizardDialog extends javax.swing.JDialog implements WindowListener,
                                                          PropertyChangeListener
    {
    protected Wizard wizard;
    protected Container dialogContentPane;


/**
*
* Initializes a new WizardDialog.
*
* @param owner    The "parent" of the Wizard.
* @param wizard   The wizard that manages all the pages.
**/
public WizardDialog(JFrame owner, Wizard wizard)
    {
    // Modal dialog: show() blocks the caller until the dialog is hidden or disposed.
    super(owner, true);
    this.wizard = wizard;
    setTitle(wizard.getTitle());
    wizard.addPropertyChangeListener(this);
    dialogContentPane = super.getContentPane();
    dialogContentPane.add(wizard, BorderLayout.CENTER);
    // The frame never closes by itself; windowClosing decides from the wizard's prompt and close
    // settings whether to close, cancel or do nothing.
    setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    addWindowListener(this);
    }

/**
 * Keeps the dialog title in step with the wizard's "title" property; other properties and other
 * sources are ignored.
 */
public void propertyChange(PropertyChangeEvent pce) {
    Object src = pce.getSource();
    String propName = pce.getPropertyName();

    if (pce.getSource() == wizard && propName.equals("title")) {
        setTitle((String)pce.getNewValue());
    }
}

public void windowActivated(WindowEvent e) {}
public void windowClosed(WindowEvent e) {}
/**
 * With a prompt, the window closes and the wizard cancels only on a YES answer; any other answer
 * leaves the wizard open. Without a prompt, cancel always runs, and the window closes first when
 * closeWindowOnCancel is set.
 */
public void windowClosing(WindowEvent e) {
    if ((!wizard.getPromptOnClose()) && (!wizard.getCloseWindowOnCancel())) {
        wizard.cancel();
    } else if ((wizard.getCloseWindowOnCancel())&&(!wizard.getPromptOnClose())) {
        wizard.closeWindow();
        wizard.cancel();
    } else if ((wizard.getPromptOnClose()) &&
        (wizard.displayCancelPrompt() == JOptionPane.YES_OPTION)) {

        if (wizard.closeWindowOnCancel == true) {
            wizard.closeWindow();
        }
        wizard.cancel();
    }
}
public void windowDeactivated(WindowEvent e) {}
public void windowDeiconified(WindowEvent e) {}
public void windowIconified(WindowEvent e) {}
public void windowOpened(WindowEvent e) {}

}
