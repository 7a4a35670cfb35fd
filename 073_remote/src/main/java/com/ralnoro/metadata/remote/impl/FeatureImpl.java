package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Feature;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * A Feature object, a subclass of PrimaryType.
 * <p>
 * Besides the inherited associations, a Feature has the following associations:
 * <ul>
 * <li>TargetFeatureMaps ("TargetFeatureMaps-FeatureTargets")</li>
 * <li>SourceFeatureMaps ("FeatureSources-SourceFeatureMaps")</li>
 * </ul>
 */
public class FeatureImpl extends PrimaryTypeImpl implements Feature {

	/**
	 * Builds a Feature object.
	 */
	public FeatureImpl() throws RemoteException {
		super();
	}

	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
		// No Required objects for Feature.
	} // initializeRequiredObjects

	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		// Only TargetFeatureMaps is registered here, which matches its isPredAssoc flag of true.
		// SourceFeatureMaps uses false and is not added.
		predObjects.add("TargetFeatureMaps"); 
	}

	// resetStates
	public void resetStates() throws RemoteException {
		// The inherited states are reset first, then both association lists, and the object's own
		// state is cleared last so nothing above can set it again.
		super.resetStates();
		// Reset the states of the Feature associations
		if (TargetFeatureMaps != null)
			TargetFeatureMaps.resetState(1,true);
		if (SourceFeatureMaps != null)
			SourceFeatureMaps.resetState(1,true);
		setState(0);
	} // resetStates

	/**
	 *  Gets all user visible attribute data of the current object and returns it as a map var{name, value}.
	 *  <br><br>
	 *  This method overrides PrimaryTypeImpl.getAttrs()
	 *  <br><br>
	 * @return		Map<String,String> map of all attribute name/value pairs.
	 */
	public Map<String,String> getAttrs() throws RemoteException {
		// The map comes from MapPool, and a null field value is stored as a null entry rather than
		// being skipped.
		Map<String,String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// Same double formatting as in getUpdatedAttrs: "3.0" rather than "3", and scientific
		// notation from 1.0E7 upward.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		return attribute_map;
	 } // getAttrs

	/**
	 *  Sets the map of attributes onto the current object
	 *  <br><br>
	 *  This method overrides PrimaryTypeImpl.setAttrs()  
	 *  <br><br>
	 * @param attrMap map of attribute names to attributes
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) 
		throws RemoteException {
		
		// A key absent from attrMap leaves that attribute unchanged. Each setter receives both the
		// value and the state carried with it.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		// Id is applied from the map here, although getAttrsStates always reports its state as 2.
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
	} // setAttrs

	/**
	 *  Gets all user visible updated attribute data of the current object and returns it as a map var{name, value}.
	 *  <br><br>
	 *  This method overrides PrimaryTypeImpl.getUpdatedAttrs()  
	 *  <br><br>
	 * @return		Map<String,String> map of all attribute name/value pairs of updated attributes.
	 */
	public Map<String,String> getUpdatedAttrs()
		throws RemoteException {
		Map<String,String> attribute_map = MapPool.getMap();
		// State 1 marks an attribute as changed. Id, MetadataCreated and MetadataUpdated are never
		// included here, even when their state is 1.
		if (m_strNameState == 1) 
			attribute_map.put("Name", m_strName);
		if (m_strDescState == 1) 
			attribute_map.put("Desc", m_strDesc);
		if (LockedByState == 1) 
			attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1) 
			attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1) 
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1) 
			attribute_map.put("PublicType", PublicType);
		if (IsHiddenState == 1) 
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		return attribute_map;
	} // getUpdatedAttrs 

	/**
	 *  Gets all user visible attribute state data of the current object and returns it as a map var{name, value}.
	 *  <br><br>
	 *  This method overrides PrimaryTypeImpl.getAttrsStates() 
	 * @return		Map<String,Integer> map of all attribute name/integer pairs representing attribute states.
	 */
	public Map<String,Integer> getAttrsStates()
		throws RemoteException {
		Map<String,Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports state 2 regardless of any setId call, unlike every other attribute,
		// which reports its tracked state.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		return attribute_map;
	} // getAttrsStates

	/**
	 *  Gets all user visible Association data of the current object and returns it as a map var{name, value}.
	 *  <br><br>
	 *  This method overrides PrimaryTypeImpl.getAssocs()  
	 *  <br><br>
	 * @return		Map<String,AssociationList> map of all association name/value pairs.
	 */
	public Map<String,AssociationList> getAssocs() 
		throws RemoteException {
		
		Map<String,AssociationList> association_map = MapPool.getMap();			
		// Every association is put even when its field is null, so callers get a fixed key set
		// with possibly null values.
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetFeatureMaps", TargetFeatureMaps);
		association_map.put("TargetTransformations", TargetTransformations);
		// These three keys are singular here, while getAssocsWA uses the plural field names.
		// setMdObjectAssociation and getMdObjectAssociation match only the singular forms.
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
	} //getAssocs  

	/**
	 *  Gets all <i>populated</i> user visible Association data of the current object and returns it as a map var{name, value}. 
	 *  No association is actually resolved if the original association is null.
	 *  <br><br>
	 *  This method overrides PrimaryTypeImpl.getPopulatedAssocs()  
	 *  <br><br>
	 * @return		Map<String,AssociationList> map of all association name/value pairs.
	 */
	public Map<String,AssociationList> getPopulatedAssocs() 
		throws RemoteException {
		
		Map<String,AssociationList> association_map = MapPool.getMap();			
		// Null associations are left out, so an absent key means the association was never loaded
		// or set.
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
	} //getPopulatedAssocs  

	/**
	 *  Sets the Association of the current object based on the AssociationList.getAssociationName(). An unknown
	 *  association name is reported as an error.
	 *  <br><br>
	 *  This method overrides PrimaryTypeImpl.setMdObjectAssociation()  
	 *  <br><br>
	 * @param inList the association list to set
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
		String associationName = inList.getAssociationName();	
		// associationName must not be null, since equals is called on it. An unknown name only
		// prints an error and changes nothing.
		if (associationName.equals("Changes"))
			setChanges(inList);
		else if (associationName.equals("CustomAssociations"))
			setCustomAssociations(inList);
		else if (associationName.equals("FavoritesContainers"))
			setFavoritesContainers(inList);
		else if (associationName.equals("Keywords"))
			setKeywords(inList);
		else if (associationName.equals("Notes"))
			setNotes(inList);
		else if (associationName.equals("Prompts"))
			setPrompts(inList);
		else if (associationName.equals("ReferencedObjects"))
			setReferencedObjects(inList);
		else if (associationName.equals("TargetFeatureMaps")) 
			setTargetFeatureMaps(inList);
		else if (associationName.equals("TargetTransformations")) 
			setTargetTransformations(inList);
		else if (associationName.equals("TSObjectNamespace")) 
			setTSObjectNamespaces(inList);
		else if (associationName.equals("UsingPrototype")) 
			setUsingPrototypes(inList);
		else if (associationName.equals("AccessControls"))
			setAccessControls(inList);
		else if (associationName.equals("Documents"))
			setDocuments(inList);
		else if (associationName.equals("Extensions"))
			setExtensions(inList);
		else if (associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if (associationName.equals("Groups"))
			setGroups(inList);
		else if (associationName.equals("Implementors"))
			setImplementors(inList);
		else if (associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if (associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if (associationName.equals("Properties"))
			setProperties(inList);
		else if (associationName.equals("PropertySets"))
			setPropertySets(inList);
		else if (associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if (associationName.equals("SourceFeatureMaps"))
			setSourceFeatureMaps(inList);
		else if (associationName.equals("SourceTransformations")) 
			setSourceTransformations(inList);
		else if (associationName.equals("SpecSourceTransformations")) 
			setSpecSourceTransformations(inList);
		else if (associationName.equals("SpecTargetTransformations")) 
			setSpecTargetTransformations(inList);
		else if (associationName.equals("Timestamps")) 
			setTimestamps(inList);
		else if (associationName.equals("Trees")) 
			setTrees(inList);
		else if (associationName.equals("UsedByPrototypes")) 
			setUsedByPrototypes(inList);
		else if (associationName.equals("Variables")) 
			setVariables(inList);
		else
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	} //setMdObjectAssociation

	/** 
	 *  Gets the named Association of the current object as an AssociationList without going to the server.
	 *  An empty AssociationList is created if the association has not been set yet.
	 *  <br><br>
	 *  This method overrides PrimaryTypeImpl.getMdObjectAssociation()  
	 *  <br><br>
	 *  @param associationName - the name of the Association to get
	 *  @return		AssociationList - the AssociationList, or null for an unknown name
	 */
	public AssociationList getMdObjectAssociation(String associationName) 
		throws RemoteException, MdException {

		// Each branch passes false, so nothing is fetched from the server. A missing association
		// comes back as a new empty list.
		if (associationName.equals("Changes"))
			return getChanges(false);
		else if (associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if (associationName.equals("FavoritesContainers"))
			return getFavoritesContainers(false);
		else if (associationName.equals("Keywords"))
			return getKeywords(false);
		else if (associationName.equals("Notes"))
			return getNotes(false);
		else if (associationName.equals("Prompts"))
			return getPrompts(false);
		else if (associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if (associationName.equals("TargetFeatureMaps")) 
			return getTargetFeatureMaps(false);
		else if (associationName.equals("TargetTransformations")) 
			return getTargetTransformations(false);
		else if (associationName.equals("TSObjectNamespace")) 
			return getTSObjectNamespaces(false);
		else if (associationName.equals("UsingPrototype")) 
			return getUsingPrototypes(false);
		else if (associationName.equals("AccessControls"))
			return getAccessControls(false);
		else if (associationName.equals("Documents"))
			return getDocuments(false);
		else if (associationName.equals("Extensions"))
			return getExtensions(false);
		else if (associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (associationName.equals("Groups"))
			return getGroups(false);
		else if (associationName.equals("Implementors"))
			return getImplementors(false);
		else if (associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (associationName.equals("Properties"))
			return getProperties(false);
		else if (associationName.equals("PropertySets"))
			return getPropertySets(false);
		else if (associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (associationName.equals("SourceFeatureMaps"))
			return getSourceFeatureMaps(false);
		else if (associationName.equals("SourceTransformations")) 
			return getSourceTransformations(false);
		else if (associationName.equals("SpecSourceTransformations")) 
			return getSpecSourceTransformations(false);
		else if (associationName.equals("SpecTargetTransformations")) 
			return getSpecTargetTransformations(false);
		else if (associationName.equals("Timestamps")) 
			return getTimestamps(false);
		else if (associationName.equals("Trees")) 
			return getTrees(false);
		else if (associationName.equals("UsedByPrototypes")) 
			return getUsedByPrototypes(false);
		else if (associationName.equals("Variables")) 
			return getVariables(false);
		else {
			// Only a message is printed here, with no exception, so lookup failures show up only
			// in that output.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		// Reached only for an unknown name, after the error is printed. Callers must handle the
		// null.
		return null;
	} // getMdObjectAssociation

	/**
	 *  Gets all user visible Association data of the current object and returns it as a map var{name, value},
	 *  keyed by the plural association names.
	 *  <br><br>
	 *  This method overrides PrimaryTypeImpl.getAssocsWA()   
	 *  <br><br>
	 * @return		Map<String,AssociationList> map[name, value] of all associations.
	 */
	public Map<String,AssociationList> getAssocsWA()
		throws RemoteException {

		// get all associations
		Map<String,AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetFeatureMaps", TargetFeatureMaps);
		association_map.put("TargetTransformations", TargetTransformations);
		// Plural keys here differ from getAssocs for TSObjectNamespaces, UsingPrototypes and
		// PrimaryPropertyGroups. These keys are not accepted by getMdObjectAssociation or
		// setMdObjectAssociation.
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
	} // getAssocsWA

	// getTargetFeatureMaps
	@SuppressWarnings("unchecked")
	public AssociationList getTargetFeatureMaps()
		throws RemoteException, MdException {

    	// merge the server's list into the local one instead of replacing it
    	if (TargetFeatureMaps == null) {
    		TargetFeatureMaps = getAssociatedObjects("TargetFeatureMaps-FeatureTargets","TargetFeatureMaps",true,"0*0*00",this); 
    	} 
		// get all Added Elements if flag is set
		else if (TargetFeatureMaps.isGoToServerForAssoc()) {
			AssociationList tempList = TargetFeatureMaps;
			TargetFeatureMaps = getAssociatedObjects("TargetFeatureMaps-FeatureTargets","TargetFeatureMaps",true,"0*0*00",this); 
			// need to remove any of the items that are changed sinced the ones originally in the 
			// temp list may have changed states
			for (int i = TargetFeatureMaps.size() -1 ; i >= 0; i--) {
				CMetadata lObject = (CMetadata)TargetFeatureMaps.get(i);
				// An item already held locally is moved rather than duplicated, so the list holds
				// it once and the local list's instance is the one kept in place.
				if (tempList.contains(lObject)) {
					// element already exists, remove and re-add it
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject,0,false);
				}
				else {
					// if the item is not contained in the deleted list, add it to position 0
					if (tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject,0,false);	
					}
				}
			}
			// assign the merged list and reset its state
			TargetFeatureMaps = tempList;
			// Runs after the merge, because the inserts above pass false and the list state is
			// settled once here.
			TargetFeatureMaps.resetState(32);
		}
		// set any default values if this is a new AssociationList
		if (TargetFeatureMaps != null && TargetFeatureMaps.getAssociationType() == null) {
			TargetFeatureMaps.setAssociationType("TargetFeatureMaps-FeatureTargets");
			// TargetFeatureMaps is the predecessor side (true), while SourceFeatureMaps passes
			// false everywhere, so the two flags must not be swapped.
			TargetFeatureMaps.setIsPredAssoc(true);
			TargetFeatureMaps.setParent(this);
			TargetFeatureMaps.setProperties("0*0*00");
		}
		return TargetFeatureMaps;
	} // getTargetFeatureMaps
	
	// getSourceFeatureMaps
	@SuppressWarnings("unchecked")
	public AssociationList getSourceFeatureMaps()
		throws RemoteException, MdException {

    	// merge the server's list into the local one instead of replacing it
    	if (SourceFeatureMaps == null) {
    		SourceFeatureMaps = getAssociatedObjects("FeatureSources-SourceFeatureMaps","SourceFeatureMaps",false,"0*0*00",this); 
    	} 
		// get all Added Elements if flag is set
		else if (SourceFeatureMaps.isGoToServerForAssoc()) {
			AssociationList tempList = SourceFeatureMaps;
			SourceFeatureMaps = getAssociatedObjects("FeatureSources-SourceFeatureMaps","SourceFeatureMaps",false,"0*0*00",this); 
			// need to remove any of the items that are changed sinced the ones originally in the 
			// temp list may have changed states
			for (int i = SourceFeatureMaps.size() -1 ; i >= 0; i--) {
				CMetadata lObject = (CMetadata)SourceFeatureMaps.get(i);
				if (tempList.contains(lObject)) {
					// element already exists, remove and re-add it
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject,0,false);
				}
				else {
					// if the item is not contained in the deleted list, add it to position 0
					if (tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject,0,false);	
					}
				}
			}
			// assign the merged list and reset its state
			SourceFeatureMaps = tempList;
			SourceFeatureMaps.resetState(32);
		}
		// set any default values if this is a new AssociationList
		if (SourceFeatureMaps != null && SourceFeatureMaps.getAssociationType() == null) {
			SourceFeatureMaps.setAssociationType("FeatureSources-SourceFeatureMaps");
			SourceFeatureMaps.setIsPredAssoc(false);
			SourceFeatureMaps.setParent(this);
			SourceFeatureMaps.setProperties("0*0*00");
		}
		return SourceFeatureMaps;
	} // getSourceFeatureMaps
		
	// getTargetFeatureMaps(boolean)
	public AssociationList getTargetFeatureMaps(boolean fGoToServer)
		throws RemoteException, MdException {
		
		// Passing true always replaces the local list with the server's and drops unsaved local
		// edits. Passing false never calls the server: it only creates an empty local list when
		// none exists.
		if (fGoToServer)
			TargetFeatureMaps = getAssociatedObjects("TargetFeatureMaps-FeatureTargets","TargetFeatureMaps",true,"0*0*00",this); 
		else if (TargetFeatureMaps == null)
			TargetFeatureMaps = new AssociationList("TargetFeatureMaps-FeatureTargets","TargetFeatureMaps",true,"0*0*00",this); 
		// set any default values if this is a new AssociationList
		if (TargetFeatureMaps != null && TargetFeatureMaps.getAssociationType() == null) {
			TargetFeatureMaps.setAssociationType("TargetFeatureMaps-FeatureTargets");
			TargetFeatureMaps.setIsPredAssoc(true);
			TargetFeatureMaps.setParent(this);
			TargetFeatureMaps.setProperties("0*0*00");
		}
		return TargetFeatureMaps;
	} // getTargetFeatureMaps(boolean)

	// getSourceFeatureMaps(boolean)
	public AssociationList getSourceFeatureMaps(boolean fGoToServer)
		throws RemoteException, MdException {
		
		// Passing true discards the local list in favour of the server's. Passing false only
		// builds an empty list when the field is null.
		if (fGoToServer)
			SourceFeatureMaps = getAssociatedObjects("FeatureSources-SourceFeatureMaps","SourceFeatureMaps",false,"0*0*00",this); 
		else if (SourceFeatureMaps == null)
			SourceFeatureMaps = new AssociationList("FeatureSources-SourceFeatureMaps","SourceFeatureMaps",false,"0*0*00",this); 
		// set any default values if this is a new AssociationList
		if (SourceFeatureMaps != null && SourceFeatureMaps.getAssociationType() == null) {
			SourceFeatureMaps.setAssociationType("FeatureSources-SourceFeatureMaps");
			SourceFeatureMaps.setIsPredAssoc(false);
			SourceFeatureMaps.setParent(this);
			SourceFeatureMaps.setProperties("0*0*00");
		}
		return SourceFeatureMaps;
	} // getSourceFeatureMaps(boolean)

	// setTargetFeatureMaps
	public void setTargetFeatureMaps(AssociationList list)
		throws RemoteException {
		
		TargetFeatureMaps=list;
		if (TargetFeatureMaps != null) {
			if (TargetFeatureMaps.getAssociationType() == null) {
				TargetFeatureMaps.setAssociationType("TargetFeatureMaps-FeatureTargets");
				TargetFeatureMaps.setIsPredAssoc(true);
				TargetFeatureMaps.setParent(this);
				TargetFeatureMaps.setProperties("0*0*00");
				// Only a list that had no type yet is linked to its opposite side here. A list
				// that already has a type is assumed to be linked.
				TargetFeatureMaps.updateOppositeSideAssn();
			}
	    	// The owner is marked changed only when the list reports a nonzero state with bit 1
	    	// clear. A list in state 0, or one with bit 1 set, leaves the owner's state alone.
	    	if ((TargetFeatureMaps.getState() & 1) <= 0 && TargetFeatureMaps.getState() != 0) {
	    		setState(1);
	    		addElementToChangeList(this);
	    	}
		}
	} // setTargetFeatureMaps

	// setTargetFeatureMaps(List, State)
	public void setTargetFeatureMaps(AssociationList list, int state)
		throws RemoteException {
		
		TargetFeatureMaps=list;
		if (TargetFeatureMaps != null && TargetFeatureMaps.getAssociationType() == null) {
			TargetFeatureMaps.setAssociationType("TargetFeatureMaps-FeatureTargets");
			TargetFeatureMaps.setIsPredAssoc(true);
			TargetFeatureMaps.setParent(this);
			TargetFeatureMaps.setProperties("0*0*00");
			TargetFeatureMaps.updateOppositeSideAssn();
		}
	   	// Any state other than 1 marks this object changed, even when list is null. The list state
	   	// is applied afterwards, so the given value is the one it keeps.
	   	if (state != 1) {
	    	setState(1);
	    	addElementToChangeList(this);
	    }
		if (TargetFeatureMaps != null)
			TargetFeatureMaps.setState(state);
	} // setTargetFeatureMaps
	
	// setSourceFeatureMaps
	public void setSourceFeatureMaps(AssociationList list)
		throws RemoteException {
		
		SourceFeatureMaps=list;
		if (SourceFeatureMaps != null) {
			if (SourceFeatureMaps.getAssociationType() == null) {
				SourceFeatureMaps.setAssociationType("FeatureSources-SourceFeatureMaps");
				SourceFeatureMaps.setIsPredAssoc(false);
				SourceFeatureMaps.setParent(this);
				SourceFeatureMaps.setProperties("0*0*00");
				SourceFeatureMaps.updateOppositeSideAssn();
			}
	    	// Same rule as for TargetFeatureMaps: a nonzero list state without bit 1 marks the
	    	// owner as changed and adds it to the change list.
	    	if ((SourceFeatureMaps.getState() & 1) <= 0 && SourceFeatureMaps.getState() != 0) {
	    		setState(1);
	    		addElementToChangeList(this);
	    	}
		}
	} // setSourceFeatureMaps

	// setSourceFeatureMaps(List, State)
	public void setSourceFeatureMaps(AssociationList list, int state)
		throws RemoteException {
		
		SourceFeatureMaps=list;
		if (SourceFeatureMaps != null && SourceFeatureMaps.getAssociationType() == null) {
			SourceFeatureMaps.setAssociationType("FeatureSources-SourceFeatureMaps");
			SourceFeatureMaps.setIsPredAssoc(false);
			SourceFeatureMaps.setParent(this);
			SourceFeatureMaps.setProperties("0*0*00");
			SourceFeatureMaps.updateOppositeSideAssn();
		}
	   	// Any state other than 1 marks the owner changed whether or not list is null, and the
	   	// list's own state is written last.
	   	if (state != 1) {
	    	setState(1);
	    	addElementToChangeList(this);
	    }
		if (SourceFeatureMaps != null)
			SourceFeatureMaps.setState(state);
	} // setSourceFeatureMaps

	/********************************************************************************
	 * Feature specific references
	 *******************************************************************************/

	/**
	 * The <b>TargetFeatureMaps</b> association ("TargetFeatureMaps-FeatureTargets").
	 */
	protected AssociationList TargetFeatureMaps;
	/**
	 * The <b>SourceFeatureMaps</b> association ("FeatureSources-SourceFeatureMaps").
	 */
	protected AssociationList SourceFeatureMaps;

}
