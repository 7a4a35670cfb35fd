package MITI.sdk;

/**
 * Model class MIRFlatTextFile. Element type 209.
 */
public class MIRFlatTextFile extends MIRClassifier
{
    public MIRFlatTextFile()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRFlatTextFile(MIRFlatTextFile other)
    {
        super(other);
    }

    public MIRFlatFileDescriptor getFlatFileDescriptor()
    {
        // Casting null yields null; an object of another type throws ClassCastException.
        return (MIRFlatFileDescriptor)linkGet(MIRMetaModel.L_MIRFlatTextFile_FlatFileDescriptor);
    }

    public boolean addFlatFileDescriptor(MIRFlatFileDescriptor value)
    {
        return linkAdd(MIRMetaModel.L_MIRFlatTextFile_FlatFileDescriptor, value);
    }

    /**
     * Takes no argument, since the link is read back as a single descriptor.
     */
    public boolean removeFlatFileDescriptor()
    {
        return linkRemove(MIRMetaModel.L_MIRFlatTextFile_FlatFileDescriptor);
    }
}
