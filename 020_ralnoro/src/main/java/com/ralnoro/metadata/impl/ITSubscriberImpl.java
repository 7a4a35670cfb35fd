/*
 * Represents an IT subscriber metadata object. It holds three string attributes (queue name,
 * delivery transport and URL), each with its own state code. It also holds four association lists
 * (content destinations, profile owners, subscribed channels and subscriber emails), alongside the
 * attributes and lists it inherits from PrimaryTypeImpl. Attribute values come in through setAttrs
 * and go out as string-keyed maps taken from MapPool, via getAttrs, getUpdatedAttrs and
 * getAttrsStates. Associations are routed by name through setMdObjectAssociation and
 * getMdObjectAssociation. Setters that record a change set the object's own state to 1 and queue
 * it with addElementToChangeList, and resetStates later turns those markers back. The association
 * getters fetch lazily from getAssociatedObjects and, when a list asks to go back to the server,
 * merge the fresh result into the existing list so local-only items and local deletions are kept.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Directory;
import com.ralnoro.metadata.Email;
import com.ralnoro.metadata.ITSubscriber;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Person;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Marked deprecated. The shared fields that the map methods below read directly (m_strName,
 * Changes, Keywords, AccessControls and the rest) are not declared here, so they come from the
 * PrimaryTypeImpl chain.
 */
@Deprecated
public class ITSubscriberImpl extends PrimaryTypeImpl implements ITSubscriber
{

   /**
    * Starts as an empty string rather than null, so getAttrs puts an empty value for an attribute
    * that was never set, unless a setter later stores null.
    */
   protected String QueueName = "";
   /**
    * State code for QueueName, and the same rule holds for the other two state fields. It is 0
    * until set, becomes 1 through the one-argument setter, and takes whatever value the
    * two-argument setter is given. getUpdatedAttrs only sends the attribute when the state is 1,
    * and resetStates turns any non-zero value into 2.
    */
   protected int QueueNameState = 0;
   /**
    * Limit of 80 characters. The setters store values without checking it, and
    * getQueueNameMaxLength returns the literal 80 rather than this field, so a change here has to
    * be repeated there.
    */
   protected final int QueueNameMaxLength = 80;
   protected String DeliveryTransport = "";
   protected int DeliveryTransportState = 0;
   /**
    * Limit of 10 characters, repeated as a literal in getDeliveryTransportMaxLength.
    */
   protected final int DeliveryTransportMaxLength = 10;
   protected String URL = "";
   protected int URLState = 0;
   /**
    * Limit of 512 characters, repeated as a literal in getURLMaxLength.
    */
   protected final int URLMaxLength = 512;

   /**
    * Null means the association has not been loaded or assigned yet. The lazy getters use that to
    * decide whether to call getAssociatedObjects, and resetStates and getPopulatedAssocs skip null
    * lists.
    */
   protected AssociationList ContentDestinations;
  protected AssociationList ProfileOwners;
  protected AssociationList SubscribedChannels;
  protected AssociationList SubscriberEmails;

  /**
   * Adds nothing of its own, so only the superclass's required objects are set up.
   */
  public void initializeRequiredObjects()
  {
    super.initializeRequiredObjects();
  }


  /**
   * Appends the names of this class's four association fields after the superclass's entries.
   * These use the plural field names, not the singular keys that getAssocs and the routing methods
   * use.
   */
  public void initializePredObjects()
  {
    super.initializePredObjects();
    predObjects.add("ContentDestinations");
    predObjects.add("ProfileOwners");
    predObjects.add("SubscribedChannels");
    predObjects.add("SubscriberEmails");
  }


  /**
   * Superclass first. Then each of the three attributes with a non-zero state is set to 2, each
   * loaded list is reset with resetState(1, true), and the object's own state is cleared last.
   */
  public void resetStates()
  {
    super.resetStates();
    // A zero state is left alone. For example, QueueNameState 1 becomes 2, 3 becomes 2, and 0
    // stays 0, so an attribute that was never touched keeps 0.
    if (QueueNameState != 0)
      setQueueNameState(2);

    if (DeliveryTransportState != 0)
      setDeliveryTransportState(2);

    if (URLState != 0)
      setURLState(2);

    // A null list was never loaded, so there is nothing to reset. The arguments 1 and true are
    // passed through to AssociationList unchanged.
    if (ContentDestinations != null)
      ContentDestinations.resetState(1, true);

    if (ProfileOwners != null)
      ProfileOwners.resetState(1, true);

    if (SubscribedChannels != null)
      SubscribedChannels.resetState(1, true);

    if (SubscriberEmails != null)
      SubscriberEmails.resetState(1, true);

    // Done after every attribute and list has been handled, so the object itself ends with state 0
    // whatever the earlier steps did.
    setState(0);

  }


  /**
   * Builds a full snapshot of every attribute as strings, changed or not, on a map supplied by
   * MapPool rather than allocated here.
   */
  public Map<String, String> getAttrs()
  {

    // The returned instance is not kept; the map comes from the static getMap call on the next
    // line.
    MapPool.instance();
    Map<String, String> attribute_map = MapPool.getMap();

    // The keys are the same names that setAttrs looks up, so a caller can match this output
    // against that input by key.
    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    // Id is taken from m_strFQID, and getAttrsStates reports no state field for it.
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    // Numeric and boolean values are turned into strings. For example, UsageVersion 2.0 becomes
    // "2.0" through Double.toString, and IsHidden goes through Converter.toString.
    attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    attribute_map.put("PublicType", PublicType);
    attribute_map.put("IsHidden", Converter.toString(IsHidden));
    // The three attributes of this class come last, read straight from the fields without calling
    // populateAttributes.
    attribute_map.put("QueueName", QueueName);
    attribute_map.put("DeliveryTransport", DeliveryTransport);
    attribute_map.put("URL", URL);
    return attribute_map;
  }


