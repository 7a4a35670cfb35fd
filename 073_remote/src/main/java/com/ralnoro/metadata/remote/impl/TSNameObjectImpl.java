package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TSNameObject;

import java.rmi.RemoteException;
import java.util.Map;

/**
*************************************************************************
* <br>Description: The class used for managing TSNameObjects.
************************************************************************
*/
public class TSNameObjectImpl extends PrimaryTypeImpl implements TSNameObject
{
    /**
     * The value stays an empty string until populated from the server or set by a caller.
     */
    protected String NameObjectName = "";
    /**
     * State codes as this class uses them: 0 means never set or fetched, 1 means changed locally
     * and still to be sent, 2 means in step with the server.
     */
    protected int NameObjectNameState = 0;
    /**
     * This limit is only reported by getNameObjectNameMaxLength; neither setter checks the length
     * against it.
     */
    protected final int NameObjectNameMaxLength = 256;

    /**
     * Left null until first read or set, so a null here means the association has never been
     * loaded, which is different from an empty list.
     */
    protected AssociationList TSContainingNamespaces;


//###########################################################################
// ###   Methods
//###########################################################################

/**
*************************************************************************
* The Constructor.
*
* @throws RemoteException
************************************************************************
*/
public TSNameObjectImpl() throws RemoteException
{
}


/**
 * The overridden method allows the populateAttributes method in
 * CMetadataImpl to know what Attributes are required to be populated.
 *
 * @throws RemoteException
 */
public void initializeRequiredObjects() throws RemoteException
{
	// The superclass entries must go in first so this class only adds its own on top of them.
	super.initializeRequiredObjects();
	// Listing the association here makes populateAttributes fetch it along with the attributes.
	requiredObjects.add("TSContainingNamespaces");
}


/**
 * Initializes the predecessor objects; this class adds none of its own.
 *
 * @throws RemoteException
 */
public void initializePredObjects() throws RemoteException
{
    // This class adds no predecessor objects, so it simply defers to the superclass.
    super.initializePredObjects();
}  // End initializePredObjects.

/**
*************************************************************************
* Resets the state of this object and of its attributes and lists.
*
* @throws RemoteException
************************************************************************
*/
public void resetStates() throws RemoteException
{
    // The superclass resets the inherited attributes and associations before this class handles
    // its own.
    super.resetStates();

    // Only a value that was actually set or fetched becomes 2 (in step); a value still at 0 stays
    // 0 so it is not reported as loaded.
    if (NameObjectNameState != 0)setNameObjectNameState(2);
    // A null list is skipped because it has never been loaded and so has no state to reset.
    if (TSContainingNamespaces != null) TSContainingNamespaces.resetState(1,true);

    // The object-level state is cleared last, after every attribute and list below it has been
    // reset.
    setState(0);
}

//****************************** General Methods *******************************

/**
*************************************************************************
* Gets a map of the attributes assigned to this object.  A map is used so that clients
* don't have to worry about the location of the value.  The method can be used
* in conjunction with other less stricter methods, assuming the client can handle the
* possible lack of concrete definition.
*
* @return The map of attribute names and values.
*
* @throws RemoteException
************************************************************************
*/
public Map<String, String> getAttrs() throws RemoteException
{
    // The map comes from a shared pool rather than a new allocation.
    final Map<String, String> attribute_map = MapPool.getMap();

    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    // The numeric UsageVersion goes in as text, for example 1000000.0, because every value in this
    // map is a String.
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    attribute_map.put("PublicType", PublicType);
    // IsHidden is stored as a number, so it goes through Converter to become a String value.
    attribute_map.put("IsHidden",Converter.toString(IsHidden));

    // The one attribute this class adds, placed after the inherited ones.
    attribute_map.put("NameObjectName", NameObjectName);

    return attribute_map;
}

/**
*************************************************************************
* Sets the attributes assigned to this object.  A map is used so that clients
* don't have to worry about the location of the value.  The method can be used
* in conjunction with other less stricter methods, assuming the client can handle the
* possible lack of concrete definition.
*
* @param attrMap
*            The map of attribute names and values.
*
* @throws RemoteException
************************************************************************
*/
public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
{
    // Each key is optional; an attribute missing from the map leaves the current value and state
    // as they are.
    MdObjectAttribute name = attrMap.get("Name");
    if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
    // Clearing each local after use has no effect on the result.
    name = null;

    MdObjectAttribute desc = attrMap.get("Desc");
    if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
    desc = null;

    MdObjectAttribute id = attrMap.get("Id");
    if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
    id = null;

    MdObjectAttribute created = attrMap.get("MetadataCreated");
    if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    created = null;

    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
    if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    updated = null;

    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
    if( LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    LockedByAttr = null;

    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
    if( ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    ChangeStateAttr = null;

    MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
    if( UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    UsageVersionAttr = null;

    MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
    if( PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
    PublicTypeAttr = null;

    MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
    if( IsHiddenAttr != null) setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
    IsHiddenAttr = null;

    MdObjectAttribute NameObjectNameAttr = attrMap.get("NameObjectName");
    // The two-argument setter is used so the incoming state is kept, and the object is marked
    // changed only when that state has bit 1 set.
    if ( NameObjectNameAttr != null) setNameObjectName(NameObjectNameAttr.getAttributeValue(), NameObjectNameAttr.getAttributeState());
    NameObjectNameAttr = null;
}

/**
*************************************************************************
* Gets a map of the modified attributes assigned to this object.  A map
* is used so that clients don't have to worry about the location of the value.
* The method can be used in conjunction with other less stricter methods, assuming
* the client can handle the possible lack of concrete definition.
*
* @return The map of the modified attrs and values.
*
* @throws RemoteException
************************************************************************
*/
public Map<String, String> getUpdatedAttrs() throws RemoteException
{
    // Only attributes in state 1 (changed and not yet sent) go into this map, so an object with no
    // edits gets an empty map.
    final Map<String, String> attribute_map = MapPool.getMap();

    if( m_strNameState == 1 ) attribute_map.put("Name", m_strName);
    if( m_strDescState == 1 ) attribute_map.put("Desc", m_strDesc);
    if( LockedByState == 1 ) attribute_map.put("LockedBy", LockedBy);
    if( ChangeStateState == 1 ) attribute_map.put("ChangeState", ChangeState);
    if( UsageVersionState == 1 ) attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    if( PublicTypeState == 1 ) attribute_map.put("PublicType", PublicType);
    if( IsHiddenState == 1 ) attribute_map.put("IsHidden", Converter.toString(IsHidden));
    if( NameObjectNameState == 1 ) attribute_map.put("NameObjectName", NameObjectName);
    return attribute_map;
}

/**
*************************************************************************
* Gets a map of the attributes state assigned to this object.  A map
* is used so that clients don't have to worry about the location of the value.
* The method can be used in conjunction with other less stricter methods, assuming
* the client can handle the possible lack of concrete definition.
*
* @return The map of attribute names and states.
*
* @throws RemoteException
************************************************************************
*/
public Map<String, Integer> getAttrsStates() throws RemoteException
{
    final Map<String, Integer> attribute_map = MapPool.getMap();

    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id always reports state 2, whatever happened locally.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
    attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));

    attribute_map.put("NameObjectName", Converter.toInteger(NameObjectNameState));

    return attribute_map;
}

/**
*************************************************************************
* Gets a map of the associations assigned to this object.  A Map is used so that clients
* don't have to worry about the location of the value.  The method can be used
* in conjunction with other less stricter methods, assuming the client can handle the
* possible lack of concrete definition.
*
* @return The map of association names and lists.
*
* @throws RemoteException
************************************************************************
*/
public Map<String, AssociationList> getAssocs() throws RemoteException
{
    // Lists that were never loaded go into the map as null values, so callers must check each
    // entry for null.
    final Map<String, AssociationList> association_map = MapPool.getMap();

    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("TargetTransformations", TargetTransformations);
    // The key is the singular association name, TSObjectNamespace, not the plural field name;
    // setMdObjectAssociation and getMdObjectAssociation use the same keys.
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
    // The key is the singular TSContainingNamespace, which matches the server association name and
    // not the field name.
    association_map.put("TSContainingNamespace", TSContainingNamespaces);
    association_map.put("UsedByPrototypes", UsedByPrototypes);
    association_map.put("Variables", Variables);

    return association_map;
}



/**
*************************************************************************
* Gets a map of the associations that have been populated for this object.  A Map is
* used so that clients don't have to worry about the location of the value.  The method
* can be used in conjunction with other less stricter methods, assuming the client can
* handle the possible lack of concrete definition.
*
* @return The map of populated associations.
*
* @throws RemoteException
************************************************************************
*/
public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
{
    // Unlike getAssocs, lists that were never loaded are left out here, so every value in this map
    // is non-null.
    final Map<String, AssociationList> association_map = MapPool.getMap();

    if( Changes != null ) association_map.put("Changes", Changes);
    if( CustomAssociations != null ) association_map.put("CustomAssociations", CustomAssociations);
    if( FavoritesContainers != null ) association_map.put("FavoritesContainers", FavoritesContainers);
    if( Keywords != null ) association_map.put("Keywords", Keywords);
    if( Notes != null ) association_map.put("Notes", Notes);
    if( Prompts != null ) association_map.put("Prompts", Prompts);
    if( ReferencedObjects != null ) association_map.put("ReferencedObjects", ReferencedObjects);
    if( TargetTransformations != null ) association_map.put("TargetTransformations", TargetTransformations);
    if( TSObjectNamespaces != null ) association_map.put("TSObjectNamespace", TSObjectNamespaces);
    if( UsingPrototypes != null ) association_map.put("UsingPrototype", UsingPrototypes);
    if( AccessControls != null ) association_map.put("AccessControls", AccessControls);
    if( Documents != null ) association_map.put("Documents", Documents);
    if( Extensions != null ) association_map.put("Extensions", Extensions);
    if( ExternalIdentities != null ) association_map.put("ExternalIdentities", ExternalIdentities);
    if( Groups != null ) association_map.put("Groups", Groups);
    if( Implementors != null ) association_map.put("Implementors", Implementors);
    if( LocalizedAttributes != null ) association_map.put("LocalizedAttributes", LocalizedAttributes);
    if( PrimaryPropertyGroups != null ) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    if( Properties != null ) association_map.put("Properties", Properties);
    if( PropertySets != null ) association_map.put("PropertySets", PropertySets);
    if( ResponsibleParties != null ) association_map.put("ResponsibleParties", ResponsibleParties);
    if( SourceTransformations != null ) association_map.put("SourceTransformations", SourceTransformations);
    if( SpecSourceTransformations != null ) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    if( SpecTargetTransformations != null ) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    if( Timestamps != null ) association_map.put("Timestamps", Timestamps);
    if( Trees != null ) association_map.put("Trees", Trees);
    if( TSContainingNamespaces != null ) association_map.put("TSContainingNamespace", TSContainingNamespaces);
    if( UsedByPrototypes != null ) association_map.put("UsedByPrototypes", UsedByPrototypes);
    if( Variables != null ) association_map.put("Variables", Variables);

    return association_map;
}

/**
*************************************************************************
* Dynamically sets an object's association.  This method will set an object's
* assoc. on an AssociationList by finding the correct name and looking up the list that
* is named the same thing.
*
* @param inList
*           The AssociationList to set
*
* @throws RemoteException
************************************************************************
*/
public void setMdObjectAssociation(AssociationList inList) throws RemoteException
{
    // inList must not be null and must carry an association name, since the name is dereferenced
    // with no check.
    String associationName = inList.getAssociationName();

    // Names are compared exactly and with case, using the singular server names; an unknown name
    // falls through to the error message at the end and nothing is set.
    if( associationName.equals("Changes")) this.setChanges(inList);
   else if( associationName.equals("CustomAssociations")) this.setCustomAssociations(inList);
   else if( associationName.equals("FavoritesContainers")) this.setFavoritesContainers(inList);
   else if( associationName.equals("Keywords")) this.setKeywords(inList);
   else if( associationName.equals("Notes")) this.setNotes(inList);
   else if( associationName.equals("Prompts")) this.setPrompts(inList);
   else if( associationName.equals("ReferencedObjects")) this.setReferencedObjects(inList);
   else if( associationName.equals("TargetTransformations")) this.setTargetTransformations(inList);
   else if( associationName.equals("TSObjectNamespace")) this.setTSObjectNamespaces(inList);
   else if( associationName.equals("UsingPrototype")) this.setUsingPrototypes(inList);
   else if( associationName.equals("AccessControls")) this.setAccessControls(inList);
   else if( associationName.equals("Documents")) this.setDocuments(inList);
   else if( associationName.equals("Extensions")) this.setExtensions(inList);
   else if( associationName.equals("ExternalIdentities")) this.setExternalIdentities(inList);
   else if( associationName.equals("Groups")) this.setGroups(inList);
   else if( associationName.equals("Implementors")) this.setImplementors(inList);
   else if( associationName.equals("LocalizedAttributes")) this.setLocalizedAttributes(inList);
   else if( associationName.equals("PrimaryPropertyGroup")) this.setPrimaryPropertyGroups(inList);
   else if( associationName.equals("Properties")) this.setProperties(inList);
   else if( associationName.equals("PropertySets")) this.setPropertySets(inList);
   else if( associationName.equals("ResponsibleParties")) this.setResponsibleParties(inList);
   else if( associationName.equals("SourceTransformations")) this.setSourceTransformations(inList);
   else if( associationName.equals("SpecSourceTransformations")) this.setSpecSourceTransformations(inList);
   else if( associationName.equals("SpecTargetTransformations")) this.setSpecTargetTransformations(inList);
   else if( associationName.equals("Timestamps")) this.setTimestamps(inList);
   else if( associationName.equals("Trees")) this.setTrees(inList);
   else if( associationName.equals("TSContainingNamespace")) this.setTSContainingNamespaces(inList);
   else if( associationName.equals("UsedByPrototypes")) this.setUsedByPrototypes(inList);
   else if( associationName.equals("Variables")) this.setVariables(inList);
    else getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
}

/**
*************************************************************************
* Dynamically gets an object's association.  This method will retrieve an object's
* assoc. as an AssociationList by finding the correct name and looking up the list that
* is named the same thing.
*
* @param associationName
*           The Association name.
* @returns the AssociationList
*
* @throws RemoteException
* @throws MdException
************************************************************************
*/
public AssociationList getMdObjectAssociation(String associationName) throws RemoteException,MdException
{
    // Every branch calls the getter with false, so this never goes to the server and only creates
    // an empty list when none exists yet.
    if( associationName.equals("Changes")) return this.getChanges(false);
   else if( associationName.equals("CustomAssociations")) return this.getCustomAssociations(false);
   else if( associationName.equals("FavoritesContainers")) return this.getFavoritesContainers(false);
   else if( associationName.equals("Keywords")) return this.getKeywords(false);
   else if( associationName.equals("Notes")) return this.getNotes(false);
   else if( associationName.equals("Prompts")) return this.getPrompts(false);
   else if( associationName.equals("ReferencedObjects")) return this.getReferencedObjects(false);
   else if( associationName.equals("TargetTransformations")) return this.getTargetTransformations(false);
   else if( associationName.equals("TSObjectNamespace")) return this.getTSObjectNamespaces(false);
   else if( associationName.equals("UsingPrototype")) return this.getUsingPrototypes(false);
   else if( associationName.equals("AccessControls")) return this.getAccessControls(false);
   else if( associationName.equals("Documents")) return this.getDocuments(false);
   else if( associationName.equals("Extensions")) return this.getExtensions(false);
   else if( associationName.equals("ExternalIdentities")) return this.getExternalIdentities(false);
   else if( associationName.equals("Groups")) return this.getGroups(false);
   else if( associationName.equals("Implementors")) return this.getImplementors(false);
   else if( associationName.equals("LocalizedAttributes")) return this.getLocalizedAttributes(false);
   else if( associationName.equals("PrimaryPropertyGroup")) return this.getPrimaryPropertyGroups(false);
   else if( associationName.equals("Properties")) return this.getProperties(false);
   else if( associationName.equals("PropertySets")) return this.getPropertySets(false);
   else if( associationName.equals("ResponsibleParties")) return this.getResponsibleParties(false);
   else if( associationName.equals("SourceTransformations")) return this.getSourceTransformations(false);
   else if( associationName.equals("SpecSourceTransformations")) return this.getSpecSourceTransformations(false);
   else if( associationName.equals("SpecTargetTransformations")) return this.getSpecTargetTransformations(false);
   else if( associationName.equals("Timestamps")) return this.getTimestamps(false);
   else if( associationName.equals("Trees")) return this.getTrees(false);
   else if( associationName.equals("TSContainingNamespace")) return this.getTSContainingNamespaces(false);
   else if( associationName.equals("UsedByPrototypes")) return this.getUsedByPrototypes(false);
   else if( associationName.equals("Variables")) return this.getVariables(false);
    else getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    // Reached only when the name matched no association; a message has already been printed and
    // the caller gets null.
    return null;
}

/**
*************************************************************************
* Gets a map of the associations assigned to this object.  There is no default values
* populated when accessing an association.  A Map is used so that clients
* don't have to worry about the location of the value.  The method can be used
* in conjunction with other less stricter methods, assuming the client can handle the
* possible lack of concrete definition.
*
* @return The map of association names and lists.
*
* @throws RemoteException
************************************************************************
*/
public Map<String, AssociationList> getAssocsWA() throws RemoteException
{
    // Unlike getAssocs, the keys here are the plural field names, such as TSContainingNamespaces,
    // so the two maps cannot be swapped for each other.
    final Map<String, AssociationList> association_map = MapPool.getMap();

    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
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
    association_map.put("TSContainingNamespaces", TSContainingNamespaces);
    association_map.put("UsedByPrototypes", UsedByPrototypes);
    association_map.put("Variables", Variables);

    return association_map;
}

// ************************** Attribute Get and Set Methods ****************************


/**
*************************************************************************
* Gets the NameObjectName from a TSNameObject.
*
* @return The value of the NameObjectName.
*
* @throws RemoteException
************************************************************************
*/
public String getNameObjectName( ) throws RemoteException
{
    // The value is fetched from the server on first read when its state says it has not been
    // loaded yet.
    populateAttributes(NameObjectNameState);
    return NameObjectName;
}

/**
*************************************************************************
* Gets the state of the NameObjectName from a TSNameObject.
*
* @return The state of the NameObjectName.
*
* @throws RemoteException
************************************************************************
*/
public int getNameObjectNameState( ) throws RemoteException
{       return NameObjectNameState;
}

/**
*************************************************************************
* Gets the max length of the NameObjectName for a TSNameObject.
*
* @return The max length of the NameObjectName.
*
* @throws RemoteException
************************************************************************
*/
public int getNameObjectNameMaxLength( ) throws RemoteException
{
    return NameObjectNameMaxLength;
}

/**
*************************************************************************
* Sets the NameObjectName for a TSNameObject.
*
* The state is set to 1 and the object is added to the change list.
*
* @param inNameObjectName
*            The NameObjectName
*
* @throws RemoteException
************************************************************************
*/
public void setNameObjectName( String inNameObjectName ) throws RemoteException
{
    // The length is not checked against NameObjectNameMaxLength here.
    NameObjectName = inNameObjectName;
    // A direct set always marks the value as changed (1), so getUpdatedAttrs will include it.
    setNameObjectNameState(1);
    setState(1);
    addElementToChangeList(this);
}

/**
*************************************************************************
* Sets the NameObjectName for a TSNameObject with the given state.
* The object is only marked as changed when bit 1 of the state is set.
*
* @param inNameObjectName
*            The NameObjectName
* @param state
*            The state of the object
*
* @throws RemoteException
************************************************************************
*/
public void setNameObjectName(String inNameObjectName, int state) throws RemoteException
{
    // Used when values arrive from the server; for example state 2 stores the value without
    // queuing the object for update.
    NameObjectName = inNameObjectName;
    setNameObjectNameState(state);
    // Any odd state, for example 1 or 3, counts as changed and queues this object.
    if ((state & 1) > 0)
    {
        setState(1);
        addElementToChangeList(this);
    }
}

/**
*************************************************************************
* Sets the state for the NameObjectName in a TSNameObject.
*
* @param inState
*            The state
*
* @throws RemoteException
************************************************************************
*/
public void setNameObjectNameState(int inState) throws RemoteException
{
    // The state is stored as given; no object-level state or change list is touched here.
    NameObjectNameState = inState;
}


/**
*************************************************************************
* Gets the TSContainingNamespaces Association List from a TSNameObject
* This is the list of TSNamespaces that this TSNameObject is a member of.
*
* @return The TSContainingNamespaces Association List.
*
* @throws RemoteException
* @throws MdException
************************************************************************
*/
public AssociationList getTSContainingNamespaces( ) throws RemoteException, MdException
{
    // On first access the list is loaded from the server using the association type, name, a false
    // predecessor flag and the property string.
    if(TSContainingNamespaces == null)
        TSContainingNamespaces = getAssociatedObjects( "TSContainedNames-TSContainingNamespace", "TSContainingNamespace", false, "0*1101", this);
    else if(TSContainingNamespaces.isGoToServerForAssoc())
    {
        // Local edits are held in tempList so the fresh server copy can be merged into it instead
        // of replacing it.
        AssociationList tempList = TSContainingNamespaces;
        TSContainingNamespaces = getAssociatedObjects( "TSContainedNames-TSContainingNamespace", "TSContainingNamespace", false, "0*1101", this);
        // Re-inserting objects into the Association but no need to change the state of Association or of the objects
        for (int i = TSContainingNamespaces.size() -1; i >= 0; i-- )
        {
           // The loop walks backwards and inserts at index 0, so server objects end up in server
           // order at the front of the list.
           CMetadata lObject = (CMetadata) TSContainingNamespaces.get(i);
           // Objects already held locally are moved to the front without being duplicated; items
           // deleted locally, tracked by FQID, are not brought back.
           if (tempList.contains(lObject))
           {
               tempList.removeElement(lObject, false);
               tempList.insertElementAt(lObject,0, false);
           }
           else if((tempList.getDeletedItems()== null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
            tempList.insertElementAt(lObject,0, false);

         }
        // The merged local list is kept so that pending additions and deletions survive the
        // refresh.
        TSContainingNamespaces = tempList;
        // The state is reset with 32 once the merge is done.
        TSContainingNamespaces.resetState(32);
    }
    // A list built elsewhere may have no metadata yet; it is filled in here so later saves know
    // the association type and the parent.
    if(TSContainingNamespaces != null && TSContainingNamespaces.getAssociationType() == null) {
        TSContainingNamespaces.setAssociationType("TSContainedNames-TSContainingNamespace");
        TSContainingNamespaces.setIsPredAssoc(false);
        TSContainingNamespaces.setParent(this);
        TSContainingNamespaces.setProperties("0*1101");
    }

    return TSContainingNamespaces;
}

/**
* Gets the TSContainingNamespace for a TSNameObject.
*
* @return The first TSNamespace of the association, or null if it is empty.
*
* @exception RemoteException
* @throws MdException
**/
public com.ralnoro.metadata.remote.TSNamespace getTSContainingNamespace( )
     throws RemoteException, com.ralnoro.metadata.remote.MdException
{
    // Same load-and-merge steps as getTSContainingNamespaces(); any change to one should be made
    // to the other too.
    if(TSContainingNamespaces == null)
        TSContainingNamespaces = getAssociatedObjects( "TSContainedNames-TSContainingNamespace", "TSContainingNamespace", false, "0*1101", this);
    else if(TSContainingNamespaces.isGoToServerForAssoc())
    {
        AssociationList tempList = TSContainingNamespaces;
        TSContainingNamespaces = getAssociatedObjects( "TSContainedNames-TSContainingNamespace", "TSContainingNamespace", false, "0*1101", this);
        // Re-inserting objects into the Association but no need to change the state of Association or of the objects
        for (int i = TSContainingNamespaces.size() -1; i >= 0; i-- )
        {
           CMetadata lObject = (CMetadata) TSContainingNamespaces.get(i);
           if (tempList.contains(lObject))
           {
               tempList.removeElement(lObject, false);
               tempList.insertElementAt(lObject,0, false);
           }
           else if((tempList.getDeletedItems()== null) || (!tempList.getDeletedItems().contains(lObject.getFQID())))
            tempList.insertElementAt(lObject,0, false);

         }
        TSContainingNamespaces = tempList;
        TSContainingNamespaces.resetState(32);
    }
    if(TSContainingNamespaces != null && TSContainingNamespaces.getAssociationType() == null) {
        TSContainingNamespaces.setAssociationType("TSContainedNames-TSContainingNamespace");
        TSContainingNamespaces.setIsPredAssoc(false);
        TSContainingNamespaces.setParent(this);
        TSContainingNamespaces.setProperties("0*1101");
    }

    // An empty association gives null; only index 0 is ever returned, as this is used as a
    // single-valued link.
    if (TSContainingNamespaces.size() == 0) return null;
    return (com.ralnoro.metadata.remote.TSNamespace) TSContainingNamespaces.get(0);
}

/**
*************************************************************************
* Gets the TSContainingNamespaces Association List from a TSNameObject
* This is the list of TSNamespaces that this TSNameObject is a member of.
*
* @param fGoToServer
*            Tells the client to go to the server to retrieve the association list.
*
* @return The TSContainingNamespaces Association List.
*
* @throws RemoteException
* @throws MdException
************************************************************************
*/
public AssociationList getTSContainingNamespaces(boolean fGoToServer) throws RemoteException, MdException
{
    // Passing true always replaces the held list with a fresh server copy, and any unsaved local
    // changes to it are lost.
    if(fGoToServer)
        TSContainingNamespaces = getAssociatedObjects( "TSContainedNames-TSContainingNamespace", "TSContainingNamespace", false, "0*1101", this);
    else if(TSContainingNamespaces == null)
        TSContainingNamespaces = new AssociationList("TSContainedNames-TSContainingNamespace", "TSContainingNamespace", false, "0*1101", this);

    if(TSContainingNamespaces != null && TSContainingNamespaces.getAssociationType() == null) {
        TSContainingNamespaces.setAssociationType("TSContainedNames-TSContainingNamespace");
        TSContainingNamespaces.setIsPredAssoc(false);
        TSContainingNamespaces.setParent(this);
        TSContainingNamespaces.setProperties("0*1101");
    }

    return TSContainingNamespaces;
}

/**
*************************************************************************
* Sets the TSContainingNamespaces Association List for a TSNameObject.
* This also sets the parent of the list to this TSNameObject.
*
* @param list
*            The TSContainingNamespaces Association List.
*
* @throws RemoteException
************************************************************************
*/
public void setTSContainingNamespaces( AssociationList list ) throws RemoteException
{
    // A null list is accepted and clears the association without marking this object changed.
    TSContainingNamespaces = list;
    if (TSContainingNamespaces != null)
    {
      // The opposite side is linked only the first time a list gets its type, which avoids linking
      // it twice.
      if(TSContainingNamespaces.getAssociationType() == null) {
        TSContainingNamespaces.setAssociationType("TSContainedNames-TSContainingNamespace");
        TSContainingNamespaces.setIsPredAssoc(false);
        TSContainingNamespaces.setParent(this);
        TSContainingNamespaces.setProperties("0*1101");
        // This sets the opposite side's association back to us.
        TSContainingNamespaces.updateOppositeSideAssn();
      }
      // The object is marked changed only when the list state is non-zero and bit 1 is clear; a
      // list in state 0 or with bit 1 set leaves this object as it is.
      if(((TSContainingNamespaces.getState()&1) <= 0) && (TSContainingNamespaces.getState() != 0) )
      {
          setState(1);
          addElementToChangeList(this);
      }
    }
}

/**
*************************************************************************
* Sets the TSContainingNamespaces Association List for this TSNameObject
* and sets the list to the given state.
* This also sets the parent of the list to this TSNameObject.
*
* @param list
*            The TSContainingNamespaces Association List.
* @param inState
*            The state of the AssociationList
*
* @throws RemoteException
************************************************************************
*/
public void setTSContainingNamespaces(AssociationList list,int inState) throws RemoteException
{
    // Unlike the one-argument setter, the list's own state is overwritten with inState at the end.
    TSContainingNamespaces = list;
    if (TSContainingNamespaces != null && TSContainingNamespaces.getAssociationType() == null) {
        TSContainingNamespaces.setAssociationType("TSContainedNames-TSContainingNamespace");
        TSContainingNamespaces.setIsPredAssoc(false);
        TSContainingNamespaces.setParent(this);
        TSContainingNamespaces.setProperties("0*1101");
        // This sets the opposite side's association back to us.
        TSContainingNamespaces.updateOppositeSideAssn();
    }
    // Any state other than exactly 1 marks this object changed, including 0.
    if(inState != 1)
    {
        setState(1);
        addElementToChangeList(this);
    }
    // The list state is applied last so that the metadata set above does not overwrite it.
    if (TSContainingNamespaces != null)TSContainingNamespaces.setState(inState);
}

/**
*************************************************************************
* Sets the TSContainingNamespace for a TSNameObject.  This creates the
* TSContainingNamespaces Association List (if it does not exist), and inserts
* inObject into index position zero replacing the existing TSNamespace.
*
* @param inObject
*            The TSNamespace that this TSNameObject is a member of.
*
* @throws RemoteException
************************************************************************
*/
public void setTSContainingNamespace(com.ralnoro.metadata.remote.TSNamespace inObject ) throws RemoteException
{
    // A missing list is created locally without a server call, so existing server values are not
    // merged in first.
    if (TSContainingNamespaces == null)
        TSContainingNamespaces = new AssociationList("TSContainedNames-TSContainingNamespace", "TSContainingNamespace", false, "0*1101", this);
    // At most one namespace is kept: an existing single entry is removed before the new one is
    // written at index 0.
    if (TSContainingNamespaces.size() == 1) TSContainingNamespaces.removeElementAt(0);
    TSContainingNamespaces.set(0,inObject);

    // This sets the opposite side's association back to us.
    TSContainingNamespaces.updateOppositeSideAssn();
    // Replacing the namespace always marks this object changed and queues it for update.
    setState(1);
    addElementToChangeList(this);
  }

}
