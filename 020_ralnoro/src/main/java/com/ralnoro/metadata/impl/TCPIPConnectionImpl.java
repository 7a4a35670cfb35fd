package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
* Implementation class for the TCPIPConnection metadata object.
** @deprecated
*/
@Deprecated
@SuppressWarnings("unused")
public class TCPIPConnectionImpl extends OpenClientConnectionImpl implements com.ralnoro.metadata.TCPIPConnection
{
    /**
    *  The HostName is of type String and has a max length of 64.
    */
	protected String HostName;

    /**
    *  The HostName's state is of type integer.
    */
	protected int HostNameState;

    /**
    *  The HostName cannot have a length over 64.
    */
    protected final int HostNameMaxLength = 64;

    /**
    *  The Service is of type String and has a max length of 128.
    */
	protected String Service;

    /**
    *  The Service's state is of type integer.
    */
	protected int ServiceState;

    /**
    *  The Service cannot have a length over 128.
    */
    protected final int ServiceMaxLength = 128;

    /**
    *  The Port is of type int
    */
	protected int Port;

    /**
    *  The Port's state is of type integer.
    */
	protected int PortState;

	/**
	* Default constructor.
	*/
	public TCPIPConnectionImpl()
	{
		super();
		// Strings start as "" and Port as 0, all with state 0. That means "never set", and
		// resetStates leaves such attributes at 0.
		HostName = "";
		HostNameState = 0;

		Service = "";
		ServiceState = 0;
		Port = 0;
		PortState = 0;
	}
	public void initializeRequiredObjects()
	{
		// There are no extra required objects beyond those of the parent.
		super.initializeRequiredObjects();
	}
	public void initializePredObjects()
	{
		super.initializePredObjects();
	}
	/**
	 * Reset the attribute states of this object.
	 * Every attribute with a non-zero state is set to state 2, and the object state is set to 0.
	 */
	public void resetStates()
	{
		super.resetStates();
		// Moving a non-zero state to 2 clears bit 1, so getUpdatedAttrs stops reporting the
		// attribute. The attribute is still not 0, which is the value the constructor gives to an
		// attribute that was never set. States that are already 0 stay 0.
		if( HostNameState != 0 ) {
			setHostNameState(2);
		}
		if( ServiceState != 0 ) {
			setServiceState(2);
		}
		if( PortState != 0 ) {
			setPortState(2);
		}
		// The object state is reset only after every attribute has been reset. The super call
		// above resets the inherited attributes first.
		setState(0);
	}

	/**
	 * Get all the attributes for this object.
	 */
	public java.util.Map<String,String> getAttrs()
	{
		// Every attribute is included whether or not it was ever set. Unset strings give "" from
		// the constructor here, and Port gives Converter's text for 0. The map comes from MapPool
		// instead of a new instance.
		Map<String,String> attribute_map = com.ralnoro.metadata.MapPool.instance().getMap();
        attribute_map.put("Name",m_strName);
        attribute_map.put("Desc",m_strDesc);
        attribute_map.put("Id",m_strFQID);
        attribute_map.put("MetadataCreated",m_strMetadataCreated);
        attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
        attribute_map.put("LockedBy",LockedBy);
        attribute_map.put("ChangeState",ChangeState);
        attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        attribute_map.put("PublicType",PublicType);
        attribute_map.put("IsHidden",com.ralnoro.metadata.Converter.toString(IsHidden));
        attribute_map.put("AuthenticationType",AuthenticationType);
        attribute_map.put("CommunicationProtocol",CommunicationProtocol);
        attribute_map.put("ApplicationProtocol",ApplicationProtocol);
        attribute_map.put("HostName",HostName);
        attribute_map.put("Service",Service);
        // Port is an int, so it is converted to text here, as are UsageVersion and IsHidden. The
        // other values are already strings.
        attribute_map.put("Port",com.ralnoro.metadata.Converter.toString(Port));
		return attribute_map;
	}

