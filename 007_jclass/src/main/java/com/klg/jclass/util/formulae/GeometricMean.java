/*
 * Computes the geometric mean by combining Count, Min, Product, Divide and Power over the same
 * operands. Each of these operations evaluates the operands again.
 */
package com.klg.jclass.util.formulae;

/**
 *  <p> Implementation of the Geometric Mean operation. </p>
 */
public class GeometricMean extends Operation {

  public GeometricMean(Expression operand) {
    super(operand);
  }
  
  public GeometricMean(Expression left, Expression right) {
    super(left, right);
  }
  
  public GeometricMean(Expression left, Number right) {
    super(left, right);
  }
  
  public GeometricMean(Number left, Expression right) {
    super(left, right);
  }
  
  public GeometricMean(Number left,
                       Number right) {
    super(left, right);
  }
 
  // The geometric mean is the Product of the operands raised to 1/Count.
  public Result evaluate() {
    // A count of zero is rejected before anything else is evaluated.
    MathScalar numOperands = (MathScalar) (new Count(leftOperand, rightOperand)).evaluate();   
    if (numOperands.realValue.intValue() == 0) {
        throw new IllegalArgumentException("Must have at least 1 element to compute the geometric mean");
    }

    // The smallest operand must be positive. Any value at or below zero stops the computation
    // before the product is taken.
    MathScalar minOperand = (MathScalar) (new Min(leftOperand, rightOperand)).evaluate();
    if (minOperand.realValue.doubleValue() <= 0.0) {
        throw new IllegalArgumentException("Geometric mean:  Cannot use negative or zero values");
    }

    Product prodOp = new Product(leftOperand, rightOperand);

    // The exponent uses 1.0 so that Divide takes its Double branch instead of integer division,
    // where 1/2 would give 0. For operands 2 and 8, the count is 2, the exponent is 0.5 and the
    // product 16 is raised to 0.5.
    Power powOp = new Power(prodOp, (new Divide(new MathScalar(1.0),
                                                 numOperands)));
    
    return powOp.evaluate();   
  }
}
