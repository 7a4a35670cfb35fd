/*
 * Subtracts the right operand from the left, or negates a lone operand. evaluate sends one-operand
 * cases through Multiply by −1 and two-operand cases to getResult. getResult evaluates operations
 * and references, then dispatches on shape: two values go to doDifference, two lists are paired
 * element by element, and a value with a list is applied to every element on the list's side.
 * doDifference handles scalar, vector and matrix pairs of matching size, and subtractSimple does
 * the number arithmetic.
 */
package com.klg.jclass.util.formulae;

import java.util.Iterator;

/**
* Subtract operation
*/
public class Subtract extends Operation {
    /** Constructor */
    public Subtract(Expression term1, Expression term2)
    {
        super(term1, term2);
    }

    /** Constructor */
    public Subtract(Expression term1, Number term2)
    {
        super(term1, term2);
    }

    /** Constructor */
    public Subtract(Number term1, Expression term2)
    {
        super(term1, term2);
    }

    /** Constructor */
    public Subtract(Number term1, Number term2)
    {
        super(term1, term2);
    }

    /** Evaluate me */
    public Result evaluate()
    {
        if (leftOperand == null && rightOperand == null) {
            throw new IllegalArgumentException("Subtraction is not defined on zero operands");
        } else if (leftOperand == null) {
            // Unary minus
            return (new Multiply(new MathScalar(new Integer(-1)), rightOperand)).evaluate();
        } else if (rightOperand == null) {
            // Unary minus
            return (new Multiply(new MathScalar(new Integer(-1)), leftOperand)).evaluate();
        } else {
            // Argument order is kept through every recursive step of getResult, so the result is
            // always left − right.
            return getResult(leftOperand, rightOperand);
        }
    }

    /** Helper method for evaluate */
    private Result getResult(Expression term1, Expression term2)
    {
        if (term1 instanceof Operation || term1 instanceof ExpressionReference) {
            term1 = term1.evaluate();
        }
        if (term2 instanceof Operation || term2 instanceof ExpressionReference) {
            term2 = term2.evaluate();
        }
        if (term1 instanceof MathValue && term2 instanceof MathValue) {
            return doDifference((MathValue)term1, (MathValue)term2);
        } else if (term1 instanceof ExpressionList && term2 instanceof ExpressionList) {
            ExpressionList t1 = (ExpressionList)term1;
            ExpressionList t2 = (ExpressionList)term2;

            // Lists must match in length; only then can the two iterators be advanced together
            // without one running out first.
            if (t1.size() != t2.size()) {
                throw new OperandMismatchException("Cannot subtract lists of different sizes");
            } else {
                Iterator it1 = t1.iterator();
                Iterator it2 = t2.iterator();
                ExpressionList result = new MathExpressionList();

                while (it1.hasNext()) {
                    // Pairs are subtracted recursively, so [[5, 6], 9] − [[1, 2], 4] gives [[4,
                    // 4], 5].
                    result.add(getResult((Expression)it1.next(), (Expression)it2.next()));
                }
                return result;
            }
        } else if (term1 instanceof MathValue && term2 instanceof ExpressionList) {
            Iterator i = ((ExpressionList)term2).iterator();
            ExpressionList result = new MathExpressionList();

            while (i.hasNext()) {
                // The value stays on the left for every element, so 10 − [1, 2] gives [9, 8].
                result.add(getResult(term1, (Expression)i.next()));
            }
            return result;
        } else if (term1 instanceof ExpressionList && term2 instanceof MathValue) {
            Iterator i = ((ExpressionList)term1).iterator();
            ExpressionList result = new MathExpressionList();

            while (i.hasNext()) {
                // Here the value stays on the right: [10, 20] − 1 gives [9, 19].
                result.add(getResult((Expression)i.next(), term2));
            }
            return result;
        } else {
            throw new OperandMismatchException("Cannot subtract given data types");
        }
    }

    /** Compute a difference between two operands */
    private MathValue doDifference(MathValue term1, MathValue term2)
    {
        if (term1 instanceof MathScalar && term2 instanceof MathScalar) {
            MathScalar t1 = (MathScalar)term1;
            MathScalar t2 = (MathScalar)term2;

            Number temp = subtractSimple(t1.realValue, t2.realValue);
            return new MathScalar(temp);
        } else if (term1 instanceof MathVector && term2 instanceof MathVector) {
            MathVector t1 = (MathVector)term1;
            MathVector t2 = (MathVector)term2;

            // Vectors and matrices are subtracted entry by entry, and only when their dimensions
            // agree. A scalar against a vector is not broadcast; it falls through to the final
            // exception.
            if (t1.size == t2.size) {
                Number[] temp = new Number[t1.size];
                for (int i = 0; i < t1.size; i++) {
                    temp[i] = subtractSimple(t1.realValues[i], t2.realValues[i]);
                }
                return new MathVector(temp);
            } else {
                throw new OperandMismatchException("Cannot subtract different-sized vectors");
            }
        } else if (term1 instanceof MathMatrix && term2 instanceof MathMatrix) {
            MathMatrix t1 = (MathMatrix)term1;
            MathMatrix t2 = (MathMatrix)term2;

            if (t1.rows == t2.rows && t1.columns == t2.columns) {
                Number[][] temp = new Number[t1.rows][t1.columns];
                for (int i = 0; i < t1.rows; i++) {
                    for (int j = 0; j < t1.columns; j++) {
                        temp[i][j] = subtractSimple(t1.realValues[i][j], t2.realValues[i][j]);
                    }
                }
                return new MathMatrix(temp);
            } else {
                throw new OperandMismatchException("Cannot subtract different-sized matrices");
            }
        } else {
            throw new OperandMismatchException("Cannot subtract differently-dimensioned data types");
        }
    }

    /** Subtract a pair of scalars */
    private Number subtractSimple(Number t1, Number t2)
    {
        // If either side is a Double the result is a Double, so 7 − 2.5 gives 4.5. Otherwise both
        // sides are read with intValue, so 7 − 2 gives Integer 5, any fraction of a non-Double
        // type such as Float is dropped, and int overflow wraps around.
        if ((t1 instanceof Double) || (t2 instanceof Double)) {
            return new Double(t1.doubleValue() - t2.doubleValue());
        } else {
            return new Integer(t1.intValue() - t2.intValue());
        }
    }
}
