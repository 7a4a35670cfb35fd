/*
 * Binary searches over sorted int arrays, String arrays and Vectors that share one result
 * convention: the matching position, or -(p+1) where p is the position at which the key would be
 * inserted. Each search halves a lo..hi window and branches on compare overloads that reduce every
 * comparison to exactly -1, 0 or 1. Numeric comparisons place NaN below every number, and the
 * Vector searches read element values through a CompareInterface, optionally via an index table
 * instead of Vector order.
 */
package com.ralnoro.graphics.util;

import java.util.Vector;

public class Search
{
    /**  data type == numeric (eg. double). */
    protected static final int NUMERIC = 0;
    /**  data type == character string. */
    protected static final int STRING = 1;

    /*
     * function to search a SORTED vector of integers
    */
    public static int binarylookup( int val, int vec[], int uselen )
    {
        int ret;
        int lo,mi,hi;
        int len;

        // A negative uselen searches the whole array; otherwise only the first uselen entries are
        // treated as sorted and searched.
        if( uselen < 0 )
            len = vec.length;
        else
            len = uselen;

        ret = -1;

        lo = 0;
        mi = 0;
        hi = len-1;

        // With len 0 the loop never runs and the method returns -(0+1+0) = -1, meaning insert at
        // 0.
        while( lo <= hi )
        {
            mi = (lo+hi)/2;

            if( val < vec[mi] )
                ret = -1;
            else if( val > vec[mi] )
                ret = 1;
            else
                ret = 0;

            switch( ret )
            {
                case -1:
                    hi = mi-1;
                    break;
                case  1:
                    lo = mi+1;
                    break;
                case  0:
                    return( mi );
            }
        }

        // ret is 1 only if the key was greater than the last probed entry, so the insertion point
        // is mi+ret. Example with {10,20,30}: 25 probes 20 (greater) then 30 (less), so the result
        // is -(2+1+0) = -3, insertion point 2; 35 ends with ret 1 and gives -4, insertion point 3.
        if( ret != 1 )
            ret = 0;

        return( - (mi+1+ret) );
    }

    /**
     * function to search a SORTED vector of strings
     *
     */
    protected static int binarylookup( String val, String vec[], int uselen, boolean ignoreCase )
    {
        int ret;
        int lo,mi,hi;
        int len;
        String compareValue = null;
        String vecEntry = null;

        if( uselen < 0 )
            len = vec.length;
        else
            len = uselen;

        // A null key returns -1 without searching, the same value as "insert at 0".
        if( val == null )
            return ( -1 );

        // With ignoreCase both the key and each probed entry are upper-cased, so the array must be
        // sorted in that upper-cased order.
        if(ignoreCase) {
            compareValue = val.toUpperCase();
        } else {
            compareValue = val;
        }

        ret = -1;

        lo = 0;
        mi = 0;
        hi = len-1;

        while( lo <= hi )
        {
            mi = (lo+hi)/2;

            if(ignoreCase) {
                vecEntry = vec[mi].toUpperCase();
            } else {
                vecEntry = vec[mi];
            }

            ret = compare( compareValue, vecEntry );

            switch( ret )
            {
                case -1:
                    hi = mi-1;
                    break;
                case  1:
                    lo = mi+1;
                    break;
                case  0:
                    return( mi );
            }
        }

        if( ret != 1 )
            ret = 0;

        return( - (mi+1+ret) );
    }

    /**
     * The STRING branch casts value to String; any other type casts it to Number. Either way the
     * entry is read through ci, so ci must be non-null.
     */
    public static int compare( int type, CompareInterface ci, Object value, Object vecEntry )
    {
        int ret;
        switch( type )
        {
            case STRING:
                ret = compare( (String)value, ci.getStringElement( vecEntry ) );
                break;
            case NUMERIC:
            default:
                ret = compare( ((Number)value).doubleValue(), ci.getNumericElement( vecEntry ) );
                break;
        }
        return ret;
    }

    /**
     * The switch statements in the searches only handle -1, 0 and 1, so the StringCompare result
     * is reduced to its sign here.
     */
    public static int compare( String value, String vecEntry )
    {
        String s1 = value;
        String s2 = vecEntry;
        int compare = StringCompare.compareTo( s1, s2 );

        if( compare < 0 )
            return ( -1 );
        else if( compare > 0 )
            return ( 1 );
        else
            return ( 0 );
    }


