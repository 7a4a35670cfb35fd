package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.graphics.chart.BarGeometryTypes;
import com.ralnoro.servlet.beans.mddbtable.BaseGroup;

import javax.servlet.jsp.JspException;

/**
 *
 * BaseGroupTag
 *
 * This is the base class for grouped chart tags such as MDBarTag.
 *
 */

public class BaseGroupTag extends BaseRowColumnTag
{
   /**
    * Null fields mean "not set"; only set values are pushed to the wrapped BaseGroup.
    */
   private String geometryType;
   private Double geometrySize;
   private Integer absoluteGeometrySize;
   private Boolean absoluteSize;
   private BaseGroup underlyingObject;

   protected void initialize( boolean includeAttributes )
   {
      super.initialize( includeAttributes );

      if ( includeAttributes )
      {
		 absoluteSize = null;
		 absoluteGeometrySize = null;
		 geometrySize = null;
		 geometryType = null;
      }

      underlyingObject = null;
   }

/** 
 * Sets the relative size of the bars or pies within the graph.
 *
 * @param geometrySize A double value.
 */
   public void setGeometrySize(double geometrySize)
   {
      this.geometrySize = new Double(geometrySize);
   }

   /**
    * Throws NullPointerException if geometrySize was never set.
    */
   public double getGeometrySize()
   {
      return geometrySize.doubleValue();
   }

/** 
 * Sets the absolute size of the bars or pies.
 *
 * @param absoluteGeometrySize A integer.
 */
   public void setAbsoluteGeometrySize(int absoluteGeometrySize)
   {
      this.absoluteGeometrySize = new Integer(absoluteGeometrySize);
   }

   /**
    * Throws NullPointerException if absoluteGeometrySize was never set.
    */
   public int getAbsoluteGeometrySize()
   {
      return absoluteGeometrySize.intValue();
   }

	/**
	 * Indicates whether the geometry type for this rendering of the bar or pie is to use an
	 * absolute size or interpret it as a relative value.
	 * 
	 * @param absoluteSize
	 */
   public void setAbsoluteSize(boolean absoluteSize)
   {
     this.absoluteSize = absoluteSize?Boolean.TRUE:Boolean.FALSE;
   }

   public boolean isAbsoluteSize()
   {
  	  if (absoluteSize != null)
  		  return absoluteSize.booleanValue();
  	  return false;
   }

/** 
 * Sets the geometry type of the bars.
 *
 * @param geometryType The name of a BarGeometryTypes constant.
 */
   public void setGeometryType(String geometryType)
   {
      this.geometryType = geometryType;
   }

   public String getGeometryType()
   {
       return geometryType;
   }


   protected void applyAttributes() throws JspException
   {
      super.applyAttributes();

      // Runs after the superclass has applied the chart and row/column attributes to the same
      // wrapped object.
      underlyingObject = (BaseGroup)getWrappedObject();

      if (geometrySize != null)
         underlyingObject.setGeometrySize( geometrySize.doubleValue() );

      if (absoluteGeometrySize != null)
         underlyingObject.setAbsoluteGeometrySize( absoluteGeometrySize.intValue() );

      if (absoluteSize != null)
   	      underlyingObject.setAbsoluteSize( absoluteSize.booleanValue() );

      if (geometryType != null)
      {
         // Upper-cased so the lookup ignores case, as with the other enum attributes.
         BarGeometryTypes e = BarGeometryTypes.get(geometryType.toUpperCase());
         underlyingObject.setGeometryType(e);
      }
   }
}
