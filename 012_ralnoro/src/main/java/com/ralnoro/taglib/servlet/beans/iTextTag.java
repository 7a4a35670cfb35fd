package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.wireless.iText;
import com.ralnoro.taglib.BaseTransformationBodyTag;

import javax.servlet.jsp.JspException;

/**
 * The tag handler for a wireless text component.
 */
public class iTextTag
	extends BaseTransformationBodyTag
{
	private iText textcomp;
	private String alignment;
	private String title;

	/**
	 * Base initialization function.
	 */
	protected void initialize(boolean includeAttributes)
	{
		super.initialize(includeAttributes);

		if(includeAttributes )
		{ 
			alignment = null;
			title = null;
		}
		
		textcomp = null;
	}
	
	
	/**
	* Sets the alignment attribute.
	*/
	public void setAlignment(String alignment)
	{
		this.alignment = alignment;
	}
	
	/**
	* Returns the alignment attribute.
	*/
	public String getAlignment()
	{
		return alignment;
	}
	
	 /**
	* Sets the title attribute.
	*/
	public void setTitle(String title)
	{
		this.title = title;
	}
	
	/**
	* Returns the title attribute.
	*/
	public String getTitle()
	{
		return title;
	}
				
	/** 
     * <p>
     * the start tag handler method for iText
     * </p><P></P>
     * @return an integer that gives instruction to the JSP  
     */ 
    public int doStartTag() throws JspException  
    {
        if(getWrappedClassName() == null)
        	setWrappedClassName("com.ralnoro.servlet.beans.wireless.iText");
            
            return super.doStartTag();             
    }
    
    protected void applyAttributes() throws JspException 
    {
    	super.applyAttributes();
		// The text component is set here, and doEndTag needs this step to have run first.
		textcomp = (iText) getWrappedObject();
		
		if( getName() != null)
			textcomp.setName(getName());
			
		if( getTitle() != null)
			textcomp.setTitle(getTitle());
			
		// alignment codes: 2 right, 256 center, 1 left, 512 default
   		if(alignment != null) 
   		{
   			if(alignment.equalsIgnoreCase("right"))
				textcomp.setAlignment(2);
			else if (alignment.equalsIgnoreCase("center"))
				textcomp.setAlignment(256);
			else if (alignment.equalsIgnoreCase("left"))
				textcomp.setAlignment(1);
			else 
				textcomp.setAlignment(512);
	    }
	    else 
	    	textcomp.setAlignment(512);
    }
    
    
    /**
    * <p> the end tag handler
    * <p> </p>
    * @return an integer value that must be EVAL_PAGE
    */
    public int doEndTag() throws JspException 
    {
    	String t ;
    	// With no body content the text is set to an empty string rather than left at its previous
    	// value.
    	if (getBodyContent() != null)
    		t = getBodyContent().getString();
    	else
    		t = "";
    	
    	textcomp.setText(t);
    	
    	if( getRender())
    	{
    		try
       		{  
        		textcomp.write(pageContext.getOut());
   			}	
        	catch (Exception e)
           	{ throw new JspException(e.toString());}
    	}
    		
    	return EVAL_PAGE;
    }
}
