/*
 * Holds one distinct column value, which is a number, a string or a missing marker, together with
 * its formatted text, first row index and category. Equality and hashing use the formatted text
 * when that flag is set; otherwise they use the missing marker, the string or the number. The
 * nested comparator sorts by whichever form getValue returns for its flags.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.util.Locale;

class UniqueValue
{
  private String formattedValue;
  private MissingValues missingValue;
  private double number;
  private String string;

  /**
   * When true, equals and hashCode read only formattedValue, so it must be non-null then.
   */
  private boolean compareByFormattedValue;
  private int firstOccurringIndex;

  /**
   * Cache unmapped ordinal value for filtering.
   */
  private int category;

  public UniqueValue() {}


  /**
   * Value fields and the flag come from uv, while the index and category come from the arguments.
   */
  public UniqueValue(UniqueValue uv, int firstOccurringIndex, int category)
  {
    formattedValue = uv.formattedValue;
    missingValue = uv.missingValue;
    number = uv.number;
    string = uv.string;
    compareByFormattedValue = uv.compareByFormattedValue;
    this.firstOccurringIndex = firstOccurringIndex;
    this.category = category;
  }


  public void setCompareByFormattedValue(boolean b)
  {
    compareByFormattedValue = b;
  }


  public boolean getCompareByFormattedValue()
  {
    return compareByFormattedValue;
  }


  /**
   * A null string means numeric; setValue(double) and setValue(MissingValues) both clear string,
   * so a missing value also reports double.class.
   */
  public Class getValueType()
  {
    Class result = String.class;
    if (string == null)
      result = double.class;
    return result;
  }


  public boolean isMissing()
  {
    return missingValue != null;
  }


  /**
   * Priority is missing marker, then formatted text, then the boxed number or the string.
   */
  public Object getValue(boolean useFormattedValue, boolean isNumeric)
  {
    if (isMissing())
      return missingValue;
    else if (useFormattedValue)
      return formattedValue;
    else if (isNumeric)
      return new Double(number);
    else
      return string;
  }


  public void setFormattedValue(String formattedValue)
  {
    this.formattedValue = formattedValue;
  }


  public String getFormattedValue()
  {
    return formattedValue;
  }


  /**
   * Example: an Integer 3 is stored as 3.0; null or any other type throws IllegalStateException,
   * because instanceof is false.
   */
  public void setValue(Object value)
  {
    if (value instanceof String)
      setValue((String) value);
    else if (value instanceof Number)
      setValue(((Number) value).doubleValue());
    else if (value instanceof MissingValues)
      setValue((MissingValues) value);
    else
      throw new IllegalStateException("Unkown type.");
  }


  public void setValue(double value)
  {
    this.number = value;
    this.missingValue = null;
    this.string = null;
  }


  public double getDoubleValue()
  {
    return this.number;
  }


  /**
   * The number is left as it was, but a non-null string makes equals and hashCode use the string.
   */
  public void setValue(String value)
  {
    this.string = value;
    this.missingValue = null;
  }


  public String getStringValue()
  {
    return string;
  }


  /**
   * Clears string and formatted text; the number stays but equals never reaches it, because
   * missing is checked first.
   */
  public void setValue(MissingValues missingValue)
  {
    this.string = null;
    this.formattedValue = null;
    this.missingValue = missingValue;
  }

  public MissingValues getMissingValue()
  {
    return missingValue;
  }

  public void setCategory(int category) { this.category = category; }

  public int getCategory() { return category; }


  public boolean equals(Object obj)
  {
    if (!(obj instanceof UniqueValue))
      return false;

    boolean result;
    UniqueValue uv = (UniqueValue) obj;
    // A missing marker matches only the same instance, tested with ==.
    if (compareByFormattedValue)
      result = formattedValue.equals(uv.formattedValue);
    else if (missingValue != null)
      result = (missingValue == uv.missingValue);
    else if (string != null)
      result = string.equals(uv.string);
    else
      result = number == uv.number;
    return result;
  }


  public int hashCode()
  {
    int hash;
    if (compareByFormattedValue)
      hash = formattedValue.hashCode();
    else if (string != null)
      hash = string.hashCode();
    else if (missingValue != null)
      hash = ((Object) missingValue).hashCode();
    else
    {
      // The int cast keeps the low 32 bits, so the hash is the low word XOR the high word of the
      // double's bit pattern.
      long bits = Double.doubleToLongBits(number);
      hash = (int) (bits ^ (bits >> 32));
    }
    return hash;
  }

  public String toString()
  {
    return "number=" + number + " string=" + string + " missingValue=" + missingValue + " formattedValue=" + formattedValue + " category=" + category;
  }


  public int getFirstOccuringIndex()
  {
    return firstOccurringIndex;
  }

  /**
   * Sorts UniqueValue objects by the values getValue returns for the given flags, in the order,
   * locale and strategy passed to the superclass.
   */
  static class UniqueValueComparator extends Sort.SortComparator
  {
    private boolean sortByFormattedValue;
    private boolean isNumeric;

    public UniqueValueComparator(boolean sortByFormattedValue, boolean isNumeric, int sortOrder, Locale locale, int sortStrategy)
    {
      super(sortOrder, locale, sortStrategy);
      this.sortByFormattedValue = sortByFormattedValue;
      this.isNumeric = isNumeric;
    }


    public int compare(Object o1, Object o2)
    {
      UniqueValue uv1 = (UniqueValue) o1;
      UniqueValue uv2 = (UniqueValue) o2;
      o1 = uv1.getValue(sortByFormattedValue, isNumeric);
      o2 = uv2.getValue(sortByFormattedValue, isNumeric);
      // The third argument tells Sort.compare to compare numerically when the first value is a
      // Number.
      return Sort.compare(o1, o2, o1 instanceof Number, this);
    }
  }
}
