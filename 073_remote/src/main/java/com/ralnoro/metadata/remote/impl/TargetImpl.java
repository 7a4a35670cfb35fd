/*
 * Holds the client-side state of a Target metadata object: one string attribute, Event, plus four
 * association lists of its own on top of those inherited from SecondaryTypeImpl. Attribute values
 * move in and out through setAttrs, getAttrs, getUpdatedAttrs and getAttrsStates. Each attribute
 * has a state integer, and 1 marks a local change. Associations go through name-keyed dispatch in
 * setMdObjectAssociation and getMdObjectAssociation. Lists load lazily through
 * getAssociatedObjects, are merged with local edits when a list asks to go back to the server, and
 * get their type, parent and properties stamped on first use. Setters mark the object through
 * setState(1) and addElementToChangeList, and resetStates clears those markers.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AnalyticColumn;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Target;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This class represents SAS Metadata objects of type Target
 */

public class TargetImpl extends SecondaryTypeImpl implements Target
{

	//******************** attributes for Target ********************
	protected String Event							 = ""; 
	/**
	 * Change marker for Event. setEvent(String) sets it to 1, resetStates turns any nonzero value
	 * into 2, and getUpdatedAttrs sends Event only while the marker is exactly 1.
	 */
	protected int EventState						 = 0;
	/**
	 * Only read back through getEventMaxLength.
	 */
	protected final int EventMaxLength 				 = 32;
	/**
	 * Association lists stay null until a getter loads them or a setter assigns them. The getters
	 * and setters below check for null and fill in type, parent and properties when a list has no
	 * association type yet.
	 */
	protected AssociationList FitStatistics; 
	/**
	 * getOwningAnalyticColumn and setOwningAnalyticColumn treat element 0 of this list as the
	 * single owning column. It is also the one association this type adds to requiredObjects.
	 */
	protected AssociationList OwningAnalyticColumns; 
	protected AssociationList TextualInformationObjects; 
	/**
	 * Unlike the other three lists, Models is configured with a false predicate flag and is not
	 * added to predObjects.
	 */
	protected AssociationList Models;  

	//******************** public constructor for TargetImpl ********************

	public TargetImpl() throws RemoteException {
		super();
	}
    
    //******************** requiredObjects and predObjects ********************
    
    public void initializeRequiredObjects() throws RemoteException {
		// The inherited entries are added first, so Target extends the superclass requirements
		// rather than building its own from scratch.
		super.initializeRequiredObjects();
    	requiredObjects.add("OwningAnalyticColumns");
    } 
    
    public void initializePredObjects() throws RemoteException {
		// Calls the superclass first so the inherited predicate associations stay in predObjects
		// alongside the ones added here.
		super.initializePredObjects();
    	// FitStatistics, OwningAnalyticColumns and TextualInformationObjects are registered as
    	// predicates. Models is left out, matching the false predicate flag its getters and
    	// setters pass.
    	predObjects.add("FitStatistics");
    	predObjects.add("OwningAnalyticColumns");
    	predObjects.add("TextualInformationObjects");
    	
    } 
	
    //******************** resetStates ********************
    
    public void resetStates() throws RemoteException {
	    // The inherited reset runs first, so inherited attributes and lists are handled before
	    // this type's own fields.
	    super.resetStates();
		// An untouched Event (state 0) stays 0. Any other state, whether changed or already reset,
		// becomes 2, so getUpdatedAttrs stops sending Event until it is edited again.
		if( EventState != 0) {  setEventState(2); }
		// Lists that were never loaded or assigned are null and skipped. Loaded ones get
		// resetState with the arguments 1 and true, the same call for all four lists.
		if( FitStatistics != null) { FitStatistics.resetState(1, true); }
		if( OwningAnalyticColumns != null) { OwningAnalyticColumns.resetState(1, true); }
		if( TextualInformationObjects != null) { TextualInformationObjects.resetState(1, true); }
		if( Models != null) { Models.resetState(1, true); }
		
		// Done last, after the inherited reset and every field, so the object leaves resetStates
		// unmarked whatever the earlier steps did to its state.
		setState(0);
    }
    
	//******************** getAttrs, setAttrs(), getUpdatedAttrs(), and getAttrsStates() ********************
	
    public Map<String,String> getAttrs() throws RemoteException {
    	// Every attribute goes into the map whatever its state, using the server attribute names
    	// as keys. getUpdatedAttrs, by contrast, filters by state.
    	Map<String,String> attribute_map = MapPool.getMap();
    	attribute_map.put("Name",m_strName);
    	attribute_map.put("Desc",m_strDesc);
    	// The key Id carries the fully qualified id held in m_strFQID.
    	attribute_map.put("Id",m_strFQID);
    	attribute_map.put("MetadataCreated",m_strMetadataCreated);
    	attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
    	attribute_map.put("LockedBy",LockedBy);
    	attribute_map.put("ChangeState",ChangeState);
    	// UsageVersion is a double and is turned into text with Double.toString, so a value of 1
    	// is sent as "1.0".
    	attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		// Event is the only Target-specific attribute in the map.
		attribute_map.put("Event",Event); 
    	return attribute_map;
	}
    
