package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdSecurityUtil;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.metadata.WsMetadataUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListModel;

/**
 * Customizer for the folder location of Message Queues.  By default the
 * Message Queue tree is placed in /Shared Data/Message Queues, creating
 * the intermediate folders when they don't exist yet.
 * <p>
 * The folder created is required to have a TreeType of 'BIP Folder' and 
 * a PublicType of 'Folder'
 */
public class FolderCustomizer extends IOMCustomizer {
    
    /**
     * Use serialVersionUID for interoperability.
     */
    private static final long serialVersionUID = 1L;

    
    /**
     * Holds the single FolderLocation wrapper; it stays null when the property list has no
     * property of that name.
     */
    private FolderLocationProperty m_propFold;
    
    
    /**
     * The superclass constructor calls initialize() and layoutWidgets() before this constructor
     * body runs, so fields set here would not be seen by them.
     */
    public FolderCustomizer(Root root, List groupPropertiesList, int viewType) {
        super(root, groupPropertiesList, viewType);
    }

    
    /**
     * Replaces the superclass version so that only the FolderLocation property gets a wrapper;
     * other properties never reach m_iomProps and get no panel row.
     */
    protected void initialize() {
        m_iomProps = new IOMPropertyList();
        
        for (int i=0;i<m_propList.size();i++) {
            try { 
                if (m_propList.get(i) instanceof Property ) {
                    if (((Property)m_propList.get(i)).getPropertyName().equals("FolderLocation") ) {
                        m_propFold = new FolderLocationProperty(m_root, (AbstractProperty)m_propList.get(i), m_viewType);
                        m_iomProps.add(m_propFold);
                    } 
                } 
                // only the FolderLocation property is handled here; all others are skipped
            } catch (RemoteException re) {
                // A RemoteException on one property is logged and the loop goes on to the next
                // one.
                Workspace.getDefaultLogger().error("", re);
                // log, don't worry
            }
        }
    }
    
    
    // helper for on the fly reading on the MQN
    protected List getMessageQueues() {
        // Returns an empty list when the grandparent holds no DualListSelector.
        List list = new Vector();
        
        // read the queues from the target list of the DualListSelector in the grandparent container
        Container gparent = this.getParent().getParent();
        // Assumes this customizer sits two containers below the panel that holds the selector;
        // getParent() returns null before the component is added, which throws here.
        Component comps[] = gparent.getComponents();
        for (int j=0; j<comps.length;j++) {
            if (comps[j] instanceof DualListSelector) {
                DualListSelector dls = (DualListSelector)comps[j];
                ListModel model = dls.getTargetModel();
                for (int k=0; k<model.getSize(); k++) {
                    list.add(model.getElementAt(k));
                }
                // Only the first DualListSelector found is read.
                break;
            }
        }
        return list;
    }
    
        
   /*************************************************************************
    * Property Wrapper Classes
    *************************************************************************/
    
    public class FolderLocationProperty extends IOMProperty  {

        /**
         * Browse button placed to the right of the disabled text field.
         */
        JButton m_btnBrowse;

        /**
         * Folder chosen or found for the object; stays null while a new, not yet created folder is
         * only proposed.
         */
        Tree m_tree;
        PathUrl m_url;
        
        /**
         * True while the proposed folder named after the object does not exist in metadata yet, or
         * was created only by validation.
         */
        boolean m_newTree;
        /**
         * Set when the Message Queues or Shared Data folders were created here, so validation
         * checks write access on a folder that already existed.
         */
        boolean m_newMQFolder;
        boolean m_newSDFolder;
        
        
        /**
         * Performs action of browsing for the folder this object is placed in
         */
        public class FolderLocationAction  extends WsAbstractAction {

            public FolderLocationAction() {
                super(m_tempBundle, "FolderLocation.Button.Name.xmlKey");
                
                // Opening the browser action resets every "new" flag, including ones readProperty
                // may already have set.
                m_newTree = false;
                m_newMQFolder = false;
                m_newSDFolder = false;
            }

