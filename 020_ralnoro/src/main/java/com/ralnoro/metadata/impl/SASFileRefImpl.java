/*
 * Represents a file reference metadata object as a subclass of a deployed data package. It adds
 * three scalar attributes (Fileref, AccessMethod, IsPreassigned) and two associations
 * (FileRefLocations, Reports) to the ones it inherits. Each scalar carries an integer state: the
 * setters store a value and a state, an odd state also marks the whole object changed and adds it
 * to the change list, and resetStates turns every nonzero state into 2. getAttrs, getUpdatedAttrs
 * and getAttrsStates copy values or states into maps taken from MapPool, and setAttrs feeds an
 * attribute map back through the two-argument setters. Association lists are routed by name,
 * fetched from the server lazily by their getters, and given their association type, parent and
 * properties the first time they are stored without a type.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SASFileRef;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Provides access to the properties associated with a SAS File Reference.
 */
@Deprecated
public class SASFileRefImpl extends DeployedDataPackageImpl implements SASFileRef
{
	/**
	  * Initializes the required objects. 
	  */
  
	public void initializeRequiredObjects()
	{
		// Adds nothing of its own and only keeps the superclass's required objects.
		super.initializeRequiredObjects();
	}
	
	/**
	  * Initializes the predefined objects. 
	  */

	public  void  initializePredObjects()
	{
		// Runs the superclass first so its predefined names stay in predObjects, then appends the
		// two association names this class declares. Both of these lists are also flagged with
		// setIsPredAssoc(true) whenever the getters and setters below configure them.
		super.initializePredObjects();
		predObjects.add("FileRefLocations");
		predObjects.add("Reports");
	}
		
	/**
	 The 8-character reference name to be used when the specification is instantiated to a
	 code environment.
	*/
	protected String Fileref = "";
	
    /**
     * The state of the Fileref field of the object.  The state is determined by
     * whether the field was populated when the object was instantiated and
     * whether any changes have been made to the value.
     */
    protected int FilerefState = 0; 

    /**
     * Resets the state of the object and any of its subobjects.
     */
	public void resetStates()
	{
		// Resets the inherited state first, then demotes this class's own fields. Any nonzero
		// state becomes 2 and a zero state stays 0. For example, FilerefState 1 ends as 2, so
		// getUpdatedAttrs, which reports only state 1, stops listing Fileref.
		super.resetStates();
		
		if(FilerefState != 0)
		{
			setFilerefState(2);
		}
		
		if(AccessMethodState != 0)
		{
			setAccessMethodState(2);
		}
		
		if(IsPreassignedState != 0)
		{
			setIsPreassignedState(2);
		}
		
		// Lists are reset only when they are loaded. A null list was never fetched or set, and
		// calling resetState on it would throw a NullPointerException.
		if(FileRefLocations != null)
		{
			FileRefLocations.resetState(1,true);
		}
		
		if(Reports != null)
		{
			Reports.resetState(1,true);
		}
		
		
        // Clears the object-level state last, after every field and loaded list has been handled,
        // which undoes the setState(1) that the setters in this class make.
        setState(0);
				
	}
	
	/**
     * Maximum length of the Fileref field, as defined in the metamodel
     */
    protected final int FilerefMaxLength = 8;
	
	//AccessMethod field.
	 /**
	 * Method of access used by the code generated against the specification.
	 */
		protected String AccessMethod = "";
	
	    /**
	     * The state of the AccessMethod field of the object.  The state is determined by
	     * whether the field was populated when the object was instantiated and
	     * whether any changes have been made to the value.
	     */
		protected int AccessMethodState = 0;
	 /**
	     * Maximum length of the AccessMethod field, as defined in the metamodel
	     */
	    protected final int AccessMethodMaxLength = 64;
	
	//IsPreassigned field.
	 /**
	 * Indicates whether (1) or not (0) a file reference is pre-assigned.
	 */
		protected int IsPreassigned = 0;
	
	    /**
	     * The state of the IsPreassigned field of the object.  The state is determined by
	     * whether the field was populated when the object was instantiated and
	     * whether any changes have been made to the value.
	     */
		protected int IsPreassignedState = 0;
	//Associations
	 /**
	 * One or more associations to locations of reference files.
	 */
	protected AssociationList FileRefLocations;
	 /**
	 * One or more associations to Reports.
	 */
	protected AssociationList Reports;
	
