/*
 * Holds a login's user ID and password, together with its links to identities, authentication
 * domains, data sources and libraries, and exposes them to the metadata layer as string-keyed
 * maps. Each own attribute pairs a value with an int state. Setters whose state has bit 1 set flag
 * the object and add it to the change list, and getUpdatedAttrs later reports only state-1 values.
 * Association lists are loaded lazily through the inherited getAssociatedObjects and merged with
 * local edits when a list asks for a server refresh. Each list is stamped with its type, parent
 * and properties whenever its type is unset, and resetStates returns everything to a baseline
 * afterwards.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.AuthenticationDomain;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Identity;
import com.ralnoro.metadata.Login;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Implementation of <em>Login</em> interface. <br>
 * <br> 
 * See Dependent object interface: Login
 */
@Deprecated
public class LoginImpl extends com.ralnoro.metadata.impl.PrimaryTypeImpl implements Login {

        /**
         * User ID value; it starts empty with state 0, and state 0 is the one value that
         * resetStates leaves untouched.
         */
        protected String UserID = "";
        /**
         * Attribute state read by getUpdatedAttrs (value 1 means reported as updated) and by
         * resetStates (any non-zero value becomes 2).
         */
        protected int UserIDState = 0;
        /**
         * Upper length reported by getUserIDMaxLength; setUserID stores the value as given and
         * does not compare it to this limit.
         */
        protected final int UserIDMaxLength = 128;
        /**
         * Password value, handled the same way as UserID: it starts empty with state 0, and
         * getAttrs includes it.
         */
        protected String Password = "";
        protected int PasswordState = 0;
        /**
         * Reported by getPasswordMaxLength; setPassword stores its argument without consulting
         * this number.
         */
        protected final int PasswordMaxLength = 128;

        /**
         * Each list stays null until first read or assigned. getPopulatedAssocs and resetStates
         * skip a null list, while getAssocs still places the null under its key.
         */
        protected AssociationList AssociatedIdentitys = null;
        protected AssociationList DataSources = null;
        protected AssociationList Domains = null;
        protected AssociationList Libraries = null;

        /**
         * There are no login-specific required objects, so the work is left entirely to the
         * inherited initialisation.
         */
        public void initializeRequiredObjects() {

                super.initializeRequiredObjects();
        }

        /**
         * Adds the field-style names of the three associations built with isPredAssoc true.
         * Libraries is left out, which matches its lists being created with isPredAssoc false.
         */
        public void initializePredObjects() {

                super.initializePredObjects();
                predObjects.add("AssociatedIdentitys");
                predObjects.add("DataSources");
                predObjects.add("Domains");
        }

        /**
         * Brings the login back to a baseline. Every non-zero attribute state becomes 2, so
         * UserIDState 1 turns into 2 while 0 stays 0. Each loaded association list is reset with
         * resetState(1, true), and the object's own state is set to 0 last so that no earlier step
         * can leave it flagged.
         */
        public void resetStates() {

                super.resetStates();
                // Checking for non-zero first keeps attributes that were never touched at state 0,
                // so they stay distinguishable from ones that held a value.
                if (UserIDState != 0) setUserIDState(2);
                if (PasswordState != 0) setPasswordState(2);
                if (AssociatedIdentitys != null) {
                        AssociatedIdentitys.resetState(1, true);
                }
                if (DataSources != null) {
                        DataSources.resetState(1, true);
                }
                if (Domains != null) {
                        Domains.resetState(1, true);
                }
                if (Libraries != null) {
                        Libraries.resetState(1, true);
                }
                setState(0);
        }

        /**
         * Builds a full snapshot of every attribute as strings, including the inherited ones,
         * whatever their state. Non-string values are converted on the way.
         */
        public Map < String, String > getAttrs() {

                // instance() is called and its result discarded before the static getMap()
                // supplies the map; every map-producing method here repeats this pairing.
                MapPool.instance();

                Map < String, String > attribute_map = MapPool.getMap();
                attribute_map.put("Name", m_strName);
                attribute_map.put("Desc", m_strDesc);
                attribute_map.put("Id", m_strFQID);
                attribute_map.put("MetadataCreated", m_strMetadataCreated);
                attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
                attribute_map.put("LockedBy", LockedBy);
                attribute_map.put("ChangeState", ChangeState);
                // The double is rendered with Double.toString, so a UsageVersion of 1 appears as
                // "1.0", and IsHidden goes through Converter.toString.
                attribute_map.put("UsageVersion", Double.toString(UsageVersion));
                attribute_map.put("PublicType", PublicType);
                attribute_map.put("IsHidden", Converter.toString(IsHidden));
                attribute_map.put("UserID", UserID);
                attribute_map.put("Password", Password);
                return attribute_map;

        }

