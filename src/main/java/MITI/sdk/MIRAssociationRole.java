/*
 * Model element for one end of an association: a boolean Source attribute plus single links to its
 * association, to the class it refers to and to a foreign key, each with a get, an add and a
 * remove.
 */
package MITI.sdk;

/**
 * Model class MIRAssociationRole. Element type 28.
 */
public class MIRAssociationRole extends MIRModelObject
{
    public MIRAssociationRole()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRAssociationRole(MIRAssociationRole other)
    {
        super(other);
    }

    public boolean getSource()
    {
        // Despite its name this returns a boolean flag from the Source attribute, not a linked
        // object.
        return getBoolean(MIRMetaModel.A_MIRAssociationRole_Source);
    }

    public boolean setSource(boolean value)
    {
        return putAttribute(MIRMetaModel.A_MIRAssociationRole_Source, value);
    }

    public MIRAssociation getAssociation()
    {
        return (MIRAssociation)linkGet(MIRMetaModel.L_MIRAssociationRole_Association);
    }

    /**
     * Uses the role-side constant L_MIRAssociationRole_Association, which differs from the
     * L_MIRAssociation_AssociationRole constant that MIRAssociation uses for its roles.
     */
    public boolean addAssociation(MIRAssociation value)
    {
        return linkAdd(MIRMetaModel.L_MIRAssociationRole_Association, value);
    }

    public boolean removeAssociation()
    {
        return linkRemove(MIRMetaModel.L_MIRAssociationRole_Association);
    }

    public MIRClass getAssociatedClass()
    {
        return (MIRClass)linkGet(MIRMetaModel.L_MIRAssociationRole_AssociatedClass);
    }

    public boolean addAssociatedClass(MIRClass value)
    {
        return linkAdd(MIRMetaModel.L_MIRAssociationRole_AssociatedClass, value);
    }

    public boolean removeAssociatedClass()
    {
        return linkRemove(MIRMetaModel.L_MIRAssociationRole_AssociatedClass);
    }

    public MIRForeignKey getForeignKey()
    {
        // The linked value is cast to MIRForeignKey; a null value passes the cast and is returned
        // as null.
        return (MIRForeignKey)linkGet(MIRMetaModel.L_MIRAssociationRole_ForeignKey);
    }

    public boolean addForeignKey(MIRForeignKey value)
    {
        return linkAdd(MIRMetaModel.L_MIRAssociationRole_ForeignKey, value);
    }

    public boolean removeForeignKey()
    {
        return linkRemove(MIRMetaModel.L_MIRAssociationRole_ForeignKey);
    }
}
