/*
 * Adds two service-level attributes, an integer remote-access flag and a factory class name, to
 * the inherited configured-component data, and exposes the whole object to remote callers as
 * string-keyed maps. Each attribute pairs a value field with a state field: the one-argument
 * setters record state 1 and put the object on the change list, the two-argument setters take a
 * caller's state, resetStates turns any nonzero state into 2, and getUpdatedAttrs returns only the
 * state-1 values. A caller can therefore load values with setAttrs, edit through the setters, read
 * the edits back and then reset. Associations go through separate maps and two name-dispatch
 * methods that share one set of keys, while getAssocsWA uses plural keys instead.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.ServiceComponent;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Reads and writes the inherited fields directly (m_strName, LockedBy, UsageVersion and every
 * association list field), so a renamed field in ConfiguredComponentImpl breaks the map builders
 * and dispatchers below. Every public method declares RemoteException, so the object can be called
 * across RMI.
 */
public class ServiceComponentImpl extends ConfiguredComponentImpl implements ServiceComponent {
	// This class represents a ServiceComponent
	// Attribute values, their states and maximum field lengths
	protected int IsRemotelyAccessible = 0;
	/**
	 * State codes as this class uses them: 0 means never set, 2 is what resetStates writes over
	 * any nonzero state, and the two-argument setters test only bit 0 (state & 1) to decide
	 * whether the change counts as an edit.
	 */
	protected int IsRemotelyAccessibleState = 0;
	/**
	 * Starts as an empty string rather than null, so getAttrs reports "" for a component whose
	 * factory class was never set.
	 */
	protected String FactoryClassName = "";
	protected int FactoryClassNameState = 0;
	/**
	 * The limit is exposed only through getFactoryClassNameMaxLength; the setters below store the
	 * string as given, so any length check belongs to the caller.
	 */
	protected final int FactoryClassNameMaxLength = 256;

	/**
	 * Declares RemoteException because the object is exported for remote calls; no fields need
	 * setup beyond their initialisers.
	 */
	public ServiceComponentImpl() throws RemoteException {
	}

	/**
	 * Only delegates to the parent; the two attributes added here need no required-object setup.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	/**
	 * Only delegates to the parent, so the predecessor objects are whatever
	 * ConfiguredComponentImpl prepares.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}

	// Marks every set attribute as used and clears the object's state
	public void resetStates() throws RemoteException {
		// The parent resets its own attributes first. setState(0) comes last, so whatever the
		// inherited reset leaves behind, the object-level state ends at 0 once both service
		// attributes are handled.
		super.resetStates();
		// The nonzero test keeps untouched attributes at 0, so they stay distinguishable from used
		// ones: state 1 becomes 2, state 2 stays 2, and state 0 stays 0.
		if (IsRemotelyAccessibleState != 0) {
			setIsRemotelyAccessibleState(2);
		}
		if (FactoryClassNameState != 0) {
			setFactoryClassNameState(2);
		}
		setState(0);
	}

	/**
	 * Writes every key on each call, whatever its state, so the result always lists the full
	 * attribute set. Numeric fields are turned into text here, and Id is read from m_strFQID
	 * rather than from a field named Id.
	 */
	public Map<String, String> getAttrs() throws RemoteException {
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// Double.toString always yields a decimal form, so a usage version of 3 is reported as
		// "3.0" rather than "3".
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
		attribute_map.put("IsLicensed", Converter.toString(IsLicensed));
		attribute_map.put("InstallationLocation", InstallationLocation);
		// Converter.toString renders the int flag, matching how IsHidden and IsLicensed are
		// reported above.
		attribute_map.put("IsRemotelyAccessible", Converter.toString(IsRemotelyAccessible));
		attribute_map.put("FactoryClassName", FactoryClassName);
		return attribute_map;
	}

