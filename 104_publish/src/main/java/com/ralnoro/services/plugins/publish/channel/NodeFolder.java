package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.console.plugins.CustomTableColumnInterface;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildRepositoryInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.plugins.publish.AbstractPublishNode;
import com.ralnoro.services.plugins.publish.AbstractPublishTableNode;
import com.ralnoro.services.plugins.publish.ActionList;
import com.ralnoro.services.plugins.publish.GeneralPropertyView;
import com.ralnoro.services.plugins.publish.MetadataGeneralDetails;
import com.ralnoro.services.plugins.publish.MetadataNameComparator;
import com.ralnoro.services.plugins.publish.PublicationFrameworkPlugin;
import com.ralnoro.services.plugins.publish.PublishingElement;
import com.ralnoro.services.publish.DirectoryHierarchy;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Cursor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * NodeFolder is a Tree node that represents a Folder that can contain Channels.
 * Sub folders are also NodeFolder objects to which other folders, or
 * channels, can be added as the folder is expanded.
 *
 */
public final class NodeFolder extends AbstractPublishTableNode
                              implements MetadataTransferableInterface {

    /**
     * The estimated number of child nodes of this folder.  These child
     * entries represent the various channels and subfolders that are
     * contained in this folder.
     */
    private final static int TYPICAL_NUMBER_CHILD_NODES = 25;


    /**
     * The estimated size of the string buffer that will be the log
     * message that will be sent to the logger.
     */
    private final static int STRING_BUFFER_SIZE = 250;


    /**
     * Saves a handle to the DirectoryHierarchy object that keeps track of
     * the path starting from the root node.  Required for transfers.
     */
    private DirectoryHierarchy _directoryHierarchy;


    /**
     * Constructor.  Stores the metadata repository and directory hierarchy
     * needed to query the folders and channels for this node.
     * @param plugin the interface to the plugin that created the new console
     * node.
     * @param folder the underlying metadata object behind this node.
     * @param repository the server repository to query.
     * @param directoryHierarchy the DirectoryHierarchy object that represents
     * the path from the root node.
     * @throws MdException if the repository, the directory hierarchy or the
     * name of the folder cannot be set.
     * @throws IllegalArgumentException if <code>plugin</code> is <code>null</code>
     * or if the <code>ConsoleInterface</code> object obtained from it
     * is <code>null</code>.
     */
    NodeFolder(PluginNavigationInterface plugin,
               FolderInterface folder,
               RepositoryInterface repository,
               DirectoryHierarchy directoryHierarchy)
      throws MdException {

        // The name passed up is empty; the real folder name is set below once the repository is
        // stored. The type list names the metadata types this node works with.
        super( plugin, "", TYPICAL_NUMBER_CHILD_NODES,
               folder, new String[] {
                   "ITChannel",
                   "Tree"
               } );

        // These checks run after the superclass constructor has already received the plugin, so a
        // null plugin is rejected only once super has run.
        if (plugin == null) {
            throw new IllegalArgumentException(
                RB.getStringResource("Common.pluginMustBeSpecified.ex.txt")
            );
        }
        if (plugin.getConsole() == null) {
            throw new IllegalArgumentException(
                RB.getStringResource("Common.consoleNotSpecifiedForPlugin.ex.txt")
            );
        }
        Exception exception = null;
        try {
            setRepository(repository);
            setDirectoryHierarchy(directoryHierarchy);
            setName(folder.getName());
        } catch (RemoteException re) {
            exception = re;
        } catch (IllegalArgumentException iae) {
            exception = iae;
        } finally {
            // Converting in finally means a RemoteException or IllegalArgumentException from any
            // of the three setters leaves the constructor as an MdException, so callers handle one
            // checked type.
            if (exception != null) {
                throw new MdException(exception);
            }
        }
    }


    /**
     * Sets the directory hierarchy that represents the path from the root node.
     * @param directoryHierarchy the DirectoryHierarchy object that represents
     * the path from the root node.
     * @throws IllegalArgumentException if the directory hierarchy is
     * null.
     */
    public void setDirectoryHierarchy(
            DirectoryHierarchy directoryHierarchy)
      throws IllegalArgumentException {

        if (directoryHierarchy == null) {
            throw new IllegalArgumentException(
                RB.getStringResource("Common.directoryHierarchyRequired.ex.txt")
            );
        } else {
            _directoryHierarchy = directoryHierarchy;
        }
    }


    /**
     * Populates the node with its channels and sub folders by
     * querying the metadata repository.
     * <p>
     * This is an internal method that should never be directly called by
     * the user; therefore no <code>MdException</code> is thrown directly.
     * Rather, any exceptions that occur are logged and displayed in an
     * error dialog.
     * @param isUserRequestedExpansion whether the user explicitly requested
     * the node be expanded.
     */
    protected void populateNode(boolean isUserRequestedExpansion) {

        Workspace workspace = Workspace.getWorkspace();
        Cursor origCursor = workspace == null ? null : workspace.getCursor();

        /*
         * Use software logger to log any information.
         */
        Logger logger = LogManager.getLogger(NodeFolder.class);
        Exception exception = null;
        try {
            /*
             * Get the repository and user context.  Ensure the two
             * are valid.
             */
            RepositoryInterface repository = getRepository();
            // The attempt number is taken before the null checks, so an attempt is numbered even
            // when no query runs; it ties the start and end debug messages of one expansion
            // together.
            Integer queryAttempt = newQueryAttempt();
            UserContextInterface userContext = getUserContext();
            if (repository == null) {
                if (logger != null) {
                    logger.warn(
                        RB.getStringResource("Common.invalidRepository.ex.txt")
                    );
                }
            } else if (userContext != null) {
                if (logger != null && logger.isDebugEnabled()) {
                    logger.debug(Message.format(RB.getResources(),
                                                "NodeFolder.queryStart.fmt.txt",
                                                queryAttempt));
                }

                // Filled in place by the worker; an empty result still reaches updateUI, which
                // then adds no channels.
                List searchResults = new Vector(TYPICAL_NUMBER_CHILD_NODES);
                /*
                 * Query the channels within this node.  The worker is run
                 * on the current thread.
                 */
                MetadataInterface metadata = getMetadata();
                // This cast assumes the node was built over a folder, as the constructor requires;
                // any other metadata type throws ClassCastException, which is not caught here.
                FolderInterface folder = (FolderInterface)metadata;
                Runnable worker = new ChannelQueryWorker(
                    repository,
                    folder,
                    null,
                    searchResults
                );

                /*
                 * Change the cursor to wait while the channel query
                 * is being performed.
                 */
                if (workspace != null) {
                    workspace.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                }

                // run() is called directly, not started on a thread, so the query blocks the
                // caller and the wait cursor stays up until it returns.
                worker.run();
                /*
                 * Update the UI.
                 */
                updateUI(searchResults, queryAttempt);
            } else if (logger != null) {
                logger.warn(
                    RB.getStringResource("Common.userContextRequired.ex.txt")
                );
            }
        } catch (MdException mde) {
            exception = mde;
        } catch (IllegalArgumentException iae) {
            exception = iae;
        } catch (IllegalStateException ise) {
            exception = ise;
        } finally {
            // Only the three caught exception types are logged and shown; anything else
            // propagates, but the finally block still restores the cursor.
            if (exception != null) {
                if (logger != null) {
                    logger.error(exception.getLocalizedMessage(), exception);
                }
                MessageUtil.displayMessage(exception.getLocalizedMessage(),
                                           0);
            }
            /*
             * Restore the cursor for the main Workspace window.
             */
            if (workspace != null && origCursor != null) {
                workspace.setCursor(origCursor);
            }
        }
    }


    /**
     * Returns the user context needed to query the metadata repository.
     * This method will not throw a RemoteException if one occurs; instead
     * NULL will be returned by it if the <code>UserContextInterface</code>
     * object cannot be accessed.
     * @returns the user context needed to query tree nodes, or NULL if
     * there is no session context or the user context cannot be accessed.
     */
    private UserContextInterface getUserContext() {

        UserContextInterface userContext = null;

        // Any RemoteException from the session is turned into null, which populateNode treats as
        // "no user context" and only logs a warning.
        SessionContextInterface sessionContext = getConsole().getSessionContext();
        if (sessionContext != null) {
            try {
                userContext = sessionContext.getUserContext();
            } catch (RemoteException re) {
                userContext = null;
            }
        }

        return userContext;
    }


    /**
     * Updates the UI with the contents of the query results.
     *
     * @param list the list of query results.
     * @param queryAttempt unique object that denotes the query attempt.
     * @throws IllegalArgumentException if the list of query results is
     * <code>null</code>.
     * @throws MdException if an internal error occurred when talking
     * to the metadata repository.
     */
    private void updateUI(List list,
                          Integer queryAttempt)
      throws MdException {

        String msg = null;
        if (list == null) {
            throw new IllegalArgumentException();
        }
        Logger logger = LogManager.getLogger(NodeFolder.class);

        /*
         * Build a log message.  It is only built when debug logging is
         * enabled.
         */
        StringBuffer sb=null;

        /*
         * Channels are added first, followed by the sub folders.
         */
        List childList = new ArrayList(list.size());
        // Holds the count of channel nodes so folder nodes are numbered after them; channels
        // always precede subfolders in the tree.
        int index;
        try {
            // The buffer exists only when debug logging is on; a null buffer tells the helpers to
            // skip message formatting.
            if (logger != null && logger.isDebugEnabled()) {
                sb = new StringBuffer( STRING_BUFFER_SIZE );
            }
            /*
             * Clear the status bar message.
             */
            PluginNavigationInterface plugin = getPlugin();
            if (plugin != null && plugin.getConsole() != null) {
                plugin.getConsole().setStatusLineText("");
            }

            /*
             * Sort the list of channels by name.  Then create the
             * corresponding child nodes.
             */
            Collections.sort( list, new MetadataNameComparator() );
            // Sorting happens in place on the caller's list, so channels are added in name order
            // and indexes 0..n-1 follow that order.
            index = updateUIChannels(childList, sb, queryAttempt, list);
            updateUIFolders(childList, sb, queryAttempt, index);
        } catch (IllegalArgumentException iae) {
            // Only IllegalArgumentException is wrapped here; MdException from the helpers passes
            // through unchanged, and the finally block still runs.
            throw new MdException(iae);
        } finally {
            if (sb != null && logger != null) {
                msg = Message.format(RB.getResources(),
                                     "NodeFolder.queryEnd.fmt.txt",
                                     queryAttempt);
                sb.append(msg);
                logger.debug( sb.toString() );
            }
            /*
             * Make the update UI live to the tree.
             */
            if (childList.size() > 0) {
                getPlugin().firePluginChange(1,
                                             this,
                                             childList);
            }
        }

    }


    //----- Update UI -----


    /**
     * Creates channel nodes based on the information provided in the List.
     * All nodes are placed into the list of IntObjPair structures so that
     * they can be added to the tree in the correct order.
     *
     * @param childList the List buffer into which add new children.
     * @param sb the StringBuffer used to append on each
     * channel message.
     * @param queryAttempt unique object that denotes the query attempt.
     * @param list the list of query results.
     * @throws MdException if an internal error occurred when talking
     * to the metadata repository.
     * @return the integer indicating how many IntObjPairs were inserted into
     * the list.
     */
    private int updateUIChannels(List childList,
                                 StringBuffer sb,
                                 Integer queryAttempt,
                                 List list)
      throws MdException {

        // Counts only channels actually added; a channel whose node fails is skipped without using
        // an index, so the numbering stays contiguous.
        int index = 0;

        try {
            Object o = null;
            String msg;
            ChannelInterface channel = null;

            TreeNode treeNode;
            for (Iterator iter=list.iterator(); iter.hasNext(); ) {
                o = iter.next();
                if (o instanceof ChannelInterface) {
                    channel = (ChannelInterface)o;

                    /*
                     * Build a message and append it to the message buffer.
                     */
                    if (sb != null) {
                        msg = Message.format(RB.getResources(),
                                             "Common.queryEntityKeyTrackId.fmt.txt",
                                             queryAttempt,
                                             channel.getEntityKey(),
                                             Integer.valueOf(channel.getTrackingId()),
                                             AbstractPublishNode.NEW_LINE);
                        sb.append(msg);
                    }

                    /*
                     * Add a new node for this channel as a new child node.
                     */
                    try {
                        /*
                         * Add the node to the tree.
                         */
                        treeNode = addNode(channel);

                        /*
                         * Add new children to the list.
                         */
                        childList.add(new IntObjPair(index++, treeNode));
                    } catch (MdException mde) {
                        /*
                         * Don't abort the entire query process just because
                         * a single channel could not be added.
                         */
                        Logger logger = LogManager.getLogger(NodeFolder.class);
                        // The failure is logged only when debug is enabled, at error level;
                        // otherwise a failed channel is dropped silently.
                        if (logger != null && logger.isDebugEnabled()) {
                            msg = Message.format(RB.getResources(),
                                                 "NodeFolder.unableToAddChannel.ex.fmt.txt",
                                                 channel);
                            logger.error(msg, mde);
                        }
                    }
                }
            }
        } catch (ServiceException se) {
            throw new MdException(se);
        } catch (RemoteException re) {
            throw new MdException(re);
        }

        return index;
    }


    //----- Update UI -----


    /**
     * Creates node folders for the sub folders of this folder.
     * All nodes are placed into the list of IntObjPair structures so that
     * they can be added to the tree in the correct order.
     *
     * @param childList the List buffer into which add new children.
     * @param sb the StringBuffer used to append on each
     * folder message.
     * @param queryAttempt unique object that denotes the query attempt.
     * @param index unique number of child in the tree.
     * @throws MdException if an internal error occurred when talking
     * to the metadata repository.
     */
    private void updateUIFolders(List childList,
                                 StringBuffer sb,
                                 Integer queryAttempt,
                                 int index)
      throws MdException {

        String msg;

        /*
         * Sort all of the folders based on name and create child nodes
         * for each.
         */
        MetadataInterface metadata = getMetadata();
        try{
            if (metadata instanceof FolderInterface) {
                FolderInterface folder = (FolderInterface)metadata;
                // Subfolders are read from the folder itself, not from the query results; the sort
                // is in place on the returned list.
                List subFolderList = folder.getSubfolders();
                Collections.sort( subFolderList, new MetadataNameComparator() );
                // Continues numbering after the channels, e.g. 3 channels give folders indexes 3,
                // 4, 5.
                int i = index;
                Object o;
                TreeNode treeNode;
                for (Iterator iter=subFolderList.iterator(); iter.hasNext(); ) {
                    o = iter.next();
                    if (o instanceof FolderInterface) {
                        folder = (FolderInterface)o;

                        /*
                         * Build a message and add it to the buffer.
                         */
                        if (sb != null) {
                            msg = Message.format(RB.getResources(),
                                                 "Common.queryEntityKeyTrackId.fmt.txt",
                                                 queryAttempt,
                                                 folder.getEntityKey(),
                                                 Integer.valueOf(folder.getTrackingId()),
                                                 NEW_LINE);
                            sb.append(msg);
                        }

                        // Unlike channels, a failure here aborts the loop and propagates, so later
                        // subfolders are not added.
                        treeNode = addNodeFolder(folder);

                        /*
                         * Add new children to the list.
                         */
                        childList.add(new IntObjPair(i++, treeNode));
                    }
                }
            }
        } catch (ServiceException se) {
            throw new MdException(se);
        } catch (RemoteException se) {
            throw new MdException(se);
        }
    }
        


    /**
     * Returns the name of this metadata object that is to be displayed to the
     * user in the SAS Application.  If no name is available (an unlikely
     * case), then the empty string is returned.
     * @return the name of this object in the metadata repository
     */
    public String getName() {
        String name = "";
        try {
            MetadataInterface metadata = getMetadata();
            // Remote errors are reported through the workspace and the empty string is returned,
            // so callers never get null from this method.
            name = metadata != null ? metadata.getName() : "";
        } catch (RemoteException re) {
            Workspace.handleRemoteException(re);
        } catch (IllegalStateException ise) {
            LogManager.getLogger(NodeFolder.class)
                      .error(ise.getLocalizedMessage(), ise);
        }
        return name;
    }


    /**
     * Returns the icon used to depict this plugin object on the SAS Application
     * tree.
     * @param desiredHeightInPixels the desired number of pixels for the icon.
     * @returns a valid, non-null icon.  This icon depicts a folder.
     */
    public Icon getIcon(int desiredHeightInPixels) {
        return Folder.getIcon(desiredHeightInPixels, false);
    }


    /**
     * Returns the text that must be displayed in the status bar of the SAS
     * Application when this node is selected in the Navigation tree.
     * @returns the empty string.
     */
    public String getStatusLineText() {
        return "";
    }

    public void delete() {
      Exception ex = null;
      try {
        // Members are removed in the repository first, then each child node is deleted;
        // ClassCastException or ServiceException stops the sequence but super.delete still runs.
        DeleteFolderAction.deleteSubFoldersAndMembers((FolderInterface)this.getMetadata(), false);
        // Iterates a clone because deleting a child can modify the live child vector during the
        // loop.
        Vector v = (Vector)this.getChildNodes().clone();
        int len = v.size();
        Object cnode = null;
        for(int i=0; i<len; i++) {
          cnode = v.get(i);
          if (cnode != null) {
            ((AbstractPublishNode)cnode).delete();
          }
        }
      } catch (ClassCastException cce) {
        ex = cce;
      } catch (ServiceException se) {
        ex = se;
      } finally {
        if(ex != null) {
          LogManager.getLogger(this.getClass()).error(ex.getLocalizedMessage(), ex);
        }
        super.delete();
      }
    }

    /**
     * Returns a list of the abstract representations of the available property
     * displays.  Only if the folder is bound to the repository the General
     * tab will be present.
     * @return a list of the abstract representations of the available property
     * displays for this tree node.
     */
    public List getPropertyTabs() {

        /*
         * There is only one potential tab for this tree node.
         */
        List list = new ArrayList(1);
        Logger logger = LogManager.getLogger(NodeFolder.class);

        /*
         * Attempt to refetch the metadata object. Do this so any updates
         * that have been made to it are reflected in the property view that is
         * created.
         */
        Exception exception = null;
        // The original metadata object is kept for its repository key; the view is built from a
        // fresh fetch so it shows current values.
        MetadataInterface folderOrig = getMetadata();
        ChildRepositoryInterface childRepository = null;
        try {
            if (folderOrig instanceof FolderInterface) {
                FolderInterface folder = (FolderInterface)folderOrig;
                OMIRepositoryInterface repository = (OMIRepositoryInterface)getRepository();
                if (repository != null) {
                    /*
                     * Refresh the folder before it is refetched.  A failed
                     * refresh is only logged.
                     */
                    Exception exceptionRefresh = null;
                    // A failed refresh is logged and the fetch still proceeds, so the tab may show
                    // older data.
                    try {
                        folder.refresh();
                    } catch (ServiceException se) {
                        exceptionRefresh = se;
                    } catch (RemoteException re) {
                        exceptionRefresh = re;
                    } finally {
                        if (exceptionRefresh != null && logger != null) {
                            logger.error(
                                RB.getStringResource("NodeFolder.refresh.ex.log"),
                                exceptionRefresh
                            );
                        }
                    }

                    /*
                     * Create a child repository to hold the MetaObject from the
                     * OMI Repository.
                     */
                    childRepository = repository.newChild();

                    /*
                     * Fetch the folder through the child repository.
                     */
                    FolderInterface folder2 = (FolderInterface)
                                                childRepository.fetch(
                                                    folderOrig.getReposKey()
                                                );
                    /*
                     * Update the metadata object on the node.
                     */
                    setMetadataObject();

                    // Built from folder2, the copy fetched through the child repository, not from
                    // the node's own metadata object.
                    GeneralPropertyView generalView =
                        new GeneralPropertyView(
                            new MetadataGeneralDetails(folder2),
                            1,
                            Folder.getIcon(48, false),
                            new Folder()
                        );
                    /*
                     * Set the help topic.
                     */
                    generalView.setHelpTopic( HelpKeys.get("t.general_folder.help") );
                    list.add(generalView);
                }
            }
        } catch (ServiceException se) {
            exception = se;
        } catch (RemoteException re) {
            exception = re;
        } catch (IllegalArgumentException iae) {
            exception = iae;
        } catch (IllegalStateException ise) {
            exception = ise;
        } catch (ClassCastException cce) {
            exception = cce;
        } catch (MdException mde) {
            exception = mde;
        } finally {
            if (exception != null) {
                MessageUtil.displayMessage(exception.getLocalizedMessage(),
                                           0);
                // The child repository is closed only on failure; on success it stays open,
                // backing the folder shown in the property view.
                if (childRepository != null) {
                    try {
                        childRepository.close();
                    } catch (RemoteException re) {
                        MessageUtil.displayRemoteExceptionMessage(re);
                    }
                }
            }
        }

        return list;

    }


    /**
     * Returns a list of the repository-specific actions that can be performed
     * for the node in its context menu.
     * @return a list of the repository-specific actions that can be performed
     * for the node.
     */
    public List getContextMenuActions() {
        return getContextMenuActions(null);
    }


    /**
     * Returns a list of the repository-specific items that can be applied to
     * the toolbar for the node.
     * @return a list of the repository-specific items that can be applied to
     * the toolbar for the node.
     */
    public List getToolBarActions() {
        return getActions(new ActionList(5), false);
    }


    /**
     * Returns a list of the repository-specific actions that can be performed
     * for the node in its context menu.
     * @param actions the list of <code>WsAction</code> objects that are to
     * be used in the controlled list that is to be returned by this call.
     * @return a list of the repository-specific actions that can be performed
     * for the node.
     */
    public ActionList getContextMenuActions(ActionList actions) {
        return getActions(actions, true);
    }


    /**
     * Returns a list of the repository-specific items that can be applied to
     * the toolbar for the node. This implementation returns the 
     * controlled list<code>actions</code>.
     * @param actions the list of WsAction objects that are to be used in
     * the controlled list that is to be returned by this call. If this is
     * null, an empty list is returned.
     * @return <code>actions</code>, or an empty list when
     * <code>actions</code> is null.
     */
    public ActionList getToolBarActions(ActionList actions) {
        // Toolbar requests with an explicit list add nothing of this node's own; only
        // getToolBarActions() without an argument adds the folder actions.
        ActionList actionList = actions == null ? new ActionList(0)
                                                : actions;
        return actionList;
    }


    /**
     * This method is the implementation of the getContextMenuActions and
     * getToolBarActions. The differences in functionality are determined by
     * the value of <code>isContextMenu</code>.
     * @param actions the list of WsAction objects that are to be used in
     * the controlled list that is to be returned by this call.
     * @param isContextMenu true if the actions that returned are those used
     * for the Context-menu. False if these are the actions that are to be
     * used on the toolbar.
     * @return a list of the repository-specific actions that can be performed
     * for the node.
     */
    protected ActionList getActions(ActionList actions,
                                    boolean isContextMenu) {
        // Base actions come first; folder actions are appended only when the user has write
        // privilege.
        actions = super.getActions(actions, isContextMenu);

        PublicationFrameworkPlugin plugin = (PublicationFrameworkPlugin)getPlugin();

        boolean hasWritePrivilege = hasWritePrivilege();
        if (hasWritePrivilege) {
            Exception exception = null;
            try {
                MetadataInterface metadata = getMetadata();
                if (metadata instanceof FolderInterface) {
                    FolderInterface folder = (FolderInterface)metadata;
                    RepositoryInterface repository = getRepository();

                    /*
                     * New channel menu item and action.
                     */
                    NewChannelAction newChannelAction = new NewChannelAction(folder,
                                                  repository,
                                                  _directoryHierarchy,
                                                  this);
                    actions.add(newChannelAction);

                    /*
                     * New folder menu item and action.
                     */
                    NewFolderAction newFolderAction = new NewFolderAction(folder,
                                                 this);
                    actions.add(newFolderAction);

                    // A null entry marks a menu separator; the toolbar never gets separators.
                    if (isContextMenu) actions.add(null);

                    /*
                     * Cut menu item and action.
                     */
                    CutFolderAction cutAction = new CutFolderAction(plugin.getTransferableObserver(),
                                                 (FolderInterface)getMetadata(),
                                                 this);
                    actions.add(cutAction);

                    /*
                     * Paste.
                     */
                    PasteAction pasteAction = null;
                    ChannelTransferable channelTransferable =
                            plugin.getTransferableObserver()
                                  .getChannelTransferable();
                    // A channel can be pasted only into a folder other than its current parent; a
                    // channel transfer takes priority over a folder transfer, which is checked
                    // only when no channel paste is offered.
                    if (channelTransferable != null &&
                        channelTransferable.isTransferable() &&
                        !channelTransferable.getParentFolder().equals(folder)) {
                        pasteAction = new PasteAction(channelTransferable, this);
                    } else {
                        FolderTransferable folderTransferable =
                                plugin.getTransferableObserver()
                                      .getFolderTransferable();
                        if (folderTransferable != null
                                && folderTransferable.isValidTransfer(folder)) {
                            pasteAction = new PasteAction(folderTransferable, this);
                        }
                    }
                    if (pasteAction != null) {
                        actions.add(pasteAction);
                    }

                    if (isContextMenu) actions.add(null);

                    /*
                     * Delete item and action.
                     */
                    DeleteFolderAction deleteFolderAction = new DeleteFolderAction((FolderInterface)metadata,
                                                    this);
                    actions.add(deleteFolderAction);

                    if (isContextMenu) actions.add(null);
                }
            } catch (ClassCastException cce) {
                exception = cce;
            } catch (IllegalArgumentException iae) {
                exception = iae;
            } finally {
                if (exception != null) {
                    MessageUtil.displayMessage(exception.getLocalizedMessage(),
                                               0);
                }
            }
        }
        return actions;
    }

    //----- Tree Navigation and Modification -----

    /**
     * Adds a new channel node as a child of this node.
     * @param channel the ChannelInterface object for which a new NodeChannel
     * must be created.
     * @return the NodeChannel created.
     * @throws MdException if the node cannot be created.
     */
    public NodeChannel addNode(ChannelInterface channel)
      throws MdException {

        NodeChannel node = new NodeChannel(
            getPlugin(),
            channel,
            getRepository(),
            _directoryHierarchy,
            (FolderInterface)getMetadata()
        );
        addChildNode(node);
        return node;
    }


    /**
     * Adds a new folder node as a child of this node.
     * @param folder the metadata interface object for the folder being
     * added.
     * @return the NodeFolder created, or <code>null</code> if
     * <code>folder</code> is <code>null</code>.
     * @throws MdException if the node cannot be created.
     */
    public NodeFolder addNodeFolder(FolderInterface folder)
      throws MdException {

        NodeFolder node = null;

        if (folder != null) {
            PluginNavigationInterface plugin = getPlugin();
            RepositoryInterface repository = getRepository();
            node = new NodeFolder(plugin,
                                  folder,
                                  repository,
                                  _directoryHierarchy);
            addChildNode(node);
        }
        return node;
    }


    /**
     * Returns the type of the Metadata object from the Tree.
     * @return the type of the Metadata object from the Tree.
     */
    protected String getMetadataType() {
        return "Tree";
    }

    /**
     * Returns the PublishingElement item that is to be stored in this 
     * AbstractElementNode to be able to recreate it when the user imports 
     * the file into the workspace.
     * @return a new FolderElement for this node.
     */
    protected PublishingElement getElementItem() {
        return new FolderElement(this);
    }

    /**
     * This method determines whether or not this node currently has
     * any child nodes.
     *
     * @return <code>true</code> if this node has no child nodes,
     * <code>false</code> otherwise.
     */
    public boolean isLeaf() {
        /*
         * Return <code>true</code> if the number of child nodes is zero.
         */
        return getChildCount() == 0;
    }

    /**
     * This method is used by the UI when a transfer is being made within
     * the UI.  It is required to support transferable objects.
     * @param dropItems the list of items that are being dropped from another
     * object (in the same tree or as a drop from another tree).
     */
    public void drop(Vector dropItems) {
        if (dropItems != null) {
            int numItems = dropItems.size();

            Object obj = null;
            MetadataTransferableInterface transferableItem;
            Transferable transferable = null;
            String detail = null;
            // Each item is processed on its own; a failure is shown for that item and the rest are
            // still tried. Items of other types are ignored.
            for (int i=0; i<numItems; ++i) {
                obj = dropItems.get(i);
                if (obj instanceof MetadataTransferableInterface) {
                    transferableItem = (MetadataTransferableInterface)obj;
                    transferable = ((MetadataTransferableInterface)obj)
                                                     .getTransferable();
                    if (transferable instanceof ChannelTransferable) {
                        /*
                         * Process the channel transfer.
                         */
                        try {
                            transfer((ChannelTransferable)transferable);
                        } catch (ServiceException se) {
                            detail = se.getLocalizedMessage();
                            // Keeps the formatted message from showing a null detail when the
                            // exception has no message.
                            if (detail == null) detail = "";
                            MessageUtil.displayMessage(
                                Message.format(RB.getResources(),
                                               "Channel.transfer.ex.fmt.txt",
                                               transferableItem.getName(),
                                               detail),
                                0);
                        }
                    } else if (transferable instanceof FolderTransferable) {
                        try {
                            FolderTransferable folderTransferable =
                                                (FolderTransferable)transferable;
                            // Folder drops are validated against this folder before transfer; an
                            // invalid destination gives a warning, level 2, instead of an error.
                            if (folderTransferable.isValidTransfer(
                                    (FolderInterface)getMetadata())) {
                                transfer(folderTransferable);
                            } else {
                                MessageUtil.displayMessage(
                                    RB.getStringResource(
                                        "FolderTransferable.invalidTransferDestination.ex.txt"),
                                    2);
                            }
                        } catch (ServiceException se) {
                            detail = se.getLocalizedMessage();
                            if (detail == null) detail = "";
                            MessageUtil.displayMessage(
                                Message.format(RB.getResources(),
                                               "Folder.transfer.ex.fmt.txt",
                                               transferableItem.getName(),
                                               detail),
                                0);
                        }
                    }
                }
            }
        }
    }

    void transfer(ChannelTransferable transferable)
      throws ServiceException {
        try {
            /*
             * Only allow the transfer if the destination is valid.
             */
            if (transferable != null
                    && ChannelTransferable.isValidDestination(
                            transferable.getParentFolder(),
                            (FolderInterface)getMetadata(),
                            true)) {
                ChannelTransferable.transfer(transferable, this);
            }
        } catch (IllegalArgumentException iae) {
            // Unchecked failures are turned into ServiceException so drop() reports them through
            // its per-item message.
            throw new ServiceException(iae.getLocalizedMessage());
        } catch (ClassCastException cce) {
            throw new ServiceException(cce.getLocalizedMessage());
        }
    }

    void transfer(FolderTransferable transferable)
      throws ServiceException {
        if (transferable != null) {
            try {
                FolderTransferable.transfer(transferable, this);
            } catch (IllegalArgumentException iae) {
                throw new ServiceException(iae.getLocalizedMessage());
            }
        }
    }

    /**
     * Returns a transferable that moves this folder.
     * @return a new FolderTransferable for this folder, or null if it
     * cannot be created.
     */
    public Transferable getTransferable() {
        Transferable transferable = null;
        Exception exception = null;
        try {
            // Drags from this node are always moves, never copies.
            transferable = new FolderTransferable((FolderInterface)getMetadata(),
                                                  DnDConstants.ACTION_MOVE,
                                                  this);
        } catch (ClassCastException cce) {
            exception = cce;
        } catch (IllegalArgumentException iae) {
            exception = iae;
        } finally {
            if (exception != null) {
                MessageUtil.displayMessage(exception.getLocalizedMessage(),
                                           0);
                // Any failure yields null, so callers must treat null as "not draggable".
                transferable = null;
            }
        }
        return transferable;
    }

    /**
     * Column order here fixes the table layout: icon, name, then description.
     */
    protected CustomTableColumnInterface[] createColumnModels() {
      /*
       * Specify the order of the columns.
       */
      CustomTableColumnInterface[] columnModels = {
        /*
         * Column 0: Icon
         */
        new ChannelIconTableColumn(this, _itemList),
        /*
         * Column 1: Name Column
         */
        new ChannelNameTableColumn(this, _itemList),
        /*
         * Column 2: Description Column
         */
        new ChannelDescTableColumn(this, _itemList)
      };
      return columnModels;
    }
}
