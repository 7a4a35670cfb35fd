package com.ralnoro.metadata;

/**
 * The LocalizedType interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.LocalizedTypeImpl.
 */
@Deprecated
public interface LocalizedType extends SecondaryType {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * Resources is list-only. The getter has an fGoToServer overload and the setter has a state
     * overload.
     */
    public AssociationList getResources() throws MdException;

    public AssociationList getResources(boolean fGoToServer) throws MdException;

    public void setResources(AssociationList list);

    public void setResources(AssociationList list,int state);
}
