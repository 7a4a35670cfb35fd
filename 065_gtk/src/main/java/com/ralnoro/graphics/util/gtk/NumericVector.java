/*
 * A growable vector of doubles built on PrimitiveVector that also acts as a NumericPipe, so its
 * contents can be read by index like any other numeric source. NaN handed to addValue or the
 * double setValueAt is replaced by the MissingValues.Dot missing value rather than stored as a raw
 * NaN. The no-argument constructor starts at capacity 20, and every constructor except the
 * two-argument one grows by 10.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

public class NumericVector extends PrimitiveVector implements NumericPipe
{
    public NumericVector()
    {
       super(20,10);
    }

    public NumericVector(int initialCapacity)
    {
       super(initialCapacity,10);
    }
    public NumericVector(int initialCapacity, int capacityIncrement)
    {
       super(initialCapacity,capacityIncrement);
    }


    /**
     * Reads through PrimitiveVector.get; the declared MissingValueException lets a stored missing
     * value reach the caller as an exception.
     */
    public double getValue(int index) throws MissingValueException
    {
        return get(index);
    }

    public void insertValueAt(double value, int index)
    {
        insert(value, index);
    }

    /**
     * NaN is the only double not equal to itself, so this test sends NaN to the MissingValues.Dot
     * form.
     */
    public void addValue(double value)
    {
        if (value != value)
            addValue(MissingValues.Dot);
        else
            add(value);
    }

    public void setValueAt(double value, int index)
    {
        if (value != value)
            setValueAt(MissingValues.Dot, index);
        else
            set(value, index);
    }

    public void setValueAt(Double value, int index)
    {
        set(value, index);
    }

    public boolean removeValue(double value)
    {
        return remove(value);
    }    

    public boolean contains(double value)
    {
        return super.contains(value);
    }

    public double getFirstValue() throws MissingValueException
    {
        return getValue(0);  // returns a starting missing value if there is a starting missing value
    }

    public int getIndexOf(double value)
    {
        return indexOf(value,0);
    }

    public int getIndexOf(double value, int startIndex)
    {
        return indexOf(value,startIndex);
    }

    /**
     * Searches backward from the last element; on an empty vector the start index is -1.
     */
    public int getLastIndexOf(double value)
    {
        return lastIndexOf(value, size()-1);
    }

    public int getLastIndexOf(double value, int startIndex)
    {
        return lastIndexOf(value,startIndex);
    }

    public double getLastValue() throws MissingValueException
    {
        return getValue(size()-1);  //Returns a trailing missing value, if there is a trailing missing value
    }

}
