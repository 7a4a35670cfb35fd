/*
 * Edits the per-role item lists (row, column, slicer) that a role provider exposes, and on COMMIT
 * writes those lists into a BusinessQuery, validates it, and refreshes the viewer's data adapter.
 * A caller sets the selector, the action string and the matching inputs (item ids, indexes or role
 * name), then calls execute. Execute dispatches on the action and, when it returns normally,
 * clears the three item arrays. Afterwards the caller reads isContentsChanged, getEventInfo and
 * getEventSource to build an event. A rejected commit removes the new result items and restores
 * the previous ones.
 */
package com.ralnoro.dataexplorer.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.dataexplorer.Util;
import com.ralnoro.dataselectors.dataitems.DataItemSelectorInterface;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.BusinessQueryActionType;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.Reason;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.SelectedItem;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.selectors.QuerySelector;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.util.ChainedException;
import com.ralnoro.util.RoleInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.transforms.StringArrayToVectorTransform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Command responsible for handling DataExplorer query actions.
 * <p>
 * The locale from the request is used for localized reason strings. <br>
 * <p>
 * The following actions are supported: <br>
 * <ul>
 * <li>additems </li>
 * <li>removeitems </li>
 * <li>COMMIT </li>
 * <li>CANCEL </li>
 * <li>moveitemup </li>
 * <li>moveitemdown </li>
 * </ul>
 *
 */
public class QueryCommand extends BaseCommand implements ContentsChangedInterface {

    /**
     * Event payload rebuilt by each execute: "modelChanged", "error", "ROW_COLUMN", "request" and
     * "response" keys; getEventInfo only exposes it while contentsChanged is true.
     */
    protected HashMap eventInfo = new HashMap(2);
    /**
     * Set true by the move paths, by a commit that refreshes an adapter, and by every commit error
     * path; no shown code sets it back to false.
     */
    protected boolean contentsChanged = false;
    /**
     * The adapter refreshed by a successful commit; otherwise execute falls back to the
     * BusinessQuery when this is still null.
     */
    protected Object eventSource = null;

    /**
     * Expected to be a QuerySelector; execute and getRoleInterface cast it without checking.
     */
    private Object selector;

    /**
     * The key used to access messages from the resource bundle
     */
    public static final String RB_KEY = "QuerySelector."; //NOT-NLS

    /**
     * Looked up from the QuerySelector on the first execute that finds it null, then reused by
     * later calls.
     */
    protected DataItemSelectorInterface roleProvider = null;
    private String action = null;

    public static final String CANCEL_MODE = "CANCEL";
    public static final String COMMIT_MODE = "COMMIT";
    public static final String ADD_ITEMS = "additems"; //NOT-NLS
    public static final String REMOVE_ITEMS = "removeitems"; //NOT-NLS
    public static final String MOVE_ITEM_UP = "moveitemup"; //NOT-NLS
    public static final String MOVE_ITEM_DOWN = "moveitemdown"; //NOT-NLS

    /**
     * Item ids for ADD_ITEMS; an id may carry a leading underscore, which is stripped before
     * lookup.
     */
    private String[] selectedItems;
    /**
     * Entries for REMOVE_ITEMS in the form "index:role" or a bare "index"; a bare index belongs to
     * the column role.
     */
    private String[] unselectedItems;
    /**
     * String indexes into the working role's item list; the move actions use only the first valid
     * one.
     */
    private String[] selectedIndexes;
    /**
     * Role name for add and move; any name other than row, column or slicer selects the provider's
     * first role.
     */
    private String   selectedRole;

    private CommonLoggerInterface log = null;

    /**
     * The logger is built here without a request; execute rebuilds it from the current HTTP
     * request on every call.
     */
    public QueryCommand(String name) {
        super( name );

        // Set up the logger
        log = Util.setupLogger( null,
                                this.getClass().getName(),
                                log);
    }

    public QueryCommand(String name, boolean swing) {
        super( name );

        // Set up the logger
        log = Util.setupLogger( null,
                                this.getClass().getName(),
                                log);
    }

