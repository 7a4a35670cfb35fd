/*
 * Walks an MIR expression tree depth first, doing no work of its own, so subclasses can override
 * the per-kind hooks to collect or rewrite nodes. traverseExpression starts from the expression's
 * statement nodes in position order. traverseExpressionNode picks a hook by element-type code, and
 * each hook feeds the node's children back into traverseExpressionNode, so overriding that
 * dispatcher intercepts every visit. The class keeps no state, so a node reachable along two paths
 * is visited once per path.
 */
package MITI.expression.traversal;

import MITI.sdk.MIRBranchingNode;
import MITI.sdk.MIRConstantNode;
import MITI.sdk.MIRDelimiterNode;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIROperatorNode;
import MITI.sdk.MIRPredicateNode;
import MITI.sdk.MIRQueryNode;
import MITI.sdk.MIRStatementNode;

import java.util.List;

public class ExpressionTraversal {

    protected void traverseExpression(final MIRExpression expression) {
        // The double cast is unchecked; each element is cast to MIRStatementNode only as the loop
        // takes it, so an entry of another type would throw ClassCastException at that point.
        for (final MIRStatementNode expressionNode : (List<MIRStatementNode>) (List) expression.getStatementNodeByPosition()) {
            traverseExpressionNode(expressionNode);
        }
    }

    protected void traverseExpressionNode(final MIRExpressionNode expressionNode) {
        // Lets the hooks pass absent children, such as a missing condition or right operand,
        // without checking them first.
        if (expressionNode == null) {
            return;
        }

        // Dispatch on the MIR element type of the node
        switch (expressionNode.getElementType()) {
            // Codes not listed here match no case, so such nodes and their whole subtrees are
            // skipped silently; each cast assumes the code agrees with the node's class.
            case 103:
                traverseBranchingNode((MIRBranchingNode) expressionNode);
                break;
            case 104:
                traverseConstantNode((MIRConstantNode) expressionNode);
                break;
            case 107:
                traverseDelimiterNode((MIRDelimiterNode) expressionNode);
                break;
            case 111:
                traverseElementNode((MIRElementNode) expressionNode);
                break;
            case 114:
                traverseOperationNode((MIROperationNode) expressionNode);
                break;
            case 115:
                traverseOperatorNode((MIROperatorNode) expressionNode);
                break;
            case 118:
                traversePredicateNode((MIRPredicateNode) expressionNode);
                break;
            case 134:
                traverseStatementNode((MIRStatementNode) expressionNode);
                break;
            case 339:
                traverseQueryNode((MIRQueryNode) expressionNode);
                break;
        }

    }

    protected void traverseBranchingNode(final MIRBranchingNode node) {
        // The condition is visited before the branch bodies, the reverse of the delimiter node's
        // order, where the condition comes last.
        traverseExpressionNode(node.getConditionExpressionNode());

        for (final MIRExpressionNode expressionNode : (List<MIRExpressionNode>) (List) node.getExpressionNodeByPosition()) {
            traverseExpressionNode(expressionNode);
        }
    }

    /**
     * Leaf: no children are followed; overrides add the per-leaf work.
     */
    protected void traverseConstantNode(final MIRConstantNode node) {
        // NOP
    }

    protected void traverseDelimiterNode(final MIRDelimiterNode node) {
        for (final MIRExpressionNode expressionNode : (List<MIRExpressionNode>) (List) node.getExpressionNodeByPosition()) {
            traverseExpressionNode(expressionNode);
        }
        traverseExpressionNode(node.getConditionExpressionNode());
    }

    protected void traverseElementNode(final MIRElementNode node) {
        // NOP
    }

    protected void traverseOperationNode(final MIROperationNode node) {
        for (final MIRExpressionNode expressionNode : (List<MIRExpressionNode>) (List) node.getExpressionNodeByPosition()) {
            traverseExpressionNode(expressionNode);
        }
    }

    protected void traverseOperatorNode(final MIROperatorNode node) {
        // Operands go left, right, then condition, so a subclass gathering results in visit order
        // sees them in that order.
        traverseExpressionNode(node.getLeftExpressionNode());
        traverseExpressionNode(node.getRightExpressionNode());
        traverseExpressionNode(node.getConditionExpressionNode());
    }

    protected void traversePredicateNode(final MIRPredicateNode node) {
        traverseExpressionNode(node.getExpressionNode());
    }

    protected void traverseQueryNode(final MIRQueryNode node) {
        // The order is classifier element, feature delimiter, then query statement body; any of
        // them may be null because the dispatcher returns early on null.
        traverseExpressionNode(node.getClassifierElementNode());
        traverseExpressionNode(node.getFeatureDelimiterNode());
        traverseExpressionNode(node.getQueryStatementNode());
    }

    protected void traverseStatementNode(final MIRStatementNode node) {
        for (final MIRExpressionNode expressionNode : (List<MIRExpressionNode>) (List) node.getExpressionNodeByPosition()) {
            traverseExpressionNode(expressionNode);
        }
    }

}
