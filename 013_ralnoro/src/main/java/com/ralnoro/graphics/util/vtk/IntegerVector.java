package com.ralnoro.graphics.util.vtk;

public class IntegerVector extends PrimitiveVector implements IntegerPipe
{

/**
 * A vector that provides a IntegerPipe, like the one returned from getValue (@see
 * IntegerPipe ) with a capacityIncrement of <code>10</code>.
 */
public IntegerVector ()
{
  // The no-argument form starts with capacity 20, not 10; only the increment is 10.
  super (20, 10);
}

/**
 * A vector that provides a IntegerPipe, like the one returned from getValue (@see
 * IntegerPipe )
 * @param initialCapacity the number of null entries to place in the vector
 */
public IntegerVector (int initialCapacity)
{
  super (initialCapacity, 10);
}

/**
 * A vector that provides a IntegerPipe, like the one returned from getValue (@see
 * IntegerPipe )
 * @param initialCapacity the number of null entries to place in the vector
 * @param capacityIncrement the amount to increase the Vector by when the Vector is
 * full.
 */
public IntegerVector (int initialCapacity, int capacityIncrement)
{
  super (initialCapacity, capacityIncrement);
}

/**
 * Returns the value of the element at index, truncated to an int.
 * @param index the position in the vector
 * @return the value of the element at index
 */
public int getValue (int index) throws MissingValueException
{
  // Values are stored as doubles, so the cast truncates toward zero and a stored 3.7 reads back as
  // 3.
  double dvalue = get(index);
  return (int)(dvalue);
}

/**
 * inserts a value at a position in the Vector.
 * @param value the value to insert into the Vector
 * @param index the position at which to place the value into the Vector
 */
public void insertValueAt (int value, int index)
{
  insert (value, index);
}

/**
 * adds a value to the end of the vector
 * @param value the the valeu to addition to the end of the vector
 */
public void addValue (int value)
{
  add (value);
}

/**
 * puts a value at a place in the vector, replacing the old value at that location, if
 * any.
 * @param value the vallue to be placed at the location in the vector
 * @param index the position in the vector to place the value
 */
public void setValueAt (int value, int index)
{
  set (value, index);
}

/**
 * removes any occurance of a valu from the vector
 * @param value value to searhc for
 * @return if the value was found
 */
public boolean removeValue (int value)
{
  return remove (value);
}

/**
 * determines if a value is in the vector
 * @param value the value to for which to search
 * @return <code>true</code> if value is in the vector
 */
public boolean contains (int value)
{
  // The int is widened to double before searching, so it matches a stored 5.0 but not a stored
  // 5.5.
  return contains((double)value);
}

/**
 * returns the first value in the vector
 * @return the value of the first element
 */
public int getFirstValue () throws MissingValueException
{
  return getValue(0);
}

/**
 * returns the index of an object in the vector
 * @param value the object to find
 * @return the index of value
 */
public int getIndexOf (int value)
{
  return indexOf (value, 0);
}

/**
 * returns the index of an object in a vector
 * @param value the object for which to search
 * @param startIndex the index at which to start searching
 * @return the index of value
 */
public int getIndexOf (int value, int startIndex)
{
  return indexOf (value, startIndex);
}

/**
 * returns the last index for a valu in the vector
 * @param value the value for which to search
 * @return the last index
 */
public int getLastIndexOf (int value)
{
  // On an empty vector the start index is -1.
  return lastIndexOf (value, size()-1);
}

/**
 * returns the last index of a value in a vector, searching backwards from an offset value
 * @param value the value to search
 * @param startIndex the index at which to start searching
 * @return the last index of value
 */
public int getLastIndexOf (int value, int startIndex)
{
  return lastIndexOf (value, startIndex);
}

/**
 * Returns the last element in the vector.
 * @return the last element in the vector
 */
public int getLastValue () throws MissingValueException
{
  // On an empty vector this asks for index -1.
  return getValue(size()-1);
}

  /**
   * The pipe that should be connected to other objects.
   */
public final IntegerPipe value = this;

}
