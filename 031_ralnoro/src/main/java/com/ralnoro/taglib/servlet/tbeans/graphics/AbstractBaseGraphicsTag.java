/*
 * Holds the image-style attributes shared by the graph and chart tags: image, URL, alternate text,
 * alignment, target, size, border, spacing, action visibility and a style class prefix. Setters
 * keep numbers and flags in boxed fields, where null marks not set. applyAttributes first lets the
 * superclass apply its attributes, then copies only the set values onto the wrapped BaseGraphics
 * object. Subclasses add their own steps before or after calling this applyAttributes.
 */
package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.servlet.tbeans.graphics.BaseGraphics;
import com.ralnoro.taglib.servlet.tbeans.BaseActionTransformationBodyTag;

import javax.servlet.jsp.JspException;

/**
 * The base BaseGraphics tag
 *
 */
public abstract class AbstractBaseGraphicsTag extends BaseActionTransformationBodyTag 
{
    private String image;
    private String url;
    private String altTxt; 
    private String align;
    private String target;
    /**
     * Boxed so that null means not set; applyAttributes skips null fields, and the int getters
     * require a prior set call.
     */
    private Integer height;
    private Integer width;
    private Integer borderWidth;
    private Integer vSpace;
    private Integer hSpace;  
    /**
     * The wrapped object for the current use, assigned in applyAttributes and cleared on every
     * initialize call.
     */
    private BaseGraphics underlyingObject;  
    private Boolean enabled;
    private String styleClassPrefix;
    private Boolean allActionsVisible;
    private Boolean galleryImageVisible;

        
    protected void initialize(boolean reset)
    {
        super.initialize(reset);
        // Attributes are cleared only on reset, while underlyingObject below is cleared on every
        // call.
        if(reset)
        {
            image = null;
            url = null;
            altTxt = null;
            align = null;
            target = null;
            height = null;
            width = null;
            borderWidth = null;
            vSpace = null;
            hSpace = null;
            enabled =  null;
            styleClassPrefix = null;
            galleryImageVisible = null;
            allActionsVisible = null;
        }
        underlyingObject = null;
    }
    
    public void setImage(String image)
    {
        this.image = image;
    }
    
    public void setAlternateText(String altTxt)
    {
        this.altTxt = altTxt;
    } 
    public void setAlignment(String align)
    {
        this.align = align;
    }
    
    public void setHeight(int height) 
    {
        this.height = new Integer(height);
    }
    
    public void setWidth(int width) 
    {
        this.width = new Integer(width);
    }
    
    public void setHorizontalSpace(int horizontalSpace)
    {
        this.hSpace = new Integer(horizontalSpace);
    }
    
    public void setVerticalSpace(int verticalSpace)
    {
        this.vSpace = new Integer(verticalSpace);
    }    
    
    public void setBorderWidth(int borderWidth) 
    {
        this.borderWidth = new Integer(borderWidth);
    }
    
    
    public void setURL(String url)
    {
        this.url = url;
    }    
    
    public void setTarget(String target)
    {
        this.target = target;
    }
    
    /**
    * Sets whether all actions are visible for the image. False by default.
    */
    public void setAllActionsVisible (boolean visible)
    {
        this.allActionsVisible = visible ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
    * Sets whether the gallery image actions are visible. False by default.
    */
    public void setGalleryImageVisible (boolean visible)
    {
        this.galleryImageVisible = visible ? Boolean.TRUE : Boolean.FALSE;
    }
    
    public void setStyleClassPrefix(String styleClassPrefix)
    {
        this.styleClassPrefix = styleClassPrefix;
    }

    public String getImage()
    {
        return this.image;
    }
    
    public String getAlternateText()
    {
        return this.altTxt;
    }
    
    public String getAlignment()
    {
        return this.align;
    }
    
    /**
     * Unboxes directly, so calling this before setHeight throws NullPointerException. The same
     * holds for the width, spacing and border getters below.
     */
    public int getHeight()
    {
        return this.height.intValue();
    }
    
    public int getWidth()
    {
        return this.width.intValue();
    }
    
    public int getHorizontalSpace()
    {
        return this.hSpace.intValue();
    }
    
    public int getVerticalSpace()
    {
        return this.vSpace.intValue();
    }
    
    public int getBorderWidth()
    {
        return this.borderWidth.intValue();
    }

    public String getURL()
    {
        return url;
    }
    
    public String getTarget()
    {
        return target;
    }
    
    public boolean isAllActionsVisible()
    {
        // An unset value reads as false, which matches the setter's stated default;
        // applyAttributes sends no value in that case.
        if (allActionsVisible != null)
        {
            return allActionsVisible.booleanValue();
        }
        else
        {
            return false;
        }
    }
    
     public boolean isGalleryImageVisible()
    {
        if (galleryImageVisible != null)
        {
            return galleryImageVisible.booleanValue();
        }
        else
        {
            return false;
        }
    }
    
    public String getStyleClassPrefix()
    {
        return styleClassPrefix;
    }
    
    protected void applyAttributes() throws JspException
    {
        // The superclass attributes are applied first, and then the wrapped object is read and
        // cast. A wrapped class that is not a BaseGraphics throws ClassCastException here.
        super.applyAttributes();
        this.underlyingObject = (BaseGraphics)getWrappedObject();        

        // Each attribute is copied only when set, so the wrapped object keeps its own values for
        // the rest. For example, setting only a height of 200 changes just the height.
        if(image != null)
        {
            underlyingObject.setImage(image);
        }
        if(url != null)
        {
            underlyingObject.setURL(url);
        }
        if(altTxt != null)
        {
            underlyingObject.setAlternateText(altTxt);
        }
        if(align != null)
        {
            underlyingObject.setAlignment(align);
        }
        if(height != null)
        {
            underlyingObject.setHeight(height.intValue());
        }
        if(width != null)
        {
            underlyingObject.setWidth(width.intValue());    
        }
        if(borderWidth != null)
        {
                underlyingObject.setBorderWidth(borderWidth.intValue());    
        }
        if(hSpace != null)
        {    
            underlyingObject.setHorizontalSpace(hSpace.intValue());    
        }
        if(vSpace != null)
        {    
            underlyingObject.setVerticalSpace(vSpace.intValue());    
        } 
        if(target != null)
        {
            underlyingObject.setTarget(target);
        }
        if(allActionsVisible != null)
        {
            underlyingObject.setAllActionsVisible(allActionsVisible.booleanValue());
        }
        if(galleryImageVisible != null)
        {
            underlyingObject.setGalleryImageVisible(galleryImageVisible.booleanValue());
        }
        
        if(styleClassPrefix != null)
        {
            underlyingObject.setStyleClassPrefix(styleClassPrefix);
        }        
    }

}
