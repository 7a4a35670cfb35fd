/*
 * Maps attribute types between java.sql.Types codes, Java classes and type names, and converts
 * default values to and from the text form they are stored in. getJavaClass is the core table:
 * getJavaClassToConstruct, isNullValidForAttributeType, createDefaultValue and the value
 * conversions all start from the class it returns for a SQL code. transformValue parses text into
 * that class, toSASFormat writes values back as text, and check reuses transformValue to decide
 * whether a default value is acceptable. Lists are handled element by element throughout, and a
 * type whose name is Color and whose SQL type is a string type is treated as a color.
 */
package com.ralnoro.entities;

import java.awt.Color;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Conversions between the java.sql.Types code of an attribute type, the Java classes of its
 * values, and the text form (the format) defaults are kept in: colors as CXrrggbb, dates as
 * ddMMMyyyy (for example 05MAR2021), times and timestamps as milliseconds since 1970.
 */
public final class AttributeTypeUtility
{
    /**
     * The SQL type of an attribute type that has none yet.
     */
    public static final int NO_SQL_TYPE_DEFINED = Integer.MIN_VALUE;

    /**
     * The name of the string attribute type whose values are colors.
     */
    public static final String COLOR_NAME = "Color";

    /**
     * Used with Locale.US for both formatting and parsing, so month abbreviations are English
     * whatever the default locale is.
     */
    private static final String SAS_DATE_PATTERN = "ddMMMyyyy";

    /**
     * Only static helpers; no instance is ever made.
     */
    private AttributeTypeUtility()
    {
    }

    /**
     * @return the class of the values of a SQL type: a primitive class for the types that cannot
     *         be null, Object[] for ARRAY, and null for JAVA_OBJECT, NULL and unknown codes
     */
    public static Class getJavaClass(int sqlType)
    {
        // Several codes share a class: REAL and FLOAT give float, while DOUBLE, NUMERIC and
        // DECIMAL give double. The class alone therefore does not tell the original code.
        switch (sqlType)
        {
            case Types.BIT:
            case Types.BOOLEAN:
                return boolean.class;
            case Types.TINYINT:
                return byte.class;
            case Types.SMALLINT:
                return short.class;
            case Types.INTEGER:
                return int.class;
            case Types.BIGINT:
                return long.class;
            case Types.REAL:
            case Types.FLOAT:
                return float.class;
            case Types.DOUBLE:
            case Types.NUMERIC:
            case Types.DECIMAL:
                return double.class;
            case Types.CHAR:
                return char.class;
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
                return String.class;
            case Types.DATE:
                return Date.class;
            case Types.TIME:
                return Time.class;
            case Types.TIMESTAMP:
                return Timestamp.class;
            case Types.ARRAY:
                return Object[].class;
            default:
                return null;
        }
    }

    /**
     * Like {@link #getJavaClass(int)}, but gives the wrapper class of a primitive, so that an
     * instance can be made, and loads objectType for JAVA_OBJECT.
     *
     * @return the class, or null if there is none or objectType cannot be loaded
     */
    public static Class getJavaClassToConstruct(int sqlType, String objectType)
    {
        // The class is loaded with Class.forName, so it must be visible from this class's loader.
        // A null or unknown name gives null instead of an exception.
        if (sqlType == Types.JAVA_OBJECT)
        {
            if (objectType == null)
                return null;
            try
            {
                return Class.forName(objectType);
            }
            catch (ClassNotFoundException e)
            {
                return null;
            }
        }
        // Example: INTEGER gives int, which becomes Integer so that it can be instantiated; ARRAY
        // stays Object[].
        Class c = getJavaClass(sqlType);
        if (c != null && c.isPrimitive())
            return wrapperOf(c);
        return c;
    }

    /**
     * @return true if the value class of the SQL type has a constructor taking a String
     */
    public static boolean wrapperTypeHasStringArgConstructor(int sqlType)
    {
        // objectType is passed as null, so JAVA_OBJECT is always false. CHAR is false because
        // Character has no String constructor, and so are TIME and TIMESTAMP; java.util.Date and
        // String have one.
        Class c = getJavaClassToConstruct(sqlType, null);
        if (c == null)
            return false;
        try
        {
            c.getConstructor(new Class[] {String.class});
            return true;
        }
        catch (NoSuchMethodException e)
        {
            return false;
        }
    }

