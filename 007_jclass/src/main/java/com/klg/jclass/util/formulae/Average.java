package com.klg.jclass.util.formulae;

/**
 *  <p> Implementation of the Average operation. </p>
 */

public class Average extends Operation {

  public Average(Expression operand) {
    super(operand);
  }
  
  public Average(Expression left, Expression right) {
    super(left, right);
  }
  
  public Average(Expression left, Number right) {
    super(left, right);
  }
  
  public Average(Number left, Expression right) {
    super(left, right);
  }
  
  public Average(Number left,
                 Number right) {
    super(left, right);
  }
 
    // The average is the Sum of the operands divided by their Count.
    public Result evaluate() {
        // Both operands go to Sum and Count, so list elements are averaged individually. Two
        // Integer totals use integer division, e.g. (1 + 2) / 2 gives 1.
        Sum sumOp = new Sum(leftOperand, rightOperand);
        Count countOp = new Count(leftOperand, rightOperand);

        Divide divideOp = new Divide(sumOp, countOp);

        return divideOp.evaluate();
    }
}
