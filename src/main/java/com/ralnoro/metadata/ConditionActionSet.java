/*
 * Declares a condition action set: a PrimaryType with a unique identifier, a type string and an
 * int instance version, plus associations to actions, prototype sets, conditions, transformations
 * and the sets that use it. Each association has a getter returning an AssociationList, a variant
 * taking fGoToServer, and list setters with and without a state. Three of them, prototype sets,
 * conditions and transformations, also have a singular getter and setter for one typed object.
 */
package com.ralnoro.metadata;

/**
 * The ConditionActionSet interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.ConditionActionSetImpl.
 */
@Deprecated
public interface ConditionActionSet extends PrimaryType {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getUniqueIdentifier();

    public int getUniqueIdentifierState();

    public int getUniqueIdentifierMaxLength();

    public String getConditionActionSetType();

    public int getConditionActionSetTypeState();

    public int getConditionActionSetTypeMaxLength();

    public int getInstanceVersion();

    public int getInstanceVersionState();

    public void setUniqueIdentifier(String inUniqueIdentifier);

    public void setUniqueIdentifier(String inUniqueIdentifier, int state);

    public void setUniqueIdentifierState(int state);

    public void setConditionActionSetType(String inConditionActionSetType);

    public void setConditionActionSetType(String inConditionActionSetType, int state);

    public void setConditionActionSetTypeState(int state);

    public void setInstanceVersion(int inInstanceVersion);

    public void setInstanceVersion(int inInstanceVersion, int state);

    public void setInstanceVersion(String inInstanceVersion);

    public void setInstanceVersion(String inInstanceVersion, int state);

    public void setInstanceVersionState(int state);

    public AssociationList getActions() throws MdException;

    public AssociationList getPrototypeConditionActionSets() throws MdException;

    /**
     * Returns a ConditionActionSet, the same type as this interface, so one set can refer to
     * another as its prototype.
     */
    public ConditionActionSet getPrototypeConditionActionSet() throws MdException;

    public AssociationList getAssociatedConditions() throws MdException;

    public Condition getAssociatedCondition() throws MdException;

    public AssociationList getAssociatedTransformations() throws MdException;

    /**
     * Singular counterpart of getAssociatedTransformations, typed as AbstractTransformation rather
     * than a list.
     */
    public AbstractTransformation getAssociatedTransformation() throws MdException;

    /**
     * Like getActions, this association has only list forms; no singular getter or setter is
     * declared for it.
     */
    public AssociationList getUsedByConditionActionSets() throws MdException;

    /**
     * The fGoToServer overloads are declared only for the five list getters; the singular getters
     * have no such variant.
     */
    public AssociationList getActions(boolean fGoToServer) throws MdException;

    public AssociationList getPrototypeConditionActionSets(boolean fGoToServer) throws MdException;

    public AssociationList getAssociatedConditions(boolean fGoToServer) throws MdException;

    public AssociationList getAssociatedTransformations(boolean fGoToServer) throws MdException;

    public AssociationList getUsedByConditionActionSets(boolean fGoToServer) throws MdException;

    public void setActions(AssociationList list);

    public void setActions(AssociationList list, int state);

    public void setPrototypeConditionActionSets(AssociationList list);

    public void setPrototypeConditionActionSets(AssociationList list, int state);

    /**
     * Singular setters take no state argument, unlike the list setters beside them.
     */
    public void setPrototypeConditionActionSet(ConditionActionSet inObject);

    public void setAssociatedConditions(AssociationList list);

    public void setAssociatedConditions(AssociationList list, int state);

    public void setAssociatedCondition(Condition inObject);

    public void setAssociatedTransformations(AssociationList list);

    public void setAssociatedTransformations(AssociationList list, int state);

    public void setAssociatedTransformation(AbstractTransformation inObject);

    public void setUsedByConditionActionSets(AssociationList list);

    public void setUsedByConditionActionSets(AssociationList list, int state);
}
