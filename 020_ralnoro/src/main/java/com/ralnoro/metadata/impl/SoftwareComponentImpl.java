/*
 * Holds one metadata object's twelve software, vendor and product attributes, each with its own
 * state, and fourteen association lists, on top of the common fields of PrimaryTypeImpl. Attribute
 * values come in through setAttrs and the typed setters, and go out as string-keyed maps from
 * MapPool through getAttrs, getUpdatedAttrs and getAttrsStates. Each one-argument value setter
 * marks its attribute state 1, flags the object with setState(1) and adds it to the change list.
 * The two-argument setters store the caller's state and flag the object only when bit 0 of that
 * state is set. Association lists load lazily through getAssociatedObjects, get stamped with their
 * type, predecessor flag, parent and properties string, and are reached by name through two string
 * switches. resetStates moves every populated state to 2, resets every loaded list, and then
 * clears the object state to 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SoftwareComponent;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * The class is deprecated but still implements the whole SoftwareComponent contract. The fields
 * are protected, so subclasses and code in the same package can read values and states directly.
 * That skips the populateAttributes call that the public value getters make before they return a
 * field.
 */
@Deprecated
public class SoftwareComponentImpl extends PrimaryTypeImpl implements SoftwareComponent {

    /**
     * Properties string given to getAssociatedObjects, to the AssociationList constructor and to
     * setProperties for thirteen of the fourteen lists declared here. Only DeployedComponents uses
     * the other string. The same text must reach all three calls for a list, or a refetched list
     * and a stamped list would carry different properties.
     */
    static private final String popProperties = "0*0*00";
    /**
     * Properties string used only by DeployedComponents, in its fetch, its empty-list construction
     * and its stamping. Changing it affects that one association and nothing else in this class.
     */
    static private final String deployedProperties = "010*00";

    // primary attributes
    protected String SoftwareVersion = "";
    /**
     * The state beside each value is 0 until the attribute is set, 1 after a one-argument setter,
     * and 2 after resetStates. A two-argument setter stores whatever state the caller gives.
     * getUpdatedAttrs reports the value only when the state is exactly 1, and resetStates leaves a
     * 0 alone.
     */
    protected int SoftwareVersionState = 0;
    /**
     * Only getSoftwareVersionMaxLength reads this limit of 32. No setter in this class compares
     * the stored text against it, so any caller that needs the limit must check the length itself
     * before setting.
     */
    protected final int SoftwareVersionMaxLength = 32;
    /**
     * Integer attribute. The String setters fill it with Integer.parseInt and store 0 for null or
     * empty text. getAttrs and getUpdatedAttrs turn it back into text with Converter.toString, so
     * it crosses the map boundary as a String while being stored as an int.
     */
    protected int Major = 0;
    /**
     * Follows the same state convention as SoftwareVersionState. Because the default value of
     * Major is 0, this state is the only way to tell an unset Major from a Major that was set to
     * 0.
     */
    protected int MajorState = 0;
    /**
     * Stored and parsed exactly like Major, with its own state in MinorState.
     */
    protected int Minor = 0;
    protected int MinorState = 0;
    protected String Vendor = "";
    protected int VendorState = 0;
    /**
     * A 128-character limit, shared with SpecVendor, VendorIdentifier, ProductName and
     * ProductIdentifier. Only getVendorMaxLength reads it.
     */
    protected final int VendorMaxLength = 128;
    protected String SpecVersion = "";
    protected int SpecVersionState = 0;
    protected final int SpecVersionMaxLength = 32;
    protected String SpecVendor = "";
    protected int SpecVendorState = 0;
    protected final int SpecVendorMaxLength = 128;
    protected String VendorIdentifier = "";
    protected int VendorIdentifierState = 0;
    protected final int VendorIdentifierMaxLength = 128;
    protected String ClassIdentifier = "";
    protected int ClassIdentifierState = 0;
    /**
     * At 256 this is the largest limit in the class, twice the vendor and product identifier
     * limits. Like the other limits, it is reported but never checked by the setters here.
     */
    protected final int ClassIdentifierMaxLength = 256;
    protected String ProductName = "";
    protected int ProductNameState = 0;
    protected final int ProductNameMaxLength = 128;
    protected String Platform = "";
    protected int PlatformState = 0;
    protected final int PlatformMaxLength = 32;
    protected String ProductIdentifier = "";
    protected int ProductIdentifierState = 0;
    protected final int ProductIdentifierMaxLength = 128;
    protected String ConfigureVersion = "";
    protected int ConfigureVersionState = 0;
    /**
     * ConfigureVersion is the last of the twelve attributes. getAttrs, setAttrs, getUpdatedAttrs,
     * getAttrsStates and resetStates each list the attributes by hand. Any new attribute needs an
     * entry in all five, plus a getter, a state getter and setters, or it will be missing from
     * some of the maps.
     */
    protected final int ConfigureVersionMaxLength = 32;

    // primary associations
    protected AssociationList CustomizedProperties;
    /**
     * The lists from CustomizedProperties down to PropertyGroups start out null. A null field
     * means not yet loaded. resetStates, getPopulatedAssocs, the no-argument getters and the
     * one-argument setters all branch on that, so code that empties a list must not set the field
     * to null unless it means unloaded.
     */
    protected AssociationList CustomizedTransformations;
    protected AssociationList CustomizedTypes;
    /**
     * Predecessor end of association type DependentComponents-DependsOnComponents.
     * DependsOnComponents is the other end of the same type, with predecessor flag false. The two
     * lists are told apart by that flag and by the name passed to getAssociatedObjects.
     */
    protected AssociationList DependentComponents;
    protected AssociationList EditedProperties;
    protected AssociationList EditedTypes;
    protected AssociationList ImplementedObjects;
    protected AssociationList SoftwareGroups;
    protected AssociationList SoftwareTrees;
    protected AssociationList ValidatedProperties;
    protected AssociationList ValidatedTypes;
    /**
     * Non-predecessor end of the type it shares with DependentComponents. For that reason
     * initializePredObjects does not register it.
     */
    protected AssociationList DependsOnComponents;
    /**
     * The only list that uses deployedProperties. Its association type,
     * DescriptiveComponent-DeployedComponents, is not named anywhere else in this class.
     */
    protected AssociationList DeployedComponents;
    /**
     * Non-predecessor list of type Customizers-PropertyGroups. Like DependsOnComponents and
     * DeployedComponents, it is left out of predObjects.
     */
    protected AssociationList PropertyGroups;

    /**
     * initializeRequiredObjects initialize the required attributes
     *
     * @see com.ralnoro.metadata.impl.PrimaryTypeImpl#initializeRequiredObjects()
     */
    public void initializeRequiredObjects() {
        // This type sets up no required objects of its own. Whatever initializeRequiredObjects
        // does comes from the base class alone.
        super.initializeRequiredObjects();
    }

    /**
     * initializePredObjects registers the predecessor associations
     *
     * @see com.ralnoro.metadata.impl.PrimaryTypeImpl#initializePredObjects()
     */
    public void initializePredObjects() {
        // The base-class registrations run first, then the eleven names below are added. Each name
        // matches an association whose getters and setters pass predecessor flag true.
        // DependsOnComponents, DeployedComponents and PropertyGroups use false and are not listed,
        // so adding a predecessor association means adding its name here too.
        super.initializePredObjects();

        predObjects.add("CustomizedProperties");
        predObjects.add("CustomizedTransformations");
        predObjects.add("CustomizedTypes");
        predObjects.add("DependentComponents");
        predObjects.add("EditedProperties");
        predObjects.add("EditedTypes");
        predObjects.add("ImplementedObjects");
        predObjects.add("SoftwareGroups");
        predObjects.add("SoftwareTrees");
        predObjects.add("ValidatedProperties");
        predObjects.add("ValidatedTypes");

    }


    /**
     * The resetStates method resets the states of all populated primary attributes
     * and associations and marks the object unchanged
     */
    public void resetStates() {
        // The base-class fields are reset first. That way the setState(0) at the end of this
        // method is the last write to the object's own state, whatever the base call did.
        super.resetStates();

        // Only populated attributes move to 2, so an attribute that was never set keeps 0 and is
        // not shown as loaded. For example, a SoftwareVersionState of 1 from a setter becomes 2,
        // and a state of 0 stays 0.
        if (SoftwareVersionState != 0)
            setSoftwareVersionState(2);
        if (MajorState != 0)
            setMajorState(2);
        if (MinorState != 0)
            setMinorState(2);
        if (VendorState != 0)
            setVendorState(2);
        if (SpecVersionState != 0)
            setSpecVersionState(2);
        if (SpecVendorState != 0)
            setSpecVendorState(2);
        if (VendorIdentifierState != 0)
            setVendorIdentifierState(2);
        if (ClassIdentifierState != 0)
            setClassIdentifierState(2);
        if (ProductNameState != 0)
            setProductNameState(2);
        if (PlatformState != 0)
            setPlatformState(2);
        if (ProductIdentifierState != 0)
            setProductIdentifierState(2);
        if (ConfigureVersionState != 0)
            setConfigureVersionState(2);
        // Lists that are still null are skipped, which avoids a NullPointerException on
        // associations that were never loaded. Every loaded list gets the same resetState(1, true)
        // call, whichever association it is.
        if (null != CustomizedProperties)
            CustomizedProperties.resetState(1, true);
        if (null != CustomizedTransformations)
            CustomizedTransformations.resetState(1, true);
        if (null != CustomizedTypes)
            CustomizedTypes.resetState(1, true);
        if (null != DependentComponents)
            DependentComponents.resetState(1, true);
        if (null != EditedProperties)
            EditedProperties.resetState(1, true);
        if (null != EditedTypes)
            EditedTypes.resetState(1, true);
        if (null != ImplementedObjects)
            ImplementedObjects.resetState(1, true);
        if (null != SoftwareGroups)
            SoftwareGroups.resetState(1, true);
        if (null != SoftwareTrees)
            SoftwareTrees.resetState(1, true);
        if (null != ValidatedProperties)
            ValidatedProperties.resetState(1, true);
        if (null != ValidatedTypes)
            ValidatedTypes.resetState(1, true);
        if (null != DependsOnComponents)
            DependsOnComponents.resetState(1, true);
        if (null != DeployedComponents)
            DeployedComponents.resetState(1, true);
        if (null != PropertyGroups)
            PropertyGroups.resetState(1, true);
        // Runs after all attributes and lists are reset. It clears the object-level flag that the
        // value and association setters raised with setState(1).
        setState(0);
    }

    /**
     * getAttrs - return the object attributes
     *
     * @return Map<String, String> attribute_map
     * @see com.ralnoro.metadata.MdObject#getAttrs()
     */
    public Map<String, String> getAttrs() {
        // The map is taken from MapPool rather than constructed here. The result of
        // MapPool.instance() is not used; only the static getMap call provides the map that is
        // filled and returned.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        // Reads the fields directly rather than through the getters, so populateAttributes is
        // never called. An attribute that was never loaded or set appears with its initial value:
        // an empty string, or 0 for Major and Minor.
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The Id key is filled from the base-class field m_strFQID.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double and is converted with Double.toString. IsHidden, Major and
        // Minor go through Converter.toString, so every value in this map is text.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        // From here the twelve attributes of this type follow the base-class fields. Each one is
        // added whether or not it has changed, unlike in getUpdatedAttrs.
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

        return attribute_map;
    }

