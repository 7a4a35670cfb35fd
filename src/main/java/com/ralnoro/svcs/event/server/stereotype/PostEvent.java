package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks the second event of a pair: the one delivered after the change was committed.
 */
public interface PostEvent {
}
