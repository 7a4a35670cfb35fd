/*
 * Represents an external table as a metadata object: it extends the data-table base class with an
 * OwningFiles association and turns the object's attributes and associations into maps keyed by
 * name. getAttrs, getUpdatedAttrs and getAttrsStates give the attribute values and states for
 * exchange, and setAttrs applies a map of MdObjectAttribute values. setMdObjectAssociation and
 * getMdObjectAssociation route a string association name to the matching setter or getter. The
 * OwningFiles field is shared by every owning-file method: it stays null until loaded, is filled
 * from getAssociatedObjects or a new AssociationList, and is merged with client-side changes when
 * the list asks for a server refresh.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.ExternalTable;
import com.ralnoro.metadata.File;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Apart from OwningFiles, every association list used below (Changes, Columns, Roles and the rest)
 * and every attribute field and state field is inherited, so those names must keep matching the
 * superclass.
 */
public class ExternalTableImpl extends DataTableImpl implements ExternalTable {
	
	/**
	 * Holds the owning-file association list; null means it has not been loaded, which is why
	 * getPopulatedAssocs leaves it out and resetStates skips it. It is filled lazily by
	 * getOwningFiles, getOwningFile or getOwningFiles(boolean), or replaced by the setters.
	 */
	protected AssociationList OwningFiles;
	
	
	
	/**  
	* initializeRequiredObjects method
	*/  
	public void initializeRequiredObjects() {
		// Adds nothing to the parent's required objects; this class registers OwningFiles as a
		// predefined association in initializePredObjects instead.
		super.initializeRequiredObjects();
	
	}

	/**  
	* initializePredObjects method
	*/  
	public void initializePredObjects() {
		super.initializePredObjects();
		// Registered under the field name "OwningFiles", the same spelling getAssocsWA uses, not
		// the association name "OwningFile" used by getAssocs and the name-based routers.
		predObjects.add("OwningFiles");
	}
	
	/**  
	* resetStates method
	*/  
	public void resetStates() {
		super.resetStates();
		// The association list is reset with resetState(1, true) before the owner's own state is
		// set to 0; an unloaded (null) list has nothing to reset and is skipped.
		if (OwningFiles != null)
			OwningFiles.resetState(1, true);
		setState(0);
	}
	
 	/**   
	* Returns a map containing all attributes (including unassigned ones).  
	* This method returns only the attributes declared at this level of the  
	* class hierarchy (e.g. doesn't return attributes inherited  
	* from parent).       
    */   
    public java.util.Map getAttrs()   
    {   
        // MapPool.instance() is called for its effect before the static getMap() supplies the map
        // to fill. Eleven keys are written, whether or not each value was ever assigned; Id is
        // taken from m_strFQID.
        MapPool.instance();  
        java.util.Map attribute_map =  MapPool.getMap();   
        attribute_map.put("Name", m_strName);   
        attribute_map.put("Desc", m_strDesc);   
        attribute_map.put("Id", m_strFQID);   //is string type
        //m_strMetadataCreated is a string which is different from java.util.Date type
        attribute_map.put("MetadataCreated", m_strMetadataCreated);   
        //m_strMetadataUpdated is a string which is different from java.util.Date type
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated); 
        
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// Numeric attributes are stored as text through Double.toString, so a UsageVersion of 2 is
		// written as "2.0" and a NumRows of 1500 as "1500.0".
		attribute_map.put("UsageVersion", Double.toString(UsageVersion));
		attribute_map.put("PublicType", PublicType);
		attribute_map.put("TableName", TableName);
		attribute_map.put("NumRows", Double.toString(NumRows));   

