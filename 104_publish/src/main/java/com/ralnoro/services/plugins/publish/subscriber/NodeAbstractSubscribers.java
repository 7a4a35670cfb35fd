/*
 * Builds a console table node that lists the subscribers and groups of one repository folder.
 * populateNode runs a SubscriberAndGroupQueryWorker on the calling thread to fill a list, then
 * updateUI turns each SubscriberInterface or GroupInterface entry into an element with the
 * subclass factories newSubscriber and newSubscriberGroup and appends it after the current items.
 * addGroup and addSubscriber use the same factories for single items, such as the group
 * NewSubscriberGroupAction.run adds once its wizard finishes. Subclasses supply the folder,
 * filter, factories and progress texts.
 */
package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.plugins.publish.AbstractPublishNode;
import com.ralnoro.services.plugins.publish.AbstractPublishTableNode;
import com.ralnoro.services.plugins.publish.PublicationFrameworkPlugin;
import com.ralnoro.services.publish.DirectoryHierarchy;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Cursor;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class NodeAbstractSubscribers extends AbstractPublishTableNode {

	private final String _nodeName;
	private final String _nodeDescription;

	/**
	 * Used both as the child-node count handed to the superclass and as the starting capacity of
	 * the query result list.
	 */
	private static final int NUM_CHILD_NODES = 50;

	private DirectoryHierarchy _directoryHierarchy;

	/**
	 * Null name and description become empty strings. A null directory hierarchy, plugin or
	 * console of the plugin rejects construction with IllegalArgumentException; the plugin is
	 * checked only after the superclass constructor has already received it.
	 */
	public NodeAbstractSubscribers(PluginNavigationInterface plugin, String nodeName, String nodeDescription, RepositoryInterface repository, DirectoryHierarchy directoryHierarchy,
			String[] metadataTypes) throws MdException {
		super(plugin, nodeName, NUM_CHILD_NODES, metadataTypes);
		setRepository(repository);
		_nodeName = nodeName == null ? "" : nodeName;
		_nodeDescription = nodeDescription == null ? "" : nodeDescription;
		setDirectoryHierarchy(directoryHierarchy);
		if (plugin == null) {
			throw new IllegalArgumentException(RB.getStringResource("NodeAbstractSubscribers.pluginMustBeSpecified.ex.txt"));
		}
		ConsoleInterface console = plugin.getConsole();
		if (console == null) {
			throw new IllegalArgumentException(RB.getStringResource("NodeAbstractSubscribers.consoleNotSpecifiedForPlugin.ex.txt"));
		}
	}

	protected abstract String getProgressDialogTitle();

	protected abstract String getProgressDialogMessage();

	protected abstract FolderInterface getFolder();

	/**
	 * Appends the factory's element at the end of the items and returns it. A null group throws
	 * IllegalArgumentException, and so does a ClassCastException from the factory or insert,
	 * rethrown without a message. A null element from the factory is not inserted and null is
	 * returned.
	 */
	public final SubscriberGroupElement addGroup(GroupInterface subscriberGroup) throws IllegalArgumentException {
		SubscriberGroupElement groupInterface = null;
		if (subscriberGroup == null) {
			throw new IllegalArgumentException();
		}
		try {
			groupInterface = newSubscriberGroup(subscriberGroup);
			if (groupInterface != null) {
				insertItem(groupInterface, getItemCount());
			}
		} catch (ClassCastException ccex) {
			throw new IllegalArgumentException();
		}
		return groupInterface;
	}

	/**
	 * Same pattern as addGroup: null input or a ClassCastException gives IllegalArgumentException,
	 * and a null element from newSubscriber is neither inserted nor an error.
	 */
	public final AbstractSubscriberElement addSubscriber(SubscriberInterface subscriber) throws IllegalArgumentException {
		AbstractSubscriberElement se = null;
		if (subscriber == null) {
			throw new IllegalArgumentException();
		}
		try {
			se = newSubscriber(subscriber);
			if (se != null) {
				insertItem(se, getItemCount());
			}
		} catch (ClassCastException ccex) {
			throw new IllegalArgumentException();
		}
		return se;
	}

	protected abstract FilterInterface getFilter();

	protected abstract AbstractSubscriberElement newSubscriber(SubscriberInterface subscriber);

	protected abstract SubscriberGroupElement newSubscriberGroup(GroupInterface group);

	public final DirectoryHierarchy getDirectoryHierarchy() {
		return _directoryHierarchy;
	}

	public Icon getIcon(int sizeInPixels) {
		return Subscribers.getIcon(sizeInPixels);
	}

	@Override
	public void populateNode(boolean isUserRequestedRefresh) {

		org.apache.logging.log4j.Logger logger = org.apache.logging.log4j.LogManager.getLogger(getClass().getName());
		Workspace workSpace = Workspace.getWorkspace();
		Cursor origCursor = (workSpace == null) ? null : workSpace.getCursor();
		try {
			RepositoryInterface repository = getRepository();
			if (repository == null) {
				if (logger != null) {
					logger.warn(RB.getStringResource("NodeAbstractSubscribers.nonNullRepositoryDefRequired.ex.txt"));
				}
			} else {
				List resultList;
				// The attempt number tags the debug start line here and every line updateUI logs,
				// so entries from one query can be matched.
				Integer queryAttempt = newQueryAttempt();
				if (logger != null)
					if (logger.isDebugEnabled()) {
						logger.debug(Message.format(RB.getResources(), "NodeAbstractSubscribers.queryStart.fmt.txt", queryAttempt));
					}
				resultList = new ArrayList(NUM_CHILD_NODES);
				FolderInterface folderInterface = getFolder();
				// The worker writes its results into resultList, which is read by updateUI once
				// run returns.
				Runnable runnable = new SubscriberAndGroupQueryWorker(repository, folderInterface, getFilter(), null, resultList);
				if (workSpace != null) {
					workSpace.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				}
				// the query runs synchronously on the calling thread
				runnable.run();
				updateUI(resultList, queryAttempt);
			}
		} catch (IllegalArgumentException ex) {
			MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
		} finally {
			if (workSpace != null) {
				if (origCursor != null) {
					workSpace.setCursor(origCursor);
				}
			}
		}
	}

	public final String getNodeName() {
		return _nodeName;
	}

	public final String getNodeDescription() {
		return _nodeDescription;
	}

	/**
	 * Items are appended to whatever the node already holds; nothing is cleared first. Entries
	 * that are not MetadataInterface are skipped.
	 */
	public final void updateUI(List metadataList, Integer queryAttempt) {
		if (metadataList == null) {
			throw new IllegalArgumentException();
		}
		PublicationFrameworkPlugin plugin = (PublicationFrameworkPlugin) getPlugin();
		Logger logger = LogManager.getLogger(getClass().getName());
		boolean isDebugLogEnabled = (logger == null) ? false : logger.isDebugEnabled();
		/*
		 * estimated characters per logged entry
		 */
		final int BUFFER_SIZE = 50;
		StringBuffer log = null;
		Exception exception = null;
		try {
			if (isDebugLogEnabled) {
				// About 50 characters are reserved per entry, so 20 entries start the buffer at
				// 1000 characters.
				log = new StringBuffer(metadataList.size() * BUFFER_SIZE);
			}
			// walk through the list of objects returned
			Iterator iterator = metadataList.iterator();
			/* update status value */
			ConsoleInterface console = plugin.getConsole();
			if (console != null) {
				console.setStatusLineText("");
			}
			Object element = null;
			MetadataInterface metadata = null;
			AbstractSubscriberElement subscriberElement = null;
			SubscriberGroupElement subscriberGroupElement = null;
			while (iterator.hasNext()) {
				element = iterator.next();
				if (element instanceof MetadataInterface) {
					metadata = (MetadataInterface) element;
					if (log != null) {
						// The buffer exists only when debug logging is on, so this line is skipped
						// otherwise.
						log.append(Message.format(RB.getResources(), "NodeAbstractSubscribers.entityKeyTrackId.fmt.txt", queryAttempt, metadata.getEntityKey(), AbstractPublishNode.NEW_LINE));
					}
					try {
						if (metadata instanceof SubscriberInterface) {
							subscriberElement = newSubscriber((SubscriberInterface) metadata);
							if (subscriberElement != null) {
								insertItem(subscriberElement, getItemCount());
							}
						} else if (metadata instanceof GroupInterface) {
							subscriberGroupElement = newSubscriberGroup((GroupInterface) metadata);
							if (subscriberGroupElement != null) {
								insertItem(subscriberGroupElement, getItemCount());
							}
						}
					} catch (IllegalArgumentException ex) {
						if (logger != null) {
							logger.error(Message.format(RB.getResources(), "NodeAbstractSubscribers.unableToAddNode.ex.fmt.txt", metadata), ex);
						}
					}
				}
			}
		} catch (java.rmi.RemoteException rE) {
			exception = rE;
		} catch (ServiceException exS) {
			exception = exS;
		} finally {
			if (exception != null) {
				if (logger != null) {
					logger.error(RB.getStringResource("NodeAbstractSubscribers.loadSubscribers.ex.txt"), exception);
				}
			}
			// All collected entry lines plus the end marker are written as a single debug message.
			if (log != null) {
				if (isDebugLogEnabled) {
					log.append(Message.format(RB.getResources(), "NodeAbstractSubscribers.queryEnd.fmt.txt", queryAttempt));
					logger.debug(log.toString());
				}
			}
		}
	}

	@Override
	protected final String getMetadataType() {
		// Always reports "Tree", whatever metadata types were given to the constructor.
		return "Tree";
	}

	/**
	 * Called only from the constructor, so the hierarchy is set once and never null afterwards.
	 */
	private final void setDirectoryHierarchy(DirectoryHierarchy directoryHierarchy) throws IllegalArgumentException {
		if (directoryHierarchy == null) {
			throw new IllegalArgumentException(RB.getStringResource("NodeAbstractSubscribers.directoryHierarchyRequired.ex.txt"));
		}
		_directoryHierarchy = directoryHierarchy;
	}
}
