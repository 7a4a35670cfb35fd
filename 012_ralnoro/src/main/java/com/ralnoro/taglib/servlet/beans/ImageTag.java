/*
 * Wraps a BaseImage, by default com.ralnoro.servlet.beans.html.Image, and copies the image
 * attributes set on the tag onto it. doStartTag only fills in that default class name before
 * deferring to the superclass. applyAttributes pushes each attribute that was given onto the
 * wrapped object and skips the unset ones. A model attribute is resolved by name from the context
 * and validated before use. initialize clears the attributes only when asked, but always drops the
 * cached wrapped-object reference.
 */
package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.servlet.beans.BaseImage;
import com.ralnoro.taglib.BaseTransformationBodyTag;

import javax.servlet.jsp.JspException;

/**
 * The Image tag is a Transformation capable Image object and
 * can be used as a form element.
 */
public class ImageTag extends BaseTransformationBodyTag
{
   private String image;
   private String url;
   private String altTxt;
   private String align;
   private String model;
   private String target;
   /**
    * The boxed types let null mean "attribute never set", so applyAttributes can leave the wrapped
    * object's own value in place for those.
    */
   private Boolean useAsFormElement;
   private Integer height;
   private Integer width;
   private Integer borderWidth;
   private Integer vSpace;
   private Integer hSpace;

   /**
    * Set in applyAttributes from getWrappedObject; initialize clears it on every call, whether or
    * not attributes are reset.
    */
   private BaseImage underlyingObject;
   
   protected void initialize (boolean includeAttributes)
   {
      super.initialize (includeAttributes);
      // With includeAttributes false, the attribute values survive and only the per-use reference
      // below is cleared.
      if (includeAttributes)
      {
        image = null;
        url = null;
        altTxt = null;
        align = null;
        model = null;
        target = null;
        useAsFormElement = null;
        height = null;
        width = null;
        borderWidth = null;
        vSpace = null;
        hSpace = null;
      }
      
      underlyingObject = null;
   }
   
   public void setImage (String imagesrc) { this.image = imagesrc; }
   public void setAlternateText (String alttxt) { this.altTxt = alttxt; }
   public void setAlignment (String align) { this.align = align; }
   public void setHeight (int height) { this.height = new Integer(height); }
   public void setWidth (int width) { this.width = new Integer(width); }
   public void setHorizontalSpace (int hspace) { this.hSpace = new Integer(hspace); }
   public void setVerticalSpace (int vspace) { this.vSpace = new Integer(vspace); }
   public void setBorderWidth (int width) { this.borderWidth = new Integer(width); }
   public void setUseAsFormElement(boolean useAsFormElement) { 
       this.useAsFormElement = useAsFormElement ? Boolean.TRUE : Boolean.FALSE; 
   }
   public void setURL (String url) { this.url = url; }
   public void setTarget (String target) { this.target = target; }
   public void setModel (String model) { this.model = model; }
   
   public String getImage() { return (this.image); }
   public String getAlternateText() { return (this.altTxt); }
   public String setAlignment() { return (this.align); }
   /**
    * These int getters unbox their fields, so calling one before its attribute is set throws
    * NullPointerException.
    */
   public int getHeight() { return (this.height.intValue()); }
   public int getWidth() { return (this.width.intValue()); }
   public int getHorizontalSpace() { return (this.hSpace.intValue()); }
   public int getVerticalSpace() { return (this.vSpace.intValue()); }
   public int getBorderWidth() { return (this.borderWidth.intValue()); }
   /**
    * An unset flag reads as false.
    */
   public boolean getUseAsFormElement() {
       if (this.useAsFormElement != null) {
           return this.useAsFormElement.booleanValue(); 
       }
       return false;
   }
   public String getURL() { return (this.url); }
   public String getTarget() { return (this.target); }
   public String getModel() { return (this.model); }
   
   public int doStartTag() throws JspException
   {
      // Unlike the render-type based default in the other tags, the fallback here is always the
      // html Image class.
      if (getWrappedClassName() == null)
         setWrappedClassName ("com.ralnoro.servlet.beans.html.Image");

   	  return (super.doStartTag());
   }
   
   protected void applyAttributes() throws JspException
   {
      super.applyAttributes();

      underlyingObject = (BaseImage)getWrappedObject();
   	  if (image != null)
   		underlyingObject.setImage (image);
      
      // The form-element flag is applied unconditionally, so an unset attribute pushes false onto
      // the wrapped object rather than keeping its own value.
      underlyingObject.setUseAsFormElement (getUseAsFormElement());
      if (this.url != null)
   		underlyingObject.setURL (this.url);
      if (this.altTxt != null)
		underlyingObject.setAlternateText (this.altTxt);
      if (this.align != null)
		underlyingObject.setAlignment (this.align);
      if (this.height != null)
		underlyingObject.setHeight (this.height.intValue());
      if (this.width != null)
		underlyingObject.setWidth (this.width.intValue());
      if (this.borderWidth != null)
		underlyingObject.setBorderWidth (this.borderWidth.intValue());
      if (this.hSpace != null)
		underlyingObject.setHorizontalSpace (this.hSpace.intValue());
      if (this.vSpace != null)
		underlyingObject.setVerticalSpace (this.vSpace.intValue());
      if (this.target != null)
		underlyingObject.setTarget (this.target);
	  // An empty model name is skipped just like null; otherwise the context lookup is validated
	  // before the model is attached.
	  if (this.model != null && this.model.length() > 0)
	  {
         ModelInterface mdl = (ModelInterface)searchContext (this.model);
		 validate (mdl,model);
         underlyingObject.setModelInterface (mdl);
	  }
   }
}
