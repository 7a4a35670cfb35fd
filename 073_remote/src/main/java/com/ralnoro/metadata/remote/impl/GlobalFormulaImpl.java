package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.GlobalFormula;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

//##############################################################################
// This class encompasses a Global Formula.  It can be used in changing, deleting,
// or creating global formulas.
//##############################################################################
public class GlobalFormulaImpl extends FeatureImpl implements GlobalFormula
{
	//##############################################################################
	// Current State of UniqueName.
	//##############################################################################
	protected String UniqueName = "";
	/**
	 * State 0 means the attribute has never been touched. resetStates moves a touched attribute to
	 * 2, and the one-argument setter sets it to 1.
	 */
	protected int UniqueNameState = 0;
	/**
	 * This limit is only reported through getUniqueNameMaxLength. The setters do not enforce it.
	 */
	protected final int UniqueNameMaxLength = 1000;

	//##############################################################################
	// Current State of Expression.
	//##############################################################################
	protected String Expression = "";
	protected int ExpressionState = 0;
	/**
	 * This limit is only reported through getExpressionMaxLength. The setters do not check it.
	 */
	protected final int ExpressionMaxLength = 1000;

	//##############################################################################
	// Current State of GlobalFormulaRole.
	//##############################################################################
	protected String GlobalFormulaRole = "";
	protected int GlobalFormulaRoleState = 0;
	/**
	 * GlobalFormulaRole has a shorter limit of 60. Like the others, it is reported but not
	 * enforced here.
	 */
	protected final int GlobalFormulaRoleMaxLength = 60;

	//##############################################################################
	// Current State of AssociatedCubes.
	//##############################################################################
	protected AssociationList AssociatedCubes;

