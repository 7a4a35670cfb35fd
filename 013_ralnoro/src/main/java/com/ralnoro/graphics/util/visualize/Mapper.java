/*
 * Abstract link between legend value strings and their mapped numbers. Subclasses record values
 * and supply mapped floats and interval counts. This class keeps an optional table from each value
 * to a primary label used for display.
 */
package com.ralnoro.graphics.util.visualize;

import java.util.Hashtable;

abstract class Mapper {
  
  private Hashtable primaryValues;
  
  protected abstract void addValue(String value);
  protected void addValue(String value,int type)
  {
    
  }
  
  protected void addValue(String value,String primaryValue) 
  {
    addValue(value);
    // Hashtable rejects null keys and values, so a pair is stored only when both are present; the
    // table is created on the first such pair.
    if(value!=null&&primaryValue!=null) {
      if(primaryValues==null)
        primaryValues=new Hashtable();
      primaryValues.put(value,primaryValue);
    }
      
      
  }
  
  protected void addValue(String value,int type,String primaryValue) 
  {
    addValue(value,type);
    if(value!=null&&primaryValue!=null) {
      if(primaryValues==null)
        primaryValues=new Hashtable();
      primaryValues.put(value,primaryValue);
    }
  }
  
  protected String getPrimaryValueLabel(String value) {
    String primaryValue;
    if(value!=null&&primaryValues!=null)
      primaryValue=(String)primaryValues.get(value);
    else
      primaryValue=value;
      
    // A value with no primary entry, or any lookup when no table exists, falls back to the value
    // itself.
    if(primaryValue==null)
      primaryValue=value;
      
    return primaryValue;
  }
  
  protected String[] getPrimaryValueLabels() {
    String[] primaryValuesArray;
    String[] values=getValueLabels();
    primaryValuesArray=values;
    // With no recorded primaries, the value label array itself is returned; otherwise a new array
    // matches it index for index.
    if(primaryValues != null && values!=null) {
      primaryValuesArray=new String[values.length];
      for(int ii=0; ii < primaryValuesArray.length ; ++ii)
        primaryValuesArray[ii]=getPrimaryValueLabel(values[ii]);
    }
    return primaryValuesArray;
  }
  
  protected abstract float getMappedValue(String value);
  protected abstract int getIntervalCount();
  protected String[] getValueLabels() {
    return null;
  }
  
  protected Object[] getValues(Class type) {
    return null;
  }
  
  
}