  /**
   * Copies each recognised key from attrMap, passing both the value and its state to the
   * two-argument setters, so the incoming state decides whether the object is marked changed. A
   * missing key leaves the current value as it was, and keys not listed here are ignored.
   */
  public void setAttrs(Map<String, MdObjectAttribute> attrMap)
  {
    // set the attributes in the objects local variables
    MdObjectAttribute name = attrMap.get("Name");
    if (name != null)
      setName(name.getAttributeValue(), name.getAttributeState());
    // Clearing each local after use does not affect the result. The same get, null-check and set
    // pattern repeats for every key below.
    name = null;
    MdObjectAttribute desc = attrMap.get("Desc");
    if (desc != null)
      setDesc(desc.getAttributeValue(), desc.getAttributeState());
    desc = null;
    MdObjectAttribute id = attrMap.get("Id");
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
    // This class's own attributes use the two-argument setters defined below, so an odd incoming
    // state marks the object changed and queues it, while an even one only stores the value.
    MdObjectAttribute QueueNameAttr = attrMap.get("QueueName");
    if (QueueNameAttr != null)
      setQueueName(QueueNameAttr.getAttributeValue(), QueueNameAttr.getAttributeState());
    QueueNameAttr = null;
    MdObjectAttribute DeliveryTransportAttr = attrMap.get("DeliveryTransport");
    if (DeliveryTransportAttr != null)
      setDeliveryTransport(DeliveryTransportAttr.getAttributeValue(), DeliveryTransportAttr.getAttributeState());
    DeliveryTransportAttr = null;
    MdObjectAttribute URLAttr = attrMap.get("URL");
    if (URLAttr != null)
      setURL(URLAttr.getAttributeValue(), URLAttr.getAttributeState());
    URLAttr = null;
  }


  /**
   * @return attribute_map
   */
  public Map<String, String> getUpdatedAttrs()
  {

    // Collects only attributes whose state is exactly 1, as set by a one-argument setter or by a
    // two-argument setter given 1. Id, MetadataCreated and MetadataUpdated are never included. For
    // example, after setURL("x") with no other state equal to 1, the map holds only URL.
    MapPool.instance();
    Map<String, String> attribute_map = MapPool.getMap();
    // A state of 3 has its low bit set and marks the object changed in the two-argument setters,
    // but because it is not equal to 1 here, that attribute is left out of this map.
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
    if (QueueNameState == 1)
      attribute_map.put("QueueName", QueueName);
    if (DeliveryTransportState == 1)
      attribute_map.put("DeliveryTransport", DeliveryTransport);
    if (URLState == 1)
      attribute_map.put("URL", URL);
    return attribute_map;
  }


  /**
   * @return attribute_map
   */
  public Map<String, Integer> getAttrsStates()
  {

    // Reports the state code of every attribute, boxed through Converter.toInteger, so callers can
    // inspect states without reading the values or triggering populateAttributes.
    MapPool.instance();
    Map<String, Integer> attribute_map = MapPool.getMap();

    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id has no state field and is always reported as 2, the same value that resetStates gives to
    // touched attributes.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
    attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
    attribute_map.put("QueueName", Converter.toInteger(QueueNameState));
    attribute_map.put("DeliveryTransport", Converter.toInteger(DeliveryTransportState));
    attribute_map.put("URL", Converter.toInteger(URLState));
    return attribute_map;
  }