        return attribute_map;   
    }   
         
	/**  
	* Set all predefined attributes using a Map.  If the map contains attributes  
	* not relevant to this object, then they are ignored.  Each attribute is set  
	* with the state carried by its MdObjectAttribute.     
	* @param attrMap   java.util.Map
	*/  
	public void setAttrs(java.util.Map attrMap) {
		// Each known key is read and cast to MdObjectAttribute, so a value of any other type in
		// the map raises ClassCastException. Missing keys are skipped and leave the current value
		// untouched, and keys this method does not look up are ignored. Each setter receives both
		// the value and the state carried by the attribute, so the caller controls the resulting
		// state rather than the setter forcing one.
		MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");   
		if(name != null)
			setName(name.getAttributeValue(), name.getAttributeState());   
		
		name = null;   
  
		MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");   
		if(desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());   
		desc = null;   
  
		MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");   
		if(id != null)
			setId(id.getAttributeValue(), id.getAttributeState());   
		id = null;   
  
		MdObjectAttribute mCreated = (MdObjectAttribute)attrMap.get("MetadataCreated"); 
		if (mCreated != null)
			setMetadataCreated(mCreated.getAttributeValue(), mCreated.getAttributeState());
		mCreated = null;
  
		MdObjectAttribute mUpdated = (MdObjectAttribute)attrMap.get("MetadataUpdated");   
		if (mUpdated != null)
			setMetadataUpdated(mUpdated.getAttributeValue(), mUpdated.getAttributeState());
		mUpdated = null;
		
		MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");   
		if(LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());   
		LockedByAttr = null;   
		
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");   
		if(ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());   
		ChangeStateAttr = null;   
  
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");   
		if(UsageVersionAttr != null)
			setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());   
		UsageVersionAttr = null;   
  
		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)attrMap.get("PublicType");   
		if(PublicTypeAttr != null)
			setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());   
		PublicTypeAttr = null;   
  
		MdObjectAttribute TableNameAttr = (MdObjectAttribute)attrMap.get("TableName");   
		if(TableNameAttr != null)
			setTableName(TableNameAttr.getAttributeValue(), TableNameAttr.getAttributeState());   
		TableNameAttr = null;   
  
		MdObjectAttribute NumRowsAttr = (MdObjectAttribute)attrMap.get("NumRows");   
		if(NumRowsAttr != null)
			setNumRows(NumRowsAttr.getAttributeValue(), NumRowsAttr.getAttributeState());   
		NumRowsAttr = null;   
	}
	
	/**  
	* Returns only updated attributes in a map.       
    */   
	  
	public java.util.Map getUpdatedAttrs()   
	{   
		// Selects only the attributes whose state field equals 1. Id, MetadataCreated and
		// MetadataUpdated are never included whatever their state, so this map holds at most eight
		// keys; for example, if only TableNameState and NumRowsState are 1, the result has just
		// TableName and NumRows.
		MapPool.instance();  
		java.util.Map attribute_map =  MapPool.getMap();   
			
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
		
		if(TableNameState == 1)   
			attribute_map.put("TableName", TableName);   
		
		if(NumRowsState == 1)   
			attribute_map.put("NumRows", Double.toString(NumRows));   

		return attribute_map;
	}   
	
	/** Get the states of all the attributes.
    */   
	public java.util.Map getAttrsStates(){   

        MapPool.instance();  
        java.util.Map attribute_map =  MapPool.getMap();   
		  
		// Each state int is passed through Converter.toInteger before being stored, and the keys
		// match the eleven written by getAttrs, so a caller can pair each value with its state by
		// key.
		attribute_map.put("Name", Converter.toInteger(m_strNameState));   
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));   
		// The Id state is not read from a field; it is always reported as the constant 2.
		attribute_map.put("Id", Converter.toInteger(2));   
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));   
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));   
		
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));   
		
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));   
		
		attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));   
		
		attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));   
		
		attribute_map.put("TableName", Converter.toInteger(TableNameState));   
		
		attribute_map.put("NumRows", Converter.toInteger(NumRowsState));   

		return attribute_map;   
	}   
	
	
	/**  
	* Returns a Map containing all associations, keyed by association name,  
	* including ones that have never been loaded (null).
	*     
	* @return Map   java.util.Map
	*/  
	public java.util.Map getAssocs() { 
  
		// Lists all 36 associations, putting null for any that has not been loaded. The keys are
		// association names rather than field names, so five of them are singular (OwningFile,
		// TablePackage, TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup); these are the
		// same strings setMdObjectAssociation and getMdObjectAssociation match on.
		MapPool.instance();  
		java.util.Map association_map =  MapPool.getMap();   
		 	association_map.put("Changes", Changes);
		 	association_map.put("Columns", Columns);
		 	association_map.put("CustomAssociations", CustomAssociations);
		 	association_map.put("ForeignKeys", ForeignKeys);
		 	association_map.put("Keywords", Keywords);
		 	association_map.put("Notes", Notes);
			// The singular key "OwningFile" maps to the plural field OwningFiles; getAssocsWA uses
			// "OwningFiles" for the same list.
			association_map.put("OwningFile", OwningFiles);
		 	association_map.put("Prompts", Prompts);
		 	association_map.put("ReferencedObjects", ReferencedObjects);
		 	association_map.put("TablePackage", TablePackages);
		 	association_map.put("TargetClassifierMaps", TargetClassifierMaps);
		 	association_map.put("TargetTransformations", TargetTransformations);
		 	association_map.put("TSObjectNamespace", TSObjectNamespaces);
		 	association_map.put("UniqueKeys", UniqueKeys);
		 	association_map.put("UsingPrototype", UsingPrototypes);
		 	association_map.put("AccessControls", AccessControls);
		 	association_map.put("Documents", Documents);
		 	association_map.put("Extensions", Extensions);
		 	association_map.put("ExternalIdentities", ExternalIdentities);
		 	association_map.put("Groups", Groups);
		 	association_map.put("Implementors", Implementors);
		 	association_map.put("LocalizedAttributes", LocalizedAttributes);
		 	association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		 	association_map.put("Properties", Properties);
		 	association_map.put("PropertySets", PropertySets);
		 	association_map.put("ResponsibleParties", ResponsibleParties);
		 	association_map.put("Roles", Roles);
		 	association_map.put("SourceClassifierMaps", SourceClassifierMaps);
		 	association_map.put("SourceTransformations", SourceTransformations);
		 	association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		 	association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		 	association_map.put("TableCollections", TableCollections);
		 	association_map.put("Timestamps", Timestamps);
		 	association_map.put("Trees", Trees);
		 	association_map.put("UsedByPrototypes", UsedByPrototypes);
		 	association_map.put("Variables", Variables);
return association_map;   
	} 
	  
	/** Returns a Map containing all associations of this object that have been loaded
	* (associations that are null are excluded).
	* @return Map   java.util.Map
	*/   
	public java.util.Map getPopulatedAssocs() {   
  
		// Uses the same association-name keys as getAssocs but adds an entry only when the list is
		// non-null, so an object with nothing loaded yields an empty map.
		MapPool.instance();  
		java.util.Map association_map =  MapPool.getMap();
		if (Changes != null)
			 association_map.put("Changes", Changes);
		if (Columns != null)
			association_map.put("Columns", Columns);
		if (CustomAssociations != null)
			 association_map.put("CustomAssociations", CustomAssociations);
		if (ForeignKeys != null)
			 association_map.put("ForeignKeys", ForeignKeys);
		if (Keywords != null)
			 association_map.put("Keywords", Keywords);
		if (Notes != null)
			 association_map.put("Notes", Notes);
		if (OwningFiles != null)
			 association_map.put("OwningFile", OwningFiles);
		if (Prompts != null)
			 association_map.put("Prompts", Prompts);
		if (ReferencedObjects != null)
			 association_map.put("ReferencedObjects", ReferencedObjects);
		if (TablePackages != null)
			 association_map.put("TablePackage", TablePackages);
		if (TargetClassifierMaps != null)
			 association_map.put("TargetClassifierMaps", TargetClassifierMaps);
		if (TargetTransformations != null)
			 association_map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null)
			 association_map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UniqueKeys != null)
			 association_map.put("UniqueKeys", UniqueKeys);
		if (UsingPrototypes != null)
			 association_map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null)
			 association_map.put("AccessControls", AccessControls);
		if (Documents != null)
			 association_map.put("Documents", Documents);
		if (Extensions != null)
			 association_map.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			 association_map.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null)
			 association_map.put("Groups", Groups);
		if (Implementors != null)
			 association_map.put("Implementors", Implementors);
		if (LocalizedAttributes != null)
			 association_map.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null)
			 association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null)
			 association_map.put("Properties", Properties);
		if (PropertySets != null)
			 association_map.put("PropertySets", PropertySets);
		if (ResponsibleParties != null)
			 association_map.put("ResponsibleParties", ResponsibleParties);
		if (Roles != null)
			 association_map.put("Roles", Roles);
		if (SourceClassifierMaps != null)
			 association_map.put("SourceClassifierMaps", SourceClassifierMaps);
		if (SourceTransformations != null)
			 association_map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			 association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			 association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (TableCollections != null)
			 association_map.put("TableCollections", TableCollections);
		if (Timestamps != null)
			 association_map.put("Timestamps", Timestamps);
		if (Trees != null)
			 association_map.put("Trees", Trees);
		if (UsedByPrototypes != null)
			 association_map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null)
			 association_map.put("Variables", Variables);
