/*
 * Declares a condition on top of PrimaryType with four attributes and one association list of
 * condition action sets. Each attribute exposes its value and an int state, and the two String
 * attributes also report a maximum length. Every setter has a form that also takes a state, and
 * the int attributes also accept a String.
 */
package com.ralnoro.metadata;

/**
 * The Condition interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.ConditionImpl.
 */
@Deprecated
public interface Condition extends PrimaryType {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getUniqueIdentifier();

    public int getUniqueIdentifierState();

    public int getUniqueIdentifierMaxLength();

    public String getConditionType();

    public int getConditionTypeState();

    public int getConditionTypeMaxLength();

    public int getInstanceVersion();

    public int getInstanceVersionState();

    public int getIsActive();

    public int getIsActiveState();

    public void setUniqueIdentifier(String inUniqueIdentifier);

    public void setUniqueIdentifier(String inUniqueIdentifier, int state);

    public void setUniqueIdentifierState(int state);

    public void setConditionType(String inConditionType);

    public void setConditionType(String inConditionType, int state);

    public void setConditionTypeState(int state);

    public void setInstanceVersion(int inInstanceVersion);

    public void setInstanceVersion(int inInstanceVersion, int state);

    /**
     * Lets the int version be set from text; parsing the String is left to the implementation.
     */
    public void setInstanceVersion(String inInstanceVersion);

    public void setInstanceVersion(String inInstanceVersion, int state);

    public void setInstanceVersionState(int state);

    public void setIsActive(int inIsActive);

    public void setIsActive(int inIsActive, int state);

    public void setIsActive(String inIsActive);

    public void setIsActive(String inIsActive, int state);

    public void setIsActiveState(int state);

    public AssociationList getConditionActionSets() throws MdException;

    /**
     * Variant of getConditionActionSets that takes an fGoToServer flag, whose effect on where the
     * list comes from is set by the implementation; both forms declare MdException.
     */
    public AssociationList getConditionActionSets(boolean fGoToServer) throws MdException;

    public void setConditionActionSets(AssociationList list);

    public void setConditionActionSets(AssociationList list, int state);
}
