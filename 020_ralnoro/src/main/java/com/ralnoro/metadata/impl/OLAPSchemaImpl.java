/*
 * Holds an OLAP schema metadata object: simple attributes plus the Cubes, LogFiles and Dimensions
 * association lists, layered on the inherited DeployedDataPackageImpl associations, and converts
 * them to and from string-keyed maps. getAttrs, getUpdatedAttrs and getAttrsStates export
 * attribute values and states, setAttrs imports them, and setMdObjectAssociation and
 * getMdObjectAssociation route an AssociationList to the matching setter or getter by its
 * association name. The no-argument getters load a list lazily through getAssociatedObjects and,
 * when the cached list reports isGoToServerForAssoc, merge freshly fetched items into it. The
 * boolean getters either refetch outright or construct a local list. Setters configure a list that
 * has no association type yet and record this object in the change list, and resetStates clears
 * list and object states.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.File;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OLAPSchema;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Schema object whose association lists mostly come from DeployedDataPackageImpl; it adds only
 * Cubes, LogFiles and Dimensions. Every map and dispatch method below must list all of them, so a
 * new association needs edits in getAssocs, getPopulatedAssocs, getAssocsWA and both dispatch
 * methods.
 */
@Deprecated
public class OLAPSchemaImpl  extends DeployedDataPackageImpl implements OLAPSchema{


    /**
     * association lists
     */

    protected AssociationList Cubes;
    /**
     * Backs the association named "LogFile" (singular) in every call to getAssociatedObjects and
     * in the dispatch keys, while getAssocsWA keys it by the field name "LogFiles".
     */
    protected AssociationList LogFiles;
    /**
     * Unlike Cubes and LogFiles this list is configured with setIsPredAssoc(false) and is not
     * added to predObjects. Like the other two, it stays null until a getter or setter fills it,
     * and getPopulatedAssocs skips it while null.
     */
    protected AssociationList Dimensions;

   
    /**Initializes required objects for this object.
    */
    public void initializeRequiredObjects() {
        // Adds nothing of its own; the superclass does all the work.
        super.initializeRequiredObjects();
    }
    /** Populates predefined objects into predefined Vector.
    */
    public void initializePredObjects() {
        // The superclass entries go in first, and then the two association names this class treats
        // as predefined. "Dimensions" is left out, matching the false passed to setIsPredAssoc
        // wherever that list is configured.
        super.initializePredObjects();
        predObjects.add("Cubes");
        predObjects.add("LogFiles");
    }
    /**
     * Resets the states of this object and of its association lists.
     */
    public void resetStates() {
        // The superclass resets first, then each list that has been loaded gets resetState(1,
        // true). Null lists are skipped, so calling this before any association is fetched does
        // not throw.
        super.resetStates();
        if(Cubes!=null){
            Cubes.resetState(1, true);
        }
        if(LogFiles!=null){
            LogFiles.resetState(1, true);
        }
        if(Dimensions!=null){
            Dimensions.resetState(1, true);
        }
        // Runs after the superclass and the lists, so 0 is the last state written to this object
        // here.
        setState(0);
    }

    /**Returns a Map containing this object's simple attributes.
    */
    public Map<String, String> getAttrs() {

        /* Generate the attributes to be returned to the server.
           These attributes are used to create / modify this object. */
        MapPool.instance();
        // MapPool.instance() is called before getMap on every use in this class. The map is filled
        // with all ten simple attributes, even those never modified. Id is read from m_strFQID,
        // and a null field value is put into the map as is.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", this.m_strName);
        attribute_map.put("Desc", this.m_strDesc);
        attribute_map.put("Id", this.m_strFQID);
        attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
        attribute_map.put("LockedBy", this.LockedBy);
        attribute_map.put("ChangeState", this.ChangeState);
        // A double becomes its Java string form, for example 1.0 becomes "1.0", so a reader must
        // parse it as a double.
        attribute_map.put("UsageVersion",Double.toString(this.UsageVersion));
        attribute_map.put("PublicType", this.PublicType);
        attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
        return attribute_map;
    }

