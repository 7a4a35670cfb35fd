/*
 * Provides a wizard page where the user sets a repository's location: a fixed engine, a directory
 * path, free-form options, an access mode, a user-folder policy and change management. The
 * constructor builds the fixed widgets in rows 0 to 2. Each time the page is shown, doDataExchange
 * enables Browse only for a local server and rebuilds the rows from 3 down to suit the wizard's
 * "Type". validateData asks the metadata server through an XML Status call whether a repository
 * already sits at the path, and for replication it builds the target Repository. onNext copies the
 * fields into the enclosing wizard's keyed data, which createFinishString then reads back.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.meta.SASOMI.IServerHelper;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import com.ralnoro.workspace.mgmt.RepositoryUtil;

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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.omg.CORBA.StringHolder;

/**
 * Page state is shared with other pages only through the enclosing WAWizardDialog's keyed data,
 * such as "Type", "Access", "Server", "Path" and "TargetFactory", reached through
 * getTopLevelAncestor.
 */
public class BasicPathOptionsTab extends WsDescriptionWizardTab {

  private static final long serialVersionUID = 1L;
  protected static final boolean STORE_USER_DEFINITIONS = false;
  /**
   * Passed to setVisible on the user-policy check box, so while it is false that box stays hidden
   * even after doDataExchange adds it to the layout.
   */
  protected static final boolean USER_FOLDER_LOCATIONS = false;
  /**
   * Server host name. _initReposBrowseButton trims it in place to the text before the first dot,
   * and onBack sets it to null for non-repository wizards so that doDataExchange reads "Server"
   * again.
   */
  protected String m_serverName;

  /**
   * Assigned only in onNext, and createFinishString reads this field rather than looking up the
   * ancestor, so onNext has to run before the summary is built.
   */
  protected WAWizardDialog wizard = null;
  protected JPanel blankPanel;
  protected JLabel engineLabel, pathLabel = null;
  protected JLabel optionsLabel = null;
  protected JLabel accessLabel;
  protected JLabel folderLabel = null;

  protected WATextField engineField, pathField = null,
    folderPolicy = null;

  protected JFileChooser pathDialog = null;
  protected JButton pathButton = null;
  protected WATextArea optionsField = null;
  protected JScrollPane optionsPane = null;
  /**
   * Rebuilt on every doDataExchange. Its entries are always ordered Full, Readonly, then Admin and
   * None when present, and accessModeListener's switch relies on that index order.
   */
  protected JComboBox accessMode;
  protected String accessModes[];
  protected JCheckBox userPolicy;
  protected JCheckBox changeManaged;
  /**
   * Stays at the int default of 0 when the constructor's lookup fails.
   */
  protected int platformVersion ;
  /**
   * Cached copy of the wizard's "Type" value, refreshed by doDataExchange and createFinishString.
   */
  protected String repositoryType;

  // get the resource bundle for this locale
  private static WAdminResource bundle =
    WAdminResource.getBundle(BasicPathOptionsTab.class);

  /**
   * The help text for the first setup step goes to the superclass. A failure to read the platform
   * version is reported but does not stop the page from being built.
   */
  public BasicPathOptionsTab(String serverName)
  {
    super(bundle.getString("NewReposWizard.BasicPathOptionsTab.Help.SetupOne.txt"));
    m_serverName = serverName;
    try
    {
    	// Any exception from the factory, connection or version call is caught below, so
    	// construction always goes on.
    	platformVersion= Workspace.getMdFactory().getConnection().getPlatformVersion();
    }
    catch(Exception e)
    {
    	// An exception with a message is shown to the user; one without a message is only logged,
    	// with an empty log text.
    	if (e.getMessage() != null)
    	{
    		// display warning for this exception
    		MessageUtil.displayMessage(e.getMessage());
    	}
    	else
    	{
    		Workspace.getDefaultLogger().error("", e);
    	}
    }    	
    // _initialize has to come first because _layoutWidgets adds the components it creates, and
    // would add nulls otherwise.
    _initialize();
    _layoutWidgets();
  }

