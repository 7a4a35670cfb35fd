package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Client-side implementation of a Property metadata object.
 */
public class PropertyImpl extends AbstractPropertyImpl implements
		Property {

	/**
	 * Attribute states follow one pattern in this class. 0 means not set or loaded, 1 means
	 * modified on the client and sent by getUpdatedAttrs, and 2 is what resetStates turns any
	 * nonzero state into.
	 */
	protected String DefaultValue = ""; // Attribute: DefaultValue
	protected int DefaultValueState = 0; // Att State: DefaultValue
	/**
	 * The setters in this class do not check this limit. It is only reported through
	 * getDefaultValueMaxLength().
	 */
	protected final int DefaultValueMaxLength = 1024; // Max length for
														// DefaultValue
	protected String PropertyRole = ""; // Attribute: PropertyRole
	protected int PropertyRoleState = 0; // Att State: PropertyRole
	/**
	 * This is reported by getPropertyRoleMaxLength(). The setters do not enforce it.
	 */
	protected final int PropertyRoleMaxLength = 200; // Max length for
														// PropertyRole
	protected String PropertyName = ""; // Attribute: PropertyName
	protected int PropertyNameState = 0; // Att State: PropertyName
	/**
	 * This is reported by getPropertyNameMaxLength(). The setters do not enforce it.
	 */
	protected final int PropertyNameMaxLength = 200; // Max length for
														// PropertyName
	protected String Delimiter = ""; // Attribute: Delimiter
	protected int DelimiterState = 0; // Att State: Delimiter
	/**
	 * This is reported by getDelimiterMaxLength(). The setters do not enforce it.
	 */
	protected final int DelimiterMaxLength = 16; // Max length for Delimiter
	protected int UseValueOnly = 0; // Attribute: UseValueOnly
	protected int UseValueOnlyState = 0; // Att State: UseValueOnly
	/**
	 * The field initializer differs from what the string setters store for null or empty input,
	 * which is 0, not this initial value.
	 */
	protected int SQLType = 12; // Attribute: SQLType
	protected int SQLTypeState = 0; // Att State: SQLType

	/**
	 * Each association list stays null until first loaded or set. getPopulatedAssocs uses null to
	 * mean not loaded.
	 */
	protected AssociationList AssociatedLocalizedObjects; // Association:
															// AssociatedLocalizedObjects
	protected AssociationList AssociatedObjects; // Association: AssociatedObjects
	protected AssociationList OwningTypes; // Association: OwningTypes
	/**
	 * This is the only association of this class not registered in initializePredObjects. Its
	 * lists are built with the predicate flag false.
	 */
	protected AssociationList AssociatedPropertySets; // Association:
														// AssociatedPropertySets

	/**
	 * Creates a new client-side Property proxy. Associations are
	 * lazy-loaded when an association method is first called.
	 */
	public PropertyImpl() throws java.rmi.RemoteException {
		super();
	}

	/**
	 * Nothing is added beyond the superclass requirements. The override only delegates.
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException {

		super.initializeRequiredObjects();

	}

	/**
	 * Adds the association predicates of this type to the predicate list.
	 */
	public void initializePredObjects() throws java.rmi.RemoteException {

		super.initializePredObjects();

		// These names use the plural field spelling. They cover the three associations whose lists
		// are built with the predicate flag true.
		predObjects.add("AssociatedLocalizedObjects");
		predObjects.add("AssociatedObjects");
		predObjects.add("OwningTypes");

	}

	/**
	 * Resets the state of this object and its contained association lists.
	 */
	public void resetStates() throws java.rmi.RemoteException {
		super.resetStates();

		// Only attributes that were ever set or loaded are moved to state 2. Untouched attributes
		// stay at 0, so getters still see them as unpopulated.
		if (DefaultValueState != 0)
			this.setDefaultValueState(2);
		if (PropertyRoleState != 0)
			this.setPropertyRoleState(2);
		if (PropertyNameState != 0)
			this.setPropertyNameState(2);
		if (DelimiterState != 0)
			this.setDelimiterState(2);
		if (UseValueOnlyState != 0)
			this.setUseValueOnlyState(2);
		if (SQLTypeState != 0)
			this.setSQLTypeState(2);

		// A list that was never loaded is left null rather than created, so a reset causes no
		// server traffic.
		if (AssociatedLocalizedObjects != null)
			AssociatedLocalizedObjects.resetState(1, true);
		if (AssociatedObjects != null)
			AssociatedObjects.resetState(1, true);
		if (OwningTypes != null)
			OwningTypes.resetState(1, true);
		if (AssociatedPropertySets != null)
			AssociatedPropertySets.resetState(1, true);

		// The object state is cleared last, after the attribute and association states, so nothing
		// above can leave the object marked changed.
		this.setState(0);
	}

	/**
	 * Gets all of the attributes for this metadata object.
	 * 
	 * @return Map of attribute names to attribute values.
	 */
	public java.util.Map<String, String> getAttrs()
			throws java.rmi.RemoteException {

		// The map comes from MapPool rather than a new allocation. Callers should not assume it is
		// a fresh HashMap.
		java.util.Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool
				.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// The key is "Id" but the value is the fully qualified id field.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", this.LockedBy);
		attribute_map.put("ChangeState", this.ChangeState);
		// UsageVersion is a double and is written with Double.toString, unlike the int attributes,
		// which go through Converter.
		attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
		attribute_map.put("IsVisible", Converter.toString(this.IsVisible));
		attribute_map.put("IsUpdateable", Converter.toString(this.IsUpdateable));
		attribute_map.put("IsExpert", Converter.toString(this.IsExpert));
		attribute_map.put("IsRequired", Converter.toString(this.IsRequired));
		attribute_map.put("IsLinked", Converter.toString(this.IsLinked));
		// String attributes are put as-is, so a null field yields a null map value.
		attribute_map.put("DefaultValue", DefaultValue);
		attribute_map.put("PropertyRole", PropertyRole);
		attribute_map.put("PropertyName", PropertyName);
		attribute_map.put("Delimiter", Delimiter);
		attribute_map.put("UseValueOnly", Converter.toString(UseValueOnly));
		attribute_map.put("SQLType", Converter.toString(SQLType));

		return attribute_map;

	}

	/**
	 * Sets attribute values and states from the given map.
	 * 
	 * @param attrMap
	 *            Map of attribute names to attributes.
	 */
	public void setAttrs(java.util.Map<String, MdObjectAttribute> attrMap)
			throws java.rmi.RemoteException {
		
		// A missing key leaves that attribute and its state untouched. Only keys present in
		// attrMap are applied.
		MdObjectAttribute att = attrMap.get("Name");
		if (att != null)
			this.setName(att.getAttributeValue(), att.getAttributeState());
		// The variable is cleared after each key so a stale attribute can never be applied to the
		// next name.
		att = null;

		att = attrMap.get("Desc");
		if (att != null)
			this.setDesc(att.getAttributeValue(), att.getAttributeState());
		att = null;

		att = attrMap.get("Id");
		// Id is applied from the map here, but getUpdatedAttrs never sends it back and
		// getAttrsStates always reports it as 2.
		if (att != null)
			this.setId(att.getAttributeValue(), att.getAttributeState());
		att = null;

		att = attrMap.get("MetadataCreated");
		if (att != null)
			this.setMetadataCreated(att.getAttributeValue(), att
					.getAttributeState());
		att = null;

		att = attrMap.get("MetadataUpdated");
		if (att != null)
			this.setMetadataUpdated(att.getAttributeValue(), att
					.getAttributeState());
		att = null;

		att = attrMap.get("LockedBy");
		if (att != null)
			this
					.setLockedBy(att.getAttributeValue(), att.getAttributeState());
		att = null;

		att = attrMap.get("ChangeState");
		if (att != null)
			this.setChangeState(att.getAttributeValue(), att.getAttributeState());
		att = null;

		att = attrMap.get("UsageVersion");
		if (att != null)
			this.setUsageVersion(att.getAttributeValue(), att.getAttributeState());
		att = null;

		att = attrMap.get("IsVisible");
		if (att != null)
			this.setIsVisible(att.getAttributeValue(), att.getAttributeState());
		att = null;

		att = attrMap.get("IsUpdateable");
		if (att != null)
			this.setIsUpdateable(att.getAttributeValue(), att
					.getAttributeState());
		att = null;

		att = attrMap.get("IsExpert");
		if (att != null)
			this.setIsExpert(att.getAttributeValue(), att.getAttributeState());
		att = null;

		att = attrMap.get("IsRequired");
		if (att != null)
			this.setIsRequired(att.getAttributeValue(), att.getAttributeState());
		att = null;

		att = attrMap.get("IsLinked");
		if (att != null)
			this.setIsLinked(att.getAttributeValue(), att.getAttributeState());
		att = null;

		// Each setter gets the incoming state. A state with bit 1 set marks this object changed
		// and adds it to the change list.
		att = attrMap.get("DefaultValue");
		if (att != null)
			this.setDefaultValue(att.getAttributeValue(), att.getAttributeState());
		att = null;

		att = attrMap.get("PropertyRole");
		if (att != null)
			this.setPropertyRole(att.getAttributeValue(), att.getAttributeState());
		att = null;

		att = attrMap.get("PropertyName");
		if (att != null)
			this.setPropertyName(att.getAttributeValue(), att.getAttributeState());
		att = null;

		att = attrMap.get("Delimiter");
		if (att != null)
			this.setDelimiter(att.getAttributeValue(), att.getAttributeState());
		att = null;

		// The string overload is chosen here. Null or empty sets 0, and a non-numeric value throws
		// NumberFormatException from Integer.parseInt.
		att = attrMap.get("UseValueOnly");
		if (att != null)
			this.setUseValueOnly(att.getAttributeValue(), att.getAttributeState());
		att = null;

		// This has the same string parsing as UseValueOnly. Non-numeric text throws
		// NumberFormatException.
		att = attrMap.get("SQLType");
		if (att != null)
			this.setSQLType(att.getAttributeValue(), att.getAttributeState());
		att = null;

	}

	/**
	 * Gets the modified attributes for this metadata object.
	 * 
	 * @return Map of modified attribute names to attribute values.
	 */
	public java.util.Map<String, String> getUpdatedAttrs()
			throws java.rmi.RemoteException {

		// Only attributes in state exactly 1 are included. A state of 3, although it has bit 1
		// set, would not be sent.
		java.util.Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool
				.getMap();

		// Id, MetadataCreated and MetadataUpdated are never included, so they are not sent as
		// updates from this object.
		if (m_strNameState == 1)
			attribute_map.put("Name", m_strName);
		if (m_strDescState == 1)
			attribute_map.put("Desc", m_strDesc);
		if (LockedByState == 1)
			attribute_map.put("LockedBy", this.LockedBy);
		if (ChangeStateState == 1)
			attribute_map.put("ChangeState", this.ChangeState);
		if (UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
		if (IsVisibleState == 1)
			attribute_map.put("IsVisible", Converter.toString(this.IsVisible));
		if (IsUpdateableState == 1)
			attribute_map.put("IsUpdateable", Converter
					.toString(this.IsUpdateable));
		if (IsExpertState == 1)
			attribute_map.put("IsExpert", Converter.toString(this.IsExpert));
		if (IsRequiredState == 1)
			attribute_map.put("IsRequired", Converter.toString(this.IsRequired));
		if (IsLinkedState == 1)
			attribute_map.put("IsLinked", Converter.toString(this.IsLinked));
		if (DefaultValueState == 1)
			attribute_map.put("DefaultValue", DefaultValue);
		if (PropertyRoleState == 1)
			attribute_map.put("PropertyRole", PropertyRole);
		if (PropertyNameState == 1)
			attribute_map.put("PropertyName", PropertyName);
		if (DelimiterState == 1)
			attribute_map.put("Delimiter", Delimiter);
		if (UseValueOnlyState == 1)
			attribute_map.put("UseValueOnly", Converter.toString(UseValueOnly));
		if (SQLTypeState == 1)
			attribute_map.put("SQLType", Converter.toString(SQLType));

		return attribute_map;

	}

	/**
	 * Gets all attribute states for this metadata object.
	 * 
	 * @return Map of attribute names to attribute states.
	 */
	public java.util.Map<String, Integer> getAttrsStates()
			throws java.rmi.RemoteException {

		java.util.Map<String, Integer> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports state 2, regardless of whether setId was called.
		attribute_map.put("Id", Converter
				.toInteger(2));
		attribute_map.put("MetadataCreated", 
				Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", 
				Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", 
				Converter.toInteger(UsageVersionState));
		attribute_map.put("IsVisible", Converter.toInteger(IsVisibleState));
		attribute_map.put("IsUpdateable", Converter.toInteger(IsUpdateableState));
		attribute_map.put("IsExpert", Converter.toInteger(IsExpertState));
		attribute_map.put("IsRequired", Converter.toInteger(IsRequiredState));
		attribute_map.put("IsLinked", Converter.toInteger(IsLinkedState));
		attribute_map.put("DefaultValue", Converter
				.toInteger(DefaultValueState));
		attribute_map.put("PropertyRole", 
				Converter.toInteger(PropertyRoleState));
		attribute_map.put("PropertyName", Converter
				.toInteger(PropertyNameState));
		attribute_map.put("Delimiter", Converter.toInteger(DelimiterState));
		attribute_map.put("UseValueOnly", 
				Converter.toInteger(UseValueOnlyState));
		attribute_map.put("SQLType", Converter.toInteger(SQLTypeState));

		return attribute_map;

	}

	/**
	 * Gets all of the association lists for this metadata object. Lists that
	 * have not been loaded are put as null.
	 * 
	 * @return Map of association names to association lists.
	 */
	public java.util.Map<String, AssociationList> getAssocs() throws java.rmi.RemoteException {
		
		// These keys are the singular association names that setMdObjectAssociation and
		// getMdObjectAssociation match on. Renaming one here breaks that round trip.
		java.util.Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();

		// Unloaded associations are put as null values rather than omitted, so the key set is
		// always complete.
		association_map.put("AssociatedLocalizedObject", 
				this.AssociatedLocalizedObjects);
		association_map.put("AssociatedObject", this.AssociatedObjects);
		association_map.put("AssociatedPropertyGroup", 
				this.AssociatedPropertyGroups);
		association_map.put("Changes", this.Changes);
		association_map.put("CustomAssociations", 
				this.CustomAssociations);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("OwningType", this.OwningTypes);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReferencedObjects", 
				this.ReferencedObjects);
		association_map.put("Resources", this.Resources);
		association_map.put("StoredConfiguration", 
				this.StoredConfigurations);
		association_map.put("TargetTransformations", 
				this.TargetTransformations);
		association_map.put("TSObjectNamespace", 
				this.TSObjectNamespaces);
		association_map.put("UsingPrototype", 
				this.UsingPrototypes);
		association_map.put("AccessControls", 
				this.AccessControls);
		association_map.put("AssociatedPropertySet", 
				this.AssociatedPropertySets);
		association_map.put("Customizers", this.Customizers);
		association_map.put("Documents", this.Documents);
		association_map.put("Editors", this.Editors);
		association_map.put("Extensions", this.Extensions);
		association_map.put("ExternalIdentities", 
				this.ExternalIdentities);
		association_map.put("Groups", this.Groups);
		association_map.put("Implementors", this.Implementors);
		association_map.put("LocalizedAttributes", 
				this.LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup", 
				this.PrimaryPropertyGroups);
		association_map.put("Properties", this.Properties);
		association_map.put("PropertySets", this.PropertySets);
		association_map.put("ResponsibleParties", 
				this.ResponsibleParties);
		association_map.put("SourceTransformations", 
				this.SourceTransformations);
		association_map.put("SpecSourceTransformations", 
				this.SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", 
				this.SpecTargetTransformations);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("Trees", this.Trees);
		association_map.put("UsedByPrototypes", 
				this.UsedByPrototypes);
		association_map.put("Validators", this.Validators);
		association_map.put("Variables", this.Variables);

		return association_map;

	}

	/**
	 * Returns a Map of the associations that have already been populated.
	 * This method makes no attempt to load the associations.
	 * 
	 * @return Map of populated association lists of this Property.
	 */
	public java.util.Map<String, AssociationList> getPopulatedAssocs() 
	throws java.rmi.RemoteException {

		// Unlike getAssocs, null lists are left out, so the key set shows what has been loaded or
		// set.
		java.util.Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();
		
		if (this.AssociatedLocalizedObjects != null)
			association_map.put("AssociatedLocalizedObject", 
					this.AssociatedLocalizedObjects);
		if (this.AssociatedObjects != null)
			association_map.put("AssociatedObject", this.AssociatedObjects);
		if (this.AssociatedPropertyGroups != null)
			association_map.put("AssociatedPropertyGroup", 
					this.AssociatedPropertyGroups);
		if (this.Changes != null)
			association_map.put("Changes", this.Changes);
		if (this.CustomAssociations != null)
			association_map.put("CustomAssociations", 
					this.CustomAssociations);
		if (this.Keywords != null)
			association_map.put("Keywords", this.Keywords);
		if (this.Notes != null)
			association_map.put("Notes", this.Notes);
		if (this.OwningTypes != null)
			association_map.put("OwningType", this.OwningTypes);
		if (this.Prompts != null)
			association_map.put("Prompts", this.Prompts);
		if (this.ReferencedObjects != null)
			association_map.put("ReferencedObjects", 
					this.ReferencedObjects);
		if (this.Resources != null)
			association_map.put("Resources", this.Resources);
		if (this.StoredConfigurations != null)
			association_map.put("StoredConfiguration", 
					this.StoredConfigurations);
		if (this.TargetTransformations != null)
			association_map.put("TargetTransformations", 
					this.TargetTransformations);
		if (this.TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", 
					this.TSObjectNamespaces);
		if (this.UsingPrototypes != null)
			association_map.put("UsingPrototype", this.UsingPrototypes);
		if (this.AccessControls != null)
			association_map.put("AccessControls", this.AccessControls);
		if (this.AssociatedPropertySets != null)
			association_map.put("AssociatedPropertySet", 
					this.AssociatedPropertySets);
		if (this.Customizers != null)
			association_map.put("Customizers", this.Customizers);
		if (this.Documents != null)
			association_map.put("Documents", this.Documents);
		if (this.Editors != null)
			association_map.put("Editors", this.Editors);
		if (this.Extensions != null)
			association_map.put("Extensions", this.Extensions);
		if (this.ExternalIdentities != null)
			association_map.put("ExternalIdentities", 
					this.ExternalIdentities);
		if (this.Groups != null)
			association_map.put("Groups", this.Groups);
		if (this.Implementors != null)
			association_map.put("Implementors", this.Implementors);
		if (this.LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", 
					this.LocalizedAttributes);
		if (this.PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", 
					this.PrimaryPropertyGroups);
		if (this.Properties != null)
			association_map.put("Properties", this.Properties);
		if (this.PropertySets != null)
			association_map.put("PropertySets", this.PropertySets);
		if (this.ResponsibleParties != null)
			association_map.put("ResponsibleParties", 
					this.ResponsibleParties);
		if (this.SourceTransformations != null)
			association_map.put("SourceTransformations", 
					this.SourceTransformations);
		if (this.SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", 
					this.SpecSourceTransformations);
		if (this.SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", 
					this.SpecTargetTransformations);
		if (this.Timestamps != null)
			association_map.put("Timestamps", this.Timestamps);
		if (this.Trees != null)
			association_map.put("Trees", this.Trees);
		if (this.UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", 
					this.UsedByPrototypes);
		if (this.Validators != null)
			association_map.put("Validators", this.Validators);
		if (this.Variables != null)
			association_map.put("Variables", this.Variables);

		
		return association_map;

	}

	/**
	 * Sets the association named by the given list's association name.
	 * Unknown names are reported through the factory's output utility.
	 * 
	 * @param inList
	 *            AssociationList to set for this metadata object.
	 */
	public void setMdObjectAssociation(AssociationList inList)
			throws java.rmi.RemoteException {

		// The list must be non-null with a non-null association name. Otherwise the equals calls
		// below throw NullPointerException.
		String associationName = inList.getAssociationName();
		
		// Names are matched exactly and case-sensitively, in the singular form used by getAssocs,
		// not the plural field names used by getAssocsWA.
		if (associationName.equals("AssociatedLocalizedObject")){

			this.setAssociatedLocalizedObjects(inList);
			return;

		}
		if (associationName.equals("AssociatedObject")){

			this.setAssociatedObjects(inList);
			return;

		}
		if (associationName.equals("AssociatedPropertyGroup")){

			this.setAssociatedPropertyGroups(inList);
			return;

		}
		if (associationName.equals("Changes")){

			this.setChanges(inList);
			return;

		}
		if (associationName.equals("CustomAssociations")){

			this.setCustomAssociations(inList);
			return;

		}
		if (associationName.equals("Keywords")){

			this.setKeywords(inList);
			return;

		}
		if (associationName.equals("Notes")){

			this.setNotes(inList);
			return;

		}
		if (associationName.equals("OwningType")){

			this.setOwningTypes(inList);
			return;

		}
		if (associationName.equals("Prompts")){

			this.setPrompts(inList);
			return;

		}
		if (associationName.equals("ReferencedObjects")){

			this.setReferencedObjects(inList);
			return;

		}
		if (associationName.equals("Resources")){

			this.setResources(inList);
			return;

		}
		if (associationName.equals("StoredConfiguration")){

			this.setStoredConfigurations(inList);
			return;

		}
		if (associationName.equals("TargetTransformations")){

			this.setTargetTransformations(inList);
			return;

		}
		if (associationName.equals("TSObjectNamespace")){

			this.setTSObjectNamespaces(inList);
			return;

		}
		if (associationName.equals("UsingPrototype")){

			this.setUsingPrototypes(inList);
			return;

		}
		if (associationName.equals("AccessControls")){

			this.setAccessControls(inList);
			return;

		}
		if (associationName.equals("AssociatedPropertySet")){

			this.setAssociatedPropertySets(inList);
			return;

		}
		if (associationName.equals("Customizers")){

			this.setCustomizers(inList);
			return;

		}
		if (associationName.equals("Documents")){

			this.setDocuments(inList);
			return;

		}
		if (associationName.equals("Editors")){

			this.setEditors(inList);
			return;

		}
		if (associationName.equals("Extensions")){

			this.setExtensions(inList);
			return;

		}
		if (associationName.equals("ExternalIdentities")){

			this.setExternalIdentities(inList);
			return;

		}
		if (associationName.equals("Groups")){

			this.setGroups(inList);
			return;

		}
		if (associationName.equals("Implementors")){

			this.setImplementors(inList);
			return;

		}
		if (associationName.equals("LocalizedAttributes")){

			this.setLocalizedAttributes(inList);
			return;

		}
		if (associationName.equals("PrimaryPropertyGroup")){

			this.setPrimaryPropertyGroups(inList);
			return;

		}
		if (associationName.equals("Properties")){

			this.setProperties(inList);
			return;

		}
		if (associationName.equals("PropertySets")){

			this.setPropertySets(inList);
			return;

		}
		if (associationName.equals("ResponsibleParties")){

			this.setResponsibleParties(inList);
			return;

		}
		if (associationName.equals("SourceTransformations")){

			this.setSourceTransformations(inList);
			return;

		}
		if (associationName.equals("SpecSourceTransformations")){

			this.setSpecSourceTransformations(inList);
			return;

		}
		if (associationName.equals("SpecTargetTransformations")){

			this.setSpecTargetTransformations(inList);
			return;

		}
		if (associationName.equals("Timestamps")){

			this.setTimestamps(inList);
			return;

		}
		if (associationName.equals("Trees")){

			this.setTrees(inList);
			return;

		}
		if (associationName.equals("UsedByPrototypes")){

			this.setUsedByPrototypes(inList);
			return;

		}
		if (associationName.equals("Validators")){

			this.setValidators(inList);
			return;

		}
		if (associationName.equals("Variables")){

			this.setVariables(inList);
			return;

		}
		// An unknown name is only printed. No exception is thrown and no field changes.
		this.getObjectStore().getFactory().getUtil().
			printOutputln("ERROR:  No association Found for Name: "
				+ associationName);

	}

	/**
	 * Gets the specified association for this metadata object without
	 * going to the server.
	 * 
	 * @param associationName
	 *            Name of association to get for this metadata object.
	 * @return Association list, or null if the name is unknown.
	 */
	public AssociationList getMdObjectAssociation(String associationName)
			throws java.rmi.RemoteException, MdException {

		// Every branch passes false, so this method never contacts the server. For the four
		// associations declared here, a missing list is created empty.
		if (associationName.equals("AssociatedLocalizedObject")){

			return this.getAssociatedLocalizedObjects(false);

		}
		if (associationName.equals("AssociatedObject")){

			return this.getAssociatedObjects(false);

		}
		if (associationName.equals("AssociatedPropertyGroup")){

			return this.getAssociatedPropertyGroups(false);

		}
		if (associationName.equals("Changes")){

			return this.getChanges(false);

		}
		if (associationName.equals("CustomAssociations")){

			return this.getCustomAssociations(false);

		}
		if (associationName.equals("Keywords")){

			return this.getKeywords(false);

		}
		if (associationName.equals("Notes")){

			return this.getNotes(false);

		}
		if (associationName.equals("OwningType")){

			return this.getOwningTypes(false);

		}
		if (associationName.equals("Prompts")){

			return this.getPrompts(false);

		}
		if (associationName.equals("ReferencedObjects")){

			return this.getReferencedObjects(false);

		}
		if (associationName.equals("Resources")){

			return this.getResources(false);

		}
		if (associationName.equals("StoredConfiguration")){

			return this.getStoredConfigurations(false);

		}
		if (associationName.equals("TargetTransformations")){

			return this.getTargetTransformations(false);

		}
		if (associationName.equals("TSObjectNamespace")){

			return this.getTSObjectNamespaces(false);

		}
		if (associationName.equals("UsingPrototype")){

			return this.getUsingPrototypes(false);

		}
		if (associationName.equals("AccessControls")){

			return this.getAccessControls(false);

		}
		if (associationName.equals("AssociatedPropertySet")){

			return this.getAssociatedPropertySets(false);

		}
		if (associationName.equals("Customizers")){

			return this.getCustomizers(false);

		}
		if (associationName.equals("Documents")){

			return this.getDocuments(false);

		}
		if (associationName.equals("Editors")){

			return this.getEditors(false);

		}
		if (associationName.equals("Extensions")){

			return this.getExtensions(false);

		}
		if (associationName.equals("ExternalIdentities")){

			return this.getExternalIdentities(false);

		}
		if (associationName.equals("Groups")){

			return this.getGroups(false);

		}
		if (associationName.equals("Implementors")){

			return this.getImplementors(false);

		}
		if (associationName.equals("LocalizedAttributes")){

			return this.getLocalizedAttributes(false);

		}
		if (associationName.equals("PrimaryPropertyGroup")){

			return this.getPrimaryPropertyGroups(false);

		}
		if (associationName.equals("Properties")){

			return this.getProperties(false);

		}
		if (associationName.equals("PropertySets")){

			return this.getPropertySets(false);

		}
		if (associationName.equals("ResponsibleParties")){

			return this.getResponsibleParties(false);

		}
		if (associationName.equals("SourceTransformations")){

			return this.getSourceTransformations(false);

		}
		if (associationName.equals("SpecSourceTransformations")){

			return this.getSpecSourceTransformations(false);

		}
		if (associationName.equals("SpecTargetTransformations")){

			return this.getSpecTargetTransformations(false);

		}
		if (associationName.equals("Timestamps")){

			return this.getTimestamps(false);

		}
		if (associationName.equals("Trees")){

			return this.getTrees(false);

		}
		if (associationName.equals("UsedByPrototypes")){

			return this.getUsedByPrototypes(false);

		}
		if (associationName.equals("Validators")){

			return this.getValidators(false);

		}
		if (associationName.equals("Variables")){

			return this.getVariables(false);

		}
		// An unknown name is printed and null is returned rather than throwing MdException.
		this.getObjectStore().getFactory().getUtil().
			printOutputln("ERROR:  No association Found for Name: " + associationName);

		return null;

	}

	/**
	 * Gets all of the association lists for this metadata object, keyed by
	 * the plural association field names.
	 * 
	 * @return Map of association names to association lists.
	 */	
	public java.util.Map<String, AssociationList> getAssocsWA() throws java.rmi.RemoteException {

		// The keys are the plural field names, which differ from the singular keys of getAssocs
		// for names such as AssociatedObject and OwningType.
		java.util.Map<String, AssociationList> association_map = com.ralnoro.metadata.remote.MapPool
		.getMap();
		
		association_map.put("AssociatedLocalizedObjects",this.AssociatedLocalizedObjects); 
		association_map.put("AssociatedObjects",this.AssociatedObjects); 
		association_map.put("AssociatedPropertyGroups",this.AssociatedPropertyGroups); 
		association_map.put("Changes",this.Changes); 
		association_map.put("CustomAssociations",this.CustomAssociations); 
		association_map.put("Keywords",this.Keywords); 
		association_map.put("Notes",this.Notes); 
		association_map.put("OwningTypes",this.OwningTypes); 
		association_map.put("Prompts",this.Prompts); 
		association_map.put("ReferencedObjects",this.ReferencedObjects); 
		association_map.put("Resources",this.Resources); 
		association_map.put("StoredConfigurations",this.StoredConfigurations); 
		association_map.put("TargetTransformations",this.TargetTransformations); 
		association_map.put("TSObjectNamespaces",this.TSObjectNamespaces); 
		association_map.put("UsingPrototypes",this.UsingPrototypes); 
		association_map.put("AccessControls",this.AccessControls); 
		association_map.put("AssociatedPropertySets",this.AssociatedPropertySets); 
		association_map.put("Customizers",this.Customizers); 
		association_map.put("Documents",this.Documents); 
		association_map.put("Editors",this.Editors); 
		association_map.put("Extensions",this.Extensions); 
		association_map.put("ExternalIdentities",this.ExternalIdentities); 
		association_map.put("Groups",this.Groups); 
		association_map.put("Implementors",this.Implementors); 
		association_map.put("LocalizedAttributes",this.LocalizedAttributes); 
		association_map.put("PrimaryPropertyGroups",this.PrimaryPropertyGroups); 
		association_map.put("Properties",this.Properties); 
		association_map.put("PropertySets",this.PropertySets); 
		association_map.put("ResponsibleParties",this.ResponsibleParties); 
		association_map.put("SourceTransformations",this.SourceTransformations); 
		association_map.put("SpecSourceTransformations",this.SpecSourceTransformations); 
		association_map.put("SpecTargetTransformations",this.SpecTargetTransformations); 
		association_map.put("Timestamps",this.Timestamps); 
		association_map.put("Trees",this.Trees); 
		association_map.put("UsedByPrototypes",this.UsedByPrototypes); 
		association_map.put("Validators",this.Validators); 
		association_map.put("Variables",this.Variables); 

		return association_map;

	}
	
	/**
	 * @return Attribute: DefaultValue
	 */
	public String getDefaultValue() throws java.rmi.RemoteException {

		// The attribute state is passed so populateAttributes can decide whether to load before
		// the field is read.
		populateAttributes(DefaultValueState);

		return DefaultValue;

	}

	/**
	 * @return Attribute state for: DefaultValue
	 */
	public int getDefaultValueState() throws java.rmi.RemoteException {

		return DefaultValueState;

	}

	/**
	 * @return Attribute length: DefaultValue
	 */
	public int getDefaultValueMaxLength() throws java.rmi.RemoteException {

		return DefaultValueMaxLength;

	}

	/**
	 * @return Attribute: PropertyRole
	 */
	public String getPropertyRole() throws java.rmi.RemoteException {

		populateAttributes(PropertyRoleState);

		return PropertyRole;

	}

	/**
	 * @return Attribute state for: PropertyRole
	 */
	public int getPropertyRoleState() throws java.rmi.RemoteException {

		return PropertyRoleState;

	}

	/**
	 * @return Attribute length: PropertyRole
	 */
	public int getPropertyRoleMaxLength() throws java.rmi.RemoteException {

		return PropertyRoleMaxLength;

	}

	/**
	 * @return Attribute: PropertyName
	 */
	public String getPropertyName() throws java.rmi.RemoteException {

		populateAttributes(PropertyNameState);

		return PropertyName;

	}

	/**
	 * @return Attribute state for: PropertyName
	 */
	public int getPropertyNameState() throws java.rmi.RemoteException {

		return PropertyNameState;

	}

	/**
	 * @return Attribute length: PropertyName
	 */
	public int getPropertyNameMaxLength() throws java.rmi.RemoteException {

		return PropertyNameMaxLength;

	}

	/**
	 * @return Attribute: Delimiter
	 */
	public String getDelimiter() throws java.rmi.RemoteException {

		populateAttributes(DelimiterState);

		return Delimiter;

	}

	/**
	 * @return Attribute state for: Delimiter
	 */
	public int getDelimiterState() throws java.rmi.RemoteException {

		return DelimiterState;

	}

	/**
	 * @return Attribute length: Delimiter
	 */
	public int getDelimiterMaxLength() throws java.rmi.RemoteException {

		return DelimiterMaxLength;

	}

	/**
	 * @return Attribute: UseValueOnly
	 */
	public int getUseValueOnly() throws java.rmi.RemoteException {

		populateAttributes(UseValueOnlyState);

		return UseValueOnly;

	}

	/**
	 * @return Attribute state for: UseValueOnly
	 */
	public int getUseValueOnlyState() throws java.rmi.RemoteException {

		return UseValueOnlyState;

	}

	/**
	 * @return Attribute: SQLType
	 */
	public int getSQLType() throws java.rmi.RemoteException {

		populateAttributes(SQLTypeState);

		return SQLType;

	}

	/**
	 * @return Attribute state for: SQLType
	 */
	public int getSQLTypeState() throws java.rmi.RemoteException {

		return SQLTypeState;

	}

	/**
	 * Sets the DefaultValue attribute and marks it modified.
	 * 
	 * @param inDefaultValue
	 *            Value to set for the DefaultValue attribute.
	 */
	public void setDefaultValue(String inDefaultValue)
			throws java.rmi.RemoteException {

		// The single-argument setters always use state 1 and always queue this object, even when
		// the value is unchanged.
		DefaultValue = inDefaultValue;
		this.setDefaultValueState(1);

		this.setState(1);
		addElementToChangeList(this);

		return;

	}

	/**
	 * Sets the value and state for the DefaultValue attribute.
	 * 
	 * @param inDefaultValue
	 *            Value to set for the DefaultValue attribute.
	 * @param state
	 *            State of attribute value.
	 */
	public void setDefaultValue(String inDefaultValue, int state)
			throws java.rmi.RemoteException {

		DefaultValue = inDefaultValue;
		this.setDefaultValueState(state);

		// Only states with bit 1 set mark the object changed. State 0 or 2, as used when loading
		// from the server, just stores the value.
		if ((state & 1) > 0) {
			this.setState(1);
			addElementToChangeList(this);
		}

		return;

	}

	/**
	 * @param state
	 *            State of the DefaultValue attribute.
	 */
	public void setDefaultValueState(int state) throws java.rmi.RemoteException {

		DefaultValueState = state;

		return;

	}

	/**
	 * Sets the PropertyRole attribute and marks it modified.
	 * 
	 * @param inPropertyRole
	 *            Value to set for the PropertyRole attribute.
	 */
	public void setPropertyRole(String inPropertyRole)
			throws java.rmi.RemoteException {

		PropertyRole = inPropertyRole;
		this.setPropertyRoleState(1);

		this.setState(1);
		addElementToChangeList(this);

		return;

	}

	/**
	 * Sets the value and state for the PropertyRole attribute.
	 * 
	 * @param inPropertyRole
	 *            Value to set for the PropertyRole attribute.
	 * @param state
	 *            State of attribute value.
	 */
	public void setPropertyRole(String inPropertyRole, int state)
			throws java.rmi.RemoteException {

		PropertyRole = inPropertyRole;
		this.setPropertyRoleState(state);

		if ((state & 1) > 0) {
			this.setState(1);
			addElementToChangeList(this);
		}

		return;

	}

	/**
	 * @param state
	 *            State of the PropertyRole attribute.
	 */
	public void setPropertyRoleState(int state) throws java.rmi.RemoteException {

		PropertyRoleState = state;

		return;

	}

	/**
	 * Sets the PropertyName attribute and marks it modified.
	 * 
	 * @param inPropertyName
	 *            Value to set for the PropertyName attribute.
	 */
	public void setPropertyName(String inPropertyName)
			throws java.rmi.RemoteException {

		PropertyName = inPropertyName;
		this.setPropertyNameState(1);

		this.setState(1);
		addElementToChangeList(this);

		return;

	}

	/**
	 * Sets the value and state for the PropertyName attribute.
	 * 
	 * @param inPropertyName
	 *            Value to set for the PropertyName attribute.
	 * @param state
	 *            State of attribute value.
	 */
	public void setPropertyName(String inPropertyName, int state)
			throws java.rmi.RemoteException {

		PropertyName = inPropertyName;
		this.setPropertyNameState(state);

		if ((state & 1) > 0) {
			this.setState(1);
			addElementToChangeList(this);
		}

		return;

	}

	/**
	 * @param state
	 *            State of the PropertyName attribute.
	 */
	public void setPropertyNameState(int state) throws java.rmi.RemoteException {

		PropertyNameState = state;

		return;

	}

	/**
	 * Sets the Delimiter attribute and marks it modified.
	 * 
	 * @param inDelimiter
	 *            Value to set for the Delimiter attribute.
	 */
	public void setDelimiter(String inDelimiter) throws java.rmi.RemoteException {

		Delimiter = inDelimiter;
		this.setDelimiterState(1);

		this.setState(1);
		addElementToChangeList(this);

		return;

	}

	/**
	 * Sets the value and state for the Delimiter attribute.
	 * 
	 * @param inDelimiter
	 *            Value to set for the Delimiter attribute.
	 * @param state
	 *            State of attribute value.
	 */
	public void setDelimiter(String inDelimiter, int state)
			throws java.rmi.RemoteException {

		Delimiter = inDelimiter;
		this.setDelimiterState(state);

		if ((state & 1) > 0) {
			this.setState(1);
			addElementToChangeList(this);
		}

		return;

	}

	/**
	 * @param state
	 *            State of the Delimiter attribute.
	 */
	public void setDelimiterState(int state) throws java.rmi.RemoteException {

		DelimiterState = state;

		return;

	}

	/**
	 * Sets the UseValueOnly attribute and marks it modified.
	 * 
	 * @param inUseValueOnly
	 *            Value to set for the UseValueOnly attribute.
	 */
	public void setUseValueOnly(int inUseValueOnly)
			throws java.rmi.RemoteException {

		UseValueOnly = inUseValueOnly;
		this.setUseValueOnlyState(1);

		this.setState(1);
		addElementToChangeList(this);

		return;

	}

	/**
	 * Sets the value and state for the UseValueOnly attribute.
	 * 
	 * @param inUseValueOnly
	 *            Value to set for the UseValueOnly attribute.
	 * @param state
	 *            State of attribute value.
	 */
	public void setUseValueOnly(int inUseValueOnly, int state)
			throws java.rmi.RemoteException {

		UseValueOnly = inUseValueOnly;
		this.setUseValueOnlyState(state);

		if ((state & 1) > 0) {
			this.setState(1);
			addElementToChangeList(this);
		}

		return;

	}

	/**
	 * Sets the UseValueOnly attribute from a string; null or empty sets 0.
	 * 
	 * @param inUseValueOnly
	 *            Value to set for the UseValueOnly attribute.
	 */
	public void setUseValueOnly(String inUseValueOnly)
			throws java.rmi.RemoteException {

		// An empty string stores 0 rather than leaving the old value. Text such as "1.0" or " 1"
		// throws NumberFormatException before any state changes.
		if (inUseValueOnly != null && inUseValueOnly.length() > 0)
			UseValueOnly = java.lang.Integer.parseInt(inUseValueOnly);
		else
			UseValueOnly = 0;
		// The state is set only after parsing succeeds, so a parse failure leaves the state
		// unchanged but may leave the value unchanged too.
		this.setUseValueOnlyState(1);

		this.setState(1);
		addElementToChangeList(this);

		return;

	}

	/**
	 * Sets the value and state for the UseValueOnly attribute from a string;
	 * null or empty sets 0.
	 * 
	 * @param inUseValueOnly
	 *            Value to set for the UseValueOnly attribute.
	 * @param state
	 *            State of attribute value.
	 */
	public void setUseValueOnly(String inUseValueOnly, int state)
			throws java.rmi.RemoteException {

		// The parse happens before the state is applied. An exception leaves both the value and
		// the state as they were.
		if (inUseValueOnly != null && inUseValueOnly.length() > 0)
			UseValueOnly = java.lang.Integer.parseInt(inUseValueOnly);
		else
			UseValueOnly = 0;
		this.setUseValueOnlyState(state);

		if ((state & 1) > 0) {
			this.setState(1);
			addElementToChangeList(this);
		}

		return;

	}

	/**
	 * @param state
	 *            State of the UseValueOnly attribute.
	 */
	public void setUseValueOnlyState(int state) throws java.rmi.RemoteException {

		UseValueOnlyState = state;

		return;

	}

	/**
	 * Sets the SQLType attribute and marks it modified.
	 * 
	 * @param inSQLType
	 *            Value to set for the SQLType attribute.
	 */
	public void setSQLType(int inSQLType) throws java.rmi.RemoteException {

		SQLType = inSQLType;
		this.setSQLTypeState(1);

		this.setState(1);
		addElementToChangeList(this);

		return;

	}

	/**
	 * Sets the value and state for the SQLType attribute.
	 * 
	 * @param inSQLType
	 *            Value to set for the SQLType attribute.
	 * @param state
	 *            State of attribute value.
	 */
	public void setSQLType(int inSQLType, int state)
			throws java.rmi.RemoteException {

		SQLType = inSQLType;
		this.setSQLTypeState(state);

		if ((state & 1) > 0) {
			this.setState(1);
			addElementToChangeList(this);
		}

		return;

	}

	/**
	 * Sets the SQLType attribute from a string; null or empty sets 0.
	 * 
	 * @param inSQLType
	 *            Value to set for the SQLType attribute.
	 */
	public void setSQLType(String inSQLType) throws java.rmi.RemoteException {

		// Null or empty stores 0, not the field's initial value. Invalid text throws
		// NumberFormatException with nothing changed.
		if (inSQLType != null && inSQLType.length() > 0)
			SQLType = java.lang.Integer.parseInt(inSQLType);
		else
			SQLType = 0;
		this.setSQLTypeState(1);

		this.setState(1);
		addElementToChangeList(this);

		return;

	}

	/**
	 * Sets the value and state for the SQLType attribute from a string;
	 * null or empty sets 0.
	 * 
	 * @param inSQLType
	 *            Value to set for the SQLType attribute.
	 * @param state
	 *            State of attribute value.
	 */
	public void setSQLType(String inSQLType, int state)
			throws java.rmi.RemoteException {

		// The parse comes first, so a NumberFormatException leaves the value, the state and the
		// change list untouched.
		if (inSQLType != null && inSQLType.length() > 0)
			SQLType = java.lang.Integer.parseInt(inSQLType);
		else
			SQLType = 0;
		this.setSQLTypeState(state);

		if ((state & 1) > 0) {
			this.setState(1);
			addElementToChangeList(this);
		}

		return;

	}

	/**
	 * @param state
	 *            State of the SQLType attribute.
	 */
	public void setSQLTypeState(int state) throws java.rmi.RemoteException {

		SQLTypeState = state;

		return;

	}

	/**
	 * Returns the AssociatedLocalizedObjects association, loading it from the
	 * server on first use and merging server results into the client list
	 * when a refresh is requested.
	 * 
	 * @return Association: AssociatedLocalizedObject
	 */
	public AssociationList getAssociatedLocalizedObjects()
			throws java.rmi.RemoteException, MdException {

		AssociationList tempList;

		// Lazy loading
		if (AssociatedLocalizedObjects == null) {
			// This is the inherited five-argument loader, not the no-argument or boolean getter of
			// the same name. The arguments are the association type, the association name, the
			// predicate flag, a property string and the owner.
			AssociatedLocalizedObjects = getAssociatedObjects(
					"AssociatedLocalizedObject-LocalizedAttributes",
					"AssociatedLocalizedObject", true, "010*00", this);
		} else if (AssociatedLocalizedObjects.isGoToServerForAssoc()) {
			// Merge the AssociationLists
			tempList = AssociatedLocalizedObjects; // Save the old List

			AssociatedLocalizedObjects = getAssociatedObjects(
					"AssociatedLocalizedObject-LocalizedAttributes",
					"AssociatedLocalizedObject", true, "010*00", this);

			// Loaded items go to the front; items deleted on the client are skipped
			for (int i = (AssociatedLocalizedObjects.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) AssociatedLocalizedObjects
						.get(i);
				// An item already held on the client is moved rather than duplicated. The client's
				// instance is discarded in favour of the one just loaded.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			// The merged client list replaces the freshly loaded one. This keeps the list
			// identity, and the deleted and added bookkeeping the client held, across the refresh.
			AssociatedLocalizedObjects = tempList;
			AssociatedLocalizedObjects
			.resetState(32);
		}

		// The type, predicate flag, parent and properties are filled in only when the list has no
		// association type yet, so a list that is already configured is never overwritten. These
		// must match the values passed to the loader above.
		if (AssociatedLocalizedObjects.getAssociationType() == null) {
			AssociatedLocalizedObjects
			.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
			AssociatedLocalizedObjects.setIsPredAssoc(true);
			AssociatedLocalizedObjects.setParent(this);
			AssociatedLocalizedObjects.setProperties("010*00");
		}

		return AssociatedLocalizedObjects;

	}

	/**
	 * Gets the first object of the AssociatedLocalizedObjects association.
	 * 
	 * @return the first Root, or null if the association is empty.
	 */
	public Root getAssociatedLocalizedObject() throws java.rmi.RemoteException,
	MdException {

		AssociationList tempList;

		// Lazy loading
		if (AssociatedLocalizedObjects == null) {
			AssociatedLocalizedObjects = getAssociatedObjects(
					"AssociatedLocalizedObject-LocalizedAttributes",
					"AssociatedLocalizedObject", true, "010*00", this);
		} else if (AssociatedLocalizedObjects.isGoToServerForAssoc()) {
			// Merge the AssociationLists
			tempList = AssociatedLocalizedObjects; // Save the old List

			AssociatedLocalizedObjects = getAssociatedObjects(
					"AssociatedLocalizedObject-LocalizedAttributes",
					"AssociatedLocalizedObject", true, "010*00", this);

			// Loaded items go to the front; items deleted on the client are skipped
			for (int i = (AssociatedLocalizedObjects.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) AssociatedLocalizedObjects.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			AssociatedLocalizedObjects = tempList;
			AssociatedLocalizedObjects
			.resetState(32);
		}

		if (AssociatedLocalizedObjects != null && AssociatedLocalizedObjects.getAssociationType() == null) {
			AssociatedLocalizedObjects
			.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
			AssociatedLocalizedObjects.setIsPredAssoc(true);
			AssociatedLocalizedObjects.setParent(this);
			AssociatedLocalizedObjects.setProperties("010*00");
		}

		// The list itself is never null here, because both branches above assign it. An empty
		// association yields null rather than an exception.
		if (AssociatedLocalizedObjects.size() == 0)
			return null;
		else
			return (Root) AssociatedLocalizedObjects.get(0);

	}

	/**
	 * Returns the AssociatedObjects association, loading it from the server
	 * on first use and merging server results into the client list when a
	 * refresh is requested.
	 * 
	 * @return Association: AssociatedObject
	 */
	public AssociationList getAssociatedObjects()
	throws java.rmi.RemoteException, MdException {

		AssociationList tempList;

		// Lazy loading
		if (AssociatedObjects == null) {
			AssociatedObjects = getAssociatedObjects(
					"AssociatedObject-Properties", "AssociatedObject", true,
					"010*00", this);
		} else if (AssociatedObjects.isGoToServerForAssoc()) {
			// Merge the AssociationLists
			tempList = AssociatedObjects; // Save the old List
			AssociatedObjects = getAssociatedObjects(
					"AssociatedObject-Properties", "AssociatedObject", true,
					"010*00", this);

			// Loaded items go to the front; items deleted on the client are skipped
			for (int i = (AssociatedObjects.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) AssociatedObjects.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			AssociatedObjects = tempList;
			AssociatedObjects.resetState(32);
		}

		if (AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects
			.setAssociationType("AssociatedObject-Properties");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010*00");
		}

		return AssociatedObjects;

	}

	/**
	 * Gets the first object of the AssociatedObjects association.
	 * 
	 * @return the first Root, or null if the association is empty.
	 */
	public Root getAssociatedObject() throws java.rmi.RemoteException,
	MdException {

		AssociationList tempList;

		// Lazy loading
		if (AssociatedObjects == null) {
			AssociatedObjects = getAssociatedObjects(
					"AssociatedObject-Properties", "AssociatedObject", true,
					"010*00", this);
		} else if (AssociatedObjects.isGoToServerForAssoc()) {
			// Merge the AssociationLists
			tempList = AssociatedObjects; // Save the old List

			AssociatedObjects = getAssociatedObjects(
					"AssociatedObject-Properties", "AssociatedObject", true,
					"010*00", this);

			// Loaded items go to the front; items deleted on the client are skipped
			for (int i = (AssociatedObjects.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) AssociatedObjects.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			AssociatedObjects = tempList;
			AssociatedObjects.resetState(32);
		}

		if (AssociatedObjects != null && AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects
			.setAssociationType("AssociatedObject-Properties");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010*00");
		}

		// Only the first element is returned. Any further elements in the association are ignored
		// by this accessor.
		if (AssociatedObjects.size() == 0)
			return null;
		else
			return (Root) AssociatedObjects.get(0);

	}

	/**
	 * Returns the OwningTypes association, loading it from the server on
	 * first use and merging server results into the client list when a
	 * refresh is requested.
	 * 
	 * @return Association: OwningType
	 */
	public AssociationList getOwningTypes() throws java.rmi.RemoteException,
	MdException {

		AssociationList tempList;

		// Lazy loading
		if (OwningTypes == null) {
			OwningTypes = getAssociatedObjects(
					"OwningType-TypedProperties", "OwningType", true, "010*00",
					this);
		} else if (OwningTypes.isGoToServerForAssoc()) {
			// Merge the AssociationLists
			tempList = OwningTypes; // Save the old List

			OwningTypes = getAssociatedObjects(
					"OwningType-TypedProperties", "OwningType", true, "010*00",
					this);

			// Loaded items go to the front; items deleted on the client are skipped
			for (int i = (OwningTypes.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) OwningTypes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			OwningTypes = tempList;
			OwningTypes.resetState(32);
		}

		if (OwningTypes.getAssociationType() == null) {
			OwningTypes
			.setAssociationType("OwningType-TypedProperties");
			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);
			OwningTypes.setProperties("010*00");
		}

		return OwningTypes;

	}

	/**
	 * Gets the first object of the OwningTypes association.
	 * 
	 * @return the first PropertyType, or null if the association is empty.
	 */
	public PropertyType getOwningType() throws java.rmi.RemoteException,
	MdException {

		AssociationList tempList;

		// Lazy loading
		if (OwningTypes == null) {
			OwningTypes = getAssociatedObjects(
					"OwningType-TypedProperties", "OwningType", true, "010*00",
					this);
		} else if (OwningTypes.isGoToServerForAssoc()) {
			// Merge the AssociationLists
			tempList = OwningTypes; // Save the old List

			OwningTypes = getAssociatedObjects(
					"OwningType-TypedProperties", "OwningType", true, "010*00",
					this);

			// Loaded items go to the front; items deleted on the client are skipped
			for (int i = (OwningTypes.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) OwningTypes.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			OwningTypes = tempList;
			OwningTypes.resetState(32);
		}

		if (OwningTypes != null && OwningTypes.getAssociationType() == null) {
			OwningTypes
			.setAssociationType("OwningType-TypedProperties");
			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);
			OwningTypes.setProperties("010*00");
		}

		// The cast to PropertyType assumes every element of this association is a PropertyType. A
		// list filled through setOwningTypes with other objects would throw ClassCastException
		// here.
		if (OwningTypes.size() == 0)
			return null;
		else
			return (PropertyType) OwningTypes.get(0);

	}

	/**
	 * Returns the AssociatedPropertySets association, loading it from the
	 * server on first use and merging server results into the client list
	 * when a refresh is requested.
	 * 
	 * @return Association: AssociatedPropertySet
	 */
	public AssociationList getAssociatedPropertySets()
	throws java.rmi.RemoteException, MdException {

		AssociationList tempList;

		// Lazy loading
		if (AssociatedPropertySets == null) {
			// Unlike the other three associations here, this one is loaded with the predicate flag
			// false and a different property string. This matches its absence from
			// initializePredObjects.
			AssociatedPropertySets = getAssociatedObjects(
					"SetProperties-AssociatedPropertySet",
					"AssociatedPropertySet", false, "0*0100", this);
		} else if (AssociatedPropertySets.isGoToServerForAssoc()) {
			// Merge the AssociationLists
			tempList = AssociatedPropertySets; // Save the old List

			AssociatedPropertySets = getAssociatedObjects(
					"SetProperties-AssociatedPropertySet",
					"AssociatedPropertySet", false, "0*0100", this);

			// Loaded items go to the front; items deleted on the client are skipped
			for (int i = (AssociatedPropertySets.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) AssociatedPropertySets.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			AssociatedPropertySets = tempList;
			AssociatedPropertySets
			.resetState(32);
		}

		if (AssociatedPropertySets != null && AssociatedPropertySets.getAssociationType() == null) {
			AssociatedPropertySets
			.setAssociationType("SetProperties-AssociatedPropertySet");
			AssociatedPropertySets.setIsPredAssoc(false);
			AssociatedPropertySets.setParent(this);
			AssociatedPropertySets.setProperties("0*0100");
		}

		return AssociatedPropertySets;

	}

	/**
	 * Gets the first object of the AssociatedPropertySets association.
	 * 
	 * @return the first PropertySet, or null if the association is empty.
	 */
	public PropertySet getAssociatedPropertySet()
	throws java.rmi.RemoteException, MdException {

		AssociationList tempList;

		// Lazy loading
		if (AssociatedPropertySets == null) {
			AssociatedPropertySets = getAssociatedObjects(
					"SetProperties-AssociatedPropertySet",
					"AssociatedPropertySet", false, "0*0100", this);
		} else if (AssociatedPropertySets.isGoToServerForAssoc()) {
			// Merge the AssociationLists
			tempList = AssociatedPropertySets; // Save the old List

			AssociatedPropertySets = getAssociatedObjects(
					"SetProperties-AssociatedPropertySet",
					"AssociatedPropertySet", false, "0*0100", this);

			// Loaded items go to the front; items deleted on the client are skipped
			for (int i = (AssociatedPropertySets.size() - 1); i >= 0; i--) {
				CMetadata lObject = (CMetadata) AssociatedPropertySets.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
					tempList.insertElementAt(lObject, 0, false);
				}
			}

			AssociatedPropertySets = tempList;
			AssociatedPropertySets
			.resetState(32);
		}

		if (AssociatedPropertySets != null && AssociatedPropertySets.getAssociationType() == null) {
			AssociatedPropertySets
			.setAssociationType("SetProperties-AssociatedPropertySet");
			AssociatedPropertySets.setIsPredAssoc(false);
			AssociatedPropertySets.setParent(this);
			AssociatedPropertySets.setProperties("0*0100");
		}

		// The cast assumes the elements are PropertySet objects. An empty list yields null.
		if (AssociatedPropertySets.size() == 0)
			return null;
		else
			return (PropertySet) AssociatedPropertySets.get(0);

	}

	/**
	 * Returns the AssociatedLocalizedObjects association, reloading it from
	 * the server only when requested.
	 * 
	 * @return AssociationList of AssociatedLocalizedObject.
	 * @param fGoToServer
	 *            true to load the association from the server, false to use
	 *            the client list (created empty if missing)
	 */
	public AssociationList getAssociatedLocalizedObjects(boolean fGoToServer)
	throws java.rmi.RemoteException, MdException {

		// With true the client list is replaced outright by the server result, with no merge, so
		// unsaved client changes in the old list are dropped.
		if (fGoToServer) {
			AssociatedLocalizedObjects = getAssociatedObjects(
					"AssociatedLocalizedObject-LocalizedAttributes",
					"AssociatedLocalizedObject", true, "010*00", this);
		} else if (AssociatedLocalizedObjects == null) {
			AssociatedLocalizedObjects = new AssociationList(
					"AssociatedLocalizedObject-LocalizedAttributes",
					"AssociatedLocalizedObject", true, "010*00", this);
		}

		if (AssociatedLocalizedObjects != null && AssociatedLocalizedObjects.getAssociationType() == null) {
			AssociatedLocalizedObjects
			.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
			AssociatedLocalizedObjects.setIsPredAssoc(true);
			AssociatedLocalizedObjects.setParent(this);
			AssociatedLocalizedObjects.setProperties("010*00");
		}

		return AssociatedLocalizedObjects;

	}

	/**
	 * Returns the AssociatedObjects association, reloading it from the
	 * server only when requested.
	 * 
	 * @return AssociationList of AssociatedObject.
	 * @param fGoToServer
	 *            true to load the association from the server, false to use
	 *            the client list (created empty if missing)
	 */
	public AssociationList getAssociatedObjects(boolean fGoToServer)
	throws java.rmi.RemoteException, MdException {

		// Same contract as getAssociatedLocalizedObjects(boolean): true reloads without merging,
		// and false never goes to the server.
		if (fGoToServer) {
			AssociatedObjects = getAssociatedObjects(
					"AssociatedObject-Properties", "AssociatedObject", true,
					"010*00", this);
		} else if (AssociatedObjects == null) {
			AssociatedObjects = new AssociationList(
					"AssociatedObject-Properties", "AssociatedObject", true,
					"010*00", this);
		}

		if (AssociatedObjects != null && AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects
			.setAssociationType("AssociatedObject-Properties");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010*00");
		}

		return AssociatedObjects;

	}

	/**
	 * Returns the OwningTypes association, reloading it from the server only
	 * when requested.
	 * 
	 * @return AssociationList of OwningType.
	 * @param fGoToServer
	 *            true to load the association from the server, false to use
	 *            the client list (created empty if missing)
	 */
	public AssociationList getOwningTypes(boolean fGoToServer)
	throws java.rmi.RemoteException, MdException {

		// Same contract as getAssociatedLocalizedObjects(boolean). getMdObjectAssociation relies
		// on the false path to avoid server traffic.
		if (fGoToServer) {
			OwningTypes = getAssociatedObjects(
					"OwningType-TypedProperties", "OwningType", true, "010*00",
					this);
		} else if (OwningTypes == null) {
			OwningTypes = new AssociationList(
					"OwningType-TypedProperties", "OwningType", true, "010*00",
					this);
		}

		if (OwningTypes != null && OwningTypes.getAssociationType() == null) {
			OwningTypes
			.setAssociationType("OwningType-TypedProperties");
			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);
			OwningTypes.setProperties("010*00");
		}

		return OwningTypes;

	}

	/**
	 * Returns the AssociatedPropertySets association, reloading it from the
	 * server only when requested.
	 * 
	 * @return AssociationList of AssociatedPropertySet.
	 * @param fGoToServer
	 *            true to load the association from the server, false to use
	 *            the client list (created empty if missing)
	 */
	public AssociationList getAssociatedPropertySets(boolean fGoToServer)
	throws java.rmi.RemoteException, MdException {

		// Same contract as the other boolean getters, but with the non-predicate flag and the
		// "0*0100" properties.
		if (fGoToServer) {
			AssociatedPropertySets = getAssociatedObjects(
					"SetProperties-AssociatedPropertySet",
					"AssociatedPropertySet", false, "0*0100", this);
		} else if (AssociatedPropertySets == null) {
			AssociatedPropertySets = new AssociationList(
					"SetProperties-AssociatedPropertySet",
					"AssociatedPropertySet", false, "0*0100", this);
		}

		if (AssociatedPropertySets != null && AssociatedPropertySets.getAssociationType() == null) {
			AssociatedPropertySets
			.setAssociationType("SetProperties-AssociatedPropertySet");
			AssociatedPropertySets.setIsPredAssoc(false);
			AssociatedPropertySets.setParent(this);
			AssociatedPropertySets.setProperties("0*0100");
		}

		return AssociatedPropertySets;

	}

	/**
	 * Replaces the AssociatedLocalizedObjects association list.
	 * 
	 * @param list
	 *            AssociationList to set to the AssociatedLocalizedObjects association
	 *            list.
	 */
	public void setAssociatedLocalizedObjects(AssociationList list)
	throws java.rmi.RemoteException {

		// A null list is accepted and simply clears the association. No state change is recorded
		// in that case.
		AssociatedLocalizedObjects = list;

		if (AssociatedLocalizedObjects != null) {
			if (AssociatedLocalizedObjects.getAssociationType() == null) {
				AssociatedLocalizedObjects
				.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
				AssociatedLocalizedObjects.setIsPredAssoc(true);
				AssociatedLocalizedObjects.setParent(this);
				AssociatedLocalizedObjects.setProperties("010*00");
				// updateOppositeSideAssn runs only when this call configured the list. A list that
				// already carries a type is assumed to be linked already.
				AssociatedLocalizedObjects.updateOppositeSideAssn();
			}

			// The owner is marked changed only when the list state is nonzero with bit 1 clear. A
			// list in state 0, or with bit 1 set, leaves the owner's state untouched.
			if (((AssociatedLocalizedObjects.getState() & 1) <= 0)
					&& AssociatedLocalizedObjects.getState() != 0) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}

	}

	/**
	 * Replaces the AssociatedLocalizedObjects association list and sets its
	 * state.
	 * 
	 * @param list
	 *            AssociationList to set to the AssociatedLocalizedObjects association
	 *            list.
	 * @param state
	 *            State to set on the AssociatedLocalizedObjects association list.
	 */
	public void setAssociatedLocalizedObjects(AssociationList list, int state)
	throws java.rmi.RemoteException {

		AssociatedLocalizedObjects = list;

		if (AssociatedLocalizedObjects != null
				&& AssociatedLocalizedObjects.getAssociationType() == null) {
			AssociatedLocalizedObjects
			.setAssociationType("AssociatedLocalizedObject-LocalizedAttributes");
			AssociatedLocalizedObjects.setIsPredAssoc(true);
			AssociatedLocalizedObjects.setParent(this);
			AssociatedLocalizedObjects.setProperties("010*00");
			AssociatedLocalizedObjects.updateOppositeSideAssn();
		}

		// Any state other than exactly 1 marks this object changed and queues it on the change
		// list. The list state is then set to the given value in every case, even for a null list
		// guard.
		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
			if (AssociatedLocalizedObjects != null)
				AssociatedLocalizedObjects.setState(state);
		}

		// The state is applied again unconditionally. For state != 1 this repeats the assignment
		// made inside the branch above.
		if (AssociatedLocalizedObjects != null)
			AssociatedLocalizedObjects.setState(state);

	}

	/**
	 * Sets the given object at index 0 of the AssociatedLocalizedObjects
	 * list, creating the list if needed.
	 * 
	 * @param inObject
	 *            Root to set to the AssociatedLocalizedObjects association list.
	 */
	public void setAssociatedLocalizedObject(Root inObject)
	throws java.rmi.RemoteException {

		if (AssociatedLocalizedObjects == null) {
			AssociatedLocalizedObjects = new AssociationList(
					"AssociatedLocalizedObject-LocalizedAttributes",
					"AssociatedLocalizedObject", true, "010*00", this);
		}

		// A single existing element is removed first, so set(0) acts on an empty list. For a
		// one-element association this makes the call a replacement.
		if (AssociatedLocalizedObjects.size() == 1)
			AssociatedLocalizedObjects.removeElementAt(0);
		// Index 0 holds the single-valued side of the association. getAssociatedLocalizedObject()
		// reads the same slot.
		AssociatedLocalizedObjects.set(0, inObject);
		AssociatedLocalizedObjects.updateOppositeSideAssn();

		// The setter always marks the object changed, whatever the previous content, even if the
		// same object is set again.
		this.setState(1);
		addElementToChangeList(this);

		return;

	}

	/**
	 * Replaces the AssociatedObjects association list.
	 * 
	 * @param list
	 *            AssociationList to set to the AssociatedObjects association
	 *            list.
	 */
	public void setAssociatedObjects(AssociationList list)
	throws java.rmi.RemoteException {

		AssociatedObjects = list;

		if (AssociatedObjects != null) {
			if (AssociatedObjects.getAssociationType() == null) {
				AssociatedObjects
				.setAssociationType("AssociatedObject-Properties");
				AssociatedObjects.setIsPredAssoc(true);
				AssociatedObjects.setParent(this);
				AssociatedObjects.setProperties("010*00");
				AssociatedObjects.updateOppositeSideAssn();
			}

			// Same rule as setAssociatedLocalizedObjects(list): a nonzero list state with bit 1
			// clear marks the owner changed.
			if (((AssociatedObjects.getState() & 1) <= 0)
					&& AssociatedObjects.getState() != 0) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}

	}

	/**
	 * Replaces the AssociatedObjects association list and sets its state.
	 * 
	 * @param list
	 *            AssociationList to set to the AssociatedObjects association
	 *            list.
	 * @param state
	 *            State to set on the AssociatedObjects association list.
	 */
	public void setAssociatedObjects(AssociationList list, int state)
	throws java.rmi.RemoteException {

		AssociatedObjects = list;

		if (AssociatedObjects != null
				&& AssociatedObjects.getAssociationType() == null) {
			AssociatedObjects.setAssociationType("AssociatedObject-Properties");
			AssociatedObjects.setIsPredAssoc(true);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("010*00");
			AssociatedObjects.updateOppositeSideAssn();
		}

		// A state other than 1 marks the owner changed, and the list, if present, receives the
		// given state.
		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
			if (AssociatedObjects != null)
				AssociatedObjects.setState(state);
		}

		if (AssociatedObjects != null)
			AssociatedObjects.setState(state);

	}

	/**
	 * Sets the given object at index 0 of the AssociatedObjects list,
	 * creating the list if needed.
	 * 
	 * @param inObject
	 *            Root to set to the AssociatedObjects association list.
	 */
	public void setAssociatedObject(Root inObject)
	throws java.rmi.RemoteException {

		if (AssociatedObjects == null) {
			AssociatedObjects = new AssociationList(
					"AssociatedObject-Properties", "AssociatedObject", true,
					"010*00", this);
		}

		// Removing the one existing element lets set(0) replace it rather than shift it.
		if (AssociatedObjects.size() == 1)
			AssociatedObjects.removeElementAt(0);
		AssociatedObjects.set(0, inObject);
		AssociatedObjects.updateOppositeSideAssn();

		this.setState(1);
		addElementToChangeList(this);

		return;

	}

	/**
	 * Replaces the OwningTypes association list.
	 * 
	 * @param list
	 *            AssociationList to set to the OwningTypes association list.
	 */
	public void setOwningTypes(AssociationList list)
	throws java.rmi.RemoteException {

		OwningTypes = list;

		if (OwningTypes != null) {
			if (OwningTypes.getAssociationType() == null) {
				OwningTypes
				.setAssociationType("OwningType-TypedProperties");
				OwningTypes.setIsPredAssoc(true);
				OwningTypes.setParent(this);
				OwningTypes.setProperties("010*00");
				OwningTypes.updateOppositeSideAssn();
			}

			// Same rule as the other list setters: the owner is marked changed only for a nonzero
			// list state without bit 1.
			if (((OwningTypes.getState() & 1) <= 0)
					&& OwningTypes.getState() != 0) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}

	}

	/**
	 * Replaces the OwningTypes association list and sets its state.
	 * 
	 * @param list
	 *            AssociationList to set to the OwningTypes association list.
	 * @param state
	 *            State to set on the OwningTypes association list.
	 */
	public void setOwningTypes(AssociationList list, int state)
	throws java.rmi.RemoteException {

		OwningTypes = list;

		if (OwningTypes != null && OwningTypes.getAssociationType() == null) {
			OwningTypes.setAssociationType("OwningType-TypedProperties");
			OwningTypes.setIsPredAssoc(true);
			OwningTypes.setParent(this);
			OwningTypes.setProperties("010*00");
			OwningTypes.updateOppositeSideAssn();
		}

		// A state other than 1 marks the owner changed. The list state is then set in every
		// non-null case.
		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
			if (OwningTypes != null)
				OwningTypes.setState(state);
		}

		if (OwningTypes != null)
			OwningTypes.setState(state);

	}

	/**
	 * Sets the given object at index 0 of the OwningTypes list, creating the
	 * list if needed.
	 * 
	 * @param inObject
	 *            PropertyType to set to the OwningTypes association list.
	 */
	public void setOwningType(PropertyType inObject)
	throws java.rmi.RemoteException {

		if (OwningTypes == null) {
			OwningTypes = new AssociationList(
					"OwningType-TypedProperties", "OwningType", true,
					"010*00", this);
		}

		// Only a one-element list is cleared before set(0). This keeps OwningType single-valued as
		// seen through getOwningType().
		if (OwningTypes.size() == 1)
			OwningTypes.removeElementAt(0);
		OwningTypes.set(0, inObject);
		OwningTypes.updateOppositeSideAssn();

		this.setState(1);
		addElementToChangeList(this);

		return;

	}

	/**
	 * Replaces the AssociatedPropertySets association list.
	 * 
	 * @param list
	 *            AssociationList to set to the AssociatedPropertySets
	 *            association list.
	 */
	public void setAssociatedPropertySets(AssociationList list)
	throws java.rmi.RemoteException {

		AssociatedPropertySets = list;

		if (AssociatedPropertySets != null) {
			if (AssociatedPropertySets.getAssociationType() == null) {
				AssociatedPropertySets
				.setAssociationType("SetProperties-AssociatedPropertySet");
				AssociatedPropertySets.setIsPredAssoc(false);
				AssociatedPropertySets.setParent(this);
				AssociatedPropertySets.setProperties("0*0100");
				// This list is configured as a non-predicate association, with the predicate flag
				// false and "0*0100", in line with getAssociatedPropertySets().
				AssociatedPropertySets.updateOppositeSideAssn();
			}

			// The owner is marked changed for a nonzero list state with bit 1 clear, as in the
			// other list setters.
			if (((AssociatedPropertySets.getState() & 1) <= 0)
					&& AssociatedPropertySets.getState() != 0) {
				this.setState(1);
				addElementToChangeList(this);
			}
		}

	}

	/**
	 * Replaces the AssociatedPropertySets association list and sets its
	 * state.
	 * 
	 * @param list
	 *            AssociationList to set to the AssociatedPropertySets
	 *            association list.
	 * @param state
	 *            State to set on the AssociatedPropertySets association list.
	 */
	public void setAssociatedPropertySets(AssociationList list, int state)
	throws java.rmi.RemoteException {

		AssociatedPropertySets = list;

		if (AssociatedPropertySets != null
				&& AssociatedPropertySets.getAssociationType() == null) {
			AssociatedPropertySets
			.setAssociationType("SetProperties-AssociatedPropertySet");
			AssociatedPropertySets.setIsPredAssoc(false);
			AssociatedPropertySets.setParent(this);
			AssociatedPropertySets.setProperties("0*0100");
			AssociatedPropertySets.updateOppositeSideAssn();
		}

		// Unlike the other two-argument list setters, the list state is set only once, below,
		// after the owner is marked changed.
		if (state != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}

		if (AssociatedPropertySets != null)
			AssociatedPropertySets.setState(state);

	}

	/**
	 * Sets the given object at index 0 of the AssociatedPropertySets list,
	 * creating the list if needed.
	 * 
	 * @param inObject
	 *            PropertySet to set to the AssociatedPropertySets association
	 *            list.
	 */
	public void setAssociatedPropertySet(PropertySet inObject)
	throws java.rmi.RemoteException {

		if (AssociatedPropertySets == null) {
			AssociatedPropertySets = new AssociationList(
					"SetProperties-AssociatedPropertySet",
					"AssociatedPropertySet", false, "0*0100", this);
		}

		// Clearing a one-element list first makes set(0) a replacement of the single PropertySet.
		if (AssociatedPropertySets.size() == 1)
			AssociatedPropertySets.removeElementAt(0);
		AssociatedPropertySets.set(0, inObject);
		AssociatedPropertySets.updateOppositeSideAssn();

		this.setState(1);
		addElementToChangeList(this);

		return;

	}
}
