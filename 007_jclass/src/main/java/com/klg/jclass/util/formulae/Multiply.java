/*
 * Multiplies scalars, vectors, matrices and lists of them. evaluate checks which operands are
 * present. getResult turns nested operations and references into their results, then either hands
 * two math values to doMultiply or walks lists element by element, recursing on each pair.
 * doMultiply picks the algebraic rule from the two runtime types, and every element product and
 * running sum goes through multiplySimple and sum.
 */
package com.klg.jclass.util.formulae;

import java.util.Iterator;

public class Multiply extends Operation
{
  public Multiply()
  {
  }

  public Multiply(Expression exp1, Expression exp2)
  {
    super(exp1, exp2);
  }

  public Multiply(Expression exp1, Number n2)
  {
    super(exp1,n2);
  }

  public Multiply(Number n1,Expression exp2)
  {
    super(n1,exp2);
  } 

  public Multiply(Number n1, Number n2)
  {
    super(n1,n2);
  } 

  /**
   * A single present operand is just evaluated and returned, so nothing is multiplied; when both
   * are present they go to getResult.
   */
  public Result evaluate()
  {
    if (leftOperand == null && rightOperand == null)
      throw new IllegalArgumentException("Multiplication is not defined on zero operands");
    else if (leftOperand == null)
      return rightOperand.evaluate();
    else if (rightOperand == null)
      return leftOperand.evaluate();
    else
      return getResult(leftOperand, rightOperand);
  }

