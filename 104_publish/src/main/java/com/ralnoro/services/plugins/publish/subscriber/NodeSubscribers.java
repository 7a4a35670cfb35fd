package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.information.ChildRepositoryInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.plugins.publish.AbstractPublishNode;
import com.ralnoro.services.plugins.publish.FolderGeneralDetails;
import com.ralnoro.services.plugins.publish.GeneralPropertyView;
import com.ralnoro.services.plugins.publish.subscriber.content.NodeContentSubscribers;
import com.ralnoro.services.publish.DirectoryHierarchy;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.MutableTreeNode;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Tree node representing a Subscribers folder. A Subscribers folder is a
 * container for a set of related Subscriber objects.
 * 
 * <pre>
 * You must specify a directory hierarchy and a RepositoryInterface to construct this node.
 * </pre>
 * 
 * @see com.ralnoro.services.publish.DirectoryHierarchy
 * @see com.ralnoro.services.information.metadata.FolderInterface
 * @see com.ralnoro.services.information.RepositoryInterface
 */
public final class NodeSubscribers extends AbstractPublishNode {

	/**
	 * Creates a Subscribers node.
	 * 
	 * @param plugin
	 *            A PluginNavigationInterface. This argument cannot be null.
	 * @param repository
	 *            The repository for this node. This argument cannot be null.
	 * @param directoryHierarchy
	 *            The directory hierarchy. This argument cannot be null and the
	 *            required folders must exist.
	 * 
	 * @throws IllegalArgumentException
	 * @throws MdException
	 */
	public NodeSubscribers(PluginNavigationInterface plugin, RepositoryInterface repository, DirectoryHierarchy directoryHierarchy) throws MdException {
		// The repository and hierarchy are stored before the plugin and console checks, so a null
		// hierarchy fails here first with its own message, ahead of a null plugin.
		super(plugin, NODE_LABEL, TYPICAL_NUMBER_CHILD_NODES, new String[] { "Tree" });
		setRepository(repository);
		setDirectoryHierarchy(directoryHierarchy);

		/* Verify that we have some arguments for plugin and console */
		if (plugin == null) {
			String message = RB.getStringResource("NodeSubscribers.pluginMustBeSpecified.ex.txt");
			throw new IllegalArgumentException(message);
		}

		// A plugin without a console is rejected as well, so later code can rely on both being
		// present.
		com.ralnoro.console.ConsoleInterface console = plugin.getConsole();
		if (console == null) {
			String message = RB.getStringResource("NodeSubscribers.consoleNotSpecifiedForPlugin.ex.txt");
			throw new IllegalArgumentException(message);
		}

		/* Store the folder in this node's Tree metadata object member. */
		setMetadata(directoryHierarchy.getFolderSubscribers());

	}

	/**
	 * Returns an icon associated with the Subscribers folder.
	 * 
	 * @param sizeInPixels
	 *            The size of the icon image.
	 * 
	 * @return The subscribers folder icon.
	 */
	public javax.swing.Icon getIcon(int sizeInPixels) {
		return getSubscribersIcon(sizeInPixels);
	}

	/**
	 * Returns an icon associated with the Subscribers folder.
	 * 
	 * @param sizeInPixels
	 *            The size of the icon image.
	 * 
	 * @return The subscribers folder icon.
	 */
	public static javax.swing.Icon getSubscribersIcon(int sizeInPixels) {
		return Resources.getImageIcon(RB.getStringResource("NodeSubscribers.image"), sizeInPixels);
	}

	/**
	 * (Inherits description.)
	 */
	public String getStatusLineText() {
		return "";
	}

