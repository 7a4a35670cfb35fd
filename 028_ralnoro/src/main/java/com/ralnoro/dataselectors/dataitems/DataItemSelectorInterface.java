package com.ralnoro.dataselectors.dataitems;

import com.ralnoro.util.RoleInterface;
import com.ralnoro.util.RoleProviderInterface;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.tree.TreeModel;

/**
 * 
 * Classes that implement this interface shall represent the data items selector framework internal data and provide the following methods.
 * <ul>
 * <li>Method to return the data map which relates items in the tree models to thier business item references.  The <i>getDataItemMap</i> shall be used by
 * items framework classes to validate that the internal data maintained in the data item selectors framework.</li>
 * <li>Method to get the current locale for the selector.  The <i>getLocale</i> may be implemented by a context sensative helper class to return an 
 * internationalized text string.</li>
 * <li>Method to get a base item id for a given item id from the data map.  The <i>getBaseItemId</i> shall return the business item id for a given 
 * dataMapItemId.</li>
 * <li>Method to return the current state of the internal availableTreeModel and data item node list from the last node selection.  The 
 * <i>isCalculatedItemSelected</i> shall return true if the last selections in the available items tree contained a calculated or summary item.</li>
 * <li>Method used to track and record the query types when items are added to the selected items list.  The <i>setSelectedItemsQueryType</i> shall be
 * called from the methods for adding items to the selected items list.</li>
 * <li>Method used to affect all the selected items in the selected items tree node objects query type.  The <i>setQueryType</i> shall be 
 * called from the methods for to change all the items query type (for example after a relational request is made the selected items list query type
 * must change from <i>both</i> to just <i>detail</i>.</li>
 * <li>Method to determine if all items in the selected items tree are selected with a detail query type.  <i>allQueryItemsAreDetailUsage</i> may be used
 * to determine if the query should be resolved in a relational query where no aggregation of data is required.</li>
 * <li>Method to determine an items query type for those items that can participate in a summary or relational query.  
 * <i>queryItemsSupportDetailUsage</i> shall return true if 
 * the selected items list contains only items of query type <i>summary</i> (now called <i>group</i>) and <i>group/detail</i> (now called 
 * <i>both</i>).</li>
 * <li>Method to set the query type.  The <i>setQueryType</i> shall be used by the query engines to tell the selector framework
 * if the selected items should be chosen as <i>group</i> or <i>detail</i> items for the current query.</li>
 * <li>Method to get the query type.  The <i>getQueryType</i> shall be used to return the type associated with the selectors data items and
 * insure that items that are chosen as <i>group</i> items can be used for any query where the user asks for <i>group</i> or <i>both</i> item usages.</li></ul>
 * 
 */

public interface DataItemSelectorInterface extends RoleProviderInterface
{
    /** Query Type is aggregated values */
    public final static String GROUP_BY_CATEGORY_VALUES  = "group";
    /** Query type is detail values */
    public final static String DISPLAY_DETAIL_VALUES  = "detail";
    
    /**
    * Methods to return an tree model as provided by the data map
    * @param dataMap an instance of the default DataMap implementation
    * @param optionalWhere an optional where clause
    * @return a tree model that contains the items from the data map for this role
    */
    public TreeModel getAvailableTreeModel(TransformInterface dataMap, String optionalWhere);

    /**
     * Method to return the ids of the enabled available nodes
     * @param itemType the item type
     * @return a list of ids
     */
    public List getAvailableEnabledNodeIds(String itemType);    

    /**
     * Method to return all available data item ids
     * @param sortById true to sort the results by the unique id, false to sort by the 
     * internationalized label
     * @return a list of ids
     */
    public List getAllAvailableNodeIds(boolean sortById);    

    /**
     * Get the available Items InformationList
     * 
     * @return a list of data item node info instances
     */
    public List getAvailableItemInfoList(String itemType);

    /**
     * Get the selected Items InformationList
     * 
     * @return a list of data item node info instances
     */
    public List getSelectedItemInfoList(String itemType);

    /**
     * Method to return the TreeModel that represents the user interface components selected tree
     * @param dataItemMap the data item map used to convert a TreeModel into RoleObjectRef instances 
     * @param optionalWhere an optional where clause
     * @return a TreeModel that may be passed to a JTree as a DefaultMutableTreeNode extracted from the root node
     */    
    public TreeModel getSelectedTreeModel(TransformInterface dataItemMap, String optionalWhere);
    
    /**
     * Methods to return the data item map
     * @return the data item map
     */
    public Map getDataItemMap();
    
    /**
     * Reports whether the roles this selector works with are valid.
     */
    public boolean hasValidRoles();
    
    /**
     * Discards the working state held for the calculated item list with this id.
     */
    public void cleanUp(String calculatedItemListId);
    
    public void setLocale(Locale locale);
    
    public Locale getLocale();
    
    /**
     * Looks up an entry in the data item map by its map id.
     */
    public Object getItemFromItemMap(String itemId);
    
    /**
     * Maps a data map item id back to its business item id, so references and calculated items
     * resolve to the item they derive from.
     */
    public String getBaseItemId(String itemId);
    
    /**
     * True when the id is a reference entry in the item map and not a base item.
     */
    public boolean isThisItemAReferenceInItemMap(String itemId);
    
    /**
     * Checks membership in the available list for the given role only.
     */
    public boolean isThisItemInAvailableList(String itemId, RoleInterface role);
    
    /**
     * Checks membership in the given role's reference list and not in the available list.
     */
    public boolean isThisItemInRoleRefList(String itemId, RoleInterface role);
    
    /**
     * Answers from the last node selection in the available tree and is true if it held a
     * calculated or summary item.
     */
    public boolean isCalculatedItemSelected();
    
    /**
     * True when every selected item has the group or both query type and so can also run as
     * detail.
     */
    public boolean queryItemsSupportDetailUsage();
    
    /**
     * When true, the query can run relationally without aggregation.
     */
    public boolean allQueryItemsAreDetailUsage();
    
    /**
     * Called as items are added to the selected list to record their query type, either
     * GROUP_BY_CATEGORY_VALUES or DISPLAY_DETAIL_VALUES.
     */
    public void setSelectedItemsQueryType(String queryType);
    
    /**
     * Changes the query type of every selected item at once, for example from both to detail after
     * a relational request.
     */
    public void setQueryType(String queryType);
    
    /**
     * Group items stay usable when the request asks for group or both usages.
     */
    public String getQueryType();
}
