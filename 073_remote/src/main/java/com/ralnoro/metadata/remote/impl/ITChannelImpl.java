package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

public class ITChannelImpl extends PrimaryTypeImpl implements ITChannel
{
	
	//################################
	// 				Attributes
	//################################
	protected String Subject = "";
	/**
	 * Each attribute has a paired state. The code uses 0 for never set, 1 for changed and to be
	 * sent, and 2 for known and unchanged after resetStates.
	 */
	protected int  SubjectState = 0;
	/**
	 * The maximum lengths are fixed values returned by the MaxLength getters: Subject 80,
	 * PresentationLanguage 40, URL 512, and the transports and Frequency 20. The setters shown do
	 * not check them.
	 */
	protected final int SubjectMaxLength = 80;
	protected String PresentationLanguage = "";
	protected int  PresentationLanguageState = 0;
	protected final int PresentationLanguageMaxLength = 40;
	protected String DeliveryTransport = "";
	protected int  DeliveryTransportState = 0;
	protected final int DeliveryTransportMaxLength = 20;
	protected String Frequency = "";
	protected int  FrequencyState = 0;
	protected final int FrequencyMaxLength = 20;
	protected String URL = "";
	protected int  URLState = 0;
	protected final int URLMaxLength = 512;
	protected String DefaultTransport = "";
	protected int  DefaultTransportState = 0;
	protected final int DefaultTransportMaxLength = 20;
   

	//################################
	// 		    Predefined Association
	//################################
	protected AssociationList ArchivePaths;
	/**
	 * The association fields stay null until fetched, created by a getter or set.
	 */
	protected AssociationList Archives;
	protected AssociationList ContentDestinations;
	protected AssociationList SubscriberGroups;
	protected AssociationList ChannelSubscriptions;
	
	/**
	 *  Constructor
	 */
	public ITChannelImpl() throws RemoteException
	{
		super();
	}

	/**
	 * Initialize the Required Objects list with this objects required objects.
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		// This class adds no required objects of its own.
		super.initializeRequiredObjects(); 
	}

	/**
	 * Initialize the Pred Objects list with this objects predefined objects.
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		// Four of the five associations declared in this class are registered as predefined.
		// ChannelSubscriptions is not, and its getters pass false as the pred flag.
		predObjects.add("ArchivePaths");
		predObjects.add("Archives");
		predObjects.add("ContentDestinations");
		predObjects.add("SubscriberGroups");
	}

	/**
	 * Sets every attribute state that is not 0 to 2, resets the association
	 * states and sets the object state back to 0.
	 */
	public void resetStates() throws RemoteException
	{
		// The inherited attributes and associations are reset first, then the ones declared here.
		super.resetStates();
		// Any state other than 0 becomes 2, so a value that was set stays known but is no longer
		// reported by getUpdatedAttrs, which selects state 1 only. A state of 0 stays 0.
		if ( this.SubjectState != 0)
		{
			this.setSubjectState(2);
		}
		if ( this.PresentationLanguageState != 0)
		{
			this.setPresentationLanguageState(2);
		}
		if ( this.DeliveryTransportState != 0)
		{
			this.setDeliveryTransportState(2);
		}
		if ( this.FrequencyState != 0)
		{
			this.setFrequencyState(2);
		}
		if ( this.URLState != 0)
		{
			this.setURLState(2);
		}
		if ( this.DefaultTransportState != 0)
		{
			this.setDefaultTransportState(2);
		}
		
		// Each association list that has been loaded is reset with (1, true). Lists never loaded
		// stay null.
		if (ArchivePaths != null) ArchivePaths.resetState(1, true);
		if (Archives != null) Archives.resetState(1, true);
		if (ContentDestinations != null) ContentDestinations.resetState(1, true);
		if (SubscriberGroups != null) SubscriberGroups.resetState(1, true);
		if (ChannelSubscriptions != null) ChannelSubscriptions.resetState(1, true);
		// The object state is cleared last, after the attribute and association states, so the
		// object no longer counts as changed.
		this.setState(0);
	}

	 /************************************************************
	  *  Attribute Methods
	  ************************************************************/

