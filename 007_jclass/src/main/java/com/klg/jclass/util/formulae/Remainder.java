/*
 * Computes the remainder of the left operand divided by the right, for scalar pairs and position
 * by position over lists. getResult turns nested operations and references into their results,
 * recurses through lists, and sends scalar pairs through doRemainder to remainderSimple.
 */
package com.klg.jclass.util.formulae;

import java.util.Iterator;

public class Remainder extends Operation
{
  public Remainder(Expression exp1, Expression exp2)
  {
    super(exp1,exp2);
  }

  public Remainder(Expression exp1, Number n2)
  {
    super(exp1,n2);
  }

  public Remainder(Number n1, Expression exp2)
  {
    super(n1,exp2);
  }

  public Remainder(Number n1,Number n2)
  {
    super(n1,n2);
  }

  public Result evaluate()
  {
    // Both operands are required; a missing one throws before any evaluation.
    if (leftOperand == null || rightOperand == null)
      throw new IllegalArgumentException("Remainder must have two operands");
    return getResult(leftOperand, rightOperand);
  }

  private Result getResult(Expression left, Expression right)
  {
    if (left instanceof Operation || left instanceof ExpressionReference)
      left = left.evaluate();
    if (right instanceof Operation || right instanceof ExpressionReference)
      right = right.evaluate();

    if (left instanceof MathValue && right instanceof MathValue)
      return doRemainder((MathValue)left, (MathValue)right);
    else if (left instanceof ExpressionList && right instanceof ExpressionList)
    {
      ExpressionList l = (ExpressionList)left;
      ExpressionList r = (ExpressionList)right;
      // Lists pair up by position and need equal lengths; a lone value is paired with each element
      // of a list and keeps its side as dividend or divisor.
      if (l.size() != r.size())
        throw new OperandMismatchException("Remainder:  Cannot use lists of different sizes");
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
      throw new OperandMismatchException("Remainder:  Cannot divide given data types");
  }

  private MathValue doRemainder(MathValue left, MathValue right)
  {
    if (left instanceof MathScalar && right instanceof MathScalar)
    {
      MathScalar l = (MathScalar) left;
      MathScalar r = (MathScalar) right;
      Number result = remainderSimple(l.realValue, r.realValue);
      return new MathScalar(result);
    }
    else
      throw new OperandMismatchException("Cannot compute remainders from a vector or a matrix");
  }

  /**
   * The quotient is truncated toward zero and the remainder is the dividend minus divisor times
   * quotient, so the sign follows the dividend: 7 rem 3 is 1, -7 rem 3 is -1, and 7.5 rem 2 is
   * 1.5.
   */
  private Number remainderSimple(Number n1, Number n2)
  {
    if (n1 instanceof Double || n2 instanceof Double)
    {
      // A Double divisor of 0 gives an infinite quotient that the long cast clamps. Multiplied by 0
      // that leaves the dividend, so 5.0 rem 0.0 is 5.0.
      long quot = (long) (n1.doubleValue() / n2.doubleValue());
      return new Double(n1.doubleValue() - n2.doubleValue() * quot);
    }
    else
    {
      // On the integer path, a divisor of 0 throws ArithmeticException from the int division,
      // unlike the Double path.
      int quot = n1.intValue() / n2.intValue();
      return new Integer(n1.intValue() - n2.intValue() * quot);
    }
  }
}
