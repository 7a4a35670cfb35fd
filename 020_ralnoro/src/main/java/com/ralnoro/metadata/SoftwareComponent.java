/*
 * Declares the contract for a software component: twelve attributes covering version numbers,
 * vendor, specification, product, platform and identifiers, and fourteen named associations.
 * String attributes are read as value, state and maximum length, while Major and Minor are ints
 * read as value and state only. Every association is reached only as an AssociationList, through a
 * getter declared to throw MdException, a refresh overload and two setters. Attribute setters take
 * a value, a value with a state, or a state alone, and the int attributes also accept a String.
 */
package com.ralnoro.metadata;

@Deprecated
public interface SoftwareComponent extends PrimaryType {

	/**
	 * Attribute name strings equal the accessor suffixes, for example Vendor for getVendor and
	 * setVendor.
	 */
	public final static String ATTRIBUTE_SOFTWAREVERSION_NAME = "SoftwareVersion";
	/**
	 * Major and Minor are the only int attributes here; the other ten are strings.
	 */
	public final static String ATTRIBUTE_MAJOR_NAME = "Major";
	public final static String ATTRIBUTE_MINOR_NAME = "Minor";
	public final static String ATTRIBUTE_VENDOR_NAME = "Vendor";
	public final static String ATTRIBUTE_SPECVERSION_NAME = "SpecVersion";
	public final static String ATTRIBUTE_SPECVENDOR_NAME = "SpecVendor";
	public final static String ATTRIBUTE_VENDORIDENTIFIER_NAME = "VendorIdentifier";
	/**
	 * ClassIdentifier also appears, with the same name string, on ServiceType.
	 */
	public final static String ATTRIBUTE_CLASSIDENTIFIER_NAME = "ClassIdentifier";
	public final static String ATTRIBUTE_PRODUCTNAME_NAME = "ProductName";
	public final static String ATTRIBUTE_PLATFORM_NAME = "Platform";
	public final static String ATTRIBUTE_PRODUCTIDENTIFIER_NAME = "ProductIdentifier";
	public final static String ATTRIBUTE_CONFIGUREVERSION_NAME = "ConfigureVersion";

	/**
	 * Association name strings match the list accessor names, such as CustomizedTypes for
	 * getCustomizedTypes and setCustomizedTypes.
	 */
	public final static String ASSOCIATION_CUSTOMIZEDPROPERTIES_NAME = "CustomizedProperties";
	public final static String ASSOCIATION_CUSTOMIZEDTRANSFORMATIONS_NAME = "CustomizedTransformations";
	public final static String ASSOCIATION_CUSTOMIZEDTYPES_NAME = "CustomizedTypes";
	/**
	 * DependentComponents and DependsOnComponents are two separate associations with separate
	 * accessors, so keep them apart when editing.
	 */
	public final static String ASSOCIATION_DEPENDENTCOMPONENTS_NAME = "DependentComponents";
	public final static String ASSOCIATION_EDITEDPROPERTIES_NAME = "EditedProperties";
	public final static String ASSOCIATION_EDITEDTYPES_NAME = "EditedTypes";
	public final static String ASSOCIATION_IMPLEMENTEDOBJECTS_NAME = "ImplementedObjects";
	public final static String ASSOCIATION_SOFTWAREGROUPS_NAME = "SoftwareGroups";
	public final static String ASSOCIATION_SOFTWARETREES_NAME = "SoftwareTrees";
	public final static String ASSOCIATION_VALIDATEDPROPERTIES_NAME = "ValidatedProperties";
	public final static String ASSOCIATION_VALIDATEDTYPES_NAME = "ValidatedTypes";
	public final static String ASSOCIATION_DEPENDSONCOMPONENTS_NAME = "DependsOnComponents";
	public final static String ASSOCIATION_DEPLOYEDCOMPONENTS_NAME = "DeployedComponents";
	public final static String ASSOCIATION_PROPERTYGROUPS_NAME = "PropertyGroups";

