/*
 * Exposes a job metadata object's attributes and named association lists through string-keyed
 * maps, and adds one association of its own, the associated jobs, on top of what AbstractJobImpl
 * supplies. Callers read values with getAttrs, state codes with getAttrsStates and only the
 * attributes whose state is 1 with getUpdatedAttrs, then write values back through setAttrs, which
 * forwards each entry present, with its state, to the matching setter. Association lists are
 * reached either as whole maps or one at a time by name, and setMdObjectAssociation and
 * getMdObjectAssociation dispatch on the same names that getAssocs uses as keys. The
 * associated-jobs getters fetch lazily through getAssociatedObjects and can merge a fresh server
 * copy into the local list. The setters give the list its type, parent and properties, and can
 * mark this object changed by setting its state to 1 and adding it to the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every attribute field and association list other than AssociatedJobs is inherited; this class
 * maps them to names and manages only the associated-jobs list itself.
 */
public class JFJobImpl extends AbstractJobImpl implements JFJob
  {
	/**
	 * Null until a getter fetches or creates it or a setter assigns it; each accessor that finds
	 * it without an association type sets the type, predecessor flag, parent and properties.
	 * getAssocs reports it under AssociatedJob and getAssocsWA under AssociatedJobs.
	 */
	protected AssociationList AssociatedJobs;
	
	/**
	 * Declares RemoteException because the superclass constructor does; no field is set here, so
	 * AssociatedJobs starts as null.
	 */
	public JFJobImpl() throws RemoteException
    {
		super();
    }
	
	/**
	 * Adds nothing to the inherited step; the associated-jobs list is not created here but on
	 * first access through its getters or setters.
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
	}
	
	/**
	 * Only delegates; the associated-jobs accessors below always pass false as the predecessor
	 * flag, so that list plays no part in this step.
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
	}

	/**
	 * Resets the states of this object and of its associations.
	 */
	public void resetStates() throws RemoteException
    {
		// The parent's reset runs first, so inherited attributes and associations are handled
		// before the list owned by this class.
		super.resetStates();
		
		if(AssociatedJobs!=null)
	    {
	    	// Skipped while the list has never been fetched, created or assigned; the arguments 1
	    	// and true are passed unchanged to the list's own reset.
	    	AssociatedJobs.resetState(1, true);
	    }
		
	    // Runs last, so this object's own state ends at 0 even if the resets above changed it.
	    setState(0);
	    return;
    }	
	
	 /**
	 * Returns all of the attributes in a map .
	 * @return map containing all of the attributes
	 */
	public Map<String, String> getAttrs() throws RemoteException
    {
    	// Every attribute is written, including null ones, so callers always see the full key set;
    	// non-string fields become text, UsageVersion through Double.toString (1.0 becomes "1.0")
    	// and the flags through Converter.toString.
    	Map<String, String> attribute_map =  MapPool.getMap();
     	attribute_map.put("Name", m_strName);
    	attribute_map.put("Desc", m_strDesc);
    	// The Id key is filled from m_strFQID, not from a field named Id.
    	attribute_map.put("Id", m_strFQID);
    	attribute_map.put("MetadataCreated", m_strMetadataCreated);
    	attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    	attribute_map.put("LockedBy", LockedBy);
    	attribute_map.put("ChangeState", ChangeState);
    	attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    	attribute_map.put("PublicType", PublicType);
    	attribute_map.put("IsHidden", Converter.toString(IsHidden));
    	attribute_map.put("IsActive", Converter.toString(IsActive));
    	attribute_map.put("TransformRole", TransformRole);
    	attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
		return attribute_map;
    }

     /**
     * gets attribute values and their states and updates the corresponding values on the remote objects accordingly
     * @param attrMap attribute names, values & states to be set
     */
         public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
    {
    	
    // Each key is optional: a missing entry leaves that attribute untouched, while a present one
    // passes both its value and its state to the setter, so the caller's state decides how the
    // change is recorded.
    MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
	if( name != null )
	    setName(name.getAttributeValue(), name.getAttributeState());
	        	  name = null;
    
    MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
	if( desc != null )
	    setDesc(desc.getAttributeValue(), desc.getAttributeState());
	        	  desc = null;
    
    // An Id entry goes to setId like any other; nothing here checks the fixed state that
    // getAttrsStates reports for Id.
    MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
	if( id != null )
	    setId(id.getAttributeValue(), id.getAttributeState());
	        	  id = null;
    
    MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
	if( created != null )
	    setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
	        	  created = null;
    
    MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
	if( updated != null )
	    setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
	        	  updated = null;
    
    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
	if( LockedByAttr != null )
	    setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
	        	  LockedByAttr = null;
    
    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
	if( ChangeStateAttr != null )
	    setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
	        	  ChangeStateAttr = null;
    
    // UsageVersion arrives as text like every other value; turning it into the double field is
    // left to setUsageVersion.
    MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
	if( UsageVersionAttr != null )
	    setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
	        	  UsageVersionAttr = null;
    
    MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
	if( PublicTypeAttr != null )
	    setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
	        	  PublicTypeAttr = null;
    
    // The flag attributes are also passed as the raw attribute value, and parsing it into the
    // field is left to each setter.
    MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
	if( IsHiddenAttr != null )
	    setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
	        	  IsHiddenAttr = null;
    
    MdObjectAttribute IsActiveAttr = attrMap.get("IsActive");
	if( IsActiveAttr != null )
	    setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState());
	        	  IsActiveAttr = null;
    
    MdObjectAttribute TransformRoleAttr = attrMap.get("TransformRole");
	if( TransformRoleAttr != null )
	    setTransformRole(TransformRoleAttr.getAttributeValue(), TransformRoleAttr.getAttributeState());
	        	  TransformRoleAttr = null;
    
    MdObjectAttribute IsUserDefinedAttr = attrMap.get("IsUserDefined");
	if( IsUserDefinedAttr != null )
	    setIsUserDefined(IsUserDefinedAttr.getAttributeValue(), IsUserDefinedAttr.getAttributeState());
	        	  IsUserDefinedAttr = null;
    
    }

     /**
     * Returns attribute names and corresponding values of all the modified attributes as a map
     * @return map containing updated attributes
     */
    public Map<String, String> getUpdatedAttrs() throws RemoteException
    {
    	
    	// Only attributes whose state equals exactly 1 are added, and Id, MetadataCreated and
    	// MetadataUpdated are never added. Example: if only Desc has state 1 the result is just
    	// the Desc entry; if no state is 1 the map is empty. A state such as 3 does not qualify,
    	// because the test is equality rather than a bit test.
    	Map<String, String> attribute_map =  MapPool.getMap(); 
	    if( m_strNameState == 1 )
	      attribute_map.put("Name", m_strName);
    	    
	    if( m_strDescState == 1 )
	      attribute_map.put("Desc", m_strDesc);
    	    
	    if( LockedByState == 1 )
	      attribute_map.put("LockedBy", LockedBy);
    	    
	    if( ChangeStateState == 1 )
	      attribute_map.put("ChangeState", ChangeState);
    	    
	    // Converted to text exactly as in getAttrs, so both maps carry matching strings for the
	    // same value.
	    if( UsageVersionState == 1 )
	      attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    	    
	    if( PublicTypeState == 1 )
	      attribute_map.put("PublicType", PublicType);
    	    
	    if( IsHiddenState == 1 )
	      attribute_map.put("IsHidden", Converter.toString(IsHidden));
    	    
	    if( IsActiveState == 1 )
	      attribute_map.put("IsActive", Converter.toString(IsActive));
    	    
	    if( TransformRoleState == 1 )
	      attribute_map.put("TransformRole", TransformRole);
    	    
	    if( IsUserDefinedState == 1 )
	      attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
    	    
    	
    	return attribute_map;
    	    	
    }

     /**
     * Returns the attribute states of all attributes in a map 
     * @return map of the internal states of the attributes
     */
    public Map<String, Integer> getAttrsStates() throws RemoteException
    {

	    
    	// Every attribute gets an entry, so the key set matches getAttrs; each int state is boxed
    	// through Converter.toInteger.
    	Map<String, Integer> attribute_map =  MapPool.getMap();
    	
	    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    	    
	    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    	    
	    // the Id is always reported as read-only
	    attribute_map.put("Id", Converter.toInteger(2));
    	    
	    // The creation and update states are reported here even though getUpdatedAttrs never
	    // returns those values.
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
    	    
    	
    	return attribute_map;
    	
    }

     /**
     * Returns all of the associations objects in a map.
     * @return map containing all of the associations objects.
     */
    public Map<String, AssociationList> getAssocs() throws RemoteException
    {
    	
    	
    	// Lists never fetched or set are stored as null values rather than left out;
    	// getPopulatedAssocs gives only the non-null ones. Keys are the names accepted by
    	// setMdObjectAssociation and getMdObjectAssociation, which for some lists differ from the
    	// field name.
    	Map<String, AssociationList> association_map =  MapPool.getMap();
    	
        // All of these fields except AssociatedJobs come from the superclass.
        association_map.put("Changes", Changes);
    	association_map.put("ComputeLocations", ComputeLocations);
    	association_map.put("ConditionActionSets", ConditionActionSets);
    	association_map.put("CustomAssociations", CustomAssociations);
    	association_map.put("DeployedComponents", DeployedComponents);
    	association_map.put("FavoritesContainers", FavoritesContainers);
    	association_map.put("JobActivities", JobActivities);
    	association_map.put("Keywords", Keywords);
    	association_map.put("Notes", Notes);
    	association_map.put("Prompts", Prompts);
    	association_map.put("ReferencedObjects", ReferencedObjects);
    	// The key is singular while the field is plural; getAssocsWA keys the same list as
    	// SourceCodes.
    	association_map.put("SourceCode", SourceCodes);
    	association_map.put("SourceSpecifications", SourceSpecifications);
    	association_map.put("TargetSpecifications", TargetSpecifications);
    	association_map.put("TargetTransformations", TargetTransformations);
    	association_map.put("TransformationSources", TransformationSources);
    	association_map.put("TSObjectNamespace", TSObjectNamespaces);
    	association_map.put("UsingPrototype", UsingPrototypes);
    	association_map.put("AccessControls", AccessControls);
    	// The association declared in this class goes under the singular key AssociatedJob.
    	association_map.put("AssociatedJob", AssociatedJobs);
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
    	association_map.put("SourceTransformations", SourceTransformations);
    	association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    	association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    	association_map.put("Steps", Steps);
    	association_map.put("SubstitutionVariables", SubstitutionVariables);
    	association_map.put("Timestamps", Timestamps);
    	association_map.put("TransformationTargets", TransformationTargets);
    	association_map.put("Trees", Trees);
    	association_map.put("TriggeredEvents", TriggeredEvents);
    	association_map.put("TriggeringEvents", TriggeringEvents);
    	association_map.put("UsedByPrototypes", UsedByPrototypes);
    	association_map.put("Variables", Variables);
    	
    	
    	return association_map;
    	
    }


    /**
     * Returns the already populated association objects in a map.
     * @return map containing the populated associations.
     */
     
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
    { 
    	
    	// Same keys as getAssocs, but a null field is skipped, so the map holds exactly the lists
    	// that exist locally; fields are read directly and nothing is fetched here.
    	Map<String, AssociationList> association_map =  MapPool.getMap();
    	
        if (Changes != null)
    		association_map.put("Changes", Changes);
    	if (ComputeLocations != null)
    		association_map.put("ComputeLocations", ComputeLocations);
    	if (ConditionActionSets != null)
    		association_map.put("ConditionActionSets", ConditionActionSets);
    	if (CustomAssociations != null)
    		association_map.put("CustomAssociations", CustomAssociations);
    	if (DeployedComponents != null)
    		association_map.put("DeployedComponents", DeployedComponents);
    	if (FavoritesContainers != null)
    		association_map.put("FavoritesContainers", FavoritesContainers);
    	if (JobActivities != null)
    		association_map.put("JobActivities", JobActivities);
    	if (Keywords != null)
    		association_map.put("Keywords", Keywords);
    	if (Notes != null)
    		association_map.put("Notes", Notes);
    	if (Prompts != null)
    		association_map.put("Prompts", Prompts);
    	if (ReferencedObjects != null)
    		association_map.put("ReferencedObjects", ReferencedObjects);
    	if (SourceCodes != null)
    		association_map.put("SourceCode", SourceCodes);
    	if (SourceSpecifications != null)
    		association_map.put("SourceSpecifications", SourceSpecifications);
    	if (TargetSpecifications != null)
    		association_map.put("TargetSpecifications", TargetSpecifications);
    	if (TargetTransformations != null)
    		association_map.put("TargetTransformations", TargetTransformations);
    	if (TransformationSources != null)
    		association_map.put("TransformationSources", TransformationSources);
    	if (TSObjectNamespaces != null)
    		association_map.put("TSObjectNamespace", TSObjectNamespaces);
    	if (UsingPrototypes != null)
    		association_map.put("UsingPrototype", UsingPrototypes);
    	if (AccessControls != null)
    		association_map.put("AccessControls", AccessControls);
    	if (AssociatedJobs != null)
    		association_map.put("AssociatedJob", AssociatedJobs);
    	if (AssociatedPrompts != null)
    		association_map.put("AssociatedPrompt", AssociatedPrompts);
    	if (Customizers != null)
    		association_map.put("Customizers", Customizers);
    	if (Documents != null)
    		association_map.put("Documents", Documents);
    	if (Extensions != null)
    		association_map.put("Extensions", Extensions);
    	if (ExternalIdentities != null)
    		association_map.put("ExternalIdentities", ExternalIdentities);
    	if (Groups != null)
    		association_map.put("Groups", Groups);
    	if (Implementors != null)
    		association_map.put("Implementors", Implementors);
    	if (LocalizedAttributes != null)
    		association_map.put("LocalizedAttributes", LocalizedAttributes);
    	if (PrimaryPropertyGroups != null)
    		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    	if (Properties != null)
    		association_map.put("Properties", Properties);
    	if (PropertySets != null)
    		association_map.put("PropertySets", PropertySets);
    	if (ResponsibleParties != null)
    		association_map.put("ResponsibleParties", ResponsibleParties);
    	if (SourceTransformations != null)
    		association_map.put("SourceTransformations", SourceTransformations);
    	if (SpecSourceTransformations != null)
    		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    	if (SpecTargetTransformations != null)
    		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    	if (Steps != null)
    		association_map.put("Steps", Steps);
    	if (SubstitutionVariables != null)
    		association_map.put("SubstitutionVariables", SubstitutionVariables);
    	if (Timestamps != null)
    		association_map.put("Timestamps", Timestamps);
    	if (TransformationTargets != null)
    		association_map.put("TransformationTargets", TransformationTargets);
    	if (Trees != null)
    		association_map.put("Trees", Trees);
    	if (TriggeredEvents != null)
    		association_map.put("TriggeredEvents", TriggeredEvents);
    	if (TriggeringEvents != null)
    		association_map.put("TriggeringEvents", TriggeringEvents);
    	if (UsedByPrototypes != null)
    		association_map.put("UsedByPrototypes", UsedByPrototypes);
    	if (Variables != null)
    		association_map.put("Variables", Variables);
    	
    	
    	return association_map;
    	
    }


     /**
     * Sets the given AssociationList object to corresponding association property.
     * @param inList the AssociationList which may conatin the association objects.
     */
    public void setMdObjectAssociation (AssociationList inList) throws RemoteException 
    {
    	// A null list throws NullPointerException here, and a list whose name is null throws at
    	// the first equals call, before anything is stored.
    	String associationName = inList.getAssociationName();
    	
    	// Names are compared case-sensitively in a fixed order; the first match hands the list to
    	// the setter of that association and returns at once.
    	if (associationName.equals("Changes"))
    	{
    		setChanges(inList);
    		return;
    	}
    	else if (associationName.equals("ComputeLocations"))
    	{
    		setComputeLocations(inList);
    		return;
    	}
    	else if (associationName.equals("ConditionActionSets"))
    	{
    		setConditionActionSets(inList);
    		return;
    	}
    	else if (associationName.equals("CustomAssociations"))
    	{
    		setCustomAssociations(inList);
    		return;
    	}
    	else if (associationName.equals("DeployedComponents"))
    	{
    		setDeployedComponents(inList);
    		return;
    	}
    	else if (associationName.equals("FavoritesContainers"))
    	{
    		setFavoritesContainers(inList);
    		return;
    	}
    	else if (associationName.equals("JobActivities"))
    	{
    		setJobActivities(inList);
    		return;
    	}
    	else if (associationName.equals("Keywords"))
    	{
    		setKeywords(inList);
    		return;
    	}
    	else if (associationName.equals("Notes"))
    	{
    		setNotes(inList);
    		return;
    	}
    	else if (associationName.equals("Prompts"))
    	{
    		setPrompts(inList);
    		return;
    	}
    	else if (associationName.equals("ReferencedObjects"))
    	{
    		setReferencedObjects(inList);
    		return;
    	}
    	else if (associationName.equals("SourceCode"))
    	{
    		// Matches the singular SourceCode, as in getAssocs, not the field name SourceCodes
    		// used as a key by getAssocsWA.
    		setSourceCodes(inList);
    		return;
    	}
    	else if (associationName.equals("SourceSpecifications"))
    	{
    		setSourceSpecifications(inList);
    		return;
    	}
    	else if (associationName.equals("TargetSpecifications"))
    	{
    		setTargetSpecifications(inList);
    		return;
    	}
    	else if (associationName.equals("TargetTransformations"))
    	{
    		setTargetTransformations(inList);
    		return;
    	}
    	else if (associationName.equals("TransformationSources"))
    	{
    		setTransformationSources(inList);
    		return;
    	}
    	else if (associationName.equals("TSObjectNamespace"))
    	{
    		setTSObjectNamespaces(inList);
    		return;
    	}
    	else if (associationName.equals("UsingPrototype"))
    	{
    		setUsingPrototypes(inList);
    		return;
    	}
    	else if (associationName.equals("AccessControls"))
    	{
    		setAccessControls(inList);
    		return;
    	}
    	else if (associationName.equals("AssociatedJob"))
    	{
    		// Goes through the one-argument setAssociatedJobs, so an untyped list is configured
    		// and this object may be marked changed depending on the list's state.
    		setAssociatedJobs(inList);
    		return;
    	}
    	else if (associationName.equals("AssociatedPrompt"))
    	{
    		setAssociatedPrompts(inList);
    		return;
    	}
    	else if (associationName.equals("Customizers"))
    	{
    		setCustomizers(inList);
    		return;
    	}
    	else if (associationName.equals("Documents"))
    	{
    		setDocuments(inList);
    		return;
    	}
    	else if (associationName.equals("Extensions"))
    	{
    		setExtensions(inList);
    		return;
    	}
    	else if (associationName.equals("ExternalIdentities"))
    	{
    		setExternalIdentities(inList);
    		return;
    	}
    	else if (associationName.equals("Groups"))
    	{
    		setGroups(inList);
    		return;
    	}
    	else if (associationName.equals("Implementors"))
    	{
    		setImplementors(inList);
    		return;
    	}
    	else if (associationName.equals("LocalizedAttributes"))
    	{
    		setLocalizedAttributes(inList);
    		return;
    	}
    	else if (associationName.equals("PrimaryPropertyGroup"))
    	{
    		setPrimaryPropertyGroups(inList);
    		return;
    	}
    	else if (associationName.equals("Properties"))
    	{
    		setProperties(inList);
    		return;
    	}
    	else if (associationName.equals("PropertySets"))
    	{
    		setPropertySets(inList);
    		return;
    	}
    	else if (associationName.equals("ResponsibleParties"))
    	{
    		setResponsibleParties(inList);
    		return;
    	}
    	else if (associationName.equals("SourceTransformations"))
    	{
    		setSourceTransformations(inList);
    		return;
    	}
    	else if (associationName.equals("SpecSourceTransformations"))
    	{
    		setSpecSourceTransformations(inList);
    		return;
    	}
    	else if (associationName.equals("SpecTargetTransformations"))
    	{
    		setSpecTargetTransformations(inList);
    		return;
    	}
    	else if (associationName.equals("Steps"))
    	{
    		setSteps(inList);
    		return;
    	}
    	else if (associationName.equals("SubstitutionVariables"))
    	{
    		setSubstitutionVariables(inList);
    		return;
    	}
    	else if (associationName.equals("Timestamps"))
    	{
    		setTimestamps(inList);
    		return;
    	}
    	else if (associationName.equals("TransformationTargets"))
    	{
    		setTransformationTargets(inList);
    		return;
    	}
    	else if (associationName.equals("Trees"))
    	{
    		setTrees(inList);
    		return;
    	}
    	else if (associationName.equals("TriggeredEvents"))
    	{
    		setTriggeredEvents(inList);
    		return;
    	}
    	else if (associationName.equals("TriggeringEvents"))
    	{
    		setTriggeringEvents(inList);
    		return;
    	}
    	else if (associationName.equals("UsedByPrototypes"))
    	{
    		setUsedByPrototypes(inList);
    		return;
    	}
    	else if (associationName.equals("Variables"))
    	{
    		setVariables(inList);
    		return;
    	}
    	
        // An unknown name only prints a message: no exception is thrown and the list is not
        // stored, so the caller gets no sign that nothing changed.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }


   /**
     * Returns associated AssociationList object
     * @return the associated AssociationList.
     */
    public AssociationList getMdObjectAssociation (String associationName) throws RemoteException, MdException
    {
    	
    	// Every branch passes false; for the job association that returns the cached list or a new
    	// empty one without going to the server.
    	if (associationName.equals("Changes"))
    	{
    		return getChanges(false);
    	}
    	else if (associationName.equals("ComputeLocations"))
    	{
    		return getComputeLocations(false);
    	}
    	else if (associationName.equals("ConditionActionSets"))
    	{
    		return getConditionActionSets(false);
    	}
    	else if (associationName.equals("CustomAssociations"))
    	{
    		return getCustomAssociations(false);
    	}
    	else if (associationName.equals("DeployedComponents"))
    	{
    		return getDeployedComponents(false);
    	}
    	else if (associationName.equals("FavoritesContainers"))
    	{
    		return getFavoritesContainers(false);
    	}
    	else if (associationName.equals("JobActivities"))
    	{
    		return getJobActivities(false);
    	}
    	else if (associationName.equals("Keywords"))
    	{
    		return getKeywords(false);
    	}
    	else if (associationName.equals("Notes"))
    	{
    		return getNotes(false);
    	}
    	else if (associationName.equals("Prompts"))
    	{
    		return getPrompts(false);
    	}
    	else if (associationName.equals("ReferencedObjects"))
    	{
    		return getReferencedObjects(false);
    	}
    	else if (associationName.equals("SourceCode"))
    	{
    		return getSourceCodes(false);
    	}
    	else if (associationName.equals("SourceSpecifications"))
    	{
    		return getSourceSpecifications(false);
    	}
    	else if (associationName.equals("TargetSpecifications"))
    	{
    		return getTargetSpecifications(false);
    	}
    	else if (associationName.equals("TargetTransformations"))
    	{
    		return getTargetTransformations(false);
    	}
    	else if (associationName.equals("TransformationSources"))
    	{
    		return getTransformationSources(false);
    	}
    	else if (associationName.equals("TSObjectNamespace"))
    	{
    		return getTSObjectNamespaces(false);
    	}
    	else if (associationName.equals("UsingPrototype"))
    	{
    		return getUsingPrototypes(false);
    	}
    	else if (associationName.equals("AccessControls"))
    	{
    		return getAccessControls(false);
    	}
    	else if (associationName.equals("AssociatedJob"))
    	{
    		// Yields the current associated-jobs list, creating an empty typed one when none
    		// exists, so this branch does not return null.
    		return getAssociatedJobs(false);
    	}
    	else if (associationName.equals("AssociatedPrompt"))
    	{
    		return getAssociatedPrompts(false);
    	}
    	else if (associationName.equals("Customizers"))
    	{
    		return getCustomizers(false);
    	}
    	else if (associationName.equals("Documents"))
    	{
    		return getDocuments(false);
    	}
    	else if (associationName.equals("Extensions"))
    	{
    		return getExtensions(false);
    	}
    	else if (associationName.equals("ExternalIdentities"))
    	{
    		return getExternalIdentities(false);
    	}
    	else if (associationName.equals("Groups"))
    	{
    		return getGroups(false);
    	}
    	else if (associationName.equals("Implementors"))
    	{
    		return getImplementors(false);
    	}
    	else if (associationName.equals("LocalizedAttributes"))
    	{
    		return getLocalizedAttributes(false);
    	}
    	else if (associationName.equals("PrimaryPropertyGroup"))
    	{
    		return getPrimaryPropertyGroups(false);
    	}
    	else if (associationName.equals("Properties"))
    	{
    		return getProperties(false);
    	}
    	else if (associationName.equals("PropertySets"))
    	{
    		return getPropertySets(false);
    	}
    	else if (associationName.equals("ResponsibleParties"))
    	{
    		return getResponsibleParties(false);
    	}
    	else if (associationName.equals("SourceTransformations"))
    	{
    		return getSourceTransformations(false);
    	}
    	else if (associationName.equals("SpecSourceTransformations"))
    	{
    		return getSpecSourceTransformations(false);
    	}
    	else if (associationName.equals("SpecTargetTransformations"))
    	{
    		return getSpecTargetTransformations(false);
    	}
    	else if (associationName.equals("Steps"))
    	{
    		return getSteps(false);
    	}
    	else if (associationName.equals("SubstitutionVariables"))
    	{
    		return getSubstitutionVariables(false);
    	}
    	else if (associationName.equals("Timestamps"))
    	{
    		return getTimestamps(false);
    	}
    	else if (associationName.equals("TransformationTargets"))
    	{
    		return getTransformationTargets(false);
    	}
    	else if (associationName.equals("Trees"))
    	{
    		return getTrees(false);
    	}
    	else if (associationName.equals("TriggeredEvents"))
    	{
    		return getTriggeredEvents(false);
    	}
    	else if (associationName.equals("TriggeringEvents"))
    	{
    		return getTriggeringEvents(false);
    	}
    	else if (associationName.equals("UsedByPrototypes"))
    	{
    		return getUsedByPrototypes(false);
    	}
    	else if (associationName.equals("Variables"))
    	{
    		return getVariables(false);
    	}
    	
    	// An unknown name prints a message and falls through to a null return rather than
    	// throwing.
    	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    	
        return null;
        
    }
    
    
    /**
     * Returns all of the AssociationList objects in a map, keyed by their property names.
     * @return map containing all of the AssociationList objects.
     */
    public Map<String, AssociationList> getAssocsWA() throws RemoteException
    {
    	
    	// Unlike getAssocs, keys here are field names, so SourceCodes, TSObjectNamespaces,
    	// UsingPrototypes, AssociatedJobs, AssociatedPrompts and PrimaryPropertyGroups replace the
    	// singular forms; null lists are still included. Those six keys are not accepted by
    	// getMdObjectAssociation or setMdObjectAssociation.
    	Map<String, AssociationList> association_map =  MapPool.getMap();
        
    	association_map.put("Changes", Changes);
    	association_map.put("ComputeLocations", ComputeLocations);
    	association_map.put("ConditionActionSets", ConditionActionSets);
    	association_map.put("CustomAssociations", CustomAssociations);
    	association_map.put("DeployedComponents", DeployedComponents);
    	association_map.put("FavoritesContainers", FavoritesContainers);
    	association_map.put("JobActivities", JobActivities);
    	association_map.put("Keywords", Keywords);
    	association_map.put("Notes", Notes);
    	association_map.put("Prompts", Prompts);
    	association_map.put("ReferencedObjects", ReferencedObjects);
    	association_map.put("SourceCodes", SourceCodes);
    	association_map.put("SourceSpecifications", SourceSpecifications);
    	association_map.put("TargetSpecifications", TargetSpecifications);
    	association_map.put("TargetTransformations", TargetTransformations);
    	association_map.put("TransformationSources", TransformationSources);
    	association_map.put("TSObjectNamespaces", TSObjectNamespaces);
    	association_map.put("UsingPrototypes", UsingPrototypes);
    	association_map.put("AccessControls", AccessControls);
    	association_map.put("AssociatedJobs", AssociatedJobs);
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
    	association_map.put("SourceTransformations", SourceTransformations);
    	association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    	association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    	association_map.put("Steps", Steps);
    	association_map.put("SubstitutionVariables", SubstitutionVariables);
    	association_map.put("Timestamps", Timestamps);
    	association_map.put("TransformationTargets", TransformationTargets);
    	association_map.put("Trees", Trees);
    	association_map.put("TriggeredEvents", TriggeredEvents);
    	association_map.put("TriggeringEvents", TriggeringEvents);
    	association_map.put("UsedByPrototypes", UsedByPrototypes);
    	association_map.put("Variables", Variables);
    	
    	return association_map;
    	
    }   
    
    /************************  GET/SET Methods for Association  ******************************/
    
    /**
     * Returns the associated JF job objects 
     */
    public AssociationList getAssociatedJobs() throws RemoteException,MdException
    {
	// First access fetches the list through getAssociatedObjects with the association type, the
	// name, a false predecessor flag, the properties string and this object as parent.
	if (AssociatedJobs == null)
	{
    	   AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
	}
	else if (((AssociationList)AssociatedJobs).isGoToServerForAssoc()) 
	{
           // merge the objects fetched from the server into the local list
           AssociationList tempList = AssociatedJobs;
           // The server copy occupies the field only during the loop; the local list kept in
           // tempList is what is stored afterwards, so local additions are kept.
           AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
           // Walks the server list backwards and inserts each object at index 0, which keeps the
           // server order at the front. Example: server [A, B] and local [B, C]: i=1 moves B to
           // the front giving [B, C], then i=0 inserts A giving [A, B, C]; C, known only locally,
           // stays at the end.
           for (int i = AssociatedJobs.size()-1; i >= 0; i--)
           {
              CMetadata lObject = (CMetadata) AssociatedJobs.get(i);
              // An object already held locally is moved rather than duplicated; a server object
              // whose FQID is in the local list's deleted items is left out, so a local removal is
              // not undone by the refetch.
              if (tempList.contains(lObject))
              {
                 tempList.removeElement(lObject, false);
                 tempList.insertElementAt(lObject, 0, false);
              }
	      else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
                 tempList.insertElementAt(lObject, 0, false);
           }

	   AssociatedJobs = tempList;
	   // Runs after every insert, so this state reset is the last change made to the merged list
	   // before it is returned.
	   AssociatedJobs.resetState(32);
        }

	// Any list that still has no association type, fetched or assigned, is configured here; a list
	// that already has a type is returned unchanged.
	if ((AssociatedJobs != null) && ((AssociationList)AssociatedJobs).getAssociationType()==null)
	{
    	((AssociationList)AssociatedJobs).setAssociationType("JFJobs-AssociatedJob");
		((AssociationList)AssociatedJobs).setIsPredAssoc(false);
	        ((AssociationList)AssociatedJobs).setParent(this);
	        ((AssociationList)AssociatedJobs).setProperties("0*0100");
	}
    	// If getAssociatedObjects returned null on first access, null is returned.
    	return AssociatedJobs;
    
    }


    /**
     * Returns the first associated Job, or null if there is none
     */
    public Job getAssociatedJob() throws RemoteException,MdException
    {
   	
    	if (AssociatedJobs == null)
    	{
    	    AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
    	}
        else if (((AssociationList)AssociatedJobs).isGoToServerForAssoc()) 
        {
           // merge the objects fetched from the server into the local list
           AssociationList tempList = AssociatedJobs;
           // The same merge as in getAssociatedJobs(): server order first, locally deleted objects
           // left out and local-only objects kept after them.
           AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
           for (int i = AssociatedJobs.size()-1; i >= 0; i--)
           {
              CMetadata lObject = (CMetadata) AssociatedJobs.get(i);
              if (tempList.contains(lObject))
              {
                 tempList.removeElement(lObject, false);
                 tempList.insertElementAt(lObject, 0, false);
              }
	      else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
                 tempList.insertElementAt(lObject, 0, false);
           }

	   AssociatedJobs = tempList;
	   AssociatedJobs.resetState(32);
        }
    	
		if ((AssociatedJobs != null) && ((AssociationList)AssociatedJobs).getAssociationType()==null)
		{
	    	((AssociationList)AssociatedJobs).setAssociationType("JFJobs-AssociatedJob");
			((AssociationList)AssociatedJobs).setIsPredAssoc(false);
		        ((AssociationList)AssociatedJobs).setParent(this);
		        ((AssociationList)AssociatedJobs).setProperties("0*0100");
		}
        // Only index 0 is returned, so with several associated jobs the rest are ignored and an
        // empty list gives null; the element is cast to Job, so any other type throws
        // ClassCastException.
        if (AssociatedJobs.size()==0)
        	return null;
        else
        	return (Job)AssociatedJobs.get(0);
    }

    /**
     * returns the associationlist of associated JF Jobs
     */
    public AssociationList getAssociatedJobs(boolean fGoToServer) throws RemoteException, MdException
    {
    	// True always refetches and replaces the field without merging, so local additions and the
    	// deleted items of the previous list are dropped; false never contacts the server.
    	if (fGoToServer)
        {
   	       AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
        }
        else if (AssociatedJobs == null)
        {
   	       // With false and no list yet, an empty list is built locally from the same five
   	       // arguments used for fetching.
   	       AssociatedJobs = new AssociationList("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
        }

        if ((AssociatedJobs != null) && ((AssociationList)AssociatedJobs).getAssociationType()==null)
	{
    	   ((AssociationList)AssociatedJobs).setAssociationType("JFJobs-AssociatedJob");
	   ((AssociationList)AssociatedJobs).setIsPredAssoc(false);
	   ((AssociationList)AssociatedJobs).setParent(this);
	   ((AssociationList)AssociatedJobs).setProperties("0*0100");
	    }

        return AssociatedJobs;
    }

    public void setAssociatedJobs (AssociationList list) throws RemoteException
    {
        // The field is replaced before any check, so passing null clears the association without
        // marking this object changed.
        this.AssociatedJobs = list;
		if ((AssociatedJobs != null))
		{
            // Only an untyped list is configured and has its opposite side updated through
            // updateOppositeSideAssn; a list that already has a type keeps its settings.
            if (((AssociationList)AssociatedJobs).getAssociationType()==null)
		    {
	 			((AssociationList)AssociatedJobs).setAssociationType("JFJobs-AssociatedJob");
				((AssociationList)AssociatedJobs).setIsPredAssoc(false);
		        ((AssociationList)AssociatedJobs).setParent(this);
		        ((AssociationList)AssociatedJobs).setProperties("0*0100");
		        ((AssociationList)AssociatedJobs).updateOppositeSideAssn();
			}
			// Marks this object changed only when the list's state is non-zero and its lowest bit
			// is clear. Example: state 32 gives 32&1 = 0 and 32 != 0, so setState(1) runs; states
			// 1 and 33 have the bit set, and state 0 fails the second test, so neither marks
			// anything.
			if (((((AssociationList)AssociatedJobs).getState()&1) <= 0) && (((AssociationList)AssociatedJobs).getState() != 0)) {
				setState(1);
		        // Every setter in this class pairs state 1 with adding this object to the change
		        // list.
		        this.addElementToChangeList(this);
			}
		}
    }
    
    public void setAssociatedJobs (AssociationList list, int state) throws RemoteException
    {
    	    this.AssociatedJobs = list;
        	// Same configuration as the one-argument setter, including the opposite-side update,
        	// applied only to an untyped non-null list.
        	if ((AssociatedJobs != null)&& ((AssociationList)AssociatedJobs).getAssociationType()==null)
	    	{
    			((AssociationList)AssociatedJobs).setAssociationType("JFJobs-AssociatedJob");
				((AssociationList)AssociatedJobs).setIsPredAssoc(false);
		        ((AssociationList)AssociatedJobs).setParent(this);
		        ((AssociationList)AssociatedJobs).setProperties("0*0100");
		        ((AssociationList)AssociatedJobs).updateOppositeSideAssn();
			}
        	// This object is marked changed for any state other than 1, even when list is null;
        	// with state 1 its own state is left as it was.
        	if (state != 1) {
				this.setState(1);
	        	this.addElementToChangeList(this);
        	}
			// Skipped for a null list; otherwise the list takes the given state after
			// configuration.
			if ((AssociatedJobs != null))
			{
				((AssociationList)AssociatedJobs).setState(state);
			}
    }

    public void setAssociatedJob (Job inObject) throws RemoteException
    {
        // Creates an empty list locally without a server fetch, so associations already stored on
        // the server are not loaded first.
        if (AssociatedJobs == null)
           AssociatedJobs = new AssociationList("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
	 
        // A list holding exactly one job is emptied first, so the set below leaves inObject as the
        // only element; with two or more, only the first is replaced.
        if (AssociatedJobs.size() == 1)
           AssociatedJobs.removeElementAt(0);
        
    	AssociatedJobs.set(0, inObject);
    	// After the list changes, the opposite side is updated and this object is marked changed,
    	// as in the list setters.
    	AssociatedJobs.updateOppositeSideAssn();
		this.setState(1);
        this.addElementToChangeList(this);
    }

  }
