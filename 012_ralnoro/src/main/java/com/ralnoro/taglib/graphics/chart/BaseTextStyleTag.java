/*
 * Tag handler that turns font and text attributes from a page into settings on a TextStyle object;
 * the subclasses attach the finished style to their parent tag. Each attribute is held in a boxed
 * field where null means not given. doStartTag defaults the wrapped class to TextStyle.
 * applyAttributes casts the wrapped object and copies across only the non-null fields, so an
 * absent attribute keeps whatever value the TextStyle already has.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.TextStyle;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.transforms.StringToColorTransform;

import java.awt.Color;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

public class BaseTextStyleTag extends BaseBodyTag {
  private String  fontFamily;
  private String  color;
  private Integer size;
  private Integer minChars;
  private Integer maxChars;
  private Boolean bold;
  private Boolean italic;
  private Boolean fixedSize;
  /**
   * Unlike the numeric attributes, sizeRange is taken and returned as a boxed Double, so passing
   * null marks it unset again and applyAttributes skips it.
   */
  private Double  sizeRange;
  
  /**
   * Cast from getWrappedObject in applyAttributes, and reset to null by initialize whether or not
   * attributes are cleared.
   */
  protected TextStyle textStyle;

  protected void initialize(boolean includeAttributes)
  {
    super.initialize(includeAttributes);
    if (includeAttributes)
    {
      this.fontFamily = null;
      this.color      = null;
      this.size       = null;
      this.minChars   = null;
      this.maxChars   = null;
      this.bold       = null;
      this.italic     = null;
      this.fixedSize  = null;
      this.sizeRange  = null;
    }
    this.textStyle = null;
  }

  public void setFontFamily(String fontFamily)
  {
    this.fontFamily = fontFamily;
  }

  public String getFontFamily()
  {
    return fontFamily;
  }

  public void setColor(String color)
  {
    this.color = color;
  }

  public String getColor()
  {
    return color;
  }

  public void setSize(int size)
  {
    this.size = new Integer(size);
  }
  
  public int getSize()
  {
    // -1 signals an unset size to callers of the getter; it is never pushed to the TextStyle,
    // because applyAttributes skips a null size. For example, setSize(12) makes this return 12 and
    // makes applyAttributes call textStyle.setSize(12).
    return (size != null) ? size.intValue() : -1;
  }

  public void setMinChars(int minChars)
  {
    this.minChars = new Integer(minChars);
  }
  
  public int getMinChars()
  {
    return (minChars!=null)?minChars.intValue():-1;
  }

  public void setMaxChars(int maxChars)
  {
    this.maxChars = new Integer(maxChars);
  }
  
  public int getMaxChars()
  {
    return (maxChars!=null)?maxChars.intValue():-1;
  }

  public void setSizeRange(Double sizeRange)
  {
    this.sizeRange = sizeRange;
  }
  
  public Double getSizeRange()
  {
    return sizeRange;
  }

  public void setBold(boolean bold)
  {
    this.bold = bold?Boolean.TRUE:Boolean.FALSE;
  }
  
  public boolean isBold()
  {
    return (bold!=null)?bold.booleanValue():false;
  }

  public void setItalic(boolean italic)
  {
    this.italic = italic?Boolean.TRUE:Boolean.FALSE;
  }
  
  public boolean isItalic()
  {
    return (italic!=null)?italic.booleanValue():false;
  }

  public void setFixedSize(boolean fixedSize)
  {
    this.fixedSize = fixedSize?Boolean.TRUE:Boolean.FALSE;
  }
  
  public boolean isFixedSized()
  {
    return (fixedSize!=null)?fixedSize.booleanValue():false;
  }

  protected void applyAttributes() throws JspException
  {
    super.applyAttributes();

    textStyle = (TextStyle)getWrappedObject();

    if (bold!=null)
    {
      textStyle.setBold(bold.booleanValue());
    }
    if (italic!=null)
    {
      textStyle.setItalic(italic.booleanValue());
    }
    if (fixedSize!=null)
    {
      textStyle.setFixedSize(fixedSize.booleanValue());
    }
    if (fontFamily!=null)
    {
      textStyle.setFontFamily(fontFamily);
    }
    if (color!=null)
    {
      // The color string is converted through the shared StringToColorTransform instance and cast
      // to java.awt.Color. A transform result of any other type would fail here with a
      // ClassCastException.
      textStyle.setColor((Color)StringToColorTransform.defaultInstance.transform(color));
    }
    if (sizeRange!=null)
    {
      textStyle.setSizeRange(sizeRange);
    }
    if (size!=null)
    {
      textStyle.setSize(size.intValue());
    }
    if (minChars!=null)
    {
      textStyle.setMinChars(minChars.intValue());
    }
    if (maxChars!=null)
    {
      textStyle.setMaxChars(maxChars.intValue());
    }
  }

  public int doStartTag()  throws JspException
  {
    if(getWrappedClassName() == null)
    {
      setWrappedClassName("com.ralnoro.graphics.chart.TextStyle");
    }

    super.doStartTag();

    return BodyTag.EVAL_BODY_BUFFERED;
  }
}
