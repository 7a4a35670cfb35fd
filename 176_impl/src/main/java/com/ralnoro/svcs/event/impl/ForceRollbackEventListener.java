package com.ralnoro.svcs.event.impl;

import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.stereotype.CreateEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This event listener listens for events whose source name starts with the trigger name (DEFAULT_TRIGGER_NAME by default) and throws an exception.
 *
 */
public class ForceRollbackEventListener implements EventListener {

	private static final Log log = LogFactory.getLog(ForceRollbackEventListener.class.getName());

	private static final Class<?> DEFAULT_TRIGGER_CLASS = CreateEvent.class;

	public static final String DEFAULT_TRIGGER_NAME = "____FORCE_ROLLBACK____";

	private Class<?> triggerClass = DEFAULT_TRIGGER_CLASS;

	private String triggerName = DEFAULT_TRIGGER_NAME;

	public void setTriggerName(String triggerName) {
		this.triggerName = triggerName;
	}

	/**
	 * Optionally specify what type of event to trigger this listener
	 * @param triggerClass class of the Event, for example CreateEvent, or RetrieveEvent, or UpdateEvent.
	 */
	public void setTriggerClass(Class<?> triggerClass) {
		this.triggerClass = triggerClass;
	}

	public void onEvent(Event<?> event) {

		// Both the event type and the source name must match; subclasses of the trigger class also
		// match.
		if (triggerClass.isAssignableFrom(event.getClass())) {
			// Sources that are not Referenceable are ignored, since they have no name to test.
			if (Referenceable.class.isAssignableFrom(event.getSource().getClass())) {
				Referenceable ref = (Referenceable) event.getSource();
				String n = ref.getName();
				if (n != null && n.startsWith(triggerName)) {
					if (log.isInfoEnabled()) {
						log.info("Forcing rollback for event " + event);
					}
					// Throwing from a listener that runs inside the sender's transaction makes
					// that transaction roll back, which is the purpose of this listener.
					throw new RuntimeException("Forcing rollback for event " + event);
				}
			}
		}
	}

}
