/*
 * Holds the parsed form of a map's operation as a link to statement nodes, plus one link to a
 * classifier map and one to a feature map. Each accessor forwards to an inherited link call keyed
 * by a MIRMetaModel constant, and the class declares no fields, so all of its state is kept
 * through the base class.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

/**
 * The parsed form of the operation of a map: a list of statement nodes, by position. Element type 100.
 */
public class MIRExpression extends MIRObject
{
    public MIRExpression()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRExpression(MIRExpression other)
    {
        super(other);
    }

    public MIRClassifierMap getClassifierMap()
    {
        // The cast assumes the object under this key is a MIRClassifierMap; an object of another
        // type there would raise ClassCastException at this line.
        return (MIRClassifierMap)linkGet(MIRMetaModel.L_MIRExpression_ClassifierMap);
    }

    public boolean addClassifierMap(MIRClassifierMap value)
    {
        return linkAdd(MIRMetaModel.L_MIRExpression_ClassifierMap, value);
    }

    public boolean removeClassifierMap()
    {
        // Takes no argument, matching the single-object getter; the statement-node link below
        // instead offers removal of one value or of all of them.
        return linkRemove(MIRMetaModel.L_MIRExpression_ClassifierMap);
    }

    public MIRFeatureMap getFeatureMap()
    {
        return (MIRFeatureMap)linkGet(MIRMetaModel.L_MIRExpression_FeatureMap);
    }

    public boolean addFeatureMap(MIRFeatureMap value)
    {
        return linkAdd(MIRMetaModel.L_MIRExpression_FeatureMap, value);
    }

    public boolean removeFeatureMap()
    {
        return linkRemove(MIRMetaModel.L_MIRExpression_FeatureMap);
    }

    public boolean addStatementNode(MIRStatementNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRExpression_StatementNode, value);
    }

    public boolean removeStatementNode(MIRStatementNode value)
    {
        return linkRemove(MIRMetaModel.L_MIRExpression_StatementNode, value);
    }

    public boolean removeStatementNodes()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRExpression_StatementNode);
    }

    public boolean containsStatementNode(MIRStatementNode value)
    {
        return linkContains(MIRMetaModel.L_MIRExpression_StatementNode, value);
    }

    public int getStatementNodeCount()
    {
        return linkCount(MIRMetaModel.L_MIRExpression_StatementNode);
    }

    public SortedSet<MIRStatementNode> getStatementNodes()
    {
        // Reads the same link key as the iterator and the by-position list below, so the three
        // views differ only in collection type and order.
        return linkSet(MIRMetaModel.L_MIRExpression_StatementNode);
    }

    public Iterator<MIRStatementNode> getStatementNodeIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRExpression_StatementNode);
    }

    public List<MIRStatementNode> getStatementNodeByPosition()
    {
        // Returns a List rather than the SortedSet above; use it where statement nodes must be
        // walked in their position order.
        return linkListByPosition(MIRMetaModel.L_MIRExpression_StatementNode);
    }
}
