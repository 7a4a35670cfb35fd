/*
 * Builds one page of a repository-creation wizard where the user sets a read-only engine, a
 * repository path, engine options and an access mode, plus change-management and user-folder
 * settings for FOUNDATION and CUSTOM types. Each time the page is entered, doDataExchange(false)
 * finds the enclosing wizard dialog, wires the Browse button, rebuilds the access combo and the
 * type-specific rows, and refreshes default paths. Browse uses a local file chooser when the
 * metadata server's host name matches this machine, and a server-side directory browser otherwise.
 * validateData sends an XML Status request to the metadata server to learn whether a repository
 * already exists at the path. onNext copies the fields into the wizard's shared data map, which
 * createFinishString later reads back. The wizard field is set only from the top-level ancestor,
 * so doDataExchange(false) must run before validateData, onNext, onBack or the access listener.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.meta.SASOMI.IServerHelper;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.BrowserUtil;
import com.ralnoro.workspace.mgmt.MetadataServerUtil;
import com.ralnoro.workspace.mgmt.MnemonicModel;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.omg.CORBA.StringHolder;

/**
 * This is the Basic Options Tab of the
 * the New Repository Wizard.
 */
public class BasicPathOptionsTab extends WsDescriptionWizardTab
{
	private static final long serialVersionUID = 1L;
	protected static final boolean STORE_USER_DEFINITIONS = false;
	/**
	 * Passed to setVisible on the user-policy checkbox in _initialize; while false the checkbox
	 * stays hidden even after doDataExchange adds it to the layout.
	 */
	protected static final boolean USER_FOLDER_LOCATIONS  = false;
	/**
	 * Appended to the server start directory during a remote browse, but only when a logical
	 * metadata server was found for the server context.
	 */
	protected static final String forwardSlash = "/";
	
	/**
	 * Host name of the metadata server. isMetadataServerLocal overwrites it in place with the part
	 * before the first dot.
	 */
	protected String m_serverName;
	/**
	 * Stays null until doDataExchange(false) or _initReposBrowseButton casts the top-level
	 * ancestor into it. Every method that reads wizard data needs it set first.
	 */
	protected WAWizardDialog wizard = null;

	protected JPanel blankPanel;

	protected JLabel         engineLabel;
	protected WATextField    engineField;
	
	protected JLabel 		pathLabel = null; 
	protected WATextField     pathField = null;
	protected JFileChooser pathDialog = null;
	protected JButton      pathButton = null;
	
	protected JLabel            optionsLabel = null;
	protected WATextArea        optionsField = null;
	protected JScrollPane       optionsPane  = null;
	
	protected JLabel    	 accessLabel;
	protected JComboBox      accessMode;
	/**
	 * Rebuilt on each page entry. Index order is 0 full, 1 read-only, 2 admin, 3 none, which is
	 * the same order the accessModeListener switch uses.
	 */
	protected String[]       accessModes;
	
	protected JLabel      folderLabel  = null;
	protected WATextField folderPolicy = null;
	
	protected JCheckBox	changeManaged;
	protected JCheckBox	userPolicy;

	protected String repositoryType;
	/**
	 * Set by _initReposBrowseButton and read at click time by the Browse listener to choose the
	 * local or the remote browse path.
	 */
	protected boolean m_isLocalMetadataServer = false;
	
	// Keep track of the current repository name in case it changes
	private static String currentReposName = null;

	/**
	 * Lives only for the span of one remote browse: created and opened in
	 * _initReposRemoteBrowseButton and disposed before that method returns normally.
	 */
	WsAppServer m_appServer = null;
	private static WAdminResource bundle = WAdminResource.getBundle(BasicPathOptionsTab.class);
	
	/**
	 * This is the class constructor for the basic options tab
	 */
	
	public BasicPathOptionsTab(String serverName) {
		
		super(
				bundle.getString("NewReposWizard.BasicPathOptionsTab.Help.SetupOne.txt")
		);
		m_serverName = serverName;
		// Widgets must exist before _layoutWidgets places them. The access combo and the
		// type-dependent rows are added later, in doDataExchange, once the repository type is
		// known.
		_initialize();
		_layoutWidgets();
	}
	
