package com.klg.jclass.util.formulae;

import java.util.Iterator;

/**
 *  <p> Implementation of the Count operation. </p>
 *
 *
 * 	Count the number of objects in an ExpressionList.
 */
public class Count extends Operation {


    /**
     * Operand type is: MathExpessionList
     *
     * This can be 1 or 2 ExpressionLists
     */

    public Count(Expression operand) {
        super(operand);
    }

    public Count(Expression x, Expression y) {
        super(x, y);
    }

    /**
     * Do the count.
     */
    public Result evaluate() {

		int count = 0;

		// Either operand may be null; a null side adds nothing, so Count with no operands returns
		// 0.
		if (leftOperand != null) {
			count += countOperands(leftOperand);
        }

		if (rightOperand != null) {
			count += countOperands(rightOperand);
        }

        return new MathScalar(new Integer(count));
	}

	private int countOperands(Expression operand) {
		// Operations and references count the elements of their evaluated result, so a list
		// result counts each of its elements.
		if (operand instanceof MathValue) {

			return 1;
		} else if ((operand instanceof ExpressionReference) ||
			(operand instanceof Operation)) {

			return countOperands(operand.evaluate());
		} else if (operand instanceof ExpressionList) {

			int count = 0;
			Iterator keys = ((ExpressionList) operand).iterator();

    		Object key;
    		while (keys.hasNext()) {
        		key = keys.next();
        		count += countOperands((Expression)key);
    		}
    		return count;

		} else {
			throw new IllegalArgumentException("Unrecognized operand type to Count");
		}
	}	

} // Count
