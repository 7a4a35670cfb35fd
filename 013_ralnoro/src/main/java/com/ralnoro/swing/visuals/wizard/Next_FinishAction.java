/*
 * Action for the shared Next/Finish button; each click is passed to the wizard's button panel.
 */
package com.ralnoro.swing.visuals.wizard;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class Next_FinishAction extends AbstractAction {
	protected Wizard wizard;
	
	public Next_FinishAction(Wizard wizard) {
		// Starts with the Next label; enableButtons puts the finish text in NAME on the last page
		// and restores the Next text elsewhere.
		super (RB.getStringResource(ButtonNavigationPanel.RB_KEY, "next.txt"));
		this.wizard = wizard;
		// After hidePage(2) returns true, a page number equal to the page count means finish,
		// through handleButtonCommand; otherwise the next page is shown with direction 1.
		putValue(ButtonNavigationPanel.ACTION_COMMAND, ButtonNavigationPanel.NEXT_FINISH_COMMAND);
	} // end Constructor
	
	public void actionPerformed(ActionEvent e) {
		wizard.buttonPanel.actionPerformed(e);
	} // end actionPerformed(ActionEvent)
} // end Next_FinishAction
