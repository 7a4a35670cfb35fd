/*
 * Represents one metadata object with a set of scalar attributes and about thirty association
 * lists, most of them inherited from the superclass chain, plus the Connections and Logins lists
 * declared here. Callers read and write attributes through string-keyed maps built from MapPool,
 * and reach association lists by name through a long if-else dispatch that maps each name to its
 * typed getter or setter. Connections and Logins load lazily through getAssociatedObjects. When a
 * list is flagged to go back to the server, the fresh result is merged into the existing local
 * list, so local additions and deletions survive. Setters record a change by setting state 1 and
 * calling addElementToChangeList.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.AuthenticationDomain;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Most fields read below, such as m_strName, LockedBy and Changes, are not declared here and come
 * from the superclass chain; this class adds only the Connections and Logins lists.
 */
@Deprecated
public class AuthenticationDomainImpl extends PrimaryTypeImpl implements AuthenticationDomain
{
  /**
   * Stays null until the list is loaded or set; the getters and getPopulatedAssocs treat null as
   * "not yet loaded".
   */
  protected AssociationList Connections;
  /**
   * Same lifecycle as Connections: it stays null until getLogins or setLogins assigns it.
   */
  protected AssociationList Logins;

  /**
   * Adds nothing for this type and only delegates upward.
   */
  public void initializeRequiredObjects() {
    super.initializeRequiredObjects();
  }

  public void initializePredObjects() {
    super.initializePredObjects();
  }

  /**
   * The lists are reset after super.resetStates(), and this object's state is forced to 0 last.
   * Whatever state the superclass left, the object ends at 0.
   */
  public void resetStates() {
    super.resetStates();
    // Lists that were never loaded are skipped, so resetting does not create or fetch them.
    if (Connections != null)
    {
     Connections.resetState(1, true);
    }
    if (Logins != null)
    {
     Logins.resetState(1, true);
    }
    this.setState(0);
  }

  /**
   * All ten attributes are put in the map every time, including null values for unset string
   * fields. Non-string values are turned into text first.
   */
  public Map<String, String> getAttrs() {
    Map<String, String> attribute_map;
    // The map is taken from a shared pool instead of being created, so the caller receives a
    // pooled instance.
    attribute_map = MapPool.instance().getMap();
    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    // Double.toString always produces a decimal form: a UsageVersion of 2 becomes "2.0", not "2".
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    attribute_map.put("PublicType", PublicType);
    attribute_map.put("IsHidden", Converter.toString(IsHidden));
    return attribute_map;
  }

  /**
   * Only keys present in attrMap are applied, each through its setter along with the state carried
   * by the attribute. A missing key leaves that field untouched, and unknown keys are ignored.
   * Setting the locals to null afterwards has no effect on the result.
   */
  public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
    MdObjectAttribute name = attrMap.get("Name");
    if(name != null) {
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
      // The value arrives as a string. Converting it to the double field is left to
      // setUsageVersion.
      setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
    }

    UsageVersionAttr = null;
    MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
    if(PublicTypeAttr != null) {
      setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
    }

    PublicTypeAttr = null;
    MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
    if(IsHiddenAttr != null) {
      // IsHidden is passed as a string as well; getAttrs turns it back into text with
      // Converter.toString.
      setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
    }

