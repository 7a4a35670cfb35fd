/*
 * Model element for an association that holds its roles through one multi-valued link. Add, remove
 * one, remove all, contains, count, set and iterator all pass the same MIRMetaModel link constant
 * to the inherited helpers.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRAssociation. Element type 20.
 */
public class MIRAssociation extends MIRNamespaceElement
{
    public MIRAssociation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRAssociation(MIRAssociation other)
    {
        super(other);
    }

    public boolean addAssociationRole(MIRAssociationRole value)
    {
        return linkAdd(MIRMetaModel.L_MIRAssociation_AssociationRole, value);
    }

    public boolean removeAssociationRole(MIRAssociationRole value)
    {
        return linkRemove(MIRMetaModel.L_MIRAssociation_AssociationRole, value);
    }

    public boolean removeAssociationRoles()
    {
        // Clears every role of the link in one call, while removeAssociationRole takes a single
        // role.
        return linkRemoveAll(MIRMetaModel.L_MIRAssociation_AssociationRole);
    }

    public boolean containsAssociationRole(MIRAssociationRole value)
    {
        return linkContains(MIRMetaModel.L_MIRAssociation_AssociationRole, value);
    }

    public int getAssociationRoleCount()
    {
        return linkCount(MIRMetaModel.L_MIRAssociation_AssociationRole);
    }

    public SortedSet<MIRAssociationRole> getAssociationRoles()
    {
        // The roles come back as the SortedSet built by linkSet, so their order is set by that
        // helper and not by this class.
        return linkSet(MIRMetaModel.L_MIRAssociation_AssociationRole);
    }

    public Iterator<MIRAssociationRole> getAssociationRoleIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRAssociation_AssociationRole);
    }
}
