/*
 * Builds the right-click menus and clickable actions of an OLAP crosstab view: the drill
 * breadcrumb, the row and column scroll bars, the row and column headers, the title areas and the
 * data cells. Each step gets an HttpAction from one of the report's action managers, registers it
 * against the adapter, an area id and a view component, and, for menu areas, puts the action's
 * type into a nested ActionOrderList. The finished list is then stored on the HttpActionProvider
 * under _ACTION_SUPPORT_TYPE for that area. No state lives in this class; everything it changes
 * sits in the adapter's action managers, the provider and the view components.
 */
package com.ralnoro.apps.citation.view.tbeans.html.adapters;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderViewInterface;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.Capabilities;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.CrosstabActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.CrosstabMoveActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.CrosstabSortActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.MDTableAdapterHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.TableActionManager;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.render.view.html.adapters.table.AbstractMDTableAdapter;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarColumnScrollingElement;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarRowScrollingElement;
import com.ralnoro.servlet.tbeans.navigationbar.html.TableColumnNavigationBar;
import com.ralnoro.servlet.tbeans.navigationbar.html.TableRowNavigationBar;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPDrillState;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite;
import com.ralnoro.util.ListFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Has no fields besides a constant. Two methods are instance methods (the public setups and
 * _setupHeaderAreaActions), but they read nothing from the instance, so any instance behaves the
 * same.
 */
public class CitationOLAPActionMutator {
	/**
	 * Used both to store each area's ActionOrderList in setActionOrderList and to look up default
	 * label actions in _setContextMenuTooltip, so the two stay in step only while they share this
	 * key.
	 */
	private final static String _ACTION_SUPPORT_TYPE = "OLAP_TABLEVIEW_SUPPORT";  //$NON-NLS-1$

	private static OLAPTableViewComposite _getOlapTableViewComposite( AbstractMDTableAdapter tableAdapter )
	{
		// Casting through Object lets the compiler accept a cast between types it cannot prove
		// related; if the transformation bean is of another type the cast throws
		// ClassCastException at run time.
		return ( OLAPTableViewComposite ) ( Object ) tableAdapter.getTransformationBean();
	}

	/**
	 * Returns null when the adapter has no composite. Otherwise it returns the component stored
	 * under the table-data key, and the cast throws if that component is of another type.
	 */
	private static OLAPTableView _getOlapTableView( AbstractMDTableAdapter tableAdapter )
	{
		final OLAPTableViewComposite tvComposite = _getOlapTableViewComposite( tableAdapter );

		if( tvComposite != null ) {
			return ( OLAPTableView  ) tvComposite.getComponent( "OLAPTABLEVIEW_TABLEDATA" );  //$NON-NLS-1$
		}
		else {
			return null;
		}
	}

	/**
	 * The instanceof test covers both a missing component and one of another type, returning null
	 * in either case. The caller passes the result on to registerAction as the view.
	 */
	private static OLAPDrillState _getBreadCrumbComponent( AbstractMDTableAdapter tableAdapter )
	{
		final OLAPTableViewComposite tvComposite = _getOlapTableViewComposite( tableAdapter );
		final Object component = tvComposite.getComponent( "OLAPTABLEVIEW_DRILLSTATE" );  //$NON-NLS-1$

		if( component instanceof OLAPDrillState ) {
			return ( OLAPDrillState ) component;
		}
		else {
			return null;
		}
	}

	/**
	 * Goes through the report session. The data cell and header setups use
	 * CitationAdapterUtils.getActionProvider instead.
	 */
	private static HttpActionProvider _getActionProvider( AbstractMDTableAdapter tableAdapter )
	{
		return tableAdapter.getReportSession().getActionProvider();
	}

	/**
	 * These area ids are passed to registerAction, getDefaultAction and setActionOrderList, so an
	 * action and its menu list must use the same string to meet.
	 */
	private static String _getHeaderArea( boolean forRows )
	{
		return forRows ? "ROW_HEADER_AREA" : "COLUMN_HEADER_AREA";  //$NON-NLS-1$  //$NON-NLS-2$
	}

	/**
	 * Title areas are separate ids from header areas, so each of the four gets its own
	 * ActionOrderList.
	 */
	private static String _getTitleArea(boolean forRows)
	{
		return forRows ? "ROW_TITLE_AREA"  //$NON-NLS-1$
					   : "COLUMN_TITLE_AREA";   //$NON-NLS-1$
	}

	/**
	 * Looks up the report's ActionManagers on every call, with no caching, so callers that need
	 * the manager in several helpers each fetch it again.
	 */
	private static CrosstabActionManager _getCrosstabActionManager(
		MDTableAdapter tableAdapter)
	{
		ActionManagers actionManagers =
			CitationAdapterUtils.getReportActionManagers(tableAdapter);

		CrosstabActionManager actionManager =
			actionManagers.getCrosstabActionManager();

		return actionManager;
	}

	/**
	 * Only registers the two breadcrumb drill actions on DRILL_STATE_AREA; no ActionOrderList is
	 * stored for that area here. Returns at once for a non-OLAP adapter.
	 */
	public void setupBreadcrumbComponentActions( MDTableAdapter tableAdapter )
	{
		if( ! CitationAdapterUtils.isOLAP( tableAdapter ) ) {
			return;
		}

		// Holds the level action and then the member action in turn; each is registered before the
		// variable is overwritten.
		HttpAction action; // Reusable scratchpad action ref.

		final CrosstabActionManager actionManager =
			_getCrosstabActionManager( tableAdapter );

		final HttpActionProviderViewInterface actionableView =
			_getBreadCrumbComponent( tableAdapter );

		action = actionManager.getBreadcrumbDrillToLevelAction( tableAdapter );
		actionManager.registerAction( tableAdapter, action,
			"DRILL_STATE_AREA", actionableView );  //$NON-NLS-1$

		action = actionManager.getBreadcrumbDrillToMemberAction( tableAdapter );
		actionManager.registerAction( tableAdapter, action,
			"DRILL_STATE_AREA", actionableView );  //$NON-NLS-1$
	}

	/**
	 * Walks composite, then row navigation bar, then its scrolling element, and registers four
	 * actions on that element: a step and a jump-to-first/last action for each direction. The
	 * casts throw ClassCastException if a component under those keys has another type. Unlike the
	 * breadcrumb setup, there is no OLAP check here.
	 */
	public void configureRowNavigationBarActions( MDTableAdapter adapter ) {

		final OLAPTableViewComposite tvComposite =
			_getOlapTableViewComposite(adapter);

		final TableRowNavigationBar rowNavigationBar =
			( TableRowNavigationBar ) tvComposite.getComponent( "OLAPTABLEVIEW_ROW_NAVIGATIONBAR" );  //$NON-NLS-1$

		final NavigationBarRowScrollingElement rowScrollElement =
			( NavigationBarRowScrollingElement ) rowNavigationBar.getComponent( "NAVIGATIONBAR_ROW_ELEMENT" );  //$NON-NLS-1$

		final ActionManagers actionManagers = CitationAdapterUtils
			.getReportActionManagers( adapter );
		final TableActionManager actionManager = actionManagers
			.getTableActionManager( adapter );

		HttpAction rowNavForwardAction = actionManager.getRowNavForwardAction(adapter);
		actionManager.registerAction( adapter, rowNavForwardAction,
			"ROW_SCROLL_FORWARD_AREA",  //$NON-NLS-1$
			rowScrollElement );

		// The forward area carries two registered actions, the plain forward step and the jump to
		// the last row; the variable is reused, not replaced.
		rowNavForwardAction = actionManager
			.getRowNavForwardLastRowAction( adapter );
		actionManager.registerAction( adapter, rowNavForwardAction,
			"ROW_SCROLL_FORWARD_AREA",  //$NON-NLS-1$
			rowScrollElement );

		HttpAction rowNavBackwardAction = actionManager
			.getRowNavBackwardAction( adapter );
		actionManager.registerAction( adapter, rowNavBackwardAction,
			"ROW_SCROLL_BACKWARD_AREA",  //$NON-NLS-1$
			rowScrollElement );

		// Same pairing on the backward side: a plain step and a jump to the first row, both on
		// ROW_SCROLL_BACKWARD_AREA.
		rowNavBackwardAction = actionManager
			.getRowNavBackwardFirstRowAction( adapter );
		actionManager.registerAction( adapter, rowNavBackwardAction,
			"ROW_SCROLL_BACKWARD_AREA",  //$NON-NLS-1$
			rowScrollElement );
	}

