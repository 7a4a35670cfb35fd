package com.ralnoro.svcs.events.client.messages;

import java.util.List;
import java.util.Properties;

/**
  * Defines the features of alert events that are necessary for sending output, directing the UI
  * and supporting content to facilitate this output. Also requires that the notification type be
  * defined so that the types of notification supported by an alert can be specified appropriately.
 */
public interface Notifiable
{
	/**
	 * Retrieves the name of the event that is described by this object.
	 * @return The event name. 
	 */
	String getEventName();
	
	/**
	 * Retrieves the complete target description for the directive.
	 * @return The full directive representing the target. For targeting page
	 * targets this will be the URI appropriate.
	 */
	String getTargetDirective();

	/**
	 * Retrieves the http parameters associated to the target of this directive.
	 * @return Properties object with the various parameters associated to the directive target.
	 */
	Properties getHttpParameters();
	
	/**
	 * Retrieves the notification type that can be used for the alert/notification sending interface
	 * of the target class.
	 * @return The notification type.
	 */
	int getNotificationType();

	/**
	 * Retrieves the name of the notification template that should be used to generate an email.
	 * @return The notification template to be used.
	 */
	String getNotificationTemplate();
	
	/**
	 * Retrieves any variables that must be populated in the output template for delivery to an
	 * email recipient.
	 * @return List of NotificationVariables for population into a vm template.
	 */
	List<NotificationVariable> getNotificationVariables();
}
