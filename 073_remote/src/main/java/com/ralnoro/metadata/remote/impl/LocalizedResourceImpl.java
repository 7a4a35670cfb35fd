package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.LocalizedResource;
import com.ralnoro.metadata.remote.LocalizedType;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 *
 * <p></p>
 * <p></p>Implementation of the <b>LocalizedResource</b> metadata type.
 *
 */
public class LocalizedResourceImpl extends SecondaryTypeImpl implements LocalizedResource 
{

	/**
	 *
	 * <p></p>
	 * <p></p>Constructor.  Does nothing.
	 *
	 *
	 * @throws RemoteException  If RemoteException occurs
	 *
	 */
	public LocalizedResourceImpl()
		throws RemoteException 
	{
		super();
	}
	/**
	 *
	 * <p></p>
	 * <p></p>The value for the String attribute Value.
	 */
	protected String Value= "";
	/**
	 *
	 * <p></p>
	 * <p></p>The value state for the String attribute Value.
	 */
	protected int ValueState= 0;
	
	/**
	 *
	 * <p></p>
	 * <p></p>The maxlength value for the String attribute Value.
	 */
	protected final int ValueMaxLength= 256;
	/**
	 *
	 * <p></p>
	 * <p></p>The value for the int attribute IsURL.
	 */
	protected int IsURL= 0;
	/**
	 *
	 * <p></p>
	 * <p></p>The value state for the int attribute IsURL.
	 */
	protected int IsURLState= 0;
	/**
	 *
	 * <p></p>
	 * <p></p>The value for the String attribute LocaleID.
	 */
	protected String LocaleID= "";
	/**
	 *
	 * <p></p>
	 * <p></p>The value state for the String attribute LocaleID.
	 */
	protected int LocaleIDState= 0;
	
	/**
	 *
	 * <p></p>
	 * <p></p>The maxlength value for the String attribute LocaleID.
	 */
	protected final int LocaleIDMaxLength= 8;

	/**
	 *
	 * <p></p>
	 * <p></p>The LocalizedObjects association.
	 */
	protected AssociationList LocalizedObjects;

