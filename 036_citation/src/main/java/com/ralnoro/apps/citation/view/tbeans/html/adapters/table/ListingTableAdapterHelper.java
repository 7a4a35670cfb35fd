/*
 * Wires up an HTML listing table view for its table adapter: page sizing, column sizing, popup and
 * navigation actions, data-cell links and drag and drop. Every method reaches the same TableView
 * by casting the adapter's transformation bean to a TableViewComposite and looking up its
 * "TABLEVIEW_TABLEDATA" component, so the composite must already be built before any of them runs.
 * postApplyStyles syncs the visible row and column counts and then sizes the columns, and
 * postPrepareData sizes the columns again once data is ready. setupActions fills the column header
 * popup in groups (sort, shift, align, format, hide), registers row and column scrolling actions,
 * data-cell report links and, when enabled, the drag and drop feature, whose instance is kept in a
 * field across calls.
 */
package com.ralnoro.apps.citation.view.tbeans.html.adapters.table;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.report.ReportUtil;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.Capabilities;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ActionManagers;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ActionProviderPopupMenuFeatureHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.apps.citation.view.util.ThemeUtils;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.render.view.html.adapters.table.TableAdapter;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.features.FeatureList;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarColumnScrollingElement;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarRowScrollingElement;
import com.ralnoro.servlet.tbeans.navigationbar.html.TableColumnNavigationBar;
import com.ralnoro.servlet.tbeans.navigationbar.html.TableRowNavigationBar;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.servlet.tbeans.tableview.html.features.TableDnDFeature;

import java.util.List;
import java.util.Locale;

/**
 * Listing-table specialisation of TableAdapterHelper that drives setup of the table view's sizing,
 * actions and features through the adapter passed to the constructor.
 */
public class ListingTableAdapterHelper extends TableAdapterHelper {

    /**
     * Creates the helper for the given table adapter.
     */
    public ListingTableAdapterHelper(final TableAdapter adapter) {
        super(adapter);
    }

    // ---> Returns the adapter as a TableAdapter
    protected TableAdapter getListingAdapter() {
        // The cast assumes the adapter given to the constructor is a TableAdapter; any other
        // adapter type makes this throw ClassCastException.
        return (TableAdapter) getAdapter();
    }

    private TableViewComposite getTableViewComposite() {
        // The bean is cast through Object first, then to TableViewComposite; if the bean is not a
        // composite this throws ClassCastException, which every caller of this method inherits.
        return (TableViewComposite) (Object) getAdapter().getTransformationBean();
    }

    
    public TableView getTableView() {
        TableViewComposite tvComposite = getTableViewComposite();
        // The named component is the data grid inside the composite; a composite without it
        // returns whatever getComponent yields for a missing name, and callers use the result
        // directly.
        TableView tableView = (TableView) tvComposite.getComponent ("TABLEVIEW_TABLEDATA");
        return tableView;
    }

    /**
     * Wrapper around a method in a helper class
     * 
     */
    @SuppressWarnings("unchecked")
    public boolean isInByGroupSectionWithPageBreaksTurnedOffAtAnyLevel() {
        // Passes the adapter itself to the shared utility and returns its answer unchanged.
        return CitationAdapterUtils.isInByGroupSectionWithPageBreaksTurnedOffAtSomeLevel(getAdapter());
    }

    
    /**
     * Hook left with no body, so creating the transformation bean triggers no extra work for
     * listings.
     */
    public void postCreateTransformationBean()  {
        
    }  
    
    /**
     * Synchronizes the page sizes and applies the column sizing
     */
    @Override
    public void postApplyStyles()  {
        // Page sizes are set before column sizing so the sizing helper works on the view with its
        // final visible row and column counts.
        _syncRowColumnPageSizes();
        _applyColumnSizing();
    }
    
    
    /**
     * Column sizing is applied again here as well as in postApplyStyles, so the view carries the
     * sizes whichever of the two hooks has run last.
     */
    @Override
    public void postPrepareData()  {
        
        //Apply sizing to the transformation bean
        _applyColumnSizing();
    }
    
