/*
 * Backs a Swing table of scheduler flows for a console node and keeps two lists: every flow the
 * model was given, and the subset that passes the current filter, which forms the rows. _buildData
 * applies the filter, either by matching names locally or by asking the metadata repository, and
 * then stores or appends the rows; both refresh methods and pluginChange go through it or edit
 * both lists directly. getValueAt maps each column's key to a flow field. For the last-run column
 * it starts a background fetch per cell and shows pending text until the fetch fires a cell
 * update. Context-menu and toolbar actions are chosen from how many rows are selected.
 */
package com.ralnoro.scheduler.schmgr.model;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.PluginChangeEvent;
import com.ralnoro.console.plugins.TableModelInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.FilterRule;
import com.ralnoro.scheduler.api.oma.FilterSelector;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FlowColumnSelectorModel;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.schmgr.DeleteFlowAction;
import com.ralnoro.scheduler.schmgr.FlowNode;
import com.ralnoro.scheduler.schmgr.PropertyAction;
import com.ralnoro.scheduler.schmgr.ReportFlowAction;
import com.ralnoro.scheduler.schmgr.ScheduleFlowAction;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.SetSchedulerAction;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsAbstractTableModel;
import com.ralnoro.workspace.WsComparatorFactory;
import com.ralnoro.workspace.WsDateTableColumn;
import com.ralnoro.workspace.WsIntegerTableColumn;
import com.ralnoro.workspace.WsStringTableColumn;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ListSelectionModel;

/********************************************************************************************
 * <p/>
 * Title: FlowsTableModel
 * </p>
 * <p/>
 * Description: A TabularView for Flows
 * </p>
 ********************************************************************************************/
public class FlowsTableModel extends WsAbstractTableModel implements TableModelInterface, NeoTableModelInterface {
    private static final long serialVersionUID = 1L;
    /**
     * Shared by all instances and used to look up the pending text and the filter-failure status
     * message.
     */
    private static final PluginResourceBundle m_bundle = new PluginResourceBundle(FlowsTableModel.class);
    private NodeInterface m_node = null;
    private ScheduleManager m_schmgr = null;
    /**
     * Unfiltered flows given to the model. refresh(FilterSelector) reapplies a new filter to this
     * list, and plugin add and remove events keep it in step.
     */
    private Vector m_initialList = null;
    /**
     * Rows actually shown, in display order; getRowCount, getValueAt and the selection methods all
     * index into this list.
     */
    private Vector m_infoList = null;
    private FilterSelector m_filter = null;
    private FlowColumnSelectorModel m_columns = null;
    /**
     * Keys of last-run cells whose background fetch has already started, so that repeated
     * getValueAt calls for the same cell start only one thread.
     */
    private HashMap m_runthreadlist;

    /**
     * Creates the model without a filter.
     *
     * @param node     com.ralnoro.console.plugins.NodeInterface
     * @param list     List
     * @param columns FlowColumnSelectorModel
     */
    public FlowsTableModel(NodeInterface node,
                           List list,
                           FlowColumnSelectorModel columns) {
        this(node, list, (FilterSelector) null, columns);
    }

