package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.CMetadata;

import java.util.Map;

public class DeviceTypeImpl extends PrimaryTypeImpl implements com.ralnoro.metadata.remote.DeviceType {

	/** The <code>Width</code> Attribute is of <code>Integer</code> type. */
	protected int Width = 0;
	/** Indicates whether attribute <code>Width</code> is populated, modified or created. */
	protected int WidthState = 0;

	/** The <code>Height</code> Attribute is of <code>Integer</code> type. */
	protected int Height = 0;
	/** Indicates whether attribute <code>Height</code> is populated, modified or created. */
	protected int HeightState = 0;

	/** The <code>IsColor</code> Attribute is of <code>Integer</code> type. */
	protected int IsColor = 0;
	/** Indicates whether attribute <code>IsColor</code> is populated, modified or created. */
	protected int IsColorState = 0;

	/** The <code>BitDepth</code> Attribute is of <code>Integer</code> type. */
	protected int BitDepth = 0;
	/** Indicates whether attribute <code>BitDepth</code> is populated, modified or created. */
	protected int BitDepthState = 0;

	/**
	 * The <code>DeployedDevices</code> Association is a Predecessor Association
	 * of type <code>DeployedDevices-AssociatedDeviceType</code>
	 * with <code>0*0100</code> properties.
	 */
	protected com.ralnoro.metadata.remote.AssociationList DeployedDevices;

	/**
	 * The <code>ContentTypes</code> Association is a non-predecessor Association
	 * of type <code>DeviceDescriptors-ContentTypes</code>
	 * with <code>0*0*00</code> properties.
	 */
	protected com.ralnoro.metadata.remote.AssociationList ContentTypes;

	/**
	 * Creates a new instance of this class without connection and representing <code>NULL</code> object.
	 */
	public DeviceTypeImpl() throws java.rmi.RemoteException {
		super();
	}

	/**
	 * Initializes any required objects.
	 */
	@Override
	public void initializeRequiredObjects() throws java.rmi.RemoteException {
		super.initializeRequiredObjects();
	}

	/**
	 * Initializes any predecessor objects.
	 */
	@Override
	public void initializePredObjects() throws java.rmi.RemoteException {
		super.initializePredObjects();
		// DeployedDevices is the only association this class adds as a predecessor, which matches
		// the true flag it is built with elsewhere.
		predObjects.add("DeployedDevices");
	}

	/**
	 * In case we want to save this <code>DeviceType</code> 
	 * again, ensures that the model is correct by setting the states.
	 */
	@Override
	public void resetStates() throws java.rmi.RemoteException {
		super.resetStates();

		// Only attributes that hold a state are set to 2; attributes still at 0 keep 0. After
		// this, getUpdatedAttrs returns none of them until they are set again.
		if (WidthState != 0)
			setWidthState(2);

		if (HeightState != 0)
			setHeightState(2);

		if (IsColorState != 0)
			setIsColorState(2);

		if (BitDepthState != 0)
			setBitDepthState(2);

		// Association lists are reset whether or not they are empty; lists that were never loaded
		// stay null.
		if (DeployedDevices != null)
			DeployedDevices.resetState(1, true);

		if (ContentTypes != null)
			ContentTypes.resetState(1, true);

		// The object state is cleared last, after every attribute and association has been reset.
		setState(0);
	}

	/**
	 * Retrieves a <code>java.util.Map</code> representing this DeviceType object's
	 * attributes <code>(Attr name, Attr value)</code> in Attr name, Attr value pair format.
	 * @return a <code>java.util.Map</code> representing this DeviceType object's
	 * attributes <code>(Attr name, Attr value)</code>.
	 * It includes attributes of the super classes also.
	 */
	@Override
	public Map<String, String> getAttrs() throws java.rmi.RemoteException {
		// Every attribute is put into the map even when it was never loaded, so values can be the
		// 0 defaults or nulls rather than server data.
		Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();

		// Inherited metadata attributes
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);

		// Other inherited attributes
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is written with Double.toString, so it reads like "1.0" rather than as an
		// integer.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", com.ralnoro.metadata.remote.Converter.toString(IsHidden));

		attribute_map.put("Width", com.ralnoro.metadata.remote.Converter.toString(Width));
		attribute_map.put("Height", com.ralnoro.metadata.remote.Converter.toString(Height));
		attribute_map.put("IsColor", com.ralnoro.metadata.remote.Converter.toString(IsColor));
		attribute_map.put("BitDepth", com.ralnoro.metadata.remote.Converter.toString(BitDepth));

