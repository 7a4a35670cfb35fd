package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks an event raised when its source is moved to the trash can (deleted, but restorable).
 */
public interface LogicalDeleteEvent {
}
