package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListModel;

/**
 * A wizard verification tab to specify servers to run under this spawner
 */
public class SpawnerServersView extends WsDescriptionWizardTab {
/**
 * ****************************************************************************
 * Class variables
 * ****************************************************************************
 */
	static private final long serialVersionUID = 1L;
	private static final WAdminResource bundle = WAdminResource.getBundle(SpawnerServersView.class);
	
/**
 * ****************************************************************************
 * Object Variables
 * ****************************************************************************
 */	
	/** Reference to the SpawnerServer to work on */
	protected Server 					m_server;
	/** The view type; type 1 saves the selection in moveDataToStore */
	protected int						m_type;
	/** The complete list of available servers */
	protected List						m_serversList = new Vector();
	/** Currently configured host */
	protected String 					m_strHost;
	/** ListLabel */
	protected JLabel					m_serversLabel;
	/** List of servers that this spawner can run under */
	protected DualListSelector			m_serversChoice;
	/** A list of the data to be displayed in the List. */
	protected Vector					m_dataList;
	/** Button which when clicked runs the ServerWizard to create a new server */
	protected JButton					m_serversButton;
	protected Machine                   m_associatedMachine;
	protected List                      m_associatedMachines;
/**
 * *****************************************************************************
 * Constructor requires the Server to work on and the view type.
 * *****************************************************************************
 */
	public SpawnerServersView(Server server, int type) {
		super(bundle.getString("SpawnerServersView.WizardTitle.txt")); //$NON-NLS-1$ 
		m_server = server;
		m_type = type;
	
		_initialize();
		_layoutWidgets();
	}
	
/**
 * *****************************************************************************
 * overrides for WsDescriptionWizardTab
 * *****************************************************************************
 */
	/**
	 * The main data exchange method between the model and the represtation
	 */
	public boolean doDataExchange(boolean bSaveToModel) {
		if(bSaveToModel) {
			moveDataToStore();
		}
		else {
			populateStore();
			moveDataToView();
		}
		
		return true; //always returns true
	}
	
	/**
	 * Move the data from the representation to the model 
	 */
	@Override
	public void moveDataToStore() {
		if(m_type == 1){
			_setViewProperties();
		}
	}
	
