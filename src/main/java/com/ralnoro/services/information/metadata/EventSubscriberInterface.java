package com.ralnoro.services.information.metadata;

/**
 * Represents a subscriber to the events published on a channel; the person it
 * belongs to, its delivery transport and message queue are those of
 * {@link SubscriberInterface}.
 * @see ChannelInterface#addEventSubscriber(EventSubscriberInterface)
 * @see OMREventSubscriber
 */
public interface EventSubscriberInterface extends SubscriberInterface
{
}
