/*
 * Keeps named roles (column, slicer, filter), each holding an ordered list of data items, for a
 * query's business model, and builds the Swing tree models and ID lists a role editor shows.
 * Adding an item to a role usually wraps it in a new data item reference that is added to the
 * business model and to a shared ID-to-item map. Removing it takes that reference back out and
 * rebuilds the map through mapDataSource. Available items for a role are recomputed on each
 * request from the model, the role's maximum count and the items every role already holds. Roles
 * must exist through addRole before any tree or ID method is called, and cleanUp removes from the
 * model the references the roles created.
 */
package com.ralnoro.dataexplorer;

import com.ralnoro.dataselectors.dataitems.BusinessModelTreeModelFactory;
import com.ralnoro.dataselectors.dataitems.DataItemSelectorInterface;
import com.ralnoro.dataselectors.dataitems.DataItemTreeNodeInfo;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.MetadataNotChangeableException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.impl.Utils;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.swing.visuals.dataselectors.dataitems.DisabledNode;
import com.ralnoro.util.RoleInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/** <code>RelationalRoles</code> manages the column, slicer and filter roles of a relational business query.
*/
public class RelationalRoles  implements DataItemSelectorInterface  {

    /**
     * These three lower-case names are the only ones isValidRole accepts, so they are the only
     * roles addRole can create; the FILTER name also makes getAvailableRoleItems offer the query's
     * filters instead of data items.
     */
    public static final String COLUMN                   = "column";
    public static final String COLUMNS                  = "Columns";
    public static final String SLICER                   = "slicer";
    public static final String FILTER                   = "filter";

    /**
     * Source of the business model and, for the filter role, of the filters object offered as its
     * available item.
     */
    private BusinessQuery               _businessQuery;
    /**
     * Taken from the query; every reference created by Role.addRoleItem is added to this model,
     * and removeRoleItem and cleanUp remove references from it.
     */
    protected BusinessModel             _businessModel;
    /**
     * Created on first use by getRolesList; the order in which roles are added is the order of
     * getRoles and of the role nodes in the selected tree.
     */
    private ArrayList                   _roles;
    /**
     * Keys are item IDs and values the items; for each reference its base item is stored too under
     * its own ID. A failed ID lookup stores the item under a null key. Rebuilt by mapDataSource,
     * extended by Role.addRoleItem and replaceable through setDataItemMap.
     */
    private Map                         _dataItemMap;
    protected List                 dataItemRefList;
    /**
     * IDs, not items, of the usable de-duplicated items; stays null until the first
     * getAvailableTreeModel call and is not refreshed afterwards.
     */
    protected List                 originalItemList;
    /**
     * Compared ignoring case with "detail" to decide whether available items are narrowed to those
     * supporting detail usage.
     */
    protected String                    queryType;
    protected String[]                  selectedItems;
    Locale                              _locale;
    /**
     * Passed as the first argument with every ".txt" message key in this class.
     */
    public static final String          RB_KEY = "TableRoles.";
    public static final String          RB_KEY2 = "OLAPTableRoles.";
    /**
     * Default image names for selected item nodes; a component property manager in cpm, when set,
     * replaces them.
     */
    private static final String         MEASURE_ITEM_IMAGE = "MeasureItemType.gif";
    private static final String         CATEGORY_ITEM_IMAGE = "CategoryItemType.gif";

    /**
     * The first InformationMap reached by walking base models from the query's model; passed to
     * the tree factory in getAvailableTreeModel.
     */
    protected InformationMap        iMap;
    private CommonLoggerInterface log = null;

    /**
     * Static, so one manager set through setComponentPropertyManager applies to the selected tree
     * nodes built by every instance.
     */
    private static ComponentPropertyManager cpm = null;

    /**
     * Creates a new business item selector for the given query.
     */

