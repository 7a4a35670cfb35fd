/*
 * Keeps UserID and Password string attributes plus four association lists (identities,
 * authentication domains, data sources, libraries) on top of the inherited PrimaryTypeImpl
 * metadata behaviour. Attribute data moves through name-keyed maps: setAttrs and
 * setMdObjectAssociation load values in, while getAttrs, getUpdatedAttrs, getAttrsStates,
 * getAssocs, getPopulatedAssocs and getAssocsWA hand them out. Setters record a per-field state
 * and, under conditions traced at each one, call setState(1) and addElementToChangeList so the
 * object joins the change list; resetStates later demotes those states. The four list fields are
 * shared by several getters that fill them lazily from getAssociatedObjects and merge server
 * results with local edits when a list reports isGoToServerForAssoc.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Inherited fields such as m_strName, LockedBy, UsageVersion and the other association lists are
 * read by direct field access, so the maps built below mix members declared here with members of
 * PrimaryTypeImpl.
 */
public class LoginImpl extends PrimaryTypeImpl implements Login {
    /**
     * Starts as an empty string until setUserID or setAttrs supplies a value; getAttrs always puts
     * it in its map, whatever UserIDState says.
     */
    protected String UserID = "";

    /**
     * Per-field change state: 0 means never set and resetStates leaves it at 0, any other value is
     * demoted to 2 there, and only the exact value 1 puts UserID into getUpdatedAttrs.
     */
    protected int UserIDState = 0;

    /**
     * Mirrors the literal 128 that getUserIDMaxLength returns; the getter does not read this
     * field, so the two must be kept equal by hand.
     */
    protected final int UserIDMaxLength = 128;

    /**
     * Starts as an empty string; getAttrs returns it as stored, and getUpdatedAttrs returns it
     * only while PasswordState is exactly 1.
     */
    protected String Password = "";

    /**
     * Follows the same rules as UserIDState: 0 survives resetStates, any other value becomes 2,
     * and only 1 counts as updated.
     */
    protected int PasswordState = 0;

    /**
     * Mirrors the literal 128 returned by getPasswordMaxLength, which does not read this field.
     */
    protected final int PasswordMaxLength = 128;

    /**
     * Null until first loaded or assigned; the parameterless getters fetch it through
     * getAssociatedObjects, while getAssociatedIdentitys(false) only builds an empty local list.
     */
    protected AssociationList AssociatedIdentitys;

    /**
     * Null until loaded or assigned; it is the only list here built with the properties string
     * "0*0100" instead of "010*00".
     */
    protected AssociationList DataSources;

    /**
     * Holds the linked authentication domains; getAssocs and setMdObjectAssociation refer to it by
     * the singular name "Domain".
     */
    protected AssociationList Domains;

    /**
     * The only list of the four built with the predecessor flag false, which matches its absence
     * from initializePredObjects.
     */
    protected AssociationList Libraries;

    /**
     * All fields take their declared defaults: empty strings, zero states and null lists.
     */
    public LoginImpl() throws RemoteException {
    }

    /**
     * Adds no required objects of its own; it only runs the inherited setup.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Appends the three associations whose lists are built with the predecessor flag true; these
     * names use the field-style spelling (AssociatedIdentitys, Domains), matching the keys of
     * getAssocsWA rather than those of getAssocs.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
        this.predObjects.add("AssociatedIdentitys");
        this.predObjects.add("DataSources");
        this.predObjects.add("Domains");
    }

    /**
     * Runs the inherited reset first, then demotes each touched attribute, resets every loaded
     * list and finally sets the object state to 0; for example UserIDState 1 becomes 2, while an
     * untouched 0 stays 0.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();
        // Uses the state-only setter, which neither changes the value nor adds the object to the
        // change list, so demoting never re-queues the object.
        if (this.UserIDState != 0)
            setUserIDState(2);
        if (this.PasswordState != 0)
            setPasswordState(2);
        // A null list was never loaded or assigned and is skipped; loaded lists each receive
        // resetState(1, true).
        if (this.AssociatedIdentitys != null)
            this.AssociatedIdentitys.resetState(1, true);
        if (this.DataSources != null)
            this.DataSources.resetState(1, true);
        if (this.Domains != null)
            this.Domains.resetState(1, true);
        if (this.Libraries != null)
            this.Libraries.resetState(1, true);
        // Placed after every field and list reset so the object-level state ends at 0 once all the
        // demotions are done.
        setState(0);
    }

    /**
     * Builds a full snapshot keyed by attribute name in a map taken from MapPool; UsageVersion
     * goes through Double.toString and IsHidden through Converter.toString, every other value is
     * put as stored.
     */
    public Map<String, String> getAttrs() throws RemoteException {
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", this.m_strName);
        attribute_map.put("Desc", this.m_strDesc);
        attribute_map.put("Id", this.m_strFQID);
        attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
        attribute_map.put("LockedBy", this.LockedBy);
        attribute_map.put("ChangeState", this.ChangeState);
        attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        attribute_map.put("PublicType", this.PublicType);
        attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
        // UserID and Password are the two keys this class adds to the inherited attribute set;
        // Password goes out as the stored string, just like the other values.
        attribute_map.put("UserID", this.UserID);
        attribute_map.put("Password", this.Password);
        return attribute_map;
    }