	/**
	 *  initialize the list that contains requires attributes for this object 
	 *  
	 *
	 * @exception RemoteException If a remote exception occurs
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
		// Adds LocalizedObjects after the entries from the superclass, so it is required in
		// addition to the inherited ones.
		requiredObjects.add("LocalizedObjects");
	}
	
	/**
	 *
	 * <p></p>
	 * <p></p>Initializes the predecessor objects used by this object.
	 *
	 *
	 * @exception RemoteException If a remote exception occurs
	 */
	public void initializePredObjects()
		throws RemoteException 
	{
		super.initializePredObjects();
 
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Resets all states for this object and all local variables on which a
	 * predecessor is based to zero, including predecessor members.
	 *
	 *
	 * @exception RemoteException  If a remote exception occurs
	 */
	public void resetStates()
		throws RemoteException 
	{

		super.resetStates();

		// Only attributes that have a state are set to 2. Attributes still at 0 stay at 0, so
		// attributes that were never loaded or set are not marked.
		if(this.ValueState != 0)
		{
			this.setValueState(2);
		}
		if(this.IsURLState != 0)
		{
			this.setIsURLState(2);
		}
		if(this.LocaleIDState != 0)
		{
			this.setLocaleIDState(2);
		}
		if(this.LocalizedObjects != null)
		{
			// The association lists are reset too, so that a reset object does not report list
			// changes left over from before.
			this.LocalizedObjects.resetState(1, true);
		}
		
		// The object's own state is cleared last, after the attribute states and the list state.
		this.setState(0);
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Returns an object of class Map that initially contains every attribute for this class.
     * Includes all attributes in all parent/members classes.
	 *
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public Map<String, String> getAttrs()
		throws RemoteException 
	{
		Map<String, String> attribute_map = MapPool.getMap();

	   	attribute_map.put("Name", this.m_strName);
    	attribute_map.put("Desc", this.m_strDesc);
    	attribute_map.put("Id", this.m_strFQID);
    	attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
    	attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);

		attribute_map.put("LockedBy", this.LockedBy);
		attribute_map.put("ChangeState", this.ChangeState);
		// Double.toString gives forms such as "1.0" for 1. The server receives that text.
		attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
		attribute_map.put("Value", this.Value);
		// IsURL is held as an int and sent as a string through Converter.
		attribute_map.put("IsURL", Converter.toString(this.IsURL));
		attribute_map.put("LocaleID", this.LocaleID);
		return attribute_map;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Set attributes as received from metadata server.
	 *
	 *
	 * @param attrMap Map that contains attributes to set
	 *
	 * @exception RemoteException If an exception occurs
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
		throws RemoteException 
	{

		// null checks because some attributes may be missing from the map
		MdObjectAttribute name = attrMap.get("Name");
	    if(name != null)
	        setName(name.getAttributeValue(),name.getAttributeState());
	    name = null;
	    MdObjectAttribute desc = attrMap.get("Desc");
	    if(desc != null)
	        setDesc(desc.getAttributeValue(),desc.getAttributeState());
	    desc = null;
	    MdObjectAttribute id = attrMap.get("Id");
	    if(id != null)
	        setId(id.getAttributeValue(),id.getAttributeState());
	    id = null;
	    MdObjectAttribute created = attrMap.get("MetadataCreated");
	    if(created != null)
	        setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
	    created = null;
	    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
	    if(updated != null)
	        setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
	    updated = null;

		MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
		if(LockedByAttr != null)
		{
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;
				MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
		if(ChangeStateAttr != null)
		{
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
				MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
		if(UsageVersionAttr != null)
		{

			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		}
		UsageVersionAttr = null;
				MdObjectAttribute ValueAttr = attrMap.get("Value");
		if(ValueAttr != null)
		{
			// The two-argument setter is used so that values from the server mark this object
			// changed only when their state has bit 1 set.
			setValue(ValueAttr.getAttributeValue(), ValueAttr.getAttributeState());
		}
		ValueAttr = null;
		MdObjectAttribute IsURLAttr = attrMap.get("IsURL");
		if(IsURLAttr != null)
		{
			setIsURL(IsURLAttr.getAttributeValue(), IsURLAttr.getAttributeState());
		}
		IsURLAttr = null;
		MdObjectAttribute LocaleIDAttr = attrMap.get("LocaleID");
		if(LocaleIDAttr != null)
		{
			setLocaleID(LocaleIDAttr.getAttributeValue(), LocaleIDAttr.getAttributeState());
		}
		LocaleIDAttr = null;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Returns an object of class Map that initially contains every updated
	 * attribute for this class.  Includes all attributes in all parent/members
	 * classes.
	 *
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public Map<String, String> getUpdatedAttrs()
		throws RemoteException 
	{
		Map<String, String> attribute_map = MapPool.getMap();

		// Only attributes whose state is exactly 1 are sent as updates. States 0 and 2 are left
		// out, and so are Id and the Metadata timestamps.
		if(this.m_strNameState == 1)
		{
		    attribute_map.put("Name", this.m_strName);
		}
		if(this.m_strDescState == 1)
		{
			attribute_map.put("Desc", this.m_strDesc);
		}
		if(this.LockedByState == 1)
		{
			attribute_map.put("LockedBy", this.LockedBy);
		}
		if(this.ChangeStateState == 1)
		{
			attribute_map.put("ChangeState", this.ChangeState);
		}
		if(this.UsageVersionState == 1)
		{
			attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
		}
		if(this.ValueState == 1)
		{
			attribute_map.put("Value", this.Value);
		}
		if(this.IsURLState == 1)
		{
			attribute_map.put("IsURL", Converter.toString(this.IsURL));
		}
		if(this.LocaleIDState == 1)
		{
			attribute_map.put("LocaleID", this.LocaleID);
		}
		return attribute_map;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Returns an object of class Map that initially contains every attribute
	 * state for every attribute in this class.  Includes all attributes in all
	 * parent/members classes.
	 *
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public Map<String, Integer> getAttrsStates()
		throws RemoteException 
	{
		Map<String, Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));

		// Id always reports state 2, whatever its stored state is.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
		attribute_map.put("Value", Converter.toInteger(ValueState));
		attribute_map.put("IsURL", Converter.toInteger(IsURLState));
		attribute_map.put("LocaleID", Converter.toInteger(LocaleIDState));
		return attribute_map;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Returns an object of class Map that initially contains every association
	 * for this object including all associations from all parent/members
	 * classes.  However, the associations are not populated.  For single associations,
	 * this method will generally return an association list containing 1 null object.
	 *
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public Map<String, AssociationList> getAssocs()
		throws RemoteException 
	{
		Map<String, AssociationList> association_map = MapPool.getMap();
		// Every association is listed even when it is null, so the map may hold null values. Some
		// keys are singular names, for example "LocalizedObject", while the field is
		// LocalizedObjects.
		association_map.put("Changes", this.Changes);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReferencedObjects", this.ReferencedObjects);
		association_map.put("TargetTransformations", this.TargetTransformations);
		association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		association_map.put("UsingPrototype", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
		association_map.put("Documents", this.Documents);
		association_map.put("Extensions", this.Extensions);
		association_map.put("ExternalIdentities", this.ExternalIdentities);
		association_map.put("Groups", this.Groups);
		association_map.put("Implementors", this.Implementors);
		association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		// The key is "LocalizedObject". setMdObjectAssociation and getMdObjectAssociation match
		// the same singular name.
		association_map.put("LocalizedObject", this.LocalizedObjects);
		association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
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
	/**
	 *
	 * <p></p>
	 * <p></p>Returns an object of type Map that contains every populated (non-null)
	 * association for this object, including all associations from all
	 * parent/members classes.
	 *
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public Map<String, AssociationList> getPopulatedAssocs()
		throws RemoteException 
	{
		Map<String, AssociationList> association_map = MapPool.getMap();

		// Only non-null associations are added, so every value in this map can be used without a
		// null check. The keys match those of getAssocs.
		if(this.Changes != null)
		{
			association_map.put("Changes", this.Changes);
		}
		if(this.CustomAssociations != null)
		{
			association_map.put("CustomAssociations", this.CustomAssociations);
		}
		if(this.Keywords != null)
		{
			association_map.put("Keywords", this.Keywords);
		}
		if(this.Notes != null)
		{
			association_map.put("Notes", this.Notes);
		}
		if(this.Prompts != null)
		{
			association_map.put("Prompts", this.Prompts);
		}
		if(this.ReferencedObjects != null)
		{
			association_map.put("ReferencedObjects", this.ReferencedObjects);
		}
		if(this.TargetTransformations != null)
		{
			association_map.put("TargetTransformations", this.TargetTransformations);
		}
		if(this.TSObjectNamespaces != null)
		{
			association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
		}
		if(this.UsingPrototypes != null)
		{
			association_map.put("UsingPrototype", this.UsingPrototypes);
		}
		if(this.AccessControls != null)
		{
			association_map.put("AccessControls", this.AccessControls);
		}
		if(this.Documents != null)
		{
			association_map.put("Documents", this.Documents);
		}
		if(this.Extensions != null)
		{
			association_map.put("Extensions", this.Extensions);
		}
		if(this.ExternalIdentities != null)
		{
			association_map.put("ExternalIdentities", this.ExternalIdentities);
		}
		if(this.Groups != null)
		{
			association_map.put("Groups", this.Groups);
		}
		if(this.Implementors != null)
		{
			association_map.put("Implementors", this.Implementors);
		}
		if(this.LocalizedAttributes != null)
		{
			association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		}
		if(this.LocalizedObjects != null)
		{
			association_map.put("LocalizedObject", this.LocalizedObjects);
		}
		if(this.PrimaryPropertyGroups != null)
		{
			association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		}
		if(this.Properties != null)
		{
			association_map.put("Properties", this.Properties);
		}
		if(this.PropertySets != null)
		{
			association_map.put("PropertySets", this.PropertySets);
		}
		if(this.ResponsibleParties != null)
		{
			association_map.put("ResponsibleParties", this.ResponsibleParties);
		}
		if(this.SourceTransformations != null)
		{
			association_map.put("SourceTransformations", this.SourceTransformations);
		}
		if(this.SpecSourceTransformations != null)
		{
			association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		}
		if(this.SpecTargetTransformations != null)
		{
			association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		}
		if(this.Timestamps != null)
		{
			association_map.put("Timestamps", this.Timestamps);
		}
		if(this.Trees != null)
		{
			association_map.put("Trees", this.Trees);
		}
		if(this.UsedByPrototypes != null)
		{
			association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		}
		if(this.Variables != null)
		{
			association_map.put("Variables", this.Variables);
		}
		return association_map;
	}

	public void setMdObjectAssociation(AssociationList inList)
		throws RemoteException
	{
		// The association name of the incoming list selects the setter. An unknown name only
		// prints an error; nothing is stored and no exception is thrown.
		String associationName = inList.getAssociationName();

		if((associationName.equals("Changes")))
		{
			setChanges(inList);
			return;
		}
		else if((associationName.equals("CustomAssociations")))
		{
			setCustomAssociations(inList);
			return;
		}
		else if((associationName.equals("Keywords")))
		{
			setKeywords(inList);
			return;
		}
		else if((associationName.equals("Notes")))
		{
			setNotes(inList);
			return;
		}
		else if((associationName.equals("Prompts")))
		{
			setPrompts(inList);
			return;
		}
		else if((associationName.equals("ReferencedObjects")))
		{
			setReferencedObjects(inList);
			return;
		}
		else if((associationName.equals("TargetTransformations")))
		{
			setTargetTransformations(inList);
			return;
		}
		else if((associationName.equals("TSObjectNamespace")))
		{
			setTSObjectNamespaces(inList);
			return;
		}
		else if((associationName.equals("UsingPrototype")))
		{
			setUsingPrototypes(inList);
			return;
		}
		else if((associationName.equals("AccessControls")))
		{
			setAccessControls(inList);
			return;
		}
		else if((associationName.equals("Documents")))
		{
			setDocuments(inList);
			return;
		}
		else if((associationName.equals("Extensions")))
		{
			setExtensions(inList);
			return;
		}
		else if((associationName.equals("ExternalIdentities")))
		{
			setExternalIdentities(inList);
			return;
		}
		else if((associationName.equals("Groups")))
		{
			setGroups(inList);
			return;
		}
		else if((associationName.equals("Implementors")))
		{
			setImplementors(inList);
			return;
		}
		else if((associationName.equals("LocalizedAttributes")))
		{
			setLocalizedAttributes(inList);
			return;
		}
		else if((associationName.equals("LocalizedObject")))
		{
			setLocalizedObjects(inList);
			return;
		}
		else if((associationName.equals("PrimaryPropertyGroup")))
		{
			setPrimaryPropertyGroups(inList);
			return;
		}
		else if((associationName.equals("Properties")))
		{
			setProperties(inList);
			return;
		}
		else if((associationName.equals("PropertySets")))
		{
			setPropertySets(inList);
			return;
		}
		else if((associationName.equals("ResponsibleParties")))
		{
			setResponsibleParties(inList);
			return;
		}
		else if((associationName.equals("SourceTransformations")))
		{
			setSourceTransformations(inList);
			return;
		}
		else if((associationName.equals("SpecSourceTransformations")))
		{
			setSpecSourceTransformations(inList);
			return;
		}
		else if((associationName.equals("SpecTargetTransformations")))
		{
			setSpecTargetTransformations(inList);
			return;
		}
		else if((associationName.equals("Timestamps")))
		{
			setTimestamps(inList);
			return;
		}
		else if((associationName.equals("Trees")))
		{
			setTrees(inList);
			return;
		}
		else if((associationName.equals("UsedByPrototypes")))
		{
			setUsedByPrototypes(inList);
			return;
		}
		else if((associationName.equals("Variables")))
		{
			setVariables(inList);
			return;
        }
        else
        {
            // An unmatched name is reported through the factory utility's output, and the list is
            // discarded.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
	}

    /**
     * <p></p>Returns the local association list with the given name without
     * going to the server, or null if the name is unknown.
     */
    public AssociationList getMdObjectAssociation(String associationName)
        throws RemoteException,MdException
	{
		
		// Every branch passes false, so this lookup never goes to the server. It can still create
		// an empty list where the getter does so.
		if((associationName.equals("Changes")))
		{
			return getChanges(false);
		}
		else if((associationName.equals("CustomAssociations")))
		{
			return getCustomAssociations(false);
		}
		else if((associationName.equals("Keywords")))
		{
			return getKeywords(false);
		}
		else if((associationName.equals("Notes")))
		{
			return getNotes(false);
		}
		else if((associationName.equals("Prompts")))
		{
			return getPrompts(false);
		}
		else if((associationName.equals("ReferencedObjects")))
		{
			return getReferencedObjects(false);
		}
		else if((associationName.equals("TargetTransformations")))
		{
			return getTargetTransformations(false);
		}
		else if((associationName.equals("TSObjectNamespace")))
		{
			return getTSObjectNamespaces(false);
		}
		else if((associationName.equals("UsingPrototype")))
		{
			return getUsingPrototypes(false);
		}
		else if((associationName.equals("AccessControls")))
		{
			return getAccessControls(false);
		}
		else if((associationName.equals("Documents")))
		{
			return getDocuments(false);
		}
		else if((associationName.equals("Extensions")))
		{
			return getExtensions(false);
		}
		else if((associationName.equals("ExternalIdentities")))
		{
			return getExternalIdentities(false);
		}
		else if((associationName.equals("Groups")))
		{
			return getGroups(false);
		}
		else if((associationName.equals("Implementors")))
		{
			return getImplementors(false);
		}
		else if((associationName.equals("LocalizedAttributes")))
		{
			return getLocalizedAttributes(false);
		}
		else if((associationName.equals("LocalizedObject")))
		{
			return getLocalizedObjects(false);
		}
		else if((associationName.equals("PrimaryPropertyGroup")))
		{
			return getPrimaryPropertyGroups(false);
		}
		else if((associationName.equals("Properties")))
		{
			return getProperties(false);
		}
		else if((associationName.equals("PropertySets")))
		{
			return getPropertySets(false);
		}
		else if((associationName.equals("ResponsibleParties")))
		{
			return getResponsibleParties(false);
		}
		else if((associationName.equals("SourceTransformations")))
		{
			return getSourceTransformations(false);
		}
		else if((associationName.equals("SpecSourceTransformations")))
		{
			return getSpecSourceTransformations(false);
		}
		else if((associationName.equals("SpecTargetTransformations")))
		{
			return getSpecTargetTransformations(false);
		}
		else if((associationName.equals("Timestamps")))
		{
			return getTimestamps(false);
		}
		else if((associationName.equals("Trees")))
		{
			return getTrees(false);
		}
		else if((associationName.equals("UsedByPrototypes")))
		{
			return getUsedByPrototypes(false);
		}
		else if((associationName.equals("Variables")))
		{
			return getVariables(false);
		}
		else
		{
		    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		// Reached only for an unknown name, after the error is printed.
		return null;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Returns an object of class Map that initially contains every Writeable (Read/Write)
	 * association for this object including all associations from all parent/members
	 * classes.  However, the associations are NOT populated.  For single associations,
	 * this method will generally return an association list containing 1 null object.
	 *
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public Map<String, AssociationList> getAssocsWA()
		throws RemoteException 
	{
		Map<String, AssociationList> association_map = MapPool.getMap();

		// The keys here use the plural names, for example "LocalizedObjects" and
		// "TSObjectNamespaces". They differ from the singular keys used by getAssocs.
		association_map.put("Changes", this.Changes);
		association_map.put("CustomAssociations", this.CustomAssociations);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("Prompts", this.Prompts);
		association_map.put("ReferencedObjects", this.ReferencedObjects);
		association_map.put("TargetTransformations", this.TargetTransformations);
		association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
		association_map.put("UsingPrototypes", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
		association_map.put("Documents", this.Documents);
		association_map.put("Extensions", this.Extensions);
		association_map.put("ExternalIdentities", this.ExternalIdentities);
		association_map.put("Groups", this.Groups);
		association_map.put("Implementors", this.Implementors);
		association_map.put("LocalizedAttributes", this.LocalizedAttributes);
		association_map.put("LocalizedObjects", this.LocalizedObjects);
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

	/**
	 *
	 * <p></p>
	 * <p></p>The Value attribute for the String attribute Value.
	 *
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public String getValue()
		throws RemoteException
	{
		// The attribute state is passed so that populateAttributes can decide whether to load the
		// value before it is returned.
		populateAttributes(this.ValueState);
		return this.Value;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>The value state for the String attribute Value.
	 *
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public int getValueState()
		throws RemoteException
	{
		return this.ValueState;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>The maxlength state for the String attribute Value.
	 *
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public int getValueMaxLength()
		throws RemoteException
	{
		return this.ValueMaxLength;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>The Value attribute for the int attribute IsURL.
	 *
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public int getIsURL()
		throws RemoteException
	{
		populateAttributes(this.IsURLState);
		return this.IsURL;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>The value state for the int attribute IsURL.
	 *
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public int getIsURLState()
		throws RemoteException
	{
		return this.IsURLState;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>The Value attribute for the String attribute LocaleID.
	 *
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public String getLocaleID()
		throws RemoteException
	{
		populateAttributes(this.LocaleIDState);
		return this.LocaleID;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>The value state for the String attribute LocaleID.
	 *
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public int getLocaleIDState()
		throws RemoteException
	{
		return this.LocaleIDState;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>The maxlength state for the String attribute LocaleID.
	 *
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public int getLocaleIDMaxLength()
		throws RemoteException
	{
		return this.LocaleIDMaxLength;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Set the Value attribute for the String attribute Value.
	 *
	 *
	 * @param inValue The Value to set for the String attribute Value.
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public void setValue(String inValue)
		throws RemoteException
	{
		// Setting a value directly always sets the attribute state to 1 and adds this object to
		// the change list, even when the value is the same as before.
		this.Value= inValue;
		this.setValueState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Set the Value attribute for the String attribute Value.
	 *
	 *
	 * @param inValue The Value to set for the String attribute Value.
	 * @param state the attribute state to set for this attribute
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public void setValue(String inValue, int state)
		throws RemoteException
	{
		this.Value= inValue;
		this.setValueState(state);
		// Only a state with bit 1 set marks this object changed. For example, state 2 stores the
		// value without any change being recorded.
		if((state & 1) > 0)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Set the value state for the String attribute Value.
	 *
	 *
	 * @param state the attribute state to set for this attribute
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public void setValueState(int state)
		throws RemoteException
	{
		this.ValueState= state;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Set the Value attribute for the int attribute IsURL.
	 *
	 *
	 * @param inIsURL The Value to set for the int attribute IsURL.
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public void setIsURL(int inIsURL)
		throws RemoteException
	{
		this.IsURL= inIsURL;
		this.setIsURLState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Set the Value attribute for the int attribute IsURL.
	 *
	 *
	 * @param inIsURL The Value to set for the int attribute IsURL.
	 * @param state the attribute state to set for this attribute
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public void setIsURL(int inIsURL, int state)
		throws RemoteException
	{
		this.IsURL= inIsURL;
		this.setIsURLState(state);
		if((state & 1) > 0)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Set the Value attribute for the int attribute IsURL.
	 *
	 *
	 * @param inIsURL The Value to set for the int attribute IsURL.
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public void setIsURL(String inIsURL)
		throws RemoteException
	{
		// Null or empty text gives 0. Any other text must parse as an int, or Integer.parseInt
		// throws NumberFormatException before any state is changed.
		if((inIsURL != null) && (inIsURL.length() > 0))
		{
			// For example, "1" gives 1, "" gives 0, and "x" throws.
			this.IsURL= Integer.parseInt(inIsURL);
		}
		else
		{
			this.IsURL= 0;
		}
		this.setIsURLState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Set the Value attribute for the int attribute IsURL.
	 *
	 *
	 * @param inIsURL The Value to set for the int attribute IsURL.
	 * @param state the attribute state to set for this attribute
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public void setIsURL(String inIsURL, int state)
		throws RemoteException
	{
		// Same parsing rule as the one-argument form. Here the change is recorded only when the
		// state has bit 1 set.
		if((inIsURL != null) && (inIsURL.length() > 0))
		{
			this.IsURL= Integer.parseInt(inIsURL);
		}
		else
		{
			this.IsURL= 0;
		}
		this.setIsURLState(state);
		if((state & 1) > 0)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Set the value state for the int attribute IsURL.
	 *
	 *
	 * @param state the attribute state to set for this attribute
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public void setIsURLState(int state)
		throws RemoteException
	{
		this.IsURLState= state;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Set the Value attribute for the String attribute LocaleID.
	 *
	 *
	 * @param inLocaleID The Value to set for the String attribute LocaleID.
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public void setLocaleID(String inLocaleID)
		throws RemoteException
	{
		this.LocaleID= inLocaleID;
		this.setLocaleIDState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Set the Value attribute for the String attribute LocaleID.
	 *
	 *
	 * @param inLocaleID The Value to set for the String attribute LocaleID.
	 * @param state the attribute state to set for this attribute
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public void setLocaleID(String inLocaleID, int state)
		throws RemoteException
	{
		this.LocaleID= inLocaleID;
		this.setLocaleIDState(state);
		if((state & 1) > 0)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Set the value state for the String attribute LocaleID.
	 *
	 *
	 * @param state the attribute state to set for this attribute
	 *
	 * @exception RemoteException  If a remote exception occurs
	 *
	 */
	public void setLocaleIDState(int state)
		throws RemoteException
	{
		this.LocaleIDState= state;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Get the LocalizedObjects association for this object.
	 *
	 *
	 * @exception RemoteException If an RMI error occurs
	 * @exception MdException If a Metadata error occurs
	 */
	public AssociationList getLocalizedObjects()
		throws RemoteException, MdException 
	{
        // With no list held yet, the first call always loads from the server. Later calls reload
        // only when the list asks for it through isGoToServerForAssoc.
        if(LocalizedObjects == null)
        {
            this.LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject", "LocalizedObject", false, "0*1101", this);
        }
		else if(this.LocalizedObjects.isGoToServerForAssoc())
		{
			// Keeps the local list so that its pending edits survive the reload from the server.
			// The merged result replaces the server list at the end.
			AssociationList tempList = this.LocalizedObjects;
			// Reloads from the server with the same type, name and properties that are used
			// everywhere else in this class.
			this.LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject", "LocalizedObject", false, "0*1101", this);
        	// Walks the fresh server list from last to first and inserts each match at index 0, so
        	// the server's order comes out at the front of the local list. For example, server
        	// items A,B,C are inserted as C, then B, then A, leaving A,B,C ahead of any local-only
        	// entries.
        	for (int i=(this.LocalizedObjects.size() - 1);i >= 0;i--)
        	{
        		CMetadata lObject = (CMetadata)this.LocalizedObjects.get(i);
        		// An object already held locally is moved to the front rather than added again, so
        		// it never appears twice.
        		if (tempList.contains(lObject))
        		{
        			tempList.removeElement(lObject,false);
        			tempList.insertElementAt(lObject,0,false);
        		}
        		else
        		{
        			// A server object whose FQID is in the local deleted items is not put back. A
        			// delete made locally therefore still holds after the reload. A null
        			// deleted-items list means nothing was deleted.
        			if (tempList.getDeletedItems() == null || !(tempList.getDeletedItems().contains(lObject.getFQID())) )
        			{
        				tempList.insertElementAt(lObject,0,false);
        			}
        		}
        	}
        	this.LocalizedObjects = tempList;
        	// Runs only after the merge so that the state change applies to the merged list and
        	// not to the transient server copy.
        	this.LocalizedObjects.resetState(32);
        }

        // Since we are manually creating the association list for secondary objects, set the parent for getTargets
        if (this.LocalizedObjects != null && this.LocalizedObjects.getAssociationType() == null)
        {
			this.LocalizedObjects.setAssociationType("Resources-LocalizedObject");
			this.LocalizedObjects.setIsPredAssoc(false);
			this.LocalizedObjects.setParent(this);
			this.LocalizedObjects.setProperties("0*1101");
        } 

        return this.LocalizedObjects;
    }  

	/**
	 *
	 * <p></p>
	 * <p></p>Get the LocalizedObject association for this object.
	 *
	 *
	 * @exception RemoteException If an RMI error occurs
	 * @exception MdException If a Metadata error occurs
	 */
	public LocalizedType getLocalizedObject()
		throws RemoteException, MdException 
	{
        if(LocalizedObjects == null)
        {
            this.LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject", "LocalizedObject", false, "0*1101", this);
        }
		else if(this.LocalizedObjects.isGoToServerForAssoc())
		{
			AssociationList tempList = this.LocalizedObjects;
			this.LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject", "LocalizedObject", false, "0*1101", this);
        	for (int i=(this.LocalizedObjects.size() - 1);i >= 0;i--)
        	{
        		CMetadata lObject = (CMetadata)this.LocalizedObjects.get(i);
        		if (tempList.contains(lObject))
        		{
        			tempList.removeElement(lObject,false);
        			tempList.insertElementAt(lObject,0,false);
        		}
        		else
        		{
        			if (tempList.getDeletedItems() == null || !(tempList.getDeletedItems().contains(lObject.getFQID())) )
        			{
        				tempList.insertElementAt(lObject,0,false);
        			}
        		}
        	}
        	// The merged local list, not the server copy, becomes the association.
        	this.LocalizedObjects = tempList;
        	this.LocalizedObjects.resetState(32);
        }

		// Since we are manually creating the association list for secondary objects, set the parent for getTargets
		if (this.LocalizedObjects != null && this.LocalizedObjects.getAssociationType() == null)
		{
			this.LocalizedObjects.setAssociationType("Resources-LocalizedObject");
			this.LocalizedObjects.setIsPredAssoc(false);
			this.LocalizedObjects.setParent(this);
			this.LocalizedObjects.setProperties("0*1101");
		} 

		// The list is dereferenced here without a null check, so this relies on the calls above
		// leaving a non-null list.
		if(this.LocalizedObjects.size() == 0)
		{
			// An empty association gives null rather than an exception. Only the first element is
			// ever returned, even if the list holds more.
			return null;
		}
		else
		{
			// The cast assumes that every entry in this association is a LocalizedType.
			return (LocalizedType)this.LocalizedObjects.get(0);
		}
	}
	/**
	 *
	 * <p></p>
	 * <p></p>Get the LocalizedObjects association for this object.
	 *
	 *
	 * @param fGoToServer boolean indicating whether to get the objects from the server
	 *
	 * @exception RemoteException If an RMI error occurs
	 * @exception MdException If a Metadata error occurs
	 */
	public AssociationList getLocalizedObjects(boolean fGoToServer)
		throws RemoteException, MdException 
	{
		// A true flag always replaces the local list with the server copy, and any local edits in
		// it are dropped. A false flag never contacts the server; it only creates an empty list
		// when none exists yet.
		if(fGoToServer)
		{
			this.LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject", "LocalizedObject", false, "0*1101", this);
		}
		else
		{
			if(this.LocalizedObjects == null)
			{
				// Creates an empty list so that callers never get null back from the local path.
				this.LocalizedObjects = new AssociationList("Resources-LocalizedObject", "LocalizedObject", false, "0*1101", this);
			}
		}
		// Since we are manually creating the association list for secondary objects, set the parent for getTargets
		if (this.LocalizedObjects != null && this.LocalizedObjects.getAssociationType() == null)
		{
			this.LocalizedObjects.setAssociationType("Resources-LocalizedObject");
			this.LocalizedObjects.setIsPredAssoc(false);
			this.LocalizedObjects.setParent(this);
			this.LocalizedObjects.setProperties("0*1101");
		}
		return this.LocalizedObjects;
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Set the LocalizedObjects association for this object.
	 *
	 *
	 * @param list  AssociationList containing the objects for this association.
	 *
	 *
	 * @exception RemoteException If an RMI error occurs
	 */
	public void setLocalizedObjects(AssociationList list)
		throws RemoteException
	{
		// A null list is stored as it is. Both the setup of the list and the change tracking are
		// then skipped.
		this.LocalizedObjects = list;
		// Since we are manually creating the association list for secondary objects, set the parent for getTargets
		if (this.LocalizedObjects != null)
		{
			if (this.LocalizedObjects.getAssociationType() == null)
			{
				this.LocalizedObjects.setAssociationType("Resources-LocalizedObject");
				this.LocalizedObjects.setIsPredAssoc(false);
				this.LocalizedObjects.setParent(this);
				this.LocalizedObjects.setProperties("0*1101");
				
				// The opposite side is updated only for a list that had no type yet, that is, one
				// just built locally. A list that already carries a type is left as it is.
				this.LocalizedObjects.updateOppositeSideAssn();
	
			}
			// Marks this object changed only when the list's state is non-zero and has bit 1
			// clear. A list with state 0, or with bit 1 set, does not add this object to the
			// change list here.
			if ((this.LocalizedObjects.getState() & 1) <=0 && this.LocalizedObjects.getState() !=0)
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Set the LocalizedObjects association for this object.
	 *
	 *
	 * @param list to set for the association.
	 * @param state the attribute state to set for this association
	 *
	 * @exception RemoteException If an RMI error occurs
	 */
	public void setLocalizedObjects(AssociationList list, int state)
		throws RemoteException
	{
		this.LocalizedObjects = list;

		// Since we are manually creating the association list for secondary objects, set the parent for getTargets
		if (this.LocalizedObjects != null && this.LocalizedObjects.getAssociationType() == null)
		{
			this.LocalizedObjects.setAssociationType("Resources-LocalizedObject");
			this.LocalizedObjects.setIsPredAssoc(false);
			this.LocalizedObjects.setParent(this);
			this.LocalizedObjects.setProperties("0*1101");
				
			this.LocalizedObjects.updateOppositeSideAssn();

		}
		// Any state other than 1, including 0, marks this object changed and adds it to the change
		// list. A state of exactly 1 does not.
		if(state != 1)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
		// The list state is written last, so it is not overwritten by the setup above.
		if (this.LocalizedObjects != null)
			this.LocalizedObjects.setState(state);
	}

	/**
	 *
	 * <p></p>
	 * <p></p>Set the LocalizedObject association for this object.
	 *
	 *
	 * @param inObject LocalizedType object to set for this association.
	 *
	 *
	 * @exception RemoteException If an RMI error occurs
	 */
	public void setLocalizedObject(LocalizedType inObject)
		throws RemoteException
	{
		// Creates the list on first use, so this setter works even when nothing has been loaded
		// yet.
		if(this.LocalizedObjects == null)
		{
			this.LocalizedObjects = new AssociationList("Resources-LocalizedObject", "LocalizedObject", false, "0*1101", this);
		}
		// Treats the association as holding a single object: an existing entry is removed so that
		// the new one takes slot 0.
		if(this.LocalizedObjects.size() == 1)
		{
			this.LocalizedObjects.removeElementAt(0);
		}
		// Runs after the removal, so the list is expected to be empty at this point and the new
		// object becomes the only entry.
		this.LocalizedObjects.set(0, inObject);
		// Updates the opposite side of the association, so the link is recorded from both ends,
		// before this object is marked changed.
		this.LocalizedObjects.updateOppositeSideAssn();
		// Setting a single object always marks this object changed.
		this.setState(1);
		this.addElementToChangeList(this);
	}

}
