/*
 * Converts store-type codes to display names and back through one array indexed by code value, so
 * each new constant needs its name at that same index.
 */
package MITI.sdk;

/**
 * Kinds of data stores, the store type of store models and store connections.
 */
public final class MIRStoreType
{
    public static final byte UNDEFINED = 0;
    public static final byte DATABASE = 1;
    public static final byte FILE = 2;
    public static final byte XML = 3;
    public static final byte OLAP = 4;
    public static final byte BUSINESS_INTELLIGENCE = 5;
    public static final byte ETL = 6;

    private static final String[] NAMES = { "Undefined", "Database", "File", "XML", "OLAP", "Business Intelligence", "ETL" };

    private MIRStoreType()
    {
    }

    public static String toString(byte storeType)
    {
        // Codes outside 0..6 skip the array and print as digits, so toString((byte)9) gives "9".
        return storeType >= 0 && storeType < NAMES.length ? NAMES[storeType] : String.valueOf(storeType);
    }

    public static byte fromString(String name)
    {
        for (byte i = 0; i < NAMES.length; i++)
            if (NAMES[i].equalsIgnoreCase(name))
                return i;
        // Null and unmatched names fall through to 0, since equalsIgnoreCase(null) is false, so
        // "Undefined" and "foo" both give UNDEFINED.
        return UNDEFINED;
    }
}
