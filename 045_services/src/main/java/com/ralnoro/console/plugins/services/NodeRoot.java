package com.ralnoro.console.plugins.services;

import com.ralnoro.console.ConsoleChangeEvent;
import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.console.plugins.TableModelInterface;
import com.ralnoro.console.plugins.services.deployment.ImportServiceDeploymentAction;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Cursor;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import org.apache.log4j.Logger;

public class NodeRoot extends AbstractNode
{
	private static final int NUM_NODES = 20;

	/**
	 * Metadata repository.
	 */
    private MdObjectStore		_mdObjectStore;

    /**
     * List of software component nodes. Each node represents a single
     * software component deployment. This list backs the object tree.
     */
    private final Vector		_softwareComponentNodesList;

    private boolean				_isConnected;

    /**
     * Has the list of nodes been populated? This flag is used for deferred
     * evaluation of software component node information. Population of the
     * node list is deferred until its information is needed.
     */
    private boolean				_isPopulated;

    /**
     * List of software component items. Each item contains information about
     * a single software component deployment. This list backs the detail
     * view of software component deployments.
     */
    private final List			_tableItemsList;

    /**
     * Backs the detail view of software component deployments.
     */
    private ServiceDeploymentTableModel	_deploymentTableModel;

    /**
     * @param plugin interface to all plug-in services
     * @param name this node's name
     * @throws IllegalArgumentException when plugin or its console is null
     */
    public NodeRoot(final PluginNavigationInterface plugin, final String name) throws IllegalArgumentException
    {
        super(plugin, name);

        // Both lists start empty with room for NUM_NODES and grow as needed. They are built before
        // the null checks, so a failed constructor leaves no half-set fields.
        _softwareComponentNodesList = new Vector(NUM_NODES);
        _tableItemsList = new ArrayList(NUM_NODES);

		// This check runs after super(plugin, name) has already been given the plugin.
		if (plugin == null)
		{
			throw new IllegalArgumentException(RB.getStringResource("NodeRoot.pluginMustBeSpecified.ex.txt"));
		}

		final ConsoleInterface console = plugin.getConsole();

		if (console == null)
		{
			throw new IllegalArgumentException(RB.getStringResource("NodeRoot.consoleNotSpecifiedForPlugin.ex.txt"));
		}

		// Register as a listener of console changes
		console.addConsoleListener(this);
    }

    /**
     * This method returns the node's icon, as provided by the plug-in.
     *
     * @param size the desired size of the icon
     * @return the icon, or null if there is no plug-in
     */
    public Icon getIcon(final int size)
    {
        final PluginNavigationInterface plugin = getPlugin();
        return plugin == null ? null : plugin.getIcon(size);
    }

	/**
	 * Returns an enumeration of the receiver's children.
	 * @return the enumeration of this node's children
	 */
	public Enumeration children()
	{
		populateChildNodes();
		return _softwareComponentNodesList.elements();
	}

	/**
	 * @see javax.swing.tree.TreeNode#getChildCount()
	 */
	public final int getChildCount()
	{
		populateChildNodes();
		return _softwareComponentNodesList.size();
	}

	private void populateChildNodes()
	{
		if (!_isPopulated)
		{
			// This is done to fire node insert events.
			try
			{
				populateNode();
			}
			catch (final MdException e)
			{
				Workspace.getDefaultLogger().error(e.getLocalizedMessage(), e);
			}
		}
	}

	/**
	 * @see javax.swing.tree.TreeNode#getChildAt(int)
	 */
	public final TreeNode getChildAt(final int childIndex)
	{
		populateChildNodes();
		// A child that is not a TreeNode is reported as null rather than failing the tree.
		TreeNode treeNode = null;

		try
		{
			treeNode = (TreeNode) _softwareComponentNodesList.get(childIndex);
		}
		catch (final ClassCastException e)
		{
			treeNode = null;
		}

		return treeNode;
	}

	/**
	 * @see javax.swing.tree.TreeNode#isLeaf()
	 */
	public final boolean isLeaf()
	{
		// Unlike getChildCount, this does not populate, so an unpopulated root reports itself a
		// leaf.
		return _softwareComponentNodesList.size() == 0;
	}

