package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a LocalizedResource metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.LocalizedResourceImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface LocalizedResource extends SecondaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_VALUE_NAME = "Value";
	/**
	 * IsURL is an integer attribute, while Value and LocaleID are strings.
	 */
	public static final String ATTRIBUTE_ISURL_NAME = "IsURL";
	public static final String ATTRIBUTE_LOCALEID_NAME = "LocaleID";
	public static final String ASSOCIATION_LOCALIZEDOBJECT_NAME = "LocalizedObject";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getValue() throws RemoteException;
	public int getValueState() throws RemoteException;
	public int getValueMaxLength() throws RemoteException;
	/**
	 * Being an integer, IsURL has value and state accessors but no max-length accessor.
	 */
	public int getIsURL() throws RemoteException;
	public int getIsURLState() throws RemoteException;
	public String getLocaleID() throws RemoteException;
	public int getLocaleIDState() throws RemoteException;
	public int getLocaleIDMaxLength() throws RemoteException;
	public void setValue(String inValue) throws RemoteException;
	public void setValue(String inValue, int state) throws RemoteException;
	public void setValueState(int state) throws RemoteException;
	public void setIsURL(int inIsURL) throws RemoteException;
	public void setIsURL(int inIsURL, int state) throws RemoteException;
	/**
	 * IsURL also accepts its value as a String, with and without a state.
	 */
	public void setIsURL(String inIsURL) throws RemoteException;
	public void setIsURL(String inIsURL, int state) throws RemoteException;
	public void setIsURLState(int state) throws RemoteException;
	public void setLocaleID(String inLocaleID) throws RemoteException;
	public void setLocaleID(String inLocaleID, int state) throws RemoteException;
	public void setLocaleIDState(int state) throws RemoteException;
	public AssociationList getLocalizedObjects() throws RemoteException, MdException;
	/**
	 * Single-object form of LocalizedObject, typed as LocalizedType.
	 */
	public LocalizedType getLocalizedObject() throws RemoteException, MdException;
	public AssociationList getLocalizedObjects(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * Setters declare only RemoteException, while the getters also declare MdException.
	 */
	public void setLocalizedObjects(AssociationList list) throws RemoteException;
	public void setLocalizedObjects(AssociationList list, int state) throws RemoteException;
	public void setLocalizedObject(LocalizedType inObject) throws RemoteException;
}
