/*
 * Maps a configured component's scalar attributes and named association lists to and from
 * string-keyed maps, on top of the deployed-component behaviour it inherits. Attribute values go
 * out through getAttrs, getUpdatedAttrs and getAttrsStates. They come in through setAttrs, where
 * each incoming MdObjectAttribute carries a value and a state that are handed together to a
 * per-attribute setter. Associations are read and written by name: setMdObjectAssociation and
 * getMdObjectAssociation dispatch on the same key strings that getAssocs and getPopulatedAssocs
 * use, while getAssocsWA keys the same fields by a partly different set of names. Every field and
 * setter used here is inherited, and the class declares no fields of its own.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.ConfiguredComponent;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * ConfiguredComponentImpl.java
 * <p>
 * This is the implementation of the ConfiguredComponent interface
 * </p>
 *
 */

public class ConfiguredComponentImpl extends DeployedComponentImpl implements ConfiguredComponent
{
  /**
   * Delegates entirely to the parent's initialization, so the required objects this component ends
   * up with are exactly those the inherited logic creates.
   */
  public void initializeRequiredObjects()
  {

    super.initializeRequiredObjects();
  }

  /**
   * Also delegates wholly to the parent; any extra setup specific to this class would have to go
   * after the super call so the inherited objects exist first.
   */
  public void initializePredObjects()
  {

    super.initializePredObjects();

  }

  /**
   * Resets the inherited states through the parent first, then sets this object's own state to 0.
   * Because setState(0) runs last, the object ends at 0 whatever the parent call wrote. Moving it
   * before the super call would let anything the parent writes to that state win.
   */
  public void resetStates()
  {
    super.resetStates();
    setState(0);
  }

  /**
   * Builds a snapshot of every scalar attribute as text keyed by attribute name, whatever each
   * attribute's change state, on a map taken from MapPool. String fields go in as they are, so a
   * null field is passed to put as null. Numeric and boolean fields are converted to text first.
   * The keys are the same ones setAttrs reads, though setAttrs expects MdObjectAttribute values
   * rather than strings.
   */
  public Map getAttrs()
  {
    // The map is obtained from MapPool rather than constructed here, so its starting contents and
    // lifetime are governed by MapPool, not by this method.
    Map attribute_map = (Map)MapPool.instance().getMap();

    attribute_map.put("Name",m_strName);
    attribute_map.put("Desc",m_strDesc);
    // The Id key is filled from m_strFQID, not from a field named Id; setAttrs routes the same key
    // to setId.
    attribute_map.put("Id",m_strFQID);
    attribute_map.put("MetadataCreated",m_strMetadataCreated);
    attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
    attribute_map.put("LockedBy",LockedBy);

    attribute_map.put("ChangeState",ChangeState);
    // UsageVersion is a double written with Double.toString, so 2.5 becomes "2.5" and a whole
    // value such as 3 becomes "3.0"; anything parsing this key must accept the decimal form.
    attribute_map.put("UsageVersion",Double.toString(UsageVersion));

    attribute_map.put("PublicType",PublicType);

    attribute_map.put("SoftwareVersion",SoftwareVersion);
    // Major and Minor go through Converter.toString, as IsLicensed does below, so their text form
    // is whatever that converter produces for the field type.
    attribute_map.put("Major",Converter.toString(Major));
    attribute_map.put("Minor",Converter.toString(Minor));
    attribute_map.put("Vendor",Vendor);
    attribute_map.put("SpecVersion",SpecVersion);
    attribute_map.put("SpecVendor",SpecVendor);
    attribute_map.put("VendorIdentifier",VendorIdentifier);
    attribute_map.put("ClassIdentifier",ClassIdentifier);
    attribute_map.put("ProductName",ProductName);
    attribute_map.put("Platform",Platform);
    attribute_map.put("ProductIdentifier",ProductIdentifier);

    attribute_map.put("IsLicensed",Converter.toString(IsLicensed));
    attribute_map.put("InstallationLocation",InstallationLocation);

    return attribute_map;
  }


  /**
   * Applies each recognised key from attrMap through its setter, passing both the attribute value
   * and its state. When get returns null for a key, that branch is skipped and the field and its
   * state are left untouched, so a partial map updates just the attributes it names. Keys not
   * listed here are ignored. Every value looked up must be an MdObjectAttribute, or the cast
   * throws ClassCastException; a null attrMap fails on the first get.
   */
  public void setAttrs(Map attrMap)
  {
    // Example: a map holding just "Name" and "Vendor" entries leads to two setter calls, setName
    // and setVendor, and every other branch below is skipped.
    MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
    if (name != null)
    {
      setName( name.getAttributeValue(), name.getAttributeState() );
      name = null;
    }

    MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
    if (desc != null)
    {
      setDesc( desc.getAttributeValue(), desc.getAttributeState() );
      desc = null;
    }

    // getUpdatedAttrs never reports Id, but this method still accepts an incoming Id and passes it
    // to setId with its state.
    MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
    if (id != null)
    {
      setId( id.getAttributeValue(), id.getAttributeState() );
      id = null;
    }

    // MetadataCreated and MetadataUpdated are accepted here too, even though getUpdatedAttrs
    // leaves both out of its change set.
    MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
    if (created != null)
    {
      setMetadataCreated( created.getAttributeValue(), created.getAttributeState() );
      created = null;
    }

    MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
    if (updated != null)
    {
      setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState() );
      updated = null;
    }