    /**
     * Synchronizes the page sizes (column and rows)
     */
    private void _syncRowColumnPageSizes() {
        // The view element is cast to the report Table model, which supplies the row and column
        // counts used below.
        Table romTable = (Table) getAdapter().getViewElement();
                
        
        TableViewComposite tvComposite = getTableViewComposite();
        TableView tableView = (TableView) tvComposite.getComponent ("TABLEVIEW_TABLEDATA");
        

        SessionScopeManager ssm = CitationAdapterUtils.getSessionScopeManager(getAdapter());
        // Visible column and row counts come from ReportUtil, which uses both the table and the
        // session scope manager; the view pages by these counts.
        tableView.setColumnPageSize (ReportUtil.calcVisibleCols(romTable, ssm));
        tableView.setRowPageSize (ReportUtil.calcVisibleRows(romTable, ssm));
    }
    
 
    /**
     * Applies the ROM column sizing to the table view
     *
     */
    private void _applyColumnSizing() {
        // Any RuntimeException from reading the view element or from the resizing helper is caught
        // and ignored, so this hook never throws an unchecked exception to the lifecycle that
        // calls it.
        try {
       
            Table romTable = (Table) getAdapter().getViewElement();

            ROMToTableResizingHelper.applySizingToListingViewer(romTable, getTableView());
        } catch (RuntimeException ex) {
            //Nothing to do.. Swallow any exceptions
        }    
    }
    
