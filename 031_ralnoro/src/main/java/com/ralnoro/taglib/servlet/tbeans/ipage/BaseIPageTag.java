/*
 * Adds title and cache time-to-live attributes to a transformation body tag and copies whichever
 * were set onto the wrapped BaseIPage in applyAttributes, after the superclass's attributes.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.BaseIPage;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationBodyTag;

import javax.servlet.jsp.JspException;

public class BaseIPageTag extends BaseTransformationBodyTag
{
   private String title;
   /**
    * Boxed so that null can mean not set, in which case applyAttributes skips it.
    */
   private Integer cacheTimeToLive;
  
  
    protected void initialize(boolean reset)
    { 
    	super.initialize(reset);
      if (reset)
      {
        title = null;
        cacheTimeToLive = null;
      }
    }

    public void setCacheTimeToLive(int timeToLive)
    {
      cacheTimeToLive = new Integer(timeToLive);
    }

    public int getCacheTimeToLive()
    {
      // Only valid once a time-to-live has been set; with the field null the unboxing throws
      // NullPointerException.
      return cacheTimeToLive.intValue();
    }
    
    public void setTitle(String title)
    {
      this.title = title;
    }

    public String getTitle()
    {
      return title;
    }

    protected void applyAttributes() throws JspException
    {
   	    super.applyAttributes();
   	    BaseIPage wrappedObject = (BaseIPage)getWrappedObject();
	    if(title != null)
    	    wrappedObject.setTitle(title);
    	  if(cacheTimeToLive != null)
    	    wrappedObject.setCacheTimeToLive(cacheTimeToLive.intValue());
    }
}
