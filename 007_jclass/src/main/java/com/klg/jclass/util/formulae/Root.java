/*
 * Takes the square root of a single operand, which may sit in either operand slot. evaluate picks
 * the filled slot and hands it to getResult. getResult first evaluates any operation or reference,
 * then either roots a value through doRoot or walks a list and recurses on each element, building
 * a new list of the same shape. Only scalars are accepted; vectors and matrices throw.
 */
package com.klg.jclass.util.formulae;

import java.util.Iterator;

/**
* Square root operation
*/
public class Root extends Operation {
    /** Constructor */
    public Root(Expression term1)
    {
        super(term1);
    }

    /** Constructor */
    public Root(Number term1)
    {
        super(term1);
    }

    /** Evaluate me */
    public Result evaluate()
    {
        if (leftOperand == null && rightOperand == null) {
            throw new IllegalArgumentException("Square root is not defined on zero operands");
        } else if (leftOperand != null && rightOperand != null) {
            throw new IllegalArgumentException("Square root is not a binary operator");
        } else if (leftOperand == null) {
            // At this point exactly one slot is filled, and a unary operand may be stored on
            // either side.
            return getResult(rightOperand);
        } else {
            return getResult(leftOperand);
        }
    }

    /** Helper method for evaluate */
    private Result getResult(Expression term1)
    {
        if (term1 instanceof Operation || term1 instanceof ExpressionReference) {
            term1 = term1.evaluate();
        }
        if (term1 instanceof MathValue) {
            return doRoot((MathValue)term1);
        } else if (term1 instanceof ExpressionList) {
            Iterator i = ((ExpressionList)term1).iterator();
            ExpressionList result = new MathExpressionList();

            while (i.hasNext()) {
                // Each element goes back through getResult, so a list of lists yields a list of
                // lists of roots.
                result.add(getResult((Expression)i.next()));
            }
            return result;
        } else {
            throw new IllegalArgumentException("Unrecognised math type to Square root");
        }
    }

    /** Compute the square root of an operand */
    private MathValue doRoot(MathValue term1)
    {
        if (term1 instanceof MathScalar) {
            Number root = rootSimple(((MathScalar)term1).realValue);
            return new MathScalar(root);
        } else {
            throw new IllegalArgumentException("Can't take the square root of a vector or matrix.");
        }
    }

    /** Compute the square root of a number, always as a Double */
    private Number rootSimple(Number t1)
    {
        Number result = null;

        // Math.sqrt works in double, so an Integer 9 becomes Double 3.0, and a negative input
        // yields NaN rather than an exception.
        result = new Double(Math.sqrt(t1.doubleValue()));
        return result;
    }
}
