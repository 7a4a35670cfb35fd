/*
 * A deprecated SecondaryType with two associations. ChangeIdentity links to one Identity, and
 * Objects is reachable only as an AssociationList. Every getter can throw MdException.
 */
package com.ralnoro.metadata;

@Deprecated
public interface Change
        extends SecondaryType {
    public static final String ASSOCIATION_CHANGEIDENTITY_NAME = "ChangeIdentity";
    public static final String ASSOCIATION_OBJECTS_NAME = "Objects";

    void initializeRequiredObjects();

    void initializePredObjects();

    AssociationList getChangeIdentitys()
            throws MdException;

    Identity getChangeIdentity()
            throws MdException;

    /**
     * Objects has no singular getter, so callers always work with the list.
     */
    AssociationList getObjects()
            throws MdException;

    AssociationList getChangeIdentitys(boolean flag)
            throws MdException;

    AssociationList getObjects(boolean flag)
            throws MdException;

    void setChangeIdentitys(AssociationList associationList);

    void setChangeIdentitys(AssociationList associationList, int state);

    /**
     * ChangeIdentity can be set directly with one Identity, while Objects only accepts lists.
     */
    void setChangeIdentity(Identity identity);

    void setObjects(AssociationList associationList);

    void setObjects(AssociationList associationList, int state);
}
