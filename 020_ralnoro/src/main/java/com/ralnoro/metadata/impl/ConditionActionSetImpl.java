package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AbstractTransformation;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Condition;
import com.ralnoro.metadata.ConditionActionSet;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * This is the internal implementation class of <code>ConditionActionSet</code>.
 * It should not be instantiated directly.
 * You should use its super interface <code>ConditionActionSet</code> instead.
 * @see ConditionActionSet
  */
@Deprecated
public class ConditionActionSetImpl extends PrimaryTypeImpl implements ConditionActionSet{

	//UniqueIdentifier
	protected String UniqueIdentifier = "";
	protected int UniqueIdentifierState = 0;
	protected final int UniqueIdentifierMaxLength = 32;
	//ConditionActionSetType
	protected String ConditionActionSetType = "";
	protected int ConditionActionSetTypeState = 0;
	protected final int ConditionActionSetTypeMaxLength = 32;
	//InstanceVersion
	protected int InstanceVersion = 0;
	protected int InstanceVersionState = 0;

	//Actions
	protected AssociationList Actions;

	//PrototypeConditionActionSets
	protected AssociationList PrototypeConditionActionSets;

	//AssociatedConditions
	protected AssociationList AssociatedConditions;

	//AssociatedTransformations
	protected AssociationList AssociatedTransformations;

	//UsedByConditionActionSets
	protected AssociationList UsedByConditionActionSets;

    @Override
    public void initializeRequiredObjects(){
		super.initializeRequiredObjects();
    }

    @Override
    public void initializePredObjects(){
		super.initializePredObjects();
		// Actions and PrototypeConditionActionSets are registered here as predecessor
		// associations. Their getters pass true for the same flag.
		predObjects.add("Actions");
		predObjects.add("PrototypeConditionActionSets");
    }

	@Override
	public void resetStates(){
		super.resetStates();
		// Populated attributes move to retrieved (2), so they are no longer reported as updated.
		// Unpopulated ones stay at 0, so they are still loaded on demand.
		if (UniqueIdentifierState != 0){
			setUniqueIdentifierState(2);
		}
		if (ConditionActionSetTypeState != 0){
			setConditionActionSetTypeState(2);
		}
		if (InstanceVersionState != 0){
			setInstanceVersionState(2);
		}
		// Association lists are reset only when they have been loaded, and unloaded ones stay
		// null.
		if (Actions != null){
			Actions.resetState(1, true);
		}
		if (PrototypeConditionActionSets != null){
			PrototypeConditionActionSets.resetState(1, true);
		}
		if (AssociatedConditions != null){
			AssociatedConditions.resetState(1, true);
		}
		if (AssociatedTransformations != null){
			AssociatedTransformations.resetState(1, true);
		}
		if (UsedByConditionActionSets != null){
			UsedByConditionActionSets.resetState(1, true);
		}
		// Reset the object's state
		setState(0);
	}

    /**Returns all the attributes of the object
    in a Map<String, String>. The keys of the Map are the attribute names.
    @return  a Map containing the attributes of the object
    @see Map
    */
	@Override
	public Map<String, String> getAttrs(){
		// MapPool.instance() is called before getMap(), which draws the result map from the pool.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// Non-string attributes are converted to text, so every value in the map is a String.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("UniqueIdentifier", UniqueIdentifier);
		attribute_map.put("ConditionActionSetType", ConditionActionSetType);
		attribute_map.put("InstanceVersion", Converter.toString(InstanceVersion));
		return attribute_map;
	}

