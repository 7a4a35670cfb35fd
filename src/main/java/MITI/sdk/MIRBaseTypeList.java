package MITI.sdk;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The base data types of the model and the logical type each belongs to (STRING, INTEGER,
 * DECIMAL, FLOAT, DATE, TIME, TIMESTAMP, BOOLEAN, BINARY, INTERVAL).
 */
public final class MIRBaseTypeList
{
    public static final String LOGICAL_UNDEFINED = "UNDEFINED";

    /**
     * Keys are upper-case names without length or precision, such as "VARCHAR". Only the static
     * block below fills the map; afterwards it is only read.
     */
    private static final Map<String, String> LOGICAL = new HashMap<String, String>();

    /**
     * A name listed under two logical types keeps the last one, because HashMap.put replaces the
     * earlier value.
     */
    private static void put(String logical, String... types)
    {
        for (String t : types)
            LOGICAL.put(t, logical);
    }

    static
    {
        put("STRING", "STRING", "CHAR", "CHARACTER", "VARCHAR", "VARCHAR2", "NCHAR", "NVARCHAR", "NVARCHAR2",
            "TEXT", "NTEXT", "CLOB", "NCLOB", "LONGVARCHAR", "LONG VARCHAR", "CHARACTER VARYING", "ALPHANUMERIC", "XML", "JSON");
        put("INTEGER", "INTEGER", "INT", "SMALLINT", "TINYINT", "BIGINT", "BYTE", "SHORT", "LONG", "SERIAL", "BIGSERIAL");
        put("DECIMAL", "DECIMAL", "NUMERIC", "NUMBER", "DEC", "MONEY", "SMALLMONEY", "CURRENCY");
        put("FLOAT", "FLOAT", "REAL", "DOUBLE", "DOUBLE PRECISION", "BINARY_FLOAT", "BINARY_DOUBLE", "SINGLE");
        put("DATE", "DATE");
        put("TIME", "TIME", "TIME WITH TIME ZONE");
        put("TIMESTAMP", "TIMESTAMP", "DATETIME", "DATETIME2", "SMALLDATETIME", "TIMESTAMP WITH TIME ZONE", "TIMESTAMPTZ");
        put("BOOLEAN", "BOOLEAN", "BOOL", "BIT");
        put("BINARY", "BINARY", "VARBINARY", "BLOB", "RAW", "LONG RAW", "IMAGE", "BYTEA");
        put("INTERVAL", "INTERVAL");
    }

    private MIRBaseTypeList()
    {
    }

    /**
     * The logical type of a data type name, e.g. "VARCHAR" or "VARCHAR(20)" gives "STRING";
     * "UNDEFINED" for an unknown or empty name.
     */
    public static String getLogicalName(String dataType)
    {
        if (dataType == null)
            return LOGICAL_UNDEFINED;
        // Locale.ROOT keeps upper-casing independent of the default locale, so "integer" finds
        // "INTEGER" on every machine.
        String t = dataType.trim().toUpperCase(Locale.ROOT);
        int p = t.indexOf('(');
        // Drops the length or precision, so "DECIMAL(10,2)" is looked up as "DECIMAL".
        if (p >= 0)
            t = t.substring(0, p).trim();
        String logical = LOGICAL.get(t);
        // Qualified names such as "INTERVAL DAY TO SECOND" are not keys, so the prefix decides for
        // them.
        if (logical == null && t.startsWith("INTERVAL"))
            logical = "INTERVAL";
        return logical != null ? logical : LOGICAL_UNDEFINED;
    }

    /** True if the name is a known base type. */
    public static boolean isBaseType(String dataType)
    {
        return !LOGICAL_UNDEFINED.equals(getLogicalName(dataType));
    }
}
