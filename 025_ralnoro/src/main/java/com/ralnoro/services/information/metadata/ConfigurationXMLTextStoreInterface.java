/*
 * Declares the remote contract for a text store, extending TextStoreInterface, that holds the
 * constraint data for a configuration value. That data covers an enumeration of items with labels
 * and values, a flag for values outside that list, integer and Number ranges, a selection range
 * and a string length range. Every method declares both ServiceException and RemoteException, so
 * callers handle a service failure and a remote-call failure separately. Each constraint can be
 * read or written whole through a raw Map or List, or piece by piece through typed getters and
 * setters. Several optional parts pair a getter with an isXSet check.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.configpersist.EnumerationItem;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public interface ConfigurationXMLTextStoreInterface extends TextStoreInterface {
	/**
	 * These strings can be read without an instance because interface fields are constants, and
	 * changing either value changes it for every user of this interface at once.
	 */
	public static final String ROLESTRING = "XML-sasconfigenum";
	public static final String TYPESTRING = "xml";
	
	/**
	 * Enumeration reads return raw Lists, so the compiler checks no element type and callers must
	 * know what each list holds. The add and remove methods below work on single EnumerationItem
	 * objects.
	 */
	public abstract List getEnumerationItems() throws ServiceException, RemoteException;
	public abstract List getEnumerationTextLabels() throws ServiceException, RemoteException;
	public abstract List getEnumerationTextLabels(Locale res) throws ServiceException, RemoteException;
	public abstract List getEnumerationValues() throws ServiceException, RemoteException;
	public abstract void setEnumerationData(List enumdata) throws ServiceException, RemoteException;
	public abstract void addEnumerationItem(EnumerationItem item) throws ServiceException, RemoteException;
	public abstract void removeEnumerationItem(EnumerationItem item) throws ServiceException, RemoteException;
	public abstract Map getEnumerationValuesLabelsMap(Locale locale) throws ServiceException, RemoteException;
	public abstract boolean hasUniqueTextLabels(Locale locale) throws ServiceException, RemoteException;
	public abstract boolean isEnumerationOthersAllowed() throws ServiceException, RemoteException;
	/**
	 * isEnumerationOthersAllowed returns a primitive boolean, so it cannot signal that no choice
	 * was stored. isEnumerationOthersAllowedSet is the way to tell an explicit false from an unset
	 * flag.
	 */
	public abstract boolean isEnumerationOthersAllowedSet() throws ServiceException, RemoteException;
	public abstract void setEnumerationOthersAllowed(boolean othersallowed) throws ServiceException, RemoteException;
	public abstract Map getIntegerRange() throws ServiceException, RemoteException;
	/**
	 * The int getters must return some int even when no bound is stored. Callers should test the
	 * matching isIntegerRange...Set method first rather than trust the returned number.
	 */
	public abstract int getIntegerRangeIncrement() throws ServiceException, RemoteException;
	public abstract int getIntegerRangeMaximum() throws ServiceException, RemoteException;
	public abstract int getIntegerRangeMinimum() throws ServiceException, RemoteException;
	public abstract boolean isIntegerRangeIncrementSet() throws ServiceException, RemoteException;
	public abstract boolean isIntegerRangeMaximumSet() throws ServiceException, RemoteException;
	public abstract boolean isIntegerRangeMinimumSet() throws ServiceException, RemoteException;
	public abstract void removeIntegerRange() throws ServiceException, RemoteException;
	public abstract void setIntegerRange(int min, int max) throws ServiceException, RemoteException;
	public abstract void setIntegerRangeMinimum(int min) throws ServiceException, RemoteException;
	public abstract void setIntegerRangeMaximum(int max) throws ServiceException, RemoteException;
	public abstract void setIntegerRangeIncrement(int inc) throws ServiceException, RemoteException;
	public abstract void setIntegerRange(Map range) throws ServiceException, RemoteException;
	public abstract Map getNumericRange() throws ServiceException, RemoteException;
	public abstract Number getNumericRangeIncrement() throws ServiceException, RemoteException;
	public abstract Number getNumericRangeMaximum() throws ServiceException, RemoteException;
	public abstract Number getNumericRangeMinimum() throws ServiceException, RemoteException;
	public abstract boolean isNumericRangeIncrementSet() throws ServiceException, RemoteException;
	/**
	 * Each numeric bound carries an exclusive flag beside its Number value. The plain setters and
	 * the Exclusive setters below are the two ways to write a bound.
	 */
	public abstract boolean isNumericRangeMaximumExclusive() throws ServiceException, RemoteException;
	public abstract boolean isNumericRangeMaximumSet() throws ServiceException, RemoteException;
	public abstract boolean isNumericRangeMinimumExclusive() throws ServiceException, RemoteException;
	public abstract boolean isNumericRangeMinimumSet() throws ServiceException, RemoteException;
	public abstract void removeNumericRangeMaximum()throws ServiceException, RemoteException;
	public abstract void removeNumericRangeMinimum()throws ServiceException, RemoteException;
	public abstract void removeNumericRange()throws ServiceException, RemoteException;
	public abstract void setNumericRange(Number num, Number num1)throws ServiceException, RemoteException;
	public abstract void setNumericRangeExclusive(Number num, Number num1)throws ServiceException, RemoteException;
	public abstract void setNumericRangeMaximumExclusive(Number num)throws ServiceException, RemoteException;
	public abstract void setNumericRangeMaximum(Number num)throws ServiceException, RemoteException;
	public abstract void setNumericRangeMinimumExclusive(Number num)throws ServiceException, RemoteException;
	public abstract void setNumericRangeMinimum(Number num)throws ServiceException, RemoteException;
	public abstract void setNumericRangeIncrement(Number num)throws ServiceException, RemoteException;
	public abstract void setNumericRange(Map range) throws ServiceException, RemoteException;
	public abstract Map getSelectionRange() throws ServiceException, RemoteException;
	public abstract void setSelectionRange(Map range) throws ServiceException, RemoteException;
	public abstract void setEnumerationOptions(Map options) throws ServiceException, RemoteException;
	/**
	 * String length limits are plain ints with no isSet companions, so these getters alone cannot
	 * tell an unset limit from a stored one.
	 */
	public abstract Map getStringLengthRange() throws ServiceException, RemoteException;
	public abstract void setStringLengthRange(Map lengthRange) throws ServiceException, RemoteException;
	public abstract int getStringLengthMaximum() throws ServiceException, RemoteException;
	public abstract int getStringLengthMinimum() throws ServiceException, RemoteException;
	public abstract void setStringLengthMaximum(int maxlength) throws ServiceException, RemoteException;
	public abstract void setStringLengthMimimum(int minlength) throws ServiceException, RemoteException;
	public abstract void setStringLengthRange(int min, int max) throws ServiceException, RemoteException;
}
