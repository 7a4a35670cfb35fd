package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A typesafe enumeration for values of the others mode property of a pie.
 */
public final class PieOthersModes 
  extends com.ralnoro.util.Enum
  implements Countable
{
  // instance method to count the number of enumerations
  public int count()
  { return count; }

  // instance method to get the next enumeration in the circular list
  public PieOthersModes getNext()
  { return (PieOthersModes)next; }
  /**
   * Returns the same successor as getNext, typed as the base Enum.
   */
  public com.ralnoro.util.Enum getNextEnum()
  { return next; }

  // instance method to get the index of this enumeration
  public int getIndex()
  { return getIndex( this, first ); }

  // class methods to get an enumeration by index, value, or name
  public static PieOthersModes get( int index )
  { return (PieOthersModes)get( index, first ); }
  public static PieOthersModes getEnum( int key )
  { return (PieOthersModes)getEnum( key, first ); }
  public static PieOthersModes get( String name )
  { return (PieOthersModes)get( name, first ); }

  // instance method to write this object
  public void write( ObjectOutputStream os )
    throws IOException
  { os.writeInt( getValue() ); }

  // class method to read an object
  public static PieOthersModes read( ObjectInputStream is )
    throws IOException
  {
    // Only the int value is written, so existing values must keep their meaning.
    int     value = is.readInt();
    PieOthersModes e = getEnum( value );
    // An unknown value fails the read rather than returning null.
    if ( e ==  null )
      throw new IOException();
    return e;
  }

  // class method to get the first enumeration in the circular list
  public static PieOthersModes getFirst()
  { return first; }

  // class method to get all of the enumerations as an array
  public static PieOthersModes[] getEnums()
  {
    PieOthersModes[] enums = new PieOthersModes[ count ];
    PieOthersModes   e = getFirst();
    // Stops at null, so count must match the constants exactly or the array index overflows.
    for ( int i=0; e != null; e = e.getNext() )
      enums[ i++ ] = e;
    return enums;
  }

  //
  // class implementation details
  //

  // constructor for this object
  private PieOthersModes( String name,int value )
  { super( name, value ); next = first; first = this; }
  /**
   * Must precede the constants so the first constructor sees null and ends the chain.
   */
  private static PieOthersModes first = null;
  public static final int count = 3;

  /**
   * Built from highest value down; prepending leaves the chain as NONE(0), SLICES(1),
   * THRESHOLD(2).
   */
  public static final PieOthersModes THRESHOLD  = new PieOthersModes( "THRESHOLD", 2 );
  public static final PieOthersModes SLICES     = new PieOthersModes( "SLICES", 1 );
  public static final PieOthersModes NONE       = new PieOthersModes( "NONE", 0 );
}