    /**Sets the value of this object's simple attributes from the given map.  
       * @param attrMap  map of <String, MdObjectAttribute>
       */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        // Each key is optional: a missing key leaves that field untouched, and a present one
        // passes both the value and its own state to the setter. For example, a map holding only
        // "Desc" changes just the description and its state.
        MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
        if (desc != null) {
                setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;
        // Id goes through setId, while getAttrs reads the value back from m_strFQID, so the two
        // must stay in step for a round trip.
        MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
        if (id != null) {
                setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;
        MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
        if (created != null) {
                setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
        if (updated != null){
                setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;
        MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
        if (LockedByAttr != null){
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
        if (ChangeStateAttr != null){
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }                          
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
        if (UsageVersionAttr != null){
            // The value arrives as the attribute's string and is handed to setUsageVersion
            // unparsed; getAttrs later writes the field back with Double.toString.
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
        if (PublicTypeAttr != null){
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = (MdObjectAttribute)attrMap.get("IsHidden");
        if (IsHiddenAttr != null){
            // IsHidden is passed on as a string here and exported through Converter.toString in
            // getAttrs and getUpdatedAttrs, so the two conversions must agree.
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;
    }
    /**Returns a Map containing this object's modified simple attributes
     * @return map of <String, String>
     */
    public Map<String, String> getUpdatedAttrs() {

        /** Generate the attributes to be returned to the server.
           These attributes are used to modify this object on the server.
           Only the attributes whose value has been changed are returned to the server. */
        MapPool.instance();
        // Only attributes whose state field equals exactly 1 are exported. Id, MetadataCreated and
        // MetadataUpdated are never included whatever their state. For example, if only Name and
        // IsHidden are in state 1, the map holds just those two keys. If nothing is in state 1, it
        // is empty.
        Map<String, String> attribute_map = MapPool.getMap();
        if (this.m_strNameState == 1 )
            attribute_map.put("Name", this.m_strName);
        if (this.m_strDescState ==  1 )
            attribute_map.put("Desc", this.m_strDesc);
       
        if (this.LockedByState == 1)
            attribute_map.put("LockedBy", this.LockedBy);
        if (this.ChangeStateState == 1)
            attribute_map.put("ChangeState", this.ChangeState);
        if(this.UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        if (this.PublicTypeState == 1)
            attribute_map.put("PublicType", this.PublicType);
        if(this.IsHiddenState == 1)
            attribute_map.put("IsHidden", Converter.toString(this.IsHidden));
        return attribute_map;
    }

    /**Returns a Map containing this object's simple attributes state
    */
    public Map<String, Integer> getAttrsStates() {
        MapPool.instance();
        // Reports every simple attribute's state. Id is always reported as 2, whatever its real
        // state field holds.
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
        return attribute_map;
    }
        /**Returns a Map containing this object's CMetadata association Vector.
    */
    public Map<String, AssociationList> getAssocs() {
        MapPool.instance();
        // Puts all 37 association slots into the map, including null ones, so callers must expect
        // null values. Several keys are association names rather than field names ("LogFile",
        // "TSObjectNamespace", "UsingPrototype", "AliasFor", "PrimaryPropertyGroup"), and they
        // match the strings setMdObjectAssociation and getMdObjectAssociation compare against.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aliases", Aliases);
        association_map.put("Changes", Changes);
        association_map.put("Cubes", Cubes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("LogFile", LogFiles);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFor", AliasFors);
        association_map.put("Dimensions", Dimensions);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        return association_map;
    }  
    /**
     * Returns a Map containing this object's CMetadata populated association Vector.
     * @return map of <String, AssociationList>
     */
    public Map<String, AssociationList> getPopulatedAssocs() {
        MapPool.instance();
        // Same keys as getAssocs, but a list is added only when it is non-null. The result
        // therefore names exactly the associations already fetched or set on this object, and on a
        // fresh object it can be empty.
        Map<String, AssociationList> association_map = MapPool.getMap();
        if(Aliases!=null){
            association_map.put("Aliases", Aliases);
        }
        if(Changes!=null){
            association_map.put("Changes", Changes);
        }
        if(Cubes!=null){
            association_map.put("Cubes", Cubes);
        }
        if(CustomAssociations!=null){
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if(DeployedComponents!=null){
            association_map.put("DeployedComponents", DeployedComponents);
        }
        if(FavoritesContainers!=null){
            association_map.put("FavoritesContainers", FavoritesContainers);
        }
        if(Keywords!=null){
            association_map.put("Keywords", Keywords);
        }
        if(LogFiles!=null){
            association_map.put("LogFile", LogFiles);
        }
        if(Notes!=null){
            association_map.put("Notes", Notes);
        }
        if(Prompts!=null){
            association_map.put("Prompts", Prompts);
        }
        if(ReferencedObjects!=null){
            association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if(TargetTransformations!=null){
            association_map.put("TargetTransformations", TargetTransformations);
        }
        if(TSObjectNamespaces!=null){
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if(UsedByPackages!=null){
            association_map.put("UsedByPackages", UsedByPackages);
        }
        if(UsingPrototypes!=null){
            association_map.put("UsingPrototype", UsingPrototypes);
        }
        if(AccessControls!=null){
            association_map.put("AccessControls", AccessControls);
        }
        if(AliasFors!=null){
            association_map.put("AliasFor", AliasFors);
        }
        if(Dimensions!=null){
            association_map.put("Dimensions", Dimensions);
        }
        if(Documents!=null){
            association_map.put("Documents", Documents);
        }
        if(Extensions!=null){
            association_map.put("Extensions", Extensions);
        }
        if(ExternalIdentities!=null){
            association_map.put("ExternalIdentities", ExternalIdentities);
        }
        if(Groups!=null){
            association_map.put("Groups", Groups);
        }
        if(Implementors!=null){
            association_map.put("Implementors", Implementors);
        }
        if(LocalizedAttributes!=null){
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if(PrimaryPropertyGroups!=null){
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if(Properties!=null){
            association_map.put("Properties", Properties);
        }
        if(PropertySets!=null){
            association_map.put("PropertySets", PropertySets);
        }
        if(ResponsibleParties!=null){
            association_map.put("ResponsibleParties", ResponsibleParties);
        }
        if(SourceTransformations!=null){
            association_map.put("SourceTransformations", SourceTransformations);
        }
        if(SpecSourceTransformations!=null){
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if(SpecTargetTransformations!=null){
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if(TableCollections!=null){
            association_map.put("TableCollections", TableCollections);
        }
        if(Timestamps!=null){
            association_map.put("Timestamps", Timestamps);
        }
        if(Trees!=null){
            association_map.put("Trees", Trees);
        }
        if(UsedByPrototypes!=null){
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if(UsingPackages!=null){
            association_map.put("UsingPackages", UsingPackages);
        }
        if(Variables!=null){
            association_map.put("Variables", Variables);
        }
        return association_map;
    }
  

    /**
     * Set the given AssociationList on this object.
     * @param inList  the AssociationList to set on this object
     */
    public void setMdObjectAssociation(AssociationList inList) {
        // The list's own association name picks the setter, so a list named "LogFile" lands in
        // LogFiles. Each branch returns right after its setter, so only one setter runs. A null
        // inList, or a list whose name is null, throws NullPointerException at this line or the
        // next.
        String associationName = inList.getAssociationName();
        if (associationName.equals("Aliases")) {
            setAliases(inList);
            return;
        }
        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        // Goes through setCubes(AssociationList), which also configures a list lacking an
        // association type and may add this object to the change list.
        if (associationName.equals("Cubes")) {
            setCubes(inList);
            return;
        }
        if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        }
        if (associationName.equals("DeployedComponents")) {
            setDeployedComponents(inList);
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
        if (associationName.equals("LogFile")) {
            setLogFiles(inList);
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
        if (associationName.equals("UsedByPackages")) {
            setUsedByPackages(inList);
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
        if (associationName.equals("AliasFor")) {
            setAliasFors(inList);
            return;
        }
        if (associationName.equals("Dimensions")) {
            setDimensions(inList);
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
        if (associationName.equals("TableCollections")) {
            setTableCollections(inList);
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
        if (associationName.equals("UsingPackages")) {
            setUsingPackages(inList);
            return;
        }
        if (associationName.equals("Variables")) {
            setVariables(inList);
            return;
        }
        // An unknown name only prints an error line. No field changes and nothing is thrown, so
        // the caller cannot tell from the return that the list was dropped.
        Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
    }
    /**Returns associationlist for given association name
    * @param associationName name of the association
    * @return AssociationList associationlist for given association name    
    */
    public AssociationList  getMdObjectAssociation(String associationName) throws MdException{
        // Every branch passes false, so this never asks getAssociatedObjects for data. It returns
        // the cached list, or a newly constructed local list when the field was null, which also
        // stores that list on the object.
        if (associationName.equals("Aliases")) {
            return getAliases(false);
        }
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        if (associationName.equals("Cubes")) {
            return getCubes(false);
        }
        if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        if (associationName.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        }
        if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        }
        if (associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        // Accepts the association name "LogFile", not the field name "LogFiles" that getAssocsWA
        // uses as a key.
        if (associationName.equals("LogFile")) {
            return getLogFiles(false);
        }
        if (associationName.equals("Notes")) {
            return getNotes(false);
        }
        if (associationName.equals("Prompts")) {
            return getPrompts(false);
        }
        if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        if (associationName.equals("UsedByPackages")) {
            return getUsedByPackages(false);
        }
        if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if (associationName.equals("AliasFor")) {
            return getAliasFors(false);
        }
        if (associationName.equals("Dimensions")) {
            return getDimensions(false);
        }
        if (associationName.equals("Documents")) {
            return getDocuments(false);
        }
        if (associationName.equals("Extensions")) {
            return getExtensions(false);
        }
        if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if (associationName.equals("Groups")) {
            return getGroups(false);
        }
        if (associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if (associationName.equals("Properties")) {
            return getProperties(false);
        }
        if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if (associationName.equals("TableCollections")) {
            return getTableCollections(false);
        }
        if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if (associationName.equals("Trees")) {
            return getTrees(false);
        }
        if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if (associationName.equals("UsingPackages")) {
            return getUsingPackages(false);
        }
        if (associationName.equals("Variables")) {
            return getVariables(false);
        }
        // An unrecognised name prints an error and returns null rather than throwing MdException,
        // so callers must check the result.
        Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
        return null;

    }

    /**
     * Returns a Map containing all of this object's association lists, keyed by their list names.
     * @return map of <String, AssociationList>
     */
    public Map<String, AssociationList> getAssocsWA() {
        MapPool.instance();
        // Holds the same 37 lists as getAssocs, but keys them by field name, with "LogFiles",
        // "TSObjectNamespaces", "UsingPrototypes", "AliasFors" and "PrimaryPropertyGroups" in
        // place of the association names. These keys do not all match what setMdObjectAssociation
        // accepts. Null lists are included.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aliases", Aliases);
        association_map.put("Changes", Changes);
        association_map.put("Cubes", Cubes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("LogFiles", LogFiles);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFors", AliasFors);
        association_map.put("Dimensions", Dimensions);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        return association_map;
    }
                        
     /**Fetch predefined/custom association "Cubes" from server and return the associationList.
    *@return AssociationList associationlist for "Cubes" from server.
    */  
    public AssociationList getCubes()throws MdException{
        // First access fetches the list through getAssociatedObjects. Later accesses reuse the
        // cached list unless it reports isGoToServerForAssoc, in which case fetched items are
        // merged into the existing list object rather than replacing it.
        if (Cubes == null){
            Cubes = getAssociatedObjects("Cubes-AssociatedOLAPSchema", "Cubes", true, "0*0100", this);
        } else if (Cubes.isGoToServerForAssoc() == true){
            AssociationList tempList = Cubes;
            // The cached list is kept in tempList while Cubes briefly holds the fetched one, so
            // the loop below can read from one and write into the other.
            Cubes = getAssociatedObjects("Cubes-AssociatedOLAPSchema", "Cubes", true, "0*0100", this);
            // Walks the fetched list from the end and inserts at position 0, which keeps the
            // fetched order at the front. For example, cached [A, B] and fetched [A, C, D] go D →
            // [D, A, B], C → [C, D, A, B], A moved → [A, C, D, B]. Items found only locally, like
            // B, stay at the back. Fetched items whose FQID is in the cached list's deleted items
            // are not added.
            for (int i=Cubes.size()-1; i >=0; i--){
                CMetadata lObject = (CMetadata)Cubes.get(i);
                if (tempList.contains(lObject) == true) {
                    tempList.removeElement((Object)lObject, false);
                    tempList.insertElementAt(lObject,0, false);
                } else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
                    tempList.insertElementAt(lObject,0, false);
                }
            }
            // The merged local list object becomes the field again, so other references to it
            // still see the update, and resetState(32) is applied to it.
            Cubes = tempList;
            Cubes.resetState(32);
        }
        // Runs on every call, whichever branch above was taken. A list that arrives without an
        // association type gets the type, predefined flag, parent and properties this association
        // uses everywhere in the class.
        if(Cubes != null && Cubes.getAssociationType() == null) {
            Cubes.setAssociationType("Cubes-AssociatedOLAPSchema");
            Cubes.setIsPredAssoc(true);
            Cubes.setParent(this);
            Cubes.setProperties("0*0100");
        }
        return Cubes;
    }       
     /**Fetch predefined/custom association "LogFiles" from server and return the associationList.
    *@return AssociationList associationlist for "LogFiles" from server.
    */  
    public AssociationList getLogFiles()throws MdException{
        if (LogFiles == null){
            // The same fetch-or-merge sequence as getCubes, with association name "LogFile" and
            // properties "010100".
            LogFiles = getAssociatedObjects("LogFile-AssociatedOLAPSchema", "LogFile", true, "010100", this);
        } else if (LogFiles.isGoToServerForAssoc() == true){
            AssociationList tempList = LogFiles;
            LogFiles = getAssociatedObjects("LogFile-AssociatedOLAPSchema", "LogFile", true, "010100", this);
            for (int i=LogFiles.size()-1; i >=0; i--){
                CMetadata lObject = (CMetadata)LogFiles.get(i);
                if (tempList.contains(lObject) == true) {
                    tempList.removeElement((Object)lObject, false);
                    tempList.insertElementAt(lObject,0, false);
                } else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
                    tempList.insertElementAt(lObject,0, false);
                }
            }
            LogFiles = tempList;
            LogFiles.resetState(32);
        }
        // Unlike the other getters, this check calls LogFiles directly with no null test, so it
        // relies on getAssociatedObjects having returned a list.
        if(LogFiles.getAssociationType() == null) {
            LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
            LogFiles.setIsPredAssoc(true);
            LogFiles.setParent(this);
            LogFiles.setProperties("010100");
        }
        return LogFiles;
    }  
    /**Returns the first object of the "LogFile" association, or null if the association is empty.
    *@return File first associated object of the "LogFile" association.
    */  
    public File getLogFile()throws MdException{
        // Loads or merges LogFiles exactly as getLogFiles does, so calling either one leaves the
        // field in the same state.
        if (LogFiles == null){
            LogFiles = getAssociatedObjects("LogFile-AssociatedOLAPSchema", "LogFile", true, "010100", this);
        } else if (LogFiles.isGoToServerForAssoc() == true){
            AssociationList tempList = LogFiles;
            LogFiles = getAssociatedObjects("LogFile-AssociatedOLAPSchema", "LogFile", true, "010100", this);
            for (int i=LogFiles.size()-1; i >=0; i--){
                CMetadata lObject = (CMetadata)LogFiles.get(i);
                if (tempList.contains(lObject) == true) {
                    tempList.removeElement((Object)lObject, false);
                    tempList.insertElementAt(lObject,0, false);
                } else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
                    tempList.insertElementAt(lObject,0, false);
                }
            }
            LogFiles = tempList;
            LogFiles.resetState(32);
        }
        if(LogFiles != null && LogFiles.getAssociationType() == null) {
            LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
            LogFiles.setIsPredAssoc(true);
            LogFiles.setParent(this);
            LogFiles.setProperties("010100");
        }
        // An empty association yields null. Otherwise the first element is cast to File, which
        // throws ClassCastException if that element is some other type.
        if( LogFiles.size() == 0) {
            return null;
        } else {
            return (File) LogFiles.get(0);
        }
    }  
     /**Fetch predefined/custom association "Dimensions" from server and return the associationList.
    *@return AssociationList associationlist for "Dimensions" from server.
    */  
    public AssociationList getDimensions()throws MdException{
        if (Dimensions == null){
            // Passes false as the third argument where Cubes and LogFiles pass true, and uses a
            // type string with the parts in the opposite order, "AssociatedOLAPSchema-Dimensions".
            Dimensions = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "Dimensions", false, "010*00", this);
        } else if (Dimensions.isGoToServerForAssoc() == true){
            AssociationList tempList = Dimensions;
            // Same merge as in getCubes: fetched items in fetched order at the front, local-only
            // items kept after them, and items recorded as deleted left out.
            Dimensions = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "Dimensions", false, "010*00", this);
            for (int i=Dimensions.size()-1; i >=0; i--){
                CMetadata lObject = (CMetadata)Dimensions.get(i);
                if (tempList.contains(lObject) == true) {
                    tempList.removeElement((Object)lObject, false);
                    tempList.insertElementAt(lObject,0, false);
                } else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
                    tempList.insertElementAt(lObject,0, false);
                }
            }
            Dimensions = tempList;
            Dimensions.resetState(32);
        }
        // Sets the predefined flag to false for a list that had no type, consistent with the other
        // Dimensions methods.
        if(Dimensions != null && Dimensions.getAssociationType() == null) {
            Dimensions.setAssociationType("AssociatedOLAPSchema-Dimensions");
            Dimensions.setIsPredAssoc(false);
            Dimensions.setParent(this);
            Dimensions.setProperties("010*00");
        }
        return Dimensions;
    }     
              
    /**Fetch predefined/custom association "Cubes" from server and return the associationList.
    *@param fGoToServer If true then goes to the server and fetches the associationlist
    *@return AssociationList associationlist for "Cubes" from server.
    */
    public AssociationList getCubes(boolean fGoToServer)throws MdException{
        // With true, the field is replaced by a fresh fetch with no merge, so local additions and
        // the deleted-items record of the old list are discarded. With false, an existing list is
        // returned untouched. A null field gets a locally constructed list with the same
        // arguments, and getAssociatedObjects is not called.
        if (fGoToServer == true) {
            Cubes = getAssociatedObjects("Cubes-AssociatedOLAPSchema", "Cubes", true, "0*0100", this);
        } else if (Cubes == null){
            Cubes = new AssociationList("Cubes-AssociatedOLAPSchema", "Cubes", true, "0*0100", this);
        }
        if(Cubes != null && Cubes.getAssociationType() == null) {
            Cubes.setAssociationType("Cubes-AssociatedOLAPSchema");
            Cubes.setIsPredAssoc(true);
            Cubes.setParent(this);
            Cubes.setProperties("0*0100");
        }
        return Cubes;
    }       
    /**Fetch predefined/custom association "LogFiles" from server and return the associationList.
    *@param fGoToServer If true then goes to the server and fetches the associationlist
    *@return AssociationList associationlist for "LogFiles" from server.
    */
    public AssociationList getLogFiles(boolean fGoToServer)throws MdException{
        // Same true/false behaviour as getCubes(boolean), for the "LogFile" association.
        if (fGoToServer == true) {
            LogFiles = getAssociatedObjects("LogFile-AssociatedOLAPSchema", "LogFile", true, "010100", this);
        } else if (LogFiles == null){
            LogFiles = new AssociationList("LogFile-AssociatedOLAPSchema", "LogFile", true, "010100", this);
        }
        if(LogFiles != null && LogFiles.getAssociationType() == null) {
            LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
            LogFiles.setIsPredAssoc(true);
            LogFiles.setParent(this);
            LogFiles.setProperties("010100");
        }
        return LogFiles;
    }       
    /**Fetch predefined/custom association "Dimensions" from server and return the associationList.
    *@param fGoToServer If true then goes to the server and fetches the associationlist
    *@return AssociationList associationlist for "Dimensions" from server.
    */
    public AssociationList getDimensions(boolean fGoToServer)throws MdException{
        // Same true/false behaviour as getCubes(boolean), for the "Dimensions" association with
        // its non-predefined flag.
        if (fGoToServer == true) {
            Dimensions = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "Dimensions", false, "010*00", this);
        } else if (Dimensions == null){
            Dimensions = new AssociationList("AssociatedOLAPSchema-Dimensions", "Dimensions", false, "010*00", this);
        }
        if(Dimensions != null && Dimensions.getAssociationType() == null) {
            Dimensions.setAssociationType("AssociatedOLAPSchema-Dimensions");
            Dimensions.setIsPredAssoc(false);
            Dimensions.setParent(this);
            Dimensions.setProperties("010*00");
        }
        return Dimensions;
    }          
      
    /**Set the predefined assciation for "Cubes".
     *@param list input associationList for "Cubes" need be set.
      */
    public void setCubes(AssociationList list) {
        // Passing null clears the association, and this object's state is left unchanged.
        Cubes = list;

        if (Cubes != null) {
            // updateOppositeSideAssn is called only when the list had no type yet. A list already
            // carrying a type is stored as given, and no opposite-side update happens.
            if(Cubes.getAssociationType() == null) {
                Cubes.setAssociationType("Cubes-AssociatedOLAPSchema");
                Cubes.setIsPredAssoc(true);
                Cubes.setParent(this);
                Cubes.setProperties("0*0100");
                Cubes.updateOppositeSideAssn();

            }
            // Marks this object as changed only when the list's state is non-zero and has its
            // lowest bit clear. For example, a list in state 32 gives 32 & 1 = 0, so the object
            // moves to state 1 and joins the change list. States 0, 1 and 33 leave the object
            // alone.
            if((Cubes.getState() & 1) <= 0 && Cubes.getState() != 0){
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
     /**Set the predefined assciation for "Cubes".
     *@param state  state for the associationlist.
     *@param list input associationList for "Cubes" need be set.
      */
    public  void setCubes(AssociationList list, int state) {
        // The state argument decides the object's marking, not the list's current state. Any value
        // other than 1 sets this object to 1 and adds it to the change list, even when list is
        // null.
        Cubes = list;
        if (Cubes != null && Cubes.getAssociationType() == null) {
            Cubes.setAssociationType("Cubes-AssociatedOLAPSchema");
            Cubes.setIsPredAssoc(true);
            Cubes.setParent(this);
            Cubes.setProperties("0*0100");
            Cubes.updateOppositeSideAssn();
        }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        // The list's state is written last, so it overrides whatever the configuration above may
        // have set.
        if(Cubes != null) Cubes.setState(state);
    }
    /**Set the predefined assciation for "LogFiles".
     *@param list input associationList for "LogFiles" need be set.
      */
    public void setLogFiles(AssociationList list) {
        // Same rules as setCubes(AssociationList): null clears the field, a list without a type is
        // configured and gets updateOppositeSideAssn, and a non-zero state with bit 1 clear marks
        // this object changed.
        LogFiles = list;

        if (LogFiles != null) {
            if(LogFiles.getAssociationType() == null) {
                LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
                LogFiles.setIsPredAssoc(true);
                LogFiles.setParent(this);
                LogFiles.setProperties("010100");
                LogFiles.updateOppositeSideAssn();

            }
            if((LogFiles.getState() & 1) <= 0 && LogFiles.getState() != 0){
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
     /**Set the predefined assciation for "LogFiles".
     *@param state  state for the associationlist.
     *@param list input associationList for "LogFiles" need be set.
      */
    public  void setLogFiles(AssociationList list, int state) {
        // Same order as setCubes(list, state): configure if untyped, mark this object when state
        // is not 1, then apply state to the list.
        LogFiles = list;
        if (LogFiles != null && LogFiles.getAssociationType() == null) {
            LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
            LogFiles.setIsPredAssoc(true);
            LogFiles.setParent(this);
            LogFiles.setProperties("010100");
            LogFiles.updateOppositeSideAssn();
        }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if(LogFiles != null) LogFiles.setState(state);
    }
    /**Convenience method to set the single object of the "LogFile" association.
    *@param inObject the File to associate.
    */ 
    public  void setLogFile(File inObject) {
        // Creates the list on first use with the same arguments getLogFiles(false) uses.
        if(LogFiles == null) LogFiles = new AssociationList("LogFile-AssociatedOLAPSchema", "LogFile", true, "010100", this);
        // Only a list of exactly one element is cleared before the new file goes in at position 0.
        if(  LogFiles.size() == 1 ) LogFiles.removeElementAt(0);
        LogFiles.set(0,(Object)inObject);
        // Every call updates the opposite side, sets this object to state 1 and adds it to the
        // change list, whether or not the file differs from the one already held.
        LogFiles.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**Set the assciation for "Dimensions".
     *@param list input associationList for "Dimensions" need be set.
      */
    public void setDimensions(AssociationList list) {
        // Same rules as setCubes(AssociationList), except a newly configured list is marked
        // non-predefined.
        Dimensions = list;
        if (Dimensions != null) {
            if(Dimensions.getAssociationType() == null) {
                Dimensions.setAssociationType("AssociatedOLAPSchema-Dimensions");
                Dimensions.setIsPredAssoc(false);
                Dimensions.setParent(this);
                Dimensions.setProperties("010*00");
                Dimensions.updateOppositeSideAssn();

            }
            if((Dimensions.getState() & 1) <= 0 && Dimensions.getState() != 0){
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
     /**Set the assciation for "Dimensions".
     *@param state  state for the associationlist.
     *@param list input associationList for "Dimensions" need be set.
      */
    public  void setDimensions(AssociationList list, int state) {
        // Same order as setCubes(list, state), with the Dimensions type string and a false
        // predefined flag.
        Dimensions = list;
        if (Dimensions != null && Dimensions.getAssociationType() == null) {
            Dimensions.setAssociationType("AssociatedOLAPSchema-Dimensions");
            Dimensions.setIsPredAssoc(false);
            Dimensions.setParent(this);
            Dimensions.setProperties("010*00");
            Dimensions.updateOppositeSideAssn();
        }
        if( state != 1 ) {
            setState(1);
            addElementToChangeList(this);
        }
        if(Dimensions != null) Dimensions.setState(state);
    }
}