	/**
	 * Move the data from the model to the representation
	 */
	@Override
	public void moveDataToView() {
		try {
			//populate the list
			m_dataList.removeAllElements();
			m_dataList.addAll(m_serversList);
			Vector sourceDataList = new Vector();
			Vector targetDataList = new Vector();
			
			//remove metaservers and shared servers
 			for (int serverIndex=0; serverIndex < m_serversList.size(); serverIndex++)
 			{
 				ServerComponent serverComponent = (ServerComponent)m_serversList.get(serverIndex);
				// Keeps only IOM servers whose class identifier is not one of the three listed
				// here. The check is case-insensitive, and removal is by equality from m_dataList,
				// not from the list being looped over, so the index stays valid.
				if(!Server.isIOMServer(serverComponent) 
 						   ||serverComponent.getClassIdentifier().
 						   equalsIgnoreCase("0217e202-b560-11db-ad91-001083ff6836") 
 						   ||serverComponent.getClassIdentifier().
 						   equalsIgnoreCase("f3f46472-1e31-11d5-87c2-00c04f38f9f6") 
 						   ||serverComponent.getClassIdentifier().
 						   equalsIgnoreCase("e803e04b-aaf0-4c74-86a6-f7008aa702dc")) {
 					m_dataList.remove(serverComponent);
 				    
 				}
 			}
			
			List serversList = null;
			String  hstName ="";
			
			/** Servers to be removed from the target list */
			List targetsToRemoveList = new Vector();
 				 					
 			try {
 			//We only want Servers that the spawner is currently associated with.
 			serversList = m_server.getDeployedComponent().getUsedByComponents();
 		
 			
 			/** Get list of servers currently associated with the spawner
 			 * These servers may be associated with a host 
 			 * that the spawner is not associated with.
 			 * Make a list of servers that should be removed on 
 			 * this panel bases on the fact that they are not
 			 * associated with the spawner's host.
 			 */
 			for(int j=0; j<serversList.size(); j++){
 				 ServerComponent sc = (ServerComponent)serversList.get(j);  
 			
 				    // With no MachineGroup machines, a used-by server stays in the target list
 				    // only if its associated machine name matches m_strHost after trimming.
 				    // Otherwise it must share at least one machine with the spawner's machine set.
 				    if (m_associatedMachines.size()==0) {
 				    	hstName = sc.getAssociatedMachine().getName().trim();
 				    	m_strHost = m_strHost.trim();
 				    	if(!hstName.equals(m_strHost)){
 				    	 targetsToRemoveList.add(sc);
 				    	 
 				    	}
 				     }
 				    else {
 				    	List machines = getServerComponentMachines(sc);
 				    	boolean found = false;
 				    	// Stops at the first shared machine. One overlap is enough to keep the
 				    	// server as a target.
 				    	for (int k=0; k < machines.size() && !found; k++)
 				    	{
 				    		found = m_associatedMachines.contains(machines.get(k));
 				    	}	
 				    	if (!found) targetsToRemoveList.add(sc);
 				    }
 				    
 			}
			} 
 			catch (MdException exc) {
 				MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
 				// A metadata failure leaves both selector models as they were. A RemoteException
 				// does the same.
 				return;
 			} catch(RemoteException exc) {
 				Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
 				return;
 				
 			}
 				
 			//SourceComponent gets only servers that are not associated
 			sourceDataList.addAll(m_dataList);
 			// The source list is every displayable server minus those already used by the spawner.
 			// The target list starts as that used-by list before the host filter is applied.
 			sourceDataList.removeAll(serversList);
 			
 			targetDataList.addAll(serversList);
 			
 			//remove the unwanted servers from the target list.
 			targetDataList.removeAll(targetsToRemoveList);
 			DefaultListModel sourceModel = new DefaultListModel();
 			for( int index = 0; index < sourceDataList.size(); index++ ) {
 				sourceModel.add(index, sourceDataList.get(index));
 			}
 			
 			m_serversChoice.setModel(sourceModel);
 			
 			
 			//populate the target list
 			DefaultListModel targetModel = new DefaultListModel();
 			for(int index = 0; index < targetDataList.size(); index++ ) {
 				targetModel.add(index, targetDataList.get(index));
 			}
 			
 			m_serversChoice.setTargetModel(targetModel);
 			
		} catch(RemoteException exc) {		
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			
		}
		
	}

