/*
 * Reads or creates the metadata a table server component needs: an administrators group, a service
 * type, a configuration tree with a content directory, driver trees and a service-users group. It
 * shows that data as a directory field, a two-way server-type choice, a single-select
 * administrator list and a dual list of service users, then writes the user's choices back.
 * populateStore must run before moveDataToView, validateData and moveDataToStore, because it fills
 * the fields they read; when a required object is missing it clears m_isAuthorized, and the later
 * steps return early. m_isUpdate splits the flow: an existing server is written with
 * updateMetadataAll as each change is made, while a new server only has objects changed in
 * m_store. Changing the administrator also rewrites access-control entries through static helpers,
 * each of which opens its own security connection.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.tsmanager;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DataSourceName;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.TSNamespace;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.util.XMLUtility;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import com.ralnoro.workspace.mgmt.visuals.Server;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.CollationKey;
import java.text.Collator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;

import org.w3c.dom.Document;

/**
 * Metadata objects are found or created in populateStore and kept in fields shared by the other
 * methods, and the widgets are built once in initialize.
 */
public class TSServiceTypeTab extends WsDescriptionWizardTab
{
	/**
	 * Server component being edited; its object store, repository id, name and FQID feed every
	 * lookup, creation and query below.
	 */
	protected ServerComponent m_tserver;
	protected SASClientConnection m_SASClientConn;
	
	protected WAWizardDialog m_parent;
	protected Directory m_dirObject;
	protected Tree m_dTree;
	protected IdentityGroup m_stashAdminIdentity;
	protected Group m_serviceGroup;
	protected Tree m_tsTree;
	/**
	 * Starts true and is cleared by populateStore when the logical server, its service type, the
	 * server's service type, the admin group, the configuration tree or the local-users tree
	 * cannot be found. While it is false, moveDataToView shows an error, validateData fails and
	 * moveDataToStore does nothing.
	 */
	protected boolean m_isAuthorized;
	protected MdObjectStore m_store;
	/**
	 * Service type of the server itself; its name, IOMSERVER or TABLESERVICE, records which radio
	 * button is chosen, and _onType renames it in place.
	 */
	protected ServiceType m_serviceType;
	/**
	 * Service type of the logical server that uses m_tserver; it is renamed in step with
	 * m_serviceType to LOGICALIOMSERVER or LOGICALTABLESERVICE.
	 */
	protected ServiceType m_lserviceType;
	/**
	 * Identity groups named SASUSERS and PUBLICz, captured by _loadList while it keeps them out of
	 * the administrator list; both stay null until the view is loaded.
	 */
	protected IdentityGroup m_sasuserId, m_publicId;
	private JLabel m_typeLabel;
	/**
	 * Changed objects of the driver tree's store, gathered by _assocDrivers so that loaded
	 * ConfiguredComponent objects can be attached to m_dTree.
	 */
	protected List m_changeList;
	/**
	 * Group named TSADMIN attached to the server; its member is the administrator picked in
	 * m_idJList.
	 */
	protected Group m_group;
	
    protected Tree m_locUsersTree;
    protected ButtonGroup m_butTypeGroup;
    protected JRadioButton m_tserverButton;
    protected JRadioButton m_serviceButton;
    protected LogicalServer m_lserver;
    protected WAPanel m_aPanel;
    protected WAPanel m_dPanel;
    
    
    private DualListSelector m_dualList;
    private JScrollPane m_listScroller;
    /**
     * Administrator identity currently held in m_group; it preselects the list and lets
     * moveDataToStore tell whether the choice changed, and it is null while the group has no
     * IdentityGroup member.
     */
    private IdentityGroup m_identityInitial;
    private JList m_idJList;
    /**
     * Every identity returned by the query in _populateIdentities, sorted by name; it feeds both
     * the administrator list and the available side of the dual list.
     */
    private List m_availableList;
    /**
     * Identity members of the service-users group, sorted by name; this is the snapshot against
     * which _resolveServiceUsers compares the dual list's target side.
     */
    private List m_selectedList;
    /**
     * True when editing an existing server and false when m_tserver is new; it chooses between
     * immediate writes and store-only changes, and sets the preferred list sizes in initialize.
     */
    private boolean m_isUpdate;

    
    protected JLabel m_dirLabel;
    protected JLabel m_listLabel;
    protected JButton m_dBtn;
	protected WATextField m_dirText;

	/**
	 * Prefix of the client connection's name: populateStore searches by it and
	 * _createSASClientConn names the new connection with it, so both must build the same
	 * suffix-free server name.
	 */
	private static final String CONNTABLESERVICE 		= "Connection: TableService - ";
	private static final String COMMONTEMPLATE          = "com/ralnoro/workspace/mgmt/visuals/res/";
	private static final String TSDRIVERTEMPLATE        = "TableServer_Drivers.xml";
	/**
	 * Resource bundle looked up by this class; the Class object is resolved once through
	 * classForName and cached in tsServiceTypeTabClass.
	 */
	private static final WAdminResource bundle = WAdminResource.getBundle(TSServiceTypeTab.tsServiceTypeTabClass==null?(TSServiceTypeTab.tsServiceTypeTabClass = classForName("com.ralnoro.workspace.mgmt.visuals.customizers.tsmanager.TSServiceTypeTab")):TSServiceTypeTab.tsServiceTypeTabClass);
	private static final long serialVersionUID = -830524542507057977L;
	private static final String TSADMIN                 = "TS Administrators";
	private static final String DBADMIN                 = "Database Administrators";
	private static final String TSTREE_TREENAME         = "Configuration";
	private static final String TSDIR_DIRNAME           = "Content Location";
	private static final String TSDIR_ROLE              = "CONTENT_LOCATION";
	private static final String CONFIG_TREETYPE         = "TS Config";
	private static final String AUTOMETACACHE           = "AutoMetaCache";
	private static final String DRIVERCONNECT_TREENAME  = "DriverConnect Users";
	private static final String DRIVERS_TREENAME        = "Drivers";
	private static final String SSO_TREETYPE            = "SSO Tree";
	private static final String SERVICELOCUNAME         = "Local Users";
	private static final String LOGICALTABLESERVICE     = "Logical Table Service";
	private static final String LOGICALIOMSERVER        = "Logical IOM Server";
	private static final String SERVICEUSERS            = "Service Users";
	private static final String TSSOURCE_TREENAME       = "Configuration";
	private static final String TABLESERVICE            = "Table Service";
	private static final String IOMSERVER				= "IOM Server";
    private static final String SPD   		            = "SPD";
    private static final String BASE   		            = "BASE";
	private static final String SASSTORE          		= "SAS STORE";
	private static final String SQLSOURCE_NAMESPACETYPE = "SQL Source";
	public  static final String SQLDATA  		        = "SQL Data";
	private static final String ROLE  			        = "ROLE";
	private static final String PUBLICz					= "PUBLIC";
	private static final String SASUSERS				= "SASUSERS";
	private static final String SASDATABASE				= "SAS Database";
	private static final String LOCALHOST				= "localhost";
	private static final String NONE                    = "none";
	private static final String LOCAL                   = "LOCAL";
	private static final String TKTS                    = "TKTS";
	private static final String YES                     = "YES";
	private static final String TSSOURCE_PUBLICTYPE     = "TSSourceTree";
	private static final String SQLSOURCE_PUBLICTYPE    = "TSNamespace.SQLRoot";
	private static final String USAGEVERSION            = "1000000";
    private static final String DSNDBAdminNone	        = "<None>";
	
    /**
     * Cache for this class's Class object, filled lazily by the bundle initializer; it starts
     * null.
     */
    static Class tsServiceTypeTabClass;
    
	/**
	 * Decides between update and create from isNewObject; if that remote call fails, m_isUpdate
	 * stays true and the tab behaves as an editor of an existing server.
	 */
	public TSServiceTypeTab(ServerComponent server)
	{
		m_tserver = server;
		m_isUpdate = true;
		try
		{
			if(m_tserver.isNewObject() == true)
			{
				m_isUpdate = false;
			}
		}
		catch(RemoteException e)
		{
			e.printStackTrace();
		}
		m_isAuthorized = true;
		// initialize reads m_isUpdate to pick list sizes, so m_isUpdate must be set first, and
		// layoutWidgets needs the widgets that initialize builds.
		initialize();
		layoutWidgets();
	}

