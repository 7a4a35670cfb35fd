package com.ralnoro.iquery.metadata.expr;

/**
 * A constant value held as text, such as 42 (numeric) or West (character).
 */
public class ConstantExpression extends AbstractExpression implements ConstantExpressionInterface {

    private static final long serialVersionUID = 1L;

    private String _value;
    /**
     * Character is the default type, so a value set on a no-argument instance is quoted by
     * toString.
     */
    private int _expressionType = TYPE_CHARACTER;

    public ConstantExpression() {
    }

    public ConstantExpression(String value, int expressionType) {
        _value = value;
        _expressionType = expressionType;
    }

    public String getValue() {
        return _value;
    }

    public void setValue(String value) {
        _value = value;
    }

    public int getExpressionType() {
        return _expressionType;
    }

    public void setExpressionType(int expressionType) {
        _expressionType = expressionType;
    }

    /** @return the value, quoted when it is of character type */
    public String toString() {
        // A null value gives null whatever the type, because quote keeps null as null.
        return _expressionType == TYPE_CHARACTER ? StringExpressionUtil.quote(_value) : _value;
    }
}
