/*
 * Holds a group-by clause metadata object. On top of QueryClauseImpl, it adds one association to
 * its owning Select and exposes attributes and associations through generic name-keyed maps.
 * getAttrs, getUpdatedAttrs and getAttrsStates flatten the scalar fields into maps obtained from
 * MapPool, and setAttrs reads them back from MdObjectAttribute entries. getAssocs,
 * getPopulatedAssocs and getAssocsWA list the association fields, while setMdObjectAssociation and
 * getMdObjectAssociation route by association name to the typed setters and getters. The
 * OwningSelects list is loaded lazily through getAssociatedObjects and merged with local edits
 * when it asks to go back to the server; its setters mark this object changed through setState and
 * addElementToChangeList.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.GroupByClause;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Select;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Marked deprecated, yet still a full QueryClauseImpl subclass. The only association field it
 * declares is OwningSelects; every other association field named in the map methods below is
 * inherited.
 */
@Deprecated
public class GroupByClauseImpl extends QueryClauseImpl implements GroupByClause {
    /**
     * Stays null until a getter loads or creates it or a setter assigns it, so code that reads the
     * field directly must null-check it, as resetStates and getPopulatedAssocs do.
     */
    protected AssociationList OwningSelects;

    public void initializeRequiredObjects() {
        // Calling super first registers the inherited required names before OwningSelects is
        // appended to the shared requiredObjects collection.
        super.initializeRequiredObjects();
        requiredObjects.add("OwningSelects");
    }

    public void initializePredObjects() {
        // Follows the same pattern as initializeRequiredObjects: the owning-select link is listed
        // among the predecessor objects, matching the setIsPredAssoc(true) flag that every
        // stamping block below gives the list itself.
        super.initializePredObjects();
        predObjects.add("OwningSelects");
    }

    public void resetStates() {
        super.resetStates();
        // The association list is reset only when it has been loaded, since an unloaded link has
        // nothing to reset; this object's own state is set to 0 last, after both the inherited
        // reset and the list reset.
        if (OwningSelects!=null)
            OwningSelects.resetState(1,true);
        this.setState(0);
    }

