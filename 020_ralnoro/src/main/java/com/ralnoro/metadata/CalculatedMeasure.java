/*
 * A deprecated Measure that adds one string attribute, Expression, with value, state and
 * max-length getters and setters for the value, the value with a state, or the state alone.
 */
package com.ralnoro.metadata;

@Deprecated
public interface CalculatedMeasure
        extends Measure {
    public static final String ATTRIBUTE_EXPRESSION_NAME = "Expression";

    void initializeRequiredObjects();

    void initializePredObjects();

    String getExpression();

    int getExpressionState();

    int getExpressionMaxLength();

    void setExpression(String value);

    void setExpression(String value, int state);

    void setExpressionState(int state);
}
