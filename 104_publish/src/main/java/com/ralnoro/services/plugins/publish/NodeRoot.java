package com.ralnoro.services.plugins.publish;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdRepositoryUtil;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.publish.DirectoryHierarchy;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Represents the top level <i>Publish / Subscribe</i> node in the  Environment
 * Manager tree&nbsp;view.
 * The children of this node are of type {@code NodeRepository}.
 *
 * @see com.ralnoro.services.plugins.publish.NodeRepository
 *
 */
final class NodeRoot extends AbstractPublishNode
{
    // Indicates a large enough number of child nodes so that the expansion marks are always available.
    private static final int TYPICAL_NUMBER_CHILD_NODES = 5;

    /**
     * Constructs a node from the specified parent and name.
     *
     * @param plugin
     *            the parent plugin of this node.
     * @param nodeName
     *            the label for this node.
     * @throws MdException
     *          if the node cannot be constructed
     */
    NodeRoot(final PluginNavigationInterface plugin, final String nodeName)
    throws MdException
    {
        // The single "Tree" entry names the custom views this node offers; the count of five only
        // sizes the child list so the tree shows an expansion mark before the children are loaded.
        super(plugin, nodeName, TYPICAL_NUMBER_CHILD_NODES, new String[]
                {
            "Tree" //$NON-NLS-1$
                }
        );
    }

    /**
     * {@inheritDoc}
     * <p>
     * This method forwards the call to
     * {@link PublicationFrameworkPlugin#getPublishSubscribeIcon(int)}.
     *
     * @see PublicationFrameworkPlugin#getPublishSubscribeIcon(int)
     */
    public Icon getIcon(final int size)
    {
        // The node shares the plugin's icon, so the tree node and the plugin entry always look the
        // same at any size.
        return PublicationFrameworkPlugin.getPublishSubscribeIcon(size);
    }

    /* javadoc inherited from NodeInterface */
    public List getContextMenuActions()
    {
        // Context menu and toolbar share one source, so both stay empty together.
        return getActions();
    }

    /* javadoc inherited from NodeInterface */
    public List getToolBarActions()
    {
        return getActions();
    }

    /*
     * Protected methods
     */
    /**
     * Returns the {@code ActionList} used in toolbar menus and context menus.
     * <p>This method does nothing, as there are currently no actions supported
     * on the <i>Publish / Subscribe</i> node.</p>
     *
     * @see #getContextMenuActions()
     * @see #getToolBarActions()
     *
     * @return an empty {@code ActionList}
     */
    protected ActionList getActions()
    {
        // A fresh empty list is returned on each call, so callers may add to it without affecting
        // other callers.
        return new ActionList(0);
    }

    /* javadoc inherited from AbstractNode */
    protected String getMetadataType()
    {
        // This node maps to no metadata type, since its children come from the foundation
        // repository rather than from a typed query.
        return null;
    }

    /**
     * Whether children are allowed.
     *
     * @return {@code true} for <i>Publish / Subscribe</i> node.
     */
    public boolean getAllowsChildren()
    {
        // This stays true even when populateNode adds nothing, so the node keeps its expansion
        // mark while disconnected.
        return true;
    }

