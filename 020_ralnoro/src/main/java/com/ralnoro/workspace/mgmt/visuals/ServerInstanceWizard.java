package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prototype;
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

/**
 * ServerInstanceWizard provides a user interface for the user to define a server
 * for a logical server.  This class extends the WizardDialog class.  It provides
 * all the functionality required to use the tabs to create the server definition.
 */
public class ServerInstanceWizard extends WAWizardDialog {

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
	protected MdObjectStore m_objectStore = null;
	protected SASAppServerTypeView m_appTab;
	protected boolean m_bShowWizard = true;

	/**
	 * Resource object for accessing properties in the 
	 * resource bundle for the ServerInstanceWizard class
	 */
	private static final WAdminResource bundle =
		WAdminResource.getBundle(ServerInstanceWizard.class);
	
	/**
	 * Creates an ServerInstanceWizard and associates it with the 
	 * parent component specified.
	 * @param frame parent that will own the wizard
	 * @param strContext metadata context in which server should be created
	 * @param logicalServer logical server the new server belongs to
	 */
	public ServerInstanceWizard(
					JFrame frame,
					String strContext,
					LogicalServer logicalServer) 
	{
         super(frame, true);  // now create the wizard dialog
		 try {
		 	setHelpProduct("newserver");
			Object storedata = getWizardData("OBJECTSTORE");
			Boolean bDisposeStore = new Boolean(false);
			replaceWizardData("DisposeStore", bDisposeStore);
			// The store is used only if the wizard data really holds one; otherwise m_objectStore
			// stays null and is passed on as null.
			if( storedata instanceof MdObjectStore ) { 
				m_objectStore = (MdObjectStore)storedata; 
				m_objectStore.setIsObjectCopiedFromParentOnCreation(false);
			}
			// Builds a working copy of the logical server in the wizard's store, keyed by the
			// original's id, so edits do not touch the caller's object until persisted.
			LogicalServer logicalServer2 = (LogicalServer)Workspace.getMdFactory().createComplexMetadataObject( m_objectStore,
						null, 
						logicalServer.getName(), 
						logicalServer.getCMetadataType(), 
						logicalServer.getId(), null );
			m_logicalServer = logicalServer2;
			// m_server wraps the logical server copy, while m_childServer holds the new server
			// definition edited on the tabs.
			m_server = new Server(m_objectStore, strContext, logicalServer2);
			m_childServer = new Server(m_objectStore, strContext );
			m_server.setParentComponent(frame);	
			m_component = frame;
			m_strContext = strContext;
			String strTitle = 
				bundle.getString("ServerWizard.Title.txt") ;
			m_strTitle = strTitle;
			WATransitionWizardModel model = new WATransitionWizardModel();
			setWizardModel(model);
			addWizardTabs(model, strTitle);

         }
         catch(RemoteException ex) {
            Workspace.handleRemoteException(ex);
         }
	}
	
   /**
    * Returns DeployedComponent referenced by this wizard.
	 *
	 * @return server metadata object 
    */
   public Root getMetadataObject() {
      return (Root) getWizardData( "DeployedComponent" );
   }

   /**
    * Returns the title set during construction.
	 *
	 * @return wizard dialog title
    */
	public String getTitle()
	{
		return m_strTitle;
   }

	/**
	 * Sets the preferred dimensions for the wizard dialog
	 *
	 * @param	dimension	dimensions to set for wizard
	 */
	public void setPreferredSize(Dimension dimension) {
		( getMainPanel() ).setPreferredSize(dimension);
	}

