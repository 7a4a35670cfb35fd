/*
 * Supplies the actions behind a Swing TableView's menus and toolbar. It builds one ordered menu
 * layout and one set of default actions per area, and creates each action with its command, label,
 * mnemonic and attribute slots. For the current selection it works out how many entries an action
 * shows, which attributes it receives and what status it gets. All of these read the selection
 * from an ActionSupportFilter: table, model, view and model row and column, and the held and
 * hidden indices. createDefaultActions fills the commandMap that newActionInstance uses for two
 * selector commands, while getActionScopeAttributeMap builds selector dialogs on demand from
 * selectorMap and caches them per viewer in viewerSelector. Action and area types are compared
 * with ==, so callers must pass these constants or equal string literals, which Java interns.
 */
package com.ralnoro.actionprovider.support.tableview;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.support.DynamicActionCountInterface;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.commands.dataselectors.BaseSelectorCommand;
import com.ralnoro.commands.dataselectors.SortSelectorCommand;
import com.ralnoro.commands.relational.AddRowCommand;
import com.ralnoro.commands.relational.CancelRowInsertCommand;
import com.ralnoro.commands.relational.ClearSortCommand;
import com.ralnoro.commands.relational.CommitInsertedRowCommand;
import com.ralnoro.commands.relational.CopyCommand;
import com.ralnoro.commands.relational.CutCommand;
import com.ralnoro.commands.relational.DeleteRowCommand;
import com.ralnoro.commands.relational.ExportToExcelCommand;
import com.ralnoro.commands.relational.HideColumnCommand;
import com.ralnoro.commands.relational.HoldColumnCommand;
import com.ralnoro.commands.relational.HoldRowCommand;
import com.ralnoro.commands.relational.InsertRowCommand;
import com.ralnoro.commands.relational.MoveColumnCommand;
import com.ralnoro.commands.relational.PasteCommand;
import com.ralnoro.commands.relational.ReleaseAllColumnsCommand;
import com.ralnoro.commands.relational.ReleaseAllRowsCommand;
import com.ralnoro.commands.relational.ReleaseColumnCommand;
import com.ralnoro.commands.relational.ReleaseRowCommand;
import com.ralnoro.commands.relational.ShowAllColumnsCommand;
import com.ralnoro.commands.relational.ShowColumnCommand;
import com.ralnoro.commands.relational.SortCommand;
import com.ralnoro.swing.util.ActionList;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.swing.visuals.dataselectors.SelectorDialog;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.table.InsertRowInterface;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;

import java.awt.Component;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Built-in implementation of ActionSupportInterface which supports TableView actions.
 */
