package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.console.plugins.TableModelInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.plugins.publish.AbstractPublishNode;
import com.ralnoro.services.plugins.publish.ActionList;
import com.ralnoro.services.plugins.publish.PublicationFrameworkPlugin;
import com.ralnoro.services.plugins.publish.PublishingElement;
import com.ralnoro.services.publish.DirectoryHierarchy;
import com.ralnoro.workspace.MessageUtil;

import java.awt.datatransfer.Transferable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

import org.apache.logging.log4j.LogManager;

/**
 * A Plugin Navigation Node for Channel objects.
 */
final class NodeChannel extends AbstractPublishNode
	implements MetadataTransferableInterface
{

	/**
	 * The typical Number of Child Nodes.  This value is used to create a more efficient sized List to contain Child Nodes.
	 * The value zero is used to indicate no children.
	 */
	private static final int TYPICAL_NUMBER_CHILD_NODES = 0;

	/**
	 * The Folder that contains the Channels represented by the Node
	 */
	private final FolderInterface _channelFolder;

	/**
	 * Navigation path to the Channel directory that manages the Channel metadata and its
	 * connection to a delivery device.
	 */
	private DirectoryHierarchy _directoryHierarchy;

	/**
	 * Create a Channel Node for the console
	 * @param plugin
	 * @param channel - The {@link ChannelInterface} contained in the Node
	 * @param repository
	 * @param directoryHierarchy - contains the directory tree
	 * @param channelFolder - The Folder that contains the Channels represented by the Node
	 * @throws MdException
	 */
	NodeChannel(PluginNavigationInterface plugin, ChannelInterface channel, RepositoryInterface repository,
			DirectoryHierarchy directoryHierarchy, FolderInterface channelFolder)
			throws MdException
	{
		// The metadata type passed here matches getMetadataType(); a child count of zero tells the
		// base class to expect no children.
		super(plugin, "", NodeChannel.TYPICAL_NUMBER_CHILD_NODES, channel, new String[]
		{	"ITChannel"});

		String msg = null;
		_channelFolder = channelFolder;
		try
		{
			setRepository(repository);
			setDirectoryHierarchy(directoryHierarchy);
			setName(channel.getName());
			// The plugin null check runs only after the repository, hierarchy and name are set, so
			// those setters run even when the plugin turns out to be missing.
			if (plugin == null)
			{
				throw new IllegalArgumentException(RB.getStringResource("NodeChannel.pluginMustBeSpecified.ex.txt"));
			}
			ConsoleInterface console = plugin.getConsole();
			if (console == null)
			{
				throw new IllegalArgumentException(RB.getStringResource("NodeChannel.consoleNotSpecifiedForPlugin.ex.txt"));
			}
		}
		catch (RemoteException e)
		{
			msg = (e.getLocalizedMessage() != null) ? e.getLocalizedMessage() : e.toString();
		}
		catch (IllegalArgumentException e)
		{
			msg = (e.getLocalizedMessage() != null) ? e.getLocalizedMessage() : e.toString();
		}
		finally
		{
			// rework exceptions to pass to constructor
			if (msg != null)
			{
				// RemoteException and IllegalArgumentException from the steps above both leave the
				// constructor as IllegalArgumentException carrying the original localized message;
				// when that message is null, the exception's own description is carried instead.
				throw new IllegalArgumentException(msg);
			}
		}
	}

	/**
	 * Set the Directory Hierarchy
	 * @param directoryHierarchy - your friendly directory hierarchy
	 * @throws IllegalArgumentException
	 */
	private void setDirectoryHierarchy(DirectoryHierarchy directoryHierarchy)
			throws IllegalArgumentException
	{
		// A null hierarchy or one that reports itself invalid is rejected before any field is set,
		// so _directoryHierarchy is never left holding an invalid value.
		if (directoryHierarchy == null || directoryHierarchy.isValidDirectoryHierarchy() == false)
		{
			throw new IllegalArgumentException();
		}
		_directoryHierarchy = directoryHierarchy;
	}

	/**
	 * Make sure we have the latest data for our Channel
	 * @param isUserRequestedRefresh - The user requested the refresh
	 */
	@Override
	public void populateNode(boolean isUserRequestedRefresh)
	{
		MetadataInterface channelOrig = getMetadata();
		// Nodes whose metadata is not a channel are left untouched.
		if (channelOrig instanceof ChannelInterface)
		{
			ChannelInterface channel = (ChannelInterface) channelOrig;
			Throwable e = null;
			try
			{
				channel.refresh();
			}
			catch (ServiceException ex)
			{
				e = ex;
			}
			catch (RemoteException ex)
			{
				e = ex;
			}
			catch (IllegalArgumentException ex)
			{
				e = ex;
			}
			catch (IllegalStateException ex)
			{
				e = ex;
			}
			finally
			{
				// log and report a failed refresh
				if (e != null)
				{
					// A failed refresh is both logged and shown to the user, and the node keeps
					// its previous data.
					LogManager.getLogger(getClass()).error(RB.getStringResource("NodeChannel.refresh.ex.log"), e);
					MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
				}
			}
		}
	}

	/**
	 * Get the name of the Channel
	 * @return the name of the Channel
	 */
	@Override
	public String getName()
	{
		// An empty string is returned when there is no metadata or the remote name lookup fails.
		String name = "";
		try
		{
			MetadataInterface metadata = getMetadata();
			name = (metadata != null) ? metadata.getName() : "";
		}
		catch (RemoteException e)
		{
			MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
		}
		return name;
	}

	/**
	 * Get the desired icon associated with this Node.
	 * @param sizeInPixels - the desired size of the icon measured in pixels.
	 * @return the icon to apply to the node.
	 */
	public Icon getIcon(int sizeInPixels)
	{
		return Channel.getIcon(sizeInPixels, false);
	}

	/**
	 * Retrieves the table model representing the content of the node. The
	 * TableModelInterface can represent hierarchical or flat data. The table
	 * model can span multiple table views. Views that can display the node's
	 * data include List&ntilde;<i>n</i>view (which is a multiple-column list
	 * view; one column represents the NODE), the folder browser, and the master
	 * view (nodes highlighted in the tree are displayed in the top half of the
	 * master view, and a table appears in the bottom half.)
	 * <p>
	 * By default the
	 * {@link com.ralnoro.console.plugins.AbstractNode#getListViewData()} method
	 * returns a table model containing a <i>NODE</i> column on the left followed
	 * by columns representing properties of the node. The property columns are
	 * specified by the {@link com.ralnoro.console.plugins.AbstractNode#getListViewColumns()}
	 * method. If {@link com.ralnoro.console.plugins.AbstractNode#getListViewColumns()}
	 * returns an empty list, getListViewData returns a table model that is
	 * composed of the nodes that are children of the node.
	 * 
	 * <p>
	 * Note that if this node does not have children and the method returns null,
	 * this node will not be displayed in the table views and the status line
	 * will not be updated. In particular, selecting this node will not suppress
	 * the display of the initial table and any table selection in that table.
	 * (In the default implementation of this method, if the node has no children
	 * then the node itself is the sole member of its table.)
	 * 
	 * @return the table model
	 */
	@Override
	public TableModelInterface getListViewData()
	{
		// Returning null keeps this leaf node out of the table views and leaves the status line
		// unchanged.
		return null;
	}

	/**
	 * Returns a string to be displayed in the status line of GUI windows and
	 * status fields in dialog boxes for the selected node. If a node's parent
	 * is drilled into, this information appears below the title of the table
	 * being used to represent the node. Note that returning a long string may
	 * cause the right side of the string to be clipped.
	 * 
	 * @return the status line text
	 */
	@Override
	public String getStatusLineText()
	{
		return "";
	}

	/**
	 * Get the List of Tabs for the Properties dialog
	 * 
	 * @return the List of Tabs for the Properties dialog
	 */
	@Override
	public List getPropertyTabs()
	{
		// Capacity three matches the General, Subscribers and Store tabs.
		final List list = new ArrayList(3);
		RepositoryInterface repository = getRepository();

		MetadataInterface channelOrig = getMetadata();
		ChildRepositoryInterface childRepository = null;
		Throwable e = null;
		try
		{
			if (channelOrig instanceof ChannelInterface)
			{
				ChannelInterface channel = (ChannelInterface) channelOrig;
				try
				{
					// A remote failure of the refresh is reported but not fatal; the tabs are
					// still built from the repository fetch below.
					channel.refresh();
				}
				catch (RemoteException ex)
				{
					MessageUtil.displayRemoteExceptionMessage(ex);
				}
				setMetadataObject();
				// the property tabs work on copies fetched through a child repository
				childRepository = repository.newChild();
				// The tabs edit copies fetched through the child repository, not the node's own
				// metadata, so changes stay isolated until that repository is committed or closed.
				ChannelInterface channel2 = (ChannelInterface) childRepository.fetch(channelOrig.getReposKey());
				FolderInterface channelFolder2 = (FolderInterface) childRepository.fetch(_channelFolder.getReposKey());
				list.add(new GeneralPropertyTab(channel2, channelFolder2, 1));
				list.add(new SubscribersPropertyTab(channel2, childRepository, _directoryHierarchy, 1));
				list.add(new StorePropertyTab(channel2, childRepository, getRepositoryId(),
						1));
			}
		}
		catch (MdException ex)
		{
			e = ex;
		}
		catch (RemoteException ex)
		{
			e = ex;
		}
		catch (ServiceException ex)
		{
			e = ex;
		}
		catch (IllegalArgumentException ex)
		{
			e = ex;
		}
		catch (IllegalStateException ex)
		{
			e = ex;
		}
		catch (ClassCastException ex)
		{
			e = ex;
		}
		finally
		{
			if (e != null)
			{
				// On failure the tabs added so far are still returned, so the dialog may show one,
				// two or none of the three tabs.
				MessageUtil.displayMessage(e.getLocalizedMessage(), 0);

				// once an exception has been caught, we only return the list with whatever was accomplished
				if (childRepository != null)
				{
					try
					{
						childRepository.close();
					}
					catch (RemoteException ex)
					{
						MessageUtil.displayRemoteExceptionMessage(ex);
					}
				}
			}
		}
		return list;
	}

	/**
	 * Returns a list of actions that should appear in the node's context menu.
	 * This method is similar to the
	 * {@link com.ralnoro.console.plugins.AbstractNode#getContextMenuActions(com.ralnoro.services.plugins.publish.ActionList)}
	 * method but does not allow actions from the node's parent to be inserted
	 * at the top of the node's context menu. The order of elements in the
	 * context menu will be determined by the order of elements in the list
	 * returned from the call to
	 * {@link com.ralnoro.console.plugins.AbstractNode#getChildNodes()} (or
	 * {@link com.ralnoro.console.plugins.AbstractNode#getChildNodes(boolean)}, with
	 * a false argument, if AbstractNode was used).
	 * 
	 * @return the list of actions that should appear in a child node's context
	 *         menu
	 */
	@Override
	public List getContextMenuActions()
	{
		// A null parent list tells getActions to build its own list.
		return getContextMenuActions(null);
	}

	/**
	 * Returns a list of actions that should appear on the tool bar of the
	 * PluginNavigationInterface. The returned list overrides the list
	 * previously displayed.
	 * 
	 * @return the list of toolbar actions
	 */
	@Override
	public List getToolBarActions()
	{
		return getActions(null, false);
	}

	/**
	 * Returns a list of actions that should appear in the node's context menu.
	 * The order of elements in the context menu will be determined by the order
	 * of elements in the parent list and the order of elements in the list
	 * returned from the call to
	 * {@link com.ralnoro.console.plugins.AbstractNode#getChildNodes()} (or
	 * {@link com.ralnoro.console.plugins.AbstractNode#getChildNodes(boolean)} if
	 * AbstractNode was used; it has been called with a false argument).
	 * <p>
	 * It is preferable to return this list sorted in the order the element is
	 * expected to appear. To insert separators, add an AbstractAction().putValue
	 * (Action.NAME, null) to the list. To insert an element that is a submenu,
	 * add a List of Actions to the list (see
	 * {@link com.ralnoro.services.plugins.publish.ActionList#add(List)}).
	 * <p>
	 * Note that the Action associated with an element of the list may be null.
	 * In this situation, No menu entry is added to the context menu for that
	 * Action. Also, the list may be empty. In this situation, no context menu
	 * appears for the node.
	 * <p>
	 * When the user exercises the Properties menu item, or Ctrl+P, the plugin's
	 * properties dialog box appears, if any, else the node's properties dialog
	 * appears, if any.
	 * <p>
	 * <i>Note that any internally managed actions should appear at the
	 * beginning of the menu (prepended) and the content returned from the
	 * parent added after, OR appear at the end of the menu (appended) and the
	 * content from the parent added before.</i>
	 * 
	 * @param parentActions
	 *          actions provided by container, may be empty but never null; null
	 *          implies action list not supported by client - just build your own
	 *          list
	 * @return the list of actions that should appear in a child node's context
	 *         menu
	 */
	@Override
	public ActionList getContextMenuActions(ActionList parentActions)
	{
		return getActions(parentActions, true);
	}

	/**
	 * Returns a list of actions that should appear on the tool bar of the
	 * PluginNavigationInterface. The returned list overrides the list previously
	 * displayed.
	 * 
	 * @param parentActions
	 *          list provided which may be empty; null indicates no management
	 *          provided and to manage internally
	 * @return the list of toolbar actions
	 */
	@Override
	public ActionList getToolBarActions(ActionList parentActions)
	{
		// A null parent list yields a new empty list; a given list is returned as is, so the
		// toolbar gets none of the channel actions added by getActions.
		ActionList actionList = (parentActions == null) ? new ActionList(0) : parentActions;
		return actionList;
	}

	/**
	 * Get the context menu list
	 * 
	 * @param isContextMenu - context menu representation is needed
	 * @return the context menu list
	 */
	@Override
	protected ActionList getActions(ActionList actionList, boolean isContextMenu)
	{
		ActionList actions = super.getActions(actionList, isContextMenu);

		PublicationFrameworkPlugin plugin = (PublicationFrameworkPlugin) getPlugin();
		// Channel actions are added only for users with write privilege, and only when the base
		// class returned no actions; a non-empty list from super is returned unchanged.
		if (hasWritePrivilege() && actions.size() == 0)
		{
			Throwable e = null;
			try
			{
				MetadataInterface metadata = getMetadata();
				if (metadata instanceof ChannelInterface)
				{
					ChannelInterface channel = (ChannelInterface) metadata;
					
					// Add "New Channel" action.
					TreeNode parentTreeNode = getParent();
				   // A parent that is not an AbstractNode is passed as null to the New Channel
				   // action.
				   AbstractNode parentNode = (parentTreeNode instanceof AbstractNode) ? (AbstractNode) parentTreeNode : null;
				   actions.add(new NewChannelAction(_channelFolder, getRepository(), _directoryHierarchy, parentNode, channel));
				   if (isContextMenu)
					{
						// A null entry in a context menu list becomes a separator; toolbars get
						// none.
						actions.add(null);
					}

					// Add "Cut" action.
					actions.add(new CutChannelAction(plugin.getTransferableObserver(), (ChannelInterface) getMetadata(),
							_channelFolder, this ));
					if (isContextMenu)
					{
						actions.add(null);
					}

					// Add "Delete" action.
					actions.add(new DeleteChannelAction(channel, getRepository(), this));
					// don't add a divider in toolbars
					if (isContextMenu)
					{
						actions.add(null); // dividing line in popup menu
					}
				}
			}
			catch (ClassCastException ex)
			{
				e = ex;
			}
			catch (IllegalArgumentException ex)
			{
				e = ex;
			}
			finally
			{
				if (e != null)
				{
					MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
				}
			}
		}
		return actions;
	}

	/**
	 * Get the metadata type for new Channel
	 * @return the metadata type for new Channel
	 */
	@Override
	protected String getMetadataType()
	{
		return "ITChannel";
	}

	/**
	 * Get the custom view for the Channel Node
	 * 
	 * @return the custom view for the Channel Node
	 */
	@Override
	public CustomViewInterface getCustomView()
	{
		CustomViewInterface customView = super.getCustomView();
		PluginNavigationInterface plugin = getPlugin();

		if (plugin instanceof PublicationFrameworkPlugin)
		{
			// The channel custom view replaces the inherited one only when the plugin is a
			// PublicationFrameworkPlugin with custom views enabled.
			if (((PublicationFrameworkPlugin) plugin).isCustomViewEnabled())
			{
				customView = new ChannelCustomView(this);
			}
		}
		return customView;
	}

	/**
	 * Get the element item from the channel node
	 * 
	 * @return the element item from the channel node
	 */
	@Override
	protected PublishingElement getElementItem()
	{
		return new ChannelElement(this);
	}

	/**
	 * For drag and drop operation
	 */
	@Override
	public Transferable getTransferable()
	{
		ChannelTransferable transferable = null;
		Throwable e = null;
		try
		{
			// A ClassCastException arises when the node's metadata is not a channel; the failure
			// is reported and null returned, which means no drag can start.
			transferable = new ChannelTransferable((ChannelInterface) getMetadata(), 2,
					_channelFolder, this);
		}
		catch (ClassCastException ex)
		{
			e = ex;
		}
		catch (IllegalArgumentException ex)
		{
			e = ex;
		}
		finally 
		{
			if (e != null)
			{
				MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
				// Any partly built transferable is discarded so callers see either a complete
				// object or null.
				transferable = null;
			}
		}
		return transferable;
	}

}
