package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.servlet.beans.mddbtable.BaseRowColumn;
import com.ralnoro.util.transforms.StringToColorTransform;

import java.awt.Color;

import javax.servlet.jsp.JspException;

/**
 *
 * BaseRowColumnTag is the base class for BaseGroupTag and MDBarTag.
 *
 */

public class BaseRowColumnTag extends BaseChartTag
{
   /**
    * Colors are kept as strings and converted to Color only when applied.
    */
   private String backplaneColor, horizontalReferenceLineColor, verticalReferenceLineColor;
   private Boolean subsetDataMode,clipReferenceLine, referenceLineLabelVisible, backplaneVisible;
   private BaseRowColumn underlyingObject;
   
   
   /**
    * The superclass resets the chart attributes first; the row/column ones follow only when
    * includeAttributes is true.
    */
   protected void initialize( boolean includeAttributes )
   {
	   super.initialize( includeAttributes );

      if (includeAttributes)
      {
		 subsetDataMode      = null;
		 clipReferenceLine = referenceLineLabelVisible = backplaneVisible = null;
		 backplaneColor = horizontalReferenceLineColor = verticalReferenceLineColor = null;
      }

      underlyingObject = null;
   }

/** 
 * Sets the mode of the rendering engine to overlap the data within categories of data.
 *
 * @param subsetDataMode A boolean flag.
 */
   public void setSubsetDataMode(boolean subsetDataMode)
   {
       this.subsetDataMode = subsetDataMode?Boolean.TRUE:Boolean.FALSE;
   }

   /**
    * These getters report false when a flag is unset, but applyAttributes skips unset flags, so
    * the wrapped object keeps its own value.
    */
   public boolean isSubsetDataMode()
   {
	  if (subsetDataMode != null)
		  return subsetDataMode.booleanValue();
	  return false;
   }


/** 
 * Sets the backplaneColor attribute for this chart.
 *
 * @param backplaneColor A color string.
 */
   public void setBackplaneColor(String backplaneColor)
   {
	   this.backplaneColor = backplaneColor;
   }

   public String getBackplaneColor()
   {
	   return backplaneColor;
   }

/** 
 * Sets the horizontalReferenceLineColor attribute for this chart.
 *
 * @param horizontalReferenceLineColor A color string.
 */
   public void setHorizontalReferenceLineColor(String horizontalReferenceLineColor)
   {
	   this.horizontalReferenceLineColor = horizontalReferenceLineColor;
   }

   public String getHorizontalReferenceLineColor()
   {
	   return horizontalReferenceLineColor;
   }

/** 
 * Sets the verticalReferenceLineColor attribute for this chart.
 *
 * @param verticalReferenceLineColor A color string.
 */
   public void setVerticalReferenceLineColor(String verticalReferenceLineColor)
   {
	   this.verticalReferenceLineColor = verticalReferenceLineColor;
   }

   public String getVerticalReferenceLineColor()
   {
	   return verticalReferenceLineColor;
   }

/** 
 * Sets the clipReferenceLine attribute for this chart.
 *
 * @param clipReferenceLine A boolean flag.
 */
   public void setClipReferenceLine(boolean clipReferenceLine)
   {
	   this.clipReferenceLine = clipReferenceLine?Boolean.TRUE:Boolean.FALSE;
   }

   public boolean isClipReferenceLine()
   {
	  if (clipReferenceLine != null)
		  return clipReferenceLine.booleanValue();
	  return false;
   }

   
/** 
 * Sets the showReferenceLineLabel attribute for this chart.
 *
 * @param referenceLineLabelVisible A boolean flag.
 */
   public void setShowReferenceLineLabel(boolean referenceLineLabelVisible)
   {
	   this.referenceLineLabelVisible = referenceLineLabelVisible ? Boolean.TRUE:Boolean.FALSE;
   }

   public boolean isShowReferenceLineLabel()
   {
	  if (referenceLineLabelVisible != null)
		  return referenceLineLabelVisible.booleanValue();
      return false;
   }

   

/** 
 * Sets the backplaneVisible attribute for this chart.
 *
 * @param backplaneVisible A boolean flag.
 */
   public void setBackplaneVisible(boolean backplaneVisible)
   {
	  this.backplaneVisible = backplaneVisible ? Boolean.TRUE:Boolean.FALSE;
   }

   public boolean isBackplaneVisible()
   {
	   if (backplaneVisible != null)
		   return backplaneVisible.booleanValue();
	   return false;
   }


   /**
    * The superclass chart settings are applied first, then the row/column ones go on the same
    * wrapped object, which must be a BaseRowColumn.
    */
   protected void applyAttributes() throws JspException
   {
      super.applyAttributes();
      underlyingObject = (BaseRowColumn)getWrappedObject();

      if (subsetDataMode != null) 
         underlyingObject.setSubsetDataMode(subsetDataMode.booleanValue());

      // Each color string goes through the shared StringToColorTransform before it is cast to
      // Color.
      if (backplaneColor != null)
      	 underlyingObject.setBackplaneColor((Color) StringToColorTransform.defaultInstance.transform(backplaneColor));
      
      if (horizontalReferenceLineColor != null)
    	 underlyingObject.setHorizontalReferenceLineColor((Color) StringToColorTransform.defaultInstance.transform(horizontalReferenceLineColor));

      if (verticalReferenceLineColor != null)
   	    underlyingObject.setVerticalReferenceLineColor((Color) StringToColorTransform.defaultInstance.transform(verticalReferenceLineColor));

      if (clipReferenceLine != null)
          underlyingObject.setClipReferenceLine(clipReferenceLine.booleanValue());
      
      if (referenceLineLabelVisible != null)
         underlyingObject.setShowReferenceLineLabel(referenceLineLabelVisible.booleanValue());
      
      if (backplaneVisible != null)
	     underlyingObject.setBackplaneVisible(backplaneVisible.booleanValue());
   }
}
