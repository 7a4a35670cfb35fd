package com.ralnoro.metadata;

/**
 * The Keyword interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.KeywordImpl.
 */
@Deprecated
public interface Keyword extends SecondaryType {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * Objects is list-only: no single-object getter or setter is declared.
     */
    public AssociationList getObjects() throws MdException;

    public AssociationList getObjects(boolean fGoToServer) throws MdException;

    public void setObjects(AssociationList list);

    public void setObjects(AssociationList list, int state);
}