    /**
     * Lookups run in this order: logical server, its service type, client connection, then (when
     * editing, or when objects were already created) the server's service type, admin group and
     * its member, configuration and local-users trees, content directory and service-users group.
     * Each missing required object shows an error, clears m_isAuthorized and returns. The wizard
     * key CREATEOBJECTS marks that creation has already happened, so a repeated call for a new
     * server reads the objects back instead of creating them twice.
     */
    public void populateStore()
    {
    	String ckCreate = null;
    	try
    	{    		
    		m_store = (MdObjectStore)m_tserver.getObjectStore();

    		// When several used-by components are logical servers, the loop keeps the last one.
    		List lServerList = new Vector<Object>(1);
    		lServerList = m_tserver.getUsedByComponents();
    	    for(int l = 0; l < lServerList.size(); l++)
    	    {
    	    	if(lServerList.get(l) instanceof LogicalServer)
    	    	{
    	    		m_lserver = (LogicalServer) lServerList.get(l);  	    	    		
    	    	}
    	    }
    	    if(m_lserver == null)
    	    {
    	    	MessageUtil.displayMessage(bundle.getString("TSAdmin.NotAuthorized.Error.txt"), JOptionPane.ERROR_MESSAGE);
    	    	m_isAuthorized = false;
				return;
    	    }

    		List lSTypeList = new Vector<Object>(1);
    		lSTypeList = m_lserver.getServiceTypes();
    	    // The loop keeps the last ServiceType in the list.
    	    for(int l = 0; l < lSTypeList.size(); l++)
    	    {
    	    	if(lSTypeList.get(l) instanceof ServiceType)
    	    	{
    	    		m_lserviceType = (ServiceType) lSTypeList.get(l);	
    	    	    
    	    	}
    	    }
    	    if(m_lserviceType == null)
    	    {
    	    	MessageUtil.displayMessage(bundle.getString("TService.LogServerST.Missing.txt"), JOptionPane.ERROR_MESSAGE);
    	    	m_isAuthorized = false;
				return;
    	    }
    	    
    	    // Derives the server's base name so that the connection named CONNTABLESERVICE plus
    	    // that name can be found. If the data-service suffix occurs, the name is cut before
    	    // the character that precedes it; for example, a suffix found at index 7 leaves the
    	    // first 6 characters. Otherwise _getTSNameWithoutSuffix strips the server-component
    	    // suffix the same way.
    	    String compareName = "";
			int indx = -1;
			indx = m_tserver.getName().indexOf(bundle.getString("TableServer.DataService.Suffix.txt"));
			if(indx < 0) {
				compareName=_getTSNameWithoutSuffix(bundle.getString("TableServer.ServerComponent.Suffix.txt").trim(), m_tserver.getName());
			}
			else {
				compareName = m_tserver.getName().substring(0,indx-1);
			}
			
    		List connList = new Vector<Object>(1);
    		// Only SASClientConnection sources whose name matches exactly are taken, and the first
    		// match wins; m_SASClientConn stays null when none matches, which later lets
    		// _createSASClientConn create one.
    		connList = m_tserver.getSourceConnections(true);
    	    for(int c = 0; c < connList.size(); c++)
    	    {
    	    	if(connList.get(c) instanceof SASClientConnection)
    	    	{
    	    		if( ((SASClientConnection)connList.get(c)).getName().equals(CONNTABLESERVICE+compareName) )
    	    		{
			    		m_SASClientConn = (SASClientConnection) connList.get(c);
			    		break;
    	    		}    	    			
    	    	}
    	    }
			
			// For a new server, CREATEOBJECTS is null only on the first call; _createTSObjects
			// then builds the whole object set in m_store and sets the fields directly, so the
			// read-back branch below is skipped.
			if (!m_isUpdate)
			{
				WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
				ckCreate = (String)parent.getWizardData("CREATEOBJECTS");
				if (ckCreate == null)
				{
					_createTSObjects();				
				}
			}
			// Runs when editing, or on a repeated call for a new server, and reads every object
			// back from m_tserver rather than relying on fields set during creation.
			if(m_isUpdate || ckCreate != null)
			{	
				List serviceTypeList = new Vector<Object>(1);
				serviceTypeList = m_tserver.getServiceTypes();
				if(serviceTypeList.size() > 0) {
					// Only the first service type of the server is used.
					m_serviceType = (ServiceType) serviceTypeList.get(0);		
				}
				else {
					MessageUtil.displayMessage(bundle.getString("TService.ServiceType.Missing.txt"), JOptionPane.ERROR_MESSAGE);
					m_isAuthorized = false;
					return;
				}
	
				List grpList = new Vector<Object>(1);
				grpList = m_tserver.getGroups();
				for(int g = 0; g < grpList.size(); g++)
				{
					if(grpList.get(g) instanceof Group)
					{
						if(((Group) grpList.get(g)).getName().equals(TSADMIN))
						{
							 m_group = (Group) grpList.get(g);
							 break;
						}
					}
				}
				if(m_group == null) {
					MessageUtil.displayMessage(bundle.getString("TService.AdminGroup.Missing.txt"), JOptionPane.ERROR_MESSAGE);
					m_isAuthorized = false;
					return;
				}
				// Only the first IdentityGroup member becomes the current administrator; any other
				// members are ignored, and m_identityInitial stays null when there is none.
				List idList = m_group.getMembers();
				for(int m = 0; m < idList.size(); m++)
				{
					if(idList.get(m) instanceof IdentityGroup)
					{
						m_identityInitial = (IdentityGroup) idList.get(m);							
						break;
					}
				}
				
				List tsTreeList = new Vector<Object>(1);
				tsTreeList = m_tserver.getSoftwareTrees();
				// Each software tree is classified by tree type; when several trees have the same
				// type, the last one wins.
				for(int t = 0; t < tsTreeList.size(); t++)
				{
					if(((Tree) tsTreeList.get(t)).getTreeType().equals(CONFIG_TREETYPE))
					{
						m_tsTree = (Tree) tsTreeList.get(t);					   
					}
					else if(((Tree) tsTreeList.get(t)).getTreeType().equals(SSO_TREETYPE))
					{					   
						m_locUsersTree = (Tree) tsTreeList.get(t);
					}
				}
				if(m_tsTree == null)
				{
					MessageUtil.displayMessage(bundle.getString("TSAdmin.NotAuthorized.Error.txt"), JOptionPane.ERROR_MESSAGE);
					m_isAuthorized = false;
					return;
				}			
				if(m_locUsersTree == null) {
					MessageUtil.displayMessage(bundle.getString("TService.LocalUsersGroup.Missing.txt"), JOptionPane.ERROR_MESSAGE);
					m_isAuthorized = false;
					return;
				}
			
				List dirList = new Vector<Object>(1);
				dirList = m_tsTree.getMembers(); 
				for (int d = 0; d < dirList.size(); d++)
				{
					if (dirList.get(d) instanceof Directory)
					{
						if (((Directory)dirList.get(d)).getName().equals(TSDIR_DIRNAME))
						{
							m_dirObject = (Directory)dirList.get(d);
							break;
						}
					}
				}
				// An existing configuration tree with no CONTENT_LOCATION directory gets a new one
				// created and linked to it here.
				if (m_dirObject == null)
				{
					m_dirObject = (Directory)Workspace.getMdFactory().createComplexMetadataObject(m_store, null,
							TSDIR_DIRNAME, "Directory", m_tserver.getRepositoryID());
					m_dirObject.setDirectoryRole(TSDIR_ROLE);   
					m_dirObject.getTrees().add(m_tsTree);				
				}			
				// In update mode this runs a query; otherwise it takes the first member of
				// m_locUsersTree.
				m_serviceGroup = _getServiceUsersGroup();
			}	
    	}
    	catch (RemoteException e)
    	{
    		e.printStackTrace();
    	}
    	catch (MdException exc)
    	{
    		MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
    		return;
    	}	
    	
		// Runs even after a RemoteException above, but not after an MdException or a
		// missing-object return.
		_populateIdentities();
		// With no identities, the method returns before marking the store populated and before
		// recording CREATEOBJECTS.
		if(m_availableList.size() == 0) {
			MessageUtil.displayMessage(bundle.getString("NoIdentityObjects.txt"), JOptionPane.ERROR_MESSAGE);
			return;
		}    	
		
		// Records that the objects now exist, so the next populateStore call on this new server
		// takes the read-back branch.
		if (m_isUpdate == false && ckCreate == null)
		{
			WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
			parent.replaceWizardData("CREATEOBJECTS", "NO");
		}
		setStorePopulated(true);
    }

