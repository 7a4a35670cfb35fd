package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.RadarChart;

import javax.servlet.jsp.JspException;

/**
* com.ralnoro.taglib.servlet.tbeans.graphics.RadarChartTag tag wraps the com.ralnoro.servlet.tbeans.graphics.html.RadarChart class.  You 
* must supply a com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel for this tag to render a graph.  The 
* model is the only required attribute - all others are optional.
*
* RadarChartTag subclasses com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag.
*
* @see     com.ralnoro.servlet.tbeans.graphics.html.RadarChart
*/
public class RadarChartTag extends AbstractBaseGraphTag
{
	public static final String RB_KEY = "RadarChartTag."; 
	
	private RadarChart underlyingObject;
	/**
	 * @see com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag#initialize(boolean)
	 */	
	protected void initialize(boolean reset)
	{
		super.initialize(reset);
		// Clearing the cached chart on every initialize, not only on reset, keeps a pooled tag
		// from holding a chart built for an earlier page.
		underlyingObject = null; 
	} 
	/**
	 * To create a Radar Chart image you must supply a model.  The rest of the attributes of the radar chart are
	 * optional for this tag. 
	 * 
	 * @see com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag#applyAttributes()
	 */
	protected void applyAttributes() throws JspException
	{
		try
		{
			// The superclass applies the common graph attributes first, so the wrapped object
			// exists before it is cast and given a model.
			super.applyAttributes();	
  			RadarChart wrappedObject = (RadarChart)getWrappedObject();
				
			String model = getModel();
			// A null or empty model name leaves any model already on the chart untouched, so the
			// tag renders nothing new without one.
			if(model != null && model.length() > 0)
			{
			  // A context object of another type fails this cast; the catch below turns that into
			  // a JspException.
			  RadarChartTableDataModel dataModel = (RadarChartTableDataModel)searchContext(model); 
			  validate(dataModel,model);
			  wrappedObject.setDataModel(dataModel);
			}
		}
		catch(Exception e)
		{
	  		// Only the exception's string form is kept, so the original stack trace is lost.
	  		throw new JspException(e.toString());
		}
	}
 	/**
	 * Must override to provide a default wrapped object of com.ralnoro.servlet.tbeans.graphics.html.RadarChart
	 * 
	 * @see com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag#doStartTag()
	 */
	public int doStartTag() throws JspException
	{
	 	// A wrapped class name set by the page wins; RadarChart is only the default.
	 	if(getWrappedClassName()==null)
	 	{
	 		setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.RadarChart");
	 	}
	 	return super.doStartTag();
	}
}