	/*  Initialize all the wizard's schtuff
	 */
	protected void _initialize() {
		
		engineLabel = new JLabel(
		                    bundle.getString(
		                            "NewReposWizard.BasicPathOptionsTab.Engine.txt"
		                    )
		);
		// The label is built with the raw text and then relabelled from the same bundle string, so
		// MnemonicModel can split out the mnemonic and set the shown text.
		MnemonicModel.setLabelTextAndMnemonic(
				engineLabel, 
				bundle.getString(
						"NewReposWizard.BasicPathOptionsTab.Engine.txt"
				)
		);
		
		engineField = new WATextField();
		engineLabel.setLabelFor(engineField);
		// Read-only and fixed to a bundle value. validateData compares the engine text with this
		// same value to decide whether an empty path is an error.
		engineField.setEditable(false);
		engineField.setText(bundle.getString(
				"NewReposWizard.BasicPathOptionsTab.Base.notrans"));

		pathLabel = new JLabel(
				bundle.getString(
						"NewReposWizard.BasicPathOptionsTab.ReposPath.txt"
				)
		);
		MnemonicModel.setLabelTextAndMnemonic(
				pathLabel, 
				bundle.getString(
						"NewReposWizard.BasicPathOptionsTab.ReposPath.txt"
				)
		);

		pathField = new WATextField(20);
		pathLabel.setLabelFor(pathField);
		pathField.requestFocus();

		pathField.setToolTipText(bundle.getString("NewReposWizard.PathFieldToolTip"));

		pathDialog = new JFileChooser();
		pathDialog.setDialogTitle(
				bundle.getString(
						"NewReposWizard.BasicPathOptionsTab.ReposPathDialog.Title.txt"
				)
		);
		// Restricting the chooser to directories makes the local browse return a folder path,
		// which putPath writes straight into the path field.
		pathDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		pathDialog.setApproveButtonText(
				bundle.getString(
						"NewReposWizard.BasicPathOptionsTab.Button.txt"
				)
		);
		
		pathButton = new JButton(
				bundle.getString(
						"NewReposWizard.BasicPathOptionsTab.Browse.txt"
				)
		);
		MnemonicModel.setButtonTextAndMnemonic(
				pathButton, 
				bundle.getString(
						"NewReposWizard.BasicPathOptionsTab.Browse.txt"
				)
		);
		pathButton.setBorderPainted(true);
		pathButton.setToolTipText(bundle.getString("NewReposWizard.ReposPathBrowseToolTip"));

		optionsLabel = new JLabel(
				bundle.getString(
						"NewReposWizard.BasicPathOptionsTab.Options.txt"
				)
		);
		MnemonicModel.setLabelTextAndMnemonic(
				optionsLabel, 
				bundle.getString(
						"NewReposWizard.BasicPathOptionsTab.Options.txt"
				)
		);
		// The options text becomes the Options attribute of the existence-check request in
		// doesRepositoryExistAtPath and is stored under "Options" by onNext.
		optionsField = new WATextArea();
		optionsField.setFont(optionsLabel.getFont());
		optionsField.setLineWrap(true);
		optionsField.setWrapStyleWord(true);
		optionsField.setRows(3);
		optionsField.setMaxCharacters(1024);
		optionsLabel.setLabelFor(optionsField);
		optionsField.setToolTipText(bundle.getString("NewReposWizard.OptionsFieldToolTip"));
		optionsPane  = new JScrollPane(optionsField);

		accessLabel = new JLabel(
				bundle.getString(
						"NewReposWizard.BasicPathOptionsTab.Access.txt"
				)
		);
		MnemonicModel.setLabelTextAndMnemonic(
				accessLabel, 
				bundle.getString(
						"NewReposWizard.BasicPathOptionsTab.Access.txt"
				)
		);
		
		userPolicy = new JCheckBox(
				bundle.getString(
						"NewReposWizard.BasicPathOptionsTab.UserPolicy.txt"
				)
		);
		MnemonicModel.setButtonTextAndMnemonic(
				userPolicy, 
				bundle.getString(
						"NewReposWizard.BasicPathOptionsTab.UserPolicy.txt"
				)
		);
		userPolicy.setVisible(USER_FOLDER_LOCATIONS);
		// When checked, the folder field is enabled but left non-editable, so the default path
		// shows but cannot be typed over. When unchecked, the field is cleared and disabled, so
		// onNext stores an empty PathToUserRootFolder.
		userPolicy.addActionListener(
				new AbstractAction() {

		            private static final long serialVersionUID = 1L;

		            public void actionPerformed(ActionEvent e) 
					{						
						if(getUserPolicy() == true)
						{
							folderPolicy.setEditable(false);
							folderPolicy.setEnabled(true);
						}
						else
						{
							folderPolicy.setText("");
							folderPolicy.setEditable(false); 
							folderPolicy.setEnabled(false);
						}
					}
				}
		);
		
		folderLabel = new JLabel(
				bundle.getString(
				        "NewReposWizard.BasicPathOptionsTab.FolderPolicy.txt"
				)
		);
		MnemonicModel.setLabelTextAndMnemonic(
				folderLabel, 
				bundle.getString(
						"NewReposWizard.BasicPathOptionsTab.FolderPolicy.txt"
				)
		);
		
		folderPolicy = new WATextField(20);
		folderPolicy.setToolTipText(bundle.getString("NewReposWizard.FolderPolicyToolTip"));
		
		// Filler that doDataExchange places with weight 1.0 in both directions to absorb spare
		// space and keep the real rows packed at the top. Its foreground is set to its background.
		blankPanel = new JPanel();
		blankPanel.setForeground(blankPanel.getBackground());
		blankPanel.setBorder(BorderFactory.createEmptyBorder());
		
		// Added to the layout and preselected only for FOUNDATION and CUSTOM types by
		// doDataExchange; it is removed for other types.
		changeManaged = new JCheckBox(
				bundle.getString(
						"NewReposWizard.BasicPathOptionsTab.ChangeManaged.txt"
				)
		);
		MnemonicModel.setButtonTextAndMnemonic(
				changeManaged, 
				bundle.getString(
						"NewReposWizard.BasicPathOptionsTab.ChangeManaged.txt"
				)
		);
	}

	/*  Layout the wizard wigits
	 */
	protected void _layoutWidgets() {
		// Fixes rows 0 to 2 (engine, path with Browse, options) in a three-column grid. Row 3
		// (access) and rows 4 and up are added by doDataExchange.
		setLayout(new GridBagLayout());
		add(
			engineLabel,
			new GridBagConstraints(
				0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
					GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 
					0, 0
			)
		);
		add(
			engineField,
			new GridBagConstraints(
				1, 0, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 
				0, 0
			)
		);

		add( 
				pathLabel, 
				new GridBagConstraints( 
						0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
						GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 
						0, 0
				)
		); 
		// Only the path field gets horizontal weight here, so it takes the extra width while the
		// Browse button in column 2 keeps its preferred size.
		add( 
				pathField, 
				new GridBagConstraints( 
						1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 
						GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 
						0, 0
				)
		); 
		add(
			pathButton,
			new GridBagConstraints(
				2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
			 	GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 
			 	0, 0
			)
		);
		add(
				optionsLabel,
				new GridBagConstraints(
					0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
					GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 
					0, 0
				)
		);
		add(
				optionsPane,
				new GridBagConstraints(
					1, 2, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 
					GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 
					0, 0
				)
		);
	}
	
	/*  Get the engine
	 */
	public String getEngine() 
	{ 
 		String returnString = engineField.getText();
 		return returnString; 
	}

	/*  Return the CM status 
	 */	
	public boolean getChangeManaged() { return changeManaged.isSelected(); }
	
	/*  Return the user policy status 
	 */
	public boolean getUserPolicy() { return userPolicy.isSelected(); }

	/*  Return the path to the repository
	 */
	public String getPath() { return pathField.getText(); }
	
	/*  Return the user root folder path
	 */
	public String getFolderPolicy() { return folderPolicy.getText(); }
	
