/*
 * Holds the client-side state of a map metadata object: it extends GroupImpl with five attributes
 * of its own and one association list, XMLMapTables. Each attribute value is paired with an int
 * state. The setters store the value and the state, and they may mark the whole object changed and
 * add it to the change list. The map-returning methods report all attributes, only the state-1
 * attributes, or the states themselves, and they expose association lists by name. The name-based
 * association methods dispatch to the typed getters and setters. XMLMapTables is fetched from the
 * server on demand, and a refresh merges the server's items into the list already held on the
 * client.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SXLEMap;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Represents a SXLEMap metadata object. <p> <strong>Attention: </strong> This
 * class should NOT be used directly. All access to instances of this type
 * should be done through the corresponding interface, located in the
 * <code>com.ralnoro.metadata.remote</code> package. See the main package
 * documentation for more information about metadata class hierarchies and their
 * implementation classes.
 */

public class SXLEMapImpl extends GroupImpl implements SXLEMap {
    /** Represents the IsInstituteSupplied attribute. */
    protected int IsInstituteSupplied = 0;
    /** The states of the IsInstituteSupplied attribute. */
    protected int IsInstituteSuppliedState = 0;
    /** Represents the attribute that indicates the version of the map. */
    protected String MapVersion = "";
    /** The states of the MapVersion attribute. */
    protected int MapVersionState = 0;
    /** Represents the maximum length of the MapVersion attribute. */
    protected final int MapVersionMaxLength = 24;
    /** Represents the Validation attribute. */
    protected int Validation = 0;
    /** The states of the Validation attribute. */
    protected int ValidationState = 0;
    /** Represents the ValidationSource attribute. */
    protected int ValidationSource = 0;
    /** The states of the ValidationSource attribute. */
    protected int ValidationSourceState = 0;
    /** Represents the ValidationPath attribute. */
    protected String ValidationPath = "";
    /** The states of the ValidationPath attribute. */
    protected int ValidationPathState = 0;
    /** Represents the maximum length of the ValidationPath attribute. */
    protected final int ValidationPathMaxLength = 64;
    /**
     * Association list to hold the XMLMapTables associated with this
     * SXLEMap.
     */
    protected AssociationList XMLMapTables;


    /**
     * Default Constructor. Initializes a new SXLEMapImpl.
     * 
     * @throws RemoteException
     *             the RemoteException
     */
    public SXLEMapImpl() throws RemoteException {
        // Only delegates to GroupImpl. The fields declared here keep their initial values: zero
        // ints, empty strings, zero states, and a null XMLMapTables list that the association
        // getters fill on first use.
        super();
    }

    /** {@inheritDoc} */
    @Override
    public void initializeRequiredObjects() throws RemoteException {
        // Adds no required objects of its own, so the set is exactly the one GroupImpl builds.
        super.initializeRequiredObjects();
    }

