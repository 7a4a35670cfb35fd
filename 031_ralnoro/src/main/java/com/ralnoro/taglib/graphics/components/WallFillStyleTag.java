/*
 * Links a JSP tag to the wall fill style of the axis wall model or graph style held by its
 * immediate enclosing tag. On start it copies the model's FillStyle into this tag's wrapped
 * object, then defers to the base class. On end it stores the wrapped object back through the
 * model's setter and lets the page continue. With no parent, a parent of another type or a null
 * model, neither method touches any model.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <code>WallFillStyleTag</code> extends <code>BaseFillStyleTag</code> and
 * frames a FillStyle for a Wall in a graph.
 */
public class WallFillStyleTag extends BaseFillStyleTag
{
   /**
    * <code>doStartTag()</code>
    * @exception JspException
    * @return int
    */
   public int doStartTag() throws JspException
   {
      try
      {
         // Axis wall parents are checked before graph style parents, and the first match decides
         // which model is read.
         Tag parent = this.getParent();
         if (parent != null)
         {
            if (parent instanceof AxisWallModelTag)
            {
               AxisWallModel model = (AxisWallModel)((AxisWallModelTag)parent).getWrappedObject();
               if (model != null)
                  this.setWrappedObject(model.getWallFillStyle());
            }
            else if (parent instanceof BaseGraphStyleTag)
            {
               GraphStyle model = (GraphStyle)((BaseGraphStyleTag)parent).getWrappedObject();
               // Example: inside a graph style tag with a non-null GraphStyle, this tag wraps that
               // object's getWallFillStyle() result.
               if (model != null)
                  this.setWrappedObject(model.getWallFillStyle());
            }
         }
      }
      catch (Exception ex)
      {
         // Everything thrown, including a ClassCastException from the casts, becomes a
         // JspException with the original's toString as its message.
         throw new JspException(ex.toString());
      }

      // This is called outside the try, so its exceptions are not rewrapped.
      return super.doStartTag();
   }

   /**
    * <code>doEndTag()</code>
    * @exception JspException
    * @return int
    */
   public int doEndTag() throws JspException
   {
      try
      {
         Tag parent = this.getParent();
         if (parent != null)
         {
            if (parent instanceof AxisWallModelTag)
            {
               // A wrapped object that is not a FillStyle fails the cast and ends in the catch.
               // Null passes the cast and is stored.
               AxisWallModel model = (AxisWallModel)((AxisWallModelTag)parent).getWrappedObject();
               if (model != null)
                  model.setWallFillStyle((FillStyle)this.getWrappedObject());
            }
            else if (parent instanceof BaseGraphStyleTag)
            {
               GraphStyle model = (GraphStyle)((BaseGraphStyleTag)parent).getWrappedObject();
               if (model != null)
                  model.setWallFillStyle((FillStyle)this.getWrappedObject());
            }
         }

         // EVAL_PAGE continues evaluation of the page after the tag.
         return super.EVAL_PAGE;
      }
      catch (Exception ex)
      {
         throw new JspException(ex.toString());
      }
   }
}
