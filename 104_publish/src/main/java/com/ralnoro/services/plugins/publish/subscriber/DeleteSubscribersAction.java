package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.plugins.publish.DeleteAction;
import com.ralnoro.services.plugins.publish.subscriber.content.NodeContentSubscribers;
import com.ralnoro.services.publish.DirectoryHierarchy;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;

import java.awt.EventQueue;
import java.rmi.RemoteException;
import java.util.Iterator;

import javax.swing.JFrame;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This action is intended for use with the node that displays 
 * subscribers (NodeAbstractSubscribers).
 */
public class DeleteSubscribersAction extends DeleteAction {
	private static final long serialVersionUID = 3258126947170398775L;
	
	/**
	 * The progress and cancel dialog appears only if the delete runs longer than half a second.
	 */
	private static final int DELAY_IN_MSEC = 500;
	
	// Get action description 
	private static final String ACTION_SHORT_DESCRIPTION = 
		RB.getStringResource("DeleteSubscribersAction.actionTooltip.txt");
	
	public DeleteSubscribersAction(NodeAbstractSubscribers nodeData) 
			throws IllegalArgumentException {
		super(ACTION_SHORT_DESCRIPTION, nodeData);		
	}

	public DeleteSubscribersAction(NodeSubscribers nodeData) 
			throws IllegalArgumentException {	
		super(ACTION_SHORT_DESCRIPTION, nodeData);		
	}
	
	/**
	 * Deletes the subscribers of the node in a background operation.
	 */
	public void run() {
		try {
			AbstractNode theNode = getNode();
			// Any other node type becomes null, and the Deleter then deletes nothing.
			NodeAbstractSubscribers configNode = 
				(theNode instanceof NodeAbstractSubscribers) ? 
						(NodeAbstractSubscribers) theNode : null;

			JFrame parentWindow = null;
			
			// The window is null, so the progress dialog has no owning frame.
			OpRequestUI opRequest = new OpRequestUI(parentWindow, 
					RB.getStringResource("DeleteSubscribersAction.progressMsg.txt"), 
					RB.getStringResource("DeleteSubscribersAction.progressTitle.txt"));
			
			opRequest.setProgressShownOnStatusBar(false);
			
			// Set the dialog delay
			opRequest.setDelayBeforeProgressCancelDialog(DELAY_IN_MSEC);
			
			Runnable target = new Deleter(configNode);
			
			// The delete runs as an OpRequestUI operation, not inline, so run() can return before
			// the subscribers are gone.
			opRequest.execute(target, null);
		} catch (IllegalArgumentException iae) {
			final String message = Message.format(RB.getResources(), 
					   							  "DeleteSubscribersAction.delete.ex.fmt.txt",
					   							  iae.getLocalizedMessage());
			// Log exception
			Logger logger = LogManager.getLogger(getClass());
			logger.error(message, iae);
		
			// Display a message to the user
			MessageUtil.displayMessage(message, 0);
		}
	}
	
	/**
	 *  This method gets the prompt to confirm the subscriber deletion.
	 *  {@see com.ralnoro.console.plugins.AbstractNode#getConfirmPrompt}
	 */
	public final String getConfirmPrompt() {
		return RB.getStringResource("DeleteSubscribersAction.confirmPrompt.txt");
	}
	
	public Object[] getConfirmWithInputPrompt() {
		Object[] oaMessage = null;
		oaMessage = new Object[1];
		oaMessage[0] = getConfirmPrompt();

		return oaMessage;
	}

	/**
	 * Recursively deletes subscribers in the folder hierarchy and then
	 * refreshes the content view pane.
	 */
	private static class Deleter implements Runnable {
		/**
		 * Null when the action's node is not a NodeAbstractSubscribers; run() then does nothing.
		 */
		NodeAbstractSubscribers _node;
		
		private Deleter(NodeAbstractSubscribers node) {
			_node = node;
		}
		
		public void run() {
			// Stays null on success, so the finally block reports only a caught ServiceException
			// or RemoteException. Other exceptions pass through without a message.
			Exception exception = null;
			try {
				if (_node != null) {
					// Recursively delete the contents of the folder
					DirectoryHierarchy dirHierarchy = _node.getDirectoryHierarchy();
					FolderInterface folder = null;
					
					// Only the subscriber content node supplies a folder to delete from.
					if (_node instanceof NodeContentSubscribers) {
						folder = dirHierarchy.getFolderPackageSubscribers();
					}

					// With no folder there is nothing to delete and no refresh is queued.
					if (folder != null) {
						// Recursively delete the folder
						deleteFolder(folder);
						
						// Update the GUI on the event dispatching thread.
						EventQueue.invokeLater(new Runnable () {
							// Queued only after deleteFolder returns, so the refresh reflects the
							// finished delete. It is posted to the event thread because this code
							// runs on the background operation thread.
							public void run() {
								_node.refresh();
							}
						});
					}
				}
			} catch (ServiceException se) {
				exception = se;
			} catch (java.rmi.RemoteException re) {
				exception = re;
			} finally {				
				// Logs and shows the user one formatted message for either kind of remote or
				// service failure.
				if (exception != null) {
					final String message = Message.format(RB.getResources(), 
														  "DeleteSubscribersAction.delete.ex.fmt.txt",
														  exception.getLocalizedMessage());
					// Log the exception
					Logger logger = LogManager.getLogger(getClass());
					logger.error(message, exception);
					
					// Display a message to the user 
					MessageUtil.displayMessage(message, 0);
				}
			}
		}
	}
	
	/**
	 * Recursively deletes the subscribers and groups in a folder and its
	 * sub-folders. The folders themselves are not deleted.
	 * @param folder the FolderInterface instance whose contents are deleted.
	 */
	public static final void deleteFolder(FolderInterface folder) 
		throws ServiceException, RemoteException {
		// Delete the contents of the folder first
		Iterator iter = folder.getItems().iterator();
		// Subscribers and groups are deleted as they are found. Folders are recursed into but not
		// deleted themselves, so the folder tree survives with empty folders.
		Object member = null;
		
		while (iter.hasNext()) {
			member = iter.next();
			// Items of any other type are skipped. The first delete that throws stops the walk,
			// leaving earlier items deleted and later ones in place.
			if (member instanceof SubscriberInterface) {
				((MetadataInterface) member).delete();
			} else if (member instanceof GroupInterface) {
				((MetadataInterface) member).delete();
			} else if (member instanceof FolderInterface) {
				// Handle sub-folders
				deleteFolder((FolderInterface) member);
			}
		}
	}
}
