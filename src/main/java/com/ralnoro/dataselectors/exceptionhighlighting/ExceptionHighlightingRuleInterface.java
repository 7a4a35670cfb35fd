package com.ralnoro.dataselectors.exceptionhighlighting;

/**
 * One exception highlighting rule: a condition on the value of a measure (the operator and one
 * value, or a min and a max for "between"), and the highlighting shown where the condition holds
 * (cell colours and font, and an optional image or text placed beside or instead of the value).
 * A value that is not user defined names another data item by its result set id.
 */
public interface ExceptionHighlightingRuleInterface
{
    /**
     * Appears in the error getExpression throws when the condition is empty.
     */
    String getId();
    void setId(String id);

    /** The result set id of the data item the rule tests. */
    String getMeasure();
    void setMeasure(String measure);

    /** Whether the tested item is a measure (numeric) rather than a category. */
    void setIsMeasure(boolean isMeasure);

    /** One of the keys of the adapter's supported conditions, e.g. "&gt;", "between", "==missing". */
    String getCondition();
    void setCondition(String condition);

    /**
     * Used by every condition except "between" and "==missing".
     */
    String getValue();
    void setValue(String value);
    /**
     * False means the value is the result set id of another data item, written as $id in the
     * expression.
     */
    boolean isValueUserDefined();
    void setValueUserDefined(boolean userDefined);

    /**
     * Used only by "between", as the inclusive low bound; the max below is the inclusive high
     * bound.
     */
    String getMinValue();
    void setMinValue(String minValue);
    boolean isMinValueUserDefined();
    void setMinValueUserDefined(boolean userDefined);

    String getMaxValue();
    void setMaxValue(String maxValue);
    boolean isMaxValueUserDefined();
    void setMaxValueUserDefined(boolean userDefined);

    /** The text shown for the rule in the rules list. */
    String getLabel();
    void setLabel(String label);

    /** Where the highlighting applies (row, column or cell based); null when not set. */
    String getAssignment();
    void setAssignment(String assignment);

    /** The rule's condition as a rule expression, e.g. <code>$Sales &gt; 100</code>. */
    String getExpression();

    /**
     * An empty colour means none; setToDefaults sets all three colours to empty.
     */
    String getOutlineColor();
    void setOutlineColor(String color);
    String getFillColor();
    void setFillColor(String color);
    String getFontColor();
    void setFontColor(String color);
    /**
     * "DEFAULT" keeps the cell's own font or size.
     */
    String getFont();
    void setFont(String font);
    String getFontSize();
    void setFontSize(String fontSize);
    boolean isBold();
    void setBold(boolean bold);
    boolean isItalic();
    void setItalic(boolean italic);
    boolean isUnderline();
    void setUnderline(boolean underline);

    /**
     * setToDefaults turns both off and empties the image and text.
     */
    boolean isAddImage();
    void setAddImage(boolean addImage);
    String getImage();
    void setImage(String image);
    boolean isAddText();
    void setAddText(boolean addText);
    String getText();
    void setText(String text);
    /** "LEFT", "RIGHT" or "REPLACEMENT". */
    String getImageTextPosition();
    void setImageTextPosition(String position);

    /**
     * Styles the added text, independent of the cell font above.
     */
    String getTextFont();
    void setTextFont(String font);
    String getTextFontSize();
    void setTextFontSize(String fontSize);
    String getTextFontColor();
    void setTextFontColor(String color);
    boolean isTextBold();
    void setTextBold(boolean bold);
    boolean isTextItalic();
    void setTextItalic(boolean italic);
    boolean isTextUnderline();
    void setTextUnderline(boolean underline);
}
