/*
 * Cancel-button action whose clicks are passed on unchanged to the wizard's button panel.
 */
package com.ralnoro.swing.visuals.wizard;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CancelAction extends AbstractAction {
	
	protected Wizard wizard;
	
	public CancelAction(Wizard wizard) {
		super (RB.getStringResource(ButtonNavigationPanel.RB_KEY, "cancel.txt"));
		this.wizard = wizard;
		// ButtonNavigationPanel.actionPerformed has no Cancel branch, so this command falls
		// through to deck.wizard.handleButtonCommand.
		putValue(ButtonNavigationPanel.ACTION_COMMAND, ButtonNavigationPanel.CANCEL_COMMAND);
	} // end Constructor
	
	public void actionPerformed(ActionEvent e) {
		wizard.buttonPanel.actionPerformed(e);
	} // end actionPerformed(ActionEvent)
} // end CancelAction
