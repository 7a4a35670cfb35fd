package com.ralnoro.bi.dashboard.model;

/**
 * One value of a data point: the value object with its id, type, labels, meta names and
 * hyperlink (see AbstractDataValueImpl).
 */
public interface DataValue
{
    String getId();

    void setId(String id) throws TypeNotSupportedException;

    /**
     * @return the type name of the value, such as "NUMERIC", "STRING" or "DATE"
     */
    String getType();

    Object getValueObject();

    /**
     * DataValueDTO sends this text form as the value.
     */
    String getValueObjectAsString();

    /**
     * Implementations refuse objects they cannot convert; DateDataValueImpl takes a Date, a Number
     * or null.
     */
    void setValueObject(Object obj) throws TypeNotSupportedException;

    /**
     * @return 0 when equal, a negative or positive number when this value orders before or after
     *         the other one
     */
    int compareTo(Object other) throws CompareNotPossibleException;

    String getTypeReference();

    String getNameLabel();

    String getValueLabel();

    String getMetaNameForValue();

    String getMetaNameForName();

    String getMetaNameForLabel();

    String getMetaNameForLink();

    String getHyperlinkUrl();

    /**
     * @return a rough estimate of the memory the value takes, in bytes
     */
    long getDataValueSize();
}
