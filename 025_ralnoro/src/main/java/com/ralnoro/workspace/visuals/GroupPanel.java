/*
 * Lets a wizard page pick a parent group (a metadata Tree) from the workspace browse tree, limited
 * to the foundation repository. On load, doDataExchange preselects the wizard's GROUP object, or
 * else the tree whose ID was saved in the "LastSelectedTreeIDGroupPanel" property, or else the
 * first node found for m_repository. On save, it writes the selected node's FQID back to that
 * property for the next visit. validateData builds the chosen Tree in the wizard's OBJECTSTORE and
 * keeps it in m_groupTree, which getSelectedGroup returns. setOnBack stops a return visit from
 * overwriting the user's current selection.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceTree;
import com.ralnoro.workspace.WorkspaceTreeModel;
import com.ralnoro.workspace.WsDataTreeNode;
import com.ralnoro.workspace.WsTreeNode;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A Panel for selecting a Group.
 *
 */
public class GroupPanel extends WAPanel
{
	/**
	 * JRE provided serialization support.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Resource bundle for this panel's label and error strings.
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(GroupPanel.class);
	
	/** the group tree */
	private Tree m_groupTree;
	
	/** the repository for this panel */
	private CMetadata m_repository;
	
	/**
	 * True while the user is returning to this page from a later page, so loading is skipped.
	 */
	private boolean m_onBack;
    
    /**
     * Shared workspace browse tree, configured in initializeGroupTree and shown in
     * layoutComponents.
     */
    protected WorkspaceTree m_treeBrowse;	
    
    /**
     * The constructor. Just initialize and layout the components
     */
    public GroupPanel() {
        // initialize must run first: layoutComponents wraps m_treeBrowse in a label and scroll
        // pane, and that field is only set during initialization.
        initialize();
        layoutComponents();
    }	
    
    /**
     * Initialize the widgets on this panel.
     */
    protected void initialize() {
    	initializeGroupTree();
    }
    
    /**
     * Validate the data on this panel.
     */
    public boolean validateData() {
        // Only the presence of NEWFOLDERWIZARD matters, not its value. A Tree node yields a Tree
        // object built in the wizard's store. An Environment node is accepted only in the
        // new-folder wizard and leaves m_groupTree null. Any other node, or a node that is not a
        // data node, shows an error, returns focus to the tree and returns false.
        try {
            WAWizardDialog myParent = (WAWizardDialog) this.getTopLevelAncestor();
            MdObjectStore store = (MdObjectStore)myParent.getWizardData("OBJECTSTORE");
            boolean bNewFolderWizard = (myParent.getWizardData("NEWFOLDERWIZARD") != null);            
            
            WsTreeNode nodeTree = m_treeBrowse.getSelectedNode();
            if (nodeTree instanceof WsDataTreeNode) {
                CMetadata oObject = ((WsDataTreeNode)nodeTree).getMetadata();
                
                if (oObject.getCMetadataType().equals("Tree")) {
                    // The Tree is rebuilt in the wizard's object store from the node's name, type
                    // and id, so the rest of the wizard works with an object held in that store.
                    m_groupTree = (Tree)Workspace.getMdFactory().createComplexMetadataObject(store, null, oObject.getName(), 
                                                                                             oObject.getCMetadataType(), oObject.getId());                    
                    return true;
                } else
                    if (oObject.getCMetadataType().equals("Environment") && bNewFolderWizard) {
                        m_groupTree = null;
                        return true;
                    } else {
                        MessageUtil.displayMessage(bundle.getString("GroupPanel.Error.NoFolderSelected.txt"),
                                                   JOptionPane.ERROR_MESSAGE);
                        m_treeBrowse.requestFocus();
                        m_groupTree = null;                
                        return false;
                    }
            } else {
                MessageUtil.displayMessage(bundle.getString("GroupPanel.Error.NoFolderSelected.txt"),
                                           JOptionPane.ERROR_MESSAGE);
                m_treeBrowse.requestFocus();
                m_groupTree = null;                
                return false;
            }
        } catch (RemoteException ex) {
            // A remote failure is reported and the method falls through to return false, so the
            // page does not advance.
            Workspace.handleRemoteException(ex);
        }
        
        return false;
    }
    
    /**
     * Implementation of the ExchangeData framework that performs data exchange
     * between the data on this panel, and the data in the model.
     *
     * @param bSaveToModel if true then save the data on this panel;
     * if false, load the data into the view unless returning to this panel.
     *
     * @return always true
     */
    public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException {
        // Saving only records the last selection. Loading repopulates the view unless m_onBack is
        // set.
        if (bSaveToModel){
            moveDataToStore();
        } else {
            if (!m_onBack) {
                populateStore();
                moveDataToView();
            }
        }
        return true;
    }
    
    /**
     * Nothing needs loading before moveDataToView, so this hook is empty.
     */
    public void populateStore() throws MdException {
        // Do nothing
    }
    
