package com.ralnoro.svcs.events.client.messages;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Provides the base class that serves as the superclass for application events annotated as being
 * able to receive notification of the event. Provides the ability to store HTTP parameters so that
 * if a listener wants to capture input and integrate it with certain systems it can capture the
 * appropriate data. Supports a style of notification event for use in email notification templates.
 */
public abstract class AbstractNotifiableEventMessage implements Serializable
{
	private String eventName;
	private String softwareComponent;
	private String directive;	
	/**
	 * Never null. setHttpParameters merges into this instance and never replaces it, so callers
	 * can hold the returned reference.
	 */
	private Properties httpParameters = new Properties();
	private String notificationTemplate;
	/**
	 * Never null. setNotificationVariables appends to this list, so calling it twice collects both
	 * lists, duplicates included.
	 */
	private List<NotificationVariable> notificationVariables = new ArrayList<NotificationVariable>();
	private int notificationType;
	
	/**
	 * Retrieves the directive that augments the name of the event to further refine and target the
	 * the action that the event represents.
	 * @return The directive of this event object
	 */
	public String getDirective()
	{
		return directive;
	}
	

	/**
	 * Sets the directive for the event object used augment the event name.
	 * @param pDirective The directive to be used. 
	 */
	public void setDirective(String pDirective)
	{
		this.directive = pDirective;
	}
	
	/**
	 * Retrieves the event name. The event name represents the category of event to which this 
	 * object is a concrete implementation. Each implementation should not vary on its event
	 * name.
	 * @return The event name.
	 */
	public String getEventName()
	{
		return eventName;
	}
	
	/**
	 * Sets the event name for this type of event.
	 * @param pEventName The event name. 
	 */
	public void setEventName(String pEventName)
	{
		this.eventName = pEventName;
	}
	
	
	/**
	 * Provides the http parameters associated to this alert. These allow you to specify the need
	 * to pass in data into the UI before launching it because of an alert.
	 * @return The http parameters of the alert.
	 */
	public Properties getHttpParameters()
	{
		// Returns the live Properties object, so changes made by a caller change this event.
		return httpParameters;
	}
	
	/**
	 * Adds the name/value list of http parameters to pass in to the UI through the launch URL.
	 * A null value is ignored.
	 * @param pHttpParameters The list of parameters.
	 */
	public void setHttpParameters(Properties pHttpParameters)
	{
		if (null != pHttpParameters)
    {
  		// Merges rather than replaces. Keys already present are overwritten by the incoming
  		// values, and other keys are kept.
  		this.httpParameters.putAll(pHttpParameters);
    }
	}
	
	/**
	 * Gets the template which is set up to populate an email notification.
	 * @return The name of the template to be used.
	 */
	public String getNotificationTemplate()
	{
		return notificationTemplate;
	}

	/**
	 * Sets the template which is set up to populate an email notification.
	 * @param pNotificationTemplate The name of the template to be used.
	 */
	public void setNotificationTemplate(String pNotificationTemplate)
	{
		this.notificationTemplate = pNotificationTemplate;
	}


	/**
	 * @return the softwareComponent
	 */
	public String getSoftwareComponent()
	{
		return softwareComponent;
	}


	/**
	 * @param pSoftwareComponent the softwareComponent to set
	 */
	public void setSoftwareComponent(String pSoftwareComponent)
	{
		this.softwareComponent = pSoftwareComponent;
	}


	/**
	 * @return the notificationType
	 */
	public int getNotificationType()
	{
		return notificationType;
	}


	/**
	 * @param pNotificationType the notificationType to set
	 */
	public void setNotificationType(int pNotificationType)
	{
		this.notificationType = pNotificationType;
	}


	/**
	 * @return the notificationVariables
	 */
	public List<NotificationVariable> getNotificationVariables()
	{
		// Returns the live list, so callers can add variables directly.
		return notificationVariables;
	}


	/**
	 * Adds the given variables to the notification variables. A null value is ignored.
	 * @param pNotificationVariables the notificationVariables to add
	 */
	public void setNotificationVariables(List<NotificationVariable> pNotificationVariables)
	{
		if (null != pNotificationVariables)
		{
		  // Appends, so this is cumulative. The list can never be reset through this setter.
		  this.notificationVariables.addAll(pNotificationVariables);
		}
	}
}
