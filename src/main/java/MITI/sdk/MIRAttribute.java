/*
 * Model attribute that adds three multi-valued links to a structural feature: the name maps it is
 * the source of, the name maps it is the destination of, and its index members. Each link has the
 * same seven methods (add, remove one, remove all, contains, count, sorted set and iterator), and
 * each method passes one MIRMetaModel link constant to the inherited link helpers and returns
 * their result unchanged.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRAttribute. Element type 80.
 */
public class MIRAttribute extends MIRStructuralFeature
{
    public MIRAttribute()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRAttribute(MIRAttribute other)
    {
        super(other);
    }

    public boolean addSourceOfAssociationRoleNameMap(MIRAssociationRoleNameMap value)
    {
        // Links this attribute as the source of a name map; the name map keeps its own source link
        // under a different constant, L_MIRAssociationRoleNameMap_SourceAttribute.
        return linkAdd(MIRMetaModel.L_MIRAttribute_SourceOfAssociationRoleNameMap, value);
    }

    public boolean removeSourceOfAssociationRoleNameMap(MIRAssociationRoleNameMap value)
    {
        return linkRemove(MIRMetaModel.L_MIRAttribute_SourceOfAssociationRoleNameMap, value);
    }

    public boolean removeSourceOfAssociationRoleNameMaps()
    {
        // Clears all source name map links of this attribute in one call, not one by one.
        return linkRemoveAll(MIRMetaModel.L_MIRAttribute_SourceOfAssociationRoleNameMap);
    }

    public boolean containsSourceOfAssociationRoleNameMap(MIRAssociationRoleNameMap value)
    {
        return linkContains(MIRMetaModel.L_MIRAttribute_SourceOfAssociationRoleNameMap, value);
    }

    public int getSourceOfAssociationRoleNameMapCount()
    {
        // Counts only the links where this attribute is the source; destination links are counted
        // by getDestinationOfAssociationRoleNameMapCount.
        return linkCount(MIRMetaModel.L_MIRAttribute_SourceOfAssociationRoleNameMap);
    }

    public SortedSet<MIRAssociationRoleNameMap> getSourceOfAssociationRoleNameMaps()
    {
        return linkSet(MIRMetaModel.L_MIRAttribute_SourceOfAssociationRoleNameMap);
    }

    public Iterator<MIRAssociationRoleNameMap> getSourceOfAssociationRoleNameMapIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRAttribute_SourceOfAssociationRoleNameMap);
    }

    public boolean addDestinationOfAssociationRoleNameMap(MIRAssociationRoleNameMap value)
    {
        // The destination counterpart of addSourceOfAssociationRoleNameMap, on a separate link
        // constant, so the same name map can be found from its source and from its destination
        // attribute.
        return linkAdd(MIRMetaModel.L_MIRAttribute_DestinationOfAssociationRoleNameMap, value);
    }

    public boolean removeDestinationOfAssociationRoleNameMap(MIRAssociationRoleNameMap value)
    {
        return linkRemove(MIRMetaModel.L_MIRAttribute_DestinationOfAssociationRoleNameMap, value);
    }

    public boolean removeDestinationOfAssociationRoleNameMaps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRAttribute_DestinationOfAssociationRoleNameMap);
    }

    public boolean containsDestinationOfAssociationRoleNameMap(MIRAssociationRoleNameMap value)
    {
        return linkContains(MIRMetaModel.L_MIRAttribute_DestinationOfAssociationRoleNameMap, value);
    }

    public int getDestinationOfAssociationRoleNameMapCount()
    {
        return linkCount(MIRMetaModel.L_MIRAttribute_DestinationOfAssociationRoleNameMap);
    }

    public SortedSet<MIRAssociationRoleNameMap> getDestinationOfAssociationRoleNameMaps()
    {
        return linkSet(MIRMetaModel.L_MIRAttribute_DestinationOfAssociationRoleNameMap);
    }

    public Iterator<MIRAssociationRoleNameMap> getDestinationOfAssociationRoleNameMapIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRAttribute_DestinationOfAssociationRoleNameMap);
    }

    public boolean addIndexMember(MIRIndexMember value)
    {
        // Index members are a third link, separate from both name map links.
        return linkAdd(MIRMetaModel.L_MIRAttribute_IndexMember, value);
    }

    public boolean removeIndexMember(MIRIndexMember value)
    {
        return linkRemove(MIRMetaModel.L_MIRAttribute_IndexMember, value);
    }

    public boolean removeIndexMembers()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRAttribute_IndexMember);
    }

    public boolean containsIndexMember(MIRIndexMember value)
    {
        return linkContains(MIRMetaModel.L_MIRAttribute_IndexMember, value);
    }

    public int getIndexMemberCount()
    {
        return linkCount(MIRMetaModel.L_MIRAttribute_IndexMember);
    }

    public SortedSet<MIRIndexMember> getIndexMembers()
    {
        // Returns the SortedSet built by linkSet, so the order of the index members is set by that
        // helper.
        return linkSet(MIRMetaModel.L_MIRAttribute_IndexMember);
    }

    public Iterator<MIRIndexMember> getIndexMemberIterator()
    {
        // Walks the same link as getIndexMembers, but as an Iterator and not as a set.
        return linkIterator(MIRMetaModel.L_MIRAttribute_IndexMember);
    }
}
