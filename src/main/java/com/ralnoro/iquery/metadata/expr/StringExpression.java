package com.ralnoro.iquery.metadata.expr;

/**
 * An expression given as text in the language of the data source, such as a calculation written
 * by the user; its type is the type of the value the text computes.
 */
public class StringExpression extends AbstractExpression {

    private static final long serialVersionUID = 1L;

    private String _text;
    /**
     * The text is never parsed. Its type is whatever the caller sets, and it is not checked
     * against the text.
     */
    private int _expressionType = TYPE_CHARACTER;

    public StringExpression() {
    }

    public StringExpression(String text, int expressionType) {
        _text = text;
        _expressionType = expressionType;
    }

    public String getText() {
        return _text;
    }

    public void setText(String text) {
        _text = text;
    }

    public int getExpressionType() {
        return _expressionType;
    }

    public void setExpressionType(int expressionType) {
        _expressionType = expressionType;
    }

    public String toString() {
        // The text is returned as it is, never quoted as ConstantExpression does. Null text gives
        // null.
        return _text;
    }
}
