/*
 * Pluggable source of the scheduler's thread manager and request handler, used by
 * SchedulingFactory.
 */
package com.ralnoro.workflow.engine.services.timer.scheduling;

public interface SchedulingModule {

	SchedulingThreadManager createThreadManager();

	SchedulingRequestHandler createRequestHandler();
}
