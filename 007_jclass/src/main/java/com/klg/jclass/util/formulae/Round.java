/*
 * Rounds a single operand, stored in either operand slot, to a whole number. evaluate selects the
 * filled slot. getResult evaluates any operation or reference, then either rounds a value through
 * doRound or recurses through a list to build a new list of rounded elements. Only scalars are
 * rounded; vectors and matrices throw.
 */
package com.klg.jclass.util.formulae;

import java.util.Iterator;

/**
* Rounding operation
*/
public class Round extends Operation {
    /** Constructor */
    public Round(Expression term1)
    {
        super(term1);
    }

    /** Constructor */
    public Round(Number term1)
    {
        super(term1);
    }

    /** Evaluate me */
    public Result evaluate()
    {
        if (leftOperand == null && rightOperand == null) {
            throw new IllegalArgumentException("Round is not defined on zero operands");
        } else if (leftOperand != null && rightOperand != null) {
            throw new IllegalArgumentException("Round is not a binary operator");
        } else if (leftOperand == null) {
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
            return doRound((MathValue)term1);
        } else if (term1 instanceof ExpressionList) {
            Iterator i = ((ExpressionList)term1).iterator();
            ExpressionList result = new MathExpressionList();

            while (i.hasNext()) {
                // Each element is rounded on its own, so nested lists keep their nesting.
                result.add(getResult((Expression)i.next()));
            }
            return result;
        } else {
            throw new IllegalArgumentException("Unrecognised math type to Round");
        }
    }

    /** Round an operand */
    private MathValue doRound(MathValue term1)
    {
        if (term1 instanceof MathScalar) {
            Number round = roundSimple(((MathScalar)term1).realValue);
            return new MathScalar(round);
        } else {
            throw new IllegalArgumentException("Can't Round a vector or matrix.");
        }
    }

    /** Round a number; other than Integer and Double, null is returned */
    private Number roundSimple(Number t1)
    {
        Number result = null;

        // An Integer is already whole and is copied unchanged.
        if (t1 instanceof Integer)
            result = new Integer(t1.intValue());

        // The value is narrowed to float and passed to Math.round, which rounds halves upward: 2.5
        // gives 3.0 and -2.5 gives -2.0. The int result is boxed back as a Double, so the
        // operand's type is kept.
        if (t1 instanceof Double)
            result = new Double(java.lang.Math.round(t1.floatValue()));

        return result;
    }
}
