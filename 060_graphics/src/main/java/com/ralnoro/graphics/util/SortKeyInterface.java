package com.ralnoro.graphics.util;

/**
 * SortKeyInterface defines methods that are need to excecute a type
 * safe sort against objects (i.e. no casting is required).
 * Both String and Double objects may be used in this key.
 */

public interface SortKeyInterface {

    /** Indicates that the key value type is a double */
    public static final int NUMERIC_KEY = 0;
    /** Indicates that the key value type is a String */
    public static final int STRING_KEY = 1;

    /**
     * Return the key value data type
     * @return key value data type, either {@link #NUMERIC_KEY} or {@link #STRING_KEY}.
     */
    public int getKeyType();

    /**
     * Return the key value as a double
     * @return key value as a double.  The return value is undefined if getKeyType() != NUMERIC_KEY
     */
    public double getNumericKeyValue();

    /**
     * Return the key value as an Object.
     * @return key value as an Object.  After casting to the appropriate type, the
     * result may be safely used without further interpretation.  The type of the
     * return Object is defined by the getKeyType() method.
     */
    public Object getKeyValue();
}
