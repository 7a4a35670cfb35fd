/*
 * Turns one posted rule edit into a change on the adapter's rule set. The selector sets the bean
 * properties, then calls process(), which picks a branch from the action. Add and update both go
 * through fillRule. fillRule copies every posted field onto the rule, converts typed numbers from
 * the adapter's locale to English form and builds the list label. Delete and load only look the
 * rule up by remoteRuleId. The fields are plain mutable state with no checks, so values set for an
 * earlier call stay on this instance until they are overwritten.
 */
package com.ralnoro.dataselectors.exceptionhighlighting;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The properties bean of an exception highlighting adapter: the selector page posts the rule
 * being edited in the "remote..." fields (copied here by bean property name) and an action, and
 * {@link #process()} carries the action out on the adapter's rules:
 * ADDRULE adds a new rule from the fields, UPDATERULE rewrites the rule with remoteRuleId,
 * DELETERULE removes it and LOADRULE hands it back for the editor. The returned map holds
 * "remoteAction" and "remoteRule" (the rule acted on) for the selector panel.
 */
public class ExceptionHighlightingRemoteScriptingHandler
{
    /**
     * process() compares these against remoteAction after upper-casing it, so "addrule" or
     * "AddRule" also selects ADDRULE.
     */
    public static final String ADDRULE = "ADDRULE";
    public static final String UPDATERULE = "UPDATERULE";
    public static final String DELETERULE = "DELETERULE";
    public static final String LOADRULE = "LOADRULE";

    /**
     * Every action reads or changes rules through this adapter. It also supplies new rule
     * instances, the measure ids, the condition labels and the locale that fillRule relies on.
     */
    private final BaseExceptionHighlightingSelectorAdapter adapter;

    private String mode;
    private String remoteAction;
    private String remoteRuleId;
    private String remoteMeasure;
    private String remoteMeasureText;
    private String remoteCondition;
    private String remoteConditionText;
    private String remoteValue;
    private String remoteValueText;
    private String remoteMinValue;
    private String remoteMinValueText;
    private String remoteMaxValue;
    private String remoteMaxValueText;
    /**
     * Read only for rules implementing the OLAP interface. Null or empty becomes "0", and
     * remoteSelectedLevels is kept only when the value is "1".
     */
    private String remoteApplyToSelectedIndex;
    private String[] remoteSelectedLevels;
    private String remoteOutlineColor;
    private String remoteFillColor;
    private String remoteFontColor;
    private String remoteFont;
    private String remoteFontSize;
    private String remoteBold;
    private String remoteItalic;
    private String remoteUnderline;
    /**
     * A flag read through isTrue; the selected index next to it chooses between image ("1") and
     * text (any other value).
     */
    private String remoteAddImageText;
    private String remoteAddImageTextSelectedIndex;
    private String remoteImageTextPosition;
    private String remoteImage;
    private String remoteText;
    private String remoteTextFontColor;
    private String remoteTextFont;
    private String remoteTextFontSize;
    private String remoteTextBold;
    private String remoteTextItalic;
    private String remoteTextUnderline;

    public ExceptionHighlightingRemoteScriptingHandler(BaseExceptionHighlightingSelectorAdapter adapter)
    {
        this.adapter = adapter;
    }

    protected BaseExceptionHighlightingSelectorAdapter getAdapter()
    {
        return adapter;
    }

    /**
     * Carries out remoteAction; an unknown or missing action changes nothing and hands back the
     * action with no rule.
     */
    public Map process()
    {
        Map eventInfo = new HashMap();
        // A null action becomes "", which matches no branch, so the map holds "" and a null rule.
        // Upper-casing with Locale.ENGLISH keeps the match independent of the default locale;
        // under Turkish rules, "i" would not become "I".
        String action = remoteAction == null ? "" : remoteAction.toUpperCase(Locale.ENGLISH);
        ExceptionHighlightingRuleInterface rule = null;
        if (ADDRULE.equals(action))
        {
            rule = adapter.getNewRule();
            // Clears any id that getNewRule may carry. The handler itself never assigns an id to
            // an added rule.
            rule.setId(null);
            fillRule(rule);
            adapter.addRule(rule);
        }
        else if (UPDATERULE.equals(action))
        {
            // The raw map needs a cast. The posted id is the key, and a missing key gives null,
            // which the next branch handles.
            rule = (ExceptionHighlightingRuleInterface) adapter.getRules().get(remoteRuleId);
            if (rule == null)
            {
                // the rule went away (another page deleted it): it is added again under its id
                rule = adapter.getNewRule();
                rule.setId(remoteRuleId);
            }
            fillRule(rule);
            // addRule is called for an existing rule as well, after fillRule has changed it in
            // place.
            adapter.addRule(rule);
        }
        else if (DELETERULE.equals(action))
        {
            // The rule returned by removeRule is the one handed back as "remoteRule".
            rule = adapter.removeRule(remoteRuleId);
        }
        else if (LOADRULE.equals(action))
        {
            // Changes nothing. An unknown id gives a null "remoteRule".
            rule = (ExceptionHighlightingRuleInterface) adapter.getRules().get(remoteRuleId);
        }
        // Echoes the action as posted, not the upper-cased form used for matching.
        eventInfo.put("remoteAction", remoteAction == null ? "" : remoteAction);
        eventInfo.put("remoteRule", rule);
        return eventInfo;
    }

    /** Copies the posted fields onto the rule and builds its label. */
    protected void fillRule(ExceptionHighlightingRuleInterface rule)
    {
        rule.setMeasure(remoteMeasure);
        rule.setCondition(remoteCondition);
        // A null condition is treated as "", so it takes the single-value branch below.
        String condition = remoteCondition == null ? "" : remoteCondition;
        // The label uses the display text when the page sent one, and otherwise the raw result set
        // id.
        String measureLabel = remoteMeasureText == null || remoteMeasureText.length() == 0 ? remoteMeasure : remoteMeasureText;
        String conditionLabel = remoteConditionText == null || remoteConditionText.length() == 0
            ? (String) adapter.getSupportedConditions().get(condition) : remoteConditionText;
        // Keys are result set ids. A posted value equal to a key refers to another data item, so
        // it is stored unconverted and marked as not user defined.
        Map measures = adapter.getMeasureNames();
        String label;
        // Each bound is checked and converted on its own, so one bound can be a data item and the
        // other a number. For example, "Sales", "between", min "10" and max "20" give the label
        // "Sales between 10 - 20".
        if (ExceptionHighlightingRule.BETWEEN.equals(condition))
        {
            rule.setValue("");
            rule.setMinValueUserDefined(!isMeasureId(measures, remoteMinValue));
            // Only typed values are converted, because getExpression reads them as English
            // numbers. With a German adapter locale, "1,5" is stored as "1.5", while a measure id
            // is stored unchanged.
            rule.setMinValue(rule.isMinValueUserDefined() ? convertLocaleValue(remoteMinValue, adapter.getLocale(), Locale.ENGLISH) : remoteMinValue);
            rule.setMaxValueUserDefined(!isMeasureId(measures, remoteMaxValue));
            rule.setMaxValue(rule.isMaxValueUserDefined() ? convertLocaleValue(remoteMaxValue, adapter.getLocale(), Locale.ENGLISH) : remoteMaxValue);
            label = measureLabel + " " + conditionLabel + " " + text(remoteMinValueText, remoteMinValue)
                + " - " + text(remoteMaxValueText, remoteMaxValue);
        }
        else if (ExceptionHighlightingRule.MISSING.equals(condition))
        {
            // A missing-value test has no operand, so all three values are cleared and the label
            // has no value part.
            rule.setValue("");
            rule.setMinValue("");
            rule.setMaxValue("");
            label = measureLabel + " " + conditionLabel;
        }
        else
        {
            rule.setMinValue("");
            rule.setMaxValue("");
            // Min and max are cleared first, so a rule switched away from "between" does not keep
            // its old bounds.
            rule.setValueUserDefined(!isMeasureId(measures, remoteValue));
            rule.setValue(rule.isValueUserDefined() ? convertLocaleValue(remoteValue, adapter.getLocale(), Locale.ENGLISH) : remoteValue);
            // For example, measure text "Sales", condition text ">" and value "100" give the label
            // "Sales > 100".
            label = measureLabel + " " + conditionLabel + " " + text(remoteValueText, remoteValue);
        }
        rule.setLabel(label);

        if (rule instanceof ExceptionHighlightingOLAPRuleInterface)
        {
            ExceptionHighlightingOLAPRuleInterface olapRule = (ExceptionHighlightingOLAPRuleInterface) rule;
            olapRule.setApplyToSelectedIndex(remoteApplyToSelectedIndex == null || remoteApplyToSelectedIndex.length() == 0
                ? "0" : remoteApplyToSelectedIndex);
            // Levels are dropped unless the index is "1", so a rule switched to all levels carries
            // no earlier level list.
            olapRule.setSelectedLevels("1".equals(olapRule.getApplyToSelectedIndex()) ? remoteSelectedLevels : null);
        }

        rule.setOutlineColor(remoteOutlineColor);
        rule.setFillColor(remoteFillColor);
        rule.setFontColor(remoteFontColor);
        // An empty font or size becomes DEFAULT, the value meaning the cell keeps its own.
        rule.setFont(orDefault(remoteFont));
        rule.setFontSize(orDefault(remoteFontSize));
        rule.setBold(isTrue(remoteBold));
        rule.setItalic(isTrue(remoteItalic));
        rule.setUnderline(isTrue(remoteUnderline));

        // index 1 of the add radio is "image", index 0 is "text"
        boolean addImageText = isTrue(remoteAddImageText);
        // Image and text exclude each other. With the flag "on", index "1" sets the image and
        // clears the text, and index "0" does the reverse. With the flag off, both are cleared and
        // both strings are "".
        boolean image = addImageText && "1".equals(remoteAddImageTextSelectedIndex);
        rule.setAddImage(image);
        rule.setAddText(addImageText && !image);
        rule.setImage(image ? remoteImage : "");
        rule.setText(addImageText && !image ? remoteText : "");
        // Falls back to "RIGHT", the same position setToDefaults uses.
        rule.setImageTextPosition(remoteImageTextPosition == null || remoteImageTextPosition.length() == 0
            ? "RIGHT" : remoteImageTextPosition);
        rule.setTextFontColor(remoteTextFontColor);
        rule.setTextFont(orDefault(remoteTextFont));
        rule.setTextFontSize(orDefault(remoteTextFontSize));
        rule.setTextBold(isTrue(remoteTextBold));
        rule.setTextItalic(isTrue(remoteTextItalic));
        rule.setTextUnderline(isTrue(remoteTextUnderline));
    }

    private static boolean isMeasureId(Map measures, String value)
    {
        // A null value or a null map counts as no match, so the value is treated as user defined
        // and converted.
        return value != null && measures != null && measures.containsKey(value);
    }

    private static String text(String label, String value)
    {
        // Prefers the display label, then the raw value, then "", so a label part is never null.
        return label == null || label.length() == 0 ? (value == null ? "" : value) : label;
    }

    private static String orDefault(String s)
    {
        return s == null || s.length() == 0 ? ExceptionHighlightingRule.DEFAULT : s;
    }

    private static boolean isTrue(String s)
    {
        // Accepts "true" or "on" in any case, or exactly "1". Null and any other value give false.
        return "true".equalsIgnoreCase(s) || "on".equalsIgnoreCase(s) || "1".equals(s);
    }

    /**
     * Rewrites a number written for one locale as the same number written for another, e.g.
     * "1234.5" (English) as "1234,5" (German). A value that is not wholly a number in the first
     * locale, or a null locale, gives the value unchanged.
     */
    public static String convertLocaleValue(String value, Locale from, Locale to)
    {
        // Equal locales need no conversion, and nulls pass through unchanged.
        if (value == null || from == null || to == null || from.equals(to))
            return value;
        String trimmed = value.trim();
        if (trimmed.length() == 0)
            return value;
        NumberFormat in = NumberFormat.getNumberInstance(from);
        // With grouping off, English "1,234" stops parsing at the comma. The whole-text check
        // below then rejects it, and it is returned unchanged instead of being read as 1234.
        in.setGroupingUsed(false);
        ParsePosition pos = new ParsePosition(0);
        Number number = in.parse(trimmed, pos);
        // Parsing stops at the first character it cannot read. An index short of the end means
        // trailing text, so "12abc" is returned as given.
        if (number == null || pos.getIndex() != trimmed.length())
            return value;
        NumberFormat out = NumberFormat.getNumberInstance(to);
        out.setGroupingUsed(false);
        // A high limit keeps the default rounding to three fraction digits from cutting digits:
        // 0.12345 stays 0.12345 rather than becoming 0.123.
        out.setMaximumFractionDigits(340);
        return out.format(number.doubleValue());
    }

    public String getMode() { return mode; }
    public void setMode(String mode) { this.mode = mode; }
    public String getRemoteAction() { return remoteAction; }
    public void setRemoteAction(String s) { remoteAction = s; }
    public String getRemoteRuleId() { return remoteRuleId; }
    public void setRemoteRuleId(String s) { remoteRuleId = s; }
    public String getRemoteMeasure() { return remoteMeasure; }
    public void setRemoteMeasure(String s) { remoteMeasure = s; }
    public String getRemoteMeasureText() { return remoteMeasureText; }
    public void setRemoteMeasureText(String s) { remoteMeasureText = s; }
    public String getRemoteCondition() { return remoteCondition; }
    public void setRemoteCondition(String s) { remoteCondition = s; }
    public String getRemoteConditionText() { return remoteConditionText; }
    public void setRemoteConditionText(String s) { remoteConditionText = s; }
    public String getRemoteValue() { return remoteValue; }
    public void setRemoteValue(String s) { remoteValue = s; }
    public String getRemoteValueText() { return remoteValueText; }
    public void setRemoteValueText(String s) { remoteValueText = s; }
    public String getRemoteMinValue() { return remoteMinValue; }
    public void setRemoteMinValue(String s) { remoteMinValue = s; }
    public String getRemoteMinValueText() { return remoteMinValueText; }
    public void setRemoteMinValueText(String s) { remoteMinValueText = s; }
    public String getRemoteMaxValue() { return remoteMaxValue; }
    public void setRemoteMaxValue(String s) { remoteMaxValue = s; }
    public String getRemoteMaxValueText() { return remoteMaxValueText; }
    public void setRemoteMaxValueText(String s) { remoteMaxValueText = s; }
    public String getRemoteApplyToSelectedIndex() { return remoteApplyToSelectedIndex; }
    public void setRemoteApplyToSelectedIndex(String s) { remoteApplyToSelectedIndex = s; }
    public String[] getRemoteSelectedLevels() { return remoteSelectedLevels; }
    public void setRemoteSelectedLevels(String[] s) { remoteSelectedLevels = s; }
    public String getRemoteOutlineColor() { return remoteOutlineColor; }
    public void setRemoteOutlineColor(String s) { remoteOutlineColor = s; }
    public String getRemoteFillColor() { return remoteFillColor; }
    public void setRemoteFillColor(String s) { remoteFillColor = s; }
    public String getRemoteFontColor() { return remoteFontColor; }
    public void setRemoteFontColor(String s) { remoteFontColor = s; }
    public String getRemoteFont() { return remoteFont; }
    public void setRemoteFont(String s) { remoteFont = s; }
    public String getRemoteFontSize() { return remoteFontSize; }
    public void setRemoteFontSize(String s) { remoteFontSize = s; }
    public String getRemoteBold() { return remoteBold; }
    public void setRemoteBold(String s) { remoteBold = s; }
    public String getRemoteItalic() { return remoteItalic; }
    public void setRemoteItalic(String s) { remoteItalic = s; }
    public String getRemoteUnderline() { return remoteUnderline; }
    public void setRemoteUnderline(String s) { remoteUnderline = s; }
    public String getRemoteAddImageText() { return remoteAddImageText; }
    public void setRemoteAddImageText(String s) { remoteAddImageText = s; }
    public String getRemoteAddImageTextSelectedIndex() { return remoteAddImageTextSelectedIndex; }
    public void setRemoteAddImageTextSelectedIndex(String s) { remoteAddImageTextSelectedIndex = s; }
    public String getRemoteImageTextPosition() { return remoteImageTextPosition; }
    public void setRemoteImageTextPosition(String s) { remoteImageTextPosition = s; }
    public String getRemoteImage() { return remoteImage; }
    public void setRemoteImage(String s) { remoteImage = s; }
    public String getRemoteText() { return remoteText; }
    public void setRemoteText(String s) { remoteText = s; }
    public String getRemoteTextFontColor() { return remoteTextFontColor; }
    public void setRemoteTextFontColor(String s) { remoteTextFontColor = s; }
    public String getRemoteTextFont() { return remoteTextFont; }
    public void setRemoteTextFont(String s) { remoteTextFont = s; }
    public String getRemoteTextFontSize() { return remoteTextFontSize; }
    public void setRemoteTextFontSize(String s) { remoteTextFontSize = s; }
    public String getRemoteTextBold() { return remoteTextBold; }
    public void setRemoteTextBold(String s) { remoteTextBold = s; }
    public String getRemoteTextItalic() { return remoteTextItalic; }
    public void setRemoteTextItalic(String s) { remoteTextItalic = s; }
    public String getRemoteTextUnderline() { return remoteTextUnderline; }
    public void setRemoteTextUnderline(String s) { remoteTextUnderline = s; }
}
