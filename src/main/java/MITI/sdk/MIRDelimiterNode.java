/*
 * Stores one node of an expression tree that carries a delimiter string. It has a many-valued link
 * to its item nodes, a single condition node, and a single link to a query node for which it acts
 * as feature delimiter. The items can be read as a sorted set, through an iterator, by name, or as
 * a list by position, and all these views read the one ExpressionNode key. Items and the condition
 * are both MIRExpressionNode values but sit under different keys.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

/**
 * A clause or list of an expression (SELECT, FROM, a parenthesized list...), holding its items by position, with an optional condition. Element type 107.
 */
public class MIRDelimiterNode extends MIRExpressionNode
{
    public MIRDelimiterNode()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRDelimiterNode(MIRDelimiterNode other)
    {
        super(other);
    }

    public String getDelimiter()
    {
        return getString(MIRMetaModel.A_MIRDelimiterNode_Delimiter);
    }

    public boolean setDelimiter(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRDelimiterNode_Delimiter, value);
    }

    public boolean addExpressionNode(MIRExpressionNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRDelimiterNode_ExpressionNode, value);
    }

    public boolean removeExpressionNode(MIRExpressionNode value)
    {
        return linkRemove(MIRMetaModel.L_MIRDelimiterNode_ExpressionNode, value);
    }

    public boolean removeExpressionNodes()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDelimiterNode_ExpressionNode);
    }

    public boolean containsExpressionNode(MIRExpressionNode value)
    {
        return linkContains(MIRMetaModel.L_MIRDelimiterNode_ExpressionNode, value);
    }

    public int getExpressionNodeCount()
    {
        return linkCount(MIRMetaModel.L_MIRDelimiterNode_ExpressionNode);
    }

    public SortedSet<MIRExpressionNode> getExpressionNodes()
    {
        return linkSet(MIRMetaModel.L_MIRDelimiterNode_ExpressionNode);
    }

    public Iterator<MIRExpressionNode> getExpressionNodeIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDelimiterNode_ExpressionNode);
    }

    /**
     * Returns a List from linkListByPosition instead of the SortedSet of getExpressionNodes, whose
     * order comes from its own comparator. When the order of clause items matters, such as the
     * columns of a SELECT list, read them here rather than from the set.
     */
    public List<MIRExpressionNode> getExpressionNodeByPosition()
    {
        return linkListByPosition(MIRMetaModel.L_MIRDelimiterNode_ExpressionNode);
    }

    /** The first ExpressionNode with the given name, or the first one for a null name. */
    public MIRExpressionNode getExpressionNode(String name)
    {
        // Scans the sorted set, not the positional list, so with duplicate names the match is the
        // first in set order and not necessarily the first item of the clause. A null name returns
        // the first element, and an empty set returns null.
        for (MIRExpressionNode value : getExpressionNodes())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public MIRExpressionNode getConditionExpressionNode()
    {
        return (MIRExpressionNode)linkGet(MIRMetaModel.L_MIRDelimiterNode_ConditionExpressionNode);
    }

    public boolean addConditionExpressionNode(MIRExpressionNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRDelimiterNode_ConditionExpressionNode, value);
    }

    public boolean removeConditionExpressionNode()
    {
        return linkRemove(MIRMetaModel.L_MIRDelimiterNode_ConditionExpressionNode);
    }

    public MIRQueryNode getFeatureDelimiterOfQueryNode()
    {
        return (MIRQueryNode)linkGet(MIRMetaModel.L_MIRDelimiterNode_FeatureDelimiterOfQueryNode);
    }

    public boolean addFeatureDelimiterOfQueryNode(MIRQueryNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRDelimiterNode_FeatureDelimiterOfQueryNode, value);
    }

    public boolean removeFeatureDelimiterOfQueryNode()
    {
        return linkRemove(MIRMetaModel.L_MIRDelimiterNode_FeatureDelimiterOfQueryNode);
    }
}
