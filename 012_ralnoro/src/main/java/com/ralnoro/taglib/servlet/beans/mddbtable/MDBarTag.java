package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.servlet.beans.mddbtable.BaseBar;

import javax.servlet.jsp.JspException;

/**
 *
 * MDBarTag is the tag for the &lt;MDBar&gt; element.
 *
 * The wrapped object is an MDBar for the tag's render type, or the
 * HTML MDBar when no render type is set.
 *
 */

public class MDBarTag extends BaseGroupTag
{
    private Boolean vertical;
    private BaseBar underlyingObject;

   protected void initialize( boolean includeAttributes )
   {
      super.initialize( includeAttributes );
      if (includeAttributes)
        vertical = null;

      underlyingObject = null;
   }

/** 
 * Sets the vertical attribute for the chart.
 *
 * @param vertical A boolean flag.
 */
   public void setVertical(boolean vertical)
   {
      // Null stays as "unset", so the wrapped bar's own orientation is kept unless the attribute
      // is given.
      this.vertical = new Boolean(vertical);
   }

   public boolean isVertical()
   {
	   if (vertical != null)
		   return vertical.booleanValue();
	   return false;
   }   


   protected void applyAttributes() throws JspException
   {
      super.applyAttributes();

      underlyingObject = (BaseBar)getWrappedObject();
      if (vertical != null)
         underlyingObject.setVertical(vertical.booleanValue());
   }

   /**
    * An explicit wrapped class name wins; otherwise the render type picks the package, for example
    * "html" gives com.ralnoro.servlet.beans.mddbtable.html.MDBar.
    */
   public int doStartTag() throws JspException
   {
      try {
          if (getWrappedClassName() == null)
          {
              String s = getRenderType();

              if (s != null)
                 setWrappedClassName("com.ralnoro.servlet.beans.mddbtable." + s + ".MDBar");
              else
                 setWrappedClassName("com.ralnoro.servlet.beans.mddbtable.html.MDBar");
          }
          // Any failure, even a checked JspException, is rethrown as a new JspException holding
          // only the message text.
          return super.doStartTag();
      } catch (Exception e) {
          throw new JspException(e.toString());
      }

   }
}
