/*
 * Represents one application-action metadata object for remote callers. It adds two string
 * attributes, ActionIdentifier and ActionType, each with its own state code, to the attributes and
 * associations inherited from PrimaryTypeImpl. Values leave the object through maps taken from
 * MapPool: all of them, only those marked updated, or their state codes. Values come back in
 * through setAttrs and the typed setters, which mark the object changed and add it to the change
 * list when the given state has bit 1 set. Associations are read and written by name through
 * if/else chains that call the inherited per-association accessors.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.ApplicationAction;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every attribute here follows one pattern: a value field, an int state field, and for strings a
 * final maximum length. The state codes used are 0 (unknown), 1 (updated) and 2 (retrieved).
 */
public class ApplicationActionImpl extends PrimaryTypeImpl implements ApplicationAction
{
  // Attribute states: 0 = unknown, 1 = updated, 2 = retrieved
  protected String  ActionIdentifier = "";
  /**
   * Starts at 0, so getActionIdentifier hands 0 to populateAttributes until a setter or
   * resetStates changes it.
   */
  protected int ActionIdentifierState = 0;
  /**
   * Fixed limit of 128, returned to callers by getActionIdentifierMaxLength; the setters below
   * store the value without reading this field.
   */
  protected final int ActionIdentifierMaxLength = 128;

  protected String  ActionType = "";
  /**
   * Starts at 0 like the identifier state, and resetStates leaves it at 0 until it has been set at
   * least once.
   */
  protected int ActionTypeState = 0;
  /**
   * Fixed limit of 40, returned by getActionTypeMaxLength; no code in this class compares a
   * value's length against it.
   */
  protected final int ActionTypeMaxLength = 40;

    /**
     * The body is empty; the declared RemoteException lets the object be built where a remote
     * superclass constructor may throw it.
     */
    public ApplicationActionImpl() throws RemoteException
  {
  }

  public void initializeRequiredObjects()
     throws RemoteException
  {
    // Adds no required objects of its own, so the inherited set is the complete result.
    super.initializeRequiredObjects();


  }

  public void initializePredObjects()
     throws RemoteException
  {
    // Only delegates; this type creates no predecessor objects itself.
    super.initializePredObjects();
  }

  /**
     Resets the states of the MdObject.
     <P>Every attribute whose state is known is marked as retrieved,
     and the state of the object itself is set to unknown (0).
   */
  public void resetStates()
     throws RemoteException
  {
    // The superclass resets the inherited attributes first; this method then handles the two
    // fields it owns and sets the object state to 0 last, overriding any object state left by the
    // superclass call.
    super.resetStates();

    // A state of 0 stays 0, so an attribute that was never loaded or set does not start looking
    // retrieved. For example, ActionIdentifierState 1 becomes 2 while ActionTypeState 0 stays 0.
    if (ActionIdentifierState != 0)
      setActionIdentifierState(2);

    if (ActionTypeState != 0)
      setActionTypeState(2);

    setState(0);
  }

  /**
    Returns the object's attributes along with their contents
    in a Map.
  */
  public Map<String,String> getAttrs()
    throws RemoteException

  {
    // The map is pooled rather than created here, and it is filled with every attribute whatever
    // its state, including empty strings for values never loaded.
    Map<String,String> attribute_map = MapPool.getMap();
    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    // The "Id" key carries the fully qualified id field m_strFQID, not a separate short id.
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    // The double becomes text with Double.toString, so a UsageVersion of 1.0 is sent as "1.0".
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    attribute_map.put("PublicType", PublicType);
    // The boolean-like IsHidden value is turned into text by Converter.toString, matching the
    // textual form setAttrs passes back into setIsHidden.
    attribute_map.put("IsHidden", Converter.toString(IsHidden));
    attribute_map.put("ActionIdentifier", ActionIdentifier);
    attribute_map.put("ActionType", ActionType);
 return attribute_map;
  }

