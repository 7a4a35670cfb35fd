package MITI.EtlBridgeLib;

import MITI.sdk.MIRDiModel;

/**
 * Makes the runtime model of a design: a copy of the design model with all it owns, whose links
 * between its own objects point to the copies.
 */
public final class RuntimeCreator
{
    private RuntimeCreator()
    {
    }

    public static MIRDiModel createRuntime(MIRDiModel designModel)
    {
        // A null design gives a null runtime instead of an exception.
        if (designModel == null)
            return null;
        return (MIRDiModel)designModel.copyTree();
    }
}
