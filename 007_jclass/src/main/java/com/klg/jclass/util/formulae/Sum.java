/*
 * Adds one or two operands, first reducing each operand to a single total. evaluateOperand returns
 * values as they are, evaluates operations and references, and folds a list into one value by
 * adding its elements left to right with doSum. With one operand that total is the result; with
 * two, the two totals are added. doSum accepts scalar, vector and matrix pairs of matching shape,
 * and sumSimple does the number arithmetic.
 */
package com.klg.jclass.util.formulae;

import java.util.Iterator;

/**
* Sum operation.  This accepts a variable number of arguments, anything from
* (x), (x,y), to (x,y[,...][list[,list[,list...]]])
*/
public class Sum extends Operation {
    /** Constructor */
    public Sum(Expression term)
    {
        super(term);
    }

    /** Constructor */
    public Sum(Expression term1, Expression term2)
    {
        super(term1, term2);
    }

    /** Constructor */
    public Sum(Expression term1, Number term2)
    {
        super(term1, term2);
    }

    /** Constructor */
    public Sum(Number term1, Expression term2)
    {
        super(term1, term2);
    }

    /** Constructor */
    public Sum(Number term1, Number term2)
    {
        super(term1, term2);
    }

    /** Evaluate me */
    public Result evaluate()
    {
        if (leftOperand == null && rightOperand == null) {
            throw new IllegalArgumentException("Sum is not defined on zero operands");
        }
        MathValue x = null;
        MathValue y = null;
        if (leftOperand != null) {
            x = evaluateOperand(leftOperand);
        }
        if (rightOperand != null) {
            y = evaluateOperand(rightOperand);
        }
        // With a single operand, its own total is the result
        if (leftOperand == null) {
            return y;
        } else if (rightOperand == null) {
            return x;
        } else {
            // Lists are totalled rather than paired element by element as in Subtract: Sum([1, 2],
            // [3, 4]) gives 3 + 7 = 10, and Sum([1, 2], 3) gives 6.
            return doSum(x, y);
        }
    }

    private MathValue evaluateOperand(Expression term)
    {
        if (term instanceof MathValue) {
            return (MathValue)term;
        } else if (term instanceof Operation || term instanceof ExpressionReference) {
            return evaluateOperand(term.evaluate());
        } else if (term instanceof ExpressionList) {
            // The first element seeds the running total, so an empty list returns null. As a lone
            // operand that null becomes the result; beside another operand it makes doSum throw
            // OperandMismatchException.
            MathValue result = null;
            Iterator i = ((ExpressionList)term).iterator();
            while (i.hasNext()) {
                MathValue temp = evaluateOperand((Expression)i.next());
                // Nested lists are totalled recursively, so [1, [2, 3]] reduces to 6.
                result = (result == null) ? temp : doSum(result, temp);
            }
            return result;
        } else {
            throw new IllegalArgumentException("Unrecognized operand type to Sum");
        }
    }

    /** Compute a sum of two operands */
    private MathValue doSum(MathValue x, MathValue y)
    {
        if (x instanceof MathScalar && y instanceof MathScalar) {
            MathScalar t1 = (MathScalar)x;
            MathScalar t2 = (MathScalar)y;
            Number temp = sumSimple(t1.realValue, t2.realValue);
            return new MathScalar(temp);
        } else if (x instanceof MathVector && y instanceof MathVector) {
            MathVector t1 = (MathVector)x;
            MathVector t2 = (MathVector)y;

            if (t1.size == t2.size) {
                Number[] temp = new Number[t1.size];
                for (int i = 0; i < t1.size; i++) {
                    temp[i] = sumSimple(t1.realValues[i], t2.realValues[i]);
                }
                return new MathVector(temp);
            } else {
                throw new OperandMismatchException("Cannot add mixed data sizes");
            }
        } else if (x instanceof MathMatrix && y instanceof MathMatrix) {
            MathMatrix t1 = (MathMatrix)x;
            MathMatrix t2 = (MathMatrix)y;

            if (t1.rows == t2.rows && t1.columns == t2.columns) {
                Number[][] temp = new Number[t1.rows][t1.columns];
                for (int i = 0; i < t1.rows; i++) {
                    for (int j = 0; j < t1.columns; j++) {
                        temp[i][j] = sumSimple(t1.realValues[i][j], t2.realValues[i][j]);
                    }
                }
                return new MathMatrix(temp);
            } else {
                throw new OperandMismatchException("Cannot add mixed data sizes");
            }
        } else {
            // Mixed shapes end here, such as a scalar plus a vector, as does a null total from an
            // empty list.
            throw new OperandMismatchException("Cannot add mixed data sizes");
        }
    }

    private Number sumSimple(Number t1, Number t2)
    {
        // A Double on either side makes the sum a Double, as in 2 + 0.5 = 2.5. Otherwise both
        // sides are read with intValue, so int overflow wraps and fractions of other types are
        // dropped.
        if ((t1 instanceof Double) || (t2 instanceof Double)) {
            return new Double(t1.doubleValue() + t2.doubleValue());
        } else {
            return new Integer(t1.intValue() + t2.intValue());
        }
    }
}
