/*
 * Holds a negative sentinel for unset positions and consecutive result codes starting at zero,
 * which double as indexes into a matching message array.
 */
package com.ralnoro.sasserver.mdtable;

public interface TextParserConstants {
    public final static int UNINIT = -5;

    public final static int SUCCESS = 0;
    public final static int MISS_CLOSE = SUCCESS+1;
    public final static int MISS_OPEN = SUCCESS+2;
    public final static int MISS_LEVEL = SUCCESS+3;
    public final static int TOO_MANY_LEVELS = SUCCESS+4;
    
    /**
     * Entries must stay in the same order as the codes above, since a code value is used directly
     * as the index.
     */
    public final static String[] retCodeStrings = {
            "Success",
            "Missing closing brace",
            "Missing open brace",
            "Missing level name",
            "More than one level name"
    };
}
