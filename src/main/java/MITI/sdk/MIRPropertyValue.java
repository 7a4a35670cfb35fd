/*
 * Stores one string value of a user-defined property. It ties the value to the MIRElement it
 * belongs to and to the MIRPropertyType that defines it, each through a single-valued link. Value
 * goes through the inherited getString/putAttribute calls, and the links go through inherited link
 * calls keyed by MIRMetaModel constants.
 */
package MITI.sdk;

/**
 * The value of a user defined property on an element. Element type 71.
 */
public class MIRPropertyValue extends MIRObject
{
    public MIRPropertyValue()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRPropertyValue(MIRPropertyValue other)
    {
        super(other);
    }

    public String getValue()
    {
        return getString(MIRMetaModel.A_MIRPropertyValue_Value);
    }

    public boolean setValue(String value)
    {
        // Kept as a string regardless of the linked type's DataType, and no conversion happens
        // here.
        return putAttribute(MIRMetaModel.A_MIRPropertyValue_Value, value);
    }

    public MIRElement getElement()
    {
        return (MIRElement)linkGet(MIRMetaModel.L_MIRPropertyValue_Element);
    }

    public boolean addElement(MIRElement value)
    {
        return linkAdd(MIRMetaModel.L_MIRPropertyValue_Element, value);
    }

    public boolean removeElement()
    {
        return linkRemove(MIRMetaModel.L_MIRPropertyValue_Element);
    }

    public MIRPropertyType getPropertyType()
    {
        return (MIRPropertyType)linkGet(MIRMetaModel.L_MIRPropertyValue_PropertyType);
    }

    public boolean addPropertyType(MIRPropertyType value)
    {
        return linkAdd(MIRMetaModel.L_MIRPropertyValue_PropertyType, value);
    }

    public boolean removePropertyType()
    {
        return linkRemove(MIRMetaModel.L_MIRPropertyValue_PropertyType);
    }
}
