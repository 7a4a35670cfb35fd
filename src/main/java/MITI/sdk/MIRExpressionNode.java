/*
 * Stores the attributes of one node of a parsed expression (original text, data type, sibling
 * position, block flag) and links it to sibling nodes, to operator, delimiter and branching nodes
 * in plain and condition roles, and to statement, operation and predicate nodes. Each getter and
 * setter pair shares one A_ key and reads or writes it through typed calls such as getString,
 * getShort or getBoolean. Every link is single-valued, with get, add and a no-argument remove,
 * except ReferencedByStatementNode, which has add, remove, remove-all, contains, count, set and
 * iterator calls. Being abstract, it is created only through subclasses.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A node of an expression tree: its original text, data type and position among its siblings. Element type 113.
 */
public abstract class MIRExpressionNode extends MIRElement
{
    /**
     * Protected, like the copy constructor, so only subclasses and classes in MITI.sdk can call
     * it.
     */
    protected MIRExpressionNode()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    protected MIRExpressionNode(MIRExpressionNode other)
    {
        super(other);
    }

    public String getOriginalText()
    {
        return getString(MIRMetaModel.A_MIRExpressionNode_OriginalText);
    }

    public boolean setOriginalText(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRExpressionNode_OriginalText, value);
    }

    public String getDataType()
    {
        return getString(MIRMetaModel.A_MIRExpressionNode_DataType);
    }

    public boolean setDataType(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRExpressionNode_DataType, value);
    }

    public short getPosition()
    {
        return getShort(MIRMetaModel.A_MIRExpressionNode_Position);
    }

    /**
     * Position is a short: a caller holding an int must cast, and (short)40000 wraps to -25536, so
     * positions above 32767 cannot be stored intact.
     */
    public boolean setPosition(short value)
    {
        return putAttribute(MIRMetaModel.A_MIRExpressionNode_Position, value);
    }

    public boolean getBlock()
    {
        return getBoolean(MIRMetaModel.A_MIRExpressionNode_Block);
    }

    public boolean setBlock(boolean value)
    {
        return putAttribute(MIRMetaModel.A_MIRExpressionNode_Block, value);
    }

    /**
     * Next and previous use separate keys, so keeping the two directions of a sibling chain
     * consistent rests on the caller or on what linkAdd does with each key.
     */
    public MIRExpressionNode getNextExpressionNode()
    {
        return (MIRExpressionNode)linkGet(MIRMetaModel.L_MIRExpressionNode_NextExpressionNode);
    }

    public boolean addNextExpressionNode(MIRExpressionNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRExpressionNode_NextExpressionNode, value);
    }

    public boolean removeNextExpressionNode()
    {
        return linkRemove(MIRMetaModel.L_MIRExpressionNode_NextExpressionNode);
    }

    public MIRExpressionNode getPreviousExpressionNode()
    {
        return (MIRExpressionNode)linkGet(MIRMetaModel.L_MIRExpressionNode_PreviousExpressionNode);
    }

    public boolean addPreviousExpressionNode(MIRExpressionNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRExpressionNode_PreviousExpressionNode, value);
    }

    public boolean removePreviousExpressionNode()
    {
        return linkRemove(MIRMetaModel.L_MIRExpressionNode_PreviousExpressionNode);
    }

    public MIROperatorNode getLeftOfOperatorNode()
    {
        // Left, right and condition roles toward an operator node use separate keys and getters;
        // code that needs the operator whatever the role must check all three.
        return (MIROperatorNode)linkGet(MIRMetaModel.L_MIRExpressionNode_LeftOfOperatorNode);
    }

    public boolean addLeftOfOperatorNode(MIROperatorNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRExpressionNode_LeftOfOperatorNode, value);
    }

    public boolean removeLeftOfOperatorNode()
    {
        return linkRemove(MIRMetaModel.L_MIRExpressionNode_LeftOfOperatorNode);
    }

    public MIROperatorNode getRightOfOperatorNode()
    {
        return (MIROperatorNode)linkGet(MIRMetaModel.L_MIRExpressionNode_RightOfOperatorNode);
    }

    public boolean addRightOfOperatorNode(MIROperatorNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRExpressionNode_RightOfOperatorNode, value);
    }

    public boolean removeRightOfOperatorNode()
    {
        return linkRemove(MIRMetaModel.L_MIRExpressionNode_RightOfOperatorNode);
    }

    public MIROperatorNode getConditionOfOperatorNode()
    {
        return (MIROperatorNode)linkGet(MIRMetaModel.L_MIRExpressionNode_ConditionOfOperatorNode);
    }

    public boolean addConditionOfOperatorNode(MIROperatorNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRExpressionNode_ConditionOfOperatorNode, value);
    }

    public boolean removeConditionOfOperatorNode()
    {
        return linkRemove(MIRMetaModel.L_MIRExpressionNode_ConditionOfOperatorNode);
    }

    public MIRStatementNode getStatementNode()
    {
        // Distinct from the ReferencedByStatementNode link below: this key is read as one object
        // through linkGet, that one as a collection with per-value calls.
        return (MIRStatementNode)linkGet(MIRMetaModel.L_MIRExpressionNode_StatementNode);
    }

    public boolean addStatementNode(MIRStatementNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRExpressionNode_StatementNode, value);
    }

    public boolean removeStatementNode()
    {
        return linkRemove(MIRMetaModel.L_MIRExpressionNode_StatementNode);
    }

    public MIRDelimiterNode getDelimiterNode()
    {
        return (MIRDelimiterNode)linkGet(MIRMetaModel.L_MIRExpressionNode_DelimiterNode);
    }

    public boolean addDelimiterNode(MIRDelimiterNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRExpressionNode_DelimiterNode, value);
    }

    public boolean removeDelimiterNode()
    {
        return linkRemove(MIRMetaModel.L_MIRExpressionNode_DelimiterNode);
    }

    /**
     * The condition role toward a delimiter node has its own key apart from DelimiterNode, and
     * branching nodes below follow the same split, so both getters must be checked to find any
     * such link.
     */
    public MIRDelimiterNode getConditionOfDelimiterNode()
    {
        return (MIRDelimiterNode)linkGet(MIRMetaModel.L_MIRExpressionNode_ConditionOfDelimiterNode);
    }

    public boolean addConditionOfDelimiterNode(MIRDelimiterNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRExpressionNode_ConditionOfDelimiterNode, value);
    }

    public boolean removeConditionOfDelimiterNode()
    {
        return linkRemove(MIRMetaModel.L_MIRExpressionNode_ConditionOfDelimiterNode);
    }

    public MIRBranchingNode getBranchingNode()
    {
        return (MIRBranchingNode)linkGet(MIRMetaModel.L_MIRExpressionNode_BranchingNode);
    }

    public boolean addBranchingNode(MIRBranchingNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRExpressionNode_BranchingNode, value);
    }

    public boolean removeBranchingNode()
    {
        return linkRemove(MIRMetaModel.L_MIRExpressionNode_BranchingNode);
    }

    public MIRBranchingNode getConditionOfBranchingNode()
    {
        return (MIRBranchingNode)linkGet(MIRMetaModel.L_MIRExpressionNode_ConditionOfBranchingNode);
    }

    public boolean addConditionOfBranchingNode(MIRBranchingNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRExpressionNode_ConditionOfBranchingNode, value);
    }

    public boolean removeConditionOfBranchingNode()
    {
        return linkRemove(MIRMetaModel.L_MIRExpressionNode_ConditionOfBranchingNode);
    }

    public MIROperationNode getOperationNode()
    {
        return (MIROperationNode)linkGet(MIRMetaModel.L_MIRExpressionNode_OperationNode);
    }

    public boolean addOperationNode(MIROperationNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRExpressionNode_OperationNode, value);
    }

    public boolean removeOperationNode()
    {
        return linkRemove(MIRMetaModel.L_MIRExpressionNode_OperationNode);
    }

    public MIRPredicateNode getPredicateNode()
    {
        return (MIRPredicateNode)linkGet(MIRMetaModel.L_MIRExpressionNode_PredicateNode);
    }

    public boolean addPredicateNode(MIRPredicateNode value)
    {
        return linkAdd(MIRMetaModel.L_MIRExpressionNode_PredicateNode, value);
    }

    public boolean removePredicateNode()
    {
        return linkRemove(MIRMetaModel.L_MIRExpressionNode_PredicateNode);
    }

    public boolean addReferencedByStatementNode(MIRStatementNode value)
    {
        // Takes the statement node to add, and the boolean from linkAdd is returned unchanged.
        return linkAdd(MIRMetaModel.L_MIRExpressionNode_ReferencedByStatementNode, value);
    }

    public boolean removeReferencedByStatementNode(MIRStatementNode value)
    {
        return linkRemove(MIRMetaModel.L_MIRExpressionNode_ReferencedByStatementNode, value);
    }

    public boolean removeReferencedByStatementNodes()
    {
        // Drops every statement node on this key in one call instead of looping over
        // removeReferencedByStatementNode.
        return linkRemoveAll(MIRMetaModel.L_MIRExpressionNode_ReferencedByStatementNode);
    }

    public boolean containsReferencedByStatementNode(MIRStatementNode value)
    {
        return linkContains(MIRMetaModel.L_MIRExpressionNode_ReferencedByStatementNode, value);
    }

    public int getReferencedByStatementNodeCount()
    {
        return linkCount(MIRMetaModel.L_MIRExpressionNode_ReferencedByStatementNode);
    }

    public SortedSet<MIRStatementNode> getReferencedByStatementNodes()
    {
        return linkSet(MIRMetaModel.L_MIRExpressionNode_ReferencedByStatementNode);
    }

    public Iterator<MIRStatementNode> getReferencedByStatementNodeIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRExpressionNode_ReferencedByStatementNode);
    }

    /** The first ReferencedByStatementNode in creation order, or null. */
    public MIRStatementNode getReferencedByStatementNode()
    {
        // Same key as the collection getters above, but read through the single-object linkGet
        // used by the one-valued links.
        return (MIRStatementNode)linkGet(MIRMetaModel.L_MIRExpressionNode_ReferencedByStatementNode);
    }
}
