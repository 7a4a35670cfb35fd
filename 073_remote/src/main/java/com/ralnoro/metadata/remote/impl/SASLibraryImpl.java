/*
 * Client-side model of a library metadata object. It adds four attributes and three association
 * lists to the inherited relational schema object and exposes all of them through string-keyed
 * maps. Each attribute has a state int: one-argument setters set it to 1 and put the object on the
 * change list, getUpdatedAttrs sends back only state-1 values, and resetStates turns every nonzero
 * state into 2. setAttrs and the two-argument setters store a caller-given state and mark the
 * object changed only when bit 1 is set. Association lists load lazily through
 * getAssociatedObjects, are merged with local edits on a server refresh, and can be reached by
 * name.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SASLibrary;

import java.util.Map;

/**
 * The map methods below name each inherited attribute and association explicitly instead of
 * calling the superclass, so each map holds exactly the keys written in that method and nothing
 * more.
 */
public class SASLibraryImpl extends RelationalSchemaImpl implements SASLibrary
{
    /**
     * State indicator for IsDBMSLibname.
     */
    protected int IsDBMSLibnameState = 0;

    /**
     * Whether the library is a DBMS libname.
     */
    protected int IsDBMSLibname = 0;

    /**
     * State indicator for Engine.
     */
    protected int EngineState = 0;

    /**
     * Maximum length of Engine.
     */
    protected final int EngineMaxLength = 8;

    /**
     * Specifies the name of the SAS Engine.
     */
    protected String Engine = "";

    /**
     * State indicator for Libref.
     */
    protected int LibrefState = 0;

    /**
     * Maximum length of Libref.
     */
    protected final int LibrefMaxLength = 8;

    /**
     * The libref for the library.
     */
    protected String Libref = "";

    /**
     * State indicator for IsPreassigned.
     */
    protected int IsPreassignedState = 0;

    /**
     * Whether the library is preassigned.
     */
    protected int IsPreassigned = 0;

    /**
     * List of DefaultLogin
     */
    protected AssociationList DefaultLogins;

    /**
     * List of LibraryConnection
     */
    protected AssociationList LibraryConnections;

    /**
     * List of SASCatalogs
     */
    protected AssociationList SASCatalogs;

    public SASLibraryImpl() throws java.rmi.RemoteException
    {
        // Does no setup of its own. The four attributes start at 0 or the empty string with state
        // 0, and the three association lists start null; each lazy getter takes null as its cue to
        // fetch from the server.
        super();
    }


    public void initializeRequiredObjects() throws java.rmi.RemoteException
    {

        // Adds no required objects beyond those the superclass registers.
        super.initializeRequiredObjects();
    }
    public void initializePredObjects() throws java.rmi.RemoteException
    {
        // The superclass runs first so its entries come before the three added here. The names use
        // the plural field spelling that getAssocsWA uses, not the singular DefaultLogin and
        // LibraryConnection keys that getAssocs and the by-name dispatchers expect.
        super.initializePredObjects();

        predObjects.add(
            "DefaultLogins");
        predObjects.add(
            "LibraryConnections");
        predObjects.add(
            "SASCatalogs");
}




    public void resetStates() throws java.rmi.RemoteException
    {
        // The superclass resets the inherited fields before this class resets its own. Each
        // attribute state that is nonzero becomes 2 so getUpdatedAttrs no longer picks it up,
        // while a state of 0 is left at 0.
        super.resetStates();
        // For example, setEngine leaves EngineState at 1 and Engine appears in getUpdatedAttrs;
        // after this reset EngineState is 2 and Engine drops out until it is set again.
        if (IsDBMSLibnameState != 0)
        {
          // Goes through the plain state setter, which stores the state only and does not put the
          // object back on the change list.
          setIsDBMSLibnameState(2);
        }
        if (EngineState != 0)
        {
          setEngineState(2);
        }
        if (LibrefState != 0)
        {
          setLibrefState(2);
        }
        if (IsPreassignedState != 0)
        {
          setIsPreassignedState(2);
        }
        // Only lists that were loaded or set are reset. A null list stays null, so its no-argument
        // getter still fetches it on the next call.
        if (DefaultLogins != null)
        {
            DefaultLogins.resetState(1, true);
        }
        if (LibraryConnections != null)
        {
            LibraryConnections.resetState(1, true);
        }
        if (SASCatalogs != null)
        {
            SASCatalogs.resetState(1, true);
        }
        // Cleared last, so the object ends in state 0 whatever the resets above did.
        setState(0);

    }

  /**
   * Returns every attribute as text, changed or not. Id comes from m_strFQID, UsageVersion is made
   * into text by string concatenation, and the int flags go through Converter.toString.
   */
  public Map<String,String> getAttrs() throws java.rmi.RemoteException
  {
    // The map is taken from MapPool rather than allocated here. The fourteen puts below fill it
    // with one entry per attribute name.
    Map<String,String>attribute_map = MapPool.getMap();

    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    attribute_map.put("UsageVersion", ""+UsageVersion);
    attribute_map.put("PublicType", PublicType);
    attribute_map.put("IsHidden", Converter.toString(IsHidden));
    attribute_map.put("IsDBMSLibname", Converter.toString(IsDBMSLibname));
    attribute_map.put("Engine", Engine);
    attribute_map.put("Libref", Libref);
    attribute_map.put("IsPreassigned", Converter.toString(IsPreassigned));
    return attribute_map;
  }

