/*
 * Holds one value per response in an array whose length is fixed at construction, and converts a
 * stored value when it is read. getDoubleValue turns numbers and numeric strings into a double and
 * throws MissingValueException for anything it cannot use. getStringValue returns text and treats
 * null or missing markers as blank. isNumeric takes its answer from the response variable in a
 * DataTreeInfo, not from the stored value.
 */
package com.ralnoro.graphics.util.gtk.datatree;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVariable;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class is intended to be instantiated as a child of a tree node. It stores an
 * array of responses, providing getters and setters.
 */
public class DataTreeResponseNode extends DefaultMutableTreeNode {
    private Object [] values;
    
    public DataTreeResponseNode(int responseArrayLength) {
		super();	            
        values = new Object[responseArrayLength];
    }
    
    /**
     * The array is copied element by element, so the copy has its own array but shares the stored
     * value objects.
     */
    public DataTreeResponseNode(DataTreeResponseNode rn) {
        super();
        values = new Object[rn.values.length];
        
        for (int i = 0; i < rn.values.length; ++i) {
            values[i] = rn.values[i];
        }
    }
    
    public int getResponseCount() {
        return values.length;
    }

    public boolean isNumeric(DataTreeInfo info, int responseIndex) {            
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null.");
        }
        
        // Valid indexes run from 0 to the count minus one, so when there are no response variables
        // every index is rejected.
        if (responseIndex < 0 || 
        	responseIndex > info.getResponseVariableCount() - 1)
        {
            throw new IllegalArgumentException("responseIndex out of range.");
        }

        return (info.getResponseVariableAt(responseIndex) instanceof NumericVariable);
    }

    /**
     * No index check is made here; an index at or past the constructor's length throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setValue(Object value, int responseIndex) {
      values[responseIndex] = value;
    }

    public double getDoubleValue(int responseIndex) throws MissingValueException {
      Object v = values[responseIndex];
      MissingValues mv = null;
      double d = 0;
      
      if (v instanceof Number) {
          d = ((Number)v).doubleValue();
          // NaN and infinite numbers count as missing, so a stored Double.NaN throws with Dot
          // instead of being returned.
          if (Double.isNaN(d) || Double.isInfinite(d))
              mv = MissingValues.Dot;
      }
      else
      if (v instanceof MissingValues) {
          mv = (MissingValues)v;
      }
      else 
      if (v instanceof String) {
          String s = (String)v;
          // A lone "." means missing; other strings are trimmed and parsed, so " 3.5 " gives 3.5
          // and "abc" throws with Dot.
          if (s.length() == 1 && s.charAt(0) == '.') {
              mv = MissingValues.Dot;
          }
          else {
              try {
                d = Double.parseDouble(((String)v).trim());
              }
              catch (NumberFormatException e) {
                mv = MissingValues.Dot;
              }
          }
      }
      else {
          mv = MissingValues.Dot;
      }
      
      if (mv != null) {
          MissingValueException e = MissingValueException.getDefaultMissingValueExeption();
          e.setMissingValue(mv);
          throw e;
      }

      return d;
    }

    public String getStringValue(int responseIndex) throws MissingValueException {
      Object v = values[responseIndex];
      String s = null;
      MissingValues mv = null;
      
      if (v instanceof String) {
        s = (String)v;
      }
      else
      if (v instanceof MissingValues || v == null) {
        s = null;
        mv = MissingValues._BLANK_;
      }
      else {
        // Other objects, such as a Double, come back as their toString text.
        s = v.toString();
      }

      if (mv != null) {
        MissingValueException e = MissingValueException.getDefaultMissingValueExeption();
        e.setMissingValue(mv);
        throw e;
      }
    
      return s;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        for (int i = 0; i < values.length; ++i) {
            sb.append(values[i] + ", ");
        }
        sb.append("]");
        
        return sb.toString();
    }
}
