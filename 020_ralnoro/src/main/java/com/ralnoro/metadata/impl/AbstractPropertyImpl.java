/*
 * Holds the five integer flags of a metadata property (IsVisible, IsUpdateable, IsExpert,
 * IsRequired, IsLinked), each paired with a state code, plus five association lists, and hands
 * them to a serialization layer as string-keyed maps. Setters store a value and a state. A state
 * with its lowest bit set also marks the whole object changed through setState(1) and
 * addElementToChangeList, and resetStates later turns every nonzero state into 2. Association
 * lists load lazily: the no-argument getters fetch through getAssociatedObjects and merge the
 * result into any local list, while the boolean getters either refetch or create an empty list
 * without a server trip. setMdObjectAssociation and getMdObjectAssociation route lists by the
 * singular names that getAssocs uses as keys, whereas getAssocsWA keys them by field name.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AbstractProperty;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PropertyGroup;
import com.ralnoro.metadata.Text;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Extends LocalizedTypeImpl, which supplies the name, description, id, lock, change and usage
 * attributes and most of the association lists that the map builders below read alongside this
 * class's own fields.
 */
@Deprecated
public class AbstractPropertyImpl extends LocalizedTypeImpl implements AbstractProperty {

	/**
	 * Each flag has a companion state field; 0 means never set, 1 is written by the plain setters
	 * and counts as a change, and resetStates rewrites any nonzero state to 2.
	 */
	protected int IsVisible = 0;
	protected int IsVisibleState = 0;
	protected int IsUpdateable = 0;
	protected int IsUpdateableState = 0;
	protected int IsExpert = 0;
	protected int IsExpertState = 0;
	protected int IsRequired = 0;
	protected int IsRequiredState = 0;
	protected int IsLinked = 0;
	protected int IsLinkedState = 0;
	/**
	 * These five lists start as null and are created on first access by the getters below, or
	 * assigned directly by the list setters; every reader that touches them first checks for null
	 * or goes through a getter.
	 */
	protected AssociationList AssociatedPropertyGroups;
	protected AssociationList StoredConfigurations;
	protected AssociationList Customizers;
	protected AssociationList Editors;
	protected AssociationList Validators;

	@Override
	public void initializeRequiredObjects() {
		// Adds nothing of its own; the override only delegates, so required-object setup is
		// entirely the superclass's.
		super.initializeRequiredObjects();
	}
	
	@Override
	public void initializePredObjects () {
		super.initializePredObjects();
		// These two names match the two associations whose lists this class marks with
		// setIsPredAssoc(true); the other three lists of this class are marked false and are not
		// added here.
		predObjects.add("AssociatedPropertyGroups");
		predObjects.add("StoredConfigurations");
	}

	@Override
	public void resetStates() {
		// The superclass resets its own attributes first, so this class only has to handle the
		// fields it declares.
		super.resetStates();
		
		// Only flags that were ever given a state move to 2; a flag still at 0 stays 0, so an
		// untouched attribute does not start to look loaded after a reset.
		if (IsVisibleState != 0) {
			setIsVisibleState(2);
		}

		if (IsUpdateableState != 0) {
			setIsUpdateableState(2);
		}

		if (IsExpertState != 0) {
			setIsExpertState(2);
		}

		if (IsRequiredState != 0) {
			setIsRequiredState(2);
		}

		if (IsLinkedState != 0) {
			setIsLinkedState(2);
		}

		// A null list was never fetched or assigned, so there is nothing to reset; lists that
		// exist are reset with the same arguments for all five.
		if (AssociatedPropertyGroups != null) {
			AssociatedPropertyGroups.resetState(1, true);
		}

		if (StoredConfigurations != null) {
			StoredConfigurations.resetState(1, true);
		}

		if (Customizers != null) {
			Customizers.resetState(1, true);
		}

		if (Editors != null) {
			Editors.resetState(1, true);
		}

		if (Validators != null) {
			Validators.resetState(1, true);
		}

		// The object's own state is cleared last, after every attribute and list state has been
		// rewritten, which leaves the whole object unchanged from the change-tracking point of
		// view.
		setState(0);
	}

	/**
	 * Gets the attributes that are relevant to this metadata type in a Map that can
	 * easily be turned into XML.
	 * 
	 * @return Map of attributes with attribute name as the key and the values correspond
	 * to the values to will be put into the XML.
	 */
	public Map<String,String> getAttrs () {
		
		// The map comes from MapPool rather than from a new HashMap; MapPool.instance() is invoked
		// before getMap in every map builder of this class.
		MapPool.instance();
		Map<String,String> attribute_map = MapPool.getMap();
		
		// Values are put even when null, so every key below is always present in the returned map;
		// a consumer must handle null values, for example for a never-set LockedBy.
		attribute_map.put("Name", this.m_strName);
		
		attribute_map.put("Desc", this.m_strDesc);
		
		attribute_map.put("Id", this.m_strFQID);
		
		attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
		
		attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
		
		attribute_map.put("LockedBy", this.LockedBy);
		
		attribute_map.put("ChangeState", this.ChangeState);
		
		// The double is rendered with Double.toString, so a usage version of 1 appears as "1.0",
		// not "1".
		attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
		
		// The integer flags go through Converter.toString instead of Integer.toString; the
		// resulting text is whatever that converter produces for the int.
		attribute_map.put("IsVisible", Converter.toString(this.IsVisible));
		
		attribute_map.put("IsUpdateable", Converter.toString(this.IsUpdateable));
		
		attribute_map.put("IsExpert", Converter.toString(this.IsExpert));
		
		attribute_map.put("IsRequired", Converter.toString(this.IsRequired));
		
		attribute_map.put("IsLinked", Converter.toString(this.IsLinked));
		
		return attribute_map;
		
	}
	
	/**
	 * Sets the attributes that are relevant to this metadata type from a Map
	 * keyed by attribute name.
	 * 
	 * @param attrMap
	 */
	public void setAttrs ( Map<String,MdObjectAttribute> attrMap) {
		
		// Each attribute is optional: a key missing from attrMap leaves the current value and
		// state untouched, so a partial map updates only the attributes it carries.
		MdObjectAttribute name = attrMap.get("Name");
		
		if ( name != null ) {
			// Value and state are passed together, so the state recorded here is the one from the
			// map; it marks the object changed only when the setter's own rules say so.
			this.setName(name.getAttributeValue(),name.getAttributeState());
		}
		
		// Clearing the local has no effect on the map or on this object; the same pattern follows
		// each attribute.
		name = null;
		
		MdObjectAttribute desc = attrMap.get("Desc");
		
		if ( desc != null ) {	 
		    this.setDesc(desc.getAttributeValue(),desc.getAttributeState());
		}
		
		desc = null;
		
		MdObjectAttribute id = attrMap.get("Id");
		
		if ( id != null ) {
		    this.setId(id.getAttributeValue(),id.getAttributeState());
		}
		
		id = null;
		
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		
		if ( created != null ) {
		        this.setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		}
		
		created = null;
		
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		
		if ( updated != null ) {
		    this.setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		}
		
		updated = null;
		
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		
		if ( LockedByAttr != null ) {
		    this.setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
		}
		
		LockedByAttr = null;
		
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		
		if ( ChangeStateAttr != null ) {
		    this.setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
		}
		
		ChangeStateAttr = null;
		
		// The usage version arrives as the attribute's value text and is handed to setUsageVersion
		// together with its state, as for every other attribute here.
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		
		if ( UsageVersionAttr != null ) {
		    this.setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
		}
		
		UsageVersionAttr = null;
		
		// The five flags are routed to the String overloads with a state, which parse the text,
		// treat null or empty as 0, and mark a change only if the state's low bit is set.
		MdObjectAttribute IsVisibleAttr = attrMap.get("IsVisible");
		
		if ( IsVisibleAttr != null ) {
			this.setIsVisible(IsVisibleAttr.getAttributeValue(),IsVisibleAttr.getAttributeState());
		}
		
		IsVisibleAttr = null;
		
		MdObjectAttribute IsUpdateableAttr = attrMap.get("IsUpdateable");
		
		if ( IsUpdateableAttr != null ) {
			this.setIsUpdateable(IsUpdateableAttr.getAttributeValue(),IsUpdateableAttr.getAttributeState());
		}
		
		IsUpdateableAttr = null;
		
		MdObjectAttribute IsExpertAttr = attrMap.get("IsExpert");
		
		if ( IsExpertAttr != null ) {
			this.setIsExpert(IsExpertAttr.getAttributeValue(),IsExpertAttr.getAttributeState());
		}
		
		IsExpertAttr = null;
		
		MdObjectAttribute IsRequiredAttr = attrMap.get("IsRequired");
		
		if ( IsRequiredAttr != null ) {
			this.setIsRequired(IsRequiredAttr.getAttributeValue(),IsRequiredAttr.getAttributeState());
		}
		
		IsRequiredAttr = null;
		
		MdObjectAttribute IsLinkedAttr = attrMap.get("IsLinked");
		
		if ( IsLinkedAttr != null ) {
			this.setIsLinked(IsLinkedAttr.getAttributeValue(),IsLinkedAttr.getAttributeState());
		}
		
		IsLinkedAttr = null;

	}
	
