/*
 * Declares, as a deprecated interface extending AbstractProperty, a single association,
 * OwningPrototype. It is read as an AssociationList, optionally with a refresh flag, or as one
 * Prototype. It is set either as a list or as a single Prototype.
 */
package com.ralnoro.metadata;

@Deprecated
public interface PrototypeProperty extends AbstractProperty
{
	public static final String ASSOCIATION_OWNINGPROTOTYPE_NAME = "OwningPrototype";
	public void initializeRequiredObjects();
	public void initializePredObjects();
	public AssociationList getOwningPrototypes() throws MdException;
	public Prototype getOwningPrototype() throws MdException;
	public AssociationList getOwningPrototypes(boolean refresh) throws MdException;
	public void setOwningPrototypes(AssociationList associations);
	public void setOwningPrototypes(AssociationList associations, int state);
	public void setOwningPrototype(Prototype prototype);
}
