/*
 * Extends ConfiguredComponentImpl with two attributes of its own, an int IsRemotelyAccessible and
 * a String FactoryClassName, and exposes them together with the inherited attributes and
 * association lists through maps keyed by attribute or association name. Attribute data comes in
 * through setAttrs, which routes each MdObjectAttribute to a two-argument setter, and goes out
 * through getAttrs, getUpdatedAttrs and getAttrsStates. Each attribute pairs a value field with an
 * int state field: setters whose state has bit 1 set also set the object state to 1 and call
 * addElementToChangeList(this), and resetStates moves every non-zero state to 2 and the object
 * state back to 0. Association lists are routed by name string in setMdObjectAssociation and
 * getMdObjectAssociation, and are listed whole by getAssocs and getAssocsWA or filtered to
 * non-null entries by getPopulatedAssocs, so the key strings must stay in step across these
 * methods.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.ServiceComponent;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
* Implementation for the ServiceComponent object, its attributes, 
* and its association lists
*
*/

public class ServiceComponentImpl extends ConfiguredComponentImpl implements ServiceComponent
{

    //------------------------------
    //  ServiceComponentImpl Attributes
    //------------------------------
    
    //  Name: IsRemotelyAccessible, Type: Integer
    protected int IsRemotelyAccessible = 0;
    /**
     * State of IsRemotelyAccessible, starting at 0. The setters store whatever state they are
     * given, getUpdatedAttrs reports the value only while this equals 1, and resetStates turns any
     * non-zero value into 2 while leaving 0 as 0.
     */
    protected int IsRemotelyAccessibleState = 0;

    //  Name: FactoryClassName, Type: String
    protected String FactoryClassName = "";
    /**
     * State of FactoryClassName, following the same rules as IsRemotelyAccessibleState: 0 at
     * construction, 1 makes getUpdatedAttrs include the value, and resetStates turns any non-zero
     * value into 2.
     */
    protected int FactoryClassNameState = 0;
    /**
     * Upper length for FactoryClassName, exposed through getFactoryClassNameMaxLength; the setters
     * in this class assign the incoming string directly without reading this value.
     */
    protected final int FactoryClassNameMaxLength = 256;



    /**
    *  Initialize the required association lists belonging to this object.
    *
    */
    public void initializeRequiredObjects()
    {
        // This class adds no association lists of its own to initialize, so the work is done
        // entirely by the inherited method.
        super.initializeRequiredObjects();

    } // end of initializeRequiredObjects()


    /**
    *  Initialize the predecessor association lists belonging to this object.
    *
    */
    public void initializePredObjects()
    {
        // As with the required lists, all predecessor association lists come from the superclass,
        // so delegating is the whole behaviour here.
        super.initializePredObjects();

    } // end of initializePredObjects()

    /**
    *  Reset all the attribute states for all the attributes belonging to
    *  this object
    *
    */
    public void resetStates()
    {
        // The inherited attribute states are reset first, so after this method returns both the
        // inherited and the two local attributes follow the same rule of non-zero becoming 2.
        super.resetStates();

        //  Reset the states to their OK state
        if (IsRemotelyAccessibleState != 0) setIsRemotelyAccessibleState(2);
        // The guard keeps a never-set attribute at state 0, so it stays distinguishable from one
        // that was set and then reset; for example a FactoryClassNameState of 1 becomes 2, while 0
        // stays 0.
        if (FactoryClassNameState != 0) setFactoryClassNameState(2);

        //  Reset this instance state
        setState(0);

    } // end of resetStates()

    /**
    *  Obtain a HashMap containing value-populated attributes  for this object
    *
    */
    public Map getAttrs()
    {
        // MapPool.instance() is called before MapPool.getMap() in every map-building method here;
        // the same pairing is kept in getUpdatedAttrs, getAttrsStates, getAssocs,
        // getPopulatedAssocs and getAssocsWA.
        MapPool.instance();
        // Every attribute is put whatever its state, so the map always holds the same 24 keys, and
        // the values are the raw fields, read without going through populateAttributes.
        Map attribute_map = MapPool.getMap();

        // The keys used here are the same strings setAttrs looks up, so a map built from this
        // output and wrapped in MdObjectAttribute values can be fed back through setAttrs.
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Double.toString renders the value in double form, so a UsageVersion of 2 appears as
        // "2.0" rather than "2"; a reader of this map must parse it as a double.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("SoftwareVersion", SoftwareVersion);
        // Numeric attributes are turned into strings through Converter.toString so that every
        // value placed in this map is textual, matching the String-accepting two-argument setters
        // used by setAttrs.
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
        // The local int flag goes through the same Converter.toString path as the inherited
        // numeric fields, and setIsRemotelyAccessible(String, int) later reads it back with
        // Integer.parseInt.
        attribute_map.put("IsRemotelyAccessible", Converter.toString(IsRemotelyAccessible));
        attribute_map.put("FactoryClassName", FactoryClassName);
        // The same map object obtained from MapPool is handed to the caller, populated with all
        // the keys above.
        return attribute_map;

    } // end of getAttrs()


