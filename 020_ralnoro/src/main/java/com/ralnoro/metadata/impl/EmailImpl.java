package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Email;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * This class extends <code>ContentLocationImpl</code> and implements the <code>Email</code> interface in the Model.<br>
 * See each Metadata Object in the model for details on the Attributes and Associations defined for the Object.<p>
 * @deprecated
 */
@Deprecated
public class EmailImpl extends ContentLocationImpl implements Email
{
    /**
     * Constants and Declarations for the Email Object Attributes<p>
     * The Attributes for the Email Object are:<p>
     *		<UL>
     *			<LI>Address <i>(0-256)</i>
     *			<LI>EmailType <i>(0-32)</i>
     *		</UL>
     */

    /**
     * The value of the Address attribute,<br>
     * Contains the email address.
     */
    protected String Address = "";
    /**
     * The state of the Address attribute.
     */
    protected int AddressState = 0;
    /**
     * The Address attribute's simple maximum length.
     * <p>Its maximum length is 256.
     */
    protected final int AddressMaxLength = 256;

    /**
     * The value of the EmailType attribute,<br>
     * Contains the type of email address.
     */
    protected String EmailType = "";
    /**
     * The state of the EmailType attribute.
     */
    protected int EmailTypeState = 0;
    /**
     * The EmailType attribute's simple maximum length.
     * <p>Its maximum length is 32.
     */
    protected final int EmailTypeMaxLength = 32;

    /**
     * Constants and Declarations for the Email Object Associations<p>
     * The Associations for the Email Object are:<p>
     *		<UL>
     *			<LI>EmailSubscriber - EmailSubscriber
     *			<LI>Persons - Persons
     *		</UL>
     */

    /**
     * The value of the EmailSubscriber association.
     */
    protected AssociationList EmailSubscriber;

    /**
     * The value of the Persons association.
     */
    protected AssociationList Persons;


    /**
      * Overrides the base implementation of a method
    */
    @Override
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    /**
      * Overrides the base implementation of a method
    */
    @Override
    public void initializePredObjects()
    {
        super.initializePredObjects();
    }

    /**
      * Overrides the base implementation of a method
    */
    @Override
    public void resetStates()
    {
        // Parent states are reset first, and this object's own state is set to 0 only at the end,
        // after the attributes and lists.
        super.resetStates();

        // An attribute that has never been set keeps state 0. Any other state, including 1,
        // becomes 2.
        if (AddressState != 0)
            setAddressState(2);

        if (EmailTypeState != 0)
            setEmailTypeState(2);

        // Only lists that have been created are reset. A null association stays null and is not
        // fetched.
        if (EmailSubscriber != null)
            EmailSubscriber.resetState(1, true);

        if (Persons != null)
            Persons.resetState(1, true);

        // Clearing the object's own state last means a subclass state change made during the
        // resets above does not survive.
        setState(0);
    }


    /**
      * Overrides the base implementation of a method
    */
    @Override
    public Map<String, String> getAttrs()
    {
        // The map comes from MapPool rather than a new allocation. MapPool.instance() is called
        // before getMap on every use.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double, written with Double.toString. For example, 1.0 becomes "1.0".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        // IsHidden is converted through Converter.toString rather than String.valueOf.
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        // Values are put as they stand, so a null Address is stored as a null map value.
        attribute_map.put("Address", Address);
        attribute_map.put("EmailType", EmailType);

        return attribute_map;
    }

    /**
      * Overrides the base implementation of a method
    */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
    {
        // Each attribute is applied only when its key is present. A missing key leaves the current
        // value and state unchanged, and an empty map changes nothing.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null)
            setName(name.getAttributeValue(), name.getAttributeState());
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

        // The two-argument setter is used, so the incoming attribute state decides whether this
        // object joins the change list.
        MdObjectAttribute AddressAttr = attrMap.get("Address");
        if (AddressAttr != null)
            setAddress(AddressAttr.getAttributeValue(), AddressAttr.getAttributeState());
        AddressAttr = null;

        MdObjectAttribute EmailTypeAttr = attrMap.get("EmailType");
        if (EmailTypeAttr != null)
            setEmailType(EmailTypeAttr.getAttributeValue(), EmailTypeAttr.getAttributeState());
        EmailTypeAttr = null;

    }



