/*
 * Remote metadata object for a unit of time: it holds a role string, a unit string and an integer
 * count, each with its own numeric state, plus one association list of content locations, and
 * inherits the other attributes and associations from SecondaryTypeImpl. Values travel out through
 * getAttrs, getUpdatedAttrs and getAttrsStates, and come back in through setAttrs, which calls the
 * two-argument setters. A setter marks the whole object changed with setState(1) and adds it to
 * the change list whenever the state it stores has its low bit set. resetStates moves each nonzero
 * attribute state to 2. Associations are reached by name through maps and the by-name dispatchers,
 * and AssociatedContentLocations is loaded on first use through getAssociatedObjects and merged
 * with local edits when the list asks to go back to the server.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentLocation;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.UnitofTime;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds the three unit-of-time attributes and the content-location association on top of the
 * inherited metadata fields; every other association handled below is an inherited field.
 */
public class UnitofTimeImpl
	extends SecondaryTypeImpl
	implements	UnitofTime {

	protected String UnitofTimeRole;
	/**
	 * Each attribute has a state beside it: 0 after construction, 1 after a one-argument setter,
	 * and any caller-supplied value through the two-argument setters; resetStates turns every
	 * nonzero state into 2.
	 */
	protected int UnitofTimeRoleState;
	/**
	 * Only reported by getUnitofTimeRoleMaxLength; nothing in this class compares a value against
	 * it.
	 */
	protected final int UnitofTimeRoleMaxLength = 32;
	protected String Unit;
	protected int UnitState;
	protected final int UnitMaxLength = 32;
	protected int NumberofUnits;
	protected int NumberofUnitsState;
	/**
	 * Stays null until a getter or setter creates it, so code that reads the field directly must
	 * handle null.
	 */
	protected AssociationList AssociatedContentLocations;

/**
 * Starts with empty strings, a zero count and every state at 0, so getUpdatedAttrs returns nothing
 * for these attributes until a setter runs.
 */
public UnitofTimeImpl() throws RemoteException {
	super();
	UnitofTimeRole="";
	UnitofTimeRoleState=0;
	Unit="";
	UnitState=0;
	NumberofUnits=0;
	NumberofUnitsState=0;
}

public void initializeRequiredObjects()
	throws RemoteException {
	super.initializeRequiredObjects();
}

public void initializePredObjects()
	throws RemoteException {
	super.initializePredObjects();
		// Appends the plural field name, the spelling getAssocsWA uses, not the singular name used
		// by getAssocs, after the superclass has added its own entries.
		predObjects.add("AssociatedContentLocations");
}

/**
 * The superclass is reset first; then each attribute that has ever been set (state not 0) becomes
 * 2, while state 0 stays 0, so a later getUpdatedAttrs, which looks only for 1, skips them all.
 */
public void resetStates()
	throws RemoteException {
	super.resetStates();
	if (UnitofTimeRoleState != 0) { setUnitofTimeRoleState(2); }
	if (UnitState != 0) { setUnitState(2); }
	if (NumberofUnitsState != 0) { setNumberofUnitsState(2); }
	// Skipped when the association was never loaded or set; the arguments to resetState are passed
	// through unchanged.
	if(AssociatedContentLocations != null) { AssociatedContentLocations.resetState(1,true); }
	// The object's own state is cleared last, after the attribute states and the association list
	// have been reset.
	setState(0);
}

/**
 * Exports every attribute value on each call, including Id and the creation and update times,
 * which getUpdatedAttrs leaves out; the map comes from MapPool, not from a new HashMap.
 */
public java.util.Map<String,String> getAttrs()
	throws RemoteException {

	Map<String,String> attribute_map = MapPool.getMap();

	attribute_map.put("Name",m_strName);
	attribute_map.put("Desc",m_strDesc);
	attribute_map.put("Id",m_strFQID);
	attribute_map.put("MetadataCreated",m_strMetadataCreated);
	attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
	attribute_map.put("LockedBy",LockedBy);
	attribute_map.put("ChangeState",ChangeState);
	attribute_map.put("UsageVersion",Double.toString(UsageVersion));
	attribute_map.put("UnitofTimeRole",UnitofTimeRole);
	attribute_map.put("Unit",Unit);
	// The integer count is turned into a string through Converter so that every value in the map
	// is a String.
	attribute_map.put("NumberofUnits",Converter.toString(NumberofUnits));
	return (attribute_map);
}

	/**
	 * Each known key found in attrMap is applied with its value and state through the matching
	 * two-argument setter; missing keys leave their attribute as it is, and unknown keys are
	 * ignored.
	 */
	public void setAttrs(java.util.Map<String,MdObjectAttribute> attrMap)
		throws RemoteException {
		MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
		if (null != name) {
			setName(name.getAttributeValue(),name.getAttributeState());
		}
		name=null;
		MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
		if (null != desc) {
			setDesc(desc.getAttributeValue(),desc.getAttributeState());
		}
		desc=null;
		MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
		if (null != id) {
			setId(id.getAttributeValue(),id.getAttributeState());
		}
		id=null;
		MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (null != created) {
			setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		}
		created=null;
		MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (null != updated) {
			setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		}
		updated=null;
		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if (null != LockedByAttr) {
			setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		}
		LockedByAttr=null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if (null != ChangeStateAttr) {
			setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr=null;
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
		if (null != UsageVersionAttr) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr=null;
		MdObjectAttribute UnitofTimeRoleAttr = (MdObjectAttribute) attrMap.get("UnitofTimeRole");
		if (null != UnitofTimeRoleAttr) {
			setUnitofTimeRole(UnitofTimeRoleAttr.getAttributeValue(),UnitofTimeRoleAttr.getAttributeState());
		}
		UnitofTimeRoleAttr=null;
		MdObjectAttribute UnitAttr = (MdObjectAttribute) attrMap.get("Unit");
		if (null != UnitAttr) {
			setUnit(UnitAttr.getAttributeValue(),UnitAttr.getAttributeState());
		}
		UnitAttr=null;
		MdObjectAttribute NumberofUnitsAttr = (MdObjectAttribute) attrMap.get("NumberofUnits");
		if (null != NumberofUnitsAttr) {
			// Routes to the String overload, so an empty or null value stores 0, and a non-numeric
			// value throws NumberFormatException before the field or its state changes.
			setNumberofUnits(NumberofUnitsAttr.getAttributeValue(),NumberofUnitsAttr.getAttributeState());
		}
		NumberofUnitsAttr=null;
	}

/**
 * Collects only attributes whose state is exactly 1; for example, after setUnit("day") the map
 * holds Unit but not UnitofTimeRole, and after resetStates that Unit entry is gone, because its
 * state is then 2.
 */
public java.util.Map<String,String> getUpdatedAttrs()
	throws RemoteException {

	Map<String,String> attribute_map = MapPool.getMap();

	if(m_strNameState == 1) { attribute_map.put("Name",m_strName); }
	if(m_strDescState == 1) { attribute_map.put("Desc",m_strDesc); }
	if(LockedByState == 1) { attribute_map.put("LockedBy",LockedBy); }
	if(ChangeStateState == 1) { attribute_map.put("ChangeState",ChangeState); }
	if(UsageVersionState == 1) { attribute_map.put("UsageVersion",Double.toString(UsageVersion)); }
	if(UnitofTimeRoleState == 1) { attribute_map.put("UnitofTimeRole",UnitofTimeRole); }
	if(UnitState == 1) { attribute_map.put("Unit",Unit); }
	if(NumberofUnitsState == 1) { attribute_map.put("NumberofUnits",Converter.toString(NumberofUnits)); }
	return (attribute_map);
}

/**
 * Pairs every attribute name with its current state as an Integer, in the same key set that
 * getAttrs uses.
 */
public java.util.Map<String,Integer> getAttrsStates()
	throws RemoteException {
	Map<String,Integer> attribute_map = MapPool.getMap();

	attribute_map.put("Name",Converter.toInteger(m_strNameState));
	attribute_map.put("Desc",Converter.toInteger(m_strDescState));
	// Id always reports state 2, whatever was passed to setId.
	attribute_map.put("Id",Converter.toInteger(2));
	attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
	attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
	attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
	attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
	attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
	attribute_map.put("UnitofTimeRole",Converter.toInteger(UnitofTimeRoleState));
	attribute_map.put("Unit",Converter.toInteger(UnitState));
	attribute_map.put("NumberofUnits",Converter.toInteger(NumberofUnitsState));
	return (attribute_map);
}

/**
 * Every association is included even when its field is null, keyed by the singular association
 * name that setMdObjectAssociation and getMdObjectAssociation match against.
 */
public java.util.Map<String,AssociationList> getAssocs()
	throws RemoteException {

	Map<String,AssociationList> association_map = MapPool.getMap();

	// Singular key here, while getAssocsWA uses the field-style plural AssociatedContentLocations;
	// callers must use the key set of the map they asked for.
	association_map.put("AssociatedContentLocation",AssociatedContentLocations);
	association_map.put("Changes",Changes);
	association_map.put("CustomAssociations",CustomAssociations);
	association_map.put("Keywords",Keywords);
	association_map.put("Notes",Notes);
	association_map.put("Prompts",Prompts);
	association_map.put("ReferencedObjects",ReferencedObjects);
	association_map.put("TargetTransformations",TargetTransformations);
	association_map.put("TSObjectNamespace",TSObjectNamespaces);
	association_map.put("UsingPrototype",UsingPrototypes);
	association_map.put("AccessControls",AccessControls);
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
	association_map.put("Timestamps",Timestamps);
	association_map.put("Trees",Trees);
	association_map.put("UsedByPrototypes",UsedByPrototypes);
	association_map.put("Variables",Variables);

	return (association_map);
}
/**
 * Same keys as getAssocs, but null lists are left out, so a caller can iterate the map without
 * null checks on its values.
 */
public java.util.Map<String,AssociationList> getPopulatedAssocs()
	throws RemoteException {

	Map<String,AssociationList> association_map = MapPool.getMap();

	if(AssociatedContentLocations != null) { association_map.put("AssociatedContentLocation",AssociatedContentLocations);}
	if(Changes != null) { association_map.put("Changes",Changes);}
	if(CustomAssociations != null) { association_map.put("CustomAssociations",CustomAssociations);}
	if(Keywords != null) { association_map.put("Keywords",Keywords);}
	if(Notes != null) { association_map.put("Notes",Notes);}
	if(Prompts != null) { association_map.put("Prompts",Prompts);}
	if(ReferencedObjects != null) { association_map.put("ReferencedObjects",ReferencedObjects);}
	if(TargetTransformations != null) { association_map.put("TargetTransformations",TargetTransformations);}
	if(TSObjectNamespaces != null) { association_map.put("TSObjectNamespace",TSObjectNamespaces);}
	if(UsingPrototypes != null) { association_map.put("UsingPrototype",UsingPrototypes);}
	if(AccessControls != null) { association_map.put("AccessControls",AccessControls);}
	if(Documents != null) { association_map.put("Documents",Documents);}
	if(Extensions != null) { association_map.put("Extensions",Extensions);}
	if(ExternalIdentities != null) { association_map.put("ExternalIdentities",ExternalIdentities);}
	if(Groups != null) { association_map.put("Groups",Groups);}
	if(Implementors != null) { association_map.put("Implementors",Implementors);}
	if(LocalizedAttributes != null) { association_map.put("LocalizedAttributes",LocalizedAttributes);}
	if(PrimaryPropertyGroups != null) { association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);}
	if(Properties != null) { association_map.put("Properties",Properties);}
	if(PropertySets != null) { association_map.put("PropertySets",PropertySets);}
	if(ResponsibleParties != null) { association_map.put("ResponsibleParties",ResponsibleParties);}
	if(SourceTransformations != null) { association_map.put("SourceTransformations",SourceTransformations);}
	if(SpecSourceTransformations != null) { association_map.put("SpecSourceTransformations",SpecSourceTransformations);}
	if(SpecTargetTransformations != null) { association_map.put("SpecTargetTransformations",SpecTargetTransformations);}
	if(Timestamps != null) { association_map.put("Timestamps",Timestamps);}
	if(Trees != null) { association_map.put("Trees",Trees);}
	if(UsedByPrototypes != null) { association_map.put("UsedByPrototypes",UsedByPrototypes);}
	if(Variables != null) { association_map.put("Variables",Variables);}

	return (association_map);
}

	/**
	 * Picks the setter from the list's own association name, using the singular names of
	 * getAssocs; the one-argument setter is used, so the list's state decides whether this object
	 * is marked changed.
	 */
	public void setMdObjectAssociation(AssociationList inList)
		throws RemoteException {
		String associationName = inList.getAssociationName();

		if(associationName.equals("AssociatedContentLocation")) {
			setAssociatedContentLocations(inList);
			return;
		}
		if(associationName.equals("Changes")) {
			setChanges(inList);
			return;
		}
		if(associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
			return;
		}
		if(associationName.equals("Keywords")) {
			setKeywords(inList);
			return;
		}
		if(associationName.equals("Notes")) {
			setNotes(inList);
			return;
		}
		if(associationName.equals("Prompts")) {
			setPrompts(inList);
			return;
		}
		if(associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
			return;
		}
		if(associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
			return;
		}
		if(associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
			return;
		}
		if(associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
			return;
		}
		if(associationName.equals("AccessControls")) {
			setAccessControls(inList);
			return;
		}
		if(associationName.equals("Documents")) {
			setDocuments(inList);
			return;
		}
		if(associationName.equals("Extensions")) {
			setExtensions(inList);
			return;
		}
		if(associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
			return;
		}
		if(associationName.equals("Groups")) {
			setGroups(inList);
			return;
		}
		if(associationName.equals("Implementors")) {
			setImplementors(inList);
			return;
		}
		if(associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
			return;
		}
		if(associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
			return;
		}
		if(associationName.equals("Properties")) {
			setProperties(inList);
			return;
		}
		if(associationName.equals("PropertySets")) {
			setPropertySets(inList);
			return;
		}
		if(associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
			return;
		}
		if(associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
			return;
		}
		if(associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
			return;
		}
		if(associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
			return;
		}
		if(associationName.equals("Timestamps")) {
			setTimestamps(inList);
			return;
		}
		if(associationName.equals("Trees")) {
			setTrees(inList);
			return;
		}
		if(associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
			return;
		}
		if(associationName.equals("Variables")) {
			setVariables(inList);
			return;
		}

		// An unknown name is only logged through the object store's utility, and the list is not
		// stored anywhere.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

	}

	/**
	 * Reads each association with the false flag, so none of these calls fetches from the server;
	 * the content-location branch returns a new empty list if none exists yet.
	 */
	public AssociationList getMdObjectAssociation(String associationName)
		throws RemoteException, MdException {

		if(associationName.equals("AssociatedContentLocation")) {
			return (getAssociatedContentLocations(false));
		}
		if(associationName.equals("Changes")) {
			return (getChanges(false));
		}
		if(associationName.equals("CustomAssociations")) {
			return (getCustomAssociations(false));
		}
		if(associationName.equals("Keywords")) {
			return (getKeywords(false));
		}
		if(associationName.equals("Notes")) {
			return (getNotes(false));
		}
		if(associationName.equals("Prompts")) {
			return (getPrompts(false));
		}
		if(associationName.equals("ReferencedObjects")) {
			return (getReferencedObjects(false));
		}
		if(associationName.equals("TargetTransformations")) {
			return (getTargetTransformations(false));
		}
		if(associationName.equals("TSObjectNamespace")) {
			return (getTSObjectNamespaces(false));
		}
		if(associationName.equals("UsingPrototype")) {
			return (getUsingPrototypes(false));
		}
		if(associationName.equals("AccessControls")) {
			return (getAccessControls(false));
		}
		if(associationName.equals("Documents")) {
			return (getDocuments(false));
		}
		if(associationName.equals("Extensions")) {
			return (getExtensions(false));
		}
		if(associationName.equals("ExternalIdentities")) {
			return (getExternalIdentities(false));
		}
		if(associationName.equals("Groups")) {
			return (getGroups(false));
		}
		if(associationName.equals("Implementors")) {
			return (getImplementors(false));
		}
		if(associationName.equals("LocalizedAttributes")) {
			return (getLocalizedAttributes(false));
		}
		if(associationName.equals("PrimaryPropertyGroup")) {
			return (getPrimaryPropertyGroups(false));
		}
		if(associationName.equals("Properties")) {
			return (getProperties(false));
		}
		if(associationName.equals("PropertySets")) {
			return (getPropertySets(false));
		}
		if(associationName.equals("ResponsibleParties")) {
			return (getResponsibleParties(false));
		}
		if(associationName.equals("SourceTransformations")) {
			return (getSourceTransformations(false));
		}
		if(associationName.equals("SpecSourceTransformations")) {
			return (getSpecSourceTransformations(false));
		}
		if(associationName.equals("SpecTargetTransformations")) {
			return (getSpecTargetTransformations(false));
		}
		if(associationName.equals("Timestamps")) {
			return (getTimestamps(false));
		}
		if(associationName.equals("Trees")) {
			return (getTrees(false));
		}
		if(associationName.equals("UsedByPrototypes")) {
			return (getUsedByPrototypes(false));
		}
		if(associationName.equals("Variables")) {
			return (getVariables(false));
		}

		// For an unknown name the error is logged and null is returned rather than an exception
		// being thrown.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return(null);

	}

/**
 * Same lists as getAssocs, but keyed by the plural field names, for example TSObjectNamespaces
 * instead of TSObjectNamespace.
 */
public java.util.Map<String,AssociationList> getAssocsWA()
	throws RemoteException {

	Map<String,AssociationList> association_map = MapPool.getMap();
	association_map.put("AssociatedContentLocations",AssociatedContentLocations);
	association_map.put("Changes",Changes);
	association_map.put("CustomAssociations",CustomAssociations);
	association_map.put("Keywords",Keywords);
	association_map.put("Notes",Notes);
	association_map.put("Prompts",Prompts);
	association_map.put("ReferencedObjects",ReferencedObjects);
	association_map.put("TargetTransformations",TargetTransformations);
	association_map.put("TSObjectNamespaces",TSObjectNamespaces);
	association_map.put("UsingPrototypes",UsingPrototypes);
	association_map.put("AccessControls",AccessControls);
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
	association_map.put("Timestamps",Timestamps);
	association_map.put("Trees",Trees);
	association_map.put("UsedByPrototypes",UsedByPrototypes);
	association_map.put("Variables",Variables);

	return (association_map);
}

public String getUnitofTimeRole()
	throws RemoteException {
	// The field's state is handed to the inherited populateAttributes before the value is read,
	// and the getters for Unit and NumberofUnits do the same with their own state.
	populateAttributes(UnitofTimeRoleState);
	return(UnitofTimeRole);
}

public int getUnitofTimeRoleState()
	throws RemoteException {
	return(UnitofTimeRoleState);
}

/**
 * Returns the fixed limit of 32 declared on the field.
 */
public int getUnitofTimeRoleMaxLength()
	throws RemoteException {
	return(UnitofTimeRoleMaxLength);
}

public String getUnit()
	throws RemoteException {
	populateAttributes(UnitState);
	return(Unit);
}

public int getUnitState()
	throws RemoteException {
	return(UnitState);
}

public int getUnitMaxLength()
	throws RemoteException {
	return(UnitMaxLength);
}

public int getNumberofUnits()
	throws RemoteException {
	populateAttributes(NumberofUnitsState);
	return(NumberofUnits);
}

public int getNumberofUnitsState()
	throws RemoteException {
	return(NumberofUnitsState);
}


/**
 * Stores the value with state 1, marks the object changed and adds it to the change list,
 * unconditionally.
 */
public void setUnitofTimeRole(String inUnitofTimeRole)
	throws RemoteException {
	UnitofTimeRole = inUnitofTimeRole;
	setUnitofTimeRoleState(1);
	setState(1);
	addElementToChangeList(this);
}

public void setUnitofTimeRole(String inUnitofTimeRole, int state)
	throws RemoteException {
	UnitofTimeRole = inUnitofTimeRole;
	setUnitofTimeRoleState(state);
	// Only states with the low bit set mark the object changed: state 1 or 3 does, while state 0
	// or 2 only stores the value and state, as happens when setAttrs applies values that have not
	// changed.
	if((state & 1) > 0) {
		setState(1);
		addElementToChangeList(this);
	}
}

public void setUnitofTimeRoleState(int state)
	throws RemoteException {
	UnitofTimeRoleState = state;
}

public void setUnit(String inUnit)
	throws RemoteException {
	Unit = inUnit;
	setUnitState(1);
	setState(1);
	addElementToChangeList(this);
}

public void setUnit(String inUnit, int state)
	throws RemoteException {
	Unit = inUnit;
	setUnitState(state);
	if((state & 1) > 0) {
		setState(1);
		addElementToChangeList(this);
	}
}

public void setUnitState(int state)
	throws RemoteException {
	UnitState = state;
}

/**
 * Same rules as setUnitofTimeRole, applied to the integer count.
 */
public void setNumberofUnits(int inNumberofUnits)
	throws RemoteException {
	NumberofUnits = inNumberofUnits;
	setNumberofUnitsState(1);
	setState(1);
	addElementToChangeList(this);
}

public void setNumberofUnits(int inNumberofUnits, int state)
	throws RemoteException {
	NumberofUnits = inNumberofUnits;
	setNumberofUnitsState(state);
	if((state & 1) > 0) {
		setState(1);
		addElementToChangeList(this);
	}
}

/**
 * String form of the count, used by setAttrs through its two-argument overload.
 */
public void setNumberofUnits(String inNumberofUnits)
	throws RemoteException {
	// Null and "" both map to 0, the same as the constructor default.
	if(inNumberofUnits == null || inNumberofUnits.length() <= 0) {
		NumberofUnits = 0;
	} else {
		// Integer.parseInt accepts an optional sign and decimal digits only; "12" gives 12, while
		// "1.5" or " 12" throws NumberFormatException, leaving the field and its state untouched.
		NumberofUnits =  Integer.parseInt(inNumberofUnits);
	}
	setNumberofUnitsState(1);
	setState(1);
	addElementToChangeList(this);
}

/**
 * Same parsing as the one-argument form, then the state rule of the other two-argument setters:
 * the object is marked changed only when the low bit of state is set.
 */
public void setNumberofUnits(String inNumberofUnits, int state)
	throws RemoteException {
	if(inNumberofUnits == null || inNumberofUnits.length() <= 0) {
		NumberofUnits = 0;
	} else {
		NumberofUnits =  Integer.parseInt(inNumberofUnits);
	}
	setNumberofUnitsState(state);
	if((state & 1) > 0) {
		setState(1);
		addElementToChangeList(this);
	}
}

public void setNumberofUnitsState(int state)
	throws RemoteException {
	NumberofUnitsState = state;
}

/* Associations */

public AssociationList getAssociatedContentLocations()
	throws RemoteException, MdException {
	// On first use the list is fetched through getAssociatedObjects with this object as the parent
	// and the fixed type and properties strings that every method below also uses.
	if(AssociatedContentLocations == null) {
		AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes","AssociatedContentLocation",true,"010*00",(CMetadata)this);
	} else if(AssociatedContentLocations.isGoToServerForAssoc()) {
		// The local list is kept as the result so its pending edits survive; the server's copy is
		// only read and merged into it.
		AssociationList tempList = AssociatedContentLocations;
		AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes","AssociatedContentLocation",true,"010*00",(CMetadata)this);
		// Walking the fetched list from last to first and inserting each item at index 0 puts the
		// fetched items at the front in server order, ahead of items that exist only locally.
		for(int i = AssociatedContentLocations.size() - 1; i >= 0; i--) {
			CMetadata lObject = (CMetadata)AssociatedContentLocations.get(i);
			// An item already present locally is moved to the front rather than duplicated.
			if(tempList.contains(lObject)) {
				tempList.removeElement(lObject,false);
				tempList.insertElementAt(lObject,0,false);
			} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
				tempList.insertElementAt(lObject,0,false);
			}
		}
		AssociatedContentLocations = tempList;
		// After the merge the list gets resetState(32); the meaning of that value is defined by
		// AssociationList.
		AssociatedContentLocations.resetState(32);
	}
	// A list with no association type gets the type, the predecessor flag, this object as parent
	// and the properties string, so lists from any source carry the same settings.
	if(AssociatedContentLocations.getAssociationType() == null) {
		AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
		AssociatedContentLocations.setIsPredAssoc(true);
		AssociatedContentLocations.setParent((CMetadata)this);
		AssociatedContentLocations.setProperties("010*00");
	}
	return(AssociatedContentLocations);
}

