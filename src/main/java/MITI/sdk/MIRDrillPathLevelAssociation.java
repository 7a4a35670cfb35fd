/*
 * Links one drill path to one level and gives that pairing a short position. Each getter reads one
 * attribute or link slot keyed by a MIRMetaModel constant. Each setter, add or remove call returns
 * the boolean result of the inherited putAttribute, linkAdd or linkRemove.
 */
package MITI.sdk;

/**
 * Model class MIRDrillPathLevelAssociation. Element type 32.
 */
public class MIRDrillPathLevelAssociation extends MIRModelObject
{
    public MIRDrillPathLevelAssociation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRDrillPathLevelAssociation(MIRDrillPathLevelAssociation other)
    {
        super(other);
    }

    public short getPosition()
    {
        return getShort(MIRMetaModel.A_MIRDrillPathLevelAssociation_Position);
    }

    public boolean setPosition(short value)
    {
        return putAttribute(MIRMetaModel.A_MIRDrillPathLevelAssociation_Position, value);
    }

    /**
     * The drill path is read as a single object, since linkGet's result is cast to MIRDrillPath.
     * For the same reason removeDrillPath takes no argument, and the level link below follows the
     * same single-object pattern.
     */
    public MIRDrillPath getDrillPath()
    {
        return (MIRDrillPath)linkGet(MIRMetaModel.L_MIRDrillPathLevelAssociation_DrillPath);
    }

    public boolean addDrillPath(MIRDrillPath value)
    {
        return linkAdd(MIRMetaModel.L_MIRDrillPathLevelAssociation_DrillPath, value);
    }

    public boolean removeDrillPath()
    {
        return linkRemove(MIRMetaModel.L_MIRDrillPathLevelAssociation_DrillPath);
    }

    public MIRLevel getLevel()
    {
        return (MIRLevel)linkGet(MIRMetaModel.L_MIRDrillPathLevelAssociation_Level);
    }

    public boolean addLevel(MIRLevel value)
    {
        return linkAdd(MIRMetaModel.L_MIRDrillPathLevelAssociation_Level, value);
    }

    public boolean removeLevel()
    {
        return linkRemove(MIRMetaModel.L_MIRDrillPathLevelAssociation_Level);
    }
}
