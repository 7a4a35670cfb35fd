/*
 * Holds a fixed catalogue of data-type descriptors and looks them up either by an integer scalar
 * code or by text. Each descriptor pairs a code with an id, a name and a description. The int
 * constants define the codes, the DTO constants wrap them, and one shared list fixes the order in
 * which both lookups scan. findDataTypeByScalar maps a code to an id. findDataTypeMetadata maps
 * text to a descriptor, checking a caller-supplied map before the shared list. All state is static
 * and built once at class initialisation, and the list is declared after every DTO constant it
 * references, so static initialisation order gives it fully built descriptors.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataTypes{

    /**
     * The LONGVARBINARY descriptor's first string, "FDT_23", is this prefix followed by that
     * type's scalar code 23.
     */
    public static final String DEFAULT_FUNCTION_DATA_TYPE_ID_PREFIX = "FDT_";
    /**
     * Codes are grouped by tens: 0 to 3 are the ANY categories, 4 to 6 are date and time, 9 is
     * boolean, the 20s are bit and binary, the 30s are exact numerics, the 40s are the SAS numeric
     * and floating types, the 50s are character types, the 60s are large-object and structured
     * types, and 70 is Java objects.
     */
    public static final int DATA_TYPE_ALL = 0;
    public static final int DATA_TYPE_ALL_BINARY = 1;
    public static final int DATA_TYPE_ALL_NUMERIC = 2;
    public static final int DATA_TYPE_ALL_CHAR = 3;
    public static final int DATA_TYPE_DATE = 4;
    public static final int DATA_TYPE_TIME = 5;
    public static final int DATA_TYPE_TIMESTAMP = 6;
	public static final int DATA_TYPE_BOOLEAN    = 9;
    public static final int DATA_TYPE_BIT = 20;
    public static final int DATA_TYPE_BINARY = 21;
    public static final int DATA_TYPE_VARBINARY = 22;
    public static final int DATA_TYPE_LONGVARBINARY = 23;
    public static final int DATA_TYPE_NUMERIC = 30;
    public static final int DATA_TYPE_DECIMAL = 31;
    public static final int DATA_TYPE_TINYINT = 32;
    public static final int DATA_TYPE_SMALLINT = 33;
    public static final int DATA_TYPE_INT = 34;
    public static final int DATA_TYPE_INTEGER = 35;
    public static final int DATA_TYPE_BIGINT = 36;
    public static final int DATA_TYPE_SAS_NUMERIC = 40;
    public static final int DATA_TYPE_REAL = 41;
    public static final int DATA_TYPE_FLOAT = 42;
    public static final int DATA_TYPE_DOUBLE = 43;
    public static final int DATA_TYPE_SAS_CHAR = 50;
    public static final int DATA_TYPE_STRING = 51;
    public static final int DATA_TYPE_CHAR = 52;
    public static final int DATA_TYPE_VARCHAR = 53;
    public static final int DATA_TYPE_LONGVARCHAR = 54;
    public static final int DATA_TYPE_NVARCHAR = 55;
    public static final int DATA_TYPE_NCHAR = 56;
    public static final int DATA_TYPE_DATALINK = 66;

    public static final int DATA_TYPE_REF = 65;
    public static final int DATA_TYPE_BLOB = 60;
    public static final int DATA_TYPE_CLOB = 61;
    public static final int DATA_TYPE_ARRAY = 62;
    public static final int DATA_TYPE_DISTINCT = 63;
    public static final int DATA_TYPE_STRUCT = 64;
    public static final int DATA_TYPE_JAVA_OBJECT = 70;
    /**
     * Every pre-defined code in this class is at most 70, well below this value.
     */
    public static final int DATA_TYPE_CUSTOM_START = 1000;

    /**
     * Each descriptor bundles the strings that findDataTypeMetadata compares with the code that
     * findDataTypeByScalar compares; the text comparisons use equals, so they are exact and
     * case-sensitive, and "date" does not match DATE.
     */
    public static final DataTypeMetadataDto DATA_TYPE_ALL_DTO = new DataTypeMetadataDto("ANY", "ANY",
            "All data types", DATA_TYPE_ALL);
    public static final DataTypeMetadataDto DATA_TYPE_ALL_BINARY_DTO = new DataTypeMetadataDto("ANY_BINARY",
            "ANY_BINARY", "All binary types", DATA_TYPE_ALL_BINARY);

	public static final DataTypeMetadataDto DATA_TYPE_BOOLEAN_DTO = new DataTypeMetadataDto("BOOLEAN",
				"BOOLEAN", "a truth value", DATA_TYPE_BOOLEAN);
    public static final DataTypeMetadataDto DATA_TYPE_BIT_DTO = new DataTypeMetadataDto("BIT", "BIT",
            "a single bit value of either 0 or 1", DATA_TYPE_BIT);

    public static final DataTypeMetadataDto DATA_TYPE_BINARY_DTO = new DataTypeMetadataDto("BINARY", "BINARY",
            "a binary byte type with a fixed length", DATA_TYPE_BINARY);
    public static final DataTypeMetadataDto DATA_TYPE_VARBINARY_DTO = new DataTypeMetadataDto("VARBINARY",
            "VARBINARY", "a variable length binary byte type with max length", DATA_TYPE_VARBINARY);
    /**
     * Unlike the other entries, the first string here is the prefix form rather than a copy of the
     * name, so the texts "FDT_23" and "LONGVARBINARY" reach this descriptor through different
     * passes of findDataTypeMetadata.
     */
    public static final DataTypeMetadataDto DATA_TYPE_LONGVARBINARY_DTO = new DataTypeMetadataDto("FDT_23",
            "LONGVARBINARY", "a very long variable length binary byte type with max length",
            DATA_TYPE_LONGVARBINARY);

    public static final DataTypeMetadataDto DATA_TYPE_ALL_NUMERIC_DTO = new DataTypeMetadataDto("ANY_NUMERIC",
            "ANY_NUMERIC", "All numeric types", DATA_TYPE_ALL_NUMERIC);
    public static final DataTypeMetadataDto DATA_TYPE_NUMERIC_DTO = new DataTypeMetadataDto("NUMERIC", "NUMERIC",
            "a decimal value of fixed-precision specified at create time", DATA_TYPE_NUMERIC);
    public static final DataTypeMetadataDto DATA_TYPE_DECIMAL_DTO = new DataTypeMetadataDto("DECIMAL", "DECIMAL",
            "a decimal value of fixed-precision that can grow after create time", DATA_TYPE_DECIMAL);
    public static final DataTypeMetadataDto DATA_TYPE_TINYINT_DTO = new DataTypeMetadataDto("TINYINT", "TINYINT",
            "an 8-bit unsigned integer", DATA_TYPE_TINYINT);
    public static final DataTypeMetadataDto DATA_TYPE_SMALLINT_DTO = new DataTypeMetadataDto("SMALLINT", "SMALLINT",
            "a 16-bit signed integer", DATA_TYPE_SMALLINT);
    public static final DataTypeMetadataDto DATA_TYPE_INT_DTO = new DataTypeMetadataDto("INT", "INT",
            "a 32-bit signed integer", DATA_TYPE_INT);
    /**
     * Same description as INT, which decides the result of a lookup by that description.
     */
    public static final DataTypeMetadataDto DATA_TYPE_INTEGER_DTO = new DataTypeMetadataDto("INTEGER", "INTEGER",
            "a 32-bit signed integer", DATA_TYPE_INTEGER);
    public static final DataTypeMetadataDto DATA_TYPE_BIGINT_DTO = new DataTypeMetadataDto("BIGINT", "BIGINT",
            "a 65-bit signed integer", DATA_TYPE_BIGINT);
    public static final DataTypeMetadataDto DATA_TYPE_SAS_NUMERIC_DTO = new DataTypeMetadataDto("SAS_NUMERIC",
            "SAS_NUMERIC", "a SAS numeric type", DATA_TYPE_SAS_NUMERIC);
    public static final DataTypeMetadataDto DATA_TYPE_REAL_DTO = new DataTypeMetadataDto("REAL", "REAL",
            "a single precision floating point number with 7-digit mantissa", DATA_TYPE_REAL);
    public static final DataTypeMetadataDto DATA_TYPE_FLOAT_DTO = new DataTypeMetadataDto("FLOAT", "FLOAT",
            "a double precision floating point number with 15-digit mantissa", DATA_TYPE_FLOAT);
    public static final DataTypeMetadataDto DATA_TYPE_DOUBLE_DTO = new DataTypeMetadataDto("DOUBLE", "DOUBLE",
            "a double precision floating point number with 15-digit mantissa", DATA_TYPE_DOUBLE);

    public static final DataTypeMetadataDto DATA_TYPE_ALL_CHAR_DTO = new DataTypeMetadataDto("ANY_CHARACTER",
            "ANY_CHARACTER", "any character type", DATA_TYPE_ALL_CHAR);
    public static final DataTypeMetadataDto DATA_TYPE_SAS_CHAR_DTO = new DataTypeMetadataDto("SAS_CHARACTER",
            "SAS_CHARACTER", "a SAS character type", DATA_TYPE_SAS_CHAR);
    public static final DataTypeMetadataDto DATA_TYPE_STRING_DTO = new DataTypeMetadataDto("STRING", "STRING",
            "a variable length string with no fixed max length", DATA_TYPE_STRING);
    public static final DataTypeMetadataDto DATA_TYPE_CHAR_DTO = new DataTypeMetadataDto("CHAR", "CHAR",
            "fixed length string", DATA_TYPE_CHAR);
    public static final DataTypeMetadataDto DATA_TYPE_VARCHAR_DTO = new DataTypeMetadataDto("VARCHAR", "VARCHAR",
            "a variable length string with a max length", DATA_TYPE_VARCHAR);
    public static final DataTypeMetadataDto DATA_TYPE_LONGVARCHAR_DTO = new DataTypeMetadataDto("LONGVARCHAR",
            "LONGVARCHAR", "a very long variable length string with max length", DATA_TYPE_LONGVARCHAR);
    public static final DataTypeMetadataDto DATA_TYPE_NVARCHAR_DTO = new DataTypeMetadataDto("NVARCHAR", "NVARCHAR",
            "a variable length string that can contain UNICODE characters", DATA_TYPE_NVARCHAR);
    public static final DataTypeMetadataDto DATA_TYPE_NCHAR_DTO = new DataTypeMetadataDto("NCHAR", "NCHAR",
            "a fixed length string that can contain UNICODE characters", DATA_TYPE_NCHAR);
    public static final DataTypeMetadataDto DATA_TYPE_DATE_DTO = new DataTypeMetadataDto("DATE", "DATE",
            "a value containing a day, month and year", DATA_TYPE_DATE);
    public static final DataTypeMetadataDto DATA_TYPE_TIME_DTO = new DataTypeMetadataDto("TIME", "TIME",
            "a value containing hours, minutes and seconds", DATA_TYPE_TIME);
    public static final DataTypeMetadataDto DATA_TYPE_TIMESTAMP_DTO = new DataTypeMetadataDto("TIMESTAMP",
            "TIMESTAMP",
            "a value containing date, time, and nanoseconds", DATA_TYPE_TIMESTAMP);
    public static final DataTypeMetadataDto DATA_TYPE_BLOB_DTO = new DataTypeMetadataDto("BLOB", "BLOB",
            "a Binary Large Object", DATA_TYPE_BLOB);
    public static final DataTypeMetadataDto DATA_TYPE_CLOB_DTO = new DataTypeMetadataDto("CLOB", "CLOB",
            "a Character Large OBject", DATA_TYPE_CLOB);
    public static final DataTypeMetadataDto DATA_TYPE_ARRAY_DTO = new DataTypeMetadataDto("ARRAY", "ARRAY",
            "an array of 'n' base-type elements", DATA_TYPE_ARRAY);
    public static final DataTypeMetadataDto DATA_TYPE_DISTINCT_DTO = new DataTypeMetadataDto("DISTINCT", "DISTINCT",
            "the type to which a base type is mapped", DATA_TYPE_DISTINCT);
    public static final DataTypeMetadataDto DATA_TYPE_STRUCT_DTO = new DataTypeMetadataDto("STRUCT", "STRUCT",
            "a user-defined type", DATA_TYPE_STRUCT);
    public static final DataTypeMetadataDto DATA_TYPE_REF_DTO = new DataTypeMetadataDto("REF", "REF",
            "a pointer to an object in the database", DATA_TYPE_REF);
    public static final DataTypeMetadataDto DATA_TYPE_DATALINK_DTO = new DataTypeMetadataDto("DATALINK", "DATALINK",
            "a reference to external data", DATA_TYPE_DATALINK);
    public static final DataTypeMetadataDto DATA_TYPE_JAVA_OBJECT_DTO = new DataTypeMetadataDto("JAVA_OBJECT",
            "JAVA_OBJECT", "a Java object", DATA_TYPE_JAVA_OBJECT);


    /**
     * List order is the scan order for both lookups: findDataTypeByScalar takes the first match,
     * while the pre-defined passes of findDataTypeMetadata take the last. Arrays.asList gives a
     * fixed-size list backed by the array, so add and remove throw UnsupportedOperationException,
     * while set would replace an entry for every caller of getPreDefinedDatatypes.
     */
    private static final List<DataTypeMetadataDto> dataTypes = Arrays.asList(
            DATA_TYPE_ALL_DTO,
            DATA_TYPE_CHAR_DTO,
            DATA_TYPE_VARCHAR_DTO,
            DATA_TYPE_NUMERIC_DTO,
            DATA_TYPE_DOUBLE_DTO,
            DATA_TYPE_DECIMAL_DTO,
            DATA_TYPE_INTEGER_DTO,
            DATA_TYPE_DATE_DTO,
            DATA_TYPE_TIME_DTO,
            DATA_TYPE_TIMESTAMP_DTO,
            DATA_TYPE_NCHAR_DTO,
            DATA_TYPE_NVARCHAR_DTO,
            DATA_TYPE_INT_DTO,
            DATA_TYPE_TINYINT_DTO,
            DATA_TYPE_SMALLINT_DTO,
            DATA_TYPE_BIGINT_DTO,
            DATA_TYPE_REAL_DTO,
            DATA_TYPE_FLOAT_DTO,
            DATA_TYPE_STRING_DTO,
            DATA_TYPE_VARBINARY_DTO,
            DATA_TYPE_BINARY_DTO,
            DATA_TYPE_CLOB_DTO,
            DATA_TYPE_BLOB_DTO,
            DATA_TYPE_BIT_DTO,
            DATA_TYPE_BOOLEAN_DTO,
            DATA_TYPE_LONGVARCHAR_DTO,
            DATA_TYPE_LONGVARBINARY_DTO,
            DATA_TYPE_ARRAY_DTO,
            DATA_TYPE_STRUCT_DTO,
            DATA_TYPE_REF_DTO,
            DATA_TYPE_DATALINK_DTO,
            DATA_TYPE_DISTINCT_DTO,
            DATA_TYPE_JAVA_OBJECT_DTO,
            DATA_TYPE_ALL_NUMERIC_DTO,
            DATA_TYPE_ALL_CHAR_DTO,
            DATA_TYPE_SAS_NUMERIC_DTO,
            DATA_TYPE_SAS_CHAR_DTO);


    /**
     * Scans only the pre-defined list, in order, and returns the id of the first descriptor with
     * the given code, or null when none has it. For example, 34 returns the INT descriptor's id
     * and 1000 returns null.
     */
    public static String findDataTypeByScalar(int scalarValue)
    {
        String id = null;
        for(DataTypeMetadataDto DataType : DataTypes.getPreDefinedDatatypes())
        {
            if (DataType.getScalarValue() == scalarValue)
            {
                id = DataType.getId();
                // Stopping here makes the first match win; the codes in the list are all distinct,
                // so order would only matter if duplicates were added.
                break;
            }
        }
        return id;
    }

    /**
     * Resolves text to a descriptor in up to six passes: local values by id, name and description,
     * then pre-defined descriptors by id, name and description. A later pass runs only if every
     * earlier one found nothing. Map keys are ignored and only the values are compared. A null
     * text matches nothing and yields null, since equals(null) is false. Local entries therefore
     * shadow pre-defined ones, so a local type named "DATE" is returned instead of DATE_DTO.
     */
    public static DataTypeMetadataDto findDataTypeMetadata(String text,
                                                   Map<String,DataTypeMetadataDto> locallyDefinedTypes)
    {
        DataTypeMetadataDto found = null;

        //Search local data types by id, then name, then description
        if (locallyDefinedTypes != null)
        {
            Set<Map.Entry<String, DataTypeMetadataDto>> entrySet = locallyDefinedTypes.entrySet();

            // Within the local map, the first match in the map's own iteration order is returned
            // at once, so when two local values match, the Map implementation passed in decides
            // which one wins.
            for (Map.Entry<String, DataTypeMetadataDto> entry : entrySet) {
                DataTypeMetadataDto value = entry.getValue();

                if (value.getId().equals(text)) {
                    return value;
                }
            }
            for (Map.Entry<String, DataTypeMetadataDto> entry : entrySet) {
                DataTypeMetadataDto value = entry.getValue();

                if (value.getName().equals(text)) {
                    return value;
                }
            }

            for (Map.Entry<String, DataTypeMetadataDto> entry : entrySet) {
                DataTypeMetadataDto value = entry.getValue();

                if (value.getDescription().equals(text)) {
                    return value;
                }
            }
        }

        //If not found, search global pre-defined data types by id, then name, then description
        for(DataTypeMetadataDto DataType : DataTypes.getPreDefinedDatatypes())
        {
            // Unlike the local passes, these loops neither return nor break, so the last match in
            // list order wins. By description, "a 32-bit signed integer" matches INTEGER at list
            // position 7 and then INT at position 13, so INT is returned; the shared
            // floating-point description likewise returns FLOAT, which follows DOUBLE.
            if (DataType.getId().equals(text))
                found = DataType;
        }
        // Names are checked only when no id matched, so an id match always beats a name match,
        // even when the name belongs to an earlier entry.
        if (found == null)
        {
            for(DataTypeMetadataDto DataType : DataTypes.getPreDefinedDatatypes())
            {
                if (DataType.getName().equals(text))
                    found = DataType;
            }
            if (found == null)
            {
                for(DataTypeMetadataDto DataType : DataTypes.getPreDefinedDatatypes())
                {
                    if (DataType.getDescription().equals(text))
                        found = DataType;
                }
            }
        }

        return found;
    }

    /**
     * Returns the shared static list itself rather than a copy, so every caller sees the same
     * fixed-size list in scan order.
     */
    public static List<DataTypeMetadataDto> getPreDefinedDatatypes()
    {
        return dataTypes;
    }


}