    /**
     * Creates the model, applying the given filter to the list.
     *
     * @param node     com.ralnoro.console.plugins.NodeInterface
     * @param list     List
     * @param filter  FilterSelector
     * @param columns FlowColumnSelectorModel
     */
    public FlowsTableModel(NodeInterface node,
                           List list,
                           FilterSelector filter,
                           FlowColumnSelectorModel columns) {
        m_node = node;
        // The node's plugin must be a ScheduleManager; any other plugin type makes this cast throw
        // ClassCastException.
        m_schmgr = (ScheduleManager) node.getPlugin();
        m_initialList = new Vector(list);
        // m_filter has to be set before the _buildData call below, because _buildData reads it to
        // decide which rows to keep.
        m_filter = filter;
        m_columns = columns;

        // build the data structures that will be used to perform updates to the
        // table.
        _buildData(m_initialList, false);

        // set up the columns
        int numOfCols = m_columns.getColumnCount();

        // initialize table information
        {
            // The array has one slot per column reported by the selector. A type code other than
            // 0, 1 or 2 leaves its slot null.
            m_aColumns = new WsAbstractTableColumn[numOfCols];
            String colName;
            for (int colH = 0; colH < numOfCols; ++colH) {
                colName = m_columns.getColumnName(colH);
                switch (m_columns.getColumnType(colName)) {
                    case 0:
                        m_aColumns[colH] = new WsStringTableColumn(colH, colName, m_columns.getColumnWidth(colH));
                        // Column key 4 is the one getValueAt fills with the last executed
                        // date-time string. Sorting it as text would order the dates by
                        // characters, so it gets a date-aware comparator.
                        if (FlowColumnSelectorModel.getColumnKeyFromName(colName) == 4) {
                            // Provide a date comparator for the last run column.
                            m_aColumns[colH].setComparator(new CompareDateString(Locale.getDefault()));
                        } else if (FlowColumnSelectorModel.getColumnKeyFromName(colName) == 1) {
                            // Key 1 holds the job count, so the numeric comparator sorts "10"
                            // after "9" rather than between "1" and "2".
                            m_aColumns[colH].setComparator(new CompareNumericString(Locale.getDefault()));
                        }
                        break;
                    case 1:
                        m_aColumns[colH] = new WsIntegerTableColumn(colH, colName, m_columns.getColumnWidth(colH));
                        break;
                    case 2:
                        Date date = new Date();
                        m_aColumns[colH] = new WsDateTableColumn(colH, colName, m_columns.getColumnWidth(colH), date);
                        // Date columns compare Date values directly, which needs the comparator
                        // the factory builds for Date.class.
                        m_aColumns[colH].setComparator(WsComparatorFactory.createComparator(Date.class));
                        break;
                    default:
                        // other column types get no column object
                        break;
                }
            }
        }

        // Starts empty. Any map _buildData made above is replaced here.
        m_runthreadlist = new HashMap();
    }

    /**
     * Returns this table model.
     *
     */
    public WsAbstractTableModel getModel() {
        return this;
    }

    public String getSettingPrefix() {
        // Example: a node named "Flows" gives the prefix "FILTERTABLEVIEW_FLOW_Flows".
        String settingPrefix = new StringBuffer().append("FILTERTABLEVIEW_FLOW_").append(m_node.getName()).toString();
        return settingPrefix;
    }

    public List getFilters() {
        // The manager's flow filter list is returned only while a filter is active; with no filter
        // the caller gets null.
        if (m_filter != null)
            return m_schmgr.getFlowFilters();
        else
            return null;
    }

    public boolean isHidden(int index) {
        return m_columns.isHidden(index);
    }

    public NodeInterface getNode() {
        return m_node;
    }