	/**
	 * Configures the wizard dialog with the specified tabs.
	 *
	 * @param strTitle corresponding to server prototype 
	 */
	protected void addWizardTabs(WATransitionWizardModel model, String strTitle)
	{
		setTitle(strTitle);
		
		GeneralPropertyView generalTab = new GeneralPropertyView(m_childServer, 0);
		addTab(strTitle, "General", generalTab, 
					bundle.getString("Common.NameDescriptionTab.image"),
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

		try {
		// The OLAP schema tab is added only when the logical server already has a component; it
		// views the first one through its own store.
		if( m_logicalServer.getUsedByComponents().size() > 0 ) {
			Server server2 = new Server( (MdObjectStore)m_logicalServer.getObjectStore(), 
					m_childServer.getContext(),
					(DeployedComponent)m_logicalServer.getUsedByComponents().get(0) );
			OLAPSchemaView olapTab = new OLAPSchemaView(server2, 0);
			addTab(strTitle, "OLAPSchema", olapTab, 
				bundle.getString("Common.PropertiesTab.image"),
					bundle.getImageIcon("Common.PropertiesTab.image"));
			}
		} catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(
				exc ,"Accessing" );
		} catch (RemoteException re) {
		 	Workspace.getDefaultLogger().error("",re);
		}
		
		WizardFinishTab finishTab = 
			new WizardFinishTab(
				bundle.getString("ServerWizard.DefinitionSuccess.txt"));
		finishTab.setHelpProduct("newserver");
		finishTab.setHelpTopic("servwiz_6");
		addTab(strTitle, "Completion", finishTab, 
				bundle.getString("Common.FinishTab.image"),
				bundle.getImageIcon("Common.FinishTab.image"));

		// Every name here must match a tab added above. "OLAPSchema" is reachable only when that
		// tab was added.
		String[][] transitions = { 
			{ "General", "NEXT", "Connection" },
			{ "General", "SERVER", "Server" },
			{ "Server", "NEXT", "Completion" },
			{ "Server", "CONNECTION", "Connection" },
			{ "Server", "CONNECTIONTYPE", "ConnectionType" }, 
			{ "ConnectionType", "NEXT", "Connection" }, 
			{ "Connection", "NEXT", "Completion" }, 
			{ "Connection", "OLAPSCHEMA", "OLAPSchema" }, 
			{ "OLAPSchema", "NEXT", "Completion" }, 
		};

		model.addTransitions(transitions);

		// Add the server data to the wizard framework
		addWizardData("Server", m_server);
		addWizardData("LogicalServer", m_logicalServer);
      
		try {
		   // deployed component prototypes and its description
	
		   Prototype logicalServerPrototype = m_server.getDeployedComponentPrototype(this);
		   List associationsList = logicalServerPrototype.getAssociations();
		   for(int assocIndex = 0; assocIndex < associationsList.size(); assocIndex++)
		   {
			  AssociationProperty ap =
			       (AssociationProperty)associationsList.get(assocIndex);
			  if ( ap.getAssociationName().equals("UsedByComponents") ) {
				 List assocPrototypesList = ap.getAssociatedPrototypes();
				 for(int apIndex = 0; apIndex < assocPrototypesList.size(); apIndex++) {
					Prototype p = (Prototype)assocPrototypesList.get(apIndex);
					// Picks the first associated prototype that is not the logical server's own,
					// skipping the self-reference.
					if ( p != logicalServerPrototype ){
					    addWizardData("DeployedComponentPrototype", p);
						break;
					}
				 }
			  }
		   }
		} catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(
				exc ,"Accessing" );
		} catch (RemoteException re) {
		 	Workspace.getDefaultLogger().error("",re);
		}
	}

	/**
	 * Called when the wizard finishes to persist the actions of the wizard.
	 *
	 * @return true if the completion of the wizard should continue
	 *         false if something goes wrong and the server wizard
	 *         should not be cleaned up
	 */
	public boolean onCompletion() 
	{
		// set wait cursor
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// Filled in by the tabs; a null here is added as a null using component.
		ServerComponent serverComponent = (ServerComponent)getWizardData("DeployedComponent");
		try {
			// this connects the definition entered in the ServerInstanceWizard 
			// to the logical server definition
			m_server.getDeployedComponent().getUsingComponents().add(serverComponent);

			// since server instance definition is created directly along with associations,
			// remove temporary shares that were used to string up logical server and
			// specific server definition metadata elements
			m_server.getDeployedComponent().getUsingPrototypes().removeAllElements();
		} catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(
				exc ,"Accessing" );
		} catch (RemoteException re) {
		 	Workspace.getDefaultLogger().error("",re);
		}

		// everything on the last tab goes here
		m_server.persist();

		// reset cursor
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		// Calls the superclass onFinish, not this class's override, so it does not start a second
		// progress request.
		if( !super.onFinish() )
			return false;

		return true;
	}

	protected boolean onFinish() 
	{
		dispose();
		OpRequestUI request =
			new OpRequestUI(this, bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt"),
														 bundle.getString("WriteMetadataProgressIndicator.Msg.Title"));

		cOnCompletionRunnable ocr = createOnCompletionRunnable();
		request.execute(ocr);
		// Depends on execute finishing the runnable before it returns; otherwise false is
		// returned.
		return ocr.getReturnValue(); 
	}
	
	protected class cOnCompletionRunnable implements Runnable
	{
		boolean returnValue = false;
		public cOnCompletionRunnable()
		{
		}

		public synchronized void run()
		{
			returnValue = onCompletion();
		}
				
		public synchronized boolean getReturnValue()
		{
			return returnValue;
		}
	}
		
	protected cOnCompletionRunnable createOnCompletionRunnable()
	{
		return new cOnCompletionRunnable();
	} 
	

}