    /**
     * Builds a snapshot of all eight scalar attributes, whether changed or not, into a map taken
     * from MapPool; getUpdatedAttrs is the variant that filters by state.
     */
    public Map<String, String> getAttrs() {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        // Name and Desc come from the m_str-prefixed fields, and Id is read from m_strFQID;
        // setAttrs sends the Id entry back through setId.
        attribute_map.put("Name", this.m_strName);
        attribute_map.put("Desc", this.m_strDesc);
        attribute_map.put("Id", this.m_strFQID);
        attribute_map.put("MetadataCreated", this.m_strMetadataCreated );
        attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated );
        attribute_map.put("LockedBy", this.LockedBy );
        attribute_map.put("ChangeState", this.ChangeState );
        // UsageVersion is the only non-string field and is rendered with Double.toString, so a
        // version of 3 appears as "3.0" in the map.
        attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        return attribute_map;
    }

    /**
     * Applies only the keys present in attrMap, so a missing key leaves its field untouched. Each
     * present entry passes both its value and its state to the matching setter, so the caller
     * decides how the change is tracked. The keys are the same eight that getAttrs writes.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        MdObjectAttribute  name = (MdObjectAttribute ) attrMap.get("Name");
        if (name != null ) {
            this.setName( name.getAttributeValue(), name.getAttributeState() );
        }
        name = null;
        MdObjectAttribute  desc = (MdObjectAttribute ) attrMap.get("Desc");
        if (desc != null ) {
            this.setDesc( desc.getAttributeValue(), desc.getAttributeState() );
        }
        desc = null;
        MdObjectAttribute  id = (MdObjectAttribute ) attrMap.get("Id");
        if (id != null ) {
            this.setId( id.getAttributeValue(), id.getAttributeState() );
        }
        id = null;
        MdObjectAttribute  created = (MdObjectAttribute ) attrMap.get("MetadataCreated");
        if (created != null ) {
            this.setMetadataCreated( created.getAttributeValue(), created.getAttributeState() );
        }
        created = null;
        MdObjectAttribute  updated = (MdObjectAttribute ) attrMap.get("MetadataUpdated");
        if (updated != null ) {
            this.setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState() );
        }
        updated = null;
        MdObjectAttribute LockedByAttr = (MdObjectAttribute ) attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            this.setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute ) attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            this.setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute ) attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
            // The value arrives as a string, the same form getAttrs produces, and any conversion
            // back to the numeric field is left to setUsageVersion.
            this.setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
    }

    /**
     * Returns only the attributes whose state equals exactly 1, the same value the setters in this
     * class pass to setState when they record a change. Id, MetadataCreated and MetadataUpdated
     * are never included whatever their state. An empty map therefore means none of the five
     * editable attributes is flagged.
     */
    public Map<String, String> getUpdatedAttrs() {
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        if (m_strNameState == 1) {
            attribute_map.put("Name", this.m_strName);
        }
        if (m_strDescState == 1) {
            attribute_map.put("Desc", this.m_strDesc);
        }
        if (LockedByState == 1) {
            attribute_map.put("LockedBy", this.LockedBy );
        }
        if (ChangeStateState == 1) {
            attribute_map.put("ChangeState", this.ChangeState );
        }
        if (UsageVersionState == 1) {
            attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        }
        return attribute_map;
    }

    /**
     * Reports the state code of every attribute. Id is hard-coded to 2 instead of being read from
     * a field, so callers see the same code for it however setId was called.
     */
    public Map<String, Integer> getAttrsStates() {
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState) );
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState) );
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState) );
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState) );
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState) );
        return attribute_map;
    }

    /**
     * Lists all association fields, including ones still null, under their association names.
     * These are the keys setMdObjectAssociation and getMdObjectAssociation recognise, so entries
     * from this map can be routed back through them by name.
     */
    public Map<String, AssociationList> getAssocs() {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("Columns", Columns);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        // The key is the singular association name "OwningSelect" while the field is plural;
        // SourceCode, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup use the same
        // singular form.
        association_map.put("OwningSelect", OwningSelects);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("SourceCode", SourceCodes);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);
        return association_map;
    }

    /**
     * Uses the same keys as getAssocs but skips any association that has not been loaded or
     * assigned, so the result holds no null lists. Because it reads the fields directly rather
     * than calling the getters, it never triggers a lazy load.
     */
    public Map<String, AssociationList> getPopulatedAssocs() {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        if (Changes != null)
            association_map.put("Changes", Changes);
        if (Columns != null)
            association_map.put("Columns", Columns);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (Keywords != null)
            association_map.put("Keywords", Keywords);
        if (Notes != null)
            association_map.put("Notes", Notes);
        if (OwningSelects != null)
            association_map.put("OwningSelect", OwningSelects);
        if (Prompts != null)
            association_map.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);
        if (SourceCodes != null)
            association_map.put("SourceCode", SourceCodes);
        if (TargetTransformations != null)
            association_map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);
        if(AccessControls != null)
            association_map.put("AccessControls",AccessControls);
		if(Documents != null)
			association_map.put("Documents",Documents);
		if(Extensions != null)
			association_map.put("Extensions",Extensions);
		if(ExternalIdentities != null)
			association_map.put("ExternalIdentities",ExternalIdentities);
		if(Groups != null)
			association_map.put("Groups",Groups);
		if(Implementors != null)
			association_map.put("Implementors",Implementors );
		if(LocalizedAttributes != null)
			association_map.put("LocalizedAttributes",LocalizedAttributes );
		if(PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups );
		if(Properties != null)
			association_map.put("Properties",Properties );
		if(PropertySets != null)
			association_map.put("PropertySets",PropertySets );
		if(ResponsibleParties != null)
			association_map.put("ResponsibleParties",ResponsibleParties );
		if(SourceTransformations != null)
			association_map.put("SourceTransformations",SourceTransformations );
		if(SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations",SpecSourceTransformations );
		if(SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations",SpecTargetTransformations );
		if(Timestamps != null)
			association_map.put("Timestamps",Timestamps );
		if(Trees != null)
			association_map.put("Trees",Trees );
		if(UsedByPrototypes != null)
			association_map.put("UsedByPrototypes",UsedByPrototypes );
		if(Variables != null)
			association_map.put("Variables",Variables );
        return association_map;
    }

    /**
     * Routes an incoming list to its typed setter by the list's own association name. The first
     * match returns; an unknown name is only logged and leaves all fields unchanged. inList must
     * not be null, since its name is read first. Example: a list named "OwningSelect" reaches
     * setOwningSelects(inList), which may then mark this object changed.
     */
    public void setMdObjectAssociation(AssociationList inList) {
        String associationName = inList.getAssociationName();

        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        if (associationName.equals("Columns")) {
            setColumns(inList);
            return;
        }
        if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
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
        // Expects the singular name, so a list named "OwningSelects", the getAssocsWA key, falls
        // through every branch to the error message.
        if (associationName.equals("OwningSelect")) {
            setOwningSelects(inList);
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
        if (associationName.equals("SourceCode")) {
            setSourceCodes(inList);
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
        // No exception is raised for an unmatched name; a caller that needs to detect the miss has
        // to check the name itself.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Looks up an association by the same names setMdObjectAssociation accepts. Every branch
     * passes false to its typed getter, and an unknown name is logged and yields null.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        if (associationName.equals("Columns")) {
            return getColumns(false);
        }
        if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        if (associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        if (associationName.equals("Notes")) {
            return getNotes(false);
        }
        if (associationName.equals("OwningSelect")) {
            // With false, getOwningSelects returns the current list or, if none was loaded, a new
            // empty one bound to this object, so this branch never returns null.
            return getOwningSelects(false);
        }
        if (associationName.equals("Prompts")) {
            return getPrompts(false);
        }
        if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        if (associationName.equals("SourceCode")) {
            return getSourceCodes(false);
        }
        if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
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
		if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
		if (associationName.equals("Trees")) {
            return getTrees(false);
        }
		if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
		if (associationName.equals("Variables")) {
            return getVariables(false);
        }
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }

    /**
     * Holds the same content as getAssocs but is keyed by field names rather than association
     * names. The keys OwningSelects, SourceCodes, TSObjectNamespaces, UsingPrototypes and
     * PrimaryPropertyGroups differ, so setMdObjectAssociation and getMdObjectAssociation do not
     * accept those five.
     */
    public Map<String, AssociationList> getAssocsWA() {
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("Columns", Columns);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("OwningSelects", OwningSelects);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("SourceCodes", SourceCodes);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);
        return association_map;
    }




    /**
     * Getter method for getOwningSelects 
     */
    public AssociationList getOwningSelects() throws MdException {


        // On first access the owning select is fetched through getAssociatedObjects, with the same
        // association type, name, predecessor flag and properties used everywhere else in this
        // class.
        if (OwningSelects == null ) { 
 
             OwningSelects = getAssociatedObjects("OwningSelect-GroupByForSelect",  "OwningSelect", true, "110110", this );



        } else if (OwningSelects.isGoToServerForAssoc()) {  

            // A loaded list that asks to go back to the server is refreshed without losing local
            // edits: the old list is kept as tempList, and the freshly fetched list is merged into
            // it below.
            AssociationList tempList = OwningSelects;
            OwningSelects = getAssociatedObjects("OwningSelect-GroupByForSelect",  "OwningSelect", true, "110110", this );
      
                      

            // Walks the fetched list from the end and inserts each item at position 0, so fetched
            // items keep their server order at the front and purely local items follow. Items
            // already held are moved to the front. New ones are added unless their FQID is among
            // the old list's deleted items, so a local delete survives the refresh. Example: old
            // [B, X], fetched [A, B]: B moves to the front giving [B, X], then A is inserted
            // giving [A, B, X].
            for (int i = OwningSelects.size() -1 ; i >= 0  ; i--) {
                CMetadata lObject = (CMetadata) OwningSelects.get(i);
                if ( tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false); 
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null  || ! tempList.getDeletedItems().contains(lObject.getFQID()) ){
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The old list object is kept rather than the fetched one, so any other reference to
            // it sees the merged contents; resetState(32) is then applied to it.
            OwningSelects = tempList;
            OwningSelects.resetState(32);
        }  

        // A list built or fetched without metadata is stamped once with association type,
        // predecessor flag, parent and properties; a list that already has a type is left as it
        // is.
        if (OwningSelects.getAssociationType() == null) {  
            OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");
            OwningSelects.setIsPredAssoc(true);
            OwningSelects.setParent(this);
            OwningSelects.setProperties("110110");               
        } 


        return OwningSelects;




    }

    /**
     * Gives a single-valued view of the same association: it loads or refreshes the list exactly
     * like getOwningSelects() and returns its first element cast to Select.
     */
    public Select getOwningSelect() throws MdException {

        if (OwningSelects == null ) { 
 
             OwningSelects = getAssociatedObjects("OwningSelect-GroupByForSelect",  "OwningSelect", true, "110110", this );



        } else if (OwningSelects.isGoToServerForAssoc()) {  

            AssociationList tempList = OwningSelects;
            OwningSelects = getAssociatedObjects("OwningSelect-GroupByForSelect",  "OwningSelect", true, "110110", this );
      
                      

            // Uses the same merge as getOwningSelects(): fetched order first, local-only items
            // after, and FQIDs recorded as deleted kept out.
            for (int i = OwningSelects.size() -1 ; i >= 0  ; i--) {
                CMetadata lObject = (CMetadata) OwningSelects.get(i);
                if ( tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false); 
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null  || ! tempList.getDeletedItems().contains(lObject.getFQID()) ){
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            OwningSelects = tempList;
            OwningSelects.resetState(32);
        }  

        if (OwningSelects != null &&  OwningSelects.getAssociationType() == null) {  
            OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");
            OwningSelects.setIsPredAssoc(true);
            OwningSelects.setParent(this);
            OwningSelects.setProperties("110110");               
        } 

       // An empty list, for example when no owning select is associated, yields null rather than
       // an exception.
       if (OwningSelects.size() == 0 )
           return null;

       return (Select) OwningSelects.get(0);


    }

    /**
     * Unlike the no-argument getter, true replaces the field outright with a fresh server fetch,
     * with no merge, so unsaved local changes to the previous list are dropped. False never
     * fetches and only creates an empty list bound to this object when none exists.
     */
    public AssociationList getOwningSelects(boolean fGoToServer) throws MdException {

        if (fGoToServer) {
            OwningSelects = getAssociatedObjects("OwningSelect-GroupByForSelect", "OwningSelect", true, "110110", this );
        } else if (OwningSelects == null) {
            OwningSelects = new AssociationList ("OwningSelect-GroupByForSelect", "OwningSelect", true, "110110", this  );        
        } 

        if (OwningSelects != null &&  OwningSelects.getAssociationType() == null) {  
            OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");
            OwningSelects.setIsPredAssoc(true);
            OwningSelects.setParent(this);
            OwningSelects.setProperties("110110");               
        } 

        return OwningSelects;

    }


    /**
     * Setter method for setOwningSelects 
     */
    public void setOwningSelects(AssociationList list)  {
        // Replaces the list reference outright. If the new list has no association type yet, it is
        // stamped as in the getters, and updateOppositeSideAssn is called only in that case.
        OwningSelects = list; 
        if (OwningSelects != null) {
            if (OwningSelects.getAssociationType() == null) { 
                OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");
                OwningSelects.setIsPredAssoc(true);
                OwningSelects.setParent(this);
                OwningSelects.setProperties("110110");   
                OwningSelects.updateOppositeSideAssn();
            }  
            // Marks this object changed only when the list's state is non-zero with its low bit
            // clear. State 32 gives 32 & 1 = 0 and so records a change, while states 0 and 1 leave
            // this object as it is. A null list changes nothing.
            if ((OwningSelects.getState() & 1) <= 0 && OwningSelects.getState() != 0 ) {
                setState(1);
                addElementToChangeList(this);
            }
        }

    }

    /**
     * Setter method for setOwningSelects 
     */
    public void setOwningSelects(AssociationList list, int state)  {
        // Assigns the list and, if it has no type yet, stamps it and calls updateOppositeSideAssn
        // the same way as the one-argument setter.
        OwningSelects = list; 
        if (OwningSelects != null && OwningSelects.getAssociationType() == null) { 
                OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");
                OwningSelects.setIsPredAssoc(true);
                OwningSelects.setParent(this);
                OwningSelects.setProperties("110110");   
                OwningSelects.updateOppositeSideAssn();
         }  
 

        // Any state other than 1 marks this object changed; with state 1 this object is left
        // alone. In both cases a non-null list ends up holding the given state, because the
        // assignment after this block runs unconditionally. Example: state 2 gives setState(1)
        // here, adds this object to the change list, and leaves the list at state 2.
        if  (state != 1 ) {
           setState(1);
           addElementToChangeList(this);
           if (OwningSelects != null) OwningSelects.setState(state);
        }

        if  (OwningSelects != null ) {
            OwningSelects.setState(state);
        }


    }


    /**
     * Sets the single owning select: it creates an empty list bound to this object if none exists,
     * clears an existing single entry, then places inObject at index 0.
     */
    public void setOwningSelect(Select inObject) {
        if (OwningSelects == null) {
             OwningSelects = new AssociationList ("OwningSelect-GroupByForSelect", "OwningSelect", true, "110110", this  );
        }
        
        // A list holding exactly one select is emptied first so that inObject becomes the only
        // entry at index 0.
        if (OwningSelects.size() == 1)
            OwningSelects.removeElementAt(0);
        OwningSelects.set(0, inObject);
        

        // Unlike setOwningSelects, this path calls updateOppositeSideAssn and marks this object
        // changed every time, even when the list already had its type.
        OwningSelects.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }


}