	/**
	 * Get any data from the model that will be needed 
	 * by the representation
	 */
	@Override
	public void populateStore() {
		try {
			//load the servers in a list used to display the aparent host selection
			int flags = 8604;
			String strTemplate = "<ServerComponent><ServiceTypes/></ServerComponent>";  //$NON-NLS-1$
			
			// Get the machines associated with this spawner. This will return
			// multiple machines if there are multiple machines configured for this
			// spawner.
			m_associatedMachines = getServerComponentMachines(m_server.getDeployedComponent());
			List newServers = null;  // Servers that are part of a machine cluster associated with this spawner
			StringBuffer strHosts;
			// Several machines mean the spawner is tied to a machine group. Servers are then
			// matched both through their own machine-group trees and through AssociatedMachine,
			// and the two results are merged below.
			if (m_associatedMachines.size() > 0) {
				strHosts = new StringBuffer();
				// The first machine's name becomes the host that the connection default and the
				// later HostName search rely on.
				m_strHost = ((Machine)m_associatedMachines.get(0)).getName();
				
				// Builds an or-chain with no trailing "or". For machines A, B and C the result is
				// @Name='A' or @Name='B' or @Name='C'.
				for (int i=0; i < m_associatedMachines.size()-1; i++)
				{
					strHosts.append("@Name='"+((Machine)m_associatedMachines.get(i)).getName()+"' or ");
				}
				strHosts.append("@Name='"+((Machine)m_associatedMachines.get(m_associatedMachines.size()-1)).getName()+"'");
				String strSelect = "<XMLSELECT search=\"*[SoftwareTrees/Tree[@TreeType='MachineGroup']/Members/Machine[" + strHosts.toString() + "]]\"/>"; //$NON-NLS-1$ $NON-NLS-2$
				String strOptions = strTemplate + strSelect;
				
				newServers = Workspace.getMdFactory().getOMIUtil().
	        	getMetadataObjectsSubset(m_server.getDeployedComponent().getObjectStore(), 
	        								m_server.getContext(), 
	        								"ServerComponent", 
	        								flags, 
	        								strOptions); //$NON-NLS-1$
			}  
			else {
				// The single-machine case reads the deployed component's associated machine
				// directly and assumes it is present.
				m_associatedMachine = m_server.getDeployedComponent().getAssociatedMachine();			 
				m_strHost = m_associatedMachine.getName();
				strHosts = new StringBuffer();
				strHosts.append("@Name='"+m_strHost+"'");
			}
			
			
			// strHosts holds the same name predicate in both branches, so one search covers
			// servers whose associated machine matches any spawner machine.
			String strSelect = "<XMLSELECT search=\"*[AssociatedMachine/*[" + strHosts.toString() + "]]\"/>"; //$NON-NLS-1$ $NON-NLS-2$
			String strOptions = strTemplate + strSelect;
	        
	        m_serversList = Workspace.getMdFactory().getOMIUtil().
	        	getMetadataObjectsSubset(m_server.getDeployedComponent().getObjectStore(), 
	        								m_server.getContext(), 
	        								"ServerComponent", 
	        								flags, 
	        								strOptions); //$NON-NLS-1$
	        
	        // Merge the newServers list into the m_serversList if it is not already there.
	        if(newServers != null) {
		        // The contains check keeps servers found by both searches from appearing twice.
		        for (int j = 0; j < newServers.size(); j++) {
		        	if (!m_serversList.contains(newServers.get(j))) {
		        		m_serversList.add(newServers.get(j));
		        	}
		        }
	        }
		}
		catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(exc, "Reading"); //$NON-NLS-1$
			// On a metadata error m_serversList keeps its previous value, or an empty list on first use,
			// and moveDataToView still runs afterwards.
			return;
			
		} catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			
		}
	}
	
	/**
	 * Validate any data here that needs to be. Validate those
	 * things needed by the containing wizard here as well.
	 */
	@Override
	public boolean validateData() {
		boolean bValid = true;
		return bValid;
	}
	
	/**
	 * Create a new server component by running the ServerWizard
	 */
	public void onNewServer() {
		try {
		    // First create a listener so we can find out if the user adds a server
		    ViewListener viewListener = new ViewListener(m_serversChoice);
		    Workspace.getMdFactory().addMdObjectFactoryListener(viewListener);
		    
			// Pairs a display name with a class identifier for the ServerWizard's server-type
			// choice.
			String[] classIDArray = { "SAS Application Server", 
					"b379c9c1-89e0-4e72-ba43-6a416899b5dd" }; 
			//get us a parent
			Container parent = getTopLevelAncestor();
			ServerWizard wizard = null;
			MdObjectStore objectStore = Workspace.getMdFactory().createObjectStore();
			// The wizard's objects start empty in this store rather than being copied from a
			// parent store. The store is disposed once the wizard returns.
			objectStore.setIsObjectCopiedFromParentOnCreation( false );
			
			// Create a connection object for the hostname of the selected machine
			Connection conn = (Connection)Workspace.getMdFactory().
							createComplexMetadataObject(objectStore, null, "Connection",
							"Connection",m_server.getContext().substring(9)); //$NON-NLS-1 $NON-NLS-2
			Hashtable propertiesTable = new Hashtable(); 
			Hashtable valueTable = new Hashtable();
			// Describes a HostName property on TCPIPConnection that the wizard presets to this
			// spawner's host and marks as not updateable.
			valueTable.put("PropertyName", "HostName");  // $NON-NLS-1$
			valueTable.put("MetadataType", "TCPIPConnection");  // $NON-NLS-1$
			valueTable.put("IsUpdateable", "0");  // $NON-NLS-1$
			valueTable.put("DefaultValue", m_strHost);  // $NON-NLS-1$
			Hashtable[] tableArray = new Hashtable[1];
			tableArray[0] = valueTable;
			// The properties table maps each connection object to an array of property
			// descriptors. Here there is one descriptor.
			propertiesTable.put(conn, tableArray);
			
			//get the appropriate wizard if there is a frame somewhere!
			if(parent instanceof JFrame ) {
				wizard = new ServerWizard((JFrame)parent, 
										  m_server.getContext(), 
										  bundle.getString("SpawnerServersView.ServerWizard.Title.txt"),  //$NON-NLS-1$
										  classIDArray,
										  objectStore, propertiesTable);
			}
			else if(parent instanceof Dialog ) {
				wizard = new ServerWizard((Dialog)parent,
										  objectStore, 
										  m_server.getContext(), 
										  bundle.getString("SpawnerServersView.ServerWizard.Title.txt"),  //$NON-NLS-1$
										  classIDArray, propertiesTable);
			}
	
			// If the top-level ancestor is neither a JFrame nor a Dialog, wizard is still null
			// here.
			wizard.show();
			
			// stop listening when the wizard returns with value 2
			if (wizard.getReturnValue() == 2) {
			    Workspace.getMdFactory().removeMdObjectFactoryListener(viewListener);
			}
	
			// Clean up
			objectStore.dispose();
		}
		catch (RemoteException exc) {
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			
		}
	
	}
	
