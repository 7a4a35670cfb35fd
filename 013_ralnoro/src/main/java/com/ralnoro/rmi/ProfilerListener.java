package com.ralnoro.rmi;

/**
 * Listener for profiling trace events.
 */
public interface ProfilerListener
{
	/**
	 * Tracing has entered a method.
	 * @param src the source of the trace
	 * @param currentStack the current tracing stack
	 */
	public void traceEnter(Object src, String currentStack);
	/**
	 * Tracing has exited a method.
	 * @param src the source of the trace
	 * @param currentStack the current tracing stack
	 * @param msSpent the milliseconds spent in the method
	 */
	public void traceExit(Object src, String currentStack, long msSpent);
}
