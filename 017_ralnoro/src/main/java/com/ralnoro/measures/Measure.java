package com.ralnoro.measures;

import com.ralnoro.PublicClonable;
import com.ralnoro.util.NumberUtil;
import com.ralnoro.util.Util;

import java.io.Serializable;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * Measure is a base class for other measures (such as length, weight, distance, etc.). 
 * It combines a double magnitude and an object corresponding to the unit. 
 * The base measure class is not intended for use on its own; it should be
 * extended by unit-specific measure classes. 
 * <p> A Measure's units should be enumerated quantities; you cannot set the unit to an arbitrary value. 
 * However, it is possible to convert measures back and forth between
 * different units, as long as the two units are supported by the Measure.
 * <p> The intent of Measure is to provide an abstraction over common operations you perform on measures.
 * You can use measures for initializations, conversions, and so on.
 * <p>
 * Subclasses store the unit themselves: they implement <code>initializeUnit</code>,
 * <code>getUnit</code>, <code>getUnitName</code> and <code>getMagnitude(Object)</code>.
 */
public abstract class Measure implements MeasureInterface, PublicClonable, Serializable
{
  static final long serialVersionUID=-6504648673403471770L;
  public static final String RB_KEY = "Measure.";
        
  // ----- Instance data -------------------------------------------------

  /**
  * The magnitude (number of units) of this measure.
  */
  protected double magnitude;
  
  // ----- Constructors --------------------------------------------------
 
  /**
  * Constructs a <code>Measure</code> representing <code>magnitude</code>
  * units of the unit that corresponds to <code>unit</code>.
  *
  * @param magnitude the magnitude of this measure, that is, the number
  *        of units.
  * @param unit A unit that corresponds to the kind of unit this Measure
  *             represents; it is passed to <code>initializeUnit</code>.
  */
  
  protected Measure(double magnitude, Object unit)
  {
    // The unit is set before the magnitude, so an exception from initializeUnit leaves no
    // half-built magnitude behind; subclasses may read only the unit state during initializeUnit.
    initializeUnit(unit);
    this.magnitude = magnitude;
  }

  /**
  * Constructs a Measure by parsing the string representation of
  * magnitude and units. For example, a string such as "2 meters"
  * is parsed with the default locale's <code>NumberFormat</code>; the
  * magnitude is the leading number and the unit is the trimmed text
  * that follows, which is passed to <code>initializeUnit</code>.
  *
  * @param text The string from which to parse magnitude and units.
  *
  * @throws java.lang.IllegalArgumentException if the text is null, does not
  * start with a number, or the unit cannot be initialized.
  */

  protected Measure(String text)
  {
    // Any failure in parsing, including a null text, surfaces as IllegalArgumentException with the
    // original exception as its cause.
    setText(text);
  }

  // ----- Accessors -------------------------------------------------

  /**
  * Returns the magnitude for this measure.
  *
  * @return the magnitude, that is, the numeric value
  */
  
  public double getMagnitude()
  {
    return this.magnitude;
  }


  /**
  * Returns the magnitude for the unit passed.
  *
  * @param toUnit The unit for which <code>getMagnitude</code> will
  *        return the value. Must correspond to the unit that
  *        this measure represents.
  *
  * @return the magnitude in terms of the units passed
  */
  public abstract double getMagnitude(Object toUnit);

  /**
  * Returns this unit
  * 
  * @return The unit.
  */
  public abstract Object getUnit();


    /**
     * Returns the name of this unit
     *
     * @return The unit name.
     */
  public abstract String getUnitName();

  /**
  * Subclasses implement this method to initialize the unit
  * from a unit object or from its string representation.
  */
  protected abstract void initializeUnit(Object o);

  // ----- Common stuff --------------------------------------------------

  /**
  * Returns a string representation of this Measure.
  * 
  * @return a string representation of the magnitude
  *         and unit
  */

  public String toString()
  {
    // The unit object's own toString is used, not getUnitName, so the printed unit depends on the
    // subclass's unit type.
    return NumberUtil.toString(getMagnitude()) + " " + getUnit();
  }

  /**
  * Measures may be cloned using the <code>clone</code> method.
  */

  public Object clone ()
  {
    try
    {
      return super.clone ();
    }
    catch ( CloneNotSupportedException cnse )
    {
      // Only reachable if a subclass drops Cloneable support; callers then receive null instead of
      // an exception. The copy is shallow, so the unit object is shared with the original.
      return null;
    }
  }

  /**
  * Returns true if the other measure has the same magnitude and an
  * equal unit.
  */
  public boolean equals(MeasureInterface O)
  {
    // Magnitudes are compared with ==, so NaN never equals itself and 0.0 equals -0.0; a measure
    // of 1 meter and one of 100 centimeters are unequal because the units differ.
    return((O.getMagnitude() == getMagnitude()) && 
           (Util.equal(O.getUnit(),getUnit())));
  }

    /**
     * @see Object#equals( Object )
     */
  public final boolean equals(Object O)
  {
    // Final so every subclass routes through the MeasureInterface overload; a non-measure or null
    // argument gives false.
    return (O instanceof MeasureInterface) ? equals((MeasureInterface) O) : false;
  }

    /**
     * @see Object#hashCode()
     */
  public int hashCode ()
  {
    // The magnitude is truncated toward zero, so 2.9 and 2.1 with the same unit share a hash;
    // equal measures still always hash alike.
    int result = (int) (0 + getMagnitude()) ;
    if (getUnit() != null) result += getUnit().hashCode();
    return result;
  }

  /**
  * Parses "magnitude unit" text: the leading number is read with the
  * default locale's <code>NumberFormat</code>, the rest is trimmed and
  * passed to <code>initializeUnit</code>.
  *
  * @param _text a measure representation
  *
  * @exception IllegalArgumentException if the text is null, has no leading
  *            number, or the unit cannot be initialized.
  */
  private void setText(String _text)
  {
    try
    {
      // A null text throws NullPointerException here, which the catch below turns into
      // IllegalArgumentException.
      _text = _text.trim(); // null => NullPointerException
      
      // The number format follows the default locale, so "1,5 m" parses as 1.5 in some locales and
      // as 15 in others.
      NumberFormat nf = NumberFormat.getInstance();
      ParsePosition pp = new ParsePosition(0);                   
      Number number = nf.parse(_text,pp);                   
      // Index 0 means no digits were consumed, e.g. "meters 2"; parse returns null in the same
      // case, and both are treated as invalid.
      if(number == null || pp.getIndex() == 0)
      	throw new Exception();         // invalidArgument error 
      double d = number.doubleValue();
      // For "2 meters" the parse stops at index 1 and the unit text is "meters"; text with no unit
      // yields an empty string for initializeUnit to accept or reject.
      String unit = _text.substring(pp.getIndex()).trim();
      initializeUnit(unit);
      // Assigned only after the unit succeeds, so a failed parse leaves the magnitude untouched.
      magnitude = d; 
    }
    catch (Exception ex)
    {
      // The message is built from the trimmed text, or null when the input itself was null.
      RuntimeException rE = new IllegalArgumentException
        (MessageFormat.format
        (RB.getStringResource(RB_KEY,"invalidArgument.ex.txt"),
        new Object[] {_text}));
      // Keeps the underlying parse or unit failure reachable through getCause.
      rE.initCause(ex);
      throw rE;
    }
  }
  
  
} // ----- End class Measure -----
