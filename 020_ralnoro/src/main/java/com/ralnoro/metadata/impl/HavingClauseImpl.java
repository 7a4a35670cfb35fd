/*
 * Gives a having-clause metadata object a link to the select that owns it, and exposes its
 * attributes and association lists through maps keyed by name. Attribute values come in through
 * setAttrs and go out through getAttrs, getUpdatedAttrs and getAttrsStates. Association lists are
 * routed by name in setMdObjectAssociation and getMdObjectAssociation to per-association
 * accessors, most of them inherited. The owning-select list is loaded lazily through
 * getAssociatedObjects and merged with local edits when it is flagged for a server refresh.
 * Whenever it lacks a type it is stamped with "OwningSelect-HavingForSelect", the predecessor
 * flag, this object as parent and "110110"; setters that change the link mark the object state 1
 * and add it to the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.HavingClause;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Select;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Adds one association field, OwningSelects, to what QueryClauseImpl provides; every other list
 * named in the maps below is an inherited field, since none is declared here.
 */
@Deprecated
public class HavingClauseImpl extends QueryClauseImpl implements HavingClause
{
   /**
    * Holds the owning select; null means the list has been neither queried nor assigned, and the
    * getters test exactly that to decide whether to call getAssociatedObjects.
    */
   protected AssociationList OwningSelects;
   
   /**
    * The super call runs first so the base entries are in requiredObjects before "OwningSelects"
    * is appended.
    */
   public void initializeRequiredObjects()
   {
      super.initializeRequiredObjects();
      requiredObjects.add("OwningSelects");
   }
   
   /**
    * Registers the owning-select association as a predecessor, matching the setIsPredAssoc(true)
    * applied to the list whenever it is typed.
    */
   public void initializePredObjects()
   {
      super.initializePredObjects();
      predObjects.add("OwningSelects");
   }
   
   /**
    * Resets the base class state first, then the owning-select list with state 1 and flag true,
    * and finally sets this object to state 0; a null list was never loaded, so it is skipped.
    */
   public void resetStates()
   {
      super.resetStates();
      
      if (OwningSelects != null)
         OwningSelects.resetState(1, true);
      
      setState(0);
   }
   
   public Map<String, String> getAttrs()
   {
      // MapPool.instance() is called before every getMap in this class, and each map comes from
      // the pool rather than from new.
      MapPool.instance();
      Map<String, String> attribute_map = MapPool.getMap();
      attribute_map.put("Name",m_strName);
      attribute_map.put("Desc", m_strDesc);
      attribute_map.put("Id", m_strFQID);
      attribute_map.put("MetadataCreated", m_strMetadataCreated);
      attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
      attribute_map.put("LockedBy", LockedBy);
      attribute_map.put("ChangeState", ChangeState);
      // The map holds strings, so the double UsageVersion is rendered with Double.toString, e.g.
      // 1.0 becomes "1.0".
      attribute_map.put("UsageVersion", Double.toString(UsageVersion));
      return attribute_map;
   }
   
   /**
    * Copies each known attribute found in attrMap through its setter and passes the attribute's
    * own state along with the value. A key missing from the map leaves the current value as it is,
    * and keys not listed here are ignored.
    */
   public void setAttrs(Map<String, MdObjectAttribute> attrMap)
   {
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
   }
   
   /**
    * Returns only attributes whose state field equals 1, the same value the setters below use to
    * mark a change. Id, MetadataCreated and MetadataUpdated are never included, whatever their
    * state. Example: if only the description was set with state 1, the result is {"Desc":
    * m_strDesc}.
    */
   public Map<String, String> getUpdatedAttrs()
   {
      MapPool.instance();
      Map<String, String> attribute_map = MapPool.getMap();
      if (m_strNameState == 1)
         attribute_map.put("Name", m_strName);
      if (m_strDescState == 1)
         attribute_map.put("Desc", m_strDesc);
      if (LockedByState == 1)
         attribute_map.put("LockedBy", LockedBy);
      if (ChangeStateState == 1)
         attribute_map.put("ChangeState", ChangeState);
      if (UsageVersionState == 1)
         attribute_map.put("UsageVersion", Double.toString(UsageVersion));
      return attribute_map;
   }
   
