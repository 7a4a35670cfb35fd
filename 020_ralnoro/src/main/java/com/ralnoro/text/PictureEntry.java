package com.ralnoro.text;

import com.ralnoro.MissingValues;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.MissingValueRangeSegment;
import com.ralnoro.util.NumericRangeSegment;
import com.ralnoro.util.RangeSegment;

import java.text.FieldPosition;
import java.util.Hashtable;

/**
 * <p>
 * Format entry for numeric picture formats.
 *
 * <p>
 * Note:
 * <p>
 * 1) Only numeric and missing value range segments can be added
 *
 * <p>
 * 2) Number of calls to addPattern() should be zero
 *
 * <p>
 * 3) Please set picture options
 *
 * <p>
 * 4) Please set the text to represent 'other value'
 */
@SASScope
class PictureEntry extends ValueEntry implements PictureFormatDescription
{
  /**
   * Constructs a entry for formats
   * @param f the formats of this entry
   * @param className name of the class to use for formatting
   */
  public PictureEntry(String f, String className)
  {
    super(f, className);

    // kluge to throw error
    if (isCharacterFormat())
    {
      throw new RuntimeException(
          "Error: Invalid format type.  Pictures format cannot be character");
    }

    options = new PictureOptions();
    round = false;
  }

  /**
   * Adds a range segment
   * @param rs the range segment to be added
   * @return true if range segment added, false otherwise
   */
  public boolean addRangeSegment(RangeSegment rs)
  {
    boolean result = true;

    // Missing-value segments are kept apart from numeric ones. Plain segments are wrapped so each
    // one carries its own PictureOptions.
    if (rs instanceof MissingValueRangeSegment)
    {
      missingRangeSegments.addElement(new PictureRangeSegment(
                                                              (MissingValueRangeSegment) rs));
    }
    else if (rs instanceof PictureRangeSegment)
    {
      if (((PictureRangeSegment) rs).getSegment() instanceof MissingValueRangeSegment)
      {
        missingRangeSegments.addElement(rs);
      }
      else
      {
        rangeSegments.addElement(rs);
      }
    }
    else if (rs instanceof NumericRangeSegment)
    {
      rangeSegments.addElement(new PictureRangeSegment(
                                                        ((NumericRangeSegment) rs)));
    }
    else
    {
      // Any other kind of segment is refused, and false is returned to the caller.
      result = false;
    }

    return result;
  }

  /**
   * Initialize this PictureEntry a value from the table
   * passed in.  Will try to set the value for these attributes:
   *    Name.Picture.mult
   * @param props Hashtable
   */
   public void init(Hashtable props)
   {
        super.init(props);

        if (!fmt)
        {
            // The multiplier is derived from the "other" picture only when none was set
            // explicitly.
            if (Double.isNaN(options.mult))
            {
                options.mult = calMult(otherLabel);
            }
        }
        else
        {
            options.setNoEdit(true);
        }
   }

   /**
   * Parse the value of RangeSegment <code>rs</code> and compute its
   * multiplier if none is set
   * @param rs RangeSegment to store parsed data
   * @param props Hashtable
   * @return int with parse information
   */
   protected int parseValue(RangeSegment rs, Hashtable props)
   {
      int len = 0;
      PictureRangeSegment segment = (PictureRangeSegment) rs;

      if (segment.getValue(null) instanceof java.lang.String)
      {
        len = super.parseValue(rs, props);

        PictureOptions options = segment.getPictureOptions();
        if (Double.isNaN(options.mult))
        {
          options.mult = calMult((String) segment.getValue(null));
        }
      }
      return len;
  }

  /**
   * Gets whether return value should be rounded
   * @return boolean
   */
  public boolean isRound()
  {
    return round;
  }

  /**
   * Set whether return value should be rounded
   * @param b boolean
   */
  public void setRound(boolean b)
  {
    round = b;
  }

  private double calMult(String value)
  {
    // The result is 10 raised to the number of digits straight after the first '.', stopping at
    // the first non-digit. For example, "009.99" gives 100, and "9.9x9" gives 10.
    double mult = 1;
    int index = value.indexOf(".");
    if (index != -1)
    {
      for (int i = index + 1; i < value.length(); i++)
      {
        char c = value.charAt(i);
        if (!Character.isDigit(c))
        {
          return mult;
        }
        mult *= 10;
      }
    }
    return mult;
  }

  /**
   * Set the PictureOptions to be associate with this PictureEntry
   * @param options PictureOptions
   */
  public void setPictureOptions(PictureOptions options)
  {
    if (options != null)
    {
      this.options = options;
    }
  }

  /**
   * Return the PictureOptions associated with this PictureEntry
   * @return PictureOptions
   */
  public PictureOptions getPictureOptions()
  {
    return this.options;
  }

  private FieldPosition position = new FieldPosition(0);

  private StringBuffer result = new StringBuffer();

