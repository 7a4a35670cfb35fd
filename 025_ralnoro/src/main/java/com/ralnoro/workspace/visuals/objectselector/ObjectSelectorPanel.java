package com.ralnoro.workspace.visuals.objectselector;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsSelectionChangedEvent;
import com.ralnoro.workspace.WsSelectionChangedListener;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.models.IPublicTypeFilter;
import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.tree.inventory.ColumnElement;
import com.ralnoro.workspace.models.tree.inventory.LibraryElement;
import com.ralnoro.workspace.models.tree.inventory.TableElement;
import com.ralnoro.workspace.visuals.tree.IBaseTree;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.Comparator;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * This class renders the object selector panel that shows trees which allow a
 * user to select SimpleObjects that meet the specified criteria.
 */
public class ObjectSelectorPanel extends WAPropertyTab {

    private static final WAdminResource bundle = WAdminResource.getBundle(ObjectSelectorPanel.class);

    /* Used for m_iSelectionType */
    public static final int CUSTOM   = -1;
    public static final int FOLDER   = 0;
    public static final int JOB      = 1;
    public static final int LIBRARY  = 2;
    public static final int TABLE    = 3;
    public static final int COLUMN   = 4;
    public static final int NOTE     = 5;
    public static final int DOCUMENT = 6;

    // uses tables with columns instead of table metadata (file metadata)
    public static final int COLUMN_PHYSICAL_TABLES_ONLY = 7;

    private UserContextInterface m_userContext;
    private TabbedTreePanel      m_treePanel;
    private WATextField          m_txtSelection;
    private int                  m_iSelectionType;
    private String               m_sDescription;
    private String               m_sSelectionType;
    private SimpleObject         m_selectedObject;
    private boolean              m_bShowClear;
    private boolean              m_bOptional;
    private boolean              m_bUpdateDataChanged;
    private ISimpleObjectFilter  m_selectableObjectsFilter;
    private boolean              m_bDoDataExchanged;

    public ObjectSelectorPanel(UserContextInterface userContext, int iSelectionType) {
        this(userContext, iSelectionType, null);
    }

    public ObjectSelectorPanel(UserContextInterface userContext, int iSelectionType, String sDescription) {
        this(userContext, iSelectionType, sDescription, true);
    }

    public ObjectSelectorPanel(UserContextInterface userContext, int iSelectionType, String sDescription, boolean bShowClear) {
        m_userContext = userContext;
        m_iSelectionType = iSelectionType;
        m_sDescription = sDescription;
        m_bShowClear = bShowClear;
        initialize();
    }

    protected void initialize() {
        JPanel pnlDescription = null;
        if (m_sDescription != null) {
            WATextArea txtDescription = new WATextArea(m_sDescription);
            txtDescription.setColumns(30);
            txtDescription.setBehavior(1);
            txtDescription.setAutosize(true);
            txtDescription.setBorder(new EmptyBorder(0, 0, 5, 0));
            pnlDescription = new JPanel(new BorderLayout());
            pnlDescription.setBorder(new EmptyBorder(0, 0, 10, 0));
            pnlDescription.add(txtDescription, BorderLayout.CENTER);
            pnlDescription.add(new JSeparator(), BorderLayout.SOUTH);
        }

        // here we render the trees we show to the user.
        m_treePanel = new TabbedTreePanel(m_userContext, ((m_iSelectionType == COLUMN) || (m_iSelectionType == COLUMN_PHYSICAL_TABLES_ONLY)), false);
        m_treePanel.addSelectionChangedListener(new cTreeSelectionListener());
        m_treePanel.setDefaultAction(getDefaultAction());

        // configure the metadata in the jtree so we can control what gets seen and
        // selected by the user
        configureSelectionType();

        // prepare the panel we use to display the item that was selected by the user
        m_txtSelection = new WATextField();
        m_txtSelection.setBehavior(2);
        m_txtSelection.setBorder(new CompoundBorder(new EmptyBorder(0, 5, 0, 5), m_txtSelection.getBorder()));
        // The key suffix comes from m_sSelectionType, so a CUSTOM panel reads
        // "ObjectSelectorPanel.Label.SelectedCustom" and any new selection type needs its own
        // resource entries.
        String sLabelKey = "ObjectSelectorPanel.Label.Selected" + m_sSelectionType;

        // set up the user experience panel that contains the name
        // of the item selected by the user
        // NOTE: we allow multiple selection but only use the first selection
        JLabel lblSelection = WsUIUtilities.createLabelAndToolTipForComponent(m_txtSelection, bundle, sLabelKey);

        // Note: creation of the panel the show the current selection
        JPanel pnlSelection = new JPanel(new BorderLayout());
        pnlSelection.setBorder(new EmptyBorder(10, 0, 0, 0));
        pnlSelection.add(lblSelection, BorderLayout.WEST);
        pnlSelection.add(m_txtSelection, BorderLayout.CENTER);

        // Note: create the "clear" option (should we really allow this?)
        if (m_bShowClear) {
            JButton btnClear = new JButton(new cClearAction());
            pnlSelection.add(btnClear, BorderLayout.EAST);
        }

        // Note: now finish off the object selector panel
        setPreferredSize(new Dimension(450, 300));
        setLayout(new BorderLayout());
        if (pnlDescription != null) {
            add(pnlDescription, BorderLayout.NORTH);
        }
        add(m_treePanel, BorderLayout.CENTER);
        add(pnlSelection, BorderLayout.SOUTH);
    }