return association_map;   
	} 
	
	/**  
	* Sets an association list. Use this method for bookend methods & association objects modified on client.
	* Use addElement or insertElement to add to list, use setElement to replace & removeElement to remove from list.
	*
	* @param   inList  an AssociationList
	*/   

	public void setMdObjectAssociation(AssociationList inList)
	{
		// Dispatches on the list's own association name, which must be one of the 36 names used by
		// getAssocs; a plural spelling such as "OwningFiles" or "TablePackages" does not match and
		// falls through to the error branch. A null inList, or a list whose name is null, raises
		// NullPointerException here or at the first equals call.
		String associationName = inList.getAssociationName();
		
		
		if (associationName.equals("Changes"))
		{
			setChanges( inList);
		}
		else if (associationName.equals("Columns"))
		{
			setColumns( inList);
		}
		else if (associationName.equals("CustomAssociations"))
		{
			setCustomAssociations( inList);
		}
		else if (associationName.equals("ForeignKeys"))
		{
			setForeignKeys( inList);
		}
		else if (associationName.equals("Keywords"))
		{
			setKeywords( inList);
		}
		else if (associationName.equals("Notes"))
		{
			setNotes( inList);
		}
		else if (associationName.equals("OwningFile"))
		{
			// Goes through setOwningFiles(AssociationList), so the list's type data is filled in
			// if missing and the owner may be put on the change list according to the list's
			// state.
			setOwningFiles( inList);
		}
		else if (associationName.equals("Prompts"))
		{
			setPrompts( inList);
		}
		else if (associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects( inList);
		}
		else if (associationName.equals("TablePackage"))
		{
			setTablePackages( inList);
		}
		else if (associationName.equals("TargetClassifierMaps"))
		{
			setTargetClassifierMaps( inList);
		}
		else if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations( inList);
		}
		else if (associationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces( inList);
		}
		else if (associationName.equals("UniqueKeys"))
		{
			setUniqueKeys( inList);
		}
		else if (associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes( inList);
		}
		else if (associationName.equals("AccessControls"))
		{
			setAccessControls( inList);
		}
		else if (associationName.equals("Documents"))
		{
			setDocuments( inList);
		}
		else if (associationName.equals("Extensions"))
		{
			setExtensions( inList);
		}
		else if (associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities( inList);
		}
		else if (associationName.equals("Groups"))
		{
			setGroups( inList);
		}
		else if (associationName.equals("Implementors"))
		{
			setImplementors( inList);
		}
		else if (associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes( inList);
		}
		else if (associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups( inList);
		}
		else if (associationName.equals("Properties"))
		{
			setProperties( inList);
		}
		else if (associationName.equals("PropertySets"))
		{
			setPropertySets( inList);
		}
		else if (associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties( inList);
		}
		else if (associationName.equals("Roles"))
		{
			setRoles( inList);
		}
		else if (associationName.equals("SourceClassifierMaps"))
		{
			setSourceClassifierMaps( inList);
		}
		else if (associationName.equals("SourceTransformations"))
		{
			setSourceTransformations( inList);
		}
		else if (associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations( inList);
		}
		else if (associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations( inList);
		}
		else if (associationName.equals("TableCollections"))
		{
			setTableCollections( inList);
		}
		else if (associationName.equals("Timestamps"))
		{
			setTimestamps( inList);
		}
		else if (associationName.equals("Trees"))
		{
			setTrees( inList);
		}
		else if (associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes( inList);
		}
		else if (associationName.equals("Variables"))
		{
			setVariables( inList);
		}
		else
		{
			// An unknown name only writes an error message through Util.printOutputln; nothing is
			// thrown and no field is changed.
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}

	}
	
	 /**
	 * Returns an association list, based on name.  Use this method for bookend methods &
	 * for association external to Metadata-API.
	 *
	 * @param   associationName  a name of an association list
	 * @return  AssociationList
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws  MdException
	{
		
	  
		// Every branch calls the getter with false as the fetch flag. For OwningFiles that means
		// no call to getAssociatedObjects: the loaded list is returned, or an empty new list is
		// created if the field is null. A null name raises NullPointerException at the first
		// equals call.
		if (associationName.equals("Changes"))
		{	 
			return (getChanges( false));
		}
		else if (associationName.equals("Columns"))
		{	 
			return (getColumns( false));
		}
		else if (associationName.equals("CustomAssociations"))
		{	 
			return (getCustomAssociations( false));
		}
		else if (associationName.equals("ForeignKeys"))
		{	 
			return (getForeignKeys( false));
		}
		else if (associationName.equals("Keywords"))
		{	 
			return (getKeywords( false));
		}
		else if (associationName.equals("Notes"))
		{	 
			return (getNotes( false));
		}
		else if (associationName.equals("OwningFile"))
		{	 
			return (getOwningFiles( false));
		}
		else if (associationName.equals("Prompts"))
		{	 
			return (getPrompts( false));
		}
		else if (associationName.equals("ReferencedObjects"))
		{	 
			return (getReferencedObjects( false));
		}
		else if (associationName.equals("TablePackage"))
		{	 
			return (getTablePackages( false));
		}
		else if (associationName.equals("TargetClassifierMaps"))
		{	 
			return (getTargetClassifierMaps( false));
		}
		else if (associationName.equals("TargetTransformations"))
		{	 
			return (getTargetTransformations( false));
		}
		else if (associationName.equals("TSObjectNamespace"))
		{	 
			return (getTSObjectNamespaces( false));
		}
		else if (associationName.equals("UniqueKeys"))
		{	 
			return (getUniqueKeys( false));
		}
		else if (associationName.equals("UsingPrototype"))
		{	 
			return (getUsingPrototypes( false));
		}
		else if (associationName.equals("AccessControls"))
		{	 
			return (getAccessControls( false));
		}
		else if (associationName.equals("Documents"))
		{	 
			return (getDocuments( false));
		}
		else if (associationName.equals("Extensions"))
		{	 
			return (getExtensions( false));
		}
		else if (associationName.equals("ExternalIdentities"))
		{	 
			return (getExternalIdentities( false));
		}
		else if (associationName.equals("Groups"))
		{	 
			return (getGroups( false));
		}
		else if (associationName.equals("Implementors"))
		{	 
			return (getImplementors( false));
		}
		else if (associationName.equals("LocalizedAttributes"))
		{	 
			return (getLocalizedAttributes( false));
		}
		else if (associationName.equals("PrimaryPropertyGroup"))
		{	 
			return (getPrimaryPropertyGroups( false));
		}
		else if (associationName.equals("Properties"))
		{	 
			return (getProperties( false));
		}
		else if (associationName.equals("PropertySets"))
		{	 
			return (getPropertySets( false));
		}
		else if (associationName.equals("ResponsibleParties"))
		{	 
			return (getResponsibleParties( false));
		}
		else if (associationName.equals("Roles"))
		{	 
			return (getRoles( false));
		}
		else if (associationName.equals("SourceClassifierMaps"))
		{	 
			return (getSourceClassifierMaps( false));
		}
		else if (associationName.equals("SourceTransformations"))
		{	 
			return (getSourceTransformations( false));
		}
		else if (associationName.equals("SpecSourceTransformations"))
		{	 
			return (getSpecSourceTransformations( false));
		}
		else if (associationName.equals("SpecTargetTransformations"))
		{	 
			return (getSpecTargetTransformations( false));
		}
		else if (associationName.equals("TableCollections"))
		{	 
			return (getTableCollections( false));
		}
		else if (associationName.equals("Timestamps"))
		{	 
			return (getTimestamps( false));
		}
		else if (associationName.equals("Trees"))
		{	 
			return (getTrees( false));
		}
		else if (associationName.equals("UsedByPrototypes"))
		{	 
			return (getUsedByPrototypes( false));
		}
		else if (associationName.equals("Variables"))
		{	 
			return (getVariables( false));
		}
		else 
			Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
		// Reached only for an unrecognised name, after the error message; callers must handle a
		// null result.
		return (null);
	}
	
	/**  
	 * Returns a map containing all association lists, keyed by their
	 * plural field names.
	 * @return Map   java.util.Map  
	 */   
		 
	public java.util.Map getAssocsWA()  {   
	  
		// Same 36 lists as getAssocs, including nulls, but keyed by the field names, so plural
		// keys such as "OwningFiles" and "TablePackages" appear here instead of the singular
		// association names.
		MapPool.instance();  
		java.util.Map association_map =  MapPool.getMap();   
	  
		association_map.put("Changes", Changes);   
		association_map.put("Columns", Columns);   
		association_map.put("CustomAssociations", CustomAssociations);   
		association_map.put("ForeignKeys", ForeignKeys);   
		association_map.put("Keywords", Keywords);   
		association_map.put("Notes", Notes);   
		association_map.put("OwningFiles", OwningFiles);   
		association_map.put("Prompts", Prompts);   
		association_map.put("ReferencedObjects", ReferencedObjects);   
		association_map.put("TablePackages", TablePackages);   
		association_map.put("TargetClassifierMaps", TargetClassifierMaps);   
		association_map.put("TargetTransformations", TargetTransformations);   
		association_map.put("TSObjectNamespaces", TSObjectNamespaces);   
		association_map.put("UniqueKeys", UniqueKeys);   
		association_map.put("UsingPrototypes", UsingPrototypes);   
		association_map.put("AccessControls", AccessControls);   
		association_map.put("Documents", Documents);   
		association_map.put("Extensions", Extensions);   
		association_map.put("ExternalIdentities", ExternalIdentities);   
		association_map.put("Groups", Groups);   
		association_map.put("Implementors", Implementors);   
		association_map.put("LocalizedAttributes", LocalizedAttributes);   
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);   
		association_map.put("Properties", Properties);   
		association_map.put("PropertySets", PropertySets);   
		association_map.put("ResponsibleParties", ResponsibleParties);   
		association_map.put("Roles", Roles);   
		association_map.put("SourceClassifierMaps", SourceClassifierMaps);   
		association_map.put("SourceTransformations", SourceTransformations);   
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);   
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);   
		association_map.put("TableCollections", TableCollections);   
		association_map.put("Timestamps", Timestamps);   
		association_map.put("Trees", Trees);   
		association_map.put("UsedByPrototypes", UsedByPrototypes);   
		association_map.put("Variables", Variables);   
		return association_map;   
	}  

	/**   
	* Returns the OwningFiles attribute value.  If no values exist,  
	* returns a result from MDAPI.  This method determines whether or not  
	* to fetch the association from MDAPI Server.  (See AssociationList  
	* documentation for details.)  * @return AssociationList   
	*/  
	public AssociationList getOwningFiles() throws com.ralnoro.metadata.MdException{  
	   // First access loads the list through getAssociatedObjects. A loaded list is refetched only
	   // when its isGoToServerForAssoc flag is set; otherwise the cached list is returned
	   // unchanged.
	   if (OwningFiles == null) {  
	   	OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable", "OwningFile", true, "010100", this);  
	   } 
	   else {  
		   if (OwningFiles.isGoToServerForAssoc ()) {  
				//may duplicate objects existing on client   
				AssociationList tempList = OwningFiles;  
				// The old list is kept in tempList so its client-side edits, deleted-item record
				// and state survive the refetch; the fresh server list is used only as a source of
				// objects to merge into it.
				OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable", "OwningFile", true, "010100", this);  
				
				//add objects existing on client  
				for (int i=OwningFiles.size() - 1; i>=0;i--) {  
					// Walking the server list backwards and inserting each object at index 0
					// leaves the server's order at the front. For example, client list [B, X] and
					// server list [A, B]: B is found and moved to the front, giving [B, X], then A
					// is inserted, giving [A, B, X]. If A's FQID were in the deleted items, it
					// would be skipped and the result would stay [B, X].
					CMetadata lObject = (CMetadata)OwningFiles.get(i);  
				if (tempList.contains(lObject)) {  
				   //move to top of list (to preserve order)  
				   tempList.removeElement(lObject, false);  
				   tempList.insertElementAt(lObject, 0, false);  
				}  
				else {  
				   //if FQID is in delete list  
				   //do not insert into the list returned from the server as the removal of this object is pending on the client  
				   if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID()))  continue;  
				   tempList.insertElementAt(lObject, 0, false);  
				   }  
				}  
	
			   //insert into class variable, retaining state  
			   OwningFiles = tempList;  
			   // The merged client list becomes the field again and is reset with state 32 after
			   // the merge.
			   OwningFiles.resetState(32);  
		  }  
	 
		}  
		// A list without an association type is given the same type, predefined flag, parent and
		// properties string that getAssociatedObjects was called with, so lists from any source
		// look alike to later calls.
		if (OwningFiles.getAssociationType() == null) {  
		   OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");  
		   OwningFiles.setIsPredAssoc(true);  
		   OwningFiles.setParent(this);  
		   OwningFiles.setProperties("010100");  
		}  
		return OwningFiles;  
	}  
	
	/**   
	* Loads the OwningFiles association the same way as getOwningFiles() and  
	* returns the first object in it, or null if it is empty.  
	* @return File   com.ralnoro.metadata.File   
	*/  
	
	public com.ralnoro.metadata.File getOwningFile() throws com.ralnoro.metadata.MdException {  
	   // Loads or refreshes the list with the same steps and merge as getOwningFiles(), then
	   // returns only the first element cast to File.
	   if (OwningFiles == null) {  
			OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable", "OwningFile", true, "010100", this);  
		} 
		else {  
		   if (OwningFiles.isGoToServerForAssoc() ) {  
		   
				//may duplicate objects existing on client   
				AssociationList  tempList= OwningFiles;  
				OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable", "OwningFile", true, "010100", this);  
			
				//add objects existing on client  
				for (int i=OwningFiles.size() -1; i>=0;i--) {  
					CMetadata  lObject = (CMetadata)OwningFiles.get(i);  
					if (tempList.contains(lObject)) {  
						//move to top of list (to preserve order)  
						tempList.removeElement(lObject, false);  
						tempList.insertElementAt(lObject, 0, false);  
					}  
					else {  
						//if FQID is in delete list  
						//do not insert into the list returned from the server as the removal of this object is pending on the client  
						if (tempList.getDeletedItems() != null && tempList.getDeletedItems().contains(lObject.getFQID())) continue;  
						tempList.insertElementAt(lObject, 0, false);  
					}  
				}  

			   //insert into class variable, retaining state  
			   OwningFiles = tempList;  
			   OwningFiles.resetState(32);  
		   }   
	   }  
	   
	   if (OwningFiles != null) {  
		   if (OwningFiles.getAssociationType() == null) { 
		   	  OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");  
			  OwningFiles.setIsPredAssoc(true);  
			  OwningFiles.setParent(this);  
			  OwningFiles.setProperties("010100");  
		   }  
	   }  
	   
	   // An empty list yields null instead of an exception; an element that is not a File raises
	   // ClassCastException at the cast.
	   if (OwningFiles.size() == 0)return null;  
	   else return (com.ralnoro.metadata.File)OwningFiles.get(0);  
	} 
	
	/**   
	* @param fGoToServer fetch from metadata server   
	* Returns the OwningFiles attribute value.  If no values exist, then it returns either an empty list object or one   
	* fetched from the server depending on the set flag  
	* @return AssociationList   
	*/   
	public AssociationList getOwningFiles(boolean fGoToServer) throws com.ralnoro.metadata.MdException{  
	   // A true flag always replaces the field with a fresh server list, dropping any unsaved
	   // client changes in it, unlike getOwningFiles(), which merges them. A false flag never
	   // contacts the server and creates an empty list only when none exists yet.
	   if (fGoToServer) {  
	   		OwningFiles = getAssociatedObjects("OwningFile-AssociatedExternalTable", "OwningFile", true, "010100", this);  
	   }  
	   else {  
	  		 if (OwningFiles == null) {  
	  		    OwningFiles = new AssociationList("OwningFile-AssociatedExternalTable", "OwningFile", true, "010100", this);  
	   		}  
	   }  
	   if (OwningFiles != null) {  
		   if (OwningFiles.getAssociationType() == null) {  
		   	  OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");  
		   	  OwningFiles.setIsPredAssoc(true);   
			  OwningFiles.setParent(this);    
			  OwningFiles.setProperties("010100");   
		   }  
	   }  
	 
	   return OwningFiles;  
	}  
	
	
	/**  
	* Sets the OwningFiles attribute with the passed in list,  
	* preserving the lists's state.  
	*/  
	
	
	public void setOwningFiles(AssociationList list)  
	{
		// The passed list replaces the field as is; a null argument clears the association and
		// leaves the owner's state alone. updateOppositeSideAssn is called only when the list
		// arrived without an association type.
		OwningFiles = list;   
		if (OwningFiles != null) {  
			if (OwningFiles.getAssociationType() == null) {  
			   OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");  
			   OwningFiles.setIsPredAssoc(true);  
			   OwningFiles.setParent(this);  
			   OwningFiles.setProperties("010100");  
			   OwningFiles.updateOppositeSideAssn();  
			}  


			//mark the owner as changed unless the list is flagged 1 or its state is 0  
			if ((OwningFiles.getState() & 1) <= 0 && OwningFiles.getState() != 0){  
			   // The owner is marked with state 1 and added to the change list only when the
			   // list's state is nonzero with its lowest bit clear. For example, a list in state
			   // 32 marks the owner (32 & 1 is 0), while state 0, 1 or 3 does not.
			   setState(1);  
			   addElementToChangeList(this);  
			}  
	   }  
	}  
	
	/**  
	* Sets the OwningFiles attribute.  The list's state is forced to the  
	* passed in state.  
	* @param list  
	* @param state  
	*/  
	  
	public void setOwningFiles(AssociationList list, int state)  
	  
	{   
		// Works like setOwningFiles(AssociationList) for the type fields, but the caller's state
		// decides both the owner's marking and the list's state, not the list's own state.
		OwningFiles = list;  
		if (OwningFiles != null) { 
		 if (OwningFiles.getAssociationType() == null) {  
			OwningFiles.setAssociationType("OwningFile-AssociatedExternalTable");  
			OwningFiles.setIsPredAssoc(true);  
			OwningFiles.setParent(this);  
			OwningFiles.setProperties("010100");  
			OwningFiles.updateOppositeSideAssn();  
		 }  
	   }  


    //must update the instanced object's state to CHANGED and its addElement to changeList  
		if (state != 1){  
		   // Any state other than 1 marks the owner with state 1 and puts it on the change list;
		   // with state 1 the owner is left as it is and only the list's state is set.
		   setState(1);  
		   addElementToChangeList(this);  
		   if (OwningFiles != null) OwningFiles.setState(state);  
		}  
		if (OwningFiles != null) OwningFiles.setState(state);  
	}
	
    
    /*   
	* This method will set the owningFile attribute   
	* sets the attribute state to CHANGED   
	* @param   inObject The object that the attribute   
	 * value will be set to   
	*/   
	public void setOwningFile( com.ralnoro.metadata.File inObject) {   
				
		// Creates an empty list on first use, then makes inObject its only first element, removing
		// the old one when the list holds exactly one. The opposite side is updated and the owner
		// is always put on the change list with state 1, whatever the list's state.
		if(OwningFiles == null)  
			OwningFiles = new AssociationList("OwningFile-AssociatedExternalTable", "OwningFile", true, "010100", this); 
			
		//add the object to the association list
		if(OwningFiles.size() == 1)OwningFiles.removeElementAt(0);  
		OwningFiles.set(0, inObject);
		//Update the opposite side of the assoc
		OwningFiles.updateOppositeSideAssn();
		
		//mark the owner as changed   
		setState(1);   
		addElementToChangeList(this);  
			  
	}
	

}