/**
 * ****************************************************************************
 * Internal View Methods
 * ****************************************************************************
 */		
 	/**
 	 * Set the view properties of the Server to what they are now.
 	 */
 	protected void _setViewProperties() {
 		try {
 			ListModel targetListModel = m_serversChoice.getTargetModel();
 			
 			//map from modelList to targetServers 
 			List serversList = new Vector();
 			
 			for (int tIndex = 0; tIndex <  targetListModel.getSize(); tIndex++){
 				serversList.add(targetListModel.getElementAt(tIndex));
 			}
 			
 			Object[] serversArray = serversList.toArray();
 		
 			// Link the new UsedByComponents 
 			// But First make sure that they have changed
 			
 			if(!m_server.getDeployedComponent().getUsedByComponents().equals(serversList)){
 				// Clears the list and re-adds in target order, so the stored order matches the
 				// selector.
 				m_server.getDeployedComponent().getUsedByComponents().removeAllElements();
 				
 				for (int index=0; index < serversArray.length; index++) {
 					ServerComponent sc = (ServerComponent)serversArray[index];
 					m_server.getDeployedComponent().getUsedByComponents().add(sc);
 				}
 			
 		}
 				
 		} catch (MdException exc) {
 			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
 			
 		} catch(RemoteException exc) {
 			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
 			
 		}	
 	}
 	
