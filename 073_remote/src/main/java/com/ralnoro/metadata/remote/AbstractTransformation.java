package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Interface for a transformation. It has the attributes IsActive, TransformRole and IsUserDefined
 * and thirteen associations. Only SourceCode has single-object accessors, typed Text. Every other
 * association is read and replaced as a whole AssociationList.
 */
public interface AbstractTransformation extends PrimaryType {
	/**
	 * Attribute name string for IsActive. It is an int-typed flag with int and String setters and
	 * a separate state.
	 */
	public final static String ATTRIBUTE_ISACTIVE_NAME = "IsActive";

	/**
	 * Attribute name string for TransformRole. It is the only string attribute here, so it is the
	 * only one with a MaxLength getter. Per the existing comments, a max length of 0, -1 or a
	 * non-integer means no explicit limit.
	 */
	public final static String ATTRIBUTE_TRANSFORMROLE_NAME = "TransformRole";

	/**
	 * Attribute name string for IsUserDefined. It is an int-typed flag with int and String
	 * setters.
	 */
	public final static String ATTRIBUTE_ISUSERDEFINED_NAME = "IsUserDefined";

	/**
	 * Association name string for ComputeLocations. It is list-only.
	 */
	public final static String ASSOCIATION_COMPUTELOCATIONS_NAME = "ComputeLocations";

	/**
	 * Association name string for ConditionActionSets. Action declares the same name and value, so
	 * both ends of that link use one name string.
	 */
	public final static String ASSOCIATION_CONDITIONACTIONSETS_NAME = "ConditionActionSets";

	/**
	 * Association name string for DeployedComponents. It is list-only.
	 */
	public final static String ASSOCIATION_DEPLOYEDCOMPONENTS_NAME = "DeployedComponents";

	/**
	 * Association name string, in the singular. The list accessors are
	 * getSourceCodes/setSourceCodes, while getSourceCode/setSourceCode work on one Text.
	 */
	public final static String ASSOCIATION_SOURCECODE_NAME = "SourceCode";

	/**
	 * Association name string for SourceSpecifications. It is list-only.
	 */
	public final static String ASSOCIATION_SOURCESPECIFICATIONS_NAME = "SourceSpecifications";

	/**
	 * Association name string for TargetSpecifications. It is list-only.
	 */
	public final static String ASSOCIATION_TARGETSPECIFICATIONS_NAME = "TargetSpecifications";

	/**
	 * Association name string for TransformationSources. It is list-only and kept apart from
	 * SourceSpecifications, each with its own accessors.
	 */
	public final static String ASSOCIATION_TRANSFORMATIONSOURCES_NAME = "TransformationSources";

	/**
	 * Association name string for Customizers. It has the same value as the constant in
	 * AbstractProperty.
	 */
	public final static String ASSOCIATION_CUSTOMIZERS_NAME = "Customizers";

	/**
	 * Association name string for SubstitutionVariables. It is list-only.
	 */
	public final static String ASSOCIATION_SUBSTITUTIONVARIABLES_NAME = "SubstitutionVariables";

	/**
	 * Association name string for TransformationTargets. It is list-only and kept apart from
	 * TargetSpecifications.
	 */
	public final static String ASSOCIATION_TRANSFORMATIONTARGETS_NAME = "TransformationTargets";

	/**
	 * Association name string for TriggeredEvents. It is list-only and independent of
	 * TriggeringEvents.
	 */
	public final static String ASSOCIATION_TRIGGEREDEVENTS_NAME = "TriggeredEvents";

	/**
	 * Association name string for TriggeringEvents. It is list-only. Replacing it through its
	 * setter does not change TriggeredEvents.
	 */
	public final static String ASSOCIATION_TRIGGERINGEVENTS_NAME = "TriggeringEvents";

	/**
	 * Get the IsActive.
	 * 
	 * @return the IsActive
	 */
	public int getIsActive() throws RemoteException;

	/**
	 * Get the state of the IsActive.
	 * 
	 * @return the state of the IsActive
	 */
	public int getIsActiveState() throws RemoteException;

	/**
	 * Get the TransformRole.
	 * 
	 * @return the TransformRole
	 */
	public String getTransformRole() throws RemoteException;

