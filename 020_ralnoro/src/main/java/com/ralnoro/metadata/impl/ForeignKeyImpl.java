/*
 * Implements a foreign-key metadata object that publishes its attributes and named association
 * lists through maps, and that loads three lists of its own on demand: key associations, partner
 * unique keys and tables. Attribute maps and state maps are filled from inherited fields and taken
 * from MapPool, while string names route association get and set requests to typed getters and
 * setters. The parameterless getters fetch a list from the server on first use and, when the list
 * is flagged for a refresh, merge the server result into the list already held. The list setters
 * attach association metadata the first time they see a list and can mark this object changed by
 * setting state 1 and adding it to the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DataTable;
import com.ralnoro.metadata.ForeignKey;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.UniqueKey;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Foreign key that adds three associations of its own to KeyImpl, each kept in an AssociationList
 * field that stays null until a getter or setter fills it. Tables is registered as a required
 * object and the other two as pred objects, matching the pred flag each list receives when its
 * association type is first filled in.
 */
@Deprecated
public class ForeignKeyImpl extends KeyImpl implements ForeignKey {
    /**
     * Key associations owned by this foreign key, with association type
     * KeyAssociations-OwningForeignKey and pred flag true. The field is null until the list is
     * loaded from the server, created empty, or assigned by a setter.
     */
    protected AssociationList  KeyAssociations;
    /**
     * Partner unique keys, with association type PartnerUniqueKey-ForeignKeys. The maps publish
     * this list under the singular name PartnerUniqueKey, except getAssocsWA, and
     * getPartnerUniqueKey reads only its first element.
     */
    protected AssociationList  PartnerUniqueKeys;
    /**
     * Tables of this foreign key, with association type ForeignKeys-Table. It is the only one of
     * the three lists flagged as not pred, and getTable reads only its first element.
     */
    protected AssociationList  Tables;
    
    
    /**
     * Runs the parent's setup first so the inherited required names stay in the list, then adds
     * Tables, the name of the field that holds the ForeignKeys-Table list.
     */
    @Override
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
        requiredObjects.add("Tables");
    }
    
    /**
     * Extends the parent's pred object names with the two lists this class flags with
     * setIsPredAssoc(true). Tables is left out to match its false flag.
     */
    @Override
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("KeyAssociations");
        predObjects.add("PartnerUniqueKeys");
    }
    
    /**
     * Resets inherited state first, then each of this class's lists that has been loaded, passing
     * 1 and true to resetState. Lists that are still null are skipped, so nothing is fetched. The
     * object's own state is set to 0 last, after all of its lists.
     */
    @Override
    public void resetStates() {
        super.resetStates();
        if (KeyAssociations!=null) KeyAssociations.resetState(1,true);
        if (PartnerUniqueKeys!=null) PartnerUniqueKeys.resetState(1,true);
        if (Tables!=null) Tables.resetState(1,true);
        setState(0);
    }
    
    
    /********************************************************
     * MdObject Attributes Related Methods
     *******************************************************/
    
    @Override
    public Map<String, String> getAttrs() {
        
        // The map comes from MapPool after MapPool.instance() is called, as in every map builder
        // in this class. Every attribute is put, and a null field appears as a null value rather
        // than a missing key. Id takes its value from m_strFQID.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        
        attribute_map.put("Name",                m_strName);
        attribute_map.put("Desc",                m_strDesc);
        attribute_map.put("Id",                  m_strFQID);
        attribute_map.put("MetadataCreated",     m_strMetadataCreated);
        attribute_map.put("MetadataUpdated",     m_strMetadataUpdated);
        attribute_map.put("LockedBy",            LockedBy);
        attribute_map.put("ChangeState",         ChangeState);
        // UsageVersion is a double turned into text with Double.toString, so 2.0 becomes "2.0".
        attribute_map.put("UsageVersion",      Double.toString(UsageVersion));
        
        return attribute_map;
    }
    
    
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
        
        // Each attribute key is optional. A missing key leaves the current value and state alone,
        // and a present key passes both its value and its own state to the matching setter. The
        // keys are the same names getAttrs and getAttrsStates write.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
        name = null;
        
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;
        
        MdObjectAttribute id = attrMap.get("Id");
        // Id is set here with the state carried by the incoming attribute, although getAttrsStates
        // always reports a constant state for it.
        if (id!=null) setId(id.getAttributeValue(), id.getAttributeState());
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
        
        // The UsageVersion value goes to setUsageVersion as the attribute's value, with no parsing
        // in this method.
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;
        
    }
    
    
    @Override
    public Map<String, String> getUpdatedAttrs() {
        
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        
        // Only attributes whose state field equals exactly 1 are included. Id, MetadataCreated and
        // MetadataUpdated are never written, whatever their states. For example, with Name in
        // state 1 and every other state different, the map holds the single entry Name.
        if (m_strNameState == 1) attribute_map.put("Name",                m_strName);
        if (m_strDescState == 1) attribute_map.put("Desc",                m_strDesc);
        if (LockedByState == 1) attribute_map.put("LockedBy",            LockedBy);
        if (ChangeStateState == 1) attribute_map.put("ChangeState",         ChangeState);
        // UsageVersion is reported as text, as in getAttrs.
        if (UsageVersionState == 1) attribute_map.put("UsageVersion",      Double.toString(UsageVersion));
        
        return attribute_map;
    }
    
    
    @Override
    public Map<String, Integer> getAttrsStates() {
        
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();
        
        // Each state is boxed through Converter.toInteger, giving one Integer for each attribute
        // name that getAttrs writes.
        attribute_map.put("Name",                Converter.toInteger(m_strNameState));
        attribute_map.put("Desc",                Converter.toInteger(m_strDescState));
        // Id always reports the constant 2 instead of a state field, so its reported state does
        // not depend on anything setId recorded.
        attribute_map.put("Id",                  Converter.toInteger(2));
        attribute_map.put("MetadataCreated",     Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated",     Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy",            Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState",         Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion",        Converter.toInteger(UsageVersionState));
        
        return attribute_map;
    }
    
    
    /********************************************************
     * MdObject Associations Related Methods
     *******************************************************/
    
    @Override
    public Map<String, AssociationList> getAssocs() {
        
        // Puts every association, inherited or local, even when its field is null, so the map
        // always lists the full set of names. Five keys are singular: PartnerUniqueKey,
        // TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup and Table. These are the names
        // setMdObjectAssociation and getMdObjectAssociation accept, unlike the plural keys of
        // getAssocsWA.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        
        association_map.put("Changes",                    Changes);
        association_map.put("CustomAssociations",         CustomAssociations);
        association_map.put("DisplayColumns",             DisplayColumns);
        association_map.put("KeyAssociations",            KeyAssociations);
        association_map.put("Keywords",                   Keywords);
        association_map.put("Notes",                      Notes);
        // The field name is plural but the key is singular, matching the association name passed
        // to getAssociatedObjects when this list is loaded.
        association_map.put("PartnerUniqueKey",      PartnerUniqueKeys);
        association_map.put("Prompts",                    Prompts);
        association_map.put("ReferencedObjects",          ReferencedObjects);
        association_map.put("TargetTransformations",      TargetTransformations);
        association_map.put("TSObjectNamespace",         TSObjectNamespaces);
        association_map.put("UsingPrototype",            UsingPrototypes);
        association_map.put("AccessControls",             AccessControls);
        association_map.put("Documents",                  Documents);
        association_map.put("Extensions",                 Extensions);
        association_map.put("ExternalIdentities",         ExternalIdentities);
        association_map.put("Groups",                     Groups);
        association_map.put("Implementors",               Implementors);
        association_map.put("KeyedColumns",               KeyedColumns);
        association_map.put("LocalizedAttributes",        LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup",       PrimaryPropertyGroups);
        association_map.put("Properties",                 Properties);
        association_map.put("PropertySets",               PropertySets);
        association_map.put("ResponsibleParties",         ResponsibleParties);
        association_map.put("SourceTransformations",      SourceTransformations);
        association_map.put("SpecSourceTransformations",  SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",  SpecTargetTransformations);
        // Tables is likewise published as Table, the name given to getAssociatedObjects when the
        // list is loaded.
        association_map.put("Table",                          Tables);
        association_map.put("Timestamps",                 Timestamps);
        association_map.put("Trees",                      Trees);
        association_map.put("UsedByPrototypes",           UsedByPrototypes);
        association_map.put("Variables",                  Variables);
        
        return association_map;
    }
    
    @Override
    public Map<String, AssociationList> getPopulatedAssocs() {
        // Uses the same keys as getAssocs, but a null field adds no entry. A name missing from the
        // result therefore means that list was never loaded or set, while an empty list that
        // exists is still included.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        
        if (Changes != null)
            association_map.put("Changes", Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (DisplayColumns != null)
            association_map.put("DisplayColumns", DisplayColumns);
        if (KeyAssociations != null)
            association_map.put("KeyAssociations", KeyAssociations);
        if (Keywords != null)
            association_map.put("Keywords", Keywords);
        if (Notes != null)
            association_map.put("Notes", Notes);
        if (PartnerUniqueKeys != null)
            association_map.put("PartnerUniqueKey", PartnerUniqueKeys);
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
        if (Implementors != null)
            association_map.put("Implementors", Implementors);
        if (KeyedColumns != null)
            association_map.put("KeyedColumns", KeyedColumns);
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
        if (SourceTransformations != null)
            association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (Tables != null)
            association_map.put("Table", Tables);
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
    
    
    @Override
    public void setMdObjectAssociation(AssociationList inList) {
        
        // Dispatch depends on the list's own association name. That name must be non-null, because
        // equals is called on it, and the accepted names are the keys used by getAssocs. A name
        // with no match prints an error through Util.printOutputln and changes nothing, so no
        // exception reaches the caller.
        String associationName = inList.getAssociationName();
        
        // For the three lists defined in this class, the typed setters also fill in missing
        // association metadata and may mark this object changed. Routing through this method has
        // the same side effects as calling those setters directly.
        if ( associationName.equals("Changes") )
            setChanges(inList);
        else if ( associationName.equals("CustomAssociations") )
            setCustomAssociations(inList);
        else if ( associationName.equals("DisplayColumns") )
            setDisplayColumns(inList);
        else if ( associationName.equals("KeyAssociations") )
            setKeyAssociations(inList);
        else if ( associationName.equals("Keywords") )
            setKeywords(inList);
        else if ( associationName.equals("Notes") )
            setNotes(inList);
        else if ( associationName.equals("PartnerUniqueKey") )
            setPartnerUniqueKeys(inList);
        else if ( associationName.equals("Prompts") )
            setPrompts(inList);
        else if ( associationName.equals("ReferencedObjects") )
            setReferencedObjects(inList);
        else if ( associationName.equals("TargetTransformations") )
            setTargetTransformations(inList);
        else if ( associationName.equals("TSObjectNamespace") )
            setTSObjectNamespaces(inList);
        else if ( associationName.equals("UsingPrototype") )
            setUsingPrototypes(inList);
        else if ( associationName.equals("AccessControls") )
            setAccessControls(inList);
        else if ( associationName.equals("Documents") )
            setDocuments(inList);
        else if ( associationName.equals("Extensions") )
            setExtensions(inList);
        else if ( associationName.equals("ExternalIdentities") )
            setExternalIdentities(inList);
        else if ( associationName.equals("Groups") )
            setGroups(inList);
        else if ( associationName.equals("Implementors") )
            setImplementors(inList);
        else if ( associationName.equals("KeyedColumns") )
            setKeyedColumns(inList);
        else if ( associationName.equals("LocalizedAttributes") )
            setLocalizedAttributes(inList);
        else if ( associationName.equals("PrimaryPropertyGroup") )
            setPrimaryPropertyGroups(inList);
        else if ( associationName.equals("Properties") )
            setProperties(inList);
        else if ( associationName.equals("PropertySets") )
            setPropertySets(inList);
        else if ( associationName.equals("ResponsibleParties") )
            setResponsibleParties(inList);
        else if ( associationName.equals("SourceTransformations") )
            setSourceTransformations(inList);
        else if ( associationName.equals("SpecSourceTransformations") )
            setSpecSourceTransformations(inList);
        else if ( associationName.equals("SpecTargetTransformations") )
            setSpecTargetTransformations(inList);
        else if ( associationName.equals("Table") )
            setTables(inList);
        else if ( associationName.equals("Timestamps") )
            setTimestamps(inList);
        else if ( associationName.equals("Trees") )
            setTrees(inList);
        else if ( associationName.equals("UsedByPrototypes") )
            setUsedByPrototypes(inList);
        else if ( associationName.equals("Variables") )
            setVariables(inList);
        else
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }
    
    
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        
        // Every branch passes false, so for the three lists of this class no server call is made.
        // The list in memory is returned, or a new empty list is created and kept in the field.
        // Names follow getAssocs, so plural keys from getAssocsWA, such as Tables, fall through to
        // the error branch.
        if ( associationName.equals("Changes") )
            return getChanges(false);
        else if ( associationName.equals("CustomAssociations") )
            return getCustomAssociations(false);
        else if ( associationName.equals("DisplayColumns") )
            return getDisplayColumns(false);
        else if ( associationName.equals("KeyAssociations") )
            return getKeyAssociations(false);
        else if ( associationName.equals("Keywords") )
            return getKeywords(false);
        else if ( associationName.equals("Notes") )
            return getNotes(false);
        else if ( associationName.equals("PartnerUniqueKey") )
            return getPartnerUniqueKeys(false);
        else if ( associationName.equals("Prompts") )
            return getPrompts(false);
        else if ( associationName.equals("ReferencedObjects") )
            return getReferencedObjects(false);
        else if ( associationName.equals("TargetTransformations") )
            return getTargetTransformations(false);
        else if ( associationName.equals("TSObjectNamespace") )
            return getTSObjectNamespaces(false);
        else if ( associationName.equals("UsingPrototype") )
            return getUsingPrototypes(false);
        else if ( associationName.equals("AccessControls") )
            return getAccessControls(false);
        else if ( associationName.equals("Documents") )
            return getDocuments(false);
        else if ( associationName.equals("Extensions") )
            return getExtensions(false);
        else if ( associationName.equals("ExternalIdentities") )
            return getExternalIdentities(false);
        else if ( associationName.equals("Groups") )
            return getGroups(false);
        else if ( associationName.equals("Implementors") )
            return getImplementors(false);
        else if ( associationName.equals("KeyedColumns") )
            return getKeyedColumns(false);
        else if ( associationName.equals("LocalizedAttributes") )
            return getLocalizedAttributes(false);
        else if ( associationName.equals("PrimaryPropertyGroup") )
            return getPrimaryPropertyGroups(false);
        else if ( associationName.equals("Properties") )
            return getProperties(false);
        else if ( associationName.equals("PropertySets") )
            return getPropertySets(false);
        else if ( associationName.equals("ResponsibleParties") )
            return getResponsibleParties(false);
        else if ( associationName.equals("SourceTransformations") )
            return getSourceTransformations(false);
        else if ( associationName.equals("SpecSourceTransformations") )
            return getSpecSourceTransformations(false);
        else if ( associationName.equals("SpecTargetTransformations") )
            return getSpecTargetTransformations(false);
        else if ( associationName.equals("Table") )
            return getTables(false);
        else if ( associationName.equals("Timestamps") )
            return getTimestamps(false);
        else if ( associationName.equals("Trees") )
            return getTrees(false);
        else if ( associationName.equals("UsedByPrototypes") )
            return getUsedByPrototypes(false);
        else if ( associationName.equals("Variables") )
            return getVariables(false);
        else
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        
        // Reached only after the error branch prints its message, because every matching name
        // returns from its own branch. An unknown name therefore yields null rather than an
        // exception.
        return null;
    }
    
    
    /*
     * Returns the Map of all association lists, keyed by their
     * plural field names.
     */
    @Override
    public Map<String, AssociationList> getAssocsWA() {
        // Holds the same lists as getAssocs, null ones included, but keys them by field name. The
        // keys PartnerUniqueKeys, TSObjectNamespaces, UsingPrototypes, PrimaryPropertyGroups and
        // Tables differ from those in getAssocs and are not matched by setMdObjectAssociation or
        // getMdObjectAssociation.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        
        association_map.put("Changes",                    Changes);
        association_map.put("CustomAssociations",         CustomAssociations);
        association_map.put("DisplayColumns",             DisplayColumns);
        association_map.put("KeyAssociations",            KeyAssociations);
        association_map.put("Keywords",                   Keywords);
        association_map.put("Notes",                      Notes);
        // Plural key here, unlike the PartnerUniqueKey key written by getAssocs and
        // getPopulatedAssocs.
        association_map.put("PartnerUniqueKeys",         PartnerUniqueKeys);
        association_map.put("Prompts",                    Prompts);
        association_map.put("ReferencedObjects",          ReferencedObjects);
        association_map.put("TargetTransformations",      TargetTransformations);
        association_map.put("TSObjectNamespaces",         TSObjectNamespaces);
        association_map.put("UsingPrototypes",            UsingPrototypes);
        association_map.put("AccessControls",             AccessControls);
        association_map.put("Documents",                  Documents);
        association_map.put("Extensions",                 Extensions);
        association_map.put("ExternalIdentities",         ExternalIdentities);
        association_map.put("Groups",                     Groups);
        association_map.put("Implementors",               Implementors);
        association_map.put("KeyedColumns",               KeyedColumns);
        association_map.put("LocalizedAttributes",        LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups",      PrimaryPropertyGroups);
        association_map.put("Properties",                 Properties);
        association_map.put("PropertySets",               PropertySets);
        association_map.put("ResponsibleParties",         ResponsibleParties);
        association_map.put("SourceTransformations",      SourceTransformations);
        association_map.put("SpecSourceTransformations",  SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",  SpecTargetTransformations);
        // Plural Tables key here, where getAssocs writes Table.
        association_map.put("Tables",                         Tables);
        association_map.put("Timestamps",                 Timestamps);
        association_map.put("Trees",                      Trees);
        association_map.put("UsedByPrototypes",           UsedByPrototypes);
        association_map.put("Variables",                  Variables);
        
        return association_map;
    }
    
    
    /********************************************************
     * Predefined Accessor Methods
     *******************************************************/
    
    
    //***********************************************************************
    //Methods for the KeyAssociations-OwningForeignKey Association: getKeyAssociations ()
    //***********************************************************************
    
    
    /**
     * Returns the key associations of this foreign key, loading them from the server
     * if they have not been loaded yet or have to be refreshed.
     *
     * @return      An AssociationList object.
     */
    public AssociationList getKeyAssociations() throws MdException {
        // On first use the list is fetched from the server through getAssociatedObjects. The call
        // passes the association type, the name, pred flag true, the properties string and this
        // object as parent.
        if (KeyAssociations == null) {
            KeyAssociations = getAssociatedObjects("KeyAssociations-OwningForeignKey", "KeyAssociations", true, "0*1101", this);
        } else if (KeyAssociations.isGoToServerForAssoc()) {
            AssociationList tempList = KeyAssociations;
            KeyAssociations = getAssociatedObjects("KeyAssociations-OwningForeignKey", "KeyAssociations", true, "0*1101", this);
            // Walks the server list from last to first and inserts each object it keeps at index
            // 0, so the server's order ends up at the front. For example, with old list [A, X] and
            // server result [A, B], B is new and goes to the front, giving [B, A, X]. Then A is
            // moved to the front, giving [A, B, X].
            for (int i=KeyAssociations.size()-1; i >=0; i--) {
                CMetadata lObject = (CMetadata) KeyAssociations.get(i);
                // An object already in the old list is moved rather than duplicated. The remove
                // and insert here pass false, as do the other list edits in this merge.
                if (tempList.contains(lObject))
                {
                    // we already have it in memory
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);    // add it to the front of the list
                }
                else
                    // check whether we know that the server has deleted this
                    if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                        continue;   // we have been notified that the object has been deleted
                    else
                        tempList.insertElementAt(lObject, 0, false);
            }
            // The old list object becomes the field again, now holding the merged content, and
            // resetState(32) is applied to it once the merge is done.
            KeyAssociations = tempList;
            KeyAssociations.resetState(32);
        }
        
        // Association metadata is filled in only when the list's type is still null. A list that
        // already has a type is returned unchanged.
        if (KeyAssociations != null && KeyAssociations.getAssociationType() == null)
        {
            KeyAssociations.setAssociationType("KeyAssociations-OwningForeignKey");
            KeyAssociations.setIsPredAssoc(true);
            KeyAssociations.setParent(this);
            KeyAssociations.setProperties("0*1101");
        }
        return KeyAssociations;
    }
    
    
    //***********************************************************************
    //Methods for the PartnerUniqueKey-ForeignKeys Association: getPartnerUniqueKeys ()
    //***********************************************************************
    
    
    /**
     * Returns the partner unique keys of this foreign key, loading them from the server
     * if they have not been loaded yet or have to be refreshed.
     *
     * @return      An AssociationList object.
     */
    public AssociationList getPartnerUniqueKeys() throws MdException {
        // Same load-or-merge steps as getKeyAssociations. It uses the PartnerUniqueKey-ForeignKeys
        // type, the singular name PartnerUniqueKey and the properties string 010*00.
        if (PartnerUniqueKeys == null) {
            PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "010*00", this);
        } else if (PartnerUniqueKeys.isGoToServerForAssoc()) {
            AssociationList tempList = PartnerUniqueKeys;
            PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "010*00", this);
            // Objects whose FQID appears in the old list's deleted items are dropped from the
            // server result, so a deletion recorded in memory is not undone by the refresh.
            for (int i=PartnerUniqueKeys.size()-1; i >=0; i--) {
                CMetadata lObject = (CMetadata) PartnerUniqueKeys.get(i);
                if (tempList.contains(lObject))
                {
                    // we already have it in memory
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);    // add it to the front of the list
                }
                else
                    // check whether we know that the server has deleted this
                    if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                        continue;   // we have been notified that the object has been deleted
                    else
                        tempList.insertElementAt(lObject, 0, false);
            }
            PartnerUniqueKeys = tempList;
            PartnerUniqueKeys.resetState(32);
        }
        
        // Attaches the association metadata, with pred flag true and this object as parent, when
        // the list has no type yet.
        if (PartnerUniqueKeys.getAssociationType() == null)
        {
            PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
            PartnerUniqueKeys.setIsPredAssoc(true);
            PartnerUniqueKeys.setParent(this);
            PartnerUniqueKeys.setProperties("010*00");
        }
        
        return PartnerUniqueKeys;
    }
    
    
    //***********************************************************************
    //Methods for the PartnerUniqueKey-ForeignKeys Association: getPartnerUniqueKey ()
    //***********************************************************************
    
    
    /**
     * Returns the partner unique key of this foreign key.
     *
     * @return      A UniqueKey object, or null if no partner unique key is associated.
     */
    public UniqueKey getPartnerUniqueKey() throws MdException {
        // Loads or merges PartnerUniqueKeys exactly as getPartnerUniqueKeys does, so either call
        // leaves the field in the same form. It then reads a single key from the list.
        if (PartnerUniqueKeys == null) {
            PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "010*00", this);
        } else if (PartnerUniqueKeys.isGoToServerForAssoc()) {
            AssociationList tempList = PartnerUniqueKeys;
            PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "010*00", this);
            // Merge order is as in getKeyAssociations: server objects come first, in server order,
            // ahead of any objects kept only in memory.
            for (int i=PartnerUniqueKeys.size()-1; i >=0; i--) {
                CMetadata lObject = (CMetadata) PartnerUniqueKeys.get(i);
                if (tempList.contains(lObject))
                {
                    // we already have it in memory
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);    // add it to the front of the list
                }
                else
                    // check whether we know that the server has deleted this
                    if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                        continue;   // we have been notified that the object has been deleted
                    else
                        tempList.insertElementAt(lObject, 0, false);
            }
            PartnerUniqueKeys = tempList;
            PartnerUniqueKeys.resetState(32);
        }
        
        if (PartnerUniqueKeys != null && PartnerUniqueKeys.getAssociationType() == null)
        {
            PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
            PartnerUniqueKeys.setIsPredAssoc(true);
            PartnerUniqueKeys.setParent(this);
            PartnerUniqueKeys.setProperties("010*00");
        }
        
        // An empty list yields null. Otherwise only element 0 is returned, cast to UniqueKey, and
        // any further elements are ignored. After a merge, element 0 is the server's first object,
        // provided the server returned any object not recorded as deleted.
        if (PartnerUniqueKeys.size() == 0)
            return null;
        
        return (UniqueKey) PartnerUniqueKeys.get(0);
    }
    
    
    //***********************************************************************
    //Methods for the ForeignKeys-Table Association: getTables ()
    //***********************************************************************
    
    
    /**
     * Returns the tables of this foreign key, loading them from the server
     * if they have not been loaded yet or have to be refreshed.
     *
     * @return      An AssociationList object.
     */
    public AssociationList getTables() throws MdException {
        // Loads or merges Tables like the other getters. It passes false as the pred flag and uses
        // the name Table, the key under which the list appears in getAssocs.
        if (Tables == null) {
            Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
        } else if (Tables.isGoToServerForAssoc()) {
            AssociationList tempList = Tables;
            Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
            // Each pass does one of three things. It moves an object already held to the front,
            // skips one whose FQID is in the old list's deleted items, or inserts a new one at the
            // front.
            for (int i=Tables.size()-1; i >=0; i--) {
                CMetadata lObject = (CMetadata) Tables.get(i);
                if (tempList.contains(lObject))
                {
                    // we already have it in memory
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);    // add it to the front of the list
                }
                else
                    // check whether we know that the server has deleted this
                    if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                        continue;   // we have been notified that the object has been deleted
                    else
                        tempList.insertElementAt(lObject, 0, false);
            }
            // Keeping tempList rather than the fresh server list means that objects held in memory
            // but not returned by the server stay in Tables, after the server's objects.
            Tables = tempList;
            Tables.resetState(32);
        }
        
        // Sets the pred flag to false, matching Tables being registered as a required object
        // instead of a pred object.
        if (Tables != null && Tables.getAssociationType() == null)
        {
            Tables.setAssociationType("ForeignKeys-Table");
            Tables.setIsPredAssoc(false);
            Tables.setParent(this);
            Tables.setProperties("0*1101");
        }
        return Tables;
    }
    
    
    //***********************************************************************
    //Methods for the ForeignKeys-Table Association: getTable ()
    //***********************************************************************
    
    
    /**
     * Returns the table associated with this foreign key.
     *
     * @return      A DataTable object, or null if no table is associated.
     */
    public DataTable getTable() throws MdException {
        // Runs the same load-or-merge as getTables before picking one table from the list.
        if (Tables == null) {
            Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
        } else if (Tables.isGoToServerForAssoc()) {
            AssociationList tempList = Tables;
            Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
            for (int i=Tables.size()-1; i >=0; i--) {
                CMetadata lObject = (CMetadata) Tables.get(i);
                if (tempList.contains(lObject))
                {
                    // we already have it in memory
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);    // add it to the front of the list
                }
                else
                    // check whether we know that the server has deleted this
                    if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                        continue;   // we have been notified that the object has been deleted
                    else
                        tempList.insertElementAt(lObject, 0, false);
            }
            Tables = tempList;
            Tables.resetState(32);
        }
        
        if (Tables != null && Tables.getAssociationType() == null)
        {
            Tables.setAssociationType("ForeignKeys-Table");
            Tables.setIsPredAssoc(false);
            Tables.setParent(this);
            Tables.setProperties("0*1101");
        }
        
        // Returns null for an empty list. Otherwise it returns element 0 cast to DataTable, so
        // when two tables are held only the first is seen.
        if (Tables.size() == 0)
            return null;
        
        return (DataTable) Tables.get(0);
    }
    
    
    //***********************************************************************
    //Methods for the KeyAssociations-OwningForeignKey Association: getKeyAssociations (boolean)
    //***********************************************************************    
    
    
    /**
     * Returns the key associations of this foreign key.
     *
     * @param       fGoToServer  A boolean specifying whether to retrieve the association from the server.
                If false, the list currently in memory is returned; an empty one
                is created if none exists yet.

     * @return      An AssociationList object.
     */
    public AssociationList getKeyAssociations(boolean fGoToServer) throws MdException {
        // With true, the field is replaced outright by the server result. The in-memory list and
        // its deleted items are discarded, with no merge as in the parameterless getter. With
        // false, nothing is fetched, and a null field becomes a new empty list built with the same
        // arguments.
        if (fGoToServer)
            KeyAssociations = getAssociatedObjects("KeyAssociations-OwningForeignKey", "KeyAssociations", true, "0*1101", this);
        else if (KeyAssociations == null)
            KeyAssociations = new AssociationList("KeyAssociations-OwningForeignKey", "KeyAssociations", true, "0*1101", this);
        
        // This block runs only when the list lacks a type, whichever way the list was obtained. It
        // sets the type, pred flag true, this object as parent, and the properties string.
        if (KeyAssociations != null && KeyAssociations.getAssociationType() == null)
        {
            KeyAssociations.setAssociationType("KeyAssociations-OwningForeignKey");
            KeyAssociations.setIsPredAssoc(true);
            KeyAssociations.setParent(this);
            KeyAssociations.setProperties("0*1101");
        }
        return KeyAssociations;
    }    
    
    //***********************************************************************
    //Methods for the PartnerUniqueKey-ForeignKeys Association: getPartnerUniqueKeys (boolean)
    //***********************************************************************    
    
    
    /**
     * Returns the partner unique keys of this foreign key.
     *
     * @param       fGoToServer  A boolean specifying whether to retrieve the association from the server.
                If false, the list currently in memory is returned; an empty one
                is created if none exists yet.

     * @return      An AssociationList object.
     */
    public AssociationList getPartnerUniqueKeys(boolean fGoToServer) throws MdException {
        // With true, the list is replaced from the server without merging. With false, the held
        // list is returned, or an empty one is created with the PartnerUniqueKey-ForeignKeys type,
        // the name PartnerUniqueKey and pred flag true. getMdObjectAssociation calls this with
        // false.
        if (fGoToServer)
            PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "010*00", this);
        else if (PartnerUniqueKeys == null)
            PartnerUniqueKeys = new AssociationList("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "010*00", this);
        
        if (PartnerUniqueKeys != null && PartnerUniqueKeys.getAssociationType() == null)
        {
            PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
            PartnerUniqueKeys.setIsPredAssoc(true);
            PartnerUniqueKeys.setParent(this);
            PartnerUniqueKeys.setProperties("010*00");
        }
        return PartnerUniqueKeys;
    }    
    
    //***********************************************************************
    //Methods for the ForeignKeys-Table Association: getTables (boolean)
    //***********************************************************************    
    
    
    /**
     * Returns the tables of this foreign key.
     *
     * @param       fGoToServer  A boolean specifying whether to retrieve the association from the server.
                If false, the list currently in memory is returned; an empty one
                is created if none exists yet.

     * @return      An AssociationList object.
     */
    public AssociationList getTables(boolean fGoToServer) throws MdException {
        // Same two paths for Tables, with pred flag false. getMdObjectAssociation reaches this
        // with false under the name Table, so that route never makes a server call.
        if (fGoToServer)
            Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
        else if (Tables == null)
            Tables = new AssociationList("ForeignKeys-Table", "Table", false, "0*1101", this);
        
        if (Tables != null && Tables.getAssociationType() == null)
        {
            Tables.setAssociationType("ForeignKeys-Table");
            Tables.setIsPredAssoc(false);
            Tables.setParent(this);
            Tables.setProperties("0*1101");
        }
        return Tables;
    }    
    
    //***********************************************************************
    //Methods for the KeyAssociations-OwningForeignKey Association: setKeyAssociations (AssociationList)
    //***********************************************************************    
    
    
    /**
     * Sets the key associations of this foreign key.
     *
     * @param           list     An AssociationList object containing the objects to be assigned to 
                this association.
     */
    public void setKeyAssociations(AssociationList list) {
        // The field takes the given list as is. Null is allowed: it clears the field and skips
        // every step below without marking this object changed.
        KeyAssociations = list;
        
        if (KeyAssociations != null)
        {
            // Metadata is filled in and updateOppositeSideAssn is called only for a list with no
            // type yet. A list that already carries a type is stored without that update.
            if ( KeyAssociations.getAssociationType() == null )
            {
                KeyAssociations.setAssociationType("KeyAssociations-OwningForeignKey");
                KeyAssociations.setIsPredAssoc(true);
                KeyAssociations.setParent(this);
                KeyAssociations.setProperties("0*1101");
                KeyAssociations.updateOppositeSideAssn();
            }
            
            // Marks this object changed only when the list's state is nonzero with its lowest bit
            // clear. For example, state 2 gives 2 & 1 = 0 and is nonzero, so setState(1) runs and
            // this object joins the change list. States 0, 1 and 3 leave this object's state
            // alone.
            if ( ((KeyAssociations.getState() & 1) <= 0) && (KeyAssociations.getState() != 0) )
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    
    
    /**
     * Sets the key associations of this foreign key.
     *
     * @param           list     An AssociationList object containing the objects to be assigned to 
                this association.
      * @param           state     An integer that represents the state of list.
     */
    public void setKeyAssociations(AssociationList list, int state) {
        // Stores the list and fills in missing metadata like the one-argument form. The change
        // mark, however, depends on the given state, not on the list's own state.
        KeyAssociations = list;
        
        if (KeyAssociations != null)
        {
            if ( KeyAssociations.getAssociationType() == null )
            {
                KeyAssociations.setAssociationType("KeyAssociations-OwningForeignKey");
                KeyAssociations.setIsPredAssoc(true);
                KeyAssociations.setParent(this);
                KeyAssociations.setProperties("0*1101");
                KeyAssociations.updateOppositeSideAssn();
            }
        }
        
        // Any state other than 1, including 0, marks this object changed and adds it to the change
        // list, while state 1 leaves this object's state as it was. This check runs even when the
        // list is null.
        if ( state != 1 )
        {
            setState(1);
            addElementToChangeList(this);
        }
        
        // The list's state is overwritten last with the caller's value. With state 0, for example,
        // this object is marked changed while the list ends at 0.
        if ( KeyAssociations != null )
            KeyAssociations.setState(state);
    }
    
    
    //***********************************************************************
    //Methods for the PartnerUniqueKey-ForeignKeys Association: setPartnerUniqueKeys (AssociationList)
    //***********************************************************************    
    
    
    /**
     * Sets the partner unique keys of this foreign key.
     *
     * @param           list     An AssociationList object containing the objects to be assigned to 
                this association.
     */
    public void setPartnerUniqueKeys(AssociationList list) {
        // Same steps as setKeyAssociations, for the partner unique keys. It stores the list,
        // attaches PartnerUniqueKey-ForeignKeys metadata with pred flag true on first sight, and
        // updates the opposite side.
        PartnerUniqueKeys = list;
        if (PartnerUniqueKeys != null)
        {
            if ( PartnerUniqueKeys.getAssociationType() == null )
            {
                PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
                PartnerUniqueKeys.setIsPredAssoc(true);
                PartnerUniqueKeys.setParent(this);
                PartnerUniqueKeys.setProperties("010*00");
                PartnerUniqueKeys.updateOppositeSideAssn();
            }
            
            // A list state such as 2, which is nonzero with its lowest bit clear, puts this object
            // in state 1 and on the change list. A state of 0 or any odd state does not.
            if ( ((PartnerUniqueKeys.getState() & 1) <= 0) && (PartnerUniqueKeys.getState() != 0) )
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    
    
    /**
     * Sets the partner unique keys of this foreign key.
     *
     * @param           list     An AssociationList object containing the objects to be assigned to 
                this association.
      * @param           state     An integer that represents the state of list.
     */
    public void setPartnerUniqueKeys(AssociationList list, int state) {
        // Two-argument form: the caller's state decides the change mark and is then written to the
        // list, if a list was given.
        PartnerUniqueKeys = list;
        
        if (PartnerUniqueKeys != null)
        {
            if ( PartnerUniqueKeys.getAssociationType() == null )
            {
                PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
                PartnerUniqueKeys.setIsPredAssoc(true);
                PartnerUniqueKeys.setParent(this);
                PartnerUniqueKeys.setProperties("010*00");
                PartnerUniqueKeys.updateOppositeSideAssn();
            }
        }
        
        if ( state != 1 )
        {
            setState(1);
            addElementToChangeList(this);
        }
        
        if ( PartnerUniqueKeys != null )
            PartnerUniqueKeys.setState(state);
    }
    
    
    /**
     * Replaces the partner unique key of this foreign key.
     *
     * @param           inObject      The partner UniqueKey object.

     */
        
    public void setPartnerUniqueKey(UniqueKey inObject) {
        // Creates an empty list when none is held, without going to the server, so a key can be
        // assigned before the association has ever been loaded.
        if (PartnerUniqueKeys == null)
            PartnerUniqueKeys = new AssociationList("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "010*00", this);
        
        // A single held key is removed first, and the new key is then written at index 0 with set.
        // When several keys are held, none is removed and only index 0 is overwritten.
        if (PartnerUniqueKeys.size() == 1)
            PartnerUniqueKeys.removeElementAt(0);
        
        PartnerUniqueKeys.set(0, inObject);
        
        // updateOppositeSideAssn is called on every assignment here, whereas the list setters call
        // it only when filling in a missing type.
        PartnerUniqueKeys.updateOppositeSideAssn();
        
        // This object is marked changed and added to the change list on every call, even when the
        // same key is assigned again.
        setState(1);
        addElementToChangeList(this);
    }
    
    
    //***********************************************************************
    //Methods for the ForeignKeys-Table Association: setTables (AssociationList)
    //***********************************************************************    
    
    
    /**
     * Sets the tables of this foreign key.
     *
     * @param           list     An AssociationList object containing the objects to be assigned to 
                this association.
     */
    public void setTables(AssociationList list) {
        // Stores the list and, on first sight, attaches ForeignKeys-Table metadata with pred flag
        // false and updates the opposite side. Null clears the field with no change mark.
        Tables = list;
        if (Tables != null)
        {
            if ( Tables.getAssociationType() == null )
            {
                Tables.setAssociationType("ForeignKeys-Table");
                Tables.setIsPredAssoc(false);
                Tables.setParent(this);
                Tables.setProperties("0*1101");
                Tables.updateOppositeSideAssn();
            }
            
            // Same test as the other list setters. A nonzero list state with its lowest bit clear,
            // such as 4, marks this object changed, while states 0, 1 or 5 do not.
            if ( ((Tables.getState() & 1) <= 0) && (Tables.getState() != 0) )
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    
    
    /**
     * Sets the tables of this foreign key.
     *
     * @param           list     An AssociationList object containing the objects to be assigned to 
                this association.
      * @param           state     An integer that represents the state of list.
     */
    public void setTables(AssociationList list, int state) {
        // The caller's state drives the change mark: any value other than 1 marks this object and
        // adds it to the change list. The state is then copied to the list, if one was given.
        Tables = list;
        
        if (Tables != null)
        {
            if ( Tables.getAssociationType() == null )
            {
                Tables.setAssociationType("ForeignKeys-Table");
                Tables.setIsPredAssoc(false);
                Tables.setParent(this);
                Tables.setProperties("0*1101");
                Tables.updateOppositeSideAssn();
            }
        }
        
        if ( state != 1 )
        {
            setState(1);
            addElementToChangeList(this);
        }
        
        if ( Tables != null )
            Tables.setState(state);
    }
    
    
    /**
     * Replaces the table of this foreign key.
     *
     * @param           inObject      The DataTable object.

     */
        
    public void setTable(DataTable inObject) {
        // Creates an empty ForeignKeys-Table list with pred flag false when Tables is null. The
        // table is then replaced in the same way setPartnerUniqueKey replaces the key.
        if (Tables == null)
            Tables = new AssociationList("ForeignKeys-Table", "Table", false, "0*1101", this);
        
        // With one table held, it is removed before set writes the new table at index 0. With more
        // than one, only the first is overwritten and the rest stay.
        if (Tables.size() == 1)
            Tables.removeElementAt(0);
        
        Tables.set(0, inObject);
        
        Tables.updateOppositeSideAssn();
        
        // The object is marked changed and added to the change list on every call, with no
        // comparison against the table it held before.
        setState(1);
        addElementToChangeList(this);
    }
    
    
}
