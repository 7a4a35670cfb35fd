/*
 * Exposes a prototype property's metadata attributes and named association lists through generic
 * maps and name-based lookups, and adds the OwningPrototype association along with its server
 * loading. Attribute values leave through getAttrs, getUpdatedAttrs and getAttrsStates as maps
 * taken from MapPool, and come back through setAttrs as value-and-state pairs. Association lists
 * leave through getAssocs, getPopulatedAssocs and getAssocsWA, and come back through
 * setMdObjectAssociation. Every OwningPrototype accessor shares the OwningPrototypes field: it is
 * fetched with getAssociatedObjects when absent, merged with server results when the list asks for
 * that, and stamped with its association type, parent and properties before use. The
 * OwningPrototype setters can mark this object with state 1 and queue it on the change list, and
 * resetStates clears those marks.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Prototype;
import com.ralnoro.metadata.PrototypeProperty;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Declares only one association field of its own, OwningPrototypes. Every other list and attribute
 * field read here is inherited.
 */
public class PrototypePropertyImpl extends AbstractPropertyImpl implements PrototypeProperty {

   //Association lists
   protected AssociationList OwningPrototypes;

   //Initialize required association lists
   public void initializeRequiredObjects() {
   
       // Superclass entries are registered first, and this class then appends its own required
       // association name.
       super.initializeRequiredObjects();  
  
       // The name added is the field name OwningPrototypes, not the OwningPrototype key that
       // getAssocs and setMdObjectAssociation use.
       requiredObjects.add("OwningPrototypes");
       
   }
 
   //Initialize predefined association lists
   public void initializePredObjects() {
   
       // Nothing is added beyond what the superclass registers, because this class declares no
       // predefined association list of its own.
       super.initializePredObjects();  
   
     
   }
 
	//Reset attribute and association states
	public void resetStates() { 
	  
	    // Inherited states are reset first, then this class's own list, and finally the object's
	    // own state.
	    super.resetStates();
	  
	    // OwningPrototypes stays null until an accessor or setter fills it, so this guard skips
	    // the reset for an association that was never loaded.
	    if (OwningPrototypes != null){
	        OwningPrototypes.resetState(1 ,true );
	    }

		// This is cleared last, after the lists, so the object ends with state 0 whatever the
		// calls above did.
		setState(0);

	}
 
  /**
   * Builds a full snapshot of every attribute as text, whatever its change state. Compare
   * getUpdatedAttrs, which keeps only attributes whose state is 1.
   */
  public Map getAttrs() { 
  
      // MapPool.instance() is called before the static getMap, the same two-step order that every
      // map-building method in this class follows.
      MapPool.instance();
      Map attribute_map = MapPool.getMap();
    
      //Static Attributes from super classes
      attribute_map.put("Name", m_strName);
      // Id is read from m_strFQID rather than from a field named after Id.
      attribute_map.put("Desc", m_strDesc);
      attribute_map.put("Id", m_strFQID);
      attribute_map.put("MetadataCreated", m_strMetadataCreated);
      attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    	attribute_map.put("LockedBy", LockedBy);
      attribute_map.put("ChangeState", ChangeState);
  
      // UsageVersion is a double and becomes text through Double.toString, so 2 is stored as
      // "2.0".
      attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    
      //Static Attributes
  		attribute_map.put("IsVisible", Converter.toString(IsVisible));		
  		// Like IsVisible above, each flag passes through Converter.toString, so every value in
  		// this map is produced as text.
  		attribute_map.put("IsUpdateable", Converter.toString(IsUpdateable));		
  		attribute_map.put("IsExpert", Converter.toString(IsExpert));		
  		attribute_map.put("IsRequired", Converter.toString(IsRequired));		
   		attribute_map.put("IsLinked", Converter.toString(IsLinked));		
        
      // The caller receives the pooled map itself.
      return attribute_map;
  
  }