    /**
     * Copies the store into the widgets: the radio button follows the service type name, the
     * directory field gets the stored path, and both identity lists are filled.
     */
    public void moveDataToView()
	{	
		if(m_isAuthorized == false)	
		{
			MessageUtil.displayMessage(bundle.getString("TSAdmin.NotAuthorized.Error.txt"), JOptionPane.ERROR_MESSAGE);	
			return;
		}
		
		try {
			// IOMSERVER selects the first button and disables the dual list, as _onType does for
			// the same choice; any other name selects the second button and enables it.
			if(m_serviceType.getName().equals(IOMSERVER))
			{
				m_tserverButton.setSelected(true);
				m_dualList.setEnabled(false);
			}
			else
			{
				m_serviceButton.setSelected(true);
				m_dualList.setEnabled(true);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
		if (m_dirObject != null)
		{
			try {
				m_dirText.setText(m_dirObject.getDirectoryName());
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		
		_loadList();
		_loadDualIdentities();		
	}

	/**
	 * When editing, a changed directory path and a changed administrator are each saved at once
	 * with updateMetadataAll, and an administrator change also moves the access entries from the
	 * old identity to the new one. When creating, the path and the administrator membership are
	 * only set on store objects. Finally, the service-type choice either creates the client
	 * connection and syncs the service users, or removes the service users.
	 */
	public void moveDataToStore()
	{
		if(m_isAuthorized == false)	
		{
			return;
		}	
		
		try
		{	
			if(m_isUpdate == true) 
			{				
				if (m_dirObject.getDirectoryName().equals(m_dirText.getText()) == false)
				{
					m_dirObject.setDirectoryName(m_dirText.getText());
					m_dirObject.updateMetadataAll();
				}	
				
				// Identities are compared by name, not by object identity.
				if((m_identityInitial.getName().equals(((IdentityGroup)m_idJList.getSelectedValue()).getName()) == false)) 
				{
					m_group.getMembers().remove(m_identityInitial);
					m_group.getMembers().add(m_idJList.getSelectedValue());
					m_group.setDesc("From Server Manager");
					m_group.updateMetadataAll();
					_updateTSACEObjects(m_identityInitial);
				}
			}	
			else
			{
				// For a new server, m_identityInitial is null on the first call, so the selected
				// identity is simply added; on later calls the previous pick is swapped out.
				m_dirObject.setDirectoryName(m_dirText.getText());
				if(m_identityInitial == null)
				{   
					m_group.getMembers().add(m_idJList.getSelectedValue());
				}
				else
				{
					if(m_identityInitial.getName().equals(((IdentityGroup)m_idJList.getSelectedValue()).getName()) == false) 
					{
						m_group.getMembers().remove(m_identityInitial);
						m_group.getMembers().add(m_idJList.getSelectedValue());
					}				
				}
				// Remembers the pick, so a repeated call for the new server replaces it instead of
				// adding a second member.
				m_identityInitial = (IdentityGroup) m_idJList.getSelectedValue();
			}	
			
			// The connection is created only if none was found or created earlier; see
			// _createSASClientConn.
			if(m_serviceButton.isSelected())
			{
				_createSASClientConn();			
		    	_resolveServiceUsers();	
			}
			else 
			{		
				_removeServiceUsers();
			}
		}
		catch (MdException exc)
		 {
			 MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
			 return;
		 } 
		catch (RemoteException e)
		{			
			e.printStackTrace();
		}
	}

    /**
     * Fails when not authorized, when there are no identities, when the directory text is empty,
     * or when the second server type is chosen and the dual list's target side is empty.
     */
    public boolean validateData()
	{
		if(m_isAuthorized == false)	
		{
			return false;
		}

		if(m_availableList.size() == 0)
		{
			MessageUtil.displayMessage(bundle.getString("TSService.Id.Required.txt"), JOptionPane.ERROR_MESSAGE);
			return false;
		}	
		if(m_dirText.getText().equals(""))
		{
			MessageUtil.displayMessage(bundle.getString("TSService.DirName.Required.txt"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
    		

		if(m_serviceButton.isSelected())
		{
			ListModel targetListModel = m_dualList.getTargetModel();
			if(targetListModel.getSize() == 0)
			{
				MessageUtil.displayMessage(bundle.getString("TSService.NoGroup.txt"), JOptionPane.ERROR_MESSAGE);
				return false;		
			}	
		}
		return true;
    }

    /**
     * Builds the summary text only for a new server; editing returns an empty string. Each entry
     * is a label, then "\n\t", then the value and "\n", for example the directory label, "\n\t",
     * the path and "\n". For the second server type, the names in m_selectedList follow, each
     * ending in "\n\t"; the administrator is read from m_idJList's current selection.
     */
    public String createFinishString()
	{
		try
		{ 
			if(m_isUpdate) return "";
			String selStr = "";
			String strFinish = Util.getDisplayLabel(bundle.getString("TSService.Dir.Label.NoMn.txt")) + "\n\t" + m_dirObject.getDirectoryName() + "\n";
			if(m_serviceType.getName().equals(IOMSERVER))
			{
				strFinish = strFinish + Util.getDisplayLabel(bundle.getString("TSService.serverType.Label.txt")) + "\n\t" + Util.getDisplayLabel(bundle.getString("TSServiceTypeTab.button1.txt")) + "\n";
				
			}
			else
			{
				strFinish = strFinish + Util.getDisplayLabel(bundle.getString("TSService.serverType.Label.txt")) + "\n\t" + Util.getDisplayLabel(bundle.getString("TSServiceTypeTab.button2.txt")) + "\n";
				strFinish = strFinish + Util.getDisplayLabel(bundle.getString("TSAdmin.TableService.Label.txt")) + "\n\t";
				for(int s=0; s<m_selectedList.size(); s++) {
					selStr = selStr + ((CMetadata)m_selectedList.get(s)).getName() + "\n\t";
				}
				
				strFinish = strFinish + selStr + "\n";
			}
			strFinish = strFinish + Util.getDisplayLabel(bundle.getString("TSService.List.Label.NoMn.txt")) + "\n\t" + ((CMetadata)m_idJList.getSelectedValue()).getName() + "\n";
			return strFinish;
		} 
		catch (RemoteException e) {
			e.printStackTrace();
		}	
		return "";
	}
	
	
	/**
	 * Builds every widget and its listeners; nothing is read from metadata here, so it can run
	 * before populateStore.
	 */
	public void initialize()
    {
 		m_dirText = new WATextField(30);
 		m_dirText.setMaxCharacters(256);
		m_dirText.setToolTipText(bundle.getString("TSService.Dir.Label.txt.Tooltip.txt"));
        m_dirText.setName("SASDBNewName");
		
    	m_dirLabel = new JLabel();
    	MnemonicModel.setLabelTextAndMnemonic(m_dirLabel, bundle.getString("TSService.Dir.Label.txt"));
    	m_dirLabel.setLabelFor(m_dirText);
		
    	m_dBtn = new JButton();
    	MnemonicModel.setButtonTextAndMnemonic(m_dBtn, bundle.getString("Common.Select.Button.txt"));
    	m_dBtn.setToolTipText(bundle.getString("Common.Select.Tooltip.Dir.txt"));
    	m_dBtn.setBorderPainted(true);		
		m_dBtn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{    				
				JFileChooser fileDialog = new JFileChooser();
				fileDialog.setFileSelectionMode (JFileChooser.DIRECTORIES_ONLY);
				// The chosen directory's path goes into m_dirText; cancelling the dialog leaves
				// the field unchanged.
				int returnVal = fileDialog.showDialog((Component)event.getSource(), bundle.getString("Common.Select.txt"));
				
				if (returnVal == JFileChooser.APPROVE_OPTION)
				{
					File file = fileDialog.getSelectedFile(); 
					String strFile = file.toString(); 
					m_dirText.setText(strFile);		
				}
			}
		});
		
		m_typeLabel = new JLabel();
		m_typeLabel.setText(bundle.getString("TSService.serverType.Label.txt"));  
		m_tserverButton = new JRadioButton();
		MnemonicModel.setButtonTextAndMnemonic(m_tserverButton, bundle.getString("TSServiceTypeTab.button1.txt"));
		m_serviceButton = new JRadioButton();
		MnemonicModel.setButtonTextAndMnemonic(m_serviceButton, bundle.getString("TSServiceTypeTab.button2.txt"));
		
		// Grouping the two radio buttons makes their selection exclusive; both buttons call
		// _onType, which checks which one is selected.
		m_butTypeGroup = new ButtonGroup();
		m_butTypeGroup.add(m_tserverButton);
		m_butTypeGroup.add(m_serviceButton);
		
		m_tserverButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event) {
				_onType();
			}
		});
		m_serviceButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				_onType();
			}
		});		
	
		m_dPanel = new WAPanel();
		m_dPanel.setBorder(new TitledBorder(bundle.getString("TSAdmin.TableService.Title.txt")));	

		m_aPanel = new WAPanel();
		m_aPanel.setBorder(new TitledBorder(""));	
		