    /**
     * Every key is optional: an absent entry leaves that attribute as it is. A present one passes
     * both its value and its state to the two-argument setter, so whether the object gets marked
     * as changed depends on the supplied states rather than on setAttrs itself.
     */
    public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException {
    	MdObjectAttribute name = attrMap.get("Name");
    	if(name != null){ 
    		setName(name.getAttributeValue(), name.getAttributeState());
    	}
    	name = null;
    	MdObjectAttribute desc = attrMap.get("Desc");
    	if(desc != null) {
    		setDesc(desc.getAttributeValue(), desc.getAttributeState());
    	}
    	desc = null;
    	MdObjectAttribute id = attrMap.get("Id");
    	if(id != null) {
    		// Id is applied like the others here, although getAttrsStates always reports its state
    		// as 2.
    		setId(id.getAttributeValue(), id.getAttributeState());
    	}
    	id = null;
    	MdObjectAttribute created = attrMap.get("MetadataCreated");
    	if(created != null) {
    		setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    	}
    	created = null;
    	MdObjectAttribute updated = attrMap.get("MetadataUpdated");
    	if(updated != null) {
    		setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    	}
    	updated = null;
    	MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
    	if(LockedByAttr != null) {
    		setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    	}
    	LockedByAttr = null;
    	MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
    	if(ChangeStateAttr != null) {
    		setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    	}
    	ChangeStateAttr = null;
    	MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
    	if(UsageVersionAttr != null) {
    		setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    	}
    	UsageVersionAttr = null;
 		// Event goes through setEvent(String,int). A state with bit 1 set, such as 1 or 3, also
 		// marks this object changed, while 0 or 2 only store the value and the state.
 		MdObjectAttribute EventAttr = attrMap.get("Event");
		if(EventAttr != null) {
			setEvent(EventAttr.getAttributeValue(), EventAttr.getAttributeState());
		}
		EventAttr = null;
    }
    
    /**
     * Includes only attributes whose state is exactly 1, so a state of 3 is left out even though
     * its low bit is set. Id and the two metadata timestamps are never included.
     */
    public Map<String,String> getUpdatedAttrs() throws RemoteException {
    	Map<String,String> attribute_map = MapPool.getMap();
    	if(m_strNameState == 1){ attribute_map.put("Name",m_strName); } 
    	if(m_strDescState == 1) { attribute_map.put("Desc",m_strDesc); }
    	if(LockedByState == 1) { attribute_map.put("LockedBy",LockedBy); }
    	if(ChangeStateState == 1) { attribute_map.put("ChangeState",ChangeState); }
    	// Converted as in getAttrs, so both maps carry the same text form of the number.
    	if(UsageVersionState == 1) { attribute_map.put("UsageVersion",Double.toString(UsageVersion)); }
		if(EventState == 1) { attribute_map.put("Event",Event); }
    	return attribute_map;
    }
   
    /**
     * Reports each attribute's state as an Integer through Converter.toInteger, under the same
     * keys getAttrs uses.
     */
    public Map<String,Integer> getAttrsStates() throws RemoteException {
    	Map<String,Integer> attribute_map = MapPool.getMap();
    	attribute_map.put("Name", Converter.toInteger(m_strNameState));
    	attribute_map.put("Desc",Converter.toInteger(m_strDescState));
    	// Id has no state field of its own and is always reported as 2, the same value resetStates
    	// leaves on a changed Event.
    	attribute_map.put("Id",Converter.toInteger(2));
    	attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
    	attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
    	attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
    	attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
    	attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
		attribute_map.put("Event",Converter.toInteger(EventState)); 
    	return attribute_map;
	}

	//******************** getAssocs(), getPopulatedAssocs(), and setMdObjectAssociation() ********************
	
	public Map<String,AssociationList> getAssocs() throws RemoteException {
    	// Every association is put in the map, null or not, so callers must handle null values for
    	// lists never loaded. The names without a field in this class come from SecondaryTypeImpl.
    	Map<String,AssociationList> association_map = MapPool.getMap();
    	
    	association_map.put("Changes", Changes);
    	association_map.put("CustomAssociations", CustomAssociations);
    	association_map.put("FitStatistics", FitStatistics);
    	association_map.put("Keywords", Keywords);
    	association_map.put("Notes", Notes);
    	// Several keys use a singular name while the field is plural: OwningAnalyticColumn,
    	// TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup. setMdObjectAssociation and
    	// getMdObjectAssociation match on these same singular keys.
    	association_map.put("OwningAnalyticColumn", OwningAnalyticColumns);
    	association_map.put("Prompts", Prompts);
    	association_map.put("ReferencedObjects", ReferencedObjects);
    	association_map.put("TargetTransformations", TargetTransformations);
    	association_map.put("TextualInformationObjects", TextualInformationObjects);
    	association_map.put("TSObjectNamespace", TSObjectNamespaces);
    	association_map.put("UsingPrototype", UsingPrototypes);  	
    	association_map.put("AccessControls", AccessControls);
    	association_map.put("Documents", Documents);
    	association_map.put("Extensions", Extensions);
    	association_map.put("ExternalIdentities", ExternalIdentities);
    	association_map.put("Groups", Groups);
    	association_map.put("Implementors", Implementors);
    	association_map.put("LocalizedAttributes", LocalizedAttributes);
    	association_map.put("Models", Models);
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
    	association_map.put("Variables", Variables);
    	
    	
    	return association_map;
    }
    