    /**Sets all the attributes of the object 
    with a Map<String, MdObjectAttribute>. The keys of the Map are the attribute names.
    @param attrMap  a Map containing the attributes of the object
    @see MdObjectAttribute
    */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap){

		// Only keys present in the map are applied. Each value keeps the state supplied with it,
		// so server-loaded values are not marked updated.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;

		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;

		MdObjectAttribute id = attrMap.get("Id");
		if (id != null)
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;

		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null)
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;

		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null)
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;

		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;

		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;

		MdObjectAttribute UniqueIdentifierAttr = attrMap.get("UniqueIdentifier");
		if (UniqueIdentifierAttr != null)
			setUniqueIdentifier(UniqueIdentifierAttr.getAttributeValue(), UniqueIdentifierAttr.getAttributeState());
		UniqueIdentifierAttr = null;

		MdObjectAttribute ConditionActionSetTypeAttr = attrMap.get("ConditionActionSetType");
		if (ConditionActionSetTypeAttr != null)
			setConditionActionSetType(ConditionActionSetTypeAttr.getAttributeValue(), ConditionActionSetTypeAttr.getAttributeState());
		ConditionActionSetTypeAttr = null;

		MdObjectAttribute InstanceVersionAttr = attrMap.get("InstanceVersion");
		if (InstanceVersionAttr != null)
			setInstanceVersion(InstanceVersionAttr.getAttributeValue(), InstanceVersionAttr.getAttributeState());
		InstanceVersionAttr = null;
	}

    /**Gets all the updated attributes of the object
    in a Map<String, String>. The keys of the Map are the attribute names.
    @return  a Map containing the attributes of the object
    @see Map
    */
	@Override
	public Map<String, String> getUpdatedAttrs(){
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		// Only attributes in the updated state (1) are included, so an object with no client
		// changes yields an empty map.
		if( m_strNameState == 1){
			attribute_map.put("Name", m_strName);
		}
		if( m_strDescState == 1){
			attribute_map.put("Desc", m_strDesc);
		}
		if( LockedByState == 1){
			attribute_map.put("LockedBy", LockedBy);
		}
		if( ChangeStateState == 1){
			attribute_map.put("ChangeState", ChangeState);
		}
		if( UsageVersionState == 1){
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if( PublicTypeState == 1){
			attribute_map.put("PublicType", PublicType);
		}
		if( IsHiddenState == 1){
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		}
		if( UniqueIdentifierState == 1){
			attribute_map.put("UniqueIdentifier", UniqueIdentifier);
		}
		if( ConditionActionSetTypeState == 1){
			attribute_map.put("ConditionActionSetType", ConditionActionSetType);
		}
		if( InstanceVersionState == 1){
			attribute_map.put("InstanceVersion", Converter.toString(InstanceVersion));
		}
		return attribute_map;
	}

    /**Gets all the attributes' states of the object
    in a Map<String, Integer>. The keys of the Map are the attribute names.
    Each key maps to a Integer object, which is one of these three states of this attribute.
    The three states are:<br>
    <br>
    &nbsp; unpopulated (0): <br>
    &nbsp;&nbsp; The value of the attribute hasn't been populated at all. <br>
    <br>
    &nbsp; retrieved (2): <br>
    &nbsp;&nbsp; The value has been populated, and has been retrieved from the server. <br>
    &nbsp;&nbsp; If being changed by the client, it will go to the updated state. <br>
    <br>
    &nbsp; updated (1): <br>
    &nbsp;&nbsp; The value has been populated, and has been updated by the client. <br>
    @return  a Map containing the attributes' states of the object
    @see Map
    */
	@Override
	public Map<String, Integer> getAttrsStates(){
		MapPool.instance();
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as retrieved (2), whatever its actual state.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("UniqueIdentifier", Converter.toInteger(UniqueIdentifierState));
		attribute_map.put("ConditionActionSetType", Converter.toInteger(ConditionActionSetTypeState));
		attribute_map.put("InstanceVersion", Converter.toInteger(InstanceVersionState));
		return attribute_map;
	}

    /**Get all the associations of the object
    in a Map<String, AssociationList>.
    Does not go to the server; unpopulated associations map to null.
    @return  a Map containing the associations of the object
    @see Map
    @see AssociationList
    */
	@Override
	public Map<String, AssociationList> getAssocs(){
		// Every association is listed, including ones not yet loaded, which map to null. Some keys
		// are singular here, such as PrototypeConditionActionSet and AssociatedCondition, while
		// getAssocsWA uses plural keys.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Actions", Actions);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("PrototypeConditionActionSet", PrototypeConditionActionSets);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedCondition", AssociatedConditions);
		association_map.put("AssociatedTransformation", AssociatedTransformations);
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
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByConditionActionSets", UsedByConditionActionSets);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

    //return the associations which are populated already
	@Override
	public Map<String, AssociationList> getPopulatedAssocs(){
		// Unloaded (null) associations are left out, so each value in this map is non-null.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		if ( Actions != null )
			association_map.put("Actions", Actions);
		if ( Changes != null )
			association_map.put("Changes", Changes);
		if ( CustomAssociations != null )
			association_map.put("CustomAssociations", CustomAssociations);
		if ( FavoritesContainers != null )
			association_map.put("FavoritesContainers", FavoritesContainers);
		if ( Keywords != null )
			association_map.put("Keywords", Keywords);
		if ( Notes != null )
			association_map.put("Notes", Notes);
		if ( Prompts != null )
			association_map.put("Prompts", Prompts);
		if ( PrototypeConditionActionSets != null )
			association_map.put("PrototypeConditionActionSet", PrototypeConditionActionSets);
		if ( ReferencedObjects != null )
			association_map.put("ReferencedObjects", ReferencedObjects);
		if ( TargetTransformations != null )
			association_map.put("TargetTransformations", TargetTransformations);
		if ( TSObjectNamespaces != null )
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if ( UsingPrototypes != null )
			association_map.put("UsingPrototype", UsingPrototypes);
		if ( AccessControls != null )
			association_map.put("AccessControls", AccessControls);
		if ( AssociatedConditions != null )
			association_map.put("AssociatedCondition", AssociatedConditions);
		if ( AssociatedTransformations != null )
			association_map.put("AssociatedTransformation", AssociatedTransformations);
		if ( Documents != null )
			association_map.put("Documents", Documents);
		if ( Extensions != null )
			association_map.put("Extensions", Extensions);
		if ( ExternalIdentities != null )
			association_map.put("ExternalIdentities", ExternalIdentities);
		if ( Groups != null )
			association_map.put("Groups", Groups);
		if ( Implementors != null )
			association_map.put("Implementors", Implementors);
		if ( LocalizedAttributes != null )
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		if ( PrimaryPropertyGroups != null )
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if ( Properties != null )
			association_map.put("Properties", Properties);
		if ( PropertySets != null )
			association_map.put("PropertySets", PropertySets);
		if ( ResponsibleParties != null )
			association_map.put("ResponsibleParties", ResponsibleParties);
		if ( SourceTransformations != null )
			association_map.put("SourceTransformations", SourceTransformations);
		if ( SpecSourceTransformations != null )
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if ( SpecTargetTransformations != null )
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if ( Timestamps != null )
			association_map.put("Timestamps", Timestamps);
		if ( Trees != null )
			association_map.put("Trees", Trees);
		if ( UsedByConditionActionSets != null )
			association_map.put("UsedByConditionActionSets", UsedByConditionActionSets);
		if ( UsedByPrototypes != null )
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if ( Variables != null )
			association_map.put("Variables", Variables);
		return association_map;
	}

    /**Sets an association to this object with an AssociationList. The Association must be one of the object's associations.
    @param inList  AssociationList
    @see AssociationList
    */
    @Override
    public void setMdObjectAssociation(AssociationList inList)
    {
		// Names are matched exactly and are case-sensitive, using the same singular keys as
		// getAssocs. An unknown name only prints an error, and nothing is changed.
		String associationName = inList.getAssociationName();
		if(associationName.equals("Actions")){
			setActions(inList);
			return;
		}
		if(associationName.equals("Changes")){
			setChanges(inList);
			return;
		}
		if(associationName.equals("CustomAssociations")){
			setCustomAssociations(inList);
			return;
		}
		if(associationName.equals("FavoritesContainers")){
			setFavoritesContainers(inList);
			return;
		}
		if(associationName.equals("Keywords")){
			setKeywords(inList);
			return;
		}
		if(associationName.equals("Notes")){
			setNotes(inList);
			return;
		}
		if(associationName.equals("Prompts")){
			setPrompts(inList);
			return;
		}
		if(associationName.equals("PrototypeConditionActionSet")){
			setPrototypeConditionActionSets(inList);
			return;
		}
		if(associationName.equals("ReferencedObjects")){
			setReferencedObjects(inList);
			return;
		}
		if(associationName.equals("TargetTransformations")){
			setTargetTransformations(inList);
			return;
		}
		if(associationName.equals("TSObjectNamespace")){
			setTSObjectNamespaces(inList);
			return;
		}
		if(associationName.equals("UsingPrototype")){
			setUsingPrototypes(inList);
			return;
		}
		if(associationName.equals("AccessControls")){
			setAccessControls(inList);
			return;
		}
		if(associationName.equals("AssociatedCondition")){
			setAssociatedConditions(inList);
			return;
		}
		if(associationName.equals("AssociatedTransformation")){
			setAssociatedTransformations(inList);
			return;
		}
		if(associationName.equals("Documents")){
			setDocuments(inList);
			return;
		}
		if(associationName.equals("Extensions")){
			setExtensions(inList);
			return;
		}
		if(associationName.equals("ExternalIdentities")){
			setExternalIdentities(inList);
			return;
		}
		if(associationName.equals("Groups")){
			setGroups(inList);
			return;
		}
		if(associationName.equals("Implementors")){
			setImplementors(inList);
			return;
		}
		if(associationName.equals("LocalizedAttributes")){
			setLocalizedAttributes(inList);
			return;
		}
		if(associationName.equals("PrimaryPropertyGroup")){
			setPrimaryPropertyGroups(inList);
			return;
		}
		if(associationName.equals("Properties")){
			setProperties(inList);
			return;
		}
		if(associationName.equals("PropertySets")){
			setPropertySets(inList);
			return;
		}
		if(associationName.equals("ResponsibleParties")){
			setResponsibleParties(inList);
			return;
		}
		if(associationName.equals("SourceTransformations")){
			setSourceTransformations(inList);
			return;
		}
		if(associationName.equals("SpecSourceTransformations")){
			setSpecSourceTransformations(inList);
			return;
		}
		if(associationName.equals("SpecTargetTransformations")){
			setSpecTargetTransformations(inList);
			return;
		}
		if(associationName.equals("Timestamps")){
			setTimestamps(inList);
			return;
		}
		if(associationName.equals("Trees")){
			setTrees(inList);
			return;
		}
		if(associationName.equals("UsedByConditionActionSets")){
			setUsedByConditionActionSets(inList);
			return;
		}
		if(associationName.equals("UsedByPrototypes")){
			setUsedByPrototypes(inList);
			return;
		}
		if(associationName.equals("Variables")){
			setVariables(inList);
			return;
		}
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

    }//MdObjectAssociation

    /**gets an association of this object. The Association must be one of the object's associations.
    @param  associationName name of the association
    @return  the association, or null if the name is unknown
    @see AssociationList
    @exception MdException thrown while getting the association
    */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
		// Each lookup passes false, so this method never contacts the server. An unloaded
		// association comes back as an empty list, and an unknown name prints an error and returns
		// null.
		if(associationName.equals("Actions")){
			return getActions(false);
		}
		if(associationName.equals("Changes")){
			return getChanges(false);
		}
		if(associationName.equals("CustomAssociations")){
			return getCustomAssociations(false);
		}
		if(associationName.equals("FavoritesContainers")){
			return getFavoritesContainers(false);
		}
		if(associationName.equals("Keywords")){
			return getKeywords(false);
		}
		if(associationName.equals("Notes")){
			return getNotes(false);
		}
		if(associationName.equals("Prompts")){
			return getPrompts(false);
		}
		if(associationName.equals("PrototypeConditionActionSet")){
			return getPrototypeConditionActionSets(false);
		}
		if(associationName.equals("ReferencedObjects")){
			return getReferencedObjects(false);
		}
		if(associationName.equals("TargetTransformations")){
			return getTargetTransformations(false);
		}
		if(associationName.equals("TSObjectNamespace")){
			return getTSObjectNamespaces(false);
		}
		if(associationName.equals("UsingPrototype")){
			return getUsingPrototypes(false);
		}
		if(associationName.equals("AccessControls")){
			return getAccessControls(false);
		}
		if(associationName.equals("AssociatedCondition")){
			return getAssociatedConditions(false);
		}
		if(associationName.equals("AssociatedTransformation")){
			return getAssociatedTransformations(false);
		}
		if(associationName.equals("Documents")){
			return getDocuments(false);
		}
		if(associationName.equals("Extensions")){
			return getExtensions(false);
		}
		if(associationName.equals("ExternalIdentities")){
			return getExternalIdentities(false);
		}
		if(associationName.equals("Groups")){
			return getGroups(false);
		}
		if(associationName.equals("Implementors")){
			return getImplementors(false);
		}
		if(associationName.equals("LocalizedAttributes")){
			return getLocalizedAttributes(false);
		}
		if(associationName.equals("PrimaryPropertyGroup")){
			return getPrimaryPropertyGroups(false);
		}
		if(associationName.equals("Properties")){
			return getProperties(false);
		}
		if(associationName.equals("PropertySets")){
			return getPropertySets(false);
		}
		if(associationName.equals("ResponsibleParties")){
			return getResponsibleParties(false);
		}
		if(associationName.equals("SourceTransformations")){
			return getSourceTransformations(false);
		}
		if(associationName.equals("SpecSourceTransformations")){
			return getSpecSourceTransformations(false);
		}
		if(associationName.equals("SpecTargetTransformations")){
			return getSpecTargetTransformations(false);
		}
		if(associationName.equals("Timestamps")){
			return getTimestamps(false);
		}
		if(associationName.equals("Trees")){
			return getTrees(false);
		}
		if(associationName.equals("UsedByConditionActionSets")){
			return getUsedByConditionActionSets(false);
		}
		if(associationName.equals("UsedByPrototypes")){
			return getUsedByPrototypes(false);
		}
		if(associationName.equals("Variables")){
			return getVariables(false);
		}
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
    }//MdObjectAssociation

    /**Get all the associations of the object
    in a Map<String, AssociationList>, keyed by the plural association names.
    @return  a Map containing the associations of the object
    @see Map
    @see AssociationList
    */
	@Override
	public Map<String, AssociationList> getAssocsWA(){
		// This matches getAssocs but uses plural keys throughout, for example
		// PrototypeConditionActionSets, TSObjectNamespaces and AssociatedConditions.
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Actions", Actions);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("PrototypeConditionActionSets", PrototypeConditionActionSets);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);	
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);			
		association_map.put("AssociatedConditions", AssociatedConditions);	
		association_map.put("AssociatedTransformations", AssociatedTransformations);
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
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByConditionActionSets", UsedByConditionActionSets);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}
	/**Gets the UniqueIdentifier

	This attribute is also known as UUID.  This is a system generated attribute. It can't be changed.

	@return
	UniqueIdentifier

	
	@see                    
	*/
	public String getUniqueIdentifier(){
		// Attributes are loaded lazily according to the recorded state before the field is
		// returned.
		populateAttributes(UniqueIdentifierState);
		return UniqueIdentifier;
	}

	/**Get the state of this attribute

	@return
	The State

	
	@see                    
	*/
	public int getUniqueIdentifierState(){
		return UniqueIdentifierState;
	}

	/**Gets the MaxLength of this attribute.

	@return
	MaxLength

	
	@see                    
	*/
	public int getUniqueIdentifierMaxLength(){
		return UniqueIdentifierMaxLength;
	}

	/**Gets the ConditionActionSetType

	Identifies the type of the condition-action set as either a prototype, a pre-condition, or a pre-action.

	@return
	ConditionActionSetType

	
	@see com.ralnoro.metadata.PreConditionSet                    com.ralnoro.metadata.PreActionSet                    com.ralnoro.metadata.PreConditionPrototype                    com.ralnoro.metadata.PreActionPrototype                    com.ralnoro.metadata.PreActionSetPrototype                    com.ralnoro.metadata.PreConditionSetPrototype
	*/
	public String getConditionActionSetType(){
		// The value is populated from the server according to its state before it is returned.
		populateAttributes(ConditionActionSetTypeState);
		return ConditionActionSetType;
	}

	/**Get the state of this attribute

	@return
	The State

	
	@see                    
	*/
	public int getConditionActionSetTypeState(){
		return ConditionActionSetTypeState;
	}

	/**Gets the MaxLength of this attribute.

	@return
	MaxLength

	
	@see                    
	*/
	public int getConditionActionSetTypeMaxLength(){
		return ConditionActionSetTypeMaxLength;
	}

	/**Returns the version of the condition-action set definition.  Updated rarely, especially if this condition-action set is a prototype.

	Version of the condition-action set definition. It is a rare occurance that the user would need to set this attribute.
The default is 0.

	@return
	InstanceVersion

	
	@see                    
	*/
	public int getInstanceVersion(){
		// The value is loaded on demand, so an unpopulated attribute is fetched before its value
		// is returned.
		populateAttributes(InstanceVersionState);
		return InstanceVersion;
	}

	/**Get the state of this attribute

	@return
	The State

	
	@see                    
	*/
	public int getInstanceVersionState(){
		return InstanceVersionState;
	}

	/**Sets the UniqueIdentifier. Value is marked as updated.

	This attribute is also known as UUID.  This is a system generated attribute. It can't be changed.

	@param
	inUniqueIdentifier

	
	@see                    
	*/
	public void setUniqueIdentifier(String inUniqueIdentifier){
		// The one-argument setter always records the value as updated (1) and queues the object
		// for saving.
		UniqueIdentifier = inUniqueIdentifier;
		setUniqueIdentifierState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**Sets the UniqueIdentifier and set its state

	This attribute is also known as UUID.  This is a system generated attribute. It can't be changed.

	@param
	inUniqueIdentifier

	@param
	state

	
	@see                    
	*/
	public void setUniqueIdentifier(String inUniqueIdentifier, int state){
		UniqueIdentifier = inUniqueIdentifier;
		setUniqueIdentifierState(state);
		// Bit 1 is the updated state. Only states carrying that bit mark the whole object as
		// changed and queue it, while retrieved (2) and unpopulated (0) values are stored
		// silently.
		if( ( state & 1 ) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**Set the UniqueIdentifier State.

	This attribute is also known as UUID.  This is a system generated attribute. It can't be changed.

	@param
	state

	
	@see                    
	*/
	public void setUniqueIdentifierState(int state){
		UniqueIdentifierState = state;
	}

	/**Sets the ConditionActionSetType. Value is marked as updated.

	Identifies the type of the condition-action set as either a prototype, a pre-condition, or a pre-action.

	@param
	inConditionActionSetType

	
	@see com.ralnoro.metadata.PreConditionSet                    com.ralnoro.metadata.PreActionSet                    com.ralnoro.metadata.PreConditionPrototype                    com.ralnoro.metadata.PreActionPrototype                    com.ralnoro.metadata.PreActionSetPrototype                    com.ralnoro.metadata.PreConditionSetPrototype
	*/
	public void setConditionActionSetType(String inConditionActionSetType){
		ConditionActionSetType = inConditionActionSetType;
		setConditionActionSetTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**Sets the ConditionActionSetType and set its state

	Identifies the type of the condition-action set as either a prototype, a pre-condition, or a pre-action.

	@param
	inConditionActionSetType

	@param
	state

	
	@see com.ralnoro.metadata.PreConditionSet                    com.ralnoro.metadata.PreActionSet                    com.ralnoro.metadata.PreConditionPrototype                    com.ralnoro.metadata.PreActionPrototype                    com.ralnoro.metadata.PreActionSetPrototype                    com.ralnoro.metadata.PreConditionSetPrototype
	*/
	public void setConditionActionSetType(String inConditionActionSetType, int state){
		ConditionActionSetType = inConditionActionSetType;
		setConditionActionSetTypeState(state);
		// Only a state with the updated bit (1) marks the object changed, so values loaded from
		// the server with state 2 do not create pending updates.
		if( ( state & 1 ) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**Set the ConditionActionSetType State.

	Identifies the type of the condition-action set as either a prototype, a pre-condition, or a pre-action.

	@param
	state

	
	@see com.ralnoro.metadata.PreConditionSet                    com.ralnoro.metadata.PreActionSet                    com.ralnoro.metadata.PreConditionPrototype                    com.ralnoro.metadata.PreActionPrototype                    com.ralnoro.metadata.PreActionSetPrototype                    com.ralnoro.metadata.PreConditionSetPrototype
	*/
	public void setConditionActionSetTypeState(int state){
		ConditionActionSetTypeState = state;
	}

	/**Sets the version of the condition-action set definition.  Updated rarely, especially if this condition-action set is a prototype. Value is marked as updated.

	Version of the condition-action set definition. It is a rare occurance that the user would need to set this attribute.
The default is 0.

	@param
	inInstanceVersion

	
	@see                    
	*/
	public void setInstanceVersion(int inInstanceVersion){
		InstanceVersion = inInstanceVersion;
		setInstanceVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**Sets the version of the condition-action set definition.  Updated rarely, especially if this condition-action set is a prototype. and set its state

	Version of the condition-action set definition. It is a rare occurance that the user would need to set this attribute.
The default is 0.

	@param
	inInstanceVersion

	@param
	state

	
	@see                    
	*/
	public void setInstanceVersion(int inInstanceVersion, int state){
		InstanceVersion = inInstanceVersion;
		setInstanceVersionState(state);
		// The updated bit decides whether the object is queued for change tracking.
		if( ( state & 1 ) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**Sets the version of the condition-action set definition.  Updated rarely, especially if this condition-action set is a prototype. Value is marked as updated.

	Version of the condition-action set definition. It is a rare occurance that the user would need to set this attribute.
The default is 0.

	@param
	inInstanceVersion

	
	@see                    
	*/
	public void setInstanceVersion(String inInstanceVersion){
		// A null or empty string becomes 0, which is the documented default. Any other non-numeric
		// text makes Integer.parseInt throw NumberFormatException before the state is touched.
		if( inInstanceVersion != null && inInstanceVersion.length() > 0 )
			InstanceVersion = Integer.parseInt(inInstanceVersion);
		else
			InstanceVersion = 0;
		setInstanceVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**Sets the version of the condition-action set definition.  Updated rarely, especially if this condition-action set is a prototype. and set its state

	Version of the condition-action set definition. It is a rare occurance that the user would need to set this attribute.
The default is 0.

	@param
	inInstanceVersion

	@param
	state

	
	@see                    
	*/
	public void setInstanceVersion(String inInstanceVersion, int state){
		// A null or empty string becomes 0. Text that is not an int makes Integer.parseInt throw
		// before the value or its state changes.
		if( inInstanceVersion != null && inInstanceVersion.length() > 0 )
			InstanceVersion = Integer.parseInt(inInstanceVersion);
		else
			InstanceVersion = 0;
		setInstanceVersionState(state);
		// Only the updated bit marks the object as changed.
		if( ( state & 1 ) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**Set the InstanceVersion State.

	Version of the condition-action set definition. It is a rare occurance that the user would need to set this attribute.
The default is 0.

	@param
	state

	
	@see                    
	*/
	public void setInstanceVersionState(int state){
		InstanceVersionState = state;
	}

	   // Associations

	/**Gets the Actions Association.

		The actions of this condition-action set.


		@return
		com.ralnoro.metadata.AssociationList<com.ralnoro.metadata.Action>

		
		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.Action
		*/
	public AssociationList getActions() throws MdException{
		if ( Actions == null ){
			Actions = getAssociatedObjects(
					"Actions-ConditionActionSets", "Actions", true, "0*0*00", this);
		} else if( Actions.isGoToServerForAssoc() ) {
			AssociationList tempList = Actions;	
			Actions = getAssociatedObjects(
				"Actions-ConditionActionSets", "Actions", true, "0*0*00", this);
			// The server's copy is merged into the cached list rather than replacing it, so local
			// edits survive the refresh. Walking the server list backwards and inserting each
			// entry at index 0 leaves the server entries at the front in server order, with
			// local-only entries after them. For example, cached [B, X] and server [A, B] give [B,
			// X] after B is moved, then [A, B, X] after A is inserted.
			for( int i = Actions.size() - 1 ; i >= 0 ; i--){
				CMetadata lObject = (CMetadata)Actions.get(i);	
				if( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// A server entry missing from the cached list is added unless the client has
					// already deleted it, checked by FQID, so a pending removal is not undone by
					// the refresh.
					if( ( tempList.getDeletedItems() == null ) || ( !tempList.getDeletedItems().contains( lObject.getFQID() ) ) ) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			// The merged cached list object is kept, not the freshly fetched one, so callers
			// holding a reference to it see the refreshed contents.
			Actions = tempList;
			Actions.resetState(32);
		}
		//in case for malformed association list
		if (Actions != null && Actions.getAssociationType() == null){
			Actions.setAssociationType("Actions-ConditionActionSets");
			Actions.setIsPredAssoc(true);
			Actions.setParent(this);
			Actions.setProperties("0*0*00");
		}
		return Actions;
	}

	/**Gets the PrototypeConditionActionSets Association.

		The prototype condition-action set for which the appropriate parameter values must be supplied to enable the prototype for use by other condition-action sets and transformations.


		@return
		com.ralnoro.metadata.AssociationList<com.ralnoro.metadata.ConditionActionSet>

		
		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.ConditionActionSet
		@see com.ralnoro.metadata.PreConditionSet
		@see com.ralnoro.metadata.PreActionSet
		@see com.ralnoro.metadata.PreConditionSetPrototype
		@see com.ralnoro.metadata.PreActionSetPrototype
		@see com.ralnoro.metadata.PreConditionPrototype
		@see com.ralnoro.metadata.PreActionPrototype
		*/
	public AssociationList getPrototypeConditionActionSets() throws MdException{
		if ( PrototypeConditionActionSets == null ){
			PrototypeConditionActionSets = getAssociatedObjects(
					"PrototypeConditionActionSet-UsedByConditionActionSets", "PrototypeConditionActionSet", true, "010*00", this);
		} else if( PrototypeConditionActionSets.isGoToServerForAssoc() ) {
			AssociationList tempList = PrototypeConditionActionSets;	
			PrototypeConditionActionSets = getAssociatedObjects(
				"PrototypeConditionActionSet-UsedByConditionActionSets", "PrototypeConditionActionSet", true, "010*00", this);
			// This uses the same backwards merge as getActions: server order comes first,
			// local-only entries follow, and entries deleted on the client are not brought back.
			for( int i = PrototypeConditionActionSets.size() - 1 ; i >= 0 ; i--){
				CMetadata lObject = (CMetadata)PrototypeConditionActionSets.get(i);	
				if( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if( ( tempList.getDeletedItems() == null ) || ( !tempList.getDeletedItems().contains( lObject.getFQID() ) ) ) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			PrototypeConditionActionSets = tempList;
			PrototypeConditionActionSets.resetState(32);
		}
		if (PrototypeConditionActionSets.getAssociationType() == null){
			PrototypeConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			PrototypeConditionActionSets.setIsPredAssoc(true);
			PrototypeConditionActionSets.setParent(this);
			PrototypeConditionActionSets.setProperties("010*00");
		}
		return PrototypeConditionActionSets;
	}
	/**
	 * This is the single-valued view of the PrototypeConditionActionSet association. It returns
	 * the first element, or null when the list is empty.
	 */
	public ConditionActionSet getPrototypeConditionActionSet() throws MdException{
		if ( PrototypeConditionActionSets == null ){
			PrototypeConditionActionSets = getAssociatedObjects(
					"PrototypeConditionActionSet-UsedByConditionActionSets", "PrototypeConditionActionSet", true, "010*00", this);
		} else if( PrototypeConditionActionSets.isGoToServerForAssoc() ) {
			AssociationList tempList = PrototypeConditionActionSets;	
			PrototypeConditionActionSets = getAssociatedObjects(
				"PrototypeConditionActionSet-UsedByConditionActionSets", "PrototypeConditionActionSet", true, "010*00", this);
			for( int i = PrototypeConditionActionSets.size() - 1 ; i >= 0 ; i--){
				CMetadata lObject = (CMetadata)PrototypeConditionActionSets.get(i);	
				if( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if( ( tempList.getDeletedItems() == null ) || ( !tempList.getDeletedItems().contains( lObject.getFQID() ) ) ) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			PrototypeConditionActionSets = tempList;
			PrototypeConditionActionSets.resetState(32);
		}
		//in case for malformed association list
		if (PrototypeConditionActionSets != null && PrototypeConditionActionSets.getAssociationType() == null){
			PrototypeConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			PrototypeConditionActionSets.setIsPredAssoc(true);
			PrototypeConditionActionSets.setParent(this);
			PrototypeConditionActionSets.setProperties("010*00");
		}
		// An empty association yields null rather than an exception. When there is more than one
		// entry, only index 0 is returned.
		if (PrototypeConditionActionSets.size() == 0)
			return null;
		else
			return (ConditionActionSet)PrototypeConditionActionSets.get(0);
	}

	/**Gets the AssociatedConditions Association.

		The condition-action sets associated as pre-conditions, pre-actions, and so on with condition and action templates.


		@return
		com.ralnoro.metadata.AssociationList<com.ralnoro.metadata.Condition>

		
		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.Condition
		*/
	public AssociationList getAssociatedConditions() throws MdException{
		if ( AssociatedConditions == null ){
			AssociatedConditions = getAssociatedObjects(
					"ConditionActionSets-AssociatedCondition", "AssociatedCondition", false, "0*0100", this);
		} else if( AssociatedConditions.isGoToServerForAssoc() ) {
			AssociationList tempList = AssociatedConditions;	
			AssociatedConditions = getAssociatedObjects(
				"ConditionActionSets-AssociatedCondition", "AssociatedCondition", false, "0*0100", this);
			// This uses the same backwards merge as getActions, which keeps client edits and
			// deletions across a server refresh.
			for( int i = AssociatedConditions.size() - 1 ; i >= 0 ; i--){
				CMetadata lObject = (CMetadata)AssociatedConditions.get(i);	
				if( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if( ( tempList.getDeletedItems() == null ) || ( !tempList.getDeletedItems().contains( lObject.getFQID() ) ) ) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			AssociatedConditions = tempList;
			AssociatedConditions.resetState(32);
		}
		//in case for malformed association list
		if (AssociatedConditions != null && AssociatedConditions.getAssociationType() == null){
			AssociatedConditions.setAssociationType("ConditionActionSets-AssociatedCondition");
			AssociatedConditions.setIsPredAssoc(false);
			AssociatedConditions.setParent(this);
			AssociatedConditions.setProperties("0*0100");
		}
		return AssociatedConditions;
	}
	/**
	 * This is the single-valued view of AssociatedCondition. It returns element 0, or null when
	 * there is none.
	 */
	public Condition getAssociatedCondition() throws MdException{
		if ( AssociatedConditions == null ){
			AssociatedConditions = getAssociatedObjects(
					"ConditionActionSets-AssociatedCondition", "AssociatedCondition", false, "0*0100", this);
		} else if( AssociatedConditions.isGoToServerForAssoc() ) {
			AssociationList tempList = AssociatedConditions;	
			AssociatedConditions = getAssociatedObjects(
				"ConditionActionSets-AssociatedCondition", "AssociatedCondition", false, "0*0100", this);
			for( int i = AssociatedConditions.size() - 1 ; i >= 0 ; i--){
				CMetadata lObject = (CMetadata)AssociatedConditions.get(i);	
				if( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if( ( tempList.getDeletedItems() == null ) || ( !tempList.getDeletedItems().contains( lObject.getFQID() ) ) ) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			AssociatedConditions = tempList;
			AssociatedConditions.resetState(32);
		}
		//in case for malformed association list
		if (AssociatedConditions != null && AssociatedConditions.getAssociationType() == null){
			AssociatedConditions.setAssociationType("ConditionActionSets-AssociatedCondition");
			AssociatedConditions.setIsPredAssoc(false);
			AssociatedConditions.setParent(this);
			AssociatedConditions.setProperties("0*0100");
		}
		// An empty list gives null, and entries beyond the first are ignored.
		if (AssociatedConditions.size() == 0)
			return null;
		else
			return (Condition)AssociatedConditions.get(0);
	}

	/**Gets the AssociatedTransformations Association.
This property is not relevant for an action object.

		The transformations, such as MatchUp or Aggregate, associated as pre-conditions or pre-actions with this condition-action set.


		@return
		com.ralnoro.metadata.AssociationList<com.ralnoro.metadata.AbstractTransformation>

		
		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.AbstractTransformation
		*/
	public AssociationList getAssociatedTransformations() throws MdException{
		if ( AssociatedTransformations == null ){
			AssociatedTransformations = getAssociatedObjects(
					"ConditionActionSets-AssociatedTransformation", "AssociatedTransformation", false, "0*0100", this);
		} else if( AssociatedTransformations.isGoToServerForAssoc() ) {
			AssociationList tempList = AssociatedTransformations;	
			AssociatedTransformations = getAssociatedObjects(
				"ConditionActionSets-AssociatedTransformation", "AssociatedTransformation", false, "0*0100", this);
			// This uses the same backwards merge as getActions: the server entries lead in server
			// order, and entries deleted on the client stay out.
			for( int i = AssociatedTransformations.size() - 1 ; i >= 0 ; i--){
				CMetadata lObject = (CMetadata)AssociatedTransformations.get(i);	
				if( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if( ( tempList.getDeletedItems() == null ) || ( !tempList.getDeletedItems().contains( lObject.getFQID() ) ) ) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			AssociatedTransformations = tempList;
			AssociatedTransformations.resetState(32);
		}
		//in case for malformed association list
		if (AssociatedTransformations != null && AssociatedTransformations.getAssociationType() == null){
			AssociatedTransformations.setAssociationType("ConditionActionSets-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("0*0100");
		}
		return AssociatedTransformations;
	}
	/**
	 * This is the single-valued view of AssociatedTransformation. It returns element 0, or null
	 * when the list is empty.
	 */
	public AbstractTransformation getAssociatedTransformation() throws MdException{
		if ( AssociatedTransformations == null ){
			AssociatedTransformations = getAssociatedObjects(
					"ConditionActionSets-AssociatedTransformation", "AssociatedTransformation", false, "0*0100", this);
		} else if( AssociatedTransformations.isGoToServerForAssoc() ) {
			AssociationList tempList = AssociatedTransformations;	
			AssociatedTransformations = getAssociatedObjects(
				"ConditionActionSets-AssociatedTransformation", "AssociatedTransformation", false, "0*0100", this);
			for( int i = AssociatedTransformations.size() - 1 ; i >= 0 ; i--){
				CMetadata lObject = (CMetadata)AssociatedTransformations.get(i);	
				if( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if( ( tempList.getDeletedItems() == null ) || ( !tempList.getDeletedItems().contains( lObject.getFQID() ) ) ) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			AssociatedTransformations = tempList;
			AssociatedTransformations.resetState(32);
		}
		//in case for malformed association list
		if (AssociatedTransformations != null && AssociatedTransformations.getAssociationType() == null){
			AssociatedTransformations.setAssociationType("ConditionActionSets-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("0*0100");
		}
		// An empty list gives null, and only the first entry is returned.
		if (AssociatedTransformations.size() == 0)
			return null;
		else
			return (AbstractTransformation)AssociatedTransformations.get(0);
	}

	/**Gets the UsedByConditionActionSets Association.

		The condition-action sets that use this prototype condition-action set.


		@return
		com.ralnoro.metadata.AssociationList<com.ralnoro.metadata.ConditionActionSet>

		
		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.ConditionActionSet
		@see com.ralnoro.metadata.PreConditionSet
		@see com.ralnoro.metadata.PreActionSet
		@see com.ralnoro.metadata.PreConditionSetPrototype
		@see com.ralnoro.metadata.PreActionSetPrototype
		@see com.ralnoro.metadata.PreConditionPrototype
		@see com.ralnoro.metadata.PreActionPrototype
		*/
	public AssociationList getUsedByConditionActionSets() throws MdException{
		if ( UsedByConditionActionSets == null ){
			UsedByConditionActionSets = getAssociatedObjects(
					"PrototypeConditionActionSet-UsedByConditionActionSets", "UsedByConditionActionSets", false, "010*00", this);
		} else if( UsedByConditionActionSets.isGoToServerForAssoc() ) {
			AssociationList tempList = UsedByConditionActionSets;	
			UsedByConditionActionSets = getAssociatedObjects(
				"PrototypeConditionActionSet-UsedByConditionActionSets", "UsedByConditionActionSets", false, "010*00", this);
			// This uses the same backwards merge as getActions, which keeps local edits and
			// client-side deletions.
			for( int i = UsedByConditionActionSets.size() - 1 ; i >= 0 ; i--){
				CMetadata lObject = (CMetadata)UsedByConditionActionSets.get(i);	
				if( tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if( ( tempList.getDeletedItems() == null ) || ( !tempList.getDeletedItems().contains( lObject.getFQID() ) ) ) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			UsedByConditionActionSets = tempList;
			UsedByConditionActionSets.resetState(32);
		}
		//in case for malformed association list
		if (UsedByConditionActionSets != null && UsedByConditionActionSets.getAssociationType() == null){
			UsedByConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			UsedByConditionActionSets.setIsPredAssoc(false);
			UsedByConditionActionSets.setParent(this);
			UsedByConditionActionSets.setProperties("010*00");
		}
		return UsedByConditionActionSets;
	}

	/**Gets the Actions Association

		The actions of this condition-action set.


	@param fGoToServer Determine whether go to server
		@return
		com.ralnoro.metadata.AssociationList<com.ralnoro.metadata.Action>

		@exception MdException generated while getting association objects.

		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.Action
		*/
	public AssociationList getActions(boolean fGoToServer) throws MdException{
		// With fGoToServer true the list is always refetched and any cached list is replaced
		// without merging. With false the server is never contacted, and a missing list becomes an
		// empty, correctly typed list, so this overload never returns null.
		if( fGoToServer ) {
			Actions = getAssociatedObjects(
					"Actions-ConditionActionSets", "Actions", true, "0*0*00", this);
		} else if ( Actions == null ){
				Actions = new AssociationList(
							"Actions-ConditionActionSets", "Actions", true, "0*0*00", this);
		}
		if (Actions != null && Actions.getAssociationType() == null){
			Actions.setAssociationType("Actions-ConditionActionSets");
			Actions.setIsPredAssoc(true);
			Actions.setParent(this);
			Actions.setProperties("0*0*00");
		}
		return Actions;
	}

	/**Gets the PrototypeConditionActionSets Association

		The prototype condition-action set for which the appropriate parameter values must be supplied to enable the prototype for use by other condition-action sets and transformations.


	@param fGoToServer Determine whether go to server
		@return
		com.ralnoro.metadata.AssociationList<com.ralnoro.metadata.ConditionActionSet>

		@exception MdException generated while getting association objects.

		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.ConditionActionSet
		@see com.ralnoro.metadata.PreConditionSet
		@see com.ralnoro.metadata.PreActionSet
		@see com.ralnoro.metadata.PreConditionSetPrototype
		@see com.ralnoro.metadata.PreActionSetPrototype
		@see com.ralnoro.metadata.PreConditionPrototype
		@see com.ralnoro.metadata.PreActionPrototype
		*/
	public AssociationList getPrototypeConditionActionSets(boolean fGoToServer) throws MdException{
		// A true flag refetches and replaces the cached list outright. A false flag only creates
		// an empty list when none is cached.
		if( fGoToServer ) {
			PrototypeConditionActionSets = getAssociatedObjects(
					"PrototypeConditionActionSet-UsedByConditionActionSets", "PrototypeConditionActionSet", true, "010*00", this);
		} else if ( PrototypeConditionActionSets == null ){
				PrototypeConditionActionSets = new AssociationList(
							"PrototypeConditionActionSet-UsedByConditionActionSets", "PrototypeConditionActionSet", true, "010*00", this);
		}
		if (PrototypeConditionActionSets != null && PrototypeConditionActionSets.getAssociationType() == null){
			PrototypeConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			PrototypeConditionActionSets.setIsPredAssoc(true);
			PrototypeConditionActionSets.setParent(this);
			PrototypeConditionActionSets.setProperties("010*00");
		}
		return PrototypeConditionActionSets;
	}

	/**Gets the AssociatedConditions Association

		The condition-action sets associated as pre-conditions, pre-actions, and so on with condition and action templates.


	@param fGoToServer Determine whether go to server
		@return
		com.ralnoro.metadata.AssociationList<com.ralnoro.metadata.Condition>

		@exception MdException generated while getting association objects.

		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.Condition
		*/
	public AssociationList getAssociatedConditions(boolean fGoToServer) throws MdException{
		// A true flag replaces the cached list with the server's copy. A false flag creates an
		// empty list if needed and does not go to the server.
		if( fGoToServer ) {
			AssociatedConditions = getAssociatedObjects(
					"ConditionActionSets-AssociatedCondition", "AssociatedCondition", false, "0*0100", this);
		} else if ( AssociatedConditions == null ){
				AssociatedConditions = new AssociationList(
							"ConditionActionSets-AssociatedCondition", "AssociatedCondition", false, "0*0100", this);
		}
		if (AssociatedConditions != null && AssociatedConditions.getAssociationType() == null){
			AssociatedConditions.setAssociationType("ConditionActionSets-AssociatedCondition");
			AssociatedConditions.setIsPredAssoc(false);
			AssociatedConditions.setParent(this);
			AssociatedConditions.setProperties("0*0100");
		}
		return AssociatedConditions;
	}

	/**Gets the AssociatedTransformations Association
This property is not relevant for an action object.

		The transformations, such as MatchUp or Aggregate, associated as pre-conditions or pre-actions with this condition-action set.


	@param fGoToServer Determine whether go to server
		@return
		com.ralnoro.metadata.AssociationList<com.ralnoro.metadata.AbstractTransformation>

		@exception MdException generated while getting association objects.

		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.AbstractTransformation
		*/
	public AssociationList getAssociatedTransformations(boolean fGoToServer) throws MdException{
		// A true flag refetches and discards the cached list. A false flag works purely locally
		// and creates an empty list when none exists.
		if( fGoToServer ) {
			AssociatedTransformations = getAssociatedObjects(
					"ConditionActionSets-AssociatedTransformation", "AssociatedTransformation", false, "0*0100", this);
		} else if ( AssociatedTransformations == null ){
				AssociatedTransformations = new AssociationList(
							"ConditionActionSets-AssociatedTransformation", "AssociatedTransformation", false, "0*0100", this);
		}
		if (AssociatedTransformations != null && AssociatedTransformations.getAssociationType() == null){
			AssociatedTransformations.setAssociationType("ConditionActionSets-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("0*0100");
		}
		return AssociatedTransformations;
	}

	/**Gets the UsedByConditionActionSets Association

		The condition-action sets that use this prototype condition-action set.


	@param fGoToServer Determine whether go to server
		@return
		com.ralnoro.metadata.AssociationList<com.ralnoro.metadata.ConditionActionSet>

		@exception MdException generated while getting association objects.

		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.ConditionActionSet
		@see com.ralnoro.metadata.PreConditionSet
		@see com.ralnoro.metadata.PreActionSet
		@see com.ralnoro.metadata.PreConditionSetPrototype
		@see com.ralnoro.metadata.PreActionSetPrototype
		@see com.ralnoro.metadata.PreConditionPrototype
		@see com.ralnoro.metadata.PreActionPrototype
		*/
	public AssociationList getUsedByConditionActionSets(boolean fGoToServer) throws MdException{
		// A true flag replaces the cached list with the server's copy. A false flag creates an
		// empty list if none is cached.
		if( fGoToServer ) {
			UsedByConditionActionSets = getAssociatedObjects(
					"PrototypeConditionActionSet-UsedByConditionActionSets", "UsedByConditionActionSets", false, "010*00", this);
		} else if ( UsedByConditionActionSets == null ){
				UsedByConditionActionSets = new AssociationList(
							"PrototypeConditionActionSet-UsedByConditionActionSets", "UsedByConditionActionSets", false, "010*00", this);
		}
		if (UsedByConditionActionSets != null && UsedByConditionActionSets.getAssociationType() == null){
			UsedByConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			UsedByConditionActionSets.setIsPredAssoc(false);
			UsedByConditionActionSets.setParent(this);
			UsedByConditionActionSets.setProperties("010*00");
		}
		return UsedByConditionActionSets;
	}
	/**Sets the Actions

		The actions of this condition-action set.


		@param
		list - AssociationList of com.ralnoro.metadata.Action types

		
		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.Action
		*/
	public void setActions(AssociationList list){
		Actions = list;
		if(Actions != null){
			if (Actions.getAssociationType() == null){
				Actions.setAssociationType("Actions-ConditionActionSets");
				Actions.setIsPredAssoc(true);
				Actions.setParent(this);
				Actions.setProperties("0*0*00");
				// The opposite side is synchronized only when the list had no association type,
				// which is the case where it was just adopted by this object.
				Actions.updateOppositeSideAssn();
			}
			// The parent is marked updated and queued for change tracking only when the incoming
			// list is populated (state not 0) and its updated bit (1) is clear.
			if ((Actions.getState() & 1) <= 0 && Actions.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**Sets the Actions and set its association state

		The actions of this condition-action set.


		@param
		list - AssociationList of com.ralnoro.metadata.Action types
		@param
		the state

		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.Action
		*/
	public void setActions(AssociationList list, int state){
		Actions = list;
		if( Actions != null && Actions.getAssociationType() == null ) {
				Actions.setAssociationType("Actions-ConditionActionSets");
				Actions.setIsPredAssoc(true);
				Actions.setParent(this);
				Actions.setProperties("0*0*00");
				Actions.updateOppositeSideAssn();
		}
		// Any state other than 1 marks this object as updated and adds it to the change list. The
		// list then takes the given state.
		if ( state != 1 ) {
			setState(1);
			addElementToChangeList(this);
		}
		if( Actions != null ) {
				Actions.setState(state);
	    }
	}

	/**Sets the PrototypeConditionActionSets

		The prototype condition-action set for which the appropriate parameter values must be supplied to enable the prototype for use by other condition-action sets and transformations.


		@param
		list - AssociationList of com.ralnoro.metadata.ConditionActionSet types

		
		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.ConditionActionSet
		@see com.ralnoro.metadata.PreConditionSet
		@see com.ralnoro.metadata.PreActionSet
		@see com.ralnoro.metadata.PreConditionSetPrototype
		@see com.ralnoro.metadata.PreActionSetPrototype
		@see com.ralnoro.metadata.PreConditionPrototype
		@see com.ralnoro.metadata.PreActionPrototype
		*/
	public void setPrototypeConditionActionSets(AssociationList list){
		PrototypeConditionActionSets = list;
		if(PrototypeConditionActionSets != null){
			if (PrototypeConditionActionSets.getAssociationType() == null){
				PrototypeConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
				PrototypeConditionActionSets.setIsPredAssoc(true);
				PrototypeConditionActionSets.setParent(this);
				PrototypeConditionActionSets.setProperties("010*00");
				PrototypeConditionActionSets.updateOppositeSideAssn();
			}
			// This follows the same rule as setActions: a populated list without the updated bit
			// marks this object as changed.
			if ((PrototypeConditionActionSets.getState() & 1) <= 0 && PrototypeConditionActionSets.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**Sets the PrototypeConditionActionSets and set its association state

		The prototype condition-action set for which the appropriate parameter values must be supplied to enable the prototype for use by other condition-action sets and transformations.


		@param
		list - AssociationList of com.ralnoro.metadata.ConditionActionSet types
		@param
		the state

		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.ConditionActionSet
		@see com.ralnoro.metadata.PreConditionSet
		@see com.ralnoro.metadata.PreActionSet
		@see com.ralnoro.metadata.PreConditionSetPrototype
		@see com.ralnoro.metadata.PreActionSetPrototype
		@see com.ralnoro.metadata.PreConditionPrototype
		@see com.ralnoro.metadata.PreActionPrototype
		*/
	public void setPrototypeConditionActionSets(AssociationList list, int state){
		PrototypeConditionActionSets = list;
		if( PrototypeConditionActionSets != null && PrototypeConditionActionSets.getAssociationType() == null ) {
				PrototypeConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
				PrototypeConditionActionSets.setIsPredAssoc(true);
				PrototypeConditionActionSets.setParent(this);
				PrototypeConditionActionSets.setProperties("010*00");
				PrototypeConditionActionSets.updateOppositeSideAssn();
		}
		// Any state other than 1 marks this object as updated before the list takes the given
		// state.
		if ( state != 1 ) {
			setState(1);
			addElementToChangeList(this);
		}
		if( PrototypeConditionActionSets != null ) {
				PrototypeConditionActionSets.setState(state);
	    }
	}
	/**Sets the PrototypeConditionActionSet

		The prototype condition-action set for which the appropriate parameter values must be supplied to enable the prototype for use by other condition-action sets and transformations.


		@param
		inObject - the member of type com.ralnoro.metadata.ConditionActionSet

		
		@see com.ralnoro.metadata.ConditionActionSet
		@see com.ralnoro.metadata.PreConditionSet
		@see com.ralnoro.metadata.PreActionSet
		@see com.ralnoro.metadata.PreConditionSetPrototype
		@see com.ralnoro.metadata.PreActionSetPrototype
		@see com.ralnoro.metadata.PreConditionPrototype
		@see com.ralnoro.metadata.PreActionPrototype
		*/
	public void setPrototypeConditionActionSet(ConditionActionSet inObject){
		// This sets the single-valued PrototypeConditionActionSet. A missing list is created
		// first, so this never dereferences null.
		if ( PrototypeConditionActionSets == null ){
			PrototypeConditionActionSets = new AssociationList(
					"PrototypeConditionActionSet-UsedByConditionActionSets", "PrototypeConditionActionSet", true, "010*00", this);
		}
		// Only a list of exactly one entry has that entry removed before index 0 is set. The
		// opposite side is resynchronized afterwards, and this object is always marked updated.
		if( PrototypeConditionActionSets.size() == 1){
			PrototypeConditionActionSets.removeElementAt(0);
		}
		PrototypeConditionActionSets.set(0, inObject);
		PrototypeConditionActionSets.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**Sets the AssociatedConditions

		The condition-action sets associated as pre-conditions, pre-actions, and so on with condition and action templates.


		@param
		list - AssociationList of com.ralnoro.metadata.Condition types

		
		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.Condition
		*/
	public void setAssociatedConditions(AssociationList list){
		AssociatedConditions = list;
		if(AssociatedConditions != null){
			if (AssociatedConditions.getAssociationType() == null){
				AssociatedConditions.setAssociationType("ConditionActionSets-AssociatedCondition");
				AssociatedConditions.setIsPredAssoc(false);
				AssociatedConditions.setParent(this);
				AssociatedConditions.setProperties("0*0100");
				AssociatedConditions.updateOppositeSideAssn();
			}
			// A populated list whose updated bit is clear marks this object as changed.
			if ((AssociatedConditions.getState() & 1) <= 0 && AssociatedConditions.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**Sets the AssociatedConditions and set its association state

		The condition-action sets associated as pre-conditions, pre-actions, and so on with condition and action templates.


		@param
		list - AssociationList of com.ralnoro.metadata.Condition types
		@param
		the state

		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.Condition
		*/
	public void setAssociatedConditions(AssociationList list, int state){
		AssociatedConditions = list;
		if( AssociatedConditions != null && AssociatedConditions.getAssociationType() == null ) {
				AssociatedConditions.setAssociationType("ConditionActionSets-AssociatedCondition");
				AssociatedConditions.setIsPredAssoc(false);
				AssociatedConditions.setParent(this);
				AssociatedConditions.setProperties("0*0100");
				AssociatedConditions.updateOppositeSideAssn();
		}
		// Any state other than 1 marks this object as updated, and the list then receives the
		// given state.
		if ( state != 1 ) {
			setState(1);
			addElementToChangeList(this);
		}
		if( AssociatedConditions != null ) {
				AssociatedConditions.setState(state);
	    }
	}
	/**Sets the AssociatedCondition

		The condition-action sets associated as pre-conditions, pre-actions, and so on with condition and action templates.


		@param
		inObject - the member of type com.ralnoro.metadata.Condition

		
		@see com.ralnoro.metadata.Condition
		*/
	public void setAssociatedCondition(Condition inObject){
		// The list is created on demand. A single existing entry is removed before index 0 is set,
		// and this object is always marked updated.
		if ( AssociatedConditions == null ){
			AssociatedConditions = new AssociationList(
					"ConditionActionSets-AssociatedCondition", "AssociatedCondition", false, "0*0100", this);
		}
		if( AssociatedConditions.size() == 1){
			AssociatedConditions.removeElementAt(0);
		}
		AssociatedConditions.set(0, inObject);
		AssociatedConditions.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**Sets the AssociatedTransformations
This property is not relevant for an action object.

		The transformations, such as MatchUp or Aggregate, associated as pre-conditions or pre-actions with this condition-action set.


		@param
		list - AssociationList of com.ralnoro.metadata.AbstractTransformation types

		
		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.AbstractTransformation
		*/
	public void setAssociatedTransformations(AssociationList list){
		AssociatedTransformations = list;
		if(AssociatedTransformations != null){
			if (AssociatedTransformations.getAssociationType() == null){
				AssociatedTransformations.setAssociationType("ConditionActionSets-AssociatedTransformation");
				AssociatedTransformations.setIsPredAssoc(false);
				AssociatedTransformations.setParent(this);
				AssociatedTransformations.setProperties("0*0100");
				AssociatedTransformations.updateOppositeSideAssn();
			}
			// A populated list without the updated bit marks this object as changed.
			if ((AssociatedTransformations.getState() & 1) <= 0 && AssociatedTransformations.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**Sets the AssociatedTransformations and set its association state
This property is not relevant for an action object.

		The transformations, such as MatchUp or Aggregate, associated as pre-conditions or pre-actions with this condition-action set.


		@param
		list - AssociationList of com.ralnoro.metadata.AbstractTransformation types
		@param
		the state

		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.AbstractTransformation
		*/
	public void setAssociatedTransformations(AssociationList list, int state){
		AssociatedTransformations = list;
		if( AssociatedTransformations != null && AssociatedTransformations.getAssociationType() == null ) {
				AssociatedTransformations.setAssociationType("ConditionActionSets-AssociatedTransformation");
				AssociatedTransformations.setIsPredAssoc(false);
				AssociatedTransformations.setParent(this);
				AssociatedTransformations.setProperties("0*0100");
				AssociatedTransformations.updateOppositeSideAssn();
		}
		// Any state other than 1 marks this object as updated before the list takes the state.
		if ( state != 1 ) {
			setState(1);
			addElementToChangeList(this);
		}
		if( AssociatedTransformations != null ) {
				AssociatedTransformations.setState(state);
	    }
	}
	/**Sets the AssociatedTransformation
This property is not relevant for an action object.

		The transformations, such as MatchUp or Aggregate, associated as pre-conditions or pre-actions with this condition-action set.


		@param
		inObject - the member of type com.ralnoro.metadata.AbstractTransformation

		
		@see com.ralnoro.metadata.AbstractTransformation
		*/
	public void setAssociatedTransformation(AbstractTransformation inObject){
		// The list is created on demand. An existing lone entry is replaced through remove and
		// then set at index 0.
		if ( AssociatedTransformations == null ){
			AssociatedTransformations = new AssociationList(
					"ConditionActionSets-AssociatedTransformation", "AssociatedTransformation", false, "0*0100", this);
		}
		if( AssociatedTransformations.size() == 1){
			AssociatedTransformations.removeElementAt(0);
		}
		AssociatedTransformations.set(0, inObject);
		AssociatedTransformations.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**Sets the UsedByConditionActionSets

		The condition-action sets that use this prototype condition-action set.


		@param
		list - AssociationList of com.ralnoro.metadata.ConditionActionSet types

		
		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.ConditionActionSet
		@see com.ralnoro.metadata.PreConditionSet
		@see com.ralnoro.metadata.PreActionSet
		@see com.ralnoro.metadata.PreConditionSetPrototype
		@see com.ralnoro.metadata.PreActionSetPrototype
		@see com.ralnoro.metadata.PreConditionPrototype
		@see com.ralnoro.metadata.PreActionPrototype
		*/
	public void setUsedByConditionActionSets(AssociationList list){
		UsedByConditionActionSets = list;
		if(UsedByConditionActionSets != null){
			if (UsedByConditionActionSets.getAssociationType() == null){
				UsedByConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
				UsedByConditionActionSets.setIsPredAssoc(false);
				UsedByConditionActionSets.setParent(this);
				UsedByConditionActionSets.setProperties("010*00");
				UsedByConditionActionSets.updateOppositeSideAssn();
			}
			// A populated list whose updated bit is clear marks this object as changed.
			if ((UsedByConditionActionSets.getState() & 1) <= 0 && UsedByConditionActionSets.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**Sets the UsedByConditionActionSets and set its association state

		The condition-action sets that use this prototype condition-action set.


		@param
		list - AssociationList of com.ralnoro.metadata.ConditionActionSet types
		@param
		the state

		@see com.ralnoro.metadata.AssociationList
		@see com.ralnoro.metadata.ConditionActionSet
		@see com.ralnoro.metadata.PreConditionSet
		@see com.ralnoro.metadata.PreActionSet
		@see com.ralnoro.metadata.PreConditionSetPrototype
		@see com.ralnoro.metadata.PreActionSetPrototype
		@see com.ralnoro.metadata.PreConditionPrototype
		@see com.ralnoro.metadata.PreActionPrototype
		*/
	public void setUsedByConditionActionSets(AssociationList list, int state){
		UsedByConditionActionSets = list;
		if( UsedByConditionActionSets != null && UsedByConditionActionSets.getAssociationType() == null ) {
				UsedByConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
				UsedByConditionActionSets.setIsPredAssoc(false);
				UsedByConditionActionSets.setParent(this);
				UsedByConditionActionSets.setProperties("010*00");
				UsedByConditionActionSets.updateOppositeSideAssn();
		}
		// Any state other than 1 marks this object as updated, and the list then takes the given
		// state.
		if ( state != 1 ) {
			setState(1);
			addElementToChangeList(this);
		}
		if( UsedByConditionActionSets != null ) {
				UsedByConditionActionSets.setState(state);
	    }
	}

}//ConditionActionSetImpl
