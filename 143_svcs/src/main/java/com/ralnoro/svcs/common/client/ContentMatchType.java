/*
 * Names three content match modes and parses a mode name into one, ignoring case.
 */
package com.ralnoro.svcs.common.client;

public enum ContentMatchType
{
      MATCH_EQUALS
    , MATCH_CONTAINS
    , MATCH_STARTSWITH
    ;

    public static ContentMatchType fromString(String matchString)
    {
        if (matchString == null) return MATCH_EQUALS;

        if (matchString.equalsIgnoreCase("equals"))
            return MATCH_EQUALS;
        if (matchString.equalsIgnoreCase("contains"))
            return MATCH_CONTAINS;
        if (matchString.equalsIgnoreCase("startswith"))
            return MATCH_STARTSWITH;

        // Names it does not recognise, such as "prefix", fall back to MATCH_EQUALS, as null does
        // above, instead of throwing.
        return MATCH_EQUALS;
    }
}
