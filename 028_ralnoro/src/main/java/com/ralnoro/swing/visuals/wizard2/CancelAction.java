/*
 * Swing action for the wizard's Cancel button; its label comes from the resource bundle and clicks
 * are forwarded to the wizard's button panel.
 */
package com.ralnoro.swing.visuals.wizard2;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CancelAction extends AbstractAction {
    protected Wizard wizard;

    public CancelAction( Wizard wizard ) {
        super( RB.getStringResource( ButtonNavigationPanel.RB_KEY, "cancel.txt" ) );
        this.wizard = wizard;
        // The panel passes this command to Wizard.handleButtonCommand, which may close the window
        // before calling cancel().
        putValue( ButtonNavigationPanel.ACTION_COMMAND, ButtonNavigationPanel.CANCEL_COMMAND );
    }

    public void actionPerformed( ActionEvent e ) {
        wizard.buttonPanel.actionPerformed( e );
    }
}