    /* javadoc inherited from AbstractNode */
    protected void populateNode(boolean isUserRequestedRefresh)
    {
        // If we have no plugin get out of here
        final PublicationFrameworkPlugin plugin =
            (PublicationFrameworkPlugin)getPlugin();
        // Without the plugin there is no console to ask for a session, so the node is left
        // unpopulated.
        if (plugin != null)
        {
            final Logger logger = LogManager.getLogger(NodeRoot.class.getName());

            try
            {
                final long startTime = System.currentTimeMillis();
                if (logger != null && logger.isDebugEnabled())
                {
                    logger.debug(com.ralnoro.services.plugins.publish.RB.getStringResource("NodeRoot.queryStart.txt")); //$NON-NLS-1$
                }

                /**
                 * These lookups may fail if there is no connection right now.
                 * That is not a problem, as these things will only access
                 * the backend if allowed to do so, and if the user reconnects,
                 * then a refresh gets issued.
                 */
                // Retrieve the user context
                InformationServiceInterface infoSvc = null;
                UserContextInterface userContext = null;
                SessionContextInterface sessionContext =
                    getConsole().getSessionContext();
                // The information service is fetched before the user context is known; it is used
                // only when a repository node is added.
                infoSvc = CorePlatformServices.getInformationService();
                if (sessionContext != null)
                {
                    // A RemoteException or IllegalStateException is logged and treated like a
                    // missing user context, so the refresh finishes and leaves the node empty.
                    Exception rex = null;
                    try
                    {
                        userContext = sessionContext.getUserContext();
                    }
                    catch (RemoteException e)
                    {
                        rex = e;
                    }
                    catch (IllegalStateException e)
                    {
                        rex = e;
                    }
                    finally
                    {
                        // Handle exceptions
                        if (rex != null)
                        {
                            // This clears any partial result so the null check below sees the
                            // failure.
                            userContext = null;
                            if (logger != null)
                            {
                                logger.error(com.ralnoro.services.plugins.publish.RB.getStringResource("NodeRoot.getUserContext.ex.txt"), rex); //$NON-NLS-1$
                            }
                        }
                    }
                }

                // If the user context is null, then there was some issue
                // authorizing the connection
                if (null == userContext)
                {
                    // Messages are shown only for a refresh the user asked for; an automatic
                    // refresh on a console event fails silently.
                    if (isUserRequestedRefresh)
                    {
                        // The text differs by cause: a connected console means the user was not
                        // authorized, otherwise there is no connection.
                        MessageUtil.displayMessage(plugin.getConsole().isConnected() ? com.ralnoro.services.plugins.publish.RB.getStringResource("NodeRoot.userContextNotAuthorized.txt") : //$NON-NLS-1$
                            com.ralnoro.services.plugins.publish.RB.getStringResource("NodeRoot.noConnection.txt"), 1); //$NON-NLS-1$
                    }
                }

                // Add the repository node if the default repository is a managed one
                else
                {
                    // The session context is read again because it may have been dropped since the
                    // first lookup.
                    if (isManagedRepository() &&
                        getConsole().getSessionContext() != null)
                    {
                        addRepositoryNode (userContext, infoSvc);
                    }
                }

                if (logger != null && logger.isDebugEnabled())
                {
                    logger.debug(Message.format(
                        com.ralnoro.services.plugins.publish.RB.getResources(),
                        "NodeRoot.queryTook.fmt.txt", //$NON-NLS-1$
                        Long.valueOf(System.currentTimeMillis() - startTime)));
                }
            }
            catch (MdException e)
            {
                // Metadata failures, such as those from isManagedRepository, are shown to the user
                // whether or not the refresh was requested.
                MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
            }
        }
    }

    // Adds the Repository objects.
    private void addRepositoryNode (UserContextInterface userContext, InformationServiceInterface infoSvc)
    {
        try
        {
            final PluginNavigationInterface plugin = getPlugin();

            // First create the hierarchy
            DirectoryHierarchy directoryHierarchy = null;
            // Only the foundation repository of the authentication server is offered, whatever
            // repository the workspace uses by default.
            RepositoryInterface repository = userContext.getAuthServer().getFoundationRepository();
            Exception ex = null;
            try {
                directoryHierarchy = getPublishSubscribeHierarchy(repository);
                // A missing or invalid hierarchy adds no child, and no error is logged.
                if (directoryHierarchy != null)  {
                    // Now create the repository node
                    addChildNode (new NodeRepository (plugin, repository, directoryHierarchy));
                }
            }
            catch (IllegalArgumentException e) {
                // Each failure is kept so the finally block logs it once, with its message, and
                // the refresh can go on.
                ex = e;
            }
            catch (MdException e) {
                ex = e;
            }
            catch (ClassCastException e) {
                ex = e;
            }
            finally {
                if (null != ex) {
                    LogManager.getLogger(NodeRoot.class).error(Message.format(
                        com.ralnoro.services.plugins.publish.RB.getResources(),
                        "NodeRoot.unableToAddNode.ex.fmt.txt", //$NON-NLS-1$
                        ex.getMessage()),
                        ex);
                }
            }
        }
        catch (ServiceException se)
        {
            // Service and remote failures while reaching the auth server are passed to the
            // workspace handlers and are not rethrown.
            Workspace.handleServiceException(se);
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }

    }

