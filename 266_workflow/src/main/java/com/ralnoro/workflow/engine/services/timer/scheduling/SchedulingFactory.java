/*
 * Hands creation of the thread manager and request handler to a SchedulingModule supplied through
 * setModule.
 */
package com.ralnoro.workflow.engine.services.timer.scheduling;

public class SchedulingFactory  {
	
	private SchedulingModule module;

	public SchedulingFactory() {}

	/**
	 * setModule must be called first, since module starts null.
	 */
	public SchedulingThreadManager createThreadManager() {
		return module.createThreadManager();
	}
	
	public SchedulingRequestHandler createRequestHandler() {
		return module.createRequestHandler();
	}

	public void setModule(SchedulingModule module) {
		this.module = module;
	}
}