    /**
     * setAttrs
     *
     * @param attrMap Map<String, MdObjectAttribute>
     * @see com.ralnoro.metadata.MdObject#setAttrs()
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        // Every key is optional. A missing key leaves its field and state untouched. A key that is
        // present goes through a two-argument setter together with the attribute's own state, so
        // this object is flagged as changed only for attributes whose state has bit 0 set.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null)
            setName(name.getAttributeValue(), name.getAttributeState());
        // Setting the local to null only drops the reference. It has no other effect on the
        // result.
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null)
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;
        // Id goes through setId with its state. getAttrsStates still always reports Id as 2,
        // whatever state is passed here.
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
        MdObjectAttribute SoftwareVersionAttr = attrMap.get("SoftwareVersion");
        if (SoftwareVersionAttr != null)
            setSoftwareVersion(SoftwareVersionAttr.getAttributeValue(), SoftwareVersionAttr.getAttributeState());
        SoftwareVersionAttr = null;
        // Major reaches setMajor(String, int). setVendor has only a String value form, so
        // getAttributeValue must return a String. Text that is not a number makes Integer.parseInt
        // throw NumberFormatException. Every key before Major in this method has already been
        // applied by then, and none after it will be.
        MdObjectAttribute MajorAttr = attrMap.get("Major");
        if (MajorAttr != null)
            setMajor(MajorAttr.getAttributeValue(), MajorAttr.getAttributeState());
        MajorAttr = null;
        // Takes the same parsing path as Major. An empty or null value stores 0 instead of
        // failing.
        MdObjectAttribute MinorAttr = attrMap.get("Minor");
        if (MinorAttr != null)
            setMinor(MinorAttr.getAttributeValue(), MinorAttr.getAttributeState());
        MinorAttr = null;
        MdObjectAttribute VendorAttr = attrMap.get("Vendor");
        if (VendorAttr != null)
            setVendor(VendorAttr.getAttributeValue(), VendorAttr.getAttributeState());
        VendorAttr = null;
        MdObjectAttribute SpecVersionAttr = attrMap.get("SpecVersion");
        if (SpecVersionAttr != null)
            setSpecVersion(SpecVersionAttr.getAttributeValue(), SpecVersionAttr.getAttributeState());
        SpecVersionAttr = null;
        MdObjectAttribute SpecVendorAttr = attrMap.get("SpecVendor");
        if (SpecVendorAttr != null)
            setSpecVendor(SpecVendorAttr.getAttributeValue(), SpecVendorAttr.getAttributeState());
        SpecVendorAttr = null;
        MdObjectAttribute VendorIdentifierAttr = attrMap.get("VendorIdentifier");
        if (VendorIdentifierAttr != null)
            setVendorIdentifier(VendorIdentifierAttr.getAttributeValue(), VendorIdentifierAttr.getAttributeState());
        VendorIdentifierAttr = null;
        MdObjectAttribute ClassIdentifierAttr = attrMap.get("ClassIdentifier");
        if (ClassIdentifierAttr != null)
            setClassIdentifier(ClassIdentifierAttr.getAttributeValue(), ClassIdentifierAttr.getAttributeState());
        ClassIdentifierAttr = null;
        MdObjectAttribute ProductNameAttr = attrMap.get("ProductName");
        if (ProductNameAttr != null)
            setProductName(ProductNameAttr.getAttributeValue(), ProductNameAttr.getAttributeState());
        ProductNameAttr = null;
        MdObjectAttribute PlatformAttr = attrMap.get("Platform");
        if (PlatformAttr != null)
            setPlatform(PlatformAttr.getAttributeValue(), PlatformAttr.getAttributeState());
        PlatformAttr = null;
        MdObjectAttribute ProductIdentifierAttr = attrMap.get("ProductIdentifier");
        if (ProductIdentifierAttr != null)
            setProductIdentifier(ProductIdentifierAttr.getAttributeValue(), ProductIdentifierAttr.getAttributeState());
        ProductIdentifierAttr = null;
        // This is the last key. The order of the keys matters only when a call throws, because
        // every key handled before the failure stays applied.
        MdObjectAttribute ConfigureVersionAttr = attrMap.get("ConfigureVersion");
        if (ConfigureVersionAttr != null)
            setConfigureVersion(ConfigureVersionAttr.getAttributeValue(), ConfigureVersionAttr.getAttributeState());
        ConfigureVersionAttr = null;
    }

    /**
     * getUpdatedAttrs - return the object updated attributes
     *
     * @return Map<String, String> attribute_map
     * @see com.ralnoro.metadata.MdObject#getUpdatedAttrs()
     */
    public Map<String, String> getUpdatedAttrs() {
        // Includes only attributes whose state is exactly 1. A state of 0 (unset), 2 (after
        // resetStates) or a combined value such as 3 is left out. For example, after
        // setVendor("x") followed by resetStates(), VendorState is 2 and Vendor is no longer in
        // this map.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        // Id, MetadataCreated and MetadataUpdated never appear here, whatever their states. Only
        // Name and Desc among the base fields with m_str prefixes are checked.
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
        // The attributes of this type follow the same exact-equality test, using the state fields
        // directly rather than the state getters.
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
        if (ConfigureVersionState == 1)
            attribute_map.put("ConfigureVersion", ConfigureVersion);

        return attribute_map;
    }

    /**
     * getAttrsStates - return the object attribute states
     *
     * @return Map<String, Integer> attribute_map
     * @see com.ralnoro.metadata.MdObject#getAttrsStates()
     */
    public Map<String, Integer> getAttrsStates() {
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();
        // Reports every state as an Integer made by Converter.toInteger, including 0 for
        // attributes that were never set. This lets a caller tell unset, changed and reset
        // attributes apart.
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id's state is fixed at 2 rather than read from a field. The map always shows Id as
        // reset, even right after setId.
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

        return attribute_map;
    }

