/*
 * Form and view bean for the letterhead editor. It carries the stored letterhead object, its HTML,
 * text and SMS sections as separate strings, the version list, the active version and two display
 * flags. The controller fills it for the views, and Spring binds submitted form fields back into
 * it.
 */
package com.ralnoro.svcs.templates.webapp;

import com.ralnoro.svcs.template.client.NotificationLetterhead;

import java.util.List;

public class Letterhead {

	private NotificationLetterhead notificationTemplate;
	private String htmlTemplate;
	private String textTemplate;
	private String smsTemplate;
	
	private List<String> availableVersions;
	private String activeVersion;
	/**
	 * Both flags start false; the controller sets readonly when a non-active version is shown and
	 * activated when the active one is.
	 */
	private boolean readonly = false;
	private boolean activated = false;
	
	public NotificationLetterhead getNotificationTemplate() {
		return notificationTemplate;
	}

	public void setNotificationTemplate(
			NotificationLetterhead letterhead) {
		this.notificationTemplate = letterhead;
	}	

	public String getHtmlTemplate() {
		return htmlTemplate;
	}

	public void setHtmlTemplate(String htmlTemplate) {
		this.htmlTemplate = htmlTemplate;
	}

	public String getTextTemplate() {
		return textTemplate;
	}

	/**
	 * Every section is kept as given (the form binds it here too); the pages escape it.
	 */
	public void setTextTemplate(String template) {
		this.textTemplate = template;
	}
	
	public String getSmsTemplate() {
		return smsTemplate;
	}
	
	public void setSmsTemplate(String template) {
		this.smsTemplate = template;
	}

	public List<String> getAvailableVersions() {
		return availableVersions;
	}

	public void setAvailableVersions(List<String> versions) {
		this.availableVersions = versions;
	}

	public String getActiveVersion() {
		return activeVersion;
	}

	public void setActiveVersion(String version) {
		this.activeVersion = version;
	}

	public boolean isReadonly() {
		return readonly;
	}

	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}

	public boolean getActivated() {
		return activated;
	}

	public void setActivated(boolean activated) {
		this.activated = activated;
	}

}