    /**
     * @param typeName a class or primitive name
     * @return the SQL type code of that type, JAVA_OBJECT for other class names
     */
    public static int getSQLDataType(String typeName)
    {
        // Only exact names match, so a wrapper name such as java.lang.Integer falls through to
        // JAVA_OBJECT. Both java.util.Date and java.sql.Date map to DATE.
        if (typeName == null)
            return NO_SQL_TYPE_DEFINED;
        if (typeName.equals("boolean"))
            return Types.BOOLEAN;
        if (typeName.equals("byte"))
            return Types.TINYINT;
        if (typeName.equals("short"))
            return Types.SMALLINT;
        if (typeName.equals("int"))
            return Types.INTEGER;
        if (typeName.equals("long"))
            return Types.BIGINT;
        if (typeName.equals("float"))
            return Types.FLOAT;
        if (typeName.equals("double"))
            return Types.DOUBLE;
        if (typeName.equals("char"))
            return Types.CHAR;
        if (typeName.equals("java.lang.String") || typeName.equals("String"))
            return Types.VARCHAR;
        if (typeName.equals("java.util.Date") || typeName.equals("java.sql.Date") || typeName.equals("Date"))
            return Types.DATE;
        if (typeName.equals("java.sql.Time"))
            return Types.TIME;
        if (typeName.equals("java.sql.Timestamp"))
            return Types.TIMESTAMP;
        // Tested after the scalar names, so any other "...[]" or "[..." name is an ARRAY.
        if (isArrayPropertyType(typeName))
            return Types.ARRAY;
        return Types.JAVA_OBJECT;
    }

    /**
     * @return true for the primitive names, String, and the date and time classes
     */
    public static boolean isNonComplexType(String typeName)
    {
        if (typeName == null)
            return false;
        int sqlType = getSQLDataType(typeName);
        // NO_SQL_TYPE_DEFINED is reached only for null, which the early return already rejects.
        return sqlType != Types.JAVA_OBJECT && sqlType != Types.ARRAY && sqlType != NO_SQL_TYPE_DEFINED;
    }

    /**
     * @return true for the names of the wrapper classes of the primitives, such as
     *         java.lang.Integer
     */
    public static boolean isWrapperType(String typeName)
    {
        return getPrimitiveTypeFromWrapper(typeName) != null;
    }

    /**
     * @return the primitive name for a wrapper class name (java.lang.Integer gives int), or null
     */
    public static String getPrimitiveTypeFromWrapper(String typeName)
    {
        if (typeName == null)
            return null;
        // The prefix is stripped first, so "Integer" and "java.lang.Integer" both give "int".
        String name = typeName.startsWith("java.lang.") ? typeName.substring("java.lang.".length()) : typeName;
        if (name.equals("Boolean"))
            return "boolean";
        if (name.equals("Byte"))
            return "byte";
        if (name.equals("Short"))
            return "short";
        if (name.equals("Integer"))
            return "int";
        if (name.equals("Long"))
            return "long";
        if (name.equals("Float"))
            return "float";
        if (name.equals("Double"))
            return "double";
        if (name.equals("Character"))
            return "char";
        return null;
    }

    /**
     * @return true for an array type name, written as "java.lang.String[]" or in the JVM form
     *         "[Ljava.lang.String;"
     */
    public static boolean isArrayPropertyType(String typeName)
    {
        return typeName != null && (typeName.endsWith("[]") || typeName.startsWith("["));
    }

