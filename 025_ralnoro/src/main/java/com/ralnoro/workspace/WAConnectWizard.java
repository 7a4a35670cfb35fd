/*
 * Runs a modal multi-page wizard that creates a new workspace file or edits an existing one,
 * connects to a metadata server to check the login, and can pick a project repository. The inner
 * tab classes share the outer dialog's fields: WorkspaceTab checks the name and records
 * m_strFilename, ConnectServerTab reads that filename to prefill its settings, opens a connection
 * and sets m_bTempConnection and m_holdStrUser, and RepositoriesTab lists project repositories
 * through getMyProjectRepositories. Each tab's validateData captures its inputs and its
 * doDataExchange(true) writes them into m_workspaceFile, so validation has to run first. onFinish
 * and onCancel close any connection opened along the way, and only a finish that the base dialog
 * accepts saves the files.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIServerRepository;
import com.ralnoro.services.security.ExpiredPasswordLoginServiceException;
import com.ralnoro.workspace.connection.ConnectionException;
import com.ralnoro.workspace.imsmc.visuals.InternalLoginPasswordChangeDialog;
import com.ralnoro.workspace.imsmc.visuals.WindowUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

import org.omg.CORBA.StringHolder;

/**
 * Wizard dialog whose inner tabs read and write the protected fields below rather than passing
 * values to each other, so a field set on one page is what a later page or the finish step sees.
 */
public class WAConnectWizard extends WAWizardDialog
{
	private static final long serialVersionUID = 1L;

	/**
	 * Resource bundle shared by the dialog and all inner tabs; the class object handed to
	 * getBundle is loaded once by name through loadClass and cached in connectWizardClass.
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(WAConnectWizard.connectWizardClass==null?(WAConnectWizard.connectWizardClass= loadClass("com.ralnoro.workspace.WAConnectWizard")):WAConnectWizard.connectWizardClass);

		///////////////////////////////////////////////////////////////////////
	// Private, Protected, & Package Protected Variables
	///////////////////////////////////////////////////////////////////////
	protected Frame m_parentFrame;
	/**
	 * The process-wide workspace, taken in _initialize; it supplies the connection manager, the
	 * single sign-on setting and the metadata server status that the tabs consult.
	 */
	protected Workspace m_workspace;
	/**
	 * Workspace settings file that the tab pages fill in; it is written to disk only by onFinish
	 * after the base finish succeeds.
	 */
	protected WorkspaceFile m_workspaceFile;
	/**
	 * Application-wide defaults file, holding the folder that new workspace files go into and the
	 * last-used and reload-on-startup preferences.
	 */
	protected WorkspaceFile m_appDefaultsFile;
	/**
	 * Full path of the workspace file, set by WorkspaceTab.validateData once the name passes its
	 * checks; ConnectServerTab reads it to decide whether an existing file can prefill the login
	 * settings.
	 */
	protected String m_strFilename;
	/**
	 * True when an existing workspace is being edited; it drops the welcome page, changes the
	 * title and switches every tab between loading from the file and applying defaults.
	 */
	protected boolean m_bEdit;
	/**
	 * True while a connection opened by ConnectServerTab.validateData is live; it is set from that
	 * connect attempt's result, and onFinish and onCancel close the connection when it is set.
	 */
	protected boolean m_bTempConnection;
	/**
	 * Set by onFinish before the base finish runs; ConnectServerTab.validateData reads it to skip
	 * the user and password checks when the login is not going to be saved.
	 */
	protected boolean m_bFinish;
	/**
	 * When true, RepositoriesTab.validateData refuses to advance unless a repository is selected;
	 * its negation is also passed when the server tab is added.
	 */
	protected boolean m_bRepositoryRequired;
	/**
	 * Controls whether RepositoriesTab shows the add-repository button and wires its handler.
	 */
	private boolean m_bAddRepositoryEnabled = true;
	/**
	 * Controls whether the repositories page is added at all; when it is absent, ConnectServerTab
	 * chooses the foundation repository's default id on its own.
	 */
	private boolean m_showProjectPanel = false;
	/**
	 * Only affects the summary text: when set, the workspace page reports that the workspace
	 * reloads on startup even if its checkbox is clear.
	 */
	private boolean m_bOpenOnStartup = false;
	/**
	 * Starts true, is replaced by the workspace file's AllowLocalPasswords value when editing, and
	 * is cleared after a connection reports that local passwords are not allowed; it gates the
	 * save-login checkbox.
	 */
	private boolean m_bAllowLocalPasswords = true;

	/**
	 * Reference value for the service principal name: ConnectServerTab uses it when nothing is
	 * stored and writes the name to the file only when it differs from this value.
	 */
	private static String DEFAULT_SPN = "";
	/**
	 * Copy of the trimmed user id captured by ConnectServerTab.validateData before single sign-on
	 * may null out the working copy; RepositoriesTab passes it to getMyProjectRepositories.
	 */
	protected String m_holdStrUser;

///////////////////////////////////////////////////////////////////////
// Constructors
///////////////////////////////////////////////////////////////////////
	public WAConnectWizard(Frame frame)
	{
		// The shorter Frame constructors fill in defaults step by step: not editing, repository
		// optional, add-repository enabled, project panel shown and no open-on-startup flag.
		this(frame, false);
	}

	public WAConnectWizard(Frame frame, boolean bEdit)
	{
		this(frame, bEdit, false);
	}

	public WAConnectWizard(Frame frame, boolean bEdit, boolean bRepositoryRequired)
	{
		this(frame, bEdit, bRepositoryRequired, true);
	}

	public WAConnectWizard(Frame frame, boolean bEdit, boolean bRepositoryRequired, boolean bAddRepositoryEnabled)
	{
		this(frame, bEdit, bRepositoryRequired, bAddRepositoryEnabled, true);
	}

	public WAConnectWizard(Frame frame, boolean bEdit, boolean bRepositoryRequired, boolean bAddRepositoryEnabled, boolean showProjectPanel)
	{
		this(frame, bEdit, bRepositoryRequired, bAddRepositoryEnabled, showProjectPanel, false);
	}

	public WAConnectWizard(Frame frame, boolean bEdit, boolean bRepositoryRequired, boolean bAddRepositoryEnabled, boolean showProjectPanel, boolean bOpenOnStartup)
	{
		// The base dialog gets no title here because _initialize sets it afterwards, once the edit
		// flag and workspace file are known.
		super(frame, null, true, null, false);

		setHelpProduct("newworkspace");
		// Resolves the owning frame through the component hierarchy; ConnectServerTab reads its
		// title when it needs a caption for the password-change dialog.
		m_parentFrame = JOptionPane.getFrameForComponent(this);
		m_bEdit = bEdit;
		m_bRepositoryRequired = bRepositoryRequired;
		m_bAddRepositoryEnabled = bAddRepositoryEnabled;
		m_showProjectPanel = showProjectPanel;
		m_bOpenOnStartup = bOpenOnStartup;
		// _initialize runs last because the tabs it creates read the flags stored just above, such
		// as m_bAddRepositoryEnabled and m_showProjectPanel, while they build their widgets.
		_initialize();
	}

	public WAConnectWizard(Dialog dlgOwner)
	{
		// The Dialog-owned constructors mirror the Frame chain with the same defaults, for a
		// wizard opened from another dialog.
		this(dlgOwner , false);
	}

	public WAConnectWizard(Dialog dlgOwner, boolean bEdit)
	{
		this(dlgOwner, bEdit, false);
	}

	public WAConnectWizard(Dialog dlgOwner, boolean bEdit, boolean bRepositoryRequired)
	{
		this(dlgOwner, bEdit, bRepositoryRequired, true);
	}

	public WAConnectWizard(Dialog dlgOwner, boolean bEdit, boolean bRepositoryRequired, boolean bAddRepositoryEnabled)
	{
		this(dlgOwner, bEdit, bRepositoryRequired, bAddRepositoryEnabled, true);
	}

	public WAConnectWizard(Dialog dlgOwner, boolean bEdit, boolean bRepositoryRequired, boolean bAddRepositoryEnabled, boolean showProjectPanel)
	{
		this(dlgOwner, bEdit, bRepositoryRequired, bAddRepositoryEnabled, showProjectPanel, false);
	}

	public WAConnectWizard(Dialog dlgOwner, boolean bEdit, boolean bRepositoryRequired, boolean bAddRepositoryEnabled, boolean showProjectPanel, boolean bOpenOnStartup)
	{
		super(dlgOwner, null, true, null, false);

		setHelpProduct("newworkspace");
		m_parentFrame = JOptionPane.getFrameForComponent(this);
		m_bEdit = bEdit;
		m_bRepositoryRequired = bRepositoryRequired;
		m_bAddRepositoryEnabled = bAddRepositoryEnabled;
		m_showProjectPanel = showProjectPanel;
		m_bOpenOnStartup = bOpenOnStartup;
		_initialize();
	}

///////////////////////////////////////////////////////////////////////
// Protected Methods
///////////////////////////////////////////////////////////////////////
	protected void _initialize()
		{
			// Captures the shared workspace and both of its files first, because the title and
			// every tab constructor below depend on them.
			m_workspace = Workspace.getWorkspace();
			m_workspaceFile = m_workspace.getWorkspaceFile();
			m_appDefaultsFile = m_workspace.getAppDefaultsFile();
			m_bTempConnection = false;
			m_bFinish = false;

		// In edit mode the title is formatted with the workspace's current Name property, so the
		// file must already be loaded.
		if(!m_bEdit)
			setTitle(bundle.getString("ConnectWizard.NewTitle.txt"));
		else
			setTitle(bundle.formatString("ConnectWizard.EditTitle.fmt", m_workspaceFile.getPropertyString("Name")));

			// Tabs are added in page order: welcome (new workspaces only), workspace name, server
			// connection, the optional repositories page, then the summary.
			if (!m_bEdit)
				addTab(bundle.getString("ConnectWizard.WelcomeTab.Title.txt"), "Tab1", new WelcomeTab(), "ConnectWizard.WelcomeTab.image", bundle.getImageIcon("ConnectWizard.WelcomeTab.image"), false);

			addTab(bundle.getString("ConnectWizard.WorkspaceTab.Title.txt"), "Tab2", new WorkspaceTab(), "ConnectWizard.WorkspaceTab.image", bundle.getImageIcon("ConnectWizard.WorkspaceTab.image"), false);
			addTab(bundle.getString("ConnectWizard.ConnectServerTab.Title.txt"), "Tab3", new ConnectServerTab(), "ConnectWizard.ConnectServerTab.image", bundle.getImageIcon("ConnectWizard.ConnectServerTab.image"), !m_bRepositoryRequired);
			// The repositories page is added only when requested; its absence changes how
			// ConnectServerTab.doDataExchange picks the SelectedReps value.
			if(m_showProjectPanel)
	     	addTab(bundle.getString("ConnectWizard.RepositoriesTab.Title.txt"), "Tab4", new RepositoriesTab(), "ConnectWizard.RepositoriesTab.image", bundle.getImageIcon("ConnectWizard.RepositoriesTab.image"), true);
			addTab(bundle.getString("ConnectWizard.FinishTab.Title.txt"), "Tab5", new FinishTab(), "ConnectWizard.FinishTab.image", bundle.getImageIcon("ConnectWizard.FinishTab.image"), true);
		}

