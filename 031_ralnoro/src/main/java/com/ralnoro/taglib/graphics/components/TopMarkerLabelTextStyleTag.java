/*
 * Connects a JSP tag to the top marker label text style of the scatter or line plot model held by
 * its immediate enclosing tag. When the tag opens, it copies that style from the parent's model
 * into this tag's wrapped object. When the tag closes, it writes the wrapped object back through
 * the model's setter. Both phases run the same parent checks, so the tag only touches a model when
 * it is nested directly inside a scatter or line plot model tag.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <code>TopMarkerLabelTextStyleTag</code> extends <code>BaseAdvancedTextStyleTag</code>
 * and frames an AdvancedTextStyle for the top marker labels in a scatter or line plot.
 */
public class TopMarkerLabelTextStyleTag extends BaseAdvancedTextStyleTag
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
         // Only the immediate enclosing tag is examined. With no parent or a parent of any other
         // type, this method leaves the wrapped object as it was.
         Tag parent = this.getParent();
         if (parent != null)
         {
            if (parent instanceof ScatterPlotModelTag)
            {
               ScatterPlotModel model = (ScatterPlotModel)((ScatterPlotModelTag)parent).getWrappedObject();
               // A parent whose model is still null is skipped rather than treated as an error.
               if (model != null)
                  this.setWrappedObject(model.getTopMarkerLabelTextStyle());
            }
            else if (parent instanceof LinePlotModelTag)
            {
               LinePlotModel model = (LinePlotModel)((LinePlotModelTag)parent).getWrappedObject();
               if (model != null)
                  this.setWrappedObject(model.getTopMarkerLabelTextStyle());
            }
         }
      }
      catch (Exception ex)
      {
         // Any failure, including a ClassCastException from the casts above, is rethrown as a
         // JspException whose message is the original exception's toString text.
         throw new JspException(ex.toString());
      }

      // The base class's doStartTag runs after the wrapped object is set and outside the try, so
      // its exceptions are not rewrapped here.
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
         // These parent tests mirror doStartTag, so the style is written back to the same kind of
         // model it was read from.
         Tag parent = this.getParent();
         if (parent != null)
         {
            if (parent instanceof ScatterPlotModelTag)
            {
               // If the wrapped object is null, the cast passes and null is handed to the setter.
               // A wrapped object of another type fails the cast and ends in the catch below.
               ScatterPlotModel model = (ScatterPlotModel)((ScatterPlotModelTag)parent).getWrappedObject();
               if (model != null)
                  model.setTopMarkerLabelTextStyle((AdvancedTextStyle)this.getWrappedObject());
            }
            else if (parent instanceof LinePlotModelTag)
            {
               LinePlotModel model = (LinePlotModel)((LinePlotModelTag)parent).getWrappedObject();
               if (model != null)
                  model.setTopMarkerLabelTextStyle((AdvancedTextStyle)this.getWrappedObject());
            }
         }

         // EVAL_PAGE tells the JSP container to continue with the rest of the page.
         return super.EVAL_PAGE;
      }
      catch (Exception ex)
      {
         throw new JspException(ex.toString());
      }
   }
}
