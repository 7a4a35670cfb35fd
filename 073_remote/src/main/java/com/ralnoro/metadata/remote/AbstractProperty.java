package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Interface for a property, extending LocalizedType. It has five flag attributes and five
 * associations. The flags are typed int rather than boolean. Each flag has setters that take an
 * int or a String, each with an optional state argument, plus a separate state getter and setter.
 */
public interface AbstractProperty extends LocalizedType {
	/**
	 * Attribute name string for IsVisible. The value is read as an int, but it can also be set
	 * from a String through the overloads below.
	 */
	public final static String ATTRIBUTE_ISVISIBLE_NAME = "IsVisible";

	/**
	 * Attribute name string for IsUpdateable. It is spelled with "eable", and the accessor names
	 * use the same spelling, so a corrected spelling would not match them.
	 */
	public final static String ATTRIBUTE_ISUPDATEABLE_NAME = "IsUpdateable";

	/**
	 * Attribute name string for IsExpert. It is an int-typed flag with int and String setters.
	 */
	public final static String ATTRIBUTE_ISEXPERT_NAME = "IsExpert";

	/**
	 * Attribute name string for IsRequired. It is an int-typed flag with its own state, separate
	 * from the value.
	 */
	public final static String ATTRIBUTE_ISREQUIRED_NAME = "IsRequired";

	/**
	 * Attribute name string for IsLinked. It is an int-typed flag with int and String setters.
	 */
	public final static String ATTRIBUTE_ISLINKED_NAME = "IsLinked";

	/**
	 * Association name string, in the singular. The list accessors add "s", and
	 * getAssociatedPropertyGroup/setAssociatedPropertyGroup work on one PropertyGroup.
	 */
	public final static String ASSOCIATION_ASSOCIATEDPROPERTYGROUP_NAME = "AssociatedPropertyGroup";

	/**
	 * Association name string, in the singular. The single-object accessors are typed Text.
	 */
	public final static String ASSOCIATION_STOREDCONFIGURATION_NAME = "StoredConfiguration";

	/**
	 * Association name string for Customizers. It is list-only. AbstractTransformation declares
	 * the same name with the same value, so a type that implements both interfaces sees a single
	 * constant value.
	 */
	public final static String ASSOCIATION_CUSTOMIZERS_NAME = "Customizers";

	/**
	 * Association name string for Editors. It is list-only.
	 */
	public final static String ASSOCIATION_EDITORS_NAME = "Editors";

	/**
	 * Association name string for Validators. It is list-only.
	 */
	public final static String ASSOCIATION_VALIDATORS_NAME = "Validators";

	/**
	 * Get the IsVisible.
	 * 
	 * @return the IsVisible
	 */
	public int getIsVisible() throws RemoteException;

	/**
	 * Get the state of the IsVisible.
	 * 
	 * @return the state of the IsVisible
	 */
	public int getIsVisibleState() throws RemoteException;

	/**
	 * Get the IsUpdateable.
	 * 
	 * @return the IsUpdateable
	 */
	public int getIsUpdateable() throws RemoteException;

	/**
	 * Get the state of the IsUpdateable.
	 * 
	 * @return the state of the IsUpdateable
	 */
	public int getIsUpdateableState() throws RemoteException;

	/**
	 * Get the IsExpert.
	 * 
	 * @return the IsExpert
	 */
	public int getIsExpert() throws RemoteException;

	/**
	 * Get the state of the IsExpert.
	 * 
	 * @return the state of the IsExpert
	 */
	public int getIsExpertState() throws RemoteException;

	/**
	 * Get the IsRequired.
	 * 
	 * @return the IsRequired
	 */
	public int getIsRequired() throws RemoteException;

	/**
	 * Get the state of the IsRequired.
	 * 
	 * @return the state of the IsRequired
	 */
	public int getIsRequiredState() throws RemoteException;

	/**
	 * Get the IsLinked.
	 * 
	 * @return the IsLinked
	 */
	public int getIsLinked() throws RemoteException;

