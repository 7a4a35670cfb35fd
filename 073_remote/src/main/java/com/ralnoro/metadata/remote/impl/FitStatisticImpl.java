/*
 * Models one fit-statistic metadata object: a numeric value, a role string and a single
 * owning-target association, plus the many associations inherited from SecondaryTypeImpl. Each
 * attribute keeps an int state beside its value. The setters store the value and that state, and
 * when the state has bit 1 set they also call setState(1) and addElementToChangeList on the
 * object. getAttrs, getUpdatedAttrs and getAttrsStates flatten the fields into string-keyed maps,
 * and setAttrs reads such a map back through the two-argument setters. Associations are reached by
 * name through setMdObjectAssociation and getMdObjectAssociation, and the owning-target list is
 * fetched lazily through getAssociatedObjects and merged with the list already held.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.FitStatistic;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Target;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * FitStatistic metadata object implementation.
 *
 */
public class FitStatisticImpl extends SecondaryTypeImpl implements FitStatistic {
	
	/**
	 * Starts at 0 with state 0. resetStates leaves a state of 0 alone, so a value that was never
	 * set keeps state 0 and getUpdatedAttrs never reports it.
	 */
	protected double FitStatisticValue = 0;
	protected int FitStatisticValueState = 0;
	
	/**
	 * Starts as an empty string rather than null, so getAttrs reports "" for a role that was never
	 * set.
	 */
	protected String Role = ""; //$NON-NLS-1$
	protected int RoleState = 0;
	
	/**
	 * Only reported through getRoleMaxLength; setRole stores whatever string it receives without
	 * comparing its length to this value.
	 */
	final
	protected int RoleMaxLength = 32;

	/**
	 * Stays null until a getter fetches or creates the list or a setter supplies one, so most
	 * methods below test for null before using it.
	 */
	protected AssociationList OwningTargets;
	
	public FitStatisticImpl() throws RemoteException {
		super();
	}

