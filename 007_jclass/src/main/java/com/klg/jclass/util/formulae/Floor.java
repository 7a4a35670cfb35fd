/*
 * Rounds a single operand down to the nearest whole number, applying it element by element when
 * the operand is a list. evaluate requires exactly one filled operand slot and passes it to
 * getResult. getResult evaluates nested operations and references, then sends a value to doFloor
 * or recurses into list elements. Only scalars reach floorSimple; vectors and matrices are
 * rejected.
 */
package com.klg.jclass.util.formulae;

import java.util.Iterator;

/**
 *  <p> Implementation of the Floor operation. </p>
 */
public class Floor extends Operation {

    public Floor(Expression operand) {
        super(operand);
    }

    public Floor(Number number) {
        super(number);
    }

    /**
     * Evaluate the operation.
     */
    public Result evaluate() {

        // The single operand may sit in either slot; none or both filled is rejected, otherwise
        // the filled one is used.
        if (leftOperand == null && rightOperand == null) {
            throw new IllegalArgumentException("Floor is not defined on zero operands");
        } else if (leftOperand != null && rightOperand != null) {
            throw new IllegalArgumentException("Floor is not a binary operator");
        } else if (leftOperand == null) {
            return getResult(rightOperand);
        } else {
            return getResult(leftOperand);
        }
    }

    private Result getResult(Expression operand) {
        
        // Operations and references are evaluated first so the type checks below apply to their
        // results.
        if ((operand instanceof Operation) || (operand instanceof ExpressionReference)) {
            operand = (Expression) operand.evaluate();
        }

        if (operand instanceof MathValue) {
            return doFloor((MathValue)operand);
        } else if (operand instanceof ExpressionList) {

            // Recursion per element keeps nested lists nested; results are collected in a fresh
            // MathExpressionList.
            Iterator keys = ((ExpressionList) operand).iterator();
            ExpressionList mel = new MathExpressionList();

            Object key;
            while (keys.hasNext()) {
                key = keys.next();
                mel.add(getResult((Expression)key));
            }
            return mel;

        } else {
            throw new IllegalArgumentException("Unrecognised math type to Floor");
        }
    }

    private MathValue doFloor(MathValue op) {
        // Only a MathScalar can be floored; a vector or matrix throws.
        if (op instanceof MathScalar) {
            Number result = floorSimple(((MathScalar) op).realValue);
            return new MathScalar(result);
        } else {
            throw new IllegalArgumentException("Can't take the Floor of a vector or matrix.");
        }
    }


    /**
     * An Integer is returned unchanged as a new Integer. A Double is passed through Math.floor and
     * stays a Double, e.g. -2.5 gives -3.0 and 2.9 gives 2.0. Any other Number type returns null.
     */
    private Number floorSimple(Number n) {
        Number result = null;       

        if (n instanceof Integer) {
            result = new Integer(n
                                .intValue());
        }        

        if (n instanceof Double) {
            result = new Double(Math.floor(((Double)n).doubleValue()));
        }
        
        return result;
    }
} // Floor
