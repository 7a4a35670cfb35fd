/*
 * Runs a wizard dialog that adds server components to an application server context. The
 * constructor copies the given context into the wizard's object store, wraps it in a parent
 * Server, and adds a child Server on the same store. It then registers the tabs and a transition
 * table. Shared objects reach the tabs through named wizard data entries. Finishing calls
 * onCompletion through a progress request; onCompletion loads each queued metadata request into
 * the store, links matching new components to their logical servers, then persists the server.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.WizardFinishTab;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Wizard for adding server components to a SAS Application Server.
 */
public class SASAppServerComponentWizard extends WAWizardDialog {

	private static final long serialVersionUID = 1L;
	protected Server m_server;
	protected Server m_childServer;
	protected LogicalServer m_logicalServer;	
	protected ServerContext m_serverContext;
	protected JFrame m_frame;
	protected Dialog m_dialog;
	protected Component m_component;
	protected String m_strContext;
	protected String m_strTitle;
	
	//Properties
	protected MdObjectStore m_objectStore = null;	
	//views
	protected SASAppServerTypeView m_appTab;
	
	/**
	 * Set on every call to show(); false means the dialog itself was never shown and only an
	 * information message appeared.
	 */
	protected boolean m_bShowWizard = true;
	
	private static final WAdminResource bundle = WAdminResource.getBundle(SASAppServerComponentWizard.class);
	
	/**
	 * Main Constructor
	 */
	public SASAppServerComponentWizard(JFrame frame, String strContext, ServerContext serverContext) {
		super(frame, true);

		try
		{
			//set the helpProduct
			setHelpProduct("newserver");
			
			// If "OBJECTSTORE" is absent or not an MdObjectStore, m_objectStore stays null, and
			// that null is what the context copy and both Server objects receive.
			Object storedata = getWizardData("OBJECTSTORE");
			Boolean bDisposeStore = false;
			replaceWizardData("DisposeStore", bDisposeStore);
			if(storedata instanceof MdObjectStore)
			{
				m_objectStore = (MdObjectStore)storedata;
				m_objectStore.setIsObjectCopiedFromParentOnCreation(false);
			}				
			// Builds a new context object in m_objectStore with the caller's name, type and id;
			// m_server and the "ServerContext" wizard data use this copy, not the serverContext
			// argument.
			ServerContext tempServerContext = (ServerContext)Workspace.getMdFactory().createComplexMetadataObject(m_objectStore, null, serverContext.getName(), serverContext.getCMetadataType(), serverContext.getId(), null);
			m_serverContext = tempServerContext;
			m_server = new Server(m_objectStore, strContext, tempServerContext); 
			m_server.setParentComponent(frame);
			
			// Has no context of its own; its deployed component is what getMetadataObject later
			// returns.
			m_childServer = new Server(m_objectStore, strContext);
			m_childServer.setParentComponent(frame);
	
			m_component = frame;
			m_strContext = strContext;
			String strTitle = bundle.getString("SASAppServerComponentWizard.Title.txt");
			m_strTitle = strTitle;
			WATransitionWizardModel model = new WATransitionWizardModel();
			setWizardModel(model);
			addWizardTabs(model, strTitle);
		}
		catch (RemoteException ex)
		{
			// Fields assigned after the failing call stay at their defaults, so the wizard may
			// have no model or tabs.
			Workspace.handleRemoteException(ex);
		}
		
	}
	
	/**
	 * Retrieves the metadata object manipulated by this
	 * wizard.
	 */
	public Root getMetadataObject() {
		// Reads the child server's deployed component, registered under this key by addWizardTabs.
		return (Root)getWizardData("DeployedComponent");
	}
	
	public String getTitle() {return m_strTitle;}		
	
	/**
	 * Sets the Preferred Size.
	 * @param d the preferred dimensions
	 */
	public void setPreferredSize(Dimension d) {		
	   getMainPanel().setPreferredSize(d);
	}
	
	/**
	 * Shows the wizard, or a message if there are no components to add.
	 */
    public void show() {
    	
    	// Prototypes are looked up with the frame as parent on each call; an empty list replaces
    	// the wizard with an information message.
    	m_bShowWizard = !m_server.getLogicalServerComponentPrototypes(m_component).isEmpty();
    	
		if(m_bShowWizard) 
		{
			super.show();
		}
		else
		{
			MessageUtil.displayMessage(bundle.getString("SASAppServerComponentWizard.NoComponentsToAdd.txt"), bundle.getString("Common.Information.txt"), JOptionPane.INFORMATION_MESSAGE);				
		}
    }

