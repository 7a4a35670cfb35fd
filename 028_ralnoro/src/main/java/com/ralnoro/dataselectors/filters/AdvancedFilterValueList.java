package com.ralnoro.dataselectors.filters;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as both a list implementation and a
 * FilterValuesInterface and FilterValueInterface implementation.
 * <p>
 * The FilterValuesInterface methods (getFirstValues(...) and getNextValues(...))
 * walk the list contents with a cursor; the FilterValueInterface methods are
 * delegated to an optional value delegate.
 */
public class AdvancedFilterValueList extends ArrayList implements FilterValuesInterface, FilterValueInterface {

    /**
     * Used as the resource bundle key string for localizing each of the messages
     * used as toString values.
     */
    public static String RB_KEY = "AdvancedFilterValueList.";

    /**
     * Format used when neither a formatted nor an unformatted value is available.
     */
    private static String _valueTextForNULL = RB.getStringResource(AdvancedFilterValueList.RB_KEY,
            "ValueText.ForNullValueObject.format.txt");

    /**
     * Format used when only the formatted value is available.
     */
    private static String _valueTextOnlyFormattedValue = RB.getStringResource(AdvancedFilterValueList.RB_KEY,
            "ValueText.OnlyFormattedValue.format.txt");

    /**
     * Format used when only the unformatted value is available.
     */
    private static String _valueTextOnlyUnformattedValue = RB.getStringResource(AdvancedFilterValueList.RB_KEY,
            "ValueText.OnlyUnformattedValue.format.txt");

    /**
     * Format used when the formatted and unformatted values differ.
     */
    private static String _valueTextValuesDiffer = RB.getStringResource(AdvancedFilterValueList.RB_KEY,
            "ValueText.ValuesDiffer.format.txt");

    /**
     * Format used when the formatted and unformatted values are the same.
     */
    private static String _valueTextValuesSame = RB.getStringResource(AdvancedFilterValueList.RB_KEY,
            "ValueText.ValuesSame.format.txt");

    /**
     * The <code>MessageFormat</code> pattern used by <code>toString()</code>
     * in place of the localized formats when set. Arguments:
     * <ul>
     * <li><code>{0}</code> - the <code>getFormattedValue()</code> value
     * <li><code>{1}</code> - the <code>getUnformattedValue()</code> value as text
     * </ul>
     */
    protected String _toStringMessageFormat = null;

    /**
     * Delegate that provides the FilterValueInterface values of this object.
     */
    FilterValueInterface _valueDelegate = null;

    /**
     * An iterator used to keep track of the current position of the
     * {@link #getFirstValues(long)} and {@link #getNextValues(long)} methods.
     */
    Iterator _cursor = null;

    /**
     * The list contents are served through getFirstValues and getNextValues, while the
     * single-value accessors come from _valueDelegate, which the collection constructors leave
     * null.
     */
    public AdvancedFilterValueList() {
        super();
    }

    public AdvancedFilterValueList(Collection c) {
        super(c);
    }

    public AdvancedFilterValueList(Object[] collectionOfValues) {
        this(Arrays.asList(collectionOfValues));
    }

    /**
     * The element list starts empty; only the value delegate is populated.
     */
    public AdvancedFilterValueList(Object aFilterableValue, String formattedValue, int dataType, Object unformattedValue,
            Object format, String valueText) {

        super();
        _valueDelegate = new DefaultFilterValue(aFilterableValue, formattedValue, dataType, unformattedValue, format,
                valueText);
    }

    public AdvancedFilterValueList(Object aFilterableValue, String formattedValue, int dataType, Object unformattedValue,
            Object format) {
        super();
        _valueDelegate = new DefaultFilterValue(aFilterableValue, formattedValue, dataType, unformattedValue, format);
    }

    public void setFilterValue(FilterValueInterface aFilterValue) {
        _valueDelegate = aFilterValue;
    }

    /**
     * Reports true before getFirstValues has been called, since no cursor exists yet.
     */
    public boolean hasMoreValues() {
        return (_cursor != null) ? _cursor.hasNext() : true;
    }

    /**
     * Starts a new iterator each call, so the walk restarts from the first element.
     */
    public List getFirstValues(long maxRows) throws DataRetrievalError {
        _cursor = this.iterator();
        return getNextValues(maxRows);
    }

    /**
     * Requires getFirstValues first, otherwise the null cursor throws NullPointerException. A
     * non-positive maxRows returns all remaining elements; for example with 5 elements and maxRows
     * 2, the calls return 2, 2, then 1.
     */
    public List getNextValues(long maxRows) throws DataRetrievalError {
        List returnValue = new ArrayList();
        int numFetches = 0;
        // Modifying the list between calls makes the iterator throw
        // ConcurrentModificationException.
        while (_cursor.hasNext()) {
            returnValue.add(_cursor.next());
            numFetches++;
            if (maxRows > 0 && numFetches >= maxRows) {
                break;
            }
        }
        return returnValue;
    }

    public String getListLabel() {
        return getFormattedValue();
    }

    public String getFormattedValue() {
        return (_valueDelegate != null) ? _valueDelegate.getFormattedValue() : null;
    }

    public Object getUnformattedValue() {
        return (_valueDelegate != null) ? _valueDelegate.getUnformattedValue() : null;
    }

    /**
     * Returns -1 when no delegate is set.
     */
    public int getDataType() {
        return (_valueDelegate != null) ? _valueDelegate.getDataType() : -1;
    }

    public Object getFormat() {
        return (_valueDelegate != null) ? _valueDelegate.getFormat() : null;
    }

    public Object getData() {
        return (_valueDelegate != null) ? _valueDelegate.getData() : null;
    }

    public String toString() {
        // A missing delegate or null data always prints "null", whatever the format.
        if (getData() == null) {
            return "null";
        }

        String valueText = getFormattedValue();
        Object data = getUnformattedValue();
        String description = "";

        // Argument {0} is the formatted value and {1} is the unformatted value's text, or null
        // when there is no unformatted value.
        String[] arguments = { valueText, null };

        if (data != null) {
            arguments[1] = data.toString();
        }

        // A custom format takes precedence over all localized formats.
        if (_toStringMessageFormat != null) {
            description = _toStringMessageFormat;
        }
        // only the unformatted value is available
        else if (valueText == null && data != null) {
            description = _valueTextOnlyUnformattedValue;
        }
        // only the formatted value is available
        else if (valueText != null && data == null) {
            description = _valueTextOnlyFormattedValue;
        }
        // neither value is available
        else if (valueText == null) {
            description = _valueTextForNULL;
        }
        // formatted and unformatted values are the same
        else if (valueText.equals(data)) {
            description = _valueTextValuesSame;
        }
        // formatted and unformatted values are different
        else {
            description = _valueTextValuesDiffer;
        }
        return MessageFormat.format(description, arguments);
    }
}
