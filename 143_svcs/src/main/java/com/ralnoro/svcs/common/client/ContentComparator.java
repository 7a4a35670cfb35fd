package com.ralnoro.svcs.common.client;

import com.ralnoro.commons.expr.Expression;
import com.ralnoro.commons.expr.SimpleName;
import com.ralnoro.commons.expr.SortKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class takes a list sort arguments and any arbitrary object and returns an integer
 * indicating the comparison results required by the sort arguments.
 *
 *
 */
public class ContentComparator<T> implements Comparator<T> {

    private static Logger log = Logger.getLogger("com.ralnoro.svcs.common.client.ContentComparator");

    // Properties for a sort element
    /**
     * A constant string representing a sort element ascending direction.
     * @details A constant string representing a sort element ascending direction.
     */

    public static final String SORT_ASCENDING = "ascending";
    /**
     * A constant string representing a sort element descending direction.
     * @details A constant string representing a sort element descending direction.
     */

    public static final String SORT_DESCENDING = "descending";
    /**
     * A constant list of usable sort element directions.
     * @details A constant list of usable sort element directions.
     */
    public static final List<String> SORT_DIRECTIONS = Arrays.asList(SORT_ASCENDING, SORT_DESCENDING);


    /**
     * A constant string representing a sort element of primary strength.
     * @details A constant string representing a sort element of primary strength.
     */
    public static final String SORT_STRENGTH_PRIMARY = "primary";
    /**
     * A constant string representing a sort element of secondary strength.
     * @details A constant string representing a sort element of secondary strength.
     */
    public static final String SORT_STRENGTH_SECONDARY = "secondary";
    /**
     * A constant string representing a sort element of tertiary strength.
     * @details A constant string representing a sort element of tertiary strength.
     */
    public static final String SORT_STRENGTH_TERTIARY = "tertiary";
    /**
     * A constant string representing a sort element of quaternary strength.
     * @details A constant string representing a sort element of quaternary strength.
     */
    public static final String SORT_STRENGTH_QUATERNARY = "quaternary";
    /**
     * A constant string representing a sort element that can be treated as identical.
     * @details A constant string representing a sort element that can be treated as identical.
     */
    public static final String SORT_STRENGTH_IDENTICAL = "identical";

    /**
     * A constant list of usable sort element strengths.
     * @details A constant list of usable sort element strengths.
     */
    public static final List<String> SORT_STRENGTHS = Arrays.asList(SORT_STRENGTH_PRIMARY,
                                                                              SORT_STRENGTH_SECONDARY,
                                                                              SORT_STRENGTH_TERTIARY,
                                                                              SORT_STRENGTH_QUATERNARY,
                                                                              SORT_STRENGTH_IDENTICAL);


    // yes, this should be an instance of an interface instead of the list itself
    List<SortKey> sortElements;

    private final Class<T> type;

    /*
     * Maps from attribute name to an FieldMapper.  This will hold an
     * AttributeMapper instance for RI classes, or a field/property
     * mapper subclass for other, non-Common Service classes.
     */
    private Map<String, FieldMapper> mappings;

    /**
     * sortElements is held by reference, not copied. Later changes to that list change the
     * ordering.
     */
    public ContentComparator(List<SortKey> sortElements, Class<T> type) {
        mappings = new HashMap<String, FieldMapper>();
        this.sortElements = sortElements;
        this.type = type;
    }

    public void addFieldMapping(FieldMapper mapper) {
        // A second mapper with the same field name replaces the first.
        mappings.put(mapper.getFieldName(), mapper);
    }

    public void addFieldMappings(List<FieldMapper> mappers) {
        for (FieldMapper mapper : mappers) {
            addFieldMapping(mapper);
        }
    }

    @Override
    public int compare(T o1, T o2) {
        int result = 0;
        SortKey sk;

        // Keys are applied in list order, and a later key only breaks ties left by earlier ones.
        // An empty list makes every pair compare equal.
        for (int i = 0; result == 0 && i < sortElements.size(); i++) {
            sk = sortElements.get(i);
            result = processSortElement(sk, o1, o2);
        }

        return result;
    }

