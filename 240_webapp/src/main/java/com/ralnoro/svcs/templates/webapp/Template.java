/*
 * Form bean for the editor page: wraps the stored NotificationTemplate together with the HTML,
 * text, SMS and subject section texts split from its content, plus view state such as version and
 * flags. The controller's updateModel fills it for display, and Spring binds it from posted forms
 * for save and changeLocale. Both flags start false.
 */
package com.ralnoro.svcs.templates.webapp;

import com.ralnoro.svcs.template.client.NotificationTemplate;

import java.util.List;
import java.util.Set;

public class Template {
	private NotificationTemplate template;
	private String htmlTemplate;
	private String textTemplate;
	private String smsTemplate;
	private String subjectTemplate;
	/**
	 * Set for the digest template or for a version other than the active one.
	 */
	private boolean readonly = false;
	private Set<String> mergeVars;
	private List<String> availableVersions;
	private String activeVersion;
	private boolean activated = false;

	/**
	 * The property is named notificationTemplate although the field is template, so form fields
	 * bind as notificationTemplate.*.
	 */
	public NotificationTemplate getNotificationTemplate() {
		return template;
	}

	public void setNotificationTemplate(NotificationTemplate t) {
		this.template = t;
	}

	public String getHtmlTemplate() {
		return htmlTemplate;
	}

	public void setHtmlTemplate(String template) {
		this.htmlTemplate = template;
	}

	public String getTextTemplate() {
		return textTemplate;
	}

	public void setTextTemplate(String template) {
		this.textTemplate = template;
	}

	public String getSmsTemplate() {
		return smsTemplate;
	}

	public void setSmsTemplate(String template) {
		this.smsTemplate = template;
	}

	public String getSubjectTemplate() {
		return subjectTemplate;
	}

	public void setSubjectTemplate(String template) {
		this.subjectTemplate = template;
	}

	public boolean isReadonly() {
		return readonly;
	}

	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}

	public Set<String> getMergeVars() {
		return mergeVars;
	}

	public void setMergeVars(Set<String> mergeVars) {
		this.mergeVars = mergeVars;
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

	public boolean isActivated() {
		return activated;
	}

	public void setActivated(boolean activated) {
		this.activated = activated;
	}

}