		m_dualList = new DualListSelector();
		m_dualList.setSourceLabel(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("TSAdmin.TableService.Available.txt")));
		m_dualList.setTargetLabel(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("TSAdmin.TableService.Selected.txt")));
		m_dualList.setToolTipText(bundle.getString("TSAdmin.TableService.Dual.Tooltip.txt"));
		
		// Editing gets taller lists (235 and 240 pixels high) than creating (85 and 90).
		if(m_isUpdate) 
		{
			m_dualList.setPreferredSize(new Dimension(240,235));  
		}
		else 
		{
			m_dualList.setPreferredSize(new Dimension(240, 85));
		}		
		// Identity list that allows only single selection
		m_idJList = new JList();
		m_idJList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		m_listScroller = new JScrollPane();
		if(m_isUpdate) 
		{
			m_listScroller.setPreferredSize(new Dimension(210, 240));
		}
		else
		{
			m_listScroller.setPreferredSize(new Dimension(210, 90));
		}
		
		m_listScroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		m_listScroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		m_listLabel = new JLabel();
		MnemonicModel.setLabelTextAndMnemonic(m_listLabel, bundle.getString("TSService.List.Label.txt"));
		m_listLabel.setLabelFor(m_idJList);
		m_listScroller.getViewport().setView(m_idJList);
		m_listScroller.setColumnHeaderView(m_listLabel);
    }

    /**
     * Row 0 holds the directory label, field and select button; row 1 holds the type label and the
     * two radio buttons; row 2 holds the bordered administrator panel in columns 0 to 1 and the
     * dual-list panel from column 2.
     */
    public void layoutWidgets()
    {
        setLayout(new GridBagLayout());
        
        int n_row = 0;
        add(m_dirLabel , new GridBagConstraints(0, n_row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 12, 0, 0), 0, 0));
        add(m_dirText, new GridBagConstraints(1, n_row, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		add(m_dBtn, new GridBagConstraints(3, n_row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 15), 0, 0));
		n_row++;
		add(m_typeLabel, new GridBagConstraints(0, n_row, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 12, 0, 0), 0, 0));  
		add(m_tserverButton, new GridBagConstraints(1, n_row, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0), 0, 0));
		add(m_serviceButton, new GridBagConstraints(2, n_row, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 15), 0, 0));
		n_row++;
		// A Swing component has only one parent, so adding m_listScroller to m_aPanel moves it
		// into that panel, and the panel is what stays in this tab's grid; the same holds for
		// m_dualList and m_dPanel below.
		add(m_listScroller, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		m_aPanel.add(m_listScroller);
		add(m_aPanel, new GridBagConstraints(0, n_row, 2, 3, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(7, 0, 0, 0), 0, 0));
		add(m_dualList, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		m_dPanel.add(m_dualList);
		add(m_dPanel, new GridBagConstraints(2, n_row, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    }
    
	/**
	 * Applies a radio-button change to the metadata at once by renaming both service types. The
	 * first button also reloads the dual list with every identity except SASUSERS and PUBLICz on
	 * the available side, empties the target side and disables the list; the second button only
	 * enables the list and keeps what it holds.
	 */
	protected void _onType()
    {
		try {
			if(m_tserverButton.isSelected())
			{	
				m_serviceType.setName(IOMSERVER);
				m_lserviceType.setName(LOGICALIOMSERVER);
				DefaultListModel availableModel = new DefaultListModel();
				DefaultListModel selectedModel = new DefaultListModel();
				
				selectedModel.clear();
				for (int a = 0; a < m_availableList.size(); a++)
				{
					if((((Identity)m_availableList.get(a)).getName().equals(SASUSERS) == false) && (((Identity)m_availableList.get(a)).getName().equals(PUBLICz) == false))
					{	
						availableModel.addElement(m_availableList.get(a));
					}	
				}	
				m_dualList.setModel(availableModel);
				m_dualList.setTargetModel(selectedModel);
				m_dualList.setEnabled(false);
			}
			else
			{
				m_serviceType.setName(TABLESERVICE);	
				m_lserviceType.setName(LOGICALTABLESERVICE);
				m_dualList.setEnabled(true);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
    }
	
	public void onNext() { }
    
    public void onBack() { }
    

 	/**
 	 * Fills the single-select administrator list. It first queries the IdentityGroups that are the
 	 * DBADMIN group of a configuration tree whose parent is m_tsTree, which are the groups
 	 * _createBaseSPD creates. An identity from m_availableList then enters the list only if it is
 	 * an IdentityGroup not named SASUSERS or PUBLICz, its group type is not ROLE, and its id
 	 * matches none of the queried groups.
 	 */
 	protected void _loadList()
	{
		try {
			List dbAdminList = new Vector<Object>(1);
		    boolean excludeDB = true;
  		    // The selection text is a bundle template followed by predicates built here: group
  		    // name DBADMIN, a tree of type CONFIG_TREETYPE, and a parent tree whose Id is
  		    // m_tsTree's FQID.
  		    String strSelect = bundle.getString("TSAdmin.FindDBADMINS1.xml") +
		    			   "'" + DBADMIN + "']" +
						   "Trees/Tree[@TreeType='" + CONFIG_TREETYPE + "']" +
						   "ParentTree/Tree[@Id='" + m_tsTree.getFQID() + "']" +
						   "]\"/>";

			int flags = 392;
			dbAdminList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
							   m_store,
							   "A0000001." +
							   m_tserver.getRepositoryID(),
							   "IdentityGroup",
							   flags,
							   strSelect);
			
			int selectID = 0;
			int totalInList = 0;
			DefaultListModel idJListModel = new DefaultListModel();
			m_idJList.setModel(idJListModel);
			for (int i = 0; i < m_availableList.size(); i++)
			{	
				if(((Identity)m_availableList.get(i)).getName().equals(SASUSERS) == true)
				{
					m_sasuserId = (IdentityGroup)m_availableList.get(i);
				}
				else if(((Identity)m_availableList.get(i)).getName().equals(PUBLICz) == true)
				{
					m_publicId = (IdentityGroup)m_availableList.get(i);
				}
				else
				{
					if(m_availableList.get(i) instanceof IdentityGroup)
					{
						if	( !( ( ((IdentityGroup)m_availableList.get(i)).getGroupType() ).equals(ROLE) ) )
						{
							excludeDB = false;
							for (int db = 0; db < dbAdminList.size(); db++)
							{
								if ( (((IdentityGroup)m_availableList.get(i)).getId() ).equals(((IdentityGroup)dbAdminList.get(db)).getId()) ) 
								{
									excludeDB = true;
									break;
								}
							}
							
							if(excludeDB == false)
							{
								idJListModel.addElement((IdentityGroup)m_availableList.get(i));
								if (m_identityInitial != null)
								{
									if(m_identityInitial.getName().equals(((IdentityGroup)m_availableList.get(i)).getName()) == true) 
									{
										// Records the list position of the entry named like
										// m_identityInitial; selectID stays 0 when there is no
										// match, so the first entry is selected.
										selectID = totalInList;
									}	
								}
								totalInList++;
							}	
						}
					}				
				}	
			}	

			if(totalInList == 0)
			{
				MessageUtil.displayMessage(bundle.getString("TSAdmin.Missing.Identity.txt"), JOptionPane.ERROR_MESSAGE);
				return;
			}
				
			// Shows at most four rows: 2 entries give 2 visible rows, while 7 entries give 4 rows
			// and the rest scroll.
			int maxNumRows = 4;
			if(totalInList < maxNumRows) { maxNumRows = totalInList; }
			m_idJList.setVisibleRowCount(maxNumRows);
			m_listScroller.getViewport().setView(m_idJList);			
			revalidate();
			m_idJList.ensureIndexIsVisible(m_idJList.getSelectedIndex());
			
	    	if(totalInList > 0)
	    	{	
	    		m_idJList.setSelectedIndex(selectID);
	    		m_idJList.ensureIndexIsVisible(m_idJList.getSelectedIndex());
	    	}
	    		
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
	}

	/**
	 * Loads the driver definitions from the classpath resource COMMONTEMPLATE plus
	 * TSDRIVERTEMPLATE through this class's loader, parses and reserializes the XML, and populates
	 * m_dTree's object store from it. It then walks every changed object in that store,
	 * re-prefixes each ConfiguredComponent's id with m_dTree's repository id and links it to
	 * m_dTree. m_dTree must already exist.
	 */
	public void _assocDrivers()
    {
       Document doc=null;
       String xmlString=" ";
       try 
       {
          String fileName = COMMONTEMPLATE+TSDRIVERTEMPLATE;
          URL url = XMLUtility.urlFromFile(fileName, ((Object) this).getClass().getClassLoader());
          doc = Workspace.getMdFactory().getOMIUtil().parseXML(url);
          xmlString = Workspace.getMdFactory().getUtil().createStringForNode(doc);
          Workspace.getMdFactory().getOMIUtil().populateStoreFromString(m_dTree.getObjectStore(), xmlString, 1, true);
       } 
       catch (MdException exc)
       {
          MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
       }
       catch (RemoteException re)
       {
          Workspace.handleRemoteException(re);
       }
       catch(IOException e)
       {
          MessageUtil.displayMessage(e.getLocalizedMessage());
       }

       try
       {
          m_changeList = new Vector<Object>(1);
          String reposid = m_dTree.getRepositoryID();
          String objectid = "";
          m_changeList = m_dTree.getObjectStore().getChangedObjects();
          for(int changeIndex = 0; changeIndex < m_changeList.size(); changeIndex++)
          {
             
             Root changeRoot = (Root)m_changeList.get(changeIndex);
             if(changeRoot.getCMetadataType().equals("ConfiguredComponent"))
             {
                objectid = changeRoot.getId();
                // Keeps the text after the first dot and puts the repository id in front, so an id
                // "X.ABC" with repository "R1" becomes "R1.ABC". An id without a dot is kept
                // whole, since indexOf gives -1 and the substring starts at 0.
                objectid = objectid.substring(objectid.indexOf(".")+1);
                objectid = reposid+"."+objectid;
                changeRoot.setFQID(objectid);
                changeRoot.getTrees().add(m_dTree);
             }
          }   
       }
       catch (MdException exc)
       {
          MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
       }
       catch (RemoteException re)
       {
          Workspace.handleRemoteException(re);
       }
    }
	
	/**
	 * Creates, in m_store, the TSADMIN group, the IOMSERVER service type, a configuration tree
	 * with a relative CONTENT_LOCATION directory, driver-connect and driver subtrees, an SSO
	 * local-users tree holding a new service-users group, an AutoMetaCache property set to YES,
	 * and BASE and SPD database subtrees, and links them to m_tserver. Returns false only on an
	 * MdException.
	 */
	public boolean _createTSObjects()
	{
		try
		{
			m_group = (Group)Workspace.getMdFactory().createComplexMetadataObject(m_store, null,
					TSADMIN, "Group", m_tserver.getRepositoryID());
			m_tserver.getGroups().add(m_group);			

			m_serviceType = (ServiceType) Workspace.getMdFactory().createComplexMetadataObject(m_store, null,
					IOMSERVER, "ServiceType", m_tserver.getRepositoryID());
			m_tserver.getServiceTypes().add(m_serviceType);	
			// The new service type is named IOMSERVER, so the matching radio button is selected to
			// keep the view and the store in step.
			m_tserverButton.setSelected(true);
			
			m_tsTree = (Tree)Workspace.getMdFactory().createComplexMetadataObject(m_store, null,
					TSTREE_TREENAME, "Tree", m_tserver.getRepositoryID());
			m_tsTree.setTreeType(CONFIG_TREETYPE);
			
			m_dirObject = (Directory)Workspace.getMdFactory().createComplexMetadataObject(m_store, null,
					TSDIR_DIRNAME, "Directory", m_tserver.getRepositoryID());
			// The directory takes whatever m_dirText holds now; moveDataToStore sets it again from
			// the user's entry.
			m_dirObject.setDirectoryName(m_dirText.getText());
			m_dirObject.setIsRelative(1);
			m_dirObject.setDirectoryRole(TSDIR_ROLE);   
			m_tsTree.getMembers().add(m_dirObject);
            Tree dConnTree = (Tree)Workspace.getMdFactory().createComplexMetadataObject(m_store, null,
                    DRIVERCONNECT_TREENAME, "Tree", m_tserver.getRepositoryID());
            dConnTree.setTreeType(CONFIG_TREETYPE);
            m_tsTree.getSubTrees().add(dConnTree);
            
            // m_dTree must be created before _assocDrivers, which loads into its store, and it is
            // added under m_tsTree only afterwards.
            m_dTree = (Tree)Workspace.getMdFactory().createComplexMetadataObject(m_store, null,
                    DRIVERS_TREENAME, "Tree", m_tserver.getRepositoryID());
            m_dTree.setTreeType(CONFIG_TREETYPE);
            _assocDrivers();
            m_tsTree.getSubTrees().add(m_dTree);

			Tree newTree = (Tree)Workspace.getMdFactory().createComplexMetadataObject(m_store, null,
					SERVICELOCUNAME, "Tree", m_tserver.getRepositoryID());
			newTree.setTreeType(SSO_TREETYPE);			
			
			// This group becomes the local-users tree's first member, which is where
			// _getServiceUsersGroup looks for it when creating.
			m_serviceGroup = (Group)Workspace.getMdFactory().createComplexMetadataObject(m_store, null,
					SERVICEUSERS, "Group", m_tserver.getRepositoryID());		
			newTree.getMembers().add(m_serviceGroup);
			m_tserver.getSoftwareTrees().add(newTree);
			
			Property metaCacheProp = (Property)Workspace.getMdFactory().createComplexMetadataObject(m_store, null,
					AUTOMETACACHE, "Property", m_tserver.getRepositoryID());
			metaCacheProp.setDefaultValue(YES);
			
			m_tserver.getProperties().add(metaCacheProp);
			
			// m_tsTree must already exist because _createBaseSPD adds its subtree to it; the
			// configuration tree itself is attached to the server last.
			_createBaseSPD(BASE);
			_createBaseSPD(SPD);
				
			m_tserver.getSoftwareTrees().add(m_tsTree);
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
			return false;
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		return true;
	}	
	
	/**
	 * Builds one database subtree under m_tsTree: a ServiceComponent named nodeName, used by
	 * m_tserver and given a SASSTORE service type, plus a configuration Tree marked
	 * TSSOURCE_PUBLICTYPE and USAGEVERSION. That tree's members are the component, a new DBADMIN
	 * group and an SQL namespace. _updateTSACEObjects finds these trees by the public type, and
	 * _loadList excludes their DBADMIN groups.
	 */
	public void _createBaseSPD(String nodeName)
	{		
		try
		{
			ServiceComponent sasDBServer = (ServiceComponent)Workspace.getMdFactory().createComplexMetadataObject(m_store, null,
					nodeName, "ServiceComponent", m_tserver.getRepositoryID());
            sasDBServer.setDesc(SASDATABASE + " " + nodeName);			
			// Any nodeName other than BASE gets the SPD class identifier.
			if(nodeName.equals(BASE)) {
				sasDBServer.setClassIdentifier(BASE);
			}
			else {
	            sasDBServer.setClassIdentifier(SPD);			
			}	
            sasDBServer.getUsedByComponents().add(m_tserver);
            
            ServiceType myService = (ServiceType) Workspace.getMdFactory().createComplexMetadataObject(m_store, null,
					SASSTORE, "ServiceType", m_tserver.getRepositoryID());
			sasDBServer.getServiceTypes().add(myService);
			
			Tree config = null;
			Group group = null;
			TSNamespace sqlSource = null;
			config = (Tree)Workspace.getMdFactory().createComplexMetadataObject(m_store, null,
					TSSOURCE_TREENAME, "Tree", m_tserver.getRepositoryID(), null);
			config.setTreeType(CONFIG_TREETYPE);
			config.setPublicType(TSSOURCE_PUBLICTYPE );		
			config.setUsageVersion(USAGEVERSION);

			group = (Group)Workspace.getMdFactory().createComplexMetadataObject(m_store, null,
					DBADMIN, "Group", m_tserver.getRepositoryID());	
						
			sqlSource= (TSNamespace)Workspace.getMdFactory().createComplexMetadataObject(m_store, null,
					SQLDATA, "TSNamespace", m_tserver.getRepositoryID());
			sqlSource.setNamespaceType(SQLSOURCE_NAMESPACETYPE);
			sqlSource.setNamespaceName(SQLSOURCE_NAMESPACETYPE);
			sqlSource.setPublicType(SQLSOURCE_PUBLICTYPE);
			sqlSource.setUsageVersion(USAGEVERSION);
			config.getMembers().add(group);
			config.getMembers().add(sasDBServer);
			config.getMembers().add(sqlSource);
			m_tsTree.getSubTrees().add(config);
				
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
		}
		catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
	}
	
	//////Sorting the List /////
	/**
	*   Sorts the content by name (user ID for Login objects). Note: It assumes
	*   the items are CMetadata objects.
	*/
	public static List sortAccending (
		List contentList
		) {

		// Keys are built from names (the user id for Login objects), sorted in place, then mapped
		// back to items by getSortedList. A null key array yields null, and the callers then keep
		// the unsorted list.
		CollationKey keys[] = convertToCollatorKeys (contentList);
		if (keys == null)
			return null;  // an invalid item was encountered

		// Exchange sort
		for (int i = 0; i < keys.length; i++) {
			for (int j = i+1; j < keys.length ; j++) {
				// Each position i is compared with every later j and swapped when out of order, so
				// after pass i position i holds the smallest remaining key; for example, b, a, c
				// becomes a, b, c in the first pass. The cost grows with the square of the list
				// size.
				int compare = keys[i].compareTo (keys[j]);
				if (compare > 0) {
					// swap the 2 items
					CollationKey temp = keys[i];
					keys[i] = keys[j];
					keys[j] = temp;
				}
			}
		}
		return (getSortedList (contentList, keys));
	}



	/**
	*   Gets the actual ordered list.
	*/
	protected static List getSortedList (
		List contentList,
		CollationKey keys[]
		) {
		// Each sorted key's source string is matched case-insensitively against the items, and the
		// first match is taken, so items whose names differ only in case all map to the first such
		// item. Login items match on user id and others on name.
		Vector sortedList = new Vector(1);
		for (int i = 0; i < keys.length ; i++) {
			String name = keys[i].getSourceString ();

			try
			{
				Object contentItem = null;
				for (int j = 0; j < contentList.size(); j++)
				{
					CMetadata currentItem = (CMetadata)contentList.get(j);
					if (currentItem instanceof Login)
					{
						if (((Login)currentItem).getUserID().equalsIgnoreCase(name) == true) {
							contentItem = currentItem;
							break;
						}
					}
					else
					{
						if (currentItem.getName().equalsIgnoreCase(name) == true)
						{
							contentItem = currentItem;
							break;
						}
					}
				}

				if (contentItem != null)
					sortedList.add (i, contentItem);

			} 
			catch (RemoteException e)
			{				
				e.printStackTrace();
			}
		}
		return (sortedList);
	}


	/**
	*   Converts the specified list into an array of collator keys for the
	*   default locale. NOTE: It assumes the list contains CMetadata objects.
	*/
	protected static CollationKey[] convertToCollatorKeys (List contentList)
	{
		Collator collator;
		collator = Collator.getInstance(Locale.getDefault());
		// TERTIARY strength makes case and accent differences count when comparing, under the
		// rules of the default locale.
		collator.setStrength(Collator.TERTIARY);	
		CollationKey keys[] = new CollationKey[contentList.size()];
		boolean itemNotRecognized = false;

		try 
		{
			// A RemoteException stops filling at that item and is printed, and the array filled so
			// far is returned.
			for (int i=0; i < contentList.size(); i++)
			{
				Object contentItem = contentList.get(i);
				if (contentItem instanceof Login)
				{
					keys[i] = collator.getCollationKey(((Login)contentItem).getUserID());
				}
				else
				{
					keys[i] = collator.getCollationKey(((CMetadata)contentItem).getName());
				}
			}	
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}	

		if (itemNotRecognized)  // Don't sort!
			return null;
		else
			return keys;
	}
	
	/**
	 * Queries every DataSourceName of m_tserver, then for each one grants access to newIdentity's
	 * name and removes oldIdentity's. Either identity may be null to skip that half. An empty
	 * result returns at once, and a failed query leaves the list empty, so nothing is changed.
	 */
	private void _DSNTSACE(IdentityGroup oldIdentity, 
			               IdentityGroup newIdentity)
	{	
		List dsnList = new Vector<Object>(1);
		
 		try
 		{
 			// The query text is a bundle template, then the server's FQID in quotes, then the
 			// closing brackets and tag.
 			String strSelect = bundle.getString("DSNAllDSNsFor.ServerComponent.xml")
 						.trim() +						
 						"'" + m_tserver.getFQID() + "'" +
 						"]]\"/>";

 			int flags = 392;
 			dsnList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
			   m_store,
			   "A0000001." +
			   m_tserver.getRepositoryID(),
			   "DataSourceName",
			   flags,
			   strSelect);
 			if(dsnList.size() == 0) {
				return;
			}
		}
		catch (RemoteException e) {
			e.printStackTrace();
		}
 		catch (MdException exc)
 		{
 			MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
 		}
 		
		String userid = "";
		String oUserid = "";
		
		try { 
			if(newIdentity != null) {	
				userid = newIdentity.getName();
			}	
			if(oldIdentity != null) {
				oUserid = oldIdentity.getName();
			}	
		} 
	    catch (RemoteException e1) {
			e1.printStackTrace();
		}
		
		try {
			for(int d=0; d<dsnList.size(); d++) {	
				if(newIdentity != null) {
					addACEDSNTSAdmin(((DataSourceName)dsnList.get(d)).getFQID(), userid);
				}
				if(oldIdentity != null) {
					removeACEDSNTSAdmin(((DataSourceName)dsnList.get(d)).getFQID(), oUserid);
				}	
			}	
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}	
	
	/**
	 * Syncs the service-users group with the dual list's target side. When editing, members of
	 * m_selectedList no longer in the target are removed, walking backwards, and target items not
	 * in m_selectedList are added; the group is written only if something changed. When creating,
	 * each m_selectedList member is first removed, then the same add step runs, and nothing is
	 * written because the group lives only in m_store.
	 */
	private void _resolveServiceUsers() 
	{
		
		
		try
		{
			boolean modified = false;
	    	ListModel targetListModel = m_dualList.getTargetModel();		    	
	    	List postselectedList = new Vector<Object>(1);
	    	
	    	// Copies the target model into a List so that contains can be used on it.
	    	for (int tIndex = 0; tIndex < targetListModel.getSize(); tIndex++)						
			{
	    		postselectedList.add(targetListModel.getElementAt(tIndex));
			}
	    	
			if(m_isUpdate) 
			{
				for(int subtract = m_selectedList.size()-1; subtract > -1; subtract--)
				{
					if(postselectedList.contains(m_selectedList.get(subtract)) == false)
					{						
						m_serviceGroup.getMembers().remove(m_selectedList.get(subtract));
						modified = true;
					}
				}
			}
			else
			{
				for(int r=0; r<m_selectedList.size(); r++) 
				{
					m_serviceGroup.getMembers().remove((Identity)m_selectedList.get(r));
				}
			}
			for(int i=0; i < postselectedList.size(); i++)
			{
				if(m_selectedList.contains(postselectedList.get(i)) == false)
				{
					m_serviceGroup.getMembers().add(postselectedList.get(i));
					modified = true;
				}	
			}
			
			if(m_isUpdate && modified == true) 
			{
		    	m_serviceGroup.updateMetadataAll();
			}
		} 
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
			return;
		} 
		catch (RemoteException e)
		{			
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Gives the name selected in m_idJList access to the logical server, the configuration tree,
	 * each TSSOURCE_PUBLICTYPE subtree and every data source of the server. When oldIdentity is
	 * non-null, it then removes the old name's entries from the subtrees, the configuration tree
	 * and the logical server. Grants run before removals, and the method returns true in every
	 * case.
	 */
	private boolean _updateTSACEObjects(IdentityGroup oldIdentity)
	{	
		List tsSourceList = new Vector<Object>(1);	
		String tsfqid = "";
		String tsAdminName = "";
		String oldtsAdminName = "";
		String tssfqid = "";
 		String lfqid = ""; 
		
		try { 
			oldtsAdminName = oldIdentity.getName();
			tsAdminName = ((IdentityGroup)m_idJList.getSelectedValue()).getName();
		
			lfqid = m_lserver.getFQID();
			addACELServerTSAdmin(lfqid, tsAdminName);
			tsfqid = m_tsTree.getFQID();
			addACETSTreeTSAdmin(tsfqid, tsAdminName);
			
			tsSourceList = m_tsTree.getSubTrees(true);
			for(int t=0; t<tsSourceList.size(); t++) 
			{	
				if(((Tree) tsSourceList.get(t)).getPublicType().equals(TSSOURCE_PUBLICTYPE)) 
				{	
					tssfqid = ((Tree) tsSourceList.get(t)).getFQID();
					addACETSSourceTSAdmin(tssfqid, tsAdminName);
				}
			}	
			
			// _DSNTSACE both grants the new identity and removes oldIdentity on each data source,
			// so the data sources need no separate removal step below.
			_DSNTSACE(oldIdentity, (IdentityGroup)m_idJList.getSelectedValue());
				
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
		}
		
		
		if(oldIdentity != null) {
			try {
			   for(int t=0; t<tsSourceList.size(); t++) 
			   {
				   // Removal skips the trees named DRIVERCONNECT_TREENAME and DRIVERS_TREENAME;
				   // every other subtree loses the old entry whatever its public type.
				   if( (((Tree) tsSourceList.get(t)).getName().equals(DRIVERCONNECT_TREENAME)) ||
                       (((Tree) tsSourceList.get(t)).getName().equals(DRIVERS_TREENAME)) )
							
					   continue;

				   tssfqid = ((Tree) tsSourceList.get(t)).getFQID();
				   removeACETSSourceTSAdmin(tssfqid, oldtsAdminName);
				}
				
				removeACETSTreeTSAdmin(tsfqid, oldtsAdminName);
			    removeACELServerTSAdmin(lfqid, oldtsAdminName);
			} catch (RemoteException e2) {
				e2.printStackTrace();
			}	
		}
		return true;
	}
	
	/**
	 * Fills the dual list: the target side gets m_selectedList in order, and the source side gets
	 * every identity of m_availableList whose name is not already selected and is neither SASUSERS
	 * nor PUBLICz. For a new server whose objects already exist, m_selectedList is first replaced
	 * with the service group's current members. An empty source side shows an error after the
	 * models are set.
	 */
	private void _loadDualIdentities()
	{ 
		int selectidx = 0;
		String ckCreate = null;
		DefaultListModel availableModel = new DefaultListModel();
		DefaultListModel selectedModel = new DefaultListModel();  
		
		try {
			if (m_isUpdate == false)
			{
				WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
				ckCreate = (String)parent.getWizardData("CREATEOBJECTS");
				if (ckCreate != null)
				{
					m_selectedList = m_serviceGroup.getMembers();
				}
			}
			for(int s=0; s<m_selectedList.size(); s++)
			{
				selectedModel.add(selectidx, m_selectedList.get(s));
				selectidx++;
			}	
			boolean skip = false;
			for (int a = 0; a < m_availableList.size(); a++)
			{
				skip = false;
				// Matching is by name, so an available identity that shares a name with a selected
				// one is hidden.
				for(int e=0; e< m_selectedList.size(); e++)
				{
					if ( (((Identity)m_availableList.get(a)).getName()).equals(((Identity)m_selectedList.get(e)).getName()) )
					{
						skip = true;
						break;
					}
				}		
				
				if(skip == false)
				{	
					if ( (((Identity)m_availableList.get(a)).getName().equals(SASUSERS) == false) && (((Identity)m_availableList.get(a)).getName().equals(PUBLICz) == false) )
					{	
						availableModel.addElement(m_availableList.get(a));
					}	
				}		
			}

			m_dualList.setModel(availableModel);
			m_dualList.setTargetModel(selectedModel);
			
			if (availableModel.size() == 0)
			{
				MessageUtil.displayMessage(bundle.getString("Common.NoIdentityObjects.txt"), JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		catch (MdException exc)
    	{
    		MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
    		return;
    	}
		catch (RemoteException e) {
			e.printStackTrace();
		}
	
	}

	/**
	 * Removes from the service-users group the members loaded in m_selectedList, and writes the
	 * group only when editing; it does nothing when no service-users group was found.
	 */
	private void _removeServiceUsers() 
	{	
		if(m_serviceGroup == null) 
		{
			return;		
		}	
		
		try
		{  
			for(int r=0; r<m_selectedList.size(); r++) 
			{
				m_serviceGroup.getMembers().remove((Identity)m_selectedList.get(r));
			}	
			if(m_isUpdate) {
		    	m_serviceGroup.updateMetadataAll();
			}
		}
		catch (MdException exc)
		 {
			 MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
		} 
		catch (RemoteException e)
		{			
			e.printStackTrace();
		}
	}	

	/**
	 * When editing, runs a query built from a bundle template and m_tserver's FQID and takes the
	 * first result, showing an error and returning null when there is none. When creating, takes
	 * the first member of m_locUsersTree, or null when that tree is empty. A reported error also
	 * yields null.
	 */
	private Group _getServiceUsersGroup()
	{
		List grpList = new Vector<Object>(1);
		Group serviceGroup = null;
		try 
		{ 		
			if(m_isUpdate)
			{
				String strSelect = bundle.getString("TService.ServiceUserGroup.Select.xml")
				   + "'" + m_tserver.getFQID() + "'" + 
				   "]]\"/>";
				
				int flags =	400;
	            grpList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
					   							  m_tserver.getObjectStore(),
												  "A0000001." + m_tserver.getRepositoryID(),
												  "Group",
												  flags,
												  strSelect);
				if(grpList.size() > 0) {
					serviceGroup = (Group)grpList.get(0);		
				}
				else {
		            MessageUtil.displayMessage(bundle.getString("TService.LocalUsersGroup.Missing.txt"), JOptionPane.ERROR_MESSAGE);
		            return null;
				}		           
			}
			else
			{
					grpList = m_locUsersTree.getMembers();
					if(grpList.size() > 0) {
						serviceGroup = (Group)grpList.get(0); 
					}
			}						
		}
		catch (MdException exc)
	       {
	          MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
	       }
	       catch (RemoteException e)
	       {
	          e.printStackTrace();
	       }		
		
		return serviceGroup;
	}
	
	/**
	 * Resets m_availableList and fills it from an Identity query that uses a bundle selection, and
	 * fills m_selectedList from the Identity members of m_serviceGroup, sorting each list by name.
	 * A list keeps its query or membership order when sorting returns null, and after an error it
	 * holds what was filled before the error.
	 */
	private void _populateIdentities()
	{
		List memList = new Vector<Object>(1);  
		m_availableList = new Vector<Object>(1);
		m_selectedList = new Vector<Object>(1);
		
		try 
		{ 
			String strSelect = bundle.getString("Identity.ExcludeRole.xml");
			int flags =	400;
            m_availableList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
						   			  m_store,
									  "A0000001." + m_tserver.getRepositoryID(),
									  "Identity",
									  flags,
									  strSelect);
           	
           	
			List sortedList = null;
			if(m_availableList.size() > 0) 
			{
				sortedList = sortAccending (m_availableList);
				if (sortedList != null) 
					m_availableList = sortedList;
			}            	
			
			memList = m_serviceGroup.getMembers();
 			if(memList.size() > 0) 
			{
				for(int g=0; g<memList.size(); g++) 
				{  
					if(memList.get(g) instanceof Identity) {
						m_selectedList.add(memList.get(g));
					}	
				}	
			
				List sortedList2 = new Vector<Object>(1);
				if(m_selectedList.size() > 0) 
				{
					sortedList2 = sortAccending (m_selectedList);
					if (sortedList2 != null) 
						m_selectedList = sortedList2;
				}	
			}				
		}
		catch (MdException exc)
		{
		    MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
		}
		catch (RemoteException e)
		{			
			e.printStackTrace();
		}
	}
	
	/**
	 * The static helpers below follow one pattern. Each opens an ISecurityAdmin through the
	 * workspace's CMR handle, names the target as "OMSOBJ:" plus a type and "/" plus the FQID,
	 * passes rows of {"IdentityGroup", identity name, flag, permission, ""} to
	 * SetAuthorizationsOnObj, and releases the connection in finally. Add helpers pass "G" and
	 * remove helpers pass "R", and exceptions from the call are reported rather than passed on.
	 * This one covers ReadMetadata and WriteMetadata on a DataSourceName and skips a null or empty
	 * name.
	 */
	public static void addACEDSNTSAdmin(	
			String dsnFQID, //DataSourceName.FQID
			String tsAdminId)//IdentityGroup.Name
	{
		String userid = tsAdminId;
		
		if ((userid != null) && (!userid.equals("")))
		  {
			String[][] dsnAuth = new String[][]
		      {
		        {"IdentityGroup", userid, "G", "ReadMetadata", ""} , 
		        {"IdentityGroup", userid, "G", "WriteMetadata", ""}
		      };
		    
		  		    
		    ISecurityAdmin isa = null;
		    try
		    {
			  IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
		      isa = ISecurityAdminHelper.narrow(Workspace.getMdFactory().getConnection().MakeISecurityConnection(omiHandle));
		      String resource = "OMSOBJ:DataSourceName/" + dsnFQID;
		    
		      isa.SetAuthorizationsOnObj("", resource, 0, dsnAuth);
			}
		  	catch (RemoteException e) { 
		  		e.printStackTrace();
		  		return; }
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
				return;
			}
		    catch( Exception ex )
		    {
		      String strMessage = ex.getMessage();
		      MessageUtil.displayMessage(strMessage, JOptionPane.ERROR_MESSAGE); 
			  return;
		    }
		    finally
		    {
		      // Releasing in finally frees the security connection whether the call succeeded or
		      // failed.
		      if (isa != null) 
		        isa._release();
		    }
		  }  
	}
	
	/**
	 * Passes "R" for the same two permissions on a DataSourceName, skipping a null or empty name
	 * and a name equal to DSNDBAdminNone.
	 */
	public static void removeACEDSNTSAdmin(	
			String dsnFQID, //DataSourceName.FQID
			String tsAdminId)//IdentityGroup.Name
	{
		String userid = tsAdminId;
		
		if ((userid != null) && (!userid.equals("")) && (!userid.equals(DSNDBAdminNone))) 
		  {
			String[][] dsnAuth = new String[][]
		      {
		        {"IdentityGroup", userid, "R", "ReadMetadata", ""} , 
		        {"IdentityGroup", userid, "R", "WriteMetadata", ""}
		      };
		    
		  		    
		    ISecurityAdmin isa = null;
		    try
		    {
			  IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
		      isa = ISecurityAdminHelper.narrow(Workspace.getMdFactory().getConnection().MakeISecurityConnection(omiHandle));
		      String resource = "OMSOBJ:DataSourceName/" + dsnFQID;
		    
		      isa.SetAuthorizationsOnObj("", resource, 0, dsnAuth);
			}
		  	catch (RemoteException e) { 
		  		e.printStackTrace();
		  		return; }
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
				return;
			}
		    catch( Exception ex )
		    {
		      String strMessage = ex.getMessage();
		      MessageUtil.displayMessage(strMessage, JOptionPane.ERROR_MESSAGE); 
			  return;
		    }
		    finally
		    {
		      if (isa != null) 
		        isa._release();
		    }
		  }  
	}
	
	/**
	 * Passes "R" for the same seventeen permissions that addACELServerTSAdmin passes with "G" on
	 * the LogicalServer; it applies no check to the identity name.
	 */
	public static void removeACELServerTSAdmin(
			String  lserverFQID,
			String  tsAdminId) 
	{
		String userid = tsAdminId;
		ISecurityAdmin isa = null;
		String[][] RLServerAuth = new String[][]
		{ 
			{"IdentityGroup", userid, "R", "ReadMetadata", ""} , 
			{"IdentityGroup", userid, "R", "WriteMetadata", ""} ,
			{"IdentityGroup", userid, "R", "CheckInMetadata", ""},
			{"IdentityGroup", userid, "R", "Read", ""},
			{"IdentityGroup", userid, "R", "Write", ""},
			{"IdentityGroup", userid, "R", "Administer", ""},
			{"IdentityGroup", userid, "R", "Create", ""},
			{"IdentityGroup", userid, "R", "Delete", ""},
			{"IdentityGroup", userid, "R", "Execute", ""},
			{"IdentityGroup", userid, "R", "WriteMemberMetadata", ""},
		    {"IdentityGroup", userid, "R", "Create Table", ""},
			{"IdentityGroup", userid, "R", "Drop Table", ""},
			{"IdentityGroup", userid, "R", "Alter Table", ""},
			{"IdentityGroup", userid, "R", "Select", ""},
	        {"IdentityGroup", userid, "R", "Insert", ""},
		    {"IdentityGroup", userid, "R", "Update", ""},
		    {"IdentityGroup", userid, "R", "References", ""}
		};
		
		try
		{		
			IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
			isa = ISecurityAdminHelper.narrow(Workspace.getMdFactory().getConnection()	
					.MakeISecurityConnection(omiHandle));
			String resource = "OMSOBJ:LogicalServer/" + lserverFQID;
			isa.SetAuthorizationsOnObj( "", resource, 0, RLServerAuth );
		}
		catch (RemoteException e) { 
	  		e.printStackTrace();
	  		return; }
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
			return;
		}
	    catch( Exception ex )
	    {
	      String strMessage = ex.getMessage();
	      MessageUtil.displayMessage(strMessage, JOptionPane.ERROR_MESSAGE); 
		  return;
	    }
		finally 
		{
			if (isa != null)
				isa._release();
		}		
	}
	
	/**
	 * Passes "R" for ReadMetadata and WriteMetadata on the configuration Tree, with the same name
	 * checks as removeACEDSNTSAdmin.
	 */
	public static void removeACETSTreeTSAdmin(	
			String tsTreeFQID,//Tree(Configuration).FQID
			String oldtsAdminId)//IdentityGroup.Name
	{
		String userid = oldtsAdminId;
		if ((userid != null) && (!userid.equals("")) && (!userid.equals(DSNDBAdminNone))) 
		{			
			String[][] TSTreeAuth = new String[][]
			{ 
				{"IdentityGroup", userid, "R", "ReadMetadata", ""} , 
				{"IdentityGroup", userid, "R", "WriteMetadata", ""}
			};    		
			ISecurityAdmin isa = null;			
			try
			{
				IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
				isa = ISecurityAdminHelper.narrow(Workspace.getMdFactory().getConnection()	
						.MakeISecurityConnection(omiHandle));
				String resource = "OMSOBJ:Tree/" + tsTreeFQID; 
				isa.SetAuthorizationsOnObj( "", resource, 0, TSTreeAuth );
			}
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
				return;
			}
			catch( Exception ex )
		    {
		      String strMessage = ex.getMessage();
		      MessageUtil.displayMessage(strMessage, JOptionPane.ERROR_MESSAGE); 
			  return;
		    }
			finally 
			{
				if (isa != null)
					isa._release();
			}	
		}
	}
	
	/**
	 * Passes "R" for ReadMetadata only on one Tree, matching what addACETSSourceTSAdmin grants,
	 * with the same name checks.
	 */
	public static void removeACETSSourceTSAdmin(	
			String treeFQID,//Tree FQID
			String oldtsAdminId)//IdentityGroup.Name
	{
		String userid = oldtsAdminId;
		if ((userid != null) && (!userid.equals("")) && (!userid.equals(DSNDBAdminNone))) 
		{
			String[][] treeAuth = new String[][]
			{ 					
				{"IdentityGroup", userid, "R", "ReadMetadata", ""}
			};    		
			ISecurityAdmin isa = null;			
			try
			{
				IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
				isa = ISecurityAdminHelper.narrow(Workspace.getMdFactory().getConnection()	
						.MakeISecurityConnection(omiHandle));
				String resource = "OMSOBJ:Tree/" + treeFQID; 
				isa.SetAuthorizationsOnObj( "", resource, 0, treeAuth );
			}
			catch (RemoteException e) { 
		  		e.printStackTrace();
		  		return; }
			catch (MdException exc)
			{
				MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
				return;
			}
		    catch( Exception ex )
		    {
		      String strMessage = ex.getMessage();
		      MessageUtil.displayMessage(strMessage, JOptionPane.ERROR_MESSAGE); 
			  return;
		    }
			finally 
			{
				if (isa != null)
					isa._release();
			}		
		}	
	}
	
	/**
	 * Passes "G" on the LogicalServer for seventeen permissions: metadata permissions, general
	 * ones such as Read, Administer and Execute, and table-level ones such as Create Table and
	 * Select. Every exception goes to a single message box.
	 */
	public static void addACELServerTSAdmin(
			String  fqid,
			String  tsAdminId) 
	{
		String userid = tsAdminId;
		ISecurityAdmin isa = null;
		String[][] LServerAuth = new String[][]
		{ 
			{"IdentityGroup", userid, "G", "ReadMetadata", ""} , 
			{"IdentityGroup", userid, "G", "WriteMetadata", ""} ,
			{"IdentityGroup", userid, "G", "CheckInMetadata", ""},
			{"IdentityGroup", userid, "G", "Read", ""},
			{"IdentityGroup", userid, "G", "Write", ""},
			{"IdentityGroup", userid, "G", "Administer", ""},
			{"IdentityGroup", userid, "G", "Create", ""},
			{"IdentityGroup", userid, "G", "Delete", ""},
			{"IdentityGroup", userid, "G", "Execute", ""},
			{"IdentityGroup", userid, "G", "WriteMemberMetadata", ""},
			{"IdentityGroup", userid, "G", "Create Table", ""},
			{"IdentityGroup", userid, "G", "Drop Table", ""},
			{"IdentityGroup", userid, "G", "Alter Table", ""},
			{"IdentityGroup", userid, "G", "Select", ""},
			{"IdentityGroup", userid, "G", "Insert", ""},
			{"IdentityGroup", userid, "G", "Update", ""},
			{"IdentityGroup", userid, "G", "References", ""}
		};
		
		try
		{			
			IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
			isa = ISecurityAdminHelper.narrow(Workspace.getMdFactory().getConnection()	
					.MakeISecurityConnection(omiHandle));
			String resource = "OMSOBJ:LogicalServer/" + fqid;
			isa.SetAuthorizationsOnObj( "", resource, 0, LServerAuth );
		}
		catch (Exception ex) 
		{
			String strMessage = ex.getMessage();
			MessageUtil.displayMessage(strMessage, JOptionPane.ERROR_MESSAGE);
			return;
		}
		finally 
		{
			if (isa != null)
				isa._release();
		}		
	}
	
	
    /**
     * Passes "G" for ReadMetadata and WriteMetadata on the configuration Tree; it applies no check
     * to the identity name.
     */
    public static void addACETSTreeTSAdmin(	
    		String tsTreeFQID,//Tree(Configuration).FQID
    		String tsAdminId)//IdentityGroup.Name
    {
         String userid = tsAdminId;
         String[][] TSTreeAuth = new String[][]
         { 
        	{"IdentityGroup", userid, "G", "ReadMetadata", ""},
     		{"IdentityGroup", userid, "G", "WriteMetadata", ""}
         };    		
         ISecurityAdmin isa = null;			
         try
         {
        	IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
     		isa = ISecurityAdminHelper.narrow(Workspace.getMdFactory().getConnection()	
     				.MakeISecurityConnection(omiHandle));
     		String resource = "OMSOBJ:Tree/" + tsTreeFQID; 
     		isa.SetAuthorizationsOnObj( "", resource, 0, TSTreeAuth );
         }
         catch (MdException exc)
          {
             MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
             return;
          }
         catch (RemoteException e) { 
		  		e.printStackTrace();
		  		return; 
		 }
         catch( Exception ex )
 	     {
 	       String strMessage = ex.getMessage();
 	       MessageUtil.displayMessage(strMessage, JOptionPane.ERROR_MESSAGE); 
 		   return;
 	     }
         finally 
         {
        	if (isa != null)
        		isa._release();
         }		
    }
    
    /**
     * Passes "G" for ReadMetadata only on one source Tree; it applies no check to the identity
     * name.
     */
    public static void addACETSSourceTSAdmin(	
    		String treeFQID,//Tree FQID
    		String tsAdminId)//IdentityGroup.Name
    {
         String userid = tsAdminId;
         String[][] treeAuth = new String[][]
         { 					
        	{"IdentityGroup", userid, "G", "ReadMetadata", ""}
         };    		
         ISecurityAdmin isa = null;			
         try
         {
        	IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
     		isa = ISecurityAdminHelper.narrow(Workspace.getMdFactory().getConnection()	
     				.MakeISecurityConnection(omiHandle));
     		String resource = "OMSOBJ:Tree/" + treeFQID; 
     		isa.SetAuthorizationsOnObj( "", resource, 0, treeAuth );
         }
         catch (RemoteException e) { 
 		  		e.printStackTrace();
 		  		return; }
         catch (MdException exc)
         {
      	    MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
      	    return;
         }
         catch( Exception ex )
		 {
		   String strMessage = ex.getMessage();
		   MessageUtil.displayMessage(strMessage, JOptionPane.ERROR_MESSAGE); 
		   return;
		 }
         finally 
         {
        	if (isa != null)
        		isa._release();
         }		
    }
    
    /**
     * Creates the client connection from m_tserver at most once, skipping when one was found or
     * created already. The name is CONNTABLESERVICE plus the same suffix-free base name that
     * populateStore searches for, so that lookup finds it next time. It targets localhost with no
     * authentication over the LOCAL and TKTS protocols, and is written at once only when editing.
     */
    protected void _createSASClientConn()
	{
		try
		{
			if(m_SASClientConn != null) return;
			String tName = "";
			int indx = -1;
			indx = m_tserver.getName().indexOf(bundle.getString("TableServer.DataService.Suffix.txt"));
			if(indx < 0) {
				tName = _getTSNameWithoutSuffix(bundle.getString("TableServer.ServerComponent.Suffix.txt").trim(), m_tserver.getName());
			}
			else {
				tName = m_tserver.getName().substring(0,indx-1);
			}
			m_SASClientConn = (SASClientConnection)Workspace.getMdFactory().createComplexMetadataObject(m_store, null,
					CONNTABLESERVICE+tName, "SASClientConnection", m_tserver.getRepositoryID());													
			m_SASClientConn.setRemoteAddress(LOCALHOST);
			m_SASClientConn.setAuthenticationType(NONE);
			m_SASClientConn.setCommunicationProtocol(LOCAL);
			m_SASClientConn.setApplicationProtocol(TKTS);
			m_SASClientConn.setSource(m_tserver);
			if(m_isUpdate) {
				m_SASClientConn.updateMetadataAll();
			}
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
		} 
		catch ( Exception ex )
		{
			String strMessage = ex.getMessage();
			MessageUtil.displayMessage(strMessage, JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Deletes the client connection if one is held: editing deletes an editable copy through the
	 * metadata factory, while creating deletes it from the store.
	 */
	protected void _removeSASClientConn()
	{
		try
		{
			if(m_SASClientConn == null) return;
			if(m_isUpdate == true)
			{
				Root editableSCC = Server.createNewEditableObject(m_SASClientConn);
			    Workspace.getMdFactory().deleteMetadataObject(editableSCC);						
			}	
			else {
				m_SASClientConn.delete();
			}  
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Deleting");
		} 
		catch ( Exception ex )
		{
			String strMessage = ex.getMessage();
			MessageUtil.displayMessage(strMessage, JOptionPane.ERROR_MESSAGE);
		}
	}
    
    public void keyPressed(KeyEvent ke)
    {
		 switch (ke.getKeyCode()) 
		 {
		}
    }
    
	/**
	 * Cuts tname before the character that precedes suffix: with tname "Alpha Table" and suffix
	 * "Table", indexOf gives 6 and the result is "Alpha". A suffix at index 0, or one not found,
	 * leaves tname unchanged.
	 */
	private static String _getTSNameWithoutSuffix(String suffix, String tname) {
		String retTname = "";
		int indx = 0;
		retTname = tname; 
		// strip off suffix
		indx = retTname.indexOf(suffix);
		if(indx > 0) {
			retTname = retTname.substring((0), (indx-1));
		}		
		return retTname;
	}
	
	/**
	 * Resolves a class by name for the static bundle field, turning a ClassNotFoundException into
	 * a NoClassDefFoundError whose cause is the original exception.
	 */
	static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
	
    /**
     * Accepts only directories; getDescription returns null.
     */
    public class dirFilter extends FileFilter {
        
        public dirFilter()
        {
        }
        
        /** Return either true or false depending on whether the file entry is
            to be shown in the dialog. */
        public boolean accept(File f) {
            if (f.isDirectory())
                return true;
            else
                return false;
        }
        
        public String getDescription() {
            return null;
        }
    }
}
