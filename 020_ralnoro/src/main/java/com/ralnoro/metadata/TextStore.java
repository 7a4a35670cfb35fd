/*
 * Declares a deprecated Text subtype that adds a String attribute, StoredText, with value, int
 * state and maximum length getters. It also adds two associations: OwningMiningResult, readable as
 * a list or as one MiningResult, and Objects, which is list only. All Text accessors are inherited
 * alongside these.
 */
package com.ralnoro.metadata;

@Deprecated
public interface TextStore extends Text
{
    public static final String ATTRIBUTE_STOREDTEXT_NAME = "StoredText";
    public static final String ASSOCIATION_OWNINGMININGRESULT_NAME = "OwningMiningResult";
    public static final String ASSOCIATION_OBJECTS_NAME = "Objects";
    void initializeRequiredObjects();
    void initializePredObjects();
    String getStoredText();
    int getStoredTextState();
    int getStoredTextMaxLength();
    AssociationList getOwningMiningResults() throws MdException;
    /**
     * Returns the same MiningResult type as Text's getAssociatedTrainedResult; the list form is
     * getOwningMiningResults.
     */
    MiningResult getOwningMiningResult() throws MdException;
    AssociationList getObjects() throws MdException;
    AssociationList getOwningMiningResults(boolean pReload) throws MdException;
    AssociationList getObjects(boolean pReload) throws MdException;
    void setStoredText(String pNewValue);
    void setStoredText(String pNewValue, int pNewState);
    void setStoredTextState(int pNewState);
    void setOwningMiningResults(AssociationList pNewValue);
    void setOwningMiningResults(AssociationList pNewValue, int pNewState);
    void setOwningMiningResult(MiningResult pNewValue);
    void setObjects(AssociationList pNewValue);
    void setObjects(AssociationList pNewValue, int pNewState);
}
