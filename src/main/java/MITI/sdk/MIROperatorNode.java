/*
 * Gives an operator node three single links to expression nodes: left, right and condition. Each
 * is read by a casting getter, set by an add method and cleared by a remove method that takes no
 * argument. All of them go through MIRObject's link helpers, keyed by MIRMetaModel descriptors.
 */
package MITI.sdk;

/**
 * An operator of an expression, with its left and right operands and an optional condition. Element type 115.
 */
public class MIROperatorNode extends MIRExpressionNode
{
    public MIROperatorNode()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIROperatorNode(MIROperatorNode other)
    {
        super(other);
    }

    /**
     * Each side uses its own descriptor, so setting or clearing the left operand leaves the right
     * operand and condition links as they are.
     */
    public MIRExpressionNode getLeftExpressionNode()
    {
        return (MIRExpressionNode)linkGet(MIRMetaModel.L_MIROperatorNode_LeftExpressionNode);
    }

    public boolean addLeftExpressionNode(MIRExpressionNode value)
    {
        return linkAdd(MIRMetaModel.L_MIROperatorNode_LeftExpressionNode, value);
    }

    public boolean removeLeftExpressionNode()
    {
        return linkRemove(MIRMetaModel.L_MIROperatorNode_LeftExpressionNode);
    }

    public MIRExpressionNode getRightExpressionNode()
    {
        return (MIRExpressionNode)linkGet(MIRMetaModel.L_MIROperatorNode_RightExpressionNode);
    }

    public boolean addRightExpressionNode(MIRExpressionNode value)
    {
        return linkAdd(MIRMetaModel.L_MIROperatorNode_RightExpressionNode, value);
    }

    public boolean removeRightExpressionNode()
    {
        return linkRemove(MIRMetaModel.L_MIROperatorNode_RightExpressionNode);
    }

    /**
     * The condition link is kept apart from the operands; removeConditionExpressionNode clears
     * only the condition and leaves left and right untouched.
     */
    public MIRExpressionNode getConditionExpressionNode()
    {
        return (MIRExpressionNode)linkGet(MIRMetaModel.L_MIROperatorNode_ConditionExpressionNode);
    }

    public boolean addConditionExpressionNode(MIRExpressionNode value)
    {
        return linkAdd(MIRMetaModel.L_MIROperatorNode_ConditionExpressionNode, value);
    }

    public boolean removeConditionExpressionNode()
    {
        return linkRemove(MIRMetaModel.L_MIROperatorNode_ConditionExpressionNode);
    }
}