  /**
   * Applies only the keys present in attrMap, so a missing key leaves that attribute as it is.
   * Each entry that is present hands both its value and its state to the matching setter, so the
   * caller decides the state each attribute ends in.
   */
  public void setAttrs(Map<String, MdObjectAttribute> attrMap) { 
    MdObjectAttribute	obj;
		//Static Attributes from super classes
    obj = (MdObjectAttribute)attrMap.get(
				"Name");
		// A null lookup means the key was absent, so Name is skipped rather than reset.
		if (obj != null) {
			setName(obj.getAttributeValue(),
					obj.getAttributeState());
   	 }
		obj = null;
		obj = (MdObjectAttribute)attrMap.get(
				"Desc");
		if (obj != null) {
			setDesc(obj.getAttributeValue(),
					obj.getAttributeState());
		}
		obj = null;
		obj = (MdObjectAttribute)attrMap.get(
				"Id");
		// Id is written through setId, even though getUpdatedAttrs never includes Id and
		// getAttrsStates always reports it as 2.
		if (obj != null) {
			setId(obj.getAttributeValue(),
					obj.getAttributeState());
		}
		obj = null;
		obj = (MdObjectAttribute)attrMap.get(
				"MetadataCreated");
		if (obj != null) {
			setMetadataCreated(obj.getAttributeValue(),
					obj.getAttributeState());
		}
		obj = null;
		obj = (MdObjectAttribute)attrMap.get(
				"MetadataUpdated");
		if (obj != null) {
			setMetadataUpdated(obj.getAttributeValue(),
					obj.getAttributeState());
		}
		obj = null;
    obj = (MdObjectAttribute)attrMap.get(
				"LockedBy");
		if (obj != null) {
			setLockedBy(obj.getAttributeValue(),
					obj.getAttributeState());
		}
		obj = null;
    obj = (MdObjectAttribute)attrMap.get(
				"ChangeState");
		if (obj != null) {
			setChangeState(obj.getAttributeValue(),
					obj.getAttributeState());
		}
		obj = null;


		// UsageVersion and the flags below are optional in the same way as the inherited keys
		// above.
		obj = (MdObjectAttribute)attrMap.get("UsageVersion");
		if (obj != null) {
   		setUsageVersion(obj.getAttributeValue(), obj.getAttributeState());
		}
		obj = null;

		//Static Attributes
		obj = (MdObjectAttribute)attrMap.get("IsVisible");
		if (obj != null) {
   		setIsVisible(obj.getAttributeValue(), obj.getAttributeState());
		}
		obj = null;
		obj = (MdObjectAttribute)attrMap.get("IsUpdateable");
		if (obj != null) {
   		setIsUpdateable(obj.getAttributeValue(), obj.getAttributeState());
		}
		obj = null;
		obj = (MdObjectAttribute)attrMap.get("IsExpert");
		if (obj != null) {
   		setIsExpert(obj.getAttributeValue(), obj.getAttributeState());
		}
		obj = null;
		obj = (MdObjectAttribute)attrMap.get("IsRequired");
		if (obj != null) {
   		setIsRequired(obj.getAttributeValue(), obj.getAttributeState());
		}
		obj = null;
		// IsLinked is the last key handled. Any other key in attrMap, such as an association name,
		// is ignored.
		obj = (MdObjectAttribute)attrMap.get("IsLinked");
		if (obj != null) {
   		setIsLinked(obj.getAttributeValue(), obj.getAttributeState());
		}

  }
  