    /**
     * Accesses the list-view data for the node.
     *
     * @return the list-view data
     */
    public TableModelInterface getListViewData()
    {
        // A populate that finds no connection or no repository still builds the model, over an
        // empty list.
        if (_deploymentTableModel == null)
        {
            try
            {
				populateNode();
			
 	           // The model wraps the live _tableItemsList, so later adds and clears show through
 	           // it. If populate throws, the model stays null and is retried on the next call.
 	           _deploymentTableModel = new ServiceDeploymentTableModel(this, _tableItemsList);
			
            }
			catch (final MdException e)
			{
            	Workspace.getDefaultLogger().error(e.getLocalizedMessage(), e);
			}
        }

        return _deploymentTableModel;
    }

    /**
     * @return the string to be placed in the status line.
     */
    public final String getStatusLineText()
    {
        return "";
    }

	/**
	 * <p>
	 * This method populates the tree node with child nodes. The nodes are
	 * also inserted into the table item list to keep the detail view
	 * synchronized.
	 * </p>
	 * 
	 * @throws MdException upon encountering a metadata layer exception
	 */
    public void populateNode() throws MdException
    {
		if (!_isPopulated)
		{
			// The flag is set before any server work, so a failed or disconnected populate is not
			// retried on the next tree call; only refresh or removeNodes clear it.
			_isPopulated = true;

			if (_isConnected)
			{
				final Workspace ws = Workspace.getWorkspace();
				final Cursor origCursor = ws == null ? null : ws.getCursor();

				try
				{
					// The wait cursor is put back only when a cursor was captured before it was
					// set; with no workspace at that point the wait cursor is left in place.
					Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					final String repositoryID = getContext();

					if (repositoryID != null)
					{
						final List objectList = SoftwareComponents.getSoftwareComponents(_mdObjectStore, repositoryID);

						// Sort objects by name before adding to prevent
						// insertionIndex shifting
						Collections.sort(objectList, new RootNameComparator());

						Object object = null;
						com.ralnoro.metadata.remote.SoftwareComponent softwareComponent = null;

						final int numItems = objectList.size();
						// Create a list for storing software component nodes
						final List list = new ArrayList(numItems);

						// For each software component loaded from the metadata
						// server, create a software component node and store
						// that node in a temporary list
						for (int i = 0; i < numItems; i++)
						{
							object = objectList.get(i);

							if (object instanceof com.ralnoro.metadata.remote.SoftwareComponent)
							{
								softwareComponent = (com.ralnoro.metadata.remote.SoftwareComponent) object;
								try
								{
									// Nodes are added without their own events so that listeners
									// get a single batch insertion (type 1) for all of them.
									list.add(addNode(softwareComponent, false));
								}
								catch (final IllegalArgumentException e)
								{
									Workspace.getDefaultLogger().error
									(Message.format(RB.getResources(), "NodeRoot.unableToAddSoftwareComponentNode.ex.fmt.txt",
											        softwareComponent, e.getMessage()), e);
								}
							}
						}

						// Notify interested listeners that the nodes in the
						// list were added
						if (list.size() > 0)
						{
							// Fired only for a non-empty list; an empty repository gives no event
							// at all.
							getPlugin().firePluginChange(1, this, list);
						}
					}
				}
				finally
				{
					if (origCursor != null)
					{
						Workspace.getWorkspace().setCursor(origCursor);
					}
				}
			}
		}        
    }

	/**
	 * Removes all child nodes and table items and notifies listeners of the removal.
	 */
	private void removeNodes()
	{
		// Clearing the flag lets the next children() or getChildCount() call read the server
		// again.
		_isPopulated = false;

		final int numNodes = _softwareComponentNodesList.size();
		final List childList = new ArrayList(numNodes);

		for (int i = 0; i < numNodes; i++)
		{
			// Indexes are captured before the clear, so the removal event (type 0) names each
			// child by the position it held. For three children the pairs are 0, 1 and 2.
			childList.add(new IntObjPair(i, _softwareComponentNodesList.get(i)));
		}

		_softwareComponentNodesList.clear();
		if (_tableItemsList != null)
		{
			_tableItemsList.clear();
		}

		if (childList.size() > 0)
		{
			getPlugin().firePluginChange(0, this, childList);
		}        
	}