    /*
     * Filters the given items and stores them as the table rows; when updating,
     * the items are appended to the existing rows.
     */
    private void _buildData(final List itemsList, boolean update) {
        // Collects the items that pass the filter. They are stored as rows only after filtering
        // ends.
        ArrayList neoItemList = new ArrayList();
        if (m_filter != null) {
            // Simple name filters are applied to the list directly
            if (m_filter.isSimpleNameFilter()) {
                // Only the first rule is read for a simple name filter. Every item must be a
                // SchMgrFlowInfo or the casts below throw.
                final FilterRule rule = m_filter.getRule(0);
                int numRows = itemsList.size();
                String value = rule.getValue();
                switch (rule.getCondition()) {
                    // Condition 0 treats the value as a regular expression that must match the
                    // whole name, as String.matches does.
                    case 0:
                        for (int i = 0; i < numRows; ++i) {
                            SchMgrFlowInfo info = (SchMgrFlowInfo) itemsList.get(i);
                            if (info.getName().matches(value)) {
                                neoItemList.add(info);
                            }
                        }
                        break;
                    // Condition 1 keeps names that start with the value, condition 2 those that
                    // end with it, and condition 3 those that contain it anywhere.
                    case 1:
                        for (int i = 0; i < numRows; ++i) {
                            SchMgrFlowInfo info = (SchMgrFlowInfo) itemsList.get(i);
                            if (info.getName().startsWith(value)) {
                                neoItemList.add(info);
                            }
                        }
                        break;
                    case 2:
                        for (int i = 0; i < numRows; ++i) {
                            SchMgrFlowInfo info = (SchMgrFlowInfo) itemsList.get(i);
                            if (info.getName().endsWith(value)) {
                                neoItemList.add(info);
                            }
                        }
                        break;
                    case 3:
                        for (int i = 0; i < numRows; ++i) {
                            SchMgrFlowInfo info = (SchMgrFlowInfo) itemsList.get(i);
                            if (info.getName().indexOf(value) >= 0) {
                                neoItemList.add(info);
                            }
                        }
                        break;
                    // An unknown condition keeps nothing, so the table ends up empty.
                    default:
                        break;
                }
            }
            // Otherwise query the repository with the filter
            else {
                try {
                    // Clears any earlier status message, so a stale failure text does not stay on
                    // screen after a successful query.
                    ScheduleManager.setStatusText("");
                    MdObjectStore store = m_schmgr.getStore();
                    String repos = ScheduleManager.getRepositoryID(m_schmgr.getConsole());
                    // The repository runs the full filter. Its results are then matched by id
                    // against the given items, so only flows in both sets survive, in the order
                    // the sorted set yields them.
                    SortedSet flowParents = MetaUtilities.getFlowsFromRepository(m_filter, store, repos, true);
                    // iterate and check
                    Iterator i = flowParents.iterator();
                    while (i.hasNext()) {
                        FlowInfo flow = (FlowInfo) i.next();
                        int numItems = itemsList.size();
                        // Pick the matching flow from the list of the ones
                        // added
                        for (int x = 0; x < numItems; ++x) {
                            SchMgrFlowInfo info = (SchMgrFlowInfo) itemsList.get(x);
                            // Only the first item with a matching id is kept for each repository
                            // flow.
                            if (flow.getId().compareTo(info.getId()) == 0) {
                                neoItemList.add(info);
                                break;
                            }
                        }
                    }
                }
                // If this fails, create a status bar update
                catch (RemoteException re) {
                    String message = m_bundle.messageString("FlowsTableModel.UndeterminedReason.FilteredFlowList.fmt",
                            re.getLocalizedMessage());
                    ScheduleManager.setStatusText(message);
                } catch (MdException me) {
                    String message = m_bundle.messageString("FlowsTableModel.UndeterminedReason.FilteredFlowList.fmt",
                            me.getLocalizedMessage());
                    ScheduleManager.setStatusText(message);
                }
            }
        } else
            neoItemList.addAll(itemsList);

        int numRows = neoItemList.size();
        // When appending, new rows start after the current last row. Example: 5 existing rows and
        // 2 new matches give startRow 5, and rows 5 to 6 are reported as inserted.
        int startRow = m_infoList != null ? m_infoList.size() : 0;
        if (!update) {
            // A full rebuild replaces the row list. It fires no events here; refresh(List) fires
            // the delete and insert events around this call.
            m_infoList = new Vector(numRows);
            startRow = 0;
        }
        for (int i = 0; i < numRows; ++i) {
            SchMgrFlowInfo info = (SchMgrFlowInfo) neoItemList.get(i);
            m_infoList.addElement(info);
        }
        // Events are fired only when appending adds at least one row; an append whose items are
        // all filtered out changes nothing visible.
        if (update && numRows > 0) {
            fireTableRowsInserted(startRow, startRow + numRows - 1);
            fireTableDataChanged();
        }

        synchronized (this) {
            // Rebuilding forgets which cells already started a fetch, so rows that still lack
            // last-run data start a new fetch when next shown. Locking on the model matches the
            // lock getValueAt holds while reading and writing this map.
            m_runthreadlist = new HashMap();
        }
    }

    /* refresh the table with this list of flows */
    public void refresh(List itemsList) {
        // remove the old data and replace it with what we have
        // in itemsList
        if (getRowCount() > 0) {
            // The deletion has to be announced while getRowCount still reports the old size,
            // before _buildData replaces the rows.
            fireTableRowsDeleted(0, getRowCount() - 1);
        }
        // Only the rows change. m_initialList is left as it was, so a later
        // refresh(FilterSelector) still starts from every flow.
        _buildData(itemsList, false);
        if (getRowCount() > 0) {
            fireTableRowsInserted(0, getRowCount() - 1);
        }
    }

    /* refresh the table with this filter */
    public void refresh(FilterSelector filter) {
        m_filter = filter;
        // Reapplies the new filter to the full unfiltered list, not to the rows currently shown.
        refresh(m_initialList);
    }

    public void refreshRowData(int row) {
        // Rebuilds the inherited cached row from the current getValueAt result of every column.
        // This can start background fetches for last-run cells that are still pending.
        List sysrow = new ArrayList();
        for (int j = 0; j < m_aColumns.length; j++) {
            sysrow.add(getValueAt(row, j));
        }
        m_lData.set(row, sysrow);
    }

    public int getColumnType(String columnName) {
        return m_columns.getColumnType(columnName);
    }

    public int getColumnCount() {
        return m_columns.getColumnCount();
    }