  /**
   * Collects only attributes whose state field equals exactly 1, so any other state, including 0
   * after resetStates, leaves the key out. Id, MetadataCreated and MetadataUpdated are never
   * included whatever their state, so a map from this method has at most 10 entries.
   */
  public Map getUpdatedAttrs() { 
        
    MapPool.instance();
    Map attribute_map = MapPool.getMap();
    //Static Attributes from super classes
    if (m_strNameState == 1)
        attribute_map.put("Name", m_strName);
    if (m_strDescState == 1)
        attribute_map.put("Desc", m_strDesc);
    if (LockedByState == 1)
        attribute_map.put("LockedBy", LockedBy);
    if (ChangeStateState == 1)
        attribute_map.put("ChangeState", ChangeState);
    // For example, with UsageVersionState 1 and UsageVersion 3.5 the map gets UsageVersion="3.5",
    // while with state 2 the key is absent.
    if (UsageVersionState == 1)
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    //Static Attributes
    if (IsVisibleState == 1)
        attribute_map.put("IsVisible", Converter.toString(IsVisible));
    if (IsUpdateableState == 1)
        attribute_map.put("IsUpdateable", Converter.toString(IsUpdateable));
    if (IsExpertState == 1)
        attribute_map.put("IsExpert", Converter.toString(IsExpert));
    if (IsRequiredState == 1)
        attribute_map.put("IsRequired", Converter.toString(IsRequired));
    if (IsLinkedState == 1)
        attribute_map.put("IsLinked", Converter.toString(IsLinked));
        
    // Callers can tell that an attribute is unchanged only because its key is absent.
    return attribute_map;
  }

	//Get attribute states
	  public Map getAttrsStates() { 
	    // Unlike getUpdatedAttrs, every attribute key is present here, each mapped to its state
	    // through Converter.toInteger, so callers can see any state value and not only 1.
	    MapPool.instance();
	    Map attribute_map = MapPool.getMap();
	    //Static Attributes from superclass
	    attribute_map.put("Name", Converter.toInteger(m_strNameState));
      attribute_map.put("Desc", Converter.toInteger(m_strDescState));
      // No state field is read for Id, so it is always reported as 2, whatever state setId was
      // given.
      attribute_map.put("Id", Converter.toInteger(2));
      attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
      attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
      attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
      attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
      //Static Attributes
      attribute_map.put("IsVisible", Converter.toInteger(IsVisibleState));
      attribute_map.put("IsUpdateable", Converter.toInteger(IsUpdateableState));
      attribute_map.put("IsExpert", Converter.toInteger(IsExpertState));
      attribute_map.put("IsRequired", Converter.toInteger(IsRequiredState));
      attribute_map.put("IsLinked", Converter.toInteger(IsLinkedState));
	    return attribute_map;
	  }
  
  /**
   * Maps each association key to its list, including null values for lists not loaded yet;
   * getPopulatedAssocs is the variant that drops nulls. Six keys are singular
   * (AssociatedPropertyGroup, StoredConfiguration, TSObjectNamespace, UsingPrototype,
   * OwningPrototype, PrimaryPropertyGroup). These same spellings are the ones
   * setMdObjectAssociation and getMdObjectAssociation match.
   */
  public Map getAssocs() {
  
      MapPool.instance();
      Map association_map = MapPool.getMap();
        
      association_map.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
      association_map.put("Changes", Changes);
      association_map.put("CustomAssociations", CustomAssociations);
      association_map.put("Keywords", Keywords);
      association_map.put("Notes", Notes);
      association_map.put("Prompts", Prompts);
      association_map.put("ReferencedObjects", ReferencedObjects);
      association_map.put("Resources", Resources);
      association_map.put("StoredConfiguration", StoredConfigurations);
      association_map.put("TargetTransformations", TargetTransformations);
      association_map.put("TSObjectNamespace", TSObjectNamespaces);
      association_map.put("UsingPrototype", UsingPrototypes);
      association_map.put("AccessControls", AccessControls);
      association_map.put("Customizers", Customizers);
      association_map.put("Documents", Documents);
      association_map.put("Editors", Editors);
      association_map.put("Extensions", Extensions);
      association_map.put("ExternalIdentities", ExternalIdentities);
      association_map.put("Groups", Groups);
      association_map.put("Implementors", Implementors);
      association_map.put("LocalizedAttributes", LocalizedAttributes);
      // OwningPrototypes is the only list here that this class declares; all the others are
      // inherited.
      association_map.put("OwningPrototype", OwningPrototypes);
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
      association_map.put("Validators", Validators);
      association_map.put("Variables", Variables);
        
      return association_map;
  
  }
  
