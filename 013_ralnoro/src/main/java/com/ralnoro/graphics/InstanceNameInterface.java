/*
 * Maps a component object to its instance name as a string.
 */
package com.ralnoro.graphics;

public interface InstanceNameInterface
{
	public String getInstanceName(Object comp);
}
