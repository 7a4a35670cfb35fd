package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.swing.visuals.CheckBoxTree;
import com.ralnoro.swing.visuals.CheckBoxTreeCellRendererWrapper;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.ReposDependencyObject;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import com.ralnoro.workspace.mgmt.ValidatorException;
import com.ralnoro.workspace.mgmt.ValidatorInterface;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RepositorySelectorTab extends WsDescriptionWizardTab {

    private static final long serialVersionUID = 1L;

    /*
	 * Private instance members
	 */

    // Widgets and supporting variables
    private JPanel m_buttonPanel; // Holds the button(s) at the bottom
    
	//Tracks whether the user has refreshed the view on this tab; the
	//refresh button is only offered once
	private boolean m_refreshedView;
	
	// List of stored Selected Repositories
	private ArrayList m_storedSelectedRepositories;

    // Item selection constants
    protected static int SELECT_ALL = 0;

    protected static int DESELECT_ALL = 1;

    ReposCheckBoxTree m_selectorTree;

    JScrollPane m_scrollPane;

    DefaultMutableTreeNode m_rootNode;

    IOMI m_connection;

    ArrayList m_reposMap;

    JButton m_toggleSelectionButton;

    int m_buttonState;

    TreePath m_rootTreePath;

    int m_selectionMode = TreeSelectionModel.CONTIGUOUS_TREE_SELECTION;

    String m_host;

    String m_port;

    Job m_job;

    ValidatorInterface m_validator;

    ArrayList m_checkedPathsList;

    DefaultTreeModel m_treeModel;
    
    //The following is used if the contents of the repositories have changed
    //outside of this job. In that case, in order to get the contents of the
    //repositories in sync with what is saved in storage, a message and
    //refresh button will appear
    private WATextArea m_messageArea;
    private JButton    m_refreshButton;
    List m_storedRepositories;
    List m_missingList;
    boolean m_upToDate;
    String m_text;
    private JLabel     m_messageWarningIcon;
    boolean m_missingSelected;

    boolean m_disableDeselectButton   = false;
    boolean m_disableReposSelection = false;

	//Internationalization support
	protected static final WAdminResource bundle = new WAdminResource(RepositorySelectorTab.class);

	/**
	 * Helper class to display information about a selected repositories
	 */
	private class ReposTreeCellRenderer extends DefaultTreeCellRenderer {

        private static final long serialVersionUID = 1L;

        public ReposTreeCellRenderer() {
		}

		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
			boolean expanded, boolean leaf, int row, boolean hasFocus) {
			// value is either a ReposSelectorNode or the root
			// DefaultMutableTreeNode, whose user object is a JLabel.

			JLabel label = null;

			// Check for either a ReposSelectorNode or just a generic tree node
			if(value instanceof ReposSelectorNode) {
				ReposSelectorNode node = (ReposSelectorNode)value;
				// Repository nodes are drawn with a 16-pixel icon. The root's label gets the
				// server icon below instead.
				label = new JLabel(node.getName(), node.getIcon(16), JLabel.CENTER);
			} else if(value instanceof DefaultMutableTreeNode) {
				// get the DefaultMutableTreeNode out
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
				// The root's user object must be a JLabel. That JLabel is reused and returned as
				// the cell component.
				label = (JLabel)node.getUserObject();

				// Load the default server connection icon.
				ImageIcon icon = bundle.getImageIcon("Common.Server_Connected.icon.image");
				label.setIcon(icon);
			}
			label.setOpaque(true);
			if(selected && hasFocus) {
				label.setBackground(SystemColor.textHighlight);
				label.setForeground(SystemColor.textHighlightText);
			} else if(selected && !hasFocus) {
				// A selected item without focus uses the inactive colors
				Color background = UIManager.getColor("TextField.inactiveForeground");
				Color foreground = UIManager.getColor("TextField.inactiveBackground");
				if (foreground == null) {
					foreground = UIManager.getColor("TextField.background");
				}
				label.setBackground(background);
				label.setForeground(foreground);
			} else {
				label.setBackground(UIManager.getColor("List.background"));
				label.setForeground(SystemColor.textText);
			}
			return label;
		}
	}

	/**
	  * Constructs the repository selector tab without a job.
	  */
	public RepositorySelectorTab(String text,int selectionMode,ValidatorInterface validator) {

		this(text,selectionMode, null,validator);
	}

	/**
	 * Constructs the repository selector tab.
	 *
	 * @param job the default Stored Process Server job being edited
	 */
	public RepositorySelectorTab(String text,int selectionMode,Job job, ValidatorInterface validator) {

		super(text);

		// Make sure the accessible name is set correctly
		setName(bundle.getString("RepositorySelectorTab.Title.txt"));

		m_job = job;
		// Only discontiguous or single selection is accepted. Any other mode leaves the default
		// contiguous tree selection in place.
		if(selectionMode==TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION
			|| selectionMode==TreeSelectionModel.SINGLE_TREE_SELECTION) {
			m_selectionMode = selectionMode;
		}
		m_validator=validator;
		m_text=text;

		// Set up the data handling for the widgets
		_initialize();

		// Lay out the widgets in the panel
		_layoutWidgets();
	}

	/**
	 * Constructs the repository selector tab.
	 *
	 * @param job the default Stored Process Server job being edited
	 */
	public RepositorySelectorTab(String text, int selectionMode, Job job, ValidatorInterface validator, boolean disableDeselectButton, boolean disableReposSelection) {
        super(text);

        // Make sure the accessible name is set correctly
        setName(bundle.getString("RepositorySelectorTab.Title.txt"));

        m_job = job;
        if (selectionMode == TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION || selectionMode == TreeSelectionModel.SINGLE_TREE_SELECTION) {
            m_selectionMode = selectionMode;
        }
        m_validator = validator;
        m_text = text;
        m_disableDeselectButton = disableDeselectButton;
        m_disableReposSelection = disableReposSelection;

        // Set up the data handling for the widgets
        _initialize();

        // Lay out the widgets in the panel
        _layoutWidgets();
    }
    /**
	 * Establish the Job metadata object.
	 *
	 * @param job - The Job.
	 */
	public void setJob(Job job) {
		m_job = job;
	}

	/**
	 * Obtain the Job metadata object.
	 *
	 * @returns job - The Job.
	 */
	public Job getJob() {
		return m_job;
	}

	/**
	 * Establish the ValidatorInterface. One is provided to allow externally
	 * specified validations to be run. Validators implement the
	 * ValidatorInterface.
	 *
	 * @param validator - The ValidatorInterface.
	 */
	public void setValidator(ValidatorInterface validator) {
		m_validator = validator;
	}

	/**
	 * Establishes the ValidatorInterface, the same as setValidator.
	 *
	 * @param validator - The ValidatorInterface.
	 */
	public void getValidator(ValidatorInterface validator) {
		m_validator = validator;
	}

	/**
	 * The wizard framework calls this method to ask each tab to transfer data
	 * from the MdObject to the GUI or from the GUI to the MdObject
	 *
	 * @param saveToModel
	 * 		  True if the data should be written to model. If False, then the
	 * 		  framework is asking the tab to display its content
	 * @return True if another tab should be considered in the tab display
	 * 		   sequence. If False, another tab will not be considered to be
	 * 		   shown
	 * @exception MdException, RemoteException, Thrown if there is a problem in
	 * 			  using the server's Meta Data API
	 */
	public boolean doDataExchange(boolean saveToModel) throws MdException, RemoteException {

		if(saveToModel) {
			moveDataToStore();
		} else {
			moveDataToView();
		}

		// Inform the framework that it needs to continue processing the tabs
		return true;
	}

	/**
	 * Write data from the data store to the tab
	 *
	 * @exception MdException, RemoteException, Thrown if there is a problem in
	 *    using the server's Meta Data API
	 */
    @Override
	public void moveDataToView () throws MdException, RemoteException {

		// Note: whether or not this method is called in a wizard or Stored
		// Process dialog, m_job is required for the case in which we want
		// to display Repositories that are currently tied to the
		// SelectedRepositories object as being 'selected'.

		/*
		 * Clear the tree and rebuild it based on the curently active
		 * connection
		 */

		// Add the root node
		JLabel serverLabel = new JLabel(bundle.formatString("Common.ActiveServer.Label.txt", m_host, m_port),
			bundle.getImageIcon("RepositorySelectorPanel.ActiveServer.icon"), JLabel.CENTER);
		// The tree is rebuilt from a new root on every display, so nodes and check marks from an
		// earlier pass are dropped.
		m_rootNode = new DefaultMutableTreeNode(serverLabel);
		m_rootTreePath = getTreePath(m_rootNode);
		m_treeModel = new DefaultTreeModel(m_rootNode);
		m_selectorTree.setModel(m_treeModel);

		// We only need to do this if the dialog is with the Stored Process
		// Wizard
		Container dialog = this.getTopLevelAncestor();
		// Inside the wizard, a connection, host or port stored in the wizard data replaces the
		// defaults from _initialize. A missing entry keeps the current value.
		if(dialog instanceof WAWizardDialog) {
			WAWizardDialog wizard = (WAWizardDialog)this.getTopLevelAncestor();
			IOMI reposSelConnection =  (IOMI)wizard.getWizardData("ReposSelectorConnection");
			String reposSelHost =  (String)wizard.getWizardData("ReposSelectorHost");
			String reposSelPort =  (String)wizard.getWizardData("ReposSelectorPort");
			if(reposSelConnection != null){
				m_connection=reposSelConnection;
			}
			if(reposSelHost != null){
				m_host=reposSelHost;
			}
			if(reposSelPort != null){
				m_port=reposSelPort;
			}
			populateTreeForWizard();
			// In the wizard every repository starts checked, except in single-selection mode,
			// where checking them all would clash with the selection model.
			if(m_selectionMode!=TreeSelectionModel.SINGLE_TREE_SELECTION){
			  m_selectorTree.checkChildren(m_rootTreePath, true, true);
			}
			
			if (m_disableReposSelection) {
				m_selectorTree.setEnabled(false);
			}
		} else {
			/*
			 * If the job is open, check the properties attached to the job
			 * for a "SelectedRepositories" object. Those repositories make
			 * up the selected list of repositories.
			 */
			populateTreeForProperties();
			
			// Lastly, check to see if repos list is up to date with changes
			m_upToDate = repositoriesUpToDate();
			// When stored and current repositories differ, the tab is laid out again so the
			// warning message and refresh button appear.
			if(!m_upToDate){
				updateView();					
			}
		}
		expandTree();
		m_selectorTree.expandPath(m_rootTreePath);
	}

	/**
	 * The UpdateView is used if the contents of the repositories have changed outside of this job.
	 */
	private void updateView(){
		// Clear the tab and refresh it 
		removeAll();
		_layoutWidgets();					    						
		revalidate();
	}
		
	
	/**
	 * The repositoriesUpToDate method will check to see if the contents of the repositories (from storage) match what
	 * is displayed in the GUI. If we find that the repositories are out of sync with a Repository deleted somewhere
	 * else, then we will need to notify administrator that the view is out of date.
	 */
	private  boolean repositoriesUpToDate(){
		try {
			
			// Now get the new fresh list (from cache)
			Repository[] reposArray = null;
			try {
				reposArray = Repository.getRepositories(m_connection);
			} catch(Exception e) {
				MessageUtil.displayMessage(e.getMessage(), JOptionPane.ERROR_MESSAGE);
				return false;
			}
			
			// Turn it into a list for easier search
			List reposList = Arrays.asList(reposArray);
			int reposListSize =	reposList.size();
			int storedListSize = m_storedRepositories.size();
			
			// Now walk the list of stored repositories and verify that each exists in the cache
			for(int i=0; i<storedListSize; i++){
				boolean match = false;
				Property storedRepos = (Property)m_storedRepositories.get(i);
				String storedReposId   = storedRepos.getDefaultValue();
				String storedReposName = storedRepos.getName();
				
				// Next walk the list of repositories retrieved from current cache and compare them
				for(int j=0;j<reposListSize; j++){
					Repository currentRepos = (Repository)reposList.get(j);
					String currentReposId = currentRepos.getFQID();
					String currentReposName = currentRepos.getName();											
					// A stored repository counts as present only when both its name and its FQID
					// match a current repository, ignoring case. A rename or a re-created
					// repository with a new id is reported as missing.
					if(storedReposName.equalsIgnoreCase(currentReposName)){
					   if(storedReposId.equalsIgnoreCase(currentReposId)){
						   match = true;
						   break;
					   }
					}
				}
                if(!match){
					// The missing list is kept across calls, so duplicates are skipped here. The
					// refresh action clears the list once it has reported the entries.
					if(!m_missingList.contains(storedRepos))
					   m_missingList.add(storedRepos);
					// Only a missing repository that was checked raises m_missingSelected. That
					// flag drives the deletion message on refresh and the save warning in
					// validateData.
					if(storedRepos.getPropertyRole().equalsIgnoreCase("Selected"))
						m_missingSelected = true;
				}			    
			}	
			// The view is also out of date when no stored entry is missing but the totals differ.
			// For example, 3 stored against 4 current repositories means one was added elsewhere.
			if(m_missingList.size() > 0)
				return false;
			else if(storedListSize != reposListSize)
				return false;
			else
				return true;
			
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
		
		return false;
	}
	/**
	 * Write data from the tab to the data store
	 *
	 * @exception MdException, Thrown if there is a problem in using the
	 *    server's Meta Data API
	 * @exception RemoteException
	 * 				Thrown if there is a network error.
	 */
    @Override
	public void moveDataToStore() throws MdException, RemoteException {

		/*
		 * Create a nice "SelectedRepositories" object for the Job's Extended
		 * Properties that fits the schema defined for the server by SAS.
		 *
		 * Be warned that we are throwing away the tree/checked info from this
		 * dialog and creating a new property from the currently checked items
		 * in the dialog.
		 */

		// Get the root node of the tree and walk/build the tree
		Container dialog = this.getTopLevelAncestor();
		// The stored set is replaced only inside the property dialog. In the wizard the hierarchy
		// is handed on through onNext instead.
		if((Object)dialog instanceof WAPropertyDialog) {
			PropertySet ps = createRepositoryHierarchy();
			List propSets = m_job.getPropertySets();
			for (int i = 0; i < propSets.size(); i++) {
				PropertySet propSet = (PropertySet)propSets.get(i);
				if(propSet.getName().equalsIgnoreCase("SelectedRepositories")) {
					// The new set is added only when one named "SelectedRepositories" is found. A
					// job without that set is left unchanged. The loop breaks straight after the
					// change to the list.
					propSets.remove(propSet);
					propSets.add(ps);
					break;
				}
			}
		}
	}

	/**
	 * Validates the data in the GUI. If a validator is provided, it is
	 * executed. If data is not valid the implementing method should provide
	 * the message to the user as to the problem
	 *
	 * @return Whether or not the data is valid
	 */
    @Override
	public boolean validateData() {

		List selectedRepositories = getSelectedRepositories();

		// Check the ValidatorInterface
		Container dialog = this.getTopLevelAncestor();
		// When an external validator is given, it replaces the check that at least one repository
		// is chosen.
		if(m_validator != null) {
			try {
				m_validator.validate();
			} catch(ValidatorException e) {
				MessageUtil.displayMessage(e.getMessage());
				return false;
			}
		}
		else {
			// check if previously selected repositories are missing from the update list
			// if WAPropertyDialog, let user decide whether to continue
			if(m_missingSelected && m_missingList.size() > 0 && (Object)dialog instanceof WAPropertyDialog) {
				int option = MessageUtil.displayMessage(bundle.getString("RepositorySelectorTab.SavingInvalid.txt"), JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_CANCEL_OPTION);
				if( option != JOptionPane.YES_OPTION) {
					return false;
				}
			} else {
				// make sure something is selected
				if(selectedRepositories.size() > 0) {
					return true;
				} else {
					MessageUtil.displayMessage(
						bundle.getString("RepositorySelectorTab.ChooseRepository.txt"));
					return false;
				}
			}
		}
		return true;
	}





	/**
	 * Action taken when the user moves to the next tab
	 *
	 * This methd is called when the "Next" button is pressed in the Stored
	 * Process Server wizard.
	 */
    @Override
	public void onNext() {

		super.onNext();

		Container dialog = this.getTopLevelAncestor();
		if(dialog instanceof WAWizardDialog) {
			WAWizardDialog wizard = (WAWizardDialog)dialog;

			// Add the Repository hierarchy to Wizard Data
			PropertySet ps = createRepositoryHierarchy();

			// Make the hierarchy available to next user of WAWizardDialog
			wizard.addWizardData("ReposPropertySet", ps);

			// Add the List of Selected Repositories to Wizard Data
			List selectedRepositories = getSelectedRepositories();

			// Make the hierarchy available to next user of WAWizardDialog
			wizard.addWizardData("SelectedRepositories", selectedRepositories);
		}
	}

	/**
	 * Set up the data handling for the widgets
	 */
	protected void _initialize() {
 
		/*
		* Initialize the JTree for repositories.
		*
		*/
        try {
			m_selectorTree = new ReposCheckBoxTree();

			// Initialize the root node
			m_rootNode = new DefaultMutableTreeNode();
			m_treeModel = new DefaultTreeModel(m_rootNode);
			m_selectorTree.setModel(m_treeModel);

			// An ArrayList of {Repos FQID Strings} for avoiding trying to add
			// duplicate nodes to the tree.
			m_reposMap = new ArrayList(0);

			String toggleButtonText = bundle.getString("RepositorySelectorTab.DeselectAll.txt");
			m_toggleSelectionButton = new JButton(MnemonicModel.getLabelWithoutMnemonic(toggleButtonText));
			MnemonicModel.setButtonTextAndMnemonic(m_toggleSelectionButton, toggleButtonText);
			
			// ArrayList of Stored Repositories
			m_storedRepositories = new ArrayList(0);
			m_missingList = new ArrayList(0);
			m_missingSelected = false;
			
			// ArrayList of Stored Selected Repositories
			m_storedSelectedRepositories = new ArrayList(0);
			
			m_upToDate = true;
			m_checkedPathsList = new ArrayList(0);
			
			// Initialize the words and icon used in message if stored repositories out of date
			m_messageWarningIcon = new JLabel(bundle.getImageIcon("RepositorySelectorPanel.Warning.icon"));
			
			// We only want to allow them to reset view once
			m_refreshedView = false;
			
			// Message shown when the stored repositories are out of sync
			m_messageArea = new WATextArea(bundle.getString("RepositorySelectorTab.OutOfSync.txt"));			
			m_messageArea.setBehavior(0);
			m_messageArea.setFocusable(false);
			m_messageArea.setAutoSelect(false);
			m_messageArea.setPreferredSize(new Dimension(300, 75));
			m_messageArea.setMinimumSize(new Dimension(300, 50));
			m_messageArea.setBackground(this.getBackground());
			m_messageArea.setLineWrap(true);
			m_messageArea.setWrapStyleWord(true);
			
			// Refresh repositories button
			String refreshButtonText = bundle.getString("RepositorySelectorTab.RefreshButton.txt");
			m_refreshButton = new JButton(MnemonicModel.getLabelWithoutMnemonic(refreshButtonText));
			MnemonicModel.setButtonTextAndMnemonic(m_refreshButton, refreshButtonText);
			m_refreshButton.addActionListener( new ActionListener() {
				public void actionPerformed(ActionEvent e) {
	                try {
						// Add the root node
						JLabel serverLabel = new JLabel(bundle.formatString("Common.ActiveServer.Label.txt", m_host, m_port),
							bundle.getImageIcon("RepositorySelectorPanel.ActiveServer.icon"), JLabel.CENTER);
						m_rootNode = new DefaultMutableTreeNode(serverLabel);
						m_rootTreePath = getTreePath(m_rootNode);
						m_treeModel = new DefaultTreeModel(m_rootNode);
						m_selectorTree.setModel(m_treeModel);
						// A fresh checked model drops the old checks. Only the stored selected
						// paths found during the rebuild are checked again below.
						m_selectorTree.setCheckedModel(m_selectorTree.createDefaultCheckedModel());						
						populateTreeForWizard();
												
						// recheck stored selected repositories
						for(int i=0;i<m_checkedPathsList.size();i++){
							TreePath path = (TreePath)m_checkedPathsList.get(i);
							m_selectorTree.checkPath(path, true, true);
						}
						
						expandTree();
						
						// The message lists each deleted repository that had been selected.
						// Otherwise the tab's original text is shown.
						if(m_missingList.size() > 0 && m_missingSelected){
						   StringBuffer messageString = new StringBuffer(
						   bundle.getString("RepositorySelectorTab.RepositoriesDeleted.txt")); 
							
						   for(int i=0;i<m_missingList.size();i++){
							   Property selectedProperty=(Property)m_missingList.get(i);
							   messageString.append("\n\t*").append(selectedProperty.getName());
						   }
						   
						   m_messageArea.setText(messageString.toString());	                       	
						} else {
							m_messageArea.setText(m_text);
						}
								
						// Setting this hides the refresh button from now on, because
						// _layoutWidgets offers it only until the first refresh.
						m_refreshedView = true;
						
						// Reset the variables used to remember whether repositories are up to date
						m_missingList.clear();
						m_missingSelected = false;
						updateView();
	                } catch (RemoteException ex) {
	                        Workspace.handleRemoteException(ex);
	                }													
				}
			});
			
			
			m_scrollPane = new JScrollPane(m_selectorTree);

			m_buttonState = DESELECT_ALL;

			// The active workspace connection is used only when none of host, port or connection
			// has been set yet.
			if(m_host == null && m_port == null && m_connection == null) {
				MdOMRConnection metaWorkspace = Workspace.getMdFactory().getConnection();
				Map credentials = metaWorkspace.getCredentialMap();
				m_host = (String)credentials.get("Hostname");
				m_port = (String)credentials.get("Port");
				m_connection = metaWorkspace.getCMRHandle();
			}

			JLabel serverLabel = new JLabel(bundle.formatString("Common.ActiveServer.Label.txt", m_host, m_port),
				bundle.getImageIcon(
				    "RepositorySelectorPanel.ActiveServer.icon"), JLabel.CENTER);
			m_rootNode.setUserObject(serverLabel);

			// Set up Tree Selection Model
			TreeSelectionModel selectionModel = m_selectorTree.getCheckedModel();
			selectionModel.setSelectionMode(m_selectionMode);
						
			// Set up the tree cell renderer for selectorTree
			TreeCellRenderer defaultRenderer = new ReposTreeCellRenderer();
			CheckBoxTreeCellRendererWrapper checkRenderer=new ReposCheckBoxTreeCellRendererWrapper(defaultRenderer);
			m_selectorTree.setCellRenderer(checkRenderer);

			// Add action listeners to buttons.
			m_toggleSelectionButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The button state is updated by ReposCheckBoxTree.checkChildren, so each
					// click flips the label between select and deselect.
					if( m_buttonState == DESELECT_ALL) {
						// The tree is expanded first so the change in checks is visible on every
						// node.
						expandTree();
						m_selectorTree.checkChildren(m_rootTreePath, false, true);
					} else {
						// Check all repositories
						expandTree();
						m_selectorTree.checkChildren(m_rootTreePath, true, true);
					}

				}
			});

        } catch (RemoteException ex) {
                Workspace.handleRemoteException(ex);
        }

	}

	/**
	 * expandTree method.
	 */
	private void expandTree() {

		// Expand the Tree to set the view.
		Enumeration treeNodes = m_rootNode.breadthFirstEnumeration();
		while(treeNodes.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)treeNodes.nextElement();
			TreePath path = getTreePath(node);

			m_selectorTree.expandPath(path);
		}
	}






	/**
	 * Lay out the widgets in the panel
	 */
	public void _layoutWidgets() {

		 GridBagLayout gblMainPanel = new GridBagLayout();
		 this.setLayout(gblMainPanel);

		// Create the button panel
		m_buttonPanel = new JPanel();
		GridBagLayout gblButtonPanel = new GridBagLayout();
		m_buttonPanel.setLayout(gblButtonPanel);
		
		// Create the default/finished message panel
		JPanel messagePanel = new JPanel();
		messagePanel.setBorder(BorderFactory.createTitledBorder(bundle.getString("RepositorySelectorTab.UpdateTitle.txt")));
		GridBagLayout gblMessagePanel = new GridBagLayout();
		messagePanel.setLayout(gblMessagePanel);
						
		GridBagConstraints constraints ;
		// Warning icon
		constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.insets = new Insets(0, 6, 0, 12);
		gblMessagePanel.setConstraints(m_messageWarningIcon, constraints);
		messagePanel.add(m_messageWarningIcon);
		
		// Default message
		constraints = new GridBagConstraints();
		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(0, 0, 0, 0);
		gblMessagePanel.setConstraints(m_messageArea, constraints);
		messagePanel.add(m_messageArea); 
	
		// Refresh button
		int x = 0; // for overall placement
		int weightx = 1; // for alignment
		
		// The warning panel takes row 0 of the main panel only when the view is out of date; the
		// tree is always in row 1.
		if( !m_upToDate) {
			
			if(!m_refreshedView)
			{
				constraints = new GridBagConstraints();
				constraints.gridx = x;
				constraints.gridy = 0;
				constraints.anchor = GridBagConstraints.EAST;
				// The first button placed takes the spare width, anchored east, and any later
				// button gets no weight. This keeps the buttons together at the right.
				constraints.weightx = weightx;
				constraints.weighty = 1.0;
				constraints.insets = new Insets(6, 0, 0, 0);
				gblButtonPanel.setConstraints(m_refreshButton, constraints);
				m_buttonPanel.add(m_refreshButton);
				x++;
				weightx = 0;
			}			
						
			constraints = new GridBagConstraints();
			constraints.gridx = 0;
			constraints.gridy = 0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.weightx = 0.0;
			gblMainPanel.setConstraints(messagePanel, constraints);
			this.add(messagePanel);  
			
		}			
		
		// The toggle button is left out in single-selection mode and when the caller disables it.
		if(m_selectionMode!=TreeSelectionModel.SINGLE_TREE_SELECTION && !m_disableDeselectButton) {
			constraints = new GridBagConstraints();
			constraints.gridx = x;
			constraints.gridy = 0;
			constraints.anchor = GridBagConstraints.EAST;
			constraints.insets = new Insets(6, 12, 0, 0);
			constraints.weightx = weightx;

			gblButtonPanel.setConstraints(m_toggleSelectionButton, constraints);
			m_buttonPanel.add(m_toggleSelectionButton);

		}

		// Create the scroll pane.
		constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		gblMainPanel.setConstraints(m_scrollPane, constraints);
		this.add(m_scrollPane);


		// Add the button panel
		constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		gblMainPanel.setConstraints(m_buttonPanel, constraints);
		this.add(m_buttonPanel);

		
		// Set the preferred sizes of the widgets
		m_scrollPane.setPreferredSize(new Dimension(300, 300));
		m_toggleSelectionButton.setPreferredSize(new Dimension(95, 25));
		m_refreshButton.setPreferredSize(new Dimension(95, 25));
	}

	/**
	 * Creates the finished text string
	 *
	 * @return String to display when the finished button is clicked
	 */
    @Override
	public String createFinishString() {

		StringBuffer finishString = new StringBuffer();

		List repositories = getSelectedRepositories();
		// The singular heading is used for exactly one repository; zero or several use the plural
		// heading.
		if(repositories.size() == 1) {
			finishString.append(bundle.getString("RepositorySelectorTab.RepositoryFinishString.txt"));
		} else {
			finishString.append(bundle.getString("RepositorySelectorTab.RepositoriesFinishString.txt"));
		}

		finishString.append("\n");

		for(int i = 0; i < repositories.size(); i++) {
			Repository repos = (Repository)repositories.get(i);

			finishString.append(" " + repos.getName() + "\n");
		}
		finishString.append("\n");

		return finishString.toString();
	}

	/**
	 * getSelectedRepositories method.
	 * @return the repositories of the checked nodes
	 */
	public List getSelectedRepositories() {
		// Method variables.
		ArrayList selectedRepositories = new ArrayList(0);

		// Walk the checked nodes and collect their repositories
		Object[] selectedList = m_selectorTree.getCheckedObjects();
		for(int i = 0; i < selectedList.length; i++) {
			// Only repository nodes count; the root node is skipped even if it is checked.
			if(selectedList[i] instanceof ReposSelectorNode) {
				ReposSelectorNode node = (ReposSelectorNode)selectedList[i];
				selectedRepositories.add( node.getRepository());
			}
		}

		return selectedRepositories;
	}

	/**
	 * Check box tree that never shows a check box on the root row.
	 */
	public class ReposCheckBoxTree extends CheckBoxTree {

        private static final long serialVersionUID = 1L;

		public ReposCheckBoxTree() {
			super();
		}

		public ReposCheckBoxTree(TreeModel model) {
			super(model);
		}

		/**
		 * Row 0 is the server root, which never gets a check box whatever the leaf and parent
		 * settings are.
		 */
		public boolean isCheckBoxVisibleForRow(int row) {
			// Assume that we will not show the row.
			boolean isVisible = false;

			// Determine the type of row to be checked.
			if( row == 0) {
				isVisible = false;
			} else if( checkBoxOnLeafNodes && checkBoxOnParentNodes ) {
				isVisible = true;
			} else if( !checkBoxOnLeafNodes && !checkBoxOnParentNodes ) {
				isVisible = false;
			} else {
				isVisible = isCheckBoxVisibleForPath( getPathForRow(row));
			}

			// Return the results.
			return isVisible;
		}

		public boolean isCheckBoxVisibleForPath(TreePath path) {
			// Method variables.
			boolean isVisible = false;

			// Get the row from the path.
			int row = getRowForPath( path);

			if( row == 0) {
				isVisible = false;
			} else if( checkBoxOnLeafNodes && checkBoxOnParentNodes ) {
				isVisible = true;
			} else if( !checkBoxOnLeafNodes && !checkBoxOnParentNodes ) {
				isVisible = false;
			} else {
				// When the leaf and parent settings differ, visibility depends on whether the node
				// is a leaf, and a null path shows no check box.
				if( path != null ) {
					Object child = path.getLastPathComponent();
					boolean leaf = getModel().isLeaf( child);
					if( (leaf && checkBoxOnLeafNodes) ) {
						isVisible = true;
					} else if( !leaf && checkBoxOnParentNodes) {
						isVisible = true;
					}
				}
			}

			// Return the result.
			return isVisible;
		}

        /**
         * {@inheritDoc}
         */
        @Override
        public void checkChildren(TreePath path, boolean setChecked, boolean recursive) {
        	super.checkChildren(path, setChecked, recursive);
        	
        	// Only a call on the root path (no parent) updates the toggle button. After a
        	// recursive check-all the button offers deselect; after a recursive uncheck-all it
        	// offers select. Non-recursive calls leave the button unchanged.
        	if (path.getParentPath() == null) {
        		if (setChecked && recursive) {
        			String toggleButtonText = bundle.getString("RepositorySelectorTab.DeselectAll.txt");
                    MnemonicModel.setButtonTextAndMnemonic(m_toggleSelectionButton, toggleButtonText);
                    m_buttonState = DESELECT_ALL;
                } else if (!setChecked && recursive) {
                    String toggleButtonText = bundle.getString("RepositorySelectorTab.SelectAll.txt");
                    MnemonicModel.setButtonTextAndMnemonic(m_toggleSelectionButton, toggleButtonText);
                    m_buttonState = SELECT_ALL;
                }
        	}
        }

	}

    /**
     * populateTreeForWizard method.
     */
    public void populateTreeForWizard() {
        // Delete the data from the previous time through.
        m_reposMap.clear();


        List jobRepositoryList = new ArrayList(0);

        // Select the foundation repository with the repositories that use it
        String options = "<TEMPLATES><RepositoryBase Id=\"\" Name=\"\" RepositoryType=\"\" Options=\"\"><DependencyUsedBy/></RepositoryBase></TEMPLATES><XMLSelect search = \"@RepositoryType='FOUNDATION'\"/>";
        int flags = 16772;
        String type = new String("REPOSITORYBASE");
        try {
                StringHolder outXML = new StringHolder();
                m_connection.GetMetadataObjects("A0000001.A0000001", type, outXML, "REPOS", flags, options);

                String outXMLString = outXML.value;
                Document mainDoc = Workspace.getMdFactory().getOMIUtil().parseXML(outXMLString);
                Node firstNode = mainDoc.getFirstChild();

                NodeList foundationNodeList = firstNode.getChildNodes();
                int length = foundationNodeList.getLength();
                // An empty result means no foundation repository was found. The user gets a
                // message and the tree keeps only its root.
                if(length > 0) {
                        Node fNode = foundationNodeList.item(0);
                        NamedNodeMap foundationAttrs = fNode.getAttributes();
                        Repository foundation = new Repository(m_connection);
                        foundation.setName(foundationAttrs.getNamedItem("Name").getNodeValue());
                        foundation.setFQID(foundationAttrs.getNamedItem("Id").getNodeValue());
                        foundation.setType(foundationAttrs.getNamedItem("RepositoryType").getNodeValue());
                        foundation.setOptions(foundationAttrs.getNamedItem("Options").getNodeValue());

                        ReposSelectorNode parentNode = new ReposSelectorNode(foundation);

                        // Add the selected foundation repository to the root node. Going to treat this as an independent repository
                        if(!m_reposMap.contains(foundation.getFQID())) {
                                m_rootNode.add(parentNode);
                                m_reposMap.add(foundation.getFQID());

                                
                                // If we know what repositories are selected, add to check path
                                if(jobRepositoryList != null &&  isInSelectedList(parentNode, m_storedSelectedRepositories)){
                                    m_checkedPathsList.add(new TreePath(parentNode.getPath()));
                                }
                        }

                        // Traverse the dependent repositories and build the tree
                        NodeList depRepList = fNode.getChildNodes();
                        // The first child of a RepositoryBase element is taken as its
                        // DependencyUsedBy element; its children are the repositories that depend
                        // on this one.
                        Node depRepNode = depRepList.item(0);
                        NodeList reposList = depRepNode.getChildNodes();
                        for(int i = 0; i < reposList.getLength(); i++) {
                                processChildNodes(parentNode,reposList.item(i));
                        }

                        try {

                                Repository[] repositories = Repository.getRepositories(m_connection);
                                // Iterate through other repositories to see if any are independent repositories.
                                for(int i = 0; i < repositories.length; i++) {
                                        Repository repository = repositories[i];
                                        String strReposId = repository.getFQID();
                                        // If not the foundation repository, check to see if also not a dependent or independent repository
                                        if(!repository.getType().equalsIgnoreCase("FOUNDATION")) {
                                                Vector dependencies = WsRepositoryUtil.getRepositoryDependencies(strReposId);

                                                // If not a dependent repository, add to the tree if neither independent or dependent
                                                if(dependencies.size() == 0) {
                                                        if(!m_reposMap.contains(strReposId)) {
                                                                ReposSelectorNode indepNode = new ReposSelectorNode(repository);
                                                                m_rootNode.add(indepNode);
                                                                m_reposMap.add(strReposId);

                                                                // If we know what repositories are selected, add to check path
                                                                if(isInSelectedList(indepNode, m_storedSelectedRepositories)) {
                                                                        m_checkedPathsList.add(new TreePath(indepNode.getPath()));
                                                                }
                                                        }
                                                }else {
                                                        // Repository is not in the list, now check to see if it is independent or dependent on the root node
                                                        // Get first repository in the list and if it's a Flat Dep it is an independent repo
                                                        ReposDependencyObject reposObj = (ReposDependencyObject)dependencies.get(0);
                                                        // A relationship value of 2 on the first dependency
                                                        // is treated as a flat dependency, so the repository
                                                        // is placed as a second top-level node. The metadata
                                                        // server is then queried by name to get its
                                                        // dependents.
                                                        if(reposObj.getRelationship() == 2 ) {
                                                        // The repository name is placed as-is inside the
                                                        // XMLSelect search string.
                                                        options = "<TEMPLATES><RepositoryBase Id=\"\" Name=\"\" RepositoryType=\"\" Options=\"\"><DependencyUsedBy/></RepositoryBase></TEMPLATES><XMLSelect search = \"@Name='"+repository.getName()+"'\"/>";
                                                                        flags = 16772;
                                                                        type = "REPOSITORYBASE";
                                                                        outXML = new StringHolder();
                                                                        m_connection.GetMetadataObjects("A0000001.A0000001", type, outXML, "REPOS", flags, options);
                                                                        outXMLString = outXML.value;
                                                                        mainDoc = Workspace.getMdFactory().getOMIUtil().parseXML(outXMLString);
                                                                        Node firstIndepNode = mainDoc.getFirstChild();
                                                                        NodeList indepNodeList = firstIndepNode.getChildNodes();
                                                                        length = indepNodeList.getLength();
                                                                        if( length > 0) {
                                                                                Node indepNode = indepNodeList.item(0);
                                                                                NamedNodeMap indepAttrs = indepNode.getAttributes();
                                                                                Repository indepRepos = new Repository(m_connection);
                                                                                indepRepos.setName(indepAttrs.getNamedItem("Name").getNodeValue());
                                                                                indepRepos.setFQID(indepAttrs.getNamedItem("Id").getNodeValue());
                                                                                indepRepos.setType(indepAttrs.getNamedItem("RepositoryType").getNodeValue());
                                                                                indepRepos.setOptions(indepAttrs.getNamedItem("Options").getNodeValue());

                                                                                ReposSelectorNode indepReposNode = new ReposSelectorNode(indepRepos);

                                                                                if(!m_reposMap.contains(strReposId)) {
                                                                                        m_rootNode.add(indepReposNode);
                                                                                        m_reposMap.add(strReposId);

                                                                                        // If we know what repositories are selected, add to check path
                                                                                        if( isInSelectedList(indepReposNode, m_storedSelectedRepositories) ) {
                                                                                                m_checkedPathsList.add(new TreePath(indepReposNode.getPath()));
                                                                                        }                                                                                        

                                                                                }

                                                                                // Add its dependent repositories to the proper node
                                                                                NodeList indepRepList = indepNode.getChildNodes();
                                                                                Node indepRepNode = indepRepList.item(0);
                                                                                NodeList indepReposList = indepRepNode.getChildNodes();
                                                                                for(int x = 0; x < indepReposList.getLength(); x++) {
                                                                                        processChildNodes(indepReposNode,indepReposList.item(x));
                                                                                }

                                                                        }


                                                        }
                                                }
                                        }
                                }

                        } catch (Exception exc) {
                                // Any failure while listing the non-foundation repositories stops
                                // the populate with a message. Nodes added before the failure stay
                                // in the tree.
                                MessageUtil.displayMessage(bundle.getString("RepositorySelectionTab.GetRepositoriesError.txt"), JOptionPane.ERROR_MESSAGE);
                                return ;
                        }
                }else {
                        // No foundation repository was returned, output an error
                        MessageUtil.displayMessage(bundle.getString("RepositorySelectorTab.NoRepositoriesError.txt"));
                }
        } catch(Exception e) {
                MessageUtil.displayMessage(e.getMessage(), JOptionPane.ERROR_MESSAGE);
        }

     }

    /**
     * @param parentNode
     * @param reposNode
     */
    private void processChildNodes(DefaultMutableTreeNode parentNode, Node reposNode) {
        // If we have a valid repositoryBase node, get attributes and process
        if(reposNode != null) {
            NamedNodeMap attrs = reposNode.getAttributes();
            // The first child of a RepositoryBase element is taken to be its DependencyUsedBy
            // element, which holds the dependent repositories that are walked recursively.
            Node depUsedByNode = reposNode.getFirstChild();
            Repository childRepos = new Repository(m_connection);
            childRepos.setName(attrs.getNamedItem("Name").getNodeValue());
            childRepos.setFQID(attrs.getNamedItem("Id").getNodeValue());
            childRepos.setType(attrs.getNamedItem("RepositoryType").getNodeValue());
            childRepos.setOptions(attrs.getNamedItem("Options").getNodeValue());
            ReposSelectorNode childNode = new ReposSelectorNode(childRepos);

            // When the FQID is already in the tree, the new node is not attached. Its dependents
            // are still walked, but they are added below this detached node and so never show.
            if(!m_reposMap.contains(childRepos.getFQID())) {
                    parentNode.add(childNode);
                    m_reposMap.add(childRepos.getFQID());

                    // If we know what repositories are selected add to check path
                    if(isInSelectedList(childNode, m_storedSelectedRepositories)) {
                            m_checkedPathsList.add(new TreePath(childNode.getPath()));
                    }

            }

            NodeList depRepList = depUsedByNode.getChildNodes();
            if(depRepList.getLength() > 0) {
                    for(int i = 0; i < depRepList.getLength(); i++) {
                            processChildNodes(childNode,depRepList.item(i));
                    }
            }
        }
    }

    /**
	 * getTreePath method.
	 *
	 * @param node
	 *
	 * @return TreePath
	 */
	public TreePath getTreePath(TreeNode node) {
		// Method variables.
		Vector items = new Vector();
		TreePath path;
		TreeNode parent;

		// The list is built from the node up to the root, inserting at the front, so the path runs
		// from the root to the node.
		while(node != null) {
			items.add( 0, node);
			parent = node.getParent();
			node = parent;
		}

		// Assign and set the path into the object.
		path = new TreePath( items.toArray());

		// Return the new tree path.
		return( path);
	}

    /**
     * Rebuilds the tree from the job's "SelectedRepositories" property set.
     */
    public void populateTreeForProperties() {
                    try {
            /*
             * Populate the selectorTree with repository nodes using the m_job.
             * Walk the stored repository selection property and add the found
             * repositories to the tree, checking the selected ones.
             */

            // Get the "SelectedRepositories" PropertySet
            List propertySets = null;
            PropertySet reposPropSet = null;
            m_storedRepositories.clear();
            m_storedSelectedRepositories.clear();
            try {
                // If reading the property sets fails, the error is shown and the list stays null.
                propertySets = m_job.getPropertySets();
            } catch(MdException e) {
                MessageUtil.displayMessage(e.getMessage(), JOptionPane.ERROR_MESSAGE);
            } catch (RemoteException re) {
				// Remote errors here are only logged, not shown to the user.
				Workspace.getDefaultLogger().error("",re);
            } // Obtain the "SelectedRepositories" property set
            for (int i = 0; i < propertySets.size(); i++) {
                PropertySet ps = (PropertySet)propertySets.get(i);
				if (ps.getName().equalsIgnoreCase("SelectedRepositories")) {
					reposPropSet = ps;
					break;
				}
            }
            if (reposPropSet == null) {
                return;
            }

            /*
             * Walk the "SelectedRepositories" Repository-Property structure and
             * rebuild the Repository Selection Tree.
             */
            List propertiesList = null;
            try {
                // The properties are read from the first set named "SelectedRepositories",
                // ignoring case.
                propertiesList = reposPropSet.getSetProperties();
            } catch(MdException e) {
                MessageUtil.displayMessage(e.getMessage(), JOptionPane.ERROR_MESSAGE);
            } catch (RemoteException re) {
				Workspace.getDefaultLogger().error("",re);
			}

            // Find the top level repository object (Id Property) for processing
            Property topLevelRepository = null;
            for (int i = 0; i < propertiesList.size(); i++) {
                Property prop = (Property)propertiesList.get(i);
				if (prop.getPropertyName().equalsIgnoreCase("Id")) {
					topLevelRepository = prop;
					break;
				}
            }
            // Starts the rebuild from the first property named "Id" in the set, attaching it
            // directly below the root node; every deeper repository is reached through that
            // property's own child properties.
            processChildNodes(topLevelRepository,m_rootNode);
        } catch(RemoteException ex) {
            Workspace.handleRemoteException(ex);
        }

    }

    /**
     * Adds the repository of the given property, and recursively its
     * children, below the given tree node.
     * 
     * @param repositoryProperty
     * @param parentNode
     */
    private void processChildNodes(Property repositoryProperty, DefaultMutableTreeNode parentNode) {
                    try {
            // Add repository property to list of stored repositories
            m_storedRepositories.add(repositoryProperty);
            
            List childList = null;
            try {
                childList = repositoryProperty.getProperties();
            } catch(MdException e) {
                MessageUtil.displayMessage(e.getMessage(), JOptionPane.ERROR_MESSAGE);
            } catch (RemoteException re) {
				Workspace.getDefaultLogger().error("",re);
			}
            ReposSelectorNode reposNode = null;
        // Get the repository from the repository property
        Repository repos = new Repository(m_connection);
        repos.setName(repositoryProperty.getName());
        repos.setFQID(repositoryProperty.getDefaultValue());
                reposNode = new ReposSelectorNode(repos);
                if(reposNode != null) {
                    parentNode.add(reposNode);

                    // Add node to selection model to display as selected
                    if(repositoryProperty.getPropertyRole().equalsIgnoreCase("Selected")) {
                        // Add the selected repository to stored list
                        if(!isInSelectedList(reposNode, m_storedSelectedRepositories)) {
                           m_storedSelectedRepositories.add(reposNode);
                        }

                        TreePath path = new TreePath(reposNode.getPath());
                        // A node is checked only when it is not checked already, so the same path
                        // is never checked twice.
                        if(!m_selectorTree.getCheckedModel().isPathSelected(path)) {
                           m_selectorTree.checkPath(path, true, true);
                        }
                   }
                }

            // Now, add all the children (or grandchildren) to the
            // repository node.
            for(int i = 0; i < childList.size(); i++) {
                Property childProp = (Property)childList.get(i);
                if(reposNode != null) {
                    processChildNodes(childProp, reposNode);
                } else {
                    processChildNodes(childProp, parentNode);
                }
            }
           
                    } catch(RemoteException ex) {
                        Workspace.handleRemoteException(ex);
                    }

            }

    /**
	 * createRepositoryHierarchy method.
	 *
	 */
	protected PropertySet createRepositoryHierarchy() {
            try {
		// Get a list of all the selected repositories to later determine
		// the value of the 'role' attribute (in the parent property)
		Object[] selectedObjects = m_selectorTree.getCheckedObjects();
		List selectedList = Arrays.asList(selectedObjects);

		// Create a PropertySet to hold all PropertyTypes and Properties
		Container dialog = this.getTopLevelAncestor();
		MdObjectStore store = null;
		if(dialog instanceof WAWizardDialog) {
			WAWizardDialog wizard = (WAWizardDialog)dialog;
			store = (MdObjectStore)wizard.getWizardData("OBJECTSTORE");
		} else {
			WAPropertyDialog propertyDialog = (WAPropertyDialog)(Object)dialog;
			store = propertyDialog.getObjectStore();
		}

                // Every new metadata object is created in the workspace's default repository.
                String currentRepos = Workspace.getWorkspace().getDefaultRepositoryId();
                
		// create 'SelectedRepositories' PropertySet
		PropertySet propSet = (PropertySet)Workspace.getMdFactory().createComplexMetadataObject(store,
                                                                                                        "SelectedRepositories", // name
                                                                                                        "PropertySet", // type
                                                                                                        currentRepos);

		propSet.setSetRole("SelectedRepositories");

		// Create a PropertyType to share across all PropertyObjects
		PropertyType propType = (PropertyType)Workspace.getMdFactory().createComplexMetadataObject(store,
                                                                                                            "RepositoryID", // name
                                                                                                            "PropertyType", // type
                                                                                                            currentRepos);

		// All repository properties share one RepositoryID type that holds text values, since the
		// default value is the FQID string.
		propType.setSQLType(Types.VARCHAR);

		// Traverse the JTree to extract meta information and store the
		// information in MDO's
                DefaultMutableTreeNode topLevelNode = (DefaultMutableTreeNode)m_rootNode.getFirstChild();
		// The first child of the root is taken as the top-level repository and becomes the
		// property named "Id". Its children are then written below it from the root's full child
		// list, so that first repository is also walked again as one of those children.
		Repository repos = ((ReposSelectorNode)topLevelNode).getRepository();
		String reposId = repos.getFQID();

		// root property name is always "Id"
		Property topLevelProperty = (Property)Workspace.getMdFactory().createComplexMetadataObject(store,
                                                                                                            repos.getName(),    // name
                                                                                                            "Property",         // type
                                                                                                            currentRepos);

		topLevelProperty.setPropertyName("Id");
		topLevelProperty.setDefaultValue(reposId);
		// The role "Selected" is set only for checked repositories; an unchecked repository keeps
		// no role, which is how populateTreeForProperties tells the two apart when it reloads the
		// set.
		if(isInSelectedList( (ReposSelectorNode)topLevelNode, selectedList)) {
			topLevelProperty.setPropertyRole("Selected");
		}
		topLevelProperty.setOwningType(propType);

		// Create the hierarchy of MD_Objects
        createRepositoryMetadata(topLevelProperty, m_rootNode, selectedList, store, currentRepos);

		// Add top level property.
        try {
            propSet.getSetProperties().add(topLevelProperty);
        } catch(MdException e2) {
            MessageUtil.displayMessage(e2.getMessage(), JOptionPane.ERROR_MESSAGE);
        } catch (RemoteException re) {
			Workspace.getDefaultLogger().error("",re);
		}
		return propSet;
            } catch (RemoteException ex) {
            Workspace.handleRemoteException(ex);
            }
            // A remote error in the outer block returns null instead of a property set.
            return null;  // Due to exception
	}

	/**
	 * createRepositoryMetadata method.
	 */
	protected void createRepositoryMetadata(
        	Property parentProperty,
        	DefaultMutableTreeNode node,
        	List selectedList,
        	MdObjectStore store,
                String reposId) {
        	
                try {
	        // Method variables.
	        Property reposProperty = null;
                    ReposSelectorNode reposNode = null;

	        // Add a property for each child repository node.
                Enumeration m_rootNodeEnum = node.children();
                while(m_rootNodeEnum.hasMoreElements()) {
                    // Every node below the root is cast to ReposSelectorNode, so only repository
                    // nodes may ever be added beneath the root node.
                    reposNode = (ReposSelectorNode)m_rootNodeEnum.nextElement();
                    Repository repos = reposNode.getRepository();
                    // Create the data model object for the repository property
                    reposProperty =
                        (Property)Workspace.getMdFactory().createComplexMetadataObject(store, repos.getName(),
                            "Property", reposId);
                    // Determine is the property is selected
                    boolean isSelected = isInSelectedList(reposNode, selectedList);

                    // ...set the role of the child property using that information
                    if(isSelected) {
                        reposProperty.setPropertyRole("Selected");
                    }

                    // ...set property name to "Id"
                    reposProperty.setPropertyName("Id");

                    // ... set the default value to the appropriate repository id
                    reposProperty.setDefaultValue(repos.getFQID());

                    // ...create association to repository type
                    try {
                        // Child properties share the owning type of their parent, so the whole
                        // hierarchy refers to the one RepositoryID type.
                        reposProperty.setOwningType(parentProperty.getOwningType());
                    } catch(MdException e1) {
                        MessageUtil.displayMessage(e1.getMessage(), JOptionPane.ERROR_MESSAGE);
                    } catch (RemoteException re) {
						Workspace.getDefaultLogger().error("",re);
					}

                    // ...add repository to the list of repository properties
                    try {
                        parentProperty.getProperties().add(reposProperty);
                    } catch(MdException e) {
                        MessageUtil.displayMessage(e.getMessage(), JOptionPane.ERROR_MESSAGE);
                    } catch (RemoteException re) {
						Workspace.getDefaultLogger().error("",re);
					}

                    // Create child repository properties
                        createRepositoryMetadata(reposProperty, reposNode, selectedList, store, reposId);
                    }
                } catch(RemoteException ex) {
                                Workspace.handleRemoteException(ex);
                        }
	}

	/**
	 * Determines if a given repository node is in a list of selected nodes
	 *
	 * @param node the ReposSelectorNode to find
	 * @param selectedList a list of objects, one of which should be
	 * 	 	  a ReposSelectorNode
	 *
	 * @return true if node is in list; false if not
	 */
	private boolean isInSelectedList(ReposSelectorNode node, List selectedList) {

		String reposId = node.getRepository().getFQID();
		String reposName = node.getRepository().getName();
		for(int i = 0; i < selectedList.size(); i++) {

			// Every entry is cast to ReposSelectorNode, so callers must pass only repository
			// nodes. The checked-object list from the tree must not contain the root node, whose
			// user object is a JLabel.
			ReposSelectorNode selNode = (ReposSelectorNode)selectedList.get(i);
			String selReposID = selNode.getRepository().getFQID();
			String selReposName = selNode.getRepository().getName();
			// A match needs both the FQID and the name to agree, ignoring case. A repository that
			// was renamed but kept the same FQID therefore counts as not selected.
			if(reposId.equalsIgnoreCase(selReposID)) {
			   if(reposName.equalsIgnoreCase(selReposName)) {
				return true;
			   }
			}
		}

		// Not in list
		return false;
	}

	/**
	 * Check box renderer wrapper that hides the check box on the root row.
	 */
	protected class ReposCheckBoxTreeCellRendererWrapper extends CheckBoxTreeCellRendererWrapper {

        private static final long serialVersionUID = 1L;

		public ReposCheckBoxTreeCellRendererWrapper(JTree tree) {
			super(tree);
		}

		public ReposCheckBoxTreeCellRendererWrapper(TreeCellRenderer renderer) {
			super(renderer);
		}

		/**
		 * Renders the node and hides the check box for the root row.
		 *
		 * @return java.awt.Component requested renderer
		 *
		 */
		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
			// Method variables.
			Component comp;

			// Perform the normal render.
			comp = super.getTreeCellRendererComponent( tree, value, isSelected, expanded, leaf, row, hasFocus);
			
			// The root row shows the server label only, so its check box is hidden even though the
			// wrapper draws one.
			if( row == 0 ) {
				getCheckBox().setVisible( false );
			}
			// Return the new component.
			return comp;
		}

	}

}