    /**
    *  Initialize all the attribute values for this object
    *
    */
    public void setAttrs(Map attrMap)
    {
        //Now set the attributes
        MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
        // Each value in attrMap is cast to MdObjectAttribute, so an entry of any other type raises
        // ClassCastException at that point; a missing key is simply skipped and leaves the current
        // field and state untouched.
        if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
        name = null;
        MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
        if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;
        MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
        // Id is accepted here even though getUpdatedAttrs never reports it and getAttrsStates
        // reports it with a fixed state of 2.
        if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
        id = null;
        MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
        if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        created = null;
        MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
        if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        updated = null;
        
        // From here on the inherited attributes are set one by one in the same order as getAttrs;
        // each two-argument setter stores both the value and the state carried by the
        // MdObjectAttribute.
        MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
        if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
        if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;
	// The value is passed to setUsageVersion as the attribute's value from getAttributeValue, so a
	// string produced by getAttrs, such as "2.0", comes back in the same form it was written.
	MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;
	MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
        if (PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        PublicTypeAttr = null;
	MdObjectAttribute SoftwareVersionAttr = (MdObjectAttribute)attrMap.get("SoftwareVersion");
        if (SoftwareVersionAttr != null) setSoftwareVersion(SoftwareVersionAttr.getAttributeValue(), SoftwareVersionAttr.getAttributeState());
        SoftwareVersionAttr = null;
	// Major, Minor and IsLicensed go through their own setters taking the attribute value, in the
	// same pattern as the string attributes.
	MdObjectAttribute MajorAttr = (MdObjectAttribute)attrMap.get("Major");
        if (MajorAttr != null) setMajor(MajorAttr.getAttributeValue(), MajorAttr.getAttributeState());
        MajorAttr = null;
	MdObjectAttribute MinorAttr = (MdObjectAttribute)attrMap.get("Minor");
        if (MinorAttr != null) setMinor(MinorAttr.getAttributeValue(), MinorAttr.getAttributeState());
        MinorAttr = null;
	MdObjectAttribute VendorAttr = (MdObjectAttribute)attrMap.get("Vendor");
        if (VendorAttr != null) setVendor(VendorAttr.getAttributeValue(), VendorAttr.getAttributeState());
        VendorAttr = null;
	MdObjectAttribute SpecVersionAttr = (MdObjectAttribute)attrMap.get("SpecVersion");
        if (SpecVersionAttr != null) setSpecVersion(SpecVersionAttr.getAttributeValue(), SpecVersionAttr.getAttributeState());
        SpecVersionAttr = null;
	MdObjectAttribute SpecVendorAttr = (MdObjectAttribute)attrMap.get("SpecVendor");
        if (SpecVendorAttr != null) setSpecVendor(SpecVendorAttr.getAttributeValue(), SpecVendorAttr.getAttributeState());
        SpecVendorAttr = null;
	MdObjectAttribute VendorIdentifierAttr = (MdObjectAttribute)attrMap.get("VendorIdentifier");
        if (VendorIdentifierAttr != null) setVendorIdentifier(VendorIdentifierAttr.getAttributeValue(), VendorIdentifierAttr.getAttributeState());
        VendorIdentifierAttr = null;
	MdObjectAttribute ClassIdentifierAttr = (MdObjectAttribute)attrMap.get("ClassIdentifier");
        if (ClassIdentifierAttr != null) setClassIdentifier(ClassIdentifierAttr.getAttributeValue(), ClassIdentifierAttr.getAttributeState());
        ClassIdentifierAttr = null;
	MdObjectAttribute ProductNameAttr = (MdObjectAttribute)attrMap.get("ProductName");
        if (ProductNameAttr != null) setProductName(ProductNameAttr.getAttributeValue(), ProductNameAttr.getAttributeState());
        ProductNameAttr = null;
	MdObjectAttribute PlatformAttr = (MdObjectAttribute)attrMap.get("Platform");
        if (PlatformAttr != null) setPlatform(PlatformAttr.getAttributeValue(), PlatformAttr.getAttributeState());
        PlatformAttr = null;
	MdObjectAttribute ProductIdentifierAttr = (MdObjectAttribute)attrMap.get("ProductIdentifier");
        if (ProductIdentifierAttr != null) setProductIdentifier(ProductIdentifierAttr.getAttributeValue(), ProductIdentifierAttr.getAttributeState());
        ProductIdentifierAttr = null;
	MdObjectAttribute IsLicensedAttr = (MdObjectAttribute)attrMap.get("IsLicensed");
        if (IsLicensedAttr != null) setIsLicensed(IsLicensedAttr.getAttributeValue(), IsLicensedAttr.getAttributeState());
        IsLicensedAttr = null;
	MdObjectAttribute InstallationLocationAttr = (MdObjectAttribute)attrMap.get("InstallationLocation");
        if (InstallationLocationAttr != null) setInstallationLocation(InstallationLocationAttr.getAttributeValue(), InstallationLocationAttr.getAttributeState());
        InstallationLocationAttr = null;
        // Routed to setIsRemotelyAccessible(String, int), which parses the text with
        // Integer.parseInt; an empty or null value sets 0, and non-numeric text throws
        // NumberFormatException, which stops setAttrs before FactoryClassName is processed.
        MdObjectAttribute IsRemotelyAccessibleAttr = (MdObjectAttribute)attrMap.get("IsRemotelyAccessible");
        if (IsRemotelyAccessibleAttr != null) setIsRemotelyAccessible(IsRemotelyAccessibleAttr.getAttributeValue(), IsRemotelyAccessibleAttr.getAttributeState());
        IsRemotelyAccessibleAttr = null;
	// FactoryClassName is handled last, so when a parse failure on IsRemotelyAccessible throws,
	// every earlier attribute has already been applied and this one has not.
	MdObjectAttribute FactoryClassNameAttr = (MdObjectAttribute)attrMap.get("FactoryClassName");
        if (FactoryClassNameAttr != null) setFactoryClassName(FactoryClassNameAttr.getAttributeValue(), FactoryClassNameAttr.getAttributeState());
        FactoryClassNameAttr = null;


    } // end of setAttrs()


    /**
    *  Obtain a HashMap containing only the updated value and/or text of the
    *  attributes for this object
    *
    */
    public Map getUpdatedAttrs()
    {
        // Unlike getAttrs, only attributes whose state is exactly 1 are included, so a state of 3
        // (bit 1 set together with bit 2) is left out even though the two-argument setters treat
        // it as updated.
        MapPool.instance();
        Map attribute_map = MapPool.getMap();

        //  Iterate through all the attributes and store only the 
        //  updated ones in the table to return to the calling object
        if (m_strNameState == 1)
            attribute_map.put("Name", m_strName);
        // Id, MetadataCreated and MetadataUpdated have no check in this method, so they never
        // appear in the returned map, whatever their states are.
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
        if (SoftwareVersionState == 1)
            attribute_map.put("SoftwareVersion", SoftwareVersion);
        if (MajorState == 1)
            attribute_map.put("Major", Converter.toString(Major));
        if (MinorState == 1)
            attribute_map.put("Minor", Converter.toString(Minor));
        if (VendorState == 1)
            attribute_map.put("Vendor", Vendor);
        if (SpecVersionState == 1)
            attribute_map.put("SpecVersion", SpecVersion);
        if (SpecVendorState == 1)
            attribute_map.put("SpecVendor", SpecVendor);
        if (VendorIdentifierState == 1)
            attribute_map.put("VendorIdentifier", VendorIdentifier);
        if (ClassIdentifierState == 1)
            attribute_map.put("ClassIdentifier", ClassIdentifier);
        if (ProductNameState == 1)
            attribute_map.put("ProductName", ProductName);
        if (PlatformState == 1)
            attribute_map.put("Platform", Platform);
        if (ProductIdentifierState == 1)
            attribute_map.put("ProductIdentifier", ProductIdentifier);
        if (IsLicensedState == 1)
            attribute_map.put("IsLicensed", Converter.toString(IsLicensed));
        if (InstallationLocationState == 1)
            attribute_map.put("InstallationLocation", InstallationLocation);
        // The int flag is converted to text through Converter.toString only when reported, so for
        // example a value of 1 with state 1 gives the entry "IsRemotelyAccessible" mapped to the
        // string form of 1.
        if (IsRemotelyAccessibleState == 1)
            attribute_map.put("IsRemotelyAccessible", Converter.toString(IsRemotelyAccessible));
        if (FactoryClassNameState == 1)
            attribute_map.put("FactoryClassName", FactoryClassName);
        // An object with no attribute at state 1 yields an empty map rather than null.
        return attribute_map;

    } // end of getUpdatedAttrs()


    /**
    *  Obtain a HashMap containing states of all the attributes for this object
    *
    */
    public Map getAttrsStates()
    {
        // Values in this map are Integer objects produced by Converter.toInteger, one per
        // attribute, using the same 24 keys as getAttrs.
        MapPool.instance();
        Map attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field read here; its entry is always the constant 2, the same state
        // resetStates gives to attributes that were set.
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
        attribute_map.put("IsRemotelyAccessible", Converter.toInteger(IsRemotelyAccessibleState));
        // The two local state fields are read directly, so the reported numbers match what the
        // last setter or resetStates stored.
        attribute_map.put("FactoryClassName", Converter.toInteger(FactoryClassNameState));

        return attribute_map;

    } // end of getAttrsStates()


    /**
    *   Get a HashMap containing all association lists, keyed by
    * association name
    *
    */
    public Map getAssocs()
    {
        // All association fields are put regardless of whether they are null, so callers of this
        // map must be ready for null values under any key.
        MapPool.instance();
        Map association_map = MapPool.getMap();

        //  Now can iterate through all the association types
        association_map.put("AssociatedMachine", AssociatedMachines);
        // Several keys here are singular while the field is plural, such as "AssociatedMachine"
        // for AssociatedMachines and "DescriptiveComponent" for DescriptiveComponents; these are
        // the same names recognised by setMdObjectAssociation and getMdObjectAssociation.
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("CustomizedProperties", CustomizedProperties);
        association_map.put("CustomizedTransformations", CustomizedTransformations);
        association_map.put("CustomizedTypes", CustomizedTypes);
        association_map.put("DependentComponents", DependentComponents);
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
        // "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup" follow the same
        // singular-key pattern, unlike the plural keys used for the same fields in getAssocsWA.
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
        // The map holds 55 entries, one for every association field named above, including those
        // inherited through ConfiguredComponentImpl.
        return association_map;

    } // end of getAssocs()



    /**
    *  Return a HashMap of the association lists that have been populated
    * for this object
    *
    */
    public Map getPopulatedAssocs()
    {
        // The fields are read directly rather than through the get methods with a false argument,
        // so no loading is triggered while this map is built.
        MapPool.instance();
        Map association_map = MapPool.getMap();

        //  Iterate through the all the different associations
        //  and add only populated lists
        if (AssociatedMachines != null)
            association_map.put("AssociatedMachine", AssociatedMachines);
        // Only a null check is made, so a list that exists but holds no elements is still
        // included; absence from the map means the field itself is null.
        if (Changes != null)
            association_map.put("Changes", Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (CustomizedProperties != null)
            association_map.put("CustomizedProperties", CustomizedProperties);
        if (CustomizedTransformations != null)
            association_map.put("CustomizedTransformations", CustomizedTransformations);
        if (CustomizedTypes != null)
            association_map.put("CustomizedTypes", CustomizedTypes);
        if (DependentComponents != null)
            association_map.put("DependentComponents", DependentComponents);
        if (DescriptiveComponents != null)
            association_map.put("DescriptiveComponent", DescriptiveComponents);
        if (EditedProperties != null)
            association_map.put("EditedProperties", EditedProperties);
        if (EditedTypes != null)
            association_map.put("EditedTypes", EditedTypes);
        if (ImplementedObjects != null)
            association_map.put("ImplementedObjects", ImplementedObjects);
        if (Keywords != null)
            association_map.put("Keywords", Keywords);
        if (Notes != null)
            association_map.put("Notes", Notes);
        if (Prompts != null)
            association_map.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);
        if (ServiceTypes != null)
            association_map.put("ServiceTypes", ServiceTypes);
        if (SoftwareGroups != null)
            association_map.put("SoftwareGroups", SoftwareGroups);
        if (SoftwareTrees != null)
            association_map.put("SoftwareTrees", SoftwareTrees);
        if (SourceConnections != null)
            association_map.put("SourceConnections", SourceConnections);
        if (TargetTransformations != null)
            association_map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsedByComponents != null)
            association_map.put("UsedByComponents", UsedByComponents);
        if (UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);
        if (ValidatedProperties != null)
            association_map.put("ValidatedProperties", ValidatedProperties);
        if (ValidatedTypes != null)
            association_map.put("ValidatedTypes", ValidatedTypes);
        if (AccessControls != null)
            association_map.put("AccessControls", AccessControls);
        if (ComputeTasks != null)
            association_map.put("ComputeTasks", ComputeTasks);
        if (DataPackages != null)
            association_map.put("DataPackages", DataPackages);
        if (DependsOnComponents != null)
            association_map.put("DependsOnComponents", DependsOnComponents);
        if (DeployedComponents != null)
            association_map.put("DeployedComponents", DeployedComponents);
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
        if (InitProcesses != null)
            association_map.put("InitProcesses", InitProcesses);
        if (Licenses != null)
            association_map.put("Licenses", Licenses);
        if (LocalizedAttributes != null)
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        if (NamedServices != null)
            association_map.put("NamedServices", NamedServices);
        if (PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null)
            association_map.put("Properties", Properties);
        if (PropertyGroups != null)
            association_map.put("PropertyGroups", PropertyGroups);
        if (PropertySets != null)
            association_map.put("PropertySets", PropertySets);
        if (ProviderConnections != null)
            association_map.put("ProviderConnections", ProviderConnections);
        if (RegisteredEvents != null)
            association_map.put("RegisteredEvents", RegisteredEvents);
        if (ResponsibleParties != null)
            association_map.put("ResponsibleParties", ResponsibleParties);
        if (ServiceNames != null)
            association_map.put("ServiceNames", ServiceNames);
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
        if (UsingComponents != null)
            association_map.put("UsingComponents", UsingComponents);
        // Keys and their order match getAssocs exactly, so the result is always a subset of what
        // getAssocs would return at the same moment.
        if (Variables != null)
            association_map.put("Variables", Variables);

        // When every association field is null the map comes back empty, never null.
        return association_map;

    } // end of getPopulatedAssocs()


