/*
 * Edge between two levels, made of single-valued ParentLevel and ChildLevel links, each reached by
 * get, add and remove wrappers over the inherited link helpers. MIRLevel keeps its side under
 * separate ParentOf and ChildOf constants, and these methods make no call on MIRLevel. Nothing
 * here stops the parent and the child from being the same level.
 */
package MITI.sdk;

/**
 * Model class MIRLevelAssociation. Element type 34.
 */
public class MIRLevelAssociation extends MIRModelObject
{
    public MIRLevelAssociation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRLevelAssociation(MIRLevelAssociation other)
    {
        super(other);
    }

    public MIRLevel getParentLevel()
    {
        return (MIRLevel)linkGet(MIRMetaModel.L_MIRLevelAssociation_ParentLevel);
    }

    public boolean addParentLevel(MIRLevel value)
    {
        return linkAdd(MIRMetaModel.L_MIRLevelAssociation_ParentLevel, value);
    }

    public boolean removeParentLevel()
    {
        return linkRemove(MIRMetaModel.L_MIRLevelAssociation_ParentLevel);
    }

    public MIRLevel getChildLevel()
    {
        return (MIRLevel)linkGet(MIRMetaModel.L_MIRLevelAssociation_ChildLevel);
    }

    public boolean addChildLevel(MIRLevel value)
    {
        return linkAdd(MIRMetaModel.L_MIRLevelAssociation_ChildLevel, value);
    }

    public boolean removeChildLevel()
    {
        return linkRemove(MIRMetaModel.L_MIRLevelAssociation_ChildLevel);
    }
}
