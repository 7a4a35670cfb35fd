/*
 * Holds one mining-result record from the metadata repository on top of TransformationImpl, adding
 * nine scalar attributes and six association lists. Each attribute pairs a value with an int
 * state. Setters record that state and flag the whole object through setState(1) and
 * addElementToChangeList. getUpdatedAttrs reports only attributes whose state is exactly 1, and
 * resetStates moves every nonzero state to 2. The generic methods getAttrs, setAttrs, getAssocs,
 * setMdObjectAssociation and getMdObjectAssociation map string keys onto both these fields and
 * inherited ones, so a new attribute or association has to appear in each of them. Association
 * lists load lazily: the no-argument getters fetch when a list is null or marked for refresh and
 * merge the result into the local list, while the boolean getters fetch only when passed true.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.MiningResult;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RelationalTable;
import com.ralnoro.metadata.remote.Text;
import com.ralnoro.metadata.remote.TextStore;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This class is a Java representation of the MiningResult element
 * found in the metadata repository and subclasses TransformationImpl.
 * See also {@link com.ralnoro.metadata.remote.impl.TransformationImpl}
 *
 */
public class MiningResultImpl extends TransformationImpl implements MiningResult {

	/** Subject */
	protected String Subject = "";
	/**
	 * State code for Subject, and the pattern every attribute below follows: 0 is the starting
	 * value, setters without a state argument store 1, getUpdatedAttrs sends only attributes at 1,
	 * and resetStates turns any nonzero state into 2.
	 */
	protected int SubjectState = 0;
	/**
	 * Length limit returned by getSubjectMaxLength; none of the setters in this class compare the
	 * stored string against it.
	 */
	protected final int SubjectMaxLength = 256;
	/** MiningFunction */
	protected String MiningFunction = "";
	protected int MiningFunctionState = 0;
	/**
	 * Same 256-character limit as Subject, exposed only through getMiningFunctionMaxLength.
	 */
	protected final int MiningFunctionMaxLength = 256;
	/** MiningAlgorithm */
	protected String MiningAlgorithm = "";
	protected int MiningAlgorithmState = 0;
	protected final int MiningAlgorithmMaxLength = 256;
	/** MiningTool */
	protected String MiningTool = "";
	protected int MiningToolState = 0;
	protected final int MiningToolMaxLength = 256;
	/** Status */
	protected String Status = "";
	protected int StatusState = 0;
	/**
	 * Status, WorkspaceName and SourceCodeType allow 32 characters, ModelKey 40, and the four
	 * free-text attributes above 256; each value leaves the class only through its matching
	 * getXxxMaxLength method.
	 */
	protected final int StatusMaxLength = 32;
	/** Rating */
	protected double Rating = 0;
	/**
	 * Rating is numeric, so it has a state but no length limit and no max-length getter; its
	 * string setters parse text into this double.
	 */
	protected int RatingState = 0;
	/** WorkspaceName */
	protected String WorkspaceName = "";
	protected int WorkspaceNameState = 0;
	protected final int WorkspaceNameMaxLength = 32;
	/** ModelKey */
	protected String ModelKey = "";
	protected int ModelKeyState = 0;
	protected final int ModelKeyMaxLength = 40;
	/** SourceCodeType */
	protected String SourceCodeType = "";
	protected int SourceCodeTypeState = 0;
	protected final int SourceCodeTypeMaxLength = 32;
	/** MiningReports */
	protected AssociationList MiningReports;
	/** Targets */
	protected AssociationList Targets;
	/** TargetTables */
	protected AssociationList TargetTables;
	/** TrainCodes */
	protected AssociationList TrainCodes;
	/** ResultPMMLs */
	protected AssociationList ResultPMMLs;
	/** TrainingTables */
	protected AssociationList TrainingTables;


	/** Default constructor. */
	public MiningResultImpl() throws RemoteException {
		super();
	}

	/** Internal: DO NOT USE!! Factory uses this method to tell objects about
	 * the required associations. */
	public void initializeRequiredObjects() throws RemoteException {
		// Adds no required associations of its own; delegating keeps the superclass's list intact
		// for the factory.
		super.initializeRequiredObjects();
	}

	/** Internal: DO NOT USE!! Factory uses this method to tell objects about
	 * the predecessor associations. */
	public void initializePredObjects() throws RemoteException
	{
		// Superclass names go in first, then the four lists whose getters and setters pass
		// setIsPredAssoc(true); ResultPMMLs and TrainingTables are not added, matching the false
		// flag their code uses.
		super.initializePredObjects();
		predObjects.add("MiningReports");
		predObjects.add("Targets");
		predObjects.add("TargetTables");
		predObjects.add("TrainCodes");
	}

	/** Reset the attribute and association states */
	public void resetStates() throws RemoteException {
		// Inherited attributes and associations are reset first, then the ones declared here, and
		// only after both does the object's own state go to 0.
		super.resetStates();
		// Example: SubjectState 1, left by setSubject, becomes 2, so a later getUpdatedAttrs no
		// longer reports Subject; a state of 0 stays 0, keeping untouched attributes apart from
		// ones that held any state.
		if (SubjectState != 0) {
			setSubjectState(2);
		}
		if (MiningFunctionState != 0) {
			setMiningFunctionState(2);
		}
		if (MiningAlgorithmState != 0) {
			setMiningAlgorithmState(2);
		}
		if (MiningToolState != 0) {
			setMiningToolState(2);
		}
		if (StatusState != 0) {
			setStatusState(2);
		}
		if (RatingState != 0) {
			setRatingState(2);
		}
		if (WorkspaceNameState != 0) {
			setWorkspaceNameState(2);
		}
		if (ModelKeyState != 0) {
			setModelKeyState(2);
		}
		if (SourceCodeTypeState != 0) {
			setSourceCodeTypeState(2);
		}
		// Lists never fetched or assigned are still null and are skipped; the rest get
		// resetState(1, true), whose effect lies in AssociationList.
		if (MiningReports != null) {
			MiningReports.resetState(1, true);
		}
		if (Targets != null) {
			Targets.resetState(1, true);
		}
		if (TargetTables != null) {
			TargetTables.resetState(1, true);
		}
		if (TrainCodes != null) {
			TrainCodes.resetState(1, true);
		}
		if (ResultPMMLs != null) {
			ResultPMMLs.resetState(1, true);
		}
		if (TrainingTables != null) {
			TrainingTables.resetState(1, true);
		}
		// Clearing the object state last is possible because the setXxxState calls above only
		// write the per-attribute ints and never call setState, so nothing above re-flags the
		// object.
		setState(0);
	}


