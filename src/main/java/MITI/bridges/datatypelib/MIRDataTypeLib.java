package MITI.bridges.datatypelib;

import MITI.sdk.MIRStoreModel;

/**
 * Helpers on the data stores of models.
 */
public final class MIRDataTypeLib
{
    private MIRDataTypeLib()
    {
    }

    /** The data store and version of a store model, read from its system type. */
    public static MIRDataStoreVersion getDataStore(MIRStoreModel model)
    {
        // A null model is parsed as an empty system type instead of failing here.
        return MIRDataStoreVersion.parse(model != null ? model.getSystemType() : "");
    }
}