    /**
     * NaN counts as lower than any number and equal to another NaN, so a sorted list with NaN
     * entries first stays consistent. For example, compare(NaN, 3.0) is -1 and compare(3.0, NaN)
     * is 1.
     */
    public static int compare( double value, double vecEntry )
    {
        boolean valMiss =  Double.isNaN(value);
        boolean vecMiss =  Double.isNaN(vecEntry);

        if( !valMiss && !vecMiss )
        {
            if( value < vecEntry )
                return( -1 );
            else if( value > vecEntry )
                return( 1 );
            else
                return( 0 );
        }
        else if( valMiss && !vecMiss )
            return( -1 ); // missing values sorted to low end
        else if( vecMiss && !valMiss )
            return( 1 );
        return( 0 ); // both missing
    }

    /**
     * The returned position indexes indicies when it is given, not vec. Entry k of the sorted
     * order is vec.elementAt(indicies.elementAt(k)).
     */
    public static int binarylookup( Object val, Vector vec, Vector indicies, boolean ignoreCase, int uselen, CompareInterface ci )
    {
        int type = NUMERIC;
        int ret;
        int lo,mi,hi;
        int len;
        Object vecEntry = null;

        if( val == null )
            return ( -1 );

        // The key's class alone chooses string or numeric comparison, so a non-String key must be
        // a Number.
        if( val instanceof String )
            type = STRING;

        switch( type )
        {
            case STRING:
            {
                // With ignoreCase, the upper-cased key is compared against upper-cased entries.
                String s = (String)val;
                if(ignoreCase) {
                    s = s.toUpperCase();
                    // The key is upper-cased once here; inside the loop only the entry is
                    // upper-cased.
                    val = s;
                }
                break;
            }
        }

        if( uselen < 0 )
            len = vec.size();
        else
            len = uselen;

        ret = -1;

        lo = 0;
        mi = 0;
        hi = len-1;

        while( lo <= hi )
        {
            mi = (lo+hi)/2;

            // Without indicies the Vector itself must be sorted; with indicies only the order they
            // give must be sorted.
            if( indicies == null )
                vecEntry = vec.elementAt( mi );
            else
                vecEntry = vec.elementAt( ((Integer)indicies.elementAt(mi)).intValue() );

            if( type == STRING && ignoreCase )
                ret = compare( (String)val, ci.getStringElement( vecEntry ).toUpperCase() );
            else
                ret = compare( type, ci, val, vecEntry );

            switch( ret )
            {
                case -1:
                    hi = mi-1;
                    break;
                case  1:
                    lo = mi+1;
                    break;
                case  0:
                    return( mi );
            }
        }

        if( ret != 1 )
            ret = 0;

        return( - (mi+1+ret) );
    }

    /**
     * Same search as the Vector overload above, but the index table is an int array, so no Integer
     * unboxing is needed.
     */
    public static int binarylookup( Object val, Vector vec, int indicies[], boolean ignoreCase, int uselen, CompareInterface ci )
    {
        int type = NUMERIC;
        int ret;
        int lo,mi,hi;
        int len;
        Object vecEntry = null;

        if( val == null )
            return ( -1 );

        if( val instanceof String )
            type = STRING;

        switch( type )
        {
            case STRING:
            {
                String s = (String)val;
                if(ignoreCase) {
                    s = s.toUpperCase();
                    val = s;
                }
                break;
            }
        }

        if( uselen < 0 )
            len = vec.size();
        else
            len = uselen;

        ret = -1;

        lo = 0;
        mi = 0;
        hi = len-1;

        while( lo <= hi )
        {
            mi = (lo+hi)/2;

            if( indicies == null )
                vecEntry = vec.elementAt( mi );
            else
                vecEntry = vec.elementAt( indicies[mi] );

            if( type == STRING && ignoreCase )
                ret = compare( (String)val, ci.getStringElement( vecEntry ).toUpperCase() );
            else
                ret = compare( type, ci, val, vecEntry );

            switch( ret )
            {
                case -1:
                    hi = mi-1;
                    break;
                case  1:
                    lo = mi+1;
                    break;
                case  0:
                    return( mi );
            }
        }

        if( ret != 1 )
            ret = 0;

        return( - (mi+1+ret) );
    }
}
