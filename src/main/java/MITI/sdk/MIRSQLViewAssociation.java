/*
 * Describes one association of an SQL view: an alias name and a short table sequence stored as
 * attributes, plus two single-valued links, one to the destination SQL view entity and one to the
 * source classifier. Each accessor hands a MIRMetaModel constant to the inherited getString,
 * getShort, putAttribute, linkGet, linkAdd or linkRemove helpers.
 */
package MITI.sdk;

/**
 * Model class MIRSQLViewAssociation. Element type 21.
 */
public class MIRSQLViewAssociation extends MIRNamespaceElement
{
    public MIRSQLViewAssociation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRSQLViewAssociation(MIRSQLViewAssociation other)
    {
        super(other);
    }

    public String getAliasName()
    {
        return getString(MIRMetaModel.A_MIRSQLViewAssociation_AliasName);
    }

    public boolean setAliasName(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRSQLViewAssociation_AliasName, value);
    }

    /**
     * The sequence is a short, so callers holding an int must narrow it, and values outside -32768
     * to 32767 cannot be stored.
     */
    public short getSQLTableSequence()
    {
        return getShort(MIRMetaModel.A_MIRSQLViewAssociation_SQLTableSequence);
    }

    public boolean setSQLTableSequence(short value)
    {
        return putAttribute(MIRMetaModel.A_MIRSQLViewAssociation_SQLTableSequence, value);
    }

    /**
     * The cast makes a linked object of any other type fail with ClassCastException at this call.
     */
    public MIRSQLViewEntity getDestinationSQLViewEntity()
    {
        return (MIRSQLViewEntity)linkGet(MIRMetaModel.L_MIRSQLViewAssociation_DestinationSQLViewEntity);
    }

    public boolean addDestinationSQLViewEntity(MIRSQLViewEntity value)
    {
        return linkAdd(MIRMetaModel.L_MIRSQLViewAssociation_DestinationSQLViewEntity, value);
    }

    public boolean removeDestinationSQLViewEntity()
    {
        return linkRemove(MIRMetaModel.L_MIRSQLViewAssociation_DestinationSQLViewEntity);
    }

    public MIRClassifier getSourceClassifier()
    {
        return (MIRClassifier)linkGet(MIRMetaModel.L_MIRSQLViewAssociation_SourceClassifier);
    }

    public boolean addSourceClassifier(MIRClassifier value)
    {
        return linkAdd(MIRMetaModel.L_MIRSQLViewAssociation_SourceClassifier, value);
    }

    public boolean removeSourceClassifier()
    {
        return linkRemove(MIRMetaModel.L_MIRSQLViewAssociation_SourceClassifier);
    }
}