  /**
   * Uses the same keys as getAssocs, but puts a list only if its field is non-null, so an
   * association never touched by an accessor or setter is left out. For example, if only
   * OwningPrototypes and Notes were loaded, this method adds OwningPrototype and Notes and no
   * other keys.
   */
  public Map getPopulatedAssocs() {
 
      MapPool.instance();
      Map association_map = MapPool.getMap();
        
      if (AssociatedPropertyGroups != null)  
          association_map.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
      if (Changes != null)  
          association_map.put("Changes", Changes);
      if (CustomAssociations != null)  
          association_map.put("CustomAssociations", CustomAssociations);
      if (Keywords != null)  
          association_map.put("Keywords", Keywords);
      if (Notes != null)  
          association_map.put("Notes", Notes);
      if (Prompts != null)  
          association_map.put("Prompts", Prompts);
      if (ReferencedObjects != null)  
          association_map.put("ReferencedObjects", ReferencedObjects);
      if (Resources != null)  
          association_map.put("Resources", Resources);
      if (StoredConfigurations != null)  
          association_map.put("StoredConfiguration", StoredConfigurations);
      if (TargetTransformations != null)  
          association_map.put("TargetTransformations", TargetTransformations);
      if (TSObjectNamespaces != null)  
          association_map.put("TSObjectNamespace", TSObjectNamespaces);
      if (UsingPrototypes != null)  
          association_map.put("UsingPrototype", UsingPrototypes);
      if (AccessControls != null)  
          association_map.put("AccessControls", AccessControls);
      if (Customizers != null)  
          association_map.put("Customizers", Customizers);
      if (Documents != null)  
          association_map.put("Documents", Documents);
      if (Editors != null)  
          association_map.put("Editors", Editors);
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
      if (OwningPrototypes != null)  
          association_map.put("OwningPrototype", OwningPrototypes);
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
      if (Validators != null)  
          association_map.put("Validators", Validators);
      if (Variables != null)  
          association_map.put("Variables", Variables); 
        
      return association_map;
  }
  
/**
 * Routes a list to the setter chosen by the list's own association name, so inList must be
 * non-null and must carry one of the getAssocs keys. Matching is exact and case-sensitive through
 * equals, and the first match stores the list and returns.
 */
public void setMdObjectAssociation (AssociationList inList) { 

  String associationName = inList.getAssociationName();
  
  if (associationName.equals("AssociatedPropertyGroup")) { 
    setAssociatedPropertyGroups(inList);
           
    
    return;
  } else if (associationName.equals("Changes")) { 
    setChanges(inList);
           
    
    return;
  } else if (associationName.equals("CustomAssociations")) { 
    setCustomAssociations(inList);
           
    
    return;
  } else if (associationName.equals("Keywords")) { 
    setKeywords(inList);
           
    
    return;
  } else if (associationName.equals("Notes")) { 
    setNotes(inList);
           
    
    return;
  } else if (associationName.equals("Prompts")) { 
    setPrompts(inList);
           
    
    return;
  } else if (associationName.equals("ReferencedObjects")) { 
    setReferencedObjects(inList);
           
    
    return;
  } else if (associationName.equals("Resources")) { 
    setResources(inList);
           
    
    return;
  } else if (associationName.equals("StoredConfiguration")) { 
    setStoredConfigurations(inList);
           
    
    return;
  } else if (associationName.equals("TargetTransformations")) { 
    setTargetTransformations(inList);
           
    
    return;
  } else if (associationName.equals("TSObjectNamespace")) { 
    setTSObjectNamespaces(inList);
           
    
    return;
  } else if (associationName.equals("UsingPrototype")) { 
    setUsingPrototypes(inList);
           
    
    return;
  } else if (associationName.equals("AccessControls")) { 
    setAccessControls(inList);
           
    
    return;
  } else if (associationName.equals("Customizers")) { 
    setCustomizers(inList);
           
    
    return;
  } else if (associationName.equals("Documents")) { 
    setDocuments(inList);
           
    
    return;
  } else if (associationName.equals("Editors")) { 
    setEditors(inList);
           
    
    return;
  } else if (associationName.equals("Extensions")) { 
    setExtensions(inList);
           
    
    return;
  } else if (associationName.equals("ExternalIdentities")) { 
    setExternalIdentities(inList);
           
    
    return;
  } else if (associationName.equals("Groups")) { 
    setGroups(inList);
           
    
    return;
  } else if (associationName.equals("Implementors")) { 
    setImplementors(inList);
           
    
    return;
  } else if (associationName.equals("LocalizedAttributes")) { 
    setLocalizedAttributes(inList);
           
    
    return;
  } else if (associationName.equals("OwningPrototype")) { 
    // OwningPrototype goes through the one-argument setter. That setter marks this object changed
    // when the list has a non-zero state whose lowest bit is clear.
    setOwningPrototypes(inList);
           
    
    return;
  } else if (associationName.equals("PrimaryPropertyGroup")) { 
    setPrimaryPropertyGroups(inList);
           
    
    return;
  } else if (associationName.equals("Properties")) { 
    setProperties(inList);
           
    
    return;
  } else if (associationName.equals("PropertySets")) { 
    setPropertySets(inList);
           
    
    return;
  } else if (associationName.equals("ResponsibleParties")) { 
    setResponsibleParties(inList);
           
    
    return;
  } else if (associationName.equals("SourceTransformations")) { 
    setSourceTransformations(inList);
           
    
    return;
  } else if (associationName.equals("SpecSourceTransformations")) { 
    setSpecSourceTransformations(inList);
           
    
    return;
  } else if (associationName.equals("SpecTargetTransformations")) { 
    setSpecTargetTransformations(inList);
           
    
    return;
  } else if (associationName.equals("Timestamps")) { 
    setTimestamps(inList);
           
    
    return;
  } else if (associationName.equals("Trees")) { 
    setTrees(inList);
           
    
    return;
  } else if (associationName.equals("UsedByPrototypes")) { 
    setUsedByPrototypes(inList);
           
    
    return;
  } else if (associationName.equals("Validators")) { 
    setValidators(inList);
           
    
    return;
  } else if (associationName.equals("Variables")) { 
    setVariables(inList);
           
    
    return;
  } 
  // An unknown name is reported through Util.printOutputln and otherwise ignored: no exception is
  // thrown and no field changes.
  Util.printOutputln("ERROR:  No association Found for Name: " + associationName);

}

/**
 * Every branch passes false and associationName must be non-null. For OwningPrototype, false means
 * getOwningPrototypes(false) below, which creates an empty list when none is loaded instead of
 * asking the server.
 */
public AssociationList getMdObjectAssociation (String associationName) throws MdException { 

    if (associationName.equals("AssociatedPropertyGroup")) { 
      return getAssociatedPropertyGroups(false);
           
    }  else if (associationName.equals("Changes")) { 
      return getChanges(false);
           
    }  else if (associationName.equals("CustomAssociations")) { 
      return getCustomAssociations(false);
           
    }  else if (associationName.equals("Keywords")) { 
      return getKeywords(false);
           
    }  else if (associationName.equals("Notes")) { 
      return getNotes(false);
           
    }  else if (associationName.equals("Prompts")) { 
      return getPrompts(false);
           
    }  else if (associationName.equals("ReferencedObjects")) { 
      return getReferencedObjects(false);
           
    }  else if (associationName.equals("Resources")) { 
      return getResources(false);
           
    }  else if (associationName.equals("StoredConfiguration")) { 
      return getStoredConfigurations(false);
           
    }  else if (associationName.equals("TargetTransformations")) { 
      return getTargetTransformations(false);
           
    }  else if (associationName.equals("TSObjectNamespace")) { 
      return getTSObjectNamespaces(false);
           
    }  else if (associationName.equals("UsingPrototype")) { 
      return getUsingPrototypes(false);
           
    }  else if (associationName.equals("AccessControls")) { 
      return getAccessControls(false);
           
    }  else if (associationName.equals("Customizers")) { 
      return getCustomizers(false);
           
    }  else if (associationName.equals("Documents")) { 
      return getDocuments(false);
           
    }  else if (associationName.equals("Editors")) { 
      return getEditors(false);
           
    }  else if (associationName.equals("Extensions")) { 
      return getExtensions(false);
           
    }  else if (associationName.equals("ExternalIdentities")) { 
      return getExternalIdentities(false);
           
    }  else if (associationName.equals("Groups")) { 
      return getGroups(false);
           
    }  else if (associationName.equals("Implementors")) { 
      return getImplementors(false);
           
    }  else if (associationName.equals("LocalizedAttributes")) { 
      return getLocalizedAttributes(false);
           
    }  else if (associationName.equals("OwningPrototype")) { 
      // The list returned is the one held in the field, so changes the caller makes to it are
      // changes to this object's association.
      return getOwningPrototypes(false);
           
    }  else if (associationName.equals("PrimaryPropertyGroup")) { 
      return getPrimaryPropertyGroups(false);
           
    }  else if (associationName.equals("Properties")) { 
      return getProperties(false);
           
    }  else if (associationName.equals("PropertySets")) { 
      return getPropertySets(false);
           
    }  else if (associationName.equals("ResponsibleParties")) { 
      return getResponsibleParties(false);
           
    }  else if (associationName.equals("SourceTransformations")) { 
      return getSourceTransformations(false);
           
    }  else if (associationName.equals("SpecSourceTransformations")) { 
      return getSpecSourceTransformations(false);
           
    }  else if (associationName.equals("SpecTargetTransformations")) { 
      return getSpecTargetTransformations(false);
           
    }  else if (associationName.equals("Timestamps")) { 
      return getTimestamps(false);
           
    }  else if (associationName.equals("Trees")) { 
      return getTrees(false);
           
    }  else if (associationName.equals("UsedByPrototypes")) { 
      return getUsedByPrototypes(false);
           
    }  else if (associationName.equals("Validators")) { 
      return getValidators(false);
           
    }  else if (associationName.equals("Variables")) { 
      return getVariables(false);
           
    }   
    // An unknown name prints an error and yields null rather than throwing, even though
    // MdException is declared.
    Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    return null;
}
  
  
	/**
	 * Returns the same lists as getAssocs, null values included, but keyed by field name, so the
	 * six singular keys become plural, for example OwningPrototypes instead of OwningPrototype.
	 * setMdObjectAssociation does not accept these plural keys.
	 */
	public Map getAssocsWA() { 
 
		MapPool.instance();
		Map association_map = MapPool.getMap();
			
        association_map.put("AssociatedPropertyGroups", AssociatedPropertyGroups);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("Resources", Resources);
        association_map.put("StoredConfigurations", StoredConfigurations);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Customizers", Customizers);
        association_map.put("Documents", Documents);
        association_map.put("Editors", Editors);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("OwningPrototypes", OwningPrototypes);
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
        association_map.put("Validators", Validators);
        association_map.put("Variables", Variables);
			
		return association_map;
 
	}

