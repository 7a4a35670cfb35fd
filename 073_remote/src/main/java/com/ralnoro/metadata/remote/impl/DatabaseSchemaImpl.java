/*
 * Holds one database schema as a remote metadata object. It adds a SchemaName attribute, with its
 * own state code, on top of the attribute and association fields it inherits. Attributes travel as
 * string-keyed maps taken from MapPool: setAttrs applies a value and a state for each key,
 * getAttrs returns every value, getUpdatedAttrs returns only values whose state is 1, and
 * getAttrsStates returns the state codes. Association lists are read and written by name, and each
 * name is sent to a matching inherited getter or setter. Setting SchemaName with a state that has
 * its low bit set also marks the whole object as changed and adds it to the change list, and
 * resetStates later clears that mark.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Declares only the SchemaName attribute, its state code and its length limit. Every other
 * attribute field, state field and association list used in this class comes from the superclass
 * chain.
 */
public class DatabaseSchemaImpl
extends RelationalSchemaImpl
implements DatabaseSchema {

	/**
	 * MdDatabaseSchema empty constructor
	 */
	public DatabaseSchemaImpl()
		throws RemoteException {
	}
	/**
	 * initializeRequiredObjects()
	 * Initialize required objects.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		// Delegates everything to the superclass, so there are no schema-specific required objects
		// to set up.
		super.initializeRequiredObjects();
	}
	/**
	 * initializePredObjects()
	 * Initialize predicate objects.
	 */
	public void initializePredObjects() throws RemoteException {
		// Delegates everything to the superclass, so there are no schema-specific predicate
		// objects.
		super.initializePredObjects();
	}
	/**
	 * resetStates()
	 * Marks a set SchemaName state as 2 and resets the object state to 0.
	 */
	public void resetStates() throws RemoteException {
		// The superclass resets the inherited states first, and only then is this class's own
		// state code adjusted.
		super.resetStates();

		// A state of 0 means SchemaName was never assigned, and it stays 0. Any other code becomes
		// 2: a SchemaNameState of 1 after setSchemaName("X") ends as 2, and a state of 3 passed to
		// the two-argument setter also ends as 2.
		if (SchemaNameState != 0) {
			setSchemaNameState(2);
		}

		// Runs last, so the object's own state is 0 after a reset whatever the superclass or the
		// SchemaName step left behind.
		setState(0);
	}
	// protected Attributes
	protected String SchemaName = "";
	/**
	 * State code for SchemaName. It starts at 0, the one-argument setter sets it to 1, the
	 * two-argument setter stores whatever code it is given, and resetStates turns any nonzero
	 * value into 2.
	 */
	protected int SchemaNameState = 0;
	/**
	 * Reported to callers through getSchemaNameMaxLength. Neither setter in this class compares
	 * the new value against it.
	 */
	protected final int SchemaNameMaxLength = 256;
	/**
	 * getAttrs()
	 * Return a Map<String, String> of the attributes for this object.
	 * @returns Map<String, String>
	 */
	public Map<String, String> getAttrs() throws RemoteException {
		// The map comes from MapPool rather than from a new allocation, and every attribute is
		// written whatever its state, unlike getUpdatedAttrs.
		Map<String, String> attribute_map = (Map<String, String>)MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double held in the object, so it is turned into text: a value of 1.0
		// is sent as "1.0". IsHidden is turned into text by Converter.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		// This is the only key this class adds to the attribute set. All the keys above read
		// inherited fields.
		attribute_map.put("SchemaName", SchemaName);
		return attribute_map;
	}
	/**
	 * setAttrs()
	 * Sets the attributes present in the map.
	 * @parameter Map<String, MdObjectAttribute> attrMap -- Map of attributes
	 * @returns void
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
		// Each key is looked up on its own. A key missing from attrMap leaves that attribute's
		// current value and state as they were, so a partial map updates only the attributes it
		// names.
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
			// Id can be written here with the caller's state, but getUpdatedAttrs never reports it
			// and getAttrsStates always reports its state as 2.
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
		MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = (MdObjectAttribute)attrMap.get("IsHidden");
		if (IsHiddenAttr != null) {
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;
		MdObjectAttribute SchemaNameAttr = (MdObjectAttribute)attrMap.get("SchemaName");
		if (SchemaNameAttr != null) {
			// Goes through the two-argument setter, so the state carried in the map decides
			// whether the object is marked changed and queued in the change list.
			setSchemaName(SchemaNameAttr.getAttributeValue(), SchemaNameAttr.getAttributeState());
		}
		SchemaNameAttr = null;
	}
	/**
	 * Get the changed attributes of the object.
	 * @returns Map<String,String> List of attributes.
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException{
		// Includes an attribute only when its state equals exactly 1, so a state of 3 is left out
		// even though its low bit is set. Id, MetadataCreated and MetadataUpdated are never
		// included, whatever their state.
		Map<String, String> attribute_map = (Map<String, String>)MapPool.getMap();
		if (m_strNameState == 1) {
			attribute_map.put("Name", m_strName);
		}
		if (m_strDescState == 1) {
			attribute_map.put("Desc", m_strDesc);
		}
		if (LockedByState == 1) {
			attribute_map.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1) {
			attribute_map.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1) {
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1) {
			attribute_map.put("PublicType", PublicType);
		}
		if (IsHiddenState == 1) {
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		}
		if (SchemaNameState == 1) {
			attribute_map.put("SchemaName", SchemaName);
		}
		return attribute_map;
	}
	/**
	 * Get the attributes with their states.
	 * @returns Map<String,Integer> List of attributes and state.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException{
		// The same pooled map is filled with Integer state codes, with the same keys as getAttrs.
		Map<String, Integer> attribute_map = (Map<String, Integer>)MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is not read from a field: it is always reported with state 2, whatever was passed to
		// setId.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("SchemaName", Converter.toInteger(SchemaNameState));
		return attribute_map;
	}
    /*
     * getAssocs()
     * Return a Map<String, AssociationList> of the associations for this object.
     * @returns Map<String, AssociationList>
     */
    public Map<String, AssociationList> getAssocs() throws RemoteException {
        // Puts every association list in the map, including lists that are still null, so a caller
        // must check each value.
        Map<String, AssociationList> association_map = (Map<String, AssociationList>)MapPool.getMap();
        association_map.put("Aliases", Aliases);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // The key is singular while the field is plural. The same singular key is what
        // setMdObjectAssociation and getMdObjectAssociation accept, and the same holds for
        // UsingPrototype, AliasFor, PrimaryPropertyGroup and SchemaPackage.
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFor", AliasFors);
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
        association_map.put("SchemaPackage", SchemaPackages);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Tables", Tables);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        return association_map;
    }
    /*
     * getPopulatedAssocs()
     * Return a Map<String, AssociationList> of the POPULATED associations for this object.
     * @returns Map<String, AssociationList>
     */
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        // Leaves out null lists only. A list that is not null is included even when it holds no
        // entries, so presence here does not mean the list has members.
        Map<String, AssociationList> association_map = (Map<String, AssociationList>)MapPool.getMap();
        if (Aliases != null) {
        	association_map.put("Aliases", Aliases);
        }
        if (Changes != null) {
        	association_map.put("Changes", Changes);
        }
        if (CustomAssociations != null) {
        	association_map.put("CustomAssociations", CustomAssociations);
        }
        if (DeployedComponents != null) {
        	association_map.put("DeployedComponents", DeployedComponents);
        }
        if (FavoritesContainers != null) {
        	association_map.put("FavoritesContainers", FavoritesContainers);
        }
        if (Keywords != null) {
        	association_map.put("Keywords", Keywords);
        }
        if (Notes != null) {
        	association_map.put("Notes", Notes);
        }
        if (Prompts != null) {
        	association_map.put("Prompts", Prompts);
        }
        if (ReferencedObjects != null) {
        	association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if (TargetTransformations != null) {
        	association_map.put("TargetTransformations", TargetTransformations);
        }
        if (TSObjectNamespaces != null) {
        	association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsedByPackages != null) {
        	association_map.put("UsedByPackages", UsedByPackages);
        }
        if (UsingPrototypes != null) {
        	association_map.put("UsingPrototype", UsingPrototypes);
        }
        if (AccessControls != null) {
        	association_map.put("AccessControls", AccessControls);
        }
        if (AliasFors != null) {
        	association_map.put("AliasFor", AliasFors);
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
        if (SchemaPackages != null) {
        	association_map.put("SchemaPackage", SchemaPackages);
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
        if (TableCollections != null) {
        	association_map.put("TableCollections", TableCollections);
        }
        if (Tables != null) {
        	association_map.put("Tables", Tables);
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
        if (UsingPackages != null) {
        	association_map.put("UsingPackages", UsingPackages);
        }
        if (Variables != null) {
        	association_map.put("Variables", Variables);
        }
        return association_map;
    }
    /**
     * setMdObjectAssociation()
     * Sets the association list
     * @parameter List of associations
     * @returns void
     */
    public void setMdObjectAssociation(AssociationList inlist) throws RemoteException {
    	// The name must match a key exactly, case included. A null name throws
    	// NullPointerException at the first equals call, before any list is stored.
    	String AssociationName = inlist.getAssociationName();
    	if (AssociationName.equals("Aliases")) {
    		setAliases(inlist);
    	} else if (AssociationName.equals("Changes")) {
    		setChanges(inlist);
    	} else if (AssociationName.equals("CustomAssociations")) {
    		setCustomAssociations(inlist);
    	} else if (AssociationName.equals("DeployedComponents")) {
    		setDeployedComponents(inlist);
    	} else if (AssociationName.equals("FavoritesContainers")) {
    		setFavoritesContainers(inlist);
    	} else if (AssociationName.equals("Keywords")) {
    		setKeywords(inlist);
    	} else if (AssociationName.equals("Notes")) {
    		setNotes(inlist);
    	} else if (AssociationName.equals("Prompts")) {
    		setPrompts(inlist);
    	} else if (AssociationName.equals("ReferencedObjects")) {
    		setReferencedObjects(inlist);
    	} else if (AssociationName.equals("TargetTransformations")) {
    		setTargetTransformations(inlist);
    	} else if (AssociationName.equals("TSObjectNamespace")) {
    		// The singular name is used here, matching getAssocs. The plural "TSObjectNamespaces"
    		// key from getAssocsWA is not accepted and falls through to the error branch.
    		setTSObjectNamespaces(inlist);
    	} else if (AssociationName.equals("UsedByPackages")) {
    		setUsedByPackages(inlist);
    	} else if (AssociationName.equals("UsingPrototype")) {
    		setUsingPrototypes(inlist);
    	} else if (AssociationName.equals("AccessControls")) {
    		setAccessControls(inlist);
    	} else if (AssociationName.equals("AliasFor")) {
    		setAliasFors(inlist);
    	} else if (AssociationName.equals("Documents")) {
    		setDocuments(inlist);
    	} else if (AssociationName.equals("Extensions")) {
    		setExtensions(inlist);
    	} else if (AssociationName.equals("ExternalIdentities")) {
    		setExternalIdentities(inlist);
    	} else if (AssociationName.equals("Groups")) {
    		setGroups(inlist);
    	} else if (AssociationName.equals("Implementors")) {
    		setImplementors(inlist);
    	} else if (AssociationName.equals("LocalizedAttributes")) {
    		setLocalizedAttributes(inlist);
    	} else if (AssociationName.equals("PrimaryPropertyGroup")) {
    		setPrimaryPropertyGroups(inlist);
    	} else if (AssociationName.equals("Properties")) {
    		setProperties(inlist);
    	} else if (AssociationName.equals("PropertySets")) {
    		setPropertySets(inlist);
    	} else if (AssociationName.equals("ResponsibleParties")) {
    		setResponsibleParties(inlist);
    	} else if (AssociationName.equals("SchemaPackage")) {
    		setSchemaPackages(inlist);
    	} else if (AssociationName.equals("SourceTransformations")) {
    		setSourceTransformations(inlist);
    	} else if (AssociationName.equals("SpecSourceTransformations")) {
    		setSpecSourceTransformations(inlist);
    	} else if (AssociationName.equals("SpecTargetTransformations")) {
    		setSpecTargetTransformations(inlist);
    	} else if (AssociationName.equals("TableCollections")) {
    		setTableCollections(inlist);
    	} else if (AssociationName.equals("Tables")) {
    		setTables(inlist);
    	} else if (AssociationName.equals("Timestamps")) {
    		setTimestamps(inlist);
    	} else if (AssociationName.equals("Trees")) {
    		setTrees(inlist);
    	} else if (AssociationName.equals("UsedByPrototypes")) {
    		setUsedByPrototypes(inlist);
    	} else if (AssociationName.equals("UsingPackages")) {
    		setUsingPackages(inlist);
    	} else if (AssociationName.equals("Variables")) {
    		setVariables(inlist);
    	} else {
    		// An unknown name is only printed through the object store's utility output. No
    		// exception is thrown and the list is not stored, so the caller gets no sign of the
    		// failure.
    		this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + AssociationName);
    	}
    }
    /**
     * getMdObjectAssociation()
     * Gets the association list
     * @parameter String name of association
     * @returns AssociationList
     */
    public AssociationList getMdObjectAssociation(String AssociationName) throws RemoteException, MdException {
    	// Each getter is called with false. Names are matched with the same case-sensitive,
    	// singular-key rules as setMdObjectAssociation, and a null name throws
    	// NullPointerException.
    	if (AssociationName.equals("Aliases")) {
    		return getAliases(false);
    	} else if (AssociationName.equals("Changes")) {
    		return getChanges(false);
    	} else if (AssociationName.equals("CustomAssociations")) {
    		return getCustomAssociations(false);
    	} else if (AssociationName.equals("DeployedComponents")) {
    		return getDeployedComponents(false);
    	} else if (AssociationName.equals("FavoritesContainers")) {
    		return getFavoritesContainers(false);
    	} else if (AssociationName.equals("Keywords")) {
    		return getKeywords(false);
    	} else if (AssociationName.equals("Notes")) {
    		return getNotes(false);
    	} else if (AssociationName.equals("Prompts")) {
    		return getPrompts(false);
    	} else if (AssociationName.equals("ReferencedObjects")) {
    		return getReferencedObjects(false);
    	} else if (AssociationName.equals("TargetTransformations")) {
    		return getTargetTransformations(false);
    	} else if (AssociationName.equals("TSObjectNamespace")) {
    		// Singular key, as in getAssocs, while the getter and the field are plural.
    		return getTSObjectNamespaces(false);
    	} else if (AssociationName.equals("UsedByPackages")) {
    		return getUsedByPackages(false);
    	} else if (AssociationName.equals("UsingPrototype")) {
    		return getUsingPrototypes(false);
    	} else if (AssociationName.equals("AccessControls")) {
    		return getAccessControls(false);
    	} else if (AssociationName.equals("AliasFor")) {
    		return getAliasFors(false);
    	} else if (AssociationName.equals("Documents")) {
    		return getDocuments(false);
    	} else if (AssociationName.equals("Extensions")) {
    		return getExtensions(false);
    	} else if (AssociationName.equals("ExternalIdentities")) {
    		return getExternalIdentities(false);
    	} else if (AssociationName.equals("Groups")) {
    		return getGroups(false);
    	} else if (AssociationName.equals("Implementors")) {
    		return getImplementors(false);
    	} else if (AssociationName.equals("LocalizedAttributes")) {
    		return getLocalizedAttributes(false);
    	} else if (AssociationName.equals("PrimaryPropertyGroup")) {
    		return getPrimaryPropertyGroups(false);
    	} else if (AssociationName.equals("Properties")) {
    		return getProperties(false);
    	} else if (AssociationName.equals("PropertySets")) {
    		return getPropertySets(false);
    	} else if (AssociationName.equals("ResponsibleParties")) {
    		return getResponsibleParties(false);
    	} else if (AssociationName.equals("SchemaPackage")) {
    		return getSchemaPackages(false);
    	} else if (AssociationName.equals("SourceTransformations")) {
    		return getSourceTransformations(false);
    	} else if (AssociationName.equals("SpecSourceTransformations")) {
    		return getSpecSourceTransformations(false);
    	} else if (AssociationName.equals("SpecTargetTransformations")) {
    		return getSpecTargetTransformations(false);
    	} else if (AssociationName.equals("TableCollections")) {
    		return getTableCollections(false);
    	} else if (AssociationName.equals("Tables")) {
    		return getTables(false);
    	} else if (AssociationName.equals("Timestamps")) {
    		return getTimestamps(false);
    	} else if (AssociationName.equals("Trees")) {
    		return getTrees(false);
    	} else if (AssociationName.equals("UsedByPrototypes")) {
    		return getUsedByPrototypes(false);
    	} else if (AssociationName.equals("UsingPackages")) {
    		return getUsingPackages(false);
    	} else if (AssociationName.equals("Variables")) {
    		return getVariables(false);
    	} else {
    		// Same error output as in setMdObjectAssociation. The method then falls through to
    		// return null instead of throwing.
    		this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + AssociationName);
    	}
    	// Reached only for an unmatched name, because every matched branch returns earlier. A null
    	// result can therefore mean either an unknown name or a getter that returned null.
    	return null;
    }
    /*
     * getAssocsWA()
     * Return a Map<String, AssociationList> of the associations for this object,
     * keyed by their plural names.
     * @returns Map<String, AssociationList>
     */
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
        // Holds the same 36 lists as getAssocs, nulls included, but five keys are plural. For
        // example, "SchemaPackages" here maps to the same list as "SchemaPackage" there. Passing
        // these plural keys to getMdObjectAssociation goes to its error branch.
        Map<String, AssociationList> association_map = (Map<String, AssociationList>)MapPool.getMap();
        association_map.put("Aliases", Aliases);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // Plural key, unlike the "TSObjectNamespace" key used by getAssocs and by the name-based
        // dispatch methods.
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsedByPackages", UsedByPackages);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AliasFors", AliasFors);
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
        association_map.put("SchemaPackages", SchemaPackages);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("TableCollections", TableCollections);
        association_map.put("Tables", Tables);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("UsingPackages", UsingPackages);
        association_map.put("Variables", Variables);
        return association_map;
    }
	/**
	 * The current state code is passed to populateAttributes before the field is read, so the
	 * returned value is whatever SchemaName holds after that call.
	 */
	public String getSchemaName() throws RemoteException {
		populateAttributes(SchemaNameState);
		return this.SchemaName;
	}
	/**
	 * Returns the raw code without any populate step. After resetStates it is either 0 or 2.
	 */
	public int getSchemaNameState() throws RemoteException {
		return this.SchemaNameState;
	}
	/**
	 * Returns the constant 256 to callers. It is informational only, because the setters here do
	 * not enforce it.
	 */
	public int getSchemaNameMaxLength() throws RemoteException {
		return this.SchemaNameMaxLength;
	}
	/**
	 * Always sets the attribute state to 1, marks the object state as 1 and adds this object to
	 * the change list. This happens on every call, even when the new value equals the old one.
	 */
	public void setSchemaName(String inSchemaName) throws RemoteException {
		this.SchemaName = inSchemaName;
		this.setSchemaNameState(1);
		this.setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Stores the value and the given state code as they are. Only the low bit of the code decides
	 * whether the object is marked changed.
	 */
	public void setSchemaName(String inSchemaName, int state) throws RemoteException {
		this.SchemaName = inSchemaName;
		this.setSchemaNameState(state);
		// A bit test, not an equality test: a state of 1 or 3 marks the object and queues it in
		// the change list, while 0 or 2 stores the value silently. The attribute state stays at 3
		// in that case, which getUpdatedAttrs then skips.
		if ((state & 1) > 0) {
			this.setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Sets only the code. It does not touch the object state or the change list, which is why
	 * resetStates can use it without marking the object changed.
	 */
	public void setSchemaNameState(int state) throws RemoteException {
		this.SchemaNameState = state;
	}
}
