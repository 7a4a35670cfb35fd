/*
 * Links a connection between a client content and a supplier store content, and adds a byte usage
 * attribute. Both links are single-valued and read with a cast from linkGet. Each get, add and
 * remove trio shares one L_ key, so a value added through addClientContent is what
 * getClientContent then returns.
 */
package MITI.sdk;

/**
 * Model class MIRConnection. Element type 266.
 */
public class MIRConnection extends MIRElement
{
    public MIRConnection()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRConnection(MIRConnection other)
    {
        super(other);
    }

    /**
     * The usage is read and written as a raw byte, with no range check here.
     */
    public byte getUsage()
    {
        return getByte(MIRMetaModel.A_MIRConnection_Usage);
    }

    public boolean setUsage(byte value)
    {
        return putAttribute(MIRMetaModel.A_MIRConnection_Usage, value);
    }

    public MIRContent getClientContent()
    {
        return (MIRContent)linkGet(MIRMetaModel.L_MIRConnection_ClientContent);
    }

    public boolean addClientContent(MIRContent value)
    {
        return linkAdd(MIRMetaModel.L_MIRConnection_ClientContent, value);
    }

    public boolean removeClientContent()
    {
        return linkRemove(MIRMetaModel.L_MIRConnection_ClientContent);
    }

    public MIRStoreContent getSupplierStoreContent()
    {
        return (MIRStoreContent)linkGet(MIRMetaModel.L_MIRConnection_SupplierStoreContent);
    }

    public boolean addSupplierStoreContent(MIRStoreContent value)
    {
        return linkAdd(MIRMetaModel.L_MIRConnection_SupplierStoreContent, value);
    }

    public boolean removeSupplierStoreContent()
    {
        return linkRemove(MIRMetaModel.L_MIRConnection_SupplierStoreContent);
    }
}
