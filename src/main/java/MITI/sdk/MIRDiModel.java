/*
 * Gives a data integration model typed access to eight set-valued link slots and one single-valued
 * variable connection data set, all held in the inherited link store under MIRMetaModel constants.
 * Every set except classifier maps also has a lookup by name. That lookup walks the SortedSet from
 * the plural getter and returns the first element whose getName() equals the argument. getSqlQuery
 * is the one method that inspects element types: it scans the transformation set for the first
 * MIRSqlQuery.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A data integration (ETL) model: transformations, classifier maps, parameters and the connections it reads and writes. Element type 258.
 */
public class MIRDiModel extends MIRMappingModel
{
    public MIRDiModel()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRDiModel(MIRDiModel other)
    {
        super(other);
    }

    /** The first SQL query among the transformations of the model, or null. */
    public MIRSqlQuery getSqlQuery()
    {
        // Walks getTransformations() in the set's sort order and returns the first element that is
        // a MIRSqlQuery. With two SQL queries, the caller gets whichever sorts first. An empty
        // set, or one holding no MIRSqlQuery, falls through to null.
        for (MIRTransformation transformation : getTransformations())
            if (transformation instanceof MIRSqlQuery)
                return (MIRSqlQuery)transformation;
        return null;
    }

    public boolean addClassifierMap(MIRClassifierMap value)
    {
        // Classifier maps have add, remove, contains, count and set access but, unlike the other
        // sets here, no lookup by name.
        return linkAdd(MIRMetaModel.L_MIRDiModel_ClassifierMap, value);
    }

    public boolean removeClassifierMap(MIRClassifierMap value)
    {
        return linkRemove(MIRMetaModel.L_MIRDiModel_ClassifierMap, value);
    }