    /** Checks for contiguous ordering of measures.
     *
     * @param list the list of SelectedItems
     * @return false if the first measure after a non-measure is found, true otherwise.
     */
    private boolean checkMeasuresContiguous( List list ) {
        // The two flags form a small state machine: measureBegin is set at the first measure, and
        // measureEnd at the first non-measure after it.
        boolean result = true;
        boolean measureBegin = false;
        boolean measureEnd = false;
        Iterator iter = list.iterator();

        //
        // Once a measure is found and followed by a non-measure, no further
        // measure may appear, or false is returned.
        //
        while ( iter.hasNext() ) {
            Object obj = iter.next();
            // Entries that are not SelectedItem instances are ignored and change no state.
            if ( obj instanceof SelectedItem ) {
                SelectedItem si = (SelectedItem)obj;

                // Example: [dimension, measure, measure, dimension] sets measureBegin and then
                // measureEnd and returns true; [measure, dimension, measure] reaches the third
                // entry with measureEnd set and returns false.
                if ( si.getItem().getStructure() != StructureOfDataItem.STRUCTURE_MEASURE )
                {
                    // a non-measure is found
                    if ( measureBegin ) {
                        measureEnd = true;
                    }
                } else if ( !measureBegin ) {
                    // first measure found
                    measureBegin = true;
                } else if ( measureEnd ) {
                    // measure found after a non-measure
                    result = false;
                    break;
                }
            }
        } // completed iteration through the list of measures

        return result;
    }

    /** Measures must be contiguous.  This checks for contiguous ordering
     * of measures in the column and row roles.
     */
    private boolean areMeasuresContiguous( BusinessQuery bq ) throws MetadataException {
        boolean result = true;
        List colList = bq.getSelectedItems(Role.COLUMN);
        List rowList = null;

        // check order of column measures
        result = checkMeasuresContiguous(colList);

        // Rows are checked only if the columns passed, so one failure is enough to reject the
        // query.
        if ( result ) {
            // check order of row measures
            rowList = bq.getSelectedItems(Role.ROW);
            result = checkMeasuresContiguous(rowList);
        }

        return result;
    }

