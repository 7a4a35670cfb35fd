/*
 * Maps one metadata object type's attributes and associations to and from name-keyed maps, adding
 * a HostName attribute to everything inherited from OpenClientConnectionImpl. Each attribute pairs
 * a value field with an int state; setHostName stores that state, and a state with its low bit set
 * also marks the whole object changed and adds it to the change list. getAttrs, getUpdatedAttrs
 * and getAttrsStates read values and states out through pooled maps, while setAttrs pushes
 * MdObjectAttribute values and states back in. Association lists are reached by string name
 * through the two dispatch methods and the getAssocs family, and resetStates runs after the base
 * reset to move a set HostName to state 2 and clear the object state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.COMConnection;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Declares only HostName, its state and its length limit itself; every other attribute field,
 * association list and accessor used below is inherited from OpenClientConnectionImpl.
 */
public class COMConnectionImpl extends OpenClientConnectionImpl implements COMConnection
{
	/**
	 * Starts as the empty string, so getAttrs reports "" rather than null for HostName until a
	 * value is set.
	 */
	protected String HostName = "";
	/**
	 * State of HostName: 0 until set, 1 after setHostName(String), which getUpdatedAttrs reports
	 * as changed, and 2 after resetStates turns any non-zero value into it.
	 */
	protected int HostNameState = 0;
	/**
	 * Upper bound on HostName length as reported by getHostNameMaxLength; the setters in this
	 * class store the value without comparing it to this limit.
	 */
	protected final int HostNameMaxLength = 64;
/**
 * Overrides the base implementation and initializes the required Associations for this type
 *
 * 
 */
	public void initializeRequiredObjects()
	{
		// Only the inherited setup runs; this type registers no required associations beyond those
		// of the superclass.
		super.initializeRequiredObjects();
	}
/**
 * Overrides the base implementation; this type adds nothing of its own
 *
 * 
 */
	public void initializePredObjects()
	{
		super.initializePredObjects();
	}
    /**
     * Resets the states of the object: attributes that were set become populated
     * and the object state is cleared
     */
    public void resetStates()
    {
        // The inherited attribute states are reset first; HostName is handled here because the
        // superclass has no field for it.
        super.resetStates();
        // A state of 0 means HostName was never set, so it stays 0; states 1 and 2 both become 2,
        // e.g. after setHostName("x") the state goes from 1 to 2 and getUpdatedAttrs no longer
        // returns HostName.
        if (HostNameState != 0)
        {
            setHostNameState(2);
        }
        // Object-level state goes back to 0, undoing the setState(1) that setHostName performs
        // when a change is recorded.
        setState(0);
    }
    
    /**
     * Gets a Map of the Name-Value pairs of the attributes for this Object
     * 
     * @return Map  Map that contains original format Name -> String value pairs
     */
    public Map getAttrs()
    {
        // The result of instance() is not used; the map is taken from the static getMap() call
        // that follows.
        MapPool.instance();
        // All thirteen values are put in whether or not they have been set, keyed by attribute
        // name rather than field name.
        Map mp = MapPool.getMap();
        mp.put("Name", m_strName);
        mp.put("Desc", m_strDesc);
        // The Id key carries m_strFQID; setAttrs feeds the same key back through setId.
        mp.put("Id", m_strFQID);
        mp.put("MetadataCreated", m_strMetadataCreated);
        mp.put("MetadataUpdated", m_strMetadataUpdated);
        mp.put("LockedBy", LockedBy);
        mp.put("ChangeState", ChangeState);
        // UsageVersion is numeric, so it is turned into text here, e.g. a value of 1 becomes
        // "1.0".
        mp.put("UsageVersion", Double.toString(UsageVersion));
        mp.put("PublicType", PublicType);
        mp.put("AuthenticationType", AuthenticationType);
        mp.put("CommunicationProtocol", CommunicationProtocol);
        mp.put("ApplicationProtocol", ApplicationProtocol);
        mp.put("HostName", HostName);
        return mp;
    }
    