            public void actionPerformed(ActionEvent e) {
                try {
                    // When m_newTree is set, the displayed value ends in the proposed folder name,
                    // for example "/Shared Data/Message Queues/MyQueue".
                    String path = FolderLocationProperty.super.getDataValue().toString();
                    String initPath = path;
                    // if we have a newTree, then the user probably chekced the picker but didn't pick
                    // something.  In this case we try again, but we need to back the file name out of the 
                    // path first.
                    if (m_newTree) {
                        // Strips the last segment so the picker opens on the parent; the example
                        // above becomes "/Shared Data/Message Queues". A path without '/' makes
                        // lastIndexOf return -1 and substring throw.
                        path=path.substring(0, path.lastIndexOf('/'));
                    }
                    // A null result means the user cancelled, and nothing changes.
                    PathUrl url = WsMetadataUtil.promptForPathUrl(path, false, null, "A0000001." + m_root.getRepositoryID());
                    if (url != null) {
                        FolderLocationProperty.super.setPropertyValue(url.getDisplayPath());
                        
                        ServerInterface si = Workspace.getWorkspace().getUserContext().getAuthServer();                        
                        FolderInterface temp = (FolderInterface)si.getObjectByPath(url);
                        
                        // if they selected a different tree then it won't matter what we created, but we do 
                        // have to clean up after ourselves
                        if (m_tree != null) {
                            // Compares by FQID, so picking the same tree again keeps the folder
                            // created before.
                            if (!((Tree)temp.getRepositoryEntity()).getFQID().equals(m_tree.getFQID())) {  
                                 if (m_newTree) {
                                     
                                     // Deletes only the folder created for this object; the Shared
                                     // Data and Message Queues folders stay.
                                     m_tree.delete();
                                     m_newTree=false;
                                     
                                     // the parent folders created along the way are kept
                                 }
                             }
                        } else {
                            // we don't have a tree yet.  If the chosen folder differs from the
                            // initial path, reset the newTree indicator.
                            if (m_newTree && !temp.getPath().equals(initPath)) {
                                // Choosing the proposed path itself keeps m_newTree, so validation
                                // still creates that folder.
                                m_newTree = false;
                            }
                        }
                                                
                        // Replaced only after the old tree is compared and, if needed, deleted.
                        m_tree = (Tree)temp.getRepositoryEntity();
                    }                        
                } catch (ServiceException ex) {
                    // just abort action
                } catch (RemoteException ex) {
                    Workspace.handleRemoteException(ex);
                }
            }
            
        }

        
        /**
         * Creates a folder with the given name under the given parent.
         */
        private Tree createFolder (Root parent, String name) throws RemoteException, MdException {
            // The folder belongs to the same object store and repository as the edited object.
            Tree tree = (Tree) Workspace.getMdFactory().createComplexMetadataObject(
                    (MdObjectStore) m_object.getObjectStore(), null, name, "Tree" ,m_object.getRepositoryID(), null);
            // The tree type and public type are both required for the folder to count as a folder;
            // updateTrees later finds folders by the "Folder" public type.
            tree.setTreeType("BIP Folder");
            tree.setPublicType("Folder");
            // don't forget the usage version
            UsageVersion version = new UsageVersion(1,0);
            tree.setUsageVersion( version.encode());
                    
            // A Tree parent becomes the parent tree, and a SoftwareComponent parent is linked
            // through the component association. Any other Root type leaves the folder without a
            // parent.
            if (parent instanceof Tree) {
                tree.setParentTree((Tree)parent);
            } else if (parent instanceof SoftwareComponent) {
                // just associate with root
                AssociationList comps = tree.getSoftwareComponents();
                comps.add(parent);
                tree.setSoftwareComponents(comps);
            }            
            return tree;
        }
        
        
        /**
         * Builds the repository reference from the "A0000001." prefix and this object's repository
         * ID.
         */
        private String getRepositoryType () throws RemoteException, MdException{
            // the type of the repository this object lives in
            String type = Workspace.getMdFactory().getRepositoryUtil().getRepositoryType("A0000001."+m_object.getRepositoryID());
            return type;
        }
        
