package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.workspace.metadata.WsMetadataUtil;
import com.ralnoro.workspace.plugins.MetadataVisualsPluginInterface;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
*  The WsDataTreeNode class
*/
public class WsDataTreeNode
	extends WsTreeNode
{
	private static final long serialVersionUID = 1L;
	private static WAdminResource bundle = WAdminResource.getBundle(WsDataTreeNode.class);

	protected String m_sTemplate;
	protected String m_sViewPrefix;
	protected String m_sViewPostfix;
	protected WsAbstractAction m_actProperties;
	protected CMetadata m_oMetadata;
	private String m_sType;
	private String m_sFQID;
	private Class m_clsPropertiewView;

	/**
	*  The WsDataTreeNode constructor
	*
	*  @param oMetadata  The CMetadata object
	*/
	public WsDataTreeNode(CMetadata oMetadata)
	{
		super("");
		try
		{
			m_sName = oMetadata.getName();
			m_sType = oMetadata.getCMetadataType();
			m_sFQID = oMetadata.getFQID();
		}
		catch (RemoteException ex) { ex.printStackTrace(); };
		m_oMetadata = oMetadata;
		m_sTemplate = null;
		setRenameable(true);
		setDeleteable(true);
		setDragObject(oMetadata);
		setIcon(WAdminResource.getTypeIcon(oMetadata, false));

		String sClass = getClass().getName();
		// The view class prefix is this class's package including the trailing dot; for a node
		// class a.b.Node it is "a.b.", which together with the "View" postfix is used to locate
		// the properties view.
		m_sViewPrefix = sClass.substring(0, sClass.lastIndexOf('.')+1);
		m_sViewPostfix = "View";
		m_actProperties = createPropertiesAction();
	}

	/**
	*  Sets the flag that determines whether the node
	*  supports a template-based view
	*
	*  @param sTemplate  The template that defines the hierarchical structure
	*          of the metadata object and its components
	*/
	public void setTemplate(String sTemplate)
	{
		m_sTemplate = sTemplate;
		// Only nodes with a template may have children; a null template makes the node a leaf.
		setAllowsChildren(sTemplate != null);
	}

	/**
	*  Gets the template
	*
	*  @return   The template string
	*/
	public String getTemplate()
	{
		return m_sTemplate;
	}

	/**
	*  Sets the properties view class
	*
	*  @param clsPropertiesView  The properties view class
	*/
	public void setPropertiesViewClass(Class clsPropertiesView)
	{
		m_clsPropertiewView = clsPropertiesView;
	}

	/**
	*  Gets the properties view class
	*
	*  @return   The properties view class
	*/
	public Class getPropertiesViewClass()
	{
		return m_clsPropertiewView;
	}

	/**
	*  Gets the node's tooltip
	*
	*  @return   The tooltip
	*/
	public String getToolTip()
	{
	    try 
	    {
		return  new StringBuffer().append(m_oMetadata.getCMetadataType()).append(", FQID:")
			.append(m_oMetadata.getFQID()).toString();
	    }
	    catch (RemoteException ex)
	    {
		Workspace.handleRemoteException(ex);
		return null;
	    }
	}

	/**
	*  Renames the Metadata object represented by this node in response to a node 
	*  being edited (by the user) in a tree view
	*
	*  @param sName  The new name
	*/
	public void updateName(String sName) 
	{
		try 
		{
			// Renaming to the current name does nothing, so no server write occurs.
			if (m_oMetadata.getName().equals(sName))
				return;
			MdFactory factory = Workspace.getWorkspace().getMdObjectFactory();
			// The store holds the detailed copy used for the write; the finally block disposes of
			// it and clears the factory's detail cache whether or not the update succeeds.
			MdObjectStore store = factory.createObjectStore(); // to extract root object from
			Root oDetail;
			try
			{ 
				oDetail = (Root) factory.createComplexMetadataObject(store,
					m_oMetadata.getName(), m_oMetadata.getCMetadataType(), m_oMetadata.getId());
				oDetail.setName(sName);
					WsMetadataUtil.updateModifiedByFor(oDetail);
					oDetail.updateMetadataAll();
			}
			catch (MdException e)
			{
						MessageUtil.displayMetadataExceptionMessage(e, "Writing");
				return;
			}
			finally
			{
				store.dispose();
				factory.dumpDetailHashMap();
			}
		} 
		catch (RemoteException ex) 
		{
			Workspace.handleRemoteException(ex);
		}
	}

	/**
	* Renames the Metadat represented by this node in response to a node 
	* being edited in a tree view
	*
	*  @param sName  The new name
	*/
	public void rename(String sName) 
	{
		updateName(sName);
	}


    /**
	 * Deletes the metadata object represented by this node.
	 * If the MdFactory resources contain an entry
	 * RemoveTemplate.&lt;type&gt;.notrans.txt for the object's type,
	 * the object is deleted together with its dependents using that template.
	 */

    public void delete() 
    {
				try 
				{ 
					CMetadata object = getMetadata(); 
					WAdminResource metabundle = new WAdminResource(MdFactory.class);
					// A type-specific removal template in the MdFactory resources decides whether
					// dependents are deleted along with the object.
					String sRemoveTemplate = metabundle.getRawString("RemoveTemplate." + object.getCMetadataType() + ".notrans.txt");
					if(sRemoveTemplate == null)
					{
						Workspace.getMdFactory().deleteMetadataObject(object);
					}
					else
					{
						Workspace.getMdFactory().deleteMetadataObjects(object,sRemoveTemplate);
					}
				}	
				catch (MdException e) 
				{ 
					MessageUtil.displayMetadataExceptionMessage(e,"Deleting"); 
				}
				catch (RemoteException re)
					{ Workspace.handleRemoteException(re); };
    }




	/**
	*  Sets the change state on the node to the specified string
	*
	*  @param sChangeState  The change state
	*
	*  @exception RemoteException  Remote exception
	*/
	private void setChangeState(String sChangeState)
		throws RemoteException
	{
		// These setters cast the held metadata to Root and fire a node-changed event only when the
		// value differs, so an unchanged value causes no tree repaint.
		Root mdo = (Root) m_oMetadata;
		if (mdo.getChangeState().equals(sChangeState))
			return;
		mdo.setChangeState(sChangeState);
		if (getTreeModel() != null)
			getTreeModel().nodeChanged(this);
	}

	/**
	*  Sets the LockedBy on this node
	*
	*  @param sLockedBy  The new locked by
	*
	*  @exception RemoteException  Remote exception
	*/
	private void setLockedBy(String sLockedBy)
		throws RemoteException
	{
		Root mdo = (Root) m_oMetadata;
		if (mdo.getLockedBy().equals(sLockedBy))
			return;
		mdo.setLockedBy(sLockedBy);
		if (getTreeModel() != null)
			getTreeModel().nodeChanged(this);
	}

	/**
	*  Updates the metadata described by this node when its metadata changes
	*
	*  @param oMetadata  New metadata
	*/
	public void updateMetadata(CMetadata oMetadata)
	{
		try 
		{
			String sName = oMetadata.getName();
			m_oMetadata.setName(sName);
			setName(sName);
			setChangeState(((Root)oMetadata).getChangeState());
			setLockedBy(((Root)oMetadata).getLockedBy());
			// Children are refreshed only for template-backed nodes that have expanded or have
			// never built a child list; an unexpanded node that already has children keeps them
			// until it expands.
			if (m_sTemplate == null || (!hasExpanded() && children != null))
				return;
			ArrayList alAssociations = getAssociations();
			int nAssociations = alAssociations.size();
			// The association list alternates name and object list, so the index steps by two and
			// the object list sits at the next index.
			for (int iAssociation=0; iAssociation<nAssociations; iAssociation+=2)
			{
				String sAssociation = (String)alAssociations.get(iAssociation);
				int nChildren = getChildCount();
				for (int iChild=0; iChild<nChildren; iChild++)
				{
					WsTreeNode nodeAssociation = (WsTreeNode)getChildAt(iChild);
					// Association nodes are matched to the fresh data by their display name, which
					// addChildren set from the association name.
					if (nodeAssociation.getName().equals(sAssociation))
					{
						updateAssociatedObjects(nodeAssociation,
							(ArrayList)alAssociations.get(iAssociation+1));
						break;
					}
				}
			}
		}
		catch (RemoteException ex)
		{
		    Workspace.handleRemoteException(ex);
		}
	}

	/**
	*  Updates the associated objects
	*
	*  @param nodeAssociation  The node association
	*  @param alObjects        The associated objects
	*
	*  @exception RemoteException  A RemoteException error has occurred
	*/
	protected void updateAssociatedObjects(WsTreeNode nodeAssociation,
	ArrayList alObjects)
		throws RemoteException
	{
		int nObjects = alObjects.size();
		// An empty object list clears the association and marks it as having no children, matching
		// how addChildren shows an empty association.
		if (nObjects == 0)
		{
			getTreeModel().removeAllChildren(nodeAssociation);
			nodeAssociation.setAllowsChildren(false);
			return;
		}
		nodeAssociation.setAllowsChildren(true);
		ArrayList alNodesToRemove = new ArrayList();
		// One flag per fresh object; it starts true and is cleared when an existing child has the
		// same FQID, so only the rest get new nodes.
		boolean [] baCreateNodeForObjects = new boolean[nObjects];
		int iObject;
		for (iObject=0; iObject<nObjects; iObject++)
			baCreateNodeForObjects[iObject] = true;
		int nChildren = nodeAssociation.getChildCount();
		int iChild;
		for (iChild=0; iChild<nChildren; iChild++)
		{
			WsTreeNode nodeChild = (WsTreeNode)nodeAssociation.getChildAt(iChild);
			String sChildFQID = nodeChild.getFQID();
			for (iObject=0; iObject<nObjects; iObject++)
			{
				if (sChildFQID.equals(((CMetadata)alObjects.get(iObject)).getFQID()))
					break;
			}
			// The inner loop leaves the index equal to the object count when no FQID matched,
			// which marks the child as stale.
			if (iObject < nObjects)
				baCreateNodeForObjects[iObject] = false;
			else
				alNodesToRemove.add(nodeChild);
		}
		// Stale children are collected first and removed afterwards, so removal does not shift
		// indexes while the children are still being scanned.
		nChildren = alNodesToRemove.size();
		for (iChild=0; iChild<nChildren; iChild++)
			getTreeModel().removeChild((WsTreeNode)alNodesToRemove.get(iChild));
		for (iObject=0; iObject<nObjects; iObject++)
		{
			if (baCreateNodeForObjects[iObject])
			{
				WsTreeNode nodeObject =
					createAssociatedObjectNode((CMetadata)alObjects.get(iObject));
				getTreeModel().addChild(nodeObject, nodeAssociation);
			}
		}
	}

	/**
	*  Returns the FQID of the Metadata object represented by this node 
	*
	*  @return   The FQID of the Metadata object represented by this node 
	*/
	public String getFQID()
	{
		return m_sFQID;
	}

    /**
	*  Returns the CMetadata Type of the Metadata object represented by this node 
	*
	*  @return   The metadata type of the Metadata object represented by this node 
	*/
 	public String getType()
	{
		return m_sType;
	}

	/**
	*  Tests equality using java useful FQID equality scheme
	*
	*  @param oNode  The node
	*
	*  @return   Returns true if the object is equal and false otherwise
	*/
	public boolean equals(WsTreeNode oNode)
	{
		// Equality rests on FQID alone, so two nodes for the same metadata object are equal
		// regardless of name or state.
		return m_sFQID.equals(oNode.getFQID());
	}

	/**
	*  Updates the state of Workspace-wide actions and user interface components 
	*  managed by the object.
	*	
	*  @param bActive  The bActive flag.  Called when the tree is either activated or deactivated.
	*/
	public void updateWorkspaceUIComponents(boolean bActive)
	{
		m_actProperties.setActive(bActive);
	}

	/**
	*  Gets the popup menu associated with this node
	*
	*  @param aBundle  The resource bundle
	*
	*  @return   The popup menu
	*/
	public JPopupMenu getPopupMenu(WAdminResource aBundle)
	{
		JPopupMenu menuPopup = super.getPopupMenu(aBundle);
		menuPopup.add(m_actProperties);
		return menuPopup;
	}

	/**
	*  Adds popup menu items added by plugins
	*
	*  @param menuPopup  The popup menu
	*/
	public void addPluginMenuItems(JPopupMenu menuPopup)
	{
	    PluginLoader pluginLoader = Workspace.getWorkspace().getPluginLoader();
	    if (pluginLoader == null)
		return;
	    // A separator goes before the first plugin item only, and not at all when no plugin
	    // contributes items.
	    boolean bFirst = true;
	    ArrayList alPlugins =
		pluginLoader.getPlugins("com.ralnoro.workspace.plugins.MetadataVisualsPluginInterface", true);
	    int nPlugins = alPlugins.size();
	    for (int iPlugin=0; iPlugin<nPlugins; iPlugin++)
	    {
		MetadataVisualsPluginInterface plugin = 
		    (MetadataVisualsPluginInterface)alPlugins.get(iPlugin);
		ArrayList alMenuItems = plugin.getMenuItems(m_oMetadata);
		if (alMenuItems != null)
		{
		    int nMenuItems = alMenuItems.size();
		    for (int iMenuItem=0; iMenuItem<nMenuItems; iMenuItem++)
		    {
			if (bFirst) 
			{
			    menuPopup.addSeparator();
			    bFirst = false;
			}
			JMenuItem pluginItem = (JMenuItem)alMenuItems.get(iMenuItem);
			// Plugin items without an icon get an empty one so their text lines up with the other
			// menu entries.
			if (pluginItem.getIcon() == null)
			    pluginItem.setIcon(bundle.getImageIcon("Common.EmptyIcon.image"));
			menuPopup.add(pluginItem);
		    }//EndFor
		}//EndIf
	    }//EndFor
	}

	/**
	*  Executes the default action  
	*/
	public void doDefaultAction()
	{
		onProperties();
	}
	
	/**
	* Displays the properties view of the metadata 
	* represented by this node
	*/
	public WsOMAView onProperties()
	{
		// A properties view class set on the node takes precedence; otherwise a detailed copy is
		// fetched and the view is found by the package prefix and postfix.
		if (m_clsPropertiewView != null)
		{
			return WsViewFactory.showView(m_oMetadata, m_clsPropertiewView);
		}

		try 
		{
			MdFactory factory = Workspace.getWorkspace().getMdObjectFactory();
			MdObjectStore store = factory.createObjectStore(); // to extract root object from
			CMetadata oDetail = factory.createComplexMetadataObject(store, null, 
				m_oMetadata.getName(),
					m_oMetadata.getCMetadataType(),
					m_oMetadata.getId(),
					null);
			return  WsViewFactory.showPropertyView(oDetail, m_sViewPrefix, m_sViewPostfix,
				getClass().getClassLoader());
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
			return null;
		}
			
	}

	/**
	*  Adds the children to this node when expanded (based on the specified template)
	*/
	public void addChildren()
	{
		if (m_sTemplate == null)
			return;
		ArrayList alAssociations = getAssociations();
		int nAssociations = alAssociations.size();
		for (int iAssociation=0; iAssociation<nAssociations; iAssociation+=2)
		{
			WsTreeNode nodeAssociation =
				createAssociationNode((String)alAssociations.get(iAssociation));
			getTreeModel().addChild(nodeAssociation, this);
			ArrayList alObjects = (ArrayList)alAssociations.get(iAssociation+1);
			int nObjects = alObjects.size();
			// An association with no objects is shown as a leaf.
			if (nObjects == 0)
				nodeAssociation.setAllowsChildren(false);
			for (int iObject=0; iObject<nObjects; iObject++)
			{
				WsTreeNode nodeObject =
					createAssociatedObjectNode((CMetadata)alObjects.get(iObject));
				getTreeModel().addChild(nodeObject, nodeAssociation);
			}
		}
	}

	/**
	*  Creates an association node for the specified association name
	*
	*  @param sAssociation  The association name
	*
	*  @return   Association node
	*/
	protected WsTreeNode createAssociationNode(String sAssociation)
	{
		return new WsTreeNode(sAssociation);
	}

	/**
	*  Creates a node for the specified associated object
	*
	*  @param oObject  The associated object
	*
	*  @return   The node for the associated object
	*/
	protected WsDataTreeNode createAssociatedObjectNode(CMetadata oObject)
	{
		return new WsDataTreeNode(oObject);
	}

	/**
	*  Returns an ArrayList that describes this object's associations
	*  Element 0 is the unqualified name of the association
	*  Element 1 is an ArrayList of CMetadata objects representing the associated objects
	*  List repeats from there on
	*
	*  @return   ArrayList as described 
	*/
	protected ArrayList getAssociations()
	{
		Document doc = null;
		try
		{
			String sFQID = m_oMetadata.getFQID();
			String sType = m_oMetadata.getCMetadataType();
			String sInXML = new StringBuffer().append("<").append(sType).
				append(" ID=\"").append(sFQID).append("\">").append(m_sTemplate).append("</").
				append(sType).append(">").
				toString();
			doc = Workspace.getMdFactory().getOMIUtil().getMetadata(sInXML, 0);
			// The request wraps the template in an element carrying this object's type and FQID,
			// so the reply's first child is that object and each of its children is one
			// association, named as in the template.
			NodeList lAssociations = doc.getFirstChild().getChildNodes();
			int nAssociations = lAssociations.getLength();
			// The list holds two entries per association, its name then its list of objects, so
			// the capacity is twice the association count; three associations give six entries.
			ArrayList alAssociations = new ArrayList(2*nAssociations);
			for (int iAssociation=0; iAssociation<nAssociations; iAssociation++)
			{
				Node domAssociation = lAssociations.item(iAssociation);
				alAssociations.add(domAssociation.getNodeName());
				NodeList lObjects = domAssociation.getChildNodes();
				int nObjects = lObjects.getLength();
				ArrayList alObjects = new ArrayList(nObjects);
				alAssociations.add(alObjects);
				for (int iObject=0; iObject<nObjects; iObject++)
				{
					Node domObject = lObjects.item(iObject);
					String sObjectType = domObject.getNodeName();
					NamedNodeMap mapObject = domObject.getAttributes();
					// Each associated object element is expected to carry both Id and Name
					// attributes; only those two and the element name are read to build a simple
					// metadata object.
					String sObjectFQID = mapObject.getNamedItem("Id").getNodeValue();
					String sObjectName = mapObject.getNamedItem("Name").getNodeValue();
					CMetadata oObject = Workspace.getMdFactory().createSimpleMetadataObject(
						sObjectName, sObjectType, sObjectFQID);
					alObjects.add(oObject);
				}
			}
			return alAssociations;
		}
	    catch (MdException ex) 
	    { 
	    	MessageUtil.displayMetadataExceptionMessage(ex,"Reading");
	    } 
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
		// On a metadata or remote failure the caller gets an empty list, so nodes are neither
		// added nor updated rather than the error propagating.
		return new ArrayList();
	}

	/**
	*  Creates the properties action
	*
	*  @return   The properties action
	*/
	protected WsAbstractAction createPropertiesAction()
	{
		return new cPropertiesAction();
	}

	/**
	*  Class representing the properties action
	*/
	protected class cPropertiesAction
		extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		/**
		*  The cPropertiesAction constructor
		*/
		public cPropertiesAction()
		{
			super(bundle, "Tree.PopupMenu.Properties", true);
			setMenuSupportId("properties");
		}

		/**
		*  Invoked when an action occurs
		*
		*  @param event  The ActionEvent
		*/
		public void actionPerformed(ActionEvent event)
		{
			onProperties();
		}
	}

}
