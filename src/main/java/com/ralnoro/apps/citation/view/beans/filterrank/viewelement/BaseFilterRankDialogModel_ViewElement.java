package com.ralnoro.apps.citation.view.beans.filterrank.viewelement;

import com.ralnoro.iquery.metadata.business.BusinessQuery;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The state of the filter and rank dialog of a view element: the query it filters, one condition
 * per category data item, one measure filter and one measure ranking. It also converts the numbers
 * of the conditions between what the user sees (in the user's locale) and the native conditions
 * (locale-independent, plain notation).
 */
public class BaseFilterRankDialogModel_ViewElement
{
    private final BusinessQuery _queryDefinition;
    private final BusinessQuery _categoryFilterQueryDefinition;
    private final BusinessQuery _measureFilterQueryDefinition;
    private final Locale _locale;
    private final List _categoryNodes = new ArrayList();
    private final MeasureBasedFilterConditionAbstraction _measureBasedFilterAbstraction =
        new MeasureBasedFilterConditionAbstraction();
    private final MeasureBasedRankConditionAbstraction _measureBasedRankAbstraction =
        new MeasureBasedRankConditionAbstraction();

    /**
     * @param queryDefinition the query whose result items the conditions are on
     * @param categoryFilterQueryDefinition the query the category conditions are put on
     * @param measureFilterQueryDefinition the query the measure filter and ranking are put on
     * @param locale the user's locale
     */
    public BaseFilterRankDialogModel_ViewElement(BusinessQuery queryDefinition,
        BusinessQuery categoryFilterQueryDefinition, BusinessQuery measureFilterQueryDefinition, Locale locale)
    {
        _queryDefinition = queryDefinition;
        _categoryFilterQueryDefinition = categoryFilterQueryDefinition;
        _measureFilterQueryDefinition = measureFilterQueryDefinition;
        // A null locale falls back to the JVM default, so the formats below always have a locale.
        _locale = (locale == null) ? Locale.getDefault() : locale;
    }

    public BusinessQuery getQueryDefinition()
    {
        return _queryDefinition;
    }

    public BusinessQuery getCategoryFilterQueryDefinition()
    {
        return _categoryFilterQueryDefinition;
    }

    public BusinessQuery getMeasureFilterQueryDefinition()
    {
        return _measureFilterQueryDefinition;
    }

    public void addCategoryNode(CategoryBasedConditionOptions categoryNode)
    {
        _categoryNodes.add(categoryNode);
    }

    public int getCategoryNodeCount()
    {
        return _categoryNodes.size();
    }

    public CategoryBasedConditionOptions getCategoryNode(int index)
    {
        return (CategoryBasedConditionOptions) _categoryNodes.get(index);
    }

    public MeasureBasedFilterConditionAbstraction getMeasureBasedFilterAbstraction()
    {
        return _measureBasedFilterAbstraction;
    }

    public MeasureBasedRankConditionAbstraction getMeasureBasedRankAbstraction()
    {
        return _measureBasedRankAbstraction;
    }

    /** @return true when the condition is on the values of a category data item, not on rows or columns */
    public boolean isDataBasedCondition(MeasureBasedConditionAbstraction condition)
    {
        String qualifier = condition.getValueQualifier();
        // An empty or null value qualifier, or a row or column condition, makes it not data-based.
        return qualifier != null && qualifier.length() > 0 && !condition.isRowCondition()
            && !condition.isColumnCondition();
    }

    public String formatIntForUserEntryControl(int value)
    {
        return _integerFormat().format(value);
    }

    /** @throws ParseException when the text is not a whole number */
    public int parseUserEnteredInt(String text) throws ParseException
    {
        Number number = _parseWhole(_integerFormat(), text);
        // The integer format also reads fractions (parseIntegerOnly is false), so "2.5" is
        // rejected here rather than cut to 2. Values outside the int range, such as "3000000000",
        // are rejected rather than wrapped by intValue.
        if (number.doubleValue() != Math.rint(number.doubleValue())
            || number.doubleValue() > Integer.MAX_VALUE || number.doubleValue() < Integer.MIN_VALUE)
        {
            throw new ParseException(text, 0);
        }
        return number.intValue();
    }

    public String formatRankAmount(double amount)
    {
        return formatIntForUserEntryControl((int) Math.round(amount));
    }

    /** @throws ParseException when the text is not a whole number above zero */
    public int parseRankAmount(String text) throws ParseException
    {
        int amount = parseUserEnteredInt(text);
        // Zero and negative amounts are rejected.
        if (amount <= 0)
        {
            throw new ParseException(text, 0);
        }
        return amount;
    }

    public String formatMeasureValueForUser(double value)
    {
        return _numberFormat().format(value);
    }

    public double parseUserEnteredMeasureValue(String text) throws ParseException
    {
        return _parseWhole(_numberFormat(), text).doubleValue();
    }

    /** A number the user entered, in the user's locale. */
    public double parseDouble(String text) throws ParseException
    {
        return parseUserEnteredMeasureValue(text);
    }

    /** @return the value in plain notation with a point, as native conditions hold it */
    public String formatMeasureValueForNativeCondition(double value)
    {
        // NaN and infinities have no plain decimal form and are refused up front.
        if (Double.isNaN(value) || Double.isInfinite(value))
        {
            throw new NumberFormatException("Not a finite number: " + value);
        }
        // BigDecimal.valueOf goes through Double.toString, so 0.1 gives "0.1", not its binary
        // expansion. For example, 1.0E7 gives "10000000", 2.50 gives "2.5" and 1.0E-7 gives
        // "0.0000001".
        String plain = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
        // Negative zero is written as "0".
        return "-0".equals(plain) ? "0" : plain;
    }

    public double parseMeasureValueFromNativeCondition(String text)
    {
        // Locale-independent: a point as separator and exponents accepted. Bad text throws
        // NumberFormatException, and null text throws NullPointerException.
        return Double.parseDouble(text.trim());
    }

    private NumberFormat _integerFormat()
    {
        // A new format is built on every call, so no NumberFormat instance is shared between
        // calls.
        NumberFormat format = NumberFormat.getIntegerInstance(_locale);
        // Without grouping, parsing stops at a separator. So "1,000" in an English locale fails
        // the whole-text check instead of reading 1000.
        format.setGroupingUsed(false);
        format.setParseIntegerOnly(false);
        return format;
    }

    private NumberFormat _numberFormat()
    {
        NumberFormat format = NumberFormat.getNumberInstance(_locale);
        format.setGroupingUsed(false);
        // Raised from the default of three fraction digits, so 0.12345 is shown in full rather
        // than as 0.123.
        format.setMaximumFractionDigits(15);
        return format;
    }

    /** Parses all of the text (blanks around it aside); trailing characters are an error. */
    private static Number _parseWhole(NumberFormat format, String text) throws ParseException
    {
        if (text == null)
        {
            throw new ParseException("No number entered", 0);
        }
        String trimmed = text.trim();
        ParsePosition position = new ParsePosition(0);
        Number number = format.parse(trimmed, position);
        // Rejects text that is empty after trimming, text where nothing could be parsed, and
        // trailing characters, for example "12abc" stopping at index 2.
        if (number == null || trimmed.length() == 0 || position.getIndex() != trimmed.length())
        {
            // The offset is the error index when parsing failed, otherwise where it stopped. It
            // counts in the trimmed text, while the message holds the text as entered.
            throw new ParseException(text, position.getErrorIndex() < 0 ? position.getIndex() : position.getErrorIndex());
        }
        return number;
    }
}
