/*
 * Holds a content element's Executable flag and six link slots in the inherited attribute and link
 * store, each reached through its own MIRMetaModel constant. Two slots hold MIRDiRuntimeContent
 * sets, two tie design contents to each other (a single ParameterDiDesignContent and a
 * ParameterOfDiDesignContent set), and two hold MIRDiEmbedding sets in client and supplier roles.
 * Every set-valued slot gets the same seven methods: add, remove one, remove all, contains, count,
 * sorted set and iterator. Each method makes exactly one helper call on this object's slot, with
 * no ordering needed between calls.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRDiDesignContent. Element type 278.
 */
public class MIRDiDesignContent extends MIRContent
{
    public MIRDiDesignContent()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRDiDesignContent(MIRDiDesignContent other)
    {
        super(other);
    }

    public boolean getExecutable()
    {
        // getExecutable and setExecutable must name the same attribute constant; changing one
        // without the other breaks the round trip between them.
        return getBoolean(MIRMetaModel.A_MIRDiDesignContent_Executable);
    }

    public boolean setExecutable(boolean value)
    {
        return putAttribute(MIRMetaModel.A_MIRDiDesignContent_Executable, value);
    }

    public boolean addDiRuntimeContent(MIRDiRuntimeContent value)
    {
        // DiRuntimeContent and ExecutedDiRuntimeContent are distinct slots holding the same
        // element type, so adding a runtime content here leaves ExecutedDiRuntimeContent
        // untouched; code that wants it in both must call both adders.
        return linkAdd(MIRMetaModel.L_MIRDiDesignContent_DiRuntimeContent, value);
    }

    public boolean removeDiRuntimeContent(MIRDiRuntimeContent value)
    {
        return linkRemove(MIRMetaModel.L_MIRDiDesignContent_DiRuntimeContent, value);
    }

