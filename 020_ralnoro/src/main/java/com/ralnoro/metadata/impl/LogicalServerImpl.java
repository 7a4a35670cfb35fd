/*
 * Maps a logical server's attributes and associations to and from name-keyed maps for the metadata
 * layer, using fields and setters inherited from ServerComponentImpl. getAttrs, getUpdatedAttrs
 * and getAttrsStates read the same attribute fields, as text values or as wrapped state numbers.
 * setAttrs writes them back from MdObjectAttribute entries that each carry a value and a state.
 * The association methods give one key to each association list field, and setMdObjectAssociation
 * and getMdObjectAssociation route a name to the matching inherited setter or getter. getAssocsWA
 * keys five lists by plural names, so its keys do not all match those the other association
 * methods use.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.LogicalServer;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/** Internal class
  * -- This is an implementation class for the logicalServerType.
  * -- This is an internal class with no public API.
  *
  * @see         com.ralnoro.metadata.LogicalServer
  */
public class LogicalServerImpl extends ServerComponentImpl implements LogicalServer {
        /**
         * Only calls the parent constructor. No field used in this class is declared here, so
         * every attribute, state and association field below is inherited from the
         * ServerComponentImpl hierarchy.
         */
        public LogicalServerImpl() {
                super();
        }


        /**
         * Adds no required objects of its own, so a logical server gets exactly the parent's set.
         * Anything specific to a logical server would have to be created after this super call, so
         * that the parent's setup has already run.
         */
        public void initializeRequiredObjects() {
            super.initializeRequiredObjects();

        }


        /**
         * Like initializeRequiredObjects, this only runs the parent's version and sets up nothing
         * of its own; the blank body after the call is where class-specific work would follow the
         * inherited steps.
         */
        public void initializePredObjects() {
            super.initializePredObjects();

        }

        /**
         * Resets the inherited per-attribute bookkeeping through the parent, then sets this
         * object's own state to 0.
         */
        public void resetStates() {
            super.resetStates();
            // Runs after the super call, so 0 is the last value written here, whatever the
            // parent's reset left in the object state. Swapping the two calls would let the
            // parent's reset have the final word on that state.
            setState (0);
        }

        /**
         * Builds a map of all 22 attribute values keyed by attribute name. UsageVersion, Major,
         * Minor and IsLicensed are turned to text first; the other fields are put as held. The
         * values are not MdObjectAttribute wrappers, which is the type setAttrs casts its entries
         * to, so this map cannot be handed straight back to setAttrs.
         */
        public Map getAttrs() {
            // The map comes from the MapPool singleton rather than being constructed here; every
            // map-building method in this class draws from the same pool in the same way.
            Map attribute_map = MapPool.instance().getMap();
            attribute_map.put("Name", m_strName);
            attribute_map.put("Desc", m_strDesc);
            // The Id key is filled from m_strFQID, not from a field named after the key. On the
            // way in, setAttrs sends the Id entry to setId.
            attribute_map.put("Id", m_strFQID);
            attribute_map.put("MetadataCreated", m_strMetadataCreated);
            attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
            // From here on, the keys match the field names one for one, and put is called for
            // every key whatever the field holds, so the set of keys never depends on the object's
            // contents.
            attribute_map.put("LockedBy", LockedBy);
            attribute_map.put("ChangeState", ChangeState);
            // Double.toString gives Java's decimal form, so a UsageVersion of 1 is stored as
            // "1.0", not "1". Any reader comparing or parsing this value must accept that form.
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
            attribute_map.put("PublicType", PublicType);
            attribute_map.put("SoftwareVersion", SoftwareVersion);
            // Major and Minor go through Converter.toString, the same helper used for IsLicensed
            // below, so their text form is whatever that helper produces and matches the form
            // getUpdatedAttrs sends.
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
            // IsLicensed is converted the same way as Major and Minor, so all three read back as
            // text, in the form getUpdatedAttrs also uses.
            attribute_map.put("IsLicensed", Converter.toString(IsLicensed));
            attribute_map.put("InstallationLocation", InstallationLocation);
            // The result always has the same 22 keys. getAttrsStates returns the same key set, so
            // the two maps can be read side by side, key by key.
            return attribute_map;
        }


