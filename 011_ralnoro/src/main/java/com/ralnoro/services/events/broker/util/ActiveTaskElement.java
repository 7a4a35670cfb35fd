/*
 * Pairs a thread with the TaskRunnable it carries; both are fixed at construction and exposed only
 * through getters.
 */
package com.ralnoro.services.events.broker.util;

public class ActiveTaskElement {

	private Thread _t;
	private TaskRunnable _task;
	
	public ActiveTaskElement(Thread t, TaskRunnable task) {
		this._t = t;
		this._task = task;
	}
	
	public Thread getThread() {
		return _t;
	}
	
	public TaskRunnable getTask() {
		return _task;
	}
}
