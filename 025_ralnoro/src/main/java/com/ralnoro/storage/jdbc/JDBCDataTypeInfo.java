package com.ralnoro.storage.jdbc;

import java.sql.Types;
import java.util.Hashtable;

/**
 * This is a lookup table for JDBC data type field values.
 */
public class JDBCDataTypeInfo {

    /**
     * Maps a java.sql.Types code, boxed as an Integer, to its JDBCDataTypeDescription; filled once
     * by initTypeInfo.
     */
    protected static Hashtable typeInfo = null;

    /**
     * Class objects cached on first lookup so each class is loaded only once while the table is
     * filled.
     */
    static Class sqlArrayClass;
    static Class byteArrayClass;
    static Class sqlBlobClass;
    static Class stringClass;
    static Class sqlClobClass;
    static Class sqlDateClass;
    static Class bigDecimalClass;
    static Class objectClass;
    static Class sqlRefClass;
    static Class sqlStructClass;
    static Class sqlTimeClass;
    static Class sqlTimestampClass;
    
    /**
     * Lazily fills the table on the first lookup. There is no synchronization, so two threads may
     * both build it and the last assignment wins.
     */
    protected static void initTypeInfo() {
        if(typeInfo != null) {
            return;
        }

        // 28 is only the initial capacity; the table holds 27 entries below.
        typeInfo = new Hashtable(28);
        // Non-primitive types use a null default value; only the primitive numeric and boolean
        // types have a zero or false default.
        typeInfo.put(new Integer(Types.ARRAY),
            new JDBCDataTypeDescription(null, // default value
                "java.sql.Array", // java type name
                "ARRAY", // jdbc type name
                "Array", // data bean access method
                (sqlArrayClass==null?sqlArrayClass=loadClass("java.sql.Array"):sqlArrayClass)
            ));
        typeInfo.put(new Integer(Types.BIGINT),
            new JDBCDataTypeDescription(new Long(0L), // default value
                "long", // java type name
                "BIGINT", // jdbc type name
                "Long", // data bean access method
                long.class
            ));
        typeInfo.put(new Integer(Types.BINARY),
            new JDBCDataTypeDescription(null, // default value
                "byte[]", // java type name
                "BINARY", // jdbc type name
                "ByteArray", // data bean access method
                (byteArrayClass==null?byteArrayClass=loadClass("[B"):byteArrayClass)
            ));
        typeInfo.put(new Integer(Types.BIT),
            new JDBCDataTypeDescription(Boolean.FALSE, // default value
                "boolean", // java type name
                "BIT", // jdbc type name
                "Boolean", // data bean access method
                boolean.class
            ));
        typeInfo.put(new Integer(Types.BLOB),
            new JDBCDataTypeDescription(null, // default value
                "java.sql.Blob", // java type name
                "BLOB", // jdbc type name
                "Blob", // data bean access method
                (sqlBlobClass==null?sqlBlobClass=loadClass("java.sql.Blob"):sqlBlobClass)
            ));
        typeInfo.put(new Integer(Types.CHAR),
            new JDBCDataTypeDescription(null, // default value
                "String", // java type name
                "CHAR", // jdbc type name
                "String", // data bean access method
                (stringClass==null?stringClass=loadClass("java.lang.String"):stringClass)
            ));
        typeInfo.put(new Integer(Types.CLOB),
            new JDBCDataTypeDescription(null, // default value
                "java.sql.Clob", // java type name
                "CLOB", // jdbc type name
                "Clob", // data bean access method
                (sqlClobClass==null?sqlClobClass=loadClass("java.sql.Clob"):sqlClobClass)
            ));
        typeInfo.put(new Integer(Types.DATE),
            new JDBCDataTypeDescription(null, // default value
                "java.sql.Date", // java type name
                "DATE", // jdbc type name
                "Date", // data bean access method
                (sqlDateClass==null?sqlDateClass=loadClass("java.sql.Date"):sqlDateClass)
            ));
        typeInfo.put(new Integer(Types.DECIMAL),
            new JDBCDataTypeDescription(null, // default value
                "java.math.BigDecimal", // java type name
                "DECIMAL", // jdbc type name
                "BigDecimal", // data bean access method
                (bigDecimalClass==null?bigDecimalClass=loadClass("java.math.BigDecimal"):bigDecimalClass)
            ));
        // DISTINCT, NULL and OTHER have no Java type or class, so the getters return null for them
        // just as for unknown codes.
        typeInfo.put(new Integer(Types.DISTINCT),
            new JDBCDataTypeDescription(null, // default value
                null, // java type name
                "DISTINCT", // jdbc type name
                "Distinct", // data bean access method
                null // java class
            ));
        typeInfo.put(new Integer(Types.DOUBLE),
            new JDBCDataTypeDescription(new Double(0.0), // default value
                "double", // java type name
                "DOUBLE", // jdbc type name
                "Double", // data bean access method
                double.class
            ));
        // FLOAT maps to double, the same as DOUBLE, while REAL maps to float.
        typeInfo.put(new Integer(Types.FLOAT),
            new JDBCDataTypeDescription(new Double(0.0), // default value
                "double", // java type name
                "FLOAT", // jdbc type name
                "Double", // data bean access method
                double.class
            ));
        typeInfo.put(new Integer(Types.INTEGER),
            new JDBCDataTypeDescription(new Integer(0), // default value
                "int", // java type name
                "INTEGER", // jdbc type name
                "Int", // data bean access method
                int.class
            ));
        typeInfo.put(new Integer(Types.JAVA_OBJECT),
            new JDBCDataTypeDescription(null, // default value
                "Object", // java type name
                "OBJECT", // jdbc type name
                "Object", // data bean access method
                (objectClass==null?objectClass=loadClass("java.lang.Object"):objectClass)
            ));
        typeInfo.put(new Integer(Types.LONGVARBINARY),
            new JDBCDataTypeDescription(null, // default value
                "byte[]", // java type name
                "LONGVARBINARY", // jdbc type name
                "ByteArray", // data bean access method
                (byteArrayClass==null?byteArrayClass=loadClass("[B"):byteArrayClass)
            ));
        typeInfo.put(new Integer(Types.LONGVARCHAR),
            new JDBCDataTypeDescription(null, // default value
                "String", // java type name
                "LONGVARCHAR", // jdbc type name
                "String", // data bean access method
                (stringClass==null?stringClass=loadClass("java.lang.String"):stringClass)
            ));
        typeInfo.put(new Integer(Types.NULL),
            new JDBCDataTypeDescription(null, // default value
                null, // java type name
                "NULL", // jdbc type name
                "Null", // data bean access method
                null // java class
            ));
        typeInfo.put(new Integer(Types.NUMERIC),
            new JDBCDataTypeDescription(null, // default value
                "java.math.BigDecimal", // java type name
                "NUMERIC", // jdbc type name
                "BigDecimal", // data bean access method
                (bigDecimalClass==null?bigDecimalClass=loadClass("java.math.BigDecimal"):bigDecimalClass)
            ));
        typeInfo.put(new Integer(Types.OTHER),
            new JDBCDataTypeDescription(null, // default value
                null, // java type name
                "OTHER", // jdbc type name
                null, // data bean access method
                null // java class
            ));
        typeInfo.put(new Integer(Types.REAL),
            new JDBCDataTypeDescription(new Float(0.0), // default value
                "float", // java type name
                "REAL", // jdbc type name
                "Float", // data bean access method
                float.class
            ));
        typeInfo.put(new Integer(Types.REF),
            new JDBCDataTypeDescription(null, // default value
                "java.sql.Ref", // java type name
                "REF", // jdbc type name
                "Ref", // data bean access method
                (sqlRefClass==null?sqlRefClass=loadClass("java.sql.Ref"):sqlRefClass)
            ));
        typeInfo.put(new Integer(Types.SMALLINT),
            new JDBCDataTypeDescription(new Short((short)0), // default value
                "short", // java type name
                "SMALLINT", // jdbc type name
                "Short", // data bean access method
                short.class
            ));
        typeInfo.put(new Integer(Types.STRUCT),
            new JDBCDataTypeDescription(null, // default value
                null, // java type name
                "STRUCT", // jdbc type name
                "Struct", // data bean access method
                (sqlStructClass==null?sqlStructClass=loadClass("java.sql.Struct"):sqlStructClass)
            ));
        typeInfo.put(new Integer(Types.TIME),
            new JDBCDataTypeDescription(null, // default value
                "java.sql.Time", // java type name
                "TIME", // jdbc type name
                "Time", // data bean access method
                (sqlTimeClass==null?sqlTimeClass=loadClass("java.sql.Time"):sqlTimeClass)
            ));
        typeInfo.put(new Integer(Types.TIMESTAMP),
            new JDBCDataTypeDescription(null, // default value
                "java.sql.Timestamp", // java type name
                "TIMESTAMP", // jdbc type name
                "Timestamp", // data bean access method
                (sqlTimestampClass==null?sqlTimestampClass=loadClass("java.sql.Timestamp"):sqlTimestampClass)
            ));
        typeInfo.put(new Integer(Types.TINYINT),
            new JDBCDataTypeDescription(new Byte((byte)0), // default value
                "byte", // java type name
                "TINYINT", // jdbc type name
                "Byte", // data bean access method
                byte.class
            ));
        typeInfo.put(new Integer(Types.VARBINARY),
            new JDBCDataTypeDescription(null, // default value
                "byte[]", // java type name
                "VARBINARY", // jdbc type name
                "ByteArray", // data bean access method
                (byteArrayClass==null?byteArrayClass=loadClass("[B"):byteArrayClass)
            ));
        typeInfo.put(new Integer(Types.VARCHAR),
            new JDBCDataTypeDescription(null, // default value
                "String", // java type name
                "VARCHAR", // jdbc type name
                "String", // data bean access method
                (stringClass==null?stringClass=loadClass("java.lang.String"):stringClass)
            ));
    }

