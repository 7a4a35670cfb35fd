package MITI.sdk;

/**
 * Model class MIRStructuralFeature. Element type 99.
 */
public abstract class MIRStructuralFeature extends MIRFeature
{
    protected MIRStructuralFeature()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    protected MIRStructuralFeature(MIRStructuralFeature other)
    {
        super(other);
    }

    public boolean getOptional()
    {
        // The optional flag is read as a boolean attribute through getBoolean.
        return getBoolean(MIRMetaModel.A_MIRStructuralFeature_Optional);
    }

    public boolean setOptional(boolean value)
    {
        // The result of putAttribute is returned unchanged.
        return putAttribute(MIRMetaModel.A_MIRStructuralFeature_Optional, value);
    }
}