    /**
    *  Set the appropriate AssociationList based on the name
    *  of the provided AssociationList
    *
    */
    public void setMdObjectAssociation(com.ralnoro.metadata.AssociationList inList)
    {
        // A null inList raises NullPointerException here, and a null association name raises it on
        // the first equals call below.
        String associationName = inList.getAssociationName();

        // Names are matched exactly and case-sensitively against the same singular or plural keys
        // used by getAssocs; the first match calls the matching setter and returns at once.
        if (associationName.equals("AssociatedMachine"))
            { setAssociatedMachines(inList);
            return;
            }
        if (associationName.equals("Changes"))
            { setChanges(inList);
            return;
            }
        if (associationName.equals("CustomAssociations"))
            { setCustomAssociations(inList);
            return;
            }
        if (associationName.equals("CustomizedProperties"))
            { setCustomizedProperties(inList);
            return;
            }
        if (associationName.equals("CustomizedTransformations"))
            { setCustomizedTransformations(inList);
            return;
            }
        if (associationName.equals("CustomizedTypes"))
            { setCustomizedTypes(inList);
            return;
            }
        if (associationName.equals("DependentComponents"))
            { setDependentComponents(inList);
            return;
            }
        if (associationName.equals("DescriptiveComponent"))
            { setDescriptiveComponents(inList);
            return;
            }
        if (associationName.equals("EditedProperties"))
            { setEditedProperties(inList);
            return;
            }
        if (associationName.equals("EditedTypes"))
            { setEditedTypes(inList);
            return;
            }
        if (associationName.equals("ImplementedObjects"))
            { setImplementedObjects(inList);
            return;
            }
        if (associationName.equals("Keywords"))
            { setKeywords(inList);
            return;
            }
        if (associationName.equals("Notes"))
            { setNotes(inList);
            return;
            }
        if (associationName.equals("Prompts"))
            { setPrompts(inList);
            return;
            }
        if (associationName.equals("ReferencedObjects"))
            { setReferencedObjects(inList);
            return;
            }
        if (associationName.equals("ServiceTypes"))
            { setServiceTypes(inList);
            return;
            }
        if (associationName.equals("SoftwareGroups"))
            { setSoftwareGroups(inList);
            return;
            }
        if (associationName.equals("SoftwareTrees"))
            { setSoftwareTrees(inList);
            return;
            }
        if (associationName.equals("SourceConnections"))
            { setSourceConnections(inList);
            return;
            }
        if (associationName.equals("TargetTransformations"))
            { setTargetTransformations(inList);
            return;
            }
        if (associationName.equals("TSObjectNamespace"))
            { setTSObjectNamespaces(inList);
            return;
            }
        if (associationName.equals("UsedByComponents"))
            { setUsedByComponents(inList);
            return;
            }
        if (associationName.equals("UsingPrototype"))
            { setUsingPrototypes(inList);
           // The same early return as the other branches keeps later comparisons from running once
           // a setter has been called.
           return;
            }
        if (associationName.equals("ValidatedProperties"))
            { setValidatedProperties(inList);
            return;
            }
        if (associationName.equals("ValidatedTypes"))
            { setValidatedTypes(inList);
            return;
            }
        if (associationName.equals("AccessControls"))
            { setAccessControls(inList);
            return;
            }
        if (associationName.equals("ComputeTasks"))
            { setComputeTasks(inList);
            return;
            }
        if (associationName.equals("DataPackages"))
            { setDataPackages(inList);
            return;
            }
        if (associationName.equals("DependsOnComponents"))
            { setDependsOnComponents(inList);
            return;
            }
        if (associationName.equals("DeployedComponents"))
            { setDeployedComponents(inList);
            return;
            }
        if (associationName.equals("Documents"))
            { setDocuments(inList);
            return;
            }
        if (associationName.equals("Extensions"))
            { setExtensions(inList);
            return;
            }
        if (associationName.equals("ExternalIdentities"))
            { setExternalIdentities(inList);
            return;
            }
        if (associationName.equals("Groups"))
            { setGroups(inList);
            return;
            }
        if (associationName.equals("Implementors"))
            { setImplementors(inList);
            return;
            }
        if (associationName.equals("InitProcesses"))
            { setInitProcesses(inList);
            return;
            }
        if (associationName.equals("Licenses"))
            { setLicenses(inList);
            return;
            }
        if (associationName.equals("LocalizedAttributes"))
            { setLocalizedAttributes(inList);
            return;
            }
        if (associationName.equals("NamedServices"))
            { setNamedServices(inList);
            return;
            }
        if (associationName.equals("PrimaryPropertyGroup"))
            { setPrimaryPropertyGroups(inList);
            return;
            }
        if (associationName.equals("Properties"))
            { setProperties(inList);
            return;
            }
        if (associationName.equals("PropertyGroups"))
            { setPropertyGroups(inList);
            return;
            }
        if (associationName.equals("PropertySets"))
            { setPropertySets(inList);
            return;
            }
        if (associationName.equals("ProviderConnections"))
            { setProviderConnections(inList);
            return;
            }
        if (associationName.equals("RegisteredEvents"))
            { setRegisteredEvents(inList);
            return;
            }
        if (associationName.equals("ResponsibleParties"))
            { setResponsibleParties(inList);
            return;
            }
        if (associationName.equals("ServiceNames"))
            { setServiceNames(inList);
            return;
            }
        if (associationName.equals("SourceTransformations"))
            { setSourceTransformations(inList);
            return;
            }
        if (associationName.equals("SpecSourceTransformations"))
            { setSpecSourceTransformations(inList);
            return;
            }
        if (associationName.equals("SpecTargetTransformations"))
            { setSpecTargetTransformations(inList);
            return;
            }
        if (associationName.equals("Timestamps"))
            { setTimestamps(inList);
            return;
            }
        if (associationName.equals("Trees"))
            { setTrees(inList);
            return;
            }
        if (associationName.equals("UsedByPrototypes"))
            { setUsedByPrototypes(inList);
            return;
            }
        if (associationName.equals("UsingComponents"))
            { setUsingComponents(inList);
            return;
            }
        // Because every earlier branch returns after its setter, reaching the else below means no
        // name matched.
        if (associationName.equals("Variables"))
            { setVariables(inList);
            return;
            }
        else
        {
            // An unknown name only produces an error line through Util.printOutputln; no exception
            // is thrown and no association field changes.
            Util.printOutputln("ERROR:  No association Found for Name: "
                    + associationName);
        }

    } // end of setMdObjectAssociation();