  /**
   * Create and configure the GUI components on this frame.
   * 
   */
  protected void _initialize()
  {
    // The engine field is read-only and preset to the Base.notrans text. validateData and
    // updatePaths compare the field against that same key, so changing the preset changes their
    // behaviour.
    engineLabel = new JLabel(
      bundle.getString("NewReposWizard.BasicPathOptionsTab.Engine.txt"));
	MnemonicModel.setLabelTextAndMnemonic(engineLabel,
        bundle.getString("NewReposWizard.BasicPathOptionsTab.Engine.txt"));
    engineField = new WATextField();
    engineLabel.setLabelFor(engineField);
	engineField.setEditable(false);
    engineField.setText(
      bundle.getString("NewReposWizard.BasicPathOptionsTab.Base.notrans"));

    pathLabel = new JLabel(
      bundle.getString("NewReposWizard.BasicPathOptionsTab.ReposPath.txt"));
    MnemonicModel.setLabelTextAndMnemonic(pathLabel,
        bundle.getString("NewReposWizard.BasicPathOptionsTab.ReposPath.txt"));
    pathField = new WATextField(20);
    pathLabel.setLabelFor(pathField);
    pathField.requestFocus();
    pathField.setToolTipText(
      bundle.getString("NewReposWizard.PathFieldToolTip"));

    pathDialog = new JFileChooser();
    pathDialog.setDialogTitle(
      bundle.getString("NewReposWizard.BasicPathOptionsTab.ReposPathDialog.Title.txt"));
    // Only directories can be chosen; the browse listener copies the chosen directory's path into
    // pathField.
    pathDialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    pathDialog.setApproveButtonText(
      bundle.getString("NewReposWizard.BasicPathOptionsTab.Button.txt"));

    pathButton = new JButton(
      bundle.getString("NewReposWizard.BasicPathOptionsTab.Browse.txt"));
    MnemonicModel.setButtonTextAndMnemonic(pathButton,
        bundle.getString("NewReposWizard.BasicPathOptionsTab.Browse.txt"));
    pathButton.setBorderPainted(true);
    pathButton.setToolTipText(
      bundle.getString("NewReposWizard.ReposPathBrowseToolTip"));

    optionsLabel = new JLabel(
      bundle.getString("NewReposWizard.BasicPathOptionsTab.Options.txt"));
    MnemonicModel.setLabelTextAndMnemonic(optionsLabel,
        bundle.getString("NewReposWizard.BasicPathOptionsTab.Options.txt"));
    optionsField = new WATextArea();
    optionsField.setFont(optionsLabel.getFont());
    optionsField.setLineWrap(true);
    optionsField.setWrapStyleWord(true);
    optionsField.setRows(3);
    // Caps the options text at 1024 characters.
    optionsField.setMaxCharacters(1024);
    optionsLabel.setLabelFor(optionsField);
    optionsField.setToolTipText(
      bundle.getString("NewReposWizard.OptionsFieldToolTip"));
    // The scroll pane, not the text area, is what _layoutWidgets places in the grid.
    optionsPane = new JScrollPane(optionsField);
    
    accessLabel = new JLabel(
      bundle.getString("NewReposWizard.BasicPathOptionsTab.Access.txt"));
    MnemonicModel.setLabelTextAndMnemonic(accessLabel,
        bundle.getString("NewReposWizard.BasicPathOptionsTab.Access.txt"));
    
    userPolicy = new JCheckBox(
    		bundle.getString("NewReposWizard.BasicPathOptionsTab.UserPolicy.txt"));
    MnemonicModel.setButtonTextAndMnemonic(userPolicy,
        bundle.getString("NewReposWizard.BasicPathOptionsTab.UserPolicy.txt"));
    userPolicy.setVisible(USER_FOLDER_LOCATIONS);
    // When checked, the folder field is enabled but not editable, because its text comes from
    // defaults. When cleared, the field is emptied and disabled, so getFolderPolicy then returns
    // an empty string.
    userPolicy.addActionListener(new AbstractAction()
	    {
    	private static final long serialVersionUID = 1L;
  		public void actionPerformed(ActionEvent ae)
  		{
  			if(getUserPolicy()) {
  				folderPolicy.setEditable(false);
  				folderPolicy.setEnabled(true);
  			} else {
  				folderPolicy.setText("");
  				folderPolicy.setEditable(false);
  				folderPolicy.setEnabled(false);
  			}
  		}
	    });

    
    folderLabel = new JLabel(
      bundle.getString("NewReposWizard.BasicPathOptionsTab.FolderPolicy.txt"));
    MnemonicModel.setLabelTextAndMnemonic(folderLabel,
        bundle.getString("NewReposWizard.BasicPathOptionsTab.FolderPolicy.txt"));
    // Not placed by _layoutWidgets; doDataExchange adds it only for FOUNDATION and CUSTOM types.
    folderPolicy = new WATextField(20);
    folderPolicy.setToolTipText(
      bundle.getString("NewReposWizard.FolderPolicyToolTip"));
    
    // Empty filler that doDataExchange gives weighty 1.0, so it takes up the spare vertical space
    // and keeps the rows above packed at the top.
    blankPanel = new JPanel();
    blankPanel.setForeground(blankPanel.getBackground());
    blankPanel.setBorder(BorderFactory.createEmptyBorder());
    // Like folderPolicy, this box is added to the grid only by doDataExchange.
    changeManaged = new JCheckBox(bundle.getString("NewReposWizard.BasicPathOptionsTab.ChangeManaged.txt"));
    MnemonicModel.setButtonTextAndMnemonic(changeManaged,
        bundle.getString("NewReposWizard.BasicPathOptionsTab.ChangeManaged.txt"));
  }

