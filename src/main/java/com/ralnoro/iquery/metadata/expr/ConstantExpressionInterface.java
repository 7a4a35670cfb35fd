package com.ralnoro.iquery.metadata.expr;

/**
 * A constant, given by its text; its expression type says how the text is read.
 */
public interface ConstantExpressionInterface extends ExpressionInterface {

    /**
     * Numbers and characters alike are held as text, such as 42 or West.
     */
    String getValue();
}