    public RelationalRoles(BusinessQuery businessQuery) {
        // The logger is created first because mapDataSource, called below, logs ID failures
        // through it.
        log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory());
        _businessQuery = businessQuery;
        _businessModel = businessQuery.getBusinessModel();
        this.dataItemRefList = new ArrayList();
        this.originalItemList = null;
        // mapDataSource reads _businessModel through getRoleItems, so the model must be assigned
        // before this call.
        mapDataSource();
        // Walks getBaseModel() upward from the query's model and stops at the first
        // InformationMap, which is kept in iMap.
        if (businessQuery != null && iMap == null) {
            BusinessModel bqmodel = businessQuery.getBusinessModel();
            while (!(bqmodel instanceof InformationMap)) {
                bqmodel = bqmodel.getBaseModel();
            }
            if (bqmodel instanceof InformationMap){
                iMap = (InformationMap)bqmodel;
            }
        }
    }

    /**
     * Creates a new role.
     * @param name Internal name of role.
     * @param label Name to be presented to the end user.
     * @param description Description of the role.
     * @param minRoleItemCount The minimum data items allowed per role.
     * @param maxRoleItemCount The maximum data items allowed per role.
     */
    public void addRole(final String name, String label, final String description, final int minRoleItemCount, final int maxRoleItemCount) {
        // A null name is rejected before any defaulting, since name is the only value with no
        // fallback.
        if (name == null) {
            throw new IllegalArgumentException(RB.getStringResource(
                                                   RB_KEY,
                                                   "nullRoleName.txt",
                                                   _locale)
                                              );
        }
        // Label falls back to the name and description to the label, so addRole("column", null,
        // null, 0, 0) gives a role whose label and description are both "column".
        if (label == null) {
            label = name;
        }
        String descr = description;
        if (descr == null) {
            descr = label;
        }

	// Only the three role constants pass, compared case-sensitively, so "Column" is rejected here.
	if (!isValidRole(name)) {
            throw new IllegalArgumentException(RB.getStringResource(
                                                   RB_KEY,
                                                   "invalidRoleType.txt",
                                                   _locale)
                                              );
	}
        // Duplicates are matched by exact name and label ignoring case, so a second "column" role
        // with a different label is accepted.
        if (getRole(name, label) != null) {
            throw new IllegalStateException(RB.getStringResource(
                                                RB_KEY,
                                                "duplicateRole.txt",
                                                _locale)
                                           );
        }
        // Any exception from the Role constructor, such as a negative count, is logged here and
        // not rethrown, so the role is simply not added and the caller sees no error.
        try {
            RoleInterface role = new Role(name, label, descr, minRoleItemCount, maxRoleItemCount);
            getRolesList().add(role);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
    }

    /**
     * Returns whether or not a role name is one of three possible types.
     * @param name Internal name of role.
     */
    protected boolean isValidRole(String name) {
        // String.equals is case-sensitive, so only the exact lower-case constants return true.
        if(COLUMN.equals(name) || SLICER.equals(name) || FILTER.equals(name)) {
            return true;
        }
        return false;
    }

    /**
     * Return (and create upon demand) the list of roles.
     */
    private ArrayList getRolesList() {
        if (_roles == null) {
            _roles = new ArrayList();
        }
        return _roles;
    }

    /**
     * Removes all roles.
     */
    public void removeAllRoles() {
        getRolesList().clear();
    }

    /**
     * Returns an array of roles.
     */
    public RoleInterface[] getRoles() {
        // The list is copied into a new array each call, so changing the returned array does not
        // change the roles held here.
        ArrayList allRoles = getRolesList();
        RoleInterface[] rolesResponse = new RoleInterface[0];
        if (allRoles.size() == 0) {
            return rolesResponse;
        }
        return (RoleInterface[])allRoles.toArray(rolesResponse);
    }


    /**
     * Returns every DataItem that Utils.filterObjects yields from the model with the true flag and
     * that is usable in a query, in that order; empty when there is no model. mapDataSource builds
     * the ID map from this list.
     */
    public List getRoleItems() {
        ArrayList roleItems = new ArrayList();
        if (_businessModel != null) {
            List dataItems = Utils.filterObjects(_businessModel, true, DataItem.class);
            Iterator iter = dataItems.iterator();
            Object dataitem = null;
            while (iter.hasNext()) {
                dataitem = iter.next();
                if(((DataItem)dataitem).isUsableInQuery()) {
                    roleItems.add(dataitem);
                }
            }
        }
        return roleItems;
    }

    /**
     * Gives the raw candidates for one role: for the filter role a one-element list holding the
     * query's filters object, otherwise the usable DataItems from the model's getObjects with the
     * true flag.
     */
    protected List getRoleItems(boolean isFilterRole) {
        ArrayList roleItems = new ArrayList();
        if (_businessModel != null) {
            if(isFilterRole) {
                // The whole filters object is added as a single element; it is not split into
                // items.
                roleItems.add(this._businessQuery.getFilters());
            }
            else {
                List dataItems = _businessModel.getObjects(true, DataItem.class);
                Iterator iter = dataItems.iterator();
                Object dataitem = null;
                while (iter.hasNext()) {
                    dataitem = iter.next();
                    if(((DataItem)dataitem).isUsableInQuery()) {
                        roleItems.add(dataitem);
                    }
                }
            }
        }
        return roleItems;
    }

    /**
     * Returns a new list, in the same order, holding only items that support USAGE_DETAIL; the
     * input list is left unchanged.
     */
    protected List removeItemsNotSupportingDetail(List items){
        List detailItemList = new ArrayList();
        DataItem item = null;
        for(int i = 0; i < items.size(); i++){
            item = (DataItem)items.get(i);
            if(item.isActionSupported(DataItemActionType.USAGE_DETAIL)){
                detailItemList.add(item);
            }
        }
        return detailItemList;
    }

    /**
     * Drops a reference when its base item, or an earlier reference to the same base, has already
     * been seen; plain items are never dropped. For [A, ref1(A), ref2(A)] the result is [A]; for
     * [ref1(A), A] both stay, because A is only recorded when ref1 is met and A itself is never
     * removed.
     */
    protected List removeDuplicateItems(List allDataItems) {
        //remove the extra DataItemReferences
        List parentItemList = new ArrayList();
        List removeItemList = new ArrayList();
        Iterator iter = allDataItems.iterator();
        DataItem item = null;
        DataItem parentitem = null;
        while(iter.hasNext()) {
            item = (DataItem)iter.next();
            if(item instanceof DataItemReference){
                parentitem = ((DataItemReference)item).getBaseDataItem();
                if(parentItemList.contains(parentitem)){
                    removeItemList.add(item);
                }
                else{
                    parentItemList.add(parentitem);
                }
                // The reference itself is recorded as well, so a later reference whose base is
                // this reference is also dropped.
                parentItemList.add(item);
            }
            else {
                parentItemList.add(item);
            }
        }
        // Removal is done after the scan so the list is not changed while its iterator is in use;
        // the caller's list is changed in place and returned.
        Iterator removeIter = removeItemList.iterator();
        while(removeIter.hasNext()){
            Object cur = removeIter.next();
            allDataItems.remove(cur);
        }
        return allDataItems;
    }

    /**
     * Replaces each reference with its immediate base item, one level only, keeping order and
     * duplicates, in a new list; [A, ref(A)] becomes [A, A].
     */
    protected List revertRefsToBaseItems(List allDataItems) {
        List baseItemList = new ArrayList();
        Iterator iter = allDataItems.iterator();
        DataItem item = null;
        DataItem parentitem = null;
        while(iter.hasNext()) {
            item = (DataItem)iter.next();
            if(item instanceof DataItemReference){
                parentitem = ((DataItemReference)item).getBaseDataItem();
                baseItemList.add(parentitem);
            }
            else{
                baseItemList.add(item);
            }
        }
        return baseItemList;
    }

    /**
     * Clears or creates the map, then stores every usable item under its ID and, for a reference,
     * also its base item under the base's ID. Role.removeRoleItem calls this after each removal so
     * the map matches the model again.
     */
    public void mapDataSource() {
        if(this._dataItemMap == null){
            this._dataItemMap = new HashMap();
        }
        else{
            this._dataItemMap.clear();
        }
        List allItems = getRoleItems();
        Iterator iter = allItems.iterator();
        DataItem dataitem = null;
        DataItem baseDataItem = null;
        String baseid = null;
        String thisid = null;
        while(iter.hasNext()){
            dataitem = (DataItem)iter.next();
            // Reset before each lookup so a failed getID stores the item under a null key instead
            // of the previous item's ID.
            thisid = null;
            try{
                thisid = dataitem.getID();
            }
            catch(InvalidIDException e){
                if(log.isErrorEnabled()){
                    log.error("Exception", e);
                }
            }
            // Map.put replaces an earlier entry with the same ID, so the last item with a given ID
            // wins.
            this._dataItemMap.put(thisid, dataitem);
            if(dataitem instanceof DataItemReference){
                baseDataItem = ((DataItemReference)dataitem).getBaseDataItem();
                baseid = null;
                try{
                    baseid = baseDataItem.getID();
                }
                catch(InvalidIDException e){
                    if(log.isErrorEnabled()){
                        log.error("Exception", e);
                    }
                }
                // The base item is stored even when it is not itself in the usable list, which
                // lets lookups by a base ID succeed.
                this._dataItemMap.put(baseid, baseDataItem);
            }
        }
    }

    /**
     * Prefers a reference whose base item's ID equals itemid; if several match, the last one met
     * in map order is returned. Only when none matches is itemid looked up directly, so a base
     * item's ID resolves to a reference wrapping it when one is in the map.
     */
    public Object getItemFromItemMap(String itemid){
        Object itemFromMap = null;
        Map itemmap = getDataItemMap();
        Collection valueSet = itemmap.values();
        Iterator iter = valueSet.iterator();
        DataItem item = null;
        DataItem parentItem = null;
        while(iter.hasNext()){
            item = (DataItem)iter.next();
            if(item instanceof DataItemReference){
                parentItem = ((DataItemReference)item).getBaseDataItem();
                try{
                    if(itemid.equals(parentItem.getID())){
                        itemFromMap = item;
                    }
                }
                catch(InvalidIDException e){
                    if(log.isErrorEnabled()){
                        log.error("Exception", e);
                    }
                }
            }
        }
        // Reached for plain item IDs and for reference IDs themselves; a missing ID gives null.
        if(itemFromMap == null){
            itemFromMap = itemmap.get(itemid);
        }
        return itemFromMap;
    }

    /**
     * Finds the reference whose own ID equals itemid exactly and returns its base item's ID;
     * returns null for a plain item's ID or an unknown ID.
     */
    public String getBaseItemId(String itemid){
        Map itemmap = getDataItemMap();
        Collection valueSet = itemmap.values();
        Iterator iter = valueSet.iterator();
        DataItem item = null;
        DataItem parentItem = null;
        while(iter.hasNext()){
            item = (DataItem)iter.next();
            if(item instanceof DataItemReference){
                try{
                    if(itemid.equals(item.getID())){
                        parentItem = ((DataItemReference)item).getBaseDataItem();
                        return parentItem.getID();
                    }
                }
                catch(InvalidIDException e){
                    if(log.isErrorEnabled()){
                        log.error("Exception", e);
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only when an item with this ID, compared ignoring case, is a reference; a plain item
     * with the ID gives false.
     */
    public boolean isThisItemAReferenceInItemMap(String itemid){
        Map itemmap = getDataItemMap();
        Collection valueSet = itemmap.values();
        Iterator iter = valueSet.iterator();
        DataItem item = null;
        while(iter.hasNext()){
            item = (DataItem)iter.next();
            try{
                if(item.getID().equalsIgnoreCase(itemid) && (item instanceof DataItemReference)){
                    return true;
                }
            }
            catch(InvalidIDException e){
                if(log.isErrorEnabled()){
                    log.error("Exception", e);
                }
            }
        }
        return false;
    }

    /**
     * Calls role.getAvailableRoleItems, which recomputes the list from the model and all roles on
     * every call, then compares IDs ignoring case.
     */
    public boolean isThisItemInAvailableList(String itemid, RoleInterface role){
        List availableItems = role.getAvailableRoleItems();
        String thisid = null;
        Iterator iter = availableItems.iterator();
        DataItem item = null;
        while(iter.hasNext()){
            item = (DataItem)iter.next();
            try{
                thisid = item.getID();
            }
            catch(InvalidIDException e){
                if(log.isErrorEnabled()){
                    log.error("Exception", e);
                }
            }
            if(thisid.equalsIgnoreCase(itemid)){
                return true;
            }
        }
        return false;
    }

    /**
     * Casts to this class's Role, so the role must come from addRole; matches the role's created
     * references by ID ignoring case.
     */
    public boolean isThisItemInRoleRefList(String itemid, RoleInterface role){
        List reflist = ((Role)role).getDataItemReferenceList();
        String thisid = null;
        Iterator iter = reflist.iterator();
        DataItem item = null;
        while(iter.hasNext()){
            item = (DataItem)iter.next();
            try{
                thisid = item.getID();
            }
            catch(InvalidIDException e){
                if(log.isErrorEnabled()){
                    log.error("Exception", e);
                }
            }
            if(thisid.equalsIgnoreCase(itemid)){
                return true;
            }
        }
        return false;
    }

    protected List getOriginalItemList(){
        return this.originalItemList;
    }

    /**
     * Return the map of dataitem objects.
     */
    public Map getDataItemMap() {
        return this._dataItemMap;
    }

    /**
     * Set the map of dataitem objects.
     */
    public void setDataItemMap(Map map) {
        this._dataItemMap = map;
    }

    /**
     * Gives a hex string of the object's identity hash, not its metadata ID; the value is only
     * meaningful within one run and is null for a null object.
     */
    public static String getID(Object object) {
        String id = null;
        if (object != null) {
            id = Integer.toHexString(System.identityHashCode(object));
        }
        return id;
    }

    /**
     * Set all the role items query types.
     * @param queryType Query type to set to (group or detail).
     */
    public void setSelectedItemsQueryType(String queryType) {
        // Sets the usage of every item in every role to the category or detail usage chosen by
        // queryType.
        RoleInterface[] rolesUsed = getRoles();
        DataItemActionType usage = null;
        // "group" and "detail" are matched ignoring case; any other value leaves usage null.
        if(queryType.equalsIgnoreCase("group")){
            usage = DataItemActionType.USAGE_CATEGORY;
        }
        else if(queryType.equalsIgnoreCase("detail")){
            usage = DataItemActionType.USAGE_DETAIL;
        }
        int count = rolesUsed.length;
        for(int i = 0;i < count;i++){
            RoleInterface thisrole = rolesUsed[i];
            List selecteditems = thisrole.getRoleItems();
            int count2 = selecteditems.size();
            for(int j = 0;j < count2;j++){
                DataItem thisitem = null;
                thisitem = (DataItem)(DataItem)selecteditems.get(j);
                try{
                    // Items that do not support the chosen usage keep their current usage.
                    if(thisitem.isActionSupported(usage)){
                        thisitem.setUsage(usage);
                    }
                }
                catch(MetadataException e){
                   // A MetadataException from setUsage ends the whole loop at that item and
                   // reaches the caller as an IllegalArgumentException.
                   throw new IllegalArgumentException("Item does not support usage");
                }
            }
        }
    }

    /**
     * Same as the three-argument form with no root name.
     */
    public TreeModel getAvailableTreeModel(TransformInterface transform, String selectedRole) {
        return getAvailableTreeModel(transform, selectedRole, null);
    }

    /**
     * Removes unusable items in place through the iterator and returns the same list object.
     */
    protected List removeNotUsableItems(List allDataItems){
        Iterator iter = allDataItems.iterator();
        while(iter.hasNext()){
           DataItem item = (DataItem)iter.next();
            if(!item.isUsableInQuery()){
                iter.remove();
            }
        }
        return allDataItems;
    }

    /**
     * Builds the available-items tree: all usable, de-duplicated items form the tree, and the
     * chosen role's available items decide which nodes the factory treats as available.
     */
    public TreeModel getAvailableTreeModel(TransformInterface transform, String selectedRole, String rootName) {

        // create the tree model
        RoleInterface[] rolesUsed = getRoles();
        List availableItems = null;
        // Order matters: unusable items are removed before de-duplication so a dropped reference
        // never decides which later reference is kept.
        List allItems = Utils.filterObjects(_businessModel, true, DataItem.class);
        allItems = removeNotUsableItems(allItems);
        allItems = removeDuplicateItems(allItems);
        // Only the first call records IDs; later calls keep that first set even after roles change
        // the model.
        if(originalItemList == null){
            setOriginalItemList(allItems);
       }
        if(selectedRole != null){
            int count = rolesUsed.length;
            for( int i = 0; i < count; i++ ) {
                // A role is matched by name or by label, both ignoring case, and the first match
                // wins.
                if(rolesUsed[i].getRoleName().equalsIgnoreCase(selectedRole) || rolesUsed[i].getRoleLabel().equalsIgnoreCase(selectedRole)){
                    availableItems = rolesUsed[i].getAvailableRoleItems();
                    break;
                }
            }
        }
        else{
            // With no selected role the first role is used, so at least one role must have been
            // added.
            availableItems = rolesUsed[0].getAvailableRoleItems();
        }

        String querytype = getQueryType();
        // For a detail query only items supporting detail usage stay available.
        if(querytype != null && querytype.equalsIgnoreCase("detail")){
            availableItems = removeItemsNotSupportingDetail(availableItems);
        }
            // The factory gets the full item list, the available subset, the transform, the false
            // flag, the locale, the root name and the InformationMap found by the constructor.
            TreeModel tm = BusinessModelTreeModelFactory.getTreeModel(allItems, availableItems, transform, false, getLocale(), rootName, iMap);
        return tm;
    }

    /**
     * Prints each item's label, ID and whether it is a reference to standard output.
     */
    protected void dumpThisItemList(List items){
        for(int i = 0; i < items.size(); i++){
            DataItem thisitem = null;
            try{
                thisitem = (DataItem)items.get(i);
                System.out.println("This item is "+thisitem.getLabel()+" id is "+thisitem.getID());
                if(thisitem instanceof DataItemReference){
                    System.out.println("item is a DIR");
                }
                else{
                    System.out.println("item is not a DIR");
                }
            }
            catch(MetadataException e){
                if(log.isErrorEnabled()){
                    log.error("Exception", e);
                }
            }
        }
    }

    /**
     * Stores the items' IDs as strings in a new list, in the same order as allItems.
     */
    protected void setOriginalItemList(List allItems){
        this.originalItemList = new ArrayList();
        DataItem thisitem = null;
        String thisid = null;
        for(int i = 0; i < allItems.size(); i++){
            thisitem = (DataItem)allItems.get(i);
            try{
                thisid = thisitem.getID();
            }
            catch(InvalidIDException e){
                if(log.isErrorEnabled()){
                    log.error("Exception", e);
                }
            }
            originalItemList.add(thisid);
        }
    }

    /**
     *  returns a list of available nodes ids.
     * @param selectedRole The role.
     */
    public List getAvailableEnabledNodeIds(String selectedRole) {
        // Matches the role by name only, ignoring case; the role's available items are
        // de-duplicated, narrowed to detail-capable items for a detail query, and returned as IDs
        // in order.
        RoleInterface[] rolesUsed = getRoles();
        List availableItems = null;
        List roleDataItemRefList = null;
        int count = rolesUsed.length;
        for( int i = 0; i < count; i++ ) {
            if(rolesUsed[i].getRoleName().equalsIgnoreCase(selectedRole)){
                availableItems = rolesUsed[i].getAvailableRoleItems();
                availableItems = removeDuplicateItems(availableItems);
                roleDataItemRefList = ((Role)rolesUsed[i]).getDataItemReferenceList();
                break;
            }
        }
        String queryType = getQueryType();
        if(queryType != null && queryType.equalsIgnoreCase("detail")){
            availableItems = removeItemsNotSupportingDetail(availableItems);
        }
        ArrayList availableIds = new ArrayList();
        DataItem thisitem = null;
        String thisid = null;
        for(int i = 0; i < availableItems.size(); i++){
            thisitem = (DataItem)availableItems.get(i);
            try{
                thisid = thisitem.getID();
            }
            catch(InvalidIDException e){
                if(log.isErrorEnabled()){
                    log.error("Exception", e);
                }
            }
            availableIds.add(thisid);
        }
        return availableIds;
    }

    /**
     * Removes the data item references added by the roles from the business model.
     * @param mode Not used.
     */
    public void cleanUp(String mode) {
        // Removes from the business model every reference each role created, role by role; a
        // failed removal is logged and the loop moves on.
        RoleInterface[] rolesUsed = getRoles();
        List roleDataItemRefList = null;
        int count = rolesUsed.length;
        for( int i = 0; i < count; i++ ) {
            roleDataItemRefList = ((Role)rolesUsed[i]).getDataItemReferenceList();
            int count2 = roleDataItemRefList.size();
            for(int j = 0; j < count2; j++){
                DataItemReference ref = (DataItemReference)roleDataItemRefList.get(j);
                try{
                    _businessModel.removeBusinessItem(ref);
                }
                catch(MetadataException e){
                    if(log.isErrorEnabled()){
                        log.error("Exception", e);
                    }
                }
            }
            // Only the local variable is reset; each role's reference list and role items keep
            // their entries.
            roleDataItemRefList = null;
        }
    }

    /**
     * Returns the id of the base item.
     * @param itemid Item's id
     */
    private String getIdFromDataItemRefList(String itemid){
        // Looks through every role's created references for one whose ID equals itemid exactly and
        // returns the ID of the innermost non-reference base item.
        RoleInterface[] rolesUsed = getRoles();
        List roleDataItemRefList = null;
        int count = rolesUsed.length;
        for( int i = 0; i < count; i++ ) {
            roleDataItemRefList = ((Role)rolesUsed[i]).getDataItemReferenceList();
            String thisid = null;
            String refid = null;
            DataItemReference ref = null;
            Iterator iter = roleDataItemRefList.iterator();
            // The try block surrounds the whole loop, so an ID failure ends the scan of that
            // role's references and moves on to the next role.
            try{
                while(iter.hasNext()){
                    ref = (DataItemReference)iter.next();
                    refid = ref.getID();
                    if(refid.equals(itemid)){
                        DataItem baseitem = ref.getBaseDataItem();
                        // Follows the base chain to its end, so ref2 over ref1 over A yields A's
                        // ID.
                        while(baseitem instanceof DataItemReference){
                            baseitem = ((DataItemReference)baseitem).getBaseDataItem();
                        }
                        thisid = baseitem.getID();
                        return thisid;
                    }
                }
            }
            catch(InvalidIDException e){
                if(log.isErrorEnabled()){
                    log.error("Exception", e);
                }
            }
        }
        // IDs of plain items and of references not created by any role come back unchanged.
        return itemid;
    }

    /**
     * Lists the IDs of all usable model items, optionally mapped back to their original base IDs,
     * then drops the base IDs of calculated references.
     */
    public List getAllAvailableNodeIds(boolean useOriginalIds) {
        List allItems = Utils.filterObjects(_businessModel, true, DataItem.class);
        allItems = this.removeNotUsableItems(allItems);
        List allIds = new ArrayList();
        List calcItemRefList = new ArrayList();
        String thisid = null;
        DataItem thisitem = null;
        for(int i = 0; i < allItems.size(); i++){
            thisitem = (DataItem)allItems.get(i);
            try{
                thisid = thisitem.getID();
                if(useOriginalIds){
                    thisid = getIdFromDataItemRefList(thisid);
                }
            }
            catch(InvalidIDException e){
                if(log.isErrorEnabled()){
                    log.error("Exception", e);
                }
            }
            // Calculated references are collected so that their base items can be hidden in the
            // second pass.
            if(thisitem instanceof DataItemReference){
                if(thisitem.isCalculatedItem()){
                    calcItemRefList.add(thisitem);
                }
            }
            allIds.add(thisid);
        }

        DataItem baseitem = null;
        // List.remove drops only the first occurrence. For base B and calculated reference R, [B,
        // R] becomes [R]; with useOriginalIds R maps to B, giving [B, B], which becomes [B].
        for(int j = 0; j < calcItemRefList.size(); j++){
            baseitem = ((DataItemReference)calcItemRefList.get(j)).getBaseDataItem();
            try{
                thisid = baseitem.getID();
                if(allIds.contains(thisid)){
                    allIds.remove(thisid);
                }
            }
            catch(InvalidIDException e){
                if(log.isErrorEnabled()){
                    log.error("Exception", e);
                }
            }
        }
        return allIds;
    }

    /**
     * Removes from the list, in place, each base item that a calculated reference in the same list
     * wraps; one occurrence is removed per calculated reference.
     */
    protected List removeCalculatedItemBaseItems(List listOfItems){
        // remove the base items from the whole list
       int numItems = listOfItems.size();
       List calcItemList = new ArrayList();
       for(int i = 0; i < numItems; i++){
            Object thisitem = listOfItems.get(i);
            if(thisitem instanceof DataItemReference){
                if(((DataItem)thisitem).isCalculatedItem()){
                    calcItemList.add(thisitem);
                }
            }
        }
        int numCalcItems = calcItemList.size();
        for(int i = 0; i < numCalcItems; i++){
            Object ref = calcItemList.get(i);
            Object baseitem = ((DataItemReference)ref).getBaseDataItem();
            // The contains check finds the item by equals, and remove drops only its first
            // occurrence.
            if(listOfItems.contains(baseitem)){
                listOfItems.remove(baseitem);
            }
        }
        return listOfItems;
    }

    /**
     *  Not supported; always returns null.
     * @param selectedRole role name.
     */
    public List getAvailableItemInfoList(String selectedRole) {
        return null;
    }

    /**
     *  Not supported; always returns null.
     * @param selectedRole The role.
     */
    public List getSelectedItemInfoList(String selectedRole) {
        return null;
    }

    /**
     * Returns a selected tree model.
     * @param transform Transform applied to the nodes, may be null.
     * @param selectedRole Name of the role whose node is expanded.
     */
    public TreeModel getSelectedTreeModel(TransformInterface transform, String selectedRole) {
        // Builds a disabled root, passes it through the transform when one is given, and adds one
        // role node per role in role order.
        DataItemTreeNodeInfo rootinfo = new DataItemTreeNodeInfo( "selected_rootnode", "selected_rootnode", "rootnode2");
        DefaultMutableTreeNode selectedRootNode = new DisabledNode(rootinfo);
        if (transform != null) {
            try{
                selectedRootNode = (DefaultMutableTreeNode)transform.transform(selectedRootNode);
            }
            catch(TransformException e){
                if(log.isErrorEnabled()){
                    log.error("Exception", e);
                }
            }
        }
        RoleInterface[] availableRoles = getRoles();
        int numRoles = availableRoles.length;
        String roleLabel = null;
        String roleName = null;
        List selectedItems = null;
        DefaultMutableTreeNode rolenode = null;
        for(int i = 0; i < numRoles; i++){
           roleLabel = availableRoles[i].getRoleLabel();
           roleName = availableRoles[i].getRoleName();
           selectedItems = availableRoles[i].getRoleItems();
           rolenode = (DefaultMutableTreeNode)getSelectedModelNode(roleLabel, roleName, selectedItems, transform, selectedRole);
           // Role nodes start out not allowing children; turning it on here lets an empty role
           // still show as a folder in the model below.
           rolenode.setAllowsChildren(true);
           selectedRootNode.add(rolenode);
        }
        DefaultTreeModel selectedModel = new DefaultTreeModel(selectedRootNode);
        // With asks-allows-children set, the tree decides leaf status from each node's
        // allows-children flag rather than from its child count.
        selectedModel.setAsksAllowsChildren(true);
        return selectedModel;
    }

    /**
     * Builds one role node from its arguments and the static cpm only, with one child per selected
     * item; being static and synchronized, it uses no instance state.
     */
    public static synchronized TreeNode getSelectedModelNode(String roleLabel, String roleName, List selectedItems, TransformInterface transform, String selectedRole){

        CommonLoggerInterface log = LoggerRepository.getLogger(RelationalRoles.class.getName(), new ServicesLogFactory());
        int numItems = selectedItems.size();
        DataItem thisitem = null;
        DefaultMutableTreeNode rolenode = null;
        DefaultMutableTreeNode newNode = null;
        DataItemTreeNodeInfo rootinfo = new DataItemTreeNodeInfo(roleName, roleLabel, roleLabel);
        // Role names are compared ignoring case, so only the node of the selected role starts
        // expanded.
        if(roleName.equalsIgnoreCase(selectedRole)){
            rootinfo.setExpanded( true );
        }
        rolenode = new DisabledNode(rootinfo);
        // The role node is made not to allow children here; getSelectedTreeModel turns this back
        // on after the call.
        rolenode.setAllowsChildren(false);
        if (transform != null) {
            rolenode = _transformNode(transform, (DisabledNode)rolenode);
        }
        String thisid = null;
        DataItemTreeNodeInfo iteminfo = null;
        for(int j = 0; j < numItems; j++){
            thisid = null;
            thisitem = (DataItem)selectedItems.get(j);
            try{
                thisid = thisitem.getID();
            }
            catch(InvalidIDException e){
                if(log.isErrorEnabled()){
                    log.error("Exception", e);
                }
            }
            iteminfo = new DataItemTreeNodeInfo(thisid, thisitem.getLabel(), thisitem.getLabel());
            String category = null;
            // Aggregate items get the measure image and every other usage the category image; a
            // set cpm replaces the image name looked up by key.
            if(thisitem.getUsage() == DataItemActionType.USAGE_AGGREGATE){
                iteminfo.setDefaultImage(MEASURE_ITEM_IMAGE);
                if(null != cpm) {
                    iteminfo.setDefaultImage(cpm.getImageName("Measure_Item_Type"));
                }
            }
            else{
                iteminfo.setDefaultImage(CATEGORY_ITEM_IMAGE);
                if(null != cpm) {
                    iteminfo.setDefaultImage(cpm.getImageName("Category_Item_Type"));
                }
            }
            // category is never assigned, so every item node's category is null.
            iteminfo.setCategory(category);
            iteminfo.setItemDescription(thisitem.getDescription());
            // Every selected item node is enabled, unlike the disabled role and root nodes.
            iteminfo.setEnabled(true);
            newNode = new DisabledNode(iteminfo);
            if (transform != null) {
                newNode = _transformNode(transform, (DisabledNode)newNode);
            }
            newNode.setAllowsChildren(false);
            rolenode.add(newNode);
         }
         return rolenode;
    }

    /**
     * Creates a list of available role items for the specified role.
     * @param role Role
     */
    protected List getAvailableRoleItems(RoleInterface role) {
        // Computes what this role may still take: the raw candidates, emptied when the role is
        // full, minus items already placed in roles.
        boolean isFilterRole = FILTER.equals(role.getRoleName());
        List allAvailableRoleItems = getRoleItems(isFilterRole);
        List currentRoleItems = role.getRoleItems();

        // A maximum of zero means no upper limit, so this check is skipped. With a maximum of 2
        // and two items held, the list is cleared and returned empty.
        if( role.getMaxRoleItemCount() != 0 ) {
		// a maximum number of role items is supported.

		if( currentRoleItems.size() == role.getMaxRoleItemCount() ) {
                // we cannot use any more items than the currently specified
                // max.
                allAvailableRoleItems.clear();
                return allAvailableRoleItems;
            }
	}

        // remove the items already used by any role
        RoleInterface[] roles = getRoles();
        // Used items are removed only when more than one role exists, so with a single role its
        // own items stay available; with two roles, items held by either role, this one included,
        // are removed.
        if(roles.length > 1){
            List roleItems = null;
            int count = roles.length;
            for ( int i = 0; i < count; i++ ) {
                roleItems = roles[i].getRoleItems();
                int count2 = roleItems.size();
                for ( int j = 0; j < count2; j++ ) {
                    // Items are compared with equals, and one occurrence is removed per held item.
                    if(allAvailableRoleItems.contains(roleItems.get(j))){
                        allAvailableRoleItems.remove(roleItems.get(j));
                    }
                }
            }
        }
        return allAvailableRoleItems;
    }

    /**
     * Returns a role.
     * @param name role name
     * @param label role label
     */
    public RoleInterface getRole(String name, String label) {
        // A null name or an empty role list gives null at once.
        if( name == null ) {
            return null;
	}
        if (getRoles().length == 0) {
            return null;
        }
        ArrayList rolesList = getRolesList();
        int count = rolesList.size();
        RoleInterface role = null;
        for ( int i = 0; i < count; i++ ) {
            role = (RoleInterface)rolesList.get(i);
            // The name must match exactly while the label is compared ignoring case.
            if(name.equals(role.getRoleName()) && label.equalsIgnoreCase(role.getRoleLabel())) {
                return role;
            }
        }
        return null;
    }

    /**
     *  Returns whether the number of items in each role is not less than the
     *  minimum and not greater than the maximum number of items allowed for that role.
     */
    public boolean hasValidRoles(){
        // A role with min 1 and max 3 fails with 0 or 4 items and passes with 1 to 3; a max of 0
        // places no upper limit.
        RoleInterface[] roles = getRoles();
        List roleItems = null;
        int count = roles.length;
        for ( int i = 0; i < count; i++ ) {
          roleItems = roles[i].getRoleItems();
          int roleMinCount = roles[i].getMinRoleItemCount();
          int roleMaxCount = roles[i].getMaxRoleItemCount();
          // An empty role is valid only when its minimum is zero; a non-empty role is checked
          // against both bounds in the else branch.
          if(roleItems.size() == 0){
              if(roleMinCount != 0){
                return false;
              }
          }
          else if((roleItems.size() < roleMinCount) || ((roleItems.size() > roleMaxCount) && (roleMaxCount != 0))){
            return false;
          }
        }
        return true;
    }

    /**
     * Returns the locale.
     */
    public Locale getLocale() {
        return _locale;
    }

    /**
     * Sets the locale.
     * @param locale Locale
     */
    public void setLocale(Locale locale) {
        // Stores the locale and relabels every role named "column", ignoring case, with the label
        // for this locale; roles added later are not relabeled.
        _locale = locale;

        // change the column role label here
        RoleInterface[] allRoles = getRoles();
        for(int i = 0; i < allRoles.length; i++){
            RoleInterface thisrole = allRoles[i];
            // Because the label is replaced, a later getRole or addRole duplicate check must use
            // the new label to find this role.
            if(thisrole.getRoleName().equalsIgnoreCase("column")){
                ((Role)thisrole).setRoleLabel(RB.getStringResource(
                                                RB_KEY,
                                                "columnRoleLabel.txt",
                                                _locale)
                                            );
            }
        }
    }

    /**
     * Is there a calculated item selected?
     */
    public boolean isCalculatedItemSelected(){
        // True as soon as any item in any role is a calculated item; false with no roles or no
        // items.
        RoleInterface[] rolesUsed = getRoles();
        List selectedItems = null;
        DataItem thisitem = null;
        int count = rolesUsed.length;
        for( int i = 0; i < count; i++ ) {
            selectedItems = rolesUsed[i].getRoleItems();
            int count2 = selectedItems.size();
            for(int j = 0;j < count2;j++){
                thisitem = (DataItem)selectedItems.get(j);
                if(thisitem.isCalculatedItem()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Do all the query's items support detail data items?
     */
    public boolean queryItemsSupportDetailUsage(){
        // True when every item in every role supports detail usage, including when there are no
        // roles or no items.
        RoleInterface[] rolesUsed = getRoles();
        List selectedItems = null;
        DataItem thisitem = null;
        int count = rolesUsed.length;
        for( int i = 0; i < count; i++ ) {
            selectedItems = rolesUsed[i].getRoleItems();
            int count2 = selectedItems.size();
            for(int j = 0;j < count2;j++){
                thisitem = (DataItem)selectedItems.get(j);
                if(! thisitem.isActionSupported(DataItemActionType.USAGE_DETAIL)){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * All detail usage items?.
     */
    public boolean allQueryItemsAreDetailUsage(){
        // False when any role is empty or any held item has a usage other than detail; true when
        // there are no roles.
        RoleInterface[] rolesUsed = getRoles();
        List selectedItems = null;
        DataItem thisitem = null;
        int count = rolesUsed.length;
        boolean returnValue = true;
        for( int i = 0; i < count; i++ ) {
            selectedItems = rolesUsed[i].getRoleItems();
            // An empty role makes the result false, which the check after the inner loop returns
            // at once.
            if(selectedItems.size() == 0){
                returnValue = false;
            }
            int count2 = selectedItems.size();
            for(int j = 0;j < count2;j++){
                thisitem = (DataItem)selectedItems.get(j);
                if(thisitem.getUsage() != DataItemActionType.USAGE_DETAIL){
                    returnValue = false;
                    break;
                }
            }
            if(returnValue == false){
                return returnValue;
            }
        }
        return returnValue;
    }

    /**
     * Sets the query type.
     * @param queryType Query type.
     */
    public void setQueryType(String queryType) {
            this.queryType = queryType;
    }

    /**
     * Returns the query type.
     */
    public String getQueryType() {
            return this.queryType;
    }

    /**
     * transform a node.
     */
    private static synchronized DefaultMutableTreeNode _transformNode(TransformInterface transform, DisabledNode oldNode) {
        // Returns null for a null node, for a TransformException, or when the transform yields
        // something that is not a DefaultMutableTreeNode; with no transform the node is returned
        // as is.
        if (oldNode == null) {
            return null;
        }
        Object node = oldNode;
        if (transform != null) {
            try {
                node = transform.transform(oldNode);
	    } catch(TransformException e) {
	       return null;
            }
        }
        if (node instanceof DefaultMutableTreeNode) {
            return (DefaultMutableTreeNode)node;
        } else {
            return null;
        }
    }

    /**
     * Is an item able to be moved up?
     */
    public boolean isItemMoveUpValid() {
            return true;
    }

    /**
     * Is an item able to be moved down?
     */
    public boolean isItemMoveDownValid() {
            return true;
    }

    /**
     * Items can be dragged and dropped into other roles?
     */
    public List getMoveTargetRoles() {
            return null;
    }

    /**
     * Get the status message
     */
    public String getStatusMessage() {
            // Returns the invalid-role message when hasValidRoles is false and null when every
            // role is within its counts.
            if (!hasValidRoles()) {
                return RB.getStringResource(
                                                RB_KEY,
                                                "invalidRole.txt",
                                                _locale);

            }
            return null;
    }

    /**
     * Initialize array selectedItems
     */
    public void setSelectedItems( String[] items) {
            selectedItems = items;
    }

    /**
     Set the loaded ComponentPropertyManager.
    *
    **/
    public void setComponentPropertyManager(ComponentPropertyManager cpm){
        // Sets the static field, so the manager replaces node images for all instances, not just
        // this one.
        RelationalRoles.cpm = cpm;
    }

    /**
    * Item to add and remove from roles.
    *
    * Roles are not allowed to have duplicate or overlapping items.
    **/
    protected class Role implements RoleInterface{

        /**
         * Name and counts are fixed after construction; only the label can change, through
         * setRoleLabel.
         */
        private String          _name;
        private String          _label;
        private String          _description;
        private int             _minCount;
        private int             _maxCount;
        /**
         * Items held by the role, in display order; moveRoleItem reorders them and getRoleItems
         * returns a copy.
         */
        private ArrayList       _roleItems;
        /**
         * References this role created in the business model; removeRoleItem, cleanUp and the ID
         * lookups read this list.
         */
        private List       dataItemRefList;

        /**
         * Creates a new role.
         * @param name Role name
         * @param label Role label
         * @param description Role description
         * @param minCount Minimum role items allowed
         * @param maxCount Maximum role items allowed
         */
        public Role( final String name, final String label, final String description, final int        minCount,
                  final int        maxCount ) throws IllegalArgumentException {
            // Validates before storing: null name or label and negative counts throw
            // IllegalArgumentException, while a null description falls back to the label.
            super();

            // validate and save off the parameter values.
            if( name == null ) {
                throw new IllegalArgumentException( RB.getStringResource(
                                                                        RB_KEY,
                                                                        "nullRoleName.txt",
                                                                        _locale)
                                                   );
            }

            _name = name;

            if( label == null ) {
                throw new IllegalArgumentException( RB.getStringResource(
                                                        RB_KEY,
                                                        "nullRoleLabel.txt",
                                                        _locale)
                                                   );
            }

            _label = label;

            if( description == null ) {
                _description = _label;
            } else {
                _description = description;
            }

            // Zero is allowed for both counts; a maximum of zero means unlimited elsewhere in this
            // class.
            if( minCount < 0 ) {
                throw new IllegalArgumentException( RB.getStringResource(
                                                        RB_KEY,
                                                        "negativeMinimumCount.txt",
                                                        _locale)
                                                   );
            }

            _minCount = minCount;

            if( maxCount < 0 ) {
                throw new IllegalArgumentException(RB.getStringResource(
                                                       RB_KEY,
                                                       "negativeMaximumCount.txt",
                                                       _locale));
            }

            _maxCount = maxCount;

            _roleItems = new ArrayList();
            dataItemRefList = new ArrayList();
        }

        /**
         * Returns the live list, so removeRoleItem and the outer class see and change the role's
         * own references.
         */
        public List getDataItemReferenceList(){
            return dataItemRefList;
        }
        /**
         * Returns the role name.
         */
        public String getRoleName() {
            return _name;
        }

        /**
         * Returns the role label.
         */
        public String getRoleLabel() {
            return _label;
        }

        /**
         * Called by setLocale to swap in the label for the current locale.
         */
        public void setRoleLabel(String label) {
            _label = label;
        }

        /**
         * Returns the detailed role label.
         */
        public String getRoleDetailedLabel() {
            // The detailed label is the same value as the plain label.
            return _label;
        }

        /**
         * Returns the role decription.
         */
        public String getRoleDescription() {
            return _description;
        }

        /**
         * Returns the minimum role item count.
         */
        public int getMinRoleItemCount() {
            return _minCount;
        }

        /**
         * Returns the maximum role item count.
         */
        public int getMaxRoleItemCount() {
            return _maxCount;
        }

        /**
         * Returns the role opened icon.
         */
        public String getRoleOpenedIcon() {
            return null;
        }

        /**
         *  Returns the role closed icon.
         */
        public String getRoleClosedIcon() {
            return null;
        }

        /**
         * Returns the role disabled icon.
         */
        public String getRoleDisabledIcon() {
            return null;
        }

       /**
        *  Returns a list of MetaData objects.
        */
        public List getAvailableRoleItems() {
            // Delegates to the outer class, which recomputes the list from the model and all roles
            // on every call.
            return RelationalRoles.this.getAvailableRoleItems( this );
        }

        /**
         * Returns a list of items that are part of this role.
         */
        public List getRoleItems() {
            // Returns a new list each call, so changes to the result do not change the role.
            ArrayList items = new ArrayList();
            int count = _roleItems.size();
            for ( int i = 0; i < count; i++ ) {
                items.add(_roleItems.get(i));
            }
            return items;
        }

        /**
         * Move role item.
         * @param item Role item
         * @param index Item index
         */
        public void moveRoleItem(Object item, int index){
            // index is an offset and the item is swapped, not shifted: in [A, B, C], moving A by 2
            // gives [C, B, A]. An unknown item or an out-of-range target leaves the list
            // unchanged.
            int currentItemIndex = _roleItems.indexOf(item);
            if(currentItemIndex >= 0){
                int moveindex = currentItemIndex + index;
                if(moveindex >= 0 && moveindex < _roleItems.size()){
                    Collections.swap(_roleItems, currentItemIndex, currentItemIndex+index);
                }
            }
        }

       /**
        * Appends the business item to the list of role items used by the
        * supporting report/chart,etc. The business item must a member of the list
        * of available role items.
        *
        * @param item is the business item to be added.
        */
        public void addRoleItem(Object item) {
            // Passes null so the available list is computed for this single addition.
            addRoleItem(item, null);
        }

        /**
         * Appends the business item to the list of role items used by the
         * supporting report/chart,etc. The business item must a member of the list
         * of available role items.
         *
         * @param item is the business item to be added.
         * @param availableRoleItems is the list of role items to be added.
         */
        public void addRoleItem(Object item, List availableRoleItems) {

            // A null list is replaced by the role's available items computed now.
            if(availableRoleItems == null){
                availableRoleItems = RelationalRoles.this.getAvailableRoleItems( this );
            }
            // The first list is the model's DataItems from getObjects with false and the second
            // with true; the condition below uses both.
            List lastObjectsAdded = RelationalRoles.this._businessModel.getObjects(false, DataItem.class);
            List allObjects = RelationalRoles.this._businessModel.getObjects(true, DataItem.class);
            boolean inAvailableItems = false;
            if(availableRoleItems.contains(item)){
                inAvailableItems = true;
            }
            if(inAvailableItems){
                try{
                    // This reduces to: the item is in the first list, not already held by this
                    // role, and in the second list. Only then is the item itself added; anything
                    // else, including an item this role already holds, gets a new reference.
                    if(lastObjectsAdded.contains(item) && (!lastObjectsAdded.contains(item) || (!(_roleItems.contains(item)) && allObjects.contains(item)))){
                        if(lastObjectsAdded.contains(item)){
                            _roleItems.add(item);
                        }
                    }
                    else{
                        // The new reference is recorded in this role, held as the role item, added
                        // to the model and entered in the ID map, so lookups find it without a
                        // call to mapDataSource.
                        DataItemReference ref = RelationalRoles.this._businessModel.newDataItemReference((DataItem)item);
                        dataItemRefList.add(ref);
                        _roleItems.add(ref);
                        RelationalRoles.this._businessModel.addBusinessItem(ref);
                        RelationalRoles.this._dataItemMap.put(ref.getID(), ref);
                    }
                }
                catch(MetadataNotChangeableException e){
                    if(log.isErrorEnabled()){
                        log.error("Exception", e);
                    }
                }
                catch(MetadataException e){
                    if(log.isErrorEnabled()){
                        log.error("Exception", e);
                    }
                }
            }
            else{
                // An item not among the available items is rejected with an
                // IllegalArgumentException, which addRoleItems catches and reports.
                throw new IllegalArgumentException( RB.getStringResource(
                                                        RB_KEY,
                                                        "itemNotAvailable.txt",
                                                        _locale)
                                                  );
            }
        }

        /**
         * Appends the business items to the list of role items used by the
         * supporting report/chart,etc. The business items must be members of the list
         * of available role items.
         *
         * @param items is the business item list to be added.
         */
        public List addRoleItems( List items ) {
            // The available list is computed once before the loop, so items added earlier in the
            // same call do not narrow it for later ones.
            List availableRoleItems = RelationalRoles.this.getAvailableRoleItems( this );
            ArrayList itemsNotAdded = new ArrayList();
            int count = items.size();
            for ( int i = 0; i < count; i++ ) {
                try{
                    addRoleItem(items.get(i), availableRoleItems);
                }
                catch(Exception e){
                    itemsNotAdded.add(items.get(i));
                }
            }
            // Returns null when every item was added, otherwise the items that were not, in input
            // order.
            if(itemsNotAdded.size() == 0){
                return null;
            }
            return itemsNotAdded;
        }

       /**
        * Removes the metadata item from the list of role items used by the
        * supporting report/chart,etc.The business item must a member of the list
        * of available role items.
        *
        * @param item is the business item to be removed.
        */
        public void removeRoleItem(Object item) {

            // we have to remove the reference
            List refList = getDataItemReferenceList();
            DataItemReference ref = null;
            DataItem baseDataItem = null;
            // When the item is not itself one of this role's references, the first reference whose
            // base is that same object is looked for; otherwise the item is the reference and is
            // removed directly.
            if(!refList.contains(item)){
                for(int i = 0; i < refList.size(); i++){
                    ref = (DataItemReference)refList.get(i);
                    baseDataItem = ref.getBaseDataItem();
                // The base item is compared by identity, not with equals.
                if(baseDataItem == item){
                    try{
                        // The reference is removed from the model only when the item itself is not
                        // held by this role, though it is dropped from the reference list either
                        // way.
                        if(!(_roleItems.contains(item))){
                            RelationalRoles.this._businessModel.removeBusinessItem(ref);
                        }
                    }
                    catch(MetadataException e){
                        if(log.isErrorEnabled()){
                            log.error("Exception", e);
                        }
                    }
                    refList.remove(ref);
                    break;
                }
                else {
                    // ref is reset for every reference that does not match, so when no reference
                    // matches it is null after the loop.
                    ref = null;
                }
                }
            }
            else {
                // The item is one of this role's references, so it is taken out of the model and
                // out of the reference list.
                try{
                    RelationalRoles.this._businessModel.removeBusinessItem((DataItem)item);
                }
                catch(MetadataException e){
                    if(log.isErrorEnabled()){
                        log.error("Exception", e);
                    }
                }
                refList.remove(item);
            }
            // The item is removed from the role if held directly; otherwise the reference found
            // above, when there is one, is removed.
            if(_roleItems.contains(item)){
                _roleItems.remove(item);
            }
            else if(_roleItems.contains(ref)){
                _roleItems.remove(ref);
            }
            // The ID map is rebuilt from the model so it no longer lists the removed reference.
            RelationalRoles.this.mapDataSource();
        }

       /**
        * Removes all of the role items from the list of role items used by the
        * supporting report/chart,etc.
        */
        public void removeAllRoleItems() {
            // Clears only the held items; the role's reference list and the references in the
            // model are left as they are.
            _roleItems.clear();
        }

       /**
        * Returns a string version of the obect.
        */
        public String toString() {
            // Builds a one-line summary of the role's name, label, description, counts and current
            // item count.
            return " name= " +
                getRoleName() + " label= " +
                getRoleLabel() + " description= " +
                getRoleDescription() + " minRoleItemCount= " +
                getMinRoleItemCount() + " maxRoleItemCount= " +
                getMaxRoleItemCount() + " has " +
                getRoleItems().size() + " role items";
        }
    }
}