/**
 * Loads and merges the list exactly as getAssociatedContentLocations does, then returns only its
 * first element.
 */
public ContentLocation getAssociatedContentLocation()
	throws RemoteException, MdException {
	if(AssociatedContentLocations == null) {
		AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes","AssociatedContentLocation",true,"010*00",(CMetadata)this);
	} else if(AssociatedContentLocations.isGoToServerForAssoc()) {
		AssociationList tempList = AssociatedContentLocations;
		AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes","AssociatedContentLocation",true,"010*00",(CMetadata)this);
		for(int i = AssociatedContentLocations.size() - 1; i >= 0; i--) {
			CMetadata lObject = (CMetadata)AssociatedContentLocations.get(i);
			if(tempList.contains(lObject)) {
				tempList.removeElement(lObject,false);
				tempList.insertElementAt(lObject,0,false);
			} else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
				tempList.insertElementAt(lObject,0,false);
			}
		}
		AssociatedContentLocations = tempList;
		AssociatedContentLocations.resetState(32);
	}
	if(AssociatedContentLocations != null && AssociatedContentLocations.getAssociationType() == null) {
		AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
		AssociatedContentLocations.setIsPredAssoc(true);
		AssociatedContentLocations.setParent((CMetadata)this);
		AssociatedContentLocations.setProperties("010*00");
	}
	// An empty association gives null rather than an exception; with several elements, only index
	// 0 is returned.
	if(AssociatedContentLocations.size() == 0) {
		return(null);
	}
	return((ContentLocation)AssociatedContentLocations.get(0));
}

