package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdRepositoryUtil;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.metadata.WsMetadataUtil;
import com.ralnoro.workspace.visuals.WAGeneralPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;

/**
 * This is the General Tab inside wizards related to OLAP Schema manipulation.<br/>
 * This class uses other panels to display itself:<br/>
 * - WAGeneralPanel -- This is used as a starting point, and it is extended<br/>
 * 					   here.<br/>
 */
public class OLAPSchemaGeneralTab extends WsDescriptionWizardTab
{

  
  
  private static final long serialVersionUID = 1L;

  
  
  
	// Instantiate static resource for this class...
	private static final WAdminResource bundle = 
    new WAdminResource(OLAPSchemaGeneralTab.olapSchemaGeneralTabClass == null ? (OLAPSchemaGeneralTab.olapSchemaGeneralTabClass = loadClass("com.ralnoro.workspace.mgmt.visuals.OLAPSchemaGeneralTab")) : OLAPSchemaGeneralTab.olapSchemaGeneralTabClass);

	private OLAPSchema olapSchema;              // Actual OLAPSchema metadata object.
	private MdObjectStore objStore;             // Repository object uses to store volatile information while wizard is active
	private WAWizardDialog parent;              // Wizard dialog hosting this tab
	private String repositoryId;                // Repository id the schema is created in
	
	// Flags passed to getMetadataAllDepths
	private static final int flags = 8456;      // 8192 + 256 + 8

	/**
	 * This stays empty for a new schema. validateData and moveDataToStore both use an empty value
	 * to mean the name check and the rename step apply to a new object.
	 */
	private String originalName = "";
	private static final String LAST_FOLDER = "LastSelectedTreeIDGroupPanel";
	