  /**
   * @return association_map
   */
  public Map<String, AssociationList> getAssocs()
  {

    // Returns every association list keyed by association name, including lists that are still
    // null. This class's own lists use singular keys (ContentDestination, ProfileOwner,
    // SubscriberEmail), while SubscribedChannels keeps its plural. These keys match what
    // setMdObjectAssociation and getMdObjectAssociation accept.
    MapPool.instance();
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put("Changes", Changes);
    association_map.put("ContentDestination", ContentDestinations);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("ProfileOwner", ProfileOwners);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("SubscribedChannels", SubscribedChannels);
    association_map.put("SubscriberEmail", SubscriberEmails);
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
   * @return association_map
   */
  public Map<String, AssociationList> getPopulatedAssocs()
  {

    // Same keys as getAssocs but skips null lists, so only associations already loaded or assigned
    // appear. Nothing is fetched here, because the fields are read directly rather than through
    // the lazy getters.
    MapPool.instance();
    Map<String, AssociationList> association_map = MapPool.getMap();
    if (Changes != null)
      association_map.put("Changes", Changes);
    if (ContentDestinations != null)
      association_map.put("ContentDestination", ContentDestinations);
    if (CustomAssociations != null)
      association_map.put("CustomAssociations", CustomAssociations);
    if (FavoritesContainers != null)
      association_map.put("FavoritesContainers", FavoritesContainers);
    if (Keywords != null)
      association_map.put("Keywords", Keywords);
    if (Notes != null)
      association_map.put("Notes", Notes);
    if (ProfileOwners != null)
      association_map.put("ProfileOwner", ProfileOwners);
    if (Prompts != null)
      association_map.put("Prompts", Prompts);
    if (ReferencedObjects != null)
      association_map.put("ReferencedObjects", ReferencedObjects);
    if (SubscribedChannels != null)
      association_map.put("SubscribedChannels", SubscribedChannels);
    if (SubscriberEmails != null)
      association_map.put("SubscriberEmail", SubscriberEmails);
    if (TargetTransformations != null)
      association_map.put("TargetTransformations", TargetTransformations);
    if (TSObjectNamespaces != null)
      association_map.put("TSObjectNamespace", TSObjectNamespaces);
    if (UsingPrototypes != null)
      association_map.put("UsingPrototype", UsingPrototypes);
    if (AccessControls != null)
      association_map.put("AccessControls", AccessControls);
    if (Documents != null)
      association_map.put("Documents", Documents);
    if (Extensions != null)
      association_map.put("Extensions", Extensions);
    if (ExternalIdentities != null)
      association_map.put("ExternalIdentities", ExternalIdentities);
    if (Groups != null)
      association_map.put("Groups", Groups);
    if (Implementors != null)
      association_map.put("Implementors", Implementors);
    if (LocalizedAttributes != null)
      association_map.put("LocalizedAttributes", LocalizedAttributes);
    if (PrimaryPropertyGroups != null)
      association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    if (Properties != null)
      association_map.put("Properties", Properties);
    if (PropertySets != null)
      association_map.put("PropertySets", PropertySets);
    if (ResponsibleParties != null)
      association_map.put("ResponsibleParties", ResponsibleParties);
    if (SourceTransformations != null)
      association_map.put("SourceTransformations", SourceTransformations);
    if (SpecSourceTransformations != null)
      association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    if (SpecTargetTransformations != null)
      association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    if (Timestamps != null)
      association_map.put("Timestamps", Timestamps);
    if (Trees != null)
      association_map.put("Trees", Trees);
    if (UsedByPrototypes != null)
      association_map.put("UsedByPrototypes", UsedByPrototypes);
    if (Variables != null)
      association_map.put("Variables", Variables);
    return association_map;
  }


  /**
   * Routes an incoming list to the matching setter using the list's own association name. The
   * one-argument setters run, so the list's state decides whether this object is marked changed.
   * The first match returns, so each name is handled once.
   */
  public void setMdObjectAssociation(AssociationList inList)
  {

    // The name is the receiver of every equals call below, so a list whose association name is
    // null throws NullPointerException here.
    String associationName = inList.getAssociationName();
    if (associationName.equals("Changes"))
    { this.setChanges(inList);; return; }
    if (associationName.equals("ContentDestination"))
    { this.setContentDestinations(inList);; return; }
    if (associationName.equals("CustomAssociations"))
    { this.setCustomAssociations(inList);; return; }
    if (associationName.equals("FavoritesContainers"))
    { this.setFavoritesContainers(inList);; return; }
    if (associationName.equals("Keywords"))
    { this.setKeywords(inList);; return; }
    if (associationName.equals("Notes"))
    { this.setNotes(inList);; return; }
    if (associationName.equals("ProfileOwner"))
    { this.setProfileOwners(inList);; return; }
    if (associationName.equals("Prompts"))
    { this.setPrompts(inList);; return; }
    if (associationName.equals("ReferencedObjects"))
    { this.setReferencedObjects(inList);; return; }
    if (associationName.equals("SubscribedChannels"))
    { this.setSubscribedChannels(inList);; return; }
    if (associationName.equals("SubscriberEmail"))
    { this.setSubscriberEmails(inList);; return; }
    if (associationName.equals("TargetTransformations"))
    { this.setTargetTransformations(inList);; return; }
    if (associationName.equals("TSObjectNamespace"))
    { this.setTSObjectNamespaces(inList);; return; }
    if (associationName.equals("UsingPrototype"))
    { this.setUsingPrototypes(inList);; return; }
    if (associationName.equals("AccessControls"))
    { this.setAccessControls(inList);; return; }
    if (associationName.equals("Documents"))
    { this.setDocuments(inList);; return; }
    if (associationName.equals("Extensions"))
    { this.setExtensions(inList);; return; }
    if (associationName.equals("ExternalIdentities"))
    { this.setExternalIdentities(inList);; return; }
    if (associationName.equals("Groups"))
    { this.setGroups(inList);; return; }
    if (associationName.equals("Implementors"))
    { this.setImplementors(inList);; return; }
    if (associationName.equals("LocalizedAttributes"))
    { this.setLocalizedAttributes(inList);; return; }
    if (associationName.equals("PrimaryPropertyGroup"))
    { this.setPrimaryPropertyGroups(inList);; return; }
    if (associationName.equals("Properties"))
    { this.setProperties(inList);; return; }
    if (associationName.equals("PropertySets"))
    { this.setPropertySets(inList);; return; }
    if (associationName.equals("ResponsibleParties"))
    { this.setResponsibleParties(inList);; return; }
    if (associationName.equals("SourceTransformations"))
    { this.setSourceTransformations(inList);; return; }
    if (associationName.equals("SpecSourceTransformations"))
    { this.setSpecSourceTransformations(inList);; return; }
    if (associationName.equals("SpecTargetTransformations"))
    { this.setSpecTargetTransformations(inList);; return; }
    if (associationName.equals("Timestamps"))
    { this.setTimestamps(inList);; return; }
    if (associationName.equals("Trees"))
    { this.setTrees(inList);; return; }
    if (associationName.equals("UsedByPrototypes"))
    { this.setUsedByPrototypes(inList);; return; }
    if (associationName.equals("Variables"))
    { this.setVariables(inList);; return; }
    // An unmatched name only prints an error through Util. No field changes and nothing is thrown,
    // so the caller gets no signal beyond the printed line.
    Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

  }


  /**
   * Looks up a list by the same names that getAssocs uses, always with fGoToServer false. For this
   * class's four lists, that returns the current list or a new empty one without calling
   * getAssociatedObjects. An unmatched name prints an error and returns null instead of throwing.
   */
  public AssociationList getMdObjectAssociation(String associationName) throws MdException
  {

    if (associationName.equals("Changes")) return this.getChanges(false);
    if (associationName.equals("ContentDestination")) return this.getContentDestinations(false);
    if (associationName.equals("CustomAssociations")) return this.getCustomAssociations(false);
    if (associationName.equals("FavoritesContainers")) return this.getFavoritesContainers(false);
    if (associationName.equals("Keywords")) return this.getKeywords(false);
    if (associationName.equals("Notes")) return this.getNotes(false);
    if (associationName.equals("ProfileOwner")) return this.getProfileOwners(false);
    if (associationName.equals("Prompts")) return this.getPrompts(false);
    if (associationName.equals("ReferencedObjects")) return this.getReferencedObjects(false);
    if (associationName.equals("SubscribedChannels")) return this.getSubscribedChannels(false);
    if (associationName.equals("SubscriberEmail")) return this.getSubscriberEmails(false);
    if (associationName.equals("TargetTransformations")) return this.getTargetTransformations(false);
    if (associationName.equals("TSObjectNamespace")) return this.getTSObjectNamespaces(false);
    if (associationName.equals("UsingPrototype")) return this.getUsingPrototypes(false);
    if (associationName.equals("AccessControls")) return this.getAccessControls(false);
    if (associationName.equals("Documents")) return this.getDocuments(false);
    if (associationName.equals("Extensions")) return this.getExtensions(false);
    if (associationName.equals("ExternalIdentities")) return this.getExternalIdentities(false);
    if (associationName.equals("Groups")) return this.getGroups(false);
    if (associationName.equals("Implementors")) return this.getImplementors(false);
    if (associationName.equals("LocalizedAttributes")) return this.getLocalizedAttributes(false);
    if (associationName.equals("PrimaryPropertyGroup")) return this.getPrimaryPropertyGroups(false);
    if (associationName.equals("Properties")) return this.getProperties(false);
    if (associationName.equals("PropertySets")) return this.getPropertySets(false);
    if (associationName.equals("ResponsibleParties")) return this.getResponsibleParties(false);
    if (associationName.equals("SourceTransformations")) return this.getSourceTransformations(false);
    if (associationName.equals("SpecSourceTransformations")) return this.getSpecSourceTransformations(false);
    if (associationName.equals("SpecTargetTransformations")) return this.getSpecTargetTransformations(false);
    if (associationName.equals("Timestamps")) return this.getTimestamps(false);
    if (associationName.equals("Trees")) return this.getTrees(false);
    if (associationName.equals("UsedByPrototypes")) return this.getUsedByPrototypes(false);
    if (associationName.equals("Variables")) return this.getVariables(false);
    Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    return null;
  }


  /**
   * @return association_map
   */
  public Map<String, AssociationList> getAssocsWA()
  {

    // Same lists as getAssocs, but keyed by field name (ContentDestinations, ProfileOwners,
    // SubscriberEmails, TSObjectNamespaces, UsingPrototypes, PrimaryPropertyGroups). Some of these
    // keys differ from the names the routing methods accept, so they cannot be passed to
    // getMdObjectAssociation.
    MapPool.instance();
    Map<String, AssociationList> association_map = MapPool.getMap();
    association_map.put("Changes", Changes);
    association_map.put("ContentDestinations", ContentDestinations);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("ProfileOwners", ProfileOwners);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("SubscribedChannels", SubscribedChannels);
    association_map.put("SubscriberEmails", SubscriberEmails);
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
   * get method for property QueueName
   * 
   */
  public String getQueueName() { populateAttributes(QueueNameState); return QueueName; }

  /**
   * get method for QueueNameState
   * 
   */
  public int getQueueNameState() { return QueueNameState; }

  /**
   * get method for Max Length of property QueueName
   * 
   */
  public int getQueueNameMaxLength() { return 80; }

  /**
   * get method for property DeliveryTransport
   * 
   */
  public String getDeliveryTransport() { populateAttributes(DeliveryTransportState); return DeliveryTransport; }

  /**
   * get method for DeliveryTransportState
   * 
   */
  public int getDeliveryTransportState() { return DeliveryTransportState; }

  /**
   * get method for Max Length of property DeliveryTransport
   * 
   */
  public int getDeliveryTransportMaxLength() { return 10; }

  /**
   * get method for property URL
   * 
   */
  public String getURL() { populateAttributes(URLState); return URL; }

  /**
   * get method for URLState
   * 
   */
  public int getURLState() { return URLState; }

  /**
   * get method for Max Length of property URL
   * 
   */
  public int getURLMaxLength() { return 512; }

  /**
   * set method for property QueueName
   * 
   */
  public void setQueueName(String inQueueName) { QueueName = inQueueName; setQueueNameState(1); setState(1); addElementToChangeList(this); }

  /**
   * Stores the value and the given state as they are. Only an odd state, with its low bit set,
   * marks the object changed and queues it. For example, state 1 or 3 queues it, while 0 or 2 just
   * records the value. This lets setAttrs load values carrying an even state without flagging a
   * change.
   */
  public void setQueueName(String inQueueName, int state) { 
       QueueName = inQueueName; 
       setQueueNameState(state); 
       if((state & 1) > 0){
           setState(1);
           addElementToChangeList(this);
       }
   }
     
  /**
   * set method for property QueueNameState
   * 
   */
  public void setQueueNameState(int state) { QueueNameState = state; }

  /**
   * set method for property DeliveryTransport
   * 
   */
  public void setDeliveryTransport(String inDeliveryTransport) { DeliveryTransport = inDeliveryTransport; setDeliveryTransportState(1); setState(1); addElementToChangeList(this); }

  /**
   * Same rule as the two-argument setQueueName: the state is stored, and only an odd state marks
   * and queues the object.
   */
  public void setDeliveryTransport(String inDeliveryTransport, int state) { 
       DeliveryTransport = inDeliveryTransport; 
       setDeliveryTransportState(state); 
       if((state & 1) > 0){
           setState(1);
           addElementToChangeList(this);
       }
   }
     
  /**
   * set method for property DeliveryTransportState
   * 
   */
  public void setDeliveryTransportState(int state) { DeliveryTransportState = state; }

  /**
   * set method for property URL
   * 
   */
  public void setURL(String inURL) { URL = inURL; setURLState(1); setState(1); addElementToChangeList(this); }

  /**
   * Same rule as the two-argument setQueueName, applied to URL.
   */
  public void setURL(String inURL, int state) { 
       URL = inURL; 
       setURLState(state); 
       if((state & 1) > 0){
           setState(1);
           addElementToChangeList(this);
       }
   }
     
  /**
   * set method for property URLState
   * 
   */
  public void setURLState(int state) { URLState = state; }

  /**
   * get ContentDestinations property.
   * 
   * Content Delivery Subscription 
   * 
   */
  public AssociationList getContentDestinations() throws MdException
  {

    // A null list is fetched from getAssociatedObjects. A loaded list whose isGoToServerForAssoc
    // is true is fetched again and merged with the local copy. Otherwise the cached list is
    // returned without any server call.
    if (ContentDestinations == null)
    {
      ContentDestinations = getAssociatedObjects("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
    }
    else if (ContentDestinations.isGoToServerForAssoc())
    {
      // The local list is kept aside and becomes the result once the fresh server items have been
      // merged into it.
      AssociationList tempList = ContentDestinations;
      ContentDestinations = getAssociatedObjects("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
      // Walks the server result backwards and inserts each item at position 0, so server items end
      // up at the front in server order, with local-only items after them. Example: local [A, X]
      // and server [A, B]. B is inserted, giving [B, A, X]; then A is moved to the front, giving
      // [A, B, X].
      for (int i = ContentDestinations.size() - 1; i >= 0; i--)
      {
        CMetadata lObject = (CMetadata)ContentDestinations.get(i);
        if (tempList.contains(lObject))
        {
          // A shared item is removed before being reinserted, so it moves to the front instead of
          // appearing twice.
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else
       {
         // A server item missing from the local list is added unless its FQID is among the local
         // deleted items, so a local removal is not undone by the refetch. If B had been deleted
         // locally in the example above, the result would stay [A, X].
         if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
          tempList.insertElementAt(lObject, 0, false);
       }
    }
      ContentDestinations = tempList;
      // The merged local list replaces the field and then receives resetState(32).
      ContentDestinations.resetState(32);
    }
    // A list with no association type yet is stamped with this association's type, pred flag,
    // owner and properties string. Unlike the setters, this path does not call
    // updateOppositeSideAssn.
    if (ContentDestinations.getAssociationType() == null)
    {
      ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
      ContentDestinations.setIsPredAssoc(true);
      ContentDestinations.setParent(this);
      ContentDestinations.setProperties("010*00");
    }
    return ContentDestinations;
  }


  /**
   * get ContentDestination property.
   * 
   * Content Delivery Subscription 
   * 
   */
  public Directory getContentDestination() throws MdException
  {

    // Runs the same load and merge steps as getContentDestinations, then returns only the first
    // element.
    if (ContentDestinations == null)
    {
      ContentDestinations = getAssociatedObjects("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
    }
    else if (ContentDestinations.isGoToServerForAssoc())
    {
      AssociationList tempList = ContentDestinations;
      ContentDestinations = getAssociatedObjects("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
      for (int i = ContentDestinations.size() - 1; i >= 0; i--)
      {
        CMetadata lObject = (CMetadata)ContentDestinations.get(i);
        if (tempList.contains(lObject))
        {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else
       {
         if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
          tempList.insertElementAt(lObject, 0, false);
       }
    }
      ContentDestinations = tempList;
      ContentDestinations.resetState(32);
    }
    if (ContentDestinations!= null && ContentDestinations.getAssociationType() == null)
    {
      ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
      ContentDestinations.setIsPredAssoc(true);
      ContentDestinations.setParent(this);
      ContentDestinations.setProperties("010*00");
    }
    // An empty list yields null rather than an exception. A first element that is not a Directory
    // would throw ClassCastException.
    if (ContentDestinations.size() == 0) return null;
    return (Directory)ContentDestinations.get(0);
  }


  /**
   * get ProfileOwners property.
   * 
   * Profile Ownership 
   * 
   */
  public AssociationList getProfileOwners() throws MdException
  {

    // Same load and merge steps as getContentDestinations, for the
    // ProfileOwner-SubscriberIdentities association.
    if (ProfileOwners == null)
    {
      ProfileOwners = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "010*00", this);
    }
    else if (ProfileOwners.isGoToServerForAssoc())
    {
      AssociationList tempList = ProfileOwners;
      ProfileOwners = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "010*00", this);
      for (int i = ProfileOwners.size() - 1; i >= 0; i--)
      {
        CMetadata lObject = (CMetadata)ProfileOwners.get(i);
        if (tempList.contains(lObject))
        {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else
       {
         if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
          tempList.insertElementAt(lObject, 0, false);
       }
    }
      ProfileOwners = tempList;
      ProfileOwners.resetState(32);
    }
    if (ProfileOwners.getAssociationType() == null)
    {
      ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
      ProfileOwners.setIsPredAssoc(true);
      ProfileOwners.setParent(this);
      ProfileOwners.setProperties("010*00");
    }
    return ProfileOwners;
  }


  /**
   * get ProfileOwner property.
   * 
   * Profile Ownership 
   * 
   */
  public Person getProfileOwner() throws MdException
  {

    // Same load and merge steps as getProfileOwners, then returns the first owner.
    if (ProfileOwners == null)
    {
      ProfileOwners = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "010*00", this);
    }
    else if (ProfileOwners.isGoToServerForAssoc())
    {
      AssociationList tempList = ProfileOwners;
      ProfileOwners = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "010*00", this);
      for (int i = ProfileOwners.size() - 1; i >= 0; i--)
      {
        CMetadata lObject = (CMetadata)ProfileOwners.get(i);
        if (tempList.contains(lObject))
        {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else
       {
         if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
          tempList.insertElementAt(lObject, 0, false);
       }
    }
      ProfileOwners = tempList;
      ProfileOwners.resetState(32);
    }
    if (ProfileOwners!= null && ProfileOwners.getAssociationType() == null)
    {
      ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
      ProfileOwners.setIsPredAssoc(true);
      ProfileOwners.setParent(this);
      ProfileOwners.setProperties("010*00");
    }
    // Returns null when no owner is loaded. Otherwise the first element is cast to Person.
    if (ProfileOwners.size() == 0) return null;
    return (Person)ProfileOwners.get(0);
  }


  /**
   * get SubscribedChannels property.
   * 
   * Channel Subscription 
   * 
   */
  public AssociationList getSubscribedChannels() throws MdException
  {

    // Same load and merge steps as the other list getters, but with the "0*0*00" properties
    // string. No single-object getter exists for this association.
    if (SubscribedChannels == null)
    {
      SubscribedChannels = getAssociatedObjects("SubscribedChannels-ChannelSubscriptions", "SubscribedChannels", true, "0*0*00", this);
    }
    else if (SubscribedChannels.isGoToServerForAssoc())
    {
      AssociationList tempList = SubscribedChannels;
      SubscribedChannels = getAssociatedObjects("SubscribedChannels-ChannelSubscriptions", "SubscribedChannels", true, "0*0*00", this);
      for (int i = SubscribedChannels.size() - 1; i >= 0; i--)
      {
        CMetadata lObject = (CMetadata)SubscribedChannels.get(i);
        if (tempList.contains(lObject))
        {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else
       {
         if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
          tempList.insertElementAt(lObject, 0, false);
       }
    }
      SubscribedChannels = tempList;
      SubscribedChannels.resetState(32);
    }
    if (SubscribedChannels!= null && SubscribedChannels.getAssociationType() == null)
    {
      SubscribedChannels.setAssociationType("SubscribedChannels-ChannelSubscriptions");
      SubscribedChannels.setIsPredAssoc(true);
      SubscribedChannels.setParent(this);
      SubscribedChannels.setProperties("0*0*00");
    }
    return SubscribedChannels;
  }


  /**
   * get SubscriberEmails property.
   * 
   * Email Subscription 
   * 
   */
  public AssociationList getSubscriberEmails() throws MdException
  {

    // Same load and merge steps as getContentDestinations, for the SubscriberEmail-EmailSubscriber
    // association.
    if (SubscriberEmails == null)
    {
      SubscriberEmails = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010*00", this);
    }
    else if (SubscriberEmails.isGoToServerForAssoc())
    {
      AssociationList tempList = SubscriberEmails;
      SubscriberEmails = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010*00", this);
      for (int i = SubscriberEmails.size() - 1; i >= 0; i--)
      {
        CMetadata lObject = (CMetadata)SubscriberEmails.get(i);
        if (tempList.contains(lObject))
        {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else
       {
         if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
          tempList.insertElementAt(lObject, 0, false);
       }
    }
      SubscriberEmails = tempList;
      SubscriberEmails.resetState(32);
    }
    if (SubscriberEmails.getAssociationType() == null)
    {
      SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
      SubscriberEmails.setIsPredAssoc(true);
      SubscriberEmails.setParent(this);
      SubscriberEmails.setProperties("010*00");
    }
    return SubscriberEmails;
  }


  /**
   * get SubscriberEmail property.
   * 
   * Email Subscription 
   * 
   */
  public Email getSubscriberEmail() throws MdException
  {

    // Same load and merge steps as getSubscriberEmails, then returns the first element.
    if (SubscriberEmails == null)
    {
      SubscriberEmails = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010*00", this);
    }
    else if (SubscriberEmails.isGoToServerForAssoc())
    {
      AssociationList tempList = SubscriberEmails;
      SubscriberEmails = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010*00", this);
      for (int i = SubscriberEmails.size() - 1; i >= 0; i--)
      {
        CMetadata lObject = (CMetadata)SubscriberEmails.get(i);
        if (tempList.contains(lObject))
        {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else
       {
         if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
          tempList.insertElementAt(lObject, 0, false);
       }
    }
      SubscriberEmails = tempList;
      SubscriberEmails.resetState(32);
    }
    if (SubscriberEmails!= null && SubscriberEmails.getAssociationType() == null)
    {
      SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
      SubscriberEmails.setIsPredAssoc(true);
      SubscriberEmails.setParent(this);
      SubscriberEmails.setProperties("010*00");
    }
    // Returns null for an empty list. Otherwise the first element is cast to Email.
    if (SubscriberEmails.size() == 0) return null;
    return (Email)SubscriberEmails.get(0);
  }


  /**
   * get ContentDestinations property.
   * 
   * Content Delivery Subscription 
   * 
   */
  public  AssociationList getContentDestinations(boolean fGoToServer) throws MdException
    {

    // With true, the field is always replaced by a fresh getAssociatedObjects result, with no
    // merge, so any unsaved local additions or deletions in the old list are dropped. With false,
    // the cached list is returned or an empty one is created, without any server call.
    if (fGoToServer)
      {
      ContentDestinations = getAssociatedObjects("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
      }
    else if (ContentDestinations == null)
      {
      // The empty list gets the same type, name, flag, properties and owner as a fetched one, so
      // the false path never returns null to getMdObjectAssociation.
      ContentDestinations = new AssociationList("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
    }
    // A list that already has a type keeps it. Only an untyped list is stamped here.
    if (ContentDestinations!= null && ContentDestinations.getAssociationType() == null)
      {
      ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
      ContentDestinations.setIsPredAssoc(true);
      ContentDestinations.setParent(this);
      ContentDestinations.setProperties("010*00");
    }
    return ContentDestinations;
  }


  /**
   * get ProfileOwners property.
   * 
   * Profile Ownership 
   * 
   */
  public  AssociationList getProfileOwners(boolean fGoToServer) throws MdException
    {

    // Same true/false behaviour as getContentDestinations(boolean), for profile owners.
    if (fGoToServer)
      {
      ProfileOwners = getAssociatedObjects("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "010*00", this);
      }
    else if (ProfileOwners == null)
      {
      ProfileOwners = new AssociationList("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "010*00", this);
    }
    if (ProfileOwners!= null && ProfileOwners.getAssociationType() == null)
      {
      ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
      ProfileOwners.setIsPredAssoc(true);
      ProfileOwners.setParent(this);
      ProfileOwners.setProperties("010*00");
    }
    return ProfileOwners;
  }


  /**
   * get SubscribedChannels property.
   * 
   * Channel Subscription 
   * 
   */
  public  AssociationList getSubscribedChannels(boolean fGoToServer) throws MdException
    {

    // Same true/false behaviour as getContentDestinations(boolean), with the "0*0*00" properties
    // string.
    if (fGoToServer)
      {
      SubscribedChannels = getAssociatedObjects("SubscribedChannels-ChannelSubscriptions", "SubscribedChannels", true, "0*0*00", this);
      }
    else if (SubscribedChannels == null)
      {
      SubscribedChannels = new AssociationList("SubscribedChannels-ChannelSubscriptions", "SubscribedChannels", true, "0*0*00", this);
    }
    if (SubscribedChannels!= null && SubscribedChannels.getAssociationType() == null)
      {
      SubscribedChannels.setAssociationType("SubscribedChannels-ChannelSubscriptions");
      SubscribedChannels.setIsPredAssoc(true);
      SubscribedChannels.setParent(this);
      SubscribedChannels.setProperties("0*0*00");
    }
    return SubscribedChannels;
  }


  /**
   * get SubscriberEmails property.
   * 
   * Email Subscription 
   * 
   */
  public  AssociationList getSubscriberEmails(boolean fGoToServer) throws MdException
    {

    // Same true/false behaviour as getContentDestinations(boolean), for subscriber emails.
    if (fGoToServer)
      {
      SubscriberEmails = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010*00", this);
      }
    else if (SubscriberEmails == null)
      {
      SubscriberEmails = new AssociationList("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010*00", this);
    }
    if (SubscriberEmails!= null && SubscriberEmails.getAssociationType() == null)
      {
      SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
      SubscriberEmails.setIsPredAssoc(true);
      SubscriberEmails.setParent(this);
      SubscriberEmails.setProperties("010*00");
    }
    return SubscriberEmails;
  }


  /**
   * set method for property ContentDestinations
   * 
   */
  public void setContentDestinations(AssociationList list)
  {

    // Replaces the list reference outright. A null list is accepted and clears the association
    // without marking this object changed.
    ContentDestinations = list;
    if (ContentDestinations!= null)
      {
          // An untyped list is stamped and then updateOppositeSideAssn is called. A list that
          // already has a type is taken as it is, and the opposite side is not updated.
          if (ContentDestinations.getAssociationType() == null)
          {
            ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
            ContentDestinations.setIsPredAssoc(true);
            ContentDestinations.setParent(this);
            ContentDestinations.setProperties("010*00");
            ContentDestinations.updateOppositeSideAssn();
          }
          // The owner is marked changed only when the list's state is non-zero with its low bit
          // clear. For example, state 2 or 32 marks it, while 0, 1 or 3 do not.
          if (((ContentDestinations.getState() & 1) <= 0) && (ContentDestinations.getState() != 0))
          {
            setState(1);
            addElementToChangeList(this);
                
          }
      }    
  }



  /**
   * Assigns the list and then forces its state to the given value. The owner is marked changed for
   * any state other than 1, including 0, and is left unmarked only when the state is exactly 1.
   * setMdObjectAssociation calls the one-argument form, not this one.
   */
  public void setContentDestinations(AssociationList list, int state)
  {

    ContentDestinations = list;
    if (ContentDestinations!= null && ContentDestinations.getAssociationType() == null)
    {
      ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
      ContentDestinations.setIsPredAssoc(true);
      ContentDestinations.setParent(this);
      ContentDestinations.setProperties("010*00");
      ContentDestinations.updateOppositeSideAssn();
    }
    // This test is on the state argument itself, not on the list, so it runs even when the list is
    // null.
    if( state != 1 ){ 
        setState(1);
        addElementToChangeList(this);
    }
    // The caller's state is written onto the list last, after any stamping, and is skipped for a
    // null list.
    if (ContentDestinations!= null){
        ContentDestinations.setState(state);
     }
}




  /**
   * set method for property ContentDestination
   * 
   */
  public void setContentDestination(Directory inObject)
  {

    // Creates the list if it is missing, and drops the existing element when there is exactly one.
    // It then passes inObject to set at index 0 and updates the opposite side. The object is
    // marked changed on every call, whether or not the value differs.
    if (ContentDestinations == null)
    {
      ContentDestinations = new AssociationList("ContentDestination-ITSubscribers", "ContentDestination", true, "010*00", this);
    }
    if (ContentDestinations.size() == 1)
    {
      ContentDestinations.removeElementAt(0);
    }
    ContentDestinations.set(0, inObject);
    ContentDestinations.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }


  /**
   * set method for property ProfileOwners
   * 
   */
  public void setProfileOwners(AssociationList list)
  {

    // Same rules as setContentDestinations(AssociationList): stamps an untyped list, and marks the
    // owner only for a non-zero state with its low bit clear.
    ProfileOwners = list;
    if (ProfileOwners!= null)
      {
          if (ProfileOwners.getAssociationType() == null)
          {
            ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
            ProfileOwners.setIsPredAssoc(true);
            ProfileOwners.setParent(this);
            ProfileOwners.setProperties("010*00");
            ProfileOwners.updateOppositeSideAssn();
          }
          if (((ProfileOwners.getState() & 1) <= 0) && (ProfileOwners.getState() != 0))
          {
            setState(1);
            addElementToChangeList(this);
                
          }
      }    
  }



  /**
   * Same rules as setContentDestinations(AssociationList, int): the owner is marked for any state
   * except 1, and the state is written onto the list last.
   */
  public void setProfileOwners(AssociationList list, int state)
  {

    ProfileOwners = list;
    if (ProfileOwners!= null && ProfileOwners.getAssociationType() == null)
    {
      ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
      ProfileOwners.setIsPredAssoc(true);
      ProfileOwners.setParent(this);
      ProfileOwners.setProperties("010*00");
      ProfileOwners.updateOppositeSideAssn();
    }
    if( state != 1 ){ 
        setState(1);
        addElementToChangeList(this);
    }
    if (ProfileOwners!= null){
        ProfileOwners.setState(state);
     }
}




  /**
   * set method for property ProfileOwner
   * 
   */
  public void setProfileOwner(Person inObject)
  {

    // Same steps as setContentDestination, for the single profile owner; this object is marked
    // changed on every call.
    if (ProfileOwners == null)
    {
      ProfileOwners = new AssociationList("ProfileOwner-SubscriberIdentities", "ProfileOwner", true, "010*00", this);
    }
    if (ProfileOwners.size() == 1)
    {
      ProfileOwners.removeElementAt(0);
    }
    ProfileOwners.set(0, inObject);
    ProfileOwners.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }


  /**
   * set method for property SubscribedChannels
   * 
   */
  public void setSubscribedChannels(AssociationList list)
  {

    // Same rules as setContentDestinations(AssociationList), with the "0*0*00" properties string.
    SubscribedChannels = list;
    if (SubscribedChannels!= null)
      {
          if (SubscribedChannels.getAssociationType() == null)
          {
            SubscribedChannels.setAssociationType("SubscribedChannels-ChannelSubscriptions");
            SubscribedChannels.setIsPredAssoc(true);
            SubscribedChannels.setParent(this);
            SubscribedChannels.setProperties("0*0*00");
            SubscribedChannels.updateOppositeSideAssn();
          }
          if (((SubscribedChannels.getState() & 1) <= 0) && (SubscribedChannels.getState() != 0))
          {
            setState(1);
            addElementToChangeList(this);
                
          }
      }    
  }



  /**
   * Same rules as setContentDestinations(AssociationList, int), for subscribed channels.
   */
  public void setSubscribedChannels(AssociationList list, int state)
  {

    SubscribedChannels = list;
    if (SubscribedChannels!= null && SubscribedChannels.getAssociationType() == null)
    {
      SubscribedChannels.setAssociationType("SubscribedChannels-ChannelSubscriptions");
      SubscribedChannels.setIsPredAssoc(true);
      SubscribedChannels.setParent(this);
      SubscribedChannels.setProperties("0*0*00");
      SubscribedChannels.updateOppositeSideAssn();
    }
    if( state != 1 ){ 
        setState(1);
        addElementToChangeList(this);
    }
    if (SubscribedChannels!= null){
        SubscribedChannels.setState(state);
     }
}




  /**
   * set method for property SubscriberEmails
   * 
   */
  public void setSubscriberEmails(AssociationList list)
  {

    // Same rules as setContentDestinations(AssociationList), for subscriber emails.
    SubscriberEmails = list;
    if (SubscriberEmails!= null)
      {
          if (SubscriberEmails.getAssociationType() == null)
          {
            SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
            SubscriberEmails.setIsPredAssoc(true);
            SubscriberEmails.setParent(this);
            SubscriberEmails.setProperties("010*00");
            SubscriberEmails.updateOppositeSideAssn();
          }
          if (((SubscriberEmails.getState() & 1) <= 0) && (SubscriberEmails.getState() != 0))
          {
            setState(1);
            addElementToChangeList(this);
                
          }
      }    
  }



  /**
   * Same rules as setContentDestinations(AssociationList, int), for subscriber emails.
   */
  public void setSubscriberEmails(AssociationList list, int state)
  {

    SubscriberEmails = list;
    if (SubscriberEmails!= null && SubscriberEmails.getAssociationType() == null)
    {
      SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
      SubscriberEmails.setIsPredAssoc(true);
      SubscriberEmails.setParent(this);
      SubscriberEmails.setProperties("010*00");
      SubscriberEmails.updateOppositeSideAssn();
    }
    if( state != 1 ){ 
        setState(1);
        addElementToChangeList(this);
    }
    if (SubscriberEmails!= null){
        SubscriberEmails.setState(state);
     }
}




  /**
   * set method for property SubscriberEmail
   * 
   */
  public void setSubscriberEmail(Email inObject)
  {

    // Same steps as setContentDestination, for the single subscriber email; this object is marked
    // changed on every call.
    if (SubscriberEmails == null)
    {
      SubscriberEmails = new AssociationList("SubscriberEmail-EmailSubscriber", "SubscriberEmail", true, "010*00", this);
    }
    if (SubscriberEmails.size() == 1)
    {
      SubscriberEmails.removeElementAt(0);
    }
    SubscriberEmails.set(0, inObject);
    SubscriberEmails.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }




}
