package com.ralnoro.taglib;

import com.ralnoro.framework.themes.client.Theme;
import com.ralnoro.servlet.util.BaseUtil;

import java.io.IOException;

import javax.servlet.jsp.JspException;

/**
 *  
 *  Use this tag to include themed images on a page.
 *  This tag renders an <code>img</code> element with the image found in the
 *  theme that matches the specified <code>image</code> attribute.
 *  <pre>
 *  <b>Tag Hierarchy</b>
 *<br>
 * <code>&lt;img src=...&gt;</code>
 * <br>
 *  <b>Tag Elements</b>
 *  <dl>
 *    <dt>scope:</dt>
 *    <dd>page</dd>
 *
 *    <dt>parent:</dt>
 *    <dd>   <code>Any</code></dd>
 *
 *    <dt>children:</dt>
 *    <dd>   <code>none</code></dd>
 *
 *    <dt>class</dt>
 *    <dd><code>{@link com.ralnoro.taglib.ThemedImageTag}</code></dd>
 *  </dl>
 *  </pre>
 *
 */
public final class ThemedImageTag extends BaseThemedTag
{
   private static final long serialVersionUID = -2334443786881893633L;
   private String image;

   public void setImage(String s)
   {
      image = s;
   } // end setImage

   String getImage()
   {
      return image;
   } // end getImage

   public int doEndTag() throws JspException
   {

      // getTheme is not null-checked, so a page without a theme fails with a NullPointerException
      // in the call below.
      getLogger().debug("Writing img tag for image key:", getImage());
      Theme theme = getTheme();
      // Unknown image keys are only logged as errors; nothing is written and the page continues.
      if (!theme.isValidName("IMAGE", getImage()))
      {
         getLogger().error(
               new StringBuffer().append("This image is not a valid themed image: ").append(getImage())
                     .toString());
      }
      else
      {
         try
         {

            pageContext.getOut().print(
                  BaseUtil.getImageFromTheme(
                        theme,
                        getImage(),
                        getImgID(),
                        getOnClick(),
                        getBundle(), 
                        getLocale()));
         }
         catch (IOException e)
         {
            // A write failure is wrapped so the JSP container reports it as a tag error.
            throw new JspException(e);
         }

      }

      return super.doEndTag();
   } // end doEndTag

   public void release()
   {
      // Resets every attribute so a pooled instance does not carry values into the next use.
      onClick = null;
      imgID = null;
      image = null;
      bundle = null;
      super.release();
   } // end release

   /**
    * ******************************************************** Introspection Attributes
    * *********************************************************
    */

   private String onClick; // introspected

   String getOnClick()
   {
      return onClick;
   } // end getOnClick

   public void setOnClick(String s)
   {
      onClick = s;
   } // end setOnClick

   private String bundle;

   String getBundle()
   {
      return this.bundle;
   } // end getBundle

   public void setBundle(String bundle)
   {
      this.bundle = bundle;
   } // end setBundle

   private String imgID; // attr.

   String getImgID()
   {
      return imgID;
   } // end getImgID

   public void setImgID(String s)
   {
      imgID = s;
   } // end setImgID

} // end ThemedImageTag