    /**
     * Maps the selection type to three filters. Selectable types decide what validateData and the
     * listener accept, visible types decide which nodes are drawn, and inventory types decide what
     * the tree model loads. The visible set must include every ancestor type so the user can reach
     * the selectable nodes.
     */
    private void configureSelectionType() {
        switch (m_iSelectionType) {
            case FOLDER: {
                    m_sSelectionType = "Folder";
                    String[] aSelectableTypes = { "Folder" };
                    setSelectableTypes(aSelectableTypes);
                    setVisibleTypes(aSelectableTypes);
                    setInventoryTypes(aSelectableTypes);
                }
                break;
            case JOB: {
                    m_sSelectionType = "Job";
                    String[] aSelectableTypes = { "Job" };
                    setSelectableTypes(aSelectableTypes);
                    setVisibleTypes(aSelectableTypes);
                    setInventoryTypes(aSelectableTypes);
                }
                break;
            case LIBRARY: {
                    m_sSelectionType = "Library";
                    String[] aSelectableTypes = { "Library" };
                    setSelectableTypes(aSelectableTypes);
                    setVisibleTypes(aSelectableTypes);
                    setInventoryTypes(aSelectableTypes);
                    // Library and the default case clear any extra hierarchy model, while FOLDER,
                    // JOB, NOTE and DOCUMENT leave whatever the tree panel already holds.
                    setAdditionalHierarchyModel(null);
                }
                break;
            // Libraries are visible but not selectable, so the user can open a library to reach
            // its tables. TableElement(false) keeps the table nodes from expanding into columns.
            case TABLE: {
                    m_sSelectionType = "Table";
                    String[] aSelectableTypes = { "Table" };
                    String[] aVisibleTypes = { "Table", "Library" };
                    setSelectableTypes(aSelectableTypes);
                    setVisibleTypes(aVisibleTypes);
                    setInventoryTypes(aVisibleTypes);
                    try {
                        SimpleObjectHierarchyModel hierarchyModel = new SimpleObjectHierarchyModel(m_userContext.getAuthServer());
                        hierarchyModel.addElement(new LibraryElement(), "Library");
                        hierarchyModel.addElement(new TableElement(false), "Table");
                        setAdditionalHierarchyModel(hierarchyModel);
                    } catch (RemoteException re) {
                        Workspace.handleRemoteException(re);
                    } catch (ServiceException se) {
                        MessageUtil.displayServiceExceptionMessage(se);
                    }
                }
                break;
            case COLUMN: {
                    m_sSelectionType = "Column";
                    String[] aSelectableTypes = { "Column" };
                    String[] aVisibleTypes = { "Column", "Table", "ExternalFile", "Library" };
                    // Column is visible but left out of the inventory types, because columns are
                    // supplied through the hierarchy model below and not through the inventory.
                    String[] aInventoryTypes = { "Table", "ExternalFile", "Library" };
                    setSelectableTypes(aSelectableTypes);
                    setVisibleTypes(aVisibleTypes);
                    setInventoryTypes(aInventoryTypes);
                    try {
                        SimpleObjectHierarchyModel hierarchyModel = new SimpleObjectHierarchyModel(m_userContext.getAuthServer());
                        hierarchyModel.addElement(new LibraryElement(), "Library");
                        // One TableElement instance serves both "Table" and "ExternalFile", so
                        // both kinds of node expand into columns the same way.
                        TableElement tableElement = new TableElement(true);
                        hierarchyModel.addElement(tableElement, "Table");
                        hierarchyModel.addElement(tableElement, "ExternalFile");
                        hierarchyModel.addElement(new ColumnElement(), "Column");
                        setAdditionalHierarchyModel(hierarchyModel);
                    } catch (RemoteException re) {
                        Workspace.handleRemoteException(re);
                    } catch (ServiceException se) {
                        MessageUtil.displayServiceExceptionMessage(se);
                    }
                }
                break;
            case NOTE: {
                    m_sSelectionType = "Note";
                    String[] aSelectableTypes = { "Note" };
                    setSelectableTypes(aSelectableTypes);
                    setVisibleTypes(aSelectableTypes);
                    setInventoryTypes(aSelectableTypes);
                }
                break;
            case DOCUMENT: {
                    m_sSelectionType = "Document";
                    String[] aSelectableTypes = { "Document" };
                    setSelectableTypes(aSelectableTypes);
                    setVisibleTypes(aSelectableTypes);
                    setInventoryTypes(aSelectableTypes);
                }
                break;
            // Same as COLUMN but without "ExternalFile" anywhere, so only tables can supply
            // columns. It reuses the "Column" resource keys.
            case COLUMN_PHYSICAL_TABLES_ONLY: {
                    m_sSelectionType = "Column";
                    String[] aSelectableTypes = { "Column" };
                    String[] aVisibleTypes = { "Column", "Table", "Library" };
                    String[] aInventoryTypes = { "Table", "Library" };
                    setSelectableTypes(aSelectableTypes);
                    setVisibleTypes(aVisibleTypes);
                    setInventoryTypes(aInventoryTypes);
                    try {
                        SimpleObjectHierarchyModel hierarchyModel = new SimpleObjectHierarchyModel(m_userContext.getAuthServer());
                        hierarchyModel.addElement(new LibraryElement(), "Library");
                        TableElement tableElement = new TableElement(true);
                        hierarchyModel.addElement(tableElement, "Table");
                        hierarchyModel.addElement(new ColumnElement(), "Column");
                        setAdditionalHierarchyModel(hierarchyModel);
                    } catch (RemoteException re) {
                        Workspace.handleRemoteException(re);
                    } catch (ServiceException se) {
                        MessageUtil.displayServiceExceptionMessage(se);
                    }
                }
                break;

            // CUSTOM and any unknown value set no selectable filter. Callers must call
            // setSelectableTypes or setSelectableObjectsFilter before validateData runs or a
            // selection event arrives, because both dereference m_selectableObjectsFilter.
            default: {
                    m_sSelectionType = "Custom";
                    setAdditionalHierarchyModel(null);
                }
                break;
        }
    }