        /**
         * Copies values and states from attrMap into this object, one key at a time. Each entry
         * must be an MdObjectAttribute, or the cast throws ClassCastException. A key that is
         * absent or maps to null is skipped, and its field keeps its current value and state, so a
         * partial map updates only the attributes it names. A null attrMap fails on the first get
         * with NullPointerException.
         */
        public void setAttrs(Map attrMap) {

                    // The entry's state goes to the setter together with its value rather than
                    // being set here. So the state the caller chose, for example 1, is what
                    // getUpdatedAttrs later tests for this attribute.
                    MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
                    if (null != name)
                        this.setName(name.getAttributeValue(), name.getAttributeState());
                    name = null;
                    MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
                    if (null != desc)
                        this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
                    desc = null;
                    // Whatever state the Id entry passes to setId, getAttrsStates still reports 2
                    // for Id, because it uses a constant for that key rather than a stored state.
                    MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
                    if (null != id)
                        this.setId(id.getAttributeValue(), id.getAttributeState());
                    id = null;
                    // MetadataCreated and MetadataUpdated are accepted here, but getUpdatedAttrs
                    // has no check for them. A change written through these two setters never
                    // shows up in that method's result, even with state 1.
                    MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
                    if (null != created)
                        this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
                    created = null;
                    MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
                    if (null != updated)
                        this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
                    updated = null;
                    MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
                    if (null != LockedByAttr)
                        this.setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
                    LockedByAttr = null;
                    MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
                    if (null != ChangeStateAttr)
                        this.setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
                    ChangeStateAttr = null;
                    // The entry's value is handed over unparsed, so any conversion into the
                    // numeric UsageVersion field happens inside setUsageVersion; getAttrs later
                    // prints the stored number with Double.toString.
                    MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
                    if (null != UsageVersionAttr)
                        this.setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
                    UsageVersionAttr = null;
                    MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
                    if (null != PublicTypeAttr)
                        this.setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
                    PublicTypeAttr = null;
                    MdObjectAttribute SoftwareVersionAttr = (MdObjectAttribute) attrMap.get("SoftwareVersion");
                    if (null != SoftwareVersionAttr)
                        this.setSoftwareVersion(SoftwareVersionAttr.getAttributeValue(), SoftwareVersionAttr.getAttributeState());
                    SoftwareVersionAttr = null;
                    // Every block repeats the same lookup, cast, null check and setter call. A new
                    // attribute needs a block here plus matching entries in getAttrs,
                    // getUpdatedAttrs and getAttrsStates, or the four methods stop covering the
                    // same keys.
                    MdObjectAttribute MajorAttr = (MdObjectAttribute) attrMap.get("Major");
                    if (null != MajorAttr)
                        this.setMajor(MajorAttr.getAttributeValue(), MajorAttr.getAttributeState());
                    MajorAttr = null;
                    MdObjectAttribute MinorAttr = (MdObjectAttribute) attrMap.get("Minor");
                    if (null != MinorAttr)
                        this.setMinor(MinorAttr.getAttributeValue(), MinorAttr.getAttributeState());
                    MinorAttr = null;
                    MdObjectAttribute VendorAttr = (MdObjectAttribute) attrMap.get("Vendor");
                    if (null != VendorAttr)
                        this.setVendor(VendorAttr.getAttributeValue(), VendorAttr.getAttributeState());
                    VendorAttr = null;
                    // SpecVersion and SpecVendor follow the same pattern as the blocks above. Keys
                    // must match exactly, including case: an entry named "specVersion" is simply
                    // not found and is skipped silently.
                    MdObjectAttribute SpecVersionAttr = (MdObjectAttribute) attrMap.get("SpecVersion");
                    if (null != SpecVersionAttr)
                        this.setSpecVersion(SpecVersionAttr.getAttributeValue(), SpecVersionAttr.getAttributeState());
                    SpecVersionAttr = null;
                    MdObjectAttribute SpecVendorAttr = (MdObjectAttribute) attrMap.get("SpecVendor");
                    if (null != SpecVendorAttr)
                        this.setSpecVendor(SpecVendorAttr.getAttributeValue(), SpecVendorAttr.getAttributeState());
                    SpecVendorAttr = null;
                    MdObjectAttribute VendorIdentifierAttr = (MdObjectAttribute) attrMap.get("VendorIdentifier");
                    if (null != VendorIdentifierAttr)
                        this.setVendorIdentifier(VendorIdentifierAttr.getAttributeValue(), VendorIdentifierAttr.getAttributeState());
                    VendorIdentifierAttr = null;
                    MdObjectAttribute ClassIdentifierAttr = (MdObjectAttribute) attrMap.get("ClassIdentifier");
                    if (null != ClassIdentifierAttr)
                        this.setClassIdentifier(ClassIdentifierAttr.getAttributeValue(), ClassIdentifierAttr.getAttributeState());
                    ClassIdentifierAttr = null;
                    MdObjectAttribute ProductNameAttr = (MdObjectAttribute) attrMap.get("ProductName");
                    if (null != ProductNameAttr)
                        this.setProductName(ProductNameAttr.getAttributeValue(), ProductNameAttr.getAttributeState());
                    ProductNameAttr = null;
                    MdObjectAttribute PlatformAttr = (MdObjectAttribute) attrMap.get("Platform");
                    if (null != PlatformAttr)
                        this.setPlatform(PlatformAttr.getAttributeValue(), PlatformAttr.getAttributeState());
                    PlatformAttr = null;
                    MdObjectAttribute ProductIdentifierAttr = (MdObjectAttribute) attrMap.get("ProductIdentifier");
                    if (null != ProductIdentifierAttr)
                        this.setProductIdentifier(ProductIdentifierAttr.getAttributeValue(), ProductIdentifierAttr.getAttributeState());
                    ProductIdentifierAttr = null;
                    // IsLicensed, like Major and Minor, gets its text form from Converter.toString
                    // on the read side. The incoming value is handed to setIsLicensed as is, with
                    // no conversion here.
                    MdObjectAttribute IsLicensedAttr = (MdObjectAttribute) attrMap.get("IsLicensed");
                    if (null != IsLicensedAttr)
                        this.setIsLicensed(IsLicensedAttr.getAttributeValue(), IsLicensedAttr.getAttributeState());
                    IsLicensedAttr = null;
                    // InstallationLocation is the last of the 22 keys read. Keys in attrMap beyond
                    // these 22 are never looked at, so extra entries are ignored rather than
                    // rejected.
                    MdObjectAttribute InstallationLocationAttr = (MdObjectAttribute) attrMap.get("InstallationLocation");
                    if (null != InstallationLocationAttr)
                        this.setInstallationLocation(InstallationLocationAttr.getAttributeValue(), InstallationLocationAttr.getAttributeState());
                    InstallationLocationAttr = null;
                return;
        }