	/**
	 * Both initialization methods are redeclared from the supertypes, as the other interfaces here
	 * do.
	 */
	void initializeRequiredObjects();

	void initializePredObjects();

	/**
	 * Each string attribute is read through three getters: its value, an int state and an int
	 * maximum length.
	 */
	String getSoftwareVersion();

	int getSoftwareVersionState();

	int getSoftwareVersionMaxLength();

	/**
	 * Major is read as value and state only, with no maximum length; Minor has the same pair.
	 */
	int getMajor();

	int getMajorState();

	int getMinor();

	int getMinorState();

	String getVendor();

	int getVendorState();

	int getVendorMaxLength();

	String getSpecVersion();

	int getSpecVersionState();

	int getSpecVersionMaxLength();

	String getSpecVendor();

	int getSpecVendorState();

	int getSpecVendorMaxLength();

	/**
	 * VendorIdentifier, ClassIdentifier and ProductIdentifier are distinct attributes, each with
	 * its own triple of getters.
	 */
	String getVendorIdentifier();

	int getVendorIdentifierState();

	int getVendorIdentifierMaxLength();

	String getClassIdentifier();

	int getClassIdentifierState();

	int getClassIdentifierMaxLength();

	String getProductName();

	int getProductNameState();

	int getProductNameMaxLength();

	String getPlatform();

	int getPlatformState();

	int getPlatformMaxLength();

	String getProductIdentifier();

	int getProductIdentifierState();

	int getProductIdentifierMaxLength();

	String getConfigureVersion();

	int getConfigureVersionState();

	int getConfigureVersionMaxLength();

	/**
	 * List getters for the fourteen associations follow the same order as the name constants, as
	 * do the refresh overloads and setters below.
	 */
	public AssociationList getCustomizedProperties() throws MdException;

	public AssociationList getCustomizedTransformations() throws MdException;

	public AssociationList getCustomizedTypes() throws MdException;

	public AssociationList getDependentComponents() throws MdException;

	public AssociationList getEditedProperties() throws MdException;

	public AssociationList getEditedTypes() throws MdException;

	public AssociationList getImplementedObjects() throws MdException;

	public AssociationList getSoftwareGroups() throws MdException;

	public AssociationList getSoftwareTrees() throws MdException;

	public AssociationList getValidatedProperties() throws MdException;

	public AssociationList getValidatedTypes() throws MdException;

	public AssociationList getDependsOnComponents() throws MdException;

	/**
	 * DeployedComponents is also an association name on ServiceType.
	 */
	public AssociationList getDeployedComponents() throws MdException;

	public AssociationList getPropertyGroups() throws MdException;

	/**
	 * Each refresh overload mirrors a list getter above by name, adds a boolean refresh parameter
	 * and also declares MdException.
	 */
	public AssociationList getCustomizedProperties(boolean refresh) throws MdException;

	public AssociationList getCustomizedTransformations(boolean refresh) throws MdException;

	public AssociationList getCustomizedTypes(boolean refresh) throws MdException;

	public AssociationList getDependentComponents(boolean refresh) throws MdException;

	public AssociationList getEditedProperties(boolean refresh) throws MdException;

	public AssociationList getEditedTypes(boolean refresh) throws MdException;

	public AssociationList getImplementedObjects(boolean refresh) throws MdException;

	public AssociationList getSoftwareGroups(boolean refresh) throws MdException;

	public AssociationList getSoftwareTrees(boolean refresh) throws MdException;

	public AssociationList getValidatedProperties(boolean refresh) throws MdException;

	public AssociationList getValidatedTypes(boolean refresh) throws MdException;

	public AssociationList getDependsOnComponents(boolean refresh) throws MdException;

	public AssociationList getDeployedComponents(boolean refresh) throws MdException;

