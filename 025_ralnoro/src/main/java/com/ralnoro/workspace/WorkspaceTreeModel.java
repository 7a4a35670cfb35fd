package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStoreListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.tree.WsDefaultTreeModel;
import com.ralnoro.workspace.tree.WsTreeModel;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.tree.TreeNode;

/**
 * a default tree model. This treemodel listens to metadata factory and project events
 * and conditionally updates itself.
 */

public class WorkspaceTreeModel extends WsDefaultTreeModel implements WsTreeModel {
    private static final long serialVersionUID = 1L;
	protected WsTreeNode m_nodeRoot;

	protected boolean m_handleObjectsCreatedMetadataEvent = true;

	protected boolean m_bListenForChanges = true;

	protected cMetadataServerListener m_lsnrMetadata;
    private MdFactoryListener m_lsnrFactory;

    /**
	 * Create the tree model for the given root node and install the metadata listeners.
	 * 
	 * @param nodeRoot tree node root.
	 */
	public WorkspaceTreeModel(WsTreeNode nodeRoot) {
		super(nodeRoot);
		m_nodeRoot = nodeRoot;
        // The node gets a back-reference before the listeners start, so events that arrive during
        // install can reach the model through the node.
        nodeRoot.setTreeModel(this);

		installListeners();
	}
	
	/**
	 * dispose
	 */
	public void dispose() {
		uninstallListeners();
	}

	/**
	 * set root node of tree
	 * 
	 * @param nodeRoot tree node root.
	 */
	public void setRoot(TreeNode nodeRoot) {
		super.setRoot(nodeRoot);
		m_nodeRoot = (WsTreeNode) nodeRoot;
	}

    /**
	 * set listen for changes 
	 * 
	 * @param bListenForChanges listen for changes.
	 */
	public void setListenForChanges(boolean bListenForChanges) {
		// Listeners are installed or removed only on a real change of state, which prevents double
		// registration.
		if (!(m_bListenForChanges == bListenForChanges)) {
			m_bListenForChanges = bListenForChanges;
			if (m_bListenForChanges) {
				installListeners();
			} else {
				uninstallListeners();
			}
		}
	}

	/**
	 * isListenForChanges
	 * 
	 * @return boolean
	 */
	public boolean isListenForChanges() {
		return m_bListenForChanges;
	}

    /**
     * install listeners
     */
    protected void installListeners() {
        try {
            // A new listener is created each time, so uninstallListeners must run before a
            // reinstall, or the old listener stays registered and cannot be removed.
            m_lsnrMetadata = createMetadataListener();
            MdFactory factory = Workspace.getWorkspace().getMdObjectFactory();
	        ProjectUtil.addProjectEventListener(m_lsnrMetadata); 
            		
            m_lsnrFactory = createMetadataFactoryListener();
            factory.addMdFactoryListener(m_lsnrFactory);
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
    }

    protected cMetadataServerListener createMetadataListener() {
        return new cMetadataServerListener();
    }

    private MdFactoryListener createMetadataFactoryListener() {
        return new MetadataFactoryListener();
    }

    /**
     * uninstall listeners
     */
    protected void uninstallListeners() {
        try {
            MdFactory factory = Workspace.getWorkspace().getMdObjectFactory();
            
            ProjectUtil.removeProjectEventListener(m_lsnrMetadata);
            // Cleared so that a second uninstall passes null to the remove calls rather than a
            // listener that is already gone.
            m_lsnrMetadata = null;
            
            factory.removeMdFactoryListener(m_lsnrFactory);
            m_lsnrFactory = null;
        } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }
    }

