package com.ralnoro.rmi;

/**
The interface that defines RocfORB profiling characteristics.

**/
public interface RocfORBProfile2Interface extends RocfORBProfileInterface
{
	/**
	 * Returns a raw value from the loaded profile properties by its full key.
	 */
	public String getProperty(String key);

}
