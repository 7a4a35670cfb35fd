/*
 * Declares what callers can do with a boolean expression: serialize it, walk its operands,
 * evaluate it against a data vector and collect its variables.
 */
package com.ralnoro.rpf.expr;

import com.ralnoro.rpf.data.DataVectorInterface;
import com.ralnoro.rpf.data.IncompatibleTypeException;
import com.ralnoro.rpf.data.VariableNotFoundException;

import java.util.Set;

public interface ExpressionInterface extends ExpressionElementInterface
{
    String getExpressionString() throws SerializationException;
    ExpressionElementInterface getLeftExpression();
    ExpressionElementInterface getRightExpression();
    /**
     * Expression answers this by checking for a second child, which two-operand nodes have.
     */
    boolean hasRightExpression();
    String getOperator();
    boolean evaluate(DataVectorInterface dataVector) throws VariableNotFoundException, IncompatibleTypeException, EvaluateException;

    Set extractVariables() throws EvaluateException;
}
