package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.servlet.beans.mddbtable.BaseMDGraphics;
import com.ralnoro.servlet.beans.mddbtable.MDCommandProcessor;
import com.ralnoro.taglib.servlet.beans.ImageTag;

import javax.servlet.jsp.JspException;

/**
 *
 * BaseMDGraphicsTag is the most abstract base class for all graphical objects
 * including: <BR>
 * BaseChartTag, BaseRowColumnTag, BaseGroupTag and MDBarTag. <BR>
 *
 */

public class BaseMDGraphicsTag extends ImageTag
{

   private String imageLocation, commandProcessor;
   private BaseMDGraphics underlyingObject;
   private MDCommandProcessor cmdProcessor;

   protected void initialize(boolean includeAttributes)
   {
      super.initialize(includeAttributes);

      if (includeAttributes)
      {
		  // Attribute values are reset only when includeAttributes is true; the looked-up
		  // processor and wrapped object are always dropped.
		  commandProcessor = null;
		  imageLocation    = null;
      }
      cmdProcessor     = null;
      underlyingObject = null;
   }

/**
 * Sets the commandProcessor reference, for example the id of a previously declared
 * &lt;MDCommandProcessor instantiate...&gt; tag.
 *
 * @param commandProcessor the MDCommandProcessor id to use.
 *
 * @see com.ralnoro.servlet.beans.mddbtable.MDCommandProcessor MDCommandProcessor
 */
   public void setCommandProcessor(String commandProcessor)
   {
      this.commandProcessor = commandProcessor;
   }

   public String getCommandProcessor()
   {
      return commandProcessor;
   }
 /**
  * The imageLocation attribute specifies where in the web application
  * images will be stored so they can be included as
  * <code>&lt;IMG SRC=...&gt;</code> as necessary.
  *
  * @param src the path to store the dynamically generated images
  */
  public void setImageLocation(String src)
  {
      this.imageLocation = src;
  }

  public String getImageLocation()
  {
    return imageLocation;
  }

   protected void applyAttributes() throws JspException
   {
      super.applyAttributes();
      underlyingObject=(BaseMDGraphics)getWrappedObject();
      // An empty commandProcessor id counts as unset, so nothing is looked up for it.
      if( commandProcessor != null && commandProcessor.length() > 0) {
          cmdProcessor = (MDCommandProcessor)searchContext(commandProcessor);
          validate(cmdProcessor, commandProcessor);
          // Guards the setter so a null lookup result never replaces a processor the graphics
          // object already has.
          if (cmdProcessor != null) {
              underlyingObject.setCommandProcessor(cmdProcessor);
          }
      }

      if (imageLocation != null)
         underlyingObject.setImageLocation(imageLocation);
   }
}
