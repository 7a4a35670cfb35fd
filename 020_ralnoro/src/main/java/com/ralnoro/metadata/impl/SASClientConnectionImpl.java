/*
 * Holds one connection metadata object's own attributes (server short name, remote address,
 * service and port) and its script-file and library association lists, on top of everything
 * inherited from ConnectionImpl. Each attribute keeps a value plus an int state. The one-argument
 * setters write state 1 and flag the whole object as changed, while the two-argument setters store
 * the given state and flag the object only when bit 1 is set. resetStates later turns every
 * nonzero state into 2. The map methods and the name-based get/set dispatchers expose the data by
 * key, and association lists are loaded lazily from the server through getAssociatedObjects.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.SASClientConnection;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Fields such as the name, description, protocol attributes, most association lists, predObjects
 * and helpers like setState, populateAttributes, addElementToChangeList and getAssociatedObjects
 * are used here without being declared, so they come from ConnectionImpl or its ancestors.
 */
@Deprecated
public class SASClientConnectionImpl extends ConnectionImpl implements
											  SASClientConnection
{
   /**
    * Starts as the empty string with state 0, so getAttrs reports an empty value and
    * getUpdatedAttrs leaves it out until a setter runs.
    */
   protected String ServerShortName = "";
   /**
    * State codes in this class: 0 is the initial value and resetStates leaves it alone, 1 is
    * written by the plain setters and is the only value getUpdatedAttrs sends, 2 is what
    * resetStates writes for any nonzero state; any other int given to a two-argument setter is
    * stored unchanged.
    */
   protected int ServerShortNameState = 0;
   /**
    * Fixed limit of 8, only read back through getServerShortNameMaxLength in this class.
    */
   protected final int ServerShortNameMaxLength = 8;
   protected String RemoteAddress = "";
   protected int RemoteAddressState = 0;
   /**
    * Fixed limit of 128, only read back through getRemoteAddressMaxLength in this class.
    */
   protected final int RemoteAddressMaxLength = 128;
   protected String Service = "";
   protected int ServiceState = 0;
   /**
    * Fixed limit of 32, only read back through getServiceMaxLength in this class.
    */
   protected final int ServiceMaxLength =32;

   /**
    * 0 is both the initial value and what the String setters store for null or empty text, so a
    * blank port and an unset port look the same.
    */
   protected int Port = 0;
   protected int PortState = 0;

   /**
    * Stays null until a getter loads it or a setter stores a list; getPopulatedAssocs and
    * resetStates use that null to skip the list.
    */
   protected AssociationList ScriptFiles;

   /**
    * Same null-until-loaded rule as ScriptFiles, but this list is created with predecessor flag
    * false and property string "010*00".
    */
   protected AssociationList Libraries;

   /**
    * Adds nothing beyond the inherited required objects.
    */
   public void initializeRequiredObjects()
   {
      super.initializeRequiredObjects();
   }

   /**
    * super runs first so the inherited entries are already in predObjects; ScriptFiles is then
    * added, matching the true predecessor flag that every ScriptFiles list in this class is given.
    */
   public void initializePredObjects()
   {
      super.initializePredObjects();
      predObjects.add("ScriptFiles");
   }

   /**
    * Resets in a fixed order: inherited state first, then this class's attributes, then the two
    * lists, and the object's own state last.
    */
   public void resetStates()
   {
      super.resetStates();
      // Only touched attributes move to 2: e.g. ServerShortNameState 1 becomes 2, while 0 stays 0,
      // so getUpdatedAttrs sends neither afterwards.
      if (ServerShortNameState != 0)
      {
      setServerShortNameState(2);
      }
      if (RemoteAddressState != 0)
      {
      setRemoteAddressState(2);
      }
      if (ServiceState != 0)
      {
      setServiceState(2);
      }
      if (PortState != 0)
      {
      setPortState(2);
      }
      // A list never loaded is skipped; a loaded list gets resetState(1, true), whose meaning is
      // defined in AssociationList.
      if (ScriptFiles != null)
      {
      ScriptFiles.resetState(1, true);
      }
      if (Libraries != null)
      {
      Libraries.resetState(1, true);
      }
      // Clearing the object's state to 0 after the attribute resets leaves it unflagged even
      // though its attributes keep nonzero states.
      setState(0);
   }

   /**
    * Reads the fields directly without calling populateAttributes, so an attribute that was never
    * set shows its initial value, e.g. Port 0 goes out as Converter.toString(0) and
    * ServerShortName as the empty string.
    */
   public Map<String, String> getAttrs()
   {
		// MapPool.instance() is called before MapPool.getMap() here and in each other map builder
		// in this class; keep that order when adding another.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// The Id key carries m_strFQID, while the setAttrs side routes Id back through setId.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double and goes through Double.toString, e.g. 1.0 becomes "1.0",
		// whereas IsHidden and Port go through Converter.toString.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("AuthenticationType", AuthenticationType);
		attribute_map.put("CommunicationProtocol", CommunicationProtocol);
		attribute_map.put("ApplicationProtocol", ApplicationProtocol);
		attribute_map.put("ServerShortName", ServerShortName);
		attribute_map.put("RemoteAddress", RemoteAddress);
		attribute_map.put("Service", Service);
		attribute_map.put("Port", Converter.toString(Port));
		return attribute_map;
   }

   /**
    * This allows the attribute to be set with both its state
    * and value at the same time.
    */
   public void setAttrs(Map<String, MdObjectAttribute> attrMap)
   {
		// Every key is optional: a missing key leaves that field and its state untouched, and a
		// present one goes through the two-argument setter so the stored state comes from the map;
		// a null attrMap throws NullPointerException at the first get.
		MdObjectAttribute name = null;
		name = (MdObjectAttribute)attrMap.get("Name");
		if (name != null)
		{
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc = null;
		desc = (MdObjectAttribute)attrMap.get("Desc");
		if (desc != null)
		{
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id = null;
		id = (MdObjectAttribute)attrMap.get("Id");
		if (id != null)
		{
			// Whatever state is passed to setId here, getAttrsStates still reports Id as 2.
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		MdObjectAttribute MetadataCreated = null;
		MetadataCreated = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if (MetadataCreated != null)
		{
			setMetadataCreated(MetadataCreated.getAttributeValue(), MetadataCreated.getAttributeState());
		}
		MetadataCreated = null;
		MdObjectAttribute MetadataUpdated = null;
		MetadataUpdated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if (MetadataUpdated != null)
		{
			setMetadataUpdated(MetadataUpdated.getAttributeValue(), MetadataUpdated.getAttributeState());
		}
		MetadataUpdated = null;
		MdObjectAttribute LockedByAttr = null;
		LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
		if (LockedByAttr != null)
		{
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = null;
		ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
		{
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = null;
		UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
		if (UsageVersionAttr != null)
		{
			// The value arrives as text; conversion to the double field happens inside the
			// inherited setUsageVersion.
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = null;
		PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");
		if (PublicTypeAttr != null)
		{
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = null;
		IsHiddenAttr = (MdObjectAttribute)attrMap.get("IsHidden");
		if (IsHiddenAttr != null)
		{
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;
		MdObjectAttribute AuthenticationTypeAttr = null;
		AuthenticationTypeAttr = (MdObjectAttribute)attrMap.get("AuthenticationType");
		if (AuthenticationTypeAttr != null)
		{
			setAuthenticationType(AuthenticationTypeAttr.getAttributeValue(), AuthenticationTypeAttr.getAttributeState());
		}
		AuthenticationTypeAttr = null;
		MdObjectAttribute CommunicationProtocolAttr = null;
		CommunicationProtocolAttr = (MdObjectAttribute)attrMap.get("CommunicationProtocol");
		if (CommunicationProtocolAttr != null)
		{
			setCommunicationProtocol(CommunicationProtocolAttr.getAttributeValue(), CommunicationProtocolAttr.getAttributeState());
		}
		CommunicationProtocolAttr = null;
		MdObjectAttribute ApplicationProtocolAttr = null;
		ApplicationProtocolAttr = (MdObjectAttribute)attrMap.get("ApplicationProtocol");
		if (ApplicationProtocolAttr != null)
		{
			setApplicationProtocol(ApplicationProtocolAttr.getAttributeValue(), ApplicationProtocolAttr.getAttributeState());
		}
		ApplicationProtocolAttr = null;
		MdObjectAttribute ServerShortNameAttr = null;
		ServerShortNameAttr = (MdObjectAttribute)attrMap.get("ServerShortName");
		if (ServerShortNameAttr != null)
		{
			// From here on the setters are this class's own: each stores value and state, and
			// flags the object changed only when the state has bit 1 set, e.g. a map entry with
			// state 2 updates the value silently.
			setServerShortName(ServerShortNameAttr.getAttributeValue(), ServerShortNameAttr.getAttributeState());
		}
		ServerShortNameAttr = null;
		MdObjectAttribute RemoteAddressAttr = null;
		RemoteAddressAttr = (MdObjectAttribute)attrMap.get("RemoteAddress");
		if (RemoteAddressAttr != null)
		{
			setRemoteAddress(RemoteAddressAttr.getAttributeValue(), RemoteAddressAttr.getAttributeState());
		}
		RemoteAddressAttr = null;
		MdObjectAttribute ServiceAttr = null;
		ServiceAttr = (MdObjectAttribute)attrMap.get("Service");
		if (ServiceAttr != null)
		{
			setService(ServiceAttr.getAttributeValue(), ServiceAttr.getAttributeState());
		}
		ServiceAttr = null;
		MdObjectAttribute PortAttr = null;
		PortAttr = (MdObjectAttribute)attrMap.get("Port");
		if (PortAttr != null)
		{
			// Port arrives as text, so the String overload is chosen: null or empty text stores 0,
			// and non-numeric text throws NumberFormatException out of setAttrs, leaving any later
			// keys unapplied.
			setPort(PortAttr.getAttributeValue(), PortAttr.getAttributeState());
		}
		PortAttr = null;
   }

   /**
    * Gets the updated attributes
    *
    * @return  the updated values of the object's attributes
    */
   public Map<String, String> getUpdatedAttrs()
   {
		// Builds a partial map, so an object with no attribute at state 1 yields an empty map.
		MapPool.instance();
		Map<String, String> attribute_map = MapPool.getMap();
		// Only a state of exactly 1 counts: an attribute set with state 3 flags the object in its
		// setter but is left out here, and state 2 after resetStates is left out too. Id,
		// MetadataCreated and MetadataUpdated are never included.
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
			// Same text conversions as getAttrs, so a full map and an updated map render a value
			// identically.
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
		if (AuthenticationTypeState == 1)
		{
			attribute_map.put("AuthenticationType", AuthenticationType);
		}
		if (CommunicationProtocolState == 1)
		{
			attribute_map.put("CommunicationProtocol", CommunicationProtocol);
		}
		if (ApplicationProtocolState == 1)
		{
			attribute_map.put("ApplicationProtocol", ApplicationProtocol);
		}
		if (ServerShortNameState == 1)
		{
			attribute_map.put("ServerShortName", ServerShortName);
		}
		if (RemoteAddressState == 1)
		{
			attribute_map.put("RemoteAddress", RemoteAddress);
		}
		if (ServiceState == 1)
		{
			attribute_map.put("Service", Service);
		}
		if (PortState == 1)
		{
			// Port goes out as Converter.toString of the int, including 0 when blank text was set.
			attribute_map.put("Port", Converter.toString(Port));
		}
		return attribute_map;
   }

   /**
    * Get the attributes states.
    *
    * @return The attribute states
    */
   public Map<String, Integer> getAttrsStates()
   {
		MapPool.instance();
		// Same key set as getAttrs, with the int states boxed through Converter.toInteger.
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is reported as state 2 whatever setId stored, so callers reading states see Id as
		// already reset.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("AuthenticationType", Converter.toInteger(AuthenticationTypeState));
		attribute_map.put("CommunicationProtocol", Converter.toInteger(CommunicationProtocolState));
		attribute_map.put("ApplicationProtocol", Converter.toInteger(ApplicationProtocolState));
		attribute_map.put("ServerShortName", Converter.toInteger(ServerShortNameState));
		attribute_map.put("RemoteAddress", Converter.toInteger(RemoteAddressState));
		attribute_map.put("Service", Converter.toInteger(ServiceState));
		attribute_map.put("Port", Converter.toInteger(PortState));
		return attribute_map;
   }

   /**
    * Gets the associations.
    *
    * @return the list of associations.
    */
   public Map<String, AssociationList> getAssocs()
   {
		MapPool.instance();
		// Every association is put, including fields still null, so a list never loaded maps to
		// null here, unlike getPopulatedAssocs.
		Map<String, AssociationList> association_map = MapPool.getMap();
		// Keys use singular forms for several lists (AssociatedContentType, Domain,
		// PassthruPassword, SAPW, TSObjectNamespace, UsingPrototype, AliasFor,
		// PrimaryPropertyGroup, Source, TSAssociatedNamespace), matching setMdObjectAssociation
		// and getMdObjectAssociation rather than getAssocsWA.
		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentType", AssociatedContentTypes);
		association_map.put("Changes", Changes);
		association_map.put("CustomAssociations", CustomAssociations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("Domain", Domains);
		association_map.put("FavoritesContainers", FavoritesContainers);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("PassthruPassword", PassthruPasswords);
		association_map.put("Prompts", Prompts);
		association_map.put("Providers", Providers);
		association_map.put("ReferencedObjects", ReferencedObjects);
		association_map.put("SAPW", SAPWs);
		// ScriptFiles and Libraries are the two lists declared in this class; every other value is
		// an inherited field.
		association_map.put("ScriptFiles", ScriptFiles);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFor", AliasFors);
		association_map.put("DataSources", DataSources);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FileRefs", FileRefs);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("Libraries", Libraries);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("Reports", Reports);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("Source", Sources);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("TableCollections", TableCollections);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		association_map.put("UnitofTimes", UnitofTimes);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("Variables", Variables);
		return association_map;
   }

   /**
    * Gets the associations that have been populated.
    *
    * @return the list of associations.
    */
   public Map<String, AssociationList> getPopulatedAssocs()
   {
		MapPool.instance();
		// Uses the same keys as getAssocs but skips null fields, so only lists already loaded or
		// set appear; an object with no list held yields an empty map.
		Map<String, AssociationList> association_map = MapPool.getMap();
		if(Aliases != null )
		{
			association_map.put("Aliases", Aliases);
		}
		if(AssociatedContentTypes != null )
		{
			association_map.put("AssociatedContentType", AssociatedContentTypes);
		}
		if(Changes != null )
		{
			association_map.put("Changes", Changes);
		}
		if(CustomAssociations != null )
		{
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if(DeployedComponents != null )
		{
			association_map.put("DeployedComponents", DeployedComponents);
		}
		if(Domains != null )
		{
			association_map.put("Domain", Domains);
		}
		if(FavoritesContainers != null )
		{
			association_map.put("FavoritesContainers", FavoritesContainers);
		}
		if(Keywords != null )
		{
			association_map.put("Keywords", Keywords);
		}
		if(Notes != null )
		{
			association_map.put("Notes", Notes);
		}
		if(PassthruPasswords != null )
		{
			association_map.put("PassthruPassword", PassthruPasswords);
		}
		if(Prompts != null )
		{
			association_map.put("Prompts", Prompts);
		}
		if(Providers != null )
		{
			association_map.put("Providers", Providers);
		}
		if(ReferencedObjects != null )
		{
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if(SAPWs != null )
		{
			association_map.put("SAPW", SAPWs);
		}
		// A ScriptFiles list created empty by getScriptFiles(false) is non-null and therefore
		// counts as populated here.
		if(ScriptFiles != null )
		{
			association_map.put("ScriptFiles", ScriptFiles);
		}
		if(TargetTransformations != null )
		{
			association_map.put("TargetTransformations", TargetTransformations);
		}
		if(TSObjectNamespaces != null )
		{
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if(UsedByPackages != null )
		{
			association_map.put("UsedByPackages", UsedByPackages);
		}
		if(UsingPrototypes != null )
		{
			association_map.put("UsingPrototype", UsingPrototypes);
		}
		if(AccessControls != null )
		{
			association_map.put("AccessControls", AccessControls);
		}
		if(AliasFors != null )
		{
			association_map.put("AliasFor", AliasFors);
		}
		if(DataSources != null )
		{
			association_map.put("DataSources", DataSources);
		}
		if(Documents != null )
		{
			association_map.put("Documents", Documents);
		}
		if(Extensions != null )
		{
			association_map.put("Extensions", Extensions);
		}
		if(ExternalIdentities != null )
		{
			association_map.put("ExternalIdentities", ExternalIdentities);
		}
		if(FileRefs != null )
		{
			association_map.put("FileRefs", FileRefs);
		}
		if(Groups != null )
		{
			association_map.put("Groups", Groups);
		}
		if(Implementors != null )
		{
			association_map.put("Implementors", Implementors);
		}
		if(Libraries != null )
		{
			association_map.put("Libraries", Libraries);
		}
		if(LocalizedAttributes != null )
		{
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if(PrimaryPropertyGroups != null )
		{
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if(Properties != null )
		{
			association_map.put("Properties", Properties);
		}
		if(PropertySets != null )
		{
			association_map.put("PropertySets", PropertySets);
		}
		if(Reports != null )
		{
			association_map.put("Reports", Reports);
		}
		if(ResponsibleParties != null )
		{
			association_map.put("ResponsibleParties", ResponsibleParties);
		}
		if(Sources != null )
		{
			association_map.put("Source", Sources);
		}
		if(SourceTransformations != null )
		{
			association_map.put("SourceTransformations", SourceTransformations);
		}
		if(SpecSourceTransformations != null )
		{
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if(SpecTargetTransformations != null )
		{
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if(TableCollections != null )
		{
			association_map.put("TableCollections", TableCollections);
		}
		if(Timestamps != null )
		{
			association_map.put("Timestamps", Timestamps);
		}
		if(Trees != null )
		{
			association_map.put("Trees", Trees);
		}
		if(TSAssociatedNamespaces != null )
		{
			association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		}
		if(UnitofTimes != null )
		{
			association_map.put("UnitofTimes", UnitofTimes);
		}
		if(UsedByPrototypes != null )
		{
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		}
		if(UsingPackages != null )
		{
			association_map.put("UsingPackages", UsingPackages);
		}
		if(Variables != null )
		{
			association_map.put("Variables", Variables);
		}
		return association_map;
   }

   /**
    * Sets the association using the association name.
    *
    * @param inList the list of associations to add
    */
   public void setMdObjectAssociation(AssociationList inList)
   {
		// Routes on the list's own association name, so the list must carry one of the getAssocs
		// keys; a null list or a null name throws NullPointerException before any branch runs.
		String associationName = inList.getAssociationName();
		if(associationName.equals("Aliases"))
		{
			setAliases(inList);
		}
		else if(associationName.equals("AssociatedContentType"))
		{
			setAssociatedContentTypes(inList);
		}
		else if(associationName.equals("Changes"))
		{
			setChanges(inList);
		}
		else if(associationName.equals("CustomAssociations"))
		{
			setCustomAssociations(inList);
		}
		else if(associationName.equals("DeployedComponents"))
		{
			setDeployedComponents(inList);
		}
		else if(associationName.equals("Domain"))
		{
			setDomains(inList);
		}
		else if(associationName.equals("FavoritesContainers"))
		{
			setFavoritesContainers(inList);
		}
		else if(associationName.equals("Keywords"))
		{
			setKeywords(inList);
		}
		else if(associationName.equals("Notes"))
		{
			setNotes(inList);
		}
		else if(associationName.equals("PassthruPassword"))
		{
			setPassthruPasswords(inList);
		}
		else if(associationName.equals("Prompts"))
		{
			setPrompts(inList);
		}
		else if(associationName.equals("Providers"))
		{
			setProviders(inList);
		}
		else if(associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(inList);
		}
		else if(associationName.equals("SAPW"))
		{
			setSAPWs(inList);
		}
		else if(associationName.equals("ScriptFiles"))
		{
			setScriptFiles(inList);
		}
		else if(associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
		}
		else if(associationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(inList);
		}
		else if(associationName.equals("UsedByPackages"))
		{
			setUsedByPackages(inList);
		}
		else if(associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
		}
		else if(associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
		}
		else if(associationName.equals("AliasFor"))
		{
			setAliasFors(inList);
		}
		else if(associationName.equals("DataSources"))
		{
			setDataSources(inList);
		}
		else if(associationName.equals("Documents"))
		{
			setDocuments(inList);
		}
		else if(associationName.equals("Extensions"))
		{
			setExtensions(inList);
		}
		else if(associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(inList);
		}
		else if(associationName.equals("FileRefs"))
		{
			setFileRefs(inList);
		}
		else if(associationName.equals("Groups"))
		{
			setGroups(inList);
		}
		else if(associationName.equals("Implementors"))
		{
			setImplementors(inList);
		}
		else if(associationName.equals("Libraries"))
		{
			setLibraries(inList);
		}
		else if(associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(inList);
		}
		else if(associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inList);
		}
		else if(associationName.equals("Properties"))
		{
			setProperties(inList);
		}
		else if(associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
		}
		else if(associationName.equals("Reports"))
		{
			setReports(inList);
		}
		else if(associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inList);
		}
		else if(associationName.equals("Source"))
		{
			setSources(inList);
		}
		else if(associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(inList);
		}
		else if(associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(inList);
		}
		else if(associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(inList);
		}
		else if(associationName.equals("TableCollections"))
		{
			setTableCollections(inList);
		}
		else if(associationName.equals("Timestamps"))
		{
			setTimestamps(inList);
		}
		else if(associationName.equals("Trees"))
		{
			setTrees(inList);
		}
		else if(associationName.equals("TSAssociatedNamespace"))
		{
			setTSAssociatedNamespaces(inList);
		}
		else if(associationName.equals("UnitofTimes"))
		{
			setUnitofTimes(inList);
		}
		else if(associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(inList);
		}
		else if(associationName.equals("UsingPackages"))
		{
			setUsingPackages(inList);
		}
		else if(associationName.equals("Variables"))
		{
			setVariables(inList);
		}
		else
		{
			// An unknown name, such as the plural Domains key from getAssocsWA, is only printed
			// through Util.printOutputln; the list is dropped and nothing is thrown.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
   }

   /**
    * Gets the association using the association name.
    *
    * @param associationName the name of the association
    * @return an association list.
    */
   public AssociationList getMdObjectAssociation(String associationName) throws MdException
   {
		// Every branch passes false: for ScriptFiles and Libraries that returns the held list, or
		// creates, stores and returns an empty one, without a server call. A null name throws
		// NullPointerException.
		if(associationName.equals("Aliases"))
		{
			return getAliases(false);
		}
		else if(associationName.equals("AssociatedContentType"))
		{
			return getAssociatedContentTypes(false);
		}
		else if(associationName.equals("Changes"))
		{
			return getChanges(false);
		}
		else if(associationName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		else if(associationName.equals("DeployedComponents"))
		{
			return getDeployedComponents(false);
		}
		else if(associationName.equals("Domain"))
		{
			return getDomains(false);
		}
		else if(associationName.equals("FavoritesContainers"))
		{
			return getFavoritesContainers(false);
		}
		else if(associationName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		else if(associationName.equals("Notes"))
		{
			return getNotes(false);
		}
		else if(associationName.equals("PassthruPassword"))
		{
			return getPassthruPasswords(false);
		}
		else if(associationName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		else if(associationName.equals("Providers"))
		{
			return getProviders(false);
		}
		else if(associationName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		else if(associationName.equals("SAPW"))
		{
			return getSAPWs(false);
		}
		else if(associationName.equals("ScriptFiles"))
		{
			// Because false is passed, a ScriptFiles list marked to go to the server is returned
			// as held, without the merge that the no-argument getter performs.
			return getScriptFiles(false);
		}
		else if(associationName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		else if(associationName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		else if(associationName.equals("UsedByPackages"))
		{
			return getUsedByPackages(false);
		}
		else if(associationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		else if(associationName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		else if(associationName.equals("AliasFor"))
		{
			return getAliasFors(false);
		}
		else if(associationName.equals("DataSources"))
		{
			return getDataSources(false);
		}
		else if(associationName.equals("Documents"))
		{
			return getDocuments(false);
		}
		else if(associationName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		else if(associationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		else if(associationName.equals("FileRefs"))
		{
			return getFileRefs(false);
		}
		else if(associationName.equals("Groups"))
		{
			return getGroups(false);
		}
		else if(associationName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		else if(associationName.equals("Libraries"))
		{
			return getLibraries(false);
		}
		else if(associationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		else if(associationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		else if(associationName.equals("Properties"))
		{
			return getProperties(false);
		}
		else if(associationName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		else if(associationName.equals("Reports"))
		{
			return getReports(false);
		}
		else if(associationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		else if(associationName.equals("Source"))
		{
			return getSources(false);
		}
		else if(associationName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		else if(associationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		else if(associationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		else if(associationName.equals("TableCollections"))
		{
			return getTableCollections(false);
		}
		else if(associationName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		else if(associationName.equals("Trees"))
		{
			return getTrees(false);
		}
		else if(associationName.equals("TSAssociatedNamespace"))
		{
			return getTSAssociatedNamespaces(false);
		}
		else if(associationName.equals("UnitofTimes"))
		{
			return getUnitofTimes(false);
		}
		else if(associationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		else if(associationName.equals("UsingPackages"))
		{
			return getUsingPackages(false);
		}
		else if(associationName.equals("Variables"))
		{
			return getVariables(false);
		}
		else
		{
			// An unknown name is only printed, and the method falls through to return null, so
			// callers must check the result.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		return null;
   }

   /**
    * Gets the associations keyed by their plural names.
    *
    * @return the list of associations.
    */
   public Map<String, AssociationList> getAssocsWA()
   {
		MapPool.instance();
		// Holds the same lists as getAssocs but keyed by plural names, e.g. Domains for Domain and
		// Sources for Source; keys that differ between the two maps are not recognised by
		// setMdObjectAssociation or getMdObjectAssociation.
		Map<String, AssociationList> association_map = MapPool.getMap();
	    association_map.put("Aliases", Aliases);
	    association_map.put("AssociatedContentTypes", AssociatedContentTypes);
	    association_map.put("Changes", Changes);
	    association_map.put("CustomAssociations", CustomAssociations);
	    association_map.put("DeployedComponents", DeployedComponents);
	    association_map.put("Domains", Domains);
	    association_map.put("FavoritesContainers", FavoritesContainers);
	    association_map.put("Keywords", Keywords);
	    association_map.put("Notes", Notes);
	    association_map.put("PassthruPasswords", PassthruPasswords);
	    association_map.put("Prompts", Prompts);
	    association_map.put("Providers", Providers);
	    association_map.put("ReferencedObjects", ReferencedObjects);
	    association_map.put("SAPWs", SAPWs);
	    association_map.put("ScriptFiles", ScriptFiles);
	    association_map.put("TargetTransformations", TargetTransformations);
	    association_map.put("TSObjectNamespaces", TSObjectNamespaces);
	    association_map.put("UsedByPackages", UsedByPackages);
	    association_map.put("UsingPrototypes", UsingPrototypes);
	    association_map.put("AccessControls", AccessControls);
	    association_map.put("AliasFors", AliasFors);
	    association_map.put("DataSources", DataSources);
	    association_map.put("Documents", Documents);
	    association_map.put("Extensions", Extensions);
	    association_map.put("ExternalIdentities", ExternalIdentities);
	    association_map.put("FileRefs", FileRefs);
	    association_map.put("Groups", Groups);
	    association_map.put("Implementors", Implementors);
	    association_map.put("Libraries", Libraries);
	    association_map.put("LocalizedAttributes", LocalizedAttributes);
	    association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
	    association_map.put("Properties", Properties);
	    association_map.put("PropertySets", PropertySets);
	    association_map.put("Reports", Reports);
	    association_map.put("ResponsibleParties", ResponsibleParties);
	    association_map.put("Sources", Sources);
	    association_map.put("SourceTransformations", SourceTransformations);
	    association_map.put("SpecSourceTransformations", SpecSourceTransformations);
	    association_map.put("SpecTargetTransformations", SpecTargetTransformations);
	    association_map.put("TableCollections", TableCollections);
	    association_map.put("Timestamps", Timestamps);
	    association_map.put("Trees", Trees);
	    association_map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
	    association_map.put("UnitofTimes", UnitofTimes);
	    association_map.put("UsedByPrototypes", UsedByPrototypes);
	    association_map.put("UsingPackages", UsingPackages);
	    association_map.put("Variables", Variables);
		return association_map;
   }

   /**
    * Gets the value of the ServerShortName attribute.
    */
   public String getServerShortName() {
      // The attribute's own state is passed to populateAttributes before the field is read, so any
      // loading it performs for that state happens before the value is returned.
      populateAttributes(ServerShortNameState);
      return ServerShortName;
   }

   /**
    * Gets the state of the ServerShortName attribute.
    */
   public int getServerShortNameState() {
      // Returns the raw state with no populateAttributes call, so it can be read without
      // triggering a load.
      return ServerShortNameState;
   }

   /**
    * Gets the maximum length of the ServerShortName attribute.
    */
   public int getServerShortNameMaxLength() {
      return ServerShortNameMaxLength;
   }

   /**
    * Gets the value of the RemoteAddress attribute.
    */
   public String getRemoteAddress() {
      // Same populate-then-read order as getServerShortName.
      populateAttributes(RemoteAddressState);
      return RemoteAddress;
   }

   /**
    * Gets the state of the RemoteAddress attribute.
    */
   public int getRemoteAddressState() {
      return RemoteAddressState;
   }

   /**
    * Gets the maximum length of the RemoteAddress attribute.
    */
   public int getRemoteAddressMaxLength() {
      return RemoteAddressMaxLength;
   }

   /**
    * Gets the value of the Service attribute.
    */
   public String getService() {
      // Same populate-then-read order as getServerShortName.
      populateAttributes(ServiceState);
      return Service;
   }

   /**
    * Gets the state of the Service attribute.
    */
   public int getServiceState() {
      return ServiceState;
   }

   /**
    * Gets the maximum length of the Service attribute.
    */
   public int getServiceMaxLength() {
      return ServiceMaxLength;
   }

   /**
    * Gets the value of the Port attribute.
    */
   public int getPort() {
      // Same populate-then-read order; 0 is returned both for an unset port and for one set from
      // blank text.
      populateAttributes(PortState);
      return Port;
   }

   /**
    * Gets the state of the Port attribute.
    */
   public int getPortState() {
      return PortState;
   }

   /**
    * Always writes state 1 and flags the object, calling addElementToChangeList(this) again on
    * every call.
    */
   public void setServerShortName(String inServerShortName) {
      ServerShortName = inServerShortName;
      setServerShortNameState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setServerShortName(String inServerShortName, int state) {
      ServerShortName = inServerShortName;
      setServerShortNameState(state);
      // Bit test on the given state: 1 or 3 flags the object as changed, 0 or 2 only stores the
      // value and state, e.g. setAttrs forwarding state 2 updates the value without adding this
      // object to the change list.
      if ((state & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   /**
    * Writes the state alone; the value and the object's change flag are untouched, which is what
    * resetStates relies on.
    */
   public void setServerShortNameState(int state) {
      ServerShortNameState = state;
   }

   /**
    * Same pattern as setServerShortName: value stored, state 1, object flagged.
    */
   public void setRemoteAddress(String inRemoteAddress) {
      RemoteAddress = inRemoteAddress;
      setRemoteAddressState(1);
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * Same bit-1 rule as the two-argument setServerShortName.
    */
   public void setRemoteAddress(String inRemoteAddress, int state) {
      RemoteAddress = inRemoteAddress;
      setRemoteAddressState(state);
      if ((state & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setRemoteAddressState(int state) {
      RemoteAddressState = state;
   }

   /**
    * Same pattern as setServerShortName: value stored, state 1, object flagged.
    */
   public void setService(String inService) {
      Service = inService;
      setServiceState(1);
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * Same bit-1 rule as the two-argument setServerShortName.
    */
   public void setService(String inService, int state) {
      Service = inService;
      setServiceState(state);
      if ((state & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setServiceState(int state) {
      ServiceState = state;
   }

   public void setPort(int inPort) {
      Port = inPort;
      setPortState(1);
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * Same bit-1 rule as the two-argument setServerShortName, applied to the int value.
    */
   public void setPort(int inPort, int state) {
      Port = inPort;
      setPortState(state);
      if ((state & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   /**
    * Parses the text with Integer.parseInt, e.g. "8080" stores 8080 and "" or null stores 0. Text
    * such as "abc" or " 80" throws NumberFormatException before Port or PortState change.
    */
   public void setPort(String inPort) {
      if((inPort != null) && (inPort.length() > 0))
      {
         Port = Integer.parseInt(inPort);
      }
      else
      {
         Port = 0;
      }
      setPortState(1);
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * Same parsing as setPort(String); a parse failure leaves both value and state as they were,
    * and only a state with bit 1 set flags the object.
    */
   public void setPort(String inPort, int state) {
      if((inPort != null) && (inPort.length() > 0))
      {
         Port = Integer.parseInt(inPort);
      }
      else
      {
         Port = 0;
      }
      setPortState(state);
      if ((state & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   /**
    * Writes the state alone, without flagging the object.
    */
   public void setPortState(int state) {
      PortState = state;
   }

   /**
    * Gets the associated objects of this type. If no list is held yet it
    * is fetched from the server; if the list is marked to go to the server,
    * the server's objects are merged into the existing list.
    */
   public AssociationList getScriptFiles() throws MdException
   {

      // First access fetches the list from the server with predecessor flag true and property
      // string "0*0*00", and keeps it in the field.
      if (ScriptFiles == null)
      {
         ScriptFiles = getAssociatedObjects("ScriptFiles-ScriptedConnections", "ScriptFiles", true, "0*0*00", this);
      }
      else if (ScriptFiles.isGoToServerForAssoc() == true)
      {
         // When the held list is marked to go to the server, a fresh server list is fetched and
         // merged into the held one, so local edits survive. The held list becomes the result
         // again.
         AssociationList tempList = ScriptFiles;
         ScriptFiles = getAssociatedObjects("ScriptFiles-ScriptedConnections", "ScriptFiles", true, "0*0*00", this);
         // Walking the server list from its last item and inserting each at index 0 leaves the
         // server items at the head in server order. E.g. held [C, B], server [A, B]: B moves to
         // the front giving [B, C], then A is inserted giving [A, B, C].
         for (int i = (ScriptFiles.size()-1); i >=0 ; i-- )
         {
            CMetadata lObject = (CMetadata)ScriptFiles.get(i);
            // An object already held is removed and reinserted at the front rather than added
            // again, so it appears once.
            if (tempList.contains(lObject) )
            {
               tempList.removeElement(lObject, false);
               tempList.insertElementAt(lObject, 0, false);
            }
            else if (tempList.getDeletedItems() == null || tempList.getDeletedItems().contains(lObject.getFQID()) == false)
            {
               // A server object whose FQID is in the held list's deleted items is not re-added,
               // so a local delete is not undone by the refresh.
               tempList.insertElementAt(lObject, 0, false);
            }
         }
         // The merged list replaces the temporary server list in the field; items held only
         // locally stay behind the server items.
         ScriptFiles = tempList;
         // After the merge the list gets resetState(32), whose effect is defined in
         // AssociationList.
         ScriptFiles.resetState(32);
      }
      // A list that arrives without an association type, whatever its source, is given type,
      // predecessor flag, parent and property string; a null list is returned as null.
      if (ScriptFiles != null && ScriptFiles.getAssociationType() == null)
      {
         ScriptFiles.setAssociationType("ScriptFiles-ScriptedConnections");
         ScriptFiles.setIsPredAssoc(true);
         ScriptFiles.setParent(this);
         ScriptFiles.setProperties("0*0*00");
      }
      return ScriptFiles;
   }

   public AssociationList getLibraries() throws MdException
   {

      // Same load-and-merge sequence as getScriptFiles, but with association type
      // "LibraryConnection-Libraries", predecessor flag false and property string "010*00".
      if (Libraries == null)
      {
         Libraries = getAssociatedObjects("LibraryConnection-Libraries", "Libraries", false, "010*00", this);
      }
      else if (Libraries.isGoToServerForAssoc() == true)
      {
         AssociationList tempList = Libraries;
         Libraries = getAssociatedObjects("LibraryConnection-Libraries", "Libraries", false, "010*00", this);
         // Same backward walk with insertion at index 0: server order ends up at the head,
         // local-only items follow, and deleted FQIDs are not re-added.
         for (int i = (Libraries.size()-1); i >=0 ; i-- )
         {
            CMetadata lObject = (CMetadata)Libraries.get(i);
            if (tempList.contains(lObject) )
            {
               tempList.removeElement(lObject, false);
               tempList.insertElementAt(lObject, 0, false);
            }
            else if (tempList.getDeletedItems() == null || tempList.getDeletedItems().contains(lObject.getFQID()) == false)
            {
               tempList.insertElementAt(lObject, 0, false);
            }
         }
         Libraries = tempList;
         // The merged list gets resetState(32), as in getScriptFiles.
         Libraries.resetState(32);
      }
      if (Libraries != null && Libraries.getAssociationType() == null)
      {
         Libraries.setAssociationType("LibraryConnection-Libraries");
         Libraries.setIsPredAssoc(false);
         Libraries.setParent(this);
         Libraries.setProperties("010*00");
      }
      return Libraries;
   }

   public AssociationList getScriptFiles(boolean fGoToServer) throws MdException
   {
      // true replaces the held list with a fresh server fetch outright; the old list is dropped
      // rather than merged, unlike the no-argument getter.
      if (fGoToServer == true)
      {
         ScriptFiles = getAssociatedObjects("ScriptFiles-ScriptedConnections", "ScriptFiles", true, "0*0*00", this);
      }
      else if (ScriptFiles == null)
      {
         // false never contacts the server; it only creates an empty list when none is held, so
         // later calls return that same list.
         ScriptFiles = new AssociationList("ScriptFiles-ScriptedConnections", "ScriptFiles", true, "0*0*00", this);
      }
      if (ScriptFiles != null && ScriptFiles.getAssociationType() == null)
      {
         ScriptFiles.setAssociationType("ScriptFiles-ScriptedConnections");
         ScriptFiles.setIsPredAssoc(true);
         ScriptFiles.setParent(this);
         ScriptFiles.setProperties("0*0*00");
      }
      return ScriptFiles;
   }

   public AssociationList getLibraries(boolean fGoToServer) throws MdException
   {
      // Same two cases as getScriptFiles(boolean), with the Libraries type, predecessor flag false
      // and "010*00".
      if (fGoToServer == true)
      {
         Libraries = getAssociatedObjects("LibraryConnection-Libraries", "Libraries", false, "010*00", this);
      }
      else if (Libraries == null)
      {
         Libraries = new AssociationList("LibraryConnection-Libraries", "Libraries", false, "010*00", this);
      }
      if (Libraries != null && Libraries.getAssociationType() == null)
      {
         Libraries.setAssociationType("LibraryConnection-Libraries");
         Libraries.setIsPredAssoc(false);
         Libraries.setParent(this);
         Libraries.setProperties("010*00");
      }
      return Libraries;
   }

   public void setScriptFiles(AssociationList list)
   {
      // Stores the given list, and null clears the association.
      ScriptFiles = list;
      if (ScriptFiles != null)
      {
         // Stamping and updateOppositeSideAssn run only for a list without a type; a list that
         // already carries one keeps its settings and skips the opposite-side update.
         if (ScriptFiles.getAssociationType() == null)
         {
            ScriptFiles.setAssociationType("ScriptFiles-ScriptedConnections");
            ScriptFiles.setIsPredAssoc(true);
            ScriptFiles.setParent(this);
            ScriptFiles.setProperties("0*0*00");
            ScriptFiles.updateOppositeSideAssn();
         }
         // Flags this object only for a nonzero list state with bit 1 clear: state 2 flags it,
         // while states 0, 1 and 3 do not.
         if ((ScriptFiles.getState() & 1) <= 0 && ScriptFiles.getState() != 0)
         {
            setState(1);
            addElementToChangeList(this);
         }
      }
   }

   public void setScriptFiles(AssociationList list, int state)
   {
      // Unlike the one-argument form, the object flagging here depends on the state argument, not
      // on the list's current state.
      ScriptFiles = list;
      if (ScriptFiles != null && ScriptFiles.getAssociationType() == null)
      {
         ScriptFiles.setAssociationType("ScriptFiles-ScriptedConnections");
         ScriptFiles.setIsPredAssoc(true);
         ScriptFiles.setParent(this);
         ScriptFiles.setProperties("0*0*00");
         ScriptFiles.updateOppositeSideAssn();
      }
      // Any state other than 1 flags this object, including 0 and including a null list; e.g.
      // state 2 flags it, state 1 does not.
      if (state != 1)
      {
         setState(1);
         addElementToChangeList(this);
      }
      if (ScriptFiles != null)
      {
      // The given state is then written onto the list itself, overriding whatever state the list
      // carried.
      ScriptFiles.setState(state);
   }
      }

   public void setLibraries(AssociationList list)
   {
      // Same as setScriptFiles but stamps the Libraries type, predecessor flag false and "010*00".
      Libraries = list;
      if (Libraries != null)
      {
         if (Libraries.getAssociationType() == null)
         {
            Libraries.setAssociationType("LibraryConnection-Libraries");
            Libraries.setIsPredAssoc(false);
            Libraries.setParent(this);
            Libraries.setProperties("010*00");
            Libraries.updateOppositeSideAssn();
         }
         // Same flagging rule as setScriptFiles: a nonzero list state with bit 1 clear, e.g. 2,
         // flags the object.
         if ((Libraries.getState() & 1) <= 0 && Libraries.getState() != 0)
         {
            setState(1);
            addElementToChangeList(this);
         }
      }
   }

   public void setLibraries(AssociationList list, int state)
   {
      // Same order as the two-argument setScriptFiles: store, stamp if untyped, flag unless state
      // is 1, then write the state onto the list.
      Libraries = list;
      if (Libraries != null && Libraries.getAssociationType() == null)
      {
         Libraries.setAssociationType("LibraryConnection-Libraries");
         Libraries.setIsPredAssoc(false);
         Libraries.setParent(this);
         Libraries.setProperties("010*00");
         Libraries.updateOppositeSideAssn();
      }
      // Any state other than 1 flags this object, even when the list is null.
      if (state != 1)
      {
         setState(1);
         addElementToChangeList(this);
      }
      if (Libraries != null)
      {
      // The list's own state is overwritten with the given state once it is stored.
      Libraries.setState(state);
   }
      }
   }
