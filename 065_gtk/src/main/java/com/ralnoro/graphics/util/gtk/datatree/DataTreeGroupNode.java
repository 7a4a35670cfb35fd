package com.ralnoro.graphics.util.gtk.datatree;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.Sort;
import com.ralnoro.graphics.util.gtk.Variable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Class to represent nodes in a DataTree. 
 * These nodes are not responses themselves; they are instances of values of 
 * group variables.
 * <p>
 * This implementation of TreeNode stores an Object value, a formattedValue,
 * an Object set of value indices and an Integer first value index.
 */
public class DataTreeGroupNode extends DefaultMutableTreeNode {
  /**
   * Field order matters to nothing; equality for lookups uses tuple fields, level and formatted
   * value only.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * This is the Object class member of this class. Possible values include MissingValues, Strings and Numbers.
   */
  private Object value = null;

  /**
   * This is the formatted representation of the value relative to the variable that it comes from.
   */
  private String formattedValue = null;

  /**
   * The valueIndexSet is a set of indices into the arrays of data that contain the values
   * that pass through this node.
   */
  private HashSet valueIndexSet = null;


  /**
   * The first value index that was added to this node. It is also contained in the valueIndexSet.
   */
  private Integer firstValueIndex = null;

  /**
   * The index of the group variable level that the value of this node comes from,
   * or -1 if not set.
   */
  private int levelIndex = -1;
  
  
  
  private static final String DEFAULT_NAME = "";
  private static final int DEFAULT_SPAN = -1;
  private static final int DEFAULT_SPAN_DEPTH = -1;
  
  private String tupleElementName = DEFAULT_NAME;
  private int tupleElementSpan = DEFAULT_SPAN;
  private int tupleElementSpanDepth = DEFAULT_SPAN_DEPTH;

  /**
   * Constructs a DataTreeGroupNode with no value, no formatted value and no value indices or first value index.
   */
  public DataTreeGroupNode() {    
    super();
    valueIndexSet = new HashSet();
  }

  /**
   * Constructs a DataTreeGroupNode with a value, a formatted value, the first value index,
   * the level index and locale of the variable this value came from.
   */
  public DataTreeGroupNode(int levelIndex, Object value, int valueIndex, String formattedValue, Locale locale) {    
    this(levelIndex, value, valueIndex, formattedValue, DEFAULT_NAME, DEFAULT_SPAN, DEFAULT_SPAN_DEPTH, locale);
  }

  /**
   * Constructs a DataTreeGroupNode with a value, a formatted value, the first value index,
   * the tuple element name, span and span depth, the level index and locale of the
   * variable this value came from.
   */
  public DataTreeGroupNode(int levelIndex, Object value, int valueIndex, String formattedValue,
		  String tupleElementName, int tupleElementSpan, int tupleElementSpanDepth, Locale locale) {   	  
    super();
    
    this.levelIndex = levelIndex;
    this.value = value;
    this.formattedValue = formattedValue;
   
    this.tupleElementName = tupleElementName;
    this.tupleElementSpan = tupleElementSpan;
    this.tupleElementSpanDepth = tupleElementSpanDepth;
    
    this.firstValueIndex = new Integer(valueIndex);
    this.valueIndexSet = new HashSet();
    valueIndexSet.add(firstValueIndex);
  }
  
  /**
   * The index set is cloned so that adding indices to the copy leaves the source alone. The
   * Integer and the value are shared.
   */
  protected DataTreeGroupNode(DataTreeGroupNode gn) {
    super();
    
    this.levelIndex = gn.levelIndex;
    this.value = gn.value;
    this.formattedValue = gn.formattedValue;
    this.firstValueIndex = gn.firstValueIndex;
    
    this.tupleElementName = gn.tupleElementName;
    this.tupleElementSpan = gn.tupleElementSpan;
    this.tupleElementSpanDepth = gn.tupleElementSpanDepth;
  	
    this.valueIndexSet = (HashSet)gn.valueIndexSet.clone();
  }
  
  public DataTreeGroupNode copy() {
    return new DataTreeGroupNode(this);
  }
  
  /**
   * The target gets its own clone of the index set; the node's children and parent are not copied.
   */
  protected void doCopy(DataTreeGroupNode from, DataTreeGroupNode to) {
    to.levelIndex = from.levelIndex;
    to.value = from.value;
    to.formattedValue = from.formattedValue;
    to.firstValueIndex = from.firstValueIndex;
    
    to.tupleElementName = from.tupleElementName;
    to.tupleElementSpan = from.tupleElementSpan;
    to.tupleElementSpanDepth = from.tupleElementSpanDepth;
    
    to.valueIndexSet = (HashSet)from.valueIndexSet.clone();
  }

