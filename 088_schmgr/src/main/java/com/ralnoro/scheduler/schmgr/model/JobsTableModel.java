/*
 * Presents the jobs and flows under a scheduler console node as table rows, optionally narrowed by
 * a filter. The constructor keeps an unfiltered master copy of the items, builds the displayed row
 * list through _buildData and creates one typed column per column of the selector model.
 * getValueAt maps each column name to a key and reads the matching property. When last-executed or
 * log-file data is not loaded yet, it returns a pending text and starts a background thread to
 * fetch it. pluginChange keeps the master list and the displayed rows in step with added, removed
 * and updated nodes, and refresh re-applies a filter to the master list.
 */
package com.ralnoro.scheduler.schmgr.model;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.CustomViewInterface;
import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.IntObjPair;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.console.plugins.PluginChangeEvent;
import com.ralnoro.console.plugins.TableModelInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.FilterRule;
import com.ralnoro.scheduler.api.oma.FilterSelector;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.DisplayInfo;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.JobColumnSelectorModel;
import com.ralnoro.scheduler.model.JobInfo;
import com.ralnoro.scheduler.schmgr.DataStepProgramRedeployerAction;
import com.ralnoro.scheduler.schmgr.DeleteJobAction;
import com.ralnoro.scheduler.schmgr.FilterTableView;
import com.ralnoro.scheduler.schmgr.FlowNode;
import com.ralnoro.scheduler.schmgr.JobNode;
import com.ralnoro.scheduler.schmgr.PropertyAction;
import com.ralnoro.scheduler.schmgr.ReadLogfileAction;
import com.ralnoro.scheduler.schmgr.ScheduleManager;
import com.ralnoro.scheduler.schmgr.SetBatchServerAction;
import com.ralnoro.scheduler.schmgr.visuals.FilterTablePane;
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