        /**
         * Applies each recognised key found in attrMap through the matching two-argument setter,
         * passing both the value and the attribute state carried in the map entry. Keys that are
         * absent leave their fields unchanged, and keys not listed here are ignored. For UserID
         * and Password, an entry whose state has bit 1 set also flags the login as changed.
         */
        public void setAttrs(Map < String, MdObjectAttribute > attrMap) {

                MdObjectAttribute name = attrMap.get("Name");
                if (name != null)
                        this.setName(name.getAttributeValue(), name.getAttributeState());
                // Clearing the local after use does not change behaviour; each block re-reads its
                // own key independently.
                name = null;
                MdObjectAttribute desc = attrMap.get("Desc");
                if (desc != null)
                        this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
                desc = null;
                MdObjectAttribute id = attrMap.get("Id");
                if (id != null)
                        this.setId(id.getAttributeValue(), id.getAttributeState());
                id = null;
                MdObjectAttribute created = attrMap.get("MetadataCreated");
                if (created != null)
                        this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
                created = null;
                MdObjectAttribute updated = attrMap.get("MetadataUpdated");
                if (updated != null)
                        this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
                updated = null;
                MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
                if (LockedByAttr != null)
                        setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
                LockedByAttr = null;
                MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
                if (ChangeStateAttr != null)
                        setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
                ChangeStateAttr = null;
                MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
                if (UsageVersionAttr != null)
                        setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
                UsageVersionAttr = null;
                MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
                if (PublicTypeAttr != null)
                        setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
                PublicTypeAttr = null;
                MdObjectAttribute IsHiddenAttr = (MdObjectAttribute) attrMap.get("IsHidden");
                if (IsHiddenAttr != null)
                        setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
                IsHiddenAttr = null;
                // These two attributes are the only login-specific ones; their setters decide from
                // the passed state whether the object joins the change list.
                MdObjectAttribute UserIDAttr = (MdObjectAttribute) attrMap.get("UserID");
                if (UserIDAttr != null)
                        setUserID(UserIDAttr.getAttributeValue(), UserIDAttr.getAttributeState());
                UserIDAttr = null;
                MdObjectAttribute PasswordAttr = (MdObjectAttribute) attrMap.get("Password");
                if (PasswordAttr != null)
                        setPassword(PasswordAttr.getAttributeValue(), PasswordAttr.getAttributeState());
                PasswordAttr = null;
        }

        /**
         * Reports only attributes whose state is exactly 1. Id, MetadataCreated and
         * MetadataUpdated are never included here, even though getAttrs lists them. For example,
         * after setUserID("x") alone, the map holds just UserID (plus any inherited attribute
         * already at state 1).
         */
        public Map < String, String > getUpdatedAttrs() {

                MapPool.instance();

                Map < String, String > attribute_map = MapPool.getMap();
                if (m_strNameState == 1) attribute_map.put("Name", m_strName);
                if (m_strDescState == 1) attribute_map.put("Desc", m_strDesc);
                if (LockedByState == 1) attribute_map.put("LockedBy", LockedBy);
                if (ChangeStateState == 1) attribute_map.put("ChangeState", ChangeState);
                if (UsageVersionState == 1) attribute_map.put("UsageVersion", Double.toString(UsageVersion));
                if (PublicTypeState == 1) attribute_map.put("PublicType", PublicType);
                if (IsHiddenState == 1) attribute_map.put("IsHidden", Converter.toString(IsHidden));
                // A state such as 3 also has bit 1 set, but the test here is equality with 1, so
                // such an attribute is not reported.
                if (UserIDState == 1) attribute_map.put("UserID", UserID);
                if (PasswordState == 1) attribute_map.put("Password", Password);
                return attribute_map;
        }

