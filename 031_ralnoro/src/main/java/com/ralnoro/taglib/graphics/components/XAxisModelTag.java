/*
 * Exposes the x-axis AxisModel of a scatter or line plot model to the tags nested inside this one.
 * doStartTag takes the axis from the model wrapped by the immediate parent tag and sets it as this
 * tag's wrapped object before calling the base class. doEndTag puts the wrapped object back as
 * that model's x-axis. With another parent type, no parent or a null parent model, neither method
 * changes the wrapped object or any model.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <code>XAxisModelTag</code> extends <code>BaseAxisModelTag</code> and frames
 * an AxisModel for an x-axis of a graph.
 */
public class XAxisModelTag extends BaseAxisModelTag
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
         // Only the direct parent is consulted, so a plot tag further up the nesting is not found.
         Tag parent = this.getParent();
         if (parent != null)
         {
            if (parent instanceof ScatterPlotModelTag)
            {
               // Example: nested in a scatter plot model tag with a non-null model, this tag wraps
               // that model's getXAxisModel() result.
               ScatterPlotModel model = (ScatterPlotModel)((ScatterPlotModelTag)parent).getWrappedObject();
               if (model != null)
                  this.setWrappedObject(model.getXAxisModel());
            }
            else if (parent instanceof LinePlotModelTag)
            {
               LinePlotModel model = (LinePlotModel)((LinePlotModelTag)parent).getWrappedObject();
               if (model != null)
                  this.setWrappedObject(model.getXAxisModel());
            }
         }
      }
      catch (Exception ex)
      {
         // Exceptions are rethrown as a JspException carrying just the toString text of the cause.
         throw new JspException(ex.toString());
      }

      // The base start logic runs only after the axis is wrapped, and outside the try.
      return super.doStartTag();
   }

   /**
    * <code>doEndTag()</code>
    * @exception JspException
    * @return int
    */
   public int doEndTag() throws JspException
   {
      // Here the parent is fetched before the try, so a failure in getParent() propagates without
      // being wrapped in a JspException.
      Tag parent = this.getParent();
      try
      {
         if (parent != null)
         {
            if (parent instanceof ScatterPlotModelTag)
            {
               // A wrapped object of a type other than AxisModel fails the cast and is wrapped by
               // the catch. Null passes the cast and replaces the model's x-axis.
               ScatterPlotModel model = (ScatterPlotModel)((ScatterPlotModelTag)parent).getWrappedObject();
               if (model != null)
                  model.setXAxisModel((AxisModel)this.getWrappedObject());
            }
            else if (parent instanceof LinePlotModelTag)
            {
               LinePlotModel model = (LinePlotModel)((LinePlotModelTag)parent).getWrappedObject();
               if (model != null)
                  model.setXAxisModel((AxisModel)this.getWrappedObject());
            }
         }

         // EVAL_PAGE lets the container keep processing the page.
         return super.EVAL_PAGE;
      }
      catch (Exception ex)
      {
         throw new JspException(ex.toString());
      }
   }
}
