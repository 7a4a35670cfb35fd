package com.ralnoro.swing.visuals.table;

import com.ralnoro.util.transforms.TransformInterface;

/**
 * <p/>
 * Subclass of TextCell that implements the use of input, output, and display
 * transforms
 *
 **/
public class TransformTextCell extends TextCell
{
  /** The string name of the style property to define the INPUT TRANSFORM */
    public static final String INPUT_TRANSFORM   = "inputTransform";
  /** The string name of the style property to define the OUTPUT TRANSFORM */
    public static final String OUTPUT_TRANSFORM  = "outputTransform";
  /** The string name of the style property to define the DISPLAY TRANSFORM */
    public static final String DISPLAY_TRANSFORM = "displayTransform";

  /**
   * Return the displayTransform for this cell. This is just a convenience method that does,
   * basically:
   * <PRE><CODE>
   *    getEffectiveStylePropertyValue(DISPLAY_TRANSFORM, null)
   * </CODE></PRE>
   *
   * @returns the displayTransform
   */
  TransformInterface getDisplayTransform()
  {
    // Returns null when no display transform style value applies. The cast fails if the style
    // holds a value that is not a TransformInterface.
    return (TransformInterface)
        cell.getEffectiveStylePropertyValue(DISPLAY_TRANSFORM, null);
  }

  /**
   * Return the inputTransform for this cell. This is just a convenience method that does,
   * basically:
   * <PRE><CODE>
   *    getEffectiveStylePropertyValue(INPUT_TRANSFORM, null)
   * </CODE></PRE>
   *
   * @returns the inputTransform
   */
  TransformInterface getInputTransform()
  {
    // Returns null when no input transform style value applies. The value is read from the cell's
    // effective style each time the method is called.
    return (TransformInterface)
        cell.getEffectiveStylePropertyValue(INPUT_TRANSFORM, null);
  }

  /**
   * Return the outputTransform for this cell. This is just a convenience method that does,
   * basically:
   * <PRE><CODE>
   *    getEffectiveStylePropertyValue(OUTPUT_TRANSFORM, null)
   * </CODE></PRE>
   *
   * @returns the outputTransform
   */
  TransformInterface getOutputTransform()
  {
    // Returns null when no output transform style value applies, and the cast fails if the value
    // has any other type.
    return (TransformInterface)
        cell.getEffectiveStylePropertyValue(OUTPUT_TRANSFORM, null);
  }

} // End class TransformTextCell
