/*
 * Implements a security type containment rule object that takes its common rule attributes and
 * associations from SecurityRuleImpl and adds one TypeName string with its own state flag.
 * Attributes move in and out as string-keyed maps. getAttrs and getAttrsStates report every value
 * and its state, setAttrs applies whichever keys the caller supplies, and getUpdatedAttrs reports
 * only values whose state is 1. Associations are exposed by name through getAssocs,
 * getPopulatedAssocs and getAssocsWA, and are routed by name through setMdObjectAssociation and
 * getMdObjectAssociation. Setting a value with state bit 1 marks the object changed and puts it on
 * the change list. resetStates turns any nonzero TypeName state into 2 and sets the object state
 * back to 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SecurityTypeContainmentRule;

import java.rmi.RemoteException;
import java.util.Map;

public class SecurityTypeContainmentRuleImpl extends SecurityRuleImpl implements SecurityTypeContainmentRule
{
  /**
   * Starts as an empty string rather than null, so getAttrs always puts a non-null TypeName into
   * its map until a setter stores null.
   */
  protected String TypeName = "";
  /**
   * Holds 0 when TypeName has never been set, 1 after a change that getUpdatedAttrs must report,
   * and 2 after resetStates has run on a set value. Callers of setTypeName(String, int) may also
   * store any other int here.
   */
  protected int TypeNameState = 0;
  /**
   * This limit is only reported through getTypeNameMaxLength, and neither setTypeName overload
   * compares the new value against it.
   */
  protected final int TypeNameMaxLength = 40;

  public SecurityTypeContainmentRuleImpl()
    throws RemoteException
  {
  }

  /**
   * Adds no objects of its own, because TypeName is a plain field and needs no setup beyond the
   * inherited one.
   */
  public void initializeRequiredObjects()
    throws RemoteException
  {
    super.initializeRequiredObjects();
  }


  public void initializePredObjects()
    throws RemoteException
  {
    super.initializePredObjects();
  }


  /**
   * Runs the inherited reset first so the shared attributes are handled before this class's own
   * field and the object-level state.
   */
  public void resetStates()
    throws RemoteException
  {
    super.resetStates();
    
    // A set value moves to state 2, so it stays recorded as present but drops out of
    // getUpdatedAttrs. For example, state 1 becomes 2 and state 0 stays 0, so a value that was
    // never set is not shown as set.
    if (TypeNameState != 0)
      setTypeNameState(2);
    // Clears the object-level state last, after the parent and the TypeName flag have been reset.
    setState(0);
  }

  /**
   * Reports every attribute, whether or not it changed. Ids, names and dates come from inherited
   * fields, and TypeName comes from this class.
   */
  public java.util.Map<String, String> getAttrs()
    throws RemoteException
  {
    Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();

    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    // UsageVersion is held as a double, so it is turned into text here. For example, 1.0 becomes
    // "1.0".
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    attribute_map.put("Rule", Rule);
    attribute_map.put("Type", Type);
    attribute_map.put("TypeName", TypeName);

    return attribute_map;
  }

  /**
   * Each key is looked up on its own, and a missing key leaves that field and its state as they
   * were. Each value found is passed to the two-argument setter with its own state, so that state
   * decides whether the object is marked changed.
   */
  public void setAttrs(Map<String, MdObjectAttribute> attrMap)
    throws RemoteException
  {
    MdObjectAttribute  name = null;

    name = attrMap.get("Name");
    if (name != null)
    {
      setName(name.getAttributeValue(), name.getAttributeState());
    }
    name = null;
    MdObjectAttribute desc = null;

    desc = attrMap.get("Desc");
    if (desc != null)
    {
      setDesc(desc.getAttributeValue(), desc.getAttributeState());
    }
    desc = null;
    MdObjectAttribute id = null;

    id = attrMap.get("Id");
    if (id != null)
    {
      setId(id.getAttributeValue(), id.getAttributeState());
    }
    id = null;
    MdObjectAttribute  created = null;

	    created = attrMap.get("MetadataCreated");
    if (created != null)
    {
      setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    }
    created = null;
    MdObjectAttribute  updated = null;

    updated = attrMap.get("MetadataUpdated");
    if (updated != null)
    {
      setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    }
    updated = null;
    MdObjectAttribute  LockedByAttr = null;

    LockedByAttr = attrMap.get("LockedBy");
    if (LockedByAttr != null)
    {
      setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    }
    LockedByAttr = null;
    MdObjectAttribute  ChangeStateAttr = null;

    ChangeStateAttr = attrMap.get("ChangeState");
    if (ChangeStateAttr != null)
    {
      setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    }
    ChangeStateAttr = null;
    MdObjectAttribute  UsageVersionAttr = null;

    UsageVersionAttr = attrMap.get("UsageVersion");
    if (UsageVersionAttr != null)
    {
      setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    }
    UsageVersionAttr = null;
    MdObjectAttribute  RuleAttr = null;

    RuleAttr = attrMap.get("Rule");
    if (RuleAttr != null)
    {
      setRule(RuleAttr.getAttributeValue(), RuleAttr.getAttributeState());
    }
    RuleAttr = null;
    MdObjectAttribute  TypeAttr = null;

    TypeAttr = attrMap.get("Type");
    if (TypeAttr != null)
    {
      setType(TypeAttr.getAttributeValue(), TypeAttr.getAttributeState());
    }
    TypeAttr = null;
    MdObjectAttribute  TypeNameAttr = null;

    // TypeName is handled last, after all the inherited attributes. With a supplied state of 1 it
    // is marked as changed and added to the change list.
    TypeNameAttr = attrMap.get("TypeName");
    if (TypeNameAttr != null)
    {
      setTypeName(TypeNameAttr.getAttributeValue(), TypeNameAttr.getAttributeState());
    }
    TypeNameAttr = null;

  }

  /**
   * Unlike getAttrs, this method includes only values whose state is exactly 1. Id and the
   * metadata dates are never included here, so a value restored with state 2 or after resetStates
   * is left out.
   */
  public java.util.Map<String, String> getUpdatedAttrs()
    throws RemoteException
  {
    Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();

    // Only state 1 counts here. A combined state such as 3 has bit 1 set and marks the object
    // changed in the setters, but it is not equal to 1, so it is not reported by this check.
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
    if (RuleState == 1)
      attribute_map.put("Rule", Rule);
    if (TypeState == 1)
      attribute_map.put("Type", Type);
    if (TypeNameState == 1)
      attribute_map.put("TypeName", TypeName);

    return attribute_map;
  }

  /**
   * Turns each int state into an Integer through Converter, so the map can be sent back alongside
   * the values from getAttrs.
   */
  public java.util.Map<String, Integer> getAttrsStates()
    throws RemoteException
  {
    Map<String, Integer> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();

    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id has no state field of its own here, so it is always reported as 2.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attribute_map.put("Rule", Converter.toInteger(RuleState));
    attribute_map.put("Type", Converter.toInteger(TypeState));
    attribute_map.put("TypeName", Converter.toInteger(TypeNameState));

    return attribute_map;
  }

  /**
   * Puts every association list into the map, including null ones. Some keys are singular, such as
   * SecRuleScheme, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup, while the fields
   * they hold are plural.
   */
  public java.util.Map<String, AssociationList> getAssocs()
    throws RemoteException
  {
    Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();

    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("SecRuleScheme", SecRuleSchemes);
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
 * Uses the same keys as getAssocs, but leaves out any association whose field is still null.
 * Callers can therefore tell loaded lists from ones that were never filled.
 */
public java.util.Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
		Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
		
		if(Changes != null){
			association_map.put("Changes", Changes);
		}
		if(CustomAssociations != null){
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if(Keywords != null){
			association_map.put("Keywords", Keywords);
		}
		if(Notes != null){
			association_map.put("Notes", Notes);
		}
		if(Prompts != null){
			association_map.put("Prompts", Prompts);
		}
		if(ReferencedObjects != null){
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if(SecRuleSchemes != null){
			association_map.put("SecRuleScheme", SecRuleSchemes);
		}
		if(TargetTransformations != null){
			association_map.put("TargetTransformations", TargetTransformations);
		}
		if(TSObjectNamespaces != null){
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if(UsingPrototypes != null){
			association_map.put("UsingPrototype", UsingPrototypes);
		}
		if(AccessControls != null){
			association_map.put("AccessControls", AccessControls);
		}
		if(Documents != null){
			association_map.put("Documents", Documents);
		}
		if(Extensions != null){
			association_map.put("Extensions", Extensions);
		}
		if(ExternalIdentities != null){
			association_map.put("ExternalIdentities", ExternalIdentities);
		}
		if(Groups != null){
			association_map.put("Groups", Groups);
		}
		if(Implementors != null){
			association_map.put("Implementors", Implementors);
		}
		if(LocalizedAttributes != null){
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if(PrimaryPropertyGroups != null){
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if(Properties != null){
			association_map.put("Properties", Properties);
		}
		if(PropertySets != null){
			association_map.put("PropertySets", PropertySets);
		}
		if(ResponsibleParties != null){
			association_map.put("ResponsibleParties", ResponsibleParties);
		}
		if(SourceTransformations != null){
			association_map.put("SourceTransformations", SourceTransformations);
		}
		if(SpecSourceTransformations != null){
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if(SpecTargetTransformations != null){
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if(Timestamps != null){
			association_map.put("Timestamps", Timestamps);
		}
		if(Trees != null){
			association_map.put("Trees", Trees);
		}
		if(UsedByPrototypes != null){
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		}
		if(Variables != null){
			association_map.put("Variables", Variables);
		}
		
		
		
		return association_map;
}

  /**
   * Dispatches on the list's own association name, using the same singular key spellings as
   * getAssocs. An unknown name is only printed through the object store's utility, and nothing is
   * stored.
   */
  public void setMdObjectAssociation(AssociationList inList) 
    throws RemoteException
  {
    // The name is compared with equals on this value, so the list must carry a non-null
    // association name.
    String associationName = inList.getAssociationName();
    if (associationName.equals("Changes"))
      setChanges(inList);
    else if (associationName.equals("CustomAssociations"))
      setCustomAssociations(inList);
    else if (associationName.equals("Keywords"))
      setKeywords(inList);
    else if (associationName.equals("Notes"))
      setNotes(inList);
    else if (associationName.equals("Prompts"))
      setPrompts(inList);
    else if (associationName.equals("ReferencedObjects"))
      setReferencedObjects(inList);
    else if (associationName.equals("SecRuleScheme"))
      setSecRuleSchemes(inList);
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
  }

  /**
   * Retrieves the named association.
   *
   * @param associationName the name of the association to retrieve.
   * @return the requested association, or null if the name is not known.
   */
  public AssociationList getMdObjectAssociation(String associationName)
    throws RemoteException,MdException
  {
    // Each branch calls the inherited getter with false, and returns that getter's result
    // directly.
    if (associationName.equals("Changes"))
      return getChanges(false);
    else if (associationName.equals("CustomAssociations"))
      return getCustomAssociations(false);
    else if (associationName.equals("Keywords"))
      return getKeywords(false);
    else if (associationName.equals("Notes"))
      return getNotes(false);
    else if (associationName.equals("Prompts"))
      return getPrompts(false);
    else if (associationName.equals("ReferencedObjects"))
      return getReferencedObjects(false);
    else if (associationName.equals("SecRuleScheme"))
      return getSecRuleSchemes(false);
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
    else
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    // Reached only when no name matched, after the error line has been printed.
    return null;
  }

/**
 * Holds the same lists as getAssocs, but with keys spelled like the plural fields, such as
 * SecRuleSchemes and TSObjectNamespaces. A caller must use the key style of whichever method it
 * called.
 */
public Map<String, AssociationList> getAssocsWA()
throws RemoteException
{				
Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();

association_map.put("Changes", Changes);
association_map.put("CustomAssociations", CustomAssociations);
association_map.put("Keywords", Keywords);
association_map.put("Notes", Notes);
association_map.put("Prompts", Prompts);
association_map.put("ReferencedObjects", ReferencedObjects);
// This plural key is not recognised by setMdObjectAssociation or getMdObjectAssociation, which
// expect SecRuleScheme.
association_map.put("SecRuleSchemes", SecRuleSchemes);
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

  /**
   * Passes the current state to the inherited populateAttributes before reading the field, so that
   * step runs before the value is returned.
   */
  public String getTypeName()
    throws RemoteException
  {
    // This runs before TypeName is read, so any work populateAttributes does for this state
    // happens first.
    populateAttributes(TypeNameState);
    return TypeName;
  }

  /**
   * Returns the raw flag, with no populate step. It can be 0, 1, 2 or any int a caller passed to
   * setTypeName(String, int).
   */
  public int getTypeNameState()
    throws RemoteException
  {
    return TypeNameState;
  }

  /**
   * Always returns 40, the value of the final field.
   */
  public int getTypeNameMaxLength()
    throws RemoteException
  {
    return TypeNameMaxLength;
  }

  /**
   * This form always treats the call as a change: it sets state 1, sets the object state to 1 and
   * adds the object to the change list. Use the two-argument form to restore a value without
   * marking it changed.
   */
  public void setTypeName(String inTypeName)
    throws RemoteException
  {
    TypeName = inTypeName;
    setTypeNameState(1);
    setState(1);

    // Runs on every call, including a repeat call with the same value, so what happens to
    // duplicates depends on the inherited addElementToChangeList.
    addElementToChangeList(this);
  }

  /**
   * Stores both the value and the state first, then checks bit 1 of the state to decide whether to
   * mark the object changed. For example, state 3 has 3 & 1 = 1 and is marked, while state 2 has 2
   * & 1 = 0 and only stores the value.
   */
  public void setTypeName(String inTypeName, int state)
    throws RemoteException
  {
    TypeName = inTypeName;
    setTypeNameState(state);
    // When the bit is clear, the object state and the change list are left as they were. Loading a
    // value with state 0 or 2 therefore does not make the object look edited.
    if ((state & 1) > 0)
    {
      setState(1);
        addElementToChangeList(this);
    }
  }

  /**
   * Stores the flag without touching the object state or the change list. The setters and
   * resetStates rely on this when they manage those themselves.
   */
  public void setTypeNameState(int state)
    throws RemoteException
  {
    TypeNameState = state;
    return;
  }

}