    /**
     * Allows you to specify which individual types can be selected in this panel.
     *
     * @param aSelectableTypes An array of String values that specify the individual
     * public types that can be selected in this panel.
     */
    public void setSelectableTypes(String[] aSelectableTypes) {
        m_selectableObjectsFilter = ObjectSelectorFilterFactory.createObjectFilter(aSelectableTypes);
    }

    /**
     * Allows you to specify what can be selected in this panel.
     *
     * @param filter a filter indicating what types can be selected in the tree model
     */
    public void setSelectableObjectsFilter(ISimpleObjectFilter filter) {
        this.m_selectableObjectsFilter = filter;
    }

    /**
     * Allows you to specify which individual types are visible in this panel.
     *
     * @param aPublicTypes An array of String values that specify the individual
     * public types that are in the inventory tree model in this panel.
     */
    public void setVisibleTypes(String[] aPublicTypes) {
        setVisibleObjectsFilter(ObjectSelectorFilterFactory.createObjectFilter(aPublicTypes));
    }

    /**
     * Allows you to specify the filter used on what types are displayed in this panel.
     *
     * @param filter a filter indicating what types can be shown in the tree model
     */
    public void setVisibleObjectsFilter(ISimpleObjectFilter filter) {
        m_treePanel.setNodeFilter(filter);
        // Before the panel is first shown, the new filter is only stored, and the trees pick it up
        // on their first refresh.
        if (m_bHasBeenShown) {
            m_treePanel.refreshTrees();
        }
    }