    IsHiddenAttr = null;
  }

  /**
   * Includes an attribute only when its state equals exactly 1, so a state such as 3 is left out
   * even though bit 1 is set. Id, MetadataCreated and MetadataUpdated are never included. Example:
   * if only m_strDescState is 1, the map has the single entry "Desc".
   */
  public Map<String, String> getUpdatedAttrs() {
    Map<String, String> attribute_map;
    attribute_map = MapPool.instance().getMap();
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
  }

  /**
   * Reports the stored state of every attribute except Id, which is always reported as 2.
   */
  public Map<String, Integer> getAttrsStates() {
    Map<String, Integer> attribute_map;
    attribute_map = MapPool.instance().getMap();
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // A constant is used here because this class keeps no state field for Id.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
    attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
    return attribute_map;
  }

  /**
   * Puts all thirty association lists, including null ones. Three keys are singular while their
   * fields are plural: TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup. These are the
   * same spellings that setMdObjectAssociation and getMdObjectAssociation accept.
   */
  public Map<String, AssociationList> getAssocs() {
    Map<String, AssociationList> association_map;
    association_map = MapPool.instance().getMap();
    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("TargetTransformations", TargetTransformations);
    // The key is the singular form, unlike the field name TSObjectNamespaces.
    association_map.put("TSObjectNamespace", TSObjectNamespaces);
    association_map.put("UsingPrototype", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("Connections", Connections);
    association_map.put("Documents", Documents);
    association_map.put("Extensions", Extensions);
    association_map.put("ExternalIdentities", ExternalIdentities);
    association_map.put("Groups", Groups);
    association_map.put("Implementors", Implementors);
    association_map.put("LocalizedAttributes", LocalizedAttributes);
    association_map.put("Logins", Logins);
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
   * Uses the same keys as getAssocs but leaves out null lists. The result therefore holds only
   * lists already loaded or set, and building it never triggers a server fetch.
   */
  public Map<String, AssociationList> getPopulatedAssocs () {
    Map<String, AssociationList> association_map;
    association_map = MapPool.instance().getMap();
    if(Changes != null) {
      association_map.put("Changes", Changes);
    }

    if(CustomAssociations != null) {
      association_map.put("CustomAssociations", CustomAssociations);
    }

    if(FavoritesContainers != null) {
      association_map.put("FavoritesContainers", FavoritesContainers);
    }

    if(Keywords != null) {
      association_map.put("Keywords", Keywords);
    }

    if(Notes != null) {
      association_map.put("Notes", Notes);
    }

    if(Prompts != null) {
      association_map.put("Prompts", Prompts);
    }

    if(ReferencedObjects != null) {
      association_map.put("ReferencedObjects", ReferencedObjects);
    }

    if(TargetTransformations != null) {
      association_map.put("TargetTransformations", TargetTransformations);
    }

    if(TSObjectNamespaces != null) {
      association_map.put("TSObjectNamespace", TSObjectNamespaces);
    }

    if(UsingPrototypes != null) {
      association_map.put("UsingPrototype", UsingPrototypes);
    }

    if(AccessControls != null) {
      association_map.put("AccessControls", AccessControls);
    }

    // Connections is null until one of its getters or setters runs, so it appears here only after
    // that.
    if(Connections != null) {
       association_map.put("Connections", Connections);
     }

    if(Documents != null) {
      association_map.put("Documents", Documents);
    }

    if(Extensions != null) {
      association_map.put("Extensions", Extensions);
    }

    if(ExternalIdentities != null) {
      association_map.put("ExternalIdentities", ExternalIdentities);
    }

    if(Groups != null) {
      association_map.put("Groups", Groups);
    }

    if(Implementors != null) {
      association_map.put("Implementors", Implementors);
    }

    if(LocalizedAttributes != null) {
      association_map.put("LocalizedAttributes", LocalizedAttributes);
    }

    if(Logins != null) {
       association_map.put("Logins", Logins);
     }

    if(PrimaryPropertyGroups != null) {
      association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    }

    if(Properties != null) {
      association_map.put("Properties", Properties);
    }

    if(PropertySets != null) {
      association_map.put("PropertySets", PropertySets);
    }

    if(ResponsibleParties != null) {
      association_map.put("ResponsibleParties", ResponsibleParties);
    }

    if(SourceTransformations != null) {
      association_map.put("SourceTransformations", SourceTransformations);
    }

    if(SpecSourceTransformations != null) {
      association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    }

    if(SpecTargetTransformations != null) {
      association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    }

    if(Timestamps != null) {
      association_map.put("Timestamps", Timestamps);
    }

    if(Trees != null) {
      association_map.put("Trees", Trees);
    }

    if(UsedByPrototypes != null) {
      association_map.put("UsedByPrototypes", UsedByPrototypes);
    }

    if(Variables != null) {
      association_map.put("Variables", Variables);
    }
    return association_map;
  }

  /**
   * Routes the list by its own association name to the typed setter. Both inList and its name must
   * be non-null, because getAssociationName and equals are called on them directly. Names must use
   * the singular spellings from getAssocs, not the plural keys from getAssocsWA.
   */
  public void setMdObjectAssociation(AssociationList inList)
  {
    String associationName = inList.getAssociationName();
    if (associationName.equals("Changes"))
    {
       setChanges(inList);
    }

    else if (associationName.equals("CustomAssociations"))
    {
       setCustomAssociations(inList);
    }

    else if (associationName.equals("FavoritesContainers"))
    {
       setFavoritesContainers(inList);
    }

    else if (associationName.equals("Keywords"))
    {
       setKeywords(inList);
    }

    else if (associationName.equals("Notes"))
    {
       setNotes(inList);
    }

    else if (associationName.equals("Prompts"))
    {
       setPrompts(inList);
    }

    else if (associationName.equals("ReferencedObjects"))
    {
       setReferencedObjects(inList);
    }

    else if (associationName.equals("TargetTransformations"))
    {
       setTargetTransformations(inList);
    }

    else if (associationName.equals("TSObjectNamespace"))
    {
       setTSObjectNamespaces(inList);
    }

    else if (associationName.equals("UsingPrototype"))
    {
       setUsingPrototypes(inList);
    }

    else if (associationName.equals("AccessControls"))
    {
       setAccessControls(inList);
    }

    else if (associationName.equals("Connections"))
    {
       // Goes through the one-argument setConnections, which can mark this object as changed,
       // depending on the list's state.
       setConnections(inList);
    }

    else if (associationName.equals("Documents"))
    {
       setDocuments(inList);
    }

    else if (associationName.equals("Extensions"))
    {
       setExtensions(inList);
    }

    else if (associationName.equals("ExternalIdentities"))
    {
       setExternalIdentities(inList);
    }

    else if (associationName.equals("Groups"))
    {
       setGroups(inList);
    }

    else if (associationName.equals("Implementors"))
    {
       setImplementors(inList);
    }

    else if (associationName.equals("LocalizedAttributes"))
    {
       setLocalizedAttributes(inList);
    }

    else if (associationName.equals("Logins"))
    {
       // Goes through the one-argument setLogins, with the same change-marking rule as
       // Connections.
       setLogins(inList);
    }

    else if (associationName.equals("PrimaryPropertyGroup"))
    {
       setPrimaryPropertyGroups(inList);
    }

    else if (associationName.equals("Properties"))
    {
       setProperties(inList);
    }

    else if (associationName.equals("PropertySets"))
    {
       setPropertySets(inList);
    }

    else if (associationName.equals("ResponsibleParties"))
    {
       setResponsibleParties(inList);
    }

    else if (associationName.equals("SourceTransformations"))
    {
       setSourceTransformations(inList);
    }

    else if (associationName.equals("SpecSourceTransformations"))
    {
       setSpecSourceTransformations(inList);
    }

    else if (associationName.equals("SpecTargetTransformations"))
    {
       setSpecTargetTransformations(inList);
    }

    else if (associationName.equals("Timestamps"))
    {
       setTimestamps(inList);
    }

    else if (associationName.equals("Trees"))
    {
       setTrees(inList);
    }

    else if (associationName.equals("UsedByPrototypes"))
    {
       setUsedByPrototypes(inList);
    }

    else if (associationName.equals("Variables"))
    {
       setVariables(inList);
    }

    else
    {
       // An unrecognised name only prints a message. No exception is thrown and the list is not
       // stored anywhere.
       Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }
  }

  /**
   * Every branch passes false, so this lookup never contacts the server. For Connections and
   * Logins it returns the existing list, or a new empty one if none exists yet. An unknown name
   * prints an error and returns null.
   */
  public AssociationList getMdObjectAssociation(String associationName) throws MdException
  {
    if (associationName.equals("Changes"))
    {
      return getChanges(false);
    }

    else if (associationName.equals("CustomAssociations"))
    {
      return getCustomAssociations(false);
    }

    else if (associationName.equals("FavoritesContainers"))
    {
      return getFavoritesContainers(false);
    }

    else if (associationName.equals("Keywords"))
    {
      return getKeywords(false);
    }

    else if (associationName.equals("Notes"))
    {
      return getNotes(false);
    }

    else if (associationName.equals("Prompts"))
    {
      return getPrompts(false);
    }

    else if (associationName.equals("ReferencedObjects"))
    {
      return getReferencedObjects(false);
    }

    else if (associationName.equals("TargetTransformations"))
    {
      return getTargetTransformations(false);
    }

    else if (associationName.equals("TSObjectNamespace"))
    {
      return getTSObjectNamespaces(false);
    }

    else if (associationName.equals("UsingPrototype"))
    {
      return getUsingPrototypes(false);
    }

    else if (associationName.equals("AccessControls"))
    {
      return getAccessControls(false);
    }

    else if (associationName.equals("Connections"))
    {
      // With false, getConnections creates an empty list instead of fetching when the field is
      // null.
      return getConnections(false);
    }

    else if (associationName.equals("Documents"))
    {
      return getDocuments(false);
    }

    else if (associationName.equals("Extensions"))
    {
      return getExtensions(false);
    }

    else if (associationName.equals("ExternalIdentities"))
    {
      return getExternalIdentities(false);
    }

    else if (associationName.equals("Groups"))
    {
      return getGroups(false);
    }

    else if (associationName.equals("Implementors"))
    {
      return getImplementors(false);
    }

    else if (associationName.equals("LocalizedAttributes"))
    {
      return getLocalizedAttributes(false);
    }

    else if (associationName.equals("Logins"))
    {
      return getLogins(false);
    }

    else if (associationName.equals("PrimaryPropertyGroup"))
    {
      return getPrimaryPropertyGroups(false);
    }

    else if (associationName.equals("Properties"))
    {
      return getProperties(false);
    }

    else if (associationName.equals("PropertySets"))
    {
      return getPropertySets(false);
    }

    else if (associationName.equals("ResponsibleParties"))
    {
      return getResponsibleParties(false);
    }

    else if (associationName.equals("SourceTransformations"))
    {
      return getSourceTransformations(false);
    }

    else if (associationName.equals("SpecSourceTransformations"))
    {
      return getSpecSourceTransformations(false);
    }

    else if (associationName.equals("SpecTargetTransformations"))
    {
      return getSpecTargetTransformations(false);
    }

    else if (associationName.equals("Timestamps"))
    {
      return getTimestamps(false);
    }

    else if (associationName.equals("Trees"))
    {
      return getTrees(false);
    }

    else if (associationName.equals("UsedByPrototypes"))
    {
      return getUsedByPrototypes(false);
    }

    else if (associationName.equals("Variables"))
    {
      return getVariables(false);
    }

    else
    {
       Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }
    // Reached only when no branch matched, so callers must handle null for an unknown name.
    return null;
  }


  /**
   * Holds the same thirty lists as getAssocs, but every key matches the field name.
   * TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups are plural here, so those three
   * keys do not match the singular names that setMdObjectAssociation and getMdObjectAssociation
   * test for.
   */
  public Map<String, AssociationList> getAssocsWA() {
    Map<String, AssociationList> association_map;
    association_map = MapPool.instance().getMap();
    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("TargetTransformations", TargetTransformations);
    // Plural here, whereas getAssocs uses "TSObjectNamespace".
    association_map.put("TSObjectNamespaces", TSObjectNamespaces);
    association_map.put("UsingPrototypes", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("Connections", Connections);
    association_map.put("Documents", Documents);
    association_map.put("Extensions", Extensions);
    association_map.put("ExternalIdentities", ExternalIdentities);
    association_map.put("Groups", Groups);
    association_map.put("Implementors", Implementors);
    association_map.put("LocalizedAttributes", LocalizedAttributes);
    association_map.put("Logins", Logins);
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
   * Loads the list on first use. When the list is flagged with isGoToServerForAssoc, it fetches
   * again and merges the fresh result into the existing list instead of replacing it. That keeps
   * local edits and the list object callers may already hold.
   */
  public AssociationList getConnections() throws MdException {
    if(Connections == null) {
      // Arguments are the association type, the association name, false (matching
      // setIsPredAssoc(false) below), the properties string and the parent object. The same five
      // values are used throughout for Connections.
      Connections = getAssociatedObjects("Domain-Connections",
            "Connections",
            false,
            "010*00",
            this);
    } else if(Connections.isGoToServerForAssoc()) {
      // The old list is kept because it carries local insertions and the deleted-item records that
      // the server result lacks.
      AssociationList tempList = Connections;
      CMetadata lObject = null;
      Connections = getAssociatedObjects("Domain-Connections",
            "Connections",
            false,
            "010*00",
            this);
      int i;
      // Walks the server result backwards and inserts each item at index 0, so the front of the
      // merged list ends in server order. Example: server [A,B,C], old [B,X]. C gives [C,B,X], B
      // moves to give [B,C,X], and A gives [A,B,C,X]. The locally added X stays behind the server
      // items.
      for (i = Connections.size() - 1; i >= 0 ; i--) {
        lObject = (CMetadata) (Connections.get(i));
        // sync up tempList and Connections
        // if object already in tempList, delete from tempList and add to the front;
        // if object in deleted associations of tempList, do nothing
        // if object does not exist in tempList, add to the front
        if (tempList.contains(lObject)) {
            tempList.removeElement(lObject, false);
            tempList.insertElementAt(lObject, 0, false);
        } else {
            // Deleted items are matched by FQID, not by object identity. A null deleted list means
            // nothing was deleted locally, so the item is added. If A's FQID were in the deleted
            // items, the example would end as [B,C,X].
            if (tempList.getDeletedItems() == null || !(tempList.getDeletedItems().contains(lObject.getFQID())) ) {
                tempList.insertElementAt(lObject, 0, false);
            }
        }
      }
      // The merged old object replaces the fresh one, so anyone holding the earlier reference sees
      // the merged contents.
      Connections = tempList;
      // Called once, after the whole merge, rather than after each insert.
      Connections.resetState(32);
    }
    // A list obtained elsewhere may lack its association metadata. The same four values used for
    // fetching are filled in only when the type is null, so a list that is already typed keeps its
    // settings.
    if(Connections != null && Connections.getAssociationType() == null) {
      Connections.setAssociationType("Domain-Connections");
      Connections.setIsPredAssoc(false);
      Connections.setParent(this);
      Connections.setProperties("010*00");
    }
     return Connections;
  }

  /**
   * Works like getConnections(): it loads on first use and, when flagged, merges the fresh server
   * result into the existing list.
   */
  public AssociationList getLogins() throws MdException {
    if(Logins == null) {
      Logins = getAssociatedObjects("Domain-Logins",
            "Logins",
            false,
            "010*00",
            this);
    } else if(Logins.isGoToServerForAssoc()) {
      AssociationList tempList = Logins;
      CMetadata lObject = null;
      Logins = getAssociatedObjects("Domain-Logins",
            "Logins",
            false,
            "010*00",
            this);
      int i;
      // Same backward front-insertion merge as in getConnections(), with deleted items matched by
      // FQID.
      for (i = Logins.size() - 1; i >= 0 ; i--) {
        lObject = (CMetadata) (Logins.get(i));
        // sync up tempList and Logins
        // if object already in tempList, delete from tempList and add to the front;
        // if object in deleted associations of tempList, do nothing
        // if object does not exist in tempList, add to the front
        if (tempList.contains(lObject)) {
            tempList.removeElement(lObject, false);
            tempList.insertElementAt(lObject, 0, false);
        } else {
            if (tempList.getDeletedItems() == null || !(tempList.getDeletedItems().contains(lObject.getFQID())) ) {
                tempList.insertElementAt(lObject, 0, false);
            }
        }
      }
      // The old, merged list stays the field value, so existing references to it remain current.
      Logins = tempList;
      Logins.resetState(32);
    }
    if(Logins != null && Logins.getAssociationType() == null) {
      Logins.setAssociationType("Domain-Logins");
      Logins.setIsPredAssoc(false);
      Logins.setParent(this);
      Logins.setProperties("010*00");
    }
     return Logins;
  }

  /**
   * With true, the list is always replaced by a fresh fetch, without the merge done in
   * getConnections(), so local additions and deleted records in the old list are dropped. With
   * false, nothing is fetched and an empty list is created only when the field is null.
   */
  public AssociationList getConnections(boolean fGoToServer) throws MdException {
    if ( fGoToServer ) {
      Connections = getAssociatedObjects("Domain-Connections",
            "Connections",
            false,
            "010*00",
            this);
    } else if(Connections == null) {
      // The new list is built with its type already set, so the block below is skipped for it.
      Connections = new AssociationList("Domain-Connections",
            "Connections",
            false,
            "010*00",
            this);
    }
    if(Connections != null && Connections.getAssociationType() == null) {
      Connections.setAssociationType("Domain-Connections");
      Connections.setIsPredAssoc(false);
      Connections.setParent(this);
      Connections.setProperties("010*00");
    }
     return Connections;
  }

  /**
   * Same true/false behaviour as getConnections(boolean), for the Domain-Logins association.
   */
  public AssociationList getLogins(boolean fGoToServer) throws MdException {
    if ( fGoToServer ) {
      Logins = getAssociatedObjects("Domain-Logins",
            "Logins",
            false,
            "010*00",
            this);
    } else if(Logins == null) {
      Logins = new AssociationList("Domain-Logins",
            "Logins",
            false,
            "010*00",
            this);
    }
    if(Logins != null && Logins.getAssociationType() == null) {
      Logins.setAssociationType("Domain-Logins");
      Logins.setIsPredAssoc(false);
      Logins.setParent(this);
      Logins.setProperties("010*00");
    }
     return Logins;
  }

  /**
   * Stores the list; passing null simply clears the field. updateOppositeSideAssn runs only when
   * the list had no association type yet. This object is marked changed unless the list's state
   * has bit 1 set or is 0. Example: state 2 marks it, while states 3 and 0 do not.
   */
  public void setConnections(AssociationList list) {
     Connections = list;
    if(Connections != null) {
      if(Connections.getAssociationType() == null) {
        Connections.setAssociationType("Domain-Connections");
        Connections.setIsPredAssoc(false);
        Connections.setParent(this);
        Connections.setProperties("010*00");
        Connections.updateOppositeSideAssn();
      }
      // The empty branch means no change is recorded for this object.
      if(((Connections.getState() & 1) > 0) || (Connections.getState() == 0)) {
        
      } else {
        this.setState(1);
        addElementToChangeList(this);
      }
      
     }
  }

  /**
   * Decides on the state argument instead of the list's own state. Any state other than exactly 1
   * marks this object changed, even when list is null. Example: state 0 marks it, whereas a list
   * state of 0 in the one-argument form does not.
   */
  public void setConnections(AssociationList list, int state) {
    Connections = list;
    if(Connections != null && Connections.getAssociationType() == null) {
        Connections.setAssociationType("Domain-Connections");
        Connections.setIsPredAssoc(false);
        Connections.setParent(this);
        Connections.setProperties("010*00");
        Connections.updateOppositeSideAssn();
    }
    if(state == 1) {
      
    } else {
      this.setState(1);
      addElementToChangeList(this);
    }
     // The given state is stamped onto the list after the object is marked; for a null list this
     // step is skipped.
     if(Connections != null) {
       Connections.setState(state);
     }
  }

  /**
   * Same rules as setConnections(AssociationList): updateOppositeSideAssn runs only for an untyped
   * list, and the object is marked unless the list state has bit 1 set or is 0.
   */
  public void setLogins(AssociationList list) {
     Logins = list;
    if(Logins != null) {
      if(Logins.getAssociationType() == null) {
        Logins.setAssociationType("Domain-Logins");
        Logins.setIsPredAssoc(false);
        Logins.setParent(this);
        Logins.setProperties("010*00");
        Logins.updateOppositeSideAssn();
      }
      if(((Logins.getState() & 1) > 0) || (Logins.getState() == 0)) {
        
      } else {
        this.setState(1);
        addElementToChangeList(this);
      }
      
     }
  }

  /**
   * Same as setConnections(AssociationList, int): the state argument alone decides marking, and
   * the list then takes that state.
   */
  public void setLogins(AssociationList list, int state) {
    Logins = list;
    if(Logins != null && Logins.getAssociationType() == null) {
        Logins.setAssociationType("Domain-Logins");
        Logins.setIsPredAssoc(false);
        Logins.setParent(this);
        Logins.setProperties("010*00");
        Logins.updateOppositeSideAssn();
    }
    if(state == 1) {
      
    } else {
      this.setState(1);
      addElementToChangeList(this);
    }
     if(Logins != null) {
       Logins.setState(state);
     }
  }

}
