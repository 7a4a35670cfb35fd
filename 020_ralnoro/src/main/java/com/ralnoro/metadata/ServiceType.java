/*
 * Declares a secondary type with two string attributes, InterfaceName and ClassIdentifier, and a
 * DeployedComponents association that is reached only as an AssociationList. Each string attribute
 * is read as value, state and maximum length.
 */
package com.ralnoro.metadata;

@Deprecated
public interface ServiceType extends SecondaryType {

	public final static String ATTRIBUTE_INTERFACENAME_NAME = "InterfaceName";
	public final static String ATTRIBUTE_CLASSIDENTIFIER_NAME = "ClassIdentifier";

	public final static String ASSOCIATION_DEPLOYEDCOMPONENTS_NAME = "DeployedComponents";

	void initializeRequiredObjects();

	void initializePredObjects();

	String getInterfaceName();

	int getInterfaceNameState();

	int getInterfaceNameMaxLength();

	String getClassIdentifier();

	int getClassIdentifierState();

	int getClassIdentifierMaxLength();

	/**
	 * No single-object getter exists for DeployedComponents, so callers work with the list.
	 */
	public AssociationList getDeployedComponents() throws MdException;

	public AssociationList getDeployedComponents(boolean refresh) throws MdException;

	void setInterfaceName(String value);

	void setInterfaceName(String value, int state);

	void setInterfaceNameState(int state);

	void setClassIdentifier(String value);

	void setClassIdentifier(String value, int state);

	void setClassIdentifierState(int state);

	public void setDeployedComponents(AssociationList groups);

	public void setDeployedComponents(AssociationList groups, int addState);
}
