/*
 * Runs the general page of an OLAP schema wizard, editing an existing schema or creating a new one
 * in a given store. On load, doDataExchange(false) calls populateStore, which finds the wizard
 * dialog and object store, creates or reads the schema, picks a folder and hands both to the
 * panel, and then moveDataToView. validateData checks the folder, the repository match and that
 * the name is not already used. On save, moveDataToStore writes the panel into the schema. For a
 * new schema it may first recreate the schema in the folder's repository. After a rename it
 * updates each cube's connection property.
 */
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
import com.ralnoro.services.util.XMLUtil;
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

public class OLAPSchemaGeneralTab extends WsDescriptionWizardTab
{
	private static final long serialVersionUID = 1L;
	private static final WAdminResource bundle = new WAdminResource(OLAPSchemaGeneralTab.class);    
	/**
	 * Null for a new schema until populateStore creates it, so moveDataToView, validateData and
	 * moveDataToStore all rely on populateStore running first.
	 */
	private OLAPSchema olapSchema;
	private MdObjectStore objStore;
	/**
	 * Set only in populateStore, and only when the top-level ancestor is a WAWizardDialog;
	 * moveDataToStore calls setMasterObject on it for a new schema.
	 */
	private WAWizardDialog parent;
	private String repositoryId;
	private static final int flags = 8456;
	/**
	 * Stays empty for a new schema or when reading fails. validateData and moveDataToStore treat a
	 * non-empty value that differs from the typed name as a rename.
	 */
	private String originalName = "";
	                                               
	/**
	 * Key for getting/setting the last selected folder
	 */
	private static final String LAST_FOLDER = "LastSelectedTreeIDGroupPanel";
	
	private OLAPSchemaGeneralPanel m_panel;
	/**
	 * Constructor
	 */
	public OLAPSchemaGeneralTab(CMetadata schema, String reposid)
	{
		super( bundle.getString("OLAPSchemaGeneralTab.instruct.txt") );
		olapSchema = (OLAPSchema)schema;
		try{
		   // If the store cannot be read it is left null, so populateStore can fall back to the
		   // wizard's "OBJECTSTORE" data.
		   objStore = (MdObjectStore)olapSchema.getObjectStore();
		}
		catch (RemoteException ex){
			Workspace.handleRemoteException(ex);
			objStore = null;
		}
		repositoryId=reposid;
		_initialize();
	}

	/**
	 * Constructor
	 */
	public OLAPSchemaGeneralTab(MdStore store, String reposid)
	{
		super( bundle.getString("OLAPSchemaGeneralTab.instruct.txt") );
		olapSchema = null;
		objStore = (MdObjectStore)store;
		repositoryId=reposid;
		_initialize();
	}    
	
	/**
	 * Always returns true; failures surface only as the thrown exceptions.
	 */
	public boolean doDataExchange( boolean bSaveToModel ) throws MdException, RemoteException
	{
		if ( bSaveToModel ) {
			moveDataToStore();
		}
		else {
			populateStore();
			moveDataToView();
		}
		return true;
	}    
	
