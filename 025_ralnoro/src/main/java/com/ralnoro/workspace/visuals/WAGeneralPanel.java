package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Role;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAUndoManager;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsButtonsLayout;
import com.ralnoro.workspace.WsPopupMenuRequestListener;
import com.ralnoro.workspace.WsTable;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.metadata.WsMetadataNameUtil;
import com.ralnoro.workspace.metadata.WsMetadataUtil;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleObjectImpl;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.text.JTextComponent;

/**
 * This panel can be used to hold name and description attributes for objects.
 */
public class WAGeneralPanel extends WAPanel
{
    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Resource bundle for this class.
     */
    private static WAdminResource bundle = WAdminResource.getBundle(WAGeneralPanel.class);

    /**
     * Feature specific info message
     */
    protected String         m_strFeatureMessage;

    protected Root           m_oMetadata;

    protected Tree           m_oTree;

    protected Tree           m_oOriginalTree;
    
    /**
     * the patUrl object
     */
    protected PathUrl        m_pathUrl;
    
    /**
     * store the original name of the object 
     */
    protected String		 m_originalName;
    
    /**
     * the original folder id of the object
     */
    protected String		 m_originalFolderID;
    
    protected SoftwareComponent m_softwareComp;
    
    protected String		 m_resposIDFilter;

    protected JLabel         m_lblName;

    protected WATextField    m_txtName;

    protected JLabel         m_lblDescription;

    protected JScrollPane    m_scrDescription;

    protected WATextArea     m_txtDescription;

    protected JButton        m_btnAbout;

    protected JLabel         m_lblRole;

    protected WAComboBox     m_cmbRole;

    protected JLabel         m_lblGroup;

    protected WATextField    m_txtGroup;

    protected JButton        m_btnGroup;

    protected JLabel         m_lblResponsibleParties;

    protected WsTable        m_tblResponsibleParties;

    protected ResponsiblePartyTableModel m_mdlResponsibleParties;

    protected JScrollPane    m_scrResponsibleParties;

    protected JButton        m_btnNew;

    protected JButton        m_btnDelete;

    protected JPanel         m_pnlButtons;

    protected boolean        m_bShowRole;

    protected boolean        m_bShowGroup;

    protected boolean        m_bShowAbout;

    protected boolean        m_bShowResponsibleParties;

    protected boolean        m_bIsPhysicalTable;
    
    /**
     * returns true if the user changes/selects a new location for the object.
     */
    protected boolean        m_bTreeChanged;
    
    /**
     * <code>true</code> if Select Folder button is enabled.
     */
    private boolean          m_bSelectFolderEnabled;

    /**
     * <c>true</c> if the widget validates the name, 
     * otherwise <code>false</code>.
     */
    private boolean          m_bEnableNameValidation;
    
    /**
     * Flag to specify whether the root folder is selectable or not, 
     * default value is false.
     */
    private boolean 		 m_bRootFolderSelectionEnabled;
    
    protected WsAbstractAction m_actAbout;

    protected WsAbstractAction m_actNew;

    protected WsAbstractAction m_actDelete;

    protected WsAbstractAction m_actGroup;
    
    /**
     * Creates a general panel instance for standalone.
     * 
     * @param oMetadata The metadata object.
     * @param sFeatureMessage help path for the panel.
     * 
     */
    public WAGeneralPanel(CMetadata oMetadata, String sFeatureMessage)
    {
        this(oMetadata, sFeatureMessage, false, false, true);
    }

    /**
     * Creates a general panel instance.
     * 
     * @param strFeatureMessage help path for the panel.
     * @param bShowAbout flag accord to which we should show the About button.
     * @param bShowRole flag accord to which we should show the role.
     * @param bShowTable flag accord to which we should show the table.
     * 
     */
    public WAGeneralPanel(String strFeatureMessage, boolean bShowAbout, boolean bShowRole,
            boolean bShowTable)
    {
        this(null, strFeatureMessage, bShowAbout, bShowRole, bShowTable);
    }

    /**
     * Creates a general panel instance.
     * 
     * @param oMetadata The metadata object.
     * @param strFeatureMessage help path for the panel.
     * @param bShowAbout flag accord to which we should show the About button.
     * @param bShowRole flag accord to which we should show the role.
     * @param bShowResponsibleParties flag accord to which we should show the responsible parties.
     */
    public WAGeneralPanel(CMetadata oMetadata, String strFeatureMessage, boolean bShowAbout,
            boolean bShowRole, boolean bShowResponsibleParties)
    {
        this(oMetadata, strFeatureMessage, bShowAbout, bShowRole, bShowResponsibleParties, false);
    }

    /**
     * Creates a general panel instance.
     * 
     * @param oMetadata The metadata object.
     * @param strFeatureMessage help path for the panel.
     * @param bShowAbout flag accord to which we should show the About button.
     * @param bShowRole flag accord to which we should show the role.
     * @param bShowResponsibleParties flag accord to which we should show the responsible parties.
     * @param bShowGroup flag accord to which we should show the group.
     */
    public WAGeneralPanel(CMetadata oMetadata, String strFeatureMessage, boolean bShowAbout,
            boolean bShowRole, boolean bShowResponsibleParties, boolean bShowGroup)
    {
        this(oMetadata, strFeatureMessage, bShowAbout, bShowRole, bShowResponsibleParties,
                bShowGroup, null);
    }