    /**
     * Copies each attribute present in attrMap through its two-argument setter, so the incoming
     * state travels with the value; keys missing from the map leave the matching field unchanged,
     * and keys not named here are ignored.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
        MdObjectAttribute name = attrMap.get("Name");
        // The inherited setters receive the attribute's own state, so whether they mark the object
        // changed depends on that state and on code outside this class.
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
        // UserID and Password go through this class's setters, which mark the object changed only
        // when the incoming state has the 1 bit; for example state 2 stores the value without
        // adding the object to the change list.
        MdObjectAttribute UserIDAttr = attrMap.get("UserID");
        if (UserIDAttr != null)
            setUserID(UserIDAttr.getAttributeValue(), UserIDAttr.getAttributeState());
        UserIDAttr = null;
        MdObjectAttribute PasswordAttr = attrMap.get("Password");
        if (PasswordAttr != null)
            setPassword(PasswordAttr.getAttributeValue(), PasswordAttr.getAttributeState());
        PasswordAttr = null;
    }

    /**
     * Returns only attributes whose state equals exactly 1, the value the one-argument setters
     * write; Id, MetadataCreated and MetadataUpdated are never included. A state of 3 fails this
     * test even though setUserID(value, 3) marks the object changed.
     */
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        Map<String, String> attribute_map = MapPool.getMap();
        if (this.m_strNameState == 1)
            attribute_map.put("Name", this.m_strName);
        if (this.m_strDescState == 1)
            attribute_map.put("Desc", this.m_strDesc);
        if (this.LockedByState == 1)
            attribute_map.put("LockedBy", this.LockedBy);
        if (this.ChangeStateState == 1)
            attribute_map.put("ChangeState", this.ChangeState);
        if (this.UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        if (this.PublicTypeState == 1)
            attribute_map.put("PublicType", this.PublicType);
        if (this.IsHiddenState == 1)
            attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
        if (this.UserIDState == 1)
            attribute_map.put("UserID", this.UserID);
        if (this.PasswordState == 1)
            attribute_map.put("Password", this.Password);
        return attribute_map;
    }

