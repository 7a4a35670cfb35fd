package com.ralnoro.services.information.metadata;



/**
 * Represents a group of event subscribers, that can be subscribed to a channel as a whole.
 * @see OMREventSubscriberGroup
 */
public interface EventSubscriberGroupInterface extends GroupInterface {

}

