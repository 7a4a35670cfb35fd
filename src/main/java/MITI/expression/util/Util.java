/*
 * Holds one static test on expression trees: whether an expression is nothing but a single element
 * reference.
 */
package MITI.expression.util;

import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIRStatementNode;

import java.util.List;

/**
 * Helpers on expression trees.
 */
public final class Util
{
	private Util()
	{
	}

	/**
	 * True when a feature map expression is only a reference to one element: one statement holding
	 * one element node (a plain column), which adds nothing to the source feature of the map.
	 */
	public static boolean isSimpleFmExpression(MIRExpression expression)
	{
		// A null expression, or one with zero or several statements, is never simple.
		if (expression == null || expression.getStatementNodeCount() != 1)
			return false;
		MIRStatementNode statement = expression.getStatementNodeByPosition().get(0);
		if (statement.getExpressionNodeCount() != 1)
			return false;
		List<MIRExpressionNode> children = statement.getExpressionNodeByPosition();
		MIRExpressionNode child = children.get(0);
		// The lone node must be an element node and must have no next expression node chained
		// after it; a chain of nodes fails the test.
		return child.getElementType() == MIRElementType.ELEMENT_NODE && ((MIRElementNode)child).getNextExpressionNode() == null;
	}
}