    /** {@inheritDoc} */
    @Override
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
        // super runs first so the inherited predecessor names are already in place. XMLMapTables
        // is then appended. This matches the true predecessor flag that every XMLMapTables list in
        // this class receives, through setIsPredAssoc(true) or the true constructor and fetch
        // argument.
        predObjects.add("XMLMapTables");
    }

    /**
     * Reset the state of Attributes, Associations, etc.
     * 
     * @throws RemoteException
     *             the RemoteException
     */
    @Override
    public void resetStates() throws RemoteException {
        // The inherited attributes and associations are reset first. The attributes declared here
        // are handled afterwards, so a subclass override that calls super also gets both parts.
        super.resetStates();
        // A state of 0 is left alone, so an attribute that was never set stays distinguishable.
        // Any other value, such as 1 after a one-argument setter or 3 from a two-argument setter,
        // becomes 2. After this, getUpdatedAttrs no longer reports the attribute, because it only
        // includes state 1.
        if (IsInstituteSuppliedState != 0)
            setIsInstituteSuppliedState(2);
        if (MapVersionState != 0)
            setMapVersionState(2);
        if (ValidationState != 0)
            setValidationState(2);
        if (ValidationSourceState != 0)
            setValidationSourceState(2);
        if (ValidationPathState != 0)
            setValidationPathState(2);
        // The association list may still be null if it was never fetched or assigned, so it is
        // only reset when present.
        if (XMLMapTables != null)
            XMLMapTables.resetState(1, true);
        // This runs last so the object's own state ends at 0, whatever the setState or change-list
        // calls above did.
        setState(0);
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, String> getAttrs() throws RemoteException {
        // Every key is put on each call, whatever its state, so the result always has these 15
        // names. Fields that hold null, such as a MapVersion set to null, go in as null values.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double and goes through Double.toString, so 2 becomes "2.0". The int
        // attributes below go through Converter instead.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("IsInstituteSupplied", Converter
                .toString(IsInstituteSupplied));
        attribute_map.put("MapVersion", MapVersion);
        attribute_map.put("Validation", Converter.toString(Validation));
        attribute_map.put("ValidationSource", Converter
                .toString(ValidationSource));
        attribute_map.put("ValidationPath", ValidationPath);
        return attribute_map;
    }

    /** {@inheritDoc} */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
            throws RemoteException {
        // Each key is looked up on its own, and a key missing from attrMap leaves that field and
        // its state untouched. Every setter called here is the two-argument form, so the state
        // carried in each MdObjectAttribute decides whether this object is marked changed. Entries
        // with state 2 load quietly; entries with state 1 mark the object changed.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
            name = null;
        }
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
            desc = null;
        }
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) {
            // Id is written through setId with the given state, although getAttrsStates always
            // reports Id as 2, whatever was passed here.
            setId(id.getAttributeValue(), id.getAttributeState());
            id = null;
        }
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) {
            setMetadataCreated(created.getAttributeValue(), created
                    .getAttributeState());
            created = null;
        }
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) {
            setMetadataUpdated(updated.getAttributeValue(), updated
                    .getAttributeState());
            updated = null;
        }
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr
                    .getAttributeState());
            LockedByAttr = null;
        }
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr
                    .getAttributeState());
            ChangeStateAttr = null;
        }
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
            setUsageVersion(UsageVersionAttr.getAttributeValue(),
                    UsageVersionAttr.getAttributeState());
            UsageVersionAttr = null;
        }
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null) {
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr
                    .getAttributeState());
            PublicTypeAttr = null;
        }
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null) {
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr
                    .getAttributeState());
            IsHiddenAttr = null;
        }
        // The int attributes arrive as strings and go through the parsing setters. A non-numeric
        // value throws NumberFormatException out of setAttrs. The keys handled after it
        // (MapVersion, Validation, ValidationSource, ValidationPath) are then never applied, while
        // the keys before it are already set.
        MdObjectAttribute IsInstituteSuppliedAttr = attrMap
                .get("IsInstituteSupplied");
        if (IsInstituteSuppliedAttr != null) {
            setIsInstituteSupplied(IsInstituteSuppliedAttr.getAttributeValue(),
                    IsInstituteSuppliedAttr.getAttributeState());
            IsInstituteSuppliedAttr = null;
        }
        MdObjectAttribute MapVersionAttr = attrMap.get("MapVersion");
        if (MapVersionAttr != null) {
            setMapVersion(MapVersionAttr.getAttributeValue(), MapVersionAttr
                    .getAttributeState());
            MapVersionAttr = null;
        }
        MdObjectAttribute ValidationAttr = attrMap.get("Validation");
        if (ValidationAttr != null) {
            setValidation(ValidationAttr.getAttributeValue(), ValidationAttr
                    .getAttributeState());
            ValidationAttr = null;
        }
        MdObjectAttribute ValidationSourceAttr = attrMap
                .get("ValidationSource");
        if (ValidationSourceAttr != null) {
            setValidationSource(ValidationSourceAttr.getAttributeValue(),
                    ValidationSourceAttr.getAttributeState());
            ValidationSourceAttr = null;
        }
        MdObjectAttribute ValidationPathAttr = attrMap.get("ValidationPath");
        if (ValidationPathAttr != null) {
            setValidationPath(ValidationPathAttr.getAttributeValue(),
                    ValidationPathAttr.getAttributeState());
            ValidationPathAttr = null;
        }
    } // setAttrs(Map<String, MdObjectAttribute>) throws RemoteException

    /** {@inheritDoc} */
    @Override
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        // An attribute is included only when its state equals 1 exactly; for example, a state of 3
        // or 2 leaves it out. Id, MetadataCreated and MetadataUpdated have no check here, so they
        // never appear in this map.
        Map<String, String> attribute_map = MapPool.getMap();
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
        if (IsInstituteSuppliedState == 1)
            attribute_map.put("IsInstituteSupplied", Converter
                    .toString(IsInstituteSupplied));
        if (MapVersionState == 1)
            attribute_map.put("MapVersion", MapVersion);
        if (ValidationState == 1)
            attribute_map.put("Validation", Converter.toString(Validation));
        if (ValidationSourceState == 1)
            attribute_map.put("ValidationSource", Converter
                    .toString(ValidationSource));
        if (ValidationPathState == 1)
            attribute_map.put("ValidationPath", ValidationPath);
        return attribute_map;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, Integer> getAttrsStates() throws RemoteException {
        // The states are boxed through Converter. Id is reported as the constant 2 rather than a
        // stored state, so it always looks set but unchanged.
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // The constant 2 is the same value resetStates writes into the state of any attribute that
        // has been set.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter
                .toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter
                .toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter
                .toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("IsInstituteSupplied", Converter
                .toInteger(IsInstituteSuppliedState));
        attribute_map.put("MapVersion", Converter.toInteger(MapVersionState));
        attribute_map.put("Validation", Converter.toInteger(ValidationState));
        attribute_map.put("ValidationSource", Converter
                .toInteger(ValidationSourceState));
        attribute_map
                .put("ValidationPath", Converter.toInteger(ValidationPathState));
        return attribute_map;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, AssociationList> getAssocs() throws RemoteException {
        // Every association field is put into the map, including XMLMapTables, the only one
        // declared in this class. A list that was never fetched goes in as a null value. The keys
        // match the names that setMdObjectAssociation and getMdObjectAssociation recognize,
        // including the singular TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Members", Members);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // The key is singular while the field name is plural. The lookup methods below use the
        // same singular key.
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("XMLMapTables", XMLMapTables);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("GroupSubscriptions", GroupSubscriptions);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SoftwareComponents", SoftwareComponents);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations",
                SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",
                SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs()
            throws RemoteException {
        // Same keys as getAssocs, but null lists are skipped. A list object that exists but holds
        // no items is still included, because only the reference is tested.
        Map<String, AssociationList> association_map = MapPool.getMap();
        if (Changes != null)
            association_map.put("Changes", Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (FavoritesContainers != null)
            association_map.put("FavoritesContainers", FavoritesContainers);
        if (Keywords != null)
            association_map.put("Keywords", Keywords);
        if (Members != null)
            association_map.put("Members", Members);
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
        if (UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);
        // XMLMapTables is non-null once any getXMLMapTables or setXMLMapTables call has stored a
        // list. getXMLMapTables(false) alone is enough, since it creates an empty list when the
        // field is null.
        if (XMLMapTables != null)
            association_map.put("XMLMapTables", XMLMapTables);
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
        if (GroupSubscriptions != null)
            association_map.put("GroupSubscriptions", GroupSubscriptions);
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
        if (SoftwareComponents != null)
            association_map.put("SoftwareComponents", SoftwareComponents);
        if (SourceTransformations != null)
            association_map.put("SourceTransformations",
                    SourceTransformations);
        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations",
                    SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations",
                    SpecTargetTransformations);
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

    /** {@inheritDoc} */
    @Override
    public void setMdObjectAssociation(AssociationList inList)
            throws RemoteException {
        // The list's own association name picks the setter. The name must not be null, because
        // equals is called on it. Names are tested in a fixed order, and the first match returns
        // at once.
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        }
        if (associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
            return;
        }
        if (associationName.equals("Keywords")) {
            setKeywords(inList);
            return;
        }
        if (associationName.equals("Members")) {
            setMembers(inList);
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
        if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        }
        if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
            return;
        }
        if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
            return;
        }
        // This routes to the one-argument setXMLMapTables. That setter may mark this object
        // changed, depending on the state already held by the list.
        if (associationName.equals("XMLMapTables")) {
            setXMLMapTables(inList);
            return;
        }
        if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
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
        if (associationName.equals("GroupSubscriptions")) {
            setGroupSubscriptions(inList);
            return;
        }
        if (associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        }
        if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
            return;
        }
        if (associationName.equals("Properties")) {
            setProperties(inList);
            return;
        }
        if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
            return;
        }
        if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
            return;
        }
        if (associationName.equals("SoftwareComponents")) {
            setSoftwareComponents(inList);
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
        if (associationName.equals("Variables")) {
            setVariables(inList);
            return;
        }
        // An unrecognized name is only logged through the factory's utility output. No exception
        // is thrown, and inList is not stored anywhere.
        getObjectStore().getFactory().getUtil().printOutputln(
                "ERROR:  No association Found for Name: " + associationName);
    } // setMdObjectAssociation(AssociationList) throws RemoteException

    /** {@inheritDoc} */
    @Override
    public AssociationList getMdObjectAssociation(String associationName)
            throws RemoteException, MdException {
        // Each branch calls the typed getter with false, so it returns whatever is held on the
        // client. For XMLMapTables, getXMLMapTables(false) builds an empty, unpopulated list when
        // the field is null instead of asking the server. A null name throws NullPointerException
        // at the first equals.
        if (associationName.equals("Changes"))
            return getChanges(false);
        if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if (associationName.equals("FavoritesContainers"))
            return getFavoritesContainers(false);
        if (associationName.equals("Keywords"))
            return getKeywords(false);
        if (associationName.equals("Members"))
            return getMembers(false);
        if (associationName.equals("Notes"))
            return getNotes(false);
        if (associationName.equals("Prompts"))
            return getPrompts(false);
        if (associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        if (associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if (associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        if (associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        // This yields the held XMLMapTables list or a new empty one. It never contacts the server,
        // unlike the no-argument getXMLMapTables.
        if (associationName.equals("XMLMapTables"))
            return getXMLMapTables(false);
        if (associationName.equals("AccessControls"))
            return getAccessControls(false);
        if (associationName.equals("Documents"))
            return getDocuments(false);
        if (associationName.equals("Extensions"))
            return getExtensions(false);
        if (associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if (associationName.equals("Groups"))
            return getGroups(false);
        if (associationName.equals("GroupSubscriptions"))
            return getGroupSubscriptions(false);
        if (associationName.equals("Implementors"))
            return getImplementors(false);
        if (associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if (associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if (associationName.equals("Properties"))
            return getProperties(false);
        if (associationName.equals("PropertySets"))
            return getPropertySets(false);
        if (associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if (associationName.equals("SoftwareComponents"))
            return getSoftwareComponents(false);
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
        if (associationName.equals("Variables"))
            return getVariables(false);
        // This is reached only when no name matched. The error is logged and null is returned, so
        // callers must handle a null result for unknown names.
        getObjectStore().getFactory().getUtil().printOutputln(
                "ERROR:  No association Found for Name: " + associationName);
        return null;
    } // getMdObjectAssociation(String) throws RemoteException, MdException

    /** {@inheritDoc} */
    @Override
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
        // This holds the same association fields as getAssocs, but three keys are plural:
        // TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups. Those three keys are not
        // among the names getMdObjectAssociation and setMdObjectAssociation compare against.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Members", Members);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("XMLMapTables", XMLMapTables);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("GroupSubscriptions", GroupSubscriptions);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SoftwareComponents", SoftwareComponents);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations",
                SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",
                SpecTargetTransformations);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /** {@inheritDoc} */
    public int getIsInstituteSupplied() throws RemoteException {
        // The attribute's current state is handed to populateAttributes before the field is read.
        // The value returned is whatever the field holds after that call.
        populateAttributes(IsInstituteSuppliedState);
        return IsInstituteSupplied;
    }

    /** {@inheritDoc} */
    public int getIsInstituteSuppliedState() throws RemoteException {
        // Returns the stored state without calling populateAttributes: 0 before any set, the given
        // or default 1 after a setter, and 2 after resetStates.
        return IsInstituteSuppliedState;
    }

    /** {@inheritDoc} */
    public String getMapVersion() throws RemoteException {
        // Same pattern as getIsInstituteSupplied. MapVersion's own state is passed to
        // populateAttributes before the string is returned.
        populateAttributes(MapVersionState);
        return MapVersion;
    }

    /** {@inheritDoc} */
    public int getMapVersionState() throws RemoteException {
        return MapVersionState;
    }

    /** {@inheritDoc} */
    public int getMapVersionMaxLength() throws RemoteException {
        // Returns the fixed limit of 24 held in a final field.
        return MapVersionMaxLength;
    }

    /** {@inheritDoc} */
    public int getValidation() throws RemoteException {
        // Same pattern: Validation's state goes to populateAttributes first, then the int field is
        // returned.
        populateAttributes(ValidationState);
        return Validation;
    }

    /** {@inheritDoc} */
    public int getValidationState() throws RemoteException {
        return ValidationState;
    }

    /** {@inheritDoc} */
    public int getValidationSource() throws RemoteException {
        // Same pattern, applied to ValidationSource and its state.
        populateAttributes(ValidationSourceState);
        return ValidationSource;
    }

    /** {@inheritDoc} */
    public int getValidationSourceState() throws RemoteException {
        return ValidationSourceState;
    }

    /** {@inheritDoc} */
    public String getValidationPath() throws RemoteException {
        // Same pattern, applied to ValidationPath and its state.
        populateAttributes(ValidationPathState);
        return ValidationPath;
    }

    /** {@inheritDoc} */
    public int getValidationPathState() throws RemoteException {
        return ValidationPathState;
    }

    /** {@inheritDoc} */
    public int getValidationPathMaxLength() throws RemoteException {
        // Returns the fixed limit of 64 held in a final field.
        return ValidationPathMaxLength;
    }

    /** {@inheritDoc} */
    public void setIsInstituteSupplied(int inIsInstituteSupplied)
            throws RemoteException {
        // The one-argument form always records state 1, marks the whole object with state 1, and
        // adds it to its change list. That makes the value show up in getUpdatedAttrs until the
        // next resetStates.
        IsInstituteSupplied = inIsInstituteSupplied;
        setIsInstituteSuppliedState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /** {@inheritDoc} */
    public void setIsInstituteSupplied(int inIsInstituteSupplied, int state)
            throws RemoteException {
        // The state is stored exactly as given, but the object is marked changed only when its low
        // bit is set. With state 1 or 3 the object is marked and queued. With 0 or 2 the value
        // loads without touching the object state, which is how setAttrs loads unchanged values.
        IsInstituteSupplied = inIsInstituteSupplied;
        setIsInstituteSuppliedState(state);
        if ((state & 1) > 0) {
            setState(1);
            this.addElementToChangeList(this);
        }
    }

    /** {@inheritDoc} */
    public void setIsInstituteSupplied(String inIsInstituteSupplied)
            throws RemoteException {
        // Null or "" gives 0. Otherwise the text must parse as a decimal int: "7" gives 7, and "x"
        // throws NumberFormatException. Parsing comes first, so a bad string leaves the old value,
        // the old state and the change list untouched.
        if (inIsInstituteSupplied != null
                && inIsInstituteSupplied.length() > 0)
            IsInstituteSupplied = Integer.parseInt(inIsInstituteSupplied);
        else
            IsInstituteSupplied = 0;
        setIsInstituteSuppliedState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /** {@inheritDoc} */
    public void setIsInstituteSupplied(String inIsInstituteSupplied, int state)
            throws RemoteException {
        // Parsing works as in the one-argument string form, so a bad string throws before the
        // state is stored. The low-bit test then decides whether the object is marked changed.
        if (inIsInstituteSupplied != null
                && inIsInstituteSupplied.length() > 0)
            IsInstituteSupplied = Integer.parseInt(inIsInstituteSupplied);
        else
            IsInstituteSupplied = 0;
        setIsInstituteSuppliedState(state);
        if ((state & 1) > 0) {
            setState(1);
            this.addElementToChangeList(this);
        }
    }

    /** {@inheritDoc} */
    public void setIsInstituteSuppliedState(int state) throws RemoteException {
        // Only the state field is written. The object is not marked changed, which lets
        // resetStates write 2 here without queuing the object again.
        IsInstituteSuppliedState = state;
    }

    /** {@inheritDoc} */
    public void setMapVersion(String inMapVersion) throws RemoteException {
        // The string is stored as given, null included. A null MapVersion then goes into getAttrs
        // as a null map value. The 24 limit is not consulted here.
        MapVersion = inMapVersion;
        setMapVersionState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /** {@inheritDoc} */
    public void setMapVersion(String inMapVersion, int state)
            throws RemoteException {
        // As with the other two-argument setters, only a state with the low bit set (1, 3, ...)
        // marks the object changed.
        MapVersion = inMapVersion;
        setMapVersionState(state);
        if ((state & 1) > 0) {
            setState(1);
            this.addElementToChangeList(this);
        }
    }

    /** {@inheritDoc} */
    public void setMapVersionState(int state) throws RemoteException {
        // Plain write with no change marking; resetStates relies on this.
        MapVersionState = state;
    }

    /** {@inheritDoc} */
    public void setValidation(int inValidation) throws RemoteException {
        // Same steps as setIsInstituteSupplied(int): value, state 1, object state 1, then change
        // list.
        Validation = inValidation;
        setValidationState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /** {@inheritDoc} */
    public void setValidation(int inValidation, int state)
            throws RemoteException {
        // Stores the given state. Only an odd state marks and queues the object.
        Validation = inValidation;
        setValidationState(state);
        if ((state & 1) > 0) {
            setState(1);
            this.addElementToChangeList(this);
        }
    }

    /** {@inheritDoc} */
    public void setValidation(String inValidation) throws RemoteException {
        // Null or empty text becomes 0. Any other text goes through Integer.parseInt, which throws
        // on non-numeric input before any state is recorded.
        if (inValidation != null && inValidation.length() > 0)
            Validation = Integer.parseInt(inValidation);
        else
            Validation = 0;
        setValidationState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /** {@inheritDoc} */
    public void setValidation(String inValidation, int state)
            throws RemoteException {
        // Parsing comes first, then the state is stored and the low bit decides whether the object
        // is marked changed.
        if (inValidation != null && inValidation.length() > 0)
            Validation = Integer.parseInt(inValidation);
        else
            Validation = 0;
        setValidationState(state);
        if ((state & 1) > 0) {
            setState(1);
            this.addElementToChangeList(this);
        }
    }

    /** {@inheritDoc} */
    public void setValidationState(int state) throws RemoteException {
        // Writes the state only; it does not affect the object's own state or change list.
        ValidationState = state;
    }

    /** {@inheritDoc} */
    public void setValidationSource(int inValidationSource)
            throws RemoteException {
        // The one-argument form always records state 1 and marks the object changed.
        ValidationSource = inValidationSource;
        setValidationSourceState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /** {@inheritDoc} */
    public void setValidationSource(int inValidationSource, int state)
            throws RemoteException {
        // An even state such as 2 stores the value and state without marking the object.
        ValidationSource = inValidationSource;
        setValidationSourceState(state);
        if ((state & 1) > 0) {
            setState(1);
            this.addElementToChangeList(this);
        }
    }

    /** {@inheritDoc} */
    public void setValidationSource(String inValidationSource)
            throws RemoteException {
        // "12" gives 12, null or "" gives 0, and non-numeric text throws NumberFormatException
        // with nothing changed.
        if (inValidationSource != null && inValidationSource.length() > 0)
            ValidationSource = Integer.parseInt(inValidationSource);
        else
            ValidationSource = 0;
        setValidationSourceState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /** {@inheritDoc} */
    public void setValidationSource(String inValidationSource, int state)
            throws RemoteException {
        // Same parse rules as the one-argument string form. The low bit of state then decides the
        // change marking.
        if (inValidationSource != null && inValidationSource.length() > 0)
            ValidationSource = Integer.parseInt(inValidationSource);
        else
            ValidationSource = 0;
        setValidationSourceState(state);
        if ((state & 1) > 0) {
            setState(1);
            this.addElementToChangeList(this);
        }
    }

    /** {@inheritDoc} */
    public void setValidationSourceState(int state) throws RemoteException {
        // Writes the state only, with no change marking.
        ValidationSourceState = state;
    }

    /** {@inheritDoc} */
    public void setValidationPath(String inValidationPath)
            throws RemoteException {
        // The path is stored unchecked, null included, and always marks the object changed with
        // state 1. The 64 limit is only reported by getValidationPathMaxLength.
        ValidationPath = inValidationPath;
        setValidationPathState(1);
        setState(1);
        this.addElementToChangeList(this);
    }

    /** {@inheritDoc} */
    public void setValidationPath(String inValidationPath, int state)
            throws RemoteException {
        // Stores the value and state. Only a state with the low bit set marks and queues the
        // object.
        ValidationPath = inValidationPath;
        setValidationPathState(state);
        if ((state & 1) > 0) {
            setState(1);
            this.addElementToChangeList(this);
        }
    }

    /** {@inheritDoc} */
    public void setValidationPathState(int state) throws RemoteException {
        // Writes the state only, with no change marking.
        ValidationPathState = state;
    }

    /** {@inheritDoc} */
    public AssociationList getXMLMapTables() throws RemoteException,
            MdException {
        // if the association list is null
        if (XMLMapTables == null)
            // get the association list from the server
            XMLMapTables = getAssociatedObjects(
                    "XMLMapTables-AssociatedXMLMap", "XMLMapTables", true,
                    "0*0100", this);
        // otherwise if the association list has been requested from the server
        else if (XMLMapTables.isGoToServerForAssoc()) {
            // put XMLMapTables into a temporary list
            AssociationList tempList = XMLMapTables;
            // and get from server
            XMLMapTables = getAssociatedObjects(
                    "XMLMapTables-AssociatedXMLMap", "XMLMapTables", true,
                    "0*0100", this);

            /*
             * Items from the server are placed at the top of the client list,
             * walking the server list backwards so its order is kept. Items
             * already on the client are moved to the top; items deleted on
             * the client are not added again.
             */
            for (int i = XMLMapTables.size() - 1; i >= 0; i--) {
                // Worked example: the server returns [A, B, C], and the client list holds [X, B]
                // with C's FQID among its deleted items. At i=2, C is skipped because it was
                // deleted. At i=1, B is moved to the front, giving [B, X]. At i=0, A is inserted,
                // giving [A, B, X]. Server items lead in server order, and the client-only X stays
                // at the end.
                CMetadata lObject = (CMetadata) XMLMapTables.get(i);
                if (tempList.contains(lObject)) {
                    // The item is removed before it is inserted at index 0, so it appears only
                    // once and takes the server's position. The false arguments are passed through
                    // unchanged on both calls.
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null
                        || !tempList.getDeletedItems().contains(
                                lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged client list object replaces the fresh server list, so the client's
            // deleted items and other settings on that object are kept.
            XMLMapTables = tempList;

            // Applied once after the merge, so it covers both the server items and the items kept
            // from the client.
            XMLMapTables.resetState(32);
        }
        // On any path, a list whose association type is still null gets the same type, predecessor
        // flag, parent and property string that are used when fetching from the server. The null
        // check also covers a fetch that produced null, in which case null is returned.
        if (XMLMapTables != null
                && XMLMapTables.getAssociationType() == null) {
            XMLMapTables.setAssociationType("XMLMapTables-AssociatedXMLMap");
            XMLMapTables.setIsPredAssoc(true);
            XMLMapTables.setParent(this);
            XMLMapTables.setProperties("0*0100");
        }
        // With no refresh pending, an existing list is returned as held, without contacting the
        // server.
        return XMLMapTables;
    }

    /** {@inheritDoc} */
    public AssociationList getXMLMapTables(boolean fGoToServer)
            throws RemoteException, MdException {
        // if go to the server
        if (fGoToServer)
            // get the association from the server
            XMLMapTables = getAssociatedObjects(
                    "XMLMapTables-AssociatedXMLMap", "XMLMapTables", true,
                    "0*0100", this);
        // or if the association list is null
        else if (XMLMapTables == null)
            // create a new association list of this type but do not populate
            // it
            XMLMapTables = new AssociationList(
                    "XMLMapTables-AssociatedXMLMap", "XMLMapTables", true,
                    "0*0100", this);
        // With fGoToServer true, the server result replaces the field outright and nothing is
        // merged, so unsaved client changes to the old list are no longer referenced here. With
        // false, an existing list is returned unchanged, and a missing one is created empty. This
        // block then fills in an association type that is still missing.
        if (XMLMapTables != null
                && XMLMapTables.getAssociationType() == null) {
            XMLMapTables.setAssociationType("XMLMapTables-AssociatedXMLMap");
            XMLMapTables.setIsPredAssoc(true);
            XMLMapTables.setParent(this);
            XMLMapTables.setProperties("0*0100");
        }
        return XMLMapTables;
    }

    /** {@inheritDoc} */
    public void setXMLMapTables(AssociationList list) throws RemoteException {
        // The list is stored first, and null is accepted and simply clears the association.
        // updateOppositeSideAssn is called only when the type was missing, so a list that already
        // carries a type is not linked again.
        XMLMapTables = list;
        if (XMLMapTables != null) {
            if (XMLMapTables.getAssociationType() == null) {
                XMLMapTables
                        .setAssociationType("XMLMapTables-AssociatedXMLMap");
                XMLMapTables.setIsPredAssoc(true);
                XMLMapTables.setParent(this);
                XMLMapTables.setProperties("0*0100");
                XMLMapTables.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list's state is non-zero with the low bit
            // clear. For example, 2 or 32 marks it, while 0, 1 and 3 do not.
            if (((XMLMapTables.getState() & 1) <= 0)
                    && (XMLMapTables.getState() != 0)) {
                setState(1);
                this.addElementToChangeList(this);
            }
        }
    }

    /** {@inheritDoc} */
    public void setXMLMapTables(AssociationList list, int state)
            throws RemoteException {
        // Unlike the one-argument form, a null list still reaches the state test below.
        XMLMapTables = list;
        // Type setup and updateOppositeSideAssn run only for a list with no association type, just
        // as in the one-argument setter.
        if (XMLMapTables != null
                && XMLMapTables.getAssociationType() == null) {
            XMLMapTables.setAssociationType("XMLMapTables-AssociatedXMLMap");
            XMLMapTables.setIsPredAssoc(true);
            XMLMapTables.setParent(this);
            XMLMapTables.setProperties("0*0100");
            XMLMapTables.updateOppositeSideAssn();
        }
        // Any state other than exactly 1 marks this object changed and queues it, including 0 and
        // 2. Passing 1 stores the list without marking the object.
        if (state != 1) {
            setState(1);
            this.addElementToChangeList(this);
        }
        // The list receives the given state last, after the object marking. A null list leaves
        // this step out.
        if (XMLMapTables != null)
            XMLMapTables.setState(state);
    }
}
