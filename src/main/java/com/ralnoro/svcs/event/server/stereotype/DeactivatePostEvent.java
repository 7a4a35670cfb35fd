package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks the event delivered after the deactivation of its source was committed.
 */
public interface DeactivatePostEvent extends PostEvent {
}
