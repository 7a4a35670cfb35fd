package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A typesafe enumeration for values of the pielabel phrase property.
 */
public final class PieLabelTypes 
  extends com.ralnoro.util.Enum
  implements Countable
{
  // instance method to count the number of enumerations
  public int count()
  { return count; }

  // instance method to get the next enumeration in the circular list
  public PieLabelTypes getNext()
  { return (PieLabelTypes)next; }
  /**
   * Returns the same successor as getNext, typed as the base Enum for callers that only know the
   * base class.
   */
  public com.ralnoro.util.Enum getNextEnum()
  { return next; }

  // instance method to get the index of this enumeration
  public int getIndex()
  { return getIndex( this, first ); }

  // class methods to get an enumeration by index, value, or name
  public static PieLabelTypes get( int index )
  { return (PieLabelTypes)get( index, first ); }
  /**
   * Looks up by the stored value, not by position; returns whatever the base lookup gives when no
   * constant has that value.
   */
  public static PieLabelTypes getEnum( int key )
  { return (PieLabelTypes)getEnum( key, first ); }
  public static PieLabelTypes get( String name )
  { return (PieLabelTypes)get( name, first ); }

  // instance method to write this object
  public void write( ObjectOutputStream os )
    throws IOException
  { os.writeInt( getValue() ); }

  // class method to read an object
  public static PieLabelTypes read( ObjectInputStream is )
    throws IOException
  {
    // Only the int value is stored, so the stream holds no name and the value-to-constant mapping
    // must stay fixed.
    int     value = is.readInt();
    PieLabelTypes e = getEnum( value );
    // An unknown value, such as one from a stream written with more constants, fails the read
    // instead of yielding null.
    if ( e ==  null )
      throw new IOException();
    return e;
  }

  // class method to get the first enumeration in the circular list
  public static PieLabelTypes getFirst()
  { return first; }

  // class method to get all of the enumerations as an array
  public static PieLabelTypes[] getEnums()
  {
    PieLabelTypes[] enums = new PieLabelTypes[ count ];
    PieLabelTypes   e = getFirst();
    // Walks the chain until null, so count must equal the number of constants or the array
    // overflows or keeps null slots.
    for ( int i=0; e != null; e = e.getNext() )
      enums[ i++ ] = e;
    return enums;
  }

  //
  // class implementation details
  //

  // constructor for this object
  private PieLabelTypes( String name,int value )
  { super( name, value ); next = first; first = this; }
  /**
   * Declared before the constants so it is null when the first constructor runs, and each new
   * constant is pushed in front of it.
   */
  private static PieLabelTypes first = null;
  public static final int count = 7;

  /**
   * Constants are built in descending value order and each is prepended, so the chain runs
   * WEIGHT(0), SECTOR(1) and so on to SECTOR_WEIGHT_HEIGHT(6).
   */
  public static final PieLabelTypes SECTOR_WEIGHT_HEIGHT = new PieLabelTypes( "SECTOR_WEIGHT_HEIGHT", 6 );
  public static final PieLabelTypes SECTOR_HEIGHT        = new PieLabelTypes( "SECTOR_HEIGHT", 5 );
  public static final PieLabelTypes WEIGHT_HEIGHT        = new PieLabelTypes( "WEIGHT_HEIGHT", 4 );
  public static final PieLabelTypes HEIGHT               = new PieLabelTypes( "HEIGHT", 3 );
  public static final PieLabelTypes SECTOR_WEIGHT        = new PieLabelTypes( "SECTOR_WEIGHT", 2 );
  public static final PieLabelTypes SECTOR               = new PieLabelTypes( "SECTOR", 1 );
  public static final PieLabelTypes WEIGHT               = new PieLabelTypes( "WEIGHT", 0 );
}