    /**
    *  Get the appropriate AssociationList based on the provided 
    * association name
    *
    * @param  associationName Name of the association for which the 
    *         AssociationList is desired
    * @return AssociationList desired or null
    */
    public com.ralnoro.metadata.AssociationList getMdObjectAssociation(String associationName)
        throws MdException
    {
        // Each branch calls the matching getter with false and returns its result directly, so the
        // returned list is whatever that getter yields for that argument, possibly null.
        if (associationName.equals("AssociatedMachine"))
            return getAssociatedMachines(false);
        if (associationName.equals("Changes"))
            return getChanges(false);
        if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if (associationName.equals("CustomizedProperties"))
            return getCustomizedProperties(false);
        if (associationName.equals("CustomizedTransformations"))
            return getCustomizedTransformations(false);
        if (associationName.equals("CustomizedTypes"))
            return getCustomizedTypes(false);
        if (associationName.equals("DependentComponents"))
            return getDependentComponents(false);
        if (associationName.equals("DescriptiveComponent"))
            return getDescriptiveComponents(false);
        if (associationName.equals("EditedProperties"))
            return getEditedProperties(false);
        if (associationName.equals("EditedTypes"))
            return getEditedTypes(false);
        if (associationName.equals("ImplementedObjects"))
            return getImplementedObjects(false);
        if (associationName.equals("Keywords"))
            return getKeywords(false);
        if (associationName.equals("Notes"))
            return getNotes(false);
        if (associationName.equals("Prompts"))
            return getPrompts(false);
        if (associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        if (associationName.equals("ServiceTypes"))
            return getServiceTypes(false);
        if (associationName.equals("SoftwareGroups"))
            return getSoftwareGroups(false);
        if (associationName.equals("SoftwareTrees"))
            return getSoftwareTrees(false);
        if (associationName.equals("SourceConnections"))
            return getSourceConnections(false);
        if (associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if (associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        if (associationName.equals("UsedByComponents"))
            return getUsedByComponents(false);
        if (associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if (associationName.equals("ValidatedProperties"))
            return getValidatedProperties(false);
        if (associationName.equals("ValidatedTypes"))
            return getValidatedTypes(false);
        if (associationName.equals("AccessControls"))
            return getAccessControls(false);
        if (associationName.equals("ComputeTasks"))
            return getComputeTasks(false);
        if (associationName.equals("DataPackages"))
            return getDataPackages(false);
        if (associationName.equals("DependsOnComponents"))
            return getDependsOnComponents(false);
        if (associationName.equals("DeployedComponents"))
            return getDeployedComponents(false);
        if (associationName.equals("Documents"))
            return getDocuments(false);
        if (associationName.equals("Extensions"))
            return getExtensions(false);
        if (associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if (associationName.equals("Groups"))
            return getGroups(false);
        if (associationName.equals("Implementors"))
            return getImplementors(false);
        if (associationName.equals("InitProcesses"))
            return getInitProcesses(false);
        if (associationName.equals("Licenses"))
            return getLicenses(false);
        if (associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if (associationName.equals("NamedServices"))
            return getNamedServices(false);
        if (associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if (associationName.equals("Properties"))
            return getProperties(false);
        if (associationName.equals("PropertyGroups"))
            return getPropertyGroups(false);
        if (associationName.equals("PropertySets"))
            return getPropertySets(false);
        if (associationName.equals("ProviderConnections"))
            return getProviderConnections(false);
        if (associationName.equals("RegisteredEvents"))
            return getRegisteredEvents(false);
        if (associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if (associationName.equals("ServiceNames"))
            return getServiceNames(false);
        if (associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if (associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if (associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if (associationName.equals("Timestamps"))
            return getTimestamps(false);
        if (associationName.equals("Trees"))
            return getTrees(false);
        if (associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if (associationName.equals("UsingComponents"))
            return getUsingComponents(false);
        // The key set recognised here is identical to the one in setMdObjectAssociation, so a name
        // accepted by one is accepted by the other.
        if (associationName.equals("Variables"))
            return getVariables(false);
        else
        {
            // An unmatched name is reported through Util.printOutputln rather than as an
            // MdException, so the caller sees only the null return.
            Util.printOutputln("ERROR:  No association Found for Name: "
                    + associationName);
            // Callers cannot tell an unknown name from a known association whose getter returned
            // null, apart from the printed error line.
            return null;
        }

    } // end of getMdObjectAssociation();


    /**
    *   Get a HashMap containing all association lists
    *
    */
    public Map getAssocsWA()
    {
        // The values are the same 55 fields as getAssocs, with null values included, but the keys
        // here are all plural field names.
        MapPool.instance();
        Map association_map = MapPool.getMap();

        // For example AssociatedMachines is stored under "AssociatedMachines" here but under
        // "AssociatedMachine" in getAssocs, so a key taken from this map will not be matched by
        // setMdObjectAssociation or getMdObjectAssociation for the renamed entries.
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

    } // end of getAssocsWA()


    /**
    *  Gets the IsRemotelyAccessible attribute, populating the attributes
    *  first if needed.
    *
    * @see com.ralnoro.metadata.ServiceComponent#getIsRemotelyAccessible()
    */
    public int getIsRemotelyAccessible()
    {
        // The current state is handed to populateAttributes before the field is read, so any
        // loading that call performs is reflected in the returned value.
        populateAttributes(IsRemotelyAccessibleState);
        return IsRemotelyAccessible;
    } // end of getIsRemotelyAccessible()


    /**
    *  Get the IsRemotelyAccessibleState attribute
    *
    */
    public int getIsRemotelyAccessibleState()
    {
        // Returns the raw state without calling populateAttributes, unlike
        // getIsRemotelyAccessible.
        return IsRemotelyAccessibleState;

    } // end of getIsRemotelyAccessibleState()


    /**
    *  Get the FactoryClassName attribute, populating the attributes
    *  first if needed.
    *
    */
    public String getFactoryClassName()
    {
        // Same pattern as getIsRemotelyAccessible: the state is passed in first and the field read
        // afterwards, so the return reflects any loading that call did.
        populateAttributes(FactoryClassNameState);
        return FactoryClassName;

    } // end of getFactoryClassName()


    /**
    *  Get the FactoryClassNameState attribute
    *
    */
    public int getFactoryClassNameState()
    {
        // Read directly, with no populateAttributes call, so it can be checked without side
        // effects.
        return FactoryClassNameState;

    } // end of getFactoryClassNameState()


    /**
    *  Get the FactoryClassNameMaxLength attribute
    *
    */
    public int getFactoryClassNameMaxLength()
    {
        // Always returns 256, fixed by the final field.
        return FactoryClassNameMaxLength;

    } // end of getFactoryClassNameMaxLength()

    /**
    *  Sets the IsRemotelyAccessible attribute.
    * 
    *
    * @param inIsRemotelyAccessible (int) IsRemotelyAccessible attribute value
    *        explicitly marked as UPDATED and added to the changelist.
    */
    public void setIsRemotelyAccessible(int inIsRemotelyAccessible)
    {
        // The value is stored without range checks, so any int is accepted.
        IsRemotelyAccessible = inIsRemotelyAccessible;
        // The state is forced to 1, the only value getUpdatedAttrs accepts, so this value will
        // appear in the next getUpdatedAttrs result.
        setIsRemotelyAccessibleState(1);
        setState(1);
        // The object is added to the change list unconditionally here, unlike the two-argument
        // form, which does so only when the state has bit 1 set.
        addElementToChangeList(this);

    } // end of setIsRemotelyAccessible()


    /**
    *  Sets the IsRemotelyAccessible attribute to the specified state.  
    *  If the state has the updated bit set then this object will be added
    *  to the changelist.
    *
    * @param inIsRemotelyAccessible  (int) IsRemotelyAccessible attribute value
    * @param state State to set the attribute to
    */
    public void setIsRemotelyAccessible(int inIsRemotelyAccessible, int state)
    {
        // Value and state are both stored before the bit test, so they change even when the object
        // is not added to the change list.
        IsRemotelyAccessible = inIsRemotelyAccessible;
        // Any int state is accepted as given, such as 2 when setAttrs replays an attribute from a
        // reset object.
        setIsRemotelyAccessibleState(state);
        // Only the lowest bit is tested: state 1 or 3 adds this object to the change list, while 0
        // or 2 leaves the object state and change list alone.
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }

    } // end of setIsRemotelyAccessible()


    /**
    *  Sets the IsRemotelyAccessible attribute. Takes a String representation of the
    * attribute; a null or empty String sets it to 0.
    *  The IsRemotelyAccessible attribute will be explicitly marked as UPDATED and will
    * be added to the changelist.
    *
    * @param inIsRemotelyAccessible  (String) IsRemotelyAccessible attribute String
    *                                 representation
    *
    */
    public void setIsRemotelyAccessible(String inIsRemotelyAccessible)
    {
        // Both null and an empty string count as no value, which is how "0" is chosen without
        // calling parseInt.
        if (inIsRemotelyAccessible != null && inIsRemotelyAccessible.length() > 0)
        {
            // Integer.parseInt throws NumberFormatException for text such as "yes" or " 1"; since
            // this happens before any assignment, both the value and its state stay as they were.
            IsRemotelyAccessible = Integer.parseInt(inIsRemotelyAccessible);
        }
	else
	{
	    // The empty case gives 0, the same value the field has at construction.
	    IsRemotelyAccessible = 0;
	}
        // Reached only after a successful parse or the empty case, so a failed parse leaves the
        // state untouched.
        setIsRemotelyAccessibleState(1);
        setState(1);
        addElementToChangeList(this);

    } // end of setIsRemotelyAccessible()


    /**
    *  Sets the IsRemotelyAccessible attribute to the specified state.  If the state
    * has the updated bit set then this object will be added to the changelist.
    * State is an integer.
    *
    * @param inIsRemotelyAccessible  (String) IsRemotelyAccessible attribute String
    *                                 representation
    * @param state State to set the attribute to
    */
    public void setIsRemotelyAccessible(String inIsRemotelyAccessible, int state)
    {
        // Same null and empty handling as the one-argument String form, so for example ("", 2)
        // stores 0 with state 2 and does not touch the change list.
        if ( inIsRemotelyAccessible != null && inIsRemotelyAccessible.length() > 0)
        {
            IsRemotelyAccessible = Integer.parseInt(inIsRemotelyAccessible);
        } else {
	  IsRemotelyAccessible = 0;
	}
	// The state is stored only after the value has been parsed, so a NumberFormatException leaves
	// both value and state unchanged.
	setIsRemotelyAccessibleState(state);
        // The same lowest-bit test as setIsRemotelyAccessible(int, int); for example ("1", 1)
        // stores 1, sets state 1, sets the object state to 1 and adds this object to the change
        // list.
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }

    } // end of setIsRemotelyAccessible()


    /**
    *  Set the IsRemotelyAccessibleState state
    *
    */
    public void setIsRemotelyAccessibleState(int state)
    {
        // Stores the state only; neither the object state nor the change list is touched, which is
        // what lets resetStates move attributes to 2 without marking the object changed.
        IsRemotelyAccessibleState = state;

    } // end of setIsRemotelyAccessibleState()


    /**
    *  Sets the FactoryClassName attribute.
    * 
    *
    * @param inFactoryClassName (String) FactoryClassName attribute value
    *        explicitly marked as UPDATED and added to the changelist.
    */
    public void setFactoryClassName(String inFactoryClassName)
    {
        // The reference is stored as given, so null is kept as null and would then be put as the
        // FactoryClassName value in getAttrs.
        FactoryClassName = inFactoryClassName;
        setFactoryClassNameState(1);
        setState(1);
        addElementToChangeList(this);

    } // end of setFactoryClassName()


    /**
    *  Sets the FactoryClassName attribute to the specified state.  
    *  If the state has the updated bit set then this object will be added
    *  to the changelist.
    *
    * @param inFactoryClassName  (String) FactoryClassName attribute value
    * @param state State to set the attribute to
    */
    public void setFactoryClassName(String inFactoryClassName, int state)
    {
        // Value and state are stored together before the bit test, so a call with state 2 still
        // replaces the value without marking the object changed.
        FactoryClassName = inFactoryClassName;
        setFactoryClassNameState(state);
        // Odd states such as 1 or 3 set the object state to 1 and add this object to the change
        // list; even states such as 0 or 2 do not.
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }

    } // end of setFactoryClassName()


    /**
    *  Set the FactoryClassNameState state
    *
    */
    public void setFactoryClassNameState(int state)
    {
        // Like setIsRemotelyAccessibleState, this stores the state alone; it is the call
        // resetStates uses to move a non-zero state to 2.
        FactoryClassNameState = state;

    } // end of setFactoryClassNameState()


}


/*------------------------- end ServiceComponentImpl.java -------------------------*/