/**
 * With true the list is always refetched and replaces the local one, so local edits are dropped,
 * with no merge; with false nothing is fetched and an empty list is created only when none exists.
 */
public AssociationList getAssociatedContentLocations(boolean fGoToServer)
	throws RemoteException, MdException {

	if (fGoToServer) {
		AssociatedContentLocations = getAssociatedObjects("AssociatedContentLocation-UnitofTimes","AssociatedContentLocation",true,"010*00",(CMetadata)this);
	} else if(AssociatedContentLocations == null) {
		AssociatedContentLocations = new AssociationList("AssociatedContentLocation-UnitofTimes","AssociatedContentLocation",true,"010*00",(CMetadata)this);
	}
	if(AssociatedContentLocations != null && AssociatedContentLocations.getAssociationType() == null) {
		AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
		AssociatedContentLocations.setIsPredAssoc(true);
		AssociatedContentLocations.setParent((CMetadata)this);
		AssociatedContentLocations.setProperties("010*00");
	}
	return(AssociatedContentLocations);
}

/**
 * Stores the list as given, so a null list clears the association without marking the object
 * changed.
 */
public void setAssociatedContentLocations(AssociationList list)
	throws RemoteException {
	AssociatedContentLocations = list;
	if (AssociatedContentLocations != null) {
		if (AssociatedContentLocations.getAssociationType() == null) {
			AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
			AssociatedContentLocations.setIsPredAssoc(true);
			AssociatedContentLocations.setParent((CMetadata)this);
			AssociatedContentLocations.setProperties("010*00");
			// The opposite side is updated only when the list had no association type yet, that
			// is, the first time this object takes it over.
			AssociatedContentLocations.updateOppositeSideAssn();
		}
		// The object is marked changed only when the list's state is nonzero and even: state 2
		// marks it, while state 0 or 1 does not.
		if((AssociatedContentLocations.getState() & 1) <= 0 && (AssociatedContentLocations.getState() != 0)) {
			setState(1);
			addElementToChangeList(this);
		}
	}
}

