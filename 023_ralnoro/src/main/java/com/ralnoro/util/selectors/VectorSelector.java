/*
 * An integer-indexed selector over a java.util.Vector, reading by position and finding positions
 * with indexOf.
 */
package com.ralnoro.util.selectors;

import java.util.Vector;

public class VectorSelector extends IntegerIndexedSelector
{
  public VectorSelector()
  {
    super();
  }

  public VectorSelector(Object collection, Object key)
  {
    super(collection, key);
  }

  protected Object getValue(int i) {
    // An index outside 0 to size minus 1 makes elementAt throw.
    return ((Vector) getCollection()).elementAt(i);
  }

  protected int keyAsInteger(Object value) {
    Vector v = (Vector)getCollection();
    // Returns -1 when the value is absent.
    return v.indexOf(value);
  }

static final long serialVersionUID = -6155205386715370018L;

}
