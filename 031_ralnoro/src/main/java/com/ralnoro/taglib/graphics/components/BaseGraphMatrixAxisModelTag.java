package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * The class defines the tag's attributes.
 *
 *
 */
public class BaseGraphMatrixAxisModelTag extends BaseBodyTag {

    private Boolean visible;

    private GraphMatrixAxisModel underlyingObject;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initialize(boolean reset) {
        super.initialize(reset);
        if (reset) {
            this.visible = null;
        }
        this.underlyingObject = null;
    }

    /**
     * Retrieves the value of the visible attribute.
     * @return The value of the visible attribute.
     */
    
	public Boolean isVisible() {
		return this.visible;
	}

    /**
     * Sets the value of the visible attribute.
     *
     * @param visible The new value for the visible attribute.
     */
	
	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

    /**
     * {@inheritDoc}
     */
    @Override
    protected void applyAttributes() throws JspException {
        super.applyAttributes();

        this.underlyingObject = (GraphMatrixAxisModel) getWrappedObject();
        
        // The visible flag is set only when given; a null leaves the model's own visibility in
        // place.
        if (null != this.visible) {
        	this.underlyingObject.setVisible(this.visible.booleanValue());
        }
     
   }

    /**
     * {@inheritDoc}
     */
    @Override
    public int doStartTag() throws JspException {
        // GraphMatrixAxisModel is the default class, used only when the page names none.
        if (getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.graphics.components.GraphMatrixAxisModel");
        }
        super.doStartTag();
        return BodyTagSupport.EVAL_BODY_BUFFERED;
    }

}