        /**
         * Returns the state of every attribute keyed by the same names as getAttrs, boxed through
         * Converter.toInteger.
         */
        public Map < String, Integer > getAttrsStates() {

                MapPool.instance();

                Map < String, Integer > attribute_map = MapPool.getMap();
                attribute_map.put("Name", Converter.toInteger(m_strNameState));
                attribute_map.put("Desc", Converter.toInteger(m_strDescState));
                // Id has no state field here; it is always reported as the constant 2.
                attribute_map.put("Id", Converter.toInteger(2));
                attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
                attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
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
         * Maps each of the 32 association names to its current list, null or not. The keys use
         * association names, which are singular for several lists (AssociatedIdentity, Domain,
         * TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup), and they match the names
         * dispatched in setMdObjectAssociation and getMdObjectAssociation.
         */
        public Map < String, AssociationList > getAssocs() {
                MapPool.instance();

                Map < String, AssociationList > association_map = MapPool.getMap();
                association_map.put("AssociatedIdentity", AssociatedIdentitys);
                association_map.put("Changes", Changes);
                association_map.put("CustomAssociations", CustomAssociations);
                association_map.put("DataSources", DataSources);
                association_map.put("Domain", Domains);
                association_map.put("FavoritesContainers", FavoritesContainers);
                association_map.put("Keywords", Keywords);
                association_map.put("Notes", Notes);
                association_map.put("Prompts", Prompts);
                association_map.put("ReferencedObjects", ReferencedObjects);
                association_map.put("TargetTransformations", TargetTransformations);
                association_map.put("TSObjectNamespace", TSObjectNamespaces);
                association_map.put("UsingPrototype", UsingPrototypes);
                association_map.put("AccessControls", AccessControls);
                association_map.put("Documents", Documents);
                association_map.put("Extensions", Extensions);
                association_map.put("ExternalIdentities", ExternalIdentities);
                association_map.put("Groups", Groups);
                association_map.put("Implementors", Implementors);
                association_map.put("Libraries", Libraries);
                association_map.put("LocalizedAttributes", LocalizedAttributes);
                association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
                association_map.put("Properties", Properties);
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
         * Same keys as getAssocs, but an entry is added only when its list is non-null. The map
         * therefore holds exactly the associations that have been loaded or assigned; with nothing
         * loaded, it comes back without entries.
         */
        public Map < String, AssociationList > getPopulatedAssocs() {
                MapPool.instance();

                Map < String, AssociationList > association_map = MapPool.getMap();
                if (AssociatedIdentitys != null) association_map.put("AssociatedIdentity", AssociatedIdentitys);
                if (Changes != null) association_map.put("Changes", Changes);
                if (CustomAssociations != null) association_map.put("CustomAssociations", CustomAssociations);
                if (DataSources != null) association_map.put("DataSources", DataSources);
                if (Domains != null) association_map.put("Domain", Domains);
                if (FavoritesContainers != null) association_map.put("FavoritesContainers", FavoritesContainers);
                if (Keywords != null) association_map.put("Keywords", Keywords);
                if (Notes != null) association_map.put("Notes", Notes);
                if (Prompts != null) association_map.put("Prompts", Prompts);
                if (ReferencedObjects != null) association_map.put("ReferencedObjects", ReferencedObjects);
                if (TargetTransformations != null) association_map.put("TargetTransformations", TargetTransformations);
                if (TSObjectNamespaces != null) association_map.put("TSObjectNamespace", TSObjectNamespaces);
                if (UsingPrototypes != null) association_map.put("UsingPrototype", UsingPrototypes);
                if (AccessControls != null) association_map.put("AccessControls", AccessControls);
                if (Documents != null) association_map.put("Documents", Documents);
                if (Extensions != null) association_map.put("Extensions", Extensions);
                if (ExternalIdentities != null) association_map.put("ExternalIdentities", ExternalIdentities);
                if (Groups != null) association_map.put("Groups", Groups);
                if (Implementors != null) association_map.put("Implementors", Implementors);
                if (Libraries != null) association_map.put("Libraries", Libraries);
                if (LocalizedAttributes != null) association_map.put("LocalizedAttributes", LocalizedAttributes);
                if (PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
                if (Properties != null) association_map.put("Properties", Properties);
                if (PropertySets != null) association_map.put("PropertySets", PropertySets);
                if (ResponsibleParties != null) association_map.put("ResponsibleParties", ResponsibleParties);
                if (SourceTransformations != null) association_map.put("SourceTransformations", SourceTransformations);
                if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", SpecSourceTransformations);
                if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", SpecTargetTransformations);
                if (Timestamps != null) association_map.put("Timestamps", Timestamps);
                if (Trees != null) association_map.put("Trees", Trees);
                if (UsedByPrototypes != null) association_map.put("UsedByPrototypes", UsedByPrototypes);
                if (Variables != null) association_map.put("Variables", Variables);
                return association_map;
        }

        /**
         * Routes an incoming list to its setter using the list's own association name, so the
         * names must match the keys used by getAssocs. The single-argument setters are used, so
         * whether the login is flagged depends on the list's state. A null association name throws
         * NullPointerException at the first equals call.
         */
        public void setMdObjectAssociation(AssociationList inList) {

                String associationName = inList.getAssociationName();
                if (associationName.equals("AssociatedIdentity")) {
                        setAssociatedIdentitys(inList);
                        return;
                }

                else if (associationName.equals("Changes")) {
                        setChanges(inList);
                        return;
                }

                else if (associationName.equals("CustomAssociations")) {
                        setCustomAssociations(inList);
                        return;
                }

                else if (associationName.equals("DataSources")) {
                        setDataSources(inList);
                        return;
                }

                else if (associationName.equals("Domain")) {
                        setDomains(inList);
                        return;
                }

                else if (associationName.equals("FavoritesContainers")) {
                        setFavoritesContainers(inList);
                        return;
                }

                else if (associationName.equals("Keywords")) {
                        setKeywords(inList);
                        return;
                }

                else if (associationName.equals("Notes")) {
                        setNotes(inList);
                        return;
                }

                else if (associationName.equals("Prompts")) {
                        setPrompts(inList);
                        return;
                }

                else if (associationName.equals("ReferencedObjects")) {
                        setReferencedObjects(inList);
                        return;
                }

                else if (associationName.equals("TargetTransformations")) {
                        setTargetTransformations(inList);
                        return;
                }

                else if (associationName.equals("TSObjectNamespace")) {
                        setTSObjectNamespaces(inList);
                        return;
                }

                else if (associationName.equals("UsingPrototype")) {
                        setUsingPrototypes(inList);
                        return;
                }

                else if (associationName.equals("AccessControls")) {
                        setAccessControls(inList);
                        return;
                }

                else if (associationName.equals("Documents")) {
                        setDocuments(inList);
                        return;
                }

                else if (associationName.equals("Extensions")) {
                        setExtensions(inList);
                        return;
                }

                else if (associationName.equals("ExternalIdentities")) {
                        setExternalIdentities(inList);
                        return;
                }

                else if (associationName.equals("Groups")) {
                        setGroups(inList);
                        return;
                }

                else if (associationName.equals("Implementors")) {
                        setImplementors(inList);
                        return;
                }

                else if (associationName.equals("Libraries")) {
                        setLibraries(inList);
                        return;
                }

                else if (associationName.equals("LocalizedAttributes")) {
                        setLocalizedAttributes(inList);
                        return;
                }

                else if (associationName.equals("PrimaryPropertyGroup")) {
                        setPrimaryPropertyGroups(inList);
                        return;
                }

                else if (associationName.equals("Properties")) {
                        setProperties(inList);
                        return;
                }

                else if (associationName.equals("PropertySets")) {
                        setPropertySets(inList);
                        return;
                }

                else if (associationName.equals("ResponsibleParties")) {
                        setResponsibleParties(inList);
                        return;
                }

                else if (associationName.equals("SourceTransformations")) {
                        setSourceTransformations(inList);
                        return;
                }

                else if (associationName.equals("SpecSourceTransformations")) {
                        setSpecSourceTransformations(inList);
                        return;
                }

                else if (associationName.equals("SpecTargetTransformations")) {
                        setSpecTargetTransformations(inList);
                        return;
                }

                else if (associationName.equals("Timestamps")) {
                        setTimestamps(inList);
                        return;
                }

                else if (associationName.equals("Trees")) {
                        setTrees(inList);
                        return;
                }

                else if (associationName.equals("UsedByPrototypes")) {
                        setUsedByPrototypes(inList);
                        return;
                }

                else if (associationName.equals("Variables")) {
                        setVariables(inList);
                        return;
                }

                else {
                        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

                }
        }

        /**
         * Looks up a list by association name using the getters that take false, so this never
         * contacts the server. A list that was never loaded comes back as a new empty
         * AssociationList rather than null. An unknown name prints an error and yields null, and a
         * null name throws NullPointerException.
         */
        public AssociationList getMdObjectAssociation(String associationName) throws MdException {
                if (associationName.equals("AssociatedIdentity")) {
                        return getAssociatedIdentitys(false);

                }

                else if (associationName.equals("Changes")) {
                        return getChanges(false);

                }

                else if (associationName.equals("CustomAssociations")) {
                        return getCustomAssociations(false);

                }

                else if (associationName.equals("DataSources")) {
                        return getDataSources(false);

                }

                else if (associationName.equals("Domain")) {
                        return getDomains(false);

                }

                else if (associationName.equals("FavoritesContainers")) {
                        return getFavoritesContainers(false);

                }

                else if (associationName.equals("Keywords")) {
                        return getKeywords(false);

                }

                else if (associationName.equals("Notes")) {
                        return getNotes(false);

                }

                else if (associationName.equals("Prompts")) {
                        return getPrompts(false);

                }

                else if (associationName.equals("ReferencedObjects")) {
                        return getReferencedObjects(false);

                }

                else if (associationName.equals("TargetTransformations")) {
                        return getTargetTransformations(false);

                }

                else if (associationName.equals("TSObjectNamespace")) {
                        return getTSObjectNamespaces(false);

                }

                else if (associationName.equals("UsingPrototype")) {
                        return getUsingPrototypes(false);

                }

                else if (associationName.equals("AccessControls")) {
                        return getAccessControls(false);

                }

                else if (associationName.equals("Documents")) {
                        return getDocuments(false);

                }

                else if (associationName.equals("Extensions")) {
                        return getExtensions(false);

                }

                else if (associationName.equals("ExternalIdentities")) {
                        return getExternalIdentities(false);

                }

                else if (associationName.equals("Groups")) {
                        return getGroups(false);

                }

                else if (associationName.equals("Implementors")) {
                        return getImplementors(false);

                }

                else if (associationName.equals("Libraries")) {
                        return getLibraries(false);

                }

                else if (associationName.equals("LocalizedAttributes")) {
                        return getLocalizedAttributes(false);

                }

                else if (associationName.equals("PrimaryPropertyGroup")) {
                        return getPrimaryPropertyGroups(false);

                }

                else if (associationName.equals("Properties")) {
                        return getProperties(false);

                }

                else if (associationName.equals("PropertySets")) {
                        return getPropertySets(false);

                }

                else if (associationName.equals("ResponsibleParties")) {
                        return getResponsibleParties(false);

                }

                else if (associationName.equals("SourceTransformations")) {
                        return getSourceTransformations(false);

                }

                else if (associationName.equals("SpecSourceTransformations")) {
                        return getSpecSourceTransformations(false);

                }

                else if (associationName.equals("SpecTargetTransformations")) {
                        return getSpecTargetTransformations(false);

                }

                else if (associationName.equals("Timestamps")) {
                        return getTimestamps(false);

                }

                else if (associationName.equals("Trees")) {
                        return getTrees(false);

                }

                else if (associationName.equals("UsedByPrototypes")) {
                        return getUsedByPrototypes(false);

                }

                else if (associationName.equals("Variables")) {
                        return getVariables(false);
                }

                else {
                        // Callers must handle null here, because every matched branch returns a
                        // non-null list.
                        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
                        return null;
                }
        }

        /**
         * Same 32 lists as getAssocs, but keyed by field-style names: AssociatedIdentitys,
         * Domains, TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups differ from the
         * association names, and the rest coincide. Null lists are included.
         */
        public Map < String, AssociationList > getAssocsWA() {
                MapPool.instance();

                Map < String, AssociationList > association_map = MapPool.getMap();
                association_map.put("AssociatedIdentitys", AssociatedIdentitys);
                association_map.put("Changes", Changes);
                association_map.put("CustomAssociations", CustomAssociations);
                association_map.put("DataSources", DataSources);
                association_map.put("Domains", Domains);
                association_map.put("FavoritesContainers", FavoritesContainers);
                association_map.put("Keywords", Keywords);
                association_map.put("Notes", Notes);
                association_map.put("Prompts", Prompts);
                association_map.put("ReferencedObjects", ReferencedObjects);
                association_map.put("TargetTransformations", TargetTransformations);
                association_map.put("TSObjectNamespaces", TSObjectNamespaces);
                association_map.put("UsingPrototypes", UsingPrototypes);
                association_map.put("AccessControls", AccessControls);
                association_map.put("Documents", Documents);
                association_map.put("Extensions", Extensions);
                association_map.put("ExternalIdentities", ExternalIdentities);
                association_map.put("Groups", Groups);
                association_map.put("Implementors", Implementors);
                association_map.put("Libraries", Libraries);
                association_map.put("LocalizedAttributes", LocalizedAttributes);
                association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
                association_map.put("Properties", Properties);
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
         * Hands the attribute's current state to the inherited populateAttributes before reading
         * the field, so any loading that call performs happens before the value is returned.
         */
        public String getUserID() {

                populateAttributes(UserIDState);
                return UserID;

        }

        /**
         * Plain read with no populate step, unlike getUserID.
         */
        public int getUserIDState() {

                return UserIDState;
        }

        /**
         * Returns the fixed 128; nothing in this class changes it.
         */
        public int getUserIDMaxLength() {

                return UserIDMaxLength;
        }

        /**
         * Same pattern as getUserID: populateAttributes is given PasswordState before the field is
         * read.
         */
        public String getPassword() {

                populateAttributes(PasswordState);
                return Password;

        }

        public int getPasswordState() {

                return PasswordState;
        }

        public int getPasswordMaxLength() {

                return PasswordMaxLength;
        }

        /**
         * Unconditional edit path. It stores the value, marks the attribute state 1 so
         * getUpdatedAttrs reports it, sets the object state to 1 and adds the login to the change
         * list. No check is made for null, equality with the old value or length.
         */
        public void setUserID(String inUserID) {

                UserID = inUserID;
                setUserIDState(1);
                setState(1);
                this.addElementToChangeList(this);
        }

        /**
         * Loader-style setter used by setAttrs. The value and state are always stored, but the
         * object is flagged only when state has bit 1 set. For example, state 1 or 3 flags it,
         * while state 0 or 2 stores silently.
         */
        public void setUserID(String inUserID, int state) {

                UserID = inUserID;
                setUserIDState(state);
                if ((state & 1) > 0) {
                        setState(1);
                        this.addElementToChangeList(this);
                }
        }

        /**
         * Only records the number. It neither flags the object nor touches the change list, which
         * is why resetStates can use it to rewrite states without creating changes.
         */
        public void setUserIDState(int state) {

                UserIDState = state;
        }

        /**
         * Mirror of setUserID(String) for the password, with the same flagging sequence and no
         * validation.
         */
        public void setPassword(String inPassword) {

                Password = inPassword;
                setPasswordState(1);
                setState(1);
                this.addElementToChangeList(this);
        }

        /**
         * Mirror of setUserID(String, int). The password and state are stored together, and the
         * object is flagged only when (state & 1) is non-zero.
         */
        public void setPassword(String inPassword, int state) {

                Password = inPassword;
                setPasswordState(state);
                if ((state & 1) > 0) {
                        setState(1);
                        this.addElementToChangeList(this);
                }
        }

        /**
         * Bare store with no side effects; setPassword and resetStates rely on it.
         */
        public void setPasswordState(int state) {

                PasswordState = state;
        }

        /**
         * On first use, loads the identity list through getAssociatedObjects. When a list already
         * exists and asks for a server refresh, a fresh copy is fetched and merged into the
         * existing local list rather than replacing it, so local additions survive. The list's
         * type, pred flag, parent and properties are stamped if its type is still unset.
         */
        public AssociationList getAssociatedIdentitys() throws MdException {

                if (AssociatedIdentitys == null) {
                        AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-Logins", "AssociatedIdentity", true, "010*00", this);
                } else {
                        if (AssociatedIdentitys.isGoToServerForAssoc()) {
                                AssociationList tempList = AssociatedIdentitys;
                                AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-Logins", "AssociatedIdentity", true, "010*00", this);
                                // Walks the server list from the end and inserts at index 0, so
                                // server objects end up at the front in server order, followed by
                                // local-only ones. Example: server [A, B], local [C, B]. B is
                                // already local and moves to the front, giving [B, C]; A is new
                                // and is inserted, giving [A, B, C].
                                for (int i = AssociatedIdentitys.size() - 1; i >= 0; i--) {
                                        CMetadata lObject = (CMetadata) AssociatedIdentitys.get(i);
                                        if (tempList.contains(lObject)) {
                                                // The remove-then-insert pair moves an existing
                                                // object rather than duplicating it. Passing false
                                                // is applied to both calls; what that flag controls
                                                // belongs to AssociationList.
                                                tempList.removeElement(lObject, false);
                                                tempList.insertElementAt(lObject, 0, false);
                                        } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) tempList.insertElementAt(lObject, 0, false);
                                }
                                // The local list object is kept, so other holders of the same
                                // reference see the merged contents. An object whose FQID is in
                                // the deleted items is not brought back by the refresh.
                                AssociatedIdentitys = tempList;
                                // Applies the list-level reset with 32 once the merge completes;
                                // the meaning of that value is defined by AssociationList.
                                AssociatedIdentitys.resetState(32);
                        }
                }
                // Stamping only when the type is null avoids overwriting a list that already
                // carries its own type, such as one assigned through a setter.
                if (AssociatedIdentitys.getAssociationType() == null) {
                        AssociatedIdentitys.setAssociationType("AssociatedIdentity-Logins");
                        AssociatedIdentitys.setIsPredAssoc(true);
                        AssociatedIdentitys.setParent(this);
                        AssociatedIdentitys.setProperties("010*00");
                }
                return AssociatedIdentitys;

        }

        /**
         * Runs the same load-or-merge sequence as getAssociatedIdentitys() and then treats the
         * association as single-valued, returning the first element cast to Identity.
         */
        public Identity getAssociatedIdentity() throws MdException {

                if (AssociatedIdentitys == null) {
                        AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-Logins", "AssociatedIdentity", true, "010*00", this);
                } else {
                        if (AssociatedIdentitys.isGoToServerForAssoc()) {
                                AssociationList tempList = AssociatedIdentitys;
                                AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-Logins", "AssociatedIdentity", true, "010*00", this);
                                for (int i = AssociatedIdentitys.size() - 1; i >= 0; i--) {
                                        CMetadata lObject = (CMetadata) AssociatedIdentitys.get(i);
                                        if (tempList.contains(lObject)) {
                                                tempList.removeElement(lObject, false);
                                                tempList.insertElementAt(lObject, 0, false);
                                        } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) tempList.insertElementAt(lObject, 0, false);
                                }
                                AssociatedIdentitys = tempList;
                                AssociatedIdentitys.resetState(32);
                        }
                }

                if (AssociatedIdentitys != null && AssociatedIdentitys.getAssociationType() == null) {
                        AssociatedIdentitys.setAssociationType("AssociatedIdentity-Logins");
                        AssociatedIdentitys.setIsPredAssoc(true);
                        AssociatedIdentitys.setParent(this);
                        AssociatedIdentitys.setProperties("010*00");
                }
                // An empty list yields null instead of an exception from get(0).
                if (AssociatedIdentitys.size() == 0) {
                        return null;
                }
                return (Identity) AssociatedIdentitys.get(0);

        }

        /**
         * Same lazy load and merge as getAssociatedIdentitys(), for data sources. The association
         * type, name and properties string differ ("0*0100" here rather than "010*00"), and the
         * list is marked as a pred association.
         */
        public AssociationList getDataSources() throws MdException {

                if (DataSources == null) {
                        DataSources = getAssociatedObjects("DataSources-DefaultLogin", "DataSources", true, "0*0100", this);
                } else {
                        if (DataSources.isGoToServerForAssoc()) {
                                AssociationList tempList = DataSources;
                                DataSources = getAssociatedObjects("DataSources-DefaultLogin", "DataSources", true, "0*0100", this);
                                // Backward walk with front insertion keeps server order ahead of
                                // data sources that exist only locally. Server objects whose FQID
                                // is listed as deleted locally are skipped.
                                for (int i = DataSources.size() - 1; i >= 0; i--) {
                                        CMetadata lObject = (CMetadata) DataSources.get(i);
                                        if (tempList.contains(lObject)) {
                                                tempList.removeElement(lObject, false);
                                                tempList.insertElementAt(lObject, 0, false);
                                        } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) tempList.insertElementAt(lObject, 0, false);
                                }
                                DataSources = tempList;
                                DataSources.resetState(32);
                        }
                }

                // The null test is redundant after the loading branch but harmless. The properties
                // given here must agree with those used when the list is created in
                // getDataSources(boolean).
                if (DataSources != null && DataSources.getAssociationType() == null) {
                        DataSources.setAssociationType("DataSources-DefaultLogin");
                        DataSources.setIsPredAssoc(true);
                        DataSources.setParent(this);
                        DataSources.setProperties("0*0100");
                }
                return DataSources;

        }

        /**
         * Lazy load and merge for authentication domains under the Domain-Logins association. The
         * same type and properties appear in every Domains code path, so changing one means
         * changing all of them.
         */
        public AssociationList getDomains() throws MdException {

                if (Domains == null) {
                        Domains = getAssociatedObjects("Domain-Logins", "Domain", true, "010*00", this);
                } else {
                        if (Domains.isGoToServerForAssoc()) {
                                AssociationList tempList = Domains;
                                Domains = getAssociatedObjects("Domain-Logins", "Domain", true, "010*00", this);
                                // As in the other merges, the server copy only contributes
                                // ordering and new members; the surviving list is the local one
                                // assigned back below.
                                for (int i = Domains.size() - 1; i >= 0; i--) {
                                        CMetadata lObject = (CMetadata) Domains.get(i);
                                        if (tempList.contains(lObject)) {
                                                tempList.removeElement(lObject, false);
                                                tempList.insertElementAt(lObject, 0, false);
                                        } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) tempList.insertElementAt(lObject, 0, false);
                                }
                                Domains = tempList;
                                Domains.resetState(32);
                        }
                }
                if (Domains.getAssociationType() == null) {
                        Domains.setAssociationType("Domain-Logins");
                        Domains.setIsPredAssoc(true);
                        Domains.setParent(this);
                        Domains.setProperties("010*00");
                }
                return Domains;

        }