	/**
	 * Finishes the wizard: the base finish decides success, and only then is the temporary
	 * connection closed and the files saved. The store is disposed whether or not the finish
	 * succeeded.
	 */
	protected boolean onFinish()
	{
		// Must be set before the base finish so that any ConnectServerTab validation run during
		// finishing sees it and skips the credential checks for an unsaved login.
		m_bFinish = true;
		boolean brc = super.onFinish();

		if(brc)
			{
				// If a temporary connection was created, get rid of it now
				if(m_bTempConnection)
					{
						// A connection made through foundation services is torn down by the
						// connection manager; otherwise the workspace closes its own connection,
						// matching the two ways ConnectServerTab.validateData may have connected.
						if(m_workspace.isFoundationServicesConnection())
							{
								try
								{
									m_workspace.getConnectionManager().disconnectFromOMRServer(false);
								}
								catch(RemoteException e)
								{
									Workspace.handleRemoteException(e);
								}
							}
						else
							m_workspace.closeOMRConnection();
					}

				// Save off the newly created file
				m_appDefaultsFile.setPropertyString("LastWorkspace", m_workspaceFile.getFileName());
				// Records this workspace as the last one used before both files are written, so
				// the defaults file saved next carries the new name.
				m_workspaceFile.saveExisting();
				m_appDefaultsFile.saveExisting();
			}

		// Runs after both the success and failure paths, so the store is released even when the
		// finish is rejected.
		doDisposeOfStore();
		return brc;
	}

	/**
	 * Closes a connection opened during the wizard, using the same two routes as onFinish, then
	 * lets the base class cancel; nothing is saved on this path.
	 */
	protected boolean onCancel()
	{
		if(m_bTempConnection)
			{
				if(m_workspace.isFoundationServicesConnection())
					{
						try
						{
							m_workspace.getConnectionManager().disconnectFromOMRServer(false);
						}
						catch(RemoteException e)
						{
							Workspace.handleRemoteException(e);
						}
					}
				else
					m_workspace.closeOMRConnection();
			}
		return super.onCancel();
	}