  /**
   * Sorts the children of this node, unless the sort order is 0 or there is
   * at most one child.
   */
  public void sortChildren(int sortOrder, boolean compareByFormattedValue, boolean isNumeric, List scratchList) {
    if (sortOrder == 0)
      return;
      
    int n = getChildCount();
    if (n <= 1)
      return;
    
    sortChildrenUsingNodeData(sortOrder, compareByFormattedValue, isNumeric, scratchList);
  }
  
  /**
   * Method sortChildrenUsingNodeData() is an implementation based on nodes that contain the 
   * values on which to sort.
   */
  protected void sortChildrenUsingNodeData(int sortOrder, boolean compareByFormattedValue, boolean isNumeric, List scratchList) {
    int n = getChildCount();
    
    if (scratchList == null)
      scratchList = new ArrayList();
      
    scratchList.clear();
    
    int i;
    for (i = 0; i < n; ++i) {
      scratchList.add(getChildAt(i));        
    }
          
    Comparator comparator = new Comparator(isNumeric, compareByFormattedValue, sortOrder, getLocaleFromVariable(), getSortStrategyFromVariable()); 
    Collections.sort(scratchList, comparator);
    
    removeAllChildren();
    
    for (i = 0; i < n; ++i) {
      add((DataTreeGroupNode)scratchList.get(i));        
    }
  }

  /**
   * The root's value must be a DataTreeInfo. Returns null when there are no variables, which makes
   * the locale and sort-strategy lookups throw.
   */
  protected Variable getFirstVariable() {
  	Variable result = null;
  	
    DataTreeGroupNode root = (DataTreeGroupNode)getRoot();
    DataTreeInfo info = (DataTreeInfo)root.getValue();
    
    if (info.getGroupVariableCount() > 0) {
    	result = info.getGroupVariableAt(0);
    }
    else 
    if (info.getResponseVariableCount() > 0) {
    	result = info.getResponseVariableAt(0);
    }
    
    return result;
  }
  
  private Locale getLocaleFromVariable()
  {
  	return getFirstVariable().getLocale();
  }
  
  private int getSortStrategyFromVariable() 
  {    
  	return getFirstVariable().getSortStrategy();	  	
  }
  
  ///////////////////////////////////////////////////////////////
  //
  // Public data access methods
  //
  ///////////////////////////////////////////////////////////////
  
  public String getFormattedValue() {
    return formattedValue;
  }

  public Object getValue() {
    return value;
  }

  /**
   * Any non-Number value is taken to be a MissingValues. Any other type, including null, fails the
   * cast or carries null.
   */
  public double getNumericValue() throws MissingValueException {
    if (value instanceof Number)
      return ((Number)value).doubleValue();
    else {
      MissingValueException mve = MissingValueException.getDefaultMissingValueExeption();
      mve.setMissingValue((MissingValues)value);
      throw mve;
    }
  }
  
  public String getStringValue() throws MissingValueException {
    if (value instanceof String)
      return (String)value;
    else {
      MissingValueException mve = MissingValueException.getDefaultMissingValueExeption();
      mve.setMissingValue((MissingValues)value);
      throw mve;
    }
  }

  public void addValueIndex(int valueIndex) {
    Integer vi = new Integer(valueIndex);
    addValueIndex(vi);
  }
  
  /**
   * Only the first index ever added is recorded as firstValueIndex; later duplicates are ignored
   * by the set.
   */
  public void addValueIndex(Integer valueIndex) {
     if (firstValueIndex == null) {
       firstValueIndex = valueIndex;
     }
     
     valueIndexSet.add(valueIndex);
  }

  public void clearValueIndices() {
    valueIndexSet.clear();
    firstValueIndex = null;
  }
  
  public Iterator getValueIndexIterator() {
    return valueIndexSet.iterator();
  }
  
  public int getValueIndexCount() {
    return valueIndexSet.size();
  }
  
  /**
   * Returns the live set, not a copy; changes to it affect this node.
   */
  HashSet getValueIndexSet() {
      return valueIndexSet;
  }
  
  public int getFirstValueIndex() {
    if (firstValueIndex == null)
      throw new IllegalStateException("No value index set.");
    
    return firstValueIndex.intValue();
  }
  
  public int getLevelIndex() {
    return levelIndex;
  }
  
  ///////////////////////////////////////////////////////////////
  //
  // DataTree support methods.
  //
  ///////////////////////////////////////////////////////////////

