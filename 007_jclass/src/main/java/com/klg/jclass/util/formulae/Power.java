/*
 * Raises the left operand to the power of the right, only for scalar pairs and position by
 * position over lists. getResult turns nested operations and references into their results, then
 * recurses through lists the same way multiplication does. doPower hands each scalar pair to
 * powerSimple.
 */
package com.klg.jclass.util.formulae;

import java.util.Iterator;

public class Power extends Operation
{
  public Power()
  {
  }

  public Power(Expression exp1, Expression exp2)
  {
    super(exp1, exp2);
  }

  public Power(Expression exp1, Number n2)
  {
    super(exp1,n2);
  }

  public Power(Number n1,Expression exp2)
  {
    super(n1,exp2);
  } 

  public Power(Number n1, Number n2)
  {
    super(n1,n2);
  } 

  /**
   * Unlike multiplication, both operands are required; a missing one is rejected before anything
   * is evaluated.
   */
  public Result evaluate()
  {
    if (leftOperand == null || rightOperand == null)
      throw new IllegalArgumentException("Power is not defined on fewer than two operands");
    return getResult(leftOperand, rightOperand);
  }

  private Result getResult(Expression left, Expression right)
  {
    if (left instanceof Operation || left instanceof ExpressionReference)
      left = left.evaluate();
    if (right instanceof Operation || right instanceof ExpressionReference)
      right = right.evaluate();

    if (left instanceof MathValue && right instanceof MathValue)
      return doPower((MathValue)left, (MathValue)right);
    else if (left instanceof ExpressionList && right instanceof ExpressionList)
    {
      ExpressionList l = (ExpressionList)left;
      ExpressionList r = (ExpressionList)right;
      // Exponents pair by position, so [2, 3] raised to [3, 2] gives [8, 9]; a lone value against
      // a list keeps its side, as base or as exponent, for every element.
      if (l.size() != r.size())
        throw new OperandMismatchException("Power cannot use lists of different sizes");
      Iterator i = l.iterator();
      Iterator j = r.iterator();
      ExpressionList result = new MathExpressionList();
      while (i.hasNext())
        result.add(getResult((Expression)i.next(), (Expression)j.next()));
      return result;
    }
    else if (left instanceof MathValue && right instanceof ExpressionList)
    {
      Iterator i = ((ExpressionList)right).iterator();
      ExpressionList result = new MathExpressionList();
      while (i.hasNext())
        result.add(getResult(left, (Expression)i.next()));
      return result;
    }
    else if (left instanceof ExpressionList && right instanceof MathValue)
    {
      Iterator i = ((ExpressionList)left).iterator();
      ExpressionList result = new MathExpressionList();
      while (i.hasNext())
        result.add(getResult((Expression)i.next(), right));
      return result;
    }
    else
      throw new OperandMismatchException("Cannot perform exponentiation with the given data types");
  }

  /**
   * Vectors and matrices are rejected even with a scalar exponent.
   */
  private MathValue doPower(MathValue left, MathValue right)
  {
    if (left instanceof MathScalar && right instanceof MathScalar)
    {
      MathScalar l = (MathScalar) left;
      MathScalar r = (MathScalar) right;
      Number result = powerSimple(l.realValue, r.realValue);
      return new MathScalar(result);
    }
    else
      throw new OperandMismatchException("Cannot use vectors or matrices to compute exponents.");
  }

  /**
   * Always computes in double through Math.pow. It returns a Double if either input is a Double
   * and otherwise truncates to int: 2 to 3 gives Integer 8, 2 to -1 gives 0.5 truncated to Integer
   * 0, and 2.0 to -1 gives Double 0.5.
   */
  private Number powerSimple(Number n1, Number n2)
  {
    double result = Math.pow(n1.doubleValue(), n2.doubleValue());
    if (n1 instanceof Double || n2 instanceof Double)
      return new Double(result);
    else
      return new Integer((int)result);
  }
}
