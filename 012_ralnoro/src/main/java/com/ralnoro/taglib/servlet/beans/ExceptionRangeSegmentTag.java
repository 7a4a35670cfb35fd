package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.models.RangeCollectionInterface;
import com.ralnoro.servlet.beans.ExceptionRangeSegment;
import com.ralnoro.taglib.BaseTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;

/**

The ExceptionRangeSegmentTag creates a range segment and adds it to the
range of the enclosing ColumnRangeTag.
The ExceptionRangeSegmentTag must be nested in a ColumnRangeTag.
<br>
If a segment is specified, it must be found in the current context.
<br>
Otherwise a segment is created from the minimum and maximum attributes of this tag.
<br>
If neither a segment nor both minimum and maximum are specified, an error is raised.
<br>

Note:<br>
All java.awt.Color properties can only be set as String with the color
as hex colors e.g. "#FF00FF".

*/
public class ExceptionRangeSegmentTag extends BaseTag
{
   /**
    * Prefix for this tag's resource-bundle keys, such as "nestedWarning.txt".
    */
   public static final String RB_KEY = "ExceptionRangeSegmentTag.";
   private String segment;
   private String bgColor;
   private String fgColor;
   private String styleClassName;
   /**
    * Boxed so that null means unset; the getters unbox directly and throw NullPointerException if
    * the value was never set.
    */
   private Double minimum;
   private Double maximum;
   private RangeCollectionInterface range;
   private ExceptionRangeSegment rangeSegment;

   /**
    * range and rangeSegment are cleared on every reset; the attributes are cleared only when
    * includeAttributes is true.
    */
   protected void initialize (boolean includeAttributes)
   {
      super.initialize (includeAttributes);

      if (includeAttributes)
      {
         segment = null;
         bgColor = null;
         fgColor = null;
         styleClassName = null;
         minimum = null;
         maximum = null;
      }

      range = null;
      rangeSegment = null;
   }

   /**
    * Specifies the segment object to use
    * @param segment The name of the segment
    */
   public void setSegment (String segment) { this.segment = segment; }
   /**
    * Returns the segment name to use
    * @return Returns the segment name
    */
   public String getSegment () { return segment; }
   /**
    * Sets the minimum range value.
    * @param min The minimum
    */
   public void setMinimum (double min) { minimum = new Double (min); }
   /**
    * Returns the minimum range value.
    * @return Returns the minimum value
    */
   public double getMinimum () { return minimum.doubleValue (); }
   /**
    * Sets the maximum range value.
    * @param max The maximum value
    */
   public void setMaximum (double max) { maximum = new Double (max); }
   /**
    * Returns the maximum range value.
    * @return Returns the maximums value
    */
   public double getMaximum () { return maximum.doubleValue (); }

   /**
    * Sets the background color of the range segment.
    * @param color The color attribute
    */
   public void setBgColor (String color) { bgColor = color; }
   /**
    * Returns the background color of the range segment.
    * @return Returns the color value
    */
   public String getBgColor () { return bgColor; }

   /**
    * Sets the foreground color of the range segment.
    * @param color The color
    */
   public void setFgColor (String color) { fgColor = color; }
   /**
    * Returns the foreground color of the range segment.
    * @return Returns the use color value
    */
   public String getFgColor () { return fgColor; }

   /**
    * Used to override the default Style class name
    * @param name The name of the style class name to override the default
    */
   public void setStyleClassName (String name) { styleClassName = name; }
   /**
    * Returns the Style class name used on the range segment
    * @return Returns the style class name
    */
   public String getStyleClassName () { return styleClassName; }

   public int doStartTag() throws JspException
   {
      if (!(getParent() instanceof ColumnRangeTag))
         throw new IllegalStateException (RB.getStringResource (RB_KEY, "nestedWarning.txt", getLocale()));

      // Fetched before the segment is built so that doEndTag can add the segment to this range.
      range = ((ColumnRangeTag)getParent()).getRangeInstance();

      try
      {
         // A named segment takes precedence over minimum and maximum; when a name is given, those
         // two values are ignored entirely.
         if (segment != null && segment.length() > 0)
         {
            rangeSegment = (ExceptionRangeSegment)searchContext (segment);
            validate (rangeSegment, segment);
         }
         else if (minimum != null && maximum != null)
         {
            rangeSegment = new ExceptionRangeSegment (minimum, maximum);
         }
         else
            throw new IllegalArgumentException (RB.getStringResource (RB_KEY, "minmaxWarning.txt", getLocale()));
      }
      catch (Exception ex)
      {
         // Any failure here, including a failed cast of the context object, is rethrown as a
         // JspException that carries only the message text.
         throw new JspException (ex.toString());
      }

      // Color.decode accepts strings such as "#FF00FF" or "0xFF00FF"; anything else throws
      // NumberFormatException, which is not caught here.
      if (fgColor != null)
      {
		Color color = Color.decode (fgColor);
		rangeSegment.setForegroundColor (color);
      }

      if (bgColor != null)
      {
		Color color = Color.decode (bgColor);
		rangeSegment.setColor (color);
      }

      if (styleClassName != null)
         rangeSegment.setStyleClassName (styleClassName);

      // The body is ignored; the whole segment is configured from the attributes at start.
      return (SKIP_BODY);
   }

   public int doEndTag() throws JspException
   {
      // The segment is attached only at end tag, after the colors and style class have been
      // applied in doStartTag.
      range.addSegment (rangeSegment);
      return (EVAL_PAGE);
   }
}
