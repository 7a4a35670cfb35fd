/*
 * Holds the deployed-component metadata object: two attributes of its own (a licensed flag and an
 * installation location) and fourteen association lists, layered on the attributes and
 * associations it inherits. Each value has a numeric state next to it. Setters mark the value and
 * the object as changed and register the object on the change list. resetStates clears those marks
 * again. The map methods expose values, states and association lists by string key for generic
 * readers and writers. Association lists are loaded lazily on first access and re-merged when a
 * list asks to be refreshed; they are stamped with a fixed association type, role flag, parent and
 * properties string.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DeployedComponent;
import com.ralnoro.metadata.Machine;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SoftwareComponent;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * DeployedComponent Object implementation
 */
@Deprecated
public class DeployedComponentImpl extends SoftwareComponentImpl implements DeployedComponent
{
 /**
  * Licensed flag held as an int. setIsLicensed(String) parses text into it and turns null or empty
  * text into 0; getAttrs and getUpdatedAttrs turn it back into text with Converter.toString.
  */
 protected int IsLicensed = 0;
 /**
  * State of IsLicensed. getUpdatedAttrs reports the value only when this is exactly 1. resetStates
  * turns any nonzero value into 2 and leaves 0 as it is.
  */
 protected int IsLicensedState = 0;
 /**
  * Starts as an empty string rather than null, so getAttrs puts a non-null value under
  * "InstallationLocation" until a setter stores null.
  */
 protected String InstallationLocation ="";
 protected int InstallationLocationState = 0;
 /**
  * Only reported through getInstallationLocationMaxLength; both setInstallationLocation overloads
  * store the string as given without checking its length against this limit.
  */
 protected final int InstallationLocationMaxLength = 256;
 /**
  * Lazily built association lists, null until a getter or setter creates or assigns them. Each
  * list is stamped with an association type, a role flag, this object as parent and a properties
  * string. The same four values recur in every getter and setter for that list and have to stay
  * identical in all of them. The first five lists are created with the role flag true; their names
  * match the ones initializePredObjects registers.
  */
 protected AssociationList AssociatedMachines;
 protected AssociationList DescriptiveComponents;
 protected AssociationList ServiceTypes;
 protected AssociationList SourceConnections;
 protected AssociationList UsedByComponents;
 /**
  * From here on, every list is created with the role flag false and is not listed in
  * initializePredObjects.
  */
 protected AssociationList ComputeTasks;
 protected AssociationList DataPackages;
 protected AssociationList InitProcesses;
 protected AssociationList Licenses;
 protected AssociationList NamedServices;
 protected AssociationList ProviderConnections;
 protected AssociationList RegisteredEvents;
 protected AssociationList ServiceNames;
 protected AssociationList UsingComponents;

/**
 *
 *Adds the Required Objects to the list.
 */
 public void initializeRequiredObjects()
 {
   // No required objects are added for this type; it only keeps the inherited set.
   super.initializeRequiredObjects();
 }
 
 /**
  *
  *Adds the predefined Objects to the list.
  */
 public void initializePredObjects()
 {
   // Adds the names of the five lists whose getters and setters pass true as the role flag, after
   // the inherited names. A list added with true in its getters should be added here as well.
   super.initializePredObjects();
   predObjects.add("AssociatedMachines");
   predObjects.add("DescriptiveComponents");
   predObjects.add("ServiceTypes");
   predObjects.add("SourceConnections");
   predObjects.add("UsedByComponents");
 }

 /**
  * Clears change marks after the changes have been handled. The inherited state goes first, then
  * both attribute states, then every non-null association list, and the object's own state is set
  * to 0 last.
  */
 public  void resetStates()
 {
   super.resetStates();
   // An untouched attribute (state 0) stays 0; any other state becomes 2. For example,
   // IsLicensedState 1 or 3 becomes 2, so getUpdatedAttrs, which looks for exactly 1, no longer
   // reports it.
   if (IsLicensedState != 0)
   {
     setIsLicensedState(2);
   }
   if (InstallationLocationState != 0)
   {
     setInstallationLocationState(2);
   }
   // Lists that were never loaded or assigned are still null and are skipped. Loaded lists are
   // each passed 1 and true through AssociationList.resetState.
   if (AssociatedMachines != null)
   {
     AssociatedMachines.resetState(1, true);
   }
   if (DescriptiveComponents != null)
   {
     DescriptiveComponents.resetState(1, true);
   }
   if (ServiceTypes != null)
   {
     ServiceTypes.resetState(1, true);
   }
   if (SourceConnections != null)
   {
     SourceConnections.resetState(1, true);
   }
   if (UsedByComponents != null)
   {
     UsedByComponents.resetState(1, true);
   }
   if (ComputeTasks != null)
   {
     ComputeTasks.resetState(1, true);
   }
   if (DataPackages != null)
   {
     DataPackages.resetState(1, true);
   }
   if (InitProcesses != null)
   {
     InitProcesses.resetState(1, true);
   }
   if (Licenses != null)
   {
     Licenses.resetState(1, true);
   }
   if (NamedServices != null)
   {
     NamedServices.resetState(1, true);
   }
   if (ProviderConnections != null)
   {
     ProviderConnections.resetState(1, true);
   }
   if (RegisteredEvents != null)
   {
     RegisteredEvents.resetState(1, true);
   }
   if (ServiceNames != null)
   {
     ServiceNames.resetState(1, true);
   }
   if (UsingComponents != null)
   {
     UsingComponents.resetState(1, true);
   }

   // Runs after all attribute and list states are cleared, so the object's own mark is the last
   // one to be dropped.
   setState(0);
 }

 
/**
 * Builds a full snapshot of every attribute as text, inherited ones included, whatever their
 * state. String fields go in as they are, so a field that holds null is put with a null value.
 * Numeric fields are converted first.
 */
public Map<String, String> getAttrs()
{
  
  
  MapPool.instance(); 
  // The map comes from MapPool after MapPool.instance() is called, not from a new map;
  // getUpdatedAttrs, getAttrsStates and the association map methods get their maps the same way.
  Map<String, String> attribute_map = MapPool.getMap();

  attribute_map.put("Name", m_strName); 
  attribute_map.put("Desc", m_strDesc); 
  attribute_map.put("Id", m_strFQID); 
  attribute_map.put("MetadataCreated", m_strMetadataCreated); 
  attribute_map.put("MetadataUpdated", m_strMetadataUpdated); 
  attribute_map.put("LockedBy", LockedBy); 
  attribute_map.put("ChangeState", ChangeState); 
  // The double conversion means a UsageVersion of 2 is put as "2.0", not "2".
  attribute_map.put("UsageVersion", Double.toString(UsageVersion)); 
  attribute_map.put("PublicType", PublicType); 
  attribute_map.put("IsHidden", Converter.toString(IsHidden)); 
  attribute_map.put("SoftwareVersion", SoftwareVersion); 
  attribute_map.put("Major", Converter.toString(Major)); 
  attribute_map.put("Minor", Converter.toString(Minor)); 
  attribute_map.put("Vendor", Vendor); 
  attribute_map.put("SpecVersion", SpecVersion); 
  attribute_map.put("SpecVendor", SpecVendor); 
  attribute_map.put("VendorIdentifier", VendorIdentifier); 
  attribute_map.put("ClassIdentifier", ClassIdentifier); 
  attribute_map.put("ProductName", ProductName); 
  attribute_map.put("Platform", Platform); 
  attribute_map.put("ProductIdentifier", ProductIdentifier); 
  attribute_map.put("ConfigureVersion", ConfigureVersion); 
  // IsLicensed and InstallationLocation are the only two entries that come from fields declared in
  // this class; the rest come from the parent classes.
  attribute_map.put("IsLicensed", Converter.toString(IsLicensed)); 
  attribute_map.put("InstallationLocation", InstallationLocation); 

      return attribute_map;

}

 
/**
 * Copies attributes from a map keyed by the same names that getAttrs produces. Keys missing from
 * the map leave their field unchanged, and a null map fails on the first lookup. Each value goes
 * through the two-argument setter together with its attribute state, so the state carried by the
 * map, not a fixed 1, decides whether the object is marked as changed.
 */
public void setAttrs(Map<String, MdObjectAttribute> attrMap)
{

  MdObjectAttribute name;

  
  // Name is applied first, but each setter here only touches its own field, so the order of these
  // blocks does not change the result.
  name = attrMap.get("Name");
  if ( name != null )
  {
    // The value and the state come from the same MdObjectAttribute, which keeps a value and the
    // state it was recorded with together.
    setName(name.getAttributeValue(), name.getAttributeState());
  }
  name = null;
  
  
  MdObjectAttribute desc;

  desc = attrMap.get("Desc");

  if ( desc!= null )
  {
     setDesc(desc.getAttributeValue(), desc.getAttributeState());
  }
  desc = null;

  
  MdObjectAttribute id;

  id = attrMap.get("Id");
  if ( id != null )
  {
    // Id is accepted here although getUpdatedAttrs never reports it and getAttrsStates reports it
    // with a fixed state of 2.
    setId(id.getAttributeValue(), id.getAttributeState());
  }
  id = null;

  
  MdObjectAttribute created;

  created = attrMap.get("MetadataCreated");
  if ( created != null )
  {
    setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
  }
  created = null;

  
  MdObjectAttribute updated;

  updated = attrMap.get("MetadataUpdated");
  if ( updated != null )
  {
    setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
  }
  updated = null;

  
  MdObjectAttribute LockedByAttr;

  LockedByAttr = attrMap.get("LockedBy");
  if ( LockedByAttr != null )
  {
    setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
  }
  LockedByAttr = null;

  
  MdObjectAttribute ChangeStateAttr;

  ChangeStateAttr = attrMap.get("ChangeState");
  if ( ChangeStateAttr != null )
  {
    setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
  }
  ChangeStateAttr = null;

  
  MdObjectAttribute UsageVersionAttr;

  UsageVersionAttr = attrMap.get("UsageVersion");
  if ( UsageVersionAttr != null )
  {
    setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
  }
  UsageVersionAttr = null;

  
  MdObjectAttribute PublicTypeAttr;

  PublicTypeAttr = attrMap.get("PublicType");
  if ( PublicTypeAttr != null )
  {
    setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
  }
  PublicTypeAttr = null;

  
  MdObjectAttribute IsHiddenAttr;

  IsHiddenAttr = attrMap.get("IsHidden");
  if ( IsHiddenAttr != null )
  {
    setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
  }
  IsHiddenAttr = null;

  
  MdObjectAttribute SoftwareVersionAttr;

  SoftwareVersionAttr = attrMap.get("SoftwareVersion");
  if ( SoftwareVersionAttr != null )
  {
    setSoftwareVersion(SoftwareVersionAttr.getAttributeValue(), SoftwareVersionAttr.getAttributeState());
  }
  SoftwareVersionAttr = null;

  
  MdObjectAttribute MajorAttr;

  MajorAttr = attrMap.get("Major");
  if ( MajorAttr != null )
  {
    setMajor(MajorAttr.getAttributeValue(), MajorAttr.getAttributeState());
  }
  MajorAttr = null;

  
  MdObjectAttribute MinorAttr;

  MinorAttr = attrMap.get("Minor");
  if ( MinorAttr != null )
  {
    setMinor(MinorAttr.getAttributeValue(), MinorAttr.getAttributeState());
  }
  MinorAttr = null;

  
  MdObjectAttribute VendorAttr;

  VendorAttr = attrMap.get("Vendor");
  if ( VendorAttr != null )
  {
    setVendor(VendorAttr.getAttributeValue(), VendorAttr.getAttributeState());
  }
  VendorAttr = null;

  
  MdObjectAttribute SpecVersionAttr;

  SpecVersionAttr = attrMap.get("SpecVersion");
  if ( SpecVersionAttr != null )
  {
    setSpecVersion(SpecVersionAttr.getAttributeValue(), SpecVersionAttr.getAttributeState());
  }
  SpecVersionAttr = null;

  
  MdObjectAttribute SpecVendorAttr;

  SpecVendorAttr = attrMap.get("SpecVendor");
  if ( SpecVendorAttr != null )
  {
    setSpecVendor(SpecVendorAttr.getAttributeValue(), SpecVendorAttr.getAttributeState());
  }
  SpecVendorAttr = null;

  
  MdObjectAttribute VendorIdentifierAttr;

  VendorIdentifierAttr = attrMap.get("VendorIdentifier");
  if ( VendorIdentifierAttr != null )
  {
    setVendorIdentifier(VendorIdentifierAttr.getAttributeValue(), VendorIdentifierAttr.getAttributeState());
  }
  VendorIdentifierAttr = null;

  
  MdObjectAttribute ClassIdentifierAttr;

  ClassIdentifierAttr = attrMap.get("ClassIdentifier");
  if ( ClassIdentifierAttr != null )
  {
    setClassIdentifier(ClassIdentifierAttr.getAttributeValue(), ClassIdentifierAttr.getAttributeState());
  }
  ClassIdentifierAttr = null;

  
  MdObjectAttribute ProductNameAttr;

  ProductNameAttr = attrMap.get("ProductName");
  if ( ProductNameAttr != null )
  {
    setProductName(ProductNameAttr.getAttributeValue(), ProductNameAttr.getAttributeState());
  }
  ProductNameAttr = null;

  
  MdObjectAttribute PlatformAttr;

  PlatformAttr = attrMap.get("Platform");
  if ( PlatformAttr != null )
  {
    setPlatform(PlatformAttr.getAttributeValue(), PlatformAttr.getAttributeState());
  }
  PlatformAttr = null;

  
  MdObjectAttribute ProductIdentifierAttr;

  ProductIdentifierAttr = attrMap.get("ProductIdentifier");
  if ( ProductIdentifierAttr != null )
  {
    setProductIdentifier(ProductIdentifierAttr.getAttributeValue(), ProductIdentifierAttr.getAttributeState());
  }
  ProductIdentifierAttr = null;

  
  MdObjectAttribute ConfigureVersionAttr;

  ConfigureVersionAttr = attrMap.get("ConfigureVersion");
  if ( ConfigureVersionAttr != null )
  {
    setConfigureVersion(ConfigureVersionAttr.getAttributeValue(), ConfigureVersionAttr.getAttributeState());
  }
  ConfigureVersionAttr = null;

  
  MdObjectAttribute IsLicensedAttr;

  IsLicensedAttr = attrMap.get("IsLicensed");
  if ( IsLicensedAttr != null )
  {
    // Goes through the String overload of setIsLicensed, which parses the text. A non-numeric
    // value such as "yes" makes Integer.parseInt throw NumberFormatException before
    // IsLicensedState is touched, and the attributes later in this method are then not applied.
    setIsLicensed(IsLicensedAttr.getAttributeValue(), IsLicensedAttr.getAttributeState());
  }
  IsLicensedAttr = null;

  
  MdObjectAttribute InstallationLocationAttr;

  InstallationLocationAttr = attrMap.get("InstallationLocation");
  if ( InstallationLocationAttr != null )
  {
    // Last block. The overload that takes a state marks the object only when bit 1 of that state
    // is set; for example a state of 2 stores the location without adding the object to the change
    // list.
    setInstallationLocation(InstallationLocationAttr.getAttributeValue(), InstallationLocationAttr.getAttributeState());
  }
  InstallationLocationAttr = null;

 
}

/**
 * Returns only the attributes whose state is exactly 1, for writing changes back. Id,
 * MetadataCreated and MetadataUpdated have no block here, so they are never included whatever
 * their state. Values are converted to text the same way as in getAttrs.
 */
public Map<String, String> getUpdatedAttrs()
{
  
  
  MapPool.instance(); 
  Map<String, String> attribute_map = MapPool.getMap();

  // The test is equality with 1, not a bit test. An attribute stored with state 3 passes the
  // (state & 1) check in the two-argument setters and marks the object, yet it is left out of this
  // map.
  if ( m_strNameState == 1 )
  {
    attribute_map.put("Name", m_strName); 
  }

  if ( m_strDescState == 1 )
  {
    attribute_map.put("Desc", m_strDesc); 
  }

  if ( LockedByState == 1 )
  {
    attribute_map.put("LockedBy", LockedBy); 
  }

  if ( ChangeStateState == 1 )
  {
    attribute_map.put("ChangeState", ChangeState); 
  }

  if ( UsageVersionState == 1 )
  {
    attribute_map.put("UsageVersion", Double.toString(UsageVersion)); 
  }

  if ( PublicTypeState == 1 )
  {
    attribute_map.put("PublicType", PublicType); 
  }

  if ( IsHiddenState == 1 )
  {
    attribute_map.put("IsHidden", Converter.toString(IsHidden)); 
  }

  if ( SoftwareVersionState == 1 )
  {
    attribute_map.put("SoftwareVersion", SoftwareVersion); 
  }

  if ( MajorState == 1 )
  {
    attribute_map.put("Major", Converter.toString(Major)); 
  }

  if ( MinorState == 1 )
  {
    attribute_map.put("Minor", Converter.toString(Minor)); 
  }

  if ( VendorState == 1 )
  {
    attribute_map.put("Vendor", Vendor); 
  }

  if ( SpecVersionState == 1 )
  {
    attribute_map.put("SpecVersion", SpecVersion); 
  }

  if ( SpecVendorState == 1 )
  {
    attribute_map.put("SpecVendor", SpecVendor); 
  }

  if ( VendorIdentifierState == 1 )
  {
    attribute_map.put("VendorIdentifier", VendorIdentifier); 
  }

  if ( ClassIdentifierState == 1 )
  {
    attribute_map.put("ClassIdentifier", ClassIdentifier); 
  }

  if ( ProductNameState == 1 )
  {
    attribute_map.put("ProductName", ProductName); 
  }

  if ( PlatformState == 1 )
  {
    attribute_map.put("Platform", Platform); 
  }

  if ( ProductIdentifierState == 1 )
  {
    attribute_map.put("ProductIdentifier", ProductIdentifier); 
  }

  if ( ConfigureVersionState == 1 )
  {
    attribute_map.put("ConfigureVersion", ConfigureVersion); 
  }

  // A value loaded with state 2, or reset to 2 by resetStates, is not reported. The map can
  // therefore be empty even after setAttrs has filled every field.
  if ( IsLicensedState == 1 )
  {
    attribute_map.put("IsLicensed", Converter.toString(IsLicensed)); 
  }

  if ( InstallationLocationState == 1 )
  {
    attribute_map.put("InstallationLocation", InstallationLocation); 
  }

   return attribute_map;

}

 
/**
 * Lists the current state of every attribute under the same keys as getAttrs, so callers can pair
 * each value with its state. Each int is boxed through Converter.toInteger.
 */
public Map<String, Integer> getAttrsStates()
{
  
  
  MapPool.instance();
  Map<String, Integer> attribute_map = MapPool.getMap();

  attribute_map.put("Name", Converter.toInteger(m_strNameState) ); 
  attribute_map.put("Desc", Converter.toInteger(m_strDescState) ); 
  // Id has no state field read here; it is always reported as 2, whatever setAttrs passed for it.
  attribute_map.put("Id", Converter.toInteger(2) ); 
  attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState) ); 
  attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState) ); 
  attribute_map.put("LockedBy", Converter.toInteger(LockedByState) ); 
  attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState) ); 
  attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState) ); 
  attribute_map.put("PublicType", Converter.toInteger(PublicTypeState) ); 
  attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState) ); 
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
  attribute_map.put("ConfigureVersion", Converter.toInteger(ConfigureVersionState) ); 
  attribute_map.put("IsLicensed", Converter.toInteger(IsLicensedState) ); 
  attribute_map.put("InstallationLocation", Converter.toInteger(InstallationLocationState) ); 

      return attribute_map;

}

 
/**
 * Maps association names to the list fields, own and inherited, without loading anything. Fields
 * that are still null are put under their key with a null value. The keys are the names
 * setMdObjectAssociation and getMdObjectAssociation accept, which for a few lists is the singular
 * role name rather than the field name.
 */