    // Returns the directory hierarchy, or null if it is invalid or cannot be initialized.
    private DirectoryHierarchy getPublishSubscribeHierarchy (RepositoryInterface repository)
    {
        DirectoryHierarchy directoryHierarchy = null;
        try
        {
            // The false argument is passed as given to DirectoryHierarchy.
            DirectoryHierarchy dh = new DirectoryHierarchy(repository, false);
            // A hierarchy that builds but is not valid is treated like one that failed, and null
            // is returned.
            if (dh.isValidDirectoryHierarchy())
            {
                directoryHierarchy = dh;
            }
        }
        catch (InitializationException ie)
        {
            // Got an exception back, must have errors
            directoryHierarchy = null;
        }
        return directoryHierarchy;
    }

    /**
     * Updates the node based on a new (Add, Update, or Delete) event.
     * <p>
     * The child nodes are refreshed and a single change event is fired
     * for all of them.
     *
     *
     * @see com.ralnoro.services.plugins.publish.NodeRepository
     * @see com.ralnoro.console.plugins.AbstractNode <em>(superclass)</em>
     */
    public void handleChange()
    {
        // Generate the new event object.
        // Need to pass in the current children, but they have been cleared.

        final List tempList = new Vector(1);
        // Everything in the old list will be new.
        tempList.addAll(this.getChildNodes());
        // Update the child nodes before firing the event.
        refresh(false);

        // The old children are copied into tempList before refresh clears them, so a delete can
        // still be reported when no children remain.
        List childList = new Vector(1);
        final int childCount = this.getChildCount();
        if (childCount > 0)
        {
            for (int i = 0; i < childCount; ++i)
            {
                // Each pair holds the child's index and the child, so listeners can tell which
                // position changed.
                childList.add(new IntObjPair(i, this.getChildAt(i)));
            }
        }
        else
        {
            final int numItems = tempList.size();
            for (int i = 0; i < numItems; ++i)
            {
                childList.add(new IntObjPair(i, tempList.get(i)));
            }
        }

        // Can use one big event for all available children.
        if (childList.size() > 0)
        {
            // All children are reported in one event of type 3; when there is nothing to report,
            // no event is fired.
            m_plugin.firePluginChange(3,
                this, childList);
        }
    } // handleChange

    /**
     * Rebuilds the children of this node (but performs no other updates).
     *
     * @see com.ralnoro.console.plugins.AbstractNode <em>(superclass)</em>
     */
    public void refreshNodes()
    {
        refresh(false);
    }

    // Returns true if the repository type is managed.
    private boolean isManagedRepository()
    throws MdException
    {
        boolean isManagedRepository = false;

        try
        {
            final ConsoleInterface console = getPlugin().getConsole();
            // With no connected console the repository counts as unmanaged, and no metadata call
            // is made.
            if (console != null && console.isConnected())
            {
                // The repository is a managed type if we see that using the repository
                // util API.
                final Workspace workspace = Workspace.getWorkspace();
                final MdFactory mdFactory = Workspace.getMdFactory();
                final MdRepositoryUtil mdRepositoryUtil = (
                    null == mdFactory) ? null : mdFactory.getRepositoryUtil();
                final CMetadata defaultRepository = (
                    null == workspace) ? null : workspace.getDefaultRepository();
                if (null != defaultRepository
                    && null != mdRepositoryUtil)
                {
                    // The default repository is managed only if the repository util reports its
                    // FQID as a foundation type.
                    isManagedRepository = mdRepositoryUtil.isFoundationType(defaultRepository.getFQID());
                }
            }
        }
        catch (RemoteException re)
        {
            // The remote failure is wrapped so populateNode's MdException handler reports it.
            throw new MdException(re);
        }

        return isManagedRepository;
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.services.plugins.publish.AbstractPublishNode#getElementItem()
     */
    @Override
    protected PublishingElement getElementItem() {
        // A new element is built on each call.
        return new RootElement (this);
    }
} // NodeRoot class
