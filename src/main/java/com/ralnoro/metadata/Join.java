/*
 * Declares the deprecated Join contract, a ClassifierMap with a String JoinType attribute (value,
 * state, max length and setters) and two associations. OnForJoins has a single form typed
 * OnClause, and OwningJoinTables has a single form typed JoinTable. Only the association getters
 * declare MdException.
 */
package com.ralnoro.metadata;

/**
 * The Join interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.JoinImpl.
 */
@Deprecated
public interface Join extends ClassifierMap {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getJoinType();

    public int getJoinTypeState();

    public int getJoinTypeMaxLength();

    public void setJoinType(String inJoinType);

    public void setJoinType(String inJoinType, int state);

    public void setJoinTypeState(int state);

    public AssociationList getOnForJoins() throws MdException;

    public OnClause getOnForJoin() throws MdException;

    public AssociationList getOwningJoinTables() throws MdException;

    public JoinTable getOwningJoinTable() throws MdException;

    /**
     * The boolean overloads return only lists. No single-object getter takes that argument.
     */
    public AssociationList getOnForJoins(boolean fGoToServer) throws MdException;

    public AssociationList getOwningJoinTables(boolean fGoToServer) throws MdException;

    public void setOnForJoins(AssociationList list);

    public void setOnForJoins(AssociationList list, int state);

    public void setOnForJoin(OnClause inObject);

    public void setOwningJoinTables(AssociationList list);

    public void setOwningJoinTables(AssociationList list, int state);

    public void setOwningJoinTable(JoinTable inObject);
}
