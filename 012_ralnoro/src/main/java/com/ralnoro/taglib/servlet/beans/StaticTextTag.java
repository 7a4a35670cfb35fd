package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.servlet.beans.StaticTextInterface;
import com.ralnoro.taglib.BaseTransformationBodyTag;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;

/**
 * This tag is a thin wrapper for the object represented by StaticTextInterface.<br>
 *
 * A model attribute names a context object that is set as the model
 * of the static text.<br>
 *
 **/

public class StaticTextTag extends BaseTransformationBodyTag {

	// instance fields

	protected String  text;
	/**
	 * Null means the attribute was not given and the wrapped object keeps its own value.
	 */
	protected String  url;
	protected String  model;
	protected String  target;
	protected Boolean encodedURL;


	// initialize tag instance

	protected void initialize( boolean includeAttributes ) {
		super.initialize( includeAttributes );
		if( includeAttributes ) {
            text = null;
            url = null;
            model = null;
            target = null;
            encodedURL = null;

           
        }
		
	}


	// set get tag attributes


	public void setText( String text ) { this.text = text; }
    
	/**
	 * Set URL string value.  <p>
	 * 
	 * @param url to tranfer control to when the static text object is selected.
	 */
	public void setURL( String url ) { 
		this.url = url;
	}
	
	/*
	 * Set the encodedURL attribute; it is applied to the static text
	 * together with the page response.
	 */
	public void setEncodedURL (boolean encode ) { encodedURL = new Boolean(encode);}
	
    public void setTarget( String target ) { this.target = target; }
    public void setModel( String model ) { this.model = model; }
    
    public String getText() { return text; }
    public String getURL() { return url; }
    /**
     * Throws NullPointerException when encodedURL was never set.
     */
    public boolean getEncodedURL() {return encodedURL.booleanValue();}
	public String getTarget() { return target; }
	public String getModel() { return model; }

    
	// tag start and end methods

	public int doStartTag() throws JspException {
		if( getWrappedClassName() == null )
            setWrappedClassName("com.ralnoro.servlet.beans." + getRenderType() + ".StaticText"); //$NON-NLS-1$ //$NON-NLS-2$
		return super.doStartTag();
	
	}


    protected void applyAttributes() throws JspException {
        super.applyAttributes();
        StaticTextInterface staticText = ( StaticTextInterface)getWrappedObject();
        if( text != null ) staticText.setText( getText());
        if( url != null ) { 
        	staticText.setURL( getURL());
        }
        if( encodedURL != null)
        	staticText.setEncodedURL(encodedURL, ( HttpServletResponse)pageContext.getResponse());
        if( target != null ) staticText.setTarget( getTarget());
        // An empty model name is ignored, the same as no model.
        if( model != null && model.length() > 0) {
            ModelInterface mdl = ( ModelInterface)searchContext( model);
            validate( mdl, model);
            staticText.setModelInterface( mdl);
        }
    }
}
