package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.Event;
import com.ralnoro.services.ServiceException;

import java.util.Map;

/**
 * The EventDeleter is a RootDeleter for an Event. Its delete templates
 * contain the rules to remove the Event together with its TransformationActivity,
 * TransformationStep and Transformation objects.
 */
final class EventDeleter extends RootDeleter {

	/**	
	* @param event the event to delete
	*/
	EventDeleter(Event event)
	{
		super(event);
	}

	/**
	*	Prepare the XML templates used to delete the object.
	*/
	protected void addDeletionTemplates( Map deletionTemplateMap )
		throws ServiceException
	{	
		// Reuses the event broker deleter's static templates so events are deleted the same way in
		// both places.
		super.addDeletionTemplates(deletionTemplateMap);
		EventBrokerServiceComponentDeleter.addDeleteTemplateEvent(deletionTemplateMap);
	}
}
