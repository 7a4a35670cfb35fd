package com.ralnoro.graphics.silk.interfaces;

/**
 * This interface defines methods for setting and retrieving user defined objects. These user defined objects can represent filter or data sources.
 * 
 * @see DataFilterReadInterface
 * @see DataFilterUpdateInterface
 */
public interface SourceInterface {
	/**
	 * Get a list of all the keys for the source targets.
	 * 
	 * @return array of keys, null if an object has no source targets
	 */
	public Object[] getDataIds();

	/**
	 * Get the source that has been set through setDataSource(source)
	 */
	public Object getDataSource();

	/**
	 * Get the source for the associated key
	 */
	public Object getDataSource(Object sourceID);

	/**
	 * Set the source that can be used to identify the data.
	 * 
	 * @param source
	 *            object defining the data target
	 * 
	 * @return true if the data was set, false if an error occurred or the data source is not supported
	 */
	public boolean setDataSource(Object source);

	/**
	 * Set the source that can be used to identify the data.
	 * 
	 * @param sourceID
	 *            object defining the key for the source
	 * @param source
	 *            object defining the data target
	 * 
	 * @return true if the data was set, false if an error occurred or the data source is not supported
	 */
	public boolean setDataSource(Object sourceID, Object source);
}