  /**
   * Loads the list lazily. When the list asks for it, the list is refreshed from the server while
   * client edits are kept. On first use the list comes straight from getAssociatedObjects, and
   * later calls reuse it unless isGoToServerForAssoc returns true.
   */
  public AssociationList getOwningPrototypes()  throws MdException {
        if (OwningPrototypes == null) {
              OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101", this);
        } // the server has more items for this association; merge them into the client list
        else if (OwningPrototypes.isGoToServerForAssoc()) {
              // The client list is kept aside because the field is about to be overwritten by the
              // server result, and this kept list is what ends up back in the field.
              AssociationList tempList = OwningPrototypes;
              OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101", this);
              // OwningPrototypes will contain the items returned from the server.  We need to loop
              // through these items and apply them to the association list maintained by the client.
              for (int i=(OwningPrototypes.size() - 1); i>=0; i--) {
                    // The loop walks the server items from last to first and inserts each at index
                    // 0, so the server items end up at the front in server order, followed by
                    // items only the client had. For example, with server [A,B], client [B,C] and
                    // no deleted items, B moves to the front giving [B,C], then A is inserted
                    // giving [A,B,C].
                    CMetadata lObject = (CMetadata)OwningPrototypes.get(i);
                    // If it's in the tempList, then move it to the top of the tempList
                    // Else if it's NOT in the deleted list, then add it to the top of tempList
                    if (tempList.contains(lObject)) {
                          // Removing and then reinserting moves an object the client already holds
                          // to the front without it appearing twice.
                          tempList.removeElement(lObject, false);
                          tempList.insertElementAt(lObject, 0, false);
                    } else {
                          if (tempList.getDeletedItems() != null) {
                                // A server item whose FQID is among the client's deleted items is
                                // skipped, so a deletion made on the client is not undone by the
                                // refresh.
                                if (!tempList.getDeletedItems().contains(lObject.getFQID())) {
                                      tempList.insertElementAt(lObject, 0, false);
                                }
                          } else {
                                tempList.insertElementAt(lObject, 0, false);
                          }
                    }
              }
              OwningPrototypes = tempList;
              // resetState(32) is applied only on this merge path, to the client list now back in
              // the field; the first-load path above does not call it.
              OwningPrototypes.resetState(32);
        }

        // Set the association properties if the list doesn't have them yet.
        if ((OwningPrototypes != null) && (OwningPrototypes.getAssociationType() == null)) {
            // A list built elsewhere may lack these properties. They are filled only while the
            // association type is still null, and later calls leave them alone.
            OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
            OwningPrototypes.setIsPredAssoc(false);
            OwningPrototypes.setParent(this);
          OwningPrototypes.setProperties("0*1101");
        }
        return OwningPrototypes;
  
  }
  
