package com.ralnoro.ep.sascoder.execution;

/**
 * The states and kinds used by the execution service.
 */
public class Enums {

	/**
	 * A holder of enums only; it is never instantiated.
	 */
	private Enums() {
	}

	/** How a job ended (Incomplete while it has not). */
	public static enum JobResult {
		/**
		 * Every job starts as Incomplete until a result is set.
		 */
		Incomplete,
		Success,
		Warning,
		Failure,
		Canceled
	}

	/** Where a job is in its life (Waiting: a job of a flow whose prerequisites have not ended). */
	public static enum JobState {
		Waiting,
		Ready,
		Running,
		Finished
	}

	/**
	 * The queue a job waits in: the normal one (runs as soon as a processor can take it), the
	 * net of a process flow (runs when the jobs it depends on have ended), or the sequential one
	 * (one job at a time, in order).
	 */
	public static enum QueueType {
		Normal,
		Net,
		Sequential
	}

	/** What a claim check stands for: one job, or a process flow of jobs. */
	public static enum ClaimCheckType {
		Job,
		ProcessFlow
	}
}
