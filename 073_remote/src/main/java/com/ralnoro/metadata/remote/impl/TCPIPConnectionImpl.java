/*
 * Holds the host name, service and port of a TCP/IP connection on top of the attributes and
 * associations inherited from OpenClientConnectionImpl, and converts them to and from string-keyed
 * maps. Each attribute has an integer state beside its value. The one-argument setters store the
 * value, set that state to 1, call setState(1) and add the object to the change list. The
 * two-argument setters used by setAttrs apply the given state and mark the object only when its
 * lowest bit is set. getUpdatedAttrs reports only attributes whose state is exactly 1, and
 * resetStates moves every non-zero state of the three attributes declared here to 2, so a later
 * getUpdatedAttrs omits them until a setter runs again. Associations are exposed by name through
 * maps and through setMdObjectAssociation and getMdObjectAssociation, which accept the same names
 * that getAssocs uses as keys.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TCPIPConnection;

import java.rmi.RemoteException;
import java.util.Map;

/**
Class to allow access to the TCPIPConnection from 
any remotable class
 */
public class TCPIPConnectionImpl extends
		com.ralnoro.metadata.remote.impl.OpenClientConnectionImpl implements
		TCPIPConnection {

	/**
	The host or IP name.
	 */
	protected String HostName = "";
	/**
	 * State of HostName: 0 at construction or after setHostName(x, 0), 1 after a setter call that
	 * marks it changed, and 2 after resetStates has run on any non-zero state; setHostName(String,
	 * int) stores whatever int it is given.
	 */
	protected int HostNameState = 0;
	/**
	 * Limit reported by getHostNameMaxLength; setHostName stores its argument without comparing it
	 * to this value.
	 */
	protected final int HostNameMaxLength = 64;
	
	/**
	The port or service name.
	 */
	protected String Service = "";
	/**
	 * Uses the same 0/1/2 scheme as HostNameState and decides whether Service appears in
	 * getUpdatedAttrs.
	 */
	protected int ServiceState = 0;
	/**
	 * Limit reported by getServiceMaxLength, 128 against 64 for the host name; nothing in this
	 * class truncates or rejects a longer Service.
	 */
	protected final int ServiceMaxLength = 128;

	/**
	The port.
	 */
	protected int Port = 0;;
	/**
	 * State of Port in the same scheme; Port has no length limit field, being stored as an int and
	 * turned into text by Converter.toString only when a map is built.
	 */
	protected int PortState = 0;
	
	/**
	 * Only chains to the superclass constructor; the three fields above start as empty strings or
	 * 0, each with state 0.
	 */
	public TCPIPConnectionImpl() throws RemoteException {
		super();
	}
	
	/**
	 * Initializes the Required Objects on the Proxy Side.
	 * 
	 * @exception RemoteException
	 *                if there is a error on the Server.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		// Delegates entirely to the superclass; nothing is added for the host, service and port
		// attributes.
		super.initializeRequiredObjects();
		
	}
	
	/**
	 * Initializes the Predecessors of the objects on the Proxy Side from the
	 * Server.
	 * 
	 * @exception RemoteException
	 *                if there is a error on the Server.
	 */
	public void initializePredObjects() throws RemoteException {
		// Delegates entirely to the superclass; the three attributes declared here take no part in
		// this step.
		super.initializePredObjects();
		
	}
	
	/**
	 * Runs the superclass reset first, then turns each of the three local states that is non-zero
	 * into 2 and leaves 0 as it is, so an attribute that was never set stays distinguishable from
	 * one that was set and then reset. For example PortState 1 becomes 2 and drops out of
	 * getUpdatedAttrs, while a ServiceState of 0 stays 0. Finally setState(0) clears the
	 * object-level state that the setters raise to 1.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		if (HostNameState != 0) {
			setHostNameState(2);
		}
		if (ServiceState != 0) {
			setServiceState(2);
		}
		if (PortState != 0) {
			setPortState(2);
		}
		setState(0);
	}
	
	/**
	 * Builds a full snapshot of every scalar attribute as strings. The fields are read directly,
	 * so unlike getHostName, getService and getPort no populateAttributes call runs first. The map
	 * is taken from MapPool, and numeric or boolean values are converted to text because the map
	 * holds only strings.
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
		// Double.toString writes a usage version of one as "1.0", so callers parsing it back must
		// expect decimal text.
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("AuthenticationType", AuthenticationType);
		attribute_map.put("CommunicationProtocol", CommunicationProtocol);
		attribute_map.put("ApplicationProtocol", ApplicationProtocol);
		attribute_map.put("HostName", HostName);
		attribute_map.put("Service", Service);
		// Port is written even when it is 0, its starting value; the key is never left out.
		attribute_map.put("Port", Converter.toString(Port));
		return attribute_map;
	}
	
	/**
	 * Applies an incoming attribute map where every key is optional: a missing key leaves that
	 * field and its state untouched, and keys not listed below are ignored. Each present entry
	 * goes through the two-argument setter, so the entry's own state decides whether the object is
	 * marked changed; an entry with state 2 replaces the value without adding the object to the
	 * change list. A null attrMap throws NullPointerException at the first get.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
		
		MdObjectAttribute name = attrMap.get("Name");
		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc = attrMap.get("Desc");
		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id = attrMap.get("Id");
		if (id != null) {
			// Id can be written here, but getUpdatedAttrs never reports it and getAttrsStates
			// always gives its state as 2, whatever state this call passes.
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
		MdObjectAttribute ChangeStateAttr = attrMap
				.get("ChangeState");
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
		MdObjectAttribute PublicTypeAttr = attrMap
				.get("PublicType");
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
		MdObjectAttribute HostNameAttr = attrMap.get("HostName");
		if (HostNameAttr != null) {
			// Routed through setHostName(String, int) so the state sent with the attribute is kept
			// rather than forced to 1 as the one-argument setter would do.
			setHostName(HostNameAttr.getAttributeValue(), HostNameAttr
					.getAttributeState());
		}
		HostNameAttr = null;
		MdObjectAttribute ServiceAttr = attrMap.get("Service");
		if (ServiceAttr != null) {
			setService(ServiceAttr.getAttributeValue(), ServiceAttr
					.getAttributeState());
		}
		ServiceAttr = null;
		MdObjectAttribute PortAttr = attrMap.get("Port");
		if (PortAttr != null) {
			// Which setPort overload runs follows from the declared type that getAttributeValue
			// returns; the String form turns null or empty text into 0 and throws
			// NumberFormatException on non-numeric text.
			setPort(PortAttr.getAttributeValue(), PortAttr
					.getAttributeState());
		}
		PortAttr = null;
	}
	
	/**
	 * Collects only the attributes whose state is exactly 1, meaning set with state 1 and not
	 * reset since. Id, MetadataCreated and MetadataUpdated are never included whatever their
	 * state. A state of 3 marks the object changed in the two-argument setters, since its lowest
	 * bit is set, yet it is skipped here because this test is equality with 1 rather than a bit
	 * test.
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		
		Map<String, String> attribute_map = MapPool.getMap();
		if (m_strNameState  == 1) {
			attribute_map.put("Name", m_strName);
		}
		if (m_strDescState == 1) {
			attribute_map.put("Desc", m_strDesc);
		}
		if (LockedByState == 1) {
			attribute_map.put("LockedBy",LockedBy);
		}
		if (ChangeStateState == 1) {
			attribute_map.put("ChangeState",ChangeState);
		}
		if (UsageVersionState == 1) {
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1) {
			attribute_map.put("PublicType",PublicType);
		}
		if (IsHiddenState == 1) {
			attribute_map.put("IsHidden",Converter.toString(IsHidden));
		}
		if (AuthenticationTypeState == 1) {
			attribute_map.put("AuthenticationType",AuthenticationType);
		}
		if (CommunicationProtocolState == 1) {
			attribute_map.put("CommunicationProtocol", CommunicationProtocol);
		}
		if (ApplicationProtocolState == 1) {
			attribute_map.put("ApplicationProtocol", ApplicationProtocol);
		}
		if (HostNameState == 1) {
			attribute_map.put("HostName", HostName);
		}
		if (ServiceState == 1) {
			attribute_map.put("Service", Service);
		}
		if (PortState == 1) {
			attribute_map.put("Port", Converter.toString(Port));
		}
		return attribute_map;
	}
	
	/**
	 * Reports the state of every attribute as an Integer under the same keys as getAttrs, so a
	 * caller can pair each value with its state. Id is hard-coded to 2 rather than read from a
	 * field, so it never looks changed.
	 */
	public Map<String, Integer> getAttrsStates()
			throws RemoteException {
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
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
		attribute_map.put("HostName", Converter.toInteger(HostNameState));
		attribute_map.put("Service", Converter.toInteger(ServiceState));
		attribute_map.put("Port", Converter.toInteger(PortState));
		return attribute_map;
	}

	/**
	 * Puts an entry for each of the 45 association names, including lists that are still null. The
	 * keys are the names accepted by setMdObjectAssociation and getMdObjectAssociation, which
	 * differ from some field names: Domains is stored under "Domain", Sources under "Source" and
	 * SAPWs under "SAPW".
	 */
	public Map<String, AssociationList> getAssocs() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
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
	 * Uses the same names as getAssocs, but a list is put only when its field is non-null, so an
	 * association whose field is still null is absent rather than mapped to null. With only Notes
	 * and Keywords set, the map holds just those two keys.
	 */
	public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
		Map<String, AssociationList> association_map = MapPool.getMap();
		if (Aliases != null){
			association_map.put("Aliases", Aliases);
		}
		if (AssociatedContentTypes != null){
			association_map.put("AssociatedContentType", AssociatedContentTypes);
		}
		if (Changes != null){
			association_map.put("Changes", Changes);
		}
		if (CustomAssociations != null){	
			association_map.put("CustomAssociations", CustomAssociations);
		}
		if (DeployedComponents != null){
			association_map.put("DeployedComponents", DeployedComponents);
		}
		if (Domains != null){
			association_map.put("Domain", Domains);
		}
		if (FavoritesContainers != null){
			association_map.put("FavoritesContainers", FavoritesContainers);
		}
		if (Keywords != null){
			association_map.put("Keywords", Keywords);
		}
		if (Notes != null){
			association_map.put("Notes", Notes);
		}
		if (PassthruPasswords != null){
			association_map.put("PassthruPassword", PassthruPasswords);
		}
		if (Prompts != null){
			association_map.put("Prompts", Prompts);
		}
		if (Providers != null){
			association_map.put("Providers", Providers);
		}
		if (ReferencedObjects != null){
			association_map.put("ReferencedObjects", ReferencedObjects);
		}
		if (SAPWs != null){
			association_map.put("SAPW", SAPWs);
		}
		if (TargetTransformations != null){
			association_map.put("TargetTransformations", TargetTransformations);
		}
		if (TSObjectNamespaces != null){	
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsedByPackages != null){
			association_map.put("UsedByPackages", UsedByPackages);
		}
		if (UsingPrototypes != null){
			association_map.put("UsingPrototype", UsingPrototypes);
		}
		if (AccessControls != null){
			association_map.put("AccessControls", AccessControls);
		}
		if (AliasFors != null){
			association_map.put("AliasFor", AliasFors);
		}
		if (DataSources != null){
			association_map.put("DataSources", DataSources);
		}
		if (Documents != null){
			association_map.put("Documents", Documents);
		}
		if (Extensions != null){
			association_map.put("Extensions", Extensions);
		}
		if (ExternalIdentities != null){
			association_map.put("ExternalIdentities", ExternalIdentities);
		}
		if (FileRefs != null){	
			association_map.put("FileRefs", FileRefs);
		}
		if (Groups != null){
			association_map.put("Groups", Groups);
		}
		if (Implementors != null){
			association_map.put("Implementors", Implementors);
		}
		if (LocalizedAttributes != null){
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null){
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if (Properties != null){
			association_map.put("Properties", Properties);
		}
		if (PropertySets != null){
			association_map.put("PropertySets", PropertySets);
		}
		if (Reports != null){
			association_map.put("Reports", Reports);
		}
		if (ResponsibleParties != null){
			association_map.put("ResponsibleParties", ResponsibleParties);
		}
		if (Sources != null){
			association_map.put("Source", Sources);
		}
		if (SourceTransformations != null){
			association_map.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null){	
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null){
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if (TableCollections != null){
			association_map.put("TableCollections", TableCollections);
		}
		if (Timestamps != null){
			association_map.put("Timestamps", Timestamps);
		}
		if (Trees != null){
			association_map.put("Trees", Trees);
		}
		if (TSAssociatedNamespaces != null){
			association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		}
		if (UnitofTimes != null){
			association_map.put("UnitofTimes", UnitofTimes);
		}
		if (UsedByPrototypes != null){
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		}
		if (UsingPackages != null){
			association_map.put("UsingPackages", UsingPackages);
		}
		if (Variables != null){
			association_map.put("Variables", Variables);
		}
		return association_map;
	}

	/**
	 * Stores a list in the association field picked by the list's own name, using the names that
	 * getAssocs produces; a list named "Domains", for instance, matches nothing. An unknown name
	 * only prints an error through the object store's utility and returns, leaving every
	 * association field unchanged. A null inList, or a list whose name is null, throws
	 * NullPointerException before any field is set.
	 */
	public void setMdObjectAssociation(AssociationList inList)
			throws RemoteException {
		String associationName = inList.getAssociationName();
		if (associationName.equals("Aliases") == true) {
			setAliases(inList);
		}
		else if (associationName.equals("AssociatedContentType") == true) {
			setAssociatedContentTypes(inList);
		}
		else if (associationName.equals("Changes") == true) {
			setChanges(inList);
		}
		else if (associationName.equals("CustomAssociations") == true) {
			setCustomAssociations(inList);
		}
		else if (associationName.equals("DeployedComponents") == true) {
			setDeployedComponents(inList);
		}
		else if (associationName.equals("Domain") == true) {
			setDomains(inList);
		}
		else if (associationName.equals("FavoritesContainers") == true) {
			setFavoritesContainers(inList);
		}
		else if (associationName.equals("Keywords") == true) {
			setKeywords(inList);
		}
		else if (associationName.equals("Notes") == true) {
			setNotes(inList);
		}
		else if (associationName.equals("PassthruPassword") == true) {
			setPassthruPasswords(inList);
		}
		else if (associationName.equals("Prompts") == true) {
			setPrompts(inList);
		}
		else if (associationName.equals("Providers") == true) {
			setProviders(inList);
		}
		else if (associationName.equals("ReferencedObjects") == true) {
			setReferencedObjects(inList);
		}
		else if (associationName.equals("SAPW") == true) {
			setSAPWs(inList);
		}
		else if (associationName.equals("TargetTransformations") == true) {
			setTargetTransformations(inList);
		}
		else if (associationName.equals("TSObjectNamespace") == true) {
			setTSObjectNamespaces(inList);
		}
		else if (associationName.equals("UsedByPackages") == true) {
			setUsedByPackages(inList);
		}
		else if (associationName.equals("UsingPrototype") == true) {
			setUsingPrototypes(inList);
		}
		else if (associationName.equals("AccessControls") == true) {
			setAccessControls(inList);
		}
		else if (associationName.equals("AliasFor") == true) {
			setAliasFors(inList);
		}
		else if (associationName.equals("DataSources") == true) {
			setDataSources(inList);
		}
		else if (associationName.equals("Documents") == true) {
			setDocuments(inList);
		}
		else if (associationName.equals("Extensions") == true) {
			setExtensions(inList);
		}
		else if (associationName.equals("ExternalIdentities") == true) {
			setExternalIdentities(inList);
		}
		else if (associationName.equals("FileRefs") == true) {
			setFileRefs(inList);
		}
		else if (associationName.equals("Groups") == true) {
			setGroups(inList);
		}
		else if (associationName.equals("Implementors") == true) {
			setImplementors(inList);
		}
		else if (associationName.equals("LocalizedAttributes") == true) {
			setLocalizedAttributes(inList);
		}
		else if (associationName.equals("PrimaryPropertyGroup") == true) {
			setPrimaryPropertyGroups(inList);
		}
		else if (associationName.equals("Properties") == true) {
			setProperties(inList);
		}
		else if (associationName.equals("PropertySets") == true) {
			setPropertySets(inList);
		}
		else if (associationName.equals("Reports") == true) {
			setReports(inList);
		}
		else if (associationName.equals("ResponsibleParties") == true) {
			setResponsibleParties(inList);
		}
		else if (associationName.equals("Source") == true) {
			setSources(inList);
		}
		else if (associationName.equals("SourceTransformations") == true) {
			setSourceTransformations(inList);
		}
		else if (associationName.equals("SpecSourceTransformations") == true) {
			setSpecSourceTransformations(inList);
		}
		else if (associationName.equals("SpecTargetTransformations") == true) {
			setSpecTargetTransformations(inList);
		}
		else if (associationName.equals("TableCollections") == true) {
			setTableCollections(inList);
		}
		else if (associationName.equals("Timestamps") == true) {
			setTimestamps(inList);
		}
		else if (associationName.equals("Trees") == true) {
			setTrees(inList);
		}
		else if (associationName.equals("TSAssociatedNamespace") == true) {
			setTSAssociatedNamespaces(inList);
		}
		else if (associationName.equals("UnitofTimes") == true) {
			setUnitofTimes(inList);
		}
		else if (associationName.equals("UsedByPrototypes") == true) {
			setUsedByPrototypes(inList);
		}
		else if (associationName.equals("UsingPackages") == true) {
			setUsingPackages(inList);
		}
		else if (associationName.equals("Variables") == true) {
			setVariables(inList);
		}
		else {
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/**
	 * Reads one association by the same names setMdObjectAssociation accepts, calling each getter
	 * with false. An unmatched name prints an error and yields null, so callers must check the
	 * result before using it; a null name throws NullPointerException at the first equals.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
		if (associationName.equals("Aliases") == true) {
			return getAliases(false);
		}
		else if (associationName.equals("AssociatedContentType") == true) {
			return getAssociatedContentTypes(false);
		}
		else if (associationName.equals("Changes") == true) {
			return getChanges(false);
		}
		else if (associationName.equals("CustomAssociations") == true) {
			return getCustomAssociations(false);
		}
		else if (associationName.equals("DeployedComponents") == true) {
			return getDeployedComponents(false);
		}
		else if (associationName.equals("Domain") == true) {
			return getDomains(false);
		}
		else if (associationName.equals("FavoritesContainers") == true) {
			return getFavoritesContainers(false);
		}
		else if (associationName.equals("Keywords") == true) {
			return getKeywords(false);
		}
		else if (associationName.equals("Notes") == true) {
			return getNotes(false);
		}
		else if (associationName.equals("PassthruPassword") == true) {
			return getPassthruPasswords(false);
		}
		else if (associationName.equals("Prompts") == true) {
			return getPrompts(false);
		}
		else if (associationName.equals("Providers") == true) {
			return getProviders(false);
		}
		else if (associationName.equals("ReferencedObjects") == true) {
			return getReferencedObjects(false);
		}
		else if (associationName.equals("SAPW") == true) {
			return getSAPWs(false);
		}
		else if (associationName.equals("TargetTransformations") == true) {
			return getTargetTransformations(false);
		}
		else if (associationName.equals("TSObjectNamespace") == true) {
			return getTSObjectNamespaces(false);
		}
		else if (associationName.equals("UsedByPackages") == true) {
			return getUsedByPackages(false);
		}
		else if (associationName.equals("UsingPrototype") == true) {
			return getUsingPrototypes(false);
		}
		else if (associationName.equals("AccessControls") == true) {
			return getAccessControls(false);
		}
		else if (associationName.equals("AliasFor") == true) {
			return getAliasFors(false);
		}
		else if (associationName.equals("DataSources") == true) {
			return getDataSources(false);
		}
		else if (associationName.equals("Documents") == true) {
			return getDocuments(false);
		}
		else if (associationName.equals("Extensions") == true) {
			return getExtensions(false);
		}
		else if (associationName.equals("ExternalIdentities") == true) {
			return getExternalIdentities(false);
		}
		else if (associationName.equals("FileRefs") == true) {
			return getFileRefs(false);
		}
		else if (associationName.equals("Groups") == true) {
			return getGroups(false);
		}
		else if (associationName.equals("Implementors") == true) {
			return getImplementors(false);
		}
		else if (associationName.equals("LocalizedAttributes") == true) {
			return getLocalizedAttributes(false);
		}
		else if (associationName.equals("PrimaryPropertyGroup") == true) {
			return getPrimaryPropertyGroups(false);
		}
		else if (associationName.equals("Properties") == true) {
			return getProperties(false);
		}
		else if (associationName.equals("PropertySets") == true) {
			return getPropertySets(false);
		}
		else if (associationName.equals("Reports") == true) {
			return getReports(false);
		}
		else if (associationName.equals("ResponsibleParties") == true) {
			return getResponsibleParties(false);
		}
		else if (associationName.equals("Source") == true) {
			return getSources(false);
		}
		else if (associationName.equals("SourceTransformations") == true) {
			return getSourceTransformations(false);
		}
		else if (associationName.equals("SpecSourceTransformations") == true) {
			return getSpecSourceTransformations(false);
		}
		else if (associationName.equals("SpecTargetTransformations") == true) {
			return getSpecTargetTransformations(false);
		}
		else if (associationName.equals("TableCollections") == true) {
			return getTableCollections(false);
		}
		else if (associationName.equals("Timestamps") == true) {
			return getTimestamps(false);
		}
		else if (associationName.equals("Trees") == true) {
			return getTrees(false);
		}
		else if (associationName.equals("TSAssociatedNamespace") == true) {
			return getTSAssociatedNamespaces(false);
		}
		else if (associationName.equals("UnitofTimes") == true) {
			return getUnitofTimes(false);
		}
		else if (associationName.equals("UsedByPrototypes") == true) {
			return getUsedByPrototypes(false);
		}
		else if (associationName.equals("UsingPackages") == true) {
			return getUsingPackages(false);
		}
		else if (associationName.equals("Variables") == true) {
			return getVariables(false);
		}
		//there was no match found
		else {
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
			return null;
		}
	}


	/**
	 * Variant of getAssocs keyed by field-style names, so "Domains", "Sources", "SAPWs",
	 * "AssociatedContentTypes" and similar appear where getAssocs has the shorter forms. Those
	 * keys are not accepted by getMdObjectAssociation or setMdObjectAssociation. Null lists are
	 * put just as in getAssocs.
	 */
	public Map<String, AssociationList> getAssocsWA()
			throws RemoteException {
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
	The host or IP name.

	@return String indicating the host or IP name.
		The name should fully resolve to the network IP name
		or address of a host.
	*/
    public String getHostName() throws RemoteException {
    	
    	// Passes the current state to the inherited populateAttributes before reading the field,
    	// so whatever that method does for this state has happened by the time HostName is
    	// returned; getAttrs skips this step.
    	populateAttributes(HostNameState);
		return HostName;
	}
	
	public int getHostNameState() throws RemoteException {
		return HostNameState;
	}
	
	public int getHostNameMaxLength() throws RemoteException {
		return HostNameMaxLength;
	}
	
	public String getService() throws RemoteException {
    	
    	// Same order as getHostName: populateAttributes runs with ServiceState before Service is
    	// read.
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
    	
    	// Port is populated the same way and returned as an int; getAttrs gives its text form.
    	populateAttributes(PortState);
		return Port;
	}
	
	public int getPortState() throws RemoteException {
		return PortState;
	}
	
	/**
	 * Local edit path: the value is stored as given, null included, the state becomes 1 so
	 * getUpdatedAttrs picks it up, and the object is added to the change list.
	 */
	public void setHostName(String inHostName) throws RemoteException {
		HostName = inHostName;
		setHostNameState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Stores the value with a caller-chosen state and flags the object only when the lowest bit is
	 * set: state 1 or 3 calls setState(1) and adds the object to the change list, while 0 or 2
	 * just records the value. The state is stored before that test, so the field's state always
	 * matches the argument.
	 */
	public void setHostName(String inHostName, int state) throws RemoteException {

		HostName = inHostName;
		setHostNameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Writes the state only; it changes neither HostName nor the object state nor the change list,
	 * which lets resetStates demote 1 to 2 without flagging the object again.
	 */
	public void setHostNameState(int state) throws RemoteException {
		HostNameState = state;
	}
	
	/**
	 * Same steps as setHostName(String): store the value, state 1, object state 1, then the change
	 * list.
	 */
	public void setService(String inService) throws RemoteException {
		Service = inService;
		setServiceState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Same bit test as setHostName(String, int): state 2 stores the value without flagging, state
	 * 1 flags the object.
	 */
	public void setService(String inService, int state) throws RemoteException {

		Service = inService;
		setServiceState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Changes only ServiceState; resetStates relies on this to turn 1 into 2.
	 */
	public void setServiceState(int state) throws RemoteException {
		ServiceState = state;
	}
	
	/**
	 * No range check is made, so a negative number or one above 65535 is stored as given and
	 * marked changed.
	 */
	public void setPort(int inPort) throws RemoteException {
		Port = inPort;
		setPortState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Same bit test as the other two-argument setters; state 0 or 2 stores the port without
	 * flagging the object.
	 */
	public void setPort(int inPort, int state) throws RemoteException {

		Port = inPort;
		setPortState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Text form: null or "" becomes 0, "8080" becomes 8080, and text such as "80a" or " 80" makes
	 * Integer.parseInt throw NumberFormatException before Port, its state or the change list are
	 * touched.
	 */
	public void setPort(String inPort) throws RemoteException {
		if (inPort != null && inPort.length() > 0) {
			Port = Integer.parseInt(inPort);
		}
		else {
			Port = 0;
		}
		setPortState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Same parsing as setPort(String); a parse failure leaves Port and PortState as they were,
	 * because the state is set only after the parse succeeds.
	 */
	public void setPort(String inPort, int state) throws RemoteException {

		if (inPort != null && inPort.length() > 0) {
			Port = Integer.parseInt(inPort);
		}
		else {
			Port = 0;
		}
		setPortState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Like setHostNameState, it changes only the state; resetStates uses it to turn 1 into 2.
	 */
	public void setPortState(int state) throws RemoteException {
		PortState = state;
	}
}
