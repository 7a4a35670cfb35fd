/*
 * Holds one filter value as a raw data object, its formatted text, an int data type, a format
 * object and an unformatted value, and renders them as display text. For null data the static
 * toString returns a fixed resource text. Otherwise it picks one of four stock message patterns,
 * or the instance's own pattern, and fills {0} with the formatted text and {1} with the
 * unformatted value's text. Equality compares the raw data objects first, then the trimmed string
 * forms of the unformatted values.
 */
package com.ralnoro.dataselectors.filters;

import java.text.MessageFormat;

/**
 * Default implementation of <code>FilterValueInterface</code>.
 * 
 * @see com.ralnoro.dataselectors.filters.FilterValueInterface
 */
public class DefaultFilterValue implements FilterValueInterface {
  public static String RB_KEY = "DefaultFilterValue.";
  private static boolean initted = false;

  /**
   * Resource texts are looked up once, when the class is initialized. The null-data text is
   * returned as is; the other four go through MessageFormat.
   */
  private static String _valueTextForNULL =
    RB.getStringResource(RB_KEY, "ValueText.ForNullValueObject.format.txt");
  private static String _valueTextOnlyFormattedValue =
    RB.getStringResource(RB_KEY, "ValueText.OnlyFormattedValue.format.txt");
  private static String _valueTextOnlyUnformattedValue =
    RB.getStringResource(RB_KEY, "ValueText.OnlyUnformattedValue.format.txt");
  private static String _valueTextValuesDiffer =
    RB.getStringResource(RB_KEY, "ValueText.ValuesDiffer.format.txt");
  private static String _valueTextValuesSame =
    RB.getStringResource(RB_KEY, "ValueText.ValuesSame.format.txt");

  Object _value = null;
  String _formattedValue = ""; //$NON-NLS-1$
  int _dataType = 0;
  Object _format = null;
  Object _unformattedValue = null;
  /**
   * An optional per-instance pattern that overrides the stock choice in toString. Only the
   * six-argument constructor sets it.
   */
  String _toStringMessageFormat = null;

  /*
   * value - object to be associated with the instance of FilterValueInterface
   */
  public DefaultFilterValue(
    Object value,
    String formattedValue,
    int dataType,
    Object format,
    Object unformattedValue) {
    this._value = value;
    this._formattedValue = formattedValue;
    this._dataType = dataType;
    this._format = format;
    this._unformattedValue = unformattedValue;

    initStrings();
  }

  public DefaultFilterValue(
    Object value,
    String formattedValue,
    int dataType,
    Object format,
    Object unformattedValue,
    String toStringMessageFormat) {
    this(value, formattedValue, dataType, format, unformattedValue);

    this._toStringMessageFormat = toStringMessageFormat;
  }

  public void initStrings() {
    //only do this once.
    if (initted) {
      return;
    }
    initted = true;
  }

  public String getFormattedValue() {
    return this._formattedValue;
  }

  public Object getUnformattedValue() {
    return this._unformattedValue;
  }

  public int getDataType() {
    return this._dataType;
  }

  public Object getFormat() {
    return _format;
  }

  public Object getData() {
    return this._value;
  }

  public static String toString(FilterValueInterface filterValue) {
    // Null data short-circuits before any formatting, whatever the formatted and unformatted
    // values are.
    if (filterValue.getData() == null) {
      return _valueTextForNULL;
    }

    String formattedValue = filterValue.getFormattedValue();
    Object unformattedValue = filterValue.getUnformattedValue();
    String messageFormat;
    // Slot 1 stays null when there is no unformatted value.
    String[] args = new String[] { formattedValue, null };

    if (unformattedValue != null) {
      args[1] = unformattedValue.toString();
    }

    String tmpText = ""; //$NON-NLS-1$
    // For this class a non-null instance pattern wins. Other implementations always go through the
    // stock choice below.
    if (filterValue instanceof DefaultFilterValue) {
      if (((DefaultFilterValue) filterValue)._toStringMessageFormat != null) {
        messageFormat =
          ((DefaultFilterValue) filterValue)._toStringMessageFormat;
      } else {
        if ((formattedValue == null) && (unformattedValue != null)) {
          messageFormat = _valueTextOnlyUnformattedValue;
        } else if ((formattedValue != null) && (unformattedValue == null)) {
          messageFormat = _valueTextOnlyFormattedValue;
        } else if ((formattedValue == null) || formattedValue.equals(unformattedValue)) {
          messageFormat = _valueTextValuesSame;
        } else {
          messageFormat = _valueTextValuesDiffer;
        }
      }
    } else {
      if ((formattedValue == null) && (unformattedValue != null)) {
        messageFormat = _valueTextOnlyUnformattedValue;
      } else if ((formattedValue != null) && (unformattedValue == null)) {
        messageFormat = _valueTextOnlyFormattedValue;
      } else if ((formattedValue == null) || formattedValue.equals(unformattedValue)) {
        messageFormat = _valueTextValuesSame;
      } else {
        messageFormat = _valueTextValuesDiffer;
      }
    }
    // The pattern is parsed by MessageFormat rules, so quotes and braces in the resource text or
    // the instance pattern have MessageFormat meaning.
    return MessageFormat.format(messageFormat, args);
  }

  public String toString() {
    return toString(this);
  }

  public boolean equals(Object obj) {
    if (obj instanceof FilterValueInterface) {
      FilterValueInterface compareTo = (FilterValueInterface) obj;
      // A match on the raw data wins first; two null data objects also count as equal.
      if (_equals(_value, compareTo.getData())) {
        return true;
      } else if (
        this._unformattedValue != null
          && compareTo.getUnformattedValue() != null) {
        // As a fallback, unformatted values match when their trimmed toString forms are equal. For
        // example, Integer 5 and String " 5 " both give "5".
        if (this
          ._unformattedValue
          .toString()
          .trim()
          .equals(
            compareTo.getUnformattedValue().toString().trim())) {
          return true;
        }
      }
    }
    return false;
  }

  private boolean _equals(Object obj1, Object obj2) {
    if (obj1 == null) {
      return (obj2 == null);
    } else {
      return obj1.equals(obj2);
    }
  }
}
