package com.ralnoro.svcs.content.lifecycle.client;

/**
 * The set of basic operations that can be performed in the classic SAS lifecycle
 * operation support interfaces. 
 */
public enum OperationName
{
    /**
     * Delete the object
     */
    DELETE("delete"),

    /**
     * Rename the object (or change its display label)
     */
    RENAME("rename"),

    /**
     * Copy the object
     */
    COPY("copy"),

    /**
     * Move the object to another container
     */
    MOVE("move");

    private final String value;

    /**
     * Each constant keeps a lowercase string form used by value() and fromValue().
     */
    OperationName(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    public static OperationName fromValue(String v)
    {
        for (OperationName c: OperationName.values())
        {
            // Matching is exact and case-sensitive against the lowercase value, so "COPY" does not
            // match COPY.
            if (c.value.equals(v))
            {
                return c;
            }
        }
        // Unknown or null input raises IllegalArgumentException rather than returning null; a null
        // argument is never equal to any stored value.
        throw new IllegalArgumentException(v);
    }
}
