/*
 * Holds a parameter as used in a DI model: string attributes for the definition source, value and
 * default value, a boolean resolved flag, a multi-valued group of elements that use it, and a
 * single-valued link to its DI model. Every accessor forwards to inherited attribute or link
 * helpers keyed by MIRMetaModel constants and passes their result through.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIRUsedParameter. Element type 43.
 */
public class MIRUsedParameter extends MIRElement
{
    public MIRUsedParameter()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRUsedParameter(MIRUsedParameter other)
    {
        super(other);
    }

    public String getDefinitionSource()
    {
        return getString(MIRMetaModel.A_MIRUsedParameter_DefinitionSource);
    }

    public boolean setDefinitionSource(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRUsedParameter_DefinitionSource, value);
    }

    public String getValue()
    {
        // Value and DefaultValue are separate attributes; this class never falls back from one to
        // the other.
        return getString(MIRMetaModel.A_MIRUsedParameter_Value);
    }

    public boolean setValue(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRUsedParameter_Value, value);
    }

    public String getDefaultValue()
    {
        return getString(MIRMetaModel.A_MIRUsedParameter_DefaultValue);
    }

    public boolean setDefaultValue(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRUsedParameter_DefaultValue, value);
    }

    public boolean getResolved()
    {
        // The resolved flag is stored independently and is not computed from Value or DefaultValue
        // here.
        return getBoolean(MIRMetaModel.A_MIRUsedParameter_Resolved);
    }

    public boolean setResolved(boolean value)
    {
        return putAttribute(MIRMetaModel.A_MIRUsedParameter_Resolved, value);
    }

    /**
     * The group takes any MIRElement, so elements of different kinds can share one parameter; all
     * group methods use the same constant, keeping counts and sets consistent.
     */
    public boolean addUsedByElement(MIRElement value)
    {
        return linkAdd(MIRMetaModel.L_MIRUsedParameter_UsedByElement, value);
    }

    public boolean removeUsedByElement(MIRElement value)
    {
        return linkRemove(MIRMetaModel.L_MIRUsedParameter_UsedByElement, value);
    }

    public boolean removeUsedByElements()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRUsedParameter_UsedByElement);
    }

    public boolean containsUsedByElement(MIRElement value)
    {
        return linkContains(MIRMetaModel.L_MIRUsedParameter_UsedByElement, value);
    }

    public int getUsedByElementCount()
    {
        return linkCount(MIRMetaModel.L_MIRUsedParameter_UsedByElement);
    }

    public SortedSet<MIRElement> getUsedByElements()
    {
        return linkSet(MIRMetaModel.L_MIRUsedParameter_UsedByElement);
    }

    public Iterator<MIRElement> getUsedByElementIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRUsedParameter_UsedByElement);
    }

    public MIRDiModel getDiModel()
    {
        // The DI model link is single-valued; the cast holds because addDiModel accepts only
        // MIRDiModel values.
        return (MIRDiModel)linkGet(MIRMetaModel.L_MIRUsedParameter_DiModel);
    }

    public boolean addDiModel(MIRDiModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRUsedParameter_DiModel, value);
    }

    public boolean removeDiModel()
    {
        return linkRemove(MIRMetaModel.L_MIRUsedParameter_DiModel);
    }
}