        /**
         * Finds the root folder of the repository.  For a CUSTOM repository this is
         * the repository's own tree under the root folder component.
         * 
         * @return the root folder, or null if none is found
         */
        private Root getRootFolder() throws RemoteException, MdException {
            String type = getRepositoryType();
            
            // Flag value passed as-is to getMetadataObjectsSubset.
            int flags = 396;
            List objs = null;
            MdOMIUtil util = Workspace.getMdFactory().getOMIUtil();
            String reposID = "A0000001." + m_object.getRepositoryID();
            String template = "<XMLSelect search=\"*[@PublicType='RootFolder']\"/>";
            objs = util.getMetadataObjectsSubset(m_object.getObjectStore(), reposID, "SoftwareComponent", flags,  template);
            if (objs != null && objs.size() > 0) {
                // When several root folder components match, only the first is used.
                SoftwareComponent sc = (SoftwareComponent)objs.get(0);
                Object o = sc;
                // For a CUSTOM repository the component's tree in this repository is used. If none
                // matches, the component itself is returned.
                if (type.equalsIgnoreCase("CUSTOM")) {
                    List subtrees = sc.getSoftwareTrees();
                    for(int i=0;i<subtrees.size();i++){
                        Tree tree = (Tree)subtrees.get(i);
                        if (tree.getRepositoryID().equals(m_object.getRepositoryID())) {
                            o = tree;
                            break;
                        }
                    }
                }
                return (Root)o;
            }
            return null;
        }
        
        
        /**
         * Retrieves a child folder by name.
         * 
         * @return the child folder, or null if none matches
         */
        private Tree getSubFolder ( Root parent, String name ) throws RemoteException, MdException {
            
            // Returns null for parents that are neither SoftwareComponent nor Tree.
            AssociationList subtrees = null;
            if (parent instanceof SoftwareComponent) {
                subtrees = ((SoftwareComponent)parent).getSoftwareTrees();
            } else if (parent instanceof Tree) {
                subtrees = ((Tree)parent).getSubTrees();
            }
            if (subtrees == null)
                return null;
            for(int i=0;i<subtrees.size();i++){
                // The name match is exact and case-sensitive, and the first match wins.
                if (((Tree)subtrees.get(i)).getName().equals(name)) {
                    return (Tree)subtrees.get(i);
                }
            }
            return null;
        }

        
        /**
         * Finds the special folders by their hardcoded names, creating the ones that
         * don't exist yet:
         * <pre>
         *  /Shared Data
         *  /Shared Data/Message Queues
         * </pre>
         *  
         * 
         * @return      The Message Queue folder
         */
        private Tree getMessageQueueFolder () throws RemoteException, MdException {
            // Get ROOT
            Root root = getRootFolder();
            
            // Get Shared Data
            Tree parent = getSubFolder(root, "Shared Data");
            // Creating a folder sets the matching flag, which validateProperty uses to pick the
            // folder whose write access it checks.
            if (null == parent) {
                parent = this.createFolder(root, "Shared Data");
                m_newSDFolder = true;
            }
            
            // Get Message Queue
            Tree folder = this.getSubFolder(parent, "Message Queues");
            if (null == folder) {
                folder = this.createFolder(parent, "Message Queues");
                m_newMQFolder = true;
            }
            return folder;
        }
        
        
        /**
         * Retrieves the display path to a folder.
         */        
        private String getFolderPath( Tree folder)  throws RemoteException, MdException {
            
            // Builds the path up by prepending ancestors, for example Message Queues under Shared
            // Data gives "/Shared Data/Message Queues".
            StringBuffer path = new StringBuffer(folder.getName());
            Tree parent = folder.getParentTree();
            while (parent != null) {
                path.insert(0,  parent.getName() + "/");
                parent = parent.getParentTree();
            }
            path.insert(0, "/");
            return path.toString();
        }
        
        
        