public class JobsTableModel 
extends WsAbstractTableModel
implements TableModelInterface, NeoTableModelInterface {
	private static final long serialVersionUID = 1L;
	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(JobsTableModel.class);
	private NodeInterface m_node;
	private ScheduleManager m_schmgr;
	/**
	 * Unfiltered items given at construction, plus later added ones and minus removed ones;
	 * refresh(FilterSelector) rebuilds the rows from this list.
	 */
	private Vector m_initialList = null;
	/**
	 * Rows actually shown after filtering; getRowCount, getValueAt and both getSelectedObjects
	 * methods index into this list.
	 */
	private Vector m_infoList = new Vector();
	private FilterSelector m_filter = null;
	private JobColumnSelectorModel m_columns;
	
	/**
	 * Names of the background fetch threads already started by getValueAt, so each pending cell
	 * starts at most one. _buildData replaces it with an empty map, which lets fetches start again
	 * after a rebuild.
	 */
	private HashMap m_runthreadlist = new HashMap();
	/**
	 * Initialize table model with list of DisplayInfo objects
	 * and environmental reference supplied as args.
	 */
	public JobsTableModel(NodeInterface node, List itemsList, JobColumnSelectorModel columns) {
		// A null filter makes _buildData take every item as a row.
		this(node, itemsList, null, columns);
	}
    
	public JobsTableModel(NodeInterface node, List itemsList, FilterSelector filter, JobColumnSelectorModel columns) {
		super();
		
		m_node = node;
		// The node's plugin must be a ScheduleManager, otherwise this cast throws
		// ClassCastException.
		m_schmgr = (ScheduleManager)node.getPlugin();
		m_initialList = new Vector(itemsList);
		m_filter = filter;
		m_columns = columns;

		// build data from Metadata here
		_buildData(itemsList,false);

		// build columns
		int numOfCols = m_columns.getColumnCount();
		// One column object per selector column, at the same index; a column type other than 0, 1
		// or 2 leaves its slot null.
		m_aColumns = new WsAbstractTableColumn[numOfCols];

		for (int colH=0; colH<numOfCols; colH++) {
			String colName = m_columns.getColumnName(colH);
			switch(m_columns.getColumnType(colName)) {
				case 0:	// string column
					m_aColumns[colH] = new WsStringTableColumn( colH, colName, m_columns.getColumnWidth(colH) );
					// Last-executed values are text, either a formatted time or the pending text,
					// so this string column gets a date-aware string comparator using the default
					// locale.
					if (JobColumnSelectorModel.getColumnKeyFromName(colName) == 7) {	//special case
						m_aColumns[colH].setComparator(new CompareDateString(Locale.getDefault()));
					}
				break;
				case 1:	// integer column
					m_aColumns[colH] = new WsIntegerTableColumn( colH, colName, m_columns.getColumnWidth(colH) );
				break;
				case 2:	// date column
					Date date = new java.util.Date();
					m_aColumns[colH] = new WsDateTableColumn( colH, colName, m_columns.getColumnWidth(colH),date );
					m_aColumns[colH].setComparator(WsComparatorFactory.createComparator(Date.class));
				break;
			}
		}	// end for
	}

	public WsAbstractTableModel getModel(){
		return this;
	}
	
	public String getSettingPrefix() {
		// For example, a node named "Daily" yields "FILTERTABLEVIEW_JOB_Daily".
		String settingPrefix = new StringBuffer().append("FILTERTABLEVIEW_JOB_").append(m_node.getName()).toString();
		return settingPrefix;
	}

	public List getFilters() {
		// The manager's job filter list is offered only when this model was built with a filter.
		if(m_filter != null) {
			return m_schmgr.getJobFilters();
		} else {
			return null;
		}
	}
	
	public boolean isHidden(int index) {
		return m_columns.isHidden(index);
	}
	
	public NodeInterface getNode() {
		return m_node;
	}
	
	/**
	 * With update false it replaces m_infoList with the filtered items; with update true it
	 * appends them after the existing rows and fires insert events for the new range.
	 */
	private void _buildData(final List itemsList, boolean update) {
		{
			ArrayList neoItemList = new ArrayList();
			if(m_filter != null) {
				// A simple name filter is tested here, in memory, using only the first rule; null
				// items are skipped and an unknown condition adds nothing.
				if(m_filter.isSimpleNameFilter()) {
					FilterRule rule = m_filter.getRule(0);
					int numRows = itemsList.size();
					DisplayInfo info;
					String value = rule.getValue();
					switch(rule.getCondition()) {
						case 0:	// name matches
							for(int i=0; i<numRows; i++) {
								info = (DisplayInfo)itemsList.get(i);
								// String.matches needs the whole name to match the value as a
								// regular expression, e.g. value "Load.*" keeps "LoadSales" but
								// not "NightlyLoad".
								if(info != null && info.getName().matches(value)) {
									neoItemList.add(info);
								}
							}
							break;
						case 1:	// name begins with
							for(int i=0; i<numRows; i++) {
								info = (DisplayInfo)itemsList.get(i);
								if(info != null && info.getName().startsWith(value)) {
									neoItemList.add(info);
								}
							}
							break;
						case 2:	// name ends with
							for(int i=0; i<numRows; i++) {
								info = (DisplayInfo)itemsList.get(i);
								if(info != null && info.getName().endsWith(value)) {
									neoItemList.add(info);
								}
							}
							break;
						case 3:	// name includes
							for(int i=0; i<numRows; i++) {
								info = (DisplayInfo)itemsList.get(i);
								if(info != null && info.getName().indexOf(value) >= 0) {
									neoItemList.add(info);
								}
							}
							break;
					}
				} else {
					try {
						// Any other filter is run against the repository and only for a flow node;
						// for any other node the filtered list stays empty.
						if(m_node instanceof FlowNode) {
							ScheduleManager.setStatusText((""));
							String flowid = ((FlowNode)m_node).getFlowInfo().getId();
							MdStore store = m_schmgr.getStore();
							String repos = ScheduleManager.getRepositoryID(m_schmgr.getConsole());
							SortedSet jfjoblist = MetaUtilities.getJobsFromRepository(m_filter, flowid, store, repos, true);
							Iterator i = jfjoblist.iterator();
							while(i.hasNext()) {
								Object obj = i.next();
								// In update mode only repository results whose id appears in the
								// newly added items are kept, so rows already shown are not
								// appended again.
								if(update && !(obj instanceof DisplayInfo && _containsId(itemsList, (DisplayInfo)obj))) {
									continue;
								}
								// Repository objects are wrapped as SchMgrJobInfo or
								// SchMgrFlowInfo, the two row types getValueAt and the context
								// menu handle; other object types are dropped.
								if(obj instanceof JobInfo) {
									JobInfo job = (JobInfo)obj;
									neoItemList.add(new SchMgrJobInfo(m_schmgr, job));
								} else if(obj instanceof FlowInfo) {
									FlowInfo flow = (FlowInfo)obj;
									neoItemList.add(new SchMgrFlowInfo(m_schmgr, flow));
								}
							}
						}
					} catch (RemoteException re) {
						// A repository failure is shown as status text and leaves the filtered
						// list empty.
						String message = m_bundle.messageString("JobsTableModel.UndeterminedReason.FilteredJobList.fmt",re.getLocalizedMessage());
						ScheduleManager.setStatusText( message);
					} catch (MdException me) {
						String message = m_bundle.messageString("JobsTableModel.UndeterminedReason.FilteredJobList.fmt", me.getLocalizedMessage());
						ScheduleManager.setStatusText( message);
					}
				}
			} else {
				neoItemList.addAll(itemsList);
			}

			int itemList_Size = neoItemList.size();
			// Read before m_infoList may be replaced, so in update mode it is the index of the
			// first appended row; e.g. 5 existing rows and 2 new ones fire an insert for rows 5 to
			// 6.
			int rowStart = (m_infoList != null ? m_infoList.size() : 0);

			DisplayInfo info;

			// Transverse the list of items
			if (!update)
				m_infoList = new Vector( itemList_Size );	//intial creation.
			for (int i=0; i < itemList_Size; i++){
				info = (DisplayInfo)neoItemList.get(i);
				m_infoList.addElement(info);
			} // end traversal of the list
			// Only update mode notifies listeners here; for a full rebuild, refresh fires the
			// events.
			if(update && itemList_Size > 0) {
				fireTableRowsInserted(rowStart,rowStart+itemList_Size-1);
				fireTableDataChanged();
			}
			m_runthreadlist = new HashMap();
		}
	}

	/**
	 * True when any non-null element of list has the same id as info, compared with compareTo;
	 * info must have a non-null id.
	 */
	private static boolean _containsId(List list, DisplayInfo info) {
		for (int k = 0; k < list.size(); k++) {
			DisplayInfo d = (DisplayInfo)list.get(k);
			if (d != null && info.getId().compareTo(d.getId()) == 0) {
				return true;
			}
		}
		return false;
	}

	public void refresh( List itemsList ){
		// Listeners are told the old rows are gone before the list is replaced and get the new
		// rows afterwards, so the row counts they hold stay consistent.
		if(getRowCount() > 0)
			fireTableRowsDeleted(0,getRowCount()-1);
		_buildData(itemsList,false);
		if(getRowCount() > 0)
			fireTableRowsInserted(0,getRowCount()-1);
	}
	
	public void refresh(FilterSelector filter) {
		// The master list is filtered again, not the current rows, so a looser filter can bring
		// back rows an earlier filter dropped.
		m_filter = filter;
		refresh(m_initialList);
	}
	
	
	/**
	 * Re-reads every column of the row through getValueAt and stores that list at the same index
	 * of the inherited row data; that row must already exist there.
	 */
	public void refreshRowData( int row ){
		List sysrow = new ArrayList();
		for ( int j = 0; j < m_aColumns.length; j++ ) {
			sysrow.add(getValueAt( row, j ));
		}
		m_lData.set( row, sysrow );
	}

	public int getColumnType( String columnName ) { return m_columns.getColumnType(columnName); }
	
	public int getColumnCount() {
		return m_columns.getColumnCount();
	}

	/**
	 * getContextMenuActions(ListSelectionModel) uses this width to turn selection indices into
	 * rows.
	 */
	private int getVisibleColumnCount() {
		int numColumns = m_aColumns.length;
		int numHidden = m_aHiddenColumns != null ? m_aHiddenColumns.length : 0;
		return numColumns - numHidden;
	}
	
	/**
	 * Computes the selected rows from the selection model and returns
	 * the context menu actions for them.
	 * 
	 * @param	selectionModel	the selection model of the table
	 * @return	list of Actions which should be used for the context menu
	 */
	public List getContextMenuActions(ListSelectionModel selectionModel) {
		int[] selectedRows = null;
		int iMin = selectionModel.getMinSelectionIndex();
		int iMax = selectionModel.getMaxSelectionIndex();
		int nCols = getVisibleColumnCount();
		// Selection indices are treated as cell numbers laid out row after row; with 4 visible
		// columns, index 5 is in row 1 and index 9 in row 2.
		int iMinRow = iMin / nCols;
		int iMaxRow = iMax / nCols;
		
		int iStart = iMinRow * nCols;
		int iStartNext = iStart + nCols;

		// Compute the selected rows from the selectionModel.
		int [] aSelectedRows = new int[1 + (iMaxRow - iMinRow)];
		int nSelectedRows = 0;
		for (int iRow = iMinRow; iRow <= iMaxRow; ++iRow) {
			// A row counts as selected if any of its cells is selected, and the scan of that row
			// stops at the first one; for rows 1 to 2 with 4 columns it checks cells 4 to 7, then
			// 8 to 11.
			for (int i = iStart; i < iStartNext; ++i) {
				if (selectionModel.isSelectedIndex(i)) {
					aSelectedRows[nSelectedRows++] = iRow;
					break;
				}
			}
			iStart = iStartNext;
			iStartNext += nCols;
		}
		
		// Need to reduce array to copy exact entries.
		selectedRows = new int[nSelectedRows];
		// Rows inside the min to max range that have no selected cell are skipped, so the array is
		// cut down to the number of rows found.
		System.arraycopy(aSelectedRows, 0, selectedRows, 0, nSelectedRows);
		
		return getContextMenuActions(selectedRows);
	}
		
	/**
	 * One job row gets its node's actions, the log file action if it is offered, and a properties
	 * action. One flow row gets its node's actions and a properties action. Several rows get batch
	 * server, delete and redeploy actions plus the log file action, and no row falls back to this
	 * model's node actions.
	 */
	public List getContextMenuActions(int[] selectionRows) {
		List contextMenuActionsList = new ArrayList();
		ElementInterface[] selectionList = getSelectedObjects(selectionRows);
		ReadLogfileAction rla = null;
		CustomViewInterface cus = m_node.getCustomView();
		// The log file reader is offered only when one of the selected view columns is the log
		// file column (key 8); the labelled break ends the search at the first match.
		traverse: {
			if(cus instanceof FilterTableView) {
				FilterTableView view = (FilterTableView)cus;
				FilterTablePane p = view.getFilterTablePane();
				if(p != null) {
					Vector cols = p.getSelectedColumns();
					// offer the log file action only when the log file column is selected
					String logColname = JobColumnSelectorModel.getColumnNameForKey(8);
					Iterator i = cols.iterator();
					while(i.hasNext()) {
						int col = ((Integer)i.next()).intValue(); 
						String c = p.getColNameFromView(col);
						if(c.compareTo(logColname) == 0) {
							rla = new ReadLogfileAction(selectionList);
							break traverse;
						}
					}
				}
			}
		}

		if( selectionList.length == 1 ){
			//single row is selected
			NodeInterface node = null;
			if ( selectionList[0] instanceof SchMgrJobInfo ) {
				//job node is selected
				node = ((SchMgrJobInfo)selectionList[0]).getNode();
				// The extra actions are added to the very list the node returns.
				contextMenuActionsList = node.getContextMenuActions();
				if(rla != null) contextMenuActionsList.add(rla);
			} else if ( selectionList[0] instanceof SchMgrFlowInfo ) {
				//flow node is selected
				node = ((SchMgrFlowInfo)selectionList[0]).getNode();
				contextMenuActionsList = node.getContextMenuActions();
			}
			if( node != null ){
				PropertyAction propertiesAction = new PropertyAction( node );
				contextMenuActionsList.add( propertiesAction );
			}
		}else if ( selectionList.length > 1 ){
			//more than one row is selected.
			contextMenuActionsList.add( new SetBatchServerAction( selectionList ) );
			contextMenuActionsList.add( new DeleteJobAction (selectionList) );
			contextMenuActionsList.add( new DataStepProgramRedeployerAction(selectionList) );
			if(rla != null) contextMenuActionsList.add(rla);
		}else if(selectionList.length < 1){
			contextMenuActionsList = m_node.getContextMenuActions();
		}
		
		return contextMenuActionsList;
	}
	
	public List getToolBarActions(ListSelectionModel selectionModel) {
		return getContextMenuActions(selectionModel);
	}
	
	public List getToolBarActions(int[] selectionRows) { return getContextMenuActions(selectionRows); }
	
	public String getColumnName( int columnIndex ){
		return m_aColumns[columnIndex].getName();
	}
	
	/**
	 * Job rows can fill every column key, while flow rows fill only name, id, dates, application
	 * and location and show a not-applicable text elsewhere. A null value is returned as an empty
	 * string.
	 */
	public Object getValueAt( int rowIndex, int columnIndex ) {
		Object value = "";
		try {
		if(m_infoList.get(rowIndex) instanceof SchMgrJobInfo) {
			SchMgrJobInfo info = (SchMgrJobInfo)m_infoList.get(rowIndex);
			switch(JobColumnSelectorModel.getColumnKeyFromName(m_aColumns[columnIndex].getName())) {
				case 0:	// name
					value = info.getName();
				break;
				case 1:	// id
					value = info.getId();
				break;
				case 2:	// created
					value = info.getDateCreated();
				break;
				case 3:	// modified
					value = info.getDateModified();
				break;
				case 4:	// batch server
					value = info.getBatchServerName();
				break;
				case 5:	// application
					value = info.getApplicationName();
				break;
				case 6:	// run as
					value = info.getRunAs();
				break;
				case 7:	// last executed
					if( info.isDeployedJobSet() ){
						// A flow node supplies its own metadata object; for a job node the parent
						// must be a FlowNode, whose metadata is used instead.
						if(m_node instanceof FlowNode)
							value = info.getLastExecuted(m_node.getMetadataObject(),true);
						else if(m_node instanceof JobNode)
							value = info.getLastExecuted(((FlowNode)m_node.getParent()).getMetadataObject(),true);
					}else{
						value = m_bundle.getString("JobsTableModel.Pending.txt");
						// The thread key joins node name, job name, row, '_' and column; e.g. node
						// "Daily", job "Load", row 3, column 7 gives "DailyLoad3_7". The pending
						// text is returned at once while the thread runs.
						String name = new StringBuffer().append(m_node.getName()).append(info.getName()).append(rowIndex).append('_').append(columnIndex).toString();
						if ( !m_runthreadlist.containsKey( name ) ) {
							OperationThread threadOperation = new OperationThread( name, new AllInformationRunnable(info, rowIndex, columnIndex), null );
							m_runthreadlist.put( name, threadOperation );
							threadOperation.startThread();
						}
					}
				break;
				case 8:	// log file
					if( info.isLogFileAvailable() ){
						value = info.getLogFile();
					} else {
						value = m_bundle.getString("JobsTableModel.Pending.txt");
						String name = new StringBuffer().append(m_node.getName()).append(info.getName()).append(rowIndex).append('_').append(columnIndex).toString();
						if ( !m_runthreadlist.containsKey( name ) ) {
							// This thread loads the job's log file and then fires a cell update,
							// so the table reads this cell again.
							OperationThread threadOperation = new OperationThread( name, new LogFileRunnable( info, rowIndex, columnIndex ), null );
							m_runthreadlist.put( name, threadOperation );
							threadOperation.startThread();
						}
					}
				break;
				case 9:	// deployed by
					value = info.getDeployedBy();
				break;
				case 10:	// location
					value = info.getLocation();
				break;
				default:
					value = "UNDEFINED";	//default, if something is missing
			}
		} else if(m_infoList.get(rowIndex) instanceof SchMgrFlowInfo) {
			SchMgrFlowInfo info = (SchMgrFlowInfo)m_infoList.get(rowIndex);
			switch(JobColumnSelectorModel.getColumnKeyFromName(m_aColumns[columnIndex].getName())) {
				case 0:	// name
					value = info.getName();
				break;
				case 1:	// id
					value = info.getId();
				break;
				case 2:	// created
					value = info.getDateCreated();
				break;
				case 3:	// modified
					value = info.getDateModified();
				break;
				case 5:	// application
					value = info.getApplicationName();
				break;
				case 10:	// location
					value = info.getLocation();
				break;
				default:
					value = m_bundle.getString("JobsTableModel.NotApplicable.txt");
				break;
			}
		}
		} catch ( ArrayIndexOutOfBoundsException ex ) {
			// A row or column index outside the current lists gives an empty value and a
			// structure-changed event rather than an exception to the caller.
			fireTableStructureChanged();
		}
		if( value == null )
			value = "";
		return value;
	}
	
	public Icon getIcon(DeployedJob job) {
		return IconUtil.getIcon(JobInfo.getIconName(job.hasErrors()));
	}

	public Icon getIcon(DeployedFlow flow) {
		// A null flow counts as having no errors and as not scheduled; any failure while asking
		// whether it was submitted also yields the unscheduled icon.
		boolean errors = (flow != null ? flow.hasErrors() : false);
		boolean scheduled = false;
		try {
			scheduled = (flow != null ? flow.isFlowSubmitted() : false);
		} catch (MdException ex) {
			scheduled = false;
		} catch (RemoteException ex) {
			scheduled = false;
		} catch (RuntimeException ex) {
			scheduled = false;
		}
		return IconUtil.getIcon(FlowInfo.getIconName(scheduled,errors));
	}
	
	/**
	 * Each pair in the event gives a table index and a node, converted to its JobInfo or FlowInfo,
	 * and the change is then applied by event type.
	 */
	public void pluginChange(PluginChangeEvent evt) {
		int eventType = evt.getEventType();
		List childList = evt.getPairList();
		int size = childList.size();
		Object[] children = new Object[size];	//multi-row selection
		int[] childIndex = new int[size];	//multi-row selection
		
		for (int i=0; i<size; i++) {
			IntObjPair ioPair = (IntObjPair)childList.get(i);
			childIndex[i] = ioPair.getIndex();
			AbstractNode node = (AbstractNode)ioPair.getChild();
			// Every node that is not a JobNode is cast to FlowNode.
			if(node instanceof JobNode)
				children[i] = ((JobNode)node).getJobInfo();
			else
				children[i] = ((FlowNode)node).getFlowInfo();
		}

		switch(eventType) {
			case 0:	// objects removed
				for(int i=0; i<children.length; i++) {
					DisplayInfo info = (DisplayInfo)children[i];
					int numObjects = m_initialList.size();
					int index;
					for(index=0; index < numObjects; index++) {
						DisplayInfo temp = (DisplayInfo)m_initialList.get(index);
						// Only the first master entry that is either null or has the child's id is
						// removed, then the search stops.
						if(temp == null || (info != null && info.getId().compareTo(temp.getId()) == 0)) {
							m_initialList.remove(index);
							break;
						}
					}
					numObjects = m_infoList.size();
					for(index=0; index < numObjects; index++) {
						DisplayInfo temp = (DisplayInfo)m_infoList.get(index);
						if(info != null && info.getId().compareTo(temp.getId()) == 0) {
							m_infoList.remove(index);
							// At most one displayed row is removed per child, with a delete event
							// at its old index.
							fireTableRowsDeleted(index,index);
							break;
						}
					}
				}
				fireTableDataChanged();
			break;
			case 1:	// objects added
				Vector list = new Vector(children.length);
				for(int i=0; i<children.length; i++) {
					//add all children to m_initalList
					m_initialList.add(children[i]);
					list.add(children[i]);
				}
				// The added items pass through the current filter in update mode and are appended
				// as rows.
				_buildData(list,true);
				
			break;
			case 2:	// objects updated
				for(int i=0; i<childIndex.length; i++) {
					// The indexes carried by the event are used directly as table rows.
					fireTableRowsUpdated(childIndex[i],childIndex[i]);
				}
				fireTableDataChanged();
			break;
			case 3:
				fireTableDataChanged();
			break;
		}
	}
	
	/**
	 * The store hooks and the default action do nothing in this model.
	 */
	public void populateStore(){
	}
	
	public void moveDataToModel(){
	}
	
	public void moveDataToStore(){
	}
	
	public AbstractAction getDefaultContextMenuAction( ListSelectionModel selectionModel ) { return null; }
	
	public Object getObjectAt( int index ){
		return m_infoList.get(index);
	}
	
	public int getRowCount(){
		return m_infoList.size();
	}
	
	/**
	 * Each selection index is checked here as a row index, for every row from 0 to the row count.
	 */
	public ElementInterface[] getSelectedObjects( ListSelectionModel selectionModel ) {
        List selectedItemList = new ArrayList();

		int index = 0;
        while ( index < m_infoList.size() ){
            if (selectionModel.isSelectedIndex(index)){
				ElementInterface item = (ElementInterface)m_infoList.get(index);
				selectedItemList.add(item);
			} // end if
			index++;
        } // end while
		
        return (ElementInterface[])((ElementInterface[])selectedItemList.toArray(new ElementInterface[0]));
    }
	
	/**
	 * Each entry must be a valid row index whose object implements ElementInterface; results keep
	 * the order given.
	 */
	public ElementInterface[] getSelectedObjects( int[] selectionRows ) {
        List selectedItemList = new ArrayList();

        for (int index=0; index < selectionRows.length; index++ ){
			ElementInterface item = (ElementInterface)m_infoList.get(selectionRows[index]);
			selectedItemList.add(item);
        }
		
        return (ElementInterface[])((ElementInterface[])selectedItemList.toArray(new ElementInterface[0]));
    }

	/**
	 * Started from getValueAt: it loads the job's information, generates its log file against the
	 * flow node or the job node's parent flow, and fires an update for the stored cell.
	 */
	private class LogFileRunnable implements Runnable
	{
		SchMgrJobInfo info;
		int row;
		int column;
		LogFileRunnable( SchMgrJobInfo info, int row, int column )
		{
			this.info = info;
			this.row = row;
			this.column = column;
		}
		
		public void run()
		{
			info.generateAllInformation(false);
			if(m_node instanceof FlowNode) {
				info.genLogFile(((FlowNode)m_node).getFlowInfo());
			} else {
				info.genLogFile(((FlowNode)m_node.getParent()).getFlowInfo());
			}
			fireTableCellUpdated(row,column);
		}
	}
	/**
	 * Started from getValueAt for a pending last-executed cell; the row and column are not kept,
	 * and it only fills in the job or flow info object.
	 */
	private static class AllInformationRunnable implements Runnable
	{
		DisplayInfo info;
		AllInformationRunnable( DisplayInfo info, int row, int column )
		{
			this.info = info;
		}

		public void run()
		{
			if(info instanceof SchMgrJobInfo) {
				((SchMgrJobInfo)info).generateAllInformation(false);
			} else if(info instanceof SchMgrFlowInfo) {
				((SchMgrFlowInfo)info).generateAllInformation(false);
			}
		}
	}
}
