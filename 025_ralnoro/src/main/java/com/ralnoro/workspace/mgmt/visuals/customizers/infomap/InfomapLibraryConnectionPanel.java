/*
 * Provides a Swing panel that edits a library metadata object by choosing a metadata server
 * component, an optional default login and a map path. moveDataToView fills the server combo and
 * selects an entry, and each selection runs onServerChanged, which loads that server's client
 * connections, its authentication domain and recently used logins into the login combo.
 * validateData requires a server and a path, then moveDataToStore writes the connection, default
 * login, a DatabaseSchema and the MAPPATH property back to the library. saveSettingsAndCleanUp
 * then rotates a three-slot recent-login record in the workspace file. The handlers share state
 * through fields such as m_selectedServer, m_connectionsList, m_currentDomain and m_loginsList.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.infomap;

import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIServerRepository;
import com.ralnoro.services.information.ServerDef;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.visuals.remotefileselector2.InformationServicesSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileSelectorDialog;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.mgmt.LoginSearchModel;
import com.ralnoro.workspace.mgmt.SortUtil;
import com.ralnoro.workspace.mgmt.visuals.LoginSearchPanel;
import com.ralnoro.workspace.mgmt.visuals.MetadataObjectCellRenderer;
import com.ralnoro.workspace.mgmt.visuals.ServerWizard;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The constructor only builds and lays out widgets; no metadata is read until moveDataToView runs,
 * so the selection fields stay null until then.
 */
public class InfomapLibraryConnectionPanel extends WsDescriptionWizardTab
{
   private static final long serialVersionUID = 5935602646051647044L;

   // Main Defaults panel
   protected JLabel                             m_serverLabel;
   /**
    * Holds DeployedComponent items, or whatever the metadata query returns; its item listener
    * drives onServerChanged.
    */
   protected JComboBox                          m_serverChoice;
   protected JButton                            m_serverButton;
   
   protected JLabel                             m_loginLabel;
   /**
    * Items are mixed: a "None" string first, Login objects, and a "More Logins" string last (see
    * populateLogins), so callers use instanceof Login to tell them apart.
    */
   protected JComboBox                          m_loginChoice;
   
   protected JLabel						 	m_pathLabel;
   /**
    * Its text is stored in the library's MAPPATH property, wrapped in quotes on save and with
    * quotes stripped on load.
    */
   protected WATextField						m_pathText;
   protected JButton						 	m_pathButton;
   
   // LocalData Members.
   protected SASLibrary                         sas_library;
   /**
    * Assigned only in onServerChanged; while it is null, moveDataToStore returns without writing
    * anything.
    */
   protected DeployedComponent                  m_selectedServer;
   protected List                               m_serversList;
   /**
    * Source connections of the selected server; onServerChanged, onBrowse and moveDataToStore all
    * take element 0 and cast it to SASClientConnection.
    */
   protected List                               m_connectionsList;
   /**
    * Candidate logins for the combo; populateLogins reassigns it to whatever
    * SortUtil.sortAscending returns.
    */
   protected List                               m_loginsList;
   /**
    * Collects objects made by createMetadataServerWithSASClientConnection so they can be deleted
    * later as one group.
    */
   protected List                               newMetadataObjectsList;
   /**
    * Overwritten only when a connection reports a non-null domain, so a server without a domain
    * keeps the previous server's domain.
    */
   protected AuthenticationDomain               m_currentDomain;
   /**
    * Login left selected when onServerChanged finishes; saveSettingsAndCleanUp compares against
    * it, and a cancelled login search restores it.
    */
   private Login                                m_currentLogin;
   /**
    * Set in moveDataToStore when the user chose a real Login rather than "None".
    */
   private Login                                m_selectedLogin;
   /**
    * First listed server whose first client connection matches the workspace host and port; it is
    * selected when the library has no connection, and onBrowse reuses the workspace user context
    * for it.
    */
   protected DeployedComponent                  defaultLocalServer = null;
   
   /**
    * Class identifier used in the server XMLSELECT filters and set on the server and logical
    * server objects this panel creates.
    */
   final String												MD_SERVER_ID = "0217e202-b560-11db-ad91-001083ff6836";
   
   private static final WAdminResource          bundle = WAdminResource.getBundle(InfomapLibraryConnectionPanel.class);
   
   //Constructor
   public InfomapLibraryConnectionPanel(SASLibrary lib)
   {
      sas_library = lib;
      // Widgets must exist before layoutWidgets adds them to the grid, otherwise it would add null
      // components.
      _initialize();
      layoutWidgets();
   }
   
   /**
    * Creates the widgets and wires their listeners. The login combo, path field and browse button
    * start disabled until onServerChanged enables them according to isEditable.
    */
   protected void _initialize()
   {
      // Data Server Attributes.
      
      m_serverLabel = new JLabel();
      m_serverLabel.setText(bundle.getString("Customizer.InfomapLib.MetaServerLabel.txt"));
      m_serverLabel.getAccessibleContext().setAccessibleName(bundle.getString("Customizer.InfomapLib.MetaServerLabel.notrans"));
      
      m_serverChoice = new JComboBox();
      m_serverChoice.getAccessibleContext().setAccessibleName(bundle.getString("Customizer.InfomapLib.MetaServerLabel.notrans"));
      // JComboBox fires both a deselect and a select event on each change, and also fires when
      // items are added to an empty combo; onServerChanged acts only on the SELECTED event.
      m_serverChoice.addItemListener(new ItemListener()
            {
      		   public void itemStateChanged(ItemEvent evt)
            {
      		   onServerChanged(evt);
      }});
      
      m_serverButton = new JButton(bundle.getString("Common.New....txt"));
      m_serverButton.getAccessibleContext().setAccessibleName(bundle.getString("Common.New....notrans"));
      m_serverButton.setMargin(new Insets(0, 4, 0, 4));
      m_serverButton.addActionListener(new ActionListener()
            {
      		   public void actionPerformed(ActionEvent evt)
            {
      		   onNewServer();
      }});
      
      // Login Attributes
		   
      m_loginLabel = new JLabel(bundle.getString("Customizer.InfomapLib.LoginLabel.txt"));
      m_loginLabel.getAccessibleContext().setAccessibleName(bundle.getString("Customizer.InfomapLib.LoginLabel.notrans"));
		
      m_loginChoice = new JComboBox();
      m_loginChoice.getAccessibleContext().setAccessibleName(bundle.getString("Customizer.InfomapLib.LoginLabel.notrans"));
      // The renderer formats Login objects; the plain "None" and "More Logins" strings pass
      // through it as well.
      m_loginChoice.setRenderer(new com.ralnoro.workspace.mgmt.visuals.MetadataObjectCellRenderer());
      // Disabled by default
      m_loginChoice.setEnabled(false);
      // Selecting the "More Logins" entry opens the login search dialog in onMoreLogins.
      m_loginChoice.addItemListener(new ItemListener()
            {
      		   public void itemStateChanged(ItemEvent evt)
      		   {
      		      onMoreLogins(evt);
			      }
            });
		
      // Path Attributes
		   
      m_pathLabel = new JLabel(bundle.getString("Customizer.InfomapLib.MappathLabel.txt"));
      m_pathLabel.getAccessibleContext().setAccessibleName(bundle.getString("Customizer.InfomapLib.MappathLabel.notrans"));
      
      m_pathText = new WATextField();
      m_pathText.getAccessibleContext().setAccessibleName(bundle.getString("Customizer.InfomapLib.MappathLabel.notrans"));
      // Disabled by default
      m_pathText.setEnabled(false);

      m_pathButton = new JButton(bundle.getString("Common.Browse....txt"));
      m_pathButton.getAccessibleContext().setAccessibleName(bundle.getString("Common.Browse....notrans"));
      // Disabled by default
      m_pathButton.setEnabled(false);
      m_pathButton.setMargin(new Insets(0, 4, 0, 4));
      // The browse button stays disabled until a server selection enables it.
      m_pathButton.addActionListener(new ActionListener()
            {
      		   public void actionPerformed(ActionEvent evt)
            {
      		   onBrowse();
      }});
   }
   
