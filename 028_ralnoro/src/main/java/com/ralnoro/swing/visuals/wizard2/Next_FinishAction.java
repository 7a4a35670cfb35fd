/*
 * Swing action for the combined Next/Finish button, whose clicks the wizard's button panel
 * handles.
 */
package com.ralnoro.swing.visuals.wizard2;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class Next_FinishAction extends AbstractAction {
    protected Wizard wizard;

    public Next_FinishAction( Wizard wizard ) {
        // Starts with the Next label; enableButtons renames the action to the Finish text on the
        // last page and back to Next elsewhere.
        super( RB.getStringResource( ButtonNavigationPanel.RB_KEY, "next.txt" ) );
        this.wizard = wizard;
        // On the last page a click with this command calls finish(); on any earlier page it moves
        // to the next page.
        putValue( ButtonNavigationPanel.ACTION_COMMAND, ButtonNavigationPanel.NEXT_FINISH_COMMAND );
    }

    public void actionPerformed( ActionEvent e ) {
        wizard.buttonPanel.actionPerformed( e );
    }
}
