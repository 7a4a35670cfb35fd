/*
 * Holds the attributes and association lists of an association property for a remote metadata
 * client. It adds MetadataType, AssociationName, PartnerName, Minimum, Maximum and the
 * AssociatedPrototypes list to what PrototypePropertyImpl keeps. Each attribute has an int state,
 * and a setter whose state has bit 1 set marks the whole object with setState(1) and adds it to
 * the change list. getUpdatedAttrs reports only attributes whose state is exactly 1, and
 * resetStates moves every nonzero attribute state to 2 and the object state to 0. Attributes move
 * as string maps through getAttrs and setAttrs, and association lists are read or replaced by name
 * through getMdObjectAssociation and setMdObjectAssociation.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds five scalar attributes and one association list to PrototypePropertyImpl. The map-based
 * attribute and association methods are re-implemented so they cover both the inherited fields and
 * the new ones.
 */
public class AssociationPropertyImpl
	extends PrototypePropertyImpl
	implements AssociationProperty {
	
	/**
	 * Each attribute below has a value, an int state and, for strings, a maximum length. The state
	 * starts at 0, is set by the setters, and is moved to 2 by resetStates when nonzero.
	 */
	protected String MetadataType = "";
	protected int MetadataTypeState = 0;
	/**
	 * Returned by getMetadataTypeMaxLength; the setters in this class store values of any length
	 * without comparing against it.
	 */
	protected final int MetadataTypeMaxLength = 64;
	protected String AssociationName = "";
	protected int AssociationNameState = 0;
	protected final int AssociationNameMaxLength = 80;
	protected String PartnerName = "";
	protected int PartnerNameState = 0;
	protected final int PartnerNameMaxLength = 80;
	/**
	 * Minimum and Maximum default to 0, which is also what the String setters store for null or
	 * empty input.
	 */
	protected int Minimum = 0;
	protected int MinimumState = 0;
	protected int Maximum = 0;
	protected int MaximumState = 0;
	
	
	/**
	 * Stays null until a getAssociatedPrototypes method or a setter fills it. resetStates,
	 * getPopulatedAssocs and the merge logic check for null, but getAssocs and getAssocsWA put it
	 * into their maps as is.
	 */
	protected AssociationList AssociatedPrototypes;
	
	/**
	 * Does no setup of its own; every field takes its declared default.
	 */
	public AssociationPropertyImpl()
		throws RemoteException {
		super();
	}

	/**
	 * Adds no required objects of its own and only delegates to the base class.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}

	/**
	 * Resets the inherited states first through super, then this class's own attribute states, the
	 * loaded association list, and finally the object state.
	 */
	public void resetStates() throws RemoteException
	  {
	    super.resetStates();
	    // Only nonzero states move to 2, so an attribute that was never set stays at 0 and
	    // getAttrsStates can still tell it apart from one that was.
	    if (MetadataTypeState != 0)
	    {
	       setMetadataTypeState(2);
	    }
	    if (AssociationNameState != 0)
	    {
	       setAssociationNameState(2);
	    }
	    if (PartnerNameState != 0)
	    {
	       setPartnerNameState(2);
	    }
	    if (MinimumState != 0)
	    {
	       setMinimumState(2);
	    }
	    if (MaximumState != 0)
	    {
	       setMaximumState(2);
	    }
	    // Only a loaded list is reset; the arguments 1 and true are handed to
	    // AssociationList.resetState as they are.
	    if (AssociatedPrototypes != null)
	    {
	      AssociatedPrototypes.resetState(1, true);
	    }
	    // The object state is cleared after the attribute states move to 2, so the object ends
	    // unmarked while each touched attribute keeps a nonzero record.
	    setState(0);
	  }
	  
	/**
	 * Reports every attribute as a string whatever its state, reading fields directly without the
	 * populateAttributes call the getters make. Booleans and ints go through Converter.toString,
	 * and UsageVersion goes through Double.toString, so 1.0 becomes "1.0".
	 */
	public Map<String, String> getAttrs() throws RemoteException {
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated",m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("IsVisible", Converter.toString(IsVisible));
		attribute_map.put("IsUpdateable", Converter.toString(IsUpdateable));
		attribute_map.put("IsExpert", Converter.toString(IsExpert));
		attribute_map.put("IsRequired", Converter.toString(IsRequired));
		attribute_map.put("IsLinked", Converter.toString(IsLinked));
		attribute_map.put("MetadataType",  MetadataType);
		attribute_map.put("AssociationName",  AssociationName);
		attribute_map.put("PartnerName",  PartnerName);
		attribute_map.put("Minimum", Converter.toString(Minimum));
		attribute_map.put("Maximum", Converter.toString(Maximum));
		return attribute_map;
	}

	  /**
	   * Applies each known key found in attrMap through the two-argument setters, so the state
	   * carried by each MdObjectAttribute decides whether the object is marked changed. Missing
	   * keys leave their fields untouched and unknown keys are ignored. A null attrMap throws
	   * NullPointerException at the first get.
	   */
	  public  void setAttrs(Map<String, MdObjectAttribute>  attrMap) throws RemoteException
	  {
	    MdObjectAttribute name = attrMap.get("Name");
	    if (name != null)
	    {
	      setName(name.getAttributeValue(), name.getAttributeState());
	    }
	    name = null;
	    MdObjectAttribute desc = attrMap.get("Desc");
	    if (desc != null)
	    {
	      setDesc(desc.getAttributeValue(), desc.getAttributeState());
	    }
	    desc = null;
	    // Id is stored through setId like any other attribute, even though getAttrsStates always
	    // reports Id with state 2.
	    MdObjectAttribute id = attrMap.get("Id");
	    if (id != null)
	    {
	       setId(id.getAttributeValue(), id.getAttributeState());
	    }
	    id = null;
	    MdObjectAttribute created = attrMap.get("MetadataCreated");
	    if (created != null)
	    {
	       setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
	    }
	    created = null;
	    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
	    if (updated != null)
	    {
	       setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
	    }
	    updated = null;
	    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
	    if (LockedByAttr != null)
	    {
	       setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
	    }
	    LockedByAttr = null;
	    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
	    if (ChangeStateAttr != null)
	    {
	       setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
	    }
	    ChangeStateAttr = null;
	    MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
	    if (UsageVersionAttr != null)
	    {
	       setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
	    }
	    UsageVersionAttr = null;
	    MdObjectAttribute IsVisibleAttr = attrMap.get("IsVisible");
	    if (IsVisibleAttr != null)
	    {
	       setIsVisible(IsVisibleAttr.getAttributeValue(), IsVisibleAttr.getAttributeState());
	    }
	    IsVisibleAttr = null;
	    MdObjectAttribute IsUpdateableAttr = attrMap.get("IsUpdateable");
	    if (IsUpdateableAttr != null)
	    {
	       setIsUpdateable(IsUpdateableAttr.getAttributeValue(), IsUpdateableAttr.getAttributeState());
	    }
	    IsUpdateableAttr = null;
	    MdObjectAttribute IsExpertAttr = attrMap.get("IsExpert");
	    if (IsExpertAttr != null)
	    {
	       setIsExpert(IsExpertAttr.getAttributeValue(), IsExpertAttr.getAttributeState());
	    }
	    IsExpertAttr = null;
	    MdObjectAttribute IsRequiredAttr = attrMap.get("IsRequired");
	    if (IsRequiredAttr != null)
	    {
	       setIsRequired(IsRequiredAttr.getAttributeValue(), IsRequiredAttr.getAttributeState());
	    }
	    IsRequiredAttr = null;
	    MdObjectAttribute IsLinkedAttr = attrMap.get("IsLinked");
	    if (IsLinkedAttr != null)
	    {
	       setIsLinked(IsLinkedAttr.getAttributeValue(), IsLinkedAttr.getAttributeState());
	    }
	    IsLinkedAttr = null;
	    MdObjectAttribute MetadataTypeAttr = attrMap.get("MetadataType");
	    if (MetadataTypeAttr != null)
	    {
	       setMetadataType(MetadataTypeAttr.getAttributeValue(), MetadataTypeAttr.getAttributeState());
	    }
	    MetadataTypeAttr = null;
	    MdObjectAttribute AssociationNameAttr = attrMap.get("AssociationName");
	    if (AssociationNameAttr != null)
	    {
	       setAssociationName(AssociationNameAttr.getAttributeValue(), AssociationNameAttr.getAttributeState());
	    }
	    AssociationNameAttr = null;
	    MdObjectAttribute PartnerNameAttr = attrMap.get("PartnerName");
	    if (PartnerNameAttr != null)
	    {
	       setPartnerName(PartnerNameAttr.getAttributeValue(), PartnerNameAttr.getAttributeState());
	    }
	    PartnerNameAttr = null;
	    // Minimum and Maximum take the same getAttributeValue result as the string attributes. The
	    // setMinimum or setMaximum overload that matches its type does the conversion, and the
	    // String overloads turn null or empty into 0.
	    MdObjectAttribute MinimumAttr = attrMap.get("Minimum");
	    if (MinimumAttr != null)
	    {
	       setMinimum(MinimumAttr.getAttributeValue(), MinimumAttr.getAttributeState());
	    }
	    MinimumAttr = null;
	    MdObjectAttribute MaximumAttr = attrMap.get("Maximum");
	    if (MaximumAttr != null)
	    {
	       setMaximum(MaximumAttr.getAttributeValue(), MaximumAttr.getAttributeState());
	    }
	    MaximumAttr = null;
	  }
	  
	  /**
	   * Collects only attributes whose state is exactly 1, so a state of 3 passes the bit test in
	   * the setters but is not reported here. Id, MetadataCreated and MetadataUpdated are never
	   * included. Example: after setPartnerName("x") PartnerNameState is 1 and the key appears;
	   * after resetStates it is 2 and the key drops out.
	   */
	  public Map<String, String> getUpdatedAttrs() throws RemoteException
	  {
	    Map<String, String> attribute_map = MapPool.getMap();
	    if (m_strNameState == 1)
	    {
	      attribute_map.put("Name", m_strName);
	    }
	    if (m_strDescState == 1)
	    {
	      attribute_map.put("Desc", m_strDesc);
	    }
	    if (LockedByState == 1)
	    {
	      attribute_map.put("LockedBy", LockedBy);
	    }
	    if (ChangeStateState == 1)
	    {
	      attribute_map.put("ChangeState", ChangeState);
	    }
	    if (UsageVersionState == 1)
	    {
	      attribute_map.put("UsageVersion", Double.toString(UsageVersion));
	    }
	    if (IsVisibleState == 1)
	    {
	      attribute_map.put("IsVisible", Converter.toString(IsVisible));
	    }
	    if (IsUpdateableState == 1)
	    {
	      attribute_map.put("IsUpdateable", Converter.toString(IsUpdateable));
	    }
	    if (IsExpertState == 1)
	    {
	      attribute_map.put("IsExpert", Converter.toString(IsExpert));
	    }
	    if (IsRequiredState == 1)
	    {
	      attribute_map.put("IsRequired", Converter.toString(IsRequired));
	    }
	    if (IsLinkedState == 1)
	    {
	      attribute_map.put("IsLinked", Converter.toString(IsLinked));
	    }
	    if (MetadataTypeState == 1)
	    {
	      attribute_map.put("MetadataType", MetadataType);
	    }
	    if (AssociationNameState == 1)
	    {
	      attribute_map.put("AssociationName", AssociationName);
	    }
	    if (PartnerNameState == 1)
	    {
	      attribute_map.put("PartnerName", PartnerName);
	    }
	    if (MinimumState == 1)
	    {
	      attribute_map.put("Minimum", Converter.toString(Minimum));
	    }
	    if (MaximumState == 1)
	    {
	      attribute_map.put("Maximum", Converter.toString(Maximum));
	    }
	    return attribute_map;
	  }

	/**
	 * Reports states as Integer values under the same keys getAttrs uses, except that Id is always
	 * 2 whatever its stored state is.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException
	{
	    Map<String, Integer> attribute_map = MapPool.getMap();
	    attribute_map.put("Name", Converter.toInteger(m_strNameState));
	    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
	    attribute_map.put("Id", Converter.toInteger(2));
	    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
	    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
	    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
	    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
	    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
	    attribute_map.put("IsVisible", Converter.toInteger(IsVisibleState));
	    attribute_map.put("IsUpdateable", Converter.toInteger(IsUpdateableState));
	    attribute_map.put("IsExpert", Converter.toInteger(IsExpertState));
	    attribute_map.put("IsRequired", Converter.toInteger(IsRequiredState));
	    attribute_map.put("IsLinked", Converter.toInteger(IsLinkedState));
	    attribute_map.put("MetadataType", Converter.toInteger(MetadataTypeState));
	    attribute_map.put("AssociationName", Converter.toInteger(AssociationNameState));
	    attribute_map.put("PartnerName", Converter.toInteger(PartnerNameState));
	    attribute_map.put("Minimum", Converter.toInteger(MinimumState));
	    attribute_map.put("Maximum", Converter.toInteger(MaximumState));
	    return attribute_map;
	 }  
	  
	/**
	 * Puts every association field into the map, null ones included, so callers must check values
	 * for null. All fields other than AssociatedPrototypes are inherited. Several keys are
	 * singular (AssociatedPropertyGroup, StoredConfiguration, TSObjectNamespace, UsingPrototype,
	 * OwningPrototype, PrimaryPropertyGroup), matching the names setMdObjectAssociation and
	 * getMdObjectAssociation compare against.
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException
	{
		
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("Resources", Resources);
		association_map.put("StoredConfiguration", StoredConfigurations);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedPrototypes", AssociatedPrototypes);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Editors", Editors);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("OwningPrototype", OwningPrototypes);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Validators", Validators);
		association_map.put("Variables", Variables);
		return association_map; 
	}

	/**
	 * Uses the same keys as getAssocs but leaves out lists that are still null. The map's size
	 * therefore counts only loaded associations; with only AssociatedPrototypes loaded it has one
	 * entry.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
		
		Map<String, AssociationList> association_map = MapPool.getMap();
		if(AssociatedPropertyGroups!= null)
			association_map.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
		if(Changes!= null)
			association_map.put("Changes", Changes);
		if(CustomAssociations!= null)
			association_map.put("CustomAssociations", CustomAssociations);
		if(Keywords!= null)
			association_map.put("Keywords", Keywords);
		if(Notes!= null)
			association_map.put("Notes", Notes);
		if(Prompts!= null)
			association_map.put("Prompts", Prompts);
		if(ReferencedObjects!= null)
			association_map.put("ReferencedObjects", ReferencedObjects);
		if(Resources!= null)
			association_map.put("Resources", Resources);
		if(StoredConfigurations!= null)
			association_map.put("StoredConfiguration", StoredConfigurations);
		if(TargetTransformations!= null)
			association_map.put("TargetTransformations", TargetTransformations);
		if(TSObjectNamespaces!= null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsingPrototypes!= null)
			association_map.put("UsingPrototype", UsingPrototypes);
		if(AccessControls!= null)
			association_map.put("AccessControls", AccessControls);
		if(AssociatedPrototypes!= null)
			association_map.put("AssociatedPrototypes", AssociatedPrototypes);
		if(Customizers!= null)
			association_map.put("Customizers", Customizers);
		if(Documents!= null)
			association_map.put("Documents", Documents);
		if(Editors!= null)
			association_map.put("Editors", Editors);
		if(Extensions!= null)
			association_map.put("Extensions", Extensions);
		if(ExternalIdentities!= null)
			association_map.put("ExternalIdentities", ExternalIdentities);
		if(Groups!= null)
			association_map.put("Groups", Groups);
		if(Implementors!= null)
			association_map.put("Implementors", Implementors);
		if(LocalizedAttributes!= null)
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		if(OwningPrototypes!= null)
			association_map.put("OwningPrototype", OwningPrototypes);
		if(PrimaryPropertyGroups!= null)
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties!= null)
			association_map.put("Properties", Properties);
		if(PropertySets!= null)
			association_map.put("PropertySets", PropertySets);
		if(ResponsibleParties!= null)
			association_map.put("ResponsibleParties", ResponsibleParties);
		if(SourceTransformations!= null)
			association_map.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations!= null)
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations!= null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if(Timestamps!= null)
			association_map.put("Timestamps", Timestamps);
		if(Trees!= null)
			association_map.put("Trees", Trees);
		if(UsedByPrototypes!= null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if(Validators!= null)
			association_map.put("Validators", Validators);
		if(Variables!= null)
			association_map.put("Variables", Variables);
		return association_map; 
	}

	/**
	 * Routes inList to the setter whose key equals inList.getAssociationName() exactly, case
	 * included, and returns right after the first match. Any other name prints an error through
	 * the object store's utility and changes nothing. A null inList, or a list whose name is null,
	 * throws NullPointerException before any matching.
	 */
	public void setMdObjectAssociation(AssociationList inList)
		throws RemoteException {
		
		String associationName=inList.getAssociationName();
		
		if(associationName.equals("AssociatedPropertyGroup")){
			      setAssociatedPropertyGroups(inList); 
			      return;}
		else if(associationName.equals("Changes")){
		      setChanges(inList); 
		      return;}
		else if(associationName.equals("CustomAssociations")){
		      setCustomAssociations(inList); 
		      return;}
		else if(associationName.equals("Keywords")){
		      setKeywords(inList); 
		      return;}
		else if(associationName.equals("Notes")){
		      setNotes(inList); 
		      return;}
		else if(associationName.equals("Prompts")){
		      setPrompts(inList); 
		      return;}
		else if(associationName.equals("ReferencedObjects")){
		      setReferencedObjects(inList); 
		      return;}
		else if(associationName.equals("Resources")){
		      setResources(inList); 
		      return;}
		else if(associationName.equals("StoredConfiguration")){
		      setStoredConfigurations(inList); 
		      return;}
		else if(associationName.equals("TargetTransformations")){
		      setTargetTransformations(inList); 
		      return;}
		else if(associationName.equals("TSObjectNamespace")){
		      setTSObjectNamespaces(inList); 
		      return;}
		else if(associationName.equals("UsingPrototype")){
		      setUsingPrototypes(inList); 
		      return;}
		else if(associationName.equals("AccessControls")){
		      setAccessControls(inList); 
		      return;}
		else if(associationName.equals("AssociatedPrototypes")){
		      setAssociatedPrototypes(inList); 
		      return;}
		else if(associationName.equals("Customizers")){
		      setCustomizers(inList); 
		      return;}
		else if(associationName.equals("Documents")){
		      setDocuments(inList); 
		      return;}
		else if(associationName.equals("Editors")){
		      setEditors(inList); 
		      return;}
		else if(associationName.equals("Extensions")){
		      setExtensions(inList); 
		      return;}
		else if(associationName.equals("ExternalIdentities")){
		      setExternalIdentities(inList); 
		      return;}
		else if(associationName.equals("Groups")){
		      setGroups(inList); 
		      return;}
		else if(associationName.equals("Implementors")){
		      setImplementors(inList); 
		      return;}
		else if(associationName.equals("LocalizedAttributes")){
		      setLocalizedAttributes(inList); 
		      return;}
		else if(associationName.equals("OwningPrototype")){
		      setOwningPrototypes(inList); 
		      return;}
		else if(associationName.equals("PrimaryPropertyGroup")){
		      setPrimaryPropertyGroups(inList); 
		      return;}
		else if(associationName.equals("Properties")){
		      setProperties(inList); 
		      return;}
		else if(associationName.equals("PropertySets")){
		      setPropertySets(inList); 
		      return;}
		else if(associationName.equals("ResponsibleParties")){
		      setResponsibleParties(inList); 
		      return;}
		else if(associationName.equals("SourceTransformations")){
		      setSourceTransformations(inList); 
		      return;}
		else if(associationName.equals("SpecSourceTransformations")){
		      setSpecSourceTransformations(inList); 
		      return;}
		else if(associationName.equals("SpecTargetTransformations")){
		      setSpecTargetTransformations(inList); 
		      return;}
		else if(associationName.equals("Timestamps")){
		      setTimestamps(inList); 
		      return;}
		else if(associationName.equals("Trees")){
		      setTrees(inList); 
		      return;}
		else if(associationName.equals("UsedByPrototypes")){
		      setUsedByPrototypes(inList); 
		      return;}
		else if(associationName.equals("Validators")){
		      setValidators(inList); 
		      return;}
		else if(associationName.equals("Variables")){
		      setVariables(inList); 
		      return;}
		else{
		// An unmatched name is only printed; no exception is raised, so the caller gets no return
		// signal that nothing was stored.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
		}
		
	}

	/**
	 * Looks up a list by the same names setMdObjectAssociation accepts, and always passes false to
	 * the getter. For AssociatedPrototypes this means an empty list is created when none is
	 * loaded, with no fetch. A null associationName throws NullPointerException at the first
	 * equals.
	 */
	public AssociationList getMdObjectAssociation(String associationName)
		throws RemoteException, MdException {
		
		if(associationName.equals("AssociatedPropertyGroup")){
		{
		      return getAssociatedPropertyGroups(false); 
		}
		}else if(associationName.equals("Changes")){
			{
			      return getChanges(false); 
			}
			}else if(associationName.equals("CustomAssociations")){
				{
				      return getCustomAssociations(false); 
				}
				}else if(associationName.equals("Keywords")){
					{
					      return getKeywords(false); 
					}
					}else if(associationName.equals("Notes")){
						{
						      return getNotes(false); 
						}
						}else if(associationName.equals("Prompts")){
							{
							      return getPrompts(false); 
							}
							}else if(associationName.equals("ReferencedObjects")){
								{
								      return getReferencedObjects(false); 
								}
								}else if(associationName.equals("Resources")){
									{
									      return getResources(false); 
									}
									}else if(associationName.equals("StoredConfiguration")){
										{
										      return getStoredConfigurations(false); 
										}
										}else if(associationName.equals("TargetTransformations")){
											{
											      return getTargetTransformations(false); 
											}
											}else if(associationName.equals("TSObjectNamespace")){
												{
												      return getTSObjectNamespaces(false); 
												}
												}else if(associationName.equals("UsingPrototype")){
													{
													      return getUsingPrototypes(false); 
													}
													}else if(associationName.equals("AccessControls")){
														{
														      return getAccessControls(false); 
														}
														}else if(associationName.equals("AssociatedPrototypes")){
															{
															      return getAssociatedPrototypes(false); 
															}
															}else if(associationName.equals("Customizers")){
																{
																      return getCustomizers(false); 
																}
																}else if(associationName.equals("Documents")){
																	{
																	      return getDocuments(false); 
																	}
																	}else if(associationName.equals("Editors")){
																		{
																		      return getEditors(false); 
																		}
																		}else if(associationName.equals("Extensions")){
																			{
																			      return getExtensions(false); 
																			}
																			}else if(associationName.equals("ExternalIdentities")){
																				{
																				      return getExternalIdentities(false); 
																				}
																				}else if(associationName.equals("Groups")){
																					{
																					      return getGroups(false); 
																					}
																					}else if(associationName.equals("Implementors")){
																						{
																						      return getImplementors(false); 
																						}
																						}else if(associationName.equals("LocalizedAttributes")){
																							{
																							      return getLocalizedAttributes(false); 
																							}
																							}else if(associationName.equals("OwningPrototype")){
																								{
																								      return getOwningPrototypes(false); 
																								}
																								}else if(associationName.equals("PrimaryPropertyGroup")){
																									{
																									      return getPrimaryPropertyGroups(false); 
																									}
																									}else if(associationName.equals("Properties")){
																										{
																										      return getProperties(false); 
																										}
																										}else if(associationName.equals("PropertySets")){
																											{
																											      return getPropertySets(false); 
																											}
																											}else if(associationName.equals("ResponsibleParties")){
																												{
																												      return getResponsibleParties(false); 
																												}
																												}else if(associationName.equals("SourceTransformations")){
																													{
																													      return getSourceTransformations(false); 
																													}
																													}else if(associationName.equals("SpecSourceTransformations")){
																														{
																														      return getSpecSourceTransformations(false); 
																														}
																														}else if(associationName.equals("SpecTargetTransformations")){
																															{
																															      return getSpecTargetTransformations(false); 
																															}
																															}else if(associationName.equals("Timestamps")){
																																{
																																      return getTimestamps(false); 
																																}
																																}else if(associationName.equals("Trees")){
																																	{
																																	      return getTrees(false); 
																																	}
																																	}else if(associationName.equals("UsedByPrototypes")){
																																		{
																																		      return getUsedByPrototypes(false); 
																																		}
																																		}else if(associationName.equals("Validators")){
																																			{
																																			      return getValidators(false); 
																																			}
																																			}else if(associationName.equals("Variables")){
																																				{
																																				      return getVariables(false); 
																																				}
																																				}else
																																				{
																																				// Unknown names are printed and answered with null,
																																				// so callers must handle a null result.
																																				getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
																																				return null;
																																				}
																																}
	
	/*
	 * (non-Javadoc)
	 * @see com.ralnoro.metadata.remote.MdObject#getAssocsWA()
	 * returns ALL associations but does not attempt to go to the server to pull down values.
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {

		// Holds the same lists as getAssocs, read directly from the fields, with null lists kept
		// in the map. Six keys differ from getAssocs: AssociatedPropertyGroups,
		// StoredConfigurations, TSObjectNamespaces, UsingPrototypes, OwningPrototypes and
		// PrimaryPropertyGroups are plural here. Those six keys are not accepted by
		// getMdObjectAssociation or setMdObjectAssociation.
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("AssociatedPropertyGroups", AssociatedPropertyGroups);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("Resources", Resources);
		association_map.put("StoredConfigurations", StoredConfigurations);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AssociatedPrototypes", AssociatedPrototypes);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Editors", Editors);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("OwningPrototypes", OwningPrototypes);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Validators", Validators);
		association_map.put("Variables", Variables);
		return association_map; 
	}

 /**
  * Each value getter first passes the field's state to the inherited populateAttributes, then
  * returns the field as it stands after that call. The state and max-length getters skip that step
  * and return the int directly.
  */
 public String getMetadataType() throws RemoteException
  {
    populateAttributes(MetadataTypeState);
    return MetadataType;
  }
  public int getMetadataTypeState() throws RemoteException
  {
    return MetadataTypeState;
  }
  /**
   * Returns the constant 64; this getter is the only place the value is read.
   */
  public int getMetadataTypeMaxLength() throws RemoteException
  {
    return MetadataTypeMaxLength;
  }
  public String getAssociationName() throws RemoteException
  {
    populateAttributes(AssociationNameState);
    return AssociationName;
  }
  public int getAssociationNameState() throws RemoteException
  {
    return AssociationNameState;
  }
  public int getAssociationNameMaxLength() throws RemoteException
  {
    return AssociationNameMaxLength;
  }
  public String getPartnerName() throws RemoteException
  {
    populateAttributes(PartnerNameState);
    return PartnerName;
  }
  public int getPartnerNameState() throws RemoteException
  {
    return PartnerNameState;
  }
  public int getPartnerNameMaxLength() throws RemoteException
  {
    return PartnerNameMaxLength;
  }
  public int getMinimum() throws RemoteException
  {
    populateAttributes(MinimumState);
    return Minimum;
  }
  public int getMinimumState() throws RemoteException
  {
    return MinimumState;
  }
  public int getMaximum() throws RemoteException
  {
    populateAttributes(MaximumState);
    return Maximum;
  }
  public int getMaximumState() throws RemoteException
  {
    return MaximumState;
  }
  /**
   * The one-argument setters always record state 1, mark the object with setState(1) and add it to
   * the change list. The value then shows in getUpdatedAttrs until resetStates runs.
   */
  public void setMetadataType(String inMetadataType) throws RemoteException
  {
    MetadataType = inMetadataType;
    setMetadataTypeState(1);
    setState(1);
    addElementToChangeList(this);
  }
  /**
   * The two-argument setters store the given state as is and mark the object only when bit 1 is
   * set. State 1 or 3 marks it; state 0 or 2 stores the value without touching the object state or
   * the change list.
   */
  public void setMetadataType(String inMetadataType, int state) throws RemoteException
  {
    MetadataType = inMetadataType;
    setMetadataTypeState(state);
    if ((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  /**
   * Changes only the attribute's own state, with no effect on the object state or the change list.
   */
  public void setMetadataTypeState(int state) throws RemoteException
  {
    MetadataTypeState = state;
  }
  public void setAssociationName(String inAssociationName) throws RemoteException
  {
    AssociationName = inAssociationName;
    setAssociationNameState(1);
    setState(1);
    addElementToChangeList(this);
  }
  public void setAssociationName(String inAssociationName, int state) throws RemoteException
  {
    AssociationName = inAssociationName;
    setAssociationNameState(state);
    if ((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  public void setAssociationNameState(int state) throws RemoteException
  {
    AssociationNameState = state;
  }
  public void setPartnerName(String inPartnerName) throws RemoteException
  {
    PartnerName = inPartnerName;
    setPartnerNameState(1);
    setState(1);
    addElementToChangeList(this);
  }
  public void setPartnerName(String inPartnerName, int state) throws RemoteException
  {
    PartnerName = inPartnerName;
    setPartnerNameState(state);
    if ((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  public void setPartnerNameState(int state) throws RemoteException
  {
    PartnerNameState = state;
  }
  public void setMinimum(int inMinimum) throws RemoteException
  {
    Minimum = inMinimum;
    setMinimumState(1);
    setState(1);
    addElementToChangeList(this);
  }
  public void setMinimum(int inMinimum, int state) throws RemoteException
  {
    Minimum = inMinimum;
    setMinimumState(state);
    if ((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  /**
   * Null or empty text stores 0; other text goes through Integer.parseInt. Input such as "1.5", "
   * 3" or "2147483648" makes it throw NumberFormatException before any field or state changes, so
   * a failed parse leaves everything as it was.
   */
  public void setMinimum(String inMinimum) throws RemoteException
  {
    if (inMinimum != null && inMinimum.length()>0)
    {
    	Minimum = Integer.parseInt(inMinimum);
    }
    else
    {
    Minimum = 0;
    }
    setMinimumState(1);
    setState(1);
    addElementToChangeList(this);
  }
  /**
   * Uses the same parsing as setMinimum(String) and the state rule of the two-argument setters.
   * For example, ("", 2) sets Minimum to 0 and its state to 2 without marking the object.
   */
  public void setMinimum(String inMinimum, int state) throws RemoteException
  {
    if (inMinimum != null && inMinimum.length()>0)
    {
    	Minimum = Integer.parseInt(inMinimum);
    }
    else
    {
    Minimum = 0;
    }
    setMinimumState(state);
    if ((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  public void setMinimumState(int state) throws RemoteException
  {
    MinimumState = state;
  }
  /**
   * Unlike the String overloads, the int setters store any int, negatives included, with no range
   * check against Minimum.
   */
  public void setMaximum(int inMaximum) throws RemoteException
  {
    Maximum = inMaximum;
    setMaximumState(1);
    setState(1);
    addElementToChangeList(this);
  }
  public void setMaximum(int inMaximum, int state) throws RemoteException
  {
    Maximum = inMaximum;
    setMaximumState(state);
    if ((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  /**
   * Parses like setMinimum(String): "12" stores 12, null or "" stores 0, and text that is not a
   * plain decimal int throws before anything changes.
   */
  public void setMaximum(String inMaximum) throws RemoteException
  {
    if (inMaximum != null && inMaximum.length()>0)
    {
    	Maximum = Integer.parseInt(inMaximum);
    }
    else
    {
    Maximum = 0;
    }
    setMaximumState(1);
    setState(1);
    addElementToChangeList(this);
  }
  /**
   * Combines that parsing with the bit-1 rule. For example, ("7", 3) stores 7, sets the state to 3
   * and marks the object.
   */
  public void setMaximum(String inMaximum, int state) throws RemoteException
  {
    if (inMaximum != null && inMaximum.length()>0)
    {
    	Maximum = Integer.parseInt(inMaximum);
    }
    else
    {
    Maximum = 0;
    }
    setMaximumState(state);
    if ((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  public void setMaximumState(int state) throws RemoteException
  {
    MaximumState = state;
  }
  
  /**
   * Returns the list, fetching it through getAssociatedObjects the first time. When the loaded
   * list reports isGoToServerForAssoc, it fetches a fresh copy and merges it into the local list
   * instead of replacing it.
   */
  public AssociationList getAssociatedPrototypes() throws RemoteException, MdException {
		if(AssociatedPrototypes == null)
		{
			// On the first call the fetched list fills the null field directly, with no merge.
			AssociatedPrototypes = getAssociatedObjects("Associations-AssociatedPrototypes", "AssociatedPrototypes", false, "0*0*00", this);
		}
		else if (AssociatedPrototypes.isGoToServerForAssoc())
		{
			
			// The local list is kept because it holds the deleted FQIDs and any items the fresh
			// copy lacks.
			AssociationList tempList = AssociatedPrototypes;
			AssociatedPrototypes = getAssociatedObjects("Associations-AssociatedPrototypes", "AssociatedPrototypes", false, "0*0*00", this);
			// Walking the fetched list backward and inserting each item at index 0 puts the
			// fetched items at the front, in their fetched order, ahead of items held only
			// locally. Example: fetched [A, B], local [B, X]; i=1 moves B to the front, giving [B,
			// X]; i=0 inserts A, giving [A, B, X].
			for(int i = AssociatedPrototypes.size() -1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata) AssociatedPrototypes.get(i);
				if(tempList.contains(lObject))
				{
					// An item already held locally is removed and reinserted at the front rather
					// than added a second time.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					// A fetched item not held locally is added unless its FQID is in the local
					// deleted items, so a local deletion is not undone by the fetch. A null
					// deleted list counts as no deletions.
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged local list replaces the fetched one in the field, and resetState(32) is
			// then applied to it.
			AssociatedPrototypes = tempList;
			AssociatedPrototypes.resetState(32);
		}
		// A list with no association type gets the same type, predecessor flag, parent and
		// properties string used for fetching. Lists from any source are therefore set up alike
		// before they are returned.
		if(AssociatedPrototypes != null && AssociatedPrototypes.getAssociationType()==null)
		{
			AssociatedPrototypes.setAssociationType("Associations-AssociatedPrototypes");
			AssociatedPrototypes.setIsPredAssoc(false);
			AssociatedPrototypes.setParent(this);
			AssociatedPrototypes.setProperties("0*0*00");
		} 
		return AssociatedPrototypes; 
			
		
}
  
/**
 * With true, it refetches and replaces the field without the merge the no-argument getter
 * performs. With false, it returns the loaded list, or a new empty one built with the fetch
 * settings when none is loaded, without going to the server.
 */
public AssociationList getAssociatedPrototypes(boolean fGoToServer) throws RemoteException, MdException {
	
	if(fGoToServer)
	{
		AssociatedPrototypes = getAssociatedObjects("Associations-AssociatedPrototypes", "AssociatedPrototypes", false, "0*0*00", this);
	}
	else if( AssociatedPrototypes == null){	
		AssociatedPrototypes = new AssociationList("Associations-AssociatedPrototypes",
	              "AssociatedPrototypes",
	              false,
	              "0*0*00",
	              this); 
	}
	
		// Runs on both paths so a list returned without a type still leaves here with type, parent
		// and properties set.
		if(AssociatedPrototypes != null && AssociatedPrototypes.getAssociationType()==null)
		{
			AssociatedPrototypes.setAssociationType("Associations-AssociatedPrototypes");
			AssociatedPrototypes.setIsPredAssoc(false);
			AssociatedPrototypes.setParent(this);
			AssociatedPrototypes.setProperties("0*0*00");
		}
    return AssociatedPrototypes; 
}

/**
 * Stores list, which may be null; a null list clears the field and marks nothing. A list lacking
 * an association type is set up like a fetched one and then gets updateOppositeSideAssn; a list
 * that already has a type skips that call.
 */
public void setAssociatedPrototypes(AssociationList list) throws RemoteException {

	AssociatedPrototypes = list;
	if(AssociatedPrototypes != null)
	{
	   if(AssociatedPrototypes.getAssociationType()==null)
	   {
	        AssociatedPrototypes.setAssociationType("Associations-AssociatedPrototypes");
	        AssociatedPrototypes.setIsPredAssoc(false);
	        AssociatedPrototypes.setParent(this);
	        AssociatedPrototypes.setProperties("0*0*00");
	        AssociatedPrototypes.updateOppositeSideAssn();
	   }
	 	// This object is marked changed only when the list's state is nonzero with bit 1 clear.
	 	// State 2 or 32 marks it; state 0, 1 or 3 does not.
	 	if((AssociatedPrototypes.getState() & 1) > 0 || AssociatedPrototypes.getState() == 0)
	   {
	   }
	   else
	   {
	       setState(1);
	       addElementToChangeList(this);
	   }	
	}   

}

/**
 * Stores and sets up the list like the one-argument setter. It then marks this object changed for
 * every state except exactly 1, so 0 or 2 marks it and 1 does not.
 */
public void setAssociatedPrototypes(AssociationList list, int state)
throws RemoteException {

        AssociatedPrototypes = list;
       	if(AssociatedPrototypes != null && AssociatedPrototypes.getAssociationType()==null)
       	{
       		AssociatedPrototypes.setAssociationType("Associations-AssociatedPrototypes");
       		AssociatedPrototypes.setIsPredAssoc(false);
       		AssociatedPrototypes.setParent(this);
       		AssociatedPrototypes.setProperties("0*0*00");
       		AssociatedPrototypes.updateOppositeSideAssn();
       	}
		if(state != 1 )
		{  
			setState(1);
			addElementToChangeList(this);
		}
    	// The list's own state is overwritten with the given state last, after
    	// updateOppositeSideAssn has run. A null list skips this step, although the object may
    	// already have been marked changed above.
    	if(AssociatedPrototypes != null)
			AssociatedPrototypes.setState(state); 
}

}
