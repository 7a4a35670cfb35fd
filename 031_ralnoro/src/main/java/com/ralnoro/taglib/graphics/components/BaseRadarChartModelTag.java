/*
 * Carries radar chart attributes from a JSP tag to a RadarChartModel. doStartTag uses
 * RadarChartModel as the wrapped class unless one was already set. applyAttributes runs the
 * superclass graph settings first, then copies each non-null field onto the cast model, converting
 * radarType and missingPolicy through GraphConstants lookups. initialize clears the fields only on
 * reset, but it always forgets the model.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;

import javax.servlet.jsp.JspException;

public class BaseRadarChartModelTag extends BaseGraphModelTag {
	private String radarType;
	private Double startAngle;
	private Boolean filledRadar;
	private Boolean uniformAxes;
	private String missingPolicy;

	/**
	 * Set in applyAttributes and null again after each initialize.
	 */
	private RadarChartModel underlyingObject;

	protected void initialize(boolean reset)
	{
		super.initialize(reset);
		if (reset)
		{
			this.radarType = null;
			this.startAngle = null;
			this.filledRadar = null;
			this.uniformAxes = null;
			this.missingPolicy = null;
		}
		this.underlyingObject = null;
	}

	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		// The cast fails with ClassCastException when the wrapped class is not a RadarChartModel.
		this.underlyingObject = ((RadarChartModel)getWrappedObject());
		if (this.radarType != null) {
			this.underlyingObject.setRadarType(GraphConstants.RADAR_TYPE.valueOfJSPAttribute(this.radarType));
		}
		if (this.startAngle != null) {
			// The field is a boxed Double so that null can mean "not given"; it is unboxed only
			// after the check.
			this.underlyingObject.setStartAngle(this.startAngle.doubleValue());
		}
		if (this.filledRadar != null) {
			this.underlyingObject.setFilledRadar(this.filledRadar.booleanValue());
		}
		if (this.uniformAxes != null) {
			this.underlyingObject.setUniformAxes(this.uniformAxes.booleanValue());
		}
		if (this.missingPolicy != null) {
			this.underlyingObject.setMissingPolicy(GraphConstants.TRI.valueOfJSPAttribute(this.missingPolicy));
		}
	}
	
	 public String getRadarType()
	   {
	     return this.radarType;
	   }

	   public Double getStartAngle()
	   {
	     return this.startAngle;
	   }

	   public void setRadarType(String radarType)
	   {
	     this.radarType = radarType;
	   }

	   public void setStartAngle(Double startAngle)
	   {
	     this.startAngle = startAngle;
	   }

	   public Boolean isFilled()
	   {
	     return this.filledRadar;
	   }

	   public Boolean isUniformAxes()
	   {
	     return this.uniformAxes;
	   }

	   public void setFilledRadar(Boolean filledRadar)
	   {
	     this.filledRadar = filledRadar;
	   }

	   public void setUniformAxes(Boolean uniformAxes)
	   {
	     this.uniformAxes = uniformAxes;
	   }

	   public String getMissingPolicy()
	   {
	       return this.missingPolicy;
	   }

	   public void setMissingPolicy(String missingPolicy)
	   {
	       this.missingPolicy = missingPolicy;
	   }
	   
	public int doStartTag()
	  throws JspException
	{
	  if (getWrappedClassName() == null) {
	    setWrappedClassName("com.ralnoro.graphics.components.radarchart.RadarChartModel");
	  }
	  super.doStartTag();

	  // Returns 2 regardless of what super.doStartTag() returned.
	  return 2;  
	}
}