	/**
	 * Get the state of the TransformRole.
	 * 
	 * @return the state of the TransformRole
	 */
	public int getTransformRoleState() throws RemoteException;

	/**
	 * Get the maximum allowed length of the TransformRole. A zero value,
	 * -1, or a non-integer value indicates no explicit maximum independent of resource limitations.
	 * 
	 * @return the maximum allowed length of the TransformRole
	 */
	public int getTransformRoleMaxLength() throws RemoteException;

	/**
	 * Get the IsUserDefined.
	 * 
	 * @return the IsUserDefined
	 */
	public int getIsUserDefined() throws RemoteException;

	/**
	 * Get the state of the IsUserDefined.
	 * 
	 * @return the state of the IsUserDefined
	 */
	public int getIsUserDefinedState() throws RemoteException;

	/**
	 * Get the ComputeLocations Association. WARNING: Be sure to check the state of the
	 * ComputeLocations before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the ComputeLocations Association
	 */
	public AssociationList getComputeLocations() throws RemoteException, MdException;

	/**
	 * Get the ConditionActionSets Association. WARNING: Be sure to check the state of the
	 * ConditionActionSets before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the ConditionActionSets Association
	 */
	public AssociationList getConditionActionSets() throws RemoteException, MdException;

	/**
	 * Get the DeployedComponents Association. WARNING: Be sure to check the state of the
	 * DeployedComponents before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the DeployedComponents Association
	 */
	public AssociationList getDeployedComponents() throws RemoteException, MdException;

	/**
	 * Get the SourceCode Association. WARNING: Be sure to check the state of the
	 * SourceCode before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the SourceCode Association
	 */
	public AssociationList getSourceCodes() throws RemoteException, MdException;

	/**
	 * Get the single single SourceCode object. The first <n> (predetermined) objects are
	 * loaded if they have not been previously loaded.
	 * 
	 * @return the SourceCode object
	 */
	public Text getSourceCode() throws RemoteException, MdException;

	/**
	 * Get the SourceSpecifications Association. WARNING: Be sure to check the state of the
	 * SourceSpecifications before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the SourceSpecifications Association
	 */
	public AssociationList getSourceSpecifications() throws RemoteException, MdException;

	/**
	 * Get the TargetSpecifications Association. WARNING: Be sure to check the state of the
	 * TargetSpecifications before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the TargetSpecifications Association
	 */
	public AssociationList getTargetSpecifications() throws RemoteException, MdException;

	/**
	 * Get the TransformationSources Association. WARNING: Be sure to check the state of the
	 * TransformationSources before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the TransformationSources Association
	 */
	public AssociationList getTransformationSources() throws RemoteException, MdException;

	/**
	 * Get the Customizers Association. WARNING: Be sure to check the state of the
	 * Customizers before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the Customizers Association
	 */
	public AssociationList getCustomizers() throws RemoteException, MdException;

	/**
	 * Get the SubstitutionVariables Association. WARNING: Be sure to check the state of the
	 * SubstitutionVariables before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the SubstitutionVariables Association
	 */
	public AssociationList getSubstitutionVariables() throws RemoteException, MdException;

	/**
	 * Get the TransformationTargets Association. WARNING: Be sure to check the state of the
	 * TransformationTargets before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the TransformationTargets Association
	 */
	public AssociationList getTransformationTargets() throws RemoteException, MdException;

	/**
	 * Get the TriggeredEvents Association. WARNING: Be sure to check the state of the
	 * TriggeredEvents before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the TriggeredEvents Association
	 */
	public AssociationList getTriggeredEvents() throws RemoteException, MdException;

	/**
	 * Get the TriggeringEvents Association. WARNING: Be sure to check the state of the
	 * TriggeringEvents before using this method to avoid unexpected loading behavior!
	 * 
	 * @return the TriggeringEvents Association
	 */
	public AssociationList getTriggeringEvents() throws RemoteException, MdException;