    /**
     * Allows you to specify which individual types are in the tree model in this panel.
     *
     * @param aVisibleTypes An array of String values that specify the individual
     * public types that are in the inventory tree model in this panel.
     */
    public void setInventoryTypes(String[] aVisibleTypes) {
        setInventoryTypesFilter(ObjectSelectorFilterFactory.createTypeFilter(aVisibleTypes));
    }

    /**
     * Allows you to specify the public type filter used to build the tree model.
     *
     * @param filter a filter indicating what types can be shown in the tree model
     */
    public void setInventoryTypesFilter(IPublicTypeFilter filter) {
        m_treePanel.setInventoryTypesFilter(filter);
        if (m_bHasBeenShown) {
            m_treePanel.refreshTrees();
        }
    }

    /**
     * Allows you to specify an additional hierarchy model used in conjunction with the inventory.
     *
     * @param additionalHierarchyModel An additional hierarchy model that will be used when
     * rendering the resources.
     */
    public void setAdditionalHierarchyModel(ISimpleObjectHierarchyModel additionalHierarchyModel) {
        m_treePanel.setAdditionalHierarchyModel(additionalHierarchyModel);
        if (m_bHasBeenShown) {
            m_treePanel.refreshTrees();
        }
    }

    /**
     * Sets the object selected in this panel
     *
     * @param selectedObject the object to display as selected in the tree model
     * if it can be displayed by the tree model.
     */
    public void setSelectedObject(SimpleObject selectedObject) {
        // This only stores the object. The trees are updated the next time moveDataToView runs.
        m_selectedObject = selectedObject;
    }

    /**
     * Obtains the object selected by the user in this panel
     *
     * @return if an object is selected by the user, it obtains the object and
     * returns it, otherwise returns null.
     */
    public SimpleObject getSelectedObject() {
        // Reads the live tree selection and not m_selectedObject, so a value passed to
        // setSelectedObject is not returned until it has been moved into the view.
        Object[] aSelectedObjects = m_treePanel.getSelectedObjects();
        if ((aSelectedObjects.length > 0) && (aSelectedObjects[0] instanceof SimpleObject)) {
            return (SimpleObject)aSelectedObjects[0];
        }

        return null;
    }

    /**
     * This method allows developers to set the comparator to use when displaying items
     * in a tree model.
     *
     * @param cmp a java.util.Comparator used to compare names
     */
    public void setTreeModelComparator(Comparator cmp) {
        m_treePanel.setTreeModelComparator(cmp);
        if (m_bHasBeenShown) {
            m_treePanel.refreshTrees();
        }
    }

    /**
     * Allows you to determine if a selection from this panel is required before
     * completing a given task.
     *
     * @param bOptional <code>false</code> if the user must select an object on the panel
     * before closing it and performing an operation, otherwise <code>true</code>.
     */
    public void setSelectionOptional(boolean bOptional) {
        this.m_bOptional = bOptional;
    }

    /**
     * @return <code>false</code> if the user must select an object on the panel
     * before closing it and performing an operation, otherwise <code>true</code>.
     */
    public boolean isSelectionOptional() {
        return m_bOptional;
    }

