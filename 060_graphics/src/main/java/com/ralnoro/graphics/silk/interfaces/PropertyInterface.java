package com.ralnoro.graphics.silk.interfaces;

/**
 * This interface defines methods for getting, setting and applying property values of a graph element.
 */
public interface PropertyInterface {
	/**
	 * Getter to determine whether a particular property is supported by the implementing class.
	 * 
	 * @param index
	 *            index of the property exposed by this interface
	 * @return true if the property is supported, false if it is not
	 */
	public boolean isPropertySupported(int index);

	/**
	 * Conveys whether a property of this class has unapplied changes.
	 * 
	 * @param index
	 *            index of the property exposed by this interface
	 * @return true if the property is pending, false otherwise
	 */
	public boolean isPropertyPending(int index);

	/**
	 * Getter to assist in property state management.
	 * 
	 * @param index
	 *            index of the property exposed by this interface
	 * @return whatever was passed to the object as a new value, or null if no value has been passed
	 */
	public Object getPropertyValue(int index);

	/**
	 * Setter used in notifying an instance of this interface that a new value is requested for a property. This value will not be applied until
	 * <code>applyPropertyChanges()</code> is called.
	 * 
	 * @param index
	 *            index of the property exposed by this interface
	 * @param value
	 *            object representing new state of this property
	 * @return true if the property value was set/pending, false if the property was not set
	 */
	public boolean setPropertyValue(int index, Object value);

	/**
	 * Getter that provides the count of properties that need to be applied to this object
	 * 
	 * @return the number of properties which have new values
	 */
	public int getNumberPendingProperties();

	/**
	 * Apply all currently pending changes.
	 * 
	 * @return {@code true} if applying all the changes was successful
	 */
	public boolean applyPropertyChanges();

	/**
	 * Apply the currently pending changes.
	 * 
	 * @param onObject
	 *            data object to apply the change to or null
	 * @return {@code true} if applying all the changes was successful
	 */
	public boolean applyPropertyChanges(Object onObject);

	/**
	 * Cancels a set of pending changes.
	 */
	public void cancelPropertyChanges();

	/**
	 * Cancels a set of pending changes.
	 * 
	 * @param onObject
	 *            data object the changes apply to or null
	 */
	public void cancelPropertyChanges(Object onObject);

	/**
	 * Get a list of all the indexes that have pending changes.
	 * 
	 * @return zero length array if there are no pending changes, list of the indexes if they are defined
	 */
	public int[] getPendingChanges();

	/**
	 * Get a list of all the indexes that have pending changes.
	 * 
	 * @param onObject
	 *            data object the changes apply to or null
	 * 
	 * @return zero length array if there are no pending changes, list of the indexes if they are defined
	 */
	public int[] getPendingChanges(Object onObject);

	/**
	 * Used to determine whether a property value has been explicitly set by user code.
	 * 
	 * @param property
	 *            property of interest
	 * @return true if the property has been set by code and should not be overwritten
	 */
	public boolean hasUserSetValue(int property);
}
