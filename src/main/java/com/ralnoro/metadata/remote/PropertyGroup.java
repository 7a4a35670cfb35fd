/*
 * Declares the remote contract for a property-group metadata object: three int attributes
 * (IsVisible, Minimum, Maximum) and five associations, each identified by the server spelling held
 * in the name constants. Every declared method throws RemoteException. Each attribute has int and
 * String setters, each with an optional state argument, plus a setter for the state alone. Only
 * AssociatedObject and ParentGroup have single-object accessors in addition to their list forms.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a PropertyGroup metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.PropertyGroupImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface PropertyGroup extends LocalizedType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_ISVISIBLE_NAME = "IsVisible";
	public static final String ATTRIBUTE_MINIMUM_NAME = "Minimum";
	public static final String ATTRIBUTE_MAXIMUM_NAME = "Maximum";
	/**
	 * AssociatedObject and ParentGroup are spelled in the singular here, while their list
	 * accessors use plural method names such as getAssociatedObjects and setParentGroups, so take
	 * association names from these constants rather than deriving them from method names.
	 */
	public static final String ASSOCIATION_ASSOCIATEDOBJECT_NAME = "AssociatedObject";
	public static final String ASSOCIATION_CUSTOMIZERS_NAME = "Customizers";
	public static final String ASSOCIATION_PARENTGROUP_NAME = "ParentGroup";
	public static final String ASSOCIATION_GROUPEDPROPERTIES_NAME = "GroupedProperties";
	public static final String ASSOCIATION_SUBPROPERTYGROUPS_NAME = "SubpropertyGroups";

	/**
	 * Both initializers take no arguments and return nothing, so whatever they prepare happens as
	 * a side effect of the call.
	 */
	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	/**
	 * IsVisible is declared as an int rather than a boolean, so this interface does not limit its
	 * range to two values.
	 */
	public int getIsVisible() throws RemoteException;
	public int getIsVisibleState() throws RemoteException;
	/**
	 * Nothing in these signatures ties Minimum to Maximum; any ordering between the two is left to
	 * the implementing class.
	 */
	public int getMinimum() throws RemoteException;
	public int getMinimumState() throws RemoteException;
	public int getMaximum() throws RemoteException;
	public int getMaximumState() throws RemoteException;
	public void setIsVisible(int inIsVisible) throws RemoteException;
	public void setIsVisible(int inIsVisible, int state) throws RemoteException;
	/**
	 * The String overloads take the value as text; how that text becomes the int returned by
	 * getIsVisible is up to the implementing class, and the same holds for Minimum and Maximum.
	 */
	public void setIsVisible(String inIsVisible) throws RemoteException;
	public void setIsVisible(String inIsVisible, int state) throws RemoteException;
	public void setIsVisibleState(int state) throws RemoteException;
	public void setMinimum(int inMinimum) throws RemoteException;
	public void setMinimum(int inMinimum, int state) throws RemoteException;
	public void setMinimum(String inMinimum) throws RemoteException;
	public void setMinimum(String inMinimum, int state) throws RemoteException;
	public void setMinimumState(int state) throws RemoteException;
	public void setMaximum(int inMaximum) throws RemoteException;
	public void setMaximum(int inMaximum, int state) throws RemoteException;
	public void setMaximum(String inMaximum) throws RemoteException;
	public void setMaximum(String inMaximum, int state) throws RemoteException;
	public void setMaximumState(int state) throws RemoteException;
	/**
	 * Association getters throw MdException as well as RemoteException, while every association
	 * setter throws only RemoteException, so the extra checked exception has to be handled only on
	 * reads.
	 */
	public AssociationList getAssociatedObjects() throws RemoteException, MdException;
	public Root getAssociatedObject() throws RemoteException, MdException;
	public AssociationList getCustomizers() throws RemoteException, MdException;
	public AssociationList getParentGroups() throws RemoteException, MdException;
	/**
	 * ParentGroup is typed as PropertyGroup itself, so a group can refer to another group of this
	 * same type.
	 */
	public PropertyGroup getParentGroup() throws RemoteException, MdException;
	public AssociationList getGroupedProperties() throws RemoteException, MdException;
	public AssociationList getSubpropertyGroups() throws RemoteException, MdException;
	/**
	 * Only list getters have a boolean-taking overload; getAssociatedObject and getParentGroup
	 * have none.
	 */
	public AssociationList getAssociatedObjects(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getCustomizers(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getParentGroups(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getGroupedProperties(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getSubpropertyGroups(boolean fGoToServer) throws RemoteException, MdException;
	public void setAssociatedObjects(AssociationList list) throws RemoteException;
	public void setAssociatedObjects(AssociationList list, int state) throws RemoteException;
	/**
	 * Single-object setters such as this one and setParentGroup take no state argument, unlike the
	 * list setters.
	 */
	public void setAssociatedObject(Root inObject) throws RemoteException;
	public void setCustomizers(AssociationList list) throws RemoteException;
	public void setCustomizers(AssociationList list, int state) throws RemoteException;
	public void setParentGroups(AssociationList list) throws RemoteException;
	public void setParentGroups(AssociationList list, int state) throws RemoteException;
	public void setParentGroup(PropertyGroup inObject) throws RemoteException;
	public void setGroupedProperties(AssociationList list) throws RemoteException;
	public void setGroupedProperties(AssociationList list, int state) throws RemoteException;
	public void setSubpropertyGroups(AssociationList list) throws RemoteException;
	public void setSubpropertyGroups(AssociationList list, int state) throws RemoteException;
}