    //Get the number of columns being displayed
    private int getVisibleColumnCount() {
        // m_aHiddenColumns is inherited. When it is null, every column counts as visible.
        int numColumns = m_aColumns.length;
        int numHidden = (m_aHiddenColumns != null) ? m_aHiddenColumns.length : 0;
        return numColumns - numHidden;
    }

    /**
     * Returns a list of context-menu actions for the rows touched by the
     * given selection.
     *
     * @return a list containing zero or more <code>Action</code> instances, each
     *         of which can be assigned to a menu item.
     */
    public List getContextMenuActions(ListSelectionModel selectionModel) {
        int[] selectedRows = null;
        // Selection indices here count cells, not rows: a cell's index is its row times the
        // visible column count plus its column.
        int iMin = selectionModel.getMinSelectionIndex();
        int iMax = selectionModel.getMaxSelectionIndex();
        int nCols = getVisibleColumnCount();
        // Example: with 3 visible columns, a minimum index of 4 and a maximum of 10 give rows 1 to
        // 3, scanned as cell ranges 3-5, 6-8 and 9-11, with room for 3 rows.
        int iMinRow = iMin / nCols;
        int iMaxRow = iMax / nCols;
        int iStart = iMinRow * nCols;
        int iStartNext = iStart + nCols;
        int[] aSelectedRows = new int[1 + (iMaxRow - iMinRow)];
        int nSelectedRows = 0;
        //Get all of the selected rows - these could potentially be
        //multiple selections on a given row
        for (int iRow = iMinRow; iRow <= iMaxRow; iRow++) {
            // A row counts once if any of its cells is selected; the break stops it being added
            // again for another selected cell.
            for (int i = iStart; i < iStartNext; i++) {
                // find if this row is selected by checking every column at
                // least once.
                if (selectionModel.isSelectedIndex(i)) {
                    aSelectedRows[nSelectedRows++] = iRow;
                    break;
                }
            }
            iStart = iStartNext;
            iStartNext += nCols;
        }
        selectedRows = new int[nSelectedRows];
        // Trims the array to the rows actually found, since rows inside the range may have no
        // selected cell.
        System.arraycopy(aSelectedRows, 0, selectedRows, 0, nSelectedRows);
        return getContextMenuActions(selectedRows);
    }

    /**
     * Returns a list of context-menu actions given a list of selected rows
     * (objects).
     *
     * @return a list containing zero or more <code>Action</code> instances, each
     *         of which can be assigned to a menu item.
     */
    public List getContextMenuActions(int[] selectionRows) {
        List contextMenuActionsList = new ArrayList();
        ElementInterface[] selectionList = getSelectedObjects(selectionRows);
        // One selected flow gets its own node's actions plus a properties action. Several flows
        // get report, schedule, set-scheduler and delete actions that act on all of them together.
        if (selectionList.length == 1) {
            NodeInterface node = ((SchMgrFlowInfo) selectionList[0]).getNode();
            contextMenuActionsList.addAll(node.getContextMenuActions());
            PropertyAction propertiesAction = new PropertyAction(node);
            contextMenuActionsList.add(propertiesAction);
        } else if (selectionList.length > 1) {
            contextMenuActionsList.add(new ReportFlowAction(selectionList));
            contextMenuActionsList.add(new ScheduleFlowAction(selectionList));
            contextMenuActionsList.add(new SetSchedulerAction(selectionList));
            contextMenuActionsList.add(new DeleteFlowAction(selectionList));
        }// if nothing is selected
        else if (selectionList.length < 1) {
            // With nothing selected, the menu offers the actions of the node that owns this table.
            contextMenuActionsList.addAll(m_node.getContextMenuActions());
        }
        return contextMenuActionsList;
    }

    public List getToolBarActions(int[] selectionRows) {
        // Toolbar actions are the same as context-menu actions for the same selection.
        return this.getContextMenuActions(selectionRows);
    }

    public List getToolBarActions(ListSelectionModel selectionModel) {
        return getContextMenuActions(selectionModel);
    }

    public AbstractAction getDefaultContextMenuAction(ListSelectionModel selectionModel) {
        return null;
    }

    /**
     * Answer information about the column at the specified position.
     *
     * @return java.lang.String
     * @param columnIndex int
     */
    public String getColumnName(int columnIndex) {
        // Works only for columns that got a column object in the constructor; for a null slot this
        // throws NullPointerException.
        return m_aColumns[columnIndex].getName();
    }

