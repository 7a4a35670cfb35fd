/*
 * Stores booleans in a PrimitiveVector of doubles, writing true as 1 and false as 0, and serves
 * them as a BooleanPipe. Every insert, lookup and search converts its boolean argument to that
 * double before calling the inherited method.
 */
package com.ralnoro.graphics.util.vtk;

public class BooleanVector extends PrimitiveVector implements BooleanPipe
{

/*****************
* OUTPUT PIPES
*****************/
public final BooleanPipe
    value   = this;

public BooleanVector ()
{
   // Starts with room for 20 values and grows by 10 at a time.
   super (20, 10);
}

public BooleanVector (int initialCapacity)
{
   super (initialCapacity, 10);
}

public BooleanVector (int initialCapacity, int capacityIncrement)
{
   super (initialCapacity, capacityIncrement);
}

public boolean getValue (int index) throws MissingValueException
{
   return doubleToBoolean (get (index));
}

public void insertValueAt (boolean value, int index)
{
   insert (booleanToDouble (value), index);
}

public void addValue (boolean value)
{
   add (booleanToDouble (value));
}

public void setValueAt (boolean value, int index)
{
   set (booleanToDouble (value), index);
}

public boolean removeValue (boolean value)
{
   return remove (booleanToDouble (value));
}

public boolean contains (boolean value)
{
   return contains (booleanToDouble (value));
}

public boolean getFirstValue () throws MissingValueException
{
   return getValue (0);
}

public int getIndexOf (boolean value)
{
   return indexOf (booleanToDouble (value), 0);
}

public int getIndexOf (boolean value, int startIndex)
{
   return indexOf (booleanToDouble (value), startIndex);
}

public int getLastIndexOf (boolean value)
{
   // Searches backward, starting from the last element.
   return lastIndexOf (booleanToDouble (value), size () - 1);
}

public int getLastIndexOf (boolean value, int startIndex)
{
   return lastIndexOf (booleanToDouble (value), startIndex);
}

public boolean getLastValue () throws MissingValueException
{
   return getValue (size () - 1);
}

private double booleanToDouble (boolean v)
{
   return (v ? 1 : 0);
}

private boolean doubleToBoolean (double v)
{
   // The cast truncates before the comparison, so only values of at least 1 read as true. For
   // example, 0.9 becomes 0 and reads false, while stored values of 1 and 0 round-trip exactly.
   return ((int) v > 0);
}

}
