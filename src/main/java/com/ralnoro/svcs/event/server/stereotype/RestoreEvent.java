package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks an event raised when its source is restored from the trash can.
 */
public interface RestoreEvent {
}