  /**
   * Layout the GUI components on this frame.
   * 
   */
  protected void _layoutWidgets()
  {
    // Column 0 holds labels, column 1 holds fields and column 2 holds the Browse button. pathField
    // alone in row 1 gets weightx 1.0, so it takes the extra width while the button keeps its
    // preferred size.
    setLayout(new GridBagLayout());
    add(engineLabel,
      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Spans columns 1 and 2 because row 0 has no button.
    add(engineField,
      new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
    add(pathLabel,
      new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
    add(pathField,
      new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
    add(pathButton,
      new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
    add(optionsLabel,
      new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
    add(optionsPane,
      new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
  }

  /**
   * Returns the location engine name.
   * 
   * @return <code> String </code>.
   */
  public String getEngine()
  {
    String returnString;

    returnString = engineField.getText();
    return returnString;
  }
  
  /**
   * Returns if the user requests Management of this directory by SAS Change
   * Management.
   * 
   * @return <code> boolean </code>.
   */
  public boolean getChangeManaged() {
	  return changeManaged.isSelected();
  }
  
  /**
   * Returns if the user selects the user folder policy.
   * 
   * @return <code> boolean </code>.
   */
  public boolean getUserPolicy() {
	  return userPolicy.isSelected();
  }
  
  /**
   * Returns the location pathname typed by the user.
   * 
   * @return <code> String </code>.
   */
  public String getPath()
  {
    return pathField.getText();
  }
  
  /**
   * Returns the location policy pathname.
   * 
   * @return <code> String </code>.
   */
  public String getFolderPolicy()
  {
    return folderPolicy.getText();
  }

  /**
   * Put the location pathname into the path field.
   * 
   * @param pathinfo
   *          The <code> String </code> to display in the path field.
   */
  public void putPath(String pathinfo)
  {
    pathField.setText(pathinfo);
  }
  
  /**
   * Put the location policy pathname into the path field.
   * 
   * @param location
   *          The <code> String </code> to display in the path field.
   */
  public void putFolderPolicy(String location)
  {
    folderPolicy.setText(location);
  }

  /**
   * Returns the location options string typed by the user.
   * 
   * @return <code> String </code>.
   */
  public String getOptions()
  {
    return optionsField.getText();
  }

  /**
   * Remove the visuals from this wizard tab.
   * 
   */
  public void removeAll()
  {
    // Only delegates to the superclass; the fields keep their component references, so
    // doDataExchange can add them again later.
    super.removeAll();
  }

  /**
   * The file chooser lists this machine's directories, so Browse is enabled only when the server
   * is this host. For example, a server "alpha.beta" is trimmed to "alpha" and matches a local
   * host name "ALPHA", because the comparison ignores case. A null server name leaves the button
   * disabled.
   */
  protected void _initReposBrowseButton()
  {
    boolean browseEnabled = false;

    try
    {
      InetAddress localHost = InetAddress.getLocalHost();
      String localHostName = localHost.getHostName();
      if (m_serverName != null)
      {
        int indexOfDot = m_serverName.indexOf('.');
        if (indexOfDot != -1)
        {
          // Overwrites the field itself, so later calls compare the already trimmed name.
          m_serverName = m_serverName.substring(0, indexOfDot);
        }
        if (localHostName.equalsIgnoreCase(m_serverName)
          || (m_serverName.equalsIgnoreCase("localhost")))
        {
          browseEnabled = true;
        }
        else
        {
          browseEnabled = false;
        }
      }
      // if path field is disabled, disable the browse button
      if (!pathField.isEnabled())
      {
        browseEnabled = false;
      }
      pathButton.setEnabled(browseEnabled);
    }
    catch (UnknownHostException uhe)
    {
      pathButton.setEnabled(false);
    }
    // Each call adds another listener while enabled. onBack strips them all, so returning to the
    // page does not open the chooser twice.
    if (browseEnabled)
    {
      pathButton.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          // A null approve text keeps the button caption that _initialize set on the chooser.
          int returnVal = pathDialog.showDialog((Component)e.getSource(), null);
          if (returnVal == JFileChooser.APPROVE_OPTION)
          {
            File f = pathDialog.getSelectedFile();
            String foo = f.toString();
            putPath(foo);
          }
        }
      });
    }
  }

  /**
   * Checks run in this order: a required path, then the repository lookup, then the rules for the
   * wizard kind, then the Type or replication handling. The first failure shows a message and
   * returns false.
   */
  public boolean validateData()
  {
	String path = getPath();
	String engine = engineField.getText();
    // check that repository path is specified explicitly for foundation or project/custom repository
    if (path.length()==0 && engine.equals(bundle.getString("NewReposWizard.BasicPathOptionsTab.Base.notrans")))
    {
    	MessageUtil.displayMessage(
    	        bundle.getString("NewReposWizard.BasicPathOptionsTab.ReposPathError.Path.txt"),
    	        bundle.getString("NewReposWizard.ValidationError.Title.txt"),
    	        JOptionPane.ERROR_MESSAGE);
    	    return false;
    }
    WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
    // check if repository already exists at specified location
    String existingReposId = null;
    try {
    	// The three repository wizards look up the path on the workspace's current factory. Every
    	// other wizard uses the "TargetFactory" stored in wizard data.
    	if ((wizard instanceof NewReposWizard) ||
    			(wizard instanceof NewProjectReposWizard) ||
    			(wizard instanceof RegisterReposWizard)) {
    		existingReposId = doesRepositoryExistAtPath (Workspace.getMdFactory());
    	}
    	else {
    		MdFactory trg_Factory = (MdFactory)wizard.getWizardData("TargetFactory");
    		existingReposId = doesRepositoryExistAtPath (trg_Factory);
    	}
    }
    catch (Exception e) {
    	MessageUtil.displayMessage (
    			e.getMessage(),
    			bundle.getString("NewReposWizard.BasicPathOptionsTab.RepositoryExistsCheck.Label.txt"), JOptionPane.ERROR_MESSAGE);
    	return false;
    }
    // RegisterReposWizard requires an existing repository at path
    if (wizard instanceof RegisterReposWizard) {
    	if (existingReposId == null) {
    		MessageUtil.displayMessage(bundle.getString("RegisterReposWizard.BasicPathOptionsTab.Repository.NotFound.Error.txt"), 
    	              JOptionPane.ERROR_MESSAGE);
    		return false;
    	}
    }
    // NewReposWizard of any type (FOUNDATION, PROJECT, CUSTOM) assumes repository does not exist at specified path!
    else if ((wizard instanceof NewReposWizard) ||
    		 (wizard instanceof NewProjectReposWizard)) {
    	// "unknownpath" means the server reported that the directory does not exist, so the user
    	// is asked whether to create it, and the answer is stored as "CreateReposPath". Any other
    	// id means a repository is already there, which a new-repository wizard rejects.
    	if (existingReposId != null) {
    		if (existingReposId.equalsIgnoreCase("unknownpath")) {
    			int rc = MessageUtil.displayMessage(bundle.getString("NewReposWizard.BasicPathOptionsTab.InvalidPath.Warning.txt"), 
    					JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
    			if (rc != JOptionPane.YES_OPTION) {
    				wizard.replaceWizardData("CreateReposPath", "No");
    				MessageUtil.displayMessage(bundle.getString("NewReposWizard.BasicPathOptionsTab.InvalidPath.Error.txt"), 
    						JOptionPane.ERROR_MESSAGE);
    				return false;
    			}
    			else
    				wizard.replaceWizardData("CreateReposPath", "Yes");
    		}
    		else {
    			MessageUtil.displayMessage(bundle.getString("NewReposWizard.BasicPathOptionsTab.RepositoryExists.Error.txt"), 
    					JOptionPane.ERROR_MESSAGE);
    			return false;
    		}
    	}
    }
    
    // When "Type" is set, this is a new-repository flow. A FOUNDATION type is refused with Admin
    // or None access. The button state is then set to NEXT, and the three named types return true,
    // deferring creation to later steps; any other type builds the target now.
    Object typeObj = wizard.getWizardData("Type");
    if (typeObj != null) {
        String type = (String)typeObj;
        if(type.equalsIgnoreCase("FOUNDATION")) {
        	Object accessObj = wizard.getWizardData("Access");
        	if (accessObj != null) {
        		String access =(String) accessObj;
        		if(access.equalsIgnoreCase(bundle.getString("NewReposWizard.RepositoryAccess.Admin.txt")) || 
        				access.equalsIgnoreCase(bundle.getString("NewReposWizard.RepositoryAccess.None.txt"))) {
        			MessageUtil.displayMessage(bundle.getString("NewReposWizard.BasicPathOptionsTab.Error.Access.txt"), 
    						bundle.getString("NewReposWizard.ValidationError.Title.txt"),
    	        	         JOptionPane.ERROR_MESSAGE);
        			return false;
        		}
        	}
        }
        // For wizard-buttons condition state
        setConditionState( "NEXT" );
        
        if (type.equalsIgnoreCase("PROJECT") || type.equalsIgnoreCase("CUSTOM") || type.equalsIgnoreCase("FOUNDATION")) {
        	// for project, custom or foundation repositories, just save data, do not actually create repository
        	return true;
        }
        return _buildTargetRepositoryNow();
    }

    // no repository type set: handle repository replication
	Repository repos = (Repository) wizard.getWizardData("Repository");
	// replace type of repository being created with the type of repository being copied
	wizard.replaceWizardData("ReposType", repos.getType());
	// For replication, a missing path gets the same create prompt. A repository found at the path
	// is an error only when the copied repository's FQID is not already on the target server.
	if (existingReposId != null) {
		if (existingReposId.equalsIgnoreCase("unknownpath")) {
			int rc = MessageUtil.displayMessage(bundle.getString("NewReposWizard.BasicPathOptionsTab.InvalidPath.Warning.txt"), 
					JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
			if (rc != JOptionPane.YES_OPTION) {
				wizard.replaceWizardData("CreateReposPath", "No");
				MessageUtil.displayMessage(bundle.getString("NewReposWizard.BasicPathOptionsTab.InvalidPath.Error.txt"), 
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else
				wizard.replaceWizardData("CreateReposPath", "Yes");
		}
		else {
    		MdFactory trg_Factory = (MdFactory)wizard.getWizardData("TargetFactory");
			if (! RepositoryUtil.repositoryExistsOnServer( trg_Factory, repos.getFQID() ) ) {
				MessageUtil.displayMessage( bundle.getString("NewReposWizard.BasicPathOptionsTab.RepositoryExists.Error.txt"),
    				JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
    }
	else {
		// No repository at the path, so no directory creation is requested.
		wizard.replaceWizardData("CreateReposPath", "No");
	}
    
    // "REPWITHSUBS" keeps the NEXT button state; any other replication type sets NOSUBS.
    String repType = (String)wizard.getWizardData("ReplicationType");
    if(repType.equalsIgnoreCase("REPWITHSUBS"))
    {
        // For wizard-buttons condition state
        setConditionState( "NEXT" );
        
    } else {
        // For wizard-buttons condition state
        setConditionState( "NOSUBS" );
    }
	return _buildTargetRepositoryNow();
  }

	/**
	 * Nothing is created on the server here. If the source FQID already exists on the target, only
	 * "RepositoryExists" is set to "true". Otherwise a Repository is built from the source's name,
	 * description, FQID and type plus this page's path and options, all text cleaned for XML, and
	 * stored as "TargetRepository" with "TargetCreated" set to "false". A RemoteException is
	 * handled by the workspace and yields false.
	 */
	protected boolean _buildTargetRepositoryNow() {
    	try {
	    	WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
	    	Repository reposBeingCopied = (Repository) wizard.getWizardData("Repository");
	    	MdFactory trg_Factory = (MdFactory)wizard.getWizardData("TargetFactory");
	    	/**
		     * A repository with the same fqid already exists on the target environment.
		     */
			if ( RepositoryUtil.repositoryExistsOnServer( trg_Factory, reposBeingCopied.getFQID() ) ) {
				wizard.replaceWizardData( "RepositoryExists", "true" );
				return true;
			}
			else {
		 		wizard.replaceWizardData( "RepositoryExists", "false" );
		 		Repository targetRepos = new Repository(trg_Factory);
		 		targetRepos.setName(trg_Factory.getOMIUtil().cleanStringForXML( reposBeingCopied.getName() ));
		 		targetRepos.setPath(trg_Factory.getOMIUtil().cleanStringForXML( getPath() ));
		 		targetRepos.setOptions( trg_Factory.getOMIUtil().cleanStringForXML( getOptions() ));
		 		// The target's engine is set empty rather than copied from engineField.
		 		targetRepos.setEngine("");
		 		targetRepos.setDesc(trg_Factory.getOMIUtil().cleanStringForXML( reposBeingCopied.getDesc() ));
		 		targetRepos.setFQID(reposBeingCopied.getFQID());
		 		targetRepos.setType(reposBeingCopied.getType());
		 		targetRepos.setReplicating( true );
		 		wizard.replaceWizardData( "TargetCreated", "false" );
		 		wizard.replaceWizardData("TargetRepository", targetRepos);
		 		return true;
			}
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
    	return false;

    }


  /**
   * Removes every listener on Browse, because _initReposBrowseButton adds a new one each time the
   * page is shown.
   */
  public void onBack()
  {
  // get rid of action listeners to avoid duplication
  ActionListener alist[] = pathButton.getActionListeners();
  for (int i=0; i< alist.length; i++)
  		pathButton.removeActionListener(alist[i]);
  WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
  // Only the three repository wizards keep the server name between visits to the page.
  if (!( ( wizard instanceof NewReposWizard ) || ( wizard instanceof RegisterReposWizard ) || ( wizard instanceof NewProjectReposWizard )))
  {
    // other wizards do not keep the same server
	m_serverName = null;
  }
  }

  /**
   * Stores the page's values under fixed keys that createFinishString and later pages read.
   * "ReadOnly" is always "false" here.
   */
  public void onNext()
  {
	wizard = (WAWizardDialog) getTopLevelAncestor();
	wizard.replaceWizardData("Path", getPath());
	wizard.replaceWizardData("Options", getOptions());
	wizard.replaceWizardData("Engine", getEngine());
	wizard.replaceWizardData("ReadOnly", "false");
	// A checked box is stored as "No" when the type is PROJECT, so only non-project types can
	// record "Yes".
	if(getChangeManaged()) {
		String reposType = (String) wizard.getWizardData("Type");
		if(reposType.equalsIgnoreCase("PROJECT")) {
			wizard.replaceWizardData("ChangeManaged", "No");
		} else {
			wizard.replaceWizardData("ChangeManaged", "Yes");
		}
	} else {
		wizard.replaceWizardData("ChangeManaged", "No");
	}

    // Get the user definitions policy
	wizard.replaceWizardData("StoreUserDefinitions", (getUserPolicy() ?
			"Y" : "N"));

	// Stored even when empty, for example when the user policy is unchecked.
	wizard.replaceWizardData("PathToUserRootFolder", getFolderPolicy());
  }
  
  /**
   * Runs only for the three repository wizards. For FOUNDATION with the base engine, empty fields
   * receive the default path, and the default folder policy if the user policy is checked. For
   * other cases those defaults are cleared, so switching types does not leave stale defaults
   * behind.
   */
  protected void updatePaths () {
	  WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
	  if ((wizard instanceof NewReposWizard) ||
	  		 (wizard instanceof RegisterReposWizard) ||
	  		 (wizard instanceof NewProjectReposWizard)) {
		  String reposType = (String) wizard.getWizardData("Type");
		  String selectedEngine = engineField.getText();
		  String pathReposText = pathField.getText();
		  String pathUsersText = folderPolicy.getText();
		  if(reposType.equalsIgnoreCase("FOUNDATION") &&  selectedEngine.equals(bundle
			         .getString("NewReposWizard.BasicPathOptionsTab.Base.notrans"))){
			 // populate repository path field with default if empty
			  if ((pathReposText == null) || (pathReposText.length()==0))
				  pathField.setText(bundle
				        .getString("NewReposWizard.BasicPathOptionsTab.DefaultReposPath.notrans"));
			  // The default folder policy is "/" followed by the policy name from the bundle.
			  if(getUserPolicy() && ((pathUsersText == null) || (pathUsersText.length()==0)))
				  folderPolicy.setText("/" + bundle.getString("Common.DefaultFolderPolicy.txt"));
		  }
		  else {
			  if (pathField.getText().equals(
				        bundle.getString("NewReposWizard.BasicPathOptionsTab.DefaultReposPath.notrans"))) {
				      pathField.setText("");
			  }
			  // if the folderPolicy text was the default path, clear it out
			  String folderPath = folderPolicy.getText();
			  // Drops everything up to and including the first "/". For "/P" the index is 0, so
			  // "P" remains; with no slash the index is -1 and the whole text is compared.
			  folderPath = folderPath.substring(folderPath.indexOf("/")+1, folderPath.length());
			  if (folderPath.equals(bundle.getString("Common.DefaultFolderPolicy.txt")))
				  folderPolicy.setText("");
		  }
	  }
  }
  
    /**
     * Rows from 3 down are rebuilt on each call. For FOUNDATION or CUSTOM, n starting at 4 puts
     * access in row 3, userPolicy in 4, folderLabel in 5, folderPolicy in 6, blankPanel in 7 and
     * changeManaged in 8. For other types the policy rows are removed and blankPanel lands in row
     * 4. The method returns true on every path.
     */
    public boolean doDataExchange( boolean saveToModel )
    {
        WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
        // A null server name is filled from the wizard's "Server" data. With none there, Browse
        // stays disabled and no listener is added.
        if(m_serverName == null) {
          Object serverObj = wizard.getWizardData("Server");
          if(serverObj == null) {
              pathButton.setEnabled(false);
          } else {
              m_serverName = (String)serverObj;
              _initReposBrowseButton();
          }
        } else {
          _initReposBrowseButton();
        }
        
		repositoryType = (String) wizard.getWizardData("Type"); 
        if (repositoryType != null) {
        	if ((wizard instanceof NewReposWizard) ||
        	  		 (wizard instanceof RegisterReposWizard) ||
        	  		 (wizard instanceof NewProjectReposWizard)) {
						int n = 4;
						double w = 1.0;
						// The old combo is removed so that only the new one occupies row 3.
						// accessLabel needs no removal, because adding a component already in this
						// container moves it instead of duplicating it.
						if (accessMode != null)
							remove(accessMode);

	        		    if (repositoryType.equalsIgnoreCase("FOUNDATION") ||
	        		    		repositoryType.equalsIgnoreCase("CUSTOM")) {
	        		    	boolean initializePolicies=false;
							if (repositoryType.equalsIgnoreCase("FOUNDATION")) {
	        		    		accessModes = new String[2];
			        		    accessModes[0] = bundle.getString("NewReposWizard.RepositoryAccess.Full.txt");
			        		    accessModes[1] = bundle.getString("NewReposWizard.RepositoryAccess.Readonly.txt");
			            	    accessMode = new JComboBox(accessModes);
			            	    accessMode.setToolTipText(bundle
			        			        .getString("NewReposWizard.AccessFieldToolTip"));
			            	    accessMode.addItemListener(new accessModeListener());
			            	    accessLabel.setLabelFor(accessMode);
			            	    initializePolicies=true;
							}
							else {
						    	accessModes = new String[4];
			        		    accessModes[0] = bundle.getString("NewReposWizard.RepositoryAccess.Full.txt");
			        		    accessModes[1] = bundle.getString("NewReposWizard.RepositoryAccess.Readonly.txt");
			        		    accessModes[2] = bundle.getString("NewReposWizard.RepositoryAccess.Admin.txt");
			        		    accessModes[3] = bundle.getString("NewReposWizard.RepositoryAccess.None.txt");
			        		    accessMode = new JComboBox(accessModes);
			            	    accessMode.setToolTipText(bundle
			        			        .getString("NewReposWizard.AccessFieldToolTip"));
			            	    accessMode.addItemListener(new accessModeListener());
			            	    accessLabel.setLabelFor(accessMode);
							}
	        			    
	            		    add(accessLabel,
	            		      new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
	            		        GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
	            		    add(accessMode,
			            		      new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
			            		        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));	
			            		  
	                		add(userPolicy,
	                		  new GridBagConstraints (0, n++, 2, 1, w, w, GridBagConstraints.SOUTHWEST,
	                		    GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 0, 0));
	                		add(folderLabel,
	                		  new GridBagConstraints(0, n++, 3, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
	                		    GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
	                		add(folderPolicy,
	                		  new GridBagConstraints(1, n++, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
	                		    GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));	    
	                		// FOUNDATION prefills the default policy path and shows the field
	                		// read-only but enabled. CUSTOM clears and disables it.
	                		if (repositoryType.equalsIgnoreCase("FOUNDATION")){
	                			if (repositoryType.equalsIgnoreCase("FOUNDATION") && initializePolicies)
	                				folderPolicy.setText("/" + bundle.getString("Common.DefaultFolderPolicy.txt"));
	            			    folderPolicy.setEditable(false);
	            			    folderPolicy.setEnabled(true);
	            			}
	                		else {
	                			folderPolicy.setText("");
	            			    folderPolicy.setEditable(false);
	            			    folderPolicy.setEnabled(false);
	            			}

	        	  			// The policy box starts checked for FOUNDATION and cleared for CUSTOM,
	        	  			// and the folder label and field are visible only for FOUNDATION.
	        	  			userPolicy.setSelected((repositoryType.equalsIgnoreCase("FOUNDATION") && initializePolicies));
	    		    		folderLabel.setVisible(repositoryType.equalsIgnoreCase("FOUNDATION"));
	    		    		folderPolicy.setVisible(repositoryType.equalsIgnoreCase("FOUNDATION"));
	              	  		// userPolicy above was added with weight 1.0; the changeManaged row
	              	  		// added later gets 0.0.
	              	  		w = 0.0;
	        		    }
	        		    else {
		        		    accessModes = new String[4];
		        		    accessModes[0] = bundle.getString("NewReposWizard.RepositoryAccess.Full.txt");
		        		    accessModes[1] = bundle.getString("NewReposWizard.RepositoryAccess.Readonly.txt");
		        		    accessModes[2] = bundle.getString("NewReposWizard.RepositoryAccess.Admin.txt");
		        		    accessModes[3] = bundle.getString("NewReposWizard.RepositoryAccess.None.txt");
		        		    accessMode = new JComboBox(accessModes);
		            	    accessMode.setToolTipText(bundle
		        			        .getString("NewReposWizard.AccessFieldToolTip"));
		            	    accessMode.addItemListener(new accessModeListener());
		            	    accessLabel.setLabelFor(accessMode);
			            		  add(accessLabel,
			            		      new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
			            		        GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
			            		  add(accessMode,
			            		      new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
			            		        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
			            		  remove(userPolicy);
			            		  remove(folderLabel);
			            		  remove(folderPolicy);
	        		    }
	    		    
	    		    add(blankPanel,
	           		      new GridBagConstraints(0, n++, 3, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
	           		      GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
	        		// make changeManaged box visible only for foundation or custom repositories
					if ((repositoryType.equalsIgnoreCase("FOUNDATION") ||
			        		    		repositoryType.equalsIgnoreCase("CUSTOM"))) {
		        		// turn on changeManaged check-box for foundation and custom repositories
						add(changeManaged,
	               		      new GridBagConstraints(0, n, 3, 1, w, w, GridBagConstraints.SOUTHWEST,
	               		        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 0, 0));
	               		    // Reset to checked every time the page is shown, so an earlier
	               		    // unchecked choice does not carry over.
	               		    changeManaged.setSelected(true);
	        		}
					else {
						changeManaged.setSelected(false);
						remove(changeManaged);
					}
							
					// set access field based on saved data in wizard model
				    Object access = wizard.getWizardData("Access");
				    // Restores the combo selection from saved "Access". None and Admin are applied
				    // only when the combo has that many entries, so the two-entry FOUNDATION combo
				    // keeps its default. Setting the index fires accessModeListener, which writes
				    // the same value back.
				    if (access.equals(bundle.getString("NewReposWizard.RepositoryAccess.Full.txt"))) {
				    	accessMode.setSelectedIndex(0);
				    }
				    else
						if (access.equals(bundle.getString("NewReposWizard.RepositoryAccess.Readonly.txt"))) {
					    	accessMode.setSelectedIndex(1);
					    }
						else
							if (access.equals(bundle.getString("NewReposWizard.RepositoryAccess.None.txt")) && accessMode.getItemCount() > 3) {
						    	accessMode.setSelectedIndex(3);
						    }
							else
								if (access.equals(bundle.getString("NewReposWizard.RepositoryAccess.Admin.txt")) && accessMode.getItemCount() > 2) {
							    	accessMode.setSelectedIndex(2);
							}  	     	
	        } 
        }
        if (!saveToModel) {
        	// swapping in Panel, update wizard field with a good default
        	updatePaths();
        }       
        return true;
    }
  
  /**
   * Each block is a label, a newline, three spaces, the value and a blank line. Engine and Path
   * are read from wizard data that onNext stored. Options are skipped only when null, so an empty
   * string still prints a block.
   */
  public String createFinishString()
  {
    StringBuffer finishString = new StringBuffer("");

    finishString.append(MnemonicModel.getDisplayLabel(bundle.getString("NewReposWizard.BasicPathOptionsTab.Engine.txt")) + "\n" + "   ");
    finishString.append((String)wizard.getWizardData("Engine"));
    finishString.append("\n\n");
    finishString.append(MnemonicModel.getDisplayLabel(bundle.getString("NewReposWizard.BasicPathOptionsTab.ReposPath.txt")) + "\n" + "   ");
    finishString.append((String)wizard.getWizardData("Path"));
    finishString.append("\n\n");
	if ((wizard instanceof NewReposWizard) || (wizard instanceof RegisterReposWizard) ||
			(wizard instanceof NewProjectReposWizard)) {
	    finishString.append(MnemonicModel.getDisplayLabel(bundle.getString("NewReposWizard.BasicPathOptionsTab.Access.txt")) + "\n" + "   ");
	    finishString.append((String)wizard.getWizardData("Access"));
	    finishString.append("\n\n");
	}
    String options = (String)wizard.getWizardData("Options");
    if(options != null) {
        finishString.append(MnemonicModel.getDisplayLabel(bundle.getString("NewReposWizard.BasicPathOptionsTab.Options.txt")) + "\n" + "   ");
        finishString.append(options);
        finishString.append("\n\n");
    }
    
	repositoryType = (String) wizard.getWizardData("Type"); 
    if (repositoryType != null) {
    	if ((wizard instanceof NewReposWizard) ||
    	  		 (wizard instanceof RegisterReposWizard) ||
    	  		 (wizard instanceof NewProjectReposWizard)) {
    	    if (repositoryType.equalsIgnoreCase("FOUNDATION") ||
    	    		repositoryType.equalsIgnoreCase("CUSTOM")) {
    	    	// Shows the check box state directly, not the stored "ChangeManaged" value.
    	    	finishString.append(bundle.getString("NewReposWizard.ChangeManaged.txt") + "\n" + "   ");
    			if(getChangeManaged()) {
    				finishString.append("Yes");
    			} else {
    				finishString.append("No");
    			}
    			finishString.append("\n\n");
    	    	
    	   	    finishString.append(bundle.getString("NewReposWizard.BasicPathOptionsTab.UserPolicy.Name.txt")+"\n"+"   ");
    	   	    if (getUserPolicy())
    	   	    	finishString.append("Yes");
    	   	    else
    	   			finishString.append("No");
    	   		finishString.append("\n\n");
    	   	    finishString.append(bundle.getString("NewReposWizard.BasicPathOptionsTab.FolderPolicy.Name.txt")+"\n"+"   ");
    	   	    finishString.append(getFolderPolicy());
    	   	    finishString.append("\n\n");        		    
    	    }
    	}
	}
    return (finishString.toString());
  }
  
  /**
   * Returns a repository id when one exists at the path, "unknownpath" when the server reports
   * that the path does not exist, and null otherwise, including when there is no server handle.
   * Path, engine and options are escaped into the attributes of a single request element.
   */
  private String doesRepositoryExistAtPath (MdFactory factory) throws MdException {
	  String reposID = null;
	  String exists = null;
	  IServer serverConn = null;
	  try {
		  // A null handle makes MakeIServerConnection return null, and the check below then
		  // reports no repository.
		  serverConn = MakeIServerConnection(factory.getConnection().getCMRHandle());
	  }
	  catch (RemoteException re) {
		  throw new MdException(re);
	  }
	  if (serverConn == null) {
		  return null;
	  }

	  StringHolder output = new StringHolder();
	  String path = getPath();
	  String engine = getEngine();
	  String options = getOptions();
	  String input = "<ReposId Path=\"" + escapeXmlAttribute(path) +
	  "\" Engine=\"" + escapeXmlAttribute(engine) +
	  "\" Options=\"" + escapeXmlAttribute(options) +
	  "\"/>";
	  try {
		  serverConn.Status(input, output, "");

	  // Parse out the ReposId attribute. It looks like this: 
	  // <ReposId Path="/data/repos/testrepos" Engine="BASE" Options="dscreate=n dsdebug=n dslist=n dspsort=n dssops=n" ReposId="">
	  String outputStr = output.value;
	  // Takes the last "ReposId=" in the reply. Adding 8 lands on its opening quote, and the next
	  // quote closes the value. For ReposId="R1" the quotes are 3 apart, so "R1" is returned; for
	  // ReposId="" they are 1 apart, so parsing falls to the Exists attribute.
	  int beginReposIdIndex = outputStr.lastIndexOf("ReposId=");
	  if (beginReposIdIndex == -1)
		  return null;
	  int beginQuoteIndex = beginReposIdIndex + 8; //8 is the length of 'ReposId='
	  int endQuoteIndex = outputStr.indexOf('"', beginQuoteIndex+1);
	  if (endQuoteIndex - beginQuoteIndex > 1) {
		  reposID = outputStr.substring(beginQuoteIndex+1, endQuoteIndex);
	  }
	  // repository id could not be obtained, but is that because the path does not exist ?
	  // if so, our Registration wizard issues relevant error, nothing more to do here.
	  else {
		  // The dialog is read from this page's top-level ancestor, so this test also holds
		  // before onNext has run.
		  if (getTopLevelAncestor() instanceof RegisterReposWizard)
			  return null;
		  // only other reason for repostory id to be null is if outputString =
		  // <ReposId Exists = "No" />
		  int beginExistsIndex = outputStr.indexOf("Exists=");
		  // With no Exists attribute the answer is null, which callers read as no repository.
		  if (beginExistsIndex == -1)
			  return null;
		  beginQuoteIndex = beginExistsIndex + 7; // 7 = length of 'Exists='
		  endQuoteIndex = outputStr.indexOf('"', beginQuoteIndex+1);
		  // Exists "No" becomes the "unknownpath" sentinel; any other value means the path exists
		  // without a repository.
		  if (endQuoteIndex - beginQuoteIndex > 1) {
			  exists = outputStr.substring(beginQuoteIndex+1, endQuoteIndex);
			  if (exists.equalsIgnoreCase("No"))
				  reposID = "unknownpath";
			  else 	{
				  // path exists, but repository ID attribute is blank
				  reposID = null;
			  }
		  }
	  }
	  }
	  catch (Exception e) {
		  // Any failure in the call or the parsing is replaced by one generic message, and the
		  // original exception is not attached.
		  throw new MdException (bundle.getString("NewReposWizard.BasicPathOptionsTab.RepositoryExistsCheck.Exception.txt"));
	  }
	  return reposID;
  }

  // escape characters that would break out of an XML attribute value
  private static String escapeXmlAttribute(String value) {
	  if (value == null)
		  return value;
	  return value.replace("&", "&amp;").replace("<", "&lt;")
		  .replace(">", "&gt;").replace("\"", "&quot;");
  }
  
  /**
   * Duplicates the CORBA reference and narrows it to IServer. A null handle returns null, while a
   * failed narrow or any other exception ends as an MdException.
   */
  private IServer MakeIServerConnection (IOMI OMRConnection) throws MdException
  {
	  IServer iServer;
	  try {	
	  	if (OMRConnection == null) {
	  		return null;
	  	}
	  	org.omg.CORBA.Object obj;
	  	obj = OMRConnection._duplicate();
	  	iServer = IServerHelper.narrow(obj);
	  	if (iServer == null) {
	  		throw new MdException(
		          bundle
			          .getString("MdOMRConnectionImpl.UnableToConnectToServer.msg.txt")
		            + bundle.getString("MdOMRConnectionImpl.MsgSeperator.msg.txt")
		            + "UNKNOWN");
        }
	  }
	  catch (Exception e) {
		  throw new MdException (e);
	  }
	  return iServer;
  }
  
  /**
   * Writes the chosen access label into "Access" whenever an entry becomes selected; deselection
   * events are ignored. Index 0 to 3 maps to Full, Readonly, Admin and None, which matches the
   * order doDataExchange fills the combo.
   */
  public class accessModeListener implements ItemListener 
     {
	     public void itemStateChanged (ItemEvent e)
	     {
	    	 WAWizardDialog wizard;
	    	 int selectedAccessMode;
	    	 wizard = (WAWizardDialog) getTopLevelAncestor(); 
	    	 if (e.getStateChange()==ItemEvent.SELECTED)
	    	 {
	    		 selectedAccessMode = accessMode.getSelectedIndex();
	    		 switch (selectedAccessMode)
	    		 {
		    		 case 0:
		    				 wizard.replaceWizardData("Access",
		    						 bundle.getString("NewReposWizard.RepositoryAccess.Full.txt"));
		    				 break;
		    		 case 1:		    			 
		    				 wizard.replaceWizardData("Access",
		    						 bundle.getString("NewReposWizard.RepositoryAccess.Readonly.txt"));
		    				 break;
		    		 case 2:
								 wizard.replaceWizardData("Access",
						    						bundle.getString("NewReposWizard.RepositoryAccess.Admin.txt"));
									break;
		    		 case 3:		    							
								 wizard.replaceWizardData("Access",
								 bundle.getString("NewReposWizard.RepositoryAccess.None.txt"));
		    						break; 
	    		 }  
	    	 }
	     }
     }
  
}
