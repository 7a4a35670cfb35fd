package com.ralnoro.services.information.metadata;



/**
 * Represents a group of content subscribers, that can be subscribed to a channel as a whole.
 * @see OMRContentSubscriberGroup
 */
public interface ContentSubscriberGroupInterface extends GroupInterface {

}

