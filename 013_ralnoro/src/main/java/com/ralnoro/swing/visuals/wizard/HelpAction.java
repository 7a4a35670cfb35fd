/*
 * Help-button action that forwards its clicks to the wizard's button panel.
 */
package com.ralnoro.swing.visuals.wizard;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class HelpAction extends AbstractAction {
	protected Wizard wizard;
	
	public HelpAction(Wizard wizard) {
		super (RB.getStringResource(ButtonNavigationPanel.RB_KEY, "help.txt"));
		this.wizard = wizard;
		// Help has no branch of its own in ButtonNavigationPanel.actionPerformed, so the command
		// goes straight to the wizard's handleButtonCommand.
		putValue(ButtonNavigationPanel.ACTION_COMMAND, ButtonNavigationPanel.HELP_COMMAND);
	} // end Constructor
	
	public void actionPerformed(ActionEvent e) {
		wizard.buttonPanel.actionPerformed(e);
	} // end actionPerformed(ActionEvent)
} // end HelpAction