  /**
   * Copies values from a server-side attribute map, one known key at a time. A missing key leaves
   * its field unchanged, and keys not listed here are ignored. Each value goes through the
   * two-argument setter with the attribute's own state, so values whose state lacks bit 1 are
   * stored without adding the object to the change list.
   */
  public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws java.rmi.RemoteException
  {

    MdObjectAttribute name = (MdObjectAttribute )attrMap.get("Name");
    if (name != null)
    {
      // Name uses the inherited two-argument setter, and every key below follows the same look-up,
      // null-check and set pattern.
      setName(name.getAttributeValue(), name.getAttributeState());
    }
    if (name != null)
      name = null;

    MdObjectAttribute desc = (MdObjectAttribute )attrMap.get("Desc");
    if (desc != null)
    {
      setDesc(desc.getAttributeValue(), desc.getAttributeState());
    }
    if (desc != null)
      desc = null;

    MdObjectAttribute id = (MdObjectAttribute )attrMap.get("Id");
    if (id != null)
    {
      // Id is stored through setId, yet getUpdatedAttrs never sends it back and getAttrsStates
      // always reports its state as 2.
      setId(id.getAttributeValue(), id.getAttributeState());
    }
    if (id != null)
      id = null;

    MdObjectAttribute created = (MdObjectAttribute )attrMap.get("MetadataCreated");
    if (created != null)
    {
      setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    }
    if (created != null)
      created = null;

    MdObjectAttribute updated = (MdObjectAttribute )attrMap.get("MetadataUpdated");
    if (updated != null)
    {
      setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    }
    if (updated != null)
      updated = null;

    MdObjectAttribute LockedByAttr = (MdObjectAttribute )attrMap.get("LockedBy");
    if (LockedByAttr != null)
    {
      setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    }
    if (LockedByAttr != null)
      LockedByAttr = null;

    MdObjectAttribute ChangeStateAttr = (MdObjectAttribute )attrMap.get("ChangeState");
    if (ChangeStateAttr != null)
    {
      setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    }
    if (ChangeStateAttr != null)
      ChangeStateAttr = null;

    MdObjectAttribute UsageVersionAttr = (MdObjectAttribute )attrMap.get("UsageVersion");
    if (UsageVersionAttr != null)
    {
      // UsageVersion is numeric in getAttrs, which renders it with string concatenation; here the
      // attribute value and state are handed to the inherited setter unchanged.
      setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    }
    if (UsageVersionAttr != null)
      UsageVersionAttr = null;

    MdObjectAttribute PublicTypeAttr = (MdObjectAttribute )attrMap.get("PublicType");
    if (PublicTypeAttr != null)
    {
      setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
    }
    if (PublicTypeAttr != null)
      PublicTypeAttr = null;

    MdObjectAttribute IsHiddenAttr = (MdObjectAttribute )attrMap.get("IsHidden");
    if (IsHiddenAttr != null)
    {
      setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
    }
    if (IsHiddenAttr != null)
      IsHiddenAttr = null;

    MdObjectAttribute IsDBMSLibnameAttr = (MdObjectAttribute )attrMap.get("IsDBMSLibname");
    if (IsDBMSLibnameAttr != null)
    {
      // When the value arrives as text, the String overload runs: null or empty becomes 0, and
      // anything that is not a decimal int makes Integer.parseInt throw NumberFormatException,
      // which ends the whole copy with later keys unset.
      setIsDBMSLibname(IsDBMSLibnameAttr.getAttributeValue(), IsDBMSLibnameAttr.getAttributeState());
    }
    if (IsDBMSLibnameAttr != null)
      IsDBMSLibnameAttr = null;

    MdObjectAttribute EngineAttr = (MdObjectAttribute )attrMap.get("Engine");
    if (EngineAttr != null)
    {
      // Engine is stored exactly as received; its length limit is exposed separately through
      // getEngineMaxLength.
      setEngine(EngineAttr.getAttributeValue(), EngineAttr.getAttributeState());
    }
    if (EngineAttr != null)
      EngineAttr = null;

    MdObjectAttribute LibrefAttr = (MdObjectAttribute )attrMap.get("Libref");
    if (LibrefAttr != null)
    {
      setLibref(LibrefAttr.getAttributeValue(), LibrefAttr.getAttributeState());
    }
    if (LibrefAttr != null)
      LibrefAttr = null;

    MdObjectAttribute IsPreassignedAttr = (MdObjectAttribute )attrMap.get("IsPreassigned");
    if (IsPreassignedAttr != null)
    {
      // IsPreassigned is the last key handled, so a parse failure here leaves every earlier
      // attribute already updated.
      setIsPreassigned(IsPreassignedAttr.getAttributeValue(), IsPreassignedAttr.getAttributeState());
    }
    if (IsPreassignedAttr != null)
      IsPreassignedAttr = null;

  }

