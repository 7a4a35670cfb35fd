/*
 * Collects every scalar reachable from one or two operands into one flat list and sorts it with
 * RealComparator. addElements walks the operand tree recursively: values are added as they are,
 * operations and references are evaluated first, and lists are descended into at any depth. The
 * left operand's elements are gathered before the right's, and the result is always a new
 * MathExpressionList.
 */
package com.klg.jclass.util.formulae;

import java.util.Collections;
import java.util.Iterator;

/**
* Sort list operation.
*/
public class Sort extends Operation {
    /** Constructor */
    public Sort(Expression term1)
    {
        super(term1);
    }

    /** Constructor */
    public Sort(Expression term1, Expression term2)
    {
        super(term1, term2);
    }

    /** Evaluate me */
    public Result evaluate()
    {
        if (leftOperand == null && rightOperand == null) {
            throw new IllegalArgumentException("Sort is not defined on zero operands");
        }
        MathExpressionList result = new MathExpressionList();

        // Gather up all elements of the operand tree
        if (leftOperand != null)
            addElements(result, leftOperand);
        if (rightOperand != null)
            addElements(result, rightOperand);

        // Sort
        Collections.sort(result, new RealComparator());

        return result;
    }

    /**
     * Operations and references contribute their evaluated result; a list result is flattened
     * into its elements.
     */
    private void addElements(ExpressionList result, Expression term1)
    {
        if (term1 instanceof MathValue) {
            result.add(term1);
        } else if (term1 instanceof Operation || term1 instanceof ExpressionReference) {
            Result r = term1.evaluate();
            if (r instanceof ExpressionList) {
                // A list result is fed back through addElements, so its members are flattened
                // rather than added as one nested list; for example a result of [3, [1, 2]]
                // contributes 3, 1 and 2.
                addElements(result, (Expression)r);
            } else {
                result.add(r);
            }
        } else if (term1 instanceof ExpressionList) {
            Iterator i = ((ExpressionList)term1).iterator();
            while (i.hasNext()) {
                addElements(result, (Expression)i.next());
            }
        } else {
            throw new IllegalArgumentException("Sort:  Unrecognised math type in ExpressionList");
        }
    }
}