	/* Change the text on the repository path edit field
	 */
	public void putPath(String pathinfo) { pathField.setText(pathinfo); }
	
	/*  Change the text on the folderPolicy edit field
	 */
	public void putFolderPolicy(String location) { folderPolicy.setText(location); }
	
	/*  Get the options
	 */
	public String getOptions() { return optionsField.getText(); }
	
	/*  Handle the "Browse" dialog for local metadata server thing
	 */
	protected void _initReposLocalBrowseButton(ActionEvent e) 
	{
		// Browse is allowed only for a local server with an enabled path field. Otherwise the
		// button is disabled and nothing opens.
		boolean browseEnabled = false;
		String serverDir = null;
		
		if (m_isLocalMetadataServer)
			browseEnabled = true;
		
		if( pathField.isEnabled() != true )
			browseEnabled = false;
		
		pathButton.setEnabled(browseEnabled);
					
		if(browseEnabled == true)
		{
			String pathValue = pathField.getText();
			int returnVal = 0;
			
			try
			{
				// Asks the metadata server for its start directory. A null answer or an
				// MdException falls back to the JVM's working directory.
				serverDir = getCurrentServerDirectory( Workspace.getMdFactory() );
				if(serverDir == null)
					serverDir = System.getProperty("user.dir");
			}
			catch(MdException me)
			{
				//Use the present user directory if it fails
				serverDir = System.getProperty("user.dir");
			}	

			// An absolute path already typed in the field overrides the server directory as the
			// starting folder. A relative entry such as "repos/a" is ignored and the server
			// directory is used.
			if( (pathValue != null) && (pathValue.length() > 0) )
			{
				File userDir = new File(pathValue);
				if( userDir.isAbsolute() )  
					serverDir = pathValue;
			}
			File dir = new File(serverDir);
			pathDialog.setCurrentDirectory(dir);
			
			// A null approve text keeps the button text set in _initialize. Only APPROVE_OPTION
			// changes the path, so a cancel leaves the field as it was.
			returnVal = pathDialog.showDialog(
							(Component)e.getSource(),
							null
			);
		
			if (returnVal == JFileChooser.APPROVE_OPTION) 
			{
				File f = pathDialog.getSelectedFile();
				String strFile = f.getPath();
				putPath(strFile);
			}
		}
	}
	
	/*  Handle the "Browse" dialog
	 */
	protected void _initReposRemoteBrowseButton( ) 
	{
		// Opens an application-server connection for the default server context of the wizard's
		// object store, shows a server-side directory browser, writes the choice into the path
		// field, then disposes the connection.
		LogicalServer lServer  	= null;
		ServerContext sContext  = null;
		String serverDir = null;

		// Reset first so that the null check after the try block reflects only this call.
		m_appServer = null;

		try {
			MdObjectStore m_objectStore = (MdObjectStore) wizard.getWizardData( "OBJECTSTORE" );
			sContext = MetadataServerUtil.getDefaultServerContext( Workspace.getMdFactory(), m_objectStore );
			if( sContext != null) 
			{
				// lServer is used only later, to decide whether a trailing slash is appended to
				// the server directory.
				lServer = MetadataServerUtil.getLogicalMetadataServerFromServerContext( Workspace.getMdFactory(), sContext );
				m_appServer = WsAppServer.createAppServer(sContext);
				m_appServer.open();
			}
		} catch( WsAppServerFailException e ) {
			// Logs the failure, then disposes any partly built server and clears it, so the null
			// check below shows the warning and disables Browse.
			try
			{
				Workspace.getMdFactory().getUtil().printOutputln(
						bundle.getString(
								"NewReposWizard.BasicPathOptionsTab.ApplicationServerError.txt"
						) +
						e.getMessage() + "\n"
				);
			}
			catch( RemoteException re )
			{ 
				Workspace.handleRemoteException( re );
			} 
			if (m_appServer != null)
				m_appServer.dispose();
			m_appServer = null;
		} catch( MdException e ) {
			try
			{
				Workspace.getMdFactory().getUtil().printOutputln(
						"Getting Logical MetadataServer from Server Context" + sContext.getName() + "  " + sContext.getFQID() + ":\n" + 
						e.getMessage() );
			}
			catch( RemoteException re )
			{ 
				Workspace.handleRemoteException( re );
			}
		} catch( RemoteException re ) {
			Workspace.handleRemoteException( re );
		}
		// A missing server context or any caught failure leaves m_appServer null. The button is
		// then disabled for the rest of this page visit and no browser opens.
		if (m_appServer == null) 
		{
			MessageUtil.displayMessage(
					bundle.getString(
							"NewReposWizard.BasicPathOptionsTab.BrowseDisabledWarning.txt"
					),
					2,
					-1
			);
			
			pathButton.setEnabled(false);
			return;
		}
		
		// The browser runs against the remote application server in directory mode, so paths are
		// those of the server machine, not this one.
		BrowserUtil m_browser = new BrowserUtil(m_appServer, BrowserUtil.DIRECTORIES);
		
		try
		{
			String pathValue = pathField.getText();
			
			try 
			{
				// When a start directory is known and a logical server exists, a slash is
				// appended, so a start directory of "/opt/srv" is passed to the browser as
				// "/opt/srv/".
				serverDir = getCurrentServerDirectory( Workspace.getMdFactory() );
				if(serverDir == null)
				    serverDir = System.getProperty("user.dir");
				else
				    if(lServer != null) 
				    serverDir += forwardSlash;
			}
			catch(MdException me)
			{ 
				// The exception message is used as a bundle key, and the looked-up text is what is
				// shown.
				MessageUtil.displayMessage(
						bundle.getString(me.getMessage()),
						0,
						-1
				);
				//Use the present user directory if it fails
				if(serverDir == null)
					serverDir = System.getProperty("user.dir");
			}	  
			
			// As with the local browse, an absolute typed path takes precedence as the browser's
			// starting directory.
			if( (pathValue != null) && (pathValue.length() > 0) )
			{
				File userDir = new File(pathValue);
				if( userDir.isAbsolute() )  serverDir = pathValue;
			}
			String strFile = m_browser.showBrowser(
					bundle.getString(
							"NewReposWizard.BasicPathOptionsTab.BrowseTitle.txt"
					), 
					serverDir
			);
		    // An empty or null result keeps a non-empty typed path. When the field was empty, the
		    // start directory is written instead, so a cancel with an empty field fills in the
		    // server directory.
		    if( (strFile != null) && (strFile.length() > 0) ) 
		    { 
		    	putPath(strFile); 
		   	} 
		    else 
		    {
				if( (pathValue != null) && (pathValue.length() > 0 ) )
				{
					putPath(pathValue);
				}
				else
				{
					putPath(serverDir);
				}
			}
		} catch( WsAppServerFailException w ) {
			MessageUtil.displayMessage(
					w.getMessage(),
					0,
					-1
			);
			
			try
			{
				Workspace.getMdFactory().getUtil().printOutputln(
						bundle.getString(
								"NewReposWizard.BasicPathOptionsTab.ApplicationServerError.txt"
						) +
					w.getMessage() + "\n");
			}
			catch( RemoteException re )
			{ 
				Workspace.handleRemoteException( re );
			}

			pathButton.setEnabled(false);
			
			WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
			parent.dispose();
		}
		catch (GenericError g) 
		{
			MessageUtil.displayMessage(
					g.getMessage(),
					0,
					-1
			);
			pathButton.setEnabled(false);
		}
		
		// Reached after a normal return or after either catch block, so the connection opened
		// above is released in those cases.
		m_appServer.dispose();
		m_appServer = null;
	}
		
