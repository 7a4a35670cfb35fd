/*
 * Adapts per-row string columns to a GroupToNumericMap. One StringProperty per tree level supplies
 * the path for a row index, and the map turns that path into a number.
 */
package com.ralnoro.graphics.util.gtk;

import java.util.Vector;

public class GroupToNumericMapper extends NumericMapper {
  public StringProperty[] input;
  private GroupToNumericMap map;
  private int levels = 0;

  public GroupToNumericMapper(int l) {
    super();
    map = new GroupToNumericMap(l);
    levels = l;
    input = new StringProperty[levels];
    for(int i=0; i<levels; i++) {
      input[i] = new StringProperty();
    }
  }
  /** Sets this mapper's map to the given map */
  public void setMap(GroupToNumericMap m) {
    map = m;
    super.setMap(map);
  }
/**
 * Returns the mapper's ValueMap
 */
  public ValueMap getValueMap()  {
    return map;
  }
  public double getValue(int index) {
    // A new vector is built on each call because the map removes the leaf element from it. A
    // missing level value is stored as null.
    Vector path = new Vector();
    for(int l=0; l<levels; l++) {
      String s = null;
      try {
        s = input[l].getValue(index);
      }
      catch(MissingValueException mve) {}
      path.addElement(s);
    }
    return map.getValue(path);
  }
  public double getOutputMin() {
    return map.getOutputMin();
  }
  public double getOutputMax() {
    return map.getOutputMax();
  }
}
