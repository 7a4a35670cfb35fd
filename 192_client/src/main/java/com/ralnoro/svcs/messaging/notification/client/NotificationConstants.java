/*
 * Groups the string keys shared by the notification client in a holder that cannot be
 * instantiated. All but one are PROPERTY_ keys; the last is a dotted preference key.
 */
package com.ralnoro.svcs.messaging.notification.client;

public final class NotificationConstants {
	/**
	 * Prevent instantiation
	 */
	private NotificationConstants() {
	}

	public static final String PROPERTY_BASE_RESOURCE_KEYS = "baseResourceKeys";
	public static final String PROPERTY_APPLICATION = "application";
	
	public static final String PROPERTY_SENDER = "sender";
	/**
	 * Built from PROPERTY_SENDER at compile time, giving "senderDisplayName", so renaming the
	 * sender key renames this one too.
	 */
	public static final String PROPERTY_SENDER_DISPLAYNAME = PROPERTY_SENDER + "DisplayName";
	
	public static final String PROPERTY_PRIORITY = "priority";
	public static final String PROPERTY_USER = "user";
	
	public static final String PROPERTY_EVENT = "event";	
	public static final String PROPERTY_EVENT_DETAILS = "eventDetails";
	public static final String PROPERTY_EVENT_INFO = "eventInfo";
	public static final String PROPERTY_AUDIT_INFO = "auditInfo";
		
	public static final String PROPERTY_SUBJECT = "subject";
	public static final String PROPERTY_MESSAGE = "message";
	public static final String PROPERTY_RESOURCES = "resources";
	
	public static final String PROPERTY_DATE_TOOL = "dateTool";
	public static final String PROPERTY_DATE_TOOL_LOCALE = "dateToolLocale";
	public static final String PROPERTY_DATE_TOOL_TIMEZONE = "dateToolTimeZone";
	/**
	 * The value "esc" does not follow the field name, unlike the neighbouring date tool keys.
	 */
	public static final String PROPERTY_ESCAPE_TOOL = "esc"; 
	public static final String PROPERTY_CHANGES = "changes";
	public static final String PROPERTY_URI = "uri";

	public static final String PROPERTY_TYPE_DISPLAY_NAME = "typeDisplayName";	
	public static final String PROPERTY_ACTED_ON_BY_DISPLAY_NAME = "actedOnByDisplayName";
	public static final String PROPERTY_SECURABLE = "securable";
	/**
	 * Its value uses a dotted path and lacks the PROPERTY_ prefix, so it stands apart from the
	 * camel-case keys above.
	 */
	public static final String PREFERENCE_USER_NOTIFICATION = "preference.user.notification.types";
	
}