   /**
     * Enables or disables interactive column resizing on the table view
     * 
     * @param enabled
     */
    public void setColumnResizingEnabled(boolean enabled) {
        TableViewComposite tvComposite = getTableViewComposite();
        TableView tableView = (TableView) tvComposite.getComponent ("TABLEVIEW_TABLEDATA");
        
        // Only toggles whether the user may drag column borders; it registers no action, which
        // _setupColumnResizingAction does separately.
        tableView.setColumnsResizable(enabled);
    }
    
    
    /**
     * Registers the navigation bar, column header, data cell and drag and drop
     * actions for the listing table.
     */
    public void setupActions () {
        
        // Adapter, session, capabilities and action managers are fetched once here and shared by
        // all the registration steps below.
        TableAdapter tableAdapter = getListingAdapter();
        
       SessionScopeManager ssm = CitationAdapterUtils.getSessionScopeManager(tableAdapter);
       Capabilities capabilities = ssm.getCapabilities();
       
       ActionManagers actionManagers = CitationAdapterUtils.getReportActionManagers (tableAdapter);
       
        // --> Setup the action 
        ListingActionManager actionManager = actionManagers.getListingActionManager();
        HttpActionProvider actionProvider = tableAdapter.getReportSession().getActionProvider();
        Locale locale = tableAdapter.getReportSession().getLocale();
        // Localized strings come from the report session's locale, so the tooltip text follows the
        // user's language.
        L10N resourceBundle = L10N.getL10N (locale);
        String imageLocation = ThemeUtils.getImageDir(ssm);
        
        // The image directory is taken from the current theme, and the provider must know it
        // before the navigation and popup actions are registered.
        actionProvider.setImageLocation (imageLocation);
        
        // -->
        // --> Setup the Table Row Navigation Bar action
        //
        TableRowNavigationBar rowNavigationBar = (TableRowNavigationBar) getTableViewComposite().getComponent  ("TABLEVIEW_ROW_NAVIGATIONBAR");
        // The row navigation bar's scrolling element is the target component for the four row
        // scroll actions.
        NavigationBarRowScrollingElement rowScrollElement = 
             (NavigationBarRowScrollingElement) ((NavigationBarRowScrollingElement) rowNavigationBar.getComponent ("NAVIGATIONBAR_ROW_ELEMENT"));
         
        // The action provider argument is passed in, but registration goes through the table
        // action manager.
        _configureRowNavigationBarActions(tableAdapter, rowScrollElement, actionProvider);
         
        // --> Setup the Table Column Navigation Bar action
        //
        TableColumnNavigationBar colNavigationBar = (TableColumnNavigationBar) getTableViewComposite().getComponent  ("TABLEVIEW_COLUMN_NAVIGATIONBAR");
        // Same lookup as for rows, using the column navigation bar and its column scrolling
        // element.
        NavigationBarColumnScrollingElement colScrollElement = 
             (NavigationBarColumnScrollingElement) ((NavigationBarColumnScrollingElement) colNavigationBar.getComponent ("NAVIGATIONBAR_COLUMN_ELEMENT"));
        
        _configureColumnNavigationBarActions(tableAdapter, colScrollElement, actionProvider);
        
        
        // Tooltip text for the column header area, read from the resource bundle.
        String clickString = resourceBundle.getString("view.report.clickForOptions.txt");

        // The provider's default column header action is given the localized ShortDescription and
        // marked active, so clicking a header shows the options menu.
        HttpAction areaLabelAction = (HttpAction) actionProvider.getDefaultAction ("TABLEVIEW_SUPPORT", 
                                                                                  "COLUMN_HEADER_AREA", 
                                                                                  "COLUMN_HEADER_ACTION");
        areaLabelAction.putValue ("ShortDescription", clickString);
        areaLabelAction.setActive(true);
        
        // -->  Column header actions
        
        TableView tableView = (TableView) getTableView();
        
        
        // A fresh list is built by _newColumnHeaderPopupAOL, and clear leaves it empty before the
        // groups are filled in.
        ActionOrderList colHeaderContentAol = _newColumnHeaderPopupAOL();
        colHeaderContentAol.clear();
        
        {
            
            // Every popup entry below, sort through hide, is gated by this capability; without it
            // the header popup list stays empty.
            if (capabilities.isTableAndGraphBasicEditAllowed()) {
                HttpAction sortAscendingAction = actionManager.getSortAscendingAction(tableAdapter);
                if (sortAscendingAction.isEnabled()) {
                    // An action is registered on the header area and added to the popup order only
                    // when it reports enabled, so disabled actions are neither handled nor shown.
                    actionManager.registerAction(tableAdapter, sortAscendingAction, "COLUMN_HEADER_AREA", tableView);
                    colHeaderContentAol.add(sortAscendingAction.getActionType());
                }
                    
                HttpAction sortDescendingAction = actionManager.getSortDescendingAction(tableAdapter);
                if (sortDescendingAction.isEnabled()) {
                    actionManager.registerAction(tableAdapter, sortDescendingAction, "COLUMN_HEADER_AREA", tableView);
                    colHeaderContentAol.add(sortDescendingAction.getActionType());
                }
                    
                HttpAction rmvAllSortingAction = actionManager.getRemoveAllSortingAction(tableAdapter);
                if (rmvAllSortingAction.isEnabled()) {
                    // Registration targets the same data TableView as tableView above, fetched
                    // again through getTableView.
                    actionManager.registerAction(tableAdapter, rmvAllSortingAction, "COLUMN_HEADER_AREA", getTableView());
                    colHeaderContentAol.add(rmvAllSortingAction.getActionType());
                }
                    
                // -->  
               
                boolean precedingMenuGroup = colHeaderContentAol.size() > 0;   //Sorting action added
                // Group rule: precedingMenuGroup records whether earlier groups added entries, and
                // separatorPlaced is reset at each group start. The helper receives both and its
                // returned flag is kept for the rest of the group. For example, with both sort
                // actions enabled the list size is 2, so precedingMenuGroup is true when the shift
                // group starts.
                boolean separatorPlaced = false;

                // The shift group holds the move-left and move-right column actions, each added
                // only when enabled.
                HttpAction shiftInAction = actionManager.getShiftColumnAction(tableAdapter, "MOVE_COLUMN_LEFT_ACTION");
                if (shiftInAction.isEnabled()) {
                    separatorPlaced = ActionUtil.addMenuSeparatorIfNeeded(colHeaderContentAol, precedingMenuGroup, separatorPlaced);
                    
                    actionManager.registerAction(tableAdapter, shiftInAction, "COLUMN_HEADER_AREA", getTableView());
                    colHeaderContentAol.add(shiftInAction.getActionType());
                }

                HttpAction shiftOutAction = actionManager.getShiftColumnAction(tableAdapter, "MOVE_COLUMN_RIGHT_ACTION");
                if (shiftOutAction.isEnabled()) {
                    separatorPlaced = ActionUtil.addMenuSeparatorIfNeeded(colHeaderContentAol, precedingMenuGroup, separatorPlaced);
      
                    actionManager.registerAction(tableAdapter, shiftOutAction, "COLUMN_HEADER_AREA", getTableView());
                    colHeaderContentAol.add(shiftOutAction.getActionType());
                }
                
              // Recomputed after the shift group, so an empty sort group followed by a non-empty
              // shift group still counts as a preceding group for the align entries.
              precedingMenuGroup = colHeaderContentAol.size() > 0;  //Shift-in added, shift-out added 
              separatorPlaced = false;

                // The align group covers left, right and center, in that order, which is the order
                // they appear in the popup.
                HttpAction alignLeftAction = actionManager.getAlignColumnAction(tableAdapter, "RS_ALIGN_MEMBER_LEFT_ACTION");
                if (alignLeftAction.isEnabled()) {
                    separatorPlaced = ActionUtil.addMenuSeparatorIfNeeded(colHeaderContentAol, precedingMenuGroup, separatorPlaced);
                    actionManager.registerAction(tableAdapter, alignLeftAction, "COLUMN_HEADER_AREA", getTableView());
                    colHeaderContentAol.add(alignLeftAction.getActionType());
                }

                HttpAction alignRightAction = actionManager.getAlignColumnAction(tableAdapter, "RS_ALIGN_MEMBER_RIGHT_ACTION");
                if (alignRightAction.isEnabled()) {
                    separatorPlaced = ActionUtil.addMenuSeparatorIfNeeded(colHeaderContentAol, precedingMenuGroup, separatorPlaced);
                    actionManager.registerAction(tableAdapter, alignRightAction, "COLUMN_HEADER_AREA", getTableView());
                    colHeaderContentAol.add(alignRightAction.getActionType());
                }

                HttpAction alignCenterAction = actionManager.getAlignColumnAction(tableAdapter, "RS_ALIGN_MEMBER_CENTER_ACTION");
                if (alignCenterAction.isEnabled()) {
                    separatorPlaced = ActionUtil.addMenuSeparatorIfNeeded(colHeaderContentAol, precedingMenuGroup, separatorPlaced);
                    actionManager.registerAction(tableAdapter, alignCenterAction, "COLUMN_HEADER_AREA", getTableView());
                    colHeaderContentAol.add(alignCenterAction.getActionType());
                }

                // -->    
                // Add the "Format" action
                
               precedingMenuGroup = colHeaderContentAol.size() > 0;  //Align added 
               // Reset before the format group so it can get its own separator if any earlier
               // group added entries.
               separatorPlaced = false;

                HttpAction formatColumnAction = actionManager.getFormatAction(tableAdapter);
                if (formatColumnAction.isEnabled()) {
                    separatorPlaced = ActionUtil.addMenuSeparatorIfNeeded(colHeaderContentAol, precedingMenuGroup, separatorPlaced);
                    actionManager.registerAction(tableAdapter, formatColumnAction, "COLUMN_HEADER_AREA", getTableView());
                    colHeaderContentAol.add(formatColumnAction.getActionType());
                }

               // --> 
               
               precedingMenuGroup = colHeaderContentAol.size() > 0;  //Format added  
               separatorPlaced = false;

               // Hide forms the last group, with the same separator rule as the groups above it.
               HttpAction hideColumnAction = actionManager.getHideAction(tableAdapter);
               if (hideColumnAction.isEnabled()) {
                   separatorPlaced = ActionUtil.addMenuSeparatorIfNeeded(colHeaderContentAol, precedingMenuGroup, separatorPlaced);
                   actionManager.registerAction(tableAdapter, hideColumnAction, "COLUMN_HEADER_AREA", getTableView());
                   colHeaderContentAol.add(hideColumnAction.getActionType());
               }

            }
                
        }
        
        // Column resizing action
        if (capabilities.isTableAndGraphBasicEditAllowed()) {   // Depends on the capabilities
            // Resizing setup runs only with the basic edit capability; without it this method does
            // not touch the view's resizable setting.
            _setupColumnResizingAction (); 
        }
        
        // -> Finally, we need to set the action order list
        ActionOrderList colHeaderAol = new ActionOrderList ("ROOT_NAME", 1);
        // The header list is nested inside a root list, and that root is what the provider stores
        // for the header area of this table view.
        colHeaderAol.add (colHeaderContentAol);
        actionProvider.setActionOrderList("TABLEVIEW_SUPPORT", colHeaderAol, tableView, "COLUMN_HEADER_AREA");
          
        // -->
        
        ActionProviderMenuBar toolBar = 
            (ActionProviderMenuBar) getTableViewComposite().getComponent  ("TABLEVIEW_MENUBAR");  
        // The composite's menu bar is hidden for listings.
        toolBar.setVisible (false);
        
        // --> Configure the main popup menu for listing
        ActionProviderPopupMenuFeatureHelper.configureListTableMainPopupMenu(tableAdapter);
              
        // --> Now, configure the data cells
        _setupDataCellActions();    
        

        // -- > Drag and drop support
        if (ReportUtil._VIEW_MODE_DND) {
            // Drag and drop is configured only when this ReportUtil flag is on; otherwise any
            // feature added by an earlier call is left as it is.
            _setupDnDFeature();
        }
        
    }
    
