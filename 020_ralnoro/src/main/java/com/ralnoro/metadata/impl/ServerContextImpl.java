/*
 * Exposes a server-context metadata object's scalar attributes and association lists through
 * string-keyed maps, and routes named association reads and writes to typed accessors inherited
 * from ServerComponentImpl. Attribute values go out as strings from getAttrs and come back into
 * setAttrs as MdObjectAttribute entries that carry a value and a state. The per-attribute state
 * fields drive getUpdatedAttrs, which keeps only attributes whose state is 1, and getAttrsStates,
 * which reports those states. Associations are read out whole by getAssocs, filtered to non-null
 * by getPopulatedAssocs, or keyed with field-style plural names by getAssocsWA.
 * setMdObjectAssociation and getMdObjectAssociation dispatch on the same key spellings that
 * getAssocs uses, so its keys are the ones to pass back to them.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Declares no fields of its own: every field and accessor used below comes from the
 * ServerComponentImpl hierarchy, and this class only maps between those fields and name-keyed
 * maps.
 */
public class ServerContextImpl 
			extends ServerComponentImpl
			implements com.ralnoro.metadata.ServerContext {

	/**
	 * Adds nothing to the superclass setup, so required-object initialization for this type is
	 * whatever ServerComponentImpl does.
	 */
	public void initializeRequiredObjects() {
		
		super.initializeRequiredObjects();
	}

	/**
	 * Like initializeRequiredObjects, this only delegates, so its behaviour is entirely inherited.
	 */
	public void initializePredObjects() {
		
		super.initializePredObjects();
	}

	/**
	 * Resets inherited states first and then sets this object's own state to 0. Because
	 * setState(0) runs last, the object always ends at state 0 whatever the superclass reset
	 * leaves behind.
	 */
	public void resetStates() {
		
		super.resetStates();
		setState(0);
	}

	/**
	 * Builds a snapshot of every scalar attribute as a string, whatever each attribute's state.
	 * That includes Id and the two metadata timestamps, which getUpdatedAttrs never reports.
	 */
	public java.util.Map getAttrs() {
		// The map is taken from the MapPool singleton instead of being constructed here, so the
		// caller receives a pooled instance.
		Map attribute_map = MapPool.instance().getMap();

		// These key strings are the ones setAttrs looks up and getAttrsStates reports, so renaming
		// a key in one method without the others breaks the round trip between them.
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// The Id key is filled from m_strFQID, so the key name and the field name differ. setAttrs
		// routes the same key through setId.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// Non-string fields are converted here. UsageVersion goes through Double.toString, so a
		// value of 1 becomes "1.0". Major, Minor and IsLicensed go through Converter.toString.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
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
		attribute_map.put("IsLicensed", Converter.toString(IsLicensed));
		attribute_map.put("InstallationLocation", InstallationLocation);

		return attribute_map;
	}

	/**
	 * Applies only keys that are present. For each known attribute name it looks up the entry, and
	 * a null result (absent key, or key mapped to null) leaves that field untouched. Any non-null
	 * entry must be an MdObjectAttribute, otherwise the cast throws ClassCastException before the
	 * null check. Keys not named here are ignored silently. Example: a map holding only Name and
	 * Major calls setName and setMajor and nothing else.
	 */
	public void setAttrs(java.util.Map attrMap) {
		
		{
			// Each lookup sits in its own brace block so the local name attr can be reused. Value
			// and state are passed to the setter together, so the incoming entry decides which
			// state the field ends up with.
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("Name");
			if (attr != null) {
				setName(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("Desc");
			if (attr != null) {
				setDesc(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			// Id can be written here even though getUpdatedAttrs never reports it and
			// getAttrsStates always gives it state 2.
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("Id");
			if (attr != null) {
				setId(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("MetadataCreated");
			if (attr != null) {
				setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("MetadataUpdated");
			if (attr != null) {
				setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("LockedBy");
			if (attr != null) {
				setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("ChangeState");
			if (attr != null) {
				setChangeState(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			// The value is passed exactly as getAttributeValue returns it; turning it into the
			// numeric UsageVersion field is left to setUsageVersion.
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("UsageVersion");
			if (attr != null) {
				setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("PublicType");
			if (attr != null) {
				setPublicType(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("SoftwareVersion");
			if (attr != null) {
				setSoftwareVersion(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("Major");
			if (attr != null) {
				setMajor(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("Minor");
			if (attr != null) {
				setMinor(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("Vendor");
			if (attr != null) {
				setVendor(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("SpecVersion");
			if (attr != null) {
				setSpecVersion(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("SpecVendor");
			if (attr != null) {
				setSpecVendor(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("VendorIdentifier");
			if (attr != null) {
				setVendorIdentifier(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("ClassIdentifier");
			if (attr != null) {
				setClassIdentifier(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("ProductName");
			if (attr != null) {
				setProductName(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("Platform");
			if (attr != null) {
				setPlatform(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("ProductIdentifier");
			if (attr != null) {
				setProductIdentifier(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("IsLicensed");
			if (attr != null) {
				setIsLicensed(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
		{
			MdObjectAttribute attr = (MdObjectAttribute)attrMap.get("InstallationLocation");
			if (attr != null) {
				setInstallationLocation(attr.getAttributeValue(), attr.getAttributeState());
			}	
		}
	}

	/**
	 * Collects only attributes whose state field equals 1, using the same string conversions as
	 * getAttrs. Id, MetadataCreated and MetadataUpdated are never tested, so they never appear
	 * here. Example: if only m_strNameState and MajorState are 1, the result holds exactly two
	 * entries, Name and Major. An object with no state at 1 yields an empty pooled map.
	 */
	public java.util.Map getUpdatedAttrs() {
		Map attribute_map = MapPool.instance().getMap();
		
		// 1 is the only state value tested; any other state leaves the attribute out.
		if(m_strNameState == 1)
		{ attribute_map.put("Name", m_strName); }
		if(m_strDescState == 1)
		{ attribute_map.put("Desc", m_strDesc); }
		if(LockedByState == 1)
		{ attribute_map.put("LockedBy", LockedBy); }
		if(ChangeStateState == 1)
		{ attribute_map.put("ChangeState", ChangeState); }
		// The same Double.toString conversion as getAttrs is applied, so a changed UsageVersion of
		// 2 is reported as "2.0".
		if(UsageVersionState == 1)
		{ attribute_map.put("UsageVersion", Double.toString(UsageVersion)); }
		if(PublicTypeState == 1)
		{ attribute_map.put("PublicType", PublicType); }
		if(SoftwareVersionState == 1)
		{ attribute_map.put("SoftwareVersion", SoftwareVersion); }
		if(MajorState == 1)
		{ attribute_map.put("Major", Converter.toString(Major)); }
		if(MinorState == 1)
		{ attribute_map.put("Minor", Converter.toString(Minor)); }
		if(VendorState == 1)
		{ attribute_map.put("Vendor", Vendor); }
		if(SpecVersionState == 1)
		{ attribute_map.put("SpecVersion", SpecVersion); }
		if(SpecVendorState == 1)
		{ attribute_map.put("SpecVendor", SpecVendor); }
		if(VendorIdentifierState == 1)
		{ attribute_map.put("VendorIdentifier", VendorIdentifier); }
		if(ClassIdentifierState == 1)
		{ attribute_map.put("ClassIdentifier", ClassIdentifier); }
		if(ProductNameState == 1)
		{ attribute_map.put("ProductName", ProductName); }
		if(PlatformState == 1)
		{ attribute_map.put("Platform", Platform); }
		if(ProductIdentifierState == 1)
		{ attribute_map.put("ProductIdentifier", ProductIdentifier); }
		// IsLicensed, Major and Minor go through Converter.toString exactly as in getAttrs, so
		// both maps give identical strings for an included attribute.
		if(IsLicensedState == 1)
		{ attribute_map.put("IsLicensed", Converter.toString(IsLicensed)); }
		if(InstallationLocationState == 1)
		{ attribute_map.put("InstallationLocation", InstallationLocation); }

		return attribute_map;
	}

	/**
	 * Reports each attribute's state under the same key getAttrs uses, so the two maps can be read
	 * side by side key by key.
	 */
	public java.util.Map getAttrsStates() {
		Map attribute_map = MapPool.instance().getMap();
		// Converter.toInteger turns each int state into the map value. This is the same
		// m_strNameState field that getUpdatedAttrs compares against 1.
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// No state field is consulted for Id. Its state is always the constant 2, while every
		// other key reflects its own field.
		attribute_map.put("Id", Converter.toInteger(2));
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
		return attribute_map;
	}

	/**
	 * Puts every association list into the map, including lists that are still null, so a null
	 * value shows up as present with value null rather than as a missing key. Five keys are
	 * singular while their fields are plural: AssociatedMachine, DescriptiveComponent,
	 * TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup. These spellings match
	 * setMdObjectAssociation and getMdObjectAssociation, so keys from this map can be passed
	 * straight back to them.
	 */
	public java.util.Map getAssocs() {
		Map association_map = MapPool.instance().getMap();
		// A singular key for the plural AssociatedMachines field; getAssocsWA uses the plural for
		// the same list.
		association_map.put("AssociatedMachine", AssociatedMachines);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("CustomizedProperties", CustomizedProperties);
		association_map.put("CustomizedTransformations", CustomizedTransformations);
		association_map.put("CustomizedTypes", CustomizedTypes);
		association_map.put("DependentComponents", DependentComponents);
		// A singular key again, for the DescriptiveComponents field, matching the dispatchers
		// below.
		association_map.put("DescriptiveComponent", DescriptiveComponents);
		association_map.put("EditedProperties", EditedProperties);
		association_map.put("EditedTypes", EditedTypes);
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
		// The singular TSObjectNamespace key stands for the TSObjectNamespaces list.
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
		// The singular PrimaryPropertyGroup key stands for the PrimaryPropertyGroups list.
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

	/*
	 * Returns only the associations that are non-null.
	 */
	public java.util.Map getPopulatedAssocs() {
		// Uses the same keys as getAssocs, including the five singular ones, but a null list is
		// left out entirely, so containsKey is false for it. Example: if only Notes and Properties
		// are non-null, the map holds exactly those two keys. An object with no lists set returns
		// an empty map.
		Map association_map = MapPool.instance().getMap();
		if (AssociatedMachines != null) {
			association_map.put("AssociatedMachine", AssociatedMachines);
		}
		if (Changes != null) {
			association_map.put("Changes", Changes);
		}
		if (CustomAssociations != null) {
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if (CustomizedProperties != null) {
			association_map.put("CustomizedProperties", CustomizedProperties);
		}
		if (CustomizedTransformations != null) {
			association_map.put("CustomizedTransformations", CustomizedTransformations);
		}
		if (CustomizedTypes != null) {
			association_map.put("CustomizedTypes", CustomizedTypes);
		}
		if (DependentComponents != null) {
			association_map.put("DependentComponents", DependentComponents);
		}
		// The singular DescriptiveComponent key is kept here as well, so this map's keys also work
		// with the dispatchers.
		if (DescriptiveComponents != null) {
			association_map.put("DescriptiveComponent", DescriptiveComponents);
		}
		if (EditedProperties != null) {
			association_map.put("EditedProperties", EditedProperties);
		}
		if (EditedTypes != null) {
			association_map.put("EditedTypes", EditedTypes);
		}
		if (ImplementedObjects != null) {
			association_map.put("ImplementedObjects", ImplementedObjects);
		}
		if (Keywords != null) {
			association_map.put("Keywords", Keywords);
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
		if (ServiceTypes != null) {
			association_map.put("ServiceTypes", ServiceTypes);
		}
		if (SoftwareGroups != null) {
			association_map.put("SoftwareGroups", SoftwareGroups);
		}
		if (SoftwareTrees != null) {
			association_map.put("SoftwareTrees", SoftwareTrees);
		}
		if (SourceConnections != null) {
			association_map.put("SourceConnections", SourceConnections);
		}
		if (TargetTransformations != null) {
			association_map.put("TargetTransformations", TargetTransformations);
		}
		if (TSObjectNamespaces != null) {
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsedByComponents != null) {
			association_map.put("UsedByComponents", UsedByComponents);
		}
		if (UsingPrototypes != null) {
			association_map.put("UsingPrototype", UsingPrototypes);
		}
		if (ValidatedProperties != null) {
			association_map.put("ValidatedProperties", ValidatedProperties);
		}
		if (ValidatedTypes != null) {
			association_map.put("ValidatedTypes", ValidatedTypes);
		}
		if (AccessControls != null) {
			association_map.put("AccessControls", AccessControls);
		}
		if (ComputeTasks != null) {
			association_map.put("ComputeTasks", ComputeTasks);
		}
		if (DataPackages != null) {
			association_map.put("DataPackages", DataPackages);
		}
		if (DependsOnComponents != null) {
			association_map.put("DependsOnComponents", DependsOnComponents);
		}
		if (DeployedComponents != null) {
			association_map.put("DeployedComponents", DeployedComponents);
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
		if (InitProcesses != null) {
			association_map.put("InitProcesses", InitProcesses);
		}
		if (Licenses != null) {
			association_map.put("Licenses", Licenses);
		}
		if (LocalizedAttributes != null) {
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if (NamedServices != null) {
			association_map.put("NamedServices", NamedServices);
		}
		if (PrimaryPropertyGroups != null) {
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if (Properties != null) {
			association_map.put("Properties", Properties);
		}
		if (PropertyGroups != null) {
			association_map.put("PropertyGroups", PropertyGroups);
		}
		if (PropertySets != null) {
			association_map.put("PropertySets", PropertySets);
		}
		if (ProviderConnections != null) {
			association_map.put("ProviderConnections", ProviderConnections);
		}
		if (RegisteredEvents != null) {
			association_map.put("RegisteredEvents", RegisteredEvents);
		}
		if (ResponsibleParties != null) {
			association_map.put("ResponsibleParties", ResponsibleParties);
		}
		if (ServiceNames != null) {
			association_map.put("ServiceNames", ServiceNames);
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
		if (UsingComponents != null) {
			association_map.put("UsingComponents", UsingComponents);
		}
		if (Variables != null) {
			association_map.put("Variables", Variables);
		}

		return association_map;
	}

	/**
	 * Routes the list to the setter chosen by the name the list itself carries. Names are tested
	 * in a fixed order, and the method returns at the first match. Matching is exact and
	 * case-sensitive, using the getAssocs spellings. A list named "AssociatedMachine" reaches
	 * setAssociatedMachines, while one named "AssociatedMachines" (the getAssocsWA key) matches
	 * nothing. A null inList or a null name throws NullPointerException before any setter runs.
	 */
	public void setMdObjectAssociation(com.ralnoro.metadata.AssociationList inList) {
		// The name is read once from the list itself, so the list decides its own destination and
		// the caller passes no separate key.
		String associationName = inList.getAssociationName();
		if(associationName.equals("AssociatedMachine")) { setAssociatedMachines(inList); return; }
		if(associationName.equals("Changes")) { setChanges(inList); return; }
		if(associationName.equals("CustomAssociations")) { setCustomAssociations(inList); return; }
		if(associationName.equals("CustomizedProperties")) { setCustomizedProperties(inList); return; }
		if(associationName.equals("CustomizedTransformations")) { setCustomizedTransformations(inList); return; }
		if(associationName.equals("CustomizedTypes")) { setCustomizedTypes(inList); return; }
		if(associationName.equals("DependentComponents")) { setDependentComponents(inList); return; }
		if(associationName.equals("DescriptiveComponent")) { setDescriptiveComponents(inList); return; }
		if(associationName.equals("EditedProperties")) { setEditedProperties(inList); return; }
		if(associationName.equals("EditedTypes")) { setEditedTypes(inList); return; }
		if(associationName.equals("ImplementedObjects")) { setImplementedObjects(inList); return; }
		if(associationName.equals("Keywords")) { setKeywords(inList); return; }
		if(associationName.equals("Notes")) { setNotes(inList); return; }
		if(associationName.equals("Prompts")) { setPrompts(inList); return; }
		if(associationName.equals("ReferencedObjects")) { setReferencedObjects(inList); return; }
		if(associationName.equals("ServiceTypes")) { setServiceTypes(inList); return; }
		if(associationName.equals("SoftwareGroups")) { setSoftwareGroups(inList); return; }
		if(associationName.equals("SoftwareTrees")) { setSoftwareTrees(inList); return; }
		if(associationName.equals("SourceConnections")) { setSourceConnections(inList); return; }
		if(associationName.equals("TargetTransformations")) { setTargetTransformations(inList); return; }
		if(associationName.equals("TSObjectNamespace")) { setTSObjectNamespaces(inList); return; }
		if(associationName.equals("UsedByComponents")) { setUsedByComponents(inList); return; }
		if(associationName.equals("UsingPrototype")) { setUsingPrototypes(inList); return; }
		if(associationName.equals("ValidatedProperties")) { setValidatedProperties(inList); return; }
		if(associationName.equals("ValidatedTypes")) { setValidatedTypes(inList); return; }
		if(associationName.equals("AccessControls")) { setAccessControls(inList); return; }
		if(associationName.equals("ComputeTasks")) { setComputeTasks(inList); return; }
		if(associationName.equals("DataPackages")) { setDataPackages(inList); return; }
		if(associationName.equals("DependsOnComponents")) { setDependsOnComponents(inList); return; }
		if(associationName.equals("DeployedComponents")) { setDeployedComponents(inList); return; }
		if(associationName.equals("Documents")) { setDocuments(inList); return; }
		if(associationName.equals("Extensions")) { setExtensions(inList); return; }
		if(associationName.equals("ExternalIdentities")) { setExternalIdentities(inList); return; }
		if(associationName.equals("Groups")) { setGroups(inList); return; }
		if(associationName.equals("Implementors")) { setImplementors(inList); return; }
		if(associationName.equals("InitProcesses")) { setInitProcesses(inList); return; }
		if(associationName.equals("Licenses")) { setLicenses(inList); return; }
		if(associationName.equals("LocalizedAttributes")) { setLocalizedAttributes(inList); return; }
		if(associationName.equals("NamedServices")) { setNamedServices(inList); return; }
		if(associationName.equals("PrimaryPropertyGroup")) { setPrimaryPropertyGroups(inList); return; }
		if(associationName.equals("Properties")) { setProperties(inList); return; }
		if(associationName.equals("PropertyGroups")) { setPropertyGroups(inList); return; }
		if(associationName.equals("PropertySets")) { setPropertySets(inList); return; }
		if(associationName.equals("ProviderConnections")) { setProviderConnections(inList); return; }
		if(associationName.equals("RegisteredEvents")) { setRegisteredEvents(inList); return; }
		if(associationName.equals("ResponsibleParties")) { setResponsibleParties(inList); return; }
		if(associationName.equals("ServiceNames")) { setServiceNames(inList); return; }
		if(associationName.equals("SourceTransformations")) { setSourceTransformations(inList); return; }
		if(associationName.equals("SpecSourceTransformations")) { setSpecSourceTransformations(inList); return; }
		if(associationName.equals("SpecTargetTransformations")) { setSpecTargetTransformations(inList); return; }
		if(associationName.equals("Timestamps")) { setTimestamps(inList); return; }
		if(associationName.equals("Trees")) { setTrees(inList); return; }
		if(associationName.equals("UsedByPrototypes")) { setUsedByPrototypes(inList); return; }
		if(associationName.equals("UsingComponents")) { setUsingComponents(inList); return; }
		if(associationName.equals("Variables")) { setVariables(inList); return; }

		// Reached only when no name matched. The list is discarded, nothing on this object
		// changes, no exception is raised, and this printed line is the only trace.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Mirrors setMdObjectAssociation for reads, with the same names in the same order, and calls
	 * each typed getter with false. Example: "Variables" returns getVariables(false), while
	 * "Variable" falls through to the error path. A null associationName throws
	 * NullPointerException on the first comparison.
	 */
	public com.ralnoro.metadata.AssociationList getMdObjectAssociation(String associationName) throws com.ralnoro.metadata.MdException {
		// The same false argument goes to every getter, so all names are read the same way.
		if(associationName.equals("AssociatedMachine")) { return getAssociatedMachines(false); }
		if(associationName.equals("Changes")) { return getChanges(false); }
		if(associationName.equals("CustomAssociations")) { return getCustomAssociations(false); }
		if(associationName.equals("CustomizedProperties")) { return getCustomizedProperties(false); }
		if(associationName.equals("CustomizedTransformations")) { return getCustomizedTransformations(false); }
		if(associationName.equals("CustomizedTypes")) { return getCustomizedTypes(false); }
		if(associationName.equals("DependentComponents")) { return getDependentComponents(false); }
		if(associationName.equals("DescriptiveComponent")) { return getDescriptiveComponents(false); }
		if(associationName.equals("EditedProperties")) { return getEditedProperties(false); }
		if(associationName.equals("EditedTypes")) { return getEditedTypes(false); }
		if(associationName.equals("ImplementedObjects")) { return getImplementedObjects(false); }
		if(associationName.equals("Keywords")) { return getKeywords(false); }
		if(associationName.equals("Notes")) { return getNotes(false); }
		if(associationName.equals("Prompts")) { return getPrompts(false); }
		if(associationName.equals("ReferencedObjects")) { return getReferencedObjects(false); }
		if(associationName.equals("ServiceTypes")) { return getServiceTypes(false); }
		if(associationName.equals("SoftwareGroups")) { return getSoftwareGroups(false); }
		if(associationName.equals("SoftwareTrees")) { return getSoftwareTrees(false); }
		if(associationName.equals("SourceConnections")) { return getSourceConnections(false); }
		if(associationName.equals("TargetTransformations")) { return getTargetTransformations(false); }
		if(associationName.equals("TSObjectNamespace")) { return getTSObjectNamespaces(false); }
		if(associationName.equals("UsedByComponents")) { return getUsedByComponents(false); }
		if(associationName.equals("UsingPrototype")) { return getUsingPrototypes(false); }
		if(associationName.equals("ValidatedProperties")) { return getValidatedProperties(false); }
		if(associationName.equals("ValidatedTypes")) { return getValidatedTypes(false); }
		if(associationName.equals("AccessControls")) { return getAccessControls(false); }
		if(associationName.equals("ComputeTasks")) { return getComputeTasks(false); }
		if(associationName.equals("DataPackages")) { return getDataPackages(false); }
		if(associationName.equals("DependsOnComponents")) { return getDependsOnComponents(false); }
		if(associationName.equals("DeployedComponents")) { return getDeployedComponents(false); }
		if(associationName.equals("Documents")) { return getDocuments(false); }
		if(associationName.equals("Extensions")) { return getExtensions(false); }
		if(associationName.equals("ExternalIdentities")) { return getExternalIdentities(false); }
		if(associationName.equals("Groups")) { return getGroups(false); }
		if(associationName.equals("Implementors")) { return getImplementors(false); }
		if(associationName.equals("InitProcesses")) { return getInitProcesses(false); }
		if(associationName.equals("Licenses")) { return getLicenses(false); }
		if(associationName.equals("LocalizedAttributes")) { return getLocalizedAttributes(false); }
		if(associationName.equals("NamedServices")) { return getNamedServices(false); }
		if(associationName.equals("PrimaryPropertyGroup")) { return getPrimaryPropertyGroups(false); }
		if(associationName.equals("Properties")) { return getProperties(false); }
		if(associationName.equals("PropertyGroups")) { return getPropertyGroups(false); }
		if(associationName.equals("PropertySets")) { return getPropertySets(false); }
		if(associationName.equals("ProviderConnections")) { return getProviderConnections(false); }
		if(associationName.equals("RegisteredEvents")) { return getRegisteredEvents(false); }
		if(associationName.equals("ResponsibleParties")) { return getResponsibleParties(false); }
		if(associationName.equals("ServiceNames")) { return getServiceNames(false); }
		if(associationName.equals("SourceTransformations")) { return getSourceTransformations(false); }
		if(associationName.equals("SpecSourceTransformations")) { return getSpecSourceTransformations(false); }
		if(associationName.equals("SpecTargetTransformations")) { return getSpecTargetTransformations(false); }
		if(associationName.equals("Timestamps")) { return getTimestamps(false); }
		if(associationName.equals("Trees")) { return getTrees(false); }
		if(associationName.equals("UsedByPrototypes")) { return getUsedByPrototypes(false); }
		if(associationName.equals("UsingComponents")) { return getUsingComponents(false); }
		if(associationName.equals("Variables")) { return getVariables(false); }


		// An unknown name only prints this line and does not throw MdException. Any MdException
		// therefore comes from the typed getters, and an unknown name reaches the caller as a null
		// result.
		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/*
	 * Returns all associations, keyed by their plural names.
	 */
	public java.util.Map getAssocsWA() {
		// Holds the same lists as getAssocs, null ones included, but every key is spelled like its
		// field. The five singular keys therefore become AssociatedMachines,
		// DescriptiveComponents, TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups.
		// setMdObjectAssociation and getMdObjectAssociation accept none of those five. For
		// example, passing "UsingPrototypes" prints the error line, and on the read side it
		// returns null.
		Map association_map = MapPool.instance().getMap();
		// A plural key here, where getAssocs and both dispatchers use AssociatedMachine.
		association_map.put("AssociatedMachines", AssociatedMachines);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("CustomizedProperties", CustomizedProperties);
		association_map.put("CustomizedTransformations", CustomizedTransformations);
		association_map.put("CustomizedTypes", CustomizedTypes);
		association_map.put("DependentComponents", DependentComponents);
		// A plural key here, where getAssocs uses DescriptiveComponent.
		association_map.put("DescriptiveComponents", DescriptiveComponents);
		association_map.put("EditedProperties", EditedProperties);
		association_map.put("EditedTypes", EditedTypes);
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
		// A plural key here, where getAssocs uses TSObjectNamespace.
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsedByComponents", UsedByComponents);
		// A plural key here, where getAssocs uses UsingPrototype.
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
		// A plural key here, where getAssocs uses PrimaryPropertyGroup.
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

}
