/*
 * Lets ProfilerListener instances be registered with, and removed from, a source of profiling
 * trace events.
 */
package com.ralnoro.rmi;

public interface ProfilerSource
{
	public void addProfilerListener(ProfilerListener listener);
	public void removeProfilerListener(ProfilerListener listener);
}