    /**
     * Creates the action order list for the column header popup menu
     * 
     * @return
     */
    private ActionOrderList  _newColumnHeaderPopupAOL() {
        // Every entry in this list is typed as a column header action, matching the default action
        // set up in setupActions.
        ActionOrderList aol = new ActionOrderList ("ColumnHeaderActions", 4);
        aol.setActionType("COLUMN_HEADER_ACTION");
        return aol;
     }

    /**
     * Registers the report link actions for the data cells
     * 
     */
     @SuppressWarnings("unchecked")
    private void _setupDataCellActions() {
        TableAdapter tableAdapter = getListingAdapter();
        TableView tableView = (TableView) getTableView(); 
        
        ActionManagers actionManagers = CitationAdapterUtils.getReportActionManagers (tableAdapter);
        ListingActionManager actionManager = actionManagers.getListingActionManager();
    
        //Specify Report Link actions
        String apAreaId = "DATA_CELL_AREA";
        // The cell list is created up front so an order list is always set for the data area, even
        // when no links apply.
        ActionOrderList cellAOL = _newDataCellAOLNonNull();

        // Report links are prepared only when the action manager says rendering can be attempted
        // for this adapter.
        if (actionManager.canRenderingAttemptBeMade(tableAdapter)) {
            List reportLinkingActions= tableAdapter.prepareReportLinkActions();
            
            // When the prepared list has entries, each action is registered on the data cell area
            // and its action type is appended to the cell order in the same sequence.
            if (! CommonUtils.isEmpty (reportLinkingActions)) {    //Link generated. 
                actionManager.registerActions(tableAdapter, reportLinkingActions, apAreaId, tableView);
                cellAOL.addAll(ActionUtil.toActionTypes (reportLinkingActions));
            }

        }
        
        HttpActionProvider actionProvider = CitationAdapterUtils.getActionProvider(tableAdapter);
        // The list is stored under the view's own action support type, not "TABLEVIEW_SUPPORT" as
        // used for headers; an empty list is stored when no links were added.
        actionProvider.setActionOrderList (tableView.getActionSupportType(), cellAOL, tableView, apAreaId);
    }
     
