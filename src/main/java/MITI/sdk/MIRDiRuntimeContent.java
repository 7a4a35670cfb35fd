/*
 * Links a runtime content element to design contents through two slots in the inherited link
 * store. One is a single DiDesignContent, read with linkGet and a cast. The other is an
 * ExecutedByDiDesignContent set, with add, remove, remove-all, contains, count, sorted-set and
 * iterator access.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRDiRuntimeContent. Element type 283.
 */
public class MIRDiRuntimeContent extends MIRContent
{
    public MIRDiRuntimeContent()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRDiRuntimeContent(MIRDiRuntimeContent other)
    {
        super(other);
    }

    public MIRDiDesignContent getDiDesignContent()
    {
        // The cast throws ClassCastException if the slot holds something other than a
        // MIRDiDesignContent.
        return (MIRDiDesignContent)linkGet(MIRMetaModel.L_MIRDiRuntimeContent_DiDesignContent);
    }

    public boolean addDiDesignContent(MIRDiDesignContent value)
    {
        return linkAdd(MIRMetaModel.L_MIRDiRuntimeContent_DiDesignContent, value);
    }

    public boolean removeDiDesignContent()
    {
        return linkRemove(MIRMetaModel.L_MIRDiRuntimeContent_DiDesignContent);
    }

    /**
     * This set uses its own constant, separate from the single DiDesignContent slot, so adding a
     * design content here leaves getDiDesignContent() as it was.
     */
    public boolean addExecutedByDiDesignContent(MIRDiDesignContent value)
    {
        return linkAdd(MIRMetaModel.L_MIRDiRuntimeContent_ExecutedByDiDesignContent, value);
    }

    public boolean removeExecutedByDiDesignContent(MIRDiDesignContent value)
    {
        return linkRemove(MIRMetaModel.L_MIRDiRuntimeContent_ExecutedByDiDesignContent, value);
    }

    public boolean removeExecutedByDiDesignContents()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDiRuntimeContent_ExecutedByDiDesignContent);
    }

    public boolean containsExecutedByDiDesignContent(MIRDiDesignContent value)
    {
        return linkContains(MIRMetaModel.L_MIRDiRuntimeContent_ExecutedByDiDesignContent, value);
    }

    public int getExecutedByDiDesignContentCount()
    {
        return linkCount(MIRMetaModel.L_MIRDiRuntimeContent_ExecutedByDiDesignContent);
    }

    public SortedSet<MIRDiDesignContent> getExecutedByDiDesignContents()
    {
        // The SortedSet iterates in the set's ordering, not in the order contents were added.
        return linkSet(MIRMetaModel.L_MIRDiRuntimeContent_ExecutedByDiDesignContent);
    }

    public Iterator<MIRDiDesignContent> getExecutedByDiDesignContentIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDiRuntimeContent_ExecutedByDiDesignContent);
    }
}
