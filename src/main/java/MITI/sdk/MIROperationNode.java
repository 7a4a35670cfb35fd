/*
 * Represents a call node in an expression tree. It links the node to the elements it references
 * and to its expression nodes, which can be read as a sorted set or as a list by position. Both
 * links are many-valued and follow the same add, remove, remove-all, contains, count, set and
 * iterator pattern over MIRObject's link helpers.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

/**
 * A call of a function or procedure, holding its arguments by position. Element type 114.
 */
public class MIROperationNode extends MIRElementNode
{
    public MIROperationNode()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIROperationNode(MIROperationNode other)
    {
        super(other);
    }

    /**
     * ReferencedElement accepts any MIRElement, so targets of different element subclasses can
     * share this one link.
     */
    public boolean addReferencedElement(MIRElement value)
    {
        return linkAdd(MIRMetaModel.L_MIROperationNode_ReferencedElement, value);
    }

    public boolean removeReferencedElement(MIRElement value)
    {
        return linkRemove(MIRMetaModel.L_MIROperationNode_ReferencedElement, value);
    }

    public boolean removeReferencedElements()
    {
        return linkRemoveAll(MIRMetaModel.L_MIROperationNode_ReferencedElement);
    }

    public boolean containsReferencedElement(MIRElement value)
    {
        return linkContains(MIRMetaModel.L_MIROperationNode_ReferencedElement, value);
    }

    public int getReferencedElementCount()
    {
        return linkCount(MIRMetaModel.L_MIROperationNode_ReferencedElement);
    }

    public SortedSet<MIRElement> getReferencedElements()
    {
        return linkSet(MIRMetaModel.L_MIROperationNode_ReferencedElement);
    }

    public Iterator<MIRElement> getReferencedElementIterator()
    {
        return linkIterator(MIRMetaModel.L_MIROperationNode_ReferencedElement);
    }

    /**
     * Expression nodes go through linkAdd like any other link. Their order in
     * getExpressionNodeByPosition comes from MIRObject's link storage, not from these methods.
     */
    public boolean addExpressionNode(MIRExpressionNode value)
    {
        return linkAdd(MIRMetaModel.L_MIROperationNode_ExpressionNode, value);
    }

    public boolean removeExpressionNode(MIRExpressionNode value)
    {
        return linkRemove(MIRMetaModel.L_MIROperationNode_ExpressionNode, value);
    }

    public boolean removeExpressionNodes()
    {
        return linkRemoveAll(MIRMetaModel.L_MIROperationNode_ExpressionNode);
    }

    public boolean containsExpressionNode(MIRExpressionNode value)
    {
        return linkContains(MIRMetaModel.L_MIROperationNode_ExpressionNode, value);
    }

    public int getExpressionNodeCount()
    {
        return linkCount(MIRMetaModel.L_MIROperationNode_ExpressionNode);
    }

    public SortedSet<MIRExpressionNode> getExpressionNodes()
    {
        return linkSet(MIRMetaModel.L_MIROperationNode_ExpressionNode);
    }

    public Iterator<MIRExpressionNode> getExpressionNodeIterator()
    {
        return linkIterator(MIRMetaModel.L_MIROperationNode_ExpressionNode);
    }

    /**
     * Reads the same link as getExpressionNodes but through linkListByPosition. Use this one when
     * the order of the call's operands matters.
     */
    public List<MIRExpressionNode> getExpressionNodeByPosition()
    {
        return linkListByPosition(MIRMetaModel.L_MIROperationNode_ExpressionNode);
    }
}