public Map<String, AssociationList> getAssocs()
{
  
  
  MapPool.instance();
  Map<String, AssociationList> association_map = MapPool.getMap();

  // The key is the singular "AssociatedMachine", the same role name the list getters pass to
  // getAssociatedObjects, while getAssocsWA uses the field name "AssociatedMachines".
  association_map.put("AssociatedMachine", AssociatedMachines); 

  association_map.put("Changes", Changes); 

  association_map.put("CustomAssociations", CustomAssociations); 

  association_map.put("CustomizedProperties", CustomizedProperties); 

  association_map.put("CustomizedTransformations", CustomizedTransformations); 

  association_map.put("CustomizedTypes", CustomizedTypes); 

  association_map.put("DependentComponents", DependentComponents); 

  // Singular key again; DescriptiveComponents is reached as "DescriptiveComponent" here and in
  // both dispatch methods.
  association_map.put("DescriptiveComponent", DescriptiveComponents); 

  association_map.put("EditedProperties", EditedProperties); 

  association_map.put("EditedTypes", EditedTypes); 

  association_map.put("FavoritesContainers", FavoritesContainers); 

  association_map.put("ImplementedObjects", ImplementedObjects); 

  association_map.put("Keywords", Keywords); 

  association_map.put("Notes", Notes); 

  association_map.put("Prompts", Prompts); 

  association_map.put("ReferencedObjects", ReferencedObjects); 

  association_map.put("ServiceTypes", ServiceTypes); 

  association_map.put("SoftwareGroups", SoftwareGroups); 

  association_map.put("SoftwareTrees", SoftwareTrees); 

  association_map.put("SourceConnections", SourceConnections); 

  association_map.put("TargetTransformations", TargetTransformations); 

  // TSObjectNamespaces, UsingPrototypes and, further down, PrimaryPropertyGroups are also keyed by
  // singular names that differ from their field names.
  association_map.put("TSObjectNamespace", TSObjectNamespaces); 

  association_map.put("UsedByComponents", UsedByComponents); 

  association_map.put("UsingPrototype", UsingPrototypes); 

  association_map.put("ValidatedProperties", ValidatedProperties); 

  association_map.put("ValidatedTypes", ValidatedTypes); 

  association_map.put("AccessControls", AccessControls); 

  association_map.put("ComputeTasks", ComputeTasks); 

  association_map.put("DataPackages", DataPackages); 

  association_map.put("DependsOnComponents", DependsOnComponents); 

  association_map.put("DeployedComponents", DeployedComponents); 

  association_map.put("Documents", Documents); 

  association_map.put("Extensions", Extensions); 

  association_map.put("ExternalIdentities", ExternalIdentities); 

  association_map.put("Groups", Groups); 

  association_map.put("Implementors", Implementors); 

  association_map.put("InitProcesses", InitProcesses); 

  association_map.put("Licenses", Licenses); 

  association_map.put("LocalizedAttributes", LocalizedAttributes); 

  association_map.put("NamedServices", NamedServices); 

  association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups); 

  association_map.put("Properties", Properties); 

  association_map.put("PropertyGroups", PropertyGroups); 

  association_map.put("PropertySets", PropertySets); 

  association_map.put("ProviderConnections", ProviderConnections); 

  association_map.put("RegisteredEvents", RegisteredEvents); 

  association_map.put("ResponsibleParties", ResponsibleParties); 

  association_map.put("ServiceNames", ServiceNames); 

  association_map.put("SourceTransformations", SourceTransformations); 

  association_map.put("SpecSourceTransformations", SpecSourceTransformations); 

  association_map.put("SpecTargetTransformations", SpecTargetTransformations); 

  association_map.put("Timestamps", Timestamps); 

  association_map.put("Trees", Trees); 

  association_map.put("UsedByPrototypes", UsedByPrototypes); 

  association_map.put("UsingComponents", UsingComponents); 

  association_map.put("Variables", Variables); 

      return association_map;

}

 
/**
 * Same keys as getAssocs, but lists that are still null are left out entirely, so the result holds
 * only lists that have been loaded, created or assigned. For example, if only ServiceTypes and
 * Notes have been touched, the map has exactly those two entries.
 */
public Map<String, AssociationList> getPopulatedAssocs() 
{
  
  
  MapPool.instance();
  Map<String, AssociationList> association_map = MapPool.getMap();

   // Each test only checks for null; an empty list that a boolean getter created with false still
   // counts as present and is included.
   if (AssociatedMachines != null )
  {
    association_map.put("AssociatedMachine", AssociatedMachines); 
  }

  if (Changes != null )
  {
    association_map.put("Changes", Changes); 
  }

  if (CustomAssociations != null )
  {
    association_map.put("CustomAssociations", CustomAssociations); 
  }

  if (CustomizedProperties != null )
  {
    association_map.put("CustomizedProperties", CustomizedProperties); 
  }

  if (CustomizedTransformations != null )
  {
    association_map.put("CustomizedTransformations", CustomizedTransformations); 
  }

  if (CustomizedTypes != null )
  {
    association_map.put("CustomizedTypes", CustomizedTypes); 
  }

  if (DependentComponents != null )
  {
    association_map.put("DependentComponents", DependentComponents); 
  }

  if (DescriptiveComponents != null )
  {
    association_map.put("DescriptiveComponent", DescriptiveComponents); 
  }

  if (EditedProperties != null )
  {
    association_map.put("EditedProperties", EditedProperties); 
  }

  if (EditedTypes != null )
  {
    association_map.put("EditedTypes", EditedTypes); 
  }

  if (FavoritesContainers != null )
  {
    association_map.put("FavoritesContainers", FavoritesContainers); 
  }

  if (ImplementedObjects != null )
  {
    association_map.put("ImplementedObjects", ImplementedObjects); 
  }

  if (Keywords != null )
  {
    association_map.put("Keywords", Keywords); 
  }

  if (Notes != null )
  {
    association_map.put("Notes", Notes); 
  }

  if (Prompts != null )
  {
    association_map.put("Prompts", Prompts); 
  }

  if (ReferencedObjects != null )
  {
    association_map.put("ReferencedObjects", ReferencedObjects); 
  }

  if (ServiceTypes != null )
  {
    association_map.put("ServiceTypes", ServiceTypes); 
  }

  if (SoftwareGroups != null )
  {
    association_map.put("SoftwareGroups", SoftwareGroups); 
  }

  if (SoftwareTrees != null )
  {
    association_map.put("SoftwareTrees", SoftwareTrees); 
  }

  if (SourceConnections != null )
  {
    association_map.put("SourceConnections", SourceConnections); 
  }

  if (TargetTransformations != null )
  {
    association_map.put("TargetTransformations", TargetTransformations); 
  }

  if (TSObjectNamespaces != null )
  {
    association_map.put("TSObjectNamespace", TSObjectNamespaces); 
  }

  if (UsedByComponents != null )
  {
    association_map.put("UsedByComponents", UsedByComponents); 
  }

  if (UsingPrototypes != null )
  {
    association_map.put("UsingPrototype", UsingPrototypes); 
  }

  if (ValidatedProperties != null )
  {
    association_map.put("ValidatedProperties", ValidatedProperties); 
  }

  if (ValidatedTypes != null )
  {
    association_map.put("ValidatedTypes", ValidatedTypes); 
  }

  if (AccessControls != null )
  {
    association_map.put("AccessControls", AccessControls); 
  }

  if (ComputeTasks != null )
  {
    association_map.put("ComputeTasks", ComputeTasks); 
  }

  if (DataPackages != null )
  {
    association_map.put("DataPackages", DataPackages); 
  }

  if (DependsOnComponents != null )
  {
    association_map.put("DependsOnComponents", DependsOnComponents); 
  }

  if (DeployedComponents != null )
  {
    association_map.put("DeployedComponents", DeployedComponents); 
  }

  if (Documents != null )
  {
    association_map.put("Documents", Documents); 
  }

  if (Extensions != null )
  {
    association_map.put("Extensions", Extensions); 
  }

  if (ExternalIdentities != null )
  {
    association_map.put("ExternalIdentities", ExternalIdentities); 
  }

  if (Groups != null )
  {
    association_map.put("Groups", Groups); 
  }

  if (Implementors != null )
  {
    association_map.put("Implementors", Implementors); 
  }

  if (InitProcesses != null )
  {
    association_map.put("InitProcesses", InitProcesses); 
  }

  if (Licenses != null )
  {
    association_map.put("Licenses", Licenses); 
  }

  if (LocalizedAttributes != null )
  {
    association_map.put("LocalizedAttributes", LocalizedAttributes); 
  }

  if (NamedServices != null )
  {
    association_map.put("NamedServices", NamedServices); 
  }

  if (PrimaryPropertyGroups != null )
  {
    association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups); 
  }

  if (Properties != null )
  {
    association_map.put("Properties", Properties); 
  }

  if (PropertyGroups != null )
  {
    association_map.put("PropertyGroups", PropertyGroups); 
  }

  if (PropertySets != null )
  {
    association_map.put("PropertySets", PropertySets); 
  }

  if (ProviderConnections != null )
  {
    association_map.put("ProviderConnections", ProviderConnections); 
  }

  if (RegisteredEvents != null )
  {
    association_map.put("RegisteredEvents", RegisteredEvents); 
  }

  if (ResponsibleParties != null )
  {
    association_map.put("ResponsibleParties", ResponsibleParties); 
  }

  if (ServiceNames != null )
  {
    association_map.put("ServiceNames", ServiceNames); 
  }

  if (SourceTransformations != null )
  {
    association_map.put("SourceTransformations", SourceTransformations); 
  }

  if (SpecSourceTransformations != null )
  {
    association_map.put("SpecSourceTransformations", SpecSourceTransformations); 
  }

  if (SpecTargetTransformations != null )
  {
    association_map.put("SpecTargetTransformations", SpecTargetTransformations); 
  }

  if (Timestamps != null )
  {
    association_map.put("Timestamps", Timestamps); 
  }

  if (Trees != null )
  {
    association_map.put("Trees", Trees); 
  }

  if (UsedByPrototypes != null )
  {
    association_map.put("UsedByPrototypes", UsedByPrototypes); 
  }

  if (UsingComponents != null )
  {
    association_map.put("UsingComponents", UsingComponents); 
  }

  if (Variables != null )
  {
    association_map.put("Variables", Variables); 
  }

      return association_map;

}

 
/**
 * Routes an association list to its setter by the name the list reports. The names are the keys
 * used by getAssocs, so output of getAssocs or getPopulatedAssocs can be fed back one list at a
 * time. The one-argument setters used here stamp the list when it has no type and mark the object
 * only when the list's state is nonzero with bit 1 clear.
 */
