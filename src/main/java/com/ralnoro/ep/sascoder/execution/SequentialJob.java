package com.ralnoro.ep.sascoder.execution;

import com.ralnoro.ep.sascoder.utilities.pool.IPoolable;

/**
 * A job of the sequential queue: such jobs run one after the other, in the order submitted.
 */
public class SequentialJob extends Job {

	/**
	 * Id and priority go to Job unchanged; the class adds no state.
	 */
	public SequentialJob(String id, IPoolable.Priority priority) {
		super(id, priority);
	}
}