    /**
     * @return the component type name of an array type name: "java.lang.String[]" and
     *         "[Ljava.lang.String;" both give "java.lang.String", "[I" gives "int"
     */
    public static String getArrayComponentType(String typeName)
    {
        // Expects a name accepted by isArrayPropertyType and removes one level of array. Example:
        // "int[][]" gives "int[]".
        if (typeName.endsWith("[]"))
            return typeName.substring(0, typeName.length() - 2);
        String component = typeName.substring(1);
        if (component.startsWith("L") && component.endsWith(";"))
            return component.substring(1, component.length() - 1);
        // A nested JVM name recurses and adds one "[]" back: "[[I" goes through "[I" to "int" and
        // returns "int[]".
        if (component.startsWith("["))
            return getArrayComponentType(component) + "[]";
        switch (component.charAt(0))
        {
            case 'Z': return "boolean";
            case 'B': return "byte";
            case 'S': return "short";
            case 'I': return "int";
            case 'J': return "long";
            case 'F': return "float";
            case 'D': return "double";
            case 'C': return "char";
            default: return component;
        }
    }

    /**
     * @return false for the SQL types whose values are primitives, which cannot be null
     */
    public static boolean isNullValidForAttributeType(int sqlType)
    {
        Class c = getJavaClass(sqlType);
        // Unknown codes give no class and so allow null.
        return c == null || !c.isPrimitive();
    }

    /**
     * @return the value a primitive type starts at (false, 0 or the zero char), or null for the
     *         types that can be null
     */
    public static Object createDefaultValue(int sqlType)
    {
        // Each call returns a new wrapper object, or the shared Boolean.FALSE for boolean.
        Class c = getJavaClass(sqlType);
        if (c == boolean.class)
            return Boolean.FALSE;
        if (c == byte.class)
            return new Byte((byte) 0);
        if (c == short.class)
            return new Short((short) 0);
        if (c == int.class)
            return new Integer(0);
        if (c == long.class)
            return new Long(0L);
        if (c == float.class)
            return new Float(0f);
        if (c == double.class)
            return new Double(0d);
        if (c == char.class)
            return new Character('\0');
        return null;
    }

    /**
     * @return true if the type is the color type: a string type named {@link #COLOR_NAME}
     */
    public static boolean isColorStringClass(AttributeTypeInterface type)
    {
        // The name must match exactly, case included, and only VARCHAR or LONGVARCHAR count.
        return type != null && COLOR_NAME.equals(type.getName())
            && (type.getSQLType() == Types.VARCHAR || type.getSQLType() == Types.LONGVARCHAR);
    }

    /**
     * @return true if the attribute holds a color
     */
    public static boolean isColor(AttributeDescriptorInterface adi)
    {
        return adi != null && isColorStringClass(adi.getType());
    }