	/**
	 * Gets the updated attributes of this metadata type in a Map that can
	 * easily be turned into XML.
	 * 
	 * @return Map of attributes with attribute name as the key and the values correspond
	 * to the values to will be put into the XML.
	 */
	public Map<String,String> getUpdatedAttrs () {

		MapPool.instance();
		// Unlike getAttrs, only attributes whose state is exactly 1 are copied, so a freshly
		// loaded object (states 0 or 2) yields an empty map.
		Map<String,String> attribute_map = MapPool.getMap();
		
		// The test is equality with 1, not the low bit: a state of 3 would pass the setters'
		// (state & 1) check yet be left out here.
		if ( this.m_strNameState == 1 ) {
			attribute_map.put("Name", this.m_strName);
		}
		
		if ( this.m_strDescState == 1 ) {
			attribute_map.put("Desc", this.m_strDesc);
		}

		// Id, MetadataCreated and MetadataUpdated have no branch in this method, so they are never
		// reported as updated even when their states are 1.
		if ( this.LockedByState == 1 ) {
			attribute_map.put("LockedBy", this.LockedBy);
		}
		
		if ( this.ChangeStateState == 1 ) {
			attribute_map.put("ChangeState", this.ChangeState);
		}
		
		if ( this.UsageVersionState == 1 ) {
			attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
		}
		
		if ( this.IsVisibleState == 1 ) {
			attribute_map.put("IsVisible", Converter.toString(this.IsVisible));
		}

		if ( this.IsUpdateableState == 1 ) {
			attribute_map.put("IsUpdateable", Converter.toString(this.IsUpdateable));
		}

		if ( this.IsExpertState == 1 ) {
			attribute_map.put("IsExpert", Converter.toString(this.IsExpert));
		}

		if ( this.IsRequiredState == 1 ) {
			attribute_map.put("IsRequired", Converter.toString(this.IsRequired));
		}

		if ( this.IsLinkedState == 1 ) {
			attribute_map.put("IsLinked", Converter.toString(this.IsLinked));
		}
		
		
		return attribute_map;		
	}
	
