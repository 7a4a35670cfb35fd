/*
 * Multiplies two operands with the same scalar, vector and matrix rules as multiplication, but
 * treats a list as one factor by folding its elements together instead of mapping over them.
 * evaluate reduces each present operand through evaluateOperand, which unwraps operations and
 * references recursively and collapses lists left to right with doProduct. It then combines the
 * two reduced values. Because every list collapses, the result is a single math value or null,
 * never a list.
 */
package com.klg.jclass.util.formulae;

public class Product extends Operation
{
  public Product(Expression exp)
  {
    super(exp);
  }

  public Product(Expression exp1, Expression exp2)
  {
    super(exp1, exp2);
  }

  public Product(Expression exp1, Number n2)
  {
    super(exp1, n2);
  }

  public Product(Number n1, Expression exp2)
  {
    super(n1, exp2);
  }

  public Product(Number n1, Number n2)
  {
    super(n1, n2);
  }

  /**
   * Both present operands are reduced before the null checks, so a bad operand fails even when the
   * other is missing; with one operand, its reduced value is returned as is.
   */
  public Result evaluate()
  {
    if (leftOperand == null && rightOperand == null)
      throw new IllegalArgumentException("Product is not defined on zero operands");

    MathValue l = null;
    MathValue r = null;
    if (leftOperand != null)
      l = evaluateOperand(leftOperand);
    if (rightOperand != null)
      r = evaluateOperand(rightOperand);
    if (leftOperand == null)
      return r;
    else if (rightOperand == null)
      return l;
    return doProduct(l, r);
  }

  /**
   * A MathValue comes back as the same object, not a copy. Operations and references are evaluated
   * and their results reduced again, so chains of references resolve fully.
   */
  private MathValue evaluateOperand(Expression operand)
  {
    MathValue result;

    if (operand instanceof MathValue)
      result = (MathValue)operand;
    else if (operand instanceof Operation || operand instanceof ExpressionReference)
      result = evaluateOperand(operand.evaluate());
    else if (operand instanceof ExpressionList)
    {
      // Elements fold left to right, which matters for matrices: [A, B, C] becomes (A times B)
      // times C, and scalars [2, 3, 4] give 24. Nested lists collapse first through the recursion.
      // An empty list yields null, which doProduct rejects when there is another operand.
      result = null;
      Iterable<Expression> operands = (Iterable<Expression>)(ExpressionList)operand;
      for (Expression element : operands)
      {
        MathValue v = evaluateOperand(element);
        if (result == null)
          result = v;
        else
          result = doProduct(result, v);
      }
    }
    else
      throw new IllegalArgumentException("Unrecognized operand type to Product");
    return result;
  }

  /**
   * Same dispatch as multiplication: scalars in either order, row-by-column with size checks for
   * vectors and matrices, and a new value built each time.
   */
  private MathValue doProduct(MathValue left, MathValue right)
  {
    if (left instanceof MathScalar && right instanceof MathScalar)
    {
      MathScalar l = (MathScalar) left;
      MathScalar r = (MathScalar) right;
      Number result = productSimple(l.realValue, r.realValue);
      return new MathScalar(result);
    }
    else if ((left instanceof MathScalar && right instanceof MathVector) ||
             (left instanceof MathVector && right instanceof MathScalar))
    {
      MathScalar s;
      MathVector v;
      if (left instanceof MathScalar)
      {
        s = (MathScalar) left;
        v = (MathVector) right;
      }
      else
      {
        s = (MathScalar) right;
        v = (MathVector) left;
      }
      Number[] n = new Number[v.size];
      for (int i = 0; i < v.size; i++)
        n[i] = productSimple(s.realValue, v.realValues[i]);
      return new MathVector(n);
    }
    else if ((left instanceof MathScalar && right instanceof MathMatrix) ||
             (left instanceof MathMatrix && right instanceof MathScalar))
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
          n[i][j] = productSimple(s.realValue, m.realValues[i][j]);
      return new MathMatrix(n);
    }
    else if (left instanceof MathVector && right instanceof MathVector)
    {
      MathVector l = (MathVector) left;
      MathVector r = (MathVector) right;
      // Two vectors give a scalar dot product, so [1, 2] and [3, 4] give 11.
      if (l.size != r.size)
        throw new OperandMismatchException("Cannot compute the dot product of different-sized vectors");
      Number result = new Integer(0);
      for (int i = 0; i < l.size; i++)
        result = sum(result, productSimple(l.realValues[i], r.realValues[i]));
      return new MathScalar(result);
    }
    else if (left instanceof MathVector && right instanceof MathMatrix)
    {
      MathVector v = (MathVector) left;
      MathMatrix m = (MathMatrix) right;
      // The vector is a row on the left, so its length must match the row count, and the result
      // has one entry per column.
      if (v.size != m.rows)
        throw new OperandMismatchException("Vector and matrix sizes do not match");
      Number[] n = new Number[m.columns];
      for (int i = 0; i < m.columns; i++)
      {
        n[i] = new Integer(0);
        for (int k = 0; k < v.size; k++)
          n[i] = sum(n[i], productSimple(v.realValues[k], m.realValues[k][i]));
      }
      return new MathVector(n);
    }
    else if (left instanceof MathMatrix && right instanceof MathVector)
    {
      MathMatrix m = (MathMatrix) left;
      MathVector v = (MathVector) right;
      if (v.size != m.columns)
        throw new OperandMismatchException("Vector and matrix sizes do not match");
      Number[] n = new Number[m.rows];
      for (int i = 0; i < m.rows; i++)
      {
        n[i] = new Integer(0);
        for (int k = 0; k < v.size; k++)
          n[i] = sum(n[i], productSimple(m.realValues[i][k], v.realValues[k]));
      }
      return new MathVector(n);
    }
    else if (left instanceof MathMatrix && right instanceof MathMatrix)
    {
      MathMatrix m1 = (MathMatrix) left;
      MathMatrix m2 = (MathMatrix) right;
      // Inner dimensions must agree, so a 2 by 3 times a 3 by 2 gives a 2 by 2.
      if (m1.columns != m2.rows)
        throw new OperandMismatchException("Cannot multiply matrices of non-complementary sizes");
      Number[][] product = new Number[m1.rows][m2.columns];
      for (int i = 0; i < m1.rows; i++)
        for (int j = 0; j < m2.columns; j++)
        {
          product[i][j] = new Integer(0);
          for (int k = 0; k < m1.columns; k++)
            product[i][j] = sum(product[i][j], productSimple(m1.realValues[i][k], m2.realValues[k][j]));
        }
      return new MathMatrix(product);
    }
    else
      throw new OperandMismatchException("Cannot multiply given operands");
  }

  /**
   * Adds as double if either side is a Double; otherwise adds intValue results, which wrap on
   * overflow.
   */
  private Number sum(Number n1, Number n2)
  {
    if (n1 instanceof Double || n2 instanceof Double)
      return new Double(n1.doubleValue() + n2.doubleValue());
    else
      return new Integer(n1.intValue() + n2.intValue());
  }

  /**
   * Same rule as sum: 3 times 4 is Integer 12, and 3 times 0.5 is Double 1.5.
   */
  private Number productSimple(Number n1, Number n2)
  {
    if (n1 instanceof Double || n2 instanceof Double)
      return new Double(n1.doubleValue() * n2.doubleValue());
    else
      return new Integer(n1.intValue() * n2.intValue());
  }
}