	/*  Is the metadata server local
	 */
	protected boolean isMetadataServerLocal()
	{
		// Compares the short form of the server name, case-insensitively, with this machine's host
		// name or with "localhost". For example "alpha.beta" is reduced to "alpha". If the local
		// host cannot be resolved, the result is false and the remote browse is used.
		boolean localServer = false;
		try
		{
			InetAddress localHost = InetAddress.getLocalHost();
			String localHostName = localHost.getHostName();
			if( m_serverName != null)
			{
				// Get rid of domain name, if any
				int indexOfDot = m_serverName.indexOf('.');
				if (indexOfDot != -1)
					m_serverName = m_serverName.substring(0, indexOfDot);
				if(localHostName.equalsIgnoreCase(m_serverName) 
							|| m_serverName.equalsIgnoreCase("localhost"))	
						localServer = true;
			}
		}
		catch(UnknownHostException ue)
		{
		}	
		
		return localServer;
	}
	
   /*  Handle the "Browse" dialog for the repository path wizard item
    */
  protected void _initReposBrowseButton( ) 
  {
	  // Runs on every page entry through doDataExchange(false) and adds a new listener each time,
	  // which is why onBack strips all Browse listeners.
	  wizard = (WAWizardDialog) getTopLevelAncestor();
	  pathButton.setEnabled(true);
	  
	  // Check if the host name of server is same as local host name
	  m_isLocalMetadataServer = isMetadataServerLocal();
	
	  // The "Type" wizard data must already be set, because its value is compared directly below.
	  String reposType = (String) wizard.getWizardData("Type");
	  
	  // For a remote server with a FOUNDATION type, Browse stays disabled and gets no listener. In
	  // every other case the listener chooses local or remote at click time.
	  if(!m_isLocalMetadataServer && reposType.equalsIgnoreCase("FOUNDATION"))
		  pathButton.setEnabled(false);
	  else
		  pathButton.addActionListener(
	  			new ActionListener() {
	  				public void actionPerformed(ActionEvent e) {
	  					if(m_isLocalMetadataServer)
	  						_initReposLocalBrowseButton(e);
	  					else
	  						_initReposRemoteBrowseButton(); 
	  				}
	  			}
	  		);
  }

	/**
	 * This method is called to validate the data on this tab.  It is called
	 * when the next button is pressed.  If it returns true, the next tab is
	 * shown. If it returns false that next tab is not shown.
	 *
	 * @return - Boolean true if the data is valid; false if it is not.
	 */
	@Override
	public boolean validateData() {
		// Make sure we have a path to the repository
		String path = getPath();
		// With the engine fixed to its default text in _initialize, an empty path always fails
		// here.
		String engine = engineField.getText();
			
		if (path.length() == 0 && engine.equals(bundle.getString("NewReposWizard.BasicPathOptionsTab.Base.notrans")))
		{
		    MessageUtil.displayMessage(
		    	bundle.getString(
					"NewReposWizard.BasicPathOptionsTab.ReposPathError.Path.txt"
		        ),
				bundle.getString(
						"NewReposWizard.ValidationError.Title.txt"
				),
 			0
			);
			return false;
		}
		// Check if the repository already exists at that location

		String  existingReposId = null;
		try
		{
			// Any exception from the server check is shown and blocks moving to the next page.
			existingReposId = doesRepositoryExistAtPath(Workspace.getMdFactory());
		}
		catch(Exception e)
		{
			MessageUtil.displayMessage(
					e.getMessage(),
					bundle.getString(
							"NewReposWizard.BasicPathOptionsTab.RepositoryExistsCheck.Label.txt"
					), 
					0
			);
			return false;
		} 
		// Registering requires an existing repository id at the path. The new and project wizards
		// instead reject a path that already holds one.
		if ( wizard instanceof RegisterReposWizard ) // registering an existing repository
		{
			if ( existingReposId == null )
			{
				MessageUtil.displayMessage(
						bundle.getString(
								"RegisterReposWizard.BasicPathOptionsTab.Repository.NotFound.Error.txt"
						),
						0
				);
				return false;
			}
		}
		else if((wizard instanceof NewReposWizard || (wizard instanceof NewProjectReposWizard)) 
			&& existingReposId != null)
		{
			//Path does exist, but is it a valid repository
			if(!existingReposId.equalsIgnoreCase("unknownpath")) {
				MessageUtil.displayMessage(
						bundle.getString(
								"NewReposWizard.BasicPathOptionsTab.RepositoryExists.Error.txt"
						),
						0
				);
				return false;
			} else { 
				int rc = MessageUtil.displayMessage(
						bundle.getString(
								"NewReposWizard.BasicPathOptionsTab.InvalidPath.Warning.txt"
						),
						3,
						0
				);	

				// A return of 0 from the prompt is taken as consent. Any other value stores "No"
				// and blocks the page.
				if(rc != 0) {
					wizard.replaceWizardData("CreateReposPath", "No");
					MessageUtil.displayMessage(
							bundle.getString(
									"NewReposWizard.BasicPathOptionsTab.InvalidPath.Error.txt"
							), 
							0
					);
					return false;
				}
				 wizard.replaceWizardData("CreateReposPath", "Yes");
			}
		}
		// make sure SAS Foundation repositories are not created with admin or no access
		Object typeObj = wizard.getWizardData("Type");
		if(typeObj != null)
		{
			String type = (String) typeObj;		
			if (type.equalsIgnoreCase("FOUNDATION")) 
			{
				Object accessObj = wizard.getWizardData("Access");
				if(accessObj != null)
				{
					String access = (String) accessObj;
					if (access.equalsIgnoreCase(bundle.getString("NewReposWizard.RepositoryAccess.Admin.txt")) ||
						access.equalsIgnoreCase(bundle.getString("NewReposWizard.RepositoryAccess.None.txt")) )		
					{
						MessageUtil.displayMessage(
								bundle.getString(
										"NewReposWizard.BasicPathOptionsTab.Error.Access.txt"
								),
								bundle.getString(
										"NewReposWizard.ValidationError.Title.txt"
								),
								0
						);
						return false;
					}
				}		
			}
			// allow next condition to be set and next selected
			setConditionState("NEXT");
		}

		return true;
	}
	