	private OLAPSchemaGeneralPanel m_panel;     // The panel defined in this class

	
	public OLAPSchemaGeneralTab(CMetadata schema, String reposid)
	{
		super(bundle.getString("OLAPSchemaGeneralTab.instruct.txt"));
		
		// set value for olapSchema data member
		olapSchema = (OLAPSchema)schema;

	    try
		{
			objStore = (MdObjectStore)olapSchema.getObjectStore();
		}
	    catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
			// A null store here is filled in from the wizard's "OBJECTSTORE" data in
			// populateStore.
			objStore = null;
		}
		this.repositoryId = reposid;
		_initialize();
	}

	public OLAPSchemaGeneralTab(MdStore store, String reposid)
	{
		super(bundle.getString("OLAPSchemaGeneralTab.instruct.txt"));

		// set value for olapSchema data member
		olapSchema = null;
		objStore = (MdObjectStore)store;
		this.repositoryId = reposid;
		_initialize();
	}

	public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException
	{
		if ( bSaveToModel )
		{			
			moveDataToStore(); 
		}
		else
		{
			// The store must be populated before moveDataToView, which reads olapSchema and may
			// dereference it.
			populateStore(); 
			moveDataToView(); 
		}				
		return true;
	}

  /**
   *  Finds the parent wizard and object store, builds a new OLAP schema or reads
   *  the existing one, and sets the owning folder on the panel.
   */
	public void populateStore() throws MdException, RemoteException
	{
	  // check parent
	  Object temp = this.getTopLevelAncestor();
		if (temp instanceof WAWizardDialog)
			parent = (WAWizardDialog)temp;
					
		// objStore may have been stored by the parent wizard
		if ((objStore == null) && (parent != null))
			objStore = (MdObjectStore)parent.getWizardData("OBJECTSTORE");	
		
		// built a new object if needed.
		if (olapSchema == null)
		{
			String shortReposid = "";
			
			if (!this.repositoryId.equals("")) { 
				// This keeps characters 9 to 16 of the repository id, 8 in all. A non-empty id
				// shorter than 17 characters throws StringIndexOutOfBoundsException.
				shortReposid = this.repositoryId.substring(9, 17);
			} else {
				shortReposid = Workspace.getMdFactory().getOMIUtil().getFoundationReposID().substring(9,17);
			}
			
			// The new object is created in the short repository id taken above.
			olapSchema = (OLAPSchema)Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "", "OLAPSchema", shortReposid, null);
		}
		else
		{
			// Might need to read in new data...							
			try 
			{
				// A read failure is reported and then ignored. In that case originalName stays
				// empty and the schema is treated like a new one by the name checks.
				Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(olapSchema, null, null, "", flags);	
				originalName = olapSchema.getName();
			}
			catch (MdException ex) 
			{
				MessageUtil.displayMetadataExceptionMessage(ex, "Reading");
			}
			catch(RemoteException re)
			{
				Workspace.getDefaultLogger().error("",re);
			}	
		}

    // Without a hosting wizard dialog, no folder is set here; the panel keeps whatever its
    // constructor set.
    if (this.parent != null) {
      
      // Set the wizards folder
      Tree tree = (Tree) this.parent.getWizardData("GROUP");

      
      // If still no user selected tree, use default.
      if (tree == null)
      {
        try { tree = WsMetadataUtil.getDefaultFolder(this.objStore); }
        catch (MdException ex) { Workspace.getDefaultLogger().error("",ex); }
        catch (RemoteException re) { Workspace.getDefaultLogger().error("",re); }
        catch (ServiceException e) { Workspace.handleServiceException(e); }
  			
      }
      // Set the collection location for the object in the wizard 
      
      if ( tree != null )
      {
        // A folder chosen earlier in the wizard ("GROUP") wins over the default folder.
        m_panel.setOwningTree(tree);
      }	
    }
		
		// Set the backing object for this wizard panel as the current OLAPSchema object
		m_panel.setMetadataObject(olapSchema);
		
		// Populate the store
		m_panel.populateStore(); 		
	}

  /**
   * Moves the data from the model into the general panel, setting the
   * location repository filter for existing schemas.
   */
	public void moveDataToView() throws MdException, RemoteException
	{

    // The repository filter applies only to stored schemas, because their folder must stay in the
    // schema's own repository.
    if (olapSchema.isNewObject() == false) {
      FolderUtil.setPanelLocationRepositoryFilter(m_panel, olapSchema);
    }
		
		// move the data to view
		m_panel.moveDataToView();
	}

	public boolean validateData()
  {
    boolean valid = m_panel.validateData();
  
    // 1st: Did WAGeneralPanel catch anything?
    
    if (valid == false) {
      return valid;
    }
    
    // 2nd: Does the UI have a folder/tree?
    
    if (m_panel.getOwningTree() == null) {
      MessageUtil.displayMessage(bundle.getString("GroupPanel.Error.NoFolderSelected.txt"), JOptionPane.ERROR_MESSAGE);
      return false;
    }
     
    // 3rd: Is the user moving this object across repositories?
    
    try {

      if (olapSchema.isNewObject() == false) {
        
        MdFactory factory = Workspace.getMdFactory();
        MdRepositoryUtil repositoryUtil = factory.getRepositoryUtil();
        
        Tree newTree = m_panel.getOwningTree();
        String treeReposid = factory.getOMIUtil().getReposIdFromMetadataObject(newTree);
        String schemaReposid = factory.getOMIUtil().getReposIdFromMetadataObject(olapSchema);
        
        // Project repositories are exempt. For any other repository, moving an existing schema to
        // a folder in a different repository is refused.
        if (repositoryUtil.isProjectType(schemaReposid) == false && treeReposid.equals(schemaReposid) == false) {
          MessageUtil.displayMessage(bundle.getString("OLAPSchemaGeneralTab.FolderRepository.Error.txt"));
          return false;
        }
      }
    }
    catch (RemoteException e) {
      Workspace.handleRemoteException(e);
      return false;
    }
    catch (MdException e) {
      MessageUtil.displayMetadataExceptionMessage(e, "Reading");
      return false;
    }
    
    // 4th: Does an OLAPSchema exist with this name in this repository?
    
    String newName = m_panel.getNameText();
    
    
    // Skip the check when an existing object keeps its name.
    
    if (originalName.length() == 0 || originalName.equalsIgnoreCase(newName) == false) {
      
      // This local value shadows the class field flags.
      int flags = 8588;
      // The query is counted through the security API.
      
      String template =
          "<GetMetadataObjects>" +
            "<Reposid>" + repositoryId + "</Reposid>" +
            "<Type>OLAPSchema</Type>" +
            "<Objects/>" +
            "<NS>SAS</NS>" +
            "<Flags>" + flags + "</Flags>" +
            "<Options>" + 
              "<XMLSelect search=\"@Name=\'" + escapeXml(newName) + "'\"/>" +
            "</Options>" +
          "</GetMetadataObjects>";
  
      // getNumberOfItems returns 0 on any failure, so a failed count lets the name through.
      if (getNumberOfItems(template) > 0) {
        MessageUtil.displayMessage(bundle.getString("OLAPSchemaGeneralTab.NameExistsError.txt"), JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }

    return true; // Passed all tests
  }

	/**
	 * Moves the panel data into the OLAP schema, recreating a new schema in the
	 * repository of the selected folder if needed.
	 */
	public void moveDataToStore() throws MdException, RemoteException
	{
	  Tree tree = m_panel.getOwningTree();
	  
	  // 1st: Does this object belong to another repository.  
    if (olapSchema.isNewObject() == true) {

      MdFactory factory = Workspace.getMdFactory();
      MdRepositoryUtil repositoryUtil = factory.getRepositoryUtil();
      
      // A new schema whose folder sits in another non-project repository is created again in the
      // folder's repository, and the first object is removed from the store.
      if (repositoryUtil.isProjectType(repositoryId) == false && tree.getRepositoryID().equals(repositoryId) == false) {
        String shortReposid = tree.getRepositoryID();
        OLAPSchema newSchema = (OLAPSchema) Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "", "OLAPSchema", shortReposid, null);
        objStore.deleteObjectFromStore(olapSchema.getFQID());
        objStore.deleteObject(olapSchema);
        olapSchema = newSchema;
      }
      
      // The wizard and panel must point at the replacement object, or later tabs would still use
      // the deleted one.
      this.parent.setMasterObject( olapSchema );
      m_panel.setMetadataObject( olapSchema );
    }
    
    // 2nd: Moves data to the object/persistent store.
    m_panel.moveDataToStore();

    
    // 3rd: apply the schema defaults and remember the selected folder.
    try {
      OLAPSchemaWizard.setOLAPSchemaDefaults(olapSchema);
    }
    catch (OLAPSchemaFolderException e) {
      MessageUtil.displayMessage(e.getLocalizedMessage());
    }
    
    // Only a chosen folder is remembered, under the LAST_FOLDER key in the application defaults.
    if (tree != null)
    {
      String nodeID = tree.getFQID();
      this.setLastFolder(nodeID);
    }
    
    // 4th: update the OLAPCubeConnection property of each cube's classifier map.

    String newName = m_panel.getNameText();
    
    
    // Only when an existing object has been renamed.
    
    if (originalName.length() != 0 && originalName.equalsIgnoreCase(newName) == false) {
      
      AssociationList cubes = olapSchema.getCubes(true);

      for (int i = cubes.size()-1; i>=0; i--) {

        Cube cube = (Cube) cubes.get(i);
        AssociationList classifierMaps = cube.getTargetClassifierMaps(true);

        if (classifierMaps.isEmpty() == false) {

          // Only the first target classifier map of each cube is updated.
          ClassifierMap classifierMap = (ClassifierMap) classifierMaps.get(0);

          AssociationList properties = classifierMap.getProperties(true);

          for (int j = properties.size()-1; j>=0; j--) {
            
            Property property = (Property) properties.get(j);

            if (property.getName().equalsIgnoreCase("OLAPCubeConnection")) {
              
              property.setDefaultValue(cube.getName() + "/" + olapSchema.getName());
            }
          }
        }
      }
    }
	}

	public String createFinishString()
	{
		String strName = bundle.getString("OLAPSchemaGeneralTab.Finish.txt");

		String sFinish = strName + "\n" + 
			"\t" + m_panel.getNameText() + "\n\n";

		return sFinish;
	}

	private void _initialize()
	{
		// Set the help topic
	  this.setHelpProduct("olapschemawiz");
		this.setHelpTopic("os_general");
		
		m_panel = new OLAPSchemaGeneralPanel(olapSchema, (olapSchema != null), objStore);

		// Set layout
		this.setLayout( new GridBagLayout() );
		
		this.add ( m_panel,
				new GridBagConstraints(
				/* gridx */      0,
				/* gridy */      0,
				/* gridwidth */  1,
				/* gridheight */ 1,
				/* weightx */    1.0,
				/* weighty */    1.0,
				/* anchor */     GridBagConstraints.NORTHWEST,
				/* fill */       GridBagConstraints.BOTH,
				/* insets */     new Insets(5, 5, 5, 5),
				/* ipadx */      0,
				/* ipady */      0 ) );
    
		// Turn on the listener
		super.listenForDataChangesTo ( m_panel );
	}
	
	private void setLastFolder(String folderId)
	{
    	Workspace.getWorkspace().getAppDefaultsFile().setPropertyString(LAST_FOLDER, folderId);
	}
	
	private int getNumberOfItems(String template) {
	  int numberOfItems = 0;
    try {
      VariableArray2dOfStringHolder returnAuths = new VariableArray2dOfStringHolder();
      IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
      ISecurity security = Workspace.getMdFactory().getConnection().MakeISecurityConnection(omiHandle);
      security.GetAuthorizations( "getCountNoSecurity", "", template, "", returnAuths );
      
      // The count is read from row 0, column 1 of the result. A value that is not an integer
      // throws NumberFormatException, which is not caught here.
      numberOfItems =  Integer.valueOf( returnAuths.value[0][1] );
      
      // If GetAuthorizations throws, this line is skipped and the security connection is not
      // closed.
      Workspace.getMdFactory().getConnection().closeISecurityConnection(security);
    }
    catch (RemoteException error) { numberOfItems = 0; }
    catch (MdException error) { numberOfItems = 0; }
    catch (InvalidAuthType error) { numberOfItems = 0; }
    catch (InvalidCredHandle error) { numberOfItems = 0; }
    catch (NotTrustedUser error) { numberOfItems = 0; }
    catch (GenericError error) { numberOfItems = 0; }
    catch (InvalidResourceSpec error) { numberOfItems = 0; }
    
    
    return numberOfItems;
	}

  // Escapes characters that would break the XML query template.
  private static String escapeXml(String text) {
    // The ampersand must be replaced first, or the entities added after it would be escaped again.
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replace("'", "&apos;");
  }
	
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
    }
  }

  static Class olapSchemaGeneralTabClass;
	/**
	 * The panel embedded in the tab
	 */
	private class OLAPSchemaGeneralPanel extends WAGeneralPanel
	{
		  private static final long serialVersionUID = 1L;
		
		  public OLAPSchemaGeneralPanel(CMetadata meta, boolean showResp, MdObjectStore store)
			{
				super( meta, null, false, false, showResp, true, null );
	
				try
				{ 
				  // A null or new object starts in the default folder, and the tree is marked
				  // changed so that this folder counts as a selection.
				  if ( (meta == null) || ((meta != null) && meta.isNewObject()) )
				  { 
					  setCustomTreePath( WsMetadataUtil.getDefaultFolder( store ) );						
					  m_bTreeChanged = true;
				  }
				}
				catch ( RemoteException e ) { Workspace.handleRemoteException(e); }
				catch ( ServiceException e ) { Workspace.handleServiceException(e); }
				catch ( MdException e ) { MessageUtil.displayMetadataExceptionMessage(e, "Reading"); }
			}

            public String getNameText() {
              // Names are compared and saved without leading or trailing spaces.
              return m_txtName.getText().trim();
            }

            public boolean hasTreeChanged() {
              return m_bTreeChanged;
            }
		  }
}
