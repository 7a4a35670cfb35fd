package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.DataTable;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.UniqueKey;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * This class represents the unique key definition of a Data Table in the
 * metadata server repository.
 * 
 */

@Deprecated
public class UniqueKeyImpl extends KeyImpl implements UniqueKey{
	
	
	/**
	 * The IsPrimary Attribute
	 */
	protected int IsPrimary = 0;
	protected int IsPrimaryState = 0;
	
	/**
	 * The unique key as Foreign Key Association
	 */
	protected AssociationList ForeignKeys;
	
	
	/**
	 * The unique key as part of Database Table Association
	 */
	protected AssociationList Tables;
	
	public void initializeRequiredObjects(){
		super.initializeRequiredObjects();
		// Tables is required for a unique key, in addition to whatever the parent key type
		// requires.
		requiredObjects.add("Tables");
	}
	
	public void initializePredObjects(){
		super.initializePredObjects();
	}
	
	public void resetStates() {
		super.resetStates();
		// A set IsPrimary state becomes 2 on reset, while an untouched one stays 0, so
		// getUpdatedAttrs no longer reports it.
		if(IsPrimaryState != 0){setIsPrimaryState(2);}
		// Association lists are reset to state 1 with the flag true, and the object itself to 0
		// below, so after a save nothing is queued as changed.
		if(ForeignKeys != null){ForeignKeys.resetState(1, true);}
		if(Tables != null){Tables.resetState(1, true);}
		setState(0);
	}
	
	/**
	 * Returns a Map of all the attributes of this object such that each 
	 * attrName -> attrValue mapping (Key Value Pair) is 
	 * attrNodeName->attrNodeValue and the Map is modifiable.
	 * The side effects of modifying this map will not be reflected in the object as
	 * this returns only a copy.
	 * @return A Map Containing the set of attributes of the this object
	 */
	public Map<String,String> getAttrs()
	{
		// Maps come from the shared MapPool rather than being created here; a fresh map per call
		// is assumed by the copy semantics stated above.
		MapPool.instance();
		Map<String,String>  attribute_map = MapPool.getMap();
        attribute_map.put("Name",m_strName);
        attribute_map.put("Desc",m_strDesc);
        attribute_map.put("Id",m_strFQID);
        attribute_map.put("MetadataCreated",m_strMetadataCreated);
        attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
        attribute_map.put("LockedBy",LockedBy);
    	attribute_map.put("ChangeState", ChangeState);
    	attribute_map.put("UsageVersion",Double.toString(UsageVersion));
    	// IsPrimary is sent as text through Converter, and the string setters parse it back as an
    	// int.
    	attribute_map.put("IsPrimary",Converter.toString(IsPrimary));
    	return attribute_map;
	}
	
	/**
	 * Consumes the attribute map completely updating this objects attributes with the ones
	 * present in the map.
	 * @param attrMap A Map with attrName as key and 
	 *        the value as an MdObjectAttribute object
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) {
		// Attributes missing from the map are left unchanged; each present one is applied with its
		// own state.
		MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
		if (name  != null) {
			setName(name.getAttributeValue(),name.getAttributeState());
		}
		
		name = null;
		
		MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
		if (desc  != null) {
			setDesc(desc.getAttributeValue(),desc.getAttributeState());
		}
		
		desc = null;
		
		MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
		if (id  != null) {
			setId(id.getAttributeValue(),id.getAttributeState());
		}
		
		id = null;
		
		MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if (created  != null) {
			setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
		}
		
		created = null;
		
		MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if (updated  != null) {
			setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
		}
		
		updated = null;
		
        MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
       	if (LockedByAttr != null) {
           	setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
       	LockedByAttr = null;
        
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
       	if (ChangeStateAttr != null) {
           	setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
       	ChangeStateAttr = null;
       	
       	MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
       	if (UsageVersionAttr != null) {
           	setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
       	UsageVersionAttr = null;
       	
       	MdObjectAttribute IsPrimaryAttr = (MdObjectAttribute)attrMap.get("IsPrimary");
       	if (IsPrimaryAttr != null) {
           	// Goes through the string setter with state, so the value is parsed and the object is
           	// queued only when that state has bit 1 set.
           	setIsPrimary(IsPrimaryAttr.getAttributeValue(), IsPrimaryAttr.getAttributeState());
        }
       	IsPrimaryAttr = null;
	}	
	
	/**
	 * It Returns the Map With Updated Attributes in this Object Populates the Map With Attribute
	 * name, Attribute Value as Key , Value Pair and NULLS if any empty attribute values are found.
	 */
	public Map<String, String> getUpdatedAttrs() {
		
		MapPool.instance();
		Map<String,String>  attribute_map = MapPool.getMap();
		// Attributes whose state is not 1 are left out; Id and the metadata timestamps are never
		// included here.
		if (m_strNameState == 1)
            attribute_map.put("Name",m_strName);
        
        if (m_strDescState == 1)
            attribute_map.put("Desc",m_strDesc);
        
        if (LockedByState == 1)
        	attribute_map.put("LockedBy", LockedBy);
       
        if (ChangeStateState == 1)
        	attribute_map.put("ChangeState", ChangeState);
      
        if (UsageVersionState == 1)
        	attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        
        // Only state exactly 1 counts as updated; other states, including ones with bit 1 set, are
        // not sent.
        if (IsPrimaryState == 1)
        	attribute_map.put("IsPrimary",Converter.toString(IsPrimary));

       return attribute_map;
	}	
	
