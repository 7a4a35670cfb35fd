package com.ralnoro.services.events.broker;

import com.ralnoro.services.InitializationException;

import org.w3c.dom.Document;

public class EventBrokerServiceInitializer 
{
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
