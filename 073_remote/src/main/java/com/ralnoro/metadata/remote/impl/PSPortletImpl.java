/*
 * Implements the remote metadata object for a portlet on top of PrimaryTypeImpl. It adds one
 * string attribute, portletType, and two association lists, LayoutComponents and
 * AssociatedContentCollections, and exposes them next to the inherited attributes and associations
 * through name-keyed maps. Each attribute keeps an integer state beside its value. The
 * one-argument setter writes state 1 and marks the whole object with setState(1) and
 * addElementToChangeList. getUpdatedAttrs reports only values in state 1, and resetStates moves
 * nonzero states to 2 and the object back to 0. Associations are read lazily: the no-argument
 * getters fetch through getAssociatedObjects when the list is null or flagged for a server trip,
 * merging a refetch into the cached list, while the boolean getters fetch only on request and
 * setMdObjectAssociation and getMdObjectAssociation route string association names to these typed
 * setters and getters.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

public class PSPortletImpl extends com.ralnoro.metadata.remote.impl.PrimaryTypeImpl implements com.ralnoro.metadata.remote.PSPortlet {

/**
 * Starts as an empty string with state 0, so getAttrs reports "" for a portlet whose type was
 * never set or loaded.
 */
protected String portletType = "";
/**
 * Change state of portletType: 0 until first set, 1 after a local edit through the one-argument
 * setter, and otherwise whatever the two-argument setter or resetStates writes.
 */
protected int portletTypeState = 0; 
/**
 * Limit handed to clients through getportletTypeMaxLength.
 */
protected final int portletTypeMaxLength = 128;

/**
 * Lazily filled list; null means not yet read or set, which getPopulatedAssocs and the getters
 * treat differently from an empty list.
 */
protected AssociationList LayoutComponents;
/**
 * When filled through setAssociatedContentCollection this list holds a single element, and
 * getAssociatedContentCollection returns its first entry as a Tree.
 */
protected AssociationList AssociatedContentCollections;

public PSPortletImpl () throws RemoteException 
{
	super();
}
public void initializeRequiredObjects() throws RemoteException {
	super.initializeRequiredObjects();

}


/**
 * Registers LayoutComponents as a pred association after the inherited ones, matching the true
 * pred flag that every LayoutComponents getter and setter here stamps on the list.
 */
public void initializePredObjects() throws RemoteException {

	super.initializePredObjects();

	predObjects.add("LayoutComponents");

}

/**
 * Runs the inherited reset first, then handles this class's attribute and lists, and sets the
 * object's own state to 0 last, after every part has been reset; both lists are reset only if they
 * have been loaded.
 */
public void resetStates () throws RemoteException
{
	super.resetStates ();
	
	// Only a value that was ever set moves to state 2: a state of 1 or 3 becomes 2, while 0 stays
	// 0 so an untouched attribute still looks untouched.
	if (portletTypeState != 0 ) setportletTypeState (2);
	
	if (LayoutComponents != null) {
		LayoutComponents.resetState(1 , true);
	}
	if (AssociatedContentCollections != null) {
		AssociatedContentCollections.resetState(1 , true);
	}

	setState (0);
	
}

/**
 * Builds a full snapshot of every attribute as strings in a map taken from MapPool; UsageVersion
 * is written with Double.toString and IsHidden through Converter.toString, and keys match the ones
 * setAttrs and getAttrsStates use.
 */
public Map<String, String> getAttrs () throws RemoteException {
	Map<String, String> attribute_map = MapPool.getMap();

	//Get Attributes
	attribute_map.put("Name", m_strName);

	attribute_map.put("Desc", m_strDesc);

	attribute_map.put("Id", m_strFQID);

	attribute_map.put("MetadataCreated", m_strMetadataCreated);

	attribute_map.put("MetadataUpdated", m_strMetadataUpdated);

	attribute_map.put("LockedBy", LockedBy);

	attribute_map.put("ChangeState", ChangeState);

	attribute_map.put("UsageVersion", Double.toString(UsageVersion));

	attribute_map.put("PublicType", PublicType);

	attribute_map.put("IsHidden", Converter.toString(IsHidden));

	attribute_map.put("portletType", portletType);

	return attribute_map;
}