  /**
   * Return the formatted value <code>value</code>, this object
   * is assumed to be the same class that this format entry is associated with
   * @param value the object to format
   * @return String value
   * @throws IllegalArgumentException if value is not a number or
   *                                                 a {@link com.ralnoro.MissingValues}
   */
  public String getValue(Object value)
  {
    String retValue;
    // The result buffer and FieldPosition are fields of this entry, so getValue is not reentrant.
    result.setLength(0);
    int width = getWidth();
    boolean isMissingValue = value instanceof MissingValues;

    if (value instanceof Number || isMissingValue)
    {
      PictureRangeSegment segment = (PictureRangeSegment) getRangeSegment(value);

      if (segment != null)
      {
        Object svalue = segment.getValue(value);
        if (svalue instanceof java.text.Format)
        {
          result.append(((java.text.Format) svalue).format(value,
                                                           new StringBuffer(),
                                                           position));
        }
        else if (isMissingValue) // handle missingValue
        {

          result.append(svalue.toString());
          insertLeadingBlanks(result, 0, width);
        }
        else
        {
          loadPicture(svalue.toString(),
                      segment.getPictureOptions(),
                      ((Number) value).doubleValue(),
                      result);
        }
      }
      else if (isMissingValue) // handle missingValue
      {

        result.append(value.toString());
        insertLeadingBlanks(result, 0, width);
      }
      else
      {
        loadPicture(getOtherValue(value),
                    getPictureOptions(),
                    ((Number) value).doubleValue(),
                    result);
      }

      retValue = result.toString();
    }
    else
    {
      throw new IllegalArgumentException(
          "Value should be a Numeric or a MissingValue");
    }

    return retValue;
  }

  private void loadPicture(String picture,
                           PictureOptions options,
                           double value,
                           StringBuffer result)
  {
    String sValue;
    double v;
    char c;
    boolean isEditOn;
    int length;
    int vIndex;
    int nonZeroIndex;
    char fill;
    char lastChar;
    boolean appendPrefix;
    int width = getWidth();
    int substringIndex;
    String str;

    isEditOn = !options.getNoEdit();
    if (isEditOn)
    {
      appendPrefix = false;
      // The sign is dropped and the value is scaled by the multiplier. For example, 3.456 with
      // mult 100 is 345.6, which becomes "345", or "346" when rounding is on.
      v = Math.abs(value) * options.getMult();
      if (v != 0)
      {
        sValue = String.valueOf((long) (isRound() ? Math.round(v) : v));
        vIndex = sValue.length() - 1;
      }
      else
      {
        sValue = null;
        vIndex = -1;
      }
      nonZeroIndex = picture.length() + 1;
      // The picture is filled from right to left, one value digit per picture digit. Unused
      // positions become '0', and extra high-order value digits are dropped.
      for (int i = picture.length() - 1; i >= 0; i--)
      {
        c = picture.charAt(i);
        if (Character.isDigit(c)) // handle digits
        {
          if (vIndex >= 0)
          {
            result.insert(0, sValue.charAt(vIndex--));
          }
          else
          {
            result.insert(0, '0');
          }

          if (c != '0')
          {
            // Ends as the leftmost nonzero picture digit; leading zeros at or after it are kept.
            nonZeroIndex = i;
          }
          appendPrefix = true;
        }
        else
          // handle non digits
        {
          result.insert(0, c);
        }

      }
      lastChar = ' ';
      substringIndex = 0;
      // Strips leading fill characters and zeros until a significant digit is reached. If every
      // character is stripped, the result becomes empty and no prefix is added.
      for (int i = 0; (i < result.length()) && appendPrefix; i++)
      {
        c = result.charAt(i);
        if ((Character.isDigit(c)) && (c != '0' || i >= nonZeroIndex))
        {
          break;
        }
        lastChar = c;
        substringIndex++;
      }
      if (substringIndex > 0)
      {
        if (substringIndex == result.length())
        {
          result.setLength(0);
        }
        else
        {
          str = result.toString().substring(substringIndex);
          result.setLength(0);
          result.append(str);
        }
      }
      if (appendPrefix && result.length() != 0)
      {
        result.insert(0, options.getPrefix());
      }
      length = result.length();
      // Output longer than the width keeps its rightmost width characters. Shorter output is
      // left-padded with the fill character.
      if (width - length < 0)
      {
        str = result.toString().substring(length - width);
        result.setLength(0);
        result.append(str);
      }
      else
        if (width - length != 0)
      {
        fill = options.getFill();
        for (int i = 0; i < width - length; i++)
        {
          result.insert(0, fill);
        }
      }
    }
    else
    // if edit is turned off
    {
      length = picture.length();
      result.append(picture);
      // With edit off, the picture text is shown literally, cut on the right to the width or
      // left-padded with blanks.
      if (width - length < 0)
      {
        result.setLength(width);
      }
      else
      {
        insertLeadingBlanks(result, 0, width);
      }
    }

  }

  private void insertLeadingBlanks(StringBuffer str, int index, int width)
  {
    // Nothing is inserted when the text already fills or exceeds the width.
    int numOfSpaces = width - str.length();
    if (numOfSpaces > 0)
    {
      str.ensureCapacity(width);
      for (int i = 0; i < numOfSpaces; i++)
      {
        str.insert(index, ' ');
      }
    }
  }

  /** reference to PictureOptions this object is associated with */
  private PictureOptions options;

  private boolean round;
}
