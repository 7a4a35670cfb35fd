/*
 * Turns an OLAP result set into a master data tree and answers lookups against it by value index,
 * the position of a leaf response node. The constructor caches every axis, tuple and tuple
 * element, registers categories and measures in a name-keyed map, walks every cell to add a group
 * path and fill a response node with the cell value at its measure index, prunes duplicate
 * aggregate members, numbers the leaves, and then drops the caches. The level, measure,
 * string-measure and list-selection variables it creates are handed this factory, and its getters
 * answer labels, values and cell indices through the leaf array. Subtrees and row/column trees are
 * rebuilt from the same leaves. Group nodes sort either by node data or by a member order fetched
 * through a follow-up query, and fetched axes are cached per query data item.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeInfo;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeResponseNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeUtil;
import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.iquery.IQUeryUtil;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.ResultSetInterface;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.text.SASFormat;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Provides methods to create <code>Variable</code>s and <code>DataTree</code>
 * objects from an <code>OLAPDataSetInterface</code>
 * object.
 *
 */
public class OLAPVariableFactory {
    
    //
    // Original data set.
    //
    private ResultSetInterface resultSet;
    /**
     * Source of the cell-to-tuple coordinate mapping used by every per-cell loop and by
     * getPerCellTupleCoordinates.
     */
    private ResultSetMetadataInterface resultSetMetadata;
    /**
     * Created lazily by putSortAxis; maps a query DataItem to the axis whose tuple order drives
     * query-based sorting, so the follow-up query runs only once per data item after it succeeds.
     */
    private HashMap dataItemToSortAxis;
    
    //
    // Categories and measures.
    //    
    private int measureAxisNumber;
    /**
     * Every category in registration order; a category's position here equals its categoryLevel,
     * which is the level index its group nodes carry in the master tree and the index of its level
     * variable in the root DataTreeInfo.
     */
    private List categoryList = new ArrayList();
    /**
     * Entries are inserted at the front, so each measure list holds measures in reverse
     * measure-index order; for example Sales at index 0 and Cost at index 1 give [Cost, Sales].
     */
    private List numericMeasureList = new ArrayList();
    private List stringMeasureList = new ArrayList();
    /**
     * Keys use the raw axis number, so categories built from the slicer axis are stored under -1.
     */
    private Map categoryByAxisMap = new HashMap(); // Maps Integer(axisNumber)->list of DataItemInfo objects.
    /**
     * Holds three kinds of entry: a level or measure name maps to its DataItemInfo, a hierarchy
     * name maps to the List of that hierarchy's level infos, and each key is also stored in its
     * Variable.convertToNameString form. Most getters tell the kinds apart with instanceof.
     */
    private Map uniqueNameToDataItemInfo = new HashMap();    
    
    //
    // Data Trees
    //
    private int cellCount;
    /**
     * Minimum tuple depth per cached axis position; positions belonging to the slicer axis stay 0.
     */
    private int[] minTupleDepthByAxisIndex;
    /**
     * Leaf response nodes of the master tree in leaf order; an index into this array is the value
     * index used by the getters and stored on group nodes. Stays null when the result set has no
     * cells.
     */
    private DefaultMutableTreeNode[] leafNodeArray;
    /**
     * Root of the full tree; its value becomes the DataTreeInfo with all level and measure
     * variables only at the end of buildMasterTree, and hierarchy lookups on group nodes read
     * level variables from it.
     */
    private DataTreeGroupNode masterTreeRoot = null;

    //
    // OLAP data set cache.
    //
    private TupleElementInterface[][][] tupleElementCache;
    /**
     * Per-axis snapshots of tuples and tuple elements, indexed by cache position. cacheData fills
     * them and freeData sets them to null at the end of the constructor, so anything that reads
     * them only works during construction.
     */
    private TupleInterface[][] tupleCache;
    private AxisInterface[] axisCache;
    
    //
    // Temporary data structures.
    //
    private StringBuffer aggregateStringBuffer = new StringBuffer();
    private List aggregateNodeList = new ArrayList();
    /**
     * Shared by all response nodes: hands out array slots to hierarchy names in first-use order,
     * so one hierarchy uses the same slot in every node's cached-label array.
     */
    private HashMap hierarchyNameToIndex = new HashMap();
    /**
     * Replaced in the constructor by the adapter's locale when one is available, and passed to
     * every group node the factory creates.
     */
    private Locale locale = Locale.getDefault();