    public void execute(Object request) {
        // Clears the previous call's payload so stale "error" or "modelChanged" entries are not
        // reported again.
        eventInfo.clear();

        Object viewer = getSelector();
        BusinessQuery bq = null;
        Locale locale = Locale.getDefault();


        // Pick up the BusinessQuery and role provider from the selector
        if(viewer!=null && viewer instanceof QuerySelector) {
            // grab the business query from the selector
            // so changes can be made to BusinessQuery
            bq = ((QuerySelector)viewer).getBusinessQuery();

            // Pick up the QueryRoleProvider from the selector
            if ( roleProvider == null ) {
                roleProvider = ((QuerySelector)viewer).getRoleProvider();
            }
        }

        // Get the Locale
        Object httpRequest = getAttribute( "request" );
        // The request locale is used for the invalid-query reason text; without a request
        // attribute the JVM default locale is used.
        if(httpRequest!=null) {
            locale = (  (HttpServletRequest) httpRequest ).getLocale();
        }


        // Set up the logger
        log = Util.setupLoggerFromRequest( (HttpServletRequest)httpRequest,
                                           this.getClass().getName(),
                                           log);



        // Without a role provider no role can be resolved, so the call returns before any dispatch
        // or event bookkeeping.
        if ( roleProvider == null ) {
            // No role provider available; nothing to do
            return;
        }

        String action = getAction();
        // Resolved before dispatch even though only add and move use it; remove and commit resolve
        // their roles by name.
        RoleInterface workingRole = getRoleInterface(getSelectedRole(), roleProvider);

        // The id array is turned into a Vector and each id is mapped through the provider's item
        // map; ids with no match still add a null entry.
        if(action.equals(ADD_ITEMS) && getSelectedItems() != null) {
            Object o = new StringArrayToVectorTransform().transform(getSelectedItems());
            Map itemmap = roleProvider.getDataItemMap();
            Vector itemVector = (Vector) o;

            workingRole.addRoleItems(createAddItemsList(itemVector, itemmap));
        }
        else if(action.equals(REMOVE_ITEMS) && getUnselectedItems() != null) {
            // Split the unselected items ("index:role") by role; items
            // without a role suffix belong to the column role

            String[] rowItemsToDelete = null;
            String[] columnItemsToDelete = null;
            String[] slicerItemsToDelete = null;

            // Example: ["3:row", "1:slicer", "4"] gives row ["3", null, null], slicer [null, "1",
            // null] and column [null, null, "4"]. Each array is as long as the input, and the null
            // gaps are skipped by createMoveItemsList. A colon at position 0 does not count as a
            // role suffix.
            for(int k=0;k<unselectedItems.length;k++) {
                String _role = null;
                if( unselectedItems[k].indexOf(":") > 0 ) {
                    _role = unselectedItems[k].substring(unselectedItems[k].indexOf(":")+1,unselectedItems[k].length());
                    if(_role!=null && _role.equalsIgnoreCase("row")) {
                        if(rowItemsToDelete==null) {
                            rowItemsToDelete = new String[unselectedItems.length];
                        }
                        rowItemsToDelete[k] = unselectedItems[k].substring(0,unselectedItems[k].indexOf(":"));
                    }
                    if(_role.equalsIgnoreCase("column")) {
                        if(columnItemsToDelete==null) {
                            columnItemsToDelete = new String[unselectedItems.length];
                        }
                        columnItemsToDelete[k] = unselectedItems[k].substring(0,unselectedItems[k].indexOf(":"));
                    }
                    if(_role.equalsIgnoreCase("slicer")) {
                        if(slicerItemsToDelete==null) {
                            slicerItemsToDelete = new String[unselectedItems.length];
                        }
                        slicerItemsToDelete[k] = unselectedItems[k].substring(0,unselectedItems[k].indexOf(":"));
                    }
                } else{
                    if(columnItemsToDelete==null) {
                        columnItemsToDelete = new String[unselectedItems.length];
                    }
                    columnItemsToDelete[k] = unselectedItems[k];
                }
            }

            if(rowItemsToDelete!=null) {
                RoleInterface currentRole = getRoleInterface("row", roleProvider);
                // Items are collected by index before any are removed, so the removals do not
                // shift the positions of the items still to be removed.
                List deleteItemsList = createMoveItemsList(currentRole, rowItemsToDelete);
                int numItems = deleteItemsList.size();
                for (int i = 0; i < numItems; i++) {
                    currentRole.removeRoleItem(deleteItemsList.get(i));
                }
            }
            if(columnItemsToDelete!=null) {
                RoleInterface currentRole = getRoleInterface("column", roleProvider);
                List deleteItemsList = createMoveItemsList(currentRole, columnItemsToDelete);
                int numItems = deleteItemsList.size();
                for(int i=0;i<numItems;i++) {
                    currentRole.removeRoleItem(deleteItemsList.get(i));
                }
            }
            if(slicerItemsToDelete!=null) {
                RoleInterface currentRole = getRoleInterface("slicer", roleProvider);
                List deleteItemsList = createMoveItemsList(currentRole, slicerItemsToDelete);
                int numItems = deleteItemsList.size();
                for (int i = 0; i < numItems; i++) {
                    currentRole.removeRoleItem(deleteItemsList.get(i));
                }
            }
        }
        else if (action.equals(MOVE_ITEM_UP) && getSelectedIndexes() != null){
            // Only the first resolved index is moved, by one place toward the front; a list with
            // no valid index makes get(0) throw.
            workingRole.moveRoleItem(createMoveItemsList(workingRole, (String[]) selectedIndexes).get(0), -1);
            eventInfo.put("modelChanged","true");
            contentsChanged = true;
        }
        else if (action.equals(MOVE_ITEM_DOWN) && getSelectedIndexes() != null){
            // Same as move-up, but the offset of 1 moves the item one place toward the end.
            workingRole.moveRoleItem(createMoveItemsList(workingRole, (String[]) selectedIndexes).get(0), 1);
            eventInfo.put("modelChanged","true");
            contentsChanged = true;
        }
        // Apply the roles' items to the BusinessQuery
        else if(action.equals(COMMIT_MODE)) {
            // Filled by deleteResultItemsFromQuery with each role's previous result items, so a
            // rejected commit can restore them.
            Map oldResultItemsMap = new HashMap();
            RoleInterface [] rolesUsed = roleProvider.getRoles();
            try {
                eventInfo.put("modelChanged","true");

                bq.getBusinessModel();
                List resultItems = null;
                Role currentRole = null;
                // The query type decides which usage each new item gets; a null type leaves usages
                // unchanged.
                String qType = roleProvider.getQueryType();
                if (qType == null) {
                    qType = roleProvider.getQueryType();
                }

                // Now loop through the list of DataItemSelectorInterface
                // and for each DataItemSelectorInterface, get the items and
                // add them to ResultItems, after clearing out the old
                // result items

                deleteResultItemsFromQuery(rolesUsed, bq, oldResultItemsMap);
                int count = rolesUsed.length;
                for(int i=0;i<count;i++) {

                    // Role names map to query roles: column to COLUMN, row to ROW, slicer to
                    // BACKGROUND. A name matching none keeps the previous iteration's Role.
                    if(rolesUsed[i].getRoleName().equalsIgnoreCase("column")) {
                        resultItems = bq.getResultItems(Role.COLUMN);
                        currentRole = Role.COLUMN;
                    }
                    else if(rolesUsed[i].getRoleName().equalsIgnoreCase("row")) {
                        resultItems = bq.getResultItems(Role.ROW);
                        currentRole = Role.ROW;
                    }
                    else if(rolesUsed[i].getRoleName().equalsIgnoreCase("slicer")) {
                        resultItems = bq.getResultItems(Role.BACKGROUND);
                        currentRole = Role.BACKGROUND;
                    }
                    List selectedItems = rolesUsed[i].getRoleItems();
                    if(selectedItems!=null) {
                        if (qType != null) {
                            setUsageOnResultItems(selectedItems, qType);
                        }
                        // Adds the role's items as result items under the mapped query role, after
                        // their usage has been set.
                        bq.addResultItems(selectedItems, currentRole);
                    }
                }

                boolean contiguousMeasures = true;
                // A metadata failure during the check is only logged and leaves contiguousMeasures
                // true, so the commit goes on.
                try {
                    contiguousMeasures = areMeasuresContiguous(bq);
                }
                catch (Exception e) {
                    log.warn( e.getMessage(), e);
                }

                if ( !contiguousMeasures ) {
                    // This message uses the base class's getLocale(), while the reason text below
                    // uses the request locale.
                    eventInfo.put("error", RB.getStringResource("errorMeasuresNotContiguous.txt", getLocale())); //NOT-NLS
                    contentsChanged = true;

                    // Remove new result items
                    deleteResultItemsFromQuery(rolesUsed, bq, null);

                    // Re-add old result items
                    rollBackBusinessQuery(bq, oldResultItemsMap);
                }
                else if ( !bq.isValid() && bq.getResultItems().size()>0 ) {
                    // Use reason code to report what is wrong with the query
                    List reasonsNotValid = bq.getReasonsNotValid();
                    // Only the first reason is reported; with no reasons the items are still
                    // rolled back, but no error is recorded and contentsChanged is not set by this
                    // branch.
                    if (reasonsNotValid.size() > 0) {
                        Reason r = (Reason) reasonsNotValid.get(0);
                        eventInfo.put("error", r.getReasonString(locale)); // collects the text for the reason code
                        contentsChanged = true;
                    }

                    // Remove new result items
                    deleteResultItemsFromQuery(rolesUsed, bq, null);

                    // Re-add old result items
                    rollBackBusinessQuery(bq, oldResultItemsMap);
                }
                else {

                    // Clear out all sort criteria and sort directions
                    //
                    if (bq.isActionSupported(BusinessQueryActionType.SORT_CRITERIA)) {
                        bq.setSortCriteria( new ArrayList(), Role.ROW);
                        bq.setSortCriteria( new ArrayList(), Role.COLUMN);
                    }
                    if (bq.isActionSupported(BusinessQueryActionType.SORT_NONE)) {
                        bq.setSortDirection(BusinessQueryActionType.SORT_NONE, Role.ROW);
                        bq.setSortDirection(BusinessQueryActionType.SORT_NONE, Role.COLUMN);
                    }

                    ((QuerySelector)selector).setModel(bq);
                    Util.configureModel(bq);

                    // Update the adapter with the new business query version

                    DataViewer dv = (DataViewer)((QuerySelector)selector).getVisualDataExplorer().getComponent("VISUALDATAEXPLORER_DATAVIEWER"); //NOT-NLS
                    BusinessQueryToOLAPDataSetAdapter adapter = dv.getOLAPBusinessQueryAdapter();

                    // With an OLAP adapter the event always asks for row and column
                    // re-initialization; the adapter is refreshed only when the query is valid.
                    if(adapter != null) {
                        // OLAP adapter
                        if(bq.isValid()) {
                            adapter.refreshBusinessQuery(bq);
                        }
                        eventInfo.put("ROW_COLUMN","INITIALIZE");  //NOT-NLS
                        eventSource = adapter;
                        contentsChanged = true;

                    }
                    else if(bq.isValid() && !((QuerySelector)viewer).isOLAP()){
                        // Relational adapter
                        dv.getRelationalBusinessQueryAdapter().refreshBusinessQuery(bq);
                        TableViewComposite tvc = ((TableViewComposite)dv.getTable());
                        if(tvc!=null) {
                            tvc.setModel(dv.getRelationalBusinessQueryAdapter());
                        }
                        eventSource = dv.getRelationalBusinessQueryAdapter();
                        contentsChanged = true;
                    }
                }
            }
            catch(ClassCastException ex) {
                if ( log.isErrorEnabled() ) {
                    log.error( "Exception", ex );
                }
            }
            catch(Exception ex) {
                String message = null;
                if (log.isErrorEnabled()) {
                    log.error("Exception", ex);
                }

                // Append the root cause message to the exception message
                message = ex.getLocalizedMessage();
                Throwable root = ChainedException.getRootException(ex);
                String rootMessage = root != null ? root.getMessage() : null;
                if(rootMessage!=null && rootMessage.length()>0) {
                    if(message!=null && message.length()>0) {
                        message+="\n\n"+rootMessage;
                    }
                    else {
                        message = rootMessage;
                    }
                }

                eventInfo.put("error", message); //NOT-NLS
                contentsChanged = true;

                // Remove new result items
                deleteResultItemsFromQuery(rolesUsed, bq, null);

                // Re-add old result items
                rollBackBusinessQuery(bq, oldResultItemsMap);
            }
        } else if (action.equals(CANCEL_MODE) && ((QuerySelector)viewer).isOLAP()) {
            RoleInterface [] rolesUsed = roleProvider.getRoles();
            List resultItems = null;
            int count = rolesUsed.length;

            for(int i=0;i<count;i++) {
                try{
                    if(rolesUsed[i].getRoleName().equalsIgnoreCase("column")) {
                        resultItems = bq.getResultItems(Role.COLUMN);
                    }
                    else if(rolesUsed[i].getRoleName().equalsIgnoreCase("row")) {
                        resultItems = bq.getResultItems(Role.ROW);
                    }
                    else if(rolesUsed[i].getRoleName().equalsIgnoreCase("slicer")) {
                        resultItems = bq.getResultItems(Role.BACKGROUND);
                    }
                    // A MetadataException for one role is swallowed inside the loop, so the
                    // remaining roles are still processed.
                    if( resultItems != null ) {
                        rolesUsed[i].addRoleItems(resultItems);
                    }
                }
                catch(MetadataException ex) {
                }
            }
        }
        // Request and response are added on every path, so listeners get them with any change
        // event.
        eventInfo.put("request",getAttribute("request"));
        eventInfo.put("response",getAttribute("response"));
        // Leaves an adapter chosen by a commit in place and otherwise reports the query as the
        // source.
        if(eventSource==null) {
            eventSource = bq;
        }

        // Clear all of the "input" parameters
        setSelectedItems(null);
        setUnselectedItems(null);
        setSelectedIndexes(null);
    }

