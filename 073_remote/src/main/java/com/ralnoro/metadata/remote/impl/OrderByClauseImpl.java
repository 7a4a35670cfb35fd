package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OrderByClause;
import com.ralnoro.metadata.remote.Select;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This class is an extension of the QueryClauseImpl class and represents a 
 * concrete implementation of the OrderByClause interface.
 */

public class OrderByClauseImpl extends QueryClauseImpl implements OrderByClause {

    protected AssociationList OwningSelects;

    
    
    /**
	 * Default constructor.
	 */
    
    public OrderByClauseImpl() throws RemoteException {
        super();
    }

    /**
	 *  This method adds the required associations of this object to the required objects list.
	 */

    @Override
    public void initializeRequiredObjects() throws RemoteException {
		// The superclass entries are added first. OwningSelects is added to the same list, making
		// it required for this class in addition to the inherited ones.
		super.initializeRequiredObjects();
        requiredObjects.add("OwningSelects");
    }

    /**
	 *  This method will initialize all of the predefined objects lists.  This is used to set 
	 *  the predefined objects list so that the basic Metadata classes can distinguish between
	 *  predefined objects.
	 */

    @Override
    public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
        // Marks OwningSelects as a predefined association so the base classes treat it differently
        // from custom ones.
        predObjects.add("OwningSelects");
    }

    /**
	 *  This method will mark all of the populated properties of the object to be refreshed when
	 *  they are next needed.
	 */

    @Override
    public void resetStates() throws RemoteException {
		// The superclass resets its own associations first. The owning-select list is then marked
		// for refresh with state 1, and finally this object's state returns to 0.
		super.resetStates();
        if (OwningSelects != null) {
            OwningSelects.resetState(1, true);
        }
 		setState(0);
    }
    
	/**
	 * Returns a map of the attribute names to the attribute values for
	 * the specific type of MdObject that this metadata object represents.  This makes
	 * it possible to access the base attributes of the metadata objects without 
	 * knowing the Java class for the metadata object.
     *
	 * @return a map containing all of the attributes for the metadata object.
	 */
    
    @Override
    public Map<String, String> getAttrs() throws RemoteException {
        // The map comes from MapPool rather than being newly allocated. UsageVersion is stored as
        // a string, so 1.0 becomes "1.0".
        Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        return attribute_map;
    }

	/**
	 * Used to set the attributes of the metadata object.
	 *
	 * @param attrMap the map that contains the attributes for the object that is being
	 *                copied to this object.
	 */
    
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
        // A key absent from attrMap leaves that attribute unchanged. Each value is applied
        // together with the state carried in the map.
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
	 * Returns a map of the attribute names to the attribute values for each of 
	 * the changed attributes of this metadata object.  This makes
	 * it possible to access the base attributes of the metadata object that have
	 * changed without knowing the Java class for the metadata object.
     *
	 * @return a map containing all of the set attributes for the metadata object.
	 */
    
    @Override
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        Map<String, String> attribute_map = MapPool.getMap();
		// Only attributes whose state is exactly 1 are returned. Id, MetadataCreated and
		// MetadataUpdated are never included, even when set.
		if ( m_strNameState == 1 ) {
			attribute_map.put("Name", m_strName);
		}
		if ( m_strDescState == 1 ) {
			attribute_map.put("Desc", m_strDesc);
		}
		if ( LockedByState == 1 ) {
			attribute_map.put("LockedBy", LockedBy);
		}
		if ( ChangeStateState == 1 ) {
			attribute_map.put("ChangeState", ChangeState);
		}
		if ( UsageVersionState == 1 ) {
			// UsageVersion is sent as its Double.toString form, such as "1.0".
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
        return attribute_map;
    }

	/**
	 * Returns a collection of Integers for each of 
	 * the attributes of this metadata object.  These Integers represent the 
	 * current state of the object - whether it has been set, it needs to be replaced from 
	 * the server, etc.
     *
	 * @return a map containing all of the attribute states of the metadata object.
	 */
    
    @Override
    public Map<String, Integer> getAttrsStates() throws RemoteException {
        Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever was passed to setId.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        return attribute_map;
    }

    /**
	 * Returns a collection all possible associations for each of 
	 * the specific type of MdObject that this metadata object represents.  This makes
	 * it possible to access the associations of the metadata object without 
	 * knowing the Java class for the metadata object.
     *
	 * @return a map containing all of the associations for the metadata object.
	 */
    
    @Override
    public Map<String, AssociationList> getAssocs() throws RemoteException {
        // Unpopulated associations appear with null values, so every name is always present as a
        // key.
        Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("Columns", Columns);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		// The key is the association name "OwningSelect", not the field name. The same names are
		// matched in setMdObjectAssociation and getMdObjectAssociation, so renaming a key here
		// breaks lookups by name.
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
	 * Returns a collection populated associations ONLY for each of 
	 * the specific type of MdObject that this metadata object represents.  This 
	 * makes it possible to access the populated associations of the metadata object without 
	 * knowing the Java class for the metadata object.  
     *
	 * @return a map containing all of the populated associations for the metadata object.
	 */
    
    @Override
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        // Associations never loaded or set (null fields) are left out, so an empty map means
        // nothing has been populated yet.
        Map<String, AssociationList> association_map = MapPool.getMap();
		if ( Changes != null ) {
			association_map.put("Changes", Changes);
		}
		if ( Columns != null ) {
			association_map.put("Columns", Columns);
		}
		if ( CustomAssociations != null ) {
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if ( Keywords != null ) {
			association_map.put("Keywords", Keywords);
		}
		if ( Notes != null ) {
			association_map.put("Notes", Notes);
		}
		if ( OwningSelects != null ) {
			association_map.put("OwningSelect", OwningSelects);
		}
		if ( Prompts != null ) {
			association_map.put("Prompts", Prompts);
		}
		if ( ReferencedObjects != null ) {
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if ( SourceCodes != null ) {
			association_map.put("SourceCode", SourceCodes);
		}
		if ( TargetTransformations != null ) {
			association_map.put("TargetTransformations", TargetTransformations);
		}
		if ( TSObjectNamespaces != null ) {
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if ( UsingPrototypes != null ) {
			association_map.put("UsingPrototype", UsingPrototypes);
		}
		if ( AccessControls != null ) {
			association_map.put("AccessControls", AccessControls);
		}
		if ( Documents != null ) {
			association_map.put("Documents", Documents);
		}
		if ( Extensions != null ) {
			association_map.put("Extensions", Extensions);
		}
		if ( ExternalIdentities != null ) {
			association_map.put("ExternalIdentities", ExternalIdentities);
		}
		if ( Groups != null ) {
			association_map.put("Groups", Groups);
		}
		if ( Implementors != null ) {
			association_map.put("Implementors", Implementors);
		}
		if ( LocalizedAttributes != null ) {
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if ( PrimaryPropertyGroups != null ) {
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if ( Properties != null ) {
			association_map.put("Properties", Properties);
		}
		if ( PropertySets != null ) {
			association_map.put("PropertySets", PropertySets);
		}
		if ( ResponsibleParties != null ) {
			association_map.put("ResponsibleParties", ResponsibleParties);
		}
		if ( SourceTransformations != null ) {
			association_map.put("SourceTransformations", SourceTransformations);
		}
		if ( SpecSourceTransformations != null ) {
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if ( SpecTargetTransformations != null ) {
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if ( Timestamps != null ) {
			association_map.put("Timestamps", Timestamps);
		}
		if ( Trees != null ) {
			association_map.put("Trees", Trees);
		}
		if ( UsedByPrototypes != null ) {
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		}
		if ( Variables != null ) {
			association_map.put("Variables", Variables);
		}
        return association_map;
    }

	/**
	 * Used to set the associations of the metadata object.
     *
	 * @param inList the list of the associations to set for this object.
	 */
    
    @Override
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
		// Dispatch is by the server association name, with no else branches. Each match returns at
		// once, and a name that matches nothing is only logged, with no exception. A null
		// association name throws a NullPointerException.
		String associationName = inList.getAssociationName();
		if ( associationName.equals("Changes") ) {
			setChanges(inList);
			return;
		}
		if ( associationName.equals("Columns") ) {
			setColumns(inList);
			return;
		}
		if ( associationName.equals("CustomAssociations") ) {
			setCustomAssociations(inList);
			return;
		}
		if ( associationName.equals("Keywords") ) {
			setKeywords(inList);
			return;
		}
		if ( associationName.equals("Notes") ) {
			setNotes(inList);
			return;
		}
		if ( associationName.equals("OwningSelect") ) {
			setOwningSelects(inList);
			return;
		}
		if ( associationName.equals("Prompts") ) {
			setPrompts(inList);
			return;
		}
		if ( associationName.equals("ReferencedObjects") ) {
			setReferencedObjects(inList);
			return;
		}
		if ( associationName.equals("SourceCode") ) {
			setSourceCodes(inList);
			return;
		}
		if ( associationName.equals("TargetTransformations") ) {
			setTargetTransformations(inList);
			return;
		}
		if ( associationName.equals("TSObjectNamespace") ) {
			setTSObjectNamespaces(inList);
			return;
		}
		if ( associationName.equals("UsingPrototype") ) {
			setUsingPrototypes(inList);
			return;
		}
		if ( associationName.equals("AccessControls") ) {
			setAccessControls(inList);
			return;
		}
		if ( associationName.equals("Documents") ) {
			setDocuments(inList);
			return;
		}
		if ( associationName.equals("Extensions") ) {
			setExtensions(inList);
			return;
		}
		if ( associationName.equals("ExternalIdentities") ) {
			setExternalIdentities(inList);
			return;
		}
		if ( associationName.equals("Groups") ) {
			setGroups(inList);
			return;
		}
		if ( associationName.equals("Implementors") ) {
			setImplementors(inList);
			return;
		}
		if ( associationName.equals("LocalizedAttributes") ) {
			setLocalizedAttributes(inList);
			return;
		}
		if ( associationName.equals("PrimaryPropertyGroup") ) {
			setPrimaryPropertyGroups(inList);
			return;
		}
		if ( associationName.equals("Properties") ) {
			setProperties(inList);
			return;
		}
		if ( associationName.equals("PropertySets") ) {
			setPropertySets(inList);
			return;
		}
		if ( associationName.equals("ResponsibleParties") ) {
			setResponsibleParties(inList);
			return;
		}
		if ( associationName.equals("SourceTransformations") ) {
			setSourceTransformations(inList);
			return;
		}
		if ( associationName.equals("SpecSourceTransformations") ) {
			setSpecSourceTransformations(inList);
			return;
		}
		if ( associationName.equals("SpecTargetTransformations") ) {
			setSpecTargetTransformations(inList);
			return;
		}
		if ( associationName.equals("Timestamps") ) {
			setTimestamps(inList);
			return;
		}
		if ( associationName.equals("Trees") ) {
			setTrees(inList);
			return;
		}
		if ( associationName.equals("UsedByPrototypes") ) {
			setUsedByPrototypes(inList);
			return;
		}
		if ( associationName.equals("Variables") ) {
			setVariables(inList);
			return;
		}
		//  The association name did not match any of the known associations
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " 
								+ associationName);
    }

	/**
	 * Used to get the value of a specific association.  This method will return the
	 * AssociationList for the association that is requested.
     *
	 * @param associationName the name of the association that the user wants.  This must be the
	 *                        specific Metadata association name.
	 * @return The value of the specific association or <code>null</code> if the association 
	 *         cannot be found.
     * @exception MdException
	 */
    
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
		// Every getter is called with false, so this lookup never contacts the server. An
		// unpopulated association comes back as a new empty list rather than null. Only an unknown
		// name returns null, after logging.
		if ( associationName.equals("Changes") ) {
			return getChanges(false);
		}
		if ( associationName.equals("Columns") ) {
			return getColumns(false);
		}
		if ( associationName.equals("CustomAssociations") ) {
			return getCustomAssociations(false);
		}
		if ( associationName.equals("Keywords") ) {
			return getKeywords(false);
		}
		if ( associationName.equals("Notes") ) {
			return getNotes(false);
		}
		if ( associationName.equals("OwningSelect") ) {
			return getOwningSelects(false);
		}
		if ( associationName.equals("Prompts") ) {
			return getPrompts(false);
		}
		if ( associationName.equals("ReferencedObjects") ) {
			return getReferencedObjects(false);
		}
		if ( associationName.equals("SourceCode") ) {
			return getSourceCodes(false);
		}
		if ( associationName.equals("TargetTransformations") ) {
			return getTargetTransformations(false);
		}
		if ( associationName.equals("TSObjectNamespace") ) {
			return getTSObjectNamespaces(false);
		}
		if ( associationName.equals("UsingPrototype") ) {
			return getUsingPrototypes(false);
		}
		if ( associationName.equals("AccessControls") ) {
			return getAccessControls(false);
		}
		if ( associationName.equals("Documents") ) {
			return getDocuments(false);
		}
		if ( associationName.equals("Extensions") ) {
			return getExtensions(false);
		}
		if ( associationName.equals("ExternalIdentities") ) {
			return getExternalIdentities(false);
		}
		if ( associationName.equals("Groups") ) {
			return getGroups(false);
		}
		if ( associationName.equals("Implementors") ) {
			return getImplementors(false);
		}
		if ( associationName.equals("LocalizedAttributes") ) {
			return getLocalizedAttributes(false);
		}
		if ( associationName.equals("PrimaryPropertyGroup") ) {
			return getPrimaryPropertyGroups(false);
		}
		if ( associationName.equals("Properties") ) {
			return getProperties(false);
		}
		if ( associationName.equals("PropertySets") ) {
			return getPropertySets(false);
		}
		if ( associationName.equals("ResponsibleParties") ) {
			return getResponsibleParties(false);
		}
		if ( associationName.equals("SourceTransformations") ) {
			return getSourceTransformations(false);
		}
		if ( associationName.equals("SpecSourceTransformations") ) {
			return getSpecSourceTransformations(false);
		}
		if ( associationName.equals("SpecTargetTransformations") ) {
			return getSpecTargetTransformations(false);
		}
		if ( associationName.equals("Timestamps") ) {
			return getTimestamps(false);
		}
		if ( associationName.equals("Trees") ) {
			return getTrees(false);
		}
		if ( associationName.equals("UsedByPrototypes") ) {
			return getUsedByPrototypes(false);
		}
		if ( associationName.equals("Variables") ) {
			return getVariables(false);
		}
		//  The association name did not match any of the known associations
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " 
								+ associationName);
        return null;
    }

    /**
	 * Returns a collection all possible associations for each of 
	 * the specific type of MdObject that this metadata object represents.  This makes
	 * it possible to access the associations of the metadata object without 
	 * knowing the Java class for the metadata object. 
	 *
	 * This is simply a convenience method to get the already
	 * instantiated AssociationList objects.
     *
	 * @return A map containing a list of all of the associations for the metadata object.
	 */
    
    @Override
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
        Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("Columns", Columns);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		// Unlike getAssocs(), these keys are the field names ("OwningSelects", "SourceCodes",
		// "TSObjectNamespaces", ...), not the association names. Callers must use the key style of
		// the method they called.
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
	 * Returns the OwningSelects AssociationList object that represents 
	 * the collection of metadata objects that reference this OrderByClause.
	 *
     * @exception MdException
	 * @return A collection of the metadata objects that have this OrderByClause 
	 *         object referenced.
	 */
    public AssociationList getOwningSelects( ) throws RemoteException, MdException {
        // The first access fetches from the server. Later accesses fetch again only when the list
        // requests it, and otherwise the cached list is returned as is.
        if (OwningSelects == null) {
            OwningSelects = getAssociatedObjects("OwningSelect-OrderByForSelect", 
                "OwningSelect", true,
                "110110", this);
        } else if (OwningSelects.isGoToServerForAssoc()) {
            // replace the old elements with the new ones
            AssociationList tempList = OwningSelects;
            OwningSelects = getAssociatedObjects("OwningSelect-OrderByForSelect", 
                "OwningSelect", true,
                "110110", this);
            // Walks the fresh server list from the end and inserts each element at index 0. Server
            // order is therefore kept, and all server elements end up ahead of anything that
            // exists only locally. An element already held locally is moved to its server position
            // rather than duplicated.
            for (int i = OwningSelects.size() - 1; i >= 0; i--) {
                CMetadata lObject =  (CMetadata)OwningSelects.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged local list is kept rather than the fresh one, so local additions,
            // deletions and list identity survive the refresh. resetState(32) then marks it as
            // synchronized.
            OwningSelects = tempList;
            OwningSelects.resetState(32);
        }
        // A list created elsewhere may lack its metadata. It is filled in once, so every path
        // yields a list typed as "OwningSelect-OrderByForSelect" with this object as parent.
        if ( OwningSelects.getAssociationType() == null ) {
            OwningSelects.setAssociationType("OwningSelect-OrderByForSelect");
            OwningSelects.setIsPredAssoc(true);
            OwningSelects.setParent(this);
            OwningSelects.setProperties("110110");
        }
        return OwningSelects;
    }
    
	/**
	 * Returns the single Select that owns this clause, or null when the association is empty. It
	 * loads or refreshes the association the same way getOwningSelects() does, then hands back
	 * only element 0.
	 */
	public Select getOwningSelect( ) throws RemoteException, MdException {
        if (OwningSelects == null) {
            OwningSelects = getAssociatedObjects("OwningSelect-OrderByForSelect", 
                "OwningSelect", true,
                "110110", this);
        } else if (OwningSelects.isGoToServerForAssoc()) {
            // replace the old elements with the new ones
            AssociationList tempList = OwningSelects;
            OwningSelects = getAssociatedObjects("OwningSelect-OrderByForSelect", 
                "OwningSelect", true,
                "110110", this);
            // Same merge as in getOwningSelects(): server elements go to the front in server
            // order, locally held ones are moved rather than duplicated, and locally deleted ones
            // stay out.
            for (int i = OwningSelects.size() - 1; i >= 0; i--) {
                CMetadata lObject =  (CMetadata)OwningSelects.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            OwningSelects = tempList;
            OwningSelects.resetState(32);
        }
        
        if ( OwningSelects != null && OwningSelects.getAssociationType() == null ) {
            OwningSelects.setAssociationType("OwningSelect-OrderByForSelect");
            OwningSelects.setIsPredAssoc(true);
            OwningSelects.setParent(this);
            OwningSelects.setProperties("110110");
        }
        // An empty association yields null instead of an index error.
        if (OwningSelects.size() == 0)
    	    return null;
        else
        	return (Select)OwningSelects.get(0);
    }
    
    /**
     * With true the server list replaces the cached one outright, with no merge, so unsaved local
     * changes to the association are discarded. With false the server is never called, and a
     * missing list becomes a new empty one.
     */
    public AssociationList getOwningSelects( boolean fGoToServer )  throws RemoteException, MdException {
        // goto the server regardless
        if (fGoToServer)
            OwningSelects = getAssociatedObjects("OwningSelect-OrderByForSelect", 
                "OwningSelect", true,
                "110110", this);
        else if (OwningSelects == null) {
            OwningSelects = new AssociationList("OwningSelect-OrderByForSelect", 
                "OwningSelect", true,
                "110110", this);
        } 
        if ( OwningSelects != null && OwningSelects.getAssociationType() == null ) {
            OwningSelects.setAssociationType("OwningSelect-OrderByForSelect");
            OwningSelects.setIsPredAssoc(true);
            OwningSelects.setParent(this);
            OwningSelects.setProperties("110110");
        }
        return OwningSelects;
    }

    /**
	 * Sets the OwningSelects AssociationList to the specified value.
	 * If you pass in null for the value of list, then you will be clearing out the
	 * Association. You will not make a call to the server to get a list when you
	 * call this method.
	 * 
	 * @param list The value to set the OwningSelects to
	 */
	public void setOwningSelects(AssociationList list) throws RemoteException {
		// do not call getOwningSelects() - we don't want to fill it - we just want to set it
		// We are OVERWRITING what is there
		OwningSelects = list;
		// A null list clears the association, and no state change is recorded for it.
		if ( OwningSelects != null )
		{
			// updateOppositeSideAssn runs only when the list had no association type yet, that is,
			// when it is first adopted by this object.
			if (OwningSelects.getAssociationType() == null) {
				OwningSelects.setAssociationType("OwningSelect-OrderByForSelect");
				OwningSelects.setIsPredAssoc(true);
				OwningSelects.setParent(this);
				OwningSelects.setProperties("110110");
				OwningSelects.updateOppositeSideAssn();
			}	
			// The owner is marked changed and queued only when the list's state is non-zero and
			// its bit 1 is clear. A list in state 0 or with bit 1 set leaves this object's state
			// alone.
			if ( (OwningSelects.getState() & 1) <= 0 && 
						OwningSelects.getState() != 0 )
			{
				setState(1);
				addElementToChangeList(this);
			}
		}// end valid list
	}

	/**
	 * Sets the OwningSelects AssociationList to the specified value and the list's state as well
	 * If you pass in null for the value of list, then you will be clearing out the
	 * Association. You will not make a call to the server to get a list when you
	 * call this method.
	 * 
	 * @param list The value to set the OwningSelects to
	 * @param state - the state of the list
	 */
	public void setOwningSelects(AssociationList list, int state) throws RemoteException {
		// do not call getOwningSelects() - we don't want to fill it - we just want to set it
		// We are OVERWRITING what is there
		OwningSelects = list;
		// As in setOwningSelects(list): a list without a type is stamped with this association's
		// metadata and linked to the opposite side.
		if ( OwningSelects != null && OwningSelects.getAssociationType() == null ) {
			OwningSelects.setAssociationType("OwningSelect-OrderByForSelect");
			OwningSelects.setIsPredAssoc(true);
			OwningSelects.setParent(this);
			OwningSelects.setProperties("110110");
			OwningSelects.updateOppositeSideAssn();
		}
		// set the state to the specified value
		if ( state != 1 )
		{
			setState(1);
			addElementToChangeList(this);
			if ( OwningSelects != null )
			    OwningSelects.setState(state);
		}

		// The list always ends up with the requested state, whatever the branch above did.
		if ( OwningSelects != null )
		    OwningSelects.setState(state);
	}

	/**
	 * Sets the OwningSelect association to the specified object.
	 * You will not make a call to the server to get a list when you call this method.
	 * 
	 * @param inObject The object to set the OwningSelect to
	 */
	public void setOwningSelect(Select inObject) throws RemoteException {
		// do not call getOwningSelects() - we don't want to fill it - we just want to set it
		//  This is an Association that cannot have more than one element in it so
		//  let's check the size and if needed clear out the existing item in the Association
		if ( OwningSelects == null ) {
			// The list is created empty and locally, without a server call, so setting an owner on
			// a fresh object needs no round trip.
			OwningSelects = new AssociationList("OwningSelect-OrderByForSelect", 
				"OwningSelect", true, "110110", this);
		}
		// This association holds at most one element, so an existing owner is removed before the
		// new one is placed at index 0.
		if ( OwningSelects.size() == 1 ) {
			OwningSelects.removeElementAt(0);
		}
		//  We are OVERWRITING what is there
		OwningSelects.set(0, inObject);
		// Keeps the Select's side of the association in step with this one.
		OwningSelects.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
