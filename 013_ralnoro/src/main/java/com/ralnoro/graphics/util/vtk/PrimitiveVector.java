/*
 * Stores doubles in a growable array with a live count, using NaN to mark missing slots and a
 * lazily created list of entries that record which MissingValues kind each missing slot holds.
 * insert and removeValueAt shift those entries along with the values, and setSize drops entries
 * past the new size, so the entry indices keep pointing at the same slots. Subclasses read through
 * get, which turns a NaN slot into a MissingValueException carrying the recorded kind, or
 * MissingValues.Dot when none is recorded.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

import java.util.Vector;

public abstract class PrimitiveVector extends PipedVector {

  /**
   * Only slots 0 to count-1 hold values; the rest is spare capacity. A NaN slot counts as missing.
   */
  protected double[] values;
  /**
   * Holds MissingValueEntry objects and stays null until the first missing value is stored;
   * setValueAt replaces rather than duplicates an entry for the same index.
   */
  protected Vector missingValues;
  protected int count;
  /**
   * A positive increment grows the array by that fixed amount; zero or less doubles it (see
   * ensureCapacityHelper).
   */
  protected int capacityIncrement;

  
  private static class MissingValueEntry {
	  public int index;
	  public MissingValues missingValue;
	  
	  public MissingValueEntry(int index, MissingValues missingValue) {
		  this.index = index;
		  this.missingValue = missingValue;
	  }
  }
  
  protected PrimitiveVector(int initialCapacity, int capacityIncrement) {
    values = new double[initialCapacity];
    this.capacityIncrement = capacityIncrement;
    count = 0;
  }


  public int size() {
    return count;
  }
  
  /**
   * Keeps the array and its capacity; old slot contents stay until overwritten.
   */
  public void removeAllValues() {
    count = 0;
    if (missingValues != null) {
    		missingValues.removeAllElements();
    }
  }
  
  /**
   * Entries in missingValues above i move down one place with the shift below.
   */
  public void removeValueAt(int i) {
	// The upper bound is checked before the negative case, so for an empty vector any index fails
	// on the first test.
	if(i>=count) throw new ArrayIndexOutOfBoundsException(i+" >= "+count);
    if(i<0) throw new ArrayIndexOutOfBoundsException(i);
    
    if (missingValues != null) {
        for (int j = 0; j < missingValues.size(); j++) {
            MissingValueEntry me = (MissingValueEntry)missingValues.elementAt(j);
            if (me.index == i) {
                // Decrementing j makes the next pass re-examine the entry that removeElementAt
                // shifted into slot j, so no entry is skipped.
                missingValues.removeElementAt(j--);
            } else if (me.index > i) {
                me.index--;
            }
        }
    }
    // j is the number of slots after i; for count 5 and i 2 it is 2, so values[3..4] move to
    // values[2..3].
    int j = count-i-1;
    if(j>0) System.arraycopy(values, i+1, values, i, j);
    count--;
  }

  /**
   * Growing past capacity reallocates; otherwise slots from n up to the old count are set to NaN
   * and their entries dropped, and slots from the old count up to n are cleared to 0.0.
   */
  public void setSize(int n) {
    // When growing past capacity, the new array's slots beyond the old count start at 0.0 and no
    // entries are pruned, since none can lie at or beyond n.
    if(n>count && n>values.length) {
	  ensureCapacityHelper(n);
    }
    else {
	  for(int i=n; i<count; i++) {
		values[i] = Double.NaN;
	  }
	  for(int i=count; i<n; i++) {
		values[i] = 0.0;
	  }
	  if (missingValues != null) {
		// Walking backward lets removeElementAt run without shifting entries that are still to be
		// checked.
		for (int i = missingValues.size()-1; i >= 0; i--) {
		  if (((MissingValueEntry)missingValues.elementAt(i)).index >= n) {
			missingValues.removeElementAt(i);
		  }
		}
	  }
    }
    // Set in both branches, after the slots have been prepared.
    count=n;
  }

  /**
   * Existing missing entries at or after index are moved up one place by insert.
   */
  public void insertValueAt(MissingValues missingValue, int index) {
       // insert shifts existing entries first, so the new entry appended afterwards keeps exactly
       // index.
       insert( Double.NaN, index);
       if (missingValues == null) {
           missingValues = new Vector();
       }
       missingValues.addElement(new MissingValueEntry(index, missingValue));
   }

   public void addValue(MissingValues missingValue) {
       add( Double.NaN);
       if (missingValues == null) {
           missingValues = new Vector();
       }
       // count-1 is the slot that add has just written.
       missingValues.addElement(new MissingValueEntry(count-1, missingValue));
   }

   public void setValueAt(MissingValues missingValue, int index) {
       set( Double.NaN, index);
       if (missingValues == null) {
           missingValues = new Vector();
       }
       boolean entryExists = false;
       int missingIndex = -1;
       // Linear search for an entry already recorded at index; finding one keeps a single entry
       // per slot.
       for (int i = 0; i < missingValues.size(); i++) {
           MissingValueEntry e = (MissingValueEntry)missingValues.elementAt(i);
           if (e.index == index) {
               missingIndex = i;
               break;
           }
       }
       if (missingIndex == -1) {
           missingValues.addElement(new MissingValueEntry(index, missingValue));
       } else {
           missingValues.setElementAt(new MissingValueEntry(index, missingValue), missingIndex);
       }
   }

  public int capacity() {
    return values.length;
  }
  
  public final boolean isEmpty() {
    return count == 0;
  }

  public int getValueCount() {
    return size();
  }
  
  /**
   * After trimming, capacity equals count, so the next add reallocates. With count 0 the array
   * becomes empty, and ensureCapacityHelper then grows it to minCapacity.
   */
  public void trimToSize() {
	int capacity = capacity();
    if (count < capacity) {
	  double[] oldValues = values;    
      values = new double[count];
      System.arraycopy(oldValues, 0, values, 0, count);
    }
  }
  
  
  /**
   * Tests only for NaN, so a slot set to NaN without an entry also counts as missing.
   */
  public boolean isMissing(int i) {
    if(i>=count) throw new ArrayIndexOutOfBoundsException(i+" >= "+count);
    if(i<0) throw new ArrayIndexOutOfBoundsException(i+" < 0");
    
    return Double.isNaN(values[i]);
  }  
  
      
  /**
   * With capacity 10 and minCapacity 11, an increment of 0 gives 20 and an increment of 5 gives
   * 15; a minCapacity of 30 overrides both. Only the first count slots are copied.
   */
  protected void ensureCapacityHelper(int minCapacity) {
    int capacity = capacity();
    double[] oldValues = values;
    int newCapacity;
    if (capacityIncrement > 0) {
      newCapacity = capacity + capacityIncrement;
    }
    else {
      newCapacity = capacity * 2;
    }
    if (newCapacity < minCapacity) {
	  newCapacity = minCapacity;
    }
    values = new double[newCapacity];
    System.arraycopy(oldValues, 0, values, 0, count);
  }
  
  
  /**
   * i may equal count, which appends. For count 3 and i 1, values[1..2] move to values[2..3]
   * before the new value lands in slot 1.
   */
  protected void insert(double a, int i) {
    int newcount = count+1;
    if(i>=newcount) throw new ArrayIndexOutOfBoundsException(i+" > "+count);

    if(newcount>values.length) {
      ensureCapacityHelper(newcount);
    }

    System.arraycopy(values, i, values, i+1, count-i);
    values[i] = a;    
    count++;
    if (missingValues != null) {
        for (int j = 0; j < missingValues.size(); j++) {
            MissingValueEntry e = (MissingValueEntry)missingValues.elementAt(j);
            // Entries at the insertion point or later move up one, matching the arraycopy above.
            if (e.index >= i) {
                e.index++;
            }
        }
    }
  }

  /**
   * Returns the index the value was written to.
   */
  protected int add(double d) {
    int newcount = count+1;
    if(newcount>values.length) {
      ensureCapacityHelper(newcount);
    }
    values[count++] = d;
	return count-1;
  }

  protected void set(double d, int i) {
    if(i>=count) throw new ArrayIndexOutOfBoundsException(i+" >= "+count);
    values[i] = d;
  }

  protected boolean remove (double d) {
    boolean result = false;
    int i = indexOf(d,0);

    if(i>=0) {
      removeValueAt(i);
      result = true;
    }

    return result;
  }

  /**
   * Compares with ==, so NaN never matches; remove and contains therefore cannot find missing
   * slots.
   */
  protected int indexOf(double a, int i0) {
    for(int i=i0; i<count; i++) {
      if(a == values[i]) {
        return i;
      }
    }
    return-1;
  }

  protected boolean contains(double a) {
    int i = indexOf(a, 0);
    if(i>=0) {
      return true;
    }
    return false;
  }

  /**
   * Scans downward from i0 toward 0, so i0 must be a valid array index.
   */
  protected int lastIndexOf(double a, int i0) {
    for(int i=i0; i>=0; i--) {
      if(a == values[i]) {
        return i;
      }
    }
    return-1;
  }

  /**
   * An out-of-range index is reported as a MissingValueException rather than an index exception.
   */
  protected double get(int i) throws MissingValueException {
	if(i<0 || i>=this.size()) {
		throw new MissingValueException("Index out of Range");
	}
    double value = values[i];
    if (Double.isNaN(value)) {
        MissingValueEntry entry = null;
        // If no entry matches, or there is no list, entry is left null and the slot is reported
        // as the default missing value.
        for (int j = 0; missingValues != null && j < missingValues.size(); j++) {
            entry = (MissingValueEntry)missingValues.elementAt(j);
            if (entry.index == i) {
                break;
            }
            entry = null;
        }
        MissingValueException e = MissingValueException.getDefaultMissingValueExeption();
        e.setMissingValue(entry == null ? MissingValues.Dot : entry.missingValue);
        throw e;
    }
  	return value;
  }

  /**
   * Scans only the live slots 0 to count-1 for NaN; the entry list is not consulted.
   */
  public boolean containsMissing() {
    for (int i = 0; i < count; i++) {
        double d = values[i];
        if (Double.isNaN(d)) {
            return true;
        }
    }
    return false;
  }
}