    private void dumpArray(String[] strings, String name) {
        if (strings == null) {
            System.out.println (">> "+ name+" is null!");
            return;
        }
        System.out.println (">> "+name);
        for (int i = 0; i < strings.length; i++)
            System.out.println ("  "+strings[i]);
    }

    public Object getSelector() {
        return selector;
    }

    public void setSelector(Object selector) {
        this.selector=selector;
    }

    /**
     * Reports every action as supported without reading the filter.
     */
    public boolean isSupported(ActionSupportFilter actionFilter) {
        return true;
    }

    /**
     * Always returns status 0, whatever the filter.
     */
    public int getCommandStatus(ActionSupportFilter filter) {
        return 0;
    }

    public void setSelectedItems(String[] items) {
        selectedItems = items;
    }

    public String[] getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedIndexes(String[] indexes) {
        this.selectedIndexes = indexes;
    }

    public String[] getSelectedIndexes() {
        return selectedIndexes;
    }

    public void setUnselectedItems(String[] items) {
        unselectedItems = items;
    }

    public String[] getUnselectedItems() {
        return unselectedItems;
    }

    public void setAction(String actionstr) {
        action = actionstr;
    }

    public String getAction() {
        return action;
    }

    public String getSelectedRole() {
        return selectedRole;
    }