	/**
	 * Applies only the keys present in attrMap. A missing key leaves its field and state
	 * untouched. Each value goes to the two-argument setter with the attribute's own state, so
	 * whether the object is marked changed depends on bit 0 of that state. A null attrMap throws
	 * NullPointerException on the first lookup.
	 */
	public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException {
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null) {
        setName(name.getAttributeValue(), name.getAttributeState());
    }
      name = null;
    MdObjectAttribute desc = attrMap.get("Desc");
    if (desc != null) {
        setDesc(desc.getAttributeValue(), desc.getAttributeState());
    }
    desc = null;
    // Id goes through setId with the incoming state, although getAttrsStates below always reports
    // Id as 2 whatever state was stored.
    MdObjectAttribute id = attrMap.get("Id");
    if (id != null) {
        setId(id.getAttributeValue(), id.getAttributeState());
    }
    id = null;
    MdObjectAttribute created = attrMap.get("MetadataCreated");
    if (created != null) {
        setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    }
    created = null;
    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
    if (updated != null) {
        setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    }
    updated = null;
			// From here on the keys are the inherited configured-component attributes, applied one
			// after another in the same order that getAttrs writes them.
			MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
			if (LockedByAttr != null) {
				setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
			}
			LockedByAttr = null;
			MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
			if (ChangeStateAttr != null) {
				setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
			}
			ChangeStateAttr = null;
			// The value is handed on as received; any conversion to the double that getAttrs reads
			// happens inside the inherited setter.
			MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
			if (UsageVersionAttr != null) {
				setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
			}
			UsageVersionAttr = null;
			MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
			if (PublicTypeAttr != null) {
				setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
			}
			PublicTypeAttr = null;
			MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
			if (IsHiddenAttr != null) {
				setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
			}
			IsHiddenAttr = null;
			MdObjectAttribute SoftwareVersionAttr = attrMap.get("SoftwareVersion");
			if (SoftwareVersionAttr != null) {
				setSoftwareVersion(SoftwareVersionAttr.getAttributeValue(), SoftwareVersionAttr.getAttributeState());
			}
			SoftwareVersionAttr = null;
			MdObjectAttribute MajorAttr = attrMap.get("Major");
			if (MajorAttr != null) {
				setMajor(MajorAttr.getAttributeValue(), MajorAttr.getAttributeState());
			}
			MajorAttr = null;
			MdObjectAttribute MinorAttr = attrMap.get("Minor");
			if (MinorAttr != null) {
				setMinor(MinorAttr.getAttributeValue(), MinorAttr.getAttributeState());
			}
			MinorAttr = null;
			MdObjectAttribute VendorAttr = attrMap.get("Vendor");
			if (VendorAttr != null) {
				setVendor(VendorAttr.getAttributeValue(), VendorAttr.getAttributeState());
			}
			VendorAttr = null;
			MdObjectAttribute SpecVersionAttr = attrMap.get("SpecVersion");
			if (SpecVersionAttr != null) {
				setSpecVersion(SpecVersionAttr.getAttributeValue(), SpecVersionAttr.getAttributeState());
			}
			SpecVersionAttr = null;
			MdObjectAttribute SpecVendorAttr = attrMap.get("SpecVendor");
			if (SpecVendorAttr != null) {
				setSpecVendor(SpecVendorAttr.getAttributeValue(), SpecVendorAttr.getAttributeState());
			}
			SpecVendorAttr = null;
			MdObjectAttribute VendorIdentifierAttr = attrMap.get("VendorIdentifier");
			if (VendorIdentifierAttr != null) {
				setVendorIdentifier(VendorIdentifierAttr.getAttributeValue(), VendorIdentifierAttr.getAttributeState());
			}
			VendorIdentifierAttr = null;
			MdObjectAttribute ClassIdentifierAttr = attrMap.get("ClassIdentifier");
			if (ClassIdentifierAttr != null) {
				setClassIdentifier(ClassIdentifierAttr.getAttributeValue(), ClassIdentifierAttr.getAttributeState());
			}
			ClassIdentifierAttr = null;
			MdObjectAttribute ProductNameAttr = attrMap.get("ProductName");
			if (ProductNameAttr != null) {
				setProductName(ProductNameAttr.getAttributeValue(), ProductNameAttr.getAttributeState());
			}
			ProductNameAttr = null;
			MdObjectAttribute PlatformAttr = attrMap.get("Platform");
			if (PlatformAttr != null) {
				setPlatform(PlatformAttr.getAttributeValue(), PlatformAttr.getAttributeState());
			}
			PlatformAttr = null;
			MdObjectAttribute ProductIdentifierAttr = attrMap.get("ProductIdentifier");
			if (ProductIdentifierAttr != null) {
				setProductIdentifier(ProductIdentifierAttr.getAttributeValue(), ProductIdentifierAttr.getAttributeState());
			}
			ProductIdentifierAttr = null;
			MdObjectAttribute ConfigureVersionAttr = attrMap.get("ConfigureVersion");
			if (ConfigureVersionAttr != null) {
				setConfigureVersion(ConfigureVersionAttr.getAttributeValue(), ConfigureVersionAttr.getAttributeState());
			}
			ConfigureVersionAttr = null;
			MdObjectAttribute IsLicensedAttr = attrMap.get("IsLicensed");
			if (IsLicensedAttr != null) {
				setIsLicensed(IsLicensedAttr.getAttributeValue(), IsLicensedAttr.getAttributeState());
			}
			IsLicensedAttr = null;
			MdObjectAttribute InstallationLocationAttr = attrMap.get("InstallationLocation");
			if (InstallationLocationAttr != null) {
				setInstallationLocation(InstallationLocationAttr.getAttributeValue(), InstallationLocationAttr.getAttributeState());
			}
			InstallationLocationAttr = null;
			// If this call resolves to the String overload, a non-numeric value such as "yes"
			// throws NumberFormatException out of setAttrs. Every earlier key has then already
			// been applied, while FactoryClassName is not.
			MdObjectAttribute IsRemotelyAccessibleAttr = attrMap.get("IsRemotelyAccessible");
			if (IsRemotelyAccessibleAttr != null) {
				setIsRemotelyAccessible(IsRemotelyAccessibleAttr.getAttributeValue(), IsRemotelyAccessibleAttr.getAttributeState());
			}
			IsRemotelyAccessibleAttr = null;
			// Applied last. The value is stored as given, so a null from the attribute replaces
			// the empty-string default.
			MdObjectAttribute FactoryClassNameAttr = attrMap.get("FactoryClassName");
			if (FactoryClassNameAttr != null) {
				setFactoryClassName(FactoryClassNameAttr.getAttributeValue(), FactoryClassNameAttr.getAttributeState());
			}
			FactoryClassNameAttr = null;
	}

	// Only attributes whose state is 1 (updated)
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		Map<String, String> attribute_map = MapPool.getMap();
		// For example, after setName("a") and nothing else, only Name has state 1 and the map
		// holds just that one entry.
		if (m_strNameState == 1) {
			attribute_map.put("Name", m_strName);
		}
		if (m_strDescState == 1) {
			attribute_map.put("Desc", m_strDesc);
		}
		if (LockedByState == 1) {
			attribute_map.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1) {
			attribute_map.put("ChangeState", ChangeState);
		}
		// Uses the same Double.toString form as getAttrs, so an edited usage version of 2 appears
		// as "2.0".
		if (UsageVersionState == 1) {
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1) {
			attribute_map.put("PublicType", PublicType);
		}
		if (IsHiddenState == 1) {
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		}
		if (SoftwareVersionState == 1) {
			attribute_map.put("SoftwareVersion", SoftwareVersion);
		}
		if (MajorState == 1) {
			attribute_map.put("Major", Converter.toString(Major));
		}
		if (MinorState == 1) {
			attribute_map.put("Minor", Converter.toString(Minor));
		}
		if (VendorState == 1) {
			attribute_map.put("Vendor", Vendor);
		}
		if (SpecVersionState == 1) {
			attribute_map.put("SpecVersion", SpecVersion);
		}
		if (SpecVendorState == 1) {
			attribute_map.put("SpecVendor", SpecVendor);
		}
		if (VendorIdentifierState == 1) {
			attribute_map.put("VendorIdentifier", VendorIdentifier);
		}
		if (ClassIdentifierState == 1) {
			attribute_map.put("ClassIdentifier", ClassIdentifier);
		}
		if (ProductNameState == 1) {
			attribute_map.put("ProductName", ProductName);
		}
		if (PlatformState == 1) {
			attribute_map.put("Platform", Platform);
		}
		if (ProductIdentifierState == 1) {
			attribute_map.put("ProductIdentifier", ProductIdentifier);
		}
		if (ConfigureVersionState == 1) {
			attribute_map.put("ConfigureVersion", ConfigureVersion);
		}
		if (IsLicensedState == 1) {
			attribute_map.put("IsLicensed", Converter.toString(IsLicensed));
		}
		if (InstallationLocationState == 1) {
			attribute_map.put("InstallationLocation", InstallationLocation);
		}
		// After resetStates this state is 2, so a value sent once is not sent again until a setter
		// writes state 1 again.
		if (IsRemotelyAccessibleState == 1) {
			attribute_map.put("IsRemotelyAccessible", Converter.toString(IsRemotelyAccessible));
		}
		// A FactoryClassName set through the two-argument setter with state 0 or 2 is not reported
		// here, even though the value changed.
		if (FactoryClassNameState == 1) {
			attribute_map.put("FactoryClassName", FactoryClassName);
		}
		return attribute_map;
	}

	/**
	 * Reports every attribute's state, with one exception: Id, which is always reported as 2
	 * whatever setId stored.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Fixed at 2, the same code resetStates writes, so callers see the identifier as already
		// used.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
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
		attribute_map.put("ConfigureVersion", Converter.toInteger(ConfigureVersionState));
		attribute_map.put("IsLicensed", Converter.toInteger(IsLicensedState));
		attribute_map.put("InstallationLocation", Converter.toInteger(InstallationLocationState));
		attribute_map.put("IsRemotelyAccessible", Converter.toInteger(IsRemotelyAccessibleState));
		attribute_map.put("FactoryClassName", Converter.toInteger(FactoryClassNameState));
		return attribute_map;
	}

	/**
	 * Puts every association key in the map even when its list field is null, so a caller must
	 * check each value. Several keys are singular (AssociatedMachine, DescriptiveComponent,
	 * TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup) while their fields are plural.
	 * These are the same keys that setMdObjectAssociation and getMdObjectAssociation accept.
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		// Singular key, plural field; getAssocsWA uses "AssociatedMachines" for the same list.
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
		association_map.put("FavoritesContainers", this.FavoritesContainers);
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
	 * Uses the same keys as getAssocs but skips null fields. The test is only for null, so an
	 * association list that exists but holds no entries is still included.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		// Add populated association lists
		if (this.AssociatedMachines != null) {
			association_map.put("AssociatedMachine", this.AssociatedMachines);
		}
		if (this.Changes != null) {
			association_map.put("Changes", this.Changes);
		}
		if (this.CustomAssociations != null) {
			association_map.put("CustomAssociations", this.CustomAssociations);
		}
		if (this.CustomizedProperties != null) {
			association_map.put("CustomizedProperties", this.CustomizedProperties);
		}
		if (this.CustomizedTransformations != null) {
			association_map.put("CustomizedTransformations", this.CustomizedTransformations);
		}
		if (this.CustomizedTypes != null) {
			association_map.put("CustomizedTypes", this.CustomizedTypes);
		}
		if (this.DependentComponents != null) {
			association_map.put("DependentComponents", this.DependentComponents);
		}
		if (this.DescriptiveComponents != null) {
			association_map.put("DescriptiveComponent", this.DescriptiveComponents);
		}
		if (this.EditedProperties != null) {
			association_map.put("EditedProperties", this.EditedProperties);
		}
		if (this.EditedTypes != null) {
			association_map.put("EditedTypes", this.EditedTypes);
		}
		if (this.FavoritesContainers != null) {
			association_map.put("FavoritesContainers", this.FavoritesContainers);
		}
		if (this.ImplementedObjects != null) {
			association_map.put("ImplementedObjects", this.ImplementedObjects);
		}
		if (this.Keywords != null) {
			association_map.put("Keywords", this.Keywords);
		}
		if (this.Notes != null) {
			association_map.put("Notes", this.Notes);
		}
		if (this.Prompts != null) {
			association_map.put("Prompts", this.Prompts);
		}
		if (this.ReferencedObjects != null) {
			association_map.put("ReferencedObjects", this.ReferencedObjects);
		}
		if (this.ServiceTypes != null) {
			association_map.put("ServiceTypes", this.ServiceTypes);
		}
		if (this.SoftwareGroups != null) {
			association_map.put("SoftwareGroups", this.SoftwareGroups);
		}
		if (this.SoftwareTrees != null) {
			association_map.put("SoftwareTrees", this.SoftwareTrees);
		}
		if (this.SourceConnections != null) {
			association_map.put("SourceConnections", this.SourceConnections);
		}
		if (this.TargetTransformations != null) {
			association_map.put("TargetTransformations", this.TargetTransformations);
		}
		if (this.TSObjectNamespaces != null) {
			association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		}
		if (this.UsedByComponents != null) {
			association_map.put("UsedByComponents", this.UsedByComponents);
		}
		if (this.UsingPrototypes != null) {
			association_map.put("UsingPrototype", this.UsingPrototypes);
		}
		if (this.ValidatedProperties != null) {
			association_map.put("ValidatedProperties", this.ValidatedProperties);
		}
		if (this.ValidatedTypes != null) {
			association_map.put("ValidatedTypes", this.ValidatedTypes);
		}
		if (this.AccessControls != null) {
			association_map.put("AccessControls", this.AccessControls);
		}
		if (this.ComputeTasks != null) {
			association_map.put("ComputeTasks", this.ComputeTasks);
		}
		if (this.DataPackages != null) {
			association_map.put("DataPackages", this.DataPackages);
		}
		if (this.DependsOnComponents != null) {
			association_map.put("DependsOnComponents", this.DependsOnComponents);
		}
		if (this.DeployedComponents != null) {
			association_map.put("DeployedComponents", this.DeployedComponents);
		}
		if (this.Documents != null) {
			association_map.put("Documents", this.Documents);
		}
		if (this.Extensions != null) {
			association_map.put("Extensions", this.Extensions);
		}
		if (this.ExternalIdentities != null) {
			association_map.put("ExternalIdentities", this.ExternalIdentities);
		}
		if (this.Groups != null) {
			association_map.put("Groups", this.Groups);
		}
		if (this.Implementors != null) {
			association_map.put("Implementors", this.Implementors);
		}
		if (this.InitProcesses != null) {
			association_map.put("InitProcesses", this.InitProcesses);
		}
		if (this.Licenses != null) {
			association_map.put("Licenses", this.Licenses);
		}
		if (this.LocalizedAttributes != null) {
			association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		}
		if (this.NamedServices != null) {
			association_map.put("NamedServices", this.NamedServices);
		}
		if (this.PrimaryPropertyGroups != null) {
			association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		}
		if (this.Properties != null) {
			association_map.put("Properties", this.Properties);
		}
		if (this.PropertyGroups != null) {
			association_map.put("PropertyGroups", this.PropertyGroups);
		}
		if (this.PropertySets != null) {
			association_map.put("PropertySets", this.PropertySets);
		}
		if (this.ProviderConnections != null) {
			association_map.put("ProviderConnections", this.ProviderConnections);
		}
		if (this.RegisteredEvents != null) {
			association_map.put("RegisteredEvents", this.RegisteredEvents);
		}
		if (this.ResponsibleParties != null) {
			association_map.put("ResponsibleParties", this.ResponsibleParties);
		}
		if (this.ServiceNames != null) {
			association_map.put("ServiceNames", this.ServiceNames);
		}
		if (this.SourceTransformations != null) {
			association_map.put("SourceTransformations", this.SourceTransformations);
		}
		if (this.SpecSourceTransformations != null) {
			association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		}
		if (this.SpecTargetTransformations != null) {
			association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		}
		if (this.Timestamps != null) {
			association_map.put("Timestamps", this.Timestamps);
		}
		if (this.Trees != null) {
			association_map.put("Trees", this.Trees);
		}
		if (this.UsedByPrototypes != null) {
			association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		}
		if (this.UsingComponents != null) {
			association_map.put("UsingComponents", this.UsingComponents);
		}
		if (this.Variables != null) {
			association_map.put("Variables", this.Variables);
		}
		return association_map;
	}

	/**
	 * Routes the list to its field setter by exact, case-sensitive match on the list's own
	 * association name, and stops at the first match. A null inList or a null name throws
	 * NullPointerException. The accepted names are the getAssocs keys, so the plural keys from
	 * getAssocsWA such as "AssociatedMachines" fall through to the error branch.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
		String associationName = inList.getAssociationName();
		// Singular name for the plural field, matching the key getAssocs writes.
		if (associationName.equals("AssociatedMachine")) {
			setAssociatedMachines(inList);
			return;
		}
		if (associationName.equals("Changes")) {
			setChanges(inList);
			return;
		}
		if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
			return;
		}
		if (associationName.equals("CustomizedProperties")) {
			setCustomizedProperties(inList);
			return;
		}
		if (associationName.equals("CustomizedTransformations")) {
			setCustomizedTransformations(inList);
			return;
		}
		if (associationName.equals("CustomizedTypes")) {
			setCustomizedTypes(inList);
			return;
		}
		if (associationName.equals("DependentComponents")) {
			setDependentComponents(inList);
			return;
		}
		if (associationName.equals("DescriptiveComponent")) {
			setDescriptiveComponents(inList);
			return;
		}
		if (associationName.equals("EditedProperties")) {
			setEditedProperties(inList);
			return;
		}
		if (associationName.equals("EditedTypes")) {
			setEditedTypes(inList);
			return;
		}
		if (associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
			return;
		}
		if (associationName.equals("ImplementedObjects")) {
			setImplementedObjects(inList);
			return;
		}
		if (associationName.equals("Keywords")) {
			setKeywords(inList);
			return;
		}
		if (associationName.equals("Notes")) {
			setNotes(inList);
			return;
		}
		if (associationName.equals("Prompts")) {
			setPrompts(inList);
			return;
		}
		if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
			return;
		}
		if (associationName.equals("ServiceTypes")) {
			setServiceTypes(inList);
			return;
		}
		if (associationName.equals("SoftwareGroups")) {
			setSoftwareGroups(inList);
			return;
		}
		if (associationName.equals("SoftwareTrees")) {
			setSoftwareTrees(inList);
			return;
		}
		if (associationName.equals("SourceConnections")) {
			setSourceConnections(inList);
			return;
		}
		if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
			return;
		}
		// Singular name, matching getAssocs; getAssocsWA's "TSObjectNamespaces" does not match
		// here.
		if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
			return;
		}
		if (associationName.equals("UsedByComponents")) {
			setUsedByComponents(inList);
			return;
		}
		if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
			return;
		}
		if (associationName.equals("ValidatedProperties")) {
			setValidatedProperties(inList);
			return;
		}
		if (associationName.equals("ValidatedTypes")) {
			setValidatedTypes(inList);
			return;
		}
		if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
			return;
		}
		if (associationName.equals("ComputeTasks")) {
			setComputeTasks(inList);
			return;
		}
		if (associationName.equals("DataPackages")) {
			setDataPackages(inList);
			return;
		}
		if (associationName.equals("DependsOnComponents")) {
			setDependsOnComponents(inList);
			return;
		}
		if (associationName.equals("DeployedComponents")) {
			setDeployedComponents(inList);
			return;
		}
		if (associationName.equals("Documents")) {
			setDocuments(inList);
			return;
		}
		if (associationName.equals("Extensions")) {
			setExtensions(inList);
			return;
		}
		if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
			return;
		}
		if (associationName.equals("Groups")) {
			setGroups(inList);
			return;
		}
		if (associationName.equals("Implementors")) {
			setImplementors(inList);
			return;
		}
		if (associationName.equals("InitProcesses")) {
			setInitProcesses(inList);
			return;
		}
		if (associationName.equals("Licenses")) {
			setLicenses(inList);
			return;
		}
		if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
			return;
		}
		if (associationName.equals("NamedServices")) {
			setNamedServices(inList);
			return;
		}
		// Singular name, matching getAssocs; "PrimaryPropertyGroups" from getAssocsWA does not
		// match here.
		if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
			return;
		}
		if (associationName.equals("Properties")) {
			setProperties(inList);
			return;
		}
		if (associationName.equals("PropertyGroups")) {
			setPropertyGroups(inList);
			return;
		}
		if (associationName.equals("PropertySets")) {
			setPropertySets(inList);
			return;
		}
		if (associationName.equals("ProviderConnections")) {
			setProviderConnections(inList);
			return;
		}
		if (associationName.equals("RegisteredEvents")) {
			setRegisteredEvents(inList);
			return;
		}
		if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
			return;
		}
		if (associationName.equals("ServiceNames")) {
			setServiceNames(inList);
			return;
		}
		if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
			return;
		}
		if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
			return;
		}
		if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
			return;
		}
		if (associationName.equals("Trees")) {
			setTrees(inList);
			return;
		}
		if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
			return;
		}
		if (associationName.equals("UsingComponents")) {
			setUsingComponents(inList);
			return;
		}
		if (associationName.equals("Variables")) {
			setVariables(inList);
			return;
		}
		// Reached only when no name matched. The message is printed through the object store's
		// utility and the method returns normally, so nothing is stored and the caller gets no
		// exception.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Uses the same names and order as setMdObjectAssociation, and each getter is called with
	 * false. An unmatched name prints an error and returns null instead of throwing, so callers
	 * must test the result. A null name throws NullPointerException at the first equals.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
		if (associationName.equals("AssociatedMachine")) {
			// false is passed to each association getter; what that flag selects is decided inside
			// the inherited getter.
			return getAssociatedMachines(false);
		}
		if (associationName.equals("Changes")) {
			return getChanges(false);
		}
		if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}
		if (associationName.equals("CustomizedProperties")) {
			return getCustomizedProperties(false);
		}
		if (associationName.equals("CustomizedTransformations")) {
			return getCustomizedTransformations(false);
		}
		if (associationName.equals("CustomizedTypes")) {
			return getCustomizedTypes(false);
		}
		if (associationName.equals("DependentComponents")) {
			return getDependentComponents(false);
		}
		if (associationName.equals("DescriptiveComponent")) {
			return getDescriptiveComponents(false);
		}
		if (associationName.equals("EditedProperties")) {
			return getEditedProperties(false);
		}
		if (associationName.equals("EditedTypes")) {
			return getEditedTypes(false);
		}
		if (associationName.equals("FavoritesContainers")) {
			return getFavoritesContainers(false);
		}
		if (associationName.equals("ImplementedObjects")) {
			return getImplementedObjects(false);
		}
		if (associationName.equals("Keywords")) {
			return getKeywords(false);
		}
		if (associationName.equals("Notes")) {
			return getNotes(false);
		}
		if (associationName.equals("Prompts")) {
			return getPrompts(false);
		}
		if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		}
		if (associationName.equals("ServiceTypes")) {
			return getServiceTypes(false);
		}
		if (associationName.equals("SoftwareGroups")) {
			return getSoftwareGroups(false);
		}
		if (associationName.equals("SoftwareTrees")) {
			return getSoftwareTrees(false);
		}
		if (associationName.equals("SourceConnections")) {
			return getSourceConnections(false);
		}
		if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}
		if (associationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		}
		if (associationName.equals("UsedByComponents")) {
			return getUsedByComponents(false);
		}
		if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		}
		if (associationName.equals("ValidatedProperties")) {
			return getValidatedProperties(false);
		}
		if (associationName.equals("ValidatedTypes")) {
			return getValidatedTypes(false);
		}
		if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		}
		if (associationName.equals("ComputeTasks")) {
			return getComputeTasks(false);
		}
		if (associationName.equals("DataPackages")) {
			return getDataPackages(false);
		}
		if (associationName.equals("DependsOnComponents")) {
			return getDependsOnComponents(false);
		}
		if (associationName.equals("DeployedComponents")) {
			return getDeployedComponents(false);
		}
		if (associationName.equals("Documents")) {
			return getDocuments(false);
		}
		if (associationName.equals("Extensions")) {
			return getExtensions(false);
		}
		if (associationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		}
		if (associationName.equals("Groups")) {
			return getGroups(false);
		}
		if (associationName.equals("Implementors")) {
			return getImplementors(false);
		}
		if (associationName.equals("InitProcesses")) {
			return getInitProcesses(false);
		}
		if (associationName.equals("Licenses")) {
			return getLicenses(false);
		}
		if (associationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		}
		if (associationName.equals("NamedServices")) {
			return getNamedServices(false);
		}
		if (associationName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		}
		if (associationName.equals("Properties")) {
			return getProperties(false);
		}
		if (associationName.equals("PropertyGroups")) {
			return getPropertyGroups(false);
		}
		if (associationName.equals("PropertySets")) {
			return getPropertySets(false);
		}
		if (associationName.equals("ProviderConnections")) {
			return getProviderConnections(false);
		}
		if (associationName.equals("RegisteredEvents")) {
			return getRegisteredEvents(false);
		}
		if (associationName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		}
		if (associationName.equals("ServiceNames")) {
			return getServiceNames(false);
		}
		if (associationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		}
		if (associationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		}
		if (associationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		}
		if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		}
		if (associationName.equals("Trees")) {
			return getTrees(false);
		}
		if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}
		if (associationName.equals("UsingComponents")) {
			return getUsingComponents(false);
		}
		if (associationName.equals("Variables")) {
			return getVariables(false);
		}
		// null marks an unknown name. For example, "AssociatedMachines" (the getAssocsWA key)
		// lands here and returns null, while "AssociatedMachine" returns the list.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	// Same as getAssocs, but keyed by the plural association names
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("AssociatedMachines", this.AssociatedMachines);
		association_map.put("Changes", this.Changes);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("CustomizedProperties", this.CustomizedProperties);
		association_map.put("CustomizedTransformations", this.CustomizedTransformations);
		association_map.put("CustomizedTypes", this.CustomizedTypes);
		association_map.put("DependentComponents", this.DependentComponents);
		association_map.put("DescriptiveComponents", this.DescriptiveComponents);
		association_map.put("EditedProperties", this.EditedProperties);
		association_map.put("EditedTypes", this.EditedTypes);
		association_map.put("FavoritesContainers", this.FavoritesContainers);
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
		association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
		association_map.put("UsedByComponents", this.UsedByComponents);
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
		return association_map;
	}

	// Attribute Getter Setter Methods---------------------------------------------
	public int getIsRemotelyAccessible() throws RemoteException {
		populateAttributes(this.IsRemotelyAccessibleState);
		return IsRemotelyAccessible;
	}

	/**
	 * Returns the stored code without populating, unlike the value getter.
	 */
	public int getIsRemotelyAccessibleState() throws RemoteException {
		return IsRemotelyAccessibleState;
	}

	/**
	 * Same populate-then-read order as getIsRemotelyAccessible, so the returned string reflects
	 * whatever populateAttributes loaded for this state.
	 */
	public String getFactoryClassName() throws RemoteException {
		populateAttributes(this.FactoryClassNameState);
		return FactoryClassName;
	}

	public int getFactoryClassNameState() throws RemoteException {
		return FactoryClassNameState;
	}

	/**
	 * Returns the constant 256 declared above; callers use it to size or check input themselves.
	 */
	public int getFactoryClassNameMaxLength() throws RemoteException {
		return FactoryClassNameMaxLength;
	}

	/**
	 * Always records state 1, marks the whole object changed and adds it to the change list, so
	 * the value later appears in getUpdatedAttrs.
	 */
	public void setIsRemotelyAccessible(int inIsRemotelyAccessible) throws RemoteException {
		IsRemotelyAccessible = inIsRemotelyAccessible;
		setIsRemotelyAccessibleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the value whatever the state, but only an odd state counts as an edit: state 1 or 3
	 * marks the object and adds it to the change list, while 0 or 2 just records value and state,
	 * as setAttrs does when loading.
	 */
	public void setIsRemotelyAccessible(int inIsRemotelyAccessible, int state) throws RemoteException {
		IsRemotelyAccessible = inIsRemotelyAccessible;
		setIsRemotelyAccessibleState(state);
		// Bit test rather than equality, so 3 also triggers; a negative odd state passes too,
		// since for example -1 & 1 is 1.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	// A null or empty string is stored as 0
	public void setIsRemotelyAccessible(String inIsRemotelyAccessible) throws RemoteException {
		// For example "42" stores 42, and both null and "" store 0. Integer.parseInt rejects
		// anything else, including " 1" with a leading space, by throwing NumberFormatException.
		if ((inIsRemotelyAccessible != null) && (inIsRemotelyAccessible.length() > 0)) {
			IsRemotelyAccessible = Integer.parseInt(inIsRemotelyAccessible);
		} else {
			IsRemotelyAccessible = 0;
		}
		// Runs only after a successful parse, so a failed parse leaves the state, the object state
		// and the change list untouched, though the value field is also unchanged.
		setIsRemotelyAccessibleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Parses as the one-argument String overload does, then applies the same odd-state rule as the
	 * int overload. A parse failure throws before the state is written.
	 */
	public void setIsRemotelyAccessible(String inIsRemotelyAccessible, int state) throws RemoteException {
		if ((inIsRemotelyAccessible != null) && (inIsRemotelyAccessible.length() > 0)) {
			IsRemotelyAccessible = Integer.parseInt(inIsRemotelyAccessible);
		} else {
			IsRemotelyAccessible = 0;
		}
		setIsRemotelyAccessibleState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Writes the code only; it neither marks the object nor touches the change list, which is why
	 * resetStates can use it to move states to 2 without creating an edit.
	 */
	public void setIsRemotelyAccessibleState(int state) throws RemoteException {
		this.IsRemotelyAccessibleState = state;
	}

	/**
	 * Stores the reference as given, including null, unlike the flag setters, which map null to 0.
	 * State 1 then puts the value in getUpdatedAttrs.
	 */
	public void setFactoryClassName(String inFactoryClassName) throws RemoteException {
		FactoryClassName = inFactoryClassName;
		setFactoryClassNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same odd-state rule as setIsRemotelyAccessible(int, int): the value is always stored, and
	 * the change list is used only when bit 0 of state is set.
	 */
	public void setFactoryClassName(String inFactoryClassName, int state) throws RemoteException {
		FactoryClassName = inFactoryClassName;
		setFactoryClassNameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Raw state write with no change-list side effect; resetStates calls it to turn a nonzero
	 * state into 2.
	 */
	public void setFactoryClassNameState(int state) throws RemoteException {
		this.FactoryClassNameState = state;
	}
}
