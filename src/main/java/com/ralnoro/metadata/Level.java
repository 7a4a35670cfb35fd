/*
 * Declares the deprecated Level contract, a Feature with int attributes Cardinality and LevelType
 * and String attributes UniqueName, SortOrder and SASFormat, plus six associations. Each attribute
 * has a value getter, a state getter, setters with and without state, and a setXState. The String
 * attributes also report a max length, and the int attributes also accept text. Only
 * OwningDimensions has a single-object form, typed Dimension; Hierarchies, OLAPProperties,
 * Aggregations, CalculatedMembers and HierarchyLevels are list-only.
 */
package com.ralnoro.metadata;

/**
 * The Level interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.LevelImpl.
 */
@Deprecated
public interface Level extends Feature {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * Cardinality and LevelType are plain ints, so they have no max length. Their String overloads
     * let the same number arrive as text, for example "12".
     */
    public int getCardinality();

    public int getCardinalityState();

    public String getUniqueName();

    public int getUniqueNameState();

    public int getUniqueNameMaxLength();

    public int getLevelType();

    public int getLevelTypeState();

    public String getSortOrder();

    public int getSortOrderState();

    public int getSortOrderMaxLength();

    /**
     * SASFormat is a String attribute, so it gets a max length getter and no text-parsing setter.
     */
    public String getSASFormat();

    public int getSASFormatState();

    public int getSASFormatMaxLength();

    public void setCardinality(int inCardinality);

    public void setCardinality(int inCardinality, int state);

    public void setCardinality(String inCardinality);

    public void setCardinality(String inCardinality, int state);

    public void setCardinalityState(int state);

    public void setUniqueName(String inUniqueName);

    public void setUniqueName(String inUniqueName, int state);

    public void setUniqueNameState(int state);

    public void setLevelType(int inLevelType);

    public void setLevelType(int inLevelType, int state);

    public void setLevelType(String inLevelType);

    public void setLevelType(String inLevelType, int state);

    public void setLevelTypeState(int state);

    public void setSortOrder(String inSortOrder);

    public void setSortOrder(String inSortOrder, int state);

    public void setSortOrderState(int state);

    public void setSASFormat(String inSASFormat);

    public void setSASFormat(String inSASFormat, int state);

    public void setSASFormatState(int state);

    /**
     * Only these association getters declare MdException; no setter in this interface does.
     */
    public AssociationList getHierarchies() throws MdException;

    public AssociationList getOLAPProperties() throws MdException;

    public AssociationList getOwningDimensions() throws MdException;

    public Dimension getOwningDimension() throws MdException;

    public AssociationList getAggregations() throws MdException;

    public AssociationList getCalculatedMembers() throws MdException;

    public AssociationList getHierarchyLevels() throws MdException;

    /**
     * Each association has a boolean overload that returns the list. None of them has a
     * single-object counterpart taking that argument.
     */
    public AssociationList getHierarchies(boolean fGoToServer) throws MdException;

    public AssociationList getOLAPProperties(boolean fGoToServer) throws MdException;

    public AssociationList getOwningDimensions(boolean fGoToServer) throws MdException;

    public AssociationList getAggregations(boolean fGoToServer) throws MdException;

    public AssociationList getCalculatedMembers(boolean fGoToServer) throws MdException;

    public AssociationList getHierarchyLevels(boolean fGoToServer) throws MdException;

    /**
     * Each list setter comes in a plain form and an int state form. OwningDimension alone also has
     * a setter that takes one Dimension.
     */
    public void setHierarchies(AssociationList list);

    public void setHierarchies(AssociationList list, int state);

    public void setOLAPProperties(AssociationList list);

    public void setOLAPProperties(AssociationList list, int state);

    public void setOwningDimensions(AssociationList list);

    public void setOwningDimensions(AssociationList list, int state);

    public void setOwningDimension(Dimension inObject);

    public void setAggregations(AssociationList list);

    public void setAggregations(AssociationList list, int state);

    public void setCalculatedMembers(AssociationList list);

    public void setCalculatedMembers(AssociationList list, int state);

    public void setHierarchyLevels(AssociationList list);

    public void setHierarchyLevels(AssociationList list, int state);
}