    /**
     * Synchronized so that checking and filling m_runthreadlist cannot interleave with the map
     * reset in _buildData.
     */
    public synchronized Object getValueAt(int rowIndex, int columnIndex) {
        Object value = "";
        SchMgrFlowInfo info = null;
        try {
            // An index outside the row list means the view is asking about a row that no longer
            // exists. A structure change is fired so the view re-reads the model, and an empty
            // string is shown meanwhile.
            info = (SchMgrFlowInfo) m_infoList.get(rowIndex);
        } catch (ArrayIndexOutOfBoundsException ex) {
            // possibly stale data
            fireTableStructureChanged();
            return value;
        }

        // The value is chosen by the column's key, looked up from its name, not by its position,
        // so column order in the selector does not matter.
        switch (FlowColumnSelectorModel.getColumnKeyFromName(m_aColumns[columnIndex].getName())) {
            case 0:
                value = info.getName();
                break;
            case 1:
                // Wrapped as an Integer so the table gets an Object.
                value = new Integer(info.getJobCount());
                break;
            case 2:
                value = info.getDateCreated();
                break;
            case 3:
                value = info.getDateModified();
                break;
            case 4:
                if (info.isDeployedFlowSet()) {
                    value = info.getLastExecutedDateTime(Locale.getDefault());
                } else {
                    // Show pending text and generate the information in the background
                    value = m_bundle.getString("FlowsTableModel.Pending.txt");
                    // Each cell gets its own key from the flow name, row and column. Example: flow
                    // "Nightly" at row 3, column 4 gives "Nightly3_4".
                    String name = new StringBuffer().append(info.getName()).append(rowIndex).append("_").append(
                            columnIndex).toString();
                    if (!m_runthreadlist.containsKey(name)) {
                        OperationThread threadOperation = new OperationThread(name, new cRunnableGenerateInfo(info,
                                rowIndex, columnIndex), new cRunnableComplete());
                        // The key is recorded before the thread starts, so another repaint of the
                        // same cell does not start a second fetch.
                        m_runthreadlist.put(name, threadOperation);
                        threadOperation.startThread();
                    }
                }
                break;
            case 5:
                value = info.getId();
                break;
            case 6:
                value = info.getServerName();
                break;
            case 7:
                value = info.getApplicationName();
                break;
            case 8:
                value = info.getUsername();
                break;
            case 9:
                value = info.getLocation();
                break;
            default:
                // A column name whose key has no case here shows the literal text UNDEFINED.
                value = "UNDEFINED";
                break;
        }
        // Ensure no nulls
        if (value == null)
            value = "";
        return value;
    }

    /**
     * Compute current flow icon
     *
     * @param flow DeployedFlow
     * @return Icon
     */
    public Icon getIcon(DeployedFlow flow) {
        // Compute info
        boolean errors = (flow != null ? flow.hasErrors() : false);
        // A null flow counts as neither scheduled nor in error.
        boolean scheduled = false;
        try {
            scheduled = (flow != null ? flow.isFlowSubmitted() : false);
        } catch (MdException ex) {
            scheduled = false;
        } catch (RemoteException ex) {
            scheduled = false;
        } catch (RuntimeException ex) {
            // Any failure while asking whether the flow is submitted is treated as not scheduled,
            // so the icon is still computed.
            scheduled = false;
        }
        // Compute icon
        return IconUtil.getIcon(FlowInfo.getIconName(scheduled, errors));
    }

    /**
     * Cleans up for early plugin release
     */
    public boolean cleanup() {
        // Clears every row and fires the matching deletion. The unfiltered list is kept.
        refresh(new ArrayList());
        return true; // ok to release plugin
    }