public void setMdObjectAssociation(AssociationList inList)
{  
  // A null inList fails here with a NullPointerException. A null association name fails on the
  // first equals call below.
  String associationName = inList.getAssociationName() ;

  // The comparison is exact and case-sensitive, and the singular "AssociatedMachine" is required;
  // "AssociatedMachines", as produced by getAssocsWA, falls through to the error branch.
  if ( associationName.equals("AssociatedMachine") )  
  {
    setAssociatedMachines (inList );
  }
  else if ( associationName.equals("Changes") )  
  {
    setChanges (inList );
  }
  else if ( associationName.equals("CustomAssociations") )  
  {
    setCustomAssociations (inList );
  }
  else if ( associationName.equals("CustomizedProperties") )  
  {
    setCustomizedProperties (inList );
  }
  else if ( associationName.equals("CustomizedTransformations") )  
  {
    setCustomizedTransformations (inList );
  }
  else if ( associationName.equals("CustomizedTypes") )  
  {
    setCustomizedTypes (inList );
  }
  else if ( associationName.equals("DependentComponents") )  
  {
    setDependentComponents (inList );
  }
  else if ( associationName.equals("DescriptiveComponent") )  
  {
    setDescriptiveComponents (inList );
  }
  else if ( associationName.equals("EditedProperties") )  
  {
    setEditedProperties (inList );
  }
  else if ( associationName.equals("EditedTypes") )  
  {
    setEditedTypes (inList );
  }
  else if ( associationName.equals("FavoritesContainers") )  
  {
    setFavoritesContainers (inList );
  }
  else if ( associationName.equals("ImplementedObjects") )  
  {
    setImplementedObjects (inList );
  }
  else if ( associationName.equals("Keywords") )  
  {
    setKeywords (inList );
  }
  else if ( associationName.equals("Notes") )  
  {
    setNotes (inList );
  }
  else if ( associationName.equals("Prompts") )  
  {
    setPrompts (inList );
  }
  else if ( associationName.equals("ReferencedObjects") )  
  {
    setReferencedObjects (inList );
  }
  else if ( associationName.equals("ServiceTypes") )  
  {
    // Lists declared in this class go to the setters defined further down; the other names reach
    // setters inherited from the parent classes.
    setServiceTypes (inList );
  }
  else if ( associationName.equals("SoftwareGroups") )  
  {
    setSoftwareGroups (inList );
  }
  else if ( associationName.equals("SoftwareTrees") )  
  {
    setSoftwareTrees (inList );
  }
  else if ( associationName.equals("SourceConnections") )  
  {
    setSourceConnections (inList );
  }
  else if ( associationName.equals("TargetTransformations") )  
  {
    setTargetTransformations (inList );
  }
  else if ( associationName.equals("TSObjectNamespace") )  
  {
    setTSObjectNamespaces (inList );
  }
  else if ( associationName.equals("UsedByComponents") )  
  {
    setUsedByComponents (inList );
  }
  else if ( associationName.equals("UsingPrototype") )  
  {
    setUsingPrototypes (inList );
  }
  else if ( associationName.equals("ValidatedProperties") )  
  {
    setValidatedProperties (inList );
  }
  else if ( associationName.equals("ValidatedTypes") )  
  {
    setValidatedTypes (inList );
  }
  else if ( associationName.equals("AccessControls") )  
  {
    setAccessControls (inList );
  }
  else if ( associationName.equals("ComputeTasks") )  
  {
    setComputeTasks (inList );
  }
  else if ( associationName.equals("DataPackages") )  
  {
    setDataPackages (inList );
  }
  else if ( associationName.equals("DependsOnComponents") )  
  {
    setDependsOnComponents (inList );
  }
  else if ( associationName.equals("DeployedComponents") )  
  {
    setDeployedComponents (inList );
  }
  else if ( associationName.equals("Documents") )  
  {
    setDocuments (inList );
  }
  else if ( associationName.equals("Extensions") )  
  {
    setExtensions (inList );
  }
  else if ( associationName.equals("ExternalIdentities") )  
  {
    setExternalIdentities (inList );
  }
  else if ( associationName.equals("Groups") )  
  {
    setGroups (inList );
  }
  else if ( associationName.equals("Implementors") )  
  {
    setImplementors (inList );
  }
  else if ( associationName.equals("InitProcesses") )  
  {
    setInitProcesses (inList );
  }
  else if ( associationName.equals("Licenses") )  
  {
    setLicenses (inList );
  }
  else if ( associationName.equals("LocalizedAttributes") )  
  {
    setLocalizedAttributes (inList );
  }
  else if ( associationName.equals("NamedServices") )  
  {
    setNamedServices (inList );
  }
  else if ( associationName.equals("PrimaryPropertyGroup") )  
  {
    setPrimaryPropertyGroups (inList );
  }
  else if ( associationName.equals("Properties") )  
  {
    setProperties (inList );
  }
  else if ( associationName.equals("PropertyGroups") )  
  {
    setPropertyGroups (inList );
  }
  else if ( associationName.equals("PropertySets") )  
  {
    setPropertySets (inList );
  }
  else if ( associationName.equals("ProviderConnections") )  
  {
    setProviderConnections (inList );
  }
  else if ( associationName.equals("RegisteredEvents") )  
  {
    setRegisteredEvents (inList );
  }
  else if ( associationName.equals("ResponsibleParties") )  
  {
    setResponsibleParties (inList );
  }
  else if ( associationName.equals("ServiceNames") )  
  {
    setServiceNames (inList );
  }
  else if ( associationName.equals("SourceTransformations") )  
  {
    setSourceTransformations (inList );
  }
  else if ( associationName.equals("SpecSourceTransformations") )  
  {
    setSpecSourceTransformations (inList );
  }
  else if ( associationName.equals("SpecTargetTransformations") )  
  {
    setSpecTargetTransformations (inList );
  }
  else if ( associationName.equals("Timestamps") )  
  {
    setTimestamps (inList );
  }
  else if ( associationName.equals("Trees") )  
  {
    setTrees (inList );
  }
  else if ( associationName.equals("UsedByPrototypes") )  
  {
    setUsedByPrototypes (inList );
  }
  else if ( associationName.equals("UsingComponents") )  
  {
    setUsingComponents (inList );
  }
  else if ( associationName.equals("Variables") )  
  {
    setVariables (inList );
  }
  else 
  {
    // An unknown name is only reported through Util.printOutputln; the list is dropped, nothing on
    // the object changes, and no exception is thrown.
    Util.printOutputln("ERROR:  No association Found for Name: " + associationName); 
  }
}

 
/**
 * Returns the list for an association name through the boolean getters with false. For the lists
 * declared in this class that means no fetch through getAssociatedObjects: a missing list is
 * created empty, stamped and kept on the field, and an existing one is returned as it is.
 */
public AssociationList getMdObjectAssociation(String associationName) throws MdException
{  
  if ( associationName.equals("AssociatedMachine") )  
  {
    // For example, getMdObjectAssociation("AssociatedMachine") on a fresh object returns a new
    // empty list and leaves it in AssociatedMachines; a later getAssociatedMachines() then finds a
    // non-null field and does not load it.
    return getAssociatedMachines(false);
  }
  else if ( associationName.equals("Changes") )  
  {
    return getChanges(false);
  }
  else if ( associationName.equals("CustomAssociations") )  
  {
    return getCustomAssociations(false);
  }
  else if ( associationName.equals("CustomizedProperties") )  
  {
    return getCustomizedProperties(false);
  }
  else if ( associationName.equals("CustomizedTransformations") )  
  {
    return getCustomizedTransformations(false);
  }
  else if ( associationName.equals("CustomizedTypes") )  
  {
    return getCustomizedTypes(false);
  }
  else if ( associationName.equals("DependentComponents") )  
  {
    return getDependentComponents(false);
  }
  else if ( associationName.equals("DescriptiveComponent") )  
  {
    return getDescriptiveComponents(false);
  }
  else if ( associationName.equals("EditedProperties") )  
  {
    return getEditedProperties(false);
  }
  else if ( associationName.equals("EditedTypes") )  
  {
    return getEditedTypes(false);
  }
  else if ( associationName.equals("FavoritesContainers") )  
  {
    return getFavoritesContainers(false);
  }
  else if ( associationName.equals("ImplementedObjects") )  
  {
    return getImplementedObjects(false);
  }
  else if ( associationName.equals("Keywords") )  
  {
    return getKeywords(false);
  }
  else if ( associationName.equals("Notes") )  
  {
    return getNotes(false);
  }
  else if ( associationName.equals("Prompts") )  
  {
    return getPrompts(false);
  }
  else if ( associationName.equals("ReferencedObjects") )  
  {
    return getReferencedObjects(false);
  }
  else if ( associationName.equals("ServiceTypes") )  
  {
    return getServiceTypes(false);
  }
  else if ( associationName.equals("SoftwareGroups") )  
  {
    return getSoftwareGroups(false);
  }
  else if ( associationName.equals("SoftwareTrees") )  
  {
    return getSoftwareTrees(false);
  }
  else if ( associationName.equals("SourceConnections") )  
  {
    return getSourceConnections(false);
  }
  else if ( associationName.equals("TargetTransformations") )  
  {
    return getTargetTransformations(false);
  }
  else if ( associationName.equals("TSObjectNamespace") )  
  {
    return getTSObjectNamespaces(false);
  }
  else if ( associationName.equals("UsedByComponents") )  
  {
    return getUsedByComponents(false);
  }
  else if ( associationName.equals("UsingPrototype") )  
  {
    return getUsingPrototypes(false);
  }
  else if ( associationName.equals("ValidatedProperties") )  
  {
    return getValidatedProperties(false);
  }
  else if ( associationName.equals("ValidatedTypes") )  
  {
    return getValidatedTypes(false);
  }
  else if ( associationName.equals("AccessControls") )  
  {
    return getAccessControls(false);
  }
  else if ( associationName.equals("ComputeTasks") )  
  {
    return getComputeTasks(false);
  }
  else if ( associationName.equals("DataPackages") )  
  {
    return getDataPackages(false);
  }
  else if ( associationName.equals("DependsOnComponents") )  
  {
    return getDependsOnComponents(false);
  }
  else if ( associationName.equals("DeployedComponents") )  
  {
    return getDeployedComponents(false);
  }
  else if ( associationName.equals("Documents") )  
  {
    return getDocuments(false);
  }
  else if ( associationName.equals("Extensions") )  
  {
    return getExtensions(false);
  }
  else if ( associationName.equals("ExternalIdentities") )  
  {
    return getExternalIdentities(false);
  }
  else if ( associationName.equals("Groups") )  
  {
    return getGroups(false);
  }
  else if ( associationName.equals("Implementors") )  
  {
    return getImplementors(false);
  }
  else if ( associationName.equals("InitProcesses") )  
  {
    return getInitProcesses(false);
  }
  else if ( associationName.equals("Licenses") )  
  {
    return getLicenses(false);
  }
  else if ( associationName.equals("LocalizedAttributes") )  
  {
    return getLocalizedAttributes(false);
  }
  else if ( associationName.equals("NamedServices") )  
  {
    return getNamedServices(false);
  }
  else if ( associationName.equals("PrimaryPropertyGroup") )  
  {
    return getPrimaryPropertyGroups(false);
  }
  else if ( associationName.equals("Properties") )  
  {
    return getProperties(false);
  }
  else if ( associationName.equals("PropertyGroups") )  
  {
    return getPropertyGroups(false);
  }
  else if ( associationName.equals("PropertySets") )  
  {
    return getPropertySets(false);
  }
  else if ( associationName.equals("ProviderConnections") )  
  {
    return getProviderConnections(false);
  }
  else if ( associationName.equals("RegisteredEvents") )  
  {
    return getRegisteredEvents(false);
  }
  else if ( associationName.equals("ResponsibleParties") )  
  {
    return getResponsibleParties(false);
  }
  else if ( associationName.equals("ServiceNames") )  
  {
    return getServiceNames(false);
  }
  else if ( associationName.equals("SourceTransformations") )  
  {
    return getSourceTransformations(false);
  }
  else if ( associationName.equals("SpecSourceTransformations") )  
  {
    return getSpecSourceTransformations(false);
  }
  else if ( associationName.equals("SpecTargetTransformations") )  
  {
    return getSpecTargetTransformations(false);
  }
  else if ( associationName.equals("Timestamps") )  
  {
    return getTimestamps(false);
  }
  else if ( associationName.equals("Trees") )  
  {
    return getTrees(false);
  }
  else if ( associationName.equals("UsedByPrototypes") )  
  {
    return getUsedByPrototypes(false);
  }
  else if ( associationName.equals("UsingComponents") )  
  {
    return getUsingComponents(false);
  }
  else if ( associationName.equals("Variables") )  
  {
    return getVariables(false);
  }
  else 
  {
    // An unknown name is reported and answered with null instead of an MdException, so callers
    // have to check the result.
    Util.printOutputln("ERROR:  No association Found for Name: " + associationName); 
    return null;
  }
}

 
/**
 * Same lists as getAssocs, but keyed by the field names: "AssociatedMachines",
 * "DescriptiveComponents", "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups"
 * replace their singular forms. These keys are not accepted by setMdObjectAssociation or
 * getMdObjectAssociation. Null fields are included, as in getAssocs.
 */