/**
 * Unlike the one-argument form, the decision here rests on the state argument, not on the list's
 * own state, and the list is then given that state.
 */
public void setAssociatedContentLocations(AssociationList list, int state)
	throws RemoteException {
	AssociatedContentLocations = list;
	if (AssociatedContentLocations != null && AssociatedContentLocations.getAssociationType() == null) {
		AssociatedContentLocations.setAssociationType("AssociatedContentLocation-UnitofTimes");
		AssociatedContentLocations.setIsPredAssoc(true);
		AssociatedContentLocations.setParent((CMetadata)this);
		AssociatedContentLocations.setProperties("010*00");
		AssociatedContentLocations.updateOppositeSideAssn();
	}
	// Any state other than 1, including 0, marks this object changed; state 1 only sets the list's
	// state.
	if(state != 1) {
		setState(1);
		addElementToChangeList(this);
		if(AssociatedContentLocations != null) {
			AssociatedContentLocations.setState(state);
		}
	}
	// Runs whatever the state is, so the list always ends with the given state, even after the
	// branch above has already set it.
	if(AssociatedContentLocations != null) {
		AssociatedContentLocations.setState(state);
	}
}

/**
 * Creates an empty list if needed; a single existing element is removed before inObject is placed
 * at index 0 with set.
 */
public void setAssociatedContentLocation(ContentLocation inObject)
	throws RemoteException {
	if (AssociatedContentLocations == null) {
		AssociatedContentLocations = new AssociationList("AssociatedContentLocation-UnitofTimes","AssociatedContentLocation",true,"010*00",(CMetadata)this);
	}
	// A list with two or more elements is left as it is before set(0, ...), so only a list with
	// exactly one element is cleared first.
	if(AssociatedContentLocations.size() == 1) {
		AssociatedContentLocations.removeElementAt(0);
	}
	AssociatedContentLocations.set(0,inObject);
	// The opposite side is updated on every call, and then the object is marked changed and added
	// to the change list, whatever state the list has.
	AssociatedContentLocations.updateOppositeSideAssn();
	setState(1);
	addElementToChangeList(this);
}


}
