package com.ralnoro.svcs.content.search.client;

/**
 * Enum for index data fields value types like STRING and NUMERIC.
 */

public enum IndexDataType
{
    /**
     * STRINGLIST fields can carry several values in one string, separated by
     * IndexDataConstants.VALUE_DELIMITER.
     */
    STRING,
    STRINGLIST,
    NUMERIC;
}