    /**
     * Sets the flag indicating whether we automatically tell the data store that the data
     * in the store has been changed when the user changes the selected object in the panel.
     *
     * @param bUpdateDataChanged <code>true</code> if the data changed flag on the store should
     * be set to true when the selection changes, otherwise <code>false</code>.
     */
    public void setUpdateDataChanged(boolean bUpdateDataChanged) {
        m_bUpdateDataChanged = bUpdateDataChanged;
    }

    /**
     * @return <code>true</code> if the data changed flag on the store should
     * be set to true when the selection changes, otherwise <code>false</code>.
     */
    public boolean isUpdatingDataChanged() {
        return m_bUpdateDataChanged;
    }

    /**
     * This method allows other components that revoke rights from a user to decide
     * whether a panel can be modified by the user.  This is done on a case-by-case
     * basis based upon the currently managed object and the modifying user.
     *
     * @param bEditable if <code>true</code>, leaves the panel somewhat editable (some
     * exceptions may be placed), if <code>false</code> then it makes the panel as
     * uneditable as possible.
     */
    public void setEditable(boolean bEditable) {
        super.setEditable(bEditable);
        m_treePanel.setEditable(bEditable);
    }

    /**
     * Allows you to specify the default action used by the tabbed tree panel.
     *
     * @param actDefault the default action
     */
    public void setDefaultAction(Action actDefault) {
        super.setDefaultAction(actDefault);
        m_treePanel.setDefaultAction(actDefault);
    }

    /**
     * Used to validate the current data displayed in the portal tabs before they
     * are accepted and the data exchaged.
     *
     * @return <code>true</code> if the data btw the store and the user are ok to
     * store.  <code>false</code> If not accepting the data stored in the
     * DataStore.
     */
    public boolean validateData() {
        // Only the first selected object is checked. Any further selections are ignored.
        Object[] aSelectedObjects = m_treePanel.getSelectedObjects();
        if (aSelectedObjects.length == 0) {
            if (m_bOptional) {
                return true;

            } else {
                // The message key is built from m_sSelectionType, for example
                // "ObjectSelectorPanel.Error.TableSelectionRequired.txt" for TABLE.
                String sMessageKey = "ObjectSelectorPanel.Error." + m_sSelectionType + "SelectionRequired.txt";
                MessageUtil.displayMessage(bundle.getString(sMessageKey), 0);
                return false;
            }
        }

        // A selection that is not a SimpleObject, or that the selectable filter rejects, fails
        // even when the selection is optional.
        if (aSelectedObjects[0] instanceof SimpleObject) {
            SimpleObject simpleObj = (SimpleObject)aSelectedObjects[0];
            if (m_selectableObjectsFilter.accept(simpleObj)) {
                return true;
            }
        }

        String sMessageKey = "ObjectSelectorPanel.Error." + m_sSelectionType + "SelectionRequired.txt";
        MessageUtil.displayMessage(bundle.getString(sMessageKey), 0);
        return false;
    }

    /* Description: This method sets up the propertypanel and any other local variables.
     */
    public void populateStore() throws MdException, RemoteException {
        if (isStorePopulated()) {
            return;
        }
        // Set the flag now so that we set off data changed flag(s)
        setStorePopulated(true);
    }

    /*
     *  Description: This method sets the data in the store to the view.  It will automatically
     *  do this retrieve all information from the store and populate the view.
     */
    public void moveDataToView() throws MdException, RemoteException {
        // Note: make sure this is called so that we have values to put on which
        // item is selected in the tree
        m_treePanel.refreshTrees();

        // you have to have the selected data set already
        if (m_selectedObject != null) {
            // Listening is turned off so that this programmatic selection does not mark the data
            // as changed. The finally block turns it back on even if the selection fails.
            setListeningForChanges(false);
            try {
                selectObjectInTrees(m_selectedObject);
                m_txtSelection.setText(m_selectedObject.getName());
            } finally {
                setListeningForChanges(true);
            }
        }
    }

