/*
 * Holds the metadata for a database schema object by extending RelationalSchemaImpl with one extra
 * string attribute, SchemaName, which has its own change-state flag. Attributes come in through
 * setAttrs, which sends each keyed MdObjectAttribute to a two-argument setter. They go out as
 * string maps from getAttrs, getUpdatedAttrs and getAttrsStates. Associations are set and fetched
 * by name through two parallel if-else chains and exported as maps keyed by association name.
 * SchemaNameState is 0 at construction, 1 after a local change and 2 after resetStates, and only a
 * state of 1 puts the value into the updated-attribute map.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DatabaseSchema;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Deprecated subclass whose own state is the SchemaName value and its flag. Every other attribute
 * and all 36 association lists used below are inherited fields and accessors of
 * RelationalSchemaImpl and its ancestors.
 */
@Deprecated
public class DatabaseSchemaImpl extends RelationalSchemaImpl
 implements DatabaseSchema {

    /* Begin attribute declarations */

    protected String SchemaName = "";
    /**
     * Change flag for SchemaName: 0 means never set since construction, 1 means changed locally
     * and not yet reset, and 2 means reset by resetStates after having held a value. Other values
     * can arrive through setSchemaName(String, int), which stores any int it is given.
     */
    protected int SchemaNameState = 0;
    /**
     * Limit reported to callers through getSchemaNameMaxLength. Neither setter shown here compares
     * the incoming string against it.
     */
    protected final int SchemaNameMaxLength = 256;

    /* End attribute declarations */

    //Populate Required Associations
    public void initializeRequiredObjects() {

        // No required associations are added at this level, so the result is exactly what the
        // parent class populates.
        super.initializeRequiredObjects();

    }

    //Populate Prepopulated Associations
    public void initializePredObjects() {

        // Prepopulated associations likewise come only from the parent class.
        super.initializePredObjects();

    }


    public void resetStates() {

        // The parent resets the inherited attribute flags first, and SchemaName is handled
        // afterwards in the same way.
        super.resetStates();

        // A flag of 0 is left alone so that an attribute that was never touched does not look as
        // if it had been loaded. Any other value, whether 1 or 2, becomes 2, which drops
        // SchemaName out of getUpdatedAttrs until it is set again.
        if (SchemaNameState != 0) {
            setSchemaNameState(2);
        }

        // The object-level state is cleared last, so it ends at 0 even if the parent reset left it
        // at another value.
        setState(0);

    }


    /* Begin Attribute Population Methods */

    public Map<String, String> getAttrs() {

        // The result of instance() is discarded, and the map comes from the static getMap. The
        // same two-step sequence opens every map-building method here, so keep both calls when
        // adding one.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        // Every attribute is written regardless of its state flag, so a never-set SchemaName still
        // appears with its initial empty-string value.
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy",LockedBy);
        attribute_map.put("ChangeState",ChangeState);
        // The double becomes text through Double.toString, so a value of 2 is written as "2.0"
        // rather than "2".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType",PublicType);
        // The boolean flag goes through Converter.toString instead of being stored directly,
        // because the map holds only strings.
        attribute_map.put("IsHidden",Converter.toString(IsHidden));
        attribute_map.put("SchemaName",SchemaName);

        return attribute_map;

    }

    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {

        // Each key is looked up on its own, and a key missing from attrMap leaves that field and
        // its flag unchanged. Both the value and its state go to the setter, so the incoming state
        // decides whether the object is marked as changed.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null)
            setName(name.getAttributeValue(),name.getAttributeState());
        // Setting each local to null after use has no effect on the result. The pattern repeats
        // for every attribute below.
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null)
            setDesc(desc.getAttributeValue(),desc.getAttributeState());
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null)
            setId(id.getAttributeValue(),id.getAttributeState());
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null)
            setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null)
            setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
        updated = null;

        // Inherited attributes beyond the base five use the same lookup, call the two-argument
        // setter, and set the local to null afterwards.
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null)
            setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null)
            setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
            setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;

        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null)
            setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
        PublicTypeAttr = null;

        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null)
            setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
        IsHiddenAttr = null;

        // SchemaName is applied last through setSchemaName(String, int). An incoming state such as
        // 2 stores the value without adding the object to the change list, while 1 or 3 does add
        // it.
        MdObjectAttribute SchemaNameAttr = attrMap.get("SchemaName");
        if (SchemaNameAttr != null)
            setSchemaName(SchemaNameAttr.getAttributeValue(),SchemaNameAttr.getAttributeState());
        SchemaNameAttr = null;

    }

    /* End Attribute Population Methods */

    /* Begin Updated Attribute Population Methods */

    public Map<String, String> getUpdatedAttrs() {

        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();

        // Only attributes whose flag equals exactly 1 are included, so the map holds just the
        // values changed locally since the last reset. Id and the two metadata timestamps are
        // never included here, whatever their state.
        if ( m_strNameState == 1)
            attribute_map.put("Name", m_strName);
        if ( m_strDescState == 1)
            attribute_map.put("Desc", m_strDesc);

        // The inherited attributes follow the same rule. A flag of 2 left by resetStates or 0 for
        // an attribute never set omits the entry.
        if ( LockedByState == 1)
            attribute_map.put("LockedBy",LockedBy);
        if ( ChangeStateState == 1)
            attribute_map.put("ChangeState",ChangeState);
        if ( UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        if ( PublicTypeState == 1)
            attribute_map.put("PublicType",PublicType);
        if ( IsHiddenState == 1)
            attribute_map.put("IsHidden",Converter.toString(IsHidden));
        // With SchemaName set through the one-argument setter, the flag is 1 and the entry
        // appears. After resetStates it is 2 and the entry is gone.
        if ( SchemaNameState == 1)
            attribute_map.put("SchemaName",SchemaName);

        return attribute_map;

    }

    public Map<String, Integer> getAttrsStates() {

        // Builds a map of flags keyed like getAttrs, so a caller can pair each value with its
        // state by key.
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported as 2, whatever its real flag is, so the same constant appears
        // before and after any setId call.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType",Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden",Converter.toInteger(IsHiddenState));
        // The SchemaName flag is boxed through Converter.toInteger like the others, so an
        // arbitrary int stored by the two-argument setter appears here unchanged.
        attribute_map.put("SchemaName",Converter.toInteger(SchemaNameState));

        return attribute_map;

    }

    /* End Updated Attribute Population Methods */

    /* Begin Association Population Methods */

    public Map<String, AssociationList> getAssocs() {

        // Puts all 36 association fields into the map, including null ones, so a caller sees every
        // name even when the list has not been loaded.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aliases", this.Aliases);
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("DeployedComponents", this.DeployedComponents);
        association_map.put("FavoritesContainers", this.FavoritesContainers);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        // Five keys are singular while their fields are plural: TSObjectNamespace, UsingPrototype,
        // AliasFor, PrimaryPropertyGroup and SchemaPackage. These are the same names that
        // setMdObjectAssociation and getMdObjectAssociation accept, so a key from this map can be
        // passed back to them.
        association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        association_map.put("UsedByPackages", this.UsedByPackages);
        association_map.put("UsingPrototype", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("AliasFor", this.AliasFors);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SchemaPackage", this.SchemaPackages);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("TableCollections", this.TableCollections);
        association_map.put("Tables", this.Tables);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("UsingPackages", this.UsingPackages);
        association_map.put("Variables", this.Variables);
        return association_map;

    }

    public Map<String, AssociationList> getPopulatedAssocs() {

        // Uses the same keys as getAssocs but skips any field that is still null. For example, if
        // only Tables and Notes have been assigned, the map has exactly those two entries.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        // Each check reads the field directly rather than through its getter, so it does not
        // trigger any loading logic the getters may hold.
        if (this.Aliases != null) {
            association_map.put("Aliases", this.Aliases);
        }
        if (this.Changes != null) {
            association_map.put("Changes", this.Changes);
        }
        if (this.CustomAssociations != null) {
            association_map.put("CustomAssociations", this.CustomAssociations);
        }
        if (this.DeployedComponents != null) {
            association_map.put("DeployedComponents", this.DeployedComponents);
        }
        if (this.FavoritesContainers != null) {
            association_map.put("FavoritesContainers", this.FavoritesContainers);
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
        if (this.TargetTransformations != null) {
            association_map.put("TargetTransformations", this.TargetTransformations);
        }
        if (this.TSObjectNamespaces != null) {
            association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        }
        if (this.UsedByPackages != null) {
            association_map.put("UsedByPackages", this.UsedByPackages);
        }
        if (this.UsingPrototypes != null) {
            association_map.put("UsingPrototype", this.UsingPrototypes);
        }
        if (this.AccessControls != null) {
            association_map.put("AccessControls", this.AccessControls);
        }
        if (this.AliasFors != null) {
            association_map.put("AliasFor", this.AliasFors);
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
        if (this.LocalizedAttributes != null) {
            association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        }
        if (this.PrimaryPropertyGroups != null) {
            association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        }
        if (this.Properties != null) {
            association_map.put("Properties", this.Properties);
        }
        if (this.PropertySets != null) {
            association_map.put("PropertySets", this.PropertySets);
        }
        if (this.ResponsibleParties != null) {
            association_map.put("ResponsibleParties", this.ResponsibleParties);
        }
        if (this.SchemaPackages != null) {
            association_map.put("SchemaPackage", this.SchemaPackages);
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
        if (this.TableCollections != null) {
            association_map.put("TableCollections", this.TableCollections);
        }
        if (this.Tables != null) {
            association_map.put("Tables", this.Tables);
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
        if (this.UsingPackages != null) {
            association_map.put("UsingPackages", this.UsingPackages);
        }
        if (this.Variables != null) {
            association_map.put("Variables", this.Variables);
        }
        return association_map;

    }


    /* End Association Population Methods */


    /* Begin set Association Methods */

    public void setMdObjectAssociation(AssociationList inList) {
        // Dispatches on the name carried by the list itself. A null name throws
        // NullPointerException at the first equals call.
        String associationName =inList.getAssociationName();

        // Matching is case-sensitive and exact, and the names are the singular or plural forms
        // used as keys in getAssocs. Passing "TSObjectNamespaces", a key from getAssocsWA, falls
        // through to the error branch.
        if (associationName.equals("Aliases")) {
            setAliases(inList);
        } else
        if (associationName.equals("Changes")) {
            setChanges(inList);
        } else
        if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
        } else
        if (associationName.equals("DeployedComponents")) {
            setDeployedComponents(inList);
        } else
        if (associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
        } else
        if (associationName.equals("Keywords")) {
            setKeywords(inList);
        } else
        if (associationName.equals("Notes")) {
            setNotes(inList);
        } else
        if (associationName.equals("Prompts")) {
            setPrompts(inList);
        } else
        if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
        } else
        if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        } else
        if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
        } else
        if (associationName.equals("UsedByPackages")) {
            setUsedByPackages(inList);
        } else
        if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        } else
        if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
        } else
        if (associationName.equals("AliasFor")) {
            setAliasFors(inList);
        } else
        if (associationName.equals("Documents")) {
            setDocuments(inList);
        } else
        if (associationName.equals("Extensions")) {
            setExtensions(inList);
        } else
        if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
        } else
        if (associationName.equals("Groups")) {
            setGroups(inList);
        } else
        if (associationName.equals("Implementors")) {
            setImplementors(inList);
        } else
        if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
        } else
        if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
        } else
        if (associationName.equals("Properties")) {
            setProperties(inList);
        } else
        if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
        } else
        if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
        } else
        if (associationName.equals("SchemaPackage")) {
            setSchemaPackages(inList);
        } else
        if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
        } else
        if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
        } else
        if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
        } else
        if (associationName.equals("TableCollections")) {
            setTableCollections(inList);
        } else
        if (associationName.equals("Tables")) {
            setTables(inList);
        } else
        if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
        } else
        if (associationName.equals("Trees")) {
            setTrees(inList);
        } else
        if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
        } else
        if (associationName.equals("UsingPackages")) {
            setUsingPackages(inList);
        } else
        if (associationName.equals("Variables")) {
            // An unmatched name only prints a message through Util.printOutputln. No exception is
            // thrown, and no field changes.
            setVariables(inList);
        } else
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /* End set Association Methods */

    /* Begin get Association Methods */

    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        
        // This is the read counterpart of setMdObjectAssociation, with the same names in the same
        // order, so a new association must be added to both chains and to all three map builders.
        if (associationName.equals("Aliases")) {
            // Each branch calls the inherited getter with false and returns its result directly.
            // What that flag controls is decided by the getter, not here.
            return getAliases(false);
        } else
        if (associationName.equals("Changes")) {
            return getChanges(false);
        } else
        if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        } else
        if (associationName.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        } else
        if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        } else
        if (associationName.equals("Keywords")) {
            return getKeywords(false);
        } else
        if (associationName.equals("Notes")) {
            return getNotes(false);
        } else
        if (associationName.equals("Prompts")) {
            return getPrompts(false);
        } else
        if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        } else
        if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        } else
        if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        } else
        if (associationName.equals("UsedByPackages")) {
            return getUsedByPackages(false);
        } else
        if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        } else
        if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        } else
        if (associationName.equals("AliasFor")) {
            return getAliasFors(false);
        } else
        if (associationName.equals("Documents")) {
            return getDocuments(false);
        } else
        if (associationName.equals("Extensions")) {
            return getExtensions(false);
        } else
        if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        } else
        if (associationName.equals("Groups")) {
            return getGroups(false);
        } else
        if (associationName.equals("Implementors")) {
            return getImplementors(false);
        } else
        if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        } else
        if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        } else
        if (associationName.equals("Properties")) {
            return getProperties(false);
        } else
        if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        } else
        if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        } else
        if (associationName.equals("SchemaPackage")) {
            return getSchemaPackages(false);
        } else
        if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        } else
        if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        } else
        if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        } else
        if (associationName.equals("TableCollections")) {
            return getTableCollections(false);
        } else
        if (associationName.equals("Tables")) {
            return getTables(false);
        } else
        if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        } else
        if (associationName.equals("Trees")) {
            return getTrees(false);
        } else
        if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else
        if (associationName.equals("UsingPackages")) {
            return getUsingPackages(false);
        } else
        if (associationName.equals("Variables")) {
            return getVariables(false);
        } else
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        // An unknown name prints an error and yields null instead of throwing, so callers must
        // check for null before using the result. A null name still throws NullPointerException at
        // the first comparison.
        return null;
    }

    /* End get Association Methods */

    /* Begin Association Populated Methods */

    public Map<String, AssociationList> getAssocsWA() {

        // Holds the same 36 fields as getAssocs, also including nulls, but keys them by the plural
        // field names.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Aliases", this.Aliases);
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("DeployedComponents", this.DeployedComponents);
        association_map.put("FavoritesContainers", this.FavoritesContainers);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        // This key differs from getAssocs: here it is "TSObjectNamespaces", and the same applies
        // to UsingPrototypes, AliasFors, PrimaryPropertyGroups and SchemaPackages. These five keys
        // are not accepted by the by-name get and set methods above.
        association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
        association_map.put("UsedByPackages", this.UsedByPackages);
        association_map.put("UsingPrototypes", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("AliasFors", this.AliasFors);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SchemaPackages", this.SchemaPackages);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("TableCollections", this.TableCollections);
        association_map.put("Tables", this.Tables);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("UsingPackages", this.UsingPackages);
        association_map.put("Variables", this.Variables);
        return association_map;

    }

    /* End Association Populated Methods */


    public String getSchemaName() {
        // The current flag is handed to the inherited populateAttributes before the field is read,
        // so any value that call assigns to SchemaName is what this getter returns.
        populateAttributes(SchemaNameState);
        return SchemaName;
    }

    public int getSchemaNameState() {
        // Returns the raw flag without calling populateAttributes, so reading the state never
        // triggers the call made in getSchemaName.
        return SchemaNameState;
    }

    public int getSchemaNameMaxLength() {
        // Always returns 256, the constant fixed at declaration.
        return SchemaNameMaxLength;
    }

    public void setSchemaName(String inSchemaName) {

        // This local-edit path always marks the attribute as changed. It sets the flag to 1, sets
        // the object state to 1 and registers the object in the change list, so the next
        // getUpdatedAttrs includes SchemaName.
        this.SchemaName = inSchemaName;
        setSchemaNameState(1);
        setState(1);
        // Registration happens on every call, including repeated calls with the same value, so the
        // change list's own handling decides what a duplicate add does.
        addElementToChangeList(this);
    }

    public void setSchemaName(String inSchemaName, int state) {

        // The value and the given state are stored as-is, and unlike the one-argument form the
        // object is not marked changed unconditionally.
        this.SchemaName = inSchemaName;
        setSchemaNameState(state);

        // Only the low bit of the state is tested. State 1 or 3 marks the object changed and
        // registers it, while 0 or 2 only store the value, which is how setAttrs can load values
        // without making them look edited.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setSchemaNameState(int state) {
        // This plain assignment is also used by resetStates and both setters, and it does not
        // touch the object state or the change list.
        SchemaNameState = state;
    }


}