    /**
     * Sets this object's attributes from a Map of MdObjectAttribute values
     * 
     * @param mdoatmap  Map that contains all this objects attributes and values as MdObjectAttributes
     *     (Name -> MdObjectAttribute Value[Map])
     */
    public void setAttrs(Map mdoatmap)
    {
        // Each key is optional: a missing entry leaves that attribute untouched, and a present one
        // passes both value and state to the two-argument setter, so the caller's state is stored
        // rather than one chosen here. A null map throws NullPointerException on the first get.
        MdObjectAttribute moa;
        // The cast assumes each value is an MdObjectAttribute; any other type in the map throws
        // ClassCastException.
        moa = (MdObjectAttribute) mdoatmap.get("Name");
        if (moa != null)
        {
            setName(moa.getAttributeValue(), moa.getAttributeState());
        }
        moa= null;
        moa = (MdObjectAttribute) mdoatmap.get("Desc");
        if (moa != null)
        {
            setDesc(moa.getAttributeValue(), moa.getAttributeState());
        }
        moa= null;
        moa = (MdObjectAttribute) mdoatmap.get("Id");
        if (moa != null)
        {
            // Id is loaded through setId even though getAttrsStates ignores any Id state and
            // always reports 2.
            setId(moa.getAttributeValue(), moa.getAttributeState());
        }
        moa= null;
        moa = (MdObjectAttribute) mdoatmap.get("MetadataCreated");
        if (moa != null)
        {
            setMetadataCreated(moa.getAttributeValue(), moa.getAttributeState());
        }
        moa= null;
        moa = (MdObjectAttribute) mdoatmap.get("MetadataUpdated");
        if (moa != null)
        {
            setMetadataUpdated(moa.getAttributeValue(), moa.getAttributeState());
        }
        moa= null;
        // From here each attribute uses its own local variable instead of reusing moa; the lookup,
        // null check and two-argument setter call stay the same.
        MdObjectAttribute moaLockedBy = (MdObjectAttribute) mdoatmap.get("LockedBy");
        if (moaLockedBy != null)
        {
            setLockedBy(moaLockedBy.getAttributeValue(), moaLockedBy.getAttributeState());
        }
        moaLockedBy= null;
        MdObjectAttribute moaChangeState = (MdObjectAttribute) mdoatmap.get("ChangeState");
        if (moaChangeState != null)
        {
            setChangeState(moaChangeState.getAttributeValue(), moaChangeState.getAttributeState());
        }
        moaChangeState= null;
        MdObjectAttribute moaUsageVersion = (MdObjectAttribute) mdoatmap.get("UsageVersion");
        if (moaUsageVersion != null)
        {
            setUsageVersion(moaUsageVersion.getAttributeValue(), moaUsageVersion.getAttributeState());
        }
        moaUsageVersion= null;
        MdObjectAttribute moaPublicType = (MdObjectAttribute) mdoatmap.get("PublicType");
        if (moaPublicType != null)
        {
            setPublicType(moaPublicType.getAttributeValue(), moaPublicType.getAttributeState());
        }
        moaPublicType= null;
        MdObjectAttribute moaAuthenticationType = (MdObjectAttribute) mdoatmap.get("AuthenticationType");
        if (moaAuthenticationType != null)
        {
            setAuthenticationType(moaAuthenticationType.getAttributeValue(), moaAuthenticationType.getAttributeState());
        }
        moaAuthenticationType= null;
        MdObjectAttribute moaCommunicationProtocol = (MdObjectAttribute) mdoatmap.get("CommunicationProtocol");
        if (moaCommunicationProtocol != null)
        {
            setCommunicationProtocol(moaCommunicationProtocol.getAttributeValue(), moaCommunicationProtocol.getAttributeState());
        }
        moaCommunicationProtocol= null;
        MdObjectAttribute moaApplicationProtocol = (MdObjectAttribute) mdoatmap.get("ApplicationProtocol");
        if (moaApplicationProtocol != null)
        {
            setApplicationProtocol(moaApplicationProtocol.getAttributeValue(), moaApplicationProtocol.getAttributeState());
        }
        moaApplicationProtocol= null;
        // HostName is the only attribute here set through a method declared in this class;
        // setHostName(String, int) shows how the incoming state is applied.
        MdObjectAttribute moaHostName = (MdObjectAttribute) mdoatmap.get("HostName");
        if (moaHostName != null)
        {
            // E.g. a state of 2 stores the value without marking the object changed, while a state
            // of 1 also sets the object state and adds it to the change list.
            setHostName(moaHostName.getAttributeValue(), moaHostName.getAttributeState());
        }
        moaHostName= null;
    }