     private ActionOrderList  _newDataCellAOLNonNull() {
         // Builds an empty list, so callers never receive null.
         return new ActionOrderList ("CellValueActions", 1);
     }
     
     

     //Enables column resizing and registers the resize action when it is allowed
     private void _setupColumnResizingAction() {
         // isResizingAllowed is inherited from the parent helper and decides both the view setting
         // and whether the resize action is registered.
         boolean resizingAllowed = isResizingAllowed(getListingAdapter());
         
         // Called with false too, so a disallowed table has resizing turned off on the view
         // instead of keeping an earlier setting.
         setColumnResizingEnabled(resizingAllowed);
                     
         if (resizingAllowed) {
             TableAdapter tableAdapter = getListingAdapter();
             
             ActionManagers actionManagers = CitationAdapterUtils.getReportActionManagers (tableAdapter);
             ListingActionManager actionManager = actionManagers.getListingActionManager();

             // The resize action is registered on the header area but is not added to the popup
             // order list, so it handles resizing without appearing as a menu entry.
             HttpAction resizeAction = actionManager.getResizeColumnAction(tableAdapter);
             actionManager.registerAction(tableAdapter, resizeAction, "COLUMN_HEADER_AREA", getTableView());
         }
     }
     
    /**
     * Registers the row navigation bar actions
     * 
     * @param tableAdapter
     * @param rowScrollElement
     * @param ap
     */
    private void _configureRowNavigationBarActions(TableAdapter tableAdapter, 
                                                   NavigationBarRowScrollingElement rowScrollElement,
                                                   HttpActionProvider ap) {

        
        ActionManagers actionManagers = CitationAdapterUtils.getReportActionManagers (tableAdapter);
        // Navigation actions come from the table action manager chosen for this adapter, not from
        // the listing action manager used for header and cell actions.
        TableActionManager actionManager = actionManagers.getTableActionManager(tableAdapter);
        
        // Forward and jump-to-last-row both register on the forward area; backward and
        // jump-to-first-row both register on the backward area of the same element.
        HttpAction rowNavForwardAction = actionManager.getRowNavForwardAction(tableAdapter);
        actionManager.registerAction(tableAdapter, 
                                     rowNavForwardAction, 
                                     "ROW_SCROLL_FORWARD_AREA", 
                                     rowScrollElement);

        HttpAction rowNavForwardLastRowAction = actionManager.getRowNavForwardLastRowAction(tableAdapter);
        actionManager.registerAction(tableAdapter, 
                                     rowNavForwardLastRowAction, 
                                     "ROW_SCROLL_FORWARD_AREA", 
                                     rowScrollElement);

        HttpAction rowNavBackwardAction = actionManager.getRowNavBackwardAction (tableAdapter);
        actionManager.registerAction(tableAdapter, 
                                     rowNavBackwardAction, 
                                     "ROW_SCROLL_BACKWARD_AREA", 
                                     rowScrollElement);

        HttpAction rowNavBackwardActionFirstRow = actionManager.getRowNavBackwardFirstRowAction(tableAdapter);
        actionManager.registerAction(tableAdapter, 
                                     rowNavBackwardActionFirstRow, 
                                     "ROW_SCROLL_BACKWARD_AREA", 
                                     rowScrollElement);
      }
    
