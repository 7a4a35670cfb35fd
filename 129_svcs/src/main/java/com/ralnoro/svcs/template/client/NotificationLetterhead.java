package com.ralnoro.svcs.template.client;

/**
 * Represents the XML object of {@code <NotificationLetterhead>}.
 */
public class NotificationLetterhead extends NotificationContent {

	private static final long serialVersionUID = 1L;

	/**
	 * Type and Name of Object for mapping and resolving template paths from
	 * other API calls. Please keep consistent with the name of this object.
	 */
	public static final long OBJECT_TYPE = 158;
	/**
	 * Must match the simple class name, as the comment above requires.
	 */
	public static final String OBJECT_TYPE_NAME = "NotificationLetterhead";
	public static final String NOTIFICATION_LETTERHEAD_PATH = "/sascontent/System/Applications/Templates/letterhead";

	
	/**
	 * Applies the UTF-8 encoding and text/html content type defaults from NotificationContent.
	 * Callers may override them afterwards.
	 */
	public NotificationLetterhead() {
		super();
		this.setEncoding(DEFAULT_ENCODING);
		this.setContentType(DEFAULT_CONTENT_TYPE);
	}
	
	/**
	 * Returns the fixed letterhead template path.
	 */
	@Override
	public String getTemplatePath() {
	    return NOTIFICATION_LETTERHEAD_PATH;
	}
}