    public void moveDataToView() throws MdException, RemoteException {
        // Get the model
        WorkspaceTreeModel treeModel = (WorkspaceTreeModel)m_treeBrowse.getModel();
        WAWizardDialog myParent = (WAWizardDialog) this.getTopLevelAncestor();
        
        // Check for passed in group
        m_groupTree = (Tree)myParent.getWizardData("GROUP");
        // With no GROUP passed in, the FQID saved by moveDataToStore is used. An empty property
        // means nothing was saved and no Tree is built.
        if (m_groupTree == null) {
            String strDefaultID = Workspace.getWorkspace().getAppDefaultsFile().getPropertyString("LastSelectedTreeIDGroupPanel");
            if (strDefaultID.length() != 0) {
                MdObjectStore store = (MdObjectStore)myParent.getWizardData("OBJECTSTORE");
                // Builds the Tree from its saved ID alone, with an empty name and the fixed type
                // "Tree".
                m_groupTree = (Tree)Workspace.getMdFactory().createComplexMetadataObject(store, "", "Tree", strDefaultID);
            }
        }
        
        // A known group is selected directly. Otherwise the node(s) for m_repository are looked
        // up, and only the first match is expanded and selected.
        if (m_groupTree != null) {
            try {
                m_treeBrowse.setSelectedData(m_groupTree);
            } catch (MdException ex) {
                // we couldn't find the folder
            }
        } else {
            // Get the node that corresponds to the repository
            ArrayList alist = treeModel.findNodes(m_repository);
            
            // Select the first matching node
            if (alist.size() > 0) {
                WsTreeNode selectNode = (WsTreeNode)alist.get(0);
                TreePath path = new TreePath(selectNode.getPath());
                m_treeBrowse.expandPath(path);
                m_treeBrowse.setSelectionPath(path);
            }
        }
    }
    
    /**
     * Persists the selected node's FQID so that moveDataToView can preselect it next time. With no
     * selection, or a node without metadata, the previous value stays.
     */
    public void moveDataToStore() throws MdException, RemoteException {
        WsTreeNode treeNode = m_treeBrowse.getSelectedNode();
        if (treeNode!= null) {
            CMetadata cm = treeNode.getMetadata();
            if( cm != null) {
                String nodeID = cm.getFQID();
                Workspace.getWorkspace().getAppDefaultsFile().setPropertyString("LastSelectedTreeIDGroupPanel",
                                                                                nodeID);
            }
        }
    }
    
    /**
     * Set the onBack flag
     *
     * @param back true if we are going back to this panel from following panels
     */
    public void setOnBack(boolean back){
        // Set by the wizard before it shows this page again, so doDataExchange(false) skips
        // reloading.
        m_onBack = back;
    }
    
    /**
     * Return the selected group
     *
     * @return Tree metadata object
     */
    public Tree getSelectedGroup(){
        // Set only by validateData. It is null after a failed validation, or when an Environment
        // node was accepted in the new-folder wizard.
        return m_groupTree;
    }
    
    /**
     * The repository list is set before initialize() so the tree is built against just the
     * foundation repository. The tree is then made read-only, single-selection, without popups or
     * member nodes, and deaf to change events. Errors are reported, and the constructor still goes
     * on to lay out the panel.
     */
    private void initializeGroupTree(){
        try {
            m_treeBrowse = Workspace.getWorkspace().getBrowseTree();
            Vector vRepository = new Vector(1);
            
            CMetadata foundationRepos = Workspace.getMdFactory().getOMIUtil().getFoundationRepository();
            vRepository.add(foundationRepos);
            
            m_treeBrowse.setVectorOfRepositories(vRepository);
            m_treeBrowse.initialize();
            
            m_treeBrowse.setEditable(false);
            m_treeBrowse.setPopupMenusEnabled(false);
            m_treeBrowse.setAddingMemberNodes(false);
            m_treeBrowse.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            m_treeBrowse.setListenForChanges(false);
        } catch (java.rmi.RemoteException ex) {
            Workspace.handleRemoteException(ex);
        } catch (MdException e) {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
        }
    }
    
    protected void layoutComponents() {
        
        
        // Row 0 holds the label with no weight. Row 1 holds the scroll pane with weight 1.0 in
        // both directions, so the tree takes all extra space, with a 5-pixel gap above it.
        JLabel lblTree = WsUIUtilities.createLabelForComponent(m_treeBrowse, bundle.getString("GroupPanel.GroupParent.txt"));
        JScrollPane scrTree = new JScrollPane(m_treeBrowse);
        scrTree.setPreferredSize(new Dimension(200, 150));
        
        setLayout(new GridBagLayout());
        add(lblTree,
            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                   new Insets(0, 0, 0, 0), 0, 0));
        add(scrTree,
            new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                   new Insets(5, 0, 0, 0), 0, 0));
        
    }
}