    // Each setter receives the state alongside the value, so the per-attribute state that
    // getUpdatedAttrs and getAttrsStates later read can be set from the incoming map.
    MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
    if (LockedByAttr != null)
    {
      setLockedBy( LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
      LockedByAttr = null;
    }

    MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
    if (ChangeStateAttr != null)
    {
      setChangeState( ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
      ChangeStateAttr = null;
    }

    // UsageVersion is passed on as whatever getAttributeValue returns; this method does no
    // conversion to the double field type.
    MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
    if (UsageVersionAttr != null)
    {
      setUsageVersion( UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState() );
      UsageVersionAttr = null;
    }

    MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
    if (PublicTypeAttr != null)
    {
      setPublicType( PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState() );
      PublicTypeAttr = null;
    }

    MdObjectAttribute SoftwareVersionAttr = (MdObjectAttribute)attrMap.get("SoftwareVersion");
    if (SoftwareVersionAttr != null)
    {
      setSoftwareVersion( SoftwareVersionAttr.getAttributeValue(), SoftwareVersionAttr.getAttributeState() );
      SoftwareVersionAttr = null;
    }

    // Major and Minor, like IsLicensed further down, go to their setters exactly as received, with
    // no conversion in this method.
    MdObjectAttribute MajorAttr = (MdObjectAttribute)attrMap.get("Major");
    if (MajorAttr != null)
    {
      setMajor( MajorAttr.getAttributeValue(), MajorAttr.getAttributeState() );
      MajorAttr = null;
    }

    MdObjectAttribute MinorAttr = (MdObjectAttribute)attrMap.get("Minor");
    if (MinorAttr != null)
    {
      setMinor( MinorAttr.getAttributeValue(), MinorAttr.getAttributeState() );
      MinorAttr = null;
    }

    MdObjectAttribute VendorAttr = (MdObjectAttribute)attrMap.get("Vendor");
    if (VendorAttr != null)
    {
      setVendor( VendorAttr.getAttributeValue(), VendorAttr.getAttributeState() );
      VendorAttr = null;
    }

    MdObjectAttribute SpecVersionAttr = (MdObjectAttribute)attrMap.get("SpecVersion");
    if (SpecVersionAttr != null)
    {
      setSpecVersion( SpecVersionAttr.getAttributeValue(), SpecVersionAttr.getAttributeState() );
      SpecVersionAttr = null;
    }

    MdObjectAttribute SpecVendorAttr = (MdObjectAttribute)attrMap.get("SpecVendor");
    if (SpecVendorAttr != null)
    {
      setSpecVendor( SpecVendorAttr.getAttributeValue(), SpecVendorAttr.getAttributeState() );
      SpecVendorAttr = null;
    }

    MdObjectAttribute VendorIdentifierAttr = (MdObjectAttribute)attrMap.get("VendorIdentifier");
    if (VendorIdentifierAttr != null)
    {
      setVendorIdentifier( VendorIdentifierAttr.getAttributeValue(), VendorIdentifierAttr.getAttributeState() );
      VendorIdentifierAttr = null;
    }

    MdObjectAttribute ClassIdentifierAttr = (MdObjectAttribute)attrMap.get("ClassIdentifier");
    if (ClassIdentifierAttr != null)
    {
      setClassIdentifier( ClassIdentifierAttr.getAttributeValue(), ClassIdentifierAttr.getAttributeState() );
      ClassIdentifierAttr = null;
    }

    MdObjectAttribute ProductNameAttr = (MdObjectAttribute)attrMap.get("ProductName");
    if (ProductNameAttr != null)
    {
      setProductName( ProductNameAttr.getAttributeValue(), ProductNameAttr.getAttributeState() );
      ProductNameAttr = null;
    }

    MdObjectAttribute PlatformAttr = (MdObjectAttribute)attrMap.get("Platform");
    if (PlatformAttr != null)
    {
      setPlatform( PlatformAttr.getAttributeValue(), PlatformAttr.getAttributeState() );
      PlatformAttr = null;
    }

    MdObjectAttribute ProductIdentifierAttr = (MdObjectAttribute)attrMap.get("ProductIdentifier");
    if (ProductIdentifierAttr != null)
    {
      setProductIdentifier( ProductIdentifierAttr.getAttributeValue(), ProductIdentifierAttr.getAttributeState() );
      ProductIdentifierAttr = null;
    }

    MdObjectAttribute IsLicensedAttr = (MdObjectAttribute)attrMap.get("IsLicensed");
    if (IsLicensedAttr != null)
    {
      setIsLicensed( IsLicensedAttr.getAttributeValue(), IsLicensedAttr.getAttributeState() );
      IsLicensedAttr = null;
    }

    // InstallationLocation is the last key read. A new attribute needs a block here and matching
    // entries in getAttrs, getUpdatedAttrs and getAttrsStates to make the full round trip.
    MdObjectAttribute InstallationLocationAttr = (MdObjectAttribute)attrMap.get("InstallationLocation");
    if (InstallationLocationAttr != null)
    {
      setInstallationLocation( InstallationLocationAttr.getAttributeValue(), InstallationLocationAttr.getAttributeState() );
      InstallationLocationAttr = null;
    }

  }

  /**
   * Collects just the attributes whose state field equals 1, converted to text the same way
   * getAttrs does. Any other state value, such as 0 or 2, leaves the key out. Id, MetadataCreated
   * and MetadataUpdated are never checked, so this method never adds them, even when their state
   * is 1. Example: with m_strNameState 1, VendorState 1 and every other state 0, the method adds
   * exactly the keys Name and Vendor.
   */
  public Map getUpdatedAttrs()
  {
    Map attribute_map = (Map)MapPool.instance().getMap();

    // The test is equality with 1, not non-zero. If the numeric meaning of the states changes,
    // each of these conditions has to change with it.
    if ( m_strNameState == 1 )
    {
      attribute_map.put("Name",m_strName );
    }
    if ( m_strDescState == 1 )
    {
      attribute_map.put("Desc",m_strDesc );
    }
    if ( LockedByState == 1 )
    {
      attribute_map.put("LockedBy",LockedBy );
    }
    if ( ChangeStateState == 1 )
    {
      attribute_map.put("ChangeState",ChangeState );
    }
    // UsageVersion is converted only when it is included, again through Double.toString, so 1.5
    // appears as "1.5".
    if ( UsageVersionState == 1 )
    {
      attribute_map.put("UsageVersion",Double.toString(UsageVersion) );
    }
    if ( PublicTypeState == 1 )
    {
      attribute_map.put("PublicType",PublicType );
    }
    if ( SoftwareVersionState == 1 )
    {
      attribute_map.put("SoftwareVersion",SoftwareVersion );
    }
    if ( MajorState == 1 )
    {
      attribute_map.put("Major",Converter.toString(Major) );
    }
    if ( MinorState == 1 )
    {
      attribute_map.put("Minor",Converter.toString(Minor) );
    }
    if ( VendorState == 1 )
    {
      attribute_map.put("Vendor",Vendor );
    }
    if ( SpecVersionState == 1 )
    {
      attribute_map.put("SpecVersion",SpecVersion );
    }
    if ( SpecVendorState == 1 )
    {
      attribute_map.put("SpecVendor",SpecVendor );
    }
    if ( VendorIdentifierState == 1 )
    {
      attribute_map.put("VendorIdentifier",VendorIdentifier );
    }
    if ( ClassIdentifierState == 1 )
    {
      attribute_map.put("ClassIdentifier",ClassIdentifier );
    }
    if ( ProductNameState == 1 )
    {
      attribute_map.put("ProductName",ProductName );
    }
    if ( PlatformState == 1 )
    {
      attribute_map.put("Platform",Platform );
    }
    if ( ProductIdentifierState == 1 )
    {
      attribute_map.put("ProductIdentifier",ProductIdentifier );
    }
    if ( IsLicensedState == 1 )
    {
      attribute_map.put("IsLicensed",Converter.toString(IsLicensed) );
    }
    // InstallationLocation is the last key in every attribute map. Its spelling must match across
    // all four attribute methods for the round trip to work.
    if ( InstallationLocationState == 1 )
    {
      attribute_map.put("InstallationLocation",InstallationLocation );
    }

    return attribute_map;
  }

  /**
   * Reports the state of every attribute under the same keys as getAttrs, with each int state
   * boxed through Converter.toInteger. Pairing this map with getAttrs key by key shows which
   * values carry state 1.
   */
  public Map getAttrsStates()
  {
    Map attribute_map = (Map)MapPool.instance().getMap();

    attribute_map.put("Name", Converter.toInteger(m_strNameState) );
    attribute_map.put("Desc", Converter.toInteger(m_strDescState) );
    // No state field is read for Id; it is reported with the constant 2, whatever state setAttrs
    // passed to setId.
    attribute_map.put("Id", Converter.toInteger(2) );
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState) );
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState) );
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState) );
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState) );
    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState) );
    attribute_map.put("PublicType", Converter.toInteger(PublicTypeState) );
    attribute_map.put("SoftwareVersion", Converter.toInteger(SoftwareVersionState) );
    attribute_map.put("Major", Converter.toInteger(MajorState) );
    attribute_map.put("Minor", Converter.toInteger(MinorState) );
    attribute_map.put("Vendor", Converter.toInteger(VendorState) );
    attribute_map.put("SpecVersion", Converter.toInteger(SpecVersionState) );
    attribute_map.put("SpecVendor", Converter.toInteger(SpecVendorState) );
    attribute_map.put("VendorIdentifier", Converter.toInteger(VendorIdentifierState) );
    attribute_map.put("ClassIdentifier", Converter.toInteger(ClassIdentifierState) );
    attribute_map.put("ProductName", Converter.toInteger(ProductNameState) );
    attribute_map.put("Platform", Converter.toInteger(PlatformState) );
    attribute_map.put("ProductIdentifier", Converter.toInteger(ProductIdentifierState) );
    attribute_map.put("IsLicensed", Converter.toInteger(IsLicensedState) );
    attribute_map.put("InstallationLocation", Converter.toInteger(InstallationLocationState) );
    return attribute_map;
  }

   /**
    * Returns every association field under its association key, on a map from MapPool, and passes
    * each field to put whether or not it is null. The keys match the names that
    * setMdObjectAssociation and getMdObjectAssociation dispatch on, so a key taken from this map
    * can be fed back to those methods.
    */
   public Map getAssocs()
  {
    Map association_map = (Map)MapPool.instance().getMap();

    // Five keys are singular while their fields are plural: AssociatedMachine,
    // DescriptiveComponent, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup.
    // getAssocsWA uses the plural field names for those five instead.
    association_map.put("AssociatedMachine",AssociatedMachines);
    association_map.put("Changes",Changes);
    association_map.put("CustomAssociations",CustomAssociations);
    association_map.put("CustomizedProperties",CustomizedProperties);
    association_map.put("CustomizedTransformations",CustomizedTransformations);
    association_map.put("CustomizedTypes",CustomizedTypes);
    association_map.put("DependentComponents",DependentComponents);
    association_map.put("DescriptiveComponent",DescriptiveComponents);
    association_map.put("EditedProperties",EditedProperties);
    association_map.put("EditedTypes",EditedTypes);
    association_map.put("ImplementedObjects",ImplementedObjects);
    association_map.put("Keywords",Keywords);
    association_map.put("Notes",Notes);
    association_map.put("Prompts",Prompts);
    association_map.put("ReferencedObjects",ReferencedObjects);
    association_map.put("ServiceTypes",ServiceTypes);
    association_map.put("SoftwareGroups",SoftwareGroups);
    association_map.put("SoftwareTrees",SoftwareTrees);
    association_map.put("SourceConnections",SourceConnections);
    association_map.put("TargetTransformations",TargetTransformations);
    association_map.put("TSObjectNamespace",TSObjectNamespaces);
    association_map.put("UsedByComponents",UsedByComponents);
    association_map.put("UsingPrototype",UsingPrototypes);
    association_map.put("ValidatedProperties",ValidatedProperties);
    association_map.put("ValidatedTypes",ValidatedTypes);
    association_map.put("AccessControls",AccessControls);
    association_map.put("ComputeTasks",ComputeTasks);
    association_map.put("DataPackages",DataPackages);
    association_map.put("DependsOnComponents",DependsOnComponents);
    association_map.put("DeployedComponents",DeployedComponents);
    association_map.put("Documents",Documents);
    association_map.put("Extensions",Extensions);
    association_map.put("ExternalIdentities",ExternalIdentities);
    association_map.put("Groups",Groups);
    association_map.put("Implementors",Implementors);
    association_map.put("InitProcesses",InitProcesses);
    association_map.put("Licenses",Licenses);
    association_map.put("LocalizedAttributes",LocalizedAttributes);
    association_map.put("NamedServices",NamedServices);
    association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
    association_map.put("Properties",Properties);
    association_map.put("PropertyGroups",PropertyGroups);
    association_map.put("PropertySets",PropertySets);
    association_map.put("ProviderConnections",ProviderConnections);
    association_map.put("RegisteredEvents",RegisteredEvents);
    association_map.put("ResponsibleParties",ResponsibleParties);
    association_map.put("ServiceNames",ServiceNames);
    association_map.put("SourceTransformations",SourceTransformations);
    association_map.put("SpecSourceTransformations",SpecSourceTransformations);
    association_map.put("SpecTargetTransformations",SpecTargetTransformations);
    association_map.put("Timestamps",Timestamps);
    association_map.put("Trees",Trees);
    association_map.put("UsedByPrototypes",UsedByPrototypes);
    association_map.put("UsingComponents",UsingComponents);
    association_map.put("Variables",Variables);
    return association_map;
  }

    /**
     * Uses the same keys as getAssocs, but adds an association only when its field is non-null.
     * Only the reference is tested, so a non-null list is added whatever it contains. Example: if
     * only Keywords and Notes are non-null, the method adds exactly those two keys.
     */
    public Map getPopulatedAssocs()
  {
    // If every association field is null, nothing is added to this map before it is returned.
    Map association_map = (Map)MapPool.instance().getMap();

    if ( AssociatedMachines != null)
    {
      association_map.put("AssociatedMachine",AssociatedMachines);
    }
    if ( Changes != null)
    {
      association_map.put("Changes",Changes);
    }
    if ( CustomAssociations != null)
    {
      association_map.put("CustomAssociations",CustomAssociations);
    }
    if ( CustomizedProperties != null)
    {
      association_map.put("CustomizedProperties",CustomizedProperties);
    }
    if ( CustomizedTransformations != null)
    {
      association_map.put("CustomizedTransformations",CustomizedTransformations);
    }
    if ( CustomizedTypes != null)
    {
      association_map.put("CustomizedTypes",CustomizedTypes);
    }
    if ( DependentComponents != null)
    {
      association_map.put("DependentComponents",DependentComponents);
    }
    if ( DescriptiveComponents != null)
    {
      association_map.put("DescriptiveComponent",DescriptiveComponents);
    }
    if ( EditedProperties != null)
    {
      association_map.put("EditedProperties",EditedProperties);
    }
    if ( EditedTypes != null)
    {
      association_map.put("EditedTypes",EditedTypes);
    }
    if ( ImplementedObjects != null)
    {
      association_map.put("ImplementedObjects",ImplementedObjects);
    }
    if ( Keywords != null)
    {
      association_map.put("Keywords",Keywords);
    }
    if ( Notes != null)
    {
      association_map.put("Notes",Notes);
    }
    if ( Prompts != null)
    {
      association_map.put("Prompts",Prompts);
    }
    if ( ReferencedObjects != null)
    {
      association_map.put("ReferencedObjects",ReferencedObjects);
    }
    if ( ServiceTypes != null)
    {
      association_map.put("ServiceTypes",ServiceTypes);
    }
    if ( SoftwareGroups != null)
    {
      association_map.put("SoftwareGroups",SoftwareGroups);
    }
    if ( SoftwareTrees != null)
    {
      association_map.put("SoftwareTrees",SoftwareTrees);
    }
    if ( SourceConnections != null)
    {
      association_map.put("SourceConnections",SourceConnections);
    }
    if ( TargetTransformations != null)
    {
      association_map.put("TargetTransformations",TargetTransformations);
    }
    if ( TSObjectNamespaces != null)
    {
      // TSObjectNamespace keeps its singular key here as well, which matches getAssocs rather than
      // getAssocsWA.
      association_map.put("TSObjectNamespace",TSObjectNamespaces);
    }
    if ( UsedByComponents != null)
    {
      association_map.put("UsedByComponents",UsedByComponents);
    }
    if ( UsingPrototypes != null)
    {
      association_map.put("UsingPrototype",UsingPrototypes);
    }
    if ( ValidatedProperties != null)
    {
      association_map.put("ValidatedProperties",ValidatedProperties);
    }
    if ( ValidatedTypes != null)
    {
      association_map.put("ValidatedTypes",ValidatedTypes);
    }
    if ( AccessControls != null)
    {
      association_map.put("AccessControls",AccessControls);
    }
    if ( ComputeTasks != null)
    {
      association_map.put("ComputeTasks",ComputeTasks);
    }
    if ( DataPackages != null)
    {
      association_map.put("DataPackages",DataPackages);
    }
    if ( DependsOnComponents != null)
    {
      association_map.put("DependsOnComponents",DependsOnComponents);
    }
    if ( DeployedComponents != null)
    {
      association_map.put("DeployedComponents",DeployedComponents);
    }
    if ( Documents != null)
    {
      association_map.put("Documents",Documents);
    }
    if ( Extensions != null)
    {
      association_map.put("Extensions",Extensions);
    }
    if ( ExternalIdentities != null)
    {
      association_map.put("ExternalIdentities",ExternalIdentities);
    }
    if ( Groups != null)
    {
      association_map.put("Groups",Groups);
    }
    if ( Implementors != null)
    {
      association_map.put("Implementors",Implementors);
    }
    if ( InitProcesses != null)
    {
      association_map.put("InitProcesses",InitProcesses);
    }
    if ( Licenses != null)
    {
      association_map.put("Licenses",Licenses);
    }
    if ( LocalizedAttributes != null)
    {
      association_map.put("LocalizedAttributes",LocalizedAttributes);
    }
    if ( NamedServices != null)
    {
      association_map.put("NamedServices",NamedServices);
    }
    if ( PrimaryPropertyGroups != null)
    {
      association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
    }
    if ( Properties != null)
    {
      association_map.put("Properties",Properties);
    }
    if ( PropertyGroups != null)
    {
      association_map.put("PropertyGroups",PropertyGroups);
    }
    if ( PropertySets != null)
    {
      association_map.put("PropertySets",PropertySets);
    }
    if ( ProviderConnections != null)
    {
      association_map.put("ProviderConnections",ProviderConnections);
    }
    if ( RegisteredEvents != null)
    {
      association_map.put("RegisteredEvents",RegisteredEvents);
    }
    if ( ResponsibleParties != null)
    {
      association_map.put("ResponsibleParties",ResponsibleParties);
    }
    if ( ServiceNames != null)
    {
      association_map.put("ServiceNames",ServiceNames);
    }
    if ( SourceTransformations != null)
    {
      association_map.put("SourceTransformations",SourceTransformations);
    }
    if ( SpecSourceTransformations != null)
    {
      association_map.put("SpecSourceTransformations",SpecSourceTransformations);
    }
    if ( SpecTargetTransformations != null)
    {
      association_map.put("SpecTargetTransformations",SpecTargetTransformations);
    }
    if ( Timestamps != null)
    {
      association_map.put("Timestamps",Timestamps);
    }
    if ( Trees != null)
    {
      association_map.put("Trees",Trees);
    }
    if ( UsedByPrototypes != null)
    {
      association_map.put("UsedByPrototypes",UsedByPrototypes);
    }
    if ( UsingComponents != null)
    {
      association_map.put("UsingComponents",UsingComponents);
    }
    if ( Variables != null)
    {
      association_map.put("Variables",Variables);
    }
    return association_map;
  }


   /**
    * Routes an incoming AssociationList to the setter for the association it names. It compares
    * getAssociationName against each known key in turn with case-sensitive equals, and the first
    * match wins with no later branch tested. A name matching no key is reported through
    * Util.printOutputln, and the list is dropped with no exception and no change to any field. A
    * null inList, or a list whose name is null, throws NullPointerException before any setter
    * runs.
    */
   public void setMdObjectAssociation (AssociationList inList)
  {
    // The name must use the singular form for the five associations that differ, for example
    // "UsingPrototype" rather than "UsingPrototypes"; a list named in the plural form falls
    // through to the error branch.
    String associationName = inList.getAssociationName();
    if ( associationName.equals("AssociatedMachine") )
    {
      setAssociatedMachines( inList);
    }
    else
    if ( associationName.equals("Changes") )
    {
      setChanges( inList);
    }
    else
    if ( associationName.equals("CustomAssociations") )
    {
      setCustomAssociations( inList);
    }
    else
    if ( associationName.equals("CustomizedProperties") )
    {
      setCustomizedProperties( inList);
    }
    else
    if ( associationName.equals("CustomizedTransformations") )
    {
      setCustomizedTransformations( inList);
    }
    else
    if ( associationName.equals("CustomizedTypes") )
    {
      setCustomizedTypes( inList);
    }
    else
    if ( associationName.equals("DependentComponents") )
    {
      setDependentComponents( inList);
    }
    else
    if ( associationName.equals("DescriptiveComponent") )
    {
      // DescriptiveComponent, in the singular, routes to setDescriptiveComponents; the plural key
      // produced by getAssocsWA would not match this branch.
      setDescriptiveComponents( inList);
    }
    else
    if ( associationName.equals("EditedProperties") )
    {
      setEditedProperties( inList);
    }
    else
    if ( associationName.equals("EditedTypes") )
    {
      setEditedTypes( inList);
    }
    else
    if ( associationName.equals("ImplementedObjects") )
    {
      setImplementedObjects( inList);
    }
    else
    if ( associationName.equals("Keywords") )
    {
      // Example: a list named "Keywords" reaches setKeywords, while one named "keywords" matches
      // nothing and ends in the error message.
      setKeywords( inList);
    }
    else
    if ( associationName.equals("Notes") )
    {
      setNotes( inList);
    }
    else
    if ( associationName.equals("Prompts") )
    {
      setPrompts( inList);
    }
    else
    if ( associationName.equals("ReferencedObjects") )
    {
      setReferencedObjects( inList);
    }
    else
    if ( associationName.equals("ServiceTypes") )
    {
      setServiceTypes( inList);
    }
    else
    if ( associationName.equals("SoftwareGroups") )
    {
      setSoftwareGroups( inList);
    }
    else
    if ( associationName.equals("SoftwareTrees") )
    {
      setSoftwareTrees( inList);
    }
    else
    if ( associationName.equals("SourceConnections") )
    {
      setSourceConnections( inList);
    }
    else
    if ( associationName.equals("TargetTransformations") )
    {
      setTargetTransformations( inList);
    }
    else
    if ( associationName.equals("TSObjectNamespace") )
    {
      setTSObjectNamespaces( inList);
    }
    else
    if ( associationName.equals("UsedByComponents") )
    {
      setUsedByComponents( inList);
    }
    else
    if ( associationName.equals("UsingPrototype") )
    {
      setUsingPrototypes( inList);
    }
    else
    if ( associationName.equals("ValidatedProperties") )
    {
      setValidatedProperties( inList);
    }
    else
    if ( associationName.equals("ValidatedTypes") )
    {
      setValidatedTypes( inList);
    }
    else
    if ( associationName.equals("AccessControls") )
    {
      setAccessControls( inList);
    }
    else
    if ( associationName.equals("ComputeTasks") )
    {
      setComputeTasks( inList);
    }
    else
    if ( associationName.equals("DataPackages") )
    {
      setDataPackages( inList);
    }
    else
    if ( associationName.equals("DependsOnComponents") )
    {
      setDependsOnComponents( inList);
    }
    else
    if ( associationName.equals("DeployedComponents") )
    {
      setDeployedComponents( inList);
    }
    else
    if ( associationName.equals("Documents") )
    {
      setDocuments( inList);
    }
    else
    if ( associationName.equals("Extensions") )
    {
      setExtensions( inList);
    }
    else
    if ( associationName.equals("ExternalIdentities") )
    {
      setExternalIdentities( inList);
    }
    else
    if ( associationName.equals("Groups") )
    {
      setGroups( inList);
    }
    else
    if ( associationName.equals("Implementors") )
    {
      setImplementors( inList);
    }
    else
    if ( associationName.equals("InitProcesses") )
    {
      setInitProcesses( inList);
    }
    else
    if ( associationName.equals("Licenses") )
    {
      setLicenses( inList);
    }
    else
    if ( associationName.equals("LocalizedAttributes") )
    {
      setLocalizedAttributes( inList);
    }
    else
    if ( associationName.equals("NamedServices") )
    {
      setNamedServices( inList);
    }
    else
    if ( associationName.equals("PrimaryPropertyGroup") )
    {
      setPrimaryPropertyGroups( inList);
    }
    else
    if ( associationName.equals("Properties") )
    {
      setProperties( inList);
    }
    else
    if ( associationName.equals("PropertyGroups") )
    {
      setPropertyGroups( inList);
    }
    else
    if ( associationName.equals("PropertySets") )
    {
      setPropertySets( inList);
    }
    else
    if ( associationName.equals("ProviderConnections") )
    {
      setProviderConnections( inList);
    }
    else
    if ( associationName.equals("RegisteredEvents") )
    {
      setRegisteredEvents( inList);
    }
    else
    if ( associationName.equals("ResponsibleParties") )
    {
      setResponsibleParties( inList);
    }
    else
    if ( associationName.equals("ServiceNames") )
    {
      setServiceNames( inList);
    }
    else
    if ( associationName.equals("SourceTransformations") )
    {
      setSourceTransformations( inList);
    }
    else
    if ( associationName.equals("SpecSourceTransformations") )
    {
      setSpecSourceTransformations( inList);
    }
    else
    if ( associationName.equals("SpecTargetTransformations") )
    {
      setSpecTargetTransformations( inList);
    }
    else
    if ( associationName.equals("Timestamps") )
    {
      setTimestamps( inList);
    }
    else
    if ( associationName.equals("Trees") )
    {
      setTrees( inList);
    }
    else
    if ( associationName.equals("UsedByPrototypes") )
    {
      setUsedByPrototypes( inList);
    }
    else
    if ( associationName.equals("UsingComponents") )
    {
      setUsingComponents( inList);
    }
    else
    if ( associationName.equals("Variables") )
    {
      // Variables is the last key tried; any name that gets past this test reaches the error
      // branch.
      setVariables( inList);
    }
    else
    {
      // Unknown names are only written to output, so a caller gets no return value or exception
      // telling it the list was ignored.
      Util.printOutputln("ERROR:  No association Found for Name: "+ associationName);
    }
  }


  /**
   * Looks up an association field using the keys setMdObjectAssociation accepts, and returns the
   * result of the inherited getter, passing false in every branch. Nothing here catches
   * exceptions, so any exception from a getter, the declared MdException included, reaches the
   * caller unchanged. An unknown name prints the error line and returns null. A null result can
   * therefore mean either an unknown key or a getter that itself returned null. A null name throws
   * NullPointerException at the first equals.
   */
  public AssociationList getMdObjectAssociation(String associationName)
                         throws MdException
  {
    if ( associationName.equals("AssociatedMachine") )
    {
      // The same false argument is used in every branch; its meaning is defined by the getters,
      // and changing it in one branch affects only that association.
      return getAssociatedMachines(false);
    }
    else
    if ( associationName.equals("Changes") )
    {
      return getChanges(false);
    }
    else
    if ( associationName.equals("CustomAssociations") )
    {
      return getCustomAssociations(false);
    }
    else
    if ( associationName.equals("CustomizedProperties") )
    {
      return getCustomizedProperties(false);
    }
    else
    if ( associationName.equals("CustomizedTransformations") )
    {
      return getCustomizedTransformations(false);
    }
    else
    if ( associationName.equals("CustomizedTypes") )
    {
      return getCustomizedTypes(false);
    }
    else
    if ( associationName.equals("DependentComponents") )
    {
      return getDependentComponents(false);
    }
    else
    if ( associationName.equals("DescriptiveComponent") )
    {
      return getDescriptiveComponents(false);
    }
    else
    if ( associationName.equals("EditedProperties") )
    {
      return getEditedProperties(false);
    }
    else
    if ( associationName.equals("EditedTypes") )
    {
      return getEditedTypes(false);
    }
    else
    if ( associationName.equals("ImplementedObjects") )
    {
      return getImplementedObjects(false);
    }
    else
    if ( associationName.equals("Keywords") )
    {
      return getKeywords(false);
    }
    else
    if ( associationName.equals("Notes") )
    {
      return getNotes(false);
    }
    else
    if ( associationName.equals("Prompts") )
    {
      return getPrompts(false);
    }
    else
    if ( associationName.equals("ReferencedObjects") )
    {
      return getReferencedObjects(false);
    }
    else
    if ( associationName.equals("ServiceTypes") )
    {
      return getServiceTypes(false);
    }
    else
    if ( associationName.equals("SoftwareGroups") )
    {
      return getSoftwareGroups(false);
    }
    else
    if ( associationName.equals("SoftwareTrees") )
    {
      return getSoftwareTrees(false);
    }
    else
    if ( associationName.equals("SourceConnections") )
    {
      return getSourceConnections(false);
    }
    else
    if ( associationName.equals("TargetTransformations") )
    {
      return getTargetTransformations(false);
    }
    else
    if ( associationName.equals("TSObjectNamespace") )
    {
      return getTSObjectNamespaces(false);
    }
    else
    if ( associationName.equals("UsedByComponents") )
    {
      return getUsedByComponents(false);
    }
    else
    if ( associationName.equals("UsingPrototype") )
    {
      return getUsingPrototypes(false);
    }
    else
    if ( associationName.equals("ValidatedProperties") )
    {
      return getValidatedProperties(false);
    }
    else
    if ( associationName.equals("ValidatedTypes") )
    {
      return getValidatedTypes(false);
    }
    else
    if ( associationName.equals("AccessControls") )
    {
      return getAccessControls(false);
    }
    else
    if ( associationName.equals("ComputeTasks") )
    {
      return getComputeTasks(false);
    }
    else
    if ( associationName.equals("DataPackages") )
    {
      return getDataPackages(false);
    }
    else
    if ( associationName.equals("DependsOnComponents") )
    {
      return getDependsOnComponents(false);
    }
    else
    if ( associationName.equals("DeployedComponents") )
    {
      return getDeployedComponents(false);
    }
    else
    if ( associationName.equals("Documents") )
    {
      return getDocuments(false);
    }
    else
    if ( associationName.equals("Extensions") )
    {
      return getExtensions(false);
    }
    else
    if ( associationName.equals("ExternalIdentities") )
    {
      return getExternalIdentities(false);
    }
    else
    if ( associationName.equals("Groups") )
    {
      return getGroups(false);
    }
    else
    if ( associationName.equals("Implementors") )
    {
      return getImplementors(false);
    }
    else
    if ( associationName.equals("InitProcesses") )
    {
      return getInitProcesses(false);
    }
    else
    if ( associationName.equals("Licenses") )
    {
      return getLicenses(false);
    }
    else
    if ( associationName.equals("LocalizedAttributes") )
    {
      return getLocalizedAttributes(false);
    }
    else
    if ( associationName.equals("NamedServices") )
    {
      return getNamedServices(false);
    }
    else
    if ( associationName.equals("PrimaryPropertyGroup") )
    {
      // PrimaryPropertyGroup, in the singular, selects the PrimaryPropertyGroups getter; asking
      // for "PrimaryPropertyGroups" gets the error message and null.
      return getPrimaryPropertyGroups(false);
    }
    else
    if ( associationName.equals("Properties") )
    {
      return getProperties(false);
    }
    else
    if ( associationName.equals("PropertyGroups") )
    {
      return getPropertyGroups(false);
    }
    else
    if ( associationName.equals("PropertySets") )
    {
      return getPropertySets(false);
    }
    else
    if ( associationName.equals("ProviderConnections") )
    {
      return getProviderConnections(false);
    }
    else
    if ( associationName.equals("RegisteredEvents") )
    {
      return getRegisteredEvents(false);
    }
    else
    if ( associationName.equals("ResponsibleParties") )
    {
      return getResponsibleParties(false);
    }
    else
    if ( associationName.equals("ServiceNames") )
    {
      return getServiceNames(false);
    }
    else
    if ( associationName.equals("SourceTransformations") )
    {
      return getSourceTransformations(false);
    }
    else
    if ( associationName.equals("SpecSourceTransformations") )
    {
      return getSpecSourceTransformations(false);
    }
    else
    if ( associationName.equals("SpecTargetTransformations") )
    {
      return getSpecTargetTransformations(false);
    }
    else
    if ( associationName.equals("Timestamps") )
    {
      return getTimestamps(false);
    }
    else
    if ( associationName.equals("Trees") )
    {
      return getTrees(false);
    }
    else
    if ( associationName.equals("UsedByPrototypes") )
    {
      return getUsedByPrototypes(false);
    }
    else
    if ( associationName.equals("UsingComponents") )
    {
      return getUsingComponents(false);
    }
    else
    if ( associationName.equals("Variables") )
    {
      return getVariables(false);
    }
    else
    {
      Util.printOutputln("ERROR:  No association Found for Name: "+ associationName);
    }
    // Matched names have already returned, so this null is reached only after the unknown-key
    // message above.
    return null;
  }

   /**
    * Returns the same association fields as getAssocs, each passed to put even when null, but
    * keyed by the plural field-style names. Five keys differ from getAssocs: AssociatedMachines,
    * DescriptiveComponents, TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups.
    * setMdObjectAssociation and getMdObjectAssociation do not recognise those five keys, so
    * passing one in yields the error message and, for the getter, a null result.
    */
   public Map getAssocsWA()
  {
    // The fully qualified MapPool name resolves to the same class as the import used by the other
    // map builders.
    Map association_map = (Map)com.ralnoro.metadata.MapPool.instance().getMap();
    association_map.put("AssociatedMachines",AssociatedMachines );
    association_map.put("Changes",Changes );
    association_map.put("CustomAssociations",CustomAssociations );
    association_map.put("CustomizedProperties",CustomizedProperties );
    association_map.put("CustomizedTransformations",CustomizedTransformations );
    association_map.put("CustomizedTypes",CustomizedTypes );
    association_map.put("DependentComponents",DependentComponents );
    association_map.put("DescriptiveComponents",DescriptiveComponents );
    association_map.put("EditedProperties",EditedProperties );
    association_map.put("EditedTypes",EditedTypes );
    association_map.put("ImplementedObjects",ImplementedObjects );
    association_map.put("Keywords",Keywords );
    association_map.put("Notes",Notes );
    association_map.put("Prompts",Prompts );
    association_map.put("ReferencedObjects",ReferencedObjects );
    association_map.put("ServiceTypes",ServiceTypes );
    association_map.put("SoftwareGroups",SoftwareGroups );
    association_map.put("SoftwareTrees",SoftwareTrees );
    association_map.put("SourceConnections",SourceConnections );
    association_map.put("TargetTransformations",TargetTransformations );
    // The key is TSObjectNamespaces here but TSObjectNamespace in getAssocs, so code that moves
    // between the two maps must translate these five keys.
    association_map.put("TSObjectNamespaces",TSObjectNamespaces );
    association_map.put("UsedByComponents",UsedByComponents );
    association_map.put("UsingPrototypes",UsingPrototypes );
    association_map.put("ValidatedProperties",ValidatedProperties );
    association_map.put("ValidatedTypes",ValidatedTypes );
    association_map.put("AccessControls",AccessControls );
    association_map.put("ComputeTasks",ComputeTasks );
    association_map.put("DataPackages",DataPackages );
    association_map.put("DependsOnComponents",DependsOnComponents );
    association_map.put("DeployedComponents",DeployedComponents );
    association_map.put("Documents",Documents );
    association_map.put("Extensions",Extensions );
    association_map.put("ExternalIdentities",ExternalIdentities );
    association_map.put("Groups",Groups );
    association_map.put("Implementors",Implementors );
    association_map.put("InitProcesses",InitProcesses );
    association_map.put("Licenses",Licenses );
    association_map.put("LocalizedAttributes",LocalizedAttributes );
    association_map.put("NamedServices",NamedServices );
    association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups );
    association_map.put("Properties",Properties );
    association_map.put("PropertyGroups",PropertyGroups );
    association_map.put("PropertySets",PropertySets );
    association_map.put("ProviderConnections",ProviderConnections );
    association_map.put("RegisteredEvents",RegisteredEvents );
    association_map.put("ResponsibleParties",ResponsibleParties );
    association_map.put("ServiceNames",ServiceNames );
    association_map.put("SourceTransformations",SourceTransformations );
    association_map.put("SpecSourceTransformations",SpecSourceTransformations );
    association_map.put("SpecTargetTransformations",SpecTargetTransformations );
    association_map.put("Timestamps",Timestamps );
    association_map.put("Trees",Trees );
    association_map.put("UsedByPrototypes",UsedByPrototypes );
    association_map.put("UsingComponents",UsingComponents );
    // Variables closes the list. A new association must be added here, in getAssocs and
    // getPopulatedAssocs, and in both dispatch chains to be reachable through every path.
    association_map.put("Variables",Variables );
    return association_map;
  }
}
