/*
 * Base for two-operand expressions. It holds the operands that subclasses read in evaluate, wraps
 * plain numbers as scalars, and copies both operands when it is cloned.
 */
package com.klg.jclass.util.formulae;

public abstract class Operation implements Expression, Cloneable
{
  /**
   * Public and nullable; each subclass decides in evaluate whether a null operand means absent or
   * is an error.
   */
  public Expression leftOperand = null;
  public Expression rightOperand = null;

  public Operation()
  {
  }

  public Operation(Expression exp)
  {
    leftOperand = exp;
  }

  public Operation(Number n)
  {
    this(new MathScalar(n));
  }

  public Operation(Expression exp1, Expression exp2)
  {
    leftOperand = exp1;
    rightOperand = exp2;
  }

  public Operation(Expression exp1, Number n2)
  {
    this(exp1, new MathScalar(n2));
  }

  public Operation(Number n1, Expression exp2)
  {
    this(new MathScalar(n1), exp2);
  } 

  public Operation(Number n1, Number n2)
  {
    this(new MathScalar(n1), new MathScalar(n2));
  } 

  public abstract Result evaluate();

  /**
   * The operands are cloned too, so the copy shares neither operand with the original; an operand
   * whose clone throws CloneNotSupportedException is left null in the copy.
   */
  public Object clone()
  {
    Operation result;
    try
    {
      result = (Operation)super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
    if (leftOperand != null)
    {
      try
      {
        result.leftOperand = (Expression)leftOperand.clone();
      }
      catch (CloneNotSupportedException e)
      {
        result.leftOperand = null;
      }
    }
    if (rightOperand != null)
    {
      try {
        result.rightOperand = (Expression)rightOperand.clone();
      }
      catch (CloneNotSupportedException e)
      {
        result.rightOperand = null;
      }
    }
    return result;
  }
}