	@Override
	public void populateStore() throws MdException, RemoteException
	{ 
		Object temp = getTopLevelAncestor();		
		if (temp instanceof WAWizardDialog){
			parent = (WAWizardDialog)temp;
		}
		// The constructor store wins; the wizard's store is used only when none was obtained.
		if ((objStore == null) && (parent !=null)) {
			objStore = (MdObjectStore)parent.getWizardData("OBJECTSTORE");
		}
		
		// The short repository id is characters 9 to 16 of repositoryId, or of the foundation
		// repository id when repositoryId is empty, so that id must be at least 17 characters
		// long.
		if (olapSchema == null) {
			String shortReposid = "";
			if (repositoryId.length() != 0){
				shortReposid = repositoryId.substring(9,17);
			}else{
				shortReposid = Workspace.getMdFactory().getOMIUtil().getFoundationReposID().substring(9,17);
			}
			olapSchema = (OLAPSchema)Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "", "OLAPSchema", shortReposid, null);
		}
		else{
			try {
				// The schema is loaded with its associations before its name is read. On failure
				// the error is shown or logged and originalName stays empty, so the name check
				// later runs as for a new schema.
				Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(olapSchema, null, null, "", flags);
				originalName = olapSchema.getName();				
			}
			catch(MdException ex){
				MessageUtil.displayMetadataExceptionMessage( ex, "Reading" );
			}
			catch(RemoteException re) {
			   Workspace.getDefaultLogger().error("", re);
			}
		}
		/* get dialog's folder or last folder */
    if ( parent != null ) 
    {
    	// The wizard's "GROUP" folder is preferred, then the store's default folder. If both fail,
    	// the panel keeps the path it already has.
    	Tree tree = (Tree)parent.getWizardData( "GROUP" );
			if(tree==null) {
			  try {
   	    tree = WsMetadataUtil.getDefaultFolder( objStore );
			  } catch(MdException ex) {
			    Workspace.getDefaultLogger().error("", ex);
			  } catch(RemoteException re) {
			    Workspace.getDefaultLogger().error("", re);
			  } catch (ServiceException e1) {
				Workspace.handleServiceException(e1);
			  }
			}
    	if ( tree != null ) m_panel.setOwningTree( tree );
    }
    m_panel.setMetadataObject( olapSchema );  
		m_panel.populateStore();       
	}	

    @Override
    public void moveDataToView()  throws MdException, RemoteException
    {
    	// Only an existing schema gets the location filter tied to its repository.
    	if(!olapSchema.isNewObject()){
			FolderUtil.setPanelLocationRepositoryFilter(m_panel,olapSchema);
		}
        m_panel.moveDataToView();
    }

    @Override
    public boolean validateData()
    {
    	boolean valid = m_panel.validateData();
    	if (valid == false) return valid;
    	// A folder is required even when the panel's own checks pass.
    	if (m_panel.getOwningTree() == null) {
    		MessageUtil.displayMessage(bundle.getString("GroupPanel.Error.NoFolderSelected.txt"), 0);
    		return false;    		
    	}
		try{
			// An existing schema may not be moved to a folder in another repository unless its own
			// repository is a project type. Any read failure also rejects the input.
			if(!olapSchema.isNewObject()){
				MdFactory factory = Workspace.getMdFactory();
				MdRepositoryUtil repositoryUtil = factory.getRepositoryUtil(); 
				Tree newTree = m_panel.getOwningTree();
				String treeReposid = factory.getOMIUtil().getReposIdFromMetadataObject(newTree);
				String schemaReposid = factory.getOMIUtil().getReposIdFromMetadataObject(olapSchema);
				if((!repositoryUtil.isProjectType(schemaReposid)) && (!treeReposid.equals(schemaReposid))){
					MessageUtil.displayMessage( bundle.getString("OLAPSchemaGeneralTab.FolderRepository.Error.txt"));
					return false;
				}
			}
		}catch (RemoteException e){
			Workspace.handleRemoteException(e);
			return false;
		}catch (MdException e){
			MessageUtil.displayMetadataExceptionMessage( e, "Reading" );
			return false;
		}
    	String newName = m_panel.getNameText();
    	// The query runs for a new schema and for a real rename. A case-only change such as
    	// "Retail" to "RETAIL" skips it because equalsIgnoreCase matches.
    	if ((originalName.length()== 0)||(!originalName.equalsIgnoreCase(newName))){
	    	  // count the OLAP schemas in the repository that already use the new name
	    	  int searchFlags = 8588;
	    	  // The name is normalized before it goes inside the quoted XMLSelect search
	    	  // expression.
	    	  String normalizedName =  XMLUtil.normalize(newName);
	    	  String template = "<GetMetadataObjects><Reposid>" + repositoryId + "</Reposid><Type>OLAPSchema</Type>" +
											"<Objects/><NS>SAS</NS><Flags>" + searchFlags + "</Flags><Options><XMLSelect search=\"@Name='"+
											normalizedName +"'\"/></Options></GetMetadataObjects>";
			  // Any count above zero blocks the name; a failed count returns 0 and lets it pass.
			  if (getNumberOfItems(template) > 0) {
				  MessageUtil.displayMessage( bundle.getString("OLAPSchemaGeneralTab.NameExistsError.txt") , 0);
				  return false;
	   	     }
    	}
    	return true;
    }
    
	@Override
	public void moveDataToStore() throws MdException, RemoteException
	{
		Tree tree = m_panel.getOwningTree();
		// A new schema was created in repositoryId's repository. If the chosen folder lies in
		// another repository and repositoryId is not a project type, a replacement is created
		// there and the old one is removed from the store. The dialog and panel then point at the
		// replacement.
		if (olapSchema.isNewObject()){
			MdFactory factory = Workspace.getMdFactory();
			MdRepositoryUtil repositoryUtil = factory.getRepositoryUtil(); 
				  if((!repositoryUtil.isProjectType(repositoryId)) && (!tree.getRepositoryID().equals(repositoryId))){
					  String shortReposid = tree.getRepositoryID();
					  OLAPSchema newSchema = (OLAPSchema)Workspace.getMdFactory().createComplexMetadataObject(objStore, null, "", "OLAPSchema", shortReposid, null);
					  objStore.deleteObjectFromStore(olapSchema.getFQID());
					  objStore.deleteObject(olapSchema);					  
					  olapSchema = newSchema;
				  }
			parent.setMasterObject( olapSchema );
		    m_panel.setMetadataObject( olapSchema );  	
		}
		m_panel.moveDataToStore();
		try{
		  // Defaults are applied after the panel has written its values; a folder exception is
		  // shown but does not stop the save.
		  OLAPSchemaWizard.setOLAPSchemaDefaults(olapSchema);
		}
		catch(OLAPSchemaFolderException e){
			MessageUtil.displayMessage(e.getLocalizedMessage());
		}
		/* save off last selected folder */
	    if ( tree != null )
	    {
	      String nodeID = tree.getFQID();
	      setLastFolder( nodeID );
	    }
	    String newName = m_panel.getNameText();
		// After a rename of an existing schema, the OLAPCubeConnection property on each cube's first
		// target ClassifierMap gets the default value "cube/schema". For example, cube "Sales" in
		// schema "Retail" gives "Sales/Retail".
		if ((originalName.length()!= 0)&&(!originalName.equalsIgnoreCase(newName))){
			AssociationList cubes = olapSchema.getCubes(true);
			// Walking backwards changes only the order of the updates; every cube is visited.
			for (int i=cubes.size()-1; i>=0; i--){
				Cube cube =(Cube)cubes.get(i);
			    AssociationList classifierMaps = cube.getTargetClassifierMaps(true);
				if(!classifierMaps.isEmpty()){
					// Only the first target classifier map of each cube is checked, and every
					// property named OLAPCubeConnection on it, ignoring case, is updated.
					ClassifierMap classifierMap = (ClassifierMap)classifierMaps.get(0);
					AssociationList properties = classifierMap.getProperties(true);
					for (int j=properties.size()-1; j>=0; j--){
						Property property = (Property)properties.get(j);
						if(property.getName().equalsIgnoreCase("OLAPCubeConnection")){
							property.setDefaultValue(cube.getName() +  "/" + olapSchema.getName());
						}
					}
				}
			}
		}
	}

	@Override
	public String createFinishString()
	{
	    String strName = bundle.getString("OLAPSchemaGeneralTab.Finish.txt");
	    String strFinish = strName + "\n\t" + m_panel.getNameText() + "\n\n";    

        return strFinish;
	}

	private void _initialize()
	{
		setHelpProduct( "olapschemawiz" );
		setHelpTopic( "os_general" );

		// The panel shows the responsibility fields only for an existing schema.
		m_panel = new OLAPSchemaGeneralPanel( olapSchema, olapSchema != null, objStore );
		setLayout( new GridBagLayout() );
		
		add( m_panel, new GridBagConstraints( 0, 0, 1, 1, 1.0, 1.0, 
		                                      GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
		                                      new Insets( 5, 5, 5, 5 ), 0, 0 ) );

		super.listenForDataChangesTo( m_panel );		
	}
	/**
	 * Sets which folder was selected in the dialog
	 *
	 * @param folderId - The id that identifies the folder
	 */
	private void setLastFolder( String folderId )
	{
	    Workspace.getWorkspace().getAppDefaultsFile().setPropertyString( LAST_FOLDER, folderId );
	}
	
	/**
	 * Counts matching objects through the security connection's "getCountNoSecurity" call and
	 * reads the count from row 0, column 1 of the returned table. Every listed exception gives 0.
	 */
	private int getNumberOfItems(String template) {
		
		int numberOfItems = 0;
		try {
				VariableArray2dOfStringHolder returnAuths =	new VariableArray2dOfStringHolder();
				IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
				ISecurity security = Workspace.getMdFactory().getConnection().MakeISecurityConnection(omiHandle);
				security.GetAuthorizations("getCountNoSecurity", "", template, "", returnAuths);
				numberOfItems = Integer.valueOf(returnAuths.value[0][1]);
				Workspace.getMdFactory().getConnection().closeISecurityConnection(security);
		}catch (RemoteException error){
			numberOfItems = 0;
		}catch (MdException error){
			numberOfItems = 0;
		}catch (InvalidAuthType error){
			numberOfItems = 0;
		}catch (InvalidCredHandle error){
			numberOfItems = 0;
		}catch (NotTrustedUser error){
			numberOfItems = 0;
		}catch (GenericError error){;
			numberOfItems = 0;
		}catch (InvalidResourceSpec error){
			numberOfItems = 0;
		}
		return numberOfItems;
	}
	
	
	/**
	 * WAGeneralPanel with OLAPSchema-specific extensions.
	 */
	private class OLAPSchemaGeneralPanel extends WAGeneralPanel
	{
		private static final long serialVersionUID = 1L;
		/**
		 * For a missing or new object the tree path starts at the store's default folder and is
		 * marked as changed; if that lookup fails the error is shown and the path is left unset.
		 */
		public OLAPSchemaGeneralPanel( CMetadata meta, boolean showResp, MdObjectStore store )
		{
			super( meta, null, false, false, showResp, true, null );
			try {
				if( ( meta == null ) || ( ( meta != null ) && ( meta.isNewObject() ) ) ) {
				  setCustomTreePath( WsMetadataUtil.getDefaultFolder( store ) );          
				  m_bTreeChanged = true;
			    }
			} catch(RemoteException e) {
			  Workspace.handleRemoteException(e);
			} catch (ServiceException e1) {
				Workspace.handleServiceException(e1);
			}			catch(MdException e) {
				MessageUtil.displayMetadataExceptionMessage( e, "Reading" );
			}
		}

		public String getNameText()
		{
		    // Trimmed, so leading or trailing spaces never count in the rename and duplicate-name
		    // checks.
		    return m_txtName.getText().trim();
		}		
		
		public boolean hasTreeChanged()
		{
		    return m_bTreeChanged;
		}
	}
}
