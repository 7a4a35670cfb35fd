/*
 * Holds an archive-entry metadata object that adds two string attributes, EntryName and Path, and
 * an OwningArchive association to what TextImpl already carries. Each attribute is paired with an
 * int state. The one-argument setters force that state to 1. The two-argument setters store the
 * caller's state and mark the object changed and queue it only when the low bit of that state is
 * set. getUpdatedAttrs later reports just the attributes whose state is exactly 1. getAttrs,
 * setAttrs and getAttrsStates move attributes to and from name-keyed maps. getAssocs,
 * setMdObjectAssociation and getMdObjectAssociation route association lists by name to their typed
 * accessors. The OwningArchives list is built lazily, and when the cached list asks to go back to
 * the server it is refetched and merged with the local copy.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.ArchiveEntry;
import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Every association list other than OwningArchives is inherited rather than declared here; this
 * class declares only the owning-archive list and the two entry attributes with their states and
 * limits.
 */
public class ArchiveEntryImpl extends com.ralnoro.metadata.remote.impl.TextImpl implements ArchiveEntry {

    /**
     * Starts as an empty string, so getAttrs reports "" for EntryName until a setter stores a
     * value.
     */
    protected String EntryName = "";
    /**
     * Set by the setters below, turned from any nonzero value into 2 by resetStates, and checked
     * against exactly 1 by getUpdatedAttrs when deciding whether EntryName is reported.
     */
    protected int EntryNameState = 0;
    /**
     * Reported through getEntryNameMaxLength; within this class only that getter reads it.
     */
    protected final int EntryNameMaxLength = 256; 
    /**
     * Starts as an empty string, so getAttrs reports "" for Path until a setter stores a value.
     */
    protected String Path = "";
    /**
     * Follows the same rules as EntryNameState: setters write it, resetStates turns nonzero into
     * 2, and getUpdatedAttrs includes Path only while it equals 1.
     */
    protected int PathState = 0;
    /**
     * Reported through getPathMaxLength; within this class only that getter reads it.
     */
    protected final int PathMaxLength = 256; 
    
    /**
     * Null until first fetched, created or assigned; the getters below treat null as not yet
     * loaded and fill it in on demand.
     */
    protected AssociationList OwningArchives;             
        
    /**
     * Does nothing beyond the implicit superclass construction, so every field keeps its declared
     * default until set.
     */
    public ArchiveEntryImpl()  throws RemoteException 
    {
    }
    
    @Override
    public void initializeRequiredObjects() throws RemoteException {
        // The parent entries are added first, and this class's own name is appended after them.
        super.initializeRequiredObjects();
        // The name added here is the plural "OwningArchives", while the association maps and
        // dispatchers below use the singular key "OwningArchive".
        requiredObjects.add("OwningArchives");
	}
	 
    @Override
    public void initializePredObjects() throws RemoteException {
        // Same order as initializeRequiredObjects: parent entries first, then this class's
        // owning-archive name.
        super.initializePredObjects();
        // Uses the same plural name as the required-objects list, not the singular association
        // key.
        predObjects.add("OwningArchives");
	}
    
    @Override
    public void resetStates() throws RemoteException {
        // The superclass resets its own attribute states before the two local ones are handled.
        super.resetStates();
        
        // Only a nonzero state becomes 2; an attribute that was never set stays at 0. Example:
        // EntryNameState 1 becomes 2, while PathState 0 stays 0.
        if (this.EntryNameState != 0)
            this.setEntryNameState(2);
        if (this.PathState != 0)
            this.setPathState(2);
        // The owning list is reset only if it has been loaded. The trailing setState(0) on the
        // next line sits outside this if, so the object's own state is cleared whether or not the
        // list exists.
        if (OwningArchives != null)
            OwningArchives.resetState(1, true);        setState(0);
    }
    
    /**
     * Copies every attribute, inherited and local, regardless of its state. Values are read
     * straight from the fields, so unlike getEntryName and getPath this does not go through
     * populateAttributes.
     */
    @Override
    public Map<String, String> getAttrs() throws RemoteException {
        // The map is taken from MapPool rather than built with new, and is returned to the caller
        // filled.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // A double is turned into text with Double.toString, so a version of 1 is reported as
        // "1.0".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        // The boolean hidden flag is turned into text through Converter; the same conversion is
        // used in getUpdatedAttrs.
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("TextRole", TextRole);
        attribute_map.put("TextType", TextType);
        attribute_map.put("EntryName", EntryName);
        attribute_map.put("Path", Path);
        return attribute_map;
    }