/**
 * ****************************************************************************
 * Wizard 
 * ****************************************************************************
 */
	@Override
	public void onNext() {
		// Both navigation directions save the selection, so it survives moving between tabs.
		_setViewProperties();
	}
	
	@Override
	public void onBack() {
		_setViewProperties();
	}
	
	@Override
	public String createFinishString() {
		// Produces the label and then one display name per selected server, each on a tab-indented
		// line and separated by commas. With servers X and Y the text is label, newline, tab, X,
		// comma, newline, tab, Y, newline.
		String strFinish = bundle.getString("SpawnerServersView.SpawnedServersLabel.txt") + "\n\t";  //$NON-NLS-1$ //$NON-NLS-2$
		
		//get the current connected machines
		ListModel targetListModel = m_serversChoice.getTargetModel();
			
		//map from modelList to targetServers 
		List serversList = new Vector();
			
		for (int tIndex = 0; tIndex <  targetListModel.getSize(); tIndex++){
			serversList.add(targetListModel.getElementAt(tIndex));
		 }
			
		Object[] serversArray = serversList.toArray();
		// Build the finish string
		for (int objIndex=0; objIndex < serversArray.length; objIndex++) {
			Object obj = serversArray[objIndex];
			Root root = (Root)obj;
			String strRootDisplayName = MetadataObjectCellRenderer.getDisplayName(root);
			strFinish += strRootDisplayName;
			// Add comma if not the last in the list
			if (objIndex >= 0 && objIndex < serversArray.length - 1)
				strFinish += ",\n\t";
		}
		
		
		strFinish += "\n";
		return strFinish;
	}

/**
 * ****************************************************************************
 * Initialization Methods
 * ****************************************************************************
 */
	/**
	 * Initialize widgets and add listeners.
	 */
	protected void _initialize() {
		setName(bundle.getString("SpawnerServersView.TabName.txt"));
		setHelpProduct("newserver");   //$NON-NLS-1$
        setHelpTopic("servwiz_spawner_servers"); //$NON-NLS-1$

		m_serversLabel = new JLabel(bundle.getString("SpawnerServersView.ServersLabel.txt")); //$NON-NLS-1$
		m_serversChoice = new DualListSelector();
		((JList)m_serversChoice.getSourceComponent()).setFixedCellHeight(getFontMetrics(getFont()).getHeight());
		((JList)m_serversChoice.getSourceComponent()).setFixedCellHeight(getFontMetrics(getFont()).getHeight());
		m_serversChoice.setSourceLabel(bundle.getString("SpawnerServersView.Label.AvailableServers.txt"));
		m_serversChoice.setTargetLabel(bundle.getString("SpawnerServersView.Label.SelectedServers.txt"));
		m_dataList = new Vector();
		
		
		
		m_serversButton = new JButton();
		MnemonicModel.setButtonTextAndMnemonic(m_serversButton, bundle.getString("Common.New....txt")); //$NON-NLS-1$
        m_serversButton.addActionListener(new ActionListener()
                                {
                                    public void actionPerformed(ActionEvent evt)
                                    {
                                        onNewServer();
                                    }
                                });

        
        
	}
	
	/**
	 * Layout widgets
	 */
	protected void _layoutWidgets() {
		// Row 0 holds the label and the selector, row 1 the New button, and row 2 a filler that
		// takes up the spare space so the rows stay at the top.
		int gridy = 0;
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		
		//Server label
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(12, 12, 0, 0);
		gridBagLayout.setConstraints(m_serversLabel, gbc);
		add(m_serversLabel);
		
		//Server dual list choice panel
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 12, 0, 12);
		gridBagLayout.setConstraints(m_serversChoice, gbc);
		add(m_serversChoice);
		gridy++;
		
		// Buttons panel
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(1, 1, 5, 0));
		buttonPanel.add(m_serversButton);
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = gridy;
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.insets = new Insets(8, 12, 0, 12);
		gridBagLayout.setConstraints(buttonPanel, gbc);
		add(buttonPanel);
		gridy++;
			
		// A panel to fill up all empty space
		JPanel eaterPanel = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = gridy;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gridBagLayout.setConstraints(eaterPanel, gbc);
		add(eaterPanel);
	}
	
	

