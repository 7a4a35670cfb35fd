/*
 * Models a statement node of an expression tree with an int statement type attribute and four
 * links: one owning expression, one query node whose query statement it is, and two separate
 * many-valued links to expression nodes. One of those links holds the nodes the statement contains
 * and the other the nodes it references. The held nodes can be read as a sorted set, an iterator
 * or a list by position, while the referenced ones have only set, iterator and count access. Every
 * member passes a MIRMetaModel constant to the inherited attribute and link helpers.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

/**
 * A statement of an expression (SELECT, INSERT, a formula...: see MIRStatementNodeType), holding its clauses by position. Element type 134.
 */
public class MIRStatementNode extends MIRExpressionNode
{
    public MIRStatementNode()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRStatementNode(MIRStatementNode other)
    {
        super(other);
    }

    /**
     * The type is a plain int; setStatementType accepts any value, and nothing here checks it
     * against MIRStatementNodeType.
     */
    public int getStatementType()
    {
        return getInt(MIRMetaModel.A_MIRStatementNode_StatementType);
    }

    public boolean setStatementType(int value)
    {
        return putAttribute(MIRMetaModel.A_MIRStatementNode_StatementType, value);
    }

    public MIRExpression getExpression()
    {
        return (MIRExpression)linkGet(MIRMetaModel.L_MIRStatementNode_Expression);
    }

    public boolean addExpression(MIRExpression value)
    {
        return linkAdd(MIRMetaModel.L_MIRStatementNode_Expression, value);
    }

    public boolean removeExpression()
    {
        return linkRemove(MIRMetaModel.L_MIRStatementNode_Expression);
    }

    /**
     * Adds to the held-node link. The same node can also sit in the referenced-node link, which
     * uses its own constant and, within this class, is changed only by the Referenced members.
     */
    public boolean addExpressionNode(MIRExpressionNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRStatementNode_ExpressionNode, value);
    }

    public boolean removeExpressionNode(MIRExpressionNode value)
    {
        return linkRemove(MIRMetaModel.L_MIRStatementNode_ExpressionNode, value);
    }

    public boolean removeExpressionNodes()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRStatementNode_ExpressionNode);
    }

    public boolean containsExpressionNode(MIRExpressionNode value)
    {
        return linkContains(MIRMetaModel.L_MIRStatementNode_ExpressionNode, value);
    }

    public int getExpressionNodeCount()
    {
        return linkCount(MIRMetaModel.L_MIRStatementNode_ExpressionNode);
    }

    public SortedSet<MIRExpressionNode> getExpressionNodes()
    {
        return linkSet(MIRMetaModel.L_MIRStatementNode_ExpressionNode);
    }

    public Iterator<MIRExpressionNode> getExpressionNodeIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRStatementNode_ExpressionNode);
    }

    /**
     * Use this when clause order matters: it asks linkListByPosition for a List, whereas
     * getExpressionNodes returns a SortedSet in whatever order that set keeps.
     */
    public List<MIRExpressionNode> getExpressionNodeByPosition()
    {
        return linkListByPosition(MIRMetaModel.L_MIRStatementNode_ExpressionNode);
    }

    /** The first ExpressionNode with the given name, or the first one for a null name. */
    public MIRExpressionNode getExpressionNode(String name)
    {
        // Scans the held nodes only, never the referenced ones, and returns null when nothing
        // matches or no nodes are held.
        for (MIRExpressionNode value : getExpressionNodes())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public MIRQueryNode getQueryStatementOfQueryNode()
    {
        return (MIRQueryNode)linkGet(MIRMetaModel.L_MIRStatementNode_QueryStatementOfQueryNode);
    }

    public boolean addQueryStatementOfQueryNode(MIRQueryNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRStatementNode_QueryStatementOfQueryNode, value);
    }

    public boolean removeQueryStatementOfQueryNode()
    {
        return linkRemove(MIRMetaModel.L_MIRStatementNode_QueryStatementOfQueryNode);
    }

    /**
     * Referenced nodes have no name lookup or by-position list here, so callers needing either
     * must scan getReferencedExpressionNodes themselves.
     */
    public boolean addReferencedExpressionNode(MIRExpressionNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRStatementNode_ReferencedExpressionNode, value);
    }

    public boolean removeReferencedExpressionNode(MIRExpressionNode value)
    {
        return linkRemove(MIRMetaModel.L_MIRStatementNode_ReferencedExpressionNode, value);
    }

    public boolean removeReferencedExpressionNodes()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRStatementNode_ReferencedExpressionNode);
    }

    public boolean containsReferencedExpressionNode(MIRExpressionNode value)
    {
        return linkContains(MIRMetaModel.L_MIRStatementNode_ReferencedExpressionNode, value);
    }

    public int getReferencedExpressionNodeCount()
    {
        return linkCount(MIRMetaModel.L_MIRStatementNode_ReferencedExpressionNode);
    }

    public SortedSet<MIRExpressionNode> getReferencedExpressionNodes()
    {
        return linkSet(MIRMetaModel.L_MIRStatementNode_ReferencedExpressionNode);
    }

    public Iterator<MIRExpressionNode> getReferencedExpressionNodeIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRStatementNode_ReferencedExpressionNode);
    }
}
