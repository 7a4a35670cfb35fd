/*
 * Holds a metadata where clause and adds one association field, OwningSelects, to those it
 * inherits. Scalar attributes come in through setAttrs and go out through getAttrs,
 * getUpdatedAttrs and getAttrsStates, each of which fills a string-keyed map taken from MapPool.
 * Association lists are reached by name through setMdObjectAssociation and getMdObjectAssociation,
 * which dispatch to typed setters and getters. getAssocs, getPopulatedAssocs and getAssocsWA list
 * them all at once. OwningSelects is null until it is fetched from the server, set, or created
 * locally, and its getters merge server results into it when the list asks for a server trip. Its
 * setters can give this object state 1 and add it to the change list, and resetStates sets the
 * states back.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Select;
import com.ralnoro.metadata.Util;
import com.ralnoro.metadata.WhereClause;

import java.util.Map;

/**
 *
 * <p>Title: SAS MetadataSDK</p>
 *
 * <p>Description: WhereClause Class definition.</p>
 * @deprecated
 */
@Deprecated
public class WhereClauseImpl
    extends QueryClauseImpl implements WhereClause {

    /**
     * The collection of assoications
     */
    protected AssociationList OwningSelects;



    /**
     * @see com.ralnoro.metadata.impl.QueryClauseImpl#initializeRequiredObjects()
     */
    @Override
    public void initializeRequiredObjects() {
        // Calling super first keeps the inherited required names. This adds the predicate
        // association under its field-style plural name "OwningSelects", the same spelling
        // getAssocsWA uses as a key.
        super.initializeRequiredObjects();
        requiredObjects.add("OwningSelects");
    }

    /**
     * @see com.ralnoro.metadata.impl.QueryClauseImpl#initializePredObjects()
     */
    @Override
    public void initializePredObjects() {
        // Same order as above: the inherited predicate names come first, then "OwningSelects" is
        // added beside them.
        super.initializePredObjects();
        predObjects.add("OwningSelects");
    }

    /**
     * @see com.ralnoro.metadata.impl.QueryClauseImpl#resetStates()
     */
    @Override
    public void resetStates() {
        // Superclass lists are reset before this class's own list. The null check is needed
        // because OwningSelects stays null until it is loaded, set or created by a getter.
        super.resetStates();
        if (OwningSelects != null)
            OwningSelects.resetState(1, true);
        // The object's own state is set to 0 last, after every list has been reset, so no earlier
        // step in this method can leave it at another value.
        setState(0);
    }


    /**
     *  @return Returns the Map
     *                                 object that contains
     *                                 attributes of the
     *                                 metadata object in the
     *                                 form of key and value.
     */
    @Override
    public java.util.Map<String,String> getAttrs() {
        // Each map-building method here takes its result map from MapPool instead of constructing
        // one, and calls instance() before getMap().
        com.ralnoro.metadata.MapPool.instance();
        java.util.Map<String,String > attribute_map = com.ralnoro.metadata.MapPool.getMap();
        // All eight attributes are put whatever their state, so fields that were never set appear
        // with their current field value.
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", this.LockedBy);
        attribute_map.put("ChangeState", this.ChangeState);
        // UsageVersion is the only attribute held as a double; Double.toString turns 1.0 into
        // "1.0" for the map.
        attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        return attribute_map;
    }

    /**
     * @see com.ralnoro.metadata.MetadataObject#setAttrs(Map)
     */
    @Override
    public void setAttrs(java.util.Map<String, MdObjectAttribute> attrMap) {
        // Each key is looked up on its own. A key absent from attrMap leaves the matching field
        // and its state untouched, so a partial map updates only the attributes it names, passing
        // both value and state to the setter.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;

        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;

        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) {
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;

        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;

        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;

        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;


    }

    /**
     *  @return Returns the Map
     *                                 object that contains
     *                                 attributes of the
     *                                 metadata object, which has
     *                                 been changed locally,
     *                                 along with its new value,
     *                                 in the form of key and
     *                                 value.
     */
    @Override
    public java.util.Map<String, String> getUpdatedAttrs() {
        com.ralnoro.metadata.MapPool.instance();
        java.util.Map<String,String> attribute_map = com.ralnoro.metadata.MapPool.getMap();
        // Only attributes whose state is exactly 1 are reported, and Id, MetadataCreated and
        // MetadataUpdated are never included whatever their state. Example: Name state 1 with Desc
        // state 0 gives a map holding only "Name".
        if (m_strNameState == 1) {
            attribute_map.put("Name", m_strName);
        }
        if (m_strDescState == 1) {
            attribute_map.put("Desc", m_strDesc);
        }

        if (this.LockedByState == 1) {
            attribute_map.put("LockedBy", this.LockedBy);
        }
        if (this.ChangeStateState == 1) {
            attribute_map.put("ChangeState", this.ChangeState);
        }
        if (this.UsageVersionState == 1) {
            attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        }
        return attribute_map;
    }


    /**
     *  @return Returns the
     *                                 <code>Map</code> which
     *                                 contains all the name
     *                                 attributes and their
     *                                 corresponding state of the
     *                                 <code>MetadataObject</code>
     *                                 object.
     */
    @Override
    public java.util.Map<String,Integer> getAttrsStates() {
        com.ralnoro.metadata.MapPool.instance();
        java.util.Map<String , Integer> attribute_map = com.ralnoro.metadata.MapPool.getMap();
        // Every attribute is reported whatever its state. Each int state goes through
        // Converter.toInteger to fill the Integer-valued map.
        attribute_map.put("Name", com.ralnoro.metadata.Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", com.ralnoro.metadata.Converter.toInteger(m_strDescState));
        // No state field is read for Id: it is always reported with the fixed state 2.
        attribute_map.put("Id", com.ralnoro.metadata.Converter.toInteger(2));
        attribute_map.put("MetadataCreated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", com.ralnoro.metadata.Converter.toInteger(this.LockedByState));
        attribute_map.put("ChangeState", com.ralnoro.metadata.Converter.toInteger(this.ChangeStateState));
        attribute_map.put("UsageVersion", com.ralnoro.metadata.Converter.toInteger(this.UsageVersionState));
        return attribute_map;
    }

    /**
     *  @return Returns the Map
     * object that contains the
     * association names and assoc
     * properties of the metadata
     * object.
     */
    @Override
    @SuppressWarnings("unchecked")
	public Map<String,AssociationList> getAssocs() {
        // Keys are the association names used by setMdObjectAssociation and
        // getMdObjectAssociation, and some are singular (for example "OwningSelect", "SourceCode")
        // while the fields are plural. Null fields are still put, so all 30 keys are present.
        MapPool.instance();
        java.util.Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("Columns", Columns);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        // The key "OwningSelect" maps to the OwningSelects field; getAssocsWA keys the same list
        // as "OwningSelects".
        association_map.put("OwningSelect", OwningSelects);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("SourceCode", SourceCodes);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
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
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     *  @return Returns the Map
     *          object that contains the
     *          association names and assoc
     *          properties of the metadata
     *          object which are already populated.
     */
    @Override
    @SuppressWarnings("unchecked")
	public Map<String,AssociationList> getPopulatedAssocs() {
        // Uses the same 30 name-to-field pairs as getAssocs, but adds a list only when its field
        // is non-null. An object whose lists are all still null yields an empty map.
        MapPool.instance();
        java.util.Map<String,AssociationList> association_map = MapPool.getMap();
        if (Changes != null) {
            association_map.put("Changes", Changes);
        }
        if (Columns != null) {
            association_map.put("Columns", Columns);
        }
        if (CustomAssociations != null) {
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if (Keywords != null) {
            association_map.put("Keywords", Keywords);
        }
        if (Notes != null) {
            association_map.put("Notes", Notes);
        }
        if (OwningSelects != null) {
            association_map.put("OwningSelect", OwningSelects);
        }
        if (Prompts != null) {
            association_map.put("Prompts", Prompts);
        }
        if (ReferencedObjects != null) {
            association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if (SourceCodes != null) {
            association_map.put("SourceCode", SourceCodes);
        }
        if (TargetTransformations != null) {
            association_map.put("TargetTransformations", TargetTransformations);
        }
        if (TSObjectNamespaces != null) {
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsingPrototypes != null) {
            association_map.put("UsingPrototype", UsingPrototypes);
        }
        if (AccessControls != null) {
            association_map.put("AccessControls", AccessControls);
        }
        if (Documents != null) {
            association_map.put("Documents", Documents);
        }
        if (Extensions != null) {
            association_map.put("Extensions", Extensions);
        }
        if (ExternalIdentities != null) {
            association_map.put("ExternalIdentities", ExternalIdentities);
        }
        if (Groups != null) {
            association_map.put("Groups", Groups);
        }
        if (Implementors != null) {
            association_map.put("Implementors", Implementors);
        }
        if (LocalizedAttributes != null) {
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if (PrimaryPropertyGroups != null) {
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if (Properties != null) {
            association_map.put("Properties", Properties);
        }
        if (PropertySets != null) {
            association_map.put("PropertySets", PropertySets);
        }
        if (ResponsibleParties != null) {
            association_map.put("ResponsibleParties", ResponsibleParties);
        }
        if (SourceTransformations != null) {
            association_map.put("SourceTransformations", SourceTransformations);
        }
        if (SpecSourceTransformations != null) {
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if (SpecTargetTransformations != null) {
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if (Timestamps != null) {
            association_map.put("Timestamps", Timestamps);
        }
        if (Trees != null) {
            association_map.put("Trees", Trees);
        }
        if (UsedByPrototypes != null) {
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if (Variables != null) {
            association_map.put("Variables", Variables);
        }
        return association_map;
    }

    /**
     * @see com.ralnoro.metadata.MetadataObject#setMdObjectAssociation(AssociationList)
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList) {
        // Dispatches on the list's own association name, so the list must already carry a name
        // matching one of the keys below. A null list, or a list with a null name, throws
        // NullPointerException here or at the first equals.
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
        // The singular name "OwningSelect" routes to the one-argument setOwningSelects. That
        // setter also marks this object unless the list's state is 0 or has bit 1 set.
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
        // When nothing matches, the message is printed, no association field changes and no
        // exception is raised.
        com.ralnoro.metadata.Util.printOutputln("ERROR:  No association Found for Name: " +
                                            associationName);
    }

    /**
    * Returns the AssociationList object for the requested association name.
    *
    * @param associationName  The name of the association whose assoc list needs to be returned.
    *
    * @return Returns the AssociationList object for the requested association name.
    *
    * @throws MdException Raised if an error occurs.
    */
   @Override
   public AssociationList getMdObjectAssociation(String associationName) throws MdException {
       // Every branch calls its getter with false, so none requests a server fetch. For
       // OwningSelect this returns the local list, or a new empty one if none exists yet.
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
       // An unknown name prints the message and returns null rather than throwing, so callers must
       // check the result for null.
       Util.printOutputln("ERROR:  No association Found for Name: " +
                                           associationName);

       return null;

   }

    /**
     *  @return Returns the Map
     *          object that contains the
     *          association names and assoc
     *          properties of the metadata
     *          object.
     */
    @Override
    @SuppressWarnings("unchecked")
	public Map<String,AssociationList> getAssocsWA() {
        // Holds the same 30 lists as getAssocs, nulls included, but keyed by field-style names.
        // "OwningSelects", "SourceCodes", "TSObjectNamespaces", "UsingPrototypes" and
        // "PrimaryPropertyGroups" differ from the association names getAssocs uses.
        MapPool.instance();
        java.util.Map<String,AssociationList> association_map = MapPool.getMap();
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
        association_map.put("AccessControls", AccessControls);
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
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
    * Obtains the collection of overall select statements that use this where clause. <br><br>
    *
    * Because the predicate assocation is lazy loaded this method checks the
    * state of the collection before it returns the collection, and merges
    * the server's entries into the local list when the list asks for it.
    *
    * <br><br>
    * @return An association list object containing the selects that use this where.
    * @throws MdException  If an error occurs then an exception is thrown.
    */
    public AssociationList getOwningSelects() throws MdException{
    	// On first use the list is fetched through getAssociatedObjects and returned without any
    	// merge. The call passes the association type, the name, predicate flag true, the property
    	// string and this as parent.
    	if ( OwningSelects == null) {
    		   OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
    	} else if (OwningSelects.isGoToServerForAssoc()) {
          // The local list is kept aside. OwningSelects holds the fresh server list only while the
          // merge runs, then points back at the local list.
          AssociationList tempList = OwningSelects;
          OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);

          // Walking the server list backwards and inserting each item at index 0 keeps server
          // order at the front, with local-only items pushed behind. Example: local [B, X], server
          // [A, B]; i=1 moves B to the front, giving [B, X]; i=0 inserts A, giving [A, B, X].
          for (int i = OwningSelects.size() - 1; i >= 0; i--) {
              CMetadata lObject = (CMetadata) OwningSelects.get(i);

              // An object already present locally is moved to the front rather than added a second
              // time.
              if (tempList.contains(lObject)) {
  				tempList.removeElement(lObject, false);
                  tempList.insertElementAt(lObject, 0,false);
              } else {
                  // A server item absent from the local list is added unless its FQID appears in
                  // the local deleted items, so a refresh does not bring back a locally deleted
                  // select.
                  if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
                     tempList.insertElementAt(lObject, 0, false);
                  }
              }
          }
          OwningSelects = tempList;
          // The list reset here is the original local list object, now holding the merged entries,
          // not the one the server call returned.
          OwningSelects.resetState(32);
      }

      // A list with no association type, whether fetched or merged, gets its type, predicate flag,
      // parent and properties here. A list that already has a type keeps its settings.
      if (OwningSelects.getAssociationType() == null) {
        OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
        OwningSelects.setIsPredAssoc(true);
        OwningSelects.setParent(this);
        OwningSelects.setProperties("110110");
      }
       return OwningSelects;
    }



   /**
   * Obtains the overall select using this where clause. <br><br>
   *
   * Because the predicate assocation is lazy loaded this method checks the
   * state of the collection before it returns the collection, and merges
   * the server's entries into the local list when the list asks for it.
   *
   *
   * @return The overall select using this where, or null if there is none.
   * @throws MdException If an error occurs, then an exception is thrown.
   */
   public Select getOwningSelect() throws MdException{
	   // Loads or merges the list the same way getOwningSelects() does; only the value returned
	   // differs.
	   if ( OwningSelects == null)      {
    		   OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
    	} else if (OwningSelects.isGoToServerForAssoc()) {
            AssociationList tempList = OwningSelects;
            OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);

            for (int i = OwningSelects.size() - 1; i >= 0; i--) {
                CMetadata lObject = (CMetadata) OwningSelects.get(i);

                if (tempList.contains(lObject)) {
    				tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0,false);
                } else {
                    if ((tempList.getDeletedItems() == null) || (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
                       tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }

            OwningSelects = tempList;
            OwningSelects.resetState(32);
      }
      if (OwningSelects != null &&  OwningSelects.getAssociationType() == null) {
          OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
          OwningSelects.setIsPredAssoc(true);
          OwningSelects.setParent(this);
          OwningSelects.setProperties("110110");
      }
	  // Returns only the first entry, cast to Select. An empty list yields null and any further
	  // entries are ignored.
	  if ( OwningSelects.size()==0)
		return null;
	  else
		return (Select)   OwningSelects.get(0);
	  }

	   /**
     * Obtains the collection of overall select statements that use this where clause. <br><br>
     *
     * @param fGoToServer Flag is used to refresh your local list.
     * @return An association list object containing the selects that use this where clause.
     * @throws MdException If an error occurs then an exception is thrown.
     *
     */
     public AssociationList getOwningSelects(boolean fGoToServer) throws MdException{

   	      // Unlike getOwningSelects(), a true flag replaces the field with the server's list
   	      // outright, with no merge, so the field no longer refers to the local list or its
   	      // pending changes.
   	      if (fGoToServer ) {
		        OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
   	      } else if( OwningSelects == null ) {
                   OwningSelects = new AssociationList("OwningSelect-WhereForSelect","OwningSelect", true, "110110", this);
   	      }
        if (OwningSelects != null && OwningSelects.getAssociationType() == null) {
          OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
          OwningSelects.setIsPredAssoc(true);
          OwningSelects.setParent(this);
          OwningSelects.setProperties("110110");
        }
   	      return OwningSelects;
     }




	  /**
     * Sets the collection of overall select statements that use this where clause.
     *
     * @param list An association list object containing the selects that use this where.
     */
     public void setOwningSelects(AssociationList list ) {
     	 // The reference is stored as given; a null list clears the association without marking
     	 // this object.
     	 OwningSelects= list;
     	 if (OwningSelects != null) {
	     	 // Setup and updateOppositeSideAssn run only when the list has no type yet, so a list
	     	 // already configured elsewhere is not linked again here.
	     	 if (OwningSelects.getAssociationType() == null) {
	          OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
	          OwningSelects.setIsPredAssoc(true);
	          OwningSelects.setParent(this);
	          OwningSelects.setProperties("110110");
	          OwningSelects.updateOppositeSideAssn();
	        }
	        // A list state of 0, or any odd state (bit 1 set), leaves this object unmarked. Any
	        // other state, such as 32 (32 & 1 = 0), sets this object's state to 1 and adds it to
	        // the change list.
	        if (((OwningSelects.getState() &  1 ) > 0 ) ||
	            OwningSelects.getState() == 0) {
	            ;
	        } else {
	            setState(1);
	            addElementToChangeList(this);
	        }
     	 }
     }

     /**
     * Sets the collection of overall select statements that use this where clause.
     *
     * @param list An association list object containing the selects that use this where.
     * @param state An int variable containing the state to be set for the list (AssociationList).
     */
     public void setOwningSelects(AssociationList list,int state ) {
   		 // Same type setup as the one-argument setter, run only for a non-null list that has no
   		 // type yet.
   		 OwningSelects= list;
   		 if (OwningSelects != null &&  OwningSelects.getAssociationType() == null) {
	   		 OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
	         OwningSelects.setIsPredAssoc(true);
	         OwningSelects.setParent(this);
	         OwningSelects.setProperties("110110");
	         OwningSelects.updateOppositeSideAssn();
		 }

        // Here the decision uses the passed state, not the list's, and any value other than 1
        // marks this object even when list is null. Example: state 0 marks it; state 1 does not.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        // The list takes the given state last, after the marking check, so the state is stored on
        // it even when it is 1.
        if (OwningSelects != null) {
            OwningSelects.setState(state);
        }
      }


	  /**
	  * Sets the overall select using this where clause.
      *
      * @param inObject The overall select using this where.
      */
      public void setOwningSelect( Select inObject) {
      	// A missing list is created locally, with no server fetch, before the select is stored.
      	if ( OwningSelects == null) {
        	 OwningSelects = new AssociationList("OwningSelect-WhereForSelect","OwningSelect", true, "110110", this);
      	}

      	// Treats the association as single-valued: an existing single entry is removed before the
      	// new select is placed at index 0 through set.
      	if ( OwningSelects.size() == 1) {
      		 OwningSelects.removeElementAt(0);
      	}
      	 OwningSelects.set(0 , inObject);
       	 // Links the other side after the select is stored, then marks this object with state 1
       	 // and adds it to the change list every time.
       	 OwningSelects.updateOppositeSideAssn();
		 setState(1);
         addElementToChangeList(this);

      }

}
