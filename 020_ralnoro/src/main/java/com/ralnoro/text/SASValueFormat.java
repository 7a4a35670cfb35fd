package com.ralnoro.text;

import com.ralnoro.MissingValues;

import java.text.FieldPosition;

/**
 * Formats values using a user defined VALUE format, which maps ranges of
 * values to formatted strings.
 */
public class SASValueFormat extends SASUserDefinedFormat
{
	/**
	 * A pointer to the ValueEntry object which we will be using to get values from.
	 */
	private ValueEntry      entry = null;

	/**
	 * A FieldPosition is always needed as an argument in a format call but 
	 * this class does not use this field, so this is 
	 * mainly to save us work, and is not used internally.
	 */
	private FieldPosition position = new FieldPosition(0);

	/**
	 * Scratch buffer used while padding formatted values.
	 */
	private StringBuffer  buffer   = new StringBuffer(32);
  
	/**
	 * Constructs a value format.
	 */
	protected SASValueFormat()
	{
    super();
	}

	/**
	 * The entry may adjust the requested width, so the entry's width is copied back to the format
	 * info after init.
	 */
	protected void init()
  {
    entry = (ValueEntry)formatInfo.getEntry();
    entry.setWidth(formatInfo.getWidth());
    entry.init();
    formatInfo.width = entry.getWidth();
  }

  /**
   *  This method allows you to format numeric values
   *  using SAS Value formats.
   *
   *  @param  value any numeric value.
   *  @return StringBuffer containing the result of the format request and
   *                 used to append the formatted number to.
   */
  public StringBuffer format(double value) 
  {
    if (!isCharacterFormat())
    {
      return format(new Double(value), new StringBuffer(), position);
    }
    throw new IllegalArgumentException("Error: Format " + entry.getBaseFormatName() + 
    " is not a numeric format");
  }
  /**
   *  This method allows you to format character values
   *  using SAS Value formats.
   *
   *  @param  value String value
   *  @return StringBuffer containing the result of the format request and
   *                 used to append the formatted number to.
   */
  public StringBuffer format(String value)
  {
    if (isCharacterFormat())
    {
      return format(value, new StringBuffer(), position);
    }
    throw new IllegalArgumentException("Error: Format " + entry.getBaseFormatName() + 
    " is not a character format");
  }

	/**
	 * Returns a StringBuffer that contains the user specified object 
	 * formatted according to the format information for this format.
   * NOTE: This method does not use the FieldPosition object, and simply appends the
   * formatted value to the supplied StringBuffer.
	 *
	 * @param obj The value to be formatted. Can be a Number if the format is numeric,
	 * or a String if this is a character-based format
	 *
	 * @param result The StringBuffer to store the resultant formatted object in. This
	 * object is simply returned so that more objects can be appended.
	 *
	 * @param pos This parameter is ignored.
	 *
	 * @return StringBuffer The resultant formatted result.
	 */
	public StringBuffer format(Object obj, StringBuffer result, FieldPosition pos)
	{

    // NaN is looked up as the SAS missing value
    if (obj instanceof Double && ((Double)obj).isNaN())
    {
      obj = MissingValues.Dot;
    }

    // NaN was replaced above, so a missing numeric value is looked up as the SAS missing value
    // rather than as a number. The entry is shared by every instance of the format, so this
    // instance's width is set on it again first.
    entry.setWidth(formatInfo.getWidth());
    String value = entry.getValue(obj);

    // Trims ".0" before an exponent, e.g. "1.0E10" becomes "1E10"; only the first match of each
    // case is replaced.
    if (value.indexOf(".0E") != -1)
    {
      value = value.replaceFirst(".0E", "E");
    }
    if (value.indexOf(".0e") != -1)
    {
      value = value.replaceFirst(".0e", "e");
    }

		int width  = entry.getWidth();

    int length = value.length();

    // The result is always exactly the entry width: longer labels are cut, e.g. "Medium" at width
    // 3 gives "Med", and shorter ones are padded with trailing blanks.
    if (width - length < 0)
    {
      result.append(value.substring(0,width));
    } else
    if ((width - length) != 0)
    {
      // The shared scratch buffer makes concurrent format calls on one instance interfere.
      buffer.setLength(0);
      buffer.append(value);
      result.append(insertTrailingWhitespaces(buffer, (width-length)));
    } else
    {
      result.append(value);
    }
		return result;
	}
	/**
	 * This method creates a new ValueFormatDescription object to represent
   * this format and registers it in the lookup table, unless a format of
   * another kind is already registered under the same name.
	 *
	 * @param name The format name that will be used to create a new format descriptor
	 * object for. 
	 *
	 * @return the new format description, or null if it was not registered
	 */
	public static ValueFormatDescription createValueFormat(String name)
	{
    String cls = SASValueFormat.class.getName();
    ValueEntry entry = new ValueEntry(name.toUpperCase(), cls);
    String key = entry.getBaseFormatName();
		TableEntry te = (TableEntry)lookUpTable.get(key);
    try
    {
      // A name already held by a direct subclass of SASUserDefinedFormat is replaced; a name held
      // by any other format class is kept and null is returned.
      if (te == null || Class.forName(te.getClassName()).getSuperclass() == SASUserDefinedFormat.class)
      {
        lookUpTable.put(key,entry);
      } else
      {
        entry = null;
      }
    } catch(ClassNotFoundException cnfe)
    {
      // the registered class is unknown, so register this entry
      lookUpTable.put(key,entry);
    }
    return entry;
	}
}
