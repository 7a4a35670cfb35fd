package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.plugins.CustomTableColumnInterface;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildRepositoryInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelFilter;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.plugins.publish.AbstractPublishTableNode;
import com.ralnoro.services.plugins.publish.ActionList;
import com.ralnoro.services.plugins.publish.FolderGeneralDetails;
import com.ralnoro.services.plugins.publish.GeneralPropertyView;
import com.ralnoro.services.plugins.publish.MetadataNameComparator;
import com.ralnoro.services.plugins.publish.PublicationFrameworkPlugin;
import com.ralnoro.services.plugins.publish.PublishingElement;
import com.ralnoro.services.publish.DirectoryHierarchy;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Cursor;
import java.awt.datatransfer.Transferable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class represents the Channels Folder in the Metadata Repository that is shown by the Publishing Framework plug-in in its left-side navigation pane. This object is able to <b>Refresh</b>
 * itself (i.e. make a query to the Metadata Repository). The folder's channels and sub-folders are added as child nodes and displayed in the right-side table view.
 *
 * The Channels Folder itself is obtained from the {@link DirectoryHierarchy} passed to the constructor.
 *
 * @see com.ralnoro.services.plugins.publish.AbstractPublishTableNode
 * @see com.ralnoro.services.plugins.publish.PublishingElement
 */
public final class NodeChannels extends AbstractPublishTableNode {
	private static final int TYPICAL_NUMBER_CHILD_NODES = 50;
	private static final String NODE_LABEL = DirectoryHierarchy.getLocalizedFolderName("Channels"); //$NON-NLS-1$
	private static final String NODE_DESCRIPTION = RB
	        .getStringResource("NodeChannels.description.txt");//$NON-NLS-1$
	private static final int STRING_BUFFER_SIZE = 250;

	private DirectoryHierarchy _directoryHierarchy = null;
	private FolderInterface _folder = null;