  /**
   * Method findGroupNodeChild searches the children of this node for a node equal to the 
   * passed in DataTreeGroupNode, i.e. one with the same tuple element name, span and
   * span depth, the same level index and the same formatted value.
   * @param pe a DataTreeGroupNode instance to search the children for. This DataTreeGroupNode
   *           must have at least a formattedValue and levelIndex
   * @return a DataTreeGroupNode equal to the one in the formal param, or null 
   *         if not found.
   */
  public DataTreeGroupNode findGroupNodeChild(DataTreeGroupNode pe)
  {
    DataTreeGroupNode result = null;

    // Iterate children only 
    DataTreeGroupNode child = null;
    DefaultMutableTreeNode c = null;

    int childCount = getChildCount();
    for(int i=0;i<childCount;i++) {
       c = (DefaultMutableTreeNode) getChildAt(i);
       if (c instanceof DataTreeGroupNode) {
         child = (DataTreeGroupNode) c;

         if (tupleElementsMatch(child, pe) // Has the appropriate tuple element name/span/span depth
        	 && pe.getLevelIndex() == child.getLevelIndex() && 
             pe.formattedValue.equals(child.getFormattedValue()))
         {
        	result = child;
            break;
         }       
       }
    }
    
    return result;
  }
  
  /**
   * Tuple element names must be non-null; the default is the empty-string constant.
   */
  protected boolean tupleElementsMatch(DataTreeGroupNode n1, DataTreeGroupNode n2) {
	  return (
	  	n1.tupleElementName.equals(n2.tupleElementName) &&
	  	n1.tupleElementSpan == n2.tupleElementSpan &&
	  	n1.tupleElementSpanDepth == n2.tupleElementSpanDepth);	 	 	
  }
  
   /**
    * Method findResponseNodeChild searches the children of this node for a DataTreeResponseNode
    * and returns the first one found.
    * @return the first child that is a DataTreeResponseNode, null if not found.
    */
   public DataTreeResponseNode findResponseNodeChild()
   {
      DataTreeResponseNode result = null;
      
      // Iterate children only 
      DefaultMutableTreeNode c = null;
      
      int childCount = getChildCount();
      for(int i=0;i<childCount;i++) {
         c = (DefaultMutableTreeNode) getChildAt(i);
         if (c instanceof DataTreeResponseNode) {
           result = (DataTreeResponseNode)c;
           break;
         }   
      }
      
      return result;
   }
  
  ///////////////////////////////////////////////////////////////
  //
  // Public set methods
  //
  ///////////////////////////////////////////////////////////////

  public void setFormattedValue(String formattedValue)
  {
    this.formattedValue = formattedValue;
  }
  
  public void setLevelIndex(int levelIndex)
  {
    this.levelIndex = levelIndex;
  }
  
  public void setValue(Object value)
  {
    this.value = value;
  }

  ///////////////////////////////////////////////////////////////
  //
  // Private helper class(s)
  //
  ///////////////////////////////////////////////////////////////
    
  private static class Comparator extends Sort.SortComparator {
    private boolean isNumeric;
    private boolean compareByFormattedValue;

    public Comparator(boolean isNumeric, boolean compareByFormattedValue, int sortOrder, Locale locale, int sortStrategy)
    {
      super(sortOrder, locale, sortStrategy);
      this.isNumeric = isNumeric;
      this.compareByFormattedValue = compareByFormattedValue;
    }
  
    /**
     * Formatted values are always compared as non-numeric, whatever isNumeric says.
     */
    public int compare(Object o1, Object o2) 
    {
      DataTreeGroupNode gn1 = (DataTreeGroupNode)o1;
      DataTreeGroupNode gn2 = (DataTreeGroupNode)o2;
      
      Object v1, v2;
      boolean n;
      
      if (compareByFormattedValue) {
          v1 = gn1.getFormattedValue();
          v2 = gn2.getFormattedValue();
          n = false;
      }
      else {
          v1 = gn1.getValue();
          v2 = gn2.getValue();
          n = isNumeric;
      } 

      return Sort.compare(v1, v2, n, this);
    }
  }
  
  public int getTupleElementSpan() {
	return tupleElementSpan;
  }

  public void setTupleElementSpan(int tupleElementSpan) {
	this.tupleElementSpan = tupleElementSpan;
  }

  public int getTupleElementSpanDepth() {
	return tupleElementSpanDepth;
  }

  public void setTupleElementSpanDepth(int tupleElementSpanDepth) {
	this.tupleElementSpanDepth = tupleElementSpanDepth;
  }

  public String getTupleElementName() {
	return tupleElementName;
  }

  public void setTupleElementName(String tupleElementName) {
	this.tupleElementName = tupleElementName;
  }  

  public String toString() {
    return getFormattedValue();
  }
}
