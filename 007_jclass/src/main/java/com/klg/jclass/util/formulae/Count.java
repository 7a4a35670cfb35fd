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
		// Operations and references count as one element each without being evaluated, even if
		// they would produce a list.
		if ((operand instanceof MathValue) || 
			(operand instanceof ExpressionReference) ||
			(operand instanceof Operation)) {

			return 1;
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