/**
 * Applies each attribute present in attrMap through its two-argument setter, so the incoming state
 * travels with the value and decides whether the object is marked changed; a key missing from the
 * map leaves that field and its state unchanged.
 */
public void setAttrs( Map<String, MdObjectAttribute> attrMap) throws RemoteException {
	
	com.ralnoro.metadata.remote.MdObjectAttribute name = attrMap.get("Name");
	if( name != null ) {
		setName( name.getAttributeValue(), name.getAttributeState() );
	}
	name = null;
	
	com.ralnoro.metadata.remote.MdObjectAttribute desc = attrMap.get("Desc");
	if( desc != null ) {
		setDesc( desc.getAttributeValue(), desc.getAttributeState() );
	}
	desc = null;
	
	com.ralnoro.metadata.remote.MdObjectAttribute id = attrMap.get("Id");
	if( id != null ) {
		setId( id.getAttributeValue(), id.getAttributeState() );
	}
	id = null;
	
	com.ralnoro.metadata.remote.MdObjectAttribute created = attrMap.get("MetadataCreated");
	if( created != null ) {
		setMetadataCreated( created.getAttributeValue(), created.getAttributeState() );
	}
	created = null;
	
	com.ralnoro.metadata.remote.MdObjectAttribute updated = attrMap.get("MetadataUpdated");
	if( updated != null ) {
		setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState() );
	}
	updated = null;
	
	com.ralnoro.metadata.remote.MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
	if( LockedByAttr != null ) {
		setLockedBy( LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
	}
	LockedByAttr = null;
	
	com.ralnoro.metadata.remote.MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
	if( ChangeStateAttr != null ) {
		setChangeState( ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
	}
	ChangeStateAttr = null;
	
	com.ralnoro.metadata.remote.MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
	if( UsageVersionAttr != null ) {
		setUsageVersion( UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState() );
	}
	UsageVersionAttr = null;
	
	com.ralnoro.metadata.remote.MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
	if( PublicTypeAttr != null ) {
		setPublicType( PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState() );
	}
	PublicTypeAttr = null;
	
	com.ralnoro.metadata.remote.MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
	if( IsHiddenAttr != null ) {
		setIsHidden( IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState() );
	}
	IsHiddenAttr = null;
	
	// The key is "portletType" with a lowercase p, the same spelling getAttrs and getAttrsStates
	// write.
	com.ralnoro.metadata.remote.MdObjectAttribute portletTypeAttr = attrMap.get("portletType");
	if( portletTypeAttr != null ) {
		setportletType( portletTypeAttr.getAttributeValue(), portletTypeAttr.getAttributeState() );
	}
	portletTypeAttr = null;
	
}

/**
 * Collects only attributes whose state equals exactly 1, that is, values edited locally; Id,
 * MetadataCreated and MetadataUpdated are never included. For example, after setportletType("x")
 * the map holds portletType -> "x", but once resetStates turns that state into 2 the entry is left
 * out.
 */
public Map<String, String> getUpdatedAttrs () throws RemoteException {
	Map<String, String> attribute_map = MapPool.getMap();
	//Get Updated Attributes
	if (m_strNameState == 1 ) {
		attribute_map.put("Name", m_strName);
	}
	if (m_strDescState == 1 ) {
		attribute_map.put("Desc", m_strDesc);
	}

	if (LockedByState == 1 ) {
		attribute_map.put("LockedBy", LockedBy);
	}
	if (ChangeStateState == 1 ) {
		attribute_map.put("ChangeState", ChangeState);
	}
	if (UsageVersionState == 1 ) {
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
	}
	if (PublicTypeState == 1 ) {
		attribute_map.put("PublicType", PublicType);
	}
	if (IsHiddenState == 1 ) {
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
	}
	if (portletTypeState == 1 ) {
		attribute_map.put("portletType", portletType);
	}

	return attribute_map;
}

/**
 * Reports the state of every attribute boxed through Converter.toInteger, under the same keys as
 * getAttrs.
 */
public Map<String, Integer> getAttrsStates () throws RemoteException {
	Map<String, Integer> attribute_map = MapPool.getMap();
	//Get Attribute States
	attribute_map.put("Name", Converter.toInteger(m_strNameState));
	
	attribute_map.put("Desc", Converter.toInteger(m_strDescState));

	// Id is always reported with state 2 rather than read from a field.
	attribute_map.put("Id", Converter.toInteger(2 ));

	attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));

	attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

	attribute_map.put("LockedBy", Converter.toInteger(LockedByState));

	attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));

	attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));

	attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));

	attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));

	attribute_map.put("portletType", Converter.toInteger(portletTypeState));

	return attribute_map;
}

