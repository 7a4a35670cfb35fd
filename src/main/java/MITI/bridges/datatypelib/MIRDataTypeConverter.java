/*
 * Converts data types to the native type names of a data store. A table of stores is built once in
 * a static block, and a converter picks its store's table in the constructor from the version's
 * type. getExportTypeName maps a data type to its logical name and then looks that name up in the
 * table.
 */
package MITI.bridges.datatypelib;

import MITI.MIRException;
import MITI.sdk.MIRBaseTypeList;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts the logical data types of the model to the native type names of a data store.
 */
public class MIRDataTypeConverter
{
    private static final Map<String, Map<String, String>> STORES = new HashMap<String, Map<String, String>>();

    /**
     * The items alternate between a logical name and the native name for that store. A trailing
     * odd item is ignored, and a repeated logical name keeps the last pair.
     */
    private static void store(String store, String... pairs)
    {
        Map<String, String> names = new HashMap<String, String>();
        for (int i = 0; i + 1 < pairs.length; i += 2)
            names.put(pairs[i], pairs[i + 1]);
        STORES.put(store, names);
    }

    static
    {
        // The store keys are upper case because the constructor upper-cases the name before the
        // lookup. Each of the six stores maps the same eleven logical names. A new store must also
        // define the entry that getExportTypeName falls back to.
        store("ODBC", "STRING", "VARCHAR", "INTEGER", "INTEGER", "DECIMAL", "DECIMAL", "FLOAT", "DOUBLE",
            "DATE", "DATE", "TIME", "TIME", "TIMESTAMP", "TIMESTAMP", "BOOLEAN", "BIT", "BINARY", "VARBINARY",
            "INTERVAL", "VARCHAR", "UNDEFINED", "VARCHAR");
        store("ORACLE", "STRING", "VARCHAR2", "INTEGER", "NUMBER", "DECIMAL", "NUMBER", "FLOAT", "FLOAT",
            "DATE", "DATE", "TIME", "DATE", "TIMESTAMP", "TIMESTAMP", "BOOLEAN", "NUMBER", "BINARY", "RAW",
            "INTERVAL", "INTERVAL DAY TO SECOND", "UNDEFINED", "VARCHAR2");
        store("SQL SERVER", "STRING", "varchar", "INTEGER", "int", "DECIMAL", "decimal", "FLOAT", "float",
            "DATE", "date", "TIME", "time", "TIMESTAMP", "datetime", "BOOLEAN", "bit", "BINARY", "varbinary",
            "INTERVAL", "varchar", "UNDEFINED", "varchar");
        store("DB2", "STRING", "VARCHAR", "INTEGER", "INTEGER", "DECIMAL", "DECIMAL", "FLOAT", "DOUBLE",
            "DATE", "DATE", "TIME", "TIME", "TIMESTAMP", "TIMESTAMP", "BOOLEAN", "SMALLINT", "BINARY", "BLOB",
            "INTERVAL", "VARCHAR", "UNDEFINED", "VARCHAR");
        store("TERADATA", "STRING", "VARCHAR", "INTEGER", "INTEGER", "DECIMAL", "DECIMAL", "FLOAT", "FLOAT",
            "DATE", "DATE", "TIME", "TIME", "TIMESTAMP", "TIMESTAMP", "BOOLEAN", "BYTEINT", "BINARY", "VARBYTE",
            "INTERVAL", "INTERVAL DAY TO SECOND", "UNDEFINED", "VARCHAR");
        store("POSTGRESQL", "STRING", "varchar", "INTEGER", "integer", "DECIMAL", "numeric", "FLOAT", "double precision",
            "DATE", "date", "TIME", "time", "TIMESTAMP", "timestamp", "BOOLEAN", "boolean", "BINARY", "bytea",
            "INTERVAL", "interval", "UNDEFINED", "varchar");
    }

    private final MIRDataStoreVersion dataStoreVersion;
    private final Map<String, String> names;

    /**
     * @param options unused options of the conversion
     * @throws MIRException when the data store is not supported
     */
    public MIRDataTypeConverter(MIRDataStoreVersion dataStoreVersion, String options) throws MIRException
    {
        this.dataStoreVersion = dataStoreVersion;
        // The name is normalized before the lookup, so "Microsoft SQL Server" becomes "SQL SERVER"
        // and "Postgres" becomes "POSTGRESQL". A null version gives "", which is not in the table,
        // so the constructor throws.
        String store = dataStoreVersion != null ? dataStoreVersion.getDataStoreType().toUpperCase() : "";
        if (store.startsWith("MICROSOFT "))
            store = store.substring("MICROSOFT ".length());
        if (store.equals("POSTGRES"))
            store = "POSTGRESQL";
        names = STORES.get(store);
        // The table is looked up only here, so a converter that is built always has a store table.
        if (names == null)
            throw new MIRException("The data store '" + store + "' is not supported by the data type converter.");
    }

    public MIRDataStoreVersion getDataStoreVersion()
    {
        return dataStoreVersion;
    }

    /**
     * The native type name of the data store for a data type (a logical or base type name).
     * @throws MIRException never for a known store; kept for stores that refuse a type
     */
    public String getExportTypeName(String dataType) throws MIRException
    {
        // A logical name that has no entry in the store's table falls back to the store's entry
        // under MIRBaseTypeList.LOGICAL_UNDEFINED. For example, ORACLE gives VARCHAR2 for that
        // entry.
        String logical = MIRBaseTypeList.getLogicalName(dataType);
        String name = names.get(logical);
        return name != null ? name : names.get(MIRBaseTypeList.LOGICAL_UNDEFINED);
    }
}
