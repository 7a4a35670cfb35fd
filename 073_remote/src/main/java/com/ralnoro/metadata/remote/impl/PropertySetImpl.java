/*
 * Holds a property-set metadata object for remote callers: two string attributes, SetRole and
 * PropertySetName, each with a state flag and a maximum length, plus two association lists,
 * OwningObjects and SetProperties, on top of the attributes and associations it inherits. Setters
 * record a state per attribute and, when the state's low bit is set, mark the whole object changed
 * and add it to the change list. getUpdatedAttrs later reads those states to report edits, and
 * resetStates moves them to a settled value. Association getters load lists from the server
 * through getAssociatedObjects on first use, merge fresh server results into the local list when
 * it asks for a refetch, and then fill in missing association descriptors. Name-keyed maps from
 * MapPool carry attributes, states and associations for serialization, and two name-based
 * dispatchers route an association name to its getter or setter.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.Map;

/**
    This class represents the Remote PropertySet Interface.
*/
public class PropertySetImpl extends SecondaryTypeImpl implements PropertySet  {

    // Attributes
    protected String   SetRole           = "";
    /**
     * State flag for SetRole. It stays 0 until a setter runs. The one-argument setter stores 1,
     * which getUpdatedAttrs treats as a pending edit, and resetStates turns any nonzero value into
     * 2. getSetRole also passes it to populateAttributes.
     */
    protected int      SetRoleState      = 0;
    /**
     * Limit of 64 characters, handed to callers through getSetRoleMaxLength.
     */
    protected final int SetRoleMaxLength = 64;
    /**
     * Starts as an empty string, so getAttrs sends a string for this key even when nothing was
     * ever set.
     */
    protected String   PropertySetName   = "";
    /**
     * State flag for PropertySetName, following the same rules as SetRoleState: 0 when untouched,
     * 1 after the one-argument setter, 2 after resetStates.
     */
    protected int      PropertySetNameState     = 0;
    /**
     * Limit of 60 characters, handed to callers through getPropertySetNameMaxLength.
     */
    protected final int PropertySetNameMaxLength = 60;
    
    /**
     * Null until a getter or setter assigns it, and each accessor checks for that. It is
     * serialized under the key "OwningObject" in getAssocs and getPopulatedAssocs, but under
     * "OwningObjects" in getAssocsWA.
     */
    protected AssociationList OwningObjects;   
    /**
     * Null until a getter or setter assigns it. The key "SetProperties" is used in every map and
     * dispatcher in this class.
     */
    protected AssociationList SetProperties;   
    
	/**
		The constructor for the PropertySetImpl class.
	*/	
	public PropertySetImpl() throws RemoteException {
		// Only delegates to the superclass constructor; neither association list is created here,
		// so both fields start null.
		super();    
    }
    
        
    /**
        Initializes the remote interface's required objects array and adds the required objects.
        <li>PropertySetImpl:  OwningObjects
    */
    public void initializeRequiredObjects() throws RemoteException {
        // The superclass fills requiredObjects first, so the inherited entries come before the one
        // added here.
        super.initializeRequiredObjects();
        // OwningObjects is the only association this class adds to the required list;
        // SetProperties is predefined but not required.
        requiredObjects.add("OwningObjects");
    }
    
    
    /**
        Initializes the remote interface's predefined objects array and adds the predefined objects.
        <li>PropertySetImpl:  OwningObjects, SetProperties
    */
    public void initializePredObjects() throws RemoteException  {
        // Inherited predefined names go in first, then this class's two associations.
        super.initializePredObjects(); 
        // The name registered here is plural, while getAssocs and setMdObjectAssociation use the
        // singular key "OwningObject" for the same list.
        predObjects.add("OwningObjects");
        predObjects.add("SetProperties");
    }
    
    
    /**
        Resets the states of the inherited members, the set attributes and the associations,
        then marks this object as having no changes.
    */
    public void resetStates() throws RemoteException {
        // The superclass resets inherited attribute and association states before this class
        // touches its own.
        super.resetStates();
        // Only an attribute that has been set moves to 2. For example, SetRoleState 1 becomes 2
        // and 3 becomes 2, while 0 stays 0, so an untouched attribute still reads as never set.
        if (SetRoleState != 0) setSetRoleState(2);
        if (PropertySetNameState != 0) setPropertySetNameState(2);
        // Each loaded list is reset with resetState(1, true); a list still null was never loaded
        // and is skipped.
        if (OwningObjects != null) OwningObjects.resetState(1, true);
        if (SetProperties != null) SetProperties.resetState(1, true);
        // The object state is cleared last, after every part has been reset, so the object as a
        // whole reads as unchanged.
        setState(0);
    }
    

