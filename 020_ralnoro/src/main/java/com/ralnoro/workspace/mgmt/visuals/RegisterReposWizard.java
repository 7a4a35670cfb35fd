/*
 * Runs a wizard that collects repository settings on type, identity, name, path and summary tabs,
 * then registers the repository through the metadata connection when the user finishes. The
 * constructor builds the tabs, their transition table and the default wizard data, and checks
 * whether the connected user may register repositories; show() will not open the dialog if not.
 * onFinish() reads the wizard data, persists a Repository, reconciles its upgrade-group details,
 * and then applies the custom, project or change-managed steps, deleting the repository on some
 * failures. Once the dialog returns, show() writes the chosen access code and refreshes the server
 * for a foundation repository.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.util.Names;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WizardTabInfo;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.IdentityReposPair;
import com.ralnoro.workspace.mgmt.NewReposIdentityTabInfo;
import com.ralnoro.workspace.mgmt.RepositoryUtil;
import com.ralnoro.workspace.visuals.WizardFinishTab;

import java.awt.Cursor;
import java.awt.Frame;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.omg.CORBA.StringHolder;

public class RegisterReposWizard extends WAWizardDialog
{
	private static final long serialVersionUID = 1L; // eliminate warning

	/**
	 * Tab panels created in _initialize(); each is registered under a tab key that the transition
	 * table refers to.
	 */
	protected RepositoryTypeView reposTypeTab = null;
	protected GeneralRepositoryPropertyView nameDescTab = null;
	protected BasicPathOptionsTab pathOptionsTab = null;
	protected WizardFinishTab summaryTab = null;
	protected NewReposIdentityListPanel identityTab = null;

	protected WizardTabInfo lastTabInfo = null;
	protected WizardTabInfo pathTabInfo = null;

	private static WAdminResource bundle = WAdminResource.getBundle(RegisterReposWizard.class);
	private static WAdminResource repositoryUtilBundle = WAdminResource.getBundle(RepositoryUtil.class);

	protected static String defaultTitle = bundle.getString("RegisterReposWizard.DefaultTitle.txt");

	protected static String nameDescTabTitle = bundle.getString("NewReposWizard.GeneralRepositoryPropertyView.Title.txt");
	protected static String pathTabTitle = bundle.getString("NewReposWizard.BasicPathOptionsTab.Title.txt");
	protected static String summaryTabTitle = bundle.getString("NewReposWizard.SummaryTab.Title.txt");
	protected static String typeTabTitle = bundle.getString("NewReposWizard.TypeTab.Title.txt");
	protected static String identityTabTitle = bundle.getString("NewReposWizard.IdentityTab.Title.txt");

	protected IOMI m_omiConnection;
	protected String m_serverName;
	protected IServer m_server;
	protected Repository m_newRepos;
	protected Frame m_frame;
	protected String m_type;
	/**
	 * Access code chosen in onFinish (0, 1, 2 or 4). It stays -1 when no known access label was
	 * stored, and show() then skips the access update.
	 */
	protected int m_finalAccess = -1;
	/**
	 * Set in onFinish from wizard data after cleanStringForXML, then copied onto the new
	 * Repository.
	 */
	protected String m_repName;
	protected String m_repDesc;
	protected String m_repPath;
	protected String m_repOptions;
	protected String m_repEngine;
    protected String m_storeUsers;
    protected String m_usersPath;
    /**
     * Cleared in _initialize() when the authorization check fails or throws; show() then returns
     * without displaying the dialog.
     */
    protected boolean m_UserAllowedToRegister = true;


	protected static OpRequestUI m_pIndicator;

	protected static boolean _initResult = true;
	//=============================================================================

	public RegisterReposWizard(Frame frame, String title, IOMI omiConnection, IServer server, String serverName)
	{
		super(frame, title, true);
		setHelpProduct("newrepository");

		// These must be set before _initialize(), which passes m_omiConnection and m_serverName to
		// the tabs.
		m_omiConnection = omiConnection;
		m_serverName = serverName;
		m_server = server;
		m_frame = frame;

		_initialize();
	}
	//=============================================================================

	public RegisterReposWizard(Frame frame, IOMI omiConnection, IServer server, String serverName)
	{
		// Same as the full constructor, with the bundle's default title.
		this(frame, defaultTitle, omiConnection, server, serverName);
	}

	//=============================================================================

	protected void _initialize()
	{
		// The wait cursor covers tab construction and the authorization call, and is restored at
		// the end of this method.
		Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// put tabbed pane in one of Transition Models..
		WATransitionWizardModel model = new WATransitionWizardModel();
		setWizardModel(model);

	    reposTypeTab = new RepositoryTypeView(m_omiConnection);
		nameDescTab = new GeneralRepositoryPropertyView(m_omiConnection, 0);
		pathOptionsTab = new BasicPathOptionsTab(m_serverName);
		summaryTab = new WizardFinishTab(bundle.getString("RegisterReposWizard.SummaryTab.txt"));
		identityTab = new NewReposIdentityListPanel(new NewReposIdentityTabInfo());

		reposTypeTab.setHelpTopic("newreposwiz_1");
	    nameDescTab.setHelpTopic("reposinfo_2");
	    pathOptionsTab.setHelpTopic("reposdsources_3");
		identityTab.setHelpTopic("reposowner");
		summaryTab.setHelpProduct("newrepository");
		summaryTab.setHelpTopic("cursets_6");

		// The second argument of each addTab call is the key used in the transition table below.
		addTab(typeTabTitle,"TypeTab",reposTypeTab,"TypeTabImage",
		       bundle.getImageIcon("NewReposWizard.TypeTab.image"),false);
		addTab(nameDescTabTitle,"NameDescTab",nameDescTab,"NameDescImage",
		       bundle.getImageIcon("Common.NameDescriptionTab.image"),false);
		pathTabInfo = addTab(pathTabTitle,"BaseEngineTab",pathOptionsTab,"PathOptionsImage",
		       bundle.getImageIcon("NewReposWizard.PathOptionsTab.image"),false);
		addTab(identityTabTitle,"IdentityTab",identityTab,"IdentityTab",
		       bundle.getImageIcon("NewReposWizard.IdentityTab.image"),false);
		// Only the summary tab is added with the last flag set to true.
		lastTabInfo = addTab(summaryTabTitle,"SummaryTab",summaryTab,"FinishTab",
		       bundle.getImageIcon("Common.FinishTab.image"),true);

		// Each row reads {from tab, action, to tab}. With PROJECT the path is TypeTab,
		// IdentityTab, NameDescTab, BaseEngineTab, SummaryTab; with NEXT it skips IdentityTab.
		String[][] Transitions =
		{
						{"TypeTab","NEXT","NameDescTab"},
						{"TypeTab", "PROJECT", "IdentityTab"},
						{"IdentityTab","NEXT","NameDescTab"},
						{"NameDescTab","NEXT","BaseEngineTab"},
						{"BaseEngineTab","NEXT","SummaryTab"}
		};
		model.addTransitions(Transitions);

		// Access defaults to the Full label; onFinish maps the label to a numeric code.
		addWizardData("Access", bundle.getString("NewReposWizard.RepositoryAccess.Full.txt")); //default

		// onFinish and show read these back by exact key name, so a renamed key here makes its
		// lookup return null.
		addWizardData("Name", null);
		addWizardData("Description", null);
		addWizardData("Engine", null);
		addWizardData("Path", null);
		addWizardData("Options", null);
		addWizardData("Readonly", null);
		addWizardData("Server", m_serverName);
		addWizardData("Connection", m_omiConnection);
		addWizardData("Type", null);
		// With the default No, a non-project repository has its change-managed property removed
		// unless Yes is stored instead.
		addWizardData("ChangeManaged", "No");
		addWizardData("IdentityForProject", null);
        addWizardData("StoreUserDefinitions", null);
        addWizardData("PathToUserRootFolder", null);

		// Any exception from the check counts as not authorized.
		try {
		    m_UserAllowedToRegister =RepositoryUtil.isConnectedUserAuthorizedforRepositoryAction(Workspace.getMdFactory());
		    if (m_UserAllowedToRegister != true ){
		        MessageUtil.displayMessage(bundle.getString("RegisterReposWizard.UserNotAuthorized.Error.txt"),JOptionPane.ERROR_MESSAGE, -1);
		    }
		} catch( Exception e) {
		    MessageUtil.displayMessage(e.getLocalizedMessage(),JOptionPane.ERROR_MESSAGE, -1);
		    m_UserAllowedToRegister = false;
		}
		setResizable(false);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	//=============================================================================

	protected void onBack()
	{
		super.onBack();
	}
	//=============================================================================

	protected boolean onFinish()
	{
		// Returns false when finishing is refused: the base check fails, the type differs from an
		// existing record, or the project owner is missing or cannot be associated. Most other
		// failures show a message and return true; a failed persist also clears m_newRepos so
		// show() does no follow-up work.
		try
		{
		    // Nothing is built if the base class rejects finishing.
		    if (!super.onFinish())
		    {
		    	return false;
		    }

			Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			m_newRepos = new Repository(m_omiConnection);
			if (m_newRepos == null)
			{
			    Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return false;
			}

			// m_type keeps the raw tab value for the Foundation check in show().
			String type = (String)getWizardData("Type");
			m_type = type;

	        //
	        // Clean up any strings that may contain xml reserved characters that might
	        // cause problems in various updateProperties calls. 		
	    	//
	    	m_repName =  Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String)getWizardData("Name"));
			m_repDesc = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String)getWizardData("Description"));
			m_repOptions = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String)getWizardData("Options"));
			m_repEngine = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String)getWizardData("Engine"));
			m_repPath = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String)getWizardData("Path"));
            
            m_storeUsers = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String)getWizardData("StoreUserDefinitions"));
            m_usersPath = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String)getWizardData("PathToUserRootFolder"));

			// Project maps to PROJECT and Custom to CUSTOM; any other value, Foundation included,
			// becomes FOUNDATION.
			if (type.equals("Project"))
			{
				m_newRepos.setType("PROJECT");
			}
			else if (type.equals("Custom")) {
				m_newRepos.setType("CUSTOM");
			}
			else {
				m_newRepos.setType("FOUNDATION");
			}

			m_newRepos.setName(m_repName);
			m_newRepos.setDesc(m_repDesc);
			// The bundle's default engine label means no explicit engine, stored as an empty
			// string.
			if (m_repEngine.equals(bundle.getString("NewReposWizard.GeneralRepositoryPropertyView.Default.txt")))
			{
				m_newRepos.setEngine("");
			}
			else
			{
				m_newRepos.setEngine(m_repEngine);
			}
			m_newRepos.setPath(m_repPath);
			m_newRepos.setOptions(m_repOptions);

			try
			{
				// Labels map to codes: Admin 2, Full 0, None 4, Readonly 1. None and Readonly
				// persist with extended access 2 while m_finalAccess keeps the real code for
				// show() to write later. An unknown label sets no extended access and leaves
				// m_finalAccess at -1.
				String wizardAccess = (String) getWizardData("Access");
			    if (wizardAccess.equals(bundle.getString("NewReposWizard.RepositoryAccess.Admin.txt")))
				{
					m_finalAccess = 2;
					m_newRepos.setExtendedAccess(m_finalAccess);
				}
				else if (wizardAccess.equals(bundle.getString("NewReposWizard.RepositoryAccess.Full.txt")))
				{
					m_finalAccess = 0;
					m_newRepos.setExtendedAccess(m_finalAccess);
				}
				else if (wizardAccess.equals(bundle.getString("NewReposWizard.RepositoryAccess.None.txt")))
				{
					m_finalAccess = 4;
					m_newRepos.setExtendedAccess(2);
				}
				else if (wizardAccess.equals(bundle.getString("NewReposWizard.RepositoryAccess.Readonly.txt")))
				{
					m_finalAccess = 1;
					m_newRepos.setExtendedAccess(2);
				}

				try
				{
					// If this throws, m_newRepos is set to null and true is returned, so show()
					// stops before any access or server update.
					m_newRepos.persist();
				}
				catch (Exception e)
				{
				    Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					if (e.getMessage() != null)
					{
				        MessageUtil.displayMessage(e.getMessage(),JOptionPane.ERROR_MESSAGE, -1);
					}
					else
					{
						e.printStackTrace();
					}
					m_newRepos = null;
					return true;
				}

				// This store gathers the property and folder edits below; updatedMetadataAll
				// commits them and the store is then disposed.
				MdObjectStore store = Workspace.getMdFactory().createObjectStore(null, "RegisterReposWizard:getUpgradeGroupProperty");
				Group grp = null;
				grp = RepositoryUtil.getUpgradeGroupRecord(Workspace.getMdFactory(), store, m_newRepos.getFQID());
				// A group record means the repository was already associated. Its
				// RepositoryDetails property holds TYPE:NAME, for example FOUNDATION:Main.
				if (grp!=null)
				{
					//Repository has already been associated (i.e. pre-existing).
					Property prop = RepositoryUtil.getRepositoryDetailsProperty(Workspace.getMdFactory(), store, m_newRepos.getFQID());
					if(prop == null){
						//For now, if the property is not found, we shall add the property.
						String propName = "RepositoryDetails";
						String propRole = "initialization";
						String propDesc = "The repository type and name information is stored here and delimited by a colon.";
						String defaultValue = m_newRepos.getType() + ':' + m_newRepos.getName();
						// The eight characters at indexes 9 to 16 of the FQID are passed on, so
						// the FQID must be at least 17 characters long.
						prop = (Property) Workspace.getMdFactory().createComplexMetadataObject(store, propName, "Property", m_newRepos.getFQID().substring(9, 9+8));
						prop.setPropertyName(propName);
						prop.setPropertyRole(propRole);
						prop.setDesc(propDesc);
						prop.setDefaultValue(defaultValue);
						grp.getProperties().add(prop);
					}
					else {
						//A repository can not be renamed, so we need to check that the repository type is the same.

						String defaultValue = prop.getDefaultValue();
						// The old type is the text before the first colon. A value with no colon
						// makes substring throw, and the outer catch reports it.
						String oldrepType = defaultValue.substring(0, defaultValue.indexOf(':'));

						// If the type differs, ignoring case, the repository just persisted is
						// deleted and finishing is refused.
						if (!oldrepType.equalsIgnoreCase(m_newRepos.getType())){
							//Can not change type of repository
							MessageUtil.displayMessage(bundle.formatString("RegisterReposWizard.CannotChangeRepositoryType.Error.txt",oldrepType,m_newRepos.getType()),JOptionPane.ERROR_MESSAGE, -1);
							m_newRepos.deleteRepository(m_newRepos.getName(), m_newRepos.getFQID(), 0);
							Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
							return false;
						}

						// Same type, so only the name part of the value is rewritten.
						defaultValue = m_newRepos.getType() + ':' + m_newRepos.getName();
						prop.setDefaultValue(defaultValue);
					}
				}

				//For a custom repository, update the software component associations of its folder.
				if (m_newRepos.getType().equalsIgnoreCase("CUSTOM")) {
					// This call gets the factory and the FQID, not this store.
					RepositoryUtil.updateCustomRepositoryFolderSoftwareComponentAssociations(Workspace.getMdFactory(), m_newRepos.getFQID());

					// Update the custom repository folder's name and description.
					Tree repTree = RepositoryUtil.getRepositoryFolder(store, m_newRepos.getFQID());
			        if (repTree != null) {
			        	// The folder name and description use the raw wizard name, not the cleaned
			        	// m_repName. The name is mapped to an object name, and the description is
			        	// cleaned after formatting.
			        	String folderName = (String)getWizardData("Name");
						// Set folder's name
						String reposFolderName = Names.mapNameToOMRObjectName(folderName);
						repTree.setName(reposFolderName);

			        	// Set folder's description
						String reposFolderDesc = Workspace.getMdFactory().getOMIUtil().cleanStringForXML(repositoryUtilBundle.formatString("RepositoryUtil.CustomReposFolder.Description.txt",folderName));
						repTree.setDesc(reposFolderDesc);
			        }
				}

				try {
					// A commit failure is only reported; processing goes on and the store is still
					// disposed.
					store.updatedMetadataAll();
				}
				catch(Exception e){
					if (e.getMessage() != null)
					{
						MessageUtil.displayMessage(e.getMessage(),JOptionPane.ERROR_MESSAGE, -1);
					}
					else
					{
						e.printStackTrace();
					}
				}
				store.dispose();

				// A project repository needs the owner chosen on the identity tab. If it is
				// missing, or the association throws, the repository is deleted and finishing is
				// refused.
				if (m_newRepos.getType().equalsIgnoreCase("PROJECT"))
                {
					// associate identity of user/group for project to this repository
					IdentityReposPair projUser = (IdentityReposPair)getWizardData("IdentityForProject");
					if (projUser == null)
					{
						MessageUtil.displayMessage(bundle.getString("NewReposWizard.ProjectOwnerNotFound.txt"),JOptionPane.ERROR_MESSAGE, -1);
						m_newRepos.deleteRepository(m_newRepos.getName(), m_newRepos.getFQID(), 0);
						return false;
					}
					try {
						RepositoryUtil.associateIdentityToProjectRepos(Workspace.getMdFactory(), m_newRepos.getFQID(), projUser.getOwner());
					}
					catch (Exception ex) {
						MessageUtil.displayMessage(bundle.formatString("NewReposWizard.AssociateIdentitytoProjectFailed.Error.txt",ex.getMessage()),JOptionPane.ERROR_MESSAGE, -1);
						m_newRepos.deleteRepository(m_newRepos.getName(), m_newRepos.getFQID(), 0);
						Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						return false;
					}
                }
                else if (m_newRepos.getFQID() != null)
                {
					// Non-project repositories with an FQID only: Yes sets the change-managed
					// property, any other value removes it, and removal errors are only shown.
					String changeManaged = (String)getWizardData("ChangeManaged");
					if (changeManaged.equalsIgnoreCase("Yes"))
					{
						RepositoryUtil.setChangeManaged(Workspace.getMdFactory(), m_newRepos.getFQID());
					}
					else
					{
					    // If user chooses not to make the repository change managed, remove the change managed property.		
					    try {
					        RepositoryUtil.removeChangeManaged(Workspace.getMdFactory(), m_newRepos.getFQID());
                        } catch (Exception ex) {
                            MessageUtil.displayMessage(ex.getMessage());
                        }
					}
                }
			}
			catch (Exception e)
			{
			    // Any other failure after the type mapping restores the cursor, reports the error
			    // and still returns true.
			    Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				if (e.getMessage() != null)
				{
			        MessageUtil.displayMessage(e.getMessage(),JOptionPane.ERROR_MESSAGE, -1);
			        return true;
				}
				else
				{
					e.printStackTrace();
		            return true;
				}
			}

			//
			// close object store object
			//
			MdObjectStore oStore = (MdObjectStore)getWizardData("OBJECTSTORE");
			if (oStore != null)
			    oStore.dispose();

			Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			return true;
		} //end try
		catch (RemoteException ex) {
		    // Remote errors go to the workspace handler, and finishing still returns true.
		    Workspace.handleRemoteException(ex);
		    return true;
		}
	}
	//=============================================================================

	protected boolean onCancel()
	{
		// The base cancel result is returned unchanged; disposing the store does not affect it.
		boolean brc = super.onCancel();
		//
		// close object store object
		//
		try {
		    MdObjectStore oStore = (MdObjectStore)getWizardData("OBJECTSTORE");
		    if (oStore != null)
		        oStore.dispose();
		} catch (RemoteException ex) {
		    Workspace.handleRemoteException(ex);
		}
			                    
		return brc;
	}
	//=============================================================================

	public boolean validateData()
	{
		// Always true, so no wizard-level check blocks any step.
		return true;
	}
	//=============================================================================

	public Repository getRepository()
	{
		// Null until a repository persists, and set back to null if persist fails.
		return m_newRepos;
	}
	//=============================================================================
	public void show()
	{
		// Authorization failed in _initialize(), so the dialog is never shown.
		if (m_UserAllowedToRegister != true )
		    return;

		// The code below runs once super.show() returns, using what onFinish left in the fields.
		super.show();

		// Stops on cancel, on a failed persist (m_newRepos is null) or when no FQID was assigned.
		if (this.getReturnValue() == JOptionPane.CANCEL_OPTION || m_newRepos == null || m_newRepos.getFQID() == null)
		{
			return;
		}

		// Writes the access code only when one was chosen and it differs from the repository's
		// extended access. For Readonly, persisted with 2 and code 1, the XML is <RepositoryBase
		// ID="fqid" Access="1"/>.
		if ((m_finalAccess != -1) && (m_finalAccess != m_newRepos.getExtendedAccess()))
		{
			String accessSetting = null;
			StringHolder outXML = new StringHolder();

			switch (m_finalAccess)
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
			StringBuffer resetAccessXMLBuffer = new StringBuffer("<RepositoryBase ");
			resetAccessXMLBuffer.append(" ID=\"" + m_newRepos.getFQID() + "\"" + accessSetting + "/>");
			String resetAccessXML = resetAccessXMLBuffer.toString();
			try
			{
				// Update errors are shown if they have text and printed otherwise; the dialog
				// result is left unchanged.
				m_omiConnection.UpdateMetadata(resetAccessXML, outXML, "REPOS", 268435456, "");
			}
			catch (Exception e)
			{
			    if (e.getMessage() != null && e.getMessage().length() > 0)
			    {
			    	MessageUtil.displayMessage(e.getMessage());
			    }
			    else
			    {
			    	e.printStackTrace();
			    }
			}
		}

		//
		// Refresh server immediately if it's foundation
		//
		if (m_type.equalsIgnoreCase("Foundation"))
		{
			// The refresh runs only when the raw Type value equals Foundation, ignoring case.
			refreshServer(m_newRepos.getFQID());
		}
	}

	/**
	 * Refreshes the server by pausing it and then resuming it with <Server/> options. If Pause
	 * succeeded and a later step throws, Resume is tried once more so the server is not left
	 * paused. Each error message is queued for display.
	 */
	protected void refreshServer(final String reposId)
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
            // invokeLater shows the message on the event thread once the current event has been
            // handled.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    MessageUtil.displayMessage(error);
                }
            });

	        if (paused)
	        {
	            try
	            {
	                m_server.Resume("<Server/>");
	            }
	            catch(Exception resumeExc)
	            {
				    final String resumeError = resumeExc.getMessage();
                    SwingUtilities.invokeLater(new Runnable() {
                    	public void run() {
                        	MessageUtil.displayMessage(resumeError);
                        }
                    });
	            }
	        }
		}
	}

}
