package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.util.Vector;

/**
 * An abstract base class for primitive vectors of all kind
 *
 */
public abstract class PrimitiveVector extends PipedVector {

    private static class MissingValueEntry {
        /**
         * The index of the missing value
         */
        public int index;

        /**
         * The type of the missing value
         */
        public MissingValues missingValue;

        /**
         * Constructor taking the missing value type and its index.
         *
         * @param index        index of the missing value
         * @param missingValue the missing value itself
         */
        public MissingValueEntry(int index, MissingValues missingValue) {
            this.index = index;
            this.missingValue = missingValue;
        }
    }

    /**
     * The data buffer where the values are held. (We use double for this)
     */
    protected double[] values;

    /**
     * The vector holding the missing value
     */
    protected Vector missingValues;

    /**
     * The number of values currently held in the data buffer.
     */
    protected int count;

    /**
     * The amount the data buffer grows by; if not positive, the buffer doubles.
     */
    protected int capacityIncrement;

    /**
     * Constructor taking an initial capacity and the capacity increment.
     *
     * @param initialCapacity initial size of the internal data buffer
     * @param increment       the increment of the buffer upon incrementing capacity
     */
    protected PrimitiveVector(final int initialCapacity, final int increment) {
        super();
        values = new double[initialCapacity];
        capacityIncrement = increment;
        count = 0;
    }

    /**
     * Return the number of values in this instance
     *
     * @return number of values in the vector
     */
    @Override
    public int size() {
        return count;
    }

    /**
     * Removes all values from the vector. This method is changed from the general
     * <code>PipedVector</code> version to use the basic <code>PrimitiveVector</code>
     * methods only.
     */
    @Override
    public void removeAllValues() {
        count = 0;
        if (missingValues != null) missingValues.removeAllElements();
    }

