/*
 * Joins two MIRDiDesignContent objects, one in a client slot and one in a supplier slot. Each slot
 * is single-valued: it is read with linkGet and a cast, filled with linkAdd, and cleared with a
 * linkRemove call that takes no value.
 */
package MITI.sdk;

/**
 * Model class MIRDiEmbedding. Element type 265.
 */
public class MIRDiEmbedding extends MIRElement
{
    public MIRDiEmbedding()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRDiEmbedding(MIRDiEmbedding other)
    {
        super(other);
    }

    public MIRDiDesignContent getClientDiDesignContent()
    {
        // The cast throws ClassCastException if the slot holds anything other than a
        // MIRDiDesignContent.
        return (MIRDiDesignContent)linkGet(MIRMetaModel.L_MIRDiEmbedding_ClientDiDesignContent);
    }

    public boolean addClientDiDesignContent(MIRDiDesignContent value)
    {
        return linkAdd(MIRMetaModel.L_MIRDiEmbedding_ClientDiDesignContent, value);
    }

    public boolean removeClientDiDesignContent()
    {
        // Clears the client slot only; the supplier slot is a separate constant and keeps its
        // value.
        return linkRemove(MIRMetaModel.L_MIRDiEmbedding_ClientDiDesignContent);
    }

    public MIRDiDesignContent getSupplierDiDesignContent()
    {
        return (MIRDiDesignContent)linkGet(MIRMetaModel.L_MIRDiEmbedding_SupplierDiDesignContent);
    }

    public boolean addSupplierDiDesignContent(MIRDiDesignContent value)
    {
        return linkAdd(MIRMetaModel.L_MIRDiEmbedding_SupplierDiDesignContent, value);
    }

    public boolean removeSupplierDiDesignContent()
    {
        return linkRemove(MIRMetaModel.L_MIRDiEmbedding_SupplierDiDesignContent);
    }
}