	/**
	 * Returns the Map of attr names and values.
	 */
	public Map<String, String> getAttrs() throws RemoteException {
		// The map comes from MapPool rather than being created with new.
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);


		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);


		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double and is sent as its Double.toString text.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));


		attribute_map.put("PublicType", PublicType);
		// IsHidden goes through Converter.toString, while the other values are sent as held.
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		// Every attribute is included whatever its state, unlike getUpdatedAttrs.
		attribute_map.put("Subject", Subject);
		attribute_map.put("PresentationLanguage", PresentationLanguage);
		attribute_map.put("DeliveryTransport", DeliveryTransport);
		attribute_map.put("Frequency", Frequency);
		attribute_map.put("URL", URL);
		attribute_map.put("DefaultTransport", DefaultTransport);
		return attribute_map;
	}

	/**
	 * Sets all of the attr's which are contained in the passed Map.
	 */
	public void  setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
	{
		// Each attribute is applied only when its key is present. Missing keys leave the current
		// value and state unchanged, and the incoming state is passed through.
		MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
		if (name != null )
		{
			this.setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;

		MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
		if (desc != null )
		{
			this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;

		MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
		if (id != null )
		{
			this.setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		
		MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if (created != null )
		{
			this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;
		
		MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if (updated != null )
		{
			this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
		
		MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
		if (LockedByAttr != null )
		{
			this.setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
		if (ChangeStateAttr != null )
		{
			this.setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
		if (UsageVersionAttr != null )
		{
			this.setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		
		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
		if (PublicTypeAttr != null )
		{
			this.setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		
		MdObjectAttribute IsHiddenAttr = (MdObjectAttribute)attrMap.get("IsHidden");
		if (IsHiddenAttr != null )
		{
			this.setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;
		
		// The state passed with each value decides, through the bit-1 test in the two-argument
		// setter, whether the object is flagged as changed.
		MdObjectAttribute SubjectAttr = (MdObjectAttribute)attrMap.get("Subject");
		if (SubjectAttr != null )
		{
			this.setSubject(SubjectAttr.getAttributeValue(), SubjectAttr.getAttributeState());
		}
		SubjectAttr = null;
		
		MdObjectAttribute PresentationLanguageAttr = (MdObjectAttribute)attrMap.get("PresentationLanguage");
		if (PresentationLanguageAttr != null )
		{
			this.setPresentationLanguage(PresentationLanguageAttr.getAttributeValue(), PresentationLanguageAttr.getAttributeState());
		}
		PresentationLanguageAttr = null;
		
		MdObjectAttribute DeliveryTransportAttr = (MdObjectAttribute)attrMap.get("DeliveryTransport");
		if (DeliveryTransportAttr != null )
		{
			this.setDeliveryTransport(DeliveryTransportAttr.getAttributeValue(), DeliveryTransportAttr.getAttributeState());
		}
		DeliveryTransportAttr = null;
		
		MdObjectAttribute FrequencyAttr = (MdObjectAttribute)attrMap.get("Frequency");
		if (FrequencyAttr != null )
		{
			this.setFrequency(FrequencyAttr.getAttributeValue(), FrequencyAttr.getAttributeState());
		}
		FrequencyAttr = null;
		
		MdObjectAttribute URLAttr = (MdObjectAttribute)attrMap.get("URL");
		if (URLAttr != null )
		{
			this.setURL(URLAttr.getAttributeValue(), URLAttr.getAttributeState());
		}
		URLAttr = null;
		
		MdObjectAttribute DefaultTransportAttr = (MdObjectAttribute)attrMap.get("DefaultTransport");
		if (DefaultTransportAttr != null )
		{
			this.setDefaultTransport(DefaultTransportAttr.getAttributeValue(), DefaultTransportAttr.getAttributeState());
		}
		DefaultTransportAttr = null;
		
	}

	/**
	 * Returns the Map of attr names and values whose state is 1 (changed).
	 */
	public  Map<String, String> getUpdatedAttrs() throws RemoteException
	{
		Map<String, String> attribute_map = MapPool.getMap();

		// Only attributes in state 1 are returned. Id, MetadataCreated and MetadataUpdated are
		// never included here.
		if( m_strNameState == 1 )
		{
			attribute_map.put("Name", m_strName);
		}
		if( m_strDescState == 1 )
		{
			attribute_map.put("Desc", m_strDesc);
		}
		if( LockedByState == 1 )
		{
			attribute_map.put("LockedBy", LockedBy);
		}
		if( ChangeStateState == 1 )
		{
			attribute_map.put("ChangeState", ChangeState);
		}
		if( UsageVersionState == 1 )
		{
			// As in getAttrs, UsageVersion is sent as text.
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if( PublicTypeState == 1 )
		{
			attribute_map.put("PublicType", PublicType);
		}
		if( IsHiddenState == 1 )
		{
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		}
		if( SubjectState == 1 )
		{
			attribute_map.put("Subject", Subject);
		}
		if( PresentationLanguageState == 1 )
		{
			attribute_map.put("PresentationLanguage", PresentationLanguage);
		}
		if( DeliveryTransportState == 1 )
		{
			attribute_map.put("DeliveryTransport", DeliveryTransport);
		}
		if( FrequencyState == 1 )
		{
			attribute_map.put("Frequency", Frequency);
		}
		if( URLState == 1 )
		{
			attribute_map.put("URL", URL);
		}
		if( DefaultTransportState == 1 )
		{
			attribute_map.put("DefaultTransport", DefaultTransport);
		}
		return attribute_map;
	}


	/**
	 * Returns the Map of attr names and states.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException
	{
		Map<String, Integer> attribute_map = MapPool.getMap();

		// States are boxed through Converter.toInteger, one entry per attribute.
		attribute_map.put("Name", Converter.toInteger(m_strNameState));


		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever has been set.
		attribute_map.put("Id", Converter.toInteger(2));


		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));


		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("Subject", Converter.toInteger(SubjectState));
		attribute_map.put("PresentationLanguage", Converter.toInteger(PresentationLanguageState));
		attribute_map.put("DeliveryTransport", Converter.toInteger(DeliveryTransportState));
		attribute_map.put("Frequency", Converter.toInteger(FrequencyState));
		attribute_map.put("URL", Converter.toInteger(URLState));
		attribute_map.put("DefaultTransport", Converter.toInteger(DefaultTransportState));
		return attribute_map;
	}

	 /************************************************************
	  *  Association Methods
	  ************************************************************/

	/**
	 * Return a Map object which contains a mapping of the Association Names and 
	 * Association Lists which the Primary Object contains to other objects. 
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();

		// The map holds every association field, including ones still null, because no null test
		// is done here.
		association_map.put("ArchivePaths", ArchivePaths);

		association_map.put("Archives", Archives);

		association_map.put("Changes", Changes);

		// The key is the singular "ContentDestination", matching the name used by
		// setMdObjectAssociation and getMdObjectAssociation.
		association_map.put("ContentDestination", ContentDestinations);

		association_map.put("CustomAssociations", CustomAssociations);

		association_map.put("FavoritesContainers", FavoritesContainers);

		association_map.put("Keywords", Keywords);

		association_map.put("Notes", Notes);

		association_map.put("Prompts", Prompts);

		association_map.put("ReferencedObjects", ReferencedObjects);

		association_map.put("SubscriberGroups", SubscriberGroups);

		association_map.put("TargetTransformations", TargetTransformations);

		// The key is singular, "TSObjectNamespace", as in the lookups by name.
		association_map.put("TSObjectNamespace", TSObjectNamespaces);

		association_map.put("UsingPrototype", UsingPrototypes);

		association_map.put("AccessControls", AccessControls);

		association_map.put("ChannelSubscriptions", ChannelSubscriptions);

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
	 * Return a Map object which contains a mapping of the Association Names and 
	 * Association Lists which have been populated on the Primary Object.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
	{
		// Only associations that have been loaded or set appear in this map, because null fields
		// are skipped.
		Map<String, AssociationList> association_map = MapPool.getMap();

		if ( this.ArchivePaths != null)
		{
	        association_map.put("ArchivePaths", this.ArchivePaths);
		}

		if ( this.Archives != null)
		{
	        association_map.put("Archives", this.Archives);
		}

		if ( this.Changes != null)
		{
	        association_map.put("Changes", this.Changes);
		}

		if ( this.ContentDestinations != null)
		{
	        association_map.put("ContentDestination", this.ContentDestinations);
		}

		if ( this.CustomAssociations != null)
		{
	        association_map.put("CustomAssociations", this.CustomAssociations);
		}

		if ( this.FavoritesContainers != null)
		{
	        association_map.put("FavoritesContainers", this.FavoritesContainers);
		}

		if ( this.Keywords != null)
		{
	        association_map.put("Keywords", this.Keywords);
		}

		if ( this.Notes != null)
		{
	        association_map.put("Notes", this.Notes);
		}

		if ( this.Prompts != null)
		{
	        association_map.put("Prompts", this.Prompts);
		}

		if ( this.ReferencedObjects != null)
		{
	        association_map.put("ReferencedObjects", this.ReferencedObjects);
		}

		if ( this.SubscriberGroups != null)
		{
	        association_map.put("SubscriberGroups", this.SubscriberGroups);
		}

		if ( this.TargetTransformations != null)
		{
	        association_map.put("TargetTransformations", this.TargetTransformations);
		}

		if ( this.TSObjectNamespaces != null)
		{
	        association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		}

		if ( this.UsingPrototypes != null)
		{
	        association_map.put("UsingPrototype", this.UsingPrototypes);
		}

		if ( this.AccessControls != null)
		{
	        association_map.put("AccessControls", this.AccessControls);
		}

		if ( this.ChannelSubscriptions != null)
		{
	        association_map.put("ChannelSubscriptions", this.ChannelSubscriptions);
		}

		if ( this.Documents != null)
		{
	        association_map.put("Documents", this.Documents);
		}

		if ( this.Extensions != null)
		{
	        association_map.put("Extensions", this.Extensions);
		}

		if ( this.ExternalIdentities != null)
		{
	        association_map.put("ExternalIdentities", this.ExternalIdentities);
		}

		if ( this.Groups != null)
		{
	        association_map.put("Groups", this.Groups);
		}

		if ( this.Implementors != null)
		{
	        association_map.put("Implementors", this.Implementors);
		}

		if ( this.LocalizedAttributes != null)
		{
	        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		}

		if ( this.PrimaryPropertyGroups != null)
		{
	        association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		}

		if ( this.Properties != null)
		{
	        association_map.put("Properties", this.Properties);
		}

		if ( this.PropertySets != null)
		{
	        association_map.put("PropertySets", this.PropertySets);
		}

		if ( this.ResponsibleParties != null)
		{
	        association_map.put("ResponsibleParties", this.ResponsibleParties);
		}

		if ( this.SourceTransformations != null)
		{
	        association_map.put("SourceTransformations", this.SourceTransformations);
		}

		if ( this.SpecSourceTransformations != null)
		{
	        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		}

		if ( this.SpecTargetTransformations != null)
		{
	        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		}

		if ( this.Timestamps != null)
		{
	        association_map.put("Timestamps", this.Timestamps);
		}

		if ( this.Trees != null)
		{
	        association_map.put("Trees", this.Trees);
		}

		if ( this.UsedByPrototypes != null)
		{
	        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		}

		if ( this.Variables != null)
		{
	        association_map.put("Variables", this.Variables);
		}

		return association_map;
	}

	/**
	 * Sets the association list on the object.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		// The association name chooses the setter. The names must match exactly, including the
		// singular forms "ContentDestination", "TSObjectNamespace", "UsingPrototype" and
		// "PrimaryPropertyGroup".
		String associationName = inList.getAssociationName();

		if( associationName.equals("ArchivePaths"))
		{
			setArchivePaths(inList);
			return;
		}

		if( associationName.equals("Archives"))
		{
			setArchives(inList);
			return;
		}

		if( associationName.equals("Changes"))
		{
			setChanges(inList);
			return;
		}

		if( associationName.equals("ContentDestination"))
		{
			setContentDestinations(inList);
			return;
		}

		if( associationName.equals("CustomAssociations"))
		{
			setCustomAssociations(inList);
			return;
		}

		if( associationName.equals("FavoritesContainers"))
		{
			setFavoritesContainers(inList);
			return;
		}

		if( associationName.equals("Keywords"))
		{
			setKeywords(inList);
			return;
		}

		if( associationName.equals("Notes"))
		{
			setNotes(inList);
			return;
		}

		if( associationName.equals("Prompts"))
		{
			setPrompts(inList);
			return;
		}

		if( associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(inList);
			return;
		}

		if( associationName.equals("SubscriberGroups"))
		{
			setSubscriberGroups(inList);
			return;
		}

		if( associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
			return;
		}

		if( associationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(inList);
			return;
		}

		if( associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
			return;
		}

		if( associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
			return;
		}

		if( associationName.equals("ChannelSubscriptions"))
		{
			setChannelSubscriptions(inList);
			return;
		}

		if( associationName.equals("Documents"))
		{
			setDocuments(inList);
			return;
		}

		if( associationName.equals("Extensions"))
		{
			setExtensions(inList);
			return;
		}

		if( associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(inList);
			return;
		}

		if( associationName.equals("Groups"))
		{
			setGroups(inList);
			return;
		}

		if( associationName.equals("Implementors"))
		{
			setImplementors(inList);
			return;
		}

		if( associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(inList);
			return;
		}

		if( associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inList);
			return;
		}

		if( associationName.equals("Properties"))
		{
			setProperties(inList);
			return;
		}

		if( associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
			return;
		}

		if( associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inList);
			return;
		}

		if( associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(inList);
			return;
		}

		if( associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(inList);
			return;
		}

		if( associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(inList);
			return;
		}

		if( associationName.equals("Timestamps"))
		{
			setTimestamps(inList);
			return;
		}

		if( associationName.equals("Trees"))
		{
			setTrees(inList);
			return;
		}

		if( associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(inList);
			return;
		}

		if( associationName.equals("Variables"))
		{
			setVariables(inList);
			return;
		}

		// An unknown name is only printed. No exception is thrown and no field changes.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
	}

	/**
	 * Returns the AssociationList for the specified association name. 
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		// Every lookup passes false, so no server fetch is made and a missing list becomes an
		// empty local one.
		if( associationName.equals("ArchivePaths"))
		{
			return getArchivePaths( false);
		}

		if( associationName.equals("Archives"))
		{
			return getArchives( false);
		}

		if( associationName.equals("Changes"))
		{
			return getChanges( false);
		}

		if( associationName.equals("ContentDestination"))
		{
			return getContentDestinations( false);
		}

		if( associationName.equals("CustomAssociations"))
		{
			return getCustomAssociations( false);
		}

		if( associationName.equals("FavoritesContainers"))
		{
			return getFavoritesContainers( false);
		}

		if( associationName.equals("Keywords"))
		{
			return getKeywords( false);
		}

		if( associationName.equals("Notes"))
		{
			return getNotes( false);
		}

		if( associationName.equals("Prompts"))
		{
			return getPrompts( false);
		}

		if( associationName.equals("ReferencedObjects"))
		{
			return getReferencedObjects( false);
		}

		if( associationName.equals("SubscriberGroups"))
		{
			return getSubscriberGroups( false);
		}

		if( associationName.equals("TargetTransformations"))
		{
			return getTargetTransformations( false);
		}

		if( associationName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces( false);
		}

		if( associationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes( false);
		}

		if( associationName.equals("AccessControls"))
		{
			return getAccessControls( false);
		}

		if( associationName.equals("ChannelSubscriptions"))
		{
			return getChannelSubscriptions( false);
		}

		if( associationName.equals("Documents"))
		{
			return getDocuments( false);
		}

		if( associationName.equals("Extensions"))
		{
			return getExtensions( false);
		}

		if( associationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities( false);
		}

		if( associationName.equals("Groups"))
		{
			return getGroups( false);
		}

		if( associationName.equals("Implementors"))
		{
			return getImplementors( false);
		}

		if( associationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes( false);
		}

		if( associationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups( false);
		}

		if( associationName.equals("Properties"))
		{
			return getProperties( false);
		}

		if( associationName.equals("PropertySets"))
		{
			return getPropertySets( false);
		}

		if( associationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties( false);
		}

		if( associationName.equals("SourceTransformations"))
		{
			return getSourceTransformations( false);
		}

		if( associationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations( false);
		}

		if( associationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations( false);
		}

		if( associationName.equals("Timestamps"))
		{
			return getTimestamps( false);
		}

		if( associationName.equals("Trees"))
		{
			return getTrees( false);
		}

		if( associationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes( false);
		}

		if( associationName.equals("Variables"))
		{
			return getVariables( false);
		}

		// An unknown name is printed and null is returned, so callers must check for null.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
		return null;
	}

	/**
	 * Return a Map object which contains a mapping of the Association Names and 
	 * Association Lists which the Primary Object contains to other objects. 
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException
	{
		Map<String, AssociationList> association_map = MapPool.getMap();

       // These keys use the field names, for example plural "ContentDestinations" and
       // "TSObjectNamespaces", unlike the singular keys in getAssocs.
       association_map.put("ArchivePaths", this.ArchivePaths);
       association_map.put("Archives", this.Archives);
       association_map.put("Changes", this.Changes);
       association_map.put("ContentDestinations", this.ContentDestinations);
       association_map.put("CustomAssociations", this.CustomAssociations);
       association_map.put("FavoritesContainers", this.FavoritesContainers);
       association_map.put("Keywords", this.Keywords);
       association_map.put("Notes", this.Notes);
       association_map.put("Prompts", this.Prompts);
       association_map.put("ReferencedObjects", this.ReferencedObjects);
       association_map.put("SubscriberGroups", this.SubscriberGroups);
       association_map.put("TargetTransformations", this.TargetTransformations);
       association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
       association_map.put("UsingPrototypes", this.UsingPrototypes);
       association_map.put("AccessControls", this.AccessControls);
       association_map.put("ChannelSubscriptions", this.ChannelSubscriptions);
       association_map.put("Documents", this.Documents);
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
       association_map.put("Variables", this.Variables);

		return association_map;
	}

	  /************************************************************
	  *  Specific Getters and Setters
	  ************************************************************/
	/**
	 * Returns the Subject field of this object.
	 * @return A String representing the Subject field.
	 */
	public String getSubject() throws RemoteException
	{
		// The stored state is passed to populateAttributes before the value is read.
		populateAttributes(SubjectState);
		return this.Subject;
	}
	/**
	 * Returns the state of the Subject field.
	 * @return An int indicating the state of the Subject field of this object.
	 */
	public int getSubjectState() throws RemoteException
	{
		return this.SubjectState;
	}
	/**
	 * Returns the maximum length of the Subject field.
	 * @return An int representing the maximum length of the Subject field 
	 * of this object.
	 */
	public int getSubjectMaxLength() throws RemoteException
	{
		return SubjectMaxLength;
	}
	/**
	 * Returns the PresentationLanguage field of this object.
	 * @return A String representing the PresentationLanguage field.
	 */
	public String getPresentationLanguage() throws RemoteException
	{
		// The stored state is passed to populateAttributes before the value is read.
		populateAttributes(PresentationLanguageState);
		return this.PresentationLanguage;
	}
	/**
	 * Returns the state of the PresentationLanguage field.
	 * @return An int indicating the state of the PresentationLanguage field of this object.
	 */
	public int getPresentationLanguageState() throws RemoteException
	{
		return this.PresentationLanguageState;
	}
	/**
	 * Returns the maximum length of the PresentationLanguage field.
	 * @return An int representing the maximum length of the PresentationLanguage field 
	 * of this object.
	 */
	public int getPresentationLanguageMaxLength() throws RemoteException
	{
		return PresentationLanguageMaxLength;
	}
	/**
	 * Returns the DeliveryTransport field of this object.
	 * @return A String representing the DeliveryTransport field.
	 */
	public String getDeliveryTransport() throws RemoteException
	{
		// The stored state is passed to populateAttributes before the value is read.
		populateAttributes(DeliveryTransportState);
		return this.DeliveryTransport;
	}
	/**
	 * Returns the state of the DeliveryTransport field.
	 * @return An int indicating the state of the DeliveryTransport field of this object.
	 */
	public int getDeliveryTransportState() throws RemoteException
	{
		return this.DeliveryTransportState;
	}
	/**
	 * Returns the maximum length of the DeliveryTransport field.
	 * @return An int representing the maximum length of the DeliveryTransport field 
	 * of this object.
	 */
	public int getDeliveryTransportMaxLength() throws RemoteException
	{
		return DeliveryTransportMaxLength;
	}
	/**
	 * Returns the Frequency field of this object.
	 * @return A String representing the Frequency field.
	 */
	public String getFrequency() throws RemoteException
	{
		// The stored state is passed to populateAttributes before the value is read.
		populateAttributes(FrequencyState);
		return this.Frequency;
	}
	/**
	 * Returns the state of the Frequency field.
	 * @return An int indicating the state of the Frequency field of this object.
	 */
	public int getFrequencyState() throws RemoteException
	{
		return this.FrequencyState;
	}
	/**
	 * Returns the maximum length of the Frequency field.
	 * @return An int representing the maximum length of the Frequency field 
	 * of this object.
	 */
	public int getFrequencyMaxLength() throws RemoteException
	{
		return FrequencyMaxLength;
	}
	/**
	 * Returns the URL field of this object.
	 * @return A String representing the URL field.
	 */
	public String getURL() throws RemoteException
	{
		// The stored state is passed to populateAttributes before the value is read.
		populateAttributes(URLState);
		return this.URL;
	}
	/**
	 * Returns the state of the URL field.
	 * @return An int indicating the state of the URL field of this object.
	 */
	public int getURLState() throws RemoteException
	{
		return this.URLState;
	}
	/**
	 * Returns the maximum length of the URL field.
	 * @return An int representing the maximum length of the URL field 
	 * of this object.
	 */
	public int getURLMaxLength() throws RemoteException
	{
		return URLMaxLength;
	}
	/**
	 * Returns the DefaultTransport field of this object.
	 * @return A String representing the DefaultTransport field.
	 */
	public String getDefaultTransport() throws RemoteException
	{
		// The stored state is passed to populateAttributes before the value is read.
		populateAttributes(DefaultTransportState);
		return this.DefaultTransport;
	}
	/**
	 * Returns the state of the DefaultTransport field.
	 * @return An int indicating the state of the DefaultTransport field of this object.
	 */
	public int getDefaultTransportState() throws RemoteException
	{
		return this.DefaultTransportState;
	}
	/**
	 * Returns the maximum length of the DefaultTransport field.
	 * @return An int representing the maximum length of the DefaultTransport field 
	 * of this object.
	 */
	public int getDefaultTransportMaxLength() throws RemoteException
	{
		return DefaultTransportMaxLength;
	}
	/**
	 * Sets the Subject field of this object.
	 * @param inSubject A String object containing the value that the
	 * Subject field should be set to.
	 */
	public void setSubject(String inSubject) throws RemoteException
	{
		this.Subject= inSubject;
		// The one-argument setter always uses state 1, so the value is reported by getUpdatedAttrs
		// and the object joins the change list.
		setSubjectState(1);
		setState( 1);
		addElementToChangeList(this);
	}
	/**
	 * Sets the Subject field of this object.
	 * @param inSubject A String object containing the value that the
	 * Subject field should be set to.
	 */
	public void setSubject(String inSubject, int state) throws RemoteException
	{
		this.Subject= inSubject;
		setSubjectState(state);
		// Only bit 1 of state marks the object as changed. For example, state 1 or 3 adds it to
		// the change list, while 0 or 2 leaves the object state untouched.
		if(( state & 1 ) > 0  )
		{
			setState( 1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Sets the state of the Subject field.
	 * @param state An int indicating the state of the Subject field.
	 */
	public void setSubjectState(int state) throws RemoteException
	{
		// Only the state is stored here. The object state and the change list are not touched.
		this.SubjectState = state;
	}
	/**
	 * Sets the PresentationLanguage field of this object.
	 * @param inPresentationLanguage A String object containing the value that the
	 * PresentationLanguage field should be set to.
	 */
	public void setPresentationLanguage(String inPresentationLanguage) throws RemoteException
	{
		this.PresentationLanguage= inPresentationLanguage;
		setPresentationLanguageState(1);
		setState( 1);
		addElementToChangeList(this);
	}
	/**
	 * Sets the PresentationLanguage field of this object.
	 * @param inPresentationLanguage A String object containing the value that the
	 * PresentationLanguage field should be set to.
	 */
	public void setPresentationLanguage(String inPresentationLanguage, int state) throws RemoteException
	{
		this.PresentationLanguage= inPresentationLanguage;
		setPresentationLanguageState(state);
		// Same bit-1 test as in setSubject: only states with bit 1 set flag the object and add it
		// to the change list.
		if(( state & 1 ) > 0  )
		{
			setState( 1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Sets the state of the PresentationLanguage field.
	 * @param state An int indicating the state of the PresentationLanguage field.
	 */
	public void setPresentationLanguageState(int state) throws RemoteException
	{
		this.PresentationLanguageState = state;
	}
	/**
	 * Sets the DeliveryTransport field of this object.
	 * @param inDeliveryTransport A String object containing the value that the
	 * DeliveryTransport field should be set to.
	 */
	public void setDeliveryTransport(String inDeliveryTransport) throws RemoteException
	{
		this.DeliveryTransport= inDeliveryTransport;
		setDeliveryTransportState(1);
		setState( 1);
		addElementToChangeList(this);
	}
	/**
	 * Sets the DeliveryTransport field of this object.
	 * @param inDeliveryTransport A String object containing the value that the
	 * DeliveryTransport field should be set to.
	 */
	public void setDeliveryTransport(String inDeliveryTransport, int state) throws RemoteException
	{
		this.DeliveryTransport= inDeliveryTransport;
		setDeliveryTransportState(state);
		// Same bit-1 test as in setSubject.
		if(( state & 1 ) > 0  )
		{
			setState( 1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Sets the state of the DeliveryTransport field.
	 * @param state An int indicating the state of the DeliveryTransport field.
	 */
	public void setDeliveryTransportState(int state) throws RemoteException
	{
		this.DeliveryTransportState = state;
	}
	/**
	 * Sets the Frequency field of this object.
	 * @param inFrequency A String object containing the value that the
	 * Frequency field should be set to.
	 */
	public void setFrequency(String inFrequency) throws RemoteException
	{
		this.Frequency= inFrequency;
		setFrequencyState(1);
		setState( 1);
		addElementToChangeList(this);
	}
	/**
	 * Sets the Frequency field of this object.
	 * @param inFrequency A String object containing the value that the
	 * Frequency field should be set to.
	 */
	public void setFrequency(String inFrequency, int state) throws RemoteException
	{
		this.Frequency= inFrequency;
		setFrequencyState(state);
		// Same bit-1 test as in setSubject.
		if(( state & 1 ) > 0  )
		{
			setState( 1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Sets the state of the Frequency field.
	 * @param state An int indicating the state of the Frequency field.
	 */
	public void setFrequencyState(int state) throws RemoteException
	{
		this.FrequencyState = state;
	}
	/**
	 * Sets the URL field of this object.
	 * @param inURL A String object containing the value that the
	 * URL field should be set to.
	 */
	public void setURL(String inURL) throws RemoteException
	{
		this.URL= inURL;
		setURLState(1);
		setState( 1);
		addElementToChangeList(this);
	}
	/**
	 * Sets the URL field of this object.
	 * @param inURL A String object containing the value that the
	 * URL field should be set to.
	 */
	public void setURL(String inURL, int state) throws RemoteException
	{
		this.URL= inURL;
		setURLState(state);
		// Same bit-1 test as in setSubject.
		if(( state & 1 ) > 0  )
		{
			setState( 1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Sets the state of the URL field.
	 * @param state An int indicating the state of the URL field.
	 */
	public void setURLState(int state) throws RemoteException
	{
		this.URLState = state;
	}
	/**
	 * Sets the DefaultTransport field of this object.
	 * @param inDefaultTransport A String object containing the value that the
	 * DefaultTransport field should be set to.
	 */
	public void setDefaultTransport(String inDefaultTransport) throws RemoteException
	{
		this.DefaultTransport= inDefaultTransport;
		setDefaultTransportState(1);
		setState( 1);
		addElementToChangeList(this);
	}
	/**
	 * Sets the DefaultTransport field of this object.
	 * @param inDefaultTransport A String object containing the value that the
	 * DefaultTransport field should be set to.
	 */
	public void setDefaultTransport(String inDefaultTransport, int state) throws RemoteException
	{
		this.DefaultTransport= inDefaultTransport;
		setDefaultTransportState(state);
		// Same bit-1 test as in setSubject.
		if(( state & 1 ) > 0  )
		{
			setState( 1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Sets the state of the DefaultTransport field.
	 * @param state An int indicating the state of the DefaultTransport field.
	 */
	public void setDefaultTransportState(int state) throws RemoteException
	{
		this.DefaultTransportState = state;
	}
	/**
	 * Returns the ArchivePaths AssociationList from this object.
	 * @return The ArchivePaths AssociationList.
	 */
	public AssociationList getArchivePaths() throws RemoteException, MdException
	{
		if( ArchivePaths == null)
		{
			ArchivePaths = getAssociatedObjects(
				"ArchivePaths-PathChannels", 
				"ArchivePaths", 
				true, 
				"0*0*00", 
				this);
		}
		else if( ArchivePaths.isGoToServerForAssoc() )
		{
			// Keep the cached list, because the next call replaces the field with the server's
			// copy.
			AssociationList tempList = ArchivePaths;
			ArchivePaths = getAssociatedObjects(
				"ArchivePaths-PathChannels", 
				"ArchivePaths", 
				true, 
				"0*0*00", 
				this);

			// Merge the fresh server list into the cached one. Walking the server list backwards
			// and always inserting at index 0 puts the server order at the front. For example,
			// server [A,B] and cache [C,B]: B is moved to the front to give [B,C], then A is
			// inserted to give [A,B,C]. Entries that exist only in the cache stay behind the
			// server entries.
			for( int i = ArchivePaths.size() -1;i>=0;i-- )
			{
				CMetadata lObject = (CMetadata)ArchivePaths.get(i);

				// An object already in the cache is moved rather than added, so it never appears
				// twice. The cached instance is dropped in favour of the server's instance.
				if( tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject,0, false);
				}
				else if((tempList.getDeletedItems() == null) 
					|| ( !tempList.getDeletedItems().contains(lObject.getFQID())))
				{
					// A server object is added only if its FQID is not in the cache's deleted
					// items, so a removal made on this side survives the refresh.
					tempList.insertElementAt(lObject,0, false);
				}
			}
			// The merged cached list replaces the field, so any changes held in that list are
			// kept.
			ArchivePaths = tempList;
			// Resets the list state with 32 after the merge. Only the one-argument resetState(1,
			// true) form is used in resetStates.
			ArchivePaths.resetState(32);
		}

		// A list without an association type gets this association's type, pred flag, parent and
		// properties. The null test keeps this step from running on a missing list.
		if ((ArchivePaths != null ) && (ArchivePaths.getAssociationType() == null))
		{
			ArchivePaths.setAssociationType("ArchivePaths-PathChannels");
			ArchivePaths.setIsPredAssoc(true);
			ArchivePaths.setParent(this);
			ArchivePaths.setProperties("0*0*00");
		}

		return ArchivePaths;
	}
	/**
	 * Returns the Archives AssociationList from this object.
	 * @return The Archives AssociationList.
	 */
	public AssociationList getArchives() throws RemoteException, MdException
	{
		if( Archives == null)
		{
			Archives = getAssociatedObjects(
				"Archives-OwningChannel", 
				"Archives", 
				true, 
				"0*0100", 
				this);
		}
		else if( Archives.isGoToServerForAssoc() )
		{
			// Same merge as in getArchivePaths: the server order ends up at the front, local-only
			// entries come after, and items deleted on this side are not re-added.
			AssociationList tempList = Archives;
			Archives = getAssociatedObjects(
				"Archives-OwningChannel", 
				"Archives", 
				true, 
				"0*0100", 
				this);

			for( int i = Archives.size() -1;i>=0;i-- )
			{
				CMetadata lObject = (CMetadata)Archives.get(i);

				if( tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject,0, false);
				}
				else if((tempList.getDeletedItems() == null) 
					|| ( !tempList.getDeletedItems().contains(lObject.getFQID())))
				{
					tempList.insertElementAt(lObject,0, false);
				}
			}
			Archives = tempList;
			Archives.resetState(32);
		}

		if ((Archives != null ) && (Archives.getAssociationType() == null))
		{
			Archives.setAssociationType("Archives-OwningChannel");
			Archives.setIsPredAssoc(true);
			Archives.setParent(this);
			Archives.setProperties("0*0100");
		}

		return Archives;
	}
	/**
	 * Returns the ContentDestinations AssociationList from this object.
	 * @return An AssociationList object that contains objects of the type "Directory".
	 */
	public AssociationList getContentDestinations() throws RemoteException, MdException
	{
		if( ContentDestinations == null)
		{
			ContentDestinations = getAssociatedObjects(
				"ContentDestination-ITChannels", 
				"ContentDestination", 
				true, 
				"010*00", 
				this);
		}
		else if( ContentDestinations.isGoToServerForAssoc() )
		{
			// Same merge as in getArchivePaths, applied to ContentDestinations.
			AssociationList tempList = ContentDestinations;
			ContentDestinations = getAssociatedObjects(
				"ContentDestination-ITChannels", 
				"ContentDestination", 
				true, 
				"010*00", 
				this);

			for( int i = ContentDestinations.size() -1;i>=0;i-- )
			{
				CMetadata lObject = (CMetadata)ContentDestinations.get(i);

				if( tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject,0, false);
				}
				else if((tempList.getDeletedItems() == null) 
					|| ( !tempList.getDeletedItems().contains(lObject.getFQID())))
				{
					tempList.insertElementAt(lObject,0, false);
				}
			}
			ContentDestinations = tempList;
			ContentDestinations.resetState(32);
		}

		// Fills in association metadata on a list that has no type yet, as the other getters do.
		if (ContentDestinations.getAssociationType() == null)
		{
			ContentDestinations.setAssociationType("ContentDestination-ITChannels");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
		}

		return ContentDestinations;
	}
	/**
	 * Returns the first Directory from this object's ContentDestination
	 * AssociationList. 
	 * @return The ContentDestination Directory, or null if the list is empty.
	 */
	public Directory getContentDestination() throws RemoteException, MdException
	{
		if( ContentDestinations == null)
		{
			ContentDestinations = getAssociatedObjects(
				"ContentDestination-ITChannels", 
				"ContentDestination", 
				true, 
				"010*00", 
				this);
		}
		else if( ContentDestinations.isGoToServerForAssoc() )
		{
			// Same merge as in getContentDestinations, done here so the single-Directory accessor
			// sees refreshed data.
			AssociationList tempList = ContentDestinations;
			ContentDestinations = getAssociatedObjects(
				"ContentDestination-ITChannels", 
				"ContentDestination", 
				true, 
				"010*00", 
				this);

			for( int i = ContentDestinations.size() -1;i>=0;i-- )
			{
				CMetadata lObject = (CMetadata)ContentDestinations.get(i);

				if( tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject,0, false);
				}
				else if((tempList.getDeletedItems() == null) 
					|| ( !tempList.getDeletedItems().contains(lObject.getFQID())))
				{
					tempList.insertElementAt(lObject,0, false);
				}
			}
			ContentDestinations = tempList;
			ContentDestinations.resetState(32);
		}

		if ((ContentDestinations != null ) && (ContentDestinations.getAssociationType() == null))
		{
			ContentDestinations.setAssociationType("ContentDestination-ITChannels");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
		}

		// An empty list gives null rather than an index error, so callers must check for null.
		if (ContentDestinations.size() == 0 )
		{
			return null;
		}
		// Only the first element is returned. The cast assumes the list holds Directory objects.
		return (Directory)ContentDestinations.get(0);
	}
	/**
	 * Returns the SubscriberGroups AssociationList from this object.
	 * @return The SubscriberGroups AssociationList.
	 */
	public AssociationList getSubscriberGroups() throws RemoteException, MdException
	{
		if( SubscriberGroups == null)
		{
			SubscriberGroups = getAssociatedObjects(
				"SubscriberGroups-GroupSubscriptions", 
				"SubscriberGroups", 
				true, 
				"0*0*00", 
				this);
		}
		else if( SubscriberGroups.isGoToServerForAssoc() )
		{
			// Same merge as in getArchivePaths, applied to SubscriberGroups.
			AssociationList tempList = SubscriberGroups;
			SubscriberGroups = getAssociatedObjects(
				"SubscriberGroups-GroupSubscriptions", 
				"SubscriberGroups", 
				true, 
				"0*0*00", 
				this);

			for( int i = SubscriberGroups.size() -1;i>=0;i-- )
			{
				CMetadata lObject = (CMetadata)SubscriberGroups.get(i);

				if( tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject,0, false);
				}
				else if((tempList.getDeletedItems() == null) 
					|| ( !tempList.getDeletedItems().contains(lObject.getFQID())))
				{
					tempList.insertElementAt(lObject,0, false);
				}
			}
			SubscriberGroups = tempList;
			SubscriberGroups.resetState(32);
		}

		if ((SubscriberGroups != null ) && (SubscriberGroups.getAssociationType() == null))
		{
			SubscriberGroups.setAssociationType("SubscriberGroups-GroupSubscriptions");
			SubscriberGroups.setIsPredAssoc(true);
			SubscriberGroups.setParent(this);
			SubscriberGroups.setProperties("0*0*00");
		}

		return SubscriberGroups;
	}
	/**
	 * Returns the ChannelSubscriptions AssociationList from this object.
	 * @return The ChannelSubscriptions AssociationList.
	 */
	public AssociationList getChannelSubscriptions() throws RemoteException, MdException
	{
		if( ChannelSubscriptions == null)
		{
			// This association is registered with the pred flag false, matching its absence from
			// initializePredObjects.
			ChannelSubscriptions = getAssociatedObjects(
				"SubscribedChannels-ChannelSubscriptions", 
				"ChannelSubscriptions", 
				false, 
				"0*0*00", 
				this);
		}
		else if( ChannelSubscriptions.isGoToServerForAssoc() )
		{
			// Same merge as in getArchivePaths, applied to ChannelSubscriptions.
			AssociationList tempList = ChannelSubscriptions;
			ChannelSubscriptions = getAssociatedObjects(
				"SubscribedChannels-ChannelSubscriptions", 
				"ChannelSubscriptions", 
				false, 
				"0*0*00", 
				this);

			for( int i = ChannelSubscriptions.size() -1;i>=0;i-- )
			{
				CMetadata lObject = (CMetadata)ChannelSubscriptions.get(i);

				if( tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject,0, false);
				}
				else if((tempList.getDeletedItems() == null) 
					|| ( !tempList.getDeletedItems().contains(lObject.getFQID())))
				{
					tempList.insertElementAt(lObject,0, false);
				}
			}
			ChannelSubscriptions = tempList;
			ChannelSubscriptions.resetState(32);
		}

		if ((ChannelSubscriptions != null ) && (ChannelSubscriptions.getAssociationType() == null))
		{
			ChannelSubscriptions.setAssociationType("SubscribedChannels-ChannelSubscriptions");
			// The pred flag stays false here too, unlike the other four associations of this
			// class.
			ChannelSubscriptions.setIsPredAssoc(false);
			ChannelSubscriptions.setParent(this);
			ChannelSubscriptions.setProperties("0*0*00");
		}

		return ChannelSubscriptions;
	}
	/**
	 * Returns the ArchivePaths AssociationList from this object.
	 * @param fGoToServer A boolean specifying whether to force an association fetch
	 * from the server, or to return currently cached values.
	 * @return The ArchivePaths AssociationList.
	 */
	public AssociationList getArchivePaths(boolean fGoToServer) throws RemoteException, MdException
	{
		// True always replaces the cached list with the server's copy, and local changes held in
		// the old list are discarded. No merge is done on this path.
		if( fGoToServer)
		{
			ArchivePaths = getAssociatedObjects(
				"ArchivePaths-PathChannels", 
				"ArchivePaths", 
				true, 
				"0*0*00", 
				this);
		}
		else if (this.ArchivePaths == null)
		{
			// Without a server fetch, a missing list becomes a new empty one, so this getter never
			// returns null for a cold cache.
			ArchivePaths = new AssociationList(
				"ArchivePaths-PathChannels", 
				"ArchivePaths", 
				true, 
				"0*0*00", 
				this);
		}

		// Filling in the metadata here covers both the server fetch and a list created locally.
		if ((ArchivePaths != null ) && (ArchivePaths.getAssociationType() == null))
		{
			ArchivePaths.setAssociationType("ArchivePaths-PathChannels");
			ArchivePaths.setIsPredAssoc(true);
			ArchivePaths.setParent(this);
			ArchivePaths.setProperties("0*0*00");
		}


		return this.ArchivePaths;
	}
	/**
	 * Returns the Archives AssociationList from this object.
	 * @param fGoToServer A boolean specifying whether to force an association fetch
	 * from the server, or to return currently cached values.
	 * @return The Archives AssociationList.
	 */
	public AssociationList getArchives(boolean fGoToServer) throws RemoteException, MdException
	{
		if( fGoToServer)
		{
			Archives = getAssociatedObjects(
				"Archives-OwningChannel", 
				"Archives", 
				true, 
				"0*0100", 
				this);
		}
		else if (this.Archives == null)
		{
			// Without a server fetch, a missing list becomes an empty local list.
			Archives = new AssociationList(
				"Archives-OwningChannel", 
				"Archives", 
				true, 
				"0*0100", 
				this);
		}

		if ((Archives != null ) && (Archives.getAssociationType() == null))
		{
			Archives.setAssociationType("Archives-OwningChannel");
			Archives.setIsPredAssoc(true);
			Archives.setParent(this);
			Archives.setProperties("0*0100");
		}


		return this.Archives;
	}
	/**
	 * Returns the ContentDestinations AssociationList from this object.
	 * @param fGoToServer A boolean specifying whether to force an association fetch
	 * from the server, or to return currently cached values.
	 * @return An AssociationList object that contains objects of the type "Directory".
	 */
	public AssociationList getContentDestinations(boolean fGoToServer) throws RemoteException, MdException
	{
		if( fGoToServer)
		{
			ContentDestinations = getAssociatedObjects(
				"ContentDestination-ITChannels", 
				"ContentDestination", 
				true, 
				"010*00", 
				this);
		}
		else if (this.ContentDestinations == null)
		{
			// Without a server fetch, a missing list becomes an empty local list.
			ContentDestinations = new AssociationList(
				"ContentDestination-ITChannels", 
				"ContentDestination", 
				true, 
				"010*00", 
				this);
		}

		if ((ContentDestinations != null ) && (ContentDestinations.getAssociationType() == null))
		{
			ContentDestinations.setAssociationType("ContentDestination-ITChannels");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
		}


		return this.ContentDestinations;
	}
	/**
	 * Returns the SubscriberGroups AssociationList from this object.
	 * @param fGoToServer A boolean specifying whether to force an association fetch
	 * from the server, or to return currently cached values.
	 * @return The SubscriberGroups AssociationList.
	 */
	public AssociationList getSubscriberGroups(boolean fGoToServer) throws RemoteException, MdException
	{
		if( fGoToServer)
		{
			SubscriberGroups = getAssociatedObjects(
				"SubscriberGroups-GroupSubscriptions", 
				"SubscriberGroups", 
				true, 
				"0*0*00", 
				this);
		}
		else if (this.SubscriberGroups == null)
		{
			// Without a server fetch, a missing list becomes an empty local list.
			SubscriberGroups = new AssociationList(
				"SubscriberGroups-GroupSubscriptions", 
				"SubscriberGroups", 
				true, 
				"0*0*00", 
				this);
		}

		if ((SubscriberGroups != null ) && (SubscriberGroups.getAssociationType() == null))
		{
			SubscriberGroups.setAssociationType("SubscriberGroups-GroupSubscriptions");
			SubscriberGroups.setIsPredAssoc(true);
			SubscriberGroups.setParent(this);
			SubscriberGroups.setProperties("0*0*00");
		}


		return this.SubscriberGroups;
	}
	/**
	 * Returns the ChannelSubscriptions AssociationList from this object.
	 * @param fGoToServer A boolean specifying whether to force an association fetch
	 * from the server, or to return currently cached values.
	 * @return The ChannelSubscriptions AssociationList.
	 */
	public AssociationList getChannelSubscriptions(boolean fGoToServer) throws RemoteException, MdException
	{
		if( fGoToServer)
		{
			ChannelSubscriptions = getAssociatedObjects(
				"SubscribedChannels-ChannelSubscriptions", 
				"ChannelSubscriptions", 
				false, 
				"0*0*00", 
				this);
		}
		else if (this.ChannelSubscriptions == null)
		{
			// Without a server fetch, a missing list becomes an empty local list. The pred flag is
			// false for this association.
			ChannelSubscriptions = new AssociationList(
				"SubscribedChannels-ChannelSubscriptions", 
				"ChannelSubscriptions", 
				false, 
				"0*0*00", 
				this);
		}

		if ((ChannelSubscriptions != null ) && (ChannelSubscriptions.getAssociationType() == null))
		{
			ChannelSubscriptions.setAssociationType("SubscribedChannels-ChannelSubscriptions");
			ChannelSubscriptions.setIsPredAssoc(false);
			ChannelSubscriptions.setParent(this);
			ChannelSubscriptions.setProperties("0*0*00");
		}


		return this.ChannelSubscriptions;
	}
	/**
	 * Sets the ArchivePaths AssociationList of this object.
	 * @param list The new ArchivePaths AssociationList.
	 */
	public void setArchivePaths(AssociationList list) throws RemoteException
	{
		this.ArchivePaths = list;
		if (this.ArchivePaths != null)
		{
			// Association metadata is filled in only when the list has no type yet, so a list
			// already typed elsewhere keeps its settings. The opposite side is updated only in
			// that case.
			if (this.ArchivePaths.getAssociationType() == null)
			{
				ArchivePaths.setAssociationType("ArchivePaths-PathChannels");
				ArchivePaths.setIsPredAssoc(true);
				ArchivePaths.setParent(this);
				ArchivePaths.setProperties("0*0*00");
				ArchivePaths.updateOppositeSideAssn();
			}
			// The owner is flagged only when the incoming list's state is nonzero with bit 1
			// clear. For example, state 2 flags it, while 0, 1 or 3 do not.
			if(( (this.ArchivePaths.getState() & 1 ) <= 0  )
				&& ( this.ArchivePaths.getState() != 0))
			{
				this.setState( 1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Sets the ArchivePaths AssociationList of this object and its state.
	 * @param list The new ArchivePaths AssociationList.
	 */
	public void setArchivePaths(AssociationList list, int state) throws RemoteException
	{
		this.ArchivePaths = list;
		if ((ArchivePaths != null ) && (ArchivePaths.getAssociationType() == null))
		{
			ArchivePaths.setAssociationType("ArchivePaths-PathChannels");
		ArchivePaths.setIsPredAssoc(true);
			ArchivePaths.setParent(this);
			ArchivePaths.setProperties("0*0*00");
			ArchivePaths.updateOppositeSideAssn();
		}
		// The owner is flagged as changed for every state except exactly 1. The list state is
		// applied afterwards.
		if( state != 1)
		{
			this.setState( 1);
			addElementToChangeList(this);
		}
		if (this.ArchivePaths != null)
		{
			this.ArchivePaths.setState(state);
		}

	}
	/**
	 * Sets the Archives AssociationList of this object.
	 * @param list The new Archives AssociationList.
	 */
	public void setArchives(AssociationList list) throws RemoteException
	{
		this.Archives = list;
		if (this.Archives != null)
		{
			if (this.Archives.getAssociationType() == null)
			{
				Archives.setAssociationType("Archives-OwningChannel");
				Archives.setIsPredAssoc(true);
				Archives.setParent(this);
				Archives.setProperties("0*0100");
				Archives.updateOppositeSideAssn();
			}
			// Same state test as in setArchivePaths: nonzero with bit 1 clear flags the owner.
			if(( (this.Archives.getState() & 1 ) <= 0  )
				&& ( this.Archives.getState() != 0))
			{
				this.setState( 1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Sets the Archives AssociationList of this object and its state.
	 * @param list The new Archives AssociationList.
	 */
	public void setArchives(AssociationList list, int state) throws RemoteException
	{
		this.Archives = list;
		if ((Archives != null ) && (Archives.getAssociationType() == null))
		{
			Archives.setAssociationType("Archives-OwningChannel");
		Archives.setIsPredAssoc(true);
			Archives.setParent(this);
			Archives.setProperties("0*0100");
			Archives.updateOppositeSideAssn();
		}
		// As in setArchivePaths(list, state), any state other than 1 flags the owner.
		if( state != 1)
		{
			this.setState( 1);
			addElementToChangeList(this);
		}
		if (this.Archives != null)
		{
			this.Archives.setState(state);
		}

	}
	/**
	 * Sets the AssociationList of Directory objects which are the content destinations of this channel.
	 * @param list An AssociationList containing of objects of the type "Directory".
	 */
	public void setContentDestinations(AssociationList list) throws RemoteException
	{
		this.ContentDestinations = list;
		if (this.ContentDestinations != null)
		{
			if (this.ContentDestinations.getAssociationType() == null)
			{
				ContentDestinations.setAssociationType("ContentDestination-ITChannels");
				ContentDestinations.setIsPredAssoc(true);
				ContentDestinations.setParent(this);
				ContentDestinations.setProperties("010*00");
				ContentDestinations.updateOppositeSideAssn();
			}
			// Same state test as in setArchivePaths.
			if(( (this.ContentDestinations.getState() & 1 ) <= 0  )
				&& ( this.ContentDestinations.getState() != 0))
			{
				this.setState( 1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Sets the AssociationList of Directory objects which are the content destinations of this channel.
	 * @param list An AssociationList containing of objects of the type "Directory".
	 */
	public void setContentDestinations(AssociationList list, int state) throws RemoteException
	{
		this.ContentDestinations = list;
		if ((ContentDestinations != null ) && (ContentDestinations.getAssociationType() == null))
		{
			ContentDestinations.setAssociationType("ContentDestination-ITChannels");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
			ContentDestinations.updateOppositeSideAssn();
		}
		// As in setArchivePaths(list, state), any state other than 1 flags the owner.
		if( state != 1)
		{
			this.setState( 1);
			addElementToChangeList(this);
		}

		if (this.ContentDestinations != null)
		{
			this.ContentDestinations.setState(state);
		}
	}
	/**
	 * Sets the given Directory as the single content destination of this channel.
	 * @param inObject The Directory to use as content destination.
	 */
	public void setContentDestination( Directory inObject) throws RemoteException
	{
		if( ContentDestinations == null)
		{
			ContentDestinations = new AssociationList(
				"ContentDestination-ITChannels", 
				"ContentDestination", 
				true, 
				"010*00", 
				this);

		}

		// A list holding exactly one destination is emptied first, so that set(0, ...) replaces
		// the single entry.
		if( ContentDestinations.size() == 1)
		{
			ContentDestinations.removeElementAt(0);
		}

		ContentDestinations.set(0,inObject);
		// Propagates the new destination to the opposite side of the association before the object
		// is flagged as changed.
		ContentDestinations.updateOppositeSideAssn();
		// Setting a destination always flags the object as changed, whatever the list's state.
		this.setState( 1);
		addElementToChangeList( this);
	}
	/**
	 * Sets the SubscriberGroups AssociationList of this object.
	 * @param list The new SubscriberGroups AssociationList.
	 */
	public void setSubscriberGroups(AssociationList list) throws RemoteException
	{
		this.SubscriberGroups = list;
		if (this.SubscriberGroups != null)
		{
			if (this.SubscriberGroups.getAssociationType() == null)
			{
				SubscriberGroups.setAssociationType("SubscriberGroups-GroupSubscriptions");
				SubscriberGroups.setIsPredAssoc(true);
				SubscriberGroups.setParent(this);
				SubscriberGroups.setProperties("0*0*00");
				SubscriberGroups.updateOppositeSideAssn();
			}
			// Same state test as in setArchivePaths.
			if(( (this.SubscriberGroups.getState() & 1 ) <= 0  )
				&& ( this.SubscriberGroups.getState() != 0))
			{
				this.setState( 1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Sets the SubscriberGroups AssociationList of this object and its state.
	 * @param list The new SubscriberGroups AssociationList.
	 */
	public void setSubscriberGroups(AssociationList list, int state) throws RemoteException
	{
		this.SubscriberGroups = list;
		if ((SubscriberGroups != null ) && (SubscriberGroups.getAssociationType() == null))
		{
			SubscriberGroups.setAssociationType("SubscriberGroups-GroupSubscriptions");
			SubscriberGroups.setIsPredAssoc(true);
			SubscriberGroups.setParent(this);
			SubscriberGroups.setProperties("0*0*00");
			SubscriberGroups.updateOppositeSideAssn();
		}
		// As in setArchivePaths(list, state), any state other than 1 flags the owner.
		if( state != 1)
		{
			this.setState( 1);
			addElementToChangeList(this);
		}
		if (this.SubscriberGroups != null)
		{
			this.SubscriberGroups.setState(state);
		}

	}
	/**
	 * Sets the ChannelSubscriptions AssociationList of this object.
	 * @param list The new ChannelSubscriptions AssociationList.
	 */
	public void setChannelSubscriptions(AssociationList list) throws RemoteException
	{
		this.ChannelSubscriptions = list;
		if (this.ChannelSubscriptions != null)
		{
			if (this.ChannelSubscriptions.getAssociationType() == null)
			{
				ChannelSubscriptions.setAssociationType("SubscribedChannels-ChannelSubscriptions");
				ChannelSubscriptions.setIsPredAssoc(false);
				ChannelSubscriptions.setParent(this);
				ChannelSubscriptions.setProperties("0*0*00");
				ChannelSubscriptions.updateOppositeSideAssn();
			}
			// Same state test as in setArchivePaths.
			if(( (this.ChannelSubscriptions.getState() & 1 ) <= 0  )
				&& ( this.ChannelSubscriptions.getState() != 0))
			{
				this.setState( 1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Sets the ChannelSubscriptions AssociationList of this object and its state.
	 * @param list The new ChannelSubscriptions AssociationList.
	 */
	public void setChannelSubscriptions(AssociationList list, int state) throws RemoteException
	{
		this.ChannelSubscriptions = list;
		if ((ChannelSubscriptions != null ) && (ChannelSubscriptions.getAssociationType() == null))
		{
			ChannelSubscriptions.setAssociationType("SubscribedChannels-ChannelSubscriptions");
			ChannelSubscriptions.setIsPredAssoc(false);
			ChannelSubscriptions.setParent(this);
			ChannelSubscriptions.setProperties("0*0*00");
			ChannelSubscriptions.updateOppositeSideAssn();
		}
		// As in setArchivePaths(list, state), any state other than 1 flags the owner.
		if( state != 1)
		{
			this.setState( 1);
			addElementToChangeList(this);
		}
		if (this.ChannelSubscriptions != null)
		{
			this.ChannelSubscriptions.setState(state);
		}

	}
}