	/**
	 * Mirrors the row version for the column bar and its column scrolling element, keeping the
	 * same variable names; the forward area again gets a step and a jump to the last column, and
	 * the backward area a step and a jump to the first.
	 */
	public void configureColumnNavigationBarActions( MDTableAdapter adapter ) {

		final OLAPTableViewComposite tvComposite =
			_getOlapTableViewComposite( adapter );

		final TableColumnNavigationBar colNavigationBar =
			( TableColumnNavigationBar ) tvComposite.getComponent( "OLAPTABLEVIEW_COLUMN_NAVIGATIONBAR" );  //$NON-NLS-1$

		final NavigationBarColumnScrollingElement colScrollElement =
			( NavigationBarColumnScrollingElement )colNavigationBar.getComponent( "NAVIGATIONBAR_COLUMN_ELEMENT" );  //$NON-NLS-1$

		final ActionManagers actionManagers = CitationAdapterUtils
			.getReportActionManagers( adapter );
		final TableActionManager actionManager = actionManagers
			.getTableActionManager( adapter );

		HttpAction rowNavForwardAction = actionManager.getColumnNavForwardAction(adapter);
		actionManager.registerAction( adapter, rowNavForwardAction,
			"COLUMN_SCROLL_FORWARD_AREA",  //$NON-NLS-1$
			colScrollElement );

		rowNavForwardAction = actionManager
			.getColumnNavForwardLastColumnAction( adapter );
		actionManager.registerAction( adapter, rowNavForwardAction,
			"COLUMN_SCROLL_FORWARD_AREA",  //$NON-NLS-1$
			colScrollElement );

		HttpAction rowNavBackwardAction = actionManager
			.getColumnNavBackwardAction( adapter );
		actionManager.registerAction( adapter, rowNavBackwardAction,
			"COLUMN_SCROLL_BACKWARD_AREA",  //$NON-NLS-1$
			colScrollElement );

		rowNavBackwardAction = actionManager
			.getColumnNavBackwardFirstColumnAction( adapter );
		actionManager.registerAction( adapter, rowNavBackwardAction,
			"COLUMN_SCROLL_BACKWARD_AREA",  //$NON-NLS-1$
			colScrollElement );
	}

	/**
	 * Row headers, column headers, row title, column title, then data cells. Resizing is wired
	 * only from the row title call and the column header call, so all four header and title calls
	 * are needed for both resize areas.
	 */
	public void setupTableBodyActions( MDTableAdapter tableAdapter )
	{
		_setupHeaderAreaActions( tableAdapter, true);
		_setupHeaderAreaActions( tableAdapter, false);

		_setupTitleAreaActions(tableAdapter, true);
		_setupTitleAreaActions(tableAdapter, false);

		_setupDataCellAreaActions( tableAdapter );
	}


	//
	// "Generic" Methods for Supported Points
	//

	private ActionOrderList _newHeaderAOL() {

		// Prepare a clean, untainted copy.
		final ActionOrderList aol =
			new ActionOrderList(
				"ROOT_NAME",  //$NON-NLS-1$
				4 );

		// The same setting as the move, align, sort and measure-position submenus below, which can
		// end up with no entries when none of their items is enabled.
		aol.setEnabledIfEmpty(false);

		// A new list is built for each call, so the row and column header areas never share one
		// root list.
		return aol;
	}


	//
	// Data Cell-Specific Methods
	//

	private static void _setupDataCellAreaActions( MDTableAdapter tableAdapter )
	{
		// Builds the list first: _prepareDataCellAOL also registers the chosen actions on
		// DATA_CELL_AREA, and only then is the list stored for that area.
		final ActionOrderList aol =
			_prepareDataCellAOL( tableAdapter );

		final HttpActionProvider actionProvider =
			CitationAdapterUtils.getActionProvider( tableAdapter );

		final OLAPTableView tableView =
			_getOlapTableView( tableAdapter );

		final String areaId = "DATA_CELL_AREA";  //$NON-NLS-1$

		// Stores the list even when _prepareDataCellAOL returned its empty early result, so the
		// area always receives a list.
		actionProvider.setActionOrderList(_ACTION_SUPPORT_TYPE, aol, tableView, areaId );
	}
	/**
	 * Decides between putting data cell actions straight into the list and wrapping them in a
	 * popup submenu, then registers every action it lists. The result is always a list named
	 * dataValueAOL; in popup mode it holds exactly one nested popup list.
	 */
	private static ActionOrderList _prepareDataCellAOL( final MDTableAdapter tableAdapter )
	{
		final SessionScopeManager sessionScopeManager =
			CitationAdapterUtils.getSessionScopeManager( tableAdapter );
		final CrosstabActionManager actionManager =
			_getCrosstabActionManager( tableAdapter );

		// When rendering cannot be attempted, an empty list comes back and nothing is registered
		// or counted.
		if( ! actionManager.canRenderingAttemptBeMade( tableAdapter ) ) {
			return new ActionOrderList( "dataValueAOL", 1);  //$NON-NLS-1$
		}

		final OLAPTableView tableView = _getOlapTableView( tableAdapter );

		final String areaId = "DATA_CELL_AREA";  //$NON-NLS-1$

		// Never null, because the helper turns a null result into an empty list, so size() below
		// is always defined.
		final Collection reportLinkingActions = _getDataCellReportLinkingActions( tableAdapter );

		// Both drill-to-detail variants are fetched up front, because which one is used depends on
		// the count of menu entries worked out next.
		final boolean drillToDetailAvailable =
			CrosstabActionManager.isDrillToDetailApplicable( tableAdapter );
		final HttpAction dtdSingleCellAction =
			actionManager.getDrillToDetailDataCellAction( tableAdapter, true);
		final HttpAction dtdPopupMenuAction =
			actionManager.getDrillToDetailDataCellAction( tableAdapter, false);

		// A popup menu is used when more than one action could be offered
		// for a data cell (report links plus an enabled drill-to-detail).

		int potentialMenuActions = reportLinkingActions.size();

		// Example: two report links and an enabled drill-to-detail variant give 3, so a popup is
		// used. No links and an enabled variant give 1, so there is no popup. One link and no
		// drill-to-detail also give 1.
		if( drillToDetailAvailable &&
			( dtdSingleCellAction.isEnabled() ||
			  dtdPopupMenuAction.isEnabled() ) ) {

			potentialMenuActions++;
		}

		// Popup mode needs at least two possible entries; with one or none, entries go directly
		// into the data cell list.
		final boolean usePopup = potentialMenuActions > 1;

		// Collects action types, not actions, in the order they will appear: report links first,
		// then drill-to-detail.
		final List coreAolContent = ListFactory.newList();

		// First, do report linking.

		if( ! CommonUtils.isEmpty( reportLinkingActions ) ) {

			// The links are adjusted with the popup decision before they are registered, so the
			// registered actions already match the chosen mode.
			CrosstabActionManager.adjustReportLinkingActions(
				reportLinkingActions, usePopup,
				sessionScopeManager );

			// All link actions are registered on DATA_CELL_AREA against the table view, with no
			// per-action isEnabled test as used elsewhere.
			actionManager.registerActions( tableAdapter, reportLinkingActions,
				areaId, tableView );

			// Only the types enter the list; the registered actions are what the provider resolves
			// those types against.
			coreAolContent.addAll( ActionUtil
				.toActionTypes( reportLinkingActions ) );
		}

		// Second, do drill-to-detail.

		if( drillToDetailAvailable ) {

			// The popup variant goes into a popup menu and the single-cell variant is used when it
			// is the only action.
			final HttpAction dtdAction =
				( usePopup ? dtdPopupMenuAction : dtdSingleCellAction );

			// The count above accepted either variant being enabled, so the chosen one is tested
			// again; if only the other variant is enabled, no drill-to-detail entry is added.
			if( dtdAction.isEnabled() ) {

				actionManager.registerAction(tableAdapter, dtdAction, areaId, tableView );
				coreAolContent.add( dtdAction.getActionType() );
			}
		}

		// Built fresh for the return value; its entries depend on the mode chosen above.
		final ActionOrderList outAOL =
			new ActionOrderList( "dataValueAOL", 1); //$NON-NLS-1$

		if( usePopup ) {

			// The popup action is registered for the area as well, since its type becomes the type
			// of the nested list below.
			final HttpAction dataValuePopupAction =
				actionManager.getDataValuePopupAction( tableAdapter );

			actionManager.registerAction( tableAdapter, dataValuePopupAction, areaId, tableView );

			// Wrap the collected entries in the popup menu AOL.

			final ActionOrderList popupAOL =
				new ActionOrderList(
					"dataValuePopupAOL",  //$NON-NLS-1$
						coreAolContent.size() );
			// Gives the nested list the popup action's type; its size is set from coreAolContent,
			// which holds all the collected entries.
			popupAOL.setActionType( dataValuePopupAction.getActionType() );
			popupAOL.addAll( coreAolContent );

			// In popup mode the outer list holds only this one nested list, so every link and
			// drill entry sits one level down.
			outAOL.add( popupAOL );
		}
		else {

			// Without a popup, zero or one entry is added directly: either a single report link
			// type or the single-cell drill type.
			outAOL.addAll( coreAolContent );
		}

		return outAOL;
	}