public class SwingTableViewSupport
	extends BaseTableViewSupport
	implements DynamicActionCountInterface
{
	/**
	 * Constant indicating this support opportunity should use the CopyCommand
	 * @see com.ralnoro.commands.relational.CopyCommand
	 */
	public final static String COPY_ACTION             = "COPY_ACTION";
	
	/**
	 * Constant indicating this support opportunity should use the CutCommand
	 * @see com.ralnoro.commands.relational.CutCommand
	 */
	public final static String CUT_ACTION              = "CUT_ACTION";
	
	/**
	 * Constant indicating this support opportunity should use the PasteCommand
	 * @see com.ralnoro.commands.relational.PasteCommand
	 */
	public final static String PASTE_ACTION            = "PASTE_ACTION";
	
	/**
	 * Constant indicating this support opportunity should use the HideColumnCommand
	 * @see com.ralnoro.commands.relational.HideColumnCommand
	 */
	public final static String HIDE_COLUMN_ACTION      = "HIDE_COLUMN_ACTION";
	
	/**
	 * Constant indicating this support opportunity should use the HoldColumnCommand 
	 * @see com.ralnoro.commands.relational.HoldColumnCommand
	 */
	public final static String HOLD_COLUMN_LEFT_ACTION  = "HOLD_COLUMN_LEFT_ACTION";
	
	/**
	 * Constant indicating this support opportunity should use the HoldColumnCommand 
	 * @see com.ralnoro.commands.relational.HoldColumnCommand
	 */
	public final static String HOLD_COLUMN_RIGHT_ACTION = "HOLD_COLUMN_RIGHT_ACTION";

	/**
	 * Constant indicating this support opportunity should use the HoldRowCommand
	 * @see com.ralnoro.commands.relational.HoldRowCommand
	 */
	public final static String HOLD_ROW_TOP_ACTION      = "HOLD_ROW_TOP_ACTION";
	
	/**
	 * Constant indicating this support opportunity should use the HoldRowCommand
	 * @see com.ralnoro.commands.relational.HoldRowCommand
	 */
	public final static String HOLD_ROW_BOTTOM_ACTION   = "HOLD_ROW_BOTTOM_ACTION";

	/**
	 * Constant indicating this support opportunity should use the AddRowCommand
	 * @see com.ralnoro.commands.relational.AddRowCommand
	 */
	public final static String ADD_ROW_ACTION = "ADD_ROW_ACTION";

	/**
	 * Constant indicating this support opportunity should use the CancelRowInsertCommand
	 * @see com.ralnoro.commands.relational.CancelRowInsertCommand
	 */
	public final static String CANCEL_ROW_INSERT_ACTION = "CANCEL_ROW_INSERT_ACTION";

	/**
	 * Constant indicating this support opportunity should use the CommitInsertedRowCommand
	 * @see com.ralnoro.commands.relational.CommitInsertedRowCommand
	 */
	public final static String COMMIT_INSERTED_ROW_ACTION = "COMMIT_INSERTED_ROW_ACTION";
	
	/**
	 * Constant indicating this support opportunity should use the DeleteRowCommand
	 * @see com.ralnoro.commands.relational.DeleteRowCommand
	 */
	public final static String DELETE_ROW_ACTION = "DELETE_ROW_ACTION";
	
	/**
	 * Constant indicating this support opportunity should use the InsertRowCommand
	 * @see com.ralnoro.commands.relational.InsertRowCommand
	 */
	public final static String INSERT_ROW_ACTION = "INSERT_ROW_ACTION";
	
	/**
	 * Constant indicating this support opportunity should use the ReleaseAllColumnsCommand
	 * @see com.ralnoro.commands.relational.ReleaseAllColumnsCommand
	 */
	public final static String RELEASE_ALL_COLUMNS_ACTION = "RELEASE_ALL_COLUMNS_ACTION";
	
	/**
	 * Constant indicating this support opportunity should use the ReleaseAllRowsCommand
	 * @see com.ralnoro.commands.relational.ReleaseAllRowsCommand
	 */
	public final static String RELEASE_ALL_ROWS_ACTION = "RELEASE_ALL_ROWS_ACTION";
	
	/**
	 * Constant indicating this support opportunity should use the ReleaseColumnCommand
	 * @see com.ralnoro.commands.relational.ReleaseColumnCommand
	 */
	public final static String RELEASE_COLUMN_ACTION = "RELEASE_COLUMN_ACTION";

	/**
	 * Constant indicating this support opportunity should use the ReleaseColumnCommand
	 * @see com.ralnoro.commands.relational.ReleaseColumnCommand
	 */
	public final static String RELEASE_SELECTED_COLUMN_ACTION = "RELEASE_SELECTED_COLUMN_ACTION";
	
	/**
	 * Constant indicating this support opportunity should use the ReleaseRowCommand
	 * @see com.ralnoro.commands.relational.ReleaseRowCommand
	 */
	public final static String RELEASE_ROW_ACTION = "RELEASE_ROW_ACTION";
	
	/**
	 * Constant indicating this support opportunity should use the ReleaseRowCommand
	 * @see com.ralnoro.commands.relational.ReleaseRowCommand
	 */
	public final static String RELEASE_SELECTED_ROW_ACTION = "RELEASE_SELECTED_ROW_ACTION";

	/**
	 * Constant indicating this support opportunity should use the ShowAllColumnsCommand
	 * @see com.ralnoro.commands.relational.ShowAllColumnsCommand
	 */
	public final static String SHOW_ALL_COLUMNS_ACTION = "SHOW_ALL_COLUMNS_ACTION";
	
	/**
	 * Constant indicating this support opportunity should use the ShowColumnCommand
	 * @see com.ralnoro.commands.relational.ShowColumnCommand
	 */
	public final static String SHOW_COLUMN_ACTION = "SHOW_COLUMN_ACTION";

	/**
	 * Constant indicating this support opportunity should use the ExportToExcelCommand
	 * @see com.ralnoro.commands.relational.ExportToExcelCommand
	 */
	public final static String EXPORT_TO_EXCEL_ACTION = "EXPORT_TO_EXCEL_ACTION";

	/**
	 * Constant indicating the move column menu
	 */
	public final static String MOVE_COLUMN_MENU_ACTION = "MOVE_COLUMN_MENU_ACTION";

	/**
	 * Constant indicating the hold row menu
	 */
	public final static String HOLD_ROW_MENU_ACTION = "HOLD_ROW_MENU_ACTION";

	/**
	 * Constant indicating this support opportunity should use the MoveColumnCommand
	 * @see com.ralnoro.commands.relational.MoveColumnCommand
	 */
	public final static String DRAG_COLUMN_ACTION = "DRAG_COLUMN_ACTION";
	
	/**
	 * Constant indicating the TOOLBAR Area type
	 * @see com.ralnoro.actionprovider.Area
	 */
	public final static String TOOLBAR_AREA = "TOOLBAR_AREA";

	/**
	 * Constant indicating the Area type used by a DRAG_COLUMN_ACTION
	 * @see com.ralnoro.actionprovider.Area
	 */
	public final static String DRAG_COLUMN_AREA = "DRAG_COLUMN_AREA";

	/**
	 * Mapping of viewers to the selectors created by this
	 * support on demand
	 */
	protected Map viewerSelector = new HashMap();

	/**
	 * Mapping of action types, i.e. SORT_SELECTOR_ACTION, to their
	 * default selector implementations; 
	 * This Map will be used when no selector has been created yet
	 * for a viewer and area.
	 */
	protected Map selectorMap = new HashMap();

	/**
	 * Mapping of selector action types to their command class names
	 */
	private Map commandMap;

	/**
	 * Constructs an instance of SwingTableViewSupport
	 *
	 * @param actionClass The action class used to construct actions
	 */
	public SwingTableViewSupport(Class actionClass) {
		// super(actionClass) runs before this class's field initializers, so selectorMap is
		// created only after it returns and is filled on the next line; code that read selectorMap
		// during the superclass constructor would see null.
		super(actionClass);
		// Filling selectorMap here gives every selector action type a panel class name before
		// getActionScopeAttributeMap first looks one up for a viewer.
		initializeSelectorMap();
	}

	/**
	 * Initializes the built-in implementations of each selector action
	 */
	protected void initializeSelectorMap()
	{
		// Keys are the selector action type strings tested in getActionScopeAttributeMap; values
		// are fully qualified class names loaded with Class.forName and cast to
		// BaseSwingSelectorPanel, so a replacement must extend that type and have an accessible
		// no-argument constructor.
		selectorMap.put("SORT_SELECTOR_ACTION",
			"com.ralnoro.swing.visuals.dataselectors.sort.SortSelector");
		selectorMap.put("ADVANCED_FILTER_SELECTOR_ACTION",
			"com.ralnoro.swing.visuals.dataselectors.filters.AdvancedFilterSelector");
		selectorMap.put("DATAITEM_SELECTOR_ACTION",
			"com.ralnoro.swing.visuals.dataselectors.dataitems.DataItemSelector");
	}

	/**
	 * Returns the number of actions to show for a given actionType
	 * @param actionSupportFilter the opportunity for action support
	 * @param actionType one of the values for BaseAction.getActionType()
	 * @return the number of actions to show for a given actionType
	 */
	public int getActionCount(ActionSupportFilter actionSupportFilter, String actionType) {
		// Each hidden column becomes one menu entry: the count is the size of the table's hidden
		// column list, and getActionScopeAttributeMap later picks element actionIndex - 1 of that
		// list for each entry.
		if (actionType == SHOW_COLUMN_ACTION) {
			// The table attribute may be absent, and every count in this method then falls back to
			// 0.
			TableView table = (TableView) actionSupportFilter.getAttribute("table");
			if (table != null) {
				return table.getHiddenColumns().size();
			} else {
				return 0;
			}
		} else if (actionType == RELEASE_COLUMN_ACTION) {
			TableView table = (TableView) actionSupportFilter.getAttribute("table");
			// The column attribute is unboxed without a null check, so the filter must carry an
			// Integer view column; the value -1 skips the held check below.
			int column = ((Integer) actionSupportFilter.getAttribute("column")).intValue();
			// A column index at or past the table's column count gives zero entries, which also
			// keeps convertColumnIndexToModel from being called with that index.
			if (table == null || table.getColumnCount() <= column) {
				return 0;
			}
			// A held current column is released through RELEASE_SELECTED_COLUMN_ACTION instead, so
			// it is left out of this count. Example: held model columns [1, 4, 6] and a current
			// view column mapping to model 4 give 3 - 1 = 2 entries; if it maps to model 3, all 3
			// are counted.
			if (column != -1 && table.getColumnHeader().isHeld(table.convertColumnIndexToModel(column))) {
				return table.getColumnHeader().getHeldIndices().size() - 1;
			} else {
				return table.getColumnHeader().getHeldIndices().size();
			}
		} else if (actionType == RELEASE_SELECTED_COLUMN_ACTION) {
			TableView table = (TableView) actionSupportFilter.getAttribute("table");
			int column = ((Integer) actionSupportFilter.getAttribute("column")).intValue();
			// At most one entry, for the current column, and only when it is held; -1 or an index
			// past the column count gives none.
			if (table == null || table.getColumnCount() <= column || column == -1) {
				return 0;
			}
			if (table.getColumnHeader().isHeld(table.convertColumnIndexToModel(column))) {
				return 1;
			} else {
				return 0;
			}
		
		} else if (actionType == RELEASE_ROW_ACTION) {
			TableView table = (TableView) actionSupportFilter.getAttribute("table");
			// The row attribute is unboxed without a null check, so the filter must carry an
			// Integer view row, with -1 for none.
			int row = ((Integer) actionSupportFilter.getAttribute("row")).intValue();
			if (table == null) {
				return 0;
			}
			// Mirrors the column case over the row header's held indices: held model rows [0, 7]
			// with the current row mapping to 7 give one entry, for row 0, because row 7 has its
			// own selected-row entry.
			if (row != -1 &&table.getRowHeader().isHeld(table.convertRowIndexToModel(row))) {
				return table.getRowHeader().getHeldIndices().size() - 1;
			} else {
				return table.getRowHeader().getHeldIndices().size();
			}
		} else if (actionType == RELEASE_SELECTED_ROW_ACTION) {
			TableView table = (TableView) actionSupportFilter.getAttribute("table");
			int row = ((Integer) actionSupportFilter.getAttribute("row")).intValue();
			// Counts the single entry for the current row only when a row is present and its model
			// index is held.
			if (table == null || row == -1) {
				return 0;
			}
			if (table.getRowHeader().isHeld(table.convertRowIndexToModel(row))) {
				return 1;
			} else {
				return 0;
			}
		} else {
			// Every other action type appears exactly once, and so does any string that equals a
			// constant but is not the same instance.
			return 1;
		}
	}
		
	/**
	 * Creates the default BaseActionList to be used when no actions are supported by this
	 * ActionSupportInterface on a given area.
	 */
	protected void createDefaultActions()
	{
		// The base set is built first; this method then adds the toolbar area, the per-area menu
		// layouts and one default action per area and type.
		super.createDefaultActions();   // Creates Default Action

		// commandMap is created here rather than at its declaration, so newActionInstance finds
		// the data item and advanced filter command classes only after this method has run; before
		// that those actions get no command, and getActionStatus adds 0x80 for them. The sort
		// selector is absent because newActionInstance builds its SortSelectorCommand directly.
		commandMap = new HashMap();
		commandMap.put("ADVANCED_FILTER_SELECTOR_ACTION", "com.ralnoro.commands.dataselectors.AdvancedFilterSelectorCommand");
		commandMap.put("DATAITEM_SELECTOR_ACTION", "com.ralnoro.commands.dataselectors.DataItemSelectorCommand");

		// TOOLBAR_AREA is added as an area type before any order list or default action is
		// registered for it below.
		addAreaType(TOOLBAR_AREA);

		// Sort submenu, labelled from sortLabel.txt, with ascending, descending, clear and the
		// sort selector in that order; every list built here calls setEnabledIfEmpty(false).
		ActionOrderList sortMenuOrderList = new ActionOrderList(RB.getStringResource("BaseTableViewSupport.", "sortLabel.txt"), 4);
		sortMenuOrderList.setEnabledIfEmpty(false);
		sortMenuOrderList.add("SORT_COLUMN_ASCENDING_ACTION");
		sortMenuOrderList.add("SORT_COLUMN_DESCENDING_ACTION");
		sortMenuOrderList.add("CLEAR_SORT_ACTION");
		sortMenuOrderList.add("SORT_SELECTOR_ACTION");

		ActionOrderList moveColumnOrderList = new ActionOrderList(RB.getStringResource("BaseTableViewSupport.", "moveColumnLabel.txt"), 2);
		moveColumnOrderList.setEnabledIfEmpty(false);
		// The submenu carries MOVE_COLUMN_MENU_ACTION as its action type; getActionStatus has a
		// check of its own for that type, and a default action of that type is registered below
		// for the column header and data cell areas.
		moveColumnOrderList.setActionType(MOVE_COLUMN_MENU_ACTION);
		moveColumnOrderList.add("MOVE_COLUMN_LEFT_ACTION");
		moveColumnOrderList.add("MOVE_COLUMN_RIGHT_ACTION");
		
		// Row editing submenu; the same list object is added to both the row header and data cell
		// root lists.
		ActionOrderList editTableOrderList = new ActionOrderList(RB.getStringResource("BaseTableViewSupport.", "editTableLabel.txt"), 2);
		editTableOrderList.setEnabledIfEmpty(false);
		editTableOrderList.add(ADD_ROW_ACTION);
		editTableOrderList.add(INSERT_ROW_ACTION);
		editTableOrderList.add(COMMIT_INSERTED_ROW_ACTION);
		editTableOrderList.add(CANCEL_ROW_INSERT_ACTION);
		editTableOrderList.add(DELETE_ROW_ACTION);
		
		// A single SHOW_COLUMN_ACTION slot can stand for several entries: getActionCount reports
		// one per hidden column, and getActionScopeAttributeMap picks the column by action index.
		ActionOrderList showColumnOrderList = new ActionOrderList(RB.getStringResource("BaseTableViewSupport.", "showColumnLabel.txt"), 3);
		showColumnOrderList.setEnabledIfEmpty(false);
		showColumnOrderList.add(SHOW_COLUMN_ACTION);
		showColumnOrderList.add(ActionList.SEPARATOR);
		showColumnOrderList.add(SHOW_ALL_COLUMNS_ACTION);
		
		ActionOrderList holdRowOrderList = new ActionOrderList(RB.getStringResource("BaseTableViewSupport.", "holdRowLabel.txt"), 2);
		holdRowOrderList.setEnabledIfEmpty(false);
		// Like the move column submenu, the hold row submenu is tagged with its menu action type,
		// which getActionStatus checks against the uncommitted inserted row.
		holdRowOrderList.setActionType(HOLD_ROW_MENU_ACTION);
		holdRowOrderList.add(HOLD_ROW_TOP_ACTION);
		holdRowOrderList.add(HOLD_ROW_BOTTOM_ACTION);
		
		ActionOrderList holdColumnOrderList = new ActionOrderList(RB.getStringResource("BaseTableViewSupport.", "holdColumnLabel.txt"), 2);
		holdColumnOrderList.setEnabledIfEmpty(false);
		holdColumnOrderList.add(HOLD_COLUMN_LEFT_ACTION);
		holdColumnOrderList.add(HOLD_COLUMN_RIGHT_ACTION);
			
		// Release row submenu: the current row, then the other held rows, then release all.
		// getActionCount gives the first slot 0 or 1 entries and the second the remaining held
		// rows, so each held row is listed once.
		ActionOrderList releaseRowOrderList = new ActionOrderList(RB.getStringResource("BaseTableViewSupport.", "releaseRowLabel.txt"), 4);
		releaseRowOrderList.setEnabledIfEmpty(false);
		releaseRowOrderList.add(RELEASE_SELECTED_ROW_ACTION);
		releaseRowOrderList.add(ActionList.SEPARATOR);
		releaseRowOrderList.add(RELEASE_ROW_ACTION);
		releaseRowOrderList.add(ActionList.SEPARATOR);
		releaseRowOrderList.add(RELEASE_ALL_ROWS_ACTION);
				
		// Release column submenu, built the same way as the row one and counted by the column
		// branches of getActionCount.
		ActionOrderList releaseColumnOrderList = new ActionOrderList(RB.getStringResource("BaseTableViewSupport.", "releaseColumnLabel.txt"), 4);
		releaseColumnOrderList.setEnabledIfEmpty(false);
		releaseColumnOrderList.add(RELEASE_SELECTED_COLUMN_ACTION);
		releaseColumnOrderList.add(ActionList.SEPARATOR);
		releaseColumnOrderList.add(RELEASE_COLUMN_ACTION);
		releaseColumnOrderList.add(ActionList.SEPARATOR);
		releaseColumnOrderList.add(RELEASE_ALL_COLUMNS_ACTION);

		// Root list for the row header area: clipboard actions, row editing, holding and releasing
		// rows, the two selector actions and export; it has no column menus.
		ActionOrderList rowHeaderOrderList = new ActionOrderList("ROOT_NAME", 13);
		rowHeaderOrderList.setEnabledIfEmpty(false);
		rowHeaderOrderList.add(CUT_ACTION);
		rowHeaderOrderList.add(COPY_ACTION);
		rowHeaderOrderList.add(PASTE_ACTION);
		rowHeaderOrderList.add(ActionList.SEPARATOR);
		rowHeaderOrderList.add(editTableOrderList);
		rowHeaderOrderList.add(ActionList.SEPARATOR);
		rowHeaderOrderList.add(holdRowOrderList);
		rowHeaderOrderList.add(releaseRowOrderList);
		rowHeaderOrderList.add(ActionList.SEPARATOR);
		rowHeaderOrderList.add("ADVANCED_FILTER_SELECTOR_ACTION");
		rowHeaderOrderList.add("DATAITEM_SELECTOR_ACTION");
		rowHeaderOrderList.add(ActionList.SEPARATOR);
		rowHeaderOrderList.add(EXPORT_TO_EXCEL_ACTION);

		// Root list for the column header area: clipboard actions, the sort and move column
		// submenus, hide and show, holding and releasing columns, the selectors and export; it has
		// no row editing or row holding entries.
		ActionOrderList columnHeaderOrderList = new ActionOrderList("ROOT_NAME", 17);
		columnHeaderOrderList.setEnabledIfEmpty(false);
		columnHeaderOrderList.add(CUT_ACTION);
		columnHeaderOrderList.add(COPY_ACTION);
		columnHeaderOrderList.add(PASTE_ACTION);
		columnHeaderOrderList.add(ActionList.SEPARATOR);
		columnHeaderOrderList.add(sortMenuOrderList);
		columnHeaderOrderList.add(moveColumnOrderList);
		columnHeaderOrderList.add(ActionList.SEPARATOR);
		columnHeaderOrderList.add(HIDE_COLUMN_ACTION);
		columnHeaderOrderList.add(showColumnOrderList);
		columnHeaderOrderList.add(ActionList.SEPARATOR);
		columnHeaderOrderList.add(holdColumnOrderList);
		columnHeaderOrderList.add(releaseColumnOrderList);
		columnHeaderOrderList.add(ActionList.SEPARATOR);
		columnHeaderOrderList.add("ADVANCED_FILTER_SELECTOR_ACTION");
		columnHeaderOrderList.add("DATAITEM_SELECTOR_ACTION");
		columnHeaderOrderList.add(ActionList.SEPARATOR);
		columnHeaderOrderList.add(EXPORT_TO_EXCEL_ACTION);

		// The data cell menu combines both header menus, so the same sub-list instances, such as
		// editTableOrderList and sortMenuOrderList, sit in more than one root list, and changing
		// one changes every menu that holds it.
		ActionOrderList dataCellOrderList = new ActionOrderList("ROOT_NAME", 21);
		dataCellOrderList.setEnabledIfEmpty(false);
		dataCellOrderList.add(CUT_ACTION);
		dataCellOrderList.add(COPY_ACTION);
		dataCellOrderList.add(PASTE_ACTION);
		dataCellOrderList.add(ActionList.SEPARATOR);
		dataCellOrderList.add(editTableOrderList);
		dataCellOrderList.add(ActionList.SEPARATOR);
		dataCellOrderList.add(sortMenuOrderList);
		dataCellOrderList.add(moveColumnOrderList);
		dataCellOrderList.add(ActionList.SEPARATOR);
		dataCellOrderList.add(HIDE_COLUMN_ACTION);
		dataCellOrderList.add(showColumnOrderList);
		dataCellOrderList.add(ActionList.SEPARATOR);
		dataCellOrderList.add(holdColumnOrderList);
		dataCellOrderList.add(releaseColumnOrderList);
		dataCellOrderList.add(holdRowOrderList);
		dataCellOrderList.add(releaseRowOrderList);
		dataCellOrderList.add(ActionList.SEPARATOR);
		dataCellOrderList.add("ADVANCED_FILTER_SELECTOR_ACTION");
		dataCellOrderList.add("DATAITEM_SELECTOR_ACTION");
		dataCellOrderList.add(ActionList.SEPARATOR);
		dataCellOrderList.add(EXPORT_TO_EXCEL_ACTION);

		// The toolbar offers only the three selector actions; the header menus reach the sort
		// selector through the sort submenu instead.
		ActionOrderList toolbarOrderList = new ActionOrderList("ROOT_NAME", 20);
		toolbarOrderList.setEnabledIfEmpty(false);
		toolbarOrderList.add("SORT_SELECTOR_ACTION");
		toolbarOrderList.add("ADVANCED_FILTER_SELECTOR_ACTION");
		toolbarOrderList.add("DATAITEM_SELECTOR_ACTION");

		// Binds each root list to its area type, with null as the second argument for all four.
		setActionOrderList(rowHeaderOrderList, null, "ROW_HEADER_AREA");
		setActionOrderList(columnHeaderOrderList, null, "COLUMN_HEADER_AREA");
		setActionOrderList(dataCellOrderList, null, "DATA_CELL_AREA");
		setActionOrderList(toolbarOrderList, null, TOOLBAR_AREA);
		
		// One default action is created per area and type pair, so a type used in two areas gets
		// two separate instances from newActionInstance. A type is registered only for the areas
		// whose menus use it; for example, copy is registered in all three table areas.
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", COPY_ACTION), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", COPY_ACTION), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", COPY_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", CUT_ACTION), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", CUT_ACTION), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", CUT_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", PASTE_ACTION), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", PASTE_ACTION), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", PASTE_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", HIDE_COLUMN_ACTION), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", HIDE_COLUMN_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", HOLD_COLUMN_LEFT_ACTION), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", HOLD_COLUMN_LEFT_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", HOLD_COLUMN_RIGHT_ACTION), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", HOLD_COLUMN_RIGHT_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", HOLD_ROW_TOP_ACTION), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", HOLD_ROW_TOP_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", HOLD_ROW_BOTTOM_ACTION), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", HOLD_ROW_BOTTOM_ACTION), "DATA_CELL_AREA");
		// The hold row and move column menu types get default actions too; newActionInstance gives
		// them a label but no command.
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", HOLD_ROW_MENU_ACTION), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", HOLD_ROW_MENU_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", ADD_ROW_ACTION), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", ADD_ROW_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", CANCEL_ROW_INSERT_ACTION), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", CANCEL_ROW_INSERT_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", COMMIT_INSERTED_ROW_ACTION), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", COMMIT_INSERTED_ROW_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", DELETE_ROW_ACTION), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", DELETE_ROW_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", INSERT_ROW_ACTION), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", INSERT_ROW_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", RELEASE_ALL_COLUMNS_ACTION), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", RELEASE_ALL_COLUMNS_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", RELEASE_ALL_ROWS_ACTION), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", RELEASE_ALL_ROWS_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", RELEASE_COLUMN_ACTION), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", RELEASE_COLUMN_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", RELEASE_SELECTED_COLUMN_ACTION), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", RELEASE_SELECTED_COLUMN_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", RELEASE_ROW_ACTION), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", RELEASE_ROW_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", RELEASE_SELECTED_ROW_ACTION), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", RELEASE_SELECTED_ROW_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", SHOW_ALL_COLUMNS_ACTION), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", SHOW_ALL_COLUMNS_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", SHOW_COLUMN_ACTION), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", SHOW_COLUMN_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", MOVE_COLUMN_MENU_ACTION), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", MOVE_COLUMN_MENU_ACTION), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", "MOVE_COLUMN_LEFT_ACTION"), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", "MOVE_COLUMN_LEFT_ACTION"), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", "MOVE_COLUMN_RIGHT_ACTION"), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", "MOVE_COLUMN_RIGHT_ACTION"), "DATA_CELL_AREA");
		// Export is registered for all three table areas, matching its entry in each root list.
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", EXPORT_TO_EXCEL_ACTION), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", EXPORT_TO_EXCEL_ACTION), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", EXPORT_TO_EXCEL_ACTION), "DATA_CELL_AREA");

		// Sort and clear sort actions exist only for the column header and data cell areas, which
		// are the two root lists holding sortMenuOrderList.
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", "CLEAR_SORT_ACTION"), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", "CLEAR_SORT_ACTION"), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", "SORT_COLUMN_ASCENDING_ACTION"), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", "SORT_COLUMN_ASCENDING_ACTION"), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", "SORT_COLUMN_DESCENDING_ACTION"), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", "SORT_COLUMN_DESCENDING_ACTION"), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", "SORT_SELECTOR_ACTION"), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", "SORT_SELECTOR_ACTION"), "DATA_CELL_AREA");
		// Selector actions are registered for every table area and below for the toolbar;
		// getActionScopeAttributeMap keys its dialog cache by action type plus area type, so each
		// of these areas gets its own dialog per viewer.
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", "ADVANCED_FILTER_SELECTOR_ACTION"), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", "ADVANCED_FILTER_SELECTOR_ACTION"), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", "ADVANCED_FILTER_SELECTOR_ACTION"), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance("COLUMN_HEADER_AREA", "DATAITEM_SELECTOR_ACTION"), "COLUMN_HEADER_AREA");
		addDefaultAction(newActionInstance("ROW_HEADER_AREA", "DATAITEM_SELECTOR_ACTION"), "ROW_HEADER_AREA");
		addDefaultAction(newActionInstance("DATA_CELL_AREA", "DATAITEM_SELECTOR_ACTION"), "DATA_CELL_AREA");
		addDefaultAction(newActionInstance(TOOLBAR_AREA, "SORT_SELECTOR_ACTION"), TOOLBAR_AREA);
		addDefaultAction(newActionInstance(TOOLBAR_AREA, "ADVANCED_FILTER_SELECTOR_ACTION"), TOOLBAR_AREA);
		addDefaultAction(newActionInstance(TOOLBAR_AREA, "DATAITEM_SELECTOR_ACTION"), TOOLBAR_AREA);
		// The drag column action has its own area type and appears in no order list built here.
		addDefaultAction(newActionInstance(DRAG_COLUMN_AREA, DRAG_COLUMN_ACTION), DRAG_COLUMN_AREA);
	}

 	/**
 	 * <P>Creates a new instance of a BaseAction implementation to be used by this ActionSupportInterface.
	 * <P><B><CODE>Attention:</CODE></B> The action returned by this method is not stored in any internal action cache. It is
	 * up to the calling method to ensure that the returned instance gets cleaned up when needed.
	 * @param areaType a String indicating a selected area
	 * @param actionType one of the values for BaseAction.getActionType() from a selected area
 	 * @return a new BaseAction
 	 */
	public BaseAction newActionInstance(String areaType, String actionType)
	{
		// Stays null, and is returned as is, when no action class is configured.
		BaseAction action = null;
		Class actionClass = getActionClass();
		
		// The configured action class gates creation and supplies the name passed to most
		// commands; the action instance itself comes from one of the implementation classes chosen
		// by type below.
		if (actionClass != null) {
			try {
				// Row deletion, row addition, column moves, sorts and selectors each get a
				// dedicated implementation class, and everything else uses the general one. Each
				// class is loaded on first use into a static field shared by all instances.
				if (actionType == DELETE_ROW_ACTION) {
					if (deleteRowActionClass == null) {
						// loadClass turns a missing class into NoClassDefFoundError, an Error that
						// the catch clauses below do not handle, so it propagates out of this
						// method.
						deleteRowActionClass = loadClass("com.ralnoro.swing.visuals.tableview.actions.DeleteRowAction");	
					}
					// newInstance needs an accessible no-argument constructor; its checked
					// failures are caught below.
					action = (BaseAction) deleteRowActionClass.newInstance();
				} else if (actionType == ADD_ROW_ACTION) {
					if (addRowActionClass == null) {
						addRowActionClass = loadClass("com.ralnoro.swing.visuals.tableview.actions.AddRowAction");	
					}
					action = (BaseAction) addRowActionClass.newInstance();
				} else if (actionType == "MOVE_COLUMN_LEFT_ACTION" || actionType == "MOVE_COLUMN_RIGHT_ACTION") {
					if (moveColumnActionClass == null) {
						moveColumnActionClass = loadClass("com.ralnoro.swing.visuals.tableview.actions.MoveColumnAction");	
					}
					action = (BaseAction) moveColumnActionClass.newInstance();
				} else if (actionType == "CLEAR_SORT_ACTION" || actionType == "SORT_COLUMN_ASCENDING_ACTION" || actionType == "SORT_COLUMN_DESCENDING_ACTION") {
					if (sortActionClass == null) {
						sortActionClass = loadClass("com.ralnoro.swing.visuals.tableview.actions.SortAction");	
					}
					action = (BaseAction) sortActionClass.newInstance();
				} else if (actionType == "ADVANCED_FILTER_SELECTOR_ACTION" || actionType == "DATAITEM_SELECTOR_ACTION" || actionType == "SORT_SELECTOR_ACTION") {
					if (selectorActionClass == null) {
						selectorActionClass = loadClass("com.ralnoro.swing.visuals.tableview.actions.SelectorAction");	
					}
					// All three selector types share one implementation class; the command set in
					// the next phase tells them apart.
					action = (BaseAction) selectorActionClass.newInstance();
				} else {
					if (tableViewActionClass == null) {
						tableViewActionClass = loadClass("com.ralnoro.swing.visuals.tableview.actions.TableViewAction");	
					}
					// Clipboard, hide, show, hold, release, insert, commit, cancel, export, drag,
					// the two menu types and any unrecognised type all use this general class.
					action = (BaseAction) tableViewActionClass.newInstance();
				}
			} catch (InstantiationException e) {
				// Instantiation failures return null for the whole call, so createDefaultActions
				// can pass null to addDefaultAction; only a missing class escapes, as an Error.
				return null;
			} catch (IllegalAccessException e) {
				return null;
			}
			// Second phase: the type decides the command, the label, the mnemonic, the icon and
			// the return status. Each mnemonic appends resource text to "VK_" before
			// Util.getKeyMapping resolves it.
			if (actionType == COPY_ACTION) {
				// The copy label serves both as the command name and as the action's Name value,
				// so the two stay in step when the resource changes.
				String name = com.ralnoro.commands.relational.RB.getStringResource("CopyCommand.", "copy.txt");
				action.setCommand(new CopyCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("CopyCommand.", "copyMnemonic.txt"))));
				action.putValue("SmallIcon", Resources.getImageIcon("Copy"));
				action.setReturnStatus(16);
			
			} else if (actionType == CUT_ACTION) {
				// Cut and paste follow the copy pattern with their own resources and icons, and
				// share status 16.
				String name = com.ralnoro.commands.relational.RB.getStringResource("CutCommand.", "cut.txt");
				action.setCommand(new CutCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("CutCommand.", "cutMnemonic.txt"))));
				action.putValue("SmallIcon", Resources.getImageIcon("Cut"));
				action.setReturnStatus(16);
			
			} else if (actionType == PASTE_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("PasteCommand.", "paste.txt");
				action.setCommand(new PasteCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("PasteCommand.", "pasteMnemonic.txt"))));
				action.putValue("SmallIcon", Resources.getImageIcon("Paste"));
				action.setReturnStatus(16);
			
			} else if (actionType == HIDE_COLUMN_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("HideColumnCommand.", "hideColumn.txt");
				action.setCommand(new HideColumnCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("HideColumnCommand.", "hideColumnMnemonic.txt"))));
				// Hide column has no icon and uses status 32 instead of 16.
				action.setReturnStatus(32);
		
			} else if (actionType == HOLD_COLUMN_LEFT_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("HoldColumnCommand.", "holdColumnLeft.txt");
				action.setCommand(new HoldColumnCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("HoldColumnCommand.", "holdColumnMnemonic.txt"))));
				action.setReturnStatus(16);
			} else if (actionType == HOLD_COLUMN_RIGHT_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("HoldColumnCommand.", "holdColumnRight.txt");
				// Hold right passes 11 to the three-argument HoldColumnCommand constructor where
				// hold left uses the two-argument one; it sets no MnemonicKey, so only hold left
				// carries holdColumnMnemonic.
				action.setCommand(new HoldColumnCommand(name, actionClass.getName(), 11));
				action.putValue("Name", name);
				action.setReturnStatus(16);
		
			} else if (actionType == HOLD_ROW_TOP_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("HoldRowCommand.", "holdRowTop.txt");
				action.setCommand(new HoldRowCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("HoldRowCommand.", "holdRowMnemonic.txt"))));
				action.setReturnStatus(48);
			} else if (actionType == HOLD_ROW_BOTTOM_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("HoldRowCommand.", "holdRowBottom.txt");
				// Hold bottom passes 3 to the three-argument HoldRowCommand constructor while hold
				// top uses the two-argument form; both share holdRowMnemonic and status 48.
				action.setCommand(new HoldRowCommand(name, actionClass.getName(), 3));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("HoldRowCommand.", "holdRowMnemonic.txt"))));
				action.setReturnStatus(48);
			} else if (actionType == HOLD_ROW_MENU_ACTION) {
				// The hold row menu action has no command; it carries the same label resource as
				// holdRowOrderList and status 32.
				action.putValue("Name", RB.getStringResource("BaseTableViewSupport.", "holdRowLabel.txt"));
				action.setReturnStatus(32);
			} else if (actionType == MOVE_COLUMN_MENU_ACTION) {
				// The move column menu action gets only a label, with no command and no return
				// status.
				action.putValue("Name", RB.getStringResource("BaseTableViewSupport.", "moveColumnLabel.txt"));
			} else if (actionType == "MOVE_COLUMN_LEFT_ACTION") {
				String name = com.ralnoro.commands.relational.RB.getStringResource("MoveColumnCommand.", "moveColumnLeft.txt");
				// Left and right moves differ only in the label and the value passed to
				// MoveColumnCommand, 10 for left and 11 for right; the distance is added later
				// from the filter's moveColumnLeftAmount or moveColumnRightAmount.
				action.setCommand(new MoveColumnCommand(name, actionClass.getName(), 10));
				action.putValue("Name", name);
				action.setReturnStatus(16);
			} else if (actionType == "MOVE_COLUMN_RIGHT_ACTION") {
				String name = com.ralnoro.commands.relational.RB.getStringResource("MoveColumnCommand.", "moveColumnRight.txt");
				action.setCommand(new MoveColumnCommand(name, actionClass.getName(), 11));
				action.putValue("Name", name);
				action.setReturnStatus(16);
			} else if (actionType == DRAG_COLUMN_ACTION) {
				String name = RB.getStringResource("BaseTableViewSupport.", "moveColumnLabel.txt");
				// Drag uses the two-argument MoveColumnCommand and the move column menu label; its
				// distance and orientation come from the filter at action scope.
				action.setCommand(new MoveColumnCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				action.setReturnStatus(16);
			} else if (actionType == ADD_ROW_ACTION) {
				// Add, cancel, commit, delete and insert row each pair a command of the matching
				// name with its resources and status 16; add and delete also have dedicated
				// implementation classes chosen above.
				String name = com.ralnoro.commands.relational.RB.getStringResource("AddRowCommand.", "addRow.txt");
				action.setCommand(new AddRowCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("AddRowCommand.", "addRowMnemonic.txt"))));
				action.setReturnStatus(16);

			} else if (actionType == CANCEL_ROW_INSERT_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("CancelRowInsertCommand.", "cancelRowInsert.txt");
				action.setCommand(new CancelRowInsertCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("CancelRowInsertCommand.", "cancelRowInsertMnemonic.txt"))));
				action.setReturnStatus(16);
			} else if (actionType == "CLEAR_SORT_ACTION") {
				String name = com.ralnoro.commands.relational.RB.getStringResource("ClearSortCommand.", "clearSort.txt");
				// ClearSortCommand takes only the name, without the action class name, and this
				// type uses status 24.
				action.setCommand(new ClearSortCommand(name));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("ClearSortCommand.", "clearSortMnemonic.txt"))));
				action.setReturnStatus(24);

			} else if (actionType == COMMIT_INSERTED_ROW_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("CommitInsertedRowCommand.", "commitInsertedRow.txt");
				action.setCommand(new CommitInsertedRowCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("CommitInsertedRowCommand.", "commitInsertedRowMnemonic.txt"))));
				action.setReturnStatus(16);
						
			} else if (actionType == DELETE_ROW_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("DeleteRowCommand.", "deleteRow.txt");
				action.setCommand(new DeleteRowCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("DeleteRowCommand.", "deleteRowMnemonic.txt"))));
				action.setReturnStatus(16);
			
			} else if (actionType == INSERT_ROW_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("InsertRowCommand.", "insertRow.txt");
				action.setCommand(new InsertRowCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("InsertRowCommand.", "insertRowMnemonic.txt"))));
				action.setReturnStatus(16);

			} else if (actionType == RELEASE_ALL_COLUMNS_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("ReleaseAllColumnsCommand.", "releaseAllColumns.txt");
				action.setCommand(new ReleaseAllColumnsCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("ReleaseAllColumnsCommand.", "releaseAllColumnsMnemonic.txt"))));
				action.setReturnStatus(16);
			} else if (actionType == RELEASE_ALL_ROWS_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("ReleaseAllRowsCommand.", "releaseAllRows.txt");
				action.setCommand(new ReleaseAllRowsCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("ReleaseAllRowsCommand.", "releaseAllRowsMnemonic.txt"))));
				action.setReturnStatus(16);
			} else if (actionType == RELEASE_COLUMN_ACTION || actionType == RELEASE_SELECTED_COLUMN_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("ReleaseColumnCommand.", "releaseColumn.txt");
				action.setCommand(new ReleaseColumnCommand(name, actionClass.getName()));
				// The Name is a label template formatted with the token %heldColumn, which matches
				// the heldColumn attribute that getActionScopeAttributeMap fills with the header
				// of the column to release; the command keeps the plain name. The list and
				// selected-column variants are built alike.
				action.putValue("Name", Message.format(RB.getStringResource("BaseTableViewSupport.", "columnFormatLabel.txt"), "%heldColumn")); 
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("ReleaseColumnCommand.", "releaseColumnMnemonic.txt"))));
				action.setReturnStatus(16);
			} else if (actionType == RELEASE_ROW_ACTION || actionType == RELEASE_SELECTED_ROW_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("ReleaseRowCommand.", "releaseRow.txt");
				action.setCommand(new ReleaseRowCommand(name, actionClass.getName()));
				// Rows use the same scheme as columns: the row label template with %heldRow,
				// matching the heldRow attribute set at action scope.
				action.putValue("Name", Message.format(RB.getStringResource("BaseTableViewSupport.", "rowFormatLabel.txt"), "%heldRow")); 
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("ReleaseRowCommand.", "releaseRowMnemonic.txt"))));
				action.setReturnStatus(16);
			} else if (actionType == SHOW_ALL_COLUMNS_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("ShowAllColumnsCommand.", "showAllColumns.txt");
				action.setCommand(new ShowAllColumnsCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("ShowAllColumnsCommand.", "showAllColumnsMnemonic.txt"))));
				action.setReturnStatus(16);
		
			} else if (actionType == SHOW_COLUMN_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("ShowColumnCommand.", "showColumn.txt");
				action.setCommand(new ShowColumnCommand(name, actionClass.getName()));
				// Show column formats the column label template with %hiddenColumn, matching the
				// hiddenColumn attribute set for each entry in getActionScopeAttributeMap.
				action.putValue("Name", Message.format(RB.getStringResource("BaseTableViewSupport.", "columnFormatLabel.txt"), "%hiddenColumn")); 
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("ShowColumnCommand.", "showColumnMnemonic.txt"))));
				action.setReturnStatus(16);
			} else if (actionType == "SORT_COLUMN_ASCENDING_ACTION") {
				String name = com.ralnoro.commands.relational.RB.getStringResource("SortCommand.", "sortAscending.txt");
				// Ascending passes 0 and descending passes 1 to SortCommand, which gets no action
				// class name; both show a sort icon and use status 8.
				action.setCommand(new SortCommand(name, 0));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("SortCommand.", "sortAscendingMnemonic.txt"))));
				action.putValue("SmallIcon", Resources.getImageIcon("SortAlphaAscending"));
				action.setReturnStatus(8);
			} else if (actionType == "SORT_COLUMN_DESCENDING_ACTION") {
				String name = com.ralnoro.commands.relational.RB.getStringResource("SortCommand.", "sortDescending.txt");
				action.setCommand(new SortCommand(name, 1));
				action.putValue("Name", name);
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_" + com.ralnoro.commands.relational.RB.getStringResource("SortCommand.", "sortDescendingMnemonic.txt"))));
				action.putValue("SmallIcon", Resources.getImageIcon("SortAlphaDescending"));
				action.setReturnStatus(8);
			} else if (actionType == "SORT_SELECTOR_ACTION") {
				String name = RB.getStringResource("BaseTableViewSupport.", "sortSelectorLabel.txt");
				action.setCommand(new SortSelectorCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				// The sort selector's mnemonic is fixed as VK_S rather than read from a resource.
				action.putValue("MnemonicKey", new Integer(Util.getKeyMapping("VK_S")));
				action.setReturnStatus(16);
			} else if (actionType == "DATAITEM_SELECTOR_ACTION" || actionType == "ADVANCED_FILTER_SELECTOR_ACTION") {
				// name starts empty but is always replaced, since only the two types tested below
				// enter this branch.
				String name = "";
				if (actionType == "DATAITEM_SELECTOR_ACTION") {
					name = RB.getStringResource("BaseTableViewSupport.", "querySelectorLabel.txt");
				} else if (actionType == "ADVANCED_FILTER_SELECTOR_ACTION") {
					name = RB.getStringResource("BaseTableViewSupport.", "filtersSelectorLabel.txt");
				}
				// If commandMap is not built yet, or the command cannot be created, the action
				// gets no command, no Name and no return status; getActionStatus then adds 0x80
				// because the command is null.
				if (commandMap != null) {
					String className = (String) commandMap.get(actionType);
					try {
						// The class named in commandMap must be a BaseSelectorCommand with an
						// accessible no-argument constructor; the three checked exceptions are
						// ignored, which leaves the action without a command.
						BaseSelectorCommand command = (BaseSelectorCommand) Class.forName(className).newInstance();
						command.setName(name);
						action.setCommand(command);
						action.putValue("Name", name);
						action.setReturnStatus(16);
					} catch (ClassNotFoundException exception) {
					} catch (InstantiationException exception) {
					} catch (IllegalAccessException exception) {
					}
				}				
			} else if (actionType == EXPORT_TO_EXCEL_ACTION) {
				String name = com.ralnoro.commands.relational.RB.getStringResource("ExportToExcelCommand.", "exportToExcel.txt");
				action.setCommand(new ExportToExcelCommand(name, actionClass.getName()));
				action.putValue("Name", name);
				// Export has no mnemonic or icon and uses status 48.
				action.setReturnStatus(48);
			
			}

			// Third phase: every type listed here, which is each type except the sort, clear sort,
			// selector and two menu types, declares a table attribute with a null value and a
			// TableView type; getAreaScopeAttributeMap supplies a table entry under the same key.
			if (actionType == COPY_ACTION || 
					actionType == CUT_ACTION || 
					actionType == PASTE_ACTION || 
					actionType == HIDE_COLUMN_ACTION ||
					actionType == HOLD_COLUMN_LEFT_ACTION ||
					actionType == HOLD_COLUMN_RIGHT_ACTION ||
					actionType == HOLD_ROW_TOP_ACTION ||
					actionType == HOLD_ROW_BOTTOM_ACTION ||
					actionType == ADD_ROW_ACTION ||
					actionType == CANCEL_ROW_INSERT_ACTION ||
					actionType == COMMIT_INSERTED_ROW_ACTION ||
					actionType == DELETE_ROW_ACTION ||
					actionType == INSERT_ROW_ACTION ||
					actionType == RELEASE_ALL_COLUMNS_ACTION ||
					actionType == RELEASE_ALL_ROWS_ACTION ||
					actionType == RELEASE_COLUMN_ACTION ||
					actionType == RELEASE_SELECTED_COLUMN_ACTION ||
					actionType == RELEASE_SELECTED_ROW_ACTION ||
					actionType == RELEASE_ROW_ACTION ||
					actionType == SHOW_ALL_COLUMNS_ACTION ||
					actionType == SHOW_COLUMN_ACTION ||
					actionType == "MOVE_COLUMN_LEFT_ACTION" ||
					actionType == "MOVE_COLUMN_RIGHT_ACTION" ||
					actionType == DRAG_COLUMN_ACTION ||
					actionType == EXPORT_TO_EXCEL_ACTION) {
					
				action.putValue("table", null);
				action.getAttributeDescriptor("table").setType(BaseAction.getAttributeTypeFactory().createAttributeType(null, 2000, "com.ralnoro.swing.visuals.tableview.TableView"));
			}
			
			// Column hide, hold, release and show actions declare column plus a holdInterface
			// typed as HoldInterface; getActionScopeAttributeMap fills holdInterface from the
			// filter's heldColumns.
			if (actionType == HIDE_COLUMN_ACTION ||
					actionType == HOLD_COLUMN_LEFT_ACTION || 
					actionType == HOLD_COLUMN_RIGHT_ACTION || 
					actionType == RELEASE_ALL_COLUMNS_ACTION ||
					actionType == RELEASE_COLUMN_ACTION ||
					actionType == SHOW_COLUMN_ACTION ||
					actionType == RELEASE_SELECTED_COLUMN_ACTION) {
					
				action.putValue("column", null);
				action.getAttributeDescriptor("column");
				action.putValue("holdInterface", null);
				action.getAttributeDescriptor("holdInterface").setType(BaseAction.getAttributeTypeFactory().createAttributeType(null, 2000, "com.ralnoro.swing.visuals.tableview.HoldInterface"));
				
			} else if ((actionType == "MOVE_COLUMN_LEFT_ACTION") || 
					(actionType == "MOVE_COLUMN_RIGHT_ACTION") || 
					(actionType == DRAG_COLUMN_ACTION)) {
					
				// Move and drag actions declare the column, the MoveColumnInterface, the column to
				// move and the distance; drag alone adds orientation, which
				// getActionScopeAttributeMap passes only for it.
				action.putValue("column", null);
				action.putValue("moveColumnInterface", null);
				action.getAttributeDescriptor("moveColumnInterface").setType(BaseAction.getAttributeTypeFactory().createAttributeType(null, 2000, "com.ralnoro.table.MoveColumnInterface"));
				action.putValue("moveColumn", null);
				action.putValue("distanceToMoveColumn", null);
				if (actionType == DRAG_COLUMN_ACTION) {
					action.putValue("orientation", null);
				}
					
			} else if (actionType == SHOW_ALL_COLUMNS_ACTION ||
					actionType == COPY_ACTION ||
					actionType == CUT_ACTION ||
					actionType == PASTE_ACTION) {
				
				// Show all and the clipboard actions declare a column attribute.
				action.putValue("column", null);
				action.getAttributeDescriptor("column");
				
			} else if (actionType == HOLD_ROW_TOP_ACTION ||
					actionType == HOLD_ROW_BOTTOM_ACTION ||
					actionType == RELEASE_ALL_ROWS_ACTION ||
					actionType == RELEASE_ROW_ACTION ||
					actionType == RELEASE_SELECTED_ROW_ACTION) {
				
				// Row hold and release actions mirror the column ones, with row plus a
				// holdInterface that getActionScopeAttributeMap fills from heldRows.
				action.putValue("row", null);
				action.getAttributeDescriptor("row");
				action.putValue("holdInterface", null);
				action.getAttributeDescriptor("holdInterface").setType(BaseAction.getAttributeTypeFactory().createAttributeType(null, 2000, "com.ralnoro.swing.visuals.tableview.HoldInterface"));
			} else if (actionType == ADD_ROW_ACTION ||
					actionType == CANCEL_ROW_INSERT_ACTION ||
					actionType == COMMIT_INSERTED_ROW_ACTION ||
					actionType == DELETE_ROW_ACTION ||
					actionType == INSERT_ROW_ACTION ||
					actionType == COPY_ACTION ||
					actionType == CUT_ACTION ||
					actionType == PASTE_ACTION) {
				
				// Row editing actions declare only row; getActionScopeAttributeMap passes the
				// filter's row through unchanged.
				action.putValue("row", null);
				action.getAttributeDescriptor("row");	

			} else if (actionType == "CLEAR_SORT_ACTION" ||
					actionType == "SORT_COLUMN_ASCENDING_ACTION" ||
					actionType == "SORT_COLUMN_DESCENDING_ACTION") {
				
				// Sort and clear sort need the TableModel and the column; getAreaScopeAttributeMap
				// supplies both, taking column from the filter's modelColumn.
				action.putValue("model", null);
				action.getAttributeDescriptor("model").setType(BaseAction.getAttributeTypeFactory().createAttributeType(null, 2000, "javax.swing.table.TableModel"));
				action.putValue("column", null);
				action.getAttributeDescriptor("column");
			} else if (actionType == "SORT_SELECTOR_ACTION" || 
					actionType == "ADVANCED_FILTER_SELECTOR_ACTION" || 
					actionType == "DATAITEM_SELECTOR_ACTION") {
				
				// Selector actions declare the model, a mode and a selector typed as
				// DataSelectorInterface; getActionScopeAttributeMap puts the cached SelectorDialog
				// under selector and "SHOW" under mode.
				action.putValue("model", null);
				action.getAttributeDescriptor("model").setType(BaseAction.getAttributeTypeFactory().createAttributeType(null, 2000, "javax.swing.table.TableModel"));
				action.putValue("mode", null);
				action.getAttributeDescriptor("mode");
				action.putValue("selector", null);
				action.getAttributeDescriptor("selector").setType(BaseAction.getAttributeTypeFactory().createAttributeType(null, 2000, "com.ralnoro.dataselectors.DataSelectorInterface"));
			}
					
			// The action type is set last, after all attributes are declared; an unrecognised type
			// goes through all three phases without a command, label or attributes and comes back
			// with only this set.
			action.setActionType(actionType);
				
		} 
				
		return action; 

	}


	/**
	 * Returns the map of attributes that is passed to the action in order to fire the Action. 
	 * Action provider implementations will call this method when fully executing an action.
	 * @param actionType one of the values for BaseAction.getActionType() from a selected area
	 * @param actionSupportFilter the opportunity for action support
	 * @return a Map of Objects describing the attributes
	 */
	protected Map getActionScopeAttributeMap(String actionType, ActionSupportFilter actionSupportFilter) {		
		// The map is taken from ActionProviderMapPool rather than allocated here, then filled by
		// action type and returned; types with no branch below add nothing to it.
		HashMap attributes = ActionProviderMapPool.getMap(); 
		
		// Move actions pass the interface and the column to move; only the source of the distance
		// differs by direction, and drag also passes orientation.
		if (actionType == "MOVE_COLUMN_LEFT_ACTION" || actionType == "MOVE_COLUMN_RIGHT_ACTION" || actionType == DRAG_COLUMN_ACTION) {
			
			attributes.put("moveColumnInterface", actionSupportFilter.getAttribute("moveColumnInterface"));
			attributes.put("moveColumn", actionSupportFilter.getAttribute("moveColumn"));
			if (actionType == "MOVE_COLUMN_LEFT_ACTION") {
				attributes.put("distanceToMoveColumn", actionSupportFilter.getAttribute("moveColumnLeftAmount"));
			}
			if (actionType == "MOVE_COLUMN_RIGHT_ACTION") {
				attributes.put("distanceToMoveColumn", actionSupportFilter.getAttribute("moveColumnRightAmount"));
			}
			if (actionType == DRAG_COLUMN_ACTION) {
				attributes.put("distanceToMoveColumn", actionSupportFilter.getAttribute("distanceToMoveColumn"));
				attributes.put("orientation", actionSupportFilter.getAttribute("orientation"));
			}

				
		} else if (actionType == HOLD_ROW_TOP_ACTION || 
				actionType == HOLD_ROW_BOTTOM_ACTION || 
				actionType == RELEASE_ALL_ROWS_ACTION ||
				actionType == RELEASE_ROW_ACTION ||
				actionType == RELEASE_SELECTED_ROW_ACTION) {
				
			// Row hold and release actions take their hold interface from the filter's heldRows.
			// The row attribute is unboxed for every type in this group, so it must be a non-null
			// Integer even where only modelRow is used.
			attributes.put("holdInterface", actionSupportFilter.getAttribute("heldRows"));
			int row = ((Integer) actionSupportFilter.getAttribute("row")).intValue();
			if (actionType == RELEASE_ROW_ACTION) {
				// Determine what row line is being released
				int actionIndex = actionSupportFilter.getActionIndex();
				TableView table = (TableView) actionSupportFilter.getAttribute("table");
				if (table != null) {
					// The filter row is a view index while the held indices are model indices, so
					// it is converted before isHeld and the comparisons below.
					int modelRow = table.convertRowIndexToModel(row);
					// offset is a 1-based position in the held index list, read back with
					// get(offset - 1), and actionIndex is treated as 1-based too. If the current
					// row is held, the walk skips its position because the selected-row entry
					// lists it. Example: held [5, 2, 8] and current model row 2: actionIndex 1
					// gives offset 1, row 5; actionIndex 2 steps to 1, then 3 at the match, giving
					// row 8.
					int offset = actionIndex;
					if (table.getRowHeader().isHeld(modelRow)) {
						offset = 0;
						List indices = table.getRowHeader().getHeldIndices();
						for (int i = 0; i < actionIndex; i++) {
							if (((Integer) indices.get(i)).intValue() == modelRow) {
								offset = offset + 2; // Need to advance two - the retrieved value for the modelRow, and the normal increase for a new action
							} else {
								offset++;   // Normal Increase
							}
						}
					}
					// row carries the held model index, and heldRow carries the row header value
					// at that row's view position, the text for the %heldRow token.
					Integer heldRow = (Integer) table.getRowHeader().getHeldIndices().get(offset - 1);
					int viewRow = table.convertRowIndexToView(heldRow.intValue());
					attributes.put("row", heldRow);
					attributes.put("heldRow", table.getRowHeader().getValueAt(viewRow));
				}		
			} else if (actionType == RELEASE_SELECTED_ROW_ACTION) {
				TableView table = (TableView) actionSupportFilter.getAttribute("table");
				if (table != null) {
					// The selected-row entry uses the current row: its model index goes under row
					// and its header value is read at the view row; nothing is added when that row
					// is not held.
					int modelRow = table.convertRowIndexToModel(row);
					if (table.getRowHeader().isHeld(modelRow)) {
						attributes.put("row", new Integer(modelRow));
						attributes.put("heldRow", table.getRowHeader().getValueAt(row));
					}
				}				
			} else {
				// Hold top, hold bottom and release all rows take the model row from the filter's
				// modelRow rather than converting row.
				attributes.put("row", actionSupportFilter.getAttribute("modelRow"));
			}
		} else if (actionType == ADD_ROW_ACTION || 
				actionType == CANCEL_ROW_INSERT_ACTION || 
				actionType == COMMIT_INSERTED_ROW_ACTION ||
				actionType == DELETE_ROW_ACTION ||
				actionType == INSERT_ROW_ACTION) {
				
			// Row editing actions pass the filter's row value through unconverted.
			attributes.put("row", actionSupportFilter.getAttribute("row"));

		} else if (actionType == HIDE_COLUMN_ACTION || 
				actionType == HOLD_COLUMN_LEFT_ACTION || 
				actionType == HOLD_COLUMN_RIGHT_ACTION || 
				actionType == RELEASE_ALL_COLUMNS_ACTION ||
				actionType == RELEASE_COLUMN_ACTION ||
				actionType == RELEASE_SELECTED_COLUMN_ACTION) {
			// holdInterface comes from heldColumns, and column is unboxed for all six types, so
			// the filter must carry an Integer; hide, hold left, hold right and release all add
			// nothing more here.
			attributes.put("holdInterface", actionSupportFilter.getAttribute("heldColumns"));
			int column = ((Integer) actionSupportFilter.getAttribute("column")).intValue();
			if (actionType == RELEASE_COLUMN_ACTION) {
				// Determine what column line is being released
				int actionIndex = actionSupportFilter.getActionIndex();
				TableView table = (TableView) actionSupportFilter.getAttribute("table");
				if (table != null) {
					int modelColumn = table.convertColumnIndexToModel(column);
					// The offset walk is the same as for rows, over the column header's held
					// indices. With held [1, 4, 6] and the current view column mapping to model 1,
					// actionIndex 1 steps to 2 at the match and releases model column 4, and
					// actionIndex 2 reaches 3, column 6.
					int offset = actionIndex;
					if (table.getColumnHeader().isHeld(modelColumn)) {
						offset = 0;
						List indices = table.getColumnHeader().getHeldIndices();
						for (int i = 0; i < actionIndex; i++) {
							if (((Integer) indices.get(i)).intValue() == modelColumn) {
								offset = offset + 2; // Need to advance two - the retrieved value for the modelColumn, and the normal increase for a new action
							} else {
								offset++;   // Normal Increase
							}
						}
					}
					Integer heldColumn = (Integer) table.getColumnHeader().getHeldIndices().get(offset - 1);
					int viewColumn = table.convertColumnIndexToView(heldColumn.intValue());
					attributes.put("column", heldColumn);
					// The header is read through the view column, because
					// getColumnModel().getColumn takes a view index; it fills the %heldColumn
					// token, while column carries the model index.
					attributes.put("heldColumn", table.getColumnModel().getColumn(viewColumn).getHeaderValue());
				}		
			} else if (actionType == RELEASE_SELECTED_COLUMN_ACTION) {
				TableView table = (TableView) actionSupportFilter.getAttribute("table");
				if (table != null) {
					int modelColumn = table.convertColumnIndexToModel(column);
					if (table.getColumnHeader().isHeld(modelColumn)) {
						attributes.put("column", new Integer(modelColumn));
						// Here the filter column is already a view index, so the header is read
						// from it directly while column gets the converted model index.
						attributes.put("heldColumn", table.getColumnModel().getColumn(column).getHeaderValue());
					}
				}				
			}
		} else if (actionType == SHOW_COLUMN_ACTION) {
			// Determine which hidden column is being shown
			int actionIndex = actionSupportFilter.getActionIndex();
			// Each show column entry maps to hidden column actionIndex - 1: with hidden columns
			// [A, B] the second entry shows B and passes its model index and header. holdInterface
			// comes from heldColumns, as for the other column actions.
			attributes.put("holdInterface", actionSupportFilter.getAttribute("heldColumns"));
			TableView table = (TableView) actionSupportFilter.getAttribute("table");
			if (table != null) {
				TableColumn hiddenColumn = (TableColumn) table.getHiddenColumns().get(actionIndex - 1);
				attributes.put("column", new Integer(hiddenColumn.getModelIndex()));
				attributes.put("hiddenColumn", hiddenColumn.getHeaderValue());
			}
		} else if (actionType == "SORT_SELECTOR_ACTION" || 
				actionType == "ADVANCED_FILTER_SELECTOR_ACTION" || 
				actionType == "DATAITEM_SELECTOR_ACTION") {
				
				// Selector dialogs are cached per viewer, and within a viewer under the action
				// type and area type joined as one key, so SORT_SELECTOR_ACTION from the toolbar
				// uses SORT_SELECTOR_ACTIONTOOLBAR_AREA. A viewer seen for the first time gets an
				// empty inner map before the lookup.
				Object viewer = actionSupportFilter.getAttribute("viewer");
				String areaType = actionSupportFilter.getAreaType();
				HashMap actionMap = null;
				Object selector = null;
				if (viewerSelector != null) {
					actionMap = (HashMap) viewerSelector.get(viewer);
					if (actionMap != null) {
						selector = actionMap.get(actionType + areaType);
					} else {
						actionMap = new HashMap();
						viewerSelector.put(viewer, actionMap);
					}
					// On a cache miss the panel class comes from selectorMap, and the dialog is
					// parented on the viewer's frame, packed and cached, so later calls with the
					// same viewer and key reuse it. The viewer must be a Component for this cast.
					if (selector == null) {
						String className = (String) selectorMap.get(actionType);
						try {
							BaseSwingSelectorPanel panel = (BaseSwingSelectorPanel) Class.forName(className).newInstance();
							// The panel's command is taken from the default action registered for
							// the filter's area and this type.
							panel.setCommand(getDefaultAction(actionSupportFilter.getAreaType(), actionType).getCommand());
							SelectorDialog dialog = new SelectorDialog(Util.getParentFrame((Component) viewer), panel, true);
							dialog.pack();
							actionMap.put(actionType + areaType, dialog);
							attributes.put("selector", dialog);
						} catch (ClassNotFoundException exception) {
							System.out.println(RB.getStringResource("BaseTableViewSupport.", "selectorException.txt"));
						} catch (InstantiationException exception) {
							System.out.println(RB.getStringResource("BaseTableViewSupport.", "selectorException.txt"));
						} catch (IllegalAccessException exception) {
							System.out.println(RB.getStringResource("BaseTableViewSupport.", "selectorException.txt"));
						}
					} else {
						attributes.put("selector", selector);	
					}					
				}										
				// mode is set to SHOW for all three selector types, even when no selector could be
				// built.
				attributes.put("mode", "SHOW");
			} 
		
		return attributes;
	}

	/**
	 * <P>Returns the map of attributes that is passed to the action in order to populate appropriate BaseAction
	 * attributes upon showing a menu based on this support opportunity. Action provider implementations will 
	 * call this method when showing options to the user.
	 * @param actionSupportFilter the opportunity for action support
	 * @return a Map of Objects describing the attributes
	 */
	protected Map getAreaScopeAttributeMap(ActionSupportFilter actionSupportFilter) {
		// column at area scope is the model index from modelColumn, while the filter's own column
		// attribute is a view index; the action scope map replaces column for release and show
		// entries.
		HashMap attributes = ActionProviderMapPool.getMap();
				
		attributes.put("table", actionSupportFilter.getAttribute("table"));
		attributes.put("model", actionSupportFilter.getAttribute("model"));
		attributes.put("column", actionSupportFilter.getAttribute("modelColumn"));
		
		return attributes;
	}
	
	/**
	 * Returns a int indicating the enabled status of this action based on BaseAction.getEnabledStatus,
	 * current selection data, and other remembered states between BaseAction and the current selection data
	 * @param action the BaseAction being tested
	 * @param actionSupportFilter the opportunity for action support
	 * @return a int indicating the enabled status of this action based on BaseAction.getEnabledStatus, 
	 * current selection data, and other remembered states between BaseAction and the current selection data 
	 */
	protected int getActionStatus(BaseAction action, ActionSupportFilter actionSupportFilter)
	{
		// Starts from the superclass status and only ORs in bits: 0x80 for a selector action
		// without a command and 0x20 for the cases below. The first case that matches returns.
		int baseStatus = super.getActionStatus(action, actionSupportFilter);

		DynamicAttributeCommandInterface command = action.getCommand();
		String actionType = action.getActionType();
		// Custom actions are exempt; for built-in data item or advanced filter actions, a null
		// command means newActionInstance did not set one, as happens before commandMap is built
		// or when its class cannot be created.
		if (!action.isCustom() && command == null && (actionType == "DATAITEM_SELECTOR_ACTION" || actionType == "ADVANCED_FILTER_SELECTOR_ACTION")) {
			return (baseStatus | 0x80);
		}

		// The table checks are skipped when the filter carries no table.
		TableView table = (TableView) actionSupportFilter.getAttribute("table");
		if (table != null) {
			if (actionType == MOVE_COLUMN_MENU_ACTION) {
				// For the move column menu, the column is unboxed and must be present; an index at
				// or past the column count, or a held column, adds 0x20. The count test comes
				// first, so convertColumnIndexToModel is not reached with such an index.
				int column = ((Integer) actionSupportFilter.getAttribute("column")).intValue();
				if (table.getColumnCount() <= column || 
					(table.getColumnHeader() != null && 
					table.getColumnHeader().isHeld(table.convertColumnIndexToModel(column)))) {
					return (baseStatus | 0x20);
				}
			} else if (actionType == HOLD_ROW_MENU_ACTION) {
				// The hold row menu gets 0x20 only on the uncommitted inserted row of a model
				// implementing InsertRowInterface; other rows and models keep the base status.
				if (table.getModel() instanceof InsertRowInterface) {
					InsertRowInterface insertRowInterface = (InsertRowInterface) table.getModel();
					if (insertRowInterface.isUncommittedRowPresent()) {
						int row = ((Integer) actionSupportFilter.getAttribute("row")).intValue();
						// The filter row is a view index and is converted to a model index before
						// being compared with getUncommittedRowNumber.
						if (table.convertRowIndexToModel(row) == insertRowInterface.getUncommittedRowNumber()) {
							return (baseStatus | 0x20);
						}
					}
				}
			}
		}
		
		if (actionType == CUT_ACTION || actionType == COPY_ACTION || actionType == PASTE_ACTION) {
			// Clipboard actions get 0x20 when either the row or the column attribute equals
			// Integer.MAX_VALUE; both are unboxed, so both must be present.
			Integer row = (Integer) actionSupportFilter.getAttribute("row");
			Integer column = (Integer) actionSupportFilter.getAttribute("column");
			if ((row.intValue() == Integer.MAX_VALUE) || (column.intValue() == Integer.MAX_VALUE)) {
				return (baseStatus | 0x20);
			}
		}		
		
		// All other cases return the base status unchanged.
		return baseStatus;
	
	}

	/**
	 * <P>Tests the given Area against the opportunity for action support; Returns
	 * <CODE>true</CODE> if the Area matches the current area type and one of its values
	 * names the current column, or has no values registered against it to inspect, else returns
	 * <CODE>false</CODE>.
	 * @param area Area to be tested.
	 * @param actionSupportFilter the opportunity for action support
	 * @return <CODE>true</CODE> if this Area has passed all inspection parameters,
	 * or <CODE>false</CODE> if this Area has failed any registered inspection
	 * parameters.
	 */  	
	protected boolean validArea(Area area, ActionSupportFilter actionSupportFilter)
	{
		// Checks run from broadest to most specific: a missing type matches everything, a
		// different type is rejected, an empty value list is accepted, and only then are column
		// names compared.
		String areaType = null;
		// No area defined
		if (area == null || (areaType = area.getType()) == null) {
			return true; 	
		}
		
		Collection values = null;
		// Different area
		if (!areaType.equals(actionSupportFilter.getAreaType())) {
			return false;	
		}
				
		// No check enabled
		if ((values = area.getValues()) == null || values.size() <= 0) {
			return true;
		}

		// For column headers a value matches if it equals either the model's column name for
		// modelColumn or the toString of the view column's identifier. Example: with values
		// {"Price"} the area applies if either name reads Price.
		if (areaType == "COLUMN_HEADER_AREA") {
			// Get identifiers of the TableModel and the TableView.
			TableModel model = (TableModel) actionSupportFilter.getAttribute("model");
			// Two indices are read: modelColumn indexes the TableModel, and column, read below,
			// indexes the view's column model.
			Integer column = (Integer) actionSupportFilter.getAttribute("modelColumn");
			String col = null;
			// A missing or negative model column leaves col null, so only the view identifier can
			// match.
			if (model != null && column != null && column.intValue() >= 0) {
				col = TableViewUtil.getColumnName(model, column);
			}
			TableView table = (TableView) actionSupportFilter.getAttribute("table");
			// The same local variable is reused for the view column index.
			column = (Integer) actionSupportFilter.getAttribute("column");
			String colId = null;
			if (table != null && column != null && column.intValue() >= 0) {
				// The filter's "column" is a 0-based view index, and -1 means no column.
				colId = table.getColumnModel().getColumn(column.intValue()).getIdentifier().toString();
			}

			// With neither name available nothing can match, so the area is rejected before the
			// values are scanned.
			if (col == null && colId == null) {
				return false;	
			}
			// Iteration holds the values collection's monitor, which excludes other code
			// synchronizing on it while it changes; null entries are skipped.
			synchronized (values) {
				for (Iterator iter = values.iterator(); iter.hasNext();) {
					String specifiedValue = (String) iter.next();
					if (specifiedValue != null && (specifiedValue.equals(col) || specifiedValue.equals(colId))) {
						return true;	
					}
				} 
				return false;	
			}			
		} else if (areaType == "DATA_CELL_AREA") {
			// Get identifiers of the TableModel and the TableView.
			TableModel model = (TableModel) actionSupportFilter.getAttribute("model");
			// Data cells use the same two-name test as column headers, except that the view
			// identifier is read whenever a view column is present.
			Integer column = (Integer) actionSupportFilter.getAttribute("modelColumn");
			String col      = null;
			if (model != null && column != null && column.intValue() >= 0) {
				col = TableViewUtil.getColumnName(model, column);
			}
			TableView table = (TableView) actionSupportFilter.getAttribute("table");
			column = (Integer) actionSupportFilter.getAttribute("column");
			String colId = null;
			if (table != null && column != null) {
				colId = table.getColumnModel().getColumn(column.intValue()).getIdentifier().toString();
			}

			if (col == null && colId == null) {
				return false;	
			}
			synchronized (values) {
				for (Iterator iter = values.iterator(); iter.hasNext();) {
					String specifiedValue = (String) iter.next();
					if (specifiedValue != null && (specifiedValue.equals(col) || specifiedValue.equals(colId))) {
						return true;	
					}
				} 
				return false;			
			}				
		} else if (areaType == "TITLE_AREA") {
			// Title, row header and toolbar areas accept without consulting their registered
			// values; any other area type that has values is rejected.
			return true;
		} else if (areaType == "ROW_HEADER_AREA") {
			return true;
		} else if (areaType == TOOLBAR_AREA) {
			return true;
		} else {
			return false;
		}
		
	}

	/**
	 * Return an object representing the class identified by
	 * the specified class name.
	 */
	static Class loadClass (String className) {
		try
		{
			// Class.forName uses the caller's class loader; a missing class becomes
			// NoClassDefFoundError with the same message, so callers need no checked exception
			// handling.
			return Class.forName (className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Cached DeleteRowAction class
	 */
	static Class deleteRowActionClass;
	
	/**
	 * Cached AddRowAction class
	 */
	static Class addRowActionClass;
	
	/**
	 * Cached MoveColumnAction class
	 */
	static Class moveColumnActionClass;
	
	/**
	 * Cached SortAction class
	 */
	static Class sortActionClass;
	
	/**
	 * Cached SelectorAction class
	 */
	static Class selectorActionClass;
	
	/**
	 * Cached TableViewAction class
	 */
	static Class tableViewActionClass;
	
}
