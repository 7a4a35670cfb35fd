package com.ralnoro.workspace.visuals.objectselector;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.visuals.dualselector.DualSelectorInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.models.IPublicTypeFilter;
import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleBrowseObjectImpl;
import com.ralnoro.workspace.models.impl.SimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.tree.inventory.ColumnElement;
import com.ralnoro.workspace.models.tree.inventory.LibraryElement;
import com.ralnoro.workspace.models.tree.inventory.TableElement;
import com.ralnoro.workspace.visuals.dualselector.PanelListSelector;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.ListModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * A panel used for selecting objects.
 *
 * Besides providing the controls to select objects,
 * the user can configure the types of objects that are 
 * selectable and visible, the maximum and minimum number 
 * of objects that can be selected, and the comparator used
 * to determine if two objects are duplicates of each other.
 */
public class ObjectsSelectorPanel extends WAPropertyTab
{    
    private static final WAdminResource bundle = WAdminResource.getBundle(ObjectsSelectorPanel.class);
    public static final int CUSTOM                   = -1;
    public static final int FOLDER                   = 0;
    public static final int JOB                      = 1;
    public static final int LIBRARY                  = 2;
    public static final int TABLE                    = 3;
    public static final int COLUMN                   = 4;
    public static final int NOTE                     = 5;
    public static final int DOCUMENT                 = 6;
    public static final int COLUMN_PHYSICAL_TABLES_ONLY = 7; // only contained in physical tables

    private UserContextInterface  m_userContext;
    private TabbedTreePanel       m_treePanel;
    private PanelListSelector     m_selectorPanel;

    private int                   m_iSelectionType;
    private int                   m_iMinSelectionCount;
    private String                m_sDescription;
    private SimpleObject[]        m_aSelectedObjects;
    private boolean               m_bUpdateDataChanged; // whether error messages for data changed reflect subproperty panel
    private ISimpleObjectFilter   m_selectableObjectsFilter;
    private Comparator            m_defaultComparator;
    private Map                   m_mapComparators;
    
    private boolean               m_bDoDataExchanged;
    
    /** Constructor using common structure.
     *  @param userContext a reference to the userContext
     *  @param iSelectionType one of the predefined selection types.
     */
    public ObjectsSelectorPanel(UserContextInterface userContext, int iSelectionType)
    {
        this(userContext, iSelectionType, null);
    }
    
    /** Full constructor.
     *  @param userContext a reference to the userContext
     *  @param iSelectionType one of the predefined selection types.
     *  @param sDescription a description shown above the selector, or null for none
     */    
    public ObjectsSelectorPanel(UserContextInterface userContext, int iSelectionType, String sDescription)
    {
        m_userContext = userContext;
        m_iSelectionType  = iSelectionType;
        m_sDescription    = sDescription;
        initialize();
    }
    