    // capture plugin changes
    public void pluginChange(PluginChangeEvent evt) {
        int eventType = evt.getEventType();
        // what are the children affected
        List childList = evt.getPairList();
        // Each pair carries a row index and a child that must be a FlowNode; the flow info taken
        // from each node is what both lists hold.
        int size = childList.size();
        Object[] children = new Object[size];
        int[] childIndex = new int[size];
        Object child;
        for (int i = 0; i < size; i++) {
            IntObjPair ioPair = (IntObjPair) childList.get(i);
            childIndex[i] = ioPair.getIndex();
            child = ioPair.getChild();
            children[i] = ((FlowNode) child).getFlowInfo();
        }

        // what happened
        switch (eventType) {
            // Event type 0 removes each affected flow, by id, from the unfiltered list and from
            // the rows. Only the first match in each list is removed, and a null info is skipped.
            case 0: {
                // get the flow object and delete it from the initial list.
                for (int i = 0; i < children.length; ++i) {
                    DisplayInfo info = (DisplayInfo) children[i];
                    // clean up initial list
                    int numObjects = m_initialList.size();
                    DisplayInfo temp;
                    for (int index = 0; index < numObjects; index++) {
                        temp = (DisplayInfo) m_initialList.get(index);
                        if (info != null && info.getId().compareTo(temp.getId()) == 0) {
                            m_initialList.remove(index);
                            break;
                        }
                    }
                    // clean up info list
                    numObjects = m_infoList.size();
                    for (int index = 0; index < numObjects; index++) {
                        temp = (DisplayInfo) m_infoList.get(index);
                        if (info != null && info.getId().compareTo(temp.getId()) == 0) {
                            m_infoList.remove(index);
                            // The deletion is reported at the row's position at the moment it is
                            // removed, so each later removal uses indices already shifted by the
                            // earlier ones.
                            fireTableRowsDeleted(index, index);
                            break;
                        }
                    }
                }
                fireTableDataChanged();
            }
            break;

            // Event type 1 records the new flows in the unfiltered list. Only those that pass the
            // current filter are then appended as rows.
            case 1: {
                // add the new flows to the initial list and append them
                // to the table
                Vector list = new Vector(children.length);
                for (int i = 0; i < children.length; i++) {
                    // pushup the changes
                    m_initialList.add(children[i]);
                    list.add(children[i]);
                }
                _buildData(list, true);
            }
            break;

            // Event type 2 uses the event's own child indices as table row numbers, then asks the
            // view to redraw everything.
            case 2: {
                for (int i = 0; i < childIndex.length; i++) {
                    fireTableRowsUpdated(childIndex[i], childIndex[i]);
                }
                fireTableDataChanged();
            }
            break;

            // Event type 3 only redraws the whole table.
            case 3: {
                fireTableDataChanged();
            }
            break;
            default:
                break;
        }
    }

    public void populateStore() {
    }

    public void moveDataToModel() {
    }

    public void moveDataToStore() {
    }

    /**
     * Returns the flow info at this row; an index outside the row list throws.
     */
    public Object getObjectAt(int index) {
        return m_infoList.get(index);
    }

    public int getRowCount() {
        return m_infoList.size();
    }

    /**
     * Returns the ElementInterfaces selected in the table view.
     */
    public ElementInterface[] getSelectedObjects(ListSelectionModel selectionModel) {
        // Each selection index is read directly as a row index here, with no division by the
        // column count.
        ElementInterface item;
        List selectedItemList = new ArrayList();

        // create a list of elements
        for (int index = 0; index < m_infoList.size(); index++) {
            if (selectionModel.isSelectedIndex(index)) {
                item = (ElementInterface) m_infoList.get(index);
                selectedItemList.add(item);
            }
        }
        // return the list
        return (ElementInterface[]) selectedItemList.toArray(new ElementInterface[0]);
    }

    public ElementInterface[] getSelectedObjects(int[] selectionRows) {
        ElementInterface item;
        List selectedItemList = new ArrayList();

        // create a list of elements
        for (int index = 0; index < selectionRows.length; index++) {
            // Each given index must be a valid row. Every row entry must also be an
            // ElementInterface, or the cast throws.
            item = (ElementInterface) m_infoList.get(selectionRows[index]);
            selectedItemList.add(item);
        }
        // return the list
        return (ElementInterface[]) selectedItemList.toArray(new ElementInterface[0]);
    }

    private class cRunnableComplete implements Runnable {
        cRunnableComplete() {
        }

        public void run() {
            synchronized (this) {

            }
        }
    }

    private class cRunnableGenerateInfo implements Runnable {
        /**
         * Captures the flow and the cell that was showing pending text, so the same cell can be
         * refreshed once the data exists.
         */
        SchMgrFlowInfo mc_info;
        int mc_row;
        int mc_column;

        cRunnableGenerateInfo(SchMgrFlowInfo info, int row, int column) {
            mc_info = info;
            mc_row = row;
            mc_column = column;
        }

        public void run() {
            // Loads the flow's remaining information on the background thread started by
            // getValueAt.
            mc_info.generateAllInformation(false);
            // Tells the view that this cell changed, so it calls getValueAt again and reads the
            // data just loaded.
            fireTableCellUpdated(mc_row, mc_column);
        }
    }
}
