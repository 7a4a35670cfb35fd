package com.ralnoro.dataselectors.exceptionhighlighting;

import java.io.Serializable;

/**
 * A rule on a relational column (or any measure without levels). The condition is written as a
 * rule expression by {@link #getExpression()}: <code>$measure op value</code>,
 * <code>$measure &gt;= min &amp;&amp; $measure &lt;= max</code> for "between" and
 * <code>$measure == missing</code> for "==missing". A value that is not user defined is the
 * result set id of another data item and is written as <code>$id</code>; a user defined value is
 * written as a number when it is one and as a quoted string otherwise.
 */
public class ExceptionHighlightingRule implements ExceptionHighlightingRuleInterface, Serializable
{
    /**
     * Changing this number makes rules serialized with the current value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** The condition key for "between min and max". */
    public static final String BETWEEN = "between";
    /** The condition key for "value is missing". */
    public static final String MISSING = "==missing";
    /** Font and font size value meaning "keep the cell's own". */
    public static final String DEFAULT = "DEFAULT";

    private String id;
    private String measure;
    private boolean isMeasure = true;
    private String condition;
    private String value;
    private boolean valueUserDefined = true;
    private String minValue;
    private boolean minValueUserDefined = true;
    private String maxValue;
    private boolean maxValueUserDefined = true;
    private String label;
    private String assignment;

    private String outlineColor;
    private String fillColor;
    private String fontColor;
    private String font;
    private String fontSize;
    private boolean bold;
    private boolean italic;
    private boolean underline;

    private boolean addImage;
    private String image;
    private boolean addText;
    private String text;
    private String imageTextPosition;
    private String textFont;
    private String textFontSize;
    private String textFontColor;
    private boolean textBold;
    private boolean textItalic;
    private boolean textUnderline;

    /**
     * Leaves every string field null until setToDefaults or the setters fill them.
     */
    public ExceptionHighlightingRule()
    {
    }

    /**
     * Resets the condition to empty and the highlighting to no colours, the default fonts, no
     * styles and no image or text (placed to the right when added).
     */
    public void setToDefaults()
    {
        // Leaves id, measure and assignment as they are, so a rule can be reset without losing
        // what it tests or where it applies.
        condition = "";
        value = "";
        minValue = "";
        maxValue = "";
        valueUserDefined = true;
        minValueUserDefined = true;
        maxValueUserDefined = true;
        isMeasure = true;
        label = "";
        outlineColor = "";
        fillColor = "";
        fontColor = "";
        font = DEFAULT;
        fontSize = DEFAULT;
        bold = false;
        italic = false;
        underline = false;
        addImage = false;
        image = "";
        addText = false;
        text = "";
        // One of the positions listed on the interface; it only matters once an image or text is
        // added.
        imageTextPosition = "RIGHT";
        textFont = DEFAULT;
        textFontSize = DEFAULT;
        textFontColor = "";
        textBold = false;
        textItalic = false;
        textUnderline = false;
    }

    /**
     * The variable the condition tests: <code>$</code> and the measure's result set id.
     */
    protected String getVariable()
    {
        return "$" + measure;
    }

    /**
     * Writes the condition as a rule expression. For example, ">" with value "100" on measure
     * Sales gives "$Sales > 100", and "between" with 10 and 20 gives "$Sales >= 10 && $Sales <=
     * 20". The between form ignores value, and "==missing" ignores every value field.
     */
    public String getExpression()
    {
        String variable = getVariable();
        StringBuffer sb = new StringBuffer();
        if (BETWEEN.equals(condition))
        {
            sb.append(variable).append(" >= ").append(operand(minValue, minValueUserDefined));
            sb.append(" && ");
            sb.append(variable).append(" <= ").append(operand(maxValue, maxValueUserDefined));
        }
        else if (MISSING.equals(condition))
        {
            sb.append(variable).append(" == missing");
        }
        else
        {
            // The condition setToDefaults leaves is empty, so a new rule fails here until a
            // condition is set.
            if (condition == null || condition.length() == 0)
                throw new IllegalStateException("rule " + id + " has no condition");
            sb.append(variable).append(' ').append(condition).append(' ').append(operand(value, valueUserDefined));
        }
        return sb.toString();
    }