    /**
     * Applies each attribute found in attrMap through its two-argument setter, passing both value
     * and state, so the setter decides from the state whether to mark the object changed. Keys
     * absent from the map leave their field untouched, and keys not named here are ignored without
     * notice.
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
        MdObjectAttribute attribute;
       
       // Lookups are exact, case-sensitive matches on the attribute name used as a key in
       // getAttrs.
       attribute = attrMap.get("Name"); 
       if (attribute != null) 
          setName(attribute.getAttributeValue(), attribute.getAttributeState());
       attribute = null;
       attribute = attrMap.get("Desc"); 
       if (attribute != null) 
          setDesc(attribute.getAttributeValue(), attribute.getAttributeState());
       attribute = null;
       // Id is applied here even though getUpdatedAttrs never reports it and getAttrsStates always
       // gives its state as 2.
       attribute = attrMap.get("Id"); 
       if (attribute != null) 
          setId(attribute.getAttributeValue(), attribute.getAttributeState());
       attribute = null;
       attribute = attrMap.get("MetadataCreated"); 
       if (attribute != null) 
          setMetadataCreated(attribute.getAttributeValue(), attribute.getAttributeState());
       attribute = null;
       attribute = attrMap.get("MetadataUpdated"); 
       if (attribute != null) 
          setMetadataUpdated(attribute.getAttributeValue(), attribute.getAttributeState());
       attribute = null;
       attribute = attrMap.get("LockedBy"); 
       if (attribute != null) 
          setLockedBy(attribute.getAttributeValue(), attribute.getAttributeState());
       attribute = null;
       attribute = attrMap.get("ChangeState"); 
       if (attribute != null) 
          setChangeState(attribute.getAttributeValue(), attribute.getAttributeState());
       attribute = null;
       attribute = attrMap.get("UsageVersion"); 
       if (attribute != null) 
          setUsageVersion(attribute.getAttributeValue(), attribute.getAttributeState());
       attribute = null;
       attribute = attrMap.get("PublicType"); 
       if (attribute != null) 
          setPublicType(attribute.getAttributeValue(), attribute.getAttributeState());
       attribute = null;
       attribute = attrMap.get("IsHidden"); 
       if (attribute != null) 
          setIsHidden(attribute.getAttributeValue(), attribute.getAttributeState());
       attribute = null;
       attribute = attrMap.get("TextRole"); 
       if (attribute != null) 
          setTextRole(attribute.getAttributeValue(), attribute.getAttributeState());
       attribute = null;
       attribute = attrMap.get("TextType"); 
       if (attribute != null) 
          setTextType(attribute.getAttributeValue(), attribute.getAttributeState());
       attribute = null;
       // The two local attributes are handled last, through the setters defined further down in
       // this class.
       attribute = attrMap.get("EntryName"); 
       if (attribute != null) 
          setEntryName(attribute.getAttributeValue(), attribute.getAttributeState());
       attribute = null;
       attribute = attrMap.get("Path"); 
       if (attribute != null) 
          setPath(attribute.getAttributeValue(), attribute.getAttributeState());
       attribute = null;
    }
    
    /**
     * Includes an attribute only when its state equals 1 exactly. A value stored with
     * setEntryName("x") appears, while one loaded with state 2 or 3 does not, even though state 3
     * marks the object changed in the two-argument setters. Id, MetadataCreated and
     * MetadataUpdated are never included.
     */
    @Override
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        Map<String, String> attribute_map = MapPool.getMap();
        if (this.m_strNameState == 1)
            attribute_map.put("Name", m_strName);
        if (this.m_strDescState == 1)
            attribute_map.put("Desc", m_strDesc);
        if (this.LockedByState == 1)
            attribute_map.put("LockedBy", LockedBy);
        if (this.ChangeStateState == 1)
            attribute_map.put("ChangeState", ChangeState);
        if (this.UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        if (this.PublicTypeState == 1)
            attribute_map.put("PublicType", PublicType);
        if (this.IsHiddenState == 1)
            attribute_map.put("IsHidden", Converter.toString(IsHidden));
        if (this.TextRoleState == 1)
            attribute_map.put("TextRole", TextRole);
        if (this.TextTypeState == 1)
            attribute_map.put("TextType", TextType);
        if (this.EntryNameState == 1)
            attribute_map.put("EntryName", EntryName);
        if (this.PathState == 1)
            attribute_map.put("Path", Path);
        return attribute_map;
    }
    
