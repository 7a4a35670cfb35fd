/*
 * Implements a layout-component metadata object on top of PrimaryTypeImpl, adding two association
 * lists, OwningPages and Portlets, to the inherited ones. Callers read and write attribute values
 * and per-attribute states as maps keyed by attribute name. They look up or replace association
 * lists by association name, and a chain of string comparisons routes each name to a typed getter
 * or setter. The no-argument association getters fetch lists lazily through getAssociatedObjects.
 * When a list is flagged to go back to the server, the getter merges the fresh results into the
 * existing list. The setters attach type, parent and properties to any list that has no
 * association type yet, then call setState(1) and addElementToChangeList(this) under conditions
 * that differ per setter.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PSLayoutComponent;
import com.ralnoro.metadata.PSPortalPage;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Layout component whose owning page is held as the first element of a list and whose portlets
 * form a many-valued list, alongside the associations inherited from PrimaryTypeImpl.
 */
public class PSLayoutComponentImpl extends PrimaryTypeImpl implements PSLayoutComponent {

    /**
     * Owning-page list, stored under association name "OwningPage" with type
     * "OwningPage-LayoutComponents" and the pred flag true. It stays null until a getter or setter
     * creates or assigns it, so every reader here checks for null or creates it first.
     */
    protected AssociationList OwningPages;
    /**
     * Portlet list, stored under association name "Portlets" with type "LayoutComponents-Portlets"
     * and the pred flag false. Like OwningPages, it is null until first fetched or assigned.
     */
    protected AssociationList Portlets;

    
    //-----------------------------------------------
    // Set Predefined effected objects
    //-----------------------------------------------
    public void initializeRequiredObjects() {
        // The super call runs first so the inherited required names are already in requiredObjects
        // before this class appends its own.
        super.initializeRequiredObjects();
        // The plural field-style name "OwningPages" is the one getAssocsWA uses as a key, not the
        // singular "OwningPage" that getAssocs and the name dispatchers use.
        this.requiredObjects.add("OwningPages"); 

    }
    
    //---------------------------------------
    // Init Predefined effected objects
    //---------------------------------------
    public void initializePredObjects() {
        // The inherited predefined names are added first, then this class's own entry follows.
        super.initializePredObjects();
        // Only the owning-page association is listed here, which matches getOwningPages setting
        // the pred flag to true while Portlets uses false.
        this.predObjects.add("OwningPages"); 
    }

    //---------------------------------------
    // PSLayoutComponent Methods
    //---------------------------------------
    public void resetStates() {
    	// Inherited lists and attributes are reset by the superclass before the two lists owned by
    	// this class.
    	super.resetStates();

		// Pre-defined lists
        if(OwningPages != null) OwningPages.resetState(1, true);
        if(Portlets != null) Portlets.resetState(1, true);
        
		// The object's own state is set to 0 only after its lists have been reset.
		setState(0);
    }

    public Map getAttrs(){
        // The result map comes from MapPool rather than being constructed here. It holds every
        // attribute, including null values, keyed by the same names setAttrs reads.
        Map attribute_map = MapPool.instance().getMap();
	    attribute_map.put("Name",m_strName); 
       	attribute_map.put("Desc",m_strDesc); 
	    attribute_map.put("Id",m_strFQID); 
	    attribute_map.put("MetadataCreated",m_strMetadataCreated); 
	    attribute_map.put("MetadataUpdated",m_strMetadataUpdated); 
	    attribute_map.put("LockedBy",LockedBy); 
	    attribute_map.put("ChangeState",ChangeState); 
	    // UsageVersion is held as a double but exported as text through Double.toString, so 1.0
	    // becomes "1.0".
	    attribute_map.put("UsageVersion",Double.toString(UsageVersion)); 
	    attribute_map.put("PublicType",PublicType); 
        return attribute_map;
    }

