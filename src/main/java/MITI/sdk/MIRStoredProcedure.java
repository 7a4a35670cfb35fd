/*
 * Exposes a stored procedure's links through the inherited link helpers, each keyed by a
 * MIRMetaModel link constant. The result and parameters data sets are single-valued: a getter
 * casts the one target, and a remove method takes no argument. Source and destination classifiers
 * are multi-valued groups with add, remove-one, remove-all, contains, count, sorted-set and
 * iterator access. Every method returns or passes on the helper's result and keeps no state of its
 * own.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A stored procedure of a database, with its result and parameters data sets. Element type 67.
 */
public class MIRStoredProcedure extends MIROperation
{
    public MIRStoredProcedure()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRStoredProcedure(MIRStoredProcedure other)
    {
        super(other);
    }

    public MIRDataSet getResultDataSet()
    {
        // The cast to MIRDataSet holds because addResultDataSet accepts only MIRDataSet values for
        // this link constant.
        return (MIRDataSet)linkGet(MIRMetaModel.L_MIRStoredProcedure_ResultDataSet);
    }

    public boolean addResultDataSet(MIRDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRStoredProcedure_ResultDataSet, value);
    }

    public boolean removeResultDataSet()
    {
        // No argument is passed because this link is read as a single target, so the constant
        // alone identifies what to drop.
        return linkRemove(MIRMetaModel.L_MIRStoredProcedure_ResultDataSet);
    }

    public MIRDataSet getParametersDataSet()
    {
        return (MIRDataSet)linkGet(MIRMetaModel.L_MIRStoredProcedure_ParametersDataSet);
    }

    public boolean addParametersDataSet(MIRDataSet value)
    {
        return linkAdd(MIRMetaModel.L_MIRStoredProcedure_ParametersDataSet, value);
    }

    public boolean removeParametersDataSet()
    {
        return linkRemove(MIRMetaModel.L_MIRStoredProcedure_ParametersDataSet);
    }

    /**
     * Each source classifier call goes to the same link constant, so counts, sets and iterators
     * all see the same group.
     */
    public boolean addSourceClassifier(MIRClassifier value)
    {
        return linkAdd(MIRMetaModel.L_MIRStoredProcedure_SourceClassifier, value);
    }

    public boolean removeSourceClassifier(MIRClassifier value)
    {
        return linkRemove(MIRMetaModel.L_MIRStoredProcedure_SourceClassifier, value);
    }

    public boolean removeSourceClassifiers()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRStoredProcedure_SourceClassifier);
    }

    public boolean containsSourceClassifier(MIRClassifier value)
    {
        return linkContains(MIRMetaModel.L_MIRStoredProcedure_SourceClassifier, value);
    }

    public int getSourceClassifierCount()
    {
        return linkCount(MIRMetaModel.L_MIRStoredProcedure_SourceClassifier);
    }

    /**
     * The set is typed by the generic linkSet helper; its order is whatever ordering that helper's
     * SortedSet applies.
     */
    public SortedSet<MIRClassifier> getSourceClassifiers()
    {
        return linkSet(MIRMetaModel.L_MIRStoredProcedure_SourceClassifier);
    }

    public Iterator<MIRClassifier> getSourceClassifierIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRStoredProcedure_SourceClassifier);
    }

    /**
     * Destination classifiers use a separate link constant, so a classifier added here is not
     * counted or listed among the source classifiers.
     */
    public boolean addDestinationClassifier(MIRClassifier value)
    {
        return linkAdd(MIRMetaModel.L_MIRStoredProcedure_DestinationClassifier, value);
    }

    public boolean removeDestinationClassifier(MIRClassifier value)
    {
        return linkRemove(MIRMetaModel.L_MIRStoredProcedure_DestinationClassifier, value);
    }

    public boolean removeDestinationClassifiers()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRStoredProcedure_DestinationClassifier);
    }

    public boolean containsDestinationClassifier(MIRClassifier value)
    {
        return linkContains(MIRMetaModel.L_MIRStoredProcedure_DestinationClassifier, value);
    }

    public int getDestinationClassifierCount()
    {
        return linkCount(MIRMetaModel.L_MIRStoredProcedure_DestinationClassifier);
    }

    public SortedSet<MIRClassifier> getDestinationClassifiers()
    {
        return linkSet(MIRMetaModel.L_MIRStoredProcedure_DestinationClassifier);
    }

    public Iterator<MIRClassifier> getDestinationClassifierIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRStoredProcedure_DestinationClassifier);
    }
}
