package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks an event raised when versioning is turned off for its source.
 */
public interface DisableVersioningEvent {
}