        // property listener custom sub-class
        public class FolderLocationPropertyListener extends DefaultPropertyListener {            
            public void readProperty(PersistedPropertyEvent event) {
                
                try {
                    // An empty location means the object is in no folder yet, so a default is
                    // proposed.
                    String loc = WsMetadataUtil.getFolderLocationForMetadata(m_root);                                        
                    if ( loc.equals("")) {
                        // no folder yet: default to a folder named after the object
                        // under the Message Queue folder
                        Tree parent = getMessageQueueFolder();
                        String path = (getFolderPath(parent)) + "/" + m_root.getName();
                        Tree temp = getSubFolder (parent, m_root.getName());
                        // The folder named after the object is only proposed here;
                        // validateProperty creates it.
                        if (null == temp) {
                            m_newTree = true;
                            m_tree = null;
                        } else {
                            m_tree = temp;
                        }
                        setPropertyValue(path);
                    } else {
                        // For an existing location, the tree is looked up through the displayed
                        // value with the "(Folder)" suffix added.
                        m_url = PathUrl.newPathUrlFromAbsolutePath( Workspace.getWorkspace().getUserContext().getAuthServer(), getDataValue().toString() + "(Folder)");
                        m_tree = (Tree)Workspace.getWorkspace().getUserContext().getAuthServer().getObjectByPath(m_url).getRepositoryEntity();
                    }
                } catch (ServiceException ex) {                   
                    Workspace.handleServiceException(ex);
                } catch (RemoteException ex) {
                    Workspace.handleRemoteException(ex);
                } catch (MdException ex) {
                    MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
                }           
            }
            
            
            public void writeProperty(PersistedPropertyEvent event) {
                // use the data value from the picker since we already did most of the work there.  This will
                // always be a TREE
                try {                    
                    // m_tree may still be null if validation did not run or failed, and
                    // updateTrees then adds null.
                    updateTrees( m_root, m_tree);
                    
                    List queues = getMessageQueues();                    
                    for (int i=0;i<queues.size();i++) {
                        // if we change the location of the folder for a task, the task's queues need to be changed
                        // as well as the MQN. This forces us to walk the list of associoated transforms. 
                        if ((queues.get(i) instanceof com.ralnoro.metadata.remote.Transformation)  
                                && ((Transformation)queues.get(i)).getTransformRole().equals("SASMessageQueue")) {
                            
                            updateTrees( (Root)queues.get(i), m_tree);                        
                        }
                    }
                } catch (RemoteException ex) {
                    Workspace.handleRemoteException(ex);
                } catch (MdException ex) {
                    MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
                }
            }
            
