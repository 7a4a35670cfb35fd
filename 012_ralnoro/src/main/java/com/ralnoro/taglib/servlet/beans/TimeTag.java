/*
 * Inserts a time bean into the page; the bean class comes from the render type unless one was
 * named, and non-empty format and time zone attributes are treated as names, resolved through
 * searchContext and validated before reaching the bean.
 */
package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.BaseDateTime;

import java.text.DateFormat;
import java.util.TimeZone;

import javax.servlet.jsp.JspException;

/**
 * Provides the ability to insert a time object into the output. 
 */
public class TimeTag extends BaseDateTimeTag {

	/* (non-Javadoc)
	 * @see com.ralnoro.taglib.BaseTag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		if (getWrappedClassName() == null) {
			// A render type of "Html" gives com.ralnoro.servlet.beans.Html.Time.
			setWrappedClassName("com.ralnoro.servlet.beans." + getRenderType() + ".Time");
		}
		return (super.doStartTag());
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.taglib.BaseTag#applyAttributes()
	 */
	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		BaseDateTime time;
		time = (BaseDateTime) getWrappedObject();
		String f = this.getFormat();
		if (f != null && f.length() > 0) {
			// The attribute is a lookup name, not a pattern.
			DateFormat fmt = (DateFormat) (searchContext(getFormat()));
			validate(fmt, getFormat());
			time.setFormat(fmt);
		}
		String t = this.getTimeZone();
		if (t != null && t.length() > 0) {
			TimeZone tz = (TimeZone) (searchContext(getTimeZone()));
			validate(tz, getTimeZone());
			time.setTimeZone(tz);
		}

	}
}