    /**
     * Reads a color from a Color, a list of colors, or text: CXrrggbb, #rrggbb, 0xrrggbb or a
     * decimal RGB number.
     *
     * @return the color (a List gives a List of colors), or null for null or unreadable text
     */
    public static Object convertValueToColor(Object value)
    {
        // A list is converted item by item; unreadable items become null entries in the returned
        // list.
        if (value == null || value instanceof Color)
            return value;
        if (value instanceof List)
        {
            List colors = new ArrayList();
            for (Iterator i = ((List) value).iterator(); i.hasNext();)
                colors.add(convertValueToColor(i.next()));
            return colors;
        }
        String text = value.toString().trim();
        try
        {
            String upper = text.toUpperCase(Locale.US);
            // The prefix test is made on the upper-cased text, but the digits are parsed from the
            // original; parseInt accepts either case of hex digit. Example: "cxff0000" gives red.
            if (upper.startsWith("CX") || upper.startsWith("0X"))
                return new Color(Integer.parseInt(text.substring(2), 16));
            if (upper.startsWith("#"))
                return new Color(Integer.parseInt(text.substring(1), 16));
            // The Color(int) constructor ignores bits above the low 24, so the color is opaque.
            // Eight hex digits above 7FFFFFFF overflow int and give null.
            return new Color(Integer.parseInt(text));
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    /**
     * Writes a value in the text form defaults are kept in. A list is written element by element
     * into a list of strings.
     *
     * @param value the value
     * @param type the attribute type, or null
     * @return the text (or list of texts), null for null
     */
    public static String transformValueToSASFormat(Object value, AttributeTypeInterface type)
    {
        Object text = toSASFormat(value, type);
        // A list result is returned through the list's toString, so its converted elements come
        // back as one string such as "[CXFF0000, CX00FF00]".
        return text == null ? null : text.toString();
    }

    private static Object toSASFormat(Object value, AttributeTypeInterface type)
    {
        if (value == null)
            return null;
        if (value instanceof List)
        {
            List texts = new ArrayList();
            for (Iterator i = ((List) value).iterator(); i.hasNext();)
                texts.add(toSASFormat(i.next(), type));
            return texts;
        }
        // Text that is not a readable color is written back unchanged.
        if (isColorStringClass(type) || value instanceof Color)
        {
            Object color = convertValueToColor(value);
            if (color instanceof Color)
            {
                // Alpha is masked off and the digits are left-padded to six. Example: Color(0, 0,
                // 255) gives "ff", which becomes "CX0000FF".
                String hex = Integer.toHexString(((Color) color).getRGB() & 0xffffff).toUpperCase(Locale.US);
                while (hex.length() < 6)
                    hex = "0" + hex;
                return "CX" + hex;
            }
            return value.toString();
        }
        int sqlType = type == null ? NO_SQL_TYPE_DEFINED : type.getSQLType();
        if (value instanceof Date)
        {
            // A time or timestamp, by the type or by the value's class, is written as
            // milliseconds, since the date pattern would lose the time of day.
            if (sqlType == Types.TIME || sqlType == Types.TIMESTAMP || value instanceof Time || value instanceof Timestamp)
                return Long.toString(((Date) value).getTime());
            // A new formatter is made on each call because SimpleDateFormat instances must not be
            // shared between threads. The default time zone applies.
            return new SimpleDateFormat(SAS_DATE_PATTERN, Locale.US).format((Date) value).toUpperCase(Locale.US);
        }
        return value.toString();
    }

    /**
     * Converts a value, typically a default read as text, to the class of the attribute's type.
     * Values already of another form (for instance a missing value of a numeric type) are kept;
     * a list is converted element by element.
     *
     * @param value the value
     * @param adi the attribute
     * @return the converted value
     * @throws IllegalArgumentException if text cannot be read as the type
     */
    public static Object transformAttributeValue(Object value, AttributeDescriptorInterface adi)
    {
        AttributeTypeInterface type = adi == null ? null : adi.getType();
        return transformValue(value, type);
    }

    private static Object transformValue(Object value, AttributeTypeInterface type)
    {
        // A value with no type, or a value that is not a String, is returned unchanged.
        if (value == null || type == null)
            return value;
        if (value instanceof List)
        {
            List values = new ArrayList();
            for (Iterator i = ((List) value).iterator(); i.hasNext();)
                values.add(transformValue(i.next(), type));
            return values;
        }
        if (!(value instanceof String))
            return value;
        String text = (String) value;
        // Color text stays text; convertValueToColor reads it when needed.
        if (isColorStringClass(type))
            return text;
        int sqlType = type.getSQLType();
        Class c = getJavaClass(sqlType);
        // String, array and unknown or object types keep the text as it is.
        if (c == null || c == String.class || c == Object[].class)
            return text;
        String t = text.trim();
        try
        {
            if (c == boolean.class)
            {
                // Only "true" or "false", in any case, are accepted, because Boolean.valueOf would
                // silently turn any other text into false.
                if (!t.equalsIgnoreCase("true") && !t.equalsIgnoreCase("false"))
                    throw new IllegalArgumentException(text);
                return Boolean.valueOf(t);
            }
            if (c == byte.class)
                return Byte.valueOf(t);
            if (c == short.class)
                return Short.valueOf(t);
            if (c == int.class)
                return Integer.valueOf(t);
            if (c == long.class)
                return Long.valueOf(t);
            if (c == float.class)
                return Float.valueOf(t);
            if (c == double.class)
                return Double.valueOf(t);
            if (c == char.class)
            {
                // The text is not trimmed here, so a single space is a valid char.
                if (text.length() != 1)
                    throw new IllegalArgumentException(text);
                return new Character(text.charAt(0));
            }
            if (c == Time.class)
                return new Time(Long.parseLong(t));
            if (c == Timestamp.class)
                return new Timestamp(Long.parseLong(t));
            if (c == Date.class)
            {
                try
                {
                    // The date pattern is tried first and milliseconds second. Example:
                    // "05MAR2021" parses as a date, while "1614902400000" fails the pattern at the
                    // month and is read as a millisecond count. Text that fits neither form ends
                    // in the NumberFormatException handler.
                    return new SimpleDateFormat(SAS_DATE_PATTERN, Locale.US).parse(t);
                }
                catch (ParseException pe)
                {
                    return new Date(Long.parseLong(t));
                }
            }
        }
        catch (NumberFormatException nfe)
        {
            // Parse failures are reported with the original, untrimmed text. The explicit boolean
            // and char throws need no handler, since NumberFormatException is itself an
            // IllegalArgumentException.
            throw new IllegalArgumentException(text);
        }
        return text;
    }

    /**
     * Checks that a default value suits the attribute type: null only where the type allows
     * null, text that can be read as the type, or a value of the type's class.
     *
     * @param value the value, or a list of values
     * @param type the attribute type; with none, any value is accepted
     * @param report true to print why a value is refused
     * @param attributeName the attribute's name, for the report
     * @return true if the value can be used
     */
    public static boolean validateDefaultValue(Object value, AttributeTypeInterface type, boolean report,
                                               String attributeName)
    {
        String problem = check(value, type);
        // Any refusal is printed to standard error only when report is set; the boolean result is
        // the same either way.
        if (problem != null && report)
            System.err.println("Default value " + value + " of attribute " + attributeName + ": " + problem);
        return problem == null;
    }

    private static String check(Object value, AttributeTypeInterface type)
    {
        // With no type, any value is accepted.
        if (type == null)
            return null;
        int sqlType = type.getSQLType();
        if (value == null)
            return isNullValidForAttributeType(sqlType) ? null : "the type cannot be null";
        if (value instanceof List)
        {
            for (Iterator i = ((List) value).iterator(); i.hasNext();)
            {
                Object item = i.next();
                // Null items in a list are skipped, so a list is never refused for holding null.
                // The first refused item decides the message.
                if (item != null)
                {
                    String problem = check(item, type);
                    if (problem != null)
                        return problem;
                }
            }
            return null;
        }
        if (isColorStringClass(type))
            return convertValueToColor(value) == null ? "not a color" : null;
        // Text is checked by actually converting it with transformValue; the converted value is
        // thrown away.
        if (value instanceof String)
        {
            try
            {
                transformValue(value, type);
                return null;
            }
            catch (IllegalArgumentException e)
            {
                return "cannot be read as " + type.getType();
            }
        }
        Class c = getJavaClassToConstruct(sqlType, type.getObjectType());
        // A class that cannot be resolved, a value already of the class, and any value for an
        // ARRAY type are all accepted.
        if (c == null || c.isInstance(value) || sqlType == Types.ARRAY)
            return null;
        // This accepts any non-String value for a numeric type, not only Number instances.
        if (Number.class.isAssignableFrom(c))
            return null; // numbers of another class, and missing values, are accepted
        // Any Date is accepted for DATE, TIME and TIMESTAMP, whatever its subclass.
        if (Date.class.isAssignableFrom(c) && value instanceof Date)
            return null;
        // Example: a Boolean default for a CHAR attribute gives "a java.lang.Boolean is not a
        // java.lang.Character".
        return "a " + value.getClass().getName() + " is not a " + c.getName();
    }

    private static Class wrapperOf(Class primitive)
    {
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == byte.class) return Byte.class;
        if (primitive == short.class) return Short.class;
        if (primitive == int.class) return Integer.class;
        if (primitive == long.class) return Long.class;
        if (primitive == float.class) return Float.class;
        if (primitive == double.class) return Double.class;
        if (primitive == char.class) return Character.class;
        // A class that is not primitive is returned unchanged.
        return primitive;
    }
}
