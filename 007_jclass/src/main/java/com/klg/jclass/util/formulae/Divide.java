package com.klg.jclass.util.formulae;

import java.util.Iterator;

/**
 *  <p> Implementation of the Divide operation. </p>
 */

public class Divide extends Operation {

    public Divide(Expression x, Expression y) {
        super(x, y);
    }

    public Divide(Expression x, Number y) {
        super(x, y);
    }

    public Divide(Number x, Expression y) {
        super(x, y);
    }

    public Divide(Number x,
                  Number y) {
        super(x, y);
    }

    /**
     * Do the Division.
     */
    public Result evaluate() {

        /* Do some simple cases first */
        if (leftOperand == null && rightOperand == null) {
            throw new IllegalArgumentException("Division is not defined on zero operands");
        } else if (leftOperand == null) {
            // With a single operand the result is its reciprocal, 1/x, whichever side holds it.
            return getResult(new MathScalar(new Integer(1)), rightOperand);
        } else if (rightOperand == null) {
            return getResult(new MathScalar(new Integer(1)), leftOperand);

        // We have two operands, do the division in a separate routine
        } else {
            return getResult(leftOperand, rightOperand);
        }
    }
                                              

    private Result getResult(Expression left, Expression right) {
      
        // Evaluate sub-operations and references
        if ((left instanceof Operation) || 
            (left instanceof ExpressionReference))  {
            left = (Expression) left.evaluate();
        }

        if ((right instanceof Operation) || 
            (right instanceof ExpressionReference))  {
            right = (Expression) right.evaluate();
        }


        // First handle all acceptable combinations of data types each of which
        // is then expected to throw an exception if given an incompatible data type
        if (left instanceof MathValue && 
            right instanceof MathValue) {

            return doDivision((MathValue) left, (MathValue) right);
        

        // In all the MathExpressionList cases, ideally we would return an ExpressionList
        // of a type appropriate to the calling left & right parameters for that particular recursive
        // iteration; but this ability would not be part of the public API and so would have to be 
        // added to each subclass prior to being able to add this capability here. 
        } else if (left instanceof ExpressionList && 
                   right instanceof ExpressionList) {
                           
            ExpressionList leftList = (ExpressionList) left;
            ExpressionList rightList = (ExpressionList) right;

            // Lists are divided element by element, so they must be the same size; the right
            // iterator advances in step with the left.
            if(leftList.size() != rightList.size()) {
                throw new OperandMismatchException("Cannot divide lists of different sizes");
            }

            Iterator leftKeys = leftList.iterator();
            Iterator rightKeys = rightList.iterator();
            ExpressionList mel = new MathExpressionList();

            Object key;
            while (leftKeys.hasNext()) {
                key = leftKeys.next();
                mel.add(getResult((Expression)key, (Expression)rightKeys.next()));
            }
            return mel;

        // If one is a list and one isn't just loop around the list, dividing
        // each member by or into the single element. 
        } else if (left instanceof MathValue && 
                   right instanceof ExpressionList) {
            
            Iterator keys = ((ExpressionList) right).iterator();
            ExpressionList mel = new MathExpressionList();

            Object key;
            while (keys.hasNext()) {
                key = keys.next();
                mel.add(getResult(left, (Expression)key));
            }
            return mel;

        } else if (left instanceof ExpressionList && 
                   right instanceof MathValue) {                           

            Iterator keys = ((ExpressionList) left).iterator();
            ExpressionList mel = new MathExpressionList();

            Object key;
            while (keys.hasNext()) {
                key = keys.next();
                mel.add(getResult((Expression)key, right));
            }
            return mel;
       
        } else {
            throw new OperandMismatchException("Cannot divide given data types");
        }
    }  

    /**
     * Do the division of the data types.
     */
    private MathValue doDivision(MathValue left, MathValue right) {

        /* Check the right operand.  It must be a MathScalar */
        if (left instanceof MathScalar && 
            right instanceof MathScalar) {
            
            MathScalar x = (MathScalar) left;
            MathScalar y = (MathScalar) right;

            Number result = divideSimple(x.realValue, y.realValue);
            return new MathScalar(result);
            
        } else if (left instanceof MathVector &&
                   right instanceof MathScalar) {

            MathVector x = (MathVector) left;
            MathScalar y = (MathScalar) right;
            Number[] realValues = new Number[x.size];

            for (int i = 0; i < x.size; i++) {
                realValues[i] = divideSimple(x.realValues[i],
                                             y.realValue);
            }
            return new MathVector(realValues);

        } else if (left instanceof MathMatrix &&
                   right instanceof MathScalar) {

            MathMatrix x = (MathMatrix) left;
            MathScalar y = (MathScalar) right;

            Number[][] realValues = new Number[x.rows][x.columns];

            for (int r = 0; r < x.rows; r++) {
                for (int c = 0; c < x.columns; c++) {
                    realValues[r][c] = divideSimple(x.realValues[r][c],
                                                    y.realValue);
                }
            }
            return new MathMatrix(realValues);

        } else {
            throw new OperandMismatchException("Cannot divide by a vector or a matrix");
        }                    
    }

    /* Actually do the division */
    private Number divideSimple(Number a, Number b) {
        
        // A Double on either side gives floating division, e.g. 1 / 2.0 = 0.5 and x / 0.0 gives
        // infinity or NaN. Two integers truncate, e.g. 7 / 2 = 3, and an integer divide by zero
        // throws ArithmeticException.
        if (a instanceof Double || b instanceof Double) {
            return new Double(a.doubleValue() / b.doubleValue());
        }
        return new Integer(a.intValue() / b.intValue());
    }

} // Divide