    public boolean removeDiRuntimeContents()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDiDesignContent_DiRuntimeContent);
    }

    public boolean containsDiRuntimeContent(MIRDiRuntimeContent value)
    {
        return linkContains(MIRMetaModel.L_MIRDiDesignContent_DiRuntimeContent, value);
    }

    public int getDiRuntimeContentCount()
    {
        return linkCount(MIRMetaModel.L_MIRDiDesignContent_DiRuntimeContent);
    }

    public SortedSet<MIRDiRuntimeContent> getDiRuntimeContents()
    {
        // The result is a SortedSet, so iteration follows the set's ordering rather than the order
        // in which contents were added.
        return linkSet(MIRMetaModel.L_MIRDiDesignContent_DiRuntimeContent);
    }

    public Iterator<MIRDiRuntimeContent> getDiRuntimeContentIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDiDesignContent_DiRuntimeContent);
    }

    public boolean addExecutedDiRuntimeContent(MIRDiRuntimeContent value)
    {
        // This adder makes a single linkAdd call on this object's ExecutedDiRuntimeContent slot;
        // it does not touch the DiRuntimeContent slot above.
        return linkAdd(MIRMetaModel.L_MIRDiDesignContent_ExecutedDiRuntimeContent, value);
    }

    public boolean removeExecutedDiRuntimeContent(MIRDiRuntimeContent value)
    {
        return linkRemove(MIRMetaModel.L_MIRDiDesignContent_ExecutedDiRuntimeContent, value);
    }

    public boolean removeExecutedDiRuntimeContents()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDiDesignContent_ExecutedDiRuntimeContent);
    }

    public boolean containsExecutedDiRuntimeContent(MIRDiRuntimeContent value)
    {
        return linkContains(MIRMetaModel.L_MIRDiDesignContent_ExecutedDiRuntimeContent, value);
    }

    public int getExecutedDiRuntimeContentCount()
    {
        return linkCount(MIRMetaModel.L_MIRDiDesignContent_ExecutedDiRuntimeContent);
    }

    public SortedSet<MIRDiRuntimeContent> getExecutedDiRuntimeContents()
    {
        return linkSet(MIRMetaModel.L_MIRDiDesignContent_ExecutedDiRuntimeContent);
    }

    public Iterator<MIRDiRuntimeContent> getExecutedDiRuntimeContentIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDiDesignContent_ExecutedDiRuntimeContent);
    }

    public MIRDiDesignContent getParameterDiDesignContent()
    {
        // The slot holds one MIRDiDesignContent; the cast throws ClassCastException if anything
        // else was stored there.
        return (MIRDiDesignContent)linkGet(MIRMetaModel.L_MIRDiDesignContent_ParameterDiDesignContent);
    }

    public boolean addParameterDiDesignContent(MIRDiDesignContent value)
    {
        return linkAdd(MIRMetaModel.L_MIRDiDesignContent_ParameterDiDesignContent, value);
    }

    /**
     * Takes no argument, unlike removeParameterOfDiDesignContent(value), because the slot is read
     * with linkGet as a single value.
     */
    public boolean removeParameterDiDesignContent()
    {
        return linkRemove(MIRMetaModel.L_MIRDiDesignContent_ParameterDiDesignContent);
    }

    /**
     * ParameterOfDiDesignContent uses a separate constant from ParameterDiDesignContent, so the
     * same content can sit in both slots, and filling one does not fill the other.
     */
    public boolean addParameterOfDiDesignContent(MIRDiDesignContent value)
    {
        return linkAdd(MIRMetaModel.L_MIRDiDesignContent_ParameterOfDiDesignContent, value);
    }

    public boolean removeParameterOfDiDesignContent(MIRDiDesignContent value)
    {
        return linkRemove(MIRMetaModel.L_MIRDiDesignContent_ParameterOfDiDesignContent, value);
    }

    public boolean removeParameterOfDiDesignContents()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDiDesignContent_ParameterOfDiDesignContent);
    }

    public boolean containsParameterOfDiDesignContent(MIRDiDesignContent value)
    {
        return linkContains(MIRMetaModel.L_MIRDiDesignContent_ParameterOfDiDesignContent, value);
    }

    public int getParameterOfDiDesignContentCount()
    {
        return linkCount(MIRMetaModel.L_MIRDiDesignContent_ParameterOfDiDesignContent);
    }

    public SortedSet<MIRDiDesignContent> getParameterOfDiDesignContents()
    {
        return linkSet(MIRMetaModel.L_MIRDiDesignContent_ParameterOfDiDesignContent);
    }

    public Iterator<MIRDiDesignContent> getParameterOfDiDesignContentIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDiDesignContent_ParameterOfDiDesignContent);
    }

    /**
     * Client and supplier embeddings are separate MIRDiEmbedding sets. MIRDiEmbedding has its own
     * single ClientDiDesignContent and SupplierDiDesignContent slots, and this adder makes only
     * one linkAdd call on this object.
     */
    public boolean addClientOfDiEmbedding(MIRDiEmbedding value)
    {
        return linkAdd(MIRMetaModel.L_MIRDiDesignContent_ClientOfDiEmbedding, value);
    }

    public boolean removeClientOfDiEmbedding(MIRDiEmbedding value)
    {
        return linkRemove(MIRMetaModel.L_MIRDiDesignContent_ClientOfDiEmbedding, value);
    }

    public boolean removeClientOfDiEmbeddings()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDiDesignContent_ClientOfDiEmbedding);
    }

    public boolean containsClientOfDiEmbedding(MIRDiEmbedding value)
    {
        return linkContains(MIRMetaModel.L_MIRDiDesignContent_ClientOfDiEmbedding, value);
    }

    public int getClientOfDiEmbeddingCount()
    {
        return linkCount(MIRMetaModel.L_MIRDiDesignContent_ClientOfDiEmbedding);
    }

    public SortedSet<MIRDiEmbedding> getClientOfDiEmbeddings()
    {
        return linkSet(MIRMetaModel.L_MIRDiDesignContent_ClientOfDiEmbedding);
    }

    public Iterator<MIRDiEmbedding> getClientOfDiEmbeddingIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDiDesignContent_ClientOfDiEmbedding);
    }

    /**
     * Mirrors the client set under the SupplierOfDiEmbedding constant; mixing up the two constants
     * would swap the roles silently.
     */
    public boolean addSupplierOfDiEmbedding(MIRDiEmbedding value)
    {
        return linkAdd(MIRMetaModel.L_MIRDiDesignContent_SupplierOfDiEmbedding, value);
    }

    public boolean removeSupplierOfDiEmbedding(MIRDiEmbedding value)
    {
        return linkRemove(MIRMetaModel.L_MIRDiDesignContent_SupplierOfDiEmbedding, value);
    }

    public boolean removeSupplierOfDiEmbeddings()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDiDesignContent_SupplierOfDiEmbedding);
    }

    public boolean containsSupplierOfDiEmbedding(MIRDiEmbedding value)
    {
        return linkContains(MIRMetaModel.L_MIRDiDesignContent_SupplierOfDiEmbedding, value);
    }

    public int getSupplierOfDiEmbeddingCount()
    {
        return linkCount(MIRMetaModel.L_MIRDiDesignContent_SupplierOfDiEmbedding);
    }

    public SortedSet<MIRDiEmbedding> getSupplierOfDiEmbeddings()
    {
        return linkSet(MIRMetaModel.L_MIRDiDesignContent_SupplierOfDiEmbedding);
    }

    public Iterator<MIRDiEmbedding> getSupplierOfDiEmbeddingIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDiDesignContent_SupplierOfDiEmbedding);
    }
}