    /**
     * Constructor
     * @param olapDataSet OLAP data set object.
     * @throws OLAPException 
     */
    public OLAPVariableFactory(ResultSetInterface olapDataSet) throws OLAPException {
        // The steps must run in this order: the locale is needed by the group nodes
        // buildMasterTree creates, the caches from cacheData are read while categories, measures
        // and dimension names are resolved, and freeData runs last. With zero cells no tree is
        // built, so masterTreeRoot and leafNodeArray stay null and the value-index getters can't
        // be used.
        this.resultSet = olapDataSet;        
        this.resultSetMetadata = resultSet.getResultSetMetadata();
        this.locale = findLocale();          
        cacheData();
        if(this.cellCount > 0) buildMasterTree();
        freeData();        
    }
    public Locale getLocale() {
        return locale;
    }
    /**
     * Uses the default locale unless the result set is a BusinessQueryToOLAPDataSetAdapter that
     * reports one; an OLAPException from the adapter keeps the default.
     */
    private Locale findLocale() {
        Locale result = Locale.getDefault();
        if( resultSet instanceof BusinessQueryToOLAPDataSetAdapter ) {
            BusinessQueryToOLAPDataSetAdapter adapter = (BusinessQueryToOLAPDataSetAdapter) resultSet;            
            try {
                result = adapter.getLocale();
            }
            catch (OLAPException e) {
                // just use the default Locale above.
            }
        }
        return result;
    }
    /**
     * Returns the measure axis number.
     * @return Number of the axis that holds the measures.
     */
    public int getMeasureAxis() {
        return this.measureAxisNumber;
    }
    /**
     * Returns the tuple coordinates of every cell.
     * @return Cell coordinates, indexed by cell index.
     */
    public int[][] getPerCellTupleCoordinates() {
        // Coordinates come from OLAPUtil per cell index; if an OLAPException occurs the stack
        // trace is printed and the entries not yet filled stay null.
        int[][] coords = new int[this.cellCount][];
        try {
            for(int i=0; i<this.cellCount; i++) {
                coords[i] = OLAPUtil.calculateTupleCoordinates(this.resultSetMetadata, i);
            }
        }
        catch (OLAPException e) {
            e.printStackTrace();
        }
        return coords;
    }
    /**
     * Get the cell index at value index <code>valueIndex</code> by 
     * measure name <code>measureName</code>.
     * @param valueIndex Node index.
     * @param measureName Measure name for which to retrieve the measure index.
     */
    public int getCellIndex(int valueIndex, String measureName) {
        // Each leaf's user object is a long array indexed by measure index that holds the cell
        // number which supplied that measure, or -1 when no cell did. A name that isn't
        // registered, or that belongs to a category (measure index -1), throws
        // IllegalArgumentException.
        DataItemInfo dio = (DataItemInfo) this.uniqueNameToDataItemInfo.get(measureName);
        if(dio != null && dio.isMeasure()) {
            int measureIndex = dio.getMeasureIndex();
            OLAPDataTreeResponseNode rn = (OLAPDataTreeResponseNode) this.leafNodeArray[valueIndex];
            long[] cellIndices = (long[]) rn.getUserObject();
            int result = (int) cellIndices[measureIndex];
            return result;
        }
        throw new IllegalArgumentException("Measure not found: " + measureName);
    }
    /**
     * Get the cell index at value index <code>valueIndex</code> by 
     * measure index <code>measureIndex</code>.
     * @param measureIndex Measure index.
     * @param valueIndex Node index.
     */
    public int getCellIndex(int measureIndex, int valueIndex) {
        // Same lookup as the name-based overload but with the arguments in the opposite order,
        // measure index first and value index second; the measure index is not range-checked here.
        OLAPDataTreeResponseNode rn = (OLAPDataTreeResponseNode) this.leafNodeArray[valueIndex];
        long[] cellIndices = (long[]) rn.getUserObject();
        long cellIndex = cellIndices[measureIndex];
        return (int) cellIndex;
    }
    /**
     * Get a level variable.
     * @param levelOrHierarchyName Unique level or hierarchy name.
     * @return Level variable.
     */    
    public OLAPLevelVariable newLevelVariable(String levelOrHierarchyName) {
        // Each new* method creates a fresh variable and passes it this factory and the name
        // through connectFrom, so every call yields a separate object.
        OLAPLevelVariable v = new OLAPLevelVariable();
        v.connectFrom(this, levelOrHierarchyName);
        return v;
    }
    /**
     * Get a numeric measure variable based on measure name <code>measureName</code>.
     * @param measureName Measure name.
     * @return Measure variable.
     */
    public OLAPMeasureVariable newMeasureVariable(String measureName) {
        OLAPMeasureVariable v = new OLAPMeasureVariable();
        v.connectFrom(this, measureName);
        return v;
    }
    /**
     * Get a string measure variable based on measure name <code>measureName</code>.
     * @param measureName Measure name.
     * @return Measure variable.
     */
    public OLAPStringMeasureVariable newStringMeasureVariable(String measureName) {
        OLAPStringMeasureVariable v = new OLAPStringMeasureVariable();
        v.connectFrom(this, measureName);
        return v;
    }
    /**
     * Get a list-selection variable based on measure name <code>measureName</code>.
     * @param measureName Measure name.
     * @return List-Selection variable.
     */
    public OLAPListSelectionVariable newListSelectionVariable(ListSelectionModel listSelectionModel, String measureName) {
        OLAPListSelectionVariable v = new OLAPListSelectionVariable();
        v.connectFrom(this, listSelectionModel, measureName);
        return v;
    }
    /**
     * Returns a list of numeric measures; same as <code>getNumericMeasureNames</code>.
     */    
    public List getMeasureNames() {
        // String measures are not included.
        return getNumericMeasureNames();
    }
    /**
     * Returns a list of numeric measures.
     */    
    public List getNumericMeasureNames() {
        // Builds a new list of names in numericMeasureList order, which is the reverse of
        // measure-index order.
        List result = new ArrayList();
        for(int i=0, n=this.numericMeasureList.size(); i<n; i++) {
            DataItemInfo dio = (DataItemInfo) this.numericMeasureList.get(i);
            result.add(dio.getName());
        }
        return result;
    }
    /**
     * Returns a list of string measures.
     */    
    public List getStringMeasureNames() {
        List result = new ArrayList();
        for(int i=0, n=this.stringMeasureList.size(); i<n; i++) {
            DataItemInfo dio = (DataItemInfo) this.stringMeasureList.get(i);
            result.add(dio.getName());
        }
        return result;
    }
    /**
     * Get a list of unique level names for an axis.
     * @param axisNumber <code>OLAPDataSetInterface.SLICERS_AXIS</code> = -1; <code>OLAPDataSetInterface.COLUMN_AXIS</code> = 0; <code>OLAPDataSetInterface.ROW_AXIS</code> = 1
     * @return List of unique level names.
     */
    public List getLevelNames(int axisNumber) {
        // An axis number with no categories yields an empty list; slicer categories are found
        // under -1.
        List l = (List) this.categoryByAxisMap.get(new Integer(axisNumber));
        List result = new ArrayList();
        if(l != null) {
            for(int i=0, n=l.size(); i<n; i++) {
                DataItemInfo dio = (DataItemInfo) l.get(i);
                result.add(dio.getName());
            }
        }
        return result;
    }    
    /**
     * Get a list of unique hierarchy names for an axis.
     * @param axisNumber <code>OLAPDataSetInterface.SLICERS_AXIS</code> = -1; <code>OLAPDataSetInterface.COLUMN_AXIS</code> = 0; <code>OLAPDataSetInterface.ROW_AXIS</code> = 1
     * @return List of unique hierarchy names.
     */
    public List getHeirarchyNames(int axisNumber) {
        List l = (List) this.categoryByAxisMap.get(new Integer(axisNumber));
        // Collects each level's hierarchy name once, in first-seen order, so two levels of one
        // hierarchy give a single entry.
        List list = new LinkedList();
        if(l != null) {
            for(int i=0; i<l.size(); i++) {
                DataItemInfo dio = (DataItemInfo) l.get(i);
                String n = dio.getHierarchyName();
                if( ! list.contains(n) ) list.add(n);
            }
        }
        return list;
    }
    /**
     * Given a level or hierarchy name, return the corresponding hierachy name.
     * @param uniqueLevelName Unique level name.
     * @return Hierachy name.
     */
    public String getHierachyName(String uniqueLevelName) {
        // Accepts a level, measure or hierarchy key; for a hierarchy the first listed level
        // answers, and an unregistered name throws IllegalArgumentException.
        Object o = this.uniqueNameToDataItemInfo.get(uniqueLevelName);
        if( o instanceof DataItemInfo ) {
            DataItemInfo dio = (DataItemInfo) o;
            return dio.getHierarchyName();
        }
        if( o instanceof List ) {
            List l = (List) o;
            DataItemInfo dio = (DataItemInfo) l.get(0); // Any dio in the list will have the same hierarchy.
            return dio.getHierarchyName();                        
        }
        throw new IllegalArgumentException("Unknown uniqueLevelName: " + uniqueLevelName);
    }
    /**
     * Get dimension type from level name or hierarchy name.
     * @param uniqueName Level or hierarchy name.
     * @return Dimension type.
     */
    public int getDimensionType(String uniqueName) {
        // Resolves like getHierachyName; the type was fixed when the DataItemInfo was built: 2 for
        // measure elements, otherwise the type reported by the cube metadata, or the default 4.
        Object o = this.uniqueNameToDataItemInfo.get(uniqueName);
        if( o instanceof DataItemInfo ) {
            DataItemInfo dio = (DataItemInfo) o;
            return dio.getDimensionType();
        }
        if( o instanceof List ) {
            List l = (List) o;
            DataItemInfo dio = (DataItemInfo) l.get(0); // Any dio in the list will have the same hierarchy.
            return dio.getDimensionType();                        
        }
        throw new IllegalArgumentException("Unknown uniqueLevelName: " + uniqueName);        
    }
    /**
     * Given a level or hierarchy name, return the corresponding hierachy label.
     * @param uniqueLevelName Unique level name.
     * @return Hierachy label.
     */
    public String getHierachyLabel(String uniqueLevelName) {
        // Hierarchy labels are the dimension names picked in findDimensionAndHierachyNames.
        Object o = this.uniqueNameToDataItemInfo.get(uniqueLevelName);
        if( o instanceof DataItemInfo ) {
            DataItemInfo dio = (DataItemInfo) o;
            return dio.getHierarchyLabel();
        }
        if( o instanceof List ) {
            List l = (List) o;
            DataItemInfo dio = (DataItemInfo) l.get(0); // Any dio in the list will have the same hierarchy label.
            return dio.getHierarchyLabel();                        
        }
        throw new IllegalArgumentException("Unknown uniqueLevelName: " + uniqueLevelName);
    }
    /**
     * Given a level name, return the corresponding OLAP result set id.
     * @param uniqueLevelName Unique level name.
     * @return OLAP result set id
     */
    public String getResultSetId(String uniqueLevelName) {
        // Expects a level or measure name; a hierarchy key maps to a List, which this cast does
        // not accept. The id is looked up on first request and kept on the DataItemInfo when
        // found.
        DataItemInfo dio = (DataItemInfo) this.uniqueNameToDataItemInfo.get(uniqueLevelName);
        if( dio != null ) {
            return dio.getResultSetId();           
        }
        throw new IllegalArgumentException("Unknown uniqueLevelName: " + uniqueLevelName);
    }    
    public String getUniqueLevelName(String resultSetId) {
        // Linear scan of the map values that skips hierarchy lists; each info is stored under two
        // keys and may be visited twice, and the first match in HashMap iteration order wins. Null
        // when no info has that id. Asking each info for its id can start the lazy id lookup for
        // infos not yet asked.
        Collection values = this.uniqueNameToDataItemInfo.values();
        Iterator iter = values.iterator();
        while( iter.hasNext() ) {
            Object o = iter.next();
            if( o instanceof DataItemInfo ) {
                DataItemInfo dio = (DataItemInfo) o;
                String id = dio.getResultSetId();       
                if( id != null && id.equals(resultSetId) ) {                    
                    return dio.getName();
                }
            }
        }
        return null;        
    }
    public String getHierarchyNameFromResultId(String resultSetId) {
        // Same scan as getUniqueLevelName, returning the matching info's hierarchy name instead.
        Collection values = this.uniqueNameToDataItemInfo.values();
        Iterator iter = values.iterator();
        while( iter.hasNext() ) {
            Object o = iter.next();
            if( o instanceof DataItemInfo ) {
                DataItemInfo dio = (DataItemInfo) o;
                String id = dio.getResultSetId();       
                if( id != null && id.equals(resultSetId) ) {                    
                    return dio.getHierarchyName();
                }
            }
        }
        return null;
    }
    /**
     * Given a hierachy name, return the level names that comprise it.
     * @param heirarchyName Unique hierachy name.
     * @return Unique level names.
     */
    public List getLevelNamesForHeirarchy(String heirarchyName) {
        // Returns null for an unknown name; a level or measure name maps to a DataItemInfo, which
        // the List cast does not accept. Level order is registration order.
        List list = null;
        List l = (List) this.uniqueNameToDataItemInfo.get(heirarchyName);
        if( l != null ) {
            list = new ArrayList();            
            for(int i=0; i<l.size(); i++) {
                DataItemInfo dio = (DataItemInfo) l.get(i);
                list.add(dio.getName());
            }
        }
        return list;
    }
    /**
     * Given a hierachy name, return the level labels that comprise it.
     * @param heirarchyName Unique hierachy name.
     * @return Unique level labels.
     */    
    public List getLevelLabelsForHierarchy(String heirarchyName) {
        // Same lookup as getLevelNamesForHeirarchy, collecting labels instead of names.
        List list = null;
        List l = (List) this.uniqueNameToDataItemInfo.get(heirarchyName);
        if( l != null ) {
            list = new ArrayList();            
            for(int i=0; i<l.size(); i++) {
                DataItemInfo dio = (DataItemInfo) l.get(i);
                list.add(dio.getLabel());
            }
        }
        return list;
    }
    /**
     * Is an axis ragged or unbalanced.
     * @param axisNumber <code>OLAPDataSetInterface.SLICERS_AXIS</code> = -1; <code>OLAPDataSetInterface.COLUMN_AXIS</code> = 0; <code>OLAPDataSetInterface.ROW_AXIS</code> = 1
     * @return Always returns <code>true</code>.
     */    
    public boolean isRaggedOrUnbalanced(int axisNumber) {
        // Returns true for every axis number; the argument is not read.
        return true;
    }
    /**
     * Get a label for a variable name, hierarchy name, or measure name.
     * @param uniqueName Variable name, hierarchy name, or measure name.
     * @return Variable label, hierarhy label, or measure label.
     */
    public String getLabel(String uniqueName) {
        // Unlike most getters this returns null for an unknown name instead of throwing; a
        // hierarchy name gives the first level's hierarchy label.
        String result = null;
        Object o = this.uniqueNameToDataItemInfo.get(uniqueName);        
        boolean isHierarchy = o instanceof List;
        if( isHierarchy ){
            List l = (List) o;                                
            DataItemInfo dio = (DataItemInfo) l.get(0);
            result = dio.getHierarchyLabel();            
        }
        else {            
            DataItemInfo dio = (DataItemInfo) o;            
            if( dio != null ) {
                result = dio.getLabel();            
            }
        }
        return result;
    }    
    /**
     * Get number of leaf nodes in the master tree.
     * @return Number of leaf nodes in the master tree.
     */
    public int getValueCount() {
        // Requires a built tree; with zero cells leafNodeArray is null.
        return this.leafNodeArray.length; 
    }
    /**
     * Get the name of the format associated with a variable with name <code>uniqueLevelName</code>.
     */
    public String getFormat(String uniqueLevelName) {
        // Format names exist only for infos built with a tuple element, which are measures, and
        // only through a BusinessQueryToOLAPDataSetAdapter; categories, and so hierarchies, give
        // null.
        Object o = this.uniqueNameToDataItemInfo.get(uniqueLevelName);
        if( o instanceof DataItemInfo ) {
            DataItemInfo dio = (DataItemInfo) o;
            return dio.getFormatName();            
        }
        if( o instanceof List ) {
            List l = (List) o;            
            DataItemInfo dio = (DataItemInfo) l.get(0); // Any dio in the list will have the same hierarchy.
            return dio.getFormatName();                        
        }
        throw new IllegalArgumentException("Unknown uniqueLevelName: " + uniqueLevelName);
    }
    /**
     * Get format instance associated with a variable with name <code>uniqueLevelName</code>.
     */
    public java.text.Format getFormatInstance(String uniqueLevelName) {
        // The format object is created lazily by DataItemInfo.getFormat and is null when there is
        // no format name, the name gives a character format, or creation throws.
        Object o = this.uniqueNameToDataItemInfo.get(uniqueLevelName);
        if( o instanceof DataItemInfo ) {
            DataItemInfo dio = (DataItemInfo) o;
            return dio.getFormat();            
        }
        if( o instanceof List ) {
            List l = (List) o;            
            DataItemInfo dio = (DataItemInfo) l.get(0); // Any dio in the list will have the same hierarchy.
            return dio.getFormat();
        }
        throw new IllegalArgumentException("Unknown uniqueLevelName: " + uniqueLevelName);                
    }    
    /**
     * Get axis for a variable with name <code>uniqueLevelName</code>.
     * @param uniqueLevelName Variable or hierarchy name.
     * @return Number of axis in which level resides.
     */    
    public int getAxisNumber(String uniqueLevelName) {
        // Uses DataItemInfo.getAxisNumber, which reports 0 if the axis throws.
        Object o = this.uniqueNameToDataItemInfo.get(uniqueLevelName);
        if( o instanceof DataItemInfo ) {
            DataItemInfo dio = (DataItemInfo) o;
            return dio.getAxisNumber();
        }
        if( o instanceof List ) {
            List l = (List) o;
            DataItemInfo dio = (DataItemInfo) l.get(0); // Any dio in the list will have the same hierarchy.
            return dio.getAxisNumber();                        
        }
        throw new IllegalArgumentException("Unknown uniqueLevelName: " + uniqueLevelName);
    }
    public ResultSetInterface getResultSet() { 
        return this.resultSet; 
    }
    public ResultSetMetadataInterface getResultSetMetadata() {
        return this.resultSetMetadata;
    }
    /**
     * Used by computeMeasureIndices; reads tuples through the cache, so it only works before
     * freeData.
     */
    private void computeMinTupleDepthByAxisIndex(AxisInterface[] axes) throws OLAPException {        
        this.minTupleDepthByAxisIndex = new int[axes.length];
        for(int i=0; i<axes.length; i++) {
            if( axes[i].getAxisNumber() != -1 ) {
                this.minTupleDepthByAxisIndex[i] = getMinTupleDepth(axes[i]);
            }
        }        
    } 
    /**
     * Non-slicer axes register one category per distinct non-measure unique level name, in axis
     * and header order, reading header and level-name arrays at the same position. When those axes
     * give no categories, the slicer axis contributes one combined category. Measures are
     * registered afterwards, so category names take their keys first.
     */
    private void createUniqueNameToDataItemInfo(AxisInterface[] axes, TupleElementInterface[][][] tupleElements) throws OLAPException {                
        AxisInterface slicersAxis = null;
        for(int i=0; i<axes.length; i++) {
            AxisInterface axis = axes[i];
            if( axis.getAxisNumber() != -1 ) {
                String[] h = axis.getAxisHeaders();
                String[] uln = axis.getUniqueLevelNames();
                for(int j=0; j<h.length; j++) {
                    if( ! isMeasureLevel(axis, uln[j]) ) {                     
                        DataItemInfo dio = (DataItemInfo) this.uniqueNameToDataItemInfo.get(uln[j]);
                        // Do not call updateCategoryBook needlessly.  Multiple tuple elements
                        // can have the same uln.
                        if( dio == null ) {                            
                            updateCategoryBooks(uln[j], h[j], axis);
                        }
                    }
                }
            }
            else {
                slicersAxis = axis;
            }
        }

        // Example: a result with only measures on the column axis and two non-measure slicer
        // levels gets one category named after both slicer levels joined by a comma.
        if( this.categoryList.size() == 0 && slicersAxis != null ) {
            // When no categories, use slicer items.
            String[] nameLabel = getSlicersNameLabel(slicersAxis);
            updateCategoryBooks(nameLabel[0], nameLabel[1], slicersAxis);
        }
        
        computeMeasureIndices(tupleElements);                    
    }
    /**
     * Registers a category under its own name, its converted name, its hierarchy's list and its
     * axis list, and appends it to categoryList. Example: the first three categories get
     * categoryLevel 0, 1 and 2; if only the third sits on axis 0, its per-axis level is 0.
     */
    private void updateCategoryBooks(String uniqueLevelName, String label, AxisInterface axis) throws OLAPException {                                
        DataItemInfo dio = new DataItemInfo(axis, uniqueLevelName, label, null);
        // The size before appending equals this category's index in categoryList.
        dio.setCategoryLevel(this.categoryList.size()); 
        
        //
        // Forward index by name.
        //
        this.uniqueNameToDataItemInfo.put(uniqueLevelName, dio);
        this.uniqueNameToDataItemInfo.put(Variable.convertToNameString(uniqueLevelName), dio); // Also index by the converted name.
        
        //
        // Forward index by hierarchy name.
        //
        String hName = dio.getHierarchyName();
        List l = (List) this.uniqueNameToDataItemInfo.get(hName);
        if( l == null ) {
            l = new ArrayList();
            this.uniqueNameToDataItemInfo.put(hName, l);
            this.uniqueNameToDataItemInfo.put(Variable.convertToNameString(hName), l); // Also index by the converted name.
        }
        l.add(dio);
        
        //
        // Axis index.
        //
        int axisNumber = axis.getAxisNumber();
        if( axisNumber == -1 ) axisNumber = 0;
        // The key is the raw axis number, so a slicer category lands under -1, where
        // getHierarchyCount and getLevelNames(-1) look.
        Integer key = new Integer(axis.getAxisNumber());        
        l = (List) this.categoryByAxisMap.get(key);                
        if( l == null ) {
            l = new ArrayList();                    
            this.categoryByAxisMap.put(key, l);                    
        }
        dio.setPerAxisCategoryLevel(l.size());
        l.add(dio);
        
        //
        // Single list of categories.
        //
        this.categoryList.add(dio); 
    }
    /**
     * Assigns measure indices and fills the numeric and string measure lists. The returned info is
     * the last one visited in the split loop, or null, and the caller ignores it.
     */
    private DataItemInfo computeMeasureIndices(TupleElementInterface[][][] tupleElements2) throws OLAPException {
        int tupleElementIndex = -1;
        String name = null;
        DataItemInfo dio = null;
        ArrayList measures = new ArrayList();
        // Throws RuntimeException when no axis holds a measure level.
        this.measureAxisNumber = calculateAxisNumberWhereMeasuresLive();
        computeMinTupleDepthByAxisIndex(this.axisCache);
        if( this.measureAxisNumber == -1 ) {
            // With measures on the slicer, only the first measure element among the last cached
            // axis's tuples is registered, with index 0.
            AxisInterface axis = this.axisCache[this.axisCache.length - 1];
            computeMinTupleDepthByAxisIndex(this.axisCache);
            TupleInterface[] tuples = axis.getTuples(0, -1);            
            TupleElementInterface tupleElement = findMeasureElement(tuples);
            if( tupleElement != null ) {
                dio = new DataItemInfo(axis, tupleElement.getName(), tupleElement.getLabel(), tupleElement);
                dio.setMeasureIndex(0);
                dio.setTupleElement(tupleElement);
                name = tupleElement.getName();            
                this.uniqueNameToDataItemInfo.put(name, dio);
                this.uniqueNameToDataItemInfo.put(Variable.convertToNameString(name), dio); // Also index by the converted name.
                measures.add(dio);
            }            
        }
        else {
        
            // Measures get indices in order of first appearance while scanning cells. Example: if
            // cell 0's tuple on the measure axis holds Sales and cell 1's holds Cost, Sales gets 0
            // and Cost gets 1, and later cells repeating them add nothing. Both caches are indexed
            // by the axis number here, which relies on the measure axis's cache position equalling
            // its axis number.
            for(int cellIndex = 0; cellIndex < this.cellCount; cellIndex++) {                
                int[] coords = OLAPUtil.calculateTupleCoordinates(this.resultSetMetadata, cellIndex);
                AxisInterface axis = this.axisCache[this.measureAxisNumber];
                int tupleIndex = coords[this.measureAxisNumber];
                TupleElementInterface[] tupleElements = tupleElements2[axis.getAxisNumber()][tupleIndex];
                for(tupleElementIndex=0; tupleElementIndex < tupleElements.length; tupleElementIndex++) {
                    TupleElementInterface tupleElement = tupleElements[tupleElementIndex];
                    name = tupleElement.getName();
                    if( isMeasure(tupleElement) ) {                                       
                        dio = (DataItemInfo) this.uniqueNameToDataItemInfo.get(name);
                        if( dio == null ) {                            
                            dio = new DataItemInfo(axis, tupleElement.getName(), tupleElement.getLabel(), tupleElement);
                            dio.setMeasureIndex(measures.size());                   
                            this.uniqueNameToDataItemInfo.put(name, dio);
                            this.uniqueNameToDataItemInfo.put(Variable.convertToNameString(name), dio); // Also index by the converted name.
                            measures.add(dio);
                        }                
                    }                    
                }
            }
        }

        //
        // Split measures into numeric and string lists.
        //
        for(int i=0; i<measures.size(); i++) {
            dio = (DataItemInfo) measures.get(i);
            if( dio.getMeasureType() == String.class ) {
                this.stringMeasureList.add(0, dio);
            }
            else {
                this.numericMeasureList.add(0, dio);                
            }
        }
        
        return dio;
    }    
    /**
     * Returns the trimmed label of the first element of the tuple that is on that level, or an
     * empty string when the tuple has none.
     */
    public String getLevelLabel(TupleInterface tuple, String uniqueLevelName) throws OLAPException {
        String label = null;
        for(int i=0; i<tuple.getTupleDepth(); i++) {
            TupleElementInterface tupleElement = tuple.getElement(i);
            if( tupleElement.getUniqueLevelName().equals(uniqueLevelName) ) {
                label = tupleElement.getLabel();
                break;
            }
        }
        if (label == null) {
           label = "";
        }
        return label.trim();
    }
    /**
     * Counts distinct hierarchies on the row (1), column (0) and slicer (-1) axes; this sizes each
     * response node's cached-label array, so the number of distinct hierarchy names ever asked of
     * response nodes must not exceed it.
     */
    private int getHierarchyCount() {
        
        // Row, column and slicer hierarchies.
        int rowCount = getHeirarchyNames(1).size();
        int columnCount = getHeirarchyNames(0).size();        
        int slicerCount = getHeirarchyNames(-1).size();
        
        return rowCount + columnCount + slicerCount;
    }
    /**
     * A hierarchy name gives the joined labels of all its levels on this leaf's path; a level name
     * gives the formatted value of the group at the level's categoryLevel, or an empty string when
     * the path has none. The name must be registered.
     */
    public String getLevelLabel(String uniqueName, int valueIndex) {
        String label = "";        
        Object o = this.uniqueNameToDataItemInfo.get(uniqueName);
        
        // Hierarchy name?
        boolean isHierarchy = o instanceof List;
        if( isHierarchy ) {                    
            label = aggregateHierarchyLevelNames((OLAPDataTreeResponseNode)this.leafNodeArray[valueIndex], uniqueName);
        }        
        else {
            // Level name.
            DataItemInfo dio = (DataItemInfo) o;
            DataTreeGroupNode gn = DataTreeUtil.findGroupAtLevel((OLAPDataTreeResponseNode)this.leafNodeArray[valueIndex], dio.getCategoryLevel());
            if( gn != null ) {
                label = gn.getFormattedValue();
            }
        }        
        return label;
    }
    /**
     * Null for anything that isn't a hierarchy name.
     */
    public String getLevelName(String hierarchyName, int valueIndex) {
        
        String result = null;
        Object o = this.uniqueNameToDataItemInfo.get(hierarchyName);
        
        // Hierarchy name?
        boolean isHierarchy = o instanceof List;
        if( isHierarchy ) {                    
            result = findLevelName((OLAPDataTreeResponseNode) this.leafNodeArray[valueIndex], hierarchyName);
        }
        
        return result;
    }    
    /**
     * Returns the formatted value of the deepest group on the leaf's path that belongs to the
     * hierarchy; null for non-hierarchy names.
     */
    public String getLowestLevelLabel(String hierarchyName, int valueIndex) {
        
        String result = null;
        Object o = this.uniqueNameToDataItemInfo.get(hierarchyName);
        
        // Hierarchy name?
        boolean isHierarchy = o instanceof List;
        if( isHierarchy ) {                    
            result = findLevelLabel((OLAPDataTreeResponseNode) this.leafNodeArray[valueIndex], hierarchyName);
        }        
        return result;
    }    
    /**
     * Walks up from the leaf's parent and stops at the first group in the hierarchy; if none
     * matches, the walk ends at the root and the root's formatted value is returned.
     */
    private String findLevelLabel(OLAPDataTreeResponseNode leaf, String hierarchyName) {
        DataTreeGroupNode current = (DataTreeGroupNode) leaf.getParent();
        while( current.getParent() != null ) {
            if( hierarchyName.equals(getHiercharyName(current)) ) break;
            current = (DataTreeGroupNode) current.getParent();            
        }
        return current.getFormattedValue();
    }
    /**
     * Finds the deepest group of the hierarchy on the leaf's path as findLevelLabel does, then
     * returns the label of the master tree's level variable at that group's level index, so the
     * master DataTreeInfo must already be set.
     */
    private String findLevelName(OLAPDataTreeResponseNode leaf, String hierarchyName) {
        String result = null;
        DataTreeGroupNode current = (DataTreeGroupNode) leaf.getParent();
        while( current.getParent() != null ) {
            if( hierarchyName.equals(getHiercharyName(current)) ) break;
            current = (DataTreeGroupNode) current.getParent();            
        }
        int levelIndex = current.getLevelIndex();
        DataTreeInfo info = (DataTreeInfo) this.masterTreeRoot.getValue();
        OLAPLevelVariable variable = (OLAPLevelVariable)info.getGroupVariableAt(levelIndex);
        return variable.getLabel();
    }    
    private String aggregateHierarchyLevelNames(OLAPDataTreeResponseNode leaf, String hierarchyName) {
        
        // Results are cached per leaf and hierarchy, so the walk below runs once per pair; a
        // hierarchy absent from the path caches an empty string.
        String value = leaf.getHierarchyValue(hierarchyName);
        if( value != null ) return value;
        
        //
        // Construct a list from lowest position to highest position that belong to this hierachy name.
        //
        this.aggregateNodeList.clear();
        DataTreeGroupNode current = (DataTreeGroupNode) leaf.getParent();
        while( current.getParent() != null ) {
            if( hierarchyName.equals(getHiercharyName(current)) ) {
                this.aggregateNodeList.add(current);
            }            
            current = (DataTreeGroupNode)current.getParent();            
        }        
        int n = this.aggregateNodeList.size();        
        
        //
        // Iterate backwards over list to place level positions from highest position to lowest position.
        //
        this.aggregateStringBuffer.setLength(0);
        for(int i=n-1; i>=0; i--) {
            DataTreeGroupNode g = (DataTreeGroupNode) this.aggregateNodeList.get(i);
            if( this.aggregateStringBuffer.length() > 0 ) {
                this.aggregateStringBuffer.append(", ");
            }
            this.aggregateStringBuffer.append(g.getFormattedValue());
        }
        // Example: a path Year 2004, Quarter Q1, Month Jan in one hierarchy is collected as Jan,
        // Q1, 2004 and joined as "2004, Q1, Jan".
        String an = this.aggregateStringBuffer.toString();
        leaf.setHierarchyValue(an, hierarchyName);
        return an;
    }    
    /**
     * Returns the first measure element in tuple and element order, or null when there is none.
     */
    private TupleElementInterface findMeasureElement(TupleInterface[] tuples) throws OLAPException {
        TupleInterface tuple = null;
        TupleElementInterface tupleElement = null;
        for(int i=0; i<tuples.length; i++) {        
            tuple = tuples[i];
            TupleElementInterface[] tupleElements = tuple.getElements(0, -1);
            for(int j=0; j<tupleElements.length; j++) {
                tupleElement = tupleElements[j];
                if( isMeasure(tupleElement) ) return tupleElement;
            }        
        }
        return null;
    }
    /**
     * Reads the value the leaf stored at that measure index; the response node decides when
     * MissingValueException is thrown.
     */
    public double getNumericValue(int measureIndex, int valueIndex) throws MissingValueException {
        OLAPDataTreeResponseNode rn = (OLAPDataTreeResponseNode) this.leafNodeArray[valueIndex];
        return rn.getDoubleValue(measureIndex);
    }
    public String getStringValue(int measureIndex, int valueIndex) throws MissingValueException {
        OLAPDataTreeResponseNode rn = (OLAPDataTreeResponseNode) this.leafNodeArray[valueIndex];
        return rn.getStringValue(measureIndex);
    }    
    /**
     * A tuple element counts as a measure only when its type is TupleElementType.MEASURE.
     */
    private boolean isMeasure(TupleElementInterface te) throws OLAPException {
        return te.getType() == TupleElementType.MEASURE;
    }
    /**
     * Scans axes in cache order and returns the axis number, not the cache position, of the first
     * axis holding a measure level.
     */
    private int calculateAxisNumberWhereMeasuresLive() throws OLAPException {
        for(int axisIndex = 0; axisIndex < this.axisCache.length; axisIndex++) {
            AxisInterface axis = this.axisCache[axisIndex];
            String[] uniqueLevelNames = axis.getUniqueLevelNames();
            for(int i=0; i<uniqueLevelNames.length; i++) {
                if( isMeasureLevel(axis, uniqueLevelNames[i])) return axis.getAxisNumber();
            }            
        }
        throw new RuntimeException("Can't find measures.");
    }
    /**
     * Decided by the first cached element whose unique level name matches; false when no element
     * has that level. Needs the caches, so it only works during construction.
     */
    private boolean isMeasureLevel(AxisInterface axis, String uniqueLevelName) throws OLAPException {        
        boolean result = false;
        int axisIndex = getAxisCacheIndex(axis);        
        for(int i=0; i<this.tupleElementCache[axisIndex].length; i++ ) {
            TupleElementInterface[] tes = this.tupleElementCache[axisIndex][i];
            for(int j=0; j<tes.length; j++) {
                TupleElementInterface te = tes[j];
                if( te.getUniqueLevelName().equals(uniqueLevelName) ) {
                    return isMeasure(te);
                }
            }            
        }
        return result;                
    }
    /**
     * Fetches tuples from the axis directly, unlike getMinTupleDepth, which reads the cache.
     */
    public int getMaxTupleDepth(AxisInterface axis) throws OLAPException {
        return OLAPUtil.getMaximumTupleDepth(axis.getTuples(0, -1));
    }
    /**
     * Returns Integer.MAX_VALUE for an axis with no tuples.
     */
    public int getMinTupleDepth(AxisInterface axis) throws OLAPException {
        int minimumTupleDepth = Integer.MAX_VALUE;
        TupleInterface[] tuples = getTuples(axis);
        for(int i=0; i<tuples.length; i++) {
            if( tuples[i].getTupleDepth() < minimumTupleDepth ) {
                minimumTupleDepth = tuples[i].getTupleDepth();
            }
        }
        return minimumTupleDepth;
    }    
    /**
     * Matches by axis number and throws RuntimeException when no cached axis has it; the caches
     * must still be present.
     */
    private int getAxisCacheIndex(AxisInterface axis) throws OLAPException {
        for(int i=0; i<this.axisCache.length; i++) {
            if( axis.getAxisNumber() == this.axisCache[i].getAxisNumber() ) return i;
        }
        throw new RuntimeException("Can't find axis.");        
    }    
    private TupleInterface[] getTuples(AxisInterface axis) throws OLAPException {
        return this.tupleCache[getAxisCacheIndex(axis)];
    }    
    private String[] getLevelNames(AxisInterface axis) throws OLAPException {
        // Fall back to the axis headers when the unique level names are unusable.
        String[] names = axis.getUniqueLevelNames();
        // Example: headers replace the names when there are two names but three dimension names,
        // or when the first name is empty.
        if( names.length <= 0 || names.length != axis.getDimensionNames().length || names[0] == null || names[0].length() == 0 ) {
            names = axis.getAxisHeaders();
        }
        return names;
    }
    /**
     * Returns a copy rebuilt from the leaves, so callers can change it without touching the master
     * tree.
     */
    public DataTreeGroupNode getTree() {
        DataTreeGroupNode copy = DataTreeUtil.copyTree(this.leafNodeArray);        
        return copy;
    }
    /**
     * Get a sub <code>DataTree</code> based on a list of unique level or hierarchy names.
     * @param uniqueLevelOrHierarchyNames A List of unique level or hierarchy names.
     * @return Sub data tree.
     */
    public DataTreeGroupNode createSubTree(List uniqueLevelOrHierarchyNames) {
        // Path scratch list reused for every leaf.
        ArrayList path = new ArrayList();

        //
        // Flatten uniqueLevelOrHierarchyNames if needed.
        //        
        uniqueLevelOrHierarchyNames = expandHierarchies(uniqueLevelOrHierarchyNames);

        //
        // Create new tree.
        //
        DataTreeGroupNode subTreeRoot = new OLAPDataTreeGroupNode();
        DataTreeInfo masterInfo = (DataTreeInfo) this.masterTreeRoot.getValue();
        // Each leaf contributes the master group nodes whose level matches a requested name, and
        // addGroupPath adds that path to the new tree.
        for(int i=0; i<this.leafNodeArray.length; i++ ) {
            OLAPDataTreeResponseNode rn = (OLAPDataTreeResponseNode) this.leafNodeArray[i];
            makePath(uniqueLevelOrHierarchyNames, rn, masterInfo, path);            
            DataTreeUtil.addGroupPath(subTreeRoot, path, true);            
        }

        //
        // Re-wire level index to fit subtree.
        //
        List dioList = new ArrayList();
        // levelToLevel maps each master level index to its position in the requested list, or -1
        // when not requested. Example: master levels Region 0, Year 1, Product 2 and request
        // [Product, Region] give [1, -1, 0]. Every requested name must be a master level, since a
        // -1 from getMasterLevelIndex would be used as an array index.
        int[] levelToLevel = new int[masterInfo.getGroupVariableCount()];
        clearLevelToLevel(levelToLevel);
        DataItemInfo dio;
        for(int i=0; i<uniqueLevelOrHierarchyNames.size(); i++) {
            dio = (DataItemInfo) this.uniqueNameToDataItemInfo.get(uniqueLevelOrHierarchyNames.get(i));
            levelToLevel[getMasterLevelIndex(dio.getName())] = i;
            dioList.add(dio);
        }
        // The subtree's DataTreeInfo carries only level variables, in request order; no measure
        // variables are passed.
        masterInfo = newDataTreeInfo(dioList, null);
        subTreeRoot.setValue(masterInfo);
        convertLevelIndices(subTreeRoot, levelToLevel);

        return subTreeRoot;
    }
    /**
     * Index 0 holds the row tree and index 1 the column tree.
     */
    public DataTreeGroupNode[] createRowColumnTrees(List rowNames, List columnNames) throws OLAPException  {
        DataTreeGroupNode[] roots = new DataTreeGroupNode[2];
        roots[0] = createSubTree(rowNames);
        roots[1] = createSubTree(columnNames);
        return roots;
    }
    /**
     * Path order follows the requested names, not tree depth: for each name the walk from the
     * leaf's parent up to the root's child adds every group on that level; the root is excluded by
     * the parent check.
     */
    private void makePath(List columnNames, OLAPDataTreeResponseNode rn, DataTreeInfo info, List path) {
        path.clear();
        for(int j=0; j<columnNames.size(); j++) {
            String n = (String) columnNames.get(j);                        
            DataTreeGroupNode gn = (DataTreeGroupNode) rn.getParent();                                
            while( gn != null && gn.getParent() != null ) {
                int levelIndex = gn.getLevelIndex();                
                String levelName = info.getGroupVariableAt(levelIndex).getColumnName();
                if( n.equals(levelName) ) {
                    path.add(gn);
                }                    
                gn = (DataTreeGroupNode) gn.getParent();                                
            }            
        }
    }
    /**
     * Replaces each hierarchy name with its level names and keeps other names; a null list passes
     * through unchanged. Example: [Time, Product] with Time holding Year and Month gives [Year,
     * Month, Product].
     */
    private List expandHierarchies(List uniqueNames) {
        if( uniqueNames != null ) {
            List tempList = new ArrayList();                    
            for(int i=0; i<uniqueNames.size(); i++) {
                String n = (String) uniqueNames.get(i);
                boolean isHierarchy = this.uniqueNameToDataItemInfo.get(n) instanceof List;                        
                if( isHierarchy ) {
                    List l = getLevelNamesForHeirarchy(n);       
                    tempList.addAll(l);                    
                }
                else {    
                    tempList.add(n);
                }
            }
            return tempList;
        }
        return uniqueNames;
    }
    /**
     * -1 marks master levels absent from the subtree.
     */
    private void clearLevelToLevel(int[] levelToLevel) {
        for(int i=0; i<levelToLevel.length; i++) {
            levelToLevel[i] = -1;
        }        
    }
    /**
     * Linear search of the master level variables by column name; -1 when none matches.
     */
    private int getMasterLevelIndex(String levelName) {
        int result = -1;
        DataTreeInfo mainInfo = (DataTreeInfo) this.masterTreeRoot.getValue();
        for(int i=0; i<mainInfo.getGroupVariableCount(); i++) { 
            if( levelName.equals(mainInfo.getGroupVariableAt(i).getColumnName()) ) {
                result = i;
                break;
            }
        }                
        return result;
    }
    /**
     * Skips the root, which has no level of its own.
     */
    private void convertLevelIndices(DataTreeGroupNode r, int[] levelToLevel) {
        Enumeration e = r.depthFirstEnumeration();
        while( e.hasMoreElements() ) {
            DataTreeGroupNode gn = (DataTreeGroupNode) e.nextElement();
            if( gn.getParent() != null ) {
                gn.setLevelIndex(levelToLevel[gn.getLevelIndex()]);
            }
        }
    }
    /**
     * Level variables come from the category infos; each measure info becomes a string or numeric
     * measure variable by its measure type. Either list may be null.
     */
    private DataTreeInfo newDataTreeInfo(List categoryDataItemInfoList, List measureDataItemInfo) {
        DataTreeInfo info = null;
        ArrayList gv = new ArrayList();
        ArrayList rv = new ArrayList();
        if( categoryDataItemInfoList != null ) {
            for(int i=0, n=categoryDataItemInfoList.size(); i<n; i++) {
                DataItemInfo dio = (DataItemInfo) categoryDataItemInfoList.get(i);
                gv.add( newLevelVariable(dio.uniqueLevelName) );
            }            
        }
        if( measureDataItemInfo != null ) {
            for(int i=0, n=measureDataItemInfo.size(); i<n; i++) {
                DataItemInfo dio = (DataItemInfo) measureDataItemInfo.get(i);
                if( dio.getMeasureType() == String.class ) {
                    rv.add( newStringMeasureVariable(dio.uniqueLevelName));                    
                }
                else {
                    rv.add( newMeasureVariable(dio.uniqueLevelName) );
                }
            }
        }
        info = new DataTreeInfo(gv, rv);
        return info;
    }
    /**
     * Everything that reads the caches, including building a DataItemInfo, must run before this.
     */
    private void freeData() {
        this.tupleElementCache = null;
        this.tupleCache = null;
        this.axisCache = null;
    }    
    /**
     * Snapshots each axis's tuples and each tuple's elements so the cell loops don't ask the
     * result set again; the cell count is narrowed to int.
     */
    private void cacheData() throws OLAPException {
        //
        // Cache all tuple elements.
        //
        this.cellCount = (int) this.resultSet.getCellCount();
        this.axisCache = this.resultSetMetadata.getAxes(0, -1);
        this.tupleElementCache = new TupleElementInterface[this.axisCache.length][][];
        this.tupleCache = new TupleInterface[this.axisCache.length][];
        for(int axisIndex = 0; axisIndex < this.axisCache.length; axisIndex++) {
            AxisInterface axis = this.axisCache[axisIndex];                           
            this.tupleCache[axisIndex] = axis.getTuples(0, -1);
            int tupleCount = this.tupleCache[axisIndex].length;
            this.tupleElementCache[axisIndex] = new TupleElementInterface[tupleCount][];
            for(int t=0; t<tupleCount; t++) {
                TupleInterface tuple = this.tupleCache[axisIndex][t];
                this.tupleElementCache[axisIndex][t] = tuple.getElements(0, -1);
            }
        }        
    }
    /**
     * For each cell, its tuples on the non-slicer axes become a path of group nodes, one per
     * non-measure element; measure elements only set which measure slot the cell fills, and a
     * total or subtotal element drops the whole cell. The path is added to the master tree
     * unsorted and the cell value goes into the leaf response node at the measure index.
     */
    private void buildMasterTree() throws OLAPException {

        ArrayList path = new ArrayList();
        this.masterTreeRoot = new OLAPDataTreeGroupNode();        
        createUniqueNameToDataItemInfo(this.axisCache, this.tupleElementCache);
        // Sizes each response node's value and cell-index arrays; counts numeric measures only.
        int measureCount = getMeasureNames().size();
        int measureIndex;
        for(int cell = 0; cell < this.cellCount; cell++) {
            boolean cellAssociatedWithTotal = false;
            path.clear();
            measureIndex = -1;
            int[] tupleCoords = OLAPUtil.calculateTupleCoordinates(this.resultSetMetadata, cell);

            // With a single axis, that axis is treated as the slicer: the path is one node built
            // from the slicer name and label, holding the slicer's measure element as value, and
            // measure index 0 is used.
            if( this.axisCache.length == 1 ) {
                AxisInterface axis = this.axisCache[0];
                String[] nameLabel = getSlicersNameLabel(axis);                  
                TupleElementInterface tupleElement= getSlicersMeasure(axis);
                DataItemInfo dio = (DataItemInfo) this.uniqueNameToDataItemInfo.get(nameLabel[0]);
                path.add(new OLAPDataTreeGroupNode(dio.getCategoryLevel(), 
                                                   tupleElement, 
                                                   0,
                                                   nameLabel[1], 
                                                   tupleElement.getName(), 
                                                   tupleElement.getSpan(),
                                                   tupleElement.getSpanDepth(), 
                                                   locale));
                measureIndex = 0;
                
            }
            else {
                for(int axisIndex = 0; axisIndex < tupleCoords.length; axisIndex++) {
                    AxisInterface axis = this.axisCache[axisIndex];
                    if( axis.getAxisNumber() == -1 ) continue;
                    TupleElementInterface[] tupleElements = this.tupleElementCache[axisIndex][tupleCoords[axisIndex]];         
                    // Once a total or subtotal element is seen, no further elements of this cell
                    // become nodes.
                    for(int t=0; t<tupleElements.length && ! cellAssociatedWithTotal; t++) {
                        TupleElementInterface tupleElement = tupleElements[t];
                        if( isMeasure(tupleElement) ) {
                            //
                            // Set the measure index for successive tuple elements.
                            //
                            DataItemInfo dio = (DataItemInfo) this.uniqueNameToDataItemInfo.get(tupleElement.getName());
                            // Measure elements add no node; they only choose the slot this cell
                            // fills.
                            measureIndex = dio.getMeasureIndex();
                            continue;
                        }
                        Object value = tupleElement;
                        String formattedValue = "";
                        if( isTotalTupleElement(tupleElement) ) {
                            cellAssociatedWithTotal = true;
                            continue;
                        }
                        else {
                            formattedValue = tupleElement.getLabel().trim();
                        }
                        // Category nodes use the category's level, which is its index in
                        // categoryList and later the index of its level variable.
                        DataItemInfo dio = (DataItemInfo) this.uniqueNameToDataItemInfo.get(tupleElement.getUniqueLevelName());
                        // Fall back to a lookup by the element's level position on the axis.
                        if( dio == null ) {
                            dio = findDataItemByPosition(tupleElement);
                        }
                        DataTreeGroupNode pe = new OLAPDataTreeGroupNode(dio.getCategoryLevel(), 
                                                                         value,
                                                                         -1, 
                                                                         formattedValue, 
                                                                         tupleElement.getName(), 
                                                                         tupleElement.getSpan(), 
                                                                         tupleElement.getSpanDepth(), 
                                                                         this.locale);
                        // Value indices are assigned only after all leaves exist.
                        pe.clearValueIndices();
                        path.add( pe );
                        
                    }
               }
            }
            
            if( ! cellAssociatedWithTotal ) {
                
                // When addGroupPath ends at a group that already has a response node, this cell
                // fills that same node.
                DataTreeGroupNode lastGroup = DataTreeUtil.addGroupPath(this.masterTreeRoot, path, false); // False -> do not sort by value.
                // Without a measure element on the axes, the measure comes from the first measure
                // element on the slicer.
                if( measureIndex == -1 ) {                    
                    //
                    // Get a measure.
                    //
                    AxisInterface slicer = this.resultSetMetadata.getAxes(-1, 1)[0];
                    TupleInterface[] tuples = slicer.getTuples(0, -1);
                    TupleElementInterface tupleElement = findMeasureElement(tuples);
                    String measureName = tupleElement.getName();                    
                    DataItemInfo dio = (DataItemInfo) this.uniqueNameToDataItemInfo.get(measureName);
                    measureIndex = dio.getMeasureIndex();
                }
                OLAPDataTreeResponseNode rn = (OLAPDataTreeResponseNode) lastGroup.findResponseNodeChild();
                int hierarchyCount = getHierarchyCount();
                
                // A new response node starts with every cell index at -1, meaning no cell for that
                // measure yet.
                if( rn == null ) {
                    //
                    // Create response node.
                    //
                    rn = new OLAPDataTreeResponseNode(measureCount, hierarchyCount);                                    
                    lastGroup.add(rn);
                    long[] cellIndices = new long[measureCount];
                    for(int i=0; i<measureCount; i++) cellIndices[i] = -1;
                    rn.setUserObject(cellIndices);
                }
                // Example: if cells 4 and 5 hold Sales (index 0) and Cost (index 1) and reach the
                // same group, one node's cell indices become [4, 5]. A later cell with the same
                // group and measure overwrites the earlier value and index.
                Object v = this.resultSet.getCells(cell, cell)[0];
                rn.setValue(v, measureIndex);
                long[] cellIndices = (long[]) rn.getUserObject();
                cellIndices[measureIndex] = cell;
            }            
        }        
        // Pruning comes before the leaf array is built, so value indices only count kept leaves.
        removeParentResponseData(this.masterTreeRoot);

        this.leafNodeArray = DataTreeUtil.createLeafNodeArray(this.masterTreeRoot);        
        List allMeasures = new ArrayList();
        allMeasures.addAll(this.numericMeasureList);
        allMeasures.addAll(this.stringMeasureList);
        // Numeric measures come before string measures in the response variables.
        DataTreeInfo info = newDataTreeInfo(this.categoryList, allMeasures);

        // Every group node, the root included, records the value index of each leaf below it.
        // Example: leaf 3 under Year 2004 adds 3 to that group, its ancestors and the root.
        for(int i=0; i<this.leafNodeArray.length; i++) {
            OLAPDataTreeResponseNode rn = (OLAPDataTreeResponseNode) this.leafNodeArray[i];
            DataTreeGroupNode gn = (DataTreeGroupNode) rn.getParent();
            while( gn != null ) {
                gn.addValueIndex(i);
                gn = (DataTreeGroupNode) gn.getParent();
            }                        
        }        
        
        // Set last; hierarchy lookups on group nodes read the level variables from here.
        this.masterTreeRoot.setValue(info);
        
    } 
    /**
     * Does nothing for a null or childless root.
     */
    private void removeParentResponseData(DataTreeGroupNode masterTreeRoot) {
        if( masterTreeRoot != null && masterTreeRoot.getChildCount() > 0 ) {
            ArrayList scratchList = new ArrayList();            
            removeParentResponseDataBreadthFirst(masterTreeRoot, scratchList);
        }           
    } 
    /**
     * Recurses depth-first: at each node it removes every group child that has a sibling with the
     * same tuple element name and a smaller span, then descends into the children that remain. The
     * scratch list is cleared on entry and each call finishes using it before recursing.
     */
    private void removeParentResponseDataBreadthFirst(DataTreeGroupNode node, List scratchRemoveIndexList) {

        //
        // Collect nodes to remove.
        //
        scratchRemoveIndexList.clear();
        for(int i=0, n=node.getChildCount(); i<n; i++) {
            DataTreeGroupNode child;
            DefaultMutableTreeNode c = (DefaultMutableTreeNode) node.getChildAt(i);
            if( c instanceof DataTreeGroupNode) {
                child = (DataTreeGroupNode) c;
                if( isParentOfOtherMember(child, node) ) {
                    scratchRemoveIndexList.add(child);
                }
            }
        }
        
        //
        // Remove nodes if any.
        //
        if( scratchRemoveIndexList.size() > 0) {            
            for(int i=0, n=scratchRemoveIndexList.size(); i<n; i++) {
                // Nodes are removed by object lookup because each removal shifts the indices of
                // the children after it.
                int index = node.getIndex((DataTreeGroupNode) scratchRemoveIndexList.get(i));
                node.remove(index);
            }            
        }
        
        for(int i=0, n=node.getChildCount(); i<n; i++) {
            DataTreeGroupNode child;
            DefaultMutableTreeNode c = (DefaultMutableTreeNode) node.getChildAt(i);
            if( c instanceof DataTreeGroupNode) {
                child = (DataTreeGroupNode) c;
                removeParentResponseDataBreadthFirst(child, scratchRemoveIndexList);
            }
        }
    }    
    /**
     * True when another group sibling has the same tuple element name and a smaller span. Example:
     * siblings named 2004 with spans 3 and 1 mark the span-3 node for removal. Non-group siblings
     * are skipped and a single child is never removed.
     */
    private boolean isParentOfOtherMember(DataTreeGroupNode node, DataTreeGroupNode parent) {
        boolean result = false;        
        int siblingCount = parent.getChildCount();
        if( siblingCount > 1 ) {
            for(int i=0; i<siblingCount; i++) {
                DefaultMutableTreeNode sibling = (DefaultMutableTreeNode) parent.getChildAt(i);
                if( sibling == node ) continue;
                if( sibling instanceof DataTreeGroupNode ) {
                    DataTreeGroupNode s = (DataTreeGroupNode) sibling;
                    if( s.getTupleElementName().equals(node.getTupleElementName()) ) {
                        if( node.getTupleElementSpan() > s.getTupleElementSpan() ) {
                            return true;
                        }
                    }
                }
            }                
        }
        return result;
    }    
    /**
     * Totals and subtotals are the two element types that cause a cell to be skipped.
     */
    private boolean isTotalTupleElement(TupleElementInterface te) throws OLAPException {
        boolean result = false;
        if( te.getType() == TupleElementType.SUBTOTAL || te.getType() == TupleElementType.TOTAL ) {
            result = true;
        }        
        return result;        
    }
    /**
     * Uses the element's level position on its axis to pick that axis's unique level name; null
     * when that name isn't registered.
     */
    private DataItemInfo findDataItemByPosition(TupleElementInterface tupleElement) throws OLAPException {
        int li = getAxisLevelIndex(tupleElement);        
        String[] uln = tupleElement.getTuple().getAxis().getUniqueLevelNames();        
        DataItemInfo dio = (DataItemInfo) this.uniqueNameToDataItemInfo.get(uln[li]);
        return dio;        
    }
    /**
     * Joins non-measure slicer levels with commas. Example: non-measure levels [A] and [B] with
     * headers " A " and "B" give name "[A],[B]" and label "A,B". Level names may fall back to
     * headers, and both arrays are read at the same position.
     */
    private String[] getSlicersNameLabel(AxisInterface slicersAxis) throws OLAPException {
        
        StringBuffer name = new StringBuffer();
        StringBuffer label = new StringBuffer();
        String[] uln = getLevelNames(slicersAxis);
        String[] h = slicersAxis.getAxisHeaders();        
        for(int tupleDepth = 0; tupleDepth < uln.length; tupleDepth++) {
            if( ! isMeasureLevel(slicersAxis, uln[tupleDepth]) ) {                    
                if( name.length() != 0 ) {
                    name.append(",");
                    label.append(",");
                }
                name.append(uln[tupleDepth]);
                label.append(h[tupleDepth].trim());
            }
        }
        return new String[]{name.toString(), label.toString()};
    }    
    /**
     * The break leaves only the inner loop, so the result is the first measure element of the last
     * tuple that has one; null when none does.
     */
    private TupleElementInterface getSlicersMeasure(AxisInterface slicersAxis) throws OLAPException {                
        TupleElementInterface result = null;
        TupleInterface[] tuples = slicersAxis.getTuples(0, -1);
        for(int i=0; i<tuples.length; i++) {
            TupleInterface tuple = tuples[i];
            TupleElementInterface[] tupleElements = tuple.getElements(0, -1);
            for(int j=0; j<tupleElements.length; j++) {
                TupleElementInterface tupleElement = tupleElements[j];
                if( isMeasure(tupleElement) ) {                    
                    result = tupleElement;
                    break;                    
                }
            }
        }
        return result;        
    }       
    /**
     * Category names give -1 and unknown names throw IllegalArgumentException; hierarchy keys map
     * to a List, which the cast does not accept.
     */
    public int getMeasureIndex(String uniqueLevelName) {
        DataItemInfo dio = (DataItemInfo) this.uniqueNameToDataItemInfo.get(uniqueLevelName);
        if( dio == null ) {
            throw new IllegalArgumentException("Measure not found: " + uniqueLevelName);
        }
        return dio.getMeasureIndex();
    }
    /**
     * Get a map of level labels, for level 'uniqueLevelName', to the <code>TupleElementInterface</code>
     * objects that make up the level.
     * @param uniqueLevelName Unique level or hierarchy name.
     * @return A HashMap of level labels to <code>TupleElementInterface</code> objects.
     */
    public Map getLabelToTupleElementMap(String uniqueLevelName) {
        // Resolves a level or hierarchy to one info, the first level for a hierarchy, builds its
        // label map on first use and keeps it on that info.
        Object o = this.uniqueNameToDataItemInfo.get(uniqueLevelName);
        DataItemInfo dio;
        
        if( o instanceof DataItemInfo ) {
            dio = (DataItemInfo) o;
        }
        else if( o instanceof List ) {
            List l = (List) o;
            dio = (DataItemInfo) l.get(0);
        }
        else {
            throw new IllegalArgumentException("Unknown uniqueLevelName: " + uniqueLevelName);
        }
        
        if( dio.isMeasure() ) {
            throw new IllegalArgumentException("Tuple element maps do not exist for measures.");                        
        }
        if( dio.getLabelToTupleElement() == null ) {
            computeValueToTupleElementMap(dio);
        }
        Map map = new HashMap();
        map.putAll(dio.getLabelToTupleElement()); // Defensive copy.
        return map;
    }
    /**
     * Keys are each leaf's joined hierarchy label, values the tuple element of the deepest group
     * of that hierarchy on the leaf's path. Leaves with the same label overwrite each other with
     * the later leaf's element; leaves whose path lacks the hierarchy add no entry.
     */
    private void computeValueToTupleElementMap(DataItemInfo dio) {
        if( dio.isMeasure() ) {
            throw new IllegalStateException("Illegal operation on a measure.");
        }
        Map map = new HashMap();        
        for(int i=0; i<this.leafNodeArray.length; i++) {
            String v = aggregateHierarchyLevelNames((OLAPDataTreeResponseNode)this.leafNodeArray[i], dio.getHierarchyName());
            DataTreeGroupNode gn = findMostExpandedNodeOfHierachy((OLAPDataTreeResponseNode)this.leafNodeArray[i], dio.getHierarchyName());            
            if( gn != null ) {
                map.put(v, gn.getValue());
            }
        }
        dio.setLabelToTupleElement(map);        
    }
    /**
     * Null for nodes whose value isn't a tuple element, such as the root; otherwise the hierarchy
     * of the master level variable at the node's level index, so the node must carry a master-tree
     * level index.
     */
    private String getHiercharyName(DataTreeGroupNode n) {
        String result = null;
        if( n.getValue() instanceof TupleElementInterface ) {
            int levelIndex = n.getLevelIndex();
            DataTreeInfo tti = (DataTreeInfo) this.masterTreeRoot.getValue();            
            Variable v = tti.getGroupVariableAt(levelIndex);
            DataItemInfo dio = (DataItemInfo) this.uniqueNameToDataItemInfo.get(v.getName());
            result = dio.getHierarchyName();                    
        }
        return result;
    }
    /**
     * Returns the deepest group on the leaf's path that belongs to the hierarchy, or null when
     * none does.
     */
    private DataTreeGroupNode findMostExpandedNodeOfHierachy(OLAPDataTreeResponseNode leafNode, String hierarchyName) {
        DataTreeGroupNode result = null;
        DataTreeGroupNode current = (DataTreeGroupNode) leafNode.getParent();
        while( current != null ) {
            if( hierarchyName.equals(getHiercharyName(current)) ) {
                return current;
            }
            current = (DataTreeGroupNode) current.getParent();
        }        
        return result;
    }
    /**
     * True unless both values are tuple elements that differ in unique level name, span or span
     * depth; nodes with other values always match. On OLAPException the trace is printed and true
     * is returned.
     */
    public static boolean nodeTupleElementsMatch(DataTreeGroupNode n1, DataTreeGroupNode n2) {
        boolean result = true;        
        Object o1 = n1.getValue();
        Object o2 = n2.getValue();
        if( o1 instanceof TupleElementInterface && o2 instanceof TupleElementInterface ) {
            TupleElementInterface te1 = (TupleElementInterface) o1;
            TupleElementInterface te2 = (TupleElementInterface) o2;
            try {
                result = te1.getUniqueLevelName().equals(te2.getUniqueLevelName()) &&
                         te1.getSpan() == te2.getSpan() &&
                         te1.getSpanDepth() == te2.getSpanDepth();                            
            }
            catch (OLAPException e) {
                e.printStackTrace();
            }
        }
        return result;       
    }   
    /**
     * Shows the tree in a Swing window; the tree is copied first, so replacing user objects does
     * not affect the caller's tree.
     */
    public static void showTree(String name, DataTreeGroupNode root) {
        root = DataTreeUtil.copyTree(DataTreeUtil.createLeafNodeArray(root));
        try {
            putLabelsInUserObjects(root);            
            JFrame frame = new JFrame(name);
            frame.getContentPane().setLayout(new BorderLayout());
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            JTree jtree = new JTree(root);
    
            JScrollPane scrollPane = new JScrollPane();
            scrollPane.getViewport().add(jtree);
            frame.getContentPane().add(scrollPane, BorderLayout.CENTER);

            frame.pack();
            frame.setVisible(true);
        }
        catch (OLAPException e) {
            e.printStackTrace();
        }        
        
    }
    /**
     * The root gets a description of every level variable; each tuple-valued group gets its label
     * followed by its value indices, for example "East, valueIndices=0,1,2".
     */
    private static void putLabelsInUserObjects(DataTreeGroupNode root) throws OLAPException {
        Enumeration e = root.depthFirstEnumeration();
        while( e.hasMoreElements() ) {
            Object o = e.nextElement();
            if( o instanceof DataTreeGroupNode ) {
                DataTreeGroupNode n = (DataTreeGroupNode) o;
                if( n == root  ) {
                    o = root.getValue();
                    if( o instanceof DataTreeInfo  ) {
                        DataTreeInfo info = (DataTreeInfo) root.getValue();
                        StringBuffer sb = new StringBuffer();                                
                        for(int i=0; i<info.getGroupVariableCount(); i++) {
                            Variable v = info.getGroupVariableAt(i);
                            sb.append("(");
                            sb.append("name=" + v.getName());
                            sb.append(", label=" + v.getLabel());
                            if( v instanceof OLAPLevelVariable ) {
                                OLAPLevelVariable ov = (OLAPLevelVariable) v;
                                sb.append(", hierarchyName=" + ov.getHierachyName());;
                                sb.append(", hierarchyLabel=" + ov.getHierachyLabel());;
                            }
                            sb.append(")");
                            if( i < info.getGroupVariableCount() - 1 ) {
                                sb.append(", ");
                            }
                        }                     
                        root.setUserObject(sb.toString());        
                    }                
                }
                else if( n.getValue() instanceof TupleElementInterface  ) {
                    TupleElementInterface te = (TupleElementInterface) n.getValue();
                    StringBuffer sb = new StringBuffer();                    
                    sb.append(te.getLabel());
                    Iterator iter = n.getValueIndexIterator();
                    if( iter.hasNext() ) {
                        sb.append(", valueIndices=");
                        while( iter.hasNext() ) {
                            sb.append(iter.next());
                            if( iter.hasNext() ) {
                                sb.append(",");
                            }
                        }                    
                    }
                    n.setUserObject(sb.toString());                    
                }
            }
        }        
    }  
    private static int getAxisLevelIndex(TupleElementInterface tupleElement) throws OLAPException {
        // Level index on the axis: spans of the preceding elements plus this element's span depth.
        TupleInterface t = tupleElement.getTuple();
        // Example: preceding elements with spans 2 and 1 and a span depth of 1 give 0 + 2 + 1 = 3,
        // a zero-based level position.
        int n = tupleElement.getTupleElementIndex();
        int result = tupleElement.getSpanDepth() - 1;        
        for(int i=0; i<n; i++) {
            tupleElement = t.getElement(i);
            result += tupleElement.getSpan();
        }
        return result;        
    }    
	/**
	 * Describes one category or measure. Hierarchy and dimension names, format name and dimension
	 * type are fixed at construction, while the label map and result set id are computed on first
	 * request.
	 */
	private class DataItemInfo {

