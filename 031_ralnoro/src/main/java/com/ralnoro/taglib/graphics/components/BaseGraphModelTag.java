package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * The class defines the tag's attributes.
 *
 *
 */

public class BaseGraphModelTag extends BaseBodyTag {

    private Boolean antialiasedText;

    private Boolean antialiasedGraphics;

    private GraphModel underlyingObject;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initialize(boolean reset) {
        super.initialize(reset);
        if (reset) {
            this.antialiasedText = null;
            this.antialiasedGraphics = null;
        }
        this.underlyingObject = null;
    }

    /**
     * Retrieves the value of the antialiasedGraphics attribute.
     * @return The value of the antialiasedGraphics attribute.
     */
    
	public Boolean isAntialiasedGraphics() {
		return this.antialiasedGraphics;
	}

    /**
     * Retrieves the value of the antialiasedText attribute.
     * @return The value of the antialiasedText attribute.
     */
	
	public Boolean isAntialiasedText() {
		return this.antialiasedText;
	}

    /**
     * Sets the value of the antialiasedGraphics attribute.
     *
     * @param antialiasedGraphics The new value for the antialiasedGraphics attribute.
     */    
	
	public void setAntialiasedGraphics(Boolean antialiasedGraphics) {
		this.antialiasedGraphics = antialiasedGraphics;
	}

    /**
     * Sets the value of the antialiasedText attribute.
     *
     * @param antialiasedText The new value for the antialiasedText attribute.
     */
	
	public void setAntialiasedText(Boolean antialiasedText) {
		this.antialiasedText = antialiasedText;
	}

    /**
     * {@inheritDoc}
     */
    @Override
    protected void applyAttributes() throws JspException {
        super.applyAttributes();

        // The cast requires a GraphModel, which doStartTag supplies by default.
        this.underlyingObject = (GraphModel) getWrappedObject();

        // The two flags are independent; setting the text flag leaves graphics antialiasing alone,
        // and the reverse is also true.
        if (null != this.antialiasedText) {
        	this.underlyingObject.setAntialiasedText(this.antialiasedText.booleanValue());
        }

        if (null != this.antialiasedGraphics) {
        	this.underlyingObject.setAntialiasedGraphics(this.antialiasedGraphics.booleanValue());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int doStartTag() throws JspException {
        // GraphModel is the default class, used only when no class name was given.
        if (getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.graphics.components.GraphModel");
        }
        super.doStartTag();
        return BodyTagSupport.EVAL_BODY_BUFFERED;
    }

}
