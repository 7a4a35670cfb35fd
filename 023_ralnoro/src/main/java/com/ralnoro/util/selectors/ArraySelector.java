/*
 * Maps between index positions and element values of a Java array held as the selector's
 * collection, for object arrays and each primitive array type. Reads go through getValue(int),
 * which boxes primitive elements. Reverse lookups go through keyAsInteger, which scans for the
 * first equal element and returns its position. Both inspect the array's component type on every
 * call, so the collection must be an array. The parent class supplies the Object-keyed entry
 * points that convert keys to int before calling these.
 */
package com.ralnoro.util.selectors;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.Util;

import java.lang.reflect.Array;
import java.util.NoSuchElementException;

public class ArraySelector
    extends IntegerIndexedSelector
{
    static final long serialVersionUID = 1050008439999092683L;
    public ArraySelector()
    {
    }

    public ArraySelector(Object collection, Object key)
    {
        super(collection, key);
    }

    public static final String RB_KEY = "ArraySelector.";

    /**
     * Describes the selector for bean tooling: it has no property metadata, and its short
     * description is fetched from RB with RB_KEY and the entry name description.txt.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo()
    {
        final String[][][] propertyMetadata = {
        };
        final ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.shortDescription =
            RB.getStringResource(RB_KEY, "description.txt");
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    protected Object getValue(int key)
    {
        Object c = getCollection();
        // The component type picks the branch. A reference component goes through Array.get, while
        // each primitive type is read with a direct cast and boxed into its wrapper, with booleans
        // mapped to the shared Boolean.TRUE and Boolean.FALSE constants. An index outside
        // 0..length-1 throws ArrayIndexOutOfBoundsException from the access.
        Class compClass = c.getClass().getComponentType();
        if (! compClass.isPrimitive())
            return Array.get(c, key);
        else if (compClass == Boolean.TYPE)
            return ((boolean[])c)[key] ? Boolean.TRUE : Boolean.FALSE;
        else if (compClass == Byte.TYPE)
            return new Byte(((byte[])c)[key]);
        else if (compClass == Character.TYPE)
            return new Character(((char[])c)[key]);
        else if (compClass == Short.TYPE)
            return new Short(((short[])c)[key]);
        else if (compClass == Integer.TYPE)
            return new Integer(((int[])c)[key]);
        else if (compClass == Long.TYPE)
            return new Long(((long[])c)[key]);
        else if (compClass == Float.TYPE)
            return new Float(((float[])c)[key]);
        else if (compClass == Double.TYPE)
            return new Double(((double[])c)[key]);
        else throw new ClassCastException();
    }

    /**
     * Returns the position of the first element equal to value, so duplicates resolve to the
     * lowest index. For example, searching int[] {5, 7, 5} for Integer 5 yields 0, and searching
     * it for Integer 9 throws NoSuchElementException.
     */
    protected int keyAsInteger(Object value)
    {
        Object c = getCollection();
        Class compClass = c.getClass().getComponentType();
        // -1 marks "not found" until a loop finds a match.
        int i = -1;
        if (! compClass.isPrimitive())
        {
            Object[] objs = (Object[])c;
            for (int index = 0; index < objs.length; index++)
            {
                // Object arrays are compared element by element through Util.equal, stopping at
                // the first match.
                if (Util.equal(value, Array.get(objs, index)))
                {
                    i = index;
                    break;
                }
            }
        }
        else if (compClass == Boolean.TYPE && value instanceof Boolean)
        {
            boolean[] bools = (boolean[])c;
            boolean b = ((Boolean)value).booleanValue();
            for (int index = 0; index < bools.length; index++)
            {
                if (bools[index] == b)
                {
                    i = index;
                    break;
                }
            }
        }
        else if (compClass == Byte.TYPE && value instanceof Byte)
        {
            byte[] bytes = (byte[])c;
            byte b = ((Byte)value).byteValue();
            for (int index = 0; index < bytes.length; index++)
            {
                if (bytes[index] == b)
                {
                    i = index;
                    break;
                }
            }
        }
        else if (compClass == Character.TYPE && value instanceof Character)
        {
            char[] values = (char[])c;
            char val = ((Character)value).charValue();
            for (int index = 0; index < values.length; index++)
            {
                if (values[index] == val)
                {
                    i = index;
                    break;
                }
            }
        }
        else if (compClass == Short.TYPE && value instanceof Short)
        {
            short[] values = (short[])c;
            short val = ((Short)value).shortValue();
            for (int index = 0; index < values.length; index++)
            {
                if (values[index] == val)
                {
                    i = index;
                    break;
                }
            }
        }
        else if (compClass == Integer.TYPE && value instanceof Integer)
        {
            int[] values = (int[])c;
            int val = ((Integer)value).intValue();
            for (int index = 0; index < values.length; index++)
            {
                if (values[index] == val)
                {
                    i = index;
                    break;
                }
            }
        }
        else if (compClass == Long.TYPE && value instanceof Long)
        {
            long[] values = (long[])c;
            long val = ((Long)value).longValue();
            for (int index = 0; index < values.length; index++)
            {
                if (values[index] == val)
                {
                    i = index;
                    break;
                }
            }
        }
        else if (compClass == Float.TYPE && value instanceof Float)
        {
            float[] values = (float[])c;
            float val = ((Float)value).floatValue();
            for (int index = 0; index < values.length; index++)
            {
                // Float and double use ==, so a NaN value never matches any element, while 0.0 and
                // -0.0 match each other.
                if (values[index] == val)
                {
                    i = index;
                    break;
                }
            }
        }
        else if (compClass == Double.TYPE && value instanceof Double)
        {
            double[] values = (double[])c;
            double val = ((Double)value).doubleValue();
            for (int index = 0; index < values.length; index++)
            {
                if (values[index] == val)
                {
                    i = index;
                    break;
                }
            }
        }
        else throw new ClassCastException();
        // A missing value is reported by exception, so callers never receive -1.
        if (i == -1)
            throw new NoSuchElementException();
        return i;
    }
}