    /**
     * Creates a general panel instance.
     * 
     * @param oMetadata The metadata object.
     * @param strFeatureMessage help path for the panel.
     * @param bShowAbout flag accord to which we should show the About button.
     * @param bShowRole flag accord to which we should show the role.
     * @param bShowResponsibleParties flag accord to which we should show the responsible parties.
     * @param bShowGroup flag accord to which we should show the group.
     * @param oDefaultTreeLocation the default owning tree, may be <code>null</code>.
     */
    public WAGeneralPanel(CMetadata oMetadata, String strFeatureMessage, boolean bShowAbout,
            boolean bShowRole, boolean bShowResponsibleParties, boolean bShowGroup,
            Tree oDefaultTreeLocation)
    {
        m_oMetadata = (Root) oMetadata;
        m_strFeatureMessage = strFeatureMessage;
        if (m_oMetadata != null)
        {
            m_bIsPhysicalTable = (m_oMetadata instanceof DataTable);
        }
        m_bShowAbout = bShowAbout;
        m_bShowRole = bShowRole;
        m_bShowResponsibleParties = bShowResponsibleParties;
        m_bShowGroup = bShowGroup;
        initialize();
        layoutWidgets();

        setHelpTopic("general_tab");
        setHelpProduct("shared");
        if (oDefaultTreeLocation != null)
        {
            m_oTree = oDefaultTreeLocation;
            if (bShowGroup)
            {
                setCustomTreePath(oDefaultTreeLocation);
            }
        }
        try
        {
            if (m_oMetadata != null)
            {
            	m_originalName = m_oMetadata.getName();
            	if (m_oTree != null)
            	{
            		m_originalFolderID = m_oTree.getFQID();
            	}
            }
		}
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
		}
    }

    /**
     * Sets the Select Folder button enabled state.
     * 
     * @param bEnabled <code>true</code> to enable the button.
     */
    public void setSelectFolderEnabled(boolean bEnabled)
    {
        if (m_bSelectFolderEnabled == bEnabled)
        {
            return;
        }
        m_bSelectFolderEnabled = bEnabled;
        updateActions();
    }

    /**
     * Determines if the Select Folder button is enabled.
     * 
     * @return Returns <code>true</code> if button is enabled.
     */
    public boolean isSelectFolderEnabled()
    {
        return m_bSelectFolderEnabled;
    }
    
    /**
     * Sets the value for the root folder selection enabled flag.
     * 
     * @param bAllowRootFolder selection flag for root folder.
     */
    public void setAllowRootFolderSelection(boolean bAllowRootFolder)
    {
    	m_bRootFolderSelectionEnabled = bAllowRootFolder;
    }
    
    /**
     * Enables/disables name validation.
     * 
     * @param bEnableNameValidation <c>true</c> to enable, 
     * otherwise <code>false</code>.
     */
    public void enableNameValidation(boolean bEnableNameValidation)
    {
        m_bEnableNameValidation = bEnableNameValidation;
    }

    /**
     * Returns the name text component.
     * 
     * @return The name component.
     */
    public JTextComponent getNameComponent()
    {
        return m_txtName;
    }

    /**
     * Returns the description text component.
     * 
     * @return The description component.
     */
    public JTextComponent getDescriptionComponent()
    {
        return m_txtDescription;
    }

    /**
     * Validate the data.
     * 
     * @return Returns <code>true</code> if data entered are valid, <code>false</code> otherwise.
     * 
     */
    public boolean validateData()
    {
        // Do not allow empty name.
        String newString = m_txtName.getText().trim();
        if (newString.length() == 0)
        {
            MessageUtil.displayMessage(bundle.getString("WAGeneralPropertyTab.noname.txt"),
                    bundle.getString("WAGeneralPropertyTab.nameError.txt"),
                    JOptionPane.ERROR_MESSAGE);
            m_txtName.requestFocus();
            return false;
        }
        
        if (m_bShowResponsibleParties)
        {
            // Validate the responsible parties table first.
            if (!m_tblResponsibleParties.stopCellEditing())
            {
                return false;
            }
        }

        // Name Validation only valid if group is shown. 
        if ((!m_bEnableNameValidation) || (!m_bShowGroup) || (!m_actGroup.isEnabled()))
        {
            return true;
        }

        if (!WsMetadataNameUtil.isNameValid(m_txtName.getText()))
        {
            m_txtName.requestFocus();
            return false;
        }
        
        try
        {
            // Check name is unique only if folder selection is enabled.
            if (!m_bSelectFolderEnabled)
            {
                return true;
            }
            
            if (m_oMetadata == null)
            {
                return true;
            }
            
            // Transformation and sync steps are not checked for uniqueness.
            String objectType = m_oMetadata.getCMetadataType();
            // Objects of these two metadata types skip the uniqueness check even when folder
            // selection is enabled.
            if ("TransformationStep".equals(objectType) || "SyncStep".equals(objectType))
            {
                return true;
            }
            
            // Reaching this point with no owning tree means a folder-enabled object has no
            // location, which is reported as an error rather than saved.
            if(m_oTree == null)
            {
            	MessageUtil.displayMessage(bundle.getString("WAGeneralPanel.NoFolderError.txt"),
            			JOptionPane.ERROR_MESSAGE);
            	return false;
            }
            
			// Name is same/ folder is same. 
            if (!m_oMetadata.isNewObject()
            		&& (m_oMetadata.getName().equals(newString))
            		&& (!m_bTreeChanged))
            {
				return true;
			}
            
            // Original name in the original folder needs no validation.
            if (m_originalName != null && m_originalName.equalsIgnoreCase(newString)
            		&& m_originalFolderID != null
            		&& m_originalFolderID.equals(m_oTree.getFQID()))
            {
            	return true;
            }
            
            // Uniqueness is checked against the folder currently selected and against the object's
            // public type, so objects of other types may share the name.
            if (WsMetadataNameUtil.isNameUniqueInFolder(newString, getOwningTree(),
                    ((PrimaryType) m_oMetadata).getPublicType()))
            {
                return true;
            }

            MessageUtil.displayMessage(bundle.getString("WAGeneralPanel.DuplicateName.Message.txt"),
                    bundle.getString("WAGeneralPanel.DuplicateName.Title.txt"),
                    JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
        }
        catch (RemoteException ex)
        {
            // A remote failure during the check lets validation pass after the error is handled,
            // so a save is not blocked by a lost connection.
            Workspace.handleRemoteException(ex);
            return true;
        }
        // Reached only after the duplicate-name message has been shown.
        return false;
    }

    /**
     * Transfers data between the model and the view.
     * 
     * @param bSaveToModel Direction of data transfer (model->view is <code>false</code>,
     *            view->model is <code>true</code>).
     * @return Returns <code>true</code> if data exchanged successfully.
     * @throws MdException The exception thown by MdFactory.
     * @throws RemoteException The exception thown by RMI.
     * 
     */
    public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException
    {
        // Saving writes only; loading first fetches server data with populateStore and then fills
        // the widgets, so moveDataToView sees loaded associations.
        if (bSaveToModel)
        {
            moveDataToStore();
        }
        else
        {
            populateStore();
            moveDataToView();
        }
        return true;
    }

    /**
     * Sets the store populated state.
     * 
     * @param bStorePopulated <code>true</code> if model is populated, <code>false</code>
     *            otherwise.
     */
    public void setStorePopulated(boolean bStorePopulated)
    {
        super.setStorePopulated(bStorePopulated);
        // Only the reset to unpopulated is forwarded to the table model; the model sets its own
        // populated state when it loads.
        if (bStorePopulated == false)
        {
            if (m_bShowResponsibleParties)
            {
                m_mdlResponsibleParties.setStorePopulated(bStorePopulated);
            }
        }
    }

    /**
     * Populates the model.
     * 
     * @throws MdException The exception thown by MdFactory.
     * @throws RemoteException The exception thown by RMI.
     */
    public void populateStore() throws MdException, RemoteException
    {
        // populateStore runs at most once until setStorePopulated(false) resets the flag; with no
        // metadata object it returns without marking the store populated.
        if (isStorePopulated())
        {
            return;
        }
        if (m_oMetadata == null)
        {
            return;
        }
        if (m_bShowResponsibleParties)
        {
            // The table model receives the object even when no server fetch follows, so it can
            // still show the object's parties.
            m_mdlResponsibleParties.setMetadata(m_oMetadata);
        }

        // Metadata is only retrieved for objects whose id contains no '$'.
        if (m_oMetadata.getFQID().indexOf('$') == -1)
        {
            if (m_bShowResponsibleParties)
            {
                m_mdlResponsibleParties.populateStore();
            }

            if (m_bShowGroup || m_bShowRole)
            {
                // The template limits the fetch to the listed associations of Tree and Group
                // objects. For a Tree the parent comes through ParentTree; other objects reach
                // their folder through Trees.
                StringBuffer sbTemplate = new StringBuffer("<Templates>");
                Vector vAssociations = new Vector();

                if (m_bShowGroup)
                {
                    // Get only the associations specified by Role and Trees
                    sbTemplate.append("<Tree><Groups/><ParentTree/></Tree>");
                    sbTemplate.append("<Group><SoftwareComponents/></Group>");
                    // Trees association shown as parent for tree objects
                    if (m_oMetadata.getCMetadataType().equals("Tree"))
                    {
                        vAssociations.add("ParentTree");
                    }
                    else
                    {
                        vAssociations.add("Trees");
                    }
                }
                if (m_bShowRole)
                {
                    vAssociations.add("Roles");
                }
                sbTemplate.append("</Templates>");
                // The depth 12 lets the fetch follow the associations from the object through
                // trees and groups to their software components.
                Workspace
                        .getMdFactory()
                        .getOMIUtil()
                        .getMetadataAllDepths(m_oMetadata, null, vAssociations,
                                sbTemplate.toString(), 12);
            }
            // When no optional section is shown, the object is fetched with no association filter,
            // no template and depth 8.
            if ((!m_bShowGroup) && (!m_bShowRole) && (!m_bShowResponsibleParties))
            {
                Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(m_oMetadata, null, null,
                        "", 8);
            }

        }
        setStorePopulated(true);
    }

    /**
     * Moves data to view.
     * 
     * @throws MdException The exception thown by MdFactory.
     * @throws RemoteException The exception thown by RMI.
     * 
     */
    public void moveDataToView() throws MdException, RemoteException
    {
        // Listening is turned off while the widgets are filled, so loading from the model does not
        // count as a user edit and set the data-changed flag; it is turned back on at the end.
        setListeningForChanges(false);
        if (m_oMetadata != null)
        {
            m_txtName.setText(m_oMetadata.getName());
            m_txtDescription.setText(m_oMetadata.getDesc());
            // The original name is refreshed from the loaded object, so validateData treats this
            // name as already taken by the object itself.
            m_originalName = m_oMetadata.getName();
        }
        if (m_bShowRole && m_oMetadata != null)
        {
            if (m_bIsPhysicalTable)
            {
            }
            // getWARole returns null in this class, so showing the role requires a subclass that
            // overrides getWARole; otherwise this line throws NullPointerException.
            String choice = getWARole().getObjectRole();
            if (choice == null)
            {
                // With no stored role, the first combo entry is shown; the combo needs at least
                // one item or setSelectedIndex(0) throws.
                m_cmbRole.setSelectedIndex(0);
            }
            else
            {
                m_cmbRole.setSelectedItem(choice);
            }
        }
        if (m_bShowGroup && m_oMetadata != null)
        {
            getCustomTree();
            if (m_oTree != null)
            {
                setCustomTreePath(m_oTree);
                // The original folder id is captured together with the original name, and the
                // save-as check compares against both.
                m_originalFolderID = m_oTree.getFQID();
            }
            else if (m_softwareComp != null) 
            {
            	setSoftwareComponentPath(m_softwareComp);
			}
        }
        if (m_bShowResponsibleParties)
        {
            m_mdlResponsibleParties.moveDataToModel();
            updateActions();
        }
        setListeningForChanges(true);
    }

    /**
     * Transfers the data from views to the underlying metadata object.
     * 
     * @throws MdException The exception thown by MdFactory.
     * @throws RemoteException The exception thown by RMI.
     * 
     */
    public void moveDataToStore() throws MdException, RemoteException
    {
        // Nothing is written unless the user changed something, so an unchanged panel never sets
        // values on the metadata object.
        if (!hasDataChanged())
        {
            return;
        }
        if (m_oMetadata == null)
        {
            return;
        }

        String oldString = m_oMetadata.getName();
        String newString = m_txtName.getText().trim();
        // Name and description are compared after trimming, and setters run only on a real
        // difference, so no-op edits leave the object's values untouched.
        if (!newString.equals(oldString))
        {
            m_oMetadata.setName(newString);
        }
        oldString = m_oMetadata.getDesc();
        newString = m_txtDescription.getText().trim(); // trim new desc too, to be
                                                        // consistent.
        if (!newString.equals(oldString))
        {
            m_oMetadata.setDesc(newString);
        }
        if (m_bShowRole)
        {
            // The combo box must have a selection here; with nothing selected getSelectedItem
            // returns null and toString throws.
            String role = m_cmbRole.getSelectedItem().toString();
            // Same precondition as in moveDataToView: getWARole must be overridden to return a
            // non-null Role whenever m_bShowRole is true.
            Role iRole = getWARole();
            oldString = iRole.getObjectRole();
            if (oldString == null || !oldString.equals(role))
            {
                iRole.setObjectRole(role);
            }
        }
        if (m_bShowGroup && m_bTreeChanged)
        {
           // A Tree object keeps its location as a parent tree; any other object is moved by
           // changing its Trees list.
           if (m_oMetadata.getCMetadataType().equals("Tree"))
           {
               ((Tree) m_oMetadata).setParentTree(m_oTree);
           }
           else
           {
                // The new folder is added before the old one is removed, then it becomes the
                // original, so saving twice does not remove the new folder.
                AssociationList alTrees = m_oMetadata.getTrees(false);
                alTrees.add(m_oTree);
                if (m_oOriginalTree != null)
                {
                    alTrees.remove(m_oOriginalTree);
                }
                m_oOriginalTree = m_oTree;
            }
            // Clearing the flag prevents a second save from adding the same tree again.
            m_bTreeChanged = false;
        }
        if (m_bShowResponsibleParties)
        {
            m_mdlResponsibleParties.moveDataToStore();
        }
        // The data-changed flag is cleared only after every section has been written.
        setDataChanged(false);
    }

    /**
     * Sets the undo manager.
     * 
     * @param mgrUndo The undo manager.
     */
    public void setWAUndoManager(WAUndoManager mgrUndo)
    {
        super.setWAUndoManager(mgrUndo);
        if (m_bShowResponsibleParties)
        {
            m_tblResponsibleParties.setUndoManager(mgrUndo);
        }
    }
    
    /**
     * Get the custom tree path of this object
     * 
     * @throws MdException The exception thown by MdFactory.
     * @throws RemoteException The exception thown by RMI.
     */
    protected void getCustomTree() throws MdException, RemoteException
    {
        if (m_oMetadata == null)
        {
            return;
        }
        // For a non-Tree object the first associated tree whose public type is Folder becomes the
        // owning folder; if none qualifies, m_oTree is left as it was.
        if (!m_oMetadata.getCMetadataType().equals("Tree"))
        {
            List lTrees = m_oMetadata.getTrees();
            for (int iTree = 0; iTree < lTrees.size(); iTree++)
            {
                Tree oTree = (Tree) lTrees.get(iTree);
                if ("Folder".equals(oTree.getPublicType()))
                {
                    m_oTree = oTree;
                    m_oOriginalTree = m_oTree;
                    return;
                }
            }
        }
        else
        {
            m_oOriginalTree = ((Tree) m_oMetadata).getParentTree();
            m_oTree = m_oOriginalTree;
            // A Tree with no parent is placed under a software component instead. Only the first
            // component is kept, and folder selection is turned off so it cannot be moved.
            if (m_oTree == null)
            {
                AssociationList alSC = ((Tree) m_oMetadata).getSoftwareComponents();
                // assume only one
                if (alSC.size() > 0) {
                	m_softwareComp = (SoftwareComponent)alSC.get(0);
                }
                m_bSelectFolderEnabled = false;
            }
        }
    }

    /**
     * Gets the owning tree of this object.
     * 
     * @return The owning tree.
     */
    public Tree getOwningTree()
    {
        return m_oTree;
    }
    
    /**
     * Gets the owning software component of this object.
     * 
     * @return The owning software component.
     */
    public SoftwareComponent getOwningSoftwareComponent()
    {
        return m_softwareComp;
    }
    
    /**
     * Gets the owning tree path url of this object.
     * 
     * @return The owning tree path url.
     */
    public PathUrl getOwningTreePathUrl()
    {
        return m_pathUrl;
    }
    
    /**
     * Sets the owning tree of this object.
     * 
     * @param tree the owning Tree for this object.
     */
    public void setOwningTree(Tree tree)
    {
        setCustomTreePath(tree);
    }
    
    /**
     * Sets a new name for the name field.
     * 
     * @param newName the new name for the name field.
     */
    public void setNameField(String newName)
    {
        m_txtName.setText(newName);
    }
    
    /**
     * Sets a new description for the description field.
     * 
     * @param newDescription The description text.
     */
    public void setDescriptionField(String newDescription)
    {
        m_txtDescription.setText(newDescription);
    }
    
    /**
     * Get the custom tree path of this object.
     * 
     * @return The custom tree path
     * 
     */
    public String getCustomTreePath()
    {
    	return m_txtGroup.getText();
    }
    
    /**
     * Set the custom tree path of this object.
     * 
     * @param oTree the owning tree for path
     * 
     */
    protected void setCustomTreePath(Tree oTree)
    {
        // The path stays empty when the tree is null or a lookup fails, so the group field is
        // cleared in those cases.
        String sPath = new String();
        try
        {
        	ServerInterface authServer =Workspace.getWorkspace().getUserContext().getAuthServer();
        	// A child of the auth server connection is opened only to resolve the path URL and is
        	// always destroyed in finally, even when a lookup throws.
        	ServerInterface transaction = authServer.newChild(true);
        	try {
	            if (oTree != null)
	            {
	                // The plain path is the one displayed; the path built with the true flag
	                // includes object types and is used only to build m_pathUrl.
	                sPath = Workspace.getMdFactory().getOMIUtil().getObjectPath(
	                        (MdObjectStore) oTree.getObjectStore(), oTree, false);
	                String sPathWithType = Workspace.getMdFactory().getOMIUtil().getObjectPath(
	                		(MdObjectStore) oTree.getObjectStore(), oTree, true);
	                m_pathUrl = PathUrl.newPathUrlFromAbsolutePath(transaction, sPathWithType);
	                // m_oTree changes only when a non-null tree is resolved, so
	                // setOwningTree(null) clears the text but keeps the previous owning tree.
	                m_oTree = oTree;
	            }
        	}
        	finally {
	        	transaction.destroy();
        	}
        }
        catch (ServiceException e)
        {
            MessageUtil.displayServiceExceptionMessage(e);
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }
        catch (MdException mde)
        {
            MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
        }
        
        m_txtGroup.setText(sPath);
    }
    
    /**
     * Set the location path of this object from its owning software component.
     * 
     * @param oSC the owning software component for path
     * 
     */
    protected void setSoftwareComponentPath(SoftwareComponent oSC)
    {
        String sPath = new String();
        try
        {
        	ServerInterface server =Workspace.getWorkspace().getUserContext().getAuthServer();
	          // Only a component whose public type is RootFolder gets a path, taken from the
	          // server's root folder; any other component leaves the field empty and keeps the old
	          // m_softwareComp.
	          if (oSC != null && oSC.getPublicType().equals("RootFolder"))
	            {
	          	  sPath =  server.getRootFolder().getPathUrl().getDisplayPath();
	                m_softwareComp = oSC;
	                m_pathUrl = server.getRootFolder().getPathUrl();
	            }
        }
        catch (ServiceException e)
        {
            MessageUtil.displayServiceExceptionMessage(e);
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }

        m_txtGroup.setText(sPath);
    }
    
    /**
     * Return the UI Role of the object
     * @return Role the role object for this transformation
     */
    protected Role getWARole()
    {
    	return null;
    }
    
    /**
     * Update the WorkspaceUIComponents.
     * 
     * @param bActive <code>true</code> if this view is active
     */
    public void updateWorkspaceUIComponents(boolean bActive)
    {
        super.updateWorkspaceUIComponents(bActive);
        if (m_bShowResponsibleParties)
        {
            m_actNew.setActive(bActive);
            m_actDelete.setActive(bActive);
        }
    }

    /**
     * Sets whether the panel can be edited.
     * 
     * @param bEditable <code>true</code> to make editable, <code>false</code> to make read-only.
     */
    public void setEditable(boolean bEditable)
    {
        super.setEditable(bEditable);
        m_txtName.setEditable(bEditable);
        m_txtDescription.setEditable(bEditable);
        if (m_bShowRole)
        {
            m_cmbRole.setEnabled(bEditable);
        }
        if (m_bShowResponsibleParties)
        {
            m_tblResponsibleParties.setEditable(bEditable);
        }
        updateActions();
    }

    /**
     * Invoked when the 'New' button is pressed.
     * 
     */
    public void onNew()
    {
        String[] saPersons = m_mdlResponsibleParties.getPersons();
        // A new row is added only when at least one person is available to choose; otherwise a
        // message is shown and the table stays unchanged.
        if (saPersons.length == 0)
        {
            MessageUtil.displayMessage(bundle.getString("WAGeneralPanel.NoPersonsError.txt"));
        }
        else
        {
            m_tblResponsibleParties.undoableInsertNewRowAfterLastSelectedRow();
        }
    }

    /**
     * Invoked when the 'Delete' button is pressed.
     * 
     */
    public void onDelete()
    {
        m_tblResponsibleParties.undoableDeleteSelectedRows();
    }

    /**
     * Invoked when the 'About' button is pressed.
     * 
     */
    public void onAbout()
    {
        MessageUtil.displayMessage("About object dialog", "About ...", JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Initializes all views.
     * 
     */
    protected void initialize()
    {
        // enable the select folder button
        m_bSelectFolderEnabled = true;
        
        // Actions must exist before the buttons below are created from them.
        createActions();

        // initialize name
        m_txtName = new WATextField();
        // Names are limited to 60 characters and descriptions to 200 characters.
        m_txtName.setMaxCharacters(60);
        m_txtName.setToolTipText(bundle.getString("GeneralProperties.Tooltip.Name.txt"));
        m_lblName = new JLabel(bundle.getString("GeneralProperties.Label.Name.txt"));
        m_lblName.setDisplayedMnemonic(bundle.getString("GeneralProperties.Label.Name.mnem")
                .charAt(0));
        m_lblName.setLabelFor(m_txtName);
        listenForDataChangesTo(m_txtName);

        // initialize description
        m_txtDescription = new WATextArea();
        m_txtDescription.setMaxCharacters(200);
        m_txtDescription.setLineWrap(true);
        m_txtDescription.setWrapStyleWord(true);
        m_txtDescription.setRows(5);
        m_txtDescription.setColumns(30);
        m_txtDescription
                .setToolTipText(bundle.getString("GeneralProperties.Tooltip.Desc.txt"));
        m_lblDescription = new JLabel(bundle.getString("GeneralProperties.Label.Desc.txt"));
        m_lblDescription.setDisplayedMnemonic(bundle
                .getString("GeneralProperties.Label.Desc.mnem").charAt(0));
        m_lblDescription.setLabelFor(m_txtDescription);
        m_scrDescription = new JScrollPane(m_txtDescription, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        WsUIUtilities.adjustScrollPanePreferredSize(m_scrDescription);
        listenForDataChangesTo(m_txtDescription);

        if (m_bShowRole)
        {
            // initialize role
            m_cmbRole = new WAComboBox(true);
            m_cmbRole
                    .setToolTipText(bundle.getString("GeneralProperties.Tooltip.Role.txt"));
            m_lblRole = new JLabel(bundle.getString("GeneralProperties.Label.Role.txt"));
            m_lblRole.setDisplayedMnemonic(bundle.getString("GeneralProperties.Label.Role.mnem")
                    .charAt(0));
            m_lblRole.setLabelFor(m_cmbRole);
            listenForDataChangesTo(m_cmbRole);
        }
        if (m_bShowGroup)
        {
            // initialize group
            m_txtGroup = new WATextField();
            // The group text field is given behavior 2 and is filled only by setCustomTreePath,
            // setSoftwareComponentPath or the select folder action, so the displayed path always
            // comes from a chosen location.
            m_txtGroup.setBehavior(2);
            m_txtGroup.setToolTipText(bundle.getString("GeneralProperties.Tooltip.Group.txt"));
            m_lblGroup = new JLabel(bundle.getString("GeneralProperties.Label.Group.txt"));
            m_lblGroup.setDisplayedMnemonic(bundle.getString("GeneralProperties.Label.Group.mnem")
                    .charAt(0));
            m_lblGroup.setLabelFor(m_txtGroup);
            // createActions has already built m_actGroup before this runs, so this replaces that
            // action with a fresh one; the button is bound to this second instance, and
            // updateActions enables this one.
            m_actGroup = createSelectGroupAction();
            m_btnGroup = WsUIUtilities.createTextButton(m_actGroup);
        }
        if (m_bShowResponsibleParties)
        {
            // Construct responsible parties table.
            m_mdlResponsibleParties = new ResponsiblePartyTableModel();
            m_mdlResponsibleParties.addTableModelListener(createTableModelListener());
            m_tblResponsibleParties = new WsTable(m_mdlResponsibleParties);
            m_lblResponsibleParties = new JLabel(
                    bundle.getString("GeneralProperties.Label.Responsible.txt"));
            m_lblResponsibleParties.setDisplayedMnemonic(bundle.getString(
                    "GeneralProperties.Label.Responsible.mnem").charAt(0));
            m_lblResponsibleParties.setLabelFor(m_tblResponsibleParties);
            // Column reordering, row headers, column hiding and column holding are turned off so
            // the table keeps a fixed column layout.
            m_tblResponsibleParties.getTableHeader().setReorderingAllowed(false);
            m_tblResponsibleParties.setToolTipText(bundle
                    .getString("GeneralProperties.Tooltip.Responsible.txt"));
            m_tblResponsibleParties.setRowHeaderVisible(false);
            m_tblResponsibleParties.setColumnHidingEnabled(false);
            m_tblResponsibleParties.setColumnHoldingEnabled(false);
            m_tblResponsibleParties.setAutoResizeMode(4);
            // The table takes the undo manager current at build time; setWAUndoManager passes any
            // later one on to it.
            m_tblResponsibleParties.setUndoManager(getWAUndoManager());
            m_tblResponsibleParties.getSelectionModel().addListSelectionListener(
                    createTableSelectionListener());
            m_tblResponsibleParties.setTablePopupMenuRequestListener(createTablePopupMenuRequestListener());
            m_tblResponsibleParties.setViewportPopupMenuRequestListener(createViewportPopupMenuRequestListener());
            WsUIUtilities.adjustPreferredScrollableViewportSize(m_tblResponsibleParties, 5);

            // Construct new/delete buttons (for responsible parties).
            m_btnNew = WsUIUtilities.createTextButton(m_actNew);
            m_btnDelete = WsUIUtilities.createTextButton(m_actDelete);

            // Construct responsible parties scrollpane (for table).
            m_scrResponsibleParties = new JScrollPane(m_tblResponsibleParties, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            WsUIUtilities.adjustScrollPanePreferredSize(m_scrResponsibleParties);
            m_scrResponsibleParties.setToolTipText(bundle
                    .getString("GeneralProperties.Tooltip.Responsible.txt"));

            // Enable delete key.
            m_tblResponsibleParties.getActionMap().put(m_actDelete, m_actDelete);
            m_tblResponsibleParties.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), m_actDelete);

            // Construct panel for containing new & delete buttons.
            m_pnlButtons = new JPanel();
        }
        if (m_bShowAbout)
        {
            // m_actAbout is never assigned in this class, so the About button is created from a
            // null action unless a subclass sets the field before initialize runs.
            m_btnAbout = WsUIUtilities.createTextButton(m_actAbout);
        }
    }

    /**
     * Constructs the GUI.
     * 
     */
    protected void layoutWidgets()
    {
        setLayout(new GridBagLayout());

        // The description's minimum size is set to its preferred size, so GridBag does not shrink
        // the five-row text area when space is tight.
        m_scrDescription.setMinimumSize(m_scrDescription.getPreferredSize());

        add(m_lblName, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Name, description and role fields span columns 1 and 2; in the group row, column 2 holds
        // the select button instead.
        add(m_txtName, new GridBagConstraints(1, 1, 2, 1, 1.0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        add(m_lblDescription, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
        add(m_scrDescription, new GridBagConstraints(1, 2, 2, 1, 1.0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        if (m_bShowRole)
        {
            add(m_lblRole, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
            add(m_cmbRole, new GridBagConstraints(1, 3, 2, 1, 1.0, 0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        }
        if (m_bShowGroup)
        {
            add(m_lblGroup, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
            add(m_txtGroup, new GridBagConstraints(1, 4, 1, 1, 1.0, 0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
            add(m_btnGroup, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        }
        if (m_bShowResponsibleParties)
        {
            // Layout bottom panel.
            m_pnlButtons.setLayout(new WsButtonsLayout());
            m_pnlButtons.add(m_btnNew);
            m_pnlButtons.add(m_btnDelete);

            // Layout panel contents.
            add(m_lblResponsibleParties,
                    new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
            add(m_scrResponsibleParties,
                    new GridBagConstraints(1, 5, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.BOTH, new Insets(5, 5, 0, 0), 0, 0));
            add(m_pnlButtons, new GridBagConstraints(1, 6, 2, 1, 1.0, 0.0,
                    GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0),
                    0, 0));
        }
        else
        {
            // With no table, an empty filler panel in row 5 absorbs the extra space, so the fields
            // stay packed at the top.
            add(new JPanel(), new GridBagConstraints(0, 5, 3, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        }
    }

    /**
     * Gets the maximum perferred label width.
     * 
     * @return The maximum preferred label width.
     */
    public int getMaxWidthOfLabels()
    {
        int iNameWidth = m_lblName.getPreferredSize().width;
        int iDescWidth = m_lblDescription.getPreferredSize().width;
        // m_lblGroup exists only when the group row is shown, so this method and setWidthOfLabels
        // throw NullPointerException on a panel built with bShowGroup false.
        int iGroupWidth = m_lblGroup.getPreferredSize().width;
        return Math.max(Math.max(iNameWidth, iDescWidth), iGroupWidth);
    }

    /**
     * Set the width of name/decription/group labels to the given value so that all labels in this
     * tab are of the same width.
     * 
     * @param width The width of the labels.
     */
    public void setWidthOfLabels(int width)
    {
        // All three labels take the given width while keeping their own preferred height, so name,
        // description and group line up in one column.
        m_lblName.setPreferredSize(new Dimension(width, m_lblName.getPreferredSize().height));
        m_lblDescription.setPreferredSize(new Dimension(width, m_lblDescription.getPreferredSize().height));
        m_lblGroup.setPreferredSize(new Dimension(width, m_lblGroup.getPreferredSize().height));
    }

    /**
     * Sets the new metadata object to be displayed in this panel.
     * 
     * This is typically used when the user wants to do a save-as operation from within the panel
     * and the underlying metadata object within the panel needs to be updated to accomodate for the
     * save-as.
     * 
     * @param metadata - The new metadata object
     */
    public void setMetadataObject(Root metadata)
    {
    	m_oMetadata = metadata;
        
        try
        {
            // Update the original name and the original folder ID
            // so that a later save-as is checked against the new object.
            if (m_oMetadata != null)
            {
                m_originalName = m_oMetadata.getName();
    			
    			// The repeated null check is redundant inside the outer one; the block refreshes
    			// the tree and folder id exactly as moveDataToView does.
    			if (m_bShowGroup && m_oMetadata != null)
    			{
    				getCustomTree();
    				if (m_oTree != null)
    				{
    					setCustomTreePath(m_oTree);
                        m_originalFolderID = m_oTree.getFQID();
    				}
    				else if (m_softwareComp != null) 
    				{
    					setSoftwareComponentPath(m_softwareComp);
    				}
    			}
            }
    	} 
    	catch (RemoteException re)
		{
			Workspace.handleRemoteException(re);
		} 
		catch (MdException mde) 
		{
			MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
		}
    }
    
    /**
     * sets the filter ID for the PathUrl window
     */
    public void setLocationFilterRepositoryID(String reposID)
    {
    	m_resposIDFilter = reposID;
    }
    
    /**
     * Gets the value of the location filter 
     */
    public String getLocationFilterRepositoryID()
    {
    	return m_resposIDFilter;
    }

    /**
     * Creates a listener for the table selection.
     * 
     * @return The new selection listener.
     */
    protected ListSelectionListener createTableSelectionListener()
    {
        return new cTableSelectionListener();
    }

    /**
     * Creates a listener for the table model.
     * 
     * @return The table model listener.
     */
    protected TableModelListener createTableModelListener()
    {
        return new cTableModelListener();
    }

    /**
     * Creates a popup menu request listener for the table.
     * 
     * @return The table request listener.
     */
    protected WsPopupMenuRequestListener createTablePopupMenuRequestListener()
    {
    	return new cTablePopupMenuRequestListener();
    }

    /**
     * Creates a popup menu request listener for the table viewport.
     * 
     * @return The table viewport request listener.
     */
    protected WsPopupMenuRequestListener createViewportPopupMenuRequestListener()
    {
    	return new cTablePopupMenuRequestListener();
    }

    /**
     * Creates the actions used by this panel.
     * 
     */
    protected void createActions()
    {
        if (m_bShowGroup)
        {
            m_actGroup = createSelectGroupAction();
        }
        if (m_bShowResponsibleParties)
        {
            m_actNew = createNewAction();
            m_actDelete = createDeleteAction();
        }
        if (m_bShowAbout)
        {
            // This runs before initialize creates the About button again, so when About is shown
            // the button is built twice from the same m_actAbout field.
            m_btnAbout = WsUIUtilities.createTextButton(m_actAbout);
        }
    }

    /**
     * Updates the actions used by this panel.
     * 
     */
    protected void updateActions()
    {
        boolean bEditable = isEditable();
        if (m_bShowGroup)
        {
            // The folder button needs both an editable panel and folder selection enabled;
            // getCustomTree turns the latter off for Trees owned by a software component.
            m_actGroup.setEnabled(bEditable && m_bSelectFolderEnabled);
        }
        if (m_bShowResponsibleParties)
        {
            m_actNew.setEnabled(bEditable);
            // Delete only if bEditable && selections exist.
            m_actDelete.setEnabled(bEditable
                    && m_tblResponsibleParties.getSelectedRowsFromSelectedCells().length > 0);
        }
    }

    /**
     * Creates the action for the about button.
     * 
     * @return The about button action.
     */
    protected WsAbstractAction createAboutAction()
    {
        return new cAboutAction();
    }

    /**
     * Creates the action for the new button.
     * 
     * @return The new button action.
     */
    protected WsAbstractAction createNewAction()
    {
        return new cNewAction();
    }

    /**
     * Creates the action for the delete button.
     * 
     * @return The delete button action.
     */
    protected WsAbstractAction createDeleteAction()
    {
        return new cDeleteAction();
    }

    /**
     * Creates the action for the select group button.
     * 
     * @return The select group button action.
     */
    protected WsAbstractAction createSelectGroupAction()
    {
        return new cSelectGroupAction();
    }

    
    /**
     * Prompts the user to select a target object location & returns absolute
     * 
     * @return The path.
     */
    private PathUrl getPath()
    {
        String sInitialPath = null;
        if (m_pathUrl != null)
        {
        	sInitialPath = m_pathUrl.toString();
        }
        
        SimpleObject oSimple = null;
        try
        {
            // The object itself is passed to the folder prompt only when it already exists on the
            // server and has a public type.
            if (m_oMetadata != null && (m_oMetadata instanceof PrimaryType) && !m_oMetadata.isNewObject())
            {
                oSimple = new SimpleObjectImpl(m_oMetadata.getName(), m_oMetadata.getFQID(),
                        m_oMetadata.getCMetadataType(), ((PrimaryType) m_oMetadata).getPublicType());
            }
		} 
        catch (RemoteException re) 
        {
            Workspace.handleRemoteException(re);
		}

        SimpleObject[] aObjects = null;
        if (oSimple != null)
        {
            aObjects = new SimpleObject[] { oSimple };
        }
        
        // Both branches make the same call; only the flag that allows the root folder to be chosen
        // differs.
        if (m_bRootFolderSelectionEnabled) 
        {
        	return WsMetadataUtil.promptForPathUrl(sInitialPath, true, aObjects, m_resposIDFilter);
        }
        // m_bRootFolderSelectionEnabled == false
        else 
        {
        	return WsMetadataUtil.promptForPathUrl(sInitialPath, false, aObjects, m_resposIDFilter);
        }
    }

    /**
     * Defines the select folder action.
     * 
     */
    protected class cSelectGroupAction extends WsAbstractAction
    {
        /**
         * Serial version UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Creates a select folder action.
         * 
         */
        public cSelectGroupAction()
        {
            super(WAGeneralPanel.bundle, "WAGeneralPanel.SelectGroup");
        }

        /**
         * Backing process for select folder action.
         * 
         * @param e The event.
         */
        public void actionPerformed(ActionEvent e)
        {
            try
            {
                PathUrl pathurl =  getPath();
                if (pathurl != null)
                {
                	m_pathUrl = pathurl;
                    m_txtGroup.setText(m_pathUrl.getDisplayPath());
                    
                	// now update the owning tree/software component
                    MetadataInterface metadataObject = 
                        Workspace.getWorkspace().getInformationService().getObjectByPath(
                                Workspace.getWorkspace().getUserContext(), m_pathUrl);
                	
                    // The chosen path is resolved back to a metadata object. A Tree or
                    // SoftwareComponent replaces the owner and clears the other field; any other
                    // type leaves both unchanged.
                    Root object = (Root)metadataObject.getRepositoryEntity();
                    if (object.getCMetadataType().equals("Tree"))
                	{
                		m_oTree = (Tree)object;
                		m_softwareComp = null;
                	}
                	else if (object.getCMetadataType().equals("SoftwareComponent"))
                	{
                		m_softwareComp = (SoftwareComponent)object;
                		m_oTree = null;
                	}
                    
                    // The change is marked right away, and m_bTreeChanged makes the next
                    // moveDataToStore move the object to the new location.
                    setDataChanged(true);
                    m_bTreeChanged = true;
                }
            }
            catch (RemoteException ex)
            {
                Workspace.handleRemoteException(ex);
            }
            catch (ServiceException ex)
            {
                MessageUtil.displayServiceExceptionMessage(ex);
            }
        }
    }

    /**
     * Defines the delete action.
     * 
     */
    protected class cDeleteAction extends WsAbstractAction
    {
        /**
         * Serial version UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Creates a delete action.
         * 
         */
        public cDeleteAction()
        {
            super(WAGeneralPanel.bundle, "WAGeneralPanel.Delete", true);
            setMenuSupportId("delete");
        }

        /**
         * Backing process for delete action.
         * 
         * @param e The event.
         */
        public void actionPerformed(ActionEvent e)
        {
            onDelete();
        }
    }

    /**
     * Defines the new action.
     * 
     */
    protected class cNewAction extends WsAbstractAction
    {
        /**
         * Serial version UID.
         * 
         */
        private static final long serialVersionUID = 1L;

        /**
         * Creates a new action for adding new responsible party.
         * 
         */
        public cNewAction()
        {
            super(WAGeneralPanel.bundle, "WAGeneralPanel.New", true);
            setMenuSupportId("new");
        }

        /**
         * Backing process for add object action.
         * 
         * @param e The event.
         */
        public void actionPerformed(ActionEvent e)
        {
            onNew();
        }
    }

    /**
     * Defines the about action.
     * 
     */
    protected class cAboutAction extends WsAbstractAction
    {
        /**
         * Serial version UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Creates a new action to show an about dialog.
         * 
         */
        public cAboutAction()
        {
            super(WAGeneralPanel.bundle, "WAGeneralPanel.About");
        }

        /**
         * Backing process for about action.
         * 
         * @param e The event.
         */
        public void actionPerformed(ActionEvent e)
        {
            onAbout();
        }
    }

    /**
     * Handles popup menu requests for table.
     * 
     */
    public class cTablePopupMenuRequestListener implements WsPopupMenuRequestListener
    {
        /**
         * Pops up a relevant menu when a request occurs.
         * 
         * @param e The event.
         */
        public void popupMenuRequested(MouseEvent e)
        {
            JPopupMenu mnuPopup = new JPopupMenu();
            mnuPopup.add(new JMenuItem(m_actNew));
            mnuPopup.add(new JMenuItem(m_actDelete));
            mnuPopup.show((Component) e.getSource(), e.getX(), e.getY());
        }
    }

    /**
     * Handles changes to table models for responsible parties.
     * 
     */
    class cTableModelListener implements TableModelListener
    {
        /**
         * Look for notifications of changes to the table.
         * 
         * @param e The event.
         */
        public void tableChanged(TableModelEvent e)
        {
            // Model changes made while listening is off, such as the loading in moveDataToView, do
            // not mark the panel changed.
            if (isListeningForChanges())
            {
                setDataChanged(true);
            }
        }
    }

    /**
     * Handles selection changes for the responsible parties table.
     * 
     */
    class cTableSelectionListener implements ListSelectionListener
    {
        /**
         * Updates the actions when selections change.
         * 
         * @param e The event.
         */
        public void valueChanged(ListSelectionEvent e)
        {
            updateActions();
        }
    }
}
