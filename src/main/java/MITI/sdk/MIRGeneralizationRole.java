/*
 * Model object linking a generalization role to one foreign key and one associated class, each
 * single-valued and reached through get, add and remove wrappers over the inherited link helpers.
 * MIRForeignKey has a matching generalization-role link under its own constant. These methods pass
 * only this class's constant and make no call on the foreign key.
 */
package MITI.sdk;

/**
 * Model class MIRGeneralizationRole. Element type 27.
 */
public class MIRGeneralizationRole extends MIRModelObject
{
    public MIRGeneralizationRole()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRGeneralizationRole(MIRGeneralizationRole other)
    {
        super(other);
    }

    public MIRForeignKey getForeignKey()
    {
        return (MIRForeignKey)linkGet(MIRMetaModel.L_MIRGeneralizationRole_ForeignKey);
    }

    public boolean addForeignKey(MIRForeignKey value)
    {
        return linkAdd(MIRMetaModel.L_MIRGeneralizationRole_ForeignKey, value);
    }

    public boolean removeForeignKey()
    {
        return linkRemove(MIRMetaModel.L_MIRGeneralizationRole_ForeignKey);
    }

    public MIRClass getAssociatedClass()
    {
        return (MIRClass)linkGet(MIRMetaModel.L_MIRGeneralizationRole_AssociatedClass);
    }

    public boolean addAssociatedClass(MIRClass value)
    {
        return linkAdd(MIRMetaModel.L_MIRGeneralizationRole_AssociatedClass, value);
    }

    public boolean removeAssociatedClass()
    {
        return linkRemove(MIRMetaModel.L_MIRGeneralizationRole_AssociatedClass);
    }
}
