package com.ralnoro.workflow.engine.services.policy;

import com.ralnoro.workflow.engine.WorkflowEvent;

import java.io.Serializable;

/**
 * Message passed to a policy when a matching event is published.
 * The event attribute will contain the WorkflowEvent object that contains
 * all the event details.
 *
 */

public class PolicyEventMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * May be null when the default constructor is used, until setEvent is called.
     */
    protected WorkflowEvent event;

	/**
	 * Default constructor for a PolicyEventMessage
	 */
	public PolicyEventMessage() {}

	/**
	 * Constructor for a PolicyEventMessage
	 * @param newEvent Set the event property to newEvent
	 */
	public PolicyEventMessage(WorkflowEvent newEvent) {
		// The event is stored as given, without copying.
		event = newEvent;
	}

	/**
	 * Sets the WorkflowEvent.
	 * @param value WorkflowEvent.
	 */
    public void setEvent( WorkflowEvent value ) {
        this.event = value;
    }

    /**
     * @return the WorkflowEvent.
     */
    public WorkflowEvent getEvent() {
        return event;
    }

}
