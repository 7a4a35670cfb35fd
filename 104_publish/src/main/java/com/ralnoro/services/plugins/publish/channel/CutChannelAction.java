package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.services.information.metadata.ChannelInterface;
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
 * Represents an action for cutting the channel.
 *
 */
public class CutChannelAction extends AbstractAction {

	private static final long serialVersionUID = 3546637715900018996L;

	private transient ChannelInterface _channel;
	private transient FolderInterface _folder;
	private transient NodeChannel _nodeChannel;
	private transient TransferableObservable _transferableObservable;

	
	/**
	 * Instantiates a CutChannelAction object.
	 * @param transferableObservable The content of the clipboard.
	 * @param channel The channel to put on the clipboard.
	 * @param folder The folder to hold the channel.
	 * @throws IllegalArgumentException If the arguments are null.
	 */
	public CutChannelAction(TransferableObservable transferableObservable, ChannelInterface channel, FolderInterface folder) throws IllegalArgumentException {
		this(transferableObservable, channel, folder, null);
	}

	
	/**
	 * Instantiates a CutChannelAction object.
	 * @param transferableObservable The content of the clipboard.
	 * @param channel The channel to put on the clipboard.
	 * @param folder The folder to hold the channel.
	 * @param nodeChannel The optional node representing the channel.
	 * @throws IllegalArgumentException If the arguments are null.
	 */
	public CutChannelAction(TransferableObservable transferableObservable, ChannelInterface channel, FolderInterface folder, NodeChannel nodeChannel) throws IllegalArgumentException {
		super();
		
		// The checks run in this order: channel, then folder, then clipboard. The first null found
		// decides the message. nodeChannel may be null.
		if (channel == null) {
			throw new IllegalArgumentException(RB.getStringResource("Channel.mustSpecifyChannel.ex.txt"));
		}
		
		if (folder == null) {
			throw new IllegalArgumentException(RB.getStringResource("CutChannel.mustSpecifyFolder.ex.txt"));
		}	
				
		if (transferableObservable == null) {
			throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.mustSpecifyTransferableObservable.ex.txt"));
		}

		_transferableObservable = transferableObservable;	
		_channel = channel;
		_folder = folder;
		_nodeChannel = nodeChannel;
	
		final String labelWithMnemonic = RB.getStringResource("Action.cut.name.txt");
		
		putValue(AbstractAction.NAME, Util.getLabelWithoutMnemonic(labelWithMnemonic));
		putValue(AbstractAction.SMALL_ICON, Resources.getImageIcon("Cut.gif"));
		putValue(AbstractAction.SHORT_DESCRIPTION, RB.getStringResource("Action.cutChannel.shortDescription.txt"));
	
		// A mnemonic key is set only when the resource label marks one, that is, when the index is
		// above -1.
		if (Util.getDisplayedMnemonicIndex(labelWithMnemonic) > -1) {           
			putValue(AbstractAction.MNEMONIC_KEY, Util.getDisplayedMnemonic(labelWithMnemonic));
		}
	}

	
	/**
	 * Adds the channel to the clip board.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		// Load the logger.  Log4j handles if anyone is actually "watching".
		final Logger logger = LogManager.getLogger(getClass().getName()); 
		// The channel name is fetched remotely only when debug logging is on. A remote failure is
		// handed to Workspace and still lets the cut go ahead.
		if (logger != null && logger.isDebugEnabled()) {
			try {
				logger.debug(Message.format(RB.getResources(), "CutChannelAction.cut.fmt.txt", _channel.getName()));
			} catch (RemoteException e) {
				Workspace.handleRemoteException(e);
			}
		}		
		// 2 marks the transferable as cut
		_transferableObservable.setTransferable(new ChannelTransferable(_channel, 2, _folder, _nodeChannel));
	}
}