        /**
         * Builds a map of only the attributes whose state is 1, with the same keys and text forms
         * as getAttrs. Each switch has a single case, so a state of 0, 2 or any other value leaves
         * the key out. For example, if only m_strDescState and MajorState are 1, the result holds
         * just "Desc" and the converted Major; with no state at 1, the map is empty.
         */
        public Map getUpdatedAttrs() {
            Map attribute_map = MapPool.instance().getMap();

            // Id, MetadataCreated and MetadataUpdated have no switch in this method, so they are
            // never in the result, whatever their states hold.
            switch (m_strNameState) {
                case 1: attribute_map.put("Name", m_strName); break;
            }
            // The LockedBy switch begins on the same source line as this switch's closing brace.
            // It is a separate check, not nested inside the Desc check.
            switch (m_strDescState) {
                case 1: attribute_map.put("Desc", m_strDesc); break;
            }            switch (LockedByState) {
                case 1: attribute_map.put("LockedBy", LockedBy); break;
            }
            switch (ChangeStateState) {
                case 1: attribute_map.put("ChangeState", ChangeState); break;
            }
            switch (UsageVersionState) {
                // Uses the same Double.toString form as getAttrs, so an updated UsageVersion of 2
                // is sent as "2.0".
                case 1: attribute_map.put("UsageVersion", Double.toString(UsageVersion)); break;
            }
            switch (PublicTypeState) {
                case 1: attribute_map.put("PublicType", PublicType); break;
            }
            switch (SoftwareVersionState) {
                case 1: attribute_map.put("SoftwareVersion", SoftwareVersion); break;
            }
            switch (MajorState) {
                // Major and Minor use the same Converter.toString form as getAttrs, so an updated
                // value reads the same in both maps.
                case 1: attribute_map.put("Major", Converter.toString(Major)); break;
            }
            switch (MinorState) {
                case 1: attribute_map.put("Minor", Converter.toString(Minor)); break;
            }
            switch (VendorState) {
                case 1: attribute_map.put("Vendor", Vendor); break;
            }
            switch (SpecVersionState) {
                case 1: attribute_map.put("SpecVersion", SpecVersion); break;
            }
            switch (SpecVendorState) {
                case 1: attribute_map.put("SpecVendor", SpecVendor); break;
            }
            switch (VendorIdentifierState) {
                case 1: attribute_map.put("VendorIdentifier", VendorIdentifier); break;
            }
            switch (ClassIdentifierState) {
                case 1: attribute_map.put("ClassIdentifier", ClassIdentifier); break;
            }
            switch (ProductNameState) {
                case 1: attribute_map.put("ProductName", ProductName); break;
            }
            switch (PlatformState) {
                case 1: attribute_map.put("Platform", Platform); break;
            }
            switch (ProductIdentifierState) {
                case 1: attribute_map.put("ProductIdentifier", ProductIdentifier); break;
            }
            switch (IsLicensedState) {
                // IsLicensed is converted just as in getAttrs, so the updated map and the full map
                // agree on its text.
                case 1: attribute_map.put("IsLicensed", Converter.toString(IsLicensed)); break;
            }
            switch (InstallationLocationState) {
                case 1: attribute_map.put("InstallationLocation", InstallationLocation); break;
            }
            // The map has one entry for each covered state field equal to 1, from none up to the
            // 19 attributes this method checks.
            return attribute_map;
        }

        /**
         * Reports the state of each of the same 22 attributes as getAttrs. Each integer state is
         * wrapped by Converter.toInteger, so the map holds objects rather than primitives.
         */
        public Map getAttrsStates() {
            Map attribute_map = MapPool.instance().getMap();
            attribute_map.put("Name", Converter.toInteger(m_strNameState));
            attribute_map.put("Desc", Converter.toInteger(m_strDescState));
            // Id's state is not read from any field: it is always reported as 2, whatever setId
            // was given. So this map never shows Id with the state 1 that getUpdatedAttrs treats
            // as changed.
            attribute_map.put("Id", Converter.toInteger (2));
            // MetadataCreated and MetadataUpdated report their real states here, even though
            // getUpdatedAttrs ignores them. A state of 1 can appear for these keys with no
            // matching entry in the updated map.
            attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
            attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
            attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
            attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
            attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
            attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
            attribute_map.put("SoftwareVersion", Converter.toInteger(SoftwareVersionState));
            attribute_map.put("Major", Converter.toInteger(MajorState));
            attribute_map.put("Minor", Converter.toInteger(MinorState));
            attribute_map.put("Vendor", Converter.toInteger(VendorState));
            attribute_map.put("SpecVersion", Converter.toInteger(SpecVersionState));
            attribute_map.put("SpecVendor", Converter.toInteger(SpecVendorState));
            attribute_map.put("VendorIdentifier", Converter.toInteger(VendorIdentifierState));
            attribute_map.put("ClassIdentifier", Converter.toInteger(ClassIdentifierState));
            attribute_map.put("ProductName", Converter.toInteger(ProductNameState));
            attribute_map.put("Platform", Converter.toInteger(PlatformState));
            attribute_map.put("ProductIdentifier", Converter.toInteger(ProductIdentifierState));
            attribute_map.put("IsLicensed", Converter.toInteger(IsLicensedState));
            attribute_map.put("InstallationLocation", Converter.toInteger(InstallationLocationState));
            // Key for key, this map matches getAttrs, so a value and its state can be paired by
            // name. For the 19 attributes getUpdatedAttrs covers, a state of 1 here means that key
            // appears in its result.
            return attribute_map;
        }