    /**
     * Called when the back button is pressed
     */
    @Override
    public void onBack() {
    	//  removes any action listeners, prevents delayed action
    	ActionListener[] alist = pathButton.getActionListeners();
        // _initReposBrowseButton adds a new Browse listener on each page entry. Removing them all
        // here stops a later return to the page from running the browse once per earlier visit.
        for(int i = 0; i < alist.length; i++)
    		pathButton.removeActionListener(alist[i]);
    	
        // Save this repository name in case it changes
        currentReposName = (String) wizard.getWizardData("Name");
    }
    
	/**
	 * Stores the values of this tab in the wizard data.
	 */
	@Override
	public void onNext() {
		
		wizard.replaceWizardData("Path", getPath());
		wizard.replaceWizardData("Options", getOptions());
		wizard.replaceWizardData("Engine", getEngine());
		// ReadOnly is always stored as "false" here, whatever access mode is chosen.
		wizard.replaceWizardData("ReadOnly", "false");
		// Stored as "Yes" only when the box is checked and the type is not PROJECT; every other
		// combination stores "No".
		if (getChangeManaged())
		{
			String reposType = (String) wizard.getWizardData("Type");
			if (reposType.equalsIgnoreCase("PROJECT"))
			{
				wizard.replaceWizardData("ChangeManaged", "No");
			}
			else
			{
				wizard.replaceWizardData("ChangeManaged", "Yes");
			}
		}
		else
		{
			wizard.replaceWizardData("ChangeManaged", "No");
		}
		
		// Stored as the single letters "Y" or "N", unlike the "Yes"/"No" used for ChangeManaged.
		wizard.replaceWizardData(
				"StoreUserDefinitions", 
				(getUserPolicy() ? "Y" : "N") 
		);
		wizard.replaceWizardData("PathToUserRootFolder", getFolderPolicy());	
	}

	/**
	 * Update the default repository and user root folder paths
	 */
	protected void updatePaths() 
	{
	    String reposType = (String) wizard.getWizardData("Type");
		String pathReposText = pathField.getText();
		String pathUsersText = folderPolicy.getText();
		String repName = (String) wizard.getWizardData("Name");
		
		// An empty path gets the default directory prefix followed by the repository name.
		if (pathReposText == null || pathReposText.length() == 0)
			// If the path text area is empty just set it to the path they want for the repos
			pathField.setText((bundle.getString("NewReposWizard.BasicPathOptionsTab.DefaultReposDirectory.notrans")) + repName);
		else if (currentReposName != null && !currentReposName.equalsIgnoreCase(repName)) 
			// If there is text in the path area check to make sure that they haven't already set it
			// If they have not the path would still be the default but with a different repository name
			pathField.setText((bundle.getString("NewReposWizard.BasicPathOptionsTab.DefaultReposDirectory.notrans")) + repName);

		// For FOUNDATION, the default folder is filled in only when user policy is checked and the
		// folder field is empty.
		if (reposType.equalsIgnoreCase("FOUNDATION"))
		{
			if (getUserPolicy() == true && 
					(pathUsersText == null || pathUsersText.length() == 0))
				folderPolicy.setText("/" + (bundle.getString("Common.DefaultFolderPolicy.txt")));
		}
		else
		{
		    String folderPath = folderPolicy.getText();
			// Drops everything up to and including the first slash. With no slash, indexOf gives
			// -1, so the start index is 0 and the whole text is compared. A text of "/" plus the
			// default name is therefore cleared, while "abc" is left as it is.
			folderPath = folderPath.substring(folderPath.indexOf("/") + 1, folderPath.length());
			if (folderPath.equals(bundle.getString("Common.DefaultFolderPolicy.txt")))
				folderPolicy.setText("");
		}
	}
	
