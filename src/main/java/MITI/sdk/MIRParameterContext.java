/*
 * Represents a parameter context that links to one MIRDiModel, one parent context, and any number
 * of child contexts and parameter definitions. All of this state lives in the inherited link
 * store, because the class declares no fields. Each accessor is a single call to an inherited link
 * method (linkGet, linkAdd, linkRemove, linkRemoveAll, linkContains, linkCount, linkSet or
 * linkIterator), keyed by a MIRMetaModel link constant. The two lookups by name build on linkSet
 * and scan the set in its sorted order.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRParameterContext. Element type 277.
 */
public class MIRParameterContext extends MIRObject
{
    public MIRParameterContext()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRParameterContext(MIRParameterContext other)
    {
        // The class declares no fields, so all copying is left to the superclass chain.
        super(other);
    }

    public MIRDiModel getDiModel()
    {
        // Single-valued link read. The cast requires the link to hold a MIRDiModel, and any other
        // type fails with ClassCastException.
        return (MIRDiModel)linkGet(MIRMetaModel.L_MIRParameterContext_DiModel);
    }

    public boolean addDiModel(MIRDiModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRParameterContext_DiModel, value);
    }

    public boolean removeDiModel()
    {
        return linkRemove(MIRMetaModel.L_MIRParameterContext_DiModel);
    }

    /**
     * The child contexts form one many-valued link. The add, remove, contains, count, set and
     * iterator methods below all use the same L_MIRParameterContext_ChildParameterContext key, so
     * they all see one collection.
     */
    public boolean addChildParameterContext(MIRParameterContext value)
    {
        return linkAdd(MIRMetaModel.L_MIRParameterContext_ChildParameterContext, value);
    }

    public boolean removeChildParameterContext(MIRParameterContext value)
    {
        return linkRemove(MIRMetaModel.L_MIRParameterContext_ChildParameterContext, value);
    }

    public boolean removeChildParameterContexts()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRParameterContext_ChildParameterContext);
    }

    public boolean containsChildParameterContext(MIRParameterContext value)
    {
        return linkContains(MIRMetaModel.L_MIRParameterContext_ChildParameterContext, value);
    }

    public int getChildParameterContextCount()
    {
        return linkCount(MIRMetaModel.L_MIRParameterContext_ChildParameterContext);
    }

    public SortedSet<MIRParameterContext> getChildParameterContexts()
    {
        return linkSet(MIRMetaModel.L_MIRParameterContext_ChildParameterContext);
    }

    public Iterator<MIRParameterContext> getChildParameterContextIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRParameterContext_ChildParameterContext);
    }

    /** The first ChildParameterContext with the given name, or the first one for a null name. */
    public MIRParameterContext getChildParameterContext(String name)
    {
        // Scans the children in the order of the SortedSet from getChildParameterContexts and
        // stops at the first hit. A child whose getName() is null never matches a non-null name,
        // because String.equals(null) is false. With children named "a" and "b", the name "b"
        // returns the second child and null returns whichever sorts first.
        for (MIRParameterContext value : getChildParameterContexts())
            if (name == null || name.equals(value.getName()))
                return value;
        // Reached when no child matches or the set is empty, so a null name on an empty set also
        // gives null.
        return null;
    }

    public MIRParameterContext getParentParameterContext()
    {
        // Parent and children use two different MIRMetaModel keys. This getter reads only the
        // parent key and casts the result to MIRParameterContext.
        return (MIRParameterContext)linkGet(MIRMetaModel.L_MIRParameterContext_ParentParameterContext);
    }

    public boolean addParentParameterContext(MIRParameterContext value)
    {
        return linkAdd(MIRMetaModel.L_MIRParameterContext_ParentParameterContext, value);
    }

    public boolean removeParentParameterContext()
    {
        return linkRemove(MIRMetaModel.L_MIRParameterContext_ParentParameterContext);
    }

    public boolean addParameterDefinition(MIRParameterDefinition value)
    {
        return linkAdd(MIRMetaModel.L_MIRParameterContext_ParameterDefinition, value);
    }

    public boolean removeParameterDefinition(MIRParameterDefinition value)
    {
        return linkRemove(MIRMetaModel.L_MIRParameterContext_ParameterDefinition, value);
    }

    public boolean removeParameterDefinitions()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRParameterContext_ParameterDefinition);
    }

    public boolean containsParameterDefinition(MIRParameterDefinition value)
    {
        return linkContains(MIRMetaModel.L_MIRParameterContext_ParameterDefinition, value);
    }

    public int getParameterDefinitionCount()
    {
        return linkCount(MIRMetaModel.L_MIRParameterContext_ParameterDefinition);
    }

    public SortedSet<MIRParameterDefinition> getParameterDefinitions()
    {
        return linkSet(MIRMetaModel.L_MIRParameterContext_ParameterDefinition);
    }

    public Iterator<MIRParameterDefinition> getParameterDefinitionIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRParameterContext_ParameterDefinition);
    }

    /** The first ParameterDefinition with the given name, or the first one for a null name. */
    public MIRParameterDefinition getParameterDefinition(String name)
    {
        // Uses the same first-match scan as getChildParameterContext, over the parameter
        // definitions. A null name matches the first definition in sorted order, and an empty set
        // returns null.
        for (MIRParameterDefinition value : getParameterDefinitions())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }
}
