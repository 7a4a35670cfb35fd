/*
 * When run, shows a fixed warning from a resource string about a missing base path directory.
 */
package com.ralnoro.services.plugins.publish;

import com.ralnoro.workspace.MessageUtil;

import javax.swing.JOptionPane;

public class ErrorMissingBasePathDialogRunnable implements Runnable {
	
	public void run() {
		MessageUtil.displayMessage(RB.getStringResource("ErrorMissingBasePathDialogRunnable.missingDir.ex.txt"), JOptionPane.WARNING_MESSAGE);
	}
}
