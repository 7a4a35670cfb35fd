/*
 * Prints an expression tree in another dialect by overriding three print hooks of the base
 * converter. Operator names are translated through a case-insensitive table, for example AND to &&
 * and = to ==, a plain IF THEN ELSE becomes an IIF call, and calls to functions without a known
 * format get the "Custom." prefix.
 */
package MITI.expression.converter;

import MITI.sdk.MIRBranchingNode;
import MITI.sdk.MIRDelimiterNode;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIROperatorNode;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class MIRDataStageTalendConverter extends MIRExpressionConverter {	
	private static Map<String, String> operators = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
	static {
		operators.put(":", "+");
		operators.put("AND", "&&");
		operators.put("OR", "||");
		operators.put("=", "==");
		operators.put("<>", "!=");
		operators.put("NOT", "!");
	
		operators.put("Int", "Integer");
	}

	public MIRDataStageTalendConverter(int event, int mask) {
		super(event, mask);
	}

	@Override
	protected void printBranchingNode(MIRBranchingNode branchingNode) {
		if(isSimpleIfThenElse(branchingNode)) {	// printed as an IIF(condition, then, else) call
			// The IIF node takes the condition and the single expression inside each of the THEN
			// and ELSE delimiters; the casts rely on the checks in isSimpleIfThenElse.
			MIROperationNode ifOperationNode = new MIROperationNode();
			ifOperationNode.setName("IIF"); 
			ifOperationNode.addExpressionNode(branchingNode.getConditionExpressionNode());
			
			List<MIRExpressionNode> children = branchingNode.getExpressionNodeByPosition();
			ifOperationNode.addExpressionNode((MIRExpressionNode)((MIRDelimiterNode)children.get(0)).getExpressionNodeByPosition().get(0));
			ifOperationNode.addExpressionNode((MIRExpressionNode)((MIRDelimiterNode)children.get(1)).getExpressionNodeByPosition().get(0));

			// Printed through printOperationNode, so IIF too gets "Custom." if no format is known
			// for it with its argument count.
			printOperationNode(ifOperationNode);
		} else
			super.printBranchingNode(branchingNode);		
	}
	
	@Override
	protected void printOperationNode(MIROperationNode operationNode) {
		if(getFunctions().getFormat(operationNode.getName(), operationNode.getExpressionNodeCount()) == null) {	// functions without a known format are prefixed with "Custom."
			addText("Custom.");
		}
		
		super.printOperationNode(operationNode);

	}

	/**
	 * Either side may be absent, as for a unary NOT; the operator text is placed between the sides
	 * with no spacing added here.
	 */
	@Override
	protected void printOperatorNode(MIROperatorNode operatorNode) {
		if(operatorNode.getLeftExpressionNode() != null)
			printExpressionNode(operatorNode.getLeftExpressionNode());

		addText(getOperatorText(operatorNode));

		if(operatorNode.getRightExpressionNode() != null)
			printExpressionNode(operatorNode.getRightExpressionNode());
	}
	
	/**
	 * Lookup ignores case, so "and" gives && and "Int" gives Integer; names not in the table are
	 * printed unchanged.
	 */
	private String getOperatorText(MIROperatorNode operatorNode) {
		String operator = operatorNode.getName();
		String ret = operators.get(operator);
		if(ret != null)
			return ret;
		return operator;
	}

	/**
	 * True only for an IF with a condition and exactly two children, THEN followed by ELSE, both
	 * delimiter nodes holding one expression each.
	 */
	private boolean isSimpleIfThenElse(MIRBranchingNode node) {
		if(node.getName().equalsIgnoreCase("IF") && node.getConditionExpressionNode() != null) {
			List<MIRExpressionNode> children = node.getExpressionNodeByPosition();
			if(children.size() == 2) {
				MIRExpressionNode child0 = children.get(0);
				MIRExpressionNode child1 = children.get(1);
				// 107: delimiter node element type
				if(child0.getElementType() == 107 && child0.getName().equalsIgnoreCase("THEN") &&
						child1.getElementType() == 107 && child1.getName().equalsIgnoreCase("ELSE") &&
						((MIRDelimiterNode)child0).getExpressionNodeCount() == 1 && ((MIRDelimiterNode)child1).getExpressionNodeCount() == 1)
					return true;
			}
		}
		return false;
	}
}
