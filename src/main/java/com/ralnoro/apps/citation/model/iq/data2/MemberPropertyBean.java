package com.ralnoro.apps.citation.model.iq.data2;

/**
 * A member property of an OLAP level or hierarchy (a value every member carries, such as a
 * population or a code), as the filter editor offers it.
 */
public class MemberPropertyBean
{
    /** Data type of a property of text values. */
    public static final int DATA_TYPE_STRING = 1;
    /** Data type of a property of numbers. */
    public static final int DATA_TYPE_NUMERIC = 2;
    /** Data type of a property of true/false values. */
    public static final int DATA_TYPE_BOOLEAN = 3;

    private final String _name;
    private final String _label;
    private final int _dataType;

    public MemberPropertyBean(String name, String label, int dataType)
    {
        _name = name;
        _label = label;
        _dataType = dataType;
    }

    /** The data type code for values of a Java class: numbers, booleans, and text for anything else. */
    static int toDataType(Class valueClass)
    {
        // Any Number subclass (Integer, Double, BigDecimal...) is numeric. A null class falls
        // through to text.
        if (valueClass != null && Number.class.isAssignableFrom(valueClass))
        {
            return DATA_TYPE_NUMERIC;
        }
        // Only the Boolean wrapper class matches here. The primitive boolean.class is not equal to
        // it, so it yields text.
        if (valueClass == Boolean.class)
        {
            return DATA_TYPE_BOOLEAN;
        }
        return DATA_TYPE_STRING;
    }

    public String getName()
    {
        return _name;
    }

    public String getLabel()
    {
        return _label;
    }

    /** {@link #DATA_TYPE_STRING}, {@link #DATA_TYPE_NUMERIC} or {@link #DATA_TYPE_BOOLEAN}. */
    public int getDataType()
    {
        return _dataType;
    }
}
