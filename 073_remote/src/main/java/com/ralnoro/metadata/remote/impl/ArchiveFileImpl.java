/*
 * Implements a remote archive-file metadata object on top of FileImpl: it copies the inherited
 * scalar attributes into string maps and back, and routes association lists by name to typed
 * getters and setters. Three associations are held in this class: archive entries, mining results
 * and owning channels. Each is an AssociationList that stays null until it is fetched from the
 * server, created empty or assigned. The no-argument getters merge a fresh server copy into a
 * local list flagged for re-fetch, while the boolean getters either replace the list from the
 * server or create an empty one. The setters stamp each list with its association type, parent and
 * property string and may record this object as changed, and resetStates clears those flags.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.MiningResult;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds archive-specific associations to the file object it extends; all other attributes and
 * associations are inherited fields that these map and dispatch methods read and write directly.
 */
public class ArchiveFileImpl
  extends FileImpl
  implements ArchiveFile
{
  /**
   * Entries of this archive, loaded on demand under association type
   * "OwningArchive-ArchiveEntries"; null means not yet loaded or assigned, which
   * getPopulatedAssocs uses to skip it.
   */
  protected AssociationList ArchiveEntries;
  /**
   * Mining results tied to this archive under "MiningReports-AssociatedMiningResult"; the
   * single-object accessors treat index 0 as the one associated result.
   */
  protected AssociationList AssociatedMiningResults;  
  /**
   * Channels owning this archive under "Archives-OwningChannel"; like the other two lists it is
   * null until first fetched, created or set, and the single-object accessors use index 0.
   */
  protected AssociationList OwningChannels;    

        
    /**
     * Does no work of its own; RemoteException is declared because the superclass constructor can
     * throw it.
     */
    public ArchiveFileImpl() throws RemoteException {
        super();
    }


  /**
   * Adds nothing for this class's lists, so none of the three associations is created eagerly;
   * they stay null until an accessor or setter fills them.
   */
  @Override
  public void initializeRequiredObjects()
    throws RemoteException
  {
    super.initializeRequiredObjects();
  }

  /**
   * Only delegates; the three lists declared here are all flagged as non-predecessor associations
   * (setIsPredAssoc(false)), so nothing extra is prepared for them here.
   */
  @Override
  public void initializePredObjects()
    throws RemoteException
  {
    super.initializePredObjects();
  }

  /**
   * Clears change tracking after a save or reload: the superclass resets its own state first, then
   * each non-null local list is reset with the arguments 1 and true.
   */
  @Override
  public void resetStates() throws RemoteException {
        super.resetStates();

        // Lists still null were never loaded or assigned, so there is nothing to reset and the
        // checks avoid a NullPointerException.
        if (ArchiveEntries != null)
            ArchiveEntries.resetState(1, true);

        if (AssociatedMiningResults != null)
            AssociatedMiningResults.resetState(1, true);

        if (OwningChannels != null)
            OwningChannels.resetState(1, true);

        // Runs last so this object ends in state 0 regardless of what the superclass reset or the
        // list resets did to it.
        setState(0);
    }

    /**
     * Returns all 15 scalar attributes as strings under fixed keys, whether changed or not;
     * getUpdatedAttrs is the changed-only variant and getAttrsStates uses the same keys for the
     * per-attribute states.
     */
    @Override
    public Map<String,String> getAttrs() throws RemoteException {

        // The map comes from MapPool rather than being constructed here; every key below is put
        // even when its value is null.
        Map<String,String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The "Id" key carries the fully qualified identifier field, not a short id.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // Numeric values are rendered with Double.toString, so a version of 1 is sent as "1.0";
        // setAttrs receives it back as a string through setUsageVersion.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        // Boolean-like fields go through Converter so they travel as strings like the other
        // values.
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("TextRole", TextRole);
        attribute_map.put("TextType", TextType);
        attribute_map.put("IsARelativeName", Converter.toString(IsARelativeName));
        attribute_map.put("FileName", FileName);
        attribute_map.put("FileExtension", FileExtension);

        return attribute_map;
    }

    /**
     * Applies attributes from a name-to-attribute map, passing both the value and the attribute's
     * own state to each setter; a key missing from the map leaves that field unchanged, so a
     * partial map updates only what it contains.
     */
    @Override
    public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException {

        // Each lookup is null-checked because callers may send only a subset of the 15 keys that
        // getAttrs produces.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        // Unlike getAttrsStates, which always reports the Id state as 2, the incoming Id is
        // applied with whatever state the attribute carries.
        if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;        
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;        
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null) setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        PublicTypeAttr = null;        
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null) setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        IsHiddenAttr = null;        
        MdObjectAttribute TextRoleAttr = attrMap.get("TextRole");
        if (TextRoleAttr!= null) setTextRole(TextRoleAttr.getAttributeValue(), TextRoleAttr.getAttributeState());
        TextRoleAttr = null;        
        MdObjectAttribute TextTypeAttr = attrMap.get("TextType");
        if (TextTypeAttr != null) setTextType(TextTypeAttr.getAttributeValue(), TextTypeAttr.getAttributeState());
        TextTypeAttr = null;        
        MdObjectAttribute IsARelativeNameAttr = attrMap.get("IsARelativeName");
        if (IsARelativeNameAttr != null) setIsARelativeName(IsARelativeNameAttr.getAttributeValue(), IsARelativeNameAttr.getAttributeState());
        IsARelativeNameAttr = null;        
        MdObjectAttribute FileNameAttr = attrMap.get("FileName");
        if (FileNameAttr != null) setFileName(FileNameAttr.getAttributeValue(), FileNameAttr.getAttributeState());
        FileNameAttr = null;      
        MdObjectAttribute FileExtensionAttr = attrMap.get("FileExtension");
        if (FileExtensionAttr != null) setFileExtension(FileExtensionAttr.getAttributeValue(), FileExtensionAttr.getAttributeState());
        FileExtensionAttr = null;      
        
    }
    
    /**
     * Collects only the attributes whose state is exactly 1, so a caller can send just the changed
     * values; for example, after only the name and file name are changed, the map holds "Name" and
     * "FileName".
     */
    @Override
    public Map<String,String> getUpdatedAttrs() throws RemoteException {

        Map<String,String> attribute_map = MapPool.getMap();

        // Id, MetadataCreated and MetadataUpdated have no check here, so they never appear in this
        // map even when their states are 1; only 12 of the 15 attributes can be reported as
        // updated.
        if(m_strNameState == 1)
            attribute_map.put("Name", m_strName);
        if(m_strDescState == 1)
            attribute_map.put("Desc", m_strDesc);
        if(LockedByState == 1)
            attribute_map.put("LockedBy", LockedBy);
        if(ChangeStateState == 1)
            attribute_map.put("ChangeState", ChangeState);
        // The version is formatted the same way as in getAttrs, so both maps agree on the text for
        // the same value.
        if(UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        if(PublicTypeState == 1)
            attribute_map.put("PublicType", PublicType);
        if(IsHiddenState == 1)
            attribute_map.put("IsHidden", Converter.toString(IsHidden));
        if(TextRoleState == 1)
            attribute_map.put("TextRole", TextRole);
        if(TextTypeState == 1)
            attribute_map.put("TextType", TextType);
        if(IsARelativeNameState == 1)
            attribute_map.put("IsARelativeName", Converter.toString(IsARelativeName));
        if(FileNameState == 1)
            attribute_map.put("FileName", FileName);
        if(FileExtensionState == 1)
            attribute_map.put("FileExtension", FileExtension);
        return attribute_map;
    }

    /**
     * Reports the tracking state of every attribute under the same keys as getAttrs, so a caller
     * can pair each value with its state.
     */
    @Override
    public Map<String,Integer> getAttrsStates() throws RemoteException {

        Map<String,Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // The Id state is not read from a field but always reported as the constant 2.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));  
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));  
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));  
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));  
        attribute_map.put("TextRole", Converter.toInteger(TextRoleState));  
        attribute_map.put("TextType", Converter.toInteger(TextTypeState));  
        attribute_map.put("IsARelativeName", Converter.toInteger(IsARelativeNameState));  
        attribute_map.put("FileName", Converter.toInteger(FileNameState));  
        attribute_map.put("FileExtension", Converter.toInteger(FileExtensionState));  
        return attribute_map;
    }
    /**
     * Maps every association the object knows, inherited ones included, to its current list, using
     * the same association names that setMdObjectAssociation and getMdObjectAssociation dispatch
     * on.
     */
    @Override
    public Map<String,AssociationList> getAssocs() throws RemoteException {

        // Lists that were never loaded are put as null values rather than being fetched, so
        // calling this causes no server round trip.
        Map<String,AssociationList> association_map = MapPool.getMap();

        association_map.put("Aliases", Aliases);
        // Several keys are singular while the fields are plural, for example
        // "AssociatedContentType" for AssociatedContentTypes; getAssocsWA uses the plural field
        // names instead, so the two maps do not share all keys.
        association_map.put("AssociatedContentType", AssociatedContentTypes);
        association_map.put("AssociatedType", AssociatedTypes);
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
        // The three associations declared in this class appear under "ArchiveEntries",
        // "AssociatedMiningResult" and "OwningChannel", the same names their getAssociatedObjects
        // calls use.
        association_map.put("ArchiveEntries", ArchiveEntries);
        association_map.put("AssociatedCube", AssociatedCubes);
        association_map.put("AssociatedExternalTable", AssociatedExternalTables);
        association_map.put("AssociatedMiningResult", AssociatedMiningResults);
        association_map.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);
        association_map.put("AssociatedProperty", AssociatedPropertys);
        association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
        association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
        association_map.put("AssociatedTransformation", AssociatedTransformations);
        association_map.put("Directories", Directories);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("FileRefs", FileRefs);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("OwningChannel", OwningChannels);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("Reports", Reports);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("ScriptedConnections", ScriptedConnections);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Targets", Targets);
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
     * Same keys as getAssocs but only for lists that are non-null, so the result shows which
     * associations have been loaded or assigned so far and an untouched object yields an empty
     * map.
     */
    @Override
    public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException {

        // Each check leaves out an unloaded association instead of putting a null value, which is
        // the only difference from getAssocs.
        Map<String,AssociationList> association_map = MapPool.getMap();

        if (Aliases != null)
            association_map.put("Aliases", Aliases);
        if (AssociatedContentTypes != null)
            association_map.put("AssociatedContentType", AssociatedContentTypes);
        if (AssociatedTypes != null)
            association_map.put("AssociatedType", AssociatedTypes);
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
        if (ArchiveEntries != null)
            association_map.put("ArchiveEntries", ArchiveEntries);
        if (AssociatedCubes != null)
            association_map.put("AssociatedCube", AssociatedCubes);
        if (AssociatedExternalTables != null)
            association_map.put("AssociatedExternalTable", AssociatedExternalTables);
        if (AssociatedMiningResults != null)
            association_map.put("AssociatedMiningResult", AssociatedMiningResults);
        if (AssociatedOLAPSchemas != null)
            association_map.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);
        if (AssociatedPropertys != null)
            association_map.put("AssociatedProperty", AssociatedPropertys);
        if (AssociatedQueryClauses != null)
            association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
        if (AssociatedTrainedResults != null)
            association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
        if (AssociatedTransformations != null)
            association_map.put("AssociatedTransformation", AssociatedTransformations);
        if (Directories != null)
            association_map.put("Directories", Directories);
        if (Documents != null)
            association_map.put("Documents", Documents);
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
        if (OwningChannels != null)
            association_map.put("OwningChannel", OwningChannels);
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
        if (ScriptedConnections != null)
            association_map.put("ScriptedConnections", ScriptedConnections);
        if (SourceTransformations != null)
            association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (TableCollections != null)
            association_map.put("TableCollections", TableCollections);
        if (Targets != null)
            association_map.put("Targets", Targets);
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
     * Routes an incoming list to the setter for the association it names, with one equals check
     * per known name in turn; the list must carry a non-null association name, because the first
     * comparison calls equals on it.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException  {
        // The name comes from the list itself, not from a parameter, so a list built under one
        // association cannot be sent to another setter here.
        String associationName = inList.getAssociationName();
        if(associationName.equals("Aliases")) {
            // Each match returns at once, so at most one setter runs per call and later checks are
            // skipped.
            setAliases(inList);
            return;
        }
        if(associationName.equals("AssociatedContentType")) {
            setAssociatedContentTypes(inList);
            return;
        }
        if(associationName.equals("AssociatedType")) {
            setAssociatedTypes(inList);
            return;
        }
        if(associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        if(associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        }
        if(associationName.equals("DeployedComponents")) {
            setDeployedComponents(inList);
            return;
        }
        if(associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
            return;
        }
        if(associationName.equals("Keywords")) {
            setKeywords(inList);
            return;
        }
        if(associationName.equals("Notes")) {
            setNotes(inList);
            return;
        }
        if(associationName.equals("Prompts")) {
            setPrompts(inList);
            return;
        }
        if(associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
            return;
        }
        if(associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        }
        if(associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
            return;
        }
        if(associationName.equals("UsedByPackages")) {
            setUsedByPackages(inList);
            return;
        }
        if(associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
            return;
        }
        if(associationName.equals("AccessControls")) {
            setAccessControls(inList);
            return;
        }
        if(associationName.equals("AliasFor")) {
            setAliasFors(inList);
            return;
        }
        if(associationName.equals("ArchiveEntries")) {
            // The three associations declared in this class go to their own single-argument
            // setters, which stamp the type and properties and may mark this object changed.
            setArchiveEntries(inList);
            return;
        }
        if(associationName.equals("AssociatedCube")) {
            setAssociatedCubes(inList);
            return;
        }
        if(associationName.equals("AssociatedExternalTable")) {
            setAssociatedExternalTables(inList);
            return;
        }
        if(associationName.equals("AssociatedMiningResult")) {
            setAssociatedMiningResults(inList);
            return;
        }
        if(associationName.equals("AssociatedOLAPSchema")) {
            setAssociatedOLAPSchemas(inList);
            return;
        }
        if(associationName.equals("AssociatedProperty")) {
            setAssociatedPropertys(inList);
            return;
        }
        if(associationName.equals("AssociatedQueryClause")) {
            setAssociatedQueryClauses(inList);
            return;
        }
        if(associationName.equals("AssociatedTrainedResult")) {
            setAssociatedTrainedResults(inList);
            return;
        }
        if(associationName.equals("AssociatedTransformation")) {
            setAssociatedTransformations(inList);
            return;
        }
        if(associationName.equals("Directories")) {
            setDirectories(inList);
            return;
        }
        if(associationName.equals("Documents")) {
            setDocuments(inList);
            return;
        }
        if(associationName.equals("Extensions")) {
            setExtensions(inList);
            return;
        }
        if(associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
            return;
        }
        if(associationName.equals("FileRefs")) {
            setFileRefs(inList);
            return;
        }
        if(associationName.equals("Groups")) {
            setGroups(inList);
            return;
        }
        if(associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        }
        if(associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        }
        if(associationName.equals("OwningChannel")) {
            setOwningChannels(inList);
            return;
        }
        if(associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
            return;
        }
        if(associationName.equals("Properties")) {
            setProperties(inList);
            return;
        }
        if(associationName.equals("PropertySets")) {
            setPropertySets(inList);
            return;
        }
        if(associationName.equals("Reports")) {
            setReports(inList);
            return;
        }
        if(associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
            return;
        }
        if(associationName.equals("ScriptedConnections")) {
            setScriptedConnections(inList);
            return;
        }
        if(associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
            return;
        }
        if(associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
            return;
        }
        if(associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
            return;
        }
        if(associationName.equals("TableCollections")) {
            setTableCollections(inList);
            return;
        }
        if(associationName.equals("Targets")) {
            setTargets(inList);
            return;
        }
        if(associationName.equals("Timestamps")) {
            setTimestamps(inList);
            return;
        }
        if(associationName.equals("Trees")) {
            setTrees(inList);
            return;
        }
        if(associationName.equals("TSAssociatedNamespace")) {
            setTSAssociatedNamespaces(inList);
            return;
        }
        if(associationName.equals("UnitofTimes")) {
            setUnitofTimes(inList);
            return;
        }
        if(associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
            return;
        }
        if(associationName.equals("UsingPackages")) {
            setUsingPackages(inList);
            return;
        }
        if(associationName.equals("Variables")) {
            setVariables(inList);
            return;
        }
        // Reached only when no name matched; the list is not stored anywhere and the call returns
        // normally after printing the message.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Looks up an association by the same names as setMdObjectAssociation; every branch passes
     * false, so for the three associations declared here the call never goes to the server and
     * returns an empty list when none was loaded.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException  {
        // Checks run in a fixed order and the first equal name wins; names are compared with
        // equals, so case must match exactly.
        if(associationName.equals("Aliases")) {
            return getAliases(false);
        }
        if(associationName.equals("AssociatedContentType")) {
            return getAssociatedContentTypes(false);
        }
        if(associationName.equals("AssociatedType")) {
            return getAssociatedTypes(false);
        }
        if(associationName.equals("Changes")) {
            return getChanges(false);
        }
        if(associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        if(associationName.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        }
        if(associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        }
        if(associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        if(associationName.equals("Notes")) {
            return getNotes(false);
        }
        if(associationName.equals("Prompts")) {
            return getPrompts(false);
        }
        if(associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        if(associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if(associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        if(associationName.equals("UsedByPackages")) {
            return getUsedByPackages(false);
        }
        if(associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if(associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if(associationName.equals("AliasFor")) {
            return getAliasFors(false);
        }
        if(associationName.equals("ArchiveEntries")) {
            // With false, getArchiveEntries creates an empty typed list when the field is null
            // instead of fetching, so a never-loaded archive yields an empty list here, not null.
            return getArchiveEntries(false);
        }
        if(associationName.equals("AssociatedCube")) {
            return getAssociatedCubes(false);
        }
        if(associationName.equals("AssociatedExternalTable")) {
            return getAssociatedExternalTables(false);
        }
        if(associationName.equals("AssociatedMiningResult")) {
            return getAssociatedMiningResults(false);
        }
        if(associationName.equals("AssociatedOLAPSchema")) {
            return getAssociatedOLAPSchemas(false);
        }
        if(associationName.equals("AssociatedProperty")) {
            return getAssociatedPropertys(false);
        }
        if(associationName.equals("AssociatedQueryClause")) {
            return getAssociatedQueryClauses(false);
        }
        if(associationName.equals("AssociatedTrainedResult")) {
            return getAssociatedTrainedResults(false);
        }
        if(associationName.equals("AssociatedTransformation")) {
            return getAssociatedTransformations(false);
        }
        if(associationName.equals("Directories")) {
            return getDirectories(false);
        }
        if(associationName.equals("Documents")) {
            return getDocuments(false);
        }
        if(associationName.equals("Extensions")) {
            return getExtensions(false);
        }
        if(associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if(associationName.equals("FileRefs")) {
            return getFileRefs(false);
        }
        if(associationName.equals("Groups")) {
            return getGroups(false);
        }
        if(associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        if(associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        if(associationName.equals("OwningChannel")) {
            return getOwningChannels(false);
        }
        if(associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if(associationName.equals("Properties")) {
            return getProperties(false);
        }
        if(associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if(associationName.equals("Reports")) {
            return getReports(false);
        }
        if(associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if(associationName.equals("ScriptedConnections")) {
            return getScriptedConnections(false);
        }
        if(associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if(associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if(associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if(associationName.equals("TableCollections")) {
            return getTableCollections(false);
        }
        if(associationName.equals("Targets")) {
            return getTargets(false);
        }
        if(associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if(associationName.equals("Trees")) {
            return getTrees(false);
        }
        if(associationName.equals("TSAssociatedNamespace")) {
            return getTSAssociatedNamespaces(false);
        }
        if(associationName.equals("UnitofTimes")) {
            return getUnitofTimes(false);
        }
        if(associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if(associationName.equals("UsingPackages")) {
            return getUsingPackages(false);
        }
        if(associationName.equals("Variables")) {
            return getVariables(false);
        }
        // An unknown name prints a message and returns null instead of throwing, so callers must
        // handle a null result.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }
    /**
     * Returns the same lists as getAssocs but keyed by the plural field names, such as
     * "AssociatedMiningResults" and "OwningChannels"; null lists are still put.
     */
    @Override
    public Map<String,AssociationList> getAssocsWA() throws RemoteException {

        Map<String,AssociationList> association_map = MapPool.getMap();

        association_map.put("Aliases", Aliases);
        // This key and others such as "TSObjectNamespaces" and "AliasFors" differ from the
        // getAssocs keys, so a map from one method cannot be read with the other's names.
        association_map.put("AssociatedContentTypes", AssociatedContentTypes);
        association_map.put("AssociatedTypes", AssociatedTypes);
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
        association_map.put("ArchiveEntries", ArchiveEntries);
        association_map.put("AssociatedCubes", AssociatedCubes);
        association_map.put("AssociatedExternalTables", AssociatedExternalTables);
        association_map.put("AssociatedMiningResults", AssociatedMiningResults);
        association_map.put("AssociatedOLAPSchemas", AssociatedOLAPSchemas);
        association_map.put("AssociatedPropertys", AssociatedPropertys);
        association_map.put("AssociatedQueryClauses", AssociatedQueryClauses);
        association_map.put("AssociatedTrainedResults", AssociatedTrainedResults);
        association_map.put("AssociatedTransformations", AssociatedTransformations);
        association_map.put("Directories", Directories);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("FileRefs", FileRefs);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("OwningChannels", OwningChannels);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("Reports", Reports);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("ScriptedConnections", ScriptedConnections);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Targets", Targets);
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
     * Loads the archive entries, fetching them on first use and, when the list is flagged for a
     * server reload, merging the fresh server copy into the local one so local additions survive.
     */
    public AssociationList getArchiveEntries()  throws RemoteException, MdException {
      if (ArchiveEntries == null)
      {
        // First use: the list comes straight from the server under the given association type,
        // name and property string, with this object as parent.
        ArchiveEntries = getAssociatedObjects("OwningArchive-ArchiveEntries", "ArchiveEntries", false, "110*10", this);
      }
      else if (ArchiveEntries.isGoToServerForAssoc())
      {
        // The local list is kept in tempList so that its unsaved additions and deletion records
        // survive while the field briefly holds the fresh server list.
        AssociationList tempList;
        tempList = ArchiveEntries;
        ArchiveEntries = getAssociatedObjects("OwningArchive-ArchiveEntries", "ArchiveEntries", false, "110*10", this);
        int i;
        // Walking the server list backwards and inserting each item at index 0 puts the server
        // items first in server order. Example: local [B, X] and server [A, B] give B moved to the
        // front, then A inserted before it, so the result is [A, B, X].
        for(i = ArchiveEntries.size() - 1; i >= 0; i--) {
            CMetadata lObject = (CMetadata)ArchiveEntries.get(i);
            // An item the local list already holds is moved rather than added again, so it appears
            // once.
            if(tempList.contains(lObject)) {
                tempList.removeElement(lObject, false);
                // Removing first and reinserting at index 0 places the item in its server position
                // instead of leaving it where the local list had it.
                tempList.insertElementAt(lObject, 0, false);
            } else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                // A server item not held locally is added only if its FQID is not among the local
                // deleted items, so an item deleted locally but not yet saved is not restored;
                // with no deleted-items record, every new server item is added.
                tempList.insertElementAt(lObject, 0, false);
            }
        }
        // The merged local list becomes the field, so items present only locally stay at the end
        // after all server items.
        ArchiveEntries = tempList;
        // Resets the list state with 32 after the merge; the same call follows every merge in this
        // class.
        ArchiveEntries.resetState(32);
      }

      // A list with no association type is stamped with its type, flag, parent and properties, so
      // lists from any source carry the same metadata before being returned.
      if (ArchiveEntries != null && ArchiveEntries.getAssociationType() == null)
      {
        ArchiveEntries.setAssociationType("OwningArchive-ArchiveEntries");
        ArchiveEntries.setIsPredAssoc(false);
        ArchiveEntries.setParent(this);
        ArchiveEntries.setProperties("110*10");
      }
      return ArchiveEntries;
    }
    
    /**
     * Same load-and-merge steps as getArchiveEntries, applied to the mining results with their own
     * association type and property string "0*0100".
     */
    public AssociationList getAssociatedMiningResults()  throws RemoteException, MdException {
      if (AssociatedMiningResults == null)
      {
        // First use loads the list from the server; later calls reuse it unless it is flagged for
        // a server reload.
        AssociatedMiningResults = getAssociatedObjects("MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this);
      }
      else if (AssociatedMiningResults.isGoToServerForAssoc())
      {
        AssociationList tempList;
        tempList = AssociatedMiningResults;
        // The fresh server copy replaces the field only briefly; the loop below merges it into the
        // saved local list, dropping items whose FQID was deleted locally.
        AssociatedMiningResults = getAssociatedObjects("MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this);
        int i;
        for(i = AssociatedMiningResults.size() - 1; i >= 0; i--) {
            CMetadata lObject = (CMetadata)AssociatedMiningResults.get(i);
            if(tempList.contains(lObject)) {
                tempList.removeElement(lObject, false);
                tempList.insertElementAt(lObject, 0, false);
            } else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                tempList.insertElementAt(lObject, 0, false);
            }
        }
        AssociatedMiningResults = tempList;
        AssociatedMiningResults.resetState(32);
      }

      if (AssociatedMiningResults != null && AssociatedMiningResults.getAssociationType() == null)
      {
        AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
        AssociatedMiningResults.setIsPredAssoc(false);
        AssociatedMiningResults.setParent(this);
        AssociatedMiningResults.setProperties("0*0100");
      }
      return AssociatedMiningResults;
    }    

    /**
     * Returns the single associated mining result, running the same load-and-merge steps as
     * getAssociatedMiningResults first.
     */
    public MiningResult getAssociatedMiningResult()  throws RemoteException, MdException {
      if (AssociatedMiningResults == null)
      {
        AssociatedMiningResults = getAssociatedObjects("MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this);
      }
      else if (AssociatedMiningResults.isGoToServerForAssoc())
      {
        AssociationList tempList;
        tempList = AssociatedMiningResults;
        AssociatedMiningResults = getAssociatedObjects("MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this);
        int i;
        for(i = AssociatedMiningResults.size() - 1; i >= 0; i--) {
            CMetadata lObject = (CMetadata)AssociatedMiningResults.get(i);
            if(tempList.contains(lObject)) {
                tempList.removeElement(lObject, false);
                tempList.insertElementAt(lObject, 0, false);
            } else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                tempList.insertElementAt(lObject, 0, false);
            }
        }
        AssociatedMiningResults = tempList;
        AssociatedMiningResults.resetState(32);
      }

      if (AssociatedMiningResults != null && AssociatedMiningResults.getAssociationType() == null)
      {
        AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
        AssociatedMiningResults.setIsPredAssoc(false);
        AssociatedMiningResults.setParent(this);
        AssociatedMiningResults.setProperties("0*0100");
      }
      // An empty list means no mining result is associated, reported as null rather than as an
      // exception.
      if (AssociatedMiningResults.size() == 0) {
          return null;
      }
      // Only the element at index 0 is returned; any further elements in the list are ignored
      // here, and the element is cast to MiningResult.
      return (MiningResult)AssociatedMiningResults.get(0);
    }   
    
    /**
     * Same load-and-merge steps as getArchiveEntries for the owning channels, using association
     * type "Archives-OwningChannel" and property string "0*0100".
     */
    public AssociationList getOwningChannels()  throws RemoteException, MdException {
      if (OwningChannels == null)
      {
        OwningChannels = getAssociatedObjects("Archives-OwningChannel", "OwningChannel", false, "0*0100", this);
      }
      else if (OwningChannels.isGoToServerForAssoc())
      {
        AssociationList tempList;
        tempList = OwningChannels;
        // The server copy is merged into the saved local list below, so channels set locally but
        // not yet saved remain after the server items.
        OwningChannels = getAssociatedObjects("Archives-OwningChannel", "OwningChannel", false, "0*0100", this);
        int i;
        for(i = OwningChannels.size() - 1; i >= 0; i--) {
            CMetadata lObject = (CMetadata)OwningChannels.get(i);
            if(tempList.contains(lObject)) {
                tempList.removeElement(lObject, false);
                tempList.insertElementAt(lObject, 0, false);
            } else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                tempList.insertElementAt(lObject, 0, false);
            }
        }
        OwningChannels = tempList;
        OwningChannels.resetState(32);
      }

      if (OwningChannels != null && OwningChannels.getAssociationType() == null)
      {
        OwningChannels.setAssociationType("Archives-OwningChannel");
        OwningChannels.setIsPredAssoc(false);
        OwningChannels.setParent(this);
        OwningChannels.setProperties("0*0100");
      }
      return OwningChannels;
    }

    /**
     * Returns the owning channel as a single object after the same load-and-merge steps as
     * getOwningChannels.
     */
    public ITChannel getOwningChannel()  throws RemoteException, MdException {
      if (OwningChannels == null)
      {
        OwningChannels = getAssociatedObjects("Archives-OwningChannel", "OwningChannel", false, "0*0100", this);
      }
      else if (OwningChannels.isGoToServerForAssoc())
      {
        AssociationList tempList;
        tempList = OwningChannels;
        OwningChannels = getAssociatedObjects("Archives-OwningChannel", "OwningChannel", false, "0*0100", this);
        int i;
        for(i = OwningChannels.size() - 1; i >= 0; i--) {
            CMetadata lObject = (CMetadata)OwningChannels.get(i);
            if(tempList.contains(lObject)) {
                tempList.removeElement(lObject, false);
                tempList.insertElementAt(lObject, 0, false);
            } else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                tempList.insertElementAt(lObject, 0, false);
            }
        }
        OwningChannels = tempList;
        OwningChannels.resetState(32);
      }

      if (OwningChannels != null && OwningChannels.getAssociationType() == null)
      {
        OwningChannels.setAssociationType("Archives-OwningChannel");
        OwningChannels.setIsPredAssoc(false);
        OwningChannels.setParent(this);
        OwningChannels.setProperties("0*0100");
      }
      // No channel in the list yields null; otherwise the first element is returned and cast to
      // ITChannel.
      if (OwningChannels.size() == 0) {
          return null;
      }
      return (ITChannel)OwningChannels.get(0);
    }    
    
    /**
     * Gets the entries without merging: true replaces the field with a fresh server copy, dropping
     * any local changes, while false keeps the current list and only creates an empty one when the
     * field is null.
     */
    public AssociationList getArchiveEntries(boolean fGoToServer)  throws RemoteException, MdException {
      // Unlike the no-argument getter, the reload flag on the list is not consulted; only the
      // caller's argument decides whether to go to the server.
      if (fGoToServer)
      {
        ArchiveEntries = getAssociatedObjects("OwningArchive-ArchiveEntries", "ArchiveEntries", false, "110*10", this);
      }
      else if (ArchiveEntries == null)
      {
        // The empty list is built with the same type, name, flag, property string and parent the
        // server fetch would use, so later setters and merges treat it alike.
        ArchiveEntries = new AssociationList("OwningArchive-ArchiveEntries", "ArchiveEntries", false, "110*10", this);
      }

      // Any list still missing its type is stamped so both branches return a fully described list.
      if (ArchiveEntries != null && ArchiveEntries.getAssociationType() == null)
      {
        ArchiveEntries.setAssociationType("OwningArchive-ArchiveEntries");
        ArchiveEntries.setIsPredAssoc(false);
        ArchiveEntries.setParent(this);
        ArchiveEntries.setProperties("110*10");
      }
      return ArchiveEntries;
    }    
    
    /**
     * Same choice as getArchiveEntries(boolean) for the mining results: replace from the server
     * when asked, otherwise create an empty list only if none exists.
     */
    public AssociationList getAssociatedMiningResults(boolean fGoToServer)  throws RemoteException, MdException {
      if (fGoToServer)
      {
        AssociatedMiningResults = getAssociatedObjects("MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this);
      }
      else if (AssociatedMiningResults == null)
      {
        AssociatedMiningResults = new AssociationList("MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this);
      }

      if (AssociatedMiningResults != null && AssociatedMiningResults.getAssociationType() == null)
      {
        AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
        AssociatedMiningResults.setIsPredAssoc(false);
        AssociatedMiningResults.setParent(this);
        AssociatedMiningResults.setProperties("0*0100");
      }
      return AssociatedMiningResults;
    }     
    
    /**
     * Same choice for the owning channels: true reloads from the server, false creates an empty
     * list only when the field is null, and getMdObjectAssociation relies on the false path.
     */
    public AssociationList getOwningChannels(boolean fGoToServer)  throws RemoteException, MdException {
      if (fGoToServer)
      {
        OwningChannels = getAssociatedObjects("Archives-OwningChannel", "OwningChannel", false, "0*0100", this);
      }
      else if (OwningChannels == null)
      {
        OwningChannels = new AssociationList("Archives-OwningChannel", "OwningChannel", false, "0*0100", this);
      }

      if (OwningChannels != null && OwningChannels.getAssociationType() == null)
      {
        OwningChannels.setAssociationType("Archives-OwningChannel");
        OwningChannels.setIsPredAssoc(false);
        OwningChannels.setParent(this);
        OwningChannels.setProperties("0*0100");
      }
      return OwningChannels;
    }     
    
    /**
     * Replaces the archive-entries list with the given one, which may be null; a null list is
     * stored but stamps nothing and marks nothing changed.
     */
    public void setArchiveEntries(AssociationList list) throws RemoteException {
      ArchiveEntries = list;
      if (ArchiveEntries != null)
      {
        // Only a list without a type is stamped and has updateOppositeSideAssn called, so a list
        // that already carries its type is stored as it is.
        if (ArchiveEntries.getAssociationType() == null)
        {
          ArchiveEntries.setAssociationType("OwningArchive-ArchiveEntries");
          ArchiveEntries.setIsPredAssoc(false);
          ArchiveEntries.setParent(this);
          ArchiveEntries.setProperties("110*10");
          ArchiveEntries.updateOppositeSideAssn();
        }
        // Marks this object changed when the list state is nonzero but its lowest bit is clear.
        // Example: state 32 gives 32 & 1 = 0 and nonzero, so the object is set to 1 and added to
        // the change list; states 0 and 1 leave it unmarked.
        if ((ArchiveEntries.getState() & 1) <= 0 && ArchiveEntries.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }

    /**
     * Stores the list and then forces the given state onto it; the list is stamped and its
     * opposite side updated only when it has no type yet.
     */
    public void setArchiveEntries(AssociationList list, int state) throws RemoteException {
      ArchiveEntries = list;
      if (ArchiveEntries != null && ArchiveEntries.getAssociationType() == null)
      {
        ArchiveEntries.setAssociationType("OwningArchive-ArchiveEntries");
        ArchiveEntries.setIsPredAssoc(false);
        ArchiveEntries.setParent(this);
        ArchiveEntries.setProperties("110*10");
        ArchiveEntries.updateOppositeSideAssn();
      }

      // Any state other than 1 marks this object changed and adds it to the change list; passing 1
      // leaves this object's state untouched.
      if (state != 1)
      {
        setState(1);
        addElementToChangeList(this);
      }
      // The state is applied after the object is marked, and only to a non-null list; a null list
      // still marks the object when the state is not 1.
      if (ArchiveEntries != null)
      {
        ArchiveEntries.setState(state);
      }
    }    

    /**
     * Same rules as setArchiveEntries(AssociationList) for the mining results, using property
     * string "0*0100".
     */
    public void setAssociatedMiningResults(AssociationList list) throws RemoteException {
      AssociatedMiningResults = list;
      if (AssociatedMiningResults != null)
      {
        if (AssociatedMiningResults.getAssociationType() == null)
        {
          AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
          AssociatedMiningResults.setIsPredAssoc(false);
          AssociatedMiningResults.setParent(this);
          AssociatedMiningResults.setProperties("0*0100");
          AssociatedMiningResults.updateOppositeSideAssn();
        }
        if ((AssociatedMiningResults.getState() & 1) <= 0 && AssociatedMiningResults.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }

    /**
     * Same rules as setArchiveEntries(AssociationList, int): a state other than 1 marks this
     * object changed, then the state is set on the non-null list.
     */
    public void setAssociatedMiningResults(AssociationList list, int state) throws RemoteException {
      AssociatedMiningResults = list;
      if (AssociatedMiningResults != null && AssociatedMiningResults.getAssociationType() == null)
      {
        AssociatedMiningResults.setAssociationType("MiningReports-AssociatedMiningResult");
        AssociatedMiningResults.setIsPredAssoc(false);
        AssociatedMiningResults.setParent(this);
        AssociatedMiningResults.setProperties("0*0100");
        AssociatedMiningResults.updateOppositeSideAssn();
      }

      if (state != 1)
      {
        setState(1);
        addElementToChangeList(this);
      }
      if (AssociatedMiningResults != null)
      {
        AssociatedMiningResults.setState(state);
      }
    }

    /**
     * Makes inObject the associated mining result at index 0, creating an empty typed list first
     * if none exists yet, and always marks this object changed.
     */
    public void setAssociatedMiningResult(MiningResult inObject) throws RemoteException {
      if (AssociatedMiningResults == null)
      {
        AssociatedMiningResults = new AssociationList("MiningReports-AssociatedMiningResult", "AssociatedMiningResult", false, "0*0100", this);
      }
      // A list holding exactly one result has it removed first, so the new result takes its place
      // instead of being added next to it.
      if (AssociatedMiningResults.size() == 1) {
          AssociatedMiningResults.removeElementAt(0);
      }
      AssociatedMiningResults.set(0, inObject);
      // Called after each replacement, not only when the list is first stamped, so the other side
      // of the association is updated for the new result.
      AssociatedMiningResults.updateOppositeSideAssn();
      // Unlike the list setters, this always sets state 1 and records the object in the change
      // list, whatever the list state is.
      setState(1);
      addElementToChangeList(this);
    }   
    
    /**
     * Same rules as setArchiveEntries(AssociationList) for the owning channels: stamp an untyped
     * list, then mark this object changed when the list state is nonzero with its lowest bit
     * clear.
     */
    public void setOwningChannels(AssociationList list) throws RemoteException {
      OwningChannels = list;
      if (OwningChannels != null)
      {
        if (OwningChannels.getAssociationType() == null)
        {
          OwningChannels.setAssociationType("Archives-OwningChannel");
          OwningChannels.setIsPredAssoc(false);
          OwningChannels.setParent(this);
          OwningChannels.setProperties("0*0100");
          OwningChannels.updateOppositeSideAssn();
        }
        if ((OwningChannels.getState() & 1) <= 0 && OwningChannels.getState() != 0)
        {
          setState(1);
          addElementToChangeList(this);
        }
      }
    }

    /**
     * Same rules as setArchiveEntries(AssociationList, int) for the owning channels; any state
     * except 1 marks this object changed before being applied to the list.
     */
    public void setOwningChannels(AssociationList list, int state) throws RemoteException {
      OwningChannels = list;
      if (OwningChannels != null && OwningChannels.getAssociationType() == null)
      {
        OwningChannels.setAssociationType("Archives-OwningChannel");
        OwningChannels.setIsPredAssoc(false);
        OwningChannels.setParent(this);
        OwningChannels.setProperties("0*0100");
        OwningChannels.updateOppositeSideAssn();
      }

      if (state != 1)
      {
        setState(1);
        addElementToChangeList(this);
      }
      if (OwningChannels != null)
      {
        OwningChannels.setState(state);
      }
    }    

    /**
     * Makes inObject the owning channel at index 0 the same way setAssociatedMiningResult does,
     * replacing a single existing channel, updating the opposite side and always marking this
     * object changed.
     */
    public void setOwningChannel(ITChannel inObject) throws RemoteException {
      if (OwningChannels == null)
      {
        OwningChannels = new AssociationList("Archives-OwningChannel", "OwningChannel", false, "0*0100", this);
      }
      if (OwningChannels.size() == 1) {
          OwningChannels.removeElementAt(0);
      }
      OwningChannels.set(0, inObject);
      OwningChannels.updateOppositeSideAssn();
      setState(1);
      addElementToChangeList(this);
    }     
    
}