  /**
    Sets an Objects Attributes along with the state of the attribute
    objects from the Map that was passed as a parameter.
    <P>The attrMap must contain Objects of the type MdObjectAttribute
    exclusively.
    @param attrMap A Map of MdObjectAttribute.
  */
  public void setAttrs(Map<String,MdObjectAttribute> attrMap)
    throws RemoteException
  {
    // Each key is optional: a missing entry leaves that attribute exactly as it was. Each present
    // entry is applied with its own state, so for the two setters defined here a state of 2 stores
    // the value without marking the object changed.
    MdObjectAttribute name = attrMap.get("Name");

  	if (name != null)
    {
  	  setName(name.getAttributeValue(), name.getAttributeState());
  	}

  	// Clearing each local after use does not change the result; the attribute map still holds the
  	// same entry.
  	name = null;

    MdObjectAttribute desc = attrMap.get("Desc");

  	if (desc != null)
    {
  	  setDesc(desc.getAttributeValue(), desc.getAttributeState());
    }

  	desc = null;

    MdObjectAttribute id = attrMap.get("Id");

  	if (id != null)
    {
  	  setId(id.getAttributeValue(), id.getAttributeState());
    }

    // No check limits which attributes may be set, so an "Id" entry passed here is applied through
    // setId like any other attribute.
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

    // The value is passed to setUsageVersion as it comes from the entry; turning it into the
    // double field happens inside that setter, not here.
    if (UsageVersionAttr != null)
    {
     	setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    }

    UsageVersionAttr = null;

    MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");

    if (PublicTypeAttr != null)
    {
  		setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
    }

    PublicTypeAttr = null;

    MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");

    if (IsHiddenAttr != null)
    {
    	setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
    }

    IsHiddenAttr = null;

    // The two attributes owned by this class go through the two-argument setters below, which
    // always store the value and state and register a change only when (state & 1) > 0.
    MdObjectAttribute ActionIdentifierAttr = attrMap.get("ActionIdentifier");

    if (ActionIdentifierAttr != null)
    {
    	setActionIdentifier(ActionIdentifierAttr.getAttributeValue(), ActionIdentifierAttr.getAttributeState());
    }

    ActionIdentifierAttr = null;

    MdObjectAttribute ActionTypeAttr = attrMap.get("ActionType");

    if (ActionTypeAttr != null)
    {
    	setActionType(ActionTypeAttr.getAttributeValue(), ActionTypeAttr.getAttributeState());
    }

    ActionTypeAttr = null;


  }


   public Map<String,String> getUpdatedAttrs()
    throws RemoteException
  {
    // Only attributes whose state is exactly 1 are added. Id, MetadataCreated and MetadataUpdated
    // are never included, so the result holds user-changeable attributes only. An object with
    // nothing updated yields an empty map.
    Map<String,String> attribute_map = MapPool.getMap();
    if (m_strNameState == 1)
     attribute_map.put("Name", m_strName);

    if (m_strDescState == 1)
     attribute_map.put("Desc", m_strDesc);

    if (LockedByState == 1)
  	   attribute_map.put("LockedBy", LockedBy);

    if (ChangeStateState == 1)
  	   attribute_map.put("ChangeState", ChangeState);

    // The same Double.toString formatting as getAttrs is used, so both maps carry the same text
    // for the same value.
    if (UsageVersionState == 1)
   	 attribute_map.put("UsageVersion", Double.toString(UsageVersion));

    if (PublicTypeState == 1)
  	 attribute_map.put("PublicType", PublicType);

    if (IsHiddenState == 1)
    	attribute_map.put("IsHidden", Converter.toString(IsHidden));

    if (ActionIdentifierState == 1)
    	attribute_map.put("ActionIdentifier", ActionIdentifier);

    if (ActionTypeState == 1)
    	attribute_map.put("ActionType", ActionType);


 return attribute_map;
  }

  /**
    Returns the state of all attributes of the object in a Map.  The Map
    is keyed by the long name of the attribute; the value is the
    attribute's state.
  */
  public Map<String,Integer> getAttrsStates()
    throws RemoteException

  {
    // Holds the same key set as getAttrs, with each state boxed to an Integer by
    // Converter.toInteger.
    Map<String,Integer> attribute_map = MapPool.getMap();
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is always reported as retrieved (2), whatever has happened to the id field.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
    attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
    attribute_map.put("ActionIdentifier", Converter.toInteger(ActionIdentifierState));
    attribute_map.put("ActionType", Converter.toInteger(ActionTypeState));

    return attribute_map;
  }


