package com.ralnoro.svcs.scheduler.client;

import com.ralnoro.svcs.validation.client.Validatable;

/**
 * Interface for an object that can be scheduled.
 */
public interface Schedulable extends Validatable {
}
