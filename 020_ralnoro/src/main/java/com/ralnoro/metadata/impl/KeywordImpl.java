package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Keyword;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/***********************************************
  <b>Description:</b>
  <p>
   Populates the Keyword object to be used by the DTO.
  </p>
 *
 *************************************************/
@SuppressWarnings("serial")
@Deprecated
public class KeywordImpl extends SecondaryTypeImpl implements Keyword
{
    ///////////////////////////////////////////////////////////////////////////
    //
    // Protected Variables
    //
    ///////////////////////////////////////////////////////////////////////////
    //List Objects
    protected AssociationList Objects;


    ///////////////////////////////////////////////////////////////////////////
    //
    //InitializeObjects
    //
    ///////////////////////////////////////////////////////////////////////////
    //********************************************************
    //  PUBLIC FUNCTIONS FOR IMPLEMENTING HAS AND WANTS      
    //********************************************************    
    public void initializeRequiredObjects()
    {
        // Only delegates. This class adds nothing required beyond the superclass.
        super.initializeRequiredObjects();

    }
    //********************************************************

    public void initializePredObjects()
    {
        // Only delegates.
        super.initializePredObjects();

    }
    //********************************************************
    public void resetStates()
    {

        // The superclass is reset first, then the Objects list, and the object state goes to 0
        // last. A null Objects is skipped.
        super.resetStates();

        // associations
        if (Objects != null)
            Objects.resetState(1,
                               true);

     	   // reset the state
     	    setState(0);
    }
    ///////////////////////////////////////////////////////////////////////////
    //
    // getAttrs and setAttrs
    //
    ///////////////////////////////////////////////////////////////////////////
    public Map<String, String> getAttrs()
    {

        // go through and create a map of all attrs --with their String names as
        // the keys
        // and their values as thjeir attribute values
        // note: if the attribute is a complex type then the value
    	  // of the attribute needs
        // to include everything for that attribute in one string

        // note: use the MapPool and ask for a map

        MapPool.instance();  // be sure MapPool object exists
        // The map comes from MapPool, and instance() above is called first so the pool exists
        // before getMap().
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put ("Name", m_strName);
        attribute_map.put ("Desc", m_strDesc);
        attribute_map.put ("Id", m_strFQID);
        attribute_map.put ("MetadataCreated", m_strMetadataCreated);
        attribute_map.put ("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put ("LockedBy", LockedBy);
        attribute_map.put ("ChangeState", ChangeState);
        // UsageVersion is stored as a double and sent as text. For example 2.0 becomes "2.0", and
        // 1.0E7 stays in exponent form.
        attribute_map.put ("UsageVersion", Double.toString(UsageVersion));


        return attribute_map;
    }

    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
    {

        // check if the attribute map value of the name of the attribute 
        // that we are looking for is not null
        // if it is not null the get the atribute and set the attribute
        MdObjectAttribute name = attrMap.get("Name");
        // A key that is missing from attrMap leaves the current value and state of that attribute
        // unchanged.
        if (name != null)
        {
        	setName(name.getAttributeValue(), name.getAttributeState());
        }
        // Clearing the local reference has no effect on attrMap or on the value just set.
        name = null;

        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null)
        {
        	setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;
        
        MdObjectAttribute Id = attrMap.get("Id");
        if (Id != null)
        {
        	setId(Id.getAttributeValue(), Id.getAttributeState());
        }
        Id = null;
        
        MdObjectAttribute MetadataCreated = attrMap.get("MetadataCreated");
        if (MetadataCreated != null)
        {
        	setMetadataCreated(MetadataCreated.getAttributeValue(), MetadataCreated.getAttributeState());
        }
        MetadataCreated = null;
        
        MdObjectAttribute MetadataUpdated = attrMap.get("MetadataUpdated");
        if (MetadataUpdated != null)
        {
        	setMetadataUpdated(MetadataUpdated.getAttributeValue(), MetadataUpdated.getAttributeState());
        }
        MetadataUpdated = null;
        
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null)
        {
        	setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null)
        {
        	setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
        {
        	// The value goes to the setter as the attribute's string, with its own state, and the
        	// setter parses it.
        	setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        
    }


    /**************************************************************************
    *
    * NAME: getUpdatedAttrs
    *
    * DESC: This method is used to return a Map with values for each of the
    * attributes of this object that have been changed.
    *
    *
    * @return Map
    * the key of the map is the attributes name, the value is the attributes
    * value.
    *************************************************************************/
    public Map<String, String>  getUpdatedAttrs()
    {

        // only attributes whose state is dirty are returned here
        // note: if the attribute is a complext type then teh value of the attribute needs
        // to include everything for that attribute in on string

        // note: use the MapPool and ask for a map

        MapPool.instance();  // be sure MapPool object exists
        Map<String, String> attribute_map = MapPool.getMap();

        // Only state 1 counts as changed here. Id, MetadataCreated and MetadataUpdated are never
        // returned, whatever their state.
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


    /**************************************************************************
    *
    * NAME: getAttrsStates
    *
    * DESC: This method is used to return a Map with the state of the attributes of this object
    *
    * @return Map<String,Integer>
    *************************************************************************/
    public Map<String, Integer> getAttrsStates()
    {

        // go through and create a map of all attrs --with their String names as the keys
        // and their states as the values

        // note: use the MapPool and ask for a map

        MapPool.instance();  // be sure MapPool object exists
        // The pooled map is typed here to hold Integer states.
        Map<String, Integer> attribute_map = MapPool.getMap();


        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));

        // Id is always reported with state 2. Its own state is never consulted.
        attribute_map.put("Id", Converter.toInteger(2));

        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));


