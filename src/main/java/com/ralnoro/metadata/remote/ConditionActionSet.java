/*
 * Declares the remote contract for a condition action set: three attributes and five associations,
 * all reached through calls that may throw RemoteException. UniqueIdentifier and
 * ConditionActionSetType are Strings with state and maximum-length getters, while InstanceVersion
 * is an int whose setters take an int or text. PrototypeConditionActionSet, AssociatedCondition
 * and AssociatedTransformation have a single-object getter and setter beside the list ones.
 * Actions and UsedByConditionActionSets are reached only as lists. PrototypeConditionActionSet
 * leads to another ConditionActionSet, so one set can refer to another of its own type.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a ConditionActionSet metadata object, implemented on the client by
 * {@link com.ralnoro.metadata.remote.impl.ConditionActionSetImpl}. Each attribute has a value, a state and, for
 * strings, a maximum length; each association has a list accessor, a refreshing list accessor and,
 * for single-valued ones, a single-object accessor.
 */
public interface ConditionActionSet extends PrimaryType {
	/**
	 * Names of the attributes and associations of this type, as the metadata server spells them.
	 */
	public static final String ATTRIBUTE_UNIQUEIDENTIFIER_NAME = "UniqueIdentifier";
	/**
	 * Constant names follow the server spelling in capitals, so "ConditionActionSetType" becomes
	 * ATTRIBUTE_CONDITIONACTIONSETTYPE_NAME.
	 */
	public static final String ATTRIBUTE_CONDITIONACTIONSETTYPE_NAME = "ConditionActionSetType";
	public static final String ATTRIBUTE_INSTANCEVERSION_NAME = "InstanceVersion";
	public static final String ASSOCIATION_ACTIONS_NAME = "Actions";
	/**
	 * PrototypeConditionActionSet and UsedByConditionActionSets both link this type to other
	 * ConditionActionSet objects, the first as a single object, the second only as a list.
	 */
	public static final String ASSOCIATION_PROTOTYPECONDITIONACTIONSET_NAME = "PrototypeConditionActionSet";
	public static final String ASSOCIATION_ASSOCIATEDCONDITION_NAME = "AssociatedCondition";
	public static final String ASSOCIATION_ASSOCIATEDTRANSFORMATION_NAME = "AssociatedTransformation";
	public static final String ASSOCIATION_USEDBYCONDITIONACTIONSETS_NAME = "UsedByConditionActionSets";

	public void initializeRequiredObjects() throws RemoteException;
	public void initializePredObjects() throws RemoteException;
	public String getUniqueIdentifier() throws RemoteException;
	public int getUniqueIdentifierState() throws RemoteException;
	public int getUniqueIdentifierMaxLength() throws RemoteException;
	public String getConditionActionSetType() throws RemoteException;
	public int getConditionActionSetTypeState() throws RemoteException;
	public int getConditionActionSetTypeMaxLength() throws RemoteException;
	/**
	 * InstanceVersion is an int, so it has no MaxLength getter; Condition declares the same
	 * attribute with the same accessors.
	 */
	public int getInstanceVersion() throws RemoteException;
	public int getInstanceVersionState() throws RemoteException;
	/**
	 * Setters here name their state parameter inState; the forms match the other interfaces: value
	 * alone, value with state, and a state-only setter.
	 */
	public void setUniqueIdentifier(String inUniqueIdentifier) throws RemoteException;
	public void setUniqueIdentifier(String inUniqueIdentifier, int inState) throws RemoteException;
	public void setUniqueIdentifierState(int inState) throws RemoteException;
	public void setConditionActionSetType(String inConditionActionSetType) throws RemoteException;
	public void setConditionActionSetType(String inConditionActionSetType, int inState) throws RemoteException;
	public void setConditionActionSetTypeState(int inState) throws RemoteException;
	public void setInstanceVersion(int inInstanceVersion) throws RemoteException;
	public void setInstanceVersion(int inInstanceVersion, int inState) throws RemoteException;
	public void setInstanceVersion(String inInstanceVersion) throws RemoteException;
	public void setInstanceVersion(String inInstanceVersion, int inState) throws RemoteException;
	public void setInstanceVersionState(int inState) throws RemoteException;
	/**
	 * Association reads add MdException to RemoteException; each plural getter returns an
	 * AssociationList, and the singular ones return typed objects such as Condition or
	 * AbstractTransformation.
	 */
	public AssociationList getActions() throws RemoteException, MdException;
	public AssociationList getPrototypeConditionActionSets() throws RemoteException, MdException;
	public ConditionActionSet getPrototypeConditionActionSet() throws RemoteException, MdException;
	public AssociationList getAssociatedConditions() throws RemoteException, MdException;
	public Condition getAssociatedCondition() throws RemoteException, MdException;
	public AssociationList getAssociatedTransformations() throws RemoteException, MdException;
	public AbstractTransformation getAssociatedTransformation() throws RemoteException, MdException;
	public AssociationList getUsedByConditionActionSets() throws RemoteException, MdException;
	/**
	 * The fGoToServer overloads exist for all five associations, including the list-only Actions
	 * and UsedByConditionActionSets.
	 */
	public AssociationList getActions(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getPrototypeConditionActionSets(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAssociatedConditions(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getAssociatedTransformations(boolean fGoToServer) throws RemoteException, MdException;
	public AssociationList getUsedByConditionActionSets(boolean fGoToServer) throws RemoteException, MdException;
	/**
	 * Every list setter names its AssociationList parameter inFolders, whatever the association;
	 * it is the list for the association the method names.
	 */
	public void setActions(AssociationList inFolders) throws RemoteException;
	public void setActions(AssociationList inFolders, int inState) throws RemoteException;
	public void setPrototypeConditionActionSets(AssociationList inFolders) throws RemoteException;
	public void setPrototypeConditionActionSets(AssociationList inFolders, int inState) throws RemoteException;
	/**
	 * Single-object setters have no state overload, so a state has to be passed through the
	 * matching list setter instead.
	 */
	public void setPrototypeConditionActionSet(ConditionActionSet inObject) throws RemoteException;
	public void setAssociatedConditions(AssociationList inFolders) throws RemoteException;
	public void setAssociatedConditions(AssociationList inFolders, int inState) throws RemoteException;
	public void setAssociatedCondition(Condition inObject) throws RemoteException;
	public void setAssociatedTransformations(AssociationList inFolders) throws RemoteException;
	public void setAssociatedTransformations(AssociationList inFolders, int inState) throws RemoteException;
	public void setAssociatedTransformation(AbstractTransformation inObject) throws RemoteException;
	public void setUsedByConditionActionSets(AssociationList inFolders) throws RemoteException;
	public void setUsedByConditionActionSets(AssociationList inFolders, int inState) throws RemoteException;
}
