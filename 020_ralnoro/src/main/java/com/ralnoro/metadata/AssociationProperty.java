/*
 * A deprecated PrototypeProperty that describes an association. It has three string attributes
 * (MetadataType, AssociationName, PartnerName) and two int attributes (Minimum, Maximum). String
 * attributes expose value, state and max length, while the ints expose only value and state and
 * can also be set from a String. AssociatedPrototypes is available only as an AssociationList, and
 * its getters can throw MdException.
 */
package com.ralnoro.metadata;

@Deprecated
public interface AssociationProperty
        extends PrototypeProperty {
    public static final String ATTRIBUTE_METADATATYPE_NAME = "MetadataType";
    public static final String ATTRIBUTE_ASSOCIATIONNAME_NAME = "AssociationName";
    public static final String ATTRIBUTE_PARTNERNAME_NAME = "PartnerName";
    /**
     * Minimum and Maximum are ints read through getMinimum and getMaximum; the interface does not
     * relate the two values.
     */
    public static final String ATTRIBUTE_MINIMUM_NAME = "Minimum";
    public static final String ATTRIBUTE_MAXIMUM_NAME = "Maximum";
    public static final String ASSOCIATION_ASSOCIATEDPROTOTYPES_NAME = "AssociatedPrototypes";

    void initializeRequiredObjects();

    void initializePredObjects();

    String getMetadataType();

    int getMetadataTypeState();

    int getMetadataTypeMaxLength();

    String getAssociationName();

    int getAssociationNameState();

    int getAssociationNameMaxLength();

    String getPartnerName();

    int getPartnerNameState();

    int getPartnerNameMaxLength();

    int getMinimum();

    int getMinimumState();

    int getMaximum();

    int getMaximumState();

    /**
     * There is no singular getter or setter for AssociatedPrototypes, only list forms.
     */
    AssociationList getAssociatedPrototypes()
            throws MdException;

    AssociationList getAssociatedPrototypes(boolean flag)
            throws MdException;

    void setMetadataType(String value);

    void setMetadataType(String value, int state);

    void setMetadataTypeState(int state);

    void setAssociationName(String value);

    void setAssociationName(String value, int state);

    void setAssociationNameState(int state);

    void setPartnerName(String value);

    void setPartnerName(String value, int state);

    void setPartnerNameState(int state);

    void setMinimum(int value);

    void setMinimum(int value, int state);

    /**
     * The String overloads let Minimum and Maximum be set from text.
     */
    void setMinimum(String value);

    void setMinimum(String value, int state);

    void setMinimumState(int state);

    void setMaximum(int value);

    void setMaximum(int value, int state);

    void setMaximum(String value);

    void setMaximum(String value, int state);

    void setMaximumState(int state);

    void setAssociatedPrototypes(AssociationList associationList);

    void setAssociatedPrototypes(AssociationList associationList, int state);
}
