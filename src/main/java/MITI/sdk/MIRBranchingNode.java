/*
 * Expression node for a branch that holds its condition node on a single link and its branch nodes
 * on a multi-valued link. The branch nodes can be read as a sorted set, as an iterator or as a
 * list by position, and every method passes a MIRMetaModel link constant to the inherited link
 * helpers.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

/**
 * A branch of an expression (CASE, WHEN, IF), with its condition and its branches by position. Element type 103.
 */
public class MIRBranchingNode extends MIRExpressionNode
{
    public MIRBranchingNode()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRBranchingNode(MIRBranchingNode other)
    {
        super(other);
    }

    public boolean addExpressionNode(MIRExpressionNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRBranchingNode_ExpressionNode, value);
    }

    public boolean removeExpressionNode(MIRExpressionNode value)
    {
        return linkRemove(MIRMetaModel.L_MIRBranchingNode_ExpressionNode, value);
    }

    public boolean removeExpressionNodes()
    {
        // Removes all branch nodes; the condition node is on another link constant and is not
        // passed here.
        return linkRemoveAll(MIRMetaModel.L_MIRBranchingNode_ExpressionNode);
    }

    public boolean containsExpressionNode(MIRExpressionNode value)
    {
        return linkContains(MIRMetaModel.L_MIRBranchingNode_ExpressionNode, value);
    }

    public int getExpressionNodeCount()
    {
        return linkCount(MIRMetaModel.L_MIRBranchingNode_ExpressionNode);
    }

    public SortedSet<MIRExpressionNode> getExpressionNodes()
    {
        // A SortedSet from linkSet, whose order is set by that helper, so it is not the way to
        // read the branches by position.
        return linkSet(MIRMetaModel.L_MIRBranchingNode_ExpressionNode);
    }

    public Iterator<MIRExpressionNode> getExpressionNodeIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRBranchingNode_ExpressionNode);
    }

    public List<MIRExpressionNode> getExpressionNodeByPosition()
    {
        // Returns a List from linkListByPosition, so this is the getter for reading branch nodes
        // in position order, as opposed to the SortedSet of getExpressionNodes.
        return linkListByPosition(MIRMetaModel.L_MIRBranchingNode_ExpressionNode);
    }

    public MIRExpressionNode getConditionExpressionNode()
    {
        // The condition has its own link constant, separate from the branch node link, and is read
        // and changed only through these three methods.
        return (MIRExpressionNode)linkGet(MIRMetaModel.L_MIRBranchingNode_ConditionExpressionNode);
    }

    public boolean addConditionExpressionNode(MIRExpressionNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRBranchingNode_ConditionExpressionNode, value);
    }

    public boolean removeConditionExpressionNode()
    {
        return linkRemove(MIRMetaModel.L_MIRBranchingNode_ConditionExpressionNode);
    }
}
