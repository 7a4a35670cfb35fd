/*
 * Represents a transformation whose single string attribute, the technical name, and all of its
 * links are stored through inherited helpers keyed by MIRMetaModel constants. Classifier maps,
 * source and destination classifiers, and input and output data sets are multi-valued groups. The
 * variable and error data sets, the DI model and the embedded call transformation are
 * single-valued, read with a cast getter and dropped with an argument-free remove. The input and
 * output groups also have lookups that scan their sorted set for the first data set with a
 * matching name.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A transformation of a DI model, with its input, output, variable and error data sets and its classifier maps. Element type 79.
 */
public class MIRTransformation extends MIRNamespaceElement
{
    public MIRTransformation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRTransformation(MIRTransformation other)
    {
        super(other);
    }

    public String getTechnicalName()
    {
        // Stored as an ordinary string attribute under its own constant, independent of the
        // inherited name used by the by-name data set lookups below.
        return getString(MIRMetaModel.A_MIRTransformation_TechnicalName);
    }

    public boolean setTechnicalName(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRTransformation_TechnicalName, value);
    }

    /**
     * Classifier maps are a multi-valued group; each method in this group passes the same link
     * constant, so counts, sets and iterators agree.
     */
    public boolean addClassifierMap(MIRClassifierMap value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformation_ClassifierMap, value);
    }

    public boolean removeClassifierMap(MIRClassifierMap value)
    {
        return linkRemove(MIRMetaModel.L_MIRTransformation_ClassifierMap, value);
    }

    public boolean removeClassifierMaps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRTransformation_ClassifierMap);
    }

    public boolean containsClassifierMap(MIRClassifierMap value)
    {
        return linkContains(MIRMetaModel.L_MIRTransformation_ClassifierMap, value);
    }

    public int getClassifierMapCount()
    {
        return linkCount(MIRMetaModel.L_MIRTransformation_ClassifierMap);
    }

    public SortedSet<MIRClassifierMap> getClassifierMaps()
    {
        return linkSet(MIRMetaModel.L_MIRTransformation_ClassifierMap);
    }

    public Iterator<MIRClassifierMap> getClassifierMapIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRTransformation_ClassifierMap);
    }

    /**
     * Source and destination classifiers are two groups with different link constants, so the same
     * classifier can be in both without conflict in these methods.
     */
    public boolean addSource(MIRClassifier value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformation_Source, value);
    }

    public boolean removeSource(MIRClassifier value)
    {
        return linkRemove(MIRMetaModel.L_MIRTransformation_Source, value);
    }

    public boolean removeSources()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRTransformation_Source);
    }

    public boolean containsSource(MIRClassifier value)
    {
        return linkContains(MIRMetaModel.L_MIRTransformation_Source, value);
    }

    public int getSourceCount()
    {
        return linkCount(MIRMetaModel.L_MIRTransformation_Source);
    }

    public SortedSet<MIRClassifier> getSources()
    {
        return linkSet(MIRMetaModel.L_MIRTransformation_Source);
    }

    public Iterator<MIRClassifier> getSourceIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRTransformation_Source);
    }

    /**
     * Mirrors the source group; only the link constant differs.
     */
    public boolean addDestination(MIRClassifier value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformation_Destination, value);
    }

    public boolean removeDestination(MIRClassifier value)
    {
        return linkRemove(MIRMetaModel.L_MIRTransformation_Destination, value);
    }

    public boolean removeDestinations()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRTransformation_Destination);
    }

    public boolean containsDestination(MIRClassifier value)
    {
        return linkContains(MIRMetaModel.L_MIRTransformation_Destination, value);
    }

    public int getDestinationCount()
    {
        return linkCount(MIRMetaModel.L_MIRTransformation_Destination);
    }

    public SortedSet<MIRClassifier> getDestinations()
    {
        return linkSet(MIRMetaModel.L_MIRTransformation_Destination);
    }

    public Iterator<MIRClassifier> getDestinationIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRTransformation_Destination);
    }

    /**
     * Input data sets share the MIRTransformationDataSet type with output, variable and error data
     * sets and are told apart only by link constant, so adding a data set here does not place it
     * in any other role of this transformation.
     */
    public boolean addInputTransformationDataSet(MIRTransformationDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformation_InputTransformationDataSet, value);
    }

    public boolean removeInputTransformationDataSet(MIRTransformationDataSet value)
    {
        return linkRemove(MIRMetaModel.L_MIRTransformation_InputTransformationDataSet, value);
    }

    public boolean removeInputTransformationDataSets()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRTransformation_InputTransformationDataSet);
    }

    public boolean containsInputTransformationDataSet(MIRTransformationDataSet value)
    {
        return linkContains(MIRMetaModel.L_MIRTransformation_InputTransformationDataSet, value);
    }

    public int getInputTransformationDataSetCount()
    {
        return linkCount(MIRMetaModel.L_MIRTransformation_InputTransformationDataSet);
    }

    public SortedSet<MIRTransformationDataSet> getInputTransformationDataSets()
    {
        return linkSet(MIRMetaModel.L_MIRTransformation_InputTransformationDataSet);
    }

    public Iterator<MIRTransformationDataSet> getInputTransformationDataSetIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRTransformation_InputTransformationDataSet);
    }

    /** The first InputTransformationDataSet in creation order, or null. */
    public MIRTransformationDataSet getInputTransformationDataSet()
    {
        return (MIRTransformationDataSet)linkGet(MIRMetaModel.L_MIRTransformation_InputTransformationDataSet);
    }

    /** The first InputTransformationDataSet with the given name, or the first one for a null name. */
    public MIRTransformationDataSet getInputTransformationDataSet(String name)
    {
        // Scans in the order of the SortedSet from getInputTransformationDataSets, so "first"
        // means first in that set's order; with a null name the first element is returned,
        // matching the one-argument-free getter only if both helpers order elements alike.
        for (MIRTransformationDataSet value : getInputTransformationDataSets())
            if (name == null || name.equals(value.getName()))
                return value;
        // Reached for an empty group or when no name matches; callers must handle null.
        return null;
    }

    /**
     * Output data sets form a second multi-valued group with its own constant; the accessors below
     * mirror the input ones.
     */
    public boolean addOutputTransformationDataSet(MIRTransformationDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformation_OutputTransformationDataSet, value);
    }

    public boolean removeOutputTransformationDataSet(MIRTransformationDataSet value)
    {
        return linkRemove(MIRMetaModel.L_MIRTransformation_OutputTransformationDataSet, value);
    }

    public boolean removeOutputTransformationDataSets()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRTransformation_OutputTransformationDataSet);
    }

    public boolean containsOutputTransformationDataSet(MIRTransformationDataSet value)
    {
        return linkContains(MIRMetaModel.L_MIRTransformation_OutputTransformationDataSet, value);
    }

    public int getOutputTransformationDataSetCount()
    {
        return linkCount(MIRMetaModel.L_MIRTransformation_OutputTransformationDataSet);
    }

    public SortedSet<MIRTransformationDataSet> getOutputTransformationDataSets()
    {
        return linkSet(MIRMetaModel.L_MIRTransformation_OutputTransformationDataSet);
    }

    public Iterator<MIRTransformationDataSet> getOutputTransformationDataSetIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRTransformation_OutputTransformationDataSet);
    }

    /** The first OutputTransformationDataSet in creation order, or null. */
    public MIRTransformationDataSet getOutputTransformationDataSet()
    {
        return (MIRTransformationDataSet)linkGet(MIRMetaModel.L_MIRTransformation_OutputTransformationDataSet);
    }

    /** The first OutputTransformationDataSet with the given name, or the first one for a null name. */
    public MIRTransformationDataSet getOutputTransformationDataSet(String name)
    {
        // Same scan as the input lookup: set order decides which data set wins when two share a
        // name, and a null name returns the first element.
        for (MIRTransformationDataSet value : getOutputTransformationDataSets())
            if (name == null || name.equals(value.getName()))
                return value;
        // Null for an empty output group or an unmatched name.
        return null;
    }

    /**
     * The variable data set is single-valued, so the getter returns one target and the remove
     * method needs no argument.
     */
    public MIRTransformationDataSet getVariableTransformationDataSet()
    {
        return (MIRTransformationDataSet)linkGet(MIRMetaModel.L_MIRTransformation_VariableTransformationDataSet);
    }

    public boolean addVariableTransformationDataSet(MIRTransformationDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformation_VariableTransformationDataSet, value);
    }

    public boolean removeVariableTransformationDataSet()
    {
        return linkRemove(MIRMetaModel.L_MIRTransformation_VariableTransformationDataSet);
    }

    /**
     * The error data set is single-valued like the variable one but under a separate constant, so
     * the two roles can hold different data sets.
     */
    public MIRTransformationDataSet getErrorTransformationDataSet()
    {
        return (MIRTransformationDataSet)linkGet(MIRMetaModel.L_MIRTransformation_ErrorTransformationDataSet);
    }

    public boolean addErrorTransformationDataSet(MIRTransformationDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformation_ErrorTransformationDataSet, value);
    }

    public boolean removeErrorTransformationDataSet()
    {
        return linkRemove(MIRMetaModel.L_MIRTransformation_ErrorTransformationDataSet);
    }

    /**
     * The owning DI model is read as one target and cast to MIRDiModel, which addDiModel
     * guarantees by accepting only that type.
     */
    public MIRDiModel getDiModel()
    {
        return (MIRDiModel)linkGet(MIRMetaModel.L_MIRTransformation_DiModel);
    }

    public boolean addDiModel(MIRDiModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformation_DiModel, value);
    }

    public boolean removeDiModel()
    {
        return linkRemove(MIRMetaModel.L_MIRTransformation_DiModel);
    }

    /**
     * The embedded call transformation link is single-valued; removeEmbeddedCallTransformation
     * drops it without naming the target.
     */
    public MIREmbeddedCallTransformation getEmbeddedCallTransformation()
    {
        return (MIREmbeddedCallTransformation)linkGet(MIRMetaModel.L_MIRTransformation_EmbeddedCallTransformation);
    }

    public boolean addEmbeddedCallTransformation(MIREmbeddedCallTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRTransformation_EmbeddedCallTransformation, value);
    }

    public boolean removeEmbeddedCallTransformation()
    {
        return linkRemove(MIRMetaModel.L_MIRTransformation_EmbeddedCallTransformation);
    }
}