	/**
	 * @param softwareComponent the software component associated with the new node
	 * @param isFiringInsertionEvent flag to indicate whether the call should cause
	 *        a node insertion event
	 * @return the new node as an IntObjPair
	 */
	public final IntObjPair addNode(final com.ralnoro.metadata.remote.SoftwareComponent softwareComponent, final boolean isFiringInsertionEvent)
	{
		final PluginNavigationInterface plugin = getPlugin();

		// Create the software component node
        final NodeServiceDeployment nodeSoftwareComponent = new NodeServiceDeployment(plugin, softwareComponent);
        // Reciprocate the node by setting its parent
		nodeSoftwareComponent.setParent(this);
		// Add the node; the Vector is synchronized
		_softwareComponentNodesList.add(nodeSoftwareComponent);
		// Create the equivalent list data item
		_tableItemsList.add(new ServiceDeploymentItem(softwareComponent, nodeSoftwareComponent));
		// Create a pair for the insertion node and record that we did it
		final IntObjPair intObjPair = new IntObjPair(_softwareComponentNodesList.size() - 1, nodeSoftwareComponent);

		if (isFiringInsertionEvent)
		{
			// Notify insertion
			final List list = new ArrayList(1);
			list.add(intObjPair);
			plugin.firePluginChange(1, this, list);
		}

		return(intObjPair);
	}

	/**
	 * @return the list of software component nodes that correspond to the
	 *         software components represented in metadata
	 */
	public final Vector getSoftwareComponentNodesList()
	{
		return _softwareComponentNodesList;
	}

	/**
	 * @return the list of software components represented in metadata
	 */
	public final List getSoftwareComponentList()
	{
		final List softwareComponentList = new ArrayList(_softwareComponentNodesList.size());
		NodeServiceDeployment nodeSoftwareComponent = null;
		com.ralnoro.metadata.remote.SoftwareComponent softwareComponent = null;
		Object o = null;

        // Enumerate the nodes with Vector.elements()
		for (final Enumeration enumeration = _softwareComponentNodesList.elements(); enumeration.hasMoreElements(); )
		{
			o = enumeration.nextElement();

			if (o instanceof NodeServiceDeployment)
			{
				nodeSoftwareComponent = (NodeServiceDeployment) o;
				// Get the software component
				softwareComponent = nodeSoftwareComponent.getSoftwareComponent();
				// Add the SoftwareComponent to the list
				if (softwareComponent != null)
				{
					softwareComponentList.add(softwareComponent);
				}
			}
		}

        return softwareComponentList;
	}

	/**
	 * @see javax.swing.tree.TreeNode#getIndex(javax.swing.tree.TreeNode)
	 */
	public int getIndex(final TreeNode node)
	{
		return _softwareComponentNodesList.indexOf(node);
	}

	/**
	 * Removes the node and the table item at the given index.
	 */
	public void remove(final int index)
	{
		final Object removedObject = _softwareComponentNodesList.remove(index);
		// Removal by index assumes the two lists are still aligned; an out-of-range index throws
		// from the Vector before the table list is touched.
		final Object removedObject2 = _tableItemsList.remove(index);

		if ((removedObject == null) || (removedObject2 == null))
		{
			Workspace.getDefaultLogger().warn(Message.format("NodeRoot.removeIndex.ex.fmt.txt", new Integer(index)));
		}
	}

	/**
	 * @see javax.swing.tree.MutableTreeNode#remove(javax.swing.tree.MutableTreeNode)
	 */
	public void remove(final MutableTreeNode node)
	{
		Exception exception = null;

		try
		{
			// An unknown node gives index -1, which makes the Vector throw
			// ArrayIndexOutOfBoundsException; that is not among the caught exceptions and reaches
			// the caller.
			remove(_softwareComponentNodesList.indexOf(node));
		}
		catch (final ClassCastException e)
		{
			exception = e;
		}
		catch (final NullPointerException e)
		{
			exception = e;
		}
		if (exception != null)
		{
			Workspace.getDefaultLogger().error(Message.format(RB.getResources(), "NodeRoot.removeFailedFor.ex.fmt.txt", node), exception);
		}
	}

