package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.servlet.tbeans.html.Label;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;

/**
 * LabelTag is the tag handler associated with com.ralnoro.servlet.tbeans.Label.
 * This class provides tag attribute parsing and validation for the
 * com.ralnoro.servlet.tbeans.Label class.
 *
 * @see com.ralnoro.servlet.tbeans.html.Label
 */
public class LabelTag extends BaseTransformationBodyTag {

    //////////////////////
    // Local data
    //////////////////////
    /** The "text" attribute string */
    protected String text;

    /** The "URL" attribute */
    protected String url;

    /** The model attribute string */
    protected String model;
 
    /** The target for this label if it is a link */
    protected String target;

    /** The FOR attribute */
    protected String labelFor;
    
    /** The nullTextString attribute */
    protected String nullTextString;

    /** The "encodeURL" attribute value */
    protected Boolean encodedURL;
    
	/** The encodeText attribute */ 
	protected Boolean encodeText;

    /////////////////////////////////////////////////////////////////////////
    // Support methods
    /////////////////////////////////////////////////////////////////////////

    /**
    * Initialize local data to null.
    *
    * @param  reset If true, all local data members will be initialized to 
    *               null.
    */
    protected void initialize(boolean reset) {
        // Attributes are cleared only on a full reset, so a reused handler keeps its values across
        // invocations when reset is false; a null field means the attribute was not given and is
        // left off the wrapped Label.
        super.initialize(reset);
        if(reset) {
            text = null;
            url = null;
            model = null;
            target = null;
            encodedURL = null;
            nullTextString = null;
			encodeText = null;
            labelFor = null;
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // Attribute Accessors
    /////////////////////////////////////////////////////////////////////////
    
    public void setText(String text) {
        this.text = text;
    }

    public void setURL(String url) {
        this.url = url;
    }
    
    public void setEncodedURL(boolean encodedURL) {
        // Stored as a Boolean rather than a boolean so that null can mean the attribute was never
        // set, which applyAttributes uses to skip it.
        this.encodedURL = new Boolean(encodedURL);
    }
    
    public void setEncodeText(boolean encode) {
    	this.encodeText = new Boolean(encode);
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setFor(String labelFor) {
        this.labelFor = labelFor;
    }

    public void setNullTextString(String nullTextString){
		this.nullTextString = nullTextString;
    }
    
////////////////////////////////////////////////////////
//   METHOD --- getText
////////////////////////////////////////////////////////
    
    /**
     * Returns the text attribute
     * @return String the text for this object
     */
    public String getText(){
    	return text;
    }

    /**
     * Returns the URL for this object
     * @return String the URL as set for this object, return as it was specified
     */
    public String getURL(){
        return url;
    }

////////////////////////////////////////////////////////
//    METHOD --- getEncodedURL()
////////////////////////////////////////////////////////
    /**
     * Returns the encodeURL attribute
     * @return true if encoding is on
     */
    public boolean getEncodedURL(){
        // Auto-unboxes the Boolean, so this throws NullPointerException when the encodeURL
        // attribute was never set.
        return (encodedURL);
    }

////////////////////////////////////////////////////////
//    METHOD --- isEncodeText()
////////////////////////////////////////////////////////
    /**
     * Returns the encodeText attribute
     * @return true if encoding is on
     */
    public boolean isEncodeText(){
    	// Auto-unboxes the Boolean, so this throws NullPointerException when encodeText was never
    	// set.
    	return (encodeText);
    }
    
	////////////////////////////////////////////////////////
	//   METHOD --- getTarget
	////////////////////////////////////////////////////////

	/**
	 * Returns the target attribute
	 * @return String the target for this link
	 */
	public String getTarget() {
		return target;
	}
	
    /**
     * Returns the model attribute
     * @return String the model attribute of this tag
     */																											
    public String getModel(){   
        return model;
    }

    /**
     * Returns the labelFor attribute
     * @return String the labelFor for this label
     */
    public String getFor() {
        return labelFor;
    }

    /**
     * Returns the nullTextString attribute
     * @return String the nullTextString for this label
     */
    public String getNullTextString() {
        return nullTextString;
    }

    /////////////////////////////////////////////////////////////////////////
    // public methods
    /////////////////////////////////////////////////////////////////////////

////////////////////////////////////////////////////////
//    METHOD --- doStartTag
////////////////////////////////////////////////////////
    public int doStartTag() throws JspException {
        /* set the wrapped class name if it hasn't been set already */
        if(getWrappedClassName() == null){
            // The package segment comes from the render type, so for example a render type of
            // "html" gives com.ralnoro.servlet.tbeans.html.Label; an explicit class name from the page
            // is kept.
            setWrappedClassName("com.ralnoro.servlet.tbeans."+
                                getRenderType()+".Label");
        }

        /* pass this method onto the super class */
        return (super.doStartTag());
    }

    /////////////////////////////////////////////////////////////////////////
    // protected methods
    /////////////////////////////////////////////////////////////////////////
    /**
     * Apply the attributes to the Label wrapped object.
     *
     * @throws javax.servlet.jsp.JspException
     */
    protected void applyAttributes() throws JspException {

        // pass on to super
        super.applyAttributes();

        //get the Label object to modify
        Label wrappedObject = (Label) getWrappedObject();

        /* package access methods to set the values of the wrappedObject */
        if(text != null) {
            // Each value is copied only when non-null, so the wrapped Label keeps its own default
            // for any attribute left off the tag.
            wrappedObject.setText(getText());
        }

        if(url != null) {
            wrappedObject.setURL(getURL());
        }

        if(encodedURL != null) {
            // URL encoding needs the current response, so the response from pageContext is passed
            // along with the flag; the cast assumes an HTTP response.
            wrappedObject.setEncodedURL(encodedURL, (HttpServletResponse) pageContext.getResponse());
        }
		
		if(encodeText != null) {
            wrappedObject.setEncodeText(encodeText);
		}
		
        if(target != null) {
            wrappedObject.setTarget(getTarget());
        }

        if(labelFor != null) {
            wrappedObject.setFor(getFor());
        }

        if(nullTextString != null) {
            wrappedObject.setNullTextString(getNullTextString());
        }
		
    }
}
