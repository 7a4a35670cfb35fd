/*
 * Declares the deprecated NamedSet contract over GlobalFormula, adding one association,
 * AssociatedHierarchies, which is read as an AssociationList, optionally with a load flag, and
 * replaced whole, optionally with a state.
 */
package com.ralnoro.metadata;

/**
* Extends GlobalFormula
* 
* @deprecated
*/
@Deprecated
public interface NamedSet extends GlobalFormula {
	public static final String ASSOCIATION_ASSOCIATEDHIERARCHIES_NAME = "AssociatedHierarchies";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public AssociationList getAssociatedHierarchies() throws MdException;

	public AssociationList getAssociatedHierarchies(boolean load) throws MdException;

	public void setAssociatedHierarchies(AssociationList list);

	public void setAssociatedHierarchies(AssociationList list, int state);

}