    /**
     * Reports each attribute's state as an Integer through Converter; Id is always reported as the
     * constant 2 rather than read from a field, and UserID and Password come from this class's own
     * state fields.
     */
    public Map<String, Integer> getAttrsStates() throws RemoteException {
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));
        attribute_map.put("UserID", Converter.toInteger(this.UserIDState));
        attribute_map.put("Password", Converter.toInteger(this.PasswordState));
        return attribute_map;
    }

    /**
     * Lists all thirty-two associations under the names that setMdObjectAssociation and
     * getMdObjectAssociation dispatch on; each value is the field as it stands, so a list never
     * loaded appears as a null value.
     */
    public Map<String, AssociationList> getAssocs() throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();
        // AssociatedIdentity, Domain, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup
        // are keyed by names that differ from their plural field names; getAssocsWA uses the field
        // names instead.
        association_map.put("AssociatedIdentity", this.AssociatedIdentitys);
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("DataSources", this.DataSources);
        association_map.put("Domain", this.Domains);
        association_map.put("FavoritesContainers", this.FavoritesContainers);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        association_map.put("UsingPrototype", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("Libraries", this.Libraries);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Variables", this.Variables);
        return association_map;
    }

    /**
     * Uses the same keys as getAssocs but leaves out any association whose field is null, so
     * callers see only lists that were loaded or assigned; an empty but non-null list is still
     * included.
     */
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();
        if (this.AssociatedIdentitys != null)
            association_map.put("AssociatedIdentity", this.AssociatedIdentitys);
        if (this.Changes != null)
            association_map.put("Changes", this.Changes);
        if (this.CustomAssociations != null)
            association_map.put("CustomAssociations", this.CustomAssociations);
        if (this.DataSources != null)
            association_map.put("DataSources", this.DataSources);
        if (this.Domains != null)
            association_map.put("Domain", this.Domains);
        if (this.FavoritesContainers != null)
            association_map.put("FavoritesContainers", this.FavoritesContainers);
        if (this.Keywords != null)
            association_map.put("Keywords", this.Keywords);
        if (this.Notes != null)
            association_map.put("Notes", this.Notes);
        if (this.Prompts != null)
            association_map.put("Prompts", this.Prompts);
        if (this.ReferencedObjects != null)
            association_map.put("ReferencedObjects", this.ReferencedObjects);
        if (this.TargetTransformations != null)
            association_map.put("TargetTransformations", this.TargetTransformations);
        if (this.TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        if (this.UsingPrototypes != null)
            association_map.put("UsingPrototype", this.UsingPrototypes);
        if (this.AccessControls != null)
            association_map.put("AccessControls", this.AccessControls);
        if (this.Documents != null)
            association_map.put("Documents", this.Documents);
        if (this.Extensions != null)
            association_map.put("Extensions", this.Extensions);
        if (this.ExternalIdentities != null)
            association_map.put("ExternalIdentities", this.ExternalIdentities);
        if (this.Groups != null)
            association_map.put("Groups", this.Groups);
        if (this.Implementors != null)
            association_map.put("Implementors", this.Implementors);
        if (this.Libraries != null)
            association_map.put("Libraries", this.Libraries);
        if (this.LocalizedAttributes != null)
            association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        if (this.PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        if (this.Properties != null)
            association_map.put("Properties", this.Properties);
        if (this.PropertySets != null)
            association_map.put("PropertySets", this.PropertySets);
        if (this.ResponsibleParties != null)
            association_map.put("ResponsibleParties", this.ResponsibleParties);
        if (this.SourceTransformations != null)
            association_map.put("SourceTransformations", this.SourceTransformations);
        if (this.SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        if (this.SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        if (this.Timestamps != null)
            association_map.put("Timestamps", this.Timestamps);
        if (this.Trees != null)
            association_map.put("Trees", this.Trees);
        if (this.UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        if (this.Variables != null)
            association_map.put("Variables", this.Variables);
        return association_map;
    }

    /**
     * Routes an incoming list to the setter chosen by the list's own association name, checked
     * against the same names getAssocs uses; the one-argument setters stamp metadata onto an
     * untyped list and may mark the object changed.
     */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        // The name is the receiver of every equals call, so a null association name throws
        // NullPointerException at the first comparison.
        String associationName = inList.getAssociationName();
        if (associationName.equals("AssociatedIdentity")) {
            setAssociatedIdentitys(inList);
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
        if (associationName.equals("DataSources")) {
            setDataSources(inList);
            return;
        }
        // The singular "Domain" reaches setDomains; the field-style "Domains" used by getAssocsWA
        // matches nothing here and falls through to the error line.
        if (associationName.equals("Domain")) {
            setDomains(inList);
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
        if (associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        }
        // "Libraries" reaches setLibraries, whose lists keep the predecessor flag false when
        // stamped.
        if (associationName.equals("Libraries")) {
            setLibraries(inList);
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
        // An unknown name is only printed through the object store's utility output; the list is
        // not stored and no exception is raised, so the caller gets no other signal.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Resolves an association by name, always passing false to the getter; for the four lists
     * declared here that means no server call: a null field becomes a new empty list and a loaded
     * list is returned as is, even when it reports isGoToServerForAssoc.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        // Same names and order as setMdObjectAssociation, so a list written under one name is read
        // back under the same name.
        if (associationName.equals("AssociatedIdentity"))
            return getAssociatedIdentitys(false);
        if (associationName.equals("Changes"))
            return getChanges(false);
        if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if (associationName.equals("DataSources"))
            return getDataSources(false);
        if (associationName.equals("Domain"))
            return getDomains(false);
        if (associationName.equals("FavoritesContainers"))
            return getFavoritesContainers(false);
        if (associationName.equals("Keywords"))
            return getKeywords(false);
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
        if (associationName.equals("Implementors"))
            return getImplementors(false);
        if (associationName.equals("Libraries"))
            return getLibraries(false);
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
        // An unknown name is printed and answered with null rather than an exception, so callers
        // must check the result.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * Holds the same thirty-two lists as getAssocs but keyed by field names such as
     * AssociatedIdentitys, Domains and PrimaryPropertyGroups, which are also the spellings
     * initializePredObjects records.
     */
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("AssociatedIdentitys", this.AssociatedIdentitys);
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("DataSources", this.DataSources);
        association_map.put("Domains", this.Domains);
        association_map.put("FavoritesContainers", this.FavoritesContainers);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
        association_map.put("UsingPrototypes", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("Libraries", this.Libraries);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Variables", this.Variables);
        return association_map;
    }

    /**
     * Passes the field's current state to populateAttributes before reading UserID, so any loading
     * that inherited call performs happens before the value is returned.
     */
    public String getUserID() throws RemoteException {
        populateAttributes(this.UserIDState);
        return this.UserID;
    }

    public int getUserIDState() throws RemoteException {
        return this.UserIDState;
    }

    /**
     * Returns the literal 128 rather than reading UserIDMaxLength, so changing that field alone
     * does not change this result.
     */
    public int getUserIDMaxLength() throws RemoteException {
        return 128;
    }

    /**
     * Passes PasswordState to populateAttributes before reading the field, the same order as
     * getUserID.
     */
    public String getPassword() throws RemoteException {
        populateAttributes(this.PasswordState);
        return this.Password;
    }

    public int getPasswordState() throws RemoteException {
        return this.PasswordState;
    }

    /**
     * Returns the literal 128 rather than reading PasswordMaxLength.
     */
    public int getPasswordMaxLength() throws RemoteException {
        return 128;
    }

    /**
     * Always records state 1 for the field and the object and adds the object to the change list,
     * so the new value shows up in getUpdatedAttrs.
     */
    public void setUserID(String inUserID) throws RemoteException {
        this.UserID = inUserID;
        setUserIDState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores the value with the caller's state; only a state with the 1 bit set marks the object
     * changed. For example state 1 or 3 calls setState(1) and addElementToChangeList, while 0 or 2
     * stores the value quietly.
     */
    public void setUserID(String inUserID, int state) throws RemoteException {
        this.UserID = inUserID;
        setUserIDState(state);
        // Only a state of exactly 1 later passes getUpdatedAttrs, so state 3 marks the object
        // changed yet leaves UserID out of the updated map.
        if ((state & 0x1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes the state alone, without touching the value or the change list; resetStates relies on
     * this to demote the state without re-queuing the object.
     */
    public void setUserIDState(int state) throws RemoteException {
        this.UserIDState = state;
    }

    /**
     * Same behaviour as setUserID(String): state 1 for field and object, and the object always
     * joins the change list.
     */
    public void setPassword(String inPassword) throws RemoteException {
        this.Password = inPassword;
        setPasswordState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same bit test as setUserID(String, int): state 1 or 3 marks the object changed, 0 or 2
     * stores the value quietly.
     */
    public void setPassword(String inPassword, int state) throws RemoteException {
        this.Password = inPassword;
        setPasswordState(state);
        if ((state & 0x1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes the state alone, with no effect on the value or the change list.
     */
    public void setPasswordState(int state) throws RemoteException {
        this.PasswordState = state;
    }

    /**
     * Returns the identity list, loading it on first use and refreshing it when the list reports
     * isGoToServerForAssoc, then stamps type, predecessor flag, parent and properties onto a list
     * that has no type yet.
     */
    public AssociationList getAssociatedIdentitys() throws RemoteException, MdException {
        if (this.AssociatedIdentitys == null) {
            // A null field means nothing was loaded or assigned, so the server copy becomes the
            // field directly with no merge.
            this.AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-Logins", "AssociatedIdentity", true, "010*00", this);
        } else if (this.AssociatedIdentitys.isGoToServerForAssoc()) {
            // Keeps the local list, which may hold unsaved additions and removals, while a fresh
            // server list is fetched to fold into it.
            AssociationList tempList = this.AssociatedIdentitys;
            this.AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-Logins", "AssociatedIdentity", true, "010*00", this);
            // Walks the server list backwards and inserts each object at the front, so server
            // objects end up first in server order, followed by local-only ones. Example: server
            // [A, B], local [B, C]; B is found and moved giving [B, C], then A is inserted giving
            // [A, B, C].
            for (int i = this.AssociatedIdentitys.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata)this.AssociatedIdentitys.get(i);
                // An object already held locally is moved to the front rather than added again, so
                // it appears once in the merged list.
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                    continue;
                }
                // A server object whose FQID is in the local deleted-items record is left out, so
                // a removal made locally survives the refresh.
                if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                    continue;
                tempList.insertElementAt(lObject, 0, false);
            }
            // The merged local list, not the fetched one, becomes the field again, and
            // resetState(32) is applied to it.
            this.AssociatedIdentitys = tempList;
            this.AssociatedIdentitys.resetState(32);
        }
        // The stamp is applied only while the association type is still null, so a list that
        // already carries a type keeps its settings.
        if (this.AssociatedIdentitys.getAssociationType() == null) {
            this.AssociatedIdentitys.setAssociationType("AssociatedIdentity-Logins");
            this.AssociatedIdentitys.setIsPredAssoc(true);
            this.AssociatedIdentitys.setParent(this);
            this.AssociatedIdentitys.setProperties("010*00");
        }
        return this.AssociatedIdentitys;
    }

    /**
     * Runs the same load and merge steps as getAssociatedIdentitys(), then returns the first entry
     * cast to Identity; entries after index 0 are ignored.
     */
    public Identity getAssociatedIdentity() throws RemoteException, MdException {
        if (this.AssociatedIdentitys == null) {
            this.AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-Logins", "AssociatedIdentity", true, "010*00", this);
        } else if (this.AssociatedIdentitys.isGoToServerForAssoc()) {
            AssociationList tempList = this.AssociatedIdentitys;
            this.AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-Logins", "AssociatedIdentity", true, "010*00", this);
            for (int i = this.AssociatedIdentitys.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata)this.AssociatedIdentitys.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                    continue;
                }
                if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                    continue;
                tempList.insertElementAt(lObject, 0, false);
            }
            this.AssociatedIdentitys = tempList;
            this.AssociatedIdentitys.resetState(32);
        }
        if (this.AssociatedIdentitys != null)
            if (this.AssociatedIdentitys.getAssociationType() == null) {
                this.AssociatedIdentitys.setAssociationType("AssociatedIdentity-Logins");
                this.AssociatedIdentitys.setIsPredAssoc(true);
                this.AssociatedIdentitys.setParent(this);
                this.AssociatedIdentitys.setProperties("010*00");
            }
        // An empty list yields null rather than reaching get(0).
        if (this.AssociatedIdentitys.size() == 0)
            return null;
        return (Identity)this.AssociatedIdentitys.get(0);
    }

    /**
     * Same load, merge and stamp steps as getAssociatedIdentitys(), for the
     * DataSources-DefaultLogin association with its own properties string.
     */
    public AssociationList getDataSources() throws RemoteException, MdException {
        if (this.DataSources == null) {
            this.DataSources = getAssociatedObjects("DataSources-DefaultLogin", "DataSources", true, "0*0100", this);
        } else if (this.DataSources.isGoToServerForAssoc()) {
            AssociationList tempList = this.DataSources;
            this.DataSources = getAssociatedObjects("DataSources-DefaultLogin", "DataSources", true, "0*0100", this);
            // Same backward walk: server objects end up at the front in server order, locally
            // deleted FQIDs are skipped and local-only entries follow.
            for (int i = this.DataSources.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata)this.DataSources.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                    continue;
                }
                if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                    continue;
                tempList.insertElementAt(lObject, 0, false);
            }
            this.DataSources = tempList;
            this.DataSources.resetState(32);
        }
        if (this.DataSources != null)
            if (this.DataSources.getAssociationType() == null) {
                this.DataSources.setAssociationType("DataSources-DefaultLogin");
                this.DataSources.setIsPredAssoc(true);
                this.DataSources.setParent(this);
                this.DataSources.setProperties("0*0100");
            }
        return this.DataSources;
    }

    /**
     * Same steps for the Domain-Logins association; its parameters are repeated in getDomain,
     * getDomains(boolean), both setDomains forms and setDomain, so all of them must change
     * together.
     */
    public AssociationList getDomains() throws RemoteException, MdException {
        if (this.Domains == null) {
            this.Domains = getAssociatedObjects("Domain-Logins", "Domain", true, "010*00", this);
        } else if (this.Domains.isGoToServerForAssoc()) {
            AssociationList tempList = this.Domains;
            this.Domains = getAssociatedObjects("Domain-Logins", "Domain", true, "010*00", this);
            for (int i = this.Domains.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata)this.Domains.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                    continue;
                }
                if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                    continue;
                tempList.insertElementAt(lObject, 0, false);
            }
            this.Domains = tempList;
            this.Domains.resetState(32);
        }
        if (this.Domains.getAssociationType() == null) {
            this.Domains.setAssociationType("Domain-Logins");
            this.Domains.setIsPredAssoc(true);
            this.Domains.setParent(this);
            this.Domains.setProperties("010*00");
        }
        return this.Domains;
    }

    /**
     * Runs the same load and merge steps as getDomains(), then returns the first entry cast to
     * AuthenticationDomain, or null when the list is empty.
     */
    public AuthenticationDomain getDomain() throws RemoteException, MdException {
        if (this.Domains == null) {
            this.Domains = getAssociatedObjects("Domain-Logins", "Domain", true, "010*00", this);
        } else if (this.Domains.isGoToServerForAssoc()) {
            AssociationList tempList = this.Domains;
            this.Domains = getAssociatedObjects("Domain-Logins", "Domain", true, "010*00", this);
            for (int i = this.Domains.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata)this.Domains.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                    continue;
                }
                if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                    continue;
                tempList.insertElementAt(lObject, 0, false);
            }
            this.Domains = tempList;
            this.Domains.resetState(32);
        }
        if (this.Domains != null)
            if (this.Domains.getAssociationType() == null) {
                this.Domains.setAssociationType("Domain-Logins");
                this.Domains.setIsPredAssoc(true);
                this.Domains.setParent(this);
                this.Domains.setProperties("010*00");
            }
        if (this.Domains.size() == 0)
            return null;
        return (AuthenticationDomain)this.Domains.get(0);
    }

    /**
     * Same load, merge and stamp steps, but the list is fetched and stamped with the predecessor
     * flag false.
     */
    public AssociationList getLibraries() throws RemoteException, MdException {
        if (this.Libraries == null) {
            this.Libraries = getAssociatedObjects("DefaultLogin-Libraries", "Libraries", false, "010*00", this);
        } else if (this.Libraries.isGoToServerForAssoc()) {
            AssociationList tempList = this.Libraries;
            this.Libraries = getAssociatedObjects("DefaultLogin-Libraries", "Libraries", false, "010*00", this);
            for (int i = this.Libraries.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata)this.Libraries.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                    continue;
                }
                if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                    continue;
                tempList.insertElementAt(lObject, 0, false);
            }
            this.Libraries = tempList;
            this.Libraries.resetState(32);
        }
        if (this.Libraries != null)
            if (this.Libraries.getAssociationType() == null) {
                this.Libraries.setAssociationType("DefaultLogin-Libraries");
                this.Libraries.setIsPredAssoc(false);
                this.Libraries.setParent(this);
                this.Libraries.setProperties("010*00");
            }
        return this.Libraries;
    }

    /**
     * With true, the field is replaced by a fresh server copy with none of the merge the
     * parameterless getter performs, so local edits held in the old list are no longer referenced;
     * with false, the server is never contacted and only a null field is filled.
     */
    public AssociationList getAssociatedIdentitys(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer) {
            this.AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-Logins", "AssociatedIdentity", true, "010*00", this);
        } else if (this.AssociatedIdentitys == null) {
            // Built from the same association parameters the server fetch uses, so it starts empty
            // but carries the same settings.
            this.AssociatedIdentitys = new AssociationList("AssociatedIdentity-Logins", "AssociatedIdentity", true, "010*00", this);
        }
        if (this.AssociatedIdentitys != null)
            if (this.AssociatedIdentitys.getAssociationType() == null) {
                this.AssociatedIdentitys.setAssociationType("AssociatedIdentity-Logins");
                this.AssociatedIdentitys.setIsPredAssoc(true);
                this.AssociatedIdentitys.setParent(this);
                this.AssociatedIdentitys.setProperties("010*00");
            }
        return this.AssociatedIdentitys;
    }

    /**
     * Same choice as getAssociatedIdentitys(boolean): true always fetches and replaces, false only
     * creates an empty list when the field is null.
     */
    public AssociationList getDataSources(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer) {
            this.DataSources = getAssociatedObjects("DataSources-DefaultLogin", "DataSources", true, "0*0100", this);
        } else if (this.DataSources == null) {
            this.DataSources = new AssociationList("DataSources-DefaultLogin", "DataSources", true, "0*0100", this);
        }
        if (this.DataSources != null)
            if (this.DataSources.getAssociationType() == null) {
                this.DataSources.setAssociationType("DataSources-DefaultLogin");
                this.DataSources.setIsPredAssoc(true);
                this.DataSources.setParent(this);
                this.DataSources.setProperties("0*0100");
            }
        return this.DataSources;
    }

    /**
     * Same choice for Domains: true replaces the field with a server copy, false fills a null
     * field with an empty list.
     */
    public AssociationList getDomains(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer) {
            this.Domains = getAssociatedObjects("Domain-Logins", "Domain", true, "010*00", this);
        } else if (this.Domains == null) {
            this.Domains = new AssociationList("Domain-Logins", "Domain", true, "010*00", this);
        }
        if (this.Domains != null)
            if (this.Domains.getAssociationType() == null) {
                this.Domains.setAssociationType("Domain-Logins");
                this.Domains.setIsPredAssoc(true);
                this.Domains.setParent(this);
                this.Domains.setProperties("010*00");
            }
        return this.Domains;
    }

    /**
     * Same choice for Libraries, with the predecessor flag false in both branches and in the
     * stamp.
     */
    public AssociationList getLibraries(boolean fGoToServer) throws RemoteException, MdException {
        if (fGoToServer) {
            this.Libraries = getAssociatedObjects("DefaultLogin-Libraries", "Libraries", false, "010*00", this);
        } else if (this.Libraries == null) {
            this.Libraries = new AssociationList("DefaultLogin-Libraries", "Libraries", false, "010*00", this);
        }
        if (this.Libraries != null)
            if (this.Libraries.getAssociationType() == null) {
                this.Libraries.setAssociationType("DefaultLogin-Libraries");
                this.Libraries.setIsPredAssoc(false);
                this.Libraries.setParent(this);
                this.Libraries.setProperties("010*00");
            }
        return this.Libraries;
    }

    /**
     * Installs the list as given, even null. An untyped list is stamped and updateOppositeSideAssn
     * runs only during that stamping. The object is then marked changed when the list's state is
     * non-zero with the 1 bit clear: states 2 and 32 mark it, states 0 and 1 do not.
     */
    public void setAssociatedIdentitys(AssociationList list) throws RemoteException {
        this.AssociatedIdentitys = list;
        if (this.AssociatedIdentitys != null) {
            if (this.AssociatedIdentitys.getAssociationType() == null) {
                this.AssociatedIdentitys.setAssociationType("AssociatedIdentity-Logins");
                this.AssociatedIdentitys.setIsPredAssoc(true);
                this.AssociatedIdentitys.setParent(this);
                this.AssociatedIdentitys.setProperties("010*00");
                this.AssociatedIdentitys.updateOppositeSideAssn();
            }
            if ((this.AssociatedIdentitys.getState() & 0x1) <= 0 && this.AssociatedIdentitys.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Unlike the one-argument form, marking depends on the state argument, not the list: any state
     * other than exactly 1 marks the object changed, even when list is null. For example 0 or 3
     * marks it, 1 does not; the list then takes that state.
     */
    public void setAssociatedIdentitys(AssociationList list, int state) throws RemoteException {
        this.AssociatedIdentitys = list;
        if (this.AssociatedIdentitys != null &&
                this.AssociatedIdentitys.getAssociationType() == null) {
            this.AssociatedIdentitys.setAssociationType("AssociatedIdentity-Logins");
            this.AssociatedIdentitys.setIsPredAssoc(true);
            this.AssociatedIdentitys.setParent(this);
            this.AssociatedIdentitys.setProperties("010*00");
            this.AssociatedIdentitys.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (this.AssociatedIdentitys != null)
            this.AssociatedIdentitys.setState(state);
    }

    /**
     * Creates the list when absent, removes a lone existing entry, passes inObject to set at index
     * 0, notifies the opposite side and always marks the object changed; with two or more entries
     * nothing is removed first.
     */
    public void setAssociatedIdentity(Identity inObject) throws RemoteException {
        if (this.AssociatedIdentitys == null)
            this.AssociatedIdentitys = new AssociationList("AssociatedIdentity-Logins", "AssociatedIdentity", true, "010*00", this);
        if (this.AssociatedIdentitys.size() == 1)
            this.AssociatedIdentitys.removeElementAt(0);
        this.AssociatedIdentitys.set(0, inObject);
        this.AssociatedIdentitys.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same rules as setAssociatedIdentitys(AssociationList): stamp and notify only an untyped
     * list, and mark the object changed when the list state is non-zero with the 1 bit clear.
     */
    public void setDataSources(AssociationList list) throws RemoteException {
        this.DataSources = list;
        if (this.DataSources != null) {
            if (this.DataSources.getAssociationType() == null) {
                this.DataSources.setAssociationType("DataSources-DefaultLogin");
                this.DataSources.setIsPredAssoc(true);
                this.DataSources.setParent(this);
                this.DataSources.setProperties("0*0100");
                this.DataSources.updateOppositeSideAssn();
            }
            if ((this.DataSources.getState() & 0x1) <= 0 && this.DataSources.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same rules as setAssociatedIdentitys(AssociationList, int): any state other than 1 marks the
     * object, then the list takes that state.
     */
    public void setDataSources(AssociationList list, int state) throws RemoteException {
        this.DataSources = list;
        if (this.DataSources != null &&
                this.DataSources.getAssociationType() == null) {
            this.DataSources.setAssociationType("DataSources-DefaultLogin");
            this.DataSources.setIsPredAssoc(true);
            this.DataSources.setParent(this);
            this.DataSources.setProperties("0*0100");
            this.DataSources.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (this.DataSources != null)
            this.DataSources.setState(state);
    }

    /**
     * Same rules for Domains: stamping and updateOppositeSideAssn only for an untyped list,
     * marking from the list's own state.
     */
    public void setDomains(AssociationList list) throws RemoteException {
        this.Domains = list;
        if (this.Domains != null) {
            if (this.Domains.getAssociationType() == null) {
                this.Domains.setAssociationType("Domain-Logins");
                this.Domains.setIsPredAssoc(true);
                this.Domains.setParent(this);
                this.Domains.setProperties("010*00");
                this.Domains.updateOppositeSideAssn();
            }
            if ((this.Domains.getState() & 0x1) <= 0 && this.Domains.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same rules for Domains as the other two-argument setters: marking follows the argument, and
     * the list then takes it.
     */
    public void setDomains(AssociationList list, int state) throws RemoteException {
        this.Domains = list;
        if (this.Domains != null && this.Domains.getAssociationType() == null) {
            this.Domains.setAssociationType("Domain-Logins");
            this.Domains.setIsPredAssoc(true);
            this.Domains.setParent(this);
            this.Domains.setProperties("010*00");
            this.Domains.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (this.Domains != null)
            this.Domains.setState(state);
    }

    /**
     * Mirrors setAssociatedIdentity for the domain list: create if absent, remove a lone entry,
     * set index 0, notify the opposite side, always mark the object changed.
     */
    public void setDomain(AuthenticationDomain inObject) throws RemoteException {
        if (this.Domains == null)
            this.Domains = new AssociationList("Domain-Logins", "Domain", true, "010*00", this);
        if (this.Domains.size() == 1)
            this.Domains.removeElementAt(0);
        this.Domains.set(0, inObject);
        this.Domains.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same rules as the other one-argument list setters, but an untyped list is stamped with the
     * predecessor flag false.
     */
    public void setLibraries(AssociationList list) throws RemoteException {
        this.Libraries = list;
        if (this.Libraries != null) {
            if (this.Libraries.getAssociationType() == null) {
                this.Libraries.setAssociationType("DefaultLogin-Libraries");
                this.Libraries.setIsPredAssoc(false);
                this.Libraries.setParent(this);
                this.Libraries.setProperties("010*00");
                this.Libraries.updateOppositeSideAssn();
            }
            if ((this.Libraries.getState() & 0x1) <= 0 && this.Libraries.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Same rules as the other two-argument list setters, stamping an untyped list with the
     * predecessor flag false before applying the state.
     */
    public void setLibraries(AssociationList list, int state) throws RemoteException {
        this.Libraries = list;
        if (this.Libraries != null &&
                this.Libraries.getAssociationType() == null) {
            this.Libraries.setAssociationType("DefaultLogin-Libraries");
            this.Libraries.setIsPredAssoc(false);
            this.Libraries.setParent(this);
            this.Libraries.setProperties("010*00");
            this.Libraries.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (this.Libraries != null)
            this.Libraries.setState(state);
    }
}