		private AxisInterface axis;
		private String uniqueLevelName;
		private String label;
		private String formatName;
		private SASFormat format;
		private TupleElementInterface tupleElement;
		/**
		 * Compared with String.class to choose string or numeric handling of a measure.
		 */
		private Class measureType = Double.class;
		/**
		 * -1 until set: categoryLevel and perAxisCategoryLevel are set for categories,
		 * measureIndex for measures, and isMeasure tests measureIndex.
		 */
		private int categoryLevel = -1;
		private int perAxisCategoryLevel = -1;
		private int measureIndex = -1;
		private Map labelToTupleElement = null;
		private String dimensionName;
		private String hierarchyName;
		private String hierarchyLabel;
		private String resultSetId;
		/**
		 * Kept when the metadata lookup fails or finds no dimension.
		 */
		private int dimensionType = 4;
		private TupleElementInterface categoryTupleElement = null;
		
		/**
		 * Order matters: findDimensionType needs the dimension name set by
		 * findDimensionAndHierachyNames, which reads the tuple element cache, so infos can only be
		 * built before freeData.
		 */
		public DataItemInfo(AxisInterface axis, String uniqueLevelName, String label, TupleElementInterface tupleElement) {
			this.axis = axis;
			this.uniqueLevelName = uniqueLevelName;
			this.label = label;
			this.tupleElement = tupleElement;
			this.formatName = findFormat(tupleElement);
			findDimensionAndHierachyNames();
	        this.dimensionType = findDimensionType();
		}
		public Class getMeasureType() { return measureType; }
		public String getHierarchyName() { return this.hierarchyName; }
		public String getHierarchyLabel() { return this.hierarchyLabel; }
		/**
		 * False when either hierarchy name is null.
		 */
		public boolean isFromSameHierarchy(DataItemInfo dio) {
			boolean result = false;
	        String hierarchyName1 = getHierarchyName();
	        String hierarchyName2 = dio.getHierarchyName();
	        if( hierarchyName1 != null && hierarchyName2 != null && hierarchyName1.equals(hierarchyName2) ) {
	            result = true;
	        }
			return result;
		}
		public void setLabelToTupleElement(Map map) { this.labelToTupleElement = map; }
		public Map getLabelToTupleElement() { return this.labelToTupleElement; }
		public boolean isMeasure() { return measureIndex >= 0; }
		/**
		 * Plain substring test on the given name.
		 */
		public boolean isTotal(String name) { return name.indexOf("[Total]") >= 0; }
		public String getFormatName() { return this.formatName; }
		/**
		 * Created on first call; character formats are not kept and a RuntimeException from
		 * creation leaves null, so the lookup is retried on the next call.
		 */
		public java.text.Format getFormat() {
            if( format == null && formatName != null ) {
                try {
                     SASFormat sf = SASFormat.getInstance(formatName);
                     if( sf != null && ! sf.isCharacterFormat() ) {
                         format = sf;
                     }
                }
                catch( RuntimeException e ){}
            }
			return format;
		}
		public String getLabel() {
			return this.label;
		}
		public String getName() {
            return this.uniqueLevelName;
		}
		/**
		 * Reports 0 when the axis throws.
		 */
		public int getAxisNumber() {
			int result = 0;
			try {
				result = axis.getAxisNumber();
			}
			catch (OLAPException e) {
				e.printStackTrace();
			}
			return result;
		}
        public TupleElementInterface getTupleElement() {
            return tupleElement;
        }
        /**
         * Always returns null.
         */
        public List getMemberProperties() {
            List props = null;
            return props;
        }        
        /**
         * A null id is not kept, so lookups that find nothing repeat on each call.
         */
        public String getResultSetId() {
            if( this.resultSetId == null ) {
                this.resultSetId = findResultSetId();
            }
            return this.resultSetId;
        }
        /**
         * Takes the first cached element on this axis with a matching unique level name and uses
         * its level position on the axis to pick the dimension and hierarchy names; the hierarchy
         * label is the dimension name. When nothing matches, all three stay null.
         */
        private void findDimensionAndHierachyNames() {            
            try {
                int axisIndex = getAxisCacheIndex(axis);                             
                for(int i=0; i<tupleElementCache[axisIndex].length; i++ ) {
                    TupleElementInterface[] tes = tupleElementCache[axisIndex][i];
                    for(int j=0; j<tes.length; j++) {
                        TupleElementInterface te = tes[j];
                        if( te.getUniqueLevelName().equals(this.uniqueLevelName) ) {                            
                            int li = getAxisLevelIndex(te); 
                            String[] dimensionNames = axis.getDimensionNames();
                            this.dimensionName = dimensionNames[li];                            
                            String[] hierachyNames = axis.getHierarchyNames();
                            hierarchyName = hierachyNames[li];
                            hierarchyLabel = this.dimensionName;
                            categoryTupleElement = te;
                            return;
                        }
                    }            
                }            
            }
            catch (OLAPException e) {
                e.printStackTrace();
            }
        }
        /**
         * Measure elements give 2; otherwise the cube metadata is searched by dimension and cube
         * name and the first dimension's type is used. An OLAPException or no match keeps 4.
         */
        private int findDimensionType() {
            int result = 4;
            try {
                OLAPDataSetInterface olapDataSet = (OLAPDataSetInterface) resultSet;
                if( tupleElement != null && tupleElement.getType() == TupleElementType.MEASURE ) {
                    result = 2; // Measures dimension.
                }
                else {
                    Filter filter = new Filter();
                    filter.setDimensionName(this.dimensionName);            
                    String cubeName = ((OLAPDataSetInterface) resultSet).getCubeName();
                    filter.setCubeName(cubeName);
                    MetadataInterface olapMetadata = olapDataSet.getDatabaseMetadata();
                    DimensionInterface[] dimension = olapMetadata.getDimensions(filter);
                    if( dimension.length > 0 ) {
                        result = dimension[0].getType();                        
                    }
                }                
            }
            catch (OLAPException e) {
                e.printStackTrace();
            }                
            return result;
        }        
        public void setTupleElement(TupleElementInterface tupleElement) {
            this.tupleElement = tupleElement;
        }
        /**
         * Measures use their own element and categories the element found in
         * findDimensionAndHierachyNames; only a BusinessQueryToOLAPDataSetAdapter can supply an
         * id.
         */
        private String findResultSetId() {
            String result = null;
            try {
                TupleElementInterface te = tupleElement != null ? tupleElement : categoryTupleElement;
                if( te != null && resultSet instanceof BusinessQueryToOLAPDataSetAdapter ) {
                    BusinessQueryToOLAPDataSetAdapter bqtodsa = (BusinessQueryToOLAPDataSetAdapter) resultSet;
                    DataItem di = BusinessQueryToOLAPDataSetAdapter.findDataItem(bqtodsa.getBusinessQuery(), null, te, 1);                    
                    if( di != null ) {
                        result = di.getResultSetID();
                    }
                }
            }
            catch (OLAPException e) {
                e.printStackTrace();
            }
            return result;
        }        
        public int getCategoryLevel() {
            return categoryLevel;
        }
        public void setCategoryLevel(int categoryLevel) {
            this.categoryLevel = categoryLevel;
        }
        public void setPerAxisCategoryLevel(int perAxisCategoryLevel) {
            this.perAxisCategoryLevel = perAxisCategoryLevel;
        }
        public int getPerAxisCategoryLevel() {
            return perAxisCategoryLevel;
        }
        public int getMeasureIndex() {
            return measureIndex;
        }
        public void setMeasureIndex(int measureIndex) {
            this.measureIndex = measureIndex;
        }       
        public int getDimensionType() {
            return dimensionType;
        }
        /**
         * Only a BusinessQueryToOLAPDataSetAdapter yields a format name; categories pass null and
         * get none.
         */
        private String findFormat(TupleElementInterface tei) {
            String fn = null;
            if( tei != null ) {
                ResultSetInterface rs = resultSet;
                if( rs instanceof BusinessQueryToOLAPDataSetAdapter ) {
                    BusinessQueryToOLAPDataSetAdapter bqtodsa = (BusinessQueryToOLAPDataSetAdapter) rs;            
                    try {
                        fn = BusinessQueryToOLAPDataSetAdapter.getFormat(bqtodsa.getBusinessQuery(), tei);            
                    }
                    catch (OLAPException e) {
                        e.printStackTrace();
                    }
                }                
            }
            return fn;
        }
        /**
         * Tells group-node sorting to use the member order fetched by a follow-up query.
         */
        public boolean isQuerySortRequired() {
            return this.dimensionType == 1;
        }
	}
    /**
     * Leaf node that also caches the joined label of each hierarchy, in slots assigned through the
     * outer hierarchyNameToIndex map.
     */
    private class OLAPDataTreeResponseNode extends DataTreeResponseNode {
        private static final long serialVersionUID = 1L;
        private String[] categoryValueByHierarchy;
        public OLAPDataTreeResponseNode(int responseArrayLength, int hierarchyCount) {            
            super(responseArrayLength);
            this.categoryValueByHierarchy = new String[hierarchyCount];            
        }        
        /**
         * Leaves the label cache unset; setHierarchyCount must be called before hierarchy values
         * are read or written.
         */
        public OLAPDataTreeResponseNode(DataTreeResponseNode rn) {
            super(rn);
        }
        public void setHierarchyCount(int n) {
            this.categoryValueByHierarchy = new String[n];
        }
        public void setHierarchyValue(String value, String hierarchyName) {
            this.categoryValueByHierarchy[getHierarchyIndex(hierarchyName)] = value;
        }
        public String getHierarchyValue(String hierarchyName) {
            return this.categoryValueByHierarchy[getHierarchyIndex(hierarchyName)];
        }
        /**
         * Assigns the next slot the first time a name is seen; the slot must fit the array sized
         * by getHierarchyCount.
         */
        private int getHierarchyIndex(String hierarchyName) {
            Object o = hierarchyNameToIndex.get(hierarchyName);
            if( o == null ) {
                o = new Integer(hierarchyNameToIndex.size());
                hierarchyNameToIndex.put(hierarchyName, o);
            }
            int i = ((Integer) o).intValue();
            return i;
        }        
    }
    /**
     * Returns the deepest tuple element of the hierarchy on the first leaf whose joined hierarchy
     * label equals value; null for null arguments or no match. Measures and unknown names throw
     * IllegalArgumentException.
     */
    TupleElementInterface getTupleElement(String value, String uniqueLevelOrHierarchyName) {
        TupleElementInterface result = null;
        
        if( value != null && uniqueLevelOrHierarchyName != null ) {
        
            Object o = uniqueNameToDataItemInfo.get(uniqueLevelOrHierarchyName);
            DataItemInfo dio;
            
            if( o instanceof DataItemInfo ) {
                dio = (DataItemInfo) o;
            }
            else if( o instanceof List ) {
                List l = (List) o;
                dio = (DataItemInfo) l.get(0);
            }
            else {
                throw new IllegalArgumentException("Unknown uniqueLevelOrHierarchyName: " + uniqueLevelOrHierarchyName);
            }
            
            if( dio.isMeasure() ) {
                throw new IllegalArgumentException("Illegal operation on measure: " + uniqueLevelOrHierarchyName);                        
            }
            for(int i=0; i<leafNodeArray.length; i++) {
                String v = aggregateHierarchyLevelNames((OLAPDataTreeResponseNode)leafNodeArray[i], dio.getHierarchyName());
                if( value.equals(v) ) {                    
                    DataTreeGroupNode gn = findMostExpandedNodeOfHierachy((OLAPDataTreeResponseNode)leafNodeArray[i], dio.getHierarchyName());            
                    if( gn != null ) {
                        result = (TupleElementInterface) gn.getValue();                            
                        break;
                    }
                }
            }
        }
        
        return result;                    
    }
    /**
     * Get axis that describes the sort order of the supplied tuple element.
     * @param tupleElement <code>TupleElementInterface</code> to be sorted.
     * @return Sort orders as an instance of a <code>AxisInterface</code>.
     */
    public AxisInterface getSortAxis(TupleElementInterface tupleElement) {
        
        AxisInterface result = null;
        
        // Only a BusinessQueryToOLAPDataSetAdapter can supply an axis: the element is mapped to
        // its query DataItem, a cached axis is reused, and on a miss IQUeryUtil.getLegendMembers
        // runs a query whose first axis becomes the sort axis. Errors are printed and give null,
        // which is not cached.
        try {
            if( tupleElement != null && resultSet instanceof BusinessQueryToOLAPDataSetAdapter ) {            
                BusinessQueryToOLAPDataSetAdapter bqtodsa = (BusinessQueryToOLAPDataSetAdapter) resultSet;
                DataItem di = BusinessQueryToOLAPDataSetAdapter.findDataItem(bqtodsa.getBusinessQuery(), null, tupleElement, 1);
                if( di != null ) {
                    result = getSortAxis(di);                            
                    if( result == null ) {
                        // Cache miss.
                        OLAPDataSetInterface ods = null;
                        try {
                            ods = IQUeryUtil.getLegendMembers(di);
                            ResultSetMetadataInterface md = ods.getResultSetMetadata(); 
                            AxisInterface[] axes = md.getAxes(0, -1);
                            result = axes[0];                            
                            putSortAxis(di, result);
                        }
                        catch (MetadataException e) {
                            e.printStackTrace();
                        }
                        catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                        catch (DataRetrievalException e) {
                            e.printStackTrace();
                        }
                    }            
                }               
            }         
        }
        catch (OLAPException e) {
            e.printStackTrace();
        }
        
        return result;        
    }
    /**
     * Null while the cache has not been created.
     */
    private AxisInterface getSortAxis(DataItem dataItem) {
        AxisInterface result = null;
        if( this.dataItemToSortAxis != null ) {
            result = (AxisInterface) dataItemToSortAxis.get(dataItem);
        }
        return result;                
    }
    private void putSortAxis(DataItem dataItem, AxisInterface axis) {
        if( this.dataItemToSortAxis == null ) {
            this.dataItemToSortAxis = new HashMap();
        }
        this.dataItemToSortAxis.put(dataItem, axis);        
    }
    /**
     * Accepts a level, measure or hierarchy name, with the first level answering for a hierarchy;
     * unknown names throw IllegalArgumentException.
     */
    public boolean isQuerySortRequired(String uniqueLevelOrHierarchyName) {
        Object o = this.uniqueNameToDataItemInfo.get(uniqueLevelOrHierarchyName);
        DataItemInfo dio;
        if( o instanceof DataItemInfo ) {
            dio = (DataItemInfo) o;
        }
        else if( o instanceof List ) {
            List l = (List) o;
            dio = (DataItemInfo) l.get(0);
        }
        else {
            throw new IllegalArgumentException("Unknown uniqueLevelName: " + uniqueLevelOrHierarchyName);
        }
        boolean isQuerySortRequired = dio.isQuerySortRequired();
        return isQuerySortRequired;
    }
    /**
     * Group node whose copies keep this class and whose child sorting can follow a query-supplied
     * member order.
     */
    private static class OLAPDataTreeGroupNode extends DataTreeGroupNode {
        private static final long serialVersionUID = 1L;
        public OLAPDataTreeGroupNode() {
            super();
        }
        public OLAPDataTreeGroupNode(int levelIndex, Object value, int valueIndex, String formattedValue, Locale locale) {
            super(levelIndex, value, valueIndex, formattedValue, locale);
        }
        public OLAPDataTreeGroupNode(int levelIndex, 
                                     Object value, 
                                     int valueIndex,
                                     String formattedValue, 
                                     String tupleElementName,
                                     int tupleElementSpan, 
                                     int tupleElementSpanDepth, 
                                     Locale locale)
        {
            super(levelIndex, value, valueIndex, formattedValue, tupleElementName, tupleElementSpan, tupleElementSpanDepth, locale);
        }
        protected OLAPDataTreeGroupNode(OLAPDataTreeGroupNode gn) {
            super(gn);
        }
         /**
          * Copies stay OLAPDataTreeGroupNode, so copied trees keep the query-based sort.
          */
         @Override
         public DataTreeGroupNode copy() {
            return new OLAPDataTreeGroupNode(this);
        }
         /**
          * True only when the node's first variable is an OLAPLevelVariable that asks for query
          * sorting.
          */
         private boolean isOLAPQuerySortRequired() {
             boolean result = false;
             Variable v = getFirstVariable();
             if( v instanceof OLAPLevelVariable ) {
                 result = ((OLAPLevelVariable)v).isQuerySortRequired();
             }
             return result;                 
         }
         /**
          * Sort order 0 leaves children as they are and fewer than two children need no work;
          * otherwise isOLAPQuerySortRequired chooses between query order and node data.
          */
         @Override
         public void sortChildren(int sortOrder, boolean compareByFormattedValue, boolean isNumeric, List scratchList) {
             if( sortOrder == 0 ) return; // No sorting requested.
             int n = getChildCount();
             if( n <= 1 ) return;
             if( isOLAPQuerySortRequired() ) {
                sortChildrenUsingOLAPQuery(sortOrder, compareByFormattedValue, isNumeric, scratchList);
             }
             else {
                 sortChildrenUsingNodeData(sortOrder, compareByFormattedValue, isNumeric, scratchList);
             }
         }
         /**
          * Each child is keyed by its position on the sort axis and the children are re-added in
          * key order; without a sort axis the order is unchanged. Collections.sort is stable, so
          * equal keys keep their existing order, and unmatched children with key -1 come first in
          * ascending order.
          */
         private void sortChildrenUsingOLAPQuery(int sortOrder, boolean compareByFormattedValue, boolean isNumeric, List scratchList) {
             AxisInterface sortAxis = getSortAxis();             
             if( sortAxis != null ) {                     
                int n = getChildCount();
                if( scratchList == null ) {
                    scratchList = new ArrayList();
                }                
                scratchList.clear();
                int i;
                for(i=0; i<n; i++) {
                    OLAPDataTreeGroupNode child = (OLAPDataTreeGroupNode) getChildAt(i);
                    OLAPDataTreeGroupNode.KeyedNode kn = new OLAPDataTreeGroupNode.KeyedNode(child, getKey(sortAxis, child));
                    scratchList.add(kn);                    
                }
                OLAPDataTreeGroupNode.KeyedComparator comparator = new OLAPDataTreeGroupNode.KeyedComparator(sortOrder);
                Collections.sort(scratchList, comparator);
                removeAllChildren();
                for(i=0; i<n; i++) {
                    KeyedNode kn = (KeyedNode) scratchList.get(i);
                    add( kn.getNode() );
                }
             }    
         }
         /**
          * Uses the first child's tuple element and reaches the factory through the root's first
          * level variable, so the root must carry a DataTreeInfo whose first group variable is an
          * OLAPLevelVariable.
          */
         private AxisInterface getSortAxis() {
             DataTreeGroupNode firstChild = (DataTreeGroupNode) getChildAt(0);
             TupleElementInterface te = (TupleElementInterface) firstChild.getValue();
             DataTreeInfo info = (DataTreeInfo) ((OLAPDataTreeGroupNode) this.getRoot()).getValue();
             OLAPLevelVariable v = (OLAPLevelVariable) info.getGroupVariableAt(0);
             OLAPVariableFactory factory = v.getFactory();
             AxisInterface axis = factory.getSortAxis(te);             
             return axis;
         }
         /**
          * Only each tuple's first element is compared. Example: a sort axis with tuples Q1, Q2,
          * Q3 gives a Q2 child key 1, and a child with no match keeps -1.
          */
         private int getKey(AxisInterface axis, OLAPDataTreeGroupNode node) {
             int result = -1;
             try {
                 int tupleCount = axis.getTupleCount();                 
                 for( int i=0; i<tupleCount; i++ ) {
                     TupleElementInterface te = axis.getTuple(i).getElement(0);
                     if( tupleElementsMatch(node, te) ) return i;                     
                 }
             }
             catch (OLAPException e) {
                 // Unmatched nodes keep the default key.
             }             
             return result;
         }
         private boolean tupleElementsMatch(OLAPDataTreeGroupNode n, TupleElementInterface te) throws OLAPException {
             return n.getTupleElementName().equals(te.getName()) && 
                    n.getTupleElementSpan() == te.getSpan() &&
                    n.getTupleElementSpanDepth() == te.getSpanDepth();                                       
         }
         /**
          * Pairs a child with its sort key for one sort pass.
          */
         private static class KeyedNode {
             private int key;
             private OLAPDataTreeGroupNode node; 
             public KeyedNode(OLAPDataTreeGroupNode node, int key) {
                 this.node = node;
                 this.key = key;
             }
             public int getKey() { return key; }
             public OLAPDataTreeGroupNode getNode() { return node; }
         }
         private static class KeyedComparator implements java.util.Comparator {
             private int sortOrder;
             public KeyedComparator(int sortOrder) {
                 this.sortOrder = sortOrder;
             }
        	@Override
        	public int compare(Object o1, Object o2) {
        		// Compares keys in ascending order, and sort order 2 flips the sign. Example: keys
        		// 0 and 5 compare as -1, or as 1 for order 2.
        		OLAPDataTreeGroupNode.KeyedNode n1 = (OLAPDataTreeGroupNode.KeyedNode) o1;
        		OLAPDataTreeGroupNode.KeyedNode n2 = (OLAPDataTreeGroupNode.KeyedNode) o2;        		
        		int result = n1.getKey() < n2.getKey() ? -1 : (n1.getKey() == n2.getKey() ? 0 : 1);
        		// Flip for descending order.
        		if( this.sortOrder == 2 ) {
        			if( result > 0 ) {
        				result = -1;
        			}
        			else if( result < 0) {
        				result = 1;
        			}
        		}
        		return result;
        	}        	 
        }         
    }   
}
