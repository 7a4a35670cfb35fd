package com.ralnoro.expressions.visuals;

import java.awt.event.ActionEvent;
import java.util.EventListener;

/**
 * This is the interface which must be implemented to all the notification from
 * the OperationToolbar when Buttons are clicked on
 */
public interface OperationToolbarListener extends EventListener {
	/**
	 * This method is called everytime a button in the toolbar is clicked on
	 * @param event The <code>ActionEvent</code> from the button in the Toolbar
	 * @param operation The <code>Operations</code> associated with the button
	 * in the Toolbar
	 */
	public void operationPerformed(ActionEvent event, OperationInterface operation);
}
