/*
 * Deprecated interface extending QueryClause that adds one string attribute, RowsSelected, with
 * value, state and max-length getters. It also adds one single-valued association,
 * OwningClassifierMap, readable as a list or as a ClassifierMap.
 */
package com.ralnoro.metadata;

@Deprecated
public interface RowSelector extends QueryClause {
  public static final String ATTRIBUTE_ROWSSELECTED_NAME = "RowsSelected";
  public static final String ASSOCIATION_OWNINGCLASSIFIERMAP_NAME = "OwningClassifierMap";
  
  public abstract void initializeRequiredObjects(); 
  public abstract void initializePredObjects(); 
  public abstract String getRowsSelected(); 
  public abstract int getRowsSelectedState(); 
  public abstract int getRowsSelectedMaxLength(); 
  /**
   * The list getter and its resolve overload declare MdException. The singular getter narrows the
   * same association to one ClassifierMap, and setOwningClassifierMap, unlike the list setters,
   * has no state overload.
   */
  public abstract AssociationList getOwningClassifierMaps() throws MdException; 
  public abstract ClassifierMap getOwningClassifierMap() throws MdException; 
  public abstract AssociationList getOwningClassifierMaps(boolean resolve) throws MdException; 
  public abstract void setRowsSelected(String rowsSelected); 
  public abstract void setRowsSelected(String rowsSelected, int state); 
  public abstract void setRowsSelectedState(int state); 
  public abstract void setOwningClassifierMaps(AssociationList owningClassifierMaps); 
  public abstract void setOwningClassifierMaps(AssociationList owningClassifierMaps, int state); 
  public abstract void setOwningClassifierMap(ClassifierMap owningClassifierMap); 
}