	public AssociationList getPropertyGroups(boolean refresh) throws MdException;

	/**
	 * Attribute setters take the value alone, the value with a state, or the state alone; none
	 * declares an exception.
	 */
	void setSoftwareVersion(String value);

	void setSoftwareVersion(String value, int state);

	void setSoftwareVersionState(int state);

	/**
	 * Major has int and String setters, each with and without a state.
	 */
	void setMajor(int value);

	void setMajor(int value, int state);

	/**
	 * Any conversion of the String form to an int belongs to the implementing class.
	 */
	void setMajor(String value);

	void setMajor(String value, int state);

	void setMajorState(int state);

	/**
	 * Minor repeats the Major setters: int and String, each with or without a state, plus a
	 * state-only setter.
	 */
	void setMinor(int value);

	void setMinor(int value, int state);

	void setMinor(String value);

	void setMinor(String value, int state);

	void setMinorState(int state);

	void setVendor(String value);

	void setVendor(String value, int state);

	void setVendorState(int state);

	void setSpecVersion(String value);

	void setSpecVersion(String value, int state);

	void setSpecVersionState(int state);

	void setSpecVendor(String value);

	void setSpecVendor(String value, int state);

	void setSpecVendorState(int state);

	void setVendorIdentifier(String value);

	void setVendorIdentifier(String value, int state);

	void setVendorIdentifierState(int state);

	/**
	 * Setter order matches getter order, so each attribute's three setters sit together.
	 */
	void setClassIdentifier(String value);

	void setClassIdentifier(String value, int state);

	void setClassIdentifierState(int state);

	void setProductName(String value);

	void setProductName(String value, int state);

	void setProductNameState(int state);

	void setPlatform(String value);

	void setPlatform(String value, int state);

	void setPlatformState(int state);

	void setProductIdentifier(String value);

	void setProductIdentifier(String value, int state);

	void setProductIdentifierState(int state);

	void setConfigureVersion(String value);

	void setConfigureVersion(String value, int state);

	void setConfigureVersionState(int state);

	/**
	 * Each association has two setters, the list alone or the list with an addState int, and there
	 * are no single-object setters here.
	 */
	public void setCustomizedProperties(AssociationList groups);

	public void setCustomizedProperties(AssociationList groups, int addState);

	public void setCustomizedTransformations(AssociationList groups);

	public void setCustomizedTransformations(AssociationList groups, int addState);

	public void setCustomizedTypes(AssociationList groups);

	public void setCustomizedTypes(AssociationList groups, int addState);

	public void setDependentComponents(AssociationList groups);

	public void setDependentComponents(AssociationList groups, int addState);

	public void setEditedProperties(AssociationList groups);

	public void setEditedProperties(AssociationList groups, int addState);

	public void setEditedTypes(AssociationList groups);

	public void setEditedTypes(AssociationList groups, int addState);

	public void setImplementedObjects(AssociationList groups);

	public void setImplementedObjects(AssociationList groups, int addState);

	public void setSoftwareGroups(AssociationList groups);

	public void setSoftwareGroups(AssociationList groups, int addState);

	public void setSoftwareTrees(AssociationList groups);

	public void setSoftwareTrees(AssociationList groups, int addState);

	public void setValidatedProperties(AssociationList groups);

	public void setValidatedProperties(AssociationList groups, int addState);

	public void setValidatedTypes(AssociationList groups);

	public void setValidatedTypes(AssociationList groups, int addState);

	public void setDependsOnComponents(AssociationList groups);

	public void setDependsOnComponents(AssociationList groups, int addState);

	/**
	 * These DeployedComponents setters match the names that ServiceType declares for its
	 * association of the same name.
	 */
	public void setDeployedComponents(AssociationList groups);

	public void setDeployedComponents(AssociationList groups, int addState);

	public void setPropertyGroups(AssociationList groups);

	public void setPropertyGroups(AssociationList groups, int addState);
}
