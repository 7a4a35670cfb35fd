/*
 * Binds a JSP tag to the value text style of whichever model its immediate enclosing tag wraps: an
 * axis, legend, graph matrix axis, graph style or pie chart subgroup. doStartTag reads the model's
 * current TextStyle into this tag's wrapped object before handing over to the base class. doEndTag
 * writes the wrapped object back through the model's setter. Both methods test the parent types in
 * the same order and act on the first match. A parent that matches none of them, or whose model is
 * null, leaves every model untouched.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.piechart.PieChartSubgroupModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <code>ValueTextStyleTag</code> extends <code>BaseTextStyleTag</code> and frames a
 * TextStyle for an axis, legend, graphmatrix axis, graph style or pie chart subgroup.
 */
public class ValueTextStyleTag extends BaseTextStyleTag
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
         // Only the immediate parent is examined. A matching tag further up the nesting is not
         // found.
         Tag parent = this.getParent();
         if (parent != null)
         {
            // The instanceof checks run top to bottom, so a parent that is a subtype of more than
            // one of these bases is handled by the first one listed.
            if (parent instanceof BaseAxisModelTag)
            {
               AxisModel model = (AxisModel)((BaseAxisModelTag)parent).getWrappedObject();
               // A null model skips the copy, leaving whatever wrapped object the tag already had.
               if (model != null)
                  this.setWrappedObject(model.getValueTextStyle());
            }
            else if (parent instanceof BaseLegendModelTag)
            {
               LegendModel model = (LegendModel)((BaseLegendModelTag)parent).getWrappedObject();
               if (model != null)
                  this.setWrappedObject(model.getValueTextStyle());
            }
            else if (parent instanceof BaseGraphMatrixAxisModelTag)
            {
               GraphMatrixAxisModel model = (GraphMatrixAxisModel)((BaseGraphMatrixAxisModelTag)parent).getWrappedObject();
               if (model != null)
                  this.setWrappedObject(model.getValueTextStyle());
            }
            else if (parent instanceof BaseGraphStyleTag)
            {
               // Example: a value text style tag nested in a graph style tag whose GraphStyle is
               // non-null takes that GraphStyle's value text style as its wrapped object.
               GraphStyle model = (GraphStyle)((BaseGraphStyleTag)(this.getParent())).getWrappedObject();
               if (model != null)
                  this.setWrappedObject(model.getValueTextStyle());
            }
            else if (parent instanceof BasePieChartSubgroupModelTag)
            {
               PieChartSubgroupModel model = (PieChartSubgroupModel)((BasePieChartSubgroupModelTag)(this.getParent())).getWrappedObject();
               if (model != null)
                  this.setWrappedObject(model.getValueTextStyle());
            }            
         }
      }
      catch (Exception ex)
      {
         // Cast failures and any exception from the model getters end here. They are rethrown as a
         // JspException carrying only the toString text of the original.
         throw new JspException(ex.toString());
      }

      // This runs after the style lookup and outside the try, so the base class sees the wrapped
      // object already set and its exceptions propagate as thrown.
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
         // The parent checks match doStartTag in kind and order, so the style goes to the same
         // type of model it was read from.
         Tag parent = this.getParent();
         if (parent != null)
         {
            if (parent instanceof BaseAxisModelTag)
            {
               // The wrapped object is cast to TextStyle. Null passes the cast and is handed to
               // the setter, while any other type throws and is wrapped by the catch below.
               AxisModel model = (AxisModel)((BaseAxisModelTag)parent).getWrappedObject();
               if (model != null)
                  model.setValueTextStyle((TextStyle)this.getWrappedObject());
            }
            else if (parent instanceof BaseLegendModelTag)
            {
               LegendModel model = (LegendModel)((BaseLegendModelTag)parent).getWrappedObject();
               if (model != null)
                  model.setValueTextStyle((TextStyle)this.getWrappedObject());
            }
            else if (parent instanceof BaseGraphMatrixAxisModelTag)
            {
               GraphMatrixAxisModel model = (GraphMatrixAxisModel)((BaseGraphMatrixAxisModelTag)parent).getWrappedObject();
               if (model != null)
                  model.setValueTextStyle((TextStyle)this.getWrappedObject());
            }
            else if (parent instanceof BaseGraphStyleTag)
            {
               GraphStyle model = (GraphStyle)((BaseGraphStyleTag)(this.getParent())).getWrappedObject();
               if (model != null)
                  model.setValueTextStyle((TextStyle)this.getWrappedObject());
            }
            else if (parent instanceof BasePieChartSubgroupModelTag)
            {
               PieChartSubgroupModel model = (PieChartSubgroupModel)((BasePieChartSubgroupModelTag)(this.getParent())).getWrappedObject();
               if (model != null)
                  model.setValueTextStyle((TextStyle)this.getWrappedObject());
            }
         }

         // EVAL_PAGE lets the container go on processing the rest of the page after this tag.
         return super.EVAL_PAGE;
      }
      catch (Exception ex)
      {
         throw new JspException(ex.toString());
      }
   }
}