            private void updateTrees( Root object, Tree foldTree) throws RemoteException, MdException {
                // remove old values
                AssociationList trees = object.getTrees();
                // Removes only the first association with the "Folder" public type; any others
                // stay.
                for (int i=0; i<trees.size();i++) {
                    if (trees.get(i) instanceof Tree && ((Tree)trees.get(i)).getPublicType().equals("Folder")) {
                        trees.remove(i);
                        break;
                    }
                }
                // Appended even if the same tree was already associated.
                trees.add(foldTree);
                object.setTrees(trees);
            }
        }
            
        
        public FolderLocationProperty(CMetadata object, AbstractProperty metaProp, int viewType) {
            super (object, metaProp, viewType);
                                    
            // The text field is read-only; the path changes only through the browse action or
            // readProperty.
            m_data.setEnabled(false);
            m_label.setEnabled(true);
            
            m_btnBrowse = WsUIUtilities.createTextButton(new FolderLocationAction());
            
            addPropertyValidationEventListener(new PropertyValidationEventListener() {
                public void validateProperty(PersistedPropertyEvent event) {
                    // folders created here are not saved yet, so write access is checked
                    // on the nearest folder that already existed
                    MdSecurityUtil secUtil;
                    boolean ok = false;
                    try {
                        secUtil = Workspace.getMdFactory().getSecurityUtil();
                        Root folder = m_tree;
                        // The proposed folder is created during validation, so a validation that
                        // fails still leaves that folder in metadata.
                        if (m_newTree) {
                            if (m_tree == null) {
                                Tree foldTree = getMessageQueueFolder();
                                m_tree = createFolder(foldTree, m_root.getName());
                            }
                            if (m_newSDFolder) {
                                // if SD is new, we created it all and have rights to everything under it.
                                ok = true;
                            } else {
                                // checks write access on the parent, or one level higher
                                // when the Message Queue folder is new as well
                                folder = m_tree.getParentTree();
                                if (m_newMQFolder) {
                                    // Goes up two levels when Message Queues is new, which ends at
                                    // the existing Shared Data folder.
                                    folder = ((Tree) folder).getParentTree();
                                }
                            }
                        }
                        if (!ok) {
                            // When m_newTree is false and m_tree is null, folder is null and
                            // getFQID throws NullPointerException.
                            ok = secUtil.isFolderWriteAuthorized(folder.getFQID());
                        }
                    } catch (RemoteException ex) {
                        // After a RemoteException, ok stays false, so the error dialog is also
                        // shown.
                        Workspace.handleRemoteException(ex);
                    } catch (MdException ex) {
                        // fall through
                        ok = false;
                    } finally {
                        // Runs even when an exception was thrown, so any failure marks the
                        // property invalid.
                        if (!ok) {
                            // user must change folder.
                            JOptionPane.showMessageDialog(m_data.getTopLevelAncestor(),getDisplayString(0,"Folder.Access.Error.Message.xmlKey.txt"), 
                                    getDisplayString(0,"Folder.Access.Error.Title.xmlKey.txt"), JOptionPane.ERROR_MESSAGE);
                            event.getProperty().setValid(false);
                        }
                    }
                }
            });
          
            addPersistedPropertyEventListener (new FolderLocationPropertyListener());
        }
    
        public void addPropertyToPanel(JPanel panel) {
            try {
                if (!m_visible) {
                    return;
                }
                
                // Every element shares the next free row: the label in column 0, the field in
                // column 1 and the button in column 2.
                int gridx = 0, gridy = getNextComponentHorizontalGridValue(panel);
                
                GridBagLayout gbLayout = (GridBagLayout) panel.getLayout();
                
                // label
                ((javax.swing.JLabel)m_label).setLabelFor(m_data);
                setMnemonic( m_label, 1, m_metaProp.getName() );
                GridBagConstraints gbc = new GridBagConstraints();
                gbc.gridx = gridx;
                gbc.gridy = gridy;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.insets = new Insets(12, 12, 12, 0);
                gbLayout.setConstraints(m_label, gbc);
                panel.add(m_label);
                gridx++;
                
                // data
                gbc = new GridBagConstraints();
                gbc.gridx = gridx;
                gbc.gridy = gridy;
                gbc.anchor = GridBagConstraints.WEST;
                // Only the text field grows horizontally.
                gbc.weightx = (double) 1;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.insets = new Insets(12, 12, 12, 12);
                gbLayout.setConstraints(m_data, gbc);
                panel.add(m_data);
                gridx++;
                
                // button
                gbc = new GridBagConstraints();
                gbc.gridx = gridx;
                gbc.gridy = gridy;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.insets = new Insets(12, 12, 12, 12);
                gbLayout.setConstraints(m_btnBrowse, gbc);
                panel.add(m_btnBrowse);
                gridx++;
            } catch (RemoteException ex ) {
                Workspace.handleRemoteException(ex);
            }
        }
    }
}
