/*
 * Model object with two single-valued links, one to an association role and one to a
 * generalization role. Each link is reached by a get, add and remove triple that forwards a
 * constant from MIRMetaModel to the inherited link helpers. The two links are handled separately,
 * and nothing here checks whether both are set at once.
 */
package MITI.sdk;

/**
 * Model class MIRForeignKey. Element type 29.
 */
public class MIRForeignKey extends MIRModelObject
{
    public MIRForeignKey()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRForeignKey(MIRForeignKey other)
    {
        super(other);
    }

    public MIRAssociationRole getAssociationRole()
    {
        return (MIRAssociationRole)linkGet(MIRMetaModel.L_MIRForeignKey_AssociationRole);
    }

    public boolean addAssociationRole(MIRAssociationRole value)
    {
        return linkAdd(MIRMetaModel.L_MIRForeignKey_AssociationRole, value);
    }

    /**
     * No argument is taken, so the link is cleared by its constant alone; the returned boolean
     * comes from linkRemove.
     */
    public boolean removeAssociationRole()
    {
        return linkRemove(MIRMetaModel.L_MIRForeignKey_AssociationRole);
    }

    public MIRGeneralizationRole getGeneralizationRole()
    {
        return (MIRGeneralizationRole)linkGet(MIRMetaModel.L_MIRForeignKey_GeneralizationRole);
    }

    public boolean addGeneralizationRole(MIRGeneralizationRole value)
    {
        return linkAdd(MIRMetaModel.L_MIRForeignKey_GeneralizationRole, value);
    }

    public boolean removeGeneralizationRole()
    {
        return linkRemove(MIRMetaModel.L_MIRForeignKey_GeneralizationRole);
    }
}
