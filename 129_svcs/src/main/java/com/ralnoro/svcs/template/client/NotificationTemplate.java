package com.ralnoro.svcs.template.client;

/**
 * Represents the XML object of {@code <NotificationTemplate>}.
 */
public class NotificationTemplate extends NotificationContent {

	private static final long serialVersionUID = 1L;

	/**
	 * Separate letterhead ids for the html and txt forms. Both stay null until set.
	 */
	private String htmlLetterheadId;
	private String txtLetterheadId;

	/**
	 * Type and Name of Object for mapping and resolving template paths from
	 * other API calls. Please keep consistent with the name of this object.
	 */
	public static final long OBJECT_TYPE = 157;
	public static final String OBJECT_TYPE_NAME = "NotificationTemplate";
	/**
	 * Returned by getTemplatePath, so setTemplatePath cannot change where this type resolves.
	 */
	public static final String NOTIFICATION_TEMPLATE_PATH = "/sascontent/System/Applications/Templates/notification";
	
	public NotificationTemplate() {
		super();
		this.setEncoding(DEFAULT_ENCODING);
		// Templates may contain either text or html; the default is html.
		this.setContentType(DEFAULT_CONTENT_TYPE);
	}
	
	public String getHtmlLetterheadId() {
		return htmlLetterheadId;
	}
	public void setHtmlLetterheadId(String htmlLetterheadId) {
		this.htmlLetterheadId = htmlLetterheadId;
	}
	
	public String getTxtLetterheadId() {
		return txtLetterheadId;
	}
	public void setTxtLetterheadId(String txtLetterheadId) {
		this.txtLetterheadId = txtLetterheadId;
	}

	/**
	 * Returns the fixed notification template path.
	 */
	@Override
	public String getTemplatePath() {
	    return NOTIFICATION_TEMPLATE_PATH;
	}
	
}