	/**
	 * Returns the Value strings of the current identity's extensions named ProjectRepository,
	 * which RepositoriesTab matches against repository ids. It returns an empty vector when the
	 * identity type is null and whatever it has collected when reading fails; read errors are
	 * reported, not thrown.
	 */
	protected Vector getMyProjectRepositories(String strUserID, List repositories)
	{
		Vector strIds = new Vector();
		MdObjectStore store;
		try
		{
			// A fresh object store is created for this lookup and disposed in the finally block,
			// so the metadata fetched here does not outlive the call.
			store = Workspace.getMdFactory().createObjectStore();
		try
		{
				// against Identity (MD_Person)
				// get Identity Type
				String strIdentityType = m_workspace.getMyIdentityType();
				// Without an identity type the template below cannot be built, so the empty result
				// is returned at once.
				if(strIdentityType == null) return strIds;
			String strIdentityID = m_workspace.getMyIdentityID();

				// Builds a request template around the identity type, for example type Person
				// gives <Templates><Person><Extensions
				// search="@Name='ProjectRepository'"/></Person><Extension Name=""
				// Value=""/></Templates>, so only matching extensions and their Name and Value
				// attributes are requested.
				String strTemplate =
						new StringBuffer() .append("<Templates><") .append(strIdentityType)
										   .append("><Extensions search=\"@Name='ProjectRepository'\"/></")
										   .append(strIdentityType)
										   .append("><Extension Name=\"\" Value=\"\"/></Templates>")
										   .toString();

				// Use the template to get an MD_Person Object
				Identity identity = (Identity) Workspace.getMdFactory().createComplexMetadataObject(store, "name", strIdentityType, strIdentityID);
				// The identity object is created in the same store that this call fills, and its
				// extensions are read only after the call returns.
				Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(store, strIdentityType, strIdentityID, null, null, strTemplate, 8460);

				// Loop through all the extensions
				for(int j = 0; j < identity.getExtensions().size(); j++)
				{
					Extension extension = (Extension)identity.getExtensions().elementAt(j);
					// Each extension's value is kept as a raw string; RepositoriesTab later tests
					// whether a repository id occurs anywhere inside it.
					strIds.add(extension.getValue());
				}
				
			}
			catch(MdException e)
			{
				MessageUtil.displayMetadataExceptionMessage(e, "Reading");
	    }
			finally
		{
			// Releases the store even when reading fails.
			if(store!=null) store.dispose();
		}
		}
		catch(RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		
		return strIds;
	}

	public boolean isProjectPanelEnabled()
	{
		// Reports whether the repositories page was requested, the same flag _initialize uses to
		// decide whether to add it.
		return m_showProjectPanel;
	}

	/*
	 * Classes
	 */
class WelcomeTab extends WsDescriptionWizardTab
		{
			private static final long serialVersionUID = 1L;
			WATextArea m_taText;

			public WelcomeTab()
			{
				setHelpTopic("workwiz_1");
				initialize();
				layoutWidgets();
			}

			public void initialize()
			{
				setDescription(bundle.getString("ConnectWizard.WelcomeTab.Description.txt"));
				// The intro text is laid out with a 30-column width and autosizing so the label
				// wraps instead of widening the dialog.
				m_taText = new WATextArea(bundle.getString("ConnectWizard.WelcomeTab.taText.txt"));
				m_taText.setColumns(30);
				m_taText.setBehavior(1);
				m_taText.setAutosize(true);
				setWizardPageType(0);
			}

			public void layoutWidgets()
			{
				setLayout(new GridBagLayout());

				// The single text area takes all the extra space and stays anchored at the top
				// left.
				add(m_taText,
					new GridBagConstraints(0, 0,					// position
										   1, 1,					// no. of cells
												  1.0, 1.0,					// relative size / growth
												  GridBagConstraints.NORTHWEST,// anchor
										   GridBagConstraints.HORIZONTAL,	// fill
										   new Insets(0, 0, 0, 0),	// insets
										   0, 0));					// pad
			}

			public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException
		  {
		  	return true;
			}

			public boolean validateData()
		  {
		  	return true;
		  }
		}

/**
 * Page for the workspace name and the reload-on-startup choice; validateData turns the name into a
 * file path in the defaults file's WorkspacePath folder, and doDataExchange(true) opens or renames
 * that file.
 */
class WorkspaceTab extends WsDescriptionWizardTab
		{
			private static final long serialVersionUID = 1L;
			JLabel m_lblWorkspaceName;
			WATextField m_tfWorkspaceName;
			JCheckBox m_cbReload;
			/**
			 * Trimmed name and derived path captured by validateData; doDataExchange(true) and
			 * createFinishString read them, so they are only meaningful after validation.
			 */
			String m_strWorkspaceName;
			String m_strWorkspaceFilename;
			/**
			 * Name loaded from the file in edit mode; comparing against it tells a rename from an
			 * unchanged name.
			 */
			String m_strOriginalWorkspaceName;

			public WorkspaceTab()
			{
				setHelpTopic("workwiz_2");
				initialize();
				layoutWidgets();
			}

			public void initialize()
			{
				setDescription(bundle.getString("ConnectWizard.WorkspaceTab.Description.txt"));
				m_lblWorkspaceName = new JLabel(bundle.getString("ConnectWizard.WorkspaceTab.lblWorkspaceName.txt"));
				m_tfWorkspaceName = new WATextField();
				m_cbReload = new JCheckBox(bundle.getString("ConnectWizard.WorkspaceTab.cbReload.txt"));

				m_lblWorkspaceName.setLabelFor(m_tfWorkspaceName);
				// The first character of each mnemonic resource string is used, so those resources
				// must not be empty.
				m_lblWorkspaceName.setDisplayedMnemonic(bundle.getString("ConnectWizard.WorkspaceTab.lblWorkspaceName.mnem").charAt(0));
				m_cbReload.setMnemonic(bundle.getString("ConnectWizard.WorkspaceTab.cbReload.mnem").charAt(0));
			}

			public void layoutWidgets()
			{
				setLayout(new GridBagLayout());

				add(m_lblWorkspaceName,	// Workspace Name:
					new GridBagConstraints(0, 0,					// position
										   1, 1,					// no. of cells
										   0.0, 0.0,				// relative size / growth
										   GridBagConstraints.WEST,	// anchor
										   GridBagConstraints.NONE,	// fill
										   new Insets(0, 0, 5, 5),	// insets
										   0, 0));					// pad
				add(m_tfWorkspaceName,
					new GridBagConstraints(1, 0,					// position
										   1, 1,					// no. of cells
										   1.0, 0.0,				// relative size / growth
										   GridBagConstraints.NORTHWEST,	// anchor
										   GridBagConstraints.HORIZONTAL,// fill
										   new Insets(0, 5, 5, 0),	// insets
										   0, 0));					// pad
				add(m_cbReload,			// Reload last used Workspace upon startup (Recommended)
					new GridBagConstraints(0, 1,					// position
										   2, 1,					// no. of cells
										   1.0, 0.0,				// relative size / growth
										   GridBagConstraints.NORTHWEST,	// anchor
										   GridBagConstraints.HORIZONTAL,// fill
										   new Insets(5, 0, 0, 0),	// insets
										   0, 0));					// pad
				// An empty panel in the last row soaks up the remaining height, keeping the fields
				// at the top of the page.
				add(new WAPanel(),
					new GridBagConstraints(0, 2,					// position
										   2, 1,					// no. of cells
										   1.0, 1.0,				// relative size / growth
										   GridBagConstraints.NORTHWEST,// anchor
										   GridBagConstraints.BOTH,	// fill
										   new Insets(0, 0, 0, 0),	// insets
										   0, 0));					// pad
			}

			/**
			 * On load it fills the name field, from the file when editing and from a default
			 * otherwise, and selects the text. On save it renames or opens the workspace file,
			 * sets the Name property and, for new workspaces only, the reload preference.
			 */
			public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException
		  {
					if(!bSaveToModel)
					{
					if(m_bEdit)
						{
								m_strOriginalWorkspaceName = m_workspaceFile.getPropertyString("Name");
								m_tfWorkspaceName.setText(m_strOriginalWorkspaceName);
								// The reload option is hidden when editing, and the saved
								// preference is left as it is.
								m_cbReload.setVisible(false);
							}
						else
							m_tfWorkspaceName.setText(bundle.getString("ConnectWizard.WorkspaceTab.DefaultWorkspaceName.txt"));

						// Selecting all the text lets the user replace the default or current name
						// by typing over it.
						m_tfWorkspaceName.requestFocus();
						m_tfWorkspaceName.selectAll();
					}
					else
						{
						// Set workspace name
							if(m_bEdit && m_strWorkspaceName.compareTo(m_strOriginalWorkspaceName)!=0)  // edit session
							{
								// Rename the workspace
								File oldWorkspaceFile = new File(m_workspaceFile.getFileName());
								File newWorkspaceFile = new File(m_strWorkspaceFilename);
								if(oldWorkspaceFile.exists())
								{
									// If the rename fails an error is shown, but the workspace
									// file is still pointed at the new path on the next line.
									boolean brc = oldWorkspaceFile.renameTo(newWorkspaceFile);
									if(!brc)
										MessageUtil.displayMessage(bundle.getString("ConnectWizard.WorkspaceTab.RenameError.txt"), 0);
								}
								m_workspaceFile.setFileName(m_strWorkspaceFilename);
							}
						else
							// For both edit case and new, with no name change,
							// just opens existing file -- nothing else
							{
								// Used for new workspaces and for unchanged names; for a new name
								// that matched an existing file, this is the file the user agreed
								// to open in validateData.
								m_workspaceFile.openExisting(m_strWorkspaceFilename);
							}
						// The Name property is taken from the field again, trimmed, so it matches
						// m_strWorkspaceName as validated.
						m_workspaceFile.setPropertyString("Name", m_tfWorkspaceName.getText().trim());

							// Set reload last workspace on startup
						if(!m_bEdit)
							m_appDefaultsFile.setPropertyBoolean("ReloadLastWorkspace", m_cbReload.isSelected());
					}
				return true;
			}

			public boolean validateData()
			{
			String strErrMsg = null;

				// Builds the file path from the defaults file's WorkspacePath, the platform
				// separator and the name plus .swa; for example WorkspacePath work, separator /
				// and name Sales give work/Sales.swa.
				m_strWorkspaceName = m_tfWorkspaceName.getText().trim();
				m_strWorkspaceFilename = new StringBuffer().append(m_appDefaultsFile.getPropertyString("WorkspacePath"))
												   .append(System.getProperty("file.separator"))
														   .append(m_strWorkspaceName)
														   .append(".swa").toString();

				// Checks run in order: empty name, characters from the set \ / : * ? " < > |, a
				// read-only existing file, an existing file for a new workspace, and a clash with
				// another workspace when editing.
				if(m_strWorkspaceName.length() == 0)
				  strErrMsg = bundle.getString("ConnectWizard.WorkspaceTab.EmptyError.txt");
				else if(m_strWorkspaceName.indexOf("\\")	== -1
					 && m_strWorkspaceName.indexOf("/")		== -1
					 && m_strWorkspaceName.indexOf(":")		== -1
					 && m_strWorkspaceName.indexOf("*")		== -1
					 && m_strWorkspaceName.indexOf("?")		== -1
					 && m_strWorkspaceName.indexOf("\"")	== -1
					 && m_strWorkspaceName.indexOf("<")		== -1
					 && m_strWorkspaceName.indexOf(">")		== -1
					 && m_strWorkspaceName.indexOf("|")		== -1)
				{
					File file = new File(m_strWorkspaceFilename);
					// An existing file is only an error when it is read-only or, when editing,
					// belongs to another name; a new workspace may reuse it if the user agrees.
					if(file.exists())
						{
							// If new and just exists, ask about opening for edit
							if(!file.canWrite())
							  strErrMsg = bundle.getString("ConnectWizard.WorkspaceTab.ReadOnlyError.txt");
							else if(!m_bEdit)
								{
								// Asks whether to open the existing workspace; any choice other
								// than 0 keeps the user on this page without showing a further
								// error.
								int iChoice = MessageUtil.displayMessage(bundle.getString("ConnectWizard.WorkspaceTab.EditMsg.txt"),
																		 bundle.getString("ConnectWizard.WorkspaceTab.EditMsgTitle.txt"),
																		 3,
																		 0);
									if(iChoice != 0)
										return false;
						   }
							else if(m_bEdit && m_strWorkspaceName.compareToIgnoreCase(m_strOriginalWorkspaceName) != 0)
							  strErrMsg = bundle.getString("ConnectWizard.WorkspaceTab.EditError.txt");
						}
					else
						{
							try
							{
								// For a path that does not exist yet, creating and deleting a file
								// proves the file system accepts the name; an IOException becomes
								// an error message that includes its text.
								file.createNewFile();
								file.delete();
							}
							catch(IOException e)
							{
								strErrMsg = bundle.getString("ConnectWizard.WorkspaceTab.InvalidError.txt") + "  " + e.getLocalizedMessage() + ".";
							}
						}
				}
				else
				  strErrMsg = bundle.getString("ConnectWizard.WorkspaceTab.InvalidCharError.txt");

				// On any error the name field is refocused and selected before the message, and
				// m_strFilename keeps its earlier value.
				if(strErrMsg != null)
				{
					m_tfWorkspaceName.requestFocus();
					m_tfWorkspaceName.selectAll();

					MessageUtil.displayMessage(strErrMsg, 0);
					return false;
				}
				else
				{
					// Save off filename
					m_strFilename = m_strWorkspaceFilename;
				return true;
				}
			}

			/**
			 * Summary lines for this page: the workspace name, then whether it reloads on startup,
			 * which is reported as yes when either the checkbox or m_bOpenOnStartup is set.
			 */
			public String createFinishString()
			{
			  String strFinish = bundle.getString("ConnectWizard.WorkspaceTab.strName.txt");
				strFinish += "\n   ";
				strFinish += m_strWorkspaceName;
				strFinish += "\n\n";
				if(m_cbReload.isSelected() ||
				   m_bOpenOnStartup)
				  strFinish += bundle.getString("ConnectWizard.WorkspaceTab.strReloadYes.txt");
				else
				  strFinish += bundle.getString("ConnectWizard.WorkspaceTab.strReloadNo.txt");
				strFinish += "\n\n";
				return strFinish;
			}
		}

/**
 * Page for the server host, port, credentials, authentication domain and, when the workspace
 * enables it, single sign-on with advanced security settings. validateData captures the fields,
 * encrypts the password and opens a connection to prove them; doDataExchange(true) then writes the
 * captured values to the workspace file.
 */
class ConnectServerTab extends WsDescriptionWizardTab
		{
			private static final long serialVersionUID = 1L;
			JLabel m_lblHost;
			JLabel m_lblPort;
			JLabel m_lblUser;
			JLabel m_lblPass;
			WATextField m_tfHost;
			WAIntTextField m_tfPort;
			WATextField m_tfUser;
			WAPasswordField m_pfPass;
			JCheckBox m_cbSaveLogin;
			/**
			 * Trimmed field values captured by validateData; m_strPass holds the encrypted
			 * password once validation has run, and m_strUser is set to null when single sign-on
			 * is used.
			 */
			String m_strHost;
			String m_strPort;
			String m_strUser;
			String m_strPass;
			boolean m_bSaveLogin;

			// Field to hold authentication domain to be used (OMI meta server context).
			JLabel m_lblAuthDomain;
			WATextField m_tfAuthDomain;
			String m_strAuthDomain;
			
			JSeparator m_separator;
			JPanel m_singleSignOnPanel;
			JCheckBox m_singleSignOnCheckBox;
			SingleSignOnAction m_singleSignOnAction;
			JButton m_advancedButton;
			AdvancedAction m_advancedAction;

			/**
			 * Single sign-on settings: the security package, service principal name and package
			 * list, loaded from the file or defaults and changed through the advanced dialog.
			 */
			private String m_securityPackage;
			private String m_servicePrincipalName;
			private String m_securityPackageList;

			public ConnectServerTab()
			{
				setHelpTopic("workwiz_3");
				initialize();
				layoutWidgets();
			}

			public void initialize()
			{
				setDescription(bundle.getString("ConnectWizard.ConnectServerTab.Description.txt"));
				m_lblHost = new JLabel(bundle.getString("ConnectWizard.ConnectServerTab.lblHost.txt"));
				m_lblPort = new JLabel(bundle.getString("ConnectWizard.ConnectServerTab.lblPort.txt"));
				m_lblUser = new JLabel(bundle.getString("ConnectWizard.ConnectServerTab.lblUser.txt"));
				m_lblPass = new JLabel(bundle.getString("ConnectWizard.ConnectServerTab.lblPass.txt"));

				m_lblAuthDomain = new JLabel(bundle.getString("ConnectWizard.ConnectServerTab.lblAuthenticationDomain.txt"));

				m_tfHost = new WATextField();
				m_tfPort = new WAIntTextField();
				m_tfUser = new WATextField();
				m_pfPass = new WAPasswordField();

				m_tfAuthDomain = new WATextField();

				m_cbSaveLogin = new JCheckBox(bundle.getString("ConnectWizard.ConnectServerTab.cbSaveLogin.txt"));
				m_separator = new JSeparator();
				m_singleSignOnAction = new SingleSignOnAction();
				// The checkbox is built from the toggle action, so the action's handler runs
				// updateComponents and updateActions whenever it changes.
				m_singleSignOnCheckBox = WsUIUtilities.createCheckBox(m_singleSignOnAction);
				m_advancedAction = new AdvancedAction();
				m_advancedButton = new JButton(m_advancedAction);

				m_singleSignOnPanel = new JPanel(new BorderLayout());
				m_singleSignOnPanel.add(m_singleSignOnCheckBox, BorderLayout.WEST);
				m_singleSignOnPanel.add(m_advancedButton, BorderLayout.EAST);

				m_lblHost.setLabelFor(m_tfHost);
				m_lblPort.setLabelFor(m_tfPort);
				m_lblUser.setLabelFor(m_tfUser);
				m_lblPass.setLabelFor(m_pfPass);
				m_lblAuthDomain.setLabelFor(m_tfAuthDomain);

				m_lblHost.setDisplayedMnemonic(bundle.getString("ConnectWizard.ConnectServerTab.lblHost.mnem").charAt(0));
				m_lblPort.setDisplayedMnemonic(bundle.getString("ConnectWizard.ConnectServerTab.lblPort.mnem").charAt(0));
				m_lblUser.setDisplayedMnemonic(bundle.getString("ConnectWizard.ConnectServerTab.lblUser.mnem").charAt(0));
				m_lblPass.setDisplayedMnemonic(bundle.getString("ConnectWizard.ConnectServerTab.lblPass.mnem").charAt(0));
				m_lblAuthDomain.setDisplayedMnemonic(bundle.getString("ConnectWizard.ConnectServerTab.lblAuthenticationDomain.mnem").charAt(0));

				m_cbSaveLogin.setMnemonic(bundle.getString("ConnectWizard.ConnectServerTab.cbSaveLogin.mnem").charAt(0));

				// The port field is left-aligned so it lines up with the text fields above and
				// below it.
				m_tfPort.setHorizontalAlignment(JTextField.LEFT);
			}

			public void layoutWidgets()
			{
				setLayout(new GridBagLayout());

				// Rows are numbered through y so the optional single sign-on rows can be appended
				// below the save-login row.
				int y = 0;
				add(m_lblHost,
					new GridBagConstraints(0, y,					// position
										   1, 1,					// no. of cells
										   0.0, 0.0,				// relative size / growth
										   GridBagConstraints.WEST,	// anchor
										   GridBagConstraints.NONE,	// fill
										   new Insets(0, 0, 5, 5),	// insets
										   0, 0));					// pad
				add(m_tfHost,
					new GridBagConstraints(1, y,					// position
										   1, 1,					// no. of cells
										   1.0, 0.0,				// relative size / growth
										   GridBagConstraints.NORTHWEST,	// anchor
										   GridBagConstraints.HORIZONTAL,// fill
										   new Insets(0, 5, 5, 0),	// insets
										   0, 0));					// pad

				++y;
				add(m_lblPort,
					new GridBagConstraints(0, y,					// position
										   1, 1,					// no. of cells
										   0.0, 0.0,				// relative size / growth
										   GridBagConstraints.WEST,	// anchor
										   GridBagConstraints.NONE,	// fill
										   new Insets(5, 0, 5, 5),	// insets
										   0, 0));					// pad
				add(m_tfPort,
					new GridBagConstraints(1, y,					// position
										   1, 1,					// no. of cells
										   1.0, 0.0,				// relative size / growth
										   GridBagConstraints.NORTHWEST,	// anchor
										   GridBagConstraints.HORIZONTAL,// fill
										   new Insets(5, 5, 5, 0),	// insets
										   0, 0));					// pad

				++y;
				add(m_lblUser,
					new GridBagConstraints(0, y,					// position
										   1, 1,					// no. of cells
										   0.0, 0.0,				// relative size / growth
										   GridBagConstraints.WEST,	// anchor
										   GridBagConstraints.NONE,	// fill
										   new Insets(5, 0, 5, 5),	// insets
										   0, 0));					// pad
				add(m_tfUser,
					new GridBagConstraints(1, y,					// position
										   1, 1,					// no. of cells
										   1.0, 0.0,				// relative size / growth
										   GridBagConstraints.NORTHWEST,	// anchor
										   GridBagConstraints.HORIZONTAL,// fill
										   new Insets(5, 5, 5, 0),	// insets
										   0, 0));					// pad

				++y;
				add(m_lblPass,
					new GridBagConstraints(0, y,					// position
										   1, 1,					// no. of cells
										   0.0, 0.0,				// relative size / growth
										   GridBagConstraints.WEST,	// anchor
										   GridBagConstraints.NONE,	// fill
										   new Insets(5, 0, 5, 5),	// insets
										   0, 0));					// pad
				add(m_pfPass,
					new GridBagConstraints(1, y,					// position
										   1, 1,					// no. of cells
										   1.0, 0.0,				// relative size / growth
										   GridBagConstraints.NORTHWEST,	// anchor
										   GridBagConstraints.HORIZONTAL,// fill
										   new Insets(5, 5, 5, 0),	// insets
										   0, 0));					// pad

				++y;
				add(m_lblAuthDomain,
					new GridBagConstraints(0, y,					// position
										   1, 1,					// no. of cells
										   0.0, 0.0,				// relative size / growth
										   GridBagConstraints.WEST,	// anchor
										   GridBagConstraints.NONE,	// fill
										   new Insets(5, 0, 5, 5),	// insets
										   0, 0));					// pad
				add(m_tfAuthDomain,
					new GridBagConstraints(1, y,					// position
										   1, 1,					// no. of cells
										   1.0, 0.0,				// relative size / growth
										   GridBagConstraints.NORTHWEST,	// anchor
										   GridBagConstraints.HORIZONTAL,// fill
										   new Insets(5, 5, 5, 0),	// insets
										   0, 0));					// pad

				++y;
				add(m_cbSaveLogin,
					new GridBagConstraints(0, y,					// position
										   2, 1,					// no. of cells
										   1.0, 1.0,				// relative size / growth
										   GridBagConstraints.NORTHWEST,	// anchor
										   GridBagConstraints.HORIZONTAL,// fill
										   new Insets(5, 0, 0, 0),	// insets
										   0, 0));					// pad
				add(m_cbSaveLogin,
					new GridBagConstraints(0, y,					// position
										   2, 1,					// no. of cells
										   1.0, 0.0,				// relative size / growth
										   GridBagConstraints.NORTHWEST,	// anchor
										   GridBagConstraints.HORIZONTAL,// fill
										   new Insets(5, 0, 0, 0),	// insets
										   0, 0));					// pad

				// With single sign-on available, a separator and the checkbox-plus-Advanced panel
				// fill the last rows; otherwise an empty panel takes the spare height instead.
				if(m_workspace.isSingleSignOnEnabled())
				{
					++y;
					add(m_separator,
							new GridBagConstraints(0, y,					// position
									2, 1,					// no. of cells
									1.0, 0.0,				// relative size / growth
									GridBagConstraints.NORTHWEST,	// anchor
									GridBagConstraints.HORIZONTAL,// fill
									new Insets(5, 0, 0, 0),	// insets
									0, 0));					// pad

					++y;
					add(m_singleSignOnPanel,
						new GridBagConstraints(0, y,					// position
										   2, 1,					// no. of cells
										   1.0, 1.0,				// relative size / growth
										   GridBagConstraints.NORTHWEST,	// anchor
										   GridBagConstraints.HORIZONTAL,// fill
										   new Insets(5, 0, 0, 0),	// insets
										   0, 0));					// pad
				}
				else
				{
					++y;
					add(new JPanel(),
						new GridBagConstraints(0, y,					// position
										   2, 1,					// no. of cells
										   1.0, 1.0,				// relative size / growth
										   GridBagConstraints.NORTHWEST,	// anchor
										   GridBagConstraints.HORIZONTAL,// fill
										   new Insets(5, 0, 0, 0),	// insets
										   0, 0));					// pad
				}
			}

			/**
			 * On load it fills the fields from the workspace file when editing, from an existing
			 * file at m_strFilename when creating, or from defaults, then sets the save-login
			 * checkbox. On save it writes connection, login and repository settings to the file
			 * from values that validateData captured.
			 */
			public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException
			{
				if(!bSaveToModel)
				{
					if(m_bEdit) 									// If editing then grab settings from file
					{
						m_tfUser.setText(m_workspaceFile.getPropertyString("userid"));
						// The stored password is encrypted, so it is decrypted for the field;
						// validateData encrypts it again before it is saved.
						m_pfPass.setText(Workspace.getMdFactory().getUtil().decrypt(m_workspaceFile.getPropertyString("password")));
						m_tfHost.setText(m_workspaceFile.getPropertyString("host"));
						m_tfPort.setText(m_workspaceFile.getPropertyString("port"));
						m_tfAuthDomain.setText(m_workspaceFile.getPropertyString("authenticationdomain", ""));
						m_bAllowLocalPasswords = m_workspaceFile.getPropertyBoolean("AllowLocalPasswords", true);
						if(m_workspace.isSingleSignOnEnabled()) {
							m_singleSignOnCheckBox.setSelected(m_workspaceFile.getPropertyBoolean("SingleSignOn", false));

							// Missing single sign-on properties fall back to Negotiate,
							// DEFAULT_SPN and Kerberos,NTLM, the same values the save path treats
							// as defaults and removes.
							m_securityPackage = m_workspaceFile.getPropertyString("SecurityPackage", "Negotiate");
							m_servicePrincipalName = m_workspaceFile.getPropertyString("ServicePrincipalName", DEFAULT_SPN);
							m_securityPackageList = m_workspaceFile.getPropertyString("SecurityPackageList", "Kerberos,NTLM");
						}


					}
					else   														// if new, take the settings from an existing file of the same name
					{
						// For a new workspace whose file already exists, that file's login
						// settings are offered, so reusing a name keeps its server details.
						File file = new File(m_strFilename);
						if(file.exists())
						{
							WorkspaceFile tmpWorkspaceFile = new WorkspaceFile(m_strFilename);
							m_tfUser.setText(tmpWorkspaceFile.getPropertyString("userid"));
							m_pfPass.setText(Workspace.getMdFactory().getUtil().decrypt(tmpWorkspaceFile.getPropertyString("password")));
							m_tfHost.setText(tmpWorkspaceFile.getPropertyString("host"));
							m_tfPort.setText(tmpWorkspaceFile.getPropertyString("port"));
							m_tfAuthDomain.setText(m_workspaceFile.getPropertyString("authenticationdomain", ""));
							if(m_workspace.isSingleSignOnEnabled()) {
								m_singleSignOnCheckBox.setSelected(tmpWorkspaceFile.getPropertyBoolean("SingleSignOn", false));

								m_securityPackage = m_workspaceFile.getPropertyString("SecurityPackage", "Negotiate");
								m_servicePrincipalName = m_workspaceFile.getPropertyString("ServicePrincipalName", DEFAULT_SPN);
								m_securityPackageList = m_workspaceFile.getPropertyString("SecurityPackageList", "Kerberos,NTLM");
							}



						}
						else														// if new then use the defaults
						{
							// The default port is put in only when the field is still empty, so a
							// port typed before a return to this page is kept.
							if (m_tfPort!=null && m_tfPort.getText().length() <= 0)
								m_tfPort.setText(bundle.getString("ConnectWizard.ConnectServerTab.DefaultServerPort.notrans"));

							m_tfAuthDomain.setText("");
							if(m_workspace.isSingleSignOnEnabled()) {
								m_singleSignOnCheckBox.setSelected(false);

								m_securityPackage = "Negotiate";
								m_servicePrincipalName = DEFAULT_SPN;
								m_securityPackageList = "Kerberos,NTLM";
							}


						}
					}

					// The save-login checkbox is usable only while local passwords are allowed, as
					// last known from the file or from a connection.
					m_cbSaveLogin.setEnabled(m_bAllowLocalPasswords);

					// The checkbox starts ticked when a user id or password is present, single
					// sign-on is not in use and local passwords are allowed.
					if(((m_tfUser.getText().length() > 0) || (m_pfPass.getPassword().length > 0)) &&
							!(m_workspace.isSingleSignOnEnabled() && m_singleSignOnCheckBox.isSelected()) &&
						m_bAllowLocalPasswords)
						m_cbSaveLogin.setSelected(true);

					// Refreshes the enabled state of the fields and the Advanced button to match
					// the loaded single sign-on choice.
					if(m_workspace.isSingleSignOnEnabled()) {
						updateActions();
						updateComponents();
					}
				}
				else
				{
					// Save host and port
					m_workspaceFile.setPropertyString("host", m_strHost);
					m_workspaceFile.setPropertyString("port", m_strPort);
					m_workspaceFile.setPropertyString("authenticationdomain", m_strAuthDomain);

					// With single sign-on chosen, each security setting is stored only when it
					// differs from its default and removed otherwise, and the stored user id and
					// password are blanked.
					if(m_workspace.isSingleSignOnEnabled() && m_singleSignOnCheckBox.isSelected()) {
						m_workspaceFile.setPropertyBoolean("SingleSignOn", m_singleSignOnCheckBox.isSelected());

						if(!m_securityPackage.equals("Negotiate"))
							m_workspaceFile.setPropertyString("SecurityPackage", m_securityPackage);
						else
							m_workspaceFile.removeProperty("SecurityPackage");
						if(!m_servicePrincipalName.equals(DEFAULT_SPN))
							m_workspaceFile.setPropertyString("ServicePrincipalName", m_servicePrincipalName);
						else
							m_workspaceFile.removeProperty("ServicePrincipalName");
						if(!m_securityPackageList.equals("Kerberos,NTLM"))
							m_workspaceFile.setPropertyString("SecurityPackageList", m_securityPackageList);
						else
							m_workspaceFile.removeProperty("SecurityPackageList");

						m_workspaceFile.setPropertyString("userid", "");
						m_workspaceFile.setPropertyString("password", "");
					}
					else if (m_workspace.isSingleSignOnEnabled() && !m_singleSignOnCheckBox.isSelected()) {
						m_workspaceFile.setPropertyBoolean("SingleSignOn", false);
					}

					// The local-password permission and the internal-account flag are taken from
					// the live connection, so they reflect the server reached by validateData.
					m_workspaceFile.setPropertyBoolean("AllowLocalPasswords", m_workspace.getConnectionManager().allowLocalPasswords());
					try {
						m_workspaceFile.setPropertyBoolean("InternalAccount", m_workspace.getConnectionManager().isValidInternalAccount());
					} catch(ServiceException e) {
						MessageUtil.displayServiceExceptionMessage(e);
					}
					// For password logins the credentials are saved only when the checkbox is
					// ticked and the server allows local passwords; when the box is clear they are
					// blanked in the file and passed to the workspace session instead.
					if(!m_workspace.isSingleSignOnEnabled() || !m_singleSignOnCheckBox.isSelected()) {
						if(m_cbSaveLogin.isSelected())
						{
							if (m_workspace.getConnectionManager().allowLocalPasswords()) {
								m_workspaceFile.setPropertyString("userid", m_strUser);
								m_workspaceFile.setPropertyString("password", m_strPass);
							}
							else {
								m_workspaceFile.setPropertyString("userid", "");
								m_workspaceFile.setPropertyString("password", "");
							}
						}
						else																					// if not save it then make blank and copy to session
						{
							m_workspaceFile.setPropertyString("userid", "");
							m_workspaceFile.setPropertyString("password", "");

							m_workspace.setUsername(m_strUser);
							m_workspace.setPassword(m_strPass);
						}
					}

					// Must set the selected repository to default when optional project panel is not present
					try {
						// Without the repositories page, SelectedReps becomes the foundation
						// repository's default id, or empty when there is none.
						if(!m_showProjectPanel) {
							OMIServerRepository foundationRepository = (OMIServerRepository) m_workspace.getConnectionManager().getMetadataServer().getFoundationRepository();
							if(foundationRepository != null) {
								String foundationRepositoryId = foundationRepository.getDefaultRepositoryId();
								m_workspaceFile.setPropertyString("SelectedReps", foundationRepositoryId);
								// if the App Server default is not in the Foundation repository then blank it out
								String appServerRepository = m_workspaceFile.getPropertyString("AppServer.Default");
								if(appServerRepository!=null && appServerRepository.length()>0) {
									// Keeps the part of AppServer.Default before its first dot and
									// prefixes a dot; for example R1.Srv gives .R1, which survives
									// only when the repository id contains .R1.
									appServerRepository = "." + appServerRepository.substring(0,appServerRepository.indexOf("."));
									if(foundationRepositoryId!=null && foundationRepositoryId.indexOf(appServerRepository)==-1) {
										m_workspaceFile.setPropertyString("AppServer.Default", "");
									}
								}
							}
							else {
								m_workspaceFile.setPropertyString("SelectedReps", "");
							}
						}
					} catch (RemoteException e) {
						Workspace.handleRemoteException(e);
					} catch (ServiceException e) {
						Workspace.handleServiceException(e);
					}
				}

				return true;
			}

			/**
			 * Captures the fields, checks them, encrypts the password and, if no error was found,
			 * connects to the server; it returns true only when the checks pass and the connection
			 * succeeds, and sets m_bTempConnection from the attempt.
			 */
			public boolean validateData()
			{
				String strErrMsg = null;

				m_strHost = m_tfHost.getText().trim();
				m_strPort = m_tfPort.getText().trim();
				m_strUser = m_tfUser.getText().trim();
				// The untrimmed user id is not kept; this copy survives the single sign-on branch
				// below, which nulls m_strUser before connecting.
				m_holdStrUser = m_strUser;
				m_strPass = new String(m_pfPass.getPassword());

				m_strAuthDomain = m_tfAuthDomain.getText().trim();

				if(m_strHost.length() == 0)
				{
					m_tfHost.requestFocus();
					strErrMsg = bundle.getString("ConnectWizard.ConnectServerTab.tfHost.Error.txt");
				}
				else if(m_singleSignOnCheckBox.isSelected() || ((!m_cbSaveLogin.isSelected() && m_bFinish)))
				{
					//don't check any of the next fields
				}
				else if(m_strUser.length() == 0)
				{
					m_tfUser.requestFocus();
					strErrMsg = bundle.getString("ConnectWizard.ConnectServerTab.tfUser.Error.txt");
				}
				else if(m_strPass.length() == 0 || m_strPass.toLowerCase().indexOf("{sas") == 0)
				{
					m_pfPass.requestFocus();
					strErrMsg = bundle.getString("ConnectWizard.ConnectServerTab.pfPass.Error.txt");
				}

				// The password is encrypted even when an error was found, so m_strPass is not
				// plain text after this step on any password path.
				if(!m_workspace.isSingleSignOnEnabled() || !m_singleSignOnCheckBox.isSelected())
					try {
						m_strPass = Workspace.getMdFactory().getUtil().encrypt(m_strPass);
					} catch (RemoteException ex) {
						Workspace.handleRemoteException(ex);
					}

				if(strErrMsg == null)
				{
					// If already connected, disconnect (on a new edit session) and reconnect
					if(m_bTempConnection)
						m_workspace.closeOMRConnection();

					// Single sign-on connects without a user id, so m_strUser is cleared and the
					// chosen security settings are handed to the connection manager before the
					// connect call.
					if(m_workspace.isSingleSignOnEnabled() && m_singleSignOnCheckBox.isSelected()) {
						m_strUser = null;
						m_workspace.getConnectionManager().setSecurityPackage(m_securityPackage);
						m_workspace.getConnectionManager().setServicePrincipalName(m_servicePrincipalName);
						m_workspace.getConnectionManager().setSecurityPackageList(m_securityPackageList);
					}

					boolean brc = false;
					if(m_workspace.isFoundationServicesConnection()) {
						try
						{
							// brc becomes true only if this call returns normally; every catch
							// below leaves or sets it false.
							m_workspace.getConnectionManager().connectToOMRServer(m_strHost, m_strPort, m_strAuthDomain, m_strUser, m_strPass, true);
							brc = true;

							// A successful connection can still forbid saved passwords, in which
							// case the user is told and the checkbox is cleared and disabled for
							// the rest of the wizard.
							if(m_cbSaveLogin.isSelected() && !m_workspace.getConnectionManager().allowLocalPasswords()) {
								MessageUtil.displayMessage(bundle.getString("ConnectWizard.ConnectServerTab.LocalPasswordsNotAllowed.txt"), 2);
								m_bAllowLocalPasswords = false;
								m_cbSaveLogin.setSelected(false);
								m_cbSaveLogin.setEnabled(false);
							}
						}
						catch(ConnectionException ex) {
							MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
							brc = false;
						}
						catch(RemoteException ex) {
							MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
							brc = false;
						} catch (ExpiredPasswordLoginServiceException ex) {
							// For an expired password on an account whose id contains the checked
							// marker, a change-password dialog is offered; brc stays false either
							// way, so the page does not advance after it.
							if(Workspace.isUsingNewStartupReturnValues() && m_strUser.toUpperCase().contains("@SASPW")) {
								String errorTitleString = "";
								// The dialog title falls back from the owning frame's title to a
								// generic error caption when the frame has none or it is blank.
								if(m_parentFrame != null && m_parentFrame.getTitle().length() > 0) {
									errorTitleString = m_parentFrame.getTitle();
								}
								if(errorTitleString == null || errorTitleString.trim().length() < 1) {
									errorTitleString = bundle.getString("Common.Error.txt");
								}
								InternalLoginPasswordChangeDialog ilpcd = new InternalLoginPasswordChangeDialog(WindowUtil.getParentDialog(this), m_strUser, errorTitleString);
								ilpcd.setUserService(m_workspace.getConnectionManager().getUserService());
								ilpcd.setPort(m_strPort);
								ilpcd.setHost(m_strHost);
								ilpcd.setSize(300, 300);
								ilpcd.centerOnParent();
								ilpcd.setVisible(true);
								if(ilpcd.m_success) {
									JOptionPane.showMessageDialog(this, bundle.getString("IMS.IPPasswordResetSuccess.Message.txt"), bundle.getString("IMS.IPPasswordResetSuccess.Title.txt"), JOptionPane.INFORMATION_MESSAGE);
								}
								else {
									JOptionPane.showMessageDialog(this, bundle.getString("IMS.IPPasswordResetFailure.Message.txt"), bundle.getString("IMS.IPPasswordResetFailure.Title.txt"), JOptionPane.INFORMATION_MESSAGE);
								}
							}
							else {
								MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
								brc = false;
							}
						} catch(ServiceException ex) {
							MessageUtil.displayServiceExceptionMessage(ex);
							brc = false;
						} catch (InterruptedException ex) {
							MessageUtil.displayMessage(bundle.getString("Workspace.ConnectError.txt"), 0);
							brc = false;
						} catch (Exception ex) {
							Workspace.getDefaultLogger().error("", ex);
							MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
							brc = false;
						}
					}
					else {
						// Without foundation services the workspace makes the connection itself;
						// the final false argument is passed through as is.
						brc = m_workspace.makeOMRConnection(m_strHost, m_strPort, m_strUser, m_strPass, false);
					}

					// Records whether a connection now exists, so onFinish and onCancel close it
					// only when one was made.
					m_bTempConnection = brc;
					if(!brc)
					{
						// On failure the host field gets focus and selection, since the connection
						// parameters are what the user needs to change.
						m_tfHost.requestFocus();
						m_tfHost.selectAll();
						return brc;
					}
				}

				if(strErrMsg != null)
				{
					MessageUtil.displayMessage(strErrMsg, 0);
					return false;
				}
				else
					return true;
			}

			/**
			 * Summary lines for this page: host and port, then either user, masked password and
			 * domain when the login is saved, the domain plus a no-login note when it is not, or a
			 * single sign-on note.
			 */
			public String createFinishString()
			{
			  String strFinish = bundle.getString("ConnectWizard.ConnectServerTab.strHost.txt");
				strFinish += "\n   ";
				strFinish += m_strHost;

				strFinish += "\n";
				strFinish += bundle.getString("ConnectWizard.ConnectServerTab.strPort.txt");
				strFinish += "\n   ";
				strFinish += m_strPort;

				if(!m_singleSignOnCheckBox.isSelected() && m_cbSaveLogin.isSelected())
				{
					strFinish += "\n";
					strFinish += bundle.getString("ConnectWizard.ConnectServerTab.strUser.txt");
					strFinish += "\n   ";
					strFinish += m_strUser;

					strFinish += "\n";
					strFinish += bundle.getString("ConnectWizard.ConnectServerTab.strPass.txt");
					strFinish += "\n   ";
					String strPassword = "";
					try {
						// The stored password is encrypted, so it is decrypted only to count its
						// characters; a 5-character password shows as *****.
						int iNumChars = Workspace.getMdFactory().getUtil().decrypt(m_strPass).length();
						for(int i=0; i < iNumChars; i++)
							strPassword += "*";
					} catch (RemoteException ex) {
						Workspace.handleRemoteException(ex);
					}
					strFinish += strPassword;

				if (m_strAuthDomain.length()>0) {
						strFinish += "\n";
						strFinish += bundle.getString("ConnectWizard.ConnectServerTab.lblAuthenticationDomainLabelInWizardSummary.txt");
						strFinish += "\n   ";
					strFinish += m_strAuthDomain;
				}

				}
				else if (!m_singleSignOnCheckBox.isSelected() && !m_cbSaveLogin.isSelected()) {
					if (m_strAuthDomain.length()>0) {
						strFinish += "\n";
						strFinish += bundle.getString("ConnectWizard.ConnectServerTab.lblAuthenticationDomainLabelInWizardSummary.txt");
						strFinish += "\n   ";
						strFinish += m_strAuthDomain;
					}
					strFinish += "\n\n";
					strFinish += bundle.getString("ConnectWizard.ConnectServerTab.strNoLogin.txt");
				}
				else if(m_singleSignOnCheckBox.isSelected())
				{
					strFinish += "\n\n";
					strFinish += bundle.getString("ConnectWizard.ConnectServerTab.SingleSignonSelected.txt");
				}
				strFinish += "\n\n";
				return strFinish;
			}

			/**
			 * Toggle action behind the single sign-on checkbox; each change refreshes which
			 * credential fields and buttons are enabled.
			 */
			protected class SingleSignOnAction extends WsAbstractToggleAction {
				public SingleSignOnAction() {
					super(bundle, "ConnectWizard.ConnectServerTab.UseIntegratedWindowsAuthentication", 0);
				}

				public void actionPerformed(ActionEvent e) {
					ConnectServerTab.this.updateComponents();
					ConnectServerTab.this.updateActions();
				}
			}

			/**
			 * Does nothing unless the workspace enables single sign-on; otherwise choosing single
			 * sign-on disables user, password and domain entry and the save-login checkbox, and
			 * enables the Advanced button.
			 */
			protected void updateComponents()
			{
				if(!m_workspace.isSingleSignOnEnabled())
					return;

				m_tfUser.setEnabled(!m_singleSignOnCheckBox.isSelected());
				m_pfPass.setEnabled(!m_singleSignOnCheckBox.isSelected());
				m_tfAuthDomain.setEnabled(!m_singleSignOnCheckBox.isSelected());
				// The save-login checkbox also stays disabled when local passwords are not
				// allowed, matching the rule in doDataExchange.
				m_cbSaveLogin.setEnabled(!m_singleSignOnCheckBox.isSelected() && m_bAllowLocalPasswords);
				m_advancedAction.setEnabled(m_singleSignOnCheckBox.isSelected());
			}

			protected void updateActions() {
				if(!m_workspace.isSingleSignOnEnabled())
					return;

				m_advancedAction.setEnabled(m_singleSignOnCheckBox.isSelected());
			}

			/**
			 * Opens a modal dialog holding AuthenticationSettingsPanel, where the package,
			 * principal name and package list written back to this tab are edited.
			 */
			protected class AdvancedAction extends WsAbstractAction {
				public AdvancedAction() {
					super(bundle, "ConnectWizard.ConnectServerTab.Advanced", 0);
				}

				public void actionPerformed(ActionEvent e) {
					AuthenticationSettingsPanel authPanel = new AuthenticationSettingsPanel();

					WAStandardDialog dialog = new WAStandardDialog(WAConnectWizard.this, bundle.getString("AdvancedAuthenticationSettingsPanel.Title.txt"), true);
					dialog.setMainPanel(authPanel);
					dialog.setResizable(true);
					dialog.show();
					if(dialog.getReturnValue() == 1) {
					}
				}
			}

			/**
			 * Edits the three single sign-on settings of the enclosing ConnectServerTab:
			 * moveDataToView copies them into the widgets and moveDataToStore copies them back
			 * into the tab's fields.
			 */
			protected class AuthenticationSettingsPanel extends WAPropertyTab {
				protected JComboBox m_packageComboBox;
				protected JTextField m_principalNameTextField;
				protected JTextField m_packageListTextField;

				/**
				 * The combo listener is kept in a field so the same instance can be added in
				 * moveDataToView and removed in moveDataToStore, which stops listeners from piling
				 * up across repeated loads.
				 */
				protected ActionListener m_lsnrType;

				public AuthenticationSettingsPanel() {
					initialize();
					createListeners();

					setHelpProduct("newworkspace");
					setHelpTopic("workwiz_advanced");

				}

				protected void removeComboListener()
				{
					m_packageComboBox.removeActionListener(m_lsnrType);
				}
				protected void addComboListener()
				{
					m_packageComboBox.addActionListener(m_lsnrType);
				}

				public void initialize() {
					// The combo offers Negotiate, Kerberos and NTLM; values loaded from the file
					// are selected by equality against these strings.
					String[] packageStrings = { "Negotiate", "Kerberos", "NTLM" };
					m_packageComboBox = new JComboBox(packageStrings);
					JLabel packageLabel = WsUIUtilities.createLabelAndToolTipForComponent(m_packageComboBox, bundle, "AdvancedAuthenticationSettingsPanel.SecurityPackage");

					m_principalNameTextField = new JTextField();
					JLabel principalLabel = WsUIUtilities.createLabelAndToolTipForComponent(m_principalNameTextField, bundle, "AdvancedAuthenticationSettingsPanel.ServicePrincipalName");

					// The package list field starts with the default list so a new setup shows
					// Kerberos,NTLM.
					m_packageListTextField = new JTextField("Kerberos,NTLM");
					JLabel packageListLabel = WsUIUtilities.createLabelAndToolTipForComponent(m_packageListTextField, bundle, "AdvancedAuthenticationSettingsPanel.SecurityPackageList");

					setLayout(new GridBagLayout());

					this.add(packageLabel,
							new GridBagConstraints(0, 0,					// position
									1, 1,					// no. of cells
									0.0, 0.0,				// relative size / growth
									GridBagConstraints.WEST,	// anchor
									GridBagConstraints.NONE,	// fill
									new Insets(0, 0, 5, 5),	// insets
									0, 0));					// pad

					add(m_packageComboBox,
							new GridBagConstraints(1, 0,					// position
									1, 1,					// no. of cells
									1.0, 0.0,				// relative size / growth
									GridBagConstraints.NORTHWEST,	// anchor
									GridBagConstraints.HORIZONTAL,// fill
									new Insets(0, 5, 5, 0),	// insets
									0, 0));					// pad

					// Service Principal Name
					add(principalLabel,
							new GridBagConstraints(0, 1,					// position
									1, 1,					// no. of cells
									0.0, 0.0,				// relative size / growth
									GridBagConstraints.WEST,	// anchor
									GridBagConstraints.NONE,	// fill
									new Insets(0, 0, 5, 5),	// insets
									0, 0));					// pad

					add(m_principalNameTextField,
							new GridBagConstraints(1, 1,					// position
									1, 1,					// no. of cells
									1.0, 0.0,				// relative size / growth
									GridBagConstraints.NORTHWEST,	// anchor
									GridBagConstraints.HORIZONTAL,// fill
									new Insets(0, 5, 5, 0),	// insets
									0, 0));					// pad

					//Security Package List
					add(packageListLabel,
							new GridBagConstraints(0, 2,					// position
									1, 1,					// no. of cells
									0.0, 0.0,				// relative size / growth
									GridBagConstraints.WEST,	// anchor
									GridBagConstraints.NONE,	// fill
									new Insets(0, 0, 5, 5),	// insets
									0, 0));					// pad

					add(m_packageListTextField,
							new GridBagConstraints(1, 2,					// position
									1, 1,					// no. of cells
									1.0, 0.0,				// relative size / growth
									GridBagConstraints.NORTHWEST,	// anchor
									GridBagConstraints.HORIZONTAL,// fill
									new Insets(0, 5, 5, 0),	// insets
									0, 0));					// pad

					//Glue
					add(new WAPanel(),
							new GridBagConstraints(0, 3,					// position
									2, 1,					// no. of cells
									1.0, 1.0,				// relative size / growth
									GridBagConstraints.NORTHWEST,// anchor
									GridBagConstraints.BOTH,	// fill
									new Insets(0, 0, 0, 0),	// insets
									0, 0));					// pad
				}

				protected void createListeners() {
					m_lsnrType = createComboListener();
				}
				protected ActionListener createComboListener()
				{
					return new cComboListener();
				}

				/**
				 * The listener is removed first so reading the combo here cannot toggle the field
				 * states, then the values are written into the enclosing tab for the next save.
				 */
				public void moveDataToStore() throws MdException, RemoteException
				{
					removeComboListener();

					WAConnectWizard.ConnectServerTab.this.m_securityPackage = (String) m_packageComboBox.getSelectedItem();
					WAConnectWizard.ConnectServerTab.this.m_servicePrincipalName = m_principalNameTextField.getText();
					WAConnectWizard.ConnectServerTab.this.m_securityPackageList = m_packageListTextField.getText();
				}

				public void moveDataToView()
				{
					// The listener is attached before the package is selected so the enabled
					// states of the other two fields can follow the loaded package.
					addComboListener();

					m_packageComboBox.setSelectedItem(WAConnectWizard.ConnectServerTab.this.m_securityPackage);
					m_principalNameTextField.setText(WAConnectWizard.ConnectServerTab.this.m_servicePrincipalName);
					m_packageListTextField.setText(WAConnectWizard.ConnectServerTab.this.m_securityPackageList);
				}

				/**
				 * Enables fields by package: NTLM disables both, Kerberos enables only the
				 * principal name, and any other choice, such as Negotiate, enables both.
				 */
				protected class cComboListener implements ActionListener
				{
					public void actionPerformed(ActionEvent e)
					{
						if(((String)m_packageComboBox.getSelectedItem()).equalsIgnoreCase("NTLM"))
						{
							m_principalNameTextField.setEnabled(false);
							m_packageListTextField.setEnabled(false);
						}
						else if(((String)m_packageComboBox.getSelectedItem()).equalsIgnoreCase("Kerberos"))
						{
							m_principalNameTextField.setEnabled(true);
							m_packageListTextField.setEnabled(false);
						}
						else
						{
							m_principalNameTextField.setEnabled(true);
							m_packageListTextField.setEnabled(true);
						}
					}
				}
			}

		}

/**
 * Optional page that lists the project repositories tied to the current identity and lets the user
 * choose one; the chosen id, or the foundation default when none is chosen, is stored as
 * SelectedReps.
 */
class RepositoriesTab extends WsDescriptionWizardTab
		{
			private static final long serialVersionUID = 1L;
			JList m_lstRepositories;
			JScrollPane m_scrListPane;
			JButton m_btnSelectAll;
			JButton m_btnDeselectAll;
			JButton m_btnAddRepository;
			DefaultListModel m_repositoriesModel;
			/**
			 * Repository ids held in the same order as the list model, so a selected list index
			 * picks its id directly.
			 */
			Vector m_vecRepositoryIDs;
			String m_strDefaultRep;
			JCheckBox m_connectProjectCheckbox;
			WsAbstractToggleAction m_connectProjectAction;
			/**
			 * Set when the metadata server reports a paused status during loading;
			 * updateComponents then shows the paused messages.
			 */
			boolean m_serverPaused;

			public RepositoriesTab()
			{
				setHelpTopic("workwiz_4");
				initialize();
				layoutWidgets();

				m_serverPaused = false;
			}

			public void initialize()
			{
				setDescription(bundle.getString("ConnectWizard.RepositoriesTab.Description.txt"));
				m_connectProjectAction = new ConnectProjectAction();
				m_connectProjectCheckbox = WsUIUtilities.createCheckBox(m_connectProjectAction);

				m_repositoriesModel = new DefaultListModel();
				m_lstRepositories = new JList(m_repositoriesModel);
				ConnectListBoxRenderer renderer = new ConnectListBoxRenderer();
				m_lstRepositories.setCellRenderer(renderer);

				m_scrListPane = new JScrollPane(m_lstRepositories);
				m_btnAddRepository = new JButton(bundle.getString("ConnectWizard.RepositoriesTab.btnAddRepository.txt"));

				// Single selection matches the save path, which stores one repository id.
				m_lstRepositories.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

				m_btnAddRepository.setMnemonic(bundle.getString("ConnectWizard.RepositoriesTab.btnAddRepository.mnem").charAt(0));


				if (m_bAddRepositoryEnabled) {
					m_btnAddRepository.addActionListener(new ActionListener()
					{
						public void actionPerformed(ActionEvent event)
						{
							// If server is paused then expose error message
							try {
								// Before opening the add-repository wizard the server status is
								// queried; for example a reply containing <state>1</state> gives 1
								// between the tags, which counts as paused and stops here.
								String strPreStatus = "<state>";
								String strPostStatus = "</state>";
								StringHolder returnInfo = new StringHolder("");
								Workspace.getWorkspace().getIServer().Status(
																						"<state/>",
																						returnInfo,
									"");
								// Check if it's paused.
								int iPreStatus = returnInfo.value.indexOf(strPreStatus);
								int IPostStatus = returnInfo.value.indexOf(strPostStatus);

								if (returnInfo.value.substring(iPreStatus+strPreStatus.length(), IPostStatus).compareTo("1") == 0) {
									MessageUtil.displayMessage(bundle.getString("ConnectWizard.RepositoriesTab.ServerPaused.txt"), 0);
									return;
								}
							}
							catch (Exception e) {
								Workspace.getDefaultLogger().error("", e);
								return;
							}

							// Parameter types for the repository wizard constructor, each loaded
							// once by name and cached in the static fields; their order has to
							// match objectArgs below.
							Class[] classArgs = { frameClass==null?(frameClass= loadClass("java.awt.Frame")):frameClass,
												  iomiClass==null?(iomiClass=loadClass("com.ralnoro.meta.SASOMI.IOMI")):iomiClass,
												  iServerClass==null?(iServerClass=loadClass("com.ralnoro.meta.SASOMI.IServer")):iServerClass,
												  stringClass==null?(stringClass=loadClass("java.lang.String")):stringClass };

							Object[] objectArgs = { Workspace.getWorkspace(),
													Workspace.getWorkspace().getCMRHandle(),
													Workspace.getWorkspace().getIServer(),
													Workspace.getWorkspace().getServerName() };

								Constructor newReposWizardConstructor = null;
								WAWizardDialog wizard = null;
								try
								{
						// The repository wizard is found by class name at run time, so this class
						// compiles without it; each reflection failure only prints a stack trace.
						newReposWizardConstructor = Class.forName("com.ralnoro.workspace.mgmt.visuals.NewReposWizard").getConstructor(classArgs);
									wizard = (WAWizardDialog) newReposWizardConstructor.newInstance(objectArgs);
								}
								catch (ClassNotFoundException cnfe) { cnfe.printStackTrace(); }
								catch (NoSuchMethodException nsme) { nsme.printStackTrace(); }
								catch (IllegalAccessException iae) { iae.printStackTrace(); }
								catch (InstantiationException ie) { ie.printStackTrace(); }
								catch (InvocationTargetException ite) { ite.printStackTrace(); }

								wizard.show();
							wizard.dispose();

								//Blow out the repository list and reload it.
								try {
								// Reloads the list so a repository created by the wizard appears.
								doDataExchange(false);
								} catch (MdException e) {
									MessageUtil.displayMetadataExceptionMessage(e, "Reading");
							} catch (RemoteException re) {
								Workspace.handleRemoteException(re);
							}

						}
					});
				}
			}

			public void layoutWidgets()
			{
				WAPanel pnlSelection = new WAPanel();
				pnlSelection.setLayout(new GridBagLayout());
				pnlSelection.add(m_btnAddRepository,
								 new GridBagConstraints(0, 0,					// position
														1, 1,					// no. of cells
														1.0, 0.0,				// relative size / growth
														GridBagConstraints.SOUTHWEST,		// anchor
														GridBagConstraints.HORIZONTAL,// fill
														new Insets(6, 6, 0, 6),	// insets
														0, 0));					// pad

				setLayout(new GridBagLayout());

				int y = 0;
				// The connect-to-project checkbox sits above the list, and the list's 22-pixel
				// left inset indents it under the checkbox.
				add(m_connectProjectCheckbox,
					new GridBagConstraints(0, y,					// position
										   1, 1,					// no. of cells
										   1.0, 0.0,				// relative size / growth
										   GridBagConstraints.NORTHWEST,	// anchor
										   GridBagConstraints.HORIZONTAL,// fill
										   new Insets(0, 0, 0, 0),	// insets
										   0, 0));					// pad

				++y;
				add(m_scrListPane,
					new GridBagConstraints(0, y,					// position
										   1, 1,					// no. of cells
										   1.0, 1.0,				// relative size / growth
										   GridBagConstraints.NORTHWEST,// anchor
										   GridBagConstraints.BOTH,	// fill
										   new Insets(6, 22, 0, 6),	// insets
										   0, 0));					// pad
				// The add-repository button column is added only when adding is enabled, matching
				// where its handler is wired.
				if (m_bAddRepositoryEnabled)
					add(pnlSelection,
						new GridBagConstraints(1, y,					// position
											   1, 1,					// no. of cells
											   0.0, 1.0,				// relative size / growth
											   GridBagConstraints.NORTHWEST,// anchor
											   GridBagConstraints.VERTICAL,	// fill
											   new Insets(6, 6, 0, 6),	// insets
											   0, 0));					// pad
			}

			/**
			 * On load it rebuilds the list from the server, keeping only PROJECT repositories
			 * whose id occurs in one of the identity's extension values, and in edit mode
			 * reselects the saved one. On save it stores the selected id, or the foundation
			 * default, as SelectedReps.
			 */
			public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException
		  {
					if(!bSaveToModel)
					{
						// Clear repository list
						m_serverPaused = false;
						// The model and the id vector are reset together so their indexes stay
						// aligned.
						m_repositoriesModel.removeAllElements();
						m_vecRepositoryIDs = new Vector();

						// If server is paused then expose error message
						if(m_workspace.getMetadataServerStatus() == Workspace.SERVERSTATUS_PAUSED)
						{
							m_serverPaused = true;
						}
						else{
							// Get repositories using the new MDFactory
							try {
								List repositories = Workspace.getMdFactory().getOMIUtil().getRepositories();
								Vector strIds = new Vector();
								try
								{
									// A failure here is logged and leaves strIds empty, so no
									// project repositories are listed.
									strIds = getMyProjectRepositories(m_holdStrUser, repositories);
								}
								catch(Exception e)
								{
									//Catch exception and allow method to proceed. If exception, then strIds remains empty.
									Workspace.getDefaultLogger().error("", e);
								}

								for(int i = 0; i < repositories.size(); i++)
								{
									CMetadata tmpMetadata = (CMetadata)repositories.get(i);
									String repositoryId, repositoryName;
									repositoryId = tmpMetadata.getFQID();
									repositoryName = tmpMetadata.getName();
									String strType = WsRepositoryUtil.getRepositoryType(Workspace.getMdFactory(), repositoryId);
									if(strType.compareTo("PROJECT") == 0) {    // project
										boolean found = false;
										for(int j=0; j<strIds.size(); j++) {
											// Matching is by substring: a repository counts as the
											// user's when its id occurs anywhere within an
											// extension value.
											if( ((String)strIds.elementAt(j)).indexOf(repositoryId) != -1 ){
												found = true;
												break;
											}
										}
										if(found) {
										Icon repositoryIcon = bundle.getImageIcon("Common.MetadataTypes.Project.image");
										JLabel object = new JLabel(repositoryName, repositoryIcon, SwingConstants.CENTER);
										m_repositoriesModel.addElement(object);
										m_vecRepositoryIDs.addElement(repositoryId);
									}
								}
								}
							}
							catch(Exception ge)
							{
								Workspace.getDefaultLogger().error("", ge);
							}
						}

						// Selects the first entry so a repository is chosen by default once the
						// list is enabled.
						if(m_repositoriesModel.size() > 0)
							m_lstRepositories.setSelectedIndex(0);
						m_lstRepositories.requestFocus();

						// The default repository is the first one only (used when adding a repository)
						// Also select the defaults if there is one, all should be selected
						m_strDefaultRep = m_workspaceFile.getPropertyString("SelectedReps", "");
						// Only the first entry of SelectedReps is used; for example A,B gives A.
						int index = m_strDefaultRep.indexOf(",");
						if(index > -1)
							m_strDefaultRep = m_strDefaultRep.substring(0, index);

						// When editing, a listed repository matching the saved one is selected and
						// the connect checkbox ticked, so the list shows as enabled.
						if(m_bEdit)
							for(int i=0; i<m_vecRepositoryIDs.size(); i++)
								if( ((String)m_vecRepositoryIDs.get(i)).compareTo(m_strDefaultRep)==0 )
								{
									m_lstRepositories.setSelectedIndex(i);
									m_connectProjectAction.setSelected(true);
									break;
								}
						updateComponents();
					}
					else
				{
						// Get the selected repository
					String id = null;

					// No selection, which happens whenever the connect checkbox is clear, falls
					// back to the foundation repository's default id.
					int index = m_lstRepositories.getSelectedIndex();
					if( index  < 0 ) {
							try {
								OMIServerRepository foundationRepository = (OMIServerRepository) m_workspace.getConnectionManager().getMetadataServer().getFoundationRepository();
								if(foundationRepository != null) {
									id = foundationRepository.getDefaultRepositoryId();
									// Save off selected repositories
									m_workspaceFile.setPropertyString("SelectedReps", id);
								}
								else {
									m_workspaceFile.setPropertyString("SelectedReps", "");
								}
							} catch (ServiceException e) {
								m_workspaceFile.setPropertyString("SelectedReps", "");
								MessageUtil.displayServiceExceptionMessage(e);
							} catch (RemoteException e) {
								m_workspaceFile.setPropertyString("SelectedReps", "");
								MessageUtil.displayRemoteExceptionMessage(e);
							}
					}
					else
					{
							id = (String)m_vecRepositoryIDs.get(index);
							// Save off selected repositories
							m_workspaceFile.setPropertyString("SelectedReps", id);
					}

					// if the App Server default is not in the selectedReps dot path blank out the App Server default
					String appServerId = m_workspaceFile.getPropertyString("AppServer.Default");
					// The application server default is blanked when the chosen repository id does
					// not contain a dot followed by the part of the default before its first dot.
					if(appServerId!=null && appServerId.length() > 0 && id!=null) {
						if(id.indexOf(new StringBuffer().append(".").append(appServerId.substring(0,appServerId.indexOf("."))).toString()) == -1 ) {
							m_workspaceFile.setPropertyString("AppServer.Default", "");
						}
					}
				}
				return true;
			}

			/**
			 * Blocks advancing without a selection only when the wizard was built with a
			 * repository required.
			 */
			public boolean validateData()
			{
				if(m_bRepositoryRequired)
					{
						//Check to make sure a repository is selected
						if(m_lstRepositories.getSelectedIndex() == -1)
					{
							m_lstRepositories.requestFocus();
							MessageUtil.displayMessage(bundle.getString("ConnectWizard.RepositoriesTab.lstRepositories.Error.txt"), 0);
						return false;
					}
				}

				return true;
			}
			public void updateComponents(){
				// With nothing to show, a placeholder row explains why, worded for a paused or an
				// ordinary server, and the list and its checkbox are disabled.
				if(m_lstRepositories.getModel().getSize() <= 0)
				{
					m_lstRepositories.setBackground(UIManager.getColor("TextField.inactiveBackground"));
					m_lstRepositories.clearSelection();
					m_scrListPane.setEnabled(false);
					Icon repositoryIcon = bundle.getImageIcon("Common.EmptyIcon.image");
					JLabel emptyLabel = new JLabel(m_serverPaused ? bundle.getString("ConnectWizard.RepositoriesTab.NoProjectsServerPaused.txt") : bundle.getString("ConnectWizard.RepositoriesTab.NoProjects.txt"),repositoryIcon, SwingConstants.CENTER);
					emptyLabel.setAlignmentY(JLabel.TOP_ALIGNMENT);
					m_repositoriesModel.addElement(emptyLabel);
					m_lstRepositories.setEnabled(false);
					m_connectProjectAction.setEnabled(false);
				}
				else {
					m_connectProjectAction.setEnabled(true);
				}

				// A ticked checkbox enables the list and ensures something is selected; a clear
				// one disables it and clears the selection, which makes the save path fall back to
				// the default repository.
				if(m_connectProjectAction.isSelected())
				{
					m_lstRepositories.setBackground(UIManager.getColor("List.background"));
					if(m_lstRepositories.getModel().getSize() > 0 && m_lstRepositories.getSelectedIndex() < 0)
						m_lstRepositories.setSelectedIndex(0);
					m_scrListPane.setEnabled(m_connectProjectAction.isSelected());
					m_lstRepositories.setEnabled(m_connectProjectAction.isSelected());
				}
				else
				{
					m_lstRepositories.setBackground(UIManager.getColor("TextField.inactiveBackground"));
					m_lstRepositories.clearSelection();
					m_scrListPane.setEnabled(m_connectProjectAction.isSelected());
					m_lstRepositories.setEnabled(m_connectProjectAction.isSelected());
				}

				if(m_serverPaused)
					MessageUtil.displayMessage(bundle.getString("ConnectWizard.RepositoriesTab.NoProjectInformationServerPaused.txt"), bundle.getString("ConnectWizard.WelcomeTab.Title.txt"), 0);
			}

			/**
			 * Renders list entries, which are JLabels, by copying each one's text and icon onto
			 * this reused label with the list's selection colours.
			 */
			protected class ConnectListBoxRenderer extends JLabel implements ListCellRenderer
			{
				private static final long serialVersionUID = 1L;

				public ConnectListBoxRenderer()
				{
					super();
					setOpaque(true);
					setHorizontalAlignment(LEFT);
					setVerticalAlignment(CENTER);
				}

				public Component getListCellRendererComponent(JList list,
								  Object value,   // JLabel
								  int index,
								  boolean isSelected,
								  boolean cellHasFocus)
				{
					if (isSelected)
					{
						setBackground(list.getSelectionBackground());
						setForeground(list.getSelectionForeground());
					}
					else
					{
						setBackground(list.getBackground());
						setForeground(list.getForeground());
					}
					ImageIcon icon = (ImageIcon) ((JLabel)value).getIcon();
					setText(((JLabel)value).getText());
					setIcon(icon);

					return this;
				}
			}
			/**
			 * Toggle action behind the connect-to-project checkbox; it starts clear, and each
			 * change refreshes the list's enabled state.
			 */
			protected class  ConnectProjectAction extends WsAbstractToggleAction
			{
				private static final long serialVersionUID = 1L;
				public ConnectProjectAction()
				{
					super(bundle, "ConnectWizard.RepositoriesTab.ConnectProject", 0);
					setSelected(false);
				}

				public void actionPerformed(ActionEvent event)
				{
					RepositoriesTab.this.updateComponents();
				}
			}
		}

/**
 * Last page, showing a read-only summary text built when the page is loaded.
 */
class FinishTab extends WsDescriptionWizardTab
		{
			private static final long serialVersionUID = 1L;
			JScrollPane m_scrScrollPane;
			JTextPane m_tpText;
			DefaultStyledDocument m_doc;

			public FinishTab()
			{
				setHelpTopic("workwiz_5");
				initialize();
				layoutWidgets();
			}

			public void initialize() {
				setDescription(bundle.getString("ConnectWizard.FinishTab.Description.txt"));
				m_doc = new DefaultStyledDocument();
				m_tpText = new JTextPane(m_doc);
				m_scrScrollPane = new JScrollPane(m_tpText);
				m_tpText.setEditable(false);
				// The text pane gets the control colour and the panel a bevel border only when the
				// newer style is off.
				if(!isUsingNewStyle())
					m_tpText.setBackground(SystemColor.control);
				setWizardPageType(2);
			}

			public void layoutWidgets()
			{
				WAPanel pnlMain = new WAPanel();
				pnlMain.setLayout(new GridBagLayout());
				if(!isUsingNewStyle())
					pnlMain.setBorder(BorderFactory.createLoweredBevelBorder());

				pnlMain.add(m_scrScrollPane,
							new GridBagConstraints(0, 0,					// position
												   1, 1,					// no. of cells
												   1.0, 1.0,				// relative size / growth
												   GridBagConstraints.NORTHWEST,// anchor
												   GridBagConstraints.BOTH,	// fill
												   new Insets(0, 0, 0, 0),	// insets
												   0, 0));					// pad

				setLayout(new GridBagLayout());
				add(pnlMain,
					new GridBagConstraints(0, 0,					// position
										   1, 1,					// no. of cells
										   1.0, 1.0,				// relative size / growth
										   GridBagConstraints.NORTHWEST,// anchor
										   GridBagConstraints.BOTH,	// fill
										   new Insets(0, 0, 0, 0),	// insets
										   0, 0));					// pad

			}

			public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException
		  {
					if(!bSaveToModel)
					{
						// Asks the wizard to run its finish step, then reads the summary text
						// stored under FINISHINFO and inserts it at the start of the empty
						// document.
						WAWizardDialog myParent = (WAWizardDialog)getTopLevelAncestor();
						myParent.runFinish();

					String initString = (String) myParent.getWizardData("FINISHINFO");
					try
					{
						m_doc.insertString(0, initString, null);
					}
					catch(BadLocationException ble)
					{
						ble.printStackTrace();
					}
					m_tpText.setCaretPosition(0);
				}
				return true;
			}

			public boolean validateData()
		  {
		  	return true;
			}

			/**
			 * Removes the summary data and empties the document, so a later visit builds the
			 * summary again instead of adding text ahead of the old one.
			 */
			public void onBack()
		  {
		  	((WAWizardDialog)getTopLevelAncestor()).removeWizardData("FINISHINFO");
			try
			{
				m_doc.remove(0, m_doc.getLength());
			}
			catch(BadLocationException ble)
			{
				ble.printStackTrace();
			}
		}
	}
	/**
	 * Class objects cached after their first lookup through loadClass, for the bundle and the
	 * reflective repository wizard call.
	 */
	static Class connectWizardClass;
	static Class frameClass;
	static Class iomiClass;
	static Class iServerClass;
	static Class stringClass;
	/**
	 * Loads a class by name, turning ClassNotFoundException into a NoClassDefFoundError that has
	 * the original as its cause, and passes that error on through rethrow.
	 */
	static Class loadClass(String className)
	{
		try
		{
			try
			{
				return Class.forName(className);
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError().initCause(e);
			}
		}
		catch(Throwable _t)
		{
			throw rethrow(_t);
		}
	}

	/**
	 * Throws any Throwable without declaring it: the unchecked cast to the inferred T lets a
	 * checked exception pass through a method that declares none.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		throw (T) t;
	}
	
}
