package com.ralnoro.preferences.data;

import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;

/**
 * Interface that defines the contract for holding the properties stored in the OMR
 * needed to create the GUI for setting and reading preferences.
 */
public interface GuiDefDataInterface  extends Serializable{
	
	// holds specific info for a specific profile property from the OMR GUI Prototype

	public void init(Prototype prototype, UserContextInterface uc) throws RemoteException;

	/**
	 * Reads the prompt key translated in the locale of the user from the OMR
	 * @return String holding the prompt to use
	 */
	public String getPrompt() throws RemoteException;

	/**
	 * Reads the list of valid values of the property from the OMR
	 * @return List that has values as String objects
	 */
	public List getValidValues() throws RemoteException;

	/**
	 * Reads the global property identifier from the OMR
	 * @return String that is the same unique prefKey for this property system-wide
	 */
	public String getPrefKey() throws RemoteException;

	/**
	 * Reads the category name from the OMR
	 * @return String that is the same unique category name for this property
	 */
	public String getCategory() throws RemoteException;

	/**
	 * Gets the default value of the property.
	 */
	public String getDefaultValue() throws RemoteException;

	/**
	 * Set the default value of the property.
	 * @param strDefault -- value of default
	 */
	public void setDefaultValue(String strDefault) throws RemoteException;

	/**
	 * Takes an internal (English) value and translates it to the user's locale string
	 * @param locale the user's locale
	 * @param value String received physically from the OMR
	 * @return translated String for the value passed in
	 */
	public String translateInternalVal(Locale locale, String value) throws RemoteException;

	/**
	 * Returns which specific editor class for this property should be used to present
	 * the GUI for editing.  This is a fully qualified class name.
	 * @return a String that has the fully qualified name of the class to use
	 */
	public String getEditorClassName() throws RemoteException;

	/**
	 * The value this property currently has in the user's profile, as shown and edited in the GUI.
	 */
	public void setProfileCurrentValue(String strProfileCurrentValue) throws RemoteException;

	/**
	 * Counterpart of setProfileCurrentValue.
	 */
	public String getProfileCurrentValue() throws RemoteException;

	/**
	 * Sets the value of the property
	 * @param value one of the values set in the OMR Prototype valid values list
	 */
	public void setOMRValue(String value) throws RemoteException;

	/**
	 * Sets the "dirty" setting -- whether the value has been changed since
	 * it was created from the OMR
	 * @param setAsDirty true if content has been changed
	 */
	public void setDirty(boolean setAsDirty) throws RemoteException;

	/**
	 * Returns whether or not the content is dirty
	 * @return true if any GUI has changed the content
	 */
	public boolean isDirty() throws RemoteException;

	/**
	 * Takes the current value held and saves it to the appropriate place
	 * @param profile holding the UserContext and real profile implementation
	 */
	public void persist(SASProfileInterface profile) throws RemoteException;

	/**
	 * Resets the property value to the default value
	 * @param profile holding the UserContext and real profile implementation
	 */
	public void resetToDefaults(SASProfileInterface profile) throws RemoteException;
	
	/**
	 * Tells whether the value is stored as an override of the default.
	 */
	public boolean isSetAsOverride();
	
	/**
	 * Marks whether the value should be stored as an override of the default.
	 */
	public void setAsOverride(boolean isOverride);

}