	/**
	 * Get the ComputeLocations Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the ComputeLocations Association
	 */
	public AssociationList getComputeLocations(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the ConditionActionSets Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the ConditionActionSets Association
	 */
	public AssociationList getConditionActionSets(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the DeployedComponents Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the DeployedComponents Association
	 */
	public AssociationList getDeployedComponents(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the SourceCode Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the SourceCode Association
	 */
	public AssociationList getSourceCodes(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the SourceSpecifications Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the SourceSpecifications Association
	 */
	public AssociationList getSourceSpecifications(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the TargetSpecifications Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the TargetSpecifications Association
	 */
	public AssociationList getTargetSpecifications(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the TransformationSources Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the TransformationSources Association
	 */
	public AssociationList getTransformationSources(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the Customizers Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the Customizers Association
	 */
	public AssociationList getCustomizers(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the SubstitutionVariables Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the SubstitutionVariables Association
	 */
	public AssociationList getSubstitutionVariables(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the TransformationTargets Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the TransformationTargets Association
	 */
	public AssociationList getTransformationTargets(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the TriggeredEvents Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the TriggeredEvents Association
	 */
	public AssociationList getTriggeredEvents(boolean refresh) throws RemoteException, MdException;

	/**
	 * Get the TriggeringEvents Association.
	 * 
	 * @param refresh
	 * Set this flag to "true" in order to make sure the value is loaded
	 * from server, otherwise the local cache may be used instead.
	 * 
	 * @return the TriggeringEvents Association
	 */
	public AssociationList getTriggeringEvents(boolean refresh) throws RemoteException, MdException;

	/**
	 * Set the IsActive.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setIsActive(int newValue) throws RemoteException;

	/**
	 * Set the IsActive.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setIsActive(int newValue, int newState) throws RemoteException;

	/**
	 * Set the IsActive.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setIsActive(String newValue) throws RemoteException;

	/**
	 * Set the IsActive.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setIsActive(String newValue, int newState) throws RemoteException;

	/**
	 * Set the IsActive state.
	 * 
	 * @param newState
	 * The new value state
	 */
	public void setIsActiveState(int newState) throws RemoteException;

	/**
	 * Set the TransformRole.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setTransformRole(String newValue) throws RemoteException;

	/**
	 * Set the TransformRole.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setTransformRole(String newValue, int newState) throws RemoteException;

	/**
	 * Set the TransformRole state.
	 * 
	 * @param newState
	 * The new value state
	 */
	public void setTransformRoleState(int newState) throws RemoteException;

	/**
	 * Set the IsUserDefined.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setIsUserDefined(int newValue) throws RemoteException;

	/**
	 * Set the IsUserDefined.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setIsUserDefined(int newValue, int newState) throws RemoteException;

	/**
	 * Set the IsUserDefined.
	 * 
	 * @param newValue
	 * The value to set
	 */
	public void setIsUserDefined(String newValue) throws RemoteException;

	/**
	 * Set the IsUserDefined.
	 * 
	 * @param newValue
	 * The value to set
	 * 
	 * @param newState
	 * The value state
	 */
	public void setIsUserDefined(String newValue, int newState) throws RemoteException;

	/**
	 * Set the IsUserDefined state.
	 * 
	 * @param newState
	 * The new value state
	 */
	public void setIsUserDefinedState(int newState) throws RemoteException;

	/**
	 * Set the value of the ComputeLocations Association
	 * 
	 * @param newValue
	 * The new value of the ComputeLocations Association
	 */
	public void setComputeLocations(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the ComputeLocations Association.
	 * 
	 * @param newValue
	 * The new value of the ComputeLocations Association
	 * 
	 * @param newState
	 * The new state of the ComputeLocations Association
	 */
	public void setComputeLocations(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the ConditionActionSets Association
	 * 
	 * @param newValue
	 * The new value of the ConditionActionSets Association
	 */
	public void setConditionActionSets(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the ConditionActionSets Association.
	 * 
	 * @param newValue
	 * The new value of the ConditionActionSets Association
	 * 
	 * @param newState
	 * The new state of the ConditionActionSets Association
	 */
	public void setConditionActionSets(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the DeployedComponents Association
	 * 
	 * @param newValue
	 * The new value of the DeployedComponents Association
	 */
	public void setDeployedComponents(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the DeployedComponents Association.
	 * 
	 * @param newValue
	 * The new value of the DeployedComponents Association
	 * 
	 * @param newState
	 * The new state of the DeployedComponents Association
	 */
	public void setDeployedComponents(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the SourceCode Association
	 * 
	 * @param newValue
	 * The new value of the SourceCode Association
	 */
	public void setSourceCodes(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the SourceCode Association.
	 * 
	 * @param newValue
	 * The new value of the SourceCode Association
	 * 
	 * @param newState
	 * The new state of the SourceCode Association
	 */
	public void setSourceCodes(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the single object in the SourceCode Association.
	 * 
	 * @param newValue
	 * The new value of the SourceCode Association
	 */
	public void setSourceCode(Text newValue) throws RemoteException;

	/**
	 * Set the value of the SourceSpecifications Association
	 * 
	 * @param newValue
	 * The new value of the SourceSpecifications Association
	 */
	public void setSourceSpecifications(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the SourceSpecifications Association.
	 * 
	 * @param newValue
	 * The new value of the SourceSpecifications Association
	 * 
	 * @param newState
	 * The new state of the SourceSpecifications Association
	 */
	public void setSourceSpecifications(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the TargetSpecifications Association
	 * 
	 * @param newValue
	 * The new value of the TargetSpecifications Association
	 */
	public void setTargetSpecifications(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the TargetSpecifications Association.
	 * 
	 * @param newValue
	 * The new value of the TargetSpecifications Association
	 * 
	 * @param newState
	 * The new state of the TargetSpecifications Association
	 */
	public void setTargetSpecifications(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the TransformationSources Association
	 * 
	 * @param newValue
	 * The new value of the TransformationSources Association
	 */
	public void setTransformationSources(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the TransformationSources Association.
	 * 
	 * @param newValue
	 * The new value of the TransformationSources Association
	 * 
	 * @param newState
	 * The new state of the TransformationSources Association
	 */
	public void setTransformationSources(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the Customizers Association
	 * 
	 * @param newValue
	 * The new value of the Customizers Association
	 */
	public void setCustomizers(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the Customizers Association.
	 * 
	 * @param newValue
	 * The new value of the Customizers Association
	 * 
	 * @param newState
	 * The new state of the Customizers Association
	 */
	public void setCustomizers(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the SubstitutionVariables Association
	 * 
	 * @param newValue
	 * The new value of the SubstitutionVariables Association
	 */
	public void setSubstitutionVariables(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the SubstitutionVariables Association.
	 * 
	 * @param newValue
	 * The new value of the SubstitutionVariables Association
	 * 
	 * @param newState
	 * The new state of the SubstitutionVariables Association
	 */
	public void setSubstitutionVariables(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the TransformationTargets Association
	 * 
	 * @param newValue
	 * The new value of the TransformationTargets Association
	 */
	public void setTransformationTargets(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the TransformationTargets Association.
	 * 
	 * @param newValue
	 * The new value of the TransformationTargets Association
	 * 
	 * @param newState
	 * The new state of the TransformationTargets Association
	 */
	public void setTransformationTargets(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the TriggeredEvents Association
	 * 
	 * @param newValue
	 * The new value of the TriggeredEvents Association
	 */
	public void setTriggeredEvents(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the TriggeredEvents Association.
	 * 
	 * @param newValue
	 * The new value of the TriggeredEvents Association
	 * 
	 * @param newState
	 * The new state of the TriggeredEvents Association
	 */
	public void setTriggeredEvents(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * Set the value of the TriggeringEvents Association
	 * 
	 * @param newValue
	 * The new value of the TriggeringEvents Association
	 */
	public void setTriggeringEvents(AssociationList newValue) throws RemoteException;

	/**
	 * Set the value and state of the TriggeringEvents Association.
	 * 
	 * @param newValue
	 * The new value of the TriggeringEvents Association
	 * 
	 * @param newState
	 * The new state of the TriggeringEvents Association
	 */
	public void setTriggeringEvents(AssociationList newValue, int newState) throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializeRequiredObjects() throws RemoteException;

	/**
	 * @exclude
	 */
	public void initializePredObjects() throws RemoteException;

}
