/*
 * Runs a modal Swing wizard that gathers an owner identity, name, description, engine, path,
 * options and access level for a new PROJECT repository, then creates it on the metadata server.
 * The tabs go in a fixed order: identity, name/description, path/engine, then summary. onFinish
 * reads the shared wizard data, persists a Repository, binds the owner identity and can mark it
 * change-managed. After the dialog closes, show runs initializeProjectRepository through a
 * progress indicator and then writes the chosen access level back. The static initializer can also
 * run without a UI, printing through the factory and recording its outcome in a static flag.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.IdentityReposPair;
import com.ralnoro.workspace.mgmt.NewReposIdentityTabInfo;
import com.ralnoro.workspace.mgmt.RepositoryUtil;
import com.ralnoro.workspace.visuals.WizardFinishTab;

import java.awt.Cursor;
import java.awt.Frame;
import java.rmi.RemoteException;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.omg.CORBA.StringHolder;

/**
 * The graphic component for creating new project repository.
 */

public class NewProjectReposWizard
	extends WAWizardDialog
{

	private static final long serialVersionUID = 1L;

	protected GeneralRepositoryPropertyView nameDescTab = null;

	protected BasicPathOptionsTab pathOptionsTab = null;

	protected WizardFinishTab summaryTab = null;

	protected NewReposIdentityListPanel identityTab = null;

	/**
	 * Shared by every instance and static method for strings and icons; it is declared before the
	 * title strings because static initializers run in textual order and those titles read from
	 * it.
	 */
	private static WAdminResource bundle =
		WAdminResource.getBundle(NewProjectReposWizard.class);

	/**
	 * Used as the dialog title by the four-argument constructor.
	 */
	protected static String defaultTitle =
		bundle.getString("NewProjectReposWizard.DefaultTitle.txt");

	protected static String nameDescTabTitle =
		bundle.getString("NewReposWizard.GeneralRepositoryPropertyView.Title.txt");

	protected static String pathTabTitle =
		bundle.getString("NewReposWizard.BasicPathOptionsTab.Title.txt");

	protected static String summaryTabTitle =
	 	bundle.getString("NewReposWizard.SummaryTab.Title.txt");
	
	protected static String identityTabTitle =
		bundle.getString("NewReposWizard.IdentityTab.Title.txt");
	
	protected IOMI m_omiConnection;

	protected String m_serverName;

	/**
	 * Only refreshServer uses the server handle, to pause and resume it.
	 */
	protected IServer m_server;

	protected Repository m_newRepos;

	protected Frame m_frame;

	protected String m_type;

	/**
	 * Access level the user asked for; -1 means onFinish never reached the access step, and show
	 * then skips the final access reset.
	 */
	protected int m_finalAccess = -1;

	protected String m_repName;

	protected String m_repDesc;

	protected String m_repPath;

	protected String m_repOptions;

	protected String m_repEngine;

	protected String m_storeUsers;

	protected String m_usersPath;
	
	/**
	 * Set by the authorization check in _initialize; when false, show returns without ever
	 * displaying the dialog.
	 */
	protected boolean m_UserAllowedToCreate = true;
		
	/**
	 * Left null by the two-argument initializeProjectRepository so the static worker takes its
	 * console-output path.
	 */
	protected static OpRequestUI m_pIndicator;
	
	/**
	 * Outcome of the most recent initializeProjectRepository run, shared by all instances; each
	 * run resets it to true and clears it on denial or on any exception.
	 */
	protected static boolean _initResult = true;

	/**
	 * Fields are stored before _initialize runs because it reads the connection and server name to
	 * build the tabs and seed the wizard data.
	 */
	public NewProjectReposWizard(Frame frame, String title, IOMI omiConnection, IServer server,
		String serverName)
	{
		super(frame, title, true);

		setHelpProduct("newrepository");

		m_omiConnection = omiConnection;
		
		m_serverName = serverName;
		
		m_server = server;

		m_frame = frame;

		_initialize();
	}

	public NewProjectReposWizard(Frame frame, IOMI omiConnection, IServer server, String serverName)
	{
		this(frame, defaultTitle, omiConnection, server, serverName);
	}

	/**
	 * Builds the wizard model, tabs, transitions and default wizard data under a wait cursor, then
	 * checks whether the connected user may create repositories.
	 */
	protected void _initialize()
	{
		Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		WATransitionWizardModel model = new WATransitionWizardModel();

		setWizardModel(model);

		nameDescTab = new GeneralRepositoryPropertyView(m_omiConnection, 0);
		pathOptionsTab = new BasicPathOptionsTab(m_serverName);
		summaryTab = new WizardFinishTab(bundle.getString("NewProjectReposWizard.SummaryTab.txt"));
		identityTab = new NewReposIdentityListPanel(new NewReposIdentityTabInfo());

		nameDescTab.setHelpTopic("reposinfo_2");
		pathOptionsTab.setHelpTopic("reposdsources_3");
		identityTab.setHelpTopic("reposowner");
		summaryTab.setHelpProduct("newrepository");
		summaryTab.setHelpTopic("cursets_6");

		// Tab keys given here must match the names used in the transition table below; only the
		// summary tab is added with a final argument of true.
		addTab(identityTabTitle, "IdentityTab", identityTab, "IdentityTab", bundle.getImageIcon("NewReposWizard.IdentityTab.image"), false);
		addTab(nameDescTabTitle, "NameDescTab", nameDescTab, "NameDescImage",
				bundle.getImageIcon("Common.NameDescriptionTab.image"), false);
		addTab(pathTabTitle, "BaseEngineTab", pathOptionsTab, "PathOptionsImage",
				bundle.getImageIcon("NewReposWizard.PathOptionsTab.image"), false);

		addTab(summaryTabTitle, "SummaryTab", summaryTab, "FinishTab", bundle
				.getImageIcon("Common.FinishTab.image"), true);
		
		// Each row is source key, action, target key, chaining identity to name/description to
		// path/engine to summary.
		String Transitions[][] =
			{ {"IdentityTab", "NEXT", "NameDescTab"},
		      {"NameDescTab", "NEXT", "BaseEngineTab"},
		      {"BaseEngineTab", "NEXT", "SummaryTab"},
		      };
		model.addTransitions(Transitions);

		// Seeds the shared keys that onFinish reads back; Access starts as the Full text, while
		// ChangeManaged and CreateReposPath start as "No", so a repository is neither
		// change-managed nor given a created path unless these are changed to "Yes".
		addWizardData("Access", bundle.getString("NewReposWizard.RepositoryAccess.Full.txt"));
		addWizardData("Name", null);
		addWizardData("Description", null);
		addWizardData("Engine", null);
		addWizardData("Path", null);
		addWizardData("Options", null);
		addWizardData("Readonly", null);
		addWizardData("Server", m_serverName);
		addWizardData("Connection", m_omiConnection);
		addWizardData("Type", "PROJECT");
		addWizardData("ChangeManaged", "No");
		addWizardData("IdentityForProject", null);
		addWizardData("StoreUserDefinitions", null);
		addWizardData("PathToUserRootFolder", null);
		addWizardData("CreateReposPath", "No");
		
		//check if user has privilege to create a repository.
		try{
			// Any exception here is treated the same as a denial: it is shown and the flag is
			// cleared, so show will not open the dialog.
			m_UserAllowedToCreate = RepositoryUtil.isConnectedUserAuthorizedforRepositoryAction(Workspace.getMdFactory());
			if(!m_UserAllowedToCreate){
				MessageUtil.displayMessage(bundle.getString("NewReposWizard.UserNotAuthorized.Error.txt"), 0, -1);
			}
		}catch(Exception e){
			MessageUtil.displayMessage(e.getLocalizedMessage(), 0, -1);
			m_UserAllowedToCreate = false;
		}	
		
		// The cursor reset is the last step so it also runs after an authorization message.
		setResizable(false);

		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	@Override
	protected void onBack()
	{
		super.onBack();
	}

	@Override
	protected boolean onFinish()
	{
		try
		{
			// The base class gets the first say; if it refuses, nothing is created.
			if (!super.onFinish())
				return false;

			Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			m_newRepos = new Repository(m_omiConnection);
			if (m_newRepos == null)
			{
				Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return false;
			}
			m_type = "PROJECT";
			
			// Every text value passes through cleanStringForXML before use, since these values end
			// up in XML sent to the server.
			m_repName = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String) getWizardData("Name"));
			m_repDesc = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String) getWizardData("Description"));
			m_repOptions = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String) getWizardData("Options"));
			m_repEngine = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String) getWizardData("Engine"));
			m_repPath = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String) getWizardData("Path"));
			m_storeUsers = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String) getWizardData("StoreUserDefinitions"));
			m_usersPath = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String) getWizardData("PathToUserRootFolder"));
			
			m_newRepos.setType(m_type);
			m_newRepos.setName(m_repName);
			m_newRepos.setDesc(m_repDesc);
			// Choosing the engine entry that matches the Default text stores an empty engine
			// rather than that label.
			if (m_repEngine.equals(bundle
				.getString("NewReposWizard.GeneralRepositoryPropertyView.Default.txt")))
			{
				m_newRepos.setEngine("");
			}
			else
			{
				m_newRepos.setEngine(m_repEngine);
			}
			m_newRepos.setPath(m_repPath);
			m_newRepos.setOptions(m_repOptions);

			String createDir = (String) getWizardData("CreateReposPath");
			try
			{
				Workspace.getMdFactory().getConnection();
				String wizardAccess = (String) getWizardData("Access");
				// Admin maps to 2 and Full to 0 directly, but None (final 4) and Readonly (final
				// 1) create the repository with extended access 2 and keep the narrower value for
				// show; for example, Readonly stores 1, creates with 2, and show later sends
				// Access="1" because 1 differs from 2.
				if(wizardAccess.equals(bundle.getString("NewReposWizard.RepositoryAccess.Admin.txt")))
				{
					m_finalAccess = 2;
					m_newRepos.setExtendedAccess(m_finalAccess);
				}
				else if(wizardAccess.equals(bundle.getString("NewReposWizard.RepositoryAccess.Full.txt")))
				{
					m_finalAccess = 0;
					m_newRepos.setExtendedAccess(m_finalAccess);
				}
				else if(wizardAccess.equals(bundle.getString("NewReposWizard.RepositoryAccess.None.txt")))
				{
					m_finalAccess = 4;
					m_newRepos.setExtendedAccess(2);
				}
				else if(wizardAccess.equals(bundle.getString("NewReposWizard.RepositoryAccess.Readonly.txt")))
				{
					m_finalAccess = 1;
					m_newRepos.setExtendedAccess(2);
				}
				
				IdentityReposPair projUser = (IdentityReposPair)getWizardData("IdentityForProject");
				// Compared case-insensitively, so "YES" or "yes" also create the path.
				if (createDir.equalsIgnoreCase("Yes"))
				{
					// also creates the repository path
					m_newRepos.persist(true); 
				}	
				else
				{	
					// just adds the metadata to server (will not create path names)
					m_newRepos.persist(); 
				}
				
				// The owner check comes after persist, so a missing owner means the just-created
				// repository is deleted again before returning false.
				if(projUser==null)
				{
					MessageUtil.displayMessage(bundle.getString("NewReposWizard.ProjectOwnerNotFound.txt"), 0, -1);
					
					//delete the created project and return false.
					m_newRepos.deleteRepository(m_newRepos.getName(), m_newRepos.getFQID(), 32);
					Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					return false;
				}
				
				try
				{
					// If binding the owner fails, the repository is likewise deleted, so no
					// ownerless project is left behind.
					RepositoryUtil.associateIdentityToProjectRepos(Workspace.getMdFactory(), m_newRepos.getFQID(), projUser.getOwner());
				}
				catch(Exception ex)
				{
					if (ex.getMessage() != null)
						MessageUtil.displayMessage(bundle.formatString("NewReposWizard.AssociateIdentitytoProjectFailed.Error.txt", ex.getMessage()), 0, -1);
					else
					{
						MessageUtil.displayMessage(bundle.getString("NewReposWizard.AssociateIdentitytoProjectFailed2.Error.txt"), 0, -1);
						ex.printStackTrace();
					}
					
					// failure occurred when setting owner identity, so remove the project.
					m_newRepos.deleteRepository(m_newRepos.getName(), m_newRepos.getFQID(), 32);
					Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					return false;
				}
				
				String changeManaged = (String)getWizardData("ChangeManaged");
				// Change management is only applied once the server has assigned an ID.
				if (changeManaged.equalsIgnoreCase("Yes") && m_newRepos.getFQID()!= null)
				{
					RepositoryUtil.setChangeManaged(Workspace.getMdFactory(), m_newRepos.getFQID());
				}
			}
			catch (Exception e)
			{
				// Clearing m_newRepos makes getRepository return null and makes show skip
				// initialization.
				Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				MessageUtil.displayMessage(e.getMessage());
				m_newRepos = null;
				return false;
			}

			// The object store is disposed only on success; the failure returns above leave it in
			// place.
			MdObjectStore oStore = (MdObjectStore)getWizardData("OBJECTSTORE");
			if (oStore != null)
				oStore.dispose();

			Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			return true;
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
			return false;
		}
	}

	// If the user cancels the wizard.
	@Override
	protected boolean onCancel()
	{
		// The base cancel runs first; its result is returned even if disposing the object store
		// fails.
		boolean brc = super.onCancel();

		try
		{
			MdObjectStore oStore = (MdObjectStore)getWizardData("OBJECTSTORE");
			if (oStore != null)
				oStore.dispose();
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}

		return brc;
	}

	/**
	 * Accepts everything; no field is checked here.
	 */
	public boolean validateData()
	{
		return true;
	}

	/**
	 * Null until onFinish succeeds, and reset to null if creation fails partway.
	 */
	public Repository getRepository()
	{
		return m_newRepos;
	}

	// Dialog Methods /////////////////////////////////////////////

	@Override
	public void show()
	{
		// When the user is not authorized, the dialog never appears and no repository is created.
		if( !m_UserAllowedToCreate ){
			return;
		}
		super.show();

		// Initialize the newly created repository
		if( getReturnValue()!= 2 && m_newRepos!=null && m_newRepos.getFQID()!=null )
		{
			OpRequestUI progressIndicator = new OpRequestUI(Workspace.getWorkspace(),
						bundle.getString("NewReposWizard.Exec.Desc.txt"),
						bundle.getString("NewReposWizard.Exec.Title.txt"),
						bundle.getString("NewReposWizard.Exec.Cancel.txt"));
			progressIndicator.setDelayBeforeProgressCancelDialog(300);
			// The label is never shown; it only sizes the indicator's message area to the
			// inheritance-rules text.
			JLabel messageLabel = new JLabel(bundle.getString("NewReposWizard.Exec.InheritanceRules.txt"));
			progressIndicator.setMessagePreferredSize(messageLabel.getPreferredSize());
			// The runnable calls the static initializer with this indicator, so progress and
			// results go to dialogs rather than the console.
			progressIndicator.execute(new InitializeRunnable(Workspace.getMdFactory(), m_newRepos, progressIndicator));

			// The reset is needed only when the requested level differs from the one the
			// repository was created with, which happens for the None and Readonly choices.
			if (m_finalAccess != -1 && m_finalAccess != m_newRepos.getExtendedAccess())
			{
				String accessSetting = null;
				StringHolder outXML = new StringHolder();
				// Each stored level maps to the same numeral in the Access attribute.
				switch(m_finalAccess)
				{
				case 0:
					accessSetting = " Access=\"0\"";
					break;
				case 1:
					accessSetting = " Access=\"1\"";
					break;
				case 2:
					accessSetting = " Access=\"2\"";
					break;
				case 4:
					accessSetting = " Access=\"4\"";
					break;
				}
				// reset the ACE to final settings
				StringBuffer resetAccessXMLBuffer = new StringBuffer("<RepositoryBase ");
				// For an ID of A5X the result is <RepositoryBase  ID="A5X" Access="4"/>.
				resetAccessXMLBuffer.append(" ID=\"" + m_newRepos.getFQID() + "\"" + accessSetting + "/>");

				String resetAccessXML = resetAccessXMLBuffer.toString();
				try
				{
					//restrict the access of the repository to original settings if different
					m_omiConnection.UpdateMetadata(resetAccessXML, outXML, "REPOS",
							268435456, "");
				}catch (Exception e)
				{
					// An empty or missing message falls back to a stack trace instead of an empty
					// dialog.
					if (e.getMessage() != null && e.getMessage().length() > 0)
					  MessageUtil.displayMessage(e.getMessage());
					else
						e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Carries the factory, repository and indicator to the static initializer so it can run under
	 * OpRequestUI.execute.
	 */
	protected class InitializeRunnable implements Runnable
	{
		protected MdFactory m_MdFactory;
		protected Repository m_repos;
		protected OpRequestUI m_progressIndicator;

		public InitializeRunnable(MdFactory m_Factory, Repository repos, OpRequestUI pi)
		{
			m_MdFactory = m_Factory;
			m_repos = repos;
			m_progressIndicator = pi;
		}

		public void run()
		{
			// initialize the new project repository
			NewProjectReposWizard.initializeProjectRepository(m_MdFactory,m_repos,m_progressIndicator);
		}
	}

	// Pauses and resumes the metadata server
	protected void refreshServer(String reposId)
	{
		boolean paused = false;
		try
		{
			Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            String options = "<Server/>";

            m_server.Pause(options);
            paused = true;

            m_server.Resume(options);

			Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		catch (Exception exc)
		{
			Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			final String error = exc.getMessage();
			// Errors are shown later on the Swing event thread through invokeLater rather than
			// inside the catch.
			SwingUtilities.invokeLater(new Runnable() {
				public void run()
				{
					MessageUtil.displayMessage(error);
				}
			});

			if (paused)
			{
				try
				{
					m_server.Resume("<Server/>");
				}
				catch (Exception exc2)
				{
					final String error2 = exc2.getMessage();
					SwingUtilities.invokeLater(new Runnable() {
						public void run()
						{
							MessageUtil.displayMessage(error2);
						}
					});
				}
			}
		}
	}

	// Sets up access controls and the update record of a new project repository
	public static void initializeProjectRepository(MdFactory m_Factory, Repository repos, OpRequestUI pi)
	{
		boolean addedSomething = false;
		String strReposid = repos.getFQID();

		//reset for this execution.
		_initResult = true;
		try{
			//first check whether the user is allowed to run this operation or not.
			boolean isAuthorized = RepositoryUtil.isConnectedUserAuthorizedforRepositoryAction(m_Factory);

			// Denial ends the run at once with _initResult false, before any ACT is touched.
			if(!isAuthorized){

				if(pi!=null){

					MessageUtil.displayMessage(bundle.getString("NewReposWizard.UserNotAuthorized.Error.txt"), 0, -1);					
				}
				else
					try  { m_Factory.setDebug(true);
						   m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.UserNotAuthorized.Error.txt"));
						   m_Factory.setDebug(false);
					} catch (RemoteException re) { }

				_initResult = false;
				return;
			}
		}catch(Exception e){
			if(pi!=null){
				e.printStackTrace();
			}
			else
				try  { m_Factory.setDebug(true);
					   m_Factory.getUtil().printStackTrace(e);
					   m_Factory.setDebug(false);
				} catch (RemoteException re) { }

			// An exception during the check is logged and marks the result false, but
			// initialization still goes on.
			_initResult = false;
		}	
		//initialize core repositories
		try
		{
			if (pi != null)
				pi.setMessage(bundle.getString("NewReposWizard.Exec.ACT.txt"));
			else
			{
				m_Factory.setDebug(true);
				m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.Exec.ACT.txt"));
				m_Factory.setDebug(false);
			}
			
			// Order: repository ACTs, then the admin ACT, then an update record tagged with
			// release and fix pack derived from the server version, and last the connected
			// identity is removed from the repository ACT.
			RepositoryUtil.createRepositoryACTs(m_Factory, repos);
			
			if (pi != null)
				pi.setMessage(bundle.getString("NewReposWizard.Exec.ApplyAdminACT.txt"));
			else
			{
				m_Factory.setDebug(true);
				m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.Exec.ApplyAdminACT.txt"));
				m_Factory.setDebug(false);
			}
			
			//add default admin user ACT.
			RepositoryUtil.applyAdminACT(m_Factory, repos);
			
			//add an update record in the repository to have update showin in export repository.
			String upgradeRelease = RepositoryUtil.getUpgradeReleaseBasedonServerVersion(m_Factory, strReposid);
			String upgradeFixPack = RepositoryUtil.getUpgradeFixpackBasedonServerVersion(m_Factory, strReposid);

			RepositoryUtil.createUpdateRecord(m_Factory, repos, upgradeRelease, upgradeFixPack);
			
			RepositoryUtil.removeConnectedIdentityFromRepositoryACT(m_Factory, strReposid);
			
			if (pi != null)
				MessageUtil.displayMessage(bundle.getString("NewReposWizard.RepositoryInitialization.txt"), 1, -1);
			else
			{
				m_Factory.setDebug(true);
				m_Factory.getUtil().printOutputln(bundle.getString("NewReposWizard.RepositoryInitialization.txt"));
				m_Factory.setDebug(false);
			}
		}
		catch (Exception e)
		{
			// Any failing step stops the rest and sets _initResult false; earlier steps are not
			// undone.
			if (pi != null)
			{
				final String error = e.getMessage();
				MessageUtil.displayMessage(bundle.formatString("NewReposWizard.RepositoryInitialization.UIError.txt", error),
						0, -1);
			}
			else
			{
				try
				{
					m_Factory.setDebug(true);
					String error = e.getMessage();
					if (error != null)
						m_Factory.getUtil().printOutputln( error );
					else
						m_Factory.getUtil().printStackTrace(e);
					m_Factory.getUtil().printOutputln( bundle.getString("NewReposWizard.RepositoryInitialization.Error.txt") );
					m_Factory.setDebug(false);
				}
				catch (RemoteException re) { }
			}
			
		   _initResult = false ;		
		}
	}

	/**
	 * Console-mode entry point: runs the worker with no indicator and returns the flag it left
	 * behind.
	 */
	public static boolean initializeProjectRepository(MdFactory m_Factory, Repository repos){
		m_pIndicator = null;
		initializeProjectRepository(m_Factory, repos, m_pIndicator);
		boolean initResult = getInitializeResult();
		return initResult;
	}
	
	/**
	 * Reports the last run's result; it is true if no run has happened yet.
	 */
	public static boolean getInitializeResult(){
		return _initResult;
	}
}