    public boolean removeClassifierMaps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDiModel_ClassifierMap);
    }

    public boolean containsClassifierMap(MIRClassifierMap value)
    {
        return linkContains(MIRMetaModel.L_MIRDiModel_ClassifierMap, value);
    }

    public int getClassifierMapCount()
    {
        return linkCount(MIRMetaModel.L_MIRDiModel_ClassifierMap);
    }

    public SortedSet<MIRClassifierMap> getClassifierMaps()
    {
        return linkSet(MIRMetaModel.L_MIRDiModel_ClassifierMap);
    }

    public Iterator<MIRClassifierMap> getClassifierMapIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDiModel_ClassifierMap);
    }

    public boolean addUsedParameter(MIRUsedParameter value)
    {
        return linkAdd(MIRMetaModel.L_MIRDiModel_UsedParameter, value);
    }

    public boolean removeUsedParameter(MIRUsedParameter value)
    {
        return linkRemove(MIRMetaModel.L_MIRDiModel_UsedParameter, value);
    }

    public boolean removeUsedParameters()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDiModel_UsedParameter);
    }

    public boolean containsUsedParameter(MIRUsedParameter value)
    {
        return linkContains(MIRMetaModel.L_MIRDiModel_UsedParameter, value);
    }

    public int getUsedParameterCount()
    {
        return linkCount(MIRMetaModel.L_MIRDiModel_UsedParameter);
    }

    public SortedSet<MIRUsedParameter> getUsedParameters()
    {
        return linkSet(MIRMetaModel.L_MIRDiModel_UsedParameter);
    }

    public Iterator<MIRUsedParameter> getUsedParameterIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDiModel_UsedParameter);
    }

    /** The first UsedParameter with the given name, or the first one for a null name. */
    public MIRUsedParameter getUsedParameter(String name)
    {
        // Returns on the first match in sort order, so if two used parameters are both named
        // "rate", only the one that sorts first is reachable by name. String.equals is
        // case-sensitive: with "Rate" stored, getUsedParameter("rate") returns null. The null test
        // on name comes first, so a null argument never reaches equals and cannot throw. An
        // element whose own name is null never matches a non-null argument.
        for (MIRUsedParameter value : getUsedParameters())
            if (name == null || name.equals(value.getName()))
                return value;
        // Reached when the set is empty or no name matched, so callers must check for null.
        return null;
    }

    public boolean addTransformation(MIRTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIRDiModel_Transformation, value);
    }

    public boolean removeTransformation(MIRTransformation value)
    {
        return linkRemove(MIRMetaModel.L_MIRDiModel_Transformation, value);
    }

    public boolean removeTransformations()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDiModel_Transformation);
    }

    public boolean containsTransformation(MIRTransformation value)
    {
        return linkContains(MIRMetaModel.L_MIRDiModel_Transformation, value);
    }

    public int getTransformationCount()
    {
        return linkCount(MIRMetaModel.L_MIRDiModel_Transformation);
    }

    public SortedSet<MIRTransformation> getTransformations()
    {
        return linkSet(MIRMetaModel.L_MIRDiModel_Transformation);
    }

    public Iterator<MIRTransformation> getTransformationIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDiModel_Transformation);
    }

    /** The first Transformation with the given name, or the first one for a null name. */
    public MIRTransformation getTransformation(String name)
    {
        // Uses the same search and sort order as getUsedParameter. getSqlQuery walks this same
        // set, so both can return the same transformation.
        for (MIRTransformation value : getTransformations())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public boolean addInputConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRDiModel_InputConnectionDataSet, value);
    }

    public boolean removeInputConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkRemove(MIRMetaModel.L_MIRDiModel_InputConnectionDataSet, value);
    }

    public boolean removeInputConnectionDataSets()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDiModel_InputConnectionDataSet);
    }

    public boolean containsInputConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkContains(MIRMetaModel.L_MIRDiModel_InputConnectionDataSet, value);
    }

    public int getInputConnectionDataSetCount()
    {
        return linkCount(MIRMetaModel.L_MIRDiModel_InputConnectionDataSet);
    }

    public SortedSet<MIRConnectionDataSet> getInputConnectionDataSets()
    {
        return linkSet(MIRMetaModel.L_MIRDiModel_InputConnectionDataSet);
    }

    public Iterator<MIRConnectionDataSet> getInputConnectionDataSetIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDiModel_InputConnectionDataSet);
    }

    /** The first InputConnectionDataSet with the given name, or the first one for a null name. */
    public MIRConnectionDataSet getInputConnectionDataSet(String name)
    {
        // Input and output data sets are separate slots with separate constants, so this lookup
        // never consults the output set, and a data set added only as output is not found here.
        for (MIRConnectionDataSet value : getInputConnectionDataSets())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public boolean addOutputConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRDiModel_OutputConnectionDataSet, value);
    }

    public boolean removeOutputConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkRemove(MIRMetaModel.L_MIRDiModel_OutputConnectionDataSet, value);
    }

    public boolean removeOutputConnectionDataSets()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDiModel_OutputConnectionDataSet);
    }

    public boolean containsOutputConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkContains(MIRMetaModel.L_MIRDiModel_OutputConnectionDataSet, value);
    }

    public int getOutputConnectionDataSetCount()
    {
        return linkCount(MIRMetaModel.L_MIRDiModel_OutputConnectionDataSet);
    }

    public SortedSet<MIRConnectionDataSet> getOutputConnectionDataSets()
    {
        return linkSet(MIRMetaModel.L_MIRDiModel_OutputConnectionDataSet);
    }

    public Iterator<MIRConnectionDataSet> getOutputConnectionDataSetIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDiModel_OutputConnectionDataSet);
    }

    /** The first OutputConnectionDataSet with the given name, or the first one for a null name. */
    public MIRConnectionDataSet getOutputConnectionDataSet(String name)
    {
        // Searches the output set only; for a null name it returns the first output data set in
        // sort order, or null when the set is empty.
        for (MIRConnectionDataSet value : getOutputConnectionDataSets())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public MIRConnectionDataSet getVariableConnectionDataSet()
    {
        // The variable data set is a single slot of its own: the input and output name lookups
        // return it only if it was also added to those sets. The cast throws ClassCastException if
        // the slot holds another type.
        return (MIRConnectionDataSet)linkGet(MIRMetaModel.L_MIRDiModel_VariableConnectionDataSet);
    }

    public boolean addVariableConnectionDataSet(MIRConnectionDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRDiModel_VariableConnectionDataSet, value);
    }

    public boolean removeVariableConnectionDataSet()
    {
        // Takes no argument, unlike the set removers, because the slot is read as a single value
        // by linkGet.
        return linkRemove(MIRMetaModel.L_MIRDiModel_VariableConnectionDataSet);
    }

    public boolean addActivityStep(MIRActivityStep value)
    {
        return linkAdd(MIRMetaModel.L_MIRDiModel_ActivityStep, value);
    }

    public boolean removeActivityStep(MIRActivityStep value)
    {
        return linkRemove(MIRMetaModel.L_MIRDiModel_ActivityStep, value);
    }

    public boolean removeActivitySteps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDiModel_ActivityStep);
    }

    public boolean containsActivityStep(MIRActivityStep value)
    {
        return linkContains(MIRMetaModel.L_MIRDiModel_ActivityStep, value);
    }

    public int getActivityStepCount()
    {
        return linkCount(MIRMetaModel.L_MIRDiModel_ActivityStep);
    }

    public SortedSet<MIRActivityStep> getActivitySteps()
    {
        return linkSet(MIRMetaModel.L_MIRDiModel_ActivityStep);
    }

    public Iterator<MIRActivityStep> getActivityStepIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDiModel_ActivityStep);
    }

    /** The first ActivityStep with the given name, or the first one for a null name. */
    public MIRActivityStep getActivityStep(String name)
    {
        // A null name returns only the first activity step in sort order, not all of them;
        // getActivitySteps() gives the whole set.
        for (MIRActivityStep value : getActivitySteps())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public boolean addParameterContext(MIRParameterContext value)
    {
        return linkAdd(MIRMetaModel.L_MIRDiModel_ParameterContext, value);
    }

    public boolean removeParameterContext(MIRParameterContext value)
    {
        return linkRemove(MIRMetaModel.L_MIRDiModel_ParameterContext, value);
    }

    public boolean removeParameterContexts()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDiModel_ParameterContext);
    }

    public boolean containsParameterContext(MIRParameterContext value)
    {
        return linkContains(MIRMetaModel.L_MIRDiModel_ParameterContext, value);
    }

    public int getParameterContextCount()
    {
        return linkCount(MIRMetaModel.L_MIRDiModel_ParameterContext);
    }

    public SortedSet<MIRParameterContext> getParameterContexts()
    {
        return linkSet(MIRMetaModel.L_MIRDiModel_ParameterContext);
    }

    public Iterator<MIRParameterContext> getParameterContextIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDiModel_ParameterContext);
    }

    /** The first ParameterContext with the given name, or the first one for a null name. */
    public MIRParameterContext getParameterContext(String name)
    {
        // Parameter contexts and parameter definitions are searched in separate sets, so a context
        // and a definition that share a name are each found only by their own lookup.
        for (MIRParameterContext value : getParameterContexts())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public boolean addParameterDefinition(MIRParameterDefinition value)
    {
        return linkAdd(MIRMetaModel.L_MIRDiModel_ParameterDefinition, value);
    }

    public boolean removeParameterDefinition(MIRParameterDefinition value)
    {
        return linkRemove(MIRMetaModel.L_MIRDiModel_ParameterDefinition, value);
    }

    public boolean removeParameterDefinitions()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDiModel_ParameterDefinition);
    }

    public boolean containsParameterDefinition(MIRParameterDefinition value)
    {
        return linkContains(MIRMetaModel.L_MIRDiModel_ParameterDefinition, value);
    }

    public int getParameterDefinitionCount()
    {
        return linkCount(MIRMetaModel.L_MIRDiModel_ParameterDefinition);
    }

    public SortedSet<MIRParameterDefinition> getParameterDefinitions()
    {
        return linkSet(MIRMetaModel.L_MIRDiModel_ParameterDefinition);
    }

    public Iterator<MIRParameterDefinition> getParameterDefinitionIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDiModel_ParameterDefinition);
    }

    /** The first ParameterDefinition with the given name, or the first one for a null name. */
    public MIRParameterDefinition getParameterDefinition(String name)
    {
        // Returns null for a name that no definition carries, and also when the parameter
        // definition set is empty, even if the name argument is null.
        for (MIRParameterDefinition value : getParameterDefinitions())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }
}
