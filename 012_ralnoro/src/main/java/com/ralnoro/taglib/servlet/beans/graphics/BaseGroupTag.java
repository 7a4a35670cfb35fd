package com.ralnoro.taglib.servlet.beans.graphics;

import com.ralnoro.graphics.chart.BarGeometryTypes;
import com.ralnoro.servlet.beans.graphics.BaseGroup;

import javax.servlet.jsp.JspException;

/**
 * Base tag handler for grouped charts.
 */
public class BaseGroupTag extends BaseRowColumnTag
{
	private Boolean absoluteSize;
	private Integer absoluteGeometrySize;
	private Double geometrySize;
	private String geometryType;

 	/**
 	 * Base initialization function.
 	 * @param includeAttributes Boolean indicating whether to include the standard attributes.
 	 */
 	protected void initialize(boolean includeAttributes)
 	{
  		super.initialize(includeAttributes);
  		if(includeAttributes)
  		{ 
  			absoluteSize = null;
  			absoluteGeometrySize = null;
  			geometrySize = null;
  			geometryType = null;
  		}
 	}
	
	 
	/** 
     * Set the geometry size.
     * @param geometrySize double Size of a block
     */
 	public void setGeometrySize(double geometrySize)
 	{
 		this.geometrySize = new Double(geometrySize);
 	}
 	 
 	/** 
     * returns the geometry size.
     * @return double Size of a block
     */
 	public double getGeometrySize()
 	{
 		// Throws NullPointerException if the geometry size was never set; getAbsoluteGeometrySize
 		// behaves the same way.
 		return geometrySize.doubleValue();
 	}
 	 
     /** 
     * sets the absolute geometry size.
     * @param absoluteGeometrySize int
     */
 	public void setAbsoluteGeometrySize(int absoluteGeometrySize)
 	{
 		this.absoluteGeometrySize = new Integer(absoluteGeometrySize);
 	}
	 
   	/** 
     * Gets the absolute geometry size
     * @return int
     */
 	public int getAbsoluteGeometrySize()
 	{
 		return absoluteGeometrySize.intValue();
 	}
     
   	/** 
     * Set whether the results should be absolute
     * @param absoluteSize boolean
     */
 	public void setAbsoluteSize(boolean absoluteSize)
 	{
 		this.absoluteSize = (absoluteSize ? Boolean.TRUE : Boolean.FALSE);
 	}
 	 
 	/** 
     * Gets whether the results should be absolute
     * @return boolean
     */
 	public boolean isAbsoluteSize()
 	{
 		if (absoluteSize != null){
 			return absoluteSize.booleanValue();
 		}
 		return false;
 	}
     
   	/** 
     * Set the bar geometry type.
     * @param geometryType String
     */
 	public void setGeometryType(String geometryType)
 	{
 		this.geometryType = geometryType;
 	}
 	 
 	/** 
     * Returns the bar geometry type.
     * @return String
     */
 	public String getGeometryType()
 	{
 		return geometryType;
 	}
 	
 	/**
 	 * The parent's attributes are applied first, then the group settings; each setting is copied
 	 * only when present.
 	 */
 	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		BaseGroup underlyingObject = (BaseGroup) getWrappedObject();

		if (null != geometrySize){
			underlyingObject.setGeometrySize(geometrySize.doubleValue());}
		if (null != absoluteGeometrySize){
			underlyingObject.setAbsoluteGeometrySize(absoluteGeometrySize.intValue());}
		if (null != absoluteSize){
			underlyingObject.setAbsoluteSize(absoluteSize.booleanValue());}
		if (null != geometryType){ 
			// The geometry type is upper-cased before lookup, so the attribute is matched without
			// regard to case.
			BarGeometryTypes e = BarGeometryTypes.get(geometryType.toUpperCase());
			underlyingObject.setGeometryType(e); }
	}
}
