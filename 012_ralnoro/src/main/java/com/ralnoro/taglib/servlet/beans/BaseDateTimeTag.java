package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.taglib.BaseTransformationTag;

/**
 * Holds the format and time zone strings for date and time tags; it does no formatting itself.
 */
public class BaseDateTimeTag extends BaseTransformationTag {
	/**
	  * The property of this JSP tag that determines how to format this text
	 */
	private String format;

	/**
	  * The property of this JSP tag that determines the time zone to use for 
	  * this date
	 */
	private String timezone;

	/**
	  * Clear this tag's class attributes
	  * @param includeAttributes Indicates if attributes should be reset or not
	 */
	protected void initialize(boolean includeAttributes) {
		// Without includeAttributes the format and time zone survive for the tag's next reuse.
		super.initialize(includeAttributes);
		if (includeAttributes) {
			format = null;
			timezone = null;
		}
	}

	/**
	  * Sets this tag's format property
	  * @param format The text format to apply
	  *
	 */
	public void setFormat(String format) {
		this.format = format;
	}
	
	
	/**
	  * Gets the format that will be applied to this text
	  * @return The text format that will be applied to this text
	 */
	public String getFormat() {
		return format;
	} // getFormat
	
	
	/**
	  * Sets this tag's timezone property
	  * @param timezone The time zone to use
	 */
	public void setTimeZone(String timezone) {
		// Stored as given; nothing here checks that the value names a valid time zone.
		this.timezone = timezone;
	}
	
	
	/**
	  * Gets the timezone that will be applied to this date
	  * @return The timezone that will be applied to this date
	 */
	public String getTimeZone() {
		return timezone;
	} // getTimeZone
} // class BaseDateTimeTag
