package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.BaseHidden;
import com.ralnoro.taglib.BaseTransformationTag;

import javax.servlet.jsp.JspException;

/**
 * The Hidden tag is used to create a hidden element.  If the
 * wrappedClassName attribute is not set, the Hidden class of the
 * current render type is used.
 */

public class HiddenTag extends BaseTransformationTag
{
   private String text;

   protected void initialize (boolean includeAttributes)
   {
      super.initialize (includeAttributes);

      if (includeAttributes)
         text = null;
   }

   /**
    * Sets the text of the hidden element
    * @param text The text
    */
   public void setText (String text) { this.text = text; }
   /**
    * Returns the text of the hidden element
    * @return Returns the text
    */
   public String getText () { return text; }

   public int doStartTag() throws JspException
   {
      // The default class follows the render type, e.g. "html" gives
      // com.ralnoro.servlet.beans.html.Hidden.
      if (getWrappedClassName() == null)
         setWrappedClassName ("com.ralnoro.servlet.beans." + getRenderType() + ".Hidden");

      super.doStartTag();
      // A hidden element has no body, so the body is skipped.
      return (SKIP_BODY);
   }

   protected void applyAttributes() throws JspException
   {
      super.applyAttributes();

      BaseHidden hidden = (BaseHidden)getWrappedObject();
      // A null text leaves the bean's existing text as it is.
      if (text != null)
         hidden.setText (text);
   }
}
