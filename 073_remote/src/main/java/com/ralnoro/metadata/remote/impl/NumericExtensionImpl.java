package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.NumericExtension;

import java.rmi.RemoteException;
import java.util.Map;

/**
* This class represents an Extension object with a numeric value in the SAS Metadata Server.
*/
public class NumericExtensionImpl extends AbstractExtensionImpl implements NumericExtension { 
	/**
	 * Holds 0.0 until it is set or populated; getAttrs always reports it, so an unset value is
	 * sent as "0.0" rather than omitted.
	 */
	protected double NumericValue = 0.0;
	/**
	 * 0 means untouched, 1 means replace on the next update, and 2 is the value resetStates
	 * leaves; only 1 is sent by getUpdatedAttrs.
	 */
	protected int NumericValueState = 0;
	public NumericExtensionImpl() throws RemoteException {
		super();
	}

	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}
	
	public void resetStates() throws RemoteException {
		super.resetStates();
		// A NumericValue that has been touched (state 1 or any non-zero value) is set to 2 after a
		// reset, so getUpdatedAttrs, which sends only state 1, no longer reports it; an untouched
		// value stays at 0.
		if (NumericValueState != 0) {
			this.setNumericValueState(2);
		};
		// The object state is cleared last, after the superclass and the NumericValue state, so
		// the object as a whole no longer reads as changed.
		this.setState(0);
	}
	
	//----------  Standard get and set methods for this object  ----------------------------
	/** 
	* Returns a map containing all of the object attributes in the standard set. 
	* @return an AttributeMap containing the object attributes in the standard set.
	* @throws RemoteException  A connection error occurred with the metadata server.
	*/
	public Map<String,String> getAttrs() throws RemoteException {
		// The map comes from MapPool rather than a new HashMap; every attribute is put, including
		// null strings, so callers may see null values.
		Map<String,String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("ExtensionType", ExtensionType);
		// Double.toString turns 3 into "3.0", and this text goes to the server.
		attribute_map.put("NumericValue", Double.toString(NumericValue));
		return attribute_map;
	}
	

	/** 
	* Sets values in the object based on values in the specified standard attribute map. 
	*		The attribute map should be returned from the getAttrs() method.
	* @param attrMap  The AttributeMap containing values to set in the object.
	* @throws RemoteException  A connection error occurred with the metadata server.
	*/
	public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException {
		MdObjectAttribute tempAttr;
		
		// Each attribute missing from the map is skipped and keeps its current value; present ones
		// pass their own state on, so only entries with bit 1 in that state mark the object
		// changed.
		tempAttr = attrMap.get("Name");
		if (tempAttr != null) {
			setName(tempAttr.getAttributeValue(),tempAttr.getAttributeState());
		}
		tempAttr = null;
		
		tempAttr = attrMap.get("Desc");
		if (tempAttr != null) {
			setDesc(tempAttr.getAttributeValue(),tempAttr.getAttributeState());
		}
		tempAttr = null;
		
		tempAttr = attrMap.get("Id");
		if (tempAttr != null) {
			setId(tempAttr.getAttributeValue(),tempAttr.getAttributeState());
		}
		tempAttr = null;
		
		tempAttr = attrMap.get("MetadataCreated");
		if (tempAttr != null) {
			setMetadataCreated(tempAttr.getAttributeValue(),tempAttr.getAttributeState());
		}
		tempAttr = null;
		
		tempAttr = attrMap.get("MetadataUpdated");
		if (tempAttr != null) {
			setMetadataUpdated(tempAttr.getAttributeValue(),tempAttr.getAttributeState());
		}
		tempAttr = null;
		
		tempAttr = attrMap.get("LockedBy");
		if (tempAttr != null) {
			setLockedBy(tempAttr.getAttributeValue(),tempAttr.getAttributeState());
		}
		tempAttr = null;
		
		tempAttr = attrMap.get("ChangeState");
		if (tempAttr != null) {
			setChangeState(tempAttr.getAttributeValue(),tempAttr.getAttributeState());
		}
		tempAttr = null;
		
		tempAttr = attrMap.get("UsageVersion");
		if (tempAttr != null) {
			setUsageVersion(tempAttr.getAttributeValue(),tempAttr.getAttributeState());
		}
		tempAttr = null;
		
		tempAttr = attrMap.get("ExtensionType");
		if (tempAttr != null) {
			setExtensionType(tempAttr.getAttributeValue(),tempAttr.getAttributeState());
		}
		tempAttr = null;
		
		// The string form of setNumericValue is used, so an empty value becomes 0.0 and
		// non-numeric text throws NumberFormatException after the earlier attributes have already
		// been applied.
		tempAttr = attrMap.get("NumericValue");
		if (tempAttr != null) {
			setNumericValue(tempAttr.getAttributeValue(),tempAttr.getAttributeState());
		}
		tempAttr = null;
	}
	
	/** 
	* Returns a map containing the attributes of the object that are marked for replacement.
	* @return AttributeMap - the attributes of the object that have been edited.
	* @throws RemoteException  A connection error occurred with the metadata server. 
	*/
	public Map<String,String> getUpdatedAttrs() throws RemoteException {
		// Only attributes whose state is exactly 1 are included; Id and the metadata timestamps
		// are never sent, because the server owns them.
		Map<String,String> attribute_map = MapPool.getMap();
		if (m_strNameState ==  1) {
			attribute_map.put("Name",m_strName);
		}
		if (m_strDescState ==  1) {
			attribute_map.put("Desc",m_strDesc);
		}
		if (LockedByState ==  1) {
			attribute_map.put("LockedBy",LockedBy);
		}
		if (ChangeStateState ==  1) {
			attribute_map.put("ChangeState",ChangeState);
		}
		if (UsageVersionState ==  1) {
			attribute_map.put("UsageVersion",Double.toString(UsageVersion));
		}
		if (ExtensionTypeState ==  1) {
			attribute_map.put("ExtensionType",ExtensionType);
		}
		// NumericValue joins the update only while its state is 1; a state of 3 still marks the
		// object changed in the setters but is left out here.
		if (NumericValueState ==  1) {
			attribute_map.put("NumericValue",Double.toString(NumericValue));
		}
		return attribute_map;
	}
	
	
	/** 
	* Returns a map containing the states of all of the object attributes in the standard set. 
	* @return a map of attribute names to their states.
	* @throws RemoteException  A connection error occurred with the metadata server.
	*/
	public Map<String,Integer> getAttrsStates() throws RemoteException {
		// The states are boxed through Converter so the map can hold Integer values; the keys
		// match those of getAttrs.
		Map<String,Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever setId stored, so it never counts as a
		// pending replacement.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("ExtensionType", Converter.toInteger(ExtensionTypeState));
		attribute_map.put("NumericValue", Converter.toInteger(NumericValueState));
		return attribute_map;
	}

	//----------  Standard association get and set methods for this object  ----------------

	/** 
	* Returns an AssociationMap containing the object references of all the
	*		associations in the standard set.
	* @return AssociationMap - Object associations for the object that is the standard set.
	* @throws RemoteException  A connection error occurred with the metadata server.
	*/
	public Map<String,AssociationList> getAssocs() throws RemoteException {
		// Keys use the association names as the server spells them, partly singular
		// ("OwningObject", "TSObjectNamespace", "UsingPrototype", "PrimaryPropertyGroup"), while
		// the fields are plural; null lists are included.
		Map<String,AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningObject", OwningObjects);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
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
	* Only returns non-null associations
	* 
	* @return AssociationMap - Object associations for the object that is the standard set.
	* @throws RemoteException  A connection error occurred with the metadata server.
	*/
	public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException {
		// Same keys as getAssocs, but lists that are still null are left out, so an empty map
		// means no association has been loaded or set.
		Map<String,AssociationList> association_map = MapPool.getMap();
		if (Changes != null) {
			association_map.put("Changes", Changes);
		}
		if (CustomAssociations != null) {
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if (Keywords != null) {
			association_map.put("Keywords", Keywords);
		}
		if (Notes != null) {
			association_map.put("Notes", Notes);
		}
		if (OwningObjects != null) {
			association_map.put("OwningObject", OwningObjects);
		}
		if (Prompts != null) {
			association_map.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null) {
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if (TargetTransformations != null) {
			association_map.put("TargetTransformations", TargetTransformations);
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
		if (SourceTransformations != null) {
			association_map.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null) {
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null) {
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if (Timestamps != null) {
			association_map.put("Timestamps", Timestamps);
		}
		if (Trees != null) {
			association_map.put("Trees", Trees);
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
	* SetMdObjectAssociation sets an association list in the right place in our object
	* This method automagically keys off the name of the association list passed in.
	*    It then replaces the AssociationList in the object.
	* @param inList
	*        An AssociationList full of Md Objects that will be used to replace the
	*         exisiting list.
	* @throws RemoteException  A connection error occurred with the metadata server.
	*/
	public void setMdObjectAssociation(AssociationList inList)  throws RemoteException {
		// Matching is exact and case-sensitive on the singular server names used by getAssocs;
		// inList must not be null, and neither may its association name.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes")) {
			this.setChanges(inList);
		} else if (associationName.equals("CustomAssociations")) {
			this.setCustomAssociations(inList);
		} else if (associationName.equals("Keywords")) {
			this.setKeywords(inList);
		} else if (associationName.equals("Notes")) {
			this.setNotes(inList);
		} else if (associationName.equals("OwningObject")) {
			this.setOwningObjects(inList);
		} else if (associationName.equals("Prompts")) {
			this.setPrompts(inList);
		} else if (associationName.equals("ReferencedObjects")) {
			this.setReferencedObjects(inList);
		} else if (associationName.equals("TargetTransformations")) {
			this.setTargetTransformations(inList);
		} else if (associationName.equals("TSObjectNamespace")) {
			this.setTSObjectNamespaces(inList);
		} else if (associationName.equals("UsingPrototype")) {
			this.setUsingPrototypes(inList);
		} else if (associationName.equals("AccessControls")) {
			this.setAccessControls(inList);
		} else if (associationName.equals("Documents")) {
			this.setDocuments(inList);
		} else if (associationName.equals("Extensions")) {
			this.setExtensions(inList);
		} else if (associationName.equals("ExternalIdentities")) {
			this.setExternalIdentities(inList);
		} else if (associationName.equals("Groups")) {
			this.setGroups(inList);
		} else if (associationName.equals("Implementors")) {
			this.setImplementors(inList);
		} else if (associationName.equals("LocalizedAttributes")) {
			this.setLocalizedAttributes(inList);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			this.setPrimaryPropertyGroups(inList);
		} else if (associationName.equals("Properties")) {
			this.setProperties(inList);
		} else if (associationName.equals("PropertySets")) {
			this.setPropertySets(inList);
		} else if (associationName.equals("ResponsibleParties")) {
			this.setResponsibleParties(inList);
		} else if (associationName.equals("SourceTransformations")) {
			this.setSourceTransformations(inList);
		} else if (associationName.equals("SpecSourceTransformations")) {
			this.setSpecSourceTransformations(inList);
		} else if (associationName.equals("SpecTargetTransformations")) {
			this.setSpecTargetTransformations(inList);
		} else if (associationName.equals("Timestamps")) {
			this.setTimestamps(inList);
		} else if (associationName.equals("Trees")) {
			this.setTrees(inList);
		} else if (associationName.equals("UsedByPrototypes")) {
			this.setUsedByPrototypes(inList);
		} else if (associationName.equals("Variables")) {
			this.setVariables(inList);
		} else {
			// An unknown name is only printed; nothing is thrown and no list is changed.
			super.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}
	
	/** 
	* GetMdObjectAssociation returns an association list from the correct place in our object
	* This method automagically keys off the name of the association list passed in.
	* @param associationName
	*        The name of the association to return.
	* @return the AssociationList, or null if no association has that name.
	* @throws RemoteException  A connection error occurred with the metadata server.
	* @throws MdException  The association could not be retrieved.
	*/
	public AssociationList getMdObjectAssociation(String associationName)  throws RemoteException, MdException {
		// Every getter is called with false; the list is returned without the load that other
		// arguments of these getters may start.
		if (associationName.equals("Changes")) {
			return this.getChanges(false);
		} else if (associationName.equals("CustomAssociations")) {
			return this.getCustomAssociations(false);
		} else if (associationName.equals("Keywords")) {
			return this.getKeywords(false);
		} else if (associationName.equals("Notes")) {
			return this.getNotes(false);
		} else if (associationName.equals("OwningObject")) {
			return this.getOwningObjects(false);
		} else if (associationName.equals("Prompts")) {
			return this.getPrompts(false);
		} else if (associationName.equals("ReferencedObjects")) {
			return this.getReferencedObjects(false);
		} else if (associationName.equals("TargetTransformations")) {
			return this.getTargetTransformations(false);
		} else if (associationName.equals("TSObjectNamespace")) {
			return this.getTSObjectNamespaces(false);
		} else if (associationName.equals("UsingPrototype")) {
			return this.getUsingPrototypes(false);
		} else if (associationName.equals("AccessControls")) {
			return this.getAccessControls(false);
		} else if (associationName.equals("Documents")) {
			return this.getDocuments(false);
		} else if (associationName.equals("Extensions")) {
			return this.getExtensions(false);
		} else if (associationName.equals("ExternalIdentities")) {
			return this.getExternalIdentities(false);
		} else if (associationName.equals("Groups")) {
			return this.getGroups(false);
		} else if (associationName.equals("Implementors")) {
			return this.getImplementors(false);
		} else if (associationName.equals("LocalizedAttributes")) {
			return this.getLocalizedAttributes(false);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			return this.getPrimaryPropertyGroups(false);
		} else if (associationName.equals("Properties")) {
			return this.getProperties(false);
		} else if (associationName.equals("PropertySets")) {
			return this.getPropertySets(false);
		} else if (associationName.equals("ResponsibleParties")) {
			return this.getResponsibleParties(false);
		} else if (associationName.equals("SourceTransformations")) {
			return this.getSourceTransformations(false);
		} else if (associationName.equals("SpecSourceTransformations")) {
			return this.getSpecSourceTransformations(false);
		} else if (associationName.equals("SpecTargetTransformations")) {
			return this.getSpecTargetTransformations(false);
		} else if (associationName.equals("Timestamps")) {
			return this.getTimestamps(false);
		} else if (associationName.equals("Trees")) {
			return this.getTrees(false);
		} else if (associationName.equals("UsedByPrototypes")) {
			return this.getUsedByPrototypes(false);
		} else if (associationName.equals("Variables")) {
			return this.getVariables(false);
		} else {
			// An unknown name is printed and the method falls through to return null instead of
			// throwing.
			super.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		return null;
	}
	
	/** 
	* Returns every object association of this object in a map keyed by the
	*    plural name of the stored association.
	*
	* @return AssociationMap - Object associations for the object that is the standard set.
	* @throws RemoteException  A connection error occurred with the metadata server.
	*/
	public Map<String,AssociationList> getAssocsWA() throws RemoteException {
		// Unlike getAssocs, this map is keyed by the plural field names ("OwningObjects",
		// "TSObjectNamespaces", ...), so its keys are not accepted by setMdObjectAssociation or
		// getMdObjectAssociation for the four renamed associations.
		Map<String,AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningObjects", OwningObjects);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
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
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

	//----------  Specialized get and set methods for the NumericExtension class  --------
	/** 
	* Get the value of NumericValue for this object. 
	* @return double - The value of NumericValue for this object.
	* @throws RemoteException  A connection error occurred with the metadata server.
	*/
	public double getNumericValue() throws RemoteException {
		// Passing the current state lets populateAttributes decide whether the value still has to
		// be loaded before it is returned.
		this.populateAttributes(this.NumericValueState);
		return NumericValue;
	}

	/** 
	* Get the state of NumericValue for this object.
	*  It is an indication of whether the attribute is ignored, should be replace in the metadata,
	*  or should be deleted from the metadata. 
	* @return int - The state of NumericValue for this object.
	* @throws RemoteException  A connection error occurred with the metadata server.
	*/
	public int getNumericValueState() throws RemoteException {
		return NumericValueState;
	}

	/** 
	* Set the value (as a double) of NumericValue for this object. 
	* @param inNumericValue - double containing the value to set in NumericValue.
	* @throws RemoteException  A connection error occurred with the metadata server.
	*/
	public void setNumericValue(double inNumericValue) throws RemoteException {
		// The plain setter always uses state 1, so every call marks the attribute for replacement
		// and queues this object.
		this.NumericValue = inNumericValue;
		this.setNumericValueState(1);
		this.setState(1);
		addElementToChangeList(this);
	}
	
	/** 
	* Set the value (as a double) and state of NumericValue for this object. 
	* Pass the state value that you want to assign to the attribute.  
	* @param inNumericValue - double containing the value to set in NumericValue.
	* @param state - int for state 
	* @throws RemoteException  A connection error occurred with the metadata server.
	*/
	public void setNumericValue(double inNumericValue, int state) throws RemoteException {
		// Bit 1 of state decides whether the object is marked changed and queued; a state such as
		// 2 updates the value and state but never adds this object to the change list, so the edit
		// is not picked up by the flush of changed objects.
		this.NumericValue = inNumericValue;
		this.setNumericValueState(state);
		// Only states with bit 1 set (1, 3, ...) mark the object changed; setAttrs passes the
		// server-reported state here, so a load with state 0 or 2 does not queue an update.
		if ((state & 1) > 0) {
			this.setState(1);
			addElementToChangeList(this);
		}
	}
	
	/** 
	* Set the value (as a String) of NumericValue for this object. 
	* The String will be converted to a double for this object.
	* @param inNumericValue - String containing the value to set in NumericValue.
	* @throws RemoteException  A connection error occurred with the metadata server.
	*/
	public void setNumericValue(String inNumericValue) throws RemoteException {
		// A null or empty string stores 0.0 instead of failing; any other text goes to
		// Double.parseDouble, so "abc" or " " throws NumberFormatException before the state is
		// changed.
		if (inNumericValue != null && inNumericValue.length() > 0) {
			this.NumericValue = Double.parseDouble(inNumericValue);
		} else {
			this.NumericValue = 0.0;
		}
		// State 1 is set even when the string was empty, so an empty value is sent as "0.0" on the
		// next update.
		this.setNumericValueState(1);
		this.setState(1);
		addElementToChangeList(this);
	}
	
	/** 
	* Set the value (as a String) and state of NumericValue for this object. 
	* Pass the state value that you want to assign to the attribute.  
	* The String will be converted to a double for this object.
	* @param inNumericValue - String containing the value to set in NumericValue.
	* @param state - int for state 
	* @throws RemoteException  A connection error occurred with the metadata server.
	*/
	public void setNumericValue(String inNumericValue, int state) throws RemoteException {
		// Null or empty input becomes 0.0; non-numeric text throws NumberFormatException and
		// leaves both value and state untouched.
		if (inNumericValue != null && inNumericValue.length() > 0) {
			this.NumericValue = Double.parseDouble(inNumericValue);
		} else {
			this.NumericValue = 0.0;
		}
		this.setNumericValueState(state);
		// Same rule as the double overload: the object is queued for update only when bit 1 of
		// state is set.
		if ((state & 1) > 0) {
			this.setState(1);
			addElementToChangeList(this);
		}
	}
	
	/** 
	* Set the state of NumericValue for this object.
	*  It is an indication of whether the attribute is ignored, should be replace in the metadata,
	*  or should be deleted from the metadata. 
	* @param state - The state of NumericValue for this object.
	* @throws RemoteException  A connection error occurred with the metadata server.
	*/
	public void setNumericValueState(int state) throws RemoteException {
		this.NumericValueState = state;
	}

}
