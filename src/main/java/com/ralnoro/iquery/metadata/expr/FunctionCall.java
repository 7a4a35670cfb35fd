package com.ralnoro.iquery.metadata.expr;

import com.ralnoro.iquery.metadata.serverprop.Function;

import java.util.Collections;
import java.util.List;

/**
 * A function of the server applied to an expression, such as UPCASE(name).
 */
public class FunctionCall extends AbstractExpression {

    private static final long serialVersionUID = 1L;

    private final Function _function;
    private final ExpressionInterface _argument;

    public FunctionCall(Function function, ExpressionInterface argument) {
        // The function is required because getExpressionType and toString call it. The argument
        // may be null.
        if (function == null) {
            throw new IllegalArgumentException("No function to call.");
        }
        _function = function;
        _argument = argument;
    }

    public Function getFunction() {
        return _function;
    }

    public ExpressionInterface getArgument() {
        return _argument;
    }

    /** The type of the function's result for the argument; unknown when no signature fits. */
    public int getExpressionType() {
        int[] signature = _function.getCompatibleSignature(Collections.singletonList(_argument));
        // The last entry of a fitting signature is taken as the result type.
        return signature == null ? TYPE_UNKNOWN : signature[signature.length - 1];
    }

    protected List getOperands() {
        // A null argument gives no operands rather than a list holding null.
        return _argument == null ? Collections.EMPTY_LIST : Collections.singletonList(_argument);
    }

    public String toString() {
        // A null argument prints as null, for example UPCASE(null).
        return _function.getSyntaxToken() + "(" + _argument + ")";
    }
}
