/*
 * Holds the client-side state of one property-type metadata object: an integer SQL type with its
 * own change state, and eight association lists added to the many inherited from the base class.
 * Attribute values move as string maps through getAttrs, getUpdatedAttrs and setAttrs. Association
 * lists are exposed by name through getAssocs, getPopulatedAssocs, getAssocsWA and the two
 * name-switch methods. Setters that record a local change set the object state to 1 and register
 * the object with addElementToChangeList, and resetStates later clears those marks. The
 * no-argument association getters load lazily through getAssociatedObjects and merge a refetch
 * into the existing list, while the boolean overloads either refetch outright or create an empty
 * list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Text;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends LocalizedTypeImpl, which supplies the name, description, id, lock, change-state and
 * usage-version fields and most association lists, such as Changes, Keywords, Notes and Variables.
 * This class adds SQLType and eight lists. Each list field stays null until a getter or setter
 * fills it, which is why getPopulatedAssocs and resetStates test every one for null before use.
 */
public class PropertyTypeImpl extends LocalizedTypeImpl implements PropertyType{

	/**
	 * Integer SQL type code. 0 is both the field default and what the String setters store for
	 * null or empty input, so a value of 0 alone does not show which of those happened.
	 */
	protected int SQLType = 0;

	/**
	 * Change state of SQLType. The setters without a state argument store 1, and 1 is the value
	 * getUpdatedAttrs selects on. resetStates turns any nonzero value into 2 and leaves 0 as is.
	 */
	protected int SQLTypeState = 0;

	/**
	 * The only association in this class flagged as predecessor (isPredAssoc true), matching the
	 * name added in initializePredObjects. It uses the association type "ArrayTypes-ElementType",
	 * which ElementTypes also uses from the other end.
	 */
	protected AssociationList ArrayTypes;

	/**
	 * Association type "CustomizedTypes-Customizers", properties "0*0*00". Null until first loaded
	 * through a getter or assigned through a setter.
	 */
	protected AssociationList Customizers;

	/**
	 * Association type "EditedTypes-Editors", filled in the same lazy way as Customizers.
	 */
	protected AssociationList Editors;

	/**
	 * Other end of "ArrayTypes-ElementType", stored under the key "ElementType". getElementType
	 * and setElementType treat its first element as a single value.
	 */
	protected AssociationList ElementTypes;

	/**
	 * Association type "AssociatedType-StoredConfiguration". getStoredConfiguration returns its
	 * first element cast to Text, or null when it is empty.
	 */
	protected AssociationList StoredConfigurations;

	/**
	 * Association type "OwningType-TypedAttProperties", with the same properties string as
	 * TypedProperties.
	 */
	protected AssociationList TypedAttProperties;

	/**
	 * Association type "OwningType-TypedProperties", loaded and merged like the other lists.
	 */
	protected AssociationList TypedProperties;

	/**
	 * Association type "ValidatedTypes-Validators", with the same properties string as Customizers
	 * and Editors.
	 */
	protected AssociationList Validators;
// Base class implementation overrides

	public PropertyTypeImpl() throws java.rmi.RemoteException {
	}

	/**
	 * Only delegates, so this type registers no required objects beyond those of the base class.
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException {
		super.initializeRequiredObjects();
	}
	

	/**
	 * The base class names are added first, then "ArrayTypes". That is the same key getAssocs uses
	 * for the list that every ArrayTypes getter and setter flags with setIsPredAssoc(true).
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		predObjects.add("ArrayTypes");
	}
	

	/**
	 * Order: the base class resets its own fields first, then SQLTypeState, then each non-null
	 * list added here, and finally the object's own state goes to 0. setSQLTypeState writes only
	 * the field, so this pass does not add the object to the change list again.
	 */
	public void resetStates() throws java.rmi.RemoteException {
		super.resetStates();
		// Only a nonzero state is rewritten. A SQLType that never received a value keeps state 0,
		// while one set to 1 or any other value becomes 2.
		if (SQLTypeState != 0)
			setSQLTypeState(2);

		// A null list was never loaded or assigned, so there is nothing to reset. Every non-null
		// list gets the same resetState(1, true) call, whose effect lies inside AssociationList.
		if (ArrayTypes != null)
			ArrayTypes.resetState(1, true);

		if (Customizers != null)
			Customizers.resetState(1, true);

		if (Editors != null)
			Editors.resetState(1, true);

		if (ElementTypes != null)
			ElementTypes.resetState(1, true);

		if (StoredConfigurations != null)
			StoredConfigurations.resetState(1, true);

		if (TypedAttProperties != null)
			TypedAttProperties.resetState(1, true);

		if (TypedProperties != null)
			TypedProperties.resetState(1, true);

		if (Validators != null)
			Validators.resetState(1, true);

		// The object's own state is cleared only after all attribute and list states have been
		// reset.
		setState(0);
	}
	