	/**
	 * Returns the report linking actions for the data cells,
	 * or an empty list if the adapter provides none.
	 */
	private static Collection _getDataCellReportLinkingActions(final MDTableAdapter tableAdapter) {

		// The adapter builds the link actions on each call here; the result is handed to
		// _prepareDataCellAOL, which passes it on to registration only when it is not empty.
		Collection rval = tableAdapter.prepareReportLinkActions();
		if (rval == null) {
			// Collections.EMPTY_LIST is immutable, which is enough here: the empty case only has
			// size() and the isEmpty check called on it, and it is never passed on for adjustment.
			rval = Collections.EMPTY_LIST;
		}
		return rval;
	}


	//
	// Title Area-Specific Methods
	//

	private static void _setupTitleAreaActions( MDTableAdapter tableAdapter, boolean forRows)
	{
		// Builds one title area, row or column, as a label entry followed by a nested menu list.
		// Entries come in three groups (editing, OLAP drill and expand, rotate), and each group
		// resets the separator flags.
		final ActionManagers actionManagers =
			CitationAdapterUtils.getReportActionManagers( tableAdapter );
		final CrosstabActionManager xTabActionManager =
			_getCrosstabActionManager( tableAdapter );

		final String apAreaId = _getTitleArea(forRows);

		final SessionScopeManager sessionScopeManager =
			CitationAdapterUtils.getSessionScopeManager( tableAdapter );
		final Capabilities capabilities =
			sessionScopeManager.getCapabilities();
		final boolean basicEditingAllowed =
			capabilities.isTableAndGraphBasicEditAllowed();
		final boolean isOLAP =
			CitationAdapterUtils.isOLAP( tableAdapter );
		final HttpActionProvider ap =
			_getActionProvider( tableAdapter );
		final OLAPTableView tableView =
			_getOlapTableView(tableAdapter);

		// Only the row title area gets resizing; the column side is wired from the column header
		// setup.
		if (forRows)
		{
			// Do resizing-related stuff.
			_setupResizingAction( tableAdapter, apAreaId );
		}

		//
		// Setup context-sensitive menu entries.
		//

		final ActionOrderList titleAreaAol =
			new ActionOrderList(
				"ROOT_NAME", 1 );  //$NON-NLS-1$

		// The menu proper. It is attached to titleAreaAol only when basic editing is allowed;
		// otherwise it is filled by the OLAP block but never stored.
		final ActionOrderList masterAol =
			new ActionOrderList(
				"ROOT_NAME", 12 );  //$NON-NLS-1$

		// Left unassigned on purpose; each group assigns both flags before its first use, and
		// Java's definite-assignment check enforces that.
		boolean previousMenuGroupPresent;
		boolean separatorPlaced;

		// In the following block, set the title area's AOL type

		if( basicEditingAllowed ) {

			// Define a mouse-over-activated label
			// that is not part of the context-sensitive menu

			titleAreaAol.add( "EMPTY_LABEL_ACTION" );  //$NON-NLS-1$

			// With editing allowed, the title list holds the empty label followed by the whole
			// master menu as a nested entry.
			titleAreaAol.add( masterAol );

			// The tooltip on the title label type is set only on this editing path; the
			// non-editing path below leaves it unchanged.
			_setContextMenuTooltip(
				tableAdapter, apAreaId,
				"TITLE_LABEL_ACTION",  //$NON-NLS-1$
				basicEditingAllowed );

			// Setup context-sensitive menu label action

			masterAol.setActionType(
				"TITLE_LABEL_ACTION" );  //$NON-NLS-1$

			// Setup sort actions

			final CrosstabSortActionManager sortActionManager =
				actionManagers.getCrosstabSortActionManager();

			HttpAction action =
				sortActionManager.getTitleSortAscendingAction( tableAdapter, forRows );
			// Same pattern throughout: an action is registered and its type listed only when
			// isEnabled() is true, so disabled actions never appear in the menu.
			if( action.isEnabled() ) {
				sortActionManager.registerAction( tableAdapter, action, apAreaId, tableView );

				final String actionType = action.getActionType();

				masterAol.add( actionType );
			}

			action = sortActionManager.getTitleSortDescendingAction( tableAdapter, forRows );
			if( action.isEnabled() ) {

				sortActionManager.registerAction( tableAdapter, action, apAreaId, tableView );

				final String actionType = action.getActionType();

				masterAol.add( actionType );
			}

			// Taken from the crosstab action manager, not the sort manager, although it sits in
			// the same group as the two sort actions.
			action = xTabActionManager.getRemoveAllSortingAction( tableAdapter );
			if( action.isEnabled() ) {

				xTabActionManager.registerAction( tableAdapter, action, apAreaId, tableView );

				final String actionType = action.getActionType();

				masterAol.add( actionType );
			}

			// Prepare for the separator-related test

			previousMenuGroupPresent = masterAol.size() > 0;
			// The sorts above form the first group, and everything that follows in this branch is
			// treated as one group sharing this pair of flags.
			separatorPlaced = false;

			// Setup move-related actions

			final CrosstabMoveActionManager moveActionManager =
				actionManagers.getCrosstabMoveActionManager();

			action = moveActionManager.getMoveCategoryMenuItemAction( tableAdapter );

			if( action.isEnabled() ) {

				// The returned flag is stored and handed to the next call of the same group, so
				// the move and align menus both see whether a separator call already ran.
				separatorPlaced =
					ActionUtil.addMenuSeparatorIfNeeded(
						masterAol,
						previousMenuGroupPresent, separatorPlaced );

				moveActionManager.registerAction( tableAdapter, action, apAreaId, tableView );

				// A submenu whose type is the move menu item's type; the three shift or move
				// actions become its children.
				final ActionOrderList titleAreaMoveAol =
					new ActionOrderList( "moveTitleDataItems",  //$NON-NLS-1$
						3 );

				titleAreaMoveAol.setActionType( action.getActionType() );
				titleAreaMoveAol.setEnabledIfEmpty( false );

				// The boolean picks one of the two shift directions; both are offered, each only
				// if enabled.
				action = moveActionManager.getShiftCategoryAction( tableAdapter, true, forRows);
				if( action.isEnabled() ) {

					moveActionManager.registerAction( tableAdapter,
						action, apAreaId, tableView );

					titleAreaMoveAol.add( action.getActionType() );
				}

				action = moveActionManager.getShiftCategoryAction( tableAdapter, false, forRows);
				if( action.isEnabled() ) {

					moveActionManager.registerAction( tableAdapter,
						action, apAreaId, tableView );

					titleAreaMoveAol.add( action.getActionType() );
				}

				// Moves the category to the other axis, which is why forRows is passed.
				action = moveActionManager.getMoveCategoriesToRowOrColumnAction( tableAdapter, forRows );
				if( action.isEnabled() ) {

					moveActionManager.registerAction( tableAdapter,
						action, apAreaId, tableView );

					titleAreaMoveAol.add( action.getActionType() );
				}

				masterAol.add( titleAreaMoveAol );
			}

			// Setup align-related actions

			action = xTabActionManager.getAlignMenuAction( tableAdapter );

			if( action.isEnabled() ) {

				separatorPlaced =
					ActionUtil.addMenuSeparatorIfNeeded(
						masterAol,
						previousMenuGroupPresent, separatorPlaced );

				xTabActionManager.registerAction( tableAdapter, action, apAreaId, tableView );

				// Same submenu shape as the move list: the align menu item's type with left, right
				// and center entries.
				final ActionOrderList titleAreaAlignAol =
					new ActionOrderList( "alignTitleDataItems",  //$NON-NLS-1$
						3 );

				titleAreaAlignAol.setActionType(
					action.getActionType() );
				titleAreaAlignAol.setEnabledIfEmpty( false );

				action = xTabActionManager.getAlignCategoryAction( tableAdapter, "RS_ALIGN_CATEGORY_LEFT_ACTION");  //$NON-NLS-1$
				if( action.isEnabled() ) {

					xTabActionManager.registerAction( tableAdapter,
						action, apAreaId, tableView );

					titleAreaAlignAol.add( action.getActionType() );
				}

				action = xTabActionManager.getAlignCategoryAction( tableAdapter, "RS_ALIGN_CATEGORY_RIGHT_ACTION");  //$NON-NLS-1$
				if( action.isEnabled() ) {

					xTabActionManager.registerAction( tableAdapter,
							action, apAreaId, tableView );

					titleAreaAlignAol.add( action.getActionType() );
				}

				action = xTabActionManager.getAlignCategoryAction( tableAdapter, "RS_ALIGN_CATEGORY_CENTER_ACTION");  //$NON-NLS-1$
				if( action.isEnabled() ) {

					xTabActionManager.registerAction( tableAdapter,
							action, apAreaId, tableView );

					titleAreaAlignAol.add( action.getActionType() );
				}

				masterAol.add( titleAreaAlignAol );
			}

			// Setup hide category action option
			action = xTabActionManager.getHideCategoryAction( tableAdapter );

			// Hide is added without a separator call, so it joins the current group.
			if( action.isEnabled() ) {

				xTabActionManager.registerAction( tableAdapter, action, apAreaId, tableView );

				masterAol.add( action.getActionType() );
			}

			// Setup swap category action
			action = xTabActionManager.getSwapCategoryMenuItemAction(tableAdapter);
			// Read with a fallback argument of true; a false setting hides the swap submenu even
			// when the action itself is enabled.
			Boolean enableOLAPDataSwap = PropertyHelper.getPropertyAsBool("webreportstudio.table.olap.enableOLAPDataSwap", true);  //$NON-NLS-1$

			if( action.isEnabled() && enableOLAPDataSwap ) {

				xTabActionManager.registerAction( tableAdapter, action, apAreaId, tableView );

				final ActionOrderList titleAreaSwapDataItemAol =
					new ActionOrderList( "swapDataItem",  //$NON-NLS-1$
						2 );

				titleAreaSwapDataItemAol.setActionType( action.getActionType() );
				// Unlike the move and align lists, this one is set with enabledIfEmpty true.
				titleAreaSwapDataItemAol.setEnabledIfEmpty( true );

				// Once the menu item is enabled, the inner swap action is registered and listed
				// without its own isEnabled test, so this submenu always holds exactly one entry.
				action = xTabActionManager.getSwapCategoryAction( tableAdapter, forRows);
				xTabActionManager.registerAction( tableAdapter, action, apAreaId, tableView );

				titleAreaSwapDataItemAol.add( action.getActionType() );
				masterAol.add( titleAreaSwapDataItemAol );
			}

			// Setup switch hierarchy action
			action = xTabActionManager.getSwitchHierarchyMenuAction(tableAdapter);

			if( action.isEnabled() ) {

				xTabActionManager.registerAction( tableAdapter, action, apAreaId, tableView );

				final ActionOrderList titleAreaSwitchHierarchyItemAol =
					new ActionOrderList( "switchHierarchyItem",  //$NON-NLS-1$
						2 );

				titleAreaSwitchHierarchyItemAol.setActionType( action.getActionType() );
				titleAreaSwitchHierarchyItemAol.setEnabledIfEmpty( true );

				// Same shape as swap: one inner action, listed without an isEnabled test.
				action = xTabActionManager.getSwitchHierarchyAction( tableAdapter, forRows);
				xTabActionManager.registerAction( tableAdapter, action, apAreaId, tableView );

				titleAreaSwitchHierarchyItemAol.add( action.getActionType() );
				masterAol.add( titleAreaSwitchHierarchyItemAol );
			}
		}

		// Runs whether or not editing is allowed. With editing off, the entries are still
		// registered and added to masterAol, which is then not attached to anything.
		if( isOLAP ) {

			// Prepare for the separator-related test

			previousMenuGroupPresent = masterAol.size() > 0;
			// Starts a new separator group, so the first enabled drill or expand entry after
			// editing entries gets a separator call with previousMenuGroupPresent true.
			separatorPlaced = false;

			// Setup drill-related actions.
			final boolean drillAllowed =
				capabilities.isOLAPDrillAllowed();
			final boolean expandCollapseAllAllowed =
				capabilities.isOLAPExpandAndCollapseAllAllowed();

			HttpAction action;

            // Drill up depends on the drill capability and expand or collapse all on a separate
            // capability, so either can appear without the other.
            if( drillAllowed ) {
				action = xTabActionManager.getDrillUpAction( tableAdapter );
				if( action.isEnabled() ) {

					separatorPlaced =
						ActionUtil.addMenuSeparatorIfNeeded( masterAol, previousMenuGroupPresent, separatorPlaced );

					xTabActionManager.registerAction( tableAdapter, action, apAreaId, tableView );

					masterAol.add( action.getActionType() );
				}
			}

			// Setup expand and collapse (all) related actions.

			if( expandCollapseAllAllowed ) {
				// forRows picks which axis is expanded; collapse below takes the same flag.
				action = xTabActionManager.getExpandAllAction( tableAdapter, forRows);
				if( action.isEnabled() ) {

					separatorPlaced =
						ActionUtil.addMenuSeparatorIfNeeded(
							masterAol,
							previousMenuGroupPresent, separatorPlaced );

					xTabActionManager.registerAction( tableAdapter, action, apAreaId, tableView );

					masterAol.add( action.getActionType() );
				}

				action = xTabActionManager.getCollapseAllAction( tableAdapter, forRows);
				if( action.isEnabled() ) {

					separatorPlaced =
						ActionUtil.addMenuSeparatorIfNeeded(
							masterAol,
							previousMenuGroupPresent, separatorPlaced );

					xTabActionManager.registerAction( tableAdapter, action, apAreaId, tableView );

					masterAol.add( action.getActionType() );
				}
			}
		}

		// The rotate group is last, so in the editing case rotate always ends the menu after its
		// own separator call.
		if( basicEditingAllowed ) {

			// Prepare for the separator-related test

			previousMenuGroupPresent = masterAol.size() > 0;
			// Reset again so rotate is measured against everything added so far, including any
			// OLAP entries.
			separatorPlaced = false;

			// Setup the requisite rotate action.
			HttpAction action;

            action = xTabActionManager.getRotateAction( tableAdapter );

			if( action.isEnabled() ) {

				separatorPlaced =
					ActionUtil.addMenuSeparatorIfNeeded(
						masterAol,
						previousMenuGroupPresent, separatorPlaced );

				xTabActionManager.registerAction( tableAdapter, action, apAreaId, tableView );

				masterAol.add( action.getActionType() );
			}
		}
		else {

			// Define a mouse-over-activated label
			// that is not part of the context-sensitive menu
			{
				// Without editing, the title list is only this label entry with the title label
				// type; the master menu is not attached.
				titleAreaAol.add( "EMPTY_LABEL_ACTION" );  //$NON-NLS-1$
			}

			titleAreaAol.setActionType(
				"TITLE_LABEL_ACTION" );  //$NON-NLS-1$
		}


		// Store the AOL.
		ap.setActionOrderList( _ACTION_SUPPORT_TYPE, titleAreaAol, tableView, apAreaId);
	}

