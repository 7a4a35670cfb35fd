package com.ralnoro.graphics.chart;

import com.ralnoro.util.Countable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A typesafe enumeration for values of the Chart property.
 */
public final class ResolutionTypes 
        extends com.ralnoro.util.Enum
        implements Countable
{
    // instance method to count the number of enumerations
    public int count() { return count; }
    
    // instance method to get the next enumeration in the circular list
    public ResolutionTypes getNext() { return (ResolutionTypes)next; }
    /**
     * Returns the same successor as getNext, typed as the base Enum.
     */
    public com.ralnoro.util.Enum getNextEnum() { return next; }
    
    // instance method to get the index of this enumeration
    public int getIndex() { return getIndex( this, first ); }
    
    // class methods to get an enumeration by index, value, or name
    public static ResolutionTypes get( int index ) { return (ResolutionTypes)get( index, first ); }
    /**
     * Lookup is by stored value, distinct from get(int), which looks up by position.
     */
    public static ResolutionTypes getEnum( int key )   { return (ResolutionTypes)getEnum( key, first ); }
    public static ResolutionTypes get( String name )       { return (ResolutionTypes)get( name, first ); }
    
    // instance method to write this object
    public void write( ObjectOutputStream os )
    throws IOException
    { os.writeInt( getValue() ); }
    
    // class method to read an object
    public static ResolutionTypes read( ObjectInputStream is )
    throws IOException
    {
        // Only the int value is serialized, so the numbering of the constants must stay stable.
        int     value = is.readInt();
        ResolutionTypes e = getEnum( value );
        // An unmatched value fails the read rather than returning null.
        if ( e ==  null )
            throw new IOException();
        return e;
    }
    
    // class method to get the first enumeration in the circular list
    public static ResolutionTypes getFirst() { return first; }
    
    // class method to get all of the enumerations as an array
    public static ResolutionTypes[] getEnums()
    {
        ResolutionTypes[] enums = new ResolutionTypes[ count ];
        ResolutionTypes   e = getFirst();
        // Stops at the null tail, so count must stay equal to the number of constants.
        for ( int i=0; e != null; e = e.getNext() )
            enums[ i++ ] = e;
        return enums;
    }
    
    //
    // class implementation details
    //
    
    // constructor for this object
    private ResolutionTypes( String name,int value )
    { super( name, value ); next = first; first = this; }
    /**
     * Must come before the constants so the chain ends in null.
     */
    private static ResolutionTypes first = null;
    public static final int count = 3;
    
    /**
     * Built in descending order and prepended, giving the chain HIGH(0), MEDIUM(1), LOW(2).
     */
    public static final ResolutionTypes LOW        = new ResolutionTypes( "LOW", 2 );
    public static final ResolutionTypes MEDIUM     = new ResolutionTypes( "MEDIUM", 1 );
    public static final ResolutionTypes HIGH       = new ResolutionTypes( "HIGH", 0 );
}