    /**
        Updates the HashMap with all PropertySet initialized attribute name/value pairs (String) for serialization.
    */
    public Map<String, String> getAttrs() throws RemoteException {
    
        // Every attribute goes into the map whatever its state, so the result is a full snapshot
        // rather than a change set.
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name",m_strName);
        attribute_map.put("Desc",m_strDesc);
        // The key "Id" carries the fully qualified id held in m_strFQID.
        attribute_map.put("Id",m_strFQID);
        attribute_map.put("MetadataCreated",m_strMetadataCreated);
        attribute_map.put("MetadataUpdated",m_strMetadataUpdated);        
        attribute_map.put("LockedBy",LockedBy);
        attribute_map.put("ChangeState",ChangeState);
        // UsageVersion is a double and is turned into text with Double.toString; for example, 2.0
        // becomes "2.0".
        attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        attribute_map.put("SetRole",SetRole);
        attribute_map.put("PropertySetName",PropertySetName);        
        return attribute_map;
    }
    
    
    /**
        Given the HashMap, ( String, MdObjectAttribute), updates the PropertySet attributes from the map.
    */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {

        // Each key is looked up on its own. A missing key leaves that field unchanged, and a
        // present one goes through the matching two-argument setter, so the entry's state travels
        // with its value.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
            name = null;
        }
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
            desc = null;
        }
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) {
            setId(id.getAttributeValue(), id.getAttributeState());
            id = null;
        }
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
            created = null;
        }
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
            updated = null;
        }
        // LockedBy, ChangeState and UsageVersion are inherited and use the same value-plus-state
        // setter pattern as the other keys.
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
            LockedByAttr = null;
        }
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
            ChangeStateAttr = null;
        }
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
            UsageVersionAttr = null;
        }
        // For SetRole, an entry whose state has the low bit set (such as 1 or 3) marks this object
        // changed and queues it; a state of 0 or 2 only stores the value and the state.
        MdObjectAttribute SetRoleAttr = attrMap.get("SetRole");
        if (SetRoleAttr != null) {
            setSetRole(SetRoleAttr.getAttributeValue(), SetRoleAttr.getAttributeState());
            SetRoleAttr = null;
        }
        // PropertySetName follows the same bit rule as SetRole through its two-argument setter.
        MdObjectAttribute PropertySetNameAttr = attrMap.get("PropertySetName");
        if (PropertySetNameAttr != null) {
            setPropertySetName(PropertySetNameAttr.getAttributeValue(), PropertySetNameAttr.getAttributeState());
            PropertySetNameAttr = null;
        }
    }
    
    
    /**
        Initializes and fills a map of updated attributes.
    */
    public Map<String, String> getUpdatedAttrs() throws RemoteException {
        
        // Only attributes whose state equals exactly 1 are included, and Id, MetadataCreated and
        // MetadataUpdated are never included here. For example, with SetRoleState 1 and
        // PropertySetNameState 3, only SetRole appears, even though state 3 did mark the object
        // changed in the two-argument setter.
        Map<String, String> attribute_map = MapPool.getMap();
        if (m_strNameState == 1) {
            attribute_map.put("Name",m_strName);
        }
        if (m_strDescState == 1) {
            attribute_map.put("Desc",m_strDesc); 
        }
        if (LockedByState == 1) {
            attribute_map.put("LockedBy",LockedBy);
        }
        if (ChangeStateState == 1) {
            attribute_map.put("ChangeState",ChangeState);
        }
        if (UsageVersionState == 1) {
            // Formatted with Double.toString, as in getAttrs, so both maps carry the same text for
            // the same value.
            attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        }
        if (SetRoleState == 1) {
            attribute_map.put("SetRole",SetRole);
        }
        if (PropertySetNameState == 1) {
            attribute_map.put("PropertySetName",PropertySetName);
        }

        return attribute_map;
    }
      

    /**
        Returns the map of PropertySet Attribute states.
    */
    public Map<String, Integer> getAttrsStates() throws RemoteException {
    
        // Every state int is boxed through Converter.toInteger under the same keys that getAttrs
        // uses, so the two maps can be read side by side.
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name",Converter.toInteger(m_strNameState));
        attribute_map.put("Desc",Converter.toInteger(m_strDescState));
        // The Id state is always reported as the constant 2 rather than read from a field.
        attribute_map.put("Id",Converter.toInteger(2));
        attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));         
        attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));         
        attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
        attribute_map.put("SetRole",Converter.toInteger(SetRoleState));
        attribute_map.put("PropertySetName",Converter.toInteger(PropertySetNameState));
    
        return attribute_map;
    }
    
    
   /**
        Updates the HashMap with all CMetadata associations ( String: AssociationList) for serialization.
    */
    public Map<String, AssociationList> getAssocs() throws RemoteException {
    
        // Every association list is put in, including those still null, so the map always has
        // these 29 keys. Some keys are singular ("OwningObject", "TSObjectNamespace",
        // "UsingPrototype", "PrimaryPropertyGroup") and match the names that
        // setMdObjectAssociation and getMdObjectAssociation accept.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("Keywords",Keywords);
        association_map.put("Notes",Notes);
        // The singular key "OwningObject" maps to the OwningObjects field.
        association_map.put("OwningObject",OwningObjects);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        association_map.put("SetProperties",SetProperties);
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
        Gets the populated CMetadata associations ( String: AssociationList) for serialization.
    */
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
    
        // Uses the same keys as getAssocs, but skips any list that is null, so the map holds only
        // associations that have been loaded or set. With nothing loaded, the map gets no entries
        // from this method.
        Map<String, AssociationList> association_map = MapPool.getMap();
        if (Changes != null) 
            association_map.put("Changes",Changes);
        if (CustomAssociations != null) 
            association_map.put("CustomAssociations",CustomAssociations);
        if (Keywords != null) 
            association_map.put("Keywords",Keywords);
        if (Notes != null) 
            association_map.put("Notes",Notes);
        if (OwningObjects != null) 
            association_map.put("OwningObject",OwningObjects);
        if (Prompts != null) 
            association_map.put("Prompts",Prompts);
        if (ReferencedObjects != null) 
            association_map.put("ReferencedObjects",ReferencedObjects);
        if (SetProperties != null) 
            association_map.put("SetProperties",SetProperties);
        if (TargetTransformations != null) 
            association_map.put("TargetTransformations",TargetTransformations);
        if (TSObjectNamespaces != null) 
            association_map.put("TSObjectNamespace",TSObjectNamespaces);
        if (UsingPrototypes != null) 
            association_map.put("UsingPrototype",UsingPrototypes);
        if (AccessControls != null) 
            association_map.put("AccessControls",AccessControls);
        if (Documents != null) 
            association_map.put("Documents",Documents);
        if (Extensions != null) 
            association_map.put("Extensions",Extensions);
        if (ExternalIdentities != null) 
            association_map.put("ExternalIdentities",ExternalIdentities);
        if (Groups != null) 
            association_map.put("Groups",Groups);
        if (Implementors != null) 
            association_map.put("Implementors",Implementors);
        if (LocalizedAttributes != null) 
            association_map.put("LocalizedAttributes",LocalizedAttributes);        
        if (PrimaryPropertyGroups != null) 
            association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        if (Properties != null) 
            association_map.put("Properties",Properties);
        if (PropertySets != null) 
            association_map.put("PropertySets",PropertySets);
        if (ResponsibleParties != null) 
            association_map.put("ResponsibleParties",ResponsibleParties);
        if (SourceTransformations != null) 
            association_map.put("SourceTransformations",SourceTransformations);
        if (SpecSourceTransformations != null) 
            association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        if (SpecTargetTransformations != null) 
            association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        if (Timestamps != null) 
            association_map.put("Timestamps",Timestamps);
        if (Trees != null) 
            association_map.put("Trees",Trees);
        if (UsedByPrototypes != null) 
            association_map.put("UsedByPrototypes",UsedByPrototypes);        
        if (Variables != null) 
            association_map.put("Variables",Variables);    
            
        return association_map;
    }

    /**
        Sets MdObject association.
    */
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {

        // Routes the list to its setter by the name the list reports. A null inList or a null name
        // throws NullPointerException at the equals call, because the name is the receiver.
        String associationName = inList.getAssociationName(); 
        if (associationName.equals("Changes")) {
            setChanges(inList);
        } else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
        } else if (associationName.equals("Keywords")) {
            setKeywords(inList);
        } else if (associationName.equals("Notes")) {
            setNotes(inList);
        } else if (associationName.equals("OwningObject")) {
            // "OwningObject" goes to the one-argument setOwningObjects, which fills in missing
            // descriptors and may mark this object changed depending on the list's state.
            setOwningObjects(inList);
        } else if (associationName.equals("Prompts")) {
            setPrompts(inList);
        } else if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
        } else if (associationName.equals("SetProperties")) {
            // "SetProperties" goes to the one-argument setSetProperties, which follows the same
            // descriptor and state rules as setOwningObjects.
            setSetProperties(inList);
        } else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        } else if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
        } else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        } else if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
        } else if (associationName.equals("Documents")) {
            setDocuments(inList);
        } else if (associationName.equals("Extensions")) {
            setExtensions(inList);
        } else if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
        } else if (associationName.equals("Groups")) {
            setGroups(inList);
        } else if (associationName.equals("Implementors")) {
            setImplementors(inList);
        } else if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
        } else if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
        } else if (associationName.equals("Properties")) {
            setProperties(inList);
        } else if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
        } else if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
        } else if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
        } else if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
        } else if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
        } else if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
        } else if (associationName.equals("Trees")) {
            setTrees(inList);
        } else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
        } else if (associationName.equals("Variables")) {
            setVariables(inList);
    	} else {
    	    // An unknown name only prints a message through the object store's factory utility.
    	    // The list is not stored and no exception is thrown.
    	    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName );
    	}
    }

    /**
        Gets MdObject association.
    */
    public AssociationList getMdObjectAssociation(String associationName)throws RemoteException, MdException {
    
        // Each branch passes false, so no server fetch is requested. For this class's two lists,
        // the false path returns the local list, creating an empty one when it is null.
        if (associationName.equals("Changes")) {
            return getChanges(false);
        } else if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        } else if (associationName.equals("Keywords")) {
            return getKeywords(false);
        } else if (associationName.equals("Notes")) {
            return getNotes(false);
        } else if (associationName.equals("OwningObject")) {
            // "OwningObject" returns getOwningObjects(false).
            return getOwningObjects(false);
        } else if (associationName.equals("Prompts")) {
            return getPrompts(false);
        } else if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        } else if (associationName.equals("SetProperties")) {
            // "SetProperties" returns getSetProperties(false).
            return getSetProperties(false);
        } else if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        } else if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        } else if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        } else if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        } else if (associationName.equals("Documents")) {
            return getDocuments(false);
        } else if (associationName.equals("Extensions")) {
            return getExtensions(false);
        } else if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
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
        } else if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        } else if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        } else if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        } else if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        } else if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        } else if (associationName.equals("Trees")) {
            return getTrees(false);
        } else if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else if (associationName.equals("Variables")) {
            return getVariables(false);
    	} else {
    	    // An unknown name prints the same message as the setter dispatcher, then falls through
    	    // to return null.
    	    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName );
    	}
    	// Reached only for an unmatched name, because every matching branch returns.
    	return null;
    }
   
   /**
        Updates the HashMap with all "With-Attribute" CMetadata associations ( String: AssociationList) for serialization.
    */
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
    
        // Holds the same 29 lists as getAssocs, nulls included, but with plural keys for
        // OwningObjects, TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups. Callers
        // must use this map's own key set rather than getAssocs's.
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("Keywords",Keywords);
        association_map.put("Notes",Notes);
        // The plural key here is "OwningObjects", while getAssocs uses "OwningObject" for the same
        // field.
        association_map.put("OwningObjects",OwningObjects);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        association_map.put("SetProperties",SetProperties);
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
        Fetches the SetRole attribute value, populating the attributes first according to its state.
     */
    public String getSetRole() throws RemoteException {
        // This attribute's state is handed to the inherited populateAttributes before the field is
        // read, so any loading it does happens before the return.
        populateAttributes(SetRoleState);
          return SetRole;
      }

    /**
        Returns the state of the SetRole attribute.
    */
    public int getSetRoleState() throws RemoteException {
        // Returns the raw flag: 0, 1, 2 or any other value a caller passed in.
        return SetRoleState;
    }

    /**
        Returns the maximum allowable character length of the SetRole attribute.
    */
    public int getSetRoleMaxLength() throws RemoteException {
        return SetRoleMaxLength;
    }

       /**
        Fetches the PropertySetName attribute value, populating the attributes first according to its state.
     */
    public String getPropertySetName() throws RemoteException {
        // Works the same way as getSetRole: PropertySetNameState goes to populateAttributes before
        // the field is returned.
        populateAttributes(PropertySetNameState);
          return PropertySetName;
      }

    /**
        Returns the state of the PropertySetName attribute.
    */
    public int getPropertySetNameState() throws RemoteException {
        // Returns the raw flag, with no normalization.
        return PropertySetNameState;
    }

    /**
        Returns the maximum allowable character length of the PropertySetName attribute.
    */
    public int getPropertySetNameMaxLength() throws RemoteException {
        return PropertySetNameMaxLength;
    }

    /**
        Sets the SetRole attribute value and corresponding state.
    */    
    public void setSetRole( String inSetRole ) throws RemoteException {
        // The value is stored first, then the attribute state is set to 1 and the object state to
        // 1, and this object is queued on the change list. The next getUpdatedAttrs call will
        // therefore include SetRole.
        this.SetRole = inSetRole;
        setSetRoleState(1);
        setState(1);    
        addElementToChangeList(this);
    } 
    
    /**
        Sets the SetRole attribute value and corresponding state.
    */
    public void setSetRole( String inSetRole, int state ) throws RemoteException {
        // The value is stored whatever the state is.
        this.SetRole = inSetRole;
        // The state is stored as given. A state of 3 marks the object changed below, but
        // getUpdatedAttrs still leaves SetRole out because it tests for exactly 1.
        setSetRoleState(state);
        // Tests the low bit: odd states such as 1 or 3 mark the object changed and queue it, while
        // 0, 2 or 4 do not.
        if ((state & 1) > 0) {
            setState(1);                
            addElementToChangeList(this);
        }
    }  

    /**
        Sets the state of the SetRole attribute.
    */    
    public void setSetRoleState( int state ) throws RemoteException {
        // Plain store with no change-list side effect; resetStates uses it to write 2.
        this.SetRoleState = state;
    }

    /**
        Sets the PropertySetName attribute value and corresponding state.
    */    
    public void setPropertySetName( String inPropertySetName ) throws RemoteException {
        // Same order as setSetRole: value, attribute state 1, object state 1, then change-list
        // entry.
        this.PropertySetName = inPropertySetName;
        setPropertySetNameState(1);
        setState(1);    
        addElementToChangeList(this);
    } 
    
    /**
        Sets the PropertySetName attribute value and corresponding state.
    */
    public void setPropertySetName( String inPropertySetName, int state ) throws RemoteException {
        this.PropertySetName = inPropertySetName;
        setPropertySetNameState(state);
        // The same low-bit test as setSetRole: 1 or 3 queue this object, 0 or 2 do not.
        if ((state & 1) > 0) {
            setState(1);                
            addElementToChangeList(this);
        }
    }  

    /**
        Sets the state of the PropertySetName attribute.
    */    
    public void setPropertySetNameState( int state ) throws RemoteException {
        // Plain store, used by resetStates to write 2.
        this.PropertySetNameState = state;
    }


    /**
        Fetches the OwningObjects AssociationList from the server when it is not loaded yet
        or when the list asks to go to the server.
    */
    public AssociationList getOwningObjects() throws RemoteException, com.ralnoro.metadata.remote.MdException {
      
        if (OwningObjects == null) {
            // The first call fetches from the server using association type
            // "OwningObject-PropertySets", name "OwningObject", the predefined flag true, the
            // properties string "110*10" and this object as parent.
            OwningObjects = getAssociatedObjects("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
        } else {
            // A loaded list that reports it needs the server is refetched, and the results are
            // merged into it so that local edits held in the old list are kept.
            if (OwningObjects.isGoToServerForAssoc()) {
				// The old list is saved because the next line overwrites the field with the
				// fetched list.
				AssociationList tempList =  OwningObjects;				
				OwningObjects = getAssociatedObjects("OwningObject-PropertySets", "OwningObject", true, "110*10", this);				

				//Merge the fetched objects into the existing list, skipping those marked as deleted
				for (int i = OwningObjects.size() - 1; i >= 0; i--) {
					// The fetched list is walked from the end, and each object is inserted at
					// index 0, so the fetched order ends up at the front. For example, fetched
					// [A,B,C] inserts C, then B, then A, giving A,B,C followed by entries that
					// exist only locally. An object already in the local list is moved to the
					// front, not duplicated.
					CMetadata lObject = (CMetadata)OwningObjects.get(i);
					if (tempList.contains(lObject)) {	
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						// A fetched object not in the local list is added unless its FQID is in
						// the local list's deleted items, so a local delete that has not been
						// saved is not undone by the refetch.
						if (tempList.getDeletedItems() == null 
							|| !tempList.getDeletedItems().contains(lObject.getFQID())) {	
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}    
				// The merged local list becomes the field again, and resetState(32) is applied to
				// it.
				OwningObjects = tempList;	
				OwningObjects.resetState(32);
            }
        }
        
        //Jumpstart the AssociationList for server communication
        if (OwningObjects.getAssociationType() == null) {
            // A list lacking an association type gets the same type, predefined flag, parent and
            // properties string used for the fetch, so later server calls through it describe this
            // association.
            OwningObjects.setAssociationType("OwningObject-PropertySets");
            OwningObjects.setIsPredAssoc(true);
            OwningObjects.setParent(this);
            OwningObjects.setProperties("110*10");
        }
        // No null check is needed here: every path above either fetched into the field or found it
        // non-null, unless getAssociatedObjects itself returns null.
        return OwningObjects;
    }        
        
    /**
        Returns <em>ONLY THE FIRST OBJECT in the AssociationList</em>.
        This is for convenience only.
        @return Root 
    */    
    public Root getOwningObject() throws RemoteException, com.ralnoro.metadata.remote.MdException {
      
        // Uses the same lazy fetch and merge as getOwningObjects(), but returns only the first
        // element.
        if (OwningObjects == null) {
            OwningObjects = getAssociatedObjects("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
        } else {
            if (OwningObjects.isGoToServerForAssoc()) {
				AssociationList tempList =  OwningObjects;				
				OwningObjects = getAssociatedObjects("OwningObject-PropertySets", "OwningObject", true, "110*10", this);				

				//Merge the fetched objects into the existing list, skipping those marked as deleted
				for (int i = OwningObjects.size() - 1; i >= 0; i--) {
					// Same reverse walk as in getOwningObjects(): fetched objects are moved or
					// inserted at the front in server order, skipping those in the deleted set.
					CMetadata lObject = (CMetadata)OwningObjects.get(i);
					if (tempList.contains(lObject)) {	
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						if (tempList.getDeletedItems() == null 
							|| !tempList.getDeletedItems().contains(lObject.getFQID())) {	
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}    
				OwningObjects = tempList;	
				OwningObjects.resetState(32);
            }
        }
        
        //Jumpstart the AssociationList for server communication
        if (OwningObjects != null && OwningObjects.getAssociationType() == null) {
            // Unlike getOwningObjects(), this descriptor fill is guarded against a null list.
            OwningObjects.setAssociationType("OwningObject-PropertySets");
            OwningObjects.setIsPredAssoc(true);
            OwningObjects.setParent(this);
            OwningObjects.setProperties("110*10");
        }
        // An empty list yields null instead of an index error.
        if (OwningObjects.size() == 0) return null;
        // Only index 0 is returned, cast to Root; any further owners are ignored by this accessor.
        return (Root)OwningObjects.get(0);        
    }        
        
    /**
        Fetches the SetProperties AssociationList from the server when it is not loaded yet
        or when the list asks to go to the server.
    */
    public AssociationList getSetProperties() throws RemoteException, com.ralnoro.metadata.remote.MdException {
      
        if (SetProperties == null) {
            // The first call fetches with association type "SetProperties-AssociatedPropertySet",
            // name "SetProperties", the predefined flag true, the properties string "0*0100" and
            // this object as parent.
            SetProperties = getAssociatedObjects("SetProperties-AssociatedPropertySet", "SetProperties", true, "0*0100", this);
        } else {
            // As with OwningObjects, a list that asks for the server is refetched and merged, not
            // replaced.
            if (SetProperties.isGoToServerForAssoc()) {
				AssociationList tempList =  SetProperties;				
				SetProperties = getAssociatedObjects("SetProperties-AssociatedPropertySet", "SetProperties", true, "0*0100", this);				

				//Merge the fetched objects into the existing list, skipping those marked as deleted
				for (int i = SetProperties.size() - 1; i >= 0; i--) {
					// Reverse walk with insert at index 0, keeping the fetched order at the front.
					// Known objects are moved, not duplicated, and entries in the local deleted
					// set are not re-added.
					CMetadata lObject = (CMetadata)SetProperties.get(i);
					if (tempList.contains(lObject)) {	
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					} else {
						if (tempList.getDeletedItems() == null 
							|| !tempList.getDeletedItems().contains(lObject.getFQID())) {	
							tempList.insertElementAt(lObject, 0, false);
						}
					}
				}    
				// The merged local list is restored as the field and resetState(32) is applied to
				// it.
				SetProperties = tempList;	
				SetProperties.resetState(32);
            }
        }
        
        //Jumpstart the AssociationList for server communication
        if (SetProperties != null && SetProperties.getAssociationType() == null) {
            // Fills in the same descriptors used for the fetch when the list has none.
            SetProperties.setAssociationType("SetProperties-AssociatedPropertySet");
            SetProperties.setIsPredAssoc(true);
            SetProperties.setParent(this);
            SetProperties.setProperties("0*0100");
        }
        return SetProperties;
    }        
        
       /**
        Fetches the <tt>OwningObjects</tt> AssociationList from the server when <tt>fGoToServer</tt> is true,
        otherwise returns the local list, creating an empty one if needed.
    */    
    public AssociationList getOwningObjects( boolean fGoToServer ) throws RemoteException, com.ralnoro.metadata.remote.MdException {
        // When true, the field is replaced outright by a fresh fetch with no merge, so local
        // additions or deletions in the previous list are no longer referenced. When false, there
        // is no server call: an existing list is returned as is, and a null one becomes a new
        // empty AssociationList built with the same descriptors.
        if (fGoToServer) 
            OwningObjects = getAssociatedObjects("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
        else 
            if (OwningObjects == null)
                OwningObjects = new AssociationList("OwningObject-PropertySets", "OwningObject", true, "110*10", this);

        //Jumpstart the AssociationList for server communication
        if (OwningObjects != null && OwningObjects.getAssociationType() == null) {
            // Runs only when the fetched or existing list lacks a type; a list built by the
            // constructor on the false path already has its descriptors.
            OwningObjects.setAssociationType("OwningObject-PropertySets");
            OwningObjects.setIsPredAssoc(true);
            OwningObjects.setParent(this);
            OwningObjects.setProperties("110*10");
        }
        return OwningObjects;
    }
        
       /**
        Fetches the <tt>SetProperties</tt> AssociationList from the server when <tt>fGoToServer</tt> is true,
        otherwise returns the local list, creating an empty one if needed.
    */    
    public AssociationList getSetProperties( boolean fGoToServer ) throws RemoteException, com.ralnoro.metadata.remote.MdException {
        // Same two paths as getOwningObjects(boolean): a fresh fetch that replaces the field, or a
        // local list with an empty one created on demand.
        if (fGoToServer) 
            SetProperties = getAssociatedObjects("SetProperties-AssociatedPropertySet", "SetProperties", true, "0*0100", this);
        else 
            if (SetProperties == null)
                SetProperties = new AssociationList("SetProperties-AssociatedPropertySet", "SetProperties", true, "0*0100", this);

        //Jumpstart the AssociationList for server communication
        if (SetProperties != null && SetProperties.getAssociationType() == null) {
            // Descriptor fill, guarded against a null list.
            SetProperties.setAssociationType("SetProperties-AssociatedPropertySet");
            SetProperties.setIsPredAssoc(true);
            SetProperties.setParent(this);
            SetProperties.setProperties("0*0100");
        }
        return SetProperties;
    }
        
       /**
        Sets the OwningObjects AssociationList and marks this object as changed if 
        necessary.
    */    
    public void setOwningObjects(AssociationList list) throws RemoteException {
        
        // The list is stored as given, and passing null clears the field. Descriptors and the
        // opposite-side update are applied only when the list has no association type yet.
        OwningObjects = list;
        if (OwningObjects != null) {
			if (OwningObjects.getAssociationType() == null) {
				OwningObjects.setAssociationType("OwningObject-PropertySets");
				OwningObjects.setIsPredAssoc(true);
				OwningObjects.setParent(this);
				OwningObjects.setProperties("110*10");
				// After the descriptors are set, the other end of the association is updated so
				// that both sides refer to each other.
				OwningObjects.updateOppositeSideAssn();
			}                        
			// The object is marked changed only when the list's state is nonzero with the low bit
			// clear. For example, state 2 or 4 marks and queues this object, while 0, 1 or 3 do
			// not.
			if (((OwningObjects.getState() & 1) <= 0) && (OwningObjects.getState() != 0)) {
				setState(1);                
				addElementToChangeList(this);
			}
        }
    }
        
    /**
        Sets the OwningObjects AssociationList and marks this object as changed if 
        necessary.
        @param  list  An AssociationList with states set to the <tt>state</tt> parameter
        @param  state the state to which the <tt>list</tt> parameter is set
    */    
    public void setOwningObjects(AssociationList list, int state) throws RemoteException {

        // The list is stored as given, and null is allowed.
        OwningObjects = list; 
        if (OwningObjects != null && OwningObjects.getAssociationType() == null) {
            OwningObjects.setAssociationType("OwningObject-PropertySets");
            OwningObjects.setIsPredAssoc(true);
            OwningObjects.setParent(this);
            OwningObjects.setProperties("110*10");
            // The opposite side is updated only when the descriptors were just filled in.
            OwningObjects.updateOppositeSideAssn();
        }                        
        // This object is marked changed and queued for every state except 1, even when the list is
        // null. For example, state 0 or 2 marks it, and state 1 leaves the object state alone.
        if (state != 1)
        {
			setState(1);                
			addElementToChangeList(this);
		}
        // The given state is applied to the list last, after the descriptors, and only when the
        // list exists.
        if (OwningObjects != null) OwningObjects.setState(state);        		
    }        
        
    /**
        Sets the zeroeth element ONLY in the OwningObjects AssociationList
        and marks this object as changed.
    */    
    public void setOwningObject(Root inObject) throws RemoteException {
        
        // With no list yet, an empty one is built with the OwningObjects descriptors, so the list
        // below is never null.
        if (OwningObjects == null)
    		OwningObjects = new AssociationList("OwningObject-PropertySets", "OwningObject", true, "110*10", this);                        	
        // With exactly one element, that element is removed before inObject is placed at index 0.
        if (OwningObjects.size() == 1) OwningObjects.removeElementAt(0);
		OwningObjects.set(0, inObject);
        // The opposite end of the association is updated after the new owner is placed.
        OwningObjects.updateOppositeSideAssn();
        // Unlike the list setters, this always marks the object changed and queues it, whatever
        // the list's state.
        setState(1);                
        addElementToChangeList(this);
    }        
        
    /**
        Sets the SetProperties AssociationList and marks this object as changed if 
        necessary.
    */    
    public void setSetProperties(AssociationList list) throws RemoteException {
        
        // The list is stored as given, and null clears the field. Missing descriptors are filled
        // and the opposite side updated, as in setOwningObjects.
        SetProperties = list;
        if (SetProperties != null) {
	        if (SetProperties.getAssociationType() == null) {
		        SetProperties.setAssociationType("SetProperties-AssociatedPropertySet");
		        SetProperties.setIsPredAssoc(true);
		        SetProperties.setParent(this);
		        SetProperties.setProperties("0*0100");
                SetProperties.updateOppositeSideAssn();
	        }                        
	        // Same rule as setOwningObjects: only a nonzero state with the low bit clear, such as
	        // 2, marks and queues this object.
	        if (((SetProperties.getState() & 1) <= 0) && (SetProperties.getState() != 0)) {
		        setState(1);                
		        addElementToChangeList(this);
            }
        }
    }
        
    /**
        Sets the SetProperties AssociationList and marks this object as changed if 
        necessary.
        @param  list  An AssociationList with states set to the <tt>state</tt> parameter
        @param  state the state to which the <tt>list</tt> parameter is set
    */    
    public void setSetProperties(AssociationList list, int state) throws RemoteException {

        // The list is stored as given, and null is allowed.
        SetProperties = list; 
        if (SetProperties != null && SetProperties.getAssociationType() == null) {
            SetProperties.setAssociationType("SetProperties-AssociatedPropertySet");
            SetProperties.setIsPredAssoc(true);
            SetProperties.setParent(this);
            SetProperties.setProperties("0*0100");
            // The opposite side is updated only when the descriptors were just filled in.
            SetProperties.updateOppositeSideAssn();
        }                        
        // Any state other than 1 marks this object changed and queues it, whether or not the list
        // is null.
        if (state != 1)
        {
			setState(1);                
			addElementToChangeList(this);
		}
        // The given state is applied to the list last, only when the list exists.
        if (SetProperties != null) SetProperties.setState(state);        		
    }        
        
}
