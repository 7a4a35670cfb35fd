/*
 * Truncates numbers toward zero as a one-operand Operation. evaluate checks that exactly one
 * operand is set and passes it to getResult. getResult first evaluates nested operations and
 * references, then truncates a single scalar, or works through an expression list element by
 * element into a new list. Vectors and matrices are refused with an IllegalArgumentException.
 */
package com.klg.jclass.util.formulae;

import java.util.Iterator;

public class Trunc extends Operation {

/**
 * @param expression An expression which returns a MathValue (or initializes into a MathValue)
 */
    public Trunc(Expression expression) {
        super(expression);
    }

/**
 * @param number Number object, which will be promoted to a MathScalar when evaluated
 */
    public Trunc(Number number) {
        super(number);
    }

/* MUST: be able to handle MathValue, MathVector, MathMatrix
 */
    public Result evaluate() {
        // Exactly one operand must be set, and it may be on either side.
        if (leftOperand == null && rightOperand == null)
            throw new IllegalArgumentException("Trunc is not defined " +
                                               "on zero operands");

        if (leftOperand != null && rightOperand != null)
            throw new IllegalArgumentException("Trunc is not a binary " +
                                               "operator");
        if (leftOperand == null)
            return getResult(rightOperand);
        else // rightOperand must be null
            return getResult(leftOperand);
    }

    private Result getResult(Expression operand) {
        // Operations and references are evaluated first, so the type checks below see their
        // resulting value; other expressions are used as they are.
        if ((operand instanceof Operation) ||
            (operand instanceof ExpressionReference)
           )
            operand = operand.evaluate();

        if (operand instanceof MathValue)
            return doTrunc((MathValue) operand);

        else if (operand instanceof ExpressionList) {
            // Each element is truncated by a recursive call, so nested lists keep their shape in
            // the returned list.
            Iterator i = ((ExpressionList) operand).iterator();
            ExpressionList list = new MathExpressionList();
            while (i.hasNext()) {
                list.add(getResult((Expression) i.next()));
            }

            return list;
        } else {
            throw new IllegalArgumentException("Unrecognised math type" +
                                               " to Trunc");
        }

    }

    private MathValue doTrunc(MathValue value) {
        if (value instanceof MathScalar) {
            Number number = truncSimple((((MathScalar) value).realValue));
            return new MathScalar(number);
        } else {
            throw new IllegalArgumentException("Can't perform Trunc on a " +
                                                "vector or matrix.");
        }
    }

    private Number truncSimple(Number number) {
        Number ret = null;
        // Integers are already whole and are copied as Integer.
        if (number instanceof Integer)
            ret = new Integer(number.intValue());
        // Doubles are truncated toward zero and stay Double: floor on the positive side and ceil
        // on the negative side, so 2.7 gives 2.0 and -2.7 gives -2.0.
        if (number instanceof Double) {
            double a = number.doubleValue();
            // round towards zero
            if (a >= 0)
                ret = new Double(Math.floor(a));
            else
                ret = new Double(Math.ceil(a));
        }
        return ret;
    }
}