	/**
	 * Creates the node for the Channels folder.
	 *
	 * @param p
	 *            a Publishing Framework plug-in associated with this type of node.
	 * @param repository
	 *            the metadata information repository containing the Folder and Channel metadata objects.
	 * @param directoryHierarchy
	 *            a {@link com.ralnoro.services.publish.DirectoryHierarchy} object that provides the Channels folder used by this node.
	 */
	public NodeChannels(final PluginNavigationInterface p, final RepositoryInterface repository, final DirectoryHierarchy directoryHierarchy)
	        throws MdException {
		super(p, NODE_LABEL, TYPICAL_NUMBER_CHILD_NODES, new String[] { "ITChannel", "Tree" }); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			this.setRepository(repository);
			this.setDirectoryHierarchy(directoryHierarchy);
			if (p == null) {
				throw new IllegalArgumentException(
				        RB.getStringResource("NodeChannels.pluginMustBeSpecified.ex.txt"));//$NON-NLS-1$
			}
			ConsoleInterface c = p.getConsole();
			if (c == null) {
				throw new IllegalArgumentException(
				        RB.getStringResource("NodeChannels.consoleNotSpecifiedForPlugin.ex.txt"));//$NON-NLS-1$
			}
			// The Channels folder comes from the hierarchy here rather than from a query, so the
			// node's metadata is set even before the first refresh; setDirectoryHierarchy above
			// has already rejected a null hierarchy.
			MetadataInterface f = directoryHierarchy.getFolderChannels();
			this.setMetadata(f);
		} catch (IllegalArgumentException x) {
			Logger logger = LogManager.getLogger(NodeChannels.class);
			if (logger != null) {
				logger.error(RB.getStringResource("NodeChannels.create.ex.txt"), x);
			}
			throw x;
		}
	}

	/**
	 * Returns the icon image to be shown for this object in the left-side navigation tree control view.
	 */
	public Icon getIcon(final int sizeInPixels) {
		return getChannelsIcon(sizeInPixels);
	}

	public static Icon getChannelsIcon(final int sizeInPixels) {
		return Resources.getImageIcon(RB.getStringResource("Channels.image"), sizeInPixels);
	}

	@Override
	public String getStatusLineText() {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Returns the List of Actions that are shown for this node in its context menu.
	 */
	@Override
	public List getContextMenuActions() {
		return getActions(null, true);
	}

	/**
	 * Returns the List of Actions that are shown in the toolbar when this node is selected.
	 */
	@Override
	public List getToolBarActions() {
		return getActions(null, false);
	}

	/**
	 * Queries the repository for the channels of the Channels folder and adds them, followed by the sub-folders, as child nodes.
	 */
	@Override
	protected void populateNode(final boolean isUserRequestedRefresh) {
		final Workspace ws = Workspace.getWorkspace();
		Cursor origCursor = ws != null ? ws.getCursor() : null;

		final Logger logger = LogManager.getLogger(NodeChannels.class);

		String msg = null;
		Exception exToDisplay = null;

		try {
			// Pre-conditions
			final RepositoryInterface repository = this.getRepository();
			// Each refresh takes a new attempt number, which tags the debug lines written at query
			// start, per channel, and at query end, so overlapping refreshes can be told apart in
			// the log.
			final Integer tNewQueryAttempt = this.newQueryAttempt();
			if (logger != null && logger.isDebugEnabled()) {
				msg = Message.format(RB.getResources(), "NodeChannels.queryStart.fmt.txt", tNewQueryAttempt);//$NON-NLS-1$
				logger.debug(msg);
			}
			UserContextInterface userContext = this.getUserContext();
			// Start the Query progress then process.
			if (repository == null) {
				if (logger != null) {
					msg = RB.getStringResource("Common.invalidRepository.ex.txt");//$NON-NLS-1$
					logger.warn(msg);
				}
			} else if (userContext == null) {
				if (logger != null) {
					msg = RB.getStringResource("Common.userContextRequired.ex.txt"); //$NON-NLS-1$
					logger.warn(msg);
				}
			} else {
				List returnedResults = new Vector(TYPICAL_NUMBER_CHILD_NODES);
				FolderInterface folder = this.getFolder();
				ChannelFilter channelFilter = new ChannelFilter();
				// This may take a while.
				Runnable queryWorker = new ChannelQueryWorker(repository, folder, channelFilter, returnedResults);
				if (ws != null) {
					// The wait cursor is restored in the finally block below, and only when an
					// original cursor was captured at entry.
					ws.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				}
				queryWorker.run();
				this.updateUI(returnedResults, tNewQueryAttempt);
			}
		} catch (IllegalArgumentException x) {
			exToDisplay = x;
		} catch (IllegalStateException x) {
			exToDisplay = x;
		} finally {
			if (exToDisplay != null) {
				if (logger != null) {
					logger.error(RB.getStringResource("NodeChannels.populate.ex.txt"), exToDisplay);//$NON-NLS-1$
				}
				MessageUtil.displayMessage(exToDisplay.getLocalizedMessage(), 0);
			}
			if (origCursor != null && ws != null) {
				ws.setCursor(origCursor);
			}
		}
	}

	/**
	 * Gets the current UserContext associated with this Workspace.
	 * 
	 * @return a UserContextInterface instance, which may be null.
	 */
	private UserContextInterface getUserContext() {
		UserContextInterface retVal = null;

		// getConsole is assumed non-null here; the constructor rejected a plug-in whose console
		// was null.
		SessionContextInterface sessionContext = this.getConsole().getSessionContext();
		if (sessionContext != null) {
			try {
				retVal = sessionContext.getUserContext();
			} catch (RemoteException x) {
				retVal = null;
			}
		}

		return retVal;
	}

	/**
	 * Builds the actions that can be invoked when this object is selected in the left-side navigation tree control or the table view. Actions are only added when the user has write member
	 * privilege.
	 * 
	 * @param actionList
	 *            pass null to create a new list else append to the list passed.
	 * @param isMenu
	 *            pass true to set into a context menu.
	 */
	@Override
	protected ActionList getActions(ActionList actionList, final boolean isMenu) {

		// Actions are appended to the caller's list when one is given, otherwise a new list is
		// started; without write-member privilege the list is returned unchanged.
		ActionList retVal = actionList != null ? actionList : new ActionList(4);
		@SuppressWarnings("hiding")
		final PublicationFrameworkPlugin p = (PublicationFrameworkPlugin) this.getPlugin();
		boolean hasWritePrivilege;

		hasWritePrivilege = this.hasWriteMemberPrivilege();

		if (hasWritePrivilege) {
			Exception exToDisplay = null;
			try {
				FolderInterface folder = this.getFolder();
				RepositoryInterface repository = this.getRepository();

				// New Delivery Channel
				NewChannelAction newChannelAction = new NewChannelAction(folder, repository, _directoryHierarchy, this);
				retVal.add(newChannelAction);

				// New Folder
				NewFolderAction newFolderAction = new NewFolderAction(folder, this);
				retVal.add(newFolderAction);

				if (isMenu) {
					// A null entry is added only for the context menu, where it acts as a
					// separator between groups; toolbars get no separators.
					retVal.add(null);
				}

				// Paste
				PasteAction pasteAction = null;
				final ChannelTransferable transferableChannel = p.getTransferableObserver()
				        .getChannelTransferable();
				// A pending channel takes precedence over a pending folder, and pasting a channel
				// back into its own parent folder is not offered, so that case falls through to
				// the folder check instead.
				if (transferableChannel != null && transferableChannel.isTransferable()
				        && !transferableChannel.getParentFolder().equals(folder)) {
					// Channel is transferrable and not to the same folder
					pasteAction = new PasteAction(transferableChannel, this);
				} else {
					final FolderTransferable transferableFolder = p.getTransferableObserver()
					        .getFolderTransferable();
					if (transferableFolder != null
					        && transferableFolder.isValidTransfer(folder)) {
						pasteAction = new PasteAction(transferableFolder, this);
					}
				}
				if (pasteAction != null) {
					retVal.add(pasteAction);
					if (isMenu) {
						retVal.add(null);
					}
				}

				// Delete Channels (only when the folder has items)
				if (this.getItemCount() > 0) {
					try {
						DeleteChannelsAction deleteAction = new DeleteChannelsAction(this);
						retVal.add(deleteAction);
						if (isMenu) {
							retVal.add(null);
						}
					} catch (IllegalArgumentException x) {
						MessageUtil.displayMessage(x.getLocalizedMessage(), 0);
					}
				}
			} catch (ClassCastException x) {
				exToDisplay = x;
			} catch (IllegalArgumentException x) {
				exToDisplay = x;
			} finally {
				if (exToDisplay != null) {
					MessageUtil.displayMessage(exToDisplay.getLocalizedMessage(), 0);
				}
			}
		}

		return retVal;
	}

	/**
	 * Returns a list of tabs to be shown in the right-side Properties Editor for this node.
	 *
	 * @return a List holding a read-only {@link GeneralPropertyView} for the Channels folder, or an empty List when there is no repository.
	 */
	@Override
	public List getPropertyTabs() {
		List retVal = new ArrayList(1);
		Exception exToDisplay = null;
		ChildRepositoryInterface ciRepositoryChild = null;

		try {
			FolderInterface channelsFolder;
			channelsFolder = _directoryHierarchy != null ? _directoryHierarchy.getFolderChannels() : null;
			RepositoryInterface repository = this.getRepository();

			// A repository that is not an OMI repository throws ClassCastException and is reported
			// below; a null repository yields the empty list.
			OMIRepositoryInterface omiRepository = (OMIRepositoryInterface) repository;
			if (omiRepository != null) {
				// The folder is refreshed and then refetched through a child repository so the
				// property view shows current values; a null hierarchy makes channelsFolder null
				// and this line throws.
				channelsFolder.refresh();
				setMetadataObject();
				// Fetch the folder through a child repository.
				ciRepositoryChild = repository.newChild();
				// The child repository is closed only on failure; on success it stays open while
				// the property view is in use.
				FolderInterface folder = (FolderInterface) ciRepositoryChild.fetch(channelsFolder.getReposKey());

				FolderGeneralDetails rs = new FolderGeneralDetails(folder, NODE_LABEL, NODE_DESCRIPTION, true);
				GeneralPropertyView generalView = new GeneralPropertyView(rs, 1, getChannelsIcon(48));
				generalView.setEditable(false, false); // Read-only
				generalView.setHelpTopic(HelpKeys.get("t.channels_general.help"));
				retVal.add(generalView);
			}
		} catch (MdException x) {
			exToDisplay = x;
		} catch (ServiceException x) {
			exToDisplay = x;
		} catch (IllegalArgumentException x) {
			exToDisplay = x;
		} catch (IllegalStateException x) {
			exToDisplay = x;
		} catch (ClassCastException x) {
			exToDisplay = x;
		} catch (RemoteException x) {
			exToDisplay = x;
		} finally {
			if (exToDisplay != null) {
				if (ciRepositoryChild != null) {
					try {
						ciRepositoryChild.close();
					} catch (RemoteException x) {
						MessageUtil.displayMessage(x.getLocalizedMessage(), 0);
					}
				}
				MessageUtil.displayMessage(exToDisplay.getLocalizedMessage(), 0);
				// After the message is shown, the failure is rethrown as an unchecked
				// IllegalStateException carrying only the localized message, so callers never get
				// a partly filled list.
				throw new IllegalStateException(exToDisplay.getLocalizedMessage());
			}
		}

		return retVal;
	}

	private void updateUI(final List returnedResults, final Integer tQueryNumber) {
		String msg = null;

		Logger logger = LogManager.getLogger(NodeChannels.class);
		// The buffer exists only when debug logging is on; a null buffer is the signal throughout
		// updateUI to skip building trace text.
		StringBuffer sb = (logger != null && logger.isDebugEnabled()) ? new StringBuffer(STRING_BUFFER_SIZE) : null;

		Exception exToDisplay = null;
		try {
			PluginNavigationInterface plugin = this.getPlugin();
			if (plugin != null && plugin.getConsole() != null) {
				plugin.getConsole().setStatusLineText(""); //$NON-NLS-1$
			}

			// Results are sorted by name before insertion so channels appear alphabetically, and
			// channels are all added before the folders.
			Collections.sort(returnedResults, new MetadataNameComparator());

			// Iterate through returned results
			Object object = null;
			ChannelInterface channel = null;

			for (Iterator iter = returnedResults.iterator(); iter.hasNext();) {
				object = iter.next();
				// The check accepts any metadata object, but the cast that follows requires a
				// ChannelInterface; the query results are expected to hold only channels.
				if (object instanceof MetadataInterface) {
					channel = (ChannelInterface) object;
					if (sb != null) {
						msg = Message.format(RB.getResources(), "Common.queryEntityKeyTrackId.fmt.txt", //$NON-NLS-1$
						        tQueryNumber, channel.getEntityKey(), channel.getTrackingId(),
						        AbstractPublishTableNode.NEW_LINE);
						sb.append(msg);
					}
					try {
						this.addNode(channel);
					} catch (IllegalArgumentException x) {
						if (logger != null && logger.isDebugEnabled()) {
							msg = Message.format(RB.getResources(),
							        "NodeChannels.unableToAddChannel.ex.fmt.txt", channel); //$NON-NLS-1$

							logger.error(msg, x);
						}
					}
				}
			}

			// Now make folder nodes. These will recursively add contained nodes.
			this.updateUIFolders(sb);
		} catch (MdException x) {
			exToDisplay = x;
		} catch (RemoteException x) {
			exToDisplay = x;
		} catch (ServiceException x) {
			exToDisplay = x;
		} catch (IllegalArgumentException x) {
			exToDisplay = x;
		} finally {
			// Errors here are logged but never displayed, and the collected debug trace is written
			// once at the end, even after a failure.
			if (exToDisplay != null && logger != null) {
				logger.error(exToDisplay.getMessage(), exToDisplay);
			}
			if (sb != null && logger != null) {
				msg = Message.format(RB.getResources(), "NodeChannels.queryEnd.fmt.txt", tQueryNumber); //$NON-NLS-1$
				sb.append(msg);
				logger.debug(sb.toString());
			}
		}
	}

	private void updateUIFolders(final StringBuffer sb) throws MdException {

		try {
			FolderInterface parentFolder = getFolder();
			if (parentFolder != null) {
				List subFolderList = parentFolder.getSubfolders();
				// The subfolder list returned by the folder is sorted in place, so it must be
				// modifiable.
				Collections.sort(subFolderList, new MetadataNameComparator());

				FolderInterface folder = null;
				// Iterate through Tree metadata objects
				for (Iterator iter = subFolderList.iterator(); iter.hasNext();) {
					Object o = iter.next();
					if (o instanceof FolderInterface) {
						folder = (FolderInterface) o;
						// Add folders
						this.addNodeFolder(folder);
					}
				}
			}
		} catch (ServiceException x) {
			// Service and remote failures are wrapped in MdException so updateUI handles every
			// folder failure through one checked type.
			throw new MdException(x);
		} catch (RemoteException x) {
			throw new MdException(x);
		}
	}

	/**
	 * Inserts a child node representing the Metadata {@link ChannelInterface} of this node.
	 *
	 * @param channel
	 *            a delivery channel metadata object encapsulated in a publishing framework NodeChannel representing delivery channels present in the information repository.
	 * @return the NodeChannel created.
	 */
	public NodeChannel addNode(ChannelInterface channel) throws MdException {
		NodeChannel node = null;

		PluginNavigationInterface p = this.getPlugin();
		RepositoryInterface r = this.getRepository();
		FolderInterface folder = this.getFolder();
		node = new NodeChannel(p, channel, r, _directoryHierarchy, folder);
		this.addChildNode(node);

		return node;
	}

	/**
	 * Inserts a child node representing the Metadata {@link FolderInterface} of this node.
	 *
	 * @param folder
	 *            a folder metadata object encapsulated in a publishing framework NodeFolder.
	 * @return the NodeFolder created.
	 */
	public NodeFolder addNodeFolder(FolderInterface folder) throws MdException {
		NodeFolder node = null;

		PluginNavigationInterface p = this.getPlugin();
		RepositoryInterface r = this.getRepository();
		node = new NodeFolder(p, folder, r, _directoryHierarchy);
		this.addChildNode(node);

		return node;
	}

	private void setDirectoryHierarchy(DirectoryHierarchy directoryHierarchy) throws IllegalArgumentException {
		if (directoryHierarchy == null) {
			throw new IllegalArgumentException(
			        RB.getStringResource("NodeChannels.directoryHierarchyRequired.ex.txt"));//$NON-NLS-1$
		}
		_directoryHierarchy = directoryHierarchy;
	}

	private FolderInterface getFolder() {
		// The folder is looked up once and cached; after the first non-null result, later changes
		// to the hierarchy are not seen.
		if (_folder == null) {
			_folder = _directoryHierarchy != null ? _directoryHierarchy.getFolderChannels() : null;
		}
		return _folder;
	}

	@Override
	protected String getMetadataType() {
		return "Tree"; //$NON-NLS-1$
	}

	static String getNodeLabel() {
		return NODE_LABEL;
	}

	static String getNodeDescription() {
		return NODE_DESCRIPTION;
	}

	/**
	 * Creates and returns the element item for this node.
	 *
	 * @see AbstractPublishTableNode#getElementItem()
	 * @return a new ChannelsFolderElementItem for this node.
	 */
	@Override
	protected PublishingElement getElementItem() {
		return new ChannelsFolderElementItem(this);
	}

	/**
	 * Transfers the given objects to this object. Dropped {@link ChannelTransferable} and {@link FolderTransferable} objects are transferred into this folder; failures are shown as messages.
	 *
	 * @param metadataTransferables
	 *            - the metadata objects to be absorbed into this repos.
	 */
	public void drop(Vector metadataTransferables) {
		if (metadataTransferables != null) {
			// Entries that do not implement MetadataTransferableInterface, or wrap an unknown
			// transferable type, are skipped silently; each failing entry gets its own message and
			// the loop goes on.
			int numObjects = metadataTransferables.size();
			Transferable transferrable = null;
			for (int i = 0; i < numObjects; i++) {
				Object o = metadataTransferables.get(i);
				if (o instanceof MetadataTransferableInterface) {
					MetadataTransferableInterface mti = (MetadataTransferableInterface) o;
					transferrable = ((MetadataTransferableInterface) o).getTransferable();
					if (transferrable instanceof ChannelTransferable) {
						try {
							this.transfer((ChannelTransferable) transferrable);
						} catch (ServiceException x) {
							String msg = x.getLocalizedMessage();
							// A null exception message is replaced with an empty string so the
							// formatted message still fills both of its arguments.
							if (msg == null) {
								msg = ""; //$NON-NLS-1$
							}
							MessageUtil.displayMessage(
							        Message.format(RB.getResources(),
							                "Channel.transfer.ex.fmt.txt", mti.getName(), msg), //$NON-NLS-1$
							        0);
						}
					} else if (transferrable instanceof FolderTransferable) {
						try {
							FolderTransferable ft = (FolderTransferable) transferrable;
							// The destination check uses this node's metadata, which the
							// constructor set to the Channels folder.
							if (ft.isValidTransfer((FolderInterface) this.getMetadata())) {
								this.transfer(ft);
							} else {
								MessageUtil
								        .displayMessage(
								                RB.getStringResource("FolderTransferable.invalidTransferDestination.ex.txt"), 2); //$NON-NLS-1$
							}
						} catch (ServiceException x) {
							String msg = x.getLocalizedMessage();
							if (msg == null) {
								msg = ""; //$NON-NLS-1$
							}
							MessageUtil
							        .displayMessage(
							                Message.format(
							                        RB.getResources(),
							                        "Folder.transfer.ex.fmt.txt", mti.getName(), msg), //$NON-NLS-1$
							                0);
						}
					}
				}
			}
		}
	}

	void transfer(ChannelTransferable ct) throws ServiceException {
		if (ct != null) {
			try {
				ChannelTransferable.transfer(ct, this);
			} catch (IllegalArgumentException x) {
				// Argument failures from the static transfer are turned into ServiceException so
				// drop reports them through the same per-item message path.
				throw new ServiceException(x.getLocalizedMessage());
			}
		}
	}

	void transfer(FolderTransferable ft) throws ServiceException {
		if (ft != null) {
			try {
				FolderTransferable.transfer(ft, this);
			} catch (IllegalArgumentException x) {
				throw new ServiceException(x.getLocalizedMessage());
			}
		}
	}

	@Override
	protected CustomTableColumnInterface[] createColumnModels() {
		return new CustomTableColumnInterface[] { new ChannelIconTableColumn(this, this._itemList),
		        new ChannelNameTableColumn(this, this._itemList), new ChannelDescTableColumn(this, this._itemList) };
	}
}
