package com.ralnoro.console.plugins.services;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.console.plugins.TableModelInterface;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * This implements the ServiceGroup node.
 **/
final class NodeGroup extends AbstractNode {

	
	/**
	 * This constructor sets the node data with a Tree (serviceGroup) meta 
	 * object. An exception is thrown if the tree is null.
	 *
     * @param plugin A reference to the service manager plugin.
     * @param tree A serviceGroup metadata object.
	 * @throws InitializationException A exception is thrown if a NodeGroup can not be created.
	 */
	NodeGroup(PluginNavigationInterface plugin, com.ralnoro.metadata.remote.Tree tree) throws InitializationException {
		super(plugin);
		setTree(tree);
	}

	/**
	 * Enumerate the services/servicesregistries belonging to this group.
	 */
	public Enumeration children() {				
		return new NodeGroupEnumeration();
	}

	/**
	 * Get the count of services/servicesregistries belonging to this group.
	 */
	public int getChildCount() {
		// _membersList is created lazily, so a group whose children were never loaded reports zero
		// children rather than building an empty list.
		return _membersList != null ? _membersList.size() : 0;
	}
	
	/**
	 * Returns false if children exist.
	 */
	public boolean isLeaf() {
		// Like getChildCount, this treats a list that was never created as empty; it does not
		// trigger population.
		return (_membersList == null || _membersList.size() == 0);
	}
	
	/**
	 * Remove the input node from the group node.
	 * Also removes the input service from the group's table.
	 * @param node The node to remove.
	 */
	public void remove(MutableTreeNode node) {
		// The tree member list and the table item list are kept separately, so both must be
		// updated here or the table keeps showing the removed child.
		super.remove(node);
		List members = this.getMembersList();

		members.remove(node);
		List tableItems = this.getServiceItems();
		int numServices = tableItems.size();

		ServiceItem serviceItem = null;
        if (node instanceof NodeDeployedComponent) {
            DeployedComponent dc = ((NodeDeployedComponent) node).getDeployedComponent();
			if (dc != null) {
			    
				// Only the first table item with an equal deployed component is removed; the loop
				// breaks right after removing it, so the shrinking list is never read past the
				// removed index.
				for (int i = 0; i < numServices; i++) {
					serviceItem = (ServiceItem)tableItems.get(i);
					if (dc.equals(serviceItem.getDeployedComponent())) {
                        tableItems.remove(serviceItem);
						break;
					}
				}
			}
        }
	}
	
	/**
	 * Delete this service group from this service model.
	 * @throws ServiceException A ServiceException is thrown if the group can't be deleted.
	 */
	public void delete() throws ServiceException {
		try {
			
			AbstractNode parentNode = (AbstractNode)this.getParent();
			// The index has to be read before the node is detached; after parentNode.remove(this)
			// the parent no longer finds this node.
			int indexToRemove = parentNode.getIndex(this);
			
			parentNode.remove(this);
			
			List childList = new Vector(1);
			IntObjPair ioPair = new IntObjPair(indexToRemove, this);
			childList.add(ioPair);
						  
			// Event type 0 is paired with the index the node held before removal, and addNode
			// fires type 1 for insertion. Listeners use the pair to update the view.
			parentNode.getPlugin().firePluginChange(0, parentNode, childList);
		}
		catch (ClassCastException e) {
			throw new ServiceException(e, RB.getStringResource("NodeGroup.unableToDelete.ex.txt"));
		}
	}
	/**
	 * Sets the service group tree underlying this node.
   	 * @throws InitializationException A NodeGroup must have a non-null meta object.
     * @param tree A serviceGroup metadata object.
	 */
	public void setTree(com.ralnoro.metadata.remote.Tree tree) throws InitializationException {
		if (tree == null) {
			throw new InitializationException(RB.getStringResource("NodeGroup.nonNullTreeRequired.ex.txt"));
		}
		_tree = tree;
	}
	/**
	 * Retrieves the service group tree underlying this node.
	 * @return Tree A serviceGroup metadata object.
	 */
	public com.ralnoro.metadata.remote.Tree getTree() {
		return _tree;
	}
	/**
	 * Returns the Root object for the tree (serviceGroup).
	 * @return Root The metadata object contained in this node.
	 */
	public Root getMetadataObject(){
		// The no-argument form returns the writable copy, which stays null until getPropertyTabs
		// has created it.
		return getMetadataObject(true);
	}
	