    /**
     * Uses the same keys as getAssocs, but adds a list only when it is non-null, that is after it
     * was loaded or assigned. If every list is still null, the map comes back empty.
     */
    public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException {
    	Map<String,AssociationList> association_map = MapPool.getMap();
    	
    	if(Changes != null)
    		association_map.put("Changes", Changes);
    	if(CustomAssociations != null)
    		association_map.put("CustomAssociations", CustomAssociations);
    	if(FitStatistics != null)
    		association_map.put("FitStatistics", FitStatistics);
    	if(Keywords != null)
    		association_map.put("Keywords", Keywords);
    	if(Notes != null)
    		association_map.put("Notes", Notes);
    	if(OwningAnalyticColumns != null)
    		association_map.put("OwningAnalyticColumn", OwningAnalyticColumns);
    	if(Prompts != null)
    		association_map.put("Prompts", Prompts);
    	if(ReferencedObjects != null)
    		association_map.put("ReferencedObjects", ReferencedObjects);
    	if(TargetTransformations != null)
    		association_map.put("TargetTransformations", TargetTransformations);
    	if(TextualInformationObjects != null)
    		association_map.put("TextualInformationObjects", TextualInformationObjects);
    	if(TSObjectNamespaces != null)
    		association_map.put("TSObjectNamespace", TSObjectNamespaces);
    	if(UsingPrototypes != null)
    		association_map.put("UsingPrototype", UsingPrototypes);
        	
    	// The second group is the inherited associations, in the same order and with the same keys
    	// as in getAssocs.
    	if(AccessControls != null)
    		association_map.put("AccessControls", AccessControls);
    	if(Documents != null)
    		association_map.put("Documents", Documents);
    	if(Extensions != null)
    		association_map.put("Extensions", Extensions);
    	if(ExternalIdentities != null)
    		association_map.put("ExternalIdentities", ExternalIdentities);
    	if(Groups != null)
    		association_map.put("Groups", Groups);
    	if(Implementors != null)
    		association_map.put("Implementors", Implementors);
    	if(LocalizedAttributes != null)
    		association_map.put("LocalizedAttributes", LocalizedAttributes);
    	if(Models != null)
    		association_map.put("Models", Models);
    	if(PrimaryPropertyGroups != null)
    		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    	if(Properties != null)
    		association_map.put("Properties", Properties);
    	if(PropertySets != null)
    		association_map.put("PropertySets", PropertySets);
    	if(ResponsibleParties != null)
    		association_map.put("ResponsibleParties", ResponsibleParties);
    	if(SourceTransformations != null)
    		association_map.put("SourceTransformations", SourceTransformations);
    	if(SpecSourceTransformations != null)
    		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    	if(SpecTargetTransformations != null)
    		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    	if(Timestamps != null)
    		association_map.put("Timestamps", Timestamps);
    	if(Trees != null)
    		association_map.put("Trees", Trees);
    	if(UsedByPrototypes != null)
    		association_map.put("UsedByPrototypes", UsedByPrototypes);
    	if(Variables != null)
    		association_map.put("Variables", Variables);
    	
    	
    	return association_map;
    }
	
