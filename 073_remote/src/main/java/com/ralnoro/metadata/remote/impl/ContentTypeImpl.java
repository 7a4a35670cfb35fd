/*
 * Holds an RMI-exposed content-type object with three scalar attributes (major version, minor
 * version, MIME type) and three association lists of its own, on top of what it inherits from
 * PrimaryTypeImpl. Each attribute keeps an int state beside its value. Setters record that state,
 * and when its low bit is set they also put the whole object in state 1 and pass it to
 * addElementToChangeList. getAttrs, getUpdatedAttrs and getAttrsStates flatten values and states
 * into string-keyed maps, setAttrs feeds such a map back through the setters, and resetStates
 * moves every set attribute to state 2 and the object to state 0. Association lists are fetched
 * lazily through getAssociatedObjects, merged with the cached list when it asks to go back to the
 * server, and reached by name through setMdObjectAssociation and getMdObjectAssociation.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentType;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Inherits the shared attributes (name, description, id, lock, change state, usage version, public
 * type, hidden flag) and the other association lists that the map methods below list next to this
 * class's own three.
 */
public class ContentTypeImpl extends PrimaryTypeImpl implements ContentType
{

	/**
	 * Major version number; it stays 0.0 until set, and a null or empty string passed to the
	 * String setters also stores 0.0.
	 */
	protected double MajorVersion =0.0;
	/**
	 * State paired with MajorVersion: 0 until a setter runs, 1 after the one-argument setters,
	 * otherwise whatever the caller passes; resetStates turns any nonzero value into 2.
	 */
	protected int MajorVersionState =0;

	/**
	 * Minor version number, with the same defaults and parsing rules as MajorVersion.
	 */
	protected double MinorVersion =0.0;
	protected int MinorVersionState =0;

	/**
	 * MIME type text, initially empty; getAttrs copies it into the map as is, so a null stored
	 * through setMimeType becomes a null map value.
	 */
	protected String MimeType ="";
	protected int MimeTypeState =0;
	/**
	 * Limit reported through getMimeTypeMaxLength; the setters in this class store the text
	 * without comparing it to this value.
	 */
	protected final int MimeTypeMaxLength = 64;


        /**
         * Association lists of this class; each starts null and is filled lazily by its getter or
         * replaced by its setter, and a null one is left out of getPopulatedAssocs and skipped by
         * resetStates.
         */
        protected AssociationList DeviceDescriptors;
        protected AssociationList ContentItems;
        protected AssociationList TypeDefinitions;


	/**
	 * Adds no setup of its own; the fields start from their declared defaults.
	 */
	public ContentTypeImpl() throws RemoteException
	{
		super();
	}

	/**
	 * Adds no required objects beyond the inherited ones.
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException
	{
	        super.initializeRequiredObjects();
	}

        /**
         * Adds DeviceDescriptors to the inherited predObjects entries; it is also the only list of
         * this class that its getters and setters flag with setIsPredAssoc(true).
         */
        public void initializePredObjects() throws java.rmi.RemoteException
        {
                super.initializePredObjects();
		predObjects.add("DeviceDescriptors");
        }

        /**
         * Runs the inherited reset first, then resets this class's attributes and lists, and
         * finally clears the object's own state.
         */
        public void resetStates() throws java.rmi.RemoteException {
                super.resetStates();
		// Only attributes that were set at some point move to 2; a state of 0 stays 0, so unset
		// attributes can still be told apart from set ones.
		if(MajorVersionState !=0)
		{
			setMajorVersionState(2);
		}
		if(MinorVersionState !=0)
		{
			setMinorVersionState(2);
		}
		if(MimeTypeState !=0)
		{
			setMimeTypeState(2);
		}


		// Lists that were never fetched or set are skipped; fetched ones are reset with
		// resetState(1, true), whose effect is defined in AssociationList.
		if (DeviceDescriptors != null)
		{
			DeviceDescriptors.resetState(1, true);
		}
		if (ContentItems != null)
		{
			ContentItems.resetState(1, true);
		}
		if (TypeDefinitions != null)
		{
			TypeDefinitions.resetState(1, true);
		}
		// The object's state is cleared last, after all attributes and lists have been reset.
		setState(0);
        }

	/**
	 * Returns every attribute, changed or not, as text in a map from MapPool; doubles go through
	 * Double.toString, so a MajorVersion of 2 becomes "2.0", which setMajorVersion(String, int)
	 * parses back to 2.0.
	 */
	public Map<String, String> getAttrs() throws RemoteException
	{
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		// The boolean flag is turned into text by Converter.toString, the counterpart of the
		// string form that setIsHidden receives in setAttrs.
		attribute_map.put("IsHidden", Converter.toString(IsHidden));


		attribute_map.put("MajorVersion", Double.toString(MajorVersion));

		attribute_map.put("MinorVersion", Double.toString(MinorVersion));

		attribute_map.put("MimeType", MimeType);

		return attribute_map;
	}

