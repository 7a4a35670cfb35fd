/*
 * Declares the deprecated contract for a query clause whose one association, OwningSelect, is read
 * and written either as a whole AssociationList or as a single Select; only the getters declare
 * MdException.
 */
package com.ralnoro.metadata;

@Deprecated
public interface HavingClause extends QueryClause {
    public static final String ASSOCIATION_OWNINGSELECT_NAME = "OwningSelect";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getOwningSelects() throws MdException;

    public Select getOwningSelect() throws MdException;

    public AssociationList getOwningSelects(boolean bForceRetrieve)
            throws MdException;

    public void setOwningSelects(AssociationList aOwningSelects);

    public void setOwningSelects(AssociationList aOwningSelects, int state);

    public void setOwningSelect(Select aOwningSelect);
}
