/*
 * Back-button action; a button built from it sends clicks here, and each click is handed to the
 * wizard's button panel, which does the page switching.
 */
package com.ralnoro.swing.visuals.wizard;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class BackAction extends AbstractAction {
	
	protected Wizard wizard;
	
	public BackAction(Wizard wizard) {
		super (RB.getStringResource(ButtonNavigationPanel.RB_KEY, "back.txt"));
		this.wizard = wizard;
		// ButtonNavigationPanel.createButton uses this value, not the localized name, as the
		// button's action command, so the Back branch matches it.
		putValue(ButtonNavigationPanel.ACTION_COMMAND, ButtonNavigationPanel.BACK_COMMAND);
	} // end Constructor
	
	public void actionPerformed(ActionEvent e) {
		wizard.buttonPanel.actionPerformed(e);
	} // end actionPerformed(ActionEvent)
} // end BackAction