public Map<String, AssociationList> getAssocsWA()
{  

  MapPool.instance();
  Map<String, AssociationList> association_map = MapPool.getMap();

  association_map.put("AssociatedMachines", AssociatedMachines); 

  association_map.put("Changes", Changes); 

  association_map.put("CustomAssociations", CustomAssociations); 

  association_map.put("CustomizedProperties", CustomizedProperties); 

  association_map.put("CustomizedTransformations", CustomizedTransformations); 

  association_map.put("CustomizedTypes", CustomizedTypes); 

  association_map.put("DependentComponents", DependentComponents); 

  association_map.put("DescriptiveComponents", DescriptiveComponents); 

  association_map.put("EditedProperties", EditedProperties); 

  association_map.put("EditedTypes", EditedTypes); 

  association_map.put("FavoritesContainers", FavoritesContainers); 

  association_map.put("ImplementedObjects", ImplementedObjects); 

  association_map.put("Keywords", Keywords); 

  association_map.put("Notes", Notes); 

  association_map.put("Prompts", Prompts); 

  association_map.put("ReferencedObjects", ReferencedObjects); 

  association_map.put("ServiceTypes", ServiceTypes); 

  association_map.put("SoftwareGroups", SoftwareGroups); 

  association_map.put("SoftwareTrees", SoftwareTrees); 

  association_map.put("SourceConnections", SourceConnections); 

  association_map.put("TargetTransformations", TargetTransformations); 

  association_map.put("TSObjectNamespaces", TSObjectNamespaces); 

  association_map.put("UsedByComponents", UsedByComponents); 

  association_map.put("UsingPrototypes", UsingPrototypes); 

  association_map.put("ValidatedProperties", ValidatedProperties); 

  association_map.put("ValidatedTypes", ValidatedTypes); 

  association_map.put("AccessControls", AccessControls); 

  association_map.put("ComputeTasks", ComputeTasks); 

  association_map.put("DataPackages", DataPackages); 

  association_map.put("DependsOnComponents", DependsOnComponents); 

  association_map.put("DeployedComponents", DeployedComponents); 

  association_map.put("Documents", Documents); 

  association_map.put("Extensions", Extensions); 

  association_map.put("ExternalIdentities", ExternalIdentities); 

  association_map.put("Groups", Groups); 

  association_map.put("Implementors", Implementors); 

  association_map.put("InitProcesses", InitProcesses); 

  association_map.put("Licenses", Licenses); 

  association_map.put("LocalizedAttributes", LocalizedAttributes); 

  association_map.put("NamedServices", NamedServices); 

  association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups); 

  association_map.put("Properties", Properties); 

  association_map.put("PropertyGroups", PropertyGroups); 

  association_map.put("PropertySets", PropertySets); 

  association_map.put("ProviderConnections", ProviderConnections); 

  association_map.put("RegisteredEvents", RegisteredEvents); 

  association_map.put("ResponsibleParties", ResponsibleParties); 

  association_map.put("ServiceNames", ServiceNames); 

  association_map.put("SourceTransformations", SourceTransformations); 

  association_map.put("SpecSourceTransformations", SpecSourceTransformations); 

  association_map.put("SpecTargetTransformations", SpecTargetTransformations); 

  association_map.put("Timestamps", Timestamps); 

  association_map.put("Trees", Trees); 

  association_map.put("UsedByPrototypes", UsedByPrototypes); 

  association_map.put("UsingComponents", UsingComponents); 

  association_map.put("Variables", Variables); 

  return association_map;

}

 public int getIsLicensed()
 {
   // The current state goes to the inherited populateAttributes before the field is read, so that
   // step can act on it; getIsLicensedState reads the state without this call.
   populateAttributes( IsLicensedState);
   return IsLicensed;
 }
 
 public int getIsLicensedState()
 {
   return IsLicensedState;
 }

 public String getInstallationLocation()
 {
   // Passes InstallationLocationState the same way getIsLicensed passes its state.
   populateAttributes( InstallationLocationState);
   return InstallationLocation;
 }
 
 public int getInstallationLocationState()
 {
   return InstallationLocationState;
 }

  /**
   * Reports the constant 256; neither setter applies it.
   */
  public int getInstallationLocationMaxLength()
  {
    return InstallationLocationMaxLength;
  }
  
 /**
  * A direct caller's change: the attribute state becomes 1 so getUpdatedAttrs reports it, the
  * object is marked with setState(1), and the object is added to the change list.
  */
 public void setIsLicensed( int inIsLicensed)
 {
   IsLicensed= inIsLicensed;
   setIsLicensedState(1);
   setState(1);
   addElementToChangeList( this );  
 }
 
 /**
  * Used when the caller supplies the state, as setAttrs does through the String form. The state is
  * stored as given, whatever its value.
  */
 public void setIsLicensed( int inIsLicensed, int state)
 {
   IsLicensed= inIsLicensed;
   setIsLicensedState(state);
   // Only bit 1 decides whether the object is marked. State 1 or 3 marks it and adds it to the
   // change list; 0 or 2 stores the value and the state without marking the object.
   if((state & 1) > 0)
   {
	     setState(1);
	     addElementToChangeList( this );  
   }
 }
 
 /**
  * Parses text, for example "1" to 1 or "-4" to -4, and treats null or "" as 0. The attribute is
  * always marked with state 1.
  */
 public void setIsLicensed( String inIsLicensed)
 {
   if ( inIsLicensed != null  && inIsLicensed.length() > 0  )
   {
     // Text that is not a decimal int, such as "true" or " 1", throws NumberFormatException here,
     // before any state is changed.
     IsLicensed =  Integer.parseInt( inIsLicensed );
   }
   else
   {
     IsLicensed = 0;
   }
   setIsLicensedState(1);
   setState(1);
   addElementToChangeList( this );
 }
 
 /**
  * Same parsing as the one-argument String form, with the marking rule of the int overload that
  * takes a state; setAttrs calls this one.
  */
 public void setIsLicensed( String inIsLicensed, int state)
 {
   if ( inIsLicensed != null  && inIsLicensed.length() > 0  )
   {
     IsLicensed =  Integer.parseInt( inIsLicensed );
   }
   else
   {
     IsLicensed = 0;
   }
   setIsLicensedState(state);
   if((state & 1) > 0)
   {
	     setState(1);
	     addElementToChangeList( this );  
   }
 }

 /**
  * Changes only the state field; the object's own state and the change list are left untouched.
  */
 public void setIsLicensedState(int state)
 {
   IsLicensedState = state;
 }
 
 /**
  * Stores the string as given, including null, which getAttrs then puts as a null value, and marks
  * both the attribute and the object as changed.
  */
 public void setInstallationLocation( String inInstallationLocation)
 {
   InstallationLocation= inInstallationLocation;
   setInstallationLocationState(1);
   setState(1);
   addElementToChangeList( this );  
 }
 
 /**
  * The stored state decides later reporting in getUpdatedAttrs, and its bit 1 decides marking
  * here, as in setIsLicensed with a state.
  */
 public void setInstallationLocation( String inInstallationLocation, int state)
 {
   InstallationLocation= inInstallationLocation;
   setInstallationLocationState(state);
   if((state & 1) > 0)
   {
	     setState(1);
	     addElementToChangeList( this );  
   }
 }

 public void setInstallationLocationState(int state)
 {
   InstallationLocationState = state;
 }

  /**
   * Loads the list on first use and reloads it when the cached list asks for a refresh. A fresh
   * load returns whatever getAssociatedObjects gives. A reload merges the newly fetched items into
   * the existing list object rather than replacing it, so references to the old list held
   * elsewhere see the merged contents. The other no-argument list getters below follow the same
   * steps with their own type, role name, flag and properties.
   */
  public AssociationList getAssociatedMachines() throws MdException   { 
     if ( AssociatedMachines == null) 
	 { 
			AssociatedMachines = getAssociatedObjects( "AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00" ,this );
	 }
    else if ( AssociatedMachines.isGoToServerForAssoc() )
	 {
		 // Keeps the cached list, which can hold local additions and removals; the field briefly
		 // points at the fetched list so the loop can read it.
		 AssociationList tempList = AssociatedMachines;
		 AssociatedMachines = getAssociatedObjects( "AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00" ,this );
		 // Walks the fetched items from last to first and inserts each at index 0, which keeps
		 // their fetched order at the front. For cached [B, X] and fetched [A, B]: B is already
		 // cached and is moved to the front, giving [B, X]; then A is inserted, giving [A, B, X].
		 // Items that exist only in the cache, like X, stay behind the fetched ones.
		 for ( int i = AssociatedMachines.size() - 1 ; i >= 0 ; i-- )
		 {
			CMetadata lObject =(CMetadata)AssociatedMachines.get(i);
			// Each insert and remove passes false as its last argument; the same flag is passed in
			// every getter's merge.
			if( tempList.contains( lObject) )
			{
			   tempList.removeElement( lObject, false );
			   tempList.insertElementAt( lObject, 0, false );
			}
			else if( tempList.getDeletedItems() == null || tempList.getDeletedItems().contains( (String)lObject.getFQID() ) == false)
			{
			  // A fetched item is added only when the cached list has no deleted items or its FQID
			  // is not among them. For example, if A's FQID is in the deleted items, fetching [A,
			  // B] does not bring A back.
			  tempList.insertElementAt( lObject, 0, false );
			}
		 }
		 // The field points at the cached list object again, now holding the merged contents.
		 AssociatedMachines = tempList;
		 // The merged list is passed 32 through resetState, which differs from the 1 that
		 // resetStates passes.
		 AssociatedMachines.resetState(32);
	 }
	 // Stamps a list that has no association type yet, whether it was fetched or cached, with the
	 // same values used for the fetch.
	 if ( AssociatedMachines.getAssociationType() == null)
	 {
		AssociatedMachines.setAssociationType( "AssociatedMachine-DeployedComponents" );
		AssociatedMachines.setIsPredAssoc( true );
		AssociatedMachines.setParent( this);
		AssociatedMachines.setProperties( "010*00");
	 }
         return AssociatedMachines; 
   
 }	
  /**
   * Single-valued view of the same list: it loads or merges exactly like getAssociatedMachines(),
   * then returns the first item cast to Machine, or null when the list is empty. Only index 0 is
   * read; any further items are ignored.
   */
  public Machine getAssociatedMachine() throws MdException {
  
     if ( AssociatedMachines == null) 
	 { 
		AssociatedMachines = getAssociatedObjects( "AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00" ,this );
	 }
    else if ( AssociatedMachines.isGoToServerForAssoc() )
	 {
		 AssociationList tempList = AssociatedMachines;
		 AssociatedMachines = getAssociatedObjects( "AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00" ,this );
		 for ( int i = AssociatedMachines.size() - 1 ; i >= 0 ; i-- )
		 {
			CMetadata lObject =(CMetadata)AssociatedMachines.get(i);
			if( tempList.contains( lObject) )
			{
			   tempList.removeElement( lObject, false );
			   tempList.insertElementAt( lObject, 0, false );
			}
			else if( tempList.getDeletedItems() == null || tempList.getDeletedItems().contains( (String)lObject.getFQID() ) == false)
			{
			  tempList.insertElementAt( lObject, 0, false );
			}
		 }
		 AssociatedMachines = tempList;
		 AssociatedMachines.resetState(32);
	 }
	 if ( (AssociatedMachines != null) && (AssociatedMachines.getAssociationType() == null))
	 {
		AssociatedMachines.setAssociationType( "AssociatedMachine-DeployedComponents" );
		AssociatedMachines.setIsPredAssoc( true );
		AssociatedMachines.setParent( this);
		AssociatedMachines.setProperties( "010*00");
	 }
         if ( AssociatedMachines.size() == 0 )
         {
           return null;
         }
         else
         {
          // The cast assumes that item 0 is a Machine; another CMetadata type there throws
          // ClassCastException.
          return (Machine)AssociatedMachines.get(0);
         }
   
 }
  /**
   * Same load and merge steps as getAssociatedMachines(), for the DescriptiveComponent role, with
   * its own type string and the role flag true.
   */
  public AssociationList getDescriptiveComponents() throws MdException   { 
     if ( DescriptiveComponents == null) 
	 { 
			DescriptiveComponents = getAssociatedObjects( "DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00" ,this );
	 }
    else if ( DescriptiveComponents.isGoToServerForAssoc() )
	 {
		 AssociationList tempList = DescriptiveComponents;
		 DescriptiveComponents = getAssociatedObjects( "DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00" ,this );
		 for ( int i = DescriptiveComponents.size() - 1 ; i >= 0 ; i-- )
		 {
			CMetadata lObject =(CMetadata)DescriptiveComponents.get(i);
			if( tempList.contains( lObject) )
			{
			   tempList.removeElement( lObject, false );
			   tempList.insertElementAt( lObject, 0, false );
			}
			else if( tempList.getDeletedItems() == null || tempList.getDeletedItems().contains( (String)lObject.getFQID() ) == false)
			{
			  tempList.insertElementAt( lObject, 0, false );
			}
		 }
		 DescriptiveComponents = tempList;
		 DescriptiveComponents.resetState(32);
	 }
	 if ( DescriptiveComponents.getAssociationType() == null)
	 {
		DescriptiveComponents.setAssociationType( "DescriptiveComponent-DeployedComponents" );
		DescriptiveComponents.setIsPredAssoc( true );
		DescriptiveComponents.setParent( this);
		DescriptiveComponents.setProperties( "010*00");
	 }
         return DescriptiveComponents; 
   
 }	
  /**
   * Returns item 0 of DescriptiveComponents cast to SoftwareComponent, or null when the list is
   * empty, after the same load or merge.
   */
  public SoftwareComponent getDescriptiveComponent() throws MdException {
  
     if ( DescriptiveComponents == null) 
	 { 
		DescriptiveComponents = getAssociatedObjects( "DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00" ,this );
	 }
    else if ( DescriptiveComponents.isGoToServerForAssoc() )
	 {
		 AssociationList tempList = DescriptiveComponents;
		 DescriptiveComponents = getAssociatedObjects( "DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00" ,this );
		 for ( int i = DescriptiveComponents.size() - 1 ; i >= 0 ; i-- )
		 {
			CMetadata lObject =(CMetadata)DescriptiveComponents.get(i);
			if( tempList.contains( lObject) )
			{
			   tempList.removeElement( lObject, false );
			   tempList.insertElementAt( lObject, 0, false );
			}
			else if( tempList.getDeletedItems() == null || tempList.getDeletedItems().contains( (String)lObject.getFQID() ) == false)
			{
			  tempList.insertElementAt( lObject, 0, false );
			}
		 }
		 DescriptiveComponents = tempList;
		 DescriptiveComponents.resetState(32);
	 }
	 if ( (DescriptiveComponents != null) && (DescriptiveComponents.getAssociationType() == null))
	 {
		DescriptiveComponents.setAssociationType( "DescriptiveComponent-DeployedComponents" );
		DescriptiveComponents.setIsPredAssoc( true );
		DescriptiveComponents.setParent( this);
		DescriptiveComponents.setProperties( "010*00");
	 }
         if ( DescriptiveComponents.size() == 0 )
         {
           return null;
         }
         else
         {
          return (SoftwareComponent)DescriptiveComponents.get(0);
         }
   
 }
  /**
   * Load and merge as in getAssociatedMachines(), with the role flag true and a properties string
   * different from the two single-valued lists above.
   */
  public AssociationList getServiceTypes() throws MdException   { 
     if ( ServiceTypes == null) 
	 { 
			ServiceTypes = getAssociatedObjects( "ServiceTypes-DeployedComponents", "ServiceTypes", true, "0*0*00" ,this );
	 }
    else if ( ServiceTypes.isGoToServerForAssoc() )
	 {
		 AssociationList tempList = ServiceTypes;
		 ServiceTypes = getAssociatedObjects( "ServiceTypes-DeployedComponents", "ServiceTypes", true, "0*0*00" ,this );
		 for ( int i = ServiceTypes.size() - 1 ; i >= 0 ; i-- )
		 {
			CMetadata lObject =(CMetadata)ServiceTypes.get(i);
			if( tempList.contains( lObject) )
			{
			   tempList.removeElement( lObject, false );
			   tempList.insertElementAt( lObject, 0, false );
			}
			else if( tempList.getDeletedItems() == null || tempList.getDeletedItems().contains( (String)lObject.getFQID() ) == false)
			{
			  tempList.insertElementAt( lObject, 0, false );
			}
		 }
		 ServiceTypes = tempList;
		 ServiceTypes.resetState(32);
	 }
	 if ( (ServiceTypes != null) && (ServiceTypes.getAssociationType() == null))
	 {
		ServiceTypes.setAssociationType( "ServiceTypes-DeployedComponents" );
		ServiceTypes.setIsPredAssoc( true );
		ServiceTypes.setParent( this);
		ServiceTypes.setProperties( "0*0*00");
	 }
         return ServiceTypes; 
   
 }	
  /**
   * The association type here is "SourceConnections-Source". The same type string and properties
   * string appear in the boolean getter and both setters and must be kept in step with them.
   */
  public AssociationList getSourceConnections() throws MdException   { 
     if ( SourceConnections == null) 
	 { 
			SourceConnections = getAssociatedObjects( "SourceConnections-Source", "SourceConnections", true, "0*1101" ,this );
	 }
    else if ( SourceConnections.isGoToServerForAssoc() )
	 {
		 AssociationList tempList = SourceConnections;
		 SourceConnections = getAssociatedObjects( "SourceConnections-Source", "SourceConnections", true, "0*1101" ,this );
		 for ( int i = SourceConnections.size() - 1 ; i >= 0 ; i-- )
		 {
			CMetadata lObject =(CMetadata)SourceConnections.get(i);
			if( tempList.contains( lObject) )
			{
			   tempList.removeElement( lObject, false );
			   tempList.insertElementAt( lObject, 0, false );
			}
			else if( tempList.getDeletedItems() == null || tempList.getDeletedItems().contains( (String)lObject.getFQID() ) == false)
			{
			  tempList.insertElementAt( lObject, 0, false );
			}
		 }
		 SourceConnections = tempList;
		 SourceConnections.resetState(32);
	 }
	 if ( (SourceConnections != null) && (SourceConnections.getAssociationType() == null))
	 {
		SourceConnections.setAssociationType( "SourceConnections-Source" );
		SourceConnections.setIsPredAssoc( true );
		SourceConnections.setParent( this);
		SourceConnections.setProperties( "0*1101");
	 }
         return SourceConnections; 
   
 }	
  /**
   * Shares the association type "UsedByComponents-UsingComponents" with getUsingComponents but
   * asks for the "UsedByComponents" role with the flag true, while that getter asks for
   * "UsingComponents" with false.
   */
  public AssociationList getUsedByComponents() throws MdException   { 
     if ( UsedByComponents == null) 
	 { 
			UsedByComponents = getAssociatedObjects( "UsedByComponents-UsingComponents", "UsedByComponents", true, "0*0*00" ,this );
	 }
    else if ( UsedByComponents.isGoToServerForAssoc() )
	 {
		 AssociationList tempList = UsedByComponents;
		 UsedByComponents = getAssociatedObjects( "UsedByComponents-UsingComponents", "UsedByComponents", true, "0*0*00" ,this );
		 for ( int i = UsedByComponents.size() - 1 ; i >= 0 ; i-- )
		 {
			CMetadata lObject =(CMetadata)UsedByComponents.get(i);
			if( tempList.contains( lObject) )
			{
			   tempList.removeElement( lObject, false );
			   tempList.insertElementAt( lObject, 0, false );
			}
			else if( tempList.getDeletedItems() == null || tempList.getDeletedItems().contains( (String)lObject.getFQID() ) == false)
			{
			  tempList.insertElementAt( lObject, 0, false );
			}
		 }
		 UsedByComponents = tempList;
		 UsedByComponents.resetState(32);
	 }
	 if ( (UsedByComponents != null) && (UsedByComponents.getAssociationType() == null))
	 {
		UsedByComponents.setAssociationType( "UsedByComponents-UsingComponents" );
		UsedByComponents.setIsPredAssoc( true );
		UsedByComponents.setParent( this);
		UsedByComponents.setProperties( "0*0*00");
	 }
         return UsedByComponents; 
   
 }	
  /**
   * First of the getters that pass false as the role flag; the load, merge and stamping steps are
   * otherwise unchanged.
   */
  public AssociationList getComputeTasks() throws MdException   { 
     if ( ComputeTasks == null) 
	 { 
			ComputeTasks = getAssociatedObjects( "ComputeLocations-ComputeTasks", "ComputeTasks", false, "0*0*00" ,this );
	 }
    else if ( ComputeTasks.isGoToServerForAssoc() )
	 {
		 AssociationList tempList = ComputeTasks;
		 ComputeTasks = getAssociatedObjects( "ComputeLocations-ComputeTasks", "ComputeTasks", false, "0*0*00" ,this );
		 for ( int i = ComputeTasks.size() - 1 ; i >= 0 ; i-- )
		 {
			CMetadata lObject =(CMetadata)ComputeTasks.get(i);
			if( tempList.contains( lObject) )
			{
			   tempList.removeElement( lObject, false );
			   tempList.insertElementAt( lObject, 0, false );
			}
			else if( tempList.getDeletedItems() == null || tempList.getDeletedItems().contains( (String)lObject.getFQID() ) == false)
			{
			  tempList.insertElementAt( lObject, 0, false );
			}
		 }
		 ComputeTasks = tempList;
		 ComputeTasks.resetState(32);
	 }
	 if ( (ComputeTasks != null) && (ComputeTasks.getAssociationType() == null))
	 {
		ComputeTasks.setAssociationType( "ComputeLocations-ComputeTasks" );
		ComputeTasks.setIsPredAssoc( false );
		ComputeTasks.setParent( this);
		ComputeTasks.setProperties( "0*0*00");
	 }
         return ComputeTasks; 
   
 }	
  public AssociationList getDataPackages() throws MdException   { 
     if ( DataPackages == null) 
	 { 
			DataPackages = getAssociatedObjects( "DeployedComponents-DataPackages", "DataPackages", false, "0*0*00" ,this );
	 }
    else if ( DataPackages.isGoToServerForAssoc() )
	 {
		 AssociationList tempList = DataPackages;
		 DataPackages = getAssociatedObjects( "DeployedComponents-DataPackages", "DataPackages", false, "0*0*00" ,this );
		 for ( int i = DataPackages.size() - 1 ; i >= 0 ; i-- )
		 {
			CMetadata lObject =(CMetadata)DataPackages.get(i);
			if( tempList.contains( lObject) )
			{
			   tempList.removeElement( lObject, false );
			   tempList.insertElementAt( lObject, 0, false );
			}
			else if( tempList.getDeletedItems() == null || tempList.getDeletedItems().contains( (String)lObject.getFQID() ) == false)
			{
			  tempList.insertElementAt( lObject, 0, false );
			}
		 }
		 DataPackages = tempList;
		 DataPackages.resetState(32);
	 }
	 if ( (DataPackages != null) && (DataPackages.getAssociationType() == null))
	 {
		DataPackages.setAssociationType( "DeployedComponents-DataPackages" );
		DataPackages.setIsPredAssoc( false );
		DataPackages.setParent( this);
		DataPackages.setProperties( "0*0*00");
	 }
         return DataPackages; 
   
 }	
  public AssociationList getInitProcesses() throws MdException   { 
     if ( InitProcesses == null) 
	 { 
			InitProcesses = getAssociatedObjects( "DeployedComponents-InitProcesses", "InitProcesses", false, "0*0*00" ,this );
	 }
    else if ( InitProcesses.isGoToServerForAssoc() )
	 {
		 AssociationList tempList = InitProcesses;
		 InitProcesses = getAssociatedObjects( "DeployedComponents-InitProcesses", "InitProcesses", false, "0*0*00" ,this );
		 for ( int i = InitProcesses.size() - 1 ; i >= 0 ; i-- )
		 {
			CMetadata lObject =(CMetadata)InitProcesses.get(i);
			if( tempList.contains( lObject) )
			{
			   tempList.removeElement( lObject, false );
			   tempList.insertElementAt( lObject, 0, false );
			}
			else if( tempList.getDeletedItems() == null || tempList.getDeletedItems().contains( (String)lObject.getFQID() ) == false)
			{
			  tempList.insertElementAt( lObject, 0, false );
			}
		 }
		 InitProcesses = tempList;
		 InitProcesses.resetState(32);
	 }
	 if ( (InitProcesses != null) && (InitProcesses.getAssociationType() == null))
	 {
		InitProcesses.setAssociationType( "DeployedComponents-InitProcesses" );
		InitProcesses.setIsPredAssoc( false );
		InitProcesses.setParent( this);
		InitProcesses.setProperties( "0*0*00");
	 }
         return InitProcesses; 
   
 }	
  /**
   * Uses the same properties string as the two single-valued lists, but with the role flag false;
   * there is no single-item accessor for it.
   */
  public AssociationList getLicenses() throws MdException   { 
     if ( Licenses == null) 
	 { 
			Licenses = getAssociatedObjects( "LicensedComponent-Licenses", "Licenses", false, "010*00" ,this );
	 }
    else if ( Licenses.isGoToServerForAssoc() )
	 {
		 AssociationList tempList = Licenses;
		 Licenses = getAssociatedObjects( "LicensedComponent-Licenses", "Licenses", false, "010*00" ,this );
		 for ( int i = Licenses.size() - 1 ; i >= 0 ; i-- )
		 {
			CMetadata lObject =(CMetadata)Licenses.get(i);
			if( tempList.contains( lObject) )
			{
			   tempList.removeElement( lObject, false );
			   tempList.insertElementAt( lObject, 0, false );
			}
			else if( tempList.getDeletedItems() == null || tempList.getDeletedItems().contains( (String)lObject.getFQID() ) == false)
			{
			  tempList.insertElementAt( lObject, 0, false );
			}
		 }
		 Licenses = tempList;
		 Licenses.resetState(32);
	 }
	 if ( (Licenses != null) && (Licenses.getAssociationType() == null))
	 {
		Licenses.setAssociationType( "LicensedComponent-Licenses" );
		Licenses.setIsPredAssoc( false );
		Licenses.setParent( this);
		Licenses.setProperties( "010*00");
	 }
         return Licenses; 
   
 }	
  public AssociationList getNamedServices() throws MdException   { 
     if ( NamedServices == null) 
	 { 
			NamedServices = getAssociatedObjects( "NamingServices-NamedServices", "NamedServices", false, "0*0*00" ,this );
	 }
    else if ( NamedServices.isGoToServerForAssoc() )
	 {
		 AssociationList tempList = NamedServices;
		 NamedServices = getAssociatedObjects( "NamingServices-NamedServices", "NamedServices", false, "0*0*00" ,this );
		 for ( int i = NamedServices.size() - 1 ; i >= 0 ; i-- )
		 {
			CMetadata lObject =(CMetadata)NamedServices.get(i);
			if( tempList.contains( lObject) )
			{
			   tempList.removeElement( lObject, false );
			   tempList.insertElementAt( lObject, 0, false );
			}
			else if( tempList.getDeletedItems() == null || tempList.getDeletedItems().contains( (String)lObject.getFQID() ) == false)
			{
			  tempList.insertElementAt( lObject, 0, false );
			}
		 }
		 NamedServices = tempList;
		 NamedServices.resetState(32);
	 }
	 if ( (NamedServices != null) && (NamedServices.getAssociationType() == null))
	 {
		NamedServices.setAssociationType( "NamingServices-NamedServices" );
		NamedServices.setIsPredAssoc( false );
		NamedServices.setParent( this);
		NamedServices.setProperties( "0*0*00");
	 }
         return NamedServices; 
   
 }	
  public AssociationList getProviderConnections() throws MdException   { 
     if ( ProviderConnections == null) 
	 { 
			ProviderConnections = getAssociatedObjects( "Providers-ProviderConnections", "ProviderConnections", false, "0*0*00" ,this );
	 }
    else if ( ProviderConnections.isGoToServerForAssoc() )
	 {
		 AssociationList tempList = ProviderConnections;
		 ProviderConnections = getAssociatedObjects( "Providers-ProviderConnections", "ProviderConnections", false, "0*0*00" ,this );
		 for ( int i = ProviderConnections.size() - 1 ; i >= 0 ; i-- )
		 {
			CMetadata lObject =(CMetadata)ProviderConnections.get(i);
			if( tempList.contains( lObject) )
			{
			   tempList.removeElement( lObject, false );
			   tempList.insertElementAt( lObject, 0, false );
			}
			else if( tempList.getDeletedItems() == null || tempList.getDeletedItems().contains( (String)lObject.getFQID() ) == false)
			{
			  tempList.insertElementAt( lObject, 0, false );
			}
		 }
		 ProviderConnections = tempList;
		 ProviderConnections.resetState(32);
	 }
	 if ( (ProviderConnections != null) && (ProviderConnections.getAssociationType() == null))
	 {
		ProviderConnections.setAssociationType( "Providers-ProviderConnections" );
		ProviderConnections.setIsPredAssoc( false );
		ProviderConnections.setParent( this);
		ProviderConnections.setProperties( "0*0*00");
	 }
         return ProviderConnections; 
   
 }	
  public AssociationList getRegisteredEvents() throws MdException   { 
     if ( RegisteredEvents == null) 
	 { 
			RegisteredEvents = getAssociatedObjects( "EventBrokers-RegisteredEvents", "RegisteredEvents", false, "0*0*00" ,this );
	 }
    else if ( RegisteredEvents.isGoToServerForAssoc() )
	 {
		 AssociationList tempList = RegisteredEvents;
		 RegisteredEvents = getAssociatedObjects( "EventBrokers-RegisteredEvents", "RegisteredEvents", false, "0*0*00" ,this );
		 for ( int i = RegisteredEvents.size() - 1 ; i >= 0 ; i-- )
		 {
			CMetadata lObject =(CMetadata)RegisteredEvents.get(i);
			if( tempList.contains( lObject) )
			{
			   tempList.removeElement( lObject, false );
			   tempList.insertElementAt( lObject, 0, false );
			}
			else if( tempList.getDeletedItems() == null || tempList.getDeletedItems().contains( (String)lObject.getFQID() ) == false)
			{
			  tempList.insertElementAt( lObject, 0, false );
			}
		 }
		 RegisteredEvents = tempList;
		 RegisteredEvents.resetState(32);
	 }
	 if ( (RegisteredEvents != null) && (RegisteredEvents.getAssociationType() == null))
	 {
		RegisteredEvents.setAssociationType( "EventBrokers-RegisteredEvents" );
		RegisteredEvents.setIsPredAssoc( false );
		RegisteredEvents.setParent( this);
		RegisteredEvents.setProperties( "0*0*00");
	 }
         return RegisteredEvents; 
   
 }	
  /**
   * Uses its own properties string, which appears only in the ServiceNames getters and setters.
   */
  public AssociationList getServiceNames() throws MdException   { 
     if ( ServiceNames == null) 
	 { 
			ServiceNames = getAssociatedObjects( "NamedComponent-ServiceNames", "ServiceNames", false, "110*10" ,this );
	 }
    else if ( ServiceNames.isGoToServerForAssoc() )
	 {
		 AssociationList tempList = ServiceNames;
		 ServiceNames = getAssociatedObjects( "NamedComponent-ServiceNames", "ServiceNames", false, "110*10" ,this );
		 for ( int i = ServiceNames.size() - 1 ; i >= 0 ; i-- )
		 {
			CMetadata lObject =(CMetadata)ServiceNames.get(i);
			if( tempList.contains( lObject) )
			{
			   tempList.removeElement( lObject, false );
			   tempList.insertElementAt( lObject, 0, false );
			}
			else if( tempList.getDeletedItems() == null || tempList.getDeletedItems().contains( (String)lObject.getFQID() ) == false)
			{
			  tempList.insertElementAt( lObject, 0, false );
			}
		 }
		 ServiceNames = tempList;
		 ServiceNames.resetState(32);
	 }
	 if ( (ServiceNames != null) && (ServiceNames.getAssociationType() == null))
	 {
		ServiceNames.setAssociationType( "NamedComponent-ServiceNames" );
		ServiceNames.setIsPredAssoc( false );
		ServiceNames.setParent( this);
		ServiceNames.setProperties( "110*10");
	 }
         return ServiceNames; 
   
 }	
  /**
   * Reverse role of getUsedByComponents: same association type, the "UsingComponents" role name
   * and the flag false.
   */
  public AssociationList getUsingComponents() throws MdException   { 
     if ( UsingComponents == null) 
	 { 
			UsingComponents = getAssociatedObjects( "UsedByComponents-UsingComponents", "UsingComponents", false, "0*0*00" ,this );
	 }
    else if ( UsingComponents.isGoToServerForAssoc() )
	 {
		 AssociationList tempList = UsingComponents;
		 UsingComponents = getAssociatedObjects( "UsedByComponents-UsingComponents", "UsingComponents", false, "0*0*00" ,this );
		 for ( int i = UsingComponents.size() - 1 ; i >= 0 ; i-- )
		 {
			CMetadata lObject =(CMetadata)UsingComponents.get(i);
			if( tempList.contains( lObject) )
			{
			   tempList.removeElement( lObject, false );
			   tempList.insertElementAt( lObject, 0, false );
			}
			else if( tempList.getDeletedItems() == null || tempList.getDeletedItems().contains( (String)lObject.getFQID() ) == false)
			{
			  tempList.insertElementAt( lObject, 0, false );
			}
		 }
		 UsingComponents = tempList;
		 UsingComponents.resetState(32);
	 }
	 if ( (UsingComponents != null) && (UsingComponents.getAssociationType() == null))
	 {
		UsingComponents.setAssociationType( "UsedByComponents-UsingComponents" );
		UsingComponents.setIsPredAssoc( false );
		UsingComponents.setParent( this);
		UsingComponents.setProperties( "0*0*00");
	 }
         return UsingComponents; 
   
 }	

  /**
   * Explicit control over loading. true fetches again and replaces the field outright; the cached
   * list, its local changes and its deleted items are dropped, unlike the merge in the no-argument
   * getter. false never fetches and only creates an empty list when the field is null. The other
   * boolean getters below follow these rules.
   */
  public AssociationList getAssociatedMachines( boolean fGoToServer) throws MdException
   { 


   if ( fGoToServer)
   {
      // The stamping check below only runs when getAssociatedObjects returned a non-null list.
      AssociatedMachines = getAssociatedObjects( "AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00" ,this ); 
   }
   else
   {
     //make it AssociatedMachines not polulated
     if ( AssociatedMachines == null )
     {
      // The empty list is built with the same type, role name, flag and properties that a fetch
      // would use, so stamping below finds a type and changes nothing.
      AssociatedMachines = new AssociationList( "AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00" ,this );
     }
   }
   // Stamps a list that still lacks an association type, for example a cached list that came in
   // through setAssociatedMachines.
   if ( AssociatedMachines != null  && AssociatedMachines.getAssociationType() == null)
   {
     AssociatedMachines.setAssociationType( "AssociatedMachine-DeployedComponents" );
     AssociatedMachines.setIsPredAssoc( true );
     AssociatedMachines.setParent( this);
     AssociatedMachines.setProperties( "010*00");
   }
   return AssociatedMachines;
   

  }
  public AssociationList getDescriptiveComponents( boolean fGoToServer) throws MdException
   { 


   if ( fGoToServer)
   {
      // Replaces the DescriptiveComponents list without merging, as the fetch in
      // getAssociatedMachines(true) does.
      DescriptiveComponents = getAssociatedObjects( "DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00" ,this ); 
   }
   else
   {
     //make it DescriptiveComponents not polulated
     if ( DescriptiveComponents == null )
     {
      DescriptiveComponents = new AssociationList( "DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00" ,this );
     }
   }
   if ( DescriptiveComponents != null  && DescriptiveComponents.getAssociationType() == null)
   {
     DescriptiveComponents.setAssociationType( "DescriptiveComponent-DeployedComponents" );
     DescriptiveComponents.setIsPredAssoc( true );
     DescriptiveComponents.setParent( this);
     DescriptiveComponents.setProperties( "010*00");
   }
   return DescriptiveComponents;
   

  }
  public AssociationList getServiceTypes( boolean fGoToServer) throws MdException
   { 


   if ( fGoToServer)
   {
      ServiceTypes = getAssociatedObjects( "ServiceTypes-DeployedComponents", "ServiceTypes", true, "0*0*00" ,this ); 
   }
   else
   {
     //make it ServiceTypes not polulated
     if ( ServiceTypes == null )
     {
      // With false, only a missing list is created; an existing ServiceTypes list, loaded or not,
      // is returned unchanged.
      ServiceTypes = new AssociationList( "ServiceTypes-DeployedComponents", "ServiceTypes", true, "0*0*00" ,this );
     }
   }
   if ( ServiceTypes != null  && ServiceTypes.getAssociationType() == null)
   {
     ServiceTypes.setAssociationType( "ServiceTypes-DeployedComponents" );
     ServiceTypes.setIsPredAssoc( true );
     ServiceTypes.setParent( this);
     ServiceTypes.setProperties( "0*0*00");
   }
   return ServiceTypes;
   

  }
  public AssociationList getSourceConnections( boolean fGoToServer) throws MdException
   { 


   if ( fGoToServer)
   {
      SourceConnections = getAssociatedObjects( "SourceConnections-Source", "SourceConnections", true, "0*1101" ,this ); 
   }
   else
   {
     //make it SourceConnections not polulated
     if ( SourceConnections == null )
     {
      SourceConnections = new AssociationList( "SourceConnections-Source", "SourceConnections", true, "0*1101" ,this );
     }
   }
   if ( SourceConnections != null  && SourceConnections.getAssociationType() == null)
   {
     SourceConnections.setAssociationType( "SourceConnections-Source" );
     SourceConnections.setIsPredAssoc( true );
     SourceConnections.setParent( this);
     SourceConnections.setProperties( "0*1101");
   }
   return SourceConnections;
   

  }
  public AssociationList getUsedByComponents( boolean fGoToServer) throws MdException
   { 


   if ( fGoToServer)
   {
      UsedByComponents = getAssociatedObjects( "UsedByComponents-UsingComponents", "UsedByComponents", true, "0*0*00" ,this ); 
   }
   else
   {
     //make it UsedByComponents not polulated
     if ( UsedByComponents == null )
     {
      UsedByComponents = new AssociationList( "UsedByComponents-UsingComponents", "UsedByComponents", true, "0*0*00" ,this );
     }
   }
   if ( UsedByComponents != null  && UsedByComponents.getAssociationType() == null)
   {
     UsedByComponents.setAssociationType( "UsedByComponents-UsingComponents" );
     UsedByComponents.setIsPredAssoc( true );
     UsedByComponents.setParent( this);
     UsedByComponents.setProperties( "0*0*00");
   }
   return UsedByComponents;
   

  }
  public AssociationList getComputeTasks( boolean fGoToServer) throws MdException
   { 


   if ( fGoToServer)
   {
      // ComputeTasks is stamped with the role flag false, matching the no-argument getter and both
      // setters.
      ComputeTasks = getAssociatedObjects( "ComputeLocations-ComputeTasks", "ComputeTasks", false, "0*0*00" ,this ); 
   }
   else
   {
     //make it ComputeTasks not polulated
     if ( ComputeTasks == null )
     {
      ComputeTasks = new AssociationList( "ComputeLocations-ComputeTasks", "ComputeTasks", false, "0*0*00" ,this );
     }
   }
   if ( ComputeTasks != null  && ComputeTasks.getAssociationType() == null)
   {
     ComputeTasks.setAssociationType( "ComputeLocations-ComputeTasks" );
     ComputeTasks.setIsPredAssoc( false );
     ComputeTasks.setParent( this);
     ComputeTasks.setProperties( "0*0*00");
   }
   return ComputeTasks;
   

  }
  public AssociationList getDataPackages( boolean fGoToServer) throws MdException
   { 


   if ( fGoToServer)
   {
      DataPackages = getAssociatedObjects( "DeployedComponents-DataPackages", "DataPackages", false, "0*0*00" ,this ); 
   }
   else
   {
     //make it DataPackages not polulated
     if ( DataPackages == null )
     {
      DataPackages = new AssociationList( "DeployedComponents-DataPackages", "DataPackages", false, "0*0*00" ,this );
     }
   }
   if ( DataPackages != null  && DataPackages.getAssociationType() == null)
   {
     DataPackages.setAssociationType( "DeployedComponents-DataPackages" );
     DataPackages.setIsPredAssoc( false );
     DataPackages.setParent( this);
     DataPackages.setProperties( "0*0*00");
   }
   return DataPackages;
   

  }
  public AssociationList getInitProcesses( boolean fGoToServer) throws MdException
   { 


   if ( fGoToServer)
   {
      InitProcesses = getAssociatedObjects( "DeployedComponents-InitProcesses", "InitProcesses", false, "0*0*00" ,this ); 
   }
   else
   {
     //make it InitProcesses not polulated
     if ( InitProcesses == null )
     {
      InitProcesses = new AssociationList( "DeployedComponents-InitProcesses", "InitProcesses", false, "0*0*00" ,this );
     }
   }
   if ( InitProcesses != null  && InitProcesses.getAssociationType() == null)
   {
     InitProcesses.setAssociationType( "DeployedComponents-InitProcesses" );
     InitProcesses.setIsPredAssoc( false );
     InitProcesses.setParent( this);
     InitProcesses.setProperties( "0*0*00");
   }
   return InitProcesses;
   

  }
  public AssociationList getLicenses( boolean fGoToServer) throws MdException
   { 


   if ( fGoToServer)
   {
      Licenses = getAssociatedObjects( "LicensedComponent-Licenses", "Licenses", false, "010*00" ,this ); 
   }
   else
   {
     //make it Licenses not polulated
     if ( Licenses == null )
     {
      // The empty Licenses list is created with the role flag false and the shared properties
      // string.
      Licenses = new AssociationList( "LicensedComponent-Licenses", "Licenses", false, "010*00" ,this );
     }
   }
   if ( Licenses != null  && Licenses.getAssociationType() == null)
   {
     Licenses.setAssociationType( "LicensedComponent-Licenses" );
     Licenses.setIsPredAssoc( false );
     Licenses.setParent( this);
     Licenses.setProperties( "010*00");
   }
   return Licenses;
   

  }
  public AssociationList getNamedServices( boolean fGoToServer) throws MdException
   { 


   if ( fGoToServer)
   {
      NamedServices = getAssociatedObjects( "NamingServices-NamedServices", "NamedServices", false, "0*0*00" ,this ); 
   }
   else
   {
     //make it NamedServices not polulated
     if ( NamedServices == null )
     {
      NamedServices = new AssociationList( "NamingServices-NamedServices", "NamedServices", false, "0*0*00" ,this );
     }
   }
   if ( NamedServices != null  && NamedServices.getAssociationType() == null)
   {
     NamedServices.setAssociationType( "NamingServices-NamedServices" );
     NamedServices.setIsPredAssoc( false );
     NamedServices.setParent( this);
     NamedServices.setProperties( "0*0*00");
   }
   return NamedServices;
   

  }
  public AssociationList getProviderConnections( boolean fGoToServer) throws MdException
   { 


   if ( fGoToServer)
   {
      ProviderConnections = getAssociatedObjects( "Providers-ProviderConnections", "ProviderConnections", false, "0*0*00" ,this ); 
   }
   else
   {
     //make it ProviderConnections not polulated
     if ( ProviderConnections == null )
     {
      ProviderConnections = new AssociationList( "Providers-ProviderConnections", "ProviderConnections", false, "0*0*00" ,this );
     }
   }
   if ( ProviderConnections != null  && ProviderConnections.getAssociationType() == null)
   {
     ProviderConnections.setAssociationType( "Providers-ProviderConnections" );
     ProviderConnections.setIsPredAssoc( false );
     ProviderConnections.setParent( this);
     ProviderConnections.setProperties( "0*0*00");
   }
   return ProviderConnections;
   

  }
  public AssociationList getRegisteredEvents( boolean fGoToServer) throws MdException
   { 


   if ( fGoToServer)
   {
      RegisteredEvents = getAssociatedObjects( "EventBrokers-RegisteredEvents", "RegisteredEvents", false, "0*0*00" ,this ); 
   }
   else
   {
     //make it RegisteredEvents not polulated
     if ( RegisteredEvents == null )
     {
      RegisteredEvents = new AssociationList( "EventBrokers-RegisteredEvents", "RegisteredEvents", false, "0*0*00" ,this );
     }
   }
   if ( RegisteredEvents != null  && RegisteredEvents.getAssociationType() == null)
   {
     RegisteredEvents.setAssociationType( "EventBrokers-RegisteredEvents" );
     RegisteredEvents.setIsPredAssoc( false );
     RegisteredEvents.setParent( this);
     RegisteredEvents.setProperties( "0*0*00");
   }
   return RegisteredEvents;
   

  }
  public AssociationList getServiceNames( boolean fGoToServer) throws MdException
   { 


   if ( fGoToServer)
   {
      ServiceNames = getAssociatedObjects( "NamedComponent-ServiceNames", "ServiceNames", false, "110*10" ,this ); 
   }
   else
   {
     //make it ServiceNames not polulated
     if ( ServiceNames == null )
     {
      // Created with the same properties string that the ServiceNames fetch uses.
      ServiceNames = new AssociationList( "NamedComponent-ServiceNames", "ServiceNames", false, "110*10" ,this );
     }
   }
   if ( ServiceNames != null  && ServiceNames.getAssociationType() == null)
   {
     ServiceNames.setAssociationType( "NamedComponent-ServiceNames" );
     ServiceNames.setIsPredAssoc( false );
     ServiceNames.setParent( this);
     ServiceNames.setProperties( "110*10");
   }
   return ServiceNames;
   

  }
  public AssociationList getUsingComponents( boolean fGoToServer) throws MdException
   { 


   if ( fGoToServer)
   {
      UsingComponents = getAssociatedObjects( "UsedByComponents-UsingComponents", "UsingComponents", false, "0*0*00" ,this ); 
   }
   else
   {
     //make it UsingComponents not polulated
     if ( UsingComponents == null )
     {
      // Created with the shared UsedByComponents/UsingComponents type but the "UsingComponents"
      // role and the flag false.
      UsingComponents = new AssociationList( "UsedByComponents-UsingComponents", "UsingComponents", false, "0*0*00" ,this );
     }
   }
   if ( UsingComponents != null  && UsingComponents.getAssociationType() == null)
   {
     UsingComponents.setAssociationType( "UsedByComponents-UsingComponents" );
     UsingComponents.setIsPredAssoc( false );
     UsingComponents.setParent( this);
     UsingComponents.setProperties( "0*0*00");
   }
   return UsingComponents;
   

  }

  /**
   * Replaces the list, null included, and stamps a new list that has no type yet. The object is
   * marked only from the list's own state: a nonzero state with bit 1 clear, such as 2, marks it
   * and adds it to the change list, while 0, 1 or 3 leave the object as it is. The other
   * one-argument list setters below use the same rule.
   */
  public void setAssociatedMachines( AssociationList list)
   {
     AssociatedMachines = list;
	 if ( AssociatedMachines != null )
	 {
	     // Only a list without an association type is stamped; a list that already has a type
	     // keeps its parent and properties as they are.
	     if (AssociatedMachines.getAssociationType() == null )
		  {
		  AssociatedMachines.setAssociationType( "AssociatedMachine-DeployedComponents" );
		  AssociatedMachines.setIsPredAssoc( true );
		  AssociatedMachines.setParent( this );
		  AssociatedMachines.setProperties( "010*00");
		   // Runs only after a fresh stamp, so assigning a list that already has a type does not
		   // call updateOppositeSideAssn.
		   AssociatedMachines.updateOppositeSideAssn();
		  }
	  // For example, a list with state 2 marks the object; a null list skips this whole block and
	  // leaves the object unmarked.
	  if((AssociatedMachines.getState() & 1) <= 0 && AssociatedMachines.getState() != 0)
	  {
		 setState(1);
		 addElementToChangeList( this );  
	  }
 	 }		
   }

   /**
    * Assigns the list and uses the given state. Any state other than 1, 0 included, marks the
    * object and adds it to the change list; a state of 1 does not. The list, when not null, ends
    * up with the given state either way.
    */
   public void setAssociatedMachines( AssociationList list, int state)
   {
    
     AssociatedMachines = list;
     if ( AssociatedMachines != null )
	 {
		 if (AssociatedMachines.getAssociationType() == null )
		 {
			AssociatedMachines.setAssociationType( "AssociatedMachine-DeployedComponents" );
			AssociatedMachines.setIsPredAssoc( true );
			AssociatedMachines.setParent( this );
			AssociatedMachines.setProperties( "010*00");
			AssociatedMachines.updateOppositeSideAssn();
		 }
	 }
     
     // The test is inequality with 1, unlike the bit tests in the attribute setters. For example,
     // state 2 marks the object and state 1 does not.
     if(state != 1)
     {
    	 setState(1);
    	 addElementToChangeList( this );
    	 if(AssociatedMachines != null)
    	 {
    		 AssociatedMachines.setState( state);
    	 }
     }
     // Applied after the branch above, so the list's state is set even when the object is not
     // marked.
     if(AssociatedMachines != null)
     {
		   AssociatedMachines.setState( state); 
     }
   }
   /**
    * Makes inObject the single associated machine: creates the list with the fixed type and
    * properties when it is missing, removes the current item when there is exactly one, and places
    * inObject at index 0. The object is always marked as changed.
    */
   public void setAssociatedMachine( Machine  inObject )
   {
	 if ( AssociatedMachines == null)
     {
         AssociatedMachines  = new AssociationList( "AssociatedMachine-DeployedComponents", "AssociatedMachine", true, "010*00" ,this );
     }
	 // Only a list of size exactly 1 loses its item; the test is equality, not a minimum.
	 if ( AssociatedMachines.size() == 1)
	 {
         AssociatedMachines.removeElementAt(0);
	 }
	 AssociatedMachines.set(0, inObject);
	 // Called after every store, unlike the list setters, which call it only when they stamp a
	 // list.
	 AssociatedMachines.updateOppositeSideAssn();
	 setState(1);
	 addElementToChangeList( this );
   }
  /**
   * Same assignment, stamping and marking rules as setAssociatedMachines(list), for
   * DescriptiveComponents with the role flag true.
   */
  public void setDescriptiveComponents( AssociationList list)
   {
     DescriptiveComponents = list;
	 if ( DescriptiveComponents != null )
	 {
	     if (DescriptiveComponents.getAssociationType() == null )
		  {
		  DescriptiveComponents.setAssociationType( "DescriptiveComponent-DeployedComponents" );
		  DescriptiveComponents.setIsPredAssoc( true );
		  DescriptiveComponents.setParent( this );
		  DescriptiveComponents.setProperties( "010*00");
		   DescriptiveComponents.updateOppositeSideAssn();
		  }
	  if((DescriptiveComponents.getState() & 1) <= 0 && DescriptiveComponents.getState() != 0)
	  {
		 setState(1);
		 addElementToChangeList( this );  
	  }
 	 }		
   }

   /**
    * Same rule as setAssociatedMachines(list, state): any state other than 1 marks the object, and
    * the list's state is set to the given value.
    */
   public void setDescriptiveComponents( AssociationList list, int state)
   {
    
     DescriptiveComponents = list;
     if ( DescriptiveComponents != null )
	 {
		 if (DescriptiveComponents.getAssociationType() == null )
		 {
			DescriptiveComponents.setAssociationType( "DescriptiveComponent-DeployedComponents" );
			DescriptiveComponents.setIsPredAssoc( true );
			DescriptiveComponents.setParent( this );
			DescriptiveComponents.setProperties( "010*00");
			DescriptiveComponents.updateOppositeSideAssn();
		 }
	 }
     
     if(state != 1)
     {
    	 setState(1);
    	 addElementToChangeList( this );
    	 if(DescriptiveComponents != null)
    	 {
    		 DescriptiveComponents.setState( state);
    	 }
     }
     if(DescriptiveComponents != null)
     {
		   DescriptiveComponents.setState( state); 
     }
   }
   /**
    * Makes inObject the single descriptive component, with the same steps as setAssociatedMachine.
    */
   public void setDescriptiveComponent( SoftwareComponent  inObject )
   {
	 if ( DescriptiveComponents == null)
     {
         DescriptiveComponents  = new AssociationList( "DescriptiveComponent-DeployedComponents", "DescriptiveComponent", true, "010*00" ,this );
     }
	 if ( DescriptiveComponents.size() == 1)
	 {
         DescriptiveComponents.removeElementAt(0);
	 }
	 DescriptiveComponents.set(0, inObject);
	 DescriptiveComponents.updateOppositeSideAssn();
	 setState(1);
	 addElementToChangeList( this );
   }
  /**
   * Same one-argument rules as setAssociatedMachines(list); a list without a type is stamped with
   * the ServiceTypes type, the role flag true and its properties.
   */
  public void setServiceTypes( AssociationList list)
   {
     ServiceTypes = list;
	 if ( ServiceTypes != null )
	 {
	     if (ServiceTypes.getAssociationType() == null )
		  {
		  ServiceTypes.setAssociationType( "ServiceTypes-DeployedComponents" );
		  ServiceTypes.setIsPredAssoc( true );
		  ServiceTypes.setParent( this );
		  ServiceTypes.setProperties( "0*0*00");
		   ServiceTypes.updateOppositeSideAssn();
		  }
	  if((ServiceTypes.getState() & 1) <= 0 && ServiceTypes.getState() != 0)
	  {
		 setState(1);
		 addElementToChangeList( this );  
	  }
 	 }		
   }

   /**
    * Marks the object for any state other than 1, then sets the list's state once.
    */
   public void setServiceTypes( AssociationList list, int state)
   {
    
     ServiceTypes = list;
     if ( ServiceTypes != null )
	 {
		 if (ServiceTypes.getAssociationType() == null )
		 {
			ServiceTypes.setAssociationType( "ServiceTypes-DeployedComponents" );
			ServiceTypes.setIsPredAssoc( true );
			ServiceTypes.setParent( this );
			ServiceTypes.setProperties( "0*0*00");
			ServiceTypes.updateOppositeSideAssn();
		 }
	 }
     
     if(state != 1)
     {
    	 setState(1);
    	 addElementToChangeList( this );
     }
     if(ServiceTypes != null)
     {
		   ServiceTypes.setState( state); 
     }
   }
  /**
   * Stamps with "SourceConnections-Source" and its own properties string when the list has no
   * type; marking follows the list's state as in the other one-argument setters.
   */
  public void setSourceConnections( AssociationList list)
   {
     SourceConnections = list;
	 if ( SourceConnections != null )
	 {
	     if (SourceConnections.getAssociationType() == null )
		  {
		  SourceConnections.setAssociationType( "SourceConnections-Source" );
		  SourceConnections.setIsPredAssoc( true );
		  SourceConnections.setParent( this );
		  SourceConnections.setProperties( "0*1101");
		   SourceConnections.updateOppositeSideAssn();
		  }
	  if((SourceConnections.getState() & 1) <= 0 && SourceConnections.getState() != 0)
	  {
		 setState(1);
		 addElementToChangeList( this );  
	  }
 	 }		
   }

   public void setSourceConnections( AssociationList list, int state)
   {
    
     SourceConnections = list;
     if ( SourceConnections != null )
	 {
		 if (SourceConnections.getAssociationType() == null )
		 {
			SourceConnections.setAssociationType( "SourceConnections-Source" );
			SourceConnections.setIsPredAssoc( true );
			SourceConnections.setParent( this );
			SourceConnections.setProperties( "0*1101");
			SourceConnections.updateOppositeSideAssn();
		 }
	 }
     
     if(state != 1)
     {
    	 setState(1);
    	 addElementToChangeList( this );
     }
     if(SourceConnections != null)
     {
		   SourceConnections.setState( state); 
     }
   }
  /**
   * Stamps with the shared UsedByComponents/UsingComponents type and the role flag true.
   */
  public void setUsedByComponents( AssociationList list)
   {
     UsedByComponents = list;
	 if ( UsedByComponents != null )
	 {
	     if (UsedByComponents.getAssociationType() == null )
		  {
		  UsedByComponents.setAssociationType( "UsedByComponents-UsingComponents" );
		  UsedByComponents.setIsPredAssoc( true );
		  UsedByComponents.setParent( this );
		  UsedByComponents.setProperties( "0*0*00");
		   UsedByComponents.updateOppositeSideAssn();
		  }
	  if((UsedByComponents.getState() & 1) <= 0 && UsedByComponents.getState() != 0)
	  {
		 setState(1);
		 addElementToChangeList( this );  
	  }
 	 }		
   }

   public void setUsedByComponents( AssociationList list, int state)
   {
    
     UsedByComponents = list;
     if ( UsedByComponents != null )
	 {
		 if (UsedByComponents.getAssociationType() == null )
		 {
			UsedByComponents.setAssociationType( "UsedByComponents-UsingComponents" );
			UsedByComponents.setIsPredAssoc( true );
			UsedByComponents.setParent( this );
			UsedByComponents.setProperties( "0*0*00");
			UsedByComponents.updateOppositeSideAssn();
		 }
	 }
     
     if(state != 1)
     {
    	 setState(1);
    	 addElementToChangeList( this );
     }
     if(UsedByComponents != null)
     {
		   UsedByComponents.setState( state); 
     }
   }
  /**
   * First setter with the role flag false; otherwise the same as setAssociatedMachines(list).
   */
  public void setComputeTasks( AssociationList list)
   {
     ComputeTasks = list;
	 if ( ComputeTasks != null )
	 {
	     if (ComputeTasks.getAssociationType() == null )
		  {
		  ComputeTasks.setAssociationType( "ComputeLocations-ComputeTasks" );
		  ComputeTasks.setIsPredAssoc( false );
		  ComputeTasks.setParent( this );
		  ComputeTasks.setProperties( "0*0*00");
		   ComputeTasks.updateOppositeSideAssn();
		  }
	  if((ComputeTasks.getState() & 1) <= 0 && ComputeTasks.getState() != 0)
	  {
		 setState(1);
		 addElementToChangeList( this );  
	  }
 	 }		
   }

   /**
    * The two-argument rule applies unchanged: a state other than 1 marks the object, then the list
    * takes the state.
    */
   public void setComputeTasks( AssociationList list, int state)
   {
    
     ComputeTasks = list;
     if ( ComputeTasks != null )
	 {
		 if (ComputeTasks.getAssociationType() == null )
		 {
			ComputeTasks.setAssociationType( "ComputeLocations-ComputeTasks" );
			ComputeTasks.setIsPredAssoc( false );
			ComputeTasks.setParent( this );
			ComputeTasks.setProperties( "0*0*00");
			ComputeTasks.updateOppositeSideAssn();
		 }
	 }
     
     if(state != 1)
     {
    	 setState(1);
    	 addElementToChangeList( this );
     }
     if(ComputeTasks != null)
     {
		   ComputeTasks.setState( state); 
     }
   }
  public void setDataPackages( AssociationList list)
   {
     DataPackages = list;
	 if ( DataPackages != null )
	 {
	     if (DataPackages.getAssociationType() == null )
		  {
		  DataPackages.setAssociationType( "DeployedComponents-DataPackages" );
		  DataPackages.setIsPredAssoc( false );
		  DataPackages.setParent( this );
		  DataPackages.setProperties( "0*0*00");
		   DataPackages.updateOppositeSideAssn();
		  }
	  if((DataPackages.getState() & 1) <= 0 && DataPackages.getState() != 0)
	  {
		 setState(1);
		 addElementToChangeList( this );  
	  }
 	 }		
   }

   public void setDataPackages( AssociationList list, int state)
   {
    
     DataPackages = list;
     if ( DataPackages != null )
	 {
		 if (DataPackages.getAssociationType() == null )
		 {
			DataPackages.setAssociationType( "DeployedComponents-DataPackages" );
			DataPackages.setIsPredAssoc( false );
			DataPackages.setParent( this );
			DataPackages.setProperties( "0*0*00");
			DataPackages.updateOppositeSideAssn();
		 }
	 }
     
     if(state != 1)
     {
    	 setState(1);
    	 addElementToChangeList( this );
     }
     if(DataPackages != null)
     {
		   DataPackages.setState( state); 
     }
   }
  public void setInitProcesses( AssociationList list)
   {
     InitProcesses = list;
	 if ( InitProcesses != null )
	 {
	     if (InitProcesses.getAssociationType() == null )
		  {
		  InitProcesses.setAssociationType( "DeployedComponents-InitProcesses" );
		  InitProcesses.setIsPredAssoc( false );
		  InitProcesses.setParent( this );
		  InitProcesses.setProperties( "0*0*00");
		   InitProcesses.updateOppositeSideAssn();
		  }
	  if((InitProcesses.getState() & 1) <= 0 && InitProcesses.getState() != 0)
	  {
		 setState(1);
		 addElementToChangeList( this );  
	  }
 	 }		
   }

   public void setInitProcesses( AssociationList list, int state)
   {
    
     InitProcesses = list;
     if ( InitProcesses != null )
	 {
		 if (InitProcesses.getAssociationType() == null )
		 {
			InitProcesses.setAssociationType( "DeployedComponents-InitProcesses" );
			InitProcesses.setIsPredAssoc( false );
			InitProcesses.setParent( this );
			InitProcesses.setProperties( "0*0*00");
			InitProcesses.updateOppositeSideAssn();
		 }
	 }
     
     if(state != 1)
     {
    	 setState(1);
    	 addElementToChangeList( this );
     }
     if(InitProcesses != null)
     {
		   InitProcesses.setState( state); 
     }
   }
  /**
   * Licenses is stamped with the flag false and the same properties string as the single-valued
   * lists.
   */
  public void setLicenses( AssociationList list)
   {
     Licenses = list;
	 if ( Licenses != null )
	 {
	     if (Licenses.getAssociationType() == null )
		  {
		  Licenses.setAssociationType( "LicensedComponent-Licenses" );
		  Licenses.setIsPredAssoc( false );
		  Licenses.setParent( this );
		  Licenses.setProperties( "010*00");
		   Licenses.updateOppositeSideAssn();
		  }
	  if((Licenses.getState() & 1) <= 0 && Licenses.getState() != 0)
	  {
		 setState(1);
		 addElementToChangeList( this );  
	  }
 	 }		
   }

   public void setLicenses( AssociationList list, int state)
   {
    
     Licenses = list;
     if ( Licenses != null )
	 {
		 if (Licenses.getAssociationType() == null )
		 {
			Licenses.setAssociationType( "LicensedComponent-Licenses" );
			Licenses.setIsPredAssoc( false );
			Licenses.setParent( this );
			Licenses.setProperties( "010*00");
			Licenses.updateOppositeSideAssn();
		 }
	 }
     
     if(state != 1)
     {
    	 setState(1);
    	 addElementToChangeList( this );
     }
     if(Licenses != null)
     {
		   Licenses.setState( state); 
     }
   }
  public void setNamedServices( AssociationList list)
   {
     NamedServices = list;
	 if ( NamedServices != null )
	 {
	     if (NamedServices.getAssociationType() == null )
		  {
		  NamedServices.setAssociationType( "NamingServices-NamedServices" );
		  NamedServices.setIsPredAssoc( false );
		  NamedServices.setParent( this );
		  NamedServices.setProperties( "0*0*00");
		   NamedServices.updateOppositeSideAssn();
		  }
	  if((NamedServices.getState() & 1) <= 0 && NamedServices.getState() != 0)
	  {
		 setState(1);
		 addElementToChangeList( this );  
	  }
 	 }		
   }

   public void setNamedServices( AssociationList list, int state)
   {
    
     NamedServices = list;
     if ( NamedServices != null )
	 {
		 if (NamedServices.getAssociationType() == null )
		 {
			NamedServices.setAssociationType( "NamingServices-NamedServices" );
			NamedServices.setIsPredAssoc( false );
			NamedServices.setParent( this );
			NamedServices.setProperties( "0*0*00");
			NamedServices.updateOppositeSideAssn();
		 }
	 }
     
     if(state != 1)
     {
    	 setState(1);
    	 addElementToChangeList( this );
     }
     if(NamedServices != null)
     {
		   NamedServices.setState( state); 
     }
   }
  public void setProviderConnections( AssociationList list)
   {
     ProviderConnections = list;
	 if ( ProviderConnections != null )
	 {
	     if (ProviderConnections.getAssociationType() == null )
		  {
		  ProviderConnections.setAssociationType( "Providers-ProviderConnections" );
		  ProviderConnections.setIsPredAssoc( false );
		  ProviderConnections.setParent( this );
		  ProviderConnections.setProperties( "0*0*00");
		   ProviderConnections.updateOppositeSideAssn();
		  }
	  if((ProviderConnections.getState() & 1) <= 0 && ProviderConnections.getState() != 0)
	  {
		 setState(1);
		 addElementToChangeList( this );  
	  }
 	 }		
   }

   public void setProviderConnections( AssociationList list, int state)
   {
    
     ProviderConnections = list;
     if ( ProviderConnections != null )
	 {
		 if (ProviderConnections.getAssociationType() == null )
		 {
			ProviderConnections.setAssociationType( "Providers-ProviderConnections" );
			ProviderConnections.setIsPredAssoc( false );
			ProviderConnections.setParent( this );
			ProviderConnections.setProperties( "0*0*00");
			ProviderConnections.updateOppositeSideAssn();
		 }
	 }
     
     if(state != 1)
     {
    	 setState(1);
    	 addElementToChangeList( this );
     }
     if(ProviderConnections != null)
     {
		   ProviderConnections.setState( state); 
     }
   }
  public void setRegisteredEvents( AssociationList list)
   {
     RegisteredEvents = list;
	 if ( RegisteredEvents != null )
	 {
	     if (RegisteredEvents.getAssociationType() == null )
		  {
		  RegisteredEvents.setAssociationType( "EventBrokers-RegisteredEvents" );
		  RegisteredEvents.setIsPredAssoc( false );
		  RegisteredEvents.setParent( this );
		  RegisteredEvents.setProperties( "0*0*00");
		   RegisteredEvents.updateOppositeSideAssn();
		  }
	  if((RegisteredEvents.getState() & 1) <= 0 && RegisteredEvents.getState() != 0)
	  {
		 setState(1);
		 addElementToChangeList( this );  
	  }
 	 }		
   }

   public void setRegisteredEvents( AssociationList list, int state)
   {
    
     RegisteredEvents = list;
     if ( RegisteredEvents != null )
	 {
		 if (RegisteredEvents.getAssociationType() == null )
		 {
			RegisteredEvents.setAssociationType( "EventBrokers-RegisteredEvents" );
			RegisteredEvents.setIsPredAssoc( false );
			RegisteredEvents.setParent( this );
			RegisteredEvents.setProperties( "0*0*00");
			RegisteredEvents.updateOppositeSideAssn();
		 }
	 }
     
     if(state != 1)
     {
    	 setState(1);
    	 addElementToChangeList( this );
     }
     if(RegisteredEvents != null)
     {
		   RegisteredEvents.setState( state); 
     }
   }
  /**
   * Stamps with the ServiceNames type and its own properties string when the list has none.
   */
  public void setServiceNames( AssociationList list)
   {
     ServiceNames = list;
	 if ( ServiceNames != null )
	 {
	     if (ServiceNames.getAssociationType() == null )
		  {
		  ServiceNames.setAssociationType( "NamedComponent-ServiceNames" );
		  ServiceNames.setIsPredAssoc( false );
		  ServiceNames.setParent( this );
		  ServiceNames.setProperties( "110*10");
		   ServiceNames.updateOppositeSideAssn();
		  }
	  if((ServiceNames.getState() & 1) <= 0 && ServiceNames.getState() != 0)
	  {
		 setState(1);
		 addElementToChangeList( this );  
	  }
 	 }		
   }

   public void setServiceNames( AssociationList list, int state)
   {
    
     ServiceNames = list;
     if ( ServiceNames != null )
	 {
		 if (ServiceNames.getAssociationType() == null )
		 {
			ServiceNames.setAssociationType( "NamedComponent-ServiceNames" );
			ServiceNames.setIsPredAssoc( false );
			ServiceNames.setParent( this );
			ServiceNames.setProperties( "110*10");
			ServiceNames.updateOppositeSideAssn();
		 }
	 }
     
     if(state != 1)
     {
    	 setState(1);
    	 addElementToChangeList( this );
     }
     if(ServiceNames != null)
     {
		   ServiceNames.setState( state); 
     }
   }
  /**
   * Stamps with the shared UsedByComponents/UsingComponents type but the flag false, the reverse
   * of setUsedByComponents.
   */
  public void setUsingComponents( AssociationList list)
   {
     UsingComponents = list;
	 if ( UsingComponents != null )
	 {
	     if (UsingComponents.getAssociationType() == null )
		  {
		  UsingComponents.setAssociationType( "UsedByComponents-UsingComponents" );
		  UsingComponents.setIsPredAssoc( false );
		  UsingComponents.setParent( this );
		  UsingComponents.setProperties( "0*0*00");
		   UsingComponents.updateOppositeSideAssn();
		  }
	  if((UsingComponents.getState() & 1) <= 0 && UsingComponents.getState() != 0)
	  {
		 setState(1);
		 addElementToChangeList( this );  
	  }
 	 }		
   }

   /**
    * Same as the other two-argument setters; setMdObjectAssociation does not call this form, it
    * uses the one-argument setter.
    */
   public void setUsingComponents( AssociationList list, int state)
   {
    
     UsingComponents = list;
     if ( UsingComponents != null )
	 {
		 if (UsingComponents.getAssociationType() == null )
		 {
			UsingComponents.setAssociationType( "UsedByComponents-UsingComponents" );
			UsingComponents.setIsPredAssoc( false );
			UsingComponents.setParent( this );
			UsingComponents.setProperties( "0*0*00");
			UsingComponents.updateOppositeSideAssn();
		 }
	 }
     
     if(state != 1)
     {
    	 setState(1);
    	 addElementToChangeList( this );
     }
     if(UsingComponents != null)
     {
		   UsingComponents.setState( state); 
     }
   }


}