        /**
         * Single-valued view of Domains. It performs the same load or merge, then returns the
         * first element as an AuthenticationDomain, or null when the list is empty.
         */
        public AuthenticationDomain getDomain() throws MdException {

                if (Domains == null) {
                        Domains = getAssociatedObjects("Domain-Logins", "Domain", true, "010*00", this);
                } else {
                        if (Domains.isGoToServerForAssoc()) {
                                AssociationList tempList = Domains;
                                Domains = getAssociatedObjects("Domain-Logins", "Domain", true, "010*00", this);
                                for (int i = Domains.size() - 1; i >= 0; i--) {
                                        CMetadata lObject = (CMetadata) Domains.get(i);
                                        if (tempList.contains(lObject)) {
                                                tempList.removeElement(lObject, false);
                                                tempList.insertElementAt(lObject, 0, false);
                                        } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) tempList.insertElementAt(lObject, 0, false);
                                }
                                Domains = tempList;
                                Domains.resetState(32);
                        }
                }

                if (Domains != null && Domains.getAssociationType() == null) {
                        Domains.setAssociationType("Domain-Logins");
                        Domains.setIsPredAssoc(true);
                        Domains.setParent(this);
                        Domains.setProperties("010*00");
                }
                // Without this size check, an empty domain list would reach get(0).
                if (Domains.size() == 0) {
                        return null;
                }
                return (AuthenticationDomain) Domains.get(0);

        }

        /**
         * Lazy load and merge for libraries. Unlike the other three associations, this one is
         * fetched and stamped with isPredAssoc false, which keeps it consistent with its absence
         * from initializePredObjects.
         */
        public AssociationList getLibraries() throws MdException {

                if (Libraries == null) {
                        Libraries = getAssociatedObjects("DefaultLogin-Libraries", "Libraries", false, "010*00", this);
                } else {
                        if (Libraries.isGoToServerForAssoc()) {
                                AssociationList tempList = Libraries;
                                Libraries = getAssociatedObjects("DefaultLogin-Libraries", "Libraries", false, "010*00", this);
                                // Identical backward merge: existing libraries move to the front
                                // in server order, new ones are inserted unless their FQID is
                                // listed as deleted locally.
                                for (int i = Libraries.size() - 1; i >= 0; i--) {
                                        CMetadata lObject = (CMetadata) Libraries.get(i);
                                        if (tempList.contains(lObject)) {
                                                tempList.removeElement(lObject, false);
                                                tempList.insertElementAt(lObject, 0, false);
                                        } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) tempList.insertElementAt(lObject, 0, false);
                                }
                                Libraries = tempList;
                                Libraries.resetState(32);
                        }
                }

                if (Libraries != null && Libraries.getAssociationType() == null) {
                        Libraries.setAssociationType("DefaultLogin-Libraries");
                        Libraries.setIsPredAssoc(false);
                        Libraries.setParent(this);
                        Libraries.setProperties("010*00");
                }
                return Libraries;

        }

        /**
         * Explicit-choice variant. With true, the list is refetched and the field is simply
         * replaced, with no merge, so entries held only in the old local list are no longer
         * referenced by this field. With false, the server is never contacted and a missing list
         * becomes a new empty one.
         */
        public AssociationList getAssociatedIdentitys(boolean fGoToServer) throws MdException {

                if (fGoToServer) {
                        AssociatedIdentitys = getAssociatedObjects("AssociatedIdentity-Logins", "AssociatedIdentity", true, "010*00", this);
                } else {
                        // Building an empty list locally is what lets getMdObjectAssociation
                        // return non-null without any server call.
                        if (AssociatedIdentitys == null) AssociatedIdentitys = new AssociationList("AssociatedIdentity-Logins", "AssociatedIdentity", true, "010*00", this);
                }

                // The constructor already receives the same type, so this block matters mainly for
                // a fetched list that arrives with a null type.
                if (AssociatedIdentitys != null && AssociatedIdentitys.getAssociationType() == null) {
                        AssociatedIdentitys.setAssociationType("AssociatedIdentity-Logins");
                        AssociatedIdentitys.setIsPredAssoc(true);
                        AssociatedIdentitys.setParent(this);
                        AssociatedIdentitys.setProperties("010*00");
                }
                return AssociatedIdentitys;

        }

        /**
         * Data-source counterpart of getAssociatedIdentitys(boolean): true replaces the field with
         * a fresh fetch, while false only creates an empty list when none exists.
         */
        public AssociationList getDataSources(boolean fGoToServer) throws MdException {

                if (fGoToServer) {
                        DataSources = getAssociatedObjects("DataSources-DefaultLogin", "DataSources", true, "0*0100", this);
                } else {
                        if (DataSources == null) DataSources = new AssociationList("DataSources-DefaultLogin", "DataSources", true, "0*0100", this);
                }

                if (DataSources != null && DataSources.getAssociationType() == null) {
                        DataSources.setAssociationType("DataSources-DefaultLogin");
                        DataSources.setIsPredAssoc(true);
                        DataSources.setParent(this);
                        DataSources.setProperties("0*0100");
                }
                return DataSources;

        }

        /**
         * Domain counterpart: true discards the current list in favour of the server copy, and
         * false keeps whatever is held, creating an empty list if needed.
         */
        public AssociationList getDomains(boolean fGoToServer) throws MdException {

                if (fGoToServer) {
                        Domains = getAssociatedObjects("Domain-Logins", "Domain", true, "010*00", this);
                } else {
                        if (Domains == null) Domains = new AssociationList("Domain-Logins", "Domain", true, "010*00", this);
                }

                if (Domains != null && Domains.getAssociationType() == null) {
                        Domains.setAssociationType("Domain-Logins");
                        Domains.setIsPredAssoc(true);
                        Domains.setParent(this);
                        Domains.setProperties("010*00");
                }
                return Domains;

        }

        /**
         * Libraries counterpart, again with isPredAssoc false in both the fetch and the
         * constructor.
         */
        public AssociationList getLibraries(boolean fGoToServer) throws MdException {

                if (fGoToServer) {
                        Libraries = getAssociatedObjects("DefaultLogin-Libraries", "Libraries", false, "010*00", this);
                } else {
                        if (Libraries == null) Libraries = new AssociationList("DefaultLogin-Libraries", "Libraries", false, "010*00", this);
                }

                if (Libraries != null && Libraries.getAssociationType() == null) {
                        Libraries.setAssociationType("DefaultLogin-Libraries");
                        Libraries.setIsPredAssoc(false);
                        Libraries.setParent(this);
                        Libraries.setProperties("010*00");
                }
                return Libraries;

        }

        /**
         * Replaces the identity list. A list without a type is stamped, parented to this login and
         * told to update the opposite side. The login is flagged only when the list's state is
         * non-zero with bit 1 clear. Passing null simply clears the field without flagging
         * anything.
         */
        public void setAssociatedIdentitys(AssociationList list) {

                AssociatedIdentitys = list;
                if (AssociatedIdentitys != null) {
                        if (AssociatedIdentitys.getAssociationType() == null) {
                                AssociatedIdentitys.setAssociationType("AssociatedIdentity-Logins");
                                AssociatedIdentitys.setIsPredAssoc(true);
                                AssociatedIdentitys.setParent(this);
                                AssociatedIdentitys.setProperties("010*00");
                                // The opposite-side update runs only inside the stamping branch,
                                // so a list that already has a type does not trigger it here.
                                AssociatedIdentitys.updateOppositeSideAssn();
                        }
                        // Worked cases: list state 2 gives (2 & 1) = 0, which is non-zero overall,
                        // so the login is flagged; states 0, 1 and 3 leave it unflagged.
                        if ((AssociatedIdentitys.getState() & 1) <= 0 && AssociatedIdentitys.getState() != 0) {
                                setState(1);
                                this.addElementToChangeList(this);
                        }
                }
        }

        /**
         * Variant that takes the state explicitly. After the list is stamped, the login is flagged
         * for every state except exactly 1, and the list's own state is then overwritten with the
         * passed value.
         */
        public void setAssociatedIdentitys(AssociationList list, int state) {

                AssociatedIdentitys = list;
                if (AssociatedIdentitys != null) {
                        if (AssociatedIdentitys.getAssociationType() == null) {
                                AssociatedIdentitys.setAssociationType("AssociatedIdentity-Logins");
                                AssociatedIdentitys.setIsPredAssoc(true);
                                AssociatedIdentitys.setParent(this);
                                AssociatedIdentitys.setProperties("010*00");
                                AssociatedIdentitys.updateOppositeSideAssn();
                        }
                }
                // The test is on the argument, not on the list, and it runs even when the list is
                // null. So setAssociatedIdentitys(null, 0) still flags the login.
                if (state != 1) {
                        setState(1);
                        this.addElementToChangeList(this);
                }
                // Setting the list state last ensures the value passed by the caller is what
                // remains after stamping and opposite-side updates.
                if (AssociatedIdentitys != null) AssociatedIdentitys.setState(state);
        }

        /**
         * Single-valued assignment. The list is created if absent; when it holds exactly one
         * element, that element is removed so the new identity takes index 0. The opposite side is
         * then updated and the login is flagged unconditionally.
         */
        public void setAssociatedIdentity(Identity inObject) {

                if (AssociatedIdentitys == null) {
                        AssociatedIdentitys = new AssociationList("AssociatedIdentity-Logins", "AssociatedIdentity", true, "010*00", this);
                }
                // Only a size of exactly 1 triggers the removal; other sizes go straight to set(0,
                // ...).
                if (AssociatedIdentitys.size() == 1) AssociatedIdentitys.removeElementAt(0);
                AssociatedIdentitys.set(0, inObject);
                AssociatedIdentitys.updateOppositeSideAssn();
                setState(1);
                this.addElementToChangeList(this);
        }

        /**
         * Same replacement rules as setAssociatedIdentitys(AssociationList), stamping with the
         * data-source type and "0*0100". The login is flagged only for a non-zero list state with
         * bit 1 clear.
         */
        public void setDataSources(AssociationList list) {

                DataSources = list;
                if (DataSources != null) {
                        if (DataSources.getAssociationType() == null) {
                                DataSources.setAssociationType("DataSources-DefaultLogin");
                                DataSources.setIsPredAssoc(true);
                                DataSources.setParent(this);
                                DataSources.setProperties("0*0100");
                                DataSources.updateOppositeSideAssn();
                        }
                        // For example, a list at state 2 flags the login, while one at state 1
                        // does not.
                        if ((DataSources.getState() & 1) <= 0 && DataSources.getState() != 0) {
                                setState(1);
                                this.addElementToChangeList(this);
                        }
                }
        }

        /**
         * Same rules as setAssociatedIdentitys(AssociationList, int): the login is flagged unless
         * state is exactly 1, and then the data-source list receives that state.
         */
        public void setDataSources(AssociationList list, int state) {

                DataSources = list;
                if (DataSources != null) {
                        if (DataSources.getAssociationType() == null) {
                                DataSources.setAssociationType("DataSources-DefaultLogin");
                                DataSources.setIsPredAssoc(true);
                                DataSources.setParent(this);
                                DataSources.setProperties("0*0100");
                                DataSources.updateOppositeSideAssn();
                        }
                }
                if (state != 1) {
                        setState(1);
                        this.addElementToChangeList(this);
                }
                if (DataSources != null) DataSources.setState(state);
        }

        /**
         * Replaces the domain list with the same stamping and conditional flagging as the other
         * single-argument association setters. This is the path setMdObjectAssociation takes for
         * the name Domain.
         */
        public void setDomains(AssociationList list) {

                Domains = list;
                if (Domains != null) {
                        if (Domains.getAssociationType() == null) {
                                Domains.setAssociationType("Domain-Logins");
                                Domains.setIsPredAssoc(true);
                                Domains.setParent(this);
                                Domains.setProperties("010*00");
                                Domains.updateOppositeSideAssn();
                        }
                        if ((Domains.getState() & 1) <= 0 && Domains.getState() != 0) {
                                setState(1);
                                this.addElementToChangeList(this);
                        }
                }
        }

        /**
         * Explicit-state domain setter. Any state other than 1 flags the login, including when
         * list is null, and a non-null list ends with the given state.
         */
        public void setDomains(AssociationList list, int state) {

                Domains = list;
                if (Domains != null) {
                        if (Domains.getAssociationType() == null) {
                                Domains.setAssociationType("Domain-Logins");
                                Domains.setIsPredAssoc(true);
                                Domains.setParent(this);
                                Domains.setProperties("010*00");
                                Domains.updateOppositeSideAssn();
                        }
                }
                if (state != 1) {
                        setState(1);
                        this.addElementToChangeList(this);
                }
                if (Domains != null) Domains.setState(state);
        }

        /**
         * Single-valued domain assignment that mirrors setAssociatedIdentity: it creates the list
         * when missing, drops a lone existing element, places the new domain at index 0, updates
         * the opposite side and always flags the login.
         */
        public void setDomain(AuthenticationDomain inObject) {

                if (Domains == null) {
                        Domains = new AssociationList("Domain-Logins", "Domain", true, "010*00", this);
                }
                if (Domains.size() == 1) Domains.removeElementAt(0);
                Domains.set(0, inObject);
                Domains.updateOppositeSideAssn();
                setState(1);
                this.addElementToChangeList(this);
        }

        /**
         * Library-list replacement, stamped with isPredAssoc false. Flagging depends on the list's
         * state as in the other single-argument setters.
         */
        public void setLibraries(AssociationList list) {

                Libraries = list;
                if (Libraries != null) {
                        if (Libraries.getAssociationType() == null) {
                                Libraries.setAssociationType("DefaultLogin-Libraries");
                                Libraries.setIsPredAssoc(false);
                                Libraries.setParent(this);
                                Libraries.setProperties("010*00");
                                Libraries.updateOppositeSideAssn();
                        }
                        if ((Libraries.getState() & 1) <= 0 && Libraries.getState() != 0) {
                                setState(1);
                                this.addElementToChangeList(this);
                        }
                }
        }
        /**
         * Explicit-state library setter, following the same sequence: stamp if untyped, flag the
         * login unless state is exactly 1, then apply the state to a non-null list.
         */
        public void setLibraries(AssociationList list, int state) {

                Libraries = list;
                if (Libraries != null) {
                        if (Libraries.getAssociationType() == null) {
                                Libraries.setAssociationType("DefaultLogin-Libraries");
                                Libraries.setIsPredAssoc(false);
                                Libraries.setParent(this);
                                Libraries.setProperties("010*00");
                                Libraries.updateOppositeSideAssn();
                        }
                }
                if (state != 1) {
                        setState(1);
                        this.addElementToChangeList(this);
                }
                if (Libraries != null) Libraries.setState(state);
        }
}