    /**
     * Removes the value from a vector specified by <code>i.</code> Subsequent
     * values in the vector are shifted by one.
     *
     * @param i index of the value to remove
     */
    @Override
    public void removeValueAt(final int i) {
        if (i >= count) {
            throw new ArrayIndexOutOfBoundsException(i + " >= " + count);
        } else if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(i);
        } else if (missingValues != null) {
            // remove the entry of a missing value at i and move later entries down one place
            for (int j = 0; j < missingValues.size(); j++) {
                MissingValueEntry me = (MissingValueEntry) missingValues.elementAt(j);
                if (me.index == i) {
                    missingValues.removeElementAt(j--);
                } else if (me.index > i) {
                    me.index--;
                }
            }
        }
        // Number of values after i that must move down one place; e.g. count 5 and i 1 gives 3,
        // moving slots 2..4 into 1..3.
        int j = count - i - 1;
        if (j > 0) {
            /* shift the value downwards */
            System.arraycopy(values, i + 1, values, i, j);
        }
        count--;
    }

    /**
     * Set the vector size (count) of this primitive vector.
     *
     * @param newSize new size of the primitive vector
     */
    @Override
    public void setSize(final int newSize) {

        // Only grows when the new size exceeds both the count and the buffer; any slots from count
        // to newSize already within the buffer are cleared to 0.0.
        if (newSize > count && newSize > values.length) {
            ensureCapacityHelper(newSize);
        } else {
            // Shrinking overwrites dropped slots with NaN and drops their entries; growing again
            // clears the new slots to 0.0.
            for (int i = newSize; i < count; i++) {
                values[i] = Double.NaN;
            }
            for (int i = count; i < newSize; i++) {
                values[i] = 0.0;
            }
            if (missingValues != null) {
                for (int i = missingValues.size() - 1; i >= 0; i--) {
                    if (((MissingValueEntry) missingValues.elementAt(i)).index >= newSize) {
                        missingValues.removeElementAt(i);
                    }
                }
            }
        }
        count = newSize;
    }

    /**
     * Inserts the specified missing value into the data buffer at the indexth position.
     *
     * @param missingValue the missing value to insert
     * @param index        index of the missing value
     */
    @Override
    public void insertValueAt(final MissingValues missingValue, final int index) {
        // The NaN is inserted first so count and the shift are updated before the entry is
        // recorded; existing entries at or after index are moved up one place.
        insert(Double.NaN, index);
        if (missingValues == null) {
            missingValues = new Vector();
        }
        missingValues.addElement(new MissingValueEntry(index, missingValue));
    }

    /**
     * Add a missing value of the specified type to the vector at the next index.
     * This increases the internal vector size by one.
     *
     * @param missingValue the missing value to add
     */
    @Override
    public void addValue(final MissingValues missingValue) {
        add(Double.NaN);
        if (missingValues == null) {
            missingValues = new Vector();
        }
        // add has already incremented count, so count - 1 is the slot just written.
        missingValues.addElement(new MissingValueEntry(count - 1, missingValue));
    }

    /**
     * Set the data buffer at the <code>index</code> position to the given missing value.
     * The index must be smaller than the current size.
     *
     * @param missingValue missing value to insert
     * @param index        position to place the missng value at
     */
    @Override
    public void setValueAt(final MissingValues missingValue, final int index) {
        set(Double.NaN, index);

        if (missingValues == null) missingValues = new Vector();

        // find the entry for this index and exchange it
        int missingIndex = -1;
        // Keeps at most one entry per index: an existing entry for this slot is replaced rather
        // than duplicated.
        for (int i = 0; i < missingValues.size(); i++) {
            MissingValueEntry e = (MissingValueEntry) missingValues.elementAt(i);
            if (e.index == index) {
                missingIndex = i;
                break;
            }
        }
        if (missingIndex == -1) // new entry
            missingValues.addElement(new MissingValueEntry(index, missingValue));
        else
            missingValues.setElementAt(new MissingValueEntry(index, missingValue), missingIndex);
    }

    /**
     * Returns the current capacity of this vector.
     *
     * @return current capacity
     */
    @Override
    public int capacity() {
        return values.length;
    }

    /**
     * Returns true if this vector does not contain any elements and false otherwise.
     *
     * @return true if empty
     */
    @Override
    public final boolean isEmpty() {
        return count == 0;
    }

    /**
     * Returns the number of values in the <code>PipedVector</code>.
     *
     * @return number of values in the vector
     */
    @Override
    public int getValueCount() {
        return size();
    }

    /**
     * Trims the data buffer to the current needed capacity.
     */
    @Override
    public void trimToSize() {

        int capacity = capacity();
        // Only reallocates when there is spare room; a fully used buffer is left as it is.
        if (count < capacity) {
            double[] oldValues = values;
            values = new double[count];
            System.arraycopy(oldValues, 0, values, 0, count);
        }
    }

    /**
     * Returns true if the i.th value in the vector contains a missing value
     *
     * @param i index to check for
     * @return true if the value is a missing value
     */
    @Override
    public boolean isMissing(final int i) {
        if (i >= count) {
            throw new ArrayIndexOutOfBoundsException(i + " >= " + count);
        } else if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(i + " < 0");
        } else {
            return values[i] != values[i];
        }
    }

    /**
     * Ensures that this vector contains at least the <code>requiredCapacity</code>.
     * If not, the data buffer will be expanded.
     *
     * @param requiredCapacity minimum capacity the data buffer must have
     */
    protected void ensureCapacityHelper(final int requiredCapacity) {
        // Grows by capacityIncrement when positive, otherwise doubles; e.g. capacity 10 with
        // increment 0 becomes 20, but if 25 is required it becomes 25. A capacity of 0 with no
        // increment doubles to 0, so requiredCapacity decides.
        int capacity = capacity();
        double[] oldValues = values;
        int newCapacity;
        if (capacityIncrement > 0) {
            newCapacity = capacity + capacityIncrement;
        } else {
            newCapacity = capacity * 2;
        }

        if (newCapacity < requiredCapacity) {
            newCapacity = requiredCapacity;
        }
        values = new double[newCapacity];
        // Only the first count values are copied; slots beyond count start as 0.0 in the new
        // buffer.
        System.arraycopy(oldValues, 0, values, 0, count);
    }

    /**
     * Inserts the specified value at the indexth in this vector.
     *
     * @param value value to insert
     * @param index position of insert
     */
    protected void insert(final double value, final int index) {
        int newcount = count + 1;
        // index may equal count, which appends; anything greater throws. A negative index is not
        // checked here and fails in arraycopy.
        if (index >= newcount) {
            throw new ArrayIndexOutOfBoundsException(index + " > " + count);
        }
        if (newcount > values.length) {
            ensureCapacityHelper(newcount);
        }
        // Shifts the tail up by one before writing, including when index equals count, which
        // copies nothing.
        System.arraycopy(values, index, values, index + 1, count - index);
        values[index] = value;
        count++;
        if (missingValues != null) {
            for (int i = 0; i < missingValues.size(); i++) {
                MissingValueEntry e = (MissingValueEntry) missingValues.elementAt(i);
                if (e.index >= index) {
                    e.index++;
                }
            }
        }
    }

    /**
     * Adds the specified value to this vector. The size is expanded by one during
     * this operation.
     *
     * @param value value to add
     * @return index position of the added value
     */
    protected int add(final double value) {
        int newcount = count + 1;
        if (newcount > values.length) {
            ensureCapacityHelper(newcount);
        }
        values[count++] = value;
        return count - 1;
    }

    /**
     * Sets the object at the specified index of this vector to be the specified
     * object. The previous object at that position is discarded.
     *
     * @param value value to set
     * @param index position of the value to set
     */
    protected void set(final double value, final int index) {
        // Only the upper bound is checked; a negative index fails on the array access.
        if (index >= count) {
            throw new ArrayIndexOutOfBoundsException(index + " >= " + count);
        }
        values[index] = value;
    }

    /**
     * Removes the first (lowest-indexed) occurrence of the argument from this
     * vector. If the object is found in this vector, each component in the vector
     * with an index greater or equal to the objects index is shifted downward to
     * have an index one smaller than the value it had previously.
     *
     * @param value value to remove
     * @return true if the value could be removed
     */
    protected boolean remove(final double value) {
        boolean result = false;
        int i = indexOf(value, 0);
        if (i >= 0) {
            removeValueAt(i);
            result = true;
        }
        return result;
    }

    /**
     * Returns the index of the first occurance of the specified value in this
     * vector, searching forwards from <code>index</code> , or returns -1 if the
     * value is not found.
     *
     * @param value value to search for
     * @param index position to start searching from
     * @return index of the value found
     */
    protected int indexOf(final double value, final int index) {
        // Uses ==, so a NaN value is never found and missing values cannot be located or removed
        // through this search.
        for (int i = index; i < count; i++)
            if (value == values[i])
                return i;
        return -1;
    }

    /**
     * Tests if the specified value occurs within this vector.
     *
     * @param value value to search for
     * @return true if the value is contained in the vector
     */
    protected boolean contains(final double value) {
        int i = indexOf(value, 0);
        if (i >= 0)
            return true;
        else
            return false;
    }

    /**
     * Returns the index of the last occurance of the specified value in this
     * vector, searching backwards from <code>index</code> , or returns -1 if
     * the value is not found.
     *
     * @param value value to search for
     * @param index position to start searching backwards from
     * @return index of the value found
     */
    protected int lastIndexOf(final double value, final int index) {
        // index is not range-checked; it must be below the buffer length, and slots at or past
        // count are also compared.
        for (int i = index; i >= 0; i--)
            if (value == values[i])
                return i;
        return -1;
    }

    /**
     * Returns the component at the specified index. A missing value is reported
     * by throwing a <code>MissingValueException</code> carrying that missing value.
     *
     * @param index position of the value
     * @return value at the given index
     */
    protected double get(final int index) throws MissingValueException {

        // An out-of-range index is reported as a MissingValueException, not an array bounds
        // exception.
        if (index >= 0 && index < size()) {

            double value = values[index];
            if (value != value) { // this is a missing value
                //find the missing value in the missing value vector
                MissingValueEntry entry = null;
                // Walks missingValues for the entry whose index matches; if none matches, or there
                // is no list, entry stays null and the slot reads as the default missing value.
                for (int i = 0; missingValues != null && i < missingValues.size(); i++) {
                    entry = (MissingValueEntry) missingValues.elementAt(i);
                    if (entry.index == index) {
                        break;
                    }
                    entry = null;
                }
                // The exception comes from a shared default instance and has its missing value set
                // before being thrown, so the value depends on the latest call.
                MissingValueException e = MissingValueException.getDefaultMissingValueExeption();
                e.setMissingValue(entry == null ? MissingValues.Dot : entry.missingValue);
                throw e;
            } else {
                return value;
            }
        } else {
            throw new MissingValueException("Index out of Range");
        }
    }

    /**
     * Returns true if any of the values in this vector are missing values
     *
     * @return true if the vector contains missing values
     */
    @Override
    public boolean containsMissing() {
        // Scans the data buffer rather than missingValues, so it reflects NaN slots even where no
        // entry was recorded.
        for (int i = 0; i < count; i++) {
            final double d = values[i];
            if (d != d) {
                return true;
            }
        }
        return false;
    }
}