	/**
	 * Get the state of the IsLinked.
	 * 
	 * @return the state of the IsLinked
	 */
	public int getIsLinkedState() throws RemoteException;

	/**
	 * Get the AssociatedPropertyGroup Association. WARNING: Be sure to check the state of the
	 * AssociatedPropertyGroup before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the AssociatedPropertyGroup Association
	 */
	public AssociationList getAssociatedPropertyGroups() throws RemoteException, MdException;

	/**
	 * Get the single single AssociatedPropertyGroup object. The first <n> (predetermined) objects are
	 * loaded if they have not been previously loaded.
	 * 
	 * @return the AssociatedPropertyGroup object
	 */
	public PropertyGroup getAssociatedPropertyGroup() throws RemoteException, MdException;

	/**
	 * Get the StoredConfiguration Association. WARNING: Be sure to check the state of the
	 * StoredConfiguration before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the StoredConfiguration Association
	 */
	public AssociationList getStoredConfigurations() throws RemoteException, MdException;

	/**
	 * Get the single single StoredConfiguration object. The first <n> (predetermined) objects are
	 * loaded if they have not been previously loaded.
	 * 
	 * @return the StoredConfiguration object
	 */
	public Text getStoredConfiguration() throws RemoteException, MdException;

	/**
	 * Get the Customizers Association. WARNING: Be sure to check the state of the
	 * Customizers before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the Customizers Association
	 */
	public AssociationList getCustomizers() throws RemoteException, MdException;

	/**
	 * Get the Editors Association. WARNING: Be sure to check the state of the
	 * Editors before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the Editors Association
	 */
	public AssociationList getEditors() throws RemoteException, MdException;

	/**
	 * Get the Validators Association. WARNING: Be sure to check the state of the
	 * Validators before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the Validators Association
	 */
	public AssociationList getValidators() throws RemoteException, MdException;