	/**
	 * Set the attributes of this object.
	 */
    public void setAttrs(Map<String,MdObjectAttribute> attrMap)
    {
        // Each attribute present in the map is applied with the value and state it carries.
        // Missing keys leave the current value and state unchanged. Because the state is passed
        // through, entries whose state has bit 1 clear do not mark the object as changed. Each
        // local is set to null after use.
        MdObjectAttribute name = attrMap.get("Name");
        if( name!=null ) {
            setName(name.getAttributeValue(),name.getAttributeState());
        }
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if( desc!=null ) {
            setDesc(desc.getAttributeValue(),desc.getAttributeState());
        }
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if( id!=null ) {
            setId(id.getAttributeValue(),id.getAttributeState());
        }
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if( created!=null ) {
            setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
        }
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if( updated!=null ) {
            setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
        }
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if( LockedByAttr!=null ) {
            setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if( ChangeStateAttr!=null ) {
            setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if( UsageVersionAttr!=null ) {
            setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if( PublicTypeAttr!=null ) {
            setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
        }
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if( IsHiddenAttr!=null ) {
            setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
        }
        IsHiddenAttr = null;
        MdObjectAttribute AuthenticationTypeAttr = attrMap.get("AuthenticationType");
        if( AuthenticationTypeAttr!=null ) {
            setAuthenticationType(AuthenticationTypeAttr.getAttributeValue(),AuthenticationTypeAttr.getAttributeState());
        }
        AuthenticationTypeAttr = null;
        MdObjectAttribute CommunicationProtocolAttr = attrMap.get("CommunicationProtocol");
        if( CommunicationProtocolAttr!=null ) {
            setCommunicationProtocol(CommunicationProtocolAttr.getAttributeValue(),CommunicationProtocolAttr.getAttributeState());
        }
        CommunicationProtocolAttr = null;
        MdObjectAttribute ApplicationProtocolAttr = attrMap.get("ApplicationProtocol");
        if( ApplicationProtocolAttr!=null ) {
            setApplicationProtocol(ApplicationProtocolAttr.getAttributeValue(),ApplicationProtocolAttr.getAttributeState());
        }
        ApplicationProtocolAttr = null;
        MdObjectAttribute HostNameAttr = attrMap.get("HostName");
        if( HostNameAttr!=null ) {
            setHostName(HostNameAttr.getAttributeValue(),HostNameAttr.getAttributeState());
        }
        HostNameAttr = null;
        MdObjectAttribute ServiceAttr = attrMap.get("Service");
        if( ServiceAttr!=null ) {
            setService(ServiceAttr.getAttributeValue(),ServiceAttr.getAttributeState());
        }
        ServiceAttr = null;
        MdObjectAttribute PortAttr = attrMap.get("Port");
        if( PortAttr!=null ) {
            // Port arrives as text and goes through setPort(String,int). An empty value becomes 0,
            // and a non-numeric value throws NumberFormatException, which stops setAttrs at this
            // point. The attributes set before it keep their new values.
            setPort(PortAttr.getAttributeValue(),PortAttr.getAttributeState());
        }
        PortAttr = null;
    }

	/**
	 * Get the attributes that have changed for this object.
	 */
	public java.util.Map<String,String> getUpdatedAttrs()
	{
		Map<String,String> attribute_map = com.ralnoro.metadata.MapPool.instance().getMap();
		
	    // An attribute is included only when its state is exactly 1, not whenever bit 1 is set. An
	    // attribute set with state 3 is marked as changed by its setter but is left out of this
	    // map. Id, MetadataCreated and MetadataUpdated are never reported here.
	    if( m_strNameState==1 ) attribute_map.put("Name",m_strName);
	    if( m_strDescState==1 ) attribute_map.put("Desc",m_strDesc);
	    if( LockedByState==1 ) attribute_map.put("LockedBy",LockedBy);
	    if( ChangeStateState==1 ) attribute_map.put("ChangeState",ChangeState);
	    if( UsageVersionState==1 ) attribute_map.put("UsageVersion",Double.toString(UsageVersion));
	    if( PublicTypeState==1 ) attribute_map.put("PublicType",PublicType);
	    if( IsHiddenState==1 ) attribute_map.put("IsHidden",com.ralnoro.metadata.Converter.toString(IsHidden));
	    if( AuthenticationTypeState==1 ) attribute_map.put("AuthenticationType",AuthenticationType);
	    if( CommunicationProtocolState==1 ) attribute_map.put("CommunicationProtocol",CommunicationProtocol);
	    if( ApplicationProtocolState==1 ) attribute_map.put("ApplicationProtocol",ApplicationProtocol);
	    if( HostNameState==1 ) attribute_map.put("HostName",HostName);
	    if( ServiceState==1 ) attribute_map.put("Service",Service);
	    if( PortState==1 ) attribute_map.put("Port",com.ralnoro.metadata.Converter.toString(Port));
		return attribute_map;
	}

    /**
    * Get the attribute states.
    * @return java.util.Map<String,Integer> A map of attribute names with their corresponding states as integers.
    */
	public java.util.Map<String,Integer> getAttrsStates()
	{
		Map<String,Integer> attribute_map = com.ralnoro.metadata.MapPool.instance().getMap();
        attribute_map.put("Name",com.ralnoro.metadata.Converter.toInteger(m_strNameState));
        attribute_map.put("Desc",com.ralnoro.metadata.Converter.toInteger(m_strDescState));
        // Id always reports state 2, whatever value setId was given. It is never counted as a
        // changed attribute.
        attribute_map.put("Id",com.ralnoro.metadata.Converter.toInteger(2));
        attribute_map.put("MetadataCreated",com.ralnoro.metadata.Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated",com.ralnoro.metadata.Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy",com.ralnoro.metadata.Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState",com.ralnoro.metadata.Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion",com.ralnoro.metadata.Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType",com.ralnoro.metadata.Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden",com.ralnoro.metadata.Converter.toInteger(IsHiddenState));
        attribute_map.put("AuthenticationType",com.ralnoro.metadata.Converter.toInteger(AuthenticationTypeState));
        attribute_map.put("CommunicationProtocol",com.ralnoro.metadata.Converter.toInteger(CommunicationProtocolState));
        attribute_map.put("ApplicationProtocol",com.ralnoro.metadata.Converter.toInteger(ApplicationProtocolState));
        attribute_map.put("HostName",com.ralnoro.metadata.Converter.toInteger(HostNameState));
        attribute_map.put("Service",com.ralnoro.metadata.Converter.toInteger(ServiceState));
        attribute_map.put("Port",com.ralnoro.metadata.Converter.toInteger(PortState));
		return attribute_map;
	}

    /**
    * Get the Associations.
    * Note that the associated objects are NULL unless they have been instantiated.
    * @return java.util.Map<String,AssociationList> A map of association names with their corresponding AssociationList.
    */
	public Map<String,AssociationList> getAssocs()
	{
		// The keys here use the singular names, such as "Domain", "SAPW" and "Source". They must
		// match the names accepted by setMdObjectAssociation and getMdObjectAssociation.
		// getAssocsWA uses the plural field names instead. A value is null for any association
		// that has not been created yet.
		Map<String,AssociationList> association_map = MapPool.instance().getMap();
        association_map.put("Aliases",Aliases);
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

    /**
    * Get the Populated Associations.
    * @return java.util.Map<String,AssociationList> A map of populated association names with their corresponding AssociationList.
    */
	public Map<String,AssociationList> getPopulatedAssocs()
	{
		// Only non-null associations are added, so the map can be empty. Its keys use the same
		// singular names as getAssocs.
		Map<String,AssociationList> association_map = com.ralnoro.metadata.MapPool.instance().getMap();
        if(Aliases != null){association_map.put("Aliases",Aliases);}
        if(AssociatedContentTypes != null){association_map.put("AssociatedContentType",AssociatedContentTypes);}
        if(Changes != null){association_map.put("Changes",Changes);}
        if(CustomAssociations != null){association_map.put("CustomAssociations",CustomAssociations);}
        if(DeployedComponents != null){association_map.put("DeployedComponents",DeployedComponents);}
        if(Domains != null){association_map.put("Domain",Domains);}
        if(FavoritesContainers != null){association_map.put("FavoritesContainers",FavoritesContainers);}
        if(Keywords != null){association_map.put("Keywords",Keywords);}
        if(Notes != null){association_map.put("Notes",Notes);}
        if(PassthruPasswords != null){association_map.put("PassthruPassword",PassthruPasswords);}
        if(Prompts != null){association_map.put("Prompts",Prompts);}
        if(Providers != null){association_map.put("Providers",Providers);}
        if(ReferencedObjects != null){association_map.put("ReferencedObjects",ReferencedObjects);}
        if(SAPWs != null){association_map.put("SAPW",SAPWs);}
        if(TargetTransformations != null){association_map.put("TargetTransformations",TargetTransformations);}
        if(TSObjectNamespaces != null){association_map.put("TSObjectNamespace",TSObjectNamespaces);}
        if(UsedByPackages != null){association_map.put("UsedByPackages",UsedByPackages);}
        if(UsingPrototypes != null){association_map.put("UsingPrototype",UsingPrototypes);}
        if(AccessControls != null){association_map.put("AccessControls",AccessControls);}
        if(AliasFors != null){association_map.put("AliasFor",AliasFors);}
        if(DataSources != null){association_map.put("DataSources",DataSources);}
        if(Documents != null){association_map.put("Documents",Documents);}
        if(Extensions != null){association_map.put("Extensions",Extensions);}
        if(ExternalIdentities != null){association_map.put("ExternalIdentities",ExternalIdentities);}
        if(FileRefs != null){association_map.put("FileRefs",FileRefs);}
        if(Groups != null){association_map.put("Groups",Groups);}
        if(Implementors != null){association_map.put("Implementors",Implementors);}
        if(LocalizedAttributes != null){association_map.put("LocalizedAttributes",LocalizedAttributes);}
        if(PrimaryPropertyGroups != null){association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);}
        if(Properties != null){association_map.put("Properties",Properties);}
        if(PropertySets != null){association_map.put("PropertySets",PropertySets);}
        if(Reports != null){association_map.put("Reports",Reports);}
        if(ResponsibleParties != null){association_map.put("ResponsibleParties",ResponsibleParties);}
        if(Sources != null){association_map.put("Source",Sources);}
        if(SourceTransformations != null){association_map.put("SourceTransformations",SourceTransformations);}
        if(SpecSourceTransformations != null){association_map.put("SpecSourceTransformations",SpecSourceTransformations);}
        if(SpecTargetTransformations != null){association_map.put("SpecTargetTransformations",SpecTargetTransformations);}
        if(TableCollections != null){association_map.put("TableCollections",TableCollections);}
        if(Timestamps != null){association_map.put("Timestamps",Timestamps);}
        if(Trees != null){association_map.put("Trees",Trees);}
        if(TSAssociatedNamespaces != null){association_map.put("TSAssociatedNamespace",TSAssociatedNamespaces);}
        if(UnitofTimes != null){association_map.put("UnitofTimes",UnitofTimes);}
        if(UsedByPrototypes != null){association_map.put("UsedByPrototypes",UsedByPrototypes);}
        if(UsingPackages != null){association_map.put("UsingPackages",UsingPackages);}
        if(Variables != null){association_map.put("Variables",Variables);}
		return association_map;
	}

    /**
    * Sets the associations.
    * @param inList An AssociationList whose association name selects the association to set.
    */
	public void setMdObjectAssociation(AssociationList inList)
	{
		// The association name picks the setter. It must match one of the keys used by getAssocs
		// exactly, including case. An unknown name only prints an error and changes nothing. A
		// null name from inList makes equals throw NullPointerException.
		String associationName = inList.getAssociationName();
		if( associationName.equals("Aliases") ) { setAliases(inList); }
		else if( associationName.equals("AssociatedContentType") ) { setAssociatedContentTypes(inList); }
		else if( associationName.equals("Changes") ) { setChanges(inList); }
		else if( associationName.equals("CustomAssociations") ) { setCustomAssociations(inList); }
		else if( associationName.equals("DeployedComponents") ) { setDeployedComponents(inList); }
		else if( associationName.equals("Domain") ) { setDomains(inList); }
		else if( associationName.equals("FavoritesContainers") ) { setFavoritesContainers(inList); }
		else if( associationName.equals("Keywords") ) { setKeywords(inList); }
		else if( associationName.equals("Notes") ) { setNotes(inList); }
		else if( associationName.equals("PassthruPassword") ) { setPassthruPasswords(inList); }
		else if( associationName.equals("Prompts") ) { setPrompts(inList); }
		else if( associationName.equals("Providers") ) { setProviders(inList); }
		else if( associationName.equals("ReferencedObjects") ) { setReferencedObjects(inList); }
		else if( associationName.equals("SAPW") ) { setSAPWs(inList); }
		else if( associationName.equals("TargetTransformations") ) { setTargetTransformations(inList); }
		else if( associationName.equals("TSObjectNamespace") ) { setTSObjectNamespaces(inList); }
		else if( associationName.equals("UsedByPackages") ) { setUsedByPackages(inList); }
		else if( associationName.equals("UsingPrototype") ) { setUsingPrototypes(inList); }
		else if( associationName.equals("AccessControls") ) { setAccessControls(inList); }
		else if( associationName.equals("AliasFor") ) { setAliasFors(inList); }
		else if( associationName.equals("DataSources") ) { setDataSources(inList); }
		else if( associationName.equals("Documents") ) { setDocuments(inList); }
		else if( associationName.equals("Extensions") ) { setExtensions(inList); }
		else if( associationName.equals("ExternalIdentities") ) { setExternalIdentities(inList); }
		else if( associationName.equals("FileRefs") ) { setFileRefs(inList); }
		else if( associationName.equals("Groups") ) { setGroups(inList); }
		else if( associationName.equals("Implementors") ) { setImplementors(inList); }
		else if( associationName.equals("LocalizedAttributes") ) { setLocalizedAttributes(inList); }
		else if( associationName.equals("PrimaryPropertyGroup") ) { setPrimaryPropertyGroups(inList); }
		else if( associationName.equals("Properties") ) { setProperties(inList); }
		else if( associationName.equals("PropertySets") ) { setPropertySets(inList); }
		else if( associationName.equals("Reports") ) { setReports(inList); }
		else if( associationName.equals("ResponsibleParties") ) { setResponsibleParties(inList); }
		else if( associationName.equals("Source") ) { setSources(inList); }
		else if( associationName.equals("SourceTransformations") ) { setSourceTransformations(inList); }
		else if( associationName.equals("SpecSourceTransformations") ) { setSpecSourceTransformations(inList); }
		else if( associationName.equals("SpecTargetTransformations") ) { setSpecTargetTransformations(inList); }
		else if( associationName.equals("TableCollections") ) { setTableCollections(inList); }
		else if( associationName.equals("Timestamps") ) { setTimestamps(inList); }
		else if( associationName.equals("Trees") ) { setTrees(inList); }
		else if( associationName.equals("TSAssociatedNamespace") ) { setTSAssociatedNamespaces(inList); }
		else if( associationName.equals("UnitofTimes") ) { setUnitofTimes(inList); }
		else if( associationName.equals("UsedByPrototypes") ) { setUsedByPrototypes(inList); }
		else if( associationName.equals("UsingPackages") ) { setUsingPackages(inList); }
		else if( associationName.equals("Variables") ) { setVariables(inList); }
		else Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return;
	}

    /**
    * Gets the associations.
    * @param associationName A String with the name of the association to retrieve.
    */
	public AssociationList getMdObjectAssociation(String associationName) throws com.ralnoro.metadata.MdException
	{
		// Each getter is called with false. Names match the getAssocs keys. An unknown name prints
		// an error and returns null, so callers must handle null as well as MdException.
		if( associationName.equals("Aliases") ) { return getAliases(false); }
		else if( associationName.equals("AssociatedContentType") ) { return getAssociatedContentTypes(false); }
		else if( associationName.equals("Changes") ) { return getChanges(false); }
		else if( associationName.equals("CustomAssociations") ) { return getCustomAssociations(false); }
		else if( associationName.equals("DeployedComponents") ) { return getDeployedComponents(false); }
		else if( associationName.equals("Domain") ) { return getDomains(false); }
		else if( associationName.equals("FavoritesContainers") ) { return getFavoritesContainers(false); }
		else if( associationName.equals("Keywords") ) { return getKeywords(false); }
		else if( associationName.equals("Notes") ) { return getNotes(false); }
		else if( associationName.equals("PassthruPassword") ) { return getPassthruPasswords(false); }
		else if( associationName.equals("Prompts") ) { return getPrompts(false); }
		else if( associationName.equals("Providers") ) { return getProviders(false); }
		else if( associationName.equals("ReferencedObjects") ) { return getReferencedObjects(false); }
		else if( associationName.equals("SAPW") ) { return getSAPWs(false); }
		else if( associationName.equals("TargetTransformations") ) { return getTargetTransformations(false); }
		else if( associationName.equals("TSObjectNamespace") ) { return getTSObjectNamespaces(false); }
		else if( associationName.equals("UsedByPackages") ) { return getUsedByPackages(false); }
		else if( associationName.equals("UsingPrototype") ) { return getUsingPrototypes(false); }
		else if( associationName.equals("AccessControls") ) { return getAccessControls(false); }
		else if( associationName.equals("AliasFor") ) { return getAliasFors(false); }
		else if( associationName.equals("DataSources") ) { return getDataSources(false); }
		else if( associationName.equals("Documents") ) { return getDocuments(false); }
		else if( associationName.equals("Extensions") ) { return getExtensions(false); }
		else if( associationName.equals("ExternalIdentities") ) { return getExternalIdentities(false); }
		else if( associationName.equals("FileRefs") ) { return getFileRefs(false); }
		else if( associationName.equals("Groups") ) { return getGroups(false); }
		else if( associationName.equals("Implementors") ) { return getImplementors(false); }
		else if( associationName.equals("LocalizedAttributes") ) { return getLocalizedAttributes(false); }
		else if( associationName.equals("PrimaryPropertyGroup") ) { return getPrimaryPropertyGroups(false); }
		else if( associationName.equals("Properties") ) { return getProperties(false); }
		else if( associationName.equals("PropertySets") ) { return getPropertySets(false); }
		else if( associationName.equals("Reports") ) { return getReports(false); }
		else if( associationName.equals("ResponsibleParties") ) { return getResponsibleParties(false); }
		else if( associationName.equals("Source") ) { return getSources(false); }
		else if( associationName.equals("SourceTransformations") ) { return getSourceTransformations(false); }
		else if( associationName.equals("SpecSourceTransformations") ) { return getSpecSourceTransformations(false); }
		else if( associationName.equals("SpecTargetTransformations") ) { return getSpecTargetTransformations(false); }
		else if( associationName.equals("TableCollections") ) { return getTableCollections(false); }
		else if( associationName.equals("Timestamps") ) { return getTimestamps(false); }
		else if( associationName.equals("Trees") ) { return getTrees(false); }
		else if( associationName.equals("TSAssociatedNamespace") ) { return getTSAssociatedNamespaces(false); }
		else if( associationName.equals("UnitofTimes") ) { return getUnitofTimes(false); }
		else if( associationName.equals("UsedByPrototypes") ) { return getUsedByPrototypes(false); }
		else if( associationName.equals("UsingPackages") ) { return getUsingPackages(false); }
		else if( associationName.equals("Variables") ) { return getVariables(false); }
		else Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return null;
	}

    /**
    * Get the Associations keyed by their plural names.
    * Note that the associated objects are NULL unless they have been instantiated.
    * @return java.util.Map<String,AssociationList> A map of association names with their corresponding AssociationList.
    */
	public Map<String,AssociationList> getAssocsWA()
	{
		// This map is keyed by the plural field names, for example "Domains" and "SAPWs". It is
		// not interchangeable with getAssocs or with the name lookup in setMdObjectAssociation.
		Map<String,AssociationList> association_map = MapPool.instance().getMap();
        association_map.put("Aliases",Aliases);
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
	/**
	 * Get the HostName.
	 * @return String Return the indicated attributes value.
	 */
	public String getHostName()
	{
		// The attribute's state is passed to populateAttributes before the field is read. This
		// gives the inherited code a chance to fill in the value first. Reading the HostName field
		// directly skips that step.
		populateAttributes(HostNameState);
		return HostName;
	}

	/**
	 * Get the attributes' state.
	 * @return int Returns this attributes state.
	 */
	public int getHostNameState()
	{
		return HostNameState;
	}

    /**
     * Get the maximum length of this attribute.
     * @return int The maximum length of this attribute.
     */
	public int getHostNameMaxLength()
	{
		// The limit of 64 is only reported by this method. The setters shown store the value as
		// given.
		return (HostNameMaxLength);
	}
	/**
	 * Get the Service.
	 * @return String Return the indicated attributes value.
	 */
	public String getService()
	{
		populateAttributes(ServiceState);
		return Service;
	}

	/**
	 * Get the attributes' state.
	 * @return int Returns this attributes state.
	 */
	public int getServiceState()
	{
		return ServiceState;
	}

    /**
     * Get the maximum length of this attribute.
     * @return int The maximum length of this attribute.
     */
	public int getServiceMaxLength()
	{
		// The limit of 128 is only reported by this method. The setters shown store the value as
		// given.
		return (ServiceMaxLength);
	}
	/**
	 * Get the Port.
	 * @return int Return the indicated attributes value.
	 */
	public int getPort()
	{
		// As with the other getters, populateAttributes runs with this attribute's state before
		// the value is returned.
		populateAttributes(PortState);
		return Port;
	}

	/**
	 * Get the attributes' state.
	 * @return int Returns this attributes state.
	 */
	public int getPortState()
	{
		return PortState;
	}
	/**
	 * Set the HostName without a state parameter and mark it and this object as changed.
	 * @param inHostName The value to use for setting this attribute.
	 */
	public void setHostName(String inHostName)
	{
		// The no-state form always uses state 1, so the value is reported by getUpdatedAttrs and
		// the object is queued as changed.
		HostName = inHostName;
		setHostNameState(1);
		setState(1);
        addElementToChangeList(this);
	}

	/**
	 * Set the HostName with a state parameter; if the state has the changed bit, mark this object as changed.
	 * @param inHostName The value to use for setting this attribute.
	 * @param state An int for setting the attributes state
	 */
	public void setHostName(String inHostName, int state)
	{
		HostName = inHostName;
		setHostNameState(state);
		// A state with bit 1 clear, such as 0 or 2, stores the value without calling setState(1)
		// or addElementToChangeList. Values loaded from a server with such a state are therefore
		// not sent back as edits.
		if( (state&1) > 0 ) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Set the HostNameState without using this objects' state
	 * @param state an int for setting the attributes state
	 */
	public void setHostNameState(int state)
	{
		// Only the field is written. The object state and the change list are not touched, which
		// is what lets resetStates call this without queuing the object again.
		HostNameState = state;
		return;
	}
	/**
	 * Set the Service without a state parameter and mark it and this object as changed.
	 * @param inService The value to use for setting this attribute.
	 */
	public void setService(String inService)
	{
		// The no-state form always marks Service with state 1 and queues the object as changed.
		Service = inService;
		setServiceState(1);
		setState(1);
        addElementToChangeList(this);
	}

	/**
	 * Set the Service with a state parameter; if the state has the changed bit, mark this object as changed.
	 * @param inService The value to use for setting this attribute.
	 * @param state An int for setting the attributes state
	 */
	public void setService(String inService, int state)
	{
		Service = inService;
		setServiceState(state);
		// Same rule as setHostName: bit 1 set means changed and queued; any other state just
		// stores the value.
		if( (state&1) > 0 ) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Set the ServiceState without using this objects' state
	 * @param state an int for setting the attributes state
	 */
	public void setServiceState(int state)
	{
		ServiceState = state;
		return;
	}
	/**
	 * Set the Port without a state parameter and mark it and this object as changed.
	 * @param inPort The value to use for setting this attribute.
	 */
	public void setPort(int inPort)
	{
		// The no-state form always marks Port with state 1 and queues the object as changed.
		Port = inPort;
		setPortState(1);
		setState(1);
        addElementToChangeList(this);
	}

	/**
	 * Set the Port with a state parameter; if the state has the changed bit, mark this object as changed.
	 * @param inPort The value to use for setting this attribute.
	 * @param state An int for setting the attributes state
	 */
	public void setPort(int inPort, int state)
	{
		Port = inPort;
		setPortState(state);
		// Bit 1 decides whether this object is queued for update. With state 2 the new port is
		// kept, but it is not queued here.
		if( (state&1) > 0 ) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Set the Port without a state parameter and mark it and this object as changed.
	 * A null or empty value sets the port to 0.
	 * @param inPort The value to use for setting this attribute.
	 */
	public void setPort(String inPort)
	{
		// Same parsing rule as the two-argument form: null or "" becomes 0, and anything that is
		// not a valid int makes Integer.parseInt throw before the state is touched. On success the
		// attribute is always marked with state 1 and the object is queued as changed.
		if (inPort!= null && inPort.length() > 0){
			Port = Integer.parseInt(inPort);
		} else{
			Port = 0;
		}
		setPortState(1);
		setState(1);
        addElementToChangeList(this);
	}

	/**
	 * Set the Port with a state parameter; if the state has the changed bit, mark this object as changed.
	 * A null or empty value sets the port to 0.
	 * @param inPort The value to use for setting this attribute.
	 * @param state An int for setting the attributes state
	 */
	public void setPort(String inPort, int state)
	{
		// An empty or null string stores 0, the same value the constructor gives, so callers
		// cannot tell "no port" from port 0. Any other text goes to Integer.parseInt, which throws
		// NumberFormatException for non-numeric or out-of-range input such as "80a" or
		// "99999999999". The exception is thrown before setPortState runs, so on failure the state
		// and the change list stay as they were.
		if (inPort!= null && inPort.length() > 0){
			Port = Integer.parseInt(inPort);
		} else{
			Port = 0;
		}
		setPortState(state);
		// Only bit 1 of the state marks a local change. For example, 3 (binary 11) still queues
		// the object, while 2 only records the value and state. This lets setAttrs load values
		// read from the server without making the object look edited.
		if( (state&1) > 0 ) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Set the PortState without using this objects' state
	 * @param state an int for setting the attributes state
	 */
	public void setPortState(int state)
	{
		PortState = state;
		return;
	}
}
