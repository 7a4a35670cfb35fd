package MITI.sdk;

/**
 * Describes one attribute of a meta class: its ID, its name, its Java type and its default value.
 * The value itself is kept by each object under the attribute's name.
 */
public class MIRMetaAttribute
{
    private final short id;
    private final String name;
    private final Class<?> type;
    private final MIRMetaClass metaClass;

    /**
     * Made only through MIRMetaClass.attribute, which adds the attribute to its class.
     */
    MIRMetaAttribute(short id, String name, Class<?> type, MIRMetaClass metaClass)
    {
        this.id = id;
        this.name = name;
        this.type = type;
        this.metaClass = metaClass;
    }

    public short getID()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public Class<?> getType()
    {
        return type;
    }

    public MIRMetaClass getMetaClass()
    {
        return metaClass;
    }

    /** The value an object has for this attribute before it is set. */
    public Object getDefault()
    {
        // Text defaults to "" and primitive types to false or zero, so the typed getters of
        // MIRObject never meet null for them; any other type defaults to null.
        if (type == String.class)
            return "";
        if (type == boolean.class)
            return Boolean.FALSE;
        if (type == short.class)
            return (short)0;
        if (type == byte.class)
            return (byte)0;
        if (type == int.class)
            return 0;
        if (type == long.class)
            return 0L;
        if (type == float.class)
            return 0f;
        if (type == double.class)
            return 0d;
        return null;
    }

    public Object getValue(MIRObject obj)
    {
        return obj.getAttributeValue(this);
    }

    /**
     * Returns the value of the attribute for the object as text.
     * @param obj the object to read
     * @param quoted true to put a text value between double quotes
     */
    public String getString(MIRObject obj, boolean quoted)
    {
        Object value = getValue(obj);
        // A null value shows as empty text.
        String text = value == null ? "" : String.valueOf(value);
        // Only text attributes get quotes; inner double quotes get a backslash. Example: a"b gives
        // "a\"b".
        if (quoted && type == String.class)
            return "\"" + text.replace("\"", "\\\"") + "\"";
        return text;
    }

    @Override
    public String toString()
    {
        return metaClass.getName() + "::" + name;
    }
}
