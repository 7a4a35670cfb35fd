package MITI.sdk;

/**
 * A constant of an expression. Element type 104.
 */
public class MIRConstantNode extends MIRExpressionNode
{
    /**
     * Declares no attributes or links of its own beyond MIRExpressionNode.
     */
    public MIRConstantNode()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRConstantNode(MIRConstantNode other)
    {
        super(other);
    }
}