    /**
     * Adds tabs to the wizard. 
     * @param model
     * @param strTitle
     */
    protected void addWizardTabs(WATransitionWizardModel model, String strTitle) {

    	setTitle(strTitle);

    	
    	// First Tab
		m_appTab = new SASAppServerTypeView(m_server, 0);
		// The second argument is the tab id that the transition table below refers to.
		addTab(strTitle, "SASAppServer", m_appTab, bundle.getString("ServerWizard.ServerTypeImage.image"),
				bundle.getImageIcon("ServerWizard.ServerTypeImage.image"));
		
		ServerConfigView configTab = new ServerConfigView(m_server);
		addTab(strTitle, "ServerConfig", configTab, bundle.getString("Common.NameDescriptionTab.image"),
		bundle.getImageIcon("Common.NameDescriptionTab.image"));
		
		GeneralPropertyView generalTab = new GeneralPropertyView(m_childServer,0);
		addTab(strTitle, "General", generalTab, bundle.getString("Common.NameDescriptionTab.image"),
		bundle.getImageIcon("Common.NameDescriptionTab.image"));
		
		ServerPropertyView propertyTab = new ServerPropertyView(m_childServer, 0);
		addTab(strTitle, "Server", propertyTab,
		bundle.getString("Common.PropertiesTab.image"),
		bundle.getImageIcon("Common.PropertiesTab.image"));
		
		ConnectionTypeView connTypeTab = new ConnectionTypeView();
		addTab(strTitle, "ConnectionType", connTypeTab,
				bundle.getString("ServerWizard.ConnectionInfoImage.image"),
				bundle.getImageIcon("ServerWizard.ConnectionInfoImage.image"));
		
		ConnectionPropertyView connectionTab = new ConnectionPropertyView(0);
		addTab(strTitle, "Connection", connectionTab,
		bundle.getString("ServerWizard.ConnectionInfoImage.image"),
		bundle.getImageIcon("ServerWizard.ConnectionInfoImage.image"));
		
		OLAPSchemaView olapTab = new OLAPSchemaView(m_server, 0); 
		addTab(strTitle, "OLAPSchema", olapTab, bundle.getString("Common.PropertiesTab.image"), bundle.getImageIcon("Common.PropertiesTab.image"));

		WizardFinishTab finishTab = new WizardFinishTab(bundle.getString("ServerWizard.DefinitionSuccess.txt"));
		finishTab.setHelpProduct("newserver");
		finishTab.setHelpTopic("servwiz_6");
		addTab(strTitle, "Completion", finishTab,
		bundle.getString("Common.FinishTab.image"),
		bundle.getImageIcon("Common.FinishTab.image"));
		        
		// Each row is source tab, event, target tab. NEXT from SASAppServer and then NEXT from
		// ServerConfig is the shortest route to Completion. ConnectionType is reachable only
		// through CONNECTIONTYPE from Server, and OLAPSchema only through OLAPSCHEMA from
		// Connection.
		String defaultTransitions[][] = { 
				//Tab, Event, To
		    { "SASAppServer", "NEXT", "ServerConfig"},
		    { "SASAppServer", "BATCH", "General"},  
		    { "ServerConfig", "NEXT", "Completion" },
		    { "ServerConfig", "CUSTOM", "General"},
		    
		    { "General", "NEXT", "Connection" },
		    { "General", "SERVER", "Server" },
		    { "Server", "NEXT", "Completion" },
		    { "Server", "CONNECTION", "Connection" },
		    { "Server", "CONNECTIONTYPE", "ConnectionType" },
		    { "ConnectionType", "NEXT", "Connection" },
		    { "Connection", "NEXT", "Completion" },
		    { "Connection", "OLAPSCHEMA", "OLAPSchema" }, 
		    { "OLAPSchema", "NEXT", "Completion" }
		  };
		model.addTransitions(defaultTransitions);
				
		// Tabs read these shared objects by key, so the keys must match what the views look up.
		addWizardData("Server", m_server);
		addWizardData("ChildServer", m_childServer);
		addWizardData("ServerContext", m_serverContext);
		addWizardData("DeployedComponent", m_childServer.getDeployedComponent());
		try
		{
			// On failure the error is shown or logged and the wizard continues without a
			// "ServerContextPrototype" entry.
			addWizardData("ServerContextPrototype", m_server.getDeployedComponentPrototype(this));
		}
		catch (MdException exc)
		{
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		}		
		catch (java.rmi.RemoteException re)
		{
			Workspace.getDefaultLogger().error("", re);
		}

    }
    
