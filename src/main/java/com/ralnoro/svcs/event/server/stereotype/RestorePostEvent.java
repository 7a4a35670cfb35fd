package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks the event delivered after its source was restored from the trash can.
 */
public interface RestorePostEvent extends PostEvent {
}
