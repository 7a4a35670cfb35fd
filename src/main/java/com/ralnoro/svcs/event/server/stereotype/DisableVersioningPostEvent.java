package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks the event delivered after versioning was turned off for its source.
 */
public interface DisableVersioningPostEvent extends PostEvent {
}