	//
	// Header Area-Specific Methods
	//

	private void _setupHeaderAreaActions( MDTableAdapter mdTableAdapter, boolean forRows)
	{
		// Builds one header area, row or column. The root list holds the expand, collapse and
		// drill-down entries directly, then three typed sublists for measure headers, the
		// innermost category header and other category headers.
		final SessionScopeManager sessionScopeManager =
				CitationAdapterUtils.getSessionScopeManager( mdTableAdapter );
		final CrosstabActionManager xTabActionManager =
			_getCrosstabActionManager( mdTableAdapter );
		final OLAPTableView tableView = _getOlapTableView( mdTableAdapter );

        final Capabilities capabilities = sessionScopeManager.getCapabilities();
		final boolean basicEditingAllowed = capabilities.isTableAndGraphBasicEditAllowed();
		final boolean isOLAP = CitationAdapterUtils.isOLAP( mdTableAdapter );

		final String apAreaId = _getHeaderArea(forRows);

		// The column header area is the only header area that gets resizing; the row side is done
		// from the row title setup.
		if( ! forRows ) {
			// Do resizing-related stuff.
			_setupResizingAction(mdTableAdapter, apAreaId );
		}

		// Do mouse rollover message.
		_setContextMenuTooltip(
			mdTableAdapter, apAreaId, "MEASURE_LABEL_ACTION",  //$NON-NLS-1$
			basicEditingAllowed );
		// All three header label types in this area get the same treatment: a tooltip and active
		// when editing is allowed, cleared and inactive when not.
		_setContextMenuTooltip(
			mdTableAdapter, apAreaId, "HEADER_LABEL_ACTION",  //$NON-NLS-1$
			basicEditingAllowed );
		_setContextMenuTooltip(
			mdTableAdapter, apAreaId, "LAST_HEADER_LABEL_ACTION",  //$NON-NLS-1$
			basicEditingAllowed );

		// Fresh root list; the expand, collapse and drill entries below go straight into it,
		// before the three typed sublists.
		final ActionOrderList masterAol =
			_newHeaderAOL();

		// Setup expand-related actions

		final boolean enableOLAPExpandAndCollapse =
			isOLAP && capabilities.isOLAPExpandAndCollapseAllowed();
		{
			// Expand and collapse need both an OLAP adapter and the expand or collapse capability;
			// each is then still checked with isEnabled.
			if( enableOLAPExpandAndCollapse ) {

				HttpAction action =
					xTabActionManager.getExpandAction(mdTableAdapter, forRows);
				if( action.isEnabled() ) {

					xTabActionManager.registerAction( mdTableAdapter, action, apAreaId, tableView );

					masterAol.add( action.getActionType() );
				}

				action = xTabActionManager.getCollapseAction( mdTableAdapter, forRows);
				if( action.isEnabled() ) {

					xTabActionManager.registerAction( mdTableAdapter, action, apAreaId, tableView );

					masterAol.add( action.getActionType() );
				}
			}
		}

		// Setup drill-related actions

		final boolean enableOLAPDrill =
			(isOLAP && capabilities.isOLAPDrillAllowed());
		{
			HttpAction action;
			// Drill down has its own capability check, independent of the expand check above.
			if( enableOLAPDrill ) {

				action =
					xTabActionManager.getDrillDownAction( mdTableAdapter );
				if( action.isEnabled() ) {

					xTabActionManager.registerAction(mdTableAdapter, action, apAreaId, tableView);
					masterAol.add( action.getActionType() );
				}
			}
		}

		{
			// Typed as the measure label action, so this sublist is the menu shown for measure
			// header labels; it stays empty when editing is not allowed.
			final ActionOrderList measureHeaderAol =
				new ActionOrderList(
					"rowPopList1",  //$NON-NLS-1$
						4 );

			final String measureHeaderType = "MEASURE_LABEL_ACTION";  //$NON-NLS-1$
			measureHeaderAol.setActionType( measureHeaderType );

			_prepareMeasureHeaderAol( measureHeaderAol, mdTableAdapter, forRows);

			masterAol.add( measureHeaderAol );
		}

		{
			// Typed as the last-header label, for the innermost category header.
			final ActionOrderList lastHeaderAol =
				new ActionOrderList(
					"rowPopList",  //$NON-NLS-1$
						4 );

			final String lastHeaderType = "LAST_HEADER_LABEL_ACTION";  //$NON-NLS-1$
			lastHeaderAol.setActionType( lastHeaderType );

			_prepareInnermostCategoryHeaderAol( lastHeaderAol, mdTableAdapter, forRows);

			masterAol.add( lastHeaderAol );
		}

		{
			// The only sublist with an empty name and enabledIfEmpty true; it holds at most the
			// isolate action.
			final ActionOrderList categoryHeaderAol =
				new ActionOrderList("", 1 );
			categoryHeaderAol.setEnabledIfEmpty( true);

			final String headerType = "HEADER_LABEL_ACTION";  //$NON-NLS-1$
			categoryHeaderAol.setActionType( headerType );

			_prepareCategoryHeaderAol( categoryHeaderAol, mdTableAdapter, forRows);

			masterAol.add( categoryHeaderAol );
		}

		final HttpActionProvider actionProvider =
			CitationAdapterUtils.getActionProvider( mdTableAdapter );

		// Stores the root list, with all three sublists added even when they are empty.
		actionProvider.setActionOrderList( _ACTION_SUPPORT_TYPE, masterAol, tableView, apAreaId);
	}