        /**
         * Returns every association list field under its association name, null lists included, so
         * the map always has the same 55 keys. Five keys are singular while their fields are
         * plural: AssociatedMachine, DescriptiveComponent, TSObjectNamespace, UsingPrototype and
         * PrimaryPropertyGroup. These singular names are the ones setMdObjectAssociation and
         * getMdObjectAssociation match on.
         */
        public Map getAssocs() {
            Map association_map = MapPool.instance().getMap();
            // The map holds the field's own list reference, not a copy made here, so a change a
            // caller makes through the list it gets from this map is a change to the list this
            // object holds.
            association_map.put("AssociatedMachine", this.AssociatedMachines);
            association_map.put("Changes", this.Changes);
            association_map.put("CustomAssociations", this.CustomAssociations);
            association_map.put("CustomizedProperties", this.CustomizedProperties);
            association_map.put("CustomizedTransformations", this.CustomizedTransformations);
            association_map.put("CustomizedTypes", this.CustomizedTypes);
            association_map.put("DependentComponents", this.DependentComponents);
            association_map.put("DescriptiveComponent", this.DescriptiveComponents);
            association_map.put("EditedProperties", this.EditedProperties);
            association_map.put("EditedTypes", this.EditedTypes);
            association_map.put("ImplementedObjects", this.ImplementedObjects);
            association_map.put("Keywords", this.Keywords);
            association_map.put("Notes", this.Notes);
            association_map.put("Prompts", this.Prompts);
            association_map.put("ReferencedObjects", this.ReferencedObjects);
            association_map.put("ServiceTypes", this.ServiceTypes);
            association_map.put("SoftwareGroups", this.SoftwareGroups);
            association_map.put("SoftwareTrees", this.SoftwareTrees);
            association_map.put("SourceConnections", this.SourceConnections);
            association_map.put("TargetTransformations", this.TargetTransformations);
            // Keyed "TSObjectNamespace", singular, though the field is TSObjectNamespaces.
            // getAssocsWA uses the plural form for the same list.
            association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
            association_map.put("UsedByComponents", this.UsedByComponents);
            association_map.put("UsingPrototype", this.UsingPrototypes);
            association_map.put("ValidatedProperties", this.ValidatedProperties);
            association_map.put("ValidatedTypes", this.ValidatedTypes);
            association_map.put("AccessControls", this.AccessControls);
            association_map.put("ComputeTasks", this.ComputeTasks);
            association_map.put("DataPackages", this.DataPackages);
            association_map.put("DependsOnComponents", this.DependsOnComponents);
            association_map.put("DeployedComponents", this.DeployedComponents);
            association_map.put("Documents", this.Documents);
            association_map.put("Extensions", this.Extensions);
            association_map.put("ExternalIdentities", this.ExternalIdentities);
            association_map.put("Groups", this.Groups);
            association_map.put("Implementors", this.Implementors);
            association_map.put("InitProcesses", this.InitProcesses);
            association_map.put("Licenses", this.Licenses);
            association_map.put("LocalizedAttributes", this.LocalizedAttributes);
            association_map.put("NamedServices", this.NamedServices);
            association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
            association_map.put("Properties", this.Properties);
            association_map.put("PropertyGroups", this.PropertyGroups);
            association_map.put("PropertySets", this.PropertySets);
            association_map.put("ProviderConnections", this.ProviderConnections);
            association_map.put("RegisteredEvents", this.RegisteredEvents);
            association_map.put("ResponsibleParties", this.ResponsibleParties);
            association_map.put("ServiceNames", this.ServiceNames);
            association_map.put("SourceTransformations", this.SourceTransformations);
            association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
            association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
            association_map.put("Timestamps", this.Timestamps);
            association_map.put("Trees", this.Trees);
            association_map.put("UsedByPrototypes", this.UsedByPrototypes);
            association_map.put("UsingComponents", this.UsingComponents);
            association_map.put("Variables", this.Variables);
            return association_map;
        }