    /**
     * Each known key is looked up on its own, and the attribute's value and state are passed
     * together to the matching setter. A key missing from attrMap leaves that attribute untouched,
     * and keys this method does not name are ignored.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap){
        MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name"); 
        if(name!=null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;
        MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc"); 
        if(desc!=null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;
        MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id"); 
        if(id!=null) {
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;
        MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated"); 
        if(created!=null) {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated"); 
        if(updated!=null) {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;
        MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy"); 
        if(LockedByAttr!=null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState"); 
        if(ChangeStateAttr!=null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion"); 
        if(UsageVersionAttr!=null) {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType"); 
        if(PublicTypeAttr!=null) {
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;
        
    }

    /**
     * Only attributes whose state is exactly 1 are included. Id, MetadataCreated and
     * MetadataUpdated are never included. For example, with Name at state 1 and Desc at state 0,
     * the map holds only Name.
     */
    public Map getUpdatedAttrs(){
        Map attribute_map = MapPool.instance().getMap();
        if(m_strNameState == 1) {
	    attribute_map.put("Name",m_strName); 
        }        if(m_strDescState == 1) {
	    attribute_map.put("Desc",m_strDesc); 
        }        if(LockedByState == 1) {
	    attribute_map.put("LockedBy",LockedBy); 
        }        if(ChangeStateState == 1) {
	    attribute_map.put("ChangeState",ChangeState); 
        }        if(UsageVersionState == 1) {
	    // UsageVersion is converted to text the same way as in getAttrs, so both maps carry the
	    // same string form.
	    attribute_map.put("UsageVersion",Double.toString(UsageVersion)); 
        }        if(PublicTypeState == 1) {
	    attribute_map.put("PublicType",PublicType); 
        }
        return attribute_map;
    }
    