    /* Description: This method takes the selection from the view and stores it as the selected object.
     */
    public void moveDataToStore() throws MdException, RemoteException {
        // Only the first selected object is kept. The cast throws ClassCastException if that
        // object is not a SimpleObject.
        Object[] aSelectedObjects = m_treePanel.getSelectedObjects();

        // If nothing is selected then null out the selected object
        if (aSelectedObjects.length == 0) {
            m_selectedObject = null;
        } else {
            // Get the first object of the selections -- if this property table is
            // ever intended for use with multi-selection trees, one might choose
            // perhaps to shift key-selection of items could do some kind of semantic
            // filter business, e.g., only include certain types
            m_selectedObject = (SimpleObject)aSelectedObjects[0];
        }

        // Note: do the standard thing
        setDataChanged(false);
    }

    /**
     * Description: Simulate that we have just refreshed the store.  Return true if you successfully got the data.
     * @param bSaveToModel false if we want to do a populate of the view and true if we want to do a populate of the store.
     * @return <code>true</code> if you successfully got the data.
     * @throws RemoteException  if communication with the server fails.
     * @throws MdException        if the metadata server has a problem executing the request.
     */
    public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException {

        // If we are not saveing to the model and we have not do an initially data exchagne, then, do it
        if (bSaveToModel == false) {
            // The view is loaded only once. Later calls with false do nothing, so changes made to
            // m_selectedObject afterwards are not shown through this path.
            if (m_bDoDataExchanged == false) {
                m_bDoDataExchanged = true;
                moveDataToView();
                populateStore();
            }
        } else {
            moveDataToStore();
        }

        return true;
    }


    /**
     * Updates UI components of the WorkspaceManager. This panel does nothing here.
     */
    public void updateWorkspaceUIComponents(boolean oneSelected) {
    }

    /**
     * Description: Moves data into the store.
     */
    public void onNext() {
        // Errors are reported to the user instead of being thrown, so onNext always returns
        // normally.
        try {
            moveDataToStore();
        } catch (com.ralnoro.metadata.remote.MdException me) {
            MessageUtil.displayMetadataExceptionMessage(me, "Accessing");
        } catch (RemoteException re) {
            Workspace.handleRemoteException(re);
        }
    }

    /**
     * Description: Called before this panel closes. Disposes the tree panel.
     */
    public void saveSettingsAndCleanUp() {
        // After this the tree panel is disposed, so the panel should not be shown again.
        m_treePanel.dispose();
    }

    /**
     * Wraps the object in a one-element array so that the tree panel selects exactly that object.
     */
    private void selectObjectInTrees(SimpleObject selectedObject) {
        SimpleObject[] aSelectedObjects;
        if (selectedObject != null) {
            aSelectedObjects = new SimpleObject[] { selectedObject };
        } else {
            aSelectedObjects = new SimpleObject[0];
        }

        m_treePanel.setSelectedObjects(aSelectedObjects);
    }

    class cTreeSelectionListener implements WsSelectionChangedListener {

        public void selectionChanged(WsSelectionChangedEvent ev) {
            // This is false while moveDataToView selects the object programmatically.
            if (!isListeningForChanges()) {
                return;
            }

            // Note: make sure we set changed flag here
            if (m_bUpdateDataChanged) {
                setDataChanged(true);
            }

            // update the selection display
            m_txtSelection.setText("");

            // Note: only a single selected object is shown
            IBaseTree sourceTree = (IBaseTree)ev.getSource();
            Object[] aObjects = sourceTree.getSelectedObjects();
            if ((aObjects.length == 1) && (aObjects[0] instanceof SimpleObject)) {
                SimpleObject selectedObject = (SimpleObject)aObjects[0];
                if (m_selectableObjectsFilter.accept(selectedObject)) {
                    m_txtSelection.setText(selectedObject.getName());
                    m_selectedObject = selectedObject;
                }
            }
        }
    }

    protected class cClearAction extends WsAbstractAction {

        public cClearAction() {
            super(bundle, "ObjectSelectorPanel.Action.Clear", 0);
        }

        public void actionPerformed(ActionEvent e) {
            // Clears the stored object, the text field and the tree selection. Clearing the trees
            // fires a selection event, which can mark the data changed when m_bUpdateDataChanged
            // is set.
            m_selectedObject = null;
            m_txtSelection.setText("");
            selectObjectInTrees(null);
        }
    }
}
