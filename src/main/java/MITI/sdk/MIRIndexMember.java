package MITI.sdk;

/**
 * Model class MIRIndexMember. Element type 25.
 */
public class MIRIndexMember extends MIRModelObject
{
    public MIRIndexMember()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRIndexMember(MIRIndexMember other)
    {
        super(other);
    }

    /**
     * Each index member reads one attribute; null passes the cast, other types throw
     * ClassCastException.
     */
    public MIRAttribute getAttribute()
    {
        return (MIRAttribute)linkGet(MIRMetaModel.L_MIRIndexMember_Attribute);
    }

    public boolean addAttribute(MIRAttribute value)
    {
        return linkAdd(MIRMetaModel.L_MIRIndexMember_Attribute, value);
    }

    public boolean removeAttribute()
    {
        return linkRemove(MIRMetaModel.L_MIRIndexMember_Attribute);
    }
}
