/*
 * When run, shows a warning about a base path on a named server, with both values formatted into a
 * resource message.
 */
package com.ralnoro.services.plugins.publish;

import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import javax.swing.JOptionPane;

/**
 * Runnable class to display information about
 * invalid server base paths.
 */
public class ErrorBasePathDialogRunnable implements Runnable {
	private final String _serverName;
	private final String _basepath;
	
	public ErrorBasePathDialogRunnable(String serverName, String basepath) {
		_serverName = serverName;
		_basepath = basepath;
	}

	public void run() {
		// The base path is passed before the server name, the reverse of the constructor's
		// parameter order.
		MessageUtil.displayMessage(Message.format(RB.getResources(),
					"ErrorBasePathDialogRunnable.sasfoldersNotValid.ex.fmt.txt", 
					_basepath, _serverName), JOptionPane.WARNING_MESSAGE);
	}
}
