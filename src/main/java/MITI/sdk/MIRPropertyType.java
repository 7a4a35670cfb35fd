/*
 * Describes a user-defined property type. It has string attributes for data type, group, initial
 * value, usage and checksum, a link to its owning MIRPropertyElementTypeScope, and a many-valued
 * link to the MIRPropertyValue objects that use it. Attributes go through the inherited
 * getString/putAttribute calls and links through the inherited link calls, all keyed by
 * MIRMetaModel constants. getFullName is the only derived value, and it combines Usage with the
 * inherited name.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * The type of a user defined property, in a scope of element types. Element type 30.
 */
public class MIRPropertyType extends MIRModelObject
{
    public MIRPropertyType()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRPropertyType(MIRPropertyType other)
    {
        super(other);
    }

    /** The name qualified by the usage, as "usage.name", or the name alone without usage. */
    public String getFullName()
    {
        // Usage "db" with name "owner" gives "db.owner", while an empty usage gives "owner" alone.
        // The dot is added only when the usage is non-empty, so no leading dot appears.
        return getUsage().isEmpty() ? getName() : getUsage() + "." + getName();
    }

    public String getDataType()
    {
        return getString(MIRMetaModel.A_MIRPropertyType_DataType);
    }

    public boolean setDataType(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRPropertyType_DataType, value);
    }

    public String getGroup()
    {
        return getString(MIRMetaModel.A_MIRPropertyType_Group);
    }

    public boolean setGroup(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRPropertyType_Group, value);
    }

    public String getInitialValue()
    {
        // InitialValue is kept as a string whatever DataType holds, and this class neither
        // converts it nor checks it against the data type.
        return getString(MIRMetaModel.A_MIRPropertyType_InitialValue);
    }

    public boolean setInitialValue(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRPropertyType_InitialValue, value);
    }

    public String getUsage()
    {
        return getString(MIRMetaModel.A_MIRPropertyType_Usage);
    }

    public boolean setUsage(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRPropertyType_Usage, value);
    }

    public String getChecksum()
    {
        return getString(MIRMetaModel.A_MIRPropertyType_Checksum);
    }

    public boolean setChecksum(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRPropertyType_Checksum, value);
    }

    public MIRPropertyElementTypeScope getPropertyElementTypeScope()
    {
        return (MIRPropertyElementTypeScope)linkGet(MIRMetaModel.L_MIRPropertyType_PropertyElementTypeScope);
    }

    public boolean addPropertyElementTypeScope(MIRPropertyElementTypeScope value)
    {
        return linkAdd(MIRMetaModel.L_MIRPropertyType_PropertyElementTypeScope, value);
    }

    public boolean removePropertyElementTypeScope()
    {
        return linkRemove(MIRMetaModel.L_MIRPropertyType_PropertyElementTypeScope);
    }

    public boolean addPropertyValue(MIRPropertyValue value)
    {
        // Type-side key for the values. MIRPropertyValue.addPropertyType writes a different key,
        // L_MIRPropertyValue_PropertyType.
        return linkAdd(MIRMetaModel.L_MIRPropertyType_PropertyValue, value);
    }

    public boolean removePropertyValue(MIRPropertyValue value)
    {
        return linkRemove(MIRMetaModel.L_MIRPropertyType_PropertyValue, value);
    }

    public boolean removePropertyValues()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRPropertyType_PropertyValue);
    }

    public boolean containsPropertyValue(MIRPropertyValue value)
    {
        return linkContains(MIRMetaModel.L_MIRPropertyType_PropertyValue, value);
    }

    public int getPropertyValueCount()
    {
        return linkCount(MIRMetaModel.L_MIRPropertyType_PropertyValue);
    }

    public SortedSet<MIRPropertyValue> getPropertyValues()
    {
        // No lookup by name is offered for values, so callers scan this set or use the iterator.
        return linkSet(MIRMetaModel.L_MIRPropertyType_PropertyValue);
    }

    public Iterator<MIRPropertyValue> getPropertyValueIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRPropertyType_PropertyValue);
    }
}
