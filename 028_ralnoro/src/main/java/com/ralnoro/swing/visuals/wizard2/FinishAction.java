/*
 * Swing action for a separate Finish button, labeled from the resource bundle, whose clicks go to
 * the wizard's button panel.
 */
package com.ralnoro.swing.visuals.wizard2;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class FinishAction extends AbstractAction {
    protected Wizard wizard;

    public FinishAction( Wizard wizard ) {
        super( RB.getStringResource( ButtonNavigationPanel.RB_KEY, "finish.txt" ) );
        this.wizard = wizard;
        // When a button carries this command, enableButtons disables the Next/Finish button on the
        // last page instead of relabeling it.
        putValue( ButtonNavigationPanel.ACTION_COMMAND, ButtonNavigationPanel.FINISH_COMMAND );
    }

    public void actionPerformed( ActionEvent e ) {
        wizard.buttonPanel.actionPerformed( e );
    }
}
