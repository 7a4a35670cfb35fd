/*
 * Computes the sample standard deviation over all elements of one or two operands: the square root
 * of the sum of squared differences from the mean, divided by n − 1. The answer is built from the
 * other operations. Sum and Count give the mean, getSquares walks each operand with Subtract and
 * Multiply, and Root takes the final root. Fewer than two elements throw.
 */
package com.klg.jclass.util.formulae;

import java.util.Iterator;

/**
* Standard deviation of a data set
*/
public class StdDeviation extends Operation {
    /** Constructor */
    public StdDeviation(Expression term1)
    {
        super(term1);
    }

    /** Constructor */
    public StdDeviation(Expression term1, Expression term2)
    {
        super(term1, term2);
    }

    /**
    * Note:  This computes the deviation in the obvious, simple manner, but
    * it is numerically unstable.
    */
    public Result evaluate()
    {
        MathValue leftSum = null;
        MathValue rightSum = null;
        Expression sum = new Sum(leftOperand, rightOperand);
        MathValue elements = (MathValue)(new Count(leftOperand, rightOperand)).evaluate();

        if (((MathScalar)elements).realValue.intValue() < 2) {
            throw new IllegalArgumentException("Must have 2 or more elements to compute Standard Deviation");
        }

        // Compute mean
        MathValue mean = (MathValue)(new Divide(sum, elements)).evaluate();

        // Compute (each individual squared difference from mean), aka ( X - M ) ^ 2
        if (leftOperand != null) {
            // Worked example: values 2, 4 and 6 give a sum of 12, a count of 3 and a mean of 4.
            // The squares are 4, 0 and 4, totalling 8, and 8 / (3 − 1) = 4, whose root is 2.0.
            leftSum = getSquares(mean, leftOperand);
        }

        if (rightOperand != null) {
            rightSum = getSquares(mean, rightOperand);
        }

        // Compute Sum( (X - M) ^ 2 )
        if (leftOperand == null) {
            sum = rightSum;
        } else if (rightOperand == null) {
            sum = leftSum;
        } else {
            sum = (MathValue)(new Sum(leftSum, rightSum)).evaluate();
        }

        // Compute 1/(n-1) * that
        Number temp = new Integer(1);
        elements = (MathValue)(new Subtract(elements, new MathScalar(temp))).evaluate();

        // Compute square root of all that
        return (MathValue)(new Root(new Divide(sum, elements))).evaluate();
    }

    private MathValue getSquares(MathValue mean, Expression term)
    {
        if (term instanceof MathValue || term instanceof ExpressionReference ||
            term instanceof Operation) {

            // The order here is mean − X, the reverse of X − M in the formula, which does not
            // matter because the difference is squared.
            Result subtraction = new Subtract(mean, term).evaluate();
            return (MathValue)(new Multiply(subtraction, subtraction)).evaluate();
        } else if (term instanceof ExpressionList) {
            Iterator i = ((ExpressionList)term).iterator();
            ExpressionList result = new MathExpressionList();

            while (i.hasNext()) {
                result.add(getSquares(mean, (Expression)i.next()));
            }

            Sum s = new Sum(result);
            return (MathValue)(s.evaluate());
        } else {
            throw new IllegalArgumentException("Unrecognized operand type to Standard Deviation");
        }
    }

}
