/*
 * Holds a connection's host name on top of the attributes and associations inherited from
 * OpenClientConnectionImpl, and exposes all of them to remote callers as maps keyed by name.
 * Attribute values go out through getAttrs and getUpdatedAttrs. They come in through setAttrs,
 * which hands each entry and its int state code to the matching setter. Association lists are read
 * and written by name through two chains of exact string comparisons that use the same keys as
 * getAssocs. Setting a host name with a state that has bit 1 set also sets the object state to 1
 * and adds the object to the change list, and resetStates later sets the object state back to 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.COMConnection;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
* Interface COMConnectionImpl implementation class for a single COMConnection object.
* <br> Object  Name:  COMConnection
* <br> Class Name:  Class COMConnectionImpl implements interface COMConnection
* @see com.ralnoro.metadata.remote.COMConnection
* @see com.ralnoro.metadata.remote.impl.OpenClientConnectionImpl
**/
public class COMConnectionImpl extends OpenClientConnectionImpl implements COMConnection
{
	/**
	 * Starts as the empty string rather than null, so getAttrs puts a non-null HostName value
	 * until a setter stores null.
	 */
	protected String HostName = "";
	/**
	 * State code for HostName: 0 at first, 1 after setHostName(String), whatever the caller passes
	 * to the two-argument setter, and 2 after resetStates if it was nonzero.
	 */
	protected int HostNameState = 0;
	/**
	 * Upper bound reported by getHostNameMaxLength; neither setter in this class compares the
	 * stored value's length against it.
	 */
	protected final int HostNameMaxLength = 64;
	/**
	 * Adds no work beyond the superclass constructor; HostName and HostNameState keep their
	 * initializer values "" and 0.
	 */
	public COMConnectionImpl() throws RemoteException {
	}
	/**
	 * Delegates unchanged to OpenClientConnectionImpl; the host name adds nothing to this step.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}
	 /**
	  * Delegates unchanged to OpenClientConnectionImpl, as initializeRequiredObjects does.
	  */
	 public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}
	/**
	 * Runs the inherited reset first, then adjusts the host name state, and sets the object state
	 * last.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		// Only a host name that was touched moves to 2; for example state 1 becomes 2, while 0
		// stays 0, so an untouched host name can still be told apart from a reset one.
		if(HostNameState != 0)
			setHostNameState(2);
		// Comes after the superclass reset and the host name step, so the object ends with state 0
		// whatever those calls set before it.
		setState(0);
	}
	/**
	 * Reads every field directly rather than through getHostName, so no populateAttributes call
	 * happens here and the map holds whatever values are currently in the fields. The map is
	 * obtained from MapPool, not created here, and all values are turned into strings.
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
		// Double.toString gives the decimal form, so a UsageVersion of 1.0 is stored as "1.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("IsHidden", Converter.toString(IsHidden));
		attribute_map.put("AuthenticationType", AuthenticationType);
		attribute_map.put("CommunicationProtocol", CommunicationProtocol);
		attribute_map.put("ApplicationProtocol", ApplicationProtocol);
		attribute_map.put("HostName", HostName);
		return attribute_map;
    }
	/**
	 * Looks up each known key and, when it is present, passes both its value and its state to the
	 * matching two-argument setter. Keys absent from attrMap leave their fields as they were, and
	 * keys not listed here are ignored. Entries are applied in the fixed order written below, not
	 * in the map's iteration order.
	 */
	public void setAttrs( Map<String, MdObjectAttribute> attrMap ) throws RemoteException {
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
 			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		MdObjectAttribute created = attrMap.get("MetadataCreated");
		if (created != null) {
 			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated = attrMap.get("MetadataUpdated");
		if (updated != null) {
 			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
		MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if (UsageVersionAttr != null) {
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
		MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
		if (PublicTypeAttr != null) {
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		}
		PublicTypeAttr = null;
		MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
		if (IsHiddenAttr != null) {
			setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		}
		IsHiddenAttr = null;
		MdObjectAttribute AuthenticationTypeAttr = attrMap.get("AuthenticationType");
		if (AuthenticationTypeAttr != null) {
			setAuthenticationType(AuthenticationTypeAttr.getAttributeValue(), AuthenticationTypeAttr.getAttributeState());
		}
		AuthenticationTypeAttr = null;
		MdObjectAttribute CommunicationProtocolAttr = attrMap.get("CommunicationProtocol");
		if (CommunicationProtocolAttr != null) {
			setCommunicationProtocol(CommunicationProtocolAttr.getAttributeValue(), CommunicationProtocolAttr.getAttributeState());
		}
		CommunicationProtocolAttr = null;
		MdObjectAttribute ApplicationProtocolAttr = attrMap.get("ApplicationProtocol");
		if (ApplicationProtocolAttr != null) {
			setApplicationProtocol(ApplicationProtocolAttr.getAttributeValue(), ApplicationProtocolAttr.getAttributeState());
		}
		ApplicationProtocolAttr = null;
		// An entry with value "db01" and state 1 stores the host name, sets HostNameState to 1,
		// sets the object state to 1 and adds this object to the change list; with state 2 only
		// the value and the state are stored.
		MdObjectAttribute HostNameAttr = attrMap.get("HostName");
		if (HostNameAttr != null) {
			setHostName(HostNameAttr.getAttributeValue(), HostNameAttr.getAttributeState());
		}
		HostNameAttr = null;
    }
	/**
	 * Builds a map holding only the attributes whose state is exactly 1. Id, MetadataCreated and
	 * MetadataUpdated are never added here, even though setAttrs can set them. An object with no
	 * attribute in state 1 gets no entries.
	 */
	public Map<String, String> getUpdatedAttrs() throws RemoteException {
		Map<String, String> attribute_map = MapPool.getMap();
		// The test is equality with 1, not the bit test used by setHostName(String, int). So a
		// host name set with state 3 flags the object as changed, yet it is left out of this map.
		if(m_strNameState == 1) 
			attribute_map.put("Name", m_strName);
		if(m_strDescState == 1) 
			attribute_map.put("Desc", m_strDesc);
		if(LockedByState == 1) 
			attribute_map.put("LockedBy", LockedBy);
		if(ChangeStateState == 1) 
			attribute_map.put("ChangeState", ChangeState);
		if(UsageVersionState == 1) 
			attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		if(PublicTypeState == 1) 
			attribute_map.put("PublicType", PublicType);
		if(IsHiddenState == 1) 
			attribute_map.put("IsHidden", Converter.toString(IsHidden));
		if(AuthenticationTypeState == 1) 
			attribute_map.put("AuthenticationType", AuthenticationType);
		if(CommunicationProtocolState == 1) 
			attribute_map.put("CommunicationProtocol", CommunicationProtocol);
		if(ApplicationProtocolState == 1) 
			attribute_map.put("ApplicationProtocol", ApplicationProtocol);
		if(HostNameState == 1) 
			attribute_map.put("HostName", HostName);
		return attribute_map;
	}
    /**
     * Reports the state of each attribute under the same keys that getAttrs uses, each boxed
     * through Converter.toInteger.
     */
    public Map<String, Integer> getAttrsStates() throws RemoteException {
		Map<String, Integer> attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as state 2, whatever state setAttrs passed to setId.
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
		attribute_map.put("HostName", Converter.toInteger(HostNameState));
		return attribute_map;
    }
    /**
     * Puts every association field under its name, null fields included, so the caller always sees
     * the full key set. Several keys differ from the field names: Domain for Domains, SAPW for
     * SAPWs, Source for Sources, AssociatedContentType for AssociatedContentTypes, and others.
     * These singular keys are the ones setMdObjectAssociation and getMdObjectAssociation
     * recognise.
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

	//Note: the map does not have entry if there is no such association
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
		// Its keys match those of getAssocs and the names accepted by the two dispatch methods
		// below; only the presence of entries differs.
		Map<String, AssociationList> association_map = MapPool.getMap();
		if(Aliases != null)
			association_map.put("Aliases", Aliases);
		if(AssociatedContentTypes != null)
			association_map.put("AssociatedContentType", AssociatedContentTypes);
		if(Changes != null)
			association_map.put("Changes", Changes);
		if(CustomAssociations != null)
			association_map.put("CustomAssociations", CustomAssociations);
		if(DeployedComponents != null)
			association_map.put("DeployedComponents", DeployedComponents);
		if(Domains != null)
			association_map.put("Domain", Domains);
		if(FavoritesContainers != null)
			association_map.put("FavoritesContainers", FavoritesContainers);
		if(Keywords != null)
			association_map.put("Keywords", Keywords);
		if(Notes != null)
			association_map.put("Notes", Notes);
		if(PassthruPasswords != null)
			association_map.put("PassthruPassword", PassthruPasswords);
		if(Prompts != null)
			association_map.put("Prompts", Prompts);
		if(Providers != null)
			association_map.put("Providers", Providers);
		if(ReferencedObjects != null)
			association_map.put("ReferencedObjects", ReferencedObjects);
		if(SAPWs != null)
			association_map.put("SAPW", SAPWs);
		if(TargetTransformations != null)
			association_map.put("TargetTransformations", TargetTransformations);
		if(TSObjectNamespaces != null)
			association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsedByPackages != null)
			association_map.put("UsedByPackages", UsedByPackages);
		if(UsingPrototypes != null)
			association_map.put("UsingPrototype", UsingPrototypes);
		if(AccessControls != null)
			association_map.put("AccessControls", AccessControls);
		if(AliasFors != null)
			association_map.put("AliasFor", AliasFors);
		if(DataSources != null)
			association_map.put("DataSources", DataSources);
		if(Documents != null)
			association_map.put("Documents", Documents);
		if(Extensions != null)
			association_map.put("Extensions", Extensions);
		if(ExternalIdentities != null)
			association_map.put("ExternalIdentities", ExternalIdentities);
		if(FileRefs != null)
			association_map.put("FileRefs", FileRefs);
		if(Groups != null)
			association_map.put("Groups", Groups);
		if(Implementors != null)
			association_map.put("Implementors", Implementors);
		if(LocalizedAttributes != null)
			association_map.put("LocalizedAttributes", LocalizedAttributes);
		if(PrimaryPropertyGroups != null)
			association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties != null)
			association_map.put("Properties", Properties);
		if(PropertySets != null)
			association_map.put("PropertySets", PropertySets);
		if(Reports != null)
			association_map.put("Reports", Reports);
		if(ResponsibleParties != null)
			association_map.put("ResponsibleParties", ResponsibleParties);
		if(Sources != null)
			association_map.put("Source", Sources);
		if(SourceTransformations != null)
			association_map.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null)
			association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null)
			association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if(TableCollections != null)
			association_map.put("TableCollections", TableCollections);
		if(Timestamps != null)
			association_map.put("Timestamps", Timestamps);
		if(Trees != null)
			association_map.put("Trees", Trees);
		if(TSAssociatedNamespaces != null)
			association_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		if(UnitofTimes != null)
			association_map.put("UnitofTimes", UnitofTimes);
		if(UsedByPrototypes != null)
			association_map.put("UsedByPrototypes", UsedByPrototypes);
		if(UsingPackages != null)
			association_map.put("UsingPackages", UsingPackages);
		if(Variables != null)
			association_map.put("Variables", Variables);
		return association_map;
    }
	/**
	 * Picks the setter by comparing the list's own association name with each known name in turn
	 * and returns at the first match. The comparison is exact and case-sensitive: "Domain"
	 * matches, but "Domains" and "domain" do not. A null inList or a null association name throws
	 * NullPointerException before any comparison succeeds.
	 */
	public void setMdObjectAssociation( AssociationList inList ) throws RemoteException {
		String associationName = inList.getAssociationName();
		if ( associationName.equals("Aliases"))  {
			setAliases(inList);
			return;
		}
		if ( associationName.equals("AssociatedContentType"))  {
			setAssociatedContentTypes(inList);
			return;
		}
		if ( associationName.equals("Changes"))  {
			setChanges(inList);
			return;
		}
		if ( associationName.equals("CustomAssociations"))  {
			setCustomAssociations(inList);
			return;
		}
		if ( associationName.equals("DeployedComponents"))  {
			setDeployedComponents(inList);
			return;
		}
		if ( associationName.equals("Domain"))  {
			setDomains(inList);
			return;
		}
		if ( associationName.equals("FavoritesContainers"))  {
			setFavoritesContainers(inList);
			return;
		}
		if ( associationName.equals("Keywords"))  {
			setKeywords(inList);
			return;
		}
		if ( associationName.equals("Notes"))  {
			setNotes(inList);
			return;
		}
		if ( associationName.equals("PassthruPassword"))  {
			setPassthruPasswords(inList);
			return;
		}
		if ( associationName.equals("Prompts"))  {
			setPrompts(inList);
			return;
		}
		if ( associationName.equals("Providers"))  {
			setProviders(inList);
			return;
		}
		if ( associationName.equals("ReferencedObjects"))  {
			setReferencedObjects(inList);
			return;
		}
		if ( associationName.equals("SAPW"))  {
			setSAPWs(inList);
			return;
		}
		if ( associationName.equals("TargetTransformations"))  {
			setTargetTransformations(inList);
			return;
		}
		if ( associationName.equals("TSObjectNamespace"))  {
			setTSObjectNamespaces(inList);
			return;
		}
		if ( associationName.equals("UsedByPackages"))  {
			setUsedByPackages(inList);
			return;
		}
		if ( associationName.equals("UsingPrototype"))  {
			setUsingPrototypes(inList);
			return;
		}
		if ( associationName.equals("AccessControls"))  {
			setAccessControls(inList);
			return;
		}
		if ( associationName.equals("AliasFor"))  {
			setAliasFors(inList);
			return;
		}
		if ( associationName.equals("DataSources"))  {
			setDataSources(inList);
			return;
		}
		if ( associationName.equals("Documents"))  {
			setDocuments(inList);
			return;
		}
		if ( associationName.equals("Extensions"))  {
			setExtensions(inList);
			return;
		}
		if ( associationName.equals("ExternalIdentities"))  {
			setExternalIdentities(inList);
			return;
		}
		if ( associationName.equals("FileRefs"))  {
			setFileRefs(inList);
			return;
		}
		if ( associationName.equals("Groups"))  {
			setGroups(inList);
			return;
		}
		if ( associationName.equals("Implementors"))  {
			setImplementors(inList);
			return;
		}
		if ( associationName.equals("LocalizedAttributes"))  {
			setLocalizedAttributes(inList);
			return;
		}
		if ( associationName.equals("PrimaryPropertyGroup"))  {
			setPrimaryPropertyGroups(inList);
			return;
		}
		if ( associationName.equals("Properties"))  {
			setProperties(inList);
			return;
		}
		if ( associationName.equals("PropertySets"))  {
			setPropertySets(inList);
			return;
		}
		if ( associationName.equals("Reports"))  {
			setReports(inList);
			return;
		}
		if ( associationName.equals("ResponsibleParties"))  {
			setResponsibleParties(inList);
			return;
		}
		if ( associationName.equals("Source"))  {
			setSources(inList);
			return;
		}
		if ( associationName.equals("SourceTransformations"))  {
			setSourceTransformations(inList);
			return;
		}
		if ( associationName.equals("SpecSourceTransformations"))  {
			setSpecSourceTransformations(inList);
			return;
		}
		if ( associationName.equals("SpecTargetTransformations"))  {
			setSpecTargetTransformations(inList);
			return;
		}
		if ( associationName.equals("TableCollections"))  {
			setTableCollections(inList);
			return;
		}
		if ( associationName.equals("Timestamps"))  {
			setTimestamps(inList);
			return;
		}
		if ( associationName.equals("Trees"))  {
			setTrees(inList);
			return;
		}
		if ( associationName.equals("TSAssociatedNamespace"))  {
			setTSAssociatedNamespaces(inList);
			return;
		}
		if ( associationName.equals("UnitofTimes"))  {
			setUnitofTimes(inList);
			return;
		}
		if ( associationName.equals("UsedByPrototypes"))  {
			setUsedByPrototypes(inList);
			return;
		}
		if ( associationName.equals("UsingPackages"))  {
			setUsingPackages(inList);
			return;
		}
		if ( associationName.equals("Variables"))  {
			setVariables(inList);
			return;
		}
		// Reached only when no name matched. The failure is printed through the object store's
		// utility and the method returns normally, so the caller gets no exception and no field
		// changes.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}
	/**
	 * Mirrors setMdObjectAssociation with the same names in the same order, calling each getter
	 * with false. When an association is added or renamed, update both chains and getAssocs
	 * together; otherwise a name known to one of them reads or writes nothing in the other.
	 */
	public AssociationList getMdObjectAssociation( String associationName ) throws RemoteException, MdException {
		if ( associationName.equals("Aliases"))  {
			return getAliases(false);
		}
		if ( associationName.equals("AssociatedContentType"))  {
			return getAssociatedContentTypes(false);
		}
		if ( associationName.equals("Changes"))  {
			return getChanges(false);
		}
		if ( associationName.equals("CustomAssociations"))  {
			return getCustomAssociations(false);
		}
		if ( associationName.equals("DeployedComponents"))  {
			return getDeployedComponents(false);
		}
		if ( associationName.equals("Domain"))  {
			return getDomains(false);
		}
		if ( associationName.equals("FavoritesContainers"))  {
			return getFavoritesContainers(false);
		}
		if ( associationName.equals("Keywords"))  {
			return getKeywords(false);
		}
		if ( associationName.equals("Notes"))  {
			return getNotes(false);
		}
		if ( associationName.equals("PassthruPassword"))  {
			return getPassthruPasswords(false);
		}
		if ( associationName.equals("Prompts"))  {
			return getPrompts(false);
		}
		if ( associationName.equals("Providers"))  {
			return getProviders(false);
		}
		if ( associationName.equals("ReferencedObjects"))  {
			return getReferencedObjects(false);
		}
		if ( associationName.equals("SAPW"))  {
			return getSAPWs(false);
		}
		if ( associationName.equals("TargetTransformations"))  {
			return getTargetTransformations(false);
		}
		if ( associationName.equals("TSObjectNamespace"))  {
			return getTSObjectNamespaces(false);
		}
		if ( associationName.equals("UsedByPackages"))  {
			return getUsedByPackages(false);
		}
		if ( associationName.equals("UsingPrototype"))  {
			return getUsingPrototypes(false);
		}
		if ( associationName.equals("AccessControls"))  {
			return getAccessControls(false);
		}
		if ( associationName.equals("AliasFor"))  {
			return getAliasFors(false);
		}
		if ( associationName.equals("DataSources"))  {
			return getDataSources(false);
		}
		if ( associationName.equals("Documents"))  {
			return getDocuments(false);
		}
		if ( associationName.equals("Extensions"))  {
			return getExtensions(false);
		}
		if ( associationName.equals("ExternalIdentities"))  {
			return getExternalIdentities(false);
		}
		if ( associationName.equals("FileRefs"))  {
			return getFileRefs(false);
		}
		if ( associationName.equals("Groups"))  {
			return getGroups(false);
		}
		if ( associationName.equals("Implementors"))  {
			return getImplementors(false);
		}
		if ( associationName.equals("LocalizedAttributes"))  {
			return getLocalizedAttributes(false);
		}
		if ( associationName.equals("PrimaryPropertyGroup"))  {
			return getPrimaryPropertyGroups(false);
		}
		if ( associationName.equals("Properties"))  {
			return getProperties(false);
		}
		if ( associationName.equals("PropertySets"))  {
			return getPropertySets(false);
		}
		if ( associationName.equals("Reports"))  {
			return getReports(false);
		}
		if ( associationName.equals("ResponsibleParties"))  {
			return getResponsibleParties(false);
		}
		if ( associationName.equals("Source"))  {
			return getSources(false);
		}
		if ( associationName.equals("SourceTransformations"))  {
			return getSourceTransformations(false);
		}
		if ( associationName.equals("SpecSourceTransformations"))  {
			return getSpecSourceTransformations(false);
		}
		if ( associationName.equals("SpecTargetTransformations"))  {
			return getSpecTargetTransformations(false);
		}
		if ( associationName.equals("TableCollections"))  {
			return getTableCollections(false);
		}
		if ( associationName.equals("Timestamps"))  {
			return getTimestamps(false);
		}
		if ( associationName.equals("Trees"))  {
			return getTrees(false);
		}
		if ( associationName.equals("TSAssociatedNamespace"))  {
			return getTSAssociatedNamespaces(false);
		}
		if ( associationName.equals("UnitofTimes"))  {
			return getUnitofTimes(false);
		}
		if ( associationName.equals("UsedByPrototypes"))  {
			return getUsedByPrototypes(false);
		}
		if ( associationName.equals("UsingPackages"))  {
			return getUsingPackages(false);
		}
		if ( associationName.equals("Variables"))  {
			return getVariables(false);
		}
		// An unknown name is printed and answered with null rather than an MdException, so callers
		// must check the result before using it.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}
	/**
	 * Holds the same lists as getAssocs but keyed by the field names, for example Domains instead
	 * of Domain and SAPWs instead of SAPW. For those renamed entries, getMdObjectAssociation does
	 * not accept these keys back.
	 */
	public Map<String, AssociationList> getAssocsWA() throws RemoteException {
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
	 * Passes the current host name state to populateAttributes before reading the field, unlike
	 * getAttrs, which reads HostName without that step.
	 */
	public String getHostName() throws RemoteException {
		populateAttributes(HostNameState);
		return HostName;
	}
	public int getHostNameState() throws RemoteException {
		return HostNameState;
	}
	public int getHostNameMaxLength() throws RemoteException {
		return HostNameMaxLength;
	}
	/**
	 * Marks the host name as changed in every case: its state becomes 1, the object state becomes
	 * 1 and the object is added to the change list, even if the new value equals the old one.
	 */
	public void setHostName( String inHostName ) throws RemoteException {
		HostName = inHostName;
		setHostNameState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Stores the value and the state as given, and marks the object changed only when bit 1 of
	 * state is set. For example, 1 and 3 trigger setState(1) and the change-list entry, while 0
	 * and 2 store quietly, so setAttrs with state 2 loads a value without flagging it.
	 */
	public void setHostName( String inHostName, int state) throws RemoteException {
		HostName = inHostName;
		setHostNameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Writes the state alone. Unlike the two setters, it neither changes the object state nor
	 * touches the change list.
	 */
	public void setHostNameState( int state ) throws RemoteException {
		HostNameState = state;
	}
}
