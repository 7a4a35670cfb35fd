/*
 * Finish-button action that passes each click to the wizard's button panel.
 */
package com.ralnoro.swing.visuals.wizard;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class FinishAction extends AbstractAction {
	
	protected Wizard wizard;
	
	public FinishAction(Wizard wizard) {
		super (RB.getStringResource(ButtonNavigationPanel.RB_KEY, "finish.txt"));
		this.wizard = wizard;
		// In ButtonNavigationPanel.actionPerformed, this command calls hidePage(2) and reaches
		// handleButtonCommand only if that returns true; on the last page a Finish button also
		// disables Next/Finish.
		putValue(ButtonNavigationPanel.ACTION_COMMAND, ButtonNavigationPanel.FINISH_COMMAND);
	} // end Constructor
	
	public void actionPerformed(ActionEvent e) {
		wizard.buttonPanel.actionPerformed(e);
	} // end actionPerformed(ActionEvent)
} // end FinishAction
