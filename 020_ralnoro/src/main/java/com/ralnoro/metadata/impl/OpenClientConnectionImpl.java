/*
 * Maps a connection-style metadata object's inherited attribute fields, their per-attribute states
 * and its association lists to and from string-keyed Maps and name-based lookups. Attribute values
 * go out whole through getAttrs, filtered to state 1 through getUpdatedAttrs, and as states
 * through getAttrsStates. They come back in through setAttrs, which touches only the keys it
 * finds. Associations are exported by three map builders and stored or fetched one at a time by
 * matching a name against a fixed chain of string comparisons. Every map comes from MapPool, and
 * every field used here is inherited, so this class adds behaviour but no state of its own.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OpenClientConnection;
import com.ralnoro.metadata.Util;

import java.util.Map;

 /**
  * Declares no fields: every m_str... value, each ...State int and each association list read or
  * written below is inherited, so a rename in the superclass breaks all the key-to-field mappings
  * here at once.
  */
 public class OpenClientConnectionImpl extends ConnectionImpl implements OpenClientConnection { 

	
    /**
     * Adds no work of its own; it runs only the ConnectionImpl version, so overriding it here
     * changes nothing unless code is added.
     */
    public void initializeRequiredObjects() {
    	
    	super.initializeRequiredObjects();
    }
    
    /**
     * Like initializeRequiredObjects, this only delegates to the superclass and adds no steps.
     */
    public void initializePredObjects() {
    	
    	super.initializePredObjects();
    }
    
    /* 
     * Resets the inherited states and sets this object's own state to 0.
     */
    public void resetStates()
    {	
    	   // The superclass reset runs first so that the setState(0) call after it has the last
    	   // word: whatever state the inherited reset leaves on this object, it is 0 when the
    	   // method returns.
    	   super.resetStates();
    	   setState(0);
    }
    
    /* 
     * Methods which copy the value of the attribute's
     * into a Map with the Key being the attribute name.
     */
    public Map getAttrs() {
    	// The return value of instance() is discarded; the call is made only for its effect before
    	// the static getMap() is used, and every map builder in this class keeps this same
    	// two-step order.
    	MapPool.instance();
    	// The map comes from the pool rather than a new HashMap, and the caller receives it, so
    	// its lifetime and any return to the pool are the caller's concern.
    	Map attribute_map = MapPool.getMap();
    	//put each attribute value into the map 
    	attribute_map.put("Name",m_strName);
    	attribute_map.put("Desc",m_strDesc);
    	// The "Id" key carries m_strFQID, the fully qualified id field, so readers of this map get
    	// that form and not some shorter id.
    	attribute_map.put("Id",m_strFQID);
    	attribute_map.put("MetadataCreated",m_strMetadataCreated);	
    	attribute_map.put("MetadataUpdated",m_strMetadataUpdated);	
    	attribute_map.put("LockedBy", LockedBy);
    	attribute_map.put("ChangeState", ChangeState);
    	// UsageVersion is the only non-string attribute, so it is formatted with Double.toString
    	// before it goes in: a value of 2 becomes "2.0" and 2.5 becomes "2.5", never "2".
    	attribute_map.put("UsageVersion", Double.toString(UsageVersion));
    	attribute_map.put("PublicType", PublicType);
    	attribute_map.put("AuthenticationType", AuthenticationType);
    	attribute_map.put("CommunicationProtocol", CommunicationProtocol);
    	attribute_map.put("ApplicationProtocol", ApplicationProtocol);
    	
    	// The map holds the raw field values of all twelve attributes, whatever their states, and
    	// no null check is made on any of them.
    	return attribute_map;
    }
    
    /*
     * Method which takes in a Map and copy the values
     * into the attributes for this particular method.
     * Map keys should reflect attribute names.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) { 
    	
    	  	//set Name attribute
    	MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");    
    	// A key missing from the map leaves that attribute unchanged, so a map holding only "Desc"
    	// updates Desc and nothing else. The setter gets both the value and the state carried by
    	// the MdObjectAttribute, so the caller, not this method, decides the resulting state.
    	if (name != null)
    	{
    	setName(name.getAttributeValue(),name.getAttributeState());
    	}
    	// Clearing the local has no effect on the object; it only drops the reference before the
    	// next lookup reuses the same pattern.
    	name = null;
    	
    	//set Description attribute
    	MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");    
    	if (desc != null)
    	{
    	setDesc(desc.getAttributeValue(),desc.getAttributeState());
    	}
    	desc = null;
    	
    	//set Id attribute
    	MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");   
    	if (id != null)
    	{
    	setId(id.getAttributeValue(),id.getAttributeState());
    	}
    	id = null;
    	//set MetadataCreated attribute
    	MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");    
    	if (created != null)
    	{
    	setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
    	}
    	created = null;
    	//set MetadataUpdated attribute
    	MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");    
    	if (updated != null)
    	{
    	setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
    	}
    	updated = null;
    
    	//set LockedBy attribute
    	MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");    
    	if (LockedByAttr != null) 
    	{
    	setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
    	}
    	LockedByAttr = null;
    	
    	//set ChangeState attribute
    	MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");    
    	if (ChangeStateAttr != null) 
    	{
    	// ChangeState is set from the attribute like the others; the name of the setter, not the
    	// word "State" in the key, decides which field changes.
    	setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
    	}
    	ChangeStateAttr = null;
    	
    	//set UsageVersion attribute
    	MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");    
    	if (UsageVersionAttr != null)
    	{
    	setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
    	}
    	UsageVersionAttr = null;
    	
    	//set PublicType attribute
    	MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");    
    	if (PublicTypeAttr != null) 
    	{
    	setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
    	}
    	PublicTypeAttr = null;
    	
    	//set AuthenticationType attribute
    	MdObjectAttribute AuthenticationTypeAttr = (MdObjectAttribute) attrMap.get("AuthenticationType");    
    	if (AuthenticationTypeAttr != null) 
    	{
    	setAuthenticationType(AuthenticationTypeAttr.getAttributeValue(),AuthenticationTypeAttr.getAttributeState());
    	}
    	AuthenticationTypeAttr = null;
    	
    	//set CommunicationProtocol attribute
    	MdObjectAttribute CommunicationProtocolAttr = (MdObjectAttribute) attrMap.get("CommunicationProtocol");    
    	if (CommunicationProtocolAttr != null) 
    	{
    	setCommunicationProtocol(CommunicationProtocolAttr.getAttributeValue(),CommunicationProtocolAttr.getAttributeState());
    	}
    	CommunicationProtocolAttr = null;
    	
    	//set ApplicationProtocol attribute
    	MdObjectAttribute ApplicationProtocolAttr = (MdObjectAttribute) attrMap.get("ApplicationProtocol");    
    	// This is the last of the twelve keys handled; any other entries in attrMap are ignored
    	// without a message, so a misspelt key is silently dropped.
    	if (ApplicationProtocolAttr != null) 
    	{
    	setApplicationProtocol(ApplicationProtocolAttr.getAttributeValue(),ApplicationProtocolAttr.getAttributeState());
    	}
    	ApplicationProtocolAttr = null;
    } 
    
    /**
     * Builds a map of only those attributes whose state field equals exactly 1. If Name has state
     * 0 and Desc has state 1, the result holds just "Desc". Id, MetadataCreated and
     * MetadataUpdated are never checked, so they never appear here whatever their states are.
     */
    public Map getUpdatedAttrs() {
    	    	
    	MapPool.instance();
    	Map attribute_map = MapPool.getMap();
    	//put each attribute whose state is 1 into the map
    
    	if (m_strNameState == 1)
        {
    	attribute_map.put("Name",m_strName);
        }
    	if (m_strDescState == 1)
        {
    	attribute_map.put("Desc",m_strDesc);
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
    	// Uses the same Double.toString formatting as getAttrs, so an updated UsageVersion of 3
    	// appears as "3.0" in both maps.
    	attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        }
    	if (PublicTypeState == 1)
        {
    	attribute_map.put("PublicType", PublicType);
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
    	   		 	
    	// States other than 1, such as 0 or 2, leave the attribute out, and if no state is 1 the
    	// map gets no entries from this method.
    	return attribute_map;
    }
    
    /**
     * Reports a state for each of the same twelve keys that getAttrs uses, with each int state
     * boxed through Converter.toInteger so it can be stored as a map value.
     */
    public Map getAttrsStates() {
    	
    	MapPool.instance();
    	Map attribute_map = MapPool.getMap();
    	//put each attribute state into the map
    	attribute_map.put("Name",Converter.toInteger(m_strNameState));
    	attribute_map.put("Desc",Converter.toInteger(m_strDescState));
    	// Id is not read from any field: its entry is always the constant 2, so it cannot change
    	// with the object, unlike every other entry in this map.
    	attribute_map.put("Id",Converter.toInteger(2));	
    	attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));	
    	attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
    	attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
    	attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
    	attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
    	attribute_map.put("PublicType",Converter.toInteger(PublicTypeState));
    	attribute_map.put("AuthenticationType",Converter.toInteger(AuthenticationTypeState));
    	attribute_map.put("CommunicationProtocol",Converter.toInteger(CommunicationProtocolState));
    	attribute_map.put("ApplicationProtocol",Converter.toInteger(ApplicationProtocolState));
    
    	// Keys match getAttrs one for one, so a caller can pair each value from getAttrs with its
    	// state here by key.
    	return attribute_map;   	
    }    
    
    /* 
     * Methods which copy the value of the association's
     * into a Map with the Key being the association name.
     */
    public Map getAssocs() { 
    	// Puts all 44 association lists into the map with no null check. Keys are the association
    	// names, which differ from several field names: the Domains field is stored under
    	// "Domain", Sources under "Source" and SAPWs under "SAPW". These same 44 keys are the
    	// names the two dispatch methods below accept.
    	MapPool.instance();
    	Map association_map = MapPool.getMap();
    	//put each association value into the map
    	
    	association_map.put("Aliases",Aliases);
    	association_map.put("AssociatedContentType",AssociatedContentTypes);
    	association_map.put("Changes",Changes);
    	association_map.put("CustomAssociations",CustomAssociations);
    	association_map.put("DeployedComponents",DeployedComponents);	
    	association_map.put("Domain",Domains);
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
    	// Returns every name even when its list is null, so the key set is fixed at 44 whatever
    	// has been loaded.
    	return association_map;
    }
    
    public Map getPopulatedAssocs() {
    	
    	MapPool.instance();
    	// Keeps the getAssocs key set but adds an entry only when its list field is non-null; with
    	// only Notes and Keywords set, the map gets exactly two entries, "Notes" and "Keywords".
    	Map association_map = MapPool.getMap();
    	//put each non-null association into the map
    	
    	
    	if (Aliases != null)
    	{
    		association_map.put("Aliases",Aliases);
    	}
    	if(AssociatedContentTypes != null)
    	{
    	association_map.put("AssociatedContentType",AssociatedContentTypes);
    	}
    	if ((Changes) != null)
    	{
    	association_map.put("Changes",Changes);
    	}
    	if (CustomAssociations != null)
    	{
    	association_map.put("CustomAssociations",CustomAssociations);
    	}
    	if (DeployedComponents != null)
    	{
    	association_map.put("DeployedComponents",DeployedComponents);	
    	}
    	if (Domains != null)
    	{
    	association_map.put("Domain",Domains);
    	}
    	if (Keywords != null)
    	{
    	association_map.put("Keywords",Keywords);	
    	}
    	if (Notes != null)
    	{
    	association_map.put("Notes",Notes);
    	}
    	if (PassthruPasswords != null)
    	{
    	association_map.put("PassthruPassword",PassthruPasswords);	
    	}
    	if (Prompts != null)
    	{
    	association_map.put("Prompts",Prompts);
    	}
    	if (Providers != null)
    	{
    	association_map.put("Providers",Providers);
    	}
    	if (ReferencedObjects != null)
    	{
    	association_map.put("ReferencedObjects",ReferencedObjects);	
    	}
    	if (SAPWs != null)
    	{
    	association_map.put("SAPW",SAPWs);
    	}
    	if (TargetTransformations != null)
    	{
    	association_map.put("TargetTransformations",TargetTransformations);	
    	}
    	if (TSObjectNamespaces != null)
    	{
    	association_map.put("TSObjectNamespace",TSObjectNamespaces);
    	}
    	if (UsedByPackages != null)
    	{
    	association_map.put("UsedByPackages",UsedByPackages);	
    	}
    	if (UsingPrototypes != null)
    	{
    	association_map.put("UsingPrototype",UsingPrototypes);
    	}
    	if (AccessControls != null)
    	{
    	association_map.put("AccessControls",AccessControls);
    	}
    	if (AliasFors != null)
    	{
    	association_map.put("AliasFor",AliasFors);
    	}
    	if (DataSources != null)
    	{
    	association_map.put("DataSources",DataSources);	
    	}
    	if (Documents != null)
    	{
    	association_map.put("Documents",Documents);
    	}
    	if (Extensions != null)
    	{
    	association_map.put("Extensions",Extensions);
    	}
    	if (ExternalIdentities != null)
    	{
    	association_map.put("ExternalIdentities",ExternalIdentities);	
    	}
    	if (FileRefs != null)
    	{
    	association_map.put("FileRefs",FileRefs);
    	}
    	if (Groups != null)
    	{
    	association_map.put("Groups",Groups);
    	}
    	if (Implementors != null)
    	{
    	association_map.put("Implementors",Implementors);	
    	}
    	if (LocalizedAttributes != null)
    	{
    	association_map.put("LocalizedAttributes",LocalizedAttributes);
    	}
    	if (PrimaryPropertyGroups != null)
    	{
    	association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);	
    	}
    	if (Properties != null)
    	{
    	association_map.put("Properties",Properties);
    	}
    	if (PropertySets != null)
    	{
    	association_map.put("PropertySets",PropertySets);
    	}
    	if (Reports != null)
    	{
    	association_map.put("Reports",Reports);	
    	}
    	if (ResponsibleParties != null)
    	{
    	association_map.put("ResponsibleParties",ResponsibleParties);
    	}
    	if (Sources != null)
    	{
    	association_map.put("Source",Sources);
    	}
    	if (SourceTransformations != null)
    	{
    	association_map.put("SourceTransformations",SourceTransformations);	
    	}
    	if (SpecSourceTransformations != null)
    	{
    	association_map.put("SpecSourceTransformations",SpecSourceTransformations);
    	}
    	if (SpecTargetTransformations != null)
    	{
    	association_map.put("SpecTargetTransformations",SpecTargetTransformations);	
    	}
    	if (TableCollections != null)
    	{
    	association_map.put("TableCollections",TableCollections);
    	}
    	if (Timestamps != null)
    	{
    	association_map.put("Timestamps",Timestamps);	
    	}
    	if (Trees != null)
    	{
    	association_map.put("Trees",Trees);
    	}
    	if (TSAssociatedNamespaces != null)
    	{
    	association_map.put("TSAssociatedNamespace",TSAssociatedNamespaces);
    	}
    	if (UnitofTimes != null)
    	{
    	association_map.put("UnitofTimes",UnitofTimes);	
    	}
    	if (UsedByPrototypes != null)
    	{
    	association_map.put("UsedByPrototypes",UsedByPrototypes);
    	}
    	if (UsingPackages != null)
    	{
    	association_map.put("UsingPackages",UsingPackages);
    	}
    	if (Variables != null)
    	{
    	association_map.put("Variables",Variables);	
    	}
    	// An object with no associations loaded adds nothing here, so the caller gets whatever the
    	// pool map already held.
    	return association_map;
    }
    
    /* Method which takes in an AssociationList and stores it
     * as the association named by the list
     */
    public void setMdObjectAssociation(AssociationList inList) {
    
    	//find association by name
    	String associationName = inList.getAssociationName();    
    	
    	// Matching uses String.equals, so it is exact and case-sensitive: "aliases" or "Domains"
    	// match nothing. A null association name throws a NullPointerException at this first
    	// comparison. The first branch that matches stores the list and returns, so no later
    	// branch is tested.
    	if (associationName.equals("Aliases")) { 
    		// The list object itself is passed to the setter, so the caller and this object then
    		// share the same AssociationList.
    		setAliases(inList);                 
    		return; 
    		}
    	if (associationName.equals("AssociatedContentType")) { 
    		setAssociatedContentTypes(inList);                 
    		return; 
    		}
    	if (associationName.equals("Changes")) { 
    		setChanges(inList);                 
    		return; 
    		}
    	if (associationName.equals("CustomAssociations")) { 
    		setCustomAssociations(inList);                 
    		return; 
    		}
    	if (associationName.equals("DeployedComponents")) { 
    		setDeployedComponents(inList);                 
    		return; 
    		}
    	// The singular key "Domain" routes to setDomains; names here must follow the getAssocs
    	// keys, not the plural field names.
    	if (associationName.equals("Domain")) { 
    		setDomains(inList);                 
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
    	if (associationName.equals("PassthruPassword")) { 
    		setPassthruPasswords(inList);                 
    		return; 
    		}
    	if (associationName.equals("Prompts")) { 
    		setPrompts(inList);                 
    		return; 
    		}
    	if (associationName.equals("Providers")) { 
    		setProviders(inList);                 
    		return; 
    		}
    	if (associationName.equals("ReferencedObjects")) { 
    		setReferencedObjects(inList);                 
    		return; 
    		}
    	// "SAPW" is another singular key whose field and setter carry a trailing s.
    	if (associationName.equals("SAPW")) { 
    		setSAPWs(inList);                 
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
    	if (associationName.equals("UsedByPackages")) { 
    		setUsedByPackages(inList);                 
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
    	if (associationName.equals("AliasFor")) { 
    		setAliasFors(inList);                 
    		return; 
    		}
    	if (associationName.equals("DataSources")) { 
    		setDataSources(inList);                 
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
    	if (associationName.equals("FileRefs")) { 
    		setFileRefs(inList);                 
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
    	if (associationName.equals("Reports")) { 
    		setReports(inList);                 
    		return; 
    		}
    	if (associationName.equals("ResponsibleParties")) { 
    		setResponsibleParties(inList);                 
    		return; 
    		}
    	// "Source" fills the Sources list; a list named "Sources" would fall through to the error
    	// below.
    	if (associationName.equals("Source")) { 
    		setSources(inList);                 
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
    	if (associationName.equals("TableCollections")) { 
    		setTableCollections(inList);                 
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
    	if (associationName.equals("TSAssociatedNamespace")) { 
    		setTSAssociatedNamespaces(inList);                 
    		return; 
    		}
    	if (associationName.equals("UnitofTimes")) { 
    		setUnitofTimes(inList);                 
    		return; 
    		}
    	if (associationName.equals("UsedByPrototypes")) { 
    		setUsedByPrototypes(inList);                 
    		return; 
    		}
    	if (associationName.equals("UsingPackages")) { 
    		setUsingPackages(inList);                 
    		return; 
    		}
    	if (associationName.equals("Variables")) { 
    		setVariables(inList);                 
    		return; 
    		}
    	// Reached only when no name matched. The name is written to output and the method returns
    	// normally without changing any field or throwing, so the caller gets no sign of failure.
    	Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    			
    }
    
    /**
     * Looks up one association by the same 44 names and in the same order as
     * setMdObjectAssociation, returning whatever the matching getter returns. It declares
     * MdException, so callers must handle or declare it.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
    	
    		AssociationList myList;
    	if (associationName.equals("Aliases")) {
    		// Every branch passes the same false argument, so all 44 getters are called the same
    		// way and only the chosen list differs.
    		myList = getAliases(false);
    		return (myList);
    	}
    	if (associationName.equals("AssociatedContentType")) {
    		myList = getAssociatedContentTypes(false);
    		return (myList);
    	}
    	if (associationName.equals("Changes")) {
    		myList = getChanges(false);
    		return (myList);
    	}
    	if (associationName.equals("CustomAssociations")) {
    		myList = getCustomAssociations(false);
    		return (myList);
    	}
    	if (associationName.equals("DeployedComponents")) {
    		myList = getDeployedComponents(false);
    		return (myList);
    	}
    	// As in the setter chain, the singular "Domain" selects getDomains; asking for "Domains"
    	// ends in the error path.
    	if (associationName.equals("Domain")) {
    		myList = getDomains(false);
    		return (myList);
    	}
    	if (associationName.equals("Keywords")) {
    		myList = getKeywords(false);
    		return (myList);
    	}
    	if (associationName.equals("Notes")) {
    		myList = getNotes(false);
    		return (myList);
    	}
    	if (associationName.equals("PassthruPassword")) {
    		myList = getPassthruPasswords(false);
    		return (myList);
    	}
    	if (associationName.equals("Prompts")) {
    		myList = getPrompts(false);
    		return (myList);
    	}
    	if (associationName.equals("Providers")) {
    		myList = getProviders(false);
    		return (myList);
    	}
    	if (associationName.equals("ReferencedObjects")) {
    		myList = getReferencedObjects(false);
    		return (myList);
    	}
    	if (associationName.equals("SAPW")) {
    		myList = getSAPWs(false);
    		return (myList);
    	}
    	if (associationName.equals("TargetTransformations")) {
    		myList = getTargetTransformations(false);
    		return (myList);
    	}
    	if (associationName.equals("TSObjectNamespace")) {
    		myList = getTSObjectNamespaces(false);
    		return (myList);
    	}
    	if (associationName.equals("UsedByPackages")) {
    		myList = getUsedByPackages(false);
    		return (myList);
    	}
    	if (associationName.equals("UsingPrototype")) {
    		myList = getUsingPrototypes(false);
    		return (myList);
    	}
    	if (associationName.equals("AccessControls")) {
    		myList = getAccessControls(false);
    		return (myList);
    	}
    	if (associationName.equals("AliasFor")) {
    		myList = getAliasFors(false);
    		return (myList);
    	}
    	if (associationName.equals("DataSources")) {
    		myList = getDataSources(false);
    		return (myList);
    	}
    	if (associationName.equals("Documents")) {
    		myList = getDocuments(false);
    		return (myList);
    	}
    	if (associationName.equals("Extensions")) {
    		myList = getExtensions(false);
    		return (myList);
    	}
    	if (associationName.equals("ExternalIdentities")) {
    		myList = getExternalIdentities(false);
    		return (myList);
    	}
    	if (associationName.equals("FileRefs")) {
    		myList = getFileRefs(false);
    		return (myList);
    	}
    	if (associationName.equals("Groups")) {
    		myList = getGroups(false);
    		return (myList);
    	}
    	if (associationName.equals("Implementors")) {
    		myList = getImplementors(false);
    		return (myList);
    	}
    	if (associationName.equals("LocalizedAttributes")) {
    		myList = getLocalizedAttributes(false);
    		return (myList);
    	}
    	if (associationName.equals("PrimaryPropertyGroup")) {
    		myList = getPrimaryPropertyGroups(false);
    		return (myList);
    	}
    	if (associationName.equals("Properties")) {
    		myList = getProperties(false);
    		return (myList);
    	}
    	if (associationName.equals("PropertySets")) {
    		myList = getPropertySets(false);
    		return (myList);
    	}
    	if (associationName.equals("Reports")) {
    		myList = getReports(false);
    		return (myList);
    	}
    	if (associationName.equals("ResponsibleParties")) {
    		myList = getResponsibleParties(false);
    		return (myList);
    	}
    	if (associationName.equals("Source")) {
    		myList = getSources(false);
    		return (myList);
    	}
    	if (associationName.equals("SourceTransformations")) {
    		myList = getSourceTransformations(false);
    		return (myList);
    	}
    	if (associationName.equals("SpecSourceTransformations")) {
    		myList = getSpecSourceTransformations(false);
    		return (myList);
    	}
    	if (associationName.equals("SpecTargetTransformations")) {
    		myList = getSpecTargetTransformations(false);
    		return (myList);
    	}
    	if (associationName.equals("TableCollections")) {
    		myList = getTableCollections(false);
    		return (myList);
    	}
    	if (associationName.equals("Timestamps")) {
    		myList = getTimestamps(false);
    		return (myList);
    	}
    	if (associationName.equals("Trees")) {
    		myList = getTrees(false);
    		return (myList);
    	}
    	if (associationName.equals("TSAssociatedNamespace")) {
    		myList = getTSAssociatedNamespaces(false);
    		return (myList);
    	}
    	if (associationName.equals("UnitofTimes")) {
    		myList = getUnitofTimes(false);
    		return (myList);
    	}
    	if (associationName.equals("UsedByPrototypes")) {
    		myList = getUsedByPrototypes(false);
    		return (myList);
    	}
    	if (associationName.equals("UsingPackages")) {
    		myList = getUsingPackages(false);
    		return (myList);
    	}
    	if (associationName.equals("Variables")) {
    		myList = getVariables(false);
    		return (myList);
    	}
    		// An unknown name is logged and null is returned, and null can also come from a
    		// matched getter, so a null result alone does not show whether the name was valid.
    		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    		return null;
    			
    	}
    
    /* 
     * Returns a copy of all the associations in a Map
     * with the Keys being the association field names
     */
    public Map getAssocsWA() {
    	// Returns the same 44 list objects as getAssocs, including null ones, but keyed by field
    	// name. Ten keys differ from the association names: "AssociatedContentTypes", "Domains",
    	// "PassthruPasswords", "SAPWs", "TSObjectNamespaces", "UsingPrototypes", "AliasFors",
    	// "PrimaryPropertyGroups", "Sources" and "TSAssociatedNamespaces". Passing one of these
    	// keys to getMdObjectAssociation, such as "Domains", prints the error and returns null.
    	MapPool.instance();
    	Map association_map = MapPool.getMap();
    	//put each association value into the map
    	
    	association_map.put("Aliases",Aliases);
    	association_map.put("AssociatedContentTypes",AssociatedContentTypes);
    	association_map.put("Changes",Changes);
    	association_map.put("CustomAssociations",CustomAssociations);
    	association_map.put("DeployedComponents",DeployedComponents);	
    	association_map.put("Domains",Domains);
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
    	// The remaining 34 keys are identical to those in getAssocs, so only the ten plural keys
    	// listed above need mapping when moving between the two forms.
    	return association_map;
    }
}
