package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks the event delivered after the activation of its source was committed.
 */
public interface ActivatePostEvent extends PostEvent {
}