	/**
     * Returns the attributes for this object in a map. 
     * @return the attributes in a map  
     */
	public Map<String,String> getAttrs()
	{
		// The map comes from MapPool after its instance() call, the pattern every map-building
		// method here follows. Every attribute is written whatever its state, unlike
		// getUpdatedAttrs, so unchanged and empty values appear too.
		MapPool.instance();
		Map<String,String> attribute_map = MapPool.getMap();
		
		attribute_map.put("Name",m_strName);
		attribute_map.put("Desc",m_strDesc);
		attribute_map.put("Id",m_strFQID);
		attribute_map.put("MetadataCreated",m_strMetadataCreated);
		attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
		attribute_map.put("LockedBy",LockedBy);
		attribute_map.put("ChangeState",ChangeState);
		// UsageVersion is a double and IsHidden and IsPreassigned are ints, so they are turned
		// into text to fit a Map<String,String>.
		attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		attribute_map.put("PublicType",PublicType);
		attribute_map.put("IsHidden",Converter.toString(IsHidden));
		attribute_map.put("Fileref",Fileref);
		attribute_map.put("AccessMethod",AccessMethod);
		attribute_map.put("IsPreassigned",Converter.toString(IsPreassigned));
				
		return attribute_map;
	}
	
	
	/**
	 * Copies each attribute found in attrMap into this object through its two-argument setter,
	 * passing the attribute's own state along. A key that is absent leaves its field as it was, so
	 * a partial map updates only the fields it names. For the three setters defined in this class,
	 * an odd passed state also marks the object changed.
	 */
	public void setAttrs(Map<String,MdObjectAttribute> attrMap)
	{
		MdObjectAttribute name = attrMap.get("Name");
		if(name != null)
		{
			setName(name.getAttributeValue(),name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if(desc != null)
		{
			setDesc(desc.getAttributeValue(),desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		if(id != null)
		{
			// Id goes through setId with whatever state it carries, although getAttrsStates always
			// reports Id as state 2.
			setId(id.getAttributeValue(),id.getAttributeState());
		}
		id = null;
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if(created != null)
		{
			setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if(updated != null)
		{
			setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute LockedByAttr = null;
		LockedByAttr = attrMap.get("LockedBy");
		if(LockedByAttr != null)
		{
			setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = null;
		ChangeStateAttr = attrMap.get("ChangeState");
		if(ChangeStateAttr != null)
		{
			setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = null;
		UsageVersionAttr = attrMap.get("UsageVersion");
		if(UsageVersionAttr != null)
		{
			setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = null;
		PublicTypeAttr = attrMap.get("PublicType");
		if(PublicTypeAttr != null)
		{
			setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = null;
		IsHiddenAttr = attrMap.get("IsHidden");
		if(IsHiddenAttr != null)
		{
			setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;
		MdObjectAttribute FilerefAttr = null;
		FilerefAttr = attrMap.get("Fileref");
		if(FilerefAttr != null)
		{
			// The value and state are taken as given, and the object is marked changed only if the
			// state is odd.
			setFileref(FilerefAttr.getAttributeValue(),FilerefAttr.getAttributeState());
		}
		FilerefAttr = null;
		MdObjectAttribute AccessMethodAttr = null;
		
		AccessMethodAttr = attrMap.get("AccessMethod");
		if(AccessMethodAttr != null)
		{
			setAccessMethod(AccessMethodAttr.getAttributeValue(),AccessMethodAttr.getAttributeState());
		}
		AccessMethodAttr = null;
		
		 MdObjectAttribute IsPreassignedAttr = null;
		 IsPreassignedAttr = attrMap.get("IsPreassigned");
		 if(IsPreassignedAttr != null)
		 {
			// getAttributeValue yields text here, so the String overload is used. A null or empty
			// value becomes 0, and text that Integer.parseInt cannot read throws
			// NumberFormatException, leaving every attribute earlier in this method already
			// applied.
			setIsPreassigned(IsPreassignedAttr.getAttributeValue(),IsPreassignedAttr.getAttributeState());
		}
		IsPreassignedAttr = null;
	}
	
	/**
     * Returns the changed attributes for this object in a map. 
     * @return the changed attributes in a map  
     */
	public Map<String,String> getUpdatedAttrs()
	{
		// Includes only fields whose state is exactly 1. A state of 2 from resetStates, or 0 for a
		// field never set, leaves the key out. For example, after setFileref("MYREF") the map
		// holds Fileref, but after resetStates it does not. Id, MetadataCreated and
		// MetadataUpdated are never included.
		MapPool.instance();
		Map<String,String> attribute_map = MapPool.getMap();
		
		if(m_strNameState == 1)
		{
			attribute_map.put("Name",m_strName);
		}
		
		if(m_strDescState == 1)
		{
			attribute_map.put("Desc",m_strDesc);
		}
		
		if(LockedByState == 1)
		{
			attribute_map.put("LockedBy",LockedBy);
		}
		
		if(ChangeStateState == 1)
		{
			attribute_map.put("ChangeState",ChangeState);
		}
		
		if(UsageVersionState == 1)
		{
			attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		}
		
		if(PublicTypeState == 1)
		{
			attribute_map.put("PublicType",PublicType);
		}
		if(IsHiddenState == 1)
		{
			attribute_map.put("IsHidden",Converter.toString(IsHidden));
		}
		
		if(FilerefState == 1)
		{
		attribute_map.put("Fileref",Fileref);
		}
		if(AccessMethodState == 1)
		{
		    attribute_map.put("AccessMethod",AccessMethod);
		}
		
		if(IsPreassignedState == 1)
		{
		    attribute_map.put("IsPreassigned",Converter.toString(IsPreassigned));
		}
		
		return attribute_map;
	}
	
	
	/**
     * Return the attributes states for this object in a map 
     * @return the attributes state in a map  
     */
	public Map<String,Integer> getAttrsStates()
	{
		// Reports the state of every attribute, boxed through Converter.toInteger, so callers can
		// read each field's 0, 1 or 2. Id is fixed at 2 instead of being read from a state field.
		MapPool.instance();
		Map<String,Integer> attribute_map = MapPool.getMap();
		
		attribute_map.put("Name",Converter.toInteger(m_strNameState));;
		attribute_map.put("Desc",Converter.toInteger(m_strDescState));;
		attribute_map.put("Id",Converter.toInteger(2));
		attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType",Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden",Converter.toInteger(IsHiddenState));
		attribute_map.put("Fileref",Converter.toInteger(FilerefState));
		attribute_map.put("AccessMethod",Converter.toInteger(AccessMethodState));
        attribute_map.put("IsPreassigned",Converter.toInteger(IsPreassignedState));
        
		return attribute_map;
	}
	
	/**
     * Returns the associations for this object in a map. 
     * @return the associations in a map  
     */
	public Map<String,AssociationList>
		getAssocs()
	{
		// Lists every inherited and own association, including null entries for lists never
		// loaded. Four keys use singular names (TSObjectNamespace, UsingPrototype, AliasFor,
		// PrimaryPropertyGroup), matching the names that setMdObjectAssociation and
		// getMdObjectAssociation accept.
		MapPool.instance();
		Map<String,AssociationList> association_map = MapPool.getMap();
		association_map.put("Aliases",Aliases);
		association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("DeployedComponents",DeployedComponents);
		association_map.put("FavoritesContainers",FavoritesContainers);
		association_map.put("FileRefLocations",FileRefLocations);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("Reports",Reports);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("TSObjectNamespace",TSObjectNamespaces);
		association_map.put("UsedByPackages",UsedByPackages);
		association_map.put("UsingPrototype",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("AliasFor",AliasFors);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("TableCollections",TableCollections);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("UsingPackages",UsingPackages);
		association_map.put("Variables",Variables);
		
		return association_map;
	}

	/**
     * Returns populated associations for this object in a map. 
     * @return the associations in a map  
     */
	public Map<String,AssociationList>
		getPopulatedAssocs()
	{
		// Uses the same keys as getAssocs, but adds a list only when its field is non-null.
		// Associations never fetched or set are left out, while a loaded list that has no members
		// is still included.
		MapPool.instance();
		Map<String,AssociationList> association_map = MapPool.getMap();
		if(Aliases != null)
		{
			association_map.put("Aliases",Aliases);
		}
		if(Changes != null)
		{
			association_map.put("Changes",Changes);
		}
		if(CustomAssociations != null)
		{
			association_map.put("CustomAssociations",CustomAssociations);
		}
		if(DeployedComponents != null)
		{
			association_map.put("DeployedComponents",DeployedComponents);
		}
		if(FavoritesContainers != null)
		{
			association_map.put("FavoritesContainers",FavoritesContainers);
		}
		if(FileRefLocations != null)
		{
			association_map.put("FileRefLocations",FileRefLocations);
		}
		if(Keywords != null)
		{
			association_map.put("Keywords",Keywords);
		}
		if(Notes != null)
		{
			association_map.put("Notes",Notes);
		}
		if(Prompts != null)
		{
			association_map.put("Prompts",Prompts);
		}
		if(ReferencedObjects != null)
		{
			association_map.put("ReferencedObjects",ReferencedObjects);
		}
		if(Reports != null)
		{
			association_map.put("Reports",Reports);
		}
		if(TargetTransformations != null)
		{
			association_map.put("TargetTransformations",TargetTransformations);
		}
		if(TSObjectNamespaces != null)
		{
			association_map.put("TSObjectNamespace",TSObjectNamespaces);
		}
		if(UsedByPackages != null)
		{
			association_map.put("UsedByPackages",UsedByPackages);
		}
		if(UsingPrototypes != null)
		{
			association_map.put("UsingPrototype",UsingPrototypes);
		}
		if(AccessControls != null)
		{
			association_map.put("AccessControls",AccessControls);
		}
		if(AliasFors != null)
		{
			association_map.put("AliasFor",AliasFors);
		}
		if(Documents != null)
		{
			association_map.put("Documents",Documents);
		}
		if(Extensions != null)
		{
			association_map.put("Extensions",Extensions);
		}
		if(ExternalIdentities != null)
		{
			association_map.put("ExternalIdentities",ExternalIdentities);
		}
		if(Groups != null)
		{
			association_map.put("Groups",Groups);
		}
		if(Implementors != null)
		{
			association_map.put("Implementors",Implementors);
		}
		if(LocalizedAttributes != null)
		{
			association_map.put("LocalizedAttributes",LocalizedAttributes);
		}
		if(PrimaryPropertyGroups != null)
		{
			association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		}
		if(Properties != null)
		{
			association_map.put("Properties",Properties);
		}
		if(PropertySets != null)
		{
			association_map.put("PropertySets",PropertySets);
		}
		if(ResponsibleParties != null)
		{
			association_map.put("ResponsibleParties",ResponsibleParties);
		}
		if(SourceTransformations != null)
		{
			association_map.put("SourceTransformations",SourceTransformations);
		}
		if(SpecSourceTransformations != null)
		{
			association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		}
		if(SpecTargetTransformations != null)
		{
			association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		}
		if(TableCollections != null)
		{
			association_map.put("TableCollections",TableCollections);
		}
		if(Timestamps != null)
		{
			association_map.put("Timestamps",Timestamps);
		}
		if(Trees != null)
		{
			association_map.put("Trees",Trees);
		}
		if(UsedByPrototypes != null)
		{
			association_map.put("UsedByPrototypes",UsedByPrototypes);
		}
		if(UsingPackages != null)
		{
			association_map.put("UsingPackages",UsingPackages);
		}
		if(Variables != null)
		{
			association_map.put("Variables",Variables);
		}
		
		return association_map;
	}
	
	/**
     * Sets the Association in the Object 
     */
	public void setMdObjectAssociation(AssociationList inList)
	{
		// Routes the list to the setter for the list's own association name, so the list decides
		// where it is stored. The singular names map to plural fields, for example
		// TSObjectNamespace to setTSObjectNamespaces. A null inList, or a null name, throws a
		// NullPointerException.
		String associationName = inList.getAssociationName();
		
		if(associationName.equals("Aliases"))
		{
			setAliases(inList);
		}
		else if(associationName.equals("Changes"))
		{
			setChanges(inList);
		}
		else if(associationName.equals("CustomAssociations"))
		{
			setCustomAssociations(inList);
		}
		else if(associationName.equals("DeployedComponents"))
		{
			setDeployedComponents(inList);
		}
		else if(associationName.equals("FavoritesContainers"))
		{
			setFavoritesContainers(inList);
		}
		else if(associationName.equals("FileRefLocations"))
		{
			// The one-argument setters are used, so the list's own state decides whether this
			// object is marked changed, as described at setFileRefLocations.
			setFileRefLocations(inList);
		}
		else if(associationName.equals("Keywords"))
		{
			setKeywords(inList);
		}
		else if(associationName.equals("Notes"))
		{
			setNotes(inList);
		}
		else if(associationName.equals("Prompts"))
		{
			setPrompts(inList);
		}
		else if(associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(inList);
		}
		else if(associationName.equals("Reports"))
		{
			setReports(inList);
		}
		else if(associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
		}
		else if(associationName.equals("TSObjectNamespace"))
		{
			// The singular key is matched and the plural field is set. The plural spelling used by
			// getAssocsWA would fall through to the error branch instead.
			setTSObjectNamespaces(inList);
		}
		else if(associationName.equals("UsedByPackages"))
		{
			setUsedByPackages(inList);
		}
		else if(associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
		}
		else if(associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
		}
		else if(associationName.equals("AliasFor"))
		{
			setAliasFors(inList);
		}
		else if(associationName.equals("Documents"))
		{
			setDocuments(inList);
		}
		else if(associationName.equals("Extensions"))
		{
			setExtensions(inList);
		}
		else if(associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(inList);
		}
		else if(associationName.equals("Groups"))
		{
			setGroups(inList);
		}
		else if(associationName.equals("Implementors"))
		{
			setImplementors(inList);
		}
		else if(associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(inList);
		}
		else if(associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inList);
		}
		else if(associationName.equals("Properties"))
		{
			setProperties(inList);
		}
		else if(associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
		}
		else if(associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inList);
		}
		else if(associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(inList);
		}
		else if(associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(inList);
		}
		else if(associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(inList);
		}
		else if(associationName.equals("TableCollections"))
		{
			setTableCollections(inList);
		}
		else if(associationName.equals("Timestamps"))
		{
			setTimestamps(inList);
		}
		else if(associationName.equals("Trees"))
		{
			setTrees(inList);
		}
		else if(associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(inList);
		}
		else if(associationName.equals("UsingPackages"))
		{
			setUsingPackages(inList);
		}
		else if(associationName.equals("Variables"))
		{
			setVariables(inList);
		}
		else
		{
			// An unrecognised name is only reported through Util.printOutputln. No field changes
			// and nothing is thrown.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}
	
	/**
     * Return  Association List in the Object by Association Name
	 * 
	 * @param           associationName  Name of the AssociationList
     * @return          AssociationList  
     */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException
	{
		// Every branch passes false, so for FileRefLocations and Reports no getAssociatedObjects
		// call happens here: a loaded list is returned as it is, and a missing one is built
		// locally. A null associationName throws a NullPointerException at the first equals call.
		if(associationName.equals("Aliases"))
		{
			return getAliases(false);
		}
		else if(associationName.equals("Changes"))
		{
			return getChanges(false);
		}
		else if(associationName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		else if(associationName.equals("DeployedComponents"))
		{
			return getDeployedComponents(false);
		}
		else if(associationName.equals("FavoritesContainers"))
		{
			return getFavoritesContainers(false);
		}
		else if(associationName.equals("FileRefLocations"))
		{
			// Calling the boolean overload with false skips the refresh-and-merge path of the
			// no-argument getFileRefLocations.
			return getFileRefLocations(false);
		}
		else if(associationName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		else if(associationName.equals("Notes"))
		{
			return getNotes(false);
		}
		else if(associationName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		else if(associationName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		else if(associationName.equals("Reports"))
		{
			return getReports(false);
		}
		else if(associationName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		else if(associationName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		else if(associationName.equals("UsedByPackages"))
		{
			return getUsedByPackages(false);
		}
		else if(associationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		else if(associationName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		else if(associationName.equals("AliasFor"))
		{
			return getAliasFors(false);
		}
		else if(associationName.equals("Documents"))
		{
			return getDocuments(false);
		}
		else if(associationName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		else if(associationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		else if(associationName.equals("Groups"))
		{
			return getGroups(false);
		}
		else if(associationName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		else if(associationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		else if(associationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		else if(associationName.equals("Properties"))
		{
			return getProperties(false);
		}
		else if(associationName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		else if(associationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		else if(associationName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		else if(associationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		else if(associationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		else if(associationName.equals("TableCollections"))
		{
			return getTableCollections(false);
		}
		else if(associationName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		else if(associationName.equals("Trees"))
		{
			return getTrees(false);
		}
		else if(associationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		else if(associationName.equals("UsingPackages"))
		{
			return getUsingPackages(false);
		}
		else if(associationName.equals("Variables"))
		{
			return getVariables(false);
		}
		else
		{
			// An unknown name prints an error and returns null rather than throwing, even though
			// MdException is declared, so callers have to check for null.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
			return null;
		}
	}
	
	
	/**
     * Returns all associations for this object in a map, keyed by plural association names. 
     * @return the associations in a map  
     */
	public Map<String,AssociationList> getAssocsWA()
	{
		// Holds the same lists as getAssocs, nulls included, but keys them by the plural field
		// names. For the four names that differ, these keys are not accepted by
		// setMdObjectAssociation or getMdObjectAssociation.
		MapPool.instance();
		Map<String,AssociationList> association_map = MapPool.getMap();
		association_map.put("Aliases",Aliases);
		association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("DeployedComponents",DeployedComponents);
		association_map.put("FavoritesContainers",FavoritesContainers);
		association_map.put("FileRefLocations",FileRefLocations);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("Reports",Reports);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("TSObjectNamespaces",TSObjectNamespaces);
		association_map.put("UsedByPackages",UsedByPackages);
		association_map.put("UsingPrototypes",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("AliasFors",AliasFors);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("TableCollections",TableCollections);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);	
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("UsingPackages",UsingPackages);
		association_map.put("Variables",Variables);
		return association_map;
	}
	
	/**
	 * 			GETTERS AND SETTERS
	 */
	/**
     * Returns The 8-character reference name to be used when the specification is instantiated to a
     * code environment.
     * 
     * @return      String    Fileref  
     */
	
	public String getFileref()
	{
		// Passes this field's state to the inherited populateAttributes before reading Fileref, so
		// whatever that call does for the state happens before the value is returned. AccessMethod
		// and IsPreassigned follow the same pattern.
		populateAttributes(FilerefState);
		return Fileref;
	}


    /**
     * Returns state of the Fileref
     */
	public int getFilerefState()
	{
		return FilerefState;
	}


    /**
     * Returns maximum length of the Fileref
     */
    public int getFilerefMaxLength()
    {
        // Returns the literal 8 rather than reading FilerefMaxLength, so the two have to be kept
        // equal by hand.
        return 8;
    }

    /**
     * Returns Method of access used by the code generated against the specification.
     */
	public String getAccessMethod()
	{
		populateAttributes(AccessMethodState);
		return AccessMethod;
	}

      /**
     * Returns the state of the AccessMethod
     */
	public int getAccessMethodState()
	{
		return AccessMethodState;
	}

       /**
     * Returns maximum length of the AccessMethod
     */

    public int getAccessMethodMaxLength()
    {
        // Returns the literal 64 rather than reading AccessMethodMaxLength, so the two have to be
        // kept equal by hand.
        return  64;
    }

     /**
     * Returns Indicates whether (1) or not (0) a file reference is pre-assigned.
     */

	public int getIsPreassigned()
	{
		populateAttributes(IsPreassignedState);
		return IsPreassigned;
	}

    /**
     * Returns the state of the IsPreassigned
     */
	public int getIsPreassignedState()
	{
		return IsPreassignedState;
	}
	
	/**
     * Setting The 8-character reference name to be used when the specification is instantiated to a
     * code environment.
     * 
     * @param      String    FileRef
     */
	public void setFileref( String inFileref)
	{
		// The one-argument setter always records state 1, marks the whole object changed and puts
		// it on the change list, so the next getUpdatedAttrs includes Fileref.
		Fileref = inFileref;
		setFilerefState(1);
		setState(1);
		addElementToChangeList(this);

	}

	
	public void setFileref(String inFileref, int state)
	{
		Fileref = inFileref;
		setFilerefState(state);
		
		// Only an odd state marks the object changed. A state of 1 or 3 calls setState(1) and adds
		// the object to the change list, while 0 or 2 stores just the value and the state.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


    /**
     * State of Fileref 
     */
	public void setFilerefState(int state)
	{
		// Sets only the field's state, without marking the object changed. resetStates relies on
		// this to demote a state to 2.
		FilerefState = state;
	}

	
	/**
     * Setting Method of access used by the code generated against the specification.
     * 
     * @param      String    AccessMethod
     */
	public void setAccessMethod( String inAccessMethod)
	{
		// Always records state 1 and marks the object changed, the same as setFileref(String).
		AccessMethod = inAccessMethod;
		setAccessMethodState(1);
		setState(1);
		addElementToChangeList(this);

	}

	
	public void setAccessMethod(String inAccessMethod, int state)
	{
		AccessMethod = inAccessMethod;
		setAccessMethodState(state);
		
		// Uses the same odd-state rule as setFileref(String,int): a state of 2 stores quietly, and
		// 1 marks the object changed.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * State of AccessMethod 
	 */
	public void setAccessMethodState(int state)
	{
		// Sets only the state, and does not add the object to the change list.
		AccessMethodState = state;
	}

	
	/**
     * Setting Indicates whether (1) or not (0) a file reference is pre-assigned.
     * 
     * @param      int    IsPreassigned
     */
	public void setIsPreassigned( int inIsPreassigned)
	{
		// Any int is stored as given. Only 1 and 0 carry the meaning the field describes.
		IsPreassigned = inIsPreassigned;
		setIsPreassignedState(1);
		setState(1);
		addElementToChangeList(this);

	}

	
	public void setIsPreassigned(int inIsPreassigned, int state)
	{
		IsPreassigned = inIsPreassigned;
		setIsPreassignedState(state);
		
		// Uses the same odd-state rule as the other two-argument setters.
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
     * Setting Indicates whether (1) or not (0) a file reference is pre-assigned.
     * 
     * @param      String    IsPreassigned
     */
	public void setIsPreassigned( String  inIsPreassigned)
	{
	    // Null or empty text becomes 0, and anything else goes through Integer.parseInt. For
	    // example, "1" gives 1, while "yes" throws NumberFormatException before any state is
	    // touched.
	    if(inIsPreassigned !=null && inIsPreassigned.length()>0)
	        IsPreassigned = Integer.parseInt(inIsPreassigned);
	    else
	        IsPreassigned = 0;
	    
		setIsPreassignedState(1);
		setState(1);
		addElementToChangeList(this);

	}

	
	public void setIsPreassigned(String  inIsPreassigned, int state)
	{
		// Parses the text the same way as the one-argument String setter. A parse failure throws
		// before the state is stored, so the field keeps its old state.
		if(inIsPreassigned !=null && inIsPreassigned.length()>0)
            IsPreassigned = Integer.parseInt(inIsPreassigned);
        else
            IsPreassigned = 0;
		
		setIsPreassignedState(state);
		
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * State of IsPreassigned 
	 */
	public void setIsPreassignedState(int state)
	{
		// Sets only the state, without marking the object changed.
		IsPreassignedState = state;
	}
	
	/**
     * Returns one or more associations to locations of reference files.
     * 
     * @return      AssociationList   FileRefLocations  
     */
	public AssociationList getFileRefLocations() throws MdException
	{
		// With no list loaded, fetches it from the server through getAssociatedObjects. The call
		// passes the same type string, predefined flag and properties string that the final block
		// stamps onto a list lacking a type.
		if(FileRefLocations == null)
		{
			FileRefLocations = getAssociatedObjects("FileRefLocations-FileRefs","FileRefLocations",true, "0*0*00", this );
		}
		else if(FileRefLocations.isGoToServerForAssoc()) 
		{
			// When the loaded list asks for a refresh, the server copy is merged into the local
			// one. tempList keeps the local list while the field temporarily holds the fresh
			// server list.
			AssociationList tempList = FileRefLocations;
			FileRefLocations = getAssociatedObjects("FileRefLocations-FileRefs","FileRefLocations",true, "0*0*00",  this);
			// Walking the server list backwards and inserting each object at index 0 puts the
			// server objects at the front in server order. For local [A, C] and server [A, B], i=1
			// inserts B to give [B, A, C], then i=0 moves A to the front to give [A, B, C]. C,
			// known only locally, stays at the end.
			for(int i=FileRefLocations.size()-1;i>=0;i--)
			{
				CMetadata lObject = (CMetadata)FileRefLocations.get(i);
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				}
                else{
                    // A server object that is absent locally is skipped when its FQID is among the
                    // local list's deleted items, so a pending local delete is not undone by the
                    // refresh.
                    if(tempList.getDeletedItems() !=null && tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        continue;
                    }
                    tempList.insertElementAt(lObject,0,false);

                }
			}
			// The merged local list object, not the server list, becomes the field again, so a
			// caller holding the earlier reference sees the merged members. resetState(32) is then
			// applied to it.
			FileRefLocations = tempList;
			FileRefLocations.resetState(32);
		}
		
		// Type, predefined flag, parent and properties are stamped only onto a list that has no
		// type yet, so an already typed list is left untouched. A null result passes straight
		// through to the caller.
		if(FileRefLocations != null && FileRefLocations.getAssociationType() == null)
		{
			FileRefLocations.setAssociationType("FileRefLocations-FileRefs");
			FileRefLocations.setIsPredAssoc(true);
			FileRefLocations.setParent(this);
			FileRefLocations.setProperties("0*0*00");
		}
		
		return FileRefLocations;
	}

	
	
	/**
     * Returns one or more associations to Reports.
     * 
     * @return      AssociationList   Reports  
     */
	public AssociationList getReports() throws MdException
	{
		// Follows the same fetch-or-merge steps as getFileRefLocations, but for the
		// Reports-FileRefs association.
		if(Reports == null)
		{
			Reports = getAssociatedObjects("Reports-FileRefs","Reports",true, "0*0*00", this );
		}
		else if(Reports.isGoToServerForAssoc()) 
		{
			// The merge keeps the local list object: server objects end at the front in server
			// order, locally deleted ones are skipped, and local-only ones remain at the end.
			AssociationList tempList = Reports;
			Reports = getAssociatedObjects("Reports-FileRefs","Reports",true, "0*0*00",  this);
			for(int i=Reports.size()-1;i>=0;i--)
			{
				CMetadata lObject = (CMetadata)Reports.get(i);
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				}
                else{
                    if(tempList.getDeletedItems() !=null && tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        continue;
                    }
                    tempList.insertElementAt(lObject,0,false);

                }
			}
			// The local list object is restored as the field before resetState(32), so the server
			// list is used only as a source of members.
			Reports = tempList;
			Reports.resetState(32);
		}
		
		// Stamps configuration only onto an untyped, non-null list.
		if(Reports != null && Reports.getAssociationType() == null)
		{
			Reports.setAssociationType("Reports-FileRefs");
			Reports.setIsPredAssoc(true);
			Reports.setParent(this);
			Reports.setProperties("0*0*00");
		}
		
		return Reports;
	}

	
	
	/**
     * Returns one or more associations to locations of reference files.
     * 
     * @return      AssociationList   FileRefLocations  
     */
	public AssociationList getFileRefLocations(boolean fGoToServer) throws MdException
	{
		// With true, the list is refetched and replaces the field outright, with no merge, so any
		// local additions in the old list are no longer held by this object.
		if(fGoToServer)
		{
			FileRefLocations = getAssociatedObjects("FileRefLocations-FileRefs","FileRefLocations",true, "0*0*00", this );
		}
		else if(FileRefLocations == null)
		{
			// With false and no list loaded, a list is built locally from the same type, flag and
			// properties strings instead of calling getAssociatedObjects. This is the path
			// getMdObjectAssociation takes.
			FileRefLocations = new AssociationList("FileRefLocations-FileRefs","FileRefLocations",true, "0*0*00", this );
		}
		
		// A list already carrying a type keeps its configuration.
		if(FileRefLocations != null && FileRefLocations.getAssociationType() == null)
		{
			FileRefLocations.setAssociationType("FileRefLocations-FileRefs");
			FileRefLocations.setIsPredAssoc(true);
			FileRefLocations.setParent(this);
			FileRefLocations.setProperties("0*0*00");
		
		}
		return FileRefLocations;
	}
	
	/**
     * Returns one or more associations to Reports.
     * 
     * @return      AssociationList   Reports  
     */
	public AssociationList getReports(boolean fGoToServer) throws MdException
	{
		// Uses the same true-refetch and false-local-build rules as getFileRefLocations(boolean),
		// but for the Reports-FileRefs association.
		if(fGoToServer)
		{
			Reports = getAssociatedObjects("Reports-FileRefs","Reports",true, "0*0*00", this );
		}
		else if(Reports == null)
		{
			// Built locally, with no server call.
			Reports = new AssociationList("Reports-FileRefs","Reports",true, "0*0*00", this );
		}
		
		if(Reports != null && Reports.getAssociationType() == null)
		{
			Reports.setAssociationType("Reports-FileRefs");
			Reports.setIsPredAssoc(true);
			Reports.setParent(this);
			Reports.setProperties("0*0*00");
		
		}
		return Reports;
	}

	
	/**
     * Setting One or more associations to locations of reference files.
     * 
     * @param      AssociationList    FileRefLocations
     */
	public void setFileRefLocations( AssociationList list)
	{
		// Stores the list even when it is null. Only a list arriving without a type is configured,
		// followed by updateOppositeSideAssn, so an already typed list triggers no opposite-side
		// update.
		FileRefLocations = list;
		
		if(FileRefLocations != null)
		{
			if(FileRefLocations.getAssociationType() == null)
			{
				FileRefLocations.setAssociationType("FileRefLocations-FileRefs");
				FileRefLocations.setIsPredAssoc(true);
				FileRefLocations.setParent(this);
				FileRefLocations.setProperties("0*0*00");
				
				FileRefLocations.updateOppositeSideAssn();
			}
			
			// Marks this object changed only when the list's state is nonzero with its lowest bit
			// clear. A state of 2 marks it, while 0 or 1 leaves the object's own state alone.
			if((FileRefLocations.getState() & 1) <= 0 && FileRefLocations.getState() != 0)
			{       
			    setState(1);
			    addElementToChangeList(this);
			}
		}

	}

	
	
	public void setFileRefLocations( AssociationList list, int state) 
	{
		// Unlike the one-argument setter, the caller supplies the state, which is written onto the
		// list after it is configured.
		FileRefLocations = list;
		
		// Untyped lists get the same configuration and opposite-side update as in the one-argument
		// setter.
		if(FileRefLocations != null && FileRefLocations.getAssociationType() == null)
		{
				FileRefLocations.setAssociationType("FileRefLocations-FileRefs");
				FileRefLocations.setIsPredAssoc(true);
				FileRefLocations.setParent(this);
				FileRefLocations.setProperties("0*0*00");
				
				FileRefLocations.updateOppositeSideAssn();
		}
		
		// Any state other than exactly 1, for example 0 or 2, marks this object changed. This
		// check runs even when list is null.
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		
		if(FileRefLocations != null)
		{
			// Overwrites whatever state the list had, so the caller's state replaces the list's
			// own.
			FileRefLocations.setState(state);
		}

	}
	
	/**
     * Setting One or more associations to Reports.
     * 
     * @param      AssociationList    Reports
     */
	public void setReports( AssociationList list)
	{
		// Stores the list, null included, and configures and links it only when it arrives without
		// a type.
		Reports = list;
		
		if(Reports != null)
		{
			if(Reports.getAssociationType() == null)
			{
				Reports.setAssociationType("Reports-FileRefs");
				Reports.setIsPredAssoc(true);
				Reports.setParent(this);
				Reports.setProperties("0*0*00");
				
				Reports.updateOppositeSideAssn();
			}
			
			// Uses the same rule as setFileRefLocations: a nonzero list state with its lowest bit
			// clear, such as 2, marks this object changed, while 0 or 1 does not.
			if((Reports.getState() & 1) <= 0 && Reports.getState() != 0)
			{       
			    setState(1);
			    addElementToChangeList(this);
			}
		}

	}

	
	
	public void setReports( AssociationList list, int state) 
	{
		// The caller-supplied state is applied to the list only after the list is configured.
		Reports = list;
		
		if(Reports != null && Reports.getAssociationType() == null)
		{
				Reports.setAssociationType("Reports-FileRefs");
				Reports.setIsPredAssoc(true);
				Reports.setParent(this);
				Reports.setProperties("0*0*00");
				
				Reports.updateOppositeSideAssn();
		}
		
		// Any state other than exactly 1 marks this object changed, even when list is null.
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		
		if(Reports != null)
		{
			// The list's state is replaced by the caller's state.
			Reports.setState(state);
		}

	}
	

}