    /**
     * Returns a Map of all updated Attributes
     *
     * @return Map  Map of this object's updated attributes
     */
    public Map getUpdatedAttrs()
    {
        // Only a state of exactly 1 counts here, e.g. a HostName loaded with state 2 by setAttrs
        // is not returned.
        MapPool.instance();
        Map upd_mp = MapPool.getMap();
        // Id, MetadataCreated and MetadataUpdated have no check in this method, so they never
        // appear in the result.
        if (m_strNameState == 1)
        {
            upd_mp.put("Name", m_strName);
        }
        if (m_strDescState == 1)
        {
            upd_mp.put("Desc", m_strDesc);
        }
        if (LockedByState == 1)
        {
            upd_mp.put("LockedBy", LockedBy);
        }
        if (ChangeStateState == 1)
        {
            upd_mp.put("ChangeState", ChangeState);
        }
        if (UsageVersionState == 1)
        {
            // Converted to text the same way as in getAttrs, so both maps hold a String for
            // UsageVersion.
            upd_mp.put("UsageVersion", Double.toString(UsageVersion));
        }
        if (PublicTypeState == 1)
        {
            upd_mp.put("PublicType", PublicType);
        }
        if (AuthenticationTypeState == 1)
        {
            upd_mp.put("AuthenticationType", AuthenticationType);
        }
        if (CommunicationProtocolState == 1)
        {
            upd_mp.put("CommunicationProtocol", CommunicationProtocol);
        }
        if (ApplicationProtocolState == 1)
        {
            upd_mp.put("ApplicationProtocol", ApplicationProtocol);
        }
        // After resetStates HostName's state is 2, so it drops out of this map until it is set
        // again.
        if (HostNameState == 1)
        {
            upd_mp.put("HostName", HostName);
        }
        return upd_mp;
    }
    
    /**
     * Gets a Map of the Name-Value pairs of the attributes states for this Object
     * 
     * @return Map  Map that contains original format Name -> Integer state pairs
     */
    public Map getAttrsStates()
    {
        // Each int state is boxed through Converter.toInteger so the map holds objects under the
        // same keys as getAttrs.
        MapPool.instance();
        Map mp = MapPool.getMap();
        mp.put("Name", Converter.toInteger(m_strNameState));
        mp.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field of its own; it is always reported as 2, the value resetStates
        // gives to attributes that were set.
        mp.put("Id", Converter.toInteger(2));
        mp.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        mp.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        mp.put("LockedBy", Converter.toInteger(LockedByState));
        mp.put("ChangeState", Converter.toInteger(ChangeStateState));
        mp.put("UsageVersion", Converter.toInteger(UsageVersionState));
        mp.put("PublicType", Converter.toInteger(PublicTypeState));
        mp.put("AuthenticationType", Converter.toInteger(AuthenticationTypeState));
        mp.put("CommunicationProtocol", Converter.toInteger(CommunicationProtocolState));
        mp.put("ApplicationProtocol", Converter.toInteger(ApplicationProtocolState));
        mp.put("HostName", Converter.toInteger(HostNameState));
        return mp;
    }

