/*
 * Shows a metadata-backed table in a property tab, with New and Delete buttons and, optionally,
 * Move Up and Move Down buttons that reorder rows. Construction runs createActions,
 * createTableModel, createTable and createButtonsPanel in that order, and then lays out the
 * widgets. Data flows from populateStore to moveDataToView on load and back through
 * moveDataToStore on save; all of these go through the subclass-supplied model. Listeners on the
 * model, row model and selection keep the data-changed flag, the order-changed flag and the
 * enabled state of the actions up to date. validateData decides whether the user's row order is
 * written into the model before saving.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.swing.visuals.tableview.TableRowModelEvent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public abstract class WsAbstractTablePropertyTab extends WAPropertyTab
{
    /**
     * Resource bundle shared by every instance and by the inner action classes, which pass it to
     * their superclass along with a key prefix.
     */
    private static WAdminResource bundle = WAdminResource.getBundle(WsAbstractTablePropertyTab.class);

    /**
     * Handed to createTableModel during construction; replacing it later through setMetadata does
     * not recreate m_mdl.
     */
    protected Root m_oData;

    protected WsAbstractTableModel m_mdl;
    protected WsTable m_tbl;
    protected JScrollPane m_scr;

    protected JButton m_btnNew;
    protected JButton m_btnDelete;
    protected JButton m_btnMoveUp;
    protected JButton m_btnMoveDown;

    protected JPanel m_pnlButtons;

    protected WsAbstractAction m_actNew;
    protected WsAbstractAction m_actDelete;
    protected WsAbstractAction m_actMoveUp;
    protected WsAbstractAction m_actMoveDown;

    // track order to determine when to prompt the user
    protected boolean m_bOrderChanged;

    /**
     * Read by createButtonsPanel, so it must be assigned before initialize runs; it decides
     * whether the move buttons are placed in the panel at all.
     */
    protected boolean m_bReorderingComponentsVisible;

    /**
     * When false, validateData skips the prompt and goes straight to copying the row mappings into
     * the model.
     */
    protected boolean m_bWillPromptToSaveNewOrder;

    public WsAbstractTablePropertyTab()
    {
        this(null);
    }

    public WsAbstractTablePropertyTab(Root data)
    {
        this(data, false);
    }

    /**
     * The flag fields are assigned before initialize because createButtonsPanel reads
     * m_bReorderingComponentsVisible. layoutWidgets comes last because it adds m_scr and
     * m_pnlButtons, which initialize creates.
     */
    public WsAbstractTablePropertyTab(Root data, boolean reorderingComponentsVisible)
    {
        m_oData = data;
        m_bReorderingComponentsVisible = reorderingComponentsVisible;
        setWillPromptToSaveNewOrder(reorderingComponentsVisible);
        initialize();
        layoutWidgets();

        setHelpProduct("shared");
        setHelpTopic("columns_tab");
    }

    /**
     * createActions must come first: createTable registers m_actDelete in the table's maps, and
     * createButtonsPanel builds buttons from all four actions. The model must exist before
     * createTable, because WsTable is constructed from it.
     */
    protected void initialize()
    {
        createActions();
        m_mdl = createTableModel(m_oData);
        m_mdl.addTableModelListener(createTableModelListener());
        createTable();
        createButtonsPanel();
    }

    protected abstract WsAbstractTableModel createTableModel(Root data);

    // Creates the table and its scroll pane and sets up the table's properties
    protected void createTable()
    {
        // Steps that follow depend on this table; in particular, its row model must be a
        // WsDefaultTableRowModel, or the cast when adding the row-model listener fails.
        m_tbl = new WsTable(m_mdl);
        m_scr = new JScrollPane(m_tbl);
        m_scr.setPreferredSize(new Dimension(400, 300));
        m_tbl.setToolTipText(bundle.getString("WsAbstractTablePropertyTab.Table.ToolTip.txt"));

        m_tbl.setUndoManager(waum);
        m_tbl.setRowHeaderPopupMenuRequestListener(createRowHeaderPopupMenuRequestListener());
        m_tbl.setTablePopupMenuRequestListener(createTablePopupMenuRequestListener());
        m_tbl.setViewportPopupMenuRequestListener(createViewportPopupMenuRequestListener());

        m_tbl.getSelectionModel().addListSelectionListener(createTableSelectionListener());
        ((WsDefaultTableRowModel) m_tbl.getRowModel()).addRowModelListener(createTableRowModelListener());

        // The action object itself is the action-map key, and the input map points the Delete key
        // at that same key, so pressing Delete in the table runs m_actDelete.
        m_tbl.getActionMap().put(m_actDelete, m_actDelete);
        m_tbl.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), m_actDelete);
    }

    protected void createButtonsPanel()
    {
        m_btnNew = WsUIUtilities.createTextButton(m_actNew);
        m_btnDelete = WsUIUtilities.createTextButton(m_actDelete);
        m_btnMoveUp = WsUIUtilities.createToolButton(m_actMoveUp);
        m_btnMoveDown = WsUIUtilities.createToolButton(m_actMoveDown);

        JPanel pnlLeft = new JPanel(new WsButtonsLayout());
        JPanel pnlRight = new JPanel(new WsButtonsLayout());

        pnlLeft.add(m_btnMoveUp);
        pnlLeft.add(m_btnMoveDown);
        pnlRight.add(m_btnNew);
        pnlRight.add(m_btnDelete);

        // The horizontal gap of 10 separates the move buttons on the west from New and Delete on
        // the east. When reordering is hidden, only the east panel is added.
        m_pnlButtons = new JPanel(new BorderLayout(10, 0));

        if (m_bReorderingComponentsVisible)
            m_pnlButtons.add(pnlLeft, BorderLayout.WEST);

        m_pnlButtons.add(pnlRight, BorderLayout.EAST);
    }

    protected void layoutWidgets()
    {
        setLayout(new BorderLayout(0, 5));
        add(m_scr, BorderLayout.CENTER);
        add(m_pnlButtons, BorderLayout.SOUTH);
    }

    public void setMetadata(Root data)
    {
        m_oData = data;
    }

    public Root getMetadata()
    {
        return m_oData;
    }

    public void setWillPromptToSaveNewOrder(boolean willPrompt)
    {
        m_bWillPromptToSaveNewOrder = willPrompt;
    }

    public boolean willPromptToSaveNewOrder()
    {
        return m_bWillPromptToSaveNewOrder;
    }

    public void setTableToolTip(String toolTip)
    {
        m_tbl.setToolTipText(toolTip);
    }

    public void setNewToolTip(String toolTip)
    {
        m_actNew.putValue(Action.SHORT_DESCRIPTION, toolTip);
    }

    public void setDeleteToolTip(String toolTip)
    {
        m_actDelete.putValue(Action.SHORT_DESCRIPTION, toolTip);
    }

    public void setMoveUpToolTip(String toolTip)
    {
        m_actMoveUp.putValue(Action.SHORT_DESCRIPTION, toolTip);
    }

    public void setMoveDownToolTip(String toolTip)
    {
        m_actMoveDown.putValue(Action.SHORT_DESCRIPTION, toolTip);
    }

    /**
     * A cell that cannot stop editing blocks validation. The prompt only appears when a drag,
     * remap or move has happened and the table's current order differs from its original order. An
     * answer of 0 continues on to store the row mappings. An answer of 1 returns true without
     * storing them, and every other answer returns false.
     */
    public boolean validateData()
    {
        if (!m_tbl.stopCellEditing())
            return false;
        // Only continue if we are supposed to ask the user whether
        // to save their new order.
        if (!m_bWillPromptToSaveNewOrder)
            return true;

        // Only prompt to save the reordering of the table if the user
        // actually reordered and the table is not in its original order.
        if (m_bOrderChanged && !m_tbl.isOriginalOrder())
        {
            int eAnswer = MessageUtil.displayMessage(bundle.getString("WsAbstractTablePropertyTab.SaveOrderMessage.txt"),
                    bundle.getString("WsAbstractTablePropertyTab.SaveOrderTitle.txt"), 2, 1);

            switch (eAnswer)
            {
                case -1:
                    return false;
                case 0:
                    break;
                case 1:
                    return true;
                case 2:
                    return false;
                default:
                    return false;
            }
        }

        // Save the ordering result of the user's reordering of the table to
        // the table model
        WsDefaultTableRowModel mdlRows = (WsDefaultTableRowModel) m_tbl.getRowModel();

        m_mdl.setRowMappings(mdlRows.getRowMappings());

        return true;
    }

    /**
     * A true value is recorded only on this tab, while false is also forwarded to the model, so
     * clearing the flag resets both.
     */
    public void setStorePopulated(boolean populated)
    {
        super.setStorePopulated(populated);
        if (!populated)
            m_mdl.setStorePopulated(populated);
    }

    /**
     * Fetches from the model only once; later calls return early until setStorePopulated(false)
     * clears the flag.
     */
    public void populateStore() throws MdException, RemoteException
    {
        if (isStorePopulated())
            return;
        m_mdl.populateStore();
        setStorePopulated(true);
    }

    /**
     * Change listening is switched off while the model reloads, so cTableModelListener ignores the
     * resulting model events and the tab is not marked dirty. The first cell is selected only when
     * there is at least one row.
     */
    public void moveDataToView() throws MdException, RemoteException
    {
        setListeningForChanges(false);
        m_mdl.moveDataToModel();
        if (m_mdl.getRowCount() > 0)
            m_tbl.selectCell(0, 0);
        setListeningForChanges(true);
    }

    /**
     * Does nothing unless data changed. After storing, the row mappings are cleared and both the
     * changed flag and the order-changed flag are reset, so the next validateData does not prompt
     * about an order that has already been saved.
     */
    public void moveDataToStore() throws MdException, RemoteException
    {
        if (!hasDataChanged())
            return;
        m_mdl.moveDataToStore();
        m_mdl.setRowMappings(null);
        setDataChanged(false);
        m_bOrderChanged = false;
    }

    /**
     * A true argument loads data into the view and false saves it. Either way the method returns
     * true, and failures surface as the declared exceptions.
     */
    public boolean doDataExchange(boolean fSaveToModel) throws MdException, RemoteException
    {
        if (fSaveToModel)
        {
            populateStore();
            moveDataToView();
        }
        else
            moveDataToStore();
        return true;
    }

    /**
     * Only New and Delete get their active state updated here; the move actions are left
     * untouched.
     */
    public void updateWorkspaceUIComponents(boolean active)
    {
        super.updateWorkspaceUIComponents(active);
        m_actNew.setActive(active);
        m_actDelete.setActive(active);
    }

    public void setEditable(boolean editable)
    {
        super.setEditable(editable);
        m_tbl.setEditable(editable);
        m_tbl.setRowsReorderable(editable);

        // Sorting is only enabled while the table is editable.
        m_tbl.setSortingEnabled(editable);
        // Recomputed here because every action's enabled state depends on isEditable as well as on
        // the selection.
        updateActions();
    }

    public void saveSettingsAndCleanUp()
    {
    }

    public void setWAUndoManager(WAUndoManager mgrUndo)
    {
        super.setWAUndoManager(mgrUndo);
        m_tbl.setUndoManager(mgrUndo);
    }

    protected void doNew()
    {
        m_tbl.undoableInsertNewRowAfterLastSelectedRow();
    }

    protected void doDelete()
    {
        m_tbl.undoableDeleteSelectedRows();
    }

    protected ListSelectionListener createTableSelectionListener()
    {
        return new cTableSelectionListener();
    }

    protected WsTableRowModelListener createTableRowModelListener()
    {
        return new cTableRowModelListener();
    }

    protected TableModelListener createTableModelListener()
    {
        return new cTableModelListener();
    }

    protected WsPopupMenuRequestListener createRowHeaderPopupMenuRequestListener()
    {
        return new cRowHeaderPopupMenuRequestListener();
    }

    protected WsPopupMenuRequestListener createTablePopupMenuRequestListener()
    {
        return new cTablePopupMenuRequestListener();
    }

    protected WsPopupMenuRequestListener createViewportPopupMenuRequestListener()
    {
        return new cTablePopupMenuRequestListener();
    }

    protected void createActions()
    {
        m_actNew = createNewAction();
        m_actDelete = createDeleteAction();
        m_actMoveUp = createMoveUpAction();
        m_actMoveDown = createMoveDownAction();
    }

    /**
     * Example: with three rows and rows 0 and 2 selected, iLastRow is 2, so fNotFirst and fNotLast
     * both become false. Delete stays enabled, while Move Up and Move Down are disabled. With no
     * selection, Delete and both move actions are disabled.
     */
    protected void updateActions()
    {
        int[] rgiRows = m_tbl.getSelectedRowsFromSelectedCells();
        boolean fEditable = isEditable();
        boolean fSelected = rgiRows.length > 0;
        boolean fNotFirst = fSelected;
        boolean fNotLast = fSelected;

        int iLastRow = m_tbl.getRowCount() - 1;
        int nSelectedRows = rgiRows.length;
        for (int iSelectedRow = 0; iSelectedRow < nSelectedRows; iSelectedRow++)
        {
            if (rgiRows[iSelectedRow] == 0)
                fNotFirst = false;
            if (rgiRows[iSelectedRow] == iLastRow)
                fNotLast = false;
        }

        // The New action is only enabled while the table is editable.
        m_actNew.setEnabled(fEditable);
        m_actDelete.setEnabled(fEditable && fSelected);
        m_actMoveUp.setEnabled(fEditable && fNotFirst);
        m_actMoveDown.setEnabled(fEditable && fNotLast);
    }

    protected WsAbstractAction createNewAction()
    {
        return new cNewAction();
    }

    protected WsAbstractAction createDeleteAction()
    {
        return new cDeleteAction();
    }

    protected WsAbstractAction createMoveUpAction()
    {
        return new cMoveUpAction();
    }

    protected WsAbstractAction createMoveDownAction()
    {
        return new cMoveDownAction();
    }

    /**
     * Fires on every selection change, so the enabled state of the actions follows the selected
     * rows.
     */
    protected class cTableSelectionListener implements ListSelectionListener
    {
        public void valueChanged(ListSelectionEvent e)
        {
            updateActions();
        }
    }

    /**
     * Marks the tab as changed for any model event, unless moveDataToView has switched listening
     * off.
     */
    protected class cTableModelListener implements TableModelListener
    {
        public void tableChanged(TableModelEvent e)
        {
            if (isListeningForChanges())
                setDataChanged(true);
        }
    }

    /**
     * Only drags and remaps count as reorders and set both flags; hiding or showing rows changes
     * nothing.
     */
    protected class cTableRowModelListener implements WsTableRowModelListener
    {

        public void rowDragged(TableRowModelEvent e)
        {
            setDataChanged(true);
            m_bOrderChanged = true;
        }

        public void rowsHidden(WsTableRowModelEvent e)
        {
        }

        public void rowsShown(WsTableRowModelEvent e)
        {
        }

        public void rowsRemapped(ChangeEvent e)
        {
            setDataChanged(true);
            m_bOrderChanged = true;
        }

    }

    protected class cNewAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cNewAction()
        {
            super(bundle, "WsAbstractTablePropertyTab.New", true);
            setMenuSupportId("new");
        }

        public void actionPerformed(ActionEvent ev)
        {
            doNew();
        }
    }

    protected class cDeleteAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cDeleteAction()
        {
            super(bundle, "WsAbstractTablePropertyTab.Delete", true);
            setMenuSupportId("delete");
        }

        public void actionPerformed(ActionEvent ev)
        {
            doDelete();
        }
    }

    /**
     * Moves the selected rows up by one through the table's undoable move, then sets the same two
     * flags that a drag sets, so validateData treats the move like a reorder.
     */
    protected class cMoveUpAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cMoveUpAction()
        {
            super(bundle, "WsAbstractTablePropertyTab.MoveUp", true);
        }

        public void actionPerformed(ActionEvent ev)
        {
            m_tbl.undoableMoveSelectedRows(-1);
            setDataChanged(true);
            m_bOrderChanged = true;
        }
    }

    /**
     * Same as Move Up, with an offset of +1 to move the selected rows down.
     */
    protected class cMoveDownAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cMoveDownAction()
        {
            super(bundle, "WsAbstractTablePropertyTab.MoveDown", true);
        }

        public void actionPerformed(ActionEvent ev)
        {
            m_tbl.undoableMoveSelectedRows(1);
            setDataChanged(true);
            m_bOrderChanged = true;
        }
    }

    /**
     * Starts from the table's own row-header menu and adds a separator only when that menu already
     * has items, so New and Delete never sit under a leading separator.
     */
    public class cRowHeaderPopupMenuRequestListener implements WsPopupMenuRequestListener
    {

        public void popupMenuRequested(MouseEvent e)
        {
            JPopupMenu mnuPopup = m_tbl.createRowHeaderPopupMenu();
            WsUIUtilities.addSpaceIconToPopupMenu(mnuPopup);

            // Add separator if menu not empty
            if (mnuPopup.getComponentCount() != 0)
                mnuPopup.addSeparator();

            mnuPopup.add(new JMenuItem(m_actNew));
            mnuPopup.add(new JMenuItem(m_actDelete));

            mnuPopup.show((Component) e.getSource(), e.getX(), e.getY());
        }
    }

    /**
     * Builds a fresh menu with only New and Delete. createViewportPopupMenuRequestListener also
     * returns this class, so the viewport shows the same menu.
     */
    public class cTablePopupMenuRequestListener implements WsPopupMenuRequestListener
    {

        public void popupMenuRequested(MouseEvent e)
        {
            JPopupMenu mnuPopup = new JPopupMenu();
            mnuPopup.add(new JMenuItem(m_actNew));
            mnuPopup.add(new JMenuItem(m_actDelete));

            mnuPopup.show((Component) e.getSource(), e.getX(), e.getY());
        }
    }
}
