/*
 * Configures an image element for a page by collecting tag attributes and copying them onto a
 * wrapped image object. Setters only record values; applyAttributes later pushes each one that was
 * set onto the BaseImage returned by getWrappedObject, after the super class has applied its own
 * attributes. doStartTag supplies a default wrapped class name when none was given and then defers
 * to the super class. initialize clears the recorded attributes only on a full reset, but always
 * drops the cached wrapped object.
 */
package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseImage;

import javax.servlet.jsp.JspException;

public class ImageTag extends BaseFormElementBodyTag
{
	// the resouce bundle key
	public static final String RB_KEY = "ImageTag.";

	// declare image
	private String image;
	
	// declare url
	private String url;
	
	// declare alternate text
	private String altTxt;
	
	// declare alignment
	private String align;
	
	// target frame
	private String target;
	
	// use as form element
	private boolean useAsFormElement = false;
	
	// declare height and width
	private Integer height;
	/**
	 * Like height, these stay null until their setter runs, so applyAttributes can skip them and
	 * leave the wrapped image's own value in place.
	 */
	private Integer width;
	private Integer borderWidth;
	private Integer vSpace;
	private Integer hSpace;
	private Integer widthPercentage;
	private Integer heightPercentage;
	
	// the underlying object
	private BaseImage underlyingObject;
	
	// declare enabled
	private Boolean enabled;
	
	
	/**
	 * underlyingObject is cleared on every call, full reset or not, because applyAttributes
	 * fetches it again from the wrapped object each time.
	 */
	protected void initialize(boolean fullReset)
	{
		// call the super class
		super.initialize(fullReset);
		
		// 	full reset ?
		if (fullReset)
		{
			image = null;
			url = null;
			altTxt = null;
			align = null;
			target = null;
			height = null;
			width = null;
			widthPercentage = null;
			heightPercentage = null;
			borderWidth = null;
			vSpace = null;
			hSpace = null;
			// This flag is a primitive, so it resets to false rather than to an unset state, and
			// applyAttributes then writes that false onto the image.
			useAsFormElement = false;
			enabled = null;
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
	
	public void setHeight(int value) 
	{ 
		this.height = new Integer(value); 
	}
	
	public void setHeightPercentage(int value) 
	{ 
		this.heightPercentage = new Integer(value); 
	}
	
	public void setWidth(int value)
	{ 
		this.width = new Integer(value); 
	}
	
	public void setWidthPercentage(int value) 
	{ 
		this.widthPercentage = new Integer(value); 
	}
	
	public void setHorizontalSpace(int value) 
	{ 
		this.hSpace = new Integer(value); 
	}
	
	public void setVerticalSpace(int value) 
	{ 
		this.vSpace = new Integer(value); 
	}
	
	public void setBorderWidth(int value) 
	{ 
		this.borderWidth = new Integer(value);
	}
	
	public void setUseAsFormElement(boolean useAsFormElement) 
	{ 
		this.useAsFormElement = useAsFormElement; 
	}
	
	public void setURL(String url) 
	{ 
		this.url = url; 
	}
	
	/**
	 * Set the target frame to redirect the response
	 * 
	 * @param target The target frame to redirect the response
	 */
	public void setTarget(String target)
	{
		this.target = target;
	}
	
	public void setEnabled(boolean enabled) 
	{ 
		this.enabled = enabled?Boolean.TRUE:Boolean.FALSE; 
	}
	
	public String getImage()
	{
		return(image);
	}
	
	public String getAlternateText()
	{
		return(altTxt);
	}

	public String getAlignment()
	{
		return(align);
	}
	
	/**
	 * Each numeric getter unboxes its field, so calling it before the matching setter, or after a
	 * full reset, throws NullPointerException.
	 */
	public int getHeight() 
	{ 
		return(height.intValue());
	}
	
	public int getHeightPercentage() 
	{ 
		return(heightPercentage.intValue());
	}
	
	public int getWidth()
	{ 
		return(width.intValue());
	}
	
	public int getWidthPercentage() 
	{ 
		return(widthPercentage.intValue()); 
	}
	
	public int getHorizontalSpace() 
	{ 
		return(hSpace.intValue());
	}
	
	public int getVerticalSpace() 
	{ 
		return(vSpace.intValue());
	}
	
	public int getBorderWidth() 
	{ 
		return(borderWidth.intValue());
	}
	
	public boolean getUseAsFormElement() 
	{ 
		return(useAsFormElement); 
	}
	
	public String getURL() 
	{ 
		return(url); 
	}
	
	/** 
	 * Returns the target frame to redirect the response
	 * 
	 * @return String The target frame to redirect the response
	 */
	public String getTarget()
	{
		return target;
	}
	
	/**
	 * Unset reads as true; setEnabled stores Boolean.TRUE or Boolean.FALSE, so null here only ever
	 * means no value was given.
	 */
	public boolean getEnabled() 
	{ 
		return (enabled!=null)?enabled.booleanValue():true; 
	}
	
	
	/**
	 * The default class name is set before super.doStartTag runs, so the super class sees a name
	 * in every case, and one supplied on the tag is kept.
	 */
	public int doStartTag() throws JspException
	{			
		// see if we need to add a wrapped class name
		if (getWrappedClassName() == null)
		{
			// set the wrapped object class name
			setWrappedClassName("com.ralnoro.servlet.tbeans.form.html.Image");
		}
		
		// call super class
		return super.doStartTag();
	}
	
	/**
	 * super.applyAttributes runs first. If the wrapped object is not a BaseImage, the cast throws
	 * ClassCastException.
	 */
	protected void applyAttributes() throws JspException
	{
		// validate super class
		super.applyAttributes();
		
		// assign the underlying object variable
		underlyingObject = (BaseImage) getWrappedObject();
		
		if (image != null) 
		{ 
			underlyingObject.setImage(image); 
		}
			
		// Unlike the other attributes this one is applied unconditionally, so a tag that omits it
		// still sets false on the image.
		underlyingObject.setUseAsFormElement(useAsFormElement);
		
		if (url != null) 
		{ 
			underlyingObject.setURL(url); 
		}
		
		if (altTxt != null) 
		{ 
			underlyingObject.setAlternateText(altTxt); 
		}
		
		if (align != null) 
		{ 
			underlyingObject.setAlignment(align); 
		}
		
		if (height != null) 
		{ 
			underlyingObject.setHeight(height); 
		}
		
		if (heightPercentage != null) 
		{ 
			underlyingObject.setHeightPercentage(heightPercentage); 
		}
		
		if (width != null) 
		{ 
			underlyingObject.setWidth(width); 
		}
		
		if (widthPercentage != null) 
		{ 
			underlyingObject.setWidthPercentage(widthPercentage); 
		}
		
		if (borderWidth != null) 
		{ 
			underlyingObject.setBorderWidth(borderWidth); 
		}
		
		if (hSpace != null) 
		{ 
			underlyingObject.setHorizontalSpace(hSpace); 
		}
		
		if (vSpace != null) 
		{ 
			underlyingObject.setVerticalSpace(vSpace); 
		}		
		
		if (target != null) 
		{ 
			underlyingObject.setTarget(target); 
		}
		
		// Enabled is pushed only when given explicitly, leaving the image's own state untouched
		// otherwise.
		if (enabled != null)
		{
			underlyingObject.setEnabled(enabled);	
		}
	}
}