  /**
   * Builds the change set from attributes whose state is exactly 1. A state of 0, 2 or 3 leaves
   * the key out, so setEngine(e, 3) marks the object changed yet Engine is still omitted here. Id,
   * MetadataCreated and MetadataUpdated are never included, whatever their state.
   */
  public Map<String,String>getUpdatedAttrs() throws java.rmi.RemoteException
  {
    Map<String,String>attribute_map = MapPool.getMap();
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
      attribute_map.put("UsageVersion", ""+UsageVersion);
    }
    if (PublicTypeState == 1)
    {
      attribute_map.put("PublicType", PublicType);
    }
    if (IsHiddenState == 1)
    {
      attribute_map.put("IsHidden", Converter.toString(IsHidden));
    }
    // The flag is rendered with Converter.toString, the same form getAttrs uses, so full and
    // partial maps agree on the text of each value.
    if (IsDBMSLibnameState == 1)
    {
      attribute_map.put("IsDBMSLibname", Converter.toString(IsDBMSLibname));
    }
    if (EngineState == 1)
    {
      attribute_map.put("Engine", Engine);
    }
    if (LibrefState == 1)
    {
      attribute_map.put("Libref", Libref);
    }
    if (IsPreassignedState == 1)
    {
      attribute_map.put("IsPreassigned", Converter.toString(IsPreassigned));
    }
    return attribute_map;
  }

  /**
   * Reports the raw state int for each attribute under the same fourteen keys as getAttrs,
   * converted through Converter.toInteger.
   */
  public Map<String,Integer>getAttrsStates() throws java.rmi.RemoteException
  {
    Map<String,Integer>attribute_map = MapPool.getMap();
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id has no state field in this class and is always reported as 2, the value resetStates gives
    // to unchanged attributes.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
    attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
    attribute_map.put("IsDBMSLibname", Converter.toInteger(IsDBMSLibnameState));
    attribute_map.put("Engine", Converter.toInteger(EngineState));
    attribute_map.put("Libref", Converter.toInteger(LibrefState));
    attribute_map.put("IsPreassigned", Converter.toInteger(IsPreassignedState));
    return attribute_map;
  }

  /**
   * Returns every association list under its association name, including null values for lists
   * never loaded or set. Some keys are singular while their fields are plural, for example
   * DefaultLogin, LibraryConnection, TSObjectNamespace, UsingPrototype, AliasFor,
   * PrimaryPropertyGroup and SchemaPackage. These are the spellings that setMdObjectAssociation
   * and getMdObjectAssociation accept.
   */
  public Map<String, AssociationList>getAssocs() throws java.rmi.RemoteException
  {
    Map<String, AssociationList>association_map = MapPool.getMap();
    association_map.put("Aliases", Aliases);
    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("DefaultLogin", DefaultLogins);
    association_map.put("DeployedComponents", DeployedComponents);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("LibraryConnection", LibraryConnections);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("SASCatalogs", SASCatalogs);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("TSObjectNamespace", TSObjectNamespaces);
    association_map.put("UsedByPackages", UsedByPackages);
    association_map.put("UsingPrototype", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("AliasFor", AliasFors);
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
    association_map.put("SchemaPackage", SchemaPackages);
    association_map.put("SourceTransformations", SourceTransformations);
    association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    association_map.put("TableCollections", TableCollections);
    association_map.put("Tables", Tables);
    association_map.put("Timestamps", Timestamps);
    association_map.put("Trees", Trees);
    association_map.put("UsedByPrototypes", UsedByPrototypes);
    association_map.put("UsingPackages", UsingPackages);
    association_map.put("Variables", Variables);
    return association_map;
  }

  /**
   * Uses the same keys as getAssocs, but a list is added only when its field is non-null. An
   * association never fetched or set is therefore absent rather than mapped to null, while a
   * loaded but empty list is still included.
   */
  public Map<String, AssociationList>getPopulatedAssocs() throws java.rmi.RemoteException
  {
    Map<String, AssociationList>association_map = MapPool.getMap();
    if (Aliases != null)
    {
      association_map.put("Aliases", Aliases);
    }
    if (Changes != null)
    {
      association_map.put("Changes", Changes);
    }
    if (CustomAssociations != null)
    {
      association_map.put("CustomAssociations", CustomAssociations);
    }
    // The key is singular DefaultLogin, matching getAssocs, even though the field holds a list.
    if (DefaultLogins != null)
    {
      association_map.put("DefaultLogin", DefaultLogins);
    }
    if (DeployedComponents != null)
    {
      association_map.put("DeployedComponents", DeployedComponents);
    }
    if (FavoritesContainers != null)
    {
      association_map.put("FavoritesContainers", FavoritesContainers);
    }
    if (Keywords != null)
    {
      association_map.put("Keywords", Keywords);
    }
    if (LibraryConnections != null)
    {
      association_map.put("LibraryConnection", LibraryConnections);
    }
    if (Notes != null)
    {
      association_map.put("Notes", Notes);
    }
    if (Prompts != null)
    {
      association_map.put("Prompts", Prompts);
    }
    if (ReferencedObjects != null)
    {
      association_map.put("ReferencedObjects", ReferencedObjects);
    }
    if (SASCatalogs != null)
    {
      association_map.put("SASCatalogs", SASCatalogs);
    }
    if (TargetTransformations != null)
    {
      association_map.put("TargetTransformations", TargetTransformations);
    }
    if (TSObjectNamespaces != null)
    {
      association_map.put("TSObjectNamespace", TSObjectNamespaces);
    }
    if (UsedByPackages != null)
    {
      association_map.put("UsedByPackages", UsedByPackages);
    }
    if (UsingPrototypes != null)
    {
      association_map.put("UsingPrototype", UsingPrototypes);
    }
    if (AccessControls != null)
    {
      association_map.put("AccessControls", AccessControls);
    }
    if (AliasFors != null)
    {
      association_map.put("AliasFor", AliasFors);
    }
    if (Documents != null)
    {
      association_map.put("Documents", Documents);
    }
    if (Extensions != null)
    {
      association_map.put("Extensions", Extensions);
    }
    if (ExternalIdentities != null)
    {
      association_map.put("ExternalIdentities", ExternalIdentities);
    }
    if (Groups != null)
    {
      association_map.put("Groups", Groups);
    }
    if (Implementors != null)
    {
      association_map.put("Implementors", Implementors);
    }
    if (LocalizedAttributes != null)
    {
      association_map.put("LocalizedAttributes", LocalizedAttributes);
    }
    if (PrimaryPropertyGroups != null)
    {
      association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    }
    if (Properties != null)
    {
      association_map.put("Properties", Properties);
    }
    if (PropertySets != null)
    {
      association_map.put("PropertySets", PropertySets);
    }
    if (ResponsibleParties != null)
    {
      association_map.put("ResponsibleParties", ResponsibleParties);
    }
    if (SchemaPackages != null)
    {
      association_map.put("SchemaPackage", SchemaPackages);
    }
    if (SourceTransformations != null)
    {
      association_map.put("SourceTransformations", SourceTransformations);
    }
    if (SpecSourceTransformations != null)
    {
      association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    }
    if (SpecTargetTransformations != null)
    {
      association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    }
    if (TableCollections != null)
    {
      association_map.put("TableCollections", TableCollections);
    }
    if (Tables != null)
    {
      association_map.put("Tables", Tables);
    }
    if (Timestamps != null)
    {
      association_map.put("Timestamps", Timestamps);
    }
    if (Trees != null)
    {
      association_map.put("Trees", Trees);
    }
    if (UsedByPrototypes != null)
    {
      association_map.put("UsedByPrototypes", UsedByPrototypes);
    }
    if (UsingPackages != null)
    {
      association_map.put("UsingPackages", UsingPackages);
    }
    if (Variables != null)
    {
      association_map.put("Variables", Variables);
    }
    return association_map;
  }

  /**
   * Routes a list to its setter by the name the list carries, using the key spellings of
   * getAssocs. The one-argument setters are used, so whether this object is marked changed depends
   * on the state stored in the list itself. A null list throws NullPointerException at
   * getAssociationName.
   */
  public void setMdObjectAssociation(AssociationList inList) throws java.rmi.RemoteException
  {
    String associationName = inList.getAssociationName();
    // String.equals is case-sensitive, so a list named tables matches none of these tests and
    // falls through to the error line.
    if (associationName.equals("Aliases"))
    {
      setAliases(inList);
      return;
    }
    if (associationName.equals("Changes"))
    {
      setChanges(inList);
      return;
    }
    if (associationName.equals("CustomAssociations"))
    {
      setCustomAssociations(inList);
      return;
    }
    // Singular DefaultLogin is expected here; a list named DefaultLogins, the spelling getAssocsWA
    // and initializePredObjects use, is not recognised.
    if (associationName.equals("DefaultLogin"))
    {
      setDefaultLogins(inList);
      return;
    }
    if (associationName.equals("DeployedComponents"))
    {
      setDeployedComponents(inList);
      return;
    }
    if (associationName.equals("FavoritesContainers"))
    {
      setFavoritesContainers(inList);
      return;
    }
    if (associationName.equals("Keywords"))
    {
      setKeywords(inList);
      return;
    }
    if (associationName.equals("LibraryConnection"))
    {
      setLibraryConnections(inList);
      return;
    }
    if (associationName.equals("Notes"))
    {
      setNotes(inList);
      return;
    }
    if (associationName.equals("Prompts"))
    {
      setPrompts(inList);
      return;
    }
    if (associationName.equals("ReferencedObjects"))
    {
      setReferencedObjects(inList);
      return;
    }
    if (associationName.equals("SASCatalogs"))
    {
      // SASCatalogs has the same spelling in every map, so either naming style reaches this
      // setter.
      setSASCatalogs(inList);
      return;
    }
    if (associationName.equals("TargetTransformations"))
    {
      setTargetTransformations(inList);
      return;
    }
    if (associationName.equals("TSObjectNamespace"))
    {
      setTSObjectNamespaces(inList);
      return;
    }
    if (associationName.equals("UsedByPackages"))
    {
      setUsedByPackages(inList);
      return;
    }
    if (associationName.equals("UsingPrototype"))
    {
      setUsingPrototypes(inList);
      return;
    }
    if (associationName.equals("AccessControls"))
    {
      setAccessControls(inList);
      return;
    }
    if (associationName.equals("AliasFor"))
    {
      setAliasFors(inList);
      return;
    }
    if (associationName.equals("Documents"))
    {
      setDocuments(inList);
      return;
    }
    if (associationName.equals("Extensions"))
    {
      setExtensions(inList);
      return;
    }
    if (associationName.equals("ExternalIdentities"))
    {
      setExternalIdentities(inList);
      return;
    }
    if (associationName.equals("Groups"))
    {
      setGroups(inList);
      return;
    }
    if (associationName.equals("Implementors"))
    {
      setImplementors(inList);
      return;
    }
    if (associationName.equals("LocalizedAttributes"))
    {
      setLocalizedAttributes(inList);
      return;
    }
    if (associationName.equals("PrimaryPropertyGroup"))
    {
      setPrimaryPropertyGroups(inList);
      return;
    }
    if (associationName.equals("Properties"))
    {
      setProperties(inList);
      return;
    }
    if (associationName.equals("PropertySets"))
    {
      setPropertySets(inList);
      return;
    }
    if (associationName.equals("ResponsibleParties"))
    {
      setResponsibleParties(inList);
      return;
    }
    if (associationName.equals("SchemaPackage"))
    {
      setSchemaPackages(inList);
      return;
    }
    if (associationName.equals("SourceTransformations"))
    {
      setSourceTransformations(inList);
      return;
    }
    if (associationName.equals("SpecSourceTransformations"))
    {
      setSpecSourceTransformations(inList);
      return;
    }
    if (associationName.equals("SpecTargetTransformations"))
    {
      setSpecTargetTransformations(inList);
      return;
    }
    if (associationName.equals("TableCollections"))
    {
      setTableCollections(inList);
      return;
    }
    if (associationName.equals("Tables"))
    {
      setTables(inList);
      return;
    }
    if (associationName.equals("Timestamps"))
    {
      setTimestamps(inList);
      return;
    }
    if (associationName.equals("Trees"))
    {
      setTrees(inList);
      return;
    }
    if (associationName.equals("UsedByPrototypes"))
    {
      setUsedByPrototypes(inList);
      return;
    }
    if (associationName.equals("UsingPackages"))
    {
      setUsingPackages(inList);
      return;
    }
    if (associationName.equals("Variables"))
    {
      setVariables(inList);
      return;
    }
    // Reached only when no name matched. Nothing is thrown and nothing is stored, so apart from
    // this printed line the call has no effect.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  }

  /**
   * Looks a list up by association name and reads it with fGoToServer false. For this class's
   * three lists that returns the cached list, or a new empty one, and never contacts the server. A
   * null name throws NullPointerException at the first equals call.
   */
  public AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, MdException
  {

    if (associationName.equals("Aliases"))
    {
      return getAliases(false);
    }
    if (associationName.equals("Changes"))
    {
      return getChanges(false);
    }
    if (associationName.equals("CustomAssociations"))
    {
      return getCustomAssociations(false);
    }
    if (associationName.equals("DefaultLogin"))
    {
      // If nothing has been loaded yet, this yields a new empty list that is stored in the field,
      // not null.
      return getDefaultLogins(false);
    }
    if (associationName.equals("DeployedComponents"))
    {
      return getDeployedComponents(false);
    }
    if (associationName.equals("FavoritesContainers"))
    {
      return getFavoritesContainers(false);
    }
    if (associationName.equals("Keywords"))
    {
      return getKeywords(false);
    }
    if (associationName.equals("LibraryConnection"))
    {
      return getLibraryConnections(false);
    }
    if (associationName.equals("Notes"))
    {
      return getNotes(false);
    }
    if (associationName.equals("Prompts"))
    {
      return getPrompts(false);
    }
    if (associationName.equals("ReferencedObjects"))
    {
      return getReferencedObjects(false);
    }
    if (associationName.equals("SASCatalogs"))
    {
      return getSASCatalogs(false);
    }
    if (associationName.equals("TargetTransformations"))
    {
      return getTargetTransformations(false);
    }
    if (associationName.equals("TSObjectNamespace"))
    {
      return getTSObjectNamespaces(false);
    }
    if (associationName.equals("UsedByPackages"))
    {
      return getUsedByPackages(false);
    }
    if (associationName.equals("UsingPrototype"))
    {
      return getUsingPrototypes(false);
    }
    if (associationName.equals("AccessControls"))
    {
      return getAccessControls(false);
    }
    if (associationName.equals("AliasFor"))
    {
      return getAliasFors(false);
    }
    if (associationName.equals("Documents"))
    {
      return getDocuments(false);
    }
    if (associationName.equals("Extensions"))
    {
      return getExtensions(false);
    }
    if (associationName.equals("ExternalIdentities"))
    {
      return getExternalIdentities(false);
    }
    if (associationName.equals("Groups"))
    {
      return getGroups(false);
    }
    if (associationName.equals("Implementors"))
    {
      return getImplementors(false);
    }
    if (associationName.equals("LocalizedAttributes"))
    {
      return getLocalizedAttributes(false);
    }
    if (associationName.equals("PrimaryPropertyGroup"))
    {
      return getPrimaryPropertyGroups(false);
    }
    if (associationName.equals("Properties"))
    {
      return getProperties(false);
    }
    if (associationName.equals("PropertySets"))
    {
      return getPropertySets(false);
    }
    if (associationName.equals("ResponsibleParties"))
    {
      return getResponsibleParties(false);
    }
    if (associationName.equals("SchemaPackage"))
    {
      return getSchemaPackages(false);
    }
    if (associationName.equals("SourceTransformations"))
    {
      return getSourceTransformations(false);
    }
    if (associationName.equals("SpecSourceTransformations"))
    {
      return getSpecSourceTransformations(false);
    }
    if (associationName.equals("SpecTargetTransformations"))
    {
      return getSpecTargetTransformations(false);
    }
    if (associationName.equals("TableCollections"))
    {
      return getTableCollections(false);
    }
    if (associationName.equals("Tables"))
    {
      return getTables(false);
    }
    if (associationName.equals("Timestamps"))
    {
      return getTimestamps(false);
    }
    if (associationName.equals("Trees"))
    {
      return getTrees(false);
    }
    if (associationName.equals("UsedByPrototypes"))
    {
      return getUsedByPrototypes(false);
    }
    if (associationName.equals("UsingPackages"))
    {
      return getUsingPackages(false);
    }
    if (associationName.equals("Variables"))
    {
      return getVariables(false);
    }
    // This is the only path that returns null; an unknown name is printed first.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    return null;
  }

  /**
   * Holds the same lists as getAssocs, null ones included, but keys them by the plural field-style
   * names such as DefaultLogins, LibraryConnections, TSObjectNamespaces and SchemaPackages. These
   * match the names initializePredObjects adds.
   */
  public Map<String, AssociationList>getAssocsWA() throws java.rmi.RemoteException
  {
    Map<String, AssociationList>association_map = MapPool.getMap();
    association_map.put("Aliases", Aliases);
    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("DefaultLogins", DefaultLogins);
    association_map.put("DeployedComponents", DeployedComponents);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("LibraryConnections", LibraryConnections);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("SASCatalogs", SASCatalogs);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("TSObjectNamespaces", TSObjectNamespaces);
    association_map.put("UsedByPackages", UsedByPackages);
    association_map.put("UsingPrototypes", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("AliasFors", AliasFors);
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
    association_map.put("SchemaPackages", SchemaPackages);
    association_map.put("SourceTransformations", SourceTransformations);
    association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    association_map.put("TableCollections", TableCollections);
    association_map.put("Tables", Tables);
    association_map.put("Timestamps", Timestamps);
    association_map.put("Trees", Trees);
    association_map.put("UsedByPrototypes", UsedByPrototypes);
    association_map.put("UsingPackages", UsingPackages);
    association_map.put("Variables", Variables);
    return association_map;
  }

    /**
     * Whether the library is a DBMS libname.
     */
    public int getIsDBMSLibname() throws java.rmi.RemoteException
    {
        // Hands IsDBMSLibnameState to the inherited populateAttributes before reading the field,
        // so whatever that call fills in is visible in the returned value.
        populateAttributes(IsDBMSLibnameState);

        return IsDBMSLibname;
    }

    public int getIsDBMSLibnameState() throws java.rmi.RemoteException
    {
        // Returns the raw state without calling populateAttributes. It starts at 0, becomes 1
        // after a one-argument setter, takes the caller's value after a two-argument setter, and
        // becomes 2 after resetStates if it was nonzero.
        return IsDBMSLibnameState;
    }

    /**
     * Specifies the name of the SAS Engine.
     */
    public String getEngine() throws java.rmi.RemoteException
    {
        // Same order as the other getters: populateAttributes receives EngineState first, then the
        // field is read.
        populateAttributes(EngineState);

        return Engine;
    }

    public int getEngineState() throws java.rmi.RemoteException
    {
        return EngineState;
    }

 public int getEngineMaxLength() throws java.rmi.RemoteException
 {
     // Fixed at 8 by a final field; setEngine stores longer text without consulting it.
     return EngineMaxLength;
 }

    /**
     * The libref for the library.
     */
    public String getLibref() throws java.rmi.RemoteException
    {
        // populateAttributes receives LibrefState before the field is read.
        populateAttributes(LibrefState);

        return Libref;
    }

    public int getLibrefState() throws java.rmi.RemoteException
    {
        return LibrefState;
    }

 public int getLibrefMaxLength() throws java.rmi.RemoteException
 {
     // Fixed at 8 by a final field; setLibref stores the value as given.
     return LibrefMaxLength;
 }

    /**
     * Whether the library is preassigned.
     */
    public int getIsPreassigned() throws java.rmi.RemoteException
    {
        // populateAttributes receives IsPreassignedState before the field is read.
        populateAttributes(IsPreassignedState);

        return IsPreassigned;
    }

    public int getIsPreassignedState() throws java.rmi.RemoteException
    {
        return IsPreassignedState;
    }

    /**
     * Whether the library is a DBMS libname.
     */
    public void setIsDBMSLibname(int inIsDBMSLibname)
       throws java.rmi.RemoteException
    {
        // Any int is accepted. The state becomes 1 so getUpdatedAttrs sends the value, and the
        // object joins the change list.
        IsDBMSLibname = inIsDBMSLibname;
        setIsDBMSLibnameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Whether the library is a DBMS libname.
     */
    public void setIsDBMSLibname(int inIsDBMSLibname, int state)
       throws java.rmi.RemoteException
    {
        IsDBMSLibname = inIsDBMSLibname;
        // The state is stored as given, and the object is marked changed only when bit 1 is set.
        // State 1 or 3 marks it; state 0 or 2 records the value without touching the change list.
        setIsDBMSLibnameState(state);
        if ((state & 1) > 0)
        {
           setState(1);
           addElementToChangeList(this);
        }
    }

    /**
     * Whether the library is a DBMS libname.
     */
    public void setIsDBMSLibname(String inIsDBMSLibname)
       throws java.rmi.RemoteException
    {
        // Null or empty text becomes 0, and any other text is parsed as a decimal int. So "1"
        // gives 1, while "true" throws NumberFormatException before the value or state is changed.
        if ((inIsDBMSLibname != null) && (inIsDBMSLibname.length() > 0))
        {
          IsDBMSLibname = Integer.parseInt(inIsDBMSLibname);
        }
        else
        {
          IsDBMSLibname = 0;
        }
        setIsDBMSLibnameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Whether the library is a DBMS libname.
     */
    public void setIsDBMSLibname(String inIsDBMSLibname, int state)
       throws java.rmi.RemoteException
    {
        // Parses the same way as the one-argument String overload. A parse failure leaves both
        // value and state unchanged; otherwise bit 1 of state decides whether the object is
        // marked.
        if ((inIsDBMSLibname != null) && (inIsDBMSLibname.length() > 0))
        {
          IsDBMSLibname = Integer.parseInt(inIsDBMSLibname);
        }
        else
        {
          IsDBMSLibname = 0;
        }
        setIsDBMSLibnameState(state);
        if ((state & 1) > 0)
        {
           setState(1);
           addElementToChangeList(this);
        }
    }

    /**
     * Whether the library is a DBMS libname.
     */
    public void setIsDBMSLibnameState(int state)
       throws java.rmi.RemoteException
    {
        // Records the state only; it neither marks the object nor changes the value. This is why
        // resetStates can call it without putting the object back on the change list.
        IsDBMSLibnameState = state;
    }

    /**
     * Specifies the name of the SAS Engine.
     */
    public void setEngine(String inEngine)
       throws java.rmi.RemoteException
    {
        // Null or text longer than EngineMaxLength is stored as given. The state becomes 1 and the
        // object joins the change list.
        Engine = inEngine;
        setEngineState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Specifies the name of the SAS Engine.
     */
    public void setEngine(String inEngine, int state)
       throws java.rmi.RemoteException
    {
        Engine = inEngine;
        // Bit 1 of state decides marking, as with the other two-argument setters: setEngine(e, 2)
        // stores e silently, while setEngine(e, 1) marks the object.
        setEngineState(state);
        if ((state & 1) > 0)
        {
           setState(1);
           addElementToChangeList(this);
        }
    }

    /**
     * Specifies the name of the SAS Engine.
     */
    public void setEngineState(int state)
       throws java.rmi.RemoteException
    {
        EngineState = state;
    }

    /**
     * The libref for the library.
     */
    public void setLibref(String inLibref)
       throws java.rmi.RemoteException
    {
        // Stored as given, with state 1 and change-list entry, like setEngine.
        Libref = inLibref;
        setLibrefState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The libref for the library.
     */
    public void setLibref(String inLibref, int state)
       throws java.rmi.RemoteException
    {
        Libref = inLibref;
        // State 3 marks the object here, but getUpdatedAttrs still omits Libref because it checks
        // for exactly 1.
        setLibrefState(state);
        if ((state & 1) > 0)
        {
           setState(1);
           addElementToChangeList(this);
        }
    }

    /**
     * The libref for the library.
     */
    public void setLibrefState(int state)
       throws java.rmi.RemoteException
    {
        LibrefState = state;
    }

    /**
     * Whether the library is preassigned.
     */
    public void setIsPreassigned(int inIsPreassigned)
       throws java.rmi.RemoteException
    {
        // Same steps as setIsDBMSLibname(int): store, set state 1, mark the object changed.
        IsPreassigned = inIsPreassigned;
        setIsPreassignedState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Whether the library is preassigned.
     */
    public void setIsPreassigned(int inIsPreassigned, int state)
       throws java.rmi.RemoteException
    {
        IsPreassigned = inIsPreassigned;
        // Bit 1 of state controls marking; state 2 stores the flag without adding the object to
        // the change list.
        setIsPreassignedState(state);
        if ((state & 1) > 0)
        {
           setState(1);
           addElementToChangeList(this);
        }
    }

    /**
     * Whether the library is preassigned.
     */
    public void setIsPreassigned(String inIsPreassigned)
       throws java.rmi.RemoteException
    {
        // Null or empty text gives 0, and other text goes through Integer.parseInt, which throws
        // for non-numeric input before anything is stored.
        if ((inIsPreassigned != null) && (inIsPreassigned.length() > 0))
        {
          IsPreassigned = Integer.parseInt(inIsPreassigned);
        }
        else
        {
          IsPreassigned = 0;
        }
        setIsPreassignedState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Whether the library is preassigned.
     */
    public void setIsPreassigned(String inIsPreassigned, int state)
       throws java.rmi.RemoteException
    {
        // Same parsing rules as the one-argument String overload, with bit 1 of state deciding
        // whether the object is marked.
        if ((inIsPreassigned != null) && (inIsPreassigned.length() > 0))
        {
          IsPreassigned = Integer.parseInt(inIsPreassigned);
        }
        else
        {
          IsPreassigned = 0;
        }
        setIsPreassignedState(state);
        if ((state & 1) > 0)
        {
           setState(1);
           addElementToChangeList(this);
        }
    }

    /**
     * Whether the library is preassigned.
     */
    public void setIsPreassignedState(int state)
       throws java.rmi.RemoteException
    {
        // Stores the state alone, leaving value and change list untouched.
        IsPreassignedState = state;
    }

    /**
     * Default login associated with this library.
     */
    public AssociationList getDefaultLogins()
       throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Lazy loading
        if ( DefaultLogins == null )
        {
            // The first use fetches the list for association type DefaultLogin-Libraries, with
            // properties 010*00 and this object as owner. Later calls reuse the cached list unless
            // it asks for a server round trip.
            DefaultLogins =
                    getAssociatedObjects( "DefaultLogin-Libraries",
                        "DefaultLogin", true, "010*00", this );
        }
        else if ( DefaultLogins.isGoToServerForAssoc() )
        {
           // synchronize the client list with the one from server

           AssociationList tempList = DefaultLogins;
           // The server copy lands in the field only for the moment. tempList keeps the local
           // list, so that object, its pending entries and its deleted-item record survive the
           // refresh.
           DefaultLogins =
             getAssociatedObjects( "DefaultLogin-Libraries",
                "DefaultLogin", true, "010*00", this );
           // Walking the server list backwards and inserting each object at index 0 keeps server
           // order at the front. For server [A,B,C] and local [B,X]: C is inserted giving [C,B,X],
           // B is moved giving [B,C,X], and A is inserted giving [A,B,C,X]. X, known only locally,
           // ends after the server entries.
           for ( int i= DefaultLogins.size()-1; i >= 0; i--)
           {
              CMetadata lObject = (CMetadata) DefaultLogins.get(i);
              if ( tempList.contains(lObject) )
              {
                 // An object already held locally is moved to the front rather than inserted a
                 // second time, so no duplicates arise.
                 tempList.removeElement(lObject, false);
                 tempList.insertElementAt(lObject, 0, false);
              }
              else if ((tempList.getDeletedItems() == null) ||
                    !tempList.getDeletedItems().contains(lObject.getFQID()))
              {
                 // A server object whose FQID is in the local deleted items is skipped, so a
                 // deletion not yet saved is not undone by the refresh.
                 tempList.insertElementAt(lObject, 0, false);
              }
           }
           // The merged local list goes back into the field and resetState(32) is applied to it,
           // so callers keep the same list object they held before.
           DefaultLogins = tempList;
           DefaultLogins.resetState(32);

        }
        if  (DefaultLogins.getAssociationType() == null)
        {
            // if defaultLogins is returned from setDefaultLogins(inList) and the
            // list is not set, when we get the list, need to make sure that
            // parent is set.
            DefaultLogins.setAssociationType("DefaultLogin-Libraries");
            DefaultLogins.setIsPredAssoc(true);
            DefaultLogins.setParent(this);
            DefaultLogins.setProperties("010*00");
        }
        return DefaultLogins;
    }

    /**
     * Default login associated with this library.
     */
    public Login getDefaultLogin()
       throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Lazy loading
        if ( DefaultLogins == null )
        {
            // Fetches and merges exactly as getDefaultLogins() does; only the return value
            // differs.
            DefaultLogins =
                    getAssociatedObjects( "DefaultLogin-Libraries",
                        "DefaultLogin", true, "010*00", this );
        }
        else if ( DefaultLogins.isGoToServerForAssoc() )
        {
           // synchronize the client list with the one from server

           AssociationList tempList = DefaultLogins;
           DefaultLogins =
             getAssociatedObjects( "DefaultLogin-Libraries",
                "DefaultLogin", true, "010*00", this );
           for ( int i= DefaultLogins.size()-1; i >= 0; i--)
           {
              CMetadata lObject = (CMetadata) DefaultLogins.get(i);
              if ( tempList.contains(lObject) )
              {
                 tempList.removeElement(lObject, false);
                 tempList.insertElementAt(lObject, 0, false);
              }
              else if ((tempList.getDeletedItems() == null) ||
                    !tempList.getDeletedItems().contains(lObject.getFQID()))
              {
                 tempList.insertElementAt(lObject, 0, false);
              }
           }
           DefaultLogins = tempList;
           DefaultLogins.resetState(32);

        }
        if  (DefaultLogins != null && DefaultLogins.getAssociationType() == null)
        {
            // if defaultLogins is returned from setDefaultLogins(inList) and the
            // list is not set, when we get the list, need to make sure that
            // parent is set.
            DefaultLogins.setAssociationType("DefaultLogin-Libraries");
            DefaultLogins.setIsPredAssoc(true);
            DefaultLogins.setParent(this);
            DefaultLogins.setProperties("010*00");
        }
        // An empty association returns null. Otherwise the first element is cast to Login, so a
        // non-Login object at index 0 throws ClassCastException.
        if (DefaultLogins.size() == 0)
        {
             return null;
        }
        return (Login) DefaultLogins.get(0);
    }

    /**
     * LibraryConnection is used to associate a library with its connection information
     */
    public AssociationList getLibraryConnections()
       throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Lazy loading
        if ( LibraryConnections == null )
        {
            // Same lazy fetch as getDefaultLogins, for association type
            // LibraryConnection-Libraries with properties 010*00.
            LibraryConnections =
                    getAssociatedObjects( "LibraryConnection-Libraries",
                        "LibraryConnection", true, "010*00", this );
        }
        else if ( LibraryConnections.isGoToServerForAssoc() )
        {
           // synchronize the client list with the one from server

           AssociationList tempList = LibraryConnections;
           LibraryConnections =
             getAssociatedObjects( "LibraryConnection-Libraries",
                "LibraryConnection", true, "010*00", this );
           // Same backward merge: server order first, local-only objects after, and objects
           // deleted locally, matched by FQID, are left out.
           for ( int i= LibraryConnections.size()-1; i >= 0; i--)
           {
              CMetadata lObject = (CMetadata) LibraryConnections.get(i);
              if ( tempList.contains(lObject) )
              {
                 tempList.removeElement(lObject, false);
                 tempList.insertElementAt(lObject, 0, false);
              }
              else if ((tempList.getDeletedItems() == null) ||
                    !tempList.getDeletedItems().contains(lObject.getFQID()))
              {
                 tempList.insertElementAt(lObject, 0, false);
              }
           }
           LibraryConnections = tempList;
           // The local list object is kept and resetState(32) is applied to it after the merge.
           LibraryConnections.resetState(32);

        }
        if  (LibraryConnections.getAssociationType() == null)
        {
            // if LibraryConnections is returned from setLibraryConnections(inList) and the
            // list is not set, when we get the list, need to make sure that
            // parent is set.
            LibraryConnections.setAssociationType("LibraryConnection-Libraries");
            LibraryConnections.setIsPredAssoc(true);
            LibraryConnections.setParent(this);
            LibraryConnections.setProperties("010*00");
        }
        return LibraryConnections;
    }

    /**
     * LibraryConnection is used to associate a library with its connection information
     */
    public SASClientConnection getLibraryConnection()
       throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Lazy loading
        if ( LibraryConnections == null )
        {
            // Fetches and merges exactly as getLibraryConnections() does before picking one
            // element.
            LibraryConnections =
                    getAssociatedObjects( "LibraryConnection-Libraries",
                        "LibraryConnection", true, "010*00", this );
        }
        else if ( LibraryConnections.isGoToServerForAssoc() )
        {
           // synchronize the client list with the one from server

           AssociationList tempList = LibraryConnections;
           LibraryConnections =
             getAssociatedObjects( "LibraryConnection-Libraries",
                "LibraryConnection", true, "010*00", this );
           for ( int i= LibraryConnections.size()-1; i >= 0; i--)
           {
              CMetadata lObject = (CMetadata) LibraryConnections.get(i);
              if ( tempList.contains(lObject) )
              {
                 tempList.removeElement(lObject, false);
                 tempList.insertElementAt(lObject, 0, false);
              }
              else if ((tempList.getDeletedItems() == null) ||
                    !tempList.getDeletedItems().contains(lObject.getFQID()))
              {
                 tempList.insertElementAt(lObject, 0, false);
              }
           }
           LibraryConnections = tempList;
           LibraryConnections.resetState(32);

        }
        if  (LibraryConnections != null && LibraryConnections.getAssociationType() == null)
        {
            // if LibraryConnections is returned from setLibraryConnections(inList) and the
            // list is not set, when we get the list, need to make sure that
            // parent is set.
            LibraryConnections.setAssociationType("LibraryConnection-Libraries");
            LibraryConnections.setIsPredAssoc(true);
            LibraryConnections.setParent(this);
            LibraryConnections.setProperties("010*00");
        }
        // An empty list gives null. Otherwise index 0 is cast to SASClientConnection and returned,
        // and any further entries are ignored.
        if (LibraryConnections.size() == 0)
        {
             return null;
        }
        return (SASClientConnection) LibraryConnections.get(0);
    }

    /**
     * SASCatalogs is the collection of catalogs associated with this library
     */
    public AssociationList getSASCatalogs()
       throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Lazy loading
        if ( SASCatalogs == null )
        {
            // Uses properties 0*0*00 rather than the 010*00 of the two other associations. The
            // same string is reapplied below when a list's metadata has to be filled in.
            SASCatalogs =
                    getAssociatedObjects( "SASCatalogs-Libraries",
                        "SASCatalogs", true, "0*0*00", this );
        }
        else if ( SASCatalogs.isGoToServerForAssoc() )
        {
           // synchronize the client list with the one from server

           AssociationList tempList = SASCatalogs;
           SASCatalogs =
             getAssociatedObjects( "SASCatalogs-Libraries",
                "SASCatalogs", true, "0*0*00", this );
           // Same backward merge as the other lazy getters, so server order leads and local
           // additions follow.
           for ( int i= SASCatalogs.size()-1; i >= 0; i--)
           {
              CMetadata lObject = (CMetadata) SASCatalogs.get(i);
              if ( tempList.contains(lObject) )
              {
                 tempList.removeElement(lObject, false);
                 tempList.insertElementAt(lObject, 0, false);
              }
              else if ((tempList.getDeletedItems() == null) ||
                    !tempList.getDeletedItems().contains(lObject.getFQID()))
              {
                 tempList.insertElementAt(lObject, 0, false);
              }
           }
           SASCatalogs = tempList;
           SASCatalogs.resetState(32);

        }
        // Fills the metadata of a list that was set without an association type, so it carries the
        // same values a fetched catalogs list would.
        if  (SASCatalogs != null && SASCatalogs.getAssociationType() == null)
        {
            // if SASCatalogs is returned from setSASCatalogs(inList) and the
            // list is not set, when we get the list, need to make sure that
            // parent is set.
            SASCatalogs.setAssociationType("SASCatalogs-Libraries");
            SASCatalogs.setIsPredAssoc(true);
            SASCatalogs.setParent(this);
            SASCatalogs.setProperties("0*0*00");
        }
        return SASCatalogs;
    }

  /**
     * Default login associated with this library.
     */
    public AssociationList getDefaultLogins(boolean fGoToServer)
       throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // With true, the cached list is always refetched and replaced with no merge, so additions
        // or deletions held only in the old list object no longer reach this field. With false,
        // the server is never contacted and an empty list is built if none is cached, so that
        // branch never returns null.
        if (fGoToServer)
        {
            DefaultLogins = getAssociatedObjects("DefaultLogin-Libraries",
                        "DefaultLogin", true, "010*00", this);
        }
        else
        {
            // simply return what is in cache, if empty return an empty list.
            if ( DefaultLogins == null )
            {
                // The empty list is built with the same type, name, properties and owner as a
                // fetched one, and stored in the field. Later additions through the returned list
                // are kept in this object's cache.
                DefaultLogins = new AssociationList("DefaultLogin-Libraries",
                        "DefaultLogin", true, "010*00", this);
            }
        }
        if  (DefaultLogins != null && DefaultLogins.getAssociationType() == null)
        {
            // if defaultLogins is returned from setDefaultLogins(inList) and the
            // list is not set, when we get the list, need to make sure that
            // parent is set.
            DefaultLogins.setAssociationType("DefaultLogin-Libraries");
            DefaultLogins.setIsPredAssoc(true);
            DefaultLogins.setParent(this);
            DefaultLogins.setProperties("010*00");
        }
        return DefaultLogins;
    }

  /**
     * LibraryConnection is used to associate a library with its connection information
     */
    public AssociationList getLibraryConnections(boolean fGoToServer)
       throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if (fGoToServer)
        {
            // true replaces the cached connection list outright, without the merge the no-argument
            // getter performs.
            LibraryConnections = getAssociatedObjects("LibraryConnection-Libraries",
                        "LibraryConnection", true, "010*00", this);
        }
        else
        {
            // simply return what is in cache, if empty return an empty list.
            if ( LibraryConnections == null )
            {
                // With false and no cached list, an owned empty list is created and cached, so
                // getMdObjectAssociation never sees null here.
                LibraryConnections = new AssociationList("LibraryConnection-Libraries",
                        "LibraryConnection", true, "010*00", this);
            }
        }
        if  (LibraryConnections != null && LibraryConnections.getAssociationType() == null)
        {
            // if LibraryConnections is returned from setLibraryConnections(inList) and the
            // list is not set, when we get the list, need to make sure that
            // parent is set.
            LibraryConnections.setAssociationType("LibraryConnection-Libraries");
            LibraryConnections.setIsPredAssoc(true);
            LibraryConnections.setParent(this);
            LibraryConnections.setProperties("010*00");
        }
        return LibraryConnections;
    }

  /**
     * SASCatalogs is the collection of catalogs associated with this library
     */
    public AssociationList getSASCatalogs(boolean fGoToServer)
       throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if (fGoToServer)
        {
            // true replaces the cached catalogs list outright; false returns the cache or a new
            // empty list with properties 0*0*00.
            SASCatalogs = getAssociatedObjects("SASCatalogs-Libraries",
                        "SASCatalogs", true, "0*0*00", this);
        }
        else
        {
            // simply return what is in cache, if empty return an empty list.
            if ( SASCatalogs == null )
            {
                SASCatalogs = new AssociationList("SASCatalogs-Libraries",
                        "SASCatalogs", true, "0*0*00", this);
            }
        }
        if  (SASCatalogs != null && SASCatalogs.getAssociationType() == null)
        {
            // if SASCatalogs is returned from setSASCatalogs(inList) and the
            // list is not set, when we get the list, need to make sure that
            // parent is set.
            SASCatalogs.setAssociationType("SASCatalogs-Libraries");
            SASCatalogs.setIsPredAssoc(true);
            SASCatalogs.setParent(this);
            SASCatalogs.setProperties("0*0*00");
        }
        return SASCatalogs;
    }

    /**
     * Default login associated with this library.
     */
    public void setDefaultLogins(AssociationList list)
       throws java.rmi.RemoteException
    {
        // Storing null clears the cache, so the next no-argument getter fetches from the server
        // again.
        DefaultLogins = list;
        if ( DefaultLogins != null )
        {
            // A list whose association type is null has not been bound yet. It gets the type,
            // flag, owner and properties, and only then is updateOppositeSideAssn called, which
            // happens for unbound lists alone.
            if (DefaultLogins.getAssociationType() == null)
            {
                // means that association list has been prepared to be set
                DefaultLogins.setAssociationType("DefaultLogin-Libraries");
                DefaultLogins.setIsPredAssoc(true);
                DefaultLogins.setParent(this);
                DefaultLogins.setProperties("010*00");
                DefaultLogins.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list's state is nonzero and lacks bit 1.
            // State 2 or 32 marks it, while state 0, 1 or 3 does not.
            if ((DefaultLogins.getState() & 1) <= 0)
            {
                 if (DefaultLogins.getState() != 0)
                 {
                    setState(1);
                    addElementToChangeList(this);
                 }
            }
        }
    }

  /**
     * Default login associated with this library.
     */
    public void setDefaultLogins(AssociationList list, int state)
       throws java.rmi.RemoteException
    {
        // Binds an unbound list the same way as the one-argument setter. Any state other than
        // exactly 1 marks this object changed, even when the list is null, and a non-null list
        // always ends with the given state. With state 2 the object is marked and the list set to
        // 2; with state 1 the list gets 1 and the object is left unmarked.
        DefaultLogins = list;
        if ( DefaultLogins != null )
        {
            if (DefaultLogins.getAssociationType() == null)
            {
                // means that association list has been prepared to be set
                DefaultLogins.setAssociationType("DefaultLogin-Libraries");
                DefaultLogins.setIsPredAssoc(true);
                DefaultLogins.setParent(this);
                DefaultLogins.setProperties("010*00");
                DefaultLogins.updateOppositeSideAssn();
            }
        }
        if (state != 1)
        {
             setState(1);
             addElementToChangeList(this);
             if (DefaultLogins != null)
             {
                 DefaultLogins.setState(state);
             }
        }
        if  (DefaultLogins != null )
        {
        DefaultLogins.setState(state);
        }
    }

  /**
     * Default login associated with this library.
     */
    public void setDefaultLogin(Login inObject)
       throws java.rmi.RemoteException
    {
        if ( DefaultLogins == null)
        {
          // Creates an owned empty list on first use, so a login can be stored without a server
          // fetch.
          DefaultLogins = new AssociationList("DefaultLogin-Libraries",
                "DefaultLogin", true, "010*00", this);
        }
        // A list holding exactly one login is emptied first so the new login takes index 0. With
        // two or more entries nothing is removed before set(0, inObject).
        if (DefaultLogins.size() == 1)
        {
            DefaultLogins.removeElementAt(0);
        }
            
        DefaultLogins.set(0, inObject);
        // The opposite side is updated on every call, unlike setDefaultLogins, which does it only
        // for unbound lists. The object is then marked changed unconditionally.
        DefaultLogins.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * LibraryConnection is used to associate a library with its connection information
     */
    public void setLibraryConnections(AssociationList list)
       throws java.rmi.RemoteException
    {
        // Follows the rules of setDefaultLogins: null clears the cache, unbound lists are bound
        // and their opposite side updated, and a nonzero list state without bit 1 marks this
        // object.
        LibraryConnections = list;
        if ( LibraryConnections != null )
        {
            if (LibraryConnections.getAssociationType() == null)
            {
                // means that association list has been prepared to be set
                LibraryConnections.setAssociationType("LibraryConnection-Libraries");
                LibraryConnections.setIsPredAssoc(true);
                LibraryConnections.setParent(this);
                LibraryConnections.setProperties("010*00");
                LibraryConnections.updateOppositeSideAssn();
            }
            if ((LibraryConnections.getState() & 1) <= 0)
            {
                 if (LibraryConnections.getState() != 0)
                 {
                    setState(1);
                    addElementToChangeList(this);
                 }
            }
        }
    }

  /**
     * LibraryConnection is used to associate a library with its connection information
     */
    public void setLibraryConnections(AssociationList list, int state)
       throws java.rmi.RemoteException
    {
        // Follows the rules of setDefaultLogins(list, state): any state but 1 marks the object,
        // and a non-null list always receives the given state.
        LibraryConnections = list;
        if ( LibraryConnections != null )
        {
            if (LibraryConnections.getAssociationType() == null)
            {
                // means that association list has been prepared to be set
                LibraryConnections.setAssociationType("LibraryConnection-Libraries");
                LibraryConnections.setIsPredAssoc(true);
                LibraryConnections.setParent(this);
                LibraryConnections.setProperties("010*00");
                LibraryConnections.updateOppositeSideAssn();
            }
        }
        if (state != 1)
        {
             setState(1);
             addElementToChangeList(this);
             if (LibraryConnections != null)
             {
                 LibraryConnections.setState(state);
             }
        }
        if  (LibraryConnections != null )
        {
        LibraryConnections.setState(state);
        }
    }

  /**
     * LibraryConnection is used to associate a library with its connection information
     */
    public void setLibraryConnection(SASClientConnection inObject)
       throws java.rmi.RemoteException
    {
        if ( LibraryConnections == null)
        {
          // Creates an owned empty list when none is cached, so the connection can be stored
          // without a server fetch.
          LibraryConnections = new AssociationList("LibraryConnection-Libraries",
                "LibraryConnection", true, "010*00", this);
        }
        // A single existing connection is removed before the new one is set at index 0; lists with
        // two or more entries are not emptied first.
        if (LibraryConnections.size() == 1)
        {
            LibraryConnections.removeElementAt(0);
        }
            
        LibraryConnections.set(0, inObject);
        // The opposite side is updated and the object marked changed on every call, whatever the
        // list held before.
        LibraryConnections.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * SASCatalogs is the collection of catalogs associated with this library
     */
    public void setSASCatalogs(AssociationList list)
       throws java.rmi.RemoteException
    {
        // Binds unbound lists with properties 0*0*00. Otherwise it follows setDefaultLogins: null
        // clears the cache, and a nonzero state without bit 1 marks the object.
        SASCatalogs = list;
        if ( SASCatalogs != null )
        {
            if (SASCatalogs.getAssociationType() == null)
            {
                // means that association list has been prepared to be set
                SASCatalogs.setAssociationType("SASCatalogs-Libraries");
                SASCatalogs.setIsPredAssoc(true);
                SASCatalogs.setParent(this);
                SASCatalogs.setProperties("0*0*00");
                SASCatalogs.updateOppositeSideAssn();
            }
            if ((SASCatalogs.getState() & 1) <= 0)
            {
                 if (SASCatalogs.getState() != 0)
                 {
                    setState(1);
                    addElementToChangeList(this);
                 }
            }
        }
    }

  /**
     * SASCatalogs is the collection of catalogs associated with this library
     */
    public void setSASCatalogs(AssociationList list, int state)
       throws java.rmi.RemoteException
    {
        SASCatalogs = list;
        if ( SASCatalogs != null )
        {
            if (SASCatalogs.getAssociationType() == null)
            {
                // means that association list has been prepared to be set
                SASCatalogs.setAssociationType("SASCatalogs-Libraries");
                SASCatalogs.setIsPredAssoc(true);
                SASCatalogs.setParent(this);
                SASCatalogs.setProperties("0*0*00");
                SASCatalogs.updateOppositeSideAssn();
            }
        }
        // The list state is set once, after this check, rather than also inside it as the login
        // and connection versions do. The outcome is the same: any state but 1 marks the object,
        // and a non-null list ends with the given state.
        if (state != 1)
        {
             setState(1);
             addElementToChangeList(this);
        }
        if  (SASCatalogs != null )
        {
        SASCatalogs.setState(state);
        }
    }

}
