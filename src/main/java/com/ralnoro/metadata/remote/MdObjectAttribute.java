package com.ralnoro.metadata.remote;

/** Holds the name, value and state of a metadata object attribute. */
public class MdObjectAttribute
{
  /**
   * The default constructor leaves name and value null and state 0. Until a setter runs,
   * getAttributeValueAsint throws NumberFormatException and getAttributeValueAsdouble throws
   * NullPointerException.
   */
  private String attribute_name;
  private String attribute_value;
  private int    attribute_state;
/**
 * Default constructor.
 */
  public MdObjectAttribute()
  {}
/**
 * Creates a new MdObjectAttribute object using the passed attribute name and corresponding value.
 *
 * @param name java.lang.String - attribute name that is desired.
 * @param state int - attribute object state
 * @param value java.lang.String - value corresponding to the desired attribute.
 */
  public MdObjectAttribute(String name, int state, String value)
  {
    // The text value is kept as given, null included, with no check that it is numeric, so a bad
    // value only shows when it is read through the numeric getters.
    attribute_name = name;
    attribute_state = state;
    attribute_value = value;
  }
/**
 * Creates a new MdObjectAttribute object using the passed attribute name and corresponding value.
 *
 * @param name java.lang.String - attribute name that is desired.
 * @param state int - attribute object state
 * @param value int - value corresponding to the desired attribute.
 */
  public MdObjectAttribute(String name, int state, int value)
  {
    attribute_name  = name;
    attribute_state = state;
    // Integer values are stored as text; getAttributeValueAsint parses them back and throws
    // NumberFormatException for text that is not an integer.
    attribute_value = Converter.toString(value);
  }
/**
 * Creates a new MdObjectAttribute object using the passed attribute name and corresponding value.
 *
 * @param name java.lang.String - attribute name that is desired.
 * @param state int - attribute object state
 * @param value double - value corresponding to the desired attribute.
 */
  public MdObjectAttribute(String name, int state, double value)
  {
    attribute_name  = name;
    attribute_state = state;
    // Doubles are stored in Double.toString form, for example 2.5 becomes "2.5" and 1e10 becomes
    // "1.0E10".
    attribute_value = Double.toString(value);
  }
/**
 * Returns the attribute name that is desired.
 *
 * @return java.lang.String - attribute name that is desired.
 */
  public String getAttributeName()
  {
    return attribute_name;
  }
/**
 * Returns the attribute value corresponding to the desired attribute name.
 *
 * @return java.lang.String - attribute value corresponding to the desired attribute name.
 */
  public String getAttributeValue()
  {
    return attribute_value;
  }
/**
 * Returns the attribute state.
 *
 * @return int - attribute attribute state
 */
  public int getAttributeState()
  {
    return attribute_state;
  }
/**
 * Sets the attribute name that is desired.
 *
 * @param name java.lang.String - attribute name that is desired.
 */
  public void setAttributeName(String name)
  {
    attribute_name = name;
  }
/**
 * Sets the attribute value (using java.lang.String) corresponding to the desired attribute.
 *
 * @param value java.lang.String - attribute value corresponding to the desired attribute.
 */
  public void setAttributeValue(String value)
  {
    attribute_value = value;
  }
/**
 * Sets the attribute value (using double) corresponding to the desired attribute.
 *
 * @param value double - attribute value corresponding to the desired attribute.
 */
  public void setAttributeValue(double value)
  {
    // Uses the same Double.toString form as the double constructor, so 3 stored this way becomes
    // "3.0". getAttributeValueAsint rejects that text, and only getAttributeValueAsdouble reads it
    // back.
    attribute_value = Double.toString(value);
  }
/**
 * Sets the attribute value (using int) corresponding to the desired attribute.
 *
 * @param value int - attribute value corresponding to the desired attribute.
 */
  public void setAttributeValue(int value)
  {
    // Uses the same conversion as the int constructor, so both routes store the same text for the
    // same int.
    attribute_value = Converter.toString(value);
  }
/**
 * Returns the attribute value corresponding to the desired attribute name as an integer value.
 *
 * @return int - attribute value corresponding to the desired attribute name as an int.
 */
  public int getAttributeValueAsint()
  {
    // Throws NumberFormatException when the value is empty, null or not an integer; the empty
    // value left by clear() also fails here.
    return Integer.parseInt(attribute_value);
  }
/**
 * Returns the attribute value corresponding to the desired attribute name as a double value.
 *
 * @return double - attribute value corresponding to the desired attribute name as a double.
 */
  public double getAttributeValueAsdouble()
  {
    // Throws for text that is not numeric; with a null value Double.parseDouble throws
    // NullPointerException.
    return Double.parseDouble(attribute_value);
  }
/**
 * Sets the attribute state.
 * 
 * @param state int - sets the attribute state.
 */
  public void setAttributeState(int state)
  {
    attribute_state = state;
  }
/**
 * Sets the clear of the attributes to default values.
 */
  public void clear()
  {
    // Resets the object to empty text and state 0 so that a pooled instance carries nothing over
    // from its previous use.
    attribute_name  = "";
    attribute_value = "";
    attribute_state = 0;
  }
}
