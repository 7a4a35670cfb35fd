package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks the event delivered after the deletion of its source was committed.
 */
public interface DeletePostEvent extends PostEvent {
}
