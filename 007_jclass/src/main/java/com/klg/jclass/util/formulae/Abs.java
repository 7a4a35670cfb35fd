/*
 * Computes the absolute value of a single operand, applying it element by element when the operand
 * is a list. evaluate accepts exactly one filled operand slot and passes it to getResult.
 * getResult first evaluates nested operations and references, then sends a value to doAbs or
 * recurses into each list element. Only scalars reach absSimple; vectors and matrices are
 * rejected.
 */
package com.klg.jclass.util.formulae;

import java.util.Iterator;

/**
 *  <p> Implementation of the Absolute value operation. </p>
 */
public class Abs extends Operation {

     public Abs(Expression operand) {
        super(operand);
    }

    public Abs(Number number) {
        super(number);
    }

    /**
     * Evaluate the operation.
     */
    public Result evaluate() {

        // Either slot may hold the single operand, so both empty and both filled are rejected, and
        // whichever one is set is used.
        if (leftOperand == null && rightOperand == null) {
            throw new IllegalArgumentException("Absolute value is not defined on zero operands");
        } else if (leftOperand != null && rightOperand != null) {
            throw new IllegalArgumentException("Absolute value is not a binary operator");
        } else if (leftOperand == null) {
            return getResult(rightOperand);
        } else {
            return getResult(leftOperand);
        }
    }

    private Result getResult(Expression operand) {
        
        // Operations and references are evaluated first so the type tests below see their actual
        // result rather than the wrapper.
        if ((operand instanceof Operation) || (operand instanceof ExpressionReference)) {
            operand = (Expression) operand.evaluate();
        }

        if (operand instanceof MathValue) {
            return doAbs((MathValue)operand);
        } else if (operand instanceof ExpressionList) {

            // Each list element goes back through getResult, so nested lists keep their shape;
            // results are collected in a new MathExpressionList.
            Iterator keys = ((ExpressionList) operand).iterator();
            ExpressionList mel = new MathExpressionList();

            Object key;
            while (keys.hasNext()) {
                key = keys.next();
                mel.add(getResult((Expression)key));
            }
            return mel;

        } else {
            throw new IllegalArgumentException("Unrecognised math type to Absolute value");
        }
    }

    private MathValue doAbs(MathValue op) {
        // Only MathScalar is handled; a vector or matrix ends in an exception here.
        if (op instanceof MathScalar) {
            Number result = absSimple(((MathScalar) op).realValue);
            return new MathScalar(result);
        } else {
            throw new IllegalArgumentException("Can't compute the absolute value of a vector or matrix.");
        }
    }


    /**
     * The number type is kept, Integer to Integer and Double to Double, e.g. -3 gives 3 and -2.5
     * gives 2.5. Any other Number type leaves result null. Math.abs(Integer.MIN_VALUE) returns
     * Integer.MIN_VALUE.
     */
    private Number absSimple(Number op) {
        Number result = null;       

        if (op instanceof Integer) {
            result = new Integer(Math.abs(((Integer)op).intValue()));
        }        

        if (op instanceof Double) {
            result = new Double(Math.abs(((Double)op).doubleValue()));
        }

        return result;
    }
} // Abs
