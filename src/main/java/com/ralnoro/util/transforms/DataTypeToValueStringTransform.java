package com.ralnoro.util.transforms;

import com.ralnoro.datatypes.DataTypeInterface;

import java.util.Locale;

/**
 * A TransformInterface that turns a value of a data type into its value string in a locale (the
 * data type's getValueAsString), the text an editor shows so that the user can edit it and
 * the data type can read it back. {@link DataTypeToObjectTransform} goes the other way.
 */
public class DataTypeToValueStringTransform implements TransformInterface
{
  /** The data type of the input. */
  protected DataTypeInterface dataType;
  /** The locale of the output text. */
  protected Locale locale;

  /**
   * @param dataType the data type of the input values
   * @param locale the locale of the output text
   */
  public DataTypeToValueStringTransform(DataTypeInterface dataType, Locale locale)
  {
    this.dataType = dataType;
    this.locale = locale;
  }

  /**
   * @param input a value of the data type (coerced to it first)
   * @return its value string
   * @throws TransformException if the input is no value of the data type
   */
  public Object transform(Object input) throws TransformException
  {
    try
    {
      // Coerced first, so input of another class is accepted when the data type can convert it.
      // Both calls use the same locale.
      return dataType.getValueAsString(dataType.coerceValue(input, locale), locale);
    }
    catch (IllegalArgumentException ex)
    {
      // Wrapped so callers see only the checked exception. initCause is used because
      // TransformException has no constructor that takes a cause.
      TransformException e = new TransformException(ex.getMessage());
      e.initCause(ex);
      throw e;
    }
  }

  public Locale getLocale()
  {
    return locale;
  }

  public void setLocale(Locale locale)
  {
    this.locale = locale;
  }
}
