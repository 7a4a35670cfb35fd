package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.swing.ImageIcon;

/**
 * The class defines the tag's attributes.
 *
 *
 */
public class BaseFillStyleTag extends BaseBodyTag {

    private String fillType;

    private String imageFill;

    private Boolean visible;

    private String solidFillColor;

    private String image;

    private String imageFillColor;

    private String solidBlendColor;

    private String gradientBlendBeginColor;

    private String gradientBlendEndColor;

    /**
     * The boxed Integer lets null mean "not given", which is different from an explicit 0.
     */
    private Integer x;

    private Integer y;

    private String gradientFill;

    private String gradientFillBeginColor;

    private String gradientFillEndColor;

    private FillStyle underlyingObject;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initialize(boolean reset) {
        super.initialize(reset);
        // Attribute values survive a non-reset initialize; only the wrapped object reference is
        // always dropped.
        if (reset) {
        	this.fillType = null;
        	this.visible = null;
        	this.solidFillColor = null;
        	this.imageFill = null;
        	this.image = null;
        	this.imageFillColor = null;
        	this.solidBlendColor = null;
        	this.gradientBlendBeginColor = null;
        	this.gradientBlendEndColor = null;
        	this.x = null;
        	this.y = null;
        	this.gradientFill = null;
        	this.gradientFillBeginColor = null;
        	this.gradientFillEndColor = null;
        }
        this.underlyingObject = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void applyAttributes() throws JspException {
        super.applyAttributes();
        
        Color waco;
        
        // The cast requires the wrapped object to be a FillStyle; the default class name set in
        // doStartTag guarantees that unless the page names an incompatible class.
        this.underlyingObject = (FillStyle) getWrappedObject();
        
        if (null != this.fillType) {
        	// The string is mapped through the FillStyle.FILL_TYPE lookup; what an unknown name
        	// yields depends on that method, not on this tag.
        	this.underlyingObject.setFillType(FillStyle.FILL_TYPE.valueOfJSPAttribute(this.fillType));
        }
        
        // The visible attribute is applied only when it was given, so the object's own default is
        // not overwritten with false.
        if (null != this.visible) {
        	this.underlyingObject.setVisible(this.visible.booleanValue());
        }

        // Color names that convert to null are skipped, leaving the current color; the same rule
        // applies to every color below.
        if (null != this.solidFillColor) {
        	waco = StringToColor.getColorForName(this.solidFillColor);
        	if (null != waco) {
               	 this.underlyingObject.setSolidFillColor(waco);
            }
        }
        
        if (null != this.imageFill) {
        	this.underlyingObject.setImageFill(FillStyle.IMAGE_FILL.valueOfJSPAttribute(this.imageFill));
        }

        if (null != this.image) {
            	// The string is passed to the ImageIcon constructor, which treats it as a file
            	// name. The icon is applied without checking whether the image loaded.
            	ImageIcon i = new ImageIcon(this.image);
                this.underlyingObject.setImageIcon(i);
        }

        if (null != this.imageFillColor) {
        	waco = StringToColor.getColorForName(this.imageFillColor);
        	if (null != waco) {
               	 this.underlyingObject.setImageFillColor(waco);
            }
        }

        if (null != this.solidBlendColor) {
        	waco = StringToColor.getColorForName(this.solidBlendColor);
        	if (null != waco) {
               	 this.underlyingObject.setSolidBlendColor(waco);
            }
        }

        if (null != this.gradientBlendBeginColor) {
        	waco = StringToColor.getColorForName(this.gradientBlendBeginColor);
        	if (null != waco) {
               	 this.underlyingObject.setGradientBlendBeginColor(waco);
            }        	
        }

        if (null != this.gradientBlendEndColor) {
        	waco = StringToColor.getColorForName(this.gradientBlendEndColor);
        	if (null != waco) {
               	 this.underlyingObject.setGradientBlendEndColor(waco);
            }        	
        }
        
        // x and y are applied separately, so giving only one changes only that coordinate.
        if (null != this.x) {
            this.underlyingObject.setX(this.x.intValue());
        }

        if (null != this.y) {
        	this.underlyingObject.setY(this.y.intValue());
        }
        
        // The attributes are applied one after another in this order; each setter call replaces
        // the previous value on the object for that same property only.
        if (null != this.gradientFill) {
        	this.underlyingObject.setGradientFill(FillStyle.GRADIENT_FILL.valueOfJSPAttribute(this.gradientFill));
        }

        if (null != this.gradientFillBeginColor) {
        	waco = StringToColor.getColorForName(this.gradientFillBeginColor);
        	if (null != waco) {
               	 this.underlyingObject.setGradientFillBeginColor(waco);
            }        	
        }

        if (null != this.gradientFillEndColor) {
        	waco = StringToColor.getColorForName(this.gradientFillEndColor);
        	if (null != waco) {
               	 this.underlyingObject.setGradientFillEndColor(waco);
            }        	
        }
        
    }

    /**
     * Retrieves the value of the fillType attribute.
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getFillType() {
		return this.fillType;
	}

    /**
     * Retrieves the value of the imageFill attribute.
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getImageFill() {
		return this.imageFill;
	}

    /**
     * Retrieves the value of the gradientBlendBeginColor attribute.
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getGradientBlendBeginColor() {
		return this.gradientBlendBeginColor;
	}

    /**
     * Retrieves the value of the gradientBlendEndColor attribute.
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getGradientBlendEndColor() {
		return this.gradientBlendEndColor;
	}

    /**
     * Retrieves the value of the gradientFillBeginColor attribute.
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getGradientFillBeginColor() {
		return this.gradientFillBeginColor;
	}

    /**
     * Retrieves the value of the gradientFillEndColor attribute.
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getGradientFillEndColor() {
		return this.gradientFillEndColor;
	}

    /**
     * Retrieves the value of the gradientFill attribute.
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getGradientFill() {
		return this.gradientFill;
	}

    /**
     * Retrieves the value of the image attribute.
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getImageIcon() {
		// The image accessors are named for the icon but read and write the file name string held
		// in the image field.
		return this.image;
	}

    /**
     * Retrieves the value of the imageFillColor attribute.
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getImageFillColor() {
		return this.imageFillColor;
	}

    /**
     * Retrieves the value of the solidBlendColor attribute.
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getSolidBlendColor() {
		return this.solidBlendColor;
	}

    /**
     * Retrieves the value of the solidFillColor attribute.
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public String getSolidFillColor() {
		return this.solidFillColor;
	}

    /**
     * Retrieves the value of the visible attribute.
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public Boolean isVisible() {
		return this.visible;
	}

    /**
     * Retrieves the value of the x attribute.
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public Integer getX() {
		return this.x;
	}

    /**
     * Retrieves the value of the y attribute.
     * @return The value of the attribute. If returned value is null, the default value is used.
     * If the underlying object is not null, the default value is obtained from that object.
     */
	
	public Integer getY() {
		return this.y;
	}

    /**
     * Sets the value of the fillType attribute.
     * @param fillType The new value for the attribute.
     */
	
	public void setFillType(String fillType) {
		this.fillType = fillType;
	}

    /**
     * Sets the value of the imageFill attribute.
     * @param imageFill The new value for the attribute.
     */
	
	public void setImageFill(String imageFill) {
		this.imageFill = imageFill;
	}

    /**
     * Sets the value of the gradientBlendBeginColor attribute.
     * @param gradientBlendBeginColor The new value for the attribute.
     */
	
	public void setGradientBlendBeginColor(String gradientBlendBeginColor) {
		this.gradientBlendBeginColor = gradientBlendBeginColor;
	}

    /**
     * Sets the value of the gradientBlendEndColor attribute.
     *
     * @param gradientBlendEndColor The new value for the attribute.
     */
	
	public void setGradientBlendEndColor(String gradientBlendEndColor) {
		this.gradientBlendEndColor = gradientBlendEndColor;
	}

    /**
     * Sets the value of the gradientFillBeginColor attribute.
     *
     * @param gradientFillBeginColor The new value for the attribute.
     */
	
	public void setGradientFillBeginColor(String gradientFillBeginColor) {
		this.gradientFillBeginColor = gradientFillBeginColor;
	}

    /**
     * Sets the value of the gradientFillEndColor attribute.
     *
     * @param gradientFillEndColor The new value for the attribute.
     */
	
	public void setGradientFillEndColor(String gradientFillEndColor) {
		this.gradientFillEndColor = gradientFillEndColor;
	}

    /**
     * Sets the value of the gradientFill attribute.
     *
     * @param gradientFill The new value for the attribute.
     */
	
	public void setGradientFill(String gradientFill) {
		this.gradientFill = gradientFill;
	}

    /**
     * Sets the value of the image attribute.
     *
     * @param image The file name of the image.
     * 
     */
	
	public void setImageIcon(String image) {
		this.image = image;
	}

    /**
     * Sets the value of the imageFillColor attribute.
     *
     * @param imageFillColor The new value for the attribute.
     * 
     */
	
	public void setImageFillColor(String imageFillColor) {
		this.imageFillColor = imageFillColor;
	}

    /**
     * Sets the value of the solidBlendColor attribute.
     *
     * @param solidBlendColor The new value for the attribute.
     * 
     */
	
	public void setSolidBlendColor(String solidBlendColor) {
		this.solidBlendColor = solidBlendColor;
	}

    /**
     * Sets the value of the solidFillColor attribute.
     *
     * @param solidFillColor The new value for the attribute.
     * 
     */
	
	public void setSolidFillColor(String solidFillColor) {
		this.solidFillColor = solidFillColor;
	}

    /**
     * Sets the value of the visible attribute.
     *
     * @param visible The new value for the attribute.
     * 
     */
	
	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

    /**
     * Sets the value of the x attribute.
     *
	 * @param x the x to set
     * 
     */
	
	public void setX(Integer x) {
		this.x = x;
	}

    /**
     * Sets the value of the y attribute.
     *
	 * @param y the y to set
     * 
     */
	
	public void setY(Integer y) {
		this.y = y;
	}

	/**
     * {@inheritDoc}
     * @return {@inheritDoc}
     * @throws javax.servlet.jsp.JspException {@inheritDoc}
     */
    @Override
    public int doStartTag() throws JspException {
        // FillStyle is the default wrapped class, used only when the page names no other class.
        if (getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.graphics.components.FillStyle");
        }
        super.doStartTag();
        return BodyTagSupport.EVAL_BODY_BUFFERED;
    }
}
