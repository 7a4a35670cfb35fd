package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks the event delivered after the creation of its source was committed.
 */
public interface CreatePostEvent extends PostEvent {
}