	/**
	 * It Returns the Map With Attributes and its States in this Object Populates the Map With Attribute
	 * name, Attribute State as Key , Value Pair.
	 */
	 
	public Map<String, Integer> getAttrsStates() {
		MapPool.instance();
		Map<String,Integer>  attribute_map = MapPool.getMap();
	    attribute_map.put("Name",Converter.toInteger(m_strNameState));
		attribute_map.put("Desc",Converter.toInteger(m_strDescState));
		// Id always reports state 2, whatever its value, so it is never treated as an updated
		// attribute.
		attribute_map.put("Id",Converter.toInteger(2));
		attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("IsPrimary", Converter.toInteger(IsPrimaryState));
		return attribute_map;
	}	
	
	/**
	 * Returns a Map of all the
	 *  Associations of this object such that each AssocName-> AssocList 
	 * mapping (Key Value Pair) is m_AssocName->m_AssocList and the Map is modifiable.
	 * The side effects of modifying this map will not be reflected in the object as
	 * this returns only a copy.
	 * Note: This includes ALL Associations
	 * @return A Map Containing the set of Associations  of the this object.
	 */
	 public Map<String, AssociationList> getAssocs() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("DisplayColumns",DisplayColumns);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("TSObjectNamespace",TSObjectNamespaces);
		association_map.put("UsingPrototype",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("ForeignKeys",ForeignKeys);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("KeyedColumns",KeyedColumns);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		// The key for Tables is the singular "Table", which must match the name used in
		// setMdObjectAssociation and getMdObjectAssociation.
		association_map.put("Table", Tables);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);
		return association_map;
	}
	 
	/**
	 * Returns a Map of All Populated (assigned) Associations of this object such that each AssocName-> AssocList 
	 * mapping (Key Value Pair) is m_AssocName->m_AssocList and the Map is modifiable.
	 * The side effects of modifying this map will not be reflected in the object as
	 * this returns only a copy.
	 * Note: If AssocName->AssocList mapping is null it does not get populated 
	 * @return A Map Containing the set of Populated (assigned) Associations of the this object.
	 */
	public Map<String, AssociationList> getPopulatedAssocs(){
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		if(Changes != null) association_map.put("Changes",Changes);
		if(CustomAssociations != null)association_map.put("CustomAssociations",CustomAssociations);
		if(DisplayColumns != null)association_map.put("DisplayColumns",DisplayColumns);
		if(Keywords != null)association_map.put("Keywords",Keywords);
		if(Notes != null)association_map.put("Notes",Notes);
		if(Prompts != null)association_map.put("Prompts",Prompts);
		if(ReferencedObjects != null)association_map.put("ReferencedObjects",ReferencedObjects);
		if(TargetTransformations != null)association_map.put("TargetTransformations",TargetTransformations);
		if(TSObjectNamespaces != null)association_map.put("TSObjectNamespace",TSObjectNamespaces);
		if(UsingPrototypes != null)association_map.put("UsingPrototype",UsingPrototypes);
		if(AccessControls != null)association_map.put("AccessControls",AccessControls);
		if(Documents!=null) association_map.put("Documents",Documents);
		if(Extensions != null)association_map.put("Extensions",Extensions);
		if(ExternalIdentities != null)association_map.put("ExternalIdentities",ExternalIdentities);
		if(ForeignKeys != null)association_map.put("ForeignKeys",ForeignKeys);
		if(Groups != null)association_map.put("Groups",Groups);
		if(Implementors != null)association_map.put("Implementors",Implementors);	
		if(KeyedColumns != null)association_map.put("KeyedColumns",KeyedColumns);
		if(LocalizedAttributes != null)association_map.put("LocalizedAttributes",LocalizedAttributes);
		if(PrimaryPropertyGroups != null)association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		if(Properties != null)association_map.put("Properties",Properties);
		if(PropertySets != null)association_map.put("PropertySets",PropertySets);	
		if(ResponsibleParties != null)association_map.put("ResponsibleParties",ResponsibleParties);
		if(SourceTransformations != null)association_map.put("SourceTransformations",SourceTransformations);
		if(SpecSourceTransformations != null)association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		if(SpecTargetTransformations != null)association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		// Null associations are skipped, so only lists already loaded or set appear in this map.
		if(Tables != null)association_map.put("Table",Tables);
		if(Timestamps != null)association_map.put("Timestamps",Timestamps);
		if(Trees != null)association_map.put("Trees",Trees);
		if(UsedByPrototypes != null)association_map.put("UsedByPrototypes",UsedByPrototypes);
		if(Variables != null)association_map.put("Variables",Variables);
		return association_map;
	}
	
	/**
	* Sets the Assoc to MdObject if it matches with the name of the Assoc,
	* else it prints an error message.
	*/
	public void setMdObjectAssociation(AssociationList inList) {
		// The list must be non-null and carry a name; an unknown name prints an error and changes
		// nothing.
		String associationName=inList.getAssociationName();
		if (associationName.equals("Changes")){setChanges(inList); return;}
		if (associationName.equals("CustomAssociations")){setCustomAssociations(inList); return;}
		if (associationName.equals("DisplayColumns")){setDisplayColumns(inList); return;}
		if (associationName.equals("Keywords")){setKeywords(inList); return;}
		if (associationName.equals("Notes")){setNotes(inList); return;}
		if (associationName.equals("Prompts")){setPrompts(inList); return;}
		if (associationName.equals("ReferencedObjects")){setReferencedObjects(inList); return;}
		if (associationName.equals("TargetTransformations")){setTargetTransformations(inList); return;}
		if (associationName.equals("TSObjectNamespace")){setTSObjectNamespaces(inList); return;}
		if (associationName.equals("UsingPrototype")){setUsingPrototypes(inList); return;}
		if (associationName.equals("AccessControls")){setAccessControls(inList); return;}
		if (associationName.equals("Documents")){setDocuments(inList); return;}
		if (associationName.equals("Extensions")){setExtensions(inList); return;}
		if (associationName.equals("ExternalIdentities")){setExternalIdentities(inList); return;}
		if (associationName.equals("ForeignKeys")){setForeignKeys(inList); return;}
		if (associationName.equals("Groups")){setGroups(inList); return;}
		if (associationName.equals("Implementors")){setImplementors(inList); return;}
		if (associationName.equals("KeyedColumns")){setKeyedColumns(inList); return;}
		if (associationName.equals("LocalizedAttributes")){setLocalizedAttributes(inList); return;}
		if (associationName.equals("PrimaryPropertyGroup")){setPrimaryPropertyGroups(inList); return;}
		if (associationName.equals("Properties")){setProperties(inList); return;}
		if (associationName.equals("PropertySets")){setPropertySets(inList); return;}
		if (associationName.equals("ResponsibleParties")){setResponsibleParties(inList); return;}
		if (associationName.equals("SourceTransformations")){setSourceTransformations(inList); return;}
		if (associationName.equals("SpecSourceTransformations")){setSpecSourceTransformations(inList); return;}
		if (associationName.equals("SpecTargetTransformations")){setSpecTargetTransformations(inList); return;}
		if (associationName.equals("Table")){setTables(inList); return;}
		if (associationName.equals("Timestamps")){setTimestamps(inList); return;}
		if (associationName.equals("Trees")){setTrees(inList); return;}
		if (associationName.equals("UsedByPrototypes")){setUsedByPrototypes(inList); return;}
		if (associationName.equals("Variables")){setVariables(inList); return;}
		// Reached only when no name matched; nothing is stored.
		Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
	}
	
	/**
	 * Retrieves the Associated Object for the given Association Name
	 * without querying the server.
	 * @param associationName The name of the association
	 * @return The AssociationList object with the given associationName for this object
	 * @throws MdException 
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws MdException {
		// Every branch passes false, so no server call is made; unloaded associations come back as
		// new empty lists.
		if (associationName.equals("Changes")){return getChanges(false);}
		if (associationName.equals("CustomAssociations")){return getCustomAssociations(false);}
		if (associationName.equals("DisplayColumns")){return getDisplayColumns(false);}
		if (associationName.equals("Keywords")){return getKeywords(false);}
		if (associationName.equals("Notes")){return getNotes(false);}
		if (associationName.equals("Prompts")){return getPrompts(false);}
		if (associationName.equals("ReferencedObjects")){return getReferencedObjects(false);}
		if (associationName.equals("TargetTransformations")){return getTargetTransformations(false);}
		if (associationName.equals("TSObjectNamespace")){return getTSObjectNamespaces(false);}
		if (associationName.equals("UsingPrototype")){return getUsingPrototypes(false);}
		if (associationName.equals("AccessControls")){return getAccessControls(false);}
		if (associationName.equals("Documents")){return getDocuments(false);}
		if (associationName.equals("Extensions")){return getExtensions(false);}
		if (associationName.equals("ExternalIdentities")){return getExternalIdentities(false);}
		if (associationName.equals("ForeignKeys")){return getForeignKeys(false);}
		if (associationName.equals("Groups")){return getGroups(false);}
		if (associationName.equals("Implementors")){return getImplementors(false);}
		if (associationName.equals("KeyedColumns")){return getKeyedColumns(false);}
		if (associationName.equals("LocalizedAttributes")){return getLocalizedAttributes(false);}
		if (associationName.equals("PrimaryPropertyGroup")){return getPrimaryPropertyGroups(false);}
		if (associationName.equals("Properties")){return getProperties(false);}
		if (associationName.equals("PropertySets")){return getPropertySets(false);}
		if (associationName.equals("ResponsibleParties")){return getResponsibleParties(false);}
		if (associationName.equals("SourceTransformations")){return getSourceTransformations(false);}
		if (associationName.equals("SpecSourceTransformations")){return getSpecSourceTransformations(false);}
		if (associationName.equals("SpecTargetTransformations")){return getSpecTargetTransformations(false);}
		if (associationName.equals("Table")){return getTables(false);}
		if (associationName.equals("Timestamps")){return getTimestamps(false);}
		if (associationName.equals("Trees")){return getTrees(false);}
		if (associationName.equals("UsedByPrototypes")){return getUsedByPrototypes(false);}
		if (associationName.equals("Variables")){return getVariables(false);}
		// An unknown name is reported and null returned rather than throwing.
		Util.printOutputln("ERROR:  No association Found for Name: "+associationName);
		return null;
	}
	
	/**
	 * Returns a Map of all the
	 *  Associations of this object such that each AssocName-> AssocList 
	 * mapping (Key Value Pair) is m_AssocName->m_AssocList and the Map is modifiable.
	 * The side effects of modifying this map will not be reflected in the object as
	 * this returns only a copy. The objects are Not populated if they're unPopulated.
	 * Note: If AssocName->AssocList mapping is null it does get populated
	 *  with a null value for that Assn Name 
	 * @return A Map Containing the set of Associations  of the this object.
	 */
	public Map<String, AssociationList> getAssocsWA() {
		MapPool.instance();
		Map<String, AssociationList> association_map = MapPool.getMap();
		association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("DisplayColumns",DisplayColumns);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("TargetTransformations",TargetTransformations);
		// Keys here use the field names (for example "Tables", "TSObjectNamespaces"), not the
		// association names used by getAssocs, so lookups must use the matching naming.
		association_map.put("TSObjectNamespaces",TSObjectNamespaces);
		association_map.put("UsingPrototypes",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("ForeignKeys",ForeignKeys);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("KeyedColumns",KeyedColumns);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Tables",Tables);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);
		return association_map;
	}
	
	// attribute getters, setters, attribute states getters and setters and attribute state population
	
	/**
	 * Gets the value of the IsPrimary Attribute
	 * @return int containing the value of IsPrimary
	 */
	public int getIsPrimary()
	{
		// Reading IsPrimary may first load attributes, depending on its current state.
		populateAttributes(IsPrimaryState);
		return( IsPrimary );
	}
	
	/**
     * Gets the value state of the IsPrimary
     * @return int containing the value state of IsPrimary
     */
	public int getIsPrimaryState()
	{
		return( IsPrimaryState );
	}
	
	/**
	 * Sets the value of the IsPrimary Attribute
	 * @param inIsPrimary the IsPrimary value
	 */
	public void setIsPrimary(int inIsPrimary)
	{
		// The plain setter always marks the attribute and the object as changed.
		IsPrimary = inIsPrimary;
		setIsPrimaryState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Sets the value of the IsPrimary Attribute
	 * @param inIsPrimary the IsPrimary value
	 * @param state the state of the IsPrimary attribute
	 */
	public void setIsPrimary(int inIsPrimary, int state)
	{
		IsPrimary = inIsPrimary;
		setIsPrimaryState(state);
		// Only states with bit 1 set mark this object changed and queue it; other states store the
		// value silently, as when loading from the server.
		if(((state & 1) > 0))
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Sets the value of the IsPrimary Attribute
	 * @param inIsPrimary String containing the IsPrimary value
	 */
	public void setIsPrimary(String inIsPrimary)
	{
		// Null or empty text stores 0; non-numeric text throws NumberFormatException from
		// Integer.parseInt before any state changes.
		if(inIsPrimary != null && inIsPrimary.length() > 0){
			IsPrimary = Integer.parseInt(inIsPrimary);
		}
		else{
			IsPrimary = 0;
		}
		setIsPrimaryState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	
	/**
	 * Sets the value of the IsPrimary Attribute
	 * @param inIsPrimary String containing the IsPrimary value
	 * @param state the state of the IsPrimary attribute
	 */
	public void setIsPrimary(String inIsPrimary, int state)
	{
		// Null or empty gives 0; other text must parse as an int or NumberFormatException is
		// thrown with the state untouched.
		if(inIsPrimary != null && inIsPrimary.length() > 0){
			IsPrimary = Integer.parseInt(inIsPrimary);
		}
		else{
			IsPrimary = 0;
		}
		setIsPrimaryState(state);
		// As in the int form, the object is queued only when the given state has bit 1 set.
		if(((state & 1) > 0))
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	
	/**
	 * Sets the State of the IsPrimary Attribute
	 * @param state the new state
	 */
	public void setIsPrimaryState(int state)
	{
		IsPrimaryState = state;
	}
	
	
	
	// Assoc getters, setters and population	
	
	/**
	 * Retrieves the ForeignKey Association List If not populated, Populates and Returns
	 * @return The ForeignKey of <code>UniqueKey</code>.
	 * @throws MdException
	 */
	public AssociationList getForeignKeys() throws MdException{		
		if (ForeignKeys == null ) {
			
			// A null list is fetched from the server on first use; a list already held is
			// refreshed only when it asks for it.
			ForeignKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys","ForeignKeys", false, "010*00", this);
		} 
		else if (ForeignKeys.isGoToServerForAssoc())//true if refresh is required from server
		{
			AssociationList tempList = ForeignKeys;
			ForeignKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys","ForeignKeys", false,"010*00", this);
			CMetadata lObject;
			// Walks the fresh server list from last to first, inserting each object at index 0 of
			// the old list, so the server order ends up at the front and any entries only in the
			// old list stay behind them.
			for (int i = ForeignKeys.size() - 1 ; i>= 0; i--)
			{
				lObject = (CMetadata)ForeignKeys.get(i);
				// An object already held is moved rather than added twice, so a refresh never
				// duplicates an entry.
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					//Check if the object is deleted
					if((tempList.getDeletedItems() == null ||(!tempList.getDeletedItems().contains(lObject.getFQID()))))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			// The merged old list is kept, not the fresh one, so local additions and the
			// deleted-items record survive the refresh.
			ForeignKeys = tempList;
			// State 32 is applied to the merged list after the merge; the merge calls pass false,
			// so they are not meant to mark it as changed themselves.
			ForeignKeys.resetState(32);
		}
		// Lists obtained before typing are given the association type, parent and properties once;
		// a list that already has a type is left untouched.
		if (ForeignKeys != null && ForeignKeys.getAssociationType()== null) {
			ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
			
			
			ForeignKeys.setIsPredAssoc(false);
			ForeignKeys.setParent(this);
			ForeignKeys.setProperties("010*00");
		}
		return(ForeignKeys);
	}	
	/**
	 * Retrieves the Tables Association List If not populated, Populates and Returns
	 * @return The Tables of <code>UniqueKey</code>
	 * @throws MdException
	 */
	public AssociationList getTables() throws MdException{		
		if (Tables == null ) {
			
			// First access loads the Table association from the server.
			Tables = getAssociatedObjects("UniqueKeys-Table","Table", false, "0*1101", this);
		} 
		else if (Tables.isGoToServerForAssoc())//true if refresh is required from server
		{
			AssociationList tempList = Tables;
			Tables = getAssociatedObjects("UniqueKeys-Table","Table", false,"0*1101", this);
			CMetadata lObject;
			// Same merge as for ForeignKeys: server order first, local-only entries kept after it,
			// locally deleted items not restored.
			for (int i = Tables.size() - 1 ; i>= 0; i--)
			{
				lObject = (CMetadata)Tables.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					//Check if the object is deleted
					if((tempList.getDeletedItems() == null ||(!tempList.getDeletedItems().contains(lObject.getFQID()))))
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			Tables = tempList;
			Tables.resetState(32);
		}
		if (Tables != null && Tables.getAssociationType()== null) {
			Tables.setAssociationType("UniqueKeys-Table");
			
			
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("0*1101");
		}
		return(Tables);
	}	
	/**
     * Retrieves the Table In the Tables Association List
     * If not populated, Populates and Returns
     * @return The Table of <code>Unique Key</code>
     * @throws MdException
     */
    public DataTable getTable() throws MdException{
        // Same loading and refresh as getTables(), done inline before picking the single table.
        if (Tables == null ) {
            
            Tables = getAssociatedObjects("UniqueKeys-Table","Table", false, "0*1101", this);
        } 
        else if (Tables.isGoToServerForAssoc())//true if refresh is required from server
        {
            AssociationList tempList = Tables;
            Tables = getAssociatedObjects("UniqueKeys-Table","Table", false,"0*1101", this);
            CMetadata lObject;
            // Same refresh merge as getTables(), repeated here so that getTable() can return the
            // first element of the merged list.
            for (int i = Tables.size() - 1 ; i>= 0; i--)
            {
                lObject = (CMetadata)Tables.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    //Check if the object is deleted
                    if((tempList.getDeletedItems() == null ||(!tempList.getDeletedItems().contains(lObject.getFQID()))))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            Tables = tempList;
            Tables.resetState(32);
        }
        if (Tables != null && Tables.getAssociationType()== null) {
            Tables.setAssociationType("UniqueKeys-Table");
            
            
            Tables.setIsPredAssoc(false);
            Tables.setParent(this);
            Tables.setProperties("0*1101");
        }
        // An empty Tables list yields null rather than an exception; callers must handle a key
        // with no table.
        if(Tables.size() == 0){return null;}
        // Only the first entry is returned, and it is cast to DataTable; any other object type in
        // the list fails here with ClassCastException.
        return((DataTable)Tables.get(0));
    }   
	
	/**
	 * Retrieves the ForeignKey Association List. The server is queried when
	 * fGoToServer is true; otherwise an empty list is created if none is set yet.
	 * @return The ForeignKey Association list
	 */
	public AssociationList getForeignKeys(boolean fGoToServer) throws MdException{		
	
		// With fGoToServer true the held list is replaced by a fresh server result with no merge,
		// so local unsaved changes in the old list are dropped.
		if(fGoToServer)
		{
			ForeignKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys","ForeignKeys", false, "010*00", this);
		}
		else if ( ForeignKeys == null ) { //new item which can not yet exist on the server

			// Without a server call an empty list is created only when none exists; an existing
			// list is returned as it is.
			ForeignKeys = new AssociationList("PartnerUniqueKey-ForeignKeys","ForeignKeys", false, "010*00", this);
 		} 
		if (ForeignKeys != null && ForeignKeys.getAssociationType()== null) {
			ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
			
			
			ForeignKeys.setIsPredAssoc(false);
			ForeignKeys.setParent(this);
			ForeignKeys.setProperties("010*00");
		}
		return(ForeignKeys);	
	}
	/**
	 * Retrieves the Tables Association List. The server is queried when
	 * fGoToServer is true; otherwise an empty list is created if none is set yet.
	 * @return The Tables Association list
	 */
	public AssociationList getTables(boolean fGoToServer) throws MdException{		
	
		// A server fetch replaces Tables outright; unlike getTables() it does not merge local
		// entries in.
		if(fGoToServer)
		{
			Tables = getAssociatedObjects("UniqueKeys-Table","Table", false, "0*1101", this);
		}
		else if ( Tables == null ) { //new item which can not yet exist on the server

			// Creates an empty list locally so callers never get null when not querying the
			// server.
			Tables = new AssociationList("UniqueKeys-Table","Table", false, "0*1101", this);
 		} 
		if (Tables != null && Tables.getAssociationType()== null) {
			Tables.setAssociationType("UniqueKeys-Table");
			
			
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("0*1101");
		}
		return(Tables);	
	}
	
	/**
	 * Sets the ForeignKey Association List
	 * @param list the ForeignKeys list
	 */
	public void setForeignKeys(AssociationList list)
	{		
		ForeignKeys = list;
		if (ForeignKeys != null)
		{
			if (ForeignKeys.getAssociationType()== null)
			{
				ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
				
				
				ForeignKeys.setIsPredAssoc(false);
				ForeignKeys.setParent(this);
				ForeignKeys.setProperties("010*00");
				// Only a list with no association type gets the defaults and an opposite-side
				// update; a list already typed is used unchanged.
				ForeignKeys.updateOppositeSideAssn();
			}
			//Only add UniqueKey to ChangeList if ForeignKeys is not already set to CHANGED or NEW
			if (((ForeignKeys.getState() & 1) <= 0) && ((ForeignKeys.getState() != 0)))
			{
				setState(1);
				addElementToChangeList(this);	
			}
		}
	}
	/**
	 * Sets the Tables Association List
	 * @param list the Tables list
	 */
	public void setTables(AssociationList list)
	{		
		Tables = list;
		if (Tables != null)
		{
			if (Tables.getAssociationType()== null)
			{
				Tables.setAssociationType("UniqueKeys-Table");
				
				
				Tables.setIsPredAssoc(false);
				Tables.setParent(this);
				Tables.setProperties("0*1101");
				// Only an untyped list is given the defaults and an opposite-side update.
				Tables.updateOppositeSideAssn();
			}
			//Only add UniqueKey to ChangeList if Tables is not already set to CHANGED or NEW
			if (((Tables.getState() & 1) <= 0) && ((Tables.getState() != 0)))
			{
				setState(1);
				addElementToChangeList(this);	
			}
		}
	}
    public void setTable(DataTable inObject)
    {
        if (Tables == null)
        {
            // Creates the list locally when absent so a table can be set on a new key before any
            // server fetch.
            Tables = new AssociationList("UniqueKeys-Table","Table", false, "0*1101", this);
        }
        // Removes the existing single table before storing the new one at index 0, so the list
        // keeps at most one table when it held one.
        if (Tables.size() == 1) Tables.removeElementAt(0);
        Tables.set(0,inObject);
        // Keeps the table's side of the link consistent with this key after the replacement.
        Tables.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
	/**
	 * Sets the ForeignKey Association List
	 * @param list the ForeignKeys list
	 * @param state the state of the list
	 */
	public void setForeignKeys(AssociationList list, int state)
	{		
		ForeignKeys = list;
		if (ForeignKeys != null && ForeignKeys.getAssociationType()== null)
		{
			ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
			
			
			ForeignKeys.setIsPredAssoc(false);
			ForeignKeys.setParent(this);
			ForeignKeys.setProperties("010*00");
			ForeignKeys.updateOppositeSideAssn();
		}
		//Only add UniqueKey to ChangeList if the given state is not CHANGED
		if (state != 1)
		{		
			setState(1);
			addElementToChangeList(this);
		}
		if (ForeignKeys != null)
		{
			// Applied last so the given state overrides whatever the setup calls above may have
			// set on the list.
			ForeignKeys.setState(state);
		}
	}
	/**
	 * Sets the Tables Association List
	 * @param list the Tables list
	 * @param state the state of the list
	 */
	public void setTables(AssociationList list, int state)
	{		
		Tables = list;
		if (Tables != null && Tables.getAssociationType()== null)
		{
			Tables.setAssociationType("UniqueKeys-Table");
			
			
			Tables.setIsPredAssoc(false);
			Tables.setParent(this);
			Tables.setProperties("0*1101");
			Tables.updateOppositeSideAssn();
		}
		//Only add UniqueKey to ChangeList if the given state is not CHANGED
		if (state != 1)
		{		
			setState(1);
			addElementToChangeList(this);
		}
		if (Tables != null)
		{
			Tables.setState(state);
		}
	}
	
}
