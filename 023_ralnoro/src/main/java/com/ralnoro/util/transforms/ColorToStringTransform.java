/*
 * Turns an AWT Color into a name, first from a ColorNameList and otherwise from a name built by
 * com.ralnoro.awt.Color.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.models.ColorNameList;

import java.awt.Color;
import java.util.NoSuchElementException;

public class ColorToStringTransform implements TransformInputOutputInterface
{
  public Object transform(Object input) {
    // Always searches system colors; a non-Color input throws ClassCastException.
    return transform((Color) input, true);
  }

  public String transform(Color input, boolean searchSystemColors) {
    String colorName;
    // One list is shared by all instances. It is created on first use, and its system-color
    // setting is reset on each call.
    if (cnl == null) {
      cnl = new ColorNameList(searchSystemColors);
    } else {
      cnl.setShowSystemColors(searchSystemColors);
    }
    try {
      colorName = (String) cnl.get(input);
    } catch (NoSuchElementException e) {
      // Colors the list does not know still get a name from the newColor wrapper.
      com.ralnoro.awt.Color color = com.ralnoro.awt.Color.newColor(input);
      colorName = color.getName();
    }
    return colorName;
  }

  // TransformInputOutputInterface
  public Class getInputClass() {
    return Color.class;
  }

  public Class getOutputClass() {
    return String.class;
  }

  protected static ColorNameList cnl = null;
static final long serialVersionUID = -6407236784643700732L;

  public static final ColorToStringTransform defaultInstance = new ColorToStringTransform();
}