  private Result getResult(Expression left, Expression right)
  {
    // Operations and references are evaluated first so the type tests below see their results;
    // anything else is tested as it stands.
    if (left instanceof Operation || left instanceof ExpressionReference)
      left = left.evaluate();
    if (right instanceof Operation || right instanceof ExpressionReference)
      right = right.evaluate();

    if (left instanceof MathValue && right instanceof MathValue)
      return doMultiply((MathValue)left, (MathValue)right);
    else if (left instanceof ExpressionList && right instanceof ExpressionList)
    {
      ExpressionList l = (ExpressionList)left;
      ExpressionList r = (ExpressionList)right;
      // Lists pair by position, so [2, 3] times [4, 5] gives [8, 15]; lengths must match because j
      // is advanced in step with i.
      if (l.size() != r.size())
        throw new OperandMismatchException("Cannot multiply lists of different sizes");
      Iterator i = l.iterator();
      Iterator j = r.iterator();
      ExpressionList result = new MathExpressionList();
      while (i.hasNext())
        result.add(getResult((Expression)i.next(), (Expression)j.next()));
      return result;
    }
    else if (left instanceof MathValue && right instanceof ExpressionList)
    {
      // A lone value multiplies every element and keeps the left side, which matters when it is a
      // vector or matrix; through the recursion, 3 times [1, [2, 4]] gives [3, [6, 12]].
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
      throw new OperandMismatchException("Cannot multiply given data types");
  }

  /**
   * The scalar cases accept either order, while the vector and matrix cases follow row-by-column
   * rules and check dimensions before computing.
   */
  private MathValue doMultiply(MathValue left, MathValue right)
  {
    if (left instanceof MathScalar && right instanceof MathScalar)
    {
      MathScalar l = (MathScalar) left;
      MathScalar r = (MathScalar) right;
      Number result = multiplySimple(l.realValue, r.realValue);
      return new MathScalar(result);
    }
    else if ((left instanceof MathVector && right instanceof MathScalar) ||
             (left instanceof MathScalar && right instanceof MathVector))
    {
      MathScalar s;
      MathVector v;
      if (left instanceof MathVector)
      {
        s = (MathScalar) right;
        v = (MathVector) left;
      }
      else
      {
        s = (MathScalar) left;
        v = (MathVector) right;
      }
      Number[] n = new Number[v.size];
      for (int i = 0; i < v.size; i++)
        n[i] = multiplySimple(v.realValues[i], s.realValue);
      return new MathVector(n);
    }
    else if ((left instanceof MathMatrix && right instanceof MathScalar) ||
             (left instanceof MathScalar && right instanceof MathMatrix))
    {
      MathScalar s;
      MathMatrix m;
      if (left instanceof MathScalar)
      {
        s = (MathScalar) left;
        m = (MathMatrix) right;
      }
      else
      {
        s = (MathScalar) right;
        m = (MathMatrix) left;
      }
      Number[][] n = new Number[m.rows][m.columns];
      for (int i = 0; i < m.rows; i++)
        for (int j = 0; j < m.columns; j++)
          n[i][j] = multiplySimple(m.realValues[i][j], s.realValue);
      return new MathMatrix(n);
    }
    else if (left instanceof MathVector && right instanceof MathVector)
    {
      MathVector l = (MathVector) left;
      MathVector r = (MathVector) right;
      // Two vectors give a scalar dot product: [1, 2] with [3, 4] is 0 + 3 + 8 = 11. Starting from
      // Integer 0 keeps an all-integer sum an Integer, while any Double element turns it into a
      // Double.
      if (l.size != r.size)
        throw new OperandMismatchException("Cannot compute the dot product of different-sized vectors");
      Number result = new Integer(0);
      for (int i = 0; i < l.size; i++)
        result = sum(result, multiplySimple(l.realValues[i], r.realValues[i]));
      return new MathScalar(result);
    }
    else if (left instanceof MathVector && right instanceof MathMatrix)
    {
      MathVector v = (MathVector) left;
      MathMatrix m = (MathMatrix) right;
      // The vector acts as a row on the left, so its length must equal the row count and the
      // result has one entry per column; [1, 2] times a 2 by 3 matrix gives three entries.
      if (v.size != m.rows)
        throw new OperandMismatchException("Vector and matrix sizes do not match");
      Number[] n = new Number[m.columns];
      for (int i = 0; i < m.columns; i++)
      {
        n[i] = new Integer(0);
        for (int k = 0; k < v.size; k++)
          n[i] = sum(n[i], multiplySimple(v.realValues[k], m.realValues[k][i]));
      }
      return new MathVector(n);
    }
    else if (left instanceof MathMatrix && right instanceof MathVector)
    {
      MathMatrix m = (MathMatrix) left;
      MathVector v = (MathVector) right;
      // Here the vector is a column on the right, so its length must equal the column count,
      // giving one result entry per row.
      if (v.size != m.columns)
        throw new OperandMismatchException("Vector and matrix sizes do not match");
      Number[] n = new Number[m.rows];
      for (int i = 0; i < m.rows; i++)
      {
        n[i] = new Integer(0);
        for (int k = 0; k < v.size; k++)
          n[i] = sum(n[i], multiplySimple(m.realValues[i][k], v.realValues[k]));
      }
      return new MathVector(n);
    }
    else if (left instanceof MathMatrix && right instanceof MathMatrix)
    {
      MathMatrix m1 = (MathMatrix) left;
      MathMatrix m2 = (MathMatrix) right;
      // An r by c matrix times a c by q matrix gives r by q, with each cell summing m1[i][k] times
      // m2[k][j] over k; 2 by 3 times 2 by 3 fails here.
      if (m1.columns != m2.rows)
        throw new OperandMismatchException("Cannot multiply matrices of non-complementary sizes");
      Number[][] product = new Number[m1.rows][m2.columns];
      for (int i = 0; i < m1.rows; i++)
        for (int j = 0; j < m2.columns; j++)
        {
          product[i][j] = new Integer(0);
          for (int k = 0; k < m1.columns; k++)
            product[i][j] = sum(product[i][j], multiplySimple(m1.realValues[i][k], m2.realValues[k][j]));
        }
      return new MathMatrix(product);
    }
    else
      throw new OperandMismatchException("Cannot multiply the given data types");
  }

  /**
   * Uses double arithmetic when either side is a Double, otherwise int through intValue, where
   * overflow wraps.
   */
  private Number sum(Number n1, Number n2)
  {
    if (n1 instanceof Double || n2 instanceof Double)
      return new Double(n1.doubleValue() + n2.doubleValue());
    else
      return new Integer(n1.intValue() + n2.intValue());
  }

  /**
   * Same type rule as sum: 3 times 4 is Integer 12, and 2 times 2.5 is Double 5.0.
   */
  private Number multiplySimple(Number n1, Number n2)
  {
    if (n1 instanceof Double || n2 instanceof Double)
      return new Double(n1.doubleValue() * n2.doubleValue());
    else
      return new Integer(n1.intValue() * n2.intValue());
  }
}
