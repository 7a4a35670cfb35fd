/*
 * Holds a magnitude paired with a unit that subclasses define, built either from a number and unit
 * or by parsing text made of a number followed by a unit name. Each constructor first resets the
 * display format, then sets the locale, then lets the subclass take the unit through
 * initializeUnit. toString prints the magnitude, an optional space and the unit. equals and
 * hashCode both rely on the magnitude and the unit.
 */
package com.ralnoro.measures;

import com.ralnoro.PublicClonable;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.NumberUtil;
import com.ralnoro.util.Util;

import java.io.Serializable;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Base class for a value with a magnitude and a unit.
 */
@SASScope("ALL")
abstract public class Measure implements MeasureInterface, PublicClonable, Serializable
{

  static final long serialVersionUID = -6504648673403471770L;

  // resource key prefix for error messages to display to the user
  final public static String RB_KEY = "Measure.";

  /**
   * toString adds a space only when displayFormat equals 0; any other value, not just 1, prints
   * magnitude and unit joined.
   */
  public final static int DISPLAY_FORMAT_SPACE_BETWEEN_MAGNITUDE_AND_UNIT = 0;
  public final static int DISPLAY_FORMAT_NOSPACE_BETWEEN_MAGNITUDE_AND_UNIT = 1;
  
  protected double magnitude; //  Value portion
  protected Locale locale;
  protected int displayFormat;
  
  protected Measure(
      double magnitude,
      Object unit)
  {
    this(magnitude, unit, null);
  }
  
  protected Measure(
      double magnitude,
      Object unit,
      Locale locale)
  {
    // _init runs first so that the display format is always reset, whichever constructor a
    // subclass calls.
    _init();
    setLocale(locale);
    initializeUnit(unit);
    this.magnitude = magnitude;
  }
  
  protected Measure(
      String text)
  {
    this(text, null);
  }
  
  protected Measure(
      String text,
      Locale locale)
  {
    _init();
    // The locale must be set before setText, because parsing picks its NumberFormat from it.
    setLocale(locale);
    setText(text);
  }
  
  protected void _init()
  {
    displayFormat = DISPLAY_FORMAT_SPACE_BETWEEN_MAGNITUDE_AND_UNIT;
  }
  
  @SASScope
  public void setLocale(Locale locale)
  {
    this.locale = locale;
  }
  
  @SASScope
  public Locale getLocale()
  {
    return locale;
  }
  
  public double getMagnitude() { return magnitude; }
  public abstract double getMagnitude(Object unit);
  
  public abstract Object getUnit();
  public abstract String getUnitName();
  
  protected abstract void initializeUnit(Object unit);
  
  @SASScope
  public void setDisplayFormat(int displayFormat)
  {
    this.displayFormat = displayFormat;
  }
  
  @SASScope
  public int getDisplayFormat()
  {
    return displayFormat;
  }
  
  public String toString()
  {
    String betweenSpace = "";
    if (displayFormat == DISPLAY_FORMAT_SPACE_BETWEEN_MAGNITUDE_AND_UNIT)
      betweenSpace = " ";
    
    // A null locale falls back to NumberUtil.toString without a locale.
    if (locale == null)
      return NumberUtil.toString(getMagnitude()) + betweenSpace + getUnit();
    
    return NumberUtil.toString(getMagnitude(), locale) + betweenSpace + getUnit();
  }

  public Object clone()
  {
    try
    {
      // Object.clone makes a shallow copy, so the locale reference is shared with the copy.
      return super.clone();
    } 
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }

  public boolean equals(MeasureInterface measure)
  {
    // Magnitudes must match exactly as doubles, so 0.1 + 0.2 does not equal 0.3.
    return measure.getMagnitude() == getMagnitude() && Util.equal(measure.getUnit(), getUnit());
  }

  public final boolean equals(Object o)
  {
    // Any MeasureInterface goes to equals(MeasureInterface), which subclasses may override; this
    // method is final.
    if (o instanceof MeasureInterface)
    {
      return equals((MeasureInterface) o);
    }
    
    return false;
  }

  public int hashCode()
  {
    int code = 0;
    // The cast truncates toward zero, so 2.7 and 2.2 both add 2.
    code += (int)getMagnitude();
    
    if (getUnit() != null)
      code += getUnit().hashCode();
    
    return code;
  }

  private void setText(String text)
  {
    try
    {
      // A null text throws here and is caught below, so it surfaces as IllegalArgumentException.
      text = text.trim();

      NumberFormat formatter;

      if (locale == null)
        formatter = NumberFormat.getInstance();
      else
        formatter = NumberFormat.getInstance(locale);

      ParsePosition pos = new ParsePosition(0);

      // Parsing stops at the first character that is not part of a number. For "12.5 cm" in an
      // English locale it yields 12.5 with index 4. An index of 0 means the text has no leading
      // number.
      Number number = formatter.parse(text, pos);

      if (number == null || pos.getIndex() == 0)
        throw new Exception();

      double v = number.doubleValue();

      // The rest after the number, trimmed, is the unit text, so "12.5 cm" gives "cm". Errors from
      // initializeUnit are wrapped below too.
      initializeUnit(text.substring(pos.getIndex()).trim());

      magnitude = v;
    } 
    catch (Exception e)
    {
      // The message comes from the resource key "Measure.invalidArgument.ex.txt", with the text
      // filled in. The original exception is kept as the cause.
      RuntimeException rte = new IllegalArgumentException(
          MessageFormat.format(
              RB.getStringResource(RB_KEY, "invalidArgument.ex.txt"),
              new Object[] { text }));
      rte.initCause(e);
      throw rte;
    }
  }
 }
