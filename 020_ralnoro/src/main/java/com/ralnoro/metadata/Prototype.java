/*
 * Declares, as a deprecated interface extending PrimaryType, the accessor contract for a
 * prototype. It has one String attribute, MetadataType, readable together with its state and max
 * length. It also has two associations, Associations and PrototypeProperties, which are handled
 * only as lists.
 */
package com.ralnoro.metadata;

@Deprecated
public interface Prototype extends PrimaryType
{
	public static final String ATTRIBUTE_METADATATYPE_NAME = "MetadataType";
	public static final String ASSOCIATION_ASSOCIATIONS_NAME = "Associations";
	public static final String ASSOCIATION_PROTOTYPEPROPERTIES_NAME = "PrototypeProperties";
	public void initializeRequiredObjects();
	public void initializePredObjects();
	public String getMetadataType();
	public int getMetadataTypeState();
	public int getMetadataTypeMaxLength();
	/**
	 * Both associations are exposed only as AssociationList, each with a refresh overload, and
	 * neither has a singular getter or setter.
	 */
	public AssociationList getAssociations() throws MdException;
	public AssociationList getPrototypeProperties() throws MdException;
	public AssociationList getAssociations(boolean refresh) throws MdException;
	public AssociationList getPrototypeProperties(boolean refresh) throws MdException;
	public void setMetadataType(String value);
	public void setMetadataType(String value, int state);
	public void setMetadataTypeState(int state);
	public void setAssociations(AssociationList associations);
	public void setAssociations(AssociationList associations, int state);
	public void setPrototypeProperties(AssociationList associations);
	public void setPrototypeProperties(AssociationList associations, int state);
}