    /**
      * Overrides the base implementation of a method
    */
    @Override
    public Map<String, String> getUpdatedAttrs()
    {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        // Only attributes whose state is exactly 1 are included. States 0 and 2 are left out, so
        // after resetStates this map holds none of the attributes listed here.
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
        // Id, MetadataCreated and MetadataUpdated are never part of this map.
        if (AddressState == 1)
            attribute_map.put("Address", Address);
        if (EmailTypeState == 1)
            attribute_map.put("EmailType", EmailType);

        return attribute_map;
    }


    /**
      * Overrides the base implementation of a method
    */
    @Override
    public Map<String, Integer> getAttrsStates()
    {
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever its stored state is.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("Address", Converter.toInteger(AddressState));
        attribute_map.put("EmailType", Converter.toInteger(EmailTypeState));

        return attribute_map;
    }

    /**
      * Overrides the base implementation of a method
    */
    @Override
    public Map<String, AssociationList> getAssocs()
    {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        // The keys use the model's association names, some of them singular, such as
        // AssociatedContentType and AliasFor. Lists not yet loaded are put as null values.
        association_map.put("Aliases", Aliases);
        association_map.put("AssociatedContentType", AssociatedContentTypes);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFor", AliasFors);
        association_map.put("Documents", Documents);
        association_map.put("EmailSubscriber", EmailSubscriber);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("FileRefs", FileRefs);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Persons", Persons);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("Reports", Reports);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        association_map.put("UnitofTimes", UnitofTimes);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
      * Overrides the base implementation of a method
    */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs()
    {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        // Only lists that already exist are included. Nothing is fetched from the server, and a
        // null list leaves its key out entirely.
        if (Aliases != null)
            association_map.put("Aliases", Aliases);
        if (AssociatedContentTypes != null)
            association_map.put("AssociatedContentType", AssociatedContentTypes);
        if (Changes != null)
            association_map.put("Changes", Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (DeployedComponents != null)
            association_map.put("DeployedComponents", DeployedComponents);
        if (FavoritesContainers != null)
            association_map.put("FavoritesContainers", FavoritesContainers);
        if (Keywords != null)
            association_map.put("Keywords", Keywords);
        if (Notes != null)
            association_map.put("Notes", Notes);
        if (Prompts != null)
            association_map.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);
        if (TargetTransformations != null)
            association_map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsedByPackages != null)
            association_map.put("UsedByPackages", UsedByPackages);
        if (UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null)
            association_map.put("AccessControls", AccessControls);
        if (AliasFors != null)
            association_map.put("AliasFor", AliasFors);
        if (Documents != null)
            association_map.put("Documents", Documents);
        if (EmailSubscriber != null)
            association_map.put("EmailSubscriber", EmailSubscriber);
        if (Extensions != null)
            association_map.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            association_map.put("ExternalIdentities", ExternalIdentities);
        if (FileRefs != null)
            association_map.put("FileRefs", FileRefs);
        if (Groups != null)
            association_map.put("Groups", Groups);
        if (Implementors != null)
            association_map.put("Implementors", Implementors);
        if (LocalizedAttributes != null)
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        if (Persons != null)
            association_map.put("Persons", Persons);
        if (PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null)
            association_map.put("Properties", Properties);
        if (PropertySets != null)
            association_map.put("PropertySets", PropertySets);
        if (Reports != null)
            association_map.put("Reports", Reports);
        if (ResponsibleParties != null)
            association_map.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null)
            association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (TableCollections != null)
            association_map.put("TableCollections", TableCollections);
        if (Timestamps != null)
            association_map.put("Timestamps", Timestamps);
        if (Trees != null)
            association_map.put("Trees", Trees);
        if (TSAssociatedNamespaces != null)
            association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        if (UnitofTimes != null)
            association_map.put("UnitofTimes", UnitofTimes);
        if (UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        if (UsingPackages != null)
            association_map.put("UsingPackages", UsingPackages);
        if (Variables != null)
            association_map.put("Variables", Variables);

        return association_map;
    }