    /**
     * Routes an incoming list to the setter named by its association name, using the getAssocs
     * keys. Each match returns at once, so at most one setter runs. inList must be non-null
     * because its name is read first. The one-argument setters called here decide from the list's
     * own state whether to mark this object changed.
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
		
    	String associationName = inList.getAssociationName();
	   
    	if ( associationName.equals("Changes")) {  
			setChanges(inList); 
			return;
        }
        if ( associationName.equals("CustomAssociations")) {  
			setCustomAssociations(inList); 
			return;
        }
        
        if ( associationName.equals("FitStatistics")) {  
			setFitStatistics(inList); 
			return;
        }
        
        if ( associationName.equals("Keywords")) {  
			setKeywords(inList); 
			return;
        }
        if ( associationName.equals("Notes")) {  
			setNotes(inList); 
			return;
        }
        if ( associationName.equals("OwningAnalyticColumn")) {  
			// The singular key leads to setOwningAnalyticColumns, which replaces the whole owning
			// list rather than a single column.
			setOwningAnalyticColumns(inList); 
			return;
        }
        
        if ( associationName.equals("Prompts")) {  
			setPrompts(inList); 
			return;
        }
        if ( associationName.equals("ReferencedObjects")) {  
			setReferencedObjects(inList); 
			return;
        }
        if ( associationName.equals("TargetTransformations")) {  
			setTargetTransformations(inList); 
			return;
        }
        
        if ( associationName.equals("TextualInformationObjects")) {  
			setTextualInformationObjects(inList); 
			return;
        }
        if ( associationName.equals("TSObjectNamespace")) {  
			setTSObjectNamespaces(inList); 
			return;
        }
        
        if ( associationName.equals("UsingPrototype")) {  
			setUsingPrototypes(inList); 
			return;
        }
        
        if ( associationName.equals("AccessControls")) {  
			setAccessControls(inList); 
			return;
        }
        
        if ( associationName.equals("Documents")) {  
			setDocuments(inList); 
			return;
        }
        if ( associationName.equals("Extensions")) {  
			setExtensions(inList); 
			return;
        }
        
        if ( associationName.equals("ExternalIdentities")) {  
			setExternalIdentities(inList); 
			return;
        }
        if ( associationName.equals("Groups")) {  
			setGroups(inList); 
			return;
        }
        if ( associationName.equals("Implementors")) {  
			setImplementors(inList); 
			return;
        }
        
        if ( associationName.equals("LocalizedAttributes")) {  
			setLocalizedAttributes(inList); 
			return;
        }
        if ( associationName.equals("Models")) {  
			setModels(inList); 
			return;
        }
        if ( associationName.equals("PrimaryPropertyGroup")) {  
			setPrimaryPropertyGroups(inList); 
			return;
        }
        
        if ( associationName.equals("Properties")) {  
			setProperties(inList); 
			return;
        }
        if ( associationName.equals("PropertySets")) {  
			setPropertySets(inList); 
			return;
        }
        if ( associationName.equals("ResponsibleParties")) {  
			setResponsibleParties(inList); 
			return;
        }
        
        if ( associationName.equals("SourceTransformations")) {  
			setSourceTransformations(inList); 
			return;
        }
        if ( associationName.equals("SpecSourceTransformations")) {  
			setSpecSourceTransformations(inList); 
			return;
        }
        if ( associationName.equals("SpecTargetTransformations")) {  
			setSpecTargetTransformations(inList); 
			return;
        }
        
        if ( associationName.equals("Timestamps")) {  
			setTimestamps(inList); 
			return;
        }
        if ( associationName.equals("Trees")) {  
			setTrees(inList); 
			return;
        }
        if ( associationName.equals("UsedByPrototypes")) {  
			setUsedByPrototypes(inList); 
			return;
        }
        
        if ( associationName.equals("Variables")) {  
			setVariables(inList); 
			return;
        }
        
		// An unrecognised name changes nothing. It is only reported through the factory utility's
		// output, and no exception is thrown.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}
    
    /**
     * Looks up a list by the same keys setMdObjectAssociation uses, always through the getter
     * variants called with false, so no server fetch is made here. For this type's four lists, a
     * null field is replaced by a new empty AssociationList and returned.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
		
    	if ( associationName.equals("Changes")) {  
			return getChanges(false); 
        }
        if ( associationName.equals("CustomAssociations")) {  
			return getCustomAssociations(false); 
        }
        
        if ( associationName.equals("FitStatistics")) {  
			return getFitStatistics(false); 
        }
        
        if ( associationName.equals("Keywords")) {  
			return getKeywords(false); 
        }
        if ( associationName.equals("Notes")) {  
			return getNotes(false); 
        }
        if ( associationName.equals("OwningAnalyticColumn")) {  
			// Returns the whole owning list rather than the single column that
			// getOwningAnalyticColumn gives.
			return getOwningAnalyticColumns(false); 
        }
        
        if ( associationName.equals("Prompts")) {  
			return getPrompts(false); 
        }
        if ( associationName.equals("ReferencedObjects")) {  
			return getReferencedObjects(false); 
        }
        if ( associationName.equals("TargetTransformations")) {  
			return getTargetTransformations(false); 
        }
        
        if ( associationName.equals("TextualInformationObjects")) {  
			return getTextualInformationObjects(false); 
        }
        if ( associationName.equals("TSObjectNamespace")) {  
			return getTSObjectNamespaces(false); 
        }
        
        if ( associationName.equals("UsingPrototype")) {  
			return getUsingPrototypes(false); 
        }
        
        if ( associationName.equals("AccessControls")) {  
			return getAccessControls(false); 
        }
        
        if ( associationName.equals("Documents")) {  
			return getDocuments(false); 
        }
        if ( associationName.equals("Extensions")) {  
			return getExtensions(false); 
        }
        
        if ( associationName.equals("ExternalIdentities")) {  
			return getExternalIdentities(false); 
        }
        if ( associationName.equals("Groups")) {  
			return getGroups(false); 
        }
        if ( associationName.equals("Implementors")) {  
			return getImplementors(false); 
        }
        
        if ( associationName.equals("LocalizedAttributes")) {  
			return getLocalizedAttributes(false); 
        }
        if ( associationName.equals("Models")) {  
			return getModels(false); 
        }
        if ( associationName.equals("PrimaryPropertyGroup")) {  
			return getPrimaryPropertyGroups(false); 
        }
        
        if ( associationName.equals("Properties")) {  
			return getProperties(false); 
        }
        if ( associationName.equals("PropertySets")) {  
			return getPropertySets(false); 
        }
        if ( associationName.equals("ResponsibleParties")) {  
			return getResponsibleParties(false); 
        }
        
        if ( associationName.equals("SourceTransformations")) {  
			return getSourceTransformations(false); 
        }
        if ( associationName.equals("SpecSourceTransformations")) {  
			return getSpecSourceTransformations(false); 
        }
        if ( associationName.equals("SpecTargetTransformations")) {  
			return getSpecTargetTransformations(false); 
        }
        
        if ( associationName.equals("Timestamps")) {  
			return getTimestamps(false); 
        }
        if ( associationName.equals("Trees")) {  
			return getTrees(false); 
        }
        if ( associationName.equals("UsedByPrototypes")) {  
			return getUsedByPrototypes(false); 
        }
        
        if ( associationName.equals("Variables")) {  
			return getVariables(false); 
        }
        
		// Unknown names are reported and answered with null, so callers must check the result.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}
    /**
     * Like getAssocs, this includes null lists, but its keys follow the field names:
     * OwningAnalyticColumns, TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups where
     * getAssocs has the singular forms. setMdObjectAssociation matches only the singular keys, so
     * these plural keys fall through to its error path.
     */
    public Map<String,AssociationList> getAssocsWA() throws RemoteException {
        Map<String,AssociationList> association_map = MapPool.getMap(); 
        
        association_map.put("Changes", Changes);
    	association_map.put("CustomAssociations", CustomAssociations);
        
        association_map.put("FitStatistics", FitStatistics);
        
    	association_map.put("Keywords", Keywords);
    	association_map.put("Notes", Notes);
    	association_map.put("OwningAnalyticColumns", OwningAnalyticColumns);
    	association_map.put("Prompts", Prompts);
    	association_map.put("ReferencedObjects", ReferencedObjects);
    	association_map.put("TargetTransformations", TargetTransformations);
        
        association_map.put("TextualInformationObjects", TextualInformationObjects);
    	
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
    	association_map.put("UsingPrototypes", UsingPrototypes );
    	
    	association_map.put("AccessControls", AccessControls);
    	association_map.put("Documents", Documents);
    	association_map.put("Extensions", Extensions);
    	association_map.put("ExternalIdentities", ExternalIdentities);
    	association_map.put("Groups", Groups);
    	association_map.put("Implementors", Implementors);
    	association_map.put("LocalizedAttributes", LocalizedAttributes);
    	
        association_map.put("Models", Models);
        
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
    	association_map.put("Variables", Variables);
    	
    	return association_map;
    }
	//******************** attribute specific get, set, etc. methods for Target ********************