    /**
     * Gets a Map of the AssociationList values of this type
     * keyed by association name [Name -> AssociationList value(CommonImpl Type)]
     * All associations are put into the Map if they are null or not
     * 
     * @return Map          Map of associations for this object
     */
    public Map getAssocs()
    {
        // Every association is put in even when its field is null, so callers must handle null
        // values; keys are the association names accepted by setMdObjectAssociation and
        // getMdObjectAssociation.
        MapPool.instance();
        Map assoc_map = MapPool.getMap();
        assoc_map.put("Aliases", Aliases);
        // Several keys are singular while the fields are plural, e.g. AssociatedContentType,
        // Domain, PassthruPassword, SAPW and Source; getAssocsWA uses the plural field names
        // instead.
        assoc_map.put("AssociatedContentType", AssociatedContentTypes);
        assoc_map.put("Changes", Changes);
        assoc_map.put("CustomAssociations", CustomAssociations);
        assoc_map.put("DeployedComponents", DeployedComponents);
        assoc_map.put("Domain", Domains);
        assoc_map.put("Keywords", Keywords);
        assoc_map.put("Notes", Notes);
        assoc_map.put("PassthruPassword", PassthruPasswords);
        assoc_map.put("Prompts", Prompts);
        assoc_map.put("Providers", Providers);
        assoc_map.put("ReferencedObjects", ReferencedObjects);
        assoc_map.put("SAPW", SAPWs);
        assoc_map.put("TargetTransformations", TargetTransformations);
        assoc_map.put("TSObjectNamespace", TSObjectNamespaces);
        assoc_map.put("UsedByPackages", UsedByPackages);
        assoc_map.put("UsingPrototype", UsingPrototypes);
        assoc_map.put("AccessControls", AccessControls);
        assoc_map.put("AliasFor", AliasFors);
        assoc_map.put("DataSources", DataSources);
        assoc_map.put("Documents", Documents);
        assoc_map.put("Extensions", Extensions);
        assoc_map.put("ExternalIdentities", ExternalIdentities);
        assoc_map.put("FileRefs", FileRefs);
        assoc_map.put("Groups", Groups);
        assoc_map.put("Implementors", Implementors);
        assoc_map.put("LocalizedAttributes", LocalizedAttributes);
        assoc_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        assoc_map.put("Properties", Properties);
        assoc_map.put("PropertySets", PropertySets);
        assoc_map.put("Reports", Reports);
        assoc_map.put("ResponsibleParties", ResponsibleParties);
        assoc_map.put("Source", Sources);
        assoc_map.put("SourceTransformations", SourceTransformations);
        assoc_map.put("SpecSourceTransformations", SpecSourceTransformations);
        assoc_map.put("SpecTargetTransformations", SpecTargetTransformations);
        assoc_map.put("TableCollections", TableCollections);
        assoc_map.put("Timestamps", Timestamps);
        assoc_map.put("Trees", Trees);
        assoc_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        assoc_map.put("UnitofTimes", UnitofTimes);
        assoc_map.put("UsedByPrototypes", UsedByPrototypes);
        assoc_map.put("UsingPackages", UsingPackages);
        assoc_map.put("Variables", Variables);
        return assoc_map;
    }
    