  /**
   * Gives a single-object view of the same association. It runs the same load and merge as
   * getOwningPrototypes() and then returns the element at index 0, or null when the list is empty.
   * When the list holds more than one element, only the first is returned, which after a merge is
   * the first server item.
   */
  public Prototype getOwningPrototype() throws MdException {
        if (OwningPrototypes == null) {
              OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101", this);
        } // the server has more items for this association; merge them into the client list
        else if (OwningPrototypes.isGoToServerForAssoc()) {
              AssociationList tempList = OwningPrototypes;
              OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101", this);
              // OwningPrototypes will contain the items returned from the server.  We need to loop
              // through these items and apply them to the association list maintained by the client.
              for (int i=(OwningPrototypes.size() - 1); i>=0; i--) {
                    CMetadata lObject = (CMetadata)OwningPrototypes.get(i);
                    // If it's in the tempList, then move it to the top of the tempList
                    // Else if it's NOT in the deleted list, then add it to the top of tempList
                    if (tempList.contains(lObject)) {
                          tempList.removeElement(lObject, false);
                          tempList.insertElementAt(lObject, 0, false);
                    } else {
                          if (tempList.getDeletedItems() != null) {
                                if (!tempList.getDeletedItems().contains(lObject.getFQID())) {
                                      tempList.insertElementAt(lObject, 0, false);
                                }
                          } else {
                                tempList.insertElementAt(lObject, 0, false);
                          }
                    }
              }
              OwningPrototypes = tempList;
              OwningPrototypes.resetState(32);
        }

        // Set the association properties if the list doesn't have them yet.
        if ((OwningPrototypes != null) && (OwningPrototypes.getAssociationType() == null)) {
            OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
            OwningPrototypes.setIsPredAssoc(false);
            OwningPrototypes.setParent(this);
          OwningPrototypes.setProperties("0*1101");
        }

        // Return the single object, if any
         if (OwningPrototypes.size() == 0)
              return null;
         else
              return (Prototype)OwningPrototypes.get(0);  
  }
  
