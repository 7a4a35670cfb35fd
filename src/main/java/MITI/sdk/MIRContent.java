/*
 * Ties a folder content to one model and to the connections that name it as their client. The
 * model key and the model link are separate: setModelKey stores a string attribute, while addModel
 * sets the MIRModel link, and nothing here keeps the two in step. The ClientOfConnection methods
 * share one key and give the many-valued side seen from the content, while each MIRConnection
 * exposes a single ClientContent. The name lookup is built on the sorted set.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A content of a repository folder, holding one model. Element type 159.
 */
public class MIRContent extends MIRFolderContent
{
    public MIRContent()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRContent(MIRContent other)
    {
        super(other);
    }

    public String getModelKey()
    {
        return getString(MIRMetaModel.A_MIRContent_ModelKey);
    }

    public boolean setModelKey(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRContent_ModelKey, value);
    }

    public MIRModel getModel()
    {
        return (MIRModel)linkGet(MIRMetaModel.L_MIRContent_Model);
    }

    public boolean addModel(MIRModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRContent_Model, value);
    }

    public boolean removeModel()
    {
        return linkRemove(MIRMetaModel.L_MIRContent_Model);
    }

    public boolean addClientOfConnection(MIRConnection value)
    {
        return linkAdd(MIRMetaModel.L_MIRContent_ClientOfConnection, value);
    }

    public boolean removeClientOfConnection(MIRConnection value)
    {
        return linkRemove(MIRMetaModel.L_MIRContent_ClientOfConnection, value);
    }

    public boolean removeClientOfConnections()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRContent_ClientOfConnection);
    }

    public boolean containsClientOfConnection(MIRConnection value)
    {
        return linkContains(MIRMetaModel.L_MIRContent_ClientOfConnection, value);
    }

    public int getClientOfConnectionCount()
    {
        return linkCount(MIRMetaModel.L_MIRContent_ClientOfConnection);
    }

    public SortedSet<MIRConnection> getClientOfConnections()
    {
        return linkSet(MIRMetaModel.L_MIRContent_ClientOfConnection);
    }

    public Iterator<MIRConnection> getClientOfConnectionIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRContent_ClientOfConnection);
    }

    /** The first ClientOfConnection with the given name, or the first one for a null name. */
    public MIRConnection getClientOfConnection(String name)
    {
        // Returns the first match in sorted-set order. A null name picks the first connection, and
        // an empty set or an unmatched name gives null. Names are compared with name.equals, so a
        // connection whose name is null is reached only through a null lookup.
        for (MIRConnection value : getClientOfConnections())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }
}
