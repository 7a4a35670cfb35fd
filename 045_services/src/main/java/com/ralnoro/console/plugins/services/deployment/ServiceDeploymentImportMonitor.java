/*
 * Finishes a service deployment import on the desktop UI: run() first queues a refresh of the root
 * node, which also clears the console status line, and then, if the operation did not succeed,
 * queues a message made from its import exceptions. Both nested classes extend Thread but are only
 * handed to EventQueue.invokeLater. Their run methods therefore execute in order on the event
 * dispatch thread, and no new thread is started.
 */
package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.console.plugins.services.NodeRoot;
import com.ralnoro.services.deployment.OperationMonitor;
import com.ralnoro.services.deployment.ServiceDeploymentImportException;
import com.ralnoro.workspace.MessageUtil;

import java.awt.EventQueue;

public class ServiceDeploymentImportMonitor extends OperationMonitor {

	private static final int BUFFER_LENGTH = 200;
	private final NodeRefresher _nodeRefresher;

	public ServiceDeploymentImportMonitor(NodeRoot nodeRoot) {
		super(ServiceDeploymentImportMonitor.class.getName());
		_nodeRefresher = new NodeRefresher(nodeRoot);
	}

	/**
	 * The refresh is queued before the failure notifier, so the tree is already updated when the
	 * message appears.
	 */
	public final void run() {
		refreshUserInterface();
		if (!isOK()) {
			StringBuffer sb = new StringBuffer(BUFFER_LENGTH);
			Throwable[] exceptions = getThrowables();
			Throwable throwable = null;
			int length = exceptions.length;
			String lineSeparator = System.getProperty("line.separator");
			for (int i = 0; i < length; i++) {
				throwable = exceptions[i];
				// Other throwable kinds are skipped. If none match, the notifier gets an empty
				// string rather than null.
				if (throwable instanceof ServiceDeploymentImportException) {
					sb.append(throwable.getLocalizedMessage());
					sb.append(lineSeparator);
				}
			}

			EventQueue.invokeLater(new ImportFailureNotifier(sb.toString()));
		}
	}

	/**
	 * Refresh the root node on the event dispatch thread and clear the status line text.
	 */
	private final void refreshUserInterface() {
		if (_nodeRefresher != null) {
			EventQueue.invokeLater(_nodeRefresher);
		}
	}

	/**
	 * Refreshes the root node and clears the console status line.
	 */
	private static final class NodeRefresher extends Thread {
		private NodeRoot _nodeRoot;

		NodeRefresher(NodeRoot nodeRoot) {
			setRootNode(nodeRoot);
		}

		/**
		 *
		 * @see java.lang.Thread#run()
		 */
		public void run() {
			// A null root makes the refresh a no-op.
			if (_nodeRoot != null) {
				_nodeRoot.refresh();

				PluginNavigationInterface plugin = _nodeRoot.getPlugin();
				if (plugin != null && plugin.getConsole() != null) {
					plugin.getConsole().setStatusLineText("");
				}
			}
		}

		/**
		 * @param nodeRoot The _nodeRoot to set.
		 */
		private void setRootNode(NodeRoot nodeRoot) {
			_nodeRoot = nodeRoot;
		}
	}

	/**
	 * Displays the import failure message.
	 */
	private static final class ImportFailureNotifier extends Thread {
		private final String _message;

		ImportFailureNotifier(String message) {
			_message = message;
		}

		/**
		 *
		 * @see java.lang.Thread#run()
		 */
		public void run() {
			// The resource text is shown only when the message is null.
			MessageUtil.displayMessage(_message == null ? RB
					.getStringResource("ServiceDeploymentImportMonitor.errorDlgMsg.txt")
					: _message, 0);
		}
	}
}
