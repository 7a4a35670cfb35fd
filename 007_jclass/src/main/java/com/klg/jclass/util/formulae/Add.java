package com.klg.jclass.util.formulae;

import java.util.Iterator;

/**
 *  <p> Implementation of the Add operation. </p>
 */

public class Add extends Operation {

    public Add(Expression x, Expression y) {
        super(x, y);
    }

    public Add(Expression x, Number y) {
        super(x, y);
    }

    public Add(Number x, Expression y) {
        super(x, y);
    }

    public Add(Number x,
               Number y) {
        super(x, y);
    }

    /**
     * Do the addition.
     */
    public Result evaluate() {

        /* Do some simple cases first */
        if (leftOperand == null && rightOperand == null) {
            throw new IllegalArgumentException("Addition is not defined on zero operands");
        } else if (leftOperand == null) {
            return rightOperand.evaluate();
        } else if (rightOperand == null) {
            return leftOperand.evaluate();

        // We have two real operands to figure out, do it in a new routine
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

            return doAddition((MathValue) left, (MathValue) right);
        

        // In all the MathExpressionList cases, ideally we would return an ExpressionList
        // of a type appropriate to the calling left & right parameters for that particular recursive
        // iteration; but this ability would not be part of the public API and so would have to be 
        // added to each subclass prior to being able to add this capability here. 
        } else if (left instanceof ExpressionList && 
                   right instanceof ExpressionList) {

            ExpressionList leftList = (ExpressionList) left;
            ExpressionList rightList = (ExpressionList) right;

            // Lists are paired element by element, so they must be the same size; the right
            // iterator is advanced in step with the left.
            if(leftList.size() != rightList.size()) {
                throw new OperandMismatchException("Cannot add lists of different sizes");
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

        // If one is a list and one isn't just loop around the list, adding
        // the single element to each member. 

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
            throw new OperandMismatchException("Cannot add given data types");
        }
    }  

    /**
     * Do the addition of the data types.
     */
    private MathValue doAddition(MathValue left, MathValue right) {

        // Both values must have the same kind and shape; a scalar is never broadcast onto a vector
        // or matrix.
        if (left instanceof MathScalar && 
            right instanceof MathScalar) {

            MathScalar x = (MathScalar) left;
            MathScalar y = (MathScalar) right;

            Number result = addSimple(x.realValue, y.realValue);
            return new MathScalar(result);

        } else if (left instanceof MathVector &&
                   right instanceof MathVector) {

            MathVector x = (MathVector) left;
            MathVector y = (MathVector) right;

            if (x.size != y.size) {
                throw new OperandMismatchException("Cannot add different-sized vectors");
            }
            Number[] realValues = new Number[x.size];
            for (int i = 0; i < x.size; i++) {
                realValues[i] = addSimple(x.realValues[i],
                                          y.realValues[i]);
            }
            return new MathVector(realValues);

        } else if (left instanceof MathMatrix &&
                   right instanceof MathMatrix) {

            MathMatrix x = (MathMatrix) left;
            MathMatrix y = (MathMatrix) right;

            // Rows and columns must both match, e.g. 2x3 plus 3x2 is rejected even though the
            // counts agree.
            if (x.rows != y.rows || x.columns != y.columns) {
                throw new OperandMismatchException("Cannot add different-sized matrices");
            }
            Number[][] realValues = new Number[x.rows][x.columns];

            for (int r = 0; r < x.rows; r++) {
                for (int c = 0; c < x.columns; c++) {
                    realValues[r][c] = addSimple(x.realValues[r][c],
                                                 y.realValues[r][c]);
                }
            }
            return new MathMatrix(realValues);

        } else {
            throw new OperandMismatchException("Cannot add differently-dimensioned data types");
        }                    
    }

    /* Actually do the addition */
    private Number addSimple(Number a, Number b) {
        
        // A Double on either side makes the result a Double, e.g. 1 + 2.5 gives 3.5; otherwise int
        // addition applies and may wrap on overflow.
        if (a instanceof Double || b instanceof Double) {
            return new Double(a.doubleValue() + b.doubleValue());
        }
        return new Integer(a.intValue() + b.intValue());
    }
} // Add