    /**
     * This is the state counterpart of getAttrs, using the same keys. Each int state is wrapped by
     * Converter.toInteger before it is stored.
     */
    public Map getAttrsStates(){
        Map attribute_map = MapPool.instance().getMap();
	    attribute_map.put("Name",Converter.toInteger(m_strNameState)); 
       	attribute_map.put("Desc",Converter.toInteger(m_strDescState)); 
	    // Id is always reported with the fixed state 2, regardless of any state the object may
	    // track for it.
	    attribute_map.put("Id",Converter.toInteger(2)); 
	    attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState)); 
	    attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState)); 
	    attribute_map.put("LockedBy",Converter.toInteger(LockedByState)); 
	    attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState)); 
	    attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState)); 
	    attribute_map.put("PublicType",Converter.toInteger(PublicTypeState)); 
        return attribute_map;
    }
    
    // 
    // getAssociations
    // all associations of this object
    //
    public Map getAssocs(){
        // Every association is included, even when its list is still null, so callers must expect
        // null values. Use getPopulatedAssocs to get only the lists that exist.
        Map association_map = MapPool.instance().getMap();
	    association_map.put("Changes",Changes); 
       	association_map.put("CustomAssociations",CustomAssociations); 
	    association_map.put("Keywords",Keywords); 
	    association_map.put("Notes",Notes); 
	    // Some keys here are singular ("OwningPage", "TSObjectNamespace", "UsingPrototype",
	    // "PrimaryPropertyGroup") while the fields are plural. These keys are the names
	    // setMdObjectAssociation and getMdObjectAssociation accept, so renaming one side breaks
	    // the lookup.
	    association_map.put("OwningPage",OwningPages); 
	    association_map.put("Prompts",Prompts); 
	    association_map.put("ReferencedObjects",ReferencedObjects); 
	    association_map.put("TargetTransformations",TargetTransformations); 
	    association_map.put("TSObjectNamespace",TSObjectNamespaces); 
	    association_map.put("UsingPrototype",UsingPrototypes); 
	    association_map.put("AccessControls",AccessControls); 
	    association_map.put("Documents",Documents); 
	    association_map.put("Extensions",Extensions); 
	    association_map.put("ExternalIdentities",ExternalIdentities); 
	    association_map.put("Groups",Groups); 
	    association_map.put("Implementors",Implementors); 
	    association_map.put("LocalizedAttributes",LocalizedAttributes); 
	    association_map.put("Portlets",Portlets); 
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
     * Uses the same keys as getAssocs but skips null lists, so an object with no loaded
     * associations yields an empty map.
     */
    public Map getPopulatedAssocs(){
        Map association_map = MapPool.instance().getMap();
	    if (Changes != null) association_map.put("Changes",Changes); 
       	if (CustomAssociations != null) association_map.put("CustomAssociations",CustomAssociations); 
	    if (Keywords != null) association_map.put("Keywords",Keywords); 
	    if (Notes != null) association_map.put("Notes",Notes); 
	    if (OwningPages != null) association_map.put("OwningPage",OwningPages); 
	    if (Prompts != null) association_map.put("Prompts",Prompts); 
	    if (ReferencedObjects != null) association_map.put("ReferencedObjects",ReferencedObjects); 
	    if (TargetTransformations != null) association_map.put("TargetTransformations",TargetTransformations); 
	    if (TSObjectNamespaces != null) association_map.put("TSObjectNamespace",TSObjectNamespaces); 
	    if (UsingPrototypes != null) association_map.put("UsingPrototype",UsingPrototypes); 
	    if (AccessControls != null) association_map.put("AccessControls",AccessControls); 
	    if (Documents != null) association_map.put("Documents",Documents); 
	    if (Extensions != null) association_map.put("Extensions",Extensions); 
	    if (ExternalIdentities != null) association_map.put("ExternalIdentities",ExternalIdentities); 
	    if (Groups != null) association_map.put("Groups",Groups); 
	    if (Implementors != null) association_map.put("Implementors",Implementors); 
	    if (LocalizedAttributes != null) association_map.put("LocalizedAttributes",LocalizedAttributes); 
	    if (Portlets != null) association_map.put("Portlets",Portlets); 
	    if (PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
	    if (Properties != null) association_map.put("Properties",Properties); 
	    if (PropertySets != null) association_map.put("PropertySets",PropertySets); 
	    if (ResponsibleParties != null) association_map.put("ResponsibleParties",ResponsibleParties); 
	    if (SourceTransformations != null) association_map.put("SourceTransformations",SourceTransformations); 
	    if (SpecSourceTransformations != null) association_map.put("SpecSourceTransformations",SpecSourceTransformations); 
	    if (SpecTargetTransformations != null) association_map.put("SpecTargetTransformations",SpecTargetTransformations); 
	    if (Timestamps != null) association_map.put("Timestamps",Timestamps); 
	    if (Trees != null) association_map.put("Trees",Trees); 
	    if (UsedByPrototypes != null) association_map.put("UsedByPrototypes",UsedByPrototypes); 
	    if (Variables != null) association_map.put("Variables",Variables); 
        return association_map;
    }
    
    
    // 
    // set associations
    // sets the association list matching the list's association name
    //
    public void setMdObjectAssociation(AssociationList inList) {
        // The association name is read from the list itself, so inList must be non-null and carry
        // a non-null name, or a NullPointerException follows. An unknown name only prints an error
        // line; no field changes and no exception is thrown.
        String associationName = inList.getAssociationName() ;
        if(associationName.equals("Changes")) { 
            setChanges(inList);  
        } 
        else 
         if(associationName.equals("CustomAssociations")) { 
            setCustomAssociations(inList);  
        } 
        else 
         if(associationName.equals("Keywords")) { 
            setKeywords(inList);  
        } 
        else 
         if(associationName.equals("Notes")) { 
            setNotes(inList);  
        } 
        else 
         if(associationName.equals("OwningPage")) { 
            // The singular name "OwningPage" routes to the single-argument setOwningPages. That
            // setter decides from the list's own state whether to mark this object changed.
            setOwningPages(inList);  
        } 
        else 
         if(associationName.equals("Prompts")) { 
            setPrompts(inList);  
        } 
        else 
         if(associationName.equals("ReferencedObjects")) { 
            setReferencedObjects(inList);  
        } 
        else 
         if(associationName.equals("TargetTransformations")) { 
            setTargetTransformations(inList);  
        } 
        else 
         if(associationName.equals("TSObjectNamespace")) { 
            setTSObjectNamespaces(inList);  
        } 
        else 
         if(associationName.equals("UsingPrototype")) { 
            setUsingPrototypes(inList);  
        } 
        else 
         if(associationName.equals("AccessControls")) { 
            setAccessControls(inList);  
        } 
        else 
         if(associationName.equals("Documents")) { 
            setDocuments(inList);  
        } 
        else 
         if(associationName.equals("Extensions")) { 
            setExtensions(inList);  
        } 
        else 
         if(associationName.equals("ExternalIdentities")) { 
            setExternalIdentities(inList);  
        } 
        else 
         if(associationName.equals("Groups")) { 
            setGroups(inList);  
        } 
        else 
         if(associationName.equals("Implementors")) { 
            setImplementors(inList);  
        } 
        else 
         if(associationName.equals("LocalizedAttributes")) { 
            setLocalizedAttributes(inList);  
        } 
        else 
         if(associationName.equals("Portlets")) { 
            // Portlets goes through setPortlets, which follows the same state rule as
            // setOwningPages.
            setPortlets(inList);  
        } 
        else 
         if(associationName.equals("PrimaryPropertyGroup")) { 
            setPrimaryPropertyGroups(inList);  
        } 
        else 
         if(associationName.equals("Properties")) { 
            setProperties(inList);  
        } 
        else 
         if(associationName.equals("PropertySets")) { 
            setPropertySets(inList);  
        } 
        else 
         if(associationName.equals("ResponsibleParties")) { 
            setResponsibleParties(inList);  
        } 
        else 
         if(associationName.equals("SourceTransformations")) { 
            setSourceTransformations(inList);  
        } 
        else 
         if(associationName.equals("SpecSourceTransformations")) { 
            setSpecSourceTransformations(inList);  
        } 
        else 
         if(associationName.equals("SpecTargetTransformations")) { 
            setSpecTargetTransformations(inList);  
        } 
        else 
         if(associationName.equals("Timestamps")) { 
            setTimestamps(inList);  
        } 
        else 
         if(associationName.equals("Trees")) { 
            setTrees(inList);  
        } 
        else 
         if(associationName.equals("UsedByPrototypes")) { 
            setUsedByPrototypes(inList);  
        } 
        else 
         if(associationName.equals("Variables")) { 
            setVariables(inList);  
        } 
        else Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
    }

    
    // 
    // get associations
    // returns the association list with the given name
    //
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        // Every branch passes false, so lookups by name never contact the server. For OwningPage
        // and Portlets, a missing list is created empty instead. An unknown name prints an error
        // and returns null. MdException comes only from the typed getters.
        if(associationName.equals("Changes")) { 
            return getChanges(false);    
        } 
        else 
         if(associationName.equals("CustomAssociations")) { 
            return getCustomAssociations(false);    
        } 
        else 
         if(associationName.equals("Keywords")) { 
            return getKeywords(false);    
        } 
        else 
         if(associationName.equals("Notes")) { 
            return getNotes(false);    
        } 
        else 
         if(associationName.equals("OwningPage")) { 
            // If no owning-page list exists, getOwningPages(false) creates an empty one, so the
            // caller receives an empty list, not null.
            return getOwningPages(false);    
        } 
        else 
         if(associationName.equals("Prompts")) { 
            return getPrompts(false);    
        } 
        else 
         if(associationName.equals("ReferencedObjects")) { 
            return getReferencedObjects(false);    
        } 
        else 
         if(associationName.equals("TargetTransformations")) { 
            return getTargetTransformations(false);    
        } 
        else 
         if(associationName.equals("TSObjectNamespace")) { 
            return getTSObjectNamespaces(false);    
        } 
        else 
         if(associationName.equals("UsingPrototype")) { 
            return getUsingPrototypes(false);    
        } 
        else 
         if(associationName.equals("AccessControls")) { 
            return getAccessControls(false);    
        } 
        else 
         if(associationName.equals("Documents")) { 
            return getDocuments(false);    
        } 
        else 
         if(associationName.equals("Extensions")) { 
            return getExtensions(false);    
        } 
        else 
         if(associationName.equals("ExternalIdentities")) { 
            return getExternalIdentities(false);    
        } 
        else 
         if(associationName.equals("Groups")) { 
            return getGroups(false);    
        } 
        else 
         if(associationName.equals("Implementors")) { 
            return getImplementors(false);    
        } 
        else 
         if(associationName.equals("LocalizedAttributes")) { 
            return getLocalizedAttributes(false);    
        } 
        else 
         if(associationName.equals("Portlets")) { 
            return getPortlets(false);    
        } 
        else 
         if(associationName.equals("PrimaryPropertyGroup")) { 
            return getPrimaryPropertyGroups(false);    
        } 
        else 
         if(associationName.equals("Properties")) { 
            return getProperties(false);    
        } 
        else 
         if(associationName.equals("PropertySets")) { 
            return getPropertySets(false);    
        } 
        else 
         if(associationName.equals("ResponsibleParties")) { 
            return getResponsibleParties(false);    
        } 
        else 
         if(associationName.equals("SourceTransformations")) { 
            return getSourceTransformations(false);    
        } 
        else 
         if(associationName.equals("SpecSourceTransformations")) { 
            return getSpecSourceTransformations(false);    
        } 
        else 
         if(associationName.equals("SpecTargetTransformations")) { 
            return getSpecTargetTransformations(false);    
        } 
        else 
         if(associationName.equals("Timestamps")) { 
            return getTimestamps(false);    
        } 
        else 
         if(associationName.equals("Trees")) { 
            return getTrees(false);    
        } 
        else 
         if(associationName.equals("UsedByPrototypes")) { 
            return getUsedByPrototypes(false);    
        } 
        else 
         if(associationName.equals("Variables")) { 
            return getVariables(false);    
        } 
        else Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
        return null;
    }
    
    /**
     * Returns the same lists as getAssocs, keyed by the plural field-style spellings. For example,
     * "OwningPages" replaces "OwningPage" and "TSObjectNamespaces" replaces "TSObjectNamespace",
     * which matches the names added to requiredObjects and predObjects.
     */
    public Map getAssocsWA(){
        Map association_map = MapPool.instance().getMap();
	    association_map.put("Changes",Changes); 
       	association_map.put("CustomAssociations",CustomAssociations); 
	    association_map.put("Keywords",Keywords); 
	    association_map.put("Notes",Notes); 
	    association_map.put("OwningPages",OwningPages); 
	    association_map.put("Prompts",Prompts); 
	    association_map.put("ReferencedObjects",ReferencedObjects); 
	    association_map.put("TargetTransformations",TargetTransformations); 
	    association_map.put("TSObjectNamespaces",TSObjectNamespaces); 
	    association_map.put("UsingPrototypes",UsingPrototypes); 
	    association_map.put("AccessControls",AccessControls); 
	    association_map.put("Documents",Documents); 
	    association_map.put("Extensions",Extensions); 
	    association_map.put("ExternalIdentities",ExternalIdentities); 
	    association_map.put("Groups",Groups); 
	    association_map.put("Implementors",Implementors); 
	    association_map.put("LocalizedAttributes",LocalizedAttributes); 
	    association_map.put("Portlets",Portlets); 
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
     * On first use the list is fetched through getAssociatedObjects. After that, it is refetched
     * and merged only when the existing list reports isGoToServerForAssoc.
     */
    public AssociationList getOwningPages() throws MdException {
         if(this.OwningPages == null) {
            this.OwningPages = getAssociatedObjects("OwningPage-LayoutComponents", "OwningPage",true,"110*10",this);
        } 
        else {
            if(OwningPages.isGoToServerForAssoc()){
                // The current list is kept aside, and the fresh fetch is merged into it. The
                // original list object therefore stays in the field after the merge.
                AssociationList tempList = OwningPages;
                OwningPages = getAssociatedObjects("OwningPage-LayoutComponents", "OwningPage",true,"110*10",this);
                CMetadata lObject;
                // The loop walks the fetched list from the end and inserts each item at index 0,
                // so fetched items end up at the front in fetched order. With fetched [A,B] and
                // local [B,C]: at i=1 B moves to the front giving [B,C], then at i=0 A is inserted
                // giving [A,B,C]. Items only in the local list, like C, stay after the fetched
                // ones.
                for(int i=OwningPages.size()-1;i>=0; i--){
                    lObject = ((CMetadata)OwningPages.get(i));
                    if(tempList.contains(lObject)){
                        tempList.removeElement(lObject,false);
                        tempList.insertElementAt(lObject,0,false);
                    }
                    else{
                        // A fetched item whose FQID is among the list's deleted items is not
                        // re-added, so a local deletion survives the refresh.
                        if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
                            tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                OwningPages = tempList;
                // After the merge, the list is reset with state 32.
                OwningPages.resetState(32);
            }
        }
        // A list that has no association type yet receives the owning-page type, the pred flag
        // true, this object as parent and its properties string.
        if(this.OwningPages.getAssociationType() == null){
    		this.OwningPages.setAssociationType("OwningPage-LayoutComponents");
    		this.OwningPages.setIsPredAssoc(true);
    		this.OwningPages.setParent(this);
    		this.OwningPages.setProperties("110*10");
    	}

        return this.OwningPages;
    }

    /**
     * This getter runs the same fetch-and-merge as getOwningPages(), then treats the list as
     * single-valued by returning only its first element.
     */
    public PSPortalPage getOwningPage() throws MdException {
        if(this.OwningPages == null) {
            this.OwningPages = getAssociatedObjects("OwningPage-LayoutComponents", "OwningPage",true,"110*10",this);
        } 
        else {
            if(OwningPages.isGoToServerForAssoc()){
                AssociationList tempList = OwningPages;
                OwningPages = getAssociatedObjects("OwningPage-LayoutComponents", "OwningPage",true,"110*10",this);
                CMetadata lObject;
                for(int i=OwningPages.size()-1;i>=0; i--){
                    lObject = ((CMetadata)OwningPages.get(i));
                    if(tempList.contains(lObject)){
                        tempList.removeElement(lObject,false);
                        tempList.insertElementAt(lObject,0,false);
                    }
                    else{
                        if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
                            tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                OwningPages = tempList;
                OwningPages.resetState(32);
            }
        }        
        if(this.OwningPages != null && this.OwningPages.getAssociationType() == null){
    		this.OwningPages.setAssociationType("OwningPage-LayoutComponents");
    		this.OwningPages.setIsPredAssoc(true);
    		this.OwningPages.setParent(this);
    		this.OwningPages.setProperties("110*10");
    	}
        // An empty list yields null, and any elements after index 0 are ignored. The cast requires
        // the first element to be a PSPortalPage.
        if(this.OwningPages.size()==0) return null;
        return (PSPortalPage)this.OwningPages.get(0);
    }    

    /**
     * This getter uses the same lazy fetch and merge as getOwningPages(), with the portlet
     * association type, the pred flag false and its own properties string.
     */
    public AssociationList getPortlets() throws MdException {
          if(this.Portlets == null) {
            this.Portlets = getAssociatedObjects("LayoutComponents-Portlets", "Portlets",false,"0*0*00",this);
        } 
        else {
            if(Portlets.isGoToServerForAssoc()){
                AssociationList tempList = Portlets;
                Portlets = getAssociatedObjects("LayoutComponents-Portlets", "Portlets",false,"0*0*00",this);
                CMetadata lObject;
                // The portlet merge follows the same order. Fetched items move to the front in
                // fetched order, local-only items stay behind them, and locally deleted items are
                // not re-added.
                for(int i=Portlets.size()-1;i>=0; i--){
                    lObject = ((CMetadata)Portlets.get(i));
                    if(tempList.contains(lObject)){
                        tempList.removeElement(lObject,false);
                        tempList.insertElementAt(lObject,0,false);
                    }
                    else{
                        if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
                            tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                Portlets = tempList;
                Portlets.resetState(32);
            }
        }
        // Missing metadata is filled in only when the list lacks an association type. A list that
        // already has a type keeps its existing settings.
        if(this.Portlets != null && this.Portlets.getAssociationType() == null){
    		this.Portlets.setAssociationType("LayoutComponents-Portlets");
    		this.Portlets.setIsPredAssoc(false);
    		this.Portlets.setParent(this);
    		this.Portlets.setProperties("0*0*00");
    	}

        return this.Portlets;
    }

   /**
    * With true, the list is always refetched, and the result replaces the field without merging,
    * so the previous list object is no longer held. With false, there is no server access, and an
    * empty list is constructed only when the field is null.
    */
   public AssociationList getOwningPages(boolean fGoToServer) throws MdException {
        if(fGoToServer){
            this.OwningPages = getAssociatedObjects("OwningPage-LayoutComponents", "OwningPage",true,"110*10",this);
        }
        else if(this.OwningPages == null) this.OwningPages = new AssociationList("OwningPage-LayoutComponents", "OwningPage",true,"110*10",this);
        // A list built by the constructor or returned by the fetch gets its type, pred flag,
        // parent and properties only when it still has no association type.
        if(this.OwningPages != null && this.OwningPages.getAssociationType() == null){
    		this.OwningPages.setAssociationType("OwningPage-LayoutComponents");
    		this.OwningPages.setIsPredAssoc(true);
    		this.OwningPages.setParent(this);
    		this.OwningPages.setProperties("110*10");
    	}

        return this.OwningPages;
    }
    
    /**
     * This follows the same choice as getOwningPages(boolean): true replaces the list with a fresh
     * fetch, and false only creates an empty portlet list when none exists.
     */
    public AssociationList getPortlets(boolean fGoToServer) throws MdException {
         if(fGoToServer){
            this.Portlets = getAssociatedObjects("LayoutComponents-Portlets", "Portlets",false,"0*0*00",this);
        }
        else if(this.Portlets == null) this.Portlets = new AssociationList("LayoutComponents-Portlets", "Portlets",false,"0*0*00",this);
        if(this.Portlets != null && this.Portlets.getAssociationType() == null){
    		this.Portlets.setAssociationType("LayoutComponents-Portlets");
    		this.Portlets.setIsPredAssoc(false);
    		this.Portlets.setParent(this);
    		this.Portlets.setProperties("0*0*00");
    	}

        return this.Portlets;
    }
        
    /**
     * A null list simply clears the field and leaves the object's state alone.
     */
    public void setOwningPages(AssociationList list){
        this.OwningPages = list;
        if(this.OwningPages != null) {
          if(this.OwningPages.getAssociationType() == null){
                this.OwningPages.setAssociationType("OwningPage-LayoutComponents");
                this.OwningPages.setIsPredAssoc(true);
                this.OwningPages.setParent(this);
                this.OwningPages.setProperties("110*10");
                // updateOppositeSideAssn runs only when the list had no association type, so it is
                // called once, when a bare list is first attached.
                this.OwningPages.updateOppositeSideAssn(); 
            }
          // The object is marked with setState(1) and put on the change list only when the list's
          // state is nonzero and its lowest bit is clear. For example, state 32 triggers the mark
          // (32&1 is 0), while states 1, 33 and 0 do not.
          if(((this.OwningPages.getState()&1) <= 0) && (this.OwningPages.getState() != 0)) {
            setState(1);
            addElementToChangeList(this);
          }
        }        
    }
     
    /**
     * Unlike the single-argument form, this decides from the state argument. Any value other than
     * 1 marks the object, even when the list is null.
     */
    public void setOwningPages(AssociationList list, int state){
        this.OwningPages = list;
        if(this.OwningPages != null){
            if(this.OwningPages.getAssociationType() == null){
                this.OwningPages.setAssociationType("OwningPage-LayoutComponents");
                this.OwningPages.setIsPredAssoc(true);
                this.OwningPages.setParent(this);
                this.OwningPages.setProperties("110*10");
                this.OwningPages.updateOppositeSideAssn(); 
            }
        }
        if(state != 1) {
          setState(1);
          addElementToChangeList(this);
        }
        // The given state is applied to the list last, after any association type and opposite
        // side have been set up.
        if(this.OwningPages != null) this.OwningPages.setState(state);
    }
    
    /**
     * Sets a single owning page. A missing list is created first, and this object is always marked
     * afterwards, whatever the list's state.
     */
    public void setOwningPage(PSPortalPage inObject) {
        if(OwningPages == null){
            OwningPages = new AssociationList("OwningPage-LayoutComponents", "OwningPage",true,"110*10",this);
        }        
        // A list with exactly one entry is emptied before set(0, inObject) writes the new page.
        // Lists of any other size go to set unchanged.
        if(OwningPages.size()==1) OwningPages.removeElementAt(0);
        OwningPages.set(0,inObject);
        // The opposite side is updated after every replacement, not only on first attachment as in
        // setOwningPages.
        OwningPages.updateOppositeSideAssn();         
        setState(1);
        addElementToChangeList(this);
    }
    
	/**
	 * Mirrors setOwningPages(list) for portlets. A null list clears the field,
	 * updateOppositeSideAssn runs on first attachment, and the object is marked only when the
	 * list's state is nonzero with bit 0 clear.
	 */
	public void setPortlets(AssociationList list){
        this.Portlets = list;
        if(this.Portlets != null) {
          if(this.Portlets.getAssociationType() == null){
                this.Portlets.setAssociationType("LayoutComponents-Portlets");
                this.Portlets.setIsPredAssoc(false);
                this.Portlets.setParent(this);
                this.Portlets.setProperties("0*0*00");
                this.Portlets.updateOppositeSideAssn(); 
            }
          // For example, a list at state 32 marks this object, while a list at state 1 or 0 leaves
          // it unchanged.
          if(((this.Portlets.getState()&1) <= 0) && (this.Portlets.getState() != 0)) {
            setState(1);
            addElementToChangeList(this);
          }
        }        
    }
    
    /**
     * Mirrors setOwningPages(list, state). Any state other than 1 marks the object before the
     * state is stored on the list, and a null list still triggers the mark.
     */
    public void setPortlets(AssociationList list, int state){
        this.Portlets = list;
        if(this.Portlets != null){
            if(this.Portlets.getAssociationType() == null){
                this.Portlets.setAssociationType("LayoutComponents-Portlets");
                this.Portlets.setIsPredAssoc(false);
                this.Portlets.setParent(this);
                this.Portlets.setProperties("0*0*00");
                this.Portlets.updateOppositeSideAssn(); 
            }
        }
        if(state != 1) {
          setState(1);
          addElementToChangeList(this);
        }
        if(this.Portlets != null) this.Portlets.setState(state);
    }

}
