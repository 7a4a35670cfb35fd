/*
 * Holds the PropertyRole, PropertyName, DefaultValue and SQLType attributes and the OwningTypes
 * association of a remote metadata property, on top of what PrototypePropertyImpl provides. Each
 * attribute pairs a value with an int state. Setters store both, and an odd state also marks the
 * whole object changed and adds it to the change list. resetStates later turns every non-zero
 * state into 2. The attribute maps use the same string keys that setAttrs reads. getAssocs,
 * getPopulatedAssocs and the two MdObjectAssociation dispatchers share one set of association
 * names. OwningTypes is fetched lazily from the server and merged with local edits when the list
 * asks to be refreshed.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PropertyType;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds four attributes and one association to PrototypePropertyImpl. Every override that lists
 * attributes or associations also repeats the inherited ones. A new attribute therefore has to be
 * added to getAttrs, setAttrs, getUpdatedAttrs, getAttrsStates and resetStates together.
 */
public class AttributePropertyImpl extends PrototypePropertyImpl implements
		AttributeProperty {

	// Attributes

	protected String PropertyRole = "";

	/**
	 * Per-attribute state flag. The one-argument setters write 1, and getUpdatedAttrs reports a
	 * value only while its state is exactly 1. resetStates leaves 0 alone and turns any other
	 * value into 2.
	 */
	protected int PropertyRoleState = 0;

	/**
	 * The limit is final but per instance, not static. Callers read it through
	 * getPropertyRoleMaxLength.
	 */
	protected final int PropertyRoleMaxLength = 200;

	protected String PropertyName = "";

	protected int PropertyNameState = 0;

	protected final int PropertyNameMaxLength = 200;

	protected String DefaultValue = "";

	protected int DefaultValueState = 0;

	/**
	 * DefaultValue gets 1024, larger than the 200 given to PropertyRole and PropertyName.
	 */
	protected final int DefaultValueMaxLength = 1024;

	/**
	 * Keeps 12 until a setter runs. The String overloads of setSQLType turn null or empty text
	 * into 0, not back into 12.
	 */
	protected int SQLType = 12;

	protected int SQLTypeState = 0;

	// Associations

	protected AssociationList OwningTypes;

	/**
	 * Only delegates to the superclass. OwningTypes stays null until first accessed, and
	 * resetStates, getPopulatedAssocs and the OwningTypes accessors all test for that null.
	 */
	public AttributePropertyImpl() throws RemoteException {
		super();
	}

	@Override
	public void initializeRequiredObjects() throws RemoteException {
		// No required objects of its own; only the inherited set is initialised.
		super.initializeRequiredObjects();
	}

	@Override
	public void initializePredObjects() throws RemoteException {
		// The superclass call comes first, so the inherited predecessor names precede OwningTypes
		// in predObjects.
		super.initializePredObjects();

		// The name matches the OwningTypes field. Every OwningTypes accessor configures that list
		// with setIsPredAssoc(true).
		predObjects.add("OwningTypes");
	}

	/**
	 * Called after the object's changes are settled. It moves attribute states out of 1, resets
	 * the association list, and finally clears the object's own state.
	 */
	@Override
	public void resetStates() throws RemoteException {
		super.resetStates();

		// Example: PropertyRoleState 1 after an edit becomes 2 here, while a never-set 0 stays 0.
		// getUpdatedAttrs then stops reporting the field until a setter writes 1 again.
		if (PropertyRoleState != 0) {
			setPropertyRoleState(2);
		}
		if (PropertyNameState != 0) {
			setPropertyNameState(2);
		}
		if (DefaultValueState != 0) {
			setDefaultValueState(2);
		}
		if (SQLTypeState != 0) {
			setSQLTypeState(2);
		}
		if (OwningTypes != null) {
			// Skipped while OwningTypes is null, so a never-loaded association is not created just
			// to reset it.
			OwningTypes.resetState(1, true);
		}

		// Runs last, after every attribute and the association, so the object as a whole ends in
		// state 0.
		setState(0);
	}

	// Attribute interfaces

	@Override
	public Map<String, String> getAttrs() throws RemoteException {

		// The map comes from MapPool. It receives every attribute, changed or not, as text.
		Map<String, String> attribute_map = MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion goes through Double.toString. The booleans and SQLType go through
		// Converter.toString.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("IsVisible", Converter.toString(IsVisible));
		attribute_map.put("IsUpdateable", Converter.toString(IsUpdateable));
		attribute_map.put("IsExpert", Converter.toString(IsExpert));
		attribute_map.put("IsRequired", Converter.toString(IsRequired));
		attribute_map.put("IsLinked", Converter.toString(IsLinked));
		attribute_map.put("PropertyRole", PropertyRole);
		attribute_map.put("PropertyName", PropertyName);
		attribute_map.put("DefaultValue", DefaultValue);
		attribute_map.put("SQLType", Converter.toString(SQLType));

		return attribute_map;

	}// getAttrs

	/**
	 * Applies a map of attribute name to MdObjectAttribute, typically carrying both value and
	 * state from the other side.
	 */
	@Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
			throws RemoteException {

		// Each key is optional, and an absent key leaves the current value and state untouched. A
		// present key goes through the two-argument setter, so the sent state is kept instead of
		// being forced to 1.
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		} else
			name = null;

		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		} else
			desc = null;

		MdObjectAttribute id = attrMap.get("Id");
		if (id != null) {
			setId(id.getAttributeValue(), id.getAttributeState());
		} else
			id = null;

		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created
					.getAttributeState());
		} else
			created = null;

		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated
					.getAttributeState());
		} else
			updated = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr
					.getAttributeState());
		} else
			LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr
					.getAttributeState());
		} else
			ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(),
					UsageVersionAttr.getAttributeState());
		} else
			UsageVersionAttr = null;

		MdObjectAttribute IsVisibleAttr = attrMap.get("IsVisible");
		if (IsVisibleAttr != null) {
			setIsVisible(IsVisibleAttr.getAttributeValue(), IsVisibleAttr
					.getAttributeState());
		} else
			IsVisibleAttr = null;

		MdObjectAttribute IsUpdateableAttr = attrMap.get("IsUpdateable");
		if (IsUpdateableAttr != null) {
			setIsUpdateable(IsUpdateableAttr.getAttributeValue(),
					IsUpdateableAttr.getAttributeState());
		} else
			IsUpdateableAttr = null;

		MdObjectAttribute IsExpertAttr = attrMap.get("IsExpert");
		if (IsExpertAttr != null) {
			setIsExpert(IsExpertAttr.getAttributeValue(), IsExpertAttr
					.getAttributeState());
		} else
			IsExpertAttr = null;

		MdObjectAttribute IsRequiredAttr = attrMap.get("IsRequired");
		if (IsRequiredAttr != null) {
			setIsRequired(IsRequiredAttr.getAttributeValue(), IsRequiredAttr
					.getAttributeState());
		} else
			IsRequiredAttr = null;

		MdObjectAttribute IsLinkedAttr = attrMap.get("IsLinked");
		if (IsLinkedAttr != null) {
			setIsLinked(IsLinkedAttr.getAttributeValue(), IsLinkedAttr
					.getAttributeState());
		} else
			IsLinkedAttr = null;

		// The four attributes declared in this class are applied last, after the inherited ones.
		MdObjectAttribute PropertyRoleAttr = attrMap.get("PropertyRole");
		if (PropertyRoleAttr != null) {
			setPropertyRole(PropertyRoleAttr.getAttributeValue(),
					PropertyRoleAttr.getAttributeState());
		} else
			PropertyRoleAttr = null;

		MdObjectAttribute PropertyNameAttr = attrMap.get("PropertyName");
		if (PropertyNameAttr != null) {
			setPropertyName(PropertyNameAttr.getAttributeValue(),
					PropertyNameAttr.getAttributeState());
		} else
			PropertyNameAttr = null;

		MdObjectAttribute DefaultValueAttr = attrMap.get("DefaultValue");
		if (DefaultValueAttr != null) {
			setDefaultValue(DefaultValueAttr.getAttributeValue(),
					DefaultValueAttr.getAttributeState());
		} else
			DefaultValueAttr = null;

		MdObjectAttribute SQLTypeAttr = attrMap.get("SQLType");
		if (SQLTypeAttr != null) {
			// SQLType arrives through the same getAttributeValue call as the text attributes and
			// is handed to a setSQLType overload together with its state.
			setSQLType(SQLTypeAttr.getAttributeValue(), SQLTypeAttr
					.getAttributeState());
		} else
			SQLTypeAttr = null;

	}// end setAttrs

	/**
	 * Builds the subset of attributes that carry pending edits.
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() throws RemoteException {

		// Only fields whose state is exactly 1 go in. A field set through a two-argument setter
		// with state 3 marks the object changed but is left out here.
		Map<String, String> attribute_map = MapPool.getMap();

		// Id, MetadataCreated and MetadataUpdated have no test here, so they never appear among
		// the updated attributes whatever their state.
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
		if (IsVisibleState == 1) {
			attribute_map.put("IsVisible", Converter.toString(IsVisible));
		}
		if (IsUpdateableState == 1) {
			attribute_map
					.put("IsUpdateable", Converter.toString(IsUpdateable));
		}
		if (IsExpertState == 1) {
			attribute_map.put("IsExpert", Converter.toString(IsExpert));
		}
		if (IsRequiredState == 1) {
			attribute_map.put("IsRequired", Converter.toString(IsRequired));
		}
		if (IsLinkedState == 1) {
			attribute_map.put("IsLinked", Converter.toString(IsLinked));
		}
		if (PropertyRoleState == 1) {
			attribute_map.put("PropertyRole", PropertyRole);
		}
		if (PropertyNameState == 1) {
			attribute_map.put("PropertyName", PropertyName);
		}
		if (DefaultValueState == 1) {
			attribute_map.put("DefaultValue", DefaultValue);
		}
		if (SQLTypeState == 1) {
			attribute_map.put("SQLType", Converter.toString(SQLType));
		}

		return attribute_map;

	}// getUpdatedAttrs

	@Override
	public Map<String, Integer> getAttrsStates() throws RemoteException {

		// Every key is present, including fields in state 0. Each state is boxed through
		// Converter.toInteger.
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports 2, independent of any stored state.
		attribute_map.put("Id", Converter
				.toInteger(2));
		attribute_map.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter
				.toInteger(UsageVersionState));
		attribute_map.put("IsVisible", Converter.toInteger(IsVisibleState));
		attribute_map.put("IsUpdateable", Converter
				.toInteger(IsUpdateableState));
		attribute_map.put("IsExpert", Converter.toInteger(IsExpertState));
		attribute_map.put("IsRequired", Converter.toInteger(IsRequiredState));
		attribute_map.put("IsLinked", Converter.toInteger(IsLinkedState));
		attribute_map.put("PropertyRole", Converter
				.toInteger(PropertyRoleState));
		attribute_map
				.put("PropertyName", Converter.toInteger(PropertyNameState));
		attribute_map.put("DefaultValue", Converter
				.toInteger(DefaultValueState));
		attribute_map.put("SQLType", Converter.toInteger(SQLTypeState));

		return attribute_map;

	}// getAttrsStates

	// Association interfaces

	@Override
	public Map<String, AssociationList> getAssocs() throws RemoteException {

		// Keys are association names such as OwningType for the OwningTypes field, the same names
		// the two MdObjectAssociation dispatchers match. Associations never loaded appear with a
		// null value.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("AssociatedPropertyGroup",
				AssociatedPropertyGroups);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningType", OwningTypes);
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
		association_map.put("OwningPrototype", OwningPrototypes);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Validators", Validators);
		association_map.put("Variables", Variables);

		return association_map;

	}

	/**
	 * Same keys as getAssocs, but each entry is guarded by a null test.
	 */
	@Override
	public Map<String, AssociationList> getPopulatedAssocs()
			throws RemoteException {

		// Only associations that have been loaded or set appear, so an empty map means none has
		// been touched yet.
		Map<String, AssociationList> association_map = MapPool.getMap();

		if (AssociatedPropertyGroups != null) {
			association_map.put("AssociatedPropertyGroup",
					AssociatedPropertyGroups);
		}
		if (Changes != null) {
			association_map.put("Changes", Changes);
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
		// OwningTypes is the one association declared in this class; the rest are inherited
		// fields.
		if (OwningTypes != null) {
			association_map.put("OwningType", OwningTypes);
		}
		if (Prompts != null) {
			association_map.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null) {
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if (Resources != null) {
			association_map.put("Resources", Resources);
		}
		if (StoredConfigurations != null) {
			association_map.put("StoredConfiguration", StoredConfigurations);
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
		if (Customizers != null) {
			association_map.put("Customizers", Customizers);
		}
		if (Documents != null) {
			association_map.put("Documents", Documents);
		}
		if (Editors != null) {
			association_map.put("Editors", Editors);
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
		if (OwningPrototypes != null) {
			association_map.put("OwningPrototype", OwningPrototypes);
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
			association_map
					.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null) {
			association_map.put("SpecSourceTransformations",
					SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null) {
			association_map.put("SpecTargetTransformations",
					SpecTargetTransformations);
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
		if (Validators != null) {
			association_map.put("Validators", Validators);
		}
		if (Variables != null) {
			association_map.put("Variables", Variables);
		}

		return association_map;

	}

	/**
	 * Routes an incoming list to its typed setter by the name the list carries.
	 */
	@Override
	public void setMdObjectAssociation(AssociationList inList)
			throws RemoteException {

		// Matching is exact and case-sensitive on the list's own association name. A null name
		// throws NullPointerException at the first equals call.
		String associationName = inList.getAssociationName();

		if (associationName.equals("AssociatedPropertyGroup")) {
			setAssociatedPropertyGroups(inList);
		} else if (associationName.equals("Changes")) {
			setChanges(inList);
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
		} else if (associationName.equals("Notes")) {
			setNotes(inList);
		} else if (associationName.equals("OwningType")) {
			// Goes through setOwningTypes(list). A list without an association type is therefore
			// configured and its opposite side updated.
			setOwningTypes(inList);
		} else if (associationName.equals("Prompts")) {
			setPrompts(inList);
		} else if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
		} else if (associationName.equals("Resources")) {
			setResources(inList);
		} else if (associationName.equals("StoredConfiguration")) {
			setStoredConfigurations(inList);
		} else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
		} else if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
		} else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
		} else if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
		} else if (associationName.equals("Customizers")) {
			setCustomizers(inList);
		} else if (associationName.equals("Documents")) {
			setDocuments(inList);
		} else if (associationName.equals("Editors")) {
			setEditors(inList);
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
		} else if (associationName.equals("OwningPrototype")) {
			setOwningPrototypes(inList);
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
		} else if (associationName.equals("Validators")) {
			setValidators(inList);
		} else if (associationName.equals("Variables")) {
			setVariables(inList);
		} else {
			// An unknown name is only printed through the factory's output utility. Nothing is
			// stored and no exception is thrown.
			this.getObjectStore().getFactory().getUtil().printOutputln(
					"ERROR:  No association Found for Name: "
							+ associationName);
		}
	}

	@Override
	public AssociationList getMdObjectAssociation(String associationName)
			throws RemoteException, MdException {

		// Every branch passes false, so nothing is fetched from the server. For OwningType this
		// yields the local list, created empty if it was null.
		if (associationName.equals("AssociatedPropertyGroup")) {
			return getAssociatedPropertyGroups(false);
		} else if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("Notes")) {
			return getNotes(false);
		} else if (associationName.equals("OwningType")) {
			return getOwningTypes(false);
		} else if (associationName.equals("Prompts")) {
			return getPrompts(false);
		} else if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if (associationName.equals("Resources")) {
			return getResources(false);
		} else if (associationName.equals("StoredConfiguration")) {
			return getStoredConfigurations(false);
		} else if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (associationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		} else if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (associationName.equals("Customizers")) {
			return getCustomizers(false);
		} else if (associationName.equals("Documents")) {
			return getDocuments(false);
		} else if (associationName.equals("Editors")) {
			return getEditors(false);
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
		} else if (associationName.equals("OwningPrototype")) {
			return getOwningPrototypes(false);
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
		} else if (associationName.equals("Validators")) {
			return getValidators(false);
		} else if (associationName.equals("Variables")) {
			return getVariables(false);
		} else {
			// An unknown name is printed and answered with null, which callers have to handle.
			this.getObjectStore().getFactory().getUtil().printOutputln(
					"ERROR:  No association Found for Name: "
							+ associationName);
			return null;
		}

	}

	@Override
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {

		// Keys here are the field names, such as OwningTypes and AssociatedPropertyGroups, not the
		// association names used by getAssocs. The two maps cannot be looked up with the same
		// keys.
		Map<String, AssociationList> association_map = MapPool.getMap();

		association_map.put("AssociatedPropertyGroups",
				AssociatedPropertyGroups);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("OwningTypes", OwningTypes);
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
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Validators", Validators);
		association_map.put("Variables", Variables);

		return association_map;

	}

	// attribute interfaces

	/**
	 * Gets the PropertyRole attribute
	 * 
	 * @return java.lang.String
	 */
	public String getPropertyRole() throws RemoteException {

		// Hands the current state to the inherited populateAttributes before the field is read, so
		// any loading it performs happens first.
		populateAttributes(PropertyRoleState);
		return PropertyRole;
	}

	/**
	 * Gets the PropertyRole attribute state
	 * 
	 * @return int - PropertyRole attribute state
	 */
	public int getPropertyRoleState() throws RemoteException {

		return PropertyRoleState;
	}

	/**
	 * Gets the PropertyRole attribute max length
	 * 
	 * @return int - PropertyRole max length
	 */
	public int getPropertyRoleMaxLength() throws RemoteException {

		return PropertyRoleMaxLength;
	}

	/**
	 * Gets the PropertyName attribute
	 * 
	 * @return java.lang.String
	 */
	public String getPropertyName() throws RemoteException {

		// Same populate-then-read order as getPropertyRole.
		populateAttributes(PropertyNameState);
		return PropertyName;
	}

	/**
	 * Gets the PropertyName attribute state
	 * 
	 * @return int - PropertyName attribute state
	 */
	public int getPropertyNameState() throws RemoteException {

		return PropertyNameState;
	}

	/**
	 * Gets the PropertyName attribute max length
	 * 
	 * @return int - PropertyName max length
	 */
	public int getPropertyNameMaxLength() throws RemoteException {

		return PropertyNameMaxLength;
	}

	/**
	 * Gets the DefaultValue attribute
	 * 
	 * @return java.lang.String
	 */
	public String getDefaultValue() throws RemoteException {

		// Same populate-then-read order as getPropertyRole.
		populateAttributes(DefaultValueState);
		return DefaultValue;
	}

	/**
	 * Gets the DefaultValue attribute state
	 * 
	 * @return int - DefaultValue attribute state
	 */
	public int getDefaultValueState() throws RemoteException {

		return DefaultValueState;
	}

	/**
	 * Gets the DefaultValue attribute max length
	 * 
	 * @return int - DefaultValue max length
	 */
	public int getDefaultValueMaxLength() throws RemoteException {

		return DefaultValueMaxLength;
	}

	/**
	 * Gets the SQLType attribute
	 * 
	 * @return int
	 */
	public int getSQLType() throws RemoteException {

		// Same populate step as the String getters, applied to the int field.
		populateAttributes(SQLTypeState);
		return SQLType;
	}

	/**
	 * Gets the SQLType attribute state
	 * 
	 * @return int - SQLType attribute state
	 */
	public int getSQLTypeState() throws RemoteException {

		return SQLTypeState;
	}

	/**
	 * Sets the PropertyRole attribute to the specified String will Set state to
	 * Updated
	 * 
	 * @param String -
	 *            new PropertyRole value
	 */
	public void setPropertyRole(String inPropertyRole) throws RemoteException {

		// The one-argument setters always write state 1 and mark the object changed, so
		// getUpdatedAttrs will report this field.
		PropertyRole = inPropertyRole;

		// The field state is set before the object state, so both reflect the edit before the
		// object joins the change list.
		setPropertyRoleState(1);

		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the PropertyRole attribute to the specified String with state
	 * 
	 * @param String -
	 *            new PropertyRole value <p>
	 * @param int -
	 *            new PropertyRole State
	 */
	public void setPropertyRole(String inPropertyRole, int state)
			throws RemoteException {

		PropertyRole = inPropertyRole;

		setPropertyRoleState(state);

		// Only odd states mark the object: 1 or 3 do, while 0 or 2 just record the value. This
		// lets setAttrs load values in state 0 or 2 without the object counting as edited.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * Sets the PropertyRole attribute to the specified state
	 * 
	 * @param int -
	 *            new PropertyRole state
	 */
	public void setPropertyRoleState(int state) throws RemoteException {

		// Stores the state alone. The value and the object's own state are left as they are.
		PropertyRoleState = state;
	}

	/**
	 * Sets the PropertyName attribute to the specified String will Set state to
	 * Updated
	 * 
	 * @param String -
	 *            new PropertyName value
	 */
	public void setPropertyName(String inPropertyName) throws RemoteException {

		PropertyName = inPropertyName;

		setPropertyNameState(1);

		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the PropertyName attribute to the specified String with state
	 * 
	 * @param String -
	 *            new PropertyName value <p>
	 * @param int -
	 *            new PropertyName State
	 */
	public void setPropertyName(String inPropertyName, int state)
			throws RemoteException {

		PropertyName = inPropertyName;

		setPropertyNameState(state);

		// Same odd-state test as setPropertyRole(String, int).
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * Sets the PropertyName attribute to the specified state
	 * 
	 * @param int -
	 *            new PropertyName state
	 */
	public void setPropertyNameState(int state) throws RemoteException {

		PropertyNameState = state;
	}

	/**
	 * Sets the DefaultValue attribute to the specified String will Set state to
	 * Updated
	 * 
	 * @param String -
	 *            new DefaultValue value
	 */
	public void setDefaultValue(String inDefaultValue) throws RemoteException {

		DefaultValue = inDefaultValue;

		setDefaultValueState(1);

		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the DefaultValue attribute to the specified String with state
	 * 
	 * @param String -
	 *            new DefaultValue value <p>
	 * @param int -
	 *            new DefaultValue State
	 */
	public void setDefaultValue(String inDefaultValue, int state)
			throws RemoteException {

		DefaultValue = inDefaultValue;

		setDefaultValueState(state);

		// Same odd-state test as setPropertyRole(String, int).
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * Sets the DefaultValue attribute to the specified state
	 * 
	 * @param int -
	 *            new DefaultValue state
	 */
	public void setDefaultValueState(int state) throws RemoteException {

		DefaultValueState = state;
	}

	/**
	 * Sets the SQLType attribute to the specified int will Set state to Updated
	 * 
	 * @param int -
	 *            new SQLType value
	 */
	public void setSQLType(int inSQLType) throws RemoteException {

		// The int overload stores the number directly with no range check.
		SQLType = inSQLType;

		setSQLTypeState(1);

		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the SQLType attribute to the specified int with state
	 * 
	 * @param int -
	 *            new SQLType value <p>
	 * @param int -
	 *            new SQLType State
	 */
	public void setSQLType(int inSQLType, int state) throws RemoteException {

		SQLType = inSQLType;

		setSQLTypeState(state);

		// Same odd-state test as the String attributes.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * Sets the SQLType attribute to the specified String will Set state to
	 * Updated
	 * 
	 * @param String -
	 *            new SQLType value
	 */
	public void setSQLType(String inSQLType) throws RemoteException {
		// Null or empty text gives 0, and anything else goes through Integer.parseInt. For
		// example, "4" stores 4. Non-numeric text throws NumberFormatException before the state or
		// change list is touched.
		if ((inSQLType != null) && (inSQLType.length() > 0)) {
			SQLType = Integer.parseInt(inSQLType);
		} else {
			SQLType = 0;
		}

		setSQLTypeState(1);

		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the SQLType attribute to the specified String with state
	 * 
	 * @param String -
	 *            new SQLType value <p>
	 * @param int -
	 *            new SQLType State
	 */
	public void setSQLType(String inSQLType, int state) throws RemoteException {
		// Same parsing as the one-argument String overload. The state and change list are updated
		// only after parsing succeeds.
		if ((inSQLType != null) && (inSQLType.length() > 0)) {
			SQLType = Integer.parseInt(inSQLType);
		} else {
			SQLType = 0;
		}

		setSQLTypeState(state);

		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * Sets the SQLType attribute to the specified state
	 * 
	 * @param int -
	 *            new SQLType state
	 */
	public void setSQLTypeState(int state) throws RemoteException {

		SQLTypeState = state;
	}

	// association interface - OwningTypes

	/**
	 * Gets the OwningTypes association from the server if it was unpopulated.
	 * <BR>
	 * Sets the relationships with the opposite side of the association.
	 * 
	 * @return AssociationList
	 * @exception MdException
	 */
	public AssociationList getOwningTypes() throws RemoteException, MdException {
		// On first access the list is fetched using the association type, name, predecessor flag
		// and property string that are applied again below.
		if (OwningTypes == null) {
			OwningTypes = getAssociatedObjects(
					"OwningType-TypedAttProperties", "OwningType", true,
					"010*00", this);
		} else if (OwningTypes.isGoToServerForAssoc()) {
			// Refresh case: the local list object is kept, so local additions survive, and the
			// fresh server result is folded into it.
			AssociationList tempList = OwningTypes;
			OwningTypes = getAssociatedObjects(
					"OwningType-TypedAttProperties", "OwningType", true,
					"010*00", this);
			// Walking the server list backwards and inserting each item at index 0 puts server
			// items at the front in server order. For example, server [A, B] and local [B, C] give
			// [A, B, C].
			for (int i = OwningTypes.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) OwningTypes.get(i);

				// An object found in both lists is moved to the front instead of being added a
				// second time.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// A server item missing locally is added unless its FQID is among the local
					// deleted items, so a local removal is not undone by the refresh.
					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(
									lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			OwningTypes = tempList;
			// The merged local list replaces the fetched one and gets reset state 32.
			OwningTypes.resetState(32);
		}
		// A list without an association type gets the same type, predecessor flag, parent and
		// property string used for the fetch.
		if (OwningTypes.getAssociationType() == null) {
			OwningTypes.setAssociationType("OwningType-TypedAttProperties");
			// Marks the list as a predecessor association, matching the OwningTypes entry added to
			// predObjects.
			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);
			OwningTypes.setProperties("010*00");
		}
		return OwningTypes;
	}

	/**
	 * Gets zeroth member of the OwningTypes association from the server if it
	 * was unpopulated.
	 * 
	 * @return PropertyType, or null if the association is empty
	 * @exception MdException
	 */
	public PropertyType getOwningType() throws RemoteException, MdException {
		// Loads and merges exactly as getOwningTypes() does, then picks the first entry.
		if (OwningTypes == null) {
			OwningTypes = getAssociatedObjects(
					"OwningType-TypedAttProperties", "OwningType", true,
					"010*00", this);
		} else if (OwningTypes.isGoToServerForAssoc()) {
			AssociationList tempList = OwningTypes;
			OwningTypes = getAssociatedObjects(
					"OwningType-TypedAttProperties", "OwningType", true,
					"010*00", this);
			for (int i = OwningTypes.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) OwningTypes.get(i);

				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(
									lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			OwningTypes = tempList;
			OwningTypes.resetState(32);
		}
		// This configuration step tests OwningTypes for null before reading its association type.
		if (OwningTypes != null
				&& OwningTypes.getAssociationType() == null) {
			OwningTypes.setAssociationType("OwningType-TypedAttProperties");
			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);
			OwningTypes.setProperties("010*00");
		}
		// An empty association gives null. Otherwise element 0 is returned as a PropertyType.
		if (OwningTypes.size() == 0) {
			return null;
		}
		return (PropertyType) OwningTypes.get(0);
	}

	/**
	 * Gets the OwningTypes association from the server if boolean is true; if
	 * false gets the internal list.
	 * 
	 * @param fGoToServer -
	 *            boolean
	 * @return AssociationList
	 * @exception MdException
	 */
	public AssociationList getOwningTypes(boolean fGoToServer)
			throws RemoteException, MdException {

		// true always replaces the field with a fresh server list, skipping the merge that
		// getOwningTypes() performs, so the previous local list object is dropped. false never
		// contacts the server; it returns the existing list or a new empty one built with the same
		// settings.
		if (fGoToServer) {
			OwningTypes = getAssociatedObjects(
					"OwningType-TypedAttProperties", "OwningType", true,
					"010*00", this);

		} else if (OwningTypes == null)
			OwningTypes = new AssociationList(
					"OwningType-TypedAttProperties", "OwningType", true,
					"010*00", this);

		// Configures a list that has no association type yet, whichever branch produced it.
		if (OwningTypes != null
				&& OwningTypes.getAssociationType() == null) {
			OwningTypes.setAssociationType("OwningType-TypedAttProperties");
			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);
			OwningTypes.setProperties("010*00");
		}
		return OwningTypes;
	}

	/**
	 * Sets the OwningTypes association to the specified AssociationList will
	 * Set state to Updated <br>
	 * Sets the relationships with the opposite side of the association.
	 * 
	 * @param AssociationList -
	 *            new OwningTypes list
	 */
	public void setOwningTypes(AssociationList list) throws RemoteException {

		// Null is accepted and simply clears the association without marking the object.
		OwningTypes = list;

		if (OwningTypes != null) {
			if (OwningTypes.getAssociationType() == null) {
				OwningTypes
						.setAssociationType("OwningType-TypedAttProperties");
				OwningTypes.setIsPredAssoc(true);
				OwningTypes.setParent(this);
				OwningTypes.setProperties("010*00");

				// The opposite side is updated only for a list that had no association type yet,
				// so a list passed in already configured does not trigger it.
				OwningTypes.updateOppositeSideAssn();
			}
			// Marks the object only when the list state is non-zero with bit 1 clear. List state 2
			// marks it; states 0, 1 and 3 do not.
			if ((OwningTypes.getState() & 1) <= 0
					&& OwningTypes.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the OwningTypes association to the specified AssociationList with
	 * state <br>
	 * Sets the relationships with the opposite side of the association.
	 * 
	 * @param AssociationList -
	 *            new OwningTypes list <p>
	 * @param int -
	 *            new OwningTypes State
	 */
	public void setOwningTypes(AssociationList list, int state)
			throws RemoteException {

		OwningTypes = list;

		// Same one-time configuration and opposite-side update as the one-argument overload.
		if (OwningTypes != null
				&& OwningTypes.getAssociationType() == null) {
			OwningTypes.setAssociationType("OwningType-TypedAttProperties");
			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);
			OwningTypes.setProperties("010*00");
			OwningTypes.updateOppositeSideAssn();
		}

		// Any state other than 1 marks the object changed, 0 included, unlike the odd-state test
		// of the attribute setters. For example, state 2 or 0 marks it, and state 1 does not.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);

			if (OwningTypes != null) {
				OwningTypes.setState(state);
			}
		}
		// The given state is written to a non-null list for every state value.
		if (OwningTypes != null) {
			OwningTypes.setState(state);
		}
	}

	/**
	 * It sets zeroth member of the OwningTypes association to the specified
	 * PropertyType will Set state to Updated <br>
	 * Sets the relationships with the opposite side of the association.
	 * 
	 * @param PropertyType -
	 *            new OwningType
	 */
	public void setOwningType(PropertyType inObject) throws RemoteException {
		// Without a loaded list, an empty one is built with the same settings the server fetch
		// uses, without contacting the server.
		if (OwningTypes == null) {
			OwningTypes = new AssociationList(
					"OwningType-TypedAttProperties", "OwningType", true,
					"010*00", this);
		}
		// A single existing owner is removed before inObject is set at index 0.
		if (OwningTypes.size() == 1) {
			OwningTypes.removeElementAt(0);
		}
		OwningTypes.set(0, inObject);
		// The opposite side is updated and the object marked changed on every call, whatever the
		// list's own state.
		OwningTypes.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

}