/**
 * Maps every association whether loaded or not, so values may be null. Four keys are singular
 * (TSObjectNamespace, UsingPrototype, AssociatedContentCollection, PrimaryPropertyGroup) and match
 * the names setMdObjectAssociation and getMdObjectAssociation accept, not the field names.
 */
public Map<String, AssociationList> getAssocs () throws RemoteException {
	Map<String, AssociationList> association_map = MapPool.getMap();

	association_map.put("Changes", Changes);

	association_map.put("CustomAssociations", CustomAssociations);

	association_map.put("FavoritesContainers", FavoritesContainers);

	association_map.put("Keywords", Keywords);

	association_map.put("LayoutComponents", LayoutComponents);

	association_map.put("Notes", Notes);

	association_map.put("Prompts", Prompts);

	association_map.put("ReferencedObjects", ReferencedObjects);

	association_map.put("TargetTransformations", TargetTransformations);

	association_map.put("TSObjectNamespace", TSObjectNamespaces);

	association_map.put("UsingPrototype", UsingPrototypes);

	association_map.put("AccessControls", AccessControls);

	association_map.put("AssociatedContentCollection", AssociatedContentCollections);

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
 * Uses the same keys as getAssocs but skips lists that are still null, so a caller iterating it
 * sees only associations that have been read or set.
 */
public Map<String, AssociationList> getPopulatedAssocs () throws RemoteException {
	Map<String, AssociationList> association_map = MapPool.getMap();

	if (Changes != null) {
		association_map.put("Changes", Changes);
	}
	if (CustomAssociations != null) {
		association_map.put("CustomAssociations", CustomAssociations);
	}
	if (FavoritesContainers != null) {
		association_map.put("FavoritesContainers", FavoritesContainers);
	}
	if (Keywords != null) {
		association_map.put("Keywords", Keywords);
	}
	if (LayoutComponents != null) {
		association_map.put("LayoutComponents", LayoutComponents);
	}
	if (Notes != null) {
		association_map.put("Notes", Notes);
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
	if (AssociatedContentCollections != null) {
		association_map.put("AssociatedContentCollection", AssociatedContentCollections);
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
 * Dispatches on the list's own association name to the matching typed setter, which stamps type
 * and parent on an untyped list and decides whether the portlet is marked changed. Singular names
 * such as "AssociatedContentCollection" are the accepted ones; an unrecognised name is only logged
 * through the object store's util and the list is not stored.
 */
public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList inList) throws RemoteException {

        String associationName = inList.getAssociationName();
        if ( associationName.equals("Changes")) {
                setChanges(inList);

        } else if ( associationName.equals("CustomAssociations")) {
                setCustomAssociations(inList);

        } else if ( associationName.equals("FavoritesContainers")) {
                setFavoritesContainers(inList);

        } else if ( associationName.equals("Keywords")) {
                setKeywords(inList);

        } else if ( associationName.equals("LayoutComponents")) {
                setLayoutComponents(inList);

        } else if ( associationName.equals("Notes")) {
                setNotes(inList);

        } else if ( associationName.equals("Prompts")) {
                setPrompts(inList);

        } else if ( associationName.equals("ReferencedObjects")) {
                setReferencedObjects(inList);

        } else if ( associationName.equals("TargetTransformations")) {
                setTargetTransformations(inList);

        } else if ( associationName.equals("TSObjectNamespace")) {
                setTSObjectNamespaces(inList);

        } else if ( associationName.equals("UsingPrototype")) {
                setUsingPrototypes(inList);

        } else if ( associationName.equals("AccessControls")) {
                setAccessControls(inList);

        } else if ( associationName.equals("AssociatedContentCollection")) {
                setAssociatedContentCollections(inList);

        } else if ( associationName.equals("Documents")) {
                setDocuments(inList);

        } else if ( associationName.equals("Extensions")) {
                setExtensions(inList);

        } else if ( associationName.equals("ExternalIdentities")) {
                setExternalIdentities(inList);

        } else if ( associationName.equals("Groups")) {
                setGroups(inList);

        } else if ( associationName.equals("Implementors")) {
                setImplementors(inList);

        } else if ( associationName.equals("LocalizedAttributes")) {
                setLocalizedAttributes(inList);

        } else if ( associationName.equals("PrimaryPropertyGroup")) {
                setPrimaryPropertyGroups(inList);

        } else if ( associationName.equals("Properties")) {
                setProperties(inList);

        } else if ( associationName.equals("PropertySets")) {
                setPropertySets(inList);

        } else if ( associationName.equals("ResponsibleParties")) {
                setResponsibleParties(inList);

        } else if ( associationName.equals("SourceTransformations")) {
                setSourceTransformations(inList);

        } else if ( associationName.equals("SpecSourceTransformations")) {
                setSpecSourceTransformations(inList);

        } else if ( associationName.equals("SpecTargetTransformations")) {
                setSpecTargetTransformations(inList);

        } else if ( associationName.equals("Timestamps")) {
                setTimestamps(inList);

        } else if ( associationName.equals("Trees")) {
                setTrees(inList);

        } else if ( associationName.equals("UsedByPrototypes")) {
                setUsedByPrototypes(inList);

        } else if ( associationName.equals("Variables")) {
                setVariables(inList);

        }else {
                getObjectStore().getFactory().getUtil().printOutputln(
	    		    "ERROR:  No association Found for Name: " + associationName);

        }
}

/**
 * Looks up a list by the same names setMdObjectAssociation accepts, always calling the boolean
 * getters with false; for the two lists declared here that means no fetch from the server and a
 * new empty list when none is loaded. An unknown name is logged and yields null.
 */
public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {

        if( associationName.equals ( "Changes" ) ) {
                return getChanges(false);

        } else if ( associationName.equals("CustomAssociations")) {
                return getCustomAssociations(false);

        } else if ( associationName.equals("FavoritesContainers")) {
                return getFavoritesContainers(false);

        } else if ( associationName.equals("Keywords")) {
                return getKeywords(false);

        } else if ( associationName.equals("LayoutComponents")) {
                return getLayoutComponents(false);

        } else if ( associationName.equals("Notes")) {
                return getNotes(false);

        } else if ( associationName.equals("Prompts")) {
                return getPrompts(false);

        } else if ( associationName.equals("ReferencedObjects")) {
                return getReferencedObjects(false);

        } else if ( associationName.equals("TargetTransformations")) {
                return getTargetTransformations(false);

        } else if ( associationName.equals("TSObjectNamespace")) {
                return getTSObjectNamespaces(false);

        } else if ( associationName.equals("UsingPrototype")) {
                return getUsingPrototypes(false);

        } else if ( associationName.equals("AccessControls")) {
                return getAccessControls(false);

        } else if ( associationName.equals("AssociatedContentCollection")) {
                return getAssociatedContentCollections(false);

        } else if ( associationName.equals("Documents")) {
                return getDocuments(false);

        } else if ( associationName.equals("Extensions")) {
                return getExtensions(false);

        } else if ( associationName.equals("ExternalIdentities")) {
                return getExternalIdentities(false);

        } else if ( associationName.equals("Groups")) {
                return getGroups(false);

        } else if ( associationName.equals("Implementors")) {
                return getImplementors(false);

        } else if ( associationName.equals("LocalizedAttributes")) {
                return getLocalizedAttributes(false);

        } else if ( associationName.equals("PrimaryPropertyGroup")) {
                return getPrimaryPropertyGroups(false);

        } else if ( associationName.equals("Properties")) {
                return getProperties(false);

        } else if ( associationName.equals("PropertySets")) {
                return getPropertySets(false);

        } else if ( associationName.equals("ResponsibleParties")) {
                return getResponsibleParties(false);

        } else if ( associationName.equals("SourceTransformations")) {
                return getSourceTransformations(false);

        } else if ( associationName.equals("SpecSourceTransformations")) {
                return getSpecSourceTransformations(false);

        } else if ( associationName.equals("SpecTargetTransformations")) {
                return getSpecTargetTransformations(false);

        } else if ( associationName.equals("Timestamps")) {
                return getTimestamps(false);

        } else if ( associationName.equals("Trees")) {
                return getTrees(false);

        } else if ( associationName.equals("UsedByPrototypes")) {
                return getUsedByPrototypes(false);

        } else if ( associationName.equals("Variables")) {
                return getVariables(false);

        }else {
                getObjectStore().getFactory().getUtil().printOutputln(
	    		    "ERROR:  No association Found for Name: " + associationName);
                return null;
        }


}

/**
 * Same content as getAssocs but keyed by the plural field names, for example "TSObjectNamespaces"
 * and "AssociatedContentCollections"; null lists are included.
 */
public Map<String, AssociationList> getAssocsWA () throws RemoteException {
	Map<String, AssociationList> association_map = MapPool.getMap();

	association_map.put("Changes", Changes);

	association_map.put("CustomAssociations", CustomAssociations);

	association_map.put("FavoritesContainers", FavoritesContainers);

	association_map.put("Keywords", Keywords);

	association_map.put("LayoutComponents", LayoutComponents);

	association_map.put("Notes", Notes);

	association_map.put("Prompts", Prompts);

	association_map.put("ReferencedObjects", ReferencedObjects);

	association_map.put("TargetTransformations", TargetTransformations);

	association_map.put("TSObjectNamespaces", TSObjectNamespaces);

	association_map.put("UsingPrototypes", UsingPrototypes);

	association_map.put("AccessControls", AccessControls);

	association_map.put("AssociatedContentCollections", AssociatedContentCollections);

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







/**
 *	This method returns the portletType of the Metadata.
 *	@return	New value of the portletType
 */
public String getportletType() throws RemoteException {
	// Hands the current state to populateAttributes before reading the field, so the returned
	// value is whatever portletType holds after that call.
	populateAttributes(portletTypeState);
	
	return portletType;
}

/**
 *	This method returns the portletType State of the Metadata.
 *	@return	portletType State Value
 */
public int getportletTypeState() throws RemoteException {

	return portletTypeState;
}

/**
 *	This method returns the portletType Max Length of the Metadata.
 *	@return	portletType Max Length Value
 */
public int getportletTypeMaxLength() throws RemoteException {

	return portletTypeMaxLength;
}

/** 
 *
 *	This method sets the portletType of Metadata.
 *	@param		inportletType	New portletType of the Metadata.
 */
public void setportletType(String inportletType) throws RemoteException {

	// A plain local edit: the attribute state becomes 1 so getUpdatedAttrs reports it, and the
	// whole object is marked changed and queued through addElementToChangeList.
	portletType = inportletType;
	
	setportletTypeState(1);
   	
	setState (1);
        addElementToChangeList(this);
 
}

/**
 * Stores value and state as given and marks the object changed only when bit 1 is set in state: 1
 * or 3 queue the object, while 0 or 2 only store the value and state.
 */
public void setportletType(String inportletType, int state) throws RemoteException {
	portletType = inportletType;
	setportletTypeState (state);
	if ((state & 1)> 0) {
		setState (1);
		addElementToChangeList(this);
	}
}
/**
 *	This method sets the portletType State of Metadata.
 *	@param		state	New portletType State Value
 */
public void setportletTypeState(int state) throws RemoteException {
	// Writes the attribute state alone, without touching the object's own state or the change
	// list.
	portletTypeState = state;
}

/**
 * With no cached list, fetches one through getAssociatedObjects as a pred association. With a
 * cached list flagged by isGoToServerForAssoc, it refetches and merges the fresh result into the
 * cached list object, keeping that object and its deleted-items record. Otherwise the cached list
 * is returned as it is.
 */
public AssociationList getLayoutComponents() throws RemoteException, MdException {

	if (LayoutComponents == null)  {
			LayoutComponents = getAssociatedObjects ("LayoutComponents-Portlets", "LayoutComponents", true, "0*0*00", this);

	} else if (LayoutComponents.isGoToServerForAssoc()) {

		// The old list object is the one kept; the fresh list only supplies order and new entries.
		AssociationList tempList = LayoutComponents;
		
		LayoutComponents = getAssociatedObjects ("LayoutComponents-Portlets", "LayoutComponents", true, "0*0*00", this);
		
		// compare the two lists to maintain the sequence of elements in the list to be same in case of ordered list

		for (int i=LayoutComponents.size() - 1; i >= 0; i--) {						
			// Walking the fresh list backwards and moving each entry to the front leaves the fresh
			// entries first, in fresh order, followed by entries only the old list had. Example:
			// old [A,B,X] and fresh [B,A,C] give [C,A,B,X], then [A,C,B,X], then [B,A,C,X]. A
			// fresh entry whose FQID is among the old list's deleted items is not re-added, so a
			// local removal survives the refetch.
			CMetadata lObject = (CMetadata) LayoutComponents.get(i);
			if (tempList.contains(lObject)) {
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			} else {
				if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) 
					tempList.insertElementAt(lObject, 0, false);
			}
		}

		LayoutComponents = tempList;
		
		// Only the merge path resets the list with 32; a first fetch keeps whatever state
		// getAssociatedObjects gave it.
		LayoutComponents.resetState (32);
	}
		
	// Stamps type, pred flag, parent and properties on a list that has no association type yet; a
	// list that already has a type is left untouched.
	if (LayoutComponents != null) {
		if (LayoutComponents.getAssociationType() == null) {
			LayoutComponents.setAssociationType("LayoutComponents-Portlets");
			LayoutComponents.setIsPredAssoc(true);
			LayoutComponents.setParent(this);
			LayoutComponents.setProperties("0*0*00");
		}
	}
	
	return LayoutComponents;
}


/**
 * Same fetch and merge logic as getLayoutComponents, but for a non-pred association with
 * properties "010100".
 */
public AssociationList getAssociatedContentCollections() throws RemoteException, MdException {

	if (AssociatedContentCollections == null)  {
			AssociatedContentCollections = getAssociatedObjects ("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedContentCollection", false, "010100", this);

	} else if (AssociatedContentCollections.isGoToServerForAssoc()) {

		AssociationList tempList = AssociatedContentCollections;
		
		AssociatedContentCollections = getAssociatedObjects ("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedContentCollection", false, "010100", this);
		
		// compare the two lists to maintain the sequence of elements in the list to be same in case of ordered list

		for (int i=AssociatedContentCollections.size() - 1; i >= 0; i--) {						
			CMetadata lObject = (CMetadata) AssociatedContentCollections.get(i);
			if (tempList.contains(lObject)) {
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			} else {
				if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) 
					tempList.insertElementAt(lObject, 0, false);
			}
		}

		AssociatedContentCollections = tempList;
		
		AssociatedContentCollections.resetState (32);
	}
		
	if (AssociatedContentCollections != null) {
		if (AssociatedContentCollections.getAssociationType() == null) {
			AssociatedContentCollections.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
			AssociatedContentCollections.setIsPredAssoc(false);
			AssociatedContentCollections.setParent(this);
			AssociatedContentCollections.setProperties("010100");
		}
	}
	
	return AssociatedContentCollections;
}


/**
 * Single-valued view of AssociatedContentCollections: loads or merges the list exactly as
 * getAssociatedContentCollections does, then returns its first element cast to Tree.
 */
public com.ralnoro.metadata.remote.Tree getAssociatedContentCollection() throws RemoteException, MdException {
	if (AssociatedContentCollections == null)  {
			AssociatedContentCollections = getAssociatedObjects ("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedContentCollection", false, "010100", this);

	} else if (AssociatedContentCollections.isGoToServerForAssoc()) {

		AssociationList tempList = AssociatedContentCollections;

		AssociatedContentCollections = getAssociatedObjects ("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedContentCollection", false, "010100", this);

		// compare the two lists to maintain the sequence of elements in the list to be same in case of ordered list

		for (int i=AssociatedContentCollections.size() - 1; i >= 0; i--) {
			CMetadata lObject = (CMetadata) AssociatedContentCollections.get(i);
			if (tempList.contains(lObject)) {
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			} else {
				if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
					tempList.insertElementAt(lObject, 0, false);
			}
		}

		AssociatedContentCollections = tempList;

		AssociatedContentCollections.resetState (32);
	}

	if (AssociatedContentCollections != null) {
		if (AssociatedContentCollections.getAssociationType() == null) {
			AssociatedContentCollections.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
			AssociatedContentCollections.setIsPredAssoc(false);
			AssociatedContentCollections.setParent(this);
			AssociatedContentCollections.setProperties("010100");
		}
	}

	// An empty list, for example a portlet with no content collection, yields null rather than an
	// index lookup.
	if (AssociatedContentCollections.size() == 0) {
		return null;
	}
	
	return (com.ralnoro.metadata.remote.Tree) AssociatedContentCollections.get(0);
}



/**
 * With fGoToServer true, refetches and replaces the cached list without the merge the no-argument
 * getter performs, so ordering and removals recorded in the old list are not carried over. With
 * false, it only creates a new empty list locally when none exists.
 */
public AssociationList getLayoutComponents(boolean fGoToServer) throws RemoteException, MdException {

	if (fGoToServer) {
			LayoutComponents = getAssociatedObjects ("LayoutComponents-Portlets", "LayoutComponents", true, "0*0*00", this);

	} else if (LayoutComponents == null)  {
		LayoutComponents = new AssociationList("LayoutComponents-Portlets", "LayoutComponents", true, "0*0*00", this);
	}

	if (LayoutComponents != null) {
		if (LayoutComponents.getAssociationType() == null) {
			LayoutComponents.setAssociationType("LayoutComponents-Portlets");
			LayoutComponents.setIsPredAssoc(true);
			LayoutComponents.setParent(this);
			LayoutComponents.setProperties("0*0*00");
		}
	}
	
	return LayoutComponents;
}


/**
 * Same behaviour as getLayoutComponents(boolean), applied to the non-pred content-collection list
 * with properties "010100".
 */
public AssociationList getAssociatedContentCollections(boolean fGoToServer) throws RemoteException, MdException {

	if (fGoToServer) {
			AssociatedContentCollections = getAssociatedObjects ("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedContentCollection", false, "010100", this);

	} else if (AssociatedContentCollections == null)  {
		AssociatedContentCollections = new AssociationList("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedContentCollection", false, "010100", this);
	}

	if (AssociatedContentCollections != null) {
		if (AssociatedContentCollections.getAssociationType() == null) {
			AssociatedContentCollections.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
			AssociatedContentCollections.setIsPredAssoc(false);
			AssociatedContentCollections.setParent(this);
			AssociatedContentCollections.setProperties("010100");
		}
	}
	
	return AssociatedContentCollections;
}


/**
 * Adopts the given list as the cached one; a list without a type is stamped and then has
 * updateOppositeSideAssn called on it, while an already typed list is neither stamped nor synced.
 */
public void setLayoutComponents(AssociationList list) throws RemoteException {

	LayoutComponents = list;

	if (LayoutComponents != null) {
		if (LayoutComponents.getAssociationType() == null) {
			LayoutComponents.setAssociationType("LayoutComponents-Portlets");
			LayoutComponents.setIsPredAssoc(true);
			LayoutComponents.setParent(this);
			LayoutComponents.setProperties("0*0*00");
			LayoutComponents.updateOppositeSideAssn();
		}
		// Marks the portlet changed only when the list's state is nonzero with bit 1 clear: state
		// 2 queues the object, state 0 or 1 does not, and a null list changes nothing.
		if (((LayoutComponents.getState() & 1) <= 0) && ( LayoutComponents.getState() != 0)) {
			setState (1);
			addElementToChangeList(this);
		} 
	} 
}


/**
 * Unlike the one-argument form, decides on the passed state rather than the list's current one,
 * and then writes that state onto the list.
 */
public void setLayoutComponents(AssociationList list, int state) throws RemoteException {

	LayoutComponents = list;

	if (LayoutComponents != null) {
		if (LayoutComponents.getAssociationType() == null) {
			LayoutComponents.setAssociationType("LayoutComponents-Portlets");
			LayoutComponents.setIsPredAssoc(true);
			LayoutComponents.setParent(this);
			LayoutComponents.setProperties("0*0*00");
			LayoutComponents.updateOppositeSideAssn();
		}
	} 

	// Any state other than 1 marks the portlet changed: 0 or 2 queue it, 1 does not.
	if (state != 1) {
		setState (1);
		addElementToChangeList(this); 
	}

	// The list's state is written after stamping and change marking; a null list is skipped.
	if (LayoutComponents != null) LayoutComponents.setState(state);
}


/**
 * Same rule as setLayoutComponents(AssociationList), applied to the content-collection list, which
 * is stamped as non-pred with properties "010100".
 */
public void setAssociatedContentCollections(AssociationList list) throws RemoteException {

	AssociatedContentCollections = list;

	if (AssociatedContentCollections != null) {
		if (AssociatedContentCollections.getAssociationType() == null) {
			AssociatedContentCollections.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
			AssociatedContentCollections.setIsPredAssoc(false);
			AssociatedContentCollections.setParent(this);
			AssociatedContentCollections.setProperties("010100");
			AssociatedContentCollections.updateOppositeSideAssn();
		}
		if (((AssociatedContentCollections.getState() & 1) <= 0) && ( AssociatedContentCollections.getState() != 0)) {
			setState (1);
			addElementToChangeList(this);
		} 
	} 
}


/**
 * Same behaviour as setLayoutComponents(AssociationList, int), applied to the content-collection
 * list.
 */
public void setAssociatedContentCollections(AssociationList list, int state) throws RemoteException {

	AssociatedContentCollections = list;

	if (AssociatedContentCollections != null) {
		if (AssociatedContentCollections.getAssociationType() == null) {
			AssociatedContentCollections.setAssociationType("AssociatedPSPortlet-AssociatedContentCollection");
			AssociatedContentCollections.setIsPredAssoc(false);
			AssociatedContentCollections.setParent(this);
			AssociatedContentCollections.setProperties("010100");
			AssociatedContentCollections.updateOppositeSideAssn();
		}
	} 

	if (state != 1) {
		setState (1);
		addElementToChangeList(this); 
	}

	if (AssociatedContentCollections != null) AssociatedContentCollections.setState(state);
}



/**
 * Treats the content-collection association as holding one Tree: creates the list if needed,
 * clears a single existing entry, writes inObject at index 0, syncs the opposite side and marks
 * the portlet changed in every case.
 */
public void setAssociatedContentCollection(com.ralnoro.metadata.remote.Tree inObject) throws RemoteException {

	if (AssociatedContentCollections == null) {
		AssociatedContentCollections = new AssociationList("AssociatedPSPortlet-AssociatedContentCollection", "AssociatedContentCollection", false, "010100", this);
	}
	if (AssociatedContentCollections.size() == 1) {
		AssociatedContentCollections.removeElementAt(0);
	}
	AssociatedContentCollections.set(0, inObject);
	AssociatedContentCollections.updateOppositeSideAssn();

	setState (1);
	addElementToChangeList (this);
}




}