	/**
	 * This method is called to perform the data exchange with the model.  The
	 * boolean parameter is set to false when data is being retrieved from the
	 * model and set to true when it is being given to the model.
	 *
	 * @param saveToModel - Boolean false if we are getting data from the model and
	 *   true if we are putting data into the model.
	 *
	 * @return - Boolean true if the data exchange succeeded; false if it did
	 *   not.
	 */
	public boolean doDataExchange(boolean saveToModel) {
		// Only the load direction does work. Saving is done by onNext, so a true argument just
		// returns true.
		if (saveToModel == false)
		{
			wizard = (WAWizardDialog) getTopLevelAncestor();
			_initReposBrowseButton( );
			repositoryType = (String) wizard.getWizardData("Type");
			if(repositoryType != null)
			{
				// n is the next free grid row below access (row 3). w is the weight given to the
				// userPolicy row and later to changeManaged.
				int n = 4;
				double w = 1.0;
				// A new combo is built on each entry, so the previous one is removed first to keep
				// a single combo in row 3.
				if (accessMode != null)
					remove(accessMode);
				// FOUNDATION offers only full and read-only access; CUSTOM offers all four modes.
				if (repositoryType.equalsIgnoreCase("FOUNDATION") || repositoryType.equalsIgnoreCase("CUSTOM"))
				{
					boolean initializePolicies = false;
					if (repositoryType.equalsIgnoreCase("FOUNDATION"))
					{
						accessModes = new String[2];
						accessModes[0] = bundle.getString("NewReposWizard.RepositoryAccess.Full.txt");
						accessModes[1] = bundle.getString("NewReposWizard.RepositoryAccess.Readonly.txt");
						accessMode = new JComboBox(accessModes);
						accessMode.setToolTipText(bundle.getString("NewReposWizard.AccessFieldToolTip"));
						accessMode.addItemListener(new accessModeListener());
						accessLabel.setLabelFor(accessMode);
						// Only the FOUNDATION branch asks for the default folder text and a
						// preselected user-policy box further down.
						initializePolicies = true;
					}
					else
					{
						accessModes = new String[4];
						accessModes[0] = bundle.getString("NewReposWizard.RepositoryAccess.Full.txt");
						accessModes[1] = bundle.getString("NewReposWizard.RepositoryAccess.Readonly.txt");
						accessModes[2] = bundle.getString("NewReposWizard.RepositoryAccess.Admin.txt");
						accessModes[3] = bundle.getString("NewReposWizard.RepositoryAccess.None.txt");
						accessMode = new JComboBox(accessModes);
						accessMode.setToolTipText(bundle.getString("NewReposWizard.AccessFieldToolTip"));
						accessMode.addItemListener(new accessModeListener());
						accessLabel.setLabelFor(accessMode);
					}
					add(
							accessLabel,
							new GridBagConstraints(
									0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
									GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 
									0, 0
							)
					);
					add(
							accessMode,
							new GridBagConstraints(
									1, 3, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 
									GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 
									0, 0
							)
					);
					// For FOUNDATION and CUSTOM, the rows become userPolicy 4, folderLabel 5,
					// folderPolicy 6, blankPanel 7, and changeManaged row 8, since n is left at 8.
					add(
							userPolicy,
							new GridBagConstraints(
									0, n++, 2, 1, w, w, GridBagConstraints.SOUTHWEST, 
									GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 
									0, 0
							)
					);
				
					add(
							folderLabel,
							new GridBagConstraints(
									0, n++, 3, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 
									GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 
									0, 0
							)
					);
				
					add(
							folderPolicy,
							new GridBagConstraints(
									1, n++, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 
									GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 
									0, 0
							)
					);
			
					if (repositoryType.equalsIgnoreCase("FOUNDATION"))
					{
						if (repositoryType.equalsIgnoreCase("FOUNDATION") && initializePolicies == true)
							folderPolicy.setText("/" + (bundle.getString("Common.DefaultFolderPolicy.txt")));
						// The folder field shows its value but is not editable, the same state the
						// userPolicy listener sets when the box is checked.
						folderPolicy.setEditable(false);
						folderPolicy.setEnabled(true);
					}
					else
					{
						folderPolicy.setText("");
						folderPolicy.setEditable(false); 
						folderPolicy.setEnabled(false);
					}
					// Re-entering a CUSTOM page leaves user policy unchecked and the folder row
					// hidden. Only FOUNDATION shows and preselects them.
					userPolicy.setSelected(repositoryType.equalsIgnoreCase("FOUNDATION") && initializePolicies == true);
					folderLabel.setVisible(repositoryType.equalsIgnoreCase("FOUNDATION"));
					folderPolicy.setVisible(repositoryType.equalsIgnoreCase("FOUNDATION"));	
					// From here w is 0.0, so changeManaged takes no spare space and the blank
					// panel's 1.0 weight absorbs it.
					w = 0.0;
					add(
							blankPanel,
							new GridBagConstraints(
									0, n++, 3, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, 
									GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 
									0, 0
							)
					);
				
				}
				else
				{
					accessModes = new String[4];
					accessModes[0] = bundle.getString("NewReposWizard.RepositoryAccess.Full.txt");
					accessModes[1] = bundle.getString("NewReposWizard.RepositoryAccess.Readonly.txt");
					accessModes[2] = bundle.getString("NewReposWizard.RepositoryAccess.Admin.txt");
					accessModes[3] = bundle.getString("NewReposWizard.RepositoryAccess.None.txt");
					accessMode = new JComboBox(accessModes);
					accessMode.setToolTipText(bundle.getString("NewReposWizard.AccessFieldToolTip"));
					accessMode.addItemListener(new accessModeListener());
					accessLabel.setLabelFor(accessMode);
					add(
							accessLabel,
							new GridBagConstraints(
									0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 
									GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 
									0, 0
							)
					);
					add(
							accessMode,
							new GridBagConstraints(
									1, 3, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 
									GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 
									0, 0
							)
					);
					// Other types drop the policy rows, and the blank panel takes row 4.
					remove(userPolicy);
					remove(folderLabel);
					remove(folderPolicy);
					add(
							blankPanel,
							new GridBagConstraints(
									0, n++, 3, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, 
									GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 
									0, 0
							)
					);
				}
			
				if (!repositoryType.equalsIgnoreCase("FOUNDATION") && !repositoryType.equalsIgnoreCase("CUSTOM"))
				{
					// Cleared before removal so that onNext, which reads the checkbox, stores "No"
					// for these types.
					changeManaged.setSelected(false);
					remove(changeManaged);
				}
				else
				{
					add(
							changeManaged,
							new GridBagConstraints(
									0, n, 3, 1, w, w, GridBagConstraints.SOUTHWEST, 
									GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 
									0, 0
							)
					);
					changeManaged.setSelected(true);
				}

				// Access must already be present in the wizard data, or equals fails with a
				// NullPointerException. A value that matches none of the labels in the list leaves
				// the combo box at its first item.
				Object access = wizard.getWizardData("Access");
			
				// The item-count checks keep FOUNDATION's two-item combo from being set to index 2
				// or 3. Selecting a different item fires accessModeListener, which writes the same
				// label back to Access.
				if (access.equals(bundle.getString("NewReposWizard.RepositoryAccess.Full.txt")))
					accessMode.setSelectedIndex(0);
				else
					if (access.equals(bundle.getString("NewReposWizard.RepositoryAccess.Readonly.txt")))
						accessMode.setSelectedIndex(1);
					else
						if (access.equals(bundle.getString("NewReposWizard.RepositoryAccess.Admin.txt")) && accessMode.getItemCount() > 2)
							accessMode.setSelectedIndex(2);
						else
							if (access.equals(bundle.getString("NewReposWizard.RepositoryAccess.None.txt")) && accessMode.getItemCount() > 3)
								accessMode.setSelectedIndex(3);
			}
			// Runs on every page entry, after the type rows are rebuilt, so the default paths
			// track the current name and type.
			updatePaths();
		}
		return true;
	}