	/**
	 * refresh implementation for NodeRoot.
	 */
	public void refresh()
	{
		try
		{
			removeNodes();
			populateNode();
		}
		catch (final MdException e)
		{
    		Workspace.getDefaultLogger().error(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Returns the context (repository id) of this node.
	 * 
	 * @return the context (repository id) of this node
	 * @throws MdException upon encountering a metadata layer exception
	 */
	public final String getContext() throws MdException
	{
		String repositoryId = null;
		final CMetadata defaultRepository = getDefaultRepository();

		if (defaultRepository != null)
		{
			try
			{
				// Not name!
				repositoryId = defaultRepository.getFQID();
			}
			catch (final RemoteException e)
			{
            	throw new MdException(e);
			}
		}
		return repositoryId;
	}
	
	public final CMetadata getDefaultRepository()
	{
		CMetadata defaultRepository = null;
		final PluginNavigationInterface plugin = getPlugin();
		
		if (plugin != null)
		{		
			final ConsoleInterface console = plugin.getConsole();
			if (console != null)
			{
				defaultRepository = console.getDefaultRepository();
			}
		}
		
		return defaultRepository;
	}

	/**
	 * Handles console change events.
	 */
	public void consoleChange(final ConsoleChangeEvent consoleChangeEvent)
	{
		// The logger is looked up by this class on each event; nodeRootClass is resolved once and
		// then reused.
		final Logger logger = Logger.getLogger(nodeRootClass == null ? nodeRootClass = classForName("com.ralnoro.console.plugins.services.NodeRoot") : nodeRootClass);
		final boolean isDebugEnabled = logger.isDebugEnabled();

		try
		{
			final int eventType = consoleChangeEvent.getEventType();

			if (isDebugEnabled)
			{
				logger.debug(Message.format(RB.getResources(), "ConsoleChangeEvent.fmt.log", new Integer(eventType)));
			}

	    	switch (eventType)
	    	{
    			// Event codes are used as bare numbers: 0 rebuilds the children, 1 and 2 react to
    			// repository changes, 3 marks the node connected and opens a store, 9 and 12 clear
    			// the children and drop the store. Only 12 clears _isConnected, so after 9 a later
    			// populate still reaches the server.
    			case 0:
	    			refresh();
	    			break;

    			case 1:
    				handleRepositoryAdd();
    				break;

    			case 2:
    				handleRepositoryDelete();
    				break;

	    		// _isConnected is set before the store is created, so if newObjectStore throws,
	    		// the node still counts as connected while _mdObjectStore is null.
	    		case 3:
	    			_isConnected = true;
		        	newObjectStore();
	    			break;

	    		case 9:
	    			removeNodes();
	    			disposeObjectStore();
	    			break;

	    		case 12:
	    			_isConnected = false;
	    			removeNodes();
	    			disposeObjectStore();
	    			break;

				default:
					break;
	    	}
		}
		catch (final MdException e)
		{
			Workspace.getDefaultLogger().error(Message.format(RB.getResources(), "Error.consoleChange.ex.fmt.txt", Integer.toString(consoleChangeEvent.getEventType())), e);
		}
	}

	/**
	 * @throws MdException upon encountering a metadata layer exception
	 */
	private void handleRepositoryAdd() throws MdException
	{
		try
		{
			final List metadata = Workspace.getMdFactory().getOMIUtil().getRepositories();

			// A new store is made only when exactly one repository exists after the add.
			if (metadata.size() == 1)
			{
				newObjectStore();
			}
		}
		catch (final RemoteException e)
		{
        	throw new MdException(e);
		}
	}

	private void handleRepositoryDelete() throws MdException
	{
		try
		{
			final List metadata = Workspace.getMdFactory().getOMIUtil().getRepositories();

			// A new store is made only when no repository is left after the delete.
			if (metadata.size() == 0)
			{
				newObjectStore();
			}
		}
		catch (final RemoteException e)
		{
        	throw new MdException(e);
		}
	}

	/**
	 * If an object store exists, disposes of it
	 */
	private final void disposeObjectStore()
	{
		if (_mdObjectStore != null)
		{
			try
			{
	    		_mdObjectStore.dispose();
	    	}
			catch (final RemoteException e)
			{
		        Workspace.handleRemoteException(e);
			}
			finally
			{
				// The field is cleared even if dispose fails remotely, so a broken store is never
				// reused.
				_mdObjectStore = null;
			}
		}
	}

	/**
	 * @return the context menu actions
	 */
	public List getContextMenuActions()
	{
		List actions = null;

		try
		{
			actions = getActions(true);
		}
		catch (final MdException e)
		{
			Workspace.getDefaultLogger().error(RB.getStringResource("Error.getActions.ex.txt"), e);
		}

		return actions;
	}

	/**
	 * @return the tool bar actions
	 */
	public List getToolBarActions()
	{
		List actions = null;

		try
		{
			actions = getActions(false);
		}
		catch (final MdException e)
		{
			Workspace.getDefaultLogger().error(RB.getStringResource("Error.getActions.ex.txt"), e);
		}

		return actions;
	}

	/**
	 * @param createSeparators should separators be enabled
	 * @return a list of actions; null entries are separators
	 * @throws MdException upon encountering a metadata layer exception
	 */
	private List getActions(final boolean createSeparators) throws MdException
	{
		// Allocate the list of actions
		final List actions = new ArrayList(2);
		// Get context
		final String repositoryId = getContext();

		// Each action is built in its own try so that one failing constructor shows an error
		// dialog but does not stop the others.
		if (repositoryId != null)
		{
			try
		    {
		        // Instantiate New Service Deployment action
		        actions.add(new NewServiceDeploymentAction(this, repositoryId, _mdObjectStore));

	    		// A null entry in the list stands for a separator; tool bars ask for none.
	    		if (createSeparators)
	    		{
	    			// Separator
		    		actions.add(null);
	    		}
			}
		    catch (final IllegalArgumentException e)
		    {
		    	presentErrorDialog(e, "Action.newDeployment.ex.fmt.txt");
		    }

		    try
		    {
		        // Instantiate Import Service Deployment action
		        actions.add(new ImportServiceDeploymentAction(repositoryId, this));

		        // Separator
	    		if (createSeparators)
	    		{
		    		actions.add(null);
	    		}
			}
		    catch (final IllegalArgumentException e)
		    {
		    	presentErrorDialog(e, "Action.importDeployment.ex.fmt.txt");
		    }

		    try
		    {
		        // Instantiate Update Prototypes action
		        actions.add(new UpdatePrototypesAction(repositoryId));

		        // Separator
	    		if (createSeparators)
	    		{
		    		actions.add(null);
		    	}
			}
		    catch (final IllegalArgumentException e)
		    {
		    	presentErrorDialog(e, "Action.updatePrototypes.ex.fmt.txt");
		    }

    		boolean isUpgradeEnabled = false;
		}

		// Return the list of actions
		return actions;
	}

	/**
	 * @param e the exception being thrown
	 * @param actionMsgResource the message resource associated with the action
	 */
	private void presentErrorDialog(final Exception e, final String actionMsgResource)
	{
		// An exception without a message is formatted with an empty cause, not null.
		String cause = e.getLocalizedMessage();

		if (cause == null)
		{
			cause = "";
		}

    	final String msg = Message.format(RB.getResources(), actionMsgResource, cause);
        MessageUtil.displayMessage(msg, 0);
	}

	/**
	 * Disposes of any existing object store and creates a new one.
	 * @return the new object store
	 * @throws MdException upon encountering a metadata layer exception
	 */
	final MdObjectStore newObjectStore() throws MdException
	{
        try
        {
            // Delete prior object store, if extant
        	disposeObjectStore();

            _mdObjectStore =
                Workspace.getMdFactory().createObjectStore(null, ((serviceManagerPluginClass == null ? (serviceManagerPluginClass = classForName("com.ralnoro.console.plugins.services.ServiceManagerPlugin")) : serviceManagerPluginClass)).getName());
        }
        catch (final RemoteException e)
        {
        	throw new MdException(e);
        }

        return _mdObjectStore;
	}

	/**
	 * Lazily filled by classForName the first time each is needed. There is no locking, so two
	 * threads may both load the class; both get the same Class, so the race is harmless.
	 */
	static Class nodeRootClass;
	static Class serviceManagerPluginClass;
	static Class classForName(final String className)
	{
		Throwable t1 = null;

		try
		{
			return(java.lang.Class.forName(className));
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			t1 = classnotfoundexception;
		}

		// A missing class surfaces as NoClassDefFoundError with the ClassNotFoundException as its
		// cause; the method never returns normally on this path.
		throw rethrow(new NoClassDefFoundError().initCause(t1));
	}

	/**
	 * Lets a checked Throwable leave a method that declares none: the unchecked cast to T is
	 * erased, so th is thrown as is. The RuntimeException return type only lets callers write
	 * "throw rethrow(...)" so the compiler sees the path end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}
}