	/**
	 * Returns the Root object for the tree (serviceGroup).
	 * @param getCopy A boolean specifying whether to
	 * return a writable copy (true) or the read-only
	 * original (false).
	 * @return Root The metadata object contained in this node.
	 */
	public Root getMetadataObject(boolean getCopy){
		Root root;
	    if(getCopy)
	      root = this._treeCopy;
		  else {
			 root = this._tree;			 
		  }
		  return root;		 
	}	
	/**
	 * Gets the name of this metadata object represented by this data model.
	 * @return The name as a String.
	 */
	public String getName() {
		String name = null;
		
		try {
			// If getName throws RemoteException, the error is shown and null is returned rather
			// than an empty string.
			name = _tree == null ? "" : _tree.getName();
		}
		catch (RemoteException e) {
			Workspace.handleRemoteException(e); //catches and displays error message
		}

		return name;
	}
	/**
	 * Refresh information in the node.
	 */
	public void refresh() {
		//Populate the node.
		populateNode();
	}
	
	
	/**
	 * Populate the node with child service/servicesregistries.
	 */
	private void populateNode() {
		
		if (_populatingNode) {
			return;
		}

		// Clear the cached member list of the tree
		try {
			// getMembers(false) returns the cached members of the tree, and clearing it is meant
			// to make the getMembers(true) call below fetch them again. A metadata or remote
			// failure here is only displayed, and population still continues.
			List list = _tree.getMembers(false);
			int numMembers = list.size();
			if (numMembers> 0) list.clear();
		}
		catch (MdException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);	
		}
		catch (RemoteException e) {
			MessageUtil.displayRemoteExceptionMessage(e);	
		}
				
		if (_tableItemsList != null) {
			// Removing the list from itself empties it. The list object itself is kept because the
			// GroupTableModel may hold a reference to it.
			_tableItemsList.removeAll(_tableItemsList);			
		}

		if (_membersList != null)
			_membersList.clear();
		
		//The console is required to access metadata.
		boolean consoleIsConnected = false;
		PluginNavigationInterface plugin = getPlugin();
		if (plugin != null) {
			ConsoleInterface console = plugin.getConsole();
			if (console != null && console.isConnected()) {
				consoleIsConnected = true;
			}
		}
				
