package com.klg.jclass.util.formulae;

import java.util.Iterator;

/**
 * General Max operator. Takes 0, 1, or 2 Operand's and calculates the maxinum.
 * An IllegalArgumentException is thrown when no operands are supplied. If one
 * operand is supplied, its evaluated value is returned. If two operands are
 * supplied, the maxinum of the two is calculated. An IllegalArgumentException
 * is thrown if a max is required and one or more of the operands returns a
 * matrix or a vector.
 */
public class Max extends Operation {
  /**
   * Constructor accepting MathValue Operand as operand
   * 
   * @param arg Operand to accept into this operation.
   */
  public Max(Expression arg) {
    super(arg);
  }

  /**
   * Constructor accepting two MathValue Operands as operands
   * 
   * @param arg1, arg2 Operands to accept into this operation.
   */
  public Max(Expression arg1, Expression arg2) {
    super(arg1, arg2);
  }

  /**
   * Constructor accepting Expression and Number operands
   * 
   * @param arg1 Expression operand to accept into this operation
   * 
   * @param arg2 Number operand to accept into this operation.
   */
  public Max(Expression arg1, Number arg2) {
    super(arg1, arg2);
  }

  /**
   * Constructor accepting Number and Expression operands
   * 
   * @param arg1 Number operand to accept into this operation.
   * 
   * @param arg2 Expression operand to accept into this operation
   */
  public Max(Number arg1, Expression arg2) {
    super(arg1, arg2);
  }

  /**
   * Constructor accepting two Number operands as operands
   * 
   * @param arg1, arg2 Numbers to accept into this operation.
   */
  public Max(Number arg1, Number arg2) {
    super(arg1, arg2);
  }

  /**
   * Calculate the Max of the one or two operands supplied.
   * 
   * @return a) the maxinum of the two Operands b) if only operand was
   *         supplied, then that Operand or c) an IllegalArgumentException if
   *         the operators are vectors or matrices.
   */
  public Result evaluate() {
    if ((leftOperand == null) && (rightOperand == null))
      throw new IllegalArgumentException("Max is not defined on zero operands");

    MathValue opVal1 = null;
    MathValue opVal2 = null;
    if (leftOperand != null) {
      opVal1 = evaluateOperand(leftOperand);
    }
    if (rightOperand != null) {
      opVal2 = evaluateOperand(rightOperand);
    }

    // Only operand was right hand operand so return that
    if (leftOperand == null) {
      // A lone operand is returned as evaluated without going through doMax, so a vector or matrix
      // passes through here unchecked.
      return opVal2;
    } else {
      // Only operand was left hand operand so return that
      if (rightOperand == null) {
        return opVal1;
      } else {
        // Two operands, so test them for max.
        return doMax(opVal1, opVal2);
      }
    }
  }

  /*
   * Method called recursively on opererands. Do appropriate type checking here
   * to make sure that this method can deal with them, and flag errors of any
   * sort at this point.
   */
  private MathValue evaluateOperand(Expression opnd1) {
    /******************************************************************************
     * Store the result of each iteration. This will be the one and only one
     * MathValue at the end of the execution of this method.
     */
    MathValue result = null;

    if (opnd1 instanceof MathValue) {
      result = (MathValue) opnd1;
    } else {
      if (opnd1 instanceof Operation || opnd1 instanceof ExpressionReference) {
        // An evaluated Operation or reference may yield another Operation or a list, so its result
        // is resolved again until a MathValue remains.
        result = evaluateOperand(opnd1.evaluate());
      } else {
        if (opnd1 instanceof ExpressionList) {
          Iterator iter = ((ExpressionList) opnd1).iterator();
          while (iter.hasNext()) {
            Expression op = (Expression) iter.next();
            MathValue tempVal = evaluateOperand(op);
            // List elements are folded pairwise from left to right. An empty list leaves result
            // null.
            if (result == null) {
              result = tempVal;
            } else {
              result = doMax(result, tempVal);
            }
          }
        } else {
          throw new IllegalArgumentException("Unrecognized operand type to Max");
        }
      }
    }
    return result;
  }

  /*
   * Perform the max of these two operands, vector and matrix orders are not
   * defined for max. Otherwise use the java lang Max function.
   */
  private MathValue doMax(MathValue o1, MathValue o2) {
    MathValue retVal;

    // See if we are dealing with any vectors or matrices here.
    if (o1 instanceof MathVector || o1 instanceof MathMatrix || o2 instanceof MathVector || o2 instanceof MathMatrix) {
      throw new IllegalArgumentException("Cannot determine max of a vector or matrix.");
    }

    // Cast to a scalar tag
    MathScalar sc1 = (MathScalar) o1;
    // Only vectors and matrices are rejected above; any other MathValue that is not a MathScalar
    // fails these casts with ClassCastException.
    MathScalar sc2 = (MathScalar) o2;

    Number tempNum = maxSimple(sc1.realValue, sc2.realValue);
    retVal = new MathScalar(tempNum);
    return retVal;
  }

  /*
   * Use numeric typing and the Java Math.max method to return the max of the
   * two arguements. The result is a Double if either argument is a Double,
   * otherwise an Integer.
   */
  private Number maxSimple(Number a1, Number a2) {
    Number result;
    // Because MathScalar stores only Integer or Double, the int branch only sees Integers. Mixed
    // types widen, so max(3, 2.5) gives the Double 3.0.
    if ((a1 instanceof Double) || (a2 instanceof Double)) {
      result = new Double(Math.max(a1.doubleValue(), a2.doubleValue()));
    } else {
      result = new Integer(Math.max(a1.intValue(), a2.intValue()));
    }
    return result;
  }

}
