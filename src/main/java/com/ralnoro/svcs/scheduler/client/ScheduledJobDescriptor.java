package com.ralnoro.svcs.scheduler.client;

import java.io.Serializable;

/**
 * A job scheduled through the scheduler service, as the service hands it back to identify the
 * schedule in later calls.
 */
public class ScheduledJobDescriptor extends ScheduleDescriptor implements Serializable {
	/**
	 * Kept fixed so descriptors serialized earlier still deserialize after compatible changes.
	 */
	private static final long serialVersionUID = 1L;
}
