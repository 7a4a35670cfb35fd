/*
 * Declares, as a deprecated interface extending LocalizedType, the accessor contract for a
 * property group with three int attributes and five associations. IsVisible, Minimum and Maximum
 * each have a value getter and a state getter. Their setters take an int or a String, with or
 * without a state. Every association is read as an AssociationList, optionally with a refresh
 * flag. Only AssociatedObject and ParentGroup also offer a getter and a setter for one typed
 * object.
 */
package com.ralnoro.metadata;

@Deprecated
public interface PropertyGroup extends LocalizedType
{
	public static final String ATTRIBUTE_ISVISIBLE_NAME = "IsVisible";
	public static final String ATTRIBUTE_MINIMUM_NAME = "Minimum";
	public static final String ATTRIBUTE_MAXIMUM_NAME = "Maximum";
	public static final String ASSOCIATION_ASSOCIATEDOBJECT_NAME = "AssociatedObject";
	public static final String ASSOCIATION_CUSTOMIZERS_NAME = "Customizers";
	public static final String ASSOCIATION_PARENTGROUP_NAME = "ParentGroup";
	public static final String ASSOCIATION_GROUPEDPROPERTIES_NAME = "GroupedProperties";
	public static final String ASSOCIATION_SUBPROPERTYGROUPS_NAME = "SubpropertyGroups";
	public void initializeRequiredObjects();
	public void initializePredObjects();
	public int getIsVisible();
	public int getIsVisibleState();
	/**
	 * Minimum and Maximum are independent int attributes, each with its own state, and no method
	 * here relates the two values.
	 */
	public int getMinimum();
	public int getMinimumState();
	public int getMaximum();
	public int getMaximumState();
	public AssociationList getAssociatedObjects() throws MdException;
	public Root getAssociatedObject() throws MdException;
	public AssociationList getCustomizers() throws MdException;
	public AssociationList getParentGroups() throws MdException;
	/**
	 * The singular parent getter returns a PropertyGroup, the type of this interface itself, so
	 * one group can point to another group.
	 */
	public PropertyGroup getParentGroup() throws MdException;
	public AssociationList getGroupedProperties() throws MdException;
	public AssociationList getSubpropertyGroups() throws MdException;
	public AssociationList getAssociatedObjects(boolean refresh) throws MdException;
	public AssociationList getCustomizers(boolean refresh) throws MdException;
	public AssociationList getParentGroups(boolean refresh) throws MdException;
	public AssociationList getGroupedProperties(boolean refresh) throws MdException;
	public AssociationList getSubpropertyGroups(boolean refresh) throws MdException;
	public void setIsVisible(int value);
	public void setIsVisible(int value, int state);
	public void setIsVisible(String value);
	public void setIsVisible(String value, int state);
	public void setIsVisibleState(int state);
	public void setMinimum(int value);
	public void setMinimum(int value, int state);
	public void setMinimum(String value);
	public void setMinimum(String value, int state);
	public void setMinimumState(int state);
	public void setMaximum(int value);
	public void setMaximum(int value, int state);
	public void setMaximum(String value);
	public void setMaximum(String value, int state);
	public void setMaximumState(int state);
	public void setAssociatedObjects(AssociationList associations);
	public void setAssociatedObjects(AssociationList associations, int state);
	public void setAssociatedObject(Root object);
	public void setCustomizers(AssociationList associations);
	public void setCustomizers(AssociationList associations, int state);
	public void setParentGroups(AssociationList associations);
	public void setParentGroups(AssociationList associations, int state);
	/**
	 * Grouped properties and subgroups are set only as whole AssociationLists, with no
	 * single-object setter.
	 */
	public void setParentGroup(PropertyGroup group);
	public void setGroupedProperties(AssociationList associations);
	public void setGroupedProperties(AssociationList associations, int state);
	public void setSubpropertyGroups(AssociationList associations);
	public void setSubpropertyGroups(AssociationList associations, int state);
}
