package MITI.sdk;

/**
 * Model class MIRTypeValue. Element type 7.
 */
public class MIRTypeValue extends MIRObject
{
    public MIRTypeValue()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRTypeValue(MIRTypeValue other)
    {
        super(other);
    }

    /**
     * The value is kept as a String attribute, whatever the type.
     */
    public String getValue()
    {
        return getString(MIRMetaModel.A_MIRTypeValue_Value);
    }

    public boolean setValue(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRTypeValue_Value, value);
    }

    /**
     * This is a single-valued link, and the cast throws ClassCastException if the linked object is
     * not a MIRDerivedType.
     */
    public MIRDerivedType getDerivedType()
    {
        return (MIRDerivedType)linkGet(MIRMetaModel.L_MIRTypeValue_DerivedType);
    }

    public boolean addDerivedType(MIRDerivedType value)
    {
        return linkAdd(MIRMetaModel.L_MIRTypeValue_DerivedType, value);
    }

    public boolean removeDerivedType()
    {
        return linkRemove(MIRMetaModel.L_MIRTypeValue_DerivedType);
    }
}
