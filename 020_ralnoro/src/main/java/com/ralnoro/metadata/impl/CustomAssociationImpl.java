package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.CustomAssociation;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Root;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
* The class CustomAssociationImpl implements an extension for storing and retrieving information about a Custom Association.
	  * Custom Associations are pointers to one or more Metadata Objects which are used to create a "bag" for storing Metadata Objects.
 */
@Deprecated
public class CustomAssociationImpl extends com.ralnoro.metadata.impl.SecondaryTypeImpl implements CustomAssociation{
	
	protected String PartnerName = "";
	protected int PartnerNameState = 0;
	
			/**
			 * Maximum length for PartnerName, reported by getPartnerNameMaxLength; the setters do
			 * not enforce it.
			 */
			protected final int PartnerNameMaxLength = 60;
	
	protected int isOwned = 0;
	protected int isOwnedState = 0;
	
	protected AssociationList AssociatedObjects;
	
	protected AssociationList OwningObjects;

	
	/** Sets up the required fields.
	 */
	public void initializeRequiredObjects()
	{
    	super.initializeRequiredObjects();
		// OwningObjects is required so a Custom Association is always tied to an owner when saved.
		requiredObjects.add("OwningObjects");
	}
	
	/** Sets up the predefined fields.
	 */
	public void initializePredObjects()
	{
    	super.initializePredObjects();
	}

	
	/** Resets the states of the attributes and associations of the Metadata Object. */
	public void resetStates()
	{
		super.resetStates();
		// Attributes ever set drop to state 2; attributes never touched keep state 0, so only
		// loaded values are reported as clean.
		if (PartnerNameState != 0) { setPartnerNameState(2); }
		if (isOwnedState != 0) { setisOwnedState(2); }
		// Associations not yet loaded stay null and are left unloaded, so a reset never forces a
		// server fetch.
		if (AssociatedObjects != null) { AssociatedObjects.resetState(1, true); }
		if (OwningObjects != null) { OwningObjects.resetState(1, true); }
		// Clears the object's own changed flag last, after the attribute and association states.
		setState(0);
	}

	
	/** Retrieves a collection of Map of attribute name/value pairs for the current Custom Association.
  @return a Map of attribute name/value pairs for the current Custom Association. */
	public Map<String,String> getAttrs()
	{
		// The map comes from a shared pool; callers should treat it as pooled storage rather than
		// one they own outright.
		MapPool.instance();
		Map<String,String> attribute_map = MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PartnerName", PartnerName);
		// isOwned is stored as an int, so it is sent in string form through Converter.
		attribute_map.put("isOwned", Converter.toString(isOwned));

		return attribute_map;
	}
	
