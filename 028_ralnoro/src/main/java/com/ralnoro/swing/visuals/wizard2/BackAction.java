/*
 * Swing action for the wizard's Back button, labeled from the shared resource bundle and
 * forwarding clicks to the wizard's button panel.
 */
package com.ralnoro.swing.visuals.wizard2;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class BackAction extends AbstractAction {
    protected Wizard wizard;

    public BackAction( Wizard wizard ) {
        super( RB.getStringResource( ButtonNavigationPanel.RB_KEY, "back.txt" ) );
        this.wizard = wizard;
        // ButtonNavigationPanel.createButton uses this value as the button's action command, which
        // routes clicks to the panel's Back branch.
        putValue( ButtonNavigationPanel.ACTION_COMMAND, ButtonNavigationPanel.BACK_COMMAND );
    }

    public void actionPerformed( ActionEvent e ) {
        wizard.buttonPanel.actionPerformed( e );
    }
}
