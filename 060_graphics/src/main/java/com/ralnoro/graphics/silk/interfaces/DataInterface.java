package com.ralnoro.graphics.silk.interfaces;

import java.util.Locale;

/**
 * Defines the methods for managing a set of data sources identified by keys.
 */
public interface DataInterface {
	/**
	 * Get the data source for a particular key.
	 * 
	 * @param sourceId
	 *            The id of the data source.
	 * 
	 * @return DataFilterReadInterface object of the source, null if a source does not exist.
	 */
	public DataFilterReadInterface getDataSource(Object sourceId);

	/**
	 * Get the id of the data source at the index.
	 * 
	 * @param index
	 *            The index of the data source.
	 * 
	 * @return Id of the data source, null if the index is invalid.
	 */
	public Object getDataSourceIdAt(int index);

	/**
	 * Set a data source at a particular key.
	 * 
	 * @param sourceId
	 *            The id of the data source.
	 * @param source
	 *            The source target to use.
	 * @param filter
	 *            The filter object bound to the id
	 * @param locale
	 *            The locale which should be used when reading from the source.
	 * @return true if the source was successfully opened, false otherwise.
	 */
	public boolean setDataSource(Object sourceId, Object source, DataFilterReadInterface filter, Locale locale);

	/**
	 * Remove a data source
	 * 
	 * @param sourceId
	 *            The id of the data source to remove.
	 * 
	 * @return true if the data source was removed, false otherwise (if the source does not exist).
	 */
	public boolean removeDataSource(Object sourceId);

	/**
	 * Get the number of data sources.
	 * 
	 * @return integer representing the number of data sources.
	 */
	public int getNumberDataSources();

	/**
	 * Adds a listener that handles changes in the model.
	 * 
	 * @param listener
	 *            listener to handle events
	 * @return true if the listener was added, false otherwise
	 */
	public boolean addDataListener(Object listener);

	/**
	 * Removes a listener that is listening to changes in the model.
	 * 
	 * @param listener
	 *            listener to handle events that will be removed
	 * @return true if the listener was removed, false otherwise
	 */
	public boolean removeDataListener(Object listener);

	/**
	 * Sets the meta data for a key.
	 * 
	 * @param key
	 *            key that the value will be stored as
	 * @param value
	 *            data value to use
	 * @return true if the meta data was set, false otherwise
	 */
	public boolean setMetaData(Object key, Object value);

	/**
	 * Gets the meta data stored for a key.
	 * 
	 * @param key
	 *            key the value is stored as
	 * @return meta data value for the key
	 */
	public Object getMetaData(Object key);
}
