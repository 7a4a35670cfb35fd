/*
 * Defines a QueryClause with one association, OwningJoin, reachable as an AssociationList or as a
 * single Join, and settable from a list, a list with a state, or one Join.
 */
package com.ralnoro.metadata;

/**
* Extends QueryClause
* 
* @deprecated
*/
@Deprecated
public interface OnClause extends QueryClause {
	public static final String ASSOCIATION_OWNINGJOIN_NAME = "OwningJoin";

	public void initializeRequiredObjects();

	public void initializePredObjects();

	public AssociationList getOwningJoins() throws MdException;

	public Join getOwningJoin() throws MdException;

	public AssociationList getOwningJoins(boolean load) throws MdException;

	public void setOwningJoins(AssociationList list);

	public void setOwningJoins(AssociationList list, int state);

	public void setOwningJoin(Join join);

}