	/**
	 * Keeps the wizard's Access entry in step with the combo by storing the bundle label of the
	 * selected item.
	 */
	public class accessModeListener implements ItemListener
	{
		public void itemStateChanged(ItemEvent e)
		{
			// Only SELECTED events are handled, so the DESELECTED event for the old item does not
			// cause a second write.
			if (e.getStateChange() == ItemEvent.SELECTED)
			{
				int selectedAccessMode = accessMode.getSelectedIndex();
				// The combo index maps to the label order built in doDataExchange. The FOUNDATION
				// combo can only yield 0 or 1.
				switch (selectedAccessMode)
				{
					case 0: // Full Access
						wizard.replaceWizardData("Access", bundle.getString("NewReposWizard.RepositoryAccess.Full.txt"));
					    break;
					case 1: // Read Only
						wizard.replaceWizardData("Access", bundle.getString("NewReposWizard.RepositoryAccess.Readonly.txt"));
						break;
					case 2: // Administrative Access
						wizard.replaceWizardData("Access", bundle.getString("NewReposWizard.RepositoryAccess.Admin.txt"));
						break;
					case 3: // No Access
						wizard.replaceWizardData("Access", bundle.getString("NewReposWizard.RepositoryAccess.None.txt"));
						break;
				}
			}
		}
	}

	/**
	 * createFinishString
	 *   This method gets the engine, pathname, access and options, and for
	 *   foundation and custom repositories the change management and user
	 *   folder settings, and prepares a string for the Finish tab to display.
	 *
	 */
	@Override
	public String createFinishString() {
		// Engine, Path and Access come from wizard data written by onNext and the access listener.
		// The change-managed, user-policy and folder lines read the widgets directly.
		StringBuffer finishString = new StringBuffer("");
		finishString.append(
				MnemonicModel.getDisplayLabel(
						bundle.getString(
								"NewReposWizard.BasicPathOptionsTab.Engine.txt"
						)
				) + "\n" + "   ");
		finishString.append(
				(String) wizard.getWizardData("Engine")
		);
		finishString.append("\n\n");	
		finishString.append(
        		MnemonicModel.getDisplayLabel(
        				bundle.getString(
        						"NewReposWizard.BasicPathOptionsTab.ReposPath.txt"
        				)
        		) + "\n" + "   "
		);
		finishString.append(
				(String) wizard.getWizardData("Path")
		);
		finishString.append("\n\n");
		finishString.append(
        		MnemonicModel.getDisplayLabel(
        				bundle.getString(
        						"NewReposWizard.BasicPathOptionsTab.Access.txt"
    					)
				) + "\n" + "   "
    	);
		finishString.append(
				(String) wizard.getWizardData("Access")
		);
		finishString.append("\n\n");

		String options = (String) wizard.getWizardData("Options");
		// The options section is skipped only when no Options entry exists in the wizard data.
		if(options != null)
		{
			finishString.append(
					MnemonicModel.getDisplayLabel(
							bundle.getString(
									"NewReposWizard.BasicPathOptionsTab.Options.txt"
							)
					) + "\n" + "   "
			);
			finishString.append(options);
			finishString.append("\n\n");
		}
		
		repositoryType = (String) wizard.getWizardData("Type");
		// The extra lines appear only for FOUNDATION and CUSTOM, the same types that show these
		// widgets.
		if(repositoryType != null &&
			(repositoryType.equalsIgnoreCase("FOUNDATION") || repositoryType.equalsIgnoreCase("CUSTOM")) )
		{
			finishString.append(
					bundle.getString(
							"NewReposWizard.ChangeManaged.txt"
					) + "\n" + "   "
			);
			if (getChangeManaged() == true)
				finishString.append(MnemonicModel.getDisplayLabel(bundle.getString("Common.Yes.txt")));
			else
				finishString.append(MnemonicModel.getDisplayLabel(bundle.getString("Common.No.txt")));
			finishString.append("\n\n");
			
			finishString.append(
					bundle.getString(
							"NewReposWizard.BasicPathOptionsTab.UserPolicy.Name.txt"
					) + "\n" + "   "
			);
		    if (getUserPolicy() == true)
				finishString.append(MnemonicModel.getDisplayLabel(bundle.getString("Common.Yes.txt")));
			else
				finishString.append(MnemonicModel.getDisplayLabel(bundle.getString("Common.No.txt")));
		    finishString.append("\n\n");
		
			finishString.append(
					bundle.getString(
							"NewReposWizard.BasicPathOptionsTab.FolderPolicy.Name.txt"
					) + "\n" + "   "
			);
			finishString.append(getFolderPolicy());
		    finishString.append("\n\n");
		}
		return finishString.toString();
	}

