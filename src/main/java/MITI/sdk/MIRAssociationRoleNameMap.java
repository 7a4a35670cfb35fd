/*
 * Model element that pairs two attributes, a source and a destination, each held on its own single
 * link with a get, an add and a remove.
 */
package MITI.sdk;

/**
 * Model class MIRAssociationRoleNameMap. Element type 39.
 */
public class MIRAssociationRoleNameMap extends MIRElement
{
    public MIRAssociationRoleNameMap()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRAssociationRoleNameMap(MIRAssociationRoleNameMap other)
    {
        super(other);
    }

    public MIRAttribute getSourceAttribute()
    {
        // The source and the destination use separate link constants, so adding or removing one
        // leaves the other as it is.
        return (MIRAttribute)linkGet(MIRMetaModel.L_MIRAssociationRoleNameMap_SourceAttribute);
    }

    public boolean addSourceAttribute(MIRAttribute value)
    {
        // The attribute side of this pairing is kept by MIRAttribute under its own constants,
        // L_MIRAttribute_SourceOfAssociationRoleNameMap and
        // L_MIRAttribute_DestinationOfAssociationRoleNameMap.
        return linkAdd(MIRMetaModel.L_MIRAssociationRoleNameMap_SourceAttribute, value);
    }

    public boolean removeSourceAttribute()
    {
        return linkRemove(MIRMetaModel.L_MIRAssociationRoleNameMap_SourceAttribute);
    }

    public MIRAttribute getDestinationAttribute()
    {
        return (MIRAttribute)linkGet(MIRMetaModel.L_MIRAssociationRoleNameMap_DestinationAttribute);
    }

    public boolean addDestinationAttribute(MIRAttribute value)
    {
        return linkAdd(MIRMetaModel.L_MIRAssociationRoleNameMap_DestinationAttribute, value);
    }

    public boolean removeDestinationAttribute()
    {
        return linkRemove(MIRMetaModel.L_MIRAssociationRoleNameMap_DestinationAttribute);
    }
}