		/*
		 * If the node isn't already being populated and the 
		 * console is connected to the repository, then go ahead and 
		 * populate the table model list.
		 */
		if(_populatingNode == false && consoleIsConnected) {
			// This flag guards against re-entry. addNode fires plugin change events, and a
			// listener may call back into refresh or getChildLists while population is still
			// running.
			_populatingNode = true;
			List list= null;
			Object currentRoot = null;
			try {
				if(_tree != null) {
					list = _tree.getMembers(true);
					// Members are sorted by name before nodes are added, so child indexes and
					// table rows follow name order.
					Collections.sort(list, new RootNameComparator());
					int numMembers = list.size();
				
					//Retrieve information for the service group and populate the group-node.
					if ((list != null) && (numMembers > 0)) {
						Iterator iterator = list.iterator();

						while (iterator.hasNext()) {
				
							currentRoot = iterator.next();
							// Only DeployedComponent members become child nodes; any other member
							// of the tree is skipped.
							if(currentRoot instanceof DeployedComponent) {
								addNode((DeployedComponent)currentRoot);
							}
						}
					}		  
				}
			}
			catch (MdException e) {
			    MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
			}
			catch (RemoteException e) {
				MessageUtil.displayRemoteExceptionMessage(e);
			}
			finally {
				// The flag is reset even when fetching members fails, so a later refresh can
				// populate the node again.
				_populatingNode = false;
			}
		}
	}

	/**
	 * Add a node to this group for the DeployedComponent.
	 * @param deployedComponent The metadata object used to create a child node.
	 * @return NodeDeployedComponent The child node that was added.
	 */
	public NodeDeployedComponent addNode(DeployedComponent deployedComponent) throws MdException {
		
		NodeDeployedComponent node = null;
        PluginNavigationInterface plugin = (PluginNavigationInterface)getPlugin();
        node = NodeDeployedComponentFactory.getNodeDeployedComponent(deployedComponent, plugin);
		if(node != null) {
			//Check to see if the node is a service registry node
			try {
				// The cast is used as a type test. A registry node becomes a ServiceRegistryItem,
				// and any other node falls through to a plain ServiceItem in the catch block.
				NodeServiceRegistry nodeRegistry = (NodeServiceRegistry)node;
				_tableItemsList.add(new ServiceRegistryItem(deployedComponent, nodeRegistry));
			}
			catch(ClassCastException cce) {
                _tableItemsList.add(new ServiceItem(deployedComponent, node));
			}

			List members = this.getMembersList();
			members.add(node);
			// The new child is appended, so its tree index is the last position in the members
			// list. For example, with 3 existing members the new node gets index 3.
			int index = members.size() - 1;
			this.insert(node, index);
			node.setParent(this);
			List childList = new Vector(1);
			IntObjPair ioPair = new IntObjPair(index, node);
			childList.add(ioPair);			  
			plugin.firePluginChange(1, this, childList);
		}
		// A null node from the factory adds nothing to either list and is turned into an
		// MdException naming the component.
		if(node == null) {
			throw new MdException(Message.format(RB.getResources(), "NodeGroup.unableToCreateNode.ex.fmt.txt", deployedComponent));
		}
		else {
		    return node;
		}
	}

	/**
	 * Return the table model for this node.
	 */
	public TableModelInterface getListViewData() {
		if (_serviceTableModel == null) {			
		    // The lists are loaded first so the table model is built around the already populated
		    // _tableItemsList. The model keeps that same list instance afterwards.
		    getChildLists();			
		    _serviceTableModel = new GroupTableModel(this, _tableItemsList);
		}
		return _serviceTableModel;
	}

    /**
     * Provide access to the list of deployed components
     * 
    */
   public List getServiceItems(){
       return _tableItemsList;
   }
	

	/**
	 * Get the icon for this node.
	 */
	public Icon getIcon(int sizeInPixels) {
		return Tree.getIcon(sizeInPixels, false);
	}
	
	/**
	 * Gets text for the status line.
	 * @return String The status line text.
	 */
	public String getStatusLineText() {
		// The child count is only meaningful after the lazy load, so the lists are loaded before
		// the count is read.
		getChildLists();
		return Message.format(RB.getStringResource("NodeGroup.statusLine.fmt.txt"), new Integer(getChildCount()));
	}
	
	/**
	 * Method invoked when the node is expanded.
	 */
	public void willExpand(TreeExpansionEvent te) throws ExpandVetoException {
		
		super.willExpand(te);
		
		getChildLists();
	}
	/**
	 * Method invoked when the node is collapsed.
	 */
	public void willCollapse(TreeExpansionEvent te) throws ExpandVetoException {
		super.willCollapse(te);
	}
	
	/**
	 * Get the specific child.  This is invoked by the JTree to visually put the
	 * child node in the correct placement.
	 */
	public TreeNode getChildAt(int index) {
		TreeNode treeNode = null;
		// Out-of-range indexes, including negative ones, return null rather than throwing.
		if (index > -1) {
			List members = getMembersList();
			int numMembers = members.size();
			if (numMembers > 0 && index < numMembers) {
				treeNode = (TreeNode)members.get(index);				
			}
		}
		return treeNode;
	}

	/**
	 * Retrieve the group-service and group-registry lists.
	 */
	private void getChildLists() {
			
		// A null _membersList marks a group that has never been loaded. getMembersList creates the
		// list here, so later calls skip population; refresh is needed to load again.
		if (_membersList == null) {
			getMembersList();
			_tableItemsList.removeAll(_tableItemsList);
			populateNode();
		}
	}

	/**
	 * Get the list containing the members(NodeServices and 
	 * NodeServiceRegistries) of this group.
	 * @return List A list containing the members of this group.
	 */
	List getMembersList() {

		if(_membersList == null) {
			_membersList = new Vector(5);
		}

		return _membersList;
	}
	
	/**
	 * Get the custom view for this node, if any.
	 * @return CustomViewInterface The custom view may be null.
	 */
	public CustomViewInterface getCustomView(){
		CustomViewInterface customView = null;
		
		// This call is kept for its side effect of loading the children. The view returned is
		// always null.
		getChildLists();
		return customView;
	}
	
	/**
	 * Add tabs for this node.
	 * @return List A List containing elements of type PropertyTabInterface
	 */	
	public List getPropertyTabs(){
		List propertyTabs = new ArrayList(2);
		
		try{
			// A new editable copy is made each time the tabs are requested, and the tabs edit that
			// copy rather than _tree. getMetadataObject() then returns this latest copy.
			_treeCopy = (com.ralnoro.metadata.remote.Tree)ServiceManagerPlugin.createNewEditableObject(_tree, this.getClass().getName());
			
			//GENERAL TAB
			GeneralPropertyView generalView = new GeneralPropertyView(_treeCopy, 1, Tree.getIcon(48,false));
			generalView.setHelpTopic(HelpKeys.get("t.nodegroupgeneral.help"));
			propertyTabs.add(generalView);
			
			//SERVICE TAB
			ServiceAttributesPropertyTab ServiceAttributesView = new ServiceAttributesPropertyTab(_treeCopy);
			propertyTabs.add(ServiceAttributesView);
						
		}
		catch(MdException e){
			MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
		}
		catch(IllegalArgumentException e){
			MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		return propertyTabs;
	}
	
	/**
	 * Method invoked when a DeployedComponent(s) is moved from 
	 * one group to another via drag and drop.
	 * @param transferables A List containing the transferable References
	 */	
	public void drop(List transferables) {
		
		if(transferables != null){
			int numItems = transferables.size();
			
			Transferable transferable = null;
			MetadataTransfererInterface dragObject = null;
			DeployedComponentTransferable serviceTransferable = null;
			Object transferable_ = null;
			
			// Items that are not MetadataTransfererInterface, or whose transferable is not a
			// DeployedComponentTransferable, are skipped silently.
			for(int i=0; i < numItems; i++) {
				
				transferable_ = transferables.get(i);
				if(transferable_ instanceof MetadataTransfererInterface) {
					dragObject = (MetadataTransfererInterface)transferable_;
									
					transferable = ((MetadataTransfererInterface)transferable_).getTransferable();
					
					//Support the transfer of deployed components via a transferable
					//A service or service  registry
					if(transferable instanceof DeployedComponentTransferable) {
						serviceTransferable = (DeployedComponentTransferable)transferable;
						try {
							transfer(serviceTransferable);
						}
						catch(MdException e) {
							String message = e.getLocalizedMessage();
							if(message == null) {
								message = "";
							}																						
							MessageUtil.displayMessage(Message.format(RB.getResources(), 
								serviceTransferable.isService() ? "ServiceTransferable.transferService.ex.fmt.txt" : "ServiceTransferable.transferServiceRegistry.ex.fmt.txt",
								new Object[] {
									dragObject.getName(),
									message
								}), JOptionPane.ERROR_MESSAGE);
						}
					}
				}
			}
		}
	}

	/**
	 * Transfer the DeployedComponent to this node.
	 * @param serviceTransferable A transferable containing
	 * all the information necessary to perform the transfer.
	 * @throws MdException An Exception is thrown if the transfer fails with an
	 * IllegalArgumentException or ClassCastException.
	 */
	void transfer(DeployedComponentTransferable serviceTransferable) throws MdException 	{	
		
		if(serviceTransferable != null) {
			
			Exception exception = null;

			try{
				// A transfer whose destination is not valid is ignored without any error.
				if(DeployedComponentTransferable.isValidDestination(serviceTransferable.getTree(), getTree(), true)) {
				
					DeployedComponentTransferable.transfer(serviceTransferable, this);
				}
			}
			catch(IllegalArgumentException iae){
				exception = iae;				
			}
			catch(ClassCastException cce){
				exception = cce;				
			}
			finally{
				// IllegalArgumentException and ClassCastException are both rethrown as
				// MdException. Any other exception passes through unchanged.
				if(exception != null){
					throw new MdException(exception);
				}
			}
		}				
	}

	/**
	 * Defines an enumeration of members belonging 
	 * to this group, from the last member to the first.
	 */
	private class NodeGroupEnumeration implements Enumeration {

		/**
		 * The number of children in this group.
		 */
		private final int numMembers = getMembersList().size();
		

		/**
		 * The index of the current member/child to be enumerated.
		 */
		private int currentItem = numMembers-1;
		

		/**
		 * Indicates whether there are more members to be enumerated.
		 */
		public boolean hasMoreElements() {
			// Children are enumerated from the last index down to 0, the reverse of getChildAt
			// order.
			return (currentItem >= 0);
		}

		/**
		 * Return the next member of the enumeration.
		 */
		public Object nextElement() {

			Object object = null;
			if (hasMoreElements()) {
				List members = getMembersList();
				object = members.get(currentItem--);
				return object;
			}
			else {
				throw new NoSuchElementException();
			}
		}

	}

	 /**
	  * Return the index of the provided treeNode.
	  * @param treeNode The node whose index you are seeking.
	  * @return int The index of the provided node.
	  */
	public int getIndex(TreeNode treeNode) {
		// A null node gives -1, which matches the result for a node that is not a child.
		return (treeNode == null ? -1 : this.getMembersList().indexOf(treeNode));		
	}

	/**
	* Retrieves the repository ID of the context repository.
	*
	* @return a String corresponding to a valid repository ID in the metadata server,
	* or an empty String if it can not be determined.
	*/
	public String getContext() throws MdException {
		// The empty string is returned whenever the plugin, console or default repository is
		// missing; each of these cases is only logged as a warning.
		String repositoryId = "";
		CMetadata defaultRepository;
		ServiceManagerPlugin plugin = null;
		ConsoleInterface console = null;
		
		try {
			// The cast assumes the owning plugin is a ServiceManagerPlugin; any other plugin type
			// throws ClassCastException here.
			plugin = (ServiceManagerPlugin)getPlugin();
			LoggerInterface logger = Workspace.getDefaultLogger();
				
			if (plugin != null) {
				console = plugin.getConsole();
				
				if (console != null) {
					if ((defaultRepository = console.getDefaultRepository()) != null) {
						repositoryId = defaultRepository.getFQID();
					} else if (logger != null) {
						logger.warn(RB.getStringResource("NodeGroup.unableToGetDefaultOmrRepositoryFromConsole.txt"));
					}
				} else if (logger != null) {
					logger.warn(RB.getStringResource("NodeGroup.unableToGetConsoleFromPlugin.txt"));
				}
			} else if (logger != null) {
				logger.warn(RB.getStringResource("NodeGroup.unableToGetPlugin.txt"));
			}

            return repositoryId;
		} catch (RemoteException e) {
			throw new MdException(e);
		}
	}

	/**
	 * Get the default contextMenuAction that is invoked when a double-click
	 * is performed on a node. This node has none, so null is returned.
	 */
    public AbstractAction getDefaultContextMenuAction(ListSelectionModel selModel)
    {
        return null;
    }

	/**
	 * Get the context menu actions of the first selected table row.
	 * If no row is selected an empty list is returned.
	 */
    public List getContextMenuActions(ListSelectionModel selModel)
    {
		List contextMenuActionsList = new Vector(5);
		ServiceItem serviceItem = null;
		
		int numItems = _tableItemsList.size();
		
		// Only the first selected row is used. Rows are matched by index into _tableItemsList,
		// which assumes the table rows are in the same order as that list.
		for(int i=0; i < numItems; i++){
			if(selModel.isSelectedIndex(i)){
				serviceItem = (ServiceItem)_tableItemsList.get(i);
				break;
			}
		}
				
		if(serviceItem != null){
			contextMenuActionsList = serviceItem.getContextMenuActions();
		}
		
        return contextMenuActionsList;
    }
	/**
	* Get the context menu actions for this node.
	*/
   public List getContextMenuActions(){
		return getActions(true);		
	}

	/**
	* Get the toolbar actions for this node.
	*/
	public List getToolBarActions(){
		return getActions(false);
	}
  /**
   * Get and return the actions associated with this node.
   */
	private List getActions(boolean contextMenu){
		int numActions = 10;
		List actions = new ArrayList(numActions);

		//PASTE Action.
		PasteAction pasteAction = null;
		// A paste action is offered only when the clipboard holds a service transferable that has
		// not already been transferred and that may be dropped on this group.
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		Transferable transferable = clipboard.getContents(null);
		
		if(transferable != null && transferable.isDataFlavorSupported(DeployedComponentTransferable.DATA_FLAVOR_SERVICE)) {
        	try {
				DeployedComponentTransferable serviceTransferable  = (DeployedComponentTransferable)transferable.getTransferData(DeployedComponentTransferable.DATA_FLAVOR_SERVICE);
				if(serviceTransferable != null && serviceTransferable.isTransferred() == false && 
				DeployedComponentTransferable.isValidDestination(serviceTransferable.getTree() , _tree, false)) {
					pasteAction = new PasteAction(serviceTransferable, null, this);
				}
				
			} 
			catch (MdException mde) {
                Workspace.getLogger(NodeGroup.class.getName()).error("Unable to determine if the transfer destination is valid.", mde);
			}
			catch(UnsupportedFlavorException ufe) {
                Workspace.getLogger(NodeGroup.class.getName()).error(Message.format(RB.getResources(), 
                "NodeGroup.unsupportedDataFlavor.ex.fmt.txt",
                DeployedComponentTransferable.DATA_FLAVOR_SERVICE), ufe);
			}
			catch(IOException ioe) {
				Workspace.getLogger(NodeGroup.class.getName()).error(Message.format(RB.getResources(), 
				"NodeGroup.transferDataNotAvailable.ex.fmt.txt",
				DeployedComponentTransferable.DATA_FLAVOR_SERVICE), ioe);
			}
			
		}
		if (pasteAction!= null) {
			actions.add(pasteAction);
			
			// In context menus a null entry follows each group of actions, and toolbars get none
			// of these null entries.
			if(contextMenu) actions.add(null);
		}
		
		//NEW SERVICE Action.
		NewServiceAction newServiceAction = null;
		try {
			newServiceAction = new NewServiceAction(this, getContext());
			actions.add(newServiceAction);
		} catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
		} catch(IllegalArgumentException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
			
		//NEW SERVICEREGISTRY Action.
		TreeNode parentTreeNode = ((NodeGroup)this).getParent();

		if(parentTreeNode instanceof NodeServiceDeployment) {
			NodeServiceDeployment nodeServiceDeployment = (NodeServiceDeployment)parentTreeNode;
	
			com.ralnoro.metadata.remote.SoftwareComponent softwareComponent = nodeServiceDeployment.getSoftwareComponent();
			if(softwareComponent != null) {
				int rmiRegistryCount = 0;
				try {
							
					rmiRegistryCount = ServiceRegistry.getRMIRegistryCount(softwareComponent);
					
					// The new-registry action is offered only when the parent software component
					// has no RMI registry yet and its class identifier matches the given value,
					// compared by Strings.equal with both flags false.
					if (rmiRegistryCount == 0) {
						//Check the software component type.
						String classId = softwareComponent.getClassIdentifier();
						
						//Support the creation of ServiceRegistries only for
						//software components of this class identifier.
						if (Strings.equal(classId, "ABC1234567890", false, false)) {

							//NEW SERVICEREGISTRY Action.
							try {    
								actions.add(new NewServiceRegistryAction(this, getContext()));
							} catch(IllegalArgumentException e) {
								MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
							}
						}	
					}
				} catch (MdException e) {
					MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
				} catch (RemoteException e) {
					MessageUtil.displayRemoteExceptionMessage(e);
				}
			}
		}
		if(contextMenu) actions.add(null);
				
		//Delete action
		List list = new ArrayList(1);
		list.add(new GroupItem(getTree(), this));
		AbstractAction deleteAction = new DeleteGroupAction(list);
		actions.add(deleteAction);
	
		if(contextMenu) actions.add(null);
		
		return actions;
	}

	
    /**
    * The metadata tree object represented by this node whose members represent the services that
    * belong to this group.
    */
    private com.ralnoro.metadata.remote.Tree _tree;

	//A writable Tree to store
	private com.ralnoro.metadata.remote.Tree _treeCopy;

   /**
    * The list of objects belonging to this group.
    */
   private List _membersList;
	
	//The list of deployed components belonging to this group.
	private final List _tableItemsList = new ArrayList(10); 

	
	//The table model that contains the list of deployed components
	//belonging to this group.
	private GroupTableModel _serviceTableModel;

    /**
    * Indicates if this node is in the process of getting populated.
    */
    private boolean _populatingNode;
}