	/**
	 * addCreatedObjects
	 * 
	 * @param mapObjects objects to add
	 */
	protected void addCreatedObjects(Map mapObjects) {
		try {

			MdObjectStore store = Workspace.getMdFactory().createObjectStore(null, "WorkspaceTreeModel:updateCreatedObjects");
			try {
				List lObjects = createObjectsInStore(store, mapObjects);
				// Null means the event map was empty; the finally block still disposes the store.
				if (lObjects == null) return;

				// Populate our objects.
				populateObjects(lObjects);

				// For each metadata object, create nodes
				for (int iObject = 0; iObject < lObjects.size(); iObject++) {
					CMetadata oObject = (CMetadata) lObjects.get(iObject);
					if ((oObject != null) && (isValidNewObject(oObject)))
						createNodesFor((WsTreeNode) getRoot(), oObject);
				}
			} finally {
				store.dispose();
			}
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
	}

	/**
	 * Subclasses may override this to provide interpretation of objects as valid objects to attempt to add.
	 * 
	 * @param mdoObject md object
	 * @return boolean
	 */
	protected boolean isValidNewObject(CMetadata mdoObject) {
		return true;
	}

	/**
	 * updateModifiedObjects
	 * 
	 * @param mapObjects objects to update
	 */
	protected void updateModifiedObjects(Map mapObjects) {
		try {
			MdObjectStore store = Workspace.getMdFactory().createObjectStore(null, "WorkspaceTreeModel:updateModifiedObjects");
			try {
				List lObjects = createObjectsInStore(store, mapObjects);
				if (lObjects == null) return;

				// Now that we have metadata objects, find nodes to re-display them
				objectsModified(lObjects);
			} finally {
				store.dispose();
			}
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
	}

	/**
	 * createObjectsInStore
	 * 
	 * @param store metadata store
	 * @param mapObjects map of objects
	 * @return list of objects
	 * @throws RemoteException
	 */
	private List createObjectsInStore(MdObjectStore store, Map mapObjects) throws RemoteException {
		Set setKeys = mapObjects.keySet();
		// Returns null rather than an empty list so callers can skip populating entirely.
		if (setKeys.size() == 0) return null;

		String[] saKeys = new String[setKeys.size()];
		setKeys.toArray(saKeys);

		List lObjects = new ArrayList(saKeys.length);
		for (int iKey = 0; iKey < saKeys.length; iKey++)
			lObjects.add(Workspace.getMdFactory().createComplexMetadataObject(store, (String) null, (String) mapObjects.get(saKeys[iKey]), saKeys[iKey]));
		return lObjects;
	}

    /**
     * removeDeletedObjects
     * 
     * @param saFQIDs metadata
     */
	protected void removeDeletedObjects(String[] saFQIDs) {
		WsTreeNode nodeRoot = (WsTreeNode) getRoot();
		for (int iFQID = 0; iFQID < saFQIDs.length; iFQID++) {
			List lNodes = findNodes(nodeRoot, saFQIDs[iFQID]);
			for (int iNode = 0; iNode < lNodes.size(); iNode++)
				removeChild((WsTreeNode) lNodes.get(iNode));
		}
	}
	
    /**
     * addChild
     * 
     * @param oMetadata metadata to add
     * @param nodeParent parentnode
     */
	public void addChild(CMetadata oMetadata, WsTreeNode nodeParent) {
		try {
			// Generate child and add to parent.
			CMetadata oSimple = Workspace.getMdFactory().createSimpleMetadataObject(oMetadata);
			// The simple copy does not keep project state, so change state and lock owner are
			// copied over from the full object.
			if(oSimple instanceof Root)
			{
				((Root)oSimple).setChangeState(((Root)oMetadata).getChangeState());
				((Root)oSimple).setLockedBy(((Root)oMetadata).getLockedBy());
			}
			WsTreeNode nodeNew = nodeParent.createChild(oSimple);
			addChild(nodeNew, nodeParent);
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
	}

	/**
	 * replaceChild
	 * 
	 * @param nodeOld old node
	 * @param nodeNew new node
	 */
	public void replaceChild(WsTreeNode nodeOld, WsTreeNode nodeNew) {
		// Verify we have nodes to deal with.
		if ((nodeOld == null) || (nodeNew == null))
			return;

		// Find the old node's parent.
		WsTreeNode nodeParent = (WsTreeNode) nodeOld.getParent();
		// The parent is read before removal, because removeChild detaches the node.
		removeChild(nodeOld);
		addChild(nodeNew, nodeParent);
	}

	/**
	 * getNodeRoot
	 * 
	 * @return WsTreeNode
	 */
	public WsTreeNode getNodeRoot() {
		return m_nodeRoot;
	}

	/**
	 * @param oMetadata the metadata object.
	 * @return the first node of the tree showing the metadata object, or null if none does.
	 */
	public WsTreeNode find(Root oMetadata) {
		ArrayList lNodes = findNodes(oMetadata);
		return lNodes.isEmpty() ? null : (WsTreeNode) lNodes.get(0);
	}

	/**
	 * return a list of the nodes that represent the specified metadata object.
	 * 
	 * @param oMetadata the metadata object.
	 * @return a flat list of nodes matching the specified metadata object, from all of the tree.
	 */
	public ArrayList findNodes(CMetadata oMetadata) {
		return findNodes((WsTreeNode) getRoot(), oMetadata);
	}

	/**
	 * returns a list of the nodes that represent the specified metadata object.
	 * 
	 * @param nodeStart the starting node.
	 * @param oMetadata the metadata object.
	 * @return a flat list of nodes matching the specified metadata object, from the specified node's tree.
	 */
	public ArrayList findNodes(WsTreeNode nodeStart, CMetadata oMetadata) {
		try
		{
			String strFQIDToFind = oMetadata.getFQID();
			// An object with a non-empty change state is looked up by the FQID held in that state,
			// not by its own FQID. This cast assumes every CMetadata passed in is a Root.
			String strChangeState = ((Root)oMetadata).getChangeState();
			if(null!=strChangeState&&strChangeState.length()>0)
			{	
				int middleIndex = strChangeState.indexOf(":");
				// The change state is read as a prefix, a colon, one more character and then an
				// FQID; the two-character offset skips the colon and the character after it. With
				// no colon, indexOf gives -1 and the substring starts at index 1.
				strFQIDToFind = strChangeState.substring(middleIndex + 2,strChangeState.length());				
			}
			return findNodes(nodeStart, strFQIDToFind);
		}
		catch(RemoteException ex)
		{
		    Workspace.handleRemoteException(ex);
		    return new ArrayList();
		}
	}

	
	/**
	 * return a list of the nodes whose metadata object id is that specified.
	 * @param sFQID the object id.
	 * @return a list of nodes matching the specified object id.
	 */
	public ArrayList findNodes(String sFQID) {
		return findNodes((WsTreeNode) getRoot(), sFQID);
	}
	/**
	 * return a list of the nodes whose metadata object ID is that specified, from a specified starting node's
	 * tree.
	 * @param nodeStart the starting node.
	 * @param sFQID the fully-qualified metadata ID.
	 */
	public ArrayList findNodes(WsTreeNode nodeStart, String sFQID) {
		ArrayList alNodes = new ArrayList();
		Enumeration enumNodes = nodeStart.breadthFirstEnumeration();
    		WsTreeNode nodeCurrent;
    		String sFQIDNode;
		while (enumNodes.hasMoreElements()) {
			nodeCurrent = (WsTreeNode) enumNodes.nextElement();
			sFQIDNode = nodeCurrent.getFQID();
			// Written as sFQID.equals so that nodes with a null FQID never match; sFQID itself
			// must not be null.
			if (sFQID.equals(sFQIDNode)) {
				alNodes.add(nodeCurrent);
			}
		}
		return alNodes;
	}
	/**
	 * return a list of the nodes whose metadata object ID is that specified in the change state string, from a specified starting node's
	 * tree.
	 * @param nodeStart the starting node.
	 * @param sFQID the fully-qualified metadata ID.
	 */
	public ArrayList findNodesByChangeState(WsTreeNode nodeStart, String sFQID) throws RemoteException {
		ArrayList alNodes = new ArrayList();
		Enumeration enumNodes = nodeStart.breadthFirstEnumeration();
    		WsTreeNode nodeCurr;
    		String sFQIDCurr;
		while (enumNodes.hasMoreElements()) {
			nodeCurr = (WsTreeNode) enumNodes.nextElement();
			sFQIDCurr = nodeCurr.getFQID();
			if (null!=sFQIDCurr) {
			    // Any node with a non-null FQID is assumed to be a WsDataTreeNode whose metadata
			    // is a Root; any other node type throws ClassCastException.
			    WsDataTreeNode dataNode = (WsDataTreeNode)nodeCurr;
			    String strChangeState = ((Root)(dataNode.getMetadata())).getChangeState();
			    if(null!=strChangeState&&strChangeState.length()>0)
				{	
					int middleIndex = strChangeState.indexOf(":");
					// Same change-state parsing as findNodes(WsTreeNode, CMetadata). The match
					// here ignores case, while findNodes(WsTreeNode, String) compares exactly.
					String strFQIDToFind = strChangeState.substring(middleIndex + 2,strChangeState.length());
					if(sFQID.compareToIgnoreCase(strFQIDToFind)==0)
						alNodes.add(nodeCurr);
				}				
			}
		}
		return alNodes;
	}
	/**
	 * get the node with name and FQID
	 * @param Name the string
	 * @param FQID the tree FQID
	 * @return WsTreeNode
	 * @throws RemoteException 
	 */
	public WsTreeNode getNodebyNameAndFQID(String Name, String FQID) throws RemoteException
	{
		if(null!=FQID&&FQID.length()>0)
		{
			final WsTreeNode rootnode = (WsTreeNode) getRoot();
			Enumeration treeenum = rootnode.breadthFirstEnumeration();
			WsTreeNode node;
			CMetadata nodeObject;
			String nodeObjectFQID, nodeObjectName;
			int index = 0;
	        while (treeenum.hasMoreElements())
			{
	            node = (WsTreeNode) (treeenum.nextElement());
	            index++; 
                nodeObject = node.getMetadata();
                if (null!=nodeObject)
				{
                	nodeObjectFQID = nodeObject.getFQID();
                	nodeObjectName = nodeObject.getName();
	                if((null!=nodeObjectFQID)&&(null!=nodeObjectName)&&nodeObjectFQID.equals(FQID)&&nodeObjectName.equals(Name))
	                {
	                	return node;
	                }
	                else
	                {
	                	if(!node.hasExpanded())
	                	{
	                		// Only nodes whose repository ID occurs within the target FQID are
	                		// expanded, so unrelated repositories are not loaded from the server.
	                		if(FQID.indexOf(nodeObject.getRepositoryID())>-1)
	                		{
	                			try
	                			{
	                				node.addChildren();
	                				node.setHasExpanded(true);
	                				// Adding children changes the tree under the live enumeration,
	                				// so a fresh breadth-first enumeration is started and advanced
	                				// past the index-1 nodes already visited. The next element is
	                				// then the first node after the one just expanded, which now
	                				// includes its new children.
	                				treeenum = rootnode.breadthFirstEnumeration();
	                				// index counts nodes consumed, the current one included.
	                				// Skipping index-1 elements leaves the current node next in
	                				// line; it is returned again, but hasExpanded is now true, so
	                				// it is not expanded twice.
	                				for(int i=0; i<index-1; i++)
	                					treeenum.nextElement();
	                			}
	                			catch(Exception e)
	                			{
		                			Workspace.getDefaultLogger().error(
									"", e);	                				                				
	                			}
	                		}
	                	}
	                }
				}
			}
		}
		return null;		
	}

	/**
	 * get the first node whose metadata object id does not contain "A0000001".
	 * @param nodeToStart the root
	 * @return WsTreeNode
	 * @throws RemoteException 
	 */
	public WsTreeNode getFirstMetadataObjectNode(WsTreeNode nodeToStart) throws RemoteException
	{
		if(null!=nodeToStart)
		{
			Enumeration treeenum = nodeToStart.breadthFirstEnumeration();
			WsTreeNode node;
			CMetadata nodeObject;
			String nodeObjectFQID;
			int index = 0;
	        while (treeenum.hasMoreElements())
			{
	            node = (WsTreeNode) (treeenum.nextElement());
	            index++; 
                nodeObject = node.getMetadata();
                if (null!=nodeObject)
				{
                	nodeObjectFQID = nodeObject.getFQID();
	                if((null!=nodeObjectFQID)&&(nodeObjectFQID.indexOf("A0000001")==-1))
	                {
	                	return node;
	                }
	                else
	                {
	                	if(!node.hasExpanded())
	                	{
	                		try
                			{
                				node.addChildren();
                				node.setHasExpanded(true);
                				// Same restart as in getNodebyNameAndFQID: expanding mid-walk
                				// rebuilds the enumeration and skips the index-1 nodes already
                				// seen, so the newly loaded children are visited in breadth-first
                				// order.
                				treeenum = nodeToStart.breadthFirstEnumeration();
                				for(int i=0; i<index-1; i++)
                					treeenum.nextElement();
                			}
                			catch(Exception e)
                			{
	                			Workspace.getDefaultLogger().error(
								"", e);	                				                				
                			}	                		
	                	}
	                }
				}
			}
		}
		return null;		
	}
	
	/**
	 * get the tree node with specified role
	 * @param strRole the role
	 * @return the node
	 * @throws RemoteException 
	 */
	public WsTreeNode getTreeNodebyRole(String strRole) throws RemoteException
	{
		final WsTreeNode rootnode = (WsTreeNode) getRoot();
		Enumeration treeenum = rootnode.breadthFirstEnumeration();
		WsTreeNode node;
		CMetadata nodeObject;
		MdObjectStore store = null;
		Tree tree = null;
		int index = 0;
		try
		{
			store = Workspace.getMdFactory().createObjectStore();
		}
		catch(Exception e)
		{
			Workspace.getDefaultLogger().error(
					"", e);
			return null;
		}
		while (treeenum.hasMoreElements())
		{			
            node = (WsTreeNode) (treeenum.nextElement());
            index++; 
            nodeObject = node.getMetadata();
            if (null!=nodeObject)
			{
            	if(nodeObject.getCMetadataType().equals("Tree"))
            	{
            		tree = null;
            		try
            		{
                		tree = (Tree) Workspace.getMdFactory().createComplexMetadataObject(store, null, nodeObject.getName(),
                    		nodeObject.getCMetadataType(), nodeObject.getId(), null);
                		// Loads the tree's attributes so that getTreeType can be read. A failure
                		// disposes the store and ends the search with null.
                		Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(tree, null, null, "", 8);
            		}
            		catch(Exception e)
            		{
            			try
            			{
            				store.dispose();
            			}
            			catch(Exception ex)
            			{
        			    	Workspace.getDefaultLogger().error(
    						"", ex);	
            			}
            			return null;
            		}
            		if(tree.getTreeType().equals(strRole))
            		{
            			try
                		{
                			store.dispose();
                		}
                		catch(Exception e)
                		{
            		    	Workspace.getDefaultLogger().error(
            					"", e);	            				
                		}
                		return node;     
            		}
            	}
            	
               	if(!node.hasExpanded())
            	{
    				node.addChildren();
    				node.setHasExpanded(true);
    				// Restart the walk after lazy expansion, skipping the index-1 nodes already
    				// visited. Every node that has metadata is expanded this way, so the search
    				// can load the whole tree.
    				treeenum = rootnode.breadthFirstEnumeration();
    				for(int i=0; i<index-1; i++)
    					treeenum.nextElement();
            	}                        
			}
		}
		try
		{
			store.dispose();
		}
		catch(Exception e)
		{
	    	Workspace.getDefaultLogger().error(
				"", e);	            				
		}
		return null;     
	}
	/**
	 * get the first repository node
	 * @return WsTreeNode
	 * @throws RemoteException 
	 */
	public WsTreeNode getFirstRepository() throws RemoteException
	{
		final WsTreeNode rootnode = (WsTreeNode) getRoot();
		Enumeration treeenum = rootnode.breadthFirstEnumeration();
		WsTreeNode node;
		CMetadata nodeObject;
		String nodeObjectFQID;
        while (treeenum.hasMoreElements())
		{
            node = (WsTreeNode) (treeenum.nextElement());
            nodeObject = node.getMetadata();
            if (null!=nodeObject)
			{
            	nodeObjectFQID = nodeObject.getFQID();
                // Unlike getFirstMetadataObjectNode, this has no null check, so a node with a null
                // FQID throws NullPointerException. It also walks only the nodes already loaded.
                if(nodeObjectFQID.indexOf("A0000001")>-1)
                {
                	return node;
                }                
			}
		}
		return null;     
	}

    /**
     * objectsCreated
     * @param e event
     * @param lFQIDs FQIDs
     */
	public void objectsCreated(MdEvent e, List lFQIDs) {
		try {
			// Get the metadata objects
			ArrayList alObjects = getObjects(lFQIDs);

			// Populate our objects.
			populateObjects(alObjects);

			// For each metadata object, create nodes
			int nObjects = alObjects.size();
			for (int iObject = 0; iObject < nObjects; iObject++) {
				CMetadata oObject = (CMetadata) alObjects.get(iObject);
				if (oObject != null) {
					createNodesFor((WsTreeNode) getRoot(), oObject);
				}
			}
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
	}

    /**
     * objectsModified
     * @param e event
     * @param lFQIDs FQIDs
     */
	public void objectsModified(MdEvent e, List lFQIDs) {
		try {
			objectsModified(getObjects(lFQIDs));
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
	}

    /**
     * objectsUndoCheckout
     * @param alObjects the objects
     */    
	public void objectsUndoCheckout(ArrayList alObjects) {
		populateUncheckedOutObjects(alObjects);
		handleObjectsModified(alObjects);
	}

    /**
     * objectsClearProject
     * @param alObjects objects to clear
     */    
    public void objectsClearProject(ArrayList alObjects) {
		// Empty lists return early.
		if (alObjects.isEmpty()) return;
		populateClearedObjects(alObjects);
		handleObjectsCleared(alObjects);
	}

    /**
     * objectsCheckedIn
     * @param alObjects objects checked in
     */ 
	public void objectsCheckedIn(ArrayList alObjects) {
		populateUncheckedOutObjects(alObjects);
		handleObjectsCheckedIn(alObjects);
	}

    /**
     * objectsDestroyed
     * @param vObjects ids of the objects destroyed
     */ 
	public void objectsDestroyed(Vector vObjects) {
		handleObjectsDestroyed(vObjects);
	}

    /**
     * doObjectsCheckedOut
     * @param alObjects objects
     */ 
	public void doObjectsCheckedOut(ArrayList alObjects) {
		 objectsModified(alObjects); 	
	}

    /**
     * doObjectsFetched
     * @param alObjects objects
     */     
    public void doObjectsFetched(ArrayList alObjects) {
        objectsModified(alObjects);
    }

    /**
     * objectsModified
     * @param alObjects objects
     */     
    public void objectsModified(List alObjects) {
        populateObjects(alObjects);
        handleObjectsModified(alObjects);
    }

    /**
     * doObjectsCopied
     * @param alObjects objects
     */ 
    public void doObjectsCopied(ArrayList alObjects) {
        populateObjects(alObjects);
        handleObjectsModified(alObjects);
    }

    /**
     * handleObjectsCheckedIn
     * @param alObjects objects
     */     
    protected void handleObjectsCheckedIn(ArrayList alObjects) {
        handleObjectsModified(alObjects);
    }

    /**
     * handleObjectsDestroyed
     * @param vObjects ids of the objects to destroy
     */     
	protected void handleObjectsDestroyed(Vector vObjects) {
		// Each element is an id String. Every node with that id is removed, searching from the
		// current root.
		int length = vObjects.size();
		if (length == 0) return;
		for (int i = 0; i < length; ++i) {
			final String idDestroyed = (String) vObjects.elementAt(i);
			final WsTreeNode nodeRoot = (WsTreeNode) getRoot();
			final ArrayList alNodes = findNodes(nodeRoot, idDestroyed);
			int nNodes = alNodes.size();
			for (int iNode = 0; iNode < nNodes; iNode++)
				removeChild((WsTreeNode) alNodes.get(iNode));
		}
	}

    /**
     * handleObjectsModified
     * @param lObjects objects
     */     
	protected void handleObjectsModified(List lObjects) {
		try {

			int nObjects = lObjects.size();
			for (int iObject = 0; iObject < nObjects; iObject++) {
				CMetadata oObject = (CMetadata) lObjects.get(iObject);
				if (oObject != null) {

					// Find all nodes that represent the same object.
					ArrayList alNodes = findNodes(oObject);

					String sType = oObject.getCMetadataType();
					boolean bPhysicalTable = sType.equals("PhysicalTable");
					boolean bNeedToCreate = true;
					int nNodes = alNodes.size();
					for (int iNode = 0; iNode < nNodes; iNode++) {
						WsTreeNode nodeObject = (WsTreeNode) alNodes.get(iNode);
						WsTreeNode nodeParent = (WsTreeNode) nodeObject.getParent();
						// A non-empty change state means the object is in a project, so every
						// matching node is updated in place and none is removed. Otherwise a
						// PhysicalTable node, or a node whose parent no longer accepts the object,
						// is removed and the object is placed again from the root.
						if ((((Root)oObject).getChangeState() != null) && (((Root)oObject).getChangeState().length() > 0))
						{
							nodeObject.updateMetadata(oObject);
							bNeedToCreate = false;
						}
						else if (!bPhysicalTable && nodeParent.isValidParentFor(oObject)) {
							nodeObject.updateMetadata(oObject);
							bNeedToCreate = false;
						} else {
							removeChild(nodeObject);
						}
					}

					// No existing node was updated, so create nodes for it.
					if (bNeedToCreate) createNodesFor((WsTreeNode) getRoot(), oObject);
				}
			}
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
	}

	protected void handleObjectsCleared(List lObjects) {
		try {

			int nObjects = lObjects.size();
			for (int iObject = 0; iObject < nObjects; iObject++) {
				CMetadata oObject = (CMetadata) lObjects.get(iObject);
				// Objects whose change state contains "New" are skipped. getChangeState is called
				// here before any null check, so a null state throws NullPointerException.
				if (oObject != null && ((Root)oObject).getChangeState().indexOf("New")<0) {	// do not handle new clearproject children

					// Find all nodes that represent the same object.
					ArrayList alNodes = findNodes(oObject);

					String sType = oObject.getCMetadataType();
					boolean bPhysicalTable = sType.equals("PhysicalTable");
					boolean bNeedToCreate = true;
					int nNodes = alNodes.size();
					for (int iNode = 0; iNode < nNodes; iNode++) {
						WsTreeNode nodeObject = (WsTreeNode) alNodes.get(iNode);
						WsTreeNode nodeParent = (WsTreeNode) nodeObject.getParent();
						if ((((Root)oObject).getChangeState() != null) && (((Root)oObject).getChangeState().length() > 0))
						{
							nodeObject.updateMetadata(oObject);
							bNeedToCreate = false;
						}
						else if (!bPhysicalTable && nodeParent.isValidParentFor(oObject)) {
							nodeObject.updateMetadata(oObject);
							bNeedToCreate = false;
						} else {
							removeChild(nodeObject);
						}
					}

					// No existing node was updated, so create nodes for it.
					if (bNeedToCreate) createNodesFor((WsTreeNode) getRoot(), oObject);
				}
			}
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
	}

    /**
     * objectDeleted
     * @param e event
     * @param sFQID id
     */     
	public void objectDeleted(MdEvent e, String sFQID) {

		// Find all nodes that represent the deleted object. Delete them.
		WsTreeNode nodeRoot = (WsTreeNode) getRoot();
		ArrayList alNodes = findNodes(nodeRoot, sFQID);
		int nNodes = alNodes.size();
		for (int iNode = 0; iNode < nNodes; iNode++)
			removeChild((WsTreeNode) alNodes.get(iNode));
	}

    /**
     * getObjects
     * @param lFQIDs ids
     * @return array list
     * @throws RemoteException
     */
	protected ArrayList getObjects(List lFQIDs) throws RemoteException {
		int nObjects = lFQIDs.size();
		ArrayList alObjects = new ArrayList(nObjects);
		for (int iObject = 0; iObject < nObjects; iObject++) {
		    CMetadata oObject = Workspace.getMdFactory().getObject((String) lFQIDs.get(iObject));
			alObjects.add(oObject);
		    }
		return alObjects;
	}

	/**
	 * populateObjects
	 * 
	 * @param lObjects the objects
	 */
	protected void populateObjects(List lObjects) {
		try {

			// Build an XML string of the objects which are used to get the objects
			StringBuffer sbXML = new StringBuffer();
			CMetadata oFirst = null;
			for (int iObject = 0; iObject < lObjects.size(); iObject++) {
				CMetadata oObject = (CMetadata) lObjects.get(iObject);
				if (oObject != null) {
					if (oFirst == null) oFirst = oObject;
					sbXML.append("<");
					sbXML.append(oObject.getCMetadataType());
					sbXML.append(" Id=\"");
					sbXML.append(oObject.getFQID());
					// Empty Name, LockedBy and ChangeState attributes are the templates that ask
					// the server to fill in those fields.
					sbXML.append("\" Name=\"\" LockedBy = \"\" ChangeState=\"\">");
					sbXML.append("</");
					sbXML.append(oObject.getCMetadataType());
					sbXML.append(">");
				}
			}

			// With no non-null object there is nothing to fetch. All objects are fetched through
			// the first non-null object's store.
			if (oFirst == null) return;
			Workspace.getMdFactory().getOMIUtil().getMetadataObjects(oFirst.getObjectStore(), sbXML.toString(), "", 256);
		} catch (MdException ex) {
			MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
	}

    /**
     * populateUncheckedOutObjects
     * @param alObjects objects
     */
	protected void populateUncheckedOutObjects(ArrayList alObjects) {
	}

    /**
     * populateClearedObjects
     * @param alObjects objects
     */
	protected void populateClearedObjects(ArrayList alObjects) {
	}

    /**
     * setHandleObjectsCreatedMetadataEvent
     * @param fFlag flag
     */
	public void setHandleObjectsCreatedMetadataEvent(boolean fFlag) {
		m_handleObjectsCreatedMetadataEvent = fFlag;
	}

	/**
	 * createNodesFor
	 * 
	 * @param node tree node
	 * @param oMetadata metadata
	 * @throws RemoteException
	 */
	protected void createNodesFor(WsTreeNode node, CMetadata oMetadata) throws RemoteException {
		
		// If the node hasn't been expanded yet, don't process it.
		if (!node.hasExpanded())
			return;		

		// If this node is a valid parent for the object, create the node.
		if (node.isValidParentFor(oMetadata)) {
			// Create child and add it to the node
            CMetadata oSimple = Workspace.getMdFactory().createSimpleMetadataObject(oMetadata);
//need this for treeRole on tree object.
            if(oMetadata instanceof Tree)
            	oSimple.setClientSideOnlyObject(((Tree)oMetadata).getTreeType());
            ((Root)oSimple).setChangeState(((Root)oMetadata).getChangeState());
			((Root)oSimple).setLockedBy(((Root)oMetadata).getLockedBy());
            WsTreeNode nodeChild = node.createChild(oSimple);
			node.addChild(nodeChild);
		} else if (node.isValidAncestorFor(oMetadata)) {

			// This node is not valid but some child might be. Check all the children.
			int nChildren = node.getChildCount();
			for (int iChild = 0; iChild < nChildren; iChild++) {
				WsTreeNode nodeChild = (WsTreeNode) node.getChildAt(iChild);
				createNodesFor(nodeChild, oMetadata);
			}
		}
	}

	/**
	 * Bridges metadata-store and project events to the model. Handlers left empty ignore those
	 * events.
	 */
	protected class cMetadataServerListener 
		implements MdObjectFactoryListener, 
		MdStoreListener, 
		ProjectEventListener2 {

		public void MdObjectsAdded(MdEvent e, List alObjects) {
		}

		public void MdObjectsRemoved(MdEvent e, List alObjects) {
		}

		public void MdObjectsModified(MdEvent e, List lFQIDs) {
			objectsModified(e, lFQIDs);
		}

		public void MdObjectsCreated(MdEvent e, List lFQIDs) {
			objectsCreated(e, lFQIDs);
		}

		public void MdObjectCreated(MdEvent e, String sFQID) {
		}

		public void MdObjectDeleted(MdEvent e, String sFQID) {
			objectDeleted(e, sFQID);
		}

		/**
		 * objectsCheckedOut
		 * 
		 * @param e event
		 * @param objects the objects
		 */
		public void objectsCheckedOut(ChangeEvent e, Vector objects) {
		    // Copied to an ArrayList because the model's handlers take ArrayList.
		    ArrayList objectArray = new ArrayList(objects);
			doObjectsCheckedOut(objectArray);
		}


		/**
		 * objectsCheckedIn
		 * 
		 * @param e event
		 * @param objects the objects
		 */
		public void objectsCheckedIn(ChangeEvent e, Vector objects) {
	        ArrayList objectArray= new ArrayList(objects);
			WorkspaceTreeModel.this.objectsCheckedIn(objectArray);
		}

		/**
		 * objectsDestroyed
		 * 
		 * @param e event
		 * @param objects ids of the objects
		 */
		public void objectsDestroyed(ChangeEvent e, Vector objects) {
			WorkspaceTreeModel.this.objectsDestroyed(objects);
		}

		public void objectsFetched(ChangeEvent e, Vector objects) {
	        ArrayList objectArray= new ArrayList(objects);
			WorkspaceTreeModel.this.doObjectsFetched(objectArray);
		}

		public void objectsCopied(ChangeEvent e, Vector objects) {
	        ArrayList objectArray= new ArrayList(objects);
			doObjectsCopied(objectArray);
		}

		public void objectsLocked(ChangeEvent e, Vector objects) {
	        ArrayList objectArray= new ArrayList(objects);
			WorkspaceTreeModel.this.objectsModified(objectArray);
		}
	
		public void objectsUnLocked(ChangeEvent e, Vector objects) {
	        ArrayList objectArray= new ArrayList(objects);
			WorkspaceTreeModel.this.objectsUndoCheckout(objectArray);
		}
	
		public void objectsUndoCheckout(ChangeEvent e, Vector objects) {
	        ArrayList objectArray= new ArrayList(objects);
			WorkspaceTreeModel.this.objectsUndoCheckout(objectArray);
		}
	
		public void objectsClearProject(ChangeEvent e, Vector objects ) {
	        ArrayList objectArray= new ArrayList(objects);
			WorkspaceTreeModel.this.objectsClearProject(objectArray);
		}
	
		public void objectsNewAdded(ChangeEvent e, ArrayList objects ) {
		}
	
		public void stateChanged(ChangeEvent e)
		{
		}
		
	}

    /**
     * MetadataFactoryListener
     * 
     */
    private class MetadataFactoryListener implements MdFactoryListener {
        public void MdObjectsCreated(MdFactoryEvent ev) {
            addCreatedObjects(ev.getObjectMap());
        }

        public void MdObjectsModified(MdFactoryEvent ev) {
            updateModifiedObjects(ev.getObjectMap());
        }

        public void MdObjectsDeleted(MdFactoryEvent ev) {
            removeDeletedObjects(ev.getObjectIDs());
        }
    }
}
