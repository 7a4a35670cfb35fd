package com.ralnoro.rpf.expr;

import com.ralnoro.rpf.data.DataVectorInterface;
import com.ralnoro.rpf.data.IncompatibleTypeException;
import com.ralnoro.rpf.data.VariableNotFoundException;

import java.util.Set;

/**
 * <CODE>ExpressionInterface</CODE> is the interface to an expression
 * tree. The components can be requested from an expression object:
 * <UL>
 * <LI>Operator</LI>
 * <LI>Left Expression</LI>
 * <LI>Right Expression</LI>
 * <LI>Or objects can be evaluated using Data</LI>
 * </UL>
 */
public interface ExpressionInterface extends ExpressionElementInterface
{
  /**
   * Returns this expression's string representation.
   * 
   * @return this expression's string representation.
   * @throws SerializationException
   *                the expression cannot be represented as a string.
   */
  String getExpressionString()
    throws SerializationException;

  /**
   * Returns the left expression for this expression.
   * 
   * @return the left expression for this expression. May not be null.
   */
  ExpressionElementInterface getLeftExpression();

  /**
   * Returns the right expression for this expression.
   * 
   * Some expressions do not have a right expression, such as the NOT( parenthesis ) and parenthesis
   * operators.
   * 
   * @return the right expression for this expression or null if this expression
   *         does not have a right value.
   */
  ExpressionElementInterface getRightExpression();

  /** Does this expression have a right expression (not null). */
  boolean hasRightExpression();

  /**
   * Returns the operator for this expression.
   * 
   * @return the operator for this expression.
   */
  String getOperator();

  /**
   * Evaluates the expression using the <CODE>DataVectorInterface</CODE>;
   * returns the boolean value of the expression.
   * 
   * @param data
   *                the data used to evaluate the rule.
   * @return the boolean response of the evaluation.
   * @throws VariableNotFoundException
   *                 if a variable in the expression is not found in the data.
   * @throws IncompatibleTypeException
   *                 if a variable in the data does not match the type expected
   *                 by the expression.
   * @throws EvaluateException
   *                 evaluation error.
   */
   boolean evaluate( final DataVectorInterface data )
    throws VariableNotFoundException,IncompatibleTypeException,EvaluateException;

   /**
    * Returns the set of variables found in the rule.
    * @return the Set of variables  
    */
   Set extractVariables() throws EvaluateException;
}