    /**
     * Adds the new server components to their logical servers and persists the server.
     */
    public boolean onCompletion()
    {
    	boolean bValue = true;
    	try
    	{
    		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    
    		// Pairs the lists by index: request i is linked to logical server i, so the server
    		// list must be non-null and at least as long as the request list.
    		List requestList = (List)getWizardData("MetadataRequestList");
    		List logicalServerList = (List)getWizardData("LogicalServersList");
    		
    		if (requestList != null)
    		{
    			for (int i = 0; i < requestList.size(); i++)
    			{
    				String strRequest = (String)requestList.get(i);
    				LogicalServer logicalServer = (LogicalServer)logicalServerList.get(i);
    
    				try
    				{
    		            String strStart = "<Metadata>";
    		            String strEnd = "</Metadata>";
    		            // Keeps the text from the start of "<Metadata>" to the end of
    		            // "</Metadata>"; for "<A><Metadata>x</Metadata></A>" this yields
    		            // "<Metadata>x</Metadata>". A missing tag makes indexOf return -1, and the
    		            // substring failure is caught below.
    		            String strXML = strRequest.substring(strRequest.indexOf(strStart), strRequest.indexOf(strEnd)+strEnd.length());
    					Workspace.getMdFactory().getOMIUtil().populateStoreFromString(m_server.getDeployedComponent().getObjectStore(), strXML, 1, true);
    				}
    				catch (Exception exc)
    				{
    					// Only MdException produces a message; any other exception is dropped and
    					// the loop still goes on to the change scan.
    					String strMessage = exc.getMessage();
    					
    					if (exc instanceof MdException)
    					{
    						MessageUtil.displayMessage(strMessage, JOptionPane.ERROR_MESSAGE);
    					}
    				}
    
    				// Scans every changed object in the store, including objects loaded by earlier
    				// requests. Each ServerComponent whose class identifier equals this logical
    				// server's is added to its using components.
    				List changeList = m_server.getDeployedComponent().getObjectStore().getChangedObjects();
    
    				for (int changeIndex = 0; changeIndex < changeList.size(); changeIndex++)
    				{
    					Root changeRoot = (Root)changeList.get(changeIndex);
    					if (changeRoot.getCMetadataType().equals("ServerComponent") && ((ServerComponent)changeRoot).getClassIdentifier().equals(logicalServer.getClassIdentifier()))
    					{
    						try
    						{
    							logicalServer.getUsingComponents().add(changeRoot);
    						}
    						catch (MdException exc) 
    						{
    							MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
    						}				
    						catch (java.rmi.RemoteException re)
    						{
    							Workspace.getDefaultLogger().error("", re);
    						}
    					}
    				}
    			}
    		}
    
    		// Runs once after all requests, whether or not each request loaded.
    		m_server.persist();
    
    		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    		// The result of the base finish becomes the return value; a RemoteException anywhere
    		// above yields false instead.
    		bValue = super.onFinish();
    	}
    	catch (java.rmi.RemoteException re)
    	{
    		Workspace.handleRemoteException(re);
    		bValue = false;
    	}
    	
    	return bValue;
    }
    
    /**
     * Adds a dialog with a progress bar that will display while metadata objects are actually being written. 
     * @see #createOnCompletionRunnable()
     */
    @Override
	protected boolean onFinish() {
		
        // The dialog is disposed first; the metadata work then runs inside OpRequestUI, which
        // shows the write-progress message while onCompletion executes.
        dispose();
        OpRequestUI request = new OpRequestUI(this,bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt"),bundle.getString("WriteMetadataProgressIndicator.Msg.Title"));
        cOnCompletionRunnable ocr = createOnCompletionRunnable();
        request.execute(ocr);
    
        // Reads the runnable's result; it is still false if onCompletion has not set it.
        return ocr.getReturnValue();
    
    }

    /**
     * Runnable class
     * @see #createOnCompletionRunnable()
     */
    protected class cOnCompletionRunnable implements Runnable
    {
        /**
         * Stays false until run() stores onCompletion's result. Both methods are synchronized, so
         * a read waits while run holds the lock.
         */
        boolean returnValue = false;
        
        public cOnCompletionRunnable() {
        }
        
        public synchronized void run()
        {
            returnValue = SASAppServerComponentWizard.this.onCompletion();
        }
    
       
        public synchronized boolean getReturnValue()
        {
            return returnValue;        
        }
    }
    
    /**
     * Overridable factory, so a subclass can supply its own runnable to onFinish.
     */
    protected cOnCompletionRunnable createOnCompletionRunnable()
    {
        return new cOnCompletionRunnable();
    }
}
