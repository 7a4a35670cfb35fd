/*
 * Defines a QueryClause whose one association, OwningSelect, is read as an AssociationList or as a
 * single Select, and written from a list, a list with a state, or one Select.
 */
package com.ralnoro.metadata;

/**
* Extends QueryClause
* 
* @deprecated
*/
@Deprecated
public interface OrderByClause extends QueryClause {
	public static final String ASSOCIATION_OWNINGSELECT_NAME = "OwningSelect";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public AssociationList getOwningSelects() throws MdException;

	public Select getOwningSelect() throws MdException;

	public AssociationList getOwningSelects(boolean load) throws MdException;

	public void setOwningSelects(AssociationList list);

	public void setOwningSelects(AssociationList list, int state);

	public void setOwningSelect(Select select);

}