        /**
         * Uses the same keys as getAssocs, but adds a key only when its list field is non-null. An
         * object with no lists set returns an empty map, and one with only Notes set returns a
         * single "Notes" entry. Only the reference is tested, so a list that is set but empty is
         * still included.
         */
        public Map getPopulatedAssocs() {
            Map association_map = MapPool.instance().getMap();
            if (this.AssociatedMachines != null )
                association_map.put("AssociatedMachine", this.AssociatedMachines);
            if (this.Changes != null )
                association_map.put("Changes", this.Changes);
            if (this.CustomAssociations != null )
                association_map.put("CustomAssociations", this.CustomAssociations);
            if (this.CustomizedProperties != null )
                association_map.put("CustomizedProperties", this.CustomizedProperties);
            if (this.CustomizedTransformations != null )
                association_map.put("CustomizedTransformations", this.CustomizedTransformations);
            if (this.CustomizedTypes != null )
                association_map.put("CustomizedTypes", this.CustomizedTypes);
            if (this.DependentComponents != null )
                association_map.put("DependentComponents", this.DependentComponents);
            // As in getAssocs, the key is the singular "DescriptiveComponent", so keys from this
            // map can be passed straight to getMdObjectAssociation.
            if (this.DescriptiveComponents != null )
                association_map.put("DescriptiveComponent", this.DescriptiveComponents);
            if (this.EditedProperties != null )
                association_map.put("EditedProperties", this.EditedProperties);
            if (this.EditedTypes != null )
                association_map.put("EditedTypes", this.EditedTypes);
            if (this.ImplementedObjects != null )
                association_map.put("ImplementedObjects", this.ImplementedObjects);
            if (this.Keywords != null )
                association_map.put("Keywords", this.Keywords);
            if (this.Notes != null )
                association_map.put("Notes", this.Notes);
            if (this.Prompts != null )
                association_map.put("Prompts", this.Prompts);
            if (this.ReferencedObjects != null )
                association_map.put("ReferencedObjects", this.ReferencedObjects);
            if (this.ServiceTypes != null )
                association_map.put("ServiceTypes", this.ServiceTypes);
            if (this.SoftwareGroups != null )
                association_map.put("SoftwareGroups", this.SoftwareGroups);
            if (this.SoftwareTrees != null )
                association_map.put("SoftwareTrees", this.SoftwareTrees);
            if (this.SourceConnections != null )
                association_map.put("SourceConnections", this.SourceConnections);
            if (this.TargetTransformations != null )
                association_map.put("TargetTransformations", this.TargetTransformations);
            if (this.TSObjectNamespaces != null )
                association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
            if (this.UsedByComponents != null )
                association_map.put("UsedByComponents", this.UsedByComponents);
            if (this.UsingPrototypes != null )
                association_map.put("UsingPrototype", this.UsingPrototypes);
            if (this.ValidatedProperties != null )
                association_map.put("ValidatedProperties", this.ValidatedProperties);
            if (this.ValidatedTypes != null )
                association_map.put("ValidatedTypes", this.ValidatedTypes);
            if (this.AccessControls != null )
                association_map.put("AccessControls", this.AccessControls);
            if (this.ComputeTasks != null )
                association_map.put("ComputeTasks", this.ComputeTasks);
            if (this.DataPackages != null )
                association_map.put("DataPackages", this.DataPackages);
            if (this.DependsOnComponents != null )
                association_map.put("DependsOnComponents", this.DependsOnComponents);
            if (this.DeployedComponents != null )
                association_map.put("DeployedComponents", this.DeployedComponents);
            if (this.Documents != null )
                association_map.put("Documents", this.Documents);
            if (this.Extensions != null )
                association_map.put("Extensions", this.Extensions);
            if (this.ExternalIdentities != null )
                association_map.put("ExternalIdentities", this.ExternalIdentities);
            if (this.Groups != null )
                association_map.put("Groups", this.Groups);
            if (this.Implementors != null )
                association_map.put("Implementors", this.Implementors);
            if (this.InitProcesses != null )
                association_map.put("InitProcesses", this.InitProcesses);
            if (this.Licenses != null )
                association_map.put("Licenses", this.Licenses);
            if (this.LocalizedAttributes != null )
                association_map.put("LocalizedAttributes", this.LocalizedAttributes);
            if (this.NamedServices != null )
                association_map.put("NamedServices", this.NamedServices);
            // PrimaryPropertyGroup also keeps its singular key here, matching getAssocs and the
            // two lookup methods below.
            if (this.PrimaryPropertyGroups != null )
                association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
            if (this.Properties != null )
                association_map.put("Properties", this.Properties);
            if (this.PropertyGroups != null )
                association_map.put("PropertyGroups", this.PropertyGroups);
            if (this.PropertySets != null )
                association_map.put("PropertySets", this.PropertySets);
            if (this.ProviderConnections != null )
                association_map.put("ProviderConnections", this.ProviderConnections);
            if (this.RegisteredEvents != null )
                association_map.put("RegisteredEvents", this.RegisteredEvents);
            if (this.ResponsibleParties != null )
                association_map.put("ResponsibleParties", this.ResponsibleParties);
            if (this.ServiceNames != null )
                association_map.put("ServiceNames", this.ServiceNames);
            if (this.SourceTransformations != null )
                association_map.put("SourceTransformations", this.SourceTransformations);
            if (this.SpecSourceTransformations != null )
                association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
            if (this.SpecTargetTransformations != null )
                association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
            if (this.Timestamps != null )
                association_map.put("Timestamps", this.Timestamps);
            if (this.Trees != null )
                association_map.put("Trees", this.Trees);
            if (this.UsedByPrototypes != null )
                association_map.put("UsedByPrototypes", this.UsedByPrototypes);
            if (this.UsingComponents != null )
                association_map.put("UsingComponents", this.UsingComponents);
            if (this.Variables != null )
                association_map.put("Variables", this.Variables);
            // Each entry here has the same key and value as in getAssocs, so this map is getAssocs
            // with the null lists left out.
            return association_map;
        }