    /**
     * Gets a Map of only the associations of this type that are not null
     * 
     * @return Map          Map of populated associations keyed by association name
     */
    public Map getPopulatedAssocs()
    {
        // Same keys as getAssocs, but an entry is added only when its field is non-null.
        MapPool.instance();
        Map assoc_map = MapPool.getMap();
        // An association that was never set, or was set to null, is omitted here rather than
        // stored with a null value.
        if (Aliases != null)
        {
            assoc_map.put("Aliases", Aliases);
        }
        if (AssociatedContentTypes != null)
        {
            assoc_map.put("AssociatedContentType", AssociatedContentTypes);
        }
        if (Changes != null)
        {
            assoc_map.put("Changes", Changes);
        }
        if (CustomAssociations != null)
        {
            assoc_map.put("CustomAssociations", CustomAssociations);
        }
        if (DeployedComponents != null)
        {
            assoc_map.put("DeployedComponents", DeployedComponents);
        }
        if (Domains != null)
        {
            assoc_map.put("Domain", Domains);
        }
        if (Keywords != null)
        {
            assoc_map.put("Keywords", Keywords);
        }
        if (Notes != null)
        {
            assoc_map.put("Notes", Notes);
        }
        if (PassthruPasswords != null)
        {
            assoc_map.put("PassthruPassword", PassthruPasswords);
        }
        if (Prompts != null)
        {
            assoc_map.put("Prompts", Prompts);
        }
        if (Providers != null)
        {
            assoc_map.put("Providers", Providers);
        }
        if (ReferencedObjects != null)
        {
            assoc_map.put("ReferencedObjects", ReferencedObjects);
        }
        if (SAPWs != null)
        {
            assoc_map.put("SAPW", SAPWs);
        }
        if (TargetTransformations != null)
        {
            assoc_map.put("TargetTransformations", TargetTransformations);
        }
        if (TSObjectNamespaces != null)
        {
            assoc_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsedByPackages != null)
        {
            assoc_map.put("UsedByPackages", UsedByPackages);
        }
        if (UsingPrototypes != null)
        {
            assoc_map.put("UsingPrototype", UsingPrototypes);
        }
        if (AccessControls != null)
        {
            assoc_map.put("AccessControls", AccessControls);
        }
        if (AliasFors != null)
        {
            assoc_map.put("AliasFor", AliasFors);
        }
        if (DataSources != null)
        {
            assoc_map.put("DataSources", DataSources);
        }
        if (Documents != null)
        {
            assoc_map.put("Documents", Documents);
        }
        if (Extensions != null)
        {
            assoc_map.put("Extensions", Extensions);
        }
        if (ExternalIdentities != null)
        {
            assoc_map.put("ExternalIdentities", ExternalIdentities);
        }
        if (FileRefs != null)
        {
            assoc_map.put("FileRefs", FileRefs);
        }
        if (Groups != null)
        {
            assoc_map.put("Groups", Groups);
        }
        if (Implementors != null)
        {
            assoc_map.put("Implementors", Implementors);
        }
        if (LocalizedAttributes != null)
        {
            assoc_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if (PrimaryPropertyGroups != null)
        {
            assoc_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if (Properties != null)
        {
            assoc_map.put("Properties", Properties);
        }
        if (PropertySets != null)
        {
            assoc_map.put("PropertySets", PropertySets);
        }
        if (Reports != null)
        {
            assoc_map.put("Reports", Reports);
        }
        if (ResponsibleParties != null)
        {
            assoc_map.put("ResponsibleParties", ResponsibleParties);
        }
        if (Sources != null)
        {
            assoc_map.put("Source", Sources);
        }
        if (SourceTransformations != null)
        {
            assoc_map.put("SourceTransformations", SourceTransformations);
        }
        if (SpecSourceTransformations != null)
        {
            assoc_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if (SpecTargetTransformations != null)
        {
            assoc_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if (TableCollections != null)
        {
            assoc_map.put("TableCollections", TableCollections);
        }
        if (Timestamps != null)
        {
            assoc_map.put("Timestamps", Timestamps);
        }
        if (Trees != null)
        {
            assoc_map.put("Trees", Trees);
        }
        if (TSAssociatedNamespaces != null)
        {
            assoc_map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        }
        if (UnitofTimes != null)
        {
            assoc_map.put("UnitofTimes", UnitofTimes);
        }
        if (UsedByPrototypes != null)
        {
            assoc_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if (UsingPackages != null)
        {
            assoc_map.put("UsingPackages", UsingPackages);
        }
        if (Variables != null)
        {
            assoc_map.put("Variables", Variables);
        }
        // Callers iterating this map never see a null association, unlike with getAssocs.
        return assoc_map;
    }

    /**
     * Sets an MdObjectAssociation type association to this type.
     * The association used is determined by the AssociatedName attribute
     * of the AssociationList
     * 
     * @param al    AssociationList object that encapsulates the MdObjectAssociation values
     */
    public void setMdObjectAssociation(AssociationList al)
    {
        // The name comes from the list itself; a null al throws NullPointerException here, and a
        // null name throws at the first equals call below.
        String Name = al.getAssociationName();
        // Branches are tested in order and compare case-sensitively, so "aliases" falls through to
        // the error branch.
        if (Name.equals("Aliases"))
        {
            setAliases(al);
        }
        else if (Name.equals("AssociatedContentType"))
        {
            setAssociatedContentTypes(al);
        }
        else if (Name.equals("Changes"))
        {
            setChanges(al);
        }
        else if (Name.equals("CustomAssociations"))
        {
            setCustomAssociations(al);
        }
        else if (Name.equals("DeployedComponents"))
        {
            setDeployedComponents(al);
        }
        else if (Name.equals("Domain"))
        {
            // The key is the singular Domain while the setter and field are plural, the same
            // mapping getAssocs uses.
            setDomains(al);
        }
        else if (Name.equals("Keywords"))
        {
            setKeywords(al);
        }
        else if (Name.equals("Notes"))
        {
            setNotes(al);
        }
        else if (Name.equals("PassthruPassword"))
        {
            setPassthruPasswords(al);
        }
        else if (Name.equals("Prompts"))
        {
            setPrompts(al);
        }
        else if (Name.equals("Providers"))
        {
            setProviders(al);
        }
        else if (Name.equals("ReferencedObjects"))
        {
            setReferencedObjects(al);
        }
        else if (Name.equals("SAPW"))
        {
            setSAPWs(al);
        }
        else if (Name.equals("TargetTransformations"))
        {
            setTargetTransformations(al);
        }
        else if (Name.equals("TSObjectNamespace"))
        {
            setTSObjectNamespaces(al);
        }
        else if (Name.equals("UsedByPackages"))
        {
            setUsedByPackages(al);
        }
        else if (Name.equals("UsingPrototype"))
        {
            setUsingPrototypes(al);
        }
        else if (Name.equals("AccessControls"))
        {
            setAccessControls(al);
        }
        else if (Name.equals("AliasFor"))
        {
            setAliasFors(al);
        }
        else if (Name.equals("DataSources"))
        {
            setDataSources(al);
        }
        else if (Name.equals("Documents"))
        {
            setDocuments(al);
        }
        else if (Name.equals("Extensions"))
        {
            setExtensions(al);
        }
        else if (Name.equals("ExternalIdentities"))
        {
            setExternalIdentities(al);
        }
        else if (Name.equals("FileRefs"))
        {
            setFileRefs(al);
        }
        else if (Name.equals("Groups"))
        {
            setGroups(al);
        }
        else if (Name.equals("Implementors"))
        {
            setImplementors(al);
        }
        else if (Name.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(al);
        }
        else if (Name.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(al);
        }
        else if (Name.equals("Properties"))
        {
            setProperties(al);
        }
        else if (Name.equals("PropertySets"))
        {
            setPropertySets(al);
        }
        else if (Name.equals("Reports"))
        {
            setReports(al);
        }
        else if (Name.equals("ResponsibleParties"))
        {
            setResponsibleParties(al);
        }
        else if (Name.equals("Source"))
        {
            setSources(al);
        }
        else if (Name.equals("SourceTransformations"))
        {
            setSourceTransformations(al);
        }
        else if (Name.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(al);
        }
        else if (Name.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(al);
        }
        else if (Name.equals("TableCollections"))
        {
            setTableCollections(al);
        }
        else if (Name.equals("Timestamps"))
        {
            setTimestamps(al);
        }
        else if (Name.equals("Trees"))
        {
            setTrees(al);
        }
        else if (Name.equals("TSAssociatedNamespace"))
        {
            setTSAssociatedNamespaces(al);
        }
        else if (Name.equals("UnitofTimes"))
        {
            setUnitofTimes(al);
        }
        else if (Name.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(al);
        }
        else if (Name.equals("UsingPackages"))
        {
            setUsingPackages(al);
        }
        else if (Name.equals("Variables"))
        {
            setVariables(al);
        }
        else
        {
            // An unknown name only prints a message; nothing is thrown and no association is
            // changed.
            Util.printOutputln("ERROR:  No association Found for Name: " + Name);
        }
    }

    /**
     * Retrieves an MdObjectAssociation type association from this type.
     * The association used is determined by the given association name
     * 
     * @param Key   Key that identifies the key of the association to get
     * @return AssociationList object that encapsulates the MdObjectAssociation values,
     *     or null if no association has that name
     */
    public AssociationList getMdObjectAssociation(String Key) throws MdException
    {
        // Stays null unless a branch matches, which is how an unknown key reaches the caller.
        AssociationList al = null;
        // Keys match those of getAssocs and setMdObjectAssociation, not the plural ones from
        // getAssocsWA, e.g. "Domain" works here but "Domains" falls to the error branch; a null
        // Key throws NullPointerException.
        if (Key.equals("Aliases"))
        {
            // Every branch passes the same false argument to its getter, so a change to that
            // argument has to be made in each branch.
            al = getAliases(false);
        }
        else if (Key.equals("AssociatedContentType"))
        {
            al = getAssociatedContentTypes(false);
        }
        else if (Key.equals("Changes"))
        {
            al = getChanges(false);
        }
        else if (Key.equals("CustomAssociations"))
        {
            al = getCustomAssociations(false);
        }
        else if (Key.equals("DeployedComponents"))
        {
            al = getDeployedComponents(false);
        }
        else if (Key.equals("Domain"))
        {
            al = getDomains(false);
        }
        else if (Key.equals("Keywords"))
        {
            al = getKeywords(false);
        }
        else if (Key.equals("Notes"))
        {
            al = getNotes(false);
        }
        else if (Key.equals("PassthruPassword"))
        {
            al = getPassthruPasswords(false);
        }
        else if (Key.equals("Prompts"))
        {
            al = getPrompts(false);
        }
        else if (Key.equals("Providers"))
        {
            al = getProviders(false);
        }
        else if (Key.equals("ReferencedObjects"))
        {
            al = getReferencedObjects(false);
        }
        else if (Key.equals("SAPW"))
        {
            al = getSAPWs(false);
        }
        else if (Key.equals("TargetTransformations"))
        {
            al = getTargetTransformations(false);
        }
        else if (Key.equals("TSObjectNamespace"))
        {
            al = getTSObjectNamespaces(false);
        }
        else if (Key.equals("UsedByPackages"))
        {
            al = getUsedByPackages(false);
        }
        else if (Key.equals("UsingPrototype"))
        {
            al = getUsingPrototypes(false);
        }
        else if (Key.equals("AccessControls"))
        {
            al = getAccessControls(false);
        }
        else if (Key.equals("AliasFor"))
        {
            al = getAliasFors(false);
        }
        else if (Key.equals("DataSources"))
        {
            al = getDataSources(false);
        }
        else if (Key.equals("Documents"))
        {
            al = getDocuments(false);
        }
        else if (Key.equals("Extensions"))
        {
            al = getExtensions(false);
        }
        else if (Key.equals("ExternalIdentities"))
        {
            al = getExternalIdentities(false);
        }
        else if (Key.equals("FileRefs"))
        {
            al = getFileRefs(false);
        }
        else if (Key.equals("Groups"))
        {
            al = getGroups(false);
        }
        else if (Key.equals("Implementors"))
        {
            al = getImplementors(false);
        }
        else if (Key.equals("LocalizedAttributes"))
        {
            al = getLocalizedAttributes(false);
        }
        else if (Key.equals("PrimaryPropertyGroup"))
        {
            al = getPrimaryPropertyGroups(false);
        }
        else if (Key.equals("Properties"))
        {
            al = getProperties(false);
        }
        else if (Key.equals("PropertySets"))
        {
            al = getPropertySets(false);
        }
        else if (Key.equals("Reports"))
        {
            al = getReports(false);
        }
        else if (Key.equals("ResponsibleParties"))
        {
            al = getResponsibleParties(false);
        }
        else if (Key.equals("Source"))
        {
            al = getSources(false);
        }
        else if (Key.equals("SourceTransformations"))
        {
            al = getSourceTransformations(false);
        }
        else if (Key.equals("SpecSourceTransformations"))
        {
            al = getSpecSourceTransformations(false);
        }
        else if (Key.equals("SpecTargetTransformations"))
        {
            al = getSpecTargetTransformations(false);
        }
        else if (Key.equals("TableCollections"))
        {
            al = getTableCollections(false);
        }
        else if (Key.equals("Timestamps"))
        {
            al = getTimestamps(false);
        }
        else if (Key.equals("Trees"))
        {
            al = getTrees(false);
        }
        else if (Key.equals("TSAssociatedNamespace"))
        {
            al = getTSAssociatedNamespaces(false);
        }
        else if (Key.equals("UnitofTimes"))
        {
            al = getUnitofTimes(false);
        }
        else if (Key.equals("UsedByPrototypes"))
        {
            al = getUsedByPrototypes(false);
        }
        else if (Key.equals("UsingPackages"))
        {
            al = getUsingPackages(false);
        }
        else if (Key.equals("Variables"))
        {
            al = getVariables(false);
        }
        else
        {
            // The message is printed and null is returned rather than an exception thrown.
            Util.printOutputln("ERROR:  No association Found for Name: " + Key);
        }
        return al;
    }

    /**
     * Gets a Map of all associations of this type keyed by their plural names
     * 
     * @return Map          Map of associations, null values included
     */
    public Map getAssocsWA()
    {
        // Holds the same lists as getAssocs but keyed by field name, e.g. Domains and Sources
        // instead of Domain and Source, so for the singular cases these keys cannot be passed
        // straight to getMdObjectAssociation.
        MapPool.instance();
        Map AssociationsWithAssociation = MapPool.getMap();
        AssociationsWithAssociation.put("Aliases", Aliases);
        AssociationsWithAssociation.put("AssociatedContentTypes", AssociatedContentTypes);
        AssociationsWithAssociation.put("Changes", Changes);
        AssociationsWithAssociation.put("CustomAssociations", CustomAssociations);
        AssociationsWithAssociation.put("DeployedComponents", DeployedComponents);
        AssociationsWithAssociation.put("Domains", Domains);
        AssociationsWithAssociation.put("Keywords", Keywords);
        AssociationsWithAssociation.put("Notes", Notes);
        AssociationsWithAssociation.put("PassthruPasswords", PassthruPasswords);
        AssociationsWithAssociation.put("Prompts", Prompts);
        AssociationsWithAssociation.put("Providers", Providers);
        AssociationsWithAssociation.put("ReferencedObjects", ReferencedObjects);
        AssociationsWithAssociation.put("SAPWs", SAPWs);
        AssociationsWithAssociation.put("TargetTransformations", TargetTransformations);
        AssociationsWithAssociation.put("TSObjectNamespaces", TSObjectNamespaces);
        AssociationsWithAssociation.put("UsedByPackages", UsedByPackages);
        AssociationsWithAssociation.put("UsingPrototypes", UsingPrototypes);
        AssociationsWithAssociation.put("AccessControls", AccessControls);
        AssociationsWithAssociation.put("AliasFors", AliasFors);
        AssociationsWithAssociation.put("DataSources", DataSources);
        AssociationsWithAssociation.put("Documents", Documents);
        AssociationsWithAssociation.put("Extensions", Extensions);
        AssociationsWithAssociation.put("ExternalIdentities", ExternalIdentities);
        AssociationsWithAssociation.put("FileRefs", FileRefs);
        AssociationsWithAssociation.put("Groups", Groups);
        AssociationsWithAssociation.put("Implementors", Implementors);
        AssociationsWithAssociation.put("LocalizedAttributes", LocalizedAttributes);
        AssociationsWithAssociation.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        AssociationsWithAssociation.put("Properties", Properties);
        AssociationsWithAssociation.put("PropertySets", PropertySets);
        AssociationsWithAssociation.put("Reports", Reports);
        AssociationsWithAssociation.put("ResponsibleParties", ResponsibleParties);
        AssociationsWithAssociation.put("Sources", Sources);
        AssociationsWithAssociation.put("SourceTransformations", SourceTransformations);
        AssociationsWithAssociation.put("SpecSourceTransformations", SpecSourceTransformations);
        AssociationsWithAssociation.put("SpecTargetTransformations", SpecTargetTransformations);
        AssociationsWithAssociation.put("TableCollections", TableCollections);
        AssociationsWithAssociation.put("Timestamps", Timestamps);
        AssociationsWithAssociation.put("Trees", Trees);
        AssociationsWithAssociation.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
        AssociationsWithAssociation.put("UnitofTimes", UnitofTimes);
        AssociationsWithAssociation.put("UsedByPrototypes", UsedByPrototypes);
        AssociationsWithAssociation.put("UsingPackages", UsingPackages);
        AssociationsWithAssociation.put("Variables", Variables);
        return AssociationsWithAssociation;
    }

	public String getHostName()
	{
		// The current state is passed to populateAttributes before the field is read, so anything
		// that call changes in HostName is seen by the return below.
		populateAttributes(HostNameState);
		return HostName;
	}

	/**
	 * Returns the raw int without calling populateAttributes, unlike getHostName.
	 */
	public int getHostNameState()
	{
		return HostNameState;
	}

	public int getHostNameMaxLength()
	{
		return HostNameMaxLength;
	}

	/**
	 * The state is forced to 1 whatever it was before, so the new value shows up in
	 * getUpdatedAttrs until resetStates runs.
	 */
	public void setHostName(String HostName)
	{
		this.HostName = HostName;
		setHostNameState(1);
		// Marks the whole object as modified and records it in the change list; each call adds it
		// again, and whether duplicates are kept depends on addElementToChangeList.
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Called by setAttrs to load a value with a state chosen by the caller.
	 */
	public void setHostName(String HostName, int state)
	{
		this.HostName = HostName;
		// The state is stored as given even when it does not mark a change, e.g. passing 2 stores
		// state 2 and leaves the object state alone.
		setHostNameState(state);
		// only a modified state marks the object as changed
		if ((state & 1) > 0)
		{
			// The low-bit test lets states 1 and 3 through but not 0 or 2, so a value loaded with
			// state 2 is stored without joining the change list.
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Only stores the number; unlike the setters above it neither sets the object state nor
	 * touches the change list.
	 */
	public void setHostNameState(int HostNameState)
	{
		this.HostNameState = HostNameState;
	}

}