    /** Initializes the object selector panel.
     */
    protected void initialize()
    {
        // The default comparator must exist before configureSelectionType, because column types
        // register their own comparators in the map created here.
        m_defaultComparator = new IDComparator();
        m_mapComparators = new HashMap();

        JPanel pnlDescription = null;
        if (m_sDescription != null)
        {
            // a read-only word area displays the description, i.e. instructions to the user.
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
        
        // The tree needs to know at construction time whether columns are selected, since only the
        // column types descend into tables.
        m_treePanel = new TabbedTreePanel(m_userContext, (m_iSelectionType == COLUMN || m_iSelectionType == COLUMN_PHYSICAL_TABLES_ONLY), true);

        m_selectorPanel = new cPanelListSelector(m_treePanel);
        m_selectorPanel.setTargetCellRenderer( new cListCellRenderer() );
        m_selectorPanel.getTargetModel().addListDataListener( new cTargetListListener() );
        m_selectorPanel.setCopyModeEnabled(true);
        // Copy mode keeps items in the tree after selection, so duplicate prevention here and in
        // filterDuplicates is what stops the same object being added twice.
        m_selectorPanel.setCopyModeDuplicatesAllowed(false);
        m_selectorPanel.setDragAndDropEnabled(false);
        m_selectorPanel.setTransferAllControlsVisible(false);
        m_treePanel.setDefaultAction(new AbstractAction()
        {
            public void actionPerformed( ActionEvent e ) // default action
            {
                m_selectorPanel.transferSourceItems();
            }
        });
        
        // The maximum is set before the minimum because setMinSelectionCount rejects a minimum
        // greater than the current maximum.
        setMaxSelectionCount(Integer.MAX_VALUE);
        setMinSelectionCount(0);
        
        // Runs after the selector panel exists, since column types turn on its reorder controls.
        configureSelectionType();
        
        setPreferredSize(new Dimension(450, 300));
        
        setLayout(new BorderLayout());
        if (pnlDescription != null)
            add(pnlDescription, BorderLayout.NORTH);
        add(m_selectorPanel, BorderLayout.CENTER);        
    }

    /** Configures the filters based on the initialized selection type.
     */
    private void configureSelectionType() 
    {
        switch (m_iSelectionType)
        {
            case FOLDER:
                {
                    String[] aSelectableTypes = { "Folder", };
                    
                    setSelectableTypes(aSelectableTypes);
                    setVisibleTypes(aSelectableTypes);
                    setInventoryTypes(aSelectableTypes);
                }
                break;
            case JOB:
                {
                    String[] aSelectableTypes = { "Job", };
                    
                    setSelectableTypes(aSelectableTypes);
                    setVisibleTypes(aSelectableTypes);
                    setInventoryTypes(aSelectableTypes);
                }
                break;
                
            case LIBRARY:                    
                {
                    String[] aSelectableTypes = { "Library", };
                    
                    setSelectableTypes(aSelectableTypes);
                    setVisibleTypes(aSelectableTypes);
                    setInventoryTypes(aSelectableTypes);
        
                    setAdditionalHierarchyModel(null);
                }
                break;
                            
            case TABLE:                        
                {
                    String[] aSelectableTypes = { "Table", };
                    String[] aVisibleTypes = {"Table", "Library", };
                    setSelectableTypes(aSelectableTypes);
                    setVisibleTypes(aVisibleTypes);
                    setInventoryTypes(aVisibleTypes);
                    
                    try
                    {
                        SimpleObjectHierarchyModel hierarchyModel = new SimpleObjectHierarchyModel(m_userContext.getAuthServer());
                        hierarchyModel.addElement( new LibraryElement(), "Library" );
                        hierarchyModel.addElement( new TableElement(false), "Table" );
                        setAdditionalHierarchyModel( hierarchyModel );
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
                break;
            
            case COLUMN:    
            {                    
                String[] aSelectableTypes = { "Column", };
                String[] aSelectableParentTypes =  {"Table", "ExternalFile"}; 
                String[] aVisibleTypes = {"Column", "Table", "ExternalFile", "Library", };
                String[] aInventoryTypes = {"Table", "ExternalFile", "Library", };
               
       
                setSelectableTypes(aSelectableTypes);
                setSelectableParentTypes(aSelectableParentTypes);
                setVisibleTypes(aVisibleTypes);
                setInventoryTypes(aInventoryTypes);
                
                try
                {
                    SimpleObjectHierarchyModel hierarchyModel = new SimpleObjectHierarchyModel(m_userContext.getAuthServer());
                    hierarchyModel.addElement( new LibraryElement(), "Library" );
                    TableElement tableElement =  new TableElement(true);
                    hierarchyModel.addElement(tableElement, "Table" );
                    // The same table element serves both tables and external files, so columns can
                    // be reached under either parent.
                    hierarchyModel.addElement(tableElement, "ExternalFile" );
                    hierarchyModel.addElement(new ColumnElement(), "Column" );
                    setAdditionalHierarchyModel( hierarchyModel );
                }                    
                catch (RemoteException ex)
                {
                    Workspace.handleRemoteException(ex);
                }
                catch (ServiceException ex)
                {
                    MessageUtil.displayServiceExceptionMessage(ex);
                }
                                        
                // Columns are treated as duplicates by column name, not by ID, so two same-named
                // columns from different tables cannot both be chosen.
                addDuplicateComparatorForType(new ColumnComparator(m_userContext), "Column");
                setReorderControlsVisible(true);                     
            }
            break;
            
            case NOTE:
                {
                    String[] aSelectableTypes = { "Note", };
                    
                    setSelectableTypes(aSelectableTypes);
                    setVisibleTypes(aSelectableTypes);
                    setInventoryTypes(aSelectableTypes);
                }
                break;
           
            case DOCUMENT:
                {
                    String[] aSelectableTypes = { "Document" };
                    
                    setSelectableTypes(aSelectableTypes);
                    setVisibleTypes(aSelectableTypes);
                    setInventoryTypes(aSelectableTypes);
                }
                break;
                
            case COLUMN_PHYSICAL_TABLES_ONLY:
                {
                    String[] aSelectableTypes = { "Column" };
                    String[] aSelectableParentTypes =  {"Table"}; 
                    String[] aVisibleTypes = { "Column", "Table", "Library" };
                    String[] aInventoryTypes = {"Table", "Library" };
                    
                    setSelectableTypes(aSelectableTypes);
                    setSelectableParentTypes(aSelectableParentTypes);
                    setVisibleTypes(aVisibleTypes);
                    setInventoryTypes(aInventoryTypes);
                    
                    try
                    {
                        SimpleObjectHierarchyModel hierarchyModel = new SimpleObjectHierarchyModel(m_userContext.getAuthServer());
                        hierarchyModel.addElement( new LibraryElement(), "Library" );
                        TableElement tableElement =  new TableElement(true);
                        hierarchyModel.addElement(tableElement, "Table");
                        hierarchyModel.addElement(new ColumnElement(), "Column");
                        setAdditionalHierarchyModel( hierarchyModel );
                    }                    
                    catch (RemoteException ex)
                    {
                        Workspace.handleRemoteException(ex);
                    }
                    catch (ServiceException ex)
                    {
                        MessageUtil.displayServiceExceptionMessage(ex);
                    }
                                            
                    addDuplicateComparatorForType(new ColumnComparator(m_userContext), "Column");
                    setReorderControlsVisible(true);                     
                }
                break;
                
            case CUSTOM:
            default:
                {
                    setAdditionalHierarchyModel( null ); // default
                }
        }
         
    }

    /** Sets the types of objects that are selectable.
     *  Other objects are visible in the tree but can
     *  not be selected.
     *  @param aSelectableTypes an array of Strings containing metadata types.
     */
    public void setSelectableTypes(String[] aSelectableTypes)
    {
        setSelectableObjectsFilter(ObjectSelectorFilterFactory.createObjectFilter(aSelectableTypes));
    }
    
   /** Sets the types of objects to be used as parents of the
    * selectable objects in the tree.
    * Other objects are visible in the tree but can
    * not be selected.
    * @param aSelectableParentTypes an array of Strings containing metadata types.
    */
   public void setSelectableParentTypes(String[] aSelectableParentTypes)
   {
       m_treePanel.setSelectableParentTypes(aSelectableParentTypes);
   }


    /** Sets the selectible objects' filter.
     *  @param filter the custom filter to use for selectable objects.
     */
    public void setSelectableObjectsFilter(ISimpleObjectFilter filter)
    {
        m_selectableObjectsFilter = filter;
    }

    /** Sets the types of objects that are visible.
     *  @param aPublicTypes an array of Strings containing metadata types.
     */
    public void setVisibleTypes(String[] aPublicTypes)
    {
        setVisibleObjectsFilter(ObjectSelectorFilterFactory.createObjectFilter(aPublicTypes));
    }

    /** Sets the visible objects' filter.
     *  @param filter the custom filter to use for visible objects.
     */
    public void setVisibleObjectsFilter(ISimpleObjectFilter filter)
    {
        m_treePanel.setNodeFilter(filter);
        // Before the panel is first shown, the trees are filled later by moveDataToView, so no
        // refresh is needed here.
        if (m_bHasBeenShown)
            m_treePanel.refreshTrees();
    }

    /** Sets the types of metadata objects to instantiate.
     *  @param aVisibleTypes an array of Strings containing metadata types.
     */
    public void setInventoryTypes(String[] aVisibleTypes)
    {
        setInventoryTypesFilter(ObjectSelectorFilterFactory.createTypeFilter(aVisibleTypes));
    }

    /** Sets the filter for metadata types that will be inventoried.
     *  @param filter the filter to use for inventorying
     */
    public void setInventoryTypesFilter(IPublicTypeFilter filter)
    {
        m_treePanel.setInventoryTypesFilter(filter);
        if (m_bHasBeenShown)
            m_treePanel.refreshTrees();
    }
    
    /** Sets an additional hierarchy model for the tree.
     *  @param model the additional hierarchy model, or null for none.
     */
    public void setAdditionalHierarchyModel(ISimpleObjectHierarchyModel model)
    {
        m_treePanel.setAdditionalHierarchyModel(model);
        if (m_bHasBeenShown)
            m_treePanel.refreshTrees();
    }

    /** Set the default duplicate comparator.
     *  @param cmp the duplicate comparator.
     */
    public void setDefaultDuplicateComparator(Comparator cmp)
    {
        m_defaultComparator = cmp;
    }

    /** Sets the duplicate comparator for a given object type.
     *  @param cmp the duplicate comparator.
     *  @param sPublicType the public type the comparator applies to.
     */
    public void addDuplicateComparatorForType(Comparator cmp, String sPublicType)
    {
        m_mapComparators.put(sPublicType, cmp);
    }

    /** Sets the currently selected objects.
     *  @param aSelectedObjects an array of SimpleObjects that identify the
     *         currently selected objects.
     */
    public void setSelectedObjects(SimpleObject[] aSelectedObjects)
    {
        m_aSelectedObjects = aSelectedObjects;
    }
    
    /** Returns the selected metadata objects.
     *  @return SimpleObject[] array of <code>SimpleObject</code> 
     */
    public SimpleObject[] getSelectedObjects()
    {
        return m_aSelectedObjects;
    }
    
    /** Sets the tree model comparator.
     *  @param cmp the comparator used to sort the tree.
     */
    public void setTreeModelComparator(Comparator cmp)
    {
        m_treePanel.setTreeModelComparator(cmp);
        if (m_bHasBeenShown)
            m_treePanel.refreshTrees();
    }        
    
    /** Sets the label for the source tree.
     *  @param sLabel a string used for labeling the
     *         source tree.
     *  @param cMnem a <code>char</code> mnemonic character.
     */
    public void setSourceLabel(String sLabel, char cMnem)
    {
        JLabel lbl = (JLabel) m_selectorPanel.getSourceLabelComponent();
        lbl.setText(sLabel);
        lbl.setDisplayedMnemonic(cMnem);
    }
    
    /** Sets the label for the target tree.
     *  @param sLabel a string used for labeling the
     *         target tree.
     *  @param cMnem a <code>char</code> mnemonic character.
     */
    public void setTargetLabel(String sLabel, char cMnem)
    {    
        JLabel lbl = (JLabel) m_selectorPanel.getTargetLabelComponent();
        lbl.setText(sLabel);
        lbl.setDisplayedMnemonic(cMnem);
    }    
    
    /** Sets the visibility of the reorder controls.
     *  @param bVisible a <code>boolean</code> value.
     */
    public void setReorderControlsVisible(boolean bVisible)
    {
        m_selectorPanel.setTargetControlsVisible(bVisible);
    }
    
    /** Returns whether the reorder controls are visible.
     *  @return bVisible a <code>boolean</code> value.
     */
    public boolean isReorderControlsVisible()
    {
        return m_selectorPanel.isTargetControlsVisible();
    }
    
    /** Sets the maximum number of objects that may be selected.
     *  @param maxSelectionCount an <code>int</code> value.
     */
    public void setMaxSelectionCount(int maxSelectionCount)
    {
        m_selectorPanel.setTargetMaximumCount(maxSelectionCount);
        // With a single allowed selection, reordering makes no sense, so the reorder controls are
        // hidden; calling setReorderControlsVisible afterwards can show them again.
        if (maxSelectionCount == 1)
            m_selectorPanel.setTargetControlsVisible(false);
    }
    
    /** Returns the maximum number of objects that may be selected.
     *  @return maxSelectionCount an <code>int</code> value.
     */    
    public int getMaxSelectionCount()
    {
        return m_selectorPanel.getTargetMaximumCount();
    }
    
    /** Sets the minimum number of objects that may be selected.
     *  @param iMinSelectionCount an <code>int</code> value.
     */
    public void setMinSelectionCount(int iMinSelectionCount)
    {
        // The check uses the current maximum, so raise the maximum before raising the minimum.
        if (iMinSelectionCount > getMaxSelectionCount())
            throw new IllegalArgumentException("Minimum selection count is greater than maximum selection count.");
        
        m_iMinSelectionCount = iMinSelectionCount;
    }
    
    /** Returns the minimum number of objects that may be selected.
     *  @return iMinSelectionCount an <code>int</code> value.
     */
    public int getMinSelectionCount()
    {
        return m_iMinSelectionCount;
    }
    
    /** Whether the data changed errors displayed
     *  reflect the parent property panel being used
     *  instead of this one.
     */
    public void setUpdateDataChanged(boolean bUpdateDataChanged)
    {
        m_bUpdateDataChanged = bUpdateDataChanged;
    }
    
    /** Whether updating data changes. */
    public boolean isUpdatingDataChanged()
    {
        return m_bUpdateDataChanged;
    }
    
    public void setEditable(boolean bEditable)
    {
        super.setEditable(bEditable);
        
        // the entire selector panel is enabled or disabled, not only the selected list.
        m_selectorPanel.setEnabled(bEditable);
    }
    
    public boolean validateData()
    {
        ListModel mdlTarget = m_selectorPanel.getTargetModel();
        // Only the lower bound is checked here; the upper bound is enforced when items are
        // transferred.
        if (mdlTarget.getSize() < m_iMinSelectionCount)
        {
            String sMessage;
            // A minimum of one uses the singular message, any larger number the plural message
            // with the count.
            if (m_iMinSelectionCount == 1)
                sMessage = bundle.getString("ObjectsSelectorPanel.NotEnoughSingular.txt");
            else
                sMessage = bundle.formatString("ObjectsSelectorPanel.NotEnoughPlural.fmt.txt", new Integer(m_iMinSelectionCount));
            
            MessageUtil.displayMessage(sMessage, JOptionPane.ERROR_MESSAGE);            
            return false;
        }
        return true;
    }
    
    public void populateStore() throws MdException, RemoteException
    {
        if (isStorePopulated())
            return;

        setStorePopulated(true);
    }
    
    public void moveDataToView() throws MdException, RemoteException
    {
        m_treePanel.refreshTrees();
        if (m_aSelectedObjects != null)
        {
            // Change tracking is off while the saved selection is loaded, so filling the list does
            // not mark the panel as changed; the finally block turns it back on even if loading
            // fails.
            setListeningForChanges(false);
            try
            {
                m_treePanel.setSelectedObjects(m_aSelectedObjects);
                for (int i = 0; i < m_aSelectedObjects.length; i++)
                {
                    DefaultListModel model = (DefaultListModel)m_selectorPanel.getTargetModel();
                    model.addElement( m_aSelectedObjects[i] );
                }
            }
            finally
            {
                setListeningForChanges(true);
            }
        }
    }
    
    public void moveDataToStore() throws MdException, RemoteException
    {
        DefaultListModel model = (DefaultListModel)m_selectorPanel.getTargetModel();
        // The target list model holds the selection in display order, so that order is what gets
        // stored.
        Object[] aSelectedObjects = model.toArray();
        m_aSelectedObjects = new SimpleObject[aSelectedObjects.length];
        System.arraycopy( aSelectedObjects, 0, m_aSelectedObjects, 0, aSelectedObjects.length );
        // Storing the list makes the panel match the stored data, so it is no longer marked as
        // changed.
        setDataChanged(false);
    }

    public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException
    {
        if (!bSaveToModel)
        {
            // Loading into the view happens only once, so later calls do not add the saved
            // selection to the list a second time.
            if (!m_bDoDataExchanged)
            {
                m_bDoDataExchanged = true;
                moveDataToView();
                populateStore();
            }
        }
        else
        {
            moveDataToStore();
        }
        return true;
    }                 
    
    public void updateWorkspaceUIComponents(boolean bActive)
    {
    }

    public void onNext()
    {
        try
        {
            moveDataToStore();
        }
        catch (MdException e)
        {
            MessageUtil.displayMetadataExceptionMessage(e,"Accessing");
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }
    }    
    
    public void saveSettingsAndCleanUp()
    {
        m_treePanel.dispose();
    }

    /**
     * A comparator for columns that compares them using their sascolumnname attributes.
     */
    public static class ColumnComparator implements Comparator
    {
        UserContextInterface m_userContext;
        
        public ColumnComparator(UserContextInterface userContext)
        {
            m_userContext = userContext;
        }
        
        public int compare(Object o1, Object o2)
        {
            // Items can arrive either as browse objects that already carry attributes or as plain
            // SimpleObjects, which must be fetched from the server first.
            SimpleBrowseObject c1 = o1 instanceof SimpleBrowseObject ? 
                (SimpleBrowseObject)o1 : getSimpleBrowseObject((SimpleObject)o1);
            SimpleBrowseObject c2 = o2 instanceof SimpleBrowseObject ? 
                (SimpleBrowseObject)o2 : getSimpleBrowseObject((SimpleObject)o2);
            
            // If the fetch failed, getSimpleBrowseObject returned null and this line throws; the
            // name attribute is also assumed non-null.
            String c1Name = (String)c1.getBrowseObject().get("SASColumnName");
            String c2Name = (String)c2.getBrowseObject().get("SASColumnName");
            return c1Name.compareToIgnoreCase(c2Name);                        
        }
        
        private SimpleBrowseObject getSimpleBrowseObject(SimpleObject simpleObject)
        {
            try
            {
                Filter filter = new Filter();
                filter.setOMRTemplate("<Templates><Column SASColumnName=\"\"/></Templates>");
                filter.setOMRFlags(-2147483644);
                // The fetch key is the object ID and metadata type joined by a slash.
                String sKey = simpleObject.getID() + "/" + simpleObject.getMetadataType();
                BrowseMetadataInterface browseObject = m_userContext.getAuthServer().browseFetch(sKey, filter);
                if (browseObject == null)
                    return null;
                
                return new SimpleBrowseObjectImpl(browseObject);
            }
            catch (ServiceException ex)
            {
                MessageUtil.displayServiceExceptionMessage(ex);
            }
            catch (RemoteException ex)
            {
                Workspace.handleRemoteException(ex);
            }
            
            return null;
        }
    }
    
    /** A comparator for metadata objects based on their IDs.
     */
    public static class IDComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            SimpleObject s1 = (SimpleObject)o1;
            SimpleObject s2 = (SimpleObject)o2;
            
            // Two objects are the same only when their IDs are equal; this is the default
            // duplicate test.
            return s1.getID().compareTo(s2.getID());
        }        
    }

    /** A class to render the list items.
     */
    public class cListCellRenderer extends DefaultListCellRenderer
    {
        public Component getListCellRendererComponent( JList list,
                                                       Object value,
                                                       int iRow,
                                                       boolean bSelected,
                                                       boolean bHasFocus )
        {
            super.getListCellRendererComponent( list, value, iRow, bSelected, bHasFocus );
            if (value instanceof SimpleObject)
            {
                SimpleObject simpleObj = (SimpleObject)value;
                setIcon(WsAbstractIconFactory.getInstance().getDecoratedIconForSimpleObject(simpleObj));
                setText(simpleObj.getName());                
            }
            return this;
        }        
    }
    
    /** A listener for list data events in the selected list model.
     */
    protected class cTargetListListener implements ListDataListener
    {
        public void intervalAdded(ListDataEvent e)
        {            
                if (isListeningForChanges())
                {
                    setDataChanged(true);
                }
            }
        public void intervalRemoved(ListDataEvent e)
        {
            if (isListeningForChanges())
            {
                setDataChanged(true);
            }
        }
        public void contentsChanged(ListDataEvent e)
        {
            if (isListeningForChanges())
            {
                setDataChanged(true);
            }
        }
    }    
    
    /** A list selector panel extended to filter and validate duplicate objects, 
     *  before an item is transferred into the target model.
     */
    protected class cPanelListSelector extends PanelListSelector
    {
        public cPanelListSelector(JPanel panel)
        {
            super(panel);
        }
        
        protected synchronized void transferItems(DualSelectorInterface fromAdapter, 
            DualSelectorInterface toAdapter, List lItems)
        {
            // A null list means transfer whatever is currently selected in the source adapter.
            if (lItems == null)
                lItems = fromAdapter.getSelectedItems();
            
            if (lItems.size() > 0)
            {
                synchronized (fromAdapter)
                {
                    synchronized (toAdapter)
                    {
                        // Only the source-to-target direction is filtered and limited; moving back
                        // from the target needs no checks.
                        if (fromAdapter == sourceAdapter)
                        {
                            List lTargets = toAdapter.getAllItems();
                            
                            // Type filtering runs before duplicate filtering so that an
                            // unselectable item rejects the whole batch before any duplicate
                            // message is shown.
                            filterObjects(lItems, lTargets);
                            if (lItems.isEmpty())
                                return;
                            
                            filterDuplicates(lItems, lTargets);
                            // The maximum is checked after duplicates are removed, so items
                            // already in the target do not count twice. A batch that would exceed
                            // it is dropped whole rather than truncated; with max 3, two targets
                            // and two new items, nothing is added.
                            if (lItems.size() + lTargets.size() > m_selectorPanel.getTargetMaximumCount())
                            {
                                String sMessage = bundle.getString("ObjectsSelectorPanel.TooManySelected.txt");
                                MessageUtil.displayMessage(sMessage, JOptionPane.ERROR_MESSAGE);
                                lItems.clear();
                            }
                            if (lItems.size() > 0)
                            {
                                // In copy mode the source tree keeps its items and the target
                                // receives copies.
                                if (!copyModeEnabled)
                                    fromAdapter.removeItems(lItems);
                                toAdapter.addItems(lItems);                            
                            }
                        }
                        else
                        {
                            // Moving back out of the target always removes the items from it; in
                            // copy mode they are not added back to the source, since the source
                            // still holds the originals.
                            fromAdapter.removeItems(lItems);
                            if (!copyModeEnabled)
                                toAdapter.addItems(lItems);                            
                        }
                        ensureButtonsEnabled();
                        firePropertyChange("sourceItems", null, null);
                        firePropertyChange("targetItems", null, null);
                        // Clears the cached selection so the next transfer re-reads it from the
                        // adapter.
                        selectedItems = null;
                    }
                }
            }            
        }
        
        /**
         * Filters the list of given SimpleObjects
         */
        protected void filterObjects(List lSources, List lTargets)
        {
            // Any item that is not a SimpleObject, or that the selectable filter rejects, clears
            // the whole list, so one bad item blocks the entire batch.
            for (int iSource = 0; iSource < lSources.size(); iSource++)
            {
                if( !(lSources.get(iSource) instanceof SimpleObject ))
                {
                    lSources.clear();
                    return;
                }
                SimpleObject simpleObj = (SimpleObject) lSources.get(iSource);
                if (!m_selectableObjectsFilter.accept(simpleObj))
                {
                    lSources.clear();

                    String sMessage = null;
                    // A feedback filter may give a specific reason; an empty or null reason falls
                    // back to the generic incorrect-type message.
                    if (m_selectableObjectsFilter instanceof ISelectorFeedbackFilter)
                    {
                        String sReason = ((ISelectorFeedbackFilter)m_selectableObjectsFilter).
                            getReasonForRejection(simpleObj);
                        if (sReason != null && sReason.length() > 0)
                            sMessage = bundle.formatString("ObjectsSelectorPanel.Rejected.fmt.txt", 
                                simpleObj.getName(), sReason);
                    }
                    
                    if (sMessage == null)
                        sMessage = bundle.formatString("ObjectsSelectorPanel.IncorrectType.fmt.txt", simpleObj.getName());

                    MessageUtil.displayMessage(sMessage, JOptionPane.ERROR_MESSAGE);                                        
                    return;
                }
            }
            
            // A complex filter sees the whole batch together with the current targets, for rules
            // that depend on the combination rather than single objects.
            if (m_selectableObjectsFilter instanceof ISelectorComplexFilter)
            {
                ISelectorComplexFilter complexFilter = (ISelectorComplexFilter)m_selectableObjectsFilter;
                if (!complexFilter.accept(lSources, lTargets))
                {
                    String sMessage = complexFilter.getReasonForRejection(lSources, lTargets);
                    MessageUtil.displayMessage(sMessage, JOptionPane.ERROR_MESSAGE);
                    lSources.clear();
                    return;
                }                    
            }
        }

        /**
         * Filters the list of given SimpleObjects and removes any that are found to be
         * identical to objects from the given list of targets.
         */
        protected void filterDuplicates(List lSources, List lTargets)
        {
            List lDuplicates = new ArrayList();
            for (int iSource = 0; iSource < lSources.size(); iSource++)
            {
                SimpleObject oSource = (SimpleObject) lSources.get(iSource);
                for (int iOtherSource = 0; iOtherSource < lSources.size(); iOtherSource++)
                {
                    if (iSource != iOtherSource)
                    {
                        SimpleObject oOtherSource = (SimpleObject) lSources.get(iOtherSource);
                        if (objectsAreDuplicates(oSource, oOtherSource))
                        {
                            lDuplicates.add(oSource.getName());
                            // In-list duplicates: for each source, any other source in the list
                            // that compares equal marks it as a duplicate, so of a duplicate group
                            // only the last occurrence survives. The post-decrement after remove
                            // makes the loop examine the element that slid into the removed slot.
                            lSources.remove(iSource--);
                            break;
                        }                                
                    }
                }
            }
            
            // Second pass: drop any remaining source that duplicates an item already in the target
            // list. Each dropped name is recorded for the single error message shown at the end.
            Iterator iterSources = lSources.iterator();
            while (iterSources.hasNext()) 
            {
                SimpleObject oSource = (SimpleObject) iterSources.next();
                for (int iTarget = 0; iTarget < lTargets.size(); iTarget++)
                {
                    SimpleObject oTarget = (SimpleObject) lTargets.get(iTarget);
                    if (objectsAreDuplicates(oSource, oTarget))
                    {
                        lDuplicates.add(oSource.getName());
                        iterSources.remove();
                        break;
                    }                    
                }
            }
            
            // One combined message lists every rejected name from both passes; nothing is shown
            // when no duplicates were found.
            if (lDuplicates.size() > 0)
                MessageUtil.displayListMessage(bundle.getString("ObjectsSelectorPanel.DuplicatesError.txt"), lDuplicates, 
                    JOptionPane.ERROR_MESSAGE);                        
        }
        
        /**
         * Checks whether the passed-in objects are duplicates of each other.
         */
        private boolean objectsAreDuplicates(SimpleObject oSource, SimpleObject oTarget)
        {
            // Objects are compared only when both have the same non-null public type; different or
            // null types are never duplicates, whatever the comparators say.
            String sSourceType = oSource.getPublicType();
            if (sSourceType != null && sSourceType.equals(oTarget.getPublicType()))
            {
                // A per-type comparator registered with addDuplicateComparatorForType wins over
                // the default. Columns, for example, are matched by SASColumnName rather than by
                // ID.
                Comparator cmp = (Comparator)m_mapComparators.get(sSourceType);
                if (cmp == null)
                    cmp = m_defaultComparator;
                // Duplicates mean a comparator result of zero, not equals(), so two distinct
                // objects with the same column name count as one.
                return cmp.compare(oSource, oTarget) == 0;
            }
            
            return false;            
        }        
    }
}