	public String getEvent() throws RemoteException{
		// Hands the current EventState to the inherited populateAttributes before the field is
		// read, and returns whatever Event holds after that call.
		populateAttributes(EventState);
		return Event;
	}
    
	/**
	 * Returns the raw marker without the population step that getEvent performs.
	 */
	public int getEventState() throws RemoteException{
		return EventState;
	}
	/**
	 * Reports the fixed limit of 32 held in EventMaxLength.
	 */
	public int getEventMaxLength() throws RemoteException{
		return EventMaxLength;
	}

	/**
	 * Handles a local edit: the value is stored, its state becomes 1 and the object joins the
	 * change list, so getUpdatedAttrs includes Event until resetStates runs.
	 */
	public void setEvent(String inEvent) throws RemoteException {
		this.Event = inEvent; 
		setEventState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Used by setAttrs when values arrive. The given state is stored as is, and the object is
	 * marked changed only when bit 1 is set: state 1 or 3 marks it, 0 or 2 does not.
	 */
	public void setEvent(String inEvent, int state) throws RemoteException {
		this.Event = inEvent;
		setEventState(state);
		if ( (state & 1) > 0 ) { setState(1); addElementToChangeList(this); }
	}
	/**
	 * Changes only the marker. It neither sets the object's state nor touches the change list.
	 */
	public void setEventState(int state) throws RemoteException {
		this.EventState = state; 
	}

	//******************** getter, setter, etc. methods for Predicate associations ********************
	
    
	public AssociationList getFitStatistics() throws RemoteException, MdException {
		// Takes one of three paths: a null list is fetched from the server, a list flagged
		// isGoToServerForAssoc is fetched again and merged with local edits, and any other list is
		// returned from cache. Afterwards the type, parent and properties are filled in if the
		// list still has no association type.
		if (FitStatistics == null) {			
			FitStatistics = getAssociatedObjects("FitStatistics-OwningTarget","FitStatistics", true, "0*1101", this);
		}
		else if (FitStatistics.isGoToServerForAssoc()) {
			//Check For local Cache
			AssociationList tempList = FitStatistics;
			// The cached list is kept in tempList while the server copy lands in the field. The
			// loop then folds the server copy into tempList, which becomes the field again.
			FitStatistics = getAssociatedObjects("FitStatistics-OwningTarget","FitStatistics", true, "0*1101", this);
			// Walking the server list backwards and inserting each item at index 0 leaves server
			// items at the front in server order, ahead of local-only items. For local [A, X] and
			// server [A, B, C]: C goes in front to give [C, A, X], then B gives [B, C, A, X], then
			// A is moved to give [A, B, C, X].
			for(int i=FitStatistics.size() -1; i >= 0; i-- ) {
				CMetadata lObject = (CMetadata)FitStatistics.get(i);
				// An item already held locally is moved to the front, not duplicated.
				if (tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);	
				}
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())) {
					continue;
				}
				else {
					// Server items the local list has not seen are added at the front.
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			FitStatistics = tempList;
			// The merged list gets resetState(32), as in every caching getter here.
			FitStatistics.resetState(32);
		}
		// Fills in association metadata only while the type is unset. The type and property
		// strings are the same ones every FitStatistics method here uses.
		if (FitStatistics != null && FitStatistics.getAssociationType() == null) {
			FitStatistics.setAssociationType("FitStatistics-OwningTarget");
			FitStatistics.setIsPredAssoc(true);
			FitStatistics.setParent(this);
			FitStatistics.setProperties("0*1101");
			
		}
		return FitStatistics;
	}
    
    
	/**
	 * Follows the same fetch-or-merge pattern as getFitStatistics, using association
	 * OwningAnalyticColumn-TargetInformation and properties 110110.
	 */
	public AssociationList getOwningAnalyticColumns() throws RemoteException, MdException {
		if (OwningAnalyticColumns == null) {			
			OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation","OwningAnalyticColumn", true, "110110", this);
		}
		else if (OwningAnalyticColumns.isGoToServerForAssoc()) {
			//Check For local Cache
			AssociationList tempList = OwningAnalyticColumns;
			OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation","OwningAnalyticColumn", true, "110110", this);
			// Uses the same backward merge: server items end up first in server order, locally
			// held ones are moved rather than copied, and items pending local deletion are
			// skipped.
			for(int i=OwningAnalyticColumns.size() -1; i >= 0; i-- ) {
				CMetadata lObject = (CMetadata)OwningAnalyticColumns.get(i);
				if (tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);	
				}
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())) {
					continue;
				}
				else {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			OwningAnalyticColumns = tempList;
			OwningAnalyticColumns.resetState(32);
		}
		// Metadata is stamped only while the association type is still unset.
		if (OwningAnalyticColumns.getAssociationType() == null) {
			OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
			OwningAnalyticColumns.setIsPredAssoc(true);
			OwningAnalyticColumns.setParent(this);
			OwningAnalyticColumns.setProperties("110110");
			
		}
		return OwningAnalyticColumns;
	}

	/**
	 * Loads or merges the owning list exactly as getOwningAnalyticColumns does, then returns
	 * element 0 cast to AnalyticColumn.
	 */
	public AnalyticColumn getOwningAnalyticColumn() throws RemoteException, MdException {
		if (OwningAnalyticColumns == null) {			
			OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation","OwningAnalyticColumn", true, "110110", this);
		}
		else if (OwningAnalyticColumns.isGoToServerForAssoc()) {
			//Check For local Cache
			AssociationList tempList = OwningAnalyticColumns;
			OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation","OwningAnalyticColumn", true, "110110", this);
			for(int i=OwningAnalyticColumns.size() -1; i >= 0; i-- ) {
				CMetadata lObject = (CMetadata)OwningAnalyticColumns.get(i);
				if (tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);	
				}
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())) {
					continue;
				}
				else {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			OwningAnalyticColumns = tempList;
			OwningAnalyticColumns.resetState(32);
		}
		if (OwningAnalyticColumns != null && OwningAnalyticColumns.getAssociationType() == null) {
			OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
			OwningAnalyticColumns.setIsPredAssoc(true);
			OwningAnalyticColumns.setParent(this);
			OwningAnalyticColumns.setProperties("110110");
			
		}
		// An empty list means there is no owner and yields null. With more than one element, only
		// the first is returned.
		if (OwningAnalyticColumns.size() == 0) { return null; }
		return (AnalyticColumn)OwningAnalyticColumns.get(0);
	}
    
    
	/**
	 * Follows the same fetch-or-merge pattern for TextualInformationObjects-Targets with
	 * properties 0*0*00.
	 */
	public AssociationList getTextualInformationObjects() throws RemoteException, MdException {
		if (TextualInformationObjects == null) {			
			TextualInformationObjects = getAssociatedObjects("TextualInformationObjects-Targets","TextualInformationObjects", true, "0*0*00", this);
		}
		else if (TextualInformationObjects.isGoToServerForAssoc()) {
			//Check For local Cache
			AssociationList tempList = TextualInformationObjects;
			TextualInformationObjects = getAssociatedObjects("TextualInformationObjects-Targets","TextualInformationObjects", true, "0*0*00", this);
			// Uses the same backward merge: server order is kept at the front, existing items are
			// moved, and locally deleted FQIDs are skipped.
			for(int i=TextualInformationObjects.size() -1; i >= 0; i-- ) {
				CMetadata lObject = (CMetadata)TextualInformationObjects.get(i);
				if (tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);	
				}
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())) {
					continue;
				}
				else {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			TextualInformationObjects = tempList;
			TextualInformationObjects.resetState(32);
		}
		if (TextualInformationObjects != null && TextualInformationObjects.getAssociationType() == null) {
			TextualInformationObjects.setAssociationType("TextualInformationObjects-Targets");
			TextualInformationObjects.setIsPredAssoc(true);
			TextualInformationObjects.setParent(this);
			TextualInformationObjects.setProperties("0*0*00");
			
		}
		return TextualInformationObjects;
	}
    
    
	/**
	 * Follows the same pattern, but both the fetch and the metadata pass false for the predicate
	 * flag, so Models is handled as a non-predicate association.
	 */
	public AssociationList getModels() throws RemoteException, MdException {
		if (Models == null) {			
			Models = getAssociatedObjects("Targets-Models","Models", false, "0*0*00", this);
		}
		else if (Models.isGoToServerForAssoc()) {
			//Check For local Cache
			AssociationList tempList = Models;
			Models = getAssociatedObjects("Targets-Models","Models", false, "0*0*00", this);
			// Uses the same backward merge as the other caching getters.
			for(int i=Models.size() -1; i >= 0; i-- ) {
				CMetadata lObject = (CMetadata)Models.get(i);
				if (tempList.contains(lObject) ) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);	
				}
				else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())) {
					continue;
				}
				else {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			Models = tempList;
			Models.resetState(32);
		}
		if (Models != null && Models.getAssociationType() == null) {
			Models.setAssociationType("Targets-Models");
			Models.setIsPredAssoc(false);
			Models.setParent(this);
			Models.setProperties("0*0*00");
			
		}
		return Models;
	}
    
    
	//******************** Non-Caching getter methods for Predicate associations ********************

	public AssociationList getFitStatistics(boolean fGoToServer) throws RemoteException, MdException {
		// With fGoToServer true, the field is always replaced by a fresh server copy, with no
		// merge of local edits as the caching getter does. With false, an existing list is
		// returned as is and a null one becomes a new empty list, so the result is then never
		// null.
		if (fGoToServer) {
			FitStatistics = getAssociatedObjects("FitStatistics-OwningTarget","FitStatistics", true, "0*1101", this);
		}
		else if (FitStatistics == null) {
			// A list created here is not fetched and starts empty. getMdObjectAssociation reaches
			// this path for lists that were never loaded.
			FitStatistics = new AssociationList("FitStatistics-OwningTarget","FitStatistics", true, "0*1101", this);
		}
		if (FitStatistics != null && FitStatistics.getAssociationType() == null) {
			FitStatistics.setAssociationType("FitStatistics-OwningTarget");
			FitStatistics.setIsPredAssoc(true);
			FitStatistics.setParent(this);
			FitStatistics.setProperties("0*1101");
			
		}
		return FitStatistics;
	}
    
    
	/**
	 * Same two choices as getFitStatistics(boolean), for the owning-column association with
	 * properties 110110.
	 */
	public AssociationList getOwningAnalyticColumns(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation","OwningAnalyticColumn", true, "110110", this);
		}
		else if (OwningAnalyticColumns == null) {
			OwningAnalyticColumns = new AssociationList("OwningAnalyticColumn-TargetInformation","OwningAnalyticColumn", true, "110110", this);
		}
		if (OwningAnalyticColumns != null && OwningAnalyticColumns.getAssociationType() == null) {
			OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
			OwningAnalyticColumns.setIsPredAssoc(true);
			OwningAnalyticColumns.setParent(this);
			OwningAnalyticColumns.setProperties("110110");
			
		}
		return OwningAnalyticColumns;
	}
    
	/**
	 * Same two choices for TextualInformationObjects-Targets with properties 0*0*00.
	 */
	public AssociationList getTextualInformationObjects(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			TextualInformationObjects = getAssociatedObjects("TextualInformationObjects-Targets","TextualInformationObjects", true, "0*0*00", this);
		}
		else if (TextualInformationObjects == null) {
			TextualInformationObjects = new AssociationList("TextualInformationObjects-Targets","TextualInformationObjects", true, "0*0*00", this);
		}
		if (TextualInformationObjects != null && TextualInformationObjects.getAssociationType() == null) {
			TextualInformationObjects.setAssociationType("TextualInformationObjects-Targets");
			TextualInformationObjects.setIsPredAssoc(true);
			TextualInformationObjects.setParent(this);
			TextualInformationObjects.setProperties("0*0*00");
			
		}
		return TextualInformationObjects;
	}
    
	/**
	 * Same two choices for Models, passing false as the predicate flag.
	 */
	public AssociationList getModels(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer) {
			Models = getAssociatedObjects("Targets-Models","Models", false, "0*0*00", this);
		}
		else if (Models == null) {
			Models = new AssociationList("Targets-Models","Models", false, "0*0*00", this);
		}
		if (Models != null && Models.getAssociationType() == null) {
			Models.setAssociationType("Targets-Models");
			Models.setIsPredAssoc(false);
			Models.setParent(this);
			Models.setProperties("0*0*00");
			
		}
		return Models;
	}
    
	//******************** setter methods for Predicate associations ********************
    
	public void setFitStatistics(AssociationList list) throws RemoteException {
		// Replaces the list. Metadata is stamped and updateOppositeSideAssn is called only for a
		// list with no association type yet.
		FitStatistics = list;
		if (FitStatistics != null) {
			if (FitStatistics.getAssociationType() == null) {
				FitStatistics.setAssociationType("FitStatistics-OwningTarget");
				FitStatistics.setIsPredAssoc(true);
				FitStatistics.setParent(this);
				FitStatistics.setProperties("0*1101");
				FitStatistics.updateOppositeSideAssn();
				
			}	
			// The object is marked changed only when the list's state has bit 1 clear and is
			// nonzero: state 2 marks it, while 0, 1 or 3 do not.
			if ( (FitStatistics.getState() & 1 ) <=  0 ) { 
				if (FitStatistics.getState() != 0) {
					setState(1); 
					addElementToChangeList(this);
				}	
			}
		}
	}
	/**
	 * Stamps metadata the same way as the one-argument setter. The change decision here depends on
	 * the state argument rather than on the list's own state.
	 */
	public void setFitStatistics(AssociationList list, int state) throws RemoteException {
		FitStatistics = list;
		if (FitStatistics != null && FitStatistics.getAssociationType() == null) {
			FitStatistics.setAssociationType("FitStatistics-OwningTarget");
			FitStatistics.setIsPredAssoc(true);
			FitStatistics.setParent(this);
			FitStatistics.setProperties("0*1101");
			FitStatistics.updateOppositeSideAssn();

			
		}
		// Every state except 1, including 0, marks this object changed and adds it to the change
		// list.
		if (state != 1) { 
			setState(1);  
			addElementToChangeList(this);
					
		}
		// The given state is written onto the list only after the change check, overwriting
		// whatever state the list carried.
		if (FitStatistics != null) { FitStatistics.setState(state); }
	}
	/**
	 * Follows the same rules as setFitStatistics(list) for the owning-column list: stamp if
	 * untyped, and mark changed only for a nonzero list state with bit 1 clear.
	 */
	public void setOwningAnalyticColumns(AssociationList list) throws RemoteException {
		OwningAnalyticColumns = list;
		if (OwningAnalyticColumns != null) {
			if (OwningAnalyticColumns.getAssociationType() == null) {
				OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
				OwningAnalyticColumns.setIsPredAssoc(true);
				OwningAnalyticColumns.setParent(this);
				OwningAnalyticColumns.setProperties("110110");
				OwningAnalyticColumns.updateOppositeSideAssn();
				
			}	
			if ( (OwningAnalyticColumns.getState() & 1 ) <=  0 ) { 
				if (OwningAnalyticColumns.getState() != 0) {
					setState(1); 
					addElementToChangeList(this);
				}	
			}
		} 
	}
	/**
	 * Follows the same rules as setFitStatistics(list, state): any state other than 1 marks the
	 * object, then the state is copied to the list.
	 */
	public void setOwningAnalyticColumns(AssociationList list, int state) throws RemoteException {
		OwningAnalyticColumns = list;
		if (OwningAnalyticColumns != null && OwningAnalyticColumns.getAssociationType() == null) {
			OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
			OwningAnalyticColumns.setIsPredAssoc(true);
			OwningAnalyticColumns.setParent(this);
			OwningAnalyticColumns.setProperties("110110");
			OwningAnalyticColumns.updateOppositeSideAssn();

			
		}
		if (state != 1) { 
			setState(1);  
			addElementToChangeList(this);
					
		}
		if (OwningAnalyticColumns != null) { OwningAnalyticColumns.setState(state); }
	}

	/**
	 * Creates the list on first use and drops the current element when exactly one is held. It
	 * then puts inObject at index 0 and updates the opposite side. A list of two or more is not
	 * trimmed first.
	 */
	public void setOwningAnalyticColumn(AnalyticColumn inObject) throws RemoteException {
		if (OwningAnalyticColumns == null) { OwningAnalyticColumns = new AssociationList("OwningAnalyticColumn-TargetInformation","OwningAnalyticColumn", true, "110110", this); }
		if (OwningAnalyticColumns.size() == 1) { OwningAnalyticColumns.removeElementAt(0); }
		OwningAnalyticColumns.set(0, inObject);
		// Called every time here, whereas the list setters call it only while stamping an untyped
		// list.
		OwningAnalyticColumns.updateOppositeSideAssn();
		// The object is always marked changed, whatever state the list or column carries.
		setState(1); addElementToChangeList(this);
	}
	/**
	 * Follows the same rules as setFitStatistics(list) for TextualInformationObjects-Targets.
	 */
	public void setTextualInformationObjects(AssociationList list) throws RemoteException {
		TextualInformationObjects = list;
		if (TextualInformationObjects != null) {
			if (TextualInformationObjects.getAssociationType() == null) {
				TextualInformationObjects.setAssociationType("TextualInformationObjects-Targets");
				TextualInformationObjects.setIsPredAssoc(true);
				TextualInformationObjects.setParent(this);
				TextualInformationObjects.setProperties("0*0*00");
				TextualInformationObjects.updateOppositeSideAssn();
				
			}	
			if ( (TextualInformationObjects.getState() & 1 ) <=  0 ) { 
				if (TextualInformationObjects.getState() != 0) {
					setState(1); 
					addElementToChangeList(this);
				}	
			}
		}		
	}
	/**
	 * Follows the same rules as setFitStatistics(list, state) for
	 * TextualInformationObjects-Targets.
	 */
	public void setTextualInformationObjects(AssociationList list, int state) throws RemoteException {
		TextualInformationObjects = list;
		if (TextualInformationObjects != null && TextualInformationObjects.getAssociationType() == null) {
			TextualInformationObjects.setAssociationType("TextualInformationObjects-Targets");
			TextualInformationObjects.setIsPredAssoc(true);
			TextualInformationObjects.setParent(this);
			TextualInformationObjects.setProperties("0*0*00");
			TextualInformationObjects.updateOppositeSideAssn();

			
		}
		if (state != 1) { 
			setState(1);  
			addElementToChangeList(this);
					
		}
		if (TextualInformationObjects != null) { TextualInformationObjects.setState(state); }
	}
	/**
	 * Follows the same rules as setFitStatistics(list), with the predicate flag false when
	 * stamping.
	 */
	public void setModels(AssociationList list) throws RemoteException {
		Models = list;
		if (Models != null) {
			if (Models.getAssociationType() == null) {
				Models.setAssociationType("Targets-Models");
				Models.setIsPredAssoc(false);
				Models.setParent(this);
				Models.setProperties("0*0*00");
				Models.updateOppositeSideAssn();
				
			}	
			// For example, a Models list in state 2 marks this object changed, while one in state
			// 1 does not.
			if ( (Models.getState() & 1 ) <=  0 ) { 
				if (Models.getState() != 0) {
					setState(1); 
					addElementToChangeList(this);
				}	
			}
		}		
	}
	/**
	 * Follows the same rules as setFitStatistics(list, state), with the predicate flag false when
	 * stamping.
	 */
	public void setModels(AssociationList list, int state) throws RemoteException {
		Models = list;
		if (Models != null && Models.getAssociationType() == null) {
			Models.setAssociationType("Targets-Models");
			Models.setIsPredAssoc(false);
			Models.setParent(this);
			Models.setProperties("0*0*00");
			Models.updateOppositeSideAssn();

			
		}
		if (state != 1) { 
			setState(1);  
			addElementToChangeList(this);
					
		}
		// The state reaches the list last, after this object's own change marking.
		if (Models != null) { Models.setState(state); }
	}

}