		return (attribute_map);
	}

	/**
	 * Sets the attributes of the DeviceType class from a <code>Map&lt;String,MdObjectAttribute&gt;</code>. 
	 * @param attrMap <code>Map&lt;String,MdObjectAttribute&gt;</code>.
	 */
	@Override
	public void setAttrs(Map<String, com.ralnoro.metadata.remote.MdObjectAttribute> attrMap) throws java.rmi.RemoteException {

		// Inherited metadata attributes
		com.ralnoro.metadata.remote.MdObjectAttribute name = attrMap.get("Name");
		// Each attribute missing from attrMap keeps its current value and state. The state from
		// the map is passed on, so loading server values need not mark the object changed.
		if (name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;

		com.ralnoro.metadata.remote.MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;

		com.ralnoro.metadata.remote.MdObjectAttribute id = attrMap.get("Id");
		if (id != null)
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;

		com.ralnoro.metadata.remote.MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null)
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;

		com.ralnoro.metadata.remote.MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null)
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;

		// Other inherited attributes
		com.ralnoro.metadata.remote.MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;

		com.ralnoro.metadata.remote.MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;

		com.ralnoro.metadata.remote.MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;

		com.ralnoro.metadata.remote.MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null)
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;

		com.ralnoro.metadata.remote.MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;

		// A non-numeric Width string makes Integer.parseInt throw NumberFormatException, and the
		// attributes after it are then not set.
		com.ralnoro.metadata.remote.MdObjectAttribute WidthAttr = attrMap.get("Width");
		if (WidthAttr != null)
			setWidth(WidthAttr.getAttributeValue(), WidthAttr.getAttributeState());
		WidthAttr = null;

		com.ralnoro.metadata.remote.MdObjectAttribute HeightAttr = attrMap.get("Height");
		if (HeightAttr != null)
			setHeight(HeightAttr.getAttributeValue(), HeightAttr.getAttributeState());
		HeightAttr = null;

		com.ralnoro.metadata.remote.MdObjectAttribute IsColorAttr = attrMap.get("IsColor");
		if (IsColorAttr != null)
			setIsColor(IsColorAttr.getAttributeValue(), IsColorAttr.getAttributeState());
		IsColorAttr = null;

		com.ralnoro.metadata.remote.MdObjectAttribute BitDepthAttr = attrMap.get("BitDepth");
		if (BitDepthAttr != null)
			setBitDepth(BitDepthAttr.getAttributeValue(), BitDepthAttr.getAttributeState());
		BitDepthAttr = null;
	}

	/**
	 * Retrieves a <code>java.util.Map</code> representing this DeviceType object's
	 * attributes <code>(Attr name, Attr value)</code> in Attr name, Attr value pair format
	 * whose state is set to updated (<code>1</code>).
	 * @return a <code>java.util.Map</code> representing this DeviceType object's updated
	 * attributes <code>(Attr name, Attr value)</code>.
	 * It includes updated attributes of the super classes also.
	 */
	@Override
	public Map<String, String> getUpdatedAttrs() throws java.rmi.RemoteException {
		// Only state exactly 1 counts as updated here. A state holding bit 1 together with other
		// bits is left out, although the setters treat any state with bit 1 as a change.
		Map<String, String> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();

		// inherited metadata attributes
		if (m_strNameState == 1)
			attribute_map.put("Name", m_strName);

		if (m_strDescState == 1)
			attribute_map.put("Desc", m_strDesc);

		// other inherited attributes
		if (LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);

		if (ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);

		if (UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));

		if (PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType);

		if (IsHiddenState == 1)
			attribute_map.put("IsHidden", com.ralnoro.metadata.remote.Converter.toString(IsHidden));

		if (WidthState == 1)
			attribute_map.put("Width", com.ralnoro.metadata.remote.Converter.toString(Width));

		if (HeightState == 1)
			attribute_map.put("Height", com.ralnoro.metadata.remote.Converter.toString(Height));

		if (IsColorState == 1)
			attribute_map.put("IsColor", com.ralnoro.metadata.remote.Converter.toString(IsColor));

		if (BitDepthState == 1)
			attribute_map.put("BitDepth", com.ralnoro.metadata.remote.Converter.toString(BitDepth));

		return (attribute_map);
	}

	/**
	 * Retrieves a <code>java.util.Map</code> representing this DeviceType object's
	 * attributes states <code>(Attr name, Attr state)</code> in Attr name, Attr state pair format.
	 * @return a <code>java.util.Map</code> representing this DeviceType object's
	 * attributes States <code>(Attr name, Attr state)</code>.
	 * It includes attribute states of the super classes also.
	 */
	@Override
	public Map<String, Integer> getAttrsStates() throws java.rmi.RemoteException {
		Map<String, Integer> attribute_map = com.ralnoro.metadata.remote.MapPool.getMap();

		// Inherited metadata attribute states
		attribute_map.put("Name", com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState));
		// Id is always reported as state 2, whatever state it holds.
		attribute_map.put("Id", com.ralnoro.metadata.remote.Converter.toInteger(2));
		attribute_map.put("MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState));

		// Other inherited attribute states
		attribute_map.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", com.ralnoro.metadata.remote.Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", com.ralnoro.metadata.remote.Converter.toInteger(IsHiddenState));

		attribute_map.put("Width", com.ralnoro.metadata.remote.Converter.toInteger(WidthState));
		attribute_map.put("Height", com.ralnoro.metadata.remote.Converter.toInteger(HeightState));
		attribute_map.put("IsColor", com.ralnoro.metadata.remote.Converter.toInteger(IsColorState));
		attribute_map.put("BitDepth", com.ralnoro.metadata.remote.Converter.toInteger(BitDepthState));

		return (attribute_map);
	}

	/**
	 * Retrieves all the current <code>AssociationList</code>'s of this <code>DeviceType</code> object.
	 * @return <code>java.util.Map&lt;String,AssociationList&gt;</code> all the associations of this DeviceType object.
	 * It includes any predecessor and successor associations of this class and super classes as well.
	 */
	@Override
	public Map<String, com.ralnoro.metadata.remote.AssociationList> getAssocs() throws java.rmi.RemoteException {
		// Nulls are put into the map for unloaded associations; getPopulatedAssocs leaves them
		// out.
		Map<String, com.ralnoro.metadata.remote.AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedDevices", DeployedDevices);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		// Two keys here are singular, TSObjectNamespace and UsingPrototype, and
		// PrimaryPropertyGroup is the third. They must match the names accepted by
		// setMdObjectAssociation and getMdObjectAssociation.
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("ContentTypes", ContentTypes);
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

		return (association_map);
	}

	/**
	 * Retrieves all the currently populated <code>AssociationList</code>'s of this <code>DeviceType</code> object.
	 * @return <code>java.util.Map&lt;String,AssociationList&gt;</code> all the currently populated associations of 
	 * this DeviceType object.
	 * It includes any currently populated predecessor and successor associations of this class and super classes as well.
	 */
	@Override
	public Map<String, com.ralnoro.metadata.remote.AssociationList> getPopulatedAssocs() throws java.rmi.RemoteException {
		Map<String, com.ralnoro.metadata.remote.AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();

		if (Changes != null)
			association_map.put("Changes", Changes);

		if (CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);

		if (DeployedDevices != null)
			association_map.put("DeployedDevices", DeployedDevices);

		if (FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);

		if (Keywords != null)
			association_map.put("Keywords", Keywords);

		if (Notes != null)
			association_map.put("Notes", Notes);

		if (Prompts != null)
			association_map.put("Prompts", Prompts);

		if (ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);

		if (TargetTransformations != null)
			association_map.put("TargetTransformations", TargetTransformations);

		if (TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);

		if (UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);

		if (AccessControls != null)
			association_map.put("AccessControls", AccessControls);

		if (ContentTypes != null)
			association_map.put("ContentTypes", ContentTypes);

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

		return (association_map);
	}

	/**
	 * Sets the <code>AssociationList</code> of this <code>DeviceType</code> object using the 
	 * association name of the input list.
	 * @param inList the <code>AssociationList</code> to set.
	 */
	@Override
	public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList inList) throws java.rmi.RemoteException {
		// The name is matched exactly and case-sensitively. A null list or a list without a name
		// throws NullPointerException.
		String associationName = inList.getAssociationName();

		if (associationName.equals("Changes")) {
			setChanges(inList);
			return;
		}

		if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
			return;
		}

		if (associationName.equals("DeployedDevices")) {
			setDeployedDevices(inList);
			return;
		}

		if (associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
			return;
		}

		if (associationName.equals("Keywords")) {
			setKeywords(inList);
			return;
		}

		if (associationName.equals("Notes")) {
			setNotes(inList);
			return;
		}

		if (associationName.equals("Prompts")) {
			setPrompts(inList);
			return;
		}

		if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
			return;
		}

		if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
			return;
		}

		if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
			return;
		}

		if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
			return;
		}

		if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
			return;
		}

		if (associationName.equals("ContentTypes")) {
			setContentTypes(inList);
			return;
		}

		if (associationName.equals("Documents")) {
			setDocuments(inList);
			return;
		}

		if (associationName.equals("Extensions")) {
			setExtensions(inList);
			return;
		}

		if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
			return;
		}

		if (associationName.equals("Groups")) {
			setGroups(inList);
			return;
		}

		if (associationName.equals("Implementors")) {
			setImplementors(inList);
			return;
		}

		if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
			return;
		}

		if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
			return;
		}

		if (associationName.equals("Properties")) {
			setProperties(inList);
			return;
		}

		if (associationName.equals("PropertySets")) {
			setPropertySets(inList);
			return;
		}

		if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
			return;
		}

		if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
			return;
		}

		if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
			return;
		}

		if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
			return;
		}

		if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
			return;
		}

		if (associationName.equals("Trees")) {
			setTrees(inList);
			return;
		}

		if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
			return;
		}

		if (associationName.equals("Variables")) {
			setVariables(inList);
			return;
		}

		// An unknown name is only printed; no exception is thrown and nothing is set.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	/**
	 * Retrieves the <code>AssociationList</code> of this <code>DeviceType</code> object using the 
	 * input <code>association name</code>.
	 * @param associationName 
	 * @return <code>AssociationList</code>, or <code>null</code> if the name is unknown.
	 */
	@Override
	public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {

		// Every branch passes false, so lookup never goes to the server and an unloaded
		// association comes back as a new empty list.
		if (associationName.equals("Changes"))
			return (getChanges(false));

		if (associationName.equals("CustomAssociations"))
			return (getCustomAssociations(false));

		if (associationName.equals("DeployedDevices"))
			return (getDeployedDevices(false));

		if (associationName.equals("FavoritesContainers"))
			return (getFavoritesContainers(false));

		if (associationName.equals("Keywords"))
			return (getKeywords(false));

		if (associationName.equals("Notes"))
			return (getNotes(false));

		if (associationName.equals("Prompts"))
			return (getPrompts(false));

		if (associationName.equals("ReferencedObjects"))
			return (getReferencedObjects(false));

		if (associationName.equals("TargetTransformations"))
			return (getTargetTransformations(false));

		if (associationName.equals("TSObjectNamespace"))
			return (getTSObjectNamespaces(false));

		if (associationName.equals("UsingPrototype"))
			return (getUsingPrototypes(false));

		if (associationName.equals("AccessControls"))
			return (getAccessControls(false));

		if (associationName.equals("ContentTypes"))
			return (getContentTypes(false));

		if (associationName.equals("Documents"))
			return (getDocuments(false));

		if (associationName.equals("Extensions"))
			return (getExtensions(false));

		if (associationName.equals("ExternalIdentities"))
			return (getExternalIdentities(false));

		if (associationName.equals("Groups"))
			return (getGroups(false));

		if (associationName.equals("Implementors"))
			return (getImplementors(false));

		if (associationName.equals("LocalizedAttributes"))
			return (getLocalizedAttributes(false));

		if (associationName.equals("PrimaryPropertyGroup"))
			return (getPrimaryPropertyGroups(false));

		if (associationName.equals("Properties"))
			return (getProperties(false));

		if (associationName.equals("PropertySets"))
			return (getPropertySets(false));

		if (associationName.equals("ResponsibleParties"))
			return (getResponsibleParties(false));

		if (associationName.equals("SourceTransformations"))
			return (getSourceTransformations(false));

		if (associationName.equals("SpecSourceTransformations"))
			return (getSpecSourceTransformations(false));

		if (associationName.equals("SpecTargetTransformations"))
			return (getSpecTargetTransformations(false));

		if (associationName.equals("Timestamps"))
			return (getTimestamps(false));

		if (associationName.equals("Trees"))
			return (getTrees(false));

		if (associationName.equals("UsedByPrototypes"))
			return (getUsedByPrototypes(false));

		if (associationName.equals("Variables"))
			return (getVariables(false));

		// An unknown name is printed and null is returned rather than an exception being thrown.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

	/**
	 * Retrieves all the current <code>AssociationList</code>'s of this <code>DeviceType</code> object,
	 * keyed by the plural association names.
	 * @return <code>java.util.Map&lt;String,AssociationList&gt;</code> all the associations of this DeviceType object.
	 * It includes any predecessor and successor associations of this class and super classes as well.
	 */
	@Override
	public Map<String, com.ralnoro.metadata.remote.AssociationList> getAssocsWA() throws java.rmi.RemoteException {
		// This is the same set as getAssocs, but the keys are all plural: TSObjectNamespaces,
		// UsingPrototypes and PrimaryPropertyGroups.
		Map<String, com.ralnoro.metadata.remote.AssociationList> association_map = com.ralnoro.metadata.remote.MapPool.getMap();

		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedDevices", DeployedDevices);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("ContentTypes", ContentTypes);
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

		return (association_map);
	}

	/**
	 * Retrieves the value of the Width attribute.
	 */
	public int getWidth() throws java.rmi.RemoteException {
		// The getter passes the attribute's own state to populateAttributes, so a fetch can depend
		// on whether the value was ever loaded or set.
		populateAttributes(WidthState);
		return (Width);
	}

	/**
	 * Retrieves the state of the attribute Width.
	 */
	public int getWidthState() throws java.rmi.RemoteException {
		return (WidthState);
	}

	/**
	 * Retrieves the value of the Height attribute.
	 */
	public int getHeight() throws java.rmi.RemoteException {
		populateAttributes(HeightState);
		return (Height);
	}

	/**
	 * Retrieves the state of the attribute Height.
	 */
	public int getHeightState() throws java.rmi.RemoteException {
		return (HeightState);
	}

	/**
	 * Retrieves the value of the IsColor attribute.
	 */
	public int getIsColor() throws java.rmi.RemoteException {
		populateAttributes(IsColorState);
		return (IsColor);
	}

	/**
	 * Retrieves the state of the attribute IsColor.
	 */
	public int getIsColorState() throws java.rmi.RemoteException {
		return (IsColorState);
	}

	/**
	 * Retrieves the value of the BitDepth attribute.
	 */
	public int getBitDepth() throws java.rmi.RemoteException {
		populateAttributes(BitDepthState);
		return (BitDepth);
	}

	/**
	 * Retrieves the state of the attribute BitDepth.
	 */
	public int getBitDepthState() throws java.rmi.RemoteException {
		return (BitDepthState);
	}

	/**
	 * Sets the value of the Width attribute, marks it and this object as updated
	 * and adds this object to the change list.
	 * @param inWidth the value to set.
	 */
	public void setWidth(int inWidth) throws java.rmi.RemoteException {
		Width = inWidth;
		setWidthState(1);
		// Any direct set is marked updated, even when the value is unchanged.
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the value of the Width attribute and the state specified.
	 * This object is added to the change list only if the state has the updated bit set.
	 * @param inWidth the value to set.
	 * @param state int value to specify the state of the attribute Width.
	 */
	public void setWidth(int inWidth, int state) throws java.rmi.RemoteException {
		Width = inWidth;
		setWidthState(state);

		// Only bit 1 of the state marks a change. For example, state 2 or 0 stores the value
		// without queueing this object, while 1 or 3 queues it.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the value of the Width attribute, marks it and this object as updated
	 * and adds this object to the change list. A null or empty value sets 0.
	 * @param inWidth the value to set.
	 */
	public void setWidth(String inWidth) throws java.rmi.RemoteException {
		// A null or empty string stores 0, the same as the field default. Any other non-numeric
		// text throws NumberFormatException before any state changes.
		if ((inWidth != null) && (inWidth.length() > 0)) {
			Width = Integer.parseInt(inWidth);
		} else {
			Width = 0;
		}
		setWidthState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the value of the Width attribute and the state specified.
	 * This object is added to the change list only if the state has the updated bit set.
	 * @param inWidth the value to set.
	 * @param state int value to specify the state of the attribute Width.
	 */
	public void setWidth(String inWidth, int state) throws java.rmi.RemoteException {
		// A null or empty string stores 0. Other non-numeric text throws before the state is
		// touched.
		if ((inWidth != null) && (inWidth.length() > 0)) {
			Width = Integer.parseInt(inWidth);
		} else {
			Width = 0;
		}
		setWidthState(state);

		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the Width Attribute's state to the specified state.
	 * @param state <code>int</code> value to set the state Width .	 
	 */
	public void setWidthState(int state) throws java.rmi.RemoteException {
		// This sets the state only; the object state and the change list are untouched.
		WidthState = state;
	}

	/**
	 * Sets the value of the Height attribute, marks it and this object as updated
	 * and adds this object to the change list.
	 * @param inHeight the value to set.
	 */
	public void setHeight(int inHeight) throws java.rmi.RemoteException {
		Height = inHeight;
		setHeightState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the value of the Height attribute and the state specified.
	 * This object is added to the change list only if the state has the updated bit set.
	 * @param inHeight the value to set.
	 * @param state int value to specify the state of the attribute Height.
	 */
	public void setHeight(int inHeight, int state) throws java.rmi.RemoteException {
		Height = inHeight;
		setHeightState(state);

		// Only bit 1 of the state queues this object for saving.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the value of the Height attribute, marks it and this object as updated
	 * and adds this object to the change list. A null or empty value sets 0.
	 * @param inHeight the value to set.
	 */
	public void setHeight(String inHeight) throws java.rmi.RemoteException {
		// A null or empty string stores 0. Other non-numeric text throws before any state changes.
		if ((inHeight != null) && (inHeight.length() > 0)) {
			Height = Integer.parseInt(inHeight);
		} else {
			Height = 0;
		}
		setHeightState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the value of the Height attribute and the state specified.
	 * This object is added to the change list only if the state has the updated bit set.
	 * @param inHeight the value to set.
	 * @param state int value to specify the state of the attribute Height.
	 */
	public void setHeight(String inHeight, int state) throws java.rmi.RemoteException {
		if ((inHeight != null) && (inHeight.length() > 0)) {
			Height = Integer.parseInt(inHeight);
		} else {
			Height = 0;
		}
		setHeightState(state);

		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the Height Attribute's state to the specified state.
	 * @param state <code>int</code> value to set the state Height .	 
	 */
	public void setHeightState(int state) throws java.rmi.RemoteException {
		HeightState = state;
	}

	/**
	 * Sets the value of the IsColor attribute, marks it and this object as updated
	 * and adds this object to the change list.
	 * @param inIsColor the value to set.
	 */
	public void setIsColor(int inIsColor) throws java.rmi.RemoteException {
		IsColor = inIsColor;
		setIsColorState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the value of the IsColor attribute and the state specified.
	 * This object is added to the change list only if the state has the updated bit set.
	 * @param inIsColor the value to set.
	 * @param state int value to specify the state of the attribute IsColor.
	 */
	public void setIsColor(int inIsColor, int state) throws java.rmi.RemoteException {
		IsColor = inIsColor;
		setIsColorState(state);

		// Only bit 1 of the state queues this object for saving.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the value of the IsColor attribute, marks it and this object as updated
	 * and adds this object to the change list. A null or empty value sets 0.
	 * @param inIsColor the value to set.
	 */
	public void setIsColor(String inIsColor) throws java.rmi.RemoteException {
		// A null or empty string stores 0. Other non-numeric text throws before any state changes.
		if ((inIsColor != null) && (inIsColor.length() > 0)) {
			IsColor = Integer.parseInt(inIsColor);
		} else {
			IsColor = 0;
		}
		setIsColorState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the value of the IsColor attribute and the state specified.
	 * This object is added to the change list only if the state has the updated bit set.
	 * @param inIsColor the value to set.
	 * @param state int value to specify the state of the attribute IsColor.
	 */
	public void setIsColor(String inIsColor, int state) throws java.rmi.RemoteException {
		if ((inIsColor != null) && (inIsColor.length() > 0)) {
			IsColor = Integer.parseInt(inIsColor);
		} else {
			IsColor = 0;
		}
		setIsColorState(state);

		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the IsColor Attribute's state to the specified state.
	 * @param state <code>int</code> value to set the state IsColor .	 
	 */
	public void setIsColorState(int state) throws java.rmi.RemoteException {
		IsColorState = state;
	}

	/**
	 * Sets the value of the BitDepth attribute, marks it and this object as updated
	 * and adds this object to the change list.
	 * @param inBitDepth the value to set.
	 */
	public void setBitDepth(int inBitDepth) throws java.rmi.RemoteException {
		BitDepth = inBitDepth;
		setBitDepthState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the value of the BitDepth attribute and the state specified.
	 * This object is added to the change list only if the state has the updated bit set.
	 * @param inBitDepth the value to set.
	 * @param state int value to specify the state of the attribute BitDepth.
	 */
	public void setBitDepth(int inBitDepth, int state) throws java.rmi.RemoteException {
		BitDepth = inBitDepth;
		setBitDepthState(state);

		// Only bit 1 of the state queues this object for saving.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the value of the BitDepth attribute, marks it and this object as updated
	 * and adds this object to the change list. A null or empty value sets 0.
	 * @param inBitDepth the value to set.
	 */
	public void setBitDepth(String inBitDepth) throws java.rmi.RemoteException {
		// A null or empty string stores 0. Other non-numeric text throws before any state changes.
		if ((inBitDepth != null) && (inBitDepth.length() > 0)) {
			BitDepth = Integer.parseInt(inBitDepth);
		} else {
			BitDepth = 0;
		}
		setBitDepthState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the value of the BitDepth attribute and the state specified.
	 * This object is added to the change list only if the state has the updated bit set.
	 * @param inBitDepth the value to set.
	 * @param state int value to specify the state of the attribute BitDepth.
	 */
	public void setBitDepth(String inBitDepth, int state) throws java.rmi.RemoteException {
		if ((inBitDepth != null) && (inBitDepth.length() > 0)) {
			BitDepth = Integer.parseInt(inBitDepth);
		} else {
			BitDepth = 0;
		}
		setBitDepthState(state);

		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the BitDepth Attribute's state to the specified state.
	 * @param state <code>int</code> value to set the state BitDepth .	 
	 */
	public void setBitDepthState(int state) throws java.rmi.RemoteException {
		BitDepthState = state;
	}

	/**
	 * Retrieves the <code>DeployedDevices-AssociatedDeviceType</code> association 
	 * with <code>AssociationList</code> property <code>0*0100</code>, fetching it from the
	 * server when not yet loaded or when the list asks for it; local changes are merged in.
	 * @return <code>AssociationList</code> of the deployed devices.
	 */
	public com.ralnoro.metadata.remote.AssociationList getDeployedDevices() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		// The first access loads the list from the server. Later calls reuse it unless the list
		// itself asks for a refetch.
		if (DeployedDevices == null) {
			DeployedDevices = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "DeployedDevices", true, "0*0100", this);
		} else if (DeployedDevices.isGoToServerForAssoc()) {
			// The current list is kept because it holds local edits and deleted items; the fresh
			// server list is only used as the source of entries to merge into it.
			com.ralnoro.metadata.remote.AssociationList tempList = DeployedDevices;
			DeployedDevices = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "DeployedDevices", true, "0*0100", this);
			// Walking the server list from its end and inserting each entry at index 0 leaves the
			// server entries at the front in server order. For example, server [A, B] merged into
			// local [C] gives [A, B, C].
			for (int i = (DeployedDevices.size() - 1); i >= 0; i--) {

				CMetadata lObject = (CMetadata) DeployedDevices.get(i);
				// An entry that is both on the server and in the local list is moved to the front
				// rather than inserted again, so it appears only once.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false); // remove the object
					tempList.insertElementAt(lObject, 0, false); // add at the beginning
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					// locally deleted items are not added again
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			DeployedDevices = tempList;
			// The state is reset once the merged list is back in the field, so the merge itself is
			// not recorded as a local change.
			DeployedDevices.resetState(32);
		}

		// A list from getAssociatedObjects may come back without an association type. Filling it
		// in here makes every returned list carry this association's type, predecessor flag,
		// parent and properties.
		if ((DeployedDevices != null) && (DeployedDevices.getAssociationType() == null)) {
			DeployedDevices.setAssociationType("DeployedDevices-AssociatedDeviceType");
			DeployedDevices.setIsPredAssoc(true);
			DeployedDevices.setParent(this);
			DeployedDevices.setProperties("0*0100");
		}

		return DeployedDevices;
	}

	/**
	 * Retrieves the <code>DeviceDescriptors-ContentTypes</code> association 
	 * with <code>AssociationList</code> property <code>0*0*00</code>, fetching it from the
	 * server when not yet loaded or when the list asks for it; local changes are merged in.
	 * @return <code>AssociationList</code> of the content types.
	 */
	public com.ralnoro.metadata.remote.AssociationList getContentTypes() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		// The first access loads the list from the server. Later calls reuse it unless the list
		// itself asks for a refetch.
		if (ContentTypes == null) {
			ContentTypes = getAssociatedObjects("DeviceDescriptors-ContentTypes", "ContentTypes", false, "0*0*00", this);
		} else if (ContentTypes.isGoToServerForAssoc()) {
			// The current list is kept because it holds local edits and deleted items; the fresh
			// server list is only used as the source of entries to merge into it.
			com.ralnoro.metadata.remote.AssociationList tempList = ContentTypes;
			ContentTypes = getAssociatedObjects("DeviceDescriptors-ContentTypes", "ContentTypes", false, "0*0*00", this);
			// Walking the server list from its end and inserting each entry at index 0 leaves the
			// server entries at the front in server order, ahead of entries that exist only
			// locally.
			for (int i = (ContentTypes.size() - 1); i >= 0; i--) {

				CMetadata lObject = (CMetadata) ContentTypes.get(i);
				// An entry that is both on the server and in the local list is moved to the front
				// rather than inserted again, so it appears only once.
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false); // remove the object
					tempList.insertElementAt(lObject, 0, false); // add at the beginning
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
					// locally deleted items are not added again
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			ContentTypes = tempList;
			// The state is reset once the merged list is back in the field, so the merge itself is
			// not recorded as a local change.
			ContentTypes.resetState(32);
		}

		// A list from getAssociatedObjects may come back without an association type. Filling it
		// in here makes every returned list carry this association's type, predecessor flag,
		// parent and properties.
		if ((ContentTypes != null) && (ContentTypes.getAssociationType() == null)) {
			ContentTypes.setAssociationType("DeviceDescriptors-ContentTypes");
			ContentTypes.setIsPredAssoc(false);
			ContentTypes.setParent(this);
			ContentTypes.setProperties("0*0*00");
		}

		return ContentTypes;
	}

	/**
	 * Retrieves the <code>DeployedDevices-AssociatedDeviceType</code> association 
	 * with <code>AssociationList</code> property <code>0*0100</code>.
	 * @param fGoToServer <code>boolean</code> indicating whether to populate the association explicitly or not. 
	 * Specify <code>true</code> to populate the association explicitly. 
	 * @return <code>AssociationList</code> of the deployed devices.
	 */
	public com.ralnoro.metadata.remote.AssociationList getDeployedDevices(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		// With true the server list always replaces the field, and local edits in the old list are
		// dropped. Use getDeployedDevices() when they must be merged in instead.
		if (fGoToServer) {
			DeployedDevices = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "DeployedDevices", true, "0*0100", this);
		} else {
			// With false the server is never contacted; an unloaded association becomes a new
			// empty list, not null.
			if (DeployedDevices == null)
				DeployedDevices = new com.ralnoro.metadata.remote.AssociationList("DeployedDevices-AssociatedDeviceType", "DeployedDevices", true, "0*0100", this);
		}
		if ((DeployedDevices != null) && (DeployedDevices.getAssociationType() == null)) {
			DeployedDevices.setAssociationType("DeployedDevices-AssociatedDeviceType");
			DeployedDevices.setIsPredAssoc(true);
			DeployedDevices.setParent(this);
			DeployedDevices.setProperties("0*0100");
		}

		return DeployedDevices;
	}

	/**
	 * Retrieves the <code>DeviceDescriptors-ContentTypes</code> association 
	 * with <code>AssociationList</code> property <code>0*0*00</code>.
	 * @param fGoToServer <code>boolean</code> indicating whether to populate the association explicitly or not. 
	 * Specify <code>true</code> to populate the association explicitly. 
	 * @return <code>AssociationList</code> of the content types.
	 */
	public com.ralnoro.metadata.remote.AssociationList getContentTypes(boolean fGoToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		// With true the server list always replaces the field, and local edits in the old list are
		// dropped. Use getContentTypes() when they must be merged in instead.
		if (fGoToServer) {
			ContentTypes = getAssociatedObjects("DeviceDescriptors-ContentTypes", "ContentTypes", false, "0*0*00", this);
		} else {
			// With false the server is never contacted; an unloaded association becomes a new
			// empty list, not null.
			if (ContentTypes == null)
				ContentTypes = new com.ralnoro.metadata.remote.AssociationList("DeviceDescriptors-ContentTypes", "ContentTypes", false, "0*0*00", this);
		}
		if ((ContentTypes != null) && (ContentTypes.getAssociationType() == null)) {
			ContentTypes.setAssociationType("DeviceDescriptors-ContentTypes");
			ContentTypes.setIsPredAssoc(false);
			ContentTypes.setParent(this);
			ContentTypes.setProperties("0*0*00");
		}

		return ContentTypes;
	}

	/**
	 * Sets the <code>DeployedDevices</code> association of this device type. 
	 * If the list state is set but lacks the updated bit, this object is marked updated
	 * and added to the change list.
	 * @param list <code>AssociationList</code> of the deployed devices.
	 */
	public void setDeployedDevices(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
		DeployedDevices = list;
		if (DeployedDevices != null) {
			if (DeployedDevices.getAssociationType() == null) {
				DeployedDevices.setAssociationType("DeployedDevices-AssociatedDeviceType");
				DeployedDevices.setIsPredAssoc(true);
				DeployedDevices.setParent(this);
				DeployedDevices.setProperties("0*0100");
				// The opposite side is only updated when the list is first bound to this
				// association. A list that already has a type is taken as it is.
				DeployedDevices.updateOppositeSideAssn();
			}

			// This object is marked changed only for a nonzero list state without bit 1. A list in
			// state 0, or one that already has bit 1, leaves this object's state alone.
			if (((DeployedDevices.getState() & 1) <= 0) && (DeployedDevices.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the <code>DeployedDevices</code> association of this device type with the specified association state. 
	 * Unless the state is <code>1</code>, this object is marked updated and added to the change list.
	 * @param list <code>AssociationList</code> of the deployed devices.
	 * @param state <code>int</code> representing the state of supplied DeployedDevices association.
	 */
	public void setDeployedDevices(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException {
		DeployedDevices = list;
		if (DeployedDevices != null) {
			if (DeployedDevices.getAssociationType() == null) {
				DeployedDevices.setAssociationType("DeployedDevices-AssociatedDeviceType");
				DeployedDevices.setIsPredAssoc(true);
				DeployedDevices.setParent(this);
				DeployedDevices.setProperties("0*0100");
				// The opposite side is only updated when the list is first bound to this
				// association. A list that already has a type is taken as it is.
				DeployedDevices.updateOppositeSideAssn();
			}
		}
		// Here the rule is the reverse of the one-argument setter: every state except exactly 1
		// marks this object changed, including 0. It also runs when list is null.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The list state is applied after the change-list step, so the given state is the one the
		// list keeps.
		if (DeployedDevices != null)
			DeployedDevices.setState(state);
	}

	/**
	 * Sets the <code>ContentTypes</code> association of this device type. 
	 * If the list state is set but lacks the updated bit, this object is marked updated
	 * and added to the change list.
	 * @param list <code>AssociationList</code> of the content types.
	 */
	public void setContentTypes(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException {
		ContentTypes = list;
		if (ContentTypes != null) {
			if (ContentTypes.getAssociationType() == null) {
				ContentTypes.setAssociationType("DeviceDescriptors-ContentTypes");
				ContentTypes.setIsPredAssoc(false);
				ContentTypes.setParent(this);
				ContentTypes.setProperties("0*0*00");
				// The opposite side is only updated when the list is first bound to this
				// association. A list that already has a type is taken as it is.
				ContentTypes.updateOppositeSideAssn();
			}

			// This object is marked changed only for a nonzero list state without bit 1. A list in
			// state 0, or one that already has bit 1, leaves this object's state alone.
			if (((ContentTypes.getState() & 1) <= 0) && (ContentTypes.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Sets the <code>ContentTypes</code> association of this device type with the specified association state. 
	 * Unless the state is <code>1</code>, this object is marked updated and added to the change list.
	 * @param list <code>AssociationList</code> of the content types.
	 * @param state <code>int</code> representing the state of supplied ContentTypes association.
	 */
	public void setContentTypes(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException {
		ContentTypes = list;
		if (ContentTypes != null) {
			if (ContentTypes.getAssociationType() == null) {
				ContentTypes.setAssociationType("DeviceDescriptors-ContentTypes");
				ContentTypes.setIsPredAssoc(false);
				ContentTypes.setParent(this);
				ContentTypes.setProperties("0*0*00");
				// The opposite side is only updated when the list is first bound to this
				// association. A list that already has a type is taken as it is.
				ContentTypes.updateOppositeSideAssn();
			}
		}
		// Every state except exactly 1 marks this object changed, including 0, and it also runs
		// when list is null.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The list state is applied after the change-list step, so the given state is the one the
		// list keeps.
		if (ContentTypes != null)
			ContentTypes.setState(state);
	}

}