    public void setSelectedRole(String selectedRole) {
        this.selectedRole = selectedRole;
    }

    private RoleInterface getRoleInterface(String roleString,
                                           DataItemSelectorInterface roleProvider) {

        // Without a provider, or when no role has the requested name, this returns null, and
        // callers then fail on the null role.
        QuerySelector qs = (QuerySelector)getSelector();
        if(roleProvider!=null) {
            RoleInterface [] availableRoles = roleProvider.getRoles();
            int numRoles = availableRoles.length;
            int i=0;
            // Names are compared without case, so "Row" and "ROW" both match a role named "row".
            if(!roleString.equalsIgnoreCase("row") &&
               !roleString.equalsIgnoreCase("column") &&
               !roleString.equalsIgnoreCase("slicer")) {

                // Didn't ask for a composite role--return
                // the first role
                return availableRoles[0];
            }
            else {
                for(i=0;i<numRoles;i++) {
                    if(availableRoles[i].getRoleName().equalsIgnoreCase(roleString)) {
                        return availableRoles[i];
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns one entry per id, in input order; an id that resolves to nothing adds null.
     */
    private List createAddItemsList(Vector itemVector, Map itemmap ) {
        Collection valueSet = itemmap.values();
        ArrayList itemsList = new ArrayList();
        int numItems = itemVector.size();

        for(int i=0;i<numItems;i++) {
            String itemid = (String)itemVector.get(i);
            // Example: "_SALES" is looked up as "SALES".
            if (itemid.substring(0,1).equalsIgnoreCase("_")) {
                itemid = itemid.substring(1);
            }

            Object addItem = null;
            addItem = itemmap.get(itemid);

            // The fallback scans every item for a DataItemReference whose base item has this id;
            // the loop does not stop at a match, so the last matching reference wins.
            if(addItem==null) {
                Iterator valueIterator = valueSet.iterator();
                while(valueIterator.hasNext()) {
                    DataItem item = (DataItem)valueIterator.next();
                    if(item instanceof DataItemReference) {
                        DataItem parentItem = ((DataItemReference)item).getBaseDataItem();
                        try {
                            if(itemid.equals(parentItem.getID())) {
                                addItem = item;
                            }
                        }
                        catch(InvalidIDException e) {
                            // An id error on one base item is logged, and the scan continues with
                            // the next item.
                            if ( log.isErrorEnabled() ) {
                                log.error( "Exception", e );
                            }
                        }
                    }
                }
            }
            itemsList.add((DataItem)addItem);
        }
        return itemsList;
    }

    // Returns the role's items at the given (string) indexes; invalid indexes are skipped
    private List createMoveItemsList(RoleInterface role, String[] indexes) {
        List selectedItems = role.getRoleItems();
        List moveList = new ArrayList();

        // Example: indexes ["2", null, "7"] on a five-item role yield only the item at position 2;
        // null, empty and too-large indexes are skipped, and a non-numeric string makes
        // Integer.parseInt throw NumberFormatException.
        for(int i=0;i<indexes.length;i++) {
            if(indexes[i]!=null && indexes[i].length()>0) {
                int index = Integer.parseInt(indexes[i]);

                if(selectedItems.size()>index) {
                    moveList.add(selectedItems.get(index));
                }
            }
        }
        return moveList;
    }

    /**
     * With a map, records each role's result items before removing them; with null it only
     * removes. A MetadataException ends the whole loop, so later roles are left untouched.
     */
    private void deleteResultItemsFromQuery(RoleInterface[] rolesUsed, BusinessQuery bquery, Map oldResultItemsMap) {
        List resultItems = null;
        Role thisrole = null;
        try {
            int count = rolesUsed.length;

            for(int i=0;i<count;i++) {
                if(rolesUsed[i].getRoleName().equalsIgnoreCase("column")) {
                    thisrole = Role.COLUMN;
                    resultItems = bquery.getResultItems(thisrole);
                }
                else if(rolesUsed[i].getRoleName().equalsIgnoreCase("row")) {
                    thisrole = Role.ROW;
                    resultItems = bquery.getResultItems(thisrole);
                }
                else if(rolesUsed[i].getRoleName().equalsIgnoreCase("slicer")) {
                    thisrole = Role.BACKGROUND;
                    resultItems = bquery.getResultItems(thisrole);
                }

                // A role name that matches none of the three keeps the previous role's list and
                // Role for this step.
                if( resultItems != null ) {
                    if (oldResultItemsMap != null) {
                        oldResultItemsMap.put(thisrole, resultItems);
                    }
                    bquery.removeResultItems(resultItems);
                }
            }
        }
        catch( MetadataException ex) {
        }
    }

    /**
     * Rollback contents of the business query.
     */
    private void rollBackBusinessQuery(final BusinessQuery bquery, final Map itemmap) {
        // Each stored role's items are added back; null roles and null lists are skipped.
        Set rolekeys = itemmap.keySet();
        Iterator iter = rolekeys.iterator();
        while(iter.hasNext()) {
            Role thisrole = (Role) iter.next();
            if (thisrole != null) {
                List roleitems = (List)itemmap.get(thisrole);
                if (roleitems != null) {
                    try {
                        // A failure on one role is swallowed, so the remaining roles are still
                        // restored.
                        bquery.addResultItems( roleitems, thisrole );
                    }
                    catch (MetadataException ex) {
                        // nothing we can do here
                    }
                }
            }
        }
    }

    /**
     * Update usage for the new result items
     */
    protected void setUsageOnResultItems(final List itemlist, final String querytype) {

        int numberOfItems = itemlist.size();
        for (int i=0;i<numberOfItems;i++) {
            DataItem item = (DataItem)itemlist.get(i);
            try {
                // A "detail" query sets detail usage on every item that supports it; query types
                // other than detail and group leave usages unchanged.
                if (querytype.equalsIgnoreCase("detail")) {
                    if (item.isActionSupported(DataItemActionType.USAGE_DETAIL)) {
                        item.setUsage(DataItemActionType.USAGE_DETAIL);
                    }
                }
                else if (querytype.equalsIgnoreCase("group")) {
                    // In a "group" query a reference copies its base item's usage; other items
                    // take category usage, else aggregate usage, else the call throws.
                    if (item instanceof DataItemReference) {
                        DataItem baseitem = ((DataItemReference)item).getBaseDataItem();
                        item.setUsage(baseitem.getUsage());
                    }
                    else if (item.isActionSupported(DataItemActionType.USAGE_CATEGORY)) {
                        item.setUsage(DataItemActionType.USAGE_CATEGORY);
                    }
                    else if (item.isActionSupported(DataItemActionType.USAGE_AGGREGATE)) {
                        item.setUsage(DataItemActionType.USAGE_AGGREGATE);
                    }
                    else {
                        // This is not a MetadataException, so it escapes the catch below and
                        // reaches execute's general handler, which reports the message and rolls
                        // the commit back.
                        throw new IllegalArgumentException("DataItemSelector.invalidUsage.txt"); //NOT-NLS
                    }
                }
            }
            catch(MetadataException e) {
                if ( log.isErrorEnabled() ) {
                    log.error( "Exception", e );
                }
            }
        }
    }

    public boolean isContentsChanged() {
        return contentsChanged;
    }

    /**
     * Returns null unless some path set contentsChanged, which tells the caller not to fire an
     * event.
     */
    public HashMap getEventInfo() {
        if(contentsChanged) {
            return eventInfo;
        }
        else {
            return null;
        }
    }

    public Object getEventSource() {
        return eventSource;
    }

}