	/**
	 * Fills the measure header menu in order: sort submenu, move submenu, align submenu, hide,
	 * filter and rank, format, drill-to-detail, rotate. Fills nothing without basic editing. When
	 * a category sits inside a measure, sort, filter, rank, drill-to-detail and rotate are left
	 * out.
	 */
	private static void _prepareMeasureHeaderAol( final ActionOrderList measureHeaderAol,
		final MDTableAdapter tableAdapter, boolean forRows)
	{
		final SessionScopeManager sessionScopeManager =
			CitationAdapterUtils.getSessionScopeManager( tableAdapter );
		final Capabilities capabilities =
			sessionScopeManager.getCapabilities();

		final boolean basicEditingAllowed =
			capabilities.isTableAndGraphBasicEditAllowed();
		if( ! basicEditingAllowed ) {

			return;
		}

		final Table romTable =
			( Table ) tableAdapter.getViewElement();
		// Computed once from the table and used by four later tests, so the excluded groups stay
		// consistent.
		final boolean isCategoryPositionedInsideAMeasure =
			CitationTable.isCategoryPositionedInsideAMeasure( romTable );

		final CrosstabActionManager actionManager =
			_getCrosstabActionManager( tableAdapter );
		final boolean isOLAP =
			CitationAdapterUtils.isOLAP( tableAdapter );
		final String apAreaId = _getHeaderArea(forRows);
		final OLAPTableView tableView =
			_getOlapTableView( tableAdapter );

		if( ! isCategoryPositionedInsideAMeasure ) {

			final Collection measureSortingEntries =
				_prepareRowColSortActionEntries( tableAdapter, forRows);
			// The helper returns either an empty list or a single sort submenu, so addAll adds
			// zero or one entry.
			if( measureSortingEntries != null ) {
				measureHeaderAol.addAll( measureSortingEntries );
			}
		}

		{
			final ActionOrderList moveAol =
				_newChangeMeasurePositionAol( tableAdapter, forRows);

			// Null means the move menu item was disabled, and nothing was registered for it.
			if( moveAol != null ) {

				measureHeaderAol.add( moveAol );
			}
		}

		{
			final ActionOrderList alignmentAol =
					_newMeasureAlignmentAol( tableAdapter, forRows);

			if( alignmentAol != null ) {

				measureHeaderAol.add( alignmentAol );
			}
		}

		{
			final HttpAction hideMeasureAction =
				actionManager.getHideMeasureAction( tableAdapter );
			if( hideMeasureAction.isEnabled() ) {

				actionManager.registerAction( tableAdapter, hideMeasureAction, apAreaId, tableView );

				measureHeaderAol.add( hideMeasureAction.getActionType() );
			}
		}

	//
	// Add the first separator if a previous menu group was present.
	//

		// Prepare for the separator-related test
		boolean previousMenuGroupPresent = measureHeaderAol.size() > 0;
		// Sort, move, align and hide form the first group; filter and rank share the separator
		// state set here.
		boolean separatorPlaced = false; // Initial Setting

		if( ! isCategoryPositionedInsideAMeasure ) {
			{
				final HttpAction rowColFilterAction =
					actionManager.getContextualFilterAction( tableAdapter, forRows );
				if( rowColFilterAction.isEnabled() ) {

					separatorPlaced =
						ActionUtil.addMenuSeparatorIfNeeded(
							measureHeaderAol,
							previousMenuGroupPresent, separatorPlaced );

					actionManager.registerAction( tableAdapter, rowColFilterAction, apAreaId, tableView );

					measureHeaderAol.add( rowColFilterAction.getActionType() );
				}
			}

			{
				final HttpAction rowColRankAction =
					actionManager.getContextualRankAction( tableAdapter, forRows );
				if( rowColRankAction.isEnabled() ) {

					separatorPlaced =
						ActionUtil.addMenuSeparatorIfNeeded(
							measureHeaderAol,
							previousMenuGroupPresent, separatorPlaced );

					actionManager.registerAction( tableAdapter, rowColRankAction, apAreaId, tableView );

					measureHeaderAol.add( rowColRankAction.getActionType() );
				}
			}
		}

		{
			final HttpAction formatAction =
				actionManager.getFormatAction( tableAdapter );

			if( formatAction.isEnabled() ) {

				// Format starts its own group, tested at the moment it is added, so a separator
				// call happens only if something precedes it.
				previousMenuGroupPresent = measureHeaderAol.size() > 0;
				separatorPlaced = false; // Initial Setting

				separatorPlaced =
					ActionUtil.addMenuSeparatorIfNeeded(
						measureHeaderAol,
						previousMenuGroupPresent, separatorPlaced );

				actionManager.registerAction( tableAdapter, formatAction, apAreaId, tableView );

				measureHeaderAol.add(
					formatAction.getActionType() );
			}
		}

		// Needs OLAP, no category inside a measure and drill-to-detail applying to the adapter;
		// the innermost header version below does not require OLAP.
		if( isOLAP &&
			! isCategoryPositionedInsideAMeasure &&
			CrosstabActionManager.isDrillToDetailApplicable( tableAdapter ) ) {
			{
				final HttpAction dtdAction =
					actionManager.getDrillToDetailHeaderAction( tableAdapter );

				if( dtdAction.isEnabled() ) {

					previousMenuGroupPresent = measureHeaderAol.size() > 0;
					separatorPlaced = false; // Initial Setting

					separatorPlaced =
						ActionUtil.addMenuSeparatorIfNeeded(
							measureHeaderAol,
							previousMenuGroupPresent, separatorPlaced );

					actionManager.registerAction( tableAdapter, dtdAction, apAreaId, tableView );

					measureHeaderAol.add( dtdAction.getActionType() );
				}
			}
		}

		if( ! isCategoryPositionedInsideAMeasure ) {
			{
				final HttpAction rotateAction =
					actionManager.getRotateAction( tableAdapter );

				if( rotateAction.isEnabled() ) {

					// Rotate resets the group again, so it can get its own separator even after
					// format or drill-to-detail.
					previousMenuGroupPresent = measureHeaderAol.size() > 0;
					separatorPlaced = false;

					separatorPlaced =
						ActionUtil.addMenuSeparatorIfNeeded(
							measureHeaderAol,
							previousMenuGroupPresent, separatorPlaced );

					actionManager.registerAction( tableAdapter, rotateAction, apAreaId, tableView );

					measureHeaderAol.add( rotateAction.getActionType() );
				}
			}
		}
	}

