package com.ralnoro.svcs.events.client.adapters;

/**
 * Defines the standard method that will handle every type of message/event class
 * by default but which may be replaced one on one with targeted methods 
 * for correct classes.
 */
public interface EventDelegateInterface
{
	/**
	 * Should handle the event type directly.
	 * @param pMessage The message/eventobject to be handled. 
	 */
	public abstract void handleEvent(Object pMessage);
}
