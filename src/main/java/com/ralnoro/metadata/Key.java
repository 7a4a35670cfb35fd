/*
 * Declares the deprecated Key contract, a SecondaryType with two list-only associations,
 * DisplayColumns and KeyedColumns. There is no single-object getter or setter, so callers work on
 * the returned AssociationList directly.
 */
package com.ralnoro.metadata;

/**
 * The Key interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.KeyImpl.
 */
@Deprecated
public interface Key extends SecondaryType {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getDisplayColumns() throws MdException;

    public AssociationList getKeyedColumns() throws MdException;

    public AssociationList getDisplayColumns(boolean fGoToServer) throws MdException;

    public AssociationList getKeyedColumns(boolean fGoToServer) throws MdException;

    public void setDisplayColumns(AssociationList list);

    public void setDisplayColumns(AssociationList list, int state);

    public void setKeyedColumns(AssociationList list);

    public void setKeyedColumns(AssociationList list, int state);
}
