package com.ralnoro.sg.datamodel.impl;

import com.ralnoro.sg.datamodel.DataModel;
import com.ralnoro.sg.datamodel.ObsPermutationListener;
import com.ralnoro.sg.datamodel.ObsPermutationModel;
import com.ralnoro.sg.datamodel.ObsPropertyModel;
import com.ralnoro.sg.datamodel.PermutationPolicy;

import java.util.ArrayList;
import java.util.Arrays;

public class SgObsSortContext
    implements ObsPermutationModel {

  /** 
   * The datamodel the sort context is based on.
   */
  protected DataModel m_dataModel;

  protected SgObsSortPolicy m_policy;

  /**
   * Number of keys (variables) use to sort a permutation
   */
  protected int m_numKeys;
  /**
   * Sort variable descriptions.
   */
  protected SgObsComparator[] m_comparators;

  /**
   * The permutation itself.
   */
  protected int[] m_obs;

  /**
   * The first index of the interval being mapped to the permutation.
   */
  protected int m_fromIndex;
  /**
   * The exclusive end index of the interval being mapped to the permutation.
   */
  protected int m_toIndex;
  
  /**
   * Number of obs groups based on current permutation
   */
  protected int m_numGroups;
  /**
   * Groups' first obs 
   */
  protected int[] m_firstInGroups;
  /**
   * If this flag is set the order of the observations in each group defined by grouping keys is based on the ordinals.
   */
  protected boolean m_isNaturalInGroups;
  /**
   * If this flag is set the permutation is inverted.
   */
  protected boolean m_isInverted;
  
  /**
   * This flag controls the order of the observations in each group defined by grouping keys. 
   * If this flag is set the order of the observations in each group is not changed during sort.
   */
  public void setNaturalInGroups(boolean isNatural) {
    // The permutation is recomputed only on an actual change.
    if (isNaturalInGroups() != isNatural) {
      m_isNaturalInGroups = isNatural;
      doPermutation();
    }
  }
  
  /**
   * The method indicates if the order of the observations in each group defined by grouping keys should be controlled.
   */
  public boolean isNaturalInGroups() {
    return m_isNaturalInGroups;
  }
  
  
  /**
   * List of registered permutation listeners. The list cannot contain duplicates. 
   * Each element is an instance of {@link ObsPermutationListener}.
   */
  protected ArrayList m_listenerList = new ArrayList();
  
  /**
   * Register a permutation listener.
   * 
   * @param listener a permutation listener to register.
   */
  public void addObsPermutationListener(ObsPermutationListener listener) {
    // Null and duplicate listeners are ignored, so each listener is notified at most once per
    // permutation.
    if ((listener != null) && (m_listenerList.indexOf(listener) < 0)) {
      m_listenerList.add(listener);
    }
  }
  
  /**
   * Unregister a permutation listener.
   * 
   * @param listener a permutation listener to un-register.
   */
  public void removeObsPermutationListener(ObsPermutationListener listener) {
    m_listenerList.remove(listener);
  }
    
  /**
   * Notify all registered listeners that permutation has been created.
   */
  protected void fireSortContextChanged() {
    Object[] listeners = m_listenerList.toArray();
    int numListeners = listeners.length;
    for(int i = 0; i < numListeners; i++) {
      ((ObsPermutationListener)listeners[i]).obsRepermuted(this);
    }
  }
  
  /**
   * Initializes the context once. Neither the data model nor the policy can be null.
   */
  public void init(DataModel dataModel, PermutationPolicy policy) {
    // Either field being set means init already ran. Both are assigned together below, after
    // validation.
    if ((m_policy != null) || (m_dataModel != null)) {
      throw new IllegalArgumentException("Try to initialize a permutation more than once");
    }
    
    if ((dataModel == null) || (policy == null)) {
      throw new IllegalArgumentException();
    }
    
    // The cast requires an SgObsSortPolicy; any other PermutationPolicy throws ClassCastException.
    // Key order sets comparison priority: later keys only break ties of earlier ones.
    m_policy = (SgObsSortPolicy)policy;
    m_dataModel = dataModel;
    m_numKeys = m_policy.getNumKeys();
    m_comparators = new SgObsComparator[m_numKeys];

    for (int i = 0; i < m_numKeys; i++) {
      Object key = m_policy.getKey(i);
      // Integer keys are variable indices. For any key that is neither an Integer nor an
      // ObsPropertyModel, the slot stays null and setOrder throws.
      if (key instanceof Integer) {
        int varIndex = ((Integer)key).intValue();
	      if (m_dataModel.isVarNumeric(varIndex)) {
	        m_comparators[i] = new SgObsNumericComparator(m_dataModel, varIndex);
	      }  
	      else if (m_dataModel.isVarCharacter(varIndex)) {
	        m_comparators[i] = new SgObsStringComparator(m_dataModel, varIndex);
	      }
	      else if (m_dataModel.isVarGeneric(varIndex)) {
		      m_comparators[i] = new SgObsGenericComparator(m_dataModel, varIndex);      
	      }
        else {
          throw new IllegalArgumentException("wrong variable type");
        }
      }
      else if (key instanceof ObsPropertyModel){
        m_comparators[i] = new SgObsPropertyComparator((ObsPropertyModel)key);
      }
      m_comparators[i].setOrder(m_policy.getOrder(i));
    }    
  }
  
  public DataModel getDataModel() {
    return m_dataModel;
  }
  
  public PermutationPolicy getPolicy() {
    return m_policy;
  }
  
  public boolean checkPolicy(PermutationPolicy policy) {
    return m_policy.equals(policy);
  }
  
  /**
   * Increments the number of contexts using this model.
   */
  public void addReference() {
    m_refCount++;
    fireReferenceCountChanged();
  }
  
  public void release() {
    m_refCount--;
    fireReferenceCountChanged();
  }
  
  /**
   * Number of contexts using this model. 
   * If the number gets to zero the instance of the model the method was called on 
   * can be safely disposed by a developer.    
   */
  protected int m_refCount;
  
  public int getNumReferences() {
    return m_refCount;
  }
  
  /** 
   * The method creates or updates a permutation after a data model changes.
   */
  public void doPermutation() {
    // The group count is reset first so that an empty data model leaves no stale groups. m_obs and
    // m_firstInGroups are kept from the last run, and listeners are not notified on this early
    // return.
    m_numGroups = 0;
    int numObs = m_dataModel.getNumObs();
    if (numObs == 0) {
      return;
    }
    // The array is reallocated when it is too small or when more than a quarter of it would go
    // unused. For example, 100 slots with 70 obs gives 75 > 70, so a new array of 70 is made.
    // m_obs.length stays equal to numObs only if it was reallocated; otherwise there may be extra
    // trailing slots.
    if (m_obs == null || m_obs.length < numObs ||  m_obs.length * 0.75 > numObs) {
      m_obs = new int[numObs];
    }
    int i;
    // The identity permutation is rebuilt on every call, so each sort starts from scratch rather
    // than from the previous order.
    m_isInverted = false;
    for (i = 0; i < numObs; i++) {
      m_obs[i] = i;
    }
    sort(0, numObs);
    
    if (numObs > 0) { 
      m_numGroups = 1;
      // Groups are runs of neighbours that compare equal on all keys, so the count relies on the
      // sort having placed equal keys next to each other.
      for (i = 1; i < numObs; i++) {
        if (compare(i - 1, i) != 0) {
          m_numGroups++;
        }
      }
    }
    else {
      m_numGroups = 0;
    }
    
    // The group-start array is kept when it is at most 10% larger than needed; otherwise it is
    // reallocated. getLastInGroup relies on m_numGroups, not on the array length.
    if (m_firstInGroups == null || m_firstInGroups.length < m_numGroups ||  m_firstInGroups.length > m_numGroups * 1.1) { 
      m_firstInGroups = new int[m_numGroups];
    }
    
    if (m_numGroups > 0) {
      m_firstInGroups[0] = 0;
      int group = 1;
      i = 1;
      for (; i < numObs; i++) {
        if (compare(i - 1, i) != 0) {
          m_firstInGroups[ group++] = i;
        }
      }
    }
    
    // The sort is not stable, so this restores ascending obs-index order inside each group. Groups
    // are contiguous, so sorting each one alone does not affect group boundaries.
    if (isNaturalInGroups()) {
      // insertion sort of each group by obs index
      int group, first, last, obsOrdinal, obsIndex;
      for (group = 0; group < m_numGroups; group++) {
        first = m_firstInGroups[group];
        last = getLastInGroup(group);
        for ( obsOrdinal = first + 1; obsOrdinal <= last; obsOrdinal++) {
          obsIndex = m_obs[obsOrdinal];
          for (i = obsOrdinal - 1; i >= first; i--) {
            if (obsIndex >= m_obs[i]) {
              break;
            }
          }
          // The shift happens only when obsIndex belongs before its left neighbour. i ends one
          // slot before the insertion point, so it is incremented before the block is shifted
          // right by one.
          if (i < obsOrdinal - 1) {
            i++;
            System.arraycopy(m_obs, i, m_obs, i + 1, obsOrdinal - i);
            m_obs[i] = obsIndex;
          }
        }
      }
    }
    fireSortContextChanged();
  }
  
  /**
   * The method changes the direction of mapping between obs ordinals and their indices.
   */
  public void invertPermutation() { 
    int j = 0;

    // initialize j and i
    int i;
    int  obsIndex;
    // If slot 0 maps to itself it is already final and counts as placed. Otherwise the cycle
    // through 0 is entered from slot 0 itself.
    if (m_obs[0] == 0) {
      j = 1;
      i = 1;
    }
    else {
      i = 0;
    }

    while (j < m_toIndex) {
      obsIndex = m_obs[i];
      // Entries that are already negative or zero were placed by an earlier cycle and are skipped.
      if (obsIndex > 0) {
        int lastIndex = i;
        int nextIndex = obsIndex;
        do {
          obsIndex = m_obs[nextIndex];
          m_obs[nextIndex] = -lastIndex;                    // don't consider this one again
          j++;
          lastIndex = nextIndex;
          nextIndex = obsIndex;
        } while (lastIndex != i);            // just completed a cycle
      }
      i++;
    }    

    // now global negation
    for (i = 0; i < m_toIndex; i++) {
      m_obs[i] = -m_obs[i];
    }
    
    m_isInverted = !m_isInverted;
  }
  
  /**
   * Indicates whether the permutation maps in inverted order.
   */
  public boolean isInverted() {
    return m_isInverted;
  }
  
  /**
   * The method searches for a index in the table that has the specified obs ordinal. 
   * The obs ordinals are represented by indices of the IndexTable.
   * If the search is successful, the method returns the index; otherwise, it returns -1.
   */
  public int findIndex(int obsOrdinal) {
    int obsIndex = -1;
    if (m_isInverted) {
      for (int i = 0; i < m_obs.length; i++) {
        if ( m_obs[i] == obsOrdinal) {
          obsIndex = i;
          break;
        }
      }
    }
    else {
      obsIndex = m_obs[obsOrdinal];
    }        
    return obsIndex;
  }
  
  /**
   * The method searches for a obs ordinal in the table that has the specified index. 
   * The indices are represented by indices of the IndexTable.
   * If the search is successful, the method returns the obs ordinal; otherwise, it returns -1.
   */
  public int findOrdinal(int obsIndex) {
    int obsOrdinal = -1;
    if (!m_isInverted) {
      for (int i = 0; i < m_obs.length; i++) {
        if ( m_obs[i] == obsIndex) {
          obsOrdinal = i;
          break;
        }
      }
    }
    else {
      obsOrdinal = m_obs[obsIndex];
    }        
    return obsOrdinal;
  }  
  
  /**
   * The method returns a number of observation groups that is created based on the current permutation.
   */
  public int getNumGroups() {
    return m_numGroups;
  }
  
  /**
   * The method returns the first obs ordinal in the given group.
   */
  public int getFirstInGroup(int groupIndex) {
    return m_firstInGroups[groupIndex];
  }
  
  /**
   * The method returns the last obs ordinal in the given group.
   */
  public int getLastInGroup(int groupIndex) {
    // The last group ends at the data model's current obs count, so this stays valid only while
    // that count matches the count seen at the last doPermutation.
    return (groupIndex < m_numGroups - 1 ? m_firstInGroups[groupIndex + 1] : m_dataModel.getNumObs()) - 1;
  }
  
  public int getNumObsInGroup(int groupIndex) {
    return getLastInGroup(groupIndex) - getFirstInGroup(groupIndex) + 1;
  }
  
  /**
   * Ordering model searches for a group the observation belongs to
   * and returns this group's index.
   */
  public int findGroup(int obsIndex) {
    if (m_numGroups == 0) {
      return -1;
    }
    // On a miss, binarySearch returns -(insertion point) - 1, so -result - 2 gives the group whose
    // first ordinal is just below. For starts {0,4,9} and ordinal 6, the result is -3, which maps
    // to group 1. If findOrdinal returns -1, the result is -1.
    int result = Arrays.binarySearch(m_firstInGroups, 0, m_numGroups, findOrdinal(obsIndex));
    if (result < 0) {
      result = - result - 2;
    }
    return result;
   }
  
  /**
   * Ordering model checks if an observation belong to a specific group
   * or not.
   */  
  public boolean isObsInGroup(int obsIndex, int groupIndex) {
    boolean found = false;
    int firstObs = getFirstInGroup(groupIndex);
    int lastObs = getLastInGroup(groupIndex);
    // When the permutation is not inverted, the group's ordinal range is scanned for the index.
    // When it is inverted, the index maps straight to its ordinal.
    if (!m_isInverted) {
      for(int obsOrdinal = firstObs; obsOrdinal <= lastObs; obsOrdinal++) {
        if (m_obs[obsOrdinal] == obsIndex) {
          found = true;
          break;
        }  
      }
    }
    else {
      int obsOrdinal = m_obs[obsIndex];
      found = (obsOrdinal >= firstObs) && (obsOrdinal <= lastObs);
    }
    return found;
  }
  
  // <section> ObsModelListener
  
  public void obsAdded(int obsIndex, int numObs) {
    doPermutation();
  }  

  public void obsMoved(int fromIndex, int toIndex, int numObs) {
    doPermutation();
  } 
  
  public void obsMoved(int[] obsIndices, int numObs, int toIndex) { 
    doPermutation();
  }  

  public void obsDeleted(int startIndex, int endIndex) {
    doPermutation();
  }
  
 
  public void obsDeleted(int[] obsIndices, int numObs) {
    doPermutation();  
  }
  
  // <section> VariableModelListener

  public void valueChanged(int varIndex, int obsIndex) {
    // Re-sorts only when the changed variable is one of the sort keys. Changes to other variables
    // cannot alter the order.
    boolean found = false;
    for (int i = 0; i < m_comparators.length; i++) {
      if (m_comparators[i].isBasedOn(varIndex)) {
        found = true;
        break;
      }
    }
    if (!found) {
      return;
    }
    doPermutation();
  }  

  public void valueChanged(int varIndex, int fromObsIndex, int toObsIndex) {
    boolean found = false;
    for (int i = 0; i < m_comparators.length; i++) {
      if (m_comparators[i].isBasedOn(varIndex)) {
        found = true;
        break;
      }
    }
    if (!found) {
      return;
    }
    doPermutation();
  }
  
  // <section> ObsPropertyListener
  public void obsPropertyChanged(int obsIndex, ObsPropertyModel obsPropModel) {
    boolean found = false;
    for(int i = 0; i < m_comparators.length; i++){
      if(m_comparators[i].isBasedOn(obsPropModel)){
        found = true;
        break;
      }
    }
    if(!found){
      return;
    }
    doPermutation();
  }
  
  public void fireReferenceCountChanged() {
  }
  
  abstract class SgObsComparator {
    
    protected boolean m_isAscend; 
    public void setOrder(boolean ascend) { 
      m_isAscend = ascend; 
    } 
    public abstract void setMedian(int obsIndex);
    public abstract int compareToMedian(int obsIndex);
    public abstract int compare(int obsIndex1, int obsIndex2);
    public abstract boolean isMissing(int obsIndex);
    public abstract boolean isBasedOn(int varIndex);
    public abstract boolean isBasedOn(Object object);
  }
    
  /**
   * The class handles a case when for example sort variable is a continuous numeric variable.
   */
  class SgObsNumericComparator extends SgObsComparator {
    protected DataModel m_dataModel;
    protected int m_varIndex;
    protected double m_medianValue;
    
    public SgObsNumericComparator(DataModel dataModel, int varIndex) {
      m_dataModel = dataModel;
      m_varIndex = varIndex;
    }
       
    public void setMedian(int obsIndex) {
      m_medianValue = m_dataModel.getDoubleValue(m_varIndex, obsIndex);
    } 

    public int compareToMedian(int obsIndex) {
      int result;
      double value = m_dataModel.getDoubleValue(m_varIndex, obsIndex);
      // A NaN value sorts above a non-NaN median and equals a NaN median, which is consistent with
      // compare placing NaN last in ascending order.
      if (Double.isNaN(value) && Double.isNaN(m_medianValue)) {
        result = 0;
      }
      else if (Double.isNaN(value)) {
        result = 1;
      }
      else if (Double.isNaN(m_medianValue)) {
        result = -1;
      }
      else {
        result = value < m_medianValue ? -1 : value > m_medianValue ? 1 : 0;
      }
      if (!m_isAscend) {
        result = -result;
      }
      return result;
    }
    
    public int compare(int obsIndex1, int obsIndex2) {
      int result;
      double value1 = m_dataModel.getDoubleValue(m_varIndex, obsIndex1);
      double value2 = m_dataModel.getDoubleValue(m_varIndex, obsIndex2);
      if (!Double.isNaN(value1) && !Double.isNaN(value2)) {
        result = value1 < value2 ? -1 : value1 > value2 ? 1 : 0;
      }
      else if (!Double.isNaN(value1)) {
        result = -1;
      }
      else if (!Double.isNaN(value2)) {
        result = 1;
      }
      else {
        result = 0;
      }
      if (!m_isAscend) {
        result = -result;
      }
      return result;
    }    
   
    public boolean isMissing(int obsIndex) {
      return Double.isNaN(m_dataModel.getDoubleValue(m_varIndex, obsIndex));
    }
    
    public boolean isBasedOn(int varIndex) {
      return m_varIndex == varIndex;
    }
    
    public boolean isBasedOn(Object object) {
      return false;
    }

 }
 
 /**
  * The class handles a case when for example sort variable is a character non generic variable.
  */
  class SgObsStringComparator extends SgObsComparator {
    protected DataModel m_dataModel;
    protected int m_varIndex;
    protected String m_medianValue;
    
    public SgObsStringComparator(DataModel dataModel, int varIndex) {
      m_dataModel = dataModel;
      m_varIndex = varIndex;
    }

    public void setMedian(int obsIndex) {
      m_medianValue = m_dataModel.getStringValue(m_varIndex, obsIndex);
    } 
    
    public int compareToMedian(int obsIndex) {
      // Throws if the data model returns null for either value.
      int result = m_dataModel.getStringValue(m_varIndex, obsIndex).compareTo(m_medianValue);
      return m_isAscend ? result : -result;
    }
    
    public int compare(int obsIndex1, int obsIndex2) {
      String value1 = m_dataModel.getStringValue(m_varIndex, obsIndex1);
      String value2 = m_dataModel.getStringValue(m_varIndex, obsIndex2);
      int result = value1.compareTo(value2);
      return m_isAscend ? result : -result;
    }
    
    public boolean isMissing(int obsIndex) {
      return m_dataModel.isValueMissing(m_varIndex, obsIndex);
    }
    
    public boolean isBasedOn(int varIndex) {
      return m_varIndex == varIndex;
    }
    
    public boolean isBasedOn(Object object) {
      return false;
    }
  }
  
  
  /**
   * The class handles a case when for example sort variable is a generic variable.
   */
  class SgObsGenericComparator extends SgObsComparator {
    protected DataModel m_dataModel;
    protected int m_varIndex;
    protected String m_medianValue;
    
    public SgObsGenericComparator(DataModel dataModel, int varIndex) {
      m_dataModel = dataModel;
      m_varIndex = varIndex;
    }

    public void setMedian(int obsIndex) {
      m_medianValue = m_dataModel.getStringValue(m_varIndex, obsIndex);
    } 
    
    public int compareToMedian(int obsIndex) {
      int result = m_dataModel.getStringValue(m_varIndex, obsIndex).compareTo(m_medianValue);
      return m_isAscend ? result : -result;
    }
    
    public int compare(int obsIndex1, int obsIndex2) {
      String value1 = m_dataModel.getStringValue(m_varIndex, obsIndex1);
      String value2 = m_dataModel.getStringValue(m_varIndex, obsIndex2);
      int result = value1.compareTo(value2);
      return m_isAscend ? result : -result;
    }

    public boolean isMissing(int obsIndex) {
      return m_dataModel.isValueMissing(m_varIndex, obsIndex);
    }
    
    public boolean isBasedOn(int varIndex) {
      return m_varIndex == varIndex;
    }
    
    public boolean isBasedOn(Object object) {
      return false;
    }
  }
  
  /**
   * The class handles a observation property model.
   */
  class SgObsPropertyComparator extends SgObsComparator {  
    protected ObsPropertyModel m_propModel;
    protected int m_medianIndex;

    public SgObsPropertyComparator(ObsPropertyModel propModel) {
      // A property model that is not comparable is rejected, since ordering uses its less and
      // greater tests.
      if(!propModel.isComparable()){
        throw new IllegalArgumentException(propModel.toString() + " is not comparable");
      }
      m_propModel = propModel;
    }

    public void setMedian(int obsIndex) {
      m_medianIndex = obsIndex;
    }
    
    public int compareToMedian(int obsIndex){
      int result;
      if(m_propModel.less(obsIndex,m_medianIndex)){
        result = -1;
      }
      else if(m_propModel.greater(obsIndex, m_medianIndex)){
        result = 1;
      }
      else{
        result = 0;
      }
      if (!m_isAscend) {
        result = -result;
      }
      return result;
    }
    
    public int compare(int obsIndex1, int obsIndex2) {
      int result;
        if(m_propModel.less(obsIndex1,obsIndex2)){
          result = -1;
        }
        else if(m_propModel.greater(obsIndex1, obsIndex2)){
          result = 1;
        }
        else{
          result = 0;
        }
      if (!m_isAscend) {
        result = -result;
      }
      return result;
      
    }
    
    
    public boolean isMissing(int obsIndex) {
      return false;
    }
    
    public boolean isBasedOn(int varIndex) {
      return false;
    }
    
    public boolean isBasedOn(Object obsPropModel) {
      return m_propModel.equals(obsPropModel);
    }
  }
    
  
  // <section> sorting    
  
  /**
   * Checks that {@code fromIndex} and {@code toIndex} are in
   * the range and throws an exception if they aren't.
   */
  private static void rangeCheck(int arrayLen, int fromIndex, int toIndex) {
    if (fromIndex > toIndex) {
      throw new IllegalArgumentException(
         "fromIndex(" + fromIndex +
         ") > toIndex(" + toIndex+")");
    }
    if (fromIndex < 0) {
      throw new ArrayIndexOutOfBoundsException(fromIndex);
    }
    if (toIndex > arrayLen) {
      throw new ArrayIndexOutOfBoundsException(toIndex);
    }
  }
    
  protected void sort(int fromIndex, int toIndex) {
    rangeCheck( m_obs.length, fromIndex, toIndex);
    m_fromIndex = fromIndex;
    m_toIndex = toIndex;
    sort2(fromIndex, toIndex);
  }
  
  protected int compare(int obsOrdinal1, int obsOrdinal2) {
    int result = 0;
    int obsIndex1 = m_obs[obsOrdinal1];
    int obsIndex2 = m_obs[obsOrdinal2];
    for (int i = 0; result == 0 && i < m_numKeys; i++) {
      result = m_comparators[i].compare(obsIndex1, obsIndex2);
    }
    return result;
  }
  
  protected int compareToMedian(int obsOrdinal) {
    int result = 0;
    int obsIndex = m_obs[obsOrdinal];
  
    for (int i = 0; result == 0 && i < m_numKeys; i++) {
      result = m_comparators[i].compareToMedian(obsIndex);
    }
    return result;
  }
  
  protected final boolean isMissing(int keyIndex, int obsOrdinal) {
    return m_comparators[keyIndex].isMissing( m_obs[obsOrdinal]);
  }
  
  /**
   * Three-way partitioning quicksort over m_obs[off, off+len). It compares whole keys through
   * compareToMedian after setMedian fixes the pivot values, so the pivot stays stable while swaps
   * move its slot.
   */
  private void sort1(int off, int len) {
    // Ranges shorter than 7 use insertion sort with adjacent swaps.
    if (len < 7) {
      for (int i = off; i < len + off; i++) {
        for (int j = i; j > off && compare(j - 1, j) > 0; j--) {
          swap(j, j - 1);
        }
      }
      return;
    }
    
    // Pivot choice: the middle slot for len 7, median of three for 8 to 40, and a median of three
    // medians (pseudomedian of 9) above 40. For len 48, s is 6 and the samples are spaced 6 apart.
    int m = off + len / 2; // Small arrays, middle element 
    if (len > 7) {
      int l = off;
      int n = off + len - 1;
      if (len > 40) {        // Big arrays, pseudomedian of 9
        int s = len / 8;
        l = med3(l, l + s, l + 2 * s);
        m = med3(m - s,   m, m + s);
        n = med3(n - 2 * s, n - s, n);
      }
      m = med3(l, m, n); // Mid-size, med of 3
    }
    // The pivot's key values are copied into the comparators here. Property comparators keep only
    // the obs index, which travels with the element through swaps, so the comparison target does
    // not change.
    setMedian(m);
    // Establish Invariant: v* (<v)* (>v)* v*
    int a = off, b = a, c = off + len - 1, d = c;

    while ( true) {
      int comp;
      // Elements equal to the pivot are parked at the left end [off, a). Elements equal to it on
      // the right side are parked at the right end (d, n).
      while (b <= c && (comp = compareToMedian(b)) <= 0) {
        if (comp ==0) {
         swap(a++, b);
        }
        b++;
      }

      while (c >= b && (comp = compareToMedian(c)) >= 0) {
        if (comp == 0) {
          swap(c, d--);
        }
        c--;
      }

      if (b > c) {
         break;
      }

      swap(b++, c--);
    }

    // Swap partition elements back to middle 
    int n = off + len;
    // Moves the equal blocks from both ends into the middle, between the less and greater runs.
    // Afterwards b - a elements are less than the pivot and d - c are greater.
    int s = Math.min(a - off, b - a);
    vecswap(off, b - s, s);
    s = Math.min(d - c,   n - d - 1);
    vecswap(b, n - s, s);

    // Recursively sort non-partition-elements 
    if ((s = b - a) > 1) {
      sort1(off, s);
    }
    if ((s = d - c) > 1) {
      sort1(n - s, s);
    }
  }
  
  private void swap(int a, int b) {
    int t = m_obs[a];
    m_obs[a] = m_obs[b];
    m_obs[b] = t;
  }

  private void vecswap(int a, int b, int n) {
    for (int i = 0; i < n; i++, a++, b++) {
      swap(a, b);
    }
  }
  
  private void setMedian(int obsOrdinal) {
    int obsIndex = m_obs[obsOrdinal];  
    for (int i = 0; i < m_numKeys; i++) {
      m_comparators[i].setMedian(obsIndex);
    }
  }
  
  private int med3(int a, int b, int c) {
    return (compare(a, b) < 0 ? (compare(b, c) < 0 ? b : compare(a, c) < 0 ? c : a)
                              : (compare(b, c) > 0 ? b : compare(a, c) > 0 ? c : a));
  }

  /**
   * Observations whose first key is missing are swapped to the end of the range and left out of
   * sort1, so they keep no defined order among themselves. With 10 obs where 3 have a missing
   * first key, sort1 sorts only the first 7 slots.
   */
  private void sort2(int fromIndex, int toIndex) {
    // move observations with a missing first key to the end; only the rest is sorted
    int n = toIndex;
    int i = fromIndex;
    while (i < n) {
      if (isMissing(0, i)) {
        n--;
        swap(i, n);
      }
      else {
        i++;
      }
    }
    sort1(fromIndex, n - fromIndex);
  }
}