        /**
         * Stores inList in the association field named by the list's own association name, using
         * the singular keys of getAssocs. A list named "AssociatedMachines", the plural form from
         * getAssocsWA, matches nothing. Each branch returns right after its setter, so at most one
         * setter runs. An unmatched name only prints an error, and the list is dropped without an
         * exception.
         */
        public void setMdObjectAssociation(AssociationList inList) {
            // The name comes from the list itself, not from a parameter. A null inList throws
            // NullPointerException here, and a null name throws it on the first equals call below.
            String associationName = inList.getAssociationName();
            if (associationName.equals("AssociatedMachine")) { setAssociatedMachines(inList); return;}
            if (associationName.equals("Changes")) { setChanges(inList); return;}
            if (associationName.equals("CustomAssociations")) { setCustomAssociations(inList); return;}
            if (associationName.equals("CustomizedProperties")) { setCustomizedProperties(inList); return;}
            if (associationName.equals("CustomizedTransformations")) { setCustomizedTransformations(inList); return;}
            if (associationName.equals("CustomizedTypes")) { setCustomizedTypes(inList); return;}
            if (associationName.equals("DependentComponents")) { setDependentComponents(inList); return;}
            // Matches the singular "DescriptiveComponent" and stores into the plural
            // DescriptiveComponents field, the same pairing getAssocs uses.
            if (associationName.equals("DescriptiveComponent")) { setDescriptiveComponents(inList); return;}
            if (associationName.equals("EditedProperties")) { setEditedProperties(inList); return;}
            if (associationName.equals("EditedTypes")) { setEditedTypes(inList); return;}
            if (associationName.equals("ImplementedObjects")) { setImplementedObjects(inList); return;}
            if (associationName.equals("Keywords")) { setKeywords(inList); return;}
            if (associationName.equals("Notes")) { setNotes(inList); return;}
            if (associationName.equals("Prompts")) { setPrompts(inList); return;}
            if (associationName.equals("ReferencedObjects")) { setReferencedObjects(inList); return;}
            if (associationName.equals("ServiceTypes")) { setServiceTypes(inList); return;}
            if (associationName.equals("SoftwareGroups")) { setSoftwareGroups(inList); return;}
            if (associationName.equals("SoftwareTrees")) { setSoftwareTrees(inList); return;}
            if (associationName.equals("SourceConnections")) { setSourceConnections(inList); return;}
            if (associationName.equals("TargetTransformations")) { setTargetTransformations(inList); return;}
            // "TSObjectNamespace" is matched in the singular; the plural key from getAssocsWA
            // falls through to the error line below.
            if (associationName.equals("TSObjectNamespace")) { setTSObjectNamespaces(inList); return;}
            if (associationName.equals("UsedByComponents")) { setUsedByComponents(inList); return;}
            if (associationName.equals("UsingPrototype")) { setUsingPrototypes(inList); return;}
            if (associationName.equals("ValidatedProperties")) { setValidatedProperties(inList); return;}
            if (associationName.equals("ValidatedTypes")) { setValidatedTypes(inList); return;}
            if (associationName.equals("AccessControls")) { setAccessControls(inList); return;}
            if (associationName.equals("ComputeTasks")) { setComputeTasks(inList); return;}
            if (associationName.equals("DataPackages")) { setDataPackages(inList); return;}
            if (associationName.equals("DependsOnComponents")) { setDependsOnComponents(inList); return;}
            if (associationName.equals("DeployedComponents")) { setDeployedComponents(inList); return;}
            if (associationName.equals("Documents")) { setDocuments(inList); return;}
            if (associationName.equals("Extensions")) { setExtensions(inList); return;}
            if (associationName.equals("ExternalIdentities")) { setExternalIdentities(inList); return;}
            if (associationName.equals("Groups")) { setGroups(inList); return;}
            if (associationName.equals("Implementors")) { setImplementors(inList); return;}
            if (associationName.equals("InitProcesses")) { setInitProcesses(inList); return;}
            if (associationName.equals("Licenses")) { setLicenses(inList); return;}
            if (associationName.equals("LocalizedAttributes")) { setLocalizedAttributes(inList); return;}
            if (associationName.equals("NamedServices")) { setNamedServices(inList); return;}
            // "PrimaryPropertyGroup" is matched in the singular and stored through
            // setPrimaryPropertyGroups.
            if (associationName.equals("PrimaryPropertyGroup")) { setPrimaryPropertyGroups(inList); return;}
            if (associationName.equals("Properties")) { setProperties(inList); return;}
            if (associationName.equals("PropertyGroups")) { setPropertyGroups(inList); return;}
            if (associationName.equals("PropertySets")) { setPropertySets(inList); return;}
            if (associationName.equals("ProviderConnections")) { setProviderConnections(inList); return;}
            if (associationName.equals("RegisteredEvents")) { setRegisteredEvents(inList); return;}
            if (associationName.equals("ResponsibleParties")) { setResponsibleParties(inList); return;}
            if (associationName.equals("ServiceNames")) { setServiceNames(inList); return;}
            if (associationName.equals("SourceTransformations")) { setSourceTransformations(inList); return;}
            if (associationName.equals("SpecSourceTransformations")) { setSpecSourceTransformations(inList); return;}
            if (associationName.equals("SpecTargetTransformations")) { setSpecTargetTransformations(inList); return;}
            if (associationName.equals("Timestamps")) { setTimestamps(inList); return;}
            if (associationName.equals("Trees")) { setTrees(inList); return;}
            if (associationName.equals("UsedByPrototypes")) { setUsedByPrototypes(inList); return;}
            if (associationName.equals("UsingComponents")) { setUsingComponents(inList); return;}
            if (associationName.equals("Variables")) { setVariables(inList); return;}
            // Reached only when no name matched. Nothing is stored, and the caller gets no sign of
            // failure beyond the printed line, so a misspelled name goes unnoticed unless the
            // output is read.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }

        /**
         * Returns the association list for a name, using the same keys as setMdObjectAssociation.
         * Each getter is called with false; the flag's meaning is up to the getters, but every
         * name passes the same value. An unknown name prints an error and returns null, so callers
         * must check for null before use. MdException is not caught here and passes from the
         * getter to the caller.
         */
        public AssociationList getMdObjectAssociation(String associationName)
            throws MdException {
            // "AssociatedMachine" is matched in the singular. The key getAssocsWA gives this list,
            // "AssociatedMachines", ends in the null return below.
            if (associationName.equals("AssociatedMachine")) { return getAssociatedMachines(false); }
            if (associationName.equals("Changes")) { return getChanges(false); }
            if (associationName.equals("CustomAssociations")) { return getCustomAssociations(false); }
            if (associationName.equals("CustomizedProperties")) { return getCustomizedProperties(false); }
            if (associationName.equals("CustomizedTransformations")) { return getCustomizedTransformations(false); }
            if (associationName.equals("CustomizedTypes")) { return getCustomizedTypes(false); }
            if (associationName.equals("DependentComponents")) { return getDependentComponents(false); }
            if (associationName.equals("DescriptiveComponent")) { return getDescriptiveComponents(false); }
            if (associationName.equals("EditedProperties")) { return getEditedProperties(false); }
            if (associationName.equals("EditedTypes")) { return getEditedTypes(false); }
            if (associationName.equals("ImplementedObjects")) { return getImplementedObjects(false); }
            if (associationName.equals("Keywords")) { return getKeywords(false); }
            if (associationName.equals("Notes")) { return getNotes(false); }
            if (associationName.equals("Prompts")) { return getPrompts(false); }
            if (associationName.equals("ReferencedObjects")) { return getReferencedObjects(false); }
            if (associationName.equals("ServiceTypes")) { return getServiceTypes(false); }
            if (associationName.equals("SoftwareGroups")) { return getSoftwareGroups(false); }
            if (associationName.equals("SoftwareTrees")) { return getSoftwareTrees(false); }
            if (associationName.equals("SourceConnections")) { return getSourceConnections(false); }
            if (associationName.equals("TargetTransformations")) { return getTargetTransformations(false); }
            if (associationName.equals("TSObjectNamespace")) { return getTSObjectNamespaces(false); }
            if (associationName.equals("UsedByComponents")) { return getUsedByComponents(false); }
            // "UsingPrototype" is singular here as well; the plural field name is not accepted as
            // a key.
            if (associationName.equals("UsingPrototype")) { return getUsingPrototypes(false); }
            if (associationName.equals("ValidatedProperties")) { return getValidatedProperties(false); }
            if (associationName.equals("ValidatedTypes")) { return getValidatedTypes(false); }
            if (associationName.equals("AccessControls")) { return getAccessControls(false); }
            if (associationName.equals("ComputeTasks")) { return getComputeTasks(false); }
            if (associationName.equals("DataPackages")) { return getDataPackages(false); }
            if (associationName.equals("DependsOnComponents")) { return getDependsOnComponents(false); }
            if (associationName.equals("DeployedComponents")) { return getDeployedComponents(false); }
            if (associationName.equals("Documents")) { return getDocuments(false); }
            if (associationName.equals("Extensions")) { return getExtensions(false); }
            if (associationName.equals("ExternalIdentities")) { return getExternalIdentities(false); }
            if (associationName.equals("Groups")) { return getGroups(false); }
            if (associationName.equals("Implementors")) { return getImplementors(false); }
            if (associationName.equals("InitProcesses")) { return getInitProcesses(false); }
            if (associationName.equals("Licenses")) { return getLicenses(false); }
            if (associationName.equals("LocalizedAttributes")) { return getLocalizedAttributes(false); }
            if (associationName.equals("NamedServices")) { return getNamedServices(false); }
            if (associationName.equals("PrimaryPropertyGroup")) { return getPrimaryPropertyGroups(false); }
            if (associationName.equals("Properties")) { return getProperties(false); }
            if (associationName.equals("PropertyGroups")) { return getPropertyGroups(false); }
            if (associationName.equals("PropertySets")) { return getPropertySets(false); }
            if (associationName.equals("ProviderConnections")) { return getProviderConnections(false); }
            if (associationName.equals("RegisteredEvents")) { return getRegisteredEvents(false); }
            if (associationName.equals("ResponsibleParties")) { return getResponsibleParties(false); }
            if (associationName.equals("ServiceNames")) { return getServiceNames(false); }
            if (associationName.equals("SourceTransformations")) { return getSourceTransformations(false); }
            if (associationName.equals("SpecSourceTransformations")) { return getSpecSourceTransformations(false); }
            if (associationName.equals("SpecTargetTransformations")) { return getSpecTargetTransformations(false); }
            if (associationName.equals("Timestamps")) { return getTimestamps(false); }
            if (associationName.equals("Trees")) { return getTrees(false); }
            if (associationName.equals("UsedByPrototypes")) { return getUsedByPrototypes(false); }
            if (associationName.equals("UsingComponents")) { return getUsingComponents(false); }
            if (associationName.equals("Variables")) { return getVariables(false); }
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
            // Null is both the result for an unknown name and possibly what a getter returns for a
            // list that was never set. A caller cannot tell the two apart from the result alone;
            // only the printed error marks the first case.
            return null;
        }
        /**
         * Holds the same 55 list fields as getAssocs, but five keys are the plural field names:
         * AssociatedMachines, DescriptiveComponents, TSObjectNamespaces, UsingPrototypes and
         * PrimaryPropertyGroups. Passing one of those five keys to getMdObjectAssociation prints
         * an error and returns null, while the other 50 keys work with both lookup methods.
         */
        public Map getAssocsWA() {
            Map association_map = MapPool.instance().getMap();
            // Plural "AssociatedMachines", unlike the singular key getAssocs uses for the same
            // field, so this key is not accepted by setMdObjectAssociation.
            association_map.put("AssociatedMachines", this.AssociatedMachines);
            association_map.put("Changes", this.Changes);
            association_map.put("CustomAssociations", this.CustomAssociations);
            association_map.put("CustomizedProperties", this.CustomizedProperties);
            association_map.put("CustomizedTransformations", this.CustomizedTransformations);
            association_map.put("CustomizedTypes", this.CustomizedTypes);
            association_map.put("DependentComponents", this.DependentComponents);
            // Plural "DescriptiveComponents"; getAssocs and the lookup methods use
            // "DescriptiveComponent".
            association_map.put("DescriptiveComponents", this.DescriptiveComponents);
            association_map.put("EditedProperties", this.EditedProperties);
            association_map.put("EditedTypes", this.EditedTypes);
            association_map.put("ImplementedObjects", this.ImplementedObjects);
            association_map.put("Keywords", this.Keywords);
            association_map.put("Notes", this.Notes);
            association_map.put("Prompts", this.Prompts);
            association_map.put("ReferencedObjects", this.ReferencedObjects);
            association_map.put("ServiceTypes", this.ServiceTypes);
            association_map.put("SoftwareGroups", this.SoftwareGroups);
            association_map.put("SoftwareTrees", this.SoftwareTrees);
            association_map.put("SourceConnections", this.SourceConnections);
            association_map.put("TargetTransformations", this.TargetTransformations);
            // Plural "TSObjectNamespaces", matching the field name rather than the singular
            // association key.
            association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
            association_map.put("UsedByComponents", this.UsedByComponents);
            // Plural "UsingPrototypes"; the lookup methods only accept "UsingPrototype".
            association_map.put("UsingPrototypes", this.UsingPrototypes);
            association_map.put("ValidatedProperties", this.ValidatedProperties);
            association_map.put("ValidatedTypes", this.ValidatedTypes);
            association_map.put("AccessControls", this.AccessControls);
            association_map.put("ComputeTasks", this.ComputeTasks);
            association_map.put("DataPackages", this.DataPackages);
            association_map.put("DependsOnComponents", this.DependsOnComponents);
            association_map.put("DeployedComponents", this.DeployedComponents);
            association_map.put("Documents", this.Documents);
            association_map.put("Extensions", this.Extensions);
            association_map.put("ExternalIdentities", this.ExternalIdentities);
            association_map.put("Groups", this.Groups);
            association_map.put("Implementors", this.Implementors);
            association_map.put("InitProcesses", this.InitProcesses);
            association_map.put("Licenses", this.Licenses);
            association_map.put("LocalizedAttributes", this.LocalizedAttributes);
            association_map.put("NamedServices", this.NamedServices);
            // Plural "PrimaryPropertyGroups", the fifth and last key that differs from getAssocs.
            association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
            association_map.put("Properties", this.Properties);
            association_map.put("PropertyGroups", this.PropertyGroups);
            association_map.put("PropertySets", this.PropertySets);
            association_map.put("ProviderConnections", this.ProviderConnections);
            association_map.put("RegisteredEvents", this.RegisteredEvents);
            association_map.put("ResponsibleParties", this.ResponsibleParties);
            association_map.put("ServiceNames", this.ServiceNames);
            association_map.put("SourceTransformations", this.SourceTransformations);
            association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
            association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
            association_map.put("Timestamps", this.Timestamps);
            association_map.put("Trees", this.Trees);
            association_map.put("UsedByPrototypes", this.UsedByPrototypes);
            association_map.put("UsingComponents", this.UsingComponents);
            association_map.put("Variables", this.Variables);
            // As in getAssocs, null lists are put under their keys and lists are put by reference,
            // so the key count is fixed at 55 and changes made through these lists reach this
            // object's lists.
            return association_map;
        }
}
