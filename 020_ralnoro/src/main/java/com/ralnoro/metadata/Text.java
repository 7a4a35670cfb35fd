/*
 * Declares a deprecated ContentLocation subtype with two String attributes, TextRole and TextType,
 * and six associations. Each attribute has value, int state and maximum length getters, and
 * setters for the value, the value with a state, or the state alone. Five associations are
 * readable both as an AssociationList and as a typed single object; Targets is list only. List
 * getters have a boolean pReload overload and list setters an int-state overload, while
 * single-object setters take just the object.
 */
package com.ralnoro.metadata;

@Deprecated
public interface Text extends ContentLocation
{
    public static final String ATTRIBUTE_TEXTROLE_NAME = "TextRole";
    public static final String ATTRIBUTE_TEXTTYPE_NAME = "TextType";
    /**
     * The association names do not always match the return types of their single-object getters.
     * AssociatedType yields PropertyType, AssociatedProperty yields AbstractProperty,
     * AssociatedTrainedResult yields MiningResult, and AssociatedTransformation yields
     * AbstractTransformation.
     */
    public static final String ASSOCIATION_ASSOCIATEDTYPE_NAME = "AssociatedType";
    public static final String ASSOCIATION_ASSOCIATEDPROPERTY_NAME = "AssociatedProperty";
    public static final String ASSOCIATION_ASSOCIATEDQUERYCLAUSE_NAME = "AssociatedQueryClause";
    public static final String ASSOCIATION_ASSOCIATEDTRAINEDRESULT_NAME = "AssociatedTrainedResult";
    public static final String ASSOCIATION_ASSOCIATEDTRANSFORMATION_NAME = "AssociatedTransformation";
    public static final String ASSOCIATION_TARGETS_NAME = "Targets";
    void initializeRequiredObjects();
    void initializePredObjects();
    String getTextRole();
    int getTextRoleState();
    int getTextRoleMaxLength();
    String getTextType();
    int getTextTypeState();
    int getTextTypeMaxLength();
    AssociationList getAssociatedTypes() throws MdException;
    PropertyType getAssociatedType() throws MdException;
    /**
     * The list getter appends s to the association name as it stands, giving
     * getAssociatedPropertys for "AssociatedProperty".
     */
    AssociationList getAssociatedPropertys() throws MdException;
    AbstractProperty getAssociatedProperty() throws MdException;
    AssociationList getAssociatedQueryClauses() throws MdException;
    QueryClause getAssociatedQueryClause() throws MdException;
    AssociationList getAssociatedTrainedResults() throws MdException;
    MiningResult getAssociatedTrainedResult() throws MdException;
    AssociationList getAssociatedTransformations() throws MdException;
    AbstractTransformation getAssociatedTransformation() throws MdException;
    /**
     * Targets has no single-object getter or setter.
     */
    AssociationList getTargets() throws MdException;
    AssociationList getAssociatedTypes(boolean pReload) throws MdException;
    AssociationList getAssociatedPropertys(boolean pReload) throws MdException;
    AssociationList getAssociatedQueryClauses(boolean pReload) throws MdException;
    AssociationList getAssociatedTrainedResults(boolean pReload) throws MdException;
    AssociationList getAssociatedTransformations(boolean pReload) throws MdException;
    AssociationList getTargets(boolean pReload) throws MdException;
    void setTextRole(String pNewValue);
    void setTextRole(String pNewValue, int pNewState);
    void setTextRoleState(int pNewState);
    void setTextType(String pNewValue);
    void setTextType(String pNewValue, int pNewState);
    void setTextTypeState(int pNewState);
    void setAssociatedTypes(AssociationList pNewValue);
    void setAssociatedTypes(AssociationList pNewValue, int pNewState);
    /**
     * Takes a PropertyType, matching getAssociatedType's result rather than the association's
     * name.
     */
    void setAssociatedType(PropertyType pNewValue);
    void setAssociatedPropertys(AssociationList pNewValue);
    void setAssociatedPropertys(AssociationList pNewValue, int pNewState);
    void setAssociatedProperty(AbstractProperty pNewValue);
    void setAssociatedQueryClauses(AssociationList pNewValue);
    void setAssociatedQueryClauses(AssociationList pNewValue, int pNewState);
    void setAssociatedQueryClause(QueryClause pNewValue);
    void setAssociatedTrainedResults(AssociationList pNewValue);
    void setAssociatedTrainedResults(AssociationList pNewValue, int pNewState);
    void setAssociatedTrainedResult(MiningResult pNewValue);
    void setAssociatedTransformations(AssociationList pNewValue);
    void setAssociatedTransformations(AssociationList pNewValue, int pNewState);
    void setAssociatedTransformation(AbstractTransformation pNewValue);
    void setTargets(AssociationList pNewValue);
    void setTargets(AssociationList pNewValue, int pNewState);
}