  /**
   * When fGoToServer is true, the field is always replaced by a fresh getAssociatedObjects result
   * with no merge, so changes held only in the previous list are no longer in the field. When it
   * is false, the server is never consulted: an existing list is returned unchanged, and a missing
   * one becomes a new AssociationList built from the same arguments.
   */
  public AssociationList getOwningPrototypes(boolean fGoToServer)  throws MdException {
        if (fGoToServer) {
              OwningPrototypes = getAssociatedObjects("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101", this);
        } else {
              if (OwningPrototypes == null)
                   OwningPrototypes = new AssociationList("PrototypeProperties-OwningPrototype", "OwningPrototype", false, "0*1101", this);
        }

        // Set the association properties if the list doesn't have them yet.
        if ((OwningPrototypes != null) && (OwningPrototypes.getAssociationType() == null)) {
            OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
            OwningPrototypes.setIsPredAssoc(false);
            OwningPrototypes.setParent(this);
          OwningPrototypes.setProperties("0*1101");
        }
        return OwningPrototypes;
  
  }
  
  /**
   * Stores the list, which may be null; null clears the association without marking this object.
   * updateOppositeSideAssn runs only while the properties are stamped for the first time, so a
   * list that already has an association type does not trigger it here.
   */
  public void setOwningPrototypes(AssociationList list) {
     OwningPrototypes = list;

      // Set the association properties if the list doesn't have them yet.
      if (OwningPrototypes != null) {
            if (OwningPrototypes.getAssociationType() == null) {
                  OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
                  OwningPrototypes.setIsPredAssoc(false);
                  OwningPrototypes.setParent(this);
                OwningPrototypes.setProperties("0*1101");
                // This runs after the parent and properties are set, and only inside the
                // first-stamp branch.
                OwningPrototypes.updateOppositeSideAssn();
            }
          // If the list's state is set but lacks the modified bit, mark this object
          // modified and add it to the changed objects list.
          if (((OwningPrototypes.getState() & 1) <= 0) && (OwningPrototypes.getState() != 0)) {
                // For example, list state 32 gives 32 & 1 = 0 and 32 != 0, so this object is
                // marked 1 and queued. State 1 or 33 has the lowest bit set, and state 0 is
                // excluded, so neither marks it.
                setState (1);
                addElementToChangeList (this);
          }
      }

  }
  
