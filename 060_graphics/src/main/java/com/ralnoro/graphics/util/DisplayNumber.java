package com.ralnoro.graphics.util;

/**
 * A class that allows an integer to be associated with a String.
 * This is a hybrid between Number and String types.
 */
public class DisplayNumber extends Number
{
  private static final long serialVersionUID = -748507290108221540L;
  protected int number;
  protected String name;
  protected String englishName=null;
  /**
   * Constructor.
   * @param number The internal number.
   * @param displayName The display name.
   */
  public DisplayNumber(final int number, final String displayName)
  {
    this(number, displayName, null);
  }

  /**
   * Constructor.
   * @param number The internal number.
   * @param displayName The display name.
   * @param englishName The display name in English
   */
  public DisplayNumber(final int number, final String displayName, final String englishName)
  {
    this.number = number;
    this.name = displayName;
    this.englishName=englishName;
  }

  /**
   * Constructor.
   * @param i The internal number.
   */
  public DisplayNumber(final int i)
  {
    this(i, null, null);
  }

  /**
   * Returns the value of the specified number as an <code>int</code>.
   * This may involve rounding or truncation.
   * @return the numeric value represented by this object after conversion
   *         to type <code>int</code>.
   */
  @Override
  public int intValue()
  {
    return number;
  }

  /**
   * Returns the value of the specified number as a <code>long</code>.
   * This may involve rounding or truncation.
   * @return the numeric value represented by this object after conversion
   *         to type <code>long</code>.
   */
  @Override
  public long longValue()
  {
    return number;
  }

  /**
   * Returns the value of the specified number as a <code>float</code>.
   * This may involve rounding or truncation.
   * @return the numeric value represented by this object after conversion
   *         to type <code>float</code>.
   */
  @Override
  public float floatValue()
  {
    return number;
  }

  /**
   * Returns the value of the specified number as a <code>double</code>.
   * This may involve rounding or truncation.
   * @return the numeric value represented by this object after conversion
   *         to type <code>double</code>.
   */
  @Override
  public double doubleValue()
  {
    return number;
  }

  /**
   * Returns the display name, or the number as a string if no
   * display name was set.
   * @return a string representation of this object.
   */
  @Override
  public String toString()
  {
    // Without a display name the number itself is shown, so 42 prints as "42".
    if (name == null)
    {
      return Integer.toString(number);
    }
    else
    {
      return name;
    }
  }
  /**
   * Gets the name of this object in English (if an English name was set).
   * Otherwise, the {@link #toString()} result is returned.
   * @return the name in English
   */
  public String getEnglishName(){
    // Falls back to the display text, which may itself fall back to the number.
    if(englishName==null)
      return toString();
    else
      return englishName;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  public int hashCode()
  {
    final int PRIME = 31;
    int result = 1;
    // Only the number feeds the hash, since equals compares names ignoring case and
    // falls back to the number when no display name is set.
    result = PRIME * result + number;
    return result;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(final Object obj)
  {
    if (obj != null && obj instanceof DisplayNumber)
    {
      //  Check value & name for equality
      DisplayNumber other = (DisplayNumber) obj;
      // A DisplayNumber matches only when both numbers agree and the other's display text equals
      // this one's, ignoring case; English names are not compared here.
      if ((other.intValue() != this.intValue()) || (other.toString() == null) || !other.toString().equalsIgnoreCase(this.toString()))
      {
        return false;
      }
      else
      {
        return true;
      }
    }
    else if (obj != null && obj instanceof Number) // Allow other numbers
    {
      // Any other Number matches on its int value, so a Double of 2.7 equals a DisplayNumber of 2.
      return ((Number) obj).intValue() == this.number;
    } // String(s) are allowed
    else if (obj != null && obj instanceof String && this.name!=null)
    {
        boolean nameMatches=this.name.equalsIgnoreCase((String)obj);
        boolean englishNameMatches=(this.englishName==null)?false:this.englishName.equalsIgnoreCase((String)obj);
        return nameMatches||englishNameMatches;
    }
    else
    {
        return super.equals(obj);
    }
  }

}
