package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A typesafe enumeration for values of the number of rows in a legend.
 */
public final class RowNumberTypes 
  extends com.ralnoro.util.Enum
  implements Countable
{
  // instance method to count the number of enumerations
  public int count()
  { return count; }

  // instance method to get the next enumeration in the circular list
  public RowNumberTypes getNext()
  { return (RowNumberTypes)next; }
  /**
   * Returns the same successor as getNext, typed as the base Enum.
   */
  public com.ralnoro.util.Enum getNextEnum()
  { return next; }

  // instance method to get the index of this enumeration
  public int getIndex()
  { return getIndex( this, first ); }

  // class methods to get an enumeration by index, value, or name
  public static RowNumberTypes get( int index )
  { return (RowNumberTypes)get( index, first ); }
  /**
   * Lookup by stored value rather than by position.
   */
  public static RowNumberTypes getEnum( int key )
  { return (RowNumberTypes)getEnum( key, first ); }
  public static RowNumberTypes get( String name )
  { return (RowNumberTypes)get( name, first ); }

  // instance method to write this object
  public void write( ObjectOutputStream os )
    throws IOException
  { os.writeInt( getValue() ); }

  // class method to read an object
  public static RowNumberTypes read( ObjectInputStream is )
    throws IOException
  {
    // Only the int value is written, so the values must stay fixed for stored data to be read
    // back.
    int     value = is.readInt();
    RowNumberTypes e = getEnum( value );
    // Unknown values fail the read instead of yielding null.
    if ( e ==  null )
      throw new IOException();
    return e;
  }

  // class method to get the first enumeration in the circular list
  public static RowNumberTypes getFirst()
  { return first; }

  // class method to get all of the enumerations as an array
  public static RowNumberTypes[] getEnums()
  {
    RowNumberTypes[] enums = new RowNumberTypes[ count ];
    RowNumberTypes   e = getFirst();
    // The walk stops at null, so count must equal the number of constants.
    for ( int i=0; e != null; e = e.getNext() )
      enums[ i++ ] = e;
    return enums;
  }

  //
  // class implementation details
  //

  // constructor for this object
  private RowNumberTypes( String name,int value )
  { super( name, value ); next = first; first = this; }
  /**
   * Initialized before the constants so the first constructor ends the chain with null.
   */
  private static RowNumberTypes first = null;
  public static final int count = 3;

  /**
   * Descending creation with prepending orders the chain AUTOMATIC(0), ONE(1), TWO(2).
   */
  public static final RowNumberTypes TWO        = new RowNumberTypes( "TWO", 2 );
  public static final RowNumberTypes ONE        = new RowNumberTypes( "ONE", 1 );
  public static final RowNumberTypes AUTOMATIC  = new RowNumberTypes( "AUTOMATIC", 0 );
}