    /**
     * Each getter returns null both for a code not in the table and for an entry whose field is
     * null; callers cannot tell these apart.
     */
    public static Object getDefaultValue(int jdbcDataType) {
        initTypeInfo();
        if(typeInfo.containsKey(new Integer(jdbcDataType))) {
            JDBCDataTypeDescription info = (JDBCDataTypeDescription) typeInfo.get(
                new Integer(jdbcDataType));
            return info.defaultValue;
        }
        return null;
    }

    public static String getJavaType(int jdbcDataType) {
        initTypeInfo();
        if(typeInfo.containsKey(new Integer(jdbcDataType))) {
            JDBCDataTypeDescription info = (JDBCDataTypeDescription) typeInfo.get(
                new Integer(jdbcDataType));
            return info.javaTypeName;
        }
        return null;
    }

    public static String getJDBCTypeString(int jdbcDataType) {
        initTypeInfo();
        if(typeInfo.containsKey(new Integer(jdbcDataType))) {
            JDBCDataTypeDescription info = (JDBCDataTypeDescription) typeInfo.get(
                new Integer(jdbcDataType));
            return info.jdbcTypeName;
        }
        return null;
    }

    public static String getDataBeanAccessMethodPart(int jdbcDataType) {
        initTypeInfo();
        if(typeInfo.containsKey(new Integer(jdbcDataType))) {
            JDBCDataTypeDescription info = (JDBCDataTypeDescription) typeInfo.get(
                new Integer(jdbcDataType));
            return info.dataBeanAccessMethodPart;
        }
        return null;
    }

    public static Class getJavaClass(int jdbcDataType) {
        initTypeInfo();
        if(typeInfo.containsKey(new Integer(jdbcDataType))) {
            JDBCDataTypeDescription info = (JDBCDataTypeDescription) typeInfo.get(
                new Integer(jdbcDataType));
            return info.javaClass;
        }
        return null;
    }


    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError so it can be thrown
     * from the static table setup, keeping the original as cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError ncdfe = new NoClassDefFoundError();
            ncdfe.initCause(e);
            throw ncdfe;
        }
    }
}