	/**
	 * Returns every attribute as a string in a map taken from MapPool, whatever its state.
	 * UsageVersion goes through Double.toString, so 1 becomes "1.0", and SQLType goes through
	 * Converter.toString. The keys are the same names setAttrs and getAttrsStates use.
	 */
	public java.util.Map<String, String> getAttrs() throws java.rmi.RemoteException {
		// Collect all of the attributes for this type
		java.util.Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		// LockedBy and ChangeState are already strings and go in unchanged, unlike the numeric
		// fields below.
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));
		attribute_map.put("SQLType", Converter.toString(SQLType));
		return(attribute_map);
	}

	/**
	 * Applies only the keys present in AttrMap, each with the state carried in its
	 * MdObjectAttribute, so an absent key leaves that value and its state as they were. Values are
	 * cast to String, except UsageVersion, which is passed to setUsageVersion without a cast.
	 */
	public void setAttrs(java.util.Map<String, MdObjectAttribute> AttrMap) throws java.rmi.RemoteException {
		MdObjectAttribute attribute;

		// Each lookup assigns and tests in one expression. The state-taking setters store the
		// given state, and in setSQLType(String, int) only a state with bit 1 set marks the object
		// as changed.
		if ((attribute = (MdObjectAttribute)AttrMap.get("Name")) != null)
			setName((String)attribute.getAttributeValue(), (int)attribute.getAttributeState());
		attribute = null;

		if ((attribute = (MdObjectAttribute)AttrMap.get("Desc")) != null)
			setDesc((String)attribute.getAttributeValue(), (int)attribute.getAttributeState());
		attribute = null;

		// Id is applied through setId like the other strings, although getUpdatedAttrs never
		// reports it.
		if ((attribute = (MdObjectAttribute)AttrMap.get("Id")) != null)
			setId((String)attribute.getAttributeValue(), (int)attribute.getAttributeState());
		attribute = null;

		if ((attribute = (MdObjectAttribute)AttrMap.get("MetadataCreated")) != null)
			setMetadataCreated((String)attribute.getAttributeValue(), (int)attribute.getAttributeState());
		attribute = null;

		if ((attribute = (MdObjectAttribute)AttrMap.get("MetadataUpdated")) != null)
			setMetadataUpdated((String)attribute.getAttributeValue(), (int)attribute.getAttributeState());
		attribute = null;

		if ((attribute = (MdObjectAttribute)AttrMap.get("LockedBy")) != null)
			setLockedBy((String)attribute.getAttributeValue(), (int)attribute.getAttributeState());
		attribute = null;

		if ((attribute = (MdObjectAttribute)AttrMap.get("ChangeState")) != null)
			setChangeState((String)attribute.getAttributeValue(), (int)attribute.getAttributeState());
		attribute = null;

		// The value object goes through uncast, so the setUsageVersion overload that accepts it
		// does any conversion.
		if ((attribute = (MdObjectAttribute)AttrMap.get("UsageVersion")) != null)
			setUsageVersion(attribute.getAttributeValue(), (int)attribute.getAttributeState());
		attribute = null;

		// SQLType arrives as text and is parsed by setSQLType(String, int): "12" becomes 12, null
		// or "" becomes 0, and "abc" throws NumberFormatException out of setAttrs. Because this
		// key is handled last, every other present key has already been applied by then.
		if ((attribute = (MdObjectAttribute)AttrMap.get("SQLType")) != null)
			setSQLType((String)attribute.getAttributeValue(), (int)attribute.getAttributeState());
		attribute = null;

	}

	/**
	 * Includes only attributes whose state is exactly 1. A state of 3 has bit 1 set but is left
	 * out here. Id, MetadataCreated and MetadataUpdated are never included, whatever their states.
	 * Example: after setSQLType(7) alone, the map holds "SQLType" mapped to Converter.toString(7),
	 * plus any inherited attribute whose state is already 1.
	 */
	public java.util.Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException {
		// Collect the changed attributes for this type
		java.util.Map<String, String> attribute_map = MapPool.getMap();
		if (m_strNameState == 1)
			attribute_map.put("Name", m_strName);
		if (m_strDescState == 1)
			attribute_map.put("Desc", m_strDesc);
		if (LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1)
			attribute_map.put("UsageVersion", java.lang.Double.toString(UsageVersion));

		// SQLType uses the same == 1 test as the inherited attributes above.
		if (SQLTypeState == 1)
			attribute_map.put("SQLType", Converter.toString(SQLType));

		return(attribute_map);
	}

	/**
	 * Reports every attribute's state, boxed through Converter.toInteger. Id is always reported as
	 * the constant 2 rather than a stored state, so this map never shows Id with state 1.
	 */
	public java.util.Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException {
		// Collect the states of all of the attributes for this type
		java.util.Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// The constant 2 is reported for Id regardless of any call to setId.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("SQLType", Converter.toInteger(SQLTypeState));
		return(attribute_map);
	}

	/**
	 * Maps every association name to its current field, null or not, without loading anything.
	 * Five keys are singular here ("TSObjectNamespace", "UsingPrototype", "ElementType",
	 * "PrimaryPropertyGroup", "StoredConfiguration"). These are the spellings
	 * setMdObjectAssociation and getMdObjectAssociation accept, while getAssocsWA uses the plural
	 * forms for the same fields.
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException {

		//Get all Object Associations
		java.util.Map<String, AssociationList> 	association_map = MapPool.getMap();

		// ArrayTypes, Customizers, Editors, ElementTypes, StoredConfigurations,
		// TypedAttProperties, TypedProperties and Validators are fields of this class. Every other
		// value is an inherited field.
		association_map.put("ArrayTypes", ArrayTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("Resources", Resources);
		association_map.put("TargetTransformations", TargetTransformations);
		// Singular key "TSObjectNamespace" for the plural field TSObjectNamespaces.
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Editors", Editors);
		// Singular key "ElementType", matching the association name passed when ElementTypes is
		// built.
		association_map.put("ElementType", ElementTypes);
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
		// Singular key "StoredConfiguration", matching the name given to getAssociatedObjects for
		// this list.
		association_map.put("StoredConfiguration", StoredConfigurations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("TypedAttProperties", TypedAttProperties);
		association_map.put("TypedProperties", TypedProperties);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Validators", Validators);
		association_map.put("Variables", Variables);

		return(association_map);
	}
	// MdObject Associations

	public java.util.Map<String, AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException {
		
		//Get all populated Object Associations
		java.util.Map<String, AssociationList> 	association_map = MapPool.getMap();
		
		// Uses the same keys as getAssocs but only for non-null fields, so a list never loaded or
		// assigned is absent instead of mapped to null. An existing empty list is still included,
		// for example one created by a getter called with false.
		if (ArrayTypes != null)
			association_map.put("ArrayTypes", ArrayTypes);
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
		// The singular key is kept here too, so both association maps agree with the name
		// switches.
		if (ElementTypes != null)
			association_map.put("ElementType", ElementTypes);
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
		if (StoredConfigurations != null)
			association_map.put("StoredConfiguration", StoredConfigurations);
		if (Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if (Trees != null)
			association_map.put("Trees", Trees);
		if (TypedAttProperties != null)
			association_map.put("TypedAttProperties", TypedAttProperties);
		if (TypedProperties != null)
			association_map.put("TypedProperties", TypedProperties);
		if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (Validators != null)
			association_map.put("Validators", Validators);
		if (Variables != null)
			association_map.put("Variables", Variables);
		
		// The map comes from MapPool, just like the maps of the attribute methods.
		return(association_map);
	}

	/**
	 * Routes a list to the setter named by the list's own getAssociationName(), using the
	 * getAssocs spelling. The one-argument setters are used, so whether this object is marked as
	 * changed depends on the list's current state. An unmatched name is only logged through the
	 * factory utility: nothing is thrown and no field changes. A null inList, or a list whose name
	 * is null, fails with NullPointerException before any branch runs.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws java.rmi.RemoteException {
		String associationName = inList.getAssociationName();
		// Plural spellings from getAssocsWA, such as "ElementTypes" or "StoredConfigurations",
		// match no branch and fall through to the logged error.
		if (associationName.equals("ArrayTypes")) 
		{
			// setArrayTypes fills in association type, pred flag, parent and properties when the
			// list has no type, then updates the opposite side.
			setArrayTypes(inList);
		}
		else if (associationName.equals("Changes")) 
		{
			setChanges(inList);
		}
		else if (associationName.equals("CustomAssociations")) 
		{
			setCustomAssociations(inList);
		}
		else if (associationName.equals("Keywords")) 
		{
			setKeywords(inList);
		}
		else if (associationName.equals("Notes")) 
		{
			setNotes(inList);
		}
		else if (associationName.equals("Prompts")) 
		{
			setPrompts(inList);
		}
		else if (associationName.equals("ReferencedObjects")) 
		{
			setReferencedObjects(inList);
		}
		else if (associationName.equals("Resources")) 
		{
			setResources(inList);
		}
		else if (associationName.equals("TargetTransformations")) 
		{
			setTargetTransformations(inList);
		}
		else if (associationName.equals("TSObjectNamespace")) 
		{
			setTSObjectNamespaces(inList);
		}
		else if (associationName.equals("UsingPrototype")) 
		{
			setUsingPrototypes(inList);
		}
		else if (associationName.equals("AccessControls")) 
		{
			setAccessControls(inList);
		}
		else if (associationName.equals("Customizers")) 
		{
			setCustomizers(inList);
		}
		else if (associationName.equals("Documents")) 
		{
			setDocuments(inList);
		}
		else if (associationName.equals("Editors")) 
		{
			setEditors(inList);
		}
		else if (associationName.equals("ElementType")) 
		{
			// The singular key routes to setElementTypes, the list setter, not to setElementType,
			// which takes a single PropertyType.
			setElementTypes(inList);
		}
		else if (associationName.equals("Extensions")) 
		{
			setExtensions(inList);
		}
		else if (associationName.equals("ExternalIdentities")) 
		{
			setExternalIdentities(inList);
		}
		else if (associationName.equals("Groups")) 
		{
			setGroups(inList);
		}
		else if (associationName.equals("Implementors")) 
		{
			setImplementors(inList);
		}
		else if (associationName.equals("LocalizedAttributes")) 
		{
			setLocalizedAttributes(inList);
		}
		else if (associationName.equals("PrimaryPropertyGroup")) 
		{
			setPrimaryPropertyGroups(inList);
		}
		else if (associationName.equals("Properties")) 
		{
			setProperties(inList);
		}
		else if (associationName.equals("PropertySets")) 
		{
			setPropertySets(inList);
		}
		else if (associationName.equals("ResponsibleParties")) 
		{
			setResponsibleParties(inList);
		}
		else if (associationName.equals("SourceTransformations")) 
		{
			setSourceTransformations(inList);
		}
		else if (associationName.equals("SpecSourceTransformations")) 
		{
			setSpecSourceTransformations(inList);
		}
		else if (associationName.equals("SpecTargetTransformations")) 
		{
			setSpecTargetTransformations(inList);
		}
		else if (associationName.equals("StoredConfiguration")) 
		{
			// Also routes to the list setter, setStoredConfigurations, not to
			// setStoredConfiguration, which takes a single Text.
			setStoredConfigurations(inList);
		}
		else if (associationName.equals("Timestamps")) 
		{
			setTimestamps(inList);
		}
		else if (associationName.equals("Trees")) 
		{
			setTrees(inList);
		}
		else if (associationName.equals("TypedAttProperties")) 
		{
			setTypedAttProperties(inList);
		}
		else if (associationName.equals("TypedProperties")) 
		{
			setTypedProperties(inList);
		}
		else if (associationName.equals("UsedByPrototypes")) 
		{
			setUsedByPrototypes(inList);
		}
		else if (associationName.equals("Validators")) 
		{
			setValidators(inList);
		}
		else if (associationName.equals("Variables")) 
		{
			setVariables(inList);
		}
		else
		{
			//associationName does not correspond to any associations of current CMetadata
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
		}
	}

	/**
	 * Uses the same key spelling and calls every getter with false, so nothing is fetched: an
	 * existing list is returned as is, and a missing list of this class is created empty and
	 * cached. An unknown name is logged and yields null, so callers have to test the result before
	 * using it.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, MdException {
		if (associationName.equals("ArrayTypes")) 
		{
			// With false, getArrayTypes creates an empty list when the field is null and stores
			// it. After that, getPopulatedAssocs includes "ArrayTypes" even though nothing was
			// loaded.
			return(getArrayTypes(false));
		}
		else if (associationName.equals("Changes")) 
		{
			return(getChanges(false));
		}
		else if (associationName.equals("CustomAssociations")) 
		{
			return(getCustomAssociations(false));
		}
		else if (associationName.equals("Keywords")) 
		{
			return(getKeywords(false));
		}
		else if (associationName.equals("Notes")) 
		{
			return(getNotes(false));
		}
		else if (associationName.equals("Prompts")) 
		{
			return(getPrompts(false));
		}
		else if (associationName.equals("ReferencedObjects")) 
		{
			return(getReferencedObjects(false));
		}
		else if (associationName.equals("Resources")) 
		{
			return(getResources(false));
		}
		else if (associationName.equals("TargetTransformations")) 
		{
			return(getTargetTransformations(false));
		}
		else if (associationName.equals("TSObjectNamespace")) 
		{
			return(getTSObjectNamespaces(false));
		}
		else if (associationName.equals("UsingPrototype")) 
		{
			return(getUsingPrototypes(false));
		}
		else if (associationName.equals("AccessControls")) 
		{
			return(getAccessControls(false));
		}
		else if (associationName.equals("Customizers")) 
		{
			return(getCustomizers(false));
		}
		else if (associationName.equals("Documents")) 
		{
			return(getDocuments(false));
		}
		else if (associationName.equals("Editors")) 
		{
			return(getEditors(false));
		}
		else if (associationName.equals("ElementType")) 
		{
			// Returns the whole ElementTypes list, not the single value that getElementType gives.
			return(getElementTypes(false));
		}
		else if (associationName.equals("Extensions")) 
		{
			return(getExtensions(false));
		}
		else if (associationName.equals("ExternalIdentities")) 
		{
			return(getExternalIdentities(false));
		}
		else if (associationName.equals("Groups")) 
		{
			return(getGroups(false));
		}
		else if (associationName.equals("Implementors")) 
		{
			return(getImplementors(false));
		}
		else if (associationName.equals("LocalizedAttributes")) 
		{
			return(getLocalizedAttributes(false));
		}
		else if (associationName.equals("PrimaryPropertyGroup")) 
		{
			return(getPrimaryPropertyGroups(false));
		}
		else if (associationName.equals("Properties")) 
		{
			return(getProperties(false));
		}
		else if (associationName.equals("PropertySets")) 
		{
			return(getPropertySets(false));
		}
		else if (associationName.equals("ResponsibleParties")) 
		{
			return(getResponsibleParties(false));
		}
		else if (associationName.equals("SourceTransformations")) 
		{
			return(getSourceTransformations(false));
		}
		else if (associationName.equals("SpecSourceTransformations")) 
		{
			return(getSpecSourceTransformations(false));
		}
		else if (associationName.equals("SpecTargetTransformations")) 
		{
			return(getSpecTargetTransformations(false));
		}
		else if (associationName.equals("StoredConfiguration")) 
		{
			return(getStoredConfigurations(false));
		}
		else if (associationName.equals("Timestamps")) 
		{
			return(getTimestamps(false));
		}
		else if (associationName.equals("Trees")) 
		{
			return(getTrees(false));
		}
		else if (associationName.equals("TypedAttProperties")) 
		{
			return(getTypedAttProperties(false));
		}
		else if (associationName.equals("TypedProperties")) 
		{
			return(getTypedProperties(false));
		}
		else if (associationName.equals("UsedByPrototypes")) 
		{
			return(getUsedByPrototypes(false));
		}
		else if (associationName.equals("Validators")) 
		{
			return(getValidators(false));
		}
		else if (associationName.equals("Variables")) 
		{
			return(getVariables(false));
		}
		//associationName does not correspond to any associations of current CMetadata
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
		return(null);
	}

	/**
	 * Holds the same fields as getAssocs, but five keys are plural: "TSObjectNamespaces",
	 * "UsingPrototypes", "ElementTypes", "PrimaryPropertyGroups" and "StoredConfigurations".
	 * Values may be null and nothing is loaded. Because the name switches accept only the singular
	 * forms, keys taken from this map for those five associations are not found there.
	 */
	public java.util.Map<String, AssociationList> getAssocsWA() throws java.rmi.RemoteException {
		//Get all Object Associations

		java.util.Map<String, AssociationList> 	association_map = MapPool.getMap();

		association_map.put("ArrayTypes", ArrayTypes);

		association_map.put("Changes", Changes);

		association_map.put("CustomAssociations", CustomAssociations);

		association_map.put("Keywords", Keywords);

		association_map.put("Notes", Notes);

		association_map.put("Prompts", Prompts);

		association_map.put("ReferencedObjects", ReferencedObjects);

		association_map.put("Resources", Resources);

		association_map.put("TargetTransformations", TargetTransformations);

		// Plural key here, where getAssocs uses "TSObjectNamespace".
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);

		// Plural key here, where getAssocs uses "UsingPrototype".
		association_map.put("UsingPrototypes", UsingPrototypes);

		association_map.put("AccessControls", AccessControls);

		association_map.put("Customizers", Customizers);

		association_map.put("Documents", Documents);

		association_map.put("Editors", Editors);

		// Plural key here, where getAssocs and the name switches use "ElementType".
		association_map.put("ElementTypes", ElementTypes);

		association_map.put("Extensions", Extensions);

		association_map.put("ExternalIdentities", ExternalIdentities);

		association_map.put("Groups", Groups);

		association_map.put("Implementors", Implementors);

		association_map.put("LocalizedAttributes", LocalizedAttributes);

		// Plural key here, where getAssocs uses "PrimaryPropertyGroup".
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);

		association_map.put("Properties", Properties);

		association_map.put("PropertySets", PropertySets);

		association_map.put("ResponsibleParties", ResponsibleParties);

		association_map.put("SourceTransformations", SourceTransformations);

		association_map.put("SpecSourceTransformations", SpecSourceTransformations);

		association_map.put("SpecTargetTransformations", SpecTargetTransformations);

		// Plural key here, where getAssocs uses "StoredConfiguration".
		association_map.put("StoredConfigurations", StoredConfigurations);

		association_map.put("Timestamps", Timestamps);

		association_map.put("Trees", Trees);

		association_map.put("TypedAttProperties", TypedAttProperties);

		association_map.put("TypedProperties", TypedProperties);

		association_map.put("UsedByPrototypes", UsedByPrototypes);

		association_map.put("Validators", Validators);

		association_map.put("Variables", Variables);

		// As in getAssocs, the map is drawn from MapPool and returned directly.
		return(association_map);
	}
	
	
	/**
	 * Calls the inherited populateAttributes with the current SQLTypeState before reading the
	 * field, so whatever that routine does for this state happens before the value is returned.
	 */
	public int getSQLType() throws java.rmi.RemoteException {
		populateAttributes(SQLTypeState);
		return(SQLType);
	}

	/**
	 * Returns the stored state without calling populateAttributes, unlike getSQLType.
	 */
	public int getSQLTypeState() throws java.rmi.RemoteException {
		return(SQLTypeState);
	}

	/**
	 * Always marks the object: it stores the value, sets SQLTypeState and the object state to 1,
	 * and adds this object to the change list, even when the new value equals the old one.
	 */
	public void setSQLType(int inSQLType) throws java.rmi.RemoteException {
	 	SQLType = inSQLType;
		setSQLTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the value and the given state as they are. Only a state with bit 1 set (1, 3, 5 and
	 * so on) marks the object and registers it. Example: state 2 gives 2 & 1 = 0, so value and
	 * state are stored but the object is not marked. State 3 gives 1, so it is marked.
	 */
	public void setSQLType(int inSQLType, int state) throws java.rmi.RemoteException {
	 	SQLType = inSQLType;
		setSQLTypeState(state);
		// A state of 0 never marks the object, which lets callers load a value without it showing
		// up as a local change.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Null or "" stores 0. Any other text goes through Integer.parseInt, so "5" stores 5, while "
	 * 5" or "5.0" throws NumberFormatException before the field or any state is touched.
	 */
	public void setSQLType(String inSQLType) throws java.rmi.RemoteException {
		if (inSQLType != null && inSQLType.length() > 0)
			SQLType = java.lang.Integer.parseInt(inSQLType);
		else
			SQLType = 0;
		// State handling after parsing is the same as in setSQLType(int), so the object is marked
		// unconditionally.
		setSQLTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same parsing as the one-argument String form, combined with the state rule of
	 * setSQLType(int, int). This is the overload setAttrs calls.
	 */
	public void setSQLType(String inSQLType, int state) throws java.rmi.RemoteException {
		if (inSQLType != null && inSQLType.length() > 0)
			SQLType = java.lang.Integer.parseInt(inSQLType);
		else
			SQLType = 0;
		setSQLTypeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * A plain field write that neither marks the object nor touches the change list, so
	 * resetStates can use it without registering the object again.
	 */
	public void setSQLTypeState(int state) throws java.rmi.RemoteException {
		SQLTypeState = state;
	}

	// Associations 

	public AssociationList getArrayTypes() throws java.rmi.RemoteException, MdException {
	
		// First access loads the list through getAssociatedObjects, passing the association type,
		// name, pred flag true, properties string and this object as parent. Once a list exists,
		// it is reused until its isGoToServerForAssoc flag is set. Then it is refetched and the
		// fresh copy is merged into the existing list instead of replacing it, so local additions
		// and the list's record of deleted items are kept.
		if (ArrayTypes == null)
		{
			// First load of this list. Later calls skip this branch because the field is no longer
			// null.
			ArrayTypes = getAssociatedObjects("ArrayTypes-ElementType",
					"ArrayTypes", 
					true, 
					"0*0100", 
					this);
		}
		// If flag is set to GoToServer to populate then get the list from server
		else if(ArrayTypes.isGoToServerForAssoc())
		{
			//Store current list of Objects
			AssociationList tempList = ArrayTypes;
	
			// The fresh copy occupies the field only during the merge. The earlier list, saved in
			// tempList, becomes the result.
			ArrayTypes = getAssociatedObjects("ArrayTypes-ElementType",
					"ArrayTypes", 
					true, 
					"0*0100", 
					this);
			
			// Remove objects from tempList and insert from server list
			for (int i = ArrayTypes.size() - 1; i >= 0 ; i--)
			{
				// The server list is walked from last to first, inserting each element at index 0,
				// so elements from the server end up first in server order, followed by items that
				// exist only locally. Example: local [A, C, X] and server [A, B, C]. C moves,
				// giving [C, A, X]. B is new, giving [B, C, A, X]. A moves, giving [A, B, C, X].
				CMetadata lObject = (CMetadata)ArrayTypes.get(i);
				//Action for element common to server and local list
				if(tempList.contains(lObject))
				{
					// An element on both lists is removed before it is reinserted, so it appears
					// only once. Both list calls pass false.
					tempList.removeElement(lObject, false);
					
					//Add at first position
					tempList.insertElementAt(lObject, 0, false);
				}
				//Action for element contained in server list and NOT in local list
				else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					//Element added on server, Add CMetadata object
					tempList.insertElementAt(lObject, 0, false);
					
				}
			}
			// The field points back at the merged local list and the fresh copy is dropped.
			// resetState(32) is applied only after the merge is done.
			ArrayTypes = tempList;
			ArrayTypes.resetState(32);
		}

		// Fills in type, pred flag, parent and properties only when the list reports no
		// association type, so a list that already has a type keeps its settings.
		if (ArrayTypes != null && ArrayTypes.getAssociationType() == null) {
			ArrayTypes.setAssociationType("ArrayTypes-ElementType");
			ArrayTypes.setIsPredAssoc(true);
			ArrayTypes.setParent(this);
			ArrayTypes.setProperties("0*0100");
		}
		
		return(ArrayTypes);
	}

	/**
	 * Same lazy-load-and-merge flow as getArrayTypes(), with association type
	 * "CustomizedTypes-Customizers", pred flag false and properties "0*0*00".
	 */
	public AssociationList getCustomizers() throws java.rmi.RemoteException, MdException {
	
		if (Customizers == null)
		{
			Customizers = getAssociatedObjects("CustomizedTypes-Customizers",
					"Customizers", 
					false, 
					"0*0*00", 
					this);
		}
		// If flag is set to GoToServer to populate then get the list from server
		else if(Customizers.isGoToServerForAssoc())
		{
			//Store current list of Objects
			AssociationList tempList = Customizers;
	
			Customizers = getAssociatedObjects("CustomizedTypes-Customizers",
					"Customizers", 
					false, 
					"0*0*00", 
					this);
			
			// Remove objects from tempList and insert from server list
			for (int i = Customizers.size() - 1; i >= 0 ; i--)
			{
				// The order rule is the same: each server element ends up ahead of local-only
				// items, in server order.
				CMetadata lObject = (CMetadata)Customizers.get(i);
				//Action for element common to server and local list
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					
					//Add at first position
					tempList.insertElementAt(lObject, 0, false);
				}
				//Action for element contained in server list and NOT in local list
				else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					//Element added on server, Add CMetadata object
					tempList.insertElementAt(lObject, 0, false);
					
				}
			}
			Customizers = tempList;
			Customizers.resetState(32);
		}

		if (Customizers != null && Customizers.getAssociationType() == null) {
			Customizers.setAssociationType("CustomizedTypes-Customizers");
			Customizers.setIsPredAssoc(false);
			Customizers.setParent(this);
			Customizers.setProperties("0*0*00");
		}
		
		return(Customizers);
	}

	/**
	 * Same lazy-load-and-merge flow as getArrayTypes(), for "EditedTypes-Editors" with pred flag
	 * false.
	 */
	public AssociationList getEditors() throws java.rmi.RemoteException, MdException {
	
		if (Editors == null)
		{
			Editors = getAssociatedObjects("EditedTypes-Editors",
					"Editors", 
					false, 
					"0*0*00", 
					this);
		}
		// If flag is set to GoToServer to populate then get the list from server
		else if(Editors.isGoToServerForAssoc())
		{
			//Store current list of Objects
			AssociationList tempList = Editors;
	
			Editors = getAssociatedObjects("EditedTypes-Editors",
					"Editors", 
					false, 
					"0*0*00", 
					this);
			
			// Remove objects from tempList and insert from server list
			for (int i = Editors.size() - 1; i >= 0 ; i--)
			{
				// Elements found on both lists are moved to the front rather than duplicated.
				CMetadata lObject = (CMetadata)Editors.get(i);
				//Action for element common to server and local list
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					
					//Add at first position
					tempList.insertElementAt(lObject, 0, false);
				}
				//Action for element contained in server list and NOT in local list
				else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					//Element added on server, Add CMetadata object
					tempList.insertElementAt(lObject, 0, false);
					
				}
			}
			Editors = tempList;
			Editors.resetState(32);
		}

		if (Editors != null && Editors.getAssociationType() == null) {
			Editors.setAssociationType("EditedTypes-Editors");
			Editors.setIsPredAssoc(false);
			Editors.setParent(this);
			Editors.setProperties("0*0*00");
		}
		
		return(Editors);
	}

	/**
	 * Same flow as getArrayTypes() but from the ElementType side: same association type
	 * "ArrayTypes-ElementType", name "ElementType", and pred flag false.
	 */
	public AssociationList getElementTypes() throws java.rmi.RemoteException, MdException {
	
		if (ElementTypes == null)
		{
			ElementTypes = getAssociatedObjects("ArrayTypes-ElementType",
					"ElementType", 
					false, 
					"0*0100", 
					this);
		}
		// If flag is set to GoToServer to populate then get the list from server
		else if(ElementTypes.isGoToServerForAssoc())
		{
			//Store current list of Objects
			AssociationList tempList = ElementTypes;
	
			ElementTypes = getAssociatedObjects("ArrayTypes-ElementType",
					"ElementType", 
					false, 
					"0*0100", 
					this);
			
			// Remove objects from tempList and insert from server list
			for (int i = ElementTypes.size() - 1; i >= 0 ; i--)
			{
				// The merge is identical to the one in getArrayTypes(), including the deleted-FQID
				// check.
				CMetadata lObject = (CMetadata)ElementTypes.get(i);
				//Action for element common to server and local list
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					
					//Add at first position
					tempList.insertElementAt(lObject, 0, false);
				}
				//Action for element contained in server list and NOT in local list
				else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					//Element added on server, Add CMetadata object
					tempList.insertElementAt(lObject, 0, false);
					
				}
			}
			ElementTypes = tempList;
			ElementTypes.resetState(32);
		}

		if (ElementTypes != null && ElementTypes.getAssociationType() == null) {
			ElementTypes.setAssociationType("ArrayTypes-ElementType");
			ElementTypes.setIsPredAssoc(false);
			ElementTypes.setParent(this);
			ElementTypes.setProperties("0*0100");
		}
		
		return(ElementTypes);
	}

	/**
	 * Runs the same load and merge as getElementTypes(), then treats the list as holding at most
	 * one value. An empty list gives null. Otherwise element 0 is cast to PropertyType, and any
	 * further elements are ignored. If element 0 is not a PropertyType, the cast throws
	 * ClassCastException.
	 */
	public PropertyType getElementType() throws java.rmi.RemoteException, MdException {
		if (ElementTypes == null)
		{
			ElementTypes = getAssociatedObjects("ArrayTypes-ElementType",
					"ElementType", 
					false, 
					"0*0100", 
					this);
		}
		// If flag is set to GoToServer to populate then get the list from server
		else if(ElementTypes.isGoToServerForAssoc())
		{
			//Store current list of Objects
			AssociationList tempList = ElementTypes;
	
			ElementTypes = getAssociatedObjects("ArrayTypes-ElementType",
					"ElementType", 
					false, 
					"0*0100", 
					this);
			
			// Remove objects from tempList and insert from server list
			for (int i = ElementTypes.size() - 1; i >= 0 ; i--)
			{
				// Merging here keeps the order rule, so after a refetch element 0 is the first
				// element of the server list when the server list is not empty.
				CMetadata lObject = (CMetadata)ElementTypes.get(i);
				//Action for element common to server and local list
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					
					//Add at first position
					tempList.insertElementAt(lObject, 0, false);
				}
				//Action for element contained in server list and NOT in local list
				else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					//Element added on server, Add CMetadata object
					tempList.insertElementAt(lObject, 0, false);
					
				}
			}
			ElementTypes = tempList;
			ElementTypes.resetState(32);
		}

		if (ElementTypes != null && ElementTypes.getAssociationType() == null) {
			ElementTypes.setAssociationType("ArrayTypes-ElementType");
			ElementTypes.setIsPredAssoc(false);
			ElementTypes.setParent(this);
			ElementTypes.setProperties("0*0100");
		}
		
		// An empty list returns null instead of failing on get(0).
		if (ElementTypes.size() == 0)
			{
			return(null);
			}
		return((PropertyType)ElementTypes.get(0));
	}

	/**
	 * Same lazy-load-and-merge flow as getArrayTypes(), for "AssociatedType-StoredConfiguration"
	 * with properties "010100".
	 */
	public AssociationList getStoredConfigurations() throws java.rmi.RemoteException, MdException {
	
		if (StoredConfigurations == null)
		{
			StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration",
					"StoredConfiguration", 
					false, 
					"010100", 
					this);
		}
		// If flag is set to GoToServer to populate then get the list from server
		else if(StoredConfigurations.isGoToServerForAssoc())
		{
			//Store current list of Objects
			AssociationList tempList = StoredConfigurations;
	
			StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration",
					"StoredConfiguration", 
					false, 
					"010100", 
					this);
			
			// Remove objects from tempList and insert from server list
			for (int i = StoredConfigurations.size() - 1; i >= 0 ; i--)
			{
				// Elements common to both lists are moved to the front, and new server elements
				// are inserted unless their FQID was deleted locally.
				CMetadata lObject = (CMetadata)StoredConfigurations.get(i);
				//Action for element common to server and local list
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					
					//Add at first position
					tempList.insertElementAt(lObject, 0, false);
				}
				//Action for element contained in server list and NOT in local list
				else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					//Element added on server, Add CMetadata object
					tempList.insertElementAt(lObject, 0, false);
					
				}
			}
			StoredConfigurations = tempList;
			StoredConfigurations.resetState(32);
		}

		if (StoredConfigurations != null && StoredConfigurations.getAssociationType() == null) {
			StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
			StoredConfigurations.setIsPredAssoc(false);
			StoredConfigurations.setParent(this);
			StoredConfigurations.setProperties("010100");
		}
		
		return(StoredConfigurations);
	}

	/**
	 * Loads or merges exactly as getStoredConfigurations() does, then returns element 0 cast to
	 * Text, or null for an empty list. Elements after the first are ignored.
	 */
	public Text getStoredConfiguration() throws java.rmi.RemoteException, MdException {
		if (StoredConfigurations == null)
		{
			StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration",
					"StoredConfiguration", 
					false, 
					"010100", 
					this);
		}
		// If flag is set to GoToServer to populate then get the list from server
		else if(StoredConfigurations.isGoToServerForAssoc())
		{
			//Store current list of Objects
			AssociationList tempList = StoredConfigurations;
	
			StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration",
					"StoredConfiguration", 
					false, 
					"010100", 
					this);
			
			// Remove objects from tempList and insert from server list
			for (int i = StoredConfigurations.size() - 1; i >= 0 ; i--)
			{
				CMetadata lObject = (CMetadata)StoredConfigurations.get(i);
				//Action for element common to server and local list
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					
					//Add at first position
					tempList.insertElementAt(lObject, 0, false);
				}
				//Action for element contained in server list and NOT in local list
				else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					//Element added on server, Add CMetadata object
					tempList.insertElementAt(lObject, 0, false);
					
				}
			}
			StoredConfigurations = tempList;
			StoredConfigurations.resetState(32);
		}

		if (StoredConfigurations != null && StoredConfigurations.getAssociationType() == null) {
			StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
			StoredConfigurations.setIsPredAssoc(false);
			StoredConfigurations.setParent(this);
			StoredConfigurations.setProperties("010100");
		}
		
		// An empty list returns null rather than failing on get(0).
		if (StoredConfigurations.size() == 0)
			{
			return(null);
			}
		return((Text)StoredConfigurations.get(0));
	}

	/**
	 * Same lazy-load-and-merge flow as getArrayTypes(), for "OwningType-TypedAttProperties" with
	 * properties "010*00".
	 */
	public AssociationList getTypedAttProperties() throws java.rmi.RemoteException, MdException {
	
		if (TypedAttProperties == null)
		{
			TypedAttProperties = getAssociatedObjects("OwningType-TypedAttProperties",
					"TypedAttProperties", 
					false, 
					"010*00", 
					this);
		}
		// If flag is set to GoToServer to populate then get the list from server
		else if(TypedAttProperties.isGoToServerForAssoc())
		{
			//Store current list of Objects
			AssociationList tempList = TypedAttProperties;
	
			TypedAttProperties = getAssociatedObjects("OwningType-TypedAttProperties",
					"TypedAttProperties", 
					false, 
					"010*00", 
					this);
			
			// Remove objects from tempList and insert from server list
			for (int i = TypedAttProperties.size() - 1; i >= 0 ; i--)
			{
				// After the merge, local-only elements stay behind the server elements.
				CMetadata lObject = (CMetadata)TypedAttProperties.get(i);
				//Action for element common to server and local list
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					
					//Add at first position
					tempList.insertElementAt(lObject, 0, false);
				}
				//Action for element contained in server list and NOT in local list
				else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					//Element added on server, Add CMetadata object
					tempList.insertElementAt(lObject, 0, false);
					
				}
			}
			TypedAttProperties = tempList;
			TypedAttProperties.resetState(32);
		}

		if (TypedAttProperties != null && TypedAttProperties.getAssociationType() == null) {
			TypedAttProperties.setAssociationType("OwningType-TypedAttProperties");
			TypedAttProperties.setIsPredAssoc(false);
			TypedAttProperties.setParent(this);
			TypedAttProperties.setProperties("010*00");
		}
		
		return(TypedAttProperties);
	}

	/**
	 * Same lazy-load-and-merge flow as getArrayTypes(), for "OwningType-TypedProperties". It
	 * differs from getTypedAttProperties() only in type and name.
	 */
	public AssociationList getTypedProperties() throws java.rmi.RemoteException, MdException {
	
		if (TypedProperties == null)
		{
			TypedProperties = getAssociatedObjects("OwningType-TypedProperties",
					"TypedProperties", 
					false, 
					"010*00", 
					this);
		}
		// If flag is set to GoToServer to populate then get the list from server
		else if(TypedProperties.isGoToServerForAssoc())
		{
			//Store current list of Objects
			AssociationList tempList = TypedProperties;
	
			TypedProperties = getAssociatedObjects("OwningType-TypedProperties",
					"TypedProperties", 
					false, 
					"010*00", 
					this);
			
			// Remove objects from tempList and insert from server list
			for (int i = TypedProperties.size() - 1; i >= 0 ; i--)
			{
				// The merge keeps the local list object, so references callers already hold still
				// see the merged contents.
				CMetadata lObject = (CMetadata)TypedProperties.get(i);
				//Action for element common to server and local list
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					
					//Add at first position
					tempList.insertElementAt(lObject, 0, false);
				}
				//Action for element contained in server list and NOT in local list
				else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					//Element added on server, Add CMetadata object
					tempList.insertElementAt(lObject, 0, false);
					
				}
			}
			TypedProperties = tempList;
			TypedProperties.resetState(32);
		}

		if (TypedProperties != null && TypedProperties.getAssociationType() == null) {
			TypedProperties.setAssociationType("OwningType-TypedProperties");
			TypedProperties.setIsPredAssoc(false);
			TypedProperties.setParent(this);
			TypedProperties.setProperties("010*00");
		}
		
		return(TypedProperties);
	}

	/**
	 * Same lazy-load-and-merge flow as getArrayTypes(), for "ValidatedTypes-Validators" with
	 * properties "0*0*00".
	 */
	public AssociationList getValidators() throws java.rmi.RemoteException, MdException {
	
		if (Validators == null)
		{
			Validators = getAssociatedObjects("ValidatedTypes-Validators",
					"Validators", 
					false, 
					"0*0*00", 
					this);
		}
		// If flag is set to GoToServer to populate then get the list from server
		else if(Validators.isGoToServerForAssoc())
		{
			//Store current list of Objects
			AssociationList tempList = Validators;
	
			Validators = getAssociatedObjects("ValidatedTypes-Validators",
					"Validators", 
					false, 
					"0*0*00", 
					this);
			
			// Remove objects from tempList and insert from server list
			for (int i = Validators.size() - 1; i >= 0 ; i--)
			{
				// Server order wins at the front of the list. Validators removed locally are not
				// brought back.
				CMetadata lObject = (CMetadata)Validators.get(i);
				//Action for element common to server and local list
				if(tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					
					//Add at first position
					tempList.insertElementAt(lObject, 0, false);
				}
				//Action for element contained in server list and NOT in local list
				else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
				{
					//Element added on server, Add CMetadata object
					tempList.insertElementAt(lObject, 0, false);
					
				}
			}
			Validators = tempList;
			Validators.resetState(32);
		}

		if (Validators != null && Validators.getAssociationType() == null) {
			Validators.setAssociationType("ValidatedTypes-Validators");
			Validators.setIsPredAssoc(false);
			Validators.setParent(this);
			Validators.setProperties("0*0*00");
		}
		
		return(Validators);
	}

	/**
	 * With true, the field is always replaced by a fresh getAssociatedObjects result, with no
	 * merge, so anything held only in the previous list is no longer reachable through the field.
	 * With false, the existing list is returned unchanged, or a new empty AssociationList is built
	 * and cached if there is none, without any fetch. isGoToServerForAssoc is not consulted in
	 * either case.
	 */
	public AssociationList getArrayTypes(boolean fGoToServer) throws java.rmi.RemoteException, MdException {
	
		if (fGoToServer)
		{
			ArrayTypes = getAssociatedObjects("ArrayTypes-ElementType",
					"ArrayTypes", 
					true, 
					"0*0100", 
					this);
		}
		else if (ArrayTypes == null)
		{
			// A local empty list built with the same five arguments that getAssociatedObjects
			// would receive. getMdObjectAssociation relies on this path.
			ArrayTypes = new AssociationList("ArrayTypes-ElementType",
					"ArrayTypes", 
					true, 
					"0*0100", 
					this);
		}

		// Same typing fill-in as the no-argument getter, applied only when the list has no
		// association type.
		if (ArrayTypes != null && ArrayTypes.getAssociationType() == null) {
			ArrayTypes.setAssociationType("ArrayTypes-ElementType");
			ArrayTypes.setIsPredAssoc(true);
			ArrayTypes.setParent(this);
			ArrayTypes.setProperties("0*0100");
		}
		
		return(ArrayTypes);
	}

	/**
	 * true refetches and replaces without merging. false returns the cached list or a new empty
	 * one.
	 */
	public AssociationList getCustomizers(boolean fGoToServer) throws java.rmi.RemoteException, MdException {
	
		if (fGoToServer)
		{
			Customizers = getAssociatedObjects("CustomizedTypes-Customizers",
					"Customizers", 
					false, 
					"0*0*00", 
					this);
		}
		else if (Customizers == null)
		{
			// Built locally with pred flag false and properties "0*0*00", matching the arguments
			// the refetch passes.
			Customizers = new AssociationList("CustomizedTypes-Customizers",
					"Customizers", 
					false, 
					"0*0*00", 
					this);
		}

		if (Customizers != null && Customizers.getAssociationType() == null) {
			Customizers.setAssociationType("CustomizedTypes-Customizers");
			Customizers.setIsPredAssoc(false);
			Customizers.setParent(this);
			Customizers.setProperties("0*0*00");
		}
		
		return(Customizers);
	}

	/**
	 * Same refetch-or-create rule as getArrayTypes(boolean), for "EditedTypes-Editors".
	 */
	public AssociationList getEditors(boolean fGoToServer) throws java.rmi.RemoteException, MdException {
	
		if (fGoToServer)
		{
			Editors = getAssociatedObjects("EditedTypes-Editors",
					"Editors", 
					false, 
					"0*0*00", 
					this);
		}
		else if (Editors == null)
		{
			Editors = new AssociationList("EditedTypes-Editors",
					"Editors", 
					false, 
					"0*0*00", 
					this);
		}

		if (Editors != null && Editors.getAssociationType() == null) {
			Editors.setAssociationType("EditedTypes-Editors");
			Editors.setIsPredAssoc(false);
			Editors.setParent(this);
			Editors.setProperties("0*0*00");
		}
		
		return(Editors);
	}

	/**
	 * Same refetch-or-create rule, for the "ElementType" side. getElementType does not use this
	 * overload.
	 */
	public AssociationList getElementTypes(boolean fGoToServer) throws java.rmi.RemoteException, MdException {
	
		if (fGoToServer)
		{
			ElementTypes = getAssociatedObjects("ArrayTypes-ElementType",
					"ElementType", 
					false, 
					"0*0100", 
					this);
		}
		else if (ElementTypes == null)
		{
			// A local empty list with pred flag false, unlike the ArrayTypes end of the same
			// association type.
			ElementTypes = new AssociationList("ArrayTypes-ElementType",
					"ElementType", 
					false, 
					"0*0100", 
					this);
		}

		if (ElementTypes != null && ElementTypes.getAssociationType() == null) {
			ElementTypes.setAssociationType("ArrayTypes-ElementType");
			ElementTypes.setIsPredAssoc(false);
			ElementTypes.setParent(this);
			ElementTypes.setProperties("0*0100");
		}
		
		return(ElementTypes);
	}

	/**
	 * Same refetch-or-create rule, for "AssociatedType-StoredConfiguration".
	 */
	public AssociationList getStoredConfigurations(boolean fGoToServer) throws java.rmi.RemoteException, MdException {
	
		if (fGoToServer)
		{
			StoredConfigurations = getAssociatedObjects("AssociatedType-StoredConfiguration",
					"StoredConfiguration", 
					false, 
					"010100", 
					this);
		}
		else if (StoredConfigurations == null)
		{
			StoredConfigurations = new AssociationList("AssociatedType-StoredConfiguration",
					"StoredConfiguration", 
					false, 
					"010100", 
					this);
		}

		if (StoredConfigurations != null && StoredConfigurations.getAssociationType() == null) {
			StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
			StoredConfigurations.setIsPredAssoc(false);
			StoredConfigurations.setParent(this);
			StoredConfigurations.setProperties("010100");
		}
		
		return(StoredConfigurations);
	}

	/**
	 * Same refetch-or-create rule, for "OwningType-TypedAttProperties".
	 */
	public AssociationList getTypedAttProperties(boolean fGoToServer) throws java.rmi.RemoteException, MdException {
	
		if (fGoToServer)
		{
			TypedAttProperties = getAssociatedObjects("OwningType-TypedAttProperties",
					"TypedAttProperties", 
					false, 
					"010*00", 
					this);
		}
		else if (TypedAttProperties == null)
		{
			TypedAttProperties = new AssociationList("OwningType-TypedAttProperties",
					"TypedAttProperties", 
					false, 
					"010*00", 
					this);
		}

		if (TypedAttProperties != null && TypedAttProperties.getAssociationType() == null) {
			TypedAttProperties.setAssociationType("OwningType-TypedAttProperties");
			TypedAttProperties.setIsPredAssoc(false);
			TypedAttProperties.setParent(this);
			TypedAttProperties.setProperties("010*00");
		}
		
		return(TypedAttProperties);
	}

	/**
	 * Same refetch-or-create rule, for "OwningType-TypedProperties".
	 */
	public AssociationList getTypedProperties(boolean fGoToServer) throws java.rmi.RemoteException, MdException {
	
		if (fGoToServer)
		{
			TypedProperties = getAssociatedObjects("OwningType-TypedProperties",
					"TypedProperties", 
					false, 
					"010*00", 
					this);
		}
		else if (TypedProperties == null)
		{
			TypedProperties = new AssociationList("OwningType-TypedProperties",
					"TypedProperties", 
					false, 
					"010*00", 
					this);
		}

		if (TypedProperties != null && TypedProperties.getAssociationType() == null) {
			TypedProperties.setAssociationType("OwningType-TypedProperties");
			TypedProperties.setIsPredAssoc(false);
			TypedProperties.setParent(this);
			TypedProperties.setProperties("010*00");
		}
		
		return(TypedProperties);
	}

	/**
	 * Same refetch-or-create rule, for "ValidatedTypes-Validators".
	 */
	public AssociationList getValidators(boolean fGoToServer) throws java.rmi.RemoteException, MdException {
	
		if (fGoToServer)
		{
			Validators = getAssociatedObjects("ValidatedTypes-Validators",
					"Validators", 
					false, 
					"0*0*00", 
					this);
		}
		else if (Validators == null)
		{
			Validators = new AssociationList("ValidatedTypes-Validators",
					"Validators", 
					false, 
					"0*0*00", 
					this);
		}

		if (Validators != null && Validators.getAssociationType() == null) {
			Validators.setAssociationType("ValidatedTypes-Validators");
			Validators.setIsPredAssoc(false);
			Validators.setParent(this);
			Validators.setProperties("0*0*00");
		}
		
		return(Validators);
	}

	/**
	 * Replaces the field. null is accepted and simply clears it. A list without an association
	 * type gets type, pred flag, parent and properties filled in, and then updateOppositeSideAssn
	 * is called. This object is marked as changed only when the list's state is nonzero with bit 1
	 * clear. Example: list state 2 marks it, while 1 or 0 does not.
	 */
	public void setArrayTypes(AssociationList list) throws java.rmi.RemoteException {
		ArrayTypes = list;
		if (ArrayTypes != null) {
			if (ArrayTypes.getAssociationType() == null) {
				ArrayTypes.setAssociationType("ArrayTypes-ElementType");
				ArrayTypes.setIsPredAssoc(true);
				ArrayTypes.setParent(this);
				ArrayTypes.setProperties("0*0100");
				// Opposite-side updating happens only together with the type fill-in, so an
				// already-typed list is assigned without this call.
				ArrayTypes.updateOppositeSideAssn();
			}
			
			// For any int, (x & 1) is 0 or 1, so "<= 0" is just a test that bit 1 is clear.
			if ((ArrayTypes.getState() & 1) <= 0 && (ArrayTypes.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Assigns the list, fills in type fields and updates the opposite side only for a list without
	 * a type, then applies the given state to the list. This object is marked whenever the passed
	 * state is not 1. Example: state 1 leaves the object unmarked, while state 0 or 2 marks it.
	 */
	public void setArrayTypes(AssociationList list, int state) throws java.rmi.RemoteException {
		ArrayTypes = list;
		if (ArrayTypes != null && ArrayTypes.getAssociationType() == null) {
			ArrayTypes.setAssociationType("ArrayTypes-ElementType");
			ArrayTypes.setIsPredAssoc(true);
			ArrayTypes.setParent(this);
			ArrayTypes.setProperties("0*0100");
			ArrayTypes.updateOppositeSideAssn();
		}
		
		// The test uses the passed state, not the list, so it runs even when the list is null.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		
		if (ArrayTypes != null) {
			// The list's state is set last, after the decision about marking this object.
			ArrayTypes.setState(state);
		}
	}

	/**
	 * Same assignment and marking rule as setArrayTypes(list), with pred flag false and
	 * "CustomizedTypes-Customizers".
	 */
	public void setCustomizers(AssociationList list) throws java.rmi.RemoteException {
		Customizers = list;
		if (Customizers != null) {
			if (Customizers.getAssociationType() == null) {
				Customizers.setAssociationType("CustomizedTypes-Customizers");
				Customizers.setIsPredAssoc(false);
				Customizers.setParent(this);
				Customizers.setProperties("0*0*00");
				Customizers.updateOppositeSideAssn();
			}
			
			// A list with state 0 or an odd state does not mark this object.
			if ((Customizers.getState() & 1) <= 0 && (Customizers.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same as setArrayTypes(list, state), for Customizers: any state other than 1 marks this
	 * object.
	 */
	public void setCustomizers(AssociationList list, int state) throws java.rmi.RemoteException {
		Customizers = list;
		if (Customizers != null && Customizers.getAssociationType() == null) {
			Customizers.setAssociationType("CustomizedTypes-Customizers");
			Customizers.setIsPredAssoc(false);
			Customizers.setParent(this);
			Customizers.setProperties("0*0*00");
			Customizers.updateOppositeSideAssn();
		}
		
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		
		if (Customizers != null) {
			Customizers.setState(state);
		}
	}

	/**
	 * Same assignment and marking rule as setArrayTypes(list), for "EditedTypes-Editors".
	 */
	public void setEditors(AssociationList list) throws java.rmi.RemoteException {
		Editors = list;
		if (Editors != null) {
			if (Editors.getAssociationType() == null) {
				Editors.setAssociationType("EditedTypes-Editors");
				Editors.setIsPredAssoc(false);
				Editors.setParent(this);
				Editors.setProperties("0*0*00");
				Editors.updateOppositeSideAssn();
			}
			
			if ((Editors.getState() & 1) <= 0 && (Editors.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same as setArrayTypes(list, state), for Editors.
	 */
	public void setEditors(AssociationList list, int state) throws java.rmi.RemoteException {
		Editors = list;
		if (Editors != null && Editors.getAssociationType() == null) {
			Editors.setAssociationType("EditedTypes-Editors");
			Editors.setIsPredAssoc(false);
			Editors.setParent(this);
			Editors.setProperties("0*0*00");
			Editors.updateOppositeSideAssn();
		}
		
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		
		if (Editors != null) {
			Editors.setState(state);
		}
	}

	/**
	 * Same rule as setArrayTypes(list), but for the "ElementType" end with pred flag false.
	 */
	public void setElementTypes(AssociationList list) throws java.rmi.RemoteException {
		ElementTypes = list;
		if (ElementTypes != null) {
			if (ElementTypes.getAssociationType() == null) {
				ElementTypes.setAssociationType("ArrayTypes-ElementType");
				ElementTypes.setIsPredAssoc(false);
				ElementTypes.setParent(this);
				ElementTypes.setProperties("0*0100");
				ElementTypes.updateOppositeSideAssn();
			}
			
			if ((ElementTypes.getState() & 1) <= 0 && (ElementTypes.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same as setArrayTypes(list, state), for ElementTypes.
	 */
	public void setElementTypes(AssociationList list, int state) throws java.rmi.RemoteException {
		ElementTypes = list;
		if (ElementTypes != null && ElementTypes.getAssociationType() == null) {
			ElementTypes.setAssociationType("ArrayTypes-ElementType");
			ElementTypes.setIsPredAssoc(false);
			ElementTypes.setParent(this);
			ElementTypes.setProperties("0*0100");
			ElementTypes.updateOppositeSideAssn();
		}
		
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		
		if (ElementTypes != null) {
			ElementTypes.setState(state);
		}
	}

	/**
	 * Creates the list on demand, removes the only element when exactly one is present, writes
	 * inObject at index 0 and updates the opposite side. This object is always marked. With two or
	 * more elements, nothing is removed first. Unlike setElementTypes, an existing list that has
	 * no type gets no type fill-in here.
	 */
	public void setElementType(PropertyType inObject) throws java.rmi.RemoteException {
		if (ElementTypes == null)
		{
			ElementTypes = new AssociationList("ArrayTypes-ElementType",
					"ElementType", 
					false, 
					"0*0100", 
					this);
		}
		// Only the single-element case is cleared before the write, which keeps a one-value
		// association at one element.
		if (ElementTypes.size() == 1) ElementTypes.removeElementAt(0);
		ElementTypes.set(0, inObject);
		ElementTypes.updateOppositeSideAssn();
		
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same assignment and marking rule as setArrayTypes(list), for
	 * "AssociatedType-StoredConfiguration" with properties "010100".
	 */
	public void setStoredConfigurations(AssociationList list) throws java.rmi.RemoteException {
		StoredConfigurations = list;
		if (StoredConfigurations != null) {
			if (StoredConfigurations.getAssociationType() == null) {
				StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
				StoredConfigurations.setIsPredAssoc(false);
				StoredConfigurations.setParent(this);
				StoredConfigurations.setProperties("010100");
				StoredConfigurations.updateOppositeSideAssn();
			}
			
			if ((StoredConfigurations.getState() & 1) <= 0 && (StoredConfigurations.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same as setArrayTypes(list, state), for StoredConfigurations.
	 */
	public void setStoredConfigurations(AssociationList list, int state) throws java.rmi.RemoteException {
		StoredConfigurations = list;
		if (StoredConfigurations != null && StoredConfigurations.getAssociationType() == null) {
			StoredConfigurations.setAssociationType("AssociatedType-StoredConfiguration");
			StoredConfigurations.setIsPredAssoc(false);
			StoredConfigurations.setParent(this);
			StoredConfigurations.setProperties("010100");
			StoredConfigurations.updateOppositeSideAssn();
		}
		
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		
		if (StoredConfigurations != null) {
			StoredConfigurations.setState(state);
		}
	}

	/**
	 * Single-value counterpart of setStoredConfigurations: it creates the list if needed, drops a
	 * lone existing element, puts inObject at index 0, updates the opposite side and always marks
	 * this object.
	 */
	public void setStoredConfiguration(Text inObject) throws java.rmi.RemoteException {
		if (StoredConfigurations == null)
		{
			StoredConfigurations = new AssociationList("AssociatedType-StoredConfiguration",
					"StoredConfiguration", 
					false, 
					"010100", 
					this);
		}
		// As in setElementType, removal happens only when the size is exactly 1.
		if (StoredConfigurations.size() == 1) StoredConfigurations.removeElementAt(0);
		StoredConfigurations.set(0, inObject);
		StoredConfigurations.updateOppositeSideAssn();
		
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same assignment and marking rule as setArrayTypes(list), for
	 * "OwningType-TypedAttProperties".
	 */
	public void setTypedAttProperties(AssociationList list) throws java.rmi.RemoteException {
		TypedAttProperties = list;
		if (TypedAttProperties != null) {
			if (TypedAttProperties.getAssociationType() == null) {
				TypedAttProperties.setAssociationType("OwningType-TypedAttProperties");
				TypedAttProperties.setIsPredAssoc(false);
				TypedAttProperties.setParent(this);
				TypedAttProperties.setProperties("010*00");
				TypedAttProperties.updateOppositeSideAssn();
			}
			
			if ((TypedAttProperties.getState() & 1) <= 0 && (TypedAttProperties.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same as setArrayTypes(list, state), for TypedAttProperties.
	 */
	public void setTypedAttProperties(AssociationList list, int state) throws java.rmi.RemoteException {
		TypedAttProperties = list;
		if (TypedAttProperties != null && TypedAttProperties.getAssociationType() == null) {
			TypedAttProperties.setAssociationType("OwningType-TypedAttProperties");
			TypedAttProperties.setIsPredAssoc(false);
			TypedAttProperties.setParent(this);
			TypedAttProperties.setProperties("010*00");
			TypedAttProperties.updateOppositeSideAssn();
		}
		
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		
		if (TypedAttProperties != null) {
			TypedAttProperties.setState(state);
		}
	}

	/**
	 * Same assignment and marking rule as setArrayTypes(list), for "OwningType-TypedProperties".
	 */
	public void setTypedProperties(AssociationList list) throws java.rmi.RemoteException {
		TypedProperties = list;
		if (TypedProperties != null) {
			if (TypedProperties.getAssociationType() == null) {
				TypedProperties.setAssociationType("OwningType-TypedProperties");
				TypedProperties.setIsPredAssoc(false);
				TypedProperties.setParent(this);
				TypedProperties.setProperties("010*00");
				TypedProperties.updateOppositeSideAssn();
			}
			
			if ((TypedProperties.getState() & 1) <= 0 && (TypedProperties.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same as setArrayTypes(list, state), for TypedProperties.
	 */
	public void setTypedProperties(AssociationList list, int state) throws java.rmi.RemoteException {
		TypedProperties = list;
		if (TypedProperties != null && TypedProperties.getAssociationType() == null) {
			TypedProperties.setAssociationType("OwningType-TypedProperties");
			TypedProperties.setIsPredAssoc(false);
			TypedProperties.setParent(this);
			TypedProperties.setProperties("010*00");
			TypedProperties.updateOppositeSideAssn();
		}
		
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		
		if (TypedProperties != null) {
			TypedProperties.setState(state);
		}
	}

	/**
	 * Same assignment and marking rule as setArrayTypes(list), for "ValidatedTypes-Validators".
	 * setMdObjectAssociation uses this one-argument form.
	 */
	public void setValidators(AssociationList list) throws java.rmi.RemoteException {
		Validators = list;
		if (Validators != null) {
			if (Validators.getAssociationType() == null) {
				Validators.setAssociationType("ValidatedTypes-Validators");
				Validators.setIsPredAssoc(false);
				Validators.setParent(this);
				Validators.setProperties("0*0*00");
				Validators.updateOppositeSideAssn();
			}
			
			if ((Validators.getState() & 1) <= 0 && (Validators.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same as setArrayTypes(list, state), for Validators: the list gets the passed state, and any
	 * state other than 1 marks this object.
	 */
	public void setValidators(AssociationList list, int state) throws java.rmi.RemoteException {
		Validators = list;
		if (Validators != null && Validators.getAssociationType() == null) {
			Validators.setAssociationType("ValidatedTypes-Validators");
			Validators.setIsPredAssoc(false);
			Validators.setParent(this);
			Validators.setProperties("0*0*00");
			Validators.updateOppositeSideAssn();
		}
		
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		
		if (Validators != null) {
			Validators.setState(state);
		}
	}
}
