package com.ralnoro.graphics.chart.bean;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.beans.ExtendedBeanInfo;

import java.awt.Font;

/**
 * Specify the text style
 *
 */
public class TextStyle extends VisibleColorStyle {

  static final long serialVersionUID = -4528044453716349777L;

  /**
   * The property key used in the StyleAdapter bag; _getPropertyClass compares against this exact
   * String instance.
   */
  public static final String FONT = "font";

  /**
   * No property metadata or descriptions are given for this style.
   */
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    String[][][] propertyMetadata = {};

    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.defaultInputPropertyName = "";
    ebi.defaultOutputPropertyName = "";
    ebi.shortDescription = "";
    ebi.propertyMetadata = propertyMetadata;
    return ebi;
  }

  /** Get the FONT property
   @return value for FONT
   */
  public Font getFont() {
    // Resolved through StyleAdapter.get, so the value may come from the ancestor style; a missing
    // font throws NoSuchElementException.
    return (Font) get(FONT);
  }

  /**  Set the FONT property
   @param newValue value for FONT to be set.
   */
  public void setFont(Font newValue) {
    // Null is rejected with NullPointerException; use unsetFont to clear the value.
    nonNullSet(FONT, newValue);
  }

  /** Check  if the attribute FONT is set
   */
  public boolean isFontSet() {
    // Also true when only the ancestor defines the font.
    return containsKey(FONT);
  }

  /** Delete the attribute FONT
   */
  public void unsetFont() {
    // Removes the local value only; an inherited font stays visible.
    remove(FONT);
  }

  /** Get the class required to define the indicated property.
    @param prop IDF
    @return class of the object used to define this property
    */
  public Class getPropertyClass(String prop) {
    return _getPropertyClass(prop);
  }
  
  static Class _getPropertyClass(String prop) {
    // Reference comparison: only the FONT constant itself, or an interned equal string, matches.
    // Any other equal String falls through to the parent class lookup.
    if (prop == FONT) {
      return GlobalInfoTable._loadClass("java.awt.Font");
    }
    else {
      return VisibleColorStyle._getPropertyClass(prop);
    }
  }

}