	/**
	 * Applies each attribute found in attrMap through its two-argument setter, so value and state
	 * arrive together; keys that are absent leave their field untouched. For the three attributes
	 * of this class, a state whose low bit is set also marks the object changed and queues it.
	 */
	public void setAttrs(java.util.Map<String, MdObjectAttribute> attrMap) throws RemoteException
	{
	MdObjectAttribute name;
        name=attrMap.get("Name");
        if(name !=null)
        {
                setName( name.getAttributeValue(), name.getAttributeState());
        }
	name = null;
	MdObjectAttribute desc;
        desc=attrMap.get("Desc");
        if(desc !=null)
        {
                setDesc( desc.getAttributeValue(), desc.getAttributeState());
        }
	desc = null;
	MdObjectAttribute id;
        id=attrMap.get("Id");
        if(id !=null)
        {
                setId( id.getAttributeValue(), id.getAttributeState());
        }
	id = null;
	MdObjectAttribute created;
        created=attrMap.get("MetadataCreated");
        if(created !=null)
        {
             	setMetadataCreated( created.getAttributeValue(), created.getAttributeState());
        }
	created = null;
	MdObjectAttribute updated;
        updated=attrMap.get("MetadataUpdated");
        if(updated !=null)
        {
                setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState());
        }
	updated = null;
	MdObjectAttribute LockedByAttr;
        LockedByAttr=attrMap.get("LockedBy");
        if(LockedByAttr !=null)
        {
                setLockedBy( LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
	LockedByAttr = null;
	MdObjectAttribute ChangeStateAttr;
        ChangeStateAttr=attrMap.get("ChangeState");
        if(ChangeStateAttr !=null)
        {
                setChangeState( ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
	ChangeStateAttr = null;
	MdObjectAttribute UsageVersionAttr;
        UsageVersionAttr=attrMap.get("UsageVersion");
        if(UsageVersionAttr !=null)
        {
                setUsageVersion( UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
	UsageVersionAttr = null;
	MdObjectAttribute PublicTypeAttr;
        PublicTypeAttr=attrMap.get("PublicType");
        if(PublicTypeAttr !=null)
        {
                setPublicType( PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }
	PublicTypeAttr = null;
	MdObjectAttribute IsHiddenAttr;
        IsHiddenAttr=attrMap.get("IsHidden");
        if(IsHiddenAttr !=null)
        {
                setIsHidden( IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }
	IsHiddenAttr = null;

	// The version values arrive as strings and go through the String setters, which use
	// Double.parseDouble; non-numeric text throws NumberFormatException out of setAttrs after the
	// earlier attributes have already been applied.
	MdObjectAttribute MajorVersionAttr;
        MajorVersionAttr=attrMap.get("MajorVersion");
        if(MajorVersionAttr !=null)
        {
                setMajorVersion( MajorVersionAttr.getAttributeValue(), MajorVersionAttr.getAttributeState());
        }
	MajorVersionAttr = null;
	MdObjectAttribute MinorVersionAttr;
        MinorVersionAttr=attrMap.get("MinorVersion");
        if(MinorVersionAttr !=null)
        {
                setMinorVersion( MinorVersionAttr.getAttributeValue(), MinorVersionAttr.getAttributeState());
        }
	MinorVersionAttr = null;
	MdObjectAttribute MimeTypeAttr;
        MimeTypeAttr=attrMap.get("MimeType");
        if(MimeTypeAttr !=null)
        {
                setMimeType( MimeTypeAttr.getAttributeValue(), MimeTypeAttr.getAttributeState());
        }
	MimeTypeAttr = null;

	}

	/**
	 * Collects only attributes whose state is exactly 1, the value the one-argument setters
	 * assign; a state of 3 has the low bit set but is still left out. Id, MetadataCreated and
	 * MetadataUpdated are never included. If only setMimeType("text/plain") was called since the
	 * last reset, the map holds just the MimeType entry.
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException
	{
		Map<String, String> attribute_map = MapPool.getMap();
		if (m_strNameState == 1)
		{
			attribute_map.put("Name", m_strName);
		}
		if (m_strDescState == 1)
		{
			attribute_map.put("Desc", m_strDesc);
		}
		if (LockedByState == 1)
		{
			attribute_map.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1)
		{
			attribute_map.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1)
		{
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1)
		{
			attribute_map.put("PublicType", PublicType);
		}
		if (IsHiddenState == 1)
		{
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		}


		if (MajorVersionState == 1)
		{
			attribute_map.put("MajorVersion", Double.toString(MajorVersion));
		}


		if (MinorVersionState == 1)
		{
			attribute_map.put("MinorVersion", Double.toString(MinorVersion));
		}


		if (MimeTypeState == 1)
		{
			attribute_map.put("MimeType", MimeType);
		}


		return attribute_map;
	}

	/**
	 * Reports the state of every attribute, boxed through Converter.toInteger, using the same keys
	 * as getAttrs.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException
	{
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever state setId received.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));


		attribute_map.put("MajorVersion", Converter.toInteger(MajorVersionState));


		attribute_map.put("MinorVersion", Converter.toInteger(MinorVersionState));


		attribute_map.put("MimeType", Converter.toInteger(MimeTypeState));


		return attribute_map;
	}

	/**
	 * Maps every association name to its current field, including null for lists never fetched; it
	 * reads fields directly and never triggers a server fetch. Keys use the association names that
	 * setMdObjectAssociation accepts, such as TSObjectNamespace for the TSObjectNamespaces field.
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeviceDescriptors", DeviceDescriptors);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);

		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("ContentItems", ContentItems);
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
		association_map.put("TypeDefinitions", TypeDefinitions);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Uses the same keys as getAssocs but includes only non-null lists, so an association that was
	 * never fetched or set is left out instead of mapping to null.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (Changes != null)
		{
			association_map.put("Changes", Changes);
		}
		if (CustomAssociations != null)
		{
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if (DeviceDescriptors != null)
		{
			association_map.put("DeviceDescriptors", DeviceDescriptors);
		}
		if (FavoritesContainers != null)
		{
			association_map.put("FavoritesContainers", FavoritesContainers);
		}
		if (Keywords != null)
		{
			association_map.put("Keywords", Keywords);
		}
		if (Notes != null)
		{
			association_map.put("Notes", Notes);
		}
		if (Prompts != null)
		{
			association_map.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null)
		{
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if (TargetTransformations != null)
		{
			association_map.put("TargetTransformations", TargetTransformations);
		}
		if (TSObjectNamespaces != null)
		{
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsingPrototypes != null)
		{
			association_map.put("UsingPrototype", UsingPrototypes);
		}
		if (AccessControls != null)
		{
			association_map.put("AccessControls", AccessControls);
		}
		if (ContentItems != null)
		{
			association_map.put("ContentItems", ContentItems);
		}
		if (Documents != null)
		{
			association_map.put("Documents", Documents);
		}
		if (Extensions != null)
		{
			association_map.put("Extensions", Extensions);
		}
		if (ExternalIdentities != null)
		{
			association_map.put("ExternalIdentities", ExternalIdentities);
		}
		if (Groups != null)
		{
			association_map.put("Groups", Groups);
		}
		if (Implementors != null)
		{
			association_map.put("Implementors", Implementors);
		}
		if (LocalizedAttributes != null)
		{
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null)
		{
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if (Properties != null)
		{
			association_map.put("Properties", Properties);
		}
		if (PropertySets != null)
		{
			association_map.put("PropertySets", PropertySets);
		}
		if (ResponsibleParties != null)
		{
			association_map.put("ResponsibleParties", ResponsibleParties);
		}
		if (SourceTransformations != null)
		{
			association_map.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null)
		{
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null)
		{
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if (Timestamps != null)
		{
			association_map.put("Timestamps", Timestamps);
		}
		if (Trees != null)
		{
			association_map.put("Trees", Trees);
		}
		if (TypeDefinitions != null)
		{
			association_map.put("TypeDefinitions", TypeDefinitions);
		}
		if (UsedByPrototypes != null)
		{
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		}
		if (Variables != null)
		{
			association_map.put("Variables", Variables);
		}
		return association_map;
	}

	/**
	 * Routes a list to its one-argument setter by the name the list reports, so the list's own
	 * state decides whether this object is marked changed. An unknown name is only printed through
	 * the factory's util object and the list is dropped. A null inList throws NullPointerException
	 * on the first call, and so does a null name on the first comparison.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		String associationName = inList.getAssociationName();

		if(  associationName.equals("Changes"))
		{
			setChanges( inList );
		}
		else
		if(  associationName.equals("CustomAssociations"))
		{
			setCustomAssociations( inList );
		}
		else
		if(  associationName.equals("DeviceDescriptors"))
		{
			setDeviceDescriptors( inList );
		}
		else
		if(  associationName.equals("FavoritesContainers"))
		{
			setFavoritesContainers( inList );
		}
		else
		if(  associationName.equals("Keywords"))
		{
			setKeywords( inList );
		}
		else
		if(  associationName.equals("Notes"))
		{
			setNotes( inList );
		}
		else
		if(  associationName.equals("Prompts"))
		{
			setPrompts( inList );
		}
		else
		if(  associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects( inList );
		}
		else
		if(  associationName.equals("TargetTransformations"))
		{
			setTargetTransformations( inList );
		}
		else
		if(  associationName.equals("TSObjectNamespace"))
		{
			// The singular name TSObjectNamespace selects the setter of the plural field;
			// getAssocs and getMdObjectAssociation use the same spelling.
			setTSObjectNamespaces( inList );
		}
		else
		if(  associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes( inList );
		}
		else
		if(  associationName.equals("AccessControls"))
		{
			setAccessControls( inList );
		}
		else
		if(  associationName.equals("ContentItems"))
		{
			setContentItems( inList );
		}
		else
		if(  associationName.equals("Documents"))
		{
			setDocuments( inList );
		}
		else
		if(  associationName.equals("Extensions"))
		{
			setExtensions( inList );
		}
		else
		if(  associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities( inList );
		}
		else
		if(  associationName.equals("Groups"))
		{
			setGroups( inList );
		}
		else
		if(  associationName.equals("Implementors"))
		{
			setImplementors( inList );
		}
		else
		if(  associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes( inList );
		}
		else
		if(  associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups( inList );
		}
		else
		if(  associationName.equals("Properties"))
		{
			setProperties( inList );
		}
		else
		if(  associationName.equals("PropertySets"))
		{
			setPropertySets( inList );
		}
		else
		if(  associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties( inList );
		}
		else
		if(  associationName.equals("SourceTransformations"))
		{
			setSourceTransformations( inList );
		}
		else
		if(  associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations( inList );
		}
		else
		if(  associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations( inList );
		}
		else
		if(  associationName.equals("Timestamps"))
		{
			setTimestamps( inList );
		}
		else
		if(  associationName.equals("Trees"))
		{
			setTrees( inList );
		}
		else
		if(  associationName.equals("TypeDefinitions"))
		{
			setTypeDefinitions( inList );
		}
		else
		if(  associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes( inList );
		}
		else
		if(  associationName.equals("Variables"))
		{
			setVariables( inList );
		}
		else
		{
			// No exception is raised here, so the caller gets no signal apart from the printed
			// line.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
		}
	}

	/**
	 * Looks up a list by name using the getters with false, so it never goes to the server; for
	 * this class's own three lists, a list not yet loaded comes back as a new empty list that is
	 * also cached in the field. An unknown name prints an error and returns null.
	 */
	public AssociationList getMdObjectAssociation(String associationName)
	throws RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if(  associationName.equals("Changes"))
		{
			return getChanges(false);
		}
		else
		if(  associationName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		else
		if(  associationName.equals("DeviceDescriptors"))
		{
			return getDeviceDescriptors(false);
		}
		else
		if(  associationName.equals("FavoritesContainers"))
		{
			return getFavoritesContainers(false);
		}
		else
		if(  associationName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		else
		if(  associationName.equals("Notes"))
		{
			return getNotes(false);
		}
		else
		if(  associationName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		else
		if(  associationName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		else
		if(  associationName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		else
		if(  associationName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		else
		if(  associationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		else
		if(  associationName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		else
		if(  associationName.equals("ContentItems"))
		{
			return getContentItems(false);
		}
		else
		if(  associationName.equals("Documents"))
		{
			return getDocuments(false);
		}
		else
		if(  associationName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		else
		if(  associationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		else
		if(  associationName.equals("Groups"))
		{
			return getGroups(false);
		}
		else
		if(  associationName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		else
		if(  associationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		else
		if(  associationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		else
		if(  associationName.equals("Properties"))
		{
			return getProperties(false);
		}
		else
		if(  associationName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		else
		if(  associationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		else
		if(  associationName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		else
		if(  associationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		else
		if(  associationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		else
		if(  associationName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		else
		if(  associationName.equals("Trees"))
		{
			return getTrees(false);
		}
		else
		if(  associationName.equals("TypeDefinitions"))
		{
			return getTypeDefinitions(false);
		}
		else
		if(  associationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		else
		if(  associationName.equals("Variables"))
		{
			return getVariables(false);
		}
		else
		{

			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
		}
		// Reached only when no name matched, since every matching branch returns.
		return null;
	}

	/**
	 * Holds the same lists as getAssocs but is keyed by field names, so TSObjectNamespaces,
	 * UsingPrototypes and PrimaryPropertyGroups appear here in plural form where getAssocs uses
	 * the singular association names.
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeviceDescriptors", DeviceDescriptors);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Prompts", Prompts);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("ContentItems", ContentItems);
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
		association_map.put("TypeDefinitions", TypeDefinitions);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}


			/**
			 * Each value getter passes its attribute's current state to the inherited
			 * populateAttributes before returning the field; the state getters below return the
			 * stored int without that call.
			 */
			public double getMajorVersion() throws java.rmi.RemoteException{
			populateAttributes(MajorVersionState);
			return MajorVersion;
	}

			public int getMajorVersionState() throws java.rmi.RemoteException{
			return MajorVersionState;
	}

			public double getMinorVersion() throws java.rmi.RemoteException{
			populateAttributes(MinorVersionState);
			return MinorVersion;
	}

			public int getMinorVersionState() throws java.rmi.RemoteException{
			return MinorVersionState;
	}

			public String getMimeType() throws java.rmi.RemoteException{
			populateAttributes(MimeTypeState);
			return MimeType;
	}

			public int getMimeTypeState() throws java.rmi.RemoteException{
			return MimeTypeState;
	}

			public int getMimeTypeMaxLength() throws java.rmi.RemoteException{
			return MimeTypeMaxLength;
	}


			/**
			 * Local edit path: stores the value, sets the attribute's state to 1 and marks and
			 * queues the object, so the next getUpdatedAttrs includes MajorVersion.
			 */
			public void setMajorVersion(double inMajorVersion) throws java.rmi.RemoteException{
			MajorVersion=inMajorVersion;
			setMajorVersionState(1);
			setState(1);
			addElementToChangeList(this);

	}

			/**
			 * (state & 1) > 0 tests the low bit: states 1, 3 or 33 mark the object changed and add
			 * it to the change list, while 0, 2 or 32 only store the value and state.
			 */
			public void setMajorVersion(double inMajorVersion, int state) throws java.rmi.RemoteException{
			MajorVersion=inMajorVersion;
			setMajorVersionState(state);
			if((state & 1) > 0)
			{
				setState(1);
				addElementToChangeList(this);
			}

	}

			/**
			 * Null or empty text stores 0.0 rather than failing; other text must parse as a
			 * double, so "1.5" gives 1.5, while "abc" throws NumberFormatException before any
			 * state is changed.
			 */
			public void setMajorVersion(String inMajorVersion) throws java.rmi.RemoteException{
			if (inMajorVersion != null && inMajorVersion.length() > 0) MajorVersion=Double.parseDouble(inMajorVersion);
			else MajorVersion =0.0;
			setMajorVersionState(1);
			setState(1);
			addElementToChangeList(this);

	}

			/**
			 * Parses the text like the one-argument String form, then applies the caller's state
			 * with the same low-bit test as the double form.
			 */
			public void setMajorVersion(String inMajorVersion, int state) throws java.rmi.RemoteException{
			if (inMajorVersion != null && inMajorVersion.length() > 0) MajorVersion=Double.parseDouble(inMajorVersion);
			else MajorVersion =0.0;
			setMajorVersionState(state);
			if((state & 1) > 0)
			{
				setState(1);
				addElementToChangeList(this);
			}

	}

	/**
	 * Stores the state only, without marking the object or touching the change list, so
	 * resetStates can call it without queueing the object.
	 */
	public void setMajorVersionState(int state) throws java.rmi.RemoteException{
			MajorVersionState=state;

	}


			/**
			 * The MinorVersion setters mirror the MajorVersion ones field for field.
			 */
			public void setMinorVersion(double inMinorVersion) throws java.rmi.RemoteException{
			MinorVersion=inMinorVersion;
			setMinorVersionState(1);
			setState(1);
			addElementToChangeList(this);

	}

			public void setMinorVersion(double inMinorVersion, int state) throws java.rmi.RemoteException{
			MinorVersion=inMinorVersion;
			setMinorVersionState(state);
			if((state & 1) > 0)
			{
				setState(1);
				addElementToChangeList(this);
			}

	}

			/**
			 * An empty string resets MinorVersion to 0.0 and still marks both the attribute and
			 * the object as changed.
			 */
			public void setMinorVersion(String inMinorVersion) throws java.rmi.RemoteException{
			if (inMinorVersion != null && inMinorVersion.length() > 0) MinorVersion=Double.parseDouble(inMinorVersion);
			else MinorVersion =0.0;
			setMinorVersionState(1);
			setState(1);
			addElementToChangeList(this);

	}

			public void setMinorVersion(String inMinorVersion, int state) throws java.rmi.RemoteException{
			if (inMinorVersion != null && inMinorVersion.length() > 0) MinorVersion=Double.parseDouble(inMinorVersion);
			else MinorVersion =0.0;
			setMinorVersionState(state);
			if((state & 1) > 0)
			{
				setState(1);
				addElementToChangeList(this);
			}

	}

	/**
	 * Records the number only, like the other state setters.
	 */
	public void setMinorVersionState(int state) throws java.rmi.RemoteException{
			MinorVersionState=state;

	}


			/**
			 * Stores the text as given, null included, and marks the attribute with state 1 and
			 * the object as changed.
			 */
			public void setMimeType(String inMimeType) throws java.rmi.RemoteException{
			MimeType=inMimeType;
			setMimeTypeState(1);
			setState(1);
			addElementToChangeList(this);

	}

			/**
			 * With state 2, for example, the text and state are stored, but the object is neither
			 * marked nor queued.
			 */
			public void setMimeType(String inMimeType, int state) throws java.rmi.RemoteException{
			MimeType=inMimeType;
			setMimeTypeState(state);
			if((state & 1) > 0)
			{
				setState(1);
				addElementToChangeList(this);
			}

	}

	/**
	 * Records the number only; resetStates relies on it not queueing the object.
	 */
	public void setMimeTypeState(int state) throws java.rmi.RemoteException{
			MimeTypeState=state;

	}

	/**
	 * Loads lazily: the first call fetches the list through getAssociatedObjects with the
	 * association type, name, predicate flag and properties string shown. Later calls reuse the
	 * cached list unless it reports isGoToServerForAssoc, in which case a fresh server list is
	 * merged into the cached one.
	 */
	public AssociationList getDeviceDescriptors() throws RemoteException, MdException {
		if (this.DeviceDescriptors == null)
		{
			DeviceDescriptors = getAssociatedObjects("DeviceDescriptors-ContentTypes", "DeviceDescriptors", true,"0*0*00",this);
		}
        
		else if(DeviceDescriptors.isGoToServerForAssoc())
                {
                	// The cached list is kept as the target of the merge, so entries added locally
                	// and its deleted-items record survive the refresh.
                	AssociationList tempList = DeviceDescriptors ;
                        DeviceDescriptors = getAssociatedObjects("DeviceDescriptors-ContentTypes", "DeviceDescriptors", true,"0*0*00",this);
                        // Walking the server list backwards and inserting each item at index 0
                        // leaves the server's items at the front in server order, followed by
                        // cached items the server did not return. For cached [A, X] and server [A,
                        // B, C]: C gives [C, A, X], B gives [B, C, A, X], and moving A gives [A,
                        // B, C, X].
                        for(int i = DeviceDescriptors.size() - 1; i >= 0; i-- )
        		{
                       		CMetadata lObject = (CMetadata)DeviceDescriptors.get(i);
                      		if(tempList.contains(lObject))
                       		{
                        		// Removing the entry and then reinserting it moves it to the front
                        		// instead of adding a duplicate.
                        		tempList.removeElement(lObject, false);
                            		tempList.insertElementAt(lObject, 0, false);
                        	}
                        	else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                        	// To avoid getting a deleted association by server, ensure that the object does not exist
                       		// in deleted items.
                        	{
                        		// A null deleted-items collection counts as empty, so every new
                        		// server object is then added.
                        		tempList.insertElementAt(lObject, 0, false);
                        	}
                	}
        		// Until this assignment the field still points to the server list; after it, the
        		// merged cached list is stored and gets resetState(32), whose effect is defined in
        		// AssociationList.
        		DeviceDescriptors = tempList;
        		DeviceDescriptors.resetState(32);
        	}
		// Type, predicate flag, parent and properties are filled in only on a list that has no
		// association type yet, so a list that is already set up keeps its settings; a null list
		// is returned as is.
		if (DeviceDescriptors != null)
		{
			if (DeviceDescriptors.getAssociationType() == null)
			{
				DeviceDescriptors.setAssociationType("DeviceDescriptors-ContentTypes");
				DeviceDescriptors.setIsPredAssoc(true);
				DeviceDescriptors.setParent(this);
				DeviceDescriptors.setProperties("0*0*00");
			}
		}
		return this.DeviceDescriptors;
	}
	/**
	 * Same lazy load and merge as getDeviceDescriptors, for the ContentItems association with
	 * predicate flag false and its own properties string.
	 */
	public AssociationList getContentItems() throws RemoteException, MdException {
		if (this.ContentItems == null)
		{
			ContentItems = getAssociatedObjects("AssociatedContentType-ContentItems", "ContentItems", false,"010*00",this);
		}
        
		else if(ContentItems.isGoToServerForAssoc())
                {
                	AssociationList tempList = ContentItems ;
                        ContentItems = getAssociatedObjects("AssociatedContentType-ContentItems", "ContentItems", false,"010*00",this);
                        for(int i = ContentItems.size() - 1; i >= 0; i-- )
        		{
                       		CMetadata lObject = (CMetadata)ContentItems.get(i);
                      		if(tempList.contains(lObject))
                       		{
                        		tempList.removeElement(lObject, false);
                            		tempList.insertElementAt(lObject, 0, false);
                        	}
                        	else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                        	// To avoid getting a deleted association by server, ensure that the object does not exist
                       		// in deleted items.
                        	{
                        		tempList.insertElementAt(lObject, 0, false);
                        	}
                	}
        		ContentItems = tempList;
        		ContentItems.resetState(32);
        	}
		if (ContentItems != null)
		{
			if (ContentItems.getAssociationType() == null)
			{
				ContentItems.setAssociationType("AssociatedContentType-ContentItems");
				ContentItems.setIsPredAssoc(false);
				ContentItems.setParent(this);
				ContentItems.setProperties("010*00");
			}
		}
		return this.ContentItems;
	}
	/**
	 * Same lazy load and merge as getDeviceDescriptors, for the TypeDefinitions association with
	 * predicate flag false.
	 */
	public AssociationList getTypeDefinitions() throws RemoteException, MdException {
		if (this.TypeDefinitions == null)
		{
			TypeDefinitions = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "TypeDefinitions", false,"010*00",this);
		}
        
		else if(TypeDefinitions.isGoToServerForAssoc())
                {
                	AssociationList tempList = TypeDefinitions ;
                        TypeDefinitions = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "TypeDefinitions", false,"010*00",this);
                        for(int i = TypeDefinitions.size() - 1; i >= 0; i-- )
        		{
                       		CMetadata lObject = (CMetadata)TypeDefinitions.get(i);
                      		if(tempList.contains(lObject))
                       		{
                        		tempList.removeElement(lObject, false);
                            		tempList.insertElementAt(lObject, 0, false);
                        	}
                        	else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                        	// To avoid getting a deleted association by server, ensure that the object does not exist
                       		// in deleted items.
                        	{
                        		tempList.insertElementAt(lObject, 0, false);
                        	}
                	}
        		TypeDefinitions = tempList;
        		TypeDefinitions.resetState(32);
        	}
		if (TypeDefinitions != null)
		{
			if (TypeDefinitions.getAssociationType() == null)
			{
				TypeDefinitions.setAssociationType("AssociatedContentType-TypeDefinitions");
				TypeDefinitions.setIsPredAssoc(false);
				TypeDefinitions.setParent(this);
				TypeDefinitions.setProperties("010*00");
			}
		}
		return this.TypeDefinitions;
	}

	/**
	 * With true, the field is replaced by a fresh server result without the merge done by the
	 * no-argument getter, so the previous list, with any local edits, is no longer held by this
	 * object. With false, the cached list is returned, or, when there is none, a new list built
	 * locally from the same four settings.
	 */
	public AssociationList getDeviceDescriptors(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer)
		{
			DeviceDescriptors = getAssociatedObjects("DeviceDescriptors-ContentTypes", "DeviceDescriptors", true,"0*0*00",this);
		}
		else if (this.DeviceDescriptors == null){
			// The new list is stored in the field, so later calls with false return this same
			// instance.
			DeviceDescriptors = new AssociationList("DeviceDescriptors-ContentTypes", "DeviceDescriptors", true,"0*0*00",this);
		}
		if (DeviceDescriptors != null)
		{
			if (DeviceDescriptors.getAssociationType() == null)
			{
				DeviceDescriptors.setAssociationType("DeviceDescriptors-ContentTypes");
				DeviceDescriptors.setIsPredAssoc(true);
				DeviceDescriptors.setParent(this);
				DeviceDescriptors.setProperties("0*0*00");
			}
		}
		return DeviceDescriptors;
	}
	/**
	 * Same rules as getDeviceDescriptors(boolean) for the ContentItems association.
	 */
	public AssociationList getContentItems(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer)
		{
			ContentItems = getAssociatedObjects("AssociatedContentType-ContentItems", "ContentItems", false,"010*00",this);
		}
		else if (this.ContentItems == null){
			ContentItems = new AssociationList("AssociatedContentType-ContentItems", "ContentItems", false,"010*00",this);
		}
		if (ContentItems != null)
		{
			if (ContentItems.getAssociationType() == null)
			{
				ContentItems.setAssociationType("AssociatedContentType-ContentItems");
				ContentItems.setIsPredAssoc(false);
				ContentItems.setParent(this);
				ContentItems.setProperties("010*00");
			}
		}
		return ContentItems;
	}
	/**
	 * Same rules as getDeviceDescriptors(boolean) for the TypeDefinitions association.
	 */
	public AssociationList getTypeDefinitions(boolean fGoToServer) throws RemoteException, MdException {
		if (fGoToServer)
		{
			TypeDefinitions = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "TypeDefinitions", false,"010*00",this);
		}
		else if (this.TypeDefinitions == null){
			TypeDefinitions = new AssociationList("AssociatedContentType-TypeDefinitions", "TypeDefinitions", false,"010*00",this);
		}
		if (TypeDefinitions != null)
		{
			if (TypeDefinitions.getAssociationType() == null)
			{
				TypeDefinitions.setAssociationType("AssociatedContentType-TypeDefinitions");
				TypeDefinitions.setIsPredAssoc(false);
				TypeDefinitions.setParent(this);
				TypeDefinitions.setProperties("010*00");
			}
		}
		return TypeDefinitions;
	}

        /**
         * Replaces the field with the given list, which may be null. A list without an association
         * type is set up with this association's settings and gets updateOppositeSideAssn; a list
         * that already has a type is taken as is.
         */
        public void setDeviceDescriptors(AssociationList list) throws RemoteException
        {
                DeviceDescriptors = list;
                if(DeviceDescriptors != null)
                {
                	if (DeviceDescriptors.getAssociationType() == null)
                	{
                        	DeviceDescriptors.setAssociationType("DeviceDescriptors-ContentTypes");
                        	DeviceDescriptors.setIsPredAssoc(true);
                        	DeviceDescriptors.setParent(this);
                        	DeviceDescriptors.setProperties("0*0*00");
				DeviceDescriptors.updateOppositeSideAssn();
                	}
                        // The object is marked changed only when the list's state is nonzero with
                        // the low bit clear: state 2 or 32 marks it, while 0 or 1 does not.
                        if(((DeviceDescriptors.getState() & 1) <= 0) && DeviceDescriptors.getState() != 0)
                        {
                                setState(1);
                                addElementToChangeList(this);
                        }
                }
        }

        /**
         * Sets up the list as the one-argument form does, but takes the marking decision from the
         * state argument instead of the list, and then writes that state onto the list.
         */
        public void setDeviceDescriptors(AssociationList list, int state) throws RemoteException
        {
                DeviceDescriptors = list;
                if(DeviceDescriptors != null)
                {
                	if (DeviceDescriptors.getAssociationType() == null)
                	{
                        	DeviceDescriptors.setAssociationType("DeviceDescriptors-ContentTypes");
                        	DeviceDescriptors.setIsPredAssoc(true);
                        	DeviceDescriptors.setParent(this);
                        	DeviceDescriptors.setProperties("0*0*00");
				DeviceDescriptors.updateOppositeSideAssn();
                	}
                }
                // Every state other than 1, including 0, marks this object changed and queues it,
                // even when the list is null; the list's own state is written only afterwards.
                if(state != 1)
                {
                        setState(1);
                        addElementToChangeList(this);
                }
                if(DeviceDescriptors != null)
                {
                        DeviceDescriptors.setState(state);
                }
        }

        /**
         * Same rules as setDeviceDescriptors(AssociationList), with predicate flag false and the
         * ContentItems settings.
         */
        public void setContentItems(AssociationList list) throws RemoteException
        {
                ContentItems = list;
                if(ContentItems != null)
                {
                	if (ContentItems.getAssociationType() == null)
                	{
                        	ContentItems.setAssociationType("AssociatedContentType-ContentItems");
                        	ContentItems.setIsPredAssoc(false);
                        	ContentItems.setParent(this);
                        	ContentItems.setProperties("010*00");
				ContentItems.updateOppositeSideAssn();
                	}
                        if(((ContentItems.getState() & 1) <= 0) && ContentItems.getState() != 0)
                        {
                                setState(1);
                                addElementToChangeList(this);
                        }
                }
        }

        /**
         * Same rules as setDeviceDescriptors(AssociationList, int) for ContentItems: any state
         * except 1 marks the object, then the list gets the given state.
         */
        public void setContentItems(AssociationList list, int state) throws RemoteException
        {
                ContentItems = list;
                if(ContentItems != null)
                {
                	if (ContentItems.getAssociationType() == null)
                	{
                        	ContentItems.setAssociationType("AssociatedContentType-ContentItems");
                        	ContentItems.setIsPredAssoc(false);
                        	ContentItems.setParent(this);
                        	ContentItems.setProperties("010*00");
				ContentItems.updateOppositeSideAssn();
                	}
                }
                if(state != 1)
                {
                        setState(1);
                        addElementToChangeList(this);
                }
                if(ContentItems != null)
                {
                        ContentItems.setState(state);
                }
        }

        /**
         * Same rules as setDeviceDescriptors(AssociationList), with predicate flag false and the
         * TypeDefinitions settings.
         */
        public void setTypeDefinitions(AssociationList list) throws RemoteException
        {
                TypeDefinitions = list;
                if(TypeDefinitions != null)
                {
                	if (TypeDefinitions.getAssociationType() == null)
                	{
                        	TypeDefinitions.setAssociationType("AssociatedContentType-TypeDefinitions");
                        	TypeDefinitions.setIsPredAssoc(false);
                        	TypeDefinitions.setParent(this);
                        	TypeDefinitions.setProperties("010*00");
				TypeDefinitions.updateOppositeSideAssn();
                	}
                        if(((TypeDefinitions.getState() & 1) <= 0) && TypeDefinitions.getState() != 0)
                        {
                                setState(1);
                                addElementToChangeList(this);
                        }
                }
        }

        /**
         * Same rules as setDeviceDescriptors(AssociationList, int) for TypeDefinitions, including
         * marking the object when the list is null and the state is not 1.
         */
        public void setTypeDefinitions(AssociationList list, int state) throws RemoteException
        {
                TypeDefinitions = list;
                if(TypeDefinitions != null)
                {
                	if (TypeDefinitions.getAssociationType() == null)
                	{
                        	TypeDefinitions.setAssociationType("AssociatedContentType-TypeDefinitions");
                        	TypeDefinitions.setIsPredAssoc(false);
                        	TypeDefinitions.setParent(this);
                        	TypeDefinitions.setProperties("010*00");
				TypeDefinitions.updateOppositeSideAssn();
                	}
                }
                if(state != 1)
                {
                        setState(1);
                        addElementToChangeList(this);
                }
                if(TypeDefinitions != null)
                {
                        TypeDefinitions.setState(state);
                }
        }

}
