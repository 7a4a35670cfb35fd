package com.ralnoro.services.events.broker;

import com.ralnoro.services.InitializationException;

import org.w3c.dom.Document;

public class EventBrokerServiceInitializer 
{
	/**
	 * The service's configuration document when nothing more is configured: an empty
	 * EventBrokerService element, as EventBrokerServiceComponentConfig starts from.
	 */
	private static final String XML_DOCUMENT =
		"<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
		"<EventBrokerService xmlns=\"urn:sas:EventBrokerService\"/>";

	static final String getXMLDocument()
	{
		return XML_DOCUMENT;
	}

	/**
	 * A DOM Document or an existing init object is accepted. Any other type, or null, gives a null
	 * result.
	 */
	public final EventBrokerServiceInitObject getInitObject(Object xmlObj)
		throws InitializationException
	{
		EventBrokerServiceInitObject initObj = null;
		if (xmlObj instanceof Document)
		{
			initObj = getInitObject((Document)xmlObj);
		}
		else if (xmlObj instanceof EventBrokerServiceInitObject)
		{
			initObj = (EventBrokerServiceInitObject) xmlObj;
		}

		return initObj;
	}

	/**
	 * Returns an init object from a DOM.
	 */
	public final EventBrokerServiceInitObject getInitObject(org.w3c.dom.Document doc) 
		throws InitializationException
	{
		return new EventBrokerServiceInitObject();
	}
}