    /**
     * Mirrors the row version, using the column scrolling element and the column forward and
     * backward areas.
     */
    private void _configureColumnNavigationBarActions(TableAdapter tableAdapter, 
                                                  NavigationBarColumnScrollingElement columnScrollElement,
                                                  HttpActionProvider ap) {
          

        ActionManagers actionManagers = CitationAdapterUtils.getReportActionManagers (tableAdapter);
        TableActionManager actionManager = actionManagers.getTableActionManager(tableAdapter);

        // Forward and jump-to-last-column share the forward area; backward and
        // jump-to-first-column share the backward area.
        HttpAction columnNavForwardAction = actionManager.getColumnNavForwardAction(tableAdapter);
        actionManager.registerAction(tableAdapter, 
                                     columnNavForwardAction, 
                                     "COLUMN_SCROLL_FORWARD_AREA", 
                                     columnScrollElement);

        HttpAction columnNavForwardLastColumnAction = actionManager.getColumnNavForwardLastColumnAction(tableAdapter);
        actionManager.registerAction(tableAdapter, 
                                     columnNavForwardLastColumnAction, 
                                     "COLUMN_SCROLL_FORWARD_AREA", 
                                     columnScrollElement);


        HttpAction columnNavBackwardAction = actionManager.getColumnNavBackwardAction(tableAdapter);
        actionManager.registerAction(tableAdapter, 
                                     columnNavBackwardAction, 
                                     "COLUMN_SCROLL_BACKWARD_AREA", 
                                     columnScrollElement);

        HttpAction columnNavBackwardActionFirstColumn = actionManager.getColumnNavBackwardFirstColumnAction(tableAdapter);
        actionManager.registerAction(tableAdapter, 
                                     columnNavBackwardActionFirstColumn, 
                                     "COLUMN_SCROLL_BACKWARD_AREA", 
                                     columnScrollElement);

     }

