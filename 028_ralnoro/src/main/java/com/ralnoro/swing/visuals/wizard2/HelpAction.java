/*
 * Swing action for the wizard's Help button, labeled from the resource bundle and forwarding
 * clicks to the button panel.
 */
package com.ralnoro.swing.visuals.wizard2;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class HelpAction extends AbstractAction {
    protected Wizard wizard;

    public HelpAction( Wizard wizard ) {
        super( RB.getStringResource( ButtonNavigationPanel.RB_KEY, "help.txt" ) );
        this.wizard = wizard;
        // The panel sends this command straight to the wizard, which calls help() without
        // consulting the current page.
        putValue( ButtonNavigationPanel.ACTION_COMMAND, ButtonNavigationPanel.HELP_COMMAND );
    }

    public void actionPerformed( ActionEvent e ) {
        wizard.buttonPanel.actionPerformed( e );
    }
}