  /**
   * Unlike the one-argument version, the decision uses the passed state rather than the list's own
   * state, and the list is then given that state. For example, state 1 leaves this object
   * unmarked, while 0 or 32 marks it with setState(1) and adds it to the change list, even when
   * list is null.
   */
  public void setOwningPrototypes(AssociationList list, int state) {
        OwningPrototypes = list;

        // Set the association properties if the list doesn't have them yet.
        if ((OwningPrototypes != null) && (OwningPrototypes.getAssociationType() == null)) {
              OwningPrototypes.setAssociationType("PrototypeProperties-OwningPrototype");
            OwningPrototypes.setIsPredAssoc(false);
            OwningPrototypes.setParent(this);
          OwningPrototypes.setProperties("0*1101");
          OwningPrototypes.updateOppositeSideAssn();
        }

        if (state != 1) {
              setState (1);
              addElementToChangeList (this);
        }
        // With a null list the object may still have been marked above, but there is no list to
        // receive the state.
        if (OwningPrototypes != null)
              OwningPrototypes.setState(state);
  }
  
  /**
   * Replaces the association's content with the one object given, creating an empty list first if
   * none is loaded. It always marks this object with state 1 and queues it, even when inObject is
   * the object already held.
   */
  public void setOwningPrototype(Prototype inObject) {
       if (OwningPrototypes == null) {
              OwningPrototypes = new AssociationList("PrototypeProperties-OwningPrototype", "OwningPrototype",
              false, "0*1101", this);
       }
       // Just contains a single object, so if it's not empty, clear out its contents
       if (OwningPrototypes.size() == 1)
              OwningPrototypes.removeElementAt(0);
       // The object goes in at index 0, the slot that getOwningPrototype reads back.
       OwningPrototypes.set(0, inObject);
       // The opposite side is updated on every call here, not only when the list is new.
       OwningPrototypes.updateOppositeSideAssn();
       setState (1);
       addElementToChangeList (this);
  }
  
  
}
