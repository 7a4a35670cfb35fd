/*
 * Lifecycle of scheduler threads: init, destroy, and a failure flag with its exception.
 */
package com.ralnoro.workflow.engine.services.timer.scheduling;

public interface SchedulingThreadManager {

	public void init();
	
	public boolean hasFailed();
	
	public Exception getException();
	
	public void destroy();
}