	//  ATTRIBUTE GETTERS AND SETTERS
	/** 
	 * Get all the attrs for this MiningResultImpl object.  This does not return states.
	 *
	 * @return Map of all attrs
	 * @exception RemoteException if a communications failure occurs during the processing of this method.
	 */
	public Map<String, String> getAttrs() throws RemoteException {
		// Collects every attribute, inherited and local, as strings under its repository name;
		// unlike getUpdatedAttrs it ignores states and includes Id and both metadata timestamps.
		Map<String, String> attribute_map = MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// Id comes from m_strFQID; it is the one key here that getUpdatedAttrs never emits.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// Numeric values become text with Double.toString, so a UsageVersion or Rating of 0 is
		// sent as "0.0", not "0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		// Boolean attributes go through Converter.toString, so their text form is whatever that
		// helper produces.
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("IsActive", Converter.toString(IsActive));
		attribute_map.put("TransformRole", TransformRole);
		attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
		attribute_map.put("Subject", Subject);
		attribute_map.put("MiningFunction", MiningFunction);
		attribute_map.put("MiningAlgorithm", MiningAlgorithm);
		attribute_map.put("MiningTool", MiningTool);
		attribute_map.put("Status", Status);
		attribute_map.put("Rating", Double.toString(Rating));
		attribute_map.put("WorkspaceName", WorkspaceName);
		attribute_map.put("ModelKey", ModelKey);
		attribute_map.put("SourceCodeType", SourceCodeType);

		return attribute_map;
	}
	/** 
	 * Populate the attrs Map for a MiningResultImpl object
	 *
	 * @param attrMap A Map of all of the attrs to be populated
	 * @exception RemoteException if a communications failure occurs during the processing of this method.
	 */
	public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException {
		// Applies each attribute found in attrMap with the state it carries; absent keys leave the
		// field and its state untouched, and keys other than the fixed names below are never read.
		MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
		if (name != null) {
			// Name and the other inherited attributes use superclass setters, so how their state
			// is handled is decided there.
			setName(name.getAttributeValue(),name.getAttributeState());
		}
		// Clearing each local after use does not affect the outcome; every lookup below follows
		// the same get, null-check, set sequence.
		name = null;
		MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(),desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
		if (id != null) {
			setId(id.getAttributeValue(),id.getAttributeState());
		}
		id = null;
		MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = (MdObjectAttribute)attrMap.get("IsHidden");
		if (IsHiddenAttr != null) {
			setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;
		MdObjectAttribute IsActiveAttr = (MdObjectAttribute)attrMap.get("IsActive");
		if (IsActiveAttr != null) {
			setIsActive(IsActiveAttr.getAttributeValue(),IsActiveAttr.getAttributeState());
		}
		IsActiveAttr = null;
		MdObjectAttribute TransformRoleAttr = (MdObjectAttribute)attrMap.get("TransformRole");
		if (TransformRoleAttr != null) {
			setTransformRole(TransformRoleAttr.getAttributeValue(),TransformRoleAttr.getAttributeState());
		}
		TransformRoleAttr = null;
		MdObjectAttribute IsUserDefinedAttr = (MdObjectAttribute)attrMap.get("IsUserDefined");
		if (IsUserDefinedAttr != null) {
			setIsUserDefined(IsUserDefinedAttr.getAttributeValue(),IsUserDefinedAttr.getAttributeState());
		}
		IsUserDefinedAttr = null;
		MdObjectAttribute SubjectAttr = (MdObjectAttribute)attrMap.get("Subject");
		if (SubjectAttr != null) {
			// Passing the stored state through lets values arrive without flagging the object: the
			// two-argument setters in this class call setState(1) and addElementToChangeList only
			// when bit 1 of that state is set.
			setSubject(SubjectAttr.getAttributeValue(),SubjectAttr.getAttributeState());
		}
		SubjectAttr = null;
		MdObjectAttribute MiningFunctionAttr = (MdObjectAttribute)attrMap.get("MiningFunction");
		if (MiningFunctionAttr != null) {
			setMiningFunction(MiningFunctionAttr.getAttributeValue(),MiningFunctionAttr.getAttributeState());
		}
		MiningFunctionAttr = null;
		MdObjectAttribute MiningAlgorithmAttr = (MdObjectAttribute)attrMap.get("MiningAlgorithm");
		if (MiningAlgorithmAttr != null) {
			setMiningAlgorithm(MiningAlgorithmAttr.getAttributeValue(),MiningAlgorithmAttr.getAttributeState());
		}
		MiningAlgorithmAttr = null;
		MdObjectAttribute MiningToolAttr = (MdObjectAttribute)attrMap.get("MiningTool");
		if (MiningToolAttr != null) {
			setMiningTool(MiningToolAttr.getAttributeValue(),MiningToolAttr.getAttributeState());
		}
		MiningToolAttr = null;
		MdObjectAttribute StatusAttr = (MdObjectAttribute)attrMap.get("Status");
		if (StatusAttr != null) {
			setStatus(StatusAttr.getAttributeValue(),StatusAttr.getAttributeState());
		}
		StatusAttr = null;
		MdObjectAttribute RatingAttr = (MdObjectAttribute)attrMap.get("Rating");
		if (RatingAttr != null) {
			// Rating goes to an overload of setRating; if the value is text, the string version
			// stores 0.0 for null or empty input and otherwise calls Double.parseDouble, whose
			// NumberFormatException would stop setAttrs before WorkspaceName, ModelKey and
			// SourceCodeType are applied.
			setRating(RatingAttr.getAttributeValue(),RatingAttr.getAttributeState());
		}
		RatingAttr = null;
		MdObjectAttribute WorkspaceNameAttr = (MdObjectAttribute)attrMap.get("WorkspaceName");
		if (WorkspaceNameAttr != null) {
			setWorkspaceName(WorkspaceNameAttr.getAttributeValue(),WorkspaceNameAttr.getAttributeState());
		}
		WorkspaceNameAttr = null;
		MdObjectAttribute ModelKeyAttr = (MdObjectAttribute)attrMap.get("ModelKey");
		if (ModelKeyAttr != null) {
			setModelKey(ModelKeyAttr.getAttributeValue(),ModelKeyAttr.getAttributeState());
		}
		ModelKeyAttr = null;
		MdObjectAttribute SourceCodeTypeAttr = (MdObjectAttribute)attrMap.get("SourceCodeType");
		if (SourceCodeTypeAttr != null) {
			setSourceCodeType(SourceCodeTypeAttr.getAttributeValue(),SourceCodeTypeAttr.getAttributeState());
		}
		SourceCodeTypeAttr = null;
	}
	/** 
	 * Get only the updated attrs for a MiningResultImpl object
	 *
	 * @return A Map of the updated attrs
	 * @exception RemoteException if a communications failure occurs during the processing of this method.
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		// Builds the change set: only attributes whose state is exactly 1 are included, so states
		// 2 and 3 are left out. Id, MetadataCreated and MetadataUpdated are never included,
		// whatever their state.
		Map<String, String> attribute_map = MapPool.getMap();
		if (m_strNameState == 1) {
			attribute_map.put("Name", m_strName);
		}
		if (m_strDescState == 1) {
			attribute_map.put("Desc", m_strDesc);
		}
		if (LockedByState == 1) {
			attribute_map.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1) {
			attribute_map.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1) {
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1) {
			attribute_map.put("PublicType", PublicType);
		}
		if (IsHiddenState == 1) {
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		}
		if (IsActiveState == 1) {
			attribute_map.put("IsActive", Converter.toString(IsActive));
		}
		if (TransformRoleState == 1) {
			attribute_map.put("TransformRole", TransformRole);
		}
		if (IsUserDefinedState == 1) {
			attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
		}
		// Example: setSubject("x") leaves SubjectState 1, so Subject appears here; after
		// resetStates it is 2 and is omitted.
		if (SubjectState == 1) {
			attribute_map.put("Subject", Subject);
		}
		if (MiningFunctionState == 1) {
			attribute_map.put("MiningFunction", MiningFunction);
		}
		if (MiningAlgorithmState == 1) {
			attribute_map.put("MiningAlgorithm", MiningAlgorithm);
		}
		if (MiningToolState == 1) {
			attribute_map.put("MiningTool", MiningTool);
		}
		if (StatusState == 1) {
			attribute_map.put("Status", Status);
		}
		// Rating is converted with Double.toString, so a rating set to 3 is sent as "3.0".
		if (RatingState == 1) {
			attribute_map.put("Rating", Double.toString(Rating));
		}
		if (WorkspaceNameState == 1) {
			attribute_map.put("WorkspaceName", WorkspaceName);
		}
		if (ModelKeyState == 1) {
			attribute_map.put("ModelKey", ModelKey);
		}
		if (SourceCodeTypeState == 1) {
			attribute_map.put("SourceCodeType", SourceCodeType);
		}
		return attribute_map;
	}

	/** 
	 * Get the states for all of the attrs to see if something has changed.
	 *
	 * @return  Map of each attribute and its corresponding state
	 * @exception RemoteException if a communications failure occurs during the processing of this method.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		// Reports every attribute's state boxed through Converter.toInteger; reading states this
		// way never calls populateAttributes, unlike the value getters.
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field; it is always reported as 2, the same code resetStates gives to
		// attributes that held a state.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("IsActive", Converter.toInteger(IsActiveState));
		attribute_map.put("TransformRole", Converter.toInteger(TransformRoleState));
		attribute_map.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
		attribute_map.put("Subject", Converter.toInteger(SubjectState));
		attribute_map.put("MiningFunction", Converter.toInteger(MiningFunctionState));
		attribute_map.put("MiningAlgorithm", Converter.toInteger(MiningAlgorithmState));
		attribute_map.put("MiningTool", Converter.toInteger(MiningToolState));
		attribute_map.put("Status", Converter.toInteger(StatusState));
		attribute_map.put("Rating", Converter.toInteger(RatingState));
		attribute_map.put("WorkspaceName", Converter.toInteger(WorkspaceNameState));
		attribute_map.put("ModelKey", Converter.toInteger(ModelKeyState));
		attribute_map.put("SourceCodeType", Converter.toInteger(SourceCodeTypeState));
		return attribute_map;
	}

    
    /** 
     * Get associations for this MiningResultImpl object.
     *
     * @return Map of all associations
     */ 
    public Map<String, AssociationList> getAssocs() throws RemoteException {
        // Returns all associations, inherited and local, keyed by association name; lists not yet
        // loaded appear as null values, unlike getPopulatedAssocs.
        Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("ConditionActionSets", ConditionActionSets);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("MiningReports", MiningReports);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		// Several keys are singular while the field is plural, e.g. "SourceCode" maps to
		// SourceCodes and "TargetTable" to TargetTables; setMdObjectAssociation and
		// getMdObjectAssociation use these same keys, while getAssocsWA uses the field names.
		association_map.put("SourceCode", SourceCodes);
		association_map.put("SourceSpecifications", SourceSpecifications);
		association_map.put("Targets", Targets);
		association_map.put("TargetSpecifications", TargetSpecifications);
		association_map.put("TargetTable", TargetTables);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TrainCode", TrainCodes);
		association_map.put("TransformationSources", TransformationSources);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedPrompt", AssociatedPrompts);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		// ResultPMML and TrainingTable are singular too, matching the association names passed to
		// getAssociatedObjects for those lists.
		association_map.put("ResultPMML", ResultPMMLs);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Steps", Steps);
		association_map.put("SubstitutionVariables", SubstitutionVariables);
		association_map.put("Timestamps", Timestamps);
		association_map.put("TrainingTable", TrainingTables);
		association_map.put("TransformationTargets", TransformationTargets);
		association_map.put("Trees", Trees);
		association_map.put("TriggeredEvents", TriggeredEvents);
		association_map.put("TriggeringEvents", TriggeringEvents);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/** 
	 * Get Populated associations for this MiningResultImpl object.
	 *
	 * @return Map of all populated associations
	 */ 
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
		// Same keys as getAssocs, but a list is included only when its field is non-null, so the
		// map shows what this object has fetched or been given; an empty but non-null list is
		// still included.
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (Changes != null) {
			association_map.put("Changes", Changes);
		}
		if (ComputeLocations != null) {
			association_map.put("ComputeLocations", ComputeLocations);
		}
		if (ConditionActionSets != null) {
			association_map.put("ConditionActionSets", ConditionActionSets);
		}
		if (CustomAssociations != null) {
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if (DeployedComponents != null) {
			association_map.put("DeployedComponents", DeployedComponents);
		}
		if (FavoritesContainers != null) {
			association_map.put("FavoritesContainers", FavoritesContainers);
		}
		if (Keywords != null) {
			association_map.put("Keywords", Keywords);
		}
		if (MiningReports != null) {
			association_map.put("MiningReports", MiningReports);
		}
		if (Notes != null) {
			association_map.put("Notes", Notes);
		}
		if (Prompts != null) {
			association_map.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null) {
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if (SourceCodes != null) {
			association_map.put("SourceCode", SourceCodes);
		}
		if (SourceSpecifications != null) {
			association_map.put("SourceSpecifications", SourceSpecifications);
		}
		if (Targets != null) {
			association_map.put("Targets", Targets);
		}
		if (TargetSpecifications != null) {
			association_map.put("TargetSpecifications", TargetSpecifications);
		}
		if (TargetTables != null) {
			// TargetTables is keyed "TargetTable" here as well, so callers iterating either map
			// see the same key for the same list.
			association_map.put("TargetTable", TargetTables);
		}
		if (TargetTransformations != null) {
			association_map.put("TargetTransformations", TargetTransformations);
		}
		if (TrainCodes != null) {
			association_map.put("TrainCode", TrainCodes);
		}
		if (TransformationSources != null) {
			association_map.put("TransformationSources", TransformationSources);
		}
		if (TSObjectNamespaces != null) {
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsingPrototypes != null) {
			association_map.put("UsingPrototype", UsingPrototypes);
		}
		if (AccessControls != null) {
			association_map.put("AccessControls", AccessControls);
		}
		if (AssociatedPrompts != null) {
			association_map.put("AssociatedPrompt", AssociatedPrompts);
		}
		if (Customizers != null) {
			association_map.put("Customizers", Customizers);
		}
		if (Documents != null) {
			association_map.put("Documents", Documents);
		}
		if (Extensions != null) {
			association_map.put("Extensions", Extensions);
		}
		if (ExternalIdentities != null) {
			association_map.put("ExternalIdentities", ExternalIdentities);
		}
		if (Groups != null) {
			association_map.put("Groups", Groups);
		}
		if (Implementors != null) {
			association_map.put("Implementors", Implementors);
		}
		if (LocalizedAttributes != null) {
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null) {
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if (Properties != null) {
			association_map.put("Properties", Properties);
		}
		if (PropertySets != null) {
			association_map.put("PropertySets", PropertySets);
		}
		if (ResponsibleParties != null) {
			association_map.put("ResponsibleParties", ResponsibleParties);
		}
		if (ResultPMMLs != null) {
			association_map.put("ResultPMML", ResultPMMLs);
		}
		if (SourceTransformations != null) {
			association_map.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null) {
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null) {
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if (Steps != null) {
			association_map.put("Steps", Steps);
		}
		if (SubstitutionVariables != null) {
			association_map.put("SubstitutionVariables", SubstitutionVariables);
		}
		if (Timestamps != null) {
			association_map.put("Timestamps", Timestamps);
		}
		if (TrainingTables != null) {
			association_map.put("TrainingTable", TrainingTables);
		}
		if (TransformationTargets != null) {
			association_map.put("TransformationTargets", TransformationTargets);
		}
		if (Trees != null) {
			association_map.put("Trees", Trees);
		}
		if (TriggeredEvents != null) {
			association_map.put("TriggeredEvents", TriggeredEvents);
		}
		if (TriggeringEvents != null) {
			association_map.put("TriggeringEvents", TriggeringEvents);
		}
		if (UsedByPrototypes != null) {
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		}
		if (Variables != null) {
			association_map.put("Variables", Variables);
		}

		return association_map;
	}

		/**
	 * Set any Association to this MiningResultImpl
	 * Uses the association name to set the proper associationList
	 *
	 * @param inList - the Association List to be set
	 * @exception RemoteException
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException {

		// Routes a list to its typed setter by the name the list carries; inList and its
		// association name must be non-null, since getAssociationName and equals are called on
		// them before any check.
		String associationName = inList.getAssociationName();
		//Setting all associations

		if (associationName.equals("Changes")) {
			// Each match returns at once, so a name reaches exactly one setter, and the keys are
			// the same singular forms getAssocs uses.
			setChanges(inList);
			return;
		}

		if (associationName.equals("ComputeLocations")) {
			setComputeLocations(inList);
			return;
		}

		if (associationName.equals("ConditionActionSets")) {
			setConditionActionSets(inList);
			return;
		}

		if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
			return;
		}

		if (associationName.equals("DeployedComponents")) {
			setDeployedComponents(inList);
			return;
		}

		if (associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
			return;
		}

		if (associationName.equals("Keywords")) {
			setKeywords(inList);
			return;
		}

		// Local associations go through the one-argument setters below, which fill in missing type
		// data and may flag this object, depending on the list's state.
		if (associationName.equals("MiningReports")) {
			setMiningReports(inList);
			return;
		}

		if (associationName.equals("Notes")) {
			setNotes(inList);
			return;
		}

		if (associationName.equals("Prompts")) {
			setPrompts(inList);
			return;
		}

		if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
			return;
		}

		// "SourceCode", not "SourceCodes": a list named after the field falls through to the error
		// line and is not stored.
		if (associationName.equals("SourceCode")) {
			setSourceCodes(inList);
			return;
		}

		if (associationName.equals("SourceSpecifications")) {
			setSourceSpecifications(inList);
			return;
		}

		if (associationName.equals("Targets")) {
			setTargets(inList);
			return;
		}

		if (associationName.equals("TargetSpecifications")) {
			setTargetSpecifications(inList);
			return;
		}

		// "TargetTable" lands in TargetTables through setTargetTables, which wires the list as a
		// predecessor association when its type is still null.
		if (associationName.equals("TargetTable")) {
			setTargetTables(inList);
			return;
		}

		if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
			return;
		}

		// "TrainCode" is stored as TrainCodes; the list keeps its own state, since the
		// one-argument setter never writes it.
		if (associationName.equals("TrainCode")) {
			setTrainCodes(inList);
			return;
		}

		if (associationName.equals("TransformationSources")) {
			setTransformationSources(inList);
			return;
		}

		if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
			return;
		}

		if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
			return;
		}

		if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
			return;
		}

		if (associationName.equals("AssociatedPrompt")) {
			setAssociatedPrompts(inList);
			return;
		}

		if (associationName.equals("Customizers")) {
			setCustomizers(inList);
			return;
		}

		if (associationName.equals("Documents")) {
			setDocuments(inList);
			return;
		}

		if (associationName.equals("Extensions")) {
			setExtensions(inList);
			return;
		}

		if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
			return;
		}

		if (associationName.equals("Groups")) {
			setGroups(inList);
			return;
		}

		if (associationName.equals("Implementors")) {
			setImplementors(inList);
			return;
		}

		if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
			return;
		}

		if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
			return;
		}

		if (associationName.equals("Properties")) {
			setProperties(inList);
			return;
		}

		if (associationName.equals("PropertySets")) {
			setPropertySets(inList);
			return;
		}

		if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
			return;
		}

		// "ResultPMML" is stored in ResultPMMLs; its setter marks the list with
		// setIsPredAssoc(false) when wiring it.
		if (associationName.equals("ResultPMML")) {
			setResultPMMLs(inList);
			return;
		}

		if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
			return;
		}

		if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
			return;
		}

		if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
			return;
		}

		if (associationName.equals("Steps")) {
			setSteps(inList);
			return;
		}

		if (associationName.equals("SubstitutionVariables")) {
			setSubstitutionVariables(inList);
			return;
		}

		if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
			return;
		}

		// "TrainingTable" reaches setTrainingTables, whose wiring uses the same false predecessor
		// flag and "0*0100" properties as its loaders.
		if (associationName.equals("TrainingTable")) {
			setTrainingTables(inList);
			return;
		}

		if (associationName.equals("TransformationTargets")) {
			setTransformationTargets(inList);
			return;
		}

		if (associationName.equals("Trees")) {
			setTrees(inList);
			return;
		}

		if (associationName.equals("TriggeredEvents")) {
			setTriggeredEvents(inList);
			return;
		}

		if (associationName.equals("TriggeringEvents")) {
			setTriggeringEvents(inList);
			return;
		}

		if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
			return;
		}

		if (associationName.equals("Variables")) {
			setVariables(inList);
			return;
		}



		// Unmatched names are only printed through the factory's util output; no field changes and
		// no exception reaches the caller.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

	}






	/** 
	 * Get an association for a MiningResultImpl object
	 *
	 * @param associationName - Handle for getting an association.
	 * @return the requested association
	 * @see  { @link #getAssocs}
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException,MdException {
		// Looks an association up by the same keys as getAssocs, always passing false so no branch
		// here asks the server; for the six lists declared in this class an unset field yields a
		// new empty list instead of null.
		if (associationName.equals("Changes")) {
			return getChanges(false);
		}

		if (associationName.equals("ComputeLocations")) {
			return getComputeLocations(false);
		}

		if (associationName.equals("ConditionActionSets")) {
			return getConditionActionSets(false);
		}

		if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}

		if (associationName.equals("DeployedComponents")) {
			return getDeployedComponents(false);
		}

		if (associationName.equals("FavoritesContainers")) {
			return getFavoritesContainers(false);
		}

		if (associationName.equals("Keywords")) {
			return getKeywords(false);
		}

		if (associationName.equals("MiningReports")) {
			// Uses the boolean overload, so a MiningReports list marked by isGoToServerForAssoc is
			// returned as cached, not refreshed and merged.
			return  getMiningReports(false);
		}

		if (associationName.equals("Notes")) {
			return getNotes(false);
		}

		if (associationName.equals("Prompts")) {
			return getPrompts(false);
		}

		if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		}

		if (associationName.equals("SourceCode")) {
			return getSourceCodes(false);
		}

		if (associationName.equals("SourceSpecifications")) {
			return getSourceSpecifications(false);
		}

		if (associationName.equals("Targets")) {
			return getTargets(false);
		}

		if (associationName.equals("TargetSpecifications")) {
			return getTargetSpecifications(false);
		}

		if (associationName.equals("TargetTable")) {
			return getTargetTables(false);
		}

		if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}

		// Returns the whole TrainCodes list, not the single Text that getTrainCode gives.
		if (associationName.equals("TrainCode")) {
			return getTrainCodes(false);
		}

		if (associationName.equals("TransformationSources")) {
			return getTransformationSources(false);
		}

		if (associationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		}

		if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		}

		if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		}

		if (associationName.equals("AssociatedPrompt")) {
			return getAssociatedPrompts(false);
		}

		if (associationName.equals("Customizers")) {
			return getCustomizers(false);
		}

		if (associationName.equals("Documents")) {
			return getDocuments(false);
		}

		if (associationName.equals("Extensions")) {
			return getExtensions(false);
		}

		if (associationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		}

		if (associationName.equals("Groups")) {
			return getGroups(false);
		}

		if (associationName.equals("Implementors")) {
			return getImplementors(false);
		}

		if (associationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		}

		if (associationName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		}

		if (associationName.equals("Properties")) {
			return getProperties(false);
		}

		if (associationName.equals("PropertySets")) {
			return getPropertySets(false);
		}

		if (associationName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		}

		if (associationName.equals("ResultPMML")) {
			return getResultPMMLs(false);
		}

		if (associationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		}

		if (associationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		}

		if (associationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		}

		if (associationName.equals("Steps")) {
			return getSteps(false);
		}

		if (associationName.equals("SubstitutionVariables")) {
			return getSubstitutionVariables(false);
		}

		if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		}

		if (associationName.equals("TrainingTable")) {
			return getTrainingTables(false);
		}

		if (associationName.equals("TransformationTargets")) {
			return getTransformationTargets(false);
		}

		if (associationName.equals("Trees")) {
			return getTrees(false);
		}

		if (associationName.equals("TriggeredEvents")) {
			return getTriggeredEvents(false);
		}

		if (associationName.equals("TriggeringEvents")) {
			return getTriggeringEvents(false);
		}

		if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}

		if (associationName.equals("Variables")) {
			return getVariables(false);
		}



		// An unknown name prints the same error as setMdObjectAssociation and returns null, so
		// callers have to handle null for misspelled keys.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}


    /** 
     * Get associations with aliases for this MiningResultImpl object.
     *
     * @return Map of all associations with the key being the alias
     */ 
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
        // Same lists as getAssocs, but keyed by field name: SourceCodes, TargetTables, TrainCodes,
        // ResultPMMLs, TrainingTables and the other plural forms replace the association names, so
        // these keys are not recognised by getMdObjectAssociation or setMdObjectAssociation.
        Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("ConditionActionSets", ConditionActionSets);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("MiningReports", MiningReports);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("SourceCodes", SourceCodes);
		association_map.put("SourceSpecifications", SourceSpecifications);
		association_map.put("Targets", Targets);
		association_map.put("TargetSpecifications", TargetSpecifications);
		association_map.put("TargetTables", TargetTables);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TrainCodes", TrainCodes);
		association_map.put("TransformationSources", TransformationSources);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedPrompts", AssociatedPrompts);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("ResultPMMLs", ResultPMMLs);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Steps", Steps);
		association_map.put("SubstitutionVariables", SubstitutionVariables);
		association_map.put("Timestamps", Timestamps);
		association_map.put("TrainingTables", TrainingTables);
		association_map.put("TransformationTargets", TransformationTargets);
		association_map.put("Trees", Trees);
		association_map.put("TriggeredEvents", TriggeredEvents);
		association_map.put("TriggeringEvents", TriggeringEvents);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}



	/**
	 * Get the Subject attribute
	 *
	 * @return  The Subject value
	 * @exception RemoteException
	 */
	public String getSubject() throws RemoteException {

		// Unlike getSubjectState, the value is read only after populateAttributes is called with
		// the current state, so the result is whatever that call leaves in Subject.
		populateAttributes(SubjectState);
		return Subject;
	}

	/**
	 * Get the state of the Subject attribute
	 *
	 * @return  The Subject state 
	 * @exception RemoteException
	 */
	public int getSubjectState() throws RemoteException {
		// Returns the raw code without calling populateAttributes.
		return SubjectState;
	}

	/**
	 * Reports the final limit; the value is the same for every instance.
	 */
	public int getSubjectMaxLength() throws RemoteException {
		return SubjectMaxLength;
	}

	/**
	 * Get the MiningFunction attribute
	 *
	 * @return  The MiningFunction value
	 * @exception RemoteException
	 */
	public String getMiningFunction() throws RemoteException {

		populateAttributes(MiningFunctionState);
		return MiningFunction;
	}

	/**
	 * Get the state of the MiningFunction attribute
	 *
	 * @return  The MiningFunction state 
	 * @exception RemoteException
	 */
	public int getMiningFunctionState() throws RemoteException {
		return MiningFunctionState;
	}

	public int getMiningFunctionMaxLength() throws RemoteException {
		return MiningFunctionMaxLength;
	}

	/**
	 * Get the MiningAlgorithm attribute
	 *
	 * @return  The MiningAlgorithm value
	 * @exception RemoteException
	 */
	public String getMiningAlgorithm() throws RemoteException {

		populateAttributes(MiningAlgorithmState);
		return MiningAlgorithm;
	}

	/**
	 * Get the state of the MiningAlgorithm attribute
	 *
	 * @return  The MiningAlgorithm state 
	 * @exception RemoteException
	 */
	public int getMiningAlgorithmState() throws RemoteException {
		return MiningAlgorithmState;
	}

	public int getMiningAlgorithmMaxLength() throws RemoteException {
		return MiningAlgorithmMaxLength;
	}

	/**
	 * Get the MiningTool attribute
	 *
	 * @return  The MiningTool value
	 * @exception RemoteException
	 */
	public String getMiningTool() throws RemoteException {

		populateAttributes(MiningToolState);
		return MiningTool;
	}

	/**
	 * Get the state of the MiningTool attribute
	 *
	 * @return  The MiningTool state 
	 * @exception RemoteException
	 */
	public int getMiningToolState() throws RemoteException {
		return MiningToolState;
	}

	public int getMiningToolMaxLength() throws RemoteException {
		return MiningToolMaxLength;
	}

	/**
	 * Get the Status attribute
	 *
	 * @return  The Status value
	 * @exception RemoteException
	 */
	public String getStatus() throws RemoteException {

		populateAttributes(StatusState);
		return Status;
	}

	/**
	 * Get the state of the Status attribute
	 *
	 * @return  The Status state 
	 * @exception RemoteException
	 */
	public int getStatusState() throws RemoteException {
		return StatusState;
	}

	public int getStatusMaxLength() throws RemoteException {
		return StatusMaxLength;
	}

	/**
	 * Get the Rating attribute
	 *
	 * @return  The Rating value
	 * @exception RemoteException
	 */
	public double getRating() throws RemoteException {

		// Same pattern for the numeric attribute: populateAttributes first, then the double, which
		// is 0 until something sets it.
		populateAttributes(RatingState);
		return Rating;
	}

	/**
	 * Get the state of the Rating attribute
	 *
	 * @return  The Rating state 
	 * @exception RemoteException
	 */
	public int getRatingState() throws RemoteException {
		return RatingState;
	}


	/**
	 * Get the WorkspaceName attribute
	 *
	 * @return  The WorkspaceName value
	 * @exception RemoteException
	 */
	public String getWorkspaceName() throws RemoteException {

		populateAttributes(WorkspaceNameState);
		return WorkspaceName;
	}

	/**
	 * Get the state of the WorkspaceName attribute
	 *
	 * @return  The WorkspaceName state 
	 * @exception RemoteException
	 */
	public int getWorkspaceNameState() throws RemoteException {
		return WorkspaceNameState;
	}

	public int getWorkspaceNameMaxLength() throws RemoteException {
		return WorkspaceNameMaxLength;
	}

	/**
	 * Get the ModelKey attribute
	 *
	 * @return  The ModelKey value
	 * @exception RemoteException
	 */
	public String getModelKey() throws RemoteException {

		populateAttributes(ModelKeyState);
		return ModelKey;
	}

	/**
	 * Get the state of the ModelKey attribute
	 *
	 * @return  The ModelKey state 
	 * @exception RemoteException
	 */
	public int getModelKeyState() throws RemoteException {
		return ModelKeyState;
	}

	public int getModelKeyMaxLength() throws RemoteException {
		return ModelKeyMaxLength;
	}

	/**
	 * Get the SourceCodeType attribute
	 *
	 * @return  The SourceCodeType value
	 * @exception RemoteException
	 */
	public String getSourceCodeType() throws RemoteException {

		populateAttributes(SourceCodeTypeState);
		return SourceCodeType;
	}

	/**
	 * Get the state of the SourceCodeType attribute
	 *
	 * @return  The SourceCodeType state 
	 * @exception RemoteException
	 */
	public int getSourceCodeTypeState() throws RemoteException {
		return SourceCodeTypeState;
	}

	public int getSourceCodeTypeMaxLength() throws RemoteException {
		return SourceCodeTypeMaxLength;
	}

 	/**
	 * Set the Subject attribute
	 *
	 * @param inSubject
	 * @exception RemoteException
	 */
	public void setSubject(String inSubject) throws RemoteException {
	    // Direct edits always count as changes: the attribute state becomes 1, the object state 1,
	    // and this object goes on the change list, so getUpdatedAttrs will include Subject.
	    Subject = inSubject;
		setSubjectState(1);
		setState(1);
		addElementToChangeList(this);
	}


 	/**
	 * Set the Subject attribute with a state
	 *
	 * @param inSubject
	 * @param state
	 * @exception RemoteException
	 */
	public void setSubject(String inSubject, int state) throws RemoteException {
		// This is the overload setAttrs uses to install values with the state they came with.
		Subject = inSubject;
		setSubjectState(state);
		// Only odd states flag the object: 1 or 3 call setState(1) and addElementToChangeList,
		// while 0 or 2 store the value quietly. Example: state 2 leaves SubjectState 2 and the
		// object state untouched.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Set the Subject attribute state
	 *
	 * @param state
	 * @exception RemoteException
	 */
	public void setSubjectState(int state) throws RemoteException {
		// Writes only the attribute code; the object state and change list are left alone, so
		// resetStates can call it without re-flagging the object.
		SubjectState = state;
	}
 	/**
	 * Set the MiningFunction attribute
	 *
	 * @param inMiningFunction
	 * @exception RemoteException
	 */
	public void setMiningFunction(String inMiningFunction) throws RemoteException {
	    MiningFunction = inMiningFunction;
		setMiningFunctionState(1);
		setState(1);
		addElementToChangeList(this);
	}


 	/**
	 * Set the MiningFunction attribute with a state
	 *
	 * @param inMiningFunction
	 * @param state
	 * @exception RemoteException
	 */
	public void setMiningFunction(String inMiningFunction, int state) throws RemoteException {
		MiningFunction = inMiningFunction;
		setMiningFunctionState(state);
		// Same odd-state test as setSubject; with state 1 the value is both stored and reported by
		// getUpdatedAttrs.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Set the MiningFunction attribute state
	 *
	 * @param state
	 * @exception RemoteException
	 */
	public void setMiningFunctionState(int state) throws RemoteException {
		MiningFunctionState = state;
	}
 	/**
	 * Set the MiningAlgorithm attribute
	 *
	 * @param inMiningAlgorithm
	 * @exception RemoteException
	 */
	public void setMiningAlgorithm(String inMiningAlgorithm) throws RemoteException {
	    MiningAlgorithm = inMiningAlgorithm;
		setMiningAlgorithmState(1);
		setState(1);
		addElementToChangeList(this);
	}


 	/**
	 * Set the MiningAlgorithm attribute with a state
	 *
	 * @param inMiningAlgorithm
	 * @param state
	 * @exception RemoteException
	 */
	public void setMiningAlgorithm(String inMiningAlgorithm, int state) throws RemoteException {
		MiningAlgorithm = inMiningAlgorithm;
		setMiningAlgorithmState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Set the MiningAlgorithm attribute state
	 *
	 * @param state
	 * @exception RemoteException
	 */
	public void setMiningAlgorithmState(int state) throws RemoteException {
		MiningAlgorithmState = state;
	}
 	/**
	 * Set the MiningTool attribute
	 *
	 * @param inMiningTool
	 * @exception RemoteException
	 */
	public void setMiningTool(String inMiningTool) throws RemoteException {
	    MiningTool = inMiningTool;
		setMiningToolState(1);
		setState(1);
		addElementToChangeList(this);
	}


 	/**
	 * Set the MiningTool attribute with a state
	 *
	 * @param inMiningTool
	 * @param state
	 * @exception RemoteException
	 */
	public void setMiningTool(String inMiningTool, int state) throws RemoteException {
		MiningTool = inMiningTool;
		setMiningToolState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Set the MiningTool attribute state
	 *
	 * @param state
	 * @exception RemoteException
	 */
	public void setMiningToolState(int state) throws RemoteException {
		MiningToolState = state;
	}
 	/**
	 * Set the Status attribute
	 *
	 * @param inStatus
	 * @exception RemoteException
	 */
	public void setStatus(String inStatus) throws RemoteException {
	    Status = inStatus;
		setStatusState(1);
		setState(1);
		addElementToChangeList(this);
	}


 	/**
	 * Set the Status attribute with a state
	 *
	 * @param inStatus
	 * @param state
	 * @exception RemoteException
	 */
	public void setStatus(String inStatus, int state) throws RemoteException {
		Status = inStatus;
		setStatusState(state);
		// Status follows the same rule: state 3 flags the object yet, not being exactly 1, keeps
		// Status out of getUpdatedAttrs.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Set the Status attribute state
	 *
	 * @param state
	 * @exception RemoteException
	 */
	public void setStatusState(int state) throws RemoteException {
		StatusState = state;
	}
 	/**
	 * Set the Rating attribute
	 *
	 * @param inRating
	 * @exception RemoteException
	 */
	public void setRating(double inRating) throws RemoteException {
	    // The double overload needs no parsing; Rating and RatingState are set and the object
	    // flagged exactly as for the string attributes.
	    Rating = inRating;
		setRatingState(1);
		setState(1);
		addElementToChangeList(this);
	}


 	/**
	 * Set the Rating attribute with a state
	 *
	 * @param inRating
	 * @param state
	 * @exception RemoteException
	 */
	public void setRating(double inRating, int state) throws RemoteException {
		Rating = inRating;
		setRatingState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


 	/**
	 * Set the Rating attribute with a String
	 *
	 * @param inRating
	 * @exception RemoteException
	 */
	public void setRating(String inRating) throws RemoteException {
	    
	    // Null or empty text stores 0.0 without parsing; "4.5" stores 4.5, and non-numeric text
	    // makes Double.parseDouble throw NumberFormatException before Rating, its state or the
	    // change list are touched.
	    if (inRating != null && inRating.length()>0) {
	        Rating = Double.parseDouble(inRating);
	    }
	    else {
	        Rating = 0.0;
	    }
		setRatingState(1);
		setState(1);
		addElementToChangeList(this);
	}


 	/**
	 * Set the Rating attribute with a String with a state
	 *
	 * @param inRating
	 * @param state
	 * @exception RemoteException
	 */
	public void setRating(String inRating, int state) throws RemoteException {
		// Same parsing as setRating(String); flagging is decided by the state afterwards, and a
		// parse failure leaves both Rating and RatingState as they were.
		if (inRating != null && inRating.length()>0) {
	        Rating = Double.parseDouble(inRating);
	    }
	    else {
	        Rating = 0.0;
	    }
		setRatingState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Set the Rating attribute state
	 *
	 * @param state
	 * @exception RemoteException
	 */
	public void setRatingState(int state) throws RemoteException {
		RatingState = state;
	}
 	/**
	 * Set the WorkspaceName attribute
	 *
	 * @param inWorkspaceName
	 * @exception RemoteException
	 */
	public void setWorkspaceName(String inWorkspaceName) throws RemoteException {
	    WorkspaceName = inWorkspaceName;
		setWorkspaceNameState(1);
		setState(1);
		addElementToChangeList(this);
	}


 	/**
	 * Set the WorkspaceName attribute with a state
	 *
	 * @param inWorkspaceName
	 * @param state
	 * @exception RemoteException
	 */
	public void setWorkspaceName(String inWorkspaceName, int state) throws RemoteException {
		WorkspaceName = inWorkspaceName;
		setWorkspaceNameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Set the WorkspaceName attribute state
	 *
	 * @param state
	 * @exception RemoteException
	 */
	public void setWorkspaceNameState(int state) throws RemoteException {
		WorkspaceNameState = state;
	}
 	/**
	 * Set the ModelKey attribute
	 *
	 * @param inModelKey
	 * @exception RemoteException
	 */
	public void setModelKey(String inModelKey) throws RemoteException {
	    ModelKey = inModelKey;
		setModelKeyState(1);
		setState(1);
		addElementToChangeList(this);
	}


 	/**
	 * Set the ModelKey attribute with a state
	 *
	 * @param inModelKey
	 * @param state
	 * @exception RemoteException
	 */
	public void setModelKey(String inModelKey, int state) throws RemoteException {
		ModelKey = inModelKey;
		setModelKeyState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Set the ModelKey attribute state
	 *
	 * @param state
	 * @exception RemoteException
	 */
	public void setModelKeyState(int state) throws RemoteException {
		ModelKeyState = state;
	}
 	/**
	 * Set the SourceCodeType attribute
	 *
	 * @param inSourceCodeType
	 * @exception RemoteException
	 */
	public void setSourceCodeType(String inSourceCodeType) throws RemoteException {
	    SourceCodeType = inSourceCodeType;
		setSourceCodeTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}


 	/**
	 * Set the SourceCodeType attribute with a state
	 *
	 * @param inSourceCodeType
	 * @param state
	 * @exception RemoteException
	 */
	public void setSourceCodeType(String inSourceCodeType, int state) throws RemoteException {
		SourceCodeType = inSourceCodeType;
		setSourceCodeTypeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Set the SourceCodeType attribute state
	 *
	 * @param state
	 * @exception RemoteException
	 */
	public void setSourceCodeTypeState(int state) throws RemoteException {
		SourceCodeTypeState = state;
	}

	////////  ASSOCIATION METHODS  ///////////

	/**
	 * Mining Reports
	 *
	 * @return List object -- All MiningReports for this object
	 * @exception RemoteException or MdExceptions
	 */
	public AssociationList getMiningReports() throws RemoteException, MdException {
		// Lazy loader: a null field triggers a fetch, a list marked by isGoToServerForAssoc is
		// refreshed and merged, and otherwise the cached list is returned with no server call.
		if (MiningReports == null) {
			//go to server to get associations
			MiningReports =  getAssociatedObjects("MiningReports-AssociatedMiningResult","MiningReports",true,"0*0100",this);
		} else if (MiningReports.isGoToServerForAssoc()) {
			// The local list is kept aside so items added or removed on it are preserved; the
			// fetched list only supplies items to merge in.
			AssociationList tempList = MiningReports;
			MiningReports =  getAssociatedObjects("MiningReports-AssociatedMiningResult","MiningReports",true,"0*0100",this);
			// Walking the fetched list backwards and inserting each kept item at index 0 rebuilds
			// server order at the front. Example: fetched [A,B,C], local [B,D], C's FQID among the
			// deleted items. i=2: C skipped; i=1: B moved to front, [B,D]; i=0: A inserted,
			// [A,B,D]. D, present only locally, ends after the server items.
			for (int i=MiningReports.size()-1;i>=0;i--) {
				CMetadata lObject = (CMetadata)MiningReports.get(i);
				// An item the local list already holds is moved to the front instead of being
				// added a second time.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				} else {
					// items deleted from the local list are not inserted again
					if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						// A null deleted-items set is treated as empty, so every fetched item
						// absent locally is inserted.
						tempList.insertElementAt(lObject,0,false);
					}
				}
			}
			// The merged local list replaces the fetched one, so the object keeps the list
			// instance it already had.
			MiningReports = tempList;
            // resetState(32) is applied only after a merge, not after a first fetch; its effect is
            // defined by AssociationList.
            MiningReports.resetState(32);
		}
		// Type, predecessor flag, parent and properties are filled in only when the type is still
		// null, so a list already wired elsewhere keeps its settings.
		if (MiningReports != null && MiningReports.getAssociationType() == null) {
			MiningReports.setAssociationType("MiningReports-AssociatedMiningResult");
			MiningReports.setIsPredAssoc(true);
			MiningReports.setParent(this);
			MiningReports.setProperties("0*0100");
		}
		return MiningReports;
	}

	/**
	 * Targets
	 *
	 * @return List object -- All Targets for this object
	 * @exception RemoteException or MdExceptions
	 */
	public AssociationList getTargets() throws RemoteException, MdException {
		// Targets follows the same fetch-and-merge sequence with type "Targets-Models" and
		// properties "0*0*00"; these strings are repeated in its boolean overload and both setters
		// and need to stay identical.
		if (Targets == null) {
			//go to server to get associations
			Targets =  getAssociatedObjects("Targets-Models","Targets",true,"0*0*00",this);
		} else if (Targets.isGoToServerForAssoc()) {
			AssociationList tempList = Targets;
			Targets =  getAssociatedObjects("Targets-Models","Targets",true,"0*0*00",this);
			for (int i=Targets.size()-1;i>=0;i--) {
				CMetadata lObject = (CMetadata)Targets.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				} else {
					// items deleted from the local list are not inserted again
					if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject,0,false);
					}
				}
			}
			Targets = tempList;
            Targets.resetState(32);
		}
		if (Targets != null && Targets.getAssociationType() == null) {
			Targets.setAssociationType("Targets-Models");
			Targets.setIsPredAssoc(true);
			Targets.setParent(this);
			Targets.setProperties("0*0*00");
		}
		return Targets;
	}

	/**
	 * Target Tables
	 *
	 * @return List object -- All TargetTables for this object
	 * @exception RemoteException or MdExceptions
	 */
	public AssociationList getTargetTables() throws RemoteException, MdException {
		// TargetTables uses the association name "TargetTable"; getTargetTable repeats this
		// loading code and then returns a single element.
		if (TargetTables == null) {
			//go to server to get associations
			TargetTables =  getAssociatedObjects("TargetTable-ModelResults","TargetTable",true,"010*00",this);
		} else if (TargetTables.isGoToServerForAssoc()) {
			AssociationList tempList = TargetTables;
			TargetTables =  getAssociatedObjects("TargetTable-ModelResults","TargetTable",true,"010*00",this);
			for (int i=TargetTables.size()-1;i>=0;i--) {
				CMetadata lObject = (CMetadata)TargetTables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				} else {
					// items deleted from the local list are not inserted again
					if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject,0,false);
					}
				}
			}
			TargetTables = tempList;
            TargetTables.resetState(32);
		}
		if (TargetTables != null && TargetTables.getAssociationType() == null) {
			TargetTables.setAssociationType("TargetTable-ModelResults");
			TargetTables.setIsPredAssoc(true);
			TargetTables.setParent(this);
			TargetTables.setProperties("010*00");
		}
		return TargetTables;
	}

	/**
	 * Target Table
	 *
	 * @return RelationalTable object -- TargetTable for this object
	 * @exception RemoteException or MdExceptions
	 */
	public RelationalTable getTargetTable() throws RemoteException, MdException {
		// Loads TargetTables exactly as getTargetTables does, then narrows the list to one
		// RelationalTable.
		if (TargetTables == null) {
			//go to server to get associations
			TargetTables =  getAssociatedObjects("TargetTable-ModelResults","TargetTable",true,"010*00",this);
		} else if (TargetTables.isGoToServerForAssoc()) {
			AssociationList tempList = TargetTables;
			TargetTables =  getAssociatedObjects("TargetTable-ModelResults","TargetTable",true,"010*00",this);
			for (int i=TargetTables.size()-1;i>=0;i--) {
				CMetadata lObject = (CMetadata)TargetTables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				} else {
					// items deleted from the local list are not inserted again
					if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject,0,false);
					}
				}
			}
			TargetTables = tempList;
            TargetTables.resetState(32);
		}
		if (TargetTables != null && TargetTables.getAssociationType() == null) {
			TargetTables.setAssociationType("TargetTable-ModelResults");
			TargetTables.setIsPredAssoc(true);
			TargetTables.setParent(this);
			TargetTables.setProperties("010*00");
		}
		// An empty list yields null; otherwise index 0 is cast, so any further elements are
		// ignored and an entry of another type would throw ClassCastException.
		if (TargetTables.size() == 0) {
			return null;
		} else {
			return (RelationalTable) TargetTables.get(0);
		}
	}

	/**
	 * Train Codes
	 *
	 * @return List object -- All TrainCodes for this object
	 * @exception RemoteException or MdExceptions
	 */
	public AssociationList getTrainCodes() throws RemoteException, MdException {
		// TrainCodes is fetched with the predecessor flag true and properties "010100".
		if (TrainCodes == null) {
			//go to server to get associations
			TrainCodes =  getAssociatedObjects("TrainCode-AssociatedTrainedResult","TrainCode",true,"010100",this);
		} else if (TrainCodes.isGoToServerForAssoc()) {
			AssociationList tempList = TrainCodes;
			TrainCodes =  getAssociatedObjects("TrainCode-AssociatedTrainedResult","TrainCode",true,"010100",this);
			for (int i=TrainCodes.size()-1;i>=0;i--) {
				CMetadata lObject = (CMetadata)TrainCodes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				} else {
					// items deleted from the local list are not inserted again
					if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject,0,false);
					}
				}
			}
			TrainCodes = tempList;
            TrainCodes.resetState(32);
		}
		if (TrainCodes != null && TrainCodes.getAssociationType() == null) {
			TrainCodes.setAssociationType("TrainCode-AssociatedTrainedResult");
			TrainCodes.setIsPredAssoc(true);
			TrainCodes.setParent(this);
			TrainCodes.setProperties("010100");
		}
		return TrainCodes;
	}

	/**
	 * Train Code
	 *
	 * @return Text object -- TrainCode for this object
	 * @exception RemoteException or MdExceptions
	 */
	public Text getTrainCode() throws RemoteException, MdException {
		if (TrainCodes == null) {
			//go to server to get associations
			TrainCodes =  getAssociatedObjects("TrainCode-AssociatedTrainedResult","TrainCode",true,"010100",this);
		} else if (TrainCodes.isGoToServerForAssoc()) {
			AssociationList tempList = TrainCodes;
			TrainCodes =  getAssociatedObjects("TrainCode-AssociatedTrainedResult","TrainCode",true,"010100",this);
			for (int i=TrainCodes.size()-1;i>=0;i--) {
				CMetadata lObject = (CMetadata)TrainCodes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				} else {
					// items deleted from the local list are not inserted again
					if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject,0,false);
					}
				}
			}
			TrainCodes = tempList;
            TrainCodes.resetState(32);
		}
		if (TrainCodes != null && TrainCodes.getAssociationType() == null) {
			TrainCodes.setAssociationType("TrainCode-AssociatedTrainedResult");
			TrainCodes.setIsPredAssoc(true);
			TrainCodes.setParent(this);
			TrainCodes.setProperties("010100");
		}
		// Returns only the first Text, or null when the list is empty.
		if (TrainCodes.size() == 0) {
			return null;
		} else {
			return (Text) TrainCodes.get(0);
		}
	}

	/**
	 * Result PMMLs
	 *
	 * @return List object -- All ResultPMMLs for this object
	 * @exception RemoteException or MdExceptions
	 */
	public AssociationList getResultPMMLs() throws RemoteException, MdException {
		// ResultPMMLs is fetched with the predecessor flag false, matching its absence from
		// initializePredObjects.
		if (ResultPMMLs == null) {
			//go to server to get associations
			ResultPMMLs =  getAssociatedObjects("OwningMiningResult-ResultPMML","ResultPMML",false,"010100",this);
		} else if (ResultPMMLs.isGoToServerForAssoc()) {
			AssociationList tempList = ResultPMMLs;
			ResultPMMLs =  getAssociatedObjects("OwningMiningResult-ResultPMML","ResultPMML",false,"010100",this);
			for (int i=ResultPMMLs.size()-1;i>=0;i--) {
				CMetadata lObject = (CMetadata)ResultPMMLs.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				} else {
					// items deleted from the local list are not inserted again
					if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject,0,false);
					}
				}
			}
			ResultPMMLs = tempList;
            ResultPMMLs.resetState(32);
		}
		if (ResultPMMLs != null && ResultPMMLs.getAssociationType() == null) {
			ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
			ResultPMMLs.setIsPredAssoc(false);
			ResultPMMLs.setParent(this);
			ResultPMMLs.setProperties("010100");
		}
		return ResultPMMLs;
	}

	/**
	 * Result PMML
	 *
	 * @return TextStore object -- ResultPMML for this object
	 * @exception RemoteException or MdExceptions
	 */
	public TextStore getResultPMML() throws RemoteException, MdException {
		if (ResultPMMLs == null) {
			//go to server to get associations
			ResultPMMLs =  getAssociatedObjects("OwningMiningResult-ResultPMML","ResultPMML",false,"010100",this);
		} else if (ResultPMMLs.isGoToServerForAssoc()) {
			AssociationList tempList = ResultPMMLs;
			ResultPMMLs =  getAssociatedObjects("OwningMiningResult-ResultPMML","ResultPMML",false,"010100",this);
			for (int i=ResultPMMLs.size()-1;i>=0;i--) {
				CMetadata lObject = (CMetadata)ResultPMMLs.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				} else {
					// items deleted from the local list are not inserted again
					if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject,0,false);
					}
				}
			}
			ResultPMMLs = tempList;
            ResultPMMLs.resetState(32);
		}
		if (ResultPMMLs != null && ResultPMMLs.getAssociationType() == null) {
			ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
			ResultPMMLs.setIsPredAssoc(false);
			ResultPMMLs.setParent(this);
			ResultPMMLs.setProperties("010100");
		}
		// Index 0 is cast to TextStore; with no elements the method returns null.
		if (ResultPMMLs.size() == 0) {
			return null;
		} else {
			return (TextStore) ResultPMMLs.get(0);
		}
	}

	/**
	 * Training Tables
	 *
	 * @return List object -- All TrainingTables for this object
	 * @exception RemoteException or MdExceptions
	 */
	public AssociationList getTrainingTables() throws RemoteException, MdException {
		// TrainingTables also passes false and uses properties "0*0100", the same string as
		// MiningReports.
		if (TrainingTables == null) {
			//go to server to get associations
			TrainingTables =  getAssociatedObjects("TrainedModelResults-TrainingTable","TrainingTable",false,"0*0100",this);
		} else if (TrainingTables.isGoToServerForAssoc()) {
			AssociationList tempList = TrainingTables;
			TrainingTables =  getAssociatedObjects("TrainedModelResults-TrainingTable","TrainingTable",false,"0*0100",this);
			for (int i=TrainingTables.size()-1;i>=0;i--) {
				CMetadata lObject = (CMetadata)TrainingTables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				} else {
					// items deleted from the local list are not inserted again
					if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject,0,false);
					}
				}
			}
			TrainingTables = tempList;
            TrainingTables.resetState(32);
		}
		if (TrainingTables != null && TrainingTables.getAssociationType() == null) {
			TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
			TrainingTables.setIsPredAssoc(false);
			TrainingTables.setParent(this);
			TrainingTables.setProperties("0*0100");
		}
		return TrainingTables;
	}

	/**
	 * Training Table
	 *
	 * @return PhysicalTable object -- TrainingTable for this object
	 * @exception RemoteException or MdExceptions
	 */
	public PhysicalTable getTrainingTable() throws RemoteException, MdException {
		if (TrainingTables == null) {
			//go to server to get associations
			TrainingTables =  getAssociatedObjects("TrainedModelResults-TrainingTable","TrainingTable",false,"0*0100",this);
		} else if (TrainingTables.isGoToServerForAssoc()) {
			AssociationList tempList = TrainingTables;
			TrainingTables =  getAssociatedObjects("TrainedModelResults-TrainingTable","TrainingTable",false,"0*0100",this);
			for (int i=TrainingTables.size()-1;i>=0;i--) {
				CMetadata lObject = (CMetadata)TrainingTables.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				} else {
					// items deleted from the local list are not inserted again
					if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject,0,false);
					}
				}
			}
			TrainingTables = tempList;
            TrainingTables.resetState(32);
		}
		if (TrainingTables != null && TrainingTables.getAssociationType() == null) {
			TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
			TrainingTables.setIsPredAssoc(false);
			TrainingTables.setParent(this);
			TrainingTables.setProperties("0*0100");
		}
		// An empty list gives null; otherwise the first element is returned as a PhysicalTable.
		if (TrainingTables.size() == 0) {
			return null;
		} else {
			return (PhysicalTable) TrainingTables.get(0);
		}
	}

	/**
	 * Unlike getMiningReports(), true always refetches and replaces the field without merging, so
	 * items held only in the old list are no longer reachable from this object; false never
	 * contacts the server.
	 */
	public AssociationList getMiningReports(boolean fGoToServer) throws RemoteException, MdException {
		// only go to the server for the associations when explicitly asked to do so
		if (fGoToServer) {
			MiningReports =  getAssociatedObjects("MiningReports-AssociatedMiningResult","MiningReports",true,"0*0100",this);
		} else if (MiningReports == null) {
		    // With false and no list yet, an empty list is built with the same type, name, flag
		    // and properties a fetch would use, so the false path never returns null.
		    MiningReports = new AssociationList("MiningReports-AssociatedMiningResult","MiningReports",true,"0*0100",this);
		}
		// A freshly built or fetched list may already carry its type; only lists whose type is
		// null are filled in.
		if (MiningReports != null && MiningReports.getAssociationType() == null) {
			MiningReports.setAssociationType("MiningReports-AssociatedMiningResult");
			MiningReports.setIsPredAssoc(true);
			MiningReports.setParent(this);
			MiningReports.setProperties("0*0100");
		}
		return MiningReports;
	}

	/**
	 * Targets overload: same rules, true replaces without merging and false creates an empty list
	 * only when none exists.
	 */
	public AssociationList getTargets(boolean fGoToServer) throws RemoteException, MdException {
		// only go to the server for the associations when explicitly asked to do so
		if (fGoToServer) {
			Targets =  getAssociatedObjects("Targets-Models","Targets",true,"0*0*00",this);
		} else if (Targets == null) {
		    Targets = new AssociationList("Targets-Models","Targets",true,"0*0*00",this);
		}
		if (Targets != null && Targets.getAssociationType() == null) {
			Targets.setAssociationType("Targets-Models");
			Targets.setIsPredAssoc(true);
			Targets.setParent(this);
			Targets.setProperties("0*0*00");
		}
		return Targets;
	}

	/**
	 * An existing TargetTables list is returned unchanged when fGoToServer is false, even if it is
	 * marked for refresh.
	 */
	public AssociationList getTargetTables(boolean fGoToServer) throws RemoteException, MdException {
		// only go to the server for the associations when explicitly asked to do so
		if (fGoToServer) {
			TargetTables =  getAssociatedObjects("TargetTable-ModelResults","TargetTable",true,"010*00",this);
		} else if (TargetTables == null) {
		    TargetTables = new AssociationList("TargetTable-ModelResults","TargetTable",true,"010*00",this);
		}
		if (TargetTables != null && TargetTables.getAssociationType() == null) {
			TargetTables.setAssociationType("TargetTable-ModelResults");
			TargetTables.setIsPredAssoc(true);
			TargetTables.setParent(this);
			TargetTables.setProperties("010*00");
		}
		return TargetTables;
	}

	/**
	 * TrainCodes overload, with the predecessor flag true like its no-argument getter.
	 */
	public AssociationList getTrainCodes(boolean fGoToServer) throws RemoteException, MdException {
		// only go to the server for the associations when explicitly asked to do so
		if (fGoToServer) {
			TrainCodes =  getAssociatedObjects("TrainCode-AssociatedTrainedResult","TrainCode",true,"010100",this);
		} else if (TrainCodes == null) {
		    TrainCodes = new AssociationList("TrainCode-AssociatedTrainedResult","TrainCode",true,"010100",this);
		}
		if (TrainCodes != null && TrainCodes.getAssociationType() == null) {
			TrainCodes.setAssociationType("TrainCode-AssociatedTrainedResult");
			TrainCodes.setIsPredAssoc(true);
			TrainCodes.setParent(this);
			TrainCodes.setProperties("010100");
		}
		return TrainCodes;
	}

	/**
	 * ResultPMMLs overload; the list it builds or fetches is marked non-predecessor.
	 */
	public AssociationList getResultPMMLs(boolean fGoToServer) throws RemoteException, MdException {
		// only go to the server for the associations when explicitly asked to do so
		if (fGoToServer) {
			ResultPMMLs =  getAssociatedObjects("OwningMiningResult-ResultPMML","ResultPMML",false,"010100",this);
		} else if (ResultPMMLs == null) {
		    ResultPMMLs = new AssociationList("OwningMiningResult-ResultPMML","ResultPMML",false,"010100",this);
		}
		if (ResultPMMLs != null && ResultPMMLs.getAssociationType() == null) {
			ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
			ResultPMMLs.setIsPredAssoc(false);
			ResultPMMLs.setParent(this);
			ResultPMMLs.setProperties("010100");
		}
		return ResultPMMLs;
	}

	/**
	 * TrainingTables overload; note the association name "TrainingTable" differs from the field
	 * name.
	 */
	public AssociationList getTrainingTables(boolean fGoToServer) throws RemoteException, MdException {
		// only go to the server for the associations when explicitly asked to do so
		if (fGoToServer) {
			TrainingTables =  getAssociatedObjects("TrainedModelResults-TrainingTable","TrainingTable",false,"0*0100",this);
		} else if (TrainingTables == null) {
		    TrainingTables = new AssociationList("TrainedModelResults-TrainingTable","TrainingTable",false,"0*0100",this);
		}
		if (TrainingTables != null && TrainingTables.getAssociationType() == null) {
			TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
			TrainingTables.setIsPredAssoc(false);
			TrainingTables.setParent(this);
			TrainingTables.setProperties("0*0100");
		}
		return TrainingTables;
	}

	/**
	 * Set MiningReports
	 *
	 * @param list
	 * @exception RemoteException
	 */
	public void setMiningReports(AssociationList list) throws RemoteException {
		// Installs a caller-supplied list as-is; null is accepted and clears the field without
		// flagging the object.
		MiningReports= list;
		if (MiningReports != null) {
			if (MiningReports.getAssociationType() == null) {
				MiningReports.setAssociationType("MiningReports-AssociatedMiningResult");
				MiningReports.setIsPredAssoc(true);
				MiningReports.setParent(this);
				MiningReports.setProperties("0*0100");
				// updateOppositeSideAssn runs only on first wiring, when the list arrives without
				// a type; a list that already has one is stored without that call.
				MiningReports.updateOppositeSideAssn();
			}
			// Flags this object when the list state is nonzero and even: 2 flags, while 0, 1 and 3
			// do not. Example: 2 & 1 is 0, which is <= 0, and 2 != 0.
			if ((MiningReports.getState() & 1) <= 0 && MiningReports.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Set MiningReports with State
	 *
	 * @param list
	 * @param state
	 * @exception RemoteException
	 */
	public void setMiningReports(AssociationList list, int state) throws RemoteException {
		// Unlike the one-argument setter, this always overwrites the list's own state at the end
		// with the given one.
		MiningReports= list;
		if (MiningReports != null && MiningReports.getAssociationType() == null) {
				MiningReports.setAssociationType("MiningReports-AssociatedMiningResult");
				MiningReports.setIsPredAssoc(true);
				MiningReports.setParent(this);
				MiningReports.setProperties("0*0100");
				MiningReports.updateOppositeSideAssn();
		}
		// The object is flagged for every state except 1, including 0; the list's state is written
		// afterwards, so this decision does not read it.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (MiningReports != null) {
			// A null list skips this, but with a state other than 1 the object has still been
			// flagged above.
			MiningReports.setState(state);
		}
	}

	/**
	 * Set Targets
	 *
	 * @param list
	 * @exception RemoteException
	 */
	public void setTargets(AssociationList list) throws RemoteException {
		Targets= list;
		if (Targets != null) {
			if (Targets.getAssociationType() == null) {
				Targets.setAssociationType("Targets-Models");
				Targets.setIsPredAssoc(true);
				Targets.setParent(this);
				Targets.setProperties("0*0*00");
				Targets.updateOppositeSideAssn();
			}
			// Same even-state test as setMiningReports, applied to the Targets list's current
			// state.
			if ((Targets.getState() & 1) <= 0 && Targets.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Set Targets with State
	 *
	 * @param list
	 * @param state
	 * @exception RemoteException
	 */
	public void setTargets(AssociationList list, int state) throws RemoteException {
		Targets= list;
		if (Targets != null && Targets.getAssociationType() == null) {
				Targets.setAssociationType("Targets-Models");
				Targets.setIsPredAssoc(true);
				Targets.setParent(this);
				Targets.setProperties("0*0*00");
				Targets.updateOppositeSideAssn();
		}
		// Targets uses the same rule: passing 1 leaves the object unflagged while still writing 1
		// into the list.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Targets != null) {
			Targets.setState(state);
		}
	}

	/**
	 * Set TargetTables
	 *
	 * @param list
	 * @exception RemoteException
	 */
	public void setTargetTables(AssociationList list) throws RemoteException {
		TargetTables= list;
		if (TargetTables != null) {
			if (TargetTables.getAssociationType() == null) {
				TargetTables.setAssociationType("TargetTable-ModelResults");
				TargetTables.setIsPredAssoc(true);
				TargetTables.setParent(this);
				TargetTables.setProperties("010*00");
				TargetTables.updateOppositeSideAssn();
			}
			// TargetTables flags the object under the same nonzero, even state condition.
			if ((TargetTables.getState() & 1) <= 0 && TargetTables.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Set TargetTables with State
	 *
	 * @param list
	 * @param state
	 * @exception RemoteException
	 */
	public void setTargetTables(AssociationList list, int state) throws RemoteException {
		TargetTables= list;
		if (TargetTables != null && TargetTables.getAssociationType() == null) {
				TargetTables.setAssociationType("TargetTable-ModelResults");
				TargetTables.setIsPredAssoc(true);
				TargetTables.setParent(this);
				TargetTables.setProperties("010*00");
				TargetTables.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (TargetTables != null) {
			TargetTables.setState(state);
		}
	}

	/**
	 * Set TargetTable
	 *
	 * @param inObject
	 * @exception RemoteException
	 */
	public void setTargetTable(RelationalTable inObject) throws RemoteException {
		// A missing list is created with the same arguments as the loaders, so the wiring matches
		// what getTargetTable would fetch.
		if (TargetTables == null) {
			TargetTables = new AssociationList("TargetTable-ModelResults","TargetTable",true,"010*00",this);
		}
		// Exactly one existing element is removed first so the new object takes its place; set
		// then writes index 0.
		if (TargetTables.size() == 1) {
			TargetTables.removeElementAt(0);
		}
		TargetTables.set(0, inObject);
		// The opposite side is updated on every call here, not only on first wiring as in
		// setTargetTables.
		TargetTables.updateOppositeSideAssn();
		// The object is flagged unconditionally, whatever state the list holds.
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Set TrainCodes
	 *
	 * @param list
	 * @exception RemoteException
	 */
	public void setTrainCodes(AssociationList list) throws RemoteException {
		TrainCodes= list;
		if (TrainCodes != null) {
			if (TrainCodes.getAssociationType() == null) {
				TrainCodes.setAssociationType("TrainCode-AssociatedTrainedResult");
				TrainCodes.setIsPredAssoc(true);
				TrainCodes.setParent(this);
				TrainCodes.setProperties("010100");
				TrainCodes.updateOppositeSideAssn();
			}
			// TrainCodes uses the same nonzero, even state test before flagging this object.
			if ((TrainCodes.getState() & 1) <= 0 && TrainCodes.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Set TrainCodes with State
	 *
	 * @param list
	 * @param state
	 * @exception RemoteException
	 */
	public void setTrainCodes(AssociationList list, int state) throws RemoteException {
		TrainCodes= list;
		if (TrainCodes != null && TrainCodes.getAssociationType() == null) {
				TrainCodes.setAssociationType("TrainCode-AssociatedTrainedResult");
				TrainCodes.setIsPredAssoc(true);
				TrainCodes.setParent(this);
				TrainCodes.setProperties("010100");
				TrainCodes.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (TrainCodes != null) {
			TrainCodes.setState(state);
		}
	}

	/**
	 * Set TrainCode
	 *
	 * @param inObject
	 * @exception RemoteException
	 */
	public void setTrainCode(Text inObject) throws RemoteException {
		// Same single-value replacement for TrainCodes, creating the list with the predecessor
		// flag true when missing.
		if (TrainCodes == null) {
			TrainCodes = new AssociationList("TrainCode-AssociatedTrainedResult","TrainCode",true,"010100",this);
		}
		if (TrainCodes.size() == 1) {
			TrainCodes.removeElementAt(0);
		}
		TrainCodes.set(0, inObject);
		TrainCodes.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Set ResultPMMLs
	 *
	 * @param list
	 * @exception RemoteException
	 */
	public void setResultPMMLs(AssociationList list) throws RemoteException {
		ResultPMMLs= list;
		if (ResultPMMLs != null) {
			if (ResultPMMLs.getAssociationType() == null) {
				ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
				ResultPMMLs.setIsPredAssoc(false);
				ResultPMMLs.setParent(this);
				ResultPMMLs.setProperties("010100");
				ResultPMMLs.updateOppositeSideAssn();
			}
			// ResultPMMLs flags the object under the same state condition as the other
			// one-argument setters.
			if ((ResultPMMLs.getState() & 1) <= 0 && ResultPMMLs.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Set ResultPMMLs with State
	 *
	 * @param list
	 * @param state
	 * @exception RemoteException
	 */
	public void setResultPMMLs(AssociationList list, int state) throws RemoteException {
		ResultPMMLs= list;
		if (ResultPMMLs != null && ResultPMMLs.getAssociationType() == null) {
				ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
				ResultPMMLs.setIsPredAssoc(false);
				ResultPMMLs.setParent(this);
				ResultPMMLs.setProperties("010100");
				ResultPMMLs.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (ResultPMMLs != null) {
			ResultPMMLs.setState(state);
		}
	}

	/**
	 * Set ResultPMML
	 *
	 * @param inObject
	 * @exception RemoteException
	 */
	public void setResultPMML(TextStore inObject) throws RemoteException {
		// ResultPMMLs is created with the flag false when missing, consistent with getResultPMMLs.
		if (ResultPMMLs == null) {
			ResultPMMLs = new AssociationList("OwningMiningResult-ResultPMML","ResultPMML",false,"010100",this);
		}
		if (ResultPMMLs.size() == 1) {
			ResultPMMLs.removeElementAt(0);
		}
		ResultPMMLs.set(0, inObject);
		ResultPMMLs.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Set TrainingTables
	 *
	 * @param list
	 * @exception RemoteException
	 */
	public void setTrainingTables(AssociationList list) throws RemoteException {
		TrainingTables= list;
		if (TrainingTables != null) {
			if (TrainingTables.getAssociationType() == null) {
				TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
				TrainingTables.setIsPredAssoc(false);
				TrainingTables.setParent(this);
				TrainingTables.setProperties("0*0100");
				TrainingTables.updateOppositeSideAssn();
			}
			// TrainingTables follows the same even, nonzero state check before flagging.
			if ((TrainingTables.getState() & 1) <= 0 && TrainingTables.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Set TrainingTables with State
	 *
	 * @param list
	 * @param state
	 * @exception RemoteException
	 */
	public void setTrainingTables(AssociationList list, int state) throws RemoteException {
		TrainingTables= list;
		if (TrainingTables != null && TrainingTables.getAssociationType() == null) {
				TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
				TrainingTables.setIsPredAssoc(false);
				TrainingTables.setParent(this);
				TrainingTables.setProperties("0*0100");
				TrainingTables.updateOppositeSideAssn();
		}
		// As in the other state setters, every state except 1 flags this object before the list
		// state is written.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (TrainingTables != null) {
			TrainingTables.setState(state);
		}
	}

	/**
	 * Set TrainingTable
	 *
	 * @param inObject
	 * @exception RemoteException
	 */
	public void setTrainingTable(PhysicalTable inObject) throws RemoteException {
		// TrainingTables is created with the same arguments as getTrainingTables(false) when
		// missing, then its single element is replaced and the object flagged.
		if (TrainingTables == null) {
			TrainingTables = new AssociationList("TrainedModelResults-TrainingTable","TrainingTable",false,"0*0100",this);
		}
		if (TrainingTables.size() == 1) {
			TrainingTables.removeElementAt(0);
		}
		TrainingTables.set(0, inObject);
		TrainingTables.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