   /**
    * Builds a three-row GridBagLayout: labels in column 0, stretching fields in column 1 and
    * buttons in column 2. The login row leaves column 2 empty.
    */
   public void layoutWidgets()
   {
      GridBagLayout gridBagLayout = new GridBagLayout();
      setLayout(gridBagLayout);
      GridBagConstraints gbc;
      // gridy is incremented once per finished row, so inserting a row means adding another
      // increment.
      int gridy = 0;
      
      /*
       * ServerLabel
       */
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_serverLabel, gbc);
      add(m_serverLabel);
      
      /*
       * ServerChoice
       */
      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      // A weightx of 1.0 makes this column absorb all extra width; the label and button columns
      // keep their preferred widths.
      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_serverChoice, gbc);
      add(m_serverChoice);
		
      /*
       * ServerButton
       */
      gbc = new GridBagConstraints();
      gbc.gridx = 2;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_serverButton, gbc);
      add(m_serverButton);
      
      gridy++;
      
      /*
       * LoginLabel
       */
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_loginLabel, gbc);
      add(m_loginLabel);
		
		/*
		 * LoginChoice
		 */
      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_loginChoice, gbc);
      add(m_loginChoice);

      gridy++;
      
      /*
       * PathLabel
       */
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_pathLabel, gbc);
      add(m_pathLabel);
		
		/*
		 * Path Text
		 */
      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_pathText, gbc);
      add(m_pathText);
		
		/*
		 * Path Button
		 */
      gbc = new GridBagConstraints();
      gbc.gridx = 2;
      gbc.gridy = gridy;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_pathButton, gbc);
      add(m_pathButton);

      gridy++;
      
		/*
		 * Eat up all remaining space.
		 */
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
		
		/*
		 * Make all buttons on this panel the same size
		 */

      Dimension svr_buttDim = m_serverButton.getPreferredSize();
      Dimension path_buttDim = m_pathButton.getPreferredSize();

      if (svr_buttDim.getWidth() > path_buttDim.getWidth() || svr_buttDim.getHeight() > path_buttDim.getHeight())
      {
    	  m_pathButton.setPreferredSize(svr_buttDim);
      }else{
    	  m_serverButton.setPreferredSize(path_buttDim);
      }
   }
   
   /**
    * Refreshes the server combo from the repository, restores the library's connection or the
    * workspace-matching server as the selection, and loads the MAPPATH text. Remote and metadata
    * errors are logged and shown to the user.
    */
   public void moveDataToView()
   {
      try
      {
         // Disable the New Server button if library is managed by a project
    	 boolean bInProjectRepo = false;
    	 // The repository id is prefixed with "A0000001." as elsewhere in this class; a repository
    	 // whose type is "PROJECT" (case-insensitive) disables the New server button, and nothing
    	 // here re-enables it.
    	 bInProjectRepo = WsRepositoryUtil.getRepositoryType(Workspace.getMdFactory(), "A0000001." + sas_library.getRepositoryID()).equalsIgnoreCase("PROJECT");
    	 if (bInProjectRepo)
         {
    		 m_serverButton.setEnabled(false);
    	 }
         
		 // Clearing fires a deselect event, which onServerChanged ignores.
		 m_serverChoice.removeAllItems();
		 
		 //Check to see if the loaded Metadata Server is a "Current Logon" (temporary '$' id).
		 //If it is, keep it and mark its name so it can be re-added to the list.
		 
		 DeployedComponent mdserver_hold = null;
		 // A server whose FQID contains "$" will not come back from the repository query, so it is
		 // kept and its name gets a localized suffix; moveDataToStore removes that suffix again.
		 if (m_selectedServer != null && m_selectedServer.getFQID().indexOf("$")!= -1 )
		 {
			 mdserver_hold =  m_selectedServer; 
			 mdserver_hold.setName(mdserver_hold.getName().concat(" "+ bundle.getString("Customizer.InfomapLib.MetaServerString.Current.txt")));
		 }
		 
		 // Retrieve probable Metadata Servers
		 String strType = "ServerComponent";
		 // The template lists the associations fetched with each component (source connections,
		 // data packages, connection domain, domain logins, schema) so later code can walk them.
		 String strTemplate = "<TEMPLATES><ServerComponent Name=\"\"><SourceConnections/><DataPackages/></ServerComponent><SASClientConnection><Domain/></SASClientConnection><AuthenticationDomain Name=\"\"><Logins/></AuthenticationDomain><Login Name=\"\" UserID=\"\" /><DatabaseSchema Name=\"\" /></TEMPLATES>"; 
		 String strClassID = MD_SERVER_ID;
		 // Selects components whose ClassIdentifier equals MD_SERVER_ID and that have a source
		 // SASClientConnection with ApplicationProtocol 'SBIP'.
		 String strSelect = "<XMLSELECT search=\"*[@ClassIdentifier='"+strClassID+"'][SourceConnections/SASClientConnection[@ApplicationProtocol='SBIP']]\"/>";
		 String strOptions = strTemplate + strSelect;
		 int flags = 8588;
		 
		 m_serversList =  Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(sas_library.getObjectStore(), "A0000001." + sas_library.getRepositoryID(), strType, flags, strOptions);
		 
		 // If necessary, add current metadata server to available list with temporary extended name 
		 
		 if (mdserver_hold != null)
			 m_serversList.add(mdserver_hold);
		 
		 // Get the host and port this workspace is running on, for comparison with a possible matching metaserver.
		 
		 String currentHost = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("host").trim();
		 String currentPort = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("port").trim();
		 
		 //Populate Metadata Server combo box.
		 
		 if (m_serversList != null)
	     {
	        // For each component only the first SASClientConnection among its source connections
	        // is examined (the break below); the component is added to the combo whether or not it
	        // matches. Example: workspace host "mdhost" and port "8561" match a connection whose
	        // address is " MDHOST " and whose port is 8561.
	        for (int i=0; i<m_serversList.size(); i++)
	        {
	           DeployedComponent dc = (DeployedComponent)m_serversList.get(i);
	           
	           List sourceConnections = dc.getSourceConnections();
	           
	           for (int j=0; j<sourceConnections.size(); j++)
		    	   {
	        	   		Connection conn = (Connection)sourceConnections.get(j);
	        	   		if (conn instanceof SASClientConnection)
	        	   		{
	        	   			//Connection Hook
		        	   		SASClientConnection sasConn = (SASClientConnection)conn;
		        	   		//Connection Hook data
		        	   		Integer portInt = new Integer(sasConn.getPort());
							String remAddr = sasConn.getRemoteAddress().trim();
							Workspace.getDefaultLogger().debug("Located Metadata Server '" + dc.getName() + "', " + remAddr + ", " + portInt.toString());
							
							// Only the first match is kept, and because the field persists, a
							// later call to this method keeps an earlier match.
							if ( defaultLocalServer == null )
							{
								if ( remAddr.equalsIgnoreCase(currentHost) && portInt.toString().equalsIgnoreCase(currentPort) )
								{
									defaultLocalServer = dc;
									Workspace.getDefaultLogger().debug( "Assigned defaultLocalServer = '" + dc.toString() +"'"); 
								}
							}
							break;
	        	   		}
	        	   }
	           // Adding the first item to an empty JComboBox selects it, so onServerChanged
	           // already runs for that item before the explicit selection below.
	           m_serverChoice.addItem(dc);
	        }
	     }
		 
		 //If the Library has a connection to a server, retrieve and select it.
		 //Otherwise, if appropriate, just select the default local server.
		 
		 SASClientConnection libraryConnection = null;
		 DeployedComponent libraryServer = null;
		 
		 if (sas_library !=null)
		 {
			 libraryConnection = sas_library.getLibraryConnection();
		 }
		// The library's existing connection source wins over the workspace match. A non-editable
		// JComboBox ignores setSelectedItem for an object that is not in its list, so the earlier
		// selection then remains.
		if (libraryConnection != null)
		{
			libraryServer = libraryConnection.getSource();
			m_serverChoice.setSelectedItem(libraryServer);
		}else{
			if ( defaultLocalServer != null )
			{
				m_serverChoice.setSelectedItem(defaultLocalServer);
			}	
		}
		
		// Every MAPPATH property (name trimmed, case-insensitive) overwrites the text field, so
		// the last one wins; quotes are stripped, turning "\"/Shared/Maps\"" into /Shared/Maps.
		List propertyList = sas_library.getProperties();
		for (int propIndex=0; propIndex<propertyList.size(); ++propIndex)
		{
			Property property = (Property)propertyList.get(propIndex);
			if (property.getPropertyName().trim().equalsIgnoreCase("MAPPATH"))
			{
				String strPropValue = property.getDefaultValue();
				strPropValue = strPropValue.replace("\"", "");
				m_pathText.setText(strPropValue);
			}
		}
      }
	   catch (java.rmi.RemoteException rex)
      {
         String msg = rex.getLocalizedMessage();
         Workspace.getDefaultLogger().error(msg);
         MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
      }
      catch (com.ralnoro.metadata.remote.MdException mdex)
      {
	       Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
	       MessageUtil.displayMetadataExceptionMessage(mdex, "Reading");
      }
   }
   
   /**
    * Checks the server first and the path second, showing at most one error dialog per call; a
    * path of only spaces counts as empty.
    */
   public boolean validateData()
   {
      boolean bValid = true;
      
      if (m_serverChoice.getSelectedItem() == null)
      {
      	bValid = false;
      	String strMessage = bundle.getString("Customizer.InfomapLib.NoMetaServerError.txt");
      	String  strTitle = bundle.getString("Common.RequiredField.txt");
      	MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
      }
      else if (m_pathText.getText().trim().length() == 0)
      {
      	bValid = false;
      	String strMessage = bundle.getString("Customizer.InfomapLib.NoMappathError.txt");
      	String  strTitle = bundle.getString("Common.RequiredField.txt");
      	MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
      }
      return bValid;
   }

   /**
    * Writes the panel's choices into the library: connection, default login, DatabaseSchema,
    * schema-to-server link, cleanup of temporary server objects, then MAPPATH. Order matters
    * because the MAPPATH section can return early.
    */
   public void moveDataToStore() 
   {
      try
      {
    	  // With no server selected, the login, schema and path are left untouched too.
    	  if (m_selectedServer == null)
    	  {
    		  return;
    	  }
    	  
    	  //Hook into the selected server's connection object
    	  
    	  SASClientConnection conn = (SASClientConnection)m_connectionsList.get(0);

    	  if (conn != null && sas_library.getLibraryConnection() != conn) 
    	  {
    		  sas_library.setLibraryConnection(conn);
    		  Workspace.getDefaultLogger().debug("Associated SASClientConnection '" + conn.getName() + "' to SASLibrary '" + sas_library.getName() + "'");
    	  }
    	  
    	  //Hook into the selected login object

    	  Login login = null;
       	  // A non-Login selection means "None", which empties the library's default logins instead
       	  // of setting one.
       	  if (m_loginChoice.getSelectedItem() instanceof Login)
       	  {
       		  login = (Login)m_loginChoice.getSelectedItem();
       		  m_selectedLogin = login;
       	  }
       	  else
       	  {
       		  //Indicating 'None', so make sure there is no existing default login
       		  if (sas_library.getDefaultLogins().size() > 0)
       		  {
       			  sas_library.getDefaultLogins().removeAllElements();
       		  }
       	  }
       	  
       	  if (login != null && sas_library.getDefaultLogin() != login) 
       	  {
       		  sas_library.setDefaultLogin(login);
       		  Workspace.getDefaultLogger().debug("Associated Default login '" + login.getName() + "' to SASLibrary '" + sas_library.getName() + "'");
       	  }
       	  
    	  //Hook into or attempt to find / create an associated DatabaseSchema
       	  
       	  DatabaseSchema schema = null;
		  // The first DatabaseSchema among the library's using packages is reused, renamed to the
		  // library name and given an empty schema name.
		  if (sas_library.getUsingPackages().size() > 0)
		  {
			  for (int count = 0; count < sas_library.getUsingPackages().size(); count++)
			  {
				  Root root = (Root)sas_library.getUsingPackages().get(count);
				  if (root instanceof DatabaseSchema)
				  {
					  schema = (DatabaseSchema)root;
					  break;
				  }
			  }
			  if (schema != null && !schema.getName().equals(sas_library.getName()))
			  {
				  schema.setName(sas_library.getName());
			  }
			  if (schema != null && !schema.getSchemaName().equals(""))
			  {
				  schema.setSchemaName("");
			  }
		  }
		  // When no schema exists, one is created in the library's object store with the library's
		  // name and repository id.
		  if (schema == null)
		  {
			  schema = (DatabaseSchema)Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore)sas_library.getObjectStore(), null, sas_library.getName(), "DatabaseSchema", sas_library.getRepositoryID(), null);
			  if (schema != null)
			  {
				  schema.setSchemaName("");
			  }
	      }
       	  // contains keeps the schema from being listed twice among the library's using packages.
       	  if (schema != null && ! sas_library.getUsingPackages().contains(schema))
       	  {
       		  sas_library.getUsingPackages().add(schema);
       		  Workspace.getDefaultLogger().debug("Associated DatabaseSchema '" + schema.getName() + "' to SASLibrary '" + sas_library.getName() + "'");
       	  }
 
       	  //Associate DatabaseSchema with m_selectedServer
    	  
    	  if (schema != null && m_selectedServer !=null && ! schema.getDeployedComponents().contains(m_selectedServer))
    	  {
    		  List schemaDeployedComponentsList = schema.getDeployedComponents();
       		  schemaDeployedComponentsList.clear();
       		  schemaDeployedComponentsList.add(m_selectedServer);
       		  Workspace.getDefaultLogger().debug("Associated DatabaseSchema '" + schema.getName() + "' (schema name attribute: '" + schema.getSchemaName() + "') to Database Server '" + m_selectedServer.getName() + "'");
    	  }
	      
       	  /*
   	       * A persisted metadata server does not need the temporary metadata server
   	       * objects, so delete them. A "Current logon" metadata server ('$' id)
   	       * just gets its temporary name suffix removed.
   	       */
       	  
       	  if (m_selectedServer.getFQID().indexOf("$")== -1 )
		  {
			  deleteMetadataServerObjects(newMetadataObjectsList);
	      }
       	  else
       	  {
       		m_selectedServer.setName(m_selectedServer.getName().replace(" " + bundle.getString("Customizer.InfomapLib.MetaServerString.Current.txt"),""));
       	  }
       	  
      	  //Need to handle path value associated with the MAPPATH property.
       	  
       	  String path = m_pathText.getText().trim();
		  if (path.length() != 0)
		  { 
			  //Wrap path in quotes if not already wrapped
			  if (! path.startsWith("\"")){
				  path = "\"" + path;
			  }
			  if (! path.endsWith("\"") ){
				  path = path  + "\"";
			  }
			  
			 
			  //Take a look at existing property list and make sure no duplication or paths
        	  	boolean bPropertySet = false;
        	  	
        	  	List propertyList = sas_library.getProperties();
        	  	
				// Every MAPPATH property that differs is updated, but one already equal to the
				// quoted path (trimmed, case-insensitive) returns at once, since nothing remains
				// to do after this section.
				for (int propIndex=0; propIndex<propertyList.size(); ++propIndex)
				{
					Property property = (Property)propertyList.get(propIndex);
					
					if (property.getPropertyName().trim().equalsIgnoreCase("MAPPATH"))
					{
						String strValue = property.getDefaultValue().trim();
						if (strValue.equalsIgnoreCase(path))
						{
							return;
						}else{
							property.setDefaultValue(path, 1);
							Workspace.getDefaultLogger().debug("Associated MAPPATH " + path + " to SASLibrary '" + sas_library.getName() + "'");
							bPropertySet = true;
						}
						
					}
				}
				
				// No MAPPATH property existed, so a new Property is built with delimiter "=",
				// UseValueOnly "0" and an owning PropertyType named "String" with SQLType "12",
				// then added to the library's property list.
				if (!bPropertySet)
				{
					Property property = (Property)Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore) sas_library.getObjectStore(), null, "Library.Common.Property.Path.Name.xmlkey.txt", "Property", sas_library.getRepositoryID());
					property.setPropertyName("MAPPATH", 1);
					property.setDelimiter("=");
					property.setUseValueOnly("0");
					property.setDefaultValue(path, 1);

					PropertyType type = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore) sas_library.getObjectStore(), null, "PropertyType", "PropertyType", sas_library.getRepositoryID());
					type.setName("String", 1);
					type.setSQLType("12", 1);
					property.setOwningType(type);
					propertyList.add(property);
					Workspace.getDefaultLogger().debug("Associated MAPPATH " + path + " to SASLibrary '" + sas_library.getName() + "'");
				}
		  }
	   }
	   catch (com.ralnoro.metadata.remote.MdException mdex)
      {
         Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
         MessageUtil.displayMetadataExceptionMessage(mdex, "Reading");
      }
      catch (java.rmi.RemoteException rex)
      {
         String msg = rex.getLocalizedMessage();
         Workspace.getDefaultLogger().error(msg);
         MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
      }
   }
   
   /**
    * Builds the summary shown when the wizard finishes: the server label with its tab-indented
    * display name, a login line only when a Root is selected (not the "None" string), and the path
    * always wrapped in quotes.
    */
   public String createFinishString()
   {
	   String strFinish = "";
      // Metadata Server Attributes.
      strFinish = bundle.getString("Customizer.InfomapLib.MetaServerLabel.txt") + "\n" +
                  "\t" + MetadataObjectCellRenderer.getDisplayName(m_selectedServer) + "\n";
      
      // Login Attributes.
      if (m_loginChoice.getSelectedItem() instanceof Root)
      {
			Root root = (Root)m_loginChoice.getSelectedItem();
			strFinish += bundle.getString("Customizer.InfomapLib.LoginLabel.txt") + "\n" +
			"\t" + MetadataObjectCellRenderer.getDisplayName(root) + "\n";
		}
      
      // Add Quotes to the Mappath line if necessary
      String path = m_pathText.getText().trim();
 	  if (! path.startsWith("\"")){
		  path = "\"" + path;
	  }
	  if (! path.endsWith("\"") ){
		  path = path  + "\"";
	  }
      
      // Path Attributes.
      strFinish += bundle.getString("Customizer.InfomapLib.MappathLabel.txt") + "\n" +
      "\t" + path + "\n";
      
      return strFinish;
   }
	   
	   /**
	    * Runs only when moveDataToStore recorded a login that differs from m_currentLogin. The
	    * recent-login slots shift from 2 to 3 and from 1 to 2, a slot moving only if both its
	    * domain and login are non-empty, and the new login fills slot 1. Slot 3 is removed first,
	    * so it ends up empty when slot 2 was incomplete.
	    */
	   public void saveSettingsAndCleanUp()
	   {  
       	  if (m_selectedLogin != null && m_currentLogin != m_selectedLogin)
       	  {
			  Workspace.getWorkspace().getWorkspaceFile().removeProperty("DBMSLibname.MRU.Domain.3");
			  Workspace.getWorkspace().getWorkspaceFile().removeProperty("DBMSLibname.MRU.Login.3");

			  String strDomainMRU2 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("DBMSLibname.MRU.Domain.2");
			  String strLoginMRU2 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("DBMSLibname.MRU.Login.2");

			  if (strDomainMRU2.length() > 0 && strLoginMRU2.length() > 0)
			  {
				  Workspace.getWorkspace().getWorkspaceFile().setPropertyString("DBMSLibname.MRU.Domain.3", strDomainMRU2);
				  Workspace.getWorkspace().getWorkspaceFile().setPropertyString("DBMSLibname.MRU.Login.3", strLoginMRU2);
			  }

			  String strDomainMRU1 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("DBMSLibname.MRU.Domain.1");
			  String strLoginMRU1 = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("DBMSLibname.MRU.Login.1");

			  if (strDomainMRU1.length() > 0 && strLoginMRU1.length() > 0)
			  {
				  Workspace.getWorkspace().getWorkspaceFile().setPropertyString("DBMSLibname.MRU.Domain.2", strDomainMRU1);
				  Workspace.getWorkspace().getWorkspaceFile().setPropertyString("DBMSLibname.MRU.Login.2", strLoginMRU1);
			  }

			  try
			  {
				  if (m_selectedLogin.getDomain() != null)
				  {
					  Workspace.getWorkspace().getWorkspaceFile().setPropertyString("DBMSLibname.MRU.Domain.1", m_selectedLogin.getDomain().getName());
				  }
				  else
				  {
					  // A login without a domain stores a single space, which keeps the slot
					  // non-empty for the length checks; onServerChanged trims it to an empty
					  // domain and then searches by user id alone.
					  Workspace.getWorkspace().getWorkspaceFile().setPropertyString("DBMSLibname.MRU.Domain.1", " ");
				  }

				  Workspace.getWorkspace().getWorkspaceFile().setPropertyString("DBMSLibname.MRU.Login.1", m_selectedLogin.getUserID());
			  }
			  catch (com.ralnoro.metadata.remote.MdException mdex)
			  {
				  Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
			  }
			  catch (java.rmi.RemoteException rex)
			  {
				  Workspace.getDefaultLogger().error(rex.getLocalizedMessage());
			  }

			  // Writes the changed properties back to the workspace file.
			  Workspace.getWorkspace().getWorkspaceFile().saveExisting();
       	  }
	   }
      
       /**
        * Opens ServerWizard on a fresh object store with a ViewListener registered to reselect a
        * newly created server component. The listener is removed here only when getReturnValue is
        * 2; otherwise it stays registered until it handles a matching creation. The store is
        * disposed after the wizard returns.
        */
       public void onNewServer()
       {
          try
          {
             String strMetadataType = "ServerComponent";
     		 String strClassID = MD_SERVER_ID;
     		 Container parent = this.getTopLevelAncestor();
             ServerWizard wizard = null;
             
             MdObjectStore oStore = Workspace.getMdFactory().createObjectStore();
     		// Create a listener that will capture the new
     		// server component and select it in choice box
     		 ViewListener viewListener = new ViewListener(m_serverChoice, strMetadataType, oStore);
     		 Workspace.getMdFactory().addMdFactoryListener(viewListener);
                
             // strClassID is overwritten with a server class string before the wizard is built, so
             // the MD_SERVER_ID assigned above is not what the wizard receives.
             strClassID = "SAS Application Server";

     		String serverWizardTitle = bundle.getString("Customizer.InfomapLib.ServerWizard.Title.txt");
             String repoID = "A0000001." + sas_library.getRepositoryID();
             
             // The JFrame and Dialog constructors of ServerWizard take their arguments in
             // different orders.
             if (parent instanceof JFrame)
             {
                wizard = new ServerWizard((JFrame) parent, repoID, serverWizardTitle, strClassID, oStore);
             }
             else if (parent instanceof Dialog)
             {
                wizard = new ServerWizard((Dialog) parent, oStore, repoID, serverWizardTitle, strClassID);
             }
             wizard.show();
    		 if (wizard.getReturnValue()
    					== 2)
    		 {
    			Workspace.getMdFactory().
    				removeMdFactoryListener(viewListener);
    		 }
             if (oStore != null)
             {
                oStore.dispose();
             }
          }
          catch (RemoteException rex)
          {
             String msg = rex.getLocalizedMessage();
             Workspace.getDefaultLogger().error(msg);
             MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
          }
       }
       
	   /**
	    * Reloads the connection, domain and login choices for the newly selected server and
	    * enables the dependent widgets. It is also triggered indirectly by addItem and
	    * setSelectedItem in moveDataToView and ViewListener.
	    */
	   public void onServerChanged(ItemEvent evt)
	   {
		   Container parent = getTopLevelAncestor();
		   
		   try
		   {
			   if (evt.getStateChange() != ItemEvent.SELECTED)
			   return;
			   
			   Workspace.getDefaultLogger().debug("Selected Metadata Server '" + m_serverChoice.getSelectedItem()+ "'");
			   // The wait cursor is reset in the finally block, including on early returns and
			   // exceptions.
			   parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			   
			   if (m_serverChoice.getItemCount() == 0)
			   {
				   parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				   return;
			   }

			   //Enable or disable widgets appropriately
			   boolean bServerExists = m_serverChoice.getItemCount() > 0;
			   boolean bEditable = isEditable();
			   
			   //Load connection into connection vector
			   //Clear out existing connections
			   m_connectionsList = null;
    			   
			   m_selectedServer = (DeployedComponent)m_serverChoice.getSelectedItem();
			   
			   // A "$" server reuses its already-loaded source connections. Others query
			   // SASClientConnections whose source ServerComponent has the selected server's name,
			   // escaped by cleanStringForXML, so components sharing a name all contribute
			   // connections.
			   if (m_selectedServer.getFQID().indexOf("$")!= -1 )
			   {
				   // We are associated with the current log on. Simply reference the object already loaded.
				   
				   m_connectionsList = m_selectedServer.getSourceConnections();
			   }
			   else
			   {
				   // Retrieve Connection object for selected server.
				   
				   String strType = "SASClientConnection";
				   String strSelect = "<XMLSELECT search=\"*[Source/ServerComponent[@Name='"+Workspace.getMdFactory().getOMIUtil().cleanStringForXML(m_selectedServer.getName())+"']]\"/>";
				   String strOptions = strSelect;
				   int flags = 8584;
				   
				   m_connectionsList =  Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(sas_library.getObjectStore(), "A0000001." + sas_library.getRepositoryID(), strType, flags, strOptions);
			   }

			   m_pathText.setEnabled(bEditable && bServerExists);
			   m_pathButton.setEnabled(bEditable && bServerExists);
			   
			   m_loginChoice.setEnabled(bEditable && bServerExists);

			   //Disable, remove and reload the login stuff until we have a good domain.

			   m_loginsList = new Vector();
			   m_loginChoice.removeAllItems();
			   
			   SASClientConnection conn = (SASClientConnection)m_connectionsList.get(0);
			   
				AuthenticationDomain serverDomain = null;
				
			   serverDomain = conn.getDomain();
			   
			   // A null domain keeps m_currentDomain from the previous server rather than clearing
			   // it.
			   if (serverDomain != null)
			   {
				   m_currentDomain = serverDomain;
			   }
			   
			   //Disable the login dropdown if there is still no domain reference.
			   
			   m_loginChoice.setEnabled(bEditable && bServerExists && m_currentDomain != null);
			   
			   //If there is a domain, load the most recent logins
			   //for userID preferrence.

			   //Grab the property values for most recent domains and logins from the workspace file.

			   List mruList = new Vector(3);
			   for (int index = 1; index < 4; index++)
			   {
				   String strMruDomain = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("DBMSLibname.MRU.Domain." + String.valueOf(index));
				   String strMruLogin = Workspace.getWorkspace().getWorkspaceFile().getPropertyString("DBMSLibname.MRU.Login." + String.valueOf(index));
				   if (strMruDomain.length() > 0 && strMruLogin.length() > 0)
				   {
					   if (m_currentDomain != null)
					   {
						   if (strMruDomain.trim().equalsIgnoreCase(m_currentDomain.getName().trim()))
						   {
							   mruList.add(strMruDomain);
							   mruList.add(strMruLogin);
						   }
					   }
				   }
			   }

			   //If they exist, query the matching logins for each domain and login pair.

			   String strTemplate = "<TEMPLATES><Login><Domain/></Login></TEMPLATES>";
			   // The list is walked in steps of two because each pair occupies a domain entry
			   // followed by a login entry.
			   for (int mruIndex = 0; mruIndex < mruList.size(); mruIndex = mruIndex + 2)
			   {
				   String strDomain = ((String)mruList.get(mruIndex)).trim();
				   String strLogin = ((String)mruList.get(mruIndex + 1));
				   String strXMLSelect = "<XMLSELECT search=\"Login[@UserId='" + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strLogin) + "'][Domain/AuthenticationDomain[@Name='" + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strDomain) + "']]\" />";

				   // An empty domain drops the domain condition and matches logins by user id
				   // alone.
				   if (strDomain.length() == 0)
				   {
					   strXMLSelect = "<XMLSELECT search=\"Login[@UserId='" + Workspace.getMdFactory().getOMIUtil().cleanStringForXML(strLogin) + "']\" />";
				   }

				   int flags = 8604;
				   String strOptions = strTemplate + strXMLSelect;

				   List loginList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset
				   (
					   sas_library.getObjectStore(), "A0000001." + sas_library.getRepositoryID(), "Login", flags, strOptions
				   );

				   for (int loginIndex = 0; loginIndex < loginList.size(); loginIndex++)
				   {
					   Login login = (Login)loginList.get(loginIndex);
					   // Several recent slots can return the same login, so contains keeps each
					   // login once.
					   if (! m_loginsList.contains(login))
					   {
						   m_loginsList.add(login);
					   }
				   }
			   }

			   // Rebuilding the combo selects the "None" entry first, because addItem into an
			   // empty combo selects it.
			   populateLogins();

			   //Also attempt to hook existing associated library default login into list, if it is not in the list of MRU logins already added.

			   if (sas_library != null)
			   {
				   Login login = sas_library.getDefaultLogin();
				   if (login != null && m_currentDomain != null)
				   {
					   if (m_currentDomain.getLogins().contains(login))
					   {
						   if (! m_loginsList.contains(login))
						   {
							   m_loginsList.add(login);
							   populateLogins();
						   }

						   //In either case, set selected login
						   m_loginChoice.setSelectedItem(login);
					   }
				   }
			   }

			   //m_currentLogin needs to get set based on what's left selected.

			   m_currentLogin = null;
			   if (m_loginChoice.getSelectedItem() instanceof Login)
			   {
				   m_currentLogin = (Login)m_loginChoice.getSelectedItem();
			   }
		   }
		   catch (MdException mdex)
		   {
			   Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
			   MessageUtil.displayMetadataExceptionMessage(mdex, "Reading");
		   }
		   catch (RemoteException rex)
		   {
			   String msg = rex.getLocalizedMessage();
			   Workspace.getDefaultLogger().error(msg);
			   MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
		   }
		   finally
		   {
			   parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		   }
	   }
	   
	   /**
	    * Opens a remote folder chooser for information maps on the selected server and copies the
	    * chosen folder path into the path field. For servers other than the workspace-matching
	    * one, a temporary server connection is opened and torn down in the finally block.
	    */
	   protected void onBrowse()
	   {
		   UserContextInterface userContext = null;
		   ServerDef serverDef = null;
		   InformationServiceInterface infoService = null;
		   ServerInterface server = null;
		   try
		   {
			   userContext = Workspace.getWorkspace().getSessionContext().getUserContext();
			   // A missing user context is only logged; the browse still proceeds with null.
			   if (userContext == null)
			   {
				   Workspace.getDefaultLogger().error("Unable to retrieve UserContext!");
			   }
			   
			   Map fileTypes = null;
			   
			   // LinkedHashMap keeps the filter entries in insertion order; the single entry maps
			   // the localized label to the "InformationMap" type.
			   fileTypes = new LinkedHashMap();
			   fileTypes.put(bundle.getString("Customizer.InfomapLib.MetaServerBrowse.MapFilterString.txt"),"InformationMap");

			   InformationServicesSelectorPanel myPanel;
			   // The workspace-matching server reuses the workspace's user context. Any other
			   // server gets a ServerDef built from its first connection's address, port and
			   // domain under protocol "omi", and infoService.connect opens the connection.
			   if (m_selectedServer.equals(defaultLocalServer))
			   {
				   // We are associated with the workspace current log on. Simply reference the userContext.
				   
				   myPanel = new InformationServicesSelectorPanel("", userContext, fileTypes, false);
			   }else{
				   //Get host information from associated metadata server.
				   String sd_name = m_selectedServer.getName();
				   String sd_protocol = "omi";
						   
				   SASClientConnection conn = (SASClientConnection)m_connectionsList.get(0);

				   String sd_host = conn.getRemoteAddress().trim();
				   Integer portInt = new Integer(conn.getPort());
				   String sd_port = portInt.toString();
				   serverDef = new ServerDef(sd_name, sd_protocol, sd_host, sd_port);
				   if (conn.getDomain() != null)
				   {
					   serverDef.setDomain(conn.getDomain().getName());
				   }

				   infoService = OMIServerRepository.getInformationService();
				   server = infoService.connect(userContext, serverDef);
				   myPanel = new InformationServicesSelectorPanel("", server, fileTypes , false);
			   }
			   
			   // Only directories may be picked, one at a time, with filter index 1 selected at
			   // start.
			   myPanel.setSelectionMode(InformationServicesSelectorPanel.DIRECTORIES_ONLY);
			   myPanel.setInitialFilterTypeIndex(1);
			   myPanel.setMultiSelectionEnabled(false);
			   
			   RemoteFileSelectorDialog myDialog;
			   
			   Container parent = getTopLevelAncestor();
			   
			   // A Dialog ancestor is used as the owner when present; any other ancestor is cast
			   // to JFrame.
			   if (parent instanceof Dialog)
			   {
				   myDialog = new RemoteFileSelectorDialog((Dialog)parent, bundle.getString("Customizer.InfomapLib.MetaServerBrowse.Title.txt"), true, 2, myPanel);
			   }
			   else 
			   {
				   myDialog = new RemoteFileSelectorDialog((JFrame)parent, bundle.getString("Customizer.InfomapLib.MetaServerBrowse.Title.txt"), true, 2, myPanel);
			   }

			   myDialog.setVisible(true);
			   
			   // The result is read after setVisible returns; a cancelled dialog leaves the path
			   // field unchanged.
			   ArrayList filenames = (ArrayList)myPanel.getReturnedInformation(true);

			   if (!myPanel.isCancelled())
			   {
				   if (filenames.size() > 0)
				   {
					   PathUrl purl = new PathUrl((String)filenames.get(0));
					   // The "(type)" marker is removed wherever it appears in the absolute path,
					   // so "/Shared/Maps(Folder)" with type "Folder" becomes "/Shared/Maps".
					   String path = purl.getAbsolutePath().replace("(" + purl.getType() + ")" , "");
					   m_pathText.setText(path);
				   }
			   }
		   }
		   catch (RemoteException rex)
		   {
			   String msg = rex.getLocalizedMessage();
			   Workspace.getDefaultLogger().error(msg);
			   MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
		   }
		   catch (MdException mdex)
		   {
			   Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
			   MessageUtil.displayMetadataExceptionMessage(mdex, "Reading");
		   }
		   catch (ServiceException sex)
		   {
			   String msg = sex.getLocalizedMessage();
			   Workspace.getDefaultLogger().error(msg);
			   MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
		   }
		   finally
		   {
			   // The temporary server is removed from the user context and destroyed, and its
			   // ServerDef is unregistered. Errors during this cleanup are swallowed so they
			   // cannot hide the original outcome.
			   try 
			   {
				   if (server!=null)
				   {
					   userContext.removeServer(server);
					   server.destroy();
				   }
				   if (infoService !=null && serverDef != null)
				   {
					   infoService.removeServerDef(serverDef);
				   }
			   } 
			   catch (ServiceException e) {}
			   catch (RemoteException rex) {}
		   }
	   }

	   /**
	    * Acts only when the "More Logins" string becomes selected. It opens a modal login search
	    * seeded with the current domain and user id. If getReturnValue is 1, the first result is
	    * added and selected; otherwise the previous login is restored, or index 0 ("None") when
	    * there was none.
	    */
	   protected void onMoreLogins(ItemEvent evt)
	   {
		   try
		   {
			   if (evt.getStateChange() != ItemEvent.SELECTED)
				   return;
			   Object obj = evt.getItem();
			   if (obj instanceof String)
			   {
				   String strObj = (String)obj;
				   if (strObj.trim().
						   equalsIgnoreCase(bundle.getString("Customizer.InfomapLib.Login.MoreLogins.txt")))
				   {
					   LoginSearchModel model = new LoginSearchModel(
							   Workspace.getWorkspace().getCMRHandle(),
							   (MdObjectStore)sas_library.getObjectStore(),
							   "A0000001." + sas_library.getRepositoryID());
					   if (m_currentDomain!=null)
					   {
						   model.setAuthDomain(m_currentDomain);
					   }
					   if (m_currentLogin != null)
					   {
						   model.setUserID(m_currentLogin.getUserID());
					   }
					   LoginSearchPanel panel = new LoginSearchPanel(model);
					   Container parent = getTopLevelAncestor();
					   WAStandardDialog dialog = null;
					   if (parent instanceof JFrame)
					   {
						   dialog = new WAStandardDialog((JFrame) parent);
					   }
					   if (parent instanceof Dialog)
					   {
						   dialog = new WAStandardDialog((Dialog) parent);
					   }
					   dialog.setModal(true);
					   dialog.setTitle(bundle.getString("Customizer.InfomapLib.LoginSearchPanel.Title.txt"));
					   dialog.setMainPanel(panel);
					   dialog.show();
					   if (dialog.getReturnValue() ==
						   1)
					   {
						   List resultsList = model.getResults();
						   if (resultsList.size() > 0)
						   {
							   Login resultLogin = (Login)resultsList.get(0);
							   // Identity and contains checks keep the login list free of
							   // duplicates before the combo is rebuilt.
							   if (resultLogin != m_currentLogin && ! m_loginsList.contains(resultLogin))
							   {
								   m_loginsList.add(resultLogin);
								   populateLogins();
							   }
							   // This selection fires another item event carrying a Login, which
							   // the String check above ignores, so the handler does not recurse.
							   m_loginChoice.setSelectedItem(resultLogin);
						   }
					   }
					   else
					   {
						   if (m_currentLogin != null)
						   {
							   m_loginChoice.setSelectedItem(m_currentLogin);
						   }
						   else
						   {
							   m_loginChoice.setSelectedIndex(0);
						   }
					   }
					   // The search model is disposed whatever the dialog's outcome.
					   model.dispose();
					   model = null;
				   }
			   }
		   }
		   catch (RemoteException rex)
		   {
			   String msg = rex.getLocalizedMessage();
			   Workspace.getDefaultLogger().error(msg);
			   MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
		   }
	   }

	   /**
	    * Rebuilds the combo as "None", then the logins in the order SortUtil.sortAscending
	    * returns, then "More Logins", so index 0 is always the "None" entry.
	    */
	   private void populateLogins()
	   {
		   m_loginChoice.removeAllItems();
		   m_loginChoice.addItem(bundle.getString("Customizer.InfomapLib.Login.None.txt"));
		   m_loginsList = SortUtil.sortAscending(m_loginsList);
		   if (m_loginsList != null)
		   {
			   for (int i=0; i<m_loginsList.size(); i++)
			   {
				   Login login = (Login)m_loginsList.get(i);
				   m_loginChoice.addItem(login);
			   }
		   }
		   m_loginChoice.addItem(bundle.getString("Customizer.InfomapLib.Login.MoreLogins.txt"));
	   }
	   
	   /**
	    * Calls delete on each object in order; a RemoteException stops the loop and leaves the
	    * remaining objects undeleted. A null list does nothing.
	    */
	   private void deleteMetadataServerObjects(List objList)
	   {
		   try
		   {
			   if (objList != null)
			   {
				   for (int i=0; i<objList.size(); i++)
				   {
					   Root dc = (Root)objList.get(i);
					   dc.delete();
				   }
			   }
		   }
		   catch (RemoteException rex)
		   {
			   Workspace.getDefaultLogger().error(rex.getLocalizedMessage());
		   }
	   }
	   
		/**
		 * Builds a complete metadata server description in the library's repository: a server
		 * context, a server component carrying MD_SERVER_ID, a machine, a logical server linking
		 * the two, an AuthService property with its type and enumeration text, and a client
		 * connection to the host and port in the "DefaultAuth" domain. Each object created is
		 * recorded in newMetadataObjectsList; a reused machine or domain is not, so later deletion
		 * leaves it alone.
		 */
		private ServerComponent createMetadataServerWithSASClientConnection(String name, String host, String port)
		{
			ServerComponent newMdServerComp = null;
			
			// Objects from an earlier call are deleted before the list is replaced, so at most one
			// generated set is tracked at a time.
			deleteMetadataServerObjects(newMetadataObjectsList);
			//Reset the collection of newly created objects.
			newMetadataObjectsList = new Vector();
			
			try
			{
				MdFactory factory = Workspace.getMdFactory();
				MdObjectStore objectStore = (MdObjectStore)sas_library.getObjectStore();
				String repository = sas_library.getRepositoryID();

				ServerContext newMdServerCont = (ServerContext)factory.createComplexMetadataObject(objectStore, (com.ralnoro.metadata.remote.MdStore)null, name, "ServerContext", repository);
				newMetadataObjectsList.add(newMdServerCont);
				newMdServerCont.setClassIdentifier("SAS Application Server");
				newMdServerCont.setMajor("9");
				newMdServerCont.setMinor("2");
				newMdServerCont.setSoftwareVersion("9.2");
				newMdServerCont.setProductName("SAS");
				newMdServerCont.setVendor("SAS Institute");
				newMdServerCont.setPublicType("ApplicationServer");
				newMdServerCont.setUsageVersion((new com.ralnoro.util.UsageVersion(1,0)).encode());
				
				ServiceType dataService = (ServiceType)factory.createComplexMetadataObject(objectStore, (com.ralnoro.metadata.remote.MdStore)null, "Data Service", "ServiceType", repository);
				newMetadataObjectsList.add(dataService);
				newMdServerCont.getServiceTypes().add(dataService);
				
				newMdServerComp = (ServerComponent)factory.createComplexMetadataObject(objectStore, (com.ralnoro.metadata.remote.MdStore)null, bundle.formatString("Customizer.InfomapLib.NewMdServerComponent.Name.fmt.txt", name), "ServerComponent", repository);
				newMetadataObjectsList.add(newMdServerComp);
				newMdServerComp.setClassIdentifier(MD_SERVER_ID);
				newMdServerComp.setMajor("9");
				newMdServerComp.setMinor("2");
				newMdServerComp.setSoftwareVersion("9.2");
				newMdServerComp.setProductName("SAS Metadata Server");
				newMdServerComp.setVendor("SAS Institute");
				newMdServerComp.setPublicType("Server.Metadata");
				newMdServerComp.setUsageVersion((new com.ralnoro.util.UsageVersion(1,0)).encode());
				
				ServiceType iomServer = (ServiceType)factory.createComplexMetadataObject(objectStore, (com.ralnoro.metadata.remote.MdStore)null, "IOM Server", "ServiceType", repository);
				newMetadataObjectsList.add(iomServer);
				newMdServerComp.getServiceTypes().add(iomServer);
				
				//Get a Machine object to associate.
				Machine defaultMachine = null;
				int flags = 8456;
				// An existing Machine whose trimmed name equals the host, ignoring case, is
				// reused; a new one is created only when none matches.
				List m_machineList = factory.getOMIUtil().getMetadataObjectsSubset(objectStore, "A0000001."+repository, "Machine", flags, "");
				for (int i=0; i<m_machineList.size(); i++)
				{
					Machine mach = (Machine)m_machineList.get(i);
					if (mach.getName().trim().equalsIgnoreCase(host.trim()))
					{
						defaultMachine = mach;
						break;
					}
				}
				if (defaultMachine == null)
				{
					defaultMachine = (Machine)factory.createComplexMetadataObject(objectStore, (com.ralnoro.metadata.remote.MdStore)null, host, "Machine", repository);
					newMetadataObjectsList.add(defaultMachine);
				}
				
				newMdServerComp.getAssociatedMachines().add(defaultMachine);
				
				LogicalServer newMdLogicalServer = (LogicalServer)factory.createComplexMetadataObject(objectStore, (com.ralnoro.metadata.remote.MdStore)null, bundle.formatString("Customizer.InfomapLib.LogicalServer.Name.fmt.txt", name), "LogicalServer", repository);
				newMetadataObjectsList.add(newMdLogicalServer);

				newMdLogicalServer.setClassIdentifier(MD_SERVER_ID);
				newMdLogicalServer.setPublicType("LogicalServer.Metadata");
				newMdLogicalServer.setUsageVersion((new com.ralnoro.util.UsageVersion(1,0)).encode());
				
				newMdLogicalServer.getUsingComponents().add(newMdServerComp);
				newMdLogicalServer.getUsedByComponents().add(newMdServerCont);
				
				ServiceType log_iomServer = (ServiceType)factory.createComplexMetadataObject(objectStore, (com.ralnoro.metadata.remote.MdStore)null, "Logical IOM Server", "ServiceType", repository);
				newMetadataObjectsList.add(log_iomServer);
				
				newMdLogicalServer.getServiceTypes().add(log_iomServer);
				
				Property newProp = (Property)factory.createComplexMetadataObject(objectStore, (com.ralnoro.metadata.remote.MdStore)null, "LogicalServer.Security.Property.AuthService.Name.xmlKey.txt", "Property", repository);
				newMetadataObjectsList.add(newProp);
				
				newProp.setPropertyName("AuthService");
				newProp.setDefaultValue("Metadata");
				newProp.setDelimiter("");
				newProp.setUseValueOnly("0");
				
				newMdLogicalServer.getProperties().add(newProp);
				PropertyType newPropType = (PropertyType)factory.createComplexMetadataObject(objectStore, (com.ralnoro.metadata.remote.MdStore)null, "AuthorizationServiceType", "PropertyType", repository);
				newMetadataObjectsList.add(newPropType);
				
				newPropType.setSQLType("12");
				newProp.setOwningType(newPropType);
				
				String textStoreName = "Enumeration of Authorization Service Types";
				TextStore newTextStore = (TextStore)factory.createComplexMetadataObject(objectStore, (com.ralnoro.metadata.remote.MdStore)null, textStoreName, "TextStore", repository);
				newMetadataObjectsList.add(newTextStore);
				
				newTextStore.setTextType("xml");
				newTextStore.setTextRole("config");
				
				// The enumeration is stored as XML configuration text and attached to the property
				// type below.
				String strTextStore = "<Configuration><Enumeration><Value name=\"Host\">LogicalServer.AuthService.Host.Value.xmlKey.txt</Value><Value name=\"Metadata\">LogicalServer.AuthService.Metadata.Value.xmlKey.txt</Value><Value name=\"Prompt\">LogicalServer.AuthService.Prompt.Value.xmlKey.txt</Value></Enumeration></Configuration>";
				newTextStore.setStoredText(strTextStore);

				newPropType.getStoredConfigurations().add(newTextStore);
				
				SASClientConnection conn = (SASClientConnection)factory.createComplexMetadataObject(objectStore, (com.ralnoro.metadata.remote.MdStore)null, bundle.formatString("Customizer.InfomapLib.SASClientConnection.Name.fmt.txt", newMdServerComp.getName()), "SASClientConnection", repository);
				newMetadataObjectsList.add(conn);
				
				conn.setRemoteAddress(host);
				conn.setAuthenticationType("user/password");
				conn.setApplicationProtocol("SBIP");
				conn.setPort(port);
				conn.setCommunicationProtocol("TCP");
				
				// Adding the connection to the component's source connections is what lets the
				// server query in moveDataToView find it.
				newMdServerComp.getSourceConnections().add(conn);
				AuthenticationDomain defaultAuthDom = null;
				
				flags = 8456;
				List m_domainList = factory.getOMIUtil().getMetadataObjectsSubset(objectStore, "A0000001."+repository, "AuthenticationDomain", flags, "");
				for (int i=0; i<m_domainList.size(); i++)
				{
					AuthenticationDomain dom = (AuthenticationDomain)m_domainList.get(i);
					if (dom.getName().trim().equalsIgnoreCase("DefaultAuth"))
					{
						defaultAuthDom = dom;
						break;
					}
				}
				
				if (defaultAuthDom == null)
				{
					defaultAuthDom = (AuthenticationDomain)factory.createComplexMetadataObject(objectStore, (com.ralnoro.metadata.remote.MdStore)null, "DefaultAuth", "AuthenticationDomain", repository);
					newMetadataObjectsList.add(defaultAuthDom);
				}
				
				
				conn.setDomain(defaultAuthDom);
			}
			catch (MdException mdex)
			{
				Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
			}
			catch (RemoteException rex)
			{
				Workspace.getDefaultLogger().error(rex.getLocalizedMessage());
			}
			
			// Returns null when an error occurs before the server component is created; objects
			// already made stay in newMetadataObjectsList.
			return newMdServerComp;
		}
	   
	   /**
	    * Metadata factory listener that rebuilds the server combo when an object of the watched
	    * type is created in its store, then selects that object and unregisters itself.
	    */
	   protected class ViewListener implements MdFactoryListener
		{
			protected JComboBox m_choice;
			protected String m_strMetadataType;
			protected MdObjectStore m_store;

			public ViewListener(JComboBox choice,
				String strMetadataType, MdObjectStore store)
			{
				m_choice = choice;
				m_strMetadataType = strMetadataType;
				m_store = store;
			}

			/**
			 * Looks each created id up in m_store. For objects of the watched type, it reruns the
			 * server query, re-adds any held "$" server and selects the entry whose FQID matches
			 * (trimmed, case-insensitive). Removal happens only after such a match.
			 */
			public void MdObjectsCreated(MdFactoryEvent e)
			{
				try
				{
					boolean bProcessed = false;
					Object [] ids = e.getObjectMap().keySet().toArray();
					for (int i = 0; i< ids.length; i++)
					{
						String strID = (String)ids[i];
						CMetadata meta = m_store.getObject(strID);
						// An id missing from the store ends the whole call, so the listener stays
						// registered for a later event.
						if (meta == null) return;
						if (meta.getCMetadataType().
							trim().equalsIgnoreCase(m_strMetadataType.trim()))
						{
							Root root = (Root)meta;

							// Reload the choice box
							m_choice.removeAllItems();
							
							//Check to see if the loaded Metadata Server is a "Current Logon".
							//In which case, the object needs to be re-added to the list.
							
							DeployedComponent mdserver_hold = null;
							// Reads the outer panel's m_selectedServer, so a "$" server stays in
							// the rebuilt list just as in moveDataToView.
							if (m_selectedServer != null && m_selectedServer.getFQID().indexOf("$")!= -1 )
							{
								mdserver_hold =  m_selectedServer; 
							}

							List itemsList = null;
							String strType = null;
							strType = m_strMetadataType;
							String strTemplate = "<TEMPLATES><ServerComponent><SourceConnections/><DataPackages/></ServerComponent><SASClientConnection><Domain/></SASClientConnection><AuthenticationDomain><Logins/></AuthenticationDomain><Login/><DatabaseSchema/></TEMPLATES>"; 
							String strClassID = null;
							strClassID = MD_SERVER_ID;
							String strSelect = "<XMLSELECT search=\"*[@ClassIdentifier='"+strClassID+"'][SourceConnections/SASClientConnection[@ApplicationProtocol='SBIP']]\"/>";
							String strOptions = strTemplate + strSelect;
							int flags = 8588;
							
							itemsList = (java.util.List)Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(sas_library.getObjectStore(), "A0000001." + sas_library.getRepositoryID(), strType, flags, strOptions);
							
							if (mdserver_hold != null)
								itemsList.add(mdserver_hold);

							if (itemsList != null)
							{
								for (int j=0; j<itemsList.size(); j++)
								{
									Root itemRoot = (Root)itemsList.get(j);
									m_choice.addItem(itemRoot);
									if (itemRoot.getFQID().trim().equalsIgnoreCase(
										root.getFQID().trim()))
									{
										m_choice.setSelectedItem(itemRoot);
										bProcessed = true;
									}
								}
							}
						}
					}
					   if (bProcessed)
					   {
						   Workspace.getMdFactory().
							   removeMdFactoryListener(this);
					   }
				}
				catch (MdException mdex)
				{
					Workspace.getDefaultLogger().error(mdex.getLocalizedMessage());
				}
				catch (RemoteException rex)
				{
					Workspace.getDefaultLogger().error(rex.getLocalizedMessage());
				}
			}

			/**
			 * Deletions and modifications do not affect the combo, so they are ignored.
			 */
			public void MdObjectsDeleted(MdFactoryEvent e) { }
			public void MdObjectsModified(MdFactoryEvent e) { }
		}
}