	/**
	 * Gets the attribute states that are relevant to this metadata type in a Map 
	 * that can be turned into XML.
	 * 
	 * @return Map of attribute states with attribute name as the key and the states correspond
	 * to the states to will be put into the XML.
	 */
	public Map<String, Integer> getAttrsStates() {
		
		MapPool.instance();
		Map<String,Integer> attribute_map = MapPool.getMap();
		
		// Every attribute key is present with its state boxed by Converter.toInteger, so this map
		// has the same thirteen keys as getAttrs.
		attribute_map.put("Name", Converter.toInteger(this.m_strNameState));

		attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));

		// The Id entry does not read any state field; it is always reported as 2, the same code
		// resetStates gives to attributes that had a state.
		attribute_map.put("Id", Converter.toInteger(2));
		
		attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));

		attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));

		attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));

		attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));

		attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));

		attribute_map.put("IsVisible", Converter.toInteger(this.IsVisibleState));

		attribute_map.put("IsUpdateable", Converter.toInteger(this.IsUpdateableState));

		attribute_map.put("IsExpert", Converter.toInteger(this.IsExpertState));

		attribute_map.put("IsRequired", Converter.toInteger(this.IsRequiredState));

		attribute_map.put("IsLinked", Converter.toInteger(this.IsLinkedState));

		return attribute_map;
	}

	/**
	 * Gets the AssociationList objects that can be turned into XML.
	 * 	
	 * @return Map of AssociationList objects with the association name as the 
	 * key and the AssociationList is the value.
	 */
	public Map<String,AssociationList> getAssocs () {
		MapPool.instance();
		// The keys here are singular forms such as AssociatedPropertyGroup, StoredConfiguration,
		// TSObjectNamespace and UsingPrototype, matching the names setMdObjectAssociation and
		// getMdObjectAssociation compare against.
		Map<String,AssociationList> association_map = MapPool.getMap();

		// Lists are put as they are, including nulls, so a never-loaded association appears with a
		// null value rather than being left out; getPopulatedAssocs is the variant that skips
		// them.
		association_map.put("AssociatedPropertyGroup", this.AssociatedPropertyGroups);

		// Changes and the other lists not declared in this class are inherited fields; this map
		// mixes both sources under one key set.
		association_map.put("Changes", this.Changes);

		association_map.put("CustomAssociations", this.CustomAssociations);

		association_map.put("Keywords", this.Keywords);

		association_map.put("Notes", this.Notes);

		association_map.put("Prompts", this.Prompts);

		association_map.put("ReferencedObjects", this.ReferencedObjects);

		association_map.put("Resources", this.Resources);

		association_map.put("StoredConfiguration", this.StoredConfigurations);

		association_map.put("TargetTransformations", this.TargetTransformations);

		association_map.put("TSObjectNamespace", this.TSObjectNamespaces);

		association_map.put("UsingPrototype", this.UsingPrototypes);

		association_map.put("AccessControls", this.AccessControls);

		association_map.put("Customizers", this.Customizers);

		association_map.put("Documents", this.Documents);

		association_map.put("Editors", this.Editors);

		association_map.put("Extensions", this.Extensions);

		association_map.put("ExternalIdentities", this.ExternalIdentities);

		association_map.put("Groups", this.Groups);

		association_map.put("Implementors", this.Implementors);

		association_map.put("LocalizedAttributes", this.LocalizedAttributes);

		association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);

		association_map.put("Properties", this.Properties);

		association_map.put("PropertySets", this.PropertySets);

		association_map.put("ResponsibleParties", this.ResponsibleParties);

		association_map.put("SourceTransformations", this.SourceTransformations);

		association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);

		association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);

		association_map.put("Timestamps", this.Timestamps);

		association_map.put("Trees", this.Trees);

		association_map.put("UsedByPrototypes", this.UsedByPrototypes);

		association_map.put("Validators", this.Validators);

		association_map.put("Variables", this.Variables);

		return association_map;
	}
	
	/**
	 * Get the populated association lists
	 */
	public Map<String,AssociationList> getPopulatedAssocs () {
		MapPool.instance();
		// Same thirty-three keys and key spellings as getAssocs, but each entry is added only when
		// its list is non-null, so the map holds just the associations already fetched or
		// assigned.
		Map<String,AssociationList> association_map = MapPool.getMap();

		// No getter is called here, so nothing is fetched or created; an association that has
		// never been touched is simply absent.
		if ( this.AssociatedPropertyGroups != null ) {
			association_map.put("AssociatedPropertyGroup", this.AssociatedPropertyGroups);			
		}

		if ( this.Changes != null ) {
			association_map.put("Changes", this.Changes);
		}

		if ( this.CustomAssociations != null ) {
			association_map.put("CustomAssociations", this.CustomAssociations);
		}

		if ( this.Keywords != null ) {
			association_map.put("Keywords", this.Keywords);
		}

		if ( this.Notes != null ) {
			association_map.put("Notes", this.Notes);
		}

		if ( this.Prompts != null ) {
			association_map.put("Prompts", this.Prompts);
		}

		if ( this.ReferencedObjects != null ) {
			association_map.put("ReferencedObjects", this.ReferencedObjects);
		}

		if ( this.Resources != null ) {
			association_map.put("Resources", this.Resources);
		}

		if ( this.StoredConfigurations != null ) {
			association_map.put("StoredConfiguration", this.StoredConfigurations);
		}

		if ( this.TargetTransformations != null ) {
			association_map.put("TargetTransformations", this.TargetTransformations);
		}

		if ( this.TSObjectNamespaces != null ) {
			association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		}

		if ( this.UsingPrototypes != null ) {
			association_map.put("UsingPrototype", this.UsingPrototypes);
		}

		if ( this.AccessControls != null ) {
			association_map.put("AccessControls", this.AccessControls);
		}

		if ( this.Customizers != null ) {
			association_map.put("Customizers", this.Customizers);
		}

		if ( this.Documents != null ) {
			association_map.put("Documents", this.Documents);
		}

		if ( this.Editors != null ) {
			association_map.put("Editors", this.Editors);
		}

		if ( this.Extensions != null ) {
			association_map.put("Extensions", this.Extensions);
		}

		if ( this.ExternalIdentities != null ) {
			association_map.put("ExternalIdentities", this.ExternalIdentities);
		}

		if ( this.Groups != null ) {
			association_map.put("Groups", this.Groups);
		}

		if ( this.Implementors != null ) {
			association_map.put("Implementors", this.Implementors);
		}

		if ( this.LocalizedAttributes != null ) {
			association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		}

		if ( this.PrimaryPropertyGroups != null ) {
			association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		}

		if ( this.Properties != null ) {
			association_map.put("Properties", this.Properties);
		}

		if ( this.PropertySets != null ) {
			association_map.put("PropertySets", this.PropertySets);
		}

		if ( this.ResponsibleParties != null ) {
			association_map.put("ResponsibleParties", this.ResponsibleParties);
		}

		if ( this.SourceTransformations != null ) {
			association_map.put("SourceTransformations", this.SourceTransformations);
		}

		if ( this.SpecSourceTransformations != null ) {
			association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		}

		if ( this.SpecTargetTransformations != null ) {
			association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		}

		if ( this.Timestamps != null ) {
			association_map.put("Timestamps", this.Timestamps);
		}

		if ( this.Trees != null ) {
			association_map.put("Trees", this.Trees);
		}

		if ( this.UsedByPrototypes != null ) {
			association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		}

		if ( this.Validators != null ) {
			association_map.put("Validators", this.Validators);
		}

		if ( this.Variables != null ) {
			association_map.put("Variables", this.Variables);
		}

		return association_map;
	}
	
	/**
	 * Load the association list object contained in the passed in
	 * AssociationList variable
	 */
	public void setMdObjectAssociation ( AssociationList inList ) {

		// A null inList throws here, since the name is read before any check.
		String associationName = inList.getAssociationName();

		// Matching is exact and case-sensitive, and uses the singular key names of getAssocs; the
		// plural field name, for example AssociatedPropertyGroups, falls through to the error
		// branch.
		if ( associationName.equals("AssociatedPropertyGroup") ) {
			// Each branch uses the one-argument list setter, so the list's own state, not a passed
			// value, decides whether this object is marked changed.
			this.setAssociatedPropertyGroups(inList);
		} else if ( associationName.equals("Changes") ) {
			this.setChanges(inList);
		} else if ( associationName.equals("CustomAssociations") ) {
			this.setCustomAssociations(inList);
		} else if ( associationName.equals("Keywords") ) {
			this.setKeywords(inList);
		} else if ( associationName.equals("Notes") ) {
			this.setNotes(inList);
		} else if ( associationName.equals("Prompts") ) {
			this.setPrompts(inList);
		} else if ( associationName.equals("ReferencedObjects") ) {
			this.setReferencedObjects(inList);
		} else if ( associationName.equals("Resources") ) {
			this.setResources(inList);
		} else if ( associationName.equals("StoredConfiguration") ) {
			this.setStoredConfigurations(inList);
		} else if ( associationName.equals("TargetTransformations") ) {
			this.setTargetTransformations(inList);
		} else if ( associationName.equals("TSObjectNamespace") ) {
			this.setTSObjectNamespaces(inList);
		} else if ( associationName.equals("UsingPrototype") ) {
			this.setUsingPrototypes(inList);
		} else if ( associationName.equals("AccessControls") ) {
			this.setAccessControls(inList);
		} else if ( associationName.equals("Customizers") ) {
			this.setCustomizers(inList);
		} else if ( associationName.equals("Documents") ) {
			this.setDocuments(inList);
		} else if ( associationName.equals("Editors") ) {
			this.setEditors(inList);
		} else if ( associationName.equals("Extensions") ) {
			this.setExtensions(inList);
		} else if ( associationName.equals("ExternalIdentities") ) {
			this.setExternalIdentities(inList);
		} else if ( associationName.equals("Groups") ) {
			this.setGroups(inList);
		} else if ( associationName.equals("Implementors") ) {
			this.setImplementors(inList);
		} else if ( associationName.equals("LocalizedAttributes") ) {
			this.setLocalizedAttributes(inList);
		} else if ( associationName.equals("PrimaryPropertyGroup") ) {
			this.setPrimaryPropertyGroups(inList);
		} else if ( associationName.equals("Properties") ) {
			this.setProperties(inList);
		} else if ( associationName.equals("PropertySets") ) {
			this.setPropertySets(inList);
		} else if ( associationName.equals("ResponsibleParties") ) {
			this.setResponsibleParties(inList);
		} else if ( associationName.equals("SourceTransformations") ) {
			this.setSourceTransformations(inList);
		} else if ( associationName.equals("SpecSourceTransformations") ) {
			this.setSpecSourceTransformations(inList);
		} else if ( associationName.equals("SpecTargetTransformations") ) {
			this.setSpecTargetTransformations(inList);
		} else if ( associationName.equals("Timestamps") ) {
			this.setTimestamps(inList);
		} else if ( associationName.equals("Trees") ) {
			this.setTrees(inList);
		} else if ( associationName.equals("UsedByPrototypes") ) {
			this.setUsedByPrototypes(inList);
		} else if ( associationName.equals("Validators") ) {
			this.setValidators(inList);
		} else if ( associationName.equals("Variables") ) {
			this.setVariables(inList);
		} else {
			// An unknown name is only printed; the list is dropped and no exception reaches the
			// caller.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}
	
	/**
	 * Returns the association list object for the passed in
	 * association name
	 */
	public AssociationList getMdObjectAssociation ( String associationName )
	throws MdException {


		// Every branch calls the getter with false, so no server call happens; for the five lists
		// of this class that means an empty list is created and kept if the field was null.
		if ( associationName.equals("AssociatedPropertyGroup") ) {
			return this.getAssociatedPropertyGroups(false);
		} else if ( associationName.equals("Changes") ) {
			return this.getChanges(false);
		} else if ( associationName.equals("CustomAssociations") ) {
			return this.getCustomAssociations(false);
		} else if ( associationName.equals("Keywords") ) {
			return this.getKeywords(false);
		} else if ( associationName.equals("Notes") ) {
			return this.getNotes(false);
		} else if ( associationName.equals("Prompts") ) {
			return this.getPrompts(false);
		} else if ( associationName.equals("ReferencedObjects") ) {
			return this.getReferencedObjects(false);
		} else if ( associationName.equals("Resources") ) {
			return this.getResources(false);
		} else if ( associationName.equals("StoredConfiguration") ) {
			return this.getStoredConfigurations(false);
		} else if ( associationName.equals("TargetTransformations") ) {
			return this.getTargetTransformations(false);
		} else if ( associationName.equals("TSObjectNamespace") ) {
			return this.getTSObjectNamespaces(false);
		} else if ( associationName.equals("UsingPrototype") ) {
			return this.getUsingPrototypes(false);
		} else if ( associationName.equals("AccessControls") ) {
			return this.getAccessControls(false);
		} else if ( associationName.equals("Customizers") ) {
			return this.getCustomizers(false);
		} else if ( associationName.equals("Documents") ) {
			return this.getDocuments(false);
		} else if ( associationName.equals("Editors") ) {
			return this.getEditors(false);
		} else if ( associationName.equals("Extensions") ) {
			return this.getExtensions(false);
		} else if ( associationName.equals("ExternalIdentities") ) {
			return this.getExternalIdentities(false);
		} else if ( associationName.equals("Groups") ) {
			return this.getGroups(false);
		} else if ( associationName.equals("Implementors") ) {
			return this.getImplementors(false);
		} else if ( associationName.equals("LocalizedAttributes") ) {
			return this.getLocalizedAttributes(false);
		} else if ( associationName.equals("PrimaryPropertyGroup") ) {
			return this.getPrimaryPropertyGroups(false);
		} else if ( associationName.equals("Properties") ) {
			return this.getProperties(false);
		} else if ( associationName.equals("PropertySets") ) {
			return this.getPropertySets(false);
		} else if ( associationName.equals("ResponsibleParties") ) {
			return this.getResponsibleParties(false);
		} else if ( associationName.equals("SourceTransformations") ) {
			return this.getSourceTransformations(false);
		} else if ( associationName.equals("SpecSourceTransformations") ) {
			return this.getSpecSourceTransformations(false);
		} else if ( associationName.equals("SpecTargetTransformations") ) {
			return this.getSpecTargetTransformations(false);
		} else if ( associationName.equals("Timestamps") ) {
			return this.getTimestamps(false);
		} else if ( associationName.equals("Trees") ) {
			return this.getTrees(false);
		} else if ( associationName.equals("UsedByPrototypes") ) {
			return this.getUsedByPrototypes(false);
		} else if ( associationName.equals("Validators") ) {
			return this.getValidators(false);
		} else if ( associationName.equals("Variables") ) {
			return this.getVariables(false);
		} else {
			// An unrecognised name is reported through Util.printOutputln and then falls through
			// to return null.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}

		// Null is reached only through the error branch above; every matched name returns from its
		// own branch.
		return null;
	}
	
	/**
	 * Gets the association lists that are relevant to this metadata type in a Map that can
	 * easily be turned into XML where the key is the name of the variable and the value
	 * corresponds to the value to will be put into the XML. 
	 */
	public Map<String,AssociationList> getAssocsWA () {
		MapPool.instance();
		// Same lists as getAssocs, but keyed by field name, so seven keys differ:
		// AssociatedPropertyGroups, StoredConfigurations, TSObjectNamespaces, UsingPrototypes and
		// PrimaryPropertyGroups are plural here.
		Map<String,AssociationList> association_map = MapPool.getMap();
		
		// Values may be null as in getAssocs; this map is not accepted back by
		// setMdObjectAssociation, whose names are the singular ones.
		association_map.put("AssociatedPropertyGroups", this.AssociatedPropertyGroups);

		association_map.put("Changes", this.Changes);

		association_map.put("CustomAssociations", this.CustomAssociations);

		association_map.put("Keywords", this.Keywords);

		association_map.put("Notes", this.Notes);

		association_map.put("Prompts", this.Prompts);

		association_map.put("ReferencedObjects", this.ReferencedObjects);

		association_map.put("Resources", this.Resources);

		association_map.put("StoredConfigurations", this.StoredConfigurations);

		association_map.put("TargetTransformations", this.TargetTransformations);

		association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);

		association_map.put("UsingPrototypes", this.UsingPrototypes);

		association_map.put("AccessControls", this.AccessControls);

		association_map.put("Customizers", this.Customizers);

		association_map.put("Documents", this.Documents);

		association_map.put("Editors", this.Editors);

		association_map.put("Extensions", this.Extensions);

		association_map.put("ExternalIdentities", this.ExternalIdentities);

		association_map.put("Groups", this.Groups);

		association_map.put("Implementors", this.Implementors);

		association_map.put("LocalizedAttributes", this.LocalizedAttributes);

		association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);

		association_map.put("Properties", this.Properties);

		association_map.put("PropertySets", this.PropertySets);

		association_map.put("ResponsibleParties", this.ResponsibleParties);

		association_map.put("SourceTransformations", this.SourceTransformations);

		association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);

		association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);

		association_map.put("Timestamps", this.Timestamps);

		association_map.put("Trees", this.Trees);

		association_map.put("UsedByPrototypes", this.UsedByPrototypes);

		association_map.put("Validators", this.Validators);

		association_map.put("Variables", this.Variables);

		return association_map;
	}
	
	/**
	 * Retrieves the IsVisible attribute Value
	 *
	 * @return column value
	 */
	public int getIsVisible( ) {
		// The current state is handed to the inherited populateAttributes before the field is
		// read, so any loading that call performs happens before the value is returned; the other
		// four value getters follow the same order.
		populateAttributes(IsVisibleState);
		return IsVisible;
	}

	/**
	 * Retrieves the IsVisible attribute State
	 *
	 * @return column state
	 */
	public int getIsVisibleState( ) {
		// Returns the raw state without calling populateAttributes, so reading a state never
		// triggers loading.
		return IsVisibleState;
	}

	/**
	 * Retrieves the IsUpdateable attribute Value
	 *
	 * @return column value
	 */
	public int getIsUpdateable( ) {
		populateAttributes(IsUpdateableState);
		return IsUpdateable;
	}

	/**
	 * Retrieves the IsUpdateable attribute State
	 *
	 * @return column state
	 */
	public int getIsUpdateableState( ) {
		return IsUpdateableState;
	}

	/**
	 * Retrieves the IsExpert attribute Value
	 *
	 * @return column value
	 */
	public int getIsExpert( ) {
		populateAttributes(IsExpertState);
		return IsExpert;
	}

	/**
	 * Retrieves the IsExpert attribute State
	 *
	 * @return column state
	 */
	public int getIsExpertState( ) {
		return IsExpertState;
	}

	/**
	 * Retrieves the IsRequired attribute Value
	 *
	 * @return column value
	 */
	public int getIsRequired( ) {
		populateAttributes(IsRequiredState);
		return IsRequired;
	}

	/**
	 * Retrieves the IsRequired attribute State
	 *
	 * @return column state
	 */
	public int getIsRequiredState( ) {
		return IsRequiredState;
	}

	/**
	 * Retrieves the IsLinked attribute Value
	 *
	 * @return column value
	 */
	public int getIsLinked( ) {
		populateAttributes(IsLinkedState);
		return IsLinked;
	}

	/**
	 * Retrieves the IsLinked attribute State
	 *
	 * @return column state
	 */
	public int getIsLinkedState( ) {
		return IsLinkedState;
	}

	/**
	 * Sets the IsVisible attribute value and marks it changed
	 */
	public void setIsVisible(int inIsVisible) {
		// The plain setter always records state 1, so the value shows up in getUpdatedAttrs and
		// the object is placed on the change list.
		this.IsVisible = inIsVisible;
		
		setIsVisibleState(1);
		
		// The object state is raised before the object is added to the change list, the same order
		// used by every setter in this class.
		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the IsVisible attribute value with the given state
	 */
	public void setIsVisible(int inIsVisible, int state) {
		// The value is stored first and the caller's state is recorded as given, even when the
		// state does not count as a change.
		this.IsVisible = inIsVisible;
		setIsVisibleState(state);

		// Only the lowest bit decides: state 1 or 3 marks the object changed, while 0 or 2 only
		// records the state, which is how values loaded with state 2 avoid marking the object
		// dirty.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the IsVisible attribute value and marks it changed
	 */
	public void setIsVisible(String inIsVisible) {
		
		// Null and the empty string both become 0; any other text goes to Integer.parseInt, which
		// throws NumberFormatException for input such as "yes", before the state is touched.
		if (inIsVisible != null && inIsVisible.length() > 0) {
			// A leading sign is accepted by Integer.parseInt, so "-1" stores -1; no range check
			// limits the flag to 0 or 1.
			this.IsVisible = Integer.parseInt(inIsVisible);
		} else {
			this.IsVisible = 0;
		}
		
		
    	setIsVisibleState(1);
		
		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the IsVisible attribute value with the given state
	 */
	public void setIsVisible(String inIsVisible, int state) {
		
		// Parsing happens before the state is written, so a NumberFormatException leaves both the
		// value and the state as they were.
		if (inIsVisible != null && inIsVisible.length() > 0) {
			this.IsVisible = Integer.parseInt(inIsVisible);
		} else {
			this.IsVisible = 0;
		}
		
		// From here on the method matches the int overload with a state: record the state, then
		// mark a change only when its low bit is set.
		setIsVisibleState(state);

		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * Sets the attribute state
	 */
	public void setIsVisibleState( int state ) {
		// Writes only the state; it neither marks the object changed nor adds it to the change
		// list, which is why resetStates can use it freely.
		this.IsVisibleState = state;
	}

	/**
	 * Sets the IsUpdateable attribute value and marks it changed
	 */
	public void setIsUpdateable(int inIsUpdateable) {
		// Same pattern as setIsVisible: store the value, set the state to 1, then mark the object
		// changed.
		this.IsUpdateable = inIsUpdateable;
		
		setIsUpdateableState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the IsUpdateable attribute value with the given state
	 */
	public void setIsUpdateable(int inIsUpdateable, int state) {
		this.IsUpdateable = inIsUpdateable;
		setIsUpdateableState(state);

		// Example: loading with state 2 records 2 and leaves the object unmarked, while state 1
		// marks it; the test is (state & 1) > 0.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the IsUpdateable attribute value and marks it changed
	 */
	public void setIsUpdateable(String inIsUpdateable) {
		
		// Null or empty gives 0, anything else is parsed, and non-numeric text throws before the
		// state changes.
		if (inIsUpdateable != null && inIsUpdateable.length() > 0 ) {
			this.IsUpdateable = Integer.parseInt(inIsUpdateable);
		} else {
			this.IsUpdateable = 0;
		}
		
		setIsUpdateableState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the IsUpdateable attribute value with the given state
	 */
	public void setIsUpdateable(String inIsUpdateable, int state) {
		
		if (inIsUpdateable != null && inIsUpdateable.length() > 0 ) {
			this.IsUpdateable = Integer.parseInt(inIsUpdateable);
		} else {
			this.IsUpdateable = 0;
		}
		
		setIsUpdateableState(state);

		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * Sets the attribute state
	 */
	public void setIsUpdateableState( int state ) {
		// A bare state write with no change tracking, used by resetStates to move a nonzero state
		// to 2.
		this.IsUpdateableState = state;
	}

	/**
	 * Sets the IsExpert attribute value and marks it changed
	 */
	public void setIsExpert(int inIsExpert) {
		// Same pattern as the other flag setters: value, state 1, then setState(1) and
		// addElementToChangeList.
		this.IsExpert = inIsExpert;
		
		setIsExpertState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the IsExpert attribute value with the given state
	 */
	public void setIsExpert(int inIsExpert, int state) {
		this.IsExpert = inIsExpert;
		setIsExpertState(state);

		// A state with the low bit clear, such as 2, leaves the object's own state and the change
		// list untouched.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the IsExpert attribute value and marks it changed
	 */
	public void setIsExpert(String inIsExpert) {
		
		// Null or empty text resets the flag to 0 rather than leaving the old value in place.
		if (inIsExpert != null && inIsExpert.length() > 0 ){
			this.IsExpert = Integer.parseInt(inIsExpert);
		} else {
			this.IsExpert = 0;
		}
		
		setIsExpertState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the IsExpert attribute value with the given state
	 */
	public void setIsExpert(String inIsExpert, int state) {
		
		if (inIsExpert != null && inIsExpert.length() > 0 ){
			this.IsExpert = Integer.parseInt(inIsExpert);
		} else {
			this.IsExpert = 0;
		}
		
		setIsExpertState(state);

		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * Sets the attribute state
	 */
	public void setIsExpertState( int state ) {
		this.IsExpertState = state;
	}

	/**
	 * Sets the IsRequired attribute value and marks it changed
	 */
	public void setIsRequired(int inIsRequired) {
		// Same pattern as the other flag setters; state 1 puts IsRequired into getUpdatedAttrs.
		this.IsRequired = inIsRequired;
		
		setIsRequiredState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the IsRequired attribute value with the given state
	 */
	public void setIsRequired(int inIsRequired, int state) {
		this.IsRequired = inIsRequired;
		setIsRequiredState(state);

		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the IsRequired attribute value and marks it changed
	 */
	public void setIsRequired(String inIsRequired) {
		
		// Parsing follows the same rule as the other flags: null or empty gives 0, other text goes
		// through Integer.parseInt.
		if (inIsRequired != null && inIsRequired.length() > 0 ){
			this.IsRequired = Integer.parseInt(inIsRequired);
		} else {
			this.IsRequired = 0;
		}
		
		setIsRequiredState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the IsRequired attribute value with the given state
	 */
	public void setIsRequired(String inIsRequired, int state) {
		
		if (inIsRequired != null && inIsRequired.length() > 0 ){
			this.IsRequired = Integer.parseInt(inIsRequired);
		} else {
			this.IsRequired = 0;
		}
		
		setIsRequiredState(state);

		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the attribute state
	 */
	public void setIsRequiredState( int state ) {
		this.IsRequiredState = state;
	}

	/**
	 * Sets the IsLinked attribute value and marks it changed
	 */
	public void setIsLinked(int inIsLinked) {
		// Same pattern as the other flag setters; the value is stored before the state and change
		// list are updated.
		this.IsLinked = inIsLinked;
		
		setIsLinkedState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the IsLinked attribute value with the given state
	 */
	public void setIsLinked(int inIsLinked, int state) {
		this.IsLinked = inIsLinked;
		setIsLinkedState(state);

		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the IsLinked attribute value and marks it changed
	 */
	public void setIsLinked(String inIsLinked) {
		
		if (inIsLinked != null && inIsLinked.length() > 0 ){
			this.IsLinked = Integer.parseInt(inIsLinked);
		} else {
			this.IsLinked = 0;
		}
		
		setIsLinkedState(1);

		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Sets the IsLinked attribute value with the given state
	 */
	public void setIsLinked(String inIsLinked, int state) {
		
		// Null or empty text gives 0; otherwise the text is parsed, and a parse failure leaves
		// value and state unchanged.
		if (inIsLinked != null && inIsLinked.length() > 0 ){
			this.IsLinked = Integer.parseInt(inIsLinked);
		} else {
			this.IsLinked = 0;
		}
		
		setIsLinkedState(state);

		// Only a state with the low bit set marks the object changed; the state itself is stored
		// either way.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * Sets the attribute state
	 */
	public void setIsLinkedState( int state ) {
		this.IsLinkedState = state;
	}

	/**
	 * Gets the AssociationList for the AssociatedPropertyGroup association for this
	 * object.
	 */
	public AssociationList getAssociatedPropertyGroups(  )
			throws MdException {
		// First access fetches the list through getAssociatedObjects; later calls reuse it unless
		// the list asks for a server round trip.
		if (AssociatedPropertyGroups == null) {
			AssociatedPropertyGroups = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
		} else if (AssociatedPropertyGroups.isGoToServerForAssoc()) {
			// The local list is kept because it may hold unsaved additions and removals that the
			// freshly fetched list does not know about.
			AssociationList tempList = AssociatedPropertyGroups;

			AssociatedPropertyGroups = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);

			// Walking the server list backwards and inserting each item at index 0 puts the server
			// items at the front in server order. Example: local [A, X], server [A, B]: B is
			// inserted giving [B, A, X], then A is moved to the front giving [A, B, X].
			for (int i = AssociatedPropertyGroups.size() - 1; i >= 0; i--) {
				CMetadata lObject =(CMetadata) AssociatedPropertyGroups.get(i);

				// An item already present locally is moved rather than duplicated; the false flag
				// is passed to both the removal and the insert.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())) {
					// do nothing
				} else {
					// A server item that is neither present locally nor listed in the local
					// deleted items is new and is added; items whose FQID is in getDeletedItems
					// are skipped, so a local deletion is not undone by the refresh.
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			// The merged local list, not the fresh one, becomes the field, so local-only items
			// stay after the server items.
			AssociatedPropertyGroups = tempList;
			// After the merge the list is reset with 32; every refresh in this class uses that
			// same argument.
			AssociatedPropertyGroups.resetState(32);
		}

		// A list with no association type gets the type, predecessor flag, parent and property
		// string that this association is always created with; the property string is passed
		// through unchanged.
		if (AssociatedPropertyGroups.getAssociationType() == null) {
			AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
			AssociatedPropertyGroups.setIsPredAssoc(true);
			AssociatedPropertyGroups.setParent(this);
			AssociatedPropertyGroups.setProperties("010*00");
		}

		return AssociatedPropertyGroups;
	}

	/**
	 * Gets the first object from the AssociationList for the AssociatedPropertyGroup 
	 * association for this object. The order of entry into the AssociationList 
	 * determines the first object returned.
	 */
	public PropertyGroup getAssociatedPropertyGroup(  )
			throws MdException {
		// Loads or refreshes the list exactly as getAssociatedPropertyGroups() does, then returns
		// only its first element.
		if (AssociatedPropertyGroups == null) {
			AssociatedPropertyGroups = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
		} else if (AssociatedPropertyGroups.isGoToServerForAssoc()) {
			AssociationList tempList = AssociatedPropertyGroups;

			AssociatedPropertyGroups = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);

			for (int i = AssociatedPropertyGroups.size() - 1; i >= 0; i--) {
				CMetadata lObject =(CMetadata) AssociatedPropertyGroups.get(i);

				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())) {
					// do nothing
				} else {
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			AssociatedPropertyGroups = tempList;
			AssociatedPropertyGroups.resetState(32);
		}

		// The null check here comes after the list has already been used above, so it does not
		// change the outcome of this method.
		if (AssociatedPropertyGroups != null
				&& AssociatedPropertyGroups.getAssociationType() == null) {
			AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
			AssociatedPropertyGroups.setIsPredAssoc(true);
			AssociatedPropertyGroups.setParent(this);
			AssociatedPropertyGroups.setProperties("010*00");
		}

		// An empty association yields null rather than an exception; otherwise element 0 is cast
		// to PropertyGroup, so the list's insertion order decides which group is returned.
		if ( AssociatedPropertyGroups.size() == 0 ) {
				return null;
		} else {
		  return (PropertyGroup) AssociatedPropertyGroups.get(0);
		}
	}

	/**
	 * Gets the AssociationList for the StoredConfiguration association for this
	 * object.
	 */
	public AssociationList getStoredConfigurations(  )
			throws MdException {
		// Same fetch-or-merge flow as getAssociatedPropertyGroups, with this association's own
		// type name, predecessor flag true and property string.
		if (StoredConfigurations == null) {
			StoredConfigurations = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
		} else if (StoredConfigurations.isGoToServerForAssoc()) {
			AssociationList tempList = StoredConfigurations;

			StoredConfigurations = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);

			// Merge order as above: server items end up at the front in server order, local-only
			// items follow, and locally deleted items are not brought back.
			for (int i = StoredConfigurations.size() - 1; i >= 0; i--) {
				CMetadata lObject =(CMetadata) StoredConfigurations.get(i);

				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())) {
					// do nothing
				} else {
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			StoredConfigurations = tempList;
			StoredConfigurations.resetState(32);
		}

		if (StoredConfigurations.getAssociationType() == null) {
			StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
			StoredConfigurations.setIsPredAssoc(true);
			StoredConfigurations.setParent(this);
			StoredConfigurations.setProperties("010100");
		}

		return StoredConfigurations;
	}

	/**
	 * Gets the first object from the AssociationList for the StoredConfigurations 
	 * association for this object. The order of entry into the AssociationList 
	 * determines the first object returned.
	 */
	public Text getStoredConfiguration(  )
			throws MdException {
		// Loads or refreshes the list like getStoredConfigurations(), then returns its first
		// element cast to Text, or null when the list is empty.
		if (StoredConfigurations == null) {
			StoredConfigurations = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
		} else if (StoredConfigurations.isGoToServerForAssoc()) {
			AssociationList tempList = StoredConfigurations;

			StoredConfigurations = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);

			for (int i = StoredConfigurations.size() - 1; i >= 0; i--) {
				CMetadata lObject =(CMetadata) StoredConfigurations.get(i);

				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())) {
					// do nothing
				} else {
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			StoredConfigurations = tempList;
			StoredConfigurations.resetState(32);
		}

		if (StoredConfigurations != null
				&& StoredConfigurations.getAssociationType() == null) {
			StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
			StoredConfigurations.setIsPredAssoc(true);
			StoredConfigurations.setParent(this);
			StoredConfigurations.setProperties("010100");
		}

		// With an empty list the method returns null; with several entries only the one at index 0
		// is returned.
		if ( StoredConfigurations.size() == 0 ) {
			return null;
		} else {
		  return (Text) StoredConfigurations.get(0);
		}
	}

	/**
	 * Gets the AssociationList for the Customizers association for this
	 * object.
	 */
	public AssociationList getCustomizers(  )
			throws MdException {
		// Same fetch-or-merge flow; unlike the two predecessor lists above, this one is created
		// with the flag false, matching its absence from initializePredObjects.
		if (Customizers == null) {
			Customizers = getAssociatedObjects("CustomizedProperties-Customizers", "Customizers", false, "0*0*00", this);
		} else if (Customizers.isGoToServerForAssoc()) {
			AssociationList tempList = Customizers;

			Customizers = getAssociatedObjects("CustomizedProperties-Customizers", "Customizers", false, "0*0*00", this);

			for (int i = Customizers.size() - 1; i >= 0; i--) {
				CMetadata lObject =(CMetadata) Customizers.get(i);

				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())) {
					// do nothing
				} else {
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			Customizers = tempList;
			Customizers.resetState(32);
		}

		// The null test is redundant after the code above, but stamping the type only when it is
		// missing keeps a list from being given a second type.
		if (Customizers != null && Customizers.getAssociationType() == null) {
			Customizers.setAssociationType("CustomizedProperties-Customizers");
			Customizers.setIsPredAssoc(false);
			Customizers.setParent(this);
			Customizers.setProperties("0*0*00");
		}

		return Customizers;
	}

	/**
	 * Gets the AssociationList for the Editors association for this
	 * object.
	 */
	public AssociationList getEditors(  )
			throws MdException {
		// Same fetch-or-merge flow as getCustomizers, with this association's type name and the
		// same non-predecessor settings.
		if (Editors == null) {
			Editors = getAssociatedObjects("EditedProperties-Editors", "Editors", false, "0*0*00", this);
		} else if (Editors.isGoToServerForAssoc()) {
			AssociationList tempList = Editors;

			Editors = getAssociatedObjects("EditedProperties-Editors", "Editors", false, "0*0*00", this);

			for (int i = Editors.size() - 1; i >= 0; i--) {
				CMetadata lObject =(CMetadata) Editors.get(i);

				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())) {
					// do nothing
				} else {
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			Editors = tempList;
			Editors.resetState(32);
		}

		if (Editors != null && Editors.getAssociationType() == null) {
			Editors.setAssociationType("EditedProperties-Editors");
			Editors.setIsPredAssoc(false);
			Editors.setParent(this);
			Editors.setProperties("0*0*00");
		}

		return Editors;
	}

	/**
	 * Gets the AssociationList for the Validators association for this
	 * object.
	 */
	public AssociationList getValidators(  )
			throws MdException {
		// Same fetch-or-merge flow as getCustomizers, with this association's type name; server
		// items are placed first and local deletions are not restored.
		if (Validators == null) {
			Validators = getAssociatedObjects("ValidatedProperties-Validators", "Validators", false, "0*0*00", this);
		} else if (Validators.isGoToServerForAssoc()) {
			AssociationList tempList = Validators;

			Validators = getAssociatedObjects("ValidatedProperties-Validators", "Validators", false, "0*0*00", this);

			for (int i = Validators.size() - 1; i >= 0; i--) {
				CMetadata lObject =(CMetadata) Validators.get(i);

				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())) {
					// do nothing
				} else {
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			Validators = tempList;
			Validators.resetState(32);
		}

		if (Validators != null && Validators.getAssociationType() == null) {
			Validators.setAssociationType("ValidatedProperties-Validators");
			Validators.setIsPredAssoc(false);
			Validators.setParent(this);
			Validators.setProperties("0*0*00");
		}

		return Validators;
	}

	/**
	 * Gets the AssociatedPropertyGroup association list, fetching it from the
	 * server when requested or creating an empty one otherwise.
	 */
	public AssociationList getAssociatedPropertyGroups( boolean fGoToServer ) throws MdException 
  {
		// True always replaces the field with a fresh server list and drops any unsaved local
		// changes, unlike the no-argument getter, which merges them.
		if (fGoToServer) {
			AssociatedPropertyGroups = getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
		} else if (AssociatedPropertyGroups == null) {
			// False never calls the server: an existing list is returned as is, and a null field
			// gets an empty list built with the same arguments the fetch uses.
			AssociatedPropertyGroups = new AssociationList("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
		}

		// The type check covers a list already held in the field that was never given a type, for
		// example one assigned from elsewhere.
		if (AssociatedPropertyGroups != null && AssociatedPropertyGroups.getAssociationType() == null) {
			AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
			AssociatedPropertyGroups.setIsPredAssoc(true);
			AssociatedPropertyGroups.setParent(this);
			AssociatedPropertyGroups.setProperties("010*00");
		}

		return AssociatedPropertyGroups;
	}

	/**
	 * Gets the StoredConfiguration association list, fetching it from the
	 * server when requested or creating an empty one otherwise.
	 */
	public AssociationList getStoredConfigurations( boolean fGoToServer ) throws MdException 
  {
		// True refetches and replaces the field outright; false keeps the current list or creates
		// an empty one, which is the path getMdObjectAssociation always takes.
		if (fGoToServer) {
			StoredConfigurations = getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
		} else if (StoredConfigurations == null) {
			StoredConfigurations = new AssociationList("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
		}

		if (StoredConfigurations != null && StoredConfigurations.getAssociationType() == null) {
			StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
			StoredConfigurations.setIsPredAssoc(true);
			StoredConfigurations.setParent(this);
			StoredConfigurations.setProperties("010100");
		}

		return StoredConfigurations;
	}

	/**
	 * Gets the Customizers association list, fetching it from the
	 * server when requested or creating an empty one otherwise.
	 */
	public AssociationList getCustomizers( boolean fGoToServer ) throws MdException 
  {
		// Same two paths as the other boolean getters: refetch and replace, or keep what is held
		// and fill a null field with an empty list.
		if (fGoToServer) {
			Customizers = getAssociatedObjects("CustomizedProperties-Customizers", "Customizers", false, "0*0*00", this);
		} else if (Customizers == null) {
			Customizers = new AssociationList("CustomizedProperties-Customizers", "Customizers", false, "0*0*00", this);
		}

		if (Customizers != null && Customizers.getAssociationType() == null) {
			Customizers.setAssociationType("CustomizedProperties-Customizers");
			Customizers.setIsPredAssoc(false);
			Customizers.setParent(this);
			Customizers.setProperties("0*0*00");
		}

		return Customizers;
	}

	/**
	 * Gets the Editors association list, fetching it from the
	 * server when requested or creating an empty one otherwise.
	 */
	public AssociationList getEditors( boolean fGoToServer ) throws MdException 
  {
		// Refetches only on true; on false an existing list is reused and no server call is made.
		if (fGoToServer) {
			Editors = getAssociatedObjects("EditedProperties-Editors", "Editors", false, "0*0*00", this);
		} else if (Editors == null) {
			Editors = new AssociationList("EditedProperties-Editors", "Editors", false, "0*0*00", this);
		}

		if (Editors != null && Editors.getAssociationType() == null) {
			Editors.setAssociationType("EditedProperties-Editors");
			Editors.setIsPredAssoc(false);
			Editors.setParent(this);
			Editors.setProperties("0*0*00");
		}

		return Editors;
	}

	/**
	 * Gets the Validators association list, fetching it from the
	 * server when requested or creating an empty one otherwise.
	 */
	public AssociationList getValidators( boolean fGoToServer ) throws MdException 
  {
		// Refetches only on true; on false a null field is filled with an empty, locally built
		// list.
		if (fGoToServer) {
			Validators = getAssociatedObjects("ValidatedProperties-Validators", "Validators", false, "0*0*00", this);
		} else if (Validators == null) {
			Validators = new AssociationList("ValidatedProperties-Validators", "Validators", false, "0*0*00", this);
		}

		if (Validators != null && Validators.getAssociationType() == null) {
			Validators.setAssociationType("ValidatedProperties-Validators");
			Validators.setIsPredAssoc(false);
			Validators.setParent(this);
			Validators.setProperties("0*0*00");
		}

		return Validators;
	}

	/**
	 * Load the association list object contained in the passed in
	 * AssociationList variable
	 */
	public void setAssociatedPropertyGroups(AssociationList list) {
		// The field is replaced even with null; a null list skips the rest of the method and does
		// not mark the object changed.
		AssociatedPropertyGroups = list;

		if (AssociatedPropertyGroups != null) {
			// Type, parent and properties are stamped only when the incoming list has none, and
			// only then is updateOppositeSideAssn called, so a list that already carries a type
			// never has its opposite side updated here.
			if (AssociatedPropertyGroups.getAssociationType() == null) {
				AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
				AssociatedPropertyGroups.setIsPredAssoc(true);
				AssociatedPropertyGroups.setParent(this);
				AssociatedPropertyGroups.setProperties("010*00");

				AssociatedPropertyGroups.updateOppositeSideAssn();
			}

			// The object is marked changed only when the list's state is nonzero and its low bit
			// is clear. Example: list state 2 marks it, state 1 or 0 does not.
			if ((AssociatedPropertyGroups.getState() & 1) <= 0) {
				if (AssociatedPropertyGroups.getState() != 0) {
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Load the association list object contained in the passed in
	 * AssociationList variable
	 */
	public void setAssociatedPropertyGroups(AssociationList list, int state) {
		// Same stamping as the one-argument setter; here the caller's state, not the list's,
		// decides whether the object is marked.
		AssociatedPropertyGroups = list;

		if (AssociatedPropertyGroups != null) {
			if (AssociatedPropertyGroups.getAssociationType() == null) {
				AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
				AssociatedPropertyGroups.setIsPredAssoc(true);
				AssociatedPropertyGroups.setParent(this);
				AssociatedPropertyGroups.setProperties("010*00");

				AssociatedPropertyGroups.updateOppositeSideAssn();
			}
		}

		// Any state other than exactly 1 marks the object changed, including 0 and 2; only 1
		// leaves it unmarked.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		// The passed state is written onto the list after the marking step, so a null list still
		// marks the object but keeps no state.
		if (AssociatedPropertyGroups != null){
			AssociatedPropertyGroups.setState(state);
		}
	}
	
	/**
	 * Replaces the whole association with a single group: a null field is first given a new empty
	 * list, and an existing single entry is removed before the new one is placed at index 0.
	 */
	public void setAssociatedPropertyGroup(PropertyGroup inObject) {
		if (AssociatedPropertyGroups == null) {
			AssociatedPropertyGroups = new AssociationList("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
		}

		// Only a list of exactly one element is cleared; a list with two or more keeps its other
		// elements, and set(0, ...) then acts on whatever element sits first.
		if (AssociatedPropertyGroups.size() == 1) {
			AssociatedPropertyGroups.removeElementAt(0);
		}

		// After the group is placed, the opposite side is updated and the object is always marked
		// changed, whatever the list held before.
		AssociatedPropertyGroups.set(0, inObject);
		AssociatedPropertyGroups.updateOppositeSideAssn();

		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Load the association list object contained in the passed in
	 * AssociationList variable
	 */
	public void setStoredConfigurations(AssociationList list) {
		// Same rules as setAssociatedPropertyGroups: stamp an untyped list and update its opposite
		// side, then mark the object changed only if the list's state is nonzero with the low bit
		// clear.
		StoredConfigurations = list;

		if (StoredConfigurations != null) {
			if (StoredConfigurations.getAssociationType() == null) {
				StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
				StoredConfigurations.setIsPredAssoc(true);
				StoredConfigurations.setParent(this);
				StoredConfigurations.setProperties("010100");

				StoredConfigurations.updateOppositeSideAssn();
			}

			// Example: a list carrying state 2 marks this object changed, while a list carrying
			// state 1 or 0 leaves it as it was.
			if ((StoredConfigurations.getState() & 1) <= 0) {
				if (StoredConfigurations.getState() != 0) {
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Load the association list object contained in the passed in
	 * AssociationList variable
	 */
	public void setStoredConfigurations(AssociationList list, int state) {
		// Any state except exactly 1 marks the object changed, and the state is then copied onto
		// the list when it is not null.
		StoredConfigurations = list;

		if (StoredConfigurations != null) {
			if (StoredConfigurations.getAssociationType() == null) {
				StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
				StoredConfigurations.setIsPredAssoc(true);
				StoredConfigurations.setParent(this);
				StoredConfigurations.setProperties("010100");

				StoredConfigurations.updateOppositeSideAssn();
			}
		}

		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		if (StoredConfigurations != null){
			StoredConfigurations.setState(state);
		}
	}
	
	/**
	 * Keeps at most one stored configuration: a single existing entry is removed, the given Text
	 * is set at index 0, and the object is always marked changed.
	 */
	public void setStoredConfiguration(Text inObject) {
		if (StoredConfigurations == null) {
			StoredConfigurations = new AssociationList("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
		}

		if (StoredConfigurations.size() == 1) {
			StoredConfigurations.removeElementAt(0);
		}

		StoredConfigurations.set(0, inObject);
		StoredConfigurations.updateOppositeSideAssn();

		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Load the association list object contained in the passed in
	 * AssociationList variable
	 */
	public void setCustomizers(AssociationList list) {
		// Same rules as the other one-argument list setters: a null list is stored without
		// marking, and an untyped list is stamped and has its opposite side updated.
		Customizers = list;

		if (Customizers != null) {
			if (Customizers.getAssociationType() == null) {
				Customizers.setAssociationType("CustomizedProperties-Customizers");
				Customizers.setIsPredAssoc(false);
				Customizers.setParent(this);
				Customizers.setProperties("0*0*00");

				Customizers.updateOppositeSideAssn();
			}

			if ((Customizers.getState() & 1) <= 0) {
				if (Customizers.getState() != 0) {
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Load the association list object contained in the passed in
	 * AssociationList variable
	 */
	public void setCustomizers(AssociationList list, int state) {
		// The caller's state is applied to the list after marking, and every state other than 1
		// marks this object changed.
		Customizers = list;

		if (Customizers != null) {
			if (Customizers.getAssociationType() == null) {
				Customizers.setAssociationType("CustomizedProperties-Customizers");
				Customizers.setIsPredAssoc(false);
				Customizers.setParent(this);
				Customizers.setProperties("0*0*00");

				Customizers.updateOppositeSideAssn();
			}
		}

		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		if (Customizers != null){
			Customizers.setState(state);
		}
	}

	/**
	 * Load the association list object contained in the passed in
	 * AssociationList variable
	 */
	public void setEditors(AssociationList list) {
		// Same rules as setCustomizers, with this association's type name and the non-predecessor
		// settings.
		Editors = list;

		if (Editors != null) {
			if (Editors.getAssociationType() == null) {
				Editors.setAssociationType("EditedProperties-Editors");
				Editors.setIsPredAssoc(false);
				Editors.setParent(this);
				Editors.setProperties("0*0*00");

				Editors.updateOppositeSideAssn();
			}

			if ((Editors.getState() & 1) <= 0) {
				if (Editors.getState() != 0) {
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Load the association list object contained in the passed in
	 * AssociationList variable
	 */
	public void setEditors(AssociationList list, int state) {
		// Same rules as setCustomizers with a state: mark on any state but 1, then copy the state
		// onto a non-null list.
		Editors = list;

		if (Editors != null) {
			if (Editors.getAssociationType() == null) {
				Editors.setAssociationType("EditedProperties-Editors");
				Editors.setIsPredAssoc(false);
				Editors.setParent(this);
				Editors.setProperties("0*0*00");

				Editors.updateOppositeSideAssn();
			}
		}

		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		if (Editors != null){
			Editors.setState(state);
		}
	}

	/**
	 * Load the association list object contained in the passed in
	 * AssociationList variable
	 */
	public void setValidators(AssociationList list) {
		// Same rules as the other one-argument list setters; the incoming list's state, not a
		// parameter, decides whether the object is marked.
		Validators = list;

		if (Validators != null) {
			if (Validators.getAssociationType() == null) {
				Validators.setAssociationType("ValidatedProperties-Validators");
				Validators.setIsPredAssoc(false);
				Validators.setParent(this);
				Validators.setProperties("0*0*00");

				Validators.updateOppositeSideAssn();
			}

			if ((Validators.getState() & 1) <= 0) {
				if (Validators.getState() != 0) {
					setState(1);
					addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Load the association list object contained in the passed in
	 * AssociationList variable
	 */
	public void setValidators(AssociationList list, int state) {
		// Same rules as the other list setters with a state; a null list still replaces the field
		// and, for any state but 1, marks the object.
		Validators = list;

		if (Validators != null) {
			if (Validators.getAssociationType() == null) {
				Validators.setAssociationType("ValidatedProperties-Validators");
				Validators.setIsPredAssoc(false);
				Validators.setParent(this);
				Validators.setProperties("0*0*00");

				Validators.updateOppositeSideAssn();
			}
		}

		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}

		// The state is applied last, so whatever updateOppositeSideAssn or the marking step did to
		// the list's state is overwritten by the caller's value.
		if (Validators != null) {
			Validators.setState(state);
		}
	}

}
