package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.BaseDateTime;

import java.text.DateFormat;
import java.util.TimeZone;

import javax.servlet.jsp.JspException;

/**

The Date tag is used to create a Date output object.
<p><br>

If the <b>wrappedClassName</b> attribute is not set, this Tag uses the
Date class of the current render type.
<p><br>

The <b>format</b> and <b>timeZone</b> attributes name a java.text.DateFormat
and a java.util.TimeZone found in the current taglib bean context.

*/

public class DateTag extends BaseDateTimeTag
{
   public int doStartTag() throws JspException
   {
      // The default class depends on the render type, e.g. a render type of "html" gives
      // com.ralnoro.servlet.beans.html.Date.
      if (getWrappedClassName() == null)
         setWrappedClassName ("com.ralnoro.servlet.beans." + getRenderType() + ".Date");

      return (super.doStartTag());
   }

   protected void applyAttributes() throws JspException
   {
      super.applyAttributes();
      BaseDateTime date = (BaseDateTime)getWrappedObject();
      String f = getFormat();
      // format and timeZone are names looked up in the bean context, not literal patterns or zone
      // IDs; a null or empty name leaves the date bean unchanged.
      if (f != null && f.length() > 0)
      {
         DateFormat fmt = (DateFormat)searchContext (getFormat());
         validate (fmt,getFormat());
         date.setFormat (fmt);
      }

      String t = getTimeZone();
      if (t != null && t.length() > 0)
      {
		TimeZone tz = (TimeZone)searchContext (getTimeZone());
		validate (tz, getTimeZone());
		date.setTimeZone (tz);
      }
   }
}
