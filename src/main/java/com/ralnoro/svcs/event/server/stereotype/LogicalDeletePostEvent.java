package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks the event delivered after its source was moved to the trash can.
 */
public interface LogicalDeletePostEvent extends PostEvent {
}
