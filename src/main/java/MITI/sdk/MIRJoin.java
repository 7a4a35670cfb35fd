/*
 * Join model element in a namespace that groups join roles through one many-valued link, with
 * seven methods that wrap the inherited link helpers using the same MIRMetaModel constant. Each
 * MIRJoinRole holds its own single-valued link to a join plus a left flag. Adding a role here sets
 * neither that flag nor that link through any call in this class.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRJoin. Element type 22.
 */
public class MIRJoin extends MIRNamespaceElement
{
    public MIRJoin()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRJoin(MIRJoin other)
    {
        super(other);
    }

    public boolean addJoinRole(MIRJoinRole value)
    {
        return linkAdd(MIRMetaModel.L_MIRJoin_JoinRole, value);
    }

    public boolean removeJoinRole(MIRJoinRole value)
    {
        return linkRemove(MIRMetaModel.L_MIRJoin_JoinRole, value);
    }

    public boolean removeJoinRoles()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRJoin_JoinRole);
    }

    public boolean containsJoinRole(MIRJoinRole value)
    {
        return linkContains(MIRMetaModel.L_MIRJoin_JoinRole, value);
    }

    public int getJoinRoleCount()
    {
        return linkCount(MIRMetaModel.L_MIRJoin_JoinRole);
    }

    public SortedSet<MIRJoinRole> getJoinRoles()
    {
        return linkSet(MIRMetaModel.L_MIRJoin_JoinRole);
    }

    public Iterator<MIRJoinRole> getJoinRoleIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRJoin_JoinRole);
    }
}