  /**
      This method returns a Map that contains all association names and
      values that are known.
    */
  public Map<String,AssociationList> getAssocs() throws RemoteException
  {
    // Every association field is put in, including null ones for associations not yet loaded, so
    // containsKey is true for all 28 names and a value may still be null.
    Map<String,AssociationList> association_map = MapPool.getMap();

    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("TargetTransformations", TargetTransformations);
    // The keys here are the singular model names TSObjectNamespace, UsingPrototype and
    // PrimaryPropertyGroup, while the fields they hold are plural. The two name-based dispatch
    // methods below use the same singular keys, but getAssocsWA does not.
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
   * This method returns a Map that contains all association names and
   * values that are both known and populated. It does not perform a load
   * of the object before returning the populated associations.
   * <p>
   * The resulting Map is keyed by the association name as found in the
   * metadata model. The value associated with that name is an AssociationList
   * that contains references to the objects that make up the association,
   * if there are any.
   *
   * @return a <code>Map</code> that contains the populated association
   *         lists keyed by the association name
   * @throws RemoteException
   */
  public Map<String,AssociationList> getPopulatedAssocs()
  throws RemoteException
  {
      // The key names match getAssocs, but null fields are skipped, so each value in the result is
      // non-null. No load is triggered, so an association that has not been fetched yet is simply
      // absent.
      Map<String, AssociationList> association_map = MapPool.getMap();
 
      if (this.Changes!=null)
        association_map.put("Changes", Changes);
 
      if (this.CustomAssociations!=null)
        association_map.put("CustomAssociations", CustomAssociations);
 
      if (this.FavoritesContainers!=null)
        association_map.put("FavoritesContainers", FavoritesContainers);
 
      if (this.Keywords!=null)
        association_map.put("Keywords", Keywords);
 
      if (this.Notes!=null)
        association_map.put("Notes", Notes);
 
      if (this.Prompts!=null)
        association_map.put("Prompts", Prompts);
 
      if (this.ReferencedObjects!=null)
        association_map.put("ReferencedObjects", ReferencedObjects);
 
      if (this.TargetTransformations!=null)
        association_map.put("TargetTransformations", TargetTransformations);
 
      // The singular key is kept so that a list read from this map can be fed back through
      // setMdObjectAssociation unchanged.
      if (this.TSObjectNamespaces!=null)
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
 
      if (this.UsingPrototypes!=null)
        association_map.put("UsingPrototype", UsingPrototypes);
 
      if (this.AccessControls!=null)
        association_map.put("AccessControls", AccessControls);
 
      if (this.Documents!=null)
        association_map.put("Documents", Documents);
 
      if (this.Extensions!=null)
        association_map.put("Extensions", Extensions);
 
      if (this.ExternalIdentities!=null)
        association_map.put("ExternalIdentities", ExternalIdentities);
 
      if (this.Groups!=null)
        association_map.put("Groups", Groups);
 
      if (this.Implementors!=null)
        association_map.put("Implementors", Implementors);
 
      if (this.LocalizedAttributes!=null)
        association_map.put("LocalizedAttributes", LocalizedAttributes);
 
      if (this.PrimaryPropertyGroups!=null)
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
 
      if (this.Properties!=null)
        association_map.put("Properties", Properties);
 
      if (this.PropertySets!=null)
        association_map.put("PropertySets", PropertySets);
 
      if (this.ResponsibleParties!=null)
        association_map.put("ResponsibleParties", ResponsibleParties);
 
      if (this.SourceTransformations!=null)
        association_map.put("SourceTransformations", SourceTransformations);
 
      if (this.SpecSourceTransformations!=null)
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
 
      if (this.SpecTargetTransformations!=null)
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
 
      if (this.Timestamps!=null)
        association_map.put("Timestamps", Timestamps);
 
      if (this.Trees!=null)
        association_map.put("Trees", Trees);
 
      if (this.UsedByPrototypes!=null)
        association_map.put("UsedByPrototypes", UsedByPrototypes);
 
      if (this.Variables!=null)
        association_map.put("Variables", Variables);
 
      return association_map;
}
        /**
     * This method sets the value of an association.
     */
  public void setMdObjectAssociation(AssociationList inList)
  throws RemoteException
  {
    // The association name carried by the list chooses the setter. A null name throws
    // NullPointerException at the first equals call, before any setter runs.
    String associationName = inList.getAssociationName();

    // The names and their order match getAssocs; adding an association means adding it to this
    // chain, getMdObjectAssociation, all three map builders and their key spellings.
    if (associationName.equals("Changes")){
      setChanges(inList);
     }
    else if (associationName.equals("CustomAssociations")){
      setCustomAssociations(inList);
     }
    else if (associationName.equals("FavoritesContainers")){
      setFavoritesContainers(inList);
     }
    else if (associationName.equals("Keywords")){
      setKeywords(inList);
     }
    else if (associationName.equals("Notes")){
      setNotes(inList);
     }
    else if (associationName.equals("Prompts")){
      setPrompts(inList);
     }
    else if (associationName.equals("ReferencedObjects")){
      setReferencedObjects(inList);
     }
    else if (associationName.equals("TargetTransformations")){
      setTargetTransformations(inList);
     }
    else if (associationName.equals("TSObjectNamespace")){
      // The singular name maps to the plural setter, so a list named "TSObjectNamespaces" falls
      // through to the error branch.
      setTSObjectNamespaces(inList);
     }
    else if (associationName.equals("UsingPrototype")){
      setUsingPrototypes(inList);
     }
    else if (associationName.equals("AccessControls")){
      setAccessControls(inList);
     }
    else if (associationName.equals("Documents")){
      setDocuments(inList);
     }
    else if (associationName.equals("Extensions")){
      setExtensions(inList);
     }
    else if (associationName.equals("ExternalIdentities")){
      setExternalIdentities(inList);
     }
    else if (associationName.equals("Groups")){
      setGroups(inList);
     }
    else if (associationName.equals("Implementors")){
      setImplementors(inList);
     }
    else if (associationName.equals("LocalizedAttributes")){
      setLocalizedAttributes(inList);
     }
    else if (associationName.equals("PrimaryPropertyGroup")){
      setPrimaryPropertyGroups(inList);
     }
    else if (associationName.equals("Properties")){
      setProperties(inList);
     }
    else if (associationName.equals("PropertySets")){
      setPropertySets(inList);
     }
    else if (associationName.equals("ResponsibleParties")){
      setResponsibleParties(inList);
     }
    else if (associationName.equals("SourceTransformations")){
      setSourceTransformations(inList);
     }
    else if (associationName.equals("SpecSourceTransformations")){
      setSpecSourceTransformations(inList);
     }
    else if (associationName.equals("SpecTargetTransformations")){
      setSpecTargetTransformations(inList);
     }
    else if (associationName.equals("Timestamps")){
      setTimestamps(inList);
     }
    else if (associationName.equals("Trees")){
      setTrees(inList);
     }
    else if (associationName.equals("UsedByPrototypes")){
      setUsedByPrototypes(inList);
     }
    else if (associationName.equals("Variables")){
      setVariables(inList);
     }
    else {
     // An unknown name is reported only as printed output: no exception is thrown and no field
     // changes, so the caller cannot tell from the return that nothing was stored.
     getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
   }
}

  /**
    This method gets association info for the given association name
    without forcing a load. Returns null if the name is unknown.
   */
  public AssociationList getMdObjectAssociation(String associationName)
     throws RemoteException, MdException
  {
    // Each branch calls the inherited getter with false, which per this method's contract returns
    // what is already held without loading, so an unloaded association may come back as null.
    if (associationName.equals("Changes")){
      return getChanges(false);
     }
    else if (associationName.equals("CustomAssociations")){
      return getCustomAssociations(false);
     }
    else if (associationName.equals("FavoritesContainers")){
      return getFavoritesContainers(false);
     }
    else if (associationName.equals("Keywords")){
      return getKeywords(false);
     }
    else if (associationName.equals("Notes")){
      return getNotes(false);
     }
    else if (associationName.equals("Prompts")){
      return getPrompts(false);
     }
    else if (associationName.equals("ReferencedObjects")){
      return getReferencedObjects(false);
     }
    else if (associationName.equals("TargetTransformations")){
      return getTargetTransformations(false);
     }
    else if (associationName.equals("TSObjectNamespace")){
      // As in the setter chain, only the singular "TSObjectNamespace" is recognised here; the
      // plural form reaches the error branch.
      return getTSObjectNamespaces(false);
     }
    else if (associationName.equals("UsingPrototype")){
      return getUsingPrototypes(false);
     }
    else if (associationName.equals("AccessControls")){
      return getAccessControls(false);
     }
    else if (associationName.equals("Documents")){
      return getDocuments(false);
     }
    else if (associationName.equals("Extensions")){
      return getExtensions(false);
     }
    else if (associationName.equals("ExternalIdentities")){
      return getExternalIdentities(false);
     }
    else if (associationName.equals("Groups")){
      return getGroups(false);
     }
    else if (associationName.equals("Implementors")){
      return getImplementors(false);
     }
    else if (associationName.equals("LocalizedAttributes")){
      return getLocalizedAttributes(false);
     }
    else if (associationName.equals("PrimaryPropertyGroup")){
      return getPrimaryPropertyGroups(false);
     }
    else if (associationName.equals("Properties")){
      return getProperties(false);
     }
    else if (associationName.equals("PropertySets")){
      return getPropertySets(false);
     }
    else if (associationName.equals("ResponsibleParties")){
      return getResponsibleParties(false);
     }
    else if (associationName.equals("SourceTransformations")){
      return getSourceTransformations(false);
     }
    else if (associationName.equals("SpecSourceTransformations")){
      return getSpecSourceTransformations(false);
     }
    else if (associationName.equals("SpecTargetTransformations")){
      return getSpecTargetTransformations(false);
     }
    else if (associationName.equals("Timestamps")){
      return getTimestamps(false);
     }
    else if (associationName.equals("Trees")){
      return getTrees(false);
     }
    else if (associationName.equals("UsedByPrototypes")){
      return getUsedByPrototypes(false);
     }
    else if (associationName.equals("Variables")){
      return getVariables(false);
     }
    else {
   // The same message as the setter path is printed, then null is returned. A caller gets null
   // both for an unknown name and for a known but unloaded association.
   getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
   return null;
   }
  }

  /**
    This method returns a Map that contains all association names and
    values that are known.
    <P>Unlike getAssocs(), the Map is keyed by the plural association
    names.
  */
  public Map<String,AssociationList> getAssocsWA() throws RemoteException
  {
    // Holds the same 28 lists as getAssocs, including nulls, and differs only in keys.
    Map<String,AssociationList> association_map = MapPool.getMap();

    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("TargetTransformations", TargetTransformations);
    // The three singular names become TSObjectNamespaces, UsingPrototypes and
    // PrimaryPropertyGroups here. Keys from this map therefore cannot be passed to
    // getMdObjectAssociation or used as list names for setMdObjectAssociation.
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
	


  public String getActionIdentifier()
    throws RemoteException
  {
        // The current state is handed to the inherited populateAttributes before the field is
        // read, so any loading that call performs happens first and the returned value reflects
        // it.
        populateAttributes(ActionIdentifierState);
    return(ActionIdentifier);
  }
	
  public int getActionIdentifierState()
    throws RemoteException
  {
    // Returns the raw code without populating, so a caller can test for 0 without causing a load.
    return(ActionIdentifierState);
  }
	
  public int getActionIdentifierMaxLength()
    throws RemoteException
  {
    return(ActionIdentifierMaxLength);
  }
	
  public String getActionType()
    throws RemoteException
  {
        // The same populate-then-read order as getActionIdentifier, keyed on this attribute's own
        // state.
        populateAttributes(ActionTypeState);
    return(ActionType);
  }
	
  public int getActionTypeState()
    throws RemoteException
  {
    return(ActionTypeState);
  }
	
  public int getActionTypeMaxLength()
    throws RemoteException
  {
    return(ActionTypeMaxLength);
  }
	

  /**
   * A local edit: the attribute is marked updated (1), the object is marked changed, and the
   * object is added to the change list. Calling it twice adds the same object to the change list
   * twice unless addElementToChangeList ignores duplicates.
   */
  public void setActionIdentifier(String inActionIdentifier)
  throws RemoteException
  {
    ActionIdentifier = inActionIdentifier;
    setActionIdentifierState(1);
    setState(1);
		  addElementToChangeList(this);
  }
	  /**
	   * Used when the state comes from elsewhere, as setAttrs does. The value and state are always
	   * stored, but only a state with bit 1 set marks the object changed: state 1 registers it,
	   * state 2 (2 & 1 = 0) and state 0 do not.
	   */
	  public void setActionIdentifier(String inActionIdentifier, int state)
    throws RemoteException
  {	
  	ActionIdentifier = inActionIdentifier;
		  setActionIdentifierState(state);
    // The test is on the low bit, not on equality with 1, so any odd state such as 3 also
    // registers a change.
    if ((state & 1) > 0)
    {	
  	 setState(1);	
       addElementToChangeList(this);
  }
  }
	
  public void setActionIdentifierState(int state)
    throws RemoteException
  {
    // Stores the code as given without checking its range, and touches neither the object state
    // nor the change list.
    ActionIdentifierState = state;
  }
	

  /**
   * Mirrors the one-argument setActionIdentifier: the state becomes 1, the object is marked
   * changed and added to the change list.
   */
  public void setActionType(String inActionType)
  throws RemoteException
  {
    ActionType = inActionType;
    setActionTypeState(1);
    setState(1);
		  addElementToChangeList(this);
  }
	  /**
	   * Same rule as the two-argument identifier setter: the value is always stored, and only an
	   * odd state marks the object changed and registers it.
	   */
	  public void setActionType(String inActionType, int state)
    throws RemoteException
  {	
  	ActionType = inActionType;
		  setActionTypeState(state);
    if ((state & 1) > 0)
    {	
  	 setState(1);	
       addElementToChangeList(this);
  }
  }
	
  public void setActionTypeState(int state)
    throws RemoteException
  {
    // A plain store; resetStates relies on it to move 1 to 2 without registering a change.
    ActionTypeState = state;
  }
	

}
