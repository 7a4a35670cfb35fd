/*
 * Orders the distinct keys of a category table and writes each key's rank back into the table as
 * an Integer, then turns such a ranked table into a vector indexed by rank. The keys may be
 * MissingValues, Doubles or Strings; ascending order puts missing values first (ordered by
 * getIndex) and descending reverses the whole order. The makeOrderedVector overloads expect the
 * key-to-rank form that sortCategoryTable leaves behind.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.ReusableDouble;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class Sort {
    public static final int NONE = 0;
    public static final int ASCENDING = 1;
    public static final int DESCENDING = 2;

    /**
     * Case-insensitive; any name other than NONE or ASCENDING, including an unknown one, yields
     * DESCENDING, and a null name throws NullPointerException from toUpperCase.
     */
    public static int sortStringToInt(String sortType){
        int result = DESCENDING;
        String name = sortType.toUpperCase();
        if(name.equals("NONE"))
            result = NONE;
        else if(name.equals("ASCENDING"))
            result = ASCENDING;
        return result;
    }

    /**
     * Insertion sort: each key is placed before the first already-sorted key it should precede, so
     * the cost grows with the square of the key count. With NONE the table, including its values,
     * is left untouched.
     */
    public static void sortCategoryTable(Hashtable hashtable, int sortType) {
        if (sortType == NONE)
            return;

        Vector values = new Vector();
        Enumeration e = hashtable.keys();
        Object o, o2;
        double d;
        String s;
        int n,i;
        boolean done;

        values.removeAllElements();
        while(e.hasMoreElements()){
            o = e.nextElement();
            done = false;
            n = values.size();
            i = 0;
            while(!done && i < n){
                o2 = values.elementAt(i);
                // A missing key goes before any non-missing key; between two missing keys, the
                // lower getIndex goes first.
                if(o instanceof MissingValues){
                    MissingValues mv = (MissingValues)o;
                    if(o2 instanceof MissingValues){
                        MissingValues mv2 = (MissingValues)o2;
                        done = mv.getIndex() < mv2.getIndex();
                    }else
                        done = true;
                }else if(o instanceof Double){
                    // A number or string never goes before a missing key, so in ascending order
                    // missing keys end up at the front.
                    d = ((Double)o).doubleValue();
                    if(o2 instanceof MissingValues)
                        done = false;
                    else
                        done = d < ((Double)o2).doubleValue();
                }else if(o instanceof String){
                    s = (String)o;
                    if(o2 instanceof MissingValues)
                        done = false;
                    else
                        done = (s.compareTo((String)o2) < 0);
                }else{
                    throw new Error("Internal error: can't sort an unknown type");
                }
                // Negating the test turns every "goes before" into "goes after", so descending
                // order puts non-missing keys first from largest down and missing keys last.
                if(sortType != ASCENDING)
                    done = !done;
                if(!done)
                    i++;
            }
            // i is where the scan stopped, or the end of the list when no sorted key should come
            // after o.
            values.insertElementAt(o, i);
        }

        n = values.size();
        // The old values are replaced by ranks: for keys 3.0, 1.0 and 2.0 in ascending order the
        // table becomes 1.0 to 0, 2.0 to 1 and 3.0 to 2.
        hashtable.clear();
        for(i = 0; i < n; i++){
            hashtable.put(values.elementAt(i),new Integer(i));
        }
    }

    /**
     * Sizes v to the key count and writes each key at its rank, so the ranks must lie in
     * 0..size-1; a key that is not a String is cast to MissingValues.
     */
    public static void makeOrderedVector(StringVector v, Hashtable ht){
        v.setSize(ht.size());
        Enumeration e = ht.keys();
        Object value;
        int index;
        while(e.hasMoreElements()){
            value = e.nextElement();
            index = ((Integer)ht.get(value)).intValue();
            if(value instanceof String)
                v.setValueAt((String)value, index);
            else
                v.setValueAt((MissingValues)value, index);
        }
    }

    /**
     * Writes each key at its rank; ReusableDouble contributes its value field, Double its double
     * value, and any other key is cast to MissingValues.
     */
    public static void makeOrderedVector(NumericVector v, Hashtable ht){
        Enumeration e = ht.keys();
        Object value;
        int index;
        while(e.hasMoreElements()){
            value = e.nextElement();
            index = ((Integer)ht.get(value)).intValue();
            if(value instanceof ReusableDouble)
                v.setValueAt(((ReusableDouble)value).value,index);
            else if(value instanceof Double){
                v.setValueAt(((Double)value).doubleValue(),index);
            }else{
                v.setValueAt((MissingValues)value,index);
            }
        }
    }
}