    /**
     * Values whose type is not String, Integer, Long, Double or Date compare as equal. A null
     * first value also compares as equal. A null second value with a non-null first value throws
     * NullPointerException.
     */
    protected int processSortElement(SortKey sortKey, T o1, T o2) {
        int result = 0;
        // get the methods from the classes
        Method method = null;

        method = getMethod(sortKey);

        try {
            // here, no arguments since it is a get
            Object val1 = method.invoke(o1, (Object[]) null);
            Object val2 = method.invoke(o2, (Object[]) null);

            // do the qualifier
            if (val1 instanceof String) {
                result = stringCompare(val1, val2);
            }
            /*
             * Numeric values are returned as their more specific primitive
             * types, for which there are wrapper objects in the core Java
             * classes.
             */
            else if (val1 instanceof Integer) {
                result = integerCompare(val1, val2);
            }
            else if (val1 instanceof Long) {
            	 result = longCompare(val1, val2);
            }
            else if (val1 instanceof Double) {
                result = doubleCompare(val1, val2);
            }
            else if (val1 instanceof Date) {
                result = dateCompare(val1, val2);
            }
            // The descending flip is applied after the type dispatch, so it also negates a zero,
            // which stays zero.
            if (!sortKey.isAscending()) {
                // flip it
                result	= result * -1;
            }
        } catch (IllegalAccessException ex) {
            // this should not happen, unless, of course, it does
            throw new RuntimeException(ex.getMessage(), ex);
        }
        catch (InvocationTargetException ex) {
            // this should not happen, unless, of course, it does
            throw new RuntimeException(ex.getMessage(), ex);
        }
        return result;
    }


    protected Method getMethod(SortKey sortKey) {
        Method result = null;
        String keyName;
        Expression expression = sortKey.getKey();

        if (!(expression instanceof SimpleName)) {
            // This must be a simple name.
            throw new IllegalArgumentException();
        }

        keyName = ((SimpleName)expression).getText();
        FieldMapper mapper = mappings.get(keyName);
        if (mapper != null) {
            if (mapper instanceof AttributeMapper) {
                /*
                 * Special case for AttributeMapper instances.  We allow
                 * sorting by an attribute OR any of its alternates.
                 */
                String[] alternateNames =
                    ((AttributeMapper)mapper).getAlternateAttributeNames();

                // When alternates are present, attributeName is never tried. If no alternate has a
                // getter, the error names the last alternate tried.
                if (alternateNames != null) {
                    // Find the first valid field name that has a getter.

                    for (String name : alternateNames) {
                        result = getMethod(name);
                        if (result != null) {
                            keyName = name;
                            break;
                        }
                    }
                }
                else {
                    keyName = ((AttributeMapper)mapper).getAttributeName();
                    result = getMethod(keyName);
                }
            }
            else {
                result = getMethod(keyName);
            }
        }
        else {
            // With no mapper, the sort key text is used directly as the property name.
            result = getMethod(keyName);
        }
        if (result == null) {
            // No getter exists for this field
            throw new IllegalArgumentException(keyName + " is not a valid element of the class.");
        }

        return result;
    }

    protected Method getMethod(String name) {
        // No case change is applied: key "name" looks for "getname", not "getName". Only public
        // methods, including inherited ones, are found.
        String methodName = "get" + name;
        Method m = null;

        try {
            m = type.getMethod(methodName, (Class[]) null);
        }
        catch (NoSuchMethodException ex) {
            // Ignore, null will be returned;
        }

        return m;
    }

    protected int stringCompare(Object o1, Object o2) {

        String string1 = (String) o1;
        String string2 = (String) o2;

        return string1.compareTo(string2);

    }

    protected int integerCompare(Object o1, Object o2) {
        Integer int1 = (Integer)o1;
        Integer int2 = (Integer)o2;
        return int1.compareTo(int2);

    }

    protected int longCompare(Object o1, Object o2) {
        Long long1 = (Long)o1;
        Long long2 = (Long)o2;
        return long1.compareTo(long2);
    }

    protected int doubleCompare(Object o1, Object o2) {
        Double double1 = (Double)o1;
        Double double2 = (Double)o2;
        return double1.compareTo(double2);
    }


    protected int dateCompare(Object o1, Object o2) {
        Date date1 = (Date) o1;
        Date date2 = (Date) o2;

        return date1.compareTo(date2);
    }

}
