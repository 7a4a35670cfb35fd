package com.ralnoro.taglib.servlet.beans.graphics;

import com.ralnoro.servlet.beans.graphics.BaseBar;

import javax.servlet.jsp.JspException;

/**
 * The tag handler for a bar chart tag.
 */
 public class BarTag extends BaseGroupTag{
 	
 	private Boolean vertical;
	private BaseBar underlyingObject;
	
 	/**
 	* Base initialization function.
 	 * @param includeAttributes Boolean indicating whether to include the standard attributes.
 	 */
 	protected void initialize(boolean includeAttributes)
 	{
  		super.initialize(includeAttributes);
  		if(includeAttributes)
  		{ 
  			vertical = null;
  		}
		underlyingObject = null;
 	}
 	
	/** 
     * Sets the vertical attribute.
     * @param vertical Boolean The vertical attribute.
     */
 	public void setVertical(boolean vertical)
 	{
 		this.vertical = new Boolean(vertical);
 	}
 	
 	/** 
     * returns the vertical attribute.
     * @return Boolean The vertical attribute
     */
 	public boolean isVertical()
 	{
 		// An unset attribute reads as false, but false is not pushed to the chart because
 		// applyAttributes skips null.
 		if (vertical != null){
 			return vertical.booleanValue();
 		}
 		return false;
 	}
 	
 	/** 
	 * applyAttributes
     * applies the attributes to the object.
     */
	 protected void applyAttributes() throws JspException
	 {
		 super.applyAttributes();				 
		underlyingObject = (BaseBar) getWrappedObject();
		if (vertical != null){
			underlyingObject.setVertical(vertical.booleanValue());
		}
	 }
		 
	/**
    * <p>
    * the start tag handler method for the bar chart
    * </p><P></P>
    * @return an integer that gives instruction to the JSP  
    */
	public int doStartTag() throws JspException
	{
		try
		{
			// The class name is built from the render type, for example render type "html" gives
			// com.ralnoro.servlet.beans.graphics.html.Bar; "html" is also used when no render type is
			// set.
			if(getWrappedClassName()  == null)
			{
				String s = getRenderType();
				if (s != null)
					setWrappedClassName("com.ralnoro.servlet.beans.graphics."+s+".Bar");
		        else
        	   		setWrappedClassName("com.ralnoro.servlet.beans.graphics."+ "html"+".Bar");
			}
				return super.doStartTag();
		}
		catch (Exception e)
		{
			// Any failure while choosing the class or starting the tag is rethrown as a
			// JspException carrying only its message text.
			throw new JspException(e.toString());
		}
	}
}
