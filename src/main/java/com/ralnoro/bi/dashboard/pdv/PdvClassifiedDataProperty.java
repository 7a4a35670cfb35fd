package com.ralnoro.bi.dashboard.pdv;

/**
 * One value of a data series in a chart call: the point's name, its number (null when missing),
 * its formatted label, and the code and position of the range interval it falls in.
 */
public class PdvClassifiedDataProperty
{
    private final String name;
    private final Double value;
    private final String label;
    private final String classCode;
    private final Integer rangeIndex;

    public PdvClassifiedDataProperty(String name, Double value, String label, String classCode, Integer rangeIndex)
    {
        this.name = name;
        this.value = value;
        this.label = label;
        this.classCode = classCode;
        this.rangeIndex = rangeIndex;
    }

    public String getName()
    {
        return name;
    }

    public Double getValue()
    {
        return value;
    }

    public String getLabel()
    {
        return label;
    }

    public String getClassCode()
    {
        return classCode;
    }

    public Integer getRangeIndex()
    {
        return rangeIndex;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof PdvClassifiedDataProperty))
            return false;
        PdvClassifiedDataProperty p = (PdvClassifiedDataProperty) o;
        // Two properties are equal only when all five fields are equal, and a null field matches
        // only null. Double.equals counts NaN equal to NaN and 0.0 unequal to -0.0.
        return same(name, p.name) && same(value, p.value) && same(label, p.label) && same(classCode, p.classCode)
                && same(rangeIndex, p.rangeIndex);
    }

    private static boolean same(Object a, Object b)
    {
        return (a == null) ? b == null : a.equals(b);
    }

    public int hashCode()
    {
        // Only name and value are hashed. Both are among the fields equals compares, so equal
        // properties always hash alike.
        return (name == null ? 0 : name.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
    }
}
