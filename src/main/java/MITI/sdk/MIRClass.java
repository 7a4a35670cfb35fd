/*
 * Gives a class or table a boolean CppPersistent attribute and three many-valued links
 * (operations, association roles and generalization roles) on top of what MIRClassifier supplies.
 * Each accessor is one call into an inherited attribute or link helper keyed by a MIRMetaModel
 * constant. The class therefore holds no state of its own and needs no order of calls.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A class or table of a data model. Element type 13.
 */
public class MIRClass extends MIRClassifier
{
    public MIRClass()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRClass(MIRClass other)
    {
        // Copying is left to the parent constructor; this class declares no fields.
        super(other);
    }

    public boolean getCppPersistent()
    {
        // Stored as an attribute keyed by A_MIRClass_CppPersistent rather than as a link. The
        // setter passes back whatever putAttribute reports.
        return getBoolean(MIRMetaModel.A_MIRClass_CppPersistent);
    }

    public boolean setCppPersistent(boolean value)
    {
        return putAttribute(MIRMetaModel.A_MIRClass_CppPersistent, value);
    }

    public boolean addOperation(MIROperation value)
    {
        // Operations go under L_MIRClass_Operation, a link of this subclass. It is distinct from
        // the L_MIRClassifier_Feature link that the parent uses for features.
        return linkAdd(MIRMetaModel.L_MIRClass_Operation, value);
    }

    public boolean removeOperation(MIROperation value)
    {
        return linkRemove(MIRMetaModel.L_MIRClass_Operation, value);
    }

    public boolean removeOperations()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClass_Operation);
    }

    public boolean containsOperation(MIROperation value)
    {
        return linkContains(MIRMetaModel.L_MIRClass_Operation, value);
    }

    public int getOperationCount()
    {
        return linkCount(MIRMetaModel.L_MIRClass_Operation);
    }

    public SortedSet<MIROperation> getOperations()
    {
        return linkSet(MIRMetaModel.L_MIRClass_Operation);
    }

    public Iterator<MIROperation> getOperationIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClass_Operation);
    }

    public boolean addAssociationRole(MIRAssociationRole value)
    {
        // Association roles and generalization roles follow the same pattern as operations. Add
        // and remove take one value, and the plural remove clears the whole link. Count, set and
        // iterator read the link.
        return linkAdd(MIRMetaModel.L_MIRClass_AssociationRole, value);
    }

    public boolean removeAssociationRole(MIRAssociationRole value)
    {
        return linkRemove(MIRMetaModel.L_MIRClass_AssociationRole, value);
    }

    public boolean removeAssociationRoles()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClass_AssociationRole);
    }

    public boolean containsAssociationRole(MIRAssociationRole value)
    {
        return linkContains(MIRMetaModel.L_MIRClass_AssociationRole, value);
    }

    public int getAssociationRoleCount()
    {
        return linkCount(MIRMetaModel.L_MIRClass_AssociationRole);
    }

    public SortedSet<MIRAssociationRole> getAssociationRoles()
    {
        return linkSet(MIRMetaModel.L_MIRClass_AssociationRole);
    }

    public Iterator<MIRAssociationRole> getAssociationRoleIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClass_AssociationRole);
    }

    public boolean addGeneralizationRole(MIRGeneralizationRole value)
    {
        // Each method in this group returns the helper's boolean unchanged, so callers see exactly
        // what linkAdd, linkRemove or linkRemoveAll reports.
        return linkAdd(MIRMetaModel.L_MIRClass_GeneralizationRole, value);
    }

    public boolean removeGeneralizationRole(MIRGeneralizationRole value)
    {
        return linkRemove(MIRMetaModel.L_MIRClass_GeneralizationRole, value);
    }

    public boolean removeGeneralizationRoles()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRClass_GeneralizationRole);
    }

    public boolean containsGeneralizationRole(MIRGeneralizationRole value)
    {
        return linkContains(MIRMetaModel.L_MIRClass_GeneralizationRole, value);
    }

    public int getGeneralizationRoleCount()
    {
        return linkCount(MIRMetaModel.L_MIRClass_GeneralizationRole);
    }

    public SortedSet<MIRGeneralizationRole> getGeneralizationRoles()
    {
        return linkSet(MIRMetaModel.L_MIRClass_GeneralizationRole);
    }

    public Iterator<MIRGeneralizationRole> getGeneralizationRoleIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRClass_GeneralizationRole);
    }
}