    /**
     * A data item reference becomes <code>$id</code>; a user value stays a number when it reads
     * as one (on a measure), else it is quoted with <code>"</code> and <code>\</code> escaped.
     */
    protected String operand(String v, boolean userDefined)
    {
        // Null is treated like the empty string.
        if (v == null)
            v = "";
        // Result set ids get exactly one leading "$": "Cost" and "$Cost" both become "$Cost".
        if (!userDefined)
            return v.startsWith("$") ? v : "$" + v;
        // The number form uses the trimmed text, so " 5 " is written as 5. The quoted form below
        // keeps the untrimmed text with its spaces.
        String trimmed = v.trim();
        // On a category (isMeasure false) even numeric text is quoted, so "42" is written as "42"
        // in quotes and compares as a string.
        if (isMeasure && isNumber(trimmed))
            return trimmed;
        StringBuffer sb = new StringBuffer("\"");
        // Escapes quotes and backslashes so the expression tokenizer reads the text back
        // unchanged: a"b becomes "a\"b".
        for (int i = 0; i < v.length(); i++)
        {
            char c = v.charAt(i);
            if (c == '"' || c == '\\')
                sb.append('\\');
            sb.append(c);
        }
        return sb.append('"').toString();
    }

    /**
     * Expects trimmed text: a trailing space fails the last-character check below even though
     * Double.parseDouble accepts it.
     */
    static boolean isNumber(String s)
    {
        if (s.length() == 0)
            return false;
        try
        {
            Double.parseDouble(s);
        }
        catch (NumberFormatException e)
        {
            return false;
        }
        char last = s.charAt(s.length() - 1);
        // "1d", "2f", "Infinity" and "NaN" parse in Java but are no numbers in a rule expression.
        return Character.isDigit(last) || last == '.';
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getMeasure() { return measure; }
    public void setMeasure(String measure) { this.measure = measure; }
    public boolean isMeasure() { return isMeasure; }
    public void setIsMeasure(boolean isMeasure) { this.isMeasure = isMeasure; }
    public String getCondition() { return condition; }
    public void setCondition(String condition) { this.condition = condition; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public boolean isValueUserDefined() { return valueUserDefined; }
    public void setValueUserDefined(boolean userDefined) { this.valueUserDefined = userDefined; }
    public String getMinValue() { return minValue; }
    public void setMinValue(String minValue) { this.minValue = minValue; }
    public boolean isMinValueUserDefined() { return minValueUserDefined; }
    public void setMinValueUserDefined(boolean userDefined) { this.minValueUserDefined = userDefined; }
    public String getMaxValue() { return maxValue; }
    public void setMaxValue(String maxValue) { this.maxValue = maxValue; }
    public boolean isMaxValueUserDefined() { return maxValueUserDefined; }
    public void setMaxValueUserDefined(boolean userDefined) { this.maxValueUserDefined = userDefined; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getAssignment() { return assignment; }
    public void setAssignment(String assignment) { this.assignment = assignment; }

    public String getOutlineColor() { return outlineColor; }
    public void setOutlineColor(String color) { this.outlineColor = color; }
    public String getFillColor() { return fillColor; }
    public void setFillColor(String color) { this.fillColor = color; }
    public String getFontColor() { return fontColor; }
    public void setFontColor(String color) { this.fontColor = color; }
    public String getFont() { return font; }
    public void setFont(String font) { this.font = font; }
    public String getFontSize() { return fontSize; }
    public void setFontSize(String fontSize) { this.fontSize = fontSize; }
    public boolean isBold() { return bold; }
    public void setBold(boolean bold) { this.bold = bold; }
    public boolean isItalic() { return italic; }
    public void setItalic(boolean italic) { this.italic = italic; }
    public boolean isUnderline() { return underline; }
    public void setUnderline(boolean underline) { this.underline = underline; }

    public boolean isAddImage() { return addImage; }
    public void setAddImage(boolean addImage) { this.addImage = addImage; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public boolean isAddText() { return addText; }
    public void setAddText(boolean addText) { this.addText = addText; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getImageTextPosition() { return imageTextPosition; }
    public void setImageTextPosition(String position) { this.imageTextPosition = position; }
    public String getTextFont() { return textFont; }
    public void setTextFont(String font) { this.textFont = font; }
    public String getTextFontSize() { return textFontSize; }
    public void setTextFontSize(String fontSize) { this.textFontSize = fontSize; }
    public String getTextFontColor() { return textFontColor; }
    public void setTextFontColor(String color) { this.textFontColor = color; }
    public boolean isTextBold() { return textBold; }
    public void setTextBold(boolean bold) { this.textBold = bold; }
    public boolean isTextItalic() { return textItalic; }
    public void setTextItalic(boolean italic) { this.textItalic = italic; }
    public boolean isTextUnderline() { return textUnderline; }
    public void setTextUnderline(boolean underline) { this.textUnderline = underline; }
}