   /**
    * Reports each attribute's state as an Integer. Id is always reported as 2 because the value is
    * a literal rather than a field read, so setId's state argument never shows up here.
    */
   public Map<String, Integer> getAttrsStates()
   {
      MapPool.instance();
      Map<String, Integer> attribute_map = MapPool.getMap();
      attribute_map.put("Name", Converter.toInteger(m_strNameState));
      attribute_map.put("Desc", Converter.toInteger(m_strDescState));
      attribute_map.put("Id", Converter.toInteger(2));
      attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
      attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
      attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
      attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
      return attribute_map;
   }
   
   /**
    * Maps all 30 association names to their list fields, null fields included, so the key set is
    * fixed. Several keys are singular ("OwningSelect", "SourceCode", "TSObjectNamespace",
    * "UsingPrototype", "PrimaryPropertyGroup"), and these are the same names that
    * setMdObjectAssociation and getMdObjectAssociation accept.
    */
   public Map<String, AssociationList> getAssocs()
   {
      MapPool.instance();
      Map<String, AssociationList> association_map = MapPool.getMap();
      association_map.put("Changes", Changes);
      association_map.put("Columns", Columns);
      association_map.put("CustomAssociations", CustomAssociations);
      association_map.put("Keywords", Keywords);
      association_map.put("Notes", Notes);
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
    * Uses the same keys as getAssocs but leaves out null lists, so the map holds only lists that
    * were fetched or set. For example, if only Notes and OwningSelects are loaded, it has two
    * entries.
    */
   public Map<String, AssociationList> getPopulatedAssocs() 
   {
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
   
   /**
    * Dispatches a list to its setter by the list's own association name, testing in fixed order
    * and returning at the first match. An unmatched name only prints an error line and the list is
    * not stored. A null name throws NullPointerException from equals.
    */
   public void setMdObjectAssociation(AssociationList inList)
   {
      String associationName = inList.getAssociationName();
      if (associationName.equals("Changes"))
      {
         setChanges(inList);
         return;
      }
      if (associationName.equals("Columns"))
      {
         setColumns(inList);
         return;
      }
      if (associationName.equals("CustomAssociations"))
      {
         setCustomAssociations(inList);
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
      // The owning-select list arrives under the singular name and goes to the one-argument
      // setOwningSelects, which can put this object on the change list.
      if (associationName.equals("OwningSelect"))
      {
         setOwningSelects(inList);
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
      if (associationName.equals("SourceCode"))
      {
         setSourceCodes(inList);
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
      if (associationName.equals("Variables"))
      {
         setVariables(inList);
         return;
      }
      Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
   }
   
   /**
    * Returns a list by association name through each getter's fGoToServer=false form, so no forced
    * server fetch happens here. For "OwningSelect" this means an empty typed list is created when
    * none exists. Unknown names print an error and return null.
    */
   public AssociationList getMdObjectAssociation(String associationName) throws MdException
   {
      if (associationName.equals("Changes")) 
         return getChanges(false);
      if (associationName.equals("Columns")) 
         return getColumns(false);
      if (associationName.equals("CustomAssociations")) 
         return getCustomAssociations(false);
      if (associationName.equals("Keywords")) 
         return getKeywords(false);
      if (associationName.equals("Notes")) 
         return getNotes(false);
      if (associationName.equals("OwningSelect")) 
         return getOwningSelects(false);
      if (associationName.equals("Prompts")) 
         return getPrompts(false);
      if (associationName.equals("ReferencedObjects")) 
         return getReferencedObjects(false);
      if (associationName.equals("SourceCode")) 
         return getSourceCodes(false);
      if (associationName.equals("TargetTransformations")) 
         return getTargetTransformations(false);
      if (associationName.equals("TSObjectNamespace")) 
         return getTSObjectNamespaces(false);
      if (associationName.equals("UsingPrototype")) 
         return getUsingPrototypes(false);
      if (associationName.equals("AccessControls")) 
         return getAccessControls(false);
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
      if (associationName.equals("PrimaryPropertyGroup")) 
         return getPrimaryPropertyGroups(false);
      if (associationName.equals("Properties")) 
         return getProperties(false);
      if (associationName.equals("PropertySets")) 
         return getPropertySets(false);
      if (associationName.equals("ResponsibleParties")) 
         return getResponsibleParties(false);
      if (associationName.equals("SourceTransformations")) 
         return getSourceTransformations(false);
      if (associationName.equals("SpecSourceTransformations")) 
         return getSpecSourceTransformations(false);
      if (associationName.equals("SpecTargetTransformations")) 
         return getSpecTargetTransformations(false);
      if (associationName.equals("Timestamps")) 
         return getTimestamps(false);
      if (associationName.equals("Trees")) 
         return getTrees(false);
      if (associationName.equals("UsedByPrototypes")) 
         return getUsedByPrototypes(false);
      if (associationName.equals("Variables")) 
         return getVariables(false);
      Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
      return null;
   }
   
   /**
    * Holds the same 30 lists as getAssocs, but five keys are the plural field names
    * ("OwningSelects", "SourceCodes", "TSObjectNamespaces", "UsingPrototypes",
    * "PrimaryPropertyGroups"), so a key from one map may be missing from the other.
    */
   public Map<String, AssociationList> getAssocsWA()
   {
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
    * The first call queries the server, and later calls return the cached list unless
    * isGoToServerForAssoc asks for a refresh. In that case the server result is merged into the
    * existing list rather than replacing it, so unsaved local additions and deletions survive.
    */
   public AssociationList getOwningSelects() throws MdException
   {
      if (OwningSelects == null)   //no query done yet
         OwningSelects = getAssociatedObjects("OwningSelect-HavingForSelect", "OwningSelect", true, "110110", this);
      else if (OwningSelects.isGoToServerForAssoc())   //query was done but list may have changed since
      {
         // Keeps the cached list, with any unsaved additions and its deleted-items record, while
         // the field briefly holds the fresh server list.
         AssociationList tempList = OwningSelects;
         OwningSelects = getAssociatedObjects("OwningSelect-HavingForSelect", "OwningSelect", true, "110110", this);  //goto server to update
         // Walks the server list backwards and puts each element at index 0, so server items end
         // up in front in server order. Example: server [A,B] and local [B,C]; i=1 moves B to the
         // front giving [B,C], then i=0 inserts new A giving [A,B,C]. The local-only C stays at
         // the end.
         for (int i = OwningSelects.size()-1; i >= 0; i--)
         {  //get the current contained objects
            CMetadata object = (CMetadata)OwningSelects.get(i);
            if (tempList.contains(object)) //existing object so move it to the front
            {
               tempList.removeElement(object,false);
               tempList.insertElementAt(object,0,false);
            }
            else if (tempList.getDeletedItems()!= null && tempList.getDeletedItems().contains(object.getFQID()))
                ;//do nothing.  already removed
            else  //new object to list so add it
               tempList.insertElementAt(object,0,false);
         }
         // Restores the original list object, so callers that already hold it see the merged
         // contents.
         OwningSelects = tempList;
         OwningSelects.resetState(32);
      }
      // Stamps an untyped list with the same type, predecessor flag, parent and properties that
      // were passed to getAssociatedObjects. The null check means an already typed list is not
      // overwritten.
      if (OwningSelects.getAssociationType() == null)
         {
           OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
           OwningSelects.setIsPredAssoc(true);
           OwningSelects.setParent(this);
           OwningSelects.setProperties("110110");
         }
      return OwningSelects;
   }
   
   /**
    * Loads or merges the list exactly as getOwningSelects() does, then returns element 0 cast to
    * Select, or null when the list is empty. Any elements after the first are ignored.
    */
   public Select getOwningSelect() throws MdException
   {
      if (OwningSelects == null)
         OwningSelects = getAssociatedObjects("OwningSelect-HavingForSelect", "OwningSelect", true, "110110", this);
      else if (OwningSelects.isGoToServerForAssoc())
      {
        AssociationList tempList = OwningSelects;
        OwningSelects = getAssociatedObjects("OwningSelect-HavingForSelect", "OwningSelect", true, "110110", this);
        for (int i = OwningSelects.size()-1; i >= 0; i--)
        {  
           CMetadata object = (CMetadata)OwningSelects.get(i);
           if (tempList.contains(object)) 
           {
              tempList.removeElement(object,false);
              tempList.insertElementAt(object,0,false);
           }
           else if (tempList.getDeletedItems()!= null && tempList.getDeletedItems().contains(object.getFQID()))
              ;
           else
              tempList.insertElementAt(object,0,false);
        }
        OwningSelects = tempList;
        OwningSelects.resetState(32);
      }
      if (OwningSelects!= null && OwningSelects.getAssociationType() == null)
      {
        OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
        OwningSelects.setIsPredAssoc(true);
        OwningSelects.setParent(this);
        OwningSelects.setProperties("110110");
      }
      if (OwningSelects.size() == 0)
        return null;
      else
        return (Select)OwningSelects.get(0);
   }
   
   /**
    * With fGoToServer true, the cached list is replaced outright by a fresh query, with no merge,
    * so local unsaved additions are not carried over. With false, the server is never contacted:
    * an existing list is returned, or an empty list with the same type and properties is created.
    */
   public AssociationList getOwningSelects(boolean fGoToServer) throws MdException
   {
      if (fGoToServer)
         OwningSelects = getAssociatedObjects("OwningSelect-HavingForSelect", "OwningSelect", true, "110110", this);
      else
         if (OwningSelects == null)
            OwningSelects = new AssociationList("OwningSelect-HavingForSelect", "OwningSelect", true, "110110", this);
      if (OwningSelects!= null && OwningSelects.getAssociationType() == null)
      {
         OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
         OwningSelects.setIsPredAssoc(true);
         OwningSelects.setParent(this);
         OwningSelects.setProperties("110110");
      }
      return OwningSelects;
   }
   
   /**
    * Installs a caller's list. Only an untyped list is stamped and gets updateOppositeSideAssn, so
    * a list that already has a type does not update the opposite side here.
    */
   public void setOwningSelects(AssociationList list)
   {
      OwningSelects = list;
      if (OwningSelects != null)
      {
         if (OwningSelects.getAssociationType() == null)
         {
            OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
            OwningSelects.setIsPredAssoc(true);
            OwningSelects.setParent(this);
            OwningSelects.setProperties("110110");
            OwningSelects.updateOppositeSideAssn();
         }
         // Marks this object changed when the list's state is nonzero and its lowest bit is clear.
         // For example, state 2 gives 2&1=0, which marks it, while state 0 or state 3 leaves it
         // alone.
         if ((OwningSelects.getState() & 1) <= 0 && (OwningSelects.getState() != 0))
         {
            setState(1);
            addElementToChangeList(this);
         }
      }
   }
   
   /**
    * Installs a list and then forces its state to the given value. This object is marked changed
    * and added to the change list for any state other than 1, even when the list is null. Example:
    * state 4 gives the object state 1 and the list state 4, while state 1 leaves the object
    * untouched.
    */
   public void setOwningSelects(AssociationList list, int state)
   {
      OwningSelects = list;
      if (OwningSelects != null && OwningSelects.getAssociationType() == null)
      {
         OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
         OwningSelects.setIsPredAssoc(true);
         OwningSelects.setParent(this);
         OwningSelects.setProperties("110110");
         OwningSelects.updateOppositeSideAssn();
      }
      if (state != 1)
      {
         setState(1);
         addElementToChangeList(this);
      }
      if (OwningSelects != null)
         OwningSelects.setState(state);
   }
   
   /**
    * Makes inObject the owning select. The list is created when it is absent, a sole existing
    * element is removed, and inObject is written at index 0. The opposite side is then updated and
    * this object is marked changed.
    */
   public void setOwningSelect (Select inObject)
   {
      if (OwningSelects == null)
        OwningSelects = new AssociationList("OwningSelect-HavingForSelect", "OwningSelect", true, "110110", this);
      if (OwningSelects.size() == 1)
         OwningSelects.removeElementAt(0);
      OwningSelects.set(0, inObject);
      // Runs after the set, so the opposite-side update acts on the list that already contains
      // inObject.
      OwningSelects.updateOppositeSideAssn();
      setState(1);
      addElementToChangeList(this);
   }

}
