package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks the event delivered after versioning was turned on for its source.
 */
public interface EnableVersioningPostEvent extends PostEvent {
}
