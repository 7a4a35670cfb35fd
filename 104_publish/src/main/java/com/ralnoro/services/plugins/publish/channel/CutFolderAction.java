package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.plugins.publish.TransferableObservable;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.Workspace;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Represents an action for cutting the folder.
 *
 */
public class CutFolderAction extends AbstractAction {

	private static final long serialVersionUID = 4051328946295879989L;

	private transient FolderInterface _folder;
	private transient NodeFolder _nodeFolder;
	private transient TransferableObservable _transferableObservable;

	
	/**
	 * Instantiates a CutFolderAction object.
	 * @param transferableObservable The content of the clipboard.
	 * @param folder The folder to put on the clipboard.
	 * @throws IllegalArgumentException If the arguments are null.
	 */
	public CutFolderAction(TransferableObservable transferableObservable, FolderInterface folder) throws IllegalArgumentException {
		this(transferableObservable, folder, null);
	}

	
	/**
	 * Instantiates a CutFolderAction object.
	 * @param transferableObservable The content of the clipboard.
	 * @param folder The folder to put on the clipboard.
	 * @param nodeFolder The optional node representing the folder.
	 * @throws IllegalArgumentException If the arguments are null.
	 */
	public CutFolderAction(TransferableObservable transferableObservable, FolderInterface folder, NodeFolder nodeFolder) throws IllegalArgumentException {
		super();

		// The folder is checked before the clipboard, and nodeFolder may be null.
		if (folder == null) {
			throw new IllegalArgumentException(RB.getStringResource("Folder.required.ex.txt"));
		}
		
		if (transferableObservable == null) {
			throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.mustSpecifyTransferableObservable.ex.txt"));
		}

		_transferableObservable = transferableObservable;	
		_folder = folder;
		_nodeFolder = nodeFolder;
		
		final String labelWithMnemonic = RB.getStringResource("Action.cut.name.txt");
		
		putValue(AbstractAction.NAME, Util.getLabelWithoutMnemonic(labelWithMnemonic));
		putValue(AbstractAction.SMALL_ICON, Resources.getImageIcon("Cut.gif"));
		putValue(AbstractAction.SHORT_DESCRIPTION, RB.getStringResource("Action.cutFolder.shortDescription.txt"));
	
		// A mnemonic key is set only when the resource label marks one.
		if (Util.getDisplayedMnemonicIndex(labelWithMnemonic) > -1) {           
			putValue(AbstractAction.MNEMONIC_KEY, Util.getDisplayedMnemonic(labelWithMnemonic));
		}
	}

	
	/**
	 * Adds the folder to the clip board.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		// Load the logger.  Log4j handles if anyone is actually "watching".
		Logger logger = LogManager.getLogger(getClass().getName()); 
		// The folder name is fetched remotely only for debug output. A failure does not stop the
		// cut.
		if (logger != null && logger.isDebugEnabled()) {		
			try {
				logger.debug(Message.format(RB.getResources(), "CutFolderAction.cut.fmt.txt", _folder.getName()));
			} catch (RemoteException e) {
				Workspace.handleRemoteException(e);
			}
		}	
		// 2 marks the transferable as cut
		_transferableObservable.setTransferable(new FolderTransferable(_folder, 2, _nodeFolder));
	}
}
