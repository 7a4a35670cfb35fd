/*
 * Holds a profile ID, a description and one link to a model, as typed accessors over MIRObject's
 * attribute and link storage. Each accessor is keyed by a MIRMetaModel descriptor.
 */
package MITI.sdk;

/**
 * Model class MIRMetadataOrigin. Element type 275.
 */
public class MIRMetadataOrigin extends MIRObject
{
    public MIRMetadataOrigin()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRMetadataOrigin(MIRMetadataOrigin other)
    {
        super(other);
    }

    public int getProfileId()
    {
        return getInt(MIRMetaModel.A_MIRMetadataOrigin_ProfileId);
    }

    public boolean setProfileId(int value)
    {
        return putAttribute(MIRMetaModel.A_MIRMetadataOrigin_ProfileId, value);
    }

    public String getDescription()
    {
        return getString(MIRMetaModel.A_MIRMetadataOrigin_Description);
    }

    public boolean setDescription(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRMetadataOrigin_Description, value);
    }

    public MIRModel getModel()
    {
        return (MIRModel)linkGet(MIRMetaModel.L_MIRMetadataOrigin_Model);
    }

    /**
     * The Model link is single-valued: getModel casts one linkGet result, and removeModel needs no
     * argument to clear it.
     */
    public boolean addModel(MIRModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRMetadataOrigin_Model, value);
    }

    public boolean removeModel()
    {
        return linkRemove(MIRMetaModel.L_MIRMetadataOrigin_Model);
    }
}
