/*
 * Holds a deprecated metadata object with two string attributes of its own, LogicalName and
 * Driver, and four association lists, added on top of the fields inherited from
 * RelationalSchemaImpl. Attributes move as string maps: setAttrs applies values with a state for
 * each one, getAttrs and getAttrsStates report all of them, and getUpdatedAttrs reports only those
 * whose state is exactly 1. Associations are reached by name through setMdObjectAssociation and
 * getMdObjectAssociation, which dispatch to typed getters and setters. The no-argument getters
 * fetch lists through the inherited getAssociatedObjects and merge the result into any list
 * already held. Changing setters set the object state to 1 and call addElementToChangeList, while
 * resetStates moves nonzero attribute states to 2 and the object state to 0.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Connection;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DataSourceName;
import com.ralnoro.metadata.Login;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

// Class DataSourceName
@SuppressWarnings({ "rawtypes", "unchecked" })
@Deprecated
public class DataSourceNameImpl extends RelationalSchemaImpl implements DataSourceName
{

    // Current logical name. It starts as an empty string and is replaced whole by either
    // setLogicalName overload, so getAttrs reports an empty string until something sets it.
    protected String LogicalName = "";
    // State paired with LogicalName. setLogicalName(String) writes 1, the two-argument overload
    // writes whatever it is given, and resetStates turns any nonzero value into 2 while leaving 0
    // alone. Only the exact value 1 makes getUpdatedAttrs include the attribute.
    protected int LogicalNameState = 0;
    // Length limit exposed through getLogicalNameMaxLength; no code in this class compares
    // LogicalName against it, so the setters accept longer strings as given.
    protected final int LogicalNameMaxLength = 128;
    // Current driver string. It starts empty and follows the same setter and state rules as
    // LogicalName.
    protected String Driver = "";
    // State paired with Driver: 1 after setDriver(String), the supplied value after the
    // two-argument overload, 2 after resetStates if it was nonzero. getUpdatedAttrs reports Driver
    // only when this is exactly 1.
    protected int DriverState = 0;
    // Length limit exposed through getDriverMaxLength; nothing in this class checks Driver against
    // it.
    protected final int DriverMaxLength = 128;
    // One end of the ChildDataSources-ParentDataSources association. It stays null until a getter
    // builds it or a setter assigns it. Every path that configures it sets the pred flag to true,
    // which matches its name being added in initializePredObjects.
    protected AssociationList ChildDataSources;
    // Connection list of this object. getDataSourceConnection and setDataSourceConnection treat
    // index 0 as a single value. Name-based lookups use the key DataSourceConnection for it,
    // except getAssocsWA, which uses DataSourceConnections.
    protected AssociationList DataSourceConnections;
    // Login list, always configured with the pred flag false. getDefaultLogin and setDefaultLogin
    // treat index 0 as its single value. Name lookups use the key DefaultLogin, and getAssocsWA
    // uses DefaultLogins.
    protected AssociationList DefaultLogins;
    // Opposite end of the same association type string that ChildDataSources uses, configured with
    // the pred flag false, so it is left out of initializePredObjects.
    protected AssociationList ParentDataSources;

    // Adds no required objects beyond those the superclass registers; the override only delegates.
    @Override
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    @Override
    public void initializePredObjects()
    {
        // Superclass entries go in first, then the two associations whose lists are configured
        // with the pred flag true. DefaultLogins and ParentDataSources use false and are not added
        // here.
        super.initializePredObjects();
        predObjects.add("ChildDataSources");
        predObjects.add("DataSourceConnections");
    }

    @Override
    public void resetStates()
    {
        // The superclass fields are reset before this class's own. The object state is forced to 0
        // only at the very end, so whatever the inherited reset or the list resets leave in it is
        // overwritten.
        super.resetStates();
        // A zero state stays zero; any other value, for example 1 after setDriver or 3 from a
        // two-argument setter, becomes 2, which keeps the attribute out of getUpdatedAttrs
        // afterwards.
        if (LogicalNameState != 0)
            setLogicalNameState(2);
        if (DriverState != 0)
            setDriverState(2);
        // Only lists that were already created are reset; a null list is skipped rather than built
        // or fetched, so a reset never triggers a server lookup.
        if (ChildDataSources != null)
            ChildDataSources.resetState(1, true);
        if (DataSourceConnections != null)
            DataSourceConnections.resetState(1, true);
        if (DefaultLogins != null)
            DefaultLogins.resetState(1, true);
        if (ParentDataSources != null)
            ParentDataSources.resetState(1, true);
        setState(0);
    }

    @Override
    public Map<String, String> getAttrs()
    {

        // All twelve attributes are emitted as strings, including ones never set, so the key set
        // is fixed and matches getAttrsStates. The map is taken from MapPool rather than allocated
        // here.
        Map<String, String> attribute_map = MapPool.instance().getMap();
        attribute_map.put("Name", this.m_strName);
        attribute_map.put("Desc", this.m_strDesc);
        attribute_map.put("Id", this.m_strFQID);
        attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
        attribute_map.put("LockedBy", this.LockedBy);
        attribute_map.put("ChangeState", this.ChangeState);
        // The double is turned into text with Double.toString, so a version value of 1 is written
        // as 1.0 rather than 1.
        attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        attribute_map.put("PublicType", this.PublicType);
        attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
        attribute_map.put("LogicalName", this.LogicalName);
        attribute_map.put("Driver", this.Driver);
        return attribute_map;

    }

    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
    {

        // Each attribute is applied only when its key is present in the map; absent keys leave the
        // current value and state untouched. Every value is passed with its own state, so each
        // setter decides on its own whether the object is marked changed.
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
        // LogicalName and Driver go through this class's two-argument setters, which mark the
        // object and pass it to addElementToChangeList only when the supplied state has bit 1 set;
        // with state 2, for example, the value is stored silently.
        MdObjectAttribute LogicalNameAttr = attrMap.get("LogicalName");
        if (LogicalNameAttr != null)
            setLogicalName(LogicalNameAttr.getAttributeValue(), LogicalNameAttr.getAttributeState());
        LogicalNameAttr = null;
        MdObjectAttribute DriverAttr = attrMap.get("Driver");
        if (DriverAttr != null)
            setDriver(DriverAttr.getAttributeValue(), DriverAttr.getAttributeState());
        DriverAttr = null;
    }

    @Override
    public Map<String, String> getUpdatedAttrs()
    {
        // Reports only attributes whose state is exactly 1. A state of 3 passes the bit test used
        // by the two-argument setters yet is left out here. Id, MetadataCreated and
        // MetadataUpdated are never included, whatever their states.
        Map<String, String> attribute_map = MapPool.instance().getMap();
        if (m_strNameState == 1)
            attribute_map.put("Name", this.m_strName);
        if (m_strDescState == 1)
            attribute_map.put("Desc", this.m_strDesc);
        if (LockedByState == 1)
            attribute_map.put("LockedBy", this.LockedBy);
        if (ChangeStateState == 1)
            attribute_map.put("ChangeState", this.ChangeState);
        if (UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        if (PublicTypeState == 1)
            attribute_map.put("PublicType", this.PublicType);
        if (IsHiddenState == 1)
            attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
        if (LogicalNameState == 1)
            attribute_map.put("LogicalName", this.LogicalName);
        if (DriverState == 1)
            attribute_map.put("Driver", this.Driver);
        return attribute_map;
    }

    @Override
    public Map<String, Integer> getAttrsStates()
    {
        // Every attribute is listed with its current state boxed as an Integer, giving the same
        // twelve keys as getAttrs.
        Map<String, Integer> attribute_map = MapPool.instance().getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id reports a fixed state of 2, no matter what state setId was called with.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("LogicalName", Converter.toInteger(LogicalNameState));
        attribute_map.put("Driver", Converter.toInteger(DriverState));
        return attribute_map;
    }

    @Override
    public Map<String, AssociationList> getAssocs()
    {
        // Every association key is present even when its list is null, so callers must expect null
        // values. Several keys are singular association names, such as DataSourceConnection,
        // DefaultLogin and SchemaPackage, the same strings that setMdObjectAssociation and
        // getMdObjectAssociation accept.
        Map<String, AssociationList> association_map = MapPool.instance().getMap();
        association_map.put("Aliases", this.Aliases);
        association_map.put("Changes", this.Changes);
        association_map.put("ChildDataSources", this.ChildDataSources);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("DataSourceConnection", this.DataSourceConnections);
        association_map.put("DeployedComponents", this.DeployedComponents);
        association_map.put("FavoritesContainers", this.FavoritesContainers);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        association_map.put("UsedByPackages", this.UsedByPackages);
        association_map.put("UsingPrototype", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("AliasFor", this.AliasFors);
        association_map.put("DefaultLogin", this.DefaultLogins);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("ParentDataSources", this.ParentDataSources);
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

    @Override
    public Map<String, AssociationList> getPopulatedAssocs()
    {
        // Uses the same keys as getAssocs, but a list is included only when it is non-null, so
        // associations never touched on this object are absent rather than mapped to null. Nothing
        // is fetched or created here.
        Map<String, AssociationList> association_map = MapPool.instance().getMap();
        if (Aliases != null)
            association_map.put("Aliases", this.Aliases);
        if (Changes != null)
            association_map.put("Changes", this.Changes);
        if (ChildDataSources != null)
            association_map.put("ChildDataSources", this.ChildDataSources);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", this.CustomAssociations);
        if (DataSourceConnections != null)
            association_map.put("DataSourceConnection", this.DataSourceConnections);
        if (DeployedComponents != null)
            association_map.put("DeployedComponents", this.DeployedComponents);
        if (FavoritesContainers != null)
            association_map.put("FavoritesContainers", this.FavoritesContainers);
        if (Keywords != null)
            association_map.put("Keywords", this.Keywords);
        if (Notes != null)
            association_map.put("Notes", this.Notes);
        if (Prompts != null)
            association_map.put("Prompts", this.Prompts);
        if (ReferencedObjects != null)
            association_map.put("ReferencedObjects", this.ReferencedObjects);
        if (TargetTransformations != null)
            association_map.put("TargetTransformations", this.TargetTransformations);
        if (TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        if (UsedByPackages != null)
            association_map.put("UsedByPackages", this.UsedByPackages);
        if (UsingPrototypes != null)
            association_map.put("UsingPrototype", this.UsingPrototypes);
        if (AccessControls != null)
            association_map.put("AccessControls", this.AccessControls);
        if (AliasFors != null)
            association_map.put("AliasFor", this.AliasFors);
        if (DefaultLogins != null)
            association_map.put("DefaultLogin", this.DefaultLogins);
        if (Documents != null)
            association_map.put("Documents", this.Documents);
        if (Extensions != null)
            association_map.put("Extensions", this.Extensions);
        if (ExternalIdentities != null)
            association_map.put("ExternalIdentities", this.ExternalIdentities);
        if (Groups != null)
            association_map.put("Groups", this.Groups);
        if (Implementors != null)
            association_map.put("Implementors", this.Implementors);
        if (LocalizedAttributes != null)
            association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        if (ParentDataSources != null)
            association_map.put("ParentDataSources", this.ParentDataSources);
        if (PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        if (Properties != null)
            association_map.put("Properties", this.Properties);
        if (PropertySets != null)
            association_map.put("PropertySets", this.PropertySets);
        if (ResponsibleParties != null)
            association_map.put("ResponsibleParties", this.ResponsibleParties);
        if (SchemaPackages != null)
            association_map.put("SchemaPackage", this.SchemaPackages);
        if (SourceTransformations != null)
            association_map.put("SourceTransformations", this.SourceTransformations);
        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        if (TableCollections != null)
            association_map.put("TableCollections", this.TableCollections);
        if (Tables != null)
            association_map.put("Tables", this.Tables);
        if (Timestamps != null)
            association_map.put("Timestamps", this.Timestamps);
        if (Trees != null)
            association_map.put("Trees", this.Trees);
        if (UsedByPrototypes != null)
            association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        if (UsingPackages != null)
            association_map.put("UsingPackages", this.UsingPackages);
        if (Variables != null)
            association_map.put("Variables", this.Variables);
        return association_map;
    }

    @Override
    public void setMdObjectAssociation(AssociationList inList)
    {
        // Routes the list to the typed setter chosen by the list's own association name, using
        // exact, case-sensitive comparison. A null list fails at this call before any branch runs.
        // The one-argument setters are used, so the owner is marked changed only when the list's
        // own state calls for it.
        String associationName = inList.getAssociationName();
        if (associationName.equals("Aliases"))
        {
            setAliases(inList);
            return;
        }
        if (associationName.equals("Changes"))
        {
            setChanges(inList);
            return;
        }
        if (associationName.equals("ChildDataSources"))
        {
            setChildDataSources(inList);
            return;
        }
        if (associationName.equals("CustomAssociations"))
        {
            setCustomAssociations(inList);
            return;
        }
        // The singular key DataSourceConnection selects the setter for the plural field
        // DataSourceConnections.
        if (associationName.equals("DataSourceConnection"))
        {
            setDataSourceConnections(inList);
            return;
        }
        if (associationName.equals("DeployedComponents"))
        {
            setDeployedComponents(inList);
            return;
        }
        if (associationName.equals("FavoritesContainers"))
        {
            setFavoritesContainers(inList);
            return;
        }
        if (associationName.equals("Keywords"))
        {
            setKeywords(inList);
            return;
        }
        if (associationName.equals("Notes"))
        {
            setNotes(inList);
            return;
        }
        if (associationName.equals("Prompts"))
        {
            setPrompts(inList);
            return;
        }
        if (associationName.equals("ReferencedObjects"))
        {
            setReferencedObjects(inList);
            return;
        }
        if (associationName.equals("TargetTransformations"))
        {
            setTargetTransformations(inList);
            return;
        }
        if (associationName.equals("TSObjectNamespace"))
        {
            setTSObjectNamespaces(inList);
            return;
        }
        if (associationName.equals("UsedByPackages"))
        {
            setUsedByPackages(inList);
            return;
        }
        if (associationName.equals("UsingPrototype"))
        {
            setUsingPrototypes(inList);
            return;
        }
        if (associationName.equals("AccessControls"))
        {
            setAccessControls(inList);
            return;
        }
        if (associationName.equals("AliasFor"))
        {
            setAliasFors(inList);
            return;
        }
        // The singular key DefaultLogin selects the setter for the DefaultLogins field.
        if (associationName.equals("DefaultLogin"))
        {
            setDefaultLogins(inList);
            return;
        }
        if (associationName.equals("Documents"))
        {
            setDocuments(inList);
            return;
        }
        if (associationName.equals("Extensions"))
        {
            setExtensions(inList);
            return;
        }
        if (associationName.equals("ExternalIdentities"))
        {
            setExternalIdentities(inList);
            return;
        }
        if (associationName.equals("Groups"))
        {
            setGroups(inList);
            return;
        }
        if (associationName.equals("Implementors"))
        {
            setImplementors(inList);
            return;
        }
        if (associationName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(inList);
            return;
        }
        if (associationName.equals("ParentDataSources"))
        {
            setParentDataSources(inList);
            return;
        }
        if (associationName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(inList);
            return;
        }
        if (associationName.equals("Properties"))
        {
            setProperties(inList);
            return;
        }
        if (associationName.equals("PropertySets"))
        {
            setPropertySets(inList);
            return;
        }
        if (associationName.equals("ResponsibleParties"))
        {
            setResponsibleParties(inList);
            return;
        }
        if (associationName.equals("SchemaPackage"))
        {
            setSchemaPackages(inList);
            return;
        }
        if (associationName.equals("SourceTransformations"))
        {
            setSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(inList);
            return;
        }
        if (associationName.equals("TableCollections"))
        {
            setTableCollections(inList);
            return;
        }
        if (associationName.equals("Tables"))
        {
            setTables(inList);
            return;
        }
        if (associationName.equals("Timestamps"))
        {
            setTimestamps(inList);
            return;
        }
        if (associationName.equals("Trees"))
        {
            setTrees(inList);
            return;
        }
        if (associationName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(inList);
            return;
        }
        if (associationName.equals("UsingPackages"))
        {
            setUsingPackages(inList);
            return;
        }
        if (associationName.equals("Variables"))
        {
            setVariables(inList);
            return;
        }
        // An unmatched name only prints a message; no field changes and no exception is raised, so
        // a misspelled association name is lost without further notice.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
        // Every branch passes false, so this lookup never goes to the server. For the four lists
        // declared in this class it returns the held list, or a new unfetched one when none exists
        // yet.
        if (associationName.equals("Aliases"))
            return getAliases(false);
        if (associationName.equals("Changes"))
            return getChanges(false);
        if (associationName.equals("ChildDataSources"))
            return getChildDataSources(false);
        if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        // The singular key DataSourceConnection maps to the connection list field.
        if (associationName.equals("DataSourceConnection"))
            return getDataSourceConnections(false);
        if (associationName.equals("DeployedComponents"))
            return getDeployedComponents(false);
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
        if (associationName.equals("UsedByPackages"))
            return getUsedByPackages(false);
        if (associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if (associationName.equals("AccessControls"))
            return getAccessControls(false);
        if (associationName.equals("AliasFor"))
            return getAliasFors(false);
        if (associationName.equals("DefaultLogin"))
            return getDefaultLogins(false);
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
        if (associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if (associationName.equals("ParentDataSources"))
            return getParentDataSources(false);
        if (associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if (associationName.equals("Properties"))
            return getProperties(false);
        if (associationName.equals("PropertySets"))
            return getPropertySets(false);
        if (associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if (associationName.equals("SchemaPackage"))
            return getSchemaPackages(false);
        if (associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if (associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if (associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if (associationName.equals("TableCollections"))
            return getTableCollections(false);
        if (associationName.equals("Tables"))
            return getTables(false);
        if (associationName.equals("Timestamps"))
            return getTimestamps(false);
        if (associationName.equals("Trees"))
            return getTrees(false);
        if (associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if (associationName.equals("UsingPackages"))
            return getUsingPackages(false);
        if (associationName.equals("Variables"))
            return getVariables(false);
        // Unknown names print a message and return null, so callers must check the result before
        // use.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    @Override
    public Map<String, AssociationList> getAssocsWA()
    {
        // Holds the same lists as getAssocs, but every key is spelled exactly like its field, for
        // example DataSourceConnections, DefaultLogins and SchemaPackages instead of the singular
        // association names. Null lists are still included.
        Map<String, AssociationList> association_map = MapPool.instance().getMap();
        association_map.put("Aliases", this.Aliases);
        association_map.put("Changes", this.Changes);
        association_map.put("ChildDataSources", this.ChildDataSources);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("DataSourceConnections", this.DataSourceConnections);
        association_map.put("DeployedComponents", this.DeployedComponents);
        association_map.put("FavoritesContainers", this.FavoritesContainers);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
        association_map.put("UsedByPackages", this.UsedByPackages);
        association_map.put("UsingPrototypes", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("AliasFors", this.AliasFors);
        association_map.put("DefaultLogins", this.DefaultLogins);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("ParentDataSources", this.ParentDataSources);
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

    public String getLogicalName()
    {
        // The current state is handed to the inherited populateAttributes before the field is
        // read, so whatever that step changes is reflected in the returned value.
        populateAttributes(LogicalNameState);
        return LogicalName;
    }

    public int getLogicalNameState()
    {
        // Returns the raw state without calling populateAttributes, so it can be read without that
        // step.
        return LogicalNameState;
    }

    public int getLogicalNameMaxLength()
    {
        return LogicalNameMaxLength;
    }

    public String getDriver()
    {
        // Same sequence as getLogicalName: populateAttributes runs with the Driver state before
        // the field is returned.
        populateAttributes(DriverState);
        return Driver;
    }

    public int getDriverState()
    {
        return DriverState;
    }

    public int getDriverMaxLength()
    {
        return DriverMaxLength;
    }

    // Always records a change: the attribute state becomes 1, so getUpdatedAttrs will report it,
    // and the object state is set to 1 before the object is passed to addElementToChangeList. No
    // length check against LogicalNameMaxLength is made.
    public void setLogicalName(String inLogicalName)
    {
        this.LogicalName = inLogicalName;
        setLogicalNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setLogicalName(String inLogicalName, int state)
    {
        this.LogicalName = inLogicalName;
        setLogicalNameState(state);
        // Only odd states mark the object. States 1 or 3 set the object state to 1 and add it to
        // the change list, while 0 or 2 store the value and state without doing so.
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    // Writes the state alone; it neither marks the object nor touches the value, and resetStates
    // relies on this to move states to 2 without recording a change.
    public void setLogicalNameState(int state)
    {
        this.LogicalNameState = state;
    }

    // Like setLogicalName(String): the value is stored, its state becomes 1, and the object is
    // marked with state 1 and added to the change list.
    public void setDriver(String inDriver)
    {
        this.Driver = inDriver;
        setDriverState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setDriver(String inDriver, int state)
    {
        this.Driver = inDriver;
        setDriverState(state);
        // The bitwise test means state 1 or 3 records the change, while 0 or 2 store the value
        // quietly.
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setDriverState(int state)
    {
        // Only the state field changes; the object state and change list are left as they are.
        this.DriverState = state;
    }

    public AssociationList getChildDataSources() throws MdException
    {
        // The first call fetches the list from the server through getAssociatedObjects. Later
        // calls go back only when the held list reports isGoToServerForAssoc, and then merge the
        // fresh result into the held list instead of replacing it.
        if (ChildDataSources == null)
        {
            ChildDataSources = getAssociatedObjects("ChildDataSources-ParentDataSources", "ChildDataSources", true,
                    "0*0*00", this);
        }
        else if (ChildDataSources.isGoToServerForAssoc())
        {
            // The held list is kept as the merge target, so the object itself, its local additions
            // and its record of deleted items survive the refetch.
            AssociationList tempList = ChildDataSources;
            ChildDataSources = getAssociatedObjects("ChildDataSources-ParentDataSources", "ChildDataSources", true,
                    "0*0*00", this);
            CMetadata lObject;

            // Walking the fetched list backwards and inserting each element at index 0 leaves the
            // fetched elements at the front in server order, followed by entries that exist only
            // locally. Example: held [B, X] with C deleted and fetched [A, B, C]. C is skipped, B
            // is moved to the front giving [B, X], then A is inserted giving [A, B, X].
            for (int i = ChildDataSources.size() - 1; i >= 0; i--)
            {
                lObject = (CMetadata) ChildDataSources.get(i);

                // An object already held is moved to the front rather than added a second time, so
                // duplicates do not build up across refetches.
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                {
                    // Do Nothing
                }
                else
                {
                    // Objects that the server returns and the held list neither contains nor
                    // records as deleted are added. Those whose FQID is among the deleted items
                    // stay out, so a local removal is not undone by the refetch.
                    tempList.insertElementAt(lObject, 0, false);
                }
            }

            // The merged held list takes the place of the freshly fetched one, which is discarded,
            // and resetState(32) is applied to it.
            ChildDataSources = tempList;
            ChildDataSources.resetState(32);
        }

        // A list that has no association type is given the type, pred flag, owner and properties
        // used for this end, so later setters and lookups treat it the same as a configured one.
        if (ChildDataSources != null && ChildDataSources.getAssociationType() == null)
        {
            ChildDataSources.setAssociationType("ChildDataSources-ParentDataSources");
            ChildDataSources.setIsPredAssoc(true);
            ChildDataSources.setParent(this);
            ChildDataSources.setProperties("0*0*00");
        }

        return ChildDataSources;
    }

    public AssociationList getDataSourceConnections() throws MdException
    {
        // Same fetch-and-merge sequence as getChildDataSources, applied to the connection list
        // with its own association type and properties.
        if (DataSourceConnections == null)
        {
            DataSourceConnections = getAssociatedObjects("DataSourceConnection-DataSources", "DataSourceConnection",
                    true, "010*00", this);
        }
        else if (DataSourceConnections.isGoToServerForAssoc())
        {
            AssociationList tempList = DataSourceConnections;
            DataSourceConnections = getAssociatedObjects("DataSourceConnection-DataSources", "DataSourceConnection",
                    true, "010*00", this);
            CMetadata lObject;

            // Same reverse walk: fetched entries end up first in server order, local-only entries
            // follow, and entries recorded as deleted are not added back.
            for (int i = DataSourceConnections.size() - 1; i >= 0; i--)
            {
                lObject = (CMetadata) DataSourceConnections.get(i);

                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                {
                    // Do Nothing
                }
                else
                {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }

            DataSourceConnections = tempList;
            DataSourceConnections.resetState(32);
        }

        if (DataSourceConnections.getAssociationType() == null)
        {
            DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
            DataSourceConnections.setIsPredAssoc(true);
            DataSourceConnections.setParent(this);
            DataSourceConnections.setProperties("010*00");
        }

        return DataSourceConnections;
    }

    public Connection getDataSourceConnection() throws MdException
    {
        // Runs the full fetch-and-merge of getDataSourceConnections, then reduces the list to a
        // single value.
        if (DataSourceConnections == null)
        {
            DataSourceConnections = getAssociatedObjects("DataSourceConnection-DataSources", "DataSourceConnection",
                    true, "010*00", this);
        }
        else if (DataSourceConnections.isGoToServerForAssoc())
        {
            AssociationList tempList = DataSourceConnections;
            DataSourceConnections = getAssociatedObjects("DataSourceConnection-DataSources", "DataSourceConnection",
                    true, "010*00", this);
            CMetadata lObject;

            for (int i = DataSourceConnections.size() - 1; i >= 0; i--)
            {
                lObject = (CMetadata) DataSourceConnections.get(i);

                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                {
                    // Do Nothing
                }
                else
                {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }

            DataSourceConnections = tempList;
            DataSourceConnections.resetState(32);
        }

        if (DataSourceConnections != null && DataSourceConnections.getAssociationType() == null)
        {
            DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
            DataSourceConnections.setIsPredAssoc(true);
            DataSourceConnections.setParent(this);
            DataSourceConnections.setProperties("010*00");
        }

        // An empty list yields null; otherwise only the first element is returned and any further
        // entries are ignored. The element is cast to Connection, so a list holding another type
        // fails here with ClassCastException.
        if (DataSourceConnections.size() == 0)
            return null;
        else
            return (Connection) DataSourceConnections.get(0);
    }

    public AssociationList getDefaultLogins() throws MdException
    {
        // Fetches the login list with the pred flag false, unlike the child and connection lists,
        // then merges on later refetches as in getChildDataSources.
        if (DefaultLogins == null)
        {
            DefaultLogins = getAssociatedObjects("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
        }
        else if (DefaultLogins.isGoToServerForAssoc())
        {
            AssociationList tempList = DefaultLogins;
            DefaultLogins = getAssociatedObjects("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
            CMetadata lObject;

            // Reverse walk with inserts at index 0: fetched logins lead in server order,
            // local-only logins trail, and logins recorded as deleted stay out.
            for (int i = DefaultLogins.size() - 1; i >= 0; i--)
            {
                lObject = (CMetadata) DefaultLogins.get(i);

                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                {
                    // Do Nothing
                }
                else
                {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }

            DefaultLogins = tempList;
            DefaultLogins.resetState(32);
        }

        if (DefaultLogins != null && DefaultLogins.getAssociationType() == null)
        {
            DefaultLogins.setAssociationType("DataSources-DefaultLogin");
            DefaultLogins.setIsPredAssoc(false);
            DefaultLogins.setParent(this);
            DefaultLogins.setProperties("0*0100");
        }

        return DefaultLogins;
    }

    public Login getDefaultLogin() throws MdException
    {
        // Repeats the fetch-and-merge of getDefaultLogins before picking a single login.
        if (DefaultLogins == null)
        {
            DefaultLogins = getAssociatedObjects("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
        }
        else if (DefaultLogins.isGoToServerForAssoc())
        {
            AssociationList tempList = DefaultLogins;
            DefaultLogins = getAssociatedObjects("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
            CMetadata lObject;

            for (int i = DefaultLogins.size() - 1; i >= 0; i--)
            {
                lObject = (CMetadata) DefaultLogins.get(i);

                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                {
                    // Do Nothing
                }
                else
                {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }

            DefaultLogins = tempList;
            DefaultLogins.resetState(32);
        }

        if (DefaultLogins != null && DefaultLogins.getAssociationType() == null)
        {
            DefaultLogins.setAssociationType("DataSources-DefaultLogin");
            DefaultLogins.setIsPredAssoc(false);
            DefaultLogins.setParent(this);
            DefaultLogins.setProperties("0*0100");
        }

        // Returns null for an empty list and otherwise the first entry cast to Login; later
        // entries are not looked at.
        if (DefaultLogins.size() == 0)
            return null;
        else
            return (Login) DefaultLogins.get(0);
    }

    public AssociationList getParentDataSources() throws MdException
    {
        // Fetches the opposite end of the association type that ChildDataSources uses, with the
        // pred flag false, and merges on refetch exactly as the other list getters do.
        if (ParentDataSources == null)
        {
            ParentDataSources = getAssociatedObjects("ChildDataSources-ParentDataSources", "ParentDataSources", false,
                    "0*0*00", this);
        }
        else if (ParentDataSources.isGoToServerForAssoc())
        {
            AssociationList tempList = ParentDataSources;
            ParentDataSources = getAssociatedObjects("ChildDataSources-ParentDataSources", "ParentDataSources", false,
                    "0*0*00", this);
            CMetadata lObject;

            // Merge walk as in getChildDataSources: server order first, local-only entries after,
            // deleted entries not restored.
            for (int i = ParentDataSources.size() - 1; i >= 0; i--)
            {
                lObject = (CMetadata) ParentDataSources.get(i);

                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                {
                    // Do Nothing
                }
                else
                {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }

            ParentDataSources = tempList;
            ParentDataSources.resetState(32);
        }

        if (ParentDataSources != null && ParentDataSources.getAssociationType() == null)
        {
            ParentDataSources.setAssociationType("ChildDataSources-ParentDataSources");
            ParentDataSources.setIsPredAssoc(false);
            ParentDataSources.setParent(this);
            ParentDataSources.setProperties("0*0*00");
        }

        return ParentDataSources;
    }

    public AssociationList getChildDataSources(boolean fGoToServer) throws MdException
    {
        // With true, the server result replaces the held list outright, so no merge takes place
        // and local entries or deletions kept in the old list are dropped from this field. With
        // false nothing is fetched: a missing list is created empty and an existing one is
        // returned as is.
        if (fGoToServer)
        {
            ChildDataSources = getAssociatedObjects("ChildDataSources-ParentDataSources", "ChildDataSources", true,
                    "0*0*00", this);
        }
        else if (ChildDataSources == null)
        {
            // A new list built from the constructor arguments. The type check that follows applies
            // only to lists that still lack a type, such as a fetched list returned without one.
            ChildDataSources = new AssociationList("ChildDataSources-ParentDataSources", "ChildDataSources", true,
                    "0*0*00", this);
        }

        if (ChildDataSources != null && ChildDataSources.getAssociationType() == null)
        {
            ChildDataSources.setAssociationType("ChildDataSources-ParentDataSources");
            ChildDataSources.setIsPredAssoc(true);
            ChildDataSources.setParent(this);
            ChildDataSources.setProperties("0*0*00");
        }

        return ChildDataSources;
    }

    public AssociationList getDataSourceConnections(boolean fGoToServer) throws MdException
    {
        // Same choice as getChildDataSources(boolean): true replaces the held connection list with
        // a fresh fetch, false returns the held one or creates an empty one.
        if (fGoToServer)
        {
            DataSourceConnections = getAssociatedObjects("DataSourceConnection-DataSources", "DataSourceConnection",
                    true, "010*00", this);
        }
        else if (DataSourceConnections == null)
        {
            DataSourceConnections = new AssociationList("DataSourceConnection-DataSources", "DataSourceConnection",
                    true, "010*00", this);
        }

        if (DataSourceConnections != null && DataSourceConnections.getAssociationType() == null)
        {
            DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
            DataSourceConnections.setIsPredAssoc(true);
            DataSourceConnections.setParent(this);
            DataSourceConnections.setProperties("010*00");
        }

        return DataSourceConnections;
    }

    public AssociationList getDefaultLogins(boolean fGoToServer) throws MdException
    {
        // True replaces the login list with a fresh fetch and drops any local changes held in the
        // old list; false only creates an empty list when none is held.
        if (fGoToServer)
        {
            DefaultLogins = getAssociatedObjects("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
        }
        else if (DefaultLogins == null)
        {
            DefaultLogins = new AssociationList("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
        }

        if (DefaultLogins != null && DefaultLogins.getAssociationType() == null)
        {
            DefaultLogins.setAssociationType("DataSources-DefaultLogin");
            DefaultLogins.setIsPredAssoc(false);
            DefaultLogins.setParent(this);
            DefaultLogins.setProperties("0*0100");
        }

        return DefaultLogins;
    }

    public AssociationList getParentDataSources(boolean fGoToServer) throws MdException
    {
        // True refetches and replaces the parent list; false returns the held list or a new empty
        // one without contacting the server.
        if (fGoToServer)
        {
            ParentDataSources = getAssociatedObjects("ChildDataSources-ParentDataSources", "ParentDataSources", false,
                    "0*0*00", this);
        }
        else if (ParentDataSources == null)
        {
            ParentDataSources = new AssociationList("ChildDataSources-ParentDataSources", "ParentDataSources", false,
                    "0*0*00", this);
        }

        if (ParentDataSources != null && ParentDataSources.getAssociationType() == null)
        {
            ParentDataSources.setAssociationType("ChildDataSources-ParentDataSources");
            ParentDataSources.setIsPredAssoc(false);
            ParentDataSources.setParent(this);
            ParentDataSources.setProperties("0*0*00");
        }

        return ParentDataSources;
    }

    public void setChildDataSources(AssociationList list)
    {
        // Stores the caller's list object itself, so later changes made through either reference
        // are seen by both.
        ChildDataSources = list;
        if (ChildDataSources != null)
        {
            // Only a list without a type is configured and has updateOppositeSideAssn run; a list
            // that already carries a type keeps its settings and the opposite side is not updated
            // by this call.
            if (ChildDataSources.getAssociationType() == null)
            {
                ChildDataSources.setAssociationType("ChildDataSources-ParentDataSources");
                ChildDataSources.setIsPredAssoc(true);
                ChildDataSources.setParent(this);
                ChildDataSources.setProperties("0*0*00");
                ChildDataSources.updateOppositeSideAssn();
            }

            // The owner is marked only when the list's state is nonzero with bit 1 clear: state 2
            // marks it, while 0, 1 and 3 do not. Passing null clears the field without marking
            // anything.
            if ((ChildDataSources.getState() & 1) <= 0
                    && ChildDataSources.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setChildDataSources(AssociationList list, int state)
    {
        // Unlike the one-argument form, whether the owner is marked depends on the passed state,
        // not on the list's own state.
        ChildDataSources = list;
        if (ChildDataSources != null && ChildDataSources.getAssociationType() == null)
        {
            ChildDataSources.setAssociationType("ChildDataSources-ParentDataSources");
            ChildDataSources.setIsPredAssoc(true);
            ChildDataSources.setParent(this);
            ChildDataSources.setProperties("0*0*00");
            ChildDataSources.updateOppositeSideAssn();
        }
        // Any state other than exactly 1, including 0, sets the owner state to 1 and adds the
        // owner to the change list; state 1 leaves the owner as it is.
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (ChildDataSources != null)
        {
            // The given state is written onto the list after configuration, replacing whatever
            // state the list carried, and this happens after the owner check above.
            ChildDataSources.setState(state);
        }
    }

    public void setDataSourceConnections(AssociationList list)
    {
        // Follows setChildDataSources: the list is stored as given, configured only if it has no
        // type, and the owner is marked when the list state is nonzero with bit 1 clear.
        DataSourceConnections = list;
        if (DataSourceConnections != null)
        {
            if (DataSourceConnections.getAssociationType() == null)
            {
                DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
                DataSourceConnections.setIsPredAssoc(true);
                DataSourceConnections.setParent(this);
                DataSourceConnections.setProperties("010*00");
                DataSourceConnections.updateOppositeSideAssn();
            }

            if ((DataSourceConnections.getState() & 1) <= 0
                    && DataSourceConnections.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setDataSourceConnections(AssociationList list, int state)
    {
        // Configures an untyped list, marks the owner for any state other than 1, then writes the
        // state onto the list.
        DataSourceConnections = list;
        if (DataSourceConnections != null && DataSourceConnections.getAssociationType() == null)
        {
            DataSourceConnections.setAssociationType("DataSourceConnection-DataSources");
            DataSourceConnections.setIsPredAssoc(true);
            DataSourceConnections.setParent(this);
            DataSourceConnections.setProperties("010*00");
            DataSourceConnections.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (DataSourceConnections != null)
        {
            DataSourceConnections.setState(state);
        }
    }

    public void setDataSourceConnection(Connection inObject)
    {
        // Creates an empty list without fetching when none exists, so connections held only on the
        // server are not loaded first.
        if (DataSourceConnections == null)
        {
            DataSourceConnections = new AssociationList("DataSourceConnection-DataSources", "DataSourceConnection",
                    true, "010*00", this);
        }

        // When exactly one entry is held it is removed, keeping the association single-valued; the
        // new object then goes to index 0.
        if (DataSourceConnections.size() == 1)
            DataSourceConnections.removeElementAt(0);

        DataSourceConnections.set(0, inObject);
        // Runs after every assignment, unlike setDataSourceConnections, which calls it only for
        // lists lacking a type. The owner is then marked and added to the change list each time.
        DataSourceConnections.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    public void setDefaultLogins(AssociationList list)
    {
        // Same rules as setChildDataSources, but an untyped list is configured with the pred flag
        // false.
        DefaultLogins = list;
        if (DefaultLogins != null)
        {
            if (DefaultLogins.getAssociationType() == null)
            {
                DefaultLogins.setAssociationType("DataSources-DefaultLogin");
                DefaultLogins.setIsPredAssoc(false);
                DefaultLogins.setParent(this);
                DefaultLogins.setProperties("0*0100");
                DefaultLogins.updateOppositeSideAssn();
            }

            if ((DefaultLogins.getState() & 1) <= 0
                    && DefaultLogins.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setDefaultLogins(AssociationList list, int state)
    {
        // The pred flag is false for this end. Any state but 1 marks the owner, and the state is
        // then copied onto the list.
        DefaultLogins = list;
        if (DefaultLogins != null && DefaultLogins.getAssociationType() == null)
        {
            DefaultLogins.setAssociationType("DataSources-DefaultLogin");
            DefaultLogins.setIsPredAssoc(false);
            DefaultLogins.setParent(this);
            DefaultLogins.setProperties("0*0100");
            DefaultLogins.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (DefaultLogins != null)
        {
            DefaultLogins.setState(state);
        }
    }

    public void setDefaultLogin(Login inObject)
    {
        // Builds an empty login list without a server fetch when none is held, so the new login is
        // placed into a list that starts empty.
        if (DefaultLogins == null)
        {
            DefaultLogins = new AssociationList("DataSources-DefaultLogin", "DefaultLogin", false, "0*0100", this);
        }

        // A single held login is removed first so that index 0 holds only the new one.
        if (DefaultLogins.size() == 1)
            DefaultLogins.removeElementAt(0);

        DefaultLogins.set(0, inObject);
        // The opposite side is updated and the owner marked on every call, whatever the list's
        // state.
        DefaultLogins.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    public void setParentDataSources(AssociationList list)
    {
        // Stores the parent list as given. An untyped list is configured with the shared
        // association type and pred flag false, and the owner is marked when the list state is
        // nonzero with bit 1 clear.
        ParentDataSources = list;
        if (ParentDataSources != null)
        {
            if (ParentDataSources.getAssociationType() == null)
            {
                ParentDataSources.setAssociationType("ChildDataSources-ParentDataSources");
                ParentDataSources.setIsPredAssoc(false);
                ParentDataSources.setParent(this);
                ParentDataSources.setProperties("0*0*00");
                ParentDataSources.updateOppositeSideAssn();
            }

            if ((ParentDataSources.getState() & 1) <= 0
                    && ParentDataSources.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setParentDataSources(AssociationList list, int state)
    {
        // Any state other than exactly 1 marks the owner; the supplied state is then written onto
        // the list, overriding its previous state.
        ParentDataSources = list;
        if (ParentDataSources != null && ParentDataSources.getAssociationType() == null)
        {
            ParentDataSources.setAssociationType("ChildDataSources-ParentDataSources");
            ParentDataSources.setIsPredAssoc(false);
            ParentDataSources.setParent(this);
            ParentDataSources.setProperties("0*0*00");
            ParentDataSources.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (ParentDataSources != null)
        {
            ParentDataSources.setState(state);
        }
    }

}
