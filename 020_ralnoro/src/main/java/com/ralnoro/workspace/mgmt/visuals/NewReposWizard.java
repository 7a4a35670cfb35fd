/*
 * Runs a three-step modal wizard that creates a metadata repository over an OMI connection, then
 * initializes and configures it on the server. Construction builds the name, path and summary tabs
 * and seeds the shared wizard data map that the tabs and onFinish read. It also picks FOUNDATION
 * or CUSTOM by whether any repository already exists, and checks the connected user's
 * authorization. onFinish turns the collected wizard data into a Repository and persists it. Once
 * the dialog closes with a persisted repository, show runs initializeRepository under a progress
 * dialog, writes the user-definition properties, resets the requested access and, for a foundation
 * repository, pauses and resumes the server. initializeRepository can also run without a dialog,
 * reporting through the factory's output and leaving its outcome in a static flag.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WizardTabInfo;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.mgmt.RepositoryUtil;
import com.ralnoro.workspace.visuals.WizardFinishTab;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.omg.CORBA.StringHolder;

public class NewReposWizard extends WAWizardDialog
{
	private static final long serialVersionUID = 1L;
   
	protected GeneralRepositoryPropertyView nameDescTab = null;
	protected BasicPathOptionsTab           pathOptionsTab = null;
	protected WizardFinishTab               summaryTab = null;

	/**
	 * Handles returned by addTab for the summary and path tabs.
	 */
	protected WizardTabInfo lastTabInfo = null;
	protected WizardTabInfo pathTabInfo = null;

	/**
	 * Resource bundle loaded once per class; the static titles below and every user-facing message
	 * in this class come from it.
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(NewReposWizard.class);

	protected static String defaultTitle = bundle.getString("NewReposWizard.DefaultTitle.txt"); //$NON-NLS-1$
	protected static String nameDescTabTitle = bundle.getString("NewReposWizard.GeneralRepositoryPropertyView.Title.txt"); //$NON-NLS-1$
	protected static String pathTabTitle = bundle.getString("NewReposWizard.BasicPathOptionsTab.Title.txt"); //$NON-NLS-1$
	protected static String summaryTabTitle = bundle.getString("NewReposWizard.SummaryTab.Title.txt"); //$NON-NLS-1$

	/**
	 * Set by the constructor. m_omiConnection is used to list, create and update repositories, and
	 * m_server is paused and resumed by refreshServer.
	 */
	protected IOMI m_omiConnection;
	protected String m_serverName;
	protected IServer m_server;

	/**
	 * Built in onFinish and set back to null when persisting fails; show skips all post-creation
	 * work while it is null or has no FQID.
	 */
	protected Repository m_newRepos;
	protected Frame m_frame; 
	/**
	 * Read from the "Type" wizard data in onFinish; show compares it case-insensitively with
	 * FOUNDATION and CUSTOM.
	 */
	protected String m_type; 

	/**
	 * Access code chosen in onFinish from the Access label: Admin gives 2, Full 0, None 4 and
	 * Readonly 1. It stays -1 when no label matched, and show then skips the access reset.
	 */
	protected int m_finalAccess = -1;
	/**
	 * Copied from wizard data in onFinish after cleaning for XML. m_storeUsers and m_usersPath are
	 * later compared with the repository's user definition properties in show.
	 */
	protected String m_repName;
	protected String m_repDesc;
	protected String m_repPath;
	protected String m_repOptions;
	protected String m_repEngine;

	protected String m_storeUsers;
	protected String m_usersPath;
  
	/**
	 * Set by the authorization check in _initialize; when false, show returns without displaying
	 * the dialog.
	 */
	protected boolean m_UserAllowedToCreate = true;
	
	protected Vector m_dependencyList = null;

	/**
	 * Static state shared by every wizard and caller. m_pIndicator is set to null by the headless
	 * initializeRepository, and _initResult holds the outcome of the most recent
	 * initializeRepository run, read back through getInitializeResult.
	 */
	protected static OpRequestUI m_pIndicator;
	protected static boolean _initResult = true;
	
	/**
	 * Stores the connection, server and frame, then builds the whole wizard through _initialize,
	 * so construction already contacts the server to list repositories and check authorization.
	 */
	public NewReposWizard(Frame frame,
						  String title, 
						  IOMI omiConnection,
						  IServer server,
						  String serverName) {
		super(frame, title, true);
		setHelpProduct("newrepository"); //$NON-NLS-1$
		m_omiConnection = omiConnection;						  
		m_serverName    = serverName;
		m_server        = server;
		m_frame         = frame;
		_initialize();
	}

	/**
	 * Same as the full constructor, using the bundle's default title.
	 */
	public NewReposWizard(Frame frame,
						  IOMI omiConnection, 
						  IServer server,
						  String serverName) {

		this(frame, defaultTitle, omiConnection, server, serverName);
	}

	/**
	 * Builds the tabs, their transition model and the wizard data map, then determines the
	 * repository type and authorization. The wait cursor set at the start is reset at the end.
	 */
	protected void _initialize() {
		// Set the busy cursor
		Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		WATransitionWizardModel model = new WATransitionWizardModel();
		setWizardModel(model);

		// Construct the tabs
		nameDescTab = new GeneralRepositoryPropertyView(m_omiConnection, 0);

		pathOptionsTab = new BasicPathOptionsTab(m_serverName);

		summaryTab = new WizardFinishTab(bundle.getString("NewReposWizard.SummaryTab.txt")); //$NON-NLS-1$

		// Set the help files for the tabs
		nameDescTab.setHelpTopic("reposinfo_2"); //$NON-NLS-1$
		pathOptionsTab.setHelpTopic("reposdsources_3"); //$NON-NLS-1$
		summaryTab.setHelpProduct("newrepository"); //$NON-NLS-1$
		summaryTab.setHelpTopic("cursets_6"); //$NON-NLS-1$

		// The second argument of each addTab is the tab identifier that the transition table below
		// must use.
		addTab( nameDescTabTitle, "NameDescTab", nameDescTab , "NameDescImage", bundle.getImageIcon("Common.NameDescriptionTab.image"),false );  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		pathTabInfo = addTab( pathTabTitle, "BaseEngineTab", pathOptionsTab, "PathOptionsImage", bundle.getImageIcon("NewReposWizard.PathOptionsTab.image"),false);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		lastTabInfo = addTab(summaryTabTitle, "SummaryTab", summaryTab, "FinishTab", bundle.getImageIcon("Common.FinishTab.image"), true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		// Define the transitions between the tabs
		String[][] Transitions = {
			{"NameDescTab", "NEXT", "BaseEngineTab"},	 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			{"BaseEngineTab", "NEXT", "SummaryTab"}};	 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		// Only NEXT transitions are declared, forming the single chain NameDescTab, BaseEngineTab,
		// SummaryTab; onBack simply defers to the superclass.
		model.addTransitions(Transitions);
		
		// Add the repository wizard's data
		this.addWizardData("Access", bundle.getString("NewReposWizard.RepositoryAccess.Full.txt"));  //$NON-NLS-1$ //$NON-NLS-2$
		// Every key is registered here with a default so that the tabs and onFinish can read and
		// replace it. Access starts at the Full label, and ChangeManaged and CreateReposPath start
		// at "No"; onFinish compares the latter two with "Yes" ignoring case.
		this.addWizardData("Name", null);  //$NON-NLS-1$
		this.addWizardData("Description", null);  //$NON-NLS-1$
		this.addWizardData("Engine", null);  //$NON-NLS-1$
		this.addWizardData("Path", null);  //$NON-NLS-1$
		this.addWizardData("Options", null);  //$NON-NLS-1$
		this.addWizardData("Readonly", null);  //$NON-NLS-1$
		this.addWizardData("Server", m_serverName);  //$NON-NLS-1$
		this.addWizardData("Connection", m_omiConnection);  //$NON-NLS-1$
		this.addWizardData("ChangeManaged", "No");  //$NON-NLS-1$ //$NON-NLS-2$
		this.addWizardData("IdentityForProject", null);  //$NON-NLS-1$
		this.addWizardData("StoreUserDefinitions", null);  //$NON-NLS-1$
		this.addWizardData("PathToUserRootFolder", null);  //$NON-NLS-1$
		this.addWizardData("CreateReposPath", "No");  //$NON-NLS-1$ //$NON-NLS-2$

		// Must run after the map is seeded: it adds the "Type" entry that onFinish reads, and the
		// same type decides which authorization rules isAuthorized applies.
		String reposType = determineRepositoryType();
		try {
			// A denial shows a message, and an exception from the check, such as the one thrown
			// for the Public identity group, shows its own text. Either way m_UserAllowedToCreate
			// ends false and show will not open the dialog.
			m_UserAllowedToCreate = isAuthorized(Workspace.getMdFactory(), reposType);
			if ( !m_UserAllowedToCreate ) {
				MessageUtil.displayMessage(bundle.getString("NewReposWizard.UserNotAuthorized.Error.txt"), 0, -1); //$NON-NLS-1$
			}
		} catch (Exception e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(), 0, -1);
			m_UserAllowedToCreate = false;
		}
		// Don't allow the user to resize; dispose on close
		this.setResizable(false);
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		//reset cursor
		Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

    protected void onBack(){
		super.onBack();
	}

	/**
	 * Persists a new repository from the wizard data. Returns false when the superclass refuses to
	 * finish or when persisting fails; in that case the error is shown and m_newRepos cleared. A
	 * RemoteException also returns false after Workspace.handleRemoteException reports it.
	 */
	protected boolean onFinish() {
		try
		{
		   // Save the currently entered data
		   if(super.onFinish() == false)
			  return false;

		   // Set the busy cursor
		   Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		   // Finish the wizard: create the repository object
		   m_newRepos = new Repository(m_omiConnection);
		   if (m_newRepos == null) {
			  Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			  return false;
		   }

		   // Type was stored by determineRepositoryType during construction.
		   m_type = (String) getWizardData("Type");  //$NON-NLS-1$

		   // Use the OMI Utilities function to clean up any characters that were valid in the UI, but not in the XML
		   m_repName = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String) getWizardData("Name"));  //$NON-NLS-1$
		   m_repDesc = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String) getWizardData("Description"));  //$NON-NLS-1$
		   m_repOptions = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String) getWizardData("Options"));  //$NON-NLS-1$
		   m_repEngine = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String) getWizardData("Engine"));  //$NON-NLS-1$
		   m_repPath = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String) getWizardData("Path"));  //$NON-NLS-1$

		   // The user-definition values are not set on the repository here; they are kept for
		   // show, which writes them into the repository's properties after initialization.
		   m_storeUsers = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String) getWizardData("StoreUserDefinitions"));  //$NON-NLS-1$
		   m_usersPath = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String) getWizardData("PathToUserRootFolder"));  //$NON-NLS-1$

		   m_newRepos.setType(m_type);
		   m_newRepos.setName(m_repName);
		   m_newRepos.setDesc(m_repDesc);
		   // Choosing the bundle's default engine label sends an empty engine, so the label text
		   // itself is never passed to setEngine.
		   if ( m_repEngine.equals(bundle.getString("NewReposWizard.GeneralRepositoryPropertyView.Default.txt")) ) { //$NON-NLS-1$
			  m_newRepos.setEngine("");
		   } else {
			  m_newRepos.setEngine(m_repEngine);
		   }
		   m_newRepos.setPath(m_repPath);
		   m_newRepos.setOptions(m_repOptions);

		   // "Yes", in any case, makes persist pass true; any other value uses the no-argument
		   // persist.
		   String createDir = (String) getWizardData("CreateReposPath");  //$NON-NLS-1$

		   try {
			  Workspace.getMdFactory().getConnection();

			  // Admin and Full set the extended access directly. None and Readonly persist with
			  // extended access 2 while m_finalAccess records 4 or 1, and show later resets the
			  // access. For example, Readonly persists with 2; if getExtendedAccess still reports
			  // 2 after initialization, show sends Access="1".
			  String wizardAccess = (String) getWizardData("Access");  //$NON-NLS-1$
			  if (wizardAccess.equals(bundle.getString("NewReposWizard.RepositoryAccess.Admin.txt"))) { //$NON-NLS-1$
				 m_finalAccess = 2;
				 m_newRepos.setExtendedAccess(m_finalAccess);
			  } else if (wizardAccess.equals(bundle.getString("NewReposWizard.RepositoryAccess.Full.txt"))) { //$NON-NLS-1$
				 m_finalAccess = 0;
				 m_newRepos.setExtendedAccess(m_finalAccess);
			  } else if (wizardAccess.equals(bundle.getString("NewReposWizard.RepositoryAccess.None.txt"))) { //$NON-NLS-1$
				 m_finalAccess = 4;
				 m_newRepos.setExtendedAccess(2);
			  } else if ( wizardAccess.equals(bundle.getString("NewReposWizard.RepositoryAccess.Readonly.txt"))) { //$NON-NLS-1$
				 m_finalAccess = 1;
				 m_newRepos.setExtendedAccess(2);
			  }

			  // persist the repository
			  if (createDir.equalsIgnoreCase("Yes")) {  //$NON-NLS-1$
				 m_newRepos.persist(true);
			  } else {
				 m_newRepos.persist();
			  }

			  // The change-managed flag needs the FQID, so it is applied only after persist has
			  // produced one.
			  String changeManaged = (String) getWizardData("ChangeManaged");  //$NON-NLS-1$
			  
			  if(  (changeManaged.equalsIgnoreCase("Yes")           /*User wants Version*/  //$NON-NLS-1$
				    && (m_newRepos.getFQID() != null)) /*Repos was persisted*/ ) {
				 //set change managed flag for input reposid
				 RepositoryUtil.setChangeManaged(Workspace.getMdFactory(), m_newRepos.getFQID());
			  }      		 
		   }catch (Exception e) {       
			  // Any failure while connecting, persisting or flagging resets the cursor, shows the
			  // message and clears m_newRepos, which makes show skip initialization.
			  Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			  MessageUtil.displayMessage(e.getMessage());
			  m_newRepos = null;
			  return false;
		   }
		   //release MdObjectStore
		   MdObjectStore oStore = (MdObjectStore)getWizardData("OBJECTSTORE"); //$NON-NLS-1$
		   if (oStore != null)
		      oStore.dispose();

		   // Ok, we finished
		   Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		   return true;
		}catch (RemoteException ex){ Workspace.handleRemoteException(ex); return false; }
	}
  
	/**
	 * Lets the superclass handle cancellation first and returns its result; the object store is
	 * disposed whatever that result is.
	 */
	protected boolean onCancel() {
		boolean brc = super.onCancel();
		//release MdObjectStore
		try {
			MdObjectStore oStore = (MdObjectStore)getWizardData("OBJECTSTORE"); //$NON-NLS-1$
			if (oStore != null)
			  oStore.dispose();
		} catch( RemoteException ex ) { Workspace.handleRemoteException(ex); }

		return brc;
	}
	
	public boolean validateData() {
		return true;
	}

	public Repository getRepository() {
		return m_newRepos;
	}

	/**
	 * Displays the dialog and, once super.show returns, completes setup of the new repository.
	 * Nothing is shown at all when the authorization check in _initialize failed.
	 */
	public void show() {
		if ( !m_UserAllowedToCreate ) {
			return;
		}

		super.show();

		// return value 2 means the wizard was cancelled
		if (getReturnValue() == 2 || m_newRepos == null || m_newRepos.getFQID() == null) {
			// Post-creation work needs a persisted repository, so a cancelled wizard, a failed
			// onFinish or a missing FQID ends here.
			return;
		}

		// The indicator runs InitializeRunnable, which calls initializeRepository with this
		// indicator so that each step's message appears in the progress dialog.
		OpRequestUI progressIndicator = new OpRequestUI(Workspace.getWorkspace(), bundle.getString("NewReposWizard.Exec.Desc.txt"), bundle.getString("NewReposWizard.Exec.Title.txt"), bundle.getString("NewReposWizard.Exec.Cancel.txt")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		progressIndicator.setDelayBeforeProgressCancelDialog(300);
		Dimension indicatorSize = new Dimension(320, 15);
		progressIndicator.setMessagePreferredSize(indicatorSize);
		progressIndicator.execute(new InitializeRunnable(Workspace.getMdFactory(), m_newRepos, progressIndicator));

		// update the user definition properties of the new repository
		if (m_type.equalsIgnoreCase("FOUNDATION") || m_type.equalsIgnoreCase("CUSTOM")) { //$NON-NLS-1$ //$NON-NLS-2$
		   // Reads back the repository's two user-definition Property objects, selected by
		   // PropertyName in the XMLSELECT search. Only those whose default value differs from
		   // what the wizard collected are updated.
		   try {
			  int flags = 388;
			  String xmlTemplate = "<TEMPLATES><Property Name=\"\" Desc=\"\" DefaultValue=\"\" PropertyName=\"\"/></TEMPLATES>";  //$NON-NLS-1$
			  String xmlSelect = "<XMLSELECT search=\"@PropertyName='Store User Definitions'OR @PropertyName='Path to Users Root Folder'\"/>";  //$NON-NLS-1$
			  String xmlOptions = xmlTemplate + xmlSelect;
			  MdObjectStore store = Workspace.getMdFactory().createObjectStore();
			  List policiesList = null;
			  // The returned list holds Property objects. The loop keeps the last one seen for
			  // each of the two names, and either may stay null if the server returned none, which
			  // skips its update.
			  policiesList = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(store, m_newRepos.getFQID(), "Property", flags, xmlOptions, false); //$NON-NLS-1$

			  //initialize properties
			  Property propertyPathToRoot = null;
			  Property propertyStoreUsers = null;
		
			  /** iterate through policies and store properties accordingly **/
			  for (int i = 0; i < policiesList.size(); i++ ) {
				 Property policy = (Property)policiesList.get(i);       
		         
				 if (policy.getPropertyName().equals( "Store User Definitions" )) { //$NON-NLS-1$
		            propertyStoreUsers = policy;
		         } else if (policy.getPropertyName().equals("Path to Users Root Folder")) { //$NON-NLS-1$
		            propertyPathToRoot = policy;
		         }
			  }

			  // Set when a value changes, so that updatedMetadataAll is called only when there is
			  // something to write.
			  boolean commitOutstandingChanges=false;

			  //was the "Store users' definitions in repository" value edited?
			  if( (propertyStoreUsers != null) &&          	   		  
			  !m_storeUsers.equals(propertyStoreUsers.getDefaultValue())) {        	   		               	   		               
				 //yes, set new value 
		         propertyStoreUsers.setDefaultValue(m_storeUsers);
		         commitOutstandingChanges = true;               	   		  
		       }

			  //was the "Path to Users Root Folder" value updated?
			  if( (propertyPathToRoot != null) &&          	   		  
			  !m_usersPath.equals(propertyPathToRoot.getDefaultValue()) ) {        	   		               	   		               
				 //yes, set new value
				 propertyPathToRoot.setDefaultValue(m_usersPath);
				 commitOutstandingChanges = true;               	   		  
			  }

			  //any outstanding changes to persist?
			  if (commitOutstandingChanges == true)
		   	  {
				 //persist changes
				 store.updatedMetadataAll();          
		   	  }

			  store.dispose();            
			  
		   } catch(MdException e) {
			  // Display the error if it has a message
			  if (e.getMessage() != null && e.getMessage().length()>0)
			  {
				 // An MdException with text is shown to the user; one without text only has its
				 // stack trace printed. A RemoteException is logged through the default logger
				 // instead.
				 MessageUtil.displayMessage(e.getMessage());
			  }
			  else
			  {
		        e.printStackTrace();
			  }
			  
		   } catch (RemoteException re) {
			  Workspace.getDefaultLogger().error("", re); //$NON-NLS-1$
		   }   	  
		}

		// Reset the access of the new repository if it differs from the requested one
		if (m_finalAccess != -1 && m_finalAccess != m_newRepos.getExtendedAccess()) {
		   // Runs only when onFinish matched an access label and the repository's extended access
		   // differs from it. The code becomes an Access attribute, for example 4 becomes
		   // Access="4". The attribute is sent in a RepositoryBase element carrying the repository
		   // FQID.
		   String accessSetting = null;

		   StringHolder outXML = new StringHolder();

		   // The cases cover every value onFinish can assign besides -1, which the condition above
		   // excludes, so accessSetting is always set here.
		   switch (m_finalAccess) {
			  case 0 :
				 accessSetting = " Access=\"0\"";  //$NON-NLS-1$
				 break;

			  case 1 :
				 accessSetting = " Access=\"1\"";  //$NON-NLS-1$
				 break;

			  case 2 :
				 accessSetting = " Access=\"2\"";  //$NON-NLS-1$
				 break;

			  case 4 :
				 accessSetting = " Access=\"4\"";  //$NON-NLS-1$
				 break;
		   }

		   StringBuffer resetAccessXMLBuffer = new StringBuffer("<RepositoryBase "); //$NON-NLS-1$
		   resetAccessXMLBuffer.append(" ID=\"" + m_newRepos.getFQID() + "\"" + accessSetting + "/>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		   String resetAccessXML = resetAccessXMLBuffer.toString();

		   try {

			  // Errors are reported as in the property update: the message when it has text,
			  // otherwise the stack trace.
			  m_omiConnection.UpdateMetadata(resetAccessXML, outXML, "REPOS", 268435456, ""); //$NON-NLS-1$ //$NON-NLS-2$

		   } catch (Exception e) {
			  // Display the error if it has a message
			  if (e.getMessage() != null && e.getMessage().length()>0)
			  {
				 MessageUtil.displayMessage(e.getMessage());
			  }
			  else
			  {
		        e.printStackTrace();
			  }
		   }
		}

		// Only a foundation repository triggers the server refresh.
		if(m_type.equalsIgnoreCase("Foundation")) //$NON-NLS-1$
		   refreshServer(m_newRepos.getFQID());
	}

	/** Returns FOUNDATION if no repository exists yet, otherwise CUSTOM, and stores it as the wizard's type **/
	protected String determineRepositoryType() {
		// A failure while listing repositories is reported and leaves reposArray null, which also
		// yields FOUNDATION. The chosen value is stored as "Type" wizard data and returned to
		// _initialize for the authorization check.
		String reposType = null;
		Repository[] reposArray = null;
		try
		{
		   reposArray = Repository.getRepositories(m_omiConnection);
		}
		catch(Exception e)
		{
		   String strMessage = e.getMessage();
		   if(strMessage != null)
			  MessageUtil.displayMessage(strMessage);
		   else
			  e.printStackTrace();
		}

		if (reposArray == null || reposArray.length == 0) {
		   this.addWizardData("Type", "FOUNDATION");  //$NON-NLS-1$ //$NON-NLS-2$
		   reposType = "FOUNDATION"; //$NON-NLS-1$
		} else {
		   this.addWizardData("Type", "CUSTOM");  //$NON-NLS-1$ //$NON-NLS-2$
		   reposType = "CUSTOM"; //$NON-NLS-1$
		}

		return reposType;
	}

	/** Runs the repository initialization while a progress dialog is displayed to the end user. **/
	protected class InitializeRunnable implements Runnable
	{
		/**
		 * Captured at construction so that run can pass them to the static initializeRepository.
		 */
		protected MdFactory m_MdFactory;
		protected Repository m_repos;
		protected OpRequestUI m_progressIndicator;

		public InitializeRunnable(MdFactory m_Factory, Repository repos, OpRequestUI progressIndicator)
		{
		   m_MdFactory = m_Factory;
		   m_repos = repos;
		   m_progressIndicator = progressIndicator;
		}

		public void run() 
		{
		   // Passing the indicator selects the dialog branch of initializeRepository: step
		   // messages go to the indicator and the final result goes to a message dialog.
		   NewReposWizard.initializeRepository(m_MdFactory, m_repos, m_progressIndicator);
		}
	}
	
	/**
	 * Refreshes the server by pausing and then resuming it with the same options. If anything
	 * fails after Pause succeeded, a second Resume is attempted so the server does not stay
	 * paused. Each error message is shown later on the Swing event thread through invokeLater.
	 */
	protected void refreshServer( final String reposId )
	{
		boolean paused = false;
		try{
		   //Set the busy cursor
		   Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		   //Refresh the server by pausing and resuming it
		   String options = "<Server/>"; //$NON-NLS-1$
		   m_server.Pause(options);
		   // Set only after Pause returns, so a failure inside Pause does not lead to a Resume
		   // attempt in the handler.
		   paused = true;
		   m_server.Resume(options);
		   Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}catch(Exception exc) {
		   Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		   final String error = exc.getMessage();
		   SwingUtilities.invokeLater(new Runnable() { public void run() { MessageUtil.displayMessage(error); }});
		   if (paused)
		   {
		      try
		      {
		         m_server.Resume("<Server/>"); //$NON-NLS-1$
		      }
		      catch(Exception exc2)
		      {
		         final String error2 = exc2.getMessage();
		         SwingUtilities.invokeLater(new Runnable() { public void run() { MessageUtil.displayMessage(error2); }});		         
		      }
		   }
		}
	}

	/**
	 * Sets up a newly persisted repository step by step and records success in the static
	 * _initResult. With pi non-null each step's message goes to the indicator; with pi null it is
	 * printed through the factory utility, with debug switched on just for that print. Foundation
	 * repositories get permissions, identity groups, inheritance rules, prototypes, the BIP tree,
	 * policies, entity property types and type dictionary definitions. Custom ones get only a
	 * custom BIP tree. Both then get ACTs, an update record and the Administrator ACT.
	 */
	public static void initializeRepository(MdFactory m_Factory, Repository repos, OpRequestUI pi) {
		boolean addedSomething = false;
		String strReposid = repos.getFQID();
		String type = repos.getType();

		// init status flag
		_initResult = true;

		// Check that the user may initialize the repository; if not, bail
		try {
			// An unauthorized user returns at once. An exception during the check clears the
			// flag and also returns.
			boolean isAuthorized = isAuthorized(m_Factory, type);
			if ( !isAuthorized ) {
				if (pi != null)
					MessageUtil.displayMessage(bundle.getString("NewReposWizard.UserNotAuthorized.Error.txt"), 0, -1);  //$NON-NLS-1$
				else {
					try{
						m_Factory.setDebug(true);
						m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.UserNotAuthorized.Error.txt"));  //$NON-NLS-1$
						m_Factory.setDebug(false);
					}catch ( RemoteException re ) {}
				}
				_initResult = false;
				return;
			}
		} catch (Exception e) {
			if (pi != null)
			  e.printStackTrace();
			else{
			  try{
				 m_Factory.setDebug(true);
				 m_Factory.getUtil().printStackTrace(e);
                 m_Factory.setDebug(false);			  
			  }catch ( RemoteException re ) {}
			  
			}			  
			_initResult = false;
			return;
		}

		try {
			// The steps run in this order, and the first exception skips all remaining ones,
			// including the ACT and update-record steps below.
			if(type.equalsIgnoreCase("FOUNDATION")){ //$NON-NLS-1$

				// add default permissions
				if (pi != null)
					pi.setMessage(bundle.getString("NewReposWizard.Exec.Permissions.txt")); //$NON-NLS-1$
				else {
					m_Factory.setDebug(true);
					m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.Exec.Permissions.txt"));  //$NON-NLS-1$
					m_Factory.setDebug(false);
				}
				RepositoryUtil.createDefaultPermissions(m_Factory, strReposid);

				// add default identity groups
				if (pi != null)
					pi.setMessage(bundle.getString("NewReposWizard.Exec.Groups.txt")); //$NON-NLS-1$
				else {
					m_Factory.setDebug(true);
					m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.Exec.Groups.txt"));  //$NON-NLS-1$
					m_Factory.setDebug(false);
				}
				RepositoryUtil.createDefaultIdentityGroups(m_Factory, strReposid);

				// add default inheritance rules
				if (pi != null)
					pi.setMessage(bundle.getString("NewReposWizard.Exec.InheritanceRules.txt")); //$NON-NLS-1$
				else {
					m_Factory.setDebug(true);
					m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.Exec.InheritanceRules.txt"));  //$NON-NLS-1$
					m_Factory.setDebug(false);
				}
				RepositoryUtil.createDefaultInheritanceRules(m_Factory, strReposid);

				// The prototype step takes the indicator when there is one; without it, its
				// message is printed and the overload without an indicator is used.
				if (pi != null)
					PrototypeWizard.addAll(m_Factory, pi, strReposid);
				else {
					m_Factory.setDebug(true);
					m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.Exec.ResourceTemplates.txt"));  //$NON-NLS-1$
					m_Factory.setDebug(false);
					PrototypeWizard.addAll(m_Factory, strReposid);
				}

				// create the BIP tree
				if (pi != null)
					pi.setMessage(bundle.getString("NewReposWizard.Exec.BIPTree.txt")); //$NON-NLS-1$
				else {
					m_Factory.setDebug(true);
					m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.Exec.BIPTree.txt"));  //$NON-NLS-1$
					m_Factory.setDebug(false);
				}
				RepositoryUtil.createBIPTree(m_Factory, strReposid);

				// Create default policies if the BIP Tree exists.
				boolean BIPTreeExists = WsRepositoryUtil.BIPTreeExists(m_Factory, strReposid);
				// Policies depend on the BIP tree, so they are created only when WsRepositoryUtil
				// reports that the tree exists.
				if(BIPTreeExists)
				{
					// create default policies
					if (pi != null)
						pi.setMessage(bundle.getString("NewReposWizard.Exec.Policies.txt")); //$NON-NLS-1$
					else {
						m_Factory.setDebug(true);
						m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.Exec.Policies.txt"));  //$NON-NLS-1$
						m_Factory.setDebug(false);
					}
					RepositoryUtil.createDefaultPolicies(m_Factory, strReposid);
				}
				
				// Create the entity property types
				if (pi != null)
					pi.setMessage(bundle.getString("NewReposWizard.Exec.EntityPropertyTypes.txt")); //$NON-NLS-1$
				else {
					m_Factory.setDebug(true);
					m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.Exec.EntityPropertyTypes.txt"));  //$NON-NLS-1$
					m_Factory.setDebug(false);
				}
				RepositoryUtil.createEntityPropertyTypes(m_Factory, strReposid);

				// apply the type dictionary definitions
				String logmsg = bundle.getString("NewReposWizard.Exec.TypeDictionary.txt"); //$NON-NLS-1$
				// Tells addTypeDictionaryDefinitions whether a progress dialog is present; it
				// becomes false in the headless branch.
				boolean uiFlag = true;
				if (pi != null)
					pi.setMessage(logmsg);
				else {
					m_Factory.setDebug(true);
					m_Factory.getUtil().printOutputln(logmsg);
					m_Factory.setDebug(false);
					uiFlag = false;
				}
				
				ArrayList errorList = null;
				RepositoryUtil.addTypeDictionaryDefinitions(m_Factory, strReposid, errorList, uiFlag);				
							
			} else if(type.equalsIgnoreCase("CUSTOM")) { //$NON-NLS-1$
				// Custom repositories skip every foundation step and only get a BIP tree built
				// from the Repository object itself.
				if (pi != null)
					pi.setMessage(bundle.getString("NewReposWizard.Exec.BIPTree.txt")); //$NON-NLS-1$
				else {
					m_Factory.setDebug(true);
					m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.Exec.BIPTree.txt"));  //$NON-NLS-1$
					m_Factory.setDebug(false);
				}
				RepositoryUtil.createBIPTreeCustom(m_Factory, repos);
			}

	        // if we are here, add ACT and update to the audit history
			if (pi != null)
			{
				pi.setMessage(bundle.getString("NewReposWizard.Exec.ACT.txt")); //$NON-NLS-1$
            }
			else
			{
				m_Factory.setDebug(true);
				m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.Exec.ACT.txt"));  //$NON-NLS-1$
				m_Factory.setDebug(false);
			}
			RepositoryUtil.createRepositoryACTs(m_Factory, repos);

	        // The release and fix pack written into the update record are derived from the server
	        // version.
	        String upgradeRelease = RepositoryUtil.getUpgradeReleaseBasedonServerVersion(m_Factory, strReposid);
	        String upgradeFixPack = RepositoryUtil.getUpgradeFixpackBasedonServerVersion(m_Factory, strReposid);
	        RepositoryUtil.createUpdateRecord(m_Factory, repos, upgradeRelease, upgradeFixPack);

	        // if we are here, apply the Administrator ACT
			if (pi != null)
			{
				pi.setMessage(bundle.getString("NewReposWizard.Exec.ApplyAdminACT.txt")); //$NON-NLS-1$
            }
			else
			{
				m_Factory.setDebug(true);
				m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.Exec.ApplyAdminACT.txt"));  //$NON-NLS-1$
				m_Factory.setDebug(false);
			}
			RepositoryUtil.applyAdminACT(m_Factory, repos);

			if (pi != null)
				MessageUtil.displayMessage(bundle.getString("NewReposWizard.RepositoryInitialization.txt"), 1, -1);  //$NON-NLS-1$
			else
			{
			  m_Factory.setDebug(true);
			  m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.RepositoryInitialization.txt"));  //$NON-NLS-1$
			  m_Factory.setDebug(false);
			}		  
		} catch (Exception e) {
		   // With a dialog, the error is formatted into the bundle's UI error text. Headless, the
		   // message is printed, or the stack trace when the message is null, followed by the
		   // bundle's error line.
		   if (pi != null)
		   {
		      String error = e.getMessage();
			  MessageUtil.displayMessage(bundle.formatString("NewReposWizard.RepositoryInitialization.UIError.txt", error), 0, -1); //$NON-NLS-1$
		   }
		   else
		   {
		      try{
			  	 m_Factory.setDebug(true);
			  	 String error = e.getMessage();
			  	 if(error != null)
			  	    m_Factory.getUtil().printOutputln(error);
			  	 else
			  	    m_Factory.getUtil().printStackTrace(e);
			  	 m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.RepositoryInitialization.Error.txt"));  //$NON-NLS-1$
			  	 m_Factory.setDebug(false);			  
		      }catch ( RemoteException re ) {}
		   }
		   _initResult = false;
		}
	}

	/**
	 * Runs initialization without a progress dialog, so every message goes through the factory's
	 * output, and returns the resulting _initResult.
	 */
	public static boolean initializeRepository(MdFactory m_Factory, Repository repos)
	{
	   m_pIndicator = null;
	   initializeRepository(m_Factory, repos, m_pIndicator);
	   boolean initResult = getInitializeResult();
	   return initResult;
	}

	/**
	 * Because the flag is static, this reports the most recent initializeRepository call made by
	 * any caller.
	 */
	public static boolean getInitializeResult()
	{
	   return _initResult;
	}

	/**
	 * Decides whether the connected identity may create or initialize a repository of the given
	 * type, and throws if the identity information cannot be built. An identity whose user class
	 * contains Unrestricted is allowed when its unrestricted source is null or contains
	 * ConfigFile; with any other source it is refused for Foundation and allowed otherwise. Any
	 * other identity is refused for Foundation and throws when it is the Public identity group. It
	 * is then refused unless its user class contains Administrator or Operator, and allowed only
	 * if the BIP service check does not throw.
	 */
	private static boolean isAuthorized(MdFactory m_Factory, String repositoryType)
	throws Exception {
		RepositoryUtil.ConnectedIdentityInfo connUserInfo = null;
		try {
			connUserInfo = new RepositoryUtil.ConnectedIdentityInfo(m_Factory);
		}
		catch (Exception e) {
			// The underlying exception is replaced by a bundle message, so callers only learn that
			// admin permission could not be determined.
			throw new Exception(bundle.getString("NewReposWizard.UnableToDetermineAdminPermission.Error.txt")); //$NON-NLS-1$
		}

		if (connUserInfo.m_UserClass.indexOf("Unrestricted") != -1) { //$NON-NLS-1$
			if ( connUserInfo.m_UnrestrictedSource != null ) {
				if ( connUserInfo.m_UnrestrictedSource.indexOf("ConfigFile") != -1 ) { //$NON-NLS-1$
					return true;
				}
			} else {
				return true;
			}

			if ( repositoryType.equalsIgnoreCase("Foundation") ) { //$NON-NLS-1$
				return false;
			}

		} else {
			if ( repositoryType.equalsIgnoreCase("Foundation") ) { //$NON-NLS-1$
				return false;
			}

			if ( connUserInfo.m_Name.equalsIgnoreCase("Public") && connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup") ) { //$NON-NLS-1$ //$NON-NLS-2$
				throw new Exception(bundle.getString("NewReposWizard.PublicUserNotAuthorizedToInitialize.Error.txt")); //$NON-NLS-1$
			}
			if ( connUserInfo.m_UserClass.indexOf("Administrator") == -1 && //$NON-NLS-1$
				 connUserInfo.m_UserClass.indexOf("Operator") == -1 ) { //$NON-NLS-1$
				return false;
			} else {
				try {
					RepositoryUtil.isConnectedUserAuthorizedOnBIPService(m_Factory);
				} catch (Exception e) {
					throw e;
				}
			}
		}
		return true;
	}
}