	/** Sets a collection of Map of attribute name/value pairs.
  @param attrMap is the Map of attribute name/value pairs. */
	public void setAttrs(Map<String,MdObjectAttribute> attrMap)
	{
   		MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
   		if (name != null) { this.setName(name.getAttributeValue(),name.getAttributeState()); }
   		name = null;

   		MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
   		if (desc != null) { this.setDesc(desc.getAttributeValue(),desc.getAttributeState()); }
   		desc = null;

   		MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
   		if (id != null) { this.setId(id.getAttributeValue(),id.getAttributeState()); }
   		id = null;

   		MdObjectAttribute MetadataCreatedAttr = (MdObjectAttribute)attrMap.get("MetadataCreated");
   		if (MetadataCreatedAttr != null) { this.setMetadataCreated(MetadataCreatedAttr.getAttributeValue(),MetadataCreatedAttr.getAttributeState()); }
   		MetadataCreatedAttr = null;

   		MdObjectAttribute MetadataUpdatedAttr = (MdObjectAttribute)attrMap.get("MetadataUpdated");
   		if (MetadataUpdatedAttr != null) { this.setMetadataUpdated(MetadataUpdatedAttr.getAttributeValue(),MetadataUpdatedAttr.getAttributeState()); }
   		MetadataUpdatedAttr = null;

   		MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
   		if (LockedByAttr != null) { this.setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState()); }
   		LockedByAttr = null;

   		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
   		if (ChangeStateAttr != null) { this.setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState()); }
   		ChangeStateAttr = null;

   		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
   		if (UsageVersionAttr != null) { this.setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState()); }
   		UsageVersionAttr = null;

   		MdObjectAttribute PartnerNameAttr = (MdObjectAttribute)attrMap.get("PartnerName");
   		if (PartnerNameAttr != null) { this.setPartnerName(PartnerNameAttr.getAttributeValue(),PartnerNameAttr.getAttributeState()); }
   		PartnerNameAttr = null;

   		MdObjectAttribute isOwnedAttr = (MdObjectAttribute)attrMap.get("isOwned");
   		if (isOwnedAttr != null) { this.setisOwned(isOwnedAttr.getAttributeValue(),isOwnedAttr.getAttributeState()); }
   		isOwnedAttr = null;

		return;
	}

	/** Retrieves a collection of Map containing the attribute name and value for attributes that have an updated state.
  @return a Map containing the attribute name and value for attributes that have an updated state. */
	public Map<String,String> getUpdatedAttrs()
	{
		MapPool.instance();
		Map<String,String> attribute_map = MapPool.getMap();

  		// Only attributes in state 1 are included, so an unchanged object yields an empty map; Id
  		// and the Metadata timestamps are never sent as updates.
  		if (m_strNameState == 1) 
		{
			attribute_map.put("Name", m_strName);
  		}
  		if (m_strDescState == 1) 
		{
			attribute_map.put("Desc", m_strDesc);
  		}
		if (LockedByState == 1) { attribute_map.put("LockedBy", LockedBy); }
		if (ChangeStateState == 1) { attribute_map.put("ChangeState", ChangeState); }
		if (UsageVersionState == 1) { attribute_map.put("UsageVersion", Double.toString(UsageVersion)); }
		if (PartnerNameState == 1) { attribute_map.put("PartnerName", PartnerName); }
		if (isOwnedState == 1) { attribute_map.put("isOwned", Converter.toString(isOwned)); }

		return attribute_map;
	}

	

	/** Retrieves a collection of Map containing the attribute name and state for attributes.
  @return a Map containing the attribute name and state for attributes. */
	public Map<String,Integer> getAttrsStates()
	{
		MapPool.instance();
		Map<String,Integer> attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as state 2 regardless of its actual state field.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attribute_map.put("PartnerName", Converter.toInteger(PartnerNameState));
		attribute_map.put("isOwned", Converter.toInteger(isOwnedState));

		return attribute_map;
	}

	/** Retrieves a collection of association objects for the Custom Association.
  @return a Map of association objects for the Custom Association. */
	public Map<String,AssociationList> getAssocs()
	{
		MapPool.instance();
		Map<String,AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes",Changes );
		association_map.put("CustomAssociations",CustomAssociations );
		association_map.put("Keywords",Keywords );
		association_map.put("Notes",Notes );
		association_map.put("Prompts",Prompts );
		association_map.put("ReferencedObjects",ReferencedObjects );
		association_map.put("TargetTransformations",TargetTransformations );
		// The map key is the singular server name TSObjectNamespace while the field is plural;
		// getAssocsWA uses the plural keys instead.
		association_map.put("TSObjectNamespace",TSObjectNamespaces );
		association_map.put("UsingPrototype",UsingPrototypes );
		association_map.put("AccessControls",AccessControls );
		association_map.put("AssociatedObjects",AssociatedObjects );
		association_map.put("Documents",Documents );
		association_map.put("Extensions",Extensions );
		association_map.put("ExternalIdentities",ExternalIdentities );
		association_map.put("Groups",Groups );
		association_map.put("Implementors",Implementors );
		association_map.put("LocalizedAttributes",LocalizedAttributes );
		// The key OwningObject matches the name accepted by setMdObjectAssociation and
		// getMdObjectAssociation.
		association_map.put("OwningObject",OwningObjects );
		association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups );
		association_map.put("Properties",Properties );
		association_map.put("PropertySets",PropertySets );
		association_map.put("ResponsibleParties",ResponsibleParties );
		association_map.put("SourceTransformations",SourceTransformations );
		association_map.put("SpecSourceTransformations",SpecSourceTransformations );
		association_map.put("SpecTargetTransformations",SpecTargetTransformations );
		association_map.put("Timestamps",Timestamps );
		association_map.put("Trees",Trees );
		association_map.put("UsedByPrototypes",UsedByPrototypes );
		association_map.put("Variables",Variables );

		return association_map;
	}

    /** Retrieves a collection of the populated association objects for the Custom Association.
  @return a Map of the populated association objects for the Custom Association. */
  public Map<String,AssociationList> getPopulatedAssocs()
    {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();

        // Unloaded associations are left out entirely, unlike getAssocs which maps them to null.
        if (Changes != null) { association_map.put("Changes",Changes ); }
        if (CustomAssociations != null) { association_map.put("CustomAssociations",CustomAssociations ); }
        if (Keywords != null) { association_map.put("Keywords",Keywords ); }
        if (Notes != null) { association_map.put("Notes",Notes ); }
        if (Prompts != null) { association_map.put("Prompts",Prompts ); }
        if (ReferencedObjects != null) { association_map.put("ReferencedObjects",ReferencedObjects ); }
        if (TargetTransformations != null) { association_map.put("TargetTransformations",TargetTransformations ); }
        if (TSObjectNamespaces != null) { association_map.put("TSObjectNamespace",TSObjectNamespaces ); }
        if (UsingPrototypes != null) { association_map.put("UsingPrototype",UsingPrototypes ); }
        if (AccessControls != null) { association_map.put("AccessControls",AccessControls ); }
        if (AssociatedObjects != null) { association_map.put("AssociatedObjects",AssociatedObjects ); }
        if (Documents != null) { association_map.put("Documents",Documents ); }
        if (Extensions != null) { association_map.put("Extensions",Extensions ); }
        if (ExternalIdentities != null) { association_map.put("ExternalIdentities",ExternalIdentities ); }
        if (Groups != null) { association_map.put("Groups",Groups ); }
        if (Implementors != null) { association_map.put("Implementors",Implementors ); }
        if (LocalizedAttributes != null) { association_map.put("LocalizedAttributes",LocalizedAttributes ); }
        if (OwningObjects != null) { association_map.put("OwningObject",OwningObjects ); }
        if (PrimaryPropertyGroups != null) { association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups ); }
        if (Properties != null) { association_map.put("Properties",Properties ); }
        if (PropertySets != null) { association_map.put("PropertySets",PropertySets ); }
        if (ResponsibleParties != null) { association_map.put("ResponsibleParties",ResponsibleParties ); }
        if (SourceTransformations != null) { association_map.put("SourceTransformations",SourceTransformations ); }
        if (SpecSourceTransformations != null) { association_map.put("SpecSourceTransformations",SpecSourceTransformations ); }
        if (SpecTargetTransformations != null) { association_map.put("SpecTargetTransformations",SpecTargetTransformations ); }
        if (Timestamps != null) { association_map.put("Timestamps",Timestamps ); }
        if (Trees != null) { association_map.put("Trees",Trees ); }
        if (UsedByPrototypes != null) { association_map.put("UsedByPrototypes",UsedByPrototypes ); }
        if (Variables != null) { association_map.put("Variables",Variables ); }

        return association_map;
    }
	
    /** Sets the association list for Metadata Objects by name.
  @param inList is the association list to set for Metadata Objects by name.
     */
	public void setMdObjectAssociation(AssociationList inList)
	{
		// A null inList or null association name throws NullPointerException; an unknown name only
		// prints an error and changes nothing.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes"))
		{
			setChanges(inList);
			return;
		}
		else if (associationName.equals("CustomAssociations"))
		{
			setCustomAssociations(inList);
			return;
		}
		else if (associationName.equals("Keywords"))
		{
			setKeywords(inList);
			return;
		}
		else if (associationName.equals("Notes"))
		{
			setNotes(inList);
			return;
		}
		else if (associationName.equals("Prompts"))
		{
			setPrompts(inList);
			return;
		}
		else if (associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(inList);
			return;
		}
		else if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
			return;
		}
		else if (associationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(inList);
			return;
		}
		else if (associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
			return;
		}
		else if (associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
			return;
		}
		else if (associationName.equals("AssociatedObjects"))
		{
			setAssociatedObjects(inList);
			return;
		}
		else if (associationName.equals("Documents"))
		{
			setDocuments(inList);
			return;
		}
		else if (associationName.equals("Extensions"))
		{
			setExtensions(inList);
			return;
		}
		else if (associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(inList);
			return;
		}
		else if (associationName.equals("Groups"))
		{
			setGroups(inList);
			return;
		}
		else if (associationName.equals("Implementors"))
		{
			setImplementors(inList);
			return;
		}
		else if (associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(inList);
			return;
		}
		else if (associationName.equals("OwningObject"))
		{
			setOwningObjects(inList);
			return;
		}
		else if (associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inList);
			return;
		}
		else if (associationName.equals("Properties"))
		{
			setProperties(inList);
			return;
		}
		else if (associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
			return;
		}
		else if (associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inList);
			return;
		}
		else if (associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(inList);
			return;
		}
		else if (associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(inList);
			return;
		}
		else if (associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(inList);
			return;
		}
		else if (associationName.equals("Timestamps"))
		{
			setTimestamps(inList);
			return;
		}
		else if (associationName.equals("Trees"))
		{
			setTrees(inList);
			return;
		}
		else if (associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(inList);
			return;
		}
		else if (associationName.equals("Variables"))
		{
			setVariables(inList);
			return;
		}

		Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		return;
	}
	
	/** Retrieves an Association list for Metadata Objects by name for more information.
  @param associationName is the string of the Association type
  @return an Association list.
     * @exception MdException if Metadata Server error.
  */
	public AssociationList getMdObjectAssociation(String associationName)
		throws MdException
	{
        // Every branch reads with fGoToServer false, so no server call is made and an unloaded
        // association comes back as an empty local list.
        if (associationName.equals("Changes"))
        {
            return getChanges(false);
        }
        else if (associationName.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
        }
        else if (associationName.equals("Keywords"))
        {
            return getKeywords(false);
        }
        else if (associationName.equals("Notes"))
        {
            return getNotes(false);
        }
        else if (associationName.equals("Prompts"))
        {
            return getPrompts(false);
        }
        else if (associationName.equals("ReferencedObjects"))
        {
            return getReferencedObjects(false);
        }
        else if (associationName.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        }
        else if (associationName.equals("TSObjectNamespace"))
        {
            return getTSObjectNamespaces(false);
        }
        else if (associationName.equals("UsingPrototype"))
        {
            return getUsingPrototypes(false);
        }
        else if (associationName.equals("AccessControls"))
        {
            return getAccessControls(false);
        }
        else if (associationName.equals("AssociatedObjects"))
        {
            return getAssociatedObjects(false);
        }
        else if (associationName.equals("Documents"))
        {
            return getDocuments(false);
        }
        else if (associationName.equals("Extensions"))
        {
            return getExtensions(false);
        }
        else if (associationName.equals("ExternalIdentities"))
        {
            return getExternalIdentities(false);
        }
        else if (associationName.equals("Groups"))
        {
            return getGroups(false);
        }
        else if (associationName.equals("Implementors"))
        {
            return getImplementors(false);
        }
        else if (associationName.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        }
        else if (associationName.equals("OwningObject"))
        {
            return getOwningObjects(false);
        }
        else if (associationName.equals("PrimaryPropertyGroup"))
        {
            return getPrimaryPropertyGroups(false);
        }
        else if (associationName.equals("Properties"))
        {
            return getProperties(false);
        }
        else if (associationName.equals("PropertySets"))
        {
            return getPropertySets(false);
        }
        else if (associationName.equals("ResponsibleParties"))
        {
            return getResponsibleParties(false);
        }
        else if (associationName.equals("SourceTransformations"))
        {
            return getSourceTransformations(false);
        }
        else if (associationName.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(false);
        }
        else if (associationName.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(false);
        }
        else if (associationName.equals("Timestamps"))
        {
            return getTimestamps(false);
        }
        else if (associationName.equals("Trees"))
        {
            return getTrees(false);
        }
        else if (associationName.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(false);
        }
        else if (associationName.equals("Variables"))
        {
            return getVariables(false);
        }
        
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		// Unknown names return null after printing an error, so callers must check the result.
		return null;
	}


	/** Retrieves a collection of association objects for the Custom Association (with Attributes)
  @return a Map of association objects for the Custom Association (with Attributes) */
	public Map<String,AssociationList> getAssocsWA()
	{
		MapPool.instance();
		Map<String,AssociationList> association_map = MapPool.getMap();

		association_map.put("Changes",Changes );
		association_map.put("CustomAssociations",CustomAssociations );
		association_map.put("Keywords",Keywords );
		association_map.put("Notes",Notes );
		association_map.put("Prompts",Prompts );
		association_map.put("ReferencedObjects",ReferencedObjects );
		association_map.put("TargetTransformations",TargetTransformations );
		association_map.put("TSObjectNamespaces",TSObjectNamespaces );
		association_map.put("UsingPrototypes",UsingPrototypes );
		association_map.put("AccessControls",AccessControls );
		association_map.put("AssociatedObjects",AssociatedObjects );
		association_map.put("Documents",Documents );
		association_map.put("Extensions",Extensions );
		association_map.put("ExternalIdentities",ExternalIdentities );
		association_map.put("Groups",Groups );
		association_map.put("Implementors",Implementors );
		association_map.put("LocalizedAttributes",LocalizedAttributes );
		association_map.put("OwningObjects",OwningObjects );
		association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups );
		association_map.put("Properties",Properties );
		association_map.put("PropertySets",PropertySets );
		association_map.put("ResponsibleParties",ResponsibleParties );
		association_map.put("SourceTransformations",SourceTransformations );
		association_map.put("SpecSourceTransformations",SpecSourceTransformations );
		association_map.put("SpecTargetTransformations",SpecTargetTransformations );
		association_map.put("Timestamps",Timestamps );
		association_map.put("Trees",Trees );
		association_map.put("UsedByPrototypes",UsedByPrototypes );
		association_map.put("Variables",Variables );

		return association_map;
	}


	
	
	/* Attribute Get Methods */
	
	/** Retrieves the PartnerName attribute for a Custom Association.
	 * @return a String containing the PartnerName attribute value for a Custom Association.
	 */
	public String getPartnerName()
	{
		// Lazily loads attributes from the server depending on the current state before the value
		// is read.
		populateAttributes(PartnerNameState);
		return PartnerName;
	}

	/** Retrieves the PartnerName attribute state for a Custom Association.
	  * @return the PartnerName attribute state for a Custom Association.
	  */
	public int getPartnerNameState()
	{
		return PartnerNameState;
	}

    public int getPartnerNameMaxLength() { 
        return PartnerNameMaxLength; 
    } 

	/** Retrieves the isOwned attribute for a Custom Association.
	 * @return an integer containing the isOwned attribute value for a Custom Association.
	 */
	public int getisOwned()
	{
		populateAttributes(isOwnedState);
		return isOwned;
	}

	/** Retrieves the isOwned attribute state for a Custom Association.
	  * @return the isOwned attribute state for a Custom Association.
	  */
	public int getisOwnedState()
	{
		return isOwnedState;
	}

	/** Sets the PartnerName attribute string.
	 * @param inPartnerName the String containing the new PartnerName attribute value.
	 */
	public void setPartnerName(String inPartnerName)
	{
		PartnerName = inPartnerName;
		setPartnerNameState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/** Sets the PartnerName attribute string with a state flag.
	 * @param inPartnerName the String containing the new PartnerName attribute value.
	 * @param state  - is the new state of the PartnerName attribute.
	 */
	public void setPartnerName(String inPartnerName, int state)
	{
		PartnerName = inPartnerName;
		setPartnerNameState(state);
		// Any state with bit 1 set counts as updated; for example state 3 marks the object
		// changed, while state 2 does not.
		if ((state & 1) > 0)                         // check for an OR of Updated state
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/** Sets the PartnerName attribute state.
	  * @param state is the new state of the PartnerName attribute.
	  */
	public void setPartnerNameState(int state)
	{
		PartnerNameState = state;
	}
	
	/** Sets the isOwned attribute integer.
	 * @param inisOwned the new isOwned attribute value.
	 */
	public void setisOwned(int inisOwned)
	{
		isOwned = inisOwned;
		setisOwnedState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/** Sets the isOwned attribute integer with a state flag.
	 * @param inisOwned the new isOwned attribute value.
	 * @param state  - is the new state of the isOwned attribute.
	 */
	public void setisOwned(int inisOwned, int state)
	{
		isOwned = inisOwned;
		setisOwnedState(state);
		if ((state & 1) > 0)                         // check for an OR of Updated state
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/** Sets the isOwned attribute String.
  @param inisOwned is the new value for this isOwned attribute (as a String).
	 */
	public void setisOwned(String inisOwned)
	{
		// A null or empty string is stored as 0; a non-numeric string throws NumberFormatException
		// before any state changes.
		if ((inisOwned != null) && (inisOwned.length() > 0)) { isOwned = Integer.parseInt(inisOwned); }
		else { isOwned = 0; }
		setisOwnedState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/** Sets the isOwned attribute integer with a state flag.
  @param inisOwned is the new value for this isOwned attribute (as a String).
  @param state  - is the new state of the isOwned attribute.
	 */
	public void setisOwned(String inisOwned, int state)
	{
		if ((inisOwned != null) && (inisOwned.length() > 0)) { isOwned = Integer.parseInt(inisOwned); }
		else { isOwned = 0; }
		setisOwnedState(state);
		if ((state & 1) > 0)                         // check for an OR of Updated state
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/** Sets the isOwned attribute state.
	  * @param state is the new state of the isOwned attribute.
	  */
	public void setisOwnedState(int state)
	{
		isOwnedState = state;
	}

	

	/* Association Get Methods */
	
	/** Retrieves the list of Associated Objects.
	 * @return the list of AssociatedObjects objects for this Custom Association.
	 * @exception MdException if Metadata Server error.
	 */
	public AssociationList getAssociatedObjects()
			throws MdException
	{
		if (AssociatedObjects == null)
		{
			// The first access loads from the server; afterwards the cached list is reused unless
			// it asks for a refresh.
			AssociatedObjects = getAssociatedObjects("ReferencedObjects-AssociatedObjects","AssociatedObjects",false,"0*0*00",this);
		}
		else if (AssociatedObjects.isGoToServerForAssoc())
		{
			AssociationList tempList = AssociatedObjects;
			AssociatedObjects = getAssociatedObjects("ReferencedObjects-AssociatedObjects","AssociatedObjects",false,"0*0*00",this);
			// Walks the server list from the end and inserts each entry at index 0, so the merged
			// list keeps server order at its front while entries only known locally are pushed
			// behind them.
			for (int i = AssociatedObjects.size() - 1; i >= 0; --i)
			{
				CMetadata lObject = (CMetadata)AssociatedObjects.get(i);
				// An object already held locally is moved to the front rather than added twice, so
				// the merge never duplicates an entry.
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				}
                else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                {
                    // Do Nothing so the item does not get added
                }
				else { tempList.insertElementAt(lObject,0,false); }
			}
			// The local list object is kept rather than the fresh server list, so callers holding
			// a reference to it see the merged contents and its pending local changes survive.
			AssociatedObjects = tempList;
			// Clears the go-to-server flag state after the merge so the next call returns the
			// cached list without another server trip.
			AssociatedObjects.resetState(32);
		}
		// A list handed in from elsewhere may lack its type; this fills in the association type,
		// parent and properties so later saves know which relationship the list belongs to.
		if ((AssociatedObjects != null) && (AssociatedObjects.getAssociationType() == null))
		{
			AssociatedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
			AssociatedObjects.setIsPredAssoc(false);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("0*0*00");
		}
		
		return AssociatedObjects;
	}

	/** Retrieves the list of Owning Objects.
	 * @return the list of OwningObjects objects for this Custom Association.
	 * @exception MdException if Metadata Server error.
	 */
	public AssociationList getOwningObjects()
			throws MdException
	{
		if (OwningObjects == null)
		{
			OwningObjects = getAssociatedObjects("CustomAssociations-OwningObject","OwningObject",false,"0*1101",this);
		}
		else if (OwningObjects.isGoToServerForAssoc())
		{
			AssociationList tempList = OwningObjects;
			OwningObjects = getAssociatedObjects("CustomAssociations-OwningObject","OwningObject",false,"0*1101",this);
			// Same merge as for AssociatedObjects: server entries are moved or inserted at the
			// front in server order, and locally deleted items stay out.
			for (int i = OwningObjects.size() - 1; i >= 0; --i)
			{
				CMetadata lObject = (CMetadata)OwningObjects.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject,false);
					tempList.insertElementAt(lObject,0,false);
				}
                else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                {
                    // Do Nothing so the item does not get added
                }
				else { tempList.insertElementAt(lObject,0,false); }
			}
			OwningObjects = tempList;
			OwningObjects.resetState(32);
		}
		if ((OwningObjects != null) && (OwningObjects.getAssociationType() == null))
		{
			OwningObjects.setAssociationType("CustomAssociations-OwningObject");
			OwningObjects.setIsPredAssoc(false);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("0*1101");
		}
		
		return OwningObjects;
	}



    /** Retrieves the KeyAssociation Root object for the OwningObject object for this Custom Association.
  @return the KeyAssociation Root object for the OwningObject object for this Custom Association.
     * @exception MdException if Metadata Server error.
     */
    public Root getOwningObject()
            throws MdException
    {
        if (OwningObjects == null)
        {
            OwningObjects = getAssociatedObjects("CustomAssociations-OwningObject","OwningObject",false,"0*1101",this);
        }
        else if (OwningObjects.isGoToServerForAssoc())
        {
            AssociationList tempList = OwningObjects;
            OwningObjects = getAssociatedObjects("CustomAssociations-OwningObject","OwningObject",false,"0*1101",this);
            // Identical refresh-and-merge as getOwningObjects, repeated here so this method also
            // works when the list was never loaded.
            for (int i = OwningObjects.size() - 1; i >= 0; --i)
            {
                CMetadata lObject = (CMetadata)OwningObjects.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject,0,false);
                }
                else if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))
                {
                    // Do Nothing so the item does not get added
                }
                else { tempList.insertElementAt(lObject,0,false); }
            }
            OwningObjects = tempList;
            OwningObjects.resetState(32);
        }
        if ((OwningObjects != null) && (OwningObjects.getAssociationType() == null))
        {
            OwningObjects.setAssociationType("CustomAssociations-OwningObject");
            OwningObjects.setIsPredAssoc(false);
            OwningObjects.setParent(this);
            OwningObjects.setProperties("0*1101");
        }
        // An empty owner list yields null instead of throwing on get(0); the cast assumes every
        // owner entry is a Root.
        if (OwningObjects.size() == 0) { return null; }
        return (Root)OwningObjects.get(0);
    }
	

	

	/** Retrieves the list of Associated Objects.
	 * @param fGoToServer is a boolean value if true - get it from the Metadata Server, otherwise get it from local memory.
	 * @return the list of AssociatedObjects objects for this Custom Association.
	 * @exception MdException if Metadata Server error.
	 */
	public AssociationList getAssociatedObjects(boolean fGoToServer)
			throws MdException
	{
		if (fGoToServer)
		{
			// fGoToServer true always replaces the local list with the server copy, discarding any
			// unsaved local additions rather than merging them.
			AssociatedObjects = getAssociatedObjects("ReferencedObjects-AssociatedObjects","AssociatedObjects",false,"0*0*00",this);
		}
		else if (AssociatedObjects == null)
		{
			// With fGoToServer false and nothing loaded, an empty local list is created instead of
			// contacting the server, so the result is never null on this path.
			AssociatedObjects = new AssociationList("ReferencedObjects-AssociatedObjects","AssociatedObjects",false,"0*0*00",this);
		}
		if ((AssociatedObjects != null) && (AssociatedObjects.getAssociationType() == null))
		{
			AssociatedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
			AssociatedObjects.setIsPredAssoc(false);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("0*0*00");
		}
		return AssociatedObjects;
	}

	/** Retrieves the list of Owning Objects.
	 * @param fGoToServer is a boolean value if true - get it from the Metadata Server, otherwise get it from local memory.
	 * @return the list of OwningObjects objects for this Custom Association.
	 * @exception MdException if Metadata Server error.
	 */
	public AssociationList getOwningObjects(boolean fGoToServer)
			throws MdException
	{
		if (fGoToServer)
		{
			OwningObjects = getAssociatedObjects("CustomAssociations-OwningObject","OwningObject",false,"0*1101",this);
		}
		else if (OwningObjects == null)
		{
			OwningObjects = new AssociationList("CustomAssociations-OwningObject","OwningObject",false,"0*1101",this);
		}
		if ((OwningObjects != null) && (OwningObjects.getAssociationType() == null))
		{
			OwningObjects.setAssociationType("CustomAssociations-OwningObject");
			OwningObjects.setIsPredAssoc(false);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("0*1101");
		}
		return OwningObjects;
	}

	
	/** Sets the list of Associated Objects.
	 * @param list is the list of AssociatedObjects objects for this Custom Association.
	 */
	public void setAssociatedObjects(AssociationList list)
	{
		AssociatedObjects = list;
		if (AssociatedObjects != null)
		{
			if (AssociatedObjects.getAssociationType() == null)
			{
				AssociatedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
				AssociatedObjects.setIsPredAssoc(false);
				AssociatedObjects.setParent(this);
				AssociatedObjects.setProperties("0*0*00");
				// Only a list that had no type yet is wired to the opposite side, so setting an
				// already-typed list does not re-register the back links.
				AssociatedObjects.updateOppositeSideAssn();
			}
			// A list whose state has the updated bit set, or is 0, leaves this object's state
			// alone; any other nonzero state marks this object changed and queues it for save.
			if (((AssociatedObjects.getState() & 1) > 0) || (AssociatedObjects.getState() == 0))
			{
			}
			else
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/** Sets the list of Associated Objects with a state.
	 * @param list is the list of AssociatedObjects objects for this Custom Association.
	 * @param state is the state of this association.
	 */
	public void setAssociatedObjects(AssociationList list, int state)
	{
		AssociatedObjects = list;
		if ((AssociatedObjects != null) && (AssociatedObjects.getAssociationType() == null))
		{
			AssociatedObjects.setAssociationType("ReferencedObjects-AssociatedObjects");
			AssociatedObjects.setIsPredAssoc(false);
			AssociatedObjects.setParent(this);
			AssociatedObjects.setProperties("0*0*00");
			AssociatedObjects.updateOppositeSideAssn();
		}
		// Here the object is marked changed for every state except exactly 1, and the list then
		// takes the given state.
		if (state == 1)
		{
		}
		else
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedObjects != null)
		{
			AssociatedObjects.setState(state);
		}
	}

	/** Sets the list of Owning Objects.
	 * @param list is the list of OwningObjects objects for this Custom Association.
	 */
	public void setOwningObjects(AssociationList list)
	{
		OwningObjects = list;
		if (OwningObjects != null)
		{
			if (OwningObjects.getAssociationType() == null)
			{
				OwningObjects.setAssociationType("CustomAssociations-OwningObject");
				OwningObjects.setIsPredAssoc(false);
				OwningObjects.setParent(this);
				OwningObjects.setProperties("0*1101");
				OwningObjects.updateOppositeSideAssn();
			}
			// Same rule as for AssociatedObjects: only a list state without bit 1 and not 0 marks
			// this object changed.
			if (((OwningObjects.getState() & 1) > 0) || (OwningObjects.getState() == 0))
			{
			}
			else
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/** Sets the list of Owning Objects with a state.
	 * @param list is the list of OwningObjects objects for this Custom Association.
	 * @param state is the state of this association.
	 */
	public void setOwningObjects(AssociationList list, int state)
	{
		OwningObjects = list;
		if ((OwningObjects != null) && (OwningObjects.getAssociationType() == null))
		{
			OwningObjects.setAssociationType("CustomAssociations-OwningObject");
			OwningObjects.setIsPredAssoc(false);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("0*1101");
			OwningObjects.updateOppositeSideAssn();
		}
		if (state == 1)
		{
		}
		else
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (OwningObjects != null)
		{
			OwningObjects.setState(state);
		}
	}

    /** Sets the OwningObjects Root association object for this Custom Association.
  @param inObject is the OwningObjects Root object for this Custom Association.
     */
    public void setOwningObject(Root inObject)
    {
        if (OwningObjects == null)
        {
            OwningObjects = new AssociationList("CustomAssociations-OwningObject","OwningObject",false,"0*1101",this);
        }
        // The owning side is single-valued, so an existing owner is removed before the new one is
        // placed at position 0.
        if (OwningObjects.size() == 1)
        {
            OwningObjects.removeElementAt(0);
        }
        // Replaces slot 0 after a size-one list was emptied just above; an AssociationList holding
        // two or more entries keeps them and only slot 0 changes, so this setter assumes the
        // owning side holds at most one object.
        OwningObjects.set(0,inObject);
        OwningObjects.updateOppositeSideAssn();

        setState(1);
        addElementToChangeList(this);
    }
}