    /**
     * Pairs each attribute name with its current state as an Integer. The states are read straight
     * from the fields without calling populateAttributes.
     */
    @Override
    public Map<String, Integer> getAttrsStates() throws RemoteException {
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field read here; its state is always reported as 2.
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
        attribute_map.put("EntryName", Converter.toInteger(EntryNameState));
        attribute_map.put("Path", Converter.toInteger(PathState));
        return attribute_map;
    }

    /**
     * Maps every association name to its list field, including null entries for lists not yet
     * loaded. Keys are the association names that setMdObjectAssociation and
     * getMdObjectAssociation dispatch on, which for several lists differ from the field name.
     */
    @Override
    public Map<String, AssociationList> getAssocs() throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aliases", Aliases);
        association_map.put("AssociatedContentType", AssociatedContentTypes);
        association_map.put("AssociatedType", AssociatedTypes);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        // The key is the singular "OwningArchive" while the field is the plural OwningArchives;
        // the same singular key is accepted by both dispatchers below.
        association_map.put("OwningArchive", OwningArchives);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFor", AliasFors);
        association_map.put("AssociatedProperty", AssociatedPropertys);
        association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
        association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
        association_map.put("AssociatedTransformation", AssociatedTransformations);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("FileRefs", FileRefs);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("Reports", Reports);
        association_map.put("ResponsibleParties", ResponsibleParties);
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
     * Uses the same keys as getAssocs but skips null fields, so only lists already loaded, created
     * or assigned appear. An empty list that is not null is still included.
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();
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
        // OwningArchives appears here only after one of its getters or setters has run.
        if (OwningArchives != null)
            association_map.put("OwningArchive", OwningArchives);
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
        if (AssociatedPropertys != null)
            association_map.put("AssociatedProperty", AssociatedPropertys);
        if (AssociatedQueryClauses != null)
            association_map.put("AssociatedQueryClause", AssociatedQueryClauses);
        if (AssociatedTrainedResults != null)
            association_map.put("AssociatedTrainedResult", AssociatedTrainedResults);
        if (AssociatedTransformations != null)
            association_map.put("AssociatedTransformation", AssociatedTransformations);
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
     * Routes an incoming list to its typed setter by the name the list carries. The first equal
     * name wins and the method returns at once. The name is the receiver of every equals call, so
     * a list whose association name is null throws NullPointerException at the first comparison.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList)  throws RemoteException {
    	 // The list's own name, not its field name, selects the branch, so the same singular names
    	 // used as keys in getAssocs must be used here.
    	 String associationName = inList.getAssociationName();

	        if (associationName.equals("Aliases")) {
	            setAliases(inList);
	            return;
	        } else if (associationName.equals("AssociatedContentType")) {
	            setAssociatedContentTypes(inList);
	            return;
	        } else if (associationName.equals("AssociatedType")) {
	            setAssociatedTypes(inList);
	            return;
	        } else if (associationName.equals("Changes")) {
	            setChanges(inList);
	            return;
	        } else if (associationName.equals("CustomAssociations")) {
	            setCustomAssociations(inList);
	            return;
	        } else if (associationName.equals("DeployedComponents")) {
	            setDeployedComponents(inList);
	            return;
	        } else if (associationName.equals("FavoritesContainers")) {
	            setFavoritesContainers(inList);
	            return;
	        } else if (associationName.equals("Keywords")) {
	            setKeywords(inList);
	            return;
	        } else if (associationName.equals("Notes")) {
	            setNotes(inList);
	            return;
	        } else if (associationName.equals("OwningArchive")) {
	            // Goes through the one-argument setOwningArchives, which may or may not mark this
	            // object changed depending on the list's state.
	            setOwningArchives(inList);
	            return;
	        } else if (associationName.equals("Prompts")) {
	            setPrompts(inList);
	            return;
	        } else if (associationName.equals("ReferencedObjects")) {
	            setReferencedObjects(inList);
	            return;
	        } else if (associationName.equals("TargetTransformations")) {
	            setTargetTransformations(inList);
	            return;
	        } else if (associationName.equals("TSObjectNamespace")) {
	            setTSObjectNamespaces(inList);
	            return;
	        } else if (associationName.equals("UsedByPackages")) {
	            setUsedByPackages(inList);
	            return;
	        } else if (associationName.equals("UsingPrototype")) {
	            setUsingPrototypes(inList);
	            return;
	        } else if (associationName.equals("AccessControls")) {
	            setAccessControls(inList);
	            return;
	        } else if (associationName.equals("AliasFor")) {
	            setAliasFors(inList);
	            return;
	        } else if (associationName.equals("AssociatedProperty")) {
	            setAssociatedPropertys(inList);
	            return;
	        } else if (associationName.equals("AssociatedQueryClause")) {
	            setAssociatedQueryClauses(inList);
	            return;
	        } else if (associationName.equals("AssociatedTrainedResult")) {
	            setAssociatedTrainedResults(inList);
	            return;
	        } else if (associationName.equals("AssociatedTransformation")) {
	            setAssociatedTransformations(inList);
	            return;
	        } else if (associationName.equals("Documents")) {
	            setDocuments(inList);
	            return;
	        } else if (associationName.equals("Extensions")) {
	            setExtensions(inList);
	            return;
	        } else if (associationName.equals("ExternalIdentities")) {
	            setExternalIdentities(inList);
	            return;
	        } else if (associationName.equals("FileRefs")) {
	            setFileRefs(inList);
	            return;
	        } else if (associationName.equals("Groups")) {
	            setGroups(inList);
	            return;
	        } else if (associationName.equals("Implementors")) {
	            setImplementors(inList);
	            return;
	        } else if (associationName.equals("LocalizedAttributes")) {
	            setLocalizedAttributes(inList);
	            return;
	        } else if (associationName.equals("PrimaryPropertyGroup")) {
	            setPrimaryPropertyGroups(inList);
	            return;
	        } else if (associationName.equals("Properties")) {
	            setProperties(inList);
	            return;
	        } else if (associationName.equals("PropertySets")) {
	            setPropertySets(inList);
	            return;
	        } else if (associationName.equals("Reports")) {
	            setReports(inList);
	            return;
	        } else if (associationName.equals("ResponsibleParties")) {
	            setResponsibleParties(inList);
	            return;
	        } else if (associationName.equals("SourceTransformations")) {
	            setSourceTransformations(inList);
	            return;
	        } else if (associationName.equals("SpecSourceTransformations")) {
	            setSpecSourceTransformations(inList);
	            return;
	        } else if (associationName.equals("SpecTargetTransformations")) {
	            setSpecTargetTransformations(inList);
	            return;
	        } else if (associationName.equals("TableCollections")) {
	            setTableCollections(inList);
	            return;
	        } else if (associationName.equals("Targets")) {
	            setTargets(inList);
	            return;
	        } else if (associationName.equals("Timestamps")) {
	            setTimestamps(inList);
	            return;
	        } else if (associationName.equals("Trees")) {
	            setTrees(inList);
	            return;
	        } else if (associationName.equals("TSAssociatedNamespace")) {
	            setTSAssociatedNamespaces(inList);
	            return;
	        } else if (associationName.equals("UnitofTimes")) {
	            setUnitofTimes(inList);
	            return;
	        } else if (associationName.equals("UsedByPrototypes")) {
	            setUsedByPrototypes(inList);
	            return;
	        } else if (associationName.equals("UsingPackages")) {
	            setUsingPackages(inList);
	            return;
	        } else if (associationName.equals("Variables")) {
	            setVariables(inList);
	            return;
	        } else {
	        	// An unmatched name is only printed through the object store's utility output. No
	        	// exception is thrown and no field changes.
	        	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	        }
    }
	    
	  /**
	   * Returns the list for an association name by calling each typed getter with false. For
	   * OwningArchive that path never calls getAssociatedObjects and returns a fresh empty list
	   * when nothing is cached. An unmatched name is printed as an error and null is returned.
	   */
	  @Override
	  public AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
	    	if (associationName.equals("Aliases")) {
	            return getAliases(false);
	        } else if (associationName.equals("AssociatedContentType")) {
	            return getAssociatedContentTypes(false);
	        } else if (associationName.equals("AssociatedType")) {
	            return getAssociatedTypes(false);
	        } else if (associationName.equals("Changes")) {
	            return getChanges(false);
	        } else if (associationName.equals("CustomAssociations")) {
	            return getCustomAssociations(false);
	        } else if (associationName.equals("DeployedComponents")) {
	            return getDeployedComponents(false);
	        } else if (associationName.equals("FavoritesContainers")) {
	            return getFavoritesContainers(false);
	        } else if (associationName.equals("Keywords")) {
	            return getKeywords(false);
	        } else if (associationName.equals("Notes")) {
	            return getNotes(false);
	        } else if (associationName.equals("OwningArchive")) {
	            // With false, the owning-archive getter keeps any cached list and only creates an
	            // empty local one when the field is null.
	            return getOwningArchives(false);
	        } else if (associationName.equals("Prompts")) {
	            return getPrompts(false);
	        } else if (associationName.equals("ReferencedObjects")) {
	            return getReferencedObjects(false);
	        } else if (associationName.equals("TargetTransformations")) {
	            return getTargetTransformations(false);
	        } else if (associationName.equals("TSObjectNamespace")) {
	            return getTSObjectNamespaces(false);
	        } else if (associationName.equals("UsedByPackages")) {
	            return getUsedByPackages(false);
	        } else if (associationName.equals("UsingPrototype")) {
	            return getUsingPrototypes(false);
	        } else if (associationName.equals("AccessControls")) {
	            return getAccessControls(false);
	        } else if (associationName.equals("AliasFor")) {
	            return getAliasFors(false);
	        } else if (associationName.equals("AssociatedProperty")) {
	            return getAssociatedPropertys(false);
	        } else if (associationName.equals("AssociatedQueryClause")) {
	            return getAssociatedQueryClauses(false);
	        } else if (associationName.equals("AssociatedTrainedResult")) {
	            return getAssociatedTrainedResults(false);
	        } else if (associationName.equals("AssociatedTransformation")) {
	            return getAssociatedTransformations(false);
	        } else if (associationName.equals("Documents")) {
	            return getDocuments(false);
	        } else if (associationName.equals("Extensions")) {
	            return getExtensions(false);
	        } else if (associationName.equals("ExternalIdentities")) {
	            return getExternalIdentities(false);
	        } else if (associationName.equals("FileRefs")) {
	            return getFileRefs(false);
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
	        } else if (associationName.equals("PropertySets")) {
	            return getPropertySets(false);
	        } else if (associationName.equals("Reports")) {
	            return getReports(false);
	        } else if (associationName.equals("ResponsibleParties")) {
	            return getResponsibleParties(false);
	        } else if (associationName.equals("SourceTransformations")) {
	            return getSourceTransformations(false);
	        } else if (associationName.equals("SpecSourceTransformations")) {
	            return getSpecSourceTransformations(false);
	        } else if (associationName.equals("SpecTargetTransformations")) {
	            return getSpecTargetTransformations(false);
	        } else if (associationName.equals("TableCollections")) {
	            return getTableCollections(false);
	        } else if (associationName.equals("Targets")) {
	            return getTargets(false);
	        } else if (associationName.equals("Timestamps")) {
	            return getTimestamps(false);
	        } else if (associationName.equals("Trees")) {
	            return getTrees(false);
	        } else if (associationName.equals("TSAssociatedNamespace")) {
	            return getTSAssociatedNamespaces(false);
	        } else if (associationName.equals("UnitofTimes")) {
	            return getUnitofTimes(false);
	        } else if (associationName.equals("UsedByPrototypes")) {
	            return getUsedByPrototypes(false);
	        } else if (associationName.equals("UsingPackages")) {
	            return getUsingPackages(false);
	        } else if (associationName.equals("Variables")) {
	            return getVariables(false);
	        } else {
	        	getObjectStore().getFactory().getUtil().printOutputln ("ERROR:  No association Found for Name: " + associationName);
	        }
	        // Reached only through the error branch, since every matching branch returns first.
	        return null;
	    }
	    
	    /**
	     * Holds the same lists as getAssocs but keys them by field-style plural names, such as
	     * "OwningArchives", "AssociatedTypes" and "TSObjectNamespaces", instead of
	     * "OwningArchive", "AssociatedType" and "TSObjectNamespace". A lookup with a getAssocs key
	     * therefore misses for those entries.
	     */
	    @Override
	    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
	        Map<String, AssociationList> association_map = MapPool.getMap();
	        association_map.put("Aliases", Aliases);
	        association_map.put("AssociatedContentTypes", AssociatedContentTypes);
	        association_map.put("AssociatedTypes", AssociatedTypes);
	        association_map.put("Changes", Changes);
	        association_map.put("CustomAssociations", CustomAssociations);
	        association_map.put("DeployedComponents", DeployedComponents);
	        association_map.put("FavoritesContainers", FavoritesContainers);
	        association_map.put("Keywords", Keywords);
	        association_map.put("Notes", Notes);
	        association_map.put("OwningArchives", OwningArchives);
	        association_map.put("Prompts", Prompts);
	        association_map.put("ReferencedObjects", ReferencedObjects);
	        association_map.put("TargetTransformations", TargetTransformations);
	        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
	        association_map.put("UsedByPackages", UsedByPackages);
	        association_map.put("UsingPrototypes", UsingPrototypes);
	        association_map.put("AccessControls", AccessControls);
	        association_map.put("AliasFors", AliasFors);
	        association_map.put("AssociatedPropertys", AssociatedPropertys);
	        association_map.put("AssociatedQueryClauses", AssociatedQueryClauses);
	        association_map.put("AssociatedTrainedResults", AssociatedTrainedResults);
	        association_map.put("AssociatedTransformations", AssociatedTransformations);
	        association_map.put("Documents", Documents);
	        association_map.put("Extensions", Extensions);
	        association_map.put("ExternalIdentities", ExternalIdentities);
	        association_map.put("FileRefs", FileRefs);
	        association_map.put("Groups", Groups);
	        association_map.put("Implementors", Implementors);
	        association_map.put("LocalizedAttributes", LocalizedAttributes);
	        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
	        association_map.put("Properties", Properties);
	        association_map.put("PropertySets", PropertySets);
	        association_map.put("Reports", Reports);
	        association_map.put("ResponsibleParties", ResponsibleParties);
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
	 * Hands the current EntryNameState to populateAttributes before reading the field, so the
	 * value returned is whatever the field holds after that call.
	 */
	public String getEntryName() throws RemoteException 
        {
            populateAttributes (EntryNameState);
            return EntryName;
        }

        /**
         * Reads the state directly without the populateAttributes step that getEntryName takes.
         */
        public int getEntryNameState() throws RemoteException
        {
            return EntryNameState;
        }
        
        /**
         * Always returns the fixed 256 declared on the field.
         */
        public int getEntryNameMaxLength() throws RemoteException
        {
            return EntryNameMaxLength;
        }

	/**
	 * Works like getEntryName: populateAttributes is given PathState first, then the field is
	 * returned.
	 */
	public String getPath() throws RemoteException 
        {
            populateAttributes (PathState);
            return Path;
        }

        /**
         * Reads the state directly without the populateAttributes step that getPath takes.
         */
        public int getPathState() throws RemoteException
        {
            return PathState;
        }
        
        /**
         * Always returns the fixed 256 declared on the field.
         */
        public int getPathMaxLength() throws RemoteException
        {
            return PathMaxLength;
        }

        /**
         * Always records state 1, marks the whole object changed and queues it. This guarantees
         * the new value appears in getUpdatedAttrs until resetStates moves the state to 2.
         */
        public void setEntryName(String inEntryName) throws  RemoteException
        {
            EntryName = inEntryName;
            setEntryNameState (1);
            setState (1);
            // Runs on every call; whether repeated calls queue the object more than once is up to
            // addElementToChangeList.
            addElementToChangeList(this);
        }
        /**
         * Stores value and state exactly as given, so setAttrs can load a value with state 2
         * without queuing the object.
         */
        public void setEntryName(String inEntryName, int state) throws  RemoteException
        {
            EntryName = inEntryName;
            setEntryNameState (state);
            // Only the low bit is tested. Example: state 1 or 3 marks and queues the object, while
            // state 0 or 2 stores the value quietly.
            if ((state & 1) > 0)
            {
                setState (1);
                addElementToChangeList(this);
            }
        }
        /**
         * Writes the state only, with no change-list side effects; resetStates uses it to move a
         * nonzero state to 2.
         */
        public void setEntryNameState(int state) throws  RemoteException
        {
            EntryNameState = state;
        }
	/**
	 * Like setEntryName(String): state forced to 1, the object marked changed and queued.
	 */
	public void setPath(String inPath) throws  RemoteException
        {
            Path = inPath;
            setPathState (1);
            setState (1);
            addElementToChangeList(this);
        }
        /**
         * Like the two-argument setEntryName: the value and state are stored as given, and the
         * object is queued only when the low bit of the state is set.
         */
        public void setPath(String inPath, int state) throws  RemoteException
        {
            Path = inPath;
            setPathState (state);
            if ((state & 1) > 0)
            {
                setState (1);
                addElementToChangeList(this);
            }
        }
        /**
         * Writes the state only, with no change-list side effects.
         */
        public void setPathState(int state) throws  RemoteException
        {
            PathState = state;
        }

	/**
	 * Fetches the owning-archive list from the server on first use. On later calls it refetches
	 * only when the cached list reports isGoToServerForAssoc, and it merges the result with the
	 * cached list. The returned list always has its association metadata filled in.
	 */
	public AssociationList getOwningArchives() throws RemoteException, MdException    
	{
	    if (OwningArchives == null)
            {
                // Every fetch in this class passes the same association type, role name, pred
                // flag, property string and this object as parent.
                OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
            }
            else if (OwningArchives.isGoToServerForAssoc())
            {
                // merge the server's list into the cached one, skipping locally deleted entries
                AssociationList tempList = OwningArchives; 
                // The cached list is held in tempList so its local additions and recorded
                // deletions survive the refetch.
                OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
                // Walking the server list from its end and inserting each entry at index 0 leaves
                // the server entries at the front in server order. Example: server [A,B], cached
                // [B,C]; B moves to the front giving [B,C], then A is inserted giving [A,B,C], and
                // C, known only locally, stays after the server entries.
                for (int i = OwningArchives.size() - 1; i >= 0; i--) 
                {
                    // Entries are cast to CMetadata so their FQID can be checked against the
                    // deleted-items list below.
                    CMetadata lObject = (CMetadata)OwningArchives.get(i);
                    if (tempList.contains(lObject))  
                    {
                        // Removing and then reinserting moves an entry already held to the front
                        // without duplicating it.
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                    else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) 
                    {
                        // A server entry missing from the cached list is added unless its FQID is
                        // among the list's deleted items. A null deleted-items list counts as
                        // nothing deleted.
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
                // The merged cached list becomes the field again; the freshly fetched list is
                // dropped.
                OwningArchives = tempList;
                // getOwningArchive makes the same resetState(32) call after its own merge.
                OwningArchives.resetState (32);
            }

            // A list with no association type gets type, pred flag, parent and property string
            // filled in, with the same values getAssociatedObjects is given.
            if (OwningArchives.getAssociationType() == null)
            {
                OwningArchives.setAssociationType("OwningArchive-ArchiveEntries");
                OwningArchives.setIsPredAssoc(true);
                OwningArchives.setParent(this);
                OwningArchives.setProperties("110*10");
            }

            return OwningArchives;
        }

        /**
         * Loads and merges the list the same way as getOwningArchives() and then treats the
         * association as single-valued.
         */
        public ArchiveFile getOwningArchive() throws RemoteException, MdException    
	{
	    // Same first-use fetch as getOwningArchives(), so either getter can be called first.
	    if (OwningArchives == null)
            {
                OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
            }
            else if (OwningArchives.isGoToServerForAssoc())
            {
                // The cached list is kept aside so the merge below can rebuild it, as in
                // getOwningArchives().
                AssociationList tempList = OwningArchives; 
                OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
                // The same backward walk puts server entries first in server order, followed by
                // entries known only locally.
                for (int i = OwningArchives.size() - 1; i >= 0; i--) 
                {
                    CMetadata lObject = (CMetadata)OwningArchives.get(i);
                    if (tempList.contains(lObject))  
                    {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                    else if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) 
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
                OwningArchives = tempList;
                OwningArchives.resetState (32);
            }

            // The association metadata is filled in only when it is missing, as in the other
            // getters.
            if ((OwningArchives != null) && (OwningArchives.getAssociationType() == null))
            {
                OwningArchives.setAssociationType("OwningArchive-ArchiveEntries");
                OwningArchives.setIsPredAssoc(true);
                OwningArchives.setParent(this);
                OwningArchives.setProperties("110*10");
            }

            // Only index 0 is used: null for an empty list, otherwise the first entry cast to
            // ArchiveFile. Any later entries are ignored.
            if (OwningArchives.size() == 0)
                return null;
            else
                return (ArchiveFile)OwningArchives.get(0);
        }

	/**
	 * With true, the cached list is replaced outright by the server's list, without the merge the
	 * no-argument getter performs. With false, the server is never contacted.
	 */
	public AssociationList getOwningArchives(boolean fGoToServer) throws RemoteException, MdException    
	{
	    if (fGoToServer) {
                // This branch can leave the field null, which the check below turns into a null
                // return.
                OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
            }
            else
            {
                // A missing list is created empty and locally, so the false path only returns null
                // if a null was set earlier and… is replaced here; in practice it always returns a
                // list.
                if (OwningArchives == null)
                    OwningArchives = new AssociationList("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
            }
            // The metadata fill-in and the return are skipped only when the server fetch produced
            // null.
            if (OwningArchives != null)
            {
                if (OwningArchives.getAssociationType() == null)
                {
                    OwningArchives.setAssociationType("OwningArchive-ArchiveEntries");
                    OwningArchives.setIsPredAssoc(true);
                    OwningArchives.setParent(this);
                    OwningArchives.setProperties("110*10");
                }

                return OwningArchives;
            }
            else
                return null;
        }
 
        /**
         * Stores the given list as the field; a null list is stored and nothing else happens.
         */
        public void setOwningArchives(AssociationList list) throws RemoteException  
        {
		OwningArchives = list;
                if (OwningArchives != null)
                {
                    // Only a list with no association type is configured here, and only that case
                    // triggers updateOppositeSideAssn.
                    if (OwningArchives.getAssociationType() == null)
                    {
                        OwningArchives.setAssociationType("OwningArchive-ArchiveEntries");
                        OwningArchives.setIsPredAssoc(true);
                        OwningArchives.setParent(this);
                        OwningArchives.setProperties("110*10");
                        OwningArchives.updateOppositeSideAssn();
                    }

                    // Returns without marking this object when the list's state has the low bit
                    // set or is zero. Example: list state 3 or 0 returns here; list state 2
                    // reaches setState(1) and queues the object.
                    if (((OwningArchives.getState() & 1) > 0) || (OwningArchives.getState() == 0))
                        return;

		    // Marks this object changed and queues it because the list arrived in a state other
		    // than the ones checked above.
		    setState(1);
                    this.addElementToChangeList(this);
                }
        }

        /**
         * The caller's state is applied to the list at the end, so the list's own prior state does
         * not matter here.
         */
        public void setOwningArchives(AssociationList list, int state) throws RemoteException  
        {
                OwningArchives = list;
                // Same fill-in as the one-argument setter, including updateOppositeSideAssn, but
                // only for a non-null list with no association type.
                if ((OwningArchives != null) && (OwningArchives.getAssociationType() == null))
                {
                    OwningArchives.setAssociationType("OwningArchive-ArchiveEntries");
                    OwningArchives.setIsPredAssoc(true);
                    OwningArchives.setParent(this);
                    OwningArchives.setProperties("110*10");
                    OwningArchives.updateOppositeSideAssn();
                }

		// Any state other than exactly 1 marks this object changed and queues it. Example: state 1
		// leaves the object untouched and sets the list to 1; state 0 queues the object and sets
		// the list to 0.
		if (state != 1)
                {
                    setState(1);
                    this.addElementToChangeList(this);
		    if (OwningArchives != null)
		        OwningArchives.setState(state);
                }
                // Runs for every state, so the list always ends with the state passed in.
                if (OwningArchives != null)
                    OwningArchives.setState(state);
        }

    /**
     * Records inObject as the single owning archive, then calls updateOppositeSideAssn and marks
     * this object changed and queued unconditionally.
     */
    public void setOwningArchive(ArchiveFile inObject) throws RemoteException  {
        // A missing list is created locally without contacting the server.
        if (OwningArchives == null)
            OwningArchives = new AssociationList("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
        // Only a list of exactly one entry is emptied first; with more entries, set below
        // overwrites index 0 and the rest stay.
        if (OwningArchives.size() == 1)
            OwningArchives.removeElementAt(0);
        OwningArchives.set(0, inObject);
        // The opposite-side update runs after the list holds the new archive.
        OwningArchives.updateOppositeSideAssn();
    	// Unlike setOwningArchives, marking here does not depend on the list's state.
    	setState(1);
        this.addElementToChangeList(this);
	}

    
}
