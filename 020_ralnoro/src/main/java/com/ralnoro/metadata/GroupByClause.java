/*
 * Declares the deprecated contract for a query clause tied to an OwningSelect association,
 * readable as an AssociationList or as one Select; only the three getters declare MdException,
 * while the setters and initialize methods declare none.
 */
package com.ralnoro.metadata;

@Deprecated
public interface GroupByClause extends QueryClause {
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