	/**
	 * (Inherits description.)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public List getContextMenuActions() {
		return getActions(null, true);
	}

	/**
	 * (Inherits description.)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public List getToolBarActions() {
		return getActions(null, false);
	}

	/**
	 * (Inherits description.)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public List getPropertyTabs() {
		List list = new ArrayList(1);

		ChildRepositoryInterface childRepo = null;
		Exception exception = null;
		try {
			// A null hierarchy yields a null folder, and the fetch below would then throw a
			// NullPointerException, which none of the catch clauses handle.
			FolderInterface folder = (_directoryHierarchy == null) ? null : _directoryHierarchy.getFolderSubscribers();

			/* Get general view. */
			RepositoryInterface repository = getRepository();
			if (repository instanceof OMIRepositoryInterface) {
				// This runs before the child repository is opened, so the node's metadata object
				// is refreshed on every call to this method.
				initializePermissionsForOMR();

				// The child repository is closed only when an exception was caught; on success it
				// stays open because the fetched folder is handed to the general view.
				childRepo = repository.newChild();
				FolderInterface folder2 = (FolderInterface) childRepo.fetch(folder.getReposKey());

				FolderGeneralDetails generalProps = new FolderGeneralDetails(folder2, NODE_LABEL, NODE_DESCRIPTION, true);
				GeneralPropertyView generalView = new GeneralPropertyView(generalProps, 1, getIcon(48));
				generalView.setEditable(false, false);
				generalView.setHelpTopic(HelpKeys.get("t.subscribers_general.help"));
				list.add(generalView);
			}
		} catch (IllegalArgumentException e) {
			exception = e;
		} catch (IllegalStateException e) {
			exception = e;
		} catch (com.ralnoro.services.ServiceException e) {
			exception = e;
		} catch (java.rmi.RemoteException e) {
			exception = e;
		} finally {
			// Failures are reported to the user and the list is still returned, empty when the
			// general view could not be built.
			if (exception != null) {
				if (childRepo != null) {
					try {
						childRepo.close();
					} catch (java.rmi.RemoteException re) {
						MessageUtil.displayMessage(re.getLocalizedMessage(), 0);
					}
				}

				MessageUtil.displayMessage(exception.getLocalizedMessage(), 0);
			}
		}

		return list;
	}

	/**
	 * Looks up the Tree object whose Id matches the Subscribers folder and stores it as this
	 * node's metadata object. On any failure, or a null folder, the object is set to null; if the
	 * search returns anything other than exactly one match, the object is left unchanged.
	 */
	private void initializePermissionsForOMR() {
		Exception exception = null;
		try {
			FolderInterface folder = (_directoryHierarchy == null) ? null : _directoryHierarchy.getFolderSubscribers();

			if (folder == null) {
				setMetadataObject(null);
			} else {
				// Retrieve the metadata object of type Tree associated
				// with the FolderInterface.
				String metadataId = folder.getReposId();
				MdObjectStore mdStore = Workspace.getMdFactory().createObjectStore();
				int flags = 2444;
				String template = "<Templates><Tree Id=\"\" Name=\"\" Desc=\"\" /></Templates>";
				// The folder id is put into the search expression as is, so it must not contain a
				// single quote.
				String select = "<XMLSELECT search=\"*[@Id='" + metadataId + "']\"/>";
				String options = template + select;
				String omiRepositoryId = getOMRId();
				List objList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(mdStore, omiRepositoryId, "Tree", flags, options);
				// Zero or several matches are ignored rather than treated as errors.
				if (objList.size() == 1) {
					CMetadata cmd = (CMetadata) objList.get(0);
					setMetadataObject(cmd);
				}
			}

		} catch (ClassCastException e) {
			exception = e;

		} catch (com.ralnoro.metadata.remote.MdException e) {
			exception = e;

		} catch (java.rmi.RemoteException e) {
			exception = e;

		} finally {
			// Errors are only logged here, not shown, because the caller goes on to build the
			// property view.
			if (exception != null) {
				Logger logger = LogManager.getLogger(getClass());
				logger.error(exception.getLocalizedMessage(), exception);
				setMetadataObject(null);
			}
		}
	}

	protected void populateNode(boolean isUserRequestedRefresh) {
		Workspace ws = Workspace.getWorkspace();
		java.awt.Cursor origCursor = (ws == null) ? null : ws.getCursor();
		Logger logger = LogManager.getLogger(getClass().getName());
		RepositoryInterface repository = getRepository();

		Exception exception = null;
		try {
			PluginNavigationInterface plugin = getPlugin();
			MutableTreeNode child = null;

			/* The child is the Subscribers Content node. */
			child = new NodeContentSubscribers(plugin, repository, _directoryHierarchy);
			// There is always exactly one child, the Subscribers Content node, even though the
			// node is sized for many.
			addChildNode(child);
		} catch (com.ralnoro.metadata.remote.MdException e) {
			exception = e;

		} catch (IllegalArgumentException e) {
			exception = e;

		} finally {
			// The cursor is restored on both the success and the failure paths.
			if (origCursor != null && ws != null) {
				ws.setCursor(origCursor);
			}

			if (exception != null) {
				String msg = null;
				try {
					// Getting the URL is itself a remote call, so the message falls back to a
					// version without the URL.
					msg = Message.format(RB.getResources(), "NodeSubscribers.unableToConstructSubscribersNode.ex.fmt.txt", repository.getUrl());
				} catch (java.rmi.RemoteException ex) {
					// The repository URL could not be obtained; use the
					// default message.
					msg = RB.getStringResource("NodeSubscribers.unableToConstructSubscribersNode.ex.txt");
				}

				if (logger != null) {
					logger.error(msg, exception);
				}
				MessageUtil.displayMessage(msg, 0);
			}
		}
	}

	protected String getMetadataType() {
		return "Tree";
	}

	private void setDirectoryHierarchy(DirectoryHierarchy directoryHierarchy) throws IllegalArgumentException {
		if (directoryHierarchy == null) {
			String message = RB.getStringResource("NodeAbstractSubscribers.directoryHierarchyRequired.ex.txt");
			throw new IllegalArgumentException(message);
		}

		this._directoryHierarchy = directoryHierarchy;
	}

	/**
	 * Returns the <code>CustomViewInterface</code> for this plugin node.
	 * 
	 * @return The custom view interface.
	 */
	public com.ralnoro.console.plugins.CustomViewInterface getCustomView() {
		return new SubscribersCustomView(this);
	}

	static String getNodeLabel() {
		return NODE_LABEL;
	}

	static String getNodeDescription() {
		return NODE_DESCRIPTION;
	}

	/**
	 * This is only a capacity hint passed to the superclass and does not limit the number of
	 * children.
	 */
	private static final int TYPICAL_NUMBER_CHILD_NODES = 250;
	private static final String NODE_LABEL = DirectoryHierarchy.getLocalizedFolderName("Subscribers");
	private static final String NODE_DESCRIPTION = RB.getStringResource("NodeSubscribers.description.txt");

	private DirectoryHierarchy _directoryHierarchy;
}
