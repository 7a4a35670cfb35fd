/*
 * Association object placing one level inside one hierarchy: it holds single-valued links to a
 * MIRHierarchy and a MIRLevel, plus a short Position attribute. MIRHierarchy and MIRLevel each
 * keep their own many-valued link to these objects under separate constants, and the add and
 * remove methods here pass only this class's constants.
 */
package MITI.sdk;

/**
 * Model class MIRHierarchyLevelAssociation. Element type 33.
 */
public class MIRHierarchyLevelAssociation extends MIRModelObject
{
    public MIRHierarchyLevelAssociation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRHierarchyLevelAssociation(MIRHierarchyLevelAssociation other)
    {
        super(other);
    }

    /**
     * Stored as a short, so positions run from -32768 to 32767; a caller casting 40000 to short
     * would store -25536.
     */
    public short getPosition()
    {
        return getShort(MIRMetaModel.A_MIRHierarchyLevelAssociation_Position);
    }

    public boolean setPosition(short value)
    {
        return putAttribute(MIRMetaModel.A_MIRHierarchyLevelAssociation_Position, value);
    }

    public MIRHierarchy getHierarchy()
    {
        return (MIRHierarchy)linkGet(MIRMetaModel.L_MIRHierarchyLevelAssociation_Hierarchy);
    }

    public boolean addHierarchy(MIRHierarchy value)
    {
        return linkAdd(MIRMetaModel.L_MIRHierarchyLevelAssociation_Hierarchy, value);
    }

    public boolean removeHierarchy()
    {
        return linkRemove(MIRMetaModel.L_MIRHierarchyLevelAssociation_Hierarchy);
    }

    public MIRLevel getLevel()
    {
        return (MIRLevel)linkGet(MIRMetaModel.L_MIRHierarchyLevelAssociation_Level);
    }

    public boolean addLevel(MIRLevel value)
    {
        return linkAdd(MIRMetaModel.L_MIRHierarchyLevelAssociation_Level, value);
    }

    public boolean removeLevel()
    {
        return linkRemove(MIRMetaModel.L_MIRHierarchyLevelAssociation_Level);
    }
}