    /**
     * getAssocs - return the associations
     *
     * @return Map<String, AssociationList> association_map
     * @see com.ralnoro.metadata.MdObject#getAssocs()
     */
    public Map<String, AssociationList> getAssocs() {
        // All 42 association names appear as keys, even when a list is null, because there is no
        // null check here. Callers that want only loaded lists use getPopulatedAssocs. The
        // base-class lists and the fourteen lists declared here share one map.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("CustomizedProperties", CustomizedProperties);
        association_map.put("CustomizedTransformations", CustomizedTransformations);
        association_map.put("CustomizedTypes", CustomizedTypes);
        association_map.put("DependentComponents", DependentComponents);
        association_map.put("EditedProperties", EditedProperties);
        association_map.put("EditedTypes", EditedTypes);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("ImplementedObjects", ImplementedObjects);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("SoftwareGroups", SoftwareGroups);
        association_map.put("SoftwareTrees", SoftwareTrees);
        association_map.put("TargetTransformations", TargetTransformations);
        // The key is the singular TSObjectNamespace, while the field is TSObjectNamespaces.
        // setMdObjectAssociation and getMdObjectAssociation also match the singular form.
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        // UsingPrototype is singular here as well, matching the names the two association switches
        // accept.
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("ValidatedProperties", ValidatedProperties);
        association_map.put("ValidatedTypes", ValidatedTypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("DependsOnComponents", DependsOnComponents);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        // The singular PrimaryPropertyGroup key is used for the PrimaryPropertyGroups field, as in
        // the switches below.
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertyGroups", PropertyGroups);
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
     * getPopulatedAssocs - return the POPULATED associations
     *
     * @return Map<String, AssociationList> association_map
     * @see com.ralnoro.metadata.MdObject#getPopulatedAssocs()
     */
    public Map<String, AssociationList> getPopulatedAssocs() {
        // Uses the same 42 keys as getAssocs, but each entry is guarded by a null check. A list
        // appears only after a getter or setter has assigned it. An empty non-null list still
        // counts, such as the one a getter with fGoToServer false creates.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        if (null != Changes)
            association_map.put("Changes", Changes);
        if (null != CustomAssociations)
            association_map.put("CustomAssociations", CustomAssociations);
        if (null != CustomizedProperties)
            association_map.put("CustomizedProperties", CustomizedProperties);
        if (null != CustomizedTransformations)
            association_map.put("CustomizedTransformations", CustomizedTransformations);
        if (null != CustomizedTypes)
            association_map.put("CustomizedTypes", CustomizedTypes);
        if (null != DependentComponents)
            association_map.put("DependentComponents", DependentComponents);
        if (null != EditedProperties)
            association_map.put("EditedProperties", EditedProperties);
        if (null != EditedTypes)
            association_map.put("EditedTypes", EditedTypes);
        if (null != FavoritesContainers)
            association_map.put("FavoritesContainers", FavoritesContainers);
        if (null != ImplementedObjects)
            association_map.put("ImplementedObjects", ImplementedObjects);
        if (null != Keywords)
            association_map.put("Keywords", Keywords);
        if (null != Notes)
            association_map.put("Notes", Notes);
        if (null != Prompts)
            association_map.put("Prompts", Prompts);
        if (null != ReferencedObjects)
            association_map.put("ReferencedObjects", ReferencedObjects);
        if (null != SoftwareGroups)
            association_map.put("SoftwareGroups", SoftwareGroups);
        if (null != SoftwareTrees)
            association_map.put("SoftwareTrees", SoftwareTrees);
        if (null != TargetTransformations)
            association_map.put("TargetTransformations", TargetTransformations);
        // Keeps the singular key spelling used by getAssocs, not the plural spelling used by
        // getAssocsWA.
        if (null != TSObjectNamespaces)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if (null != UsingPrototypes)
            association_map.put("UsingPrototype", UsingPrototypes);
        if (null != ValidatedProperties)
            association_map.put("ValidatedProperties", ValidatedProperties);
        if (null != ValidatedTypes)
            association_map.put("ValidatedTypes", ValidatedTypes);
        if (null != AccessControls)
            association_map.put("AccessControls", AccessControls);
        if (null != DependsOnComponents)
            association_map.put("DependsOnComponents", DependsOnComponents);
        if (null != DeployedComponents)
            association_map.put("DeployedComponents", DeployedComponents);
        if (null != Documents)
            association_map.put("Documents", Documents);
        if (null != Extensions)
            association_map.put("Extensions", Extensions);
        if (null != ExternalIdentities)
            association_map.put("ExternalIdentities", ExternalIdentities);
        if (null != Groups)
            association_map.put("Groups", Groups);
        if (null != Implementors)
            association_map.put("Implementors", Implementors);
        if (null != LocalizedAttributes)
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        if (null != PrimaryPropertyGroups)
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (null != Properties)
            association_map.put("Properties", Properties);
        if (null != PropertyGroups)
            association_map.put("PropertyGroups", PropertyGroups);
        if (null != PropertySets)
            association_map.put("PropertySets", PropertySets);
        if (null != ResponsibleParties)
            association_map.put("ResponsibleParties", ResponsibleParties);
        if (null != SourceTransformations)
            association_map.put("SourceTransformations", SourceTransformations);
        if (null != SpecSourceTransformations)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (null != SpecTargetTransformations)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (null != Timestamps)
            association_map.put("Timestamps", Timestamps);
        if (null != Trees)
            association_map.put("Trees", Trees);
        if (null != UsedByPrototypes)
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (null != Variables)
            association_map.put("Variables", Variables);

        return association_map;
    }

    /**
     * setMdObjectAssociation
     *
     * @param inList AssociationList
     * @see com.ralnoro.metadata.MdObject#setMdObjectAssociation(com.ralnoro.metadata.AssociationList)
     */
    public void setMdObjectAssociation(AssociationList inList) {
        // Dispatches on the list's own association name, not on a map key, to the matching
        // one-argument setter. That setter stamps an untyped list and may flag this object as
        // changed. A null inList, or a list whose name is null, throws NullPointerException here
        // or at the first equals call.
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(inList);
        } else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
        } else if (associationName.equals("CustomizedProperties")) {
            // The fourteen associations declared in this class use the local setters. Every other
            // branch calls a setter inherited from the base class.
            setCustomizedProperties(inList);
        } else if (associationName.equals("CustomizedTransformations")) {
            setCustomizedTransformations(inList);
        } else if (associationName.equals("CustomizedTypes")) {
            setCustomizedTypes(inList);
        } else if (associationName.equals("DependentComponents")) {
            setDependentComponents(inList);
        } else if (associationName.equals("EditedProperties")) {
            setEditedProperties(inList);
        } else if (associationName.equals("EditedTypes")) {
            setEditedTypes(inList);
        } else if (associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
        } else if (associationName.equals("ImplementedObjects")) {
            setImplementedObjects(inList);
        } else if (associationName.equals("Keywords")) {
            setKeywords(inList);
        } else if (associationName.equals("Notes")) {
            setNotes(inList);
        } else if (associationName.equals("Prompts")) {
            setPrompts(inList);
        } else if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
        } else if (associationName.equals("SoftwareGroups")) {
            setSoftwareGroups(inList);
        } else if (associationName.equals("SoftwareTrees")) {
            setSoftwareTrees(inList);
        } else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        } else if (associationName.equals("TSObjectNamespace")) {
            // Matches only the singular TSObjectNamespace. A list whose name uses the plural
            // spelling found in getAssocsWA falls through to the error branch.
            setTSObjectNamespaces(inList);
        } else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        } else if (associationName.equals("ValidatedProperties")) {
            setValidatedProperties(inList);
        } else if (associationName.equals("ValidatedTypes")) {
            setValidatedTypes(inList);
        } else if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
        } else if (associationName.equals("DependsOnComponents")) {
            setDependsOnComponents(inList);
        } else if (associationName.equals("DeployedComponents")) {
            setDeployedComponents(inList);
        } else if (associationName.equals("Documents")) {
            setDocuments(inList);
        } else if (associationName.equals("Extensions")) {
            setExtensions(inList);
        } else if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
        } else if (associationName.equals("Groups")) {
            setGroups(inList);
        } else if (associationName.equals("Implementors")) {
            setImplementors(inList);
        } else if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            // The singular PrimaryPropertyGroup is matched here as well, and the list goes to the
            // plural-named setter.
            setPrimaryPropertyGroups(inList);
        } else if (associationName.equals("Properties")) {
            setProperties(inList);
        } else if (associationName.equals("PropertyGroups")) {
            setPropertyGroups(inList);
        } else if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
        } else if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
        } else if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
        } else if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
        } else if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
        } else if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
        } else if (associationName.equals("Trees")) {
            setTrees(inList);
        } else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
        } else if (associationName.equals("Variables")) {
            setVariables(inList);
        } else {
            // An unknown name is only printed. Nothing is thrown and no field changes, so the
            // caller gets no signal beyond this printed line.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

        }
    }

    /**
     * getMdObjectAssociation
     *
     * @param associationName
     * @return AssociationList
     * @throws MdException
     * @see com.ralnoro.metadata.MdObject#getMdObjectAssociation(String associationName)
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        // Every branch calls the getter with false, so no server fetch happens. For the fourteen
        // lists declared here, an unloaded list is replaced by a new empty AssociationList, which
        // is kept in the field and returned. For example, getMdObjectAssociation("SoftwareGroups")
        // on a fresh object returns an empty list, and getPopulatedAssocs then includes
        // SoftwareGroups.
        if (associationName.equals("Changes")) {
            return getChanges(false);
        } else if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        } else if (associationName.equals("CustomizedProperties")) {
            return getCustomizedProperties(false);
        } else if (associationName.equals("CustomizedTransformations")) {
            return getCustomizedTransformations(false);
        } else if (associationName.equals("CustomizedTypes")) {
            return getCustomizedTypes(false);
        } else if (associationName.equals("DependentComponents")) {
            return getDependentComponents(false);
        } else if (associationName.equals("EditedProperties")) {
            return getEditedProperties(false);
        } else if (associationName.equals("EditedTypes")) {
            return getEditedTypes(false);
        } else if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        } else if (associationName.equals("ImplementedObjects")) {
            return getImplementedObjects(false);
        } else if (associationName.equals("Keywords")) {
            return getKeywords(false);
        } else if (associationName.equals("Notes")) {
            return getNotes(false);
        } else if (associationName.equals("Prompts")) {
            return getPrompts(false);
        } else if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        } else if (associationName.equals("SoftwareGroups")) {
            return getSoftwareGroups(false);
        } else if (associationName.equals("SoftwareTrees")) {
            return getSoftwareTrees(false);
        } else if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        } else if (associationName.equals("TSObjectNamespace")) {
            // The singular name maps to the plural-named getter, as in setMdObjectAssociation.
            return getTSObjectNamespaces(false);
        } else if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        } else if (associationName.equals("ValidatedProperties")) {
            return getValidatedProperties(false);
        } else if (associationName.equals("ValidatedTypes")) {
            return getValidatedTypes(false);
        } else if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        } else if (associationName.equals("DependsOnComponents")) {
            return getDependsOnComponents(false);
        } else if (associationName.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        } else if (associationName.equals("Documents")) {
            return getDocuments(false);
        } else if (associationName.equals("Extensions")) {
            return getExtensions(false);
        } else if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        } else if (associationName.equals("Groups")) {
            return getGroups(false);
        } else if (associationName.equals("Implementors")) {
            return getImplementors(false);
        } else if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        } else if (associationName.equals("Properties")) {
            return getProperties(false);
        } else if (associationName.equals("PropertyGroups")) {
            return getPropertyGroups(false);
        } else if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        } else if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        } else if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        } else if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        } else if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        } else if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        } else if (associationName.equals("Trees")) {
            return getTrees(false);
        } else if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else if (associationName.equals("Variables")) {
            return getVariables(false);
        } else {
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
        // Reached only after the error message for an unknown name, because every known name
        // returns inside its branch. Callers must therefore handle a null result. The declared
        // MdException comes from the getters called above.
        return null;
    }

    /**
     * getAssocsWA
     *
     * @return Map<String, AssociationList>
     * @see com.ralnoro.metadata.MdObject#getAssocsWA()
     */
    public Map<String, AssociationList> getAssocsWA() {
        // Returns the same 42 lists as getAssocs, nulls included. Three keys use the plural
        // spelling of their fields: TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups.
        // Code that reads this map must use those plural keys, which are not the names the
        // association switches match.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("CustomizedProperties", CustomizedProperties);
        association_map.put("CustomizedTransformations", CustomizedTransformations);
        association_map.put("CustomizedTypes", CustomizedTypes);
        association_map.put("DependentComponents", DependentComponents);
        association_map.put("EditedProperties", EditedProperties);
        association_map.put("EditedTypes", EditedTypes);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("ImplementedObjects", ImplementedObjects);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("SoftwareGroups", SoftwareGroups);
        association_map.put("SoftwareTrees", SoftwareTrees);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("ValidatedProperties", ValidatedProperties);
        association_map.put("ValidatedTypes", ValidatedTypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("DependsOnComponents", DependsOnComponents);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertyGroups", PropertyGroups);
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
     * GET Primary Attributes
     */
    public String getSoftwareVersion() {
        // Passes the field's current state to populateAttributes from the base class before
        // reading the field. Whatever that call assigns is therefore seen here. getAttrs reads the
        // same field without making that call.
        populateAttributes(SoftwareVersionState);
        return SoftwareVersion;
    }

    /**
     * Returns the raw state without calling populateAttributes. Checking a state never triggers
     * that call, unlike reading the value.
     */
    public int getSoftwareVersionState() {
        return SoftwareVersionState;
    }

    /**
     * Returns the constant 32. setSoftwareVersion does not check against it.
     */
    public int getSoftwareVersionMaxLength() {
        return SoftwareVersionMaxLength;
    }

    /**
     * Uses the same populate-then-read order as getSoftwareVersion. A Major that was never loaded
     * or set reads as 0, which looks the same as a real 0 unless getMajorState is checked.
     */
    public int getMajor() {
        populateAttributes(MajorState);
        return Major;
    }

    public int getMajorState() {
        return MajorState;
    }

    /**
     * Populates, then returns the int. A Minor that was never set returns 0, just like Major.
     */
    public int getMinor() {
        populateAttributes(MinorState);
        return Minor;
    }

    public int getMinorState() {
        return MinorState;
    }

    /**
     * Returns the empty-string default until the value is set or populated.
     */
    public String getVendor() {
        populateAttributes(VendorState);
        return Vendor;
    }

    public int getVendorState() {
        return VendorState;
    }

    public int getVendorMaxLength() {
        return VendorMaxLength;
    }

    /**
     * Uses the same populate-then-read step, with SpecVersionState as the input.
     */
    public String getSpecVersion() {
        populateAttributes(SpecVersionState);
        return SpecVersion;
    }

    public int getSpecVersionState() {
        return SpecVersionState;
    }

    public int getSpecVersionMaxLength() {
        return SpecVersionMaxLength;
    }

    /**
     * SpecVendor defaults to an empty string, like the other text attributes.
     */
    public String getSpecVendor() {
        populateAttributes(SpecVendorState);
        return SpecVendor;
    }

    public int getSpecVendorState() {
        return SpecVendorState;
    }

    public int getSpecVendorMaxLength() {
        return SpecVendorMaxLength;
    }

    /**
     * Passes VendorIdentifierState to populateAttributes before returning the field.
     */
    public String getVendorIdentifier() {
        populateAttributes(VendorIdentifierState);
        return VendorIdentifier;
    }

    public int getVendorIdentifierState() {
        return VendorIdentifierState;
    }

    public int getVendorIdentifierMaxLength() {
        return VendorIdentifierMaxLength;
    }

    /**
     * Populates, then returns ClassIdentifier. This value may be longer than the other text
     * attributes, with a limit of 256.
     */
    public String getClassIdentifier() {
        populateAttributes(ClassIdentifierState);
        return ClassIdentifier;
    }

    public int getClassIdentifierState() {
        return ClassIdentifierState;
    }

    public int getClassIdentifierMaxLength() {
        // Reports 256, the largest limit of any attribute here.
        return ClassIdentifierMaxLength;
    }

    /**
     * Uses the same order: populate with the current state, then read.
     */
    public String getProductName() {
        populateAttributes(ProductNameState);
        return ProductName;
    }

    public int getProductNameState() {
        return ProductNameState;
    }

    public int getProductNameMaxLength() {
        return ProductNameMaxLength;
    }

    /**
     * Returns Platform after populateAttributes. Its reported limit is 32.
     */
    public String getPlatform() {
        populateAttributes(PlatformState);
        return Platform;
    }

    public int getPlatformState() {
        return PlatformState;
    }

    public int getPlatformMaxLength() {
        return PlatformMaxLength;
    }

    /**
     * Passes ProductIdentifierState to populateAttributes before returning the field.
     */
    public String getProductIdentifier() {
        populateAttributes(ProductIdentifierState);
        return ProductIdentifier;
    }

    public int getProductIdentifierState() {
        return ProductIdentifierState;
    }

    public int getProductIdentifierMaxLength() {
        return ProductIdentifierMaxLength;
    }

    /**
     * Last of the value getters. The pattern is the same: populate, then read ConfigureVersion.
     */
    public String getConfigureVersion() {
        populateAttributes(ConfigureVersionState);
        return ConfigureVersion;
    }

    public int getConfigureVersionState() {
        return ConfigureVersionState;
    }

    public int getConfigureVersionMaxLength() {
        return ConfigureVersionMaxLength;
    }


    /**
     * SET Primary Attributes
     */

    public void setSoftwareVersion(String inSoftwareVersion) {
        // Stores the value exactly as given, including null and without any length check. It then
        // sets the attribute state to 1, sets the object state to 1, and adds this object to the
        // change list. After this call, getUpdatedAttrs includes SoftwareVersion until resetStates
        // moves the state to 2.
        this.SoftwareVersion = inSoftwareVersion;
        this.setSoftwareVersionState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * The state is stored as given. Only when bit 0 is set is the object flagged and added to the
     * change list. For example, state 1 or 3 flags it (1 & 1 = 1, 3 & 1 = 1), while state 0 or 2
     * stores the value without touching the object state.
     */
    public void setSoftwareVersion(String inSoftwareVersion, int state) {
        this.SoftwareVersion = inSoftwareVersion;
        this.setSoftwareVersionState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Changes only the state. It does not touch the value or the object's own state and adds
     * nothing to the change list. resetStates uses it to write 2.
     */
    public void setSoftwareVersionState(int state) {
        this.SoftwareVersionState = state;
    }

    /**
     * Integer form. Any int is accepted, including negatives. The value is marked changed with
     * state 1, and the object is flagged and added to the change list.
     */
    public void setMajor(int inMajor) {
        this.Major = inMajor;
        this.setMajorState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores both value and state. The object is flagged only when the state has bit 0 set, the
     * same test the other two-argument setters use.
     */
    public void setMajor(int inMajor, int state) {
        this.Major = inMajor;
        this.setMajorState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Null or empty text stores 0. Any other text goes through Integer.parseInt, which throws
     * NumberFormatException for input such as "1.2" or " 3". The throw happens before any
     * assignment, so Major, MajorState and the object state stay as they were.
     */
    public void setMajor(String inMajor) {
        if ((inMajor != null) && (inMajor.length() > 0))
            this.Major = Integer.parseInt(inMajor);
        else
            this.Major = 0;
        this.setMajorState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Parses the same way as the one-argument String form, so a parse failure throws before the
     * state is stored. On success, the object is flagged only when bit 0 of state is set. For
     * example, ("5", 2) stores 5 with state 2 and flags nothing.
     */
    public void setMajor(String inMajor, int state) {
        if ((inMajor != null) && (inMajor.length() > 0))
            this.Major = Integer.parseInt(inMajor);
        else
            this.Major = 0;
        this.setMajorState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Overwrites MajorState only, with no change-list entry.
     */
    public void setMajorState(int state) {
        this.MajorState = state;
    }

    /**
     * Stores the int, marks MinorState 1, and flags the object as changed.
     */
    public void setMinor(int inMinor) {
        this.Minor = inMinor;
        this.setMinorState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Minor's two-argument int form. It flags the object only when bit 0 of state is set.
     */
    public void setMinor(int inMinor, int state) {
        this.Minor = inMinor;
        this.setMinorState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * "7" stores 7, while null or "" stores 0. Other text throws NumberFormatException before any
     * field changes, and the state is then set to 1 and the object flagged.
     */
    public void setMinor(String inMinor) {
        if ((inMinor != null) && (inMinor.length() > 0))
            this.Minor = Integer.parseInt(inMinor);
        else
            this.Minor = 0;
        this.setMinorState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Parses before touching the state, then applies the usual bit-0 test. For example, ("7", 1)
     * flags the object and ("7", 0) does not.
     */
    public void setMinor(String inMinor, int state) {
        if ((inMinor != null) && (inMinor.length() > 0))
            this.Minor = Integer.parseInt(inMinor);
        else
            this.Minor = 0;
        this.setMinorState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Overwrites MinorState only.
     */
    public void setMinorState(int state) {
        this.MinorState = state;
    }

    /**
     * Stores the vendor text without checking it against VendorMaxLength, then marks the attribute
     * and the object as changed.
     */
    public void setVendor(String inVendor) {
        this.Vendor = inVendor;
        this.setVendorState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Value and state are both taken from the caller. The object is flagged and listed as changed
     * only for states with bit 0 set.
     */
    public void setVendor(String inVendor, int state) {
        this.Vendor = inVendor;
        this.setVendorState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Overwrites VendorState only.
     */
    public void setVendorState(int state) {
        this.VendorState = state;
    }

    /**
     * Stores SpecVersion, sets its state to 1, and adds this object to the change list.
     */
    public void setSpecVersion(String inSpecVersion) {
        this.SpecVersion = inSpecVersion;
        this.setSpecVersionState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Two-argument form. The object is flagged only when bit 0 of state is set.
     */
    public void setSpecVersion(String inSpecVersion, int state) {
        this.SpecVersion = inSpecVersion;
        this.setSpecVersionState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Overwrites SpecVersionState only.
     */
    public void setSpecVersionState(int state) {
        this.SpecVersionState = state;
    }

    /**
     * Stores SpecVendor with no check against its 128-character limit and marks it changed.
     */
    public void setSpecVendor(String inSpecVendor) {
        this.SpecVendor = inSpecVendor;
        this.setSpecVendorState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores value and state. A state with bit 0 clear, such as 2, does not flag the object.
     */
    public void setSpecVendor(String inSpecVendor, int state) {
        this.SpecVendor = inSpecVendor;
        this.setSpecVendorState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Overwrites SpecVendorState only.
     */
    public void setSpecVendorState(int state) {
        this.SpecVendorState = state;
    }

    /**
     * Stores VendorIdentifier as given and marks both the attribute and the object as changed.
     */
    public void setVendorIdentifier(String inVendorIdentifier) {
        this.VendorIdentifier = inVendorIdentifier;
        this.setVendorIdentifierState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores value and state. The change-list entry depends on bit 0 of state.
     */
    public void setVendorIdentifier(String inVendorIdentifier, int state) {
        this.VendorIdentifier = inVendorIdentifier;
        this.setVendorIdentifierState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Overwrites VendorIdentifierState only.
     */
    public void setVendorIdentifierState(int state) {
        this.VendorIdentifierState = state;
    }

    /**
     * Stores ClassIdentifier as given; the 256 limit is not checked. Sets state 1 and flags the
     * object.
     */
    public void setClassIdentifier(String inClassIdentifier) {
        this.ClassIdentifier = inClassIdentifier;
        this.setClassIdentifierState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Flags the object only when bit 0 of state is set. For example, state 3 flags it and state 2
     * does not.
     */
    public void setClassIdentifier(String inClassIdentifier, int state) {
        this.ClassIdentifier = inClassIdentifier;
        this.setClassIdentifierState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Overwrites ClassIdentifierState only.
     */
    public void setClassIdentifierState(int state) {
        this.ClassIdentifierState = state;
    }

    /**
     * Stores ProductName and marks the attribute and the object as changed.
     */
    public void setProductName(String inProductName) {
        this.ProductName = inProductName;
        this.setProductNameState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Two-argument ProductName form with the usual bit-0 test.
     */
    public void setProductName(String inProductName, int state) {
        this.ProductName = inProductName;
        this.setProductNameState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Overwrites ProductNameState only.
     */
    public void setProductNameState(int state) {
        this.ProductNameState = state;
    }

    /**
     * Stores Platform, which has a reported limit of 32 that is not checked, and marks it changed.
     */
    public void setPlatform(String inPlatform) {
        this.Platform = inPlatform;
        this.setPlatformState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores Platform with the caller's state. The object is flagged only when bit 0 is set.
     */
    public void setPlatform(String inPlatform, int state) {
        this.Platform = inPlatform;
        this.setPlatformState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Overwrites PlatformState only.
     */
    public void setPlatformState(int state) {
        this.PlatformState = state;
    }

    /**
     * Stores ProductIdentifier, sets its state to 1, and adds this object to the change list.
     */
    public void setProductIdentifier(String inProductIdentifier) {
        this.ProductIdentifier = inProductIdentifier;
        this.setProductIdentifierState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores value and state. The object is flagged only for states with bit 0 set.
     */
    public void setProductIdentifier(String inProductIdentifier, int state) {
        this.ProductIdentifier = inProductIdentifier;
        this.setProductIdentifierState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Overwrites ProductIdentifierState only.
     */
    public void setProductIdentifierState(int state) {
        this.ProductIdentifierState = state;
    }

    /**
     * Stores ConfigureVersion and marks the attribute and the object as changed.
     */
    public void setConfigureVersion(String inConfigureVersion) {
        this.ConfigureVersion = inConfigureVersion;
        this.setConfigureVersionState(1);
        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores value and state with the bit-0 test on state.
     */
    public void setConfigureVersion(String inConfigureVersion, int state) {
        this.ConfigureVersion = inConfigureVersion;
        this.setConfigureVersionState(state);
        if ((state & 1) > 0) {
            this.setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Overwrites ConfigureVersionState only.
     */
    public void setConfigureVersionState(int state) {
        this.ConfigureVersionState = state;
    }


    /**
     * GET Primary Associations and Predecessor Associations
     */
    public AssociationList getCustomizedProperties() throws MdException {
        // When nothing is loaded, the list is fetched once through getAssociatedObjects. The call
        // uses this association type, predecessor flag true, popProperties and this object as
        // parent. Later calls fetch again only when the loaded list itself reports
        // isGoToServerForAssoc.
        if (null == CustomizedProperties)
            CustomizedProperties = getAssociatedObjects("CustomizedProperties-Customizers", "CustomizedProperties", true, popProperties, this);
        else {
            // Refresh path. The server copy is merged into the existing list instead of replacing
            // it. Objects added only on this side, and the list object itself, both survive.
            if (CustomizedProperties.isGoToServerForAssoc()) {
                // Keeps the current list. The field briefly points at the fresh server copy and is
                // set back to tempList below. The field therefore ends as the same object that
                // callers may already hold, and the fresh copy is discarded.
                AssociationList tempList = CustomizedProperties;
                CustomizedProperties = getAssociatedObjects("CustomizedProperties-Customizers", "CustomizedProperties", true, popProperties, this);
                // Walks the fresh list from its last element to its first and inserts each element
                // at index 0, so the fresh objects end at the head in server order. For example,
                // with fresh [A, B] and local [X, B]: B is moved to the head, giving [B, X], then
                // A is inserted, giving [A, B, X]. X, known only locally, stays after them.
                CMetadata lObject;
                // Step 1: Bring all objects which needs to be at Head of AssociationList tempList
                for (int i = CustomizedProperties.size() - 1; i >= 0; i--) {
                    // The cast requires every element of the fresh list to be a CMetadata. Any
                    // other element type throws ClassCastException partway through the merge.
                    lObject = (CMetadata) CustomizedProperties.get(i);
                    // An object already present is removed and reinserted at the head rather than
                    // added a second time, so it appears only once. Both list calls pass false.
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // A new object is added unless its FQID is among the local list's deleted
                        // items, so an object removed on this side but still on the server is not
                        // brought back. When there are no deleted items (null), every new object
                        // is added.
                        if (null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // Step2: reset the state
                CustomizedProperties = tempList;
                // State 32 is applied once, to the merged list, after all moves and insertions are
                // done.
                CustomizedProperties.resetState(32);
            }
        }
        // Stamps the list only when it has no association type yet: the type, predecessor flag
        // true, this object as parent, and popProperties. A list that already has a type keeps its
        // settings. The null check covers a null result from getAssociatedObjects.
        if (null != CustomizedProperties && null == CustomizedProperties.getAssociationType()) {
            CustomizedProperties.setAssociationType("CustomizedProperties-Customizers");
            CustomizedProperties.setIsPredAssoc(true);
            CustomizedProperties.setParent(this);
            CustomizedProperties.setProperties(popProperties);
        }
        // Returns the field itself, so changes a caller makes to the list are changes to this
        // object's association.
        return CustomizedProperties;
    }

    public AssociationList getCustomizedTransformations() throws MdException {
        // Same load-or-merge flow as getCustomizedProperties, for type
        // CustomizedTransformations-Customizers with predecessor flag true and popProperties.
        if (null == CustomizedTransformations)
            CustomizedTransformations = getAssociatedObjects("CustomizedTransformations-Customizers", "CustomizedTransformations", true, popProperties, this);
        else {
            if (CustomizedTransformations.isGoToServerForAssoc()) {
                AssociationList tempList = CustomizedTransformations;
                CustomizedTransformations = getAssociatedObjects("CustomizedTransformations-Customizers", "CustomizedTransformations", true, popProperties, this);
                // The same backward walk and head insertion keep the fresh elements first in
                // server order, with objects known only locally after them.
                CMetadata lObject;
                // Step 1: Bring all objects which needs to be at Head of AssociationList tempList
                for (int i = CustomizedTransformations.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) CustomizedTransformations.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // An object whose FQID is in the local deleted items stays out, so a
                        // removal made on this side survives the refresh.
                        if (null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // Step2: reset the state
                CustomizedTransformations = tempList;
                CustomizedTransformations.resetState(32);
            }
        }
        // Stamping runs only for an untyped list. The result carries predecessor flag true, like
        // the other Customized lists.
        if (null != CustomizedTransformations && null == CustomizedTransformations.getAssociationType()) {
            CustomizedTransformations.setAssociationType("CustomizedTransformations-Customizers");
            CustomizedTransformations.setIsPredAssoc(true);
            CustomizedTransformations.setParent(this);
            CustomizedTransformations.setProperties(popProperties);
        }
        return CustomizedTransformations;
    }

    public AssociationList getCustomizedTypes() throws MdException {
        // Loads or merges CustomizedTypes under type CustomizedTypes-Customizers with predecessor
        // flag true. The merge is the same as in the other no-argument getters.
        if (null == CustomizedTypes)
            CustomizedTypes = getAssociatedObjects("CustomizedTypes-Customizers", "CustomizedTypes", true, popProperties, this);
        else {
            if (CustomizedTypes.isGoToServerForAssoc()) {
                AssociationList tempList = CustomizedTypes;
                CustomizedTypes = getAssociatedObjects("CustomizedTypes-Customizers", "CustomizedTypes", true, popProperties, this);
                // For example, with fresh [P] and local [Q]: P is inserted at the head, giving [P,
                // Q], unless P's FQID is among the local deleted items.
                CMetadata lObject;
                // Step 1: Bring all objects which needs to be at Head of AssociationList tempList
                for (int i = CustomizedTypes.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) CustomizedTypes.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // Step2: reset the state
                CustomizedTypes = tempList;
                // State 32 marks the merged CustomizedTypes list once the walk ends.
                CustomizedTypes.resetState(32);
            }
        }
        if (null != CustomizedTypes && null == CustomizedTypes.getAssociationType()) {
            CustomizedTypes.setAssociationType("CustomizedTypes-Customizers");
            CustomizedTypes.setIsPredAssoc(true);
            CustomizedTypes.setParent(this);
            CustomizedTypes.setProperties(popProperties);
        }
        return CustomizedTypes;
    }

    public AssociationList getDependentComponents() throws MdException {
        // Predecessor end of DependentComponents-DependsOnComponents, fetched with flag true.
        // getDependsOnComponents loads the other end of the same type with false.
        if (null == DependentComponents)
            DependentComponents = getAssociatedObjects("DependentComponents-DependsOnComponents", "DependentComponents", true, popProperties, this);
        else {
            if (DependentComponents.isGoToServerForAssoc()) {
                AssociationList tempList = DependentComponents;
                DependentComponents = getAssociatedObjects("DependentComponents-DependsOnComponents", "DependentComponents", true, popProperties, this);
                // The merge keeps the existing DependentComponents list object and adds or
                // reorders the server's elements at its head.
                CMetadata lObject;
                // Step 1: Bring all objects which needs to be at Head of AssociationList tempList
                for (int i = DependentComponents.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) DependentComponents.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // Step2: reset the state
                DependentComponents = tempList;
                DependentComponents.resetState(32);
            }
        }
        if (null != DependentComponents && null == DependentComponents.getAssociationType()) {
            DependentComponents.setAssociationType("DependentComponents-DependsOnComponents");
            DependentComponents.setIsPredAssoc(true);
            DependentComponents.setParent(this);
            DependentComponents.setProperties(popProperties);
        }
        return DependentComponents;
    }

    public AssociationList getEditedProperties() throws MdException {
        // Loads or merges EditedProperties under type EditedProperties-Editors with predecessor
        // flag true.
        if (null == EditedProperties)
            EditedProperties = getAssociatedObjects("EditedProperties-Editors", "EditedProperties", true, popProperties, this);
        else {
            if (EditedProperties.isGoToServerForAssoc()) {
                AssociationList tempList = EditedProperties;
                EditedProperties = getAssociatedObjects("EditedProperties-Editors", "EditedProperties", true, popProperties, this);
                CMetadata lObject;
                // Step 1: Bring all objects which needs to be at Head of AssociationList tempList
                for (int i = EditedProperties.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) EditedProperties.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // With a null deleted-items set, every server object not already present
                        // is inserted.
                        if (null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // Step2: reset the state
                EditedProperties = tempList;
                EditedProperties.resetState(32);
            }
        }
        if (null != EditedProperties && null == EditedProperties.getAssociationType()) {
            EditedProperties.setAssociationType("EditedProperties-Editors");
            EditedProperties.setIsPredAssoc(true);
            EditedProperties.setParent(this);
            EditedProperties.setProperties(popProperties);
        }
        return EditedProperties;
    }

    public AssociationList getEditedTypes() throws MdException {
        // Same lazy load and merge for EditedTypes, type EditedTypes-Editors, predecessor flag
        // true.
        if (null == EditedTypes)
            EditedTypes = getAssociatedObjects("EditedTypes-Editors", "EditedTypes", true, popProperties, this);
        else {
            if (EditedTypes.isGoToServerForAssoc()) {
                AssociationList tempList = EditedTypes;
                EditedTypes = getAssociatedObjects("EditedTypes-Editors", "EditedTypes", true, popProperties, this);
                CMetadata lObject;
                // Step 1: Bring all objects which needs to be at Head of AssociationList tempList
                for (int i = EditedTypes.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) EditedTypes.get(i);
                    // When an object is already in the local list, it moves to the head instead of
                    // being duplicated.
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // Step2: reset the state
                EditedTypes = tempList;
                EditedTypes.resetState(32);
            }
        }
        if (null != EditedTypes && null == EditedTypes.getAssociationType()) {
            EditedTypes.setAssociationType("EditedTypes-Editors");
            EditedTypes.setIsPredAssoc(true);
            EditedTypes.setParent(this);
            EditedTypes.setProperties(popProperties);
        }
        return EditedTypes;
    }

    public AssociationList getImplementedObjects() throws MdException {
        // Loads or merges ImplementedObjects under type ImplementedObjects-Implementors with
        // predecessor flag true.
        if (null == ImplementedObjects)
            ImplementedObjects = getAssociatedObjects("ImplementedObjects-Implementors", "ImplementedObjects", true, popProperties, this);
        else {
            if (ImplementedObjects.isGoToServerForAssoc()) {
                AssociationList tempList = ImplementedObjects;
                ImplementedObjects = getAssociatedObjects("ImplementedObjects-Implementors", "ImplementedObjects", true, popProperties, this);
                CMetadata lObject;
                // Step 1: Bring all objects which needs to be at Head of AssociationList tempList
                for (int i = ImplementedObjects.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) ImplementedObjects.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // Step2: reset the state
                ImplementedObjects = tempList;
                // After the merge, the field again holds the list it held before the refresh, now
                // reset with state 32.
                ImplementedObjects.resetState(32);
            }
        }
        if (null != ImplementedObjects && null == ImplementedObjects.getAssociationType()) {
            ImplementedObjects.setAssociationType("ImplementedObjects-Implementors");
            ImplementedObjects.setIsPredAssoc(true);
            ImplementedObjects.setParent(this);
            ImplementedObjects.setProperties(popProperties);
        }
        return ImplementedObjects;
    }

    public AssociationList getSoftwareGroups() throws MdException {
        // Loads or merges SoftwareGroups under type SoftwareGroups-SoftwareComponents with
        // predecessor flag true.
        if (null == SoftwareGroups)
            SoftwareGroups = getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareGroups", true, popProperties, this);
        else {
            if (SoftwareGroups.isGoToServerForAssoc()) {
                AssociationList tempList = SoftwareGroups;
                SoftwareGroups = getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareGroups", true, popProperties, this);
                // Walking backward while inserting at 0 keeps the server order. For example, fresh
                // [G1, G2] with an empty local list ends as [G1, G2].
                CMetadata lObject;
                // Step 1: Bring all objects which needs to be at Head of AssociationList tempList
                for (int i = SoftwareGroups.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) SoftwareGroups.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // Step2: reset the state
                SoftwareGroups = tempList;
                SoftwareGroups.resetState(32);
            }
        }
        if (null != SoftwareGroups && null == SoftwareGroups.getAssociationType()) {
            SoftwareGroups.setAssociationType("SoftwareGroups-SoftwareComponents");
            SoftwareGroups.setIsPredAssoc(true);
            SoftwareGroups.setParent(this);
            SoftwareGroups.setProperties(popProperties);
        }
        return SoftwareGroups;
    }

    public AssociationList getSoftwareTrees() throws MdException {
        // Loads or merges SoftwareTrees under type SoftwareTrees-SoftwareComponents with
        // predecessor flag true.
        if (null == SoftwareTrees)
            SoftwareTrees = getAssociatedObjects("SoftwareTrees-SoftwareComponents", "SoftwareTrees", true, popProperties, this);
        else {
            if (SoftwareTrees.isGoToServerForAssoc()) {
                AssociationList tempList = SoftwareTrees;
                SoftwareTrees = getAssociatedObjects("SoftwareTrees-SoftwareComponents", "SoftwareTrees", true, popProperties, this);
                CMetadata lObject;
                // Step 1: Bring all objects which needs to be at Head of AssociationList tempList
                for (int i = SoftwareTrees.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) SoftwareTrees.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // Step2: reset the state
                SoftwareTrees = tempList;
                SoftwareTrees.resetState(32);
            }
        }
        // A list that already has a type, for example one assigned through a setter, is returned
        // without being stamped again.
        if (null != SoftwareTrees && null == SoftwareTrees.getAssociationType()) {
            SoftwareTrees.setAssociationType("SoftwareTrees-SoftwareComponents");
            SoftwareTrees.setIsPredAssoc(true);
            SoftwareTrees.setParent(this);
            SoftwareTrees.setProperties(popProperties);
        }
        return SoftwareTrees;
    }

    public AssociationList getValidatedProperties() throws MdException {
        // Loads or merges ValidatedProperties under type ValidatedProperties-Validators with
        // predecessor flag true.
        if (null == ValidatedProperties)
            ValidatedProperties = getAssociatedObjects("ValidatedProperties-Validators", "ValidatedProperties", true, popProperties, this);
        else {
            if (ValidatedProperties.isGoToServerForAssoc()) {
                AssociationList tempList = ValidatedProperties;
                ValidatedProperties = getAssociatedObjects("ValidatedProperties-Validators", "ValidatedProperties", true, popProperties, this);
                CMetadata lObject;
                // Step 1: Bring all objects which needs to be at Head of AssociationList tempList
                for (int i = ValidatedProperties.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) ValidatedProperties.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        // Deleted-item filtering is done by FQID, not by object identity. A server
                        // object equal in FQID to one removed locally is skipped.
                        if (null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // Step2: reset the state
                ValidatedProperties = tempList;
                ValidatedProperties.resetState(32);
            }
        }
        if (null != ValidatedProperties && null == ValidatedProperties.getAssociationType()) {
            ValidatedProperties.setAssociationType("ValidatedProperties-Validators");
            ValidatedProperties.setIsPredAssoc(true);
            ValidatedProperties.setParent(this);
            ValidatedProperties.setProperties(popProperties);
        }
        return ValidatedProperties;
    }

    public AssociationList getValidatedTypes() throws MdException {
        // Loads or merges ValidatedTypes under type ValidatedTypes-Validators with predecessor
        // flag true.
        if (null == ValidatedTypes)
            ValidatedTypes = getAssociatedObjects("ValidatedTypes-Validators", "ValidatedTypes", true, popProperties, this);
        else {
            if (ValidatedTypes.isGoToServerForAssoc()) {
                AssociationList tempList = ValidatedTypes;
                ValidatedTypes = getAssociatedObjects("ValidatedTypes-Validators", "ValidatedTypes", true, popProperties, this);
                CMetadata lObject;
                // Step 1: Bring all objects which needs to be at Head of AssociationList tempList
                for (int i = ValidatedTypes.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) ValidatedTypes.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // Step2: reset the state
                ValidatedTypes = tempList;
                ValidatedTypes.resetState(32);
            }
        }
        if (null != ValidatedTypes && null == ValidatedTypes.getAssociationType()) {
            ValidatedTypes.setAssociationType("ValidatedTypes-Validators");
            ValidatedTypes.setIsPredAssoc(true);
            ValidatedTypes.setParent(this);
            ValidatedTypes.setProperties(popProperties);
        }
        return ValidatedTypes;
    }

    public AssociationList getDependsOnComponents() throws MdException {
        // Non-predecessor end of DependentComponents-DependsOnComponents. It is fetched, refetched
        // and stamped with flag false, the opposite of getDependentComponents.
        if (null == DependsOnComponents)
            DependsOnComponents = getAssociatedObjects("DependentComponents-DependsOnComponents", "DependsOnComponents", false, popProperties, this);
        else {
            if (DependsOnComponents.isGoToServerForAssoc()) {
                AssociationList tempList = DependsOnComponents;
                DependsOnComponents = getAssociatedObjects("DependentComponents-DependsOnComponents", "DependsOnComponents", false, popProperties, this);
                CMetadata lObject;
                // Step 1: Bring all objects which needs to be at Head of AssociationList tempList
                for (int i = DependsOnComponents.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) DependsOnComponents.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // Step2: reset the state
                DependsOnComponents = tempList;
                DependsOnComponents.resetState(32);
            }
        }
        // Stamping sets flag false here. A list typed elsewhere keeps whatever flag it already
        // has.
        if (null != DependsOnComponents && null == DependsOnComponents.getAssociationType()) {
            DependsOnComponents.setAssociationType("DependentComponents-DependsOnComponents");
            DependsOnComponents.setIsPredAssoc(false);
            DependsOnComponents.setParent(this);
            DependsOnComponents.setProperties(popProperties);
        }
        return DependsOnComponents;
    }

    public AssociationList getDeployedComponents() throws MdException {
        // The only getter that uses deployedProperties. The string is passed in the first fetch,
        // the refetch and the stamping, so all three stay consistent.
        if (null == DeployedComponents)
            DeployedComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DeployedComponents", false, deployedProperties, this);
        else {
            if (DeployedComponents.isGoToServerForAssoc()) {
                AssociationList tempList = DeployedComponents;
                DeployedComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DeployedComponents", false, deployedProperties, this);
                CMetadata lObject;
                // Step 1: Bring all objects which needs to be at Head of AssociationList tempList
                for (int i = DeployedComponents.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) DeployedComponents.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // Step2: reset the state
                DeployedComponents = tempList;
                // The merged DeployedComponents list gets the same state 32 as every other merged
                // list.
                DeployedComponents.resetState(32);
            }
        }
        if (null != DeployedComponents && null == DeployedComponents.getAssociationType()) {
            DeployedComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
            DeployedComponents.setIsPredAssoc(false);
            DeployedComponents.setParent(this);
            DeployedComponents.setProperties(deployedProperties);
        }
        return DeployedComponents;
    }

    public AssociationList getPropertyGroups() throws MdException {
        // Loads or merges PropertyGroups under type Customizers-PropertyGroups with predecessor
        // flag false and popProperties.
        if (null == PropertyGroups)
            PropertyGroups = getAssociatedObjects("Customizers-PropertyGroups", "PropertyGroups", false, popProperties, this);
        else {
            if (PropertyGroups.isGoToServerForAssoc()) {
                AssociationList tempList = PropertyGroups;
                PropertyGroups = getAssociatedObjects("Customizers-PropertyGroups", "PropertyGroups", false, popProperties, this);
                CMetadata lObject;
                // Step 1: Bring all objects which needs to be at Head of AssociationList tempList
                for (int i = PropertyGroups.size() - 1; i >= 0; i--) {
                    lObject = (CMetadata) PropertyGroups.get(i);
                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    } else {
                        if (null == tempList.getDeletedItems() || !tempList.getDeletedItems().contains(lObject.getFQID()))
                            tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // Step2: reset the state
                PropertyGroups = tempList;
                PropertyGroups.resetState(32);
            }
        }
        // Stamping sets flag false, matching the fetch above.
        if (null != PropertyGroups && null == PropertyGroups.getAssociationType()) {
            PropertyGroups.setAssociationType("Customizers-PropertyGroups");
            PropertyGroups.setIsPredAssoc(false);
            PropertyGroups.setParent(this);
            PropertyGroups.setProperties(popProperties);
        }
        return PropertyGroups;
    }


    /**
     * GET Primary Associations and Predecessor Associations
     *
     * @param fGoToServer
     * @return AssociationList
     */
    public AssociationList getCustomizedProperties(boolean fGoToServer) throws MdException {
        // With fGoToServer true, the list is always refetched and replaces the field outright.
        // There is no merge, so the old list object, with its local additions and deleted items,
        // is dropped from this field. With false, an existing list is returned unchanged and a
        // missing one becomes a new empty AssociationList, built from the same type, flag,
        // properties and parent without any server call.
        if (fGoToServer)
            CustomizedProperties = getAssociatedObjects("CustomizedProperties-Customizers", "CustomizedProperties", true, popProperties, this);
        else {
            // Creating an empty list here is why getPopulatedAssocs includes this association
            // afterwards, even though nothing was loaded.
            if (null == CustomizedProperties)
                CustomizedProperties = new AssociationList("CustomizedProperties-Customizers", "CustomizedProperties", true, popProperties, this);
        }
        // Stamping runs after either branch whenever the resulting list has no type.
        if (null != CustomizedProperties && null == CustomizedProperties.getAssociationType()) {
            CustomizedProperties.setAssociationType("CustomizedProperties-Customizers");
            CustomizedProperties.setIsPredAssoc(true);
            CustomizedProperties.setParent(this);
            CustomizedProperties.setProperties(popProperties);
        }
        return CustomizedProperties;
    }

    public AssociationList getCustomizedTransformations(boolean fGoToServer) throws MdException {
        // fGoToServer true replaces CustomizedTransformations with a fresh fetch. false builds an
        // empty list only when the field is null.
        if (fGoToServer)
            CustomizedTransformations = getAssociatedObjects("CustomizedTransformations-Customizers", "CustomizedTransformations", true, popProperties, this);
        else {
            // The empty list gets the same type, predecessor flag true and popProperties that a
            // fetched list would get.
            if (null == CustomizedTransformations)
                CustomizedTransformations = new AssociationList("CustomizedTransformations-Customizers", "CustomizedTransformations", true, popProperties, this);
        }
        if (null != CustomizedTransformations && null == CustomizedTransformations.getAssociationType()) {
            CustomizedTransformations.setAssociationType("CustomizedTransformations-Customizers");
            CustomizedTransformations.setIsPredAssoc(true);
            CustomizedTransformations.setParent(this);
            CustomizedTransformations.setProperties(popProperties);
        }
        return CustomizedTransformations;
    }

    public AssociationList getCustomizedTypes(boolean fGoToServer) throws MdException {
        // Same choice for CustomizedTypes: a full refetch with no merge, or a local empty list if
        // nothing is loaded yet.
        if (fGoToServer)
            CustomizedTypes = getAssociatedObjects("CustomizedTypes-Customizers", "CustomizedTypes", true, popProperties, this);
        else {
            if (null == CustomizedTypes)
                CustomizedTypes = new AssociationList("CustomizedTypes-Customizers", "CustomizedTypes", true, popProperties, this);
        }
        if (null != CustomizedTypes && null == CustomizedTypes.getAssociationType()) {
            CustomizedTypes.setAssociationType("CustomizedTypes-Customizers");
            CustomizedTypes.setIsPredAssoc(true);
            CustomizedTypes.setParent(this);
            CustomizedTypes.setProperties(popProperties);
        }
        return CustomizedTypes;
    }

    public AssociationList getDependentComponents(boolean fGoToServer) throws MdException {
        // DependentComponents is refetched or built empty with predecessor flag true.
        // getDependsOnComponents(boolean) builds the other end with false.
        if (fGoToServer)
            DependentComponents = getAssociatedObjects("DependentComponents-DependsOnComponents", "DependentComponents", true, popProperties, this);
        else {
            if (null == DependentComponents)
                DependentComponents = new AssociationList("DependentComponents-DependsOnComponents", "DependentComponents", true, popProperties, this);
        }
        if (null != DependentComponents && null == DependentComponents.getAssociationType()) {
            DependentComponents.setAssociationType("DependentComponents-DependsOnComponents");
            DependentComponents.setIsPredAssoc(true);
            DependentComponents.setParent(this);
            DependentComponents.setProperties(popProperties);
        }
        return DependentComponents;
    }

    public AssociationList getEditedProperties(boolean fGoToServer) throws MdException {
        // EditedProperties: refetch on true; on false, an existing list is kept and a missing one
        // becomes an empty list.
        if (fGoToServer)
            EditedProperties = getAssociatedObjects("EditedProperties-Editors", "EditedProperties", true, popProperties, this);
        else {
            if (null == EditedProperties)
                EditedProperties = new AssociationList("EditedProperties-Editors", "EditedProperties", true, popProperties, this);
        }
        if (null != EditedProperties && null == EditedProperties.getAssociationType()) {
            EditedProperties.setAssociationType("EditedProperties-Editors");
            EditedProperties.setIsPredAssoc(true);
            EditedProperties.setParent(this);
            EditedProperties.setProperties(popProperties);
        }
        return EditedProperties;
    }

    public AssociationList getEditedTypes(boolean fGoToServer) throws MdException {
        // EditedTypes follows the same refetch-or-create-empty rule, with predecessor flag true.
        if (fGoToServer)
            EditedTypes = getAssociatedObjects("EditedTypes-Editors", "EditedTypes", true, popProperties, this);
        else {
            if (null == EditedTypes)
                EditedTypes = new AssociationList("EditedTypes-Editors", "EditedTypes", true, popProperties, this);
        }
        if (null != EditedTypes && null == EditedTypes.getAssociationType()) {
            EditedTypes.setAssociationType("EditedTypes-Editors");
            EditedTypes.setIsPredAssoc(true);
            EditedTypes.setParent(this);
            EditedTypes.setProperties(popProperties);
        }
        return EditedTypes;
    }

    public AssociationList getImplementedObjects(boolean fGoToServer) throws MdException {
        // ImplementedObjects: a true argument replaces the field with the server list, discarding
        // the previous list object from this field.
        if (fGoToServer)
            ImplementedObjects = getAssociatedObjects("ImplementedObjects-Implementors", "ImplementedObjects", true, popProperties, this);
        else {
            if (null == ImplementedObjects)
                ImplementedObjects = new AssociationList("ImplementedObjects-Implementors", "ImplementedObjects", true, popProperties, this);
        }
        if (null != ImplementedObjects && null == ImplementedObjects.getAssociationType()) {
            ImplementedObjects.setAssociationType("ImplementedObjects-Implementors");
            ImplementedObjects.setIsPredAssoc(true);
            ImplementedObjects.setParent(this);
            ImplementedObjects.setProperties(popProperties);
        }
        return ImplementedObjects;
    }

    public AssociationList getSoftwareGroups(boolean fGoToServer) throws MdException {
        // SoftwareGroups: refetch on true. On false, a null field becomes an empty list of type
        // SoftwareGroups-SoftwareComponents.
        if (fGoToServer)
            SoftwareGroups = getAssociatedObjects("SoftwareGroups-SoftwareComponents", "SoftwareGroups", true, popProperties, this);
        else {
            if (null == SoftwareGroups)
                SoftwareGroups = new AssociationList("SoftwareGroups-SoftwareComponents", "SoftwareGroups", true, popProperties, this);
        }
        if (null != SoftwareGroups && null == SoftwareGroups.getAssociationType()) {
            SoftwareGroups.setAssociationType("SoftwareGroups-SoftwareComponents");
            SoftwareGroups.setIsPredAssoc(true);
            SoftwareGroups.setParent(this);
            SoftwareGroups.setProperties(popProperties);
        }
        return SoftwareGroups;
    }

    public AssociationList getSoftwareTrees(boolean fGoToServer) throws MdException {
        // SoftwareTrees uses the same branches, with type SoftwareTrees-SoftwareComponents and
        // flag true.
        if (fGoToServer)
            SoftwareTrees = getAssociatedObjects("SoftwareTrees-SoftwareComponents", "SoftwareTrees", true, popProperties, this);
        else {
            if (null == SoftwareTrees)
                SoftwareTrees = new AssociationList("SoftwareTrees-SoftwareComponents", "SoftwareTrees", true, popProperties, this);
        }
        if (null != SoftwareTrees && null == SoftwareTrees.getAssociationType()) {
            SoftwareTrees.setAssociationType("SoftwareTrees-SoftwareComponents");
            SoftwareTrees.setIsPredAssoc(true);
            SoftwareTrees.setParent(this);
            SoftwareTrees.setProperties(popProperties);
        }
        return SoftwareTrees;
    }

    public AssociationList getValidatedProperties(boolean fGoToServer) throws MdException {
        // ValidatedProperties: refetch, or create an empty list without a server call when the
        // field is null.
        if (fGoToServer)
            ValidatedProperties = getAssociatedObjects("ValidatedProperties-Validators", "ValidatedProperties", true, popProperties, this);
        else {
            if (null == ValidatedProperties)
                ValidatedProperties = new AssociationList("ValidatedProperties-Validators", "ValidatedProperties", true, popProperties, this);
        }
        if (null != ValidatedProperties && null == ValidatedProperties.getAssociationType()) {
            ValidatedProperties.setAssociationType("ValidatedProperties-Validators");
            ValidatedProperties.setIsPredAssoc(true);
            ValidatedProperties.setParent(this);
            ValidatedProperties.setProperties(popProperties);
        }
        return ValidatedProperties;
    }

    public AssociationList getValidatedTypes(boolean fGoToServer) throws MdException {
        // ValidatedTypes: a true argument always goes to the server; false never does.
        if (fGoToServer)
            ValidatedTypes = getAssociatedObjects("ValidatedTypes-Validators", "ValidatedTypes", true, popProperties, this);
        else {
            if (null == ValidatedTypes)
                ValidatedTypes = new AssociationList("ValidatedTypes-Validators", "ValidatedTypes", true, popProperties, this);
        }
        if (null != ValidatedTypes && null == ValidatedTypes.getAssociationType()) {
            ValidatedTypes.setAssociationType("ValidatedTypes-Validators");
            ValidatedTypes.setIsPredAssoc(true);
            ValidatedTypes.setParent(this);
            ValidatedTypes.setProperties(popProperties);
        }
        return ValidatedTypes;
    }

    public AssociationList getDependsOnComponents(boolean fGoToServer) throws MdException {
        // DependsOnComponents is fetched or constructed with flag false, and the stamping below
        // also uses false.
        if (fGoToServer)
            DependsOnComponents = getAssociatedObjects("DependentComponents-DependsOnComponents", "DependsOnComponents", false, popProperties, this);
        else {
            if (null == DependsOnComponents)
                DependsOnComponents = new AssociationList("DependentComponents-DependsOnComponents", "DependsOnComponents", false, popProperties, this);
        }
        if (null != DependsOnComponents && null == DependsOnComponents.getAssociationType()) {
            DependsOnComponents.setAssociationType("DependentComponents-DependsOnComponents");
            DependsOnComponents.setIsPredAssoc(false);
            DependsOnComponents.setParent(this);
            DependsOnComponents.setProperties(popProperties);
        }
        return DependsOnComponents;
    }

    public AssociationList getDeployedComponents(boolean fGoToServer) throws MdException {
        // DeployedComponents uses deployedProperties in the fetch, the empty-list construction and
        // the stamping alike.
        if (fGoToServer)
            DeployedComponents = getAssociatedObjects("DescriptiveComponent-DeployedComponents", "DeployedComponents", false, deployedProperties, this);
        else {
            if (null == DeployedComponents)
                DeployedComponents = new AssociationList("DescriptiveComponent-DeployedComponents", "DeployedComponents", false, deployedProperties, this);
        }
        if (null != DeployedComponents && null == DeployedComponents.getAssociationType()) {
            DeployedComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
            DeployedComponents.setIsPredAssoc(false);
            DeployedComponents.setParent(this);
            DeployedComponents.setProperties(deployedProperties);
        }
        return DeployedComponents;
    }

    public AssociationList getPropertyGroups(boolean fGoToServer) throws MdException {
        // PropertyGroups: refetch on true, or create an empty list with flag false when the field
        // is null.
        if (fGoToServer)
            PropertyGroups = getAssociatedObjects("Customizers-PropertyGroups", "PropertyGroups", false, popProperties, this);
        else {
            if (null == PropertyGroups)
                PropertyGroups = new AssociationList("Customizers-PropertyGroups", "PropertyGroups", false, popProperties, this);
        }
        if (null != PropertyGroups && null == PropertyGroups.getAssociationType()) {
            PropertyGroups.setAssociationType("Customizers-PropertyGroups");
            PropertyGroups.setIsPredAssoc(false);
            PropertyGroups.setParent(this);
            PropertyGroups.setProperties(popProperties);
        }
        return PropertyGroups;
    }


    /**
     * SET Primary Associations and Predecessor Associations
     */
    public void setCustomizedProperties(AssociationList list) {
        // Replaces the field with the given list; null is allowed. A null list simply clears the
        // association and flags nothing. Because there is no merge, the previous list object is no
        // longer referenced by this field.
        CustomizedProperties = list;
        if (null != CustomizedProperties) {
            // An untyped list is stamped first and then given updateOppositeSideAssn, in that
            // order, so the opposite side sees the type and parent already set. A list that
            // arrives with a type skips both steps, including the opposite-side update.
            if (null == CustomizedProperties.getAssociationType()) {
                CustomizedProperties.setAssociationType("CustomizedProperties-Customizers");
                CustomizedProperties.setIsPredAssoc(true);
                CustomizedProperties.setParent(this);
                CustomizedProperties.setProperties(popProperties);
                CustomizedProperties.updateOppositeSideAssn();
            }
            // Flags this object when the list's state is nonzero with bit 0 clear. For example,
            // state 2 gives 2 & 1 = 0, so the object is flagged. State 1 or 3 gives 1, and state 0
            // fails the second test, so neither flags it.
            if (((CustomizedProperties.getState() & 1) <= 0) &&
                    (CustomizedProperties.getState() != 0)) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Stamping and the opposite-side update work as in the one-argument form, but the flag
     * decision uses the state argument instead of the list. Any state other than 1 flags this
     * object, even when list is null.
     */
    public void setCustomizedProperties(AssociationList list, int state) {
        CustomizedProperties = list;
        if (null != CustomizedProperties && null == CustomizedProperties.getAssociationType()) {
            CustomizedProperties.setAssociationType("CustomizedProperties-Customizers");
            CustomizedProperties.setIsPredAssoc(true);
            CustomizedProperties.setParent(this);
            CustomizedProperties.setProperties(popProperties);
            CustomizedProperties.updateOppositeSideAssn();
        }
        // For example, state 0 or 2 flags this object and adds it to the change list. State 1, and
        // only 1, leaves it unflagged.
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        // After stamping, the list's state is overwritten with the argument, so the passed state
        // replaces whatever state the list had.
        if (null != CustomizedProperties) {
            CustomizedProperties.setState(state);
        }
    }


    public void setCustomizedTransformations(AssociationList list) {
        // Same assignment, stamping and flag test as setCustomizedProperties, for type
        // CustomizedTransformations-Customizers with predecessor flag true.
        CustomizedTransformations = list;
        if (null != CustomizedTransformations) {
            if (null == CustomizedTransformations.getAssociationType()) {
                CustomizedTransformations.setAssociationType("CustomizedTransformations-Customizers");
                CustomizedTransformations.setIsPredAssoc(true);
                CustomizedTransformations.setParent(this);
                CustomizedTransformations.setProperties(popProperties);
                CustomizedTransformations.updateOppositeSideAssn();
            }
            // A list in state 2 flags this object. State 0, 1 or 3 does not.
            if (((CustomizedTransformations.getState() & 1) <= 0) &&
                    (CustomizedTransformations.getState() != 0)) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Any state other than 1 flags this object. The list then takes the given state.
     */
    public void setCustomizedTransformations(AssociationList list, int state) {
        CustomizedTransformations = list;
        if (null != CustomizedTransformations && null == CustomizedTransformations.getAssociationType()) {
            CustomizedTransformations.setAssociationType("CustomizedTransformations-Customizers");
            CustomizedTransformations.setIsPredAssoc(true);
            CustomizedTransformations.setParent(this);
            CustomizedTransformations.setProperties(popProperties);
            CustomizedTransformations.updateOppositeSideAssn();
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (null != CustomizedTransformations) {
            CustomizedTransformations.setState(state);
        }
    }


    public void setCustomizedTypes(AssociationList list) {
        // Assigns CustomizedTypes and stamps it as a predecessor list of type
        // CustomizedTypes-Customizers if it has no type. A null list is stored without other
        // effects.
        CustomizedTypes = list;
        if (null != CustomizedTypes) {
            if (null == CustomizedTypes.getAssociationType()) {
                CustomizedTypes.setAssociationType("CustomizedTypes-Customizers");
                CustomizedTypes.setIsPredAssoc(true);
                CustomizedTypes.setParent(this);
                CustomizedTypes.setProperties(popProperties);
                CustomizedTypes.updateOppositeSideAssn();
            }
            // The flag rule for the list's existing state is the same as for the other
            // one-argument setters: nonzero with bit 0 clear.
            if (((CustomizedTypes.getState() & 1) <= 0) &&
                    (CustomizedTypes.getState() != 0)) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * The state argument decides flagging (anything but 1), then becomes the list's state.
     */
    public void setCustomizedTypes(AssociationList list, int state) {
        CustomizedTypes = list;
        if (null != CustomizedTypes && null == CustomizedTypes.getAssociationType()) {
            CustomizedTypes.setAssociationType("CustomizedTypes-Customizers");
            CustomizedTypes.setIsPredAssoc(true);
            CustomizedTypes.setParent(this);
            CustomizedTypes.setProperties(popProperties);
            CustomizedTypes.updateOppositeSideAssn();
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (null != CustomizedTypes) {
            CustomizedTypes.setState(state);
        }
    }


    public void setDependentComponents(AssociationList list) {
        // Assigns DependentComponents as the predecessor end of its type. updateOppositeSideAssn
        // runs only when this call did the stamping.
        DependentComponents = list;
        if (null != DependentComponents) {
            if (null == DependentComponents.getAssociationType()) {
                DependentComponents.setAssociationType("DependentComponents-DependsOnComponents");
                DependentComponents.setIsPredAssoc(true);
                DependentComponents.setParent(this);
                DependentComponents.setProperties(popProperties);
                DependentComponents.updateOppositeSideAssn();
            }
            if (((DependentComponents.getState() & 1) <= 0) &&
                    (DependentComponents.getState() != 0)) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Two-argument DependentComponents form. State 1 leaves the object unflagged; any other value
     * flags it.
     */
    public void setDependentComponents(AssociationList list, int state) {
        DependentComponents = list;
        if (null != DependentComponents && null == DependentComponents.getAssociationType()) {
            DependentComponents.setAssociationType("DependentComponents-DependsOnComponents");
            DependentComponents.setIsPredAssoc(true);
            DependentComponents.setParent(this);
            DependentComponents.setProperties(popProperties);
            DependentComponents.updateOppositeSideAssn();
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (null != DependentComponents) {
            DependentComponents.setState(state);
        }
    }


    public void setEditedProperties(AssociationList list) {
        // Assigns EditedProperties, stamps it with type EditedProperties-Editors when untyped, and
        // applies the state test to the list's own state.
        EditedProperties = list;
        if (null != EditedProperties) {
            if (null == EditedProperties.getAssociationType()) {
                EditedProperties.setAssociationType("EditedProperties-Editors");
                EditedProperties.setIsPredAssoc(true);
                EditedProperties.setParent(this);
                EditedProperties.setProperties(popProperties);
                EditedProperties.updateOppositeSideAssn();
            }
            if (((EditedProperties.getState() & 1) <= 0) &&
                    (EditedProperties.getState() != 0)) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * The given state flags this object unless it is 1, and is then written to the list.
     */
    public void setEditedProperties(AssociationList list, int state) {
        EditedProperties = list;
        if (null != EditedProperties && null == EditedProperties.getAssociationType()) {
            EditedProperties.setAssociationType("EditedProperties-Editors");
            EditedProperties.setIsPredAssoc(true);
            EditedProperties.setParent(this);
            EditedProperties.setProperties(popProperties);
            EditedProperties.updateOppositeSideAssn();
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (null != EditedProperties) {
            EditedProperties.setState(state);
        }
    }


    public void setEditedTypes(AssociationList list) {
        // Assigns EditedTypes with the same stamping and list-state flag test.
        EditedTypes = list;
        if (null != EditedTypes) {
            if (null == EditedTypes.getAssociationType()) {
                EditedTypes.setAssociationType("EditedTypes-Editors");
                EditedTypes.setIsPredAssoc(true);
                EditedTypes.setParent(this);
                EditedTypes.setProperties(popProperties);
                EditedTypes.updateOppositeSideAssn();
            }
            if (((EditedTypes.getState() & 1) <= 0) &&
                    (EditedTypes.getState() != 0)) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Sets EditedTypes with the given state. For example, state 2 flags this object and then
     * becomes the list's state.
     */
    public void setEditedTypes(AssociationList list, int state) {
        EditedTypes = list;
        if (null != EditedTypes && null == EditedTypes.getAssociationType()) {
            EditedTypes.setAssociationType("EditedTypes-Editors");
            EditedTypes.setIsPredAssoc(true);
            EditedTypes.setParent(this);
            EditedTypes.setProperties(popProperties);
            EditedTypes.updateOppositeSideAssn();
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (null != EditedTypes) {
            EditedTypes.setState(state);
        }
    }


    public void setImplementedObjects(AssociationList list) {
        // Assigns ImplementedObjects and stamps it as a predecessor list of type
        // ImplementedObjects-Implementors if untyped.
        ImplementedObjects = list;
        if (null != ImplementedObjects) {
            if (null == ImplementedObjects.getAssociationType()) {
                ImplementedObjects.setAssociationType("ImplementedObjects-Implementors");
                ImplementedObjects.setIsPredAssoc(true);
                ImplementedObjects.setParent(this);
                ImplementedObjects.setProperties(popProperties);
                ImplementedObjects.updateOppositeSideAssn();
            }
            if (((ImplementedObjects.getState() & 1) <= 0) &&
                    (ImplementedObjects.getState() != 0)) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * The two-argument form flags this object for every state except 1.
     */
    public void setImplementedObjects(AssociationList list, int state) {
        ImplementedObjects = list;
        if (null != ImplementedObjects && null == ImplementedObjects.getAssociationType()) {
            ImplementedObjects.setAssociationType("ImplementedObjects-Implementors");
            ImplementedObjects.setIsPredAssoc(true);
            ImplementedObjects.setParent(this);
            ImplementedObjects.setProperties(popProperties);
            ImplementedObjects.updateOppositeSideAssn();
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (null != ImplementedObjects) {
            ImplementedObjects.setState(state);
        }
    }


    public void setSoftwareGroups(AssociationList list) {
        // Assigns SoftwareGroups. Stamping and the opposite-side update happen only for an untyped
        // list.
        SoftwareGroups = list;
        if (null != SoftwareGroups) {
            if (null == SoftwareGroups.getAssociationType()) {
                SoftwareGroups.setAssociationType("SoftwareGroups-SoftwareComponents");
                SoftwareGroups.setIsPredAssoc(true);
                SoftwareGroups.setParent(this);
                SoftwareGroups.setProperties(popProperties);
                SoftwareGroups.updateOppositeSideAssn();
            }
            if (((SoftwareGroups.getState() & 1) <= 0) &&
                    (SoftwareGroups.getState() != 0)) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * The state argument controls flagging and is copied onto the SoftwareGroups list when that
     * list is not null.
     */
    public void setSoftwareGroups(AssociationList list, int state) {
        SoftwareGroups = list;
        if (null != SoftwareGroups && null == SoftwareGroups.getAssociationType()) {
            SoftwareGroups.setAssociationType("SoftwareGroups-SoftwareComponents");
            SoftwareGroups.setIsPredAssoc(true);
            SoftwareGroups.setParent(this);
            SoftwareGroups.setProperties(popProperties);
            SoftwareGroups.updateOppositeSideAssn();
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (null != SoftwareGroups) {
            SoftwareGroups.setState(state);
        }
    }


    public void setSoftwareTrees(AssociationList list) {
        // Assigns SoftwareTrees with the usual stamping and list-state flag test.
        SoftwareTrees = list;
        if (null != SoftwareTrees) {
            if (null == SoftwareTrees.getAssociationType()) {
                SoftwareTrees.setAssociationType("SoftwareTrees-SoftwareComponents");
                SoftwareTrees.setIsPredAssoc(true);
                SoftwareTrees.setParent(this);
                SoftwareTrees.setProperties(popProperties);
                SoftwareTrees.updateOppositeSideAssn();
            }
            if (((SoftwareTrees.getState() & 1) <= 0) &&
                    (SoftwareTrees.getState() != 0)) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Any state other than 1 flags this object before the state is written to SoftwareTrees.
     */
    public void setSoftwareTrees(AssociationList list, int state) {
        SoftwareTrees = list;
        if (null != SoftwareTrees && null == SoftwareTrees.getAssociationType()) {
            SoftwareTrees.setAssociationType("SoftwareTrees-SoftwareComponents");
            SoftwareTrees.setIsPredAssoc(true);
            SoftwareTrees.setParent(this);
            SoftwareTrees.setProperties(popProperties);
            SoftwareTrees.updateOppositeSideAssn();
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (null != SoftwareTrees) {
            SoftwareTrees.setState(state);
        }
    }


    public void setValidatedProperties(AssociationList list) {
        // Assigns ValidatedProperties and stamps it with type ValidatedProperties-Validators and
        // flag true when untyped.
        ValidatedProperties = list;
        if (null != ValidatedProperties) {
            if (null == ValidatedProperties.getAssociationType()) {
                ValidatedProperties.setAssociationType("ValidatedProperties-Validators");
                ValidatedProperties.setIsPredAssoc(true);
                ValidatedProperties.setParent(this);
                ValidatedProperties.setProperties(popProperties);
                ValidatedProperties.updateOppositeSideAssn();
            }
            if (((ValidatedProperties.getState() & 1) <= 0) &&
                    (ValidatedProperties.getState() != 0)) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Two-argument form. With a null list and state 0, the object is still flagged, and no list
     * state is written.
     */
    public void setValidatedProperties(AssociationList list, int state) {
        ValidatedProperties = list;
        if (null != ValidatedProperties && null == ValidatedProperties.getAssociationType()) {
            ValidatedProperties.setAssociationType("ValidatedProperties-Validators");
            ValidatedProperties.setIsPredAssoc(true);
            ValidatedProperties.setParent(this);
            ValidatedProperties.setProperties(popProperties);
            ValidatedProperties.updateOppositeSideAssn();
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (null != ValidatedProperties) {
            ValidatedProperties.setState(state);
        }
    }


    public void setValidatedTypes(AssociationList list) {
        // Assigns ValidatedTypes with the usual stamping and flag test on the list's own state.
        ValidatedTypes = list;
        if (null != ValidatedTypes) {
            if (null == ValidatedTypes.getAssociationType()) {
                ValidatedTypes.setAssociationType("ValidatedTypes-Validators");
                ValidatedTypes.setIsPredAssoc(true);
                ValidatedTypes.setParent(this);
                ValidatedTypes.setProperties(popProperties);
                ValidatedTypes.updateOppositeSideAssn();
            }
            if (((ValidatedTypes.getState() & 1) <= 0) &&
                    (ValidatedTypes.getState() != 0)) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * The given state flags this object unless it is 1, then becomes ValidatedTypes' state.
     */
    public void setValidatedTypes(AssociationList list, int state) {
        ValidatedTypes = list;
        if (null != ValidatedTypes && null == ValidatedTypes.getAssociationType()) {
            ValidatedTypes.setAssociationType("ValidatedTypes-Validators");
            ValidatedTypes.setIsPredAssoc(true);
            ValidatedTypes.setParent(this);
            ValidatedTypes.setProperties(popProperties);
            ValidatedTypes.updateOppositeSideAssn();
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (null != ValidatedTypes) {
            ValidatedTypes.setState(state);
        }
    }


    public void setDependsOnComponents(AssociationList list) {
        // Stamps with flag false, so this list is the non-predecessor end of
        // DependentComponents-DependsOnComponents. A list that already has a type keeps its
        // existing flag.
        DependsOnComponents = list;
        if (null != DependsOnComponents) {
            if (null == DependsOnComponents.getAssociationType()) {
                DependsOnComponents.setAssociationType("DependentComponents-DependsOnComponents");
                DependsOnComponents.setIsPredAssoc(false);
                DependsOnComponents.setParent(this);
                DependsOnComponents.setProperties(popProperties);
                DependsOnComponents.updateOppositeSideAssn();
            }
            if (((DependsOnComponents.getState() & 1) <= 0) &&
                    (DependsOnComponents.getState() != 0)) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same flag-false stamping as the one-argument form, with state-driven flagging.
     */
    public void setDependsOnComponents(AssociationList list, int state) {
        DependsOnComponents = list;
        if (null != DependsOnComponents && null == DependsOnComponents.getAssociationType()) {
            DependsOnComponents.setAssociationType("DependentComponents-DependsOnComponents");
            DependsOnComponents.setIsPredAssoc(false);
            DependsOnComponents.setParent(this);
            DependsOnComponents.setProperties(popProperties);
            DependsOnComponents.updateOppositeSideAssn();
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (null != DependsOnComponents) {
            DependsOnComponents.setState(state);
        }
    }


    public void setDeployedComponents(AssociationList list) {
        // The only setter that stamps deployedProperties. A list passed in with a type keeps its
        // own properties.
        DeployedComponents = list;
        if (null != DeployedComponents) {
            if (null == DeployedComponents.getAssociationType()) {
                DeployedComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
                DeployedComponents.setIsPredAssoc(false);
                DeployedComponents.setParent(this);
                DeployedComponents.setProperties(deployedProperties);
                DeployedComponents.updateOppositeSideAssn();
            }
            if (((DeployedComponents.getState() & 1) <= 0) &&
                    (DeployedComponents.getState() != 0)) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Stamps with deployedProperties, flags this object for any state but 1, then writes the state
     * to the list.
     */
    public void setDeployedComponents(AssociationList list, int state) {
        DeployedComponents = list;
        if (null != DeployedComponents && null == DeployedComponents.getAssociationType()) {
            DeployedComponents.setAssociationType("DescriptiveComponent-DeployedComponents");
            DeployedComponents.setIsPredAssoc(false);
            DeployedComponents.setParent(this);
            DeployedComponents.setProperties(deployedProperties);
            DeployedComponents.updateOppositeSideAssn();
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (null != DeployedComponents) {
            DeployedComponents.setState(state);
        }
    }


    public void setPropertyGroups(AssociationList list) {
        // Assigns PropertyGroups and stamps it with type Customizers-PropertyGroups and flag false
        // when untyped.
        PropertyGroups = list;
        if (null != PropertyGroups) {
            if (null == PropertyGroups.getAssociationType()) {
                PropertyGroups.setAssociationType("Customizers-PropertyGroups");
                PropertyGroups.setIsPredAssoc(false);
                PropertyGroups.setParent(this);
                PropertyGroups.setProperties(popProperties);
                PropertyGroups.updateOppositeSideAssn();
            }
            if (((PropertyGroups.getState() & 1) <= 0) &&
                    (PropertyGroups.getState() != 0)) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Last setter. It follows the same stamping, state-driven flagging and list-state write as the
     * other two-argument forms.
     */
    public void setPropertyGroups(AssociationList list, int state) {
        PropertyGroups = list;
        if (null != PropertyGroups && null == PropertyGroups.getAssociationType()) {
            PropertyGroups.setAssociationType("Customizers-PropertyGroups");
            PropertyGroups.setIsPredAssoc(false);
            PropertyGroups.setParent(this);
            PropertyGroups.setProperties(popProperties);
            PropertyGroups.updateOppositeSideAssn();
        }
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (null != PropertyGroups) {
            PropertyGroups.setState(state);
        }
    }

}