     /**
      * Holds the feature this helper last added to the view's feature list, so repeated setup
      * calls can find, replace or remove it rather than add duplicates.
      */
     private TableDnDFeature _dNdFeature = null;
     
     //Adds or removes the drag and drop feature depending on the presence of a citation table
     private void _setupDnDFeature() {
        // getCitationTable is inherited; its result decides whether drag and drop should exist at
        // all.
        TableView tableView = getTableView();
        CitationTable citationTable = getCitationTable();
        
        FeatureList featureList = tableView.getFeatures();
        // With no citation table, any feature added earlier is removed and the field cleared; if
        // none was added, nothing changes.
        if (citationTable == null) {
            if (_dNdFeature != null) {
                featureList.remove(_dNdFeature);
                _dNdFeature = null;
            }
        } else if (_dNdFeature == null ||
            !featureList.contains(_dNdFeature)) {
            // A new feature is built when none exists or when the stored one is no longer in the
            // view's list; one still present is kept as is.
            _dNdFeature = _newDnDFeature(tableView, citationTable);
            featureList.add(_dNdFeature);
        } else {
            //Nothing to do. Already set
        } 
    }    

    private TableDnDFeature _newDnDFeature (TableView tableView,  CitationTable citationTable) {
        TableAdapter tableAdapter = (TableAdapter ) getListingAdapter();
        
        // The feature is attached to the given view and enabled for both dragging and dropping.
        TableDnDFeature feature = new TableDnDFeature(tableView);
        
        // TODO: set up column IDs, drop restrictions.




        feature.setDragEnabled(true);
        feature.setDropEnabled(true);

        String linkedContainerAdapterId = null;
        

        // The drop handler name depends on whether the data action runs as AJAX; only in that case
        // is a linked container id looked up, to be refreshed after a drop.
        if ( TableActionManager.isAjaxAction(tableAdapter, "TYPE_DATA_ACTION")) {
            feature.setDropHandler("wrsAJAXRelationalViewDropHandler");
            linkedContainerAdapterId = TableActionManager.getLinkedContainerAdapterIdToRefresh(tableAdapter, "TYPE_DATA_ACTION");
        } else {
            feature.setDropHandler("wrsRelationalViewDropHandler");
        }

        // The table's name is used below both as this feature's drag type and as one of the types
        // it accepts.
        String tableName = citationTable.getName();
        
        // The index is the table's position among its section's visual elements, which lets the
        // request identify which table received the drop.
        int index = citationTable.getSection().getVisualElementIndex(citationTable);        
        // For example, index 2 and adapter id "A1" give
        // "processOLAPViewDnD.do?CITATION_TABLE_INDEX=2&session=required&ADAPTER_ID_PARM=A1".
        String actionURL = "processOLAPViewDnD.do?" + 
                            "CITATION_TABLE_INDEX" + "=" + index + "&" +
                            "session" + "=" + "required" + "&" +     
                            "ADAPTER_ID_PARM" + "=" + tableAdapter.getAdapterId();  
        
        // The linked container parameter is appended only in the AJAX case, where that id was set.
        if (linkedContainerAdapterId != null) {
            actionURL = actionURL + "&" + "LINKEDCONTAINER_ID_PARM" + "=" + linkedContainerAdapterId;    
        }
         
        feature.setActionURL(actionURL);   
        feature.setType(tableName);
        
        // Drops are accepted from tables of the same name and from the two listed data pane item
        // types.
        String [] acceptedTypes = { tableName, 
                                    "citation_viewModeDataPane_measure",
                                    "citation_viewModeDataPane_dataitem"
                                   };
        
        feature.setAcceptedTypes(acceptedTypes);
            
        return feature;
    }
    
    
    
}