    /**
     * Overrides the base implementation of a method.
    */
    @Override
    public void setMdObjectAssociation(AssociationList inList)
    {
        String associationName = inList.getAssociationName();

        // The names matched here are the same keys that getAssocs uses, such as
        // AssociatedContentType rather than AssociatedContentTypes.
        if (associationName.equals("Aliases"))
            setAliases(inList);
        else if (associationName.equals("AssociatedContentType"))
            setAssociatedContentTypes(inList);
        else if (associationName.equals("Changes"))
            setChanges(inList);
        else if (associationName.equals("CustomAssociations"))
            setCustomAssociations(inList);
        else if (associationName.equals("DeployedComponents"))
            setDeployedComponents(inList);
        else if (associationName.equals("FavoritesContainers"))
            setFavoritesContainers(inList);
        else if (associationName.equals("Keywords"))
            setKeywords(inList);
        else if (associationName.equals("Notes"))
            setNotes(inList);
        else if (associationName.equals("Prompts"))
            setPrompts(inList);
        else if (associationName.equals("ReferencedObjects"))
            setReferencedObjects(inList);
        else if (associationName.equals("TargetTransformations"))
            setTargetTransformations(inList);
        else if (associationName.equals("TSObjectNamespace"))
            setTSObjectNamespaces(inList);
        else if (associationName.equals("UsedByPackages"))
            setUsedByPackages(inList);
        else if (associationName.equals("UsingPrototype"))
            setUsingPrototypes(inList);
        else if (associationName.equals("AccessControls"))
            setAccessControls(inList);
        else if (associationName.equals("AliasFor"))
            setAliasFors(inList);
        else if (associationName.equals("Documents"))
            setDocuments(inList);
        else if (associationName.equals("EmailSubscriber"))
            setEmailSubscriber(inList);
        else if (associationName.equals("Extensions"))
            setExtensions(inList);
        else if (associationName.equals("ExternalIdentities"))
            setExternalIdentities(inList);
        else if (associationName.equals("FileRefs"))
            setFileRefs(inList);
        else if (associationName.equals("Groups"))
            setGroups(inList);
        else if (associationName.equals("Implementors"))
            setImplementors(inList);
        else if (associationName.equals("LocalizedAttributes"))
            setLocalizedAttributes(inList);
        else if (associationName.equals("Persons"))
            setPersons(inList);
        else if (associationName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(inList);
        else if (associationName.equals("Properties"))
            setProperties(inList);
        else if (associationName.equals("PropertySets"))
            setPropertySets(inList);
        else if (associationName.equals("Reports"))
            setReports(inList);
        else if (associationName.equals("ResponsibleParties"))
            setResponsibleParties(inList);
        else if (associationName.equals("SourceTransformations"))
            setSourceTransformations(inList);
        else if (associationName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(inList);
        else if (associationName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(inList);
        else if (associationName.equals("TableCollections"))
            setTableCollections(inList);
        else if (associationName.equals("Timestamps"))
            setTimestamps(inList);
        else if (associationName.equals("Trees"))
            setTrees(inList);
        else if (associationName.equals("TSAssociatedNamespace"))
            setTSAssociatedNamespaces(inList);
        else if (associationName.equals("UnitofTimes"))
            setUnitofTimes(inList);
        else if (associationName.equals("UsedByPrototypes"))
            setUsedByPrototypes(inList);
        else if (associationName.equals("UsingPackages"))
            setUsingPackages(inList);
        else if (associationName.equals("Variables"))
            setVariables(inList);
        else
        {
            // An unknown name only prints a message. No field is changed and nothing is thrown.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

    /**
     * Overrides the base implementation of a method
     * If null is returned, the association name passed in
     * was not valid for this class type
    */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
        // Every branch passes false, so a lookup never goes to the server. It creates an empty
        // local list when none exists.
        if (associationName.equals("Aliases"))
            return getAliases(false);
        else if (associationName.equals("AssociatedContentType"))
            return getAssociatedContentTypes(false);
        else if (associationName.equals("Changes"))
            return getChanges(false);
        else if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        else if (associationName.equals("DeployedComponents"))
            return getDeployedComponents(false);
        else if (associationName.equals("FavoritesContainers"))
            return getFavoritesContainers(false);
        else if (associationName.equals("Keywords"))
            return getKeywords(false);
        else if (associationName.equals("Notes"))
            return getNotes(false);
        else if (associationName.equals("Prompts"))
            return getPrompts(false);
        else if (associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        else if (associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if (associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        else if (associationName.equals("UsedByPackages"))
            return getUsedByPackages(false);
        else if (associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        else if (associationName.equals("AccessControls"))
            return getAccessControls(false);
        else if (associationName.equals("AliasFor"))
            return getAliasFors(false);
        else if (associationName.equals("Documents"))
            return getDocuments(false);
        else if (associationName.equals("EmailSubscriber"))
            return getEmailSubscriber(false);
        else if (associationName.equals("Extensions"))
            return getExtensions(false);
        else if (associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if (associationName.equals("FileRefs"))
            return getFileRefs(false);
        else if (associationName.equals("Groups"))
            return getGroups(false);
        else if (associationName.equals("Implementors"))
            return getImplementors(false);
        else if (associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        else if (associationName.equals("Persons"))
            return getPersons(false);
        else if (associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        else if (associationName.equals("Properties"))
            return getProperties(false);
        else if (associationName.equals("PropertySets"))
            return getPropertySets(false);
        else if (associationName.equals("Reports"))
            return getReports(false);
        else if (associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if (associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if (associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if (associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if (associationName.equals("TableCollections"))
            return getTableCollections(false);
        else if (associationName.equals("Timestamps"))
            return getTimestamps(false);
        else if (associationName.equals("Trees"))
            return getTrees(false);
        else if (associationName.equals("TSAssociatedNamespace"))
            return getTSAssociatedNamespaces(false);
        else if (associationName.equals("UnitofTimes"))
            return getUnitofTimes(false);
        else if (associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if (associationName.equals("UsingPackages"))
            return getUsingPackages(false);
        else if (associationName.equals("Variables"))
            return getVariables(false);
        else
        {
            // An unknown name prints a message and falls through to return null rather than
            // throwing.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
        return null;
    }

    /**
      * Overrides the base implementation of a method
    */
    @Override
    public Map<String, AssociationList> getAssocsWA()
    {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        // Unlike getAssocs, the keys here are the field names, some of them plural, such as
        // AssociatedContentTypes, AliasFors and PrimaryPropertyGroups. Callers must use the key
        // set that matches the method they call.
        association_map.put("Aliases", Aliases);
        association_map.put("AssociatedContentTypes", AssociatedContentTypes);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFors", AliasFors);
        association_map.put("Documents", Documents);
        association_map.put("EmailSubscriber", EmailSubscriber);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("FileRefs", FileRefs);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Persons", Persons);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("Reports", Reports);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
        association_map.put("UnitofTimes", UnitofTimes);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);

        return association_map;
    }

    /**
     * <span class="underline">Gets the value of the Address attribute.</span>
     *	<UL>
     *	       <LI>Max length: 256
     *   </UL>
     * @return  The value of the Address attribute.
     */
    public String getAddress()
    {
        // The attribute state is passed to populateAttributes before the field is read, so the
        // value returned can depend on that call.
        populateAttributes(AddressState);
        return Address;
    }

    /**
    * Gets the state of the Address attribute.
    *
    * @return The state of the Address attribute.
    */
    public int getAddressState()
    {
        return AddressState;
    }

    /**
    * Gets the simple maximum length for the Address attribute.
    *
    * @return The simple maximum length for the Address attribute.
    */
    public int getAddressMaxLength()
    {
        // The literal 256 matches AddressMaxLength and the getter does not read the field, so both
        // must change together.
        return 256;
    }

    /**
     * <span class="underline">Gets the value of the EmailType attribute.</span>
     * @return  The value of the EmailType attribute.
     */
    public String getEmailType()
    {
        // EmailTypeState is passed to populateAttributes before the value is returned, as for
        // Address.
        populateAttributes(EmailTypeState);
        return EmailType;
    }

    /**
    * Gets the state of the EmailType attribute.
    *
    * @return The state of the EmailType attribute.
    */
    public int getEmailTypeState()
    {
        return EmailTypeState;
    }

    /**
    * Gets the simple maximum length for the EmailType attribute.
    *
    * @return The simple maximum length for the EmailType attribute.
    */
    public int getEmailTypeMaxLength()
    {
        // The literal 32 matches EmailTypeMaxLength and the getter does not read the field, so
        // both must change together.
        return 32;
    }

    /**
     * <span class="underline">Sets the value of the Address attribute.</span>
    * <UL>  The value passed in is marked as modified and the object is put in the change list.
     * @param inAddress  The new value of the Address attribute.
     */
    public void setAddress(String inAddress)
    {
        // This setter always counts as a change. It sets the attribute state to 1, marks the
        // object modified and adds it to the change list.
        Address = inAddress;
        setAddressState(1);
        setState(1);
        addElementToChangeList(this); // modified

    }

    /**
     * <span class="underline">Sets the value of the Address attribute.</span>
     * <UL> State is set to State passed in.
     *      <LI>If the state has the changed bit set, the object is marked as modified and put in the change list.
     * </UL>
     * @param  inAddress   The new value of the Address attribute.
     * @param  state  The state to set the Address attribute.
     */
    public void setAddress(String inAddress, int state)
    {
        Address = inAddress;
        setAddressState(state);
        // Only the lowest bit of state decides whether the object is marked modified. For example,
        // 1 and 3 mark it, while 0 and 2 only store the value and state.
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this); // modified
        }
    }
    /**
    * Sets the state of the Address attribute.
    *
    * @param state The new state of the Address attribute.
    */
    public void setAddressState(int state)
    {
        AddressState = state;
    }
    /**
     * <span class="underline">Sets the value of the EmailType attribute.</span>
    * <UL>  The value passed in is marked as modified and the object is put in the change list.
     * @param inEmailType  The new value of the EmailType attribute.
     */
    public void setEmailType(String inEmailType)
    {
        // This always counts as a change, exactly as setAddress(String) does.
        EmailType = inEmailType;
        setEmailTypeState(1);
        setState(1);
        addElementToChangeList(this); // modified

    }

    /**
     * <span class="underline">Sets the value of the EmailType attribute.</span>
     * <UL> State is set to State passed in.
     *      <LI>If the state has the changed bit set, the object is marked as modified and put in the change list.
     * </UL>
     * @param  inEmailType   The new value of the EmailType attribute.
     * @param  state  The state to set the EmailType attribute.
     */
    public void setEmailType(String inEmailType, int state)
    {
        EmailType = inEmailType;
        setEmailTypeState(state);
        // The same bit test as in setAddress(String, int): an even state stores the value without
        // adding this object to the change list.
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this); // modified
        }
    }
    /**
    * Sets the state of the EmailType attribute.
    *
    * @param state The new state of the EmailType attribute.
    */
    public void setEmailTypeState(int state)
    {
        EmailTypeState = state;
    }
    /**
     * <UL>Gets the EmailSubscriber association.<BR><BR>
     * If the local copy of the EmailSubscriber association is null, <BR>
     *     then the EmailSubscriber association is retrieved from the server.<BR>
     * If the goToServerForAssocs flag is set <BR>
     *     then the EmailSubscriber association is retrieved from the server and merged with the local copy.
     *<BR>
     * @return The EmailSubscriber association.
     *
     */
    public AssociationList getEmailSubscriber() throws MdException
    {
        // With no local list yet, the server copy is taken as it is and no merge is needed.
        if (EmailSubscriber == null)
        {
            EmailSubscriber = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010*00", this);
        }
        else if (EmailSubscriber.isGoToServerForAssoc())
        {
            AssociationList tempList = EmailSubscriber;
            // The list built up until now is kept aside so that local edits survive while the
            // fresh server copy is merged into it; the field is pointed back at the merged list
            // afterwards.
            EmailSubscriber = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010*00", this);
            CMetadata lObject = null;
            // Insert the object fetched from Server.
            for (int i = EmailSubscriber.size() - 1; i >= 0; i--)
            {
                lObject = (CMetadata)EmailSubscriber.get(i);
                //If the object is already present then remove from the earlier position and insert at 0th position.
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                // If the object is not already present and not deleted too then insert at 0th position.
                else if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID())))
                {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            EmailSubscriber = tempList;
            // The merged list's state is reset once it is complete, after all insertions, which
            // all pass false for their flag.
            EmailSubscriber.resetState(32);
        }
        // Fill in the association details when they are missing.
        if (EmailSubscriber != null)
        {
            if (EmailSubscriber.getAssociationType() == null)
            {
                EmailSubscriber.setAssociationType("SubscriberEmail-EmailSubscriber");
                EmailSubscriber.setIsPredAssoc(false);
                EmailSubscriber.setParent(this);
                EmailSubscriber.setProperties("010*00");
            }
        }

        return EmailSubscriber;
    }
    /**
     * <UL>Gets the Persons association.<BR><BR>
     * If the local copy of the Persons association is null, <BR>
     *     then the Persons association is retrieved from the server.<BR>
     * If the goToServerForAssocs flag is set <BR>
     *     then the Persons association is retrieved from the server and merged with the local copy.
     *<BR>
     * @return The Persons association.
     *
     */
    public AssociationList getPersons() throws MdException
    {
        if (Persons == null)
        {
            // A null local list is filled straight from the server with this side's type and
            // properties.
            Persons = getAssociatedObjects("EmailAddresses-Persons", "Persons", false, "0*0*00", this);
        }
        else if (Persons.isGoToServerForAssoc())
        {
            AssociationList tempList = Persons;
            // This is the same merge as for EmailSubscriber. The local list is saved, the server
            // copy is fetched, and server items are moved or added to the front, skipping items
            // already deleted locally.
            Persons = getAssociatedObjects("EmailAddresses-Persons", "Persons", false, "0*0*00", this);
            CMetadata lObject = null;
            // Insert the object fetched from Server.
            for (int i = Persons.size() - 1; i >= 0; i--)
            {
                lObject = (CMetadata)Persons.get(i);
                //If the object is already present then remove from the earlier position and insert at 0th position.
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                // If the object is not already present and not deleted too then insert at 0th position.
                else if (tempList.getDeletedItems() == null || (!tempList.getDeletedItems().contains(lObject.getFQID())))
                {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            Persons = tempList;
            // The state reset comes after the merge so that it applies to the finished list.
            Persons.resetState(32);
        }
        // Fill in the association details when they are missing.
        if (Persons != null)
        {
            // Type, predicate flag, parent and properties are set together, and only when the type
            // is missing.
            if (Persons.getAssociationType() == null)
            {
                Persons.setAssociationType("EmailAddresses-Persons");
                Persons.setIsPredAssoc(false);
                Persons.setParent(this);
                Persons.setProperties("0*0*00");
            }
        }

        return Persons;
    }
    /**
     * <UL>Gets the EmailSubscriber association.<BR><BR>
     *<BR>
     * If the fGoToServer is set <BR>
     *     then the EmailSubscriber association is retrieved from the server.
     *<BR>
     * @return The EmailSubscriber association.
     */
    public AssociationList getEmailSubscriber(boolean fGoToServer) throws MdException
    {
        // With fGoToServer set, the local list is replaced outright and not merged, so unsaved
        // local edits held only in the old list are no longer reachable through this field.
        if (fGoToServer)
        {
            EmailSubscriber = getAssociatedObjects("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010*00", this);
        }
        else if (EmailSubscriber == null)
        {
            // The empty list is built with the same type, name, flag, properties and parent that a
            // server fetch would use.
            EmailSubscriber = new AssociationList("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010*00", this);
        }

        // Fill in the association details when they are missing.
        if (EmailSubscriber != null)
        {
            if (EmailSubscriber.getAssociationType() == null)
            {
                EmailSubscriber.setAssociationType("SubscriberEmail-EmailSubscriber");
                EmailSubscriber.setIsPredAssoc(false);
                EmailSubscriber.setParent(this);
                EmailSubscriber.setProperties("010*00");
            }
        }

        return EmailSubscriber;
    }
    /**
     * <UL>Gets the Persons association.<BR><BR>
     *<BR>
     * If the fGoToServer is set <BR>
     *     then the Persons association is retrieved from the server.
     *<BR>
     * @return The Persons association.
     */
    public AssociationList getPersons(boolean fGoToServer) throws MdException
    {
        // Passing true discards the current local list in favour of the server copy, with no
        // merge.
        if (fGoToServer)
        {
            Persons = getAssociatedObjects("EmailAddresses-Persons", "Persons", false, "0*0*00", this);
        }
        else if (Persons == null)
        {
            // The list is created locally and empty, with no server round trip.
            Persons = new AssociationList("EmailAddresses-Persons", "Persons", false, "0*0*00", this);
        }

        // Fill in the association details when they are missing.
        if (Persons != null)
        {
            if (Persons.getAssociationType() == null)
            {
                Persons.setAssociationType("EmailAddresses-Persons");
                Persons.setIsPredAssoc(false);
                Persons.setParent(this);
                Persons.setProperties("0*0*00");
            }
        }

        return Persons;
    }
    /**
     * <span class="underline">Sets the value of the EmailSubscriber association.</span>
    * <UL>
      * <LI> If the list has no association type, it gets this side's details and the opposite side is updated.
      * <LI> If the list has a state other than none and without the changed bit, this object is marked as modified and put in the change list.
    * </UL>
     * @param list  The new value of the EmailSubscriber association.
     */
    public void setEmailSubscriber(AssociationList list)
    {
        // The field is assigned before any checks, so passing null clears the association without
        // marking the object modified.
        EmailSubscriber = list;
        if (EmailSubscriber != null)
        {
            // Only a list with no type yet is stamped and linked to the opposite side. A list that
            // already has a type does not trigger updateOppositeSideAssn.
            if (EmailSubscriber.getAssociationType() == null)
            {
                EmailSubscriber.setAssociationType("SubscriberEmail-EmailSubscriber");
                EmailSubscriber.setIsPredAssoc(false);
                EmailSubscriber.setParent(this);
                EmailSubscriber.setProperties("010*00");
                EmailSubscriber.updateOppositeSideAssn();
            }
            // The object is marked modified only when the list state is nonzero and its lowest bit
            // is clear. A state of 0, or any state with bit 1 set, leaves the object's own state
            // and the change list untouched.
            if ((EmailSubscriber.getState() & 1) <= 0 && EmailSubscriber.getState() != 0)//_NONE
            {
                setState(1);
                addElementToChangeList(this); // modified
            }
        }
    }

    /**
     * <span class="underline">Sets the value of the EmailSubscriber association.</span>
     * <UL> State is set to State passed in.
     * </UL>
     * @param  list   The new value of the EmailSubscriber association.
     * @param  state  The state to set the EmailSubscriber association.
     */
    public void setEmailSubscriber(AssociationList list, int state)
    {
        // The field is replaced even when list is null. The state check below still runs in that
        // case.
        EmailSubscriber = list;
        if (EmailSubscriber != null && EmailSubscriber.getAssociationType() == null)
        {
            EmailSubscriber.setAssociationType("SubscriberEmail-EmailSubscriber");
            EmailSubscriber.setIsPredAssoc(false);
            EmailSubscriber.setParent(this);
            EmailSubscriber.setProperties("010*00");
            EmailSubscriber.updateOppositeSideAssn();
        }
        // Here the object is marked modified for every state other than exactly 1, including 0.
        // This is a different test from the single-argument setter.
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this); // modified
        }
        // Apply the requested state to the list
        if (EmailSubscriber != null)
            EmailSubscriber.setState(state);
    }
    /**
     * <span class="underline">Sets the value of the Persons association.</span>
    * <UL>
      * <LI> If the list has no association type, it gets this side's details and the opposite side is updated.
      * <LI> If the list has a state other than none and without the changed bit, this object is marked as modified and put in the change list.
    * </UL>
     * @param list  The new value of the Persons association.
     */
    public void setPersons(AssociationList list)
    {
        // Assigning null clears Persons, and no change-list entry results from it.
        Persons = list;
        if (Persons != null)
        {
            if (Persons.getAssociationType() == null)
            {
                Persons.setAssociationType("EmailAddresses-Persons");
                Persons.setIsPredAssoc(false);
                Persons.setParent(this);
                Persons.setProperties("0*0*00");
                Persons.updateOppositeSideAssn();
            }
            // This uses the same rule as setEmailSubscriber(AssociationList): only a nonzero state
            // with bit 1 clear marks this object modified.
            if ((Persons.getState() & 1) <= 0 && Persons.getState() != 0)//_NONE
            {
                setState(1);
                addElementToChangeList(this); // modified
            }
        }
    }

    /**
     * <span class="underline">Sets the value of the Persons association.</span>
     * <UL> State is set to State passed in.
     * </UL>
     * @param  list   The new value of the Persons association.
     * @param  state  The state to set the Persons association.
     */
    public void setPersons(AssociationList list, int state)
    {
        // The list is assigned first, and then stamped, linked to the opposite side, and given the
        // requested state.
        Persons = list;
        if (Persons != null && Persons.getAssociationType() == null)
        {
            Persons.setAssociationType("EmailAddresses-Persons");
            Persons.setIsPredAssoc(false);
            Persons.setParent(this);
            Persons.setProperties("0*0*00");
            Persons.updateOppositeSideAssn();
        }
        // This uses the same rule as setEmailSubscriber(AssociationList, int): any state but
        // exactly 1 marks the object modified.
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this); // modified
        }
        // Apply the requested state to the list
        if (Persons != null)
            Persons.setState(state);
    }
}