	/**
	 * Returns the repository id found at the path, the marker "unknownpath" when the server
	 * reports that the path does not exist, or null when neither applies.
	 */
	private String  doesRepositoryExistAtPath(MdFactory factory) throws MdException
	{
		IServer    serverConn = null;
		String     reposID = null, exists = null;
		int        beginReposIdIndex, beginExistsIndex;
		int        beginQuoteIndex, endQuoteIndex;
		
		try
		{
			serverConn = MakeIServerConnection(factory.getConnection().getCMRHandle());
		}
		catch(RemoteException re)
		{ 
			throw new MdException(re);
		}
		// Without a server handle there is no check, and null is returned, which validateData
		// treats as "no repository here".
		if(serverConn == null) return null;
		
		/*
		** pass the following input xml formatted string to Status
		** <ReposId Path="" Engine="" Options="" />
		** where
		**   Path       - (input) path to repository
		**   Engine     - Engine name to use
		**   Options    - Engine options, optional
		**
		** extract ReposId from the output string; when there is none,
		** check the Exists attribute to see whether the path is valid
		*/
		StringHolder output = new StringHolder(); 
		String path = getPath();
		try {
			// Path and options are escaped for use inside XML attributes. If the escaping call
			// fails, the raw text taken above is used.
			path = Workspace.getMdFactory().getOMIUtil().cleanStringForXML(getPath());
		} catch (RemoteException ex) {
			Workspace.handleRemoteException( ex );
		}

		String engine = getEngine();
		String options = getOptions();
		try {
			options = Workspace.getMdFactory().getOMIUtil().cleanStringForXML(getOptions());
		} catch (RemoteException ex) {
			Workspace.handleRemoteException( ex );
		}
		String input = "<ReposId Path=\"" + path +
                            "\" Engine=\"" + engine + 
                            "\" Options=\"" + options + "\"/>";
		
		try
		{ 
			serverConn.Status(input, output, "");
			String outputStr = output.value;
			// "ReposId=" is 8 characters long, so beginQuoteIndex lands on the opening quote. For
			// ReposId="abc" starting at index k, the quotes are at k+8 and k+12, the difference is
			// 4, and "abc" is taken. An empty value gives a difference of 1, so there is no id.
			beginReposIdIndex = outputStr.lastIndexOf("ReposId=");
			if( beginReposIdIndex == -1 )  return null;
			beginQuoteIndex = beginReposIdIndex+8;
			endQuoteIndex = outputStr.indexOf('"', beginQuoteIndex+1);
			if( (endQuoteIndex - beginQuoteIndex) > 1 ) 
				reposID = outputStr.substring(beginQuoteIndex+1,
			                                 endQuoteIndex);
			else
			{
				// When registering, an empty id simply means nothing was found. Only the other
				// wizards go on to test whether the path exists.
				if (wizard instanceof RegisterReposWizard)
					return null; // no repo id available
				// Register button not chosen, hence check if new repo path is valid
				beginExistsIndex = outputStr.indexOf("Exists=");
				if (beginExistsIndex == -1)
					return null;
				// "Exists=" is 7 characters long, and the same quote arithmetic as above applies.
				// Only a value of "No" produces the marker; any other value leaves reposID null.
				beginQuoteIndex = beginExistsIndex + 7;
			    endQuoteIndex = outputStr.indexOf('"', beginQuoteIndex + 1);
				 if( (endQuoteIndex - beginQuoteIndex) > 1 ) 
				 {					 
					 exists = outputStr.substring(beginQuoteIndex+1, endQuoteIndex);
					 if (exists.equalsIgnoreCase("No")) {
					     //The path given for the new repo does not exist
						 reposID = "unknownpath";
					 }
				 }
				 else
					 return null;
			}
		}
		catch(Exception e)
	    {
			// Any failure, including parse errors on an unexpected reply, is replaced by an
			// MdException carrying a bundle message, and the original exception is not attached.
			throw new MdException(bundle.getString("NewReposWizard.BasicPathOptionsTab.RepositoryExistsCheck.Exception.txt"));

	    }
		return reposID;
   }
	private IServer MakeIServerConnection(IOMI OMRConnection) throws MdException
	{
		try
		{
			if(OMRConnection == null) return null;
			// A duplicated reference is narrowed to IServer. A narrow failure or a null result
			// reaches the catch, which wraps every exception in an MdException, including the one
			// thrown just below.
			org.omg.CORBA.Object obj = OMRConnection._duplicate();
			IServer iServer = IServerHelper.narrow(obj);
			if (iServer == null)
			  throw new MdException(bundle.getString(
					  "MdOMRConnectionImpl.UnableToConnectToServer.msg.txt")
			          + bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt")
			          + "UNKNOWN"
			  );
			return iServer;
		} 
		catch (Exception e) 
		{
			throw new MdException(e);
		}
	}
	private String getCurrentServerDirectory(MdFactory factory) throws MdException
	{
		IServer    serverConn = null;
		String     serverPath = null; 
		int        beginPathIndex;
		int        beginQuoteIndex, endQuoteIndex;
		
		try
		{
			serverConn = MakeIServerConnection(factory.getConnection().getCMRHandle());
		}
		catch(RemoteException re)
		{ 
			throw new MdException(re);
		}
		if(serverConn == null) return null;
		
		StringHolder output = new StringHolder(); 
		// Asks the server for its start path only. The reply is parsed like ReposId, with 16 being
		// the length of "SERVERSTARTPATH=".
		String input = "<OMA SERVERSTARTPATH=\"\" />";
		
		try
		{ 
			serverConn.Status(input, output, "");
			String outputStr = output.value;
			beginPathIndex = outputStr.lastIndexOf("SERVERSTARTPATH=");
			if( beginPathIndex == -1 )  return null;
			beginQuoteIndex = beginPathIndex+16;
			endQuoteIndex = outputStr.indexOf('"', beginQuoteIndex+1);
			// An empty or unterminated value returns null, and the browse callers then fall back
			// to the JVM's working directory.
			if( (endQuoteIndex - beginQuoteIndex) > 1 ) 
				serverPath = outputStr.substring(beginQuoteIndex+1,
			                                 endQuoteIndex);
			else
				return null;
		}
		catch(Exception e)
	    {
			// Reuses the existence-check error message, so a failure here is reported with the
			// same text as a failed repository check.
			throw new MdException(bundle.getString("NewReposWizard.BasicPathOptionsTab.RepositoryExistsCheck.Exception.txt"));

	    }
		return serverPath;
	}
	
}