	@Override
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
		// Added after the superclass entries and registered under the plural field name, while
		// getAssocs, getPopulatedAssocs and both association dispatchers use the singular key
		// OwningTarget.
		requiredObjects.add("OwningTargets"); //$NON-NLS-1$
	}

	@Override
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}

	@Override
	public void resetStates() throws RemoteException {
		// The superclass resets its own attribute states first; the code below then handles only
		// the two attributes and the list declared in this class.
		super.resetStates();
		// Any nonzero state becomes 2. For example, a value set locally with state 1 ends at 2, so
		// a later getUpdatedAttrs, which needs exactly 1, leaves it out.
		if (this.FitStatisticValueState != 0)
			this.setFitStatisticValueState (2);
		if (this.RoleState != 0)
			this.setRoleState (2);
		// Skipped while the list was never loaded or assigned, so a reset does not create it.
		if (this.OwningTargets != null)
			this.OwningTargets.resetState (1, true);
		// The object-level state drops to 0 only after the attribute and list states have been
		// reset. Nothing here removes the entry that earlier setters added through
		// addElementToChangeList.
		this.setState (0);
	}	

	@Override
	public Map<String, String> getAttrs() throws RemoteException {

		// Reports all ten keys whatever their states are. Doubles become text through
		// Double.toString, so 0.25 gives "0.25" and an unset value gives "0.0".
		Map<String, String> attribute_map = MapPool.getMap();
			
		attribute_map.put("Name", this.m_strName); //$NON-NLS-1$
		attribute_map.put("Desc", this.m_strDesc); //$NON-NLS-1$
		attribute_map.put("Id", this.m_strFQID); //$NON-NLS-1$
		attribute_map.put("MetadataCreated", this.m_strMetadataCreated); //$NON-NLS-1$
		attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated); //$NON-NLS-1$
		attribute_map.put("LockedBy", this.LockedBy); //$NON-NLS-1$
		attribute_map.put("ChangeState", this.ChangeState); //$NON-NLS-1$
		attribute_map.put("UsageVersion", Double.toString (this.UsageVersion)); //$NON-NLS-1$
		attribute_map.put("FitStatisticValue", Double.toString (this.FitStatisticValue) ); //$NON-NLS-1$
		attribute_map.put("Role", this.Role); //$NON-NLS-1$
		
		return attribute_map;	
	}

	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
		// Every key is optional. A missing key leaves that field and its state unchanged, and each
		// present key passes its own state on, so bit 1 of that state decides whether the object
		// is marked as changed.
		MdObjectAttribute name = attrMap.get("Name");//$NON-NLS-1$
		if (name != null){
			setName (name.getAttributeValue(), name.getAttributeState());
		}	
		name = null;
		
		MdObjectAttribute desc = attrMap.get("Desc"); //$NON-NLS-1$
		if( desc != null)
		{
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		
		MdObjectAttribute id = attrMap.get("Id"); //$NON-NLS-1$
		if(id != null)
		{
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		
		MdObjectAttribute created = attrMap.get("MetadataCreated"); //$NON-NLS-1$
		if( created != null)
		{
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;
		
		MdObjectAttribute updated = attrMap.get("MetadataUpdated"); //$NON-NLS-1$
		if( updated != null)
		{
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
		
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy"); //$NON-NLS-1$
		if( LockedByAttr != null)
		{
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState"); //$NON-NLS-1$
		if( ChangeStateAttr != null)
		{
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion"); //$NON-NLS-1$
		if( UsageVersionAttr != null)
		{
			setUsageVersion (UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		
		// Whether the double or the String overload of setFitStatisticValue runs depends on the
		// declared return type of getAttributeValue. Through the String overload an empty value
		// yields 0, and text that does not parse makes Double.parseDouble throw
		// NumberFormatException.
		MdObjectAttribute FitStatisticValueAttr = (MdObjectAttribute) attrMap.get("FitStatisticValue"); //$NON-NLS-1$
		if( FitStatisticValueAttr != null) {
			this.setFitStatisticValue(FitStatisticValueAttr.getAttributeValue(), FitStatisticValueAttr.getAttributeState());
		}
		FitStatisticValueAttr = null;
		
		// The role value is stored as given with no length check, the same as the direct setRole.
		MdObjectAttribute RoleAttr = (MdObjectAttribute) attrMap.get("Role"); //$NON-NLS-1$
		if( RoleAttr != null) {
			this.setRole(RoleAttr.getAttributeValue(), RoleAttr.getAttributeState());
		}
		RoleAttr = null;

	}

	@Override
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		// Only states equal to exactly 1 are reported. A state of 3 has bit 1 set and marks the
		// object in the setters, yet it is left out here. Id, MetadataCreated and MetadataUpdated
		// are never included.
		Map<String, String> attribute_map = MapPool.getMap();
		if (this.m_strNameState == 1)
			attribute_map.put ("Name", this.m_strName); //$NON-NLS-1$
		if (this.m_strDescState == 1)
			attribute_map.put ("Desc", this.m_strDesc);//$NON-NLS-1$
		if (this.LockedByState == 1)
			attribute_map.put ("LockedBy", this.LockedBy); //$NON-NLS-1$
		if (this.ChangeStateState == 1)
			attribute_map.put ("ChangeState", this.ChangeState);//$NON-NLS-1$
		if (this.UsageVersionState == 1)
			attribute_map.put ("UsageVersion", Double.toString (this.UsageVersion));//$NON-NLS-1$
		if (this.FitStatisticValueState == 1)
			attribute_map.put ("FitStatisticValue",  Double.toString(this.FitStatisticValue)); //$NON-NLS-1$
		if (this.RoleState == 1)
			attribute_map.put ("Role",  this.Role); //$NON-NLS-1$

		return attribute_map;

	}

	@Override
	public Map<String, Integer> getAttrsStates() throws RemoteException {

		// Keys match getAttrs one for one, so callers can pair a value with its state by name.
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(this.m_strNameState)); //$NON-NLS-1$
		attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));	//$NON-NLS-1$
		// Id is always reported with state 2, whatever the field holds.
		attribute_map.put("Id", Converter.toInteger( 2)); //$NON-NLS-1$
		attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));	//$NON-NLS-1$
		attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));	//$NON-NLS-1$
		attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState)); //$NON-NLS-1$
		attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState)); //$NON-NLS-1$
		attribute_map.put("UsageVersion",  Converter.toInteger(this.UsageVersionState)); //$NON-NLS-1$
		attribute_map.put("FitStatisticValue",  Converter.toInteger(this.FitStatisticValueState)); //$NON-NLS-1$
		attribute_map.put("Role",  Converter.toInteger(this.RoleState)); //$NON-NLS-1$

		return attribute_map;

	}

	@Override
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		// Puts all 28 keys even when a list is still null. Four keys are singular
		// (TSObjectNamespace, UsingPrototype, OwningTarget, PrimaryPropertyGroup), matching
		// setMdObjectAssociation rather than getAssocsWA.
		Map<String, AssociationList> association_map = MapPool.getMap();

	  	association_map.put("Changes", this.Changes); //$NON-NLS-1$
	  	association_map.put("CustomAssociations", this.CustomAssociations); //$NON-NLS-1$
	  	association_map.put("Keywords", this.Keywords); //$NON-NLS-1$
	  	association_map.put("Notes", this.Notes); //$NON-NLS-1$
	  	association_map.put("Prompts", this.Prompts);  //$NON-NLS-1$
	  	association_map.put("ReferencedObjects", this.ReferencedObjects); //$NON-NLS-1$
	  	association_map.put("TargetTransformations", this.TargetTransformations); //$NON-NLS-1$
	  	association_map.put("TSObjectNamespace", this.TSObjectNamespaces); //$NON-NLS-1$
	  	association_map.put("UsingPrototype", this.UsingPrototypes);		 //$NON-NLS-1$
	  	association_map.put("AccessControls", this.AccessControls); //$NON-NLS-1$
	  	association_map.put("Documents", this.Documents); //$NON-NLS-1$
	  	association_map.put("Extensions", this.Extensions); //$NON-NLS-1$
	  	association_map.put("ExternalIdentities", this.ExternalIdentities); //$NON-NLS-1$
	  	association_map.put("Groups", this.Groups); //$NON-NLS-1$
	  	association_map.put("Implementors", this.Implementors); //$NON-NLS-1$
	  	association_map.put("LocalizedAttributes", this.LocalizedAttributes); //$NON-NLS-1$
	  	// The key is OwningTarget, while the field and the entry in requiredObjects use the plural
	  	// OwningTargets.
	  	association_map.put("OwningTarget", this.OwningTargets     ); //$NON-NLS-1$
	  	association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups); //$NON-NLS-1$
	  	association_map.put("Properties", this.Properties); //$NON-NLS-1$
	  	association_map.put("PropertySets", this.PropertySets); //$NON-NLS-1$
	  	association_map.put("ResponsibleParties", this.ResponsibleParties); //$NON-NLS-1$
	  	association_map.put("SourceTransformations", this.SourceTransformations); //$NON-NLS-1$
	  	association_map.put("SpecSourceTransformations", this.SpecSourceTransformations); //$NON-NLS-1$
	  	association_map.put("SpecTargetTransformations", this.SpecTargetTransformations); //$NON-NLS-1$
	  	association_map.put("Timestamps", this.Timestamps); //$NON-NLS-1$
	  	association_map.put("Trees", this.Trees); //$NON-NLS-1$
	  	association_map.put("UsedByPrototypes", this.UsedByPrototypes); //$NON-NLS-1$
	  	association_map.put("Variables", this.Variables); //$NON-NLS-1$

		return association_map;
	}
	
	@Override
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
		// Same keys as getAssocs, but a list that is still null is left out, so the result holds
		// only associations already fetched or assigned.
		Map<String, AssociationList> association_map = MapPool.getMap();

	  	if (this.Changes != null)
	  		association_map.put("Changes", this.Changes); //$NON-NLS-1$
	  	
	  	if (this.CustomAssociations != null)
	  		association_map.put("CustomAssociations", this.CustomAssociations); //$NON-NLS-1$
	  	
	  	if (this.Keywords != null)
	  		association_map.put("Keywords", this.Keywords); //$NON-NLS-1$
	  	
	  	if (this.Notes != null)
	  		association_map.put("Notes", this.Notes); //$NON-NLS-1$
	  	
	  	if (this.Prompts != null)
	  		association_map.put("Prompts", this.Prompts); //$NON-NLS-1$ 
	  	
	  	if (this.ReferencedObjects != null)
	  		association_map.put("ReferencedObjects", this.ReferencedObjects); //$NON-NLS-1$
	  	
	  	if (this.TargetTransformations != null)
	  		association_map.put("TargetTransformations", this.TargetTransformations); //$NON-NLS-1$
	  	
	  	if (this.TSObjectNamespaces != null)
	  		association_map.put("TSObjectNamespace", this.TSObjectNamespaces); //$NON-NLS-1$
	  	
	  	if (this.UsingPrototypes != null)
	  		association_map.put("UsingPrototype", this.UsingPrototypes); //$NON-NLS-1$	 

	  	if (this.AccessControls != null)
	  		association_map.put("AccessControls", this.AccessControls); //$NON-NLS-1$
	  	
	  	if (this.Documents != null)
	  		association_map.put("Documents", this.Documents); //$NON-NLS-1$
	  	
	  	if (this.Extensions != null)
	  		association_map.put("Extensions", this.Extensions); //$NON-NLS-1$
	  	
	  	if (this.ExternalIdentities != null)
	  		association_map.put("ExternalIdentities", this.ExternalIdentities); //$NON-NLS-1$
	  	
	  	if (this.Groups != null)
	  		association_map.put("Groups", this.Groups); //$NON-NLS-1$
	  	
	  	if (this.Implementors != null)
	  		association_map.put("Implementors", this.Implementors); //$NON-NLS-1$
	  	
	  	if (this.LocalizedAttributes != null)
	  		association_map.put("LocalizedAttributes", this.LocalizedAttributes); //$NON-NLS-1$
	  	
	  	if (this.OwningTargets != null)
	  		association_map.put("OwningTarget", this.OwningTargets); //$NON-NLS-1$
	  	
	  	if (this.PrimaryPropertyGroups != null)
	  		association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups); //$NON-NLS-1$
	  	
	  	if (this.Properties != null)
	  		association_map.put("Properties", this.Properties); //$NON-NLS-1$
	  	
	  	if (this.PropertySets != null)
	  		association_map.put("PropertySets", this.PropertySets); //$NON-NLS-1$
	  	
	  	if (this.ResponsibleParties != null)
	  		association_map.put("ResponsibleParties", this.ResponsibleParties); //$NON-NLS-1$
	  	
	  	if (this.SourceTransformations != null)
	  		association_map.put("SourceTransformations", this.SourceTransformations); //$NON-NLS-1$
	  	
	  	if (this.SpecSourceTransformations != null)
	  		association_map.put("SpecSourceTransformations", this.SpecSourceTransformations); //$NON-NLS-1$
	  	
	  	if (this.SpecTargetTransformations != null)
	  		association_map.put("SpecTargetTransformations", this.SpecTargetTransformations); //$NON-NLS-1$
	  	
	  	if (this.Timestamps != null)
	  		association_map.put("Timestamps", this.Timestamps); //$NON-NLS-1$
	  	
	  	if (this.Trees != null)
	  		association_map.put("Trees", this.Trees); //$NON-NLS-1$
	  	
	  	if (this.UsedByPrototypes != null)
	  		association_map.put("UsedByPrototypes", this.UsedByPrototypes); //$NON-NLS-1$
	  	
	  	if (this.Variables != null)
	  		association_map.put("Variables", this.Variables); //$NON-NLS-1$

		return association_map;
	}
	
	@Override
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException  {
		
		// inList must not be null, because its association name is read before any check. Keys are
		// compared with equals, so the match is exact and case-sensitive, and the singular forms
		// listed in getAssocs are the ones recognised.
		String associationName = inList.getAssociationName();
		if( associationName.equals("Changes")) //$NON-NLS-1$
		{
			setChanges(inList);
			
		}else if( associationName.equals("CustomAssociations")) //$NON-NLS-1$
		{
			setCustomAssociations(inList);
			
		}else if( associationName.equals("Keywords")) //$NON-NLS-1$
		{
			setKeywords(inList);
			
		}else if( associationName.equals("Notes")) //$NON-NLS-1$
		{
			setNotes(inList);
			
		}else if( associationName.equals("Prompts")) //$NON-NLS-1$
		{
			setPrompts(inList);
			
		}else if( associationName.equals("ReferencedObjects")) //$NON-NLS-1$
		{
			setReferencedObjects(inList);
			
		}else if( associationName.equals("TargetTransformations")) //$NON-NLS-1$
		{
			setTargetTransformations(inList);
			
		}else if( associationName.equals("TSObjectNamespace")) //$NON-NLS-1$
		{
			setTSObjectNamespaces(inList);
			
		}else if( associationName.equals("UsingPrototype")) //$NON-NLS-1$
		{
			setUsingPrototypes(inList);
			
		}else if( associationName.equals("AccessControls")) //$NON-NLS-1$
		{
			setAccessControls(inList);
			
		}else if( associationName.equals("Documents")) //$NON-NLS-1$
		{
			setDocuments(inList);
			
		}else if( associationName.equals("Extensions")) //$NON-NLS-1$
		{
			setExtensions(inList);
			
		}else if( associationName.equals("ExternalIdentities")) //$NON-NLS-1$
		{
			setExternalIdentities(inList);
			
		}else if( associationName.equals("Groups")) //$NON-NLS-1$
		{
			setGroups(inList);
			
		}else if( associationName.equals("Implementors")) //$NON-NLS-1$
		{
			setImplementors(inList);
			
		}else if( associationName.equals("LocalizedAttributes")) //$NON-NLS-1$
		{
			setLocalizedAttributes(inList);
			
		}else if( associationName.equals("OwningTarget")) //$NON-NLS-1$
		{
			// Passes the list through the one-argument setter, so the object is marked changed
			// only under that setter's state test.
			setOwningTargets(inList);
			
		}else if( associationName.equals("PrimaryPropertyGroup")) //$NON-NLS-1$
		{
			setPrimaryPropertyGroups(inList);
			
		}else if( associationName.equals("Properties")) //$NON-NLS-1$
		{
			setProperties(inList);
			
		}else if( associationName.equals("PropertySets")) //$NON-NLS-1$
		{
			setPropertySets(inList);
			
		}else if( associationName.equals("ResponsibleParties")) //$NON-NLS-1$
		{
			setResponsibleParties(inList);
			
		}else if( associationName.equals("SourceTransformations")) //$NON-NLS-1$
		{
			setSourceTransformations(inList);
			
		}else if( associationName.equals("SpecSourceTransformations")) //$NON-NLS-1$
		{
			setSpecSourceTransformations(inList);
			
		}else if( associationName.equals("SpecTargetTransformations")) //$NON-NLS-1$
		{
			setSpecTargetTransformations(inList);
			
		}else if( associationName.equals("Timestamps")) //$NON-NLS-1$
		{
			setTimestamps(inList);
			
		}else if( associationName.equals("Trees")) //$NON-NLS-1$
		{
			setTrees(inList);
			
		}else if( associationName.equals("UsedByPrototypes")) //$NON-NLS-1$
		{
			setUsedByPrototypes(inList);
			
		}else if( associationName.equals("Variables")) //$NON-NLS-1$
		{
			setVariables(inList);
			
		}else {
			// An unknown name is only printed through the factory utility. Nothing is stored and
			// no exception is thrown, so a misspelled key fails quietly.
			this.getObjectStore().getFactory().getUtil()
				.printOutputln("ERROR:  No association Found for Name: " + associationName ); //$NON-NLS-1$
		} 
	}
	
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException  {
		// Every branch passes false, so no server call is made here. For OwningTarget this returns
		// the cached list, or a new empty local list when none exists yet.
		if(associationName.equals("Changes")) //$NON-NLS-1$
		{
			return getChanges(false);	
		}else if(associationName.equals("CustomAssociations")) //$NON-NLS-1$
		{
			return getCustomAssociations(false);	
		}else if(associationName.equals("Keywords")) //$NON-NLS-1$
		{
			return getKeywords(false);	
		}else if(associationName.equals("Notes")) //$NON-NLS-1$
		{
			return getNotes(false);	
		}else if(associationName.equals("Prompts")) //$NON-NLS-1$
		{
			return getPrompts(false);	
		}else if(associationName.equals("ReferencedObjects")) //$NON-NLS-1$
		{
			return getReferencedObjects(false);	
		}else if(associationName.equals("TargetTransformations")) //$NON-NLS-1$
		{
			return getTargetTransformations(false);	
		}else if(associationName.equals("TSObjectNamespace")) //$NON-NLS-1$
		{
			return getTSObjectNamespaces(false);	
		}else if(associationName.equals("UsingPrototype")) //$NON-NLS-1$
		{
			return getUsingPrototypes(false);	
		}else if(associationName.equals("AccessControls")) //$NON-NLS-1$
		{
			return getAccessControls(false);	
		}else if(associationName.equals("Documents")) //$NON-NLS-1$
		{
			return getDocuments(false);	
		}else if(associationName.equals("Extensions")) //$NON-NLS-1$
		{
			return getExtensions(false);	
		}else if(associationName.equals("ExternalIdentities")) //$NON-NLS-1$
		{
			return getExternalIdentities(false);	
		}else if(associationName.equals("Groups")) //$NON-NLS-1$
		{
			return getGroups(false);	
		}else if(associationName.equals("Implementors")) //$NON-NLS-1$
		{
			return getImplementors(false);	
		}else if(associationName.equals("LocalizedAttributes")) //$NON-NLS-1$
		{
			return getLocalizedAttributes(false);	
		}else if(associationName.equals("OwningTarget")) //$NON-NLS-1$
		{
			return getOwningTargets(false);	
		}else if(associationName.equals("PrimaryPropertyGroup")) //$NON-NLS-1$
		{
			return getPrimaryPropertyGroups(false);	
		}else if(associationName.equals("Properties")) //$NON-NLS-1$
		{
			return getProperties(false);	
		}else if(associationName.equals("PropertySets")) //$NON-NLS-1$
		{
			return getPropertySets(false);	
		}else if(associationName.equals("ResponsibleParties")) //$NON-NLS-1$
		{
			return getResponsibleParties(false);	
		}else if(associationName.equals("SourceTransformations")) //$NON-NLS-1$
		{
			return getSourceTransformations(false);	
		}else if(associationName.equals("SpecSourceTransformations")) //$NON-NLS-1$
		{
			return getSpecSourceTransformations(false);	
		}else if(associationName.equals("SpecTargetTransformations")) //$NON-NLS-1$
		{
			return getSpecTargetTransformations(false);	
		}else if(associationName.equals("Timestamps")) //$NON-NLS-1$
		{
			return getTimestamps(false);	
		}else if(associationName.equals("Trees")) //$NON-NLS-1$
		{
			return getTrees(false);	
		}else if(associationName.equals("UsedByPrototypes")) //$NON-NLS-1$
		{
			return getUsedByPrototypes(false);	
		}else if(associationName.equals("Variables")) //$NON-NLS-1$
		{
			return getVariables(false);			
		}else {
			// An unknown name prints the same error line as the setter and then returns null, so
			// callers must handle null.
			this.getObjectStore().getFactory().getUtil()
				.printOutputln("ERROR:  No association Found for Name: " + associationName ); //$NON-NLS-1$
			return null;
		}
	}
	
	@Override
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {

		// Holds the same lists as getAssocs, but four keys use the plural spelling
		// (TSObjectNamespaces, UsingPrototypes, OwningTargets, PrimaryPropertyGroups). Callers
		// must use the key set of the method they called.
		Map<String, AssociationList> association_map = MapPool.getMap();
		
		
	  	association_map.put("Changes", this.Changes); //$NON-NLS-1$
	  	association_map.put("CustomAssociations", this.CustomAssociations); //$NON-NLS-1$
	  	association_map.put("Keywords", this.Keywords); //$NON-NLS-1$
	  	association_map.put("Notes", this.Notes); //$NON-NLS-1$
	  	association_map.put("Prompts", this.Prompts);  //$NON-NLS-1$
	  	association_map.put("ReferencedObjects", this.ReferencedObjects); //$NON-NLS-1$
	  	association_map.put("TargetTransformations", this.TargetTransformations); //$NON-NLS-1$
	  	association_map.put("TSObjectNamespaces", this.TSObjectNamespaces); //$NON-NLS-1$
	  	association_map.put("UsingPrototypes", this.UsingPrototypes); //$NON-NLS-1$
	  	association_map.put("AccessControls", this.AccessControls); //$NON-NLS-1$
	  	association_map.put("Documents", this.Documents); //$NON-NLS-1$
	  	association_map.put("Extensions", this.Extensions); //$NON-NLS-1$
	  	association_map.put("ExternalIdentities", this.ExternalIdentities); //$NON-NLS-1$
	  	association_map.put("Groups", this.Groups); //$NON-NLS-1$
	  	association_map.put("Implementors", this.Implementors); //$NON-NLS-1$
	  	association_map.put("LocalizedAttributes", this.LocalizedAttributes); //$NON-NLS-1$
	  	association_map.put("OwningTargets", this.OwningTargets     ); //$NON-NLS-1$
	  	association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups); //$NON-NLS-1$
	  	association_map.put("Properties", this.Properties); //$NON-NLS-1$
	  	association_map.put("PropertySets", this.PropertySets); //$NON-NLS-1$
	  	association_map.put("ResponsibleParties", this.ResponsibleParties); //$NON-NLS-1$
	  	association_map.put("SourceTransformations", this.SourceTransformations); //$NON-NLS-1$
	  	association_map.put("SpecSourceTransformations", this.SpecSourceTransformations); //$NON-NLS-1$
	  	association_map.put("SpecTargetTransformations", this.SpecTargetTransformations); //$NON-NLS-1$
	  	association_map.put("Timestamps", this.Timestamps); //$NON-NLS-1$
	  	association_map.put("Trees", this.Trees); //$NON-NLS-1$
	  	association_map.put("UsedByPrototypes", this.UsedByPrototypes); //$NON-NLS-1$
	  	association_map.put("Variables", this.Variables); //$NON-NLS-1$
		
		return association_map;
		
	}	
	

	public double getFitStatisticValue() throws RemoteException {
		// Hands the attribute's current state to populateAttributes before returning the field.
		// Reading FitStatisticValue directly bypasses that call.
		populateAttributes (this.FitStatisticValueState);
		return FitStatisticValue;
	}

	public int getFitStatisticValueState() throws RemoteException {
		return FitStatisticValueState;
	}
	
	public String getRole() throws RemoteException {
		// The same pattern as getFitStatisticValue, with RoleState passed to populateAttributes
		// before the field is returned.
		populateAttributes (this.RoleState);
		return this.Role;
	}

	public int getRoleState() throws RemoteException {
		return this.RoleState;
	}
	
	/**
	 * Returns the constant 32 for every instance.
	 */
	public int getRoleMaxLength() throws RemoteException{
		return this.RoleMaxLength ;
	}

	public void setFitStatisticValue(double inFitStatisticValue) throws RemoteException {
		// Always treated as a local edit: the attribute state becomes 1, the object state becomes
		// 1, and the object is added to the change list.
		this.FitStatisticValue = inFitStatisticValue;
		setFitStatisticValueState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setFitStatisticValue(double inFitStatisticValue, int state) throws RemoteException {
		this.FitStatisticValue = inFitStatisticValue;
		setFitStatisticValueState(state);
		// Only bit 1 of the state decides marking. State 1 or 3 marks the object and adds it to
		// the change list, while state 2 or 0 just records the value and its state.
		if (((state & 1) > 0)) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setFitStatisticValue(String inFitStatisticValue) throws RemoteException {
		// A null or empty string stores 0. Otherwise the text is parsed, so "0.25" stores 0.25 and
		// unparseable text throws NumberFormatException before any state changes.
		if (inFitStatisticValue != null && inFitStatisticValue.length() > 0)
			this.FitStatisticValue = Double.parseDouble(inFitStatisticValue);
		else
			this.FitStatisticValue = 0;
		// Marking runs after the parse, so a failed parse leaves both the value state and the
		// object state as they were.
		setFitStatisticValueState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setFitStatisticValue(String inFitStatisticValue, int state) throws RemoteException {
		// Same parsing rules as the one-argument String overload, followed by the bit-1 test of
		// the caller's state.
		if (inFitStatisticValue != null && inFitStatisticValue.length() > 0)
			this.FitStatisticValue = Double.parseDouble(inFitStatisticValue);
		else
			this.FitStatisticValue = 0;
		setFitStatisticValueState(state);
		if (((state & 1) > 0)) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setFitStatisticValueState(int state) throws RemoteException {
		// Only assigns the field. Unlike the value setters, it neither marks the object nor
		// touches the change list.
		this.FitStatisticValueState = state;
	}
	
	public void setRole(String inRole) throws RemoteException {
		// Null is accepted and stored as is, which replaces the initial empty string.
		this.Role = inRole;
		setRoleState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setRole(String inRole, int state) throws RemoteException {
		this.Role = inRole;
		setRoleState(state);
		// State 3 marks the object as changed; state 2 stores the role and its state only.
		if (((state & 1) > 0)) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setRoleState(int state) throws RemoteException{
		// Plain assignment, used by resetStates and by the two setRole overloads.
		this.RoleState = state;
	}
	
	/**
	 *
	 * Get an AssociationList of Targets
	 *
	 * @return AssociationList of Targets
	 *
	 */
	public AssociationList getOwningTargets() throws RemoteException, MdException {
		// On the first call the list is fetched through getAssociatedObjects with no merge,
		// because there are no local edits to keep.
		if (this.OwningTargets==null)
			this.OwningTargets = this.getAssociatedObjects("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this); //$NON-NLS-1$ //$NON-NLS-2$
		else if (this.OwningTargets.isGoToServerForAssoc()) {
			// The list held so far is kept aside so that local additions and deletions survive the
			// refetch.
			AssociationList tempList = this.OwningTargets;
			this.OwningTargets = this.getAssociatedObjects("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this); //$NON-NLS-1$ //$NON-NLS-2$
			// Merge the freshly fetched objects into the existing list,
			// skipping objects that were deleted locally.
			for (int i=this.OwningTargets.size()-1; i>=0; i--) {
				// The loop walks the fetched list backwards and inserts each object at index 0, so
				// fetched objects end up first and in server order. With fetched [A,B] and local
				// [B,C]: B is moved to the front, giving [B,C]; then A is inserted, giving
				// [A,B,C].
				CMetadata lObject = (CMetadata)this.OwningTargets.get(i);
				// An object already held locally is removed and reinserted at the front, so it is
				// not duplicated.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems()==null || tempList.getDeletedItems().contains(lObject.getFQID())==false) {
					// This line runs only for objects not held locally. Such an object is added
					// unless its FQID appears in the local deleted-items list, so a local removal
					// is not undone by the server copy.
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// Objects held only locally, such as C in the trace above, stay after the fetched
			// ones.
			this.OwningTargets = tempList;
			// State 32 is applied to the merged list after every refetch. The flag is read again
			// through isGoToServerForAssoc on the next call.
			this.OwningTargets.resetState(32);
		}
		// A list that lacks an association type receives the type string, the non-predecessor
		// flag, this object as parent and the property string, so later callers get a fully
		// described list.
		if (this.OwningTargets != null && this.OwningTargets.getAssociationType() == null) {
			this.OwningTargets.setAssociationType("FitStatistics-OwningTarget"); //$NON-NLS-1$
			this.OwningTargets.setIsPredAssoc(false);
			this.OwningTargets.setParent(this);
			this.OwningTargets.setProperties("0*1101"); //$NON-NLS-1$
		}
		return this.OwningTargets;
	}
	
	/**
	 *
	 * Get the first Target
	 *
	 * @return Target first Target
	 *
	 */
	public Target getOwningTarget() throws RemoteException, MdException {
		// Loads and merges exactly as getOwningTargets() does, then returns only the first
		// element.
		if (this.OwningTargets==null)
			this.OwningTargets = this.getAssociatedObjects("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this); //$NON-NLS-1$ //$NON-NLS-2$
		else if (this.OwningTargets.isGoToServerForAssoc()) {
			AssociationList tempList = this.OwningTargets;
			this.OwningTargets = this.getAssociatedObjects("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this); //$NON-NLS-1$ //$NON-NLS-2$
			// Merge the freshly fetched objects into the existing list,
			// skipping objects that were deleted locally.
			for (int i=this.OwningTargets.size()-1; i>=0; i--) {
				CMetadata lObject = (CMetadata)this.OwningTargets.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems()==null || tempList.getDeletedItems().contains(lObject.getFQID())==false) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			this.OwningTargets = tempList;
			this.OwningTargets.resetState(32);
		}
		if (this.OwningTargets != null && this.OwningTargets.getAssociationType() == null) {
			this.OwningTargets.setAssociationType("FitStatistics-OwningTarget"); //$NON-NLS-1$
			this.OwningTargets.setIsPredAssoc(false);
			this.OwningTargets.setParent(this);
			this.OwningTargets.setProperties("0*1101"); //$NON-NLS-1$
		}
		// An empty list yields null rather than an exception.
		if( this.OwningTargets.size() == 0) {
			return null;
		}
		else {
			// The cast assumes every element of this association is a Target.
			return (Target)this.OwningTargets.get(0);
		}
	}
	
	/**
	 *
	 * Get an AssociationList of Targets
	 *
	 * @param fGoToServer specifies if server communication occurs for AssociationList
	 * @return AssociationList of Targets
	 *
	 */
	public AssociationList getOwningTargets(boolean fGoToServer) throws RemoteException, MdException {
		// With true, the list is replaced by the fetched one outright, without the merge the
		// no-argument getter performs. With false, no server call is made, and a null list becomes
		// a new empty local list.
		if (fGoToServer)
			this.OwningTargets = this.getAssociatedObjects("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this); //$NON-NLS-1$ //$NON-NLS-2$
		else if (this.OwningTargets==null)
			this.OwningTargets = new AssociationList("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The same stamping as in the other getters. Lists built by the constructor call above are
		// stamped by that constructor instead.
		if (this.OwningTargets != null && this.OwningTargets.getAssociationType() == null) {
			this.OwningTargets.setAssociationType("FitStatistics-OwningTarget"); //$NON-NLS-1$
			this.OwningTargets.setIsPredAssoc(false);
			this.OwningTargets.setParent(this);
			this.OwningTargets.setProperties("0*1101"); //$NON-NLS-1$
		}
		return this.OwningTargets;
	}
	
	/**
	 *
	 * Set the specified AssociationList to be returned by getOwningTargets
	 *
	 * @param list AssociationList of Targets
	 *
	 */
	public void setOwningTargets(AssociationList list) throws RemoteException {
		// Null is accepted and clears the cached list, so the next no-argument getter fetches from
		// the server again.
		this.OwningTargets = list;
		if( OwningTargets != null )
		{
		 	if (this.OwningTargets.getAssociationType() == null) {
				this.OwningTargets.setAssociationType("FitStatistics-OwningTarget"); //$NON-NLS-1$
				this.OwningTargets.setIsPredAssoc(false);
				this.OwningTargets.setParent(this);
				this.OwningTargets.setProperties("0*1101"); //$NON-NLS-1$
				// The opposite-side association is updated only when the list arrived without an
				// association type, that is, on first stamping.
				this.OwningTargets.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list state is nonzero with bit 1 clear.
			// State 2 marks it; state 1 or 0 does not.
			if ((( this.OwningTargets.getState() & 1) <= 0) && ( this.OwningTargets.getState() != 0)) {
				this.setState(1);
				addElementToChangeList(this);
			}	
		}
	}

	/**
	 *
	 * Set the specified AssociationList to be returned by getOwningTargets
	 *
	 * @param list AssociationList of Targets
	 * @param state state for AssociationList
	 *
	 */
	public void setOwningTargets(AssociationList list, int state) throws RemoteException {
		// Null is accepted. In that case only the state test below runs.
		this.OwningTargets = list;
		if (this.OwningTargets != null && this.OwningTargets.getAssociationType() == null) {
			this.OwningTargets.setAssociationType("FitStatistics-OwningTarget"); //$NON-NLS-1$
			this.OwningTargets.setIsPredAssoc(false);
			this.OwningTargets.setParent(this);
			this.OwningTargets.setProperties("0*1101"); //$NON-NLS-1$
			this.OwningTargets.updateOppositeSideAssn();
		}
		// Any state other than exactly 1 marks the object, even when the list is null. State 0 or
		// 2 marks it, state 1 does not, which is the reverse of the bit-1 test in the attribute
		// setters.
		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if( OwningTargets != null )
		{
			// The caller's state is written onto the list after the marking above.
			this.OwningTargets.setState(state);
		}
	}

	/**
	 *
	 * Set the specified Target to be returned by getOwningTarget
	 *
	 * @param inObject Target
	 *
	 */
	public void setOwningTarget(Target inObject) throws RemoteException {
		// Creates an empty local list with the same association type and property string, instead
		// of asking the server.
		if (this.OwningTargets==null)
			this.OwningTargets = new AssociationList("FitStatistics-OwningTarget", "OwningTarget", false, "0*1101", this); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// When exactly one target is held it is removed first, so the new object takes index 0 in
		// the single-owner list.
		if (this.OwningTargets.size()==1)
			this.OwningTargets.removeElementAt(0);
		// Places inObject at index 0 through the list's own set method.
		this.OwningTargets.set(0, inObject);
		// The opposite side is updated after every assignment, unlike setOwningTargets, which does
		// so only on first stamping.
		this.OwningTargets.updateOppositeSideAssn();
	 	// Always marks the object as changed and adds it to the change list, whatever target was
	 	// held before.
	 	this.setState(1);
		addElementToChangeList(this);
	}

}
