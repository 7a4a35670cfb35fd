/*
 * Holds the attributes and associations of one connection metadata object on top of
 * ConnectionImpl. It adds a short server name, a remote address, a service and a port, plus two
 * association lists, ScriptFiles and Libraries. Each scalar field has a companion state int: the
 * one-argument setters store 1, the two-argument setters store the caller's state, and resetStates
 * turns any nonzero state into 2. Bulk transfer runs through string-keyed maps taken from MapPool:
 * setAttrs feeds incoming attributes to the two-argument setters, while getAttrs, getUpdatedAttrs
 * and getAttrsStates read the fields back out. Association lists are fetched lazily through
 * getAssociatedObjects, merged with local edits, and given their association type, parent and
 * properties before being returned. Any setter that records a change calls setState(1) and
 * addElementToChangeList(this), so the inherited change tracking sees this object.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SASClientConnection;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The name-keyed methods below route a string key to a typed accessor, so a new attribute or
 * association must be added to every map builder and to both dispatchers before it can be reached
 * by name.
 */
public class SASClientConnectionImpl extends ConnectionImpl implements
		SASClientConnection {

//-------------------MEMBER VARIABLES OF THE CLASS START------------------
	// ServerShortName Member Variable Start
	protected String ServerShortName;
	/**
	 * Shared pattern for all four scalar state fields: 0 until a setter runs, 1 after a
	 * one-argument setter, the caller's value after a two-argument setter, and 2 after resetStates
	 * if it was nonzero.
	 */
	protected int ServerShortNameState;
	/**
	 * Only reported through getServerShortNameMaxLength for callers to check against; the setters
	 * in this class store the string as given without looking at its length.
	 */
	protected final int ServerShortNameMaxLength = 8;
	// ServerShortName Member Variable End

	// RemoteAddress Member Variable Start
	protected String RemoteAddress;
	/**
	 * Follows the same state values as ServerShortNameState.
	 */
	protected int RemoteAddressState;
	/**
	 * Like the other maximum lengths, this is only returned by its getter and is not checked by
	 * setRemoteAddress.
	 */
	protected final int RemoteAddressMaxLength = 128;
	// RemoteAddress Member Variable End

	// Service Member Variable Start
	protected String Service;
	/**
	 * Follows the same state values as ServerShortNameState.
	 */
	protected int ServiceState;
	/**
	 * Returned by getServiceMaxLength; setService stores any length.
	 */
	protected final int ServiceMaxLength = 32;
	// Service Member Variable End

	// Port Member Variable Start
	protected int Port;
	/**
	 * Port has no maximum length field because it is an int; the string setters parse into it.
	 */
	protected int PortState;
	// Port Member Variable End

	// Association Information
	// ScriptFiles
	protected AssociationList ScriptFiles;

	// Libraries
	protected AssociationList Libraries;
	
	//-------------------MEMBER VARIABLES OF THE CLASS END------------------

	public SASClientConnectionImpl() throws RemoteException {
		// The superclass constructor runs first, so the inherited fields and setup exist before
		// this class gives its own fields their start values.
		super();

		// Empty strings rather than null, so getAttrs maps these keys to non-null values on a
		// fresh object; every state starts at 0, which resetStates leaves at 0 and getUpdatedAttrs
		// skips.
		ServerShortName = "";
		ServerShortNameState = 0;
		RemoteAddress = "";
		RemoteAddressState = 0;
		Service = "";
		ServiceState = 0;
		// ScriptFiles and Libraries are not set here and stay null, which the lazy getters treat
		// as not yet loaded and getPopulatedAssocs leaves out.
		Port=0;
		PortState = 0;
	}

	public void initializeRequiredObjects() throws RemoteException {	
		// Adds nothing of its own, so the required objects are exactly those set up by
		// ConnectionImpl.
		super.initializeRequiredObjects();			
	}

	public void initializePredObjects() throws RemoteException {		
		super.initializePredObjects();			
		// Added after the inherited entries; this matches the ScriptFiles list being given
		// setIsPredAssoc(true) in every ScriptFiles accessor, whereas Libraries gets false and is
		// not added.
		predObjects.add("ScriptFiles");
	}

	public void resetStates() throws RemoteException {
		// Inherited fields are reset before this class's own fields, and the object's own state is
		// cleared last.
		super.resetStates();
		// ServerShortName
		// State Start
		      if(ServerShortNameState!=0) {setServerShortNameState(2);}
		// State End

		// RemoteAddress
		// State Start
	      if(RemoteAddressState!=0) {setRemoteAddressState(2);}
		// State End

		// Service
		// State Start
		      if(ServiceState!=0) {setServiceState(2);}
		// State End

		// Port
		// State Start
		      if(PortState!=0) {setPortState(2);}
		// State End

		// Association Information
		// ScriptFiles Start
		if (ScriptFiles != null) {
			// Only a list that has been loaded or set is reset; a null list is left null for its
			// lazy getter to fill later.
			ScriptFiles.resetState(1, true);
		}

		// Libraries Start
		if (Libraries != null) {
			// Same handling as ScriptFiles, with the same arguments.
			Libraries.resetState(1, true);
		}
		
		// Done last, so the object's own state ends at 0 whatever the calls above set it to.
		setState(0);

	}

	/**
	 * Returns every attribute whatever its state, with numbers and booleans turned into strings;
	 * the Id key is filled from m_strFQID, not from a field named Id.
	 */
	public Map<String, String> getAttrs() throws RemoteException {
		Map<String, String> attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// UsageVersion is a double, so Double.toString gives a decimal form, e.g. 1 becomes "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("AuthenticationType", AuthenticationType);
		attribute_map.put("CommunicationProtocol", CommunicationProtocol);
		attribute_map.put("ApplicationProtocol", ApplicationProtocol);
		attribute_map.put("ServerShortName", ServerShortName);		
		attribute_map.put("RemoteAddress", RemoteAddress);
		attribute_map.put("Service", Service);
		// Port 0 on a fresh object is converted through Converter.toString like the boolean above.
		attribute_map.put("Port", Converter.toString(Port));
		return attribute_map;
	}

	/**
	 * Each key is optional: a missing key leaves its field untouched, and a present one goes to
	 * the two-argument setter with its own state, so that setter decides whether the object is
	 * marked changed. For the setters in this class, state 1 marks it and state 2 does not.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
			throws RemoteException {
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		// Clearing each local after use does not change what gets stored.
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		if (id != null) {
			// Id is applied like any other attribute here, even though getAttrsStates always
			// reports its state as 2.
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created
					.getAttributeState());
		}
		created = null;

		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated
					.getAttributeState());
		}
		updated = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr
					.getAttributeState());
		}
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr
					.getAttributeState());
		}
		ChangeStateAttr = null;
		
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr
					.getAttributeState());
		}
		UsageVersionAttr = null;
		
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr
					.getAttributeState());
		}
		PublicTypeAttr = null;
		
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null) {
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr
					.getAttributeState());
		}
		IsHiddenAttr = null;
		
		MdObjectAttribute AuthenticationTypeAttr = attrMap.get("AuthenticationType");
		if (AuthenticationTypeAttr != null) {
			setAuthenticationType(AuthenticationTypeAttr.getAttributeValue(), AuthenticationTypeAttr
					.getAttributeState());
		}
		AuthenticationTypeAttr = null;
		
		MdObjectAttribute CommunicationProtocolAttr = attrMap.get("CommunicationProtocol");
		if (CommunicationProtocolAttr != null) {
			setCommunicationProtocol(CommunicationProtocolAttr.getAttributeValue(), CommunicationProtocolAttr
					.getAttributeState());
		}
		CommunicationProtocolAttr = null;
		
		MdObjectAttribute ApplicationProtocolAttr = attrMap.get("ApplicationProtocol");
		if (ApplicationProtocolAttr != null) {
			setApplicationProtocol(ApplicationProtocolAttr.getAttributeValue(), ApplicationProtocolAttr
					.getAttributeState());
		}
		ApplicationProtocolAttr = null;
		
		MdObjectAttribute ServerShortNameAttr = attrMap.get("ServerShortName");
		if (ServerShortNameAttr != null) {
			// Goes to the two-argument form, so an incoming state of 0 or 2 stores the name
			// without adding this object to the change list.
			setServerShortName(ServerShortNameAttr.getAttributeValue(), ServerShortNameAttr
					.getAttributeState());
		}
		ServerShortNameAttr = null;
		
		MdObjectAttribute RemoteAddressAttr = attrMap.get("RemoteAddress");
		if (RemoteAddressAttr != null) {
			setRemoteAddress(RemoteAddressAttr.getAttributeValue(), RemoteAddressAttr
					.getAttributeState());
		}
		RemoteAddressAttr = null;
		
		MdObjectAttribute ServiceAttr = attrMap.get("Service");
		if (ServiceAttr != null) {
			setService(ServiceAttr.getAttributeValue(), ServiceAttr
					.getAttributeState());
		}
		ServiceAttr = null;
		
		MdObjectAttribute PortAttr = attrMap.get("Port");
		if (PortAttr != null) {
			// Port arrives as a string, so this calls setPort(String, int), which parses it; a
			// non-numeric value such as "abc" throws NumberFormatException out of setAttrs after
			// the earlier attributes have already been applied.
			setPort(PortAttr.getAttributeValue(), PortAttr
					.getAttributeState());
		}
		PortAttr = null;
	}

	/**
	 * Includes only attributes whose state is exactly 1; Id, MetadataCreated and MetadataUpdated
	 * are never included. A field set with setServerShortName(v, 3) marks the object changed,
	 * since 3 & 1 is 1, but is left out here because 3 is not 1.
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		Map<String, String> attribute_map = MapPool.getMap();
		if (m_strNameState==1)
			attribute_map.put("Name", m_strName);
		if (m_strDescState==1)
			attribute_map.put("Desc", m_strDesc);
		if (LockedByState == 1)
			attribute_map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			attribute_map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1)
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1)
			attribute_map.put("PublicType", PublicType);
		if (IsHiddenState == 1)
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		if (AuthenticationTypeState == 1)
			attribute_map.put("AuthenticationType", AuthenticationType);
		if (CommunicationProtocolState == 1)
			attribute_map.put("CommunicationProtocol", CommunicationProtocol);
		if (ApplicationProtocolState == 1)
			attribute_map.put("ApplicationProtocol", ApplicationProtocol);
		if (ServerShortNameState == 1)
			attribute_map.put("ServerShortName", ServerShortName);
		if (RemoteAddressState == 1)
			attribute_map.put("RemoteAddress", RemoteAddress);
		if (ServiceState == 1)
			attribute_map.put("Service", Service);
		// Port goes out as text, matching getAttrs.
		if (PortState == 1)
			attribute_map.put("Port", Converter.toString(Port));
		return attribute_map;
	}

	/**
	 * Reports each attribute's state as an Integer under the same keys getAttrs uses, so both maps
	 * can be read side by side.
	 */
	public Map<String, Integer> getAttrsStates() throws RemoteException {
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as 2, taken from no field, whatever state setId was given.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
		attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
		attribute_map.put("AuthenticationType", Converter.toInteger(AuthenticationTypeState));
		attribute_map.put("CommunicationProtocol", Converter.toInteger(CommunicationProtocolState));
		attribute_map.put("ApplicationProtocol", Converter.toInteger(ApplicationProtocolState));
		attribute_map.put("ServerShortName", Converter
				.toInteger(ServerShortNameState));
		attribute_map.put("RemoteAddress", Converter.toInteger(RemoteAddressState));
		attribute_map.put("Service", Converter.toInteger(ServiceState));
		attribute_map.put("Port", Converter.toInteger(PortState));
		return attribute_map;
	}

	/**
	 * Lists every association whether loaded or not, so values can be null. Keys are the names
	 * accepted by setMdObjectAssociation and getMdObjectAssociation; several are singular, such as
	 * "Domain", "SAPW", "Source" and "AssociatedContentType", while the fields are plural.
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentType",AssociatedContentTypes);
		association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("DeployedComponents",DeployedComponents);
		association_map.put("Domain",Domains);
		association_map.put("FavoritesContainers",FavoritesContainers);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("PassthruPassword",PassthruPasswords);
		association_map.put("Prompts",Prompts);
		association_map.put("Providers",Providers);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("SAPW",SAPWs);
		// ScriptFiles and Libraries are this class's own fields; every other list here is
		// inherited, since this class does not declare it.
		association_map.put("ScriptFiles", ScriptFiles);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("TSObjectNamespace",TSObjectNamespaces);
		association_map.put("UsedByPackages",UsedByPackages);
		association_map.put("UsingPrototype",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("AliasFor",AliasFors);
		association_map.put("DataSources",DataSources);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("FileRefs",FileRefs);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("Libraries", Libraries);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("Reports",Reports);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("Source",Sources);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("TableCollections",TableCollections);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("TSAssociatedNamespace",TSAssociatedNamespaces);
		association_map.put("UnitofTimes",UnitofTimes);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("UsingPackages",UsingPackages);
		association_map.put("Variables",Variables);
		return association_map;
	}

	public Map<String, AssociationList> getPopulatedAssocs()
			throws RemoteException {
		// Uses the same keys as getAssocs but skips null lists, so an association never fetched or
		// set is absent rather than mapped to null; nothing is fetched from the server here.
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (Aliases != null)
			association_map.put("Aliases", Aliases);
		if (AssociatedContentTypes != null)
			association_map.put("AssociatedContentType",AssociatedContentTypes);
		if (Changes != null)
			association_map.put("Changes",Changes);
		if (CustomAssociations != null)
			association_map.put("CustomAssociations",CustomAssociations);
		if (DeployedComponents != null)
			association_map.put("DeployedComponents",DeployedComponents);
		if (Domains != null)
			association_map.put("Domain",Domains);
		if (FavoritesContainers != null)
			association_map.put("FavoritesContainers",FavoritesContainers);
		if (Keywords != null)
			association_map.put("Keywords",Keywords);
		if (Notes != null)
			association_map.put("Notes",Notes);
		if (PassthruPasswords != null)
			association_map.put("PassthruPassword",PassthruPasswords);
		if (Prompts != null)
			association_map.put("Prompts",Prompts);
		if (Providers != null)
			association_map.put("Providers",Providers);
		if (ReferencedObjects != null)
			association_map.put("ReferencedObjects",ReferencedObjects);
		if (SAPWs != null)
			association_map.put("SAPW",SAPWs);
		if (ScriptFiles != null)
			association_map.put("ScriptFiles", ScriptFiles);
		if (TargetTransformations != null)
			association_map.put("TargetTransformations",TargetTransformations);
		if (TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace",TSObjectNamespaces);
		if (UsedByPackages != null)
			association_map.put("UsedByPackages",UsedByPackages);
		if (UsingPrototypes != null)
			association_map.put("UsingPrototype",UsingPrototypes);
		if (AccessControls != null)
			association_map.put("AccessControls",AccessControls);
		if (AliasFors != null)
			association_map.put("AliasFor",AliasFors);
		if (DataSources != null)
			association_map.put("DataSources",DataSources);
		if (Documents != null)
			association_map.put("Documents",Documents);
		if (Extensions != null)
			association_map.put("Extensions",Extensions);
		if (ExternalIdentities != null)
			association_map.put("ExternalIdentities",ExternalIdentities);
		if (FileRefs != null)
			association_map.put("FileRefs",FileRefs);
		if (Groups != null)
			association_map.put("Groups",Groups);
		if (Implementors != null)
			association_map.put("Implementors",Implementors);
		if (Libraries != null)
			association_map.put("Libraries", Libraries);		
		if (LocalizedAttributes != null)
			association_map.put("LocalizedAttributes",LocalizedAttributes);
		if (PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		if (Properties != null)
			association_map.put("Properties",Properties);
		if (PropertySets != null)
			association_map.put("PropertySets",PropertySets);
		if (Reports != null)
			association_map.put("Reports",Reports);
		if (ResponsibleParties != null)
			association_map.put("ResponsibleParties",ResponsibleParties);
		if (Sources != null)
			association_map.put("Source",Sources);
		if (SourceTransformations != null)
			association_map.put("SourceTransformations",SourceTransformations);
		if (SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		if (TableCollections != null)
			association_map.put("TableCollections",TableCollections);
		if (Timestamps != null)
			association_map.put("Timestamps",Timestamps);
		if (Trees != null)
			association_map.put("Trees",Trees);
		if (TSAssociatedNamespaces != null)
			association_map.put("TSAssociatedNamespace",TSAssociatedNamespaces);
		if (UnitofTimes != null)
			association_map.put("UnitofTimes",UnitofTimes);
		if (UsedByPrototypes != null)
			association_map.put("UsedByPrototypes",UsedByPrototypes);
		if (UsingPackages != null)
			association_map.put("UsingPackages",UsingPackages);
		if (Variables != null)
			association_map.put("Variables",Variables);
		return association_map;
	}

	public void setMdObjectAssociation(AssociationList inList)
			throws RemoteException {
		// Routes a list to its one-argument setter by the name the list carries, using the
		// getAssocs keys. A null inList throws NullPointerException here before any routing.
		String associationName = inList.getAssociationName();
		// Compared with equals, so names are case-sensitive and a plural key such as "Domains"
		// from getAssocsWA does not match.
		if (associationName.equals("Aliases")) {
			setAliases(inList);
		} else if (associationName.equals("AssociatedContentType")) {
			setAssociatedContentTypes(inList);
		} else if (associationName.equals("Changes")) {
			setChanges(inList);
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(inList);
		} else if (associationName.equals("DeployedComponents")) {
			setDeployedComponents(inList);
		} else if (associationName.equals("Domain")) {
			setDomains(inList);
		} else if (associationName.equals("FavoritesContainers")) {
			setFavoritesContainers(inList);
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
		} else if (associationName.equals("Notes")) {
			setNotes(inList);
		} else if (associationName.equals("PassthruPassword")) {
			setPassthruPasswords(inList);
		} else if (associationName.equals("Prompts")) {
			setPrompts(inList);
		} else if (associationName.equals("Providers")) {
			setProviders(inList);
		} else if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(inList);
		} else if (associationName.equals("SAPW")) {
			setSAPWs(inList);
		} else if (associationName.equals("ScriptFiles")) {
			// Uses the one-argument setScriptFiles, so the object is marked changed only when the
			// list's own state is nonzero with its low bit clear.
			setScriptFiles(inList);
		} else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
		} else if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(inList);
		} else if (associationName.equals("UsedByPackages")) {
			setUsedByPackages(inList);
		} else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
		} else if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
		} else if (associationName.equals("AliasFor")) {
			setAliasFors(inList);
		} else if (associationName.equals("DataSources")) {
			setDataSources(inList);
		} else if (associationName.equals("Documents")) {
			setDocuments(inList);
		} else if (associationName.equals("Extensions")) {
			setExtensions(inList);
		} else if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
		} else if (associationName.equals("FileRefs")) {
			setFileRefs(inList);
		} else if (associationName.equals("Groups")) {
			setGroups(inList);
		} else if (associationName.equals("Implementors")) {
			setImplementors(inList);
		} else if (associationName.equals("Libraries")) {
			// Same marking rule as ScriptFiles, applied through setLibraries.
			setLibraries(inList);
		} else if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
		} else if (associationName.equals("Properties")) {
			setProperties(inList);
		} else if (associationName.equals("PropertySets")) {
			setPropertySets(inList);
		} else if (associationName.equals("Reports")) {
			setReports(inList);
		} else if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
		} else if (associationName.equals("Source")) {
			setSources(inList);
		} else if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
		} else if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
		} else if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
		} else if (associationName.equals("TableCollections")) {
			setTableCollections(inList);
		} else if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
		} else if (associationName.equals("Trees")) {
			setTrees(inList);
		} else if (associationName.equals("TSAssociatedNamespace")) {
			setTSAssociatedNamespaces(inList);
		} else if (associationName.equals("UnitofTimes")) {
			setUnitofTimes(inList);
		} else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
		} else if (associationName.equals("UsingPackages")) {
			setUsingPackages(inList);
		} else if (associationName.equals("Variables")) {
			setVariables(inList);
		} else{
			// An unknown name is only printed through the utility's output; the list is dropped,
			// no exception is thrown, and the caller has no return value to show that nothing was
			// stored.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}

	}

	public AssociationList getMdObjectAssociation(String associationName)
			throws RemoteException, MdException {		
		// A null associationName throws NullPointerException at this first equals. Every branch
		// calls the boolean getter with false, so no server fetch is forced.
		if (associationName.equals("Aliases")) {
			return getAliases(false);
		} else if (associationName.equals("AssociatedContentType")) {
			return getAssociatedContentTypes(false);
		} else if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (associationName.equals("DeployedComponents")) {
			return getDeployedComponents(false);
		} else if (associationName.equals("Domain")) {
			return getDomains(false);
		} else if (associationName.equals("FavoritesContainers")) {
			return getFavoritesContainers(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("Notes")) {
			return getNotes(false);
		} else if (associationName.equals("PassthruPassword")) {
			return getPassthruPasswords(false);
		} else if (associationName.equals("Prompts")) {
			return getPrompts(false);
		} else if (associationName.equals("Providers")) {
			return getProviders(false);
		} else if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if (associationName.equals("SAPW")) {
			return getSAPWs(false);
		} else if (associationName.equals("ScriptFiles")) {
			// With false, getScriptFiles(boolean) creates an empty list when none is held instead
			// of going to the server, and never merges with server data.
			return getScriptFiles(false);			
		} else if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (associationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		} else if (associationName.equals("UsedByPackages")) {
			return getUsedByPackages(false);
		} else if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (associationName.equals("AliasFor")) {
			return getAliasFors(false);
		} else if (associationName.equals("DataSources")) {
			return getDataSources(false);
		} else if (associationName.equals("Documents")) {
			return getDocuments(false);
		} else if (associationName.equals("Extensions")) {
			return getExtensions(false);
		} else if (associationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (associationName.equals("FileRefs")) {
			return getFileRefs(false);
		} else if (associationName.equals("Groups")) {
			return getGroups(false);
		} else if (associationName.equals("Implementors")) {
			return getImplementors(false);
		} else if (associationName.equals("Libraries")) {
			return getLibraries(false);
		} else if (associationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (associationName.equals("Properties")) {
			return getProperties(false);
		} else if (associationName.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (associationName.equals("Reports")) {
			return getReports(false);
		} else if (associationName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (associationName.equals("Source")) {
			return getSources(false);
		} else if (associationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (associationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (associationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (associationName.equals("TableCollections")) {
			return getTableCollections(false);
		} else if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (associationName.equals("Trees")) {
			return getTrees(false);
		} else if (associationName.equals("TSAssociatedNamespace")) {
			return getTSAssociatedNamespaces(false);
		} else if (associationName.equals("UnitofTimes")) {
			return getUnitofTimes(false);
		} else if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (associationName.equals("UsingPackages")) {
			return getUsingPackages(false);
		} else if (associationName.equals("Variables")) {
			return getVariables(false);
		} else{
		 // Prints the error and returns null for an unknown name, so callers must check the result
		 // for null before using it.
		 getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		 return null;
		}
	}

	/**
	 * Holds the same lists as getAssocs, nulls included, but keyed by plural field-style names
	 * such as "Domains" and "SAPWs"; those keys are not accepted by setMdObjectAssociation or
	 * getMdObjectAssociation.
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentTypes",AssociatedContentTypes);
		association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("DeployedComponents",DeployedComponents);
		association_map.put("Domains",Domains);
		association_map.put("FavoritesContainers",FavoritesContainers);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("PassthruPasswords",PassthruPasswords);
		association_map.put("Prompts",Prompts);
		association_map.put("Providers",Providers);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("SAPWs",SAPWs);
		association_map.put("ScriptFiles", ScriptFiles);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("TSObjectNamespaces",TSObjectNamespaces);
		association_map.put("UsedByPackages",UsedByPackages);
		association_map.put("UsingPrototypes",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("AliasFors",AliasFors);
		association_map.put("DataSources",DataSources);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("FileRefs",FileRefs);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("Libraries", Libraries);		
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("Reports",Reports);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("Sources",Sources);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("TableCollections",TableCollections);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("TSAssociatedNamespaces",TSAssociatedNamespaces);
		association_map.put("UnitofTimes",UnitofTimes);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("UsingPackages",UsingPackages);
		association_map.put("Variables",Variables);
		return association_map;
	}

	// -------------------METHODS START----------------
	public String getServerShortName() throws RemoteException {
		// Passes this field's state to the inherited populateAttributes before reading the field,
		// so whatever that method does for the current state happens first; the other three
		// attribute getters follow the same order.
		populateAttributes(ServerShortNameState);
		return ServerShortName;
	}

	public int getServerShortNameState() throws RemoteException {
		// The state getters return the field directly, without calling populateAttributes.
		return ServerShortNameState;
	}

	public int getServerShortNameMaxLength() throws RemoteException {
		return ServerShortNameMaxLength;
	}

	public String getRemoteAddress() throws RemoteException {
		populateAttributes(RemoteAddressState);
		return RemoteAddress;
	}

	public int getRemoteAddressState() throws RemoteException {
		return RemoteAddressState;
	}

	public int getRemoteAddressMaxLength() throws RemoteException {
		return RemoteAddressMaxLength;
	}

	public String getService() throws RemoteException {
		populateAttributes(ServiceState);
		return Service;
	}

	public int getServiceState() throws RemoteException {
		return ServiceState;
	}

	public int getServiceMaxLength() throws RemoteException {
		return ServiceMaxLength;
	}

	public int getPort() throws RemoteException {
		populateAttributes(PortState);
		return Port;
	}

	public int getPortState() throws RemoteException {
		return PortState;
	}

	public void setServerShortName(String inServerShortName)
	throws RemoteException {
// The one-argument setters always store state 1 and always mark the object changed, even when the
// new value equals the old one.
ServerShortName=inServerShortName;
setServerShortNameState(1);
setState(1);
addElementToChangeList(this);
}

	public void setServerShortName(String inServerShortName, int state)
			throws RemoteException {
		ServerShortName = inServerShortName;
		setServerShortNameState(state);
		// Only the lowest bit of state decides marking: 1 or 3 mark the object and add it to the
		// change list, while 0 or 2 store the value and state without marking.
		if ((state & 1) > 0) { // mark as updated and add to change
			// list
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setServerShortNameState(int state) throws RemoteException {
		// Plain store with no change marking; resetStates uses it to move a nonzero state to 2.
		ServerShortNameState = state;
	}

	public void setRemoteAddress(String inRemoteAddress)
			throws RemoteException {
		// Same pattern as setServerShortName: store, state 1, mark changed.
		RemoteAddress = inRemoteAddress;
		setRemoteAddressState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setRemoteAddress(String inRemoteAddress,
            int state) throws RemoteException {
		RemoteAddress = inRemoteAddress;
		setRemoteAddressState(state);
		// Same low-bit test: e.g. state 2 gives 2 & 1 = 0, so the address is stored but the object
		// is not marked.
		if ((state & 1) > 0) { // mark as updated and add to change
			// list
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setRemoteAddressState(int state) throws RemoteException {
		RemoteAddressState = state;
	}

	public void setService(String inService)
			throws RemoteException {
		// Same pattern as the other one-argument setters.
		Service = inService;
		setServiceState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setService(String inService,
            int state) throws RemoteException {
		Service = inService;
		setServiceState(state);
		// State 3 passes this test but is later skipped by getUpdatedAttrs, which wants exactly 1.
		if ((state & 1) > 0) { // mark as updated and add to change
			// list
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setServiceState(int state) throws RemoteException {
		ServiceState = state;
	}


	public void setPort(int inPort)
			throws RemoteException {
		// The int form needs no parsing and cannot fail on the value.
		Port = inPort;
		setPortState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setPort(int inPort,
			int state) throws RemoteException {
		Port = inPort;
		setPortState(state);
		if ((state & 1) > 0) { // mark as updated and add to change
			// list
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setPort(String  inPort)
			throws RemoteException {
		// Null or empty gives port 0, e.g. "" becomes 0 and null becomes 0; otherwise
		// Integer.parseInt is used, so "42" gives 42, while "42 " or "abc" throw
		// NumberFormatException before any state is set or change is marked.
		if(inPort!=null && inPort.length()>0 )
	      Port=Integer.parseInt(inPort);
		else
			Port=0;
		setPortState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
    public void setPort(String  inPort,
			int state) throws RemoteException {
        // Parsing happens before the state is stored, so a bad string leaves Port, PortState and
        // the change list untouched.
        if(inPort!=null && inPort.length()>0 )
	        Port=Integer.parseInt(inPort);
        else
        	Port=0;
		setPortState(state);
		if ((state & 1) > 0) { // mark as updated and add to change
			// list
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setPortState(int state) throws RemoteException {
		PortState = state;
	}

	// ScriptFiles
	public AssociationList getScriptFiles() throws RemoteException, MdException {
		// First call fetches from the server with the ScriptFiles arguments; the same association
		// type, name, true flag and properties string appear in every ScriptFiles method and must
		// stay in step.
		if (ScriptFiles == null) {
			ScriptFiles = (AssociationList) getAssociatedObjects(
					"ScriptFiles-ScriptedConnections", "ScriptFiles", true,
					"0*0*00", this);
		} else if (ScriptFiles.isGoToServerForAssoc()) {
			// Keeps the local list, which may hold additions and deletions not yet saved, while a
			// fresh server list is fetched to merge into it.
			AssociationList tempList = ScriptFiles;
			ScriptFiles = (AssociationList) getAssociatedObjects(
					"ScriptFiles-ScriptedConnections", "ScriptFiles", true,
					"0*0*00", this);
			// merge server objects into the local list, skipping ones deleted locally
			for (int i = ScriptFiles.size() - 1; i >= 0; i--) {
				// Walking the server list from its end and inserting each entry at index 0 puts
				// server entries first in server order, followed by entries only in the local
				// list. E.g. server [A, B] and local [B, C]: B moves to the front giving [B, C],
				// then A is inserted giving [A, B, C].
				CMetadata lObject = (CMetadata) ScriptFiles.get(i);
				if (tempList.contains(lObject)) {
					// A server entry already held locally is removed and the entry from the server
					// list is inserted at the front in its place.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else {
					// An entry new from the server is added unless its FQID is among the local
					// deleted items, so a local deletion is not undone by the refresh; a null
					// deleted-items collection means nothing was deleted.
					if (tempList.getDeletedItems() == null
							|| !tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			// The merged local list object is kept as the field, and resetState(32) is then
			// applied to it.
			ScriptFiles = tempList;
			ScriptFiles.resetState(32);
		}
		// Sets type, flag, parent and properties only on a list with no association type yet, so a
		// list already set up is left as it is.
		if ( ScriptFiles != null && ScriptFiles.getAssociationType() == null ) {
			ScriptFiles.setAssociationType("ScriptFiles-ScriptedConnections");
			ScriptFiles.setIsPredAssoc(true);
			ScriptFiles.setParent(this);
			ScriptFiles.setProperties("0*0*00");
		}

		return ScriptFiles;
	}

	// Libraries
	public AssociationList getLibraries() throws RemoteException, MdException {
		// Same flow as getScriptFiles(), but with the Libraries arguments, the false flag and its
		// own properties string.
		if (Libraries == null) {
			Libraries = (AssociationList) getAssociatedObjects(
					"LibraryConnection-Libraries", "Libraries", false,
					"010*00", this);
		} else if (Libraries.isGoToServerForAssoc()) {
			AssociationList tempList = Libraries;
			Libraries = (AssociationList) getAssociatedObjects(
					"LibraryConnection-Libraries", "Libraries", false,
					"010*00", this);
			// merge server objects into the local list, skipping ones deleted locally
			for (int i = Libraries.size() - 1; i >= 0; i--) {
				// Same merge as for ScriptFiles: server entries first in server order, then
				// local-only ones, skipping locally deleted FQIDs.
				CMetadata lObject = (CMetadata) Libraries.get(i);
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
			Libraries = tempList;
			Libraries.resetState(32);
		}
		// As for ScriptFiles, only a list with no association type gets these values.
		if ( Libraries != null && Libraries.getAssociationType() == null ) {
			Libraries.setAssociationType("LibraryConnection-Libraries");
			Libraries.setIsPredAssoc(false);
			Libraries.setParent(this);
			Libraries.setProperties("010*00");
		}
		return Libraries;
	}
	
	

	public AssociationList getScriptFiles(boolean fGoToServer)
			throws RemoteException, MdException {
		// True always replaces the field with a fresh server list with no merge, so the old list,
		// and any local changes in it, is no longer held by this object; false never calls the
		// server and only creates an empty list when none is held.
		if (fGoToServer)
			ScriptFiles = (AssociationList) getAssociatedObjects(
					"ScriptFiles-ScriptedConnections", "ScriptFiles", true,
					"0*0*00", this);
		else if (ScriptFiles == null)
			ScriptFiles = new AssociationList("ScriptFiles-ScriptedConnections",
					"ScriptFiles", true, "0*0*00", this);
		if ( ScriptFiles != null && ScriptFiles.getAssociationType() == null ) {
			ScriptFiles.setAssociationType("ScriptFiles-ScriptedConnections");
			ScriptFiles.setIsPredAssoc(true);
			ScriptFiles.setParent(this);
			ScriptFiles.setProperties("0*0*00");
		}
		return ScriptFiles;
	}

	public AssociationList getLibraries(boolean fGoToServer)
			throws RemoteException, MdException {
		// Same choice as getScriptFiles(boolean), using the Libraries arguments.
		if (fGoToServer)
			Libraries = (AssociationList) getAssociatedObjects(
					"LibraryConnection-Libraries", "Libraries", false,
					"010*00", this);
		else if (Libraries == null)
			Libraries = new AssociationList("LibraryConnection-Libraries",
					"Libraries", false, "010*00", this);
		if ( Libraries != null && Libraries.getAssociationType() == null ) {
			Libraries.setAssociationType("LibraryConnection-Libraries");
			Libraries.setIsPredAssoc(false);
			Libraries.setParent(this);
			Libraries.setProperties("010*00");
		}
		return Libraries;
	}

	public void setScriptFiles(AssociationList list) throws RemoteException {
		// A null list is stored as null and nothing else happens. updateOppositeSideAssn runs only
		// inside the setup block, so only for a list that had no association type yet.
		ScriptFiles = list;
		if (ScriptFiles != null) {
			if ( ScriptFiles != null && ScriptFiles.getAssociationType() == null ) {
				ScriptFiles.setAssociationType("ScriptFiles-ScriptedConnections");
				ScriptFiles.setIsPredAssoc(true);
				ScriptFiles.setParent(this);
				ScriptFiles.setProperties("0*0*00");
				ScriptFiles.updateOppositeSideAssn();
			}
			// Marks this object changed when the list's state is nonzero with its low bit clear:
			// state 2 gives 2 & 1 = 0 and is nonzero, so it is marked; state 0 or 1 is not.
			if ((ScriptFiles.getState() & 1) <= 0 && ScriptFiles.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Marking here depends on the state argument, not the list: any state other than 1, including
	 * 0, marks the object changed, even when list is null.
	 */
	public void setScriptFiles(AssociationList list,
			int state) throws RemoteException {
		ScriptFiles = list;
		if (ScriptFiles != null && ScriptFiles.getAssociationType() == null ) {
			ScriptFiles.setAssociationType("ScriptFiles-ScriptedConnections");
			ScriptFiles.setIsPredAssoc(true);
			ScriptFiles.setParent(this);
			ScriptFiles.setProperties("0*0*00");
			ScriptFiles.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if ( ScriptFiles != null ) {
			// Set after setup and marking, so the list ends with the caller's state whatever the
			// setup calls changed.
			ScriptFiles.setState(state);
		}
	}

	public void setLibraries(AssociationList list) throws RemoteException {
		// Same handling as setScriptFiles(list), with the Libraries type, the false flag and its
		// own properties string.
		Libraries = list;
		if (Libraries != null) {
			if ( Libraries != null && Libraries.getAssociationType() == null ) {
				Libraries.setAssociationType("LibraryConnection-Libraries");
				Libraries.setIsPredAssoc(false);
				Libraries.setParent(this);
				Libraries.setProperties("010*00");
				Libraries.updateOppositeSideAssn();
			}
			// Same test: a list state of 2 marks the object, 0 or 1 does not.
			if ((Libraries.getState() & 1) <= 0 && Libraries.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setLibraries(AssociationList list, int state) throws RemoteException {
		// Same order as setScriptFiles(list, state): set up the list if untyped, mark the object
		// unless state is 1, then give the list the caller's state.
		Libraries = list;
		if ( Libraries != null && Libraries.getAssociationType() == null ) {
			Libraries.setAssociationType("LibraryConnection-Libraries");
			Libraries.setIsPredAssoc(false);
			Libraries.setParent(this);
			Libraries.setProperties("010*00");
			Libraries.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if ( Libraries != null ) {
			Libraries.setState(state);
		}
	}
}