        return attribute_map;
    }


    ///////////////////////////////////////////////////////////////////////////
    //
    // getAssocs and setAssocs
    //
    ///////////////////////////////////////////////////////////////////////////
    public Map<String, AssociationList> getAssocs()
    {
        // go through and create a map of all associations --with their String names as the keys
        // and their lists as the values

        // note: use the MapPool and ask for a map

        MapPool.instance();  // be sure MapPool object exists
        Map<String, AssociationList> association_map = MapPool.getMap();

        // Every association is put in the map, including null ones, so callers must allow null
        // values.
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // The keys here are singular, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup,
        // while the fields are plural. These are the names setMdObjectAssociation and
        // getMdObjectAssociation match.
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Objects", Objects);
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

    public Map<String, AssociationList> getPopulatedAssocs()
    {
        // same as getAssocs, but only the associations that are not null

        // note: use the MapPool and ask for a map

        MapPool.instance();  // be sure MapPool object exists
        Map<String, AssociationList> association_map = MapPool.getMap();

        // Same keys as getAssocs, but null lists are left out, so a missing key means the list was
        // never loaded or set.
        if(Changes != null)
        	association_map.put("Changes", Changes);
        if(CustomAssociations != null)
        	association_map.put("CustomAssociations", CustomAssociations);
        if(Keywords != null)
        	association_map.put("Keywords", Keywords);
        if(Notes != null)
        	association_map.put("Notes", Notes);
        if(Prompts != null)
        	association_map.put("Prompts", Prompts);
        if(ReferencedObjects != null)
        	association_map.put("ReferencedObjects", ReferencedObjects);
        if(TargetTransformations != null)
        	association_map.put("TargetTransformations", TargetTransformations);
        if(TSObjectNamespaces != null)
        	association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if(UsingPrototypes != null)
        	association_map.put("UsingPrototype", UsingPrototypes);
        if(AccessControls != null)
        	association_map.put("AccessControls", AccessControls);
        if(Documents != null)
        	association_map.put("Documents", Documents);
        if(Extensions != null)
        	association_map.put("Extensions", Extensions);
        if(ExternalIdentities != null)
        	association_map.put("ExternalIdentities", ExternalIdentities);
        if(Groups != null)
        	association_map.put("Groups", Groups);
        if(Implementors != null)
        	association_map.put("Implementors", Implementors);
        if(LocalizedAttributes != null)
        	association_map.put("LocalizedAttributes", LocalizedAttributes);
        if(Objects != null)
        	association_map.put("Objects", Objects);
        if(PrimaryPropertyGroups != null)
        	association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if(Properties != null)
        	association_map.put("Properties", Properties);
        if(PropertySets != null)
        	association_map.put("PropertySets", PropertySets);
        if(ResponsibleParties != null)
        	association_map.put("ResponsibleParties", ResponsibleParties);
        if(SourceTransformations != null)
        	association_map.put("SourceTransformations", SourceTransformations);
        if(SpecSourceTransformations != null)
        	association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if(SpecTargetTransformations != null)
        	association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if(Timestamps != null)
        	association_map.put("Timestamps", Timestamps);
        if(Trees != null)
        	association_map.put("Trees", Trees);
        if(UsedByPrototypes != null)
        	association_map.put("UsedByPrototypes", UsedByPrototypes);
        if(Variables != null)
        	association_map.put("Variables", Variables);

        return association_map;
    }

    /**************************************************************************
    *
    * NAME: setMdObjectAssociation
    *
    * DESC: This method is used to set this objects associations
    *
    * @return void
    *************************************************************************/

    public void setMdObjectAssociation(AssociationList inList)
    {

        // dispatch on the association name to the matching setter
        String assocName = inList.getAssociationName();

        // Matching is exact and case sensitive. An unknown name only prints a message, and the
        // list is not stored.
        if (assocName.equals("Changes"))
            setChanges(inList);
		    else if (assocName.equals("CustomAssociations"))
			      setCustomAssociations(inList);
		    else if (assocName.equals("Keywords"))
			      setKeywords(inList);
		    else if (assocName.equals("Notes"))
			      setNotes(inList);
		    else if (assocName.equals("Prompts"))
			      setPrompts(inList);
		    else if (assocName.equals("ReferencedObjects"))
			      setReferencedObjects(inList);
		    else if (assocName.equals("TargetTransformations"))
			      setTargetTransformations(inList);
		    else if (assocName.equals("TSObjectNamespace"))
			      setTSObjectNamespaces(inList);
		    else if (assocName.equals("UsingPrototype"))
			      setUsingPrototypes(inList);
		    else if (assocName.equals("AccessControls"))
			      setAccessControls(inList);
		    else if (assocName.equals("Documents"))
			      setDocuments(inList);
		    else if (assocName.equals("Extensions"))
			      setExtensions(inList);
		    else if (assocName.equals("ExternalIdentities"))
			      setExternalIdentities(inList);
		    else if (assocName.equals("Groups"))
			      setGroups(inList);
		    else if (assocName.equals("Implementors"))
			      setImplementors(inList);
		    else if (assocName.equals("LocalizedAttributes"))
			      setLocalizedAttributes(inList);
		    else if (assocName.equals("Objects"))
			      setObjects(inList);
		    else if (assocName.equals("PrimaryPropertyGroup"))
			      setPrimaryPropertyGroups(inList);
		    else if (assocName.equals("Properties"))
			      setProperties(inList);
		    else if (assocName.equals("PropertySets"))
			      setPropertySets(inList);
		    else if (assocName.equals("ResponsibleParties"))
			      setResponsibleParties(inList);
		    else if (assocName.equals("SourceTransformations"))
			      setSourceTransformations(inList);
		    else if (assocName.equals("SpecSourceTransformations"))
			      setSpecSourceTransformations(inList);
		    else if (assocName.equals("SpecTargetTransformations"))
			      setSpecTargetTransformations(inList);
		    else if (assocName.equals("Timestamps"))
			      setTimestamps(inList);
		    else if (assocName.equals("Trees"))
			      setTrees(inList);
		    else if (assocName.equals("UsedByPrototypes"))
			      setUsedByPrototypes(inList);
		    else if (assocName.equals("Variables"))
			      setVariables(inList);
        else Util.printOutputln("ERROR:  No association Found for Name: " + assocName);
    }


    /**************************************************************************
    *
    * NAME: getMdObjectAssociation
    *
    * DESC: This method returns the association list of this object
    * with the given name
    *
    * @return AssociationList
    * @throws MdException
    *************************************************************************/

    public AssociationList getMdObjectAssociation(String assocName) throws MdException
    {

        // dispatch on the association name to the matching getter

        if (assocName.equals("Changes"))
            return getChanges (false);
		    else if (assocName.equals("CustomAssociations"))
			      return getCustomAssociations (false);
		    else if (assocName.equals("Keywords"))
			      return getKeywords (false);
		    else if (assocName.equals("Notes"))
			      return getNotes (false);
		    else if (assocName.equals("Prompts"))
			      return getPrompts (false);
		    else if (assocName.equals("ReferencedObjects"))
			      return getReferencedObjects (false);
		    else if (assocName.equals("TargetTransformations"))
			      return getTargetTransformations (false);
		    else if (assocName.equals("TSObjectNamespace"))
			      return getTSObjectNamespaces (false);
		    else if (assocName.equals("UsingPrototype"))
			      return getUsingPrototypes (false);
		    else if (assocName.equals("AccessControls"))
			      return getAccessControls (false);
		    else if (assocName.equals("Documents"))
			      return getDocuments (false);
		    else if (assocName.equals("Extensions"))
			      return getExtensions (false);
		    else if (assocName.equals("ExternalIdentities"))
			      return getExternalIdentities (false);
		    else if (assocName.equals("Groups"))
			      return getGroups (false);
		    else if (assocName.equals("Implementors"))
			      return getImplementors (false);
		    else if (assocName.equals("LocalizedAttributes"))
			      return getLocalizedAttributes (false);
		    else if (assocName.equals("Objects"))
			      return getObjects (false);
		    else if (assocName.equals("PrimaryPropertyGroup"))
			      return getPrimaryPropertyGroups (false);
		    else if (assocName.equals("Properties"))
			      return getProperties (false);
		    else if (assocName.equals("PropertySets"))
			      return getPropertySets (false);
		    else if (assocName.equals("ResponsibleParties"))
		    	    return getResponsibleParties (false);
		    else if (assocName.equals("SourceTransformations"))
			      return getSourceTransformations (false);
		    else if (assocName.equals("SpecSourceTransformations"))
			      return getSpecSourceTransformations (false);
		    else if (assocName.equals("SpecTargetTransformations"))
			      return getSpecTargetTransformations (false);
		    else if (assocName.equals("Timestamps"))
			      return getTimestamps (false);
		    else if (assocName.equals("Trees"))
			      return getTrees (false);
		    else if (assocName.equals("UsedByPrototypes"))
			      return getUsedByPrototypes (false);
		    else if (assocName.equals("Variables"))
			      return getVariables (false);
        else Util.printOutputln("ERROR:  No association Found for Name: " + assocName);

        // An unknown name prints a message and returns null, with no exception. Known names call
        // the getter with false, which never goes to the server and creates an empty list when
        // none exists.
        return null;   // if nothing is found

    }



    /**************************************************************************
    *
    * NAME: getAssocsWA
    *
    * DESC: This method returns a Map of all associations of this object,
    * keyed by their plural association names.
    *
    * @return Map
    *************************************************************************/
    public Map<String, AssociationList> getAssocsWA()
    {
        // go through and create a map of all associations
        // and their lists as the values

        // note: use the MapPool and ask for a map

        MapPool.instance();  // be sure MapPool object exists
        Map<String, AssociationList> association_map = MapPool.getMap();

        // Null lists are included here too, as in getAssocs.
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // getAssocsWA uses plural keys TSObjectNamespaces, UsingPrototypes and
        // PrimaryPropertyGroups. Those keys do not match the names accepted by
        // setMdObjectAssociation and getMdObjectAssociation.
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Objects", Objects);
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



// -------------------------------------------------------------------
// Functions that get a AssociationList

    public AssociationList getObjects() throws MdException
    {
        // The first call fetches from the server. Later calls go back to the server only when the
        // list asks for it through isGoToServerForAssoc.
        if (Objects == null)
            Objects = getAssociatedObjects("Keywords-Objects",
                                           "Objects",
                                           false,
                                           "0*0*00",
                                           this);
        else if (Objects.isGoToServerForAssoc())
        {
        	  // merge the server's list into the local one, keeping local deletions
        	  AssociationList tempList = Objects;
        	  // tempList keeps a reference to the local list so its pending additions and
        	  // deletions can be merged back after Objects is replaced by the server copy.
        	  Objects =  getAssociatedObjects("Keywords-Objects",
                    "Objects",
                    false,
                    "0*0*00",
                    this);

        	  // Walk the server list from its end and put each item at index 0. When the loop
        	  // ends, the server items sit at the front of tempList in server order, and items
        	  // that exist only locally follow them. Example: server [A,B], local [C,B]. At i=1, B
        	  // is already local, so it is removed and reinserted at 0, giving [B,C]. At i=0, A is
        	  // new, giving [A,B,C].
        	  for (int i=Objects.size()-1; i>=0; i--)
        	  {
        		  CMetadata lObject = (CMetadata) Objects.get(i);
        		  if(tempList.contains(lObject))
        		  {
        			  tempList.removeElement(lObject, false);
        			  tempList.insertElementAt(lObject, 0, false);
        		  }
        		  else if(tempList.getDeletedItems() == null || !(tempList.getDeletedItems().contains(lObject.getFQID())))
        		  {
    			      // A server item that is missing locally is added only if its FQID is not in
    			      // the list's deleted items. This keeps a local delete from being undone by
    			      // the refresh.
    			      tempList.insertElementAt(lObject, 0, false);
        		  }
        	  }
        	  // The merged local list, not the fresh server list, becomes the association, so
        	  // callers keep the same list instance they held before.
        	  Objects = tempList;
            // The merged list's state is reset with 32 only on this refresh path, not when the
            // list is first fetched.
            Objects.resetState(32);
        }
        // A list can arrive without an association type. Type, predicate flag, parent and
        // properties are filled in once, and only while the type is still null, so values already
        // on the list are never overwritten.
        if((Objects != null) && (Objects.getAssociationType() == null))
        {
            Objects.setAssociationType("Keywords-Objects");
            Objects.setIsPredAssoc(false);
            Objects.setParent(this);
            // The association type and property string stay the same across every accessor of
            // Objects, so all paths describe the list the same way.
            Objects.setProperties("0*0*00");
        }

        return Objects;
    }

    public AssociationList getObjects(boolean fGoToServer) throws MdException
    {
       	// With fGoToServer set, the local list is replaced outright with no merge, so any unsaved
       	// local changes in it are dropped. This is unlike getObjects() without arguments.
       	if(fGoToServer)
       		Objects =  getAssociatedObjects("Keywords-Objects",
                                           "Objects",
                                           false,
                                           "0*0*00",
                                           this);
        else if (Objects == null)
            Objects = new AssociationList("Keywords-Objects",
                                          "Objects",
                                          false,
                                          "0*0*00",
                                          this);
        // Same one-time fill-in as in getObjects(), applied to a fetched list or an empty new one.
        if((Objects != null) && (Objects.getAssociationType() == null))
        {
            Objects.setAssociationType("Keywords-Objects");
            Objects.setIsPredAssoc(false);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
        }

        return Objects;
    }

    public void setObjects(AssociationList list)
    {
        Objects = list;
        // A null list clears the association and records no change.
        if(Objects != null)
        {
            if(Objects.getAssociationType() == null)
            {

                Objects.setAssociationType("Keywords-Objects");
                Objects.setIsPredAssoc(false);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
                // The opposite side is updated only when the list is being attached for the first
                // time (its type was null). Setting a list that is already typed does not touch
                // the other side.
                Objects.updateOppositeSideAssn();
            }
            // this if section is to prevent recording  actions twice
            if((Objects.getState() & 1) <= 0 &&
                    Objects.getState() != 0)
            {
                // Both State and States List need to be set for delete to work
                setState(1);
                // This is reached only when the list state is nonzero and its low bit is clear.
                // Marking this object with state 1 and adding it to the change list here lets a
                // later delete go through.
                addElementToChangeList(this);
            }
        }
    }

    public void setObjects(AssociationList list, int state)
    {
        Objects = list;
        if(Objects != null)
        {
            if(Objects.getAssociationType() == null)
            {
                Objects.setAssociationType("Keywords-Objects");
                Objects.setIsPredAssoc(false);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
                Objects.updateOppositeSideAssn();
            }
        }
        // Unlike setObjects(list), this form marks the object changed for any state except 1,
        // whether or not the list is null. It also does not look at the list's current state.
        if(state != 1)
        {
            // Both State and States List need to be set for delete to work
            setState(1);
            addElementToChangeList(this);
        }
     	    // The list state is set last, after the object state, so the value passed in is the
     	    // one the list keeps.
     	    if(Objects != null)
     		    Objects.setState(state);
    }
};
