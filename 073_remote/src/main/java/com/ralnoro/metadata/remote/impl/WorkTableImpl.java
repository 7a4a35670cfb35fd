/*
 * Exposes a work-table metadata object through a remote interface by turning its inherited fields
 * into string-keyed maps and back. Scalar attributes go out through getAttrs, getUpdatedAttrs and
 * getAttrsStates, and come in through setAttrs, which hands each value and its state to an
 * inherited setter. Association lists go out as whole maps through getAssocs, getPopulatedAssocs
 * and getAssocsWA, and single lists are read or replaced by name through getMdObjectAssociation
 * and setMdObjectAssociation. None of the fields, setters or getters used here is declared in this
 * class; all come through PhysicalTableImpl, so every method works on the same inherited state.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.WorkTable;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds no fields of its own; every method either delegates to the superclass or copies between the
 * inherited fields and maps whose keys are the fixed attribute and association names spelled out
 * below, so a key changed in one method must be changed in its partner too.
 */
@SuppressWarnings({"serial", "unchecked"})
public class WorkTableImpl extends PhysicalTableImpl implements  WorkTable
	{
	 
	  // Declares RemoteException only because the superclass constructor it calls declares it; no
	  // work-table state is set up here beyond what super() does.
	  public WorkTableImpl() throws RemoteException{
	  super();
	}
	
	// Adds nothing to the inherited behaviour; kept so the work-table type offers the method
	// directly.
	public void initializeRequiredObjects()  throws RemoteException { super.initializeRequiredObjects(); }
	  
	// Pure delegation, like initializeRequiredObjects above.
	public void initializePredObjects() throws RemoteException { super.initializePredObjects(); }
	  
	// Resets the inherited state first and then forces this object's own state to 0.
	public void resetStates()  throws RemoteException {
	    super.resetStates();
	    // Runs after super.resetStates(), so whatever state the superclass leaves behind, the
	    // object ends at 0; swapping these two lines would let the superclass overwrite it.
	    setState(0);
	}
	  
	
	
	
	  // Returns all eighteen scalar attributes as strings, whatever their state, so a caller sees
	  // the full current picture; use getUpdatedAttrs instead when only changed values are wanted.
	  public Map<String, String> getAttrs()  throws RemoteException{
	    // The map comes from MapPool rather than from a constructor call, so the same pool is the
	    // source for every map this class returns.
	    Map<String, String> attribute_map = MapPool.getMap();
	    
	    
	  
	  		attribute_map.put("Name", m_strName);
	      attribute_map.put("Desc", m_strDesc);
	  		// The "Id" key is filled from m_strFQID, not from a field named after Id, and setAttrs
	  		// writes it back through setId.
	  		attribute_map.put("Id", m_strFQID);
	      attribute_map.put("MetadataCreated", m_strMetadataCreated);
	      attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
	      attribute_map.put("LockedBy", LockedBy);
	      attribute_map.put("ChangeState", ChangeState);
	      // Double.toString gives Java's standard text for a double, so a UsageVersion of 1000000
	      // is sent as "1000000.0" rather than "1000000".
	      attribute_map.put("UsageVersion", Double.toString(UsageVersion));
	      attribute_map.put("PublicType", PublicType);
	      // Boolean-like flags go through Converter.toString, the same conversion used for
	      // IsCompressed, IsEncrypted and IsDBMSView, so all four flags share one text form.
	      attribute_map.put("IsHidden", Converter.toString(IsHidden));
	  		attribute_map.put("TableName", TableName);
	      // Large counts switch to exponent form under Double.toString: 25 rows becomes "25.0",
	      // while 12345678 rows becomes "1.2345678E7", which any reader of this map must be able
	      // to parse.
	      attribute_map.put("NumRows", Double.toString(NumRows));
	      attribute_map.put("MemberType", MemberType);
	      attribute_map.put("IsCompressed", Converter.toString(IsCompressed));
	  		attribute_map.put("IsEncrypted", Converter.toString(IsEncrypted));
	      attribute_map.put("DBMSType", DBMSType);
	      attribute_map.put("SASTableName", SASTableName);
	  		attribute_map.put("IsDBMSView", Converter.toString(IsDBMSView));
	    
	    return attribute_map;
	  }
	  
	  // Applies each attribute found in attrMap through its setter, passing both the value and the
	  // state carried by the MdObjectAttribute; a key that is absent leaves its field untouched,
	  // so a partial map updates only the named attributes.
	  public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException
	  {
	  
  		  // A null attrMap fails here with a NullPointerException before any field changes; a map
  		  // with none of the eighteen keys changes nothing at all.
  		  MdObjectAttribute name = attrMap.get("Name");
  		  if (name != null)
  		  {
  		  	// The state is passed through as given rather than chosen here, so the caller decides
  		  	// whether the value counts as updated; getUpdatedAttrs later reports only values whose
  		  	// state is 1.
  		  	setName(name.getAttributeValue(),name.getAttributeState());
  		  }
  		  name = null;
  		  MdObjectAttribute desc = attrMap.get("Desc");
  		  if (desc != null)
  		  {
  		  	setDesc(desc.getAttributeValue(),desc.getAttributeState());
  		  }
  		  desc = null;
  		  MdObjectAttribute id = attrMap.get("Id");
  		  if (id != null)
  		  {
  		  	// Id is accepted on input even though getUpdatedAttrs never reports it and
  		  	// getAttrsStates always reports its state as 2.
  		  	setId(id.getAttributeValue(),id.getAttributeState());
  		  }
  		  id = null;
  		  MdObjectAttribute created = attrMap.get("MetadataCreated");
  		  if (created != null)
  		  {
  		  	setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
  		  }
  		  created = null;
  		  MdObjectAttribute updated = attrMap.get("MetadataUpdated");
  		  if (updated != null)
  		  {
  		  	setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
  		  }
  		  updated = null;
  		  MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
  		  if (LockedByAttr != null)
  		  {
  		  	setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
  		  }
  		  LockedByAttr = null;
  		  MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
  		  if (ChangeStateAttr != null)
  		  {
  		  	setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
  		  }
  		  ChangeStateAttr = null;
  		  MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
  		  if (UsageVersionAttr != null)
  		  {
  		  	// UsageVersion arrives as the string from getAttributeValue, not as a double; turning
  		  	// it into a number is left to setUsageVersion.
  		  	setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
  		  }
  		  UsageVersionAttr = null;
  		  MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
  		  if (PublicTypeAttr != null)
  		  {
  		  	setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
  		  }
  		  PublicTypeAttr = null;
  		  MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
  		  if (IsHiddenAttr != null)
  		  {
  		  	setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
  		  }
  		  IsHiddenAttr = null;
  		  MdObjectAttribute TableNameAttr = attrMap.get("TableName");
  		  if (TableNameAttr != null)
  		  {
  		  	setTableName(TableNameAttr.getAttributeValue(),TableNameAttr.getAttributeState());
  		  }
  		  TableNameAttr = null;
  		  MdObjectAttribute NumRowsAttr = attrMap.get("NumRows");
  		  if (NumRowsAttr != null)
  		  {
  		  	// NumRows is likewise handed over as a string, so text such as "25.0" or "1.2345678E7"
  		  	// produced by getAttrs can be fed straight back in.
  		  	setNumRows(NumRowsAttr.getAttributeValue(),NumRowsAttr.getAttributeState());
  		  }
  		  NumRowsAttr = null;
  		  MdObjectAttribute MemberTypeAttr = attrMap.get("MemberType");
  		  if (MemberTypeAttr != null)
  		  {
  		  	setMemberType(MemberTypeAttr.getAttributeValue(),MemberTypeAttr.getAttributeState());
  		  }
  		  MemberTypeAttr = null;
  		  MdObjectAttribute IsCompressedAttr = attrMap.get("IsCompressed");
  		  if (IsCompressedAttr != null)
  		  {
  		  	setIsCompressed(IsCompressedAttr.getAttributeValue(),IsCompressedAttr.getAttributeState());
  		  }
  		  IsCompressedAttr = null;
  		  MdObjectAttribute IsEncryptedAttr = attrMap.get("IsEncrypted");
  		  if (IsEncryptedAttr != null)
  		  {
  		  	setIsEncrypted(IsEncryptedAttr.getAttributeValue(),IsEncryptedAttr.getAttributeState());
  		  }
  		  IsEncryptedAttr = null;
  		  MdObjectAttribute DBMSTypeAttr = attrMap.get("DBMSType");
  		  if (DBMSTypeAttr != null)
  		  {
  		  	setDBMSType(DBMSTypeAttr.getAttributeValue(),DBMSTypeAttr.getAttributeState());
  		  }
  		  DBMSTypeAttr = null;
  		  MdObjectAttribute SASTableNameAttr = attrMap.get("SASTableName");
  		  if (SASTableNameAttr != null)
  		  {
  		  	setSASTableName(SASTableNameAttr.getAttributeValue(),SASTableNameAttr.getAttributeState());
  		  }
  		  SASTableNameAttr = null;
  		  // Lookups use exact, case-sensitive key strings, so "isDBMSView" or "IsDbmsView" would
  		  // be ignored without any message.
  		  MdObjectAttribute IsDBMSViewAttr = attrMap.get("IsDBMSView");
  		  if (IsDBMSViewAttr != null)
  		  {
  		  	setIsDBMSView(IsDBMSViewAttr.getAttributeValue(),IsDBMSViewAttr.getAttributeState());
  		  }
  		  IsDBMSViewAttr = null;
  
	  }	
	  
	  // Builds a map of only the attributes whose state field equals 1, as a change set; any other
	  // state value leaves the key out entirely.
	  public Map<String, String> getUpdatedAttrs() throws RemoteException
	  {
	    Map<String, String> attribute_map = MapPool.getMap();
	
	
	
	          // Each attribute is tested on its own state field, so a map with no state set to 1
	          // comes back empty.
	          if(m_strNameState == 1)
	          {
	            attribute_map.put("Name", m_strName);
	          }
	          if(m_strDescState == 1)
	          {
	            attribute_map.put("Desc", m_strDesc);
	          }
	          // Id, MetadataCreated and MetadataUpdated have no check in this chain, so they never
	          // appear in the change set even when their state is 1; only fifteen of the eighteen
	          // attributes can show up here.
	          if(LockedByState == 1)
	          {
	            attribute_map.put("LockedBy", LockedBy);
	          }
	          if(ChangeStateState == 1)
	          {
	            attribute_map.put("ChangeState", ChangeState);
	          }
	          if(UsageVersionState == 1)
	          {
	            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
	          }
	          if(PublicTypeState == 1)
	          {
	            attribute_map.put("PublicType", PublicType);
	          }
	          if(IsHiddenState == 1)
	          {
	            attribute_map.put("IsHidden", Converter.toString(IsHidden));
	          }
	          if(TableNameState == 1)
	          {
	            attribute_map.put("TableName", TableName);
	          }
	          // Worked case: if NumRowsState is 1, NumRows is 42 and every other state is 0, the
	          // result holds just one entry, "NumRows" to "42.0".
	          if(NumRowsState == 1)
	          {
	            attribute_map.put("NumRows", Double.toString(NumRows));
	          }
	          if(MemberTypeState == 1)
	          {
	            attribute_map.put("MemberType", MemberType);
	          }
	          if(IsCompressedState == 1)
	          {
	            attribute_map.put("IsCompressed", Converter.toString(IsCompressed));
	          }
	          if(IsEncryptedState == 1)
	          {
	            attribute_map.put("IsEncrypted", Converter.toString(IsEncrypted));
	          }
	          if(DBMSTypeState == 1)
	          {
	            attribute_map.put("DBMSType", DBMSType);
	          }
	          if(SASTableNameState == 1)
	          {
	            attribute_map.put("SASTableName", SASTableName);
	          }
	          // The last check mirrors the order of getAttrs; adding an attribute means adding it
	          // to getAttrs, setAttrs, this method and getAttrsStates together.
	          if(IsDBMSViewState == 1)
	          {
	            attribute_map.put("IsDBMSView", Converter.toString(IsDBMSView));
	          }
	          
	    return attribute_map;
	  }
	
	  // Reports the state code of every one of the eighteen attributes, converted to Integer by
	  // Converter.toInteger, so a caller can see which values are marked 1 before asking for
	  // getUpdatedAttrs.
	  public Map<String, Integer> getAttrsStates()  throws RemoteException{
	    Map<String, Integer> attribute_map = MapPool.getMap();
	
	    attribute_map.put("Name", Converter.toInteger(m_strNameState));
	    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
	    // Id's state is the constant 2 here, not read from any field, so whatever state setId
	    // stored is not shown by this map.
	    attribute_map.put("Id", Converter.toInteger(2));
	    // MetadataCreated and MetadataUpdated report their real state fields here, although
	    // getUpdatedAttrs leaves them out.
	    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
	    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
	    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
	    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
	    attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
	    attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
	    attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
	    attribute_map.put("TableName", Converter.toInteger(TableNameState));
	    attribute_map.put("NumRows", Converter.toInteger(NumRowsState));
	    attribute_map.put("MemberType", Converter.toInteger(MemberTypeState));
	    attribute_map.put("IsCompressed", Converter.toInteger(IsCompressedState));
	    attribute_map.put("IsEncrypted", Converter.toInteger(IsEncryptedState));
	    attribute_map.put("DBMSType", Converter.toInteger(DBMSTypeState));
	    attribute_map.put("SASTableName", Converter.toInteger(SASTableNameState));
	    attribute_map.put("IsDBMSView", Converter.toInteger(IsDBMSViewState));
	
	    
	    return attribute_map;
	  }
	  
	  // Returns all forty-five association lists under their names, putting each field in as it
	  // stands, so a list that was never loaded is stored as a null value rather than skipped.
	  public Map<String, AssociationList> getAssocs() throws RemoteException
	  {
	    // Unlike getPopulatedAssocs, no null check is made, so callers must test each value before
	    // use.
	    Map<String, AssociationList> association_map = MapPool.getMap();
	    
	    association_map.put( "Aggregations",Aggregations);
	    association_map.put( "Changes",Changes);
	    association_map.put( "Columns",Columns);
	    association_map.put( "CustomAssociations",CustomAssociations);
	    association_map.put( "FavoritesContainers",FavoritesContainers);
	    association_map.put( "ForeignKeys",ForeignKeys);
	    association_map.put( "Indexes",Indexes);
	    association_map.put( "Keywords",Keywords);
	    association_map.put( "Notes",Notes);
	    association_map.put( "Prompts",Prompts);
	    association_map.put( "ReferencedObjects",ReferencedObjects);
	    association_map.put( "SASPasswords",SASPasswords);
	    // The key is the singular "TablePackage" while the field is TablePackages;
	    // setMdObjectAssociation and getMdObjectAssociation expect this same singular spelling.
	    association_map.put( "TablePackage",TablePackages);
	    association_map.put( "TargetClassifierMaps",TargetClassifierMaps);
	    association_map.put( "TargetTransformations",TargetTransformations);
	    association_map.put( "TrainedModelResults",TrainedModelResults);
	    // Same singular naming for "TSObjectNamespace", "UsingPrototype", "AssociatedXMLMap" and
	    // "PrimaryPropertyGroup"; getAssocsWA spells these five in the plural instead.
	    association_map.put( "TSObjectNamespace",TSObjectNamespaces);
	    association_map.put( "UniqueKeys",UniqueKeys);
	    association_map.put( "UsingPrototype",UsingPrototypes);
	    association_map.put( "XPaths",XPaths);
	    association_map.put( "AccessControls",AccessControls);
	    association_map.put( "AnalyticTables",AnalyticTables);
	    association_map.put( "AssociatedXMLMap",AssociatedXMLMaps);
	    association_map.put( "Documents",Documents);
	    association_map.put( "Extensions",Extensions);
	    association_map.put( "ExternalIdentities",ExternalIdentities);
	    association_map.put( "Groups",Groups);
	    association_map.put( "Implementors",Implementors);
	    association_map.put( "LocalizedAttributes",LocalizedAttributes);
	    association_map.put( "ModelResults",ModelResults);
	    association_map.put( "PrimaryPropertyGroup",PrimaryPropertyGroups);
	    association_map.put( "Properties",Properties);
	    association_map.put( "PropertySets",PropertySets);
	    association_map.put( "ReachThruCubes",ReachThruCubes);
	    association_map.put( "ResponsibleParties",ResponsibleParties);
	    association_map.put( "Roles",Roles);
	    association_map.put( "SourceClassifierMaps",SourceClassifierMaps);
	    association_map.put( "SourceTransformations",SourceTransformations);
	    association_map.put( "SpecSourceTransformations",SpecSourceTransformations);
	    association_map.put( "SpecTargetTransformations",SpecTargetTransformations);
	    association_map.put( "TableCollections",TableCollections);
	    association_map.put( "Timestamps",Timestamps);
	    association_map.put( "Trees",Trees);
	    association_map.put( "UsedByPrototypes",UsedByPrototypes);
	    association_map.put( "Variables",Variables);
	    
	    return association_map;
	  }
	
	  // Same forty-five names and keys as getAssocs, but a list is added only when its field is
	  // not null, so the map size tells how many associations are currently held; with none loaded
	  // the map is empty.
	  public Map<String, AssociationList> getPopulatedAssocs()  throws RemoteException{
	    Map<String, AssociationList> association_map = MapPool.getMap();
	  
	    // Only null is tested; a non-null list with no members still counts as populated and is
	    // included.
	    if (Aggregations != null)
	    {
	    association_map.put( "Aggregations",Aggregations);
	    }
	    if (Changes != null)
	    {
	    association_map.put( "Changes",Changes);
	    }
	    if (Columns != null)
	    {
	    association_map.put( "Columns",Columns);
	    }
	    if (CustomAssociations != null)
	    {
	    association_map.put( "CustomAssociations",CustomAssociations);
	    }
	    if (FavoritesContainers != null)
	    {
	    association_map.put( "FavoritesContainers",FavoritesContainers);
	    }
	    if (ForeignKeys != null)
	    {
	    association_map.put( "ForeignKeys",ForeignKeys);
	    }
	    if (Indexes != null)
	    {
	    association_map.put( "Indexes",Indexes);
	    }
	    if (Keywords != null)
	    {
	    association_map.put( "Keywords",Keywords);
	    }
	    if (Notes != null)
	    {
	    association_map.put( "Notes",Notes);
	    }
	    if (Prompts != null)
	    {
	    association_map.put( "Prompts",Prompts);
	    }
	    if (ReferencedObjects != null)
	    {
	    association_map.put( "ReferencedObjects",ReferencedObjects);
	    }
	    if (SASPasswords != null)
	    {
	    association_map.put( "SASPasswords",SASPasswords);
	    }
	    if (TablePackages != null)
	    {
	    // Uses the singular key, matching getAssocs and the name dispatch in
	    // setMdObjectAssociation.
	    association_map.put( "TablePackage",TablePackages);
	    }
	    if (TargetClassifierMaps != null)
	    {
	    association_map.put( "TargetClassifierMaps",TargetClassifierMaps);
	    }
	    if (TargetTransformations != null)
	    {
	    association_map.put( "TargetTransformations",TargetTransformations);
	    }
	    if (TrainedModelResults != null)
	    {
	    association_map.put( "TrainedModelResults",TrainedModelResults);
	    }
	    if (TSObjectNamespaces != null)
	    {
	    association_map.put( "TSObjectNamespace",TSObjectNamespaces);
	    }
	    if (UniqueKeys != null)
	    {
	    association_map.put( "UniqueKeys",UniqueKeys);
	    }
	    if (UsingPrototypes != null)
	    {
	    association_map.put( "UsingPrototype",UsingPrototypes);
	    }
	    if (XPaths != null)
	    {
	    association_map.put( "XPaths",XPaths);
	    }
	    if (AccessControls != null)
	    {
	    association_map.put( "AccessControls",AccessControls);
	    }
	    if (AnalyticTables != null)
	    {
	    association_map.put( "AnalyticTables",AnalyticTables);
	    }
	    if (AssociatedXMLMaps != null)
	    {
	    association_map.put( "AssociatedXMLMap",AssociatedXMLMaps);
	    }
	    if (Documents != null)
	    {
	    association_map.put( "Documents",Documents);
	    }
	    if (Extensions != null)
	    {
	    association_map.put( "Extensions",Extensions);
	    }
	    if (ExternalIdentities != null)
	    {
	    association_map.put( "ExternalIdentities",ExternalIdentities);
	    }
	    if (Groups != null)
	    {
	    association_map.put( "Groups",Groups);
	    }
	    if (Implementors != null)
	    {
	    association_map.put( "Implementors",Implementors);
	    }
	    if (LocalizedAttributes != null)
	    {
	    association_map.put( "LocalizedAttributes",LocalizedAttributes);
	    }
	    if (ModelResults != null)
	    {
	    association_map.put( "ModelResults",ModelResults);
	    }
	    if (PrimaryPropertyGroups != null)
	    {
	    association_map.put( "PrimaryPropertyGroup",PrimaryPropertyGroups);
	    }
	    if (Properties != null)
	    {
	    association_map.put( "Properties",Properties);
	    }
	    if (PropertySets != null)
	    {
	    association_map.put( "PropertySets",PropertySets);
	    }
	    if (ReachThruCubes != null)
	    {
	    association_map.put( "ReachThruCubes",ReachThruCubes);
	    }
	    if (ResponsibleParties != null)
	    {
	    association_map.put( "ResponsibleParties",ResponsibleParties);
	    }
	    if (Roles != null)
	    {
	    association_map.put( "Roles",Roles);
	    }
	    if (SourceClassifierMaps != null)
	    {
	    association_map.put( "SourceClassifierMaps",SourceClassifierMaps);
	    }
	    if (SourceTransformations != null)
	    {
	    association_map.put( "SourceTransformations",SourceTransformations);
	    }
	    if (SpecSourceTransformations != null)
	    {
	    association_map.put( "SpecSourceTransformations",SpecSourceTransformations);
	    }
	    if (SpecTargetTransformations != null)
	    {
	    association_map.put( "SpecTargetTransformations",SpecTargetTransformations);
	    }
	    if (TableCollections != null)
	    {
	    association_map.put( "TableCollections",TableCollections);
	    }
	    if (Timestamps != null)
	    {
	    association_map.put( "Timestamps",Timestamps);
	    }
	    if (Trees != null)
	    {
	    association_map.put( "Trees",Trees);
	    }
	    if (UsedByPrototypes != null)
	    {
	    association_map.put( "UsedByPrototypes",UsedByPrototypes);
	    }
	    if (Variables != null)
	    {
	    association_map.put( "Variables",Variables);
	    }
	    
	    return association_map;
	  }
	
	
	
	  // Replaces one association list, chosen by the name the list itself carries, by calling the
	  // matching inherited setter; exactly one setter runs for a known name and none for an
	  // unknown one.
	  public void setMdObjectAssociation(AssociationList inList) throws RemoteException{
	    // A null inList, or a list whose name is null, fails here or at the first equals call with
	    // a NullPointerException.
	    String associationName = inList.getAssociationName();
	
	    // Names are compared with String.equals, so matching is exact and case-sensitive, and the
	    // chain is walked top to bottom until the first match; all forty-five names are distinct,
	    // so order only affects speed.
	    if (associationName.equals("Aggregations"))
	    {
	      setAggregations(inList);
	    }
	    else if (associationName.equals("Changes"))
	    {
	      setChanges(inList);
	    }
	    else if (associationName.equals("Columns"))
	    {
	      setColumns(inList);
	    }
	    else if (associationName.equals("CustomAssociations"))
	    {
	      setCustomAssociations(inList);
	    }
	    else if (associationName.equals("FavoritesContainers"))
	    {
	      setFavoritesContainers(inList);
	    }
	    else if (associationName.equals("ForeignKeys"))
	    {
	      setForeignKeys(inList);
	    }
	    else if (associationName.equals("Indexes"))
	    {
	      setIndexes(inList);
	    }
	    else if (associationName.equals("Keywords"))
	    {
	      setKeywords(inList);
	    }
	    else if (associationName.equals("Notes"))
	    {
	      setNotes(inList);
	    }
	    else if (associationName.equals("Prompts"))
	    {
	      setPrompts(inList);
	    }
	    else if (associationName.equals("ReferencedObjects"))
	    {
	      setReferencedObjects(inList);
	    }
	    else if (associationName.equals("SASPasswords"))
	    {
	      setSASPasswords(inList);
	    }
	    else if (associationName.equals("TablePackage"))
	    {
	      // A list named "TablePackages" in the plural, as getAssocsWA spells it, does not match
	      // here and falls through to the error branch.
	      setTablePackages(inList);
	    }
	    else if (associationName.equals("TargetClassifierMaps"))
	    {
	      setTargetClassifierMaps(inList);
	    }
	    else if (associationName.equals("TargetTransformations"))
	    {
	      setTargetTransformations(inList);
	    }
	    else if (associationName.equals("TrainedModelResults"))
	    {
	      setTrainedModelResults(inList);
	    }
	    else if (associationName.equals("TSObjectNamespace"))
	    {
	      setTSObjectNamespaces(inList);
	    }
	    else if (associationName.equals("UniqueKeys"))
	    {
	      setUniqueKeys(inList);
	    }
	    else if (associationName.equals("UsingPrototype"))
	    {
	      setUsingPrototypes(inList);
	    }
	    else if (associationName.equals("XPaths"))
	    {
	      setXPaths(inList);
	    }
	    else if (associationName.equals("AccessControls"))
	    {
	      setAccessControls(inList);
	    }
	    else if (associationName.equals("AnalyticTables"))
	    {
	      setAnalyticTables(inList);
	    }
	    else if (associationName.equals("AssociatedXMLMap"))
	    {
	      setAssociatedXMLMaps(inList);
	    }
	    else if (associationName.equals("Documents"))
	    {
	      setDocuments(inList);
	    }
	    else if (associationName.equals("Extensions"))
	    {
	      setExtensions(inList);
	    }
	    else if (associationName.equals("ExternalIdentities"))
	    {
	      setExternalIdentities(inList);
	    }
	    else if (associationName.equals("Groups"))
	    {
	      setGroups(inList);
	    }
	    else if (associationName.equals("Implementors"))
	    {
	      setImplementors(inList);
	    }
	    else if (associationName.equals("LocalizedAttributes"))
	    {
	      setLocalizedAttributes(inList);
	    }
	    else if (associationName.equals("ModelResults"))
	    {
	      setModelResults(inList);
	    }
	    else if (associationName.equals("PrimaryPropertyGroup"))
	    {
	      setPrimaryPropertyGroups(inList);
	    }
	    else if (associationName.equals("Properties"))
	    {
	      setProperties(inList);
	    }
	    else if (associationName.equals("PropertySets"))
	    {
	      setPropertySets(inList);
	    }
	    else if (associationName.equals("ReachThruCubes"))
	    {
	      setReachThruCubes(inList);
	    }
	    else if (associationName.equals("ResponsibleParties"))
	    {
	      setResponsibleParties(inList);
	    }
	    else if (associationName.equals("Roles"))
	    {
	      setRoles(inList);
	    }
	    else if (associationName.equals("SourceClassifierMaps"))
	    {
	      setSourceClassifierMaps(inList);
	    }
	    else if (associationName.equals("SourceTransformations"))
	    {
	      setSourceTransformations(inList);
	    }
	    else if (associationName.equals("SpecSourceTransformations"))
	    {
	      setSpecSourceTransformations(inList);
	    }
	    else if (associationName.equals("SpecTargetTransformations"))
	    {
	      setSpecTargetTransformations(inList);
	    }
	    else if (associationName.equals("TableCollections"))
	    {
	      setTableCollections(inList);
	    }
	    else if (associationName.equals("Timestamps"))
	    {
	      setTimestamps(inList);
	    }
	    else if (associationName.equals("Trees"))
	    {
	      setTrees(inList);
	    }
	    else if (associationName.equals("UsedByPrototypes"))
	    {
	      setUsedByPrototypes(inList);
	    }
	    else if (associationName.equals("Variables"))
	    {
	      setVariables(inList);
	    }
	
	    else
	    {
	    	// An unknown name is only reported as a printed line through the object store's
	    	// utility; no exception is thrown and no field changes, so a caller cannot tell from
	    	// the return that nothing happened.
	    	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
	    }
	  }
	
	  // Looks up one association list by name and returns what the matching inherited getter
	  // returns; it accepts the same forty-five names, spelled the same way, as
	  // setMdObjectAssociation.
	  public AssociationList getMdObjectAssociation(String associationName)  throws RemoteException,MdException{
	
			if (associationName.equals("Aggregations"))
	    {
	      // Every branch passes false to its getter, so all names are fetched the same way;
	      // MdException from any getter is passed on to the caller.
	      return getAggregations(false);
	    }
	    else if (associationName.equals("Changes"))
	    {
	      return getChanges(false);
	    }
	    else if (associationName.equals("Columns"))
	    {
	      return getColumns(false);
	    }
	    else if (associationName.equals("CustomAssociations"))
	    {
	      return getCustomAssociations(false);
	    }
	    else if (associationName.equals("FavoritesContainers"))
	    {
	      return getFavoritesContainers(false);
	    }
	    else if (associationName.equals("ForeignKeys"))
	    {
	      return getForeignKeys(false);
	    }
	    else if (associationName.equals("Indexes"))
	    {
	      return getIndexes(false);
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
	    else if (associationName.equals("SASPasswords"))
	    {
	      return getSASPasswords(false);
	    }
	    else if (associationName.equals("TablePackage"))
	    {
	      // As in setMdObjectAssociation, only the singular "TablePackage" finds TablePackages
	      // here.
	      return getTablePackages(false);
	    }
	    else if (associationName.equals("TargetClassifierMaps"))
	    {
	      return getTargetClassifierMaps(false);
	    }
	    else if (associationName.equals("TargetTransformations"))
	    {
	      return getTargetTransformations(false);
	    }
	    else if (associationName.equals("TrainedModelResults"))
	    {
	      return getTrainedModelResults(false);
	    }
	    else if (associationName.equals("TSObjectNamespace"))
	    {
	      return getTSObjectNamespaces(false);
	    }
	    else if (associationName.equals("UniqueKeys"))
	    {
	      return getUniqueKeys(false);
	    }
	    else if (associationName.equals("UsingPrototype"))
	    {
	      return getUsingPrototypes(false);
	    }
	    else if (associationName.equals("XPaths"))
	    {
	      return getXPaths(false);
	    }
	    else if (associationName.equals("AccessControls"))
	    {
	      return getAccessControls(false);
	    }
	    else if (associationName.equals("AnalyticTables"))
	    {
	      return getAnalyticTables(false);
	    }
	    else if (associationName.equals("AssociatedXMLMap"))
	    {
	      return getAssociatedXMLMaps(false);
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
	    else if (associationName.equals("ModelResults"))
	    {
	      return getModelResults(false);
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
	    else if (associationName.equals("ReachThruCubes"))
	    {
	      return getReachThruCubes(false);
	    }
	    else if (associationName.equals("ResponsibleParties"))
	    {
	      return getResponsibleParties(false);
	    }
	    else if (associationName.equals("Roles"))
	    {
	      return getRoles(false);
	    }
	    else if (associationName.equals("SourceClassifierMaps"))
	    {
	      return getSourceClassifierMaps(false);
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
	    else if (associationName.equals("TableCollections"))
	    {
	      return getTableCollections(false);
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
	
	  	else
	  	{
	  		// Unknown names are printed as an error rather than thrown, using the same message as
	  		// setMdObjectAssociation.
	  		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
	  		// The caller gets null for an unknown name, which looks the same as a known
	  		// association whose getter returns null, so both cases need a null check.
	  		return null;
	  	}
	
	  }
	
	  // Returns the same forty-five association fields as getAssocs, nulls included, but keys
	  // every entry with the exact field name.
	  public Map<String, AssociationList> getAssocsWA() throws RemoteException
	  {
	    Map<String, AssociationList> association_map = MapPool.getMap();
	    
	    
	    association_map.put( "Aggregations",Aggregations);
	    association_map.put( "Changes",Changes);
	    association_map.put( "Columns",Columns);
	    association_map.put( "CustomAssociations",CustomAssociations);
	    association_map.put( "FavoritesContainers",FavoritesContainers);
	    association_map.put( "ForeignKeys",ForeignKeys);
	    association_map.put( "Indexes",Indexes);
	    association_map.put( "Keywords",Keywords);
	    association_map.put( "Notes",Notes);
	    association_map.put( "Prompts",Prompts);
	    association_map.put( "ReferencedObjects",ReferencedObjects);
	    association_map.put( "SASPasswords",SASPasswords);
	    // Here the key is the plural "TablePackages"; the same holds for TSObjectNamespaces,
	    // UsingPrototypes, AssociatedXMLMaps and PrimaryPropertyGroups, so keys from this map
	    // cannot be passed unchanged to getMdObjectAssociation.
	    association_map.put( "TablePackages",TablePackages);
	    association_map.put( "TargetClassifierMaps",TargetClassifierMaps);
	    association_map.put( "TargetTransformations",TargetTransformations);
	    association_map.put( "TrainedModelResults",TrainedModelResults);
	    association_map.put( "TSObjectNamespaces",TSObjectNamespaces);
	    association_map.put( "UniqueKeys",UniqueKeys);
	    association_map.put( "UsingPrototypes",UsingPrototypes);
	    association_map.put( "XPaths",XPaths);
	    association_map.put( "AccessControls",AccessControls);
	    association_map.put( "AnalyticTables",AnalyticTables);
	    association_map.put( "AssociatedXMLMaps",AssociatedXMLMaps);
	    association_map.put( "Documents",Documents);
	    association_map.put( "Extensions",Extensions);
	    association_map.put( "ExternalIdentities",ExternalIdentities);
	    association_map.put( "Groups",Groups);
	    association_map.put( "Implementors",Implementors);
	    association_map.put( "LocalizedAttributes",LocalizedAttributes);
	    association_map.put( "ModelResults",ModelResults);
	    association_map.put( "PrimaryPropertyGroups",PrimaryPropertyGroups);
	    association_map.put( "Properties",Properties);
	    association_map.put( "PropertySets",PropertySets);
	    association_map.put( "ReachThruCubes",ReachThruCubes);
	    association_map.put( "ResponsibleParties",ResponsibleParties);
	    association_map.put( "Roles",Roles);
	    association_map.put( "SourceClassifierMaps",SourceClassifierMaps);
	    association_map.put( "SourceTransformations",SourceTransformations);
	    association_map.put( "SpecSourceTransformations",SpecSourceTransformations);
	    association_map.put( "SpecTargetTransformations",SpecTargetTransformations);
	    association_map.put( "TableCollections",TableCollections);
	    association_map.put( "Timestamps",Timestamps);
	    association_map.put( "Trees",Trees);
	    association_map.put( "UsedByPrototypes",UsedByPrototypes);
	    // Null lists are stored as they stand, as in getAssocs, so the map always carries all
	    // forty-five keys.
	    association_map.put( "Variables",Variables);
	    return association_map;
	  }
	}
