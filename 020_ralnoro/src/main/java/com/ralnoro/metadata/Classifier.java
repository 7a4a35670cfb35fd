/*
 * A deprecated PrimaryType holding two list associations, TargetClassifierMaps and
 * SourceClassifierMaps. They are read with or without a boolean and written with or without a
 * state.
 */
package com.ralnoro.metadata;

@Deprecated
public interface Classifier
        extends PrimaryType {
    public static final String ASSOCIATION_TARGETCLASSIFIERMAPS_NAME = "TargetClassifierMaps";
    public static final String ASSOCIATION_SOURCECLASSIFIERMAPS_NAME = "SourceClassifierMaps";

    void initializeRequiredObjects();

    void initializePredObjects();

    AssociationList getTargetClassifierMaps()
            throws MdException;

    AssociationList getSourceClassifierMaps()
            throws MdException;

    AssociationList getTargetClassifierMaps(boolean flag)
            throws MdException;

    AssociationList getSourceClassifierMaps(boolean flag)
            throws MdException;

    /**
     * Neither association has a single-object setter or getter.
     */
    void setTargetClassifierMaps(AssociationList associationList);

    void setTargetClassifierMaps(AssociationList associationList, int state);

    void setSourceClassifierMaps(AssociationList associationList);

    void setSourceClassifierMaps(AssociationList associationList, int state);
}