	/**
	 * Returns null without registering anything when the align menu item is disabled. Otherwise it
	 * registers the menu item and returns a submenu typed by it, with left, right and center
	 * measure alignment children that may all be absent.
	 */
	private static ActionOrderList _newMeasureAlignmentAol( MDTableAdapter tableAdapter, boolean forRows)
	{
		final CrosstabActionManager xTabActionManager = _getCrosstabActionManager( tableAdapter);

		final HttpAction alignMenuAction = xTabActionManager.getAlignMenuAction( tableAdapter );

		if( alignMenuAction.isEnabled() ) {
			final OLAPTableView tableView = _getOlapTableView(tableAdapter);
			// Yields the same string as _getHeaderArea(forRows).
			final String apAreaId = forRows
				? "ROW_HEADER_AREA" : "COLUMN_HEADER_AREA";  //$NON-NLS-1$  //$NON-NLS-2$

			final ActionOrderList alignmentAol =
				new ActionOrderList(
					"alignMeasureDataItems",  //$NON-NLS-1$
					3 );

			xTabActionManager.registerAction( tableAdapter, alignMenuAction, apAreaId, tableView );

			alignmentAol.setActionType(
				alignMenuAction.getActionType() );
			alignmentAol.setEnabledIfEmpty( false );

			HttpAction action = xTabActionManager.getAlignMeasureAction(tableAdapter, "RS_ALIGN_MEASURE_LEFT_ACTION");  //$NON-NLS-1$
			if( action.isEnabled() ) {

				xTabActionManager.registerAction( tableAdapter,	action, apAreaId, tableView );
				alignmentAol.add( action.getActionType() );
			}

			action = xTabActionManager.getAlignMeasureAction(tableAdapter, "RS_ALIGN_MEASURE_RIGHT_ACTION");  //$NON-NLS-1$
			if( action.isEnabled() ) {

				xTabActionManager.registerAction( tableAdapter,	action, apAreaId, tableView );
				alignmentAol.add( action.getActionType() );
			}

			action = xTabActionManager.getAlignMeasureAction(tableAdapter, "RS_ALIGN_MEASURE_CENTER_ACTION");  //$NON-NLS-1$
			if( action.isEnabled() ) {

				xTabActionManager.registerAction( tableAdapter, action, apAreaId, tableView );
				alignmentAol.add( action.getActionType() );
			}

			return alignmentAol;
		}
		else {
			return null;
		}
	}