	/**
	 * Get the AssociatedPropertyGroup Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the AssociatedPropertyGroup Association
	 */
	public AssociationList getAssociatedPropertyGroups(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the StoredConfiguration Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the StoredConfiguration Association
	 */
	public AssociationList getStoredConfigurations(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the Customizers Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the Customizers Association
	 */
	public AssociationList getCustomizers(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the Editors Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the Editors Association
	 */
	public AssociationList getEditors(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the Validators Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the Validators Association
	 */
	public AssociationList getValidators(boolean refresh) throws RemoteException, MdException;

	/**
	 * Set the IsVisible.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setIsVisible(int newValue) throws RemoteException;

	/**
	 * Set the IsVisible.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setIsVisible(int newValue, int newState) throws RemoteException;

	/**
	 * Set the IsVisible.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setIsVisible(String newValue) throws RemoteException;

	/**
	 * Set the IsVisible.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setIsVisible(String newValue, int newState) throws RemoteException;

	/**
	 * Set the IsVisible state.
	 * 
	 * @param newState
	 * The new value state
	 */
	public void setIsVisibleState(int newState) throws RemoteException;

	/**
	 * Set the IsUpdateable.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setIsUpdateable(int newValue) throws RemoteException;

	/**
	 * Set the IsUpdateable.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setIsUpdateable(int newValue, int newState) throws RemoteException;

	/**
	 * Set the IsUpdateable.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setIsUpdateable(String newValue) throws RemoteException;

	/**
	 * Set the IsUpdateable.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setIsUpdateable(String newValue, int newState) throws RemoteException;

	/**
	 * Set the IsUpdateable state.
	 * 
	 * @param newState
	 * The new value state
	 */
	public void setIsUpdateableState(int newState) throws RemoteException;

	/**
	 * Set the IsExpert.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setIsExpert(int newValue) throws RemoteException;

	/**
	 * Set the IsExpert.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setIsExpert(int newValue, int newState) throws RemoteException;

	/**
	 * Set the IsExpert.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setIsExpert(String newValue) throws RemoteException;

	/**
	 * Set the IsExpert.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setIsExpert(String newValue, int newState) throws RemoteException;

	/**
	 * Set the IsExpert state.
	 * 
	 * @param newState
	 * The new value state
	 */
	public void setIsExpertState(int newState) throws RemoteException;

	/**
	 * Set the IsRequired.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setIsRequired(int newValue) throws RemoteException;

	/**
	 * Set the IsRequired.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setIsRequired(int newValue, int newState) throws RemoteException;

	/**
	 * Set the IsRequired.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setIsRequired(String newValue) throws RemoteException;

	/**
	 * Set the IsRequired.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setIsRequired(String newValue, int newState) throws RemoteException;

	/**
	 * Set the IsRequired state.
	 * 
	 * @param newState
	 * The new value state
	 */
	public void setIsRequiredState(int newState) throws RemoteException;

	/**
	 * Set the IsLinked.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setIsLinked(int newValue) throws RemoteException;

	/**
	 * Set the IsLinked.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setIsLinked(int newValue, int newState) throws RemoteException;

	/**
	 * Set the IsLinked.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setIsLinked(String newValue) throws RemoteException;

	/**
	 * Set the IsLinked.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setIsLinked(String newValue, int newState) throws RemoteException;

	/**
	 * Set the IsLinked state.
	 * 
	 * @param newState
	 * The new value state
	 */
	public void setIsLinkedState(int newState) throws RemoteException;

	/**
	 * Set the value of the AssociatedPropertyGroup Association
	 * 
	 * @param newValue
	 * The new value of the AssociatedPropertyGroup Association
	 */
	public void setAssociatedPropertyGroups(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the AssociatedPropertyGroup Association.
	 * 
	 * @param newValue
	 * The new value of the AssociatedPropertyGroup Association
	 * 
	 * @param newState
	 * The new state of the AssociatedPropertyGroup Association
	 */
	public void setAssociatedPropertyGroups(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the single object in the AssociatedPropertyGroup Association.
	 * 
	 * @param newValue
	 * The new value of the AssociatedPropertyGroup Association
	 */
	public void setAssociatedPropertyGroup(PropertyGroup newValue) throws RemoteException;

	/**
	 * Set the value of the StoredConfiguration Association
	 * 
	 * @param newValue
	 * The new value of the StoredConfiguration Association
	 */
	public void setStoredConfigurations(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the StoredConfiguration Association.
	 * 
	 * @param newValue
	 * The new value of the StoredConfiguration Association
	 * 
	 * @param newState
	 * The new state of the StoredConfiguration Association
	 */
	public void setStoredConfigurations(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the single object in the StoredConfiguration Association.
	 * 
	 * @param newValue
	 * The new value of the StoredConfiguration Association
	 */
	public void setStoredConfiguration(Text newValue) throws RemoteException;

	/**
	 * Set the value of the Customizers Association
	 * 
	 * @param newValue
	 * The new value of the Customizers Association
	 */
	public void setCustomizers(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the Customizers Association.
	 * 
	 * @param newValue
	 * The new value of the Customizers Association
	 * 
	 * @param newState
	 * The new state of the Customizers Association
	 */
	public void setCustomizers(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the Editors Association
	 * 
	 * @param newValue
	 * The new value of the Editors Association
	 */
	public void setEditors(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the Editors Association.
	 * 
	 * @param newValue
	 * The new value of the Editors Association
	 * 
	 * @param newState
	 * The new state of the Editors Association
	 */
	public void setEditors(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the Validators Association
	 * 
	 * @param newValue
	 * The new value of the Validators Association
	 */
	public void setValidators(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the Validators Association.
	 * 
	 * @param newValue
	 * The new value of the Validators Association
	 * 
	 * @param newState
	 * The new state of the Validators Association
	 */
	public void setValidators(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializeRequiredObjects() throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializePredObjects() throws RemoteException;

}
