package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A typesafe enumeration for values of the polar legend position property.
 */
public final class PolarLegendPositionTypes 
  extends com.ralnoro.util.Enum
  implements Countable
{
  // instance method to count the number of enumerations
  public int count()
  { return count; }

  // instance method to get the next enumeration in the circular list
  public PolarLegendPositionTypes getNext()
  { return (PolarLegendPositionTypes)next; }
  /**
   * Returns the same successor as getNext, typed as the base Enum.
   */
  public com.ralnoro.util.Enum getNextEnum()
  { return next; }

  // instance method to get the index of this enumeration
  public int getIndex()
  { return getIndex( this, first ); }

  // class methods to get an enumeration by index, value, or name
  public static PolarLegendPositionTypes get( int index )
  { return (PolarLegendPositionTypes)get( index, first ); }
  /**
   * Resolves the stored int value, which is what PolarLegendStyle keeps in its legend position.
   */
  public static PolarLegendPositionTypes getEnum( int key )
  { return (PolarLegendPositionTypes)getEnum( key, first ); }
  public static PolarLegendPositionTypes get( String name )
  { return (PolarLegendPositionTypes)get( name, first ); }

  // instance method to write this object
  public void write( ObjectOutputStream os )
    throws IOException
  { os.writeInt( getValue() ); }

  // class method to read an object
  public static PolarLegendPositionTypes read( ObjectInputStream is )
    throws IOException
  {
    // The stream holds only the int value, so renumbering constants breaks stored data.
    int     value = is.readInt();
    PolarLegendPositionTypes e = getEnum( value );
    // Values with no matching constant fail the read instead of producing null.
    if ( e ==  null )
      throw new IOException();
    return e;
  }

  // class method to get the first enumeration in the circular list
  public static PolarLegendPositionTypes getFirst()
  { return first; }

  // class method to get all of the enumerations as an array
  public static PolarLegendPositionTypes[] getEnums()
  {
    PolarLegendPositionTypes[] enums = new PolarLegendPositionTypes[ count ];
    PolarLegendPositionTypes   e = getFirst();
    // The loop ends at the null tail, so count must equal the number of constants.
    for ( int i=0; e != null; e = e.getNext() )
      enums[ i++ ] = e;
    return enums;
  }

  //
  // class implementation details
  //

  // constructor for this object
  private PolarLegendPositionTypes( String name,int value )
  { super( name, value ); next = first; first = this; }
  /**
   * Initialized before the constants so that the chain ends in null after the first constructor
   * runs.
   */
  private static PolarLegendPositionTypes first = null;
  public static final int count = 3;

  /**
   * Created in descending order so prepending yields AUTOMATIC(0), INSIDE(1), OUTSIDE(2) from
   * first onward.
   */
  public static final PolarLegendPositionTypes OUTSIDE      = new PolarLegendPositionTypes( "OUTSIDE", 2 );
  public static final PolarLegendPositionTypes INSIDE       = new PolarLegendPositionTypes( "INSIDE", 1 );
  public static final PolarLegendPositionTypes AUTOMATIC    = new PolarLegendPositionTypes( "AUTOMATIC", 0 );
}