	/**
	 * Returns null when the move menu item is disabled. Otherwise it returns a submenu with the in
	 * and out moves first, then a group holding the other-axis move and the two up and down
	 * shifts.
	 */
	private static ActionOrderList _newChangeMeasurePositionAol(MDTableAdapter tableAdapter, boolean forRows)
	{
		final String apAreaId = _getHeaderArea(forRows);

		final ActionManagers actionManagers =
			CitationAdapterUtils.getReportActionManagers( tableAdapter );
		final CrosstabMoveActionManager actionManager =
			actionManagers.getCrosstabMoveActionManager();
		final OLAPTableView tableView = _getOlapTableView( tableAdapter );

		final HttpAction moveMenuAction =
			actionManager.getMoveMeasureMenuItemAction( tableAdapter );

		if( moveMenuAction.isEnabled() ) {

			actionManager.registerAction( tableAdapter, moveMenuAction, apAreaId, tableView );

			final ActionOrderList aol = new ActionOrderList(
				"changeMeasurePosition",  //$NON-NLS-1$
				6 );

			aol.setActionType( moveMenuAction.getActionType() );
			aol.setEnabledIfEmpty( false );

			{
				final HttpAction shiftInWithinMeasuresAction =
					actionManager.getMoveMeasuresLeftRightAction( tableAdapter, "MOVE_MEASURE_IN_ACTION", forRows );  //$NON-NLS-1$
				if( shiftInWithinMeasuresAction.isEnabled() ) {

					actionManager.registerAction( tableAdapter, shiftInWithinMeasuresAction, apAreaId, tableView );

					aol.add( shiftInWithinMeasuresAction.getActionType() );
				}
			}

			{
				final HttpAction shiftOutAction =
					actionManager.getMoveMeasuresLeftRightAction(tableAdapter, "MOVE_MEASURE_OUT_ACTION", forRows );  //$NON-NLS-1$
				if( shiftOutAction.isEnabled() ) {

					actionManager.registerAction( tableAdapter, shiftOutAction, apAreaId, tableView );

					aol.add( shiftOutAction.getActionType() );
				}
			}

			// Computed once after the in and out moves; the three following actions then share one
			// group and one separator flag. Example: if the in move is enabled, precedingMenuGroup
			// is true and the first enabled later action triggers the separator call.
			final boolean precedingMenuGroup = aol.size() > 0;
			boolean separatorPlaced = false; // Initial Setting

			{
				final HttpAction moveToOtherAxisAction = actionManager.getMoveMeasuresToRowOrColumnAction(tableAdapter, forRows );
				if( moveToOtherAxisAction.isEnabled() ) {

						separatorPlaced =
							ActionUtil.addMenuSeparatorIfNeeded(
								aol,
								precedingMenuGroup, separatorPlaced );

						actionManager.registerAction( tableAdapter, moveToOtherAxisAction, apAreaId, tableView );

						aol.add( moveToOtherAxisAction.getActionType() );
					}
			}

			{
				final HttpAction shiftMeasuresInAction =
					actionManager.getMoveMeasuresUpDownAction( tableAdapter, "RS_SHIFT_MEASURES_IN_ACTION", forRows);  //$NON-NLS-1$
				// Shares separatorPlaced with the other-axis move, so a separator call made there
				// is passed on here.
				if( shiftMeasuresInAction.isEnabled() ) {

					{
						separatorPlaced =
							ActionUtil.addMenuSeparatorIfNeeded(
								aol,
								precedingMenuGroup, separatorPlaced );
					}

					actionManager.registerAction( tableAdapter, shiftMeasuresInAction, apAreaId, tableView );

					aol.add(
						shiftMeasuresInAction.getActionType() );
				}
			}

			{
				final HttpAction shiftMeasuresOutAction =
					actionManager.getMoveMeasuresUpDownAction( tableAdapter, "RS_SHIFT_MEASURES_OUT_ACTION", forRows);  //$NON-NLS-1$
				if( shiftMeasuresOutAction.isEnabled() ) {

					{
						separatorPlaced =
							ActionUtil.addMenuSeparatorIfNeeded(
								aol,
								precedingMenuGroup, separatorPlaced );
					}

					actionManager.registerAction( tableAdapter, shiftMeasuresOutAction, apAreaId, tableView );

					aol.add(
						shiftMeasuresOutAction.getActionType() );
				}
			}

			// Can be returned with no children; enabledIfEmpty was set false above.
			return aol;
		}
		else {

			return null;
		}
	}

	/**
	 * Returns an empty list if the header sort menu is not enabled,
	 * otherwise a list holding the single sort ActionOrderList.
	 */
	private static Collection _prepareRowColSortActionEntries( MDTableAdapter tableAdapter, boolean forRows)
	{
		// Returns an empty list when the sort menu item is disabled, and otherwise a list holding
		// one sort submenu typed by that item, with plain sorts and, for OLAP, hierarchy sorts.
		final ActionManagers actionManagers =
			CitationAdapterUtils.getReportActionManagers( tableAdapter );
		final CrosstabSortActionManager sortActionManager =
			actionManagers.getCrosstabSortActionManager();

		final HttpAction sortMenuAction =
			sortActionManager.getHeaderSortMenuItemAction( tableAdapter );
		if( ! sortMenuAction.isEnabled() ) {
			// Returns before anything is registered, so a disabled menu item leaves no sort
			// actions registered for the area.
			return Collections.EMPTY_LIST;
		}

		final boolean isOLAP =
			CitationAdapterUtils.isOLAP( tableAdapter );
		final String apAreaId = _getHeaderArea(forRows);
		final OLAPTableView tableView = _getOlapTableView( tableAdapter );

		// Both the measure header and the innermost category header can call this for the same
		// area, and each call registers the sort actions again.
		final ActionOrderList sortingAol =
			new ActionOrderList(
				"sortHeaderDataItems",  //$NON-NLS-1$
				5 );

		sortingAol.setActionType( sortMenuAction.getActionType() );
		sortingAol.setEnabledIfEmpty( false );

		{
			final HttpAction ascSortAction =
				sortActionManager.getHeaderSortAscendingAction( tableAdapter, forRows);
			if( ascSortAction.isEnabled() ) {

				sortActionManager.registerAction( tableAdapter, ascSortAction, apAreaId, tableView );

				sortingAol.add(
					ascSortAction.getActionType() );
			}
		}

		{
			final HttpAction descSortAction =
				sortActionManager.getHeaderSortDescendingAction( tableAdapter, forRows );
			if( descSortAction.isEnabled() ) {

				sortActionManager.registerAction( tableAdapter, descSortAction, apAreaId, tableView );

				sortingAol.add(
					descSortAction.getActionType() );
			}
		}

		{
			final HttpAction removeAllSortingAction =
				sortActionManager.getRemoveAllSortingAction( tableAdapter );
			if( removeAllSortingAction.isEnabled() ) {

				sortActionManager.registerAction( tableAdapter, removeAllSortingAction, apAreaId, tableView );

				sortingAol.add(
					removeAllSortingAction.getActionType() );
			}
		}

		// The hierarchy sorts are OLAP-only and follow the plain sorts after a separator call.
		if( isOLAP ) {

			final boolean previousMenuEntriesFound = sortingAol.size() > 0;

			// The only separator call for this list, so its returned flag is not kept.
			ActionUtil.addMenuSeparatorIfNeeded( sortingAol,
				previousMenuEntriesFound, false );

			{
				final HttpAction ascHierSortAction =
					sortActionManager.getSortAcrossHierarchyAscendingAction( tableAdapter, forRows );
				if( ascHierSortAction.isEnabled() ) {

					sortActionManager.registerAction( tableAdapter, ascHierSortAction, apAreaId, tableView );

					sortingAol.add(
						ascHierSortAction.getActionType() );
				}
			}

			{
				final HttpAction descHierSortAction =
					sortActionManager.getSortAcrossHierarchyDescendingAction( tableAdapter, forRows );
				if( descHierSortAction.isEnabled() ) {

					sortActionManager.registerAction( tableAdapter, descHierSortAction, apAreaId, tableView );

					sortingAol.add( descHierSortAction.getActionType() );
				}
			}
		}

		// An immutable one-element list; callers only copy it with addAll, so its immutability
		// never matters.
		return Collections.singletonList(sortingAol);
	}

	/**
	 * Adds at most the isolate action, and only when basic editing, OLAP and advanced editing all
	 * hold and the action is enabled.
	 */
	private static void _prepareCategoryHeaderAol( final ActionOrderList categoryHeaderAol,
		final MDTableAdapter tableAdapter, boolean forRows)
	{
		final SessionScopeManager sessionScopeManager =
			CitationAdapterUtils.getSessionScopeManager( tableAdapter );
		final Capabilities capabilities =
			sessionScopeManager.getCapabilities();

		final boolean basicEditingAllowed =
			capabilities.isTableAndGraphBasicEditAllowed();
		if( ! basicEditingAllowed ) {

			return;
		}

		final boolean isOLAP =
			CitationAdapterUtils.isOLAP( tableAdapter );
		if( isOLAP &&
			capabilities.isTableAndGraphAdvancedEditAllowed() ) {

			final CrosstabActionManager actionManager =
				_getCrosstabActionManager( tableAdapter );

			final HttpAction isolateAction =
				actionManager.getIsolateAction( tableAdapter, forRows );
			if( isolateAction.isEnabled() ) {

				final String apAreaId = _getHeaderArea(forRows);
				final OLAPTableView tableView = _getOlapTableView( tableAdapter );

				actionManager.registerAction( tableAdapter, isolateAction, apAreaId, tableView );

				categoryHeaderAol.add( isolateAction.getActionType() );
			}
		}
	}