	//##############################################################################
	//	Empty constructor for CMetadata so it may be initialized correctly
	//##############################################################################
	public GlobalFormulaImpl() throws RemoteException
    {
		// The no-argument constructor leaves all attributes at their defaults, with empty strings
		// and state 0.
		super();
	}
	//##############################################################################
	// Method to initialize the required object tags.
	//##############################################################################
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
	}
	//##############################################################################
	// Method to initialize the predefined object tags.
	//##############################################################################
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		// AssociatedCubes is registered as a predefined association for this type, in addition to
		// those from the parent class.
		predObjects.add("AssociatedCubes");
	}

	public void resetStates() throws RemoteException
	{
		super.resetStates();

		// Only attributes that have been touched, meaning their state is nonzero, are moved to
		// state 2. Attributes that were never set stay at 0, so later checks can still tell them
		// apart.
		if (UniqueNameState != 0) {
			setUniqueNameState(2);
		}
		if (ExpressionState != 0) {
			setExpressionState(2);
		}
		if (GlobalFormulaRoleState != 0) {
			setGlobalFormulaRoleState(2);
		}
		if (AssociatedCubes != null) {
			// The association list is reset with its associations cleared. A list that was never
			// requested stays null and is left alone.
			AssociatedCubes.resetState(1, true);  //clears associations
		}

		// The object's own state is cleared last, after every attribute and list has been reset.
		setState(0);
	}

	//##############################################################################
	// Will return a hash table of the string values.
	// @return A hash table of the attribute values with the keys as Strings.
	//##############################################################################
	public Map<String,String> getAttrs() throws RemoteException
	{
		// The map comes from MapPool rather than being newly built.
		Map<String,String> attribute_map = MapPool.getMap();

		// Every attribute is included even when it has never been set, so unset strings appear
		// with their default values.
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		// The boolean is turned into a string through Converter, so callers read it back as a
		// string.
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("UniqueName", UniqueName);
		attribute_map.put("Expression", Expression);
		attribute_map.put("GlobalFormulaRole", GlobalFormulaRole);

		return attribute_map;
	}

	//##############################################################################
	// Will set the attributes for the object with the name value pairs in the hash
	// table.
	//
	// The attributes in the table are MdObjectAttributes so they have an associated
	// state.
	//
	// @param attrMap	A hash table of attributes to be used to set the attributes
	// 					of this metadata object.  The attributes are MdObjectAttributes.
	//##############################################################################
	public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException
	{
		// Each attribute is applied only if its key is present in the map, so a partial map
		// updates only those attributes and leaves the others unchanged. Values and states are
		// passed through as they arrive.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null) setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;
		MdObjectAttribute UniqueNameAttr = attrMap.get("UniqueName");
		if (UniqueNameAttr != null) setUniqueName(UniqueNameAttr.getAttributeValue(), UniqueNameAttr.getAttributeState());
		UniqueNameAttr = null;
		MdObjectAttribute ExpressionAttr = attrMap.get("Expression");
		if (ExpressionAttr != null) setExpression(ExpressionAttr.getAttributeValue(), ExpressionAttr.getAttributeState());
		ExpressionAttr = null;
		MdObjectAttribute GlobalFormulaRoleAttr = attrMap.get("GlobalFormulaRole");
		if (GlobalFormulaRoleAttr != null) setGlobalFormulaRole(GlobalFormulaRoleAttr.getAttributeValue(), GlobalFormulaRoleAttr.getAttributeState());
		GlobalFormulaRoleAttr = null;
	}

	//##############################################################################
	// Will return a hash table of attributes whose state is updated (1).
	//
	// The object attributes will be returned with the corresponding string values.
	//
	// @return A hash table of the updated attribute values with the keys as Strings.
	//##############################################################################
	public Map<String,String> getUpdatedAttrs() throws RemoteException
	{
		Map<String,String> attribute_map = MapPool.getMap();

		// Only attributes whose state is exactly 1 are included. Combined states such as 3 are
		// skipped here even though the setters treat them as changed. Id and the metadata
		// timestamps are never included.
		if (m_strNameState==1)	attribute_map.put("Name", m_strName);
		if (m_strDescState==1)	attribute_map.put("Desc", m_strDesc);
		if (LockedByState==1)	attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState==1)	attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState==1)	attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState==1)	attribute_map.put("PublicType", PublicType);
		if (IsHiddenState==1)	attribute_map.put("IsHidden", Converter.toString(IsHidden));
		if (UniqueNameState==1)	attribute_map.put("UniqueName", UniqueName);
		if (ExpressionState==1)	attribute_map.put("Expression", Expression);
		if (GlobalFormulaRoleState==1)	attribute_map.put("GlobalFormulaRole", GlobalFormulaRole);

		return attribute_map;
	}

	//##############################################################################
	// Will return a hash table of integer values.
	// @return A hash table of the attribute states with the keys as Strings.
	//##############################################################################
	public Map<String,Integer> getAttrsStates() throws RemoteException
	{
		Map<String,Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever has happened to it, and it is left out of
		// getUpdatedAttrs.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("UniqueName", Converter.toInteger(UniqueNameState));
		attribute_map.put("Expression", Converter.toInteger(ExpressionState));
		attribute_map.put("GlobalFormulaRole", Converter.toInteger(GlobalFormulaRoleState));

		return attribute_map;
	}

	//##############################################################################
	// Will return a hash table of all AssociationList objects keyed by association
	// name.  Lists that have not been requested yet are null.
	// @return A hash table of AssociationLists objects.
	//##############################################################################
	public Map<String, AssociationList> getAssocs() throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();

		// The keys are association names, not field names. This one is "AssociatedCube" even
		// though the field is AssociatedCubes. Lists that have not been requested are put in as
		// null values.
		association_map.put("AssociatedCube", AssociatedCubes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetFeatureMaps", TargetFeatureMaps);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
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
		association_map.put("SourceFeatureMaps", SourceFeatureMaps);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	//##############################################################################
	// Will return a hash table of AssociationList objects that the user has grabbed
	// already.  It will not fill empty references with new AssociationList objects.
	// Only the references that are not null will be returned.
	// @return A hash table of AssociationLists objects.
	//##############################################################################
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
		Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();

		// Unlike getAssocs(), null lists are skipped, so the map holds only lists that have
		// already been created. The keys are the same association names.
		if (AssociatedCubes != null) association_map.put("AssociatedCube", AssociatedCubes);
		if (Changes != null) association_map.put("Changes", Changes);
		if (CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
		if (FavoritesContainers != null) association_map.put("FavoritesContainers", FavoritesContainers);
		if (Keywords != null) association_map.put("Keywords", Keywords);
		if (Notes != null) association_map.put("Notes", Notes);
		if (Prompts != null) association_map.put("Prompts", Prompts);
		if (ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
		if (TargetFeatureMaps != null) association_map.put("TargetFeatureMaps", TargetFeatureMaps);
		if (TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null) association_map.put("AccessControls", AccessControls);
		if (Documents != null) association_map.put("Documents", Documents);
		if (Extensions != null) association_map.put("Extensions", Extensions);
		if (ExternalIdentities != null) association_map.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null) association_map.put("Groups", Groups);
		if (Implementors != null) association_map.put("Implementors", Implementors);
		if (LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null) association_map.put("Properties", Properties);
		if (PropertySets != null) association_map.put("PropertySets", PropertySets);
		if (ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties);
		if (SourceFeatureMaps != null) association_map.put("SourceFeatureMaps", SourceFeatureMaps);
		if (SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Timestamps != null) association_map.put("Timestamps", Timestamps);
		if (Trees != null) association_map.put("Trees", Trees);
		if (UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null) association_map.put("Variables", Variables);

		return association_map;
	}

	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		// A null list would throw here, because the name is read before any check. An unknown name
		// is only printed as an error, and nothing is stored.
		String associationName = inList.getAssociationName();
		//##############################################################################
		//  "if" chain to set the corresponding association
		//##############################################################################
		if (associationName.equals("AssociatedCube")) {this.setAssociatedCubes(inList);return;}
		else if (associationName.equals("Changes")) {this.setChanges(inList);return;}
		else if (associationName.equals("CustomAssociations")) {this.setCustomAssociations(inList);return;}
		else if (associationName.equals("FavoritesContainers")) {this.setFavoritesContainers(inList);return;}
		else if (associationName.equals("Keywords")) {this.setKeywords(inList);return;}
		else if (associationName.equals("Notes")) {this.setNotes(inList);return;}
		else if (associationName.equals("Prompts")) {this.setPrompts(inList);return;}
		else if (associationName.equals("ReferencedObjects")) {this.setReferencedObjects(inList);return;}
		else if (associationName.equals("TargetFeatureMaps")) {this.setTargetFeatureMaps(inList);return;}
		else if (associationName.equals("TargetTransformations")) {this.setTargetTransformations(inList);return;}
		else if (associationName.equals("TSObjectNamespace")) {this.setTSObjectNamespaces(inList);return;}
		else if (associationName.equals("UsingPrototype")) {this.setUsingPrototypes(inList);return;}
		else if (associationName.equals("AccessControls")) {this.setAccessControls(inList);return;}
		else if (associationName.equals("Documents")) {this.setDocuments(inList);return;}
		else if (associationName.equals("Extensions")) {this.setExtensions(inList);return;}
		else if (associationName.equals("ExternalIdentities")) {this.setExternalIdentities(inList);return;}
		else if (associationName.equals("Groups")) {this.setGroups(inList);return;}
		else if (associationName.equals("Implementors")) {this.setImplementors(inList);return;}
		else if (associationName.equals("LocalizedAttributes")) {this.setLocalizedAttributes(inList);return;}
		else if (associationName.equals("PrimaryPropertyGroup")) {this.setPrimaryPropertyGroups(inList);return;}
		else if (associationName.equals("Properties")) {this.setProperties(inList);return;}
		else if (associationName.equals("PropertySets")) {this.setPropertySets(inList);return;}
		else if (associationName.equals("ResponsibleParties")) {this.setResponsibleParties(inList);return;}
		else if (associationName.equals("SourceFeatureMaps")) {this.setSourceFeatureMaps(inList);return;}
		else if (associationName.equals("SourceTransformations")) {this.setSourceTransformations(inList);return;}
		else if (associationName.equals("SpecSourceTransformations")) {this.setSpecSourceTransformations(inList);return;}
		else if (associationName.equals("SpecTargetTransformations")) {this.setSpecTargetTransformations(inList);return;}
		else if (associationName.equals("Timestamps")) {this.setTimestamps(inList);return;}
		else if (associationName.equals("Trees")) {this.setTrees(inList);return;}
		else if (associationName.equals("UsedByPrototypes")) {this.setUsedByPrototypes(inList);return;}
		else if (associationName.equals("Variables")) {this.setVariables(inList);return;}

		else {getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);}
	}

	//##############################################################################
	// Will return the AssociationList object with the name requested, without going
	// to the server.  An empty list is created if it has not been requested yet.
	//
	// @return An AssocationList object corresponding to associationName.  Null if
	// 		   associationName is not correct.
	//##############################################################################
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException,MdException
	{
		//##############################################################################
		// "if-else" chain to return the requested association
		//##############################################################################
		if (associationName.equals("AssociatedCube")) return getAssociatedCubes(false);
		else if (associationName.equals("Changes")) return getChanges(false);
		else if (associationName.equals("CustomAssociations")) return getCustomAssociations(false);
		else if (associationName.equals("FavoritesContainers")) return getFavoritesContainers(false);
		else if (associationName.equals("Keywords")) return getKeywords(false);
		else if (associationName.equals("Notes")) return getNotes(false);
		else if (associationName.equals("Prompts")) return getPrompts(false);
		else if (associationName.equals("ReferencedObjects")) return getReferencedObjects(false);
		else if (associationName.equals("TargetFeatureMaps")) return getTargetFeatureMaps(false);
		else if (associationName.equals("TargetTransformations")) return getTargetTransformations(false);
		else if (associationName.equals("TSObjectNamespace")) return getTSObjectNamespaces(false);
		else if (associationName.equals("UsingPrototype")) return getUsingPrototypes(false);
		else if (associationName.equals("AccessControls")) return getAccessControls(false);
		else if (associationName.equals("Documents")) return getDocuments(false);
		else if (associationName.equals("Extensions")) return getExtensions(false);
		else if (associationName.equals("ExternalIdentities")) return getExternalIdentities(false);
		else if (associationName.equals("Groups")) return getGroups(false);
		else if (associationName.equals("Implementors")) return getImplementors(false);
		else if (associationName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
		else if (associationName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
		else if (associationName.equals("Properties")) return getProperties(false);
		else if (associationName.equals("PropertySets")) return getPropertySets(false);
		else if (associationName.equals("ResponsibleParties")) return getResponsibleParties(false);
		else if (associationName.equals("SourceFeatureMaps")) return getSourceFeatureMaps(false);
		else if (associationName.equals("SourceTransformations")) return getSourceTransformations(false);
		else if (associationName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
		else if (associationName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
		else if (associationName.equals("Timestamps")) return getTimestamps(false);
		else if (associationName.equals("Trees")) return getTrees(false);
		else if (associationName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
		else if (associationName.equals("Variables")) return getVariables(false);

		//##############################################################################
		// otherwise a mistake has been made.
		//##############################################################################
		else	{
			// An unknown name does not throw. The caller receives null and must handle it.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
			return null;
		}
	}

	//##############################################################################
	// Will return a hash table of AssociationList objects.  The only difference between
	// this method and that of getAssocs() is that the keys are the names of the
	// association fields rather than the association names.
	// @return A hash table of AssociationLists objects.
	//##############################################################################
	public Map<String,AssociationList> getAssocsWA() throws RemoteException
	{
		Map<String,AssociationList> association_map = MapPool.getMap();

		// The keys here are field names, so "AssociatedCubes", "TSObjectNamespaces",
		// "UsingPrototypes" and "PrimaryPropertyGroups" differ from the keys used by getAssocs().
		association_map.put("AssociatedCubes", AssociatedCubes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetFeatureMaps", TargetFeatureMaps);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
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
		association_map.put("SourceFeatureMaps", SourceFeatureMaps);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	//##############################################################################
	// Set/Get methods for UniqueName
	//##############################################################################
	public String getUniqueName() throws RemoteException
    {
        // The attribute may be loaded from the server according to its current state before the
        // cached value is returned.
        populateAttributes(UniqueNameState);
		return UniqueName;
	}

	public int getUniqueNameState() throws RemoteException
    {
		return UniqueNameState;
	}

	public int getUniqueNameMaxLength() throws RemoteException {return UniqueNameMaxLength;}

	//##############################################################################
	// Set/Get methods for Expression
	//##############################################################################
	public String getExpression() throws RemoteException
    {
        // Expression is loaded according to its state before it is returned.
        populateAttributes(ExpressionState);
		return Expression;
	}

	public int getExpressionState() throws RemoteException
    {
		return ExpressionState;
	}

	public int getExpressionMaxLength() throws RemoteException {return ExpressionMaxLength;}

	//##############################################################################
	// Set/Get methods for GlobalFormulaRole
	//##############################################################################
	public String getGlobalFormulaRole() throws RemoteException
    {
        // GlobalFormulaRole is loaded according to its state before it is returned.
        populateAttributes(GlobalFormulaRoleState);
		return GlobalFormulaRole;
	}

	public int getGlobalFormulaRoleState() throws RemoteException
    {
		return GlobalFormulaRoleState;
	}

	public int getGlobalFormulaRoleMaxLength() throws RemoteException {return GlobalFormulaRoleMaxLength;}


	//##############################################################################
	// Set/Get methods for UniqueName.
	// The accessor methods for the UniqueName attribute are below.  The objects are
	// set with a String.
	//##############################################################################
	public void setUniqueName(String inUniqueName) throws RemoteException
	{
		// The one-argument setter always marks the attribute and the object as updated and queues
		// the object for saving.
		UniqueName = inUniqueName;
		setUniqueNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	//##############################################################################
	// Set/Get methods for UniqueName.
	// The accessor methods for the UniqueName attribute are below.  The objects are
	// set with a String and an integer that sets the state.
	//##############################################################################
	public void setUniqueName(String inUniqueName, int state) throws RemoteException
	{
		UniqueName = inUniqueName;
		setUniqueNameState(state);
		// Only the low bit of the state decides whether the object is marked changed. Any odd
		// state, such as 1 or 3, marks it and adds it to the change list. An even state, such as 0
		// or 2, stores the value without marking anything.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setUniqueNameState(int state) throws RemoteException
	{
		UniqueNameState = state;
	}

	//##############################################################################
	// Set/Get methods for Expression.
	// The accessor methods for the Expression attribute are below.  The objects are
	// set with a String.
	//##############################################################################
	public void setExpression(String inExpression) throws RemoteException
	{
		// The value is always stored with state 1 and the object is queued for saving.
		Expression = inExpression;
		setExpressionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	//##############################################################################
	// Set/Get methods for Expression.
	// The accessor methods for the Expression attribute are below.  The objects are
	// set with a String and an integer that sets the state.
	//##############################################################################
	public void setExpression(String inExpression, int state) throws RemoteException
	{
		Expression = inExpression;
		setExpressionState(state);
		// As with UniqueName, an odd state marks the object changed and adds it to the change
		// list. An even state only records the value.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setExpressionState(int state) throws RemoteException
	{
		ExpressionState = state;
	}

	//##############################################################################
	// Set/Get methods for GlobalFormulaRole.
	// The accessor methods for the GlobalFormulaRole attribute are below.  The objects are
	// set with a String.
	//##############################################################################
	public void setGlobalFormulaRole(String inGlobalFormulaRole) throws RemoteException
	{
		// The value is always stored with state 1 and the object is queued for saving.
		GlobalFormulaRole = inGlobalFormulaRole;
		setGlobalFormulaRoleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	//##############################################################################
	// Set/Get methods for GlobalFormulaRole.
	// The accessor methods for the GlobalFormulaRole attribute are below.  The objects are
	// set with a String and an integer that sets the state.
	//##############################################################################
	public void setGlobalFormulaRole(String inGlobalFormulaRole, int state) throws RemoteException
	{
		GlobalFormulaRole = inGlobalFormulaRole;
		setGlobalFormulaRoleState(state);
		// An odd state marks the object changed and queues it. An even state leaves the object's
		// change status alone.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setGlobalFormulaRoleState(int state) throws RemoteException
	{
		GlobalFormulaRoleState = state;
	}


	//##############################################################################
	// Set/Get methods for AssociatedCubes.
	// The accessor methods for the AssociatedCubes association are below.  The objects
	// are set with an AssociationList or a Cube object.  The properties of the
	// returned AssociationList signal how the opposite objects should be rendered.
	//
	// If an AssociationList parameter is set, the association type is set when it is
	// missing and isPredAssoc is set to true.
	//##############################################################################

	//##############################################################################
	//  Method to return an AssociationList object.  This method will grab the associations
	// from the server the first time it is requested, and then combine returned objects
	// with those already requested by the user if they have been requested.
	// @return An AssociationList object for the requested association.
	//##############################################################################
	public AssociationList getAssociatedCubes() throws RemoteException,MdException
	{
		//##############################################################################
		// The user has not requested it yet, go get the associations
		//##############################################################################
		if (AssociatedCubes == null)
			AssociatedCubes = getAssociatedObjects("AssociatedCube-Formulas",
											      "AssociatedCube", true, "010*00",
											      this);
		//##############################################################################
		// If the user has requested it before, check to see if it needs updating.
		// If it does, go get it, combine it with the existing list, and then return it.
		//##############################################################################
		else if (AssociatedCubes.isGoToServerForAssoc()) {
			// The old list is kept so that the caller's references and its record of deleted items
			// can be merged with the new server result. After the loop the old list object is the
			// one that stays in the field.
			AssociationList tempList = AssociatedCubes;
			AssociatedCubes = getAssociatedObjects("AssociatedCube-Formulas",
											      "AssociatedCube", true, "010*00",
											      this);

			//##############################################################################
			// Combine the two lists to preserve the users references from the original list.
			//##############################################################################
			for (int i = AssociatedCubes.size() - 1; i >= 0; i--) {
				// Walking the fresh server list from its last element to its first while always
				// inserting at position 0 leaves the merged list in server order. For example,
				// server items A, B, C are handled as C, then B, then A, and end up as A, B, C at
				// the front of the list.
				CMetadata lObject = (CMetadata)AssociatedCubes.get(i);
				// An object the caller already holds is moved to the front instead of being
				// replaced, so references taken from the earlier list stay valid. The false
				// argument is passed through unchanged on both the remove and the insert.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				//##############################################################################
				//  If the object has been deleted by the user while waiting to get the updates
				// from the server, do not add it back into the newest list.
				//##############################################################################
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()));
				else tempList.insertElementAt(lObject, 0, false);
			}
			// The field points back at the original list object, so anyone holding that list sees
			// the merged content rather than a separate new instance.
			AssociatedCubes = tempList;
			//clear associations
			AssociatedCubes.resetState(32);
		}
			//##############################################################################
			// Return the array
			//##############################################################################
		if (AssociatedCubes.getAssociationType() == null) {
			// A list that arrives without an association type gets the type, the predefined flag,
			// its parent and its properties filled in before it is returned. Lists that already
			// have a type are left as they are.
			AssociatedCubes.setAssociationType("AssociatedCube-Formulas");
			AssociatedCubes.setIsPredAssoc(true);
			AssociatedCubes.setParent(this);
			AssociatedCubes.setProperties("010" + "*" + "00");
		}
		return AssociatedCubes;
	}

	//##############################################################################
	//  Method to return a Cube object.  This method will grab the associations
	// from the server the first time it is requested, and then combine returned objects
	// with those already requested by the user if they have been requested.
	// @return The first Cube object of the association, or null if there is none.
	//##############################################################################
	public Cube getAssociatedCube() throws RemoteException,MdException
	{
		//##############################################################################
		// The user has not requested it yet, go get the associations
		//##############################################################################
		if (AssociatedCubes == null)
			AssociatedCubes = getAssociatedObjects("AssociatedCube-Formulas",
											      "AssociatedCube", true, "010*00",
											      this);
		//##############################################################################
		// If the user has requested it before, check to see if it needs updating.
		// If it does, go get it, combine it with the existing list, and then return it.
		//##############################################################################
		else if (AssociatedCubes.isGoToServerForAssoc()) {
			// The previous list is held so that the caller's references and deleted items survive
			// the reload from the server.
			AssociationList tempList = AssociatedCubes;
			AssociatedCubes = getAssociatedObjects("AssociatedCube-Formulas",
											      "AssociatedCube", true, "010*00",
											      this);

			//##############################################################################
			// Combine the two lists to preserve the users references from the original list.
			//##############################################################################
			for (int i = AssociatedCubes.size() - 1; i >= 0; i--) {
				// The merge here works the same way as in getAssociatedCubes(): walking backward
				// and inserting at position 0 keeps server order, and objects already in the old
				// list are moved rather than duplicated.
				CMetadata lObject = (CMetadata)AssociatedCubes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				//##############################################################################
				//  If the object has been deleted by the user while waiting to get the updates
				// from the server, do not add it back into the newest list.
				//##############################################################################
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()));
				else tempList.insertElementAt(lObject, 0, false);
			}
			// The original list object is restored as the field value, now holding the merged
			// content.
			AssociatedCubes = tempList;
			//clear associations
			AssociatedCubes.resetState(32);
		}
		// Type and properties are filled in only when the list has none. The list is not
		// empty-checked until the next step.
		if (AssociatedCubes != null && AssociatedCubes.getAssociationType() == null) {
			AssociatedCubes.setAssociationType("AssociatedCube-Formulas");
			AssociatedCubes.setIsPredAssoc(true);
			AssociatedCubes.setParent(this);
			AssociatedCubes.setProperties("010" + "*" + "00");
		}
			//##############################################################################
			// Return the first object
			//##############################################################################
		if (AssociatedCubes.size() == 0) return null;
		// Only the first element is returned, cast to Cube. An empty list returns null instead of
		// throwing.
		return (Cube)AssociatedCubes.get(0);
	}

	//##############################################################################
	//  Method to return an AssociationList object.  If the parameter is set to true,
	// the server will be queried for the associations, which allows the user to get
	// new objects.  Otherwise the existing list is returned, or an empty one is
	// created if it has not been requested yet.
	// @return An AssociationList object for the requested association.
	//##############################################################################
	public AssociationList getAssociatedCubes(boolean fGoToServer) throws RemoteException,MdException
	{
		//##############################################################################
		// If fGotoServer == true, get the list regardless of whether or not it has
		// been requested before.
		//##############################################################################
		if (fGoToServer)
			AssociatedCubes = getAssociatedObjects("AssociatedCube-Formulas",
										      "AssociatedCube", true, "010*00",
										      this);
		//##############################################################################
		// Otherwise, create an empty list if the user has not requested it yet
		//##############################################################################
		else if (AssociatedCubes == null)
			AssociatedCubes = new AssociationList("AssociatedCube-Formulas",
												      "AssociatedCube", true, "010*00",
												      this);
			//##############################################################################
			// Return the array
			//##############################################################################
		if (AssociatedCubes != null && AssociatedCubes.getAssociationType() == null) {
			// This fills in the metadata on a list that has no type. It applies both to a fresh
			// server result and to a list created empty.
			AssociatedCubes.setAssociationType("AssociatedCube-Formulas");
			AssociatedCubes.setIsPredAssoc(true);
			AssociatedCubes.setParent(this);
			AssociatedCubes.setProperties("010" + "*" + "00");
		}
		// When fGoToServer is false this never contacts the server. At most it creates an empty
		// list.
		return AssociatedCubes;
	}

	//##############################################################################
	//  Method to set an AssociationList.  The list is typically a list of
	// Cube objects.  If the list has a state other than unchanged that does not
	// include the updated flag, the object is marked updated and added to the
	// change list.  It also sets the association type and isPredAssoc if missing.
	//
	// @param list The list of Cube objects
	//##############################################################################
	public void setAssociatedCubes(AssociationList list) throws RemoteException
	{
		AssociatedCubes = list;

		if (AssociatedCubes != null) {
				 //update the obj association type and properties if needed
			if (AssociatedCubes.getAssociationType() == null) {
				// updateOppositeSideAssn runs only when the type was missing, so a list that
				// already has a type does not update the other side of the association.
				AssociatedCubes.setAssociationType("AssociatedCube-Formulas");
				AssociatedCubes.setIsPredAssoc(true);
				AssociatedCubes.setParent(this);
				AssociatedCubes.setProperties("010" + "*" + "00");
				//update the other side of the association
				AssociatedCubes.updateOppositeSideAssn();
			}
			//update the state of the object
			if ((AssociatedCubes.getState() & 1) <= 0 && AssociatedCubes.getState() != 0) {
					setState(1);
					addElementToChangeList(this);
			}
		}
	}

	//##############################################################################
	// This same method can be used to set the object association.  This method allows
	// for the setting of the state of the object and addition to the change list.
	// @param list The AssociationList
	// @param state The state to set on the list
	//##############################################################################
	public void setAssociatedCubes(AssociationList list, int state) throws RemoteException
	{
		AssociatedCubes = list;
		if (AssociatedCubes != null &&
				AssociatedCubes.getAssociationType() == null) {
				 //update the obj association type and properties if needed
			AssociatedCubes.setAssociationType("AssociatedCube-Formulas");
			// The opposite side is updated only for a list that arrived without a type.
			AssociatedCubes.setIsPredAssoc(true);
			AssociatedCubes.setParent(this);
			AssociatedCubes.setProperties("010" + "*" + "00");
			//update the other side of the association
			AssociatedCubes.updateOppositeSideAssn();
		}

		// Any state other than 1, including 0, marks this object changed. The given state is then
		// applied to the list itself.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The list state is set after the type and properties are filled in, so a list that
		// arrives without a type still ends up with the caller's state.
		if (AssociatedCubes != null) AssociatedCubes.setState(state);
	}

	//##############################################################################
	// This method will set the single Cube of the association.
	//
	//  If the AssociationList does not exist, this method will create
	// one with the correct types and properties.
	//
	// The state of the object is set to updated and the object is added to the
	// change list.
	//
	// @param inObject The Cube object to be associated
	//##############################################################################
	public void setAssociatedCube(Cube inObject) throws RemoteException
	{
		if (AssociatedCubes == null)
			AssociatedCubes = new
			AssociationList("AssociatedCube-Formulas",
										  "AssociatedCube", true, "010" + "*" + "00",
										  this);
		//##############################################################################
		// If an object is there, remove it.
		//##############################################################################
		if (AssociatedCubes.size() == 1) AssociatedCubes.removeElementAt(0);
		//##############################################################################
		// set this objects to the zero position in the list
		//##############################################################################
		AssociatedCubes.set(0, inObject);
		//##############################################################################
		// update the opposite side and set the state of the object to updated
		//##############################################################################
		AssociatedCubes.updateOppositeSideAssn();
		// Setting a single Cube always marks the object updated and queues it, whatever the list's
		// state is.
		setState(1);
		addElementToChangeList(this);
	}


}
