package com.ralnoro.graphics.util;

import java.util.List;

public class Sort
{
    /**  data type == 0 == numeric (eg. double). */
    protected static final int NUMERIC = 0;
    /**  data type == 1 == character string. */
    protected static final int STRING = 1;

    /**
     * sort an array of ints in place, in ascending order
     * (with no intermediate indicies).
     */
    public static void heapsort( int sortlist[], int n_in )
    {
        int parent, child;
        int holder;
        int i, n;
        int curlen;

        // exit quickly on null || zero-len array
        if( sortlist == null || sortlist.length == 0 )
        {
            return;
        }

        n = n_in;
        if( n < 0 )
            n = sortlist.length;
        if( n < 1 )
            return;

        // create heap
        parent = n/2 + 1;
        curlen = n;
        while( true )
        {
            if( parent > 1)
                holder = sortlist[--parent - 1];
            else
            {
                holder = sortlist[curlen - 1];
                sortlist[curlen - 1] = sortlist[0];
                if (--curlen == 0)
                {
                    sortlist[0] = holder;
                    break;
                }
            }
            child = parent;
            // The children of node k are 2k and 2k+1, taking the larger. Setting i past curlen
            // ends the sift once holder is not smaller.
            for( i = (parent + parent); i <= curlen;)
            {
                if( i < curlen && sortlist[i - 1] < sortlist[i])
                    i++;
                if( holder < sortlist[i - 1])
                {
                    sortlist[child - 1] = sortlist[i - 1];
                    child = i;
                    i += i;
                }
                else
                    i = curlen + 1;
            }
            sortlist[child - 1] = holder;
        }
    }

    /**
     *  @return int value of item idx.
     */
    protected static int intValue( List v, int idx )
    {
        return( ((Integer)v.get( idx )).intValue() );
    }

    /**
     * compare two elements, using the CompareInterface to extract the
     * string or numeric values when one is given.
     *
     *  @return -1 for first < second, 0 for =, +1 for first > second.
     */
    public static int compare( int type, CompareInterface ci, Object value, Object vecEntry )
    {
        int ret;
        switch( type )
        {
            case STRING:
                if( ci == null )
                ret = compare( (String)value, (String)vecEntry );
                else
                    ret = compare( ci.getStringElement( value ), ci.getStringElement(vecEntry));
                break;
            case NUMERIC:
            default:
                if( ci == null )
                ret = compare( (Number)value, (Number)vecEntry );
                else
                    ret = compare( ci.getNumericElement( value ), ci.getNumericElement( vecEntry ) );
                break;
        }
        return ret;
    }

    /**
     * compare function for two Strings.
     * returning minus-1 if value < vecEntry, +1 if value is > vecEntry,
     * and 0 if the values are equivalent.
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
     * function to compare two Numeric elements (may be integers/doubles, and might be NaN).
     *
     * NaN is treated as the lowest possible value; two NaN values are equivalent.
     *
     * returning minus-1 if value < vecEntry, +1 if value is > vecEntry,
     * and 0 if the values are equivalent.
     */
    public static int compare( Number value, Number vecEntry )
    {
        return compare(value.doubleValue(), vecEntry.doubleValue());
    }

    /**
     * function to compare two Numeric elements (might be NaN).
     *
     * NaN is treated as the lowest possible value; two NaN values are equivalent.
     *
     * returning minus-1 if value < vecEntry, +1 if value is > vecEntry,
     * and 0 if the values are equivalent.
     */
    public static int compare(double value, double vecEntry)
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
     * determine the data type of the list, from the given class or else
     * from the first element of the list.
     *
     * @return STRING for String data, NUMERIC otherwise.
     */
    protected static final int getListType( Class listType, List v )
    {
        int out = NUMERIC;

        if( listType == null )
        {
            Object o;

            if( v.isEmpty() || (o = v.get(0)) == null )
            {
                return out;
            }
            else if( o instanceof String )
            {
                out = STRING;
            }
        }
        else
        {
            if( listType == String.class )
            {
                out = STRING;
            }
        }
        return out;
    }

    // list version of heapsort (with *INTERMEDIATE* indicies)
    //
    // we sort the indicies according to the values they hold
    // within the rest of the attribute list.
    //
    //        + so, for instance, if the indicies(integers) get swapped, then the
    //        + elements of sortlist have not been swapped.
    //
    public static boolean heapsort( Class listType, List sortlist, List indicies, int n_in, CompareInterface ci )
    {
        // getListType runs before the null check, so a null sortlist with a null listType throws
        // instead of returning false.
        int type = getListType( listType, sortlist );
        int parent, child;
        Integer holder;
        int i, n;
        int curlen;

        n = n_in;
        if( sortlist == null || indicies == null )
            return( false );
        if( n < 0 )
            n = sortlist.size();
        if( n < 1 )
            return( false );

        // Returns false without sorting when indicies holds fewer than n entries, and true only
        // after a full sort.
        if( indicies.size() >= n )
        {
            // create heap
            parent = n/2 + 1;
            curlen = n;
            while( true )
            {
                if( parent > 1)
                    holder = (Integer)indicies.get(--parent - 1);
                else
                {
                    holder = (Integer)indicies.get( curlen - 1);
                    indicies.set( curlen - 1, indicies.get(0));
                    if (--curlen == 0)
                    {
                        indicies.set( 0, holder );
                        return( true );
                    }
                }
                child = parent;
                for( i = (parent + parent); i <= curlen;)
                {
                    if( i < curlen &&
                            compare(type, ci, sortlist.get( intValue( indicies, i - 1)), sortlist.get( intValue( indicies, i ) ) ) < 0 )
                        i++;
                    if( compare(type, ci, sortlist.get( holder.intValue() ), sortlist.get( intValue( indicies, i - 1)) ) < 0 )
                    {
                        indicies.set( child - 1, indicies.get( i - 1));
                        child = i;
                        i += i;
                    }
                    else
                        i = curlen + 1;
                }
                indicies.set( child - 1, holder);
            }
        }

        return( false );
    }

    // list version of heapsort (with intermediate indicies)
    // sort's indicies of values in a list.
    // 1st input arg is the class of the list elements (String or numeric).
    public static boolean heapsort( Class listType, List sortlist, int indicies[], int n_in, CompareInterface ci )
    {
        int type = getListType( listType, sortlist );
        int parent, child;
        int holder;
        int i, n;
        int curlen;

        n = n_in;
        if( sortlist == null || indicies == null )
            return( false );
        if( n < 0 )
            n = sortlist.size();
        if( n < 1 )
            return( false );

        if( indicies.length >= n )
        {
            // create heap
            parent = n/2 + 1;
            curlen = n;
            while( true )
            {
                if( parent > 1)
                    holder = indicies[--parent - 1];
                else
                {
                    holder = indicies[curlen - 1];
                    indicies[curlen - 1] = indicies[0];
                    if (--curlen == 0)
                    {
                        indicies[0] = holder;
                        return( true );
                    }
                }
                child = parent;
                for( i = (parent + parent); i <= curlen;)
                {
                    if( i < curlen &&
                            compare(type, ci, sortlist.get( indicies[i - 1]), sortlist.get( indicies[i]) ) < 0 )
                        i++;
                    if( compare(type, ci, sortlist.get( holder ), sortlist.get( indicies[i - 1])) < 0 )
                    {
                        indicies[child - 1] = indicies[i - 1];
                        child = i;
                        i += i;
                    }
                    else
                        i = curlen + 1;
                }
                indicies[child - 1] = holder;
            }
        }

        return( false );
    }
}
