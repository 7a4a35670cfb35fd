package com.ralnoro.storage.simplesqlmodel;

import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base class for all operator implementations. The common behaviour implemented here is to expand all operands while building
 * the operator's value.
 */
public abstract class BaseOperator extends AbstractPersistence implements OperatorInterface {
	/**
	 * Flattens multi-value operands into their variable operands, recursing through nesting. Other
	 * operands keep their order, and the input list is not changed.
	 */
	protected List expandOperands(List operands, Map context) {
		// The list can grow past its initial capacity when operands expand.
		ArrayList expandedOperands = new ArrayList(operands.size());
		int n = operands.size();
		for (int i = 0; i < n; i++) {
			OperandInterface operand = (OperandInterface) operands.get(i);
			if (operand instanceof MultiValueOperandInterface) {
				MultiValueOperandInterface multiValueOperand = (MultiValueOperandInterface) operand;
				List values = multiValueOperand.getVariableOperands(context);
				List expandedValues = expandOperands(values, context);
				expandedOperands.addAll(expandedValues);
			} else {
				expandedOperands.add(operand);
			}
		}
		return expandedOperands;
	}

	/**
	 * The operands with each multi-value operand replaced, recursively, by the operands it
	 * stands for in the context.
	 */
	public static List expandOperandsInList(List operands, Map context) {
		List expandedOperands = new ArrayList(operands.size());
		for (int i = 0, n = operands.size(); i < n; i++) {
			Object operand = operands.get(i);
			if (operand instanceof MultiValueOperandInterface) {
				expandedOperands.addAll(expandOperandsInList(((MultiValueOperandInterface) operand).getVariableOperands(context), context));
			} else {
				expandedOperands.add(operand);
			}
		}
		return expandedOperands;
	}
}
