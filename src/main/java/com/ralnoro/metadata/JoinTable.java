/*
 * Declares the deprecated JoinTable contract, a QueryTable with one association, TableJoins. It is
 * offered as a list, as a single Join, through a boolean overload, and through list and
 * single-object setters.
 */
package com.ralnoro.metadata;

/**
 * The JoinTable interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.JoinTableImpl.
 */
@Deprecated
public interface JoinTable extends QueryTable {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getTableJoins() throws MdException;

    public Join getTableJoin() throws MdException;

    public AssociationList getTableJoins(boolean fGoToServer) throws MdException;

    public void setTableJoins(AssociationList list);

    public void setTableJoins(AssociationList list, int state);

    public void setTableJoin(Join inObject);
}
