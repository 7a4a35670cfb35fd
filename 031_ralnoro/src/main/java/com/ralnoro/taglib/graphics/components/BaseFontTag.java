package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Font;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * The class defines the tag's attributes.
 *
 *
 */
public class BaseFontTag extends BaseBodyTag {

    private Double size;

    private String family;

    private Boolean bold;

    private Boolean italic;

    private Font underlyingObject;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initialize(boolean reset) {
        super.initialize(reset);
        if (reset) {
            this.size = null;
            this.family = null;
            this.bold = null;
            this.italic = null;
        }
        this.underlyingObject = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void applyAttributes() throws JspException {
        super.applyAttributes();

        this.underlyingObject = (Font) getWrappedObject();
        // Start from the current font so that any attribute left unset keeps its present size,
        // family or style.
        float sizeFloat = this.underlyingObject.getSize();
        String familyString = this.underlyingObject.getFamily();
        int whichFont = this.underlyingObject.getStyle();
        if (null != this.size) {
            sizeFloat = this.size.floatValue();
        }

        if (null != this.family) {
            familyString = this.family;
        }
        
        // The style value is treated as a two-bit field: bold sets or clears 1 and italic sets or
        // clears 2. For example, italic (2) with bold=true becomes 3, and 3 with italic=false
        // becomes 1. Bold is applied first, so italic works on the already updated value.
        if (null != this.bold) {
            // 0 = plain, 1 = bold, 2 = italic, and 3 = bold + italic.
            if (0 == whichFont && bold.booleanValue()) {
                whichFont = 1;
            } else if (2 == whichFont && bold.booleanValue()) {
                whichFont += 1;
            } else if (1 == whichFont && !this.bold.booleanValue()) {
                whichFont = 0;
            } else if (3 == whichFont && !this.bold.booleanValue()) {
                whichFont = 2;
            }
        }
        if (null != this.italic) {
            // 0 = plain, 1 = bold, 2 = italic, and 3 = bold + italic.
            if (0 == whichFont && this.italic.booleanValue()) {
                whichFont = 2;
            } else if (1 == whichFont && this.italic.booleanValue()) {
                whichFont += 2;
            } else if (2 == whichFont && !this.italic.booleanValue()) {
                whichFont = 0;
            } else if (3 == whichFont && !this.italic.booleanValue()) {
                whichFont = 1;
            }
        }
        
        // The size is cut to an int here, so 10.9 becomes 10.
        this.underlyingObject = new Font(familyString, whichFont, (int)sizeFloat);
        
        // The new Font must be stored back, or later readers of the wrapped object would still see
        // the old font.
        setWrappedObject(this.underlyingObject);
        
    }

    /**
     * Retrieves the value of the bold attribute.
     * @return The value of the bold attribute.
     */
	
	public Boolean isBold() {
		return this.bold;
	}

/**
     * Retrieves the value of the family attribute.
     * @return the family attribute.
     */    
	
	public String getFamily() {
		return this.family;
	}

/**
     * Retrieves the value of the italic attribute.
     * @return The value of the italic attribute.
     */    
	
	public Boolean isItalic() {
		return this.italic;
	}

    /**
     * Retrieves the value of the size attribute.
     * @return The value of the size attribute.
     */
	
	public Double getSize() {
		return this.size;
	}

/**
     * Sets the value of the bold attribute.
     * @param bold The new value for the bold attribute.
     */
	
	public void setBold(Boolean bold) {
		this.bold = bold;
	}

    /**
     * Sets the value of the family attribute.
     * @param family The new value for the family attribute.
     */
	
	public void setFamily(String family) {
		this.family = family;
	}

    /**
     * Sets the value of the italic attribute.
     * @param italic The new value for the italic attribute.
     */
	
	public void setItalic(Boolean italic) {
		this.italic = italic;
	}

    /**
     * Sets the value of the size attribute.
     * @param size The new value for the size attribute.
     */
	
	public void setSize(Double size) {
		this.size = size;
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public int doStartTag() throws JspException {
        // The starting font is taken from a fresh TextStyle's default font when no object is
        // provided yet.
        if (getWrappedObject() == null) {
            TextStyle textStyle = new TextStyle();
            setWrappedObject(new Font(textStyle.getFont().getFamily(),
                                              textStyle.getFont().getStyle(),
                                              textStyle.getFont().getSize()));
        }
        if (getWrappedClassName() == null) {
            setWrappedClassName("java.awt.Font");
        }
        // Instantiation is turned off because the wrapped Font is already provided above.
        setInstantiate(false);
        super.doStartTag();
        return BodyTagSupport.EVAL_BODY_BUFFERED;
    }

}