	/**
	 * Fills the innermost category header menu: isolate, then, when a measure on this axis holds a
	 * category, sort, filter, rank and rotate, with drill-to-detail between them whenever it
	 * applies.
	 */
	private static void _prepareInnermostCategoryHeaderAol( final ActionOrderList lastHeaderAol,
		final MDTableAdapter tableAdapter, boolean forRows)
	{
		final SessionScopeManager sessionScopeManager =
			CitationAdapterUtils.getSessionScopeManager( tableAdapter );
		final Capabilities capabilities =
			sessionScopeManager.getCapabilities();

		final boolean basicEditingAllowed =
			capabilities.isTableAndGraphBasicEditAllowed();
		if( ! basicEditingAllowed ) {

			return;
		}

		final CrosstabActionManager actionManager =
			_getCrosstabActionManager( tableAdapter );

		final boolean isOLAP =
			CitationAdapterUtils.isOLAP( tableAdapter );
		final String apAreaId = _getHeaderArea(forRows);
		final OLAPTableView tableView = _getOlapTableView( tableAdapter );

		// Basic editing is already known to be true at this point, so this starts as true and the
		// result rests on the measure tests below.
		boolean areMeasureBasedTupleActionsRelevant =
			capabilities.isTableAndGraphBasicEditAllowed();
		if( areMeasureBasedTupleActionsRelevant ) {

			final Table romTable = ( Table ) tableAdapter.getViewElement();
			// Example: for rows on a table with a row measure and a category inside a measure,
			// both tests pass and the flag stays true; a missing row measure makes it false
			// whatever the nesting.
			areMeasureBasedTupleActionsRelevant =
				forRows ?
					CitationTable.hasRowMeasure(
						romTable ) :
					CitationTable.hasColumnMeasure(
						romTable );

			areMeasureBasedTupleActionsRelevant =
				areMeasureBasedTupleActionsRelevant &&
				CitationTable.isCategoryPositionedInsideAMeasure( romTable );
		}

		if( isOLAP &&
			capabilities.isTableAndGraphAdvancedEditAllowed() ) {

			final HttpAction isolateAction =
				actionManager.getIsolateAction( tableAdapter, forRows );
			if( isolateAction.isEnabled() ) {

				actionManager.registerAction( tableAdapter, isolateAction, apAreaId, tableView );

				lastHeaderAol.add( isolateAction.getActionType() );
			}
		}

		// Prepare for the separator-related test

		boolean previousMenuGroupPresent = lastHeaderAol.size() > 0;
		boolean separatorPlaced = false; // Initial Setting

		if( areMeasureBasedTupleActionsRelevant ) {

			final Collection measureSortingEntries =
				_prepareRowColSortActionEntries( tableAdapter, forRows);

			// The helper never returns null, so whenever the flag holds, the separator call is
			// made even if the helper returned its empty list.
			if( measureSortingEntries != null ) {

				separatorPlaced =
					ActionUtil.addMenuSeparatorIfNeeded(
						lastHeaderAol,
						previousMenuGroupPresent, separatorPlaced );

				lastHeaderAol.addAll( measureSortingEntries );
			}
		}

		//
		// Add the second separator if a previous menu group was present.
		//

		previousMenuGroupPresent = lastHeaderAol.size() > 0;
		// Filter and rank form a fresh group measured against isolate and any sort submenu.
		separatorPlaced = false; // Initial Setting

		if( areMeasureBasedTupleActionsRelevant ) {

			{
				final HttpAction rowColFilterAction =
					actionManager.getContextualFilterAction( tableAdapter, forRows );
				if( rowColFilterAction.isEnabled() ) {

					separatorPlaced =
						ActionUtil.addMenuSeparatorIfNeeded(
							lastHeaderAol,
							previousMenuGroupPresent, separatorPlaced );

					actionManager.registerAction( tableAdapter, rowColFilterAction, apAreaId, tableView );

					lastHeaderAol.add( rowColFilterAction.getActionType() );
				}
			}

			{
				final HttpAction rowColRankAction =
					actionManager.getContextualRankAction( tableAdapter, forRows );
				if( rowColRankAction.isEnabled() ) {

					separatorPlaced =
						ActionUtil.addMenuSeparatorIfNeeded(
							lastHeaderAol,
							previousMenuGroupPresent, separatorPlaced );

					actionManager.registerAction( tableAdapter, rowColRankAction, apAreaId, tableView );

					lastHeaderAol.add( rowColRankAction.getActionType() );
				}
			}
		}

		// Unlike the measure header, this drill-to-detail check does not require OLAP or the
		// measure flag, and it starts its own separator group.
		if( CrosstabActionManager.isDrillToDetailApplicable( tableAdapter ) ) {
			{
				final HttpAction dtdAction =
					actionManager.getDrillToDetailHeaderAction( tableAdapter );

				if( dtdAction.isEnabled() ) {

					previousMenuGroupPresent = lastHeaderAol.size() > 0;
					separatorPlaced = false; // Initial Setting

					separatorPlaced =
						ActionUtil.addMenuSeparatorIfNeeded(
							lastHeaderAol,
							previousMenuGroupPresent, separatorPlaced );

					actionManager.registerAction( tableAdapter, dtdAction, apAreaId, tableView );

					lastHeaderAol.add( dtdAction.getActionType() );
				}
			}
		}

		// Rotate again comes last and is reset into its own group, as in the measure header.
		if( areMeasureBasedTupleActionsRelevant ) {

			{
				final HttpAction rotateAction =
					actionManager.getRotateAction( tableAdapter );

				if( rotateAction.isEnabled() ) {

					previousMenuGroupPresent = lastHeaderAol.size() > 0;
					separatorPlaced = false;

					separatorPlaced =
						ActionUtil.addMenuSeparatorIfNeeded(
							lastHeaderAol,
							previousMenuGroupPresent, separatorPlaced );

					actionManager.registerAction( tableAdapter, rotateAction, apAreaId, tableView );

					lastHeaderAol.add(
						rotateAction.getActionType() );
				}
			}
		}
	}


	//
	// Shared Header-Related Methods
	//

	private static void _setContextMenuTooltip(
		MDTableAdapter tableAdapter, String areaId, String contextMenuActionType,
		boolean contextMenusEnabled)
	{
		// The localized text comes from the report session's locale, so each call reads the bundle
		// again.
		final L10N resourceBundle =
			L10N.getL10N( tableAdapter.getReportSession().getLocale() );
		final String clickString =
			resourceBundle.getString( "view.report.clickForOptions.txt" );  //$NON-NLS-1$
		final HttpActionProvider ap =
			_getActionProvider( tableAdapter );

		// Fetches the provider's default action for this support type, area and label type, and
		// changes it in place rather than registering a new one.
		final HttpAction areaLabelAction =
			( HttpAction ) ap.getDefaultAction( _ACTION_SUPPORT_TYPE,
				areaId,
				contextMenuActionType );

		// Enabled menus show the click-for-options text and mark the label active.
		if( contextMenusEnabled ) {

			areaLabelAction.putValue(
				"ShortDescription", clickString );  //$NON-NLS-1$
			areaLabelAction.setActive( true );
		}
		else {

			// Disabled menus clear the description with null and mark the label inactive.
			areaLabelAction.putValue( "ShortDescription", null );  //$NON-NLS-1$
			areaLabelAction.setActive( false );
		}
	}

	/**
	 * Setup resizing action. MouseOver message stuff is already set up by _setContextMenuTooltip
	 */
	private static void _setupResizingAction(
		MDTableAdapter tableAdapter, String areaId )
	{
		// The outcome is applied to the table view before any action is registered, so the view
		// reflects it even when no resize action is added.
		final boolean resizingAllowed =
			MDTableAdapterHelper.isResizingAllowed( tableAdapter );

		// Called from both the row title and the column header setup, setting the same value on
		// the same view each time.
		_getOlapTableView( tableAdapter ).setColumnsResizable( resizingAllowed );

		if( resizingAllowed  ) {

			CrosstabActionManager actionManager =
				_getCrosstabActionManager( tableAdapter );

			HttpAction action = actionManager.getResizeColumnAction(tableAdapter, areaId);

			// The resize action is tied to the area id passed in, which is ROW_TITLE_AREA or
			// COLUMN_HEADER_AREA.
			actionManager.registerAction( tableAdapter, action,	areaId, _getOlapTableView(tableAdapter)	);
		}
	}
}