/**
 * ********************************************************************************
 * Utility methods
 * ********************************************************************************
 */	
	/**
	 * Returns the members of the component's MachineGroup tree, or its
	 * associated machine when it has no software trees.
	 */
	private List getServerComponentMachines(DeployedComponent sc)
	{
		// Returns an empty list when metadata access fails, so callers treat that component as
		// having no machines.
		List machines = new Vector();
		try {
			List trees = sc.getSoftwareTrees();
			for (int i=0; i < trees.size(); i++)
			{
				// Only the first MachineGroup tree is used. A component whose trees contain no
				// MachineGroup yields an empty list, not its associated machine.
				if (((Tree)trees.get(i)).getTreeType().equals("MachineGroup"))
				{
					machines.addAll(((Tree)trees.get(i)).getMembers());
					break;
				}
			}
			if (trees.size() == 0)
				machines.add(sc.getAssociatedMachine());
		}
		catch (MdException ex1) {
			MessageUtil.displayMetadataExceptionMessage(ex1, "Accessing"); //$NON-NLS-1$
		} catch (RemoteException exc) {		
			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
			
		}
		return machines;
	}

/**
 * ****************************************************************************
 * Protected Class
 * ****************************************************************************
 */	
	/**
     * Listens for newly created metadata objects and moves a newly
     * created server component into the target list of the selector.
     */
    protected class ViewListener implements MdObjectFactoryListener {
    	
		/** The dual list selector to update. */
		protected DualListSelector m_choice;
		
		/** Ensures that a new server gets selected only once.*/
		protected boolean m_Found = false;
		
		/**
         * Constructor takes the selector to update.
         * @param choice the dual list selector.
         */
        public ViewListener(DualListSelector choice) {
        	m_choice = choice;
        }

        /**
         * Handle after the metadata tree object has been created.
         * 
         * @param event md event info
         * @param strID the id of the object created
         */
        public void MdObjectCreated(MdEvent event, String strID) {
        	// Wraps the single ID so both creation callbacks share one path.
        	ArrayList list = new ArrayList(1);
        	list.add(strID);
        	_onCreate(list);
        }

        public void MdObjectsCreated(MdEvent event, List idList) {
        	_onCreate(idList);
        }
        
        public void MdObjectDeleted(MdEvent event, String strID) {
        }
        
        /**
         * Rebuilds the selector after a creation event and moves the first newly created
         * ServerComponent that matches the host filters from source to target. m_Found makes sure
         * this happens only once per listener.
         */
        protected void _onCreate (List idList) {
        	try {
	        	// Copy the current source and target lists.
	        	Vector sourceDataList = new Vector();
	        	Vector targetDataList = new Vector();
	        	ListModel sourceListModel = m_choice.getModel();
	        	ListModel targetListModel = m_choice.getTargetModel();
	        	
	        	for (int l = 0; l < sourceListModel.getSize(); l++){
					Object object = sourceListModel.getElementAt(l);
					sourceDataList.add(object);
	        	}
	        	
	        	for (int k = 0; k < targetListModel.getSize(); k++){
					Object object = targetListModel.getElementAt(k);
					targetDataList.add(object);
	        	}
	
	        	for (int i = 0; i < idList.size(); i++) {
	        		String strID = (String)idList.get(i);
	        		// Only ServerComponent objects are handled, and only until one has been
	        		// placed.
	        		CMetadata meta = Workspace.getMdFactory().getObject(strID);
	        		// Handle only objects of type ServerComponent
	        		if (meta.getCMetadataType().equals("ServerComponent") && m_Found == false){
	        		    Root root = (Root)meta;
	        			// Our focus is going to be the source component for the spawner
	        		    // when an object is created.
	        		    m_dataList.removeAllElements();
	        		    List itemsList = null;
	    		    	String strType = "ServerComponent";  //$NON-NLS-1$
	    		    	String strTemplate = "<ServerComponent><ServiceTypes/></ServerComponent>";  //$NON-NLS-1$
	    		    	// This search matches servers through a source connection's HostName,
	    		    	// unlike the machine-name search in populateStore.
	    		    	String strSelect = "<XMLSELECT search=\"*[SourceConnections/*[@HostName='" + m_strHost + "']]\"/>"; //$NON-NLS-1$ $NON-NLS-2$
	    				String strOptions = strTemplate + strSelect;
	    				int flags = 8588;
	    				try  {
	    					itemsList = Workspace.getMdFactory().getOMIUtil().
	    					getMetadataObjectsSubset(m_server.getDeployedComponent().getObjectStore(), 
	    												m_server.getContext(), strType,
	    					flags, strOptions);
	    				} catch (MdException exc) {
	    					MessageUtil.displayMetadataExceptionMessage(exc, "Reading"); //$NON-NLS-1$
	    					// A metadata read error abandons this event without touching the
	    					// selector.
	    					return;
	    				} catch(RemoteException exc) {
				 			Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
				 			return;
				 			
				 		}
	    		    
	    				// remove servers that are not IOM servers
	    				Vector listData = new Vector();
	    				listData.addAll(itemsList);
				 			 
	    				for (int serverIndex=0; serverIndex < listData.size(); serverIndex++)
		 				{
		 					 ServerComponent serverComponent = (ServerComponent)listData.get(serverIndex);
		 					 if(!Server.isIOMServer(serverComponent)){
		 						 listData.remove(serverComponent);
		 						 // The list being iterated shrinks, so the index steps back to
		 						 // avoid skipping the next element.
		 						 serverIndex--;
		 					}
		 				}

                        
                        // remove servers already used by other components
                        try {
                            List serversList = m_server.getDeployedComponent().getUsedByComponents();
                                for (int serverIndex=0; serverIndex < m_serversList.size(); serverIndex++)
                                {
                                     ServerComponent serverComponent = (ServerComponent)m_serversList.get(serverIndex);
                                     // Hides servers that already have using components but are
                                     // not used by this spawner. The candidates come from
                                     // m_serversList, not from the new search.
                                     if(!serversList.contains(serverComponent) 
                                             && serverComponent.getUsingComponents().size() > 0){
                                         listData.remove(serverComponent);
                                             
                                    }
                                }
                        } catch (MdException exc) {
                            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing"); //$NON-NLS-1$
                            
                        } catch(RemoteException exc) {
                            Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
                            
                        }
                        
	    				//move the new server to the target list
	            	 	
	    				for(int j = 0; j < listData.size(); j++ ){
	    					 
	    					 Root itemRoot = (Root)listData.get(j);
	    					 
	    					 
	    					 // Matches by FQID, so the selector receives the instance from the
	    					 // fresh search, not the event's instance.
	    					 if(itemRoot.getFQID().equals(root.getFQID())){
	    					 
	    					 
	    						 targetDataList.add(itemRoot);
	    						 sourceDataList.remove(itemRoot);
	    						 m_Found = true;
	    						
	    				    
	    					}
	    				 
	    				}
	    				
	    				
	    				
	    				
		    			DefaultListModel sourceModel = new DefaultListModel();
		    			for( int index = 0; index < sourceDataList.size(); index++ ) {
		    				sourceModel.add(index, sourceDataList.get(index));
		    			}
		    			sourceListModel = null;
		    			m_choice.setModel(sourceModel);
		    			
		    			
		    			//populate the target list
		    			DefaultListModel targetModel = new DefaultListModel();
		    			for(int index = 0; index < targetDataList.size(); index++ ) {
		    				targetModel.add(index, targetDataList.get(index));
		    			}
		    			targetListModel = null;
		    			m_choice.setTargetModel(targetModel);
	    		    
	            	
	            	}
	        	}
	        	
		    	// Once a server has been placed, the listener removes itself so later creations
		    	// leave the selector untouched.
		    	if (m_Found){
		    			Workspace.getMdFactory().removeMdObjectFactoryListener(this);
		    		}
        	}
        	catch (RemoteException exc) {
        		Workspace.getDefaultLogger().error(exc.getLocalizedMessage());
        		
        	}
        }
    }
}
