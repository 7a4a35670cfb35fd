package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * The class defines the tag's attributes.
 *
 */
public class BaseGraphStyleTag extends BaseBodyTag {

    private String styleName;

    private String selectionColor;

    private GraphStyle underlyingObject;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initialize(boolean reset) {
        super.initialize(reset);
        if (reset) {
            this.styleName = null;
            this.selectionColor = null;
        }
        this.underlyingObject = null;
    }

    /**
     * Retrieves the value of the selection color attribute.
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
    
	public String getSelectionColor() {
		return this.selectionColor;
	}

    /**
     * Retrieves the value of the style name attribute.
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getStyleName() {
		return this.styleName;
	}

    /**
     * Sets the value of the selection color attribute.
     *
     * @param selectionColor The new value for the attribute.
     * 
     */
	
	public void setSelectionColor(String selectionColor) {
		this.selectionColor = selectionColor;
	}

    /**
     * Sets the value of the style name attribute.
     *
     * @param styleName The new value for the attribute.
     * 
     */
	
	public void setStyleName(String styleName) {
		this.styleName = styleName;
	}

    /**
     * {@inheritDoc}
     */
    @Override
    protected void applyAttributes() throws JspException {
        super.applyAttributes();
        
        Color waco;
        
        this.underlyingObject = (GraphStyle) getWrappedObject();
        
        if (null != this.styleName) {
        	// The new GraphStyle is assigned to the field and passed to setWrappedObject,
        	// so the selection color set below goes onto this new instance, which is now
        	// the wrapped one.
        	this.underlyingObject =
        		new GraphStyle(GraphStyle.STYLE.valueOfJSPAttribute(this.styleName));
        	setWrappedObject(this.underlyingObject);
        }

        // Selection color is applied after the style choice so it lands on whichever object the
        // field now holds; a name that converts to no color is ignored.
        if (null != this.selectionColor) {
        	waco = StringToColor.getColorForName(this.selectionColor);
        	if (null != waco) {
            	 this.underlyingObject.setSelectionColor(waco);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int doStartTag() throws JspException {
    	
        // GraphStyle is the default class, used only when the page names none.
        if (getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.graphics.components.GraphStyle");
        }
        super.doStartTag();
        return BodyTagSupport.EVAL_BODY_BUFFERED;
    }
}

// End of file.
