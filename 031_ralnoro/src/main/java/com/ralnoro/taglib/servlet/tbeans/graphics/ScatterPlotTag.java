package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.ScatterPlot;

import javax.servlet.jsp.JspException;

/**
* com.ralnoro.taglib.servlet.tbeans.graphics.ScatterPlotTag tag wraps the com.ralnoro.servlet.tbeans.graphics.html.ScatterPlot class.  You 
* must supply a com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel for this tag to render a graph.  The 
* model is the only required attribute - all others are optional.
*
* ScatterPlotTag subclasses com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag.
*
* @see com.ralnoro.servlet.tbeans.graphics.html.ScatterPlot
*/
public class ScatterPlotTag extends AbstractBaseGraphTag
{
	public static final String RB_KEY = "ScatterPlotTag."; 
	
	private ScatterPlot underlyingObject;
	/**
	 * @see com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag#initialize(boolean)
	 */
	protected void initialize(boolean reset)
	{
		super.initialize(reset);
		// Clearing the cached plot on every initialize, not only on reset, keeps a pooled tag from
		// holding a plot built for an earlier page.
		underlyingObject = null; 
	} 
	/**
	 * To create a Scatter Plot image you must supply a model.  The rest of the attributes of the scatter plot are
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
  			ScatterPlot wrappedObject = (ScatterPlot)getWrappedObject();
				
			String model = getModel();
			// A null or empty model name leaves any model already on the plot untouched.
			if(model != null && model.length() > 0)
			{
			  // A context object of another type fails this cast; the catch below turns that into
			  // a JspException.
			  ScatterPlotTableDataModel dataModel = (ScatterPlotTableDataModel)searchContext(model); 
			  validate(dataModel,model);
			  wrappedObject.setDataModel(dataModel);
			}
		}
		catch(Exception e)
		{
	  		throw new JspException(e.toString());
		}
	}
 	/**
	 * Must override to provide a default wrapped object of com.ralnoro.servlet.tbeans.graphics.html.ScatterPlot
	 * 
	 * @see com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag#doStartTag()
	 */
	public int doStartTag() throws JspException
	{
	 	// A wrapped class name set by the page wins; ScatterPlot is only the default.
	 	if(getWrappedClassName()==null)
	 	{
	 		setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.ScatterPlot");
	 	}
	 	return super.doStartTag();
	}
}
