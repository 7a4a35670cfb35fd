/*
 * Describes a flat file through three single-valued links, to a connected transformation, a flat
 * text file and a query table, each with get, add and a no-argument remove forwarding to inherited
 * link calls. The class is abstract with protected constructors, so only subclasses create
 * instances.
 */
package MITI.sdk;

/**
 * Model class MIRFlatFileDescriptor. Element type 270.
 */
public abstract class MIRFlatFileDescriptor extends MIRModelObject
{
    protected MIRFlatFileDescriptor()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    protected MIRFlatFileDescriptor(MIRFlatFileDescriptor other)
    {
        super(other);
    }

    public MIRConnectedTransformation getConnectedTransformation()
    {
        return (MIRConnectedTransformation)linkGet(MIRMetaModel.L_MIRFlatFileDescriptor_ConnectedTransformation);
    }

    public boolean addConnectedTransformation(MIRConnectedTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRFlatFileDescriptor_ConnectedTransformation, value);
    }

    public boolean removeConnectedTransformation()
    {
        return linkRemove(MIRMetaModel.L_MIRFlatFileDescriptor_ConnectedTransformation);
    }

    public MIRFlatTextFile getFlatTextFile()
    {
        // MIRFlatTextFile has its own L_MIRFlatTextFile_FlatFileDescriptor key for the other
        // direction; this getter reads only the descriptor's side.
        return (MIRFlatTextFile)linkGet(MIRMetaModel.L_MIRFlatFileDescriptor_FlatTextFile);
    }

    public boolean addFlatTextFile(MIRFlatTextFile value)
    {
        return linkAdd(MIRMetaModel.L_MIRFlatFileDescriptor_FlatTextFile, value);
    }

    public boolean removeFlatTextFile()
    {
        return linkRemove(MIRMetaModel.L_MIRFlatFileDescriptor_FlatTextFile);
    }

    public MIRQueryTable getQueryTable()
    {
        return (MIRQueryTable)linkGet(MIRMetaModel.L_MIRFlatFileDescriptor_QueryTable);
    }

    public boolean addQueryTable(MIRQueryTable value)
    {
        return linkAdd(MIRMetaModel.L_MIRFlatFileDescriptor_QueryTable, value);
    }

    public boolean removeQueryTable()
    {
        return linkRemove(MIRMetaModel.L_MIRFlatFileDescriptor_QueryTable);
    }
}
